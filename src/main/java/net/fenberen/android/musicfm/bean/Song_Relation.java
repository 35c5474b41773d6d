package net.fenberen.android.musicfm.bean;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation to execute complex SELECT/UPDATE/DELETE statements
 */
public class Song_Relation extends Relation<Song, Song_Relation> {

    /**
     * Column handles used by every condition, update and ordering in this class. Both constructors
     * set it.
     */
    final Song_Schema schema;


    public Song_Relation(OrmaConnection conn, Song_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(). The schema reference is shared with the source relation,
     * not duplicated.
     */
    public Song_Relation(Song_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Song_Relation clone() {
        return new Song_Relation(this);
    }

    @NonNull
    @Override
    public Song_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the song again by songId alone. The given model is used only for that field and is not
     * changed; the result comes from a fresh query.
     */
    @CheckResult
    @NonNull
    public Song reload(@NonNull  Song model) {
        return selector().songIdEq(model.songId).value();
    }

    /**
     * Writes model as one row keyed by songId. It first runs an UPDATE on every row with that
     * songId, and runs an INSERT only if none matched. Nothing here opens a transaction, so the
     * two steps are atomic only when the caller already runs inside one.
     */
    @NonNull
    @Override
    public  Song upsertWithoutTransaction(@NonNull  Song model) {
        // The same values feed both the UPDATE and the INSERT, so every column must be put here,
        // including song_id itself. A column left out would keep its old value on the update path
        // and get its default on the insert path.
        final ContentValues values = new ContentValues();

        // Keys are backtick-quoted column names. They must match the columns of Song_Schema for
        // both the update and the insert.
        values.put("`song_id_ext`", model.songIdExt);
        values.put("`title`", model.getTitle());
        values.put("`artist`", model.artist != null ? model.artist : null );
        values.put("`uploader`", model.uploader != null ? model.uploader : null );
        values.put("`fileUrl`", model.getFileUrl());
        values.put("`share_uri`", model.shareUri);
        values.put("`copyright_type`", model.copyrightType);
        values.put("`cover_url`", model.coverURL != null ? model.coverURL : null );
        values.put("`cover_path`", model.coverPath != null ? model.coverPath : null );
        values.put("`karaoke_str`", model.getKaraokeStr() != null ? model.getKaraokeStr() : null );
        values.put("`lyric_url`", model.lyricURL != null ? model.lyricURL : null );
        values.put("`lyric_str`", model.getLyricStr() != null ? model.getLyricStr() : null );
        values.put("`download_path`", model.getDownloadPath());
        values.put("`download_timestamp`", model.downloadTimestamp);
        values.put("`download_status`", model.downloadStatus);
        values.put("`download_so_far_bytes`", model.downloadSoFarBytes);
        values.put("`download_total_bytes`", model.downloadTotalBytes);
        // song_id is also the match key of the update below, so on the update path it is rewritten
        // with the value it already holds.
        values.put("`song_id`", model.songId);

        // updated counts the matched rows. If several rows share this songId, all of them receive
        // these values, and the re-read below returns one of them.
        final int updated = updater()
                .songIdEq(model.songId)
                .putAll(values)
                .execute();

        // The row is read back instead of returning model, so the caller gets the values as they
        // were stored.
        if (updated != 0) {
            return selector().songIdEq(model.songId).value();
        }
        else {
            // Reached only when no row with this songId exists.
            long id = conn.insert(
                    schema,
                    values,
                    0
            );
            // The lookup uses the rowid that insert returned, not songId, so the result is the row
            // just written.
            return conn.findByRowId(schema, id);
        }
    }

    @NonNull
    @Override
    public Song_Selector selector() {
        return new Song_Selector(this);
    }

    @NonNull
    @Override
    public Song_Updater updater() {
        return new Song_Updater(this);
    }

    @NonNull
    @Override
    public Song_Deleter deleter() {
        return new Song_Deleter(this);
    }

    /**
     * "download_timestamp" = ?
     * @param downloadTimestamp Bind parameter
     */
    public Song_Relation downloadTimestampEq(long downloadTimestamp) {
        // where takes the column handle, the SQL operator and the value. The value is passed as a
        // bind parameter and is not spliced into the SQL text.
        return where(schema.downloadTimestamp, "=", downloadTimestamp);
    }

    /**
     * "download_timestamp" <> ?
     * @param downloadTimestamp Bind parameter
     */
    public Song_Relation downloadTimestampNotEq(long downloadTimestamp) {
        return where(schema.downloadTimestamp, "<>", downloadTimestamp);
    }

    /**
     * "download_timestamp" IN (?)
     * @param downloadTimestamps Bind parameters
     */
    public Song_Relation downloadTimestampIn(@NonNull  Collection<Long> downloadTimestamps) {
        // The first argument to in picks IN when false and NOT IN when true. The varargs overloads
        // below all end up in these Collection forms.
        return in(false, schema.downloadTimestamp, downloadTimestamps);
    }

    /**
     * "download_timestamp" NOT IN (?)
     *
     * @param downloadTimestamps Bind parameters
     */
    public Song_Relation downloadTimestampNotIn(@NonNull  Collection<Long> downloadTimestamps) {
        return in(true, schema.downloadTimestamp, downloadTimestamps);
    }

    /**
     * "download_timestamp" IN (?)
     * @param downloadTimestamps Bind parameters
     */
    public final Song_Relation downloadTimestampIn(@NonNull  Long... downloadTimestamps) {
        // The varargs form wraps the array with Arrays.asList and hands it to the Collection
        // overload, so the two forms build the same condition.
        return downloadTimestampIn(Arrays.asList(downloadTimestamps));
    }

    /**
     * "download_timestamp" NOT IN (?)
     *
     * @param downloadTimestamps Bind parameters
     */
    public final Song_Relation downloadTimestampNotIn(@NonNull  Long... downloadTimestamps) {
        return downloadTimestampNotIn(Arrays.asList(downloadTimestamps));
    }

    /**
     * "download_timestamp" < ?
     * @param downloadTimestamp Bind parameter
     */
    public Song_Relation downloadTimestampLt(long downloadTimestamp) {
        return where(schema.downloadTimestamp, "<", downloadTimestamp);
    }

    /**
     * "download_timestamp" <= ?
     * @param downloadTimestamp Bind parameter
     */
    public Song_Relation downloadTimestampLe(long downloadTimestamp) {
        return where(schema.downloadTimestamp, "<=", downloadTimestamp);
    }

    /**
     * "download_timestamp" > ?
     * @param downloadTimestamp Bind parameter
     */
    public Song_Relation downloadTimestampGt(long downloadTimestamp) {
        return where(schema.downloadTimestamp, ">", downloadTimestamp);
    }

    /**
     * "download_timestamp" >= ?
     * @param downloadTimestamp Bind parameter
     */
    public Song_Relation downloadTimestampGe(long downloadTimestamp) {
        return where(schema.downloadTimestamp, ">=", downloadTimestamp);
    }

    /**
     * "download_timestamp" BETWEEN x AND y
     *
     * @param x
     * @param y
     */
    public Song_Relation downloadTimestampBetween(long x, long y) {
        // SQL BETWEEN includes both ends. For example, x = 10 and y = 20 matches 10, 15 and 20,
        // while x = 20 and y = 10 matches nothing.
        return whereBetween(schema.downloadTimestamp, x, y);
    }

    /**
     * "download_status" = ?
     * @param downloadStatus Bind parameter
     */
    public Song_Relation downloadStatusEq(int downloadStatus) {
        return where(schema.downloadStatus, "=", downloadStatus);
    }

    /**
     * "download_status" <> ?
     * @param downloadStatus Bind parameter
     */
    public Song_Relation downloadStatusNotEq(int downloadStatus) {
        return where(schema.downloadStatus, "<>", downloadStatus);
    }

    /**
     * "download_status" IN (?)
     * @param downloadStatuss Bind parameters
     */
    public Song_Relation downloadStatusIn(@NonNull  Collection<Integer> downloadStatuss) {
        // Same IN and NOT IN pattern as for download_timestamp, with Integer values for the int
        // column.
        return in(false, schema.downloadStatus, downloadStatuss);
    }

    /**
     * "download_status" NOT IN (?)
     *
     * @param downloadStatuss Bind parameters
     */
    public Song_Relation downloadStatusNotIn(@NonNull  Collection<Integer> downloadStatuss) {
        return in(true, schema.downloadStatus, downloadStatuss);
    }

    /**
     * "download_status" IN (?)
     * @param downloadStatuss Bind parameters
     */
    public final Song_Relation downloadStatusIn(@NonNull  Integer... downloadStatuss) {
        return downloadStatusIn(Arrays.asList(downloadStatuss));
    }

    /**
     * "download_status" NOT IN (?)
     *
     * @param downloadStatuss Bind parameters
     */
    public final Song_Relation downloadStatusNotIn(@NonNull  Integer... downloadStatuss) {
        return downloadStatusNotIn(Arrays.asList(downloadStatuss));
    }

    /**
     * "download_status" < ?
     * @param downloadStatus Bind parameter
     */
    public Song_Relation downloadStatusLt(int downloadStatus) {
        return where(schema.downloadStatus, "<", downloadStatus);
    }

    /**
     * "download_status" <= ?
     * @param downloadStatus Bind parameter
     */
    public Song_Relation downloadStatusLe(int downloadStatus) {
        return where(schema.downloadStatus, "<=", downloadStatus);
    }

    /**
     * "download_status" > ?
     * @param downloadStatus Bind parameter
     */
    public Song_Relation downloadStatusGt(int downloadStatus) {
        return where(schema.downloadStatus, ">", downloadStatus);
    }

    /**
     * "download_status" >= ?
     * @param downloadStatus Bind parameter
     */
    public Song_Relation downloadStatusGe(int downloadStatus) {
        return where(schema.downloadStatus, ">=", downloadStatus);
    }

    /**
     * "download_status" BETWEEN x AND y
     *
     * @param x
     * @param y
     */
    public Song_Relation downloadStatusBetween(int x, int y) {
        return whereBetween(schema.downloadStatus, x, y);
    }

    /**
     * "download_so_far_bytes" = ?
     * @param downloadSoFarBytes Bind parameter
     */
    public Song_Relation downloadSoFarBytesEq(long downloadSoFarBytes) {
        return where(schema.downloadSoFarBytes, "=", downloadSoFarBytes);
    }

    /**
     * "download_so_far_bytes" <> ?
     * @param downloadSoFarBytes Bind parameter
     */
    public Song_Relation downloadSoFarBytesNotEq(long downloadSoFarBytes) {
        return where(schema.downloadSoFarBytes, "<>", downloadSoFarBytes);
    }

    /**
     * "download_so_far_bytes" IN (?)
     * @param downloadSoFarBytess Bind parameters
     */
    public Song_Relation downloadSoFarBytesIn(@NonNull  Collection<Long> downloadSoFarBytess) {
        return in(false, schema.downloadSoFarBytes, downloadSoFarBytess);
    }

    /**
     * "download_so_far_bytes" NOT IN (?)
     *
     * @param downloadSoFarBytess Bind parameters
     */
    public Song_Relation downloadSoFarBytesNotIn(@NonNull  Collection<Long> downloadSoFarBytess) {
        return in(true, schema.downloadSoFarBytes, downloadSoFarBytess);
    }

    /**
     * "download_so_far_bytes" IN (?)
     * @param downloadSoFarBytess Bind parameters
     */
    public final Song_Relation downloadSoFarBytesIn(@NonNull  Long... downloadSoFarBytess) {
        return downloadSoFarBytesIn(Arrays.asList(downloadSoFarBytess));
    }

    /**
     * "download_so_far_bytes" NOT IN (?)
     *
     * @param downloadSoFarBytess Bind parameters
     */
    public final Song_Relation downloadSoFarBytesNotIn(@NonNull  Long... downloadSoFarBytess) {
        return downloadSoFarBytesNotIn(Arrays.asList(downloadSoFarBytess));
    }

    /**
     * "download_so_far_bytes" < ?
     * @param downloadSoFarBytes Bind parameter
     */
    public Song_Relation downloadSoFarBytesLt(long downloadSoFarBytes) {
        return where(schema.downloadSoFarBytes, "<", downloadSoFarBytes);
    }

    /**
     * "download_so_far_bytes" <= ?
     * @param downloadSoFarBytes Bind parameter
     */
    public Song_Relation downloadSoFarBytesLe(long downloadSoFarBytes) {
        return where(schema.downloadSoFarBytes, "<=", downloadSoFarBytes);
    }

    /**
     * "download_so_far_bytes" > ?
     * @param downloadSoFarBytes Bind parameter
     */
    public Song_Relation downloadSoFarBytesGt(long downloadSoFarBytes) {
        return where(schema.downloadSoFarBytes, ">", downloadSoFarBytes);
    }

    /**
     * "download_so_far_bytes" >= ?
     * @param downloadSoFarBytes Bind parameter
     */
    public Song_Relation downloadSoFarBytesGe(long downloadSoFarBytes) {
        return where(schema.downloadSoFarBytes, ">=", downloadSoFarBytes);
    }

    /**
     * "download_so_far_bytes" BETWEEN x AND y
     *
     * @param x
     * @param y
     */
    public Song_Relation downloadSoFarBytesBetween(long x, long y) {
        return whereBetween(schema.downloadSoFarBytes, x, y);
    }

    /**
     * "song_id" = ?
     * @param songId Bind parameter
     */
    public Song_Relation songIdEq(@NonNull  String songId) {
        // songId is the key used by reload and upsertWithoutTransaction. An equality condition
        // here is what identifies one song row.
        return where(schema.songId, "=", songId);
    }

    /**
     * "song_id" <> ?
     * @param songId Bind parameter
     */
    public Song_Relation songIdNotEq(@NonNull  String songId) {
        return where(schema.songId, "<>", songId);
    }

    /**
     * "song_id" IN (?)
     * @param songIds Bind parameters
     */
    public Song_Relation songIdIn(@NonNull  Collection<String> songIds) {
        return in(false, schema.songId, songIds);
    }

    /**
     * "song_id" NOT IN (?)
     *
     * @param songIds Bind parameters
     */
    public Song_Relation songIdNotIn(@NonNull  Collection<String> songIds) {
        return in(true, schema.songId, songIds);
    }

    /**
     * "song_id" IN (?)
     * @param songIds Bind parameters
     */
    public final Song_Relation songIdIn(@NonNull  String... songIds) {
        return songIdIn(Arrays.asList(songIds));
    }

    /**
     * "song_id" NOT IN (?)
     *
     * @param songIds Bind parameters
     */
    public final Song_Relation songIdNotIn(@NonNull  String... songIds) {
        return songIdNotIn(Arrays.asList(songIds));
    }

    /**
     * "song_id" < ?
     * @param songId Bind parameter
     */
    public Song_Relation songIdLt(@NonNull  String songId) {
        return where(schema.songId, "<", songId);
    }

    /**
     * "song_id" <= ?
     * @param songId Bind parameter
     */
    public Song_Relation songIdLe(@NonNull  String songId) {
        return where(schema.songId, "<=", songId);
    }

    /**
     * "song_id" > ?
     * @param songId Bind parameter
     */
    public Song_Relation songIdGt(@NonNull  String songId) {
        return where(schema.songId, ">", songId);
    }

    /**
     * "song_id" >= ?
     * @param songId Bind parameter
     */
    public Song_Relation songIdGe(@NonNull  String songId) {
        return where(schema.songId, ">=", songId);
    }

    /**
     * ORDER BY "download_timestamp" ASC
     *
     */
    public Song_Relation orderByDownloadTimestampAsc() {
        return orderBy(schema.downloadTimestamp.orderInAscending());
    }

    /**
     * ORDER BY "download_timestamp" DESC
     *
     */
    public Song_Relation orderByDownloadTimestampDesc() {
        return orderBy(schema.downloadTimestamp.orderInDescending());
    }

    /**
     * ORDER BY "download_status" ASC
     *
     */
    public Song_Relation orderByDownloadStatusAsc() {
        return orderBy(schema.downloadStatus.orderInAscending());
    }

    /**
     * ORDER BY "download_status" DESC
     *
     */
    public Song_Relation orderByDownloadStatusDesc() {
        return orderBy(schema.downloadStatus.orderInDescending());
    }

    /**
     * ORDER BY "download_so_far_bytes" ASC
     *
     */
    public Song_Relation orderByDownloadSoFarBytesAsc() {
        return orderBy(schema.downloadSoFarBytes.orderInAscending());
    }

    /**
     * ORDER BY "download_so_far_bytes" DESC
     *
     */
    public Song_Relation orderByDownloadSoFarBytesDesc() {
        return orderBy(schema.downloadSoFarBytes.orderInDescending());
    }

    /**
     * ORDER BY "song_id" ASC
     *
     */
    public Song_Relation orderBySongIdAsc() {
        return orderBy(schema.songId.orderInAscending());
    }

    /**
     * ORDER BY "song_id" DESC
     *
     */
    public Song_Relation orderBySongIdDesc() {
        return orderBy(schema.songId.orderInDescending());
    }
}
