// Stand-in for the spatial library co.brivobex.labs.spatia (served by no registry): a point
// geometry, x = longitude and y = latitude in SRID 4326, or metres in SRID 3857.
package co.brivobex.labs.spatia.geometry

data class Point(val x: Double, val y: Double, val srid: Int = 4326)
