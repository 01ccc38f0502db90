/*
 * Builds a paging source over cached streams when invoked. Type 0 reads live_streams through the
 * repository's liveStreamDao, and any other type reads vod_streams through its vodStreamDao. Both
 * halves pick among three queries by the same tests on the credential id and the two category ids.
 * Each binds the arguments into a pooled RoomSQLiteQuery and wraps it with the DAO's database in a
 * CursorPagingSource. Every query keeps only rows with isVisible = 1 and matches a row by
 * userCategoryId or, when that is NULL, by categoryId. Live results are ordered by sortOrder, num,
 * then streamId, and VOD results by sortOrder alone.
 */
package app.cache.dao;

import kotlin.text.StringsKt;
import androidx.room.RoomSQLiteQuery;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import kotlin.jvm.functions.Function0;

import java.util.TreeMap;

public final class StreamQueryFactory implements Function0 {
    /**
     * 0 selects the live table; every other value selects the VOD table.
     */
    public final int type;
    public final String credentialId;
    /**
     * Used only when it is non-blank and differs from categoryId, and only together with a
     * non-blank credential id.
     */
    public final String secondaryCategoryId;
    public final String categoryId;
    public final PlaylistCacheRepository repository;

    public StreamQueryFactory(String credentialId, String secondaryCategoryId, String categoryId, PlaylistCacheRepository playlistCacheRepository, int type) {
        this.type = type;
        this.credentialId = credentialId;
        this.secondaryCategoryId = secondaryCategoryId;
        this.categoryId = categoryId;
        this.repository = playlistCacheRepository;
    }

    @Override
    public final Object invoke() {
        CursorPagingSource vodPagingSource;
        CursorPagingSource livePagingSource;
        switch (this.type) {
            case 0:
                String credentialId = this.credentialId;
                String secondaryCategoryId = this.secondaryCategoryId;
                String categoryId = this.categoryId;
                PlaylistCacheRepository playlistCacheRepository = this.repository;
                // Example: credentialId "c1", secondaryCategoryId "s2" and categoryId "k3" pass
                // all three tests and take this branch. With secondaryCategoryId "k3" or blank,
                // the request falls to the credential-only branch. A blank credentialId sends it
                // to the last branch whatever the category ids hold.
                if (!StringsKt.isBlank(credentialId) && !StringsKt.isBlank(secondaryCategoryId) && !secondaryCategoryId.equals(categoryId)) {
                    ChannelDao channelDao = playlistCacheRepository.liveStreamDao;
                    // Scoped form of the secondary id, such as "c1::s2". Uncategorized rows whose
                    // categoryId holds this value also match.
                    String scopedCategoryId = credentialId + "::" + secondaryCategoryId;
                    // getClass() dereferences the DAO, so a null liveStreamDao fails here with
                    // NullPointerException before any query is acquired.
                    channelDao.getClass();
                    TreeMap treeMap = RoomSQLiteQuery.queryPool;
                    // The declared argument count of 5 must equal the number of ? placeholders,
                    // and the binds below fill them in order.
                    RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC, num ASC, streamId ASC", 5);
                    // With the example ids this binds k3, s2, k3, c1::s2 and c1. A row matches on
                    // user category k3 or s2, or else on base category k3 or c1::s2, and must
                    // belong to credential c1.
                    roomSqlQuery.bindString(1, categoryId);
                    roomSqlQuery.bindString(2, secondaryCategoryId);
                    roomSqlQuery.bindString(3, categoryId);
                    roomSqlQuery.bindString(4, scopedCategoryId);
                    roomSqlQuery.bindString(5, credentialId);
                    // The single table name travels with the query into the paging source.
                    String[] strArr = {"live_streams"};
                    livePagingSource = new CursorPagingSource(roomSqlQuery, channelDao.database, strArr, 1);
                } else if (!StringsKt.isBlank(credentialId)) {
                    ChannelDao channelDao2 = playlistCacheRepository.liveStreamDao;
                    channelDao2.getClass();
                    TreeMap treeMap2 = RoomSQLiteQuery.queryPool;
                    // Same match as above using only categoryId, restricted to the given
                    // credential.
                    RoomSQLiteQuery roomSqlQuery2 = RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC, num ASC, streamId ASC", 3);
                    roomSqlQuery2.bindString(1, categoryId);
                    roomSqlQuery2.bindString(2, categoryId);
                    roomSqlQuery2.bindString(3, credentialId);
                    String[] strArr2 = {"live_streams"};
                    livePagingSource = new CursorPagingSource(roomSqlQuery2, channelDao2.database, strArr2, 2);
                } else {
                    ChannelDao channelDao3 = playlistCacheRepository.liveStreamDao;
                    channelDao3.getClass();
                    TreeMap treeMap3 = RoomSQLiteQuery.queryPool;
                    // No credential filter here, so rows from every credential with a matching
                    // category are returned.
                    RoomSQLiteQuery roomSqlQuery3 = RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC, num ASC, streamId ASC", 2);
                    roomSqlQuery3.bindString(1, categoryId);
                    roomSqlQuery3.bindString(2, categoryId);
                    String[] strArr3 = {"live_streams"};
                    livePagingSource = new CursorPagingSource(roomSqlQuery3, channelDao3.database, strArr3, 0);
                }
                return livePagingSource;
            // Any type other than 0 lands here; its three branches mirror the live ones but use
            // vod_streams.
            default:
                String credentialId2 = this.credentialId;
                String secondaryCategoryId2 = this.secondaryCategoryId;
                String categoryId2 = this.categoryId;
                PlaylistCacheRepository playlistCacheRepository2 = this.repository;
                if (!StringsKt.isBlank(credentialId2) && !StringsKt.isBlank(secondaryCategoryId2) && !secondaryCategoryId2.equals(categoryId2)) {
                    VodStreamDao vodStreamDao = playlistCacheRepository2.vodStreamDao;
                    String scopedCategoryId2 = credentialId2 + "::" + secondaryCategoryId2;
                    vodStreamDao.getClass();
                    TreeMap treeMap4 = RoomSQLiteQuery.queryPool;
                    // Binds follow the live case: categoryId, secondary id, categoryId, scoped id,
                    // credential id.
                    RoomSQLiteQuery roomSqlQuery4 = RoomSQLiteQuery.acquire("SELECT * FROM vod_streams WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC", 5);
                    roomSqlQuery4.bindString(1, categoryId2);
                    roomSqlQuery4.bindString(2, secondaryCategoryId2);
                    roomSqlQuery4.bindString(3, categoryId2);
                    roomSqlQuery4.bindString(4, scopedCategoryId2);
                    roomSqlQuery4.bindString(5, credentialId2);
                    String[] strArr4 = {"vod_streams"};
                    // Unlike the live branches, the DAO's database is cast to
                    // PlaylistCacheDatabase_Impl here, so a database of another class would raise
                    // ClassCastException.
                    vodPagingSource = new CursorPagingSource(roomSqlQuery4, (PlaylistCacheDatabase_Impl) vodStreamDao.database, strArr4, 8);
                } else if (!StringsKt.isBlank(credentialId2)) {
                    VodStreamDao vodStreamDao2 = playlistCacheRepository2.vodStreamDao;
                    vodStreamDao2.getClass();
                    TreeMap treeMap5 = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery roomSqlQuery5 = RoomSQLiteQuery.acquire("SELECT * FROM vod_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC", 3);
                    roomSqlQuery5.bindString(1, categoryId2);
                    roomSqlQuery5.bindString(2, categoryId2);
                    roomSqlQuery5.bindString(3, credentialId2);
                    String[] strArr5 = {"vod_streams"};
                    vodPagingSource = new CursorPagingSource(roomSqlQuery5, (PlaylistCacheDatabase_Impl) vodStreamDao2.database, strArr5, 7);
                } else {
                    VodStreamDao vodStreamDao3 = playlistCacheRepository2.vodStreamDao;
                    vodStreamDao3.getClass();
                    TreeMap treeMap6 = RoomSQLiteQuery.queryPool;
                    // With a blank credential id, as in the live fallback, the result spans every
                    // credential.
                    RoomSQLiteQuery roomSqlQuery6 = RoomSQLiteQuery.acquire("SELECT * FROM vod_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC", 2);
                    roomSqlQuery6.bindString(1, categoryId2);
                    roomSqlQuery6.bindString(2, categoryId2);
                    String[] strArr6 = {"vod_streams"};
                    vodPagingSource = new CursorPagingSource(roomSqlQuery6, (PlaylistCacheDatabase_Impl) vodStreamDao3.database, strArr6, 6);
                }
                return vodPagingSource;
        }
    }
}
