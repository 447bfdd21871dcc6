/*
 * Checks that FileFormatFactory.getFormater picks a handler by extension or by leading bytes, that
 * the handlers read back images written by ImageIO, and that broken files read as null.
 */
package com.sylevik.imaging.formatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Finds handlers and reads images through them as a caller does; GIF and JPEG need a display.
 */
public class FileFormatFactoryTest
{
  /**
   * Gives each test a fresh folder that is deleted afterwards, so fixed file names never collide.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bytes(String name, byte[] content) throws Exception
  {
    File f = folder.newFile(name);
    Files.write(f.toPath(), content);
    return f;
  }

  /**
   * Null when no handler claims the file, so assertions compare plain names.
   */
  private String formatOf(File f)
  {
    FileFormat format = FileFormatFactory.getFormater(f);
    return format == null ? null : format.getName();
  }

  @Test
  public void findsHandlerByExtension() throws Exception
  {
    // Empty files leave only the extension to decide, and 'A.PNG' expects case to be ignored.
    assertEquals("PNG", formatOf(bytes("A.PNG", new byte[0])));
    assertEquals("JPEG", formatOf(bytes("b.jpeg", new byte[0])));
    assertNull(formatOf(bytes("notes.txt", "hello".getBytes())));
  }

  @Test
  public void findsHandlerByFirstBytes() throws Exception
  {
    // Without extensions the content decides: the PNG signature, 'BM', and TIFF in both byte
    // orders, with 42 little-endian after 'II' and big-endian after 'MM'.
    assertEquals("PNG", formatOf(bytes("one", new byte[] {(byte)0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A})));
    assertEquals("BMP", formatOf(bytes("two", "BM......".getBytes())));
    assertEquals("TIFF", formatOf(bytes("three", new byte[] {'I', 'I', 42, 0, 8, 0, 0, 0})));
    assertEquals("TIFF", formatOf(bytes("four", new byte[] {'M', 'M', 0, 42, 0, 0, 0, 8})));
  }

  @Test
  public void readsEachFormat() throws Exception
  {
    BufferedImage source = new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB);
    source.setRGB(2, 3, 0xff0000);
    String[][] formats = {{"bmp", "bmp"}, {"png", "png"}, {"gif", "gif"}, {"tiff", "tif"}, {"jpeg", "jpg"}};
    for (String[] format : formats) {
      File f = folder.newFile("image." + format[1]);
      ImageIO.write(source, format[0], f);
      BufferedImage img = FileFormatFactory.getFormater(f).readImage(f, null, null);
      assertEquals(format[0], 7, img.getWidth());
      assertEquals(format[0], 5, img.getHeight());
      // JPEG is lossy, so the red pixel is not checked; for the others the mask drops the alpha
      // byte.
      if (!format[0].equals("jpeg")) {
        assertEquals(format[0], 0xff0000, img.getRGB(2, 3) & 0xffffff);
      }
    }
  }

  @Test
  public void readsNoImageFromBrokenFile() throws Exception
  {
    // Text under an image extension: a handler is found by name, but reading must give null rather
    // than throw.
    File gif = bytes("broken.gif", "no image".getBytes());
    assertNull(FileFormatFactory.getFormater(gif).readImage(gif, null, null));
    assertNull(FileFormatFactory.getFormater(gif).readImage(gif, null));
    File jpg = bytes("broken.jpg", "no image".getBytes());
    assertNull(FileFormatFactory.getFormater(jpg).readImage(jpg, null));
    File png = bytes("broken.png", "no image".getBytes());
    assertNull(FileFormatFactory.getFormater(png).readImage(png, null, null));
  }
}
