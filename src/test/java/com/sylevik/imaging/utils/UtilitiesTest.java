/*
 * Pins down the string and argument helpers of Utilities by example, and captures standard output
 * to check how map entries are printed.
 */
package com.sylevik.imaging.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class UtilitiesTest
{
  @Test
  public void assertQualifiedArgumentRejectsNullAndBlank()
  {
    // Both null and a whitespace-only string must be rejected; an Integer zero passes, so zero
    // counts as qualified.
    for (Object bad : new Object[] {null, "  "}) {
      try {
        Utilities.assertQualifiedArgument(bad, "arg");
        fail("accepted [" + bad + "]");
      } catch (IllegalArgumentException expected) {
      }
    }
    Utilities.assertQualifiedArgument(Integer.valueOf(0), "arg");
  }

  @Test
  public void tokenizesString()
  {
    assertEquals(Arrays.asList("a", "b", "c"), Utilities.getTokenizedString("a,b,,c", ","));
    // Empty tokens are dropped, and input holding only separators gives null, not an empty list.
    assertNull(Utilities.getTokenizedString(",,", ","));
  }

  @Test
  public void simpleClassName()
  {
    assertEquals("Utilities", Utilities.getSimpleClassName("com.sylevik.imaging.utils.Utilities"));
    assertEquals("Utilities", Utilities.getSimpleClassName("Utilities"));
  }

  @Test
  public void convertsCamelToTitle()
  {
    // Each upper-case letter after the first character gets a space before it, and 'my_FieldName'
    // shows that an underscore adds no extra space.
    assertEquals("A B C", Utilities.convertCamelToTitleString("ABC"));
    assertEquals("get U R L", Utilities.convertCamelToTitleString("getURL"));
    assertEquals("my Field Name", Utilities.convertCamelToTitleString("my_FieldName"));
  }

  @Test
  public void printsEachMapEntry()
  {
    Map<String, Integer> map = new LinkedHashMap<>();
    map.put("a", 1);
    map.put("b", 2);
    PrintStream out = System.out;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    // The auto-flushing stream collects the println output, and the finally restores System.out
    // even if printing throws.
    System.setOut(new PrintStream(captured, true));
    try {
      Utilities.printMapEntries(map);
    } finally {
      System.setOut(out);
    }
    String nl = System.lineSeparator();
    assertEquals("a = 1" + nl + "b = 2" + nl, captured.toString());
  }
}
