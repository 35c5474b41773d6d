/*
 * Builds an Orma UPDATE on the Song table. Setter methods record new column values in the
 * inherited contents map, and condition methods add WHERE clauses that pick which rows change.
 * Every method returns the updater so calls chain: downloadStatus(2).songIdEq("a1") sets
 * download_status to 2 on rows whose song_id is "a1". Setters and conditions may be called in any
 * order, because values and conditions are stored apart until the inherited Orma code runs the
 * update. Setters name columns by literal backtick-quoted strings, while conditions take their
 * column objects from the schema field.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class Song_Updater extends Updater<Song, Song_Updater> {

    /**
     * Column definitions for the Song table; only the condition methods read it, passing its
     * columns to where, in and whereBetween.
     */
    final Song_Schema schema;

    /**
     * Starts a fresh updater on a connection; every later condition uses the schema given here.
     */
    public Song_Updater(OrmaConnection conn, Song_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source updater so the copy
     * targets the same table.
     */
    public Song_Updater(Song_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds an updater from a relation and takes its schema, so conditions resolve against the
     * same Song columns.
     */
    public Song_Updater(Song_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Song_Updater clone() {
        return new Song_Updater(this);
    }

    @NonNull
    @Override
    public Song_Schema getSchema() {
        return schema;
    }

    
    public Song_Updater songIdExt(@NonNull String value) {
        contents.put("`song_id_ext`", value);
        return this;
    }

    
    public Song_Updater title(@NonNull String value) {
        contents.put("`title`", value);
        return this;
    }

    
    /**
     * A null argument is written with putNull, so the update sets artist to SQL NULL instead of
     * leaving it untouched; uploader, cover, karaoke and lyric setters repeat this pattern.
     */
    public Song_Updater artist(@Nullable String value) {
        if (value == null) {
            contents.putNull("`artist`");
        } else {
            contents.put("`artist`", value);
        }
        return this;
    }

    
    public Song_Updater uploader(@Nullable String value) {
        if (value == null) {
            contents.putNull("`uploader`");
        } else {
            contents.put("`uploader`", value);
        }
        return this;
    }

    
    public Song_Updater fileUrl(@NonNull String value) {
        contents.put("`fileUrl`", value);
        return this;
    }

    
    public Song_Updater shareUri(@NonNull String value) {
        contents.put("`share_uri`", value);
        return this;
    }

    
    /**
     * Calling a setter twice for the same column keeps only the last value, because both calls put
     * under the same key.
     */
    public Song_Updater copyrightType(int value) {
        contents.put("`copyright_type`", value);
        return this;
    }

    
    public Song_Updater coverURL(@Nullable String value) {
        if (value == null) {
            contents.putNull("`cover_url`");
        } else {
            contents.put("`cover_url`", value);
        }
        return this;
    }

    
    public Song_Updater coverPath(@Nullable String value) {
        if (value == null) {
            contents.putNull("`cover_path`");
        } else {
            contents.put("`cover_path`", value);
        }
        return this;
    }

    
    public Song_Updater karaokeStr(@Nullable String value) {
        if (value == null) {
            contents.putNull("`karaoke_str`");
        } else {
            contents.put("`karaoke_str`", value);
        }
        return this;
    }

    
    public Song_Updater lyricURL(@Nullable String value) {
        if (value == null) {
            contents.putNull("`lyric_url`");
        } else {
            contents.put("`lyric_url`", value);
        }
        return this;
    }

    
    public Song_Updater lyricStr(@Nullable String value) {
        if (value == null) {
            contents.putNull("`lyric_str`");
        } else {
            contents.put("`lyric_str`", value);
        }
        return this;
    }

    
    public Song_Updater downloadPath(@NonNull String value) {
        contents.put("`download_path`", value);
        return this;
    }

    
    public Song_Updater downloadTimestamp(long value) {
        contents.put("`download_timestamp`", value);
        return this;
    }

    
    public Song_Updater downloadStatus(int value) {
        contents.put("`download_status`", value);
        return this;
    }

    
    public Song_Updater downloadSoFarBytes(long value) {
        contents.put("`download_so_far_bytes`", value);
        return this;
    }

    
    public Song_Updater downloadTotalBytes(long value) {
        contents.put("`download_total_bytes`", value);
        return this;
    }

    
    public Song_Updater songId(@NonNull String value) {
        contents.put("`song_id`", value);
        return this;
    }

    
    /**
     * Each condition passes a schema column, an SQL operator and the value to where, and chained
     * conditions are ANDed: downloadTimestampGe(100).downloadTimestampLt(200) limits the update to
     * timestamps 100 through 199.
     */
    public Song_Updater downloadTimestampEq(long value) {
        return where(schema.downloadTimestamp, "=", value);
    }

    
    public Song_Updater downloadTimestampNotEq(long value) {
        return where(schema.downloadTimestamp, "<>", value);
    }

    
    /**
     * in(false, ...) builds an IN list of the given values and in(true, ...) builds its NOT IN
     * form; the flag has the same meaning in every In/NotIn pair below.
     */
    public Song_Updater downloadTimestampIn(@NonNull Collection<Long> value) {
        return in(false, schema.downloadTimestamp, value);
    }

    
    public Song_Updater downloadTimestampNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.downloadTimestamp, value);
    }

    
    /**
     * Varargs overloads wrap the array with Arrays.asList and forward to the Collection form, so
     * both spellings build the same clause.
     */
    public final Song_Updater downloadTimestampIn(@NonNull Long... value) {
        return downloadTimestampIn(Arrays.asList(value));
    }

    
    public final Song_Updater downloadTimestampNotIn(@NonNull Long... value) {
        return downloadTimestampNotIn(Arrays.asList(value));
    }

    
    public Song_Updater downloadTimestampLt(long value) {
        return where(schema.downloadTimestamp, "<", value);
    }

    
    public Song_Updater downloadTimestampLe(long value) {
        return where(schema.downloadTimestamp, "<=", value);
    }

    
    public Song_Updater downloadTimestampGt(long value) {
        return where(schema.downloadTimestamp, ">", value);
    }

    
    public Song_Updater downloadTimestampGe(long value) {
        return where(schema.downloadTimestamp, ">=", value);
    }

    
    /**
     * BETWEEN includes both ends: downloadTimestampBetween(10, 20) matches 10, 15 and 20. The left
     * value must be the lower bound, or no row matches.
     */
    public Song_Updater downloadTimestampBetween(long left, long right) {
        return whereBetween(schema.downloadTimestamp, left, right);
    }

    
    /**
     * Compares the stored int directly: downloadStatusNotEq(3) matches rows with status 1 or 5 but
     * not 3.
     */
    public Song_Updater downloadStatusEq(int value) {
        return where(schema.downloadStatus, "=", value);
    }

    
    public Song_Updater downloadStatusNotEq(int value) {
        return where(schema.downloadStatus, "<>", value);
    }

    
    public Song_Updater downloadStatusIn(@NonNull Collection<Integer> value) {
        return in(false, schema.downloadStatus, value);
    }

    
    public Song_Updater downloadStatusNotIn(@NonNull Collection<Integer> value) {
        return in(true, schema.downloadStatus, value);
    }

    
    public final Song_Updater downloadStatusIn(@NonNull Integer... value) {
        return downloadStatusIn(Arrays.asList(value));
    }

    
    public final Song_Updater downloadStatusNotIn(@NonNull Integer... value) {
        return downloadStatusNotIn(Arrays.asList(value));
    }

    
    public Song_Updater downloadStatusLt(int value) {
        return where(schema.downloadStatus, "<", value);
    }

    
    public Song_Updater downloadStatusLe(int value) {
        return where(schema.downloadStatus, "<=", value);
    }

    
    public Song_Updater downloadStatusGt(int value) {
        return where(schema.downloadStatus, ">", value);
    }

    
    public Song_Updater downloadStatusGe(int value) {
        return where(schema.downloadStatus, ">=", value);
    }

    
    /**
     * downloadStatusBetween(1, 3) covers statuses 1, 2 and 3.
     */
    public Song_Updater downloadStatusBetween(int left, int right) {
        return whereBetween(schema.downloadStatus, left, right);
    }

    
    /**
     * Byte-count conditions let an update target rows by download progress:
     * downloadSoFarBytesLt(1024) selects rows with fewer than 1024 bytes recorded.
     */
    public Song_Updater downloadSoFarBytesEq(long value) {
        return where(schema.downloadSoFarBytes, "=", value);
    }

    
    public Song_Updater downloadSoFarBytesNotEq(long value) {
        return where(schema.downloadSoFarBytes, "<>", value);
    }

    
    public Song_Updater downloadSoFarBytesIn(@NonNull Collection<Long> value) {
        return in(false, schema.downloadSoFarBytes, value);
    }

    
    public Song_Updater downloadSoFarBytesNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.downloadSoFarBytes, value);
    }

    
    public final Song_Updater downloadSoFarBytesIn(@NonNull Long... value) {
        return downloadSoFarBytesIn(Arrays.asList(value));
    }

    
    public final Song_Updater downloadSoFarBytesNotIn(@NonNull Long... value) {
        return downloadSoFarBytesNotIn(Arrays.asList(value));
    }

    
    public Song_Updater downloadSoFarBytesLt(long value) {
        return where(schema.downloadSoFarBytes, "<", value);
    }

    
    public Song_Updater downloadSoFarBytesLe(long value) {
        return where(schema.downloadSoFarBytes, "<=", value);
    }

    
    public Song_Updater downloadSoFarBytesGt(long value) {
        return where(schema.downloadSoFarBytes, ">", value);
    }

    
    public Song_Updater downloadSoFarBytesGe(long value) {
        return where(schema.downloadSoFarBytes, ">=", value);
    }

    
    public Song_Updater downloadSoFarBytesBetween(long left, long right) {
        return whereBetween(schema.downloadSoFarBytes, left, right);
    }

    
    public Song_Updater songIdEq(@NonNull String value) {
        return where(schema.songId, "=", value);
    }

    
    public Song_Updater songIdNotEq(@NonNull String value) {
        return where(schema.songId, "<>", value);
    }

    
    public Song_Updater songIdIn(@NonNull Collection<String> value) {
        return in(false, schema.songId, value);
    }

    
    public Song_Updater songIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.songId, value);
    }

    
    public final Song_Updater songIdIn(@NonNull String... value) {
        return songIdIn(Arrays.asList(value));
    }

    
    public final Song_Updater songIdNotIn(@NonNull String... value) {
        return songIdNotIn(Arrays.asList(value));
    }

    
    /**
     * Ordering on song_id is textual, not numeric. Under SQLite's default binary collation "10"
     * sorts before "9", so songIdLt("9") also matches "10".
     */
    public Song_Updater songIdLt(@NonNull String value) {
        return where(schema.songId, "<", value);
    }

    
    public Song_Updater songIdLe(@NonNull String value) {
        return where(schema.songId, "<=", value);
    }

    
    public Song_Updater songIdGt(@NonNull String value) {
        return where(schema.songId, ">", value);
    }

    
    public Song_Updater songIdGe(@NonNull String value) {
        // song_id has no Between helper here, so a range needs songIdGe and songIdLe chained.
        return where(schema.songId, ">=", value);
    }
}
