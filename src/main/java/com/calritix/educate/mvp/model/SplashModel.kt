/*
 * Adds no members of its own to KtBaseModel.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel

class SplashModel : KtBaseModel() {
}
