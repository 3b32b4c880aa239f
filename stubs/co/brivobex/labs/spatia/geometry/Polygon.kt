// Stand-in for the spatial library co.brivobex.labs.spatia (served by no registry): a polygon
// geometry with one ring, given as its corners (closed when it is written).
package co.brivobex.labs.spatia.geometry

data class Polygon(val points: List<Point>, val srid: Int = 4326)
