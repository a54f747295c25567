/*
 * Starts the app's screens from any Context by building explicit Intents and passing arguments as
 * extras. The keys "params_id", "params_title" and "params_parcelable" are reused across screens.
 * The value type under "params_id" differs by route: an Int position for video, and a String id or
 * url elsewhere. Two routes read stored state first: creating an organization checks login, and
 * the organization manager page builds its url from saved config plus the user token. The video
 * list for the full-screen player does not travel in the Intent; it is handed over through a
 * property on the activity.
 */
package com.calritix.educate.mvp.route

import android.content.Context
import android.content.Intent
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity
import com.calritix.educate.mvp.model.entity.resp.RespMsgEntity
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.ui.activity.CouponActivity
import com.calritix.educate.mvp.ui.activity.H5Activity
import com.calritix.educate.mvp.ui.activity.LoginActivity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.MeActivity
import com.calritix.educate.mvp.ui.activity.MineCollectActivity
import com.calritix.educate.mvp.ui.activity.MineFocusActivity
import com.calritix.educate.mvp.ui.activity.MineVideoActivity
import com.calritix.educate.mvp.ui.activity.MsgActivity
import com.calritix.educate.mvp.ui.activity.MsgDetailActivity
import com.calritix.educate.mvp.ui.activity.MyJoinActivity
import com.calritix.educate.mvp.ui.activity.OrganizationCreateActivity
import com.calritix.educate.mvp.ui.activity.OrganizationDetailActivity
import com.calritix.educate.mvp.ui.activity.OrganizationListActivity
import com.calritix.educate.mvp.ui.activity.SearchActivity
import com.calritix.educate.mvp.ui.activity.SelectCategoryActivity
import com.calritix.educate.mvp.ui.activity.SettingsActivity
import com.calritix.educate.mvp.ui.activity.VideoPlayFullScreenActivity

object Router {

    /**
     * These constants are sent as the url extra by jumpH5Privacy and jumpH5User.
     */
    const val URI_PRIVACY = "https://api.app.example/privacy_policy"
    const val URI_TERMS = "https://api.app.example/user_agreement"

    /**
     * 登录页面
     */
    fun jumpToLogin(context: Context) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * 首页
     */
    fun jumpToMain(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    fun jumpToSettings(context: Context) {
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    fun jumpToMe(context: Context) {
        context.startActivity(Intent(context, MeActivity::class.java))
    }

    fun jumpToMsg(context: Context) {
        context.startActivity(Intent(context, MsgActivity::class.java))
    }

    fun jumpToCreateOrganization(context: Context) {
        // Users who are not logged in are sent to the login page instead, and nothing here reopens
        // the create screen after login.
        if (SpUserModel.isLogin()) {
            context.startActivity(Intent(context, OrganizationCreateActivity::class.java))
        } else {
            jumpToLogin(context)
        }
    }

    fun jumpToVideoPlayFullScreenActivity(context: Context, position: Int) {
        // The position is stored as an Int under "params_id", so the receiving activity must read
        // it as an Int.
        context.startActivity(Intent(context, VideoPlayFullScreenActivity::class.java).putExtra("params_id", position))
    }

    fun jumpToVideoPlayFullScreenActivity(context: Context, position: Int, list: List<RespVideo>) {
        // The list is assigned before the activity starts so that it is already there when the
        // activity reads it. It stays assigned afterwards, so the one-list-free overload reuses
        // whatever list was set last.
        VideoPlayFullScreenActivity.videoList = list
        jumpToVideoPlayFullScreenActivity(context, position)
    }

    fun jumpToCoupon(context: Context) {
        context.startActivity(Intent(context, CouponActivity::class.java))
    }

    fun jumpToOrganizationListActivity(context: Context, categoryItem: RespCategoryEntity) {
        context.startActivity(Intent(context, OrganizationListActivity::class.java).apply {
            // The entity is attached as an extra, so RespCategoryEntity must be of a type an
            // Intent extra accepts.
            putExtra("intent_category_item", categoryItem)
        })
    }

    fun jumpToSelectCategoryActivity(context: Context) {
        context.startActivity(Intent(context, SelectCategoryActivity::class.java))
    }

    fun jumpToMineCollect(context: Context) {
        context.startActivity(Intent(context, MineCollectActivity::class.java))
    }

    fun jumpToMineVideo(context: Context) {
        context.startActivity(Intent(context, MineVideoActivity::class.java))
    }

    fun jumpToOrganizationDetailActivity(context: Context, id: String, title: String) {
        context.startActivity(Intent(context, OrganizationDetailActivity::class.java).apply {
            putExtra("params_id", id)
            putExtra("params_title", title)
        })
    }

    fun jumpToSearchActivity(context: Context) {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }

    fun jumpMsgDetail(context: Context, bean: RespMsgEntity) {
        context.startActivity(Intent(context, MsgDetailActivity::class.java).apply {
            // The whole message entity travels under "params_parcelable", so the detail screen
            // needs no further lookup by id.
            this.putExtra("params_parcelable", bean)
        })
    }

    fun jumpH5User(context: Context) {
        context.startActivity(Intent(context, H5Activity::class.java).apply {
            putExtra("params_id", URI_TERMS)
            // The title is a fixed Chinese literal meaning user service agreement, so it is not
            // localized through resources.
            putExtra("params_title", "用户服务协议")
        })
    }

    fun jumpH5Privacy(context: Context) {
        context.startActivity(Intent(context, H5Activity::class.java).apply {
            putExtra("params_id", URI_PRIVACY)
            putExtra("params_title", "隐私政策")
        })
    }

    /**
     * The title defaults to empty; jumpToOrgManager passes an empty string explicitly.
     */
    fun jumpH5Activity(context: Context, url: String, title: String = "") {
        context.startActivity(Intent(context, H5Activity::class.java).apply {
            putExtra("params_id", url)
            putExtra("params_title", title)
        })
    }

    fun jumpToMineFocusActivity(context: Context) {
        context.startActivity(Intent(context, MineFocusActivity::class.java))
    }

    fun jumpToOrgManager(context: Context) {
        val orgUrl = SpAppConfigModel.getOrgManagerUrl()
        // The token is concatenated straight onto the stored url with no separator, so the stored
        // url must already end where the token belongs; for example, a url ending in "token=" plus
        // token "abc" gives one ending in "token=abc".
        val targetUrl = orgUrl + SpUserModel.getToken()
        jumpH5Activity(context, targetUrl, "")
    }

    fun jumpToMyJoin(context: Context) {
        context.startActivity(Intent(context, MyJoinActivity::class.java))
    }
}
