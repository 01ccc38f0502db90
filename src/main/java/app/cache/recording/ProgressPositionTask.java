package app.cache.recording;

import K3.B_2;
import K3.u_2;
import T3.i_2;

import java.util.concurrent.Callable;

/**
 * Runs a statement bound with three long values inside a transaction.
 */
public final class ProgressPositionTask implements Callable {
    public final DatabaseHolder database;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public ProgressPositionTask(DatabaseHolder recordingDao, long first, long second, long third) { super(); this.database = recordingDao; this.firstValue = first; this.secondValue = second; this.thirdValue = third; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        B_2 statements = database.progressPositionStatements;
        u_2 handle = database.database;
        i_2 statement = statements.a();
        // The values bind in constructor order at indexes 1 to 3. Swapping constructor arguments
        // changes which placeholder each value fills.
        statement.w(1, this.firstValue);
        statement.w(2, secondValue);
        statement.w(3, thirdValue);
        try {
            handle.c();
            try {
                statement.c();
                // r() is reached only when the statement completes. l() runs regardless, then j().
                handle.r();
            } finally {
                handle.l();
            }
        } finally {
            statements.j(statement);
        }
        return z7.B_2.a;
    }
}
