package app.sync4;

import O7.k_2;
import util.TextFormatter;

/**
 * A ProviderRef holding one provider id; equality compares only providerId.
 */
public final class Recorded implements ProviderRef {
    public final String providerId;

    public Recorded(String providerId) {
        k_2.e("providerId", providerId);
        this.providerId = providerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recorded)) {
            return false;
        }
        Recorded recorded = (Recorded) o;
        if (!k_2.a(this.providerId, recorded.providerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses providerId alone, the same single field that equality compares.
        return this.providerId.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatter.appendField(new StringBuilder("Recorded(providerId="), this.providerId, ")");
    }
}
