/*
 * Produces a small HTML page, meant to load in a child frame. Its onLoad handler calls
 * parent.handleRestartDriverResults() to tell the enclosing frame that the driver restart
 * finished, or shows an alert when that function is missing. The request's JSPConduit resolves the
 * path of the shared DirXMLUtil_js.jsp, which is included into the HEAD. An Exception thrown while
 * writing the markup is logged and reported as plain text in the page. Any other Throwable reaches
 * the outer handler, which clears the buffer and passes the failure to the page context.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * <p>The following JSP include is required by this JSP.</p>
 * <ul>
 *		<li>"DirXML/DirXMLUtil_js.jsp"</li>
 * </ul>
 */
public class DirXMLRestartDriverResults_jsp extends HttpJspBase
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
			pageContext	= factory.getPageContext( this, request, response, null, true, 8192, true );
			application	= pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session	= pageContext.getSession();
			out	= pageContext.getOut();

			out.write("\r\n");
			

	// Description:
	//	Notifies the parent frame that the driver restart request
	//	has completed.
	{

		// Instantiate JSPConduit helper
		JSPConduit			jspConduit;

		// Obtained before any markup so the include path below can be resolved. A failure here
		// lies outside the inner try and goes to the outer Throwable handler.
		jspConduit = JSPConduit.getJSPConduit( request );

			out.write("\r\n\r\n");
			out.write(" \r\n\r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
			out.write(" \r\n\r\n\r\n");
	try {
		//	Return to the browser
			out.write("\r\n");
			out.write("<HTML>\r\n\t");
			out.write("<HEAD>\r\n\t\t");
			out.write("<TITLE>Restart Driver RPC");
			out.write("</TITLE>\r\n\r\n\t\t");
			// With flush set to true, the buffered markup is flushed before the include runs.
			// Output written up to this point can then no longer be cleared by the outer handler
			// if a later step fails.
			JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
			out.write("\r\n\r\n\t\t");
			out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
			// The generated handler checks that the parent function exists before calling it.
			// Opening the page outside its frameset therefore produces an alert instead of a
			// script error.
			out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tif ( parent.handleRestartDriverResults )\r\n\t\t\t\t{\r\n\t\t\t\t\tparent.handleRestartDriverResults();\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleRestartResults() does not exist.' );\r\n\t\t\t}");
			out.write(" \r\n\r\n\t\t//-->\r\n\t\t");
			out.write("</SCRIPT>\r\n\r\n\t");
			out.write("</HEAD>\r\n\t");
			out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t\t");
			out.write("<INPUT type=\"hidden\" id=\"dummy\" value=\"\">\r\n\t");
			out.write("</BODY>\r\n");
			out.write("</HTML>\r\n");
	
		} catch (Exception ex) {

			// Dump out any exceptions
			ex.printStackTrace();

			// The message is appended after whatever markup was already written, so the browser
			// may receive a partial page followed by this text. The exception is not rethrown, and
			// the outer handler does not run for it.
			out.write("\r\nException occured processing JSP page\r\n");
		}
	}
		
			out.write("\r\n");

		} catch (Throwable t) {
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException( t );
		} finally {
			// Releases the page context on every path, including after a handled exception.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
