/*
 * Renders an empty HTML page whose onload handler passes the "DirXML.Err.Desc" conduit value to
 * the parent window's handleCopyResults. If the parent lacks that function, the handler alerts
 * instead. DirXMLUtil_js.jsp is included in the head. An inner try catches an Exception thrown
 * while the page is rendered: it prints the stack trace and appends a message to whatever output
 * was already written. An outer catch clears the buffer for any other Throwable and passes it to
 * the page context, which is always released.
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

public class CopyPerReplicaDataResults_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public CopyPerReplicaDataResults_jsp( ) {
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context creates its writer, so the output is UTF-8.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	JSPConduit	jspConduit;

	jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\r\n\r\n");
      out.write(" \r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write(" \r\n\r\n\r\n\r\n");
 // An Exception from here on leaves the partial HTML in place and adds a text message to it. It
 // does not go to the page exception handler.
 try {
      out.write("\r\n");
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>CopyPerReplicaDataResults.jsp");
      out.write("</TITLE>\r\n\t\t\r\n\r\n\t\t");
      // Flushes the buffered output, then writes the included page's output into the head.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tif ( parent.handleCopyResults )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\terrorDesc;\r\n\r\n\t\t\t\t\terrorDesc = '");
      // The value is passed through toScript before it is placed inside a single-quoted script
      // literal.
      out.print(JSPConduit.toScript( jspConduit.var( "DirXML.Err.Desc" )));
      out.write("';\r\n\t\t\t\t\tparent.handleCopyResults( errorDesc );\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleCopyResults() does not exist.' );\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\t");
      // Because the handler runs on load, it runs after the head script has been parsed.
      out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t\t");
      out.write(" \r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");
 } catch (Exception	e)
	{ e.printStackTrace();
      // Written after any HTML already produced, so the response can end with a partial page
      // followed by this text.
      out.write("\r\nException occured processing JSP page\r\n");
 } /* try-catch */
      out.write("\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
