package viewmodel

import app.xtream.models.EpisodeModel

/** A catalog state item holding one series (the series counterpart of the movie entries). */
class SeriesItem(val series: EpisodeModel)
