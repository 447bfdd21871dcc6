/*
 * Recognises PNG files by the ".png" extension or by a fixed eight-byte signature, and reads them
 * as an image producer through the Jimi library.
 */
package com.sylevik.imaging.formatters;

import com.sun.jimi.core.Jimi;

import java.awt.image.ImageProducer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>Title: FileFormatPNG</p>
 * <p>Description: File handler for PNG.</p>
 */

// Public Classes /////////////////////////////////////////////////////////////

public class FileFormatPNG extends FileFormat
{
  public FileFormatPNG()
  {
    super("PNG", "image/png", ".png", "PNGf");
  }
  
  
  public boolean canRead(byte[] fileStart)
  {
    // Reads indices 0 to 7, so the array needs at least eight bytes; for a file shorter than that,
    // the factory's buffer keeps zeros in the unread slots and the match fails.
    if (fileStart[0] == (byte)0x89 && fileStart[1] == 'P'  &&
        fileStart[2] == 'N'  && fileStart[3] == 'G'  &&
        fileStart[4] == 0x0D && fileStart[5] == 0x0A &&
        fileStart[6] == 0x1A && fileStart[7] == 0x0A) {
      return true;
    }
    else {
      return false;
    }
  }
  
  
  public ImageProducer readImage(File f, InputStream is)
     throws IOException
  {
    return Jimi.getImageProducer(f.getPath());
  }
}
