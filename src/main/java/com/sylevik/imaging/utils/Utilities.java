package com.sylevik.imaging.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * <p>Title: Utilities</p>
 * <p>Description: Utilities for generic java code.</p>
 */

public class Utilities
{

  /**
   * Throws IllegalArgumentException for null, and for a String that is empty or only whitespace;
   * other non-null objects pass.
   */
  public static void assertQualifiedArgument(Object argument, String argumentName)
  {

      if (argument == null) {
         throw new IllegalArgumentException(argumentName + "must not be null. argument[" + argument + "]");
      } else if (argument instanceof String && !Utilities.isQualifiedString( (String)argument)) {
         throw new IllegalArgumentException(argumentName + " must not be null or zero length string. argument[" + argument + "]");
      }

  } // end of assertQualifiedArgument()

  /**
   * Check to see if the passed String is not null and not blank.
   *   All other checking should expand in here.
   * @param argument
   * @return boolean
   */
  public static boolean isQualifiedString(String argument)
  {
     boolean qualified = true;
     // trim() removes whitespace, so "  " counts as unqualified.
     if (argument == null || argument.trim().length() <= 0) {
        qualified = false;
     }
     return qualified;
  } // end of isQualifiedString()

  
	/////////////////////////////////////////////////////////////////////////////
  // Public Utility functions
  /////////////////////////////////////////////////////////////////////////////

  public static List getTokenizedString(String stringToTokenize, String delimiter)
  {
  	// A null input string throws NullPointerException here.
  	StringTokenizer st = new StringTokenizer(stringToTokenize, delimiter);
  	// Returns null, not an empty list, when there are no tokens, e.g. "" or a string made only of
  	// delimiters.
  	if (st.countTokens() <= 0) {
  		return null;
  	}
  	
  	List tokens = new ArrayList(st.countTokens());
  	while (st.hasMoreTokens()) {
  		tokens.add(st.nextToken());
  	}
  	return tokens;
  } // end of getTokenizedString()

  
  /**
   * Returns the part of a dotted class name after the last dot.
   * @param dottedPackageString
   * @return String
   */
  public static String getSimpleClassName(String dottedPackageString)
  {
  	int delimIdx = dottedPackageString.lastIndexOf(".");
  	// With no dot, lastIndexOf gives -1, so the whole string is returned unchanged.
  	dottedPackageString = dottedPackageString.substring(delimIdx+1, dottedPackageString.length());
  	return dottedPackageString;
  }
  
  
  /**
   * Removes all underscores, then puts a space before each uppercase ASCII letter except the first
   * character, e.g. "myFieldName" gives "my Field Name".
   */
  public static String convertCamelToTitleString(String inpString)
  {
  	int k;
  	while (inpString.indexOf("_") != -1){
  		k = inpString.indexOf('_');
  		inpString = inpString.substring(0,k) + inpString.substring(k+1);
  	}
  	for (int i = 0; i < inpString.length(); i++){
  		String capitals = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  		if (i != 0){
  			if (capitals.indexOf(inpString.charAt(i)) != -1){
  				inpString = inpString.substring(0,i) + " " + inpString.substring(i);
  				// Skips the inserted space; with the loop's i++ the capital is passed too, and the next
  				// character checked is the one after the capital.
  				i +=1;
  			}
  		}
  	}
  	return(inpString);
  }

  
  public static void printMapEntries(Map map)
  {
  	int size = map.size();
  	Object[] keySetArray = map.keySet().toArray();
  	for (int i = 0; i < size; i++) {
  		System.out.println(keySetArray[i] + " = " + map.get(keySetArray[i]));
  	}
  }
  
  
  public static void main(String[] args)
  {
    
  }
}
