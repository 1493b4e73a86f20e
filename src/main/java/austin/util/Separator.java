/*
 * Splits a string at the first unescaped separator into sBefore and sAfter, where a backslash
 * skips the character after it. split repeats this on each remainder to return every piece, with
 * backslashes left in place.
 */
package austin.util;

import java.util.ArrayList;

public class Separator
{
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Separator.java#1 $";
	private static final String cvsTagName = "$Name$";
  /**
   * -1 when no unescaped separator was found.
   */
  public int iIndex;
  public String sBefore = "";
  public String sAfter = "";
  public Separator (String sFullString, char cSep)
  {
    if (null != sFullString) {
      iIndex = indexOf(sFullString, cSep);
      if (iIndex ==-1) {
        sBefore = sFullString;
        sAfter  = "";
      } 
      else {
        // With the literal "hello\\|vik||didier" (text hello\|vik||didier) and '|', the escaped
        // bar is skipped, iIndex is 10, sBefore is hello\|vik and sAfter is |didier.
        sBefore = sFullString.substring(0,iIndex);
        sAfter  = sFullString.substring(iIndex + 1);
      }
    }
  }  
  public Separator (String sFullString, String sSep)
  {
    if (null != sFullString) {
      iIndex = indexOf(sFullString, sSep);
      if (iIndex == -1) {
        sBefore = sFullString;
        sAfter  = "";
      } 
      else {
        sBefore = sFullString.substring(0, iIndex);
        // The skip uses the separator's full length, so a multi-character separator is removed
        // completely from sAfter.
        sAfter  = sFullString.substring(iIndex + sSep.length());
      }
    }
  }
  //return -1 on nothing; a backslash escapes the next character
  public int indexOf (String s, char c)
  {
    char cTemp;
    for (int i = 0; i < s.length(); i++) {
      cTemp = s.charAt(i);
      // A backslash in the last position moves i past the end, so the loop stops and -1 is
      // returned.
      if (cTemp =='\\')
        i++;
      else if (cTemp ==c) {
        return i;
      }
    }
    return -1;
  }
  //return -1 on nothing; a backslash escapes the next character
  public int indexOf (String s, String c)
  {
    String sTemp = "";
    for (int i = 0; i < s.length(); i++) {
      sTemp = "";
      if ((sTemp = s.valueOf(s.charAt(i))).equals("\\"))
        i++;
      else if (sTemp.equals(c.substring(0,1))) {
        // A first-character match counts only if the whole separator starts exactly at i; with
        // "||" in "a|b||c" the bar at index 1 is passed over and 3 is returned.
        if (s.indexOf(c, i) == i)
          return i;
      }
    }
    return -1;
  }
  public static ArrayList split (String s, String c) {
  	ArrayList a = new ArrayList();
  	boolean bOneChar = false;
  	if (c.length() == 1) {
  		bOneChar = true;
  	}
    Separator sep = null;
  	while (true) {
  		sep= bOneChar ? new Separator(s, c.charAt(0)) : new Separator(s, c);
  		a.add(sep.sBefore);
      // Pieces are not trimmed: "aaa, bbbbbb , cccc" with "," gives [aaa,  bbbbbb ,  cccc], and an
      // empty string gives one empty piece.
      if (sep.iIndex ==-1) {
        break;
      }
      s = sep.sAfter;
  	}
  	return a;
  }
  public static void main (String[] sArgs)
  {
    String s1 = "hello\\|vik||didier";
    String s2 = "hello\\\\|vik||didier";
    Separator sep1 = new Separator(s1,"|");
    System.out.println("sep1. String");
    System.out.println("sep1.sBefore ["+sep1.sBefore+"]");
    System.out.println("sep1.sAfter ["+sep1.sAfter+"]");
    
    Separator sep2 = new Separator(s2,"|");
    System.out.println("sep2. String");
    System.out.println("sep2.sBefore ["+sep2.sBefore+"]");
    System.out.println("sep2.sAfter ["+sep2.sAfter+"]");


    Separator sep3 = new Separator(s1, '|');
    System.out.println("sep3. Char");
    System.out.println("sep3.sBefore ["+sep3.sBefore+"]");
    System.out.println("sep3.sAfter ["+sep3.sAfter+"]");
    
    Separator sep4 = new Separator(s2, '|');
    System.out.println("sep4. Char");
    System.out.println("sep4.sBefore ["+sep4.sBefore+"]");
    System.out.println("sep4.sAfter ["+sep4.sAfter+"]");

		System.out.println(split("aaa, bbbbbb , cccc", ","));
  }
}
