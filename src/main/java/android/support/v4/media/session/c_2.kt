@file:JvmName("c_2")

package android.support.v4.media.session

import app.player2.PlayerViewModel

/** The control bar's skip-back-60 button: the player moves back one minute. */
fun I(viewModel: PlayerViewModel) = viewModel.seekBack(60_000L)

/** The control bar's skip-forward-60 button: the player moves on one minute. */
fun J(viewModel: PlayerViewModel) = viewModel.seekForward(60_000L)
