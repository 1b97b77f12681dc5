/*
 * Renders an HTML page for editing a set of ECV values, one table row per definition element in an
 * XML document taken from the request's JSPConduit, with an input control chosen by the
 * definition's type. _jspService does all the work in one pass: it gets the conduit, pulls in
 * shared fragments through runtime includes, and writes a head whose inline script parses the same
 * XML again in the browser. It then writes the server selector, the table of controls and a hidden
 * info panel. Control ids are built from each definition's tmpId attribute, and the Java-written
 * markup and the inline script must use the same id prefixes.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Jasper page servlet: all of its output comes from _jspService, and its only state is the static
 * includes list.
 */
public class ECVPage_jsp extends HttpJspBase {


    /**
     * Shared by every instance of the page because it is static; getIncludes hands it out as it
     * is.
     */
    private static java.util.Vector _jspx_includes;

     /**
      * Returns the static include list itself, not a copy, so a caller that changes it changes it
      * for every request.
      */
     public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Builds a single-quoted script argument for a javascript: href. toScript escapes the value
     * for script, then each percent sign becomes %25 because the browser URL-decodes a javascript:
     * URL before running it, and toHTML makes the result fit inside a double-quoted attribute. The
     * order matters: replacing after toHTML could hit percent signs that the escaping added. For
     * text the two escapers leave alone, 50%off is written as 50%25off and reaches the script as
     * 50%off.
     */
    private static String toScriptHrefArg( String value ) {
        return JSPConduit.toHTML( JSPConduit.toScript( value ).replaceAll( "%", "%25" ) );
    }

    /**
     * Writes the whole page into the page context's buffered writer. Any Throwable that escapes
     * the inner try reaches the outer handler, and the page context is released in every case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and its utf-8 charset must be set before the page context creates
            // the writer, or the charset would not apply to the output.
            response.setContentType("text/html;charset=utf-8");
            // Arguments: no error page URL, a session is needed, an 8192-character buffer, and
            // autoflush on, so a page larger than the buffer is flushed in parts rather than
            // failing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            com.novell.webaccess.common.JSPConduit jConduit = null;
    
 
    // Every later lookup goes through this conduit: resource strings, request variables, module
    // URLs and include paths. It must be obtained before the first include.
    jConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);

            out.write("\r\n\r\n");
            out.write("\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
            out.write("\r\n\r\n\r\n\r\n");
            out.write("\r\n");
// The final true flushes the writer before including, so the response is already committed from
// here on. After that, clearBuffer in the outer handler can discard only output not yet flushed.
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("DirXML/DirXMLResources_inc.jsp") ,out,  true );
            out.write("\r\n");
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp") ,out,  true );
            out.write("\r\n\r\n\r\n");


// This page is the Edit Configuration Value page which allows
// the user to change the values of the cvs for an ECV.
try {

            // Exceptions in the page body, from here to the closing HTML tag, are caught by the
            // inner handler below and do not reach the page-exception handler.
            out.write("\r\n");
            out.write("<HTML>\r\n\t");
            out.write("<HEAD>\r\n      ");
            out.write("\r\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("DirXML/DirXMLStyles_inc.jsp") ,out,  true );
            out.write("\r\n\r\n\t\t");
            out.write("<TITLE>");
            // Resource strings printed with out.print and no toHTML go into the markup unescaped,
            // here and in the other labels below.
            out.print( jConduit.string( "DirXML.ECVPage.Title" ) );
            out.write("</TITLE>\r\n\r\n   \t");
            out.write("<STYLE media=screen type=text/css>\r\n\t\t");
            // The ecvInfoDiv rule starts the info panel hidden and absolutely placed above other
            // content. Its id must match the Note created in handleOnLoad and the argument of the
            // close link at the bottom of the panel.
            out.write("<!--\r\n         .myPadding { padding-left: 5px; padding-right: 5px }\r\n\r\n\t\t\t#ecvInfoDiv {\tbackground-color: #f1f1c4;\r\n\t\t\t\t\t\t  \t\tborder: solid thin #000000;\r\n\t\t\t \t\t\t   \tposition: absolute;\r\n\t\t\t\t\t\t\t \tz-index: 20;\r\n\t\t\t \t\t\t\t\ttop: 0px;\r\n\t\t\t\t\t\t\t \tleft: 0px;\r\n\t\t\t \t\t\t\t\twidth: auto;\r\n\t\t\t\t\t\t\t \tvisibility: hidden }\r\n\t\t-->\r\n\t\t");
            out.write("</STYLE>\r\n\r\n      ");
            out.write("\r\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("DirXMLCommon/CommonDefinitions_inc.jsp") ,out,  true );
            out.write("\r\n\r\n      ");
            out.write("\r\n      ");
            out.write("\r\n      ");
            out.write("\r\n      ");
            out.write("\r\n      ");
            out.write("\r\n      ");
            out.write("\r\n      ");
            out.write("\r\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(    request, response,  jConduit.getPath("DirXMLCommon/CommonScripts_inc.jsp") ,out,  true );
            out.write("\r\n\r\n      ");
            out.write("\r\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("DirXML/ActivityBox_js.jsp") ,out,  true );
            out.write("\r\n\r\n\t\t");
            out.write("<SCRIPT\r\n\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\tsrc=\"");
            out.print(  jConduit.getModulesUrl() );
            out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t");
            out.write("<!--\r\n\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\r\n\r\n\r\n\t\t");
            out.write("\r\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(    request, response,  jConduit.getPath("DirXML/Note_js.jsp") ,out,  true );
            out.write("\r\n\r\n      ");
            out.write("\r\n      ");
            out.write("<SCRIPT  language=\"JavaScript\"\r\n               src=\"");
            out.print( jConduit.getModulesUrl() );
            out.write("/DirXML/javascripts/ECVPage.js\">\r\n      ");
            out.write("</SCRIPT>\r\n\r\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
            out.write("<!--\r\n     \t\t");
            out.write("\r\n      \t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("DirXML/DirXMLSimpleOSScript_js.jsp") ,out,  true );
            out.write("\r\n\r\n\r\n\t\t\t");
            // These three strings are written inside double-quoted script literals, so toScript
            // escaping is needed to keep a quote in the text from ending the literal.
            out.write("\r\n\t\t\tvar gECV_DriverRestartQuery\t\t\t= \"");
            out.print( JSPConduit.toScript( jConduit.string( "DirXML.Common.Page.DriverRestartQuery" ) ) );
            out.write("\";\r\n\t\t\tvar gECV_DriverRestartQuery_OnApply\t= \"");
            out.print( JSPConduit.toScript( jConduit.string( "DirXML.Common.Page.DriverRestartQuery_OnApply" ) ) );
            out.write("\";\r\n\t\t\tvar gECV_DriverRestartQuery_OnSave\t= \"");
            out.print( JSPConduit.toScript( jConduit.string( "DirXML.Common.Page.DriverRestartQuery_OnSave" ) ) );
            out.write("\";\r\n\r\n\r\n         ");
            // Client-side start-up. It shows a wait box, sets the browser flag, parses the ECV
            // data into m_ecvDoc, keeps a serialized copy of the parsed document, and creates the
            // info note and two images. It focuses the control named by an error, if there is one,
            // then hides the wait box and calls page_initializeDirty last.
            out.write("\r\n         function handleOnLoad()\r\n         {\r\n            var   xmlString;\r\n            var   ecvName;\r\n\r\n            showOneMomentActivityBox();\r\n\r\n            if ( ");
            // The Java expression prints the literal true or false into the script, so the browser
            // test is fixed on the server for each request.
            out.print( "true".equals( jConduit.var( "Common.BrowserIsNetscape" ) ) );
            out.write(" )\r\n               m_browserIsNetscape = true;\r\n            else\r\n               m_browserIsNetscape = false;\r\n\r\n            ");
            out.write("\r\n            if ( ");
            // The def result is printed into the script and compared with true. When the test
            // fails, the script parses an empty configuration-values element instead of the
            // request data.
            out.print( jConduit.def( "DirXML.ECV.Data" ) );
            out.write(" == true )\r\n               xmlString = '");
            // The XML goes inside a single-quoted script literal, so it is escaped with toScript.
            // The Java side parses the same variable again further down, so the browser and the
            // server work from one source.
            out.print( JSPConduit.toScript( jConduit.var( "DirXML.ECV.Data" ) ) );
            out.write("';\r\n            else\r\n               xmlString = '");
            out.write("<configuration-values>");
            out.write("</configuration-values>';\r\n\r\n            m_ecvDoc = createXMLFromString( xmlString );\r\n\t\t\t\tm_originalXmlString = serializeXML( m_ecvDoc );\r\n\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\tm_infoNote = new Note( 'ecvInfoDiv' );\r\n\r\n            m_osGif = new Image();\r\n\t\t\t\tm_osGif.src = '");
            out.print( JSPConduit.toScript( jConduit.getModulesUrl() ) );
            out.write("/DirXML/images/DirXMLOS.gif';\r\n\r\n            m_historyGif = new Image();\r\n            m_historyGif.src = '");
            out.print( JSPConduit.toScript( jConduit.getModulesUrl() ) );
            out.write("/dev/images/history.gif';\r\n\r\n            ");
            out.write("\r\n            ");
            out.write("\r\n            ecvName = '");
            // When the request names an ECV in an error, the script looks up its definition,
            // builds the control id from the type and tmpId, and focuses that control. For tmpId 7
            // and type integer that is IntegerInput.7.
            out.print( JSPConduit.toScript( jConduit.var( "DirXML.ECV.Err.ECV.Name" ) ) );
            out.write("';\r\n            if ( hasString( ecvName ) == true )\r\n            {\r\n               var   defElement;\r\n               var   ecvId;\r\n               var   ecvType;\r\n               var   ctrlId   = null;\r\n\r\n               ");
            out.write("\r\n               defElement = getDefinitionElementByName( m_ecvDoc, ecvName );\r\n\r\n               ");
            out.write("\r\n               ecvId = defElement.getAttribute( 'tmpId' );\r\n\r\n               ");
            out.write("\r\n               ecvType = defElement.getAttribute( 'type' );\r\n\r\n               ");
            // The script compares types with an exact, case-sensitive ==, while the Java branches
            // below use equalsIgnoreCase. A type matching none of these six leaves ctrlId null,
            // and no control is focused.
            out.write("\r\n               if ( ecvType == 'string' )\r\n                  ctrlId = 'TextInput.' + ecvId;\r\n               else if ( ecvType == 'boolean' )\r\n                  ctrlId = 'BooleanInput.' + ecvId;\r\n               else if ( ecvType == 'integer' )\r\n                  ctrlId = 'IntegerInput.' + ecvId;\r\n               else if ( ecvType == 'real' )\r\n                  ctrlId = 'RealInput.' + ecvId;\r\n               else if ( ecvType == 'dn' )\r\n                  ctrlId = 'DNInput.' + ecvId;\r\n               else if ( ecvType == 'enum' )\r\n                  ctrlId = 'EnumInput.' + ecvId;\r\n\r\n               if ( hasString( ctrlId ) == true )\r\n               {\r\n                  var   ctrl;\r\n\r\n                  ");
            out.write("\r\n                  ");
            out.write("\r\n                  ctrl = document.getElementById( ctrlId );\r\n                  ctrl.focus();\r\n               }\r\n            }\r\n\r\n            simpleReturnFromOS();\r\n\r\n            hideOneMomentActivityBox();\r\n\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\tpage_initializeDirty();\r\n         }");
            out.write("\r\n\r\n\r\n         /**\r\n          * Called when an OS returns so that in simple mode, returnFromOS\r\n          * gets called and we don't have to toggle the call in the form.\r\n          */\r\n         function simpleReturnFromOS()\r\n         {\r\n\t         /* Are we running in simple mode?  */\r\n         ");
// The server decides the body of simpleReturnFromOS. Only when DeviceType is exactly default does
// the function call returnFromOS; otherwise the function is empty.
if ( jConduit.var( "DeviceType" ).equals( "default" ) ) {
            out.write("\r\n\t\t           /* Yes!  Call returnFromOS.  */\r\n\t\t         returnFromOS();\r\n         ");
}
            out.write("\r\n         }/* simpleReturnFromOS  */\r\n\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\r\n\t");
            out.write("</HEAD>\r\n\r\n\r\n\t");
            out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
            out.print( JSPConduit.toHTML(  jConduit.string( "DirXML.Common.BackgroundColor" ))  );
            // ONLOAD runs handleOnLoad and then simpleReturnFromOS, and handleOnLoad already calls
            // simpleReturnFromOS itself.
            out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad();simpleReturnFromOS();\">\r\n\r\n\t\t");
            // ECVForm posts to frameservice and carries only the shared page fields and the two
            // hidden inputs. The editing controls live in dummyForm below, so they are not part of
            // this form's post.
            out.write("<FORM\tname=\"ECVForm\"\r\n            id=\"ECVForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
            out.write("\r\n\t\t\t");
            out.write("\r\n\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(    request, response,  jConduit.getPath("DirXMLCommon/CommonPage_inc.jsp") ,out,  true );
            out.write("\r\n\r\n\t\t\t");
            out.write("\r\n\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("dev/BookVars_inc.jsp") ,out,  true );
            out.write("\r\n\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(   request, response,  jConduit.getPath("dev/Messagebar_inc.jsp") ,out,  true );
            out.write("\r\n\r\n         ");
            out.write("\r\n         ");
            // Both hidden inputs are written with empty values, and nothing in the Java code here
            // fills them.
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.ECV.Data\"\r\n                  id=\"DirXML.ECV.Data\"\r\n                  value=\"\" />\r\n\r\n         ");
            out.write("\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.ECV.Selected.Server\"\r\n                  id=\"DirXML.ECV.Selected.Server\"\r\n                  value=\"\" />\r\n      ");
            out.write("</FORM>\r\n\r\n      ");
            out.write("\r\n      ");
            // dummyForm encloses the server selector, the control table and the info panel. Its
            // controls belong to this form and not to ECVForm.
            out.write("<FORM name=\"dummyForm\"\r\n            id=\"dummyForm\"\r\n            method=\"POST\"\r\n            action=\"\" >\r\n      ");

// Stays null if parsing fails, and the table body is then left with no rows.
org.w3c.dom.Document ecvDoc = null;

// The data is encoded to bytes first because the parser reads from a byte stream. This call is
// outside the parse try, so a failure here goes to the page-level catch instead.
byte[] xmlBytes = com.novell.admin.dirxmlcommon.CommonXMLUtil.getEncodedBytes( jConduit.var( "DirXML.ECV.Data" ) );

try
{
	// Whitespace is stripped from the root element before any definition, value or description is
	// read from it. A document without a root element is used without stripping.
	ecvDoc = com.novell.xml.parser.XMLParserFactory.newParser().parse( new java.io.ByteArrayInputStream( xmlBytes ) );

	org.w3c.dom.Element ecvElement = ecvDoc.getDocumentElement();
	if ( null != ecvElement ) {
		 com.novell.xml.dom.DOMUtil.stripWhitespace( ecvElement );
	}
} catch ( Exception ex )
{
	// Unparsable data leaves the table empty
}

// parseInt throws when the variable is missing or not a number. That exception goes to the inner
// catch, which appends the exception message after whatever has been written so far.
int      numServers = Integer.parseInt( jConduit.var( "DirXML.ECV.Num.Servers" ) );

String   errMsg     = jConduit.var( "DirXML.ECV.Err.ReadData" );
// The read error is shown only when hasString accepts it, and it is escaped with toHTML in the
// span below.
boolean  hasErrMsg  = com.novell.admin.DirXML.DirXMLUtil.hasString( errMsg );

            out.write("\r\n\r\n         ");
            out.write("\r\n  \t\t\t");
            out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
            out.write("<DIV>\r\n\t            ");
            out.print( jConduit.string( "DirXML.ECVPage.Hint" ) );
            out.write("\r\n\t\t\t\t");
            out.write("</DIV>\r\n\t\t\t\t");
            out.write("<BR />\r\n         ");
            out.write("</SPAN>\r\n\r\n         ");
            out.write("\r\n\t\t\t");
            out.write("<DIV class=\"formhead1\">\r\n            ");
            out.write("<NOBR>\r\n               ");
            out.print( jConduit.string( "DirXML.ECVPage.Heading" ) );
            out.write("\r\n            ");
            out.write("</NOBR>\r\n         ");
            out.write("</DIV>\r\n\r\n         ");
            out.write("<BR />\r\n\r\n      ");
// Three cases follow: zero or fewer servers prints the no-servers text, exactly one prints its DN
// as plain text, and more than one builds a drop-down list.
if ( numServers > 0 ) {
            out.write("\r\n            ");
            out.print( jConduit.string( "DirXML.ECVPage.ForServer.Label" ) );
            out.write("\r\n\r\n      ");
if ( numServers > 1 ) {
               // An earlier selection is kept across requests. When there is none, the first
               // server DN is used, so with two or more servers the first is the default.
               String   selectedServerTxt = jConduit.var( "DirXML.ECV.Selected.Server" );

               if ( !com.novell.admin.DirXML.DirXMLUtil.hasString( selectedServerTxt ) ) {
               		  selectedServerTxt = jConduit.var( "DirXML.ECV.ServerDN.0" );
               }
            out.write("\r\n               ");
            out.write("<SELECT  name=\"Selected.Server\"\r\n                        id=\"Selected.Server\"\r\n                        onchange=\"handleServerSelection()\"\r\n                        size=\"1\">\r\n      ");
// The options are numbered 0 to numServers minus 1 and read from ServerDN.0 onwards. The count
// must match the ServerDN variables that are set.
for ( int index = 0; index < numServers; index++ ) {
                  String   tmp = jConduit.var( "DirXML.ECV.ServerDN." + index );
            out.write("\r\n                  ");
            out.write("<OPTION  name=\"Server.");
            out.print( index );
            out.write("\"\r\n                           id=\"Server.");
            out.print( index );
            out.write("\"\r\n      ");
// The match ignores case. If no DN matches, no option carries selected, and the browser shows the
// first option.
if ( selectedServerTxt.equalsIgnoreCase( tmp ) ) {
            out.write("\r\n                              selected\r\n      ");
} // end if
            out.write("\r\n                           value=\"");
            out.print( JSPConduit.toHTML( tmp ) );
            out.write("\">\r\n                     ");
            out.print( JSPConduit.toHTML( tmp ) );
            out.write("\r\n                  ");
            out.write("</OPTION>\r\n      ");
} // end for
            out.write("\r\n               ");
            out.write("</SELECT>\r\n      ");

} // end if multiple servers
else {
	// With one server no selector is written, so handleServerSelection has nothing to fire on.
	String   tmp = jConduit.var( "DirXML.ECV.ServerDN.0" );
            out.write("\r\n               ");
            out.print( JSPConduit.toHTML( tmp ) );
            out.write("\r\n      ");

}
} else {
            out.write("\r\n            ");
            out.print( jConduit.string( "DirXML.ECVPage.NoServers" ) );
            out.write("\r\n      ");
} // end else 
            out.write("\r\n\r\n      ");
// The error is written after the server line and before the table, so it shows above the table
// even when rows render.
if ( hasErrMsg ) {
            out.write("\r\n            ");
            out.write("<br />\r\n            ");
            out.write("<br />\r\n            ");
            out.write("<span class=\"errorlink\">");
            out.print( JSPConduit.toHTML( errMsg ) );
            out.write("</span>\r\n      ");
} // end if has error message
            out.write("\r\n\r\n         ");
            out.write("\r\n         ");
            out.write("<DIV id=\"ecvList\" style=\"POSITION: relative; OVERFLOW: auto\">\r\n      \t\t");
            out.write("<TABLE id=\"ecvTable\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n               ");
            out.write("<TBODY>\r\n      ");
// ecvDoc is null when parsing failed, and then the table body stays empty while the rest of the
// page still renders.
if ( null != ecvDoc  ) {
	org.w3c.dom.NodeList    defNl;
	org.w3c.dom.Element     defElement;
	org.w3c.dom.Element     valueElement;
	org.w3c.dom.Element     descElement;
	String   rowClass;
	String   name;
	String   dispName;
	String   desc;
	String   ecvType;
	String   tmpId;
	String   dnSpace;

	// getElementsByTagName returns every definition element in document order at any depth, not
	// only direct children of the root.
	defNl = ecvDoc.getElementsByTagName( "definition" );
	for ( int index = 0; index < defNl.getLength(); index++ ) {
			// Reset for each definition, so a definition with no value element gets an empty value
			// instead of the previous row's value.
			String   value = "";
			String   descHtml = "";

			defElement = (org.w3c.dom.Element)defNl.item( index );

			// getAttribute returns an empty string for an attribute that is absent. tmpId is
			// therefore never null, but it may be empty, which gives ids such as TextInput. with
			// nothing after the dot.
			name          = defElement.getAttribute( "name" );
			dispName      = defElement.getAttribute( "display-name" );
			ecvType       = defElement.getAttribute( "type" );
			tmpId         = defElement.getAttribute( "tmpId" );
			dnSpace 		 = defElement.getAttribute( "dn-space" );

			// A definition with no type attribute is treated as a string and gets a text field.
			if ( ecvType == null || ecvType.equals( "" ) )
				ecvType = "string";

			descElement = null;
			org.w3c.dom.NodeList execlist = defElement.getElementsByTagName( "description" );
			if ( execlist.getLength() > 0 ) {
				desc = com.novell.admin.DirXML.DirXMLUtil.getTextNodeChild_Value( (org.w3c.dom.Element)execlist.item( 0 ) );
			} // end if length

			valueElement = null;
			// Only the first value element under the definition is used. It is searched at any
			// depth, so a value nested deeper still counts.
			org.w3c.dom.NodeList valueList = defElement.getElementsByTagName( "value" );
			if ( valueList.getLength() > 0 ) {
				// Get the value from the first item in the list
				value = com.novell.admin.DirXML.DirXMLUtil.getTextNodeChild_Value( (org.w3c.dom.Element)valueList.item( 0 ) );
				// A null or empty text result becomes an empty string, so the case-insensitive
				// compares further down never get null.
				if ( value == null || value.length() == 0 )
					value = "";

			} // end if

        // Now we want to get the odd and even row colors right, so do it this way.
        if ( ( index % 2 ) == 0 ) {
					// Even
					rowClass = "";
			} else {
					// The first row (index 0) has no class, the second gets rowaltcolor, the third
					// none again, and so on.
					rowClass = "rowaltcolor";
		  }
            out.write("\r\n               ");
            out.write("\r\n               ");
            // Every per-row id is a fixed prefix plus the HTML-escaped tmpId: tr-, td1-, ecvDiv1-,
            // infoGif-, ecvDiv2- and the input prefixes. Client script builds the same strings to
            // find these elements.
            out.write("<TR id=\"tr-");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\" class=\"");
            out.print( rowClass );
            out.write("\" nowrap>\r\n                  ");
            out.write("<TD id=\"td1-");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\">\r\n                     ");
            out.write("<DIV id=\"ecvDiv1-");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\">\r\n                     \t");
            out.print( JSPConduit.toHTML( dispName ) );
            // The display name is escaped for HTML. The tmpId passed to the info handler goes
            // through toScriptHrefArg because it sits inside a javascript: URL.
            out.write("<A href=\"javascript:handleClickOnInfoGif( '");
            out.print( toScriptHrefArg( tmpId ) );
            out.write("' )\">");
            out.write("<IMG id=\"infoGif-");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\" alt=\"");
            out.print( jConduit.string( "DirXML.ECVPage.Info.Alt" ) );
            out.write("\" title=\"");
            out.print( jConduit.string( "DirXML.ECVPage.Info.Alt" ) );
            out.write("\" border=\"0\" hspace=\"2px\" src=\"");
            out.print( jConduit.getModulesUrl() );
            out.write("/DirXML/images/Info.gif\" />");
            out.write("</A>\r\n                     ");
            out.write("</DIV>\r\n                  ");
            out.write("</TD>\r\n\r\n                  ");
            out.write("<TD id=\"td2-");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\">\r\n                     ");
            out.write("<DIV id=\"ecvDiv2-");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\">\r\n                  ");
// The type decides the control and the name prefix that handleOnLoad also uses: TextInput,
// BooleanInput, IntegerInput, RealInput, DNInput or EnumInput. Matching here ignores case.
if ( ecvType.equalsIgnoreCase( "string" ) ) {
            out.write("\r\n                        ");
            out.write("<INPUT   type=\"text\"\r\n                                 name=\"TextInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 id=\"TextInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 size=\"25\"\r\n                                 value=\"");
            out.print( JSPConduit.toHTML( value ) );
            out.write("\" />\r\n                  ");
} else
					if ( ecvType.equalsIgnoreCase( "boolean" ) ) {
            // A boolean is a two-option select. Only a value of true or false, in any case,
            // preselects an option; any other value preselects neither, and the browser shows
            // True.
            out.write("\r\n                        ");
            out.write("<SELECT  name=\"BooleanInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 id=\"BooleanInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 size=\"1\">\r\n                           ");
            out.write("<OPTION  name=\"Boolean.True.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                    id=\"Boolean.True.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 ");
if ( value.equalsIgnoreCase( "true" ) ) {
            out.write("\r\n                                       SELECTED\r\n                                 ");
}
            out.write("\r\n                                    value=\"true\">\r\n                              ");
            out.print( jConduit.string( "DirXML.ECVPage.True" ) );
            out.write("\r\n                           ");
            out.write("</OPTION>\r\n                           ");
            out.write("<OPTION  name=\"Boolean.False.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                    id=\"Boolean.False.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 ");
if ( value.equalsIgnoreCase( "false" ) ) {
            out.write("\r\n                                       SELECTED\r\n                                 ");
}
            out.write("\r\n                                    value=\"false\">\r\n                              ");
            out.print( jConduit.string( "DirXML.ECVPage.False" ) );
            out.write("\r\n                           ");
            out.write("</OPTION>\r\n                        ");
            out.write("</SELECT>\r\n                  ");
} else
					if ( ecvType.equalsIgnoreCase( "integer" ) ) {
            // Integer and real values get narrow text fields. Nothing in this Java code checks
            // that the value is numeric.
            out.write("\r\n                        ");
            out.write("<INPUT   type=\"text\"\r\n                                 name=\"IntegerInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 id=\"IntegerInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 size=\"6\"\r\n                                 value=\"");
            out.print( JSPConduit.toHTML( value ) );
            out.write("\" />\r\n                  ");
} else
					if ( ecvType.equalsIgnoreCase( "real" ) ) {
            out.write("\r\n                        ");
            out.write("<INPUT   type=\"text\"\r\n                                 name=\"RealInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 id=\"RealInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 size=\"6\"\r\n                                 value=\"");
            out.print( JSPConduit.toHTML( value ) );
            out.write("\" />\r\n                  ");
} else
					if ( ecvType.equalsIgnoreCase( "dn" ) ) {
            // A DN gets a wider text field. When dn-space is dirxml in any case, an object
            // selector is added next to the field.
            out.write("\r\n                        ");
            out.write("<INPUT   type=\"text\"\r\n                                 name=\"DNInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 id=\"DNInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 size=\"30\"\r\n                                 value=\"");
            out.print( JSPConduit.toHTML( value ) );
            out.write("\" />\r\n                  ");

				if ( com.novell.admin.DirXML.DirXMLUtil.hasString( dnSpace ) ) {

					// See if it is for dirxml.
					if ( dnSpace.equalsIgnoreCase( "dirxml" ) ) {

						// These two conduit variables are set before the include so the selector
						// fragment finds the target control, for example DNInput.4, and the
						// callback name while it runs. The fragment is included once per such row,
						// and each time the variables are overwritten.
						jConduit.set( "OS.Control", "DNInput." + tmpId );
						jConduit.set( "OS.CallBack", "handleOSResults" );
            out.write("\r\n                           ");
org.apache.jasper.runtime.JspRuntimeLibrary.include(    request, response,  jConduit.getPath("DirXML/DirXMLOS_inc.jsp") ,out,  true );
            out.write("\r\n                  ");
						}
					}
} else
					if ( ecvType.equalsIgnoreCase( "enum" ) ) {
            // Each enum-choice element under the definition becomes an option. Its text is the
            // submitted value and its display-name attribute is the visible label.
            out.write("\r\n                        ");
            out.write("<SELECT  name=\"EnumInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 id=\"EnumInput.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write("\"\r\n                                 size=\"1\">\r\n                  ");
org.w3c.dom.NodeList    enumNl;
org.w3c.dom.Element     enumElement;
String   enumDispName;

enumNl = defElement.getElementsByTagName( "enum-choice" );
for ( int ei = 0; ei < enumNl.getLength(); ei++ ) {
	enumElement = (org.w3c.dom.Element)enumNl.item( ei );

	enumDispName = enumElement.getAttribute( "display-name" );
	String   enumValue = com.novell.admin.DirXML.DirXMLUtil.getTextNodeChild_Value( enumElement );
	// A choice with no text gets an empty value. It then matches a definition whose value is also
	// empty.
	if ( enumValue == null || enumValue.length() == 0 )  { enumValue = ""; }
            out.write("\r\n                           ");
            // Option ids add the choice index to the row's tmpId. For tmpId 5 the options are
            // EnumOption.5.0, EnumOption.5.1 and so on.
            out.write("<OPTION  name=\"EnumOption.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write('.');
            out.print( ei );
            out.write("\"\r\n                                    id=\"EnumOption.");
            out.print( JSPConduit.toHTML( tmpId ) );
            out.write('.');
            out.print( ei );
            out.write("\"\r\n                                 ");
// A case-insensitive match preselects the choice. If several choices match, each one is marked
// SELECTED, and if none does, the browser shows the first.
if ( value.equalsIgnoreCase( enumValue ) ) {
            out.write("\r\n                                       SELECTED\r\n                                 ");
}
            out.write("\r\n                                    value=\"");
            out.print( JSPConduit.toHTML( enumValue ) );
            out.write("\">\r\n                              ");
            out.print( JSPConduit.toHTML( enumDispName ) );
            out.write("\r\n                           ");
            out.write("</OPTION>\r\n                  ");
} // end for each enum choice
            out.write("\r\n                        ");
            out.write("</SELECT>\r\n                  ");
} else {
            out.write("\r\n                        ");
            // A type outside the six known ones shows the unknown-type text and the escaped type
            // name, and no input is written.
            out.print( jConduit.string( "DirXML.ECVPage.UnknownType" ) );
            out.write(" ");
            out.print( JSPConduit.toHTML( ecvType ) );
            out.write("\r\n                  ");
} // end else unknown type
            out.write("\r\n                     ");
            out.write("</DIV>\r\n                  ");
            out.write("</TD>\r\n               ");
            out.write("</TR>\r\n      ");
} // end for each definition
}
            out.write("\r\n               ");
            out.write("</TBODY>\r\n            ");
            out.write("</TABLE>\r\n         ");
            out.write("</DIV>\r\n\r\n\t      ");
            out.write("\r\n\t      ");
            out.write("\r\n\t      ");
            // The info panel is written once, with empty spans whose ids start with ecvInfo. Their
            // content is filled only in the browser.
            out.write("<DIV id=\"ecvInfoDiv\" class=\"padding8\">\r\n            ");
            out.write("\r\n\t\t      ");
            out.write("<DIV class=\"smalltext\">\r\n               ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.Name.Label" ) );
            out.write("&nbsp");
            out.write("</strong>");
            out.write("<SPAN id=\"ecvInfo.Name\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n\t\t      ");
            out.write("</DIV>\r\n\r\n            ");
            out.write("\r\n\t\t      ");
            out.write("<DIV class=\"smalltext\" style=\"margin-top: 7px\">\r\n               ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.Type.Label" ) );
            out.write("&nbsp");
            out.write("</strong>");
            out.write("<SPAN id=\"ecvInfo.Type\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n\t\t      ");
            out.write("</DIV>\r\n\r\n            ");
            out.write("\r\n\t\t      ");
            // The range and DN sections start with display none and stay hidden unless script
            // shows them for the ECV being viewed.
            out.write("<DIV id=\"ecvInfo.RangeDiv\" style=\"display: none\" class=\"smalltext\">\r\n               ");
            out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.MinValue.Label" ) );
            out.write("&nbsp");
            out.write("</strong>");
            out.write("<SPAN id=\"ecvInfo.MinValue\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n               ");
            out.write("</DIV>\r\n               ");
            out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.MaxValue.Label" ) );
            out.write("&nbsp");
            out.write("</strong>");
            out.write("<SPAN id=\"ecvInfo.MaxValue\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n               ");
            out.write("</DIV>\r\n\t\t      ");
            out.write("</DIV>\r\n\r\n            ");
            out.write("\r\n\t\t      ");
            out.write("<DIV id=\"ecvInfo.DNDiv\" style=\"display: none\" class=\"smalltext\">\r\n               ");
            out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.Syntax.Label" ) );
            out.write("&nbsp");
            out.write("</strong>");
            out.write("<SPAN id=\"ecvInfo.Syntax\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n               ");
            out.write("</DIV>\r\n               ");
            out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.DNSpace.Label" ) );
            out.write("&nbsp");
            out.write("</strong>");
            out.write("<SPAN id=\"ecvInfo.DNSpace\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n               ");
            out.write("</DIV>\r\n               ");
            // The delimiters line is nested inside the DN section, so it is hidden whenever that
            // section is, whatever its own style says.
            out.write("<DIV id=\"ecvInfo.DelimitersDiv\" style=\"display: none; margin-top: 5px\">\r\n                  ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.Delimiters.Label" ) );
            out.write("&nbsp");
            out.write("</strong>");
            out.write("<SPAN id=\"ecvInfo.Delimiters\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n               ");
            out.write("</DIV>\r\n\t\t      ");
            out.write("</DIV>\r\n\r\n            ");
            out.write("\r\n\t\t      ");
            out.write("<DIV class=\"smalltext\">\r\n               ");
            out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
            out.write("<strong>");
            out.print( jConduit.string( "DirXML.ECVPage.Description.Label" ) );
            out.write("&nbsp");
            out.write("</strong>\r\n               ");
            out.write("</DIV>\r\n               ");
            out.write("<SPAN id=\"ecvInfo.Desc\" class=\"formdescriptextml0\">&nbsp");
            out.write("</SPAN>\r\n\t\t      ");
            out.write("</DIV>\r\n\r\n\t\t      ");
            out.write("<DIV class=\"margintop3\">");
            out.write("</DIV>\r\n\t\t      ");
            out.write("<DIV>\r\n\t\t\t      ");
            // The close link passes the same ecvInfoDiv id as the Note created in handleOnLoad and
            // the CSS rule in the head.
            out.write("<A\thref=\"javascript: handleClickOnNoteCloseBtn( 'ecvInfoDiv' )\"\r\n\t\t\t\t      title=\"");
            out.print( JSPConduit.toHTML(  jConduit.string( "DirXML.Button.Close" ))  );
            out.write("\">\r\n\t\t\t\t      ");
            out.write("<IMG src=\"");
            out.print(  jConduit.getModulesUrl() );
            out.write("/DirXML/images/btnCloseSm_");
            // The close button image is chosen by the language string. A language string with no
            // matching image gives a broken image.
            out.print( JSPConduit.toHTML( jConduit.string( "DirXML.Lang" )) );
            out.write(".gif\"\r\n\t\t\t\t\t       alt=\"");
            out.print( JSPConduit.toHTML(  jConduit.string( "DirXML.Button.Close" ))  );
            out.write("\"\r\n\t\t\t\t\t       width=\"39\"\r\n\t\t\t\t\t       height=\"16\"\r\n\t\t\t\t\t       border=\"0\" />\r\n\t\t\t      ");
            out.write("</A>\r\n\t\t      ");
            out.write("</DIV>\r\n\t      ");
            out.write("</DIV>\r\n\r\n      ");
            out.write("</FORM>\r\n\r\n\r\n\t\t");
            out.write("\r\n\t\t");
            // An IFrame held hidden with visibility hidden. It starts on an empty frameservice
            // task that script can later replace.
            out.write("<DIV id=\"hiddenRPCDiv\" style=\"visibility: hidden\">\r\n\t\t\t");
            out.write("<IFRAME\r\n\t\t\t\tid=\"RPCIFrameId\"\r\n\t\t\t\tname=\"RPCIFrameName\"\r\n\t\t\t\tframeborder=\"0\"\r\n\t\t\t\ttitle=\"Validate values RPC IFrame\"\r\n\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
            out.write("</IFRAME>\r\n\t\t");
            out.write("</DIV>\r\n\r\n\t\t");
            out.write("\r\n\t\t");
// The footer include is the last output inside the inner try. A failure in it is handled by the
// inner catch like any other body exception.
org.apache.jasper.runtime.JspRuntimeLibrary.include(      request, response,  jConduit.getPath("dev/OSFooter_inc.jsp") ,out,  true );
            out.write("\r\n\r\n\t");
            out.write("</BODY>\r\n");
            out.write("</HTML>\r\n");

} catch( Exception ex )
{
	// Prints the stack trace and appends a fixed message to the output. Nothing is rethrown, so
	// the page ends with whatever markup was already written.
	ex.printStackTrace();
	out.write( "\r\n   Exception occured processing JSP page\r\n" );
}

            out.write("\r\n");
        } catch (Throwable t) {
            // The buffer is cleared before handing over, so partial page output is not mixed with
            // the error page. Content already flushed by an include cannot be taken back.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext is still null if getPageContext itself failed. The Throwable is then
            // dropped without being handled.
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure, so the page context obtained from the factory is
            // always given back.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
