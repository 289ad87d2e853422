/*
 * Joins paths and copies packaged asset files to the file system; copy streams an asset in 8 KB
 * chunks and reports failures only to the log.
 */
package files;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileHelper {

  private FileHelper() {
  }

  /**
   * Returns the path of name inside folder.
   */
  public static String join(String folder, String name) {
    // A null folder gives the name alone, and join("a", "b") gives "a/b" with the platform
    // separator.
    return new File(folder, name).getPath();
  }

  /**
   * Copies the app asset at the relative path to the destination file, making its folders. A
   * path with no such asset is logged and skipped.
   */
  public static void copy(Context context, String path, String destination) {
    File file = new File(destination);
    // The asset is opened before any folder is made, so a missing asset creates nothing.
    try (InputStream in = context.getAssets().open(path)) {
      file.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        int count;
        // read returns -1 at the end of the asset, which ends the loop.
        while ((count = in.read(buffer)) > 0) {
          out.write(buffer, 0, count);
        }
      }
    } catch (IOException e) {
      // Write failures are logged here as well, and a failed write can leave a partly written
      // file.
      Log.w("FileHelper", "Could not copy asset " + path, e);
    }
  }
}
