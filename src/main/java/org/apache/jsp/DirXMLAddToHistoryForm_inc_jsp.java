/*
 * Emits a hidden, zero-size DIV holding an IFRAME, and a FORM that targets that IFRAME by name and
 * carries one hidden input named historyDNs. The form has an empty action, and its onSubmit
 * returns false, so a user submit does nothing. A script call to form.submit() does not fire
 * onSubmit, so a caller that fills in historyDNs and the action can post the form, and the
 * response loads into the hidden IFRAME instead of replacing the page. The conduit is fetched but
 * not used in the output.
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

public class DirXMLAddToHistoryForm_inc_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public DirXMLAddToHistoryForm_inc_jsp( ) {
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

	JSPConduit		jspConduit = JSPConduit.getJSPConduit( request );

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Zero size plus hidden visibility keeps the IFRAME out of the layout, but it can still
      // receive the form's response.
      out.write("<DIV id=\"addToHistoryRPCIFrameDiv\" style=\"VISIBILITY:hidden; HEIGHT:0px; WIDTH:0px\">\r\n\t");
      out.write("<IFRAME\tid=\"addToHistoryRPCIFrameId\"\r\n\t\t\t\tname=\"addToHistoryRPCIFrameName\"\r\n\t\t\t\theight=\"0px\"\r\n\t\t\t\twidth=\"0px\"\r\n\t\t\t\tframeborder=\"0\"\r\n\t\t\t\ttitle=\"Add Server RPC IFrame\"\r\n\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t");
      out.write("</IFRAME>\r\n");
      out.write("</DIV>\r\n\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      // The target must match the IFRAME's name attribute, not its id, for the response to load
      // there.
      out.write("<FORM\r\n\t\tname=\"DirXML_HistoryForm\"\r\n\t\ttarget=\"addToHistoryRPCIFrameName\"\r\n\t\tmethod=\"post\"\r\n\t\taction=\"\"\r\n\t\tonSubmit=\"return( false )\">\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"historyDNs\" value=\"\" />\r\n");
      out.write("</FORM>\r\n\r\n\r\n\t\t\t\t\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // If buffered output exists, it is discarded before the exception is handed to the page
      // context.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
