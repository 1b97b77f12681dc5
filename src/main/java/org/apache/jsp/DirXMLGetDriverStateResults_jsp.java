/*
 * Builds a page whose onLoad script hands each driver's DN and state, and any startup option, to
 * handler functions on the parent frame, and then tells the parent the results are finished.
 * Driver data is read from conduit variables named by index. The loop counter is itself a conduit
 * variable, not a Java int. DNs are escaped and quoted, while state values go through
 * toScriptValue, which writes numeric ones bare. With no drivers defined, only the finishing call
 * is emitted.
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

public class DirXMLGetDriverStateResults_jsp extends HttpJspBase {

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



















      out.write("\r\n\r\n");
      out.write(" \r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write(" \r\n\r\n\r\n");
try{
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.print( conduit.string( "DirXML.GetDriverStateResultsPage.Title" ) );
      out.write("</TITLE>\r\n\r\n\t\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\r\n");



      out.write("\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tdriverDN;\r\n\t\t\t\tvar\tstartupOption;\r\n\r\n\t\t\t\t// Spin through the list of drivers and call the parent's handleGetDriverStateResults()\r\n\t\t\t\t");
// Both checks guard the loop. An undefined count, or a count of 0, skips straight to the finished
// call and leaves handleOnLoad with no per-driver statements.
if ( conduit.def( "DirXML.NumDrivers" ) && conduit.gt( conduit.var( "DirXML.NumDrivers" ), "0" ) )
{
 conduit.set( "numDrivers", conduit.var( "DirXML.NumDrivers" ) ); 
 conduit.set( "i", "0" ); 
// Counter and limit are conduit strings compared with lt. With DirXML.NumDrivers set to 2, the
// body runs for i = 0 and i = 1 and reads DirXML.Driver.0.DN, then DirXML.Driver.1.DN.
for ( ; conduit.lt( conduit.var( "i" ), conduit.var( "numDrivers" ) ); conduit.inc( "i" ) )
{
 conduit.set( "driverDN", conduit.var( "DirXML.Driver." + conduit.var( "i" ) + ".DN" ) ); 
 conduit.set( "driverState", conduit.var( "DirXML.Driver." + conduit.var( "i" ) + ".State" ) ); 
      out.write("\r\n");
      out.write("\r\n\t\t\t\t\t\t\tdriverDN = '");
      // The DN is written inside single quotes in the script, so it passes through toScript and is
      // not written raw.
      out.print( JSPConduit.toScript( conduit.var( "driverDN" ) ) );
      out.write("';\r\n");
      out.write("\r\n\t\t\t\t\t\t\tif ( parent.handleGetDriverStateResults )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tparent.handleGetDriverStateResults( driverDN, ");
      out.print( toScriptValue( conduit.var( "driverState" ) ) );
      out.write(" );\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\t\talert( 'parent.handleGetDriverStateResults() does not exist.' );\r\n");
      out.write("\r\n\t\t\t\t\t\t\t// Were we passed a startup option?\r\n\t\t\t\t\t");
 // The startup option is optional for each driver. When its key is not defined, no call to
 // handleGetDriverStartupOptionResults is written for that driver.
 String key = "DirXML.Driver." + conduit.var( "i" ) + ".StartupOption"; 
if ( conduit.def( key ) )
{
      out.write("\r\n\t\t\t\t\t\t\t\tif ( parent.handleGetDriverStartupOptionResults )\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tstartupOption = ");
      out.print( toScriptValue( conduit.var( key ) ) );
      out.write(";\r\n\t\t\t\t\t\t\t\t\tparent.handleGetDriverStartupOptionResults( driverDN, startupOption );\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t");
}
      out.write("\r\n\t\t\t\t\t\t\t");
}
}
      out.write("\r\n");
      out.write("\r\n\t\t\t\t// Tell our parent we are finished.\r\n\t\t\t\tif ( parent.GetDriverStateResultsFinished )\r\n\t\t\t\t\tparent.GetDriverStateResultsFinished();\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.GetDriverStateResultsFinished() does not exist.' );\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\t");
      out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t\t");
      out.write(" \r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
}catch(Exception ex){ex.printStackTrace(); out.write("Exception occured processing JSP page");}
      out.write("\r\n");
    } catch (Throwable t) {
      JspWriter writer = _jspx_out;
      if (writer != null && writer.getBufferSize() != 0)
        writer.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Turns a conduit value into a JavaScript literal. Null becomes the keyword null. An optionally
   * negative run of digits, such as -1 or 42, is written unquoted as a number. Anything else, for
   * example 1.5, is passed through toScript and wrapped in single quotes.
   */
  private static String toScriptValue(String value) {
    if (value == null)
      return "null";
    if (value.matches("-?\\d+"))
      return value;
    return "'" + JSPConduit.toScript(value) + "'";
  }

  private static Vector _jspx_includes;
}
