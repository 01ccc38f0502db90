package viewmodel

import app.cache.search.Series

/** A catalog state item holding one series (the series counterpart of the movie entries). */
class SeriesItem(val series: Series)
