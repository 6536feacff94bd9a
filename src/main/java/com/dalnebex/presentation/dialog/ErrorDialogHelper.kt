/*
 * Reads the raw text once, on first use, and trims it. It keeps the text's hash, as a string,
 * under one preferences entry. hasError() compares the stored hash with the current one.
 * createDialog() overwrites the entry as it builds the dialog, so calling it marks the text seen
 * even if the dialog is never shown.
 */
package com.dalnebex.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.RawRes
import androidx.appcompat.app.AlertDialog

/**
 * The changelog dialog. The raw resource is plain text: its first line is the dialog's title, the
 * rest its message. hasError() tells whether this changelog has not been shown yet; the dialog
 * marks it as shown once it is created, so each changelog is shown once.
 */
class ErrorDialogHelper @JvmOverloads constructor(
    private val context: Context,
    @RawRes private val rawResId: Int,
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
) {

    private val text: String by lazy {
        // Trimming means blank lines around the text neither change its key nor count as text.
        context.resources.openRawResource(rawResId).bufferedReader(Charsets.UTF_8).use { it.readText() }.trim()
    }

    /** A changelog is told apart from the one seen last by its text. */
    private val key: String
        get() = text.hashCode().toString()

    /**
     * An empty resource never asks to be shown. A stored key that differs, or no stored key, asks.
     */
    fun hasError(): Boolean = text.isNotEmpty() && preferences.getString(KEY_SEEN, null) != key

    fun createDialog(): Dialog {
        val title = text.substringBefore('\n').trim()
        // With no newline the message is empty: "v2" gives the title "v2" and no message, while
        // "v2\nFixes" gives the title "v2" and the message "Fixes".
        val message = text.substringAfter('\n', "").trim()
        preferences.edit().putString(KEY_SEEN, key).apply()
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val PREFERENCES = "changelog"
        private const val KEY_SEEN = "seen"
    }
}
