/*
 * Fetches the category list from SelectCategoryModel inside a coroutine and hands it to the UI.
 * Unlike the paging presenters, it keeps no state and does not hide a loading indicator.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.contract.CategoryContract
import com.calritix.educate.mvp.model.SelectCategoryModel

class SelectCategoryPresenter : KtBasePresenter<SelectCategoryModel, CategoryContract.Ui>() {

    fun requestCategoryData() {
        launch({
            val categoryList = model.getCategoryList()
            ui.onResultCategoryList(categoryList)
        })
    }

}
