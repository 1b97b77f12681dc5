/*
 * Static DOM and encoding helpers: the UTF-8 bytes of a string, the first direct child element
 * with a given tag name, and an element's text that is never null.
 */
package com.novell.admin.dirxmlcommon;

import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.novell.admin.DirXML.DirXMLUtil;

public class CommonXMLUtil
{
	public static byte[] getEncodedBytes( String s )
	{
		// A null string gives an empty array instead of an exception.
		return s == null ? new byte[0] : s.getBytes( StandardCharsets.UTF_8 );
	}

	public static Element getChildElementByTagName( Element parent, String tagName )
	{
		// Only direct children are searched, and the node name must match exactly.
		for ( Node child = parent.getFirstChild(); child != null; child = child.getNextSibling() )
			if ( child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals( tagName ) )
				return (Element)child;
		return null;
	}

	public static String getTextNodeChild_Value_NonNull( Element element )
	{
		String	value = DirXMLUtil.getTextNodeChild_Value( element );

		return value == null ? "" : value;
	}
}
