package subscription

/** The account's subscription flag as the account page shows it; [value] counts once [loaded]. */
data class SubscriptionState(
    @JvmField val value: Boolean?,
    @JvmField val loaded: Boolean,
)
