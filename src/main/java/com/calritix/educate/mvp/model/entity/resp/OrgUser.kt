/*
 * Carries an organization user's display fields, status, type and collected flag, and flattens
 * them into a Parcel and back through CREATOR so it can pass between Android components.
 * writeToParcel and createFromParcel must keep one field order.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable

data class OrgUser(
    val org_name: String?,
    val avatar: String?,
    val id: String?,
    val nickname: String?,
    var org_status: Int?,
    val user_type: Int?,
    var has_collected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(org_name)
            writeString(avatar)
            writeString(id)
            writeString(nickname)
            // Nullable ints are written as a presence flag, then the value. A null org_status
            // writes only 0, while 5 writes 1 and then 5.
            if (org_status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(org_status!!)
            }
            if (user_type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(user_type)
            }
            writeInt(if(has_collected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgUser> {
        override fun createFromParcel(parcel: Parcel): OrgUser {
            // Reads mirror writeToParcel exactly. Each flag is read before its value, so a 0 flag
            // gives null without reading a value, which keeps the later fields aligned.
            return OrgUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrgUser?> = arrayOfNulls(size)
    }
}
