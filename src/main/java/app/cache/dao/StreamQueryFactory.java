package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import K3.RoomSQLiteQuery;
import N7.Function0;

import java.util.TreeMap;

/**
 * Builds a paging source over the visible rows of one table. Type 0 reads live_streams and any
 * other type reads vod_streams. Each table has three query shapes, picked by the same conditions.
 */
public final class StreamQueryFactory implements Function0 {
    public final int type;
    public final String credentialId;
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
                // The widest query runs only when credentialId and secondaryCategoryId both pass
                // the I0 checks and the secondary id differs from categoryId. Otherwise the second
                // category would only repeat the first.
                if (!c9.n_2.I0(credentialId) && !c9.n_2.I0(secondaryCategoryId) && !secondaryCategoryId.equals(categoryId)) {
                    ChannelDao channelDao = playlistCacheRepository.liveStreamDao;
                    // Example: credentialId "c1" and secondaryCategoryId "42" give "c1::42". This
                    // is matched against categoryId on rows that have no userCategoryId.
                    String scopedCategoryId = credentialId + "::" + secondaryCategoryId;
                    channelDao.getClass();
                    TreeMap treeMap = RoomSQLiteQuery.queryPool;
                    // The count passed with the SQL must equal its placeholder count. The bind
                    // order is: 1 and 3 categoryId, 2 secondaryCategoryId, 4 the scoped id, 5
                    // credentialId.
                    RoomSQLiteQuery roomSqlQuery = S7.F_2.j("SELECT * FROM live_streams WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC, num ASC, streamId ASC", 5);
                    roomSqlQuery.M(categoryId, 1);
                    roomSqlQuery.M(secondaryCategoryId, 2);
                    roomSqlQuery.M(categoryId, 3);
                    roomSqlQuery.M(scopedCategoryId, 4);
                    roomSqlQuery.M(credentialId, 5);
                    String[] strArr = {"live_streams"};
                    livePagingSource = new CursorPagingSource(roomSqlQuery, channelDao.database, strArr, 1);
                } else if (!c9.n_2.I0(credentialId)) {
                    ChannelDao channelDao2 = playlistCacheRepository.liveStreamDao;
                    channelDao2.getClass();
                    TreeMap treeMap2 = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery roomSqlQuery2 = S7.F_2.j("SELECT * FROM live_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC, num ASC, streamId ASC", 3);
                    roomSqlQuery2.M(categoryId, 1);
                    roomSqlQuery2.M(categoryId, 2);
                    roomSqlQuery2.M(credentialId, 3);
                    String[] strArr2 = {"live_streams"};
                    livePagingSource = new CursorPagingSource(roomSqlQuery2, channelDao2.database, strArr2, 2);
                } else {
                    ChannelDao channelDao3 = playlistCacheRepository.liveStreamDao;
                    channelDao3.getClass();
                    TreeMap treeMap3 = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery roomSqlQuery3 = S7.F_2.j("SELECT * FROM live_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC, num ASC, streamId ASC", 2);
                    roomSqlQuery3.M(categoryId, 1);
                    roomSqlQuery3.M(categoryId, 2);
                    String[] strArr3 = {"live_streams"};
                    livePagingSource = new CursorPagingSource(roomSqlQuery3, channelDao3.database, strArr3, 0);
                }
                return livePagingSource;
            default:
                String credentialId2 = this.credentialId;
                String secondaryCategoryId2 = this.secondaryCategoryId;
                String categoryId2 = this.categoryId;
                PlaylistCacheRepository playlistCacheRepository2 = this.repository;
                if (!c9.n_2.I0(credentialId2) && !c9.n_2.I0(secondaryCategoryId2) && !secondaryCategoryId2.equals(categoryId2)) {
                    VodStreamDao vodStreamDao = playlistCacheRepository2.vodStreamDao;
                    String scopedCategoryId2 = credentialId2 + "::" + secondaryCategoryId2;
                    vodStreamDao.getClass();
                    TreeMap treeMap4 = RoomSQLiteQuery.queryPool;
                    // Unlike live_streams, vod rows are ordered by sortOrder alone, so rows with
                    // equal sortOrder come back in no fixed order.
                    RoomSQLiteQuery roomSqlQuery4 = S7.F_2.j("SELECT * FROM vod_streams WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC", 5);
                    roomSqlQuery4.M(categoryId2, 1);
                    roomSqlQuery4.M(secondaryCategoryId2, 2);
                    roomSqlQuery4.M(categoryId2, 3);
                    roomSqlQuery4.M(scopedCategoryId2, 4);
                    roomSqlQuery4.M(credentialId2, 5);
                    String[] strArr4 = {"vod_streams"};
                    vodPagingSource = new CursorPagingSource(roomSqlQuery4, (PlaylistCacheDatabase_Impl) vodStreamDao.database, strArr4, 8);
                } else if (!c9.n_2.I0(credentialId2)) {
                    VodStreamDao vodStreamDao2 = playlistCacheRepository2.vodStreamDao;
                    vodStreamDao2.getClass();
                    TreeMap treeMap5 = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery roomSqlQuery5 = S7.F_2.j("SELECT * FROM vod_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC", 3);
                    roomSqlQuery5.M(categoryId2, 1);
                    roomSqlQuery5.M(categoryId2, 2);
                    roomSqlQuery5.M(credentialId2, 3);
                    String[] strArr5 = {"vod_streams"};
                    vodPagingSource = new CursorPagingSource(roomSqlQuery5, (PlaylistCacheDatabase_Impl) vodStreamDao2.database, strArr5, 7);
                } else {
                    VodStreamDao vodStreamDao3 = playlistCacheRepository2.vodStreamDao;
                    vodStreamDao3.getClass();
                    TreeMap treeMap6 = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery roomSqlQuery6 = S7.F_2.j("SELECT * FROM vod_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC", 2);
                    roomSqlQuery6.M(categoryId2, 1);
                    roomSqlQuery6.M(categoryId2, 2);
                    String[] strArr6 = {"vod_streams"};
                    vodPagingSource = new CursorPagingSource(roomSqlQuery6, (PlaylistCacheDatabase_Impl) vodStreamDao3.database, strArr6, 6);
                }
                return vodPagingSource;
        }
    }
}
