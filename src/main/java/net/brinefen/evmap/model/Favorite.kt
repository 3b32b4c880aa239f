/*
 * Stores favourites as rows pointing at a cached charger by id and data source, indexed on those
 * columns. FavoriteWithDetail reads a favourite and its charger from one row holding both sets of
 * columns.
 */
package net.brinefen.evmap.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [ForeignKey(
        entity = ChargeLocation::class,
        parentColumns = ["id", "dataSource"],
        childColumns = ["chargerId", "chargerDataSource"]
    )],
    indices = [Index("chargerId", "chargerDataSource")]
)
data class Favorite(
    @PrimaryKey(autoGenerate = true) val favoriteId: Long = 0,
    val chargerId: Long,
    val chargerDataSource: String
)

data class FavoriteWithDetail(
    @Embedded val favorite: Favorite,
    @Embedded val charger: ChargeLocation
)
