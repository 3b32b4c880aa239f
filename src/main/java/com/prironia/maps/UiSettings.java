package com.prironia.maps;

/**
 * Settings for the user interface of a map.
 */
public interface UiSettings {
    /**
     * Sets whether all gestures are enabled.
     *
     * @param enabled true to enable all gestures; false to disable all gestures
     */
    void setAllGesturesEnabled(boolean enabled);

    /**
     * Sets whether the indoor level picker will be shown on the map.
     *
     * @param enabled true to allow the display to show an indoor level picker control; false to
     *                always disallow the display showing the indoor level picker control
     */
    void setIndoorLevelPickerEnabled(boolean enabled);

    /**
     * Sets whether the Map Toolbar should be enabled.
     *
     * @param enabled true to enable the map toolbar; false to disable the map toolbar.
     */
    void setMapToolbarEnabled(boolean enabled);

    /**
     * Sets whether the My Location button will be shown on the map.
     *
     * @param enabled true to enable the my location button; false to disable the my location
     *                button.
     */
    void setMyLocationButtonEnabled(boolean enabled);

    /**
     * Sets whether rotate gestures should be enabled or disabled.
     *
     * @param enabled true to enable rotate gestures, false to disable them.
     */
    void setRotateGesturesEnabled(boolean enabled);

    /**
     * Sets whether tilt gestures should be enabled or disabled.
     *
     * @param enabled true to enable tilt gestures, false to disable them.
     */
    void setTiltGesturesEnabled(boolean enabled);
}
