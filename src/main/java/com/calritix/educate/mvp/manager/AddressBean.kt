/*
 * Adapts a City to ISelectAble for the address selector, exposing its name, its id and the City
 * itself.
 */
package com.calritix.educate.mvp.manager

import chihane.jdaddressselector.ISelectAble
import com.zaaach.citypicker.model.City

class AddressBean(private val city: City) : ISelectAble {

    override fun getName(): String = city.name

    override fun getId() = city.id

    override fun getArg(): Any? = city
}
