/*
 * Brand resource with a nullable id, serialised by Moshi and parcelable between Android
 * components.
 */
package net.brinefen.evmap.api.chargeprice

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import jsonapi.Id
import jsonapi.Resource

import kotlinx.parcelize.Parcelize

@Resource(type = "brand")
@JsonClass(generateAdapter=true)
@Parcelize
data class ChargepriceBrand(
    @Id
    val id: String?
) : Parcelable
