package app.player2

/**
 * No-argument player key actions sharing one class; [kind] selects the body and [viewModel] is
 * the captured player view model.
 */
class OnNextEpisodeKeyAction(private val viewModel: PlayerViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // OK in the guide: a past programme of a channel with catch-up plays from its start;
            // anything else closes the guide.
            0 -> {
                val window = viewModel.guideWindowState.value
                val row = viewModel.uiState.value.guideRowIndex
                val now = System.currentTimeMillis()
                val cell = PlayerViewModel.visibleGuideCells(window, row, now).getOrNull(viewModel.uiState.value.guideProgramIndex)
                if (cell != null && cell.program.endTime <= now && viewModel.hasCatchup(window, row)) {
                    viewModel.playFromGuide(row, cell.program.startTime)
                }
                viewModel.closeGuide()
            }
            1 -> viewModel.showStreamSettings()
            2 -> viewModel.returnToLive()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
