package net.brinefen.evmap.storage

import androidx.room.Entity
import androidx.room.Index

/**
 * A named set of filter values of a data source; [order] is its place in the list of profiles.
 */
@Entity(
    primaryKeys = ["dataSource", "id"],
    indices = [Index("dataSource", "name", unique = true)]
)
data class FilterProfile(
    val name: String,
    val dataSource: String,
    val id: Long,
    val order: Int
)
