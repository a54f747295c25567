/*
 * Keeps the logged-in user's state in the "userSp" store: the full login response, the user object
 * and the token under separate keys. setUserInfoAll writes all three, and clear resets them, after
 * which isLogin returns false. The role and status checks read the stored user object again on
 * each call.
 */
package com.calritix.educate.mvp.model.sp

import com.bradetro.frame.storagelayer.BaseSp
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.calritix.educate.mvp.model.entity.resp.RespLoginEntity
import com.calritix.educate.mvp.model.entity.resp.RespUserEntity

object SpUserModel : BaseSp("userSp") {
    //=======================首次启动app===========================
    /**
     * 首次启动app
     * true 首次启动
     * false 非首次启动
     */
    private const val FIRST_COME = "firstCome"     //区别是否是第一次启动app
    //=======================user info===========================
    /**
     * 用户登录信息
     */
    private const val USER_INFO = "userInfo"//用户登录信息
    private const val USER = "user"//用户信息
    private const val TOKEN = "token" //用户的token

    /**
     * Defaults to true when the flag has never been written.
     */
    fun isFirstCome() = get(FIRST_COME, true)
    fun setFirstCome(isFirst: Boolean) = put(FIRST_COME, isFirst)


    fun getUserInfo(): RespLoginEntity? {
        val json = get(USER_INFO, "")
        // Parsed only if the text starts with "{", so an empty or never-written value gives null.
        return if (json.startsWith("{")) {
            Gson().fromJson<RespLoginEntity>(json)
        } else {
            null
        }
    }

    fun getUser(): RespUserEntity {
        // With nothing stored, the "{}" default yields an entity whose fields are null, so
        // isOrgUser returns false and isNormal true.
        val str = get(USER, "{}")
        return com.google.gson.Gson().fromJson<RespUserEntity>(str)
    }


    fun setUserInfoAll(entity: RespLoginEntity) {
        put(USER_INFO, Gson().toJson(entity))
        put(TOKEN, entity.token)
        setUserBean(entity.user_info)
    }

    fun setUserBean(bean : RespUserEntity){
        put(USER, Gson().toJson(bean))
    }

    fun clearUser() {
        put(USER_INFO, null)
    }

    fun clear() {
        clearUser()

        put(TOKEN, "")
        put(USER, "{}")
    }


    fun getToken(): String? {
        return get(TOKEN, "")
    }

    //用户是否是登录状态
    fun isLogin(): Boolean {
        // Logged in means a non-empty token; clear() writing "" ends the login.
        return getToken()?.isNotEmpty() ?: false
    }

    //机构用户
    fun isOrgUser(): Boolean {
        val user = getUser()
        return user?.user_type == "2"
    }

    //普通用户
    fun isNormal(): Boolean {
        return !isOrgUser()
    }


    //机构状态
    // 1=已认证 2=未认证,3=待审核
    fun isOrgChecked(): Boolean {
        return getUser()?.org_status == "1"
    }

    // 1=已认证 2=未认证,3=待审核
    fun isOrgChecking(): Boolean {
        return getUser()?.org_status == "3"
    }

    // 1=已认证 2=未认证,3=待审核
    fun isOrgNotCheck(): Boolean{
        return getUser()?.org_status == "2"
    }

    //机构的审核状态
    fun orgCheckStatus () : Any {
        // Returns the stored status string, or the Int 0 when it is absent, hence the Any return
        // type.
        return getUser()?.org_status ?: 0
    }

}
