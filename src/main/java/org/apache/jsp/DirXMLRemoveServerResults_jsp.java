/*
 * Emits an almost empty page whose onload script reports the outcome of removing a server to the
 * enclosing frame. Four request variables are written into the script through JSPConduit.toScript:
 * the server DN, the driver set DN, the driver set number and the error description. The script
 * passes them to parent.handleRemoveServerResults, or shows an alert if the parent has no such
 * function. Exceptions in the markup block are written into the page, while other throwables go to
 * the page context.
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

public class DirXMLRemoveServerResults_jsp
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

// The conduit supplies the title string, the include path and all four values placed in the
// script.
JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

	out.write("\r\n");
	out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
	out.write(" \r\n\r\n\r\n");

// An exception while writing the markup is printed to standard error and replaced by a short
// message in the page, and output then continues.
try {
	out.write("<HTML>\r\n\t");
	out.write("<HEAD>\r\n\t\t");
	out.write("<TITLE>");
	out.print(jspConduit.string( "DirXML.RemoveServerResultsPage.Title"));
	out.write("</TITLE>\r\n\r\n\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp"),out,true);
	out.write("\r\n\r\n\t\t");
	out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
	// Each value is emitted inside single quotes as a JavaScript string literal, except the driver
	// set number.
	out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tif ( parent.handleRemoveServerResults )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tserverDN;\r\n\t\t\t\t\tvar\tdriverSetDN;\r\n\t\t\t\t\tvar\tdriverSetNum;\r\n\t\t\t\t\tvar\terrorDesc;\r\n\r\n\t\t\t\t\tserverDN = '");
	out.print(JSPConduit.toScript(jspConduit.var("ServerDN")));
	out.write("';\r\n\t\t\t\t\tdriverSetDN = '");
	out.print(JSPConduit.toScript(jspConduit.var("DriverSetDN")));
	out.write("';\r\n\t\t\t\t\tdriverSetNum = ");
	// No quotes surround this value, so DriverSetNum reaches the script as a bare expression: the
	// number 3 rather than the string '3', for example.
	out.print(JSPConduit.toScript(jspConduit.var("DriverSetNum")));
	out.write(";\r\n\t\t\t\t\terrorDesc = '");
	// The error description is assigned unconditionally, even when no error occurred. The parent
	// receives it as the first argument, ahead of the three identifiers, which is not the order in
	// which they are assigned above.
	out.print(JSPConduit.toScript(jspConduit.var("DirXML.Err.Desc")));
	out.write("';\r\n\t\t\t\t\tparent.handleRemoveServerResults( errorDesc, serverDN, driverSetDN, driverSetNum );\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleRemoveServerResults() does not exist.' );\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
	out.write("</SCRIPT>\r\n\r\n\t");
	out.write("</HEAD>\r\n\t");
	out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t\t");
	out.write(" \r\n\t");
	out.write("</BODY>\r\n");
	out.write("</HTML> ");

} catch ( Exception e ) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }


	out.write("\r\n");
	
  } catch( Throwable t ) {
    // Discards buffered output so the error handling does not follow partial markup, then
    // delegates the throwable to the page context; the finally block releases the context whenever
    // a factory was obtained.
    if (out != null && out.getBufferSize() != 0) {
      out.clearBuffer();
    }
    if (pageContext != null) { pageContext.handlePageException(t); }
  } finally {
    if (__jspFactory != null) { __jspFactory.releasePageContext(pageContext); }
  }
}
}
