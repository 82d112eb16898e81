/*
 * Keeps the Context it receives and offers no other state or methods; @Singleton makes it one
 * instance per component.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 联系人仓库。
 */
@Singleton
public class Contacts {
    private Context mContext;

    @Inject
    public Contacts(Context context) {
        this.mContext = context;
    }
}
