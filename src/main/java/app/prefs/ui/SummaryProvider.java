/*
 * Contract for producing summary text for a given Preference.
 */
package app.prefs.ui;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence summarize(Preference preference);
}
