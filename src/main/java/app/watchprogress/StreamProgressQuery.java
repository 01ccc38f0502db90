package app.watchprogress;

import java.util.concurrent.Callable;

public final class StreamProgressQuery implements Callable {
   public final String credentialId;
   public final int durationMs;
   public final int positionMs;
   public final int seriesId;
   public final WatchProgressDao dao;
   public final String streamId;

   public StreamProgressQuery(WatchProgressDao dao, int seriesId, String credentialId, String streamId, int positionMs, int durationMs) {
      this.dao = dao;
      this.seriesId = seriesId;
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
   }

   @Override
   public final Object call() {
      WatchProgressDao owner = this.dao;
      K3.B_2 statementHolder = owner.clearAdapter;
      K3.u_2 database = owner.database;
      T3.i_2 statement = statementHolder.a();
      // Slot layout: seriesId at 1, 2, 3 and 7; credentialId at 4 and 6; streamId at 5; positionMs
      // at 8 and 9; durationMs at 10. This order must match the statement from clearAdapter. The
      // int values are widened to long.
      long series = (long)this.seriesId;
      statement.w(1, series);
      statement.w(2, series);
      statement.w(3, series);
      String credential = this.credentialId;
      statement.M(credential, 4);
      statement.M(this.streamId, 5);
      statement.M(credential, 6);
      statement.w(7, series);
      long position = (long)this.positionMs;
      statement.w(8, position);
      statement.w(9, position);
      statement.w(10, (long)this.durationMs);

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
