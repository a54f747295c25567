/*
 * Carries a list of RespVideo across a Parcel by extending ArrayList and implementing Parcelable.
 * writeToParcel writes the elements as one typed list, and CREATOR reads them back into a new
 * ListP, so both sides must keep that layout.
 */
package com.calritix.educate.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.calritix.educate.mvp.model.entity.resp.RespVideo

class ListP() : ArrayList<RespVideo>(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(this)
    }

    override fun describeContents(): Int {
       return 0
    }
    /**
     * This override and the ones that follow only delegate to ArrayList and change no behavior.
     */
    override fun contains(element: RespVideo): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: RespVideo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RespVideo): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RespVideo): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): RespVideo {
        return super.removeAt(index)
    }

    /**
     * The companion is named CREATOR so that Kotlin emits the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ListP> {
        override fun createFromParcel(parcel: Parcel): ListP {
            // The videos are written as a typed list
            return ListP().apply { parcel.readTypedList(this, RespVideo.CREATOR) }
        }

        override fun newArray(size: Int): Array<ListP?> {
            return arrayOfNulls(size)
        }
    }
}
