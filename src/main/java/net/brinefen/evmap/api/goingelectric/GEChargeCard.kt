package net.brinefen.evmap.api.goingelectric

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A charge card of GoingElectric's list, as the API sends it and as the database keeps it.
 */
@Entity
data class GEChargeCard(@PrimaryKey val id: Long, val name: String, val url: String)
