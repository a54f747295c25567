/*
 * Saves profile edits and can upload a new avatar first. Callers fill the public params entity,
 * then call submit. If an image path is given, the image is compressed and Base64-encoded. It is
 * uploaded, and the returned url is stored in params.avatar. After that the profile is updated, a
 * RefreshUserEvent is posted, and the screen finishes.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.imageselector.LogicSavePicture
import com.calritix.educate.mvp.imageselector.MediaUtil
import com.calritix.educate.mvp.model.MeModel
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.req.ReqUpdateUserEntity
import com.calritix.educate.mvp.model.event.RefreshUserEvent
import org.greenrobot.eventbus.EventBus

class MePresenter : KtBasePresenter<MeModel, KtBaseContract.IBaseUi>() {
    /**
     * Persists across submit calls, so an avatar set by a successful upload remains set even if
     * the later update fails.
     */
    val params = ReqUpdateUserEntity()
    fun submit(imagePath: String?, action: () -> Unit) {
        launch(
            this,
            {
                ui.showLoading("修改中")
                if (!imagePath.isNullOrEmpty()) {
                    val path = LogicSavePicture.saveAndCompressBitmap(imagePath, 100)
                    // An empty result from compression skips the upload, and the profile is still
                    // updated with the current avatar value.
                    if (path.isNotEmpty()) {
                        val base64s = MediaUtil.imageToBase64(path)
                        val reqParams = ReqParams().apply {
                            put("base64_string", base64s)
                        }

                        val result = model.submit(reqParams).check()
                        // A missing url key sets the avatar to an empty string.
                        val url = result["url"] ?: ""
                        params.avatar = url
                    }
                }
                model.updateInfo(params).check()
                EventBus.getDefault().post(RefreshUserEvent())
                ui.hideLoading()
                // These run only after both requests pass check. On failure, the second block just
                // hides the loading indicator.
                ui.finish()
            },
            {
                ui.hideLoading()
            },
            true,
            true
        )
    }
}
