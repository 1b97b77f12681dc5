/*
 * Emits an almost empty page whose onload script reports the result of renaming a policy to the
 * enclosing frame. The script receives an optional error description and the old and new policy
 * DNs from request variables, and passes them to parent.handleRenamePolicyResults. If the parent
 * lacks that function, an alert is shown instead. Exceptions in the markup block are written into
 * the page, while other throwables go to the page context.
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

public class DirXMLRenamePolicyResults_jsp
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

JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

	out.write("\r\n");
	out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
	out.write("\r\n\r\n");
	out.write(" \r\n\r\n");

// Exceptions while writing the markup are printed to standard error, and a message surrounded by
// line breaks is written into the page in place of the rest.
try {
	out.write("\r\n");
	out.write("<HTML>\r\n\t");
	out.write("<HEAD>\r\n\t\t");
	out.write("<TITLE>");
	out.print(jspConduit.string( "DirXML.RenamePolicyResults.Title"));
	out.write("</TITLE>\r\n\r\n\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp"),out,true);
	out.write("\r\n\r\n\t\t");
	out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
	// errDesc starts as null in the generated script, so the parent gets null rather than a string
	// when no error is reported.
	out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\terrDesc\t= null;\r\n\t\t\t\tvar\toldPolicyDN;\r\n\t\t\t\tvar\tnewPolicyDN;\r\n\r\n\t\t\t");
						// The assignment is emitted only when the conduit reports DirXML.Err.Desc
						// as defined. For example, a request without that variable produces a call
						// of handleRenamePolicyResults( null, oldPolicyDN, newPolicyDN ).
						if (jspConduit.def( "DirXML.Err.Desc" )) {
	out.write("\r\n\t\t\t\t\terrDesc = '");
	out.print(JSPConduit.toScript(jspConduit.var("DirXML.Err.Desc")));
	out.write("';\r\n\t\t\t");
						}
	out.write("\r\n\t\t\t\toldPolicyDN = '");
	// Both DNs are emitted as quoted strings after passing through toScript, whether or not an
	// error was reported.
	out.print(JSPConduit.toScript(jspConduit.var("DirXML.Rename.Object.DN")));
	out.write("';\r\n\t\t\t\tnewPolicyDN = '");
	out.print(JSPConduit.toScript(jspConduit.var("DirXML.Rename.Object.NewDN")));
	out.write("';\r\n\r\n\t\t\t\tif ( parent.handleRenamePolicyResults )\r\n\t\t\t\t\tparent.handleRenamePolicyResults( errDesc, oldPolicyDN, newPolicyDN );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleRenamePolicyResults() does not exist.' );\r\n\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
	out.write("</SCRIPT>\r\n\r\n\t");
	out.write("</HEAD>\r\n\t");
	out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t");
	out.write("</BODY>\r\n");
	out.write("</HTML>\r\n");

} catch ( Exception e ) { e.printStackTrace(); out.write("\r\n\tException occured processing JSP page\r\n"); }


	out.write("\r\n");

	
  } catch( Throwable t ) {
    // Clears buffered output and then delegates the throwable to the page context; the finally
    // block releases the context whenever a factory was obtained.
    if (out != null && out.getBufferSize() != 0) {
      out.clearBuffer();
    }
    if (pageContext != null) { pageContext.handlePageException(t); }
  } finally {
    if (__jspFactory != null) { __jspFactory.releasePageContext(pageContext); }
  }
}
}
