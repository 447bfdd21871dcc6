/*
 * Reads BMP images through ImageIO from the file and recognises them by the ".bmp" extension or by
 * a two-byte header check.
 */
package com.sylevik.imaging.formatters;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * <p>Title: FileFormatBMP</p>
 * <p>Description: File handler for BMP.</p>
 */

// Public Classes /////////////////////////////////////////////////////////////

public class FileFormatBMP extends FileFormat
{
  
  public FileFormatBMP()
  {
    super("BMP", "image/bmp", ".bmp", null);
  }
  
  
  public boolean canRead(byte[] fileStart)
  {
    // Reads indices 0 and 1, so the array needs at least two bytes; the factory supplies an
    // eight-byte buffer.
    if (fileStart[0] == 'B' && fileStart[1] == 'M') {
      return true;
    }
    else {
      return false;
    }
  }
  
  
  public boolean shouldOpenFile()
  {
    return false;
  }
  
  
  public BufferedImage readBufferedImage(File f, InputStream is)
      throws IOException
  {
      // The stream argument is ignored, and ImageIO returns null when no installed reader accepts
      // the file.
      return ImageIO.read(f);
  }
}
