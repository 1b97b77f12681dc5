/*
 * Static helpers for DOM code: a test for a non-empty string, and the value of an element's first
 * text or CDATA child.
 */
package com.novell.admin.DirXML;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DirXMLUtil
{
	public static boolean hasString( String s )
	{
		return s != null && s.length() > 0;
	}

	/** The value of the element's first text child, or null. */
	public static String getTextNodeChild_Value( Element element )
	{
		// Children that are neither text nor CDATA are skipped, so <a><b/>x</a> gives "x".
		for ( Node child = element.getFirstChild(); child != null; child = child.getNextSibling() )
			if ( child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE )
				return child.getNodeValue();
		return null;
	}
}
