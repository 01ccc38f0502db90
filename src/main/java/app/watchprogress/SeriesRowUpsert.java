package app.watchprogress;

import java.util.concurrent.Callable;

/**
 * Runs the statement held in the dao's countAdapter with one row's values and returns the Integer
 * produced by c().
 */
public final class SeriesRowUpsert implements Callable {
   public final String credentialId;
   public final Integer episodeNum;
   public final String seriesId;
   public final Integer seasonNum;
   public final WatchProgressDao dao;
   public final String streamId;
   public final Integer tmdbId;
   public final String thumbnailUrl;
   public final String title;

   public SeriesRowUpsert(WatchProgressDao dao, String credentialId, String seriesId, String streamId, Integer seasonNum, Integer episodeNum, Integer tmdbId, String title, String thumbnailUrl) {
      this.dao = dao;
      this.credentialId = credentialId;
      this.seriesId = seriesId;
      this.streamId = streamId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
      this.tmdbId = tmdbId;
      this.title = title;
      this.thumbnailUrl = thumbnailUrl;
   }

   @Override
   public final Object call() {
      WatchProgressDao owner = this.dao;
      K3.B_2 statementHolder = owner.countAdapter;
      K3.u_2 database = owner.database;
      T3.i_2 statement = statementHolder.a();
      statement.M(this.credentialId, 1);
      String series = this.seriesId;
      // seriesId, seasonNum, episodeNum and tmdbId may be null and then take a separate call at
      // their slot. This keeps slots 2, 4, 5 and 6 fixed either way.
      if (series == null) {
         statement.n(2);
      } else {
         statement.M(series, 2);
      }

      statement.M(this.streamId, 3);
      Integer number = this.seasonNum;
      if (number == null) {
         statement.n(4);
      } else {
         statement.w(4, (long)number);
      }

      number = this.episodeNum;
      if (number == null) {
         statement.n(5);
      } else {
         statement.w(5, (long)number);
      }

      number = this.tmdbId;
      if (number == null) {
         statement.n(6);
      } else {
         statement.w(6, (long)number);
      }

      // Unlike those four fields, title and thumbnailUrl have no null branch and always go through
      // M.
      statement.M(this.title, 7);
      statement.M(this.thumbnailUrl, 8);

      Integer count;
      try {
         database.c();

         try {
            count = statement.c();
            database.r();
         } finally {
            database.l();
         }
      } finally {
         statementHolder.j(statement);
      }

      return count;
   }
}
