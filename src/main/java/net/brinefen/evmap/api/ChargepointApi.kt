package net.brinefen.evmap.api

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives the model classes localized strings without handing them a Context.
 */
interface StringProvider {
    fun getString(@StringRes id: Int): String
}

fun stringProvider(context: Context): StringProvider = object : StringProvider {
    override fun getString(id: Int): String = context.getString(id)
}
