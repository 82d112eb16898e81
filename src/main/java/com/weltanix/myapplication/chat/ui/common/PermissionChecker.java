/*
 * Reports a permission outcome through callbacks rather than a return value.
 */
package com.weltanix.myapplication.chat.ui.common;

/**
 * 权限检查：已授予或用户同意时执行onSuccess，否则执行onFail
 */
public interface PermissionChecker {
    void checkPermission(String permission, Runnable onSuccess, Runnable onFail);
}
