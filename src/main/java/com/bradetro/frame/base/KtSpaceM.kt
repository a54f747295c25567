package com.bradetro.frame.base

/**
 * 占位model
 */

class KtSpaceM : KtBaseModel()
