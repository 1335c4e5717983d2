/*
 * Supplies a per-installation id: a random UUID written once to the file "VCINSTALLATION3" in the
 * app's files directory, then read back and cached in a static field for the rest of the process.
 * getInstallationId is synchronized, so the existence check, the write and the read happen
 * together for concurrent callers.
 */
package app.support;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

import logging.AppLog;

public class InstallationIdStore {

    private static String installationId;

    public static String generateUuid(Context context) {
        String uid =  UUID.randomUUID().toString();
        AppLog.d("uid = " + uid);
        return uid;
    }

    public synchronized static String getInstallationId(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), "VCINSTALLATION3");
            try {
                if (!installation.exists())
                    writeInstallationId(installation, context);
                // The id is always read back from the file, even right after writing it, so the
                // cached value matches what later processes will read.
                installationId = readFile(installation);
            } catch (IOException e) {
                // The cache stays null on failure, so the next call retries the write or read.
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    private static String readFile(File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Uses the platform default charset, the same one getBytes uses when the file is written.
        return new String(bytes);
    }

    private static void writeInstallationId(File installation, Context context) throws IOException {
        try (FileOutputStream out = new FileOutputStream(installation)) {
            String id = generateUuid(context);
            if (id == null)
                id = UUID.randomUUID().toString();

            out.write(id.getBytes());
        } catch (IOException e) {
            // A partial file would be read back as the id, so it is removed and the next call
            // writes a new one.
            installation.delete();
            throw e;
        }
    }
}
