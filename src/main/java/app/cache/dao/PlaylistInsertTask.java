package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one playlist row through holder.insertStatement. All fields are final and set once in the
 * constructor, and call returns affectedRows.
 */
public final class PlaylistInsertTask implements Callable {
    public final CategoryCredentialDao holder;
    public final String credentialId;
    public final boolean isActive;
    public final long createdAt;
    public final String playlistAgent;
    public final String playlistGenre;
    public final String playlistIcon;
    public final String playlistKey;
    public final String playlistName;
    public final String playlistNote;
    public final String playlistPassword;
    public final Double playlistRating;
    public final String playlistServer;
    public final String playlistTag;
    public final String playlistTitle;
    public final int playlistVersion;
    public final String playlistSource;
    public final String playlistUrl;
    public final String playlistUser;

    public PlaylistInsertTask(CategoryCredentialDao holder, String credentialId, String playlistName, String playlistUrl, String playlistUser, String playlistPassword, String playlistServer, String playlistAgent, String playlistTitle, String playlistIcon, Double playlistRating, String playlistGenre, String playlistNote, String playlistTag, boolean isActive, String playlistSource, long createdAt, String playlistKey, int playlistVersion) {
        this.holder = holder;
        this.credentialId = credentialId;
        this.playlistName = playlistName;
        this.playlistUrl = playlistUrl;
        this.playlistUser = playlistUser;
        this.playlistPassword = playlistPassword;
        this.playlistServer = playlistServer;
        this.playlistAgent = playlistAgent;
        this.playlistTitle = playlistTitle;
        this.playlistIcon = playlistIcon;
        this.playlistRating = playlistRating;
        this.playlistGenre = playlistGenre;
        this.playlistNote = playlistNote;
        this.playlistTag = playlistTag;
        this.isActive = isActive;
        this.playlistSource = playlistSource;
        this.createdAt = createdAt;
        this.playlistKey = playlistKey;
        this.playlistVersion = playlistVersion;
    }

    @Override
    public final Object call() {
        K3.B_2 sharedStatement = (WriteStatement) this.holder.insertStatement;
        K3.u_2 database = (PlaylistCacheDatabase_Impl) this.holder.database;
        // Positions follow constructor order, from credentialId at 1 to playlistVersion at 18.
        // Icon is at 9 and rating at 10 here, the reverse of PlaylistUpdateTask.
        T3.i_2 statement = sharedStatement.a();
        // Only credentialId, playlistKey and the primitive fields skip the null check. Every other
        // field goes to n with its position when null.
        statement.M(this.credentialId, 1);
        if (this.playlistName == null) {
            statement.n(2);
        } else {
            statement.M(this.playlistName, 2);
        }

        if (this.playlistUrl == null) {
            statement.n(3);
        } else {
            statement.M(this.playlistUrl, 3);
        }

        if (this.playlistUser == null) {
            statement.n(4);
        } else {
            statement.M(this.playlistUser, 4);
        }

        if (this.playlistPassword == null) {
            statement.n(5);
        } else {
            statement.M(this.playlistPassword, 5);
        }

        if (this.playlistServer == null) {
            statement.n(6);
        } else {
            statement.M(this.playlistServer, 6);
        }

        if (this.playlistAgent == null) {
            statement.n(7);
        } else {
            statement.M(this.playlistAgent, 7);
        }

        if (this.playlistTitle == null) {
            statement.n(8);
        } else {
            statement.M(this.playlistTitle, 8);
        }

        if (this.playlistIcon == null) {
            statement.n(9);
        } else {
            statement.M(this.playlistIcon, 9);
        }

        // playlistRating is the only Double, so it is bound through l instead of M.
        if (this.playlistRating == null) {
            statement.n(10);
        } else {
            statement.l(this.playlistRating, 10);
        }

        if (this.playlistGenre == null) {
            statement.n(11);
        } else {
            statement.M(this.playlistGenre, 11);
        }

        if (this.playlistNote == null) {
            statement.n(12);
        } else {
            statement.M(this.playlistNote, 12);
        }

        if (this.playlistTag == null) {
            statement.n(13);
        } else {
            statement.M(this.playlistTag, 13);
        }

        // isActive is stored as a number: true becomes 1L and false becomes 0L.
        statement.w(14, (long) (this.isActive ? 1 : 0));
        if (this.playlistSource == null) {
            statement.n(15);
        } else {
            statement.M(this.playlistSource, 15);
        }

        statement.w(16, this.createdAt);
        statement.M(this.playlistKey, 17);
        // playlistVersion is widened from int to long, so 3 becomes 3L.
        statement.w(18, (long) this.playlistVersion);

        Integer affectedRows;
        try {
            // database.r() is reached only if statement.c() returns normally. database.l() runs on
            // both outcomes, so a throwing write still reaches it.
            database.c();

            try {
                affectedRows = statement.c();
                database.r();
            } finally {
                database.l();
            }
        } finally {
            // This runs even when anything above throws, so statement is passed to
            // sharedStatement.j on every path.
            sharedStatement.j(statement);
        }

        // Reached only after a successful write. Otherwise the exception propagates after both
        // finally blocks have run.
        return affectedRows;
    }
}
