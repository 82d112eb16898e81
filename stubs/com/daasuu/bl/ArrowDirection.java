/*
 * Stand-in for the BubbleLayout library's ArrowDirection: the side of the bubble its arrow points
 * from. Only the values the app uses are here.
 */
package com.daasuu.bl;

public enum ArrowDirection {
    LEFT,
    RIGHT
}
