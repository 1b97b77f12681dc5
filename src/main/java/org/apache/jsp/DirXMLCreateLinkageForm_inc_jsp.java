/*
 * Renders a hidden, zero-size iframe and a hidden-field form that together carry a create-linkage
 * request off the visible page. The form targets the iframe by name, so a post replaces only the
 * iframe's content. Three fields are filled here from JSPConduit request variables, and the rest
 * start blank for script to set before posting. The whole service body runs inside one try: any
 * failure clears buffered output and goes to the page context's exception handling, and the
 * context is released in every case.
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

public class DirXMLCreateLinkageForm_inc_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Asks for a session, an 8 KB buffer with autoflush, and no error page, so failures go to
      // the page context's own exception handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");
      
 // The conduit bound to this request supplies every value written below.
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request);  

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<DIV id=\"createLinkageRPCIFrameDiv\" style=\"VISIBILITY:hidden; HEIGHT:0px; WIDTH:0px\">\r\n\t");
      // The initial src loads an empty task, so the iframe holds a blank page until the form is
      // posted into it.
      out.write("<IFRAME\tid=\"createLinkageRPCIFrameId\"\r\n\t\t\t\tname=\"createLinkageRPCIFrameName\"\r\n\t\t\t\theight=\"0px\"\r\n\t\t\t\twidth=\"0px\"\r\n\t\t\t\tframeborder=\"0\"\r\n\t\t\t\ttitle=\"Create Linkage RPC IFrame\"\r\n\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t");
      out.write("</IFRAME>\r\n");
      out.write("</DIV>\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      // onSubmit returning false cancels any submission that runs the handler. A script calling
      // submit() on the form bypasses onSubmit, so that is the only way this form gets posted.
      out.write("<FORM\r\n\t\tname=\"DirXML_LinkageForm\"\r\n\t\ttarget=\"createLinkageRPCIFrameName\"\r\n\t\tmethod=\"post\"\r\n\t\taction=\"\"\r\n\t\tonSubmit=\"return( false )\">\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"RPCAction\"           value=\"\"                                                />\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"Linkage_Class\"       value=\"");
      out.print(JSPConduit.toTag( jspConduit.var("Linkage_Class")) );
      out.write("\" />\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"Linkage_Command\"     value=\"\"                                                />\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"Linkage_ContainerDN\" value=\"");
      out.print(JSPConduit.toTag( jspConduit.var("Linkage_ContainerDN")) );
      out.write("\" />\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"Linkage_Name\"        value=\"\"                                                />\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"Linkage_RuleType\"    value=\"");
      out.print(JSPConduit.toTag( jspConduit.var("Linkage_RuleType")) );
      out.write("\" />\r\n\t");
      out.write("<INPUT type=\"hidden\" name=\"Linkage_Widget\"      value=\"\"                                                />\r\n");
      out.write("</FORM>\r\n\r\n");
      out.write("\r\n");
      out.write("\t\t\t\t\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Only still-buffered output can be cleared; anything already flushed by autoflush has been
      // sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
