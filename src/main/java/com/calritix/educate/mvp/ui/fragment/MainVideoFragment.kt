/*
 * Home feed of videos in a vertically paging ViewPager2. The adapter is filled from the presenter
 * through onResultVideoDataList. Selecting a page near the end asks the presenter for more. Taps
 * on an item's avatar, follow, like and share views open the organization page, call the
 * presenter's follow or like request, or show a share sheet.
 */
package com.calritix.educate.mvp.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.calritix.educate.R
import com.calritix.educate.databinding.FragmentMainVideoBinding
import com.calritix.educate.databinding.ShareDialogBinding
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.mvp.contract.MainVideoContract
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.model.entity.resp.RespVideoList
import com.calritix.educate.mvp.presenter.MainVideoPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.MainVideoAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 首页视频
 */
class MainVideoFragment : AppBaseFragment<MainVideoPresenter, FragmentMainVideoBinding>(), MainVideoContract.Ui {

    val adapter = MainVideoAdapter(null)

    override fun initView(view: View) {
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 接近末尾时加载更多
                if (position >= adapter.data.size - 2) {
                    // With 10 items loaded, selecting position 8 or 9 triggers the request. Each
                    // selection in that range calls it again, since nothing here records that a
                    // request is already running.
                    presenter.requestMoreVideoListData()
                }
            }
        })
        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItem(position)
            when (v.id) {
                // A missing user id or name is passed on as an empty string.
                R.id.iv_user_logo -> Router.jumpToOrganizationDetailActivity(
                    requireContext(), item.user?.id ?: "", item.user?.org_name ?: ""
                )
                // On success the follow flag is set on the item itself. notifyItemChanged gets a
                // payload (0), so RecyclerView rebinds the row with that payload instead of a full
                // rebind.
                R.id.iv_add_focus -> presenter.orgFocus(item.user?.id, false) {
                    item.user?.has_collected = true
                    adapter.notifyItemChanged(position, 0)
                }
                // cancel true means the like was withdrawn. For example, 12 likes with cancel
                // false becomes 13 and has_collected becomes true.
                R.id.tv_video_like -> presenter.videoNice(item.id, item.has_collected) { cancel ->
                    item.has_collected = !cancel
                    item.likes += if (cancel) -1 else 1
                    adapter.notifyItemChanged(position, 0)
                }
                R.id.iv_video_share -> showShareDialog(item)
            }
        }
    }

    /**
     * 分享：把视频地址交给系统分享
     */
    private fun showShareDialog(item: RespVideo) {
        // The sheet lists a single option. Tapping it closes the sheet and hands item.url as plain
        // text to the system chooser.
        val dialog = BottomSheetDialog(requireContext())
        val shareBinding = ShareDialogBinding.inflate(layoutInflater)
        shareBinding.tvShareTitle.text = item.name ?: ""
        shareBinding.rvShareContent.layoutManager = LinearLayoutManager(context)
        shareBinding.rvShareContent.adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share, mutableListOf("分享链接")) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tv_share_text, item)
                }
            }.apply {
                setOnItemClickListener { _, _, _ ->
                    dialog.dismiss()
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.url)
                    startActivity(Intent.createChooser(intent, "分享"))
                }
            }
        dialog.setContentView(shareBinding.root)
        dialog.show()
    }

    override fun onResultVideoDataList(isRefreshCurrent: Boolean, pageIndex: Int, resultData: RespVideoList) {
        val list = resultData.video_list ?: mutableListOf()
        // Page 1 replaces the list and any other page appends to it. A null video_list becomes an
        // empty list, so an empty page 1 clears the feed.
        if (pageIndex == 1) adapter.setList(list) else adapter.addData(list)
    }
}
