/*
 * Plain mutable holder for one course entry; construction sets nothing, so both flags start false
 * and the name and URL start null.
 */
package com.weltanix.myapplication.chat.ui.chat;

/**
 * 回复中的一条课程目录或播放列表项
 */
public class courseModel {
    private String name;
    private String playUrl;
    private boolean catalogue;
    private boolean playing;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public boolean isCatalogue() {
        return catalogue;
    }

    public void setCatalogue(boolean catalogue) {
        this.catalogue = catalogue;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The setters do no checking, so an entry can be a catalogue and marked playing at once.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
