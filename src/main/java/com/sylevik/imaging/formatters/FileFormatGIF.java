package com.sylevik.imaging.formatters;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFrame;

/**
 * <p>Title: FileFormatGIF</p>
 * <p>Description: File handler for GIF.</p>
 */

// Public Classes /////////////////////////////////////////////////////////////

public class FileFormatGIF extends FileFormat
{
  
  public FileFormatGIF()
  {
    super("GIF", "image/gif", ".gif", "GIFf");
  }
  
  
  public ImageProducer readImage(File f, InputStream is)
      throws IOException
  {
    // Toolkit loading is asynchronous; the MediaTracker wait below blocks until the image is fully
    // loaded or fails.
    Image img      = Toolkit.getDefaultToolkit().getImage(f.getPath());
    MediaTracker tracker = new MediaTracker( new JFrame());
    tracker.addImage( img, 0 );
    try {
       tracker.waitForID( 0 );
    } catch ( InterruptedException ex ) {
       // An interrupt is turned into an IOException, keeping only the message.
       throw new IOException( ex.getMessage());
    } // end of try-catch.
    // A file that failed to load gives no producer.
    boolean failed = tracker.isErrorID( 0 );
    // Removing the image keeps the tracker from holding on to it after loading.
    tracker.removeImage( img, 0 );
    return failed ? null : img.getSource();
  }
}
