/*
 * Inflates the ViewBinding named as a type argument in an object's superclass chain by calling
 * that binding class's static inflate method through reflection.
 */
package com.bradetro.frame.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * 按 [owner] 类上的 ViewBinding 泛型参数调用其 inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                // The first class argument that is a ViewBinding subtype wins, and a generic
                // superclass without one sends the search on to its parent; for example, a
                // fragment extending a base with <P, FooBinding> inflates FooBinding.
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, inflater, parent, attach) as VB
                    }
                }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("no ViewBinding type on ${owner.javaClass}")
    }
}
