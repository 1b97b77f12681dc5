/*
 * Registers the DevResources and DirXMLStringResources string tables on the JSPConduit obtained
 * for the current request, so pages that include this one can look strings up in them. The only
 * output is whitespace. The page context is acquired inside the try block and released in the
 * finally block.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * <p>Registers the string tables used by the DirXML pages with the JSPConduit instance.</p>
 */
public class DirXMLResources_inc_jsp extends HttpJspBase
{
	static private Vector		_jspx_includes;


	public List getIncludes()
	{
		return _jspx_includes;
	}


	public void _jspService( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException
	{
		JspFactory		factory		= null;
		PageContext		pageContext	= null;
		ServletContext	application = null;
		ServletConfig	config = null;
		HttpSession		session = null;
		Object		page		= this;
		JspWriter		out = null;

		try {
			// Initialize local vars
			factory	= JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// The arguments ask for no error page URL, a session (created if absent), an 8192-byte
			// output buffer and autoflush.
			pageContext	= factory.getPageContext( this, request, response, null, true, 8192, true );
			application	= pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session	= pageContext.getSession();
			out	= pageContext.getOut();

			out.write("\r\n");
			

	{

		// Instantiate JSPConduit helper
		JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );

		// Tell JSPConduit that we want to use DirXML string resources
		jspConduit.stringTable( "DevResources" );
		jspConduit.stringTable( "DirXMLStringResources" );
	}

			out.write("\r\n\r\n");

		} catch (Throwable t) {
			// On failure, output still held in the buffer is discarded before the page context
			// handles the exception. A zero-size buffer holds nothing to clear.
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException( t );
		} finally {
			// Runs on both success and failure, so the page context is always handed back. The
			// null check covers a failure before the factory was obtained.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
