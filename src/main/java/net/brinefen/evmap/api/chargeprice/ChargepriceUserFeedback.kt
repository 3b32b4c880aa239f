/*
 * Validates user feedback when an instance is built: the shared init block runs for every subclass
 * and throws IllegalArgumentException with a short message on the first failing check.
 */
package net.brinefen.evmap.api.chargeprice

import android.util.Patterns
import jsonapi.Resource

@Resource(type = "user_feedback")
public sealed class ChargepriceUserFeedback(
    public val notes: String,

    public val email: String,

    public val context: String,

    public val language: String
) {
    init {
        // Email must be non-blank, at most 100 characters, and match Android's EMAIL_ADDRESS
        // pattern.
        require(email.isNotBlank() && email.length <= 100 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            "invalid email"
        }

        require(ChargepriceApi.supportedLanguages.contains(language)) {
            "invalid language"
        }

        require(context.length <= 500) {
            "invalid context"
        }

        require(notes.length <= 1000) {
            "invalid notes"
        }
    }
}
