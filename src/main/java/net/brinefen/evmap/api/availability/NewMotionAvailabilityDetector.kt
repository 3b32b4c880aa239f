package net.brinefen.evmap.api.availability

/**
 * 0.005° latitude is about 555 m; longitude spans shrink toward the poles.
 */
private const val coordRange = 0.005 // lon/lat degrees
private const val maxDistance = 60 // meters
