/*
 * Room entities for connection types, countries and operators, each a table keyed by its id, which
 * is stored as given rather than generated, with nullable columns for fields that may be absent.
 */
package net.brinefen.evmap.api.openchargemap

import androidx.room.Entity
import androidx.room.PrimaryKey

// OpenChargeMap's reference data, as the API sends it and as the database keeps it.

@Entity
data class OCMConnectionType(
    @PrimaryKey val id: Long,
    val title: String,
    val formalName: String?,
    val discontinued: Boolean?,
    val obsolete: Boolean?
)

@Entity
data class OCMCountry(
    @PrimaryKey val id: Long,
    val isoCode: String,
    val continentCode: String?,
    val title: String
)

@Entity
data class OCMOperator(
    @PrimaryKey val id: Long,
    val websiteUrl: String?,
    val title: String,
    val contactEmail: String?,
    val contactTelephone1: String?,
    val contactTelephone2: String?
)
