/*
 * Adds no members; only fixes the base presenter's model and UI types.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.base.KtSpaceM

class MsgDetailPresenter : KtBasePresenter<KtSpaceM, KtBaseContract.IBaseUi>()
