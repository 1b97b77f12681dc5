/*
 * Produces a page whose onLoad script reports a policy chain to the parent frame as an error
 * description and an array of policy DNs. Exactly one of the two is filled. When DirXML.Err.Desc
 * is defined, the array stays empty; otherwise errDesc stays null and the array holds one entry
 * per policy. The count comes from DirXML.NumPolicies, and the DNs from Policy.DN.0, Policy.DN.1
 * and so on.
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

public class DirXMLGetPolicyChainResults_jsp extends HttpJspBase {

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






      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write(" \r\n\r\n");
      out.write("\r\n\r\n");
 // This include runs before the markup try block. A failure here therefore goes to the outer
 // Throwable handler, not to the inline message.
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLResources_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
try{
      out.write("\r\n");
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>DirXMLGetPolicyChainResults.jsp");
      out.write("</TITLE>\r\n\r\n\t\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tdnArray;\r\n\t\t\t\tvar\terrDesc\t= null;\r\n\r\n\t\t\t\tdnArray = new Array();\r\n\t\t\t");
if ( conduit.def(  "DirXML.Err.Desc" ) )
{
      out.write("\r\n\t\t\t\t\terrDesc = '");
      out.print( JSPConduit.toScript( conduit.var( "DirXML.Err.Desc" ) ) );
      out.write("';\r\n\t\t\t");
}
else
{
    // parseInt makes this branch depend on DirXML.NumPolicies being a decimal integer. Any other
    // value throws NumberFormatException, which the catch below turns into the printed message. A
    // count of 0 leaves dnArray empty.
    int numPolicies = Integer.parseInt(conduit.var("DirXML.NumPolicies"));

	for(int i = 0; i < numPolicies; i++)
	{
        // With a count of 3, the loop reads Policy.DN.0 through Policy.DN.2 and writes dnArray[0]
        // through dnArray[2]. Each value is escaped by toScript because it sits inside single
        // quotes.
        String domParam = "Policy.DN." + i;
      out.write("\r\n\t\t\t\t\t\tdnArray[");
      out.print( i );
      out.write("] = '");
      out.print( JSPConduit.toScript( conduit.var( domParam ) ) );
      out.write("';\r\n\t\t\t");
}
}
      out.write("\r\n\t\t\t\tif ( parent.handleGetPolicyChainResults )\r\n\t\t\t\t\tparent.handleGetPolicyChainResults( errDesc, dnArray );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleGetPolicyChainResults() does not exist.' );\r\n\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\t");
      out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");
}catch(Exception ex){ex.printStackTrace(); out.write("\r\nException occured processing JSP page\r\n");}
      out.write("\r\n");
    } catch (Throwable t) {
      // On any Throwable, buffered output not yet flushed is discarded before the container's
      // page-exception handling runs. The finally block then releases the page context.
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
