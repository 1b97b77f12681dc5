/*
 * Stand-in for the hosting portal's per-request page conduit (the portal itself cannot be had).
 * It holds the variables a task and the pages set for one request, reads request parameters in
 * their place, does the small integer arithmetic the pages use and looks up string tables.
 */
package com.novell.webaccess.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import javax.servlet.http.HttpServletRequest;

public class JSPConduit
{
	private static final String		ATTRIBUTE = JSPConduit.class.getName();
	/** Every string table the webapp holds, searched after the ones a request registered. */
	private static final String[]	TABLES = { "DirXMLStringResources", "DirXMLStrDefinitions", "DevResources" };

	private final HttpServletRequest	request;
	private final Map<String, String>	vars = new HashMap<String, String>();
	private final List<String>			tables = new ArrayList<String>();

	private JSPConduit( HttpServletRequest request )
	{
		this.request = request;
	}

	public static JSPConduit getJSPConduit( HttpServletRequest request )
	{
		JSPConduit	conduit = (JSPConduit)request.getAttribute( ATTRIBUTE );

		if ( conduit == null )
		{
			try { request.setCharacterEncoding( "UTF-8" ); } catch ( UnsupportedEncodingException e ) { }
			conduit = new JSPConduit( request );
			request.setAttribute( ATTRIBUTE, conduit );
		}
		return conduit;
	}

	/** The value set in this request, else the request parameter (its last value), else a host value. */
	public String var( String name )
	{
		if ( vars.containsKey( name ) )
			return vars.get( name );
		String[]	values = request.getParameterValues( name );
		String		value = values == null ? null : values[values.length - 1];	// a posted field over the query
		if ( value == null && "DeviceType".equals( name ) )
			value = "default";
		return value;
	}

	public void set( String name, String value )
	{
		if ( value == null )
			vars.remove( name );
		else
			vars.put( name, value );
	}

	/** The names this request knows: the ones set, then the request parameters. */
	public Set<String> names()
	{
		Set<String>	names = new TreeSet<String>( vars.keySet() );

		names.addAll( request.getParameterMap().keySet() );
		return names;
	}

	public boolean def( String name )		{ return var( name ) != null; }
	public boolean notdef( String name )	{ return var( name ) == null; }

	private static int toInt( String value )
	{
		try { return Integer.parseInt( value.trim() ); }
		catch ( RuntimeException e ) { return 0; }
	}

	private static boolean isInt( String value )
	{
		try { Integer.parseInt( value.trim() ); return true; }
		catch ( RuntimeException e ) { return false; }
	}

	public boolean lt( String a, String b )	{ return toInt( a ) < toInt( b ); }
	public boolean gt( String a, String b )	{ return toInt( a ) > toInt( b ); }

	public void inc( String name )
	{
		set( name, String.valueOf( toInt( var( name ) ) + 1 ) );
	}

	public String plus( String a, String b )
	{
		if ( isInt( a ) && isInt( b ) )
			return String.valueOf( toInt( a ) + toInt( b ) );
		return ( a == null ? "" : a ) + ( b == null ? "" : b );
	}

	public String minus( String a, String b )	{ return String.valueOf( toInt( a ) - toInt( b ) ); }
	public String mult( String a, String b )	{ return String.valueOf( toInt( a ) * toInt( b ) ); }
	public String div( String a, String b )	{ return toInt( b ) == 0 ? "0" : String.valueOf( toInt( a ) / toInt( b ) ); }
	public String mod( String a, String b )	{ return toInt( b ) == 0 ? "0" : String.valueOf( toInt( a ) % toInt( b ) ); }

	public void stringTable( String name )
	{
		if ( !tables.contains( name ) )
			tables.add( name );
	}

	public String string( String key )
	{
		List<String>	search = new ArrayList<String>( tables );

		for ( String table : TABLES )
			if ( !search.contains( table ) )
				search.add( table );
		for ( String table : search )
		{
			try
			{
				ResourceBundle	bundle = ResourceBundle.getBundle( table );
				if ( bundle.containsKey( key ) )
					return bundle.getString( key );
			}
			catch ( MissingResourceException e ) { }
		}
		return key;
	}

	public String getPath( String path )
	{
		return path.startsWith( "/" ) ? path : "/" + path;
	}

	public String getModulesUrl()
	{
		return request.getContextPath();
	}

	public static String toHTML( String s )
	{
		if ( s == null )
			return "";
		StringBuilder	b = new StringBuilder();
		for ( char c : s.toCharArray() )
		{
			switch ( c )
			{
				case '&':	b.append( "&amp;" ); break;
				case '<':	b.append( "&lt;" ); break;
				case '>':	b.append( "&gt;" ); break;
				case '"':	b.append( "&quot;" ); break;
				case '\'':	b.append( "&#39;" ); break;
				default:	b.append( c );
			}
		}
		return b.toString();
	}

	public static String toTag( String s )	{ return toHTML( s ); }

	public static String toScript( String s )
	{
		if ( s == null )
			return "";
		return s.replace( "\\", "\\\\" ).replace( "'", "\\'" ).replace( "\"", "\\\"" )
				.replace( "\r", "\\r" ).replace( "\n", "\\n" ).replace( "</", "<\\/" );
	}

	public static String length( String s )	{ return String.valueOf( s == null ? 0 : s.length() ); }

	public static String urlEncode( String s )
	{
		try { return s == null ? "" : URLEncoder.encode( s, "UTF-8" ); }
		catch ( UnsupportedEncodingException e ) { throw new IllegalStateException( e ); }
	}

	public static String formatMessage( String pattern, Object[] args )
	{
		if ( pattern == null )
			return "";
		String	result = pattern;
		for ( int i = 0; args != null && i < args.length; i++ )
			result = result.replace( "{" + i + "}", args[i] == null ? "" : args[i].toString() );
		return result;
	}
}
