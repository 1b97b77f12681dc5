/*
 * Stand-in for the hosting portal's frameservice servlet (the portal cannot be had). It runs no
 * task: what a task would read from the directory arrives as request parameters, which the pages
 * read through JSPConduit. It renders the page that merge (or launch, or delegate) names,
 * "Module.Page" -> /Module/Page.jsp, and answers a page this webapp does not hold with a plain
 * page naming it and listing the parameters it received.
 */
package com.novell.webaccess.frameservice;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.novell.webaccess.common.JSPConduit;

@WebServlet( "/frameservice" )
public class FrameService extends HttpServlet
{
	protected void doGet( HttpServletRequest request, HttpServletResponse response )
		throws ServletException, IOException
	{
		JSPConduit	conduit = JSPConduit.getJSPConduit( request );
		String		name = conduit.var( "merge" );

		if ( name == null )
			name = conduit.var( "launch" );
		if ( name == null )
			name = conduit.var( "delegate" );

		response.setContentType( "text/html;charset=utf-8" );
		if ( "Return".equals( conduit.var( "NPAction" ) ) )
		{
			response.getWriter().print( "<HTML><BODY onLoad=\"top.close()\"></BODY></HTML>" );
			return;
		}
		if ( name == null || name.equals( "fw.Empty" ) )
		{
			response.getWriter().print( "<HTML><BODY></BODY></HTML>" );
			return;
		}

		String	path = "/" + name.replaceFirst( "\\.", "/" ) + ".jsp";

		if ( isHeld( path ) )
			request.getRequestDispatcher( path ).forward( request, response );
		else
			placeholder( name, request, response.getWriter() );
	}

	protected void doPost( HttpServletRequest request, HttpServletResponse response )
		throws ServletException, IOException
	{
		doGet( request, response );
	}

	/** A page of this webapp: a mapped servlet or a JSP source file. */
	private boolean isHeld( String path ) throws IOException
	{
		for ( ServletRegistration registration : getServletContext().getServletRegistrations().values() )
			if ( registration.getMappings().contains( path ) )
				return true;
		return getServletContext().getResource( path ) != null;
	}

	/** What another part of the larger program would show: its name and the parameters it got. */
	private static void placeholder( String name, HttpServletRequest request, PrintWriter out )
	{
		out.println( "<HTML><HEAD><TITLE>" + JSPConduit.toHTML( name ) + "</TITLE></HEAD><BODY>" );
		out.println( "<H3 id=\"placeholder\">" + JSPConduit.toHTML( name ) + "</H3>" );
		out.println( "<P>This page belongs to another part of the program. It received:</P><TABLE id=\"params\">" );
		for ( Map.Entry<String, String[]> entry : request.getParameterMap().entrySet() )
			for ( String value : entry.getValue() )
				out.println( "<TR><TD>" + JSPConduit.toHTML( entry.getKey() ) + "</TD><TD>"
						+ JSPConduit.toHTML( value ) + "</TD></TR>" );
		out.println( "</TABLE></BODY></HTML>" );
	}
}
