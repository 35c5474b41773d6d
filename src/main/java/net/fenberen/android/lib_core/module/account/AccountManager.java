/*
 * Process-wide singleton that holds the signed-in user, persists it as JSON under the preference
 * key "Profile", and routes login and logout through per-platform objects and a registered
 * IAccountAPI. init must run first, because loadUser and startLoginFragment read the static
 * classes it assigns. login builds a platform object into mAccount, and onActivityResult forwards
 * activity results to it. loginRequest hands a token to the API, whose outcome comes back through
 * onLoginSucceeded, onLoginFailed or onLoginCanceled; these hide the loading dialog, post events
 * and clear mAccount. Logout runs logoutRequest, then onLogoutSucceeded clears local data before
 * onLogoutFinish signs out of the third-party platform.
 */
package net.fenberen.android.lib_core.module.account;

import android.app.Activity;
import android.content.Intent;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.base.BaseActivity;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.module.account.bean.AbsUser;
import net.fenberen.android.lib_core.module.account.event.LoginEvent;
import net.fenberen.android.lib_core.module.account.event.LogoutEvent;
import net.fenberen.android.lib_core.module.account.event.UserUpdateEvent;
import net.fenberen.android.lib_core.module.account.facebook.FacebookAccount;
import net.fenberen.android.lib_core.module.account.google.GoogleAccount;
import net.fenberen.android.lib_core.module.account.interfaces.IAccountAPI;
import net.fenberen.android.lib_core.module.account.interfaces.IAccountPlatform;
import net.fenberen.android.lib_core.module.account.line.LineAccount;
import net.fenberen.android.lib_core.module.account.twitter.TwitterAccount;
import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.cookie.MMCookieManager;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.log.Logger;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.lib_core.widget.dialog.LoadingDialogHelper;
import net.fenberen.android.lib_core.widget.toast.WarningToast;

import timber.log.Timber;

/**
 * 账号系统
 * 账号回调分发系统
 */
public class AccountManager<User extends AbsUser> {
	
	/**
	 * Outcome labels: onLoginSucceeded and onLoginCanceled pass these to Logger.onEvent as the
	 * third argument, while onLoginFailed passes the raw error string instead.
	 */
	public static final String SUCCESS = "success";
	public static final String CANCEL = "cancel";
	public static final String FAIL = "fail";
	public static final String NO_REQUEST = "no_request";

    /**
     * 第三方账号平台定义类
     */
    public static final int PLATFORM_FACEBOOK = 0;
    public static final int PLATFORM_TWITTER = 1;
    public static final int PLATFORM_GOOGLE = 2;
    public static final int PLATFORM_LINE = 3;
    /**
     * -1 marks a user with no platform, and isLogin treats a stored user carrying it as logged
     * out; createAccount and getPlatformName fall to their defaults for it.
     */
    public static final int PLATFORM_NULL = -1;

    /**
     * getPlatformName returns these names, and they are logged as the platform in Logger.onEvent;
     * any code outside the four platforms maps to "none".
     */
    public static final String PLATFORM_TWITTER_NAME = "twitter";
    public static final String PLATFORM_FACEBOOK_NAME = "facebook";
    public static final String PLATFORM_LINE_NAME = "line";
    public static final String PLATFORM_GOOGLE_NAME = "google";
    public static final String PLATFORM_NULL_NAME = "none";

	/**
	 * Volatile so that the double-checked locking in getInstance never hands out a half-built
	 * object; it is a raw type because static fields cannot use the class type parameter.
	 */
	private static volatile AccountManager sInstance;
    /**
     * When this is null, loginRequest and logoutRequest report a cancellation instead of sending a
     * request.
     */
    private static IAccountAPI sAccountAPI;

    /**
     * Assigned by init; startLoginFragment instantiates this class and loadUser deserializes into
     * sUserClass.
     */
    private static Class<? extends BaseFragment> sLoginFragmentClass;
    private static Class<? extends AbsUser> sUserClass;
    /**
     * Set when the login screen opens; while it is true, checkAndStartLogin returns true without
     * opening another screen. Only unlockLogin sets it back to false.
     */
    private volatile boolean mLoginLock = false;

    /**
     * Platform object for the flow in progress; onActivityResult forwards results to it, and every
     * login and logout callback resets it to null.
     */
    private IAccountPlatform mAccount = null;

    /**
     * In-memory copy of the profile persisted under "Profile"; null when nothing is stored or
     * after clearAccountInfo.
     */
    private User mUser;

    /**
     * 初始化AccountSystem
     *
     * @param fragmentClass   登录的Fragment Class
     * @param userClass       User Class, 因为泛型是无法获取的
     */
    public void init(Class<? extends BaseFragment> fragmentClass, Class<? extends AbsUser> userClass) {
        sLoginFragmentClass = fragmentClass;
        sUserClass = userClass;
        // loadUser deserializes with sUserClass, so that field must already be assigned on the
        // line above.
        mUser = loadUser();
        AppLog appLog = AppLog.getInstance();
        if (appLog != null){
            // With no stored profile, the analytics user id falls back to "".
            appLog.setUserId(mUser != null ? mUser.getUid() : "");
        }
    }

    /**
     * 注册逻辑实现接口
     *
     * @param callback 拥有登录、登出功能的网络请求接口实现类
     */
    public void registerAccountAPI(IAccountAPI callback) {
        sAccountAPI = callback;
    }

    /**
     * 反注册API
     */
    @Deprecated
    public void unregisterAccountAPI() {
        sAccountAPI = null;
    }

    /**
     * 判断是否已经登录
     *
     * @return true - 已登录 ； false - 未登录
     */
    public boolean isLogin() {
        // A stored user counts as logged in only if its platform is not PLATFORM_NULL.
        boolean isLogin = mUser != null && (mUser.getPlatform() != PLATFORM_NULL);
        Timber.d("Call isLogin.\nisLogin = %s", isLogin);
        return isLogin;
    }

    /**
     * 开启登录界面
     *
     * @param activity
     */
    public synchronized void startLoginFragment(BaseActivity activity) {
        // If the login fragment already exists in this activity, the method returns without
        // stacking a second one and without setting the lock.
        if (activity.findFragment(sLoginFragmentClass) != null) {
            return;
        }
        // The lock is taken before instantiation; newInstance needs an accessible no-arg
        // constructor, and its exceptions are only printed.
        lockLogin();

        try {
            activity.startFromRoot(sLoginFragmentClass.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查登录状态，如果未登录则打开登录界面，并且返回true
     *
     * @return 是否开启了登录Activity
     */
    public synchronized boolean checkAndStartLogin() {
        if (isLogin()) {
            return false;
        }

        // A set lock means a login screen was already opened, so the call reports it as opened
        // without starting another.
        if (mLoginLock) {
            return true;
        }

        // The screen opens, and locks further calls, only if the last created activity is a
        // BaseActivity, yet true is still returned.
        Activity activity = Framework.getApp().getLastCreatedActivity();
        if (activity instanceof BaseActivity) {
            startLoginFragment((BaseActivity) activity);
        }
        return true;
    }

	public void lockLogin(){
		mLoginLock = true;
	}

	public void unlockLogin(){
		mLoginLock = false;
	}

    /**
     * 登录
     *
     * @param activity
     * @param platform 平台
     */
    public void login(Activity activity, int platform) {
        // PLATFORM_NULL returns before any loading dialog is shown.
        if (platform == PLATFORM_NULL) {
            return;
        }
        // 判断登陆是使用的平台和信息

        LoadingDialogHelper.show(activity, ResUtils.getString(R.string.Tip_LoggingIn));
        // createAccount returns an object only for the four platform codes; that object keeps
        // receiving onActivityResult results until a login callback clears mAccount.
        mAccount = createAccount(platform);
        if (mAccount != null) {
            mAccount.login(activity);
        }
    }

    public void logout(Activity activity) {
        // This guard also means mUser is non-null for the getPlatform and getUid reads below.
        if (!isLogin()) {
            return;
        }
        LoadingDialogHelper.show(activity, ResUtils.getString(R.string.Common_Loading));
        // Passes the singleton to HttpManager.cancelRequest before the logout request is sent.
        HttpManager.cancelRequest(getInstance());
        // The backend result returns through onLogoutSucceeded, onLogoutFailed or
        // onLogoutCanceled.
        logoutRequest(activity, mUser.getPlatform(), mUser.getUid());
    }

    /**
     * 我们自己的登出请求成功后，由{@link #onLogoutSucceeded(Activity, int)}调用，登出第三方平台
     * @param activity
     * @param platform
     */
    public void onLogoutFinish(Activity activity, int platform){
        // A fresh platform object is built from the code, because the login callbacks already
        // cleared mAccount; it is dropped right after its logout call.
        mAccount = createAccount(platform);
        if (mAccount != null) {
            mAccount.logout(activity);
            mAccount = null;
        }
    }

    /**
     * 登出后调用此方法清理内存和磁盘数据
     */
    public void clearAccountInfo(){
        // The in-memory user, the analytics id, the stored profile and the cookies are all
        // cleared, so isLogin returns false afterwards.
        mUser = null;
        AppLog appLog = AppLog.getInstance();
        if (appLog != null){
            appLog.setUserId("");
        }

        clearUser();
		// 清理cookie
		MMCookieManager.getInstance().clearCookie();
    }

    /**
     * 配合AccountSystem使用，需要在3F的登录界面中的onActivityResult调用
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive while no platform flow is active are dropped.
        if (mAccount != null) {
            mAccount.handleResult(requestCode, resultCode, data);
        }
    }

    public User getUser() {
        return mUser;
    }

	/**
	 * Returns "" rather than null when logged out, so callers can use the value directly.
	 */
	public String getUserid() {
		// 这里为了稳定性应该判断是否登录
		return (isLogin() && mUser != null) ? mUser.getUid() : "";
	}

    public void updateUser(User user, boolean notifyUser){
    	// A null user is ignored. The platform is kept as given; only onLoginSucceeded stamps it.
    	if(user == null)return;

        // saveUser also updates the analytics user id before the in-memory user is replaced.
        saveUser(user);
        mUser = user;

        if (notifyUser){
            EventManager.postDefaultEvent(new UserUpdateEvent<>(user));
        }
    }

    private User loadUser() {
		// The profile is stored as a JSON string under "Profile"; the unchecked cast relies on
		// sUserClass matching User.
		String userStr = Preference.getString("Profile", null);
        Timber.d("sp.profile is %s", userStr);
        return (User) JacksonUtils.readValue(userStr, sUserClass);
    }

    private void saveUser(User user) {
        Preference.putString("Profile", JacksonUtils.writeValueAsString(user));
        AppLog appLog = AppLog.getInstance();
        if (appLog != null) {
            appLog.setUserId(user.getUid());
        }
    }

    private void clearUser() {
        // Writing null under the key replaces the stored JSON, so the next loadUser finds no saved
        // profile string.
        Preference.putString("Profile", null);
    }

    /**
     * This takes the token and secret from a platform sign-in; with no registered API, the attempt
     * ends as onLoginCanceled, which hides the dialog.
     */
    public void loginRequest(int platform, String token, String secretCode) {
        if (sAccountAPI != null) {
            sAccountAPI.requestLogin(platform, token, secretCode);
        } else {
            Timber.d("no login request registered");
            getInstance().onLoginCanceled(platform);
        }
    }

    /**
     * With no registered API, the logout ends as onLogoutCanceled, and mUser and the stored
     * profile are kept.
     */
    private void logoutRequest(Activity activity, int platform, String uid) {
        if (sAccountAPI != null) {
            sAccountAPI.requestLogout(activity, platform, uid);
        } else {
            Timber.d("no logout request registered");
            getInstance().onLogoutCanceled();
        }
    }

    /**
     * Each call builds a new object; any other code, PLATFORM_NULL included, returns null.
     */
    private IAccountPlatform createAccount(int platform) {
        IAccountPlatform account = null;
        switch (platform) {
            case AccountManager.PLATFORM_FACEBOOK:
                account = new FacebookAccount();
                break;
            case AccountManager.PLATFORM_LINE:
                account = new LineAccount();
                break;
            case AccountManager.PLATFORM_TWITTER:
                account = new TwitterAccount();
                break;
            case AccountManager.PLATFORM_GOOGLE:
                account = new GoogleAccount();
                break;
            default:
                break;
        }
        return account;
    }

    /**
     * 登录成功，请求成功回调
     *
     * @param platform platform
     * @param user     服务器返回值中的user字段
     */
    public void onLoginSucceeded(int platform, User user) {
        // A null user is ignored, and nothing is saved or posted.
        if (user == null) return;
        Timber.d("Login onSuccess.\nuid = %s", user.getUid());

        mUser = user;
        // The platform code is stamped onto the user the server returned before it is saved. For
        // example, onLoginSucceeded(PLATFORM_GOOGLE, u) stores u with platform 2, isLogin then
        // returns true, and getPlatformName(2) logs "google".
        mUser.setPlatform(platform);
        saveUser(mUser);
        AppLog appLog = AppLog.getInstance();
        if (appLog != null) {
            appLog.setUserId(mUser != null ? mUser.getUid() : "");
        }

        WarningToast.showToast(ResUtils.getString(R.string.Tip_LogInSuccess));
        LoadingDialogHelper.hide();

        // LoginEvent(user) reads its platform from the user, so the event carries the code stamped
        // above and has success set to true.
        EventManager.postDefaultEvent(new LoginEvent<>(mUser));
        Logger.onEvent("success", getPlatformName(platform), SUCCESS);
        mAccount = null;
    }

    /**
     * A cancellation hides the dialog and logs the outcome, but posts no event and shows no toast.
     */
    public void onLoginCanceled(int platform) {
        Timber.d("Login onCancel.");

        LoadingDialogHelper.hide();

        Logger.onEvent("cancel", getPlatformName(platform), CANCEL);
        mAccount = null;
    }

    public void onLoginFailed(int platform, String errorStr) {
        Timber.d("Login onFailure.\nerror = %s", errorStr);
        WarningToast.showToast(ResUtils.getString(R.string.Tip_LogInFail));

        LoadingDialogHelper.hide();

        Logger.onEvent("fail", getPlatformName(platform), errorStr);
        // A failure posts a LoginEvent built from the platform alone, with no user, so its success
        // is false and its isValid is false.
        EventManager.postDefaultEvent(new LoginEvent<>(platform));
        mAccount = null;
    }

    /**
     * 登出请求成功，然后调用{@link IAccountPlatform#logout(Activity)} 登出第三方平台
     * 可能的操作是，清理缓存，更新UI等等
     *
     * @param platform platform
     */
    public void onLogoutSucceeded(Activity activity, int platform) {
        Timber.d("Logout onSuccess");

        // Local data is cleared before the event is posted, so listeners already see the
        // logged-out state; the third-party sign-out through onLogoutFinish runs last.
        clearAccountInfo();
        WarningToast.showToast(ResUtils.getString(R.string.Tip_LogOutSuccess));
        LoadingDialogHelper.hide();
        EventManager.postDefaultEvent(new LogoutEvent(true,  platform));

        onLogoutFinish(activity, platform);
        mAccount = null;
    }

    /**
     * On failure, mUser and the stored profile are kept, so isLogin still returns true.
     */
    public void onLogoutFailed(int platform) {
        Timber.d("Logout onFailure");

        WarningToast.showToast(ResUtils.getString(R.string.Tip_LogOutFail));

        LoadingDialogHelper.hide();
        EventManager.postDefaultEvent(new LogoutEvent(false, platform));
        mAccount = null;
    }

    /**
     * Shows the same failure toast as onLogoutFailed but posts no LogoutEvent.
     */
    public void onLogoutCanceled() {
        Timber.d("Logout cancel");

        WarningToast.showToast(ResUtils.getString(R.string.Tip_LogOutFail));
        LoadingDialogHelper.hide();
        mAccount = null;
    }

    public static AccountManager getInstance() {
        if (sInstance == null) {
            synchronized (AccountManager.class) {
                if (sInstance == null) {
                    sInstance = new AccountManager();
                }
            }
        }
        return sInstance;
    }

    private AccountManager() {
    }

	/**
	 * Codes outside the four platforms, for example -1, return "none".
	 */
	public String getPlatformName(int platform){
		switch (platform){
			case AccountManager.PLATFORM_FACEBOOK:
				return PLATFORM_FACEBOOK_NAME;
			case AccountManager.PLATFORM_TWITTER:
				return PLATFORM_TWITTER_NAME;
			case AccountManager.PLATFORM_GOOGLE:
				return PLATFORM_GOOGLE_NAME;
			case AccountManager.PLATFORM_LINE:
				return PLATFORM_LINE_NAME;
		}
		return PLATFORM_NULL_NAME;
	}
}
