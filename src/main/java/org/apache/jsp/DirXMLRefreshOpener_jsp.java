/*
 * Produces a page whose only work happens in the browser: when it loads, it asks the window that
 * opened it to refresh and then closes itself. _jspService writes a localized title, includes the
 * shared resource, definition and utility fragments, and emits the inline handleOnLoad script.
 * Exceptions in the markup block are written into the page, while other throwables go to the page
 * context.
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

public class DirXMLRefreshOpener_jsp
    extends HttpJspBase
{


  private static Vector  _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory __jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      __jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = __jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


	out.write("\r\n");

// Supplies the localized title string and the paths of the included fragments.
JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

	out.write(" \r\n\r\n\r\n");
	out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
	out.write(" \r\n\r\n\r\n");
          // These two includes follow the DOCTYPE line, so their output comes after it in the
          // response.
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLResources_inc.jsp"),out,true);
	out.write("\r\n");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp"),out,true);
	out.write("\r\n\r\n");

// Exceptions here are printed to standard error and replaced by a short message in the page, and
// rendering then continues.
try {
	out.write("<HTML>\r\n\t");
	out.write("<HEAD>\r\n\t\t");
	out.write("<TITLE>");
	out.print(jspConduit.string( "DirXML.GotoUrlPage.Title"));
	out.write("</TITLE>\r\n\r\n\t\t");
	out.write("<style media=\"screen\" type=\"text/css\">\r\n\t\t");
	out.write("</style>\r\n\r\n      ");
	out.write(" \r\n      ");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp"),out,true);
	out.write("\r\n\r\n\t\t");
	out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
	// The generated handleOnLoad calls isOpenerValid() before it touches window.top.opener, and it
	// calls refreshPage only if the opener defines that function.
	out.write("<!--\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n            ");
	out.write("\r\n            if ( isOpenerValid() == true )\r\n            {\r\n   \t\t\t\t");
	out.write(" \r\n\t   \t\t\tif ( window.top.opener.refreshPage )\r\n\t\t   \t\t\twindow.top.opener.refreshPage();\r\n            }\r\n\r\n\t\t\t\t");
	// window.top.close() sits outside the opener check, so the window closes whether or not a
	// refresh happened.
	out.write(" \r\n\t\t\t\twindow.top.close();\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
	out.write("</SCRIPT>\r\n\r\n\t");
	out.write("</HEAD>\r\n\r\n\t");
	out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\r\n\t\t");
	out.write(" \r\n\t");
	out.write("</BODY>\r\n");
	out.write("</HTML> ");

} catch ( Exception e ) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }


	out.write("\r\n");
	
  } catch( Throwable t ) {
    // Clears buffered output and then passes the throwable to the page context; the finally block
    // releases the context whenever a factory was obtained.
    if (out != null && out.getBufferSize() != 0) {
      out.clearBuffer();
    }
    if (pageContext != null) { pageContext.handlePageException(t); }
  } finally {
    if (__jspFactory != null) { __jspFactory.releasePageContext(pageContext); }
  }
}
}
