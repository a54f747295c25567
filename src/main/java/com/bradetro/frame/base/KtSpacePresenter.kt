package com.bradetro.frame.base

/**
 * 占位P
 */

class KtSpacePresenter : KtBasePresenter<KtSpaceM, KtSimpleUi>()
