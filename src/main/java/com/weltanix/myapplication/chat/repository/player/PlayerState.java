/*
 * An immutable snapshot that AIUIPlayerWrapper publishes after each change; ChatFragment uses info
 * to find the row that is playing.
 */
package com.weltanix.myapplication.chat.repository.player;

/**
 * What the player bar shows: whether the player is playing and the name of the current item.
 */
public class PlayerState {
    public final boolean playing;
    public final String info;

    public PlayerState(boolean playing, String info) {
        this.playing = playing;
        this.info = info;
    }
}
