/*
 * Renders the excluded-users page as HTML, with the no-cache headers, a title, styles and scripts,
 * and a body holding the exclusion list, its add, remove and retrieve controls, and a hidden
 * request form. A JSPConduit obtained from the request carries state across the page and its
 * includes: values set on it before an include, such as DirXML.Page and the OS.* keys, are in
 * place when that include runs. The client-side handlers named in the markup (initializePage,
 * handleListAddPB, handleListRemovePB, handleRetrievePB, simpleReturnFromOS) are referenced here
 * only by name. Exceptions while writing the markup are reported inside the page. Any other
 * throwable goes to the page context, and the page context is released in every case.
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

/**
 * Page class whose _jspService writes the whole response in a single pass for each request.
 */
public class DirXMLExcludedUsersPage_jsp extends HttpJspBase {

  /**
   * Static, so every instance shares it, and getIncludes hands out this same reference.
   */
  static private Vector _jspx_includes;

  public DirXMLExcludedUsersPage_jsp() {
  }


  public List getIncludes() {
    return _jspx_includes;
  }


  /**
   * Writes the response strictly in document order, so moving a write or an include moves its
   * output in the HTML.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
        factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments are no error page, a session required, an 8192-byte buffer and autoflush on.
      // Once more than 8192 bytes are written, earlier output has already gone to the client.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");

 // The conduit is looked up per request and backs every string, var, set and getPath call below.
 JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

 // The following header settings should prevent the browser from caching the http response.
 // Browsers will behave differently when documents are stored in cache.
 response.setHeader( "Expires",  "Tues, 01 Jan 1980 00:00:00 GMT" );
 // Together with the past Expires value, this asks both older and newer caches not to keep the
 // page.
 response.setHeader( "Pragma",   "no-cache" );

 // Set before any include, so every included page runs with DirXML.Page already true.
 jspConduit.set( "DirXML.Page", "true" );

      out.write("\r\n");
 // Include resources.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
      out.write("\r\n");
 // Define resources.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
      out.write("\r\n");
      // The two includes run ahead of the DOCTYPE, so any text they write lands before it. Their
      // flush flag also commits all output written up to that point.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

  // Exceptions from here to the closing HTML tag are caught below, printed, and answered with a
  // plain message appended to the partial page. They never reach the outer handler, though an
  // Error still does.
  try {

 // A resource key, not literal text; it is resolved through jspConduit.string when the title is
 // written.
 String title = "DirXML.ExcludedUsers.Title";
 // Each of these relative paths is resolved through getPath only at the moment it is included.
 String styles = "DirXML/DirXMLStyles_inc.jsp";
 String scripts = "DirXML/DirXMLExcludedUsersPage_js.jsp";
 String simpleOSScripts = "DirXML/DirXMLSimpleOSScript_js.jsp";
 String addToHistoryScripts = "DirXML/DirXMLAddToHistory_js.jsp";
 String utilScripts = "DirXML/DirXMLUtil_js.jsp";
 String activityBoxScripts = "DirXML/ActivityBox_js.jsp";
 String osscript = "DirXML/DirXMLOS_inc.jsp";
 String osfooter = "dev/OSFooter_inc.jsp";

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print( jspConduit.string( title ) );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      out.write("<META http-equiv=\"content-type\" content=\"text/html;charset=utf-8\"/>\r\n\t\t");
 // Include styles.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(styles), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<style media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("</style>\r\n\r\n\t\t");
      // The external script URL is built from getModulesUrl followed by the fixed
      // /dev/javascripts/PageScripts.js path.
      out.write("<SCRIPT\r\n\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t\t\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      // These three includes sit inside an open SCRIPT element, so whatever they write is read by
      // the browser as JavaScript.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(scripts), out, true);
      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(simpleOSScripts), out, true);
      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(addToHistoryScripts), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t\t");
      // Unlike the three above, these includes are written outside any SCRIPT element.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(utilScripts), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(activityBoxScripts), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( jspConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) );
      // onLoad runs initializePage first and simpleReturnFromOS second.
      out.write("\"\r\n\t\t\tonLoad=\"initializePage();simpleReturnFromOS();\">\r\n\r\n\t\t\t");
      // onSubmit returns false, so a browser submit never posts this form.
      out.write("<FORM\r\n\t\t\t\t\tname=\"DirXML_ExcludedUsersForm\"\r\n\t\t\t\t\tmethod=post\r\n\t\t\t\t\taction=\"frameservice\"\r\n\t\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      // Written without a value, so the field starts empty on every render.
      out.write("<INPUT type=\"hidden\" name=\"DirXML_Hidden_Exclusions\" />\r\n\t\t\t\r\n\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.ExcludedUsers.Banner1" ) );
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<BR />");
      out.write("<BR />\r\n\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.ExcludedUsers.Banner2" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t\r\n\t\t\t\t");
      out.write("<BR />\r\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.ExcludedUsers.Banner3" ) );
      out.write("\r\n\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t\r\n\t\t\t\t");
      out.write("<BR />\r\n\t\t\t\t");
      out.write("<TABLE>\r\n\t\t\t\t\t");
      out.write("<TR valign=\"top\" align=\"left\">\r\n\t\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t\t");
      // The server never writes any exclusion entries into this list. Only the Netscape 4 branch
      // below adds an option.
      out.write("<SELECT\r\n\t\t\t\t\t\t\t\t\tclass=\"width450\"\r\n\t\t\t\t\t\t\t\t\tname=\"ExcludedUsersList\"\r\n\t\t\t\t\t\t\t\t\tsize=\"5\">\r\n\t\t\t\t\t\t\t\t");
 // Netscape 4 gets a filler option that gives the list its width.
 if ( "true".equals( jspConduit.var( "DirXML.BrowserIsNetscape4" ) ) )  {
      // Only reached when the DirXML.BrowserIsNetscape4 var is exactly the string true. A missing
      // var or any other value skips the filler option.
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<OPTION>\r\n\t\t\t\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t\t\t\tXXXX+XXXX1XXXX+XXXX2XXXX+XXXX3XXXX+XXXX4\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</OPTION>\r\n\t\t\t\t\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</SELECT>\r\n\t\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
      out.write("<TD class=\"width100\">\r\n\t\t\t\t\t\t\t");
      // These six OS.* values must all be set before the osscript include at the next include
      // call. The icon name comes from two plus calls joining the btnAdd_ prefix, the DirXML.Lang
      // string and .gif.
      jspConduit.set( "OS.AltText", jspConduit.string( "DirXML.ExcludedUsers.AddExclusion" ) );
      jspConduit.set( "OS.CallBack", "handleListAddPB" );
      jspConduit.set( "OS.Control", "ExcludedUsersList" );
      jspConduit.set( "OS.IconName", jspConduit.plus( jspConduit.plus( "DirXML/images/btnAdd_",  jspConduit.string( "DirXML.Lang" ) ),  ".gif" ) );
      jspConduit.set( "OS.MultiSelect", "true" );
      jspConduit.set( "OS.TypeFilter", "User" );
      out.write(" \r\n\t\t\t\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(osscript), out, true);
      out.write("\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t");
      out.write("<BR />");
      // The remove button's image URL is assembled inline: the modules URL, then btnRemove_, then
      // the HTML-escaped language string, then .gif.
      out.write("<A href=\"javascript:handleListRemovePB()\">");
      out.write("<IMG\r\n\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnRemove_");
      out.print( jspConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.toHTML( jspConduit.string( "DirXML.ExcludedUsers.RemoveExclusion" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\talt=\"");
      out.print( jspConduit.toHTML( jspConduit.string( "DirXML.ExcludedUsers.RemoveExclusion" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXMLPB_RemoveExclusion\"/>");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write("</TABLE>");
      out.write("<BR />\r\n\t\t\t\t\r\n\t\t\t\t");
      // The retrieve button follows the same URL pattern, using the btnRetrieveExclusions_ prefix.
      out.write("<A href=\"javascript:handleRetrievePB()\">");
      out.write("<IMG\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnRetrieveExclusions_");
      out.print( jspConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\"\r\n\t\t\t\t\ttitle=\"");
      out.print( jspConduit.toHTML( jspConduit.string( "DirXML.ExcludedUsers.RetrieveCurrentExclusions" ) ) );
      out.write("\"\r\n\t\t\t\t\talt=\"");
      out.print( jspConduit.toHTML( jspConduit.string( "DirXML.ExcludedUsers.RetrieveCurrentExclusions" ) ) );
      out.write("\"\r\n\t\t\t\t\tname=\"DirXMLPB_RetrieveCurrentExclusions\"/>");
      out.write("</A>");
      out.write("<BR />\r\n\t\t\t\t\t\r\n\t\t\t\t");
      out.write("<SPAN class=\"textblue1\">\r\n\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.ExcludedUsers.Warning" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      // A zero-size, hidden frame that starts on an empty task and receives the response to the
      // request form below.
      out.write("<DIV id=\"retrieveExcludedUsersRPCIFrameDiv\" style=\"VISIBILITY:hidden; HEIGHT:0px; WIDTH: 0px\">\r\n\t\t\t");
      out.write("<IFRAME\tid=\"retrieveExcludedUsersRPCIFrameId\"\r\n\t\t\t\t\t\tname=\"retrieveExcludedUsersRPCIFrameName\"\r\n\t\t\t\t\t\theight=\"0px\"\r\n\t\t\t\t\t\twidth=\"0px\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"Retrieve Excluded Users RPC IFrame\"\r\n\t\t\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
      out.write("</IFRAME>\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // Its target is the hidden IFRAME, so when this form is posted the response loads there and
      // the visible page stays in place.
      out.write("<FORM\r\n\t\t\t\tname=\"DirXML_ExcludedUsersRequestForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"frameservice\"\r\n\t\t\t\ttarget=\"retrieveExcludedUsersRPCIFrameName\",\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"DirXML.DirXMLExcludedUsersRPC\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLExcludedUsersRPC\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"error\"\r\n                  value=\"dev.GenErr\" />\r\n\r\n         ");
      // The RPC page reads this as the RPCAction var and compares it with RetrieveExclusions.
      // Changing the value here without changing that comparison makes the RPC answer with its
      // unknown-action alert.
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"RPCAction\"\r\n                  value=\"RetrieveExclusions\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // Written without a value; the form carries DriverDN only if something fills it in before
      // posting.
      out.write("<INPUT type=\"hidden\" name=\"DriverDN\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLAddToHistoryForm_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // The footer is the last include, placed just before the body closes.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath(osfooter), out, true);
      out.write("\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
  }
  catch( Exception e ) { e.printStackTrace(); out.write( "Exception occured processing JSP page" ); }

      // Written after the inner try, so it appears on both the normal and the exception path.
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Only output still in the buffer is discarded. Anything already flushed by an include or by
      // autoflush stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Runs on every path, including the early return above.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
