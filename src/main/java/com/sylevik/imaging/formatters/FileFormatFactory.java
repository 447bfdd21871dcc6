package com.sylevik.imaging.formatters;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

/**
 * <p>Title: FileFormatFactory</p>
 * <p>Description: Factory class that finds the file handler for a file.</p>
 */

// Public Classes /////////////////////////////////////////////////////////////

public class FileFormatFactory
{

  /**
   * Singleton instance; creating it fills the list of file formats.
   */
  private static FileFormatFactory FILE_FORMAT_FACTORY;
  
  /**
   * Order matters: lookup returns the first match, so earlier formats win when more than one
   * claims a file.
   */
  private static Vector<FileFormat>       fileFormats;
  
  private FileFormatFactory()
  {
    initialize();
  }

  /**
   * Returns the first file format that can read the file, judged by its
   * extension or its first bytes.
   * @param file
   * @return FileFormat, or null if no format can read the file
   */
  public static FileFormat getFormater( File file)
  {
	  // The extension keeps its dot and is lowercased so it matches the lowercase lists, e.g.
	  // "A.PNG" gives ".png".
	  String filename = file.getName();
	    int index = filename.lastIndexOf('.');
	    String extension = "";
	    if (index >= 0)
	    	extension = filename.substring(index).toLowerCase();
	    InputStream is = null;
	    // If the file cannot be opened, b stays all zeros and only the extension can match.
	    try {
			is = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			
			e.printStackTrace();
		}
	    byte[] b = new byte[8];
		if (is != null) {
			try {
				// A short file leaves the remaining bytes as zero; the count returned by read is
				// not checked.
				is.read(b, 0, 8);
				is.close();
			} catch (IOException e1) {

				e1.printStackTrace();
			}
		}
		
		// Lazy creation is not synchronized, so concurrent first calls may build the list more
		// than once.
		if (FILE_FORMAT_FACTORY == null) {
			FILE_FORMAT_FACTORY = new FileFormatFactory();
		}
		
	    Iterator<FileFormat> formats = fileFormats.iterator();
	    FileFormat fFormat;
	    while (formats.hasNext()) { // run thru all file formats, ask each if it can read the file
	      fFormat = formats.next();
	      // Extension is checked before content, so a misnamed file is assigned to the format its
	      // name claims.
	      if (fFormat.canRead(extension) || fFormat.canRead(b)) {
	        return fFormat;
	      }
	    }
	    return null;
  }
  
  private static void initialize()
  {
    fileFormats = new Vector();
    fileFormats.add(new FileFormatBMP());
    fileFormats.add(new FileFormatJPEG());
    fileFormats.add(new FileFormatPNG());
    fileFormats.add(new FileFormatGIF());
    fileFormats.add(new FileFormatTIFF());
  } // end of initialize()
   
  
  public static void main(String[] args)
  {
    try {
     FileFormatFactory.getFormater ( new File(""));
    }
    catch (Exception ex) { 
      ex.printStackTrace(); 
    }
    
  } // end of main()
  
} // end of FileFormatFactory
