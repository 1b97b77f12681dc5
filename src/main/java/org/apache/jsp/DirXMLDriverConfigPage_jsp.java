/*
 * Renders the driver configuration page as HTML for one request, filling it from a JSPConduit
 * variable store keyed by strings such as DirXML.Server.<n>.DN. The head holds styles, script
 * sources and three script functions built here: initServerSpecificData, createMenus and
 * handleOnLoad, whose bodies embed each server's data. The body holds the module, password,
 * authentication, startup and driver-parameter controls, three hidden launch forms and two hidden
 * frames. Four loops produce the per-server output, each counting the conduit variable serverNum
 * from "0" up to the server count, so each one resets that variable before it starts.
 */
package org.apache.jsp;

import com.novell.admin.DirXML.DirXMLUtil;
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
 * Each request enters through _jspService; the only field is the static include list, so no
 * per-request state is kept on the instance.
 */
public class DirXMLDriverConfigPage_jsp extends HttpJspBase {

	private static Vector _jspx_includes;

	/**
	 * Hands back the static include list; Vector implements List, so it is returned as is with no
	 * conversion.
	 */
	public List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Produces the whole page in one pass. It sets up the page context and writer, writes the
	 * prolog and three leading includes, renders the document inside an inner try, and always
	 * releases the page context in the finally block. The request and response go unchanged to
	 * every include, so included output sees the same parameters and lands in the same writer.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		// These start as null outside the try so the catch and finally blocks can tell how far
		// setup got before touching them.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type and its utf-8 charset are set before any output is produced,
			// because a response's encoding cannot change once its writer is in use.
			response.setContentType("text/html;charset=utf-8");
			// The arguments mean no error page URL, a required session, an 8192-character buffer
			// and autoflush on, so output larger than the buffer is sent out rather than raising
			// an overflow.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			// All page text passes through this buffered writer; every include below is handed the
			// same writer, so their output is interleaved in call order.
			out = pageContext.getOut();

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

			// The conduit is fetched once per request and serves every lookup below: values
			// through var and def, display text through string, include paths through getPath and
			// the script and image base through getModulesUrl. The page also keeps its own loop
			// counters, numServers and serverNum, inside it through set and inc.
			JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

			out.write("\r\n\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n\r\n");
			// The doctype and the three includes that follow sit outside the inner try, so a
			// failure here does not produce the inline error text; it goes to the outer Throwable
			// handler instead.
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
			// Each include path is resolved through jspConduit.getPath, and the final true flushes
			// what has been written so far before the included output is added, which keeps the
			// page text in order ahead of it.
			JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
			out.write("\r\n");
			JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
			out.write("\r\n");
			JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonDefinitions_inc.jsp"), out, true);
			out.write("\r\n\r\n");
			out.write("\r\n\r\n");

			// Errors while rendering the page body are reported inline.
			try {
				// The head is written in a fixed order: the styles include, the title, the inline
				// styles, the shared page script, a run of script includes, this page's two script
				// files and then the script block built here. All of it comes before the body,
				// whose ONLOAD handler calls into these scripts.
				out.write("<HTML>\r\n\t");
				out.write("<HEAD>\r\n\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
				out.write("\r\n\r\n\t\t");
				out.write("<TITLE>");
				// The title text is looked up by key through jspConduit.string and printed
				// straight into the markup.
				out.print(  jspConduit.string("DirXML.DriverConfigPage.Title") );
				out.write("</TITLE>\r\n\r\n\t\t");
				out.write("<STYLE media=screen type=text/css>\r\n\t\t");
				// Several ids styled here belong to elements written later in this page:
				// syncDriverRPCIFrameDiv and gcvInfoDiv near the end of the body, and
				// StartupRegularOptions and StartupCacheOverflow in the startup section.
				// StartupCacheOverflow is absolutely positioned and hidden, and gcvInfoDiv is a
				// hidden box layered at z-index 20 above the page.
				out.write("<!--\r\n         #syncDriverRPCIFrameDiv { VISIBILITY: hidden;\r\n                                   HEIGHT: 0px;\r\n                                   WIDTH: 0px }\r\n\r\n\t\t\t#DriverModuleNameDiv { VISIBILITY: visible }\r\n\r\n\t\t\t#StartupRegularOptions { VISIBILITY: hidden }\r\n\r\n\t\t\t#StartupCacheOverflow {\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: hidden }\r\n\r\n\t\t\t#gcvInfoDiv {\tbackground-color: #f1f1c4;\r\n\t\t\t\t\t\t  \t\tborder: solid thin #000000;\r\n\t\t\t \t\t\t   \tposition: absolute;\r\n\t\t\t\t\t\t\t \tz-index: 20;\r\n\t\t\t \t\t\t\t\ttop: 0px;\r\n\t\t\t\t\t\t\t \tleft: 0px;\r\n\t\t\t \t\t\t\t\twidth: auto;\r\n\t\t\t\t\t\t\t \tvisibility: hidden }\r\n\r\n         .ShimConfigHeader\r\n         {\r\n               color: white;\r\n               font-weight: bold;\r\n               font-size: 1.10em;\r\n               background-color: #6b8899;\r\n               text-align: left;\r\n               text-indent: 0.2em;\r\n               padding: 0.2em\r\n         }\r\n\t\t\t\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				// DirXML row styling class with an empty rule body, so it contributes no style of
				// its own.
				out.write("\r\n\t\t\t.DontMessWithRowColor\r\n\t\t\t{\r\n\t\t\t}\r\n\t\t-->\r\n\t\t");
				out.write("</STYLE>\r\n\r\n\t\t");
				out.write("<SCRIPT\r\n\t\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\t\tsrc=\"");
				// Script sources are addressed from the conduit's modules URL; with a modules URL
				// of /m this yields /m/dev/javascripts/PageScripts.js.
				out.print(  jspConduit.getModulesUrl() );
				out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t");
				out.write("<!--\r\n\t\t\t\t");
				out.write("\r\n\t\t\t//-->\r\n\t\t");
				out.write("</SCRIPT>\r\n\r\n\t\t");
				out.write("\r\n\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/menu_js.jsp"), out, true);
				out.write("\r\n\r\n\t\t");
				out.write("\r\n\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/Note_js.jsp"), out, true);
				out.write("\r\n\r\n\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
				out.write("\r\n\r\n\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
				out.write("\r\n\t\t");
				// This include comes ahead of the script block below, which constructs
				// ServerSpecificDriverInfo objects and calls addServerSpecificInfo by name.
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/ServerSpecificDriverInfo_js.jsp"), out, true);
				out.write("\r\n\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/ActivityBox_js.jsp"), out, true);
				out.write("\r\n\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonScripts_inc.jsp"), out, true);
				out.write("\r\n\r\n      ");
				out.write("\r\n      ");
				out.write("<SCRIPT  language=\"JavaScript\"\r\n               src=\"");
				out.print(  jspConduit.getModulesUrl() );
				// The page's own two script files are written after all the shared includes, still
				// inside the head.
				out.write("/DirXML/javascripts/DirXMLDriverConfigPage.js\">\r\n      ");
				out.write("</SCRIPT>\r\n\r\n      ");
				out.write("\r\n      ");
				out.write("<SCRIPT  language=\"JavaScript\"\r\n               src=\"");
				out.print(  jspConduit.getModulesUrl() );
				out.write("/DirXML/javascripts/DirXMLDriverConfigPageGCV.js\">\r\n      ");
				out.write("</SCRIPT>\r\n\r\n\t\t");
				out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
				// Opens initServerSpecificData. The variables declared here are its defaults, and
				// because they are declared once, outside the per-server blocks below, values
				// assigned for one server are still there when the next server's block runs.
				out.write("<!--\r\n\r\n\t\t\t/**\r\n\t\t\t * Save away the server-specific data that was passed to us.\r\n\t\t\t */\r\n\t\t\tfunction initServerSpecificData()\r\n\t\t\t{\r\n\t\t\t\tvar\tserverSpecificDriverInfo;\r\n\t\t\t\tvar\tserverDN;\r\n\t\t\t\tvar\tauthId         = '';\r\n\t\t\t\tvar\tauthContext    = '';\r\n\t\t\t\tvar\tauthPwd\t\t\t= \"\";\r\n\t\t\t\tvar\tcacheLimit     = 0;\r\n\t\t\t\tvar\tremoteParams   = '';\r\n\t\t\t\tvar\tremotePwd\t\t= \"\";\r\n\t\t\t\tvar\tstartOption    = 0;\r\n            var   originalStartOption  = 0;\r\n            var   noResync             = 'true';\r\n\t\t\t\tvar\tremoveExistingPwd\t= \"\";\r\n\t\t\t\tvar\tdriverState       = 0;\r\n            var   xmlString         = '';\r\n            var   errDesc           = '';\r\n\r\n\t\t\t\t");

				// numServers and serverNum are held in the conduit rather than in Java locals;
				// serverNum starts as the string "0", is advanced with inc and is compared with
				// numServers through lt.
				jspConduit.set( "numServers", jspConduit.var("DirXML.NumServers") );
				jspConduit.set( "serverNum", "0" );
				// Worked example: with DirXML.NumServers at "2" the loop runs for serverNum "0"
				// and then "1", reading keys such as DirXML.Server.0.DN and DirXML.Server.1.DN,
				// and emits two script blocks, each ending in one addServerSpecificInfo call.
				while ( jspConduit.lt( jspConduit.var("serverNum"), jspConduit.var("numServers") ) )
				{
					out.write("\r\n\t\t\t\t\t// Get the server DN of the next server.\r\n\t\t\t\t\tserverDN = '");
					// Each text value goes through JSPConduit.toScript before it is placed between
					// single quotes in the script; the same pattern is used for every quoted value
					// in the functions built here.
					out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".DN") ) );
					out.write("';\r\n\r\n               // If there was an error reading the server-specific data, grab\r\n               // the description of the error.\r\n               errDesc = '");
					// errDesc is assigned before the error check, so it is set for every server,
					// whether or not that server had a read error.
					out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Err.ReadData") ) );
					out.write("';\r\n               \r\n\t\t\t\t\t// If there wasn't an error reading the server-specific data,\r\n               // grab the server-specific data.\r\n            ");

					// The data block is written only when the server's Err.ReadData value has no
					// string. When it does have one, the block is skipped and the script variables
					// keep what they last held: the declared defaults for the first server, or the
					// previous server's values for later ones, while errDesc carries the error
					// text.
					if ( DirXMLUtil.hasString( jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Err.ReadData" ) ) == false )
					{
						out.write("\r\n\t\t\t\t\t\tauthId = '");
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.AuthId" ) ) );
						out.write("';\r\n\t\t\t\t\t\tauthContext = '");
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.AuthContext" ) ) );
						out.write("';\r\n\t\t\t\t\t\tauthPwd = '");
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.AuthPwd" ) ) );
						out.write("';\r\n\r\n\t\t\t\t\t\t");

						// cacheLimit is printed with no quotes and no toScript, so the stored
						// Driver.CacheLimit value lands in the script as a bare literal; when the
						// key is not defined the script sets 0 instead.
						if ( jspConduit.def("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.CacheLimit" ) == true )
						{
							out.write("\r\n\t\t\t\t\t\t\tcacheLimit = ");
							out.print(  jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.CacheLimit" ) );
							out.write(";\r\n\t\t\t\t\t\t");
						}
						else
						{
							out.write("\r\n\t\t\t\t\t\t\tcacheLimit = 0;\r\n\t\t\t\t\t\t");
						}

						out.write("\r\n\r\n\t\t\t\t\t\tremoteParams = '");
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.Remote.Params" ) ) );
						out.write("';\r\n\t\t\t\t\t\tremotePwd = '");
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.Remote.Pwd" ) ) );
						out.write("';\r\n\r\n\t\t\t\t\t\t");

						// startOption uses the server's Driver.StartOption when it is defined and
						// falls back to the DirXML.Constants.Startup.Manual value otherwise; both
						// forms are written without quotes, as numbers in the script.
						if ( jspConduit.def("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.StartOption" ) == true )
						{
							out.write("\r\n\t\t\t\t\t\t\tstartOption = ");
							out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.StartOption" ) ) );
							out.write(";\r\n\t\t\t\t\t\t");
						}
						else
						{
							out.write("\r\n\t\t\t\t\t\t\tstartOption = ");
							out.print(  jspConduit.var("DirXML.Constants.Startup.Manual" ) );
							out.write(";\r\n\t\t\t\t\t\t");
						}

						out.write("\r\n\r\n\t\t\t\t\t\toriginalStartOption = ");
						// originalStartOption and noResync are read without a def test; noResync
						// is quoted, so it reaches the object as script text rather than as a
						// boolean.
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.OriginalStartOption" ) ) );
						out.write(";\r\n                  noResync = '");
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.NoResync" ) ) );
						out.write("';\r\n\r\n\t\t\t\t\t\tremoveExistingPwd = false;\r\n\t\t\t\t\t\t");

						// removeExistingPwd is reset to false for every server that has data, and
						// set true only when Driver.RemovePwd is defined and equals the exact text
						// true. String.equals is case-sensitive, so "True" or "1" leaves it false;
						// the def test runs first, so the value is read only when the key is
						// defined.
						if (   ( jspConduit.def( "DirXML.Server." + jspConduit.var("serverNum") + ".Driver.RemovePwd" ) == true )
							&& ( jspConduit.var( "DirXML.Server." + jspConduit.var("serverNum") + ".Driver.RemovePwd" ).equals("true") == true )
							)
						{
							out.write("\r\n\t\t\t\t\t\t\tremoveExistingPwd = true;\r\n\t\t\t\t\t\t");
						}

						// driverState uses the server's Driver.State when it is defined and the
						// DirXML.Constants.DriverState.Unknown value otherwise; both are printed
						// unquoted.
						if ( jspConduit.def("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.State" ) == true )
						{
							out.write("\r\n\t\t\t\t\t\t\tdriverState = ");
							out.print(  jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".Driver.State" ) );
							out.write(";\r\n\t\t\t\t\t\t");
						}
						else
						{
							out.write("\r\n\t\t\t\t\t\t\tdriverState = ");
							out.print(  jspConduit.var("DirXML.Constants.DriverState.Unknown" ) );
							out.write(";\r\n\t\t\t\t\t\t");
						}

						out.write("\r\n\r\n                  // Grab the xml string for the shim config info.\r\n                  xmlString = '';\r\n               ");

						// Unlike the other fields, xmlString is cleared to an empty string inside
						// this block just before the lookup, so a server without ShimConfig.XML
						// gets empty XML rather than the previous server's.
						String  shimXmlKey = "DirXML.Server." + jspConduit.var("serverNum") + ".ShimConfig.XML";
						if ( jspConduit.def( shimXmlKey ) == true )
						{
							out.write("\r\n                     xmlString = '");
							out.print(  JSPConduit.toScript(jspConduit.var( shimXmlKey ) ) );
							out.write("';\r\n               ");
						}
						out.write("\r\n            ");
					}

					// The object takes thirteen arguments in a fixed positional order and is
					// registered under serverDN. Adding, removing or reordering a value means
					// changing this argument list, the matching declaration at the top of the
					// function and the assignments above together.
					out.write("\r\n\r\n\t\t\t\t\t// Create an object to hold the server specific data for this\r\n\t\t\t\t\t// driver on this server.\r\n\t\t\t\t\tserverSpecificDriverInfo = new ServerSpecificDriverInfo(\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tauthId,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tauthContext,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tauthPwd,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tcacheLimit,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tremoteParams,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tremotePwd,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tstartOption,\r\n                                                                  originalStartOption,\r\n                                                                  noResync,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tremoveExistingPwd,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tdriverState,\r\n                                                                  xmlString,\r\n                                                                  errDesc );\r\n\r\n\t\t\t\t\taddServerSpecificInfo( serverDN, serverSpecificDriverInfo );\r\n\r\n\t\t\t\t\t");
					// Without this increment the lt test would never fail and the loop would not
					// end; the counter stays in the conduit after the loop finishes, which is why
					// every later loop resets it to "0" first.
					jspConduit.inc( "serverNum" );
				}

				out.write("\r\n\r\n\t\t\t}// end initServerSpecificData()\r\n\r\n\r\n\t\t\t");
				// Closes initServerSpecificData and opens createMenus, which builds the server
				// list and the server menu in window properties.
				out.write("\r\n\t\t\tfunction createMenus()\r\n\t\t\t{\r\n\t\t\t\tvar\tserverDN;\r\n\r\n\t\t\t\t");

				// Menus are built only when DirXML.NumServers is defined and greater than "0" by
				// jspConduit.gt; otherwise the script sets window.serverDNArray and
				// window.serverMenu to null, and handleOnLoad tests serverDNArray for null before
				// its hiding loop.
				if (   ( jspConduit.def( "DirXML.NumServers" ) == true )
					&& ( jspConduit.gt( jspConduit.var("DirXML.NumServers"), "0" ) == true )
					)
				{
					out.write("\r\n\t\t\t\t\twindow.serverDNArray = new Array();\r\n\t\t\t\t\twindow.serverMenu = new DirXMLMenu( 'ServerMenu' );\r\n\r\n\t\t\t\t\t");
					jspConduit.set( "numServers", jspConduit.var("DirXML.NumServers") );
					jspConduit.set( "serverNum", "0" );
					// For each server this fills window.serverDNArray at the server's index and
					// adds a menu item whose action sets window.selectedServerIndex to that index
					// and calls handleServerSelected; for serverNum "1" the action text is
					// window.selectedServerIndex=1;handleServerSelected().
					while ( jspConduit.lt( jspConduit.var("serverNum"), jspConduit.var("numServers") ) )
					{
						out.write("\r\n\t\t\t\t\t\tserverDN = '");
						out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".DN") ) );
						out.write("';\r\n\t\t\t\t\t\twindow.serverDNArray[");
						// The index is printed bare, so it lands in the script as a number used to
						// index the array.
						out.print(  jspConduit.var("serverNum") );
						out.write("] = serverDN;\r\n\r\n\t\t\t\t\t\twindow.serverMenu.addMenuItem( serverDN, 'window.selectedServerIndex=");
						out.print(  jspConduit.var("serverNum") );
						out.write(";handleServerSelected()', null, '' );\r\n\t\t\t\t\t\t");
						jspConduit.inc( "serverNum" );
					}
				}
				else
				{
					out.write("\r\n\t\t\t\t\twindow.serverDNArray = null;\r\n\t\t\t\t\twindow.serverMenu = null;\r\n\t\t\t\t");
				}

				// handleOnLoad is the body's ONLOAD handler. It stores constants, URLs and display
				// strings in m_ variables, builds the menus, activity boxes and per-server data,
				// hides all but the first server's parameters, fills server 0's controls, arranges
				// the sections, and calls page_initializeDirty last, after every control has been
				// filled.
				out.write("\r\n\t\t\t}// end createMenus()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tserverDN;\r\n\t\t\t\tvar\tabText;\r\n\t\t\t\tvar\tjavaRB;\r\n\t\t\t\tvar\tnativeRB;\r\n\t\t\t\tvar\tremoteRB;\r\n            var   i;\r\n\r\n\t\t\t\tm_numServers = 0;\r\n\t\t\t   ");

				if ( jspConduit.def( "DirXML.NumServers" ) == true )
				{
					out.write("\r\n               m_numServers = ");
				}

				out.print(  jspConduit.var("DirXML.NumServers") );
				out.write(";\r\n\r\n\t\t\t\t");
				out.write("\r\n\t\t\t\tm_driverModuleType = '");
				out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Driver.Module.Type") ) );
				out.write("'\r\n\t\t\t\tm_startupCacheOverflowManual = ");
				// The startup and driver-state constants are written unquoted; the same
				// DirXML.Constants keys supply the startup radio values in the body, so script and
				// form carry the same values.
				out.print(  jspConduit.var("DirXML.Constants.Startup.CacheOverflow.Manual") );
				out.write(";\r\n\t\t\t\tm_startupCacheOverflowAuto = ");
				out.print(  jspConduit.var("DirXML.Constants.Startup.CacheOverflow.Auto") );
				out.write(";\r\n\t\t\t\tm_startupDisabled = ");
				out.print(  jspConduit.var("DirXML.Constants.Startup.Disabled") );
				out.write(";\r\n\t\t\t\tm_driverStateRunning = ");
				out.print(  jspConduit.var("DirXML.Constants.DriverState.Running") );
				out.write(";\r\n\t\t\t\tm_driverStateStarting = ");
				out.print(  jspConduit.var("DirXML.Constants.DriverState.Starting") );
				out.write(";\r\n\t\t\t\tm_eDirTarget = '");
				// eDir$target is read as a conduit variable like any other key; the dollar sign is
				// part of the key text.
				out.print(  JSPConduit.toScript(jspConduit.var("eDir$target")) );
				out.write("';\r\n\r\n\t\t\t\tm_modulesUrl = '");
				out.print(  JSPConduit.toScript(jspConduit.getModulesUrl()) );
				out.write("';\r\n\r\n\t\t\t\t");
				out.write("\r\n\t\t\t\t");
				// m_infoNote wraps the gcvInfoDiv box written near the end of the body; the two
				// image objects begin loading their images from the modules URL as soon as src is
				// assigned.
				out.write("\r\n\t\t\t\tm_infoNote = new Note( 'gcvInfoDiv' );\r\n\t\t\t\t\r\n            m_osGif = new Image();\r\n\t\t\t\tm_osGif.src = '");
				out.print(  JSPConduit.toScript(jspConduit.getModulesUrl()) );
				out.write("/DirXML/images/DirXMLOS.gif';\r\n\r\n            m_historyGif = new Image();\r\n            m_historyGif.src = '");
				out.print(  JSPConduit.toScript(jspConduit.getModulesUrl()) );
				out.write("/dev/images/history.gif';\r\n\r\n\t\t\t\t");
				out.write("\r\n\t\t\t\tm_notRemoteLoader = '");
				// The display strings from here down to m_infoAltStr go through toScript because
				// they sit inside single-quoted script literals, unlike the labels later written
				// straight into the markup.
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.Authentication.NotRemoteLoader")) );
				out.write("';\r\n\t\t\t\tm_serverLabelStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.ServerLabel") ) );
				out.write("';\r\n\t\t\t\tm_cantDisableRunningDriverStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.CantDisableRunningDriver") ) );
				out.write("';\r\n\t\t\t\tm_appPwdDontMatchStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.Authentication.AppPwd.DontMatch") ) );
				out.write("';\r\n\t\t\t\tm_remotePwdDontMatchStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.Authentication.RemotePwd.DontMatch") ) );
				out.write("';\r\n\t\t\t\tm_restartDriverQueryStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery") ) );
				out.write("';\r\n\t\t\t\tm_restartDriverQueryOnSaveStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnSave") ) );
				out.write("';\r\n\t\t\t\tm_restartDriverQueryOnApplyStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnApply") ) );
				out.write("';\r\n\t\t\t\tm_pwdsNotTheSameStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.PwdsNotTheSame" ) ) );
				out.write("';\r\n\t\t\t\tm_driverOptionsLabelStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.DriverParams.DriverSettings.Label" ) ) );
				out.write("';\r\n\t\t\t\tm_subscriberOptionsLabelStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.DriverParams.SubscriberSettings.Label" ) ) );
				out.write("';\r\n\t\t\t\tm_publisherOptionsLabelStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.DriverParams.PublisherSettings.Label" ) ) );
				out.write("';\r\n\t\t\t\tm_reenterPwdStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.ReenterPwd" ) ) );
				out.write("';\r\n\t\t\t\tm_removeNamedPwdLabelStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.DriverParams.RemoveNamedPwd.Label" ) ) );
				out.write("';\r\n\t\t\t\tm_trueStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.GCVPage.True")) );
				out.write("';\r\n\t\t\t\tm_falseStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.GCVPage.False")) );
				out.write("';\r\n\t\t\t\tm_objSelectorAltStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.GCVPage.ObjectSelector.Alt")) );
				out.write("';\r\n\t\t\t\tm_objHistoryAltStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.GCVPage.ObjectHistory.Alt")) );
				out.write("';\r\n\t\t\t\tm_infoAltStr = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.GCVPage.Info.Alt")) );
				out.write("';\r\n\t\t\t\t\r\n\t\t\t\tcreateMenus();\r\n\r\n\t\t\t\t");
				// createMenus runs before initServerSpecificData and before the hiding loop in
				// this handler, so window.serverDNArray is already set, to an array or to null,
				// when the hiding loop reads it.
				out.write("\r\n\t\t\t\tabText = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.Activity.ReloadingPage") ) );
				out.write("';\r\n\t\t\t\twindow.m_reloadingPageActivityBox = new ActivityBox( 'ReloadingPageActivityBox', abText );\r\n\t\t\t\tabText = '");
				out.print(  JSPConduit.toScript(jspConduit.string("DirXML.DriverConfigPage.Activity.StartingSync") ) );
				// The hiding loop starts at index 1: with three servers it hides DriverParamsDiv1
				// and DriverParamsDiv2 and leaves DriverParamsDiv0 shown, matching
				// DriverParamsCurrentServerNum's starting value of 0. It looks each div up by id,
				// so the body's driver-parameter loop must write one DriverParamsDiv for every
				// entry in window.serverDNArray.
				out.write("';\r\n\t\t\t\twindow.m_startingSyncActivityBox = new ActivityBox( 'StartingSyncActivityBox', abText );\r\n\r\n\t\t\t\twindow.selectedAnchorName = null;\r\n\t\t\t\twindow.fnToCallAfterServerIsSelected = null;\r\n\r\n\t\t\t\t// Grab the data that was passed to us and save it in javascript variables.\r\n\t\t\t\tinitServerSpecificData();\r\n\r\n\t\t\t\t// Create the controls for the Shim Config data.\r\n\t\t\t\taddShimConfigControlsToPage();\r\n\t\t\t\t\r\n\t\t\t\t// Spin through the list of server DNs and hide the shim config info\r\n            // for all servers but the first one.\r\n            if ( window.serverDNArray != null )\r\n            {\r\n   \t\t\t\tfor (i = 1; i ");
				out.write("< window.serverDNArray.length; ++i)\r\n\t   \t\t\t{\r\n                  var   divId;\r\n                  var   divElement;\r\n\r\n      \t\t\t\tdivId = 'DriverParamsDiv' + i;\r\n\r\n      \t\t\t\t// Hide the controls for this server.\r\n                  divElement = document.getElementById( divId );\r\n                  divElement.style.display = 'none';\r\n   \t\t\t\t}\r\n            }\r\n\r\n\t\t\t\t");

				// Server 0's authentication and startup values are pushed into the controls only
				// when its DN is defined; the body's authentication and startup sections also open
				// on server 0.
				if ( jspConduit.def("DirXML.Server.0.DN") == true )
				{
					out.write("\r\n\t\t\t\t\tserverDN = '");
					out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Server.0.DN")) );
					out.write("';\r\n\r\n\t\t\t\t\t// Grab the authentication values and put them into the controls\r\n\t\t\t\t\t// in the Authentication section.\r\n\t\t\t\t\tshowAuthControlsForSelectedServer( serverDN );\r\n\r\n\t\t\t\t\t// Grab the Startup values and put them into the controls in the\r\n\t\t\t\t\t// Startup Options section.\r\n\t\t\t\t\tshowStartupControlsForSelectedServer( serverDN );\r\n\t\t\t\t");
				}

				out.write("\r\n\r\n\t\t\t\tpositionStartupControls();\r\n\r\n\t\t\t\t// Hide or show controls based on the data passed to us.\r\n\t\t\t\tdancePage();\r\n\r\n\t\t\t\t");

				// When the conduit names a selected server, the handler switches to it after the
				// server-0 setup, positionStartupControls and dancePage have run, so the selected
				// server's information is what ends up shown.
				if ( jspConduit.def("DirXML.Selected.Server.DN") == true )
				{
					out.write("\r\n\t\t\t\t\tserverDN = '");
					out.print(  JSPConduit.toScript(jspConduit.var("DirXML.Selected.Server.DN")) );
					out.write("';\r\n\t\t\t\t\tdisplayServerSpecificInfo( serverDN );\r\n\t\t\t\t");
				}

				// The three ids looked up here are the module radio buttons written in the body;
				// the first one found checked gets focus, and if the stored module type matched
				// none of them no button is focused.
				out.write("\r\n\t\t\t\tjavaRB = document.getElementById( 'Driver.Module.Java.RB' );\r\n\t\t\t\tnativeRB = document.getElementById( 'Driver.Module.Native.RB' );\r\n\t\t\t\tremoteRB = document.getElementById( 'Driver.Module.Remote.RB' );\r\n\t\t\t\tif ( javaRB.checked == true )\r\n\t\t\t\t\tjavaRB.focus();\r\n\t\t\t\telse if ( nativeRB.checked == true )\r\n\t\t\t\t\tnativeRB.focus();\r\n\t\t\t\telse if ( remoteRB.checked == true )\r\n\t\t\t\t\tremoteRB.focus();\r\n\r\n\t\t\t\t");
				out.write("\r\n\t\t\t\tpage_initializeDirty();\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n         /**\r\n          * Called when an OS returns so that in simple mode, returnFromOS\r\n          * gets called and we don't have to toggle the call in the form.\r\n          */\r\n         function simpleReturnFromOS()\r\n         {\r\n\t         /* Are we running in simple mode?  */\r\n         ");

				// simpleReturnFromOS gets a returnFromOS call only when the DeviceType variable
				// equals "default"; for any other device type the emitted function has an empty
				// body.
				if (jspConduit.var("DeviceType").equals("default"))
				{
					out.write("\r\n\t\t           /* Yes!  Call returnFromOS.  */\r\n\t\t         returnFromOS();\r\n         ");
				}

				out.write("\r\n         }/* simpleReturnFromOS  */\r\n\t\t//-->\r\n\t\t");
				out.write("</SCRIPT>\r\n\t");
				out.write("</HEAD>\r\n\r\n\r\n\t");
				out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
				// The background colour text is escaped with toHTML because it is placed inside an
				// attribute value.
				out.print(  JSPConduit.toHTML(jspConduit.string("DirXML.Common.BackgroundColor")) );
				// ONLOAD runs handleOnLoad once the document has finished loading, so every
				// element id the handler looks up already exists by then.
				out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
				// DriverConfigForm posts to frameservice, and most of its field names reuse
				// conduit key names, such as DirXML.Driver.Module.Type and
				// DirXML.Server.<n>.Driver.AuthId.
				out.write("<FORM\tname=\"DriverConfigForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				// These includes are written inside DriverConfigForm, so any input fields they
				// produce are submitted with it.
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonPage_inc.jsp"), out, true);
				out.write("\r\n\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
				out.write("\r\n\t\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
				out.write("\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<DIV class=\"head3b\">\r\n\t\t\t\t");
				out.write("\r\n\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverModule.Title") );
				out.write("\r\n\t\t\t");
				out.write("</DIV>\r\n\t\t\t");
				out.write("<br />\r\n\t\t\t");
				out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");
				out.write("<DIV class=\"marginleft1\">\r\n\t\t\t\t\t");
				// Each radio is marked checked only when DirXML.Driver.Module.Type is defined and
				// equals its value exactly; the def test short-circuits, so an undefined type
				// checks none of the three. For a stored type of Native only the second button is
				// checked.
				out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tid=\"Driver.Module.Java.RB\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Driver.Module.Type\"\r\n\t\t\t\t\t\t\tvalue=\"Java\"\r\n\t\t\t\t\t\t\t");
				if ( jspConduit.def( "DirXML.Driver.Module.Type" )
				  && jspConduit.var("DirXML.Driver.Module.Type").equals("Java") )
				{
					out.write("checked");
				}
				// The click handler receives the module type as text plus true; all three buttons
				// share the name DirXML.Driver.Module.Type, so only one value is submitted.
				out.write("\r\n\t\t\t\t\t\t\ttabindex=\"1\"\r\n\t\t\t\t\t\t\tonClick=\"danceDriverModuleSection( 'Java', true )\"/>\r\n\t\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverModule.JavaLabel") );
				out.write("\r\n\t\t\t\t\t");
				out.write("<BR />\r\n\t\t\t\t\t");
				out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tid=\"Driver.Module.Native.RB\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Driver.Module.Type\"\r\n\t\t\t\t\t\t\tvalue=\"Native\"\r\n\t\t\t\t\t\t\t");
				if ( jspConduit.def( "DirXML.Driver.Module.Type" )
				  && jspConduit.var("DirXML.Driver.Module.Type").equals("Native") )
				{
					out.write("checked");
				}
				out.write("\r\n\t\t\t\t\t\t\ttabindex=\"1\"\r\n\t\t\t\t\t\t\tonClick=\"danceDriverModuleSection( 'Native', true )\"/>\r\n\t\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverModule.NativeLabel") );
				out.write("\r\n\t\t\t\t\t");
				out.write("<BR />\r\n\t\t\t\t\t");
				out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tid=\"Driver.Module.Remote.RB\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Driver.Module.Type\"\r\n\t\t\t\t\t\t\tvalue=\"Remote\"\r\n\t\t\t\t\t\t\t");
				if ( jspConduit.def( "DirXML.Driver.Module.Type" )
				  && jspConduit.var("DirXML.Driver.Module.Type").equals("Remote") )
				{
					out.write("checked");
				}
				out.write("\r\n\t\t\t\t\t\t\ttabindex=\"1\"\r\n\t\t\t\t\t\t\tonClick=\"danceDriverModuleSection( 'Remote', true )\"/>\r\n\t\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverModule.RemoteLabel") );
				out.write("\r\n\t\t\t\t\t");
				out.write("<DIV id=\"DriverModuleNameDiv\">\r\n\t\t\t\t\t\t");
				out.write("<BR />\r\n\t\t\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverModule.ModuleNameLabel") );
				out.write("\r\n\t\t\t\t\t\t");
				out.write("<BR />\r\n\t\t\t\t\t\t");
				// The module name is escaped with toHTML for the value attribute, and any edit
				// marks the page dirty through page_markDirty.
				out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Driver.Module.Name\"\r\n\t\t\t\t\t\t\tid=\"DirXML.Driver.Module.Name\"\r\n\t\t\t\t\t\t\tsize=\"50\"\r\n\t\t\t\t\t\t\ttabindex=\"1\"\r\n\t\t\t\t\t\t\tvalue=\"");
				out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Driver.Module.Name")) );
				out.write("\"\r\n\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t");
				out.write("</DIV>\r\n\t\t\t\t");
				out.write("</DIV>\r\n\t\t\t");
				out.write("</DIV>\r\n\t\t\t");
				out.write("<BR />\r\n\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<DIV class=\"head3b\">\r\n\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverObjectPassword.Title") );
				out.write("\r\n\t\t\t");
				out.write("</DIV>\r\n\t\t\t");
				out.write("<BR />\r\n\t\t\t");
				out.write("<DIV class=\"marginleft1\">\r\n\t\t\t\t");
				out.write("<TABLE border=\"0\" cellspacing=\"2\" class=\"mediumtext\">\r\n\t\t\t\t\t");
				out.write("<TR>\r\n\t\t\t\t\t\t");
				out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverObjectPassword.ObjPwd1Label") );
				out.write("\r\n\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t\t");
				out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t");
				// Both password inputs are filled from DirXML.Driver.Object.Pwd, so the entry and
				// its confirmation start out equal; only the first is named with a conduit key,
				// while the second is DriverPassword2.
				out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"password\"\r\n\t\t\t\t\t\t\t\tname=\"DirXML.Driver.Object.Pwd\"\r\n\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\ttabindex=\"2\"\r\n\t\t\t\t\t\t\t\tvalue=\"");
				out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Driver.Object.Pwd")) );
				out.write("\"\r\n\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t");
				out.write("</TR>\r\n\t\t\t\t\t");
				out.write("<TR>\r\n\t\t\t\t\t\t");
				out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t");
				out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverObjectPassword.ObjPwd2Label") );
				out.write("\r\n\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t\t");
				out.write("<TD valign=\"bottom\" >\r\n\t\t\t\t\t\t\t");
				out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"password\"\r\n\t\t\t\t\t\t\t\tname=\"DriverPassword2\"\r\n\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\ttabindex=\"2\"\r\n\t\t\t\t\t\t\t\tvalue=\"");
				out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Driver.Object.Pwd")) );
				out.write("\"\r\n\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t");
				out.write("</TR>\r\n\t\t\t\t");
				out.write("</TABLE>\r\n\t\t\t");
				out.write("</DIV>\r\n\t\t\t");
				out.write("<BR />\r\n\r\n\t\t\t");
				// numServers is set again right before the hidden-field loop, so this loop's bound
				// comes from the current DirXML.NumServers value and does not depend on the head's
				// loops having run.
				jspConduit.set( "numServers", jspConduit.var("DirXML.NumServers") );
				out.write("\r\n\t\t\t");
				// The server count is carried back on submit as a hidden field under the same key
				// it was read from.
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.NumServers\"\r\n\t\t\t\t\t\tvalue=\"");
				out.print(  jspConduit.var("DirXML.NumServers") );
				out.write("\" />\r\n\r\n           ");

				// One set of hidden per-server fields for each server.
				jspConduit.set( "serverNum", "0" );
				// With serverNum "1" this writes inputs named DirXML.Server.1.DN,
				// DirXML.Server.1.Driver.AuthId and so on. Only the DN and ShimConfig.XML fields
				// get the server's current values; the authentication, cache-limit, remote and
				// start-option fields are written empty, RemovePwd starts at "0", NoResync at
				// "false", ShimConfig.NewXML empty and ShimConfig.HaveNewXML at "false".
				while ( jspConduit.lt( jspConduit.var("serverNum"), jspConduit.var("numServers") ) )
				{
					out.write("\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".DN\"\r\n\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server." + jspConduit.var("serverNum") + ".DN")) );
					out.write("\" />\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.AuthId\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.AuthContext\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.Remote.Params\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.CacheLimit\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.AuthPwd\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.Remote.Pwd\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.RemovePwd\"\r\n\t\t\t\t\t\t\tvalue=\"0\" />\r\n\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.StartOption\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".Driver.NoResync\"\r\n\t\t\t\t\t\t\tvalue=\"false\" />\r\n\r\n\t\t\t\t");
					out.write("\r\n            ");

					// The key is rebuilt in this loop's own scope. The same text becomes the
					// input's name and id, so scripts can find the field with getElementById and
					// it submits under the key it was read from.
					String  shimXmlKey = "DirXML.Server." + jspConduit.var("serverNum") + ".ShimConfig.XML";

					out.write("\r\n\t\t\t\t");
					out.write("<INPUT\ttype = \"hidden\"\r\n\t\t\t\t\t\t\tname = \"");
					out.print(  shimXmlKey );
					out.write("\"\r\n                     id = \"");
					out.print(  shimXmlKey );
					out.write("\"\r\n\t\t\t\t\t\t\tvalue = \"");
					out.print(  JSPConduit.toHTML(jspConduit.var( shimXmlKey )) );
					out.write("\" />\r\n\r\n            ");
					out.write("\r\n            ");
					out.write("<INPUT   type = \"hidden\"\r\n                     name = \"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".ShimConfig.NewXML\"\r\n                     id =  \"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".ShimConfig.NewXML\"\r\n                     value = \"\" />\r\n\r\n            ");
					out.write("\r\n            ");
					out.write("<INPUT   type = \"hidden\"\r\n                     name = \"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".ShimConfig.HaveNewXML\"\r\n                     id =  \"DirXML.Server.");
					out.print(  jspConduit.var("serverNum") );
					out.write(".ShimConfig.HaveNewXML\"\r\n                     value = \"false\" />\r\n\r\n\t\t\t   ");
					// Advances to the next server after all of this server's hidden fields have
					// been written.
					jspConduit.inc( "serverNum" );
					out.write("\r\n\r\n         ");
				}

				out.write("\r\n\t\t");
				out.write("</FORM>\r\n\r\n\t\t");

				// TempForm and every section inside it are written only when DirXML.NumServers is
				// defined and greater than "0", the same test createMenus uses, so with no servers
				// the page has neither the menus nor these controls.
				if (   ( jspConduit.def( "DirXML.NumServers" ) == true )
					&& ( jspConduit.gt( jspConduit.var("DirXML.NumServers"), "0" ) == true )
					)
				{
					out.write("\r\n\t\t");
					out.write("<FORM\tname=\"TempForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					out.write("<DIV class=\"head3b\">\r\n\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.Title") );
					out.write("\r\n\t\t\t\t");
					out.write("</DIV>\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					out.write("<DIV class=\"marginleft1\">\r\n\t\t\t\t\t");
					out.write("<DIV class=\"mediumtext\">\r\n   \t\t\t\t\t");
					// AuthCurrentServer starts at server 0's DN, matching the values prefilled in
					// the fields below, all of which read DirXML.Server.0 keys.
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\t\tname=\"AuthCurrentServer\"\r\n\t\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server.0.DN")) );
					out.write("\" />\r\n\r\n\t\t\t\t\t\t\t");

					// With more than one server the caption becomes a link that calls
					// handleClickOnAuthenticationServer; with exactly one it is plain text. In
					// both cases the ServerLabel text is formatted with server 0's HTML-escaped DN
					// as its single argument.
					if ( jspConduit.gt( jspConduit.var("DirXML.NumServers"), "1" ) == true )
					{
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.print(  jspConduit.string("DirXML.DriverConfigPage.Label") );
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.write("<A href=\"javascript:handleClickOnAuthenticationServer();\"\r\n\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\tname=\"AuthServerList\"\r\n\t\t\t\t\t\t\t\t\tid=\"AuthServerList\"> ");
						out.print(  JSPConduit.formatMessage( jspConduit.string( "DirXML.DriverConfigPage.ServerLabel" ),
							new String[] { JSPConduit.toHTML( jspConduit.var( "DirXML.Server.0.DN" ) ) } ) );
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.write("</A>\r\n\t\t\t\t\t\t\t");
					}
					else
					{
						out.write("\r\n\t\t\t\t\t\t\t\t ");
						out.print(  JSPConduit.formatMessage( jspConduit.string( "DirXML.DriverConfigPage.ServerLabel" ),
							new String[] { JSPConduit.toHTML( jspConduit.var( "DirXML.Server.0.DN" ) ) } ) );
						out.write("\r\n\t\t\t\t\t\t\t");
					}

					out.write("\r\n\t\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t\t\t");
					out.write("<BR />\r\n            ");
					out.write("</DIV>\r\n            \r\n            ");
					out.write("\r\n            ");
					// The text fields are prefilled from server 0 and escaped with toHTML; the
					// four password inputs have no value attribute and start empty.
					out.write("<DIV id=\"authControlsDiv\" class=\"marginleft1\">\r\n\t\t\t\t\t");
					out.write("<TABLE border=\"0\" cellspacing=\"2\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<NOBR>\r\n\t\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.AuthIdLabel") );
					out.write("\r\n\t\t\t\t\t\t\t\t");
					out.write("</NOBR>\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"AuthID\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server.0.Driver.AuthId")) );
					out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.AuthContextLabel") );
					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"AuthContext\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server.0.Driver.AuthContext") ) );
					out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.RemoteContextLabel") );
					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"RemoteContext\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server.0.Driver.Remote.Params") ) );
					out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.AuthCacheLimitLabel") );
					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"AuthCacheLimit\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server.0.Driver.CacheLimit")) );
					out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\" height=\"35\">\r\n\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.AuthPwd1Label") );
					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"password\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"AuthPwd1\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.AuthPwd2Label") );
					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\" >\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"password\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"AuthPwd2\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\" height=\"35\">\r\n\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.RemotePwd1Label") );
					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"password\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"RemotePwd1\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t");
					out.write("<TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\">\r\n\t\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.RemotePwd2Label") );
					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("<TD valign=\"bottom\" >\r\n\t\t\t\t\t\t\t\t");
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"password\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"RemotePwd2\"\r\n\t\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"page_markDirty()\" />\r\n\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t");
					out.write("</TABLE>\r\n\r\n\t\t\t\t\t");
					out.write("<BR />\r\n\t\t\t\t\t");
					out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
					// The RemovePwd checkbox is never prefilled and calls
					// danceAuthenticationSection on click rather than page_markDirty.
					out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\tname=\"RemovePwd\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"RemovePwd\"\r\n\t\t\t\t\t\t\t\t\ttabindex=\"3\"\r\n\t\t\t\t\t\t\t\t\tonClick=\"danceAuthenticationSection()\"/>\r\n\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.Authentication.RemovePwdLabel") );
					out.write("\r\n\t\t\t\t\t\t");
					out.write("<BR />\r\n\t\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t\t");
					out.write("</DIV>\r\n            ");
					out.write("\r\n            ");
					out.write("\r\n            ");
					// authErrDescDiv is written hidden, holding a fixed error heading and an empty
					// span for the detail text.
					out.write("<DIV id=\"authErrDescDiv\" class=\"marginleft1\" style=\"display:none\">\r\n               ");
					out.write("<DIV class=\"errorlink\">");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.DriverConfigPage.ErrReadingServerSpecificData") ) );
					out.write("</DIV>\r\n               ");
					out.write("<BR />\r\n               ");
					out.write("<SPAN id=\"authErrDescSpan\" class=\"errorlink\">");
					out.write("</SPAN>\r\n            ");
					out.write("</DIV>\r\n\t\t\t\t");
					out.write("<BR />\r\n\r\n\r\n\t\t\t\t");
					out.write("\r\n\r\n\t\t\t\t");
					out.write("<DIV id=\"StartupOptionSectionDiv\">\r\n\r\n\t\t\t\t\t");
					out.write("\r\n\t\t\t\t\t");
					// StartupCurrentServer starts at server 0's DN, like AuthCurrentServer.
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\t\tname=\"StartupCurrentServer\"\r\n\t\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server.0.DN")) );
					out.write("\" />\r\n\r\n\t\t\t\t\t");
					out.write("\r\n\t\t\t\t\t");
					out.write("<DIV class=\"head3b\">\r\n\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.StartupOption.Title") );
					out.write("\r\n\t\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t\t\t");
					out.write("<DIV class=\"marginleft1\">\r\n\t\t\t\t\t\t");
					out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");

					// Same caption rule as the authentication section: a link calling
					// handleClickOnStartupServer when there is more than one server, plain text
					// otherwise.
					if ( jspConduit.gt( jspConduit.var("DirXML.NumServers"), "1" ) == true )
					{
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.print(  jspConduit.string("DirXML.DriverConfigPage.Label") );
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.write("<A\thref=\"javascript:handleClickOnStartupServer();\"\r\n\t\t\t\t\t\t\t\t\tname=\"StartupServerList\"\r\n\t\t\t\t\t\t\t\t\ttabindex=\"4\"\r\n\t\t\t\t\t\t\t\t\tid=\"StartupServerList\"> ");
						out.print(  JSPConduit.formatMessage( jspConduit.string( "DirXML.DriverConfigPage.ServerLabel" ),
							new String[] { JSPConduit.toHTML( jspConduit.var( "DirXML.Server.0.DN" ) ) } ) );
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.write("</A>\r\n\t\t\t\t\t\t\t");
					}
					else
					{
						out.write("\r\n\t\t\t\t\t\t\t\t ");
						out.print(  JSPConduit.formatMessage( jspConduit.string( "DirXML.DriverConfigPage.ServerLabel" ),
							new String[] { JSPConduit.toHTML( jspConduit.var( "DirXML.Server.0.DN" ) ) } ) );
						out.write("\r\n\t\t\t\t\t\t\t");
					}

					out.write("\r\n\t\t\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t\t\t\t");
					out.write("<BR />\r\n\r\n                  ");
					out.write("<DIV id=\"startupOptionDiv\">\r\n                     ");
					out.write("\r\n                     ");
					out.write("<DIV id=\"StartupRegularOptions\" class=\"mediumtext\">\r\n                        ");
					out.write("<INPUT\r\n                              type=\"radio\"\r\n                              ");
					// Each startup radio is checked when server 0's Driver.StartOption is defined
					// and equals the matching DirXML.Constants.Startup value, and its value
					// attribute is that same constant, so the checked state and the submitted
					// value agree. If StartOption equals none of Autostart, Manual and Disabled,
					// no radio is checked.
					if ( jspConduit.def( "DirXML.Server.0.Driver.StartOption" )
					  && jspConduit.var("DirXML.Server.0.Driver.StartOption").equals( jspConduit.var("DirXML.Constants.Startup.Autostart") )
					   )
					{
						out.write("checked");
					}
					out.write("\r\n                              name=\"StartupOption\"\r\n                              id=\"StartupAuto\"\r\n                              value=\"");
					out.print(  jspConduit.var("DirXML.Constants.Startup.Autostart") );
					out.write("\"\r\n                              tabindex=\"4\"\r\n                              onClick=\"page_markDirty();handleClickOnAutoStartupOption()\">\r\n                        ");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.StartupOption.AutoStartLabel") );
					out.write("\r\n                        ");
					out.write("<BR />\r\n                        ");
					out.write("<INPUT\r\n                              type=\"radio\"\r\n                              ");
					if ( jspConduit.def( "DirXML.Server.0.Driver.StartOption" )
					  && jspConduit.var("DirXML.Server.0.Driver.StartOption").equals( jspConduit.var("DirXML.Constants.Startup.Manual") )
					   )
					{
						out.write("checked");
					}
					out.write("\r\n                              name=\"StartupOption\"\r\n                              id=\"StartupManual\"\r\n                              value=\"");
					out.print(  jspConduit.var("DirXML.Constants.Startup.Manual") );
					out.write("\"\r\n                              tabindex=\"4\"\r\n                              onClick=\"page_markDirty();handleClickOnManualStartupOption()\">\r\n                        ");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.StartupOption.ManualStartLabel") );
					out.write("\r\n                        ");
					out.write("<BR />\r\n                        ");
					out.write("<INPUT\r\n                              type=\"radio\"\r\n                              ");
					if ( jspConduit.def( "DirXML.Server.0.Driver.StartOption" )
					  && jspConduit.var("DirXML.Server.0.Driver.StartOption").equals( jspConduit.var("DirXML.Constants.Startup.Disabled") )
					   )
					{
						out.write("checked");
					}
					// Unlike the other two, this button's handler is written before its value
					// attribute; the three handlers differ only in the function they call after
					// page_markDirty.
					out.write("\r\n                              name=\"StartupOption\"\r\n                              id=\"StartupDisabled\"\r\n                              onClick=\"page_markDirty();handleClickOnDisableStartupOption()\"\r\n                              value=\"");
					out.print(  jspConduit.var("DirXML.Constants.Startup.Disabled") );
					out.write("\"\r\n                              tabindex=\"4\">\r\n                        ");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.StartupOption.DisabledLabel") );
					out.write("\r\n   \r\n                        ");
					out.write("\r\n                        ");
					out.write("\r\n                        ");
					out.write("\r\n                        ");
					out.write("\r\n                        ");
					out.write("\r\n                        ");
					// NoResyncDiv and its checkbox are written hidden with display none, and the
					// checkbox starts unchecked with an empty value.
					out.write("<DIV id=\"NoResyncDiv\" style=\"display: none\">\r\n                           ");
					out.write("<BR />\r\n                           ");
					out.write("<DIV style=\"padding-left: 20px\">\r\n                              ");
					out.write("<INPUT\r\n                                    type=\"checkbox\"\r\n                                    name=\"NoResyncCheckBox\"\r\n                                    id=\"NoResyncCheckBox\"\r\n                                    onClick=\"page_markDirty()\"\r\n                                    value=\"\">\r\n                              ");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.StartupOption.NoResyncLabel") );
					out.write("\r\n                           ");
					out.write("</DIV>\r\n                        ");
					out.write("</DIV>\r\n   \t\t\t\t\t\t");
					out.write("</DIV> ");
					out.write("\r\n\r\n                     ");
					out.write("\r\n                     ");
					// StartupCacheOverflow holds a warning and a sync button. The button image
					// name joins the modules URL, BtnSync_, the DirXML.Lang text and .gif, so a
					// DirXML.Lang of en gives BtnSync_en.gif.
					out.write("<DIV id=\"StartupCacheOverflow\">\r\n                        ");
					out.write("<TABLE>\r\n                           ");
					out.write("<TR>\r\n                              ");
					out.write("<TD>\r\n                                 ");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.StartupOption.CacheOverflow.Warning") );
					out.write("\r\n                              ");
					out.write("</TD>\r\n                           ");
					out.write("</TR>\r\n                           ");
					out.write("<TR>\r\n                              ");
					out.write("<TD>\r\n                              ");
					out.write("</TD>\r\n                           ");
					out.write("</TR>\r\n                           ");
					out.write("<TR>\r\n                              ");
					out.write("<TD>\r\n                                 ");
					// The sync button runs handleSyncButton through a javascript link rather than
					// submitting a form directly.
					out.write("<A\thref=\"javascript: handleSyncButton()\"\r\n                                    tabindex=\"4\">\r\n                                    ");
					out.write("<IMG\talt=\"");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.DriverConfigPage.Button.Sync") ) );
					out.write("\"\r\n                                          title=\"");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.DriverConfigPage.Button.Sync") ) );
					out.write("\"\r\n                                          border=0\r\n                                          src=\"");
					out.print(  jspConduit.getModulesUrl() );
					out.write("/DirXML/images/BtnSync_");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.Lang") ) );
					out.write(".gif\" />\r\n                                 ");
					out.write("</A>\r\n                              ");
					out.write("</TD>\r\n                           ");
					out.write("</TR>\r\n                        ");
					out.write("</TABLE>\r\n                     ");
					out.write("</DIV> ");
					out.write("\r\n                  ");
					out.write("</DIV> ");
					out.write("\r\n\r\n                  ");
					out.write("\r\n                  ");
					out.write("\r\n                  ");
					// startupErrDescDiv mirrors the authentication error box: hidden, with a fixed
					// heading and an empty span.
					out.write("<DIV id=\"startupErrDescDiv\" style=\"display:none\">\r\n                     ");
					out.write("<DIV class=\"errorlink\">");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.DriverConfigPage.ErrReadingServerSpecificData") ) );
					out.write("</DIV>\r\n                     ");
					out.write("<BR />\r\n                     ");
					out.write("<SPAN id=\"startupErrDescSpan\" class=\"errorlink\">");
					out.write("</SPAN>\r\n                  ");
					out.write("</DIV>\r\n\t\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t\t");
					out.write("</DIV>\t");
					out.write("\r\n\t\t\t\t");
					out.write("<BR />\r\n\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					out.write("<DIV>\r\n\t\t\t\t\t");
					out.write("\r\n\t\t\t\t\t");
					out.write("<DIV\tid=\"DriverParamsCaption\">\r\n\t\t\t\t\t\t");
					out.write("<DIV class=\"head3b\">\r\n\t\t\t\t\t\t\t");
					out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverParams.Title") );
					out.write("\r\n\t\t\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t\t\t\t");
					out.write("<DIV class=\"marginleft1\">\r\n\t\t\t\t\t\t\t");
					out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t");

					// Same caption rule again, with handleClickOnDriverParamsServer as the link
					// action when there is more than one server.
					if ( jspConduit.gt( jspConduit.var("DirXML.NumServers"), "1" ) == true )
					{
						out.write("\r\n\t\t\t\t\t\t\t\t\t");
						out.print(  jspConduit.string("DirXML.DriverConfigPage.Label") );
						out.write("\r\n\t\t\t\t\t\t\t\t\t");
						out.write("<A\thref=\"javascript:handleClickOnDriverParamsServer();\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"DriverParamsServerList\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"DriverParamsServerList\">  ");
						out.print(  JSPConduit.formatMessage( jspConduit.string( "DirXML.DriverConfigPage.ServerLabel" ),
							new String[] { JSPConduit.toHTML( jspConduit.var( "DirXML.Server.0.DN" ) ) } )  );
						out.write("\r\n\t\t\t\t\t\t\t\t\t");
						out.write("</A>\r\n\t\t\t\t\t\t\t\t");
					}
					else
					{
						out.write("\r\n\t\t\t\t\t\t\t\t\t");
						out.print(  JSPConduit.formatMessage( jspConduit.string( "DirXML.DriverConfigPage.ServerLabel" ),
							new String[] { JSPConduit.toHTML( jspConduit.var( "DirXML.Server.0.DN" ) ) } )  );
						out.write("\r\n\t\t\t\t\t\t\t\t");
					}

					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("</DIV>\r\n                  ");
					out.write("</DIV>\r\n\r\n\t\t\t\t\t");

					// One driver parameters section for each server.
					jspConduit.set( "serverNum", "0" );
					// This loop is bounded by DirXML.NumServers read directly, not by the
					// numServers copy. For each server n it writes DriverParamsDiv<n> with an
					// edit-XML link and an empty DriverParamsTable<n>, a hidden
					// DriverParamsNoParamsDiv<n>, and a hidden driverParamsErrDescDiv<n>; these
					// suffixed ids are the ones handleOnLoad's hiding loop looks up.
					while ( jspConduit.lt( jspConduit.var("serverNum"), jspConduit.var("DirXML.NumServers") ) )
					{
						out.write("\r\n                  ");
						out.write("<DIV id=\"DriverParamsDiv");
						out.print(  jspConduit.var("serverNum") );
						out.write("\" class=\"marginleft1\">\r\n   \t\t\t   \t\t");
						out.write("<BR />\r\n\t   \t   \t\t\t");
						out.write("\r\n\t\t      \t\t\t");
						// The edit-XML link calls handleEditXMLButton with no arguments, so every
						// server's copy of the link runs the same call.
						out.write("<A\thref=\"javascript: handleEditXMLButton()\">\r\n\t   \t\t   \t\t\t");
						out.write("<IMG\talt=\"");
						out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.DriverConfigPage.Button.EditXML") ) );
						out.write("\" border=\"0\" src=\"");
						out.print(  jspConduit.getModulesUrl() );
						out.write("/DirXML/images/btnEditXML_");
						out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.Lang") ) );
						out.write(".gif\" />\r\n   \t\t\t\t   \t");
						out.write("</A>\r\n\r\n                     ");
						// The table is written with no rows; only its suffixed id ties it to its
						// server.
						out.write("<TABLE id=\"DriverParamsTable");
						out.print(  jspConduit.var("serverNum") );
						out.write("\" class=\"mediumtext\">\r\n                     ");
						out.write("</TABLE>\r\n\r\n                     ");
						out.write("<DIV id=\"DriverParamsNoParamsDiv");
						out.print(  jspConduit.var("serverNum") );
						out.write("\" style=\"display: none\">\r\n                        ");
						out.write("<SPAN class=\"head3a\">");
						out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverParams.NoParams.Label") );
						out.write("</SPAN>\r\n                        ");
						out.write("<SPAN class=\"head3\">");
						out.print(  jspConduit.string("DirXML.DriverConfigPage.DriverParams.NoParams") );
						out.write("</SPAN>\r\n                     ");
						out.write("</DIV>\r\n                  ");
						out.write("</DIV>\r\n\r\n                  ");
						out.write("\r\n                  ");
						out.write("\r\n                  ");
						out.write("<DIV id=\"driverParamsErrDescDiv");
						out.print(  jspConduit.var("serverNum") );
						out.write("\" class=\"marginleft1\" style=\"display:none\">\r\n                     ");
						out.write("<BR />\r\n                     ");
						out.write("<DIV class=\"errorlink\">");
						out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.DriverConfigPage.ErrReadingServerSpecificData") ) );
						out.write("</DIV>\r\n                     ");
						out.write("<BR />\r\n                     ");
						out.write("<SPAN id=\"driverParamsErrDescSpan");
						out.print(  jspConduit.var("serverNum") );
						out.write("\" class=\"errorlink\">");
						out.write("</SPAN>\r\n                  ");
						out.write("</DIV>\r\n\t\t\t\t\t");
						// Advances to the next server; without it the lt test would never fail.
						jspConduit.inc( "serverNum" );
					}

					out.write("\r\n\t\t\t\t\t");
					out.write("</DIV>\r\n\r\n\t\t\t      ");
					out.write("\r\n\t\t\t      ");
					out.write("\r\n\t\t\t      ");
					// gcvInfoDiv is the box that m_infoNote wraps. Its name, type, range, DN and
					// description spans start as non-breaking spaces, and the range and DN groups
					// start hidden with display none.
					out.write("<DIV id=\"gcvInfoDiv\" class=\"padding8\">\r\n\t\t            ");
					out.write("\r\n\t\t\t\t      ");
					out.write("<DIV class=\"smalltext\">\r\n\t\t               ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.Name.Label") );
					out.write("&nbsp");
					out.write("</strong>");
					out.write("<SPAN id=\"gcvInfo.Name\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t\t\t      ");
					out.write("</DIV>\r\n\r\n\t\t            ");
					out.write("\r\n\t\t\t\t      ");
					out.write("<DIV class=\"smalltext\" style=\"margin-top: 7px\">\r\n\t\t               ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.Type.Label") );
					out.write("&nbsp");
					out.write("</strong>");
					out.write("<SPAN id=\"gcvInfo.Type\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t\t\t      ");
					out.write("</DIV>\r\n\r\n\t\t            ");
					out.write("\r\n\t\t\t\t      ");
					out.write("<DIV id=\"gcvInfo.RangeDiv\" style=\"display: none\" class=\"smalltext\">\r\n\t\t               ");
					out.write("<DIV style=\"margin-top: 7px\">\r\n\t\t                  ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.MinValue.Label") );
					out.write("&nbsp");
					out.write("</strong>");
					out.write("<SPAN id=\"gcvInfo.MinValue\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t               ");
					out.write("</DIV>\r\n\t\t               ");
					out.write("<DIV style=\"margin-top: 7px\">\r\n\t\t                  ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.MaxValue.Label") );
					out.write("&nbsp");
					out.write("</strong>");
					out.write("<SPAN id=\"gcvInfo.MaxValue\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t               ");
					out.write("</DIV>\r\n\t\t\t\t      ");
					out.write("</DIV>\r\n\r\n\t\t            ");
					out.write("\r\n\t\t\t\t      ");
					out.write("<DIV id=\"gcvInfo.DNDiv\" style=\"display: none\" class=\"smalltext\">\r\n\t\t               ");
					out.write("<DIV style=\"margin-top: 7px\">\r\n\t\t                  ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.Syntax.Label") );
					out.write("&nbsp");
					out.write("</strong>");
					out.write("<SPAN id=\"gcvInfo.Syntax\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t               ");
					out.write("</DIV>\r\n\t\t               ");
					out.write("<DIV style=\"margin-top: 7px\">\r\n\t\t                  ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.DNSpace.Label") );
					out.write("&nbsp");
					out.write("</strong>");
					out.write("<SPAN id=\"gcvInfo.DNSpace\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t               ");
					out.write("</DIV>\r\n\t\t               ");
					out.write("<DIV id=\"gcvInfo.DelimitersDiv\" style=\"display: none; margin-top: 5px\">\r\n\t\t                  ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.Delimiters.Label") );
					out.write("&nbsp");
					out.write("</strong>");
					out.write("<SPAN id=\"gcvInfo.Delimiters\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t               ");
					out.write("</DIV>\r\n\t\t\t\t      ");
					out.write("</DIV>\r\n\r\n\t\t            ");
					out.write("\r\n\t\t\t\t      ");
					out.write("<DIV class=\"smalltext\">\r\n\t\t               ");
					out.write("<DIV style=\"margin-top: 7px\">\r\n\t\t                  ");
					out.write("<strong>");
					out.print(  jspConduit.string("DirXML.GCVDefDlg.Description.Label") );
					out.write("&nbsp");
					out.write("</strong>\r\n\t\t               ");
					out.write("</DIV>\r\n\t\t               ");
					out.write("<SPAN id=\"gcvInfo.Desc\" class=\"formdescriptextml0\">&nbsp");
					out.write("</SPAN>\r\n\t\t\t\t      ");
					out.write("</DIV>\r\n\r\n\t\t\t\t      ");
					out.write("<DIV class=\"margintop3\">");
					out.write("</DIV>\r\n\t\t\t\t      ");
					out.write("<DIV>\r\n\t\t\t\t\t      ");
					// The close link passes the box's own id to handleClickOnNoteCloseBtn, and the
					// button image name uses the DirXML.Lang text as with the sync button.
					out.write("<A\thref=\"javascript: handleClickOnNoteCloseBtn( 'gcvInfoDiv' )\"\r\n\t\t\t\t\t\t      title=\"");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.Button.Close") ) );
					out.write("\">\r\n\t\t\t\t\t\t      ");
					out.write("<IMG src=\"");
					out.print(  jspConduit.getModulesUrl() );
					out.write("/DirXML/images/btnCloseSm_");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.Lang") ) );
					out.write(".gif\"\r\n\t\t\t\t\t\t\t       alt=\"");
					out.print(  JSPConduit.toHTML( jspConduit.string("DirXML.Button.Close") ) );
					out.write("\"\r\n\t\t\t\t\t\t\t       width=\"39\"\r\n\t\t\t\t\t\t\t       height=\"16\"\r\n\t\t\t\t\t\t\t       border=\"0\" />\r\n\t\t\t\t\t      ");
					out.write("</A>\r\n\t\t\t\t      ");
					out.write("</DIV>\r\n\t\t\t      ");
					out.write("</DIV>\r\n\r\n\t\t\t\t");
					out.write("</DIV>\t");
					out.write("\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					// These two hidden fields start at server 0, the server whose DriverParamsDiv
					// is left shown on load.
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DriverParamsCurrentServerDN\"\r\n\t\t\t\t\t\t\tvalue=\"");
					out.print(  JSPConduit.toHTML(jspConduit.var("DirXML.Server.0.DN")) );
					out.write("\" />\r\n\t\t\t\t");
					out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DriverParamsCurrentServerNum\"\r\n\t\t\t\t\t\t\tvalue=\"0\" />\r\n\r\n\t\t\t\t");
					out.write("<BR />\r\n\t\t");
					out.write("</FORM>\r\n\t\t");
				}

				out.write("\r\n\r\n\t\t");
				out.write("\r\n\t\t");
				// EditXMLDlgForm posts fixed launch values (service, action, launch target,
				// launcher, lifecycle, DirXML.action, merge) plus empty driver and server DN
				// fields; SyncDriverForm and ConvertDNForm below follow the same pattern with
				// their own fixed values.
				out.write("<FORM\tname=\"EditXMLDlgForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"DirXML.EditXMLDlg\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"EditXMLDlg\" />\r\n\r\n         ");
				// DirXML.command appears only in this form and is fixed at InvokeDlg.
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.command\"\r\n                  value=\"InvokeDlg\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLEditXMLDlg\" />\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Driver.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Server.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
				out.write("</FORM>\r\n\r\n\t\t");
				out.write("\r\n\t\t");
				// SyncDriverForm carries the same fixed launch fields with SyncDriver values and
				// empty driver and server DN fields.
				out.write("<FORM\tname=\"SyncDriverForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"DirXML.SyncDriver\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"SyncDriver\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLSyncDriverResults\" />\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Driver.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Server.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
				out.write("</FORM>\r\n\r\n\t\t");
				out.write("\r\n\t\t");
				// ConvertDNForm's target is ConvertDNRPCIFrameName, the hidden frame written
				// below, so submitting it loads the result into that frame and leaves this page in
				// place. Its inputs carry ids as well as names, so scripts can fill them through
				// getElementById.
				out.write("<FORM\tname=\"ConvertDNForm\"\r\n\t\t\t\tid=\"ConvertDNForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"ConvertDNRPCIFrameName\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPService\"\r\n\t\t\t\t\t\tvalue=\"fw.LaunchService\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPAction\"\r\n\t\t\t\t\t\tvalue=\"Launch\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"launch\"\r\n\t\t\t\t\t\tvalue=\"DirXML.ConvertDN\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n\t\t\t\t\t\tid=\"DirXML.action\"\r\n                  value=\"ConvertDN\" />\r\n\r\n         ");
				out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLConvertDNResults\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Control.ID\"\r\n\t\t\t\t\t\tid=\"DirXML.Control.ID\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.GCV.ID\"\r\n\t\t\t\t\t\tid=\"DirXML.GCV.ID\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.DN\"\r\n\t\t\t\t\t\tid=\"DirXML.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.SrcFormat\"\r\n\t\t\t\t\t\tid=\"DirXML.SrcFormat\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.DestFormat\"\r\n\t\t\t\t\t\tid=\"DirXML.DestFormat\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
				out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.DNDelims\"\r\n\t\t\t\t\t\tid=\"DirXML.DNDelims\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
				out.write("</FORM>\r\n\r\n\r\n\t\t");
				// The sync frame is zero-sized and sits in syncDriverRPCIFrameDiv, which the
				// head's styles hide; its initial source is the frameservice dev.Empty task.
				out.write("<DIV id=\"syncDriverRPCIFrameDiv\">\r\n\t\t\t");
				out.write("<IFRAME\tid=\"syncDriverRPCIFrameId\"\r\n\t\t\t\t\t\tname=\"syncDriverRPCIFrameName\"\r\n\t\t\t\t\t\theight=\"0px\"\r\n\t\t\t\t\t\twidth=\"0px\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"Sync Driver RPC IFrame\"\r\n\t\t\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
				out.write("</IFRAME>\r\n\t\t");
				out.write("</DIV>\r\n\r\n\r\n\t\t");
				out.write("\r\n\t\t");
				// The ConvertDN frame's div is hidden with inline styles rather than through the
				// head's style block; this frame is the target named by ConvertDNForm.
				out.write("<DIV id=\"hiddenConvertDNRPCDiv\" style=\"visibility: hidden; width: 0px; height: 0px\">\r\n\t\t\t");
				out.write("<IFRAME\r\n\t\t\t\tid=\"ConvertDNRPCIFrameId\"\r\n\t\t\t\tname=\"ConvertDNRPCIFrameName\"\r\n\t\t\t\tframeborder=\"0\"\r\n\t\t\t\ttitle=\"Convert a DN IFrame\"\r\n\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
				out.write("</IFRAME>\r\n\t\t");
				out.write("</DIV>\r\n\r\n\r\n\t\t");
				out.write("\r\n\t");
				out.write("</BODY>\r\n");
				out.write("</HTML> ");
			} catch( Exception e )
			{
				e.printStackTrace();
				out.write("Exception occured processing JSP page");
			}
			// Written whether or not the body's exception handler ran.
			out.write("\r\n\r\n");
		} catch( Throwable t )
		{
			// This handler sees failures from setup, the doctype and leading includes, the two
			// writes after the body, and Errors thrown from the body. Buffered output is cleared
			// only when the writer has a buffer, before the page context handles the failure.
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
			return;
		} finally
		{
			// The finally block runs even after the early return above, so the page context is
			// released on every path once the factory exists.
			if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
