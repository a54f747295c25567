/*
 * Builds and sends an organization creation request from locally selected images. The caller
 * stores local image paths in the photo fields. submit then uploads each one through submitPic,
 * puts the returned server URLs into the shared lazy reqParams, creates the organization and
 * refreshes the cached user. The UI callback runs only after all of these steps succeed.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.checkCanNull
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.imageselector.LogicSavePicture
import com.calritix.educate.mvp.imageselector.MediaUtil
import com.calritix.educate.mvp.model.OrganizationCreateModel
import com.calritix.educate.mvp.model.entity.req.ReqCreateOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.sp.SpUserModel

class CreateOrganizationPresenter : KtBasePresenter<OrganizationCreateModel, KtBaseContract.IBaseUi>() {
    // 头像
    var headerUrl: String? = null

    var certPhoto: String? = null
    var introPhoto: String? = null
    var idBackPhoto: String? = null
    var idFrontPhoto: String? = null

    val reqParams: ReqCreateOrganizationEntity by lazy { ReqCreateOrganizationEntity() }

    /**
     * 图片地址提交到服务器  返回相关地址
     */
    private suspend fun submitPic(imagePath: String?): String {
        // An empty path skips the upload and yields an empty URL; submit turns a null field into
        // "", so an unset photo ends up as "".
        if (imagePath != null && imagePath.isEmpty()) return ""
        // 压缩图片
        val path = LogicSavePicture.saveAndCompressBitmap(imagePath ?: "", 100)
        // An empty path means compression failed, so no upload is attempted.
        if (path.isEmpty()) return ""
        val base64 = MediaUtil.imageToBase64(path)
        val result =
            model.submitPic(reqParams = ReqParams().apply { put("base64_string", base64) }).check()
        // A response without a "url" key also gives an empty string instead of failing.
        return result["url"] ?: ""
    }

    fun submit(action: () -> Unit) {
        launch({
            ui.showLoadingCannotCancel("提交中...")
            reqParams.apply {
                // The uploads run one after another in the coroutine, and each must finish before
                // createOrganization reads reqParams.
                avatar = submitPic(headerUrl ?: "")
                cert_photo = submitPic(certPhoto ?: "")
                intro_photo = submitPic(introPhoto ?: "")
                id_back_photo = submitPic(idBackPhoto ?: "")
                id_front_photo = submitPic(idFrontPhoto ?: "")
            }
            model.createOrganization(reqParams).checkCanNull()
            ui.hideLoading()
            // 立即更新数据
            SpUserModel.setUserBean(model.userinfo())
            action.invoke()
        }, {
            // On any failure the loading dialog is closed and the cached user is still refreshed,
            // in a separate launch.
            ui.hideLoading()
            launch({
                // 立即更新数据
                SpUserModel.setUserBean(model.userinfo())
            })
        }, true, true)
    }
}
