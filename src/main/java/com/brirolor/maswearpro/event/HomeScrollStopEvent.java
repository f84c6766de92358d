package com.brirolor.maswearpro.event;

/**
 * Where the home page's scroll came to rest, so the other home page can follow it.
 */
public class HomeScrollStopEvent {

    /**
     * Positions in pixels as the scroll view reports them.
     */
    private int scrollX;
    private int scrollY;

    public HomeScrollStopEvent(int scrollX, int scrollY) {
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    public int getScrollX() {
        return scrollX;
    }

    public int getScrollY() {
        return scrollY;
    }
}
