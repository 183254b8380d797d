/*
 * Checks two library parts as the app sets them up: the FileProvider registered under AUTHORITY
 * and the decode format of the Glide singleton.
 */
package com.mivorio.dev230101.app319128;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HostLoadedPartsTest {
    private static final String AUTHORITY = "com.mivorio.dev230101.app319128.fileprovider";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fileProviderSharesTheFilesFolderOnly() throws Exception {
        File file = new File(context.getFilesDir(), "shared.txt");
        Files.write(file.toPath(), "shared text".getBytes(StandardCharsets.UTF_8));
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // Files under getFilesDir() are expected to map to the files path segment. Reading the uri
        // back through the content resolver shows the provider is registered and serves the
        // written bytes.
        assertEquals("content://" + AUTHORITY + "/files/shared.txt", uri.toString());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("shared text", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        File outside = new File(context.getCacheDir(), "private.txt");
        // The cache folder is not under any shared root, so getUriForFile refuses it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, AUTHORITY, outside));
    }

    @Test
    public void glideDecodesAsArgb8888() throws Exception {
        // getDecodeFormat is not public, so it is reached by reflection and made accessible before
        // it is invoked on Glide.get(context).
        Method decodeFormat = Glide.class.getDeclaredMethod("getDecodeFormat");
        decodeFormat.setAccessible(true);
        assertEquals(DecodeFormat.PREFER_ARGB_8888, decodeFormat.invoke(Glide.get(context)));
    }
}
