/*
 * Declares the view callback for the category screen, which receives the category list as
 * RespCategoryEntity items.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity

/**
 * <p>Description  分类契约<p>
 */
interface CategoryContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi {

        /**
         * 回调分类列表
         */
        fun onResultCategoryList(resultData: List<RespCategoryEntity>)
    }
}
