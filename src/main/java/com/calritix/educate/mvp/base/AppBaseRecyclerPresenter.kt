/*
 * Base presenter for paged lists: subclasses fetch one page in requestPage, and loadPage either
 * hands the list and its page number to the screen or marks load-more as failed.
 */
package com.calritix.educate.mvp.base

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch

/**
 * 分页列表 presenter，按页请求并交给 [AppBaseRecyclerActivity]
 */
abstract class AppBaseRecyclerPresenter<M : KtBaseModel, T> : KtBasePresenter<M, KtBaseContract.IBaseUi>() {

    val pageSize = 10

    abstract suspend fun requestPage(page: Int): List<T>

    @Suppress("UNCHECKED_CAST")
    fun loadPage(page: Int) {
        // ui must be an AppBaseRecyclerActivity, or these casts throw.
        launch({
            val list = requestPage(page)
            (ui as AppBaseRecyclerActivity<*, *, T>).onPageResult(list, page)
        }, {
            (ui as AppBaseRecyclerActivity<*, *, T>).recyclerAdapter?.loadMoreModule?.loadMoreFail()
        })
    }
}
