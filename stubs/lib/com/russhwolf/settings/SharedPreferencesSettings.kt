/*
 * Stands in for com.russhwolf.settings.SharedPreferencesSettings of multiplatform-settings' Android
 * artifact, which the registry's JVM artifact (multiplatform-settings-jvm 1.3.0, the one the build
 * has) does not hold: the Settings over an Android SharedPreferences, writing with apply() (or
 * commit() when asked). The listener half of the real class (ObservableSettings) is left out.
 */
package com.russhwolf.settings

import android.content.SharedPreferences

class SharedPreferencesSettings(
    private val delegate: SharedPreferences,
    private val commit: Boolean = false,
) : Settings {

    override val keys: Set<String> get() = delegate.all.keys
    override val size: Int get() = delegate.all.size

    override fun clear() = delegate.edit().clear().write()
    override fun remove(key: String) = delegate.edit().remove(key).write()
    override fun hasKey(key: String): Boolean = delegate.contains(key)

    override fun putInt(key: String, value: Int) = delegate.edit().putInt(key, value).write()
    override fun getInt(key: String, defaultValue: Int): Int = delegate.getInt(key, defaultValue)
    override fun getIntOrNull(key: String): Int? = if (delegate.contains(key)) delegate.getInt(key, 0) else null

    override fun putLong(key: String, value: Long) = delegate.edit().putLong(key, value).write()
    override fun getLong(key: String, defaultValue: Long): Long = delegate.getLong(key, defaultValue)
    override fun getLongOrNull(key: String): Long? = if (delegate.contains(key)) delegate.getLong(key, 0L) else null

    override fun putString(key: String, value: String) = delegate.edit().putString(key, value).write()
    override fun getString(key: String, defaultValue: String): String = delegate.getString(key, defaultValue) ?: defaultValue
    override fun getStringOrNull(key: String): String? = if (delegate.contains(key)) delegate.getString(key, "") else null

    override fun putFloat(key: String, value: Float) = delegate.edit().putFloat(key, value).write()
    override fun getFloat(key: String, defaultValue: Float): Float = delegate.getFloat(key, defaultValue)
    override fun getFloatOrNull(key: String): Float? = if (delegate.contains(key)) delegate.getFloat(key, 0f) else null

    // Doubles are kept as the long of their bits, as the real class does.
    override fun putDouble(key: String, value: Double) = delegate.edit().putLong(key, value.toRawBits()).write()
    override fun getDouble(key: String, defaultValue: Double): Double =
        Double.fromBits(delegate.getLong(key, defaultValue.toRawBits()))
    override fun getDoubleOrNull(key: String): Double? =
        if (delegate.contains(key)) Double.fromBits(delegate.getLong(key, 0.0.toRawBits())) else null

    override fun putBoolean(key: String, value: Boolean) = delegate.edit().putBoolean(key, value).write()
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = delegate.getBoolean(key, defaultValue)
    override fun getBooleanOrNull(key: String): Boolean? = if (delegate.contains(key)) delegate.getBoolean(key, false) else null

    private fun SharedPreferences.Editor.write() {
        if (commit) commit() else apply()
    }
}
