package com.dradevex

import android.content.Context
import android.content.SharedPreferences

/**
 * Small screen state kept between visits (the last opened series and the category list's scroll
 * position), in the private shared preferences "app_prefs".
 */
class AppPrefs(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** The stored int, 0 when none is stored. */
    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
