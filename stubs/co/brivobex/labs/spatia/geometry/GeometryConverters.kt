// Stand-in for the spatial library co.brivobex.labs.spatia (served by no registry): Room type
// converters between geometries and SpatiaLite's BLOB geometry format.
package co.brivobex.labs.spatia.geometry

import androidx.room.TypeConverter
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * SpatiaLite's BLOB: 0x00, byte order (0x01 little endian), SRID, MBR (min x, min y, max x,
 * max y), 0x7C, class type (1 point, 3 polygon), the coordinates, 0xFE.
 */
class GeometryConverters {
    @TypeConverter
    fun fromPoint(point: Point): ByteArray =
        write(point.srid, POINT, listOf(point), 16) { putDouble(point.x).putDouble(point.y) }

    @TypeConverter
    fun toPoint(bytes: ByteArray): Point {
        val buf = read(bytes, POINT)
        return Point(buf.getDouble(), buf.getDouble(), buf.getInt(2))
    }

    @TypeConverter
    fun fromPolygon(polygon: Polygon): ByteArray {
        val ring = polygon.points + polygon.points.take(1)
        return write(polygon.srid, POLYGON, ring, 8 + ring.size * 16) {
            putInt(1).putInt(ring.size)
            ring.forEach { putDouble(it.x).putDouble(it.y) }
        }
    }

    private fun write(
        srid: Int, type: Int, points: List<Point>, size: Int, body: ByteBuffer.() -> Unit
    ): ByteArray {
        val buf = ByteBuffer.allocate(43 + size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buf.put(0).put(1).putInt(srid)
            .putDouble(points.minOf { it.x }).putDouble(points.minOf { it.y })
            .putDouble(points.maxOf { it.x }).putDouble(points.maxOf { it.y })
            .put(0x7C).putInt(type)
        buf.body()
        buf.put(0xFE.toByte())
        return buf.array()
    }

    private fun read(bytes: ByteArray, type: Int): ByteBuffer {
        require(bytes.size >= 44 && bytes[0] == 0.toByte() && bytes[38] == 0x7C.toByte()) {
            "not a SpatiaLite geometry"
        }
        val order = if (bytes[1] == 1.toByte()) ByteOrder.LITTLE_ENDIAN else ByteOrder.BIG_ENDIAN
        val buf = ByteBuffer.wrap(bytes).order(order)
        require(buf.getInt(39) == type) { "geometry of class ${buf.getInt(39)}, not $type" }
        return buf.position(43)
    }

    private companion object {
        const val POINT = 1
        const val POLYGON = 3
    }
}
