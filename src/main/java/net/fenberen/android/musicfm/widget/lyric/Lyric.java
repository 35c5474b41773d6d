/*
 * Holds one song's lyric: the tag fields, plus the sentences that LyricParser sorts by start time.
 * It travels as JSON through the Jackson property names and between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order. Every getSentence overload ends in getSentenceIndex, which walks from a start index
 * to the line that covers a given time.
 */
package net.fenberen.android.musicfm.widget.lyric;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import paperparcel.PaperParcel;

/**
 * 歌词, 包含标签信息和按时间排序的歌词行
 */
@PaperParcel
public class Lyric implements Parcelable {

    @JsonProperty("title")
    public String title;
    @JsonProperty("artist")
    public String artist;
    @JsonProperty("album")
    public String album;
    @JsonProperty("author")
    public String author;
    @JsonProperty("by")
    public String by;
    @JsonProperty("uploader")
    public String uploader;
    @JsonProperty("offset")
    public int offset;
    @JsonProperty("length")
    public long length;

    /**
     * getSentenceIndex assumes this list is in ascending fromTime order, and addSentence does not
     * re-sort it.
     */
    @NonNull
    @JsonProperty("sentences")
    public ArrayList<LyricSentence> sentences = new ArrayList<>(100);

    public Lyric() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side would
     * shift every later value.
     */
    protected Lyric(Parcel in) {
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        author = in.readString();
        by = in.readString();
        uploader = in.readString();
        offset = in.readInt();
        length = in.readLong();
        sentences = in.createTypedArrayList(LyricSentence.CREATOR);
    }

    public static final Creator<Lyric> CREATOR = new Creator<Lyric>() {
        @Override
        public Lyric createFromParcel(Parcel in) {
            return new Lyric(in);
        }

        @Override
        public Lyric[] newArray(int size) {
            return new Lyric[size];
        }
    };

    public void addSentence(String sentence, long fromTime) {
        sentences.add(new LyricSentence(sentence, fromTime));
    }

    /**
     * Inserting at an index lets a caller keep the list in time order without sorting.
     */
    public void addSentence(int index, String sentence, long fromTime) {
        sentences.add(index, new LyricSentence(sentence, fromTime));
    }

    /**
     * 得到当前时间应显示的那一行歌词
     *
     * @param currentTime
     * @return 如果没有找到, 返回null
     */
    public LyricSentence getSentence(long currentTime) {
        return getSentence(currentTime, 0);
    }

    /**
     * Uses an offset of 0, so each line's own fromTime is compared unchanged.
     */
    public LyricSentence getSentence(long currentTime, int startIndex) {
        return getSentence(currentTime, startIndex, 0);
    }

    /**
     * 得到当前时间应显示的那一行歌词
     *
     * @param currentTime
     * @param startIndex  从特定索引开始寻找
     * @param offset      加在每行开始时间上的偏移
     * @return 如果没有找到, 返回null
     */
    public LyricSentence getSentence(long currentTime, int startIndex, int offset) {
        int index = getSentenceIndex(currentTime, startIndex, offset);
        if (index == -1)
            return null;
        return sentences.get(index);
    }


    /**
     * Returns the index of the last line whose fromTime + offset is at or before currentTime, or
     * -1. For example, with start times 0, 1000 and 2500 and currentTime 1800: from startIndex 0
     * the forward loop stops at i=1 because the next line is at 2500 > 1800. From startIndex 2 the
     * backward loop skips 2500 and stops at 1000, index 1. If currentTime falls before the first
     * line, the backward loop finds nothing and -1 is returned.
     */
    public int getSentenceIndex(long currentTime, int startIndex, int offset) {
        int index = -1;
        // 在列表的副本上查找
        List<LyricSentence> infos = new ArrayList<LyricSentence>(this.sentences);
        // The returned index refers to this.sentences, so it is only meaningful while that list is
        // unchanged. A negative time, a startIndex below -1 or an empty list all yield -1.
        if (currentTime < 0 || startIndex < -1 || infos.isEmpty())
            return index;

        // A start index past the end is clamped to the last line, and -1 is treated as 0.
        if (startIndex >= infos.size()) {
            startIndex = infos.size() - 1;
        }
        if (startIndex == -1) {
            startIndex = 0;
        }

        if (infos.get(startIndex).fromTime + offset > currentTime) {
            // 起始行的时间晚于currentTime, 则从下标startIndex向前查找
            for (int i = startIndex; i > -1; i--) {
                LyricSentence current = infos.get(i);
                if (current.fromTime + offset <= currentTime) {
                    index = i;
                    break;
                }
            }
        } else {
            // 否则从下标startIndex向后查找, 直到下一行的时间晚于currentTime
            for (int i = startIndex; i < infos.size() - 1; i++) {
                LyricSentence next = infos.get(i + 1);
                if (next.fromTime + offset > currentTime) {
                    index = i;
                    break;
                }
            }
            // 后面没有更晚的行, 应显示最后一行
            if (index == -1) {
                index = infos.size() - 1;
            }
        }

        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the read order of the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(author);
        dest.writeString(by);
        dest.writeString(uploader);
        dest.writeInt(offset);
        dest.writeLong(length);
        dest.writeTypedList(sentences);
    }
}
