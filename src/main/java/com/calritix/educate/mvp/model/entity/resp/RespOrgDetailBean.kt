/*
 * Carries an organization's detail response (courses, events, the org itself, photo strings and
 * videos) between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the parcel constructor reads them back in that same order, so the two must change
 * together. Android rebuilds instances through CREATOR, which hands the parcel to that
 * constructor.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable

data class RespOrgDetailBean(
    val courses: List<OrgCourse>?,
    val events: List<OrgEvent>?,
    val org: Org?,
    val photos: List<String>?,
    val videos: List<RespVideo>?
):Parcelable{
    // Nullable values are preceded by a 0/1 presence flag, lists also by their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { OrgCourse.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { OrgEvent.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Org.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RespVideo.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two courses write 1, then 2, then each course's own fields, while a null
        // list writes only 0.
        if (courses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courses.size)
            for (course in courses) {
                course.writeToParcel(parcel, flags)
            }
        }
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            for (event in events) {
                event.writeToParcel(parcel, flags)
            }
        }
        if (org == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            org.writeToParcel(parcel, flags)
        }
        // Photos have no explicit flag because writeStringList marks a null list itself, and
        // createStringArrayList reads that back as null.
        parcel.writeStringList(photos)
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            for (video in videos) {
                video.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the framework finds it as the creator field, and newArray returns
     * null slots for typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<RespOrgDetailBean> {
        override fun createFromParcel(parcel: Parcel): RespOrgDetailBean {
            return RespOrgDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<RespOrgDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
