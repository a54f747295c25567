/*
 * Builds three levels of address choices from the city tree in SpAppConfigModel.cityList and wraps
 * each City in an AddressBean. Level 1 is the top list, level 2 holds the children of the top
 * entry whose id matches, and level 3 holds the children of a second-level entry found by id.
 */
package com.calritix.educate.mvp.manager

import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.zaaach.citypicker.model.City

object AddressDataManager {

    /**
     * 一级地址
     */
    fun getCityLevel1() = SpAppConfigModel.cityList.map { AddressBean(it) }

    /**
     * 二级地址
     */
    fun getCityLevel2(idLevel1: Int) = SpAppConfigModel.cityList.firstOrNull { it.id == idLevel1 }?.children?.map { AddressBean(it) } ?: listOf()

    /**
     * 三级地址
     */
    fun getCityLevel3(idPre: Int): List<AddressBean> {
        var target: City? = null
        // 在各一级地址的下级中查找 idPre 对应的二级地址
        SpAppConfigModel.cityList.firstOrNull { first ->
            target = first.children.firstOrNull { it.id == idPre }
            // Returning true stops the scan at the first top-level city that contains idPre, so
            // target keeps that match; if no top-level city contains it, target ends as null.
            target != null
        }
        // The result is an empty list when no second-level city has idPre or when the match has no
        // children.
        return target?.children?.map {  AddressBean(it) } ?: listOf()
    }

}
