/*
 * Lists the possible charge point states and makes them Parcelable by writing and reading each
 * constant's name.
 */
package net.brinefen.evmap.api.availability

import android.os.Parcel
import android.os.Parcelable

enum class ChargepointStatus : Parcelable {
    AVAILABLE,
    UNKNOWN,
    CHARGING,
    OCCUPIED,
    FAULTED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ChargepointStatus> {
        override fun createFromParcel(parcel: Parcel): ChargepointStatus {
            // valueOf throws for a name with no matching constant, so renaming a constant breaks
            // reading parcels written under the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChargepointStatus?> {
            return arrayOfNulls(size)
        }
    }
}
