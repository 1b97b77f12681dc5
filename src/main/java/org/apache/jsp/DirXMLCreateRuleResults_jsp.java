/*
 * Returns a page with an empty body whose onload script reports the result of creating a rule to
 * handleCreatePolicyResults in the parent frame. It passes an error description, the rule's DN and
 * type, and the new publisher and subscriber DNs. Each value comes from a conduit variable written
 * into a single-quoted script literal. An inner try around the markup catches Exception, logs it
 * and writes a fixed message, so the page still completes.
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

public class DirXMLCreateRuleResults_jsp extends HttpJspBase {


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
      out.write(" \r\n\r\n");
      try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.print( jspConduit.string("DirXML.CreateRuleResultsPage.Title") );
      out.write("</TITLE>\r\n\r\n\t\t");
      // flush true sends the buffered doctype and head before the include, after which the outer
      // catch can no longer clear them.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      // errDesc starts as null in the script and is overwritten below only when the error variable
      // exists.
      out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tdn;\r\n\t\t\t\tvar\truleType;\r\n\t\t\t\tvar\terrDesc\t= null;\r\n\t\t\t\tvar\tnewPubDN;\r\n\t\t\t\tvar\tnewSubDN;\r\n\r\n\t\t\t\tdn = '");
      out.print(JSPConduit.toScript( jspConduit.var("DirXML.Rule.DN")) );
      out.write("';\r\n\t\t\t\truleType = '");
      out.print(JSPConduit.toScript( jspConduit.var("DirXML.Rule.Type")) );
      out.write("';\r\n\t\t\t\tnewPubDN = '");
      out.print(JSPConduit.toScript( jspConduit.var("DirXML.NewPublisher.DN")) );
      out.write("';\r\n\t\t\t\tnewSubDN = '");
      out.print(JSPConduit.toScript( jspConduit.var("DirXML.NewSubscriber.DN")) );
      out.write("';\r\n\t\t\t\t");
 // When the error variable is not defined, no assignment is emitted and the parent receives null
 // for errDesc. When it is defined, whatever toScript returns is quoted into the literal, so the
 // parent can tell a missing error from a present one.
 if (jspConduit.def("DirXML.Err.Desc")) {
      out.write("\r\n\t\t\t\t\terrDesc = '");
      out.print(JSPConduit.toScript( jspConduit.var("DirXML.Err.Desc")) );
      out.write("';\r\n\t\t\t\t");
}
      // Argument order here must match the parent function's parameters: the error first, then dn,
      // ruleType, newPubDN and newSubDN.
      out.write("\r\n\t\t\t\tif ( parent.handleCreatePolicyResults )\r\n\t\t\t\t\tparent.handleCreatePolicyResults( errDesc, dn, ruleType, newPubDN, newSubDN );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleCreatePolicyResults() does not exist.' );\r\n\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\t");
      out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
      } catch (Exception e) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }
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
