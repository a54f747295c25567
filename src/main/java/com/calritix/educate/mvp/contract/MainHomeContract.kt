/*
 * Declares the home view callbacks. One delivers the home data in a RespHomeDataEntity, and the
 * other asks the view to show its city picker.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract
import com.calritix.educate.mvp.model.entity.resp.RespHomeDataEntity

/**
 * <p>Description 首页契约<p>
 */
interface MainHomeContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi {

        /**
         * 回调首页信息
         */
        fun onResultHomeData(respHomeDataEntity: RespHomeDataEntity)

        /**
         * 弹出城市选择器
         */
        fun onUiShowCityPicker()
    }
}
