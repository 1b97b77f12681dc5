/*
 * Renders a small HTML page whose only job is to run processRPCResult() once it has loaded. The
 * script for it comes from an included page, placed inside the head's SCRIPT block. Two more
 * includes, for resources and definitions, run before any markup is written. A conduit built from
 * the request supplies the localized title and resolves the path of each included page.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DirXMLExcludedUsersRPC_jsp extends HttpJspBase {

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Asks for a session, an 8192-character buffer and autoflush. The finally block must release
      // this context on every path.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n");

  JSPConduit conduit;

  // First'la, initialize the JSP conduit so we can use conduit and JSP tags in the HTML below.
  conduit = JSPConduit.getJSPConduit( request );

  response.setHeader("Expires","Tues, 01 Jan 1980 00:00:00 GMT");
  response.setHeader("Pragma","no-cache");















      out.write(" \r\n\r\n\r\n");
 // The final true flushes the writer before dispatching. Output written up to this point is then
 // committed, and the outer catch can no longer clear it.
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLResources_inc.jsp"), out, true);
      out.write("\r\n");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp"), out, true);
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// Only Exceptions thrown while writing the markup are caught here. The stack trace is printed and
// a plain message is appended after whatever was already written, so the response still ends
// normally; Errors go on to the outer handler.
try{
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print( conduit.string( "DirXML.ExcludedUsersRPC.Title" ) );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      out.write("<META http-equiv=\"content-type\" content=\"text/html;charset=utf-8\"/>\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
 // The included script is written between the HTML comment markers. The processRPCResult() that
 // BODY onLoad calls has to come from this include or from the utility include after it.
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLExcludedUsersRPC_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tonLoad=\"processRPCResult()\">\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Dummy_ForFormSubmit\" />\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
} catch (Exception ex) { ex.printStackTrace(); out.write("Exception occured processing JSP page");}
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      JspWriter writer = _jspx_out;
      if (writer != null && writer.getBufferSize() != 0)
        writer.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private static Vector _jspx_includes;
}
