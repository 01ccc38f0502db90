package app.watchprogress;

import java.util.concurrent.Callable;

/**
 * Runs the statement held in the dao's deleteAdapter and returns the Integer produced by c().
 */
public final class EpisodeExistsQuery implements Callable {
   public final String credentialId;
   public final int episodeNum;
   public final int seasonNum;
   public final WatchProgressDao dao;
   public final String streamId;

   public EpisodeExistsQuery(WatchProgressDao dao, String credentialId, String streamId, int seasonNum, int episodeNum) {
      this.dao = dao;
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
   }

   @Override
   public final Object call() {
      WatchProgressDao owner = this.dao;
      K3.B_2 statementHolder = owner.deleteAdapter;
      K3.u_2 database = owner.database;
      T3.i_2 statement = statementHolder.a();
      statement.M(this.credentialId, 1);
      statement.M(this.streamId, 2);
      long season = (long)this.seasonNum;
      // seasonNum is bound at both slot 3 and slot 4, so the statement uses it twice; episodeNum
      // goes to slot 5. Both are primitives and never null here.
      statement.w(3, season);
      statement.w(4, season);
      statement.w(5, (long)this.episodeNum);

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
