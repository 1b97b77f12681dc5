/*
 * Renders an HTML page holding a raw XML editor: a form posting to frameservice with a hidden
 * XMLRuleType field, an editing checkbox and a text area that starts read-only. _jspService gets a
 * page context, sets no-cache headers, pulls in shared fragments through
 * JspRuntimeLibrary.include, then writes the markup with strings and values taken from a
 * JSPConduit built for the request. The headers have to be set before the first include, and each
 * fragment's output lands where its include is called. Exceptions in the markup block are written
 * into the page, while other throwables go to the page context's exception handling.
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

public class DirXMLRawXMLPage_jsp
    extends HttpJspBase
{


  private static Vector  _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Each include below passes flush=true, so the writer is flushed and the response committed
   * before the fragment runs; anything that changes headers has to happen before the first such
   * call.
   */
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
      // Requests a session, an 8192-character buffer and auto-flush; every later write goes
      // through the writer returned by getOut().
      pageContext = __jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


	out.write("\r\n");

// One JSPConduit per request supplies the localized strings, request variables and include paths
// used throughout the page.
JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

response.setHeader("Expires",  "Tues, 01 Jan 1980 00:00:00 GMT");
response.setHeader("Pragma",  "no-cache");

	out.write(" \r\n\r\n\r\n");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLResources_inc.jsp"),out,true);
	out.write("\r\n");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp"),out,true);
	out.write("\r\n");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXMLCommon/CommonDefinitions_inc.jsp"),out,true);
	out.write("\r\n");
	out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

// Exceptions thrown while writing the markup are caught here. The stack trace goes to standard
// error and a plain message is written into the page, and rendering then continues with the
// trailing output instead of reaching the outer handler.
try {
	out.write("<HTML>\r\n\t");
	out.write("<HEAD>\r\n\t\t");
	out.write("<TITLE>\r\n\t\t\t");
	out.print(jspConduit.string( "DirXML.RawXMLEditor.Title"));
	out.write("\r\n\t\t");
	out.write("</TITLE>\r\n\r\n\t\t");
	out.write("<META http-equiv=\"content-type\" content=\"text/html;charset=utf-8\"/>\r\n\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLStyles_inc.jsp"),out,true);
	out.write("\r\n\r\n\t\t");
	// The external script's URL is the modules URL from the conduit with a fixed script path
	// appended.
	out.write("<SCRIPT\r\n\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\tsrc=\"");
	out.print(jspConduit.getModulesUrl());
	out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t");
	out.write("<!--\r\n\t\t\t\t");
	out.write(" \r\n\t\t\t//-->\r\n\t\t");
	out.write("</SCRIPT>\r\n\t\t\t\t\r\n\t\t");
	out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
	out.write("<!--\r\n\t\t\t\t");
	out.write(" \r\n\t\t\t\t");
          // The fragment's output is written between the comment markers inside this inline SCRIPT
          // element, so the browser reads whatever it emits as script.
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLRawXMLPage_js.jsp"),out,true);
	out.write("\r\n\t\t\t//-->\r\n\t\t");
	out.write("</SCRIPT>\r\n\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp"),out,true);
	out.write("\r\n\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXMLCommon/CommonScripts_inc.jsp"),out,true);
	out.write("\r\n\t");
	out.write("</HEAD>\r\n\r\n\r\n\t");
	out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
	// Values placed inside attributes go through JSPConduit.toHTML before printing.
	out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Common.BackgroundColor")));
	out.write("\"\r\n\t\t\tonresize=\"handleOnResize()\"\r\n\t\t\tonLoad=\"initializePage()\">\r\n\t\t");
	out.write("<FORM\r\n\t\t\t\tname=\"DirXML_RawXMLForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"frameservice\">\r\n\t\t\t");
	out.write(" \r\n\t\t\t");
	out.write("<INPUT type=\"hidden\" name=\"XMLRuleType\" value=\"");
	// The request's XMLRuleType value is echoed into the form so that it is posted again on
	// submit.
	out.print(JSPConduit.toHTML(jspConduit.var("XMLRuleType")));
	out.write("\"/>\r\n\t\t\t\r\n\t\t\t");
	out.write("\r\n\t\t\t");
	out.write("\r\n\t\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXMLCommon/CommonPage_inc.jsp"),out,true);
	out.write("\r\n\r\n\t\t\t");
	out.write(" \r\n\t\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/BookVars_inc.jsp"),out,true);
	out.write("\r\n\t\t\t");
          JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/Messagebar_inc.jsp"),out,true);
	out.write("\r\n\r\n\r\n\t\t\t");
	out.write(" \r\n\t\t\t");
	out.write("<TABLE\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\tcellpadding=\"0\"\r\n\t\t\t\t\twidth=\"98%\">\r\n\t\t\t\t");
	out.write("<TR>\r\n\t\t\t\t\t");
	out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t");
	out.write("<SPAN id=\"XMLBanner\">\r\n\t\t\t\t\t\t\t");
	out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.RawXMLEditor.Banner.Viewer")));
	out.write("\r\n\t\t\t\t\t\t");
	out.write("</SPAN>\r\n\t\t\t\t\t");
	out.write("</TD>\r\n\t\t\t\t\t");
	out.write("<TD align=\"right\">\r\n\t\t\t\t\t\t");
	out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
	out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tid=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\tname=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\tonClick=\"allowXMLEditing()\"/>\r\n\t\t\t\t\t\t\t");
	out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.RawXMLEditor.AllowXMLEditing")));
	out.write("\r\n\t\t\t\t\t\t");
	out.write("</NOBR>\r\n\t\t\t\t\t");
	out.write("</TD>\r\n\t\t\t\t");
	out.write("</TR>\r\n\t\t\t");
	out.write("</TABLE>\r\n\r\n\t\t\t");
	out.write("\r\n\t\t\t");
	out.write("\r\n\t\t\t");
	out.write("\r\n\t\t\t");
	// The text area is written read-only, gray and empty, and no server-side code here fills it.
	// Key presses call markPageDirty, and the checkbox above calls allowXMLEditing when clicked.
	out.write("<TEXTAREA\r\n\t\t\t\t\tname=\"XMLEditor\"\r\n\t\t\t\t\tid=\"XMLEditor\"\r\n\t\t\t\t\tcols=\"56\"\r\n\t\t\t\t\trows=\"16\"\r\n\t\t\t\t\treadonly\r\n\t\t\t\t\tstyle=\"color:gray\"\r\n\t\t\t\t\twrap=\"off\"\r\n\t\t\t\t\tonKeyDown=\"markPageDirty()\">");
	out.write("</TEXTAREA>\r\n\t\t");
	out.write("</FORM>\r\n\t");
	out.write("</BODY>\r\n");
	out.write("</HTML> ");

} catch ( Exception e ) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }


	out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
	out.write(" \r\n");
	
  } catch( Throwable t ) {
    // Discards whatever is still buffered so that error handling does not follow partial page
    // output, then hands the throwable to the page context.
    if (out != null && out.getBufferSize() != 0) {
      out.clearBuffer();
    }
    if (pageContext != null) { pageContext.handlePageException(t); }
  } finally {
    // Runs on both success and failure, so the page context is released whenever a factory was
    // obtained.
    if (__jspFactory != null) { __jspFactory.releasePageContext(pageContext); }
  }
}
}
