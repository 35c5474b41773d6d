/*
 * Builds conditions for deleting rows of the song table, with one method per comparison on four
 * columns: downloadTimestamp, downloadStatus, downloadSoFarBytes and songId. Each method gives the
 * Orma Deleter base a column from the shared Song_Schema, an operator and values, then returns the
 * Song_Deleter it gets back, so calls can be chained. Copies made from another deleter or from a
 * Song_Relation take that object's schema, and clone goes through the copy constructor.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typesafe DELETE builder for the Song table.
 */
public class Song_Deleter
        extends Deleter<Song, Song_Deleter>
{
    /**
     * Column descriptors that every condition method reads; set once in each constructor.
     */
    final Song_Schema schema;

    public Song_Deleter(OrmaConnection conn, Song_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies base state through super and takes the source deleter's schema.
     */
    public Song_Deleter(Song_Deleter other)
    {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts from the given relation and takes its schema, so a selection built on Song_Relation
     * can become a delete.
     */
    public Song_Deleter(Song_Relation other)
    {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Song_Deleter clone()
    {
        return new Song_Deleter(this);
    }

    @NonNull
    @Override
    public Song_Schema getSchema()
    {
        return schema;
    }

    public Song_Deleter downloadTimestampEq(long value)
    {
        return where(schema.downloadTimestamp, "=", value);
    }

    public Song_Deleter downloadTimestampNotEq(long value)
    {
        return where(schema.downloadTimestamp, "<>", value);
    }

    public Song_Deleter downloadTimestampIn(@NonNull Collection<Long> values)
    {
        // The boolean passed to in chooses negation: false here for the plain match, true in the
        // NotIn twin below.
        return in(false, schema.downloadTimestamp, values);
    }

    public Song_Deleter downloadTimestampNotIn(@NonNull Collection<Long> values)
    {
        return in(true, schema.downloadTimestamp, values);
    }

    /**
     * Varargs forms wrap the values with Arrays.asList and reuse the Collection overload, e.g.
     * downloadTimestampIn(1L, 2L) matches against the list [1, 2].
     */
    public final Song_Deleter downloadTimestampIn(@NonNull Long... values)
    {
        return downloadTimestampIn(Arrays.asList(values));
    }

    public final Song_Deleter downloadTimestampNotIn(@NonNull Long... values)
    {
        return downloadTimestampNotIn(Arrays.asList(values));
    }

    public Song_Deleter downloadTimestampLt(long value)
    {
        return where(schema.downloadTimestamp, "<", value);
    }

    public Song_Deleter downloadTimestampLe(long value)
    {
        return where(schema.downloadTimestamp, "<=", value);
    }

    public Song_Deleter downloadTimestampGt(long value)
    {
        return where(schema.downloadTimestamp, ">", value);
    }

    public Song_Deleter downloadTimestampGe(long value)
    {
        return where(schema.downloadTimestamp, ">=", value);
    }

    public Song_Deleter downloadTimestampBetween(long lower, long upper)
    {
        // The lower bound comes first and is passed to whereBetween before the upper one.
        return whereBetween(schema.downloadTimestamp, lower, upper);
    }

    /**
     * downloadStatus holds DownloadStatus codes, the same column Song.isDownloaded compares with
     * COMPLETED.
     */
    public Song_Deleter downloadStatusEq(int value)
    {
        return where(schema.downloadStatus, "=", value);
    }

    public Song_Deleter downloadStatusNotEq(int value)
    {
        return where(schema.downloadStatus, "<>", value);
    }

    public Song_Deleter downloadStatusIn(@NonNull Collection<Integer> values)
    {
        return in(false, schema.downloadStatus, values);
    }

    public Song_Deleter downloadStatusNotIn(@NonNull Collection<Integer> values)
    {
        return in(true, schema.downloadStatus, values);
    }

    public final Song_Deleter downloadStatusIn(@NonNull Integer... values)
    {
        return downloadStatusIn(Arrays.asList(values));
    }

    public final Song_Deleter downloadStatusNotIn(@NonNull Integer... values)
    {
        return downloadStatusNotIn(Arrays.asList(values));
    }

    public Song_Deleter downloadStatusLt(int value)
    {
        return where(schema.downloadStatus, "<", value);
    }

    public Song_Deleter downloadStatusLe(int value)
    {
        return where(schema.downloadStatus, "<=", value);
    }

    public Song_Deleter downloadStatusGt(int value)
    {
        return where(schema.downloadStatus, ">", value);
    }

    public Song_Deleter downloadStatusGe(int value)
    {
        return where(schema.downloadStatus, ">=", value);
    }

    public Song_Deleter downloadStatusBetween(int lower, int upper)
    {
        return whereBetween(schema.downloadStatus, lower, upper);
    }

    /**
     * Byte-progress filters; e.g. downloadSoFarBytesEq(0) selects rows still at the column's
     * default of 0 bytes.
     */
    public Song_Deleter downloadSoFarBytesEq(long value)
    {
        return where(schema.downloadSoFarBytes, "=", value);
    }

    public Song_Deleter downloadSoFarBytesNotEq(long value)
    {
        return where(schema.downloadSoFarBytes, "<>", value);
    }

    public Song_Deleter downloadSoFarBytesIn(@NonNull Collection<Long> values)
    {
        return in(false, schema.downloadSoFarBytes, values);
    }

    public Song_Deleter downloadSoFarBytesNotIn(@NonNull Collection<Long> values)
    {
        return in(true, schema.downloadSoFarBytes, values);
    }

    public final Song_Deleter downloadSoFarBytesIn(@NonNull Long... values)
    {
        return downloadSoFarBytesIn(Arrays.asList(values));
    }

    public final Song_Deleter downloadSoFarBytesNotIn(@NonNull Long... values)
    {
        return downloadSoFarBytesNotIn(Arrays.asList(values));
    }

    public Song_Deleter downloadSoFarBytesLt(long value)
    {
        return where(schema.downloadSoFarBytes, "<", value);
    }

    public Song_Deleter downloadSoFarBytesLe(long value)
    {
        return where(schema.downloadSoFarBytes, "<=", value);
    }

    public Song_Deleter downloadSoFarBytesGt(long value)
    {
        return where(schema.downloadSoFarBytes, ">", value);
    }

    public Song_Deleter downloadSoFarBytesGe(long value)
    {
        return where(schema.downloadSoFarBytes, ">=", value);
    }

    public Song_Deleter downloadSoFarBytesBetween(long lower, long upper)
    {
        return whereBetween(schema.downloadSoFarBytes, lower, upper);
    }

    /**
     * songId filters take strings and, unlike the numeric columns, have no Between form; since
     * songId is the primary key, songIdEq matches at most one row.
     */
    public Song_Deleter songIdEq(@NonNull String value)
    {
        return where(schema.songId, "=", value);
    }

    public Song_Deleter songIdNotEq(@NonNull String value)
    {
        return where(schema.songId, "<>", value);
    }

    public Song_Deleter songIdIn(@NonNull Collection<String> values)
    {
        return in(false, schema.songId, values);
    }

    public Song_Deleter songIdNotIn(@NonNull Collection<String> values)
    {
        return in(true, schema.songId, values);
    }

    public final Song_Deleter songIdIn(@NonNull String... values)
    {
        return songIdIn(Arrays.asList(values));
    }

    public final Song_Deleter songIdNotIn(@NonNull String... values)
    {
        return songIdNotIn(Arrays.asList(values));
    }

    /**
     * Ordering comparisons on songId compare text, so "10" sorts before "9".
     */
    public Song_Deleter songIdLt(@NonNull String value)
    {
        return where(schema.songId, "<", value);
    }

    public Song_Deleter songIdLe(@NonNull String value)
    {
        return where(schema.songId, "<=", value);
    }

    public Song_Deleter songIdGt(@NonNull String value)
    {
        return where(schema.songId, ">", value);
    }

    public Song_Deleter songIdGe(@NonNull String value)
    {
        return where(schema.songId, ">=", value);
    }
}
