/*
 * Tests the home tab of MainActivity against the test server. home() opens tab 1 and waits until
 * the server-fed category grid has six entries and the banner has two pages. It keeps the activity
 * in main so that next(cls) can take the activity's next started intent and check where it leads.
 * The tests follow taps on the grid, the search hint, the banner, the settle-in button and the
 * recommend lists. They also cover the city picker's locate row and its city rows.
 */
package com.calritix.educate

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.ui.activity.H5Activity
import com.calritix.educate.mvp.ui.activity.LoginActivity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.OrganizationCreateActivity
import com.calritix.educate.mvp.ui.activity.OrganizationDetailActivity
import com.calritix.educate.mvp.ui.activity.OrganizationListActivity
import com.calritix.educate.mvp.ui.activity.SearchActivity
import com.calritix.educate.mvp.ui.activity.SelectCategoryActivity
import com.calritix.educate.mvp.ui.adapter.OrganizationItemAdapter
import com.calritix.educate.mvp.ui.fragment.MainHomeFragment
import com.calritix.educate.mvp.ui.fragment.OrganizationRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    private lateinit var main: MainActivity

    private fun home(): MainHomeFragment {
        main = start(MainActivity::class.java)
        val home = main.tab(1) as MainHomeFragment
        // The categories and banners arrive asynchronously, so the tests start only once both are
        // shown.
        waitUntil { home.binding.rvCategory.adapter?.itemCount == 6 && home.binding.homeBanner.viewPager.childCount == 2 }
        return home
    }

    /**
     * Each call takes the next started intent off the activity's queue, so consecutive calls see
     * consecutive launches.
     */
    private fun next(cls: Class<*>): Intent = shadowOf(main).nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }

    @Test
    fun categoryGridFromServerOpensOrgListOrSelectCategory() {
        val home = home()
        val grid = home.binding.rvCategory
        assertEquals("舞蹈", grid.itemAt(0).requireViewById<TextView>(R.id.tv_category_name).text.toString())
        grid.itemAt(0).performClick()
        // The first category opens the org list and passes the category as a parcelable whose id
        // is 1.
        assertEquals(1, next(OrganizationListActivity::class.java).getParcelableExtra<RespCategoryEntity>("intent_category_item")!!.id)
        // The last of the six entries, position 5, opens the category selection screen instead of
        // an org list.
        grid.itemAt(5).performClick()
        next(SelectCategoryActivity::class.java)
        home.binding.tvHomeSearchHint.performClick()
        next(SearchActivity::class.java)
    }

    @Test
    fun bannerH5OpensH5AndOrgOpensOrgDetail() {
        val pages = home().binding.homeBanner.viewPager
        // The first banner page opens H5Activity, with its page address carried in params_id.
        pages.getChildAt(0).performClick()
        val h5 = next(H5Activity::class.java)
        assertTrue(h5.getStringExtra("params_id")!!.endsWith("h5/about"))
        assertEquals("好运短视频上线啦", h5.getStringExtra("params_title"))
        pages.getChildAt(1).performClick()
        assertEquals("2", next(OrganizationDetailActivity::class.java).getStringExtra("params_id"))
    }

    @Test
    fun settleInNeedsLogin() {
        val home = home()
        // While logged out, settle-in goes to login. After login() the same tap opens the creation
        // screen.
        home.binding.ivHomeSettleIn.performClick()
        next(LoginActivity::class.java)
        login()
        home.binding.ivHomeSettleIn.performClick()
        next(OrganizationCreateActivity::class.java)
    }

    @Test
    fun recommendAndHotTabsListOrgs() {
        val home = home()
        // The home fragment's child fragments are filtered to the recommend lists, in the order
        // the fragment manager holds them.
        val tabs = home.childFragmentManager.fragments.filterIsInstance<OrganizationRecommendFragment>()
        val lists = tabs.map { it.binding.rvVideoRecommend.adapter as OrganizationItemAdapter }
        // Each list must hold four orgs before ordering is checked. The first list runs 2 to 5,
        // while the second starts with 4.
        waitUntil { lists.all { it.data.size == 4 } }
        assertEquals(listOf("2", "3", "4", "5"), lists[0].data.map { it.id })
        assertEquals("4", lists[1].data[0].id)
        tabs[0].binding.rvVideoRecommend.itemAt(0).performClick()
        assertEquals("2", next(OrganizationDetailActivity::class.java).getStringExtra("params_id"))
    }

    @Test
    fun locateInCityPickerShowsItsResult() {
        home().binding.tvHomeAddress.performClick()
        // The picker is a dialog fragment found by its tag once it has been added.
        waitUntil { main.supportFragmentManager.findFragmentByTag("CityPicker") != null }
        val picker = main.supportFragmentManager.findFragmentByTag("CityPicker") as DialogFragment
        // A lambda, so that the row is fetched again after the tap has rebound the list.
        val located = { picker.dialog!!.requireViewById<RecyclerView>(R.id.cp_city_recyclerview).itemAt(0) }
        assertEquals("重新定位", located().text(R.id.cp_list_item_location))
        // After the tap and one looper drain, the location row shows its failure text.
        located().find<View>(R.id.cp_list_item_location_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("定位失败", located().text(R.id.cp_list_item_location))
    }

    @Test
    fun addressOpensCityPickerAndPickedCityIsSavedAndShown() {
        val home = home()
        // A width above zero shows that the address label has been laid out before it is tapped.
        assertTrue(home.binding.tvHomeAddress.width > 0)
        home.binding.tvHomeAddress.performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("CityPicker") != null }
        val picker = main.supportFragmentManager.findFragmentByTag("CityPicker") as DialogFragment
        // Position 2 is a plain city row whose view is the TextView itself.
        val row = picker.dialog!!.requireViewById<RecyclerView>(R.id.cp_city_recyclerview).itemAt(2)
        val city = (row as TextView).text.toString()
        row.performClick()
        assertEquals(city, home.binding.tvHomeAddress.text.toString())
        // The picked city is saved as JSON under the selected-city key, with its name in a name
        // field.
        assertTrue(SpAppConfigModel.get("APP_SELECTED_CITY", "").contains("\"name\":\"$city\""))
    }
}
