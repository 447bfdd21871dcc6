/*
 * Checks two FileFormat rules on concrete handlers: how save names get an extension, and how
 * canRead matches one.
 */
package com.sylevik.imaging.formatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileFormatTest
{
  @Test
  public void saveFilenameTakesFirstExtension()
  {
    FileFormat jpeg = new FileFormatJPEG();
    // Replaces an existing extension, or appends one to a bare name.
    assertEquals("photo.jpg", jpeg.getSaveFilename("photo.old"));
    assertEquals("photo.jpg", jpeg.getSaveFilename("photo"));
  }

  @Test
  public void canReadExtensionIsExact()
  {
    FileFormat png = new FileFormatPNG();
    assertTrue(png.canRead(".png"));
    assertFalse(png.canRead("png"));
  }
}
