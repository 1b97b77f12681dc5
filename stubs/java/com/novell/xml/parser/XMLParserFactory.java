/*
 * Stand-in for the host's XML library parser factory: hands on to the JDK's JAXP parser.
 */
package com.novell.xml.parser;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class XMLParserFactory
{
	public static DocumentBuilder newParser()
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder();
		}
		catch ( ParserConfigurationException e )
		{
			throw new IllegalStateException( e );
		}
	}
}
