/*
 * Lets a message entry be passed as a Parcelable; writeToParcel and CREATOR must handle fields in
 * the same order.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable

data class RespMsgEntity(
    val cover: String?,
    val id: String?,
    val intro: String?,
    val time: Long,
    val title: String?,
    val url:String?
):Parcelable{

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, using writeLong only for time.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cover);
        out.writeString(id);
        out.writeString(intro);
        out.writeLong(time);
        out.writeString(title);
        out.writeString(url);

    }
    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RespMsgEntity> = object : Parcelable.Creator<RespMsgEntity> {
            // Reads the fields back in write order; any mismatch puts values in the wrong
            // properties.
            override fun createFromParcel(parcel: Parcel): RespMsgEntity =
                RespMsgEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<RespMsgEntity?> = arrayOfNulls(size)
        }
    }
}
