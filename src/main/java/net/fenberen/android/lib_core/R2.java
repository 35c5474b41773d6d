package net.fenberen.android.lib_core;

import android.support.annotation.StringRes;

/**
 * Holds every string resource id as a static final int with a literal value, so each one is a
 * compile-time constant. That lets the ids appear in annotation arguments and switch labels, where
 * a value that is not a constant is rejected by the compiler. The class is final and declares
 * nothing but constants, so there is no state to set up before reading a field.
 */
public final class R2 {
  /**
   * Grouped by resource type, with the lowercase name matching the type. The 283 fields hold
   * consecutive values with no gaps and no repeats. The first is 0x7f150001 and the last is
   * 0x7f15011b, and 0x7f15011b - 0x7f150001 + 1 = 0x11b = 283. Every name therefore maps to a
   * distinct id. A value typed in by hand that repeats or skips one would make two names resolve
   * to the same text, or point a name at an id outside this run.
   */
  public static final class string {
    @StringRes
    public static final int Browser_AndroidCopyLinkSucceed=0x7f150001;
    @StringRes
    public static final int Browser_AndroidMenuCopyLink=0x7f150002;
    @StringRes
    public static final int Browser_AndroidMenuOpenBrowser=0x7f150003;
    @StringRes
    public static final int Browser_AndroidMenuRefresh=0x7f150004;
    @StringRes
    public static final int Browser_WebPage=0x7f150005;
    /**
     * Each CORE_URL_ field holds only the id of a string resource, not the text itself. The text
     * is looked up through the app's resources when it is needed, so it can change without any
     * change to this int.
     */
    @StringRes
    public static final int CORE_URL_AD=0x7f150006;
    @StringRes
    public static final int CORE_URL_PROMPT=0x7f150007;
    @StringRes
    public static final int CORE_URL_UNIQUE_DEVICE_ID=0x7f150008;
    @StringRes
    public static final int CORE_URL_UPGRADE=0x7f150009;
    @StringRes
    public static final int Common_Accept=0x7f15000a;
    @StringRes
    public static final int Common_ArtistInfo=0x7f15000b;
    @StringRes
    public static final int Common_Back=0x7f15000c;
    @StringRes
    public static final int Common_Cancel=0x7f15000d;
    @StringRes
    public static final int Common_Clear=0x7f15000e;
    @StringRes
    public static final int Common_ClickToRetry=0x7f15000f;
    @StringRes
    public static final int Common_Close=0x7f150010;
    @StringRes
    public static final int Common_CopyLink=0x7f150011;
    @StringRes
    public static final int Common_Delete=0x7f150012;
    @StringRes
    public static final int Common_Disable=0x7f150013;
    @StringRes
    public static final int Common_Done=0x7f150014;
    @StringRes
    public static final int Common_Download=0x7f150015;
    @StringRes
    public static final int Common_Edit=0x7f150016;
    @StringRes
    public static final int Common_Enable=0x7f150017;
    @StringRes
    public static final int Common_Error=0x7f150018;
    @StringRes
    public static final int Common_FAQ=0x7f150019;
    @StringRes
    public static final int Common_Facebook=0x7f15001a;
    @StringRes
    public static final int Common_Fix=0x7f15001b;
    @StringRes
    public static final int Common_Fixed=0x7f15001c;
    @StringRes
    public static final int Common_Hour=0x7f15001d;
    @StringRes
    public static final int Common_ImportantNotie=0x7f15001e;
    @StringRes
    public static final int Common_Input_Remain=0x7f15001f;
    @StringRes
    public static final int Common_Line=0x7f150020;
    @StringRes
    public static final int Common_LoadFailed=0x7f150021;
    @StringRes
    public static final int Common_Loaded=0x7f150022;
    @StringRes
    public static final int Common_Loading=0x7f150023;
    @StringRes
    public static final int Common_LogOut=0x7f150024;
    @StringRes
    public static final int Common_Login=0x7f150025;
    @StringRes
    public static final int Common_Mail=0x7f150026;
    @StringRes
    public static final int Common_MakeRingtone=0x7f150027;
    @StringRes
    public static final int Common_Messsage=0x7f150028;
    @StringRes
    public static final int Common_Minute=0x7f150029;
    @StringRes
    public static final int Common_More=0x7f15002a;
    @StringRes
    public static final int Common_MusicBox=0x7f15002b;
    @StringRes
    public static final int Common_NoContent=0x7f15002c;
    @StringRes
    public static final int Common_NoName=0x7f15002d;
    @StringRes
    public static final int Common_OK=0x7f15002e;
    @StringRes
    public static final int Common_Other=0x7f15002f;
    @StringRes
    public static final int Common_Phone_Album=0x7f150030;
    @StringRes
    public static final int Common_Playlist=0x7f150031;
    @StringRes
    public static final int Common_PleaseHold=0x7f150032;
    @StringRes
    public static final int Common_PoorQuality=0x7f150033;
    @StringRes
    public static final int Common_Processing=0x7f150034;
    @StringRes
    public static final int Common_PullDownToRefresh=0x7f150035;
    @StringRes
    public static final int Common_ReleaseToRefresh=0x7f150036;
    @StringRes
    public static final int Common_Rename=0x7f150037;
    @StringRes
    public static final int Common_Report=0x7f150038;
    @StringRes
    public static final int Common_Retain=0x7f150039;
    @StringRes
    public static final int Common_Save=0x7f15003a;
    @StringRes
    public static final int Common_SaveFail=0x7f15003b;
    @StringRes
    public static final int Common_SaveSuccess=0x7f15003c;
    @StringRes
    public static final int Common_SelectTrack=0x7f15003d;
    @StringRes
    public static final int Common_Track=0x7f15003e;
    @StringRes
    public static final int Common_TrackSource=0x7f15003f;
    @StringRes
    public static final int Common_Twitter=0x7f150040;
    @StringRes
    public static final int Common_Unavailable=0x7f150041;
    @StringRes
    public static final int Common_UnknownError=0x7f150042;
    @StringRes
    public static final int Common_Updating=0x7f150043;
    @StringRes
    public static final int Common_Uploading=0x7f150044;
    /**
     * Fields run in character-code order of their names, not in the order of a case-insensitive
     * sort. That is why Day, with capital D, comes right after the Common_ group and takes
     * 0x7f150045. The value for each name follows its place in that order, counting up by one from
     * the entry before it.
     */
    @StringRes
    public static final int Day=0x7f150045;
    @StringRes
    public static final int Discover_Discover=0x7f150046;
    @StringRes
    public static final int FM_FM=0x7f150047;
    @StringRes
    public static final int FM_RefreshTracks=0x7f150048;
    @StringRes
    public static final int FloatingAlert_Content=0x7f150049;
    @StringRes
    public static final int FloatingAlert_Title=0x7f15004a;
    @StringRes
    public static final int Floating_NotAgain=0x7f15004b;
    @StringRes
    public static final int Floating_Red=0x7f15004c;
    /**
     * Like every field here, this holds only a string resource id. The int says nothing about the
     * content of the resource it names.
     */
    @StringRes
    public static final int Google_Login_Token=0x7f15004d;
    @StringRes
    public static final int Guide_AllOfLocalTracks=0x7f15004e;
    @StringRes
    public static final int Guide_DownloadToFavorite=0x7f15004f;
    @StringRes
    public static final int Guide_DragToNarrow=0x7f150050;
    @StringRes
    public static final int Guide_EnterPlayingPage=0x7f150051;
    @StringRes
    public static final int Guide_OperatingMultipleTracks=0x7f150052;
    @StringRes
    public static final int Guide_SlideToSwitchTracks=0x7f150053;
    @StringRes
    public static final int Guide_SwitchTracksAndPlaymode=0x7f150054;
    @StringRes
    public static final int Guide_TapAgainToEnterPlayingPage=0x7f150055;
    @StringRes
    public static final int Guide_TapForLyrics=0x7f150056;
    @StringRes
    public static final int Guide_TapToExpand=0x7f150057;
    @StringRes
    public static final int Lyric_Loading=0x7f150058;
    @StringRes
    public static final int Lyric_NoLyrics=0x7f150059;
    @StringRes
    public static final int Lyric_UploadedByString=0x7f15005a;
    @StringRes
    public static final int Me_Me=0x7f15005b;
    @StringRes
    public static final int Month=0x7f15005c;
    @StringRes
    public static final int MusicFMArtist_MusicFMArtist=0x7f15005d;
    @StringRes
    public static final int MusicFMArtist_RankDescription=0x7f15005e;
    @StringRes
    public static final int MyMusic_AddToPlaylist=0x7f15005f;
    @StringRes
    public static final int MyMusic_AddTracks=0x7f150060;
    @StringRes
    public static final int MyMusic_AllTracks=0x7f150061;
    @StringRes
    public static final int MyMusic_ContinueAll=0x7f150062;
    @StringRes
    public static final int MyMusic_CreatePlaylist=0x7f150063;
    @StringRes
    public static final int MyMusic_DownloadCountLimit=0x7f150064;
    @StringRes
    public static final int MyMusic_DownloadFailClickRetry=0x7f150065;
    @StringRes
    public static final int MyMusic_Downloaded=0x7f150066;
    @StringRes
    public static final int MyMusic_Downloading=0x7f150067;
    @StringRes
    public static final int MyMusic_EditPlaylist=0x7f150068;
    @StringRes
    public static final int MyMusic_EditPlaylistName=0x7f150069;
    @StringRes
    public static final int MyMusic_EditPlaylistNameDescription=0x7f15006a;
    @StringRes
    public static final int MyMusic_Favorite=0x7f15006b;
    @StringRes
    public static final int MyMusic_MyDownload=0x7f15006c;
    @StringRes
    public static final int MyMusic_MyMusic=0x7f15006d;
    @StringRes
    public static final int MyMusic_MyPlaylist=0x7f15006e;
    @StringRes
    public static final int MyMusic_MyRingtone=0x7f15006f;
    @StringRes
    public static final int MyMusic_NoTask=0x7f150070;
    @StringRes
    public static final int MyMusic_NumberSeclected=0x7f150071;
    @StringRes
    public static final int MyMusic_NumberTracks=0x7f150072;
    @StringRes
    public static final int MyMusic_PauseAll=0x7f150073;
    @StringRes
    public static final int MyMusic_PlayAll=0x7f150074;
    @StringRes
    public static final int MyMusic_RecentPlay=0x7f150075;
    @StringRes
    public static final int MyMusic_RenamePlaylist=0x7f150076;
    @StringRes
    public static final int MyMusic_SelectAll=0x7f150077;
    @StringRes
    public static final int MyMusic_TapToFixDamagedFiles=0x7f150078;
    @StringRes
    public static final int MyMusic_TrackArtist=0x7f150079;
    @StringRes
    public static final int MyMusic_TrackArtistAlbum=0x7f15007a;
    @StringRes
    public static final int MyMusic_Waiting=0x7f15007b;
    @StringRes
    public static final int Notificationbar_Ready=0x7f15007c;
    @StringRes
    public static final int Notificationbar_TapToEnterAppName=0x7f15007d;
    @StringRes
    public static final int Notificationbar_TapToEnterMusicBox=0x7f15007e;
    @StringRes
    public static final int Query_NoResults=0x7f15007f;
    @StringRes
    public static final int Query_PopularSearches=0x7f150080;
    @StringRes
    public static final int Query_Search=0x7f150081;
    @StringRes
    public static final int Query_SearchHistory=0x7f150082;
    @StringRes
    public static final int Query_TapForMore=0x7f150083;
    @StringRes
    public static final int Rank_LatestHits=0x7f150084;
    @StringRes
    public static final int Rank_Rank=0x7f150085;
    @StringRes
    public static final int Ringtone_CutTheTrack=0x7f150086;
    @StringRes
    public static final int Ringtone_Help=0x7f150087;
    @StringRes
    public static final int Ringtone_HowToAddToPhone=0x7f150088;
    @StringRes
    public static final int Ringtone_NowYouCan=0x7f150089;
    @StringRes
    public static final int Ringtone_PlayDemo=0x7f15008a;
    @StringRes
    public static final int Ringtone_SaveRingtone=0x7f15008b;
    @StringRes
    public static final int Ringtone_SwithchTrack=0x7f15008c;
    @StringRes
    public static final int Setting_AutoDownload=0x7f15008d;
    @StringRes
    public static final int Setting_AutoPlay=0x7f15008e;
    @StringRes
    public static final int Setting_ClearCache=0x7f15008f;
    @StringRes
    public static final int Setting_ClickToChange=0x7f150090;
    @StringRes
    public static final int Setting_Close=0x7f150091;
    @StringRes
    public static final int Setting_Comment=0x7f150092;
    @StringRes
    public static final int Setting_ContactDescription=0x7f150093;
    @StringRes
    public static final int Setting_ContactInfo=0x7f150094;
    @StringRes
    public static final int Setting_CopyrightsStatement=0x7f150095;
    @StringRes
    public static final int Setting_CurrentDisplayLanguage=0x7f150096;
    @StringRes
    public static final int Setting_CurrentVersion=0x7f150097;
    @StringRes
    public static final int Setting_Customize=0x7f150098;
    @StringRes
    public static final int Setting_DisableTimer=0x7f150099;
    @StringRes
    public static final int Setting_Feedback=0x7f15009a;
    @StringRes
    public static final int Setting_FeedbackMailContent=0x7f15009b;
    @StringRes
    public static final int Setting_FixDamageFile=0x7f15009c;
    @StringRes
    public static final int Setting_GetMore=0x7f15009d;
    @StringRes
    public static final int Setting_HourMinute=0x7f15009e;
    @StringRes
    public static final int Setting_LastSelectedChannel=0x7f15009f;
    @StringRes
    public static final int Setting_Latest=0x7f1500a0;
    @StringRes
    public static final int Setting_LockScreenLyricsDisplay=0x7f1500a1;
    @StringRes
    public static final int Setting_Mine=0x7f1500a2;
    @StringRes
    public static final int Setting_MusicSleepDescription=0x7f1500a3;
    @StringRes
    public static final int Setting_MusicWillPauseAt=0x7f1500a4;
    @StringRes
    public static final int Setting_NumberMinutesLater=0x7f1500a5;
    @StringRes
    public static final int Setting_PleaseDescribeProblem=0x7f1500a6;
    @StringRes
    public static final int Setting_SelectLanguage=0x7f1500a7;
    @StringRes
    public static final int Setting_Setting=0x7f1500a8;
    @StringRes
    public static final int Setting_ShareThisApp=0x7f1500a9;
    @StringRes
    public static final int Setting_SleepMode=0x7f1500aa;
    @StringRes
    public static final int Setting_Submit=0x7f1500ab;
    @StringRes
    public static final int Setting_SwitchingLanguage=0x7f1500ac;
    @StringRes
    public static final int Setting_TapToEnter=0x7f1500ad;
    @StringRes
    public static final int Setting_TodayRemainingDownloads=0x7f1500ae;
    @StringRes
    public static final int Setting_UploadImage=0x7f1500af;
    @StringRes
    public static final int Share_FacebookContent=0x7f1500b0;
    @StringRes
    public static final int Share_FacebookTitle=0x7f1500b1;
    @StringRes
    public static final int Share_LinkDescription=0x7f1500b2;
    @StringRes
    public static final int Tip_AddCompleteGoVideoAdContent=0x7f1500b3;
    @StringRes
    public static final int Tip_AddedToFavorites=0x7f1500b4;
    @StringRes
    public static final int Tip_AddingComplete=0x7f1500b5;
    @StringRes
    public static final int Tip_AddingFail=0x7f1500b6;
    @StringRes
    public static final int Tip_AndroidPhysicalEsc=0x7f1500b7;
    @StringRes
    public static final int Tip_AutoDownloadTurnedOnContent=0x7f1500b8;
    @StringRes
    public static final int Tip_AutoDownloadTurnedOnTitle=0x7f1500b9;
    @StringRes
    public static final int Tip_ClearSuccess=0x7f1500ba;
    @StringRes
    public static final int Tip_Clearing=0x7f1500bb;
    @StringRes
    public static final int Tip_CloudPlaylistAndJoy=0x7f1500bc;
    @StringRes
    public static final int Tip_ConfirmLogOut=0x7f1500bd;
    @StringRes
    public static final int Tip_ConfirmToDelete=0x7f1500be;
    @StringRes
    public static final int Tip_ConfirmToDeleteNumberTracks=0x7f1500bf;
    @StringRes
    public static final int Tip_ConfirmToDeltePlaylist=0x7f1500c0;
    @StringRes
    public static final int Tip_CopyrightNoService=0x7f1500c1;
    @StringRes
    public static final int Tip_DataBaseUpdateComplete=0x7f1500c2;
    @StringRes
    public static final int Tip_DataBaseUpdatingPleaseHold=0x7f1500c3;
    @StringRes
    public static final int Tip_DeleteDownloadedTrackContained=0x7f1500c4;
    @StringRes
    public static final int Tip_DeletePlaylist=0x7f1500c5;
    @StringRes
    public static final int Tip_DownloadTrackNoCredit=0x7f1500c6;
    @StringRes
    public static final int Tip_DownloadTrackSuccess=0x7f1500c7;
    @StringRes
    public static final int Tip_DragHereToClose=0x7f1500c8;
    @StringRes
    public static final int Tip_EnterApp=0x7f1500c9;
    @StringRes
    public static final int Tip_EnteringApp=0x7f1500ca;
    @StringRes
    public static final int Tip_FIxEndDescription=0x7f1500cb;
    @StringRes
    public static final int Tip_FailedToDownloadPleaseTryLater=0x7f1500cc;
    @StringRes
    public static final int Tip_FixEndTitle=0x7f1500cd;
    @StringRes
    public static final int Tip_FixSuccessDescription=0x7f1500ce;
    @StringRes
    public static final int Tip_FixSuccessTitle=0x7f1500cf;
    @StringRes
    public static final int Tip_GoLoginTitle=0x7f1500d0;
    @StringRes
    public static final int Tip_HDOff=0x7f1500d1;
    @StringRes
    public static final int Tip_HDOn=0x7f1500d2;
    @StringRes
    public static final int Tip_LengthExceeded=0x7f1500d3;
    @StringRes
    public static final int Tip_LengthLimitDescription=0x7f1500d4;
    @StringRes
    public static final int Tip_LinkCopied=0x7f1500d5;
    @StringRes
    public static final int Tip_LocalProfileDamageApology=0x7f1500d6;
    @StringRes
    public static final int Tip_LogInFail=0x7f1500d7;
    @StringRes
    public static final int Tip_LogInSuccess=0x7f1500d8;
    @StringRes
    public static final int Tip_LogOutFail=0x7f1500d9;
    @StringRes
    public static final int Tip_LogOutSuccess=0x7f1500da;
    @StringRes
    public static final int Tip_LoggingIn=0x7f1500db;
    @StringRes
    public static final int Tip_MobileNetworkUsing=0x7f1500dc;
    @StringRes
    public static final int Tip_MoreTrackAvailable=0x7f1500dd;
    @StringRes
    public static final int Tip_MultipleFixDescription=0x7f1500de;
    @StringRes
    public static final int Tip_MultipleFixTitle=0x7f1500df;
    @StringRes
    public static final int Tip_NameUnavailable=0x7f1500e0;
    @StringRes
    public static final int Tip_NewVersionAvailable=0x7f1500e1;
    @StringRes
    public static final int Tip_NewVersionAvailableDescription=0x7f1500e2;
    @StringRes
    public static final int Tip_NewVersionAvailableDownload=0x7f1500e3;
    @StringRes
    public static final int Tip_NoAvailableVideo=0x7f1500e4;
    @StringRes
    public static final int Tip_NoFileDamaged=0x7f1500e5;
    @StringRes
    public static final int Tip_NoFileGoQuery=0x7f1500e6;
    @StringRes
    public static final int Tip_NoMoreRewardVideoAd=0x7f1500e7;
    @StringRes
    public static final int Tip_NoNetwork=0x7f1500e8;
    @StringRes
    public static final int Tip_NoNetworkClickRetry=0x7f1500e9;
    @StringRes
    public static final int Tip_NoNetworkPlayLocal=0x7f1500ea;
    @StringRes
    public static final int Tip_NoUpdateAvailable=0x7f1500eb;
    @StringRes
    public static final int Tip_NumberTrackFixed=0x7f1500ec;
    @StringRes
    public static final int Tip_OptionalReason=0x7f1500ed;
    @StringRes
    public static final int Tip_OverDateReLogin=0x7f1500ee;
    @StringRes
    public static final int Tip_PlayerError=0x7f1500ef;
    @StringRes
    public static final int Tip_PlayingFailedPleaseRetry=0x7f1500f0;
    @StringRes
    public static final int Tip_PlaylistExisted=0x7f1500f1;
    @StringRes
    public static final int Tip_PlaylistUpdateFailed=0x7f1500f2;
    @StringRes
    public static final int Tip_PleaseEnterContent=0x7f1500f3;
    @StringRes
    public static final int Tip_PleaseEnterName=0x7f1500f4;
    @StringRes
    public static final int Tip_PleaseSelectReason=0x7f1500f5;
    @StringRes
    public static final int Tip_QuitEditCurrentRingtone=0x7f1500f6;
    @StringRes
    public static final int Tip_RemovedFromFavorites=0x7f1500f7;
    @StringRes
    public static final int Tip_Reported=0x7f1500f8;
    @StringRes
    public static final int Tip_ReviewAndRewardContent=0x7f1500f9;
    @StringRes
    public static final int Tip_ReviewAndRewardTitle=0x7f1500fa;
    @StringRes
    public static final int Tip_Reward=0x7f1500fb;
    @StringRes
    public static final int Tip_RewardTracks=0x7f1500fc;
    @StringRes
    public static final int Tip_RingtoneExisted=0x7f1500fd;
    @StringRes
    public static final int Tip_RingtoneName=0x7f1500fe;
    @StringRes
    public static final int Tip_RingtoneSuccess=0x7f1500ff;
    @StringRes
    public static final int Tip_Scanning=0x7f150100;
    @StringRes
    public static final int Tip_SelectMailApp=0x7f150101;
    @StringRes
    public static final int Tip_SendFail=0x7f150102;
    @StringRes
    public static final int Tip_SequentialModeActivated=0x7f150103;
    @StringRes
    public static final int Tip_ServerError=0x7f150104;
    @StringRes
    public static final int Tip_ShareFail=0x7f150105;
    @StringRes
    public static final int Tip_ShareSuccess=0x7f150106;
    @StringRes
    public static final int Tip_ShuffleModeActivated=0x7f150107;
    @StringRes
    public static final int Tip_ShuffleModeOff=0x7f150108;
    @StringRes
    public static final int Tip_ShuffleModeOn=0x7f150109;
    @StringRes
    public static final int Tip_SingleLoopActivated=0x7f15010a;
    @StringRes
    public static final int Tip_SingleLoopOn=0x7f15010b;
    @StringRes
    public static final int Tip_SingleLoop_Off=0x7f15010c;
    @StringRes
    public static final int Tip_SleepModeOn=0x7f15010d;
    @StringRes
    public static final int Tip_SourceUnavailable=0x7f15010e;
    @StringRes
    public static final int Tip_TooManyTrackInPlaylist=0x7f15010f;
    @StringRes
    public static final int Tip_TrackDownloaded=0x7f150110;
    @StringRes
    public static final int Tip_TurnOnAutoDownload=0x7f150111;
    @StringRes
    public static final int Tip_UpdateFail=0x7f150112;
    @StringRes
    public static final int Tip_UpdateSuccess=0x7f150113;
    @StringRes
    public static final int Tip_UploadFail=0x7f150114;
    @StringRes
    public static final int Tip_VideoAdAcquireMoreDownloadsContent=0x7f150115;
    @StringRes
    public static final int Tip_VideoAdAcquireMoreDownloadsTitle=0x7f150116;
    @StringRes
    public static final int Tip_WillNotInfluenceDownloadedTrack=0x7f150117;
    @StringRes
    public static final int Tip_YouTubePolicyIssue=0x7f150118;
    @StringRes
    public static final int User_Agreement=0x7f150119;
    /**
     * Year is the last name that starts with a capital letter, at 0x7f15011a. In character-code
     * order every uppercase letter sorts before every lowercase one.
     */
    @StringRes
    public static final int Year=0x7f15011a;
    /**
     * This is the only name that starts with a lowercase letter, so it sorts after all the others
     * and holds the highest value, 0x7f15011b. A new lowercase name would land at the end in the
     * same way, after this one or before it, according to its own characters.
     */
    @StringRes
    public static final int abc_action_bar_home_description=0x7f15011b;
  }
}
