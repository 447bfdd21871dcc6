package com.sylevik.imaging.formatters;

import com.sylevik.dependencies.common.utils.ImageUtils;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * <p>Title: FileFormat</p>
 * <p>Description: Base class for all file handler classes.</p>
 */

// Public Classes /////////////////////////////////////////////////////////////

public class FileFormat
{
  
  /**
   * Display name of this format; also returned by toString().
   */
  protected String      name;
  /** Mime types of this format. */
  protected String[]    mimeTypes;
  /** Each format can use more than one file extension on the end of filenames. */
  protected String[]    fileExtensions;
  /** Mac OS file type codes of this format. */
  protected String[]    macFileTypes;
  
  /**
   * Wraps each single value in a one-element array, so a null macFileType becomes an array holding
   * null rather than a null array.
   */
  public FileFormat(String name, String mimeType, String fileExtension,
                    String macFileType)
  {
    initialize(name, new String[] {mimeType}, new String[] {fileExtension},
               new String[] {macFileType});
  }
  
  
  public FileFormat(String name,
                    String[] mimeTypes,
                    String[] fileExtensions,
                    String[] macFileTypes)
  {
    initialize(name, mimeTypes, fileExtensions, macFileTypes);
  }
  
  
  /**
   * The arrays are stored as given, and the getters return these same arrays, so changes by a
   * caller show up in this format.
   */
  public void initialize(String name, String[] mimeTypes, String[] fileExtensions, String[] macFileTypes)
  {
    this.name = name;
    this.mimeTypes = mimeTypes;
    this.fileExtensions = fileExtensions;
    this.macFileTypes = macFileTypes;
  }
  
  
  public void dispose()
  {}
  
  
  public String getName()
  {
    return name;
  }
  
  
  public String[] getMimeTypes()
  {
    return mimeTypes;
  }
  
  
  public String[] getFileExtensions()
  {
    return fileExtensions;
  }
  
  
  /**
   * Returns null, not an empty enumeration, when a format has no sub-formats.
   */
  public Enumeration getSubFileFormats()
  {
    return null;
  }
  
  
  /**
   * Can this file handler read the file type specified by fileExtension.
   * @param fileExtension
   * @return boolean
   */
  public boolean canRead(String fileExtension)
  {
    // The match is exact and case-sensitive and includes the dot, e.g. ".png"; a null
    // fileExtension argument throws NullPointerException when extensions exist.
    if (fileExtensions != null) {
      for (int i = 0; i < fileExtensions.length; i++) {
        if (fileExtension.equals(fileExtensions[i])) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
  
  
  /**
   * Can this file handler read the file type specified by fileStart.
   * This method must be implemented by especial file handlers.
   * @param fileStart
   * @return boolean
   */
  public boolean canRead(byte[] fileStart)
  {
    return false;
  }
  
  
  public boolean canWrite()
  {
    return true;
  }
  
  
  public boolean shouldOpenFile()
  {
    return true;
  }
  
  
  /**
   * Tries readBufferedImage first and falls back to converting the ImageProducer from readImage;
   * returns null when neither gives a result. The doc argument is not used here.
   */
  public BufferedImage readImage(File f, InputStream is, CompositionDocument doc)
      throws IOException
  {
    BufferedImage img = readBufferedImage(f, is);    
    if (img == null) {
      ImageProducer p = readImage(f, is);
      if (p != null) {
        img = ImageUtils.createImage(p);
      }
    }
    return img;
  }
  
  
  public BufferedImage readBufferedImage(File f, InputStream is)
      throws IOException
  {
    return null;
  }
  
  
  public ImageProducer readImage(File f, InputStream is)
      throws IOException
  {
    return null;
  }
  
  
  public void writeImage(File f, OutputStream os, CompositionDocument doc)
      throws IOException
  {}
  
  
  public boolean showOptionsDialog(Frame mainframe, CompositionDocument doc)
  {
    return true;
  }
  
  
  /**
   * Replaces the text after the last dot with the first extension, e.g. "photo.old" with ".jpg"
   * gives "photo.jpg"; a name without a dot simply gets the extension appended.
   */
  public String getSaveFilename(String filename)
  {
    String newFilename = filename;
    int index = filename.lastIndexOf('.');
    if (index != -1)
      newFilename = filename.substring(0, index);
    if (fileExtensions != null) {
      newFilename += fileExtensions[0]; // only the first extension is used
    }
    return newFilename;
  }
  
  
  public String toString()
  {
    return name;
  }
}
