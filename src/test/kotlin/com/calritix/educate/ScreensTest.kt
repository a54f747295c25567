/*
 * Checks secondary screens under Robolectric by opening each one, clicking its views and then
 * reading its views, its title, the next started intent or the shadow WebView. The screens covered
 * are the coupon list, the H5 pages opened from Settings, Register and the certification screen.
 * Where a click launches another screen, startNext or next follows the intent so that what the new
 * screen received can be asserted.
 */
package com.calritix.educate

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.CouponActivity
import com.calritix.educate.mvp.ui.activity.H5Activity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.OrgCheckingActivity
import com.calritix.educate.mvp.ui.activity.RegisterActivity
import com.calritix.educate.mvp.ui.activity.SettingsActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScreensTest : AppTest() {

    @Test
    fun couponsListTitledCardAndCouponItems() {
        val a = open(CouponActivity::class.java) { Router.jumpToCoupon(it) }
        val rv = a.find<RecyclerView>(R.id.recyclerView)
        assertEquals("卡劵", a.title.toString())
        // Six rows in all, and the rows at 0 and 2 each carry a title in tvCouponTitle: membership
        // card first, then coupon.
        assertEquals(6, rv.adapter!!.itemCount)
        assertEquals("会员卡", rv.itemAt(0).text(R.id.tvCouponTitle))
        assertEquals("优惠券", rv.itemAt(2).text(R.id.tvCouponTitle))
    }

    @Test
    fun h5ShowsGivenTitleAndLoadsUrl() {
        val s = open(SettingsActivity::class.java) { Router.jumpToSettings(it) }
        s.find<View>(R.id.tv_set_user).performClick()
        val h5 = startNext(s, H5Activity::class.java)
        assertEquals("用户服务协议", h5.title.toString())
        val web = h5.find<WebView>(R.id.webView)
        assertEquals(Router.URI_TERMS, shadowOf(web).lastLoadedUrl)
        // An empty value callback and null params are enough for the file chooser, and the next
        // started activity must be PictureSelectorActivity.
        shadowOf(web).webChromeClient.onShowFileChooser(web, {}, null)
        assertEquals(PictureSelectorActivity::class.java.name, next(h5).component?.className)
    }

    @Test
    fun h5WithoutTitleTakesThePageTitle() {
        // The server's config is stored before Settings opens, so the about-us URL asserted below
        // is server.baseUrl() plus h5/about.
        SpAppConfigModel.putConfig(Gson().toJson(call { config() }))
        val s = open(SettingsActivity::class.java) { Router.jumpToSettings(it) }
        s.find<View>(R.id.labelAboutUs).performClick()
        val h5 = startNext(s, H5Activity::class.java)
        val web = h5.find<WebView>(R.id.webView)
        assertEquals(server.baseUrl() + "h5/about", shadowOf(web).lastLoadedUrl)
        // No title was given for this page, so the activity title starts empty.
        assertEquals("", h5.title.toString())
        // Robolectric's WebView loads nothing, so the finish callback is fired by hand. After it,
        // the activity must copy the WebView's non-empty title into its own.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(web.title!!.isNotEmpty())
        assertEquals(web.title, h5.title.toString())
    }

    @Test
    fun registerButtonOpensMainAndOrgCheckingIsTitled() {
        val r = start(RegisterActivity::class.java)
        r.find<View>(R.id.btn_main).performClick()
        assertEquals(MainActivity::class.java.name, next(r).component?.className)
        // Register finishes itself once it has started Main.
        assertTrue(r.isFinishing)
        assertEquals("认证", start(OrgCheckingActivity::class.java).title.toString())
    }
}
