/*
 * Holds one video record from a JSON response and passes it between Android components by writing
 * the whole object into the Parcel as a single Gson JSON string and parsing it back.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class RespVideo : Parcelable {
    /**
     * "id": "1",                         //视频id
     * "user_id": "1",                    //用户id
     * "url": "/user/1.jpg",              //视频地址
     * "cover": "/user/1.jpg",            //封面地址
     * "name": "",                        //视频名称
     * "intro": "",                       //视频描述
     * "likes": 0,                        //点赞数
     * "has_collected":false,             //是否收藏视频
     * "duration": "00:30",              //视频时长
     */

    val id: Int? = null
    val user_id: String? = null
    val url: String? = null
    val cover: String? = null
    val name: String? = null
    val intro: String? = null
    /**
     * Unlike the other fields these are var, so the like count and collected flag can be changed
     * on a held object.
     */
    var likes = 0
    var has_collected = false
    val duration: String? = null  //视频时长
    val user: OrgUser? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the JSON text is written, so createFromParcel must read exactly one string; flags are
     * ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RespVideo> = object : Parcelable.Creator<RespVideo> {
            override fun createFromParcel(parcel: Parcel): RespVideo {
                // Gson fills the val fields by reflection and leaves null for keys missing from
                // the JSON.
                return Gson().fromJson(parcel.readString(), RespVideo::class.java)
            }

            override fun newArray(size: Int): Array<RespVideo?> {
                return arrayOfNulls(size)
            }


        }

    }
}
