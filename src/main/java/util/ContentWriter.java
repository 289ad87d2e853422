/*
 * Writes a string to a file as UTF-8, creating the parent folders first and turning I/O errors
 * into unchecked ones.
 */
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class ContentWriter {

  private ContentWriter() {
  }

  /**
   * Writes the text to the file at path as UTF-8, making its folders.
   */
  public static void write(String text, String path) {
    File file = new File(path);
    file.getParentFile().mkdirs();
    // An existing file is truncated and replaced, not appended to.
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      // Wrapping frees callers from handling checked exceptions; the original IOException is kept
      // as the cause.
      throw new UncheckedIOException(e);
    }
  }
}
