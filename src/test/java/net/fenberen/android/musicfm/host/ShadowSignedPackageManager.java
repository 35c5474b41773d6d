/*
 * Robolectric shadow of the app package manager that adds one signature to package info when
 * signatures are asked for and none are present. The signature is the first certificate in a
 * PKCS12 keystore, loaded once and kept in a static; the keystore's folder comes from a system
 * property with a relative default.
 */
package net.fenberen.android.musicfm.host;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

/**
 * Host part: an installed app is always signed, but Robolectric's package has no signatures. This gives it the
 * test certificate kept with the music-server stand-in.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowSignedPackageManager extends ShadowApplicationPackageManager {

    /**
     * Kept for the whole JVM after the first load; written only inside the synchronized
     * signature().
     */
    private static Signature sSignature;

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        // Only calls with the signatures flag get one, and signatures already present are kept;
        // any package the super call returns gets the same certificate.
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
            info.signatures = new Signature[]{signature()};
        }
        return info;
    }

    private static synchronized Signature signature() {
        if (sSignature == null) {
            // The folder can be set through the musicserver.dir system property; the file name is
            // fixed.
            try (InputStream in = new FileInputStream(System.getProperty("musicserver.dir", "stubs/server") + "/api-host.p12")) {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(in, "changeit".toCharArray());
                // Only the first alias the keystore enumerates is used, so a keystore with several
                // entries gives that entry's certificate.
                sSignature = new Signature(keyStore.getCertificate(keyStore.aliases().nextElement()).getEncoded());
            } catch (Exception e) {
                // Any load failure, such as a missing file, becomes an unchecked exception, so the
                // package call fails instead of returning unsigned info.
                throw new IllegalStateException(e);
            }
        }
        return sSignature;
    }
}
