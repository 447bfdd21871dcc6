import com.sylevik.imaging.formatters.FileFormat;
import com.sylevik.imaging.formatters.FileFormatFactory;

import java.awt.image.BufferedImage;
import java.io.File;

/**
 * Example caller: for each path on the command line, finds its handler through FileFormatFactory
 * and reads the image through it.
 */
public class ReadImages
{
  public static void main(String[] args) throws Exception
  {
    for (String path : args) {
      File file = new File(path);
      // A null handler means no format claims the file, so the path is reported and skipped.
      FileFormat format = FileFormatFactory.getFormater(file);
      if (format == null) {
        System.out.println(path + ": no format claims this file");
        continue;
      }
      BufferedImage img = format.readImage(file, null, null);
      // A file that cannot be decoded comes back as null and is reported in place of its size.
      System.out.println(path + ": " + format + " (" + format.getMimeTypes()[0] + "), "
          + (img == null ? "no image read" : img.getWidth() + "x" + img.getHeight()));
    }
  }
}
