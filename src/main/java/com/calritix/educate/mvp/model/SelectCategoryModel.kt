/*
 * Loads the category list from the shared HTTP service in one suspending call, then unwraps the
 * response with check() into a plain list.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity

class SelectCategoryModel : KtBaseModel() {
    // 获取分类列表数据
    suspend fun getCategoryList(): List<RespCategoryEntity> =
        AppConstant.httpService.getCategoryList().check()
}
