/*
 * Maps resource names to integer identifiers, grouped by resource kind into nested classes for
 * strings, view ids, dimensions, drawables, colors, booleans, theme attributes and arrays. Every
 * field is a public static final int with a literal initializer, so Java treats each one as a
 * constant variable that can be used as an annotation value or a switch case label. Each value
 * follows the 0xPPTTEEEE resource layout: package byte 0x7f, a type byte for the kind, and a
 * 16-bit entry index. There are no methods and no mutable state; callers pass these ints to
 * Resources, Context or View lookups.
 */
package net.fenberen.android.lib_core;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * Holds only nested holder classes, so every constant is reached through a kind qualifier such as
 * R2.string or R2.id, and that qualifier is what lets one simple name appear in several kinds with
 * different values. Constant variables are copied into each class compiled against them, so a
 * changed number here reaches a reader only after that reader is recompiled; until then it keeps
 * the old value.
 */
public final class R2 {

    /**
     * String identifiers, all with type byte 0x15. Values run from 0x7f150001 to 0x7f150239 with
     * no hole, 569 entries, each one above the one declared before it. Pass them to
     * Context.getString or Resources.getString; the text itself lives in the packaged resources,
     * and an int that matches no entry there makes Resources throw Resources.NotFoundException.
     */
    public static final class string {
        /**
         * Entry index 0x0001 is the lowest string value. Names here are ordered by character code,
         * so every name beginning with an uppercase letter, from this one through Year, takes a
         * lower value than any name beginning with a lowercase letter.
         */
        @StringRes
        public static final int Browser_AndroidCopyLinkSucceed = 0x7f150001;
        @StringRes
        public static final int Browser_AndroidMenuCopyLink = 0x7f150002;
        @StringRes
        public static final int Browser_AndroidMenuOpenBrowser = 0x7f150003;
        @StringRes
        public static final int Browser_AndroidMenuRefresh = 0x7f150004;
        @StringRes
        public static final int Browser_WebPage = 0x7f150005;
        /**
         * The four CORE_URL_ entries take 0x7f150006 through 0x7f150009, right after the Browser_
         * group ends at 0x7f150005. They come before Common_ because the second characters compare
         * as 'O' (79) against 'o' (111). Only the resource table holds what they resolve to; this
         * class holds just the identifiers.
         */
        @StringRes
        public static final int CORE_URL_AD = 0x7f150006;
        @StringRes
        public static final int CORE_URL_PROMPT = 0x7f150007;
        @StringRes
        public static final int CORE_URL_UNIQUE_DEVICE_ID = 0x7f150008;
        @StringRes
        public static final int CORE_URL_UPGRADE = 0x7f150009;
        /**
         * Common_ entries occupy 0x7f15000a through 0x7f150044, 59 consecutive values. Refer to
         * each by its own constant instead of adding an offset to Common_Accept: the spacing only
         * reflects each name's alphabetical position among its neighbours, not any relation
         * between the texts.
         */
        @StringRes
        public static final int Common_Accept = 0x7f15000a;
        @StringRes
        public static final int Common_ArtistInfo = 0x7f15000b;
        @StringRes
        public static final int Common_Back = 0x7f15000c;
        @StringRes
        public static final int Common_Cancel = 0x7f15000d;
        @StringRes
        public static final int Common_Clear = 0x7f15000e;
        @StringRes
        public static final int Common_ClickToRetry = 0x7f15000f;
        @StringRes
        public static final int Common_Close = 0x7f150010;
        @StringRes
        public static final int Common_CopyLink = 0x7f150011;
        @StringRes
        public static final int Common_Delete = 0x7f150012;
        @StringRes
        public static final int Common_Disable = 0x7f150013;
        @StringRes
        public static final int Common_Done = 0x7f150014;
        @StringRes
        public static final int Common_Download = 0x7f150015;
        @StringRes
        public static final int Common_Edit = 0x7f150016;
        @StringRes
        public static final int Common_Enable = 0x7f150017;
        @StringRes
        public static final int Common_Error = 0x7f150018;
        @StringRes
        public static final int Common_FAQ = 0x7f150019;
        @StringRes
        public static final int Common_Facebook = 0x7f15001a;
        @StringRes
        public static final int Common_Fix = 0x7f15001b;
        @StringRes
        public static final int Common_Fixed = 0x7f15001c;
        @StringRes
        public static final int Common_Hour = 0x7f15001d;
        @StringRes
        public static final int Common_ImportantNotie = 0x7f15001e;
        @StringRes
        public static final int Common_Input_Remain = 0x7f15001f;
        @StringRes
        public static final int Common_Line = 0x7f150020;
        @StringRes
        public static final int Common_LoadFailed = 0x7f150021;
        @StringRes
        public static final int Common_Loaded = 0x7f150022;
        @StringRes
        public static final int Common_Loading = 0x7f150023;
        @StringRes
        public static final int Common_LogOut = 0x7f150024;
        @StringRes
        public static final int Common_Login = 0x7f150025;
        @StringRes
        public static final int Common_Mail = 0x7f150026;
        @StringRes
        public static final int Common_MakeRingtone = 0x7f150027;
        @StringRes
        public static final int Common_Messsage = 0x7f150028;
        @StringRes
        public static final int Common_Minute = 0x7f150029;
        @StringRes
        public static final int Common_More = 0x7f15002a;
        @StringRes
        public static final int Common_MusicBox = 0x7f15002b;
        @StringRes
        public static final int Common_NoContent = 0x7f15002c;
        @StringRes
        public static final int Common_NoName = 0x7f15002d;
        /**
         * Common_OK is 0x7f15002e and Common_Other follows at 0x7f15002f, because 'K' (75) orders
         * before 't' (116); case decides the order here, not the word.
         */
        @StringRes
        public static final int Common_OK = 0x7f15002e;
        @StringRes
        public static final int Common_Other = 0x7f15002f;
        @StringRes
        public static final int Common_Phone_Album = 0x7f150030;
        @StringRes
        public static final int Common_Playlist = 0x7f150031;
        @StringRes
        public static final int Common_PleaseHold = 0x7f150032;
        @StringRes
        public static final int Common_PoorQuality = 0x7f150033;
        @StringRes
        public static final int Common_Processing = 0x7f150034;
        @StringRes
        public static final int Common_PullDownToRefresh = 0x7f150035;
        @StringRes
        public static final int Common_ReleaseToRefresh = 0x7f150036;
        @StringRes
        public static final int Common_Rename = 0x7f150037;
        @StringRes
        public static final int Common_Report = 0x7f150038;
        @StringRes
        public static final int Common_Retain = 0x7f150039;
        @StringRes
        public static final int Common_Save = 0x7f15003a;
        @StringRes
        public static final int Common_SaveFail = 0x7f15003b;
        @StringRes
        public static final int Common_SaveSuccess = 0x7f15003c;
        @StringRes
        public static final int Common_SelectTrack = 0x7f15003d;
        @StringRes
        public static final int Common_Track = 0x7f15003e;
        @StringRes
        public static final int Common_TrackSource = 0x7f15003f;
        @StringRes
        public static final int Common_Twitter = 0x7f150040;
        @StringRes
        public static final int Common_Unavailable = 0x7f150041;
        @StringRes
        public static final int Common_UnknownError = 0x7f150042;
        @StringRes
        public static final int Common_Updating = 0x7f150043;
        @StringRes
        public static final int Common_Uploading = 0x7f150044;
        /**
         * Day sits at 0x7f150045, between Common_Uploading (0x7f150044) and Discover_Discover
         * (0x7f150046), because "Da" orders after "Co" and 'a' (97) orders before 'i' (105).
         */
        @StringRes
        public static final int Day = 0x7f150045;
        @StringRes
        public static final int Discover_Discover = 0x7f150046;
        /**
         * FM_FM at 0x7f150047 precedes FloatingAlert_Content at 0x7f150049, with FM_RefreshTracks
         * between them, because 'M' (77) orders before 'l' (108).
         */
        @StringRes
        public static final int FM_FM = 0x7f150047;
        @StringRes
        public static final int FM_RefreshTracks = 0x7f150048;
        @StringRes
        public static final int FloatingAlert_Content = 0x7f150049;
        @StringRes
        public static final int FloatingAlert_Title = 0x7f15004a;
        /**
         * Floating_NotAgain (0x7f15004b) follows FloatingAlert_Title (0x7f15004a) because, after
         * the shared "Floating", 'A' (65) orders before '_' (95).
         */
        @StringRes
        public static final int Floating_NotAgain = 0x7f15004b;
        @StringRes
        public static final int Floating_Red = 0x7f15004c;
        @StringRes
        public static final int Google_Login_Token = 0x7f15004d;
        /**
         * Ten Guide_ entries take 0x7f15004e to 0x7f150057. Guide_TapAgainToEnterPlayingPage at
         * 0x7f150055 comes before Guide_TapForLyrics at 0x7f150056 since 'A' orders before 'F'.
         */
        @StringRes
        public static final int Guide_AllOfLocalTracks = 0x7f15004e;
        @StringRes
        public static final int Guide_DownloadToFavorite = 0x7f15004f;
        @StringRes
        public static final int Guide_DragToNarrow = 0x7f150050;
        @StringRes
        public static final int Guide_EnterPlayingPage = 0x7f150051;
        @StringRes
        public static final int Guide_OperatingMultipleTracks = 0x7f150052;
        @StringRes
        public static final int Guide_SlideToSwitchTracks = 0x7f150053;
        @StringRes
        public static final int Guide_SwitchTracksAndPlaymode = 0x7f150054;
        @StringRes
        public static final int Guide_TapAgainToEnterPlayingPage = 0x7f150055;
        @StringRes
        public static final int Guide_TapForLyrics = 0x7f150056;
        @StringRes
        public static final int Guide_TapToExpand = 0x7f150057;
        /**
         * The three Lyric_ entries are 0x7f150058, 0x7f150059 and 0x7f15005a;
         * Lyric_UploadedByString comes last because 'U' orders after 'N' and 'L'.
         */
        @StringRes
        public static final int Lyric_Loading = 0x7f150058;
        @StringRes
        public static final int Lyric_NoLyrics = 0x7f150059;
        @StringRes
        public static final int Lyric_UploadedByString = 0x7f15005a;
        @StringRes
        public static final int Me_Me = 0x7f15005b;
        /**
         * Month (0x7f15005c) is a string constant; R2.id.month (0x7f070181) is a separate view id.
         * Java names are case-sensitive and the two live in different nested classes, so neither
         * can stand in for the other.
         */
        @StringRes
        public static final int Month = 0x7f15005c;
        /**
         * MusicFMArtist_ has two entries, 0x7f15005d and 0x7f15005e, placed after Month ('o'
         * before 'u') and before MyMusic_ ('u' before 'y').
         */
        @StringRes
        public static final int MusicFMArtist_MusicFMArtist = 0x7f15005d;
        @StringRes
        public static final int MusicFMArtist_RankDescription = 0x7f15005e;
        /**
         * MyMusic_ entries run from 0x7f15005f (MyMusic_AddToPlaylist) to 0x7f15007b
         * (MyMusic_Waiting), 29 values in a row.
         */
        @StringRes
        public static final int MyMusic_AddToPlaylist = 0x7f15005f;
        @StringRes
        public static final int MyMusic_AddTracks = 0x7f150060;
        @StringRes
        public static final int MyMusic_AllTracks = 0x7f150061;
        @StringRes
        public static final int MyMusic_ContinueAll = 0x7f150062;
        @StringRes
        public static final int MyMusic_CreatePlaylist = 0x7f150063;
        @StringRes
        public static final int MyMusic_DownloadCountLimit = 0x7f150064;
        @StringRes
        public static final int MyMusic_DownloadFailClickRetry = 0x7f150065;
        @StringRes
        public static final int MyMusic_Downloaded = 0x7f150066;
        @StringRes
        public static final int MyMusic_Downloading = 0x7f150067;
        @StringRes
        public static final int MyMusic_EditPlaylist = 0x7f150068;
        @StringRes
        public static final int MyMusic_EditPlaylistName = 0x7f150069;
        @StringRes
        public static final int MyMusic_EditPlaylistNameDescription = 0x7f15006a;
        @StringRes
        public static final int MyMusic_Favorite = 0x7f15006b;
        @StringRes
        public static final int MyMusic_MyDownload = 0x7f15006c;
        @StringRes
        public static final int MyMusic_MyMusic = 0x7f15006d;
        @StringRes
        public static final int MyMusic_MyPlaylist = 0x7f15006e;
        @StringRes
        public static final int MyMusic_MyRingtone = 0x7f15006f;
        @StringRes
        public static final int MyMusic_NoTask = 0x7f150070;
        @StringRes
        public static final int MyMusic_NumberSeclected = 0x7f150071;
        @StringRes
        public static final int MyMusic_NumberTracks = 0x7f150072;
        @StringRes
        public static final int MyMusic_PauseAll = 0x7f150073;
        @StringRes
        public static final int MyMusic_PlayAll = 0x7f150074;
        @StringRes
        public static final int MyMusic_RecentPlay = 0x7f150075;
        @StringRes
        public static final int MyMusic_RenamePlaylist = 0x7f150076;
        @StringRes
        public static final int MyMusic_SelectAll = 0x7f150077;
        @StringRes
        public static final int MyMusic_TapToFixDamagedFiles = 0x7f150078;
        @StringRes
        public static final int MyMusic_TrackArtist = 0x7f150079;
        @StringRes
        public static final int MyMusic_TrackArtistAlbum = 0x7f15007a;
        @StringRes
        public static final int MyMusic_Waiting = 0x7f15007b;
        /**
         * Notificationbar_ uses three values, 0x7f15007c to 0x7f15007e;
         * Notificationbar_TapToEnterAppName precedes Notificationbar_TapToEnterMusicBox since 'A'
         * orders before 'M'.
         */
        @StringRes
        public static final int Notificationbar_Ready = 0x7f15007c;
        @StringRes
        public static final int Notificationbar_TapToEnterAppName = 0x7f15007d;
        @StringRes
        public static final int Notificationbar_TapToEnterMusicBox = 0x7f15007e;
        /**
         * Query_ takes five values, 0x7f15007f to 0x7f150083, ordered NoResults, PopularSearches,
         * Search, SearchHistory, TapForMore; Query_Search comes before Query_SearchHistory because
         * a name that is a prefix of another orders first.
         */
        @StringRes
        public static final int Query_NoResults = 0x7f15007f;
        @StringRes
        public static final int Query_PopularSearches = 0x7f150080;
        @StringRes
        public static final int Query_Search = 0x7f150081;
        @StringRes
        public static final int Query_SearchHistory = 0x7f150082;
        @StringRes
        public static final int Query_TapForMore = 0x7f150083;
        /**
         * Rank_LatestHits (0x7f150084) and Rank_Rank (0x7f150085) are the only Rank_ entries,
         * ordered by 'L' before 'R'.
         */
        @StringRes
        public static final int Rank_LatestHits = 0x7f150084;
        @StringRes
        public static final int Rank_Rank = 0x7f150085;
        /**
         * Seven Ringtone_ entries fill 0x7f150086 to 0x7f15008c.
         */
        @StringRes
        public static final int Ringtone_CutTheTrack = 0x7f150086;
        @StringRes
        public static final int Ringtone_Help = 0x7f150087;
        @StringRes
        public static final int Ringtone_HowToAddToPhone = 0x7f150088;
        @StringRes
        public static final int Ringtone_NowYouCan = 0x7f150089;
        @StringRes
        public static final int Ringtone_PlayDemo = 0x7f15008a;
        @StringRes
        public static final int Ringtone_SaveRingtone = 0x7f15008b;
        @StringRes
        public static final int Ringtone_SwithchTrack = 0x7f15008c;
        /**
         * Setting_ entries fill 0x7f15008d through 0x7f1500af, 35 values; Setting_Close at
         * 0x7f150091 is a different constant from Common_Close at 0x7f150010, and each resolves to
         * its own resource.
         */
        @StringRes
        public static final int Setting_AutoDownload = 0x7f15008d;
        @StringRes
        public static final int Setting_AutoPlay = 0x7f15008e;
        @StringRes
        public static final int Setting_ClearCache = 0x7f15008f;
        @StringRes
        public static final int Setting_ClickToChange = 0x7f150090;
        @StringRes
        public static final int Setting_Close = 0x7f150091;
        @StringRes
        public static final int Setting_Comment = 0x7f150092;
        @StringRes
        public static final int Setting_ContactDescription = 0x7f150093;
        @StringRes
        public static final int Setting_ContactInfo = 0x7f150094;
        @StringRes
        public static final int Setting_CopyrightsStatement = 0x7f150095;
        @StringRes
        public static final int Setting_CurrentDisplayLanguage = 0x7f150096;
        @StringRes
        public static final int Setting_CurrentVersion = 0x7f150097;
        @StringRes
        public static final int Setting_Customize = 0x7f150098;
        @StringRes
        public static final int Setting_DisableTimer = 0x7f150099;
        @StringRes
        public static final int Setting_Feedback = 0x7f15009a;
        @StringRes
        public static final int Setting_FeedbackMailContent = 0x7f15009b;
        @StringRes
        public static final int Setting_FixDamageFile = 0x7f15009c;
        @StringRes
        public static final int Setting_GetMore = 0x7f15009d;
        @StringRes
        public static final int Setting_HourMinute = 0x7f15009e;
        @StringRes
        public static final int Setting_LastSelectedChannel = 0x7f15009f;
        @StringRes
        public static final int Setting_Latest = 0x7f1500a0;
        @StringRes
        public static final int Setting_LockScreenLyricsDisplay = 0x7f1500a1;
        @StringRes
        public static final int Setting_Mine = 0x7f1500a2;
        @StringRes
        public static final int Setting_MusicSleepDescription = 0x7f1500a3;
        @StringRes
        public static final int Setting_MusicWillPauseAt = 0x7f1500a4;
        @StringRes
        public static final int Setting_NumberMinutesLater = 0x7f1500a5;
        @StringRes
        public static final int Setting_PleaseDescribeProblem = 0x7f1500a6;
        @StringRes
        public static final int Setting_SelectLanguage = 0x7f1500a7;
        @StringRes
        public static final int Setting_Setting = 0x7f1500a8;
        @StringRes
        public static final int Setting_ShareThisApp = 0x7f1500a9;
        @StringRes
        public static final int Setting_SleepMode = 0x7f1500aa;
        @StringRes
        public static final int Setting_Submit = 0x7f1500ab;
        @StringRes
        public static final int Setting_SwitchingLanguage = 0x7f1500ac;
        @StringRes
        public static final int Setting_TapToEnter = 0x7f1500ad;
        @StringRes
        public static final int Setting_TodayRemainingDownloads = 0x7f1500ae;
        @StringRes
        public static final int Setting_UploadImage = 0x7f1500af;
        /**
         * Three Share_ entries occupy 0x7f1500b0 to 0x7f1500b2, between Setting_UploadImage and
         * the first Tip_ entry.
         */
        @StringRes
        public static final int Share_FacebookContent = 0x7f1500b0;
        @StringRes
        public static final int Share_FacebookTitle = 0x7f1500b1;
        @StringRes
        public static final int Share_LinkDescription = 0x7f1500b2;
        /**
         * Tip_ is the largest group in this class: 102 values from 0x7f1500b3
         * (Tip_AddCompleteGoVideoAdContent) to 0x7f150118 (Tip_YouTubePolicyIssue).
         */
        @StringRes
        public static final int Tip_AddCompleteGoVideoAdContent = 0x7f1500b3;
        @StringRes
        public static final int Tip_AddedToFavorites = 0x7f1500b4;
        @StringRes
        public static final int Tip_AddingComplete = 0x7f1500b5;
        @StringRes
        public static final int Tip_AddingFail = 0x7f1500b6;
        @StringRes
        public static final int Tip_AndroidPhysicalEsc = 0x7f1500b7;
        @StringRes
        public static final int Tip_AutoDownloadTurnedOnContent = 0x7f1500b8;
        @StringRes
        public static final int Tip_AutoDownloadTurnedOnTitle = 0x7f1500b9;
        @StringRes
        public static final int Tip_ClearSuccess = 0x7f1500ba;
        @StringRes
        public static final int Tip_Clearing = 0x7f1500bb;
        @StringRes
        public static final int Tip_CloudPlaylistAndJoy = 0x7f1500bc;
        @StringRes
        public static final int Tip_ConfirmLogOut = 0x7f1500bd;
        @StringRes
        public static final int Tip_ConfirmToDelete = 0x7f1500be;
        @StringRes
        public static final int Tip_ConfirmToDeleteNumberTracks = 0x7f1500bf;
        @StringRes
        public static final int Tip_ConfirmToDeltePlaylist = 0x7f1500c0;
        @StringRes
        public static final int Tip_CopyrightNoService = 0x7f1500c1;
        @StringRes
        public static final int Tip_DataBaseUpdateComplete = 0x7f1500c2;
        @StringRes
        public static final int Tip_DataBaseUpdatingPleaseHold = 0x7f1500c3;
        @StringRes
        public static final int Tip_DeleteDownloadedTrackContained = 0x7f1500c4;
        @StringRes
        public static final int Tip_DeletePlaylist = 0x7f1500c5;
        @StringRes
        public static final int Tip_DownloadTrackNoCredit = 0x7f1500c6;
        @StringRes
        public static final int Tip_DownloadTrackSuccess = 0x7f1500c7;
        @StringRes
        public static final int Tip_DragHereToClose = 0x7f1500c8;
        @StringRes
        public static final int Tip_EnterApp = 0x7f1500c9;
        @StringRes
        public static final int Tip_EnteringApp = 0x7f1500ca;
        /**
         * Tip_FIxEndDescription (0x7f1500cb) comes before Tip_FailedToDownloadPleaseTryLater
         * (0x7f1500cc) because uppercase 'I' (73) orders before lowercase 'a' (97).
         */
        @StringRes
        public static final int Tip_FIxEndDescription = 0x7f1500cb;
        @StringRes
        public static final int Tip_FailedToDownloadPleaseTryLater = 0x7f1500cc;
        @StringRes
        public static final int Tip_FixEndTitle = 0x7f1500cd;
        @StringRes
        public static final int Tip_FixSuccessDescription = 0x7f1500ce;
        @StringRes
        public static final int Tip_FixSuccessTitle = 0x7f1500cf;
        @StringRes
        public static final int Tip_GoLoginTitle = 0x7f1500d0;
        @StringRes
        public static final int Tip_HDOff = 0x7f1500d1;
        @StringRes
        public static final int Tip_HDOn = 0x7f1500d2;
        @StringRes
        public static final int Tip_LengthExceeded = 0x7f1500d3;
        @StringRes
        public static final int Tip_LengthLimitDescription = 0x7f1500d4;
        @StringRes
        public static final int Tip_LinkCopied = 0x7f1500d5;
        @StringRes
        public static final int Tip_LocalProfileDamageApology = 0x7f1500d6;
        @StringRes
        public static final int Tip_LogInFail = 0x7f1500d7;
        @StringRes
        public static final int Tip_LogInSuccess = 0x7f1500d8;
        @StringRes
        public static final int Tip_LogOutFail = 0x7f1500d9;
        @StringRes
        public static final int Tip_LogOutSuccess = 0x7f1500da;
        @StringRes
        public static final int Tip_LoggingIn = 0x7f1500db;
        @StringRes
        public static final int Tip_MobileNetworkUsing = 0x7f1500dc;
        @StringRes
        public static final int Tip_MoreTrackAvailable = 0x7f1500dd;
        @StringRes
        public static final int Tip_MultipleFixDescription = 0x7f1500de;
        @StringRes
        public static final int Tip_MultipleFixTitle = 0x7f1500df;
        @StringRes
        public static final int Tip_NameUnavailable = 0x7f1500e0;
        @StringRes
        public static final int Tip_NewVersionAvailable = 0x7f1500e1;
        @StringRes
        public static final int Tip_NewVersionAvailableDescription = 0x7f1500e2;
        @StringRes
        public static final int Tip_NewVersionAvailableDownload = 0x7f1500e3;
        @StringRes
        public static final int Tip_NoAvailableVideo = 0x7f1500e4;
        @StringRes
        public static final int Tip_NoFileDamaged = 0x7f1500e5;
        @StringRes
        public static final int Tip_NoFileGoQuery = 0x7f1500e6;
        @StringRes
        public static final int Tip_NoMoreRewardVideoAd = 0x7f1500e7;
        @StringRes
        public static final int Tip_NoNetwork = 0x7f1500e8;
        @StringRes
        public static final int Tip_NoNetworkClickRetry = 0x7f1500e9;
        @StringRes
        public static final int Tip_NoNetworkPlayLocal = 0x7f1500ea;
        @StringRes
        public static final int Tip_NoUpdateAvailable = 0x7f1500eb;
        @StringRes
        public static final int Tip_NumberTrackFixed = 0x7f1500ec;
        @StringRes
        public static final int Tip_OptionalReason = 0x7f1500ed;
        @StringRes
        public static final int Tip_OverDateReLogin = 0x7f1500ee;
        @StringRes
        public static final int Tip_PlayerError = 0x7f1500ef;
        @StringRes
        public static final int Tip_PlayingFailedPleaseRetry = 0x7f1500f0;
        @StringRes
        public static final int Tip_PlaylistExisted = 0x7f1500f1;
        @StringRes
        public static final int Tip_PlaylistUpdateFailed = 0x7f1500f2;
        @StringRes
        public static final int Tip_PleaseEnterContent = 0x7f1500f3;
        @StringRes
        public static final int Tip_PleaseEnterName = 0x7f1500f4;
        @StringRes
        public static final int Tip_PleaseSelectReason = 0x7f1500f5;
        @StringRes
        public static final int Tip_QuitEditCurrentRingtone = 0x7f1500f6;
        @StringRes
        public static final int Tip_RemovedFromFavorites = 0x7f1500f7;
        @StringRes
        public static final int Tip_Reported = 0x7f1500f8;
        @StringRes
        public static final int Tip_ReviewAndRewardContent = 0x7f1500f9;
        @StringRes
        public static final int Tip_ReviewAndRewardTitle = 0x7f1500fa;
        @StringRes
        public static final int Tip_Reward = 0x7f1500fb;
        @StringRes
        public static final int Tip_RewardTracks = 0x7f1500fc;
        @StringRes
        public static final int Tip_RingtoneExisted = 0x7f1500fd;
        @StringRes
        public static final int Tip_RingtoneName = 0x7f1500fe;
        @StringRes
        public static final int Tip_RingtoneSuccess = 0x7f1500ff;
        @StringRes
        public static final int Tip_Scanning = 0x7f150100;
        @StringRes
        public static final int Tip_SelectMailApp = 0x7f150101;
        @StringRes
        public static final int Tip_SendFail = 0x7f150102;
        @StringRes
        public static final int Tip_SequentialModeActivated = 0x7f150103;
        @StringRes
        public static final int Tip_ServerError = 0x7f150104;
        @StringRes
        public static final int Tip_ShareFail = 0x7f150105;
        @StringRes
        public static final int Tip_ShareSuccess = 0x7f150106;
        @StringRes
        public static final int Tip_ShuffleModeActivated = 0x7f150107;
        @StringRes
        public static final int Tip_ShuffleModeOff = 0x7f150108;
        @StringRes
        public static final int Tip_ShuffleModeOn = 0x7f150109;
        @StringRes
        public static final int Tip_SingleLoopActivated = 0x7f15010a;
        /**
         * Tip_SingleLoopOn (0x7f15010b) precedes Tip_SingleLoop_Off (0x7f15010c) because 'O' (79)
         * orders before '_' (95), even though it comes after Tip_SingleLoopActivated (0x7f15010a).
         */
        @StringRes
        public static final int Tip_SingleLoopOn = 0x7f15010b;
        @StringRes
        public static final int Tip_SingleLoop_Off = 0x7f15010c;
        @StringRes
        public static final int Tip_SleepModeOn = 0x7f15010d;
        @StringRes
        public static final int Tip_SourceUnavailable = 0x7f15010e;
        @StringRes
        public static final int Tip_TooManyTrackInPlaylist = 0x7f15010f;
        @StringRes
        public static final int Tip_TrackDownloaded = 0x7f150110;
        @StringRes
        public static final int Tip_TurnOnAutoDownload = 0x7f150111;
        @StringRes
        public static final int Tip_UpdateFail = 0x7f150112;
        @StringRes
        public static final int Tip_UpdateSuccess = 0x7f150113;
        @StringRes
        public static final int Tip_UploadFail = 0x7f150114;
        @StringRes
        public static final int Tip_VideoAdAcquireMoreDownloadsContent = 0x7f150115;
        @StringRes
        public static final int Tip_VideoAdAcquireMoreDownloadsTitle = 0x7f150116;
        @StringRes
        public static final int Tip_WillNotInfluenceDownloadedTrack = 0x7f150117;
        @StringRes
        public static final int Tip_YouTubePolicyIssue = 0x7f150118;
        /**
         * User_Agreement (0x7f150119) and Year (0x7f15011a) are the last two uppercase-initial
         * names; 'U' and 'Y' are the highest first letters used among them.
         */
        @StringRes
        public static final int User_Agreement = 0x7f150119;
        @StringRes
        public static final int Year = 0x7f15011a;
        /**
         * First lowercase-initial name, at 0x7f15011b, and the last value in this class written as
         * a hex literal.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f15011b;
        /**
         * The literal base changes here but the run continues: 2132082972 is 0x7f150000
         * (2132082688) plus 284, which is 0x7f15011c, one above the previous entry. Java reads
         * decimal and hex int literals into the same int, so the base makes no difference to
         * callers or to lint.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082972;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082973;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082974;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082975;
        @StringRes
        public static final int abc_action_mode_done = 2132082976;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082977;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082978;
        @StringRes
        public static final int abc_capital_off = 2132082979;
        @StringRes
        public static final int abc_capital_on = 2132082980;
        /**
         * The twelve abc_font_family_ entries span 2132082981 to 2132082992, that is 0x7f150125 to
         * 0x7f150130.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082981;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082982;
        @StringRes
        public static final int abc_font_family_button_material = 2132082983;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082984;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082985;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082986;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082987;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082988;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082989;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082990;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082991;
        @StringRes
        public static final int abc_font_family_title_material = 2132082992;
        @StringRes
        public static final int abc_search_hint = 2132082993;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082994;
        @StringRes
        public static final int abc_searchview_description_query = 2132082995;
        @StringRes
        public static final int abc_searchview_description_search = 2132082996;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082997;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082998;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082999;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132083000;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132083001;
        @StringRes
        public static final int accept = 2132083002;
        @StringRes
        public static final int admob_ad_id_banner = 2132083003;
        @StringRes
        public static final int admob_ad_id_interstitial = 2132083004;
        @StringRes
        public static final int app_name = 2132083005;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2132083006;
        @StringRes
        public static final int appsflyer_dev_key = 2132083007;
        @StringRes
        public static final int auth_failed = 2132083008;
        @StringRes
        public static final int bottom_sheet_behavior = 2132083009;
        /**
         * cast_ string entries run from 2132083010 (0x7f150142) to 2132083050 (0x7f15016a), 41
         * values.
         */
        @StringRes
        public static final int cast_ad_label = 2132083010;
        @StringRes
        public static final int cast_casting_to_device = 2132083011;
        @StringRes
        public static final int cast_closed_captions = 2132083012;
        @StringRes
        public static final int cast_closed_captions_unavailable = 2132083013;
        @StringRes
        public static final int cast_disconnect = 2132083014;
        @StringRes
        public static final int cast_expanded_controller_ad_image_description = 2132083015;
        @StringRes
        public static final int cast_expanded_controller_ad_in_progress = 2132083016;
        @StringRes
        public static final int cast_expanded_controller_background_image = 2132083017;
        @StringRes
        public static final int cast_expanded_controller_live_stream_indicator = 2132083018;
        @StringRes
        public static final int cast_expanded_controller_loading = 2132083019;
        @StringRes
        public static final int cast_expanded_controller_skip_ad_label = 2132083020;
        /**
         * cast_forward (2132083021) precedes cast_forward_10 (2132083022) and cast_forward_30
         * (2132083023), since a name that is a prefix of another orders first and '1' orders
         * before '3'.
         */
        @StringRes
        public static final int cast_forward = 2132083021;
        @StringRes
        public static final int cast_forward_10 = 2132083022;
        @StringRes
        public static final int cast_forward_30 = 2132083023;
        @StringRes
        public static final int cast_intro_overlay_button_text = 2132083024;
        @StringRes
        public static final int cast_invalid_stream_duration_text = 2132083025;
        @StringRes
        public static final int cast_invalid_stream_position_text = 2132083026;
        @StringRes
        public static final int cast_mute = 2132083027;
        @StringRes
        public static final int cast_notification_connected_message = 2132083028;
        @StringRes
        public static final int cast_notification_connecting_message = 2132083029;
        @StringRes
        public static final int cast_notification_disconnect = 2132083030;
        @StringRes
        public static final int cast_pause = 2132083031;
        @StringRes
        public static final int cast_play = 2132083032;
        @StringRes
        public static final int cast_rewind = 2132083033;
        @StringRes
        public static final int cast_rewind_10 = 2132083034;
        @StringRes
        public static final int cast_rewind_30 = 2132083035;
        @StringRes
        public static final int cast_seek_bar = 2132083036;
        @StringRes
        public static final int cast_skip_next = 2132083037;
        @StringRes
        public static final int cast_skip_prev = 2132083038;
        @StringRes
        public static final int cast_stop = 2132083039;
        @StringRes
        public static final int cast_stop_live_stream = 2132083040;
        /**
         * cast_tracks_chooser_dialog_ has nine entries, 2132083041 to 2132083049; cast_unmute at
         * 2132083050 closes the cast_ run.
         */
        @StringRes
        public static final int cast_tracks_chooser_dialog_audio = 2132083041;
        @StringRes
        public static final int cast_tracks_chooser_dialog_cancel = 2132083042;
        @StringRes
        public static final int cast_tracks_chooser_dialog_closed_captions = 2132083043;
        @StringRes
        public static final int cast_tracks_chooser_dialog_default_track_name = 2132083044;
        @StringRes
        public static final int cast_tracks_chooser_dialog_no_audio_tracks = 2132083045;
        @StringRes
        public static final int cast_tracks_chooser_dialog_no_text_tracks = 2132083046;
        @StringRes
        public static final int cast_tracks_chooser_dialog_none = 2132083047;
        @StringRes
        public static final int cast_tracks_chooser_dialog_ok = 2132083048;
        @StringRes
        public static final int cast_tracks_chooser_dialog_subtitles = 2132083049;
        @StringRes
        public static final int cast_unmute = 2132083050;
        @StringRes
        public static final int character_counter_pattern = 2132083051;
        @StringRes
        public static final int cloudmobi_slot_id = 2132083052;
        /**
         * The com_facebook_ prefixed strings take 23 consecutive values, 2132083053 to 2132083075.
         */
        @StringRes
        public static final int com_facebook_device_auth_instructions = 2132083053;
        @StringRes
        public static final int com_facebook_image_download_unknown_error = 2132083054;
        @StringRes
        public static final int com_facebook_internet_permission_error_message = 2132083055;
        @StringRes
        public static final int com_facebook_internet_permission_error_title = 2132083056;
        @StringRes
        public static final int com_facebook_like_button_liked = 2132083057;
        @StringRes
        public static final int com_facebook_like_button_not_liked = 2132083058;
        @StringRes
        public static final int com_facebook_loading = 2132083059;
        @StringRes
        public static final int com_facebook_loginview_cancel_action = 2132083060;
        @StringRes
        public static final int com_facebook_loginview_log_in_button = 2132083061;
        @StringRes
        public static final int com_facebook_loginview_log_in_button_continue = 2132083062;
        @StringRes
        public static final int com_facebook_loginview_log_in_button_long = 2132083063;
        @StringRes
        public static final int com_facebook_loginview_log_out_action = 2132083064;
        @StringRes
        public static final int com_facebook_loginview_log_out_button = 2132083065;
        @StringRes
        public static final int com_facebook_loginview_logged_in_as = 2132083066;
        @StringRes
        public static final int com_facebook_loginview_logged_in_using_facebook = 2132083067;
        @StringRes
        public static final int com_facebook_send_button_text = 2132083068;
        @StringRes
        public static final int com_facebook_share_button_text = 2132083069;
        @StringRes
        public static final int com_facebook_smart_device_instructions = 2132083070;
        @StringRes
        public static final int com_facebook_smart_device_instructions_or = 2132083071;
        @StringRes
        public static final int com_facebook_smart_login_confirmation_cancel = 2132083072;
        @StringRes
        public static final int com_facebook_smart_login_confirmation_continue_as = 2132083073;
        @StringRes
        public static final int com_facebook_smart_login_confirmation_title = 2132083074;
        @StringRes
        public static final int com_facebook_tooltip_default = 2132083075;
        /**
         * The common_google_play_services_ entries hold 15 consecutive values, 2132083076 to
         * 2132083090.
         */
        @StringRes
        public static final int common_google_play_services_enable_button = 2132083076;
        @StringRes
        public static final int common_google_play_services_enable_text = 2132083077;
        @StringRes
        public static final int common_google_play_services_enable_title = 2132083078;
        @StringRes
        public static final int common_google_play_services_install_button = 2132083079;
        @StringRes
        public static final int common_google_play_services_install_text = 2132083080;
        @StringRes
        public static final int common_google_play_services_install_title = 2132083081;
        @StringRes
        public static final int common_google_play_services_notification_channel_name = 2132083082;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 2132083083;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 2132083084;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 2132083085;
        @StringRes
        public static final int common_google_play_services_update_button = 2132083086;
        @StringRes
        public static final int common_google_play_services_update_text = 2132083087;
        @StringRes
        public static final int common_google_play_services_update_title = 2132083088;
        @StringRes
        public static final int common_google_play_services_updating_text = 2132083089;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 2132083090;
        /**
         * common_open_on_phone (2132083091) follows the common_google_ run and precedes
         * common_signin_button_text (2132083092) because 'g' < 'o' < 's';
         * common_signin_button_text_long comes next at 2132083093.
         */
        @StringRes
        public static final int common_open_on_phone = 2132083091;
        @StringRes
        public static final int common_signin_button_text = 2132083092;
        @StringRes
        public static final int common_signin_button_text_long = 2132083093;
        @StringRes
        public static final int core_action_sleep = 2132083094;
        @StringRes
        public static final int create_calendar_message = 2132083095;
        @StringRes
        public static final int create_calendar_title = 2132083096;
        /**
         * cube_ptr_ holds nine values, 2132083097 to 2132083105.
         */
        @StringRes
        public static final int cube_ptr_hours_ago = 2132083097;
        @StringRes
        public static final int cube_ptr_last_update = 2132083098;
        @StringRes
        public static final int cube_ptr_minutes_ago = 2132083099;
        @StringRes
        public static final int cube_ptr_pull_down = 2132083100;
        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 2132083101;
        @StringRes
        public static final int cube_ptr_refresh_complete = 2132083102;
        @StringRes
        public static final int cube_ptr_refreshing = 2132083103;
        @StringRes
        public static final int cube_ptr_release_to_refresh = 2132083104;
        @StringRes
        public static final int cube_ptr_seconds_ago = 2132083105;
        /**
         * Six dd_debug_drawer_location_ entries fill 2132083106 through 2132083111.
         */
        @StringRes
        public static final int dd_debug_drawer_location_empty = 2132083106;
        @StringRes
        public static final int dd_debug_drawer_location_google_play_unavailable = 2132083107;
        @StringRes
        public static final int dd_debug_drawer_location_map_not_found = 2132083108;
        @StringRes
        public static final int dd_debug_drawer_location_no_permission = 2132083109;
        @StringRes
        public static final int dd_debug_drawer_location_no_provider = 2132083110;
        @StringRes
        public static final int dd_debug_drawer_location_not_found = 2132083111;
        /**
         * The four debug_menu_ entries take 2132083112 to 2132083115; decline at 2132083116
         * follows because "dec" orders after "deb".
         */
        @StringRes
        public static final int debug_menu_ad_information = 2132083112;
        @StringRes
        public static final int debug_menu_creative_preview = 2132083113;
        @StringRes
        public static final int debug_menu_title = 2132083114;
        @StringRes
        public static final int debug_menu_troubleshooting = 2132083115;
        @StringRes
        public static final int decline = 2132083116;
        /**
         * define_ has four entries, 2132083117 to 2132083120, using the same four names in the
         * same order as the library_ groups that follow.
         */
        @StringRes
        public static final int define_AndroidIconics = 2132083117;
        @StringRes
        public static final int define_fastadapter = 2132083118;
        @StringRes
        public static final int define_materialdrawer = 2132083119;
        @StringRes
        public static final int define_materialize = 2132083120;
        @StringRes
        public static final int facebook_ad_id_banner = 2132083121;
        @StringRes
        public static final int facebook_ad_id_interstitial = 2132083122;
        @StringRes
        public static final int facebook_ad_id_rank_list_1 = 2132083123;
        @StringRes
        public static final int facebook_ad_id_search_list_1 = 2132083124;
        @StringRes
        public static final int facebook_app_id = 2132083125;
        @StringRes
        public static final int fcm_fallback_notification_channel_label = 2132083126;
        @StringRes
        public static final int feedback_mail_address = 2132083127;
        @StringRes
        public static final int generic_error = 2132083128;
        @StringRes
        public static final int generic_server_down = 2132083129;
        @StringRes
        public static final int generic_server_timeout = 2132083130;
        @StringRes
        public static final int gif_tag = 2132083131;
        @StringRes
        public static final int ijkplayer_dummy = 2132083132;
        @StringRes
        public static final int label = 2132083133;
        /**
         * Four library_ groups follow, each with the same eleven suffixes in the same order,
         * starting with _author and ending with _year. In this table group g (0 to 3, in
         * declaration order) and suffix position k (0 to 10) gives 2132083134 + 11g + k:
         * library_materialize_licenseId is 2132083134 + 33 + 7 = 2132083174, which matches its
         * declared value.
         */
        @StringRes
        public static final int library_AndroidIconics_author = 2132083134;
        @StringRes
        public static final int library_AndroidIconics_authorWebsite = 2132083135;
        @StringRes
        public static final int library_AndroidIconics_isOpenSource = 2132083136;
        @StringRes
        public static final int library_AndroidIconics_libraryDescription = 2132083137;
        @StringRes
        public static final int library_AndroidIconics_libraryName = 2132083138;
        @StringRes
        public static final int library_AndroidIconics_libraryVersion = 2132083139;
        @StringRes
        public static final int library_AndroidIconics_libraryWebsite = 2132083140;
        @StringRes
        public static final int library_AndroidIconics_licenseId = 2132083141;
        @StringRes
        public static final int library_AndroidIconics_owner = 2132083142;
        @StringRes
        public static final int library_AndroidIconics_repositoryLink = 2132083143;
        @StringRes
        public static final int library_AndroidIconics_year = 2132083144;
        @StringRes
        public static final int library_fastadapter_author = 2132083145;
        @StringRes
        public static final int library_fastadapter_authorWebsite = 2132083146;
        @StringRes
        public static final int library_fastadapter_isOpenSource = 2132083147;
        @StringRes
        public static final int library_fastadapter_libraryDescription = 2132083148;
        @StringRes
        public static final int library_fastadapter_libraryName = 2132083149;
        @StringRes
        public static final int library_fastadapter_libraryVersion = 2132083150;
        @StringRes
        public static final int library_fastadapter_libraryWebsite = 2132083151;
        @StringRes
        public static final int library_fastadapter_licenseId = 2132083152;
        @StringRes
        public static final int library_fastadapter_owner = 2132083153;
        @StringRes
        public static final int library_fastadapter_repositoryLink = 2132083154;
        @StringRes
        public static final int library_fastadapter_year = 2132083155;
        @StringRes
        public static final int library_materialdrawer_author = 2132083156;
        @StringRes
        public static final int library_materialdrawer_authorWebsite = 2132083157;
        @StringRes
        public static final int library_materialdrawer_isOpenSource = 2132083158;
        @StringRes
        public static final int library_materialdrawer_libraryDescription = 2132083159;
        @StringRes
        public static final int library_materialdrawer_libraryName = 2132083160;
        @StringRes
        public static final int library_materialdrawer_libraryVersion = 2132083161;
        @StringRes
        public static final int library_materialdrawer_libraryWebsite = 2132083162;
        @StringRes
        public static final int library_materialdrawer_licenseId = 2132083163;
        @StringRes
        public static final int library_materialdrawer_owner = 2132083164;
        @StringRes
        public static final int library_materialdrawer_repositoryLink = 2132083165;
        @StringRes
        public static final int library_materialdrawer_year = 2132083166;
        @StringRes
        public static final int library_materialize_author = 2132083167;
        @StringRes
        public static final int library_materialize_authorWebsite = 2132083168;
        @StringRes
        public static final int library_materialize_isOpenSource = 2132083169;
        @StringRes
        public static final int library_materialize_libraryDescription = 2132083170;
        @StringRes
        public static final int library_materialize_libraryName = 2132083171;
        @StringRes
        public static final int library_materialize_libraryVersion = 2132083172;
        @StringRes
        public static final int library_materialize_libraryWebsite = 2132083173;
        @StringRes
        public static final int library_materialize_licenseId = 2132083174;
        @StringRes
        public static final int library_materialize_owner = 2132083175;
        @StringRes
        public static final int library_materialize_repositoryLink = 2132083176;
        @StringRes
        public static final int library_materialize_year = 2132083177;
        /**
         * material_drawer_close (2132083178) and material_drawer_open (2132083179) are adjacent
         * because 'c' orders before 'o'.
         */
        @StringRes
        public static final int material_drawer_close = 2132083178;
        @StringRes
        public static final int material_drawer_open = 2132083179;
        @StringRes
        public static final int messenger_send_button_text = 2132083180;
        @StringRes
        public static final int mobvista_app_id = 2132083181;
        @StringRes
        public static final int mobvista_app_key = 2132083182;
        /**
         * mr_ string entries take 21 consecutive values, 2132083183 to 2132083203.
         */
        @StringRes
        public static final int mr_button_content_description = 2132083183;
        @StringRes
        public static final int mr_cast_button_connected = 2132083184;
        @StringRes
        public static final int mr_cast_button_connecting = 2132083185;
        @StringRes
        public static final int mr_cast_button_disconnected = 2132083186;
        @StringRes
        public static final int mr_chooser_searching = 2132083187;
        /**
         * mr_chooser_title here is 2132083188, which is 0x7f1501f4; R2.id.mr_chooser_title is
         * 0x7f070187. The qualifier decides which one a reference gets, and each suits only
         * lookups of its own kind.
         */
        @StringRes
        public static final int mr_chooser_title = 2132083188;
        @StringRes
        public static final int mr_controller_album_art = 2132083189;
        @StringRes
        public static final int mr_controller_casting_screen = 2132083190;
        @StringRes
        public static final int mr_controller_close_description = 2132083191;
        @StringRes
        public static final int mr_controller_collapse_group = 2132083192;
        @StringRes
        public static final int mr_controller_disconnect = 2132083193;
        @StringRes
        public static final int mr_controller_expand_group = 2132083194;
        @StringRes
        public static final int mr_controller_no_info_available = 2132083195;
        @StringRes
        public static final int mr_controller_no_media_selected = 2132083196;
        @StringRes
        public static final int mr_controller_pause = 2132083197;
        @StringRes
        public static final int mr_controller_play = 2132083198;
        @StringRes
        public static final int mr_controller_stop = 2132083199;
        @StringRes
        public static final int mr_controller_stop_casting = 2132083200;
        @StringRes
        public static final int mr_controller_volume_slider = 2132083201;
        @StringRes
        public static final int mr_system_route_name = 2132083202;
        @StringRes
        public static final int mr_user_route_category_name = 2132083203;
        /**
         * no_internet (2132083204) and no_network_connection (2132083205) are separate entries
         * with separate values.
         */
        @StringRes
        public static final int no_internet = 2132083204;
        @StringRes
        public static final int no_network_connection = 2132083205;
        @StringRes
        public static final int parsing_failed = 2132083206;
        @StringRes
        public static final int password_toggle_content_description = 2132083207;
        @StringRes
        public static final int path_password_eye = 2132083208;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2132083209;
        @StringRes
        public static final int path_password_eye_mask_visible = 2132083210;
        @StringRes
        public static final int path_password_strike_through = 2132083211;
        /**
         * pickerview_ holds eight values, 2132083212 to 2132083219.
         */
        @StringRes
        public static final int pickerview_cancel = 2132083212;
        @StringRes
        public static final int pickerview_day = 2132083213;
        @StringRes
        public static final int pickerview_hours = 2132083214;
        @StringRes
        public static final int pickerview_minutes = 2132083215;
        @StringRes
        public static final int pickerview_month = 2132083216;
        @StringRes
        public static final int pickerview_seconds = 2132083217;
        @StringRes
        public static final int pickerview_submit = 2132083218;
        @StringRes
        public static final int pickerview_year = 2132083219;
        /**
         * picture_ strings run from 2132083220 to 2132083242, 23 entries.
         */
        @StringRes
        public static final int picture_camera = 2132083220;
        @StringRes
        public static final int picture_camera_roll = 2132083221;
        @StringRes
        public static final int picture_cancel = 2132083222;
        @StringRes
        public static final int picture_completed = 2132083223;
        /**
         * picture_done (2132083224) precedes picture_done_front_num (2132083225) because a name
         * that is a prefix of another orders first.
         */
        @StringRes
        public static final int picture_done = 2132083224;
        @StringRes
        public static final int picture_done_front_num = 2132083225;
        @StringRes
        public static final int picture_empty = 2132083226;
        @StringRes
        public static final int picture_empty_title = 2132083227;
        @StringRes
        public static final int picture_jurisdiction = 2132083228;
        @StringRes
        public static final int picture_long_chart = 2132083229;
        @StringRes
        public static final int picture_message_max_num = 2132083230;
        @StringRes
        public static final int picture_message_video_max_num = 2132083231;
        @StringRes
        public static final int picture_min_img_num = 2132083232;
        @StringRes
        public static final int picture_min_video_num = 2132083233;
        @StringRes
        public static final int picture_photograph = 2132083234;
        @StringRes
        public static final int picture_please = 2132083235;
        @StringRes
        public static final int picture_please_select = 2132083236;
        @StringRes
        public static final int picture_preview = 2132083237;
        @StringRes
        public static final int picture_record_video = 2132083238;
        @StringRes
        public static final int picture_rule = 2132083239;
        @StringRes
        public static final int picture_take_picture = 2132083240;
        @StringRes
        public static final int picture_video_toast = 2132083241;
        @StringRes
        public static final int picture_warning = 2132083242;
        /**
         * This string shares its name with R2.id.place_autocomplete_clear_button; here the value
         * is 2132083243 (0x7f15022b), there it is 0x7f0701bc.
         */
        @StringRes
        public static final int place_autocomplete_clear_button = 2132083243;
        /**
         * The same name appears in R2.color with value 0x7f060227; this string entry is 2132083244
         * (0x7f15022c). A color lookup given this value, or a string lookup given that one, does
         * not reach the intended resource.
         */
        @StringRes
        public static final int place_autocomplete_search_hint = 2132083244;
        @StringRes
        public static final int player_time_zero = 2132083245;
        @StringRes
        public static final int pre_release_do_not_ship = 2132083246;
        @StringRes
        public static final int s1 = 2132083247;
        @StringRes
        public static final int s2 = 2132083248;
        @StringRes
        public static final int s3 = 2132083249;
        @StringRes
        public static final int s4 = 2132083250;
        @StringRes
        public static final int s5 = 2132083251;
        @StringRes
        public static final int s6 = 2132083252;
        @StringRes
        public static final int s7 = 2132083253;
        @StringRes
        public static final int search_menu_title = 2132083254;
        @StringRes
        public static final int server_app_name = 2132083255;
        @StringRes
        public static final int share_icon = 2132083256;
        /**
         * Highest string value: 2132083257 is 0x7f150239, so string entries span indexes 0x001 to
         * 0x239, 569 in all.
         */
        @StringRes
        public static final int share_link = 2132083257;
    }

    /**
     * View identifiers, type byte 0x07, running without a hole from 0x7f070107 to 0x7f07024e, 328
     * entries. Pass them to findViewById, which returns null when no view in the searched
     * hierarchy has that id, or compare them with View.getId(), for example as case labels in one
     * click handler. Every value is positive, so none equals View.NO_ID (-1).
     */
    public static final class id {
        /**
         * The lowest value in this class has entry index 0x107, not 0x001.
         */
        @IdRes
        public static final int img_loading_empty = 0x7f070107;
        @IdRes
        public static final int img_loading_fails = 0x7f070108;
        @IdRes
        public static final int index_entity_types = 0x7f070109;
        @IdRes
        public static final int indicator_container = 0x7f07010a;
        @IdRes
        public static final int info = 0x7f07010b;
        @IdRes
        public static final int inline = 0x7f07010c;
        @IdRes
        public static final int instant_message = 0x7f07010d;
        /**
         * Five intent_ ids take 0x7f07010e to 0x7f070112; intent_data (0x7f070110) precedes
         * intent_data_id (0x7f070111) as a prefix of it.
         */
        @IdRes
        public static final int intent_action = 0x7f07010e;
        @IdRes
        public static final int intent_activity = 0x7f07010f;
        @IdRes
        public static final int intent_data = 0x7f070110;
        @IdRes
        public static final int intent_data_id = 0x7f070111;
        @IdRes
        public static final int intent_extra_data = 0x7f070112;
        @IdRes
        public static final int isexpand = 0x7f070113;
        @IdRes
        public static final int italic = 0x7f070114;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f070115;
        /**
         * The five iv_ ids are consecutive, 0x7f070116 to 0x7f07011a.
         */
        @IdRes
        public static final int iv_delete = 0x7f070116;
        @IdRes
        public static final int iv_dot = 0x7f070117;
        @IdRes
        public static final int iv_photo = 0x7f070118;
        @IdRes
        public static final int iv_picture = 0x7f070119;
        @IdRes
        public static final int iv_play = 0x7f07011a;
        /**
         * large (0x7f07011b), largeLabel (0x7f07011c) and large_icon_uri (0x7f07011d) are three
         * different ids: 'L' (76) orders before '_' (95), and the bare prefix comes first.
         */
        @IdRes
        public static final int large = 0x7f07011b;
        @IdRes
        public static final int largeLabel = 0x7f07011c;
        @IdRes
        public static final int large_icon_uri = 0x7f07011d;
        /**
         * lay_down (0x7f07011e) orders before the seven layout_ ids at 0x7f07011f to 0x7f070125
         * because '_' (95) orders before 'o' (111).
         */
        @IdRes
        public static final int lay_down = 0x7f07011e;
        @IdRes
        public static final int layout_aspect_ratio = 0x7f07011f;
        @IdRes
        public static final int layout_empty = 0x7f070120;
        @IdRes
        public static final int layout_fail = 0x7f070121;
        @IdRes
        public static final int layout_loading = 0x7f070122;
        @IdRes
        public static final int layout_root = 0x7f070123;
        @IdRes
        public static final int layout_rotate_wheel = 0x7f070124;
        @IdRes
        public static final int layout_scale_wheel = 0x7f070125;
        @IdRes
        public static final int left = 0x7f070126;
        @IdRes
        public static final int left_back = 0x7f070127;
        @IdRes
        public static final int light = 0x7f070128;
        /**
         * line1 (0x7f070129) and line3 (0x7f07012a) are adjacent values; the digit in the name is
         * not an index into the table, so line3 is not line1 + 2.
         */
        @IdRes
        public static final int line1 = 0x7f070129;
        @IdRes
        public static final int line3 = 0x7f07012a;
        @IdRes
        public static final int line_bottom = 0x7f07012b;
        @IdRes
        public static final int line_top = 0x7f07012c;
        @IdRes
        public static final int listMode = 0x7f07012d;
        @IdRes
        public static final int list_item = 0x7f07012e;
        @IdRes
        public static final int live_stream_indicator = 0x7f07012f;
        @IdRes
        public static final int live_stream_seek_bar = 0x7f070130;
        @IdRes
        public static final int ll_check = 0x7f070131;
        @IdRes
        public static final int ll_root = 0x7f070132;
        @IdRes
        public static final int load_btn = 0x7f070133;
        @IdRes
        public static final int loading = 0x7f070134;
        @IdRes
        public static final int loading_indicator = 0x7f070135;
        @IdRes
        public static final int logo_only = 0x7f070136;
        @IdRes
        public static final int masked = 0x7f070137;
        @IdRes
        public static final int match_global_nicknames = 0x7f070138;
        @IdRes
        public static final int match_parent = 0x7f070139;
        /**
         * material_drawer_ ids fill 0x7f07013a to 0x7f070167, 46 values.
         */
        @IdRes
        public static final int material_drawer_account_header = 0x7f07013a;
        @IdRes
        public static final int material_drawer_account_header_background = 0x7f07013b;
        @IdRes
        public static final int material_drawer_account_header_current = 0x7f07013c;
        @IdRes
        public static final int material_drawer_account_header_email = 0x7f07013d;
        @IdRes
        public static final int material_drawer_account_header_name = 0x7f07013e;
        @IdRes
        public static final int material_drawer_account_header_small_first = 0x7f07013f;
        @IdRes
        public static final int material_drawer_account_header_small_second = 0x7f070140;
        @IdRes
        public static final int material_drawer_account_header_small_third = 0x7f070141;
        @IdRes
        public static final int material_drawer_account_header_text_section = 0x7f070142;
        @IdRes
        public static final int material_drawer_account_header_text_switcher = 0x7f070143;
        @IdRes
        public static final int material_drawer_animation = 0x7f070144;
        @IdRes
        public static final int material_drawer_arrow = 0x7f070145;
        @IdRes
        public static final int material_drawer_arrow_container = 0x7f070146;
        @IdRes
        public static final int material_drawer_badge = 0x7f070147;
        @IdRes
        public static final int material_drawer_badge_container = 0x7f070148;
        @IdRes
        public static final int material_drawer_description = 0x7f070149;
        @IdRes
        public static final int material_drawer_divider = 0x7f07014a;
        @IdRes
        public static final int material_drawer_email = 0x7f07014b;
        @IdRes
        public static final int material_drawer_icon = 0x7f07014c;
        @IdRes
        public static final int material_drawer_inner_shadow = 0x7f07014d;
        @IdRes
        public static final int material_drawer_item_container = 0x7f07014e;
        @IdRes
        public static final int material_drawer_item_divider = 0x7f07014f;
        @IdRes
        public static final int material_drawer_item_expandable = 0x7f070150;
        @IdRes
        public static final int material_drawer_item_expandable_badge = 0x7f070151;
        @IdRes
        public static final int material_drawer_item_mini = 0x7f070152;
        @IdRes
        public static final int material_drawer_item_mini_profile = 0x7f070153;
        @IdRes
        public static final int material_drawer_item_primary = 0x7f070154;
        @IdRes
        public static final int material_drawer_item_primary_switch = 0x7f070155;
        @IdRes
        public static final int material_drawer_item_primary_toggle = 0x7f070156;
        @IdRes
        public static final int material_drawer_item_profile = 0x7f070157;
        @IdRes
        public static final int material_drawer_item_profile_setting = 0x7f070158;
        @IdRes
        public static final int material_drawer_item_secondary = 0x7f070159;
        @IdRes
        public static final int material_drawer_item_secondary_switch = 0x7f07015a;
        @IdRes
        public static final int material_drawer_item_secondary_toggle = 0x7f07015b;
        @IdRes
        public static final int material_drawer_item_section = 0x7f07015c;
        @IdRes
        public static final int material_drawer_layout = 0x7f07015d;
        @IdRes
        public static final int material_drawer_menu_default_group = 0x7f07015e;
        @IdRes
        public static final int material_drawer_name = 0x7f07015f;
        @IdRes
        public static final int material_drawer_profileIcon = 0x7f070160;
        @IdRes
        public static final int material_drawer_profile_header = 0x7f070161;
        @IdRes
        public static final int material_drawer_recycler_view = 0x7f070162;
        @IdRes
        public static final int material_drawer_slider_layout = 0x7f070163;
        @IdRes
        public static final int material_drawer_sticky_footer = 0x7f070164;
        @IdRes
        public static final int material_drawer_sticky_header = 0x7f070165;
        @IdRes
        public static final int material_drawer_switch = 0x7f070166;
        @IdRes
        public static final int material_drawer_toggle = 0x7f070167;
        /**
         * materialize_root (0x7f070168) comes right after the whole material_drawer_ run because
         * '_' (95) orders before 'i' (105).
         */
        @IdRes
        public static final int materialize_root = 0x7f070168;
        @IdRes
        public static final int media_actions = 0x7f070169;
        @IdRes
        public static final int menu_crop = 0x7f07016a;
        @IdRes
        public static final int menu_loader = 0x7f07016b;
        @IdRes
        public static final int message = 0x7f07016c;
        @IdRes
        public static final int messenger_send_button = 0x7f07016d;
        @IdRes
        public static final int middle = 0x7f07016e;
        @IdRes
        public static final int min = 0x7f07016f;
        @IdRes
        public static final int mini = 0x7f070170;
        @IdRes
        public static final int mm_htmlprogessbar = 0x7f070171;
        @IdRes
        public static final int mm_webview = 0x7f070172;
        /**
         * The mobvista_ ids take 13 consecutive values, 0x7f070173 to 0x7f07017f.
         */
        @IdRes
        public static final int mobvista_full_screen_iv_app_name = 0x7f070173;
        @IdRes
        public static final int mobvista_full_screen_iv_close = 0x7f070174;
        @IdRes
        public static final int mobvista_full_screen_iv_icon = 0x7f070175;
        @IdRes
        public static final int mobvista_full_screen_iv_image = 0x7f070176;
        @IdRes
        public static final int mobvista_full_screen_ll_root = 0x7f070177;
        @IdRes
        public static final int mobvista_full_screen_progress = 0x7f070178;
        @IdRes
        public static final int mobvista_full_screen_rl_close = 0x7f070179;
        @IdRes
        public static final int mobvista_full_screen_tv_app_desc = 0x7f07017a;
        @IdRes
        public static final int mobvista_full_screen_tv_cta = 0x7f07017b;
        @IdRes
        public static final int mobvista_interstitial_iv_close = 0x7f07017c;
        @IdRes
        public static final int mobvista_interstitial_pb = 0x7f07017d;
        @IdRes
        public static final int mobvista_interstitial_rl_close = 0x7f07017e;
        @IdRes
        public static final int mobvista_interstitial_wv = 0x7f07017f;
        @IdRes
        public static final int monochrome = 0x7f070180;
        @IdRes
        public static final int month = 0x7f070181;
        /**
         * mr_ view ids span 0x7f070182 to 0x7f07019a, 25 values.
         */
        @IdRes
        public static final int mr_art = 0x7f070182;
        @IdRes
        public static final int mr_chooser_list = 0x7f070183;
        @IdRes
        public static final int mr_chooser_route_desc = 0x7f070184;
        @IdRes
        public static final int mr_chooser_route_icon = 0x7f070185;
        @IdRes
        public static final int mr_chooser_route_name = 0x7f070186;
        /**
         * String and id classes both declare mr_chooser_title: this view id is 0x7f070187, the
         * string is 2132083188. findViewById needs this one.
         */
        @IdRes
        public static final int mr_chooser_title = 0x7f070187;
        @IdRes
        public static final int mr_close = 0x7f070188;
        @IdRes
        public static final int mr_control_divider = 0x7f070189;
        @IdRes
        public static final int mr_control_playback_ctrl = 0x7f07018a;
        @IdRes
        public static final int mr_control_subtitle = 0x7f07018b;
        @IdRes
        public static final int mr_control_title = 0x7f07018c;
        @IdRes
        public static final int mr_control_title_container = 0x7f07018d;
        @IdRes
        public static final int mr_custom_control = 0x7f07018e;
        @IdRes
        public static final int mr_default_control = 0x7f07018f;
        @IdRes
        public static final int mr_dialog_area = 0x7f070190;
        @IdRes
        public static final int mr_expandable_area = 0x7f070191;
        @IdRes
        public static final int mr_group_expand_collapse = 0x7f070192;
        @IdRes
        public static final int mr_media_main_control = 0x7f070193;
        @IdRes
        public static final int mr_name = 0x7f070194;
        @IdRes
        public static final int mr_playback_control = 0x7f070195;
        @IdRes
        public static final int mr_title_bar = 0x7f070196;
        @IdRes
        public static final int mr_volume_control = 0x7f070197;
        @IdRes
        public static final int mr_volume_group_list = 0x7f070198;
        @IdRes
        public static final int mr_volume_item_icon = 0x7f070199;
        @IdRes
        public static final int mr_volume_slider = 0x7f07019a;
        @IdRes
        public static final int multiply = 0x7f07019b;
        @IdRes
        public static final int navigation_header_container = 0x7f07019c;
        @IdRes
        public static final int never = 0x7f07019d;
        @IdRes
        public static final int never_display = 0x7f07019e;
        @IdRes
        public static final int none = 0x7f07019f;
        @IdRes
        public static final int normal = 0x7f0701a0;
        /**
         * Three notification_ ids occupy 0x7f0701a1 to 0x7f0701a3; notification_main_column
         * precedes notification_main_column_container as its prefix.
         */
        @IdRes
        public static final int notification_background = 0x7f0701a1;
        @IdRes
        public static final int notification_main_column = 0x7f0701a2;
        @IdRes
        public static final int notification_main_column_container = 0x7f0701a3;
        @IdRes
        public static final int omnibox_title_section = 0x7f0701a4;
        @IdRes
        public static final int omnibox_url_section = 0x7f0701a5;
        @IdRes
        public static final int open_graph = 0x7f0701a6;
        @IdRes
        public static final int openwithbrowser = 0x7f0701a7;
        /**
         * options1, options2 and options3 are 0x7f0701a8 to 0x7f0701aa; optionspicker (0x7f0701ab)
         * follows because digits order before letters.
         */
        @IdRes
        public static final int options1 = 0x7f0701a8;
        @IdRes
        public static final int options2 = 0x7f0701a9;
        @IdRes
        public static final int options3 = 0x7f0701aa;
        @IdRes
        public static final int optionspicker = 0x7f0701ab;
        @IdRes
        public static final int outmost_container = 0x7f0701ac;
        @IdRes
        public static final int page = 0x7f0701ad;
        @IdRes
        public static final int parallax = 0x7f0701ae;
        @IdRes
        public static final int parentPanel = 0x7f0701af;
        @IdRes
        public static final int parent_matrix = 0x7f0701b0;
        /**
         * Ten picture_ ids run from 0x7f0701b1 to 0x7f0701ba.
         */
        @IdRes
        public static final int picture_id_preview = 0x7f0701b1;
        @IdRes
        public static final int picture_left_back = 0x7f0701b2;
        @IdRes
        public static final int picture_recycler = 0x7f0701b3;
        @IdRes
        public static final int picture_right = 0x7f0701b4;
        @IdRes
        public static final int picture_title = 0x7f0701b5;
        @IdRes
        public static final int picture_tv_cancel = 0x7f0701b6;
        @IdRes
        public static final int picture_tv_img_num = 0x7f0701b7;
        @IdRes
        public static final int picture_tv_ok = 0x7f0701b8;
        @IdRes
        public static final int picture_tv_photo = 0x7f0701b9;
        @IdRes
        public static final int picture_tv_video = 0x7f0701ba;
        @IdRes
        public static final int pin = 0x7f0701bb;
        /**
         * Eight place_autocomplete_ ids take 0x7f0701bc to 0x7f0701c3. Three of the names,
         * prediction_primary_text, prediction_secondary_text and separator, are also declared in
         * R2.color with values 0x7f060224, 0x7f060226 and 0x7f060229.
         */
        @IdRes
        public static final int place_autocomplete_clear_button = 0x7f0701bc;
        @IdRes
        public static final int place_autocomplete_powered_by_google = 0x7f0701bd;
        @IdRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0701be;
        @IdRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0701bf;
        @IdRes
        public static final int place_autocomplete_progress = 0x7f0701c0;
        @IdRes
        public static final int place_autocomplete_search_button = 0x7f0701c1;
        @IdRes
        public static final int place_autocomplete_search_input = 0x7f0701c2;
        @IdRes
        public static final int place_autocomplete_separator = 0x7f0701c3;
        @IdRes
        public static final int plain = 0x7f0701c4;
        @IdRes
        public static final int preview_image = 0x7f0701c5;
        @IdRes
        public static final int preview_pager = 0x7f0701c6;
        @IdRes
        public static final int production = 0x7f0701c7;
        /**
         * progressBar (0x7f0701c8) and progress_bar (0x7f0701c9) differ only in spelling, yet they
         * are distinct ids one apart; swapping them makes findViewById search for a different
         * view.
         */
        @IdRes
        public static final int progressBar = 0x7f0701c8;
        @IdRes
        public static final int progress_bar = 0x7f0701c9;
        @IdRes
        public static final int progress_circular = 0x7f0701ca;
        @IdRes
        public static final int progress_horizontal = 0x7f0701cb;
        /**
         * Five ptr_classic_header_rotate_view ids fill 0x7f0701cc through 0x7f0701d0, the bare
         * name first.
         */
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f0701cc;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0701cd;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0701ce;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0701cf;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0701d0;
        @IdRes
        public static final int pull_out = 0x7f0701d1;
        @IdRes
        public static final int quote_tweet_holder = 0x7f0701d2;
        @IdRes
        public static final int radio = 0x7f0701d3;
        @IdRes
        public static final int recyclerView = 0x7f0701d4;
        @IdRes
        public static final int refresh = 0x7f0701d5;
        @IdRes
        public static final int rfc822 = 0x7f0701d6;
        @IdRes
        public static final int right = 0x7f0701d7;
        @IdRes
        public static final int right_icon = 0x7f0701d8;
        @IdRes
        public static final int right_progress = 0x7f0701d9;
        @IdRes
        public static final int right_side = 0x7f0701da;
        @IdRes
        public static final int right_text = 0x7f0701db;
        /**
         * rl_ ids are consecutive, 0x7f0701dc to 0x7f0701e0.
         */
        @IdRes
        public static final int rl_bottom = 0x7f0701dc;
        @IdRes
        public static final int rl_container = 0x7f0701dd;
        @IdRes
        public static final int rl_first_image = 0x7f0701de;
        @IdRes
        public static final int rl_picture_title = 0x7f0701df;
        @IdRes
        public static final int rl_title = 0x7f0701e0;
        @IdRes
        public static final int root_view = 0x7f0701e1;
        @IdRes
        public static final int rotate_scroll_wheel = 0x7f0701e2;
        @IdRes
        public static final int rv_topbar = 0x7f0701e3;
        @IdRes
        public static final int rvp_fragment_container = 0x7f0701e4;
        @IdRes
        public static final int sandbox = 0x7f0701e5;
        @IdRes
        public static final int satellite = 0x7f0701e6;
        @IdRes
        public static final int save_image_matrix = 0x7f0701e7;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f0701e8;
        @IdRes
        public static final int save_scale_type = 0x7f0701e9;
        @IdRes
        public static final int scale_scroll_wheel = 0x7f0701ea;
        @IdRes
        public static final int screen = 0x7f0701eb;
        @IdRes
        public static final int scroll = 0x7f0701ec;
        /**
         * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable take
         * 0x7f0701ed to 0x7f0701f1, ordered by 'I' < 'V' < '_' < 'a' after "scroll". scrollView
         * and scroll_view are separate ids.
         */
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0701ed;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0701ee;
        @IdRes
        public static final int scrollView = 0x7f0701ef;
        @IdRes
        public static final int scroll_view = 0x7f0701f0;
        @IdRes
        public static final int scrollable = 0x7f0701f1;
        /**
         * Ten search_ ids run from search_badge at 0x7f0701f2 to search_voice_btn at 0x7f0701fb.
         */
        @IdRes
        public static final int search_badge = 0x7f0701f2;
        @IdRes
        public static final int search_bar = 0x7f0701f3;
        @IdRes
        public static final int search_button = 0x7f0701f4;
        @IdRes
        public static final int search_close_btn = 0x7f0701f5;
        @IdRes
        public static final int search_edit_frame = 0x7f0701f6;
        @IdRes
        public static final int search_go_btn = 0x7f0701f7;
        @IdRes
        public static final int search_mag_icon = 0x7f0701f8;
        @IdRes
        public static final int search_plate = 0x7f0701f9;
        @IdRes
        public static final int search_src_text = 0x7f0701fa;
        @IdRes
        public static final int search_voice_btn = 0x7f0701fb;
        @IdRes
        public static final int second = 0x7f0701fc;
        @IdRes
        public static final int seek_bar = 0x7f0701fd;
        @IdRes
        public static final int seek_bar_controls = 0x7f0701fe;
        @IdRes
        public static final int select_bar_layout = 0x7f0701ff;
        @IdRes
        public static final int select_dialog_listview = 0x7f070200;
        @IdRes
        public static final int selectionDetails = 0x7f070201;
        @IdRes
        public static final int shortcut = 0x7f070202;
        @IdRes
        public static final int showCustom = 0x7f070203;
        @IdRes
        public static final int showHome = 0x7f070204;
        /**
         * As a view id, showTitle is 0x7f070205; R2.attr.showTitle is 0x7f04025f, a theme
         * attribute identifier.
         */
        @IdRes
        public static final int showTitle = 0x7f070205;
        @IdRes
        public static final int slide = 0x7f070206;
        @IdRes
        public static final int small = 0x7f070207;
        @IdRes
        public static final int smallLabel = 0x7f070208;
        /**
         * snackbar_action (0x7f070209) and snackbar_text (0x7f07020a) are adjacent ids.
         */
        @IdRes
        public static final int snackbar_action = 0x7f070209;
        @IdRes
        public static final int snackbar_text = 0x7f07020a;
        @IdRes
        public static final int snap = 0x7f07020b;
        @IdRes
        public static final int spacer = 0x7f07020c;
        @IdRes
        public static final int split_action_bar = 0x7f07020d;
        /**
         * The three src_ ids are 0x7f07020e, 0x7f07020f and 0x7f070210.
         */
        @IdRes
        public static final int src_atop = 0x7f07020e;
        @IdRes
        public static final int src_in = 0x7f07020f;
        @IdRes
        public static final int src_over = 0x7f070210;
        @IdRes
        public static final int standard = 0x7f070211;
        @IdRes
        public static final int start = 0x7f070212;
        @IdRes
        public static final int start_text = 0x7f070213;
        /**
         * state_aspect_ratio, state_rotate and state_scale are 0x7f070214 to 0x7f070216.
         */
        @IdRes
        public static final int state_aspect_ratio = 0x7f070214;
        @IdRes
        public static final int state_rotate = 0x7f070215;
        @IdRes
        public static final int state_scale = 0x7f070216;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f070217;
        @IdRes
        public static final int status_text = 0x7f070218;
        @IdRes
        public static final int sticky_header_container = 0x7f070219;
        @IdRes
        public static final int strict_sandbox = 0x7f07021a;
        @IdRes
        public static final int submenuarrow = 0x7f07021b;
        @IdRes
        public static final int submit_area = 0x7f07021c;
        @IdRes
        public static final int subtitle_view = 0x7f07021d;
        @IdRes
        public static final int swipe_overlay = 0x7f07021e;
        /**
         * This tabMode is a view id, 0x7f07021f; R2.attr.tabMode is 0x7f04028a.
         */
        @IdRes
        public static final int tabMode = 0x7f07021f;
        @IdRes
        public static final int tab_host = 0x7f070220;
        /**
         * View.setTag(int, Object) accepts only application resource ids as keys and throws
         * IllegalArgumentException when the top byte is below 2; every id here carries 0x7f, so
         * any of them can serve as such a key.
         */
        @IdRes
        public static final int tag_transition_group = 0x7f070221;
        @IdRes
        public static final int takt_fps = 0x7f070222;
        @IdRes
        public static final int terrain = 0x7f070223;
        @IdRes
        public static final int test = 0x7f070224;
        /**
         * text (0x7f070225), text1 (0x7f070226) and text2 (0x7f070227) are three separate ids; the
         * bare name orders before its extensions.
         */
        @IdRes
        public static final int text = 0x7f070225;
        @IdRes
        public static final int text1 = 0x7f070226;
        @IdRes
        public static final int text2 = 0x7f070227;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f070228;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f070229;
        @IdRes
        public static final int textTitle = 0x7f07022a;
        @IdRes
        public static final int text_empty_message = 0x7f07022b;
        @IdRes
        public static final int text_input_password_toggle = 0x7f07022c;
        @IdRes
        public static final int text_list_view = 0x7f07022d;
        @IdRes
        public static final int text_view_rotate = 0x7f07022e;
        @IdRes
        public static final int text_view_scale = 0x7f07022f;
        @IdRes
        public static final int textinput_counter = 0x7f070230;
        @IdRes
        public static final int textinput_error = 0x7f070231;
        @IdRes
        public static final int thing_proto = 0x7f070232;
        @IdRes
        public static final int time = 0x7f070233;
        @IdRes
        public static final int timepicker = 0x7f070234;
        /**
         * title as a view id is 0x7f070235; R2.attr.title is 0x7f0402a9. Only this one will match
         * a view.
         */
        @IdRes
        public static final int title = 0x7f070235;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f070236;
        @IdRes
        public static final int title_bar = 0x7f070237;
        @IdRes
        public static final int title_container = 0x7f070238;
        @IdRes
        public static final int title_template = 0x7f070239;
        @IdRes
        public static final int title_view = 0x7f07023a;
        @IdRes
        public static final int toolbar = 0x7f07023b;
        @IdRes
        public static final int toolbar_title = 0x7f07023c;
        @IdRes
        public static final int top = 0x7f07023d;
        @IdRes
        public static final int topPanel = 0x7f07023e;
        @IdRes
        public static final int top_sheet_touch_outside = 0x7f07023f;
        @IdRes
        public static final int touch_outside = 0x7f070240;
        /**
         * Five transition_ ids occupy 0x7f070241 to 0x7f070245.
         */
        @IdRes
        public static final int transition_current_scene = 0x7f070241;
        @IdRes
        public static final int transition_layout_save = 0x7f070242;
        @IdRes
        public static final int transition_position = 0x7f070243;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f070244;
        @IdRes
        public static final int transition_transform = 0x7f070245;
        /**
         * tvTitle (0x7f070246) orders before the tv_ ids because 'T' (84) is below '_' (95); the
         * tv_ ids then run from 0x7f070247 to 0x7f07024e.
         */
        @IdRes
        public static final int tvTitle = 0x7f070246;
        @IdRes
        public static final int tv_content = 0x7f070247;
        @IdRes
        public static final int tv_duration = 0x7f070248;
        @IdRes
        public static final int tv_empty = 0x7f070249;
        @IdRes
        public static final int tv_folder_name = 0x7f07024a;
        @IdRes
        public static final int tv_img_num = 0x7f07024b;
        @IdRes
        public static final int tv_isGif = 0x7f07024c;
        @IdRes
        public static final int tv_long_chart = 0x7f07024d;
        /**
         * Highest view id: 0x7f07024e.
         */
        @IdRes
        public static final int tv_ok = 0x7f07024e;
    }

    /**
     * Dimension identifiers, type byte 0x08, 177 consecutive values from 0x7f080001 to 0x7f0800b1.
     * Resources.getDimension returns the size in pixels as a float, getDimensionPixelOffset
     * truncates it to an int, and getDimensionPixelSize rounds it and turns any non-zero size
     * under one pixel into 1; choose the call by how the caller uses fractions.
     */
    public static final class dimen {
        /**
         * The four Wheel names start with an uppercase letter, so they take the lowest indexes,
         * 0x0001 to 0x0004, ahead of every lowercase name.
         */
        @DimenRes
        public static final int WheelIndicatorSize = 0x7f080001;
        @DimenRes
        public static final int WheelItemSpace = 0x7f080002;
        @DimenRes
        public static final int WheelItemTextSize = 0x7f080003;
        @DimenRes
        public static final int WheelMargins = 0x7f080004;
        /**
         * abc_ dimensions occupy 0x7f080005 to 0x7f080050, 76 values.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000e;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000f;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f080010;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080011;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080012;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f080013;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080014;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080015;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080016;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080017;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080018;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080019;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f08001a;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f08001b;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f08001c;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f08001d;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001e;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080027;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080028;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080029;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f08002a;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f08002b;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f08002c;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f08002d;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002e;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002f;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f080030;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f080031;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f080032;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080033;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080034;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080035;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080036;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080037;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080038;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080039;
        @DimenRes
        public static final int abc_search_view_text_min_width = 0x7f08003a;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f08003b;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f08003c;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f08003d;
        @DimenRes
        public static final int abc_switch_padding = 0x7f08003e;
        /**
         * The abc_text_size_ subgroup spans 0x7f08003f to 0x7f080050, 18 values, and ends the abc_
         * run.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f08004c;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f08004d;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004e;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004f;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f080050;
        /**
         * ad_h (0x7f080051) comes right after abc_text_size_title_material_toolbar because 'd'
         * orders after 'b'.
         */
        @DimenRes
        public static final int ad_h = 0x7f080051;
        /**
         * cardview_ dimensions take 0x7f080052 to 0x7f080054.
         */
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080052;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080053;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080054;
        /**
         * cast_ dimensions run from 0x7f080055 to 0x7f080071, 29 values. Several share name
         * prefixes with cast_ strings, but a dimension id handed to getString resolves nothing
         * useful.
         */
        @DimenRes
        public static final int cast_expanded_controller_ad_background_layout_height = 0x7f080055;
        @DimenRes
        public static final int cast_expanded_controller_ad_background_layout_width = 0x7f080056;
        @DimenRes
        public static final int cast_expanded_controller_ad_layout_height = 0x7f080057;
        @DimenRes
        public static final int cast_expanded_controller_ad_layout_width = 0x7f080058;
        @DimenRes
        public static final int cast_expanded_controller_control_button_margin = 0x7f080059;
        @DimenRes
        public static final int cast_expanded_controller_control_toolbar_min_height = 0x7f08005a;
        @DimenRes
        public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 0x7f08005b;
        @DimenRes
        public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 0x7f08005c;
        @DimenRes
        public static final int cast_expanded_controller_seekbar_disabled_alpha = 0x7f08005d;
        @DimenRes
        public static final int cast_intro_overlay_button_margin_bottom = 0x7f08005e;
        @DimenRes
        public static final int cast_intro_overlay_focus_radius = 0x7f08005f;
        @DimenRes
        public static final int cast_intro_overlay_title_margin_top = 0x7f080060;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 0x7f080061;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_threshold = 0x7f080062;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_margin = 0x7f080063;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_radius = 0x7f080064;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_outer_padding = 0x7f080065;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_body_size = 0x7f080066;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_header_size = 0x7f080067;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 0x7f080068;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 0x7f080069;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_max_width = 0x7f08006a;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_vertical_space = 0x7f08006b;
        @DimenRes
        public static final int cast_mini_controller_control_button_margin = 0x7f08006c;
        @DimenRes
        public static final int cast_mini_controller_icon_height = 0x7f08006d;
        @DimenRes
        public static final int cast_mini_controller_icon_width = 0x7f08006e;
        @DimenRes
        public static final int cast_notification_image_size = 0x7f08006f;
        @DimenRes
        public static final int cast_tracks_chooser_dialog_no_message_text_size = 0x7f080070;
        @DimenRes
        public static final int cast_tracks_chooser_dialog_row_text_size = 0x7f080071;
        /**
         * The com_facebook_ prefixed dimensions take 16 values, 0x7f080072 to 0x7f080081.
         */
        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f080072;
        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f080073;
        @DimenRes
        public static final int com_facebook_button_corner_radius = 0x7f080074;
        @DimenRes
        public static final int com_facebook_button_login_corner_radius = 0x7f080075;
        @DimenRes
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f080076;
        @DimenRes
        public static final int com_facebook_likeboxcountview_border_width = 0x7f080077;
        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f080078;
        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f080079;
        @DimenRes
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f08007a;
        @DimenRes
        public static final int com_facebook_likeboxcountview_text_size = 0x7f08007b;
        @DimenRes
        public static final int com_facebook_likeview_edge_padding = 0x7f08007c;
        @DimenRes
        public static final int com_facebook_likeview_internal_padding = 0x7f08007d;
        @DimenRes
        public static final int com_facebook_likeview_text_size = 0x7f08007e;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f08007f;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f080080;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f080081;
        /**
         * Five compat_ dimensions follow, 0x7f080082 to 0x7f080086.
         */
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f080082;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f080083;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f080084;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f080085;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f080086;
        /**
         * The dd_ dimensions are 0x7f080087 to 0x7f080089; default_gap at 0x7f08008a sorts after
         * them since 'e' follows 'd'.
         */
        @DimenRes
        public static final int dd_font_normal = 0x7f080087;
        @DimenRes
        public static final int dd_padding_small = 0x7f080088;
        @DimenRes
        public static final int dd_spacing_big = 0x7f080089;
        @DimenRes
        public static final int default_gap = 0x7f08008a;
        /**
         * design_ dimensions fill 0x7f08008b to 0x7f0800b1, 39 values, through the end of this
         * class.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f08008b;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f08008c;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f08008d;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f08008e;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f08008f;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080090;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080091;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080092;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080093;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080094;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080095;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 0x7f080096;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080097;
        @DimenRes
        public static final int design_fab_border_width = 0x7f080098;
        @DimenRes
        public static final int design_fab_elevation = 0x7f080099;
        @DimenRes
        public static final int design_fab_image_size = 0x7f08009a;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f08009b;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f08009c;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f08009d;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f08009e;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f08009f;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0800a0;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0800a1;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0800a2;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0800a3;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0800a4;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0800a5;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0800a6;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800a7;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0800a8;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0800a9;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0800aa;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0800ab;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800ac;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800ad;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0800ae;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800af;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0800b0;
        /**
         * Highest dimension value, 0x7f0800b1.
         */
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800b1;
    }

    /**
     * Drawable identifiers, type byte 0x09, 71 consecutive values from 0x7f09029e to 0x7f0902e4.
     * Load them with ContextCompat.getDrawable or set them with ImageView.setImageResource.
     */
    public static final class drawable {
        /**
         * The 22 tw__heart_animation_detail_60fps_ frames from 00038 to 00059 are consecutive
         * here, so in this table frame N has value 0x7f09029e + (N - 38): frame 00045 is
         * 0x7f09029e + 7 = 0x7f0902a5, matching its declaration. Nothing beyond this table
         * guarantees that relation, so reference each frame by its own constant.
         */
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00038 = 0x7f09029e;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00039 = 0x7f09029f;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00040 = 0x7f0902a0;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00041 = 0x7f0902a1;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00042 = 0x7f0902a2;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00043 = 0x7f0902a3;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00044 = 0x7f0902a4;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00045 = 0x7f0902a5;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00046 = 0x7f0902a6;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00047 = 0x7f0902a7;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00048 = 0x7f0902a8;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00049 = 0x7f0902a9;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00050 = 0x7f0902aa;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00051 = 0x7f0902ab;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00052 = 0x7f0902ac;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00053 = 0x7f0902ad;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00054 = 0x7f0902ae;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00055 = 0x7f0902af;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00056 = 0x7f0902b0;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00057 = 0x7f0902b1;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00058 = 0x7f0902b2;
        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00059 = 0x7f0902b3;
        /**
         * tw__ic_ drawables run from 0x7f0902b4 to 0x7f0902c9, 22 values.
         */
        @DrawableRes
        public static final int tw__ic_gif_badge = 0x7f0902b4;
        @DrawableRes
        public static final int tw__ic_inline_share = 0x7f0902b5;
        @DrawableRes
        public static final int tw__ic_logo_blue = 0x7f0902b6;
        @DrawableRes
        public static final int tw__ic_logo_default = 0x7f0902b7;
        @DrawableRes
        public static final int tw__ic_logo_white = 0x7f0902b8;
        @DrawableRes
        public static final int tw__ic_play_default = 0x7f0902b9;
        @DrawableRes
        public static final int tw__ic_play_pressed = 0x7f0902ba;
        @DrawableRes
        public static final int tw__ic_retweet_dark = 0x7f0902bb;
        @DrawableRes
        public static final int tw__ic_retweet_light = 0x7f0902bc;
        @DrawableRes
        public static final int tw__ic_seekbar_bg = 0x7f0902bd;
        @DrawableRes
        public static final int tw__ic_seekbar_progress_bg = 0x7f0902be;
        @DrawableRes
        public static final int tw__ic_seekbar_secondary_bg = 0x7f0902bf;
        @DrawableRes
        public static final int tw__ic_tweet_photo_error_dark = 0x7f0902c0;
        @DrawableRes
        public static final int tw__ic_tweet_photo_error_light = 0x7f0902c1;
        @DrawableRes
        public static final int tw__ic_tweet_verified = 0x7f0902c2;
        @DrawableRes
        public static final int tw__ic_video_pause = 0x7f0902c3;
        @DrawableRes
        public static final int tw__ic_video_pause_pressed = 0x7f0902c4;
        @DrawableRes
        public static final int tw__ic_video_play = 0x7f0902c5;
        @DrawableRes
        public static final int tw__ic_video_play_pressed = 0x7f0902c6;
        @DrawableRes
        public static final int tw__ic_video_replay = 0x7f0902c7;
        @DrawableRes
        public static final int tw__ic_video_replay_pressed = 0x7f0902c8;
        @DrawableRes
        public static final int tw__ic_vine_badge = 0x7f0902c9;
        @DrawableRes
        public static final int tw__like_action = 0x7f0902ca;
        @DrawableRes
        public static final int tw__login_btn = 0x7f0902cb;
        @DrawableRes
        public static final int tw__login_btn_default = 0x7f0902cc;
        @DrawableRes
        public static final int tw__login_btn_disabled = 0x7f0902cd;
        @DrawableRes
        public static final int tw__login_btn_pressed = 0x7f0902ce;
        @DrawableRes
        public static final int tw__player_overlay = 0x7f0902cf;
        @DrawableRes
        public static final int tw__quote_tweet_border = 0x7f0902d0;
        @DrawableRes
        public static final int tw__seekbar_thumb = 0x7f0902d1;
        @DrawableRes
        public static final int tw__share_action = 0x7f0902d2;
        @DrawableRes
        public static final int tw__video_pause_btn = 0x7f0902d3;
        @DrawableRes
        public static final int tw__video_play_btn = 0x7f0902d4;
        @DrawableRes
        public static final int tw__video_replay_btn = 0x7f0902d5;
        @DrawableRes
        public static final int tw__video_seekbar = 0x7f0902d6;
        /**
         * tw__vine_badge (0x7f0902d7) and tw__ic_vine_badge (0x7f0902c9) differ only by the ic_
         * segment and are distinct drawables.
         */
        @DrawableRes
        public static final int tw__vine_badge = 0x7f0902d7;
        /**
         * Twelve ucrop_ drawables take 0x7f0902d8 through 0x7f0902e3.
         */
        @DrawableRes
        public static final int ucrop_ic_angle = 0x7f0902d8;
        @DrawableRes
        public static final int ucrop_ic_crop = 0x7f0902d9;
        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f0902da;
        @DrawableRes
        public static final int ucrop_ic_done = 0x7f0902db;
        @DrawableRes
        public static final int ucrop_ic_next = 0x7f0902dc;
        @DrawableRes
        public static final int ucrop_ic_reset = 0x7f0902dd;
        @DrawableRes
        public static final int ucrop_ic_rotate = 0x7f0902de;
        @DrawableRes
        public static final int ucrop_ic_scale = 0x7f0902df;
        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f0902e0;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f0902e1;
        @DrawableRes
        public static final int ucrop_vector_loader = 0x7f0902e2;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f0902e3;
        /**
         * Highest drawable value, 0x7f0902e4.
         */
        @DrawableRes
        public static final int video_icon = 0x7f0902e4;
    }

    /**
     * Color identifiers, type byte 0x06, 385 consecutive values from 0x7f060119 to 0x7f060299. A
     * constant here identifies a color; it is not an ARGB value. Resolve it with
     * ContextCompat.getColor or Resources.getColor before passing it to a method taking a color
     * int, or the identifier's own bits are used as the color.
     */
    public static final class color {
        /**
         * md_ colors occupy 0x7f060119 to 0x7f060213, 251 values.
         */
        @ColorRes
        public static final int md_blue_A200 = 0x7f060119;
        @ColorRes
        public static final int md_blue_A400 = 0x7f06011a;
        @ColorRes
        public static final int md_blue_A700 = 0x7f06011b;
        @ColorRes
        public static final int md_blue_grey_100 = 0x7f06011c;
        @ColorRes
        public static final int md_blue_grey_200 = 0x7f06011d;
        @ColorRes
        public static final int md_blue_grey_300 = 0x7f06011e;
        @ColorRes
        public static final int md_blue_grey_400 = 0x7f06011f;
        /**
         * Shade suffixes order as text, not as numbers: md_blue_grey_50 (0x7f060120) lands between
         * md_blue_grey_400 (0x7f06011f) and md_blue_grey_500 (0x7f060121), because '4' < '5' and
         * "50" is a prefix of "500".
         */
        @ColorRes
        public static final int md_blue_grey_50 = 0x7f060120;
        @ColorRes
        public static final int md_blue_grey_500 = 0x7f060121;
        @ColorRes
        public static final int md_blue_grey_600 = 0x7f060122;
        @ColorRes
        public static final int md_blue_grey_700 = 0x7f060123;
        @ColorRes
        public static final int md_blue_grey_800 = 0x7f060124;
        @ColorRes
        public static final int md_blue_grey_900 = 0x7f060125;
        @ColorRes
        public static final int md_brown_100 = 0x7f060126;
        @ColorRes
        public static final int md_brown_200 = 0x7f060127;
        @ColorRes
        public static final int md_brown_300 = 0x7f060128;
        @ColorRes
        public static final int md_brown_400 = 0x7f060129;
        @ColorRes
        public static final int md_brown_50 = 0x7f06012a;
        @ColorRes
        public static final int md_brown_500 = 0x7f06012b;
        @ColorRes
        public static final int md_brown_600 = 0x7f06012c;
        @ColorRes
        public static final int md_brown_700 = 0x7f06012d;
        @ColorRes
        public static final int md_brown_800 = 0x7f06012e;
        @ColorRes
        public static final int md_brown_900 = 0x7f06012f;
        @ColorRes
        public static final int md_cyan_100 = 0x7f060130;
        @ColorRes
        public static final int md_cyan_200 = 0x7f060131;
        @ColorRes
        public static final int md_cyan_300 = 0x7f060132;
        @ColorRes
        public static final int md_cyan_400 = 0x7f060133;
        @ColorRes
        public static final int md_cyan_50 = 0x7f060134;
        @ColorRes
        public static final int md_cyan_500 = 0x7f060135;
        @ColorRes
        public static final int md_cyan_600 = 0x7f060136;
        @ColorRes
        public static final int md_cyan_700 = 0x7f060137;
        @ColorRes
        public static final int md_cyan_800 = 0x7f060138;
        @ColorRes
        public static final int md_cyan_900 = 0x7f060139;
        @ColorRes
        public static final int md_cyan_A100 = 0x7f06013a;
        @ColorRes
        public static final int md_cyan_A200 = 0x7f06013b;
        @ColorRes
        public static final int md_cyan_A400 = 0x7f06013c;
        @ColorRes
        public static final int md_cyan_A700 = 0x7f06013d;
        /**
         * md_dark_ takes ten values, 0x7f06013e to 0x7f060147, between md_cyan_A700 and
         * md_deep_orange_100.
         */
        @ColorRes
        public static final int md_dark_appbar = 0x7f06013e;
        @ColorRes
        public static final int md_dark_background = 0x7f06013f;
        @ColorRes
        public static final int md_dark_cards = 0x7f060140;
        @ColorRes
        public static final int md_dark_dialogs = 0x7f060141;
        @ColorRes
        public static final int md_dark_disabled = 0x7f060142;
        @ColorRes
        public static final int md_dark_dividers = 0x7f060143;
        @ColorRes
        public static final int md_dark_primary_icon = 0x7f060144;
        @ColorRes
        public static final int md_dark_primary_text = 0x7f060145;
        @ColorRes
        public static final int md_dark_secondary = 0x7f060146;
        @ColorRes
        public static final int md_dark_statusbar = 0x7f060147;
        @ColorRes
        public static final int md_deep_orange_100 = 0x7f060148;
        @ColorRes
        public static final int md_deep_orange_200 = 0x7f060149;
        @ColorRes
        public static final int md_deep_orange_300 = 0x7f06014a;
        @ColorRes
        public static final int md_deep_orange_400 = 0x7f06014b;
        @ColorRes
        public static final int md_deep_orange_50 = 0x7f06014c;
        @ColorRes
        public static final int md_deep_orange_500 = 0x7f06014d;
        @ColorRes
        public static final int md_deep_orange_600 = 0x7f06014e;
        @ColorRes
        public static final int md_deep_orange_700 = 0x7f06014f;
        @ColorRes
        public static final int md_deep_orange_800 = 0x7f060150;
        @ColorRes
        public static final int md_deep_orange_900 = 0x7f060151;
        @ColorRes
        public static final int md_deep_orange_A100 = 0x7f060152;
        @ColorRes
        public static final int md_deep_orange_A200 = 0x7f060153;
        @ColorRes
        public static final int md_deep_orange_A400 = 0x7f060154;
        @ColorRes
        public static final int md_deep_orange_A700 = 0x7f060155;
        @ColorRes
        public static final int md_deep_purple_100 = 0x7f060156;
        @ColorRes
        public static final int md_deep_purple_200 = 0x7f060157;
        @ColorRes
        public static final int md_deep_purple_300 = 0x7f060158;
        @ColorRes
        public static final int md_deep_purple_400 = 0x7f060159;
        @ColorRes
        public static final int md_deep_purple_50 = 0x7f06015a;
        @ColorRes
        public static final int md_deep_purple_500 = 0x7f06015b;
        @ColorRes
        public static final int md_deep_purple_600 = 0x7f06015c;
        @ColorRes
        public static final int md_deep_purple_700 = 0x7f06015d;
        @ColorRes
        public static final int md_deep_purple_800 = 0x7f06015e;
        @ColorRes
        public static final int md_deep_purple_900 = 0x7f06015f;
        @ColorRes
        public static final int md_deep_purple_A100 = 0x7f060160;
        @ColorRes
        public static final int md_deep_purple_A200 = 0x7f060161;
        @ColorRes
        public static final int md_deep_purple_A400 = 0x7f060162;
        @ColorRes
        public static final int md_deep_purple_A700 = 0x7f060163;
        @ColorRes
        public static final int md_green_100 = 0x7f060164;
        @ColorRes
        public static final int md_green_200 = 0x7f060165;
        @ColorRes
        public static final int md_green_300 = 0x7f060166;
        @ColorRes
        public static final int md_green_400 = 0x7f060167;
        @ColorRes
        public static final int md_green_50 = 0x7f060168;
        @ColorRes
        public static final int md_green_500 = 0x7f060169;
        @ColorRes
        public static final int md_green_600 = 0x7f06016a;
        @ColorRes
        public static final int md_green_700 = 0x7f06016b;
        @ColorRes
        public static final int md_green_800 = 0x7f06016c;
        @ColorRes
        public static final int md_green_900 = 0x7f06016d;
        @ColorRes
        public static final int md_green_A100 = 0x7f06016e;
        @ColorRes
        public static final int md_green_A200 = 0x7f06016f;
        @ColorRes
        public static final int md_green_A400 = 0x7f060170;
        @ColorRes
        public static final int md_green_A700 = 0x7f060171;
        @ColorRes
        public static final int md_grey_100 = 0x7f060172;
        @ColorRes
        public static final int md_grey_200 = 0x7f060173;
        @ColorRes
        public static final int md_grey_300 = 0x7f060174;
        @ColorRes
        public static final int md_grey_400 = 0x7f060175;
        @ColorRes
        public static final int md_grey_50 = 0x7f060176;
        @ColorRes
        public static final int md_grey_500 = 0x7f060177;
        @ColorRes
        public static final int md_grey_600 = 0x7f060178;
        @ColorRes
        public static final int md_grey_700 = 0x7f060179;
        @ColorRes
        public static final int md_grey_800 = 0x7f06017a;
        /**
         * md_grey_850 (0x7f06017b) falls between md_grey_800 and md_grey_900, so md_grey_ holds
         * eleven entries from 0x7f060172 to 0x7f06017c.
         */
        @ColorRes
        public static final int md_grey_850 = 0x7f06017b;
        @ColorRes
        public static final int md_grey_900 = 0x7f06017c;
        @ColorRes
        public static final int md_indigo_100 = 0x7f06017d;
        @ColorRes
        public static final int md_indigo_200 = 0x7f06017e;
        @ColorRes
        public static final int md_indigo_300 = 0x7f06017f;
        @ColorRes
        public static final int md_indigo_400 = 0x7f060180;
        @ColorRes
        public static final int md_indigo_50 = 0x7f060181;
        @ColorRes
        public static final int md_indigo_500 = 0x7f060182;
        @ColorRes
        public static final int md_indigo_600 = 0x7f060183;
        @ColorRes
        public static final int md_indigo_700 = 0x7f060184;
        @ColorRes
        public static final int md_indigo_800 = 0x7f060185;
        @ColorRes
        public static final int md_indigo_900 = 0x7f060186;
        @ColorRes
        public static final int md_indigo_A100 = 0x7f060187;
        @ColorRes
        public static final int md_indigo_A200 = 0x7f060188;
        @ColorRes
        public static final int md_indigo_A400 = 0x7f060189;
        @ColorRes
        public static final int md_indigo_A700 = 0x7f06018a;
        @ColorRes
        public static final int md_light_appbar = 0x7f06018b;
        @ColorRes
        public static final int md_light_background = 0x7f06018c;
        @ColorRes
        public static final int md_light_blue_100 = 0x7f06018d;
        @ColorRes
        public static final int md_light_blue_200 = 0x7f06018e;
        @ColorRes
        public static final int md_light_blue_300 = 0x7f06018f;
        @ColorRes
        public static final int md_light_blue_400 = 0x7f060190;
        @ColorRes
        public static final int md_light_blue_50 = 0x7f060191;
        @ColorRes
        public static final int md_light_blue_500 = 0x7f060192;
        @ColorRes
        public static final int md_light_blue_600 = 0x7f060193;
        @ColorRes
        public static final int md_light_blue_700 = 0x7f060194;
        @ColorRes
        public static final int md_light_blue_800 = 0x7f060195;
        @ColorRes
        public static final int md_light_blue_900 = 0x7f060196;
        @ColorRes
        public static final int md_light_blue_A100 = 0x7f060197;
        @ColorRes
        public static final int md_light_blue_A200 = 0x7f060198;
        @ColorRes
        public static final int md_light_blue_A400 = 0x7f060199;
        @ColorRes
        public static final int md_light_blue_A700 = 0x7f06019a;
        /**
         * Non-shade md_light_ names interleave with the shade groups by character order:
         * md_light_cards (0x7f06019b) follows md_light_blue_A700 (0x7f06019a), and
         * md_light_primary_icon (0x7f0601ad) follows md_light_green_A700 (0x7f0601ac).
         */
        @ColorRes
        public static final int md_light_cards = 0x7f06019b;
        @ColorRes
        public static final int md_light_dialogs = 0x7f06019c;
        @ColorRes
        public static final int md_light_disabled = 0x7f06019d;
        @ColorRes
        public static final int md_light_dividers = 0x7f06019e;
        @ColorRes
        public static final int md_light_green_100 = 0x7f06019f;
        @ColorRes
        public static final int md_light_green_200 = 0x7f0601a0;
        @ColorRes
        public static final int md_light_green_300 = 0x7f0601a1;
        @ColorRes
        public static final int md_light_green_400 = 0x7f0601a2;
        @ColorRes
        public static final int md_light_green_50 = 0x7f0601a3;
        @ColorRes
        public static final int md_light_green_500 = 0x7f0601a4;
        @ColorRes
        public static final int md_light_green_600 = 0x7f0601a5;
        @ColorRes
        public static final int md_light_green_700 = 0x7f0601a6;
        @ColorRes
        public static final int md_light_green_800 = 0x7f0601a7;
        @ColorRes
        public static final int md_light_green_900 = 0x7f0601a8;
        @ColorRes
        public static final int md_light_green_A100 = 0x7f0601a9;
        @ColorRes
        public static final int md_light_green_A200 = 0x7f0601aa;
        @ColorRes
        public static final int md_light_green_A400 = 0x7f0601ab;
        @ColorRes
        public static final int md_light_green_A700 = 0x7f0601ac;
        @ColorRes
        public static final int md_light_primary_icon = 0x7f0601ad;
        @ColorRes
        public static final int md_light_primary_text = 0x7f0601ae;
        @ColorRes
        public static final int md_light_secondary = 0x7f0601af;
        @ColorRes
        public static final int md_light_statusbar = 0x7f0601b0;
        @ColorRes
        public static final int md_lime_100 = 0x7f0601b1;
        @ColorRes
        public static final int md_lime_200 = 0x7f0601b2;
        @ColorRes
        public static final int md_lime_300 = 0x7f0601b3;
        @ColorRes
        public static final int md_lime_400 = 0x7f0601b4;
        @ColorRes
        public static final int md_lime_50 = 0x7f0601b5;
        @ColorRes
        public static final int md_lime_500 = 0x7f0601b6;
        @ColorRes
        public static final int md_lime_600 = 0x7f0601b7;
        @ColorRes
        public static final int md_lime_700 = 0x7f0601b8;
        @ColorRes
        public static final int md_lime_800 = 0x7f0601b9;
        @ColorRes
        public static final int md_lime_900 = 0x7f0601ba;
        @ColorRes
        public static final int md_lime_A100 = 0x7f0601bb;
        @ColorRes
        public static final int md_lime_A200 = 0x7f0601bc;
        @ColorRes
        public static final int md_lime_A400 = 0x7f0601bd;
        @ColorRes
        public static final int md_lime_A700 = 0x7f0601be;
        @ColorRes
        public static final int md_orange_100 = 0x7f0601bf;
        @ColorRes
        public static final int md_orange_200 = 0x7f0601c0;
        @ColorRes
        public static final int md_orange_300 = 0x7f0601c1;
        @ColorRes
        public static final int md_orange_400 = 0x7f0601c2;
        @ColorRes
        public static final int md_orange_50 = 0x7f0601c3;
        @ColorRes
        public static final int md_orange_500 = 0x7f0601c4;
        @ColorRes
        public static final int md_orange_600 = 0x7f0601c5;
        @ColorRes
        public static final int md_orange_700 = 0x7f0601c6;
        @ColorRes
        public static final int md_orange_800 = 0x7f0601c7;
        @ColorRes
        public static final int md_orange_900 = 0x7f0601c8;
        @ColorRes
        public static final int md_orange_A100 = 0x7f0601c9;
        @ColorRes
        public static final int md_orange_A200 = 0x7f0601ca;
        @ColorRes
        public static final int md_orange_A400 = 0x7f0601cb;
        @ColorRes
        public static final int md_orange_A700 = 0x7f0601cc;
        @ColorRes
        public static final int md_pink_100 = 0x7f0601cd;
        @ColorRes
        public static final int md_pink_200 = 0x7f0601ce;
        @ColorRes
        public static final int md_pink_300 = 0x7f0601cf;
        @ColorRes
        public static final int md_pink_400 = 0x7f0601d0;
        @ColorRes
        public static final int md_pink_50 = 0x7f0601d1;
        @ColorRes
        public static final int md_pink_500 = 0x7f0601d2;
        @ColorRes
        public static final int md_pink_600 = 0x7f0601d3;
        @ColorRes
        public static final int md_pink_700 = 0x7f0601d4;
        @ColorRes
        public static final int md_pink_800 = 0x7f0601d5;
        @ColorRes
        public static final int md_pink_900 = 0x7f0601d6;
        @ColorRes
        public static final int md_pink_A100 = 0x7f0601d7;
        @ColorRes
        public static final int md_pink_A200 = 0x7f0601d8;
        @ColorRes
        public static final int md_pink_A400 = 0x7f0601d9;
        @ColorRes
        public static final int md_pink_A700 = 0x7f0601da;
        @ColorRes
        public static final int md_purple_100 = 0x7f0601db;
        @ColorRes
        public static final int md_purple_200 = 0x7f0601dc;
        @ColorRes
        public static final int md_purple_300 = 0x7f0601dd;
        @ColorRes
        public static final int md_purple_400 = 0x7f0601de;
        @ColorRes
        public static final int md_purple_50 = 0x7f0601df;
        @ColorRes
        public static final int md_purple_500 = 0x7f0601e0;
        @ColorRes
        public static final int md_purple_600 = 0x7f0601e1;
        @ColorRes
        public static final int md_purple_700 = 0x7f0601e2;
        @ColorRes
        public static final int md_purple_800 = 0x7f0601e3;
        @ColorRes
        public static final int md_purple_900 = 0x7f0601e4;
        @ColorRes
        public static final int md_purple_A100 = 0x7f0601e5;
        @ColorRes
        public static final int md_purple_A200 = 0x7f0601e6;
        @ColorRes
        public static final int md_purple_A400 = 0x7f0601e7;
        @ColorRes
        public static final int md_purple_A700 = 0x7f0601e8;
        @ColorRes
        public static final int md_red_100 = 0x7f0601e9;
        @ColorRes
        public static final int md_red_200 = 0x7f0601ea;
        @ColorRes
        public static final int md_red_300 = 0x7f0601eb;
        @ColorRes
        public static final int md_red_400 = 0x7f0601ec;
        @ColorRes
        public static final int md_red_50 = 0x7f0601ed;
        @ColorRes
        public static final int md_red_500 = 0x7f0601ee;
        @ColorRes
        public static final int md_red_600 = 0x7f0601ef;
        @ColorRes
        public static final int md_red_700 = 0x7f0601f0;
        @ColorRes
        public static final int md_red_800 = 0x7f0601f1;
        @ColorRes
        public static final int md_red_900 = 0x7f0601f2;
        @ColorRes
        public static final int md_red_A100 = 0x7f0601f3;
        @ColorRes
        public static final int md_red_A200 = 0x7f0601f4;
        @ColorRes
        public static final int md_red_A400 = 0x7f0601f5;
        @ColorRes
        public static final int md_red_A700 = 0x7f0601f6;
        @ColorRes
        public static final int md_teal_100 = 0x7f0601f7;
        @ColorRes
        public static final int md_teal_200 = 0x7f0601f8;
        @ColorRes
        public static final int md_teal_300 = 0x7f0601f9;
        @ColorRes
        public static final int md_teal_400 = 0x7f0601fa;
        @ColorRes
        public static final int md_teal_50 = 0x7f0601fb;
        @ColorRes
        public static final int md_teal_500 = 0x7f0601fc;
        @ColorRes
        public static final int md_teal_600 = 0x7f0601fd;
        @ColorRes
        public static final int md_teal_700 = 0x7f0601fe;
        @ColorRes
        public static final int md_teal_800 = 0x7f0601ff;
        @ColorRes
        public static final int md_teal_900 = 0x7f060200;
        @ColorRes
        public static final int md_teal_A100 = 0x7f060201;
        @ColorRes
        public static final int md_teal_A200 = 0x7f060202;
        @ColorRes
        public static final int md_teal_A400 = 0x7f060203;
        @ColorRes
        public static final int md_teal_A700 = 0x7f060204;
        /**
         * md_white_1000 (0x7f060205) sits between md_teal_A700 and md_yellow_100, because 'w'
         * orders before 'y'.
         */
        @ColorRes
        public static final int md_white_1000 = 0x7f060205;
        @ColorRes
        public static final int md_yellow_100 = 0x7f060206;
        @ColorRes
        public static final int md_yellow_200 = 0x7f060207;
        @ColorRes
        public static final int md_yellow_300 = 0x7f060208;
        @ColorRes
        public static final int md_yellow_400 = 0x7f060209;
        @ColorRes
        public static final int md_yellow_50 = 0x7f06020a;
        @ColorRes
        public static final int md_yellow_500 = 0x7f06020b;
        @ColorRes
        public static final int md_yellow_600 = 0x7f06020c;
        @ColorRes
        public static final int md_yellow_700 = 0x7f06020d;
        @ColorRes
        public static final int md_yellow_800 = 0x7f06020e;
        @ColorRes
        public static final int md_yellow_900 = 0x7f06020f;
        @ColorRes
        public static final int md_yellow_A100 = 0x7f060210;
        @ColorRes
        public static final int md_yellow_A200 = 0x7f060211;
        @ColorRes
        public static final int md_yellow_A400 = 0x7f060212;
        @ColorRes
        public static final int md_yellow_A700 = 0x7f060213;
        /**
         * The two mobvista_interstitial_ colors are 0x7f060214 and 0x7f060215.
         */
        @ColorRes
        public static final int mobvista_interstitial_black = 0x7f060214;
        @ColorRes
        public static final int mobvista_interstitial_white = 0x7f060215;
        /**
         * Three notification_ colors take 0x7f060216 to 0x7f060218.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f060216;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f060217;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f060218;
        @ColorRes
        public static final int photo_crop_dim_color = 0x7f060219;
        @ColorRes
        public static final int photo_crop_highlight_color = 0x7f06021a;
        /**
         * pickerview_ colors take nine values, 0x7f06021b to 0x7f060223.
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f06021b;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f06021c;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f06021d;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f06021e;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f06021f;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f060220;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f060221;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f060222;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f060223;
        /**
         * Six place_autocomplete_ colors take 0x7f060224 to 0x7f060229; three of the names are
         * also view ids in R2.id with 0x7f0701xx values.
         */
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f060224;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f060225;
        @ColorRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f060226;
        @ColorRes
        public static final int place_autocomplete_search_hint = 0x7f060227;
        @ColorRes
        public static final int place_autocomplete_search_text = 0x7f060228;
        @ColorRes
        public static final int place_autocomplete_separator = 0x7f060229;
        @ColorRes
        public static final int pressed = 0x7f06022a;
        /**
         * primary (0x7f06022b) starts a run of eleven primary-prefixed colors ending at
         * 0x7f060235; primary_light (0x7f06022f) sits after both primary_dark_material_ entries
         * because "dark" orders before "light".
         */
        @ColorRes
        public static final int primary = 0x7f06022b;
        @ColorRes
        public static final int primary_dark = 0x7f06022c;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f06022d;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f06022e;
        @ColorRes
        public static final int primary_light = 0x7f06022f;
        @ColorRes
        public static final int primary_material_dark = 0x7f060230;
        @ColorRes
        public static final int primary_material_light = 0x7f060231;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060232;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f060233;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f060234;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f060235;
        @ColorRes
        public static final int purple_line = 0x7f060236;
        @ColorRes
        public static final int purple_mask_a50 = 0x7f060237;
        /**
         * red, red_1 and red_a85 are 0x7f060238, 0x7f060239 and 0x7f06023a; the bare name orders
         * first.
         */
        @ColorRes
        public static final int red = 0x7f060238;
        @ColorRes
        public static final int red_1 = 0x7f060239;
        @ColorRes
        public static final int red_a85 = 0x7f06023a;
        @ColorRes
        public static final int ripple_material_dark = 0x7f06023b;
        @ColorRes
        public static final int ripple_material_light = 0x7f06023c;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f06023d;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f06023e;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f06023f;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060240;
        @ColorRes
        public static final int seekbar_bg = 0x7f060241;
        @ColorRes
        public static final int seekbar_text = 0x7f060242;
        @ColorRes
        public static final int solid_black = 0x7f060243;
        /**
         * Last color written in hex, 0x7f060244.
         */
        @ColorRes
        public static final int ssxinmian5 = 0x7f060244;
        /**
         * The decimal run continues the sequence: 2131100229 is 0x7f060000 (2131099648) plus 581,
         * which is 0x7f060245, one above ssxinmian5.
         */
        @ColorRes
        public static final int ssxinxian1 = 2131100229;
        @ColorRes
        public static final int ssxinzi1 = 2131100230;
        @ColorRes
        public static final int ssxinzi1_press = 2131100231;
        /**
         * The six switch_thumb_ colors are 2131100232 to 2131100237, 0x7f060248 to 0x7f06024d.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131100232;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131100233;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131100234;
        @ColorRes
        public static final int switch_thumb_material_light = 2131100235;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131100236;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131100237;
        @ColorRes
        public static final int tab_color_false = 2131100238;
        @ColorRes
        public static final int tab_color_true = 2131100239;
        @ColorRes
        public static final int tab_text_normal = 2131100240;
        @ColorRes
        public static final int tab_text_pressed = 2131100241;
        /**
         * text_1 to text_6 are 2131100242 to 2131100247 (0x7f060252 to 0x7f060257), one apart in
         * name order.
         */
        @ColorRes
        public static final int text_1 = 2131100242;
        @ColorRes
        public static final int text_2 = 2131100243;
        @ColorRes
        public static final int text_3 = 2131100244;
        @ColorRes
        public static final int text_4 = 2131100245;
        @ColorRes
        public static final int text_5 = 2131100246;
        @ColorRes
        public static final int text_6 = 2131100247;
        @ColorRes
        public static final int titlebar_text_noraml = 2131100248;
        @ColorRes
        public static final int titlebar_text_selected = 2131100249;
        @ColorRes
        public static final int tooltip_background_dark = 2131100250;
        @ColorRes
        public static final int tooltip_background_light = 2131100251;
        @ColorRes
        public static final int transparent = 2131100252;
        @ColorRes
        public static final int transparent_db = 2131100253;
        @ColorRes
        public static final int transparent_white = 2131100254;
        /**
         * tw__ colors fill 2131100255 to 2131100277, 23 values (0x7f06025f to 0x7f060275).
         */
        @ColorRes
        public static final int tw__black_opacity_10 = 2131100255;
        @ColorRes
        public static final int tw__blue_default = 2131100256;
        @ColorRes
        public static final int tw__blue_pressed = 2131100257;
        @ColorRes
        public static final int tw__composer_black = 2131100258;
        @ColorRes
        public static final int tw__composer_blue = 2131100259;
        @ColorRes
        public static final int tw__composer_blue_text = 2131100260;
        @ColorRes
        public static final int tw__composer_deep_gray = 2131100261;
        @ColorRes
        public static final int tw__composer_light_gray = 2131100262;
        @ColorRes
        public static final int tw__composer_red = 2131100263;
        @ColorRes
        public static final int tw__composer_white = 2131100264;
        @ColorRes
        public static final int tw__cta_border_color = 2131100265;
        @ColorRes
        public static final int tw__cta_text_color = 2131100266;
        @ColorRes
        public static final int tw__light_gray = 2131100267;
        @ColorRes
        public static final int tw__seekbar_thumb_inner_color = 2131100268;
        @ColorRes
        public static final int tw__seekbar_thumb_outer_color = 2131100269;
        @ColorRes
        public static final int tw__solid_white = 2131100270;
        @ColorRes
        public static final int tw__tweet_action_color = 2131100271;
        @ColorRes
        public static final int tw__tweet_action_dark_highlight_color = 2131100272;
        @ColorRes
        public static final int tw__tweet_action_light_highlight_color = 2131100273;
        @ColorRes
        public static final int tw__tweet_dark_container_bg_color = 2131100274;
        @ColorRes
        public static final int tw__tweet_dark_primary_text_color = 2131100275;
        @ColorRes
        public static final int tw__tweet_light_container_bg_color = 2131100276;
        @ColorRes
        public static final int tw__tweet_light_primary_text_color = 2131100277;
        /**
         * ucrop_ colors take 2131100278 to 2131100291, 14 values (0x7f060276 to 0x7f060283).
         */
        @ColorRes
        public static final int ucrop_color_crop_background = 2131100278;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131100279;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131100280;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131100281;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131100282;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131100283;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131100284;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131100285;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131100286;
        @ColorRes
        public static final int ucrop_color_widget = 2131100287;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131100288;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131100289;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131100290;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131100291;
        /**
         * wallet_ colors take 15 values, 2131100292 to 2131100306 (0x7f060284 to 0x7f060292).
         */
        @ColorRes
        public static final int wallet_bright_foreground_disabled_holo_light = 2131100292;
        @ColorRes
        public static final int wallet_bright_foreground_holo_dark = 2131100293;
        @ColorRes
        public static final int wallet_bright_foreground_holo_light = 2131100294;
        @ColorRes
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131100295;
        @ColorRes
        public static final int wallet_dim_foreground_holo_dark = 2131100296;
        @ColorRes
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131100297;
        @ColorRes
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131100298;
        @ColorRes
        public static final int wallet_highlighted_text_holo_dark = 2131100299;
        @ColorRes
        public static final int wallet_highlighted_text_holo_light = 2131100300;
        @ColorRes
        public static final int wallet_hint_foreground_holo_dark = 2131100301;
        @ColorRes
        public static final int wallet_hint_foreground_holo_light = 2131100302;
        @ColorRes
        public static final int wallet_holo_blue_light = 2131100303;
        @ColorRes
        public static final int wallet_link_text_light = 2131100304;
        @ColorRes
        public static final int wallet_primary_text_holo_light = 2131100305;
        @ColorRes
        public static final int wallet_secondary_text_holo_dark = 2131100306;
        /**
         * white (2131100307, 0x7f060293) precedes the six white_a entries, which run to
         * 2131100313.
         */
        @ColorRes
        public static final int white = 2131100307;
        @ColorRes
        public static final int white_a12 = 2131100308;
        @ColorRes
        public static final int white_a24 = 2131100309;
        @ColorRes
        public static final int white_a30 = 2131100310;
        @ColorRes
        public static final int white_a40 = 2131100311;
        @ColorRes
        public static final int white_a50 = 2131100312;
        /**
         * Highest color value: 2131100313 is 0x7f060299, giving 0x299 - 0x119 + 1 = 385 color
         * entries.
         */
        @ColorRes
        public static final int white_a68 = 2131100313;
    }

    /**
     * Boolean identifiers, type byte 0x05, eight values. Read them with Resources.getBoolean,
     * which throws Resources.NotFoundException when the id matches no entry.
     */
    public static final class bool {
        /**
         * 2131034113 is 0x7f050000 (2131034112) plus 1, so the booleans occupy 0x7f050001 to
         * 0x7f050008, ending at 2131034120.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        /**
         * Highest boolean value, 2131034120 (0x7f050008).
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
    }

    /**
     * Theme and style attribute identifiers, type byte 0x04. An attr id names an attribute, not
     * its value: resolve it with Theme.resolveAttribute into a TypedValue, or include it in the
     * int array passed to obtainStyledAttributes and read the result at that array position.
     * Values run from 0x7f040001 to 0x7f04030d but do not form one unbroken range.
     */
    public static final class attr {
        /**
         * 2130968577 is 0x7f040000 (2130968576) plus 1, so the first attribute value is
         * 0x7f040001.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        /**
         * actionMode attributes take thirteen consecutive values, 2130968593 to 2130968605.
         */
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        @AttrRes
        public static final int actionViewClass = 2130968609;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;
        @AttrRes
        public static final int actualImageResource = 2130968611;
        @AttrRes
        public static final int actualImageScaleType = 2130968612;
        @AttrRes
        public static final int actualImageUri = 2130968613;
        @AttrRes
        public static final int adSize = 2130968614;
        @AttrRes
        public static final int adSizes = 2130968615;
        @AttrRes
        public static final int adUnitId = 2130968616;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968617;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968618;
        @AttrRes
        public static final int alertDialogStyle = 2130968619;
        @AttrRes
        public static final int alertDialogTheme = 2130968620;
        @AttrRes
        public static final int alignmentMode = 2130968621;
        @AttrRes
        public static final int allowShortcuts = 2130968622;
        @AttrRes
        public static final int allowStacking = 2130968623;
        @AttrRes
        public static final int alpha = 2130968624;
        @AttrRes
        public static final int alphaPressed = 2130968625;
        @AttrRes
        public static final int alphabeticModifiers = 2130968626;
        @AttrRes
        public static final int ambientEnabled = 2130968627;
        @AttrRes
        public static final int appTheme = 2130968628;
        /**
         * arcProgressStyle (2130968629, 0x7f040035) precedes the arc_ attributes because 'P'
         * orders before '_'; arc_angle through arc_unfinished_color then fill 0x7f040036 to
         * 0x7f040042.
         */
        @AttrRes
        public static final int arcProgressStyle = 2130968629;
        @AttrRes
        public static final int arc_angle = 2130968630;
        @AttrRes
        public static final int arc_bottom_text = 2130968631;
        @AttrRes
        public static final int arc_bottom_text_size = 2130968632;
        @AttrRes
        public static final int arc_finished_color = 2130968633;
        @AttrRes
        public static final int arc_max = 2130968634;
        @AttrRes
        public static final int arc_progress = 2130968635;
        @AttrRes
        public static final int arc_stroke_width = 2130968636;
        @AttrRes
        public static final int arc_suffix_text = 2130968637;
        @AttrRes
        public static final int arc_suffix_text_padding = 2130968638;
        @AttrRes
        public static final int arc_suffix_text_size = 2130968639;
        @AttrRes
        public static final int arc_text_color = 2130968640;
        @AttrRes
        public static final int arc_text_size = 2130968641;
        @AttrRes
        public static final int arc_unfinished_color = 2130968642;
        @AttrRes
        public static final int arrowHeadLength = 2130968643;
        @AttrRes
        public static final int arrowShaftLength = 2130968644;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968645;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968646;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968647;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968648;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968649;
        @AttrRes
        public static final int autoSizeTextType = 2130968650;
        @AttrRes
        public static final int background = 2130968651;
        @AttrRes
        public static final int backgroundImage = 2130968652;
        @AttrRes
        public static final int backgroundSplit = 2130968653;
        @AttrRes
        public static final int backgroundStacked = 2130968654;
        @AttrRes
        public static final int backgroundTint = 2130968655;
        @AttrRes
        public static final int backgroundTintMode = 2130968656;
        @AttrRes
        public static final int barLength = 2130968657;
        /**
         * Five behavior_ attributes take 2130968658 to 2130968662.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130968658;
        @AttrRes
        public static final int behavior_hideable = 2130968659;
        @AttrRes
        public static final int behavior_overlapTop = 2130968660;
        @AttrRes
        public static final int behavior_peekHeight = 2130968661;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968662;
        @AttrRes
        public static final int biv_drawCircularShadow = 2130968663;
        @AttrRes
        public static final int biv_maskDrawable = 2130968664;
        @AttrRes
        public static final int biv_selectorOnPress = 2130968665;
        @AttrRes
        public static final int borderWidth = 2130968666;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968667;
        @AttrRes
        public static final int bottomEdgeSwipeOffset = 2130968668;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968669;
        @AttrRes
        public static final int bottomSheetStyle = 2130968670;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968671;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968672;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968673;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968674;
        @AttrRes
        public static final int buttonBarStyle = 2130968675;
        @AttrRes
        public static final int buttonGravity = 2130968676;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968677;
        @AttrRes
        public static final int buttonSize = 2130968678;
        @AttrRes
        public static final int buttonStyle = 2130968679;
        @AttrRes
        public static final int buttonStyleSmall = 2130968680;
        @AttrRes
        public static final int buttonTint = 2130968681;
        @AttrRes
        public static final int buttonTintMode = 2130968682;
        @AttrRes
        public static final int buyButtonAppearance = 2130968683;
        @AttrRes
        public static final int buyButtonHeight = 2130968684;
        @AttrRes
        public static final int buyButtonText = 2130968685;
        @AttrRes
        public static final int buyButtonWidth = 2130968686;
        /**
         * The seven camera attributes occupy 2130968687 to 2130968693 (0x7f04006f to 0x7f040075).
         */
        @AttrRes
        public static final int cameraBearing = 2130968687;
        @AttrRes
        public static final int cameraMaxZoomPreference = 2130968688;
        @AttrRes
        public static final int cameraMinZoomPreference = 2130968689;
        @AttrRes
        public static final int cameraTargetLat = 2130968690;
        @AttrRes
        public static final int cameraTargetLng = 2130968691;
        @AttrRes
        public static final int cameraTilt = 2130968692;
        @AttrRes
        public static final int cameraZoom = 2130968693;
        /**
         * Six card attributes follow, 2130968694 to 2130968699.
         */
        @AttrRes
        public static final int cardBackgroundColor = 2130968694;
        @AttrRes
        public static final int cardCornerRadius = 2130968695;
        @AttrRes
        public static final int cardElevation = 2130968696;
        @AttrRes
        public static final int cardMaxElevation = 2130968697;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968698;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968699;
        /**
         * cast attributes take 30 values, 2130968700 to 2130968729 (0x7f04007c to 0x7f040099).
         */
        @AttrRes
        public static final int castBackground = 2130968700;
        @AttrRes
        public static final int castBackgroundColor = 2130968701;
        @AttrRes
        public static final int castButtonBackgroundColor = 2130968702;
        @AttrRes
        public static final int castButtonColor = 2130968703;
        @AttrRes
        public static final int castButtonText = 2130968704;
        @AttrRes
        public static final int castButtonTextAppearance = 2130968705;
        @AttrRes
        public static final int castClosedCaptionsButtonDrawable = 2130968706;
        @AttrRes
        public static final int castControlButtons = 2130968707;
        @AttrRes
        public static final int castExpandedControllerStyle = 2130968708;
        @AttrRes
        public static final int castExpandedControllerToolbarStyle = 2130968709;
        @AttrRes
        public static final int castFocusRadius = 2130968710;
        @AttrRes
        public static final int castForward30ButtonDrawable = 2130968711;
        @AttrRes
        public static final int castIntroOverlayStyle = 2130968712;
        @AttrRes
        public static final int castLargePauseButtonDrawable = 2130968713;
        @AttrRes
        public static final int castLargePlayButtonDrawable = 2130968714;
        @AttrRes
        public static final int castLargeStopButtonDrawable = 2130968715;
        @AttrRes
        public static final int castMiniControllerStyle = 2130968716;
        @AttrRes
        public static final int castMuteToggleButtonDrawable = 2130968717;
        @AttrRes
        public static final int castPauseButtonDrawable = 2130968718;
        @AttrRes
        public static final int castPlayButtonDrawable = 2130968719;
        @AttrRes
        public static final int castProgressBarColor = 2130968720;
        @AttrRes
        public static final int castRewind30ButtonDrawable = 2130968721;
        @AttrRes
        public static final int castSeekBarProgressDrawable = 2130968722;
        @AttrRes
        public static final int castSeekBarThumbDrawable = 2130968723;
        @AttrRes
        public static final int castShowImageThumbnail = 2130968724;
        @AttrRes
        public static final int castSkipNextButtonDrawable = 2130968725;
        @AttrRes
        public static final int castSkipPreviousButtonDrawable = 2130968726;
        @AttrRes
        public static final int castStopButtonDrawable = 2130968727;
        @AttrRes
        public static final int castSubtitleTextAppearance = 2130968728;
        @AttrRes
        public static final int castTitleTextAppearance = 2130968729;
        /**
         * Twelve centerDrawable attributes fill 2130968730 to 2130968741 (0x7f04009a to
         * 0x7f0400a5).
         */
        @AttrRes
        public static final int centerDrawableBottom = 2130968730;
        @AttrRes
        public static final int centerDrawableBottomHeight = 2130968731;
        @AttrRes
        public static final int centerDrawableBottomWidth = 2130968732;
        @AttrRes
        public static final int centerDrawableLeft = 2130968733;
        @AttrRes
        public static final int centerDrawableLeftHeight = 2130968734;
        @AttrRes
        public static final int centerDrawableLeftWidth = 2130968735;
        @AttrRes
        public static final int centerDrawableRight = 2130968736;
        @AttrRes
        public static final int centerDrawableRightHeight = 2130968737;
        @AttrRes
        public static final int centerDrawableRightWidth = 2130968738;
        @AttrRes
        public static final int centerDrawableTop = 2130968739;
        @AttrRes
        public static final int centerDrawableTopHeight = 2130968740;
        @AttrRes
        public static final int centerDrawableTopWidth = 2130968741;
        @AttrRes
        public static final int checkboxStyle = 2130968742;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968743;
        /**
         * circleCrop (0x7f0400a8) and circleProgressStyle (0x7f0400a9) precede the eight circle_
         * attributes at 0x7f0400aa to 0x7f0400b1, because uppercase letters order before '_'.
         */
        @AttrRes
        public static final int circleCrop = 2130968744;
        @AttrRes
        public static final int circleProgressStyle = 2130968745;
        @AttrRes
        public static final int circle_finished_color = 2130968746;
        @AttrRes
        public static final int circle_max = 2130968747;
        @AttrRes
        public static final int circle_prefix_text = 2130968748;
        @AttrRes
        public static final int circle_progress = 2130968749;
        @AttrRes
        public static final int circle_suffix_text = 2130968750;
        @AttrRes
        public static final int circle_text_color = 2130968751;
        @AttrRes
        public static final int circle_text_size = 2130968752;
        @AttrRes
        public static final int circle_unfinished_color = 2130968753;
        @AttrRes
        public static final int clickToClose = 2130968754;
        @AttrRes
        public static final int closeIcon = 2130968755;
        @AttrRes
        public static final int closeItemLayout = 2130968756;
        @AttrRes
        public static final int collapseContentDescription = 2130968757;
        @AttrRes
        public static final int collapseIcon = 2130968758;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968759;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968760;
        /**
         * An attribute named color, 2130968761 (0x7f0400b9), reached as R2.attr.color; it is
         * unrelated to the nested class R2.color, and the qualifier keeps the two apart.
         */
        @AttrRes
        public static final int color = 2130968761;
        @AttrRes
        public static final int colorAccent = 2130968762;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968763;
        @AttrRes
        public static final int colorButtonNormal = 2130968764;
        @AttrRes
        public static final int colorControlActivated = 2130968765;
        @AttrRes
        public static final int colorControlHighlight = 2130968766;
        @AttrRes
        public static final int colorControlNormal = 2130968767;
        /**
         * Last decimal attribute: 2130968768 is 0x7f0400c0, so this first stretch covers indexes
         * 0x001 to 0x0c0, 192 values.
         */
        @AttrRes
        public static final int colorError = 2130968768;
        /**
         * Values jump from 0x7f0400c0 to 0x7f0401ea at this point, so attribute values cannot be
         * derived by counting declarations from the start of the class; from here they rise by one
         * per entry to 0x7f04030d, 292 values.
         */
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0401ea;
        @AttrRes
        public static final int perAccountTemplate = 0x7f0401eb;
        @AttrRes
        public static final int pickerview_dividerColor = 0x7f0401ec;
        @AttrRes
        public static final int pickerview_gravity = 0x7f0401ed;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f0401ee;
        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f0401ef;
        @AttrRes
        public static final int pickerview_textColorOut = 0x7f0401f0;
        @AttrRes
        public static final int pickerview_textSize = 0x7f0401f1;
        /**
         * picture_ attributes occupy 0x7f0401f2 to 0x7f040209, 24 values.
         */
        @AttrRes
        public static final int picture_ac_preview_bottom_bg = 0x7f0401f2;
        @AttrRes
        public static final int picture_ac_preview_complete_textColor = 0x7f0401f3;
        @AttrRes
        public static final int picture_ac_preview_title_bg = 0x7f0401f4;
        @AttrRes
        public static final int picture_ac_preview_title_textColor = 0x7f0401f5;
        @AttrRes
        public static final int picture_arrow_down_icon = 0x7f0401f6;
        @AttrRes
        public static final int picture_arrow_up_icon = 0x7f0401f7;
        @AttrRes
        public static final int picture_bottom_bg = 0x7f0401f8;
        @AttrRes
        public static final int picture_checked_style = 0x7f0401f9;
        @AttrRes
        public static final int picture_complete_textColor = 0x7f0401fa;
        @AttrRes
        public static final int picture_crop_status_color = 0x7f0401fb;
        @AttrRes
        public static final int picture_crop_title_color = 0x7f0401fc;
        @AttrRes
        public static final int picture_crop_toolbar_bg = 0x7f0401fd;
        @AttrRes
        public static final int picture_folder_checked_dot = 0x7f0401fe;
        @AttrRes
        public static final int picture_leftBack_icon = 0x7f0401ff;
        @AttrRes
        public static final int picture_num_style = 0x7f040200;
        @AttrRes
        public static final int picture_preview_leftBack_icon = 0x7f040201;
        @AttrRes
        public static final int picture_preview_statusFontColor = 0x7f040202;
        @AttrRes
        public static final int picture_preview_textColor = 0x7f040203;
        @AttrRes
        public static final int picture_right_textColor = 0x7f040204;
        @AttrRes
        public static final int picture_statusFontColor = 0x7f040205;
        @AttrRes
        public static final int picture_status_color = 0x7f040206;
        @AttrRes
        public static final int picture_style_checkNumMode = 0x7f040207;
        @AttrRes
        public static final int picture_style_numComplete = 0x7f040208;
        @AttrRes
        public static final int picture_title_textColor = 0x7f040209;
        @AttrRes
        public static final int placeholderImage = 0x7f04020a;
        @AttrRes
        public static final int placeholderImageScaleType = 0x7f04020b;
        @AttrRes
        public static final int popupMenuStyle = 0x7f04020c;
        @AttrRes
        public static final int popupTheme = 0x7f04020d;
        @AttrRes
        public static final int popupWindowStyle = 0x7f04020e;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f04020f;
        @AttrRes
        public static final int pressedStateOverlayImage = 0x7f040210;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f040211;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 0x7f040212;
        @AttrRes
        public static final int progressBarImage = 0x7f040213;
        @AttrRes
        public static final int progressBarImageScaleType = 0x7f040214;
        @AttrRes
        public static final int progressBarPadding = 0x7f040215;
        @AttrRes
        public static final int progressBarStyle = 0x7f040216;
        /**
         * Nine ptr_ attributes take 0x7f040217 to 0x7f04021f.
         */
        @AttrRes
        public static final int ptr_content = 0x7f040217;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f040218;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f040219;
        @AttrRes
        public static final int ptr_header = 0x7f04021a;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f04021b;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f04021c;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f04021d;
        @AttrRes
        public static final int ptr_resistance = 0x7f04021e;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f04021f;
        @AttrRes
        public static final int queryBackground = 0x7f040220;
        @AttrRes
        public static final int queryHint = 0x7f040221;
        @AttrRes
        public static final int radioButtonStyle = 0x7f040222;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040223;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040224;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040225;
        @AttrRes
        public static final int reflectionColor = 0x7f040226;
        @AttrRes
        public static final int retryImage = 0x7f040227;
        @AttrRes
        public static final int retryImageScaleType = 0x7f040228;
        @AttrRes
        public static final int reverseLayout = 0x7f040229;
        @AttrRes
        public static final int rightEdgeSwipeOffset = 0x7f04022a;
        @AttrRes
        public static final int rippleColor = 0x7f04022b;
        /**
         * roundAsCircle to roundingBorderWidth take 0x7f04022c to 0x7f040235;
         * roundWithOverlayColor (0x7f040231) orders before roundedCornerRadius (0x7f040232)
         * because 'W' (87) is below 'e' (101).
         */
        @AttrRes
        public static final int roundAsCircle = 0x7f04022c;
        @AttrRes
        public static final int roundBottomLeft = 0x7f04022d;
        @AttrRes
        public static final int roundBottomRight = 0x7f04022e;
        @AttrRes
        public static final int roundTopLeft = 0x7f04022f;
        @AttrRes
        public static final int roundTopRight = 0x7f040230;
        @AttrRes
        public static final int roundWithOverlayColor = 0x7f040231;
        @AttrRes
        public static final int roundedCornerRadius = 0x7f040232;
        @AttrRes
        public static final int roundingBorderColor = 0x7f040233;
        @AttrRes
        public static final int roundingBorderPadding = 0x7f040234;
        @AttrRes
        public static final int roundingBorderWidth = 0x7f040235;
        @AttrRes
        public static final int rowCount = 0x7f040236;
        @AttrRes
        public static final int rowOrderPreserved = 0x7f040237;
        /**
         * Five rvp_ attributes take 0x7f040238 to 0x7f04023c.
         */
        @AttrRes
        public static final int rvp_flingFactor = 0x7f040238;
        @AttrRes
        public static final int rvp_inertia = 0x7f040239;
        @AttrRes
        public static final int rvp_millisecondsPerInch = 0x7f04023a;
        @AttrRes
        public static final int rvp_singlePageFling = 0x7f04023b;
        @AttrRes
        public static final int rvp_triggerOffset = 0x7f04023c;
        @AttrRes
        public static final int schemaOrgProperty = 0x7f04023d;
        @AttrRes
        public static final int schemaOrgType = 0x7f04023e;
        @AttrRes
        public static final int scopeUris = 0x7f04023f;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040240;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040241;
        @AttrRes
        public static final int searchEnabled = 0x7f040242;
        @AttrRes
        public static final int searchHintIcon = 0x7f040243;
        @AttrRes
        public static final int searchIcon = 0x7f040244;
        @AttrRes
        public static final int searchLabel = 0x7f040245;
        @AttrRes
        public static final int searchViewStyle = 0x7f040246;
        @AttrRes
        public static final int sectionContent = 0x7f040247;
        @AttrRes
        public static final int sectionFormat = 0x7f040248;
        @AttrRes
        public static final int sectionId = 0x7f040249;
        @AttrRes
        public static final int sectionType = 0x7f04024a;
        @AttrRes
        public static final int sectionWeight = 0x7f04024b;
        @AttrRes
        public static final int seekBarStyle = 0x7f04024c;
        @AttrRes
        public static final int selectableItemBackground = 0x7f04024d;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f04024e;
        @AttrRes
        public static final int semanticallySearchable = 0x7f04024f;
        /**
         * The nine setting-prefixed attributes run from 0x7f040250 to 0x7f040258;
         * settingsDescription (0x7f040259) follows settingValueColor because 'V' (86) is below 's'
         * (115).
         */
        @AttrRes
        public static final int settingIcon = 0x7f040250;
        @AttrRes
        public static final int settingShowArrow = 0x7f040251;
        @AttrRes
        public static final int settingShowBottomLine = 0x7f040252;
        @AttrRes
        public static final int settingShowChecker = 0x7f040253;
        @AttrRes
        public static final int settingShowTopLine = 0x7f040254;
        @AttrRes
        public static final int settingShowValue = 0x7f040255;
        @AttrRes
        public static final int settingTitle = 0x7f040256;
        @AttrRes
        public static final int settingTitleColor = 0x7f040257;
        @AttrRes
        public static final int settingValueColor = 0x7f040258;
        @AttrRes
        public static final int settingsDescription = 0x7f040259;
        @AttrRes
        public static final int showArrow = 0x7f04025a;
        @AttrRes
        public static final int showAsAction = 0x7f04025b;
        @AttrRes
        public static final int showCount = 0x7f04025c;
        @AttrRes
        public static final int showDividers = 0x7f04025d;
        @AttrRes
        public static final int showText = 0x7f04025e;
        /**
         * showTitle as an attribute is 0x7f04025f; R2.id.showTitle is 0x7f070205.
         */
        @AttrRes
        public static final int showTitle = 0x7f04025f;
        @AttrRes
        public static final int show_mode = 0x7f040260;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f040261;
        @AttrRes
        public static final int sirl_insetForeground = 0x7f040262;
        @AttrRes
        public static final int siv_insetForeground = 0x7f040263;
        @AttrRes
        public static final int sourceClass = 0x7f040264;
        @AttrRes
        public static final int spanCount = 0x7f040265;
        @AttrRes
        public static final int spinBars = 0x7f040266;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040267;
        @AttrRes
        public static final int spinnerStyle = 0x7f040268;
        @AttrRes
        public static final int splitTrack = 0x7f040269;
        @AttrRes
        public static final int srcCompat = 0x7f04026a;
        @AttrRes
        public static final int stackFromEnd = 0x7f04026b;
        @AttrRes
        public static final int state_above_anchor = 0x7f04026c;
        @AttrRes
        public static final int state_collapsed = 0x7f04026d;
        @AttrRes
        public static final int state_collapsible = 0x7f04026e;
        @AttrRes
        public static final int state_toggled_on = 0x7f04026f;
        @AttrRes
        public static final int statusBarBackground = 0x7f040270;
        @AttrRes
        public static final int statusBarScrim = 0x7f040271;
        @AttrRes
        public static final int stroke = 0x7f040272;
        @AttrRes
        public static final int strokeColor = 0x7f040273;
        @AttrRes
        public static final int strokeWidth = 0x7f040274;
        @AttrRes
        public static final int stuckShadowDrawable = 0x7f040275;
        @AttrRes
        public static final int stuckShadowHeight = 0x7f040276;
        @AttrRes
        public static final int subMenuArrow = 0x7f040277;
        @AttrRes
        public static final int submitBackground = 0x7f040278;
        @AttrRes
        public static final int subsectionSeparator = 0x7f040279;
        @AttrRes
        public static final int subtitle = 0x7f04027a;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f04027b;
        @AttrRes
        public static final int subtitleTextColor = 0x7f04027c;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04027d;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f04027e;
        @AttrRes
        public static final int switchMinWidth = 0x7f04027f;
        @AttrRes
        public static final int switchPadding = 0x7f040280;
        @AttrRes
        public static final int switchStyle = 0x7f040281;
        @AttrRes
        public static final int switchTextAppearance = 0x7f040282;
        /**
         * tab attributes fill 0x7f040283 to 0x7f040292, 16 values.
         */
        @AttrRes
        public static final int tabBackground = 0x7f040283;
        @AttrRes
        public static final int tabContentStart = 0x7f040284;
        @AttrRes
        public static final int tabGravity = 0x7f040285;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040286;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040287;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040288;
        @AttrRes
        public static final int tabMinWidth = 0x7f040289;
        /**
         * tabMode as an attribute is 0x7f04028a, distinct from the view id R2.id.tabMode at
         * 0x7f07021f.
         */
        @AttrRes
        public static final int tabMode = 0x7f04028a;
        @AttrRes
        public static final int tabPadding = 0x7f04028b;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f04028c;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f04028d;
        @AttrRes
        public static final int tabPaddingStart = 0x7f04028e;
        @AttrRes
        public static final int tabPaddingTop = 0x7f04028f;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f040290;
        @AttrRes
        public static final int tabTextAppearance = 0x7f040291;
        @AttrRes
        public static final int tabTextColor = 0x7f040292;
        @AttrRes
        public static final int textAllCaps = 0x7f040293;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040294;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040295;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040296;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040297;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040298;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040299;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f04029a;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f04029b;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f04029c;
        @AttrRes
        public static final int textColorError = 0x7f04029d;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04029e;
        @AttrRes
        public static final int theme = 0x7f04029f;
        @AttrRes
        public static final int thickness = 0x7f0402a0;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0402a1;
        @AttrRes
        public static final int thumbTint = 0x7f0402a2;
        @AttrRes
        public static final int thumbTintMode = 0x7f0402a3;
        @AttrRes
        public static final int tickMark = 0x7f0402a4;
        @AttrRes
        public static final int tickMarkTint = 0x7f0402a5;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0402a6;
        @AttrRes
        public static final int tint = 0x7f0402a7;
        @AttrRes
        public static final int tintMode = 0x7f0402a8;
        /**
         * title as an attribute is 0x7f0402a9; the title-prefixed attributes that follow run to
         * titleTextStyle at 0x7f0402b3. R2.id.title is 0x7f070235.
         */
        @AttrRes
        public static final int title = 0x7f0402a9;
        @AttrRes
        public static final int titleEnabled = 0x7f0402aa;
        @AttrRes
        public static final int titleMargin = 0x7f0402ab;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0402ac;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0402ad;
        @AttrRes
        public static final int titleMarginStart = 0x7f0402ae;
        @AttrRes
        public static final int titleMarginTop = 0x7f0402af;
        @AttrRes
        public static final int titleMargins = 0x7f0402b0;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0402b1;
        @AttrRes
        public static final int titleTextColor = 0x7f0402b2;
        @AttrRes
        public static final int titleTextStyle = 0x7f0402b3;
        @AttrRes
        public static final int toAddressesSection = 0x7f0402b4;
        @AttrRes
        public static final int toggleOnClick = 0x7f0402b5;
        @AttrRes
        public static final int toolbarId = 0x7f0402b6;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0402b7;
        @AttrRes
        public static final int toolbarStyle = 0x7f0402b8;
        @AttrRes
        public static final int toolbarTextColorStyle = 0x7f0402b9;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0402ba;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0402bb;
        @AttrRes
        public static final int tooltipText = 0x7f0402bc;
        @AttrRes
        public static final int topEdgeSwipeOffset = 0x7f0402bd;
        @AttrRes
        public static final int track = 0x7f0402be;
        @AttrRes
        public static final int trackTint = 0x7f0402bf;
        @AttrRes
        public static final int trackTintMode = 0x7f0402c0;
        @AttrRes
        public static final int trimmable = 0x7f0402c1;
        /**
         * Nine tw__ attributes take 0x7f0402c2 to 0x7f0402ca.
         */
        @AttrRes
        public static final int tw__action_color = 0x7f0402c2;
        @AttrRes
        public static final int tw__action_highlight_color = 0x7f0402c3;
        @AttrRes
        public static final int tw__container_bg_color = 0x7f0402c4;
        @AttrRes
        public static final int tw__frame_layout_aspect_ratio = 0x7f0402c5;
        @AttrRes
        public static final int tw__frame_layout_dimension_to_adjust = 0x7f0402c6;
        @AttrRes
        public static final int tw__primary_text_color = 0x7f0402c7;
        @AttrRes
        public static final int tw__tweet_actions_enabled = 0x7f0402c8;
        @AttrRes
        public static final int tw__tweet_id = 0x7f0402c9;
        @AttrRes
        public static final int tw__twitter_logo = 0x7f0402ca;
        /**
         * ucrop_ attributes fill 0x7f0402cb to 0x7f0402da, 16 values.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 0x7f0402cb;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 0x7f0402cc;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 0x7f0402cd;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 0x7f0402ce;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 0x7f0402cf;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 0x7f0402d0;
        @AttrRes
        public static final int ucrop_dimmed_color = 0x7f0402d1;
        @AttrRes
        public static final int ucrop_frame_color = 0x7f0402d2;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 0x7f0402d3;
        @AttrRes
        public static final int ucrop_grid_color = 0x7f0402d4;
        @AttrRes
        public static final int ucrop_grid_column_count = 0x7f0402d5;
        @AttrRes
        public static final int ucrop_grid_row_count = 0x7f0402d6;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 0x7f0402d7;
        @AttrRes
        public static final int ucrop_show_frame = 0x7f0402d8;
        @AttrRes
        public static final int ucrop_show_grid = 0x7f0402d9;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 0x7f0402da;
        /**
         * The seven ui attributes occupy 0x7f0402db to 0x7f0402e1.
         */
        @AttrRes
        public static final int uiCompass = 0x7f0402db;
        @AttrRes
        public static final int uiMapToolbar = 0x7f0402dc;
        @AttrRes
        public static final int uiRotateGestures = 0x7f0402dd;
        @AttrRes
        public static final int uiScrollGestures = 0x7f0402de;
        @AttrRes
        public static final int uiTiltGestures = 0x7f0402df;
        @AttrRes
        public static final int uiZoomControls = 0x7f0402e0;
        @AttrRes
        public static final int uiZoomGestures = 0x7f0402e1;
        @AttrRes
        public static final int useAllMeasureMode = 0x7f0402e2;
        @AttrRes
        public static final int useCenterDrawable = 0x7f0402e3;
        @AttrRes
        public static final int useCompatPadding = 0x7f0402e4;
        @AttrRes
        public static final int useDefaultMargins = 0x7f0402e5;
        @AttrRes
        public static final int useVerticalPageTransformer = 0x7f0402e6;
        @AttrRes
        public static final int useViewLifecycle = 0x7f0402e7;
        @AttrRes
        public static final int useWrapContent = 0x7f0402e8;
        @AttrRes
        public static final int userInputSection = 0x7f0402e9;
        @AttrRes
        public static final int userInputTag = 0x7f0402ea;
        @AttrRes
        public static final int userInputValue = 0x7f0402eb;
        @AttrRes
        public static final int viewAspectRatio = 0x7f0402ec;
        @AttrRes
        public static final int voiceIcon = 0x7f0402ed;
        @AttrRes
        public static final int vp_edgeColor = 0x7f0402ee;
        /**
         * wheel_ attributes take 19 values, 0x7f0402ef to 0x7f040301.
         */
        @AttrRes
        public static final int wheel_atmospheric = 0x7f0402ef;
        @AttrRes
        public static final int wheel_curtain = 0x7f0402f0;
        @AttrRes
        public static final int wheel_curtain_color = 0x7f0402f1;
        @AttrRes
        public static final int wheel_curved = 0x7f0402f2;
        @AttrRes
        public static final int wheel_cyclic = 0x7f0402f3;
        @AttrRes
        public static final int wheel_data = 0x7f0402f4;
        @AttrRes
        public static final int wheel_indicator = 0x7f0402f5;
        @AttrRes
        public static final int wheel_indicator_color = 0x7f0402f6;
        @AttrRes
        public static final int wheel_indicator_size = 0x7f0402f7;
        @AttrRes
        public static final int wheel_item_align = 0x7f0402f8;
        @AttrRes
        public static final int wheel_item_space = 0x7f0402f9;
        @AttrRes
        public static final int wheel_item_text_color = 0x7f0402fa;
        @AttrRes
        public static final int wheel_item_text_size = 0x7f0402fb;
        @AttrRes
        public static final int wheel_maximum_width_text = 0x7f0402fc;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f0402fd;
        @AttrRes
        public static final int wheel_same_width = 0x7f0402fe;
        @AttrRes
        public static final int wheel_selected_item_position = 0x7f0402ff;
        @AttrRes
        public static final int wheel_selected_item_text_color = 0x7f040300;
        @AttrRes
        public static final int wheel_visible_item_count = 0x7f040301;
        /**
         * Eleven window attributes occupy 0x7f040302 to 0x7f04030c.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f040302;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040303;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040304;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040305;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040306;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040307;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040308;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040309;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f04030a;
        @AttrRes
        public static final int windowNoTitle = 0x7f04030b;
        @AttrRes
        public static final int windowTransitionStyle = 0x7f04030c;
        /**
         * Highest attribute value, 0x7f04030d.
         */
        @AttrRes
        public static final int zOrderOnTop = 0x7f04030d;
    }

    /**
     * Array identifiers, type byte 0x03, four values from 0x7f030001 to 0x7f030004. The id does
     * not record what the array holds: Resources.getStringArray, getIntArray or obtainTypedArray
     * must match the items, and a TypedArray from obtainTypedArray has to be recycled after use.
     */
    public static final class array {
        /**
         * The two Wheel arrays take 0x7f030001 and 0x7f030002, the lowest entry indexes, because
         * their names begin with an uppercase letter.
         */
        @ArrayRes
        public static final int WheelArrayDefault = 0x7f030001;
        @ArrayRes
        public static final int WheelArrayWeek = 0x7f030002;
        /**
         * The two cast_ control-button arrays are 0x7f030003 (expanded) and 0x7f030004 (mini),
         * ordered by 'e' before 'm'.
         */
        @ArrayRes
        public static final int cast_expanded_controller_default_control_buttons = 0x7f030003;
        @ArrayRes
        public static final int cast_mini_controller_default_control_buttons = 0x7f030004;
    }
}
