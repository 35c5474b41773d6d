/*
 * Orders lyric sentences by ascending start time, for sorting parsed lyrics before time lookups.
 */
package net.fenberen.android.musicfm.widget.lyric;

import java.util.Comparator;

/**
 * 歌词排序用比较器, 按开始时间排序
 * 
 */
public class LyricRowComparator implements
		Comparator<LyricSentence> {

		@Override
		public int compare(LyricSentence o1, LyricSentence o2) {
			return (int) (o1.fromTime - o2.fromTime);
		}
}
