/*
 * Null-defaulting extensions returning false, zero or an empty string. JvmName sets the Java class
 * name they compile into.
 */
@file:JvmName("PresentationUtilsKt")

package com.dorvalin.ralrolor.backend.common.utils

fun Boolean?.unbox(): Boolean = this ?: false

fun Int?.unbox(): Int = this ?: 0

fun Long?.unbox(): Long = this ?: 0L

fun Double?.unbox(): Double = this ?: 0.0

fun String?.unbox(): String = this ?: ""
