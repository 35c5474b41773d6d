/*
 * Parses LRC lyric text into a Lyric. Each line goes through parseLine, which stores bracketed ID
 * tags as fields and turns timed tags into sentences. The sentences are then sorted by start time
 * with LyricRowComparator. The stream variant lets IOException escape. The File variant prints the
 * error and returns whatever was parsed, filling a missing title or artist from an "artist-title"
 * file name.
 */
package net.fenberen.android.musicfm.widget.lyric;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 
 * 解析lrc歌词文件
 * 
 */
public class LyricParser {
	// [ti:2]
	private static final String ID_TAG_TITLE = "ti";// 标题
	// [ar:3]
	private static final String ID_TAG_ARTIST = "ar";// 艺人
	// 歌词 [al:4]
	private static final String ID_TAG_ALBUM = "al";// ID标签 专集
	// 歌词 [by:6]
	private static final String ID_TAG_CREATOR_LRCFILE = "by";// 建立者 ，编辑此lrc文件的人
	// 歌词 [au:7]
	private static final String ID_TAG_CREATOR_SONGTEXT = "au";// 建立者，歌词作者
	// 偏移值
	private static final String ID_TAG_OFFSET = "offset";
	// 歌曲时间长度
	private static final String ID_TAG_LENGTH = "length";

	/**
	 * 解析歌词文件
	 * 
	 * @param inputStream
	 * @param charsetName
	 * @return 解析出的歌词
	 * @throws IOException
	 */
	public static Lyric parseLyric(InputStream inputStream, String charsetName)
			throws IOException {
		// The stream is not closed here; the caller keeps ownership of it.
		Lyric lyric = new Lyric();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inputStream, charsetName));
		String line = null;
		while ((line = reader.readLine()) != null) {
			parseLine(line, lyric);
		}
		// 排序
		Collections.sort(lyric.sentences,
				new LyricRowComparator());

		return lyric;
	}

	public static Lyric parseLyric(File file, String charsetName) {
		Lyric lyric = new Lyric();
		BufferedReader reader = null;
		try {
			String line = null;
			reader = new BufferedReader(
					new InputStreamReader(
							new FileInputStream(
									file),
							charsetName));
			while ((line = reader.readLine()) != null) {
				parseLine(line, lyric);
			}
			// 排序
			Collections
					.sort(lyric.sentences,
							new LyricRowComparator());

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (TextUtils.isEmpty(lyric.title) ||
				TextUtils.isEmpty(lyric.artist)) {	//标签中没有标题或艺人时, 从文件名"艺人-标题"中获取
			String title = null;
			String artist = null;
			String name = file.getName();
			// Drops the last four characters, so "Artist - Song.lrc" becomes "Artist - Song". A
			// name shorter than four characters throws.
			name = name.substring(0, name.length() - 4);
			int separateIndex = name.indexOf('-');
			// Requiring the index to be above 0 means a leading '-' does not give an empty artist.
			// "Artist - Song" splits into artist "Artist" and title "Song".
			if (separateIndex > 0) {
				artist = name.substring(0, separateIndex).trim();
				title = name.substring(separateIndex + 1).trim();
			} else {
				title = name.trim();
			}
			// Values from the file name only fill tags the file itself left empty.
			if (TextUtils.isEmpty(lyric.title) && !TextUtils.isEmpty(title)) {
				lyric.title = title;
			}
			if (TextUtils.isEmpty(lyric.artist) && !TextUtils.isEmpty(artist)) {
				lyric.artist = artist;
			}
		}
		return lyric;
	}

	/**
	 * 解析每一行歌词文件数据
	 * 
	 * @param line
	 * @return 格式不对时返回false
	 */
	private static boolean parseLine(String line, Lyric lyric) {
		// The length is measured before trimming and bounds the multi-tag loop below.
		int lineLength = line.length();
		line = line.trim();
		// 获取第一个[
		int openIndex = line.indexOf('[', 0);
		// 情况一，如果line行首无[的情况
		if (openIndex == -1) {
			// 这种情况的话可能是非歌词索引文件或者是第三种索引文件多行同时间点切换(多行同步歌词)
			// 创建一条歌词对象
			lyric.addSentence(line, System.currentTimeMillis());
			// The untagged line was stored with the current wall-clock time as its start, not a
			// position in the song.
			return true;
		}
		// 情况二，如果line行首有[的情况，那么[]就是纯时间标签，就需要解析歌词索引文件格式或ID标签的格式
		while (openIndex != -1) {
			int closeIndex = line.indexOf(']', openIndex);
			if (closeIndex < 1) {
				// 没有找到]，格式不对
				return false;
			}
			// "[ti:Song]" gives the content "ti:Song", which splits into key "ti" and value
			// "Song".
			String content = line.substring(openIndex + 1, closeIndex);
			// 去掉一对中括号，再按第一个:分割，不足2段则格式不对
			String[] tagParts = content.split(":", 2);
			if (tagParts.length < 2) {// 格式不对
				return false;
			}
			// 情况一，纯ID标签行
			if (tagParts[0].equalsIgnoreCase(ID_TAG_TITLE)) {
				lyric.title = tagParts[1].trim();
			} else if (tagParts[0].equalsIgnoreCase(ID_TAG_ARTIST)) {
				lyric.artist = tagParts[1].trim();
			} else if (tagParts[0].equalsIgnoreCase(ID_TAG_ALBUM)) {
				lyric.album = tagParts[1].trim();
			} else if (tagParts[0].equalsIgnoreCase(ID_TAG_CREATOR_LRCFILE)) {
				lyric.by = tagParts[1].trim();
			} else if (tagParts[0].equalsIgnoreCase(ID_TAG_CREATOR_SONGTEXT)) {
				lyric.author = tagParts[1].trim();
			} else if (tagParts[0].equalsIgnoreCase(ID_TAG_LENGTH)) {
				lyric.length = parseTime(tagParts[1].trim(), lyric);
			} else if (tagParts[0].equalsIgnoreCase(ID_TAG_OFFSET)) {
				// parseOffset needs the "offset:value" form. "offset:-500" gives -500, and a
				// non-integer value throws NumberFormatException.
				lyric.offset = parseOffset(tagParts[0] + ":" + tagParts[1].trim());
			}
			// 情况二，时间标签行
			else {
				// Only keys starting with a digit are time tags. Any other unknown key ends
				// parsing of this line.
				if (Character.isDigit(tagParts[0].charAt(0))) {
					List<Long> currentLineTimeTags = new LinkedList<Long>();
					// "00:12.50" gives 12500 ms.
					long currentTime = parseTime(content, lyric);
					if (currentTime != -1) {
						currentLineTimeTags.add(currentTime);
					}
					int timeTagIndex = -1;
					// 这种情况是多个时间+歌词 如：[00:00.00][00.50]我们
					while (lineLength > closeIndex + 2) {
						timeTagIndex = closeIndex + 1;// closeIndex是]的下标

						if (timeTagIndex >= line.length()) {// 到了非法的索引，就退出
							break;
						}

						if (line.charAt(timeTagIndex) == '[') {
							openIndex = closeIndex + 1;
							closeIndex = line.indexOf(']', openIndex);
							currentTime = parseTime(
									line.substring(openIndex + 1, closeIndex), lyric);
							if (currentTime != -1) {
								currentLineTimeTags.add(currentTime);
							}
						} else {// 彻底结束
							break;
						}
					}

					// 取得时间标签后面的歌词内容
					String text = line.substring(closeIndex + 1,
							line.length());
					// Each collected time becomes its own sentence, so one source line can appear
					// several times in the sorted list.
					for (Long time : currentLineTimeTags) {
						lyric.addSentence(text, time);
					}
				}else {
					break;
				}
			}

			// 寻找下一组中括号内容
			openIndex = line.indexOf('[', closeIndex + 1);
		}

		return true;
	}

	/**
	 * 时间解析, 格式为 分:秒.毫秒
	 * 
	 * @return 毫秒数
	 */
	private static long parseTime(String timeTag, Lyric lyric) {
		// Non-digits are stripped from each part. "01:02.5" has a 1-digit fraction read as
		// hundredths, 5*10, giving 62050 ms. "01:02.345" has 3 digits read as milliseconds, giving
		// 62345 ms. A missing fraction counts as 0.
		String[] minuteAndRest = timeTag.split(":");//格式不对时这里会抛出异常
		String[] secondAndFraction = minuteAndRest[1].split("\\.");
		long min = Long.parseLong(minuteAndRest[0].replaceAll("\\D+", "")
				.replaceAll("\r", "").replaceAll("\n", "").trim());
		long second = Long.parseLong(secondAndFraction[0].replaceAll("\\D+", "")
				.replaceAll("\r", "").replaceAll("\n", "").trim());
		String fraction = secondAndFraction.length > 1 ? secondAndFraction[1] : "0";
		String fractionDigits = fraction.replaceAll("\\D+", "")
				.replaceAll("\r", "").replaceAll("\n", "").trim();
		long fractionValue = Long.parseLong(fraction.replaceAll(
				"\\D+", "").replaceAll("\r", "").replaceAll("\n", "").trim());
		long time = 0;
		if (fractionDigits.length() > 2) {// 如果毫秒的位数大于2位
			time = min * 1000 * 60 + second * 1000 + fractionValue;
		} else {// 2位以内的是百分之一秒
			time = min * 1000 * 60 + second * 1000 + fractionValue * 10;
		}
		return time;
	}

	/**
	 * 偏移解析
	 * 
	 * @return 无法解析时返回Integer.MAX_VALUE
	 */
	private static int parseOffset(String offsetTag) {
		if (offsetTag.equalsIgnoreCase("0"))
			return 0;
		else {
			// Only the key "offset" with exactly one value yields a number. Any other key, or a
			// missing or extra part, gives Integer.MAX_VALUE.
			String[] keyAndValue = offsetTag.split(":");
			if (keyAndValue.length == 2) {
				if (keyAndValue[0].equalsIgnoreCase("offset")) {
					return Integer.parseInt(keyAndValue[1]);
				}
				return Integer.MAX_VALUE;
			}
			return Integer.MAX_VALUE;
		}
	}

}
