/*
 * A tag with a kind, a text and an optional url, which Moshi can map from JSON and Android can
 * pass in a Parcel.
 */
package net.brinefen.evmap.api.chargeprice

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import net.brinefen.evmap.adapter.Equatable

@JsonClass(generateAdapter = true)
data class ChargepriceTag(
    val kind: String,
    val text: String,
    val url: String?
) : Equatable, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind)
        dest.writeString(text)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ChargepriceTag> {
        override fun createFromParcel(parcel: Parcel): ChargepriceTag {
            // The !! operators throw if kind or text come back null; url may stay null.
            return ChargepriceTag(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChargepriceTag?> {
            return arrayOfNulls(size)
        }
    }
}
