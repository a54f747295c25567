/*
 * Logs the user out. After the model call returns, it opens the main screen, clears stored user
 * data, finishes the current screen, pops MainActivity and opens the login screen.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch
import com.bradetro.frame.utils.ActivitiesManager
import com.calritix.educate.mvp.model.SetModel
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.MainActivity

class SettingsPresenter : KtBasePresenter<SetModel, KtBaseContract.IBaseUi>() {

    fun loginOut() {
        launch({
            // If this call throws, none of the following navigation or clearing steps run.
            model.loginOut()
            Router.jumpToMain(ui.uiContext)
            SpUserModel.clear()
            ui.finish()
            ActivitiesManager.getActivitiesManager().popSpecialActivity(MainActivity::class.java)
            Router.jumpToLogin(ui.uiContext)
        })
    }

}
