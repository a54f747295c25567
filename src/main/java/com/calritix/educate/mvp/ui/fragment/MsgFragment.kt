/*
 * Lists messages of one type, chosen by the int passed to newInstance. The type is kept in the
 * fragment arguments, so it survives recreation. initView sets up the list and click routing, then
 * requests page 1 once and replaces the adapter contents with the returned list.
 */
package com.calritix.educate.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calritix.educate.databinding.FragmentMsgBinding
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.mvp.presenter.MsgPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.MsgAdapter

/**
 * 消息列表
 */
class MsgFragment : AppBaseFragment<MsgPresenter, FragmentMsgBinding>() {

    val adapter = MsgAdapter()

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // A tap opens the detail screen for the item at the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            Router.jumpMsgDetail(requireContext(), adapter.getItem(position))
        }
        // Without arguments the type falls back to 0; only page 1 is requested here, with no
        // further pages.
        presenter.requestMsg(arguments?.getInt(MSG_TYPE) ?: 0, 1) {
            adapter.setList(it.list)
        }
    }

    companion object {
        private const val MSG_TYPE = "msg_type"

        /**
         * Arguments are used instead of a constructor parameter because the system recreates
         * fragments through the no-arg constructor.
         */
        fun newInstance(type: Int) = MsgFragment().apply {
            arguments = Bundle().apply { putInt(MSG_TYPE, type) }
        }
    }
}
