// Stand-in for the Jimi image library, which no registry serves: it hands the decoding on to the
// JDK's javax.imageio, which reads PNG and TIFF.
package com.sun.jimi.core;

import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Jimi
{

  /**
   * Reads the image file at the path; returns the producer of its pixels, or null when no reader
   * recognises the file.
   */
  public static ImageProducer getImageProducer(String path)
      throws IOException
  {
    BufferedImage img = ImageIO.read(new File(path));
    return img == null ? null : img.getSource();
  }
}
