package app.watchprogress;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Binds one row's values into the statement from the dao's insertAdapter and runs it. Values are
 * bound as given, with no checks here.
 */
public final class WatchProgressWriter implements Callable {
   public final String backdropPath;
   public final String credentialId;
   public final long durationMs;
   public final Integer episodeNum;
   public final boolean hasNextEpisode;
   public final boolean isCompleted;
   public final String nextEpisodeStreamId;
   public final long positionMs;
   public final String seriesId;
   public final Integer seasonNum;
   public final String streamId;
   public final String streamType;
   public final String thumbnailUrl;
   public final Long syncedAt;
   public final WatchProgressDao dao;
   public final String title;
   public final Integer tmdbId;
   public final long updatedAt;

   public WatchProgressWriter(WatchProgressDao dao, String credentialId, String streamId, String streamType, long positionMs, long durationMs, boolean isCompleted, String title, String thumbnailUrl, String backdropPath, Integer tmdbId, String seriesId, Integer seasonNum, Integer episodeNum, boolean hasNextEpisode, String nextEpisodeStreamId, Long syncedAt, long updatedAt) {
      this.dao = dao;
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.streamType = streamType;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.isCompleted = isCompleted;
      this.title = title;
      this.thumbnailUrl = thumbnailUrl;
      this.backdropPath = backdropPath;
      this.tmdbId = tmdbId;
      this.seriesId = seriesId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
      this.hasNextEpisode = hasNextEpisode;
      this.nextEpisodeStreamId = nextEpisodeStreamId;
      this.syncedAt = syncedAt;
      this.updatedAt = updatedAt;
   }

   @Override
   public final Object call() {
      K3.B_2 statementHolder = this.dao.insertAdapter;
      K3.u_2 database = this.dao.database;
      T3.i_2 statement = statementHolder.a();
      String credential = this.credentialId;
      // Slot indexes must match the statement's 38 parameters. credentialId, streamId and
      // streamType are bound again before each optional column, at slots 9-11, 13-15 and so on
      // through 34-36.
      statement.M(credential, 1);
      String stream = this.streamId;
      statement.M(stream, 2);
      String type = this.streamType;
      statement.M(type, 3);
      statement.w(4, this.positionMs);
      statement.w(5, this.durationMs);
      // Booleans are stored as 1 or 0; hasNextEpisode at slot 32 is stored the same way.
      long completedFlag;
      if (this.isCompleted) {
         completedFlag = 1L;
      } else {
         completedFlag = 0L;
      }

      statement.w(6, completedFlag);
      statement.M(this.title, 7);
      String text = this.thumbnailUrl;
      // A null value takes a different call than a set value at the same index, so each nullable
      // field keeps its slot either way.
      if (text == null) {
         statement.n(8);
      } else {
         statement.M(text, 8);
      }

      statement.M(credential, 9);
      statement.M(stream, 10);
      statement.M(type, 11);
      text = this.backdropPath;
      if (text == null) {
         statement.n(12);
      } else {
         statement.M(text, 12);
      }

      statement.M(credential, 13);
      statement.M(stream, 14);
      statement.M(type, 15);
      Integer number = this.tmdbId;
      if (number == null) {
         statement.n(16);
      } else {
         statement.w(16, (long)number);
      }

      statement.M(credential, 17);
      statement.M(stream, 18);
      statement.M(type, 19);
      String series = this.seriesId;
      if (series == null) {
         statement.n(20);
      } else {
         statement.M(series, 20);
      }

      statement.M(credential, 21);
      statement.M(stream, 22);
      statement.M(type, 23);
      number = this.seasonNum;
      if (number == null) {
         statement.n(24);
      } else {
         statement.w(24, (long)number);
      }

      statement.M(credential, 25);
      statement.M(stream, 26);
      statement.M(type, 27);
      Integer episode = this.episodeNum;
      if (episode == null) {
         statement.n(28);
      } else {
         statement.w(28, (long)episode);
      }

      statement.M(credential, 29);
      statement.M(stream, 30);
      statement.M(type, 31);
      long nextFlag;
      if (this.hasNextEpisode) {
         nextFlag = 1L;
      } else {
         nextFlag = 0L;
      }

      statement.w(32, nextFlag);
      String nextEpisode = this.nextEpisodeStreamId;
      if (nextEpisode == null) {
         statement.n(33);
      } else {
         statement.M(nextEpisode, 33);
      }

      statement.M(credential, 34);
      statement.M(stream, 35);
      statement.M(type, 36);
      Long synced = this.syncedAt;
      if (synced == null) {
         statement.n(37);
      } else {
         statement.w(37, (long)synced);
      }

      statement.w(38, this.updatedAt);

      // The inner finally runs l() even when b() or r() throws. The outer one hands the statement
      // back to statementHolder on every path, including failure.
      try {
         database.c();

         try {
            statement.b();
            database.r();
         } finally {
            database.l();
         }
      } finally {
         statementHolder.j(statement);
      }

      return Unit.INSTANCE;
   }
}
