/*
 * Writes a JavaScript function, processRPCResult, as the response to the retrieve-exclusions
 * request. It reads RPCAction from the conduit. For RetrieveExclusions it emits either an error
 * alert or an array filled from the Exclusions.* vars, then hands that array to
 * parent.processRPCResult. Any other action ends in an unknown-action alert. The loop keeps its
 * state in the conduit vars xi, xn and xv, which are cleared afterwards.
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

public class DirXMLExcludedUsersRPC_js_jsp extends HttpJspBase {

  static private Vector _jspx_includes;

  public DirXMLExcludedUsersRPC_js_jsp() {
  }


  public List getIncludes() {
    return _jspx_includes;
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
        factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");

 JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
 String action;

      out.write(" \r\nfunction processRPCResult()\r\n{\r\n\tvar\tsa;\r\n\t\r\n\r\n\t");
      out.write(" \r\n\tsa = \"");
 action = jspConduit.var( "RPCAction" );
      // A missing action prints as the literal string null, which never equals RetrieveExclusions
      // and so leads to the unknown-action alert.
      out.print( action == null ? "null" : JSPConduit.toScript( action ) );
      out.write("\";\r\n\tif (\"RetrieveExclusions\" == sa)\r\n\t{\r\n\t\tvar\tax = null;\r\n\t\t\r\n\t\t\r\n\t\t");
 // A missing count is stored as Error on the conduit, so both the missing case and the Error case
 // take the alert branch.
 if ( !jspConduit.def( "Exclusions.Count" ) )  { jspConduit.set( "Exclusions.Count", "Error" );}
 if ( "Error".equals( jspConduit.var( "Exclusions.Count" ) ) )  {
      out.write(" \r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.ExcludedUsersRPC.ExclusionReadError" ) ) );
      out.write("\" );\r\n\t\t\t\r\n\t\t");
 } else {
      out.write(" \r\n\t\t\tax = new Array();\r\n\t\t\t");
 jspConduit.set( "xi", "0" );
 // The loop repeats while lt(xi, count) holds. On each pass, xn holds the name made by plus from
 // Exclusions. and xi, and xv holds that var's value.
 while ( jspConduit.lt(  jspConduit.var( "xi" ),  jspConduit.var( "Exclusions.Count" ) ) )  {
 jspConduit.set( "xn",  jspConduit.plus( "Exclusions.",  jspConduit.var( "xi" ) ) );
 jspConduit.set( "xv", jspConduit.var( jspConduit.var( "xn" ) ) );
      // The index is emitted as a quoted string wrapped in Number, so the JavaScript array key is
      // numeric.
      out.write("\r\n\t\t\t\tax[Number( \"");
      out.print( jspConduit.var( "xi" ) );
      out.write("\" )] = \"");
      out.print( JSPConduit.toScript( jspConduit.var( "xv" ) ) );
      out.write("\";\r\n\r\n\r\n\t\t\t\t");
 // Advancing xi after the write makes each index from zero onward emit exactly one slot.
 jspConduit.inc( "xi" ); }
 // Clear the loop variables.
 jspConduit.set( "xi", jspConduit.var( "null" ) ); jspConduit.set( "xn", jspConduit.var( "null" ) ); jspConduit.set( "xv", jspConduit.var( "null" ) );
 }
      // The return means the unknown-action alert below runs only when sa is not
      // RetrieveExclusions.
      out.write(" \r\n\t\tparent.processRPCResult( ax );\r\n\t\treturn;\r\n\t} ");
      out.write(" \t\r\n\talert( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.ExcludedUsersRPC.UnknownAction" ) ) );
      out.write("\" );\r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Discards only unflushed output before the page context handles the throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Releases the page context on every path, including the early return.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
