package com.bradetro.frame.bean

/**
 * 带列表数据的分页结构
 */
open class ExBasePageBean<T> : BasePageBean()
