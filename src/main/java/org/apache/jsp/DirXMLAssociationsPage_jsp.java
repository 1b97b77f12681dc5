/*
 * Renders the associations editor page: a table of three parallel six-row lists (IDOList,
 * AOIDList, StateList) with captions, add, edit and remove image links that call page JavaScript,
 * and a second form of hidden launch fields. One JSPConduit, fetched from the request, supplies
 * localized strings, colors, the modules URL and paths to the fragments included along the way.
 * The no-cache headers and the DirXML.Page flag are set first, then the resource and definition
 * fragments are included, then the HTML is written. An inner try turns any Exception from the HTML
 * section into a plain message. An outer catch hands every other Throwable to the page context,
 * and finally the page context is released.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DirXMLAssociationsPage_jsp extends HttpJspBase
{

    /**
     * Never assigned in this class, so getIncludes returns null.
     */
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {

      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments are no error page URL, session required, an 8192-byte output buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      // The results of these three calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

    out.write("\r\n");

// The included fragments get their conduit the same way, by passing this request; the banner
// fragment in this document does so.
JSPConduit				jspConduit= JSPConduit.getJSPConduit( request );

// These headers must come before the first include below, because it flushes the buffer and
// commits the response, after which headers can no longer change.
response.setHeader( "Expires", "Tues, 01 Jan 1980 00:00:00 GMT" );
response.setHeader( "Pragma", "no-cache" );
// The flag is set before any fragment is included, so included code that reads it through the
// conduit sees "true".
jspConduit.set( "DirXML.Page", "true" );

    out.write("\r\n");
      // The final true flushes what has been written so far before the fragment runs, and the
      // fragment's output goes into the same stream at this point.
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("DirXML/DirXMLResources_inc.jsp")), out, true);
    out.write("\r\n");
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp")), out, true);
    out.write("\r\n");
    // Exceptions from this point on are caught by the inner handler below, but failures in the two
    // includes above reach only the outer catch.
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
try
{
    out.write("<HTML>\r\n\t");
    out.write("<HEAD>\r\n\t\t");
    out.write("<TITLE>\r\n\t\t\t");
// The title text is printed as returned by string(), while values inside attribute quotes further
// down are passed through toHTML first.
out.print( jspConduit.string( "DirXML.AssociationsEditor.Title" ) );
    out.write("\r\n\t\t");
    out.write("</TITLE>\r\n\r\n\t\t");
    out.write("<META http-equiv=\"content-type\" content=\"text/html;charset=utf-8\"/>\r\n\t\t");
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp")), out, true);
    out.write("\r\n\r\n\t\t");
    // The script src is built from the modules URL plus a fixed path, so a modules URL of "/mod"
    // yields "/mod/dev/javascripts/PageScripts.js".
    out.write("<SCRIPT\r\n\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\tsrc=\"");
out.print( jspConduit.getModulesUrl() );
    out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t");
    out.write("<!--\r\n\t\t\t\t");
    out.write(" \r\n\t\t\t//-->\r\n\t\t");
    out.write("</SCRIPT>\r\n\t\t\t\t\r\n\t\t");
    out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
    out.write("<!--\r\n\t\t\t\t");
    out.write(" \r\n\t\t\t\t");
      // The fragment's output is written between the HTML comment markers inside this SCRIPT
      // element, so the browser reads it as inline script.
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("DirXML/DirXMLAssociationsPage_js.jsp")), out, true);
    out.write("\r\n\r\n\t\t\t//-->\r\n\t\t");
    out.write("</SCRIPT>\r\n\t\t");
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("DirXML/DirXMLUtil_js.jsp")), out, true);
    out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("dev/eMFrameScripts_inc.jsp")), out, true);
    out.write("\r\n\t");
    out.write("</HEAD>\r\n\r\n\r\n\t");
    // The onLoad handler calls initializePage(), so one of the scripts emitted in HEAD has to
    // define it.
    out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) );
    out.write("\"\r\n\t\t\tonLoad=\"initializePage()\">\r\n\t\t");
    out.write("<FORM\r\n\t\t\t\tname=\"DirXML_AssociationsForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"frameservice\">\r\n\t\t\t\r\n\t\t\t");
    out.write(" \r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("dev/BookVars_inc.jsp")), out, true);
    out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, (jspConduit.getPath("dev/Messagebar_inc.jsp")), out, true);
    out.write("\r\n\t\t\t\r\n\r\n\t\t\t");
    // The server writes this field with an empty value.
    out.write("<INPUT type=\"hidden\" name=\"AssociationsList\" value=\"\"/>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");
    out.write("<TABLE>\r\n\t\t\t\t");
    out.write(" \r\n\t\t\t\t");
    out.write("<TR align=\"middle\" valign=\"top\">\r\n\t\t\t\t\t");
    out.write("<TH class=\"head4b\" bgcolor=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.HeaderColor" ) ) );
    out.write("\">\r\n\t\t\t\t\t\t");
out.print( jspConduit.string( "DirXML.AssociationsEditor.DriverObjectCaption" ) );
    out.write("\r\n\t\t\t\t\t");
    out.write("</TH>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
    out.write("<TH class=\"head4b\" bgcolor=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.HeaderColor" ) ) );
    out.write("\">\r\n\t\t\t\t\t\t");
out.print( jspConduit.string( "DirXML.AssociationsEditor.AssociatedObjectIDCaption" ) );
    out.write("\r\n\t\t\t\t\t");
    out.write("</TH>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
    out.write("<TH class=\"head4b\" bgcolor=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.HeaderColor" ) ) );
    out.write("\">\r\n\t\t\t\t\t\t");
out.print( jspConduit.string( "DirXML.AssociationsEditor.StateCaption" ) );
    out.write("\r\n\t\t\t\t\t");
    out.write("</TH>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
    out.write("<TH border=\"0\"/>\t");
    out.write(" \r\n\t\t\t\t");
    out.write("</TR>\r\n\t\t\t\t\t\r\n\t\t\t\t");
    out.write(" \r\n\t\t\t\t");
    out.write("<TR align=\"left\" valign=\"top\">\r\n\t\t\t\t\t");
    out.write("<TD>\r\n\t\t\t\t\t\t");
    // Each of the three lists passes its own name to the same listChanged handler, so that handler
    // tells them apart by that string.
    out.write("<SELECT\r\n\t\t\t\t\t\t\t\tclass=\"width200\"\r\n\t\t\t\t\t\t\t\tname=\"IDOList\"\r\n\t\t\t\t\t\t\t\tsize=6\r\n\t\t\t\t\t\t\t\tonChange=\"listChanged( 'IDOList' )\">\r\n\t\t\t\t\t\t\t");

// The placeholder OPTION is written only when the conduit variable is exactly "true". A null or
// any other value leaves this SELECT empty, and the same test guards the other two lists.
if ( "true".equals( jspConduit.var( "DirXML.BrowserIsNetscape4" ) ) )
{

    out.write("\r\n\t\t\t\t\t\t\t\t");
    out.write("<OPTION>\r\n\t\t\t\t\t\t\t\t\t");
    out.write(" \r\n\t\t\t\t\t\t\t\t\tXXXX+XXXX1XXXX+XXXX2XXXX+XXXX3XXXX+XXXX4\r\n\t\t\t\t\t\t\t\t");
    out.write("</OPTION>\r\n\t\t\t\t\t\t\t");

}

    out.write("\r\n\t\t\t\t\t\t");
    out.write("</SELECT>\r\n\t\t\t\t\t");
    out.write("</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
    out.write("<TD>\r\n\t\t\t\t\t\t");
    out.write("<SELECT\r\n\t\t\t\t\t\t\t\tclass=\"width200\"\r\n\t\t\t\t\t\t\t\tname=\"AOIDList\"\r\n\t\t\t\t\t\t\t\tsize=6\r\n\t\t\t\t\t\t\t\tonChange=\"listChanged( 'AOIDList' )\">\r\n\t\t\t\t\t\t\t");

if ( "true".equals( jspConduit.var( "DirXML.BrowserIsNetscape4" ) ) )
{

    out.write("\r\n\t\t\t\t\t\t\t\t");
    out.write("<OPTION>\r\n\t\t\t\t\t\t\t\t\t");
    out.write(" \r\n\t\t\t\t\t\t\t\t\tXXXX+XXXX1XXXX+XXXX2XXXX+XXXX3XXXX+XXXX4\r\n\t\t\t\t\t\t\t\t");
    out.write("</OPTION>\r\n\t\t\t\t\t\t\t");

}

    out.write("\r\n\t\t\t\t\t\t");
    out.write("</SELECT>\r\n\t\t\t\t\t");
    out.write("</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
    out.write("<TD>\r\n\t\t\t\t\t\t");
    out.write("<SELECT\r\n\t\t\t\t\t\t\t\tclass=\"width200\"\r\n\t\t\t\t\t\t\t\tname=\"StateList\"\r\n\t\t\t\t\t\t\t\tsize=6\r\n\t\t\t\t\t\t\t\tonChange=\"listChanged( 'StateList' )\">\r\n\t\t\t\t\t\t\t");

if ( "true".equals( jspConduit.var( "DirXML.BrowserIsNetscape4" ) ) )
{

    out.write("\r\n\t\t\t\t\t\t\t\t");
    out.write("<OPTION>\r\n\t\t\t\t\t\t\t\t\t");
    out.write(" \r\n\t\t\t\t\t\t\t\t\tXXXX+XXXX1XXXX+XXXX2XXXX+XXXX3XXXX+XXXX4\r\n\t\t\t\t\t\t\t\t");
    out.write("</OPTION>\r\n\t\t\t\t\t\t\t");

}

    out.write("\r\n\t\t\t\t\t\t");
    out.write("</SELECT>\r\n\t\t\t\t\t");
    out.write("</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
    // Each button image path is the modules URL, a fixed image name and the DirXML.Lang string.
    // For example, "/mod" and "en" give "/mod/DirXML/images/btnAddAssociation_en.gif".
    out.write("<TD class=\"width115\">\r\n\t\t\t\t\t\t");
    out.write(" \r\n\t\t\t\t\t\t");
    out.write("<A href=\"javascript:handleClickOnAddButton()\">\r\n\t\t\t\t\t\t\t");
    out.write("<IMG\tborder=\"0\"\r\n\t\t\t\t\t\t\t\t\tname=\"AddAssociation\"\r\n\t\t\t\t\t\t\t\t\tid=\"AddAssociationButton\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.AddAssociation" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.AddAssociation" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\t\t\tsrc=\"");
out.print( jspConduit.getModulesUrl() );
    out.write("/DirXML/images/btnAddAssociation_");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
    out.write(".gif\"/>\r\n\t\t\t\t\t\t");
    out.write("</A>\r\n\r\n\t\t\t\t\t\t");
    out.write(" \r\n\t\t\t\t\t\t");
    out.write("<A href=\"javascript:handleClickOnEditButton()\">\r\n\t\t\t\t\t\t\t");
    out.write("<IMG\r\n\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\tname=\"EditAssociation\"\r\n\t\t\t\t\t\t\t\tid=\"EditAssociationButton\"\r\n\t\t\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.EditAssociation" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.EditAssociation" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\t\tsrc=\"");
out.print( jspConduit.getModulesUrl() );
    out.write("/DirXML/images/btnEditAssociation_");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
    out.write(".gif\"/>\r\n\t\t\t\t\t\t");
    out.write("</A>\r\n\r\n\t\t\t\t\t\t");
    out.write(" \r\n\t\t\t\t\t\t");
    // Unlike Add and Edit, which call handleClickOn… functions, this link calls
    // removeAssociation() directly.
    out.write("<A href=\"javascript:removeAssociation()\">\r\n\t\t\t\t\t\t\t");
    out.write("<IMG\r\n\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\tname=\"RemoveAssociation\"\r\n\t\t\t\t\t\t\t\tid=\"RemoveAssociationButton\"\r\n\t\t\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.RemoveAssociation" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.RemoveAssociation" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\t\tsrc=\"");
out.print( jspConduit.getModulesUrl() );
    out.write("/DirXML/images/btnRemoveAssociation_");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
    out.write(".gif\"/>\r\n\t\t\t\t\t\t");
    out.write("</A>\r\n\t\t\t\t\t");
    out.write("</TD>\r\n\t\t\t\t");
    out.write("</TR>\r\n\t\t\t");
    out.write("</TABLE>\r\n\r\n\t\t\t");
    out.write(" \r\n\t\t");
    out.write("</FORM>\r\n\r\n\t\t");
    out.write("\r\n\t\t");
    // A second, separate form. Its fixed hidden fields name the service, action, launch target,
    // launcher, lifecycle and merge dialog, and the five DirXML fields after them are written with
    // empty values.
    out.write("<FORM\tname=\"EditAssociationForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
    out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
    out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
    out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"dev.Empty\" />\r\n\r\n         ");
    out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
    out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"Existing\" />\r\n\r\n         ");
    out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLEditAssociationDlg\" />\r\n\r\n\t\t\t");
    out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Driver.DN\"\r\n\t\t\t\t\t\tid=\"DirXML.Driver.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
    out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Object.ID\"\r\n\t\t\t\t\t\tid=\"DirXML.Object.ID\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
    out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Association.State\"\r\n\t\t\t\t\t\tid=\"DirXML.Association.State\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
    out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Association.ID\"\r\n\t\t\t\t\t\tid=\"DirXML.Association.ID\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
    out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Mode\"\r\n\t\t\t\t\t\tid=\"DirXML.Mode\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
    out.write("</FORM>\r\n\r\n\t");
    out.write("</BODY>\r\n");
    out.write("</HTML> ");
}
catch( Exception e )
{
// The stack trace goes to standard error, and the message replaces whatever of the page was not
// yet written. Execution then continues to the trailing output below.
e.printStackTrace();
    out.write("Exception occured processing JSP page");
}

    out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
    out.write(" \r\n");
  } catch (Throwable t) {
    // Only output still held in the buffer can be cleared; anything already flushed by an include
    // stays in the response.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // The page context is released on every path, whether the page succeeded or failed.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
  }
}
