// Stand-in for the map library com.prironia.maps (not served by any registry): called when the map is ready.
package com.prironia.maps;

public interface OnMapReadyCallback {
    void onMapReady(AnyMap map);
}
