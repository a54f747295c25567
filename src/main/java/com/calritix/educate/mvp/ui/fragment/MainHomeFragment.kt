/*
 * Shows the home screen: a search entry, a "settle in" entry, a city selector, a four-column
 * category grid, a banner, and a two-tab pager of organization lists. initView wires the views and
 * asks the presenter for home data, and onResultHomeData fills the banner and category grid from
 * the response. The city picker reads hot and base city lists from SpAppConfigModel; when either
 * list is empty it asks the presenter for the city list instead, and onUiShowCityPicker reopens
 * the picker. Status-bar font and toolbar colours follow the collapsing toolbar's scrim state, and
 * are reapplied on resume and when the fragment is unhidden.
 */
package com.calritix.educate.mvp.ui.fragment

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bradetro.frame.extend.setCorner
import com.bradetro.frame.utils.ResourceUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.FragmentMainHomeBinding
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.mvp.contract.MainHomeContract
import com.calritix.educate.mvp.model.entity.HomeBannerEntity
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity
import com.calritix.educate.mvp.model.entity.resp.RespHomeDataEntity
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.presenter.MainHomePresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.MainCategoryAdapter
import com.calritix.educate.mvp.ui.adapter.ViewPagerAdapter
import com.calritix.educate.mvp.widget.XCollapsingToolbarLayout
import com.calritix.educate.mvp.widget.decoration.GridItemDecoration
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity

/**
 * 功能：首页
 */
class MainHomeFragment :
    AppBaseFragment<MainHomePresenter, FragmentMainHomeBinding>(),
    MainHomeContract.Ui,
    XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * Created in initView with no data and filled by onResultHomeData; the safe calls skip any use
     * before initView has run.
     */
    private var categoryAdapter: MainCategoryAdapter? = null

    /**
     * Set only by startLocation when a locality name resolves, and null otherwise; the picker
     * receives it as the located city, and onLocate reports FAILURE while it is null.
     */
    private var localCity: LocatedCity? = null

    /**
     * Tab titles; index 0 and 1 match the order of the two fragments added to fragmentList, and
     * the tab-styling loops iterate over these indices.
     */
    private val titles = arrayOf("推荐", "热门")

    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Reloaded from SpAppConfigModel each time the picker opens, so this initial value is only a
     * default.
     */
    private var baseCityList: MutableList<City>? = ArrayList()

    private var hotCityList: MutableList<HotCity>? = ArrayList()

    override fun initView(view: View) {
        binding.let {
            it.tvHomeSearchHint.setOnClickListener {
                Router.jumpToSearchActivity(requireContext())
            }
            it.ivHomeSettleIn.setOnClickListener {
                Router.jumpToCreateOrganization(requireContext())
            }
            hotCityList = SpAppConfigModel.getHotCityList()
            baseCityList = SpAppConfigModel.getBaseCityList()
            it.tvHomeAddress.setOnClickListener {
                openCityPicker()
            }
            ImmersionBar.setTitleBar(activity, it.tbHomeToolbar)
            it.collapsingToolBarLayout.setOnScrimsListener(this)

            // Four category cells per row.
            it.rvCategory.layoutManager = GridLayoutManager(context, 4)
            val itemDecoration = GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.activity_horizontal_margin_6dp)
                .setVerticalSpan(R.dimen.activity_horizontal_margin_16dp)
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build()
            it.rvCategory.addItemDecoration(itemDecoration)
            categoryAdapter = MainCategoryAdapter(null)
            categoryAdapter?.let { adapter ->
                adapter.setOnItemClickListener { baseAdapter, _, position ->
                    val categoryItem = baseAdapter.getItem(position) as RespCategoryEntity
                    // An id of -1 marks the entry that opens category selection instead of an
                    // organization list.
                    if (categoryItem.id != -1) {
                        Router.jumpToOrganizationListActivity(requireContext(), categoryItem)
                    } else {
                        Router.jumpToSelectCategoryActivity(requireContext())
                    }
                }
            }
            it.rvCategory.adapter = categoryAdapter


            // Page 0 is the recommend list and page 1 is the hot-search list, matching titles.
            fragmentList.add(OrganizationRecommendFragment.newInstance(OrganizationRecommendFragment.FRAGMENT_TAG_RECOMMEND))
            fragmentList.add(OrganizationRecommendFragment.newInstance(OrganizationRecommendFragment.FRAGMENT_TAG_HOT_SEARCH))
            val mViewPagerAdapter =
                ViewPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList)
            it.homeViewPager.adapter = mViewPagerAdapter
            it.homeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // The selected tab is bold at 19f and all others are regular at 14f; selecting
                // position 1 makes "热门" bold at 19f and "推荐" regular at 14f.
                override fun onPageSelected(position: Int) {
                    for (i in titles.indices) {
                        val textView = binding.tabHomeLayout.getTitleView(i)
                        if (i == position) {
                            textView.paint.isFakeBoldText = true
                            textView.textSize = 19f
                        } else {
                            textView.paint.isFakeBoldText = false
                            textView.textSize = 14f
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            it.tabHomeLayout.setViewPager(it.homeViewPager, titles)
            // Applies the same styling once for the starting tab, because the listener only runs
            // on later page changes.
            for (i in titles.indices) {
                val textView = it.tabHomeLayout.getTitleView(i)
                if (i == it.tabHomeLayout.currentTab) {
                    textView.paint.isFakeBoldText = true
                    textView.textSize = 19f
                } else {
                    textView.paint.isFakeBoldText = false
                    textView.textSize = 14f
                }
            }
        }

        // First fetch of home data; onResume fetches again each time the fragment resumes.
        presenter.getHomeData()
    }

    /**
     * 通过系统定位得到当前城市
     */
    private fun startLocation() {
        // Uses the cached last-known fix (GPS first, then network) and requests no new fix. A
        // missing permission, a missing fix, a Geocoder failure, an empty result or a null
        // locality each returns early and leaves localCity unchanged.
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        } ?: return
        val address = runCatching {
            Geocoder(requireContext()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        }.getOrNull() ?: return
        // Only the locality name is taken from the geocoded address.
        localCity = LocatedCity(0, address.locality ?: return, "", 2)
    }

    private fun openCityPicker() {
        // Locates only when no city has been found yet.
        if (localCity == null) {
            startLocation()
        }
        hotCityList = SpAppConfigModel.getHotCityList()
        baseCityList = SpAppConfigModel.getBaseCityList()
        // If either list is empty, nothing is shown; the presenter fetches the city list, and the
        // picker opens on a later call.
        if (hotCityList.isNullOrEmpty() || baseCityList.isNullOrEmpty()) {
            presenter.getCityList()
            return
        }

        // The filtered list is sorted in place by pinyin, so the picker shows base cities in
        // alphabetical order.
        val baseCities = presenter.filterCityDataListByLevel(baseCityList!!)
        if (baseCities.size > 1) {
            baseCities.sortBy { it.pinyin }
        }
        // Switched to fitsSystemWindows(true) while the picker is open; onPick and onCancel switch
        // it back to false.
        statusBarConfig
            .fitsSystemWindows(true)
            .init()
        val picker = CityPicker.from(activity) //activity或fragment
            .enableAnimation(true).setLocatedCity(localCity).setHotCities(hotCityList).setBaseCities(baseCities)
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    // A null pick saves nothing but still clears the address text.
                    data?.let { it -> SpAppConfigModel.saveSelectedCity(it) }
                    binding.tvHomeAddress.text = data?.name
                    statusBarConfig
                        .fitsSystemWindows(false)
                        .init()
                }

                override fun onLocate() {
                    // startLocation runs synchronously, so the state passed to locateComplete
                    // reflects this attempt.
                    startLocation()
                    CityPicker.from(activity).locateComplete(localCity, if (localCity != null) LocateState.SUCCESS else LocateState.FAILURE)
                }

                override fun onCancel() {
                    statusBarConfig
                        .fitsSystemWindows(false)
                        .init()
                }
            })
        picker.show()
    }

    override fun onResume() {
        super.onResume()
        presenter.getHomeData()
        // Uses a dark status-bar font while the scrim is shown, matching the white toolbar set in
        // onScrimsStateChange.
        statusBarConfig
            .statusBarDarkFont(binding.collapsingToolBarLayout.mScrimsShown)
            .init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Refreshes localCity each time the fragment becomes visible again, then restores the
            // status-bar font for the current scrim state.
            startLocation()
            statusBarConfig
                .statusBarDarkFont(binding.collapsingToolBarLayout.mScrimsShown)
                .init()
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun isStatusBarDarkFont(): Boolean {
        // Reports the scrim state, so the dark font is used exactly when the toolbar is collapsed
        // and white.
        return binding.collapsingToolBarLayout.mScrimsShown
    }

    /**
     * With the scrim shown, the toolbar is white and the search hint is grey; with it hidden, the
     * toolbar is transparent and the hint is white.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean) {
        statusBarConfig
            .statusBarDarkFont(shown)
            .init()
        if (shown) {
            binding.tbHomeToolbar.setBackgroundColor(ResourceUtil.getColor(context, R.color.white))
            binding.tvHomeSearchHint.setBackgroundColor(ResourceUtil.getColor(context, R.color.color_EAEAEA))
        } else {
            binding.tbHomeToolbar.setBackgroundColor(ResourceUtil.getColor(context, R.color.app_color_transparent))
            binding.tvHomeSearchHint.setBackgroundColor(ResourceUtil.getColor(context, R.color.white))
        }
        // The corner radius is applied again after each background change.
        binding.tvHomeSearchHint.setCorner(15f)
    }

    // <editor-fold desc="=============================view层回调=============================">
    override fun onUiShowCityPicker() {
        openCityPicker()
    }

    override fun onResultHomeData(respHomeDataEntity: RespHomeDataEntity) {
        binding.let {
            it.homeBanner.setBannerData(respHomeDataEntity.banner)
            // Glide loads each banner's xBannerUrl into its page view, and the page-change
            // duration is set to 1000 every time an image loads.
            it.homeBanner.loadImage { banner, model, view, _ ->
                val localBannerInfo = model as HomeBannerEntity
                Glide.with(this)
                    .load(localBannerInfo.xBannerUrl)
                    .into(view as ImageView)

                banner.setPageChangeDuration(1000)
            }

            it.homeBanner.setOnItemClickListener { _, model, _, _ ->
                val bannerEntity = model as HomeBannerEntity
                // Only the "h5" and "org" types navigate; a banner of any other type does nothing
                // when clicked.
                when (bannerEntity.type) {
                    "h5" -> {
                        Router.jumpH5Activity(requireContext(), bannerEntity.url, bannerEntity.bannerTitle)
                    }

                    "org" -> {
                        Router.jumpToOrganizationDetailActivity(requireContext(), bannerEntity.orgId, "")
                    }
                }
            }

            // Replaces the grid items with the response's category list.
            categoryAdapter?.setList(respHomeDataEntity.categoryList)
        }
    }

// </editor-fold>
}
