/*
 * Recognises TIFF files by the ".tiff" or ".tif" extension or by a four-byte header, and reads
 * them as an image producer through Jimi.
 */
package com.sylevik.imaging.formatters;

import com.sun.jimi.core.Jimi;

import java.awt.image.ImageProducer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>Title: FileFormatTIFF</p>
 * <p>Description: File handler for TIFF.</p>
 */

// Public Classes /////////////////////////////////////////////////////////////

public class FileFormatTIFF extends FileFormat
{
  public FileFormatTIFF()
  {
    super("TIFF", new String[] {"image/tiff", "image/tif"}, new String[] {".tiff", ".tif"}, new String[] {"TIFF"});
  }
  
  
  public boolean canRead(byte[] fileStart)
  {
    // Two header forms match: 'I','I' followed by 42,0, or 'M','M' followed by 0,42; anything
    // else, including the zero bytes left by a short file, is rejected.
    if ((fileStart[0] == 'I' && fileStart[1] == 'I' &&
      fileStart[2] == 42 && fileStart[3] == 0) ||
     (fileStart[0] == 'M' && fileStart[1] == 'M' &&
      fileStart[2] == 0 && fileStart[3] == 42)) {
      return true;
   } else {
     return false;
   }
  }
  
  
  public ImageProducer readImage(File f, InputStream is)
     throws IOException
  {
   // The stream argument is unused; only the file path is passed to Jimi.
   return Jimi.getImageProducer( f.getPath());
  }
}
