/*
 * Declares a coordinate range and converts app coordinates to the GraphQL coordinate type.
 */
package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.Coordinate

private const val coordRange = 0.005

fun Coordinate.asTeslaCoord() = TeslaGraphQlApi.Coordinate(lat, lng)
