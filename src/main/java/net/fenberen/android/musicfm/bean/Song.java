/*
 * Represents one track as a row of the song table, a JSON object and a Parcelable, and also serves
 * the download and player modules through the Downloadable and IMusic methods. Lyric and karaoke
 * objects reach the database as JSON text through the Orma getter and setter pairs, which parse on
 * read and re-serialize on write. Local paths for the cover directory and the audio file are built
 * from songId and title under the downloader's default directory, each part made a single file
 * name by toFileName. Identity rests on songId alone.
 */
package net.fenberen.android.musicfm.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.common.util.UriUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.common.base.Objects;
import com.google.common.io.Files;

import java.io.File;

import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.download.Downloadable;
import net.fenberen.android.lib_core.module.musicplayer.IMusic;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.download.SongDownloader;
import net.fenberen.android.musicfm.widget.lyric.Lyric;

import paperparcel.PaperParcel;

/**
 * Stored by Orma as table song, parceled through PaperParcel and read from JSON by Jackson under
 * the JsonProperty names; fields marked JsonIgnore exist only locally.
 */
@PaperParcel
@Table("song")
public class Song implements Parcelable, Downloadable, IMusic {

    /**
     * Primary key of the song table, the sole basis of equals and hashCode, and the folder name
     * used for covers and downloads.
     */
    @PrimaryKey
    @Column(value = "song_id")
    @JsonProperty("sid")
    @NonNull
    public String songId;

    @Override
    public boolean isAuthorized() {
        return true;
    }

    @Column(value = "song_id_ext")
    @JsonProperty("song_id_ext")
    @NonNull
    public String songIdExt;

    @Column("title")
    @JsonProperty("title")
    @NonNull
    public String title;

    /**
     * 歌手信息
     */
    @Column("artist")
    @JsonProperty("artist")
    @Nullable
    public String artist;

    @Column("uploader")
    @JsonProperty("uploader")
    @Nullable
    public String uploader;

    @Column("fileUrl")
    @JsonProperty("url")
    @NonNull
    public String fileUrl;

    @Column("share_uri")
    @JsonProperty("share_uri")
    @NonNull
    public String shareUri;

    /**
     * 音乐的封面图URL，存到本地的目录名为{@link #songId}
     * <br/>MusicData.json：coverURL
     * <br/>DB：cover_url
     */
    @Column("cover_url")
    @JsonProperty("coverURL")
    @Nullable
    public String coverURL;

    /**
     * 封面图资源的本地路径
     */
    @Column("cover_path")
    @JsonIgnore
    @Nullable
    public String coverPath;

    /**
     * cover图片缓存目录，下载目录下以{@link #songId}命名
     */
    public String getCoverDirectory() {
        // A directory is given only when a cover URL exists, otherwise null; its folder name is
        // songId passed through toFileName.
        if (!TextUtils.isEmpty(coverURL)) {
            return SongDownloader.DEFAULT_DOWNLOAD_DIRECTORY + toFileName(songId) + File.separator;
        }
        return null;
    }

    /**
     * 将名称转换为单个文件名（不含目录分隔符）
     */
    private static String toFileName(String name) {
        if (name == null) {
            return null;
        }
        // Each slash, backslash and NUL becomes an underscore so the name stays one path element,
        // e.g. "AC/DC" becomes "AC_DC".
        String result = name.replace('/', '_').replace('\\', '_').replace('\0', '_');
        // A bare "." or ".." would name the current or parent directory, so its dots become
        // underscores: ".." turns into "__", while names merely containing dots, like "a.b", stay
        // as they are.
        if (".".equals(result) || "..".equals(result)) {
            result = result.replace('.', '_');
        }
        return result;
    }

    /**
     * 封面URI
     * @return uri
     */
    public Uri getCoverUri() {
        // 网络
        if (TextUtils.isEmpty(coverPath)) {
            // No local copy is recorded, so the network cover URL is parsed instead.
            return UriUtil.parseUriOrNull(coverURL);
        }
        // 本地
        else {
            File coverFile = new File(coverPath);
            // 本地文件不存在或过小时，使用网络图
            if (coverFile.exists() && coverFile.length() > 4) {
                // Reached only when the file exists and holds more than 4 bytes; an empty or
                // 4-byte file takes the coverURL branch below.
                return UriUtil.getUriForFile(coverFile);
            } else {
                return UriUtil.parseUriOrNull(coverURL);
            }
        }
    }

    /**
     * 音乐歌词URL
     * <br/>MusicData.json：lyricURL
     * <br/>DB：lyric_url
     * */
    @JsonProperty("lyricURL")
    @Column("lyric_url")
    @Nullable
    public String lyricURL;

    /** 版权类型*/
    @JsonProperty("copyright_type")
    @Column(value = "copyright_type", defaultExpr = "0")
    public int copyrightType;

    /**
     * APP服务器接口返回所带回的卡拉OK对象，使用{@link #karaokeStr}存入到DB
     * <br/>MusicData.json：karaoke
     * <br/>DB：karaoke_str
     */
    @JsonProperty("karaoke")
    @Nullable
    public Karaoke karaoke;

    /**
     * DB：karaoke_str
     * <br/>使用{@link #getKaraokeStr()}获取，{@link #setKaraokeStr(String)}赋值
     */
    @JsonIgnore
    @Nullable
    @Column(value = "karaoke_str", defaultExpr = "''")
    public String karaokeStr;

    /**
     * 本地歌词对象，歌词的网络url存放于{@link #lyricURL}
     * <br/>DB：lyric_str
     */
    @JsonIgnore
    @Nullable
    public Lyric lyric;

    /**
     * 歌词序列化后的Json字符串
     * <br/>DB：lyric_str
     */
    @JsonIgnore
    @Nullable
    @Column(value = "lyric_str", defaultExpr = "''")
    public String lyricStr;

    /**
     * 从DB取出的歌词串，解析到{@link #lyric}
     * @param lyricStr lyric json
     */
    @Setter("lyric_str")
    public void setLyricStr(@NonNull String lyricStr) {
        // Empty text or the literal string null both count as no lyric: an empty string is stored
        // and lyric is left as it was. Any other text is kept and parsed into lyric.
        if (TextUtils.isEmpty(lyricStr) || Objects.equal("null", lyricStr)) {
            this.lyricStr = "";
        } else {
            this.lyricStr = lyricStr;
            this.lyric = JacksonUtils.readValue(this.lyricStr, Lyric.class);
        }
    }

    @Getter("lyric_str")
    public String getLyricStr() {
        // Re-serializes the current lyric on every read so the column follows in-memory edits;
        // when serialization gives null, the last stored text is returned instead.
        String str = JacksonUtils.writeValueAsString(lyric);
        if (str != null) {
            lyricStr = str;
        }
        return lyricStr;
    }

    /**
     * 从DB取出的karaoke即原始串，手动解析到{@link #karaoke}
     * @param karaokeStr karaoke string
     */
    @Setter("karaoke_str")
    public void setKaraokeStr(@NonNull String karaokeStr) {
        // Same rule as setLyricStr: empty or literal null stores an empty string, other text is
        // kept and parsed into karaoke.
        if (TextUtils.isEmpty(karaokeStr) || Objects.equal("null", karaokeStr)) {
            this.karaokeStr = "";
        } else {
            this.karaokeStr = karaokeStr;
            this.karaoke = JacksonUtils.readValue(this.karaokeStr, Karaoke.class);
        }
    }

    @Getter("karaoke_str")
    public String getKaraokeStr() {
        // Mirrors getLyricStr, so the karaoke_str column tracks the karaoke object taken from
        // JSON.
        String str = JacksonUtils.writeValueAsString(karaoke);
        if (str != null) {
            karaokeStr = str;
        }
        return karaokeStr;
    }

    /**
     * 下载URI地址{@link #fileUrl}
     * @return url
     */
    @Override
    public String getDownloadUrl() {
        return fileUrl;
    }

    /**
     * 音乐文件的下载路径
     * <br/>DB：download_path
     */
    @Column("download_path")
    @JsonIgnore
    @NonNull
    public String downloadPath;

    @Override
    public String getDownloadPath() {
        // 只在为空时赋值
        if (TextUtils.isEmpty(downloadPath) && !TextUtils.isEmpty(fileUrl)) {
            // The path is derived once and cached in downloadPath, so later changes to title or
            // fileUrl do not move it. The extension is taken from the URL's file name; without
            // one, mp3 is used.
            String ext = Files.getFileExtension(fileUrl);
            if (TextUtils.isEmpty(ext)) {
                ext = "mp3";
            }
            // Layout is default directory, songId folder, then title.ext, each part passed through
            // toFileName; e.g. songId 42, title Intro and a URL ending in track.m4a give
            // 42/Intro.m4a under the default directory.
            downloadPath = SongDownloader.DEFAULT_DOWNLOAD_DIRECTORY + toFileName(songId) + File.separator
                    + toFileName(title) + "." + toFileName(ext);
        }

        // Stays null or empty when both downloadPath and fileUrl are empty.
        return downloadPath;
    }

    /**
     * 下载已经完成的字节数
     * <br/>DB：download_so_far_bytes
     */
    @Column(value = "download_so_far_bytes", indexed = true, defaultExpr = "0")
    @JsonIgnore
    public long downloadSoFarBytes;

    /**
     * 音乐文件的总字节数
     * <br/>DB：download_total_bytes
     */
    @Column(value = "download_total_bytes", defaultExpr = "0")
    @JsonIgnore
    public long downloadTotalBytes;

    /**
     * 下载状态
     * <br/>DB：download_status
     */
    @Column(value = "download_status", indexed = true, defaultExpr = "0")
    @JsonIgnore
    public int downloadStatus;

    /**
     * 下载时间戳
     */
    @Column(value = "download_timestamp", indexed = true, defaultExpr = "0")
    @JsonIgnore
    public long downloadTimestamp;

    @Override
    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    @NonNull
    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public String getFilePath() {
        // Only a null path triggers derivation; an empty string is returned unchanged.
        return downloadPath == null ? getDownloadPath() : downloadPath;
    }

    public boolean isDownload() {
        // Both download checks hand the whole song to SongDownloader.
        return SongDownloader.isDownload(this);
    }

    public boolean isDownloadInterrupted() {
        return SongDownloader.isDownloadInterrupted(this);
    }

    /**
     * 歌曲是否已经被下载完成
     * @return download status
     */
    @Override
    public boolean isDownloaded() {
        // 优先看内存中的状态，否则查DB
        return downloadStatus == DownloadStatus.COMPLETED
                || !DBAPI.getImpl().selectFromSong().songIdEq(songId).downloadStatusEq(DownloadStatus.COMPLETED).isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Song song = (Song) o;
        // Songs are equal when songId matches, whatever their title, paths or progress; hashCode
        // likewise uses only songId, so a set keeps one entry per id.
        return Objects.equal(songId, song.songId);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(songId);
    }
    /**
     * Returns 0, so no file descriptors are flagged in the parcel contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing here and CREATOR below both use the PaperParcelSong helper, which keeps parcel
        // writes and reads in step.
        PaperParcelSong.writeToParcel(this, dest, flags);
    }

    public static final Creator<Song> CREATOR = PaperParcelSong.CREATOR;
}
