/*
 * Stand-in for the host's XML library DOM helpers: only what the pages call.
 */
package com.novell.xml.dom;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DOMUtil
{
	/** Removes the whitespace-only text nodes below the element. */
	public static void stripWhitespace( Element element )
	{
		Node	child = element.getFirstChild();

		while ( child != null )
		{
			Node	next = child.getNextSibling();

			if ( child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0 )
				element.removeChild( child );
			else if ( child.getNodeType() == Node.ELEMENT_NODE )
				stripWhitespace( (Element)child );
			child = next;
		}
	}
}
