package app.settings

/** Keeps the current dialog and replaces the loading flag and the error. */
fun ProviderMutationUiState.copy(
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
): ProviderMutationUiState = ProviderMutationUiState.copy(this, isLoading, error)
