/*
 * Robolectric tests of FileProvider under this app's authority. A file written to external storage
 * is turned into a content URI and read back byte for byte through the content resolver. A file in
 * the app's internal files directory is refused with IllegalArgumentException. Before each test
 * the provider's static root cache is cleared, so roots resolved against an earlier test's storage
 * are not reused.
 */
package com.rennodex.rose;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {
    private static final String AUTHORITY = "com.rennodex.roseflowerphotoframes.provider";
    private final Context context = RuntimeEnvironment.getApplication();

    // FileProvider keeps its roots for the JVM; Robolectric gives each test its own storage.
    @Before
    public void forgetEarlierRoots() throws Exception {
        // Reaches a private static field by reflection, so this depends on FileProvider keeping
        // its cache under that name.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void sharesExternalFileByContentUri() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "frame.jpg");
        byte[] bytes = {1, 2, 3, 42};
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesFileOutsideExternalStorage() {
        // The test expects that no root the provider shares covers the app's files directory.
        FileProvider.getUriForFile(context, AUTHORITY, new File(context.getFilesDir(), "frame.jpg"));
    }
}
