package net.brinefen.evmap.api.goingelectric

private const val STATUS_OK = "ok"
