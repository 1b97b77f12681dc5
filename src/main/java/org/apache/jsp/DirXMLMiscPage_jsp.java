/*
 * Renders an HTML settings form for trace and debug options: a driver trace level, a trace level
 * from 0 to 5, a Java debug port, a Java trace file, and a trace file size limit that is either
 * unlimited or a number of MB. On the server, the conduit taken from the request supplies
 * localized strings, current field values and the paths of the shared fragments, which are
 * included in a fixed order. In the browser, script enables the size edit field only while the
 * specific-limit radio is chosen. Its isPageValid function checks the fields and copies the chosen
 * limit into a hidden input, where 0 means unlimited. Exceptions thrown while the body is written
 * are replaced by a short message, and any other throwable goes to the page context's error
 * handling.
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

public class DirXMLMiscPage_jsp extends HttpJspBase {
    /**
     * Static, so every instance of the page shares it; getIncludes returns it as it is.
     */
    private static Vector _jspx_includes;



    public List getIncludes() {
        return _jspx_includes;
    }


    /**
     * Writes the whole page for one request to the page context's writer. The outer try/finally
     * releases the page context taken from the default factory, even when rendering throws.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = null;
        Object exception = null;
        JspWriter out = null;
        DirXMLMiscPage_jsp page2 = this;
        try {
          _jspxFactory = JspFactory.getDefaultFactory();
          // Set before any output is written, so the UTF-8 charset covers every character the page
          // writes.
          response.setContentType("text/html;charset=utf-8");
          // Passes no error page URL, asks for a session, and sets an 8192-character buffer with
          // autoflush on.
          pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
          pageContext.getServletContext();
          pageContext.getServletConfig();
          pageContext.getSession();
          out = pageContext.getOut();

out.write("\r\n");
          // Every later lookup goes through this conduit: getPath for include targets, string for
          // localized text, var for current field values and getModulesUrl for the script base
          // URL.
          JSPConduit conduit = JSPConduit.getJSPConduit(request);

out.write("\r\n\r\n");
out.write("\r\n\r\n");
out.write(" \r\n\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
// The last argument is flush=true, so the writer is flushed before each included fragment writes.
// Output already written before an include can no longer be cleared from the buffer.
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
out.write("\r\n");
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
out.write("\r\n\r\n");
out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n");
// Any Exception thrown while the HTML is built is printed to standard error. The fixed error text
// is then appended after whatever was already written or flushed, so the browser may receive a
// partial page.
try {
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
out.write("\r\n\r\n\t\t");
out.write("<TITLE>");
// Localized title text, looked up by key.
out.print( conduit.string( "DirXML.MiscPage.Title" ) );
out.write("</TITLE>\r\n\r\n\t\t");
out.write("<STYLE media=screen type=text/css>\r\n\t\t");
out.write("<!--\r\n\t\t-->\r\n\t\t");
out.write("</STYLE>\r\n\r\n\t\t");
out.write("<SCRIPT\r\n\t\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
out.write(" \r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
out.write("\r\n\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
// dancePage disables the size edit field while the unlimited radio is checked. It runs on load and
// on each click of either size radio, so the field keeps following the radio.
out.write("<!--\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction dancePage()\r\n\t\t\t{\r\n\t\t\t\tvar\tctrl;\r\n\t\t\t\tvar\teditFld;\r\n\t\t\t\tvar\teditFldId;\r\n\r\n\t\t\t\tctrl = document.getElementById( 'DirXML.UnlimitedTraceFileSize.RB' );\r\n\r\n\t\t\t\t// Enable/disable the size limit edit field.\r\n\t\t\t\teditFldId = 'DirXML.TraceFileSizeLimit.EditFld';\r\n\t\t\t\teditFld = document.getElementById( editFldId );\r\n\t\t\t\teditFld.disabled = ctrl.checked;\r\n\t\t\t}// end dancePage()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t * This function gets called when the user click on the 'Unlimited Size'\r\n\t\t\t * or the 'specific size limit' radio button.\r\n\t\t\t */\r\n\t\t\tfunction handleClickOnSizeLimitRB()\r\n\t\t\t{\r\n\t\t\t\tdancePage();\r\n\t\t\t}// end handleClickOnSizeLimitRB()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\t\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tctrl;\r\n\r\n\t\t\t\tdancePage();\r\n\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\tctrl = document.getElementById( 'DirXML.DriverTraceLevel' );\r\n\t\t\t\tctrl.focus();\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction isPageValid()\r\n\t\t\t{\r\n\t\t\t\tvar\tvalue;\r\n\t\t\t\tvar\tctrl;\r\n\r\n\t\t\t\t");
// A blank driver trace level passes. Otherwise parseInt must give a number that is not negative.
// parseInt reads leading digits, so "12x" is accepted as 12, while "x" gives NaN and raises the
// alert.
out.write(" \r\n\t\t\t\tctrl = document.getElementById( 'DirXML.DriverTraceLevel' );\r\n\t\t\t\tvalue = parseInt( ctrl.value );\r\n\t\t\t\tif ( hasString( ctrl.value ) == true && (isNaN( value ) == true || (value ");
out.write("< 0)) )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
// The localized message goes through toScript because it is placed inside a single-quoted script
// string literal.
out.print(JSPConduit.toScript(conduit.string( "DirXML.MiscPage.InvalidDriverTraceLevel" )));
out.write("' );\r\n\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
// Same check with an upper bound: "7" parses to 7, which is greater than 5, so the alert is shown
// and focus returns to the field.
out.write(" \r\n\t\t\t\tctrl = document.getElementById( 'DirXML.XSLTraceLevel' );\r\n\t\t\t\tvalue = parseInt( ctrl.value );\r\n\t\t\t\tif ( hasString( ctrl.value ) == true && (isNaN( value ) == true || (value ");
out.write("< 0 || value > 5)) )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
out.print(JSPConduit.toScript(conduit.string( "DirXML.MiscPage.InvalidTraceLevel" )));
out.write("' );\r\n\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
// The debug port only has to parse as a number; no range is checked here.
out.write(" \r\n\t\t\t\tctrl = document.getElementById( 'DirXML.JavaDebugPort' );\r\n\t\t\t\tvalue = parseInt( ctrl.value );\r\n\t\t\t\tif ( hasString( ctrl.value ) == true && isNaN( value ) == true )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
out.print(JSPConduit.toScript(conduit.string( "DirXML.MiscPage.InvalidJavaDebugPort" )));
out.write("' );\r\n\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// If the 'Unlimited trace size' radio button is checked we don't need\r\n\t\t\t\t// to validate what the user entered for the limit.\r\n\t\t\t\tctrl = document.getElementById( 'DirXML.UnlimitedTraceFileSize.RB' );\r\n\t\t\t\tif ( ctrl.checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t");
// Holds the hidden input's id. It must match the name and id written for that input further down,
// or getElementById finds nothing.
String sizeLimitName = "DirXML.TraceFileSizeLimit";
out.write("\r\n\t\t\t\t\t// Put a 0, indicating unlimited file size into the hidden input, DirXML.TraceFileSizeLimit.\r\n\t\t\t\t\tctrlId = '");
out.print(sizeLimitName);
// When the unlimited radio is checked, the hidden limit is set to '0' and validation returns true
// without reading the edit field.
out.write("';\r\n\t\t\t\t\tctrl = document.getElementById( ctrlId );\r\n\t\t\t\t\tctrl.value = '0';\r\n\t\t\t\t\treturn true;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Make sure the user entered a number for the trace size limit.\r\n\t\t\t\tctrlId = 'DirXML.TraceFileSizeLimit.EditFld';\r\n\t\t\t\tctrl = document.getElementById( ctrlId );\r\n\t\t\t\tif ( hasString( ctrl.value ) == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tvalue = parseInt( ctrl.value );\r\n\t\t\t\t\tif ( isNaN( value ) == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( '");
out.print(JSPConduit.toScript(conduit.string( "DirXML.DriverMiscPage.InvalidDriverTraceSizeLimit" )));
out.write("' );\r\n\t\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t");
String sizeLimitName1 = "DirXML.TraceFileSizeLimit";
out.write("\r\n\t\t\t\t\t// Put the value the user entered for the trace file size limit\r\n\t\t\t\t\t// into the hidden input, DirXML.TraceFileSizeLimit.\r\n\t\t\t\t\tctrlId = '");
out.print(sizeLimitName1);
// For a specific limit, the parsed value goes into the hidden input, for example "250" becomes
// 250. An empty edit field shows the same alert as a non-numeric one and fails validation.
out.write("';\r\n\t\t\t\t\tctrl = document.getElementById( ctrlId );\r\n\t\t\t\t\tctrl.value = value;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
out.print(JSPConduit.toScript(conduit.string( "DirXML.DriverMiscPage.InvalidDriverTraceSizeLimit" )));
out.write("' );\r\n\t\t\t\t\tctrl.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn true;\r\n\t\t\t}// end isPageValid()\r\n\r\n\r\n\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\t");
out.write("</HEAD>\r\n\r\n\r\n\t");
out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
// Escaped with toHTML because the value sits inside a quoted attribute.
out.print( JSPConduit.toHTML( conduit.string( "DirXML.Common.BackgroundColor" ) ) );
out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\t\t");
// The form posts to frameservice, and each field is sent under its input name.
out.write("<FORM\tname=\"MiscForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\t\t\t\r\n\t\t\t");
out.write(" \r\n\t\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "dev/BookVars_inc.jsp" ), out, true);
out.write("\r\n\t\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "dev/Messagebar_inc.jsp" ), out, true);
out.write("\r\n\r\n\t\t\t");
out.write("\r\n\t\t");
// conduit.var must return an integer string here. Anything else, including null, makes parseInt
// throw NumberFormatException. The inner catch then ends the page with the error text after the
// partial form.
String sizeLimitName2 = "DirXML.TraceFileSizeLimit";
// A limit of 0 means the trace file size is unlimited.
int traceFileSizeLimit = Integer.parseInt( conduit.var( sizeLimitName2 ) );
out.write("\r\n\t\t\t");
out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"");
out.print(sizeLimitName2);
out.write("\"\r\n\t\t\t\t\t\tid=\"");
out.print(sizeLimitName2);
out.write("\"\r\n\t\t\t\t\t\tvalue=\"");
// The hidden input starts with the current limit, for example 0 for unlimited; isPageValid
// overwrites it when it runs.
out.print(traceFileSizeLimit);
out.write("\" />\r\n\r\n\t\t\t");
out.write("<TABLE border=\"0\" cellpadding=\"3\">\t\t\t\t\t\t\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.print( conduit.string( "DirXML.MiscPage.DriverTraceLevel" ) );
out.write("&nbsp;\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"DirXML.DriverTraceLevel\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"DirXML.DriverTraceLevel\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
// Current values go through toHTML because they are written into quoted value attributes.
out.print( JSPConduit.toHTML( conduit.var( "DirXML.DriverTraceLevel" ) ) );
// maxlength 3 allows at most three characters, so values up to 999.
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tmaxlength=\"3\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"1\" />\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.print( conduit.string( "DirXML.MiscPage.TraceLevel" ) );
out.write("&nbsp;\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"DirXML.XSLTraceLevel\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"DirXML.XSLTraceLevel\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
out.print( JSPConduit.toHTML( conduit.var( "DirXML.XSLTraceLevel" ) ) );
// maxlength 1 limits this field to one character, which fits the 0 to 5 range checked in script.
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"1\"\r\n\t\t\t\t\t\t\t\t\t\tmaxlength=\"1\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"2\" />\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.print( conduit.string( "DirXML.MiscPage.JavaDebugPort" ) );
out.write("&nbsp;\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"DirXML.JavaDebugPort\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"DirXML.JavaDebugPort\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
out.print( JSPConduit.toHTML( conduit.var( "DirXML.JavaDebugPort" ) ) );
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"4\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\" />\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.print( conduit.string( "DirXML.MiscPage.JavaTraceFile" ) );
out.write("&nbsp;\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"DirXML.JavaTraceFile\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"DirXML.JavaTraceFile\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
out.print( JSPConduit.toHTML( conduit.var( "DirXML.JavaTraceFile" ) ) );
out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"25\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"4\" />\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height=\"25\">\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
out.print( conduit.string( "DirXML.DriverMiscPage.TraceFileSizeLimit" ) );
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t");
// The unlimited radio is checked only when the limit is exactly 0.
if ( traceFileSizeLimit == 0 )
                {
out.write("checked");
}
// Both radios share one name, so the browser lets only one of them be checked at a time.
out.write("\r\n\t\t\t\t\t\t\t\t   onclick = \"handleClickOnSizeLimitRB()\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.FileSizeLimit.RB\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.UnlimitedTraceFileSize.RB\" />&nbsp;");
out.print( conduit.string( "DirXML.DriverMiscPage.UnlimitedSize" ) );
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR height =\"25\">\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" align=\"left\" class=\"mediumtext\">\r\n\t\t\t\t\t\t&nbsp;\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD valign=\"top\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t");
// The specific-limit radio is checked only when the limit is positive. A limit of -1 checks
// neither radio; dancePage then enables the edit field, because the unlimited radio is not
// checked.
if ( traceFileSizeLimit > 0 )
                    {
out.write("checked");
}
out.write("\r\n\t\t\t\t\t\t\t\t   onclick = \"handleClickOnSizeLimitRB()\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.FileSizeLimit.RB\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.TraceFileSizeLimit.RB\" />&nbsp;\r\n\t\t\t\t\t");
// The edit field shows its own stored var, not the hidden limit. Its maxlength of 4 caps entries
// at 9999 MB.
String editFieldName = "DirXML.TraceFileSizeLimit.EditFld";
out.write("\r\n\t\t\t\t\t\t");
out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\tname=\"");
out.print(editFieldName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\tid=\"");
out.print(editFieldName);
out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
out.print( JSPConduit.toHTML( conduit.var( editFieldName ) ) );
out.write("\"\r\n\t\t\t\t\t\t\t\t\tmaxlength=\"4\"\r\n\t\t\t\t\t\t\t\t\tsize=\"3\" /> ");
out.print( conduit.string( "DirXML.DriverMiscPage.MB" ) );
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("</TABLE>\r\n\t\t");
out.write("</FORM>\r\n\r\n\t\t");
out.write(" \r\n\t");
out.write("</BODY>\r\n");
out.write("</HTML> ");
} catch( Exception e ) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }
// Runs after the inner try whether or not it caught an exception.
out.write("\r\n");
         } catch( Throwable t ) {
             // Drops any output still in the buffer before the throwable is handled; content
             // already flushed, for example by an include, cannot be taken back.
             if( out != null && out.getBufferSize() != 0 )
                 out.clearBuffer();
             // Hands the throwable to the page context's error handling; the return that follows
             // skips any further writing.
             if( pageContext != null ) pageContext.handlePageException( t );
             return;
         } finally {
             // Releases the page context even after an error. The null check covers a failure
             // inside getDefaultFactory.
             if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
         }
    }
}
