/*
 * Emits a page that sends the browser on to another URL by POSTing a set of name/value pairs. The
 * pairs become hidden inputs in GotoForm, built from DirXML.Param.<j>.Name and .Value. The onLoad
 * handler gotoUrl() shows an activity box, adds breadcrumb trail information to the form, sets the
 * action from DirXML.Goto.Url and submits. The resource, definition, breadcrumb, style and
 * activity-box pages are included along the way. Without DirXML.Goto.Url, the activity box is
 * shown but the form is never submitted.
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

public class DirXMLGotoUrl_jsp extends HttpJspBase {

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



















      out.write(" \r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write(" \r\n\r\n");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLResources_inc.jsp"), out, true);
      out.write("\r\n");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");
      out.write(" \r\n\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLBreadCrumbs_js.jsp"), out, true);
      out.write("\r\n\r\n");
try{
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.print( conduit.string( "DirXML.GotoUrlPage.Title" ) );
      out.write("</TITLE>\r\n\r\n\t\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/DirXMLStyles_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<style media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("</style>\r\n\r\n\t\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath( "DirXML/ActivityBox_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\t\t\tvar\tm_activityBox;\r\n\r\n\t\t\tfunction gotoUrl()\r\n\t\t\t{\r\n\t\t\t\tvar\tabText;\r\n\r\n\t\t\t\tabText = '");
      // The localized message is placed in a single-quoted script string, hence toScript here and
      // not toHTML.
      out.print( JSPConduit.toScript( conduit.string( "DirXML.Goto.Activity.OneMomentPlease" ) ) );
      out.write("';\r\n\t\t\t\twindow.m_activityBox = new ActivityBox( 'ActivityBox', abText );\r\n\t\t\t\twindow.m_activityBox.show();\r\n\r\n\t\t\t\t");
if ( conduit.def( "DirXML.Goto.Url" ) )
{
      out.write("\r\n   \t\t\t\t");
      // These calls are emitted only when a target URL exists. They run before the action is set
      // and submit() is called, so whatever they add to GotoForm is posted along with the
      // parameters.
      out.write(" \r\n\t   \t\t\tgetBreadCrumbTrailInfo();\r\n\r\n   \t\t\t\t");
      out.write("\r\n\t   \t\t\t");
      out.write(" \r\n\t\t   \t\taddBreadCrumbTrailInfoToForm( 'GotoForm' );\r\n\r\n\t\t\t\t\tdocument.GotoForm.action = '");
      // The URL is escaped with toScript because it is written into a quoted JavaScript string,
      // not into an HTML attribute.
      out.print( JSPConduit.toScript( conduit.var( "DirXML.Goto.Url" ) ) );
      out.write("';\r\n\t\t\t\t\tdocument.GotoForm.submit();\r\n\t\t\t\t");
}
      out.write("\r\n\t\t\t}/* end gotoUrl() */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\r\n\t");
      out.write("<BODY\tonLoad=\"gotoUrl()\">\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      out.write("<FORM\tname=\"GotoForm\"\r\n\t\t\t\tid=\"GotoForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"\" >\r\n\r\n\t\t\t");
// The conduit counter j runs from 0 up to numParams minus one. With DirXML.NumParams set to 2, the
// form gets inputs built from DirXML.Param.0.Name and DirXML.Param.1.Name, each with its matching
// Value entry.
if ( conduit.def( "DirXML.NumParams") && conduit.gt( conduit.var("DirXML.NumParams"), "0" ) )
{
 conduit.set( "numParams", conduit.var( "DirXML.NumParams" ) ); 
 conduit.set( "j", "0"); 
 for (; conduit.lt( conduit.var( "j" ), conduit.var( "numParams" ) ); conduit.inc( "j" ) ) {
      out.write("\r\n\t\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\t\tname=\"");
      // Names and values sit inside double-quoted HTML attributes, so both pass through toHTML.
      out.print( JSPConduit.toHTML( conduit.var( "DirXML.Param." + conduit.var( "j" ) + ".Name" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var( "DirXML.Param." + conduit.var( "j" ) + ".Value" ) ) );
      out.write("\" />\r\n\r\n\t\t\t\t\t");
}
}
else
{
      // When the parameter count is missing or 0, a single empty hidden field named DirXML.Dummy
      // is written, so GotoForm is never empty.
      out.write(" \r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Dummy\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\t\t\t");
}
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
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

  private static Vector _jspx_includes;
}
