/*
 * Creates an instance of a type argument declared on the object's nearest generic superclass.
 */
package com.bradetro.frame.base

import java.lang.reflect.ParameterizedType

object Tutil {

    /**
     * 按对象父类的第 [index] 个泛型参数创建实例
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getNewInstanceM(o: Any, index: Int): T {
        var cls: Class<*>? = o.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                // The argument must be a plain class with a no-argument constructor; an index past
                // the argument count or a parameterized argument throws.
                return (type.actualTypeArguments[index] as Class<T>).getDeclaredConstructor().newInstance()
            }
            cls = cls.superclass
        }
        throw IllegalStateException("no generic type on ${o.javaClass}")
    }
}
