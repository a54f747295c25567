/*
 * Shows organizations in a two-column grid, sorted by the type passed to newInstance. initView
 * maps that type to a sort key and asks the presenter for the first page. Each result comes back
 * through onResultOrganizationDataList, which appends it to the adapter. Scrolling near the end
 * calls onLoadMore, which asks the presenter for the next page, and that result comes back the
 * same way.
 */
package com.calritix.educate.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calritix.educate.R
import com.calritix.educate.databinding.FragmentVideoRecommendBinding
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.mvp.contract.OrganizationRecommendContract
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity
import com.calritix.educate.mvp.presenter.OrganizationRecommendPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.OrganizationItemAdapter
import com.calritix.educate.mvp.widget.decoration.GridItemDecoration

class OrganizationRecommendFragment :
    AppBaseFragment<OrganizationRecommendPresenter, FragmentVideoRecommendBinding>(),
    OrganizationRecommendContract.Ui ,
    OnLoadMoreListener{


    /**
     * Created in initView, so it is null until then; every use goes through ?. for that reason.
     */
    private var organizationItemAdapter:OrganizationItemAdapter? = null

    companion object {
        var VIDEO_RECOMMEND_TYPE = "video_recommend_type"

        /**
         * These tag values are what callers pass to newInstance, and initView maps each one to a
         * sort key.
         */
        var FRAGMENT_TAG_RECOMMEND = 1

        var FRAGMENT_TAG_HOT_SEARCH = 2

        var FRAGMENT_TAG_DISTANCE = 3

        //最新点赞
        var FRAGMENT_TAG_LIKE = 4


        /**
         * Stores the type in the arguments, so newInstance(3) later gives the sort key "distance".
         */
        fun newInstance(type:Int):OrganizationRecommendFragment{

            val homeRecommendFragment = OrganizationRecommendFragment()
            val bundle = Bundle()
            bundle.putInt(VIDEO_RECOMMEND_TYPE,type)
            homeRecommendFragment.arguments = bundle
            return homeRecommendFragment
        }
    }
    override fun initView(view: View) {

        var sortType:String = ""
        // If there are no arguments or the type matches no tag, no branch runs and sortType stays
        // as the recommend value.
        when(arguments?.getInt(VIDEO_RECOMMEND_TYPE)){
            FRAGMENT_TAG_RECOMMEND->{
                sortType = ""
            }
            FRAGMENT_TAG_HOT_SEARCH->{
                sortType = "views"
            }
            FRAGMENT_TAG_DISTANCE->{
                sortType = "distance"
            }
            FRAGMENT_TAG_LIKE->{
                sortType = "likes"
            }
        }
        // Only the last field carries the sort key; all the other request fields are empty.
        presenter.getOrganizationDataList(ReqOrganizationEntity("","",
            "","",sortType))
        binding.rvVideoRecommend.layoutManager = GridLayoutManager(context,2)
        //添加分割线
        val itemDecoration = GridItemDecoration.Builder(context)
            .setHorizontalSpan(R.dimen.activity_horizontal_margin_12dp)
            .setVerticalSpan(R.dimen.activity_horizontal_margin_12dp)
            .setColorResource(R.color.app_color_transparent)
            .setShowLastLine(true)
            .build()
        binding.rvVideoRecommend.addItemDecoration(itemDecoration)
        organizationItemAdapter = OrganizationItemAdapter(null)
        organizationItemAdapter?.loadMoreModule?.isAutoLoadMore = true
        organizationItemAdapter?.loadMoreModule?.isEnableLoadMore = true
        //总页数大于1页才允许上拉
        organizationItemAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        organizationItemAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // A missing item gives an empty id and name to the router.
        organizationItemAdapter?.setOnItemClickListener { adapter, view, position ->

            val itemData = organizationItemAdapter?.getItem(position)
            Router.jumpToOrganizationDetailActivity(requireContext(),itemData?.id?:"",itemData?.name?:"")
        }
        binding.rvVideoRecommend.adapter = organizationItemAdapter
    }

    override fun onResultOrganizationDataList(resultData: RespOrganizationEntity) {
        organizationItemAdapter?.addData(resultData.data)
        // If a page returns fewer items than pageSize, it is the last page: with pageSize 10,
        // getting 7 items ends loading, while getting 10 lets the next page load.
        if (resultData.pageSize > resultData.data.size){
            organizationItemAdapter?.loadMoreModule?.loadMoreEnd()
        }else{
            organizationItemAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * The adapter calls this when auto load-more fires; the next page arrives back through
     * onResultOrganizationDataList.
     */
    override fun onLoadMore() {
        presenter.loadMoreOrganizationDataList()
    }


}
