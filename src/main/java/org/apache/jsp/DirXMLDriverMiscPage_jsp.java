/*
 * Renders the HTML form for editing a driver's trace settings: trace level, trace file, file-size
 * limit and trace name. `_jspService` sets up a page context and writer, then gets a `JSPConduit`
 * for the request. The conduit supplies include paths (`getPath`), localized text (`string`),
 * current field values (`var`) and escaping (`toHTML`, `toScript`). The page is written top to
 * bottom and pulls in shared include fragments along the way. Its client-side script enables or
 * disables the size-limit field and, in `isPageValid`, checks the input and copies the chosen
 * limit into a hidden field, where 0 means unlimited.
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

public class DirXMLDriverMiscPage_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

  /**
   * Runs once per request and writes the whole page through `out`. Errors in the body are caught
   * by the inner try and reported inline. Anything thrown outside it, or rethrown, reaches the
   * outer catch, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // A second reference to the writer is kept so the outer catch can clear the buffer even if
      // an exception comes from code that uses `out`.
      _jspx_out = out;

out.write("\r\n");
 // DirXML Data connection handle
	JSPConduit conduit = JSPConduit.getJSPConduit( request ); 
out.write("\r\n");
out.write("\r\n\r\n");
out.write(" \r\n\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
// Include paths are resolved by the conduit rather than written literally. The final `true`
// flushes `out` before each include, so text already written stays ahead of the included output.
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
out.write("\r\n");
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
out.write("\r\n\r\n");
out.write(" \r\n\r\n");
out.write("\r\n\r\n\r\n");
// An `Exception` thrown while writing the page body is caught below. Whatever HTML was already
// written stays in the response, and a short error message is appended after it.
try {
out.write("\r\n");
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
out.write("\r\n\r\n\t\t");
out.write("<TITLE>");
out.print(conduit.string("DirXML.DriverMiscPage.Title"));
out.write("</TITLE>\r\n\r\n\t\t");
out.write("<STYLE media=screen type=text/css>\r\n\t\t");
out.write("<!--\r\n\t\t-->\r\n\t\t");
out.write("</STYLE>\r\n\r\n\t\t");
out.write("<SCRIPT\r\n\t\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
out.write(" \r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
out.write("\r\n\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
// `dancePage` disables the size-limit edit field exactly when the unlimited radio is checked.
// `handleOnLoad` runs it on body load so the field matches the radio state rendered by the server,
// then puts focus on the trace level field.
out.write("<!--\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction dancePage()\r\n\t\t\t{\r\n\t\t\t\tvar\tctrl;\r\n\t\t\t\tvar\teditFld;\r\n\t\t\t\tvar\teditFldId;\r\n\r\n\t\t\t\tctrl = document.getElementById( 'DirXML.UnlimitedTraceFileSize.RB' );\r\n\r\n\t\t\t\t// Enable/disable the size limit edit field.\r\n\t\t\t\teditFldId = 'DirXML.TraceFileSizeLimit.EditFld';\r\n\t\t\t\teditFld = document.getElementById( editFldId );\r\n\t\t\t\teditFld.disabled = ctrl.checked;\r\n\t\t\t}// end dancePage()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t * This function gets called when the user click on the 'Unlimited Size'\r\n\t\t\t * or the 'specific size limit' radio button.\r\n\t\t\t */\r\n\t\t\tfunction handleClickOnSizeLimitRB()\r\n\t\t\t{\r\n\t\t\t\tdancePage();\r\n\t\t\t}// end handleClickOnSizeLimitRB()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\t\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tctrl;\r\n\r\n\t\t\t\tdancePage();\r\n\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\tctrl = document.getElementById( 'DirXML.TraceLevel' );\r\n\t\t\t\tctrl.focus();\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction isPageValid()\r\n\t\t\t{\r\n\t\t\t\tvar\tvalue;\r\n\t\t\t\tvar\tctrl;\r\n\t\t\t\tvar\tctrlId;\r\n\r\n\t\t\t\t");
// The trace level passes when it is empty or parses to a non-negative integer. For example, "5"
// passes, while "-1" and "abc" raise the alert and return false. Because JavaScript `parseInt`
// reads a leading number, "12x" also passes as 12.
out.write(" \r\n\t\t\t\tctrl = document.getElementById( 'DirXML.TraceLevel' );\r\n\t\t\t\tvalue = parseInt( ctrl.value );\r\n\t\t\t\tif ( hasString( ctrl.value ) == true && (isNaN( value ) == true || (value ");
out.write("< 0)) )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
// Localized messages go through `toScript` because they are placed inside a single-quoted
// JavaScript string literal.
out.print(JSPConduit.toScript( conduit.string( "DirXML.DriverMiscPage.InvalidDriverTraceLevel" ) ));
out.write("' );\r\n\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// If the 'Unlimited trace size' radio button is checked we don't need\r\n\t\t\t\t// to validate what the user entered for the limit.\r\n\t\t\t\tctrl = document.getElementById( 'DirXML.UnlimitedTraceFileSize.RB' );\r\n\t\t\t\tif ( ctrl.checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t");
// This Java variable exists only to print the hidden field's id into the script text. It is
// separate from the JavaScript variable of the same name.
String ctrlId;
out.write("\r\n\t\t\t\t\t// Put a 0, indicating unlimited file size into the hidden input, DirXML.TraceFileSizeLimit.\r\n\t\t\t\t\tctrlId = '");
 // When unlimited is chosen, the script writes 0 into the hidden limit field and skips validating
 // the edit field.
 ctrlId = "DirXML.TraceFileSizeLimit"; 
out.print(ctrlId);
// For a specific limit, an empty edit field or text that does not parse as a number raises the
// alert. Otherwise the parsed number is copied into the hidden field, so "250" becomes 250 there.
out.write("';\r\n\t\t\t\t\tctrl = document.getElementById( ctrlId );\r\n\t\t\t\t\tctrl.value = '0';\r\n\t\t\t\t\treturn true;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Make sure the user entered a number for the trace size limit.\r\n\t\t\t\tctrlId = 'DirXML.TraceFileSizeLimit.EditFld';\r\n\t\t\t\tctrl = document.getElementById( ctrlId );\r\n\t\t\t\tif ( hasString( ctrl.value ) == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tvalue = parseInt( ctrl.value );\r\n\t\t\t\t\tif ( isNaN( value ) == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( '");
out.print(JSPConduit.toScript( conduit.string( "DirXML.DriverMiscPage.InvalidDriverTraceSizeLimit" ) ));
out.write("' );\r\n\t\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t");
 ctrlId = "DirXML.TraceFileSizeLimit"; 
out.write("\r\n\t\t\t\t\t// Put the value the user entered for the trace file size limit\r\n\t\t\t\t\t// into the hidden input, DirXML.TraceFileSizeLimit.\r\n\t\t\t\t\tctrlId = '");
out.print(ctrlId);
out.write("';\r\n\t\t\t\t\tctrl = document.getElementById( ctrlId );\r\n\t\t\t\t\tctrl.value = value;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
out.print(JSPConduit.toScript( conduit.string( "DirXML.DriverMiscPage.InvalidDriverTraceSizeLimit" ) ));
out.write("' );\r\n\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn true;\r\n\t\t\t}// end isPageValid()\r\n\r\n\r\n\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\t");
out.write("</HEAD>\r\n\r\n\r\n\t");
out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
// The background color sits inside a double-quoted attribute, so it is escaped with `toHTML`.
out.print(JSPConduit.toHTML( conduit.string( "DirXML.Common.BackgroundColor" ) ));
out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\t\t");
// The form posts to "frameservice". The field `name` attributes written below are the keys the
// server processes.
out.write("<FORM\tname=\"MiscForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\t\t\t\r\n\t\t\t");
out.write(" \r\n\t\t\t");
// Both includes are written inside the form, so any fields they emit are posted along with it.
JspRuntimeLibrary.include(request, response, conduit.getPath("dev/BookVars_inc.jsp"), out, true);
out.write("\r\n\t\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Messagebar_inc.jsp"), out, true);
out.write("\r\n\r\n\t\t\t");
out.write("\r\n\t\t");
 // Names of the hidden trace file size limit control that the server processes.  
	String 	traceFileSizeLimitVarName = "DirXML.TraceFileSizeLimit"; 
	// The current limit must be a parseable integer. A missing or non-numeric value throws
	// `NumberFormatException`, which lands in the inner catch and ends the page early with the
	// error message. The value then selects the radio: 0 checks unlimited, above 0 checks the
	// specific limit, and a negative value checks neither.
	int		traceFileSizeLimit = Integer.parseInt( conduit.var ( traceFileSizeLimitVarName ) );
out.write("\r\n\t\t\t");
// This hidden field is what the server reads for the limit. The visible edit field is separate,
// and `isPageValid` copies its value in here.
out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"");
out.print(traceFileSizeLimitVarName);
out.write("\"\r\n\t\t\t\t\t\tid=\"");
out.print(traceFileSizeLimitVarName);
out.write("\"\r\n\t\t\t\t\t\tvalue=\"");
out.print(traceFileSizeLimit);
out.write("\" />\r\n\r\n\t\t\t");
out.write("<TABLE border=\"0\" cellpadding=\"3\">\t\t\t\t\t\t\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.print(conduit.string( "DirXML.DriverMiscPage.TraceLevel" ));
out.write("&nbsp;\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
 // Names of the trace level control that the server processes.  
							String traceLevelVarName = "DirXML.TraceLevel";
out.write("\r\n\t\t\t\t\t\t\t");
// The trace level field has `maxlength` 3, so typed values run up to three characters, for example
// 999.
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"");
out.print(traceLevelVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"");
out.print(traceLevelVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
// Current values are escaped with `toHTML` because they sit inside double-quoted attributes.
out.print(JSPConduit.toHTML( conduit.var( traceLevelVarName ) ));
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tmaxlength=\"3\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"1\" />\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.print(conduit.string( "DirXML.DriverMiscPage.TraceFile" ));
out.write("&nbsp;\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
 // Names of the trace file name control that the server processes.  
								String traceFileVarName = "DirXML.TraceFile";
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"");
out.print(traceFileVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"");
out.print(traceFileVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
out.print(JSPConduit.toHTML( conduit.var( traceFileVarName ) ));
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"25\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"4\" />\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
out.print(conduit.string( "DirXML.DriverMiscPage.TraceFileSizeLimit" ));
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t");
if ( traceFileSizeLimit == 0 ) { 
out.write("checked");
 } 
// Both radios share one `name`, so the browser keeps at most one checked. Their ids differ, and
// `dancePage` looks up the unlimited radio by its id.
out.write("\r\n\t\t\t\t\t\t\t\t   onclick = \"handleClickOnSizeLimitRB()\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.FileSizeLimit.RB\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.UnlimitedTraceFileSize.RB\" />&nbsp;");
out.print(conduit.string( "DirXML.DriverMiscPage.UnlimitedSize" ));
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height =\"25\">\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t&nbsp;\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t");
// With a negative limit neither radio is checked. `dancePage` then sees the unlimited radio
// unchecked and leaves the edit field enabled.
if ( traceFileSizeLimit > 0 ) { 
out.write("checked");
 } 
out.write("\r\n\t\t\t\t\t\t\t\t   onclick = \"handleClickOnSizeLimitRB()\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.FileSizeLimit.RB\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.TraceFileSizeLimit.RB\" />&nbsp;\r\n\t\t\t\t\t");
 // Names of the trace file size limit control that the server processes.  
										String traceFileSizeLimitEditFldVarName = "DirXML.TraceFileSizeLimit.EditFld";
out.write("\r\n\t\t\t\t\t\t");
// The edit field has `maxlength` 4, so at most four characters can be typed, for example 9999.
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\tname=\"");
out.print(traceFileSizeLimitEditFldVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\tid=\"");
out.print(traceFileSizeLimitEditFldVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
// The edit field is filled from its own value, not from the hidden limit. The number shown and the
// radio state can therefore come from different values.
out.print(JSPConduit.toHTML( conduit.var( traceFileSizeLimitEditFldVarName ) ));
out.write("\"\r\n\t\t\t\t\t\t\t\t\tmaxlength=\"4\"\r\n\t\t\t\t\t\t\t\t\tsize=\"3\" /> ");
out.print(conduit.string( "DirXML.DriverMiscPage.MB" )) ;
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.print(conduit.string( "DirXML.DriverMiscPage.TraceName" ));
out.write("&nbsp;\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
 // Names of the trace name control that the server processes.  
								String traceNameVarName = "DirXML.TraceName";
out.write("\r\n\t\t\t\t\t\t\t");
// The trace name field follows the same pattern: the same `name` and `id`, and its current value
// escaped into `value`.
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"");
out.print(traceNameVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"");
out.print(traceNameVarName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
out.print(JSPConduit.toHTML( conduit.var( traceNameVarName ) ));
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"25\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"4\" />\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" colspan=\"2\" class=\"smalltext2a\">\r\n\t               ");
out.print(JSPConduit.toHTML( conduit.string( "DirXML.DriverMiscPage.TraceName.Hint" ) ));
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t   ");
out.write("</DIV>\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("</TABLE>\r\n\t\t");
out.write("</FORM>\r\n\r\n\t\t");
out.write(" \r\n\t");
out.write("</BODY>\r\n");
out.write("</HTML>\r\n");
} catch( Exception e ) {
e.printStackTrace();
out.write("\r\n\tException occured processing JSP page\r\n");
}
out.write("\r\n");
    } catch (Throwable t) {
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is returned to the factory on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
