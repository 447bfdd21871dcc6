package com.sylevik.dependencies.common.utils;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.image.PixelGrabber;
import java.io.IOException;

/**
 * <p>Title: ImageUtils</p>
 * <p>Description: Image helpers shared by the file handlers.</p>
 */

public class ImageUtils
{

  /**
   * Grabs the pixels that the producer delivers into an ARGB BufferedImage of the same size;
   * returns null when the producer delivers no image, e.g. for a broken file.
   */
  public static BufferedImage createImage(ImageProducer producer)
      throws IOException
  {
    Image image = Toolkit.getDefaultToolkit().createImage(producer);
    // Width and height of -1 grab the whole image, and true forces default-RGB ints, so
    // getPixels() holds the int[] that the cast below needs.
    PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
    try {
      // False means the producer reported an error or an abort, which is what a broken file gives.
      if (!grabber.grabPixels()) {
        return null;
      }
    } catch (InterruptedException ex) {
      // An interrupt is turned into an IOException, keeping only the message.
      throw new IOException(ex.getMessage());
    }
    int width = grabber.getWidth();
    int height = grabber.getHeight();
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    // The scan size equals the width because the rows are packed; a 7x5 image gives 35 ints.
    img.setRGB(0, 0, width, height, (int[])grabber.getPixels(), 0, width);
    return img;
  }
}
