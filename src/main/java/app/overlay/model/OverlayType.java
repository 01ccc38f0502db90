/*
 * Four overlay kinds: video controls, close-ad, not visible, other.
 */
package app.overlay.model;

public enum OverlayType {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER;
}
