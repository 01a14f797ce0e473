// Stand-in for drake Net's com.drake.net.reflect.TypeToken: the full generic type of T.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    open val type: Type get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    companion object {
        @JvmStatic
        fun getParameterized(rawType: Type, vararg typeArguments: Type): TypeToken<*> = object : TypeToken<Any>() {
            override val type: Type = com.google.gson.reflect.TypeToken.getParameterized(rawType, *typeArguments).type
        }
    }
}

inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
