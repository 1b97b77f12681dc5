/*
 * Returns a page with an empty body whose onload script passes a server-side action and DN to
 * handleCreatePubSubResults in the parent frame, or alerts if the parent has no such function. The
 * title comes from a localized string, and a shared utility script is included into the head. Page
 * markup is wrapped in an inner try that catches Exception, logs its stack trace and writes a
 * plain error message into the page instead of failing it.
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

public class DirXMLCreatePubSubResults_jsp extends HttpJspBase {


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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");
      
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request);  

      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.print( jspConduit.string("DirXML.CreatePubSubResultsPage.Title") );
      out.write("</TITLE>\r\n\r\n\t\t");
      // With flush set to true, buffered output is flushed before the include, so the doctype and
      // head written so far are already sent if the outer catch later clears the buffer.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tdn;\r\n\t\t\t\tvar\taction;\r\n\r\n\t\t\t\t// Call the parents's handleCreatePubSubResults().\r\n\t\t\t\tdn = '");
      // Both values are placed inside single-quoted script literals after toScript.
      out.print(JSPConduit.toScript( jspConduit.var("DirXML.PubSub.DN")) );
      out.write("';\r\n\t\t\t\taction = '");
      out.print(JSPConduit.toScript( jspConduit.var("DirXML.Action")) );
      out.write("';\r\n\t\t\t\tif ( parent.handleCreatePubSubResults )\r\n\t\t\t\t\tparent.handleCreatePubSubResults( action, dn );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'handleCreatePubSubResults() does not exist.' );\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\t");
      out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
      } catch (Exception e) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }
      // Runs whether or not the inner catch fired. A Throwable that is not an Exception skips the
      // inner catch and reaches the outer one.
      out.write("\r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
