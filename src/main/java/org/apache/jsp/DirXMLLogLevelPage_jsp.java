/*
 * Renders an HTML page for viewing and editing the log level, log size limit and logged events of
 * a driver or driver-set object. The Java side reads request values through a JSPConduit, writes
 * them into the page script as literals, and pulls in shared fragments through includes. In the
 * browser, handleOnLoad copies those values into the controls, and the "use driver set settings"
 * checkbox swaps them and locks the controls. isPageValid then checks the limit and appends the
 * chosen event ids as hidden fields before the form is posted. Two further forms open a driver-set
 * property book and a Select Log Events dialog in named windows.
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

/**
 * Servlet whose single request method writes the whole page; apart from the static include list it
 * keeps no fields, so all working values live in locals of _jspService.
 */
public class DirXMLLogLevelPage_jsp extends HttpJspBase {


    public  DirXMLLogLevelPage_jsp( ) {
    }

/**
 * Static list handed out by getIncludes; one value shared by every instance of the page class.
 */
private static Vector _jspx_includes;

    public List getIncludes(){
	 return _jspx_includes;
   }
  /**
   * Writes the page in one pass: page context setup, head markup and script with server values
   * embedded, then the body forms. The inner try turns any Exception during rendering into a short
   * message in the page. The outer try hands any other Throwable, including those from setup and
   * the first includes, to the page context. The finally releases the context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws 	IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		// Second reference to the writer for the outer catch; it is still null if failure happens
		// before getOut, and the catch then skips clearing.
		JspWriter _jspx_out = null;

		// Index for both event-id loops in the script section; each loop starts it again at 0.
		int		i;
		
	try {
		_jspxFactory = JspFactory.getDefaultFactory();
		// Set before the page context is created, so the writer obtained from the response uses
		// UTF-8.
		response.setContentType("text/html;charset=utf-8");
		// Arguments: no error page, a session is needed, an 8192-character buffer, and auto-flush
		// on, so a full buffer is sent out rather than raising an overflow.
		pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
		pageContext.getServletContext();
		pageContext.getServletConfig();
		pageContext.getSession();
		out = pageContext.getOut();
		_jspx_out = out;

		out.write("\r\n");

	// Per-request helper used by every later section for include paths, text lookups by key
	// (string), request values (var) and escaping (toScript, toHTML).
	JSPConduit	jspConduit = JSPConduit.getJSPConduit(request);
	
	out.write(" \r\n\r\n\r\n");
	out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
	// Each include passes flush=true, so buffered output is sent before the fragment runs; from
	// here on the response is committed and the outer catch can no longer discard markup already
	// written.
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
	out.write("\r\n");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
	out.write("\r\n\r\n");

	out.write(" \r\n\r\n");
	 // Any Exception from here to the end of the body is printed to standard error and replaced by
	 // a one-line message appended to the partial markup, so handlePageException only sees
	 // failures outside this block or non-Exception throwables.
	 try { 
	out.write("<HTML>\r\n\t");
	out.write("<HEAD>\r\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
	out.write("\r\n\r\n\t\t");
	out.write("<TITLE>");
	out.print(jspConduit.string("DirXML.LogLevelPage.Title"));
	out.write("</TITLE>\r\n\r\n\t\t");
	out.write("<STYLE media=screen type=text/css>\r\n\t\t");
	out.write("<!--\r\n\t\t-->\r\n\t\t");
	out.write("</STYLE>\r\n\r\n      ");
	out.write("\r\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonDefinitions_inc.jsp"), out, true);
	out.write("\r\n\r\n      ");
	out.write("\r\n      ");
	out.write("\r\n      ");
	out.write("\r\n      ");
	out.write("\r\n      ");
	out.write("\r\n      ");
	out.write("\r\n      ");
	out.write("\r\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonScripts_inc.jsp"), out, true);
	out.write("\r\n\r\n\t\t");
	out.write("<SCRIPT\r\n\t\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\t\tsrc=\"");
	out.print( jspConduit.getModulesUrl() );
	out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t");
	out.write("<!--\r\n\t\t\t\t");
	out.write(" \r\n\t\t\t//-->\r\n\t\t");
	out.write("</SCRIPT>\r\n\r\n\t   ");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
	out.write("\r\n\r\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
	out.write("\r\n\r\n\t\t");
	out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
	// Declares the script globals shared by every function below: m_ values for the object's own
	// settings, m_dset values for the driver set's, m_objectType, and the three restart prompts
	// that handleOnLoad fills.
	out.write("<!--\r\n         var   m_useDriverSetSettings;\r\n         var   m_logLevel;\r\n         var   m_logLimit;\r\n         var   m_events;\r\n         var   m_numEvents;\r\n         var   m_dsetLogLevel;\r\n         var   m_dsetLogLimit;\r\n         var   m_dsetEvents;\r\n         var   m_dsetNumEvents;\r\n\t\t\tvar\tm_objectType;\t\t\t\t\t\t\t// Type of object we are working with, Driver or DriverSet.\r\n\t\t\tvar \tgGCV_DriverRestartQuery;\r\n\t\t\tvar \tgGCV_DriverRestartQuery_OnApply;\r\n\t\t\tvar \tgGCV_DriverRestartQuery_OnSave;\r\n      \r\n      // Global java variables.\r\n      ");
	// dancePage: when m_useDriverSetSettings is the string 'true', it shows the hint block and
	// disables the five level radios and the limit box; otherwise it hides the hint and enables
	// them. The hint lookup is null-checked because that block is written only for drivers.
	out.write("\r\n\r\n         /**\r\n          * We will disable the controls if m_useDriverSetSettings is true.\r\n          * Otherwise we will enable the controls.\r\n          */\r\n         function dancePage()\r\n         {\r\n\t\t\t\tvar\thint;\r\n\t\t\t\tvar\tdisplay;\r\n\t\t\t\tvar\tdisabled;\r\n\r\n\t\t\t\tif ( m_useDriverSetSettings == 'true' )\r\n\t\t\t\t{\r\n\t\t\t\t\tdisplay = '';\r\n\t\t\t\t\tdisabled = true;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tdisplay = 'none';\r\n\t\t\t\t\tdisabled = false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\thint = document.getElementById( 'UseDriverSetSettingsHint' );\r\n            if ( hint != null )\r\n   \t\t\t\thint.style.display = display;\r\n\r\n            /* Disable/enable all the radio buttons. */\r\n            document.getElementById( 'DirXML.Log.Level.0' ).disabled = disabled;\r\n            document.getElementById( 'DirXML.Log.Level.1' ).disabled = disabled;\r\n            document.getElementById( 'DirXML.Log.Level.2' ).disabled = disabled;\r\n            document.getElementById( 'DirXML.Log.Level.3' ).disabled = disabled;\r\n            document.getElementById( 'DirXML.Log.Level.5' ).disabled = disabled;\r\n");
	// getEventIds returns the driver-set event list or the object's own list, following the same
	// flag. Per the script comments, the Select Log Events dialog calls it to decide which events
	// start checked.
	out.write("            \r\n            // Disable/enable the Log limit control.\r\n            document.getElementById( 'DirXML.Log.Limit' ).disabled = disabled;\r\n         }// end dancePage()\r\n         \r\n         \r\n         /**\r\n          *\r\n          */\r\n         function getEventIds()\r\n         {\r\n\t\t\t\tif ( m_useDriverSetSettings == 'true' )\r\n               return m_dsetEvents;\r\n            else\r\n               return m_events;\r\n         }// end getEventIds()\r\n         \r\n         \r\n\t\t\t/**\r\n\t\t\t * Returns the main form of the GCV page.\r\n\t\t\t */\r\n\t\t\tfunction getMainForm()\r\n\t\t\t{\r\n\t\t\t\tdebugOut( \"getMainForm()\" );\r\n\t\t\t\treturn( document.LogLevelForm );\r\n\t\t\t}/* end getMainForm() */\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t * Open up a propertybook for the DriverSet.\r\n\t\t\t */\r\n\t\t\tfunction handleClickOnDriverSet()\r\n\t\t\t{\r\n\t\t\t\tvar\twindowName;\r\n\t\t\t\tvar\tdnArray;\r\n\t\t\t\tvar\teDirTargetValue;\r\n            var   driverSetDN;\r\n\r\n            driverSetDN = '");
	// The driver set DN goes inside a single-quoted script literal, hence toScript.
	// handleClickOnDriverSet packs it as a one-element array into eDir$target and submits
	// EditDriverSetForm into a window named EditDriverSet.
	out.print( JSPConduit.toScript(jspConduit.var("DirXML.Log.DriverSet.DN")) );
	// handleClickOnSpecificEventsBtn returns at once unless the radio with id DirXML.Log.Level.5
	// is checked, so the icon link does nothing for the other levels.
	out.write("';\r\n\t\t\t\tdnArray = new Array();\r\n\t\t\t\tdnArray[0] = driverSetDN;\r\n\t\t\t\teDirTargetValue = pack( dnArray );\r\n\r\n\t\t\t\t// Open up a window.\r\n\t\t\t\twindowName = 'EditDriverSet';\r\n\t\t\t\topenWindow( windowName, 0, 0 );\r\n\r\n\t\t\t\tdocument.EditDriverSetForm.target = windowName;\r\n\t\t\t\tdocument.EditDriverSetForm['eDir$target'].value = eDirTargetValue;\r\n\r\n\t\t\t\t// Invoke the Edit DriverSet Property book\r\n\t\t\t\tdocument.EditDriverSetForm.submit();\r\n\t\t\t}/* end handleClickOnDriverSet() */\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleClickOnSpecificEventsBtn()\r\n\t\t\t{\r\n            var   wndName;\r\n            var   cx;\r\n            var   cy;\r\n            var   radioBtn;\r\n\r\n            // If the log specific events radio button is not selected bail.\r\n            radioBtn = document.getElementById( 'DirXML.Log.Level.5' );\r\n            if ( radioBtn.checked == false )\r\n               return;\r\n               \r\n   \t\t\tcx = Number( \"");
	// The dialog window is the configured property book size plus fixed margins: a width text of
	// "600" gives Number("600") + 125 = 725. A non-numeric text gives NaN, which is passed to
	// openWindow unchanged.
	out.print( JSPConduit.toScript(jspConduit.string("Constants.propertyBookWidth")) );
	out.write("\"  ) + 125;\r\n\t   \t\tcy = Number( \"");
	out.print( JSPConduit.toScript(jspConduit.string("Constants.propertyBookHeigth")) );
	// handleClickOnUseDriverSetSettings stores the checkbox state as the string 'true' or 'false',
	// matching the string comparisons elsewhere. It reloads the control values first and then sets
	// their enabled state.
	out.write("\" ) + 250;\r\n            \r\n\t\t\t\t// Open up a window for the Select Log Events dialog to live in.\r\n\t\t\t\twndName = 'SelectLogEvents';\r\n\t\t\t\topenWindow( wndName, cx, cy );\r\n\r\n\t\t\t\t// Invoke the Select Log Events dialog.  When the dialog has finished\r\n            // loading it will call our getEventIds() function to get the list\r\n            // of the events that should be checked.  When the user presses\r\n            // Ok in the Select Log Events dialog our handleSelectLogEventsResults()\r\n            // function will get called.\r\n\t\t\t\tdocument.InvokeSelectLogEventsDlgForm.target = wndName;\r\n\t\t\t\tdocument.InvokeSelectLogEventsDlgForm.submit();\r\n\r\n\t\t\t}/* end handleClickOnSpecificEventsBtn() */\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleClickOnUseDriverSetSettings()\r\n\t\t\t{\r\n\t\t\t\tvar\tcheckbox;\r\n\r\n\t\t\t\tcheckbox = document.getElementById( 'DirXML.Log.UseParentSettings' );\r\n            if ( checkbox.checked == true )\r\n   \t\t\t\tm_useDriverSetSettings = 'true';\r\n            else\r\n               m_useDriverSetSettings = 'false';\r\n            \r\n");
	// handleOnLoad must call saveAwayLogSettings first, because that function assigns m_objectType
	// and m_useDriverSetSettings, which every later step reads.
	out.write("            // Set the values of the controls to use values from the driverset\r\n            // or the values from the driver depending on what m_useDriverSetSettings\r\n            // is set to.\r\n            setControlValues();\r\n            \r\n            dancePage();\r\n\t\t\t\t\r\n\t\t\t}/* end handleClickOnUseDriverSetSettings() */\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\t\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n            // Grab the settings that were passed to us and put them in javascript variables.\r\n            saveAwayLogSettings();\r\n            \r\n\t\t\t\t");
	// The restart prompt texts depend on the object type. Any type other than the two exact
	// strings shows an alert and leaves the prompts undefined for isPageValid.
	out.write("\r\n\t\t\t\tif ( m_objectType == 'DirXML-Driver' )\r\n\t\t\t\t{\r\n\t\t\t\t\tgGCV_DriverRestartQuery         = \"");
	out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery")) );
	out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnApply = \"");
	out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnApply")) );
	out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnSave  = \"");
	out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnSave")) );
	out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse if ( m_objectType == 'DirXML-DriverSet' )\r\n\t\t\t\t{\r\n\t\t\t\t\tgGCV_DriverRestartQuery         = \"");
	out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverSetRestartQuery")) );
	out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnApply = \"");
	out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverSetRestartQuery_OnApply")) );
	out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnSave  = \"");
	out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverSetRestartQuery_OnSave")) );
	// handleSelectLogEventsResults copies the returned ids into m_events only while the object's
	// own settings are in use; with driver-set settings on, the returned list is dropped.
	out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'Unknown object type: ' + m_objectType );\r\n\r\n            // Set the values of the controls to use values from the driverset\r\n            // or the values from the driver depending on what m_useDriverSetSettings\r\n            // is set to.\r\n            setControlValues();\r\n            \r\n            // Dance the page.  We will disable the controls if m_useDriverSetSettings\r\n            // is true.\r\n            dancePage();\r\n            \r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n         /**\r\n          * This function gets called by the Select Log Events dialog when the\r\n          * user presses ok.\r\n          */\r\n         function handleSelectLogEventsResults( newEventIds )\r\n         {\r\n            var   i;\r\n\r\n            // Make a copy of the list of event ids.\r\n\t\t\t\tif ( m_useDriverSetSettings == 'false' )\r\n            {\r\n               m_events = new Array( newEventIds.length );\r\n               \r\n               for (i = 0; i ");
	// isPageValid first checks the limit with parseInt: "49" and "501" are rejected, "50" and
	// "500" pass, "abc" gives NaN and is rejected, and "75x" parses as 75 and passes. On rejection
	// it alerts, focuses the box and returns false.
	out.write("< newEventIds.length; ++i)\r\n               {\r\n                  m_events[i] = newEventIds[i];\r\n               }\r\n            }\r\n         }// end handleSelectLogEventsResults()\r\n         \r\n         \r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction isPageValid( sCallReason )\r\n\t\t\t{\r\n\t\t\t\tvar\tlogLimit;\r\n\t\t\t\tvar\tlogLimitCtrl;\r\n            var   radioBtn;\r\n\r\n\t\t\t\tlogLimitCtrl = document.getElementById( 'DirXML.Log.Limit' );\r\n\t\t\t\tlogLimit = parseInt( logLimitCtrl.value );\r\n\t\t\t\tif ( isNaN( logLimit ) || (logLimit ");
	out.write("< 50 || logLimit > 500) )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
	out.print( JSPConduit.toScript(jspConduit.string("DirXML.LogLevelPage.InvalidLogLimit")) );
	// Event fields are added only when the specific-events radio is checked and the object's own
	// settings are active.
	out.write("' );\r\n\t\t\t\t\tlogLimitCtrl.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n            \r\n            // If the 'log specific events' radio button is checked add the list\r\n            // of event ids to the form that gets submitted.\r\n            radioBtn = document.getElementById( 'DirXML.Log.Level.5' );\r\n            if ( radioBtn.checked == true && m_useDriverSetSettings == 'false' )\r\n            {\r\n               var   i;\r\n               var   input;\r\n               var   form;\r\n               var   numEvents;\r\n               var   keepGoing;\r\n               \r\n               // Get the ");
	out.write("<form> element.\r\n               form = document.getElementById( 'LogLevelForm' );\r\n               \r\n               // Create a hidden input for each event id.\r\n               keepGoing = true;\r\n               numEvents = 0;\r\n               for (i = 0; i ");
	// Hidden fields DirXML.Log.Event.<i> are appended in order until isDefined rejects a slot. For
	// m_events [4, 9, x] where x is rejected, it adds Event.0=4, Event.1=9 and then NumEvents=2.
	// If the first slot is rejected, only NumEvents=0 is added.
	out.write("< m_events.length && keepGoing == true; ++i)\r\n               {\r\n                  var   eventId;\r\n                  \r\n                  eventId = m_events[i]\r\n                  if ( isDefined( eventId ) == true )\r\n                  {\r\n                     input = document.createElement( 'INPUT' );\r\n                     input.setAttribute( 'type', 'hidden' );\r\n                     input.setAttribute( 'name', 'DirXML.Log.Event.' + i );\r\n                     input.setAttribute( 'value', eventId );\r\n\r\n                     ++numEvents;\r\n                  \r\n                     form.appendChild( input );\r\n                  }\r\n                  else\r\n                     keepGoing = false;\r\n               }\r\n\r\n               input = document.createElement( 'INPUT' );\r\n               input.setAttribute( 'type', 'hidden' );\r\n               input.setAttribute( 'name', 'DirXML.Log.NumEvents' );\r\n               input.setAttribute( 'value', numEvents );\r\n               \r\n               form.appendChild( input );\r\n            }\r\n");
	// Unless m_pageRefresh is set, the page is marked dirty and a restart prompt is chosen. The
	// default is gGCV_DriverRestartQuery, a reason matching "show" selects the OnSave text, and
	// "apply" selects the OnApply text. The function returns true in either case.
	out.write("\r\n\t\t\t\t// Are we simply refreshing the page?\r\n\t\t\t\tif ( !m_pageRefresh )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tq;\r\n\r\n\t\t\t\t\t// No.\r\n\t\t\t\t\tpage_markDirty();\r\n\r\n\t\t\t\t\t// Do we need to ask the user about restarting the driver?\r\n\t\t\t\t\tq = gGCV_DriverRestartQuery;\r\n\t\t\t\t\tif ( sCallReason )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif ( ciEquals( sCallReason, \"show\"  ) )\r\n\t\t\t\t\t\t\tq = gGCV_DriverRestartQuery_OnSave;\r\n\t\t\t\t\t\telse if ( ciEquals( sCallReason, \"apply\" ) )\r\n\t\t\t\t\t\t\tq = gGCV_DriverRestartQuery_OnApply;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\tpage_queryDriverRestart( q );\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn true;\r\n\t\t\t}// end isPageValid()\r\n         \r\n         \r\n         /**\r\n          * The user has the option from this page to edit the log level on the\r\n          * driverset object.  We will invoke a property book on the driverset object.\r\n          * When the property book closes this function is called so we can update\r\n          * the page with the new log-level info from the driver set.\r\n          */\r\n         function refreshPage()\r\n         {\r\n            /* Set the flag that indicates we want to reread the data for this page. */\r\n");
	// refreshPage sets the hidden DirXML.ReadParentData field, whose default is 'false', to 'true'
	// before calling showCurrentPage, so the reload asks for the parent data again.
	out.write("            document.LogLevelForm['DirXML.ReadParentData'].value = 'true';\r\n            showCurrentPage();\r\n         }// end refreshPage()\r\n         \r\n         \r\n         /**\r\n          *\r\n          */\r\n         function saveAwayLogSettings()\r\n         {\r\n            /* Grab the log settings. */\r\n            m_logLevel = ");
	// Level, limit and count are written as bare script literals rather than quoted strings.
	// m_useDriverSetSettings starts as 'false' and is replaced only in the driver branch below.
	out.print( jspConduit.var("DirXML.Log.Level") );
	out.write(";\r\n            m_logLimit = ");
	out.print( jspConduit.var("DirXML.Log.Limit") );
	out.write(";\r\n            m_numEvents = ");
	out.print( jspConduit.var("DirXML.Log.NumEvents") );
	out.write(";\r\n            m_useDriverSetSettings = 'false';\r\n            \r\n            // Create an array large enough to hold every possible event.\r\n            m_events = new Array( 50 );\r\n            \r\n         ");

            // Save away the log level events for stuff set on the driver.
            int   eventId;
            // The same NumEvents value is parsed on the server. If Integer.parseInt can't read it,
            // NumberFormatException ends rendering in the inner catch, with the script block still
            // open before the error text.
            int   numEvents = Integer.parseInt( jspConduit.var( "DirXML.Log.NumEvents" ) );
									
            // For each index from 0 to numEvents-1, this reads DirXML.Log.Event.<i> as an int and
            // writes one assignment. With NumEvents 2 and events 7 and 12, the script gets
            // m_events[0] = 7; m_events[1] = 12;. A count of 0 or less writes none.
            for (i = 0; i < numEvents; ++i)
            {
               eventId = Integer.parseInt( jspConduit.var("DirXML.Log.Event." + i) );
            
            out.write("\r\n               m_events[");
            out.print( i );
            out.write("] = ");
            out.print( eventId );
            out.write(";\r\n         ");

            }
            
            
            // objectType is used again in the body to decide whether the driver-set checkbox is
            // written; both uses sit inside the same inner try, so the variable stays in scope.
            String   objectType = jspConduit.var("DirXML.Log.Object.Type");
            
            // If we are working with a driver then we may have to save away settings from
            // the driverset as well.
            if ( objectType.equalsIgnoreCase("DirXML-Driver") )
            {
            
            // Only for drivers (type compared ignoring case) are the parent values emitted and
            // m_useDriverSetSettings replaced by the request's UseParentSettings value. For a
            // driver set the m_dset variables stay undefined, and setControlValues reads them only
            // when the flag is 'true'.
            out.write("\r\n               m_dsetLogLevel = ");
            out.print( jspConduit.var("DirXML.Log.Parent.Level") );
            out.write(";\r\n               m_dsetLogLimit = ");
            out.print( jspConduit.var("DirXML.Log.Parent.Limit") );
            out.write(";\r\n               m_dsetNumEvents = ");
            out.print( jspConduit.var("DirXML.Log.Parent.NumEvents") );
            out.write(";\r\n               m_useDriverSetSettings = '");
            out.print( jspConduit.var("DirXML.Log.UseParentSettings") );
            out.write("';\r\n               \r\n               // Create an array large enough to hold all possible events.\r\n               m_dsetEvents = new Array( 50 );\r\n         ");

               // Save away the log level events.
               int   parentEventId;
               // The parent count is parsed separately from the value printed above, with the same
               // failure path if it isn't an integer.
               int   parentNumEvents = Integer.parseInt( jspConduit.var( "DirXML.Log.Parent.NumEvents" ) );
									
               // Same loop shape as the driver's own events, writing m_dsetEvents[i] from
               // DirXML.Log.Parent.Event.<i>.
               for (i = 0; i < parentNumEvents; ++i)
               {
                  parentEventId = Integer.parseInt( jspConduit.var("DirXML.Log.Parent.Event." + i) );
            
            out.write("\r\n                  m_dsetEvents[");
            out.print( i );
            out.write("] = ");
            out.print( parentEventId );
            out.write(";\r\n         ");

               }
            }
            
            // Save the type of object we are working with.
            
            out.write("\r\n\t\t\t\tm_objectType = '");
            // The type lands inside a single-quoted literal, hence toScript; handleOnLoad compares
            // it with exact strings.
            out.print( JSPConduit.toScript(objectType) );
            // setControlValues takes the level and limit from the driver-set or own values. The
            // checkbox is set directly in the 'true' branch, which only drivers can reach. It is
            // null-checked in the other branch because driver-set pages don't have it.
            out.write("';\r\n         }// end saveAwayLogSettings()\r\n         \r\n         \r\n         /**\r\n          * Set the values of the controls to use values from the driverset\r\n          * or the values from the driver depending on what m_useDriverSetSettings\r\n          * is set to.\r\n          */\r\n         function setControlValues()\r\n         {\r\n            var   logLevel;\r\n            var   logLimit;\r\n            var   radioBtn;\r\n            var   input;\r\n            var   ckbox;\r\n            \r\n            if ( m_useDriverSetSettings == 'true' )\r\n            {\r\n               logLevel = m_dsetLogLevel;\r\n               logLimit = m_dsetLogLimit;\r\n               document.getElementById( 'DirXML.Log.UseParentSettings' ).checked = true;\r\n            }\r\n            else\r\n            {\r\n               logLevel = m_logLevel;\r\n               logLimit = m_logLimit;\r\n               ckbox = document.getElementById( 'DirXML.Log.UseParentSettings' );\r\n               if ( ckbox != null )\r\n                  ckbox.checked = false;\r\n            }\r\n");
	// All five radios are cleared before one is checked. The radio whose id ends in logLevel is
	// then checked, and level 6 checks radio 0 instead. The limit box is then overwritten with the
	// chosen limit.
	out.write("            \r\n            // Uncheck all the radio buttons.  We need to do this because Netscape\r\n            // has a bug that will all 2 radio buttons to be checked if we check\r\n            // them from javascript.\r\n            document.getElementById( 'DirXML.Log.Level.0' ).checked = false;\r\n            document.getElementById( 'DirXML.Log.Level.1' ).checked = false;\r\n            document.getElementById( 'DirXML.Log.Level.2' ).checked = false;\r\n            document.getElementById( 'DirXML.Log.Level.3' ).checked = false;\r\n            document.getElementById( 'DirXML.Log.Level.5' ).checked = false;\r\n            \r\n            // If the log level is not unknown then check the appropriate radio btn.\r\n            if ( logLevel != 6 )\r\n            {\r\n               radioBtn = document.getElementById( 'DirXML.Log.Level.' + logLevel );\r\n               radioBtn.checked = true;\r\n            }\r\n            else\r\n            {\r\n               radioBtn = document.getElementById( 'DirXML.Log.Level.0' );\r\n               radioBtn.checked = true;\r\n");
	out.write("            }\r\n            \r\n            input = document.getElementById( 'DirXML.Log.Limit' );\r\n            input.value = logLimit;\r\n         }// end setControlValues()\r\n\r\n\r\n\t\t//-->\r\n\t\t");
	out.write("</SCRIPT>\r\n\t");
	out.write("</HEAD>\r\n\r\n\r\n\t");
	out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
	// The colour sits in an attribute, hence toHTML. ONLOAD runs handleOnLoad after the body is
	// parsed, so the getElementById lookups find the controls.
	out.print( JSPConduit.toHTML(jspConduit.string("DirXML.Common.BackgroundColor")) );
	out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
	// The id lets isPageValid find this form with getElementById; the name lets getMainForm and
	// refreshPage reach it as document.LogLevelForm.
	out.write("<FORM\tname=\"LogLevelForm\"\r\n            id=\"LogLevelForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\t\t\t\r\n\t\t\t");
	out.write("\r\n\t\t\t");
	out.write("\r\n\t\t\t");
	// These fragments are included inside LogLevelForm, so any fields they write are posted with
	// it.
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonPage_inc.jsp"), out, true);
	out.write("\r\n\r\n\t\t\t");
	out.write(" \r\n\t\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
	out.write("\r\n\t\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
	out.write("\r\n\r\n\t\t\t");
	out.write("<TABLE\tborder=0\r\n\t\t\t\t\t\tcellPadding=0\r\n\t\t\t\t\t\tcellSpacing=0\r\n\t\t\t\t\t\twidth=\"100%\">\r\n\t\t\t\t");
	out.write("<TBODY>\r\n\t\t\t  \t\t");
	out.write("<TR>\r\n\t\t\t    \t\t");
	out.write("<TD class=tablesubhead1 nowrap>");
	out.write("<B>");
	out.print(jspConduit.string("DirXML.LogLevelPage.Heading"));
	out.write("</B>");
	out.write("</TD>\r\n\t\t\t    \t");
	out.write("</TR>\r\n\t\t\t   ");
	out.write("</TBODY>\r\n\t\t\t");
	out.write("</TABLE>\r\n\r\n         ");
	out.write("\r\n         ");
	out.write("\r\n      ");

         String   useDriverSetMessage;
         
         // Same ignore-case driver check as in the script. Drivers get the checkbox, a message
         // naming the driver set, and a hidden hint with a link to handleClickOnDriverSet; driver
         // sets get none of these.
         if ( objectType.equalsIgnoreCase("DirXML-Driver") )
         {
            // Two-slot argument array with only slot 0 filled. The DN is escaped with toHTML
            // because the formatted message is printed straight into the markup.
            Object[] messageArgs = {null, null};
         
            messageArgs[0] = JSPConduit.toHTML(jspConduit.var("DirXML.Log.DriverSet.DN"));
            useDriverSetMessage =
               JSPConduit.formatMessage( jspConduit.string("DirXML.LogLevelPage.UseDriverSet"),
                    messageArgs );
               
            String   hintText = jspConduit.string("DirXML.LogLevelPage.UseDriverSet.Hint");
            String   clickHereText = jspConduit.string("DirXML.LogLevelPage.UseDriverSet.Hint.ClickHere");
            
            out.write("\r\n\t\t   ");
            out.write("<DIV>\r\n            ");
            out.write("<BR />\r\n\t\t\t   ");
            out.write("<NOBR>\r\n\t\t\t\t   ");
            out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t   id=\"DirXML.Log.UseParentSettings\"\r\n\t\t\t\t\t\t\t   name=\"DirXML.Log.UseParentSettings\"\r\n\t\t\t\t\t\t\t   onClick=\"handleClickOnUseDriverSetSettings()\"\r\n\t\t\t\t\t\t\t   value=\"true\" />\r\n\t\t\t\t   ");
            out.print( useDriverSetMessage );
            out.write("\r\n\t\t\t   ");
            out.write("</NOBR>\r\n\t\t\t   ");
            // The hint starts hidden; dancePage sets display to '' when driver-set settings are on
            // and back to 'none' otherwise.
            out.write("<DIV  id=\"UseDriverSetSettingsHint\"\r\n                  class=\"smalltext2a\"\r\n                  style=\"display:none\">\r\n\t\t\t      ");
            out.write("<IMG\talt=\"\"\r\n\t\t   \t\t\t   border=\"0\"\r\n\t\t\t\t\t\t   height=\"1\"\r\n        \t\t   \t   src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/DirXML/images/Spacer.gif\" \r\n\t      \t\t\t   width=\"34\"/>\r\n               ");
            out.print( hintText );
            out.write(" ");
            out.write("<A href=\"javascript:handleClickOnDriverSet()\">");
            out.print( clickHereText );
            out.write("</A>\r\n\t\t\t   ");
            out.write("</DIV>\r\n\t\t   ");
            out.write("</DIV>\r\n      ");

         }
         
         
         
            out.write("\r\n\r\n\t\t\t");
            out.write("<BR />\r\n\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t");
            // The five radios share the name DirXML.Log.Level, so one value is posted. Each id
            // ends in its value, so setControlValues can find a radio by level number. They appear
            // in the order 0, 1, 5, 2, 3.
            out.write("<INPUT\ttype=\"radio\"\r\n                     id=\"DirXML.Log.Level.0\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Log.Level\"\r\n\t\t\t\t\t\t\tvalue=\"0\" />\r\n\t\t\t\t");
            out.print(jspConduit.string("DirXML.LogLevelPage.Level.0.Label"));
            out.write("\r\n\t\t\t");
            out.write("</NOBR>\r\n\t\t\t");
            out.write("<BR />\r\n\r\n\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t");
            out.write("<INPUT\ttype=\"radio\"\r\n                     id = \"DirXML.Log.Level.1\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Log.Level\"\r\n\t\t\t\t\t\t\tvalue=\"1\" />\r\n\t\t\t\t");
            out.print(jspConduit.string("DirXML.LogLevelPage.Level.1.Label"));
            out.write("\r\n\t\t\t");
            out.write("</NOBR>\r\n\t\t\t");
            out.write("<BR />\r\n\r\n\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t");
            out.write("<INPUT\ttype=\"radio\"\r\n                     id = \"DirXML.Log.Level.5\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Log.Level\"\r\n\t\t\t\t\t\t\tvalue=\"5\" />\r\n\t\t\t\t");
            // Radio 5 takes its label and icon text from the Level.4 keys.
            out.print(jspConduit.string("DirXML.LogLevelPage.Level.4.Label"));
            out.write(" ");
            out.write("<A href=\"javascript:handleClickOnSpecificEventsBtn()\">");
            out.write("<IMG src=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/images/LogEvents.gif\" alt=\"");
            out.print(jspConduit.string("DirXML.LogLevelPage.Level.4.Alt"));
            out.write("\" title=\"");
            out.print(jspConduit.string("DirXML.LogLevelPage.Level.4.Alt"));
            out.write("\" border=\"0\">");
            out.write("</A>\r\n\t\t\t");
            out.write("</NOBR>\r\n\t\t\t");
            out.write("<BR />\r\n\r\n\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t");
            out.write("<INPUT\ttype=\"radio\"\r\n                     id = \"DirXML.Log.Level.2\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Log.Level\"\r\n\t\t\t\t\t\t\tvalue=\"2\" />\r\n\t\t\t\t");
            out.print(jspConduit.string("DirXML.LogLevelPage.Level.2.Label"));
            out.write("\r\n\t\t\t");
            out.write("</NOBR>\r\n\t\t\t");
            out.write("<BR />\r\n\r\n\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t");
            out.write("<INPUT\ttype=\"radio\"\r\n                     id = \"DirXML.Log.Level.3\"\r\n\t\t\t\t\t\t\tname=\"DirXML.Log.Level\"\r\n\t\t\t\t\t\t\tvalue=\"3\" />\r\n\t\t\t\t");
            out.print(jspConduit.string("DirXML.LogLevelPage.Level.3.Label"));
            out.write("\r\n\t\t\t");
            out.write("</NOBR>\r\n\r\n\t\t\t");
            out.write("<P>\r\n\t\t\t");
            out.write("</P>\r\n\t\t\t");
            out.print(jspConduit.string("DirXML.LogLevelPage.LogLimit"));
            out.write("&nbsp;\r\n\t\t\t");
            // maxlength 3 together with the 50 to 500 check in isPageValid limits accepted entries
            // to 50 through 500. The initial value from the request is escaped with toHTML, then
            // replaced on load by setControlValues.
            out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\tid=\"DirXML.Log.Limit\"\r\n\t\t\t\t\t\tname=\"DirXML.Log.Limit\"\r\n\t\t\t\t\t\tvalue=\"");
            out.print(JSPConduit.toHTML(jspConduit.var("DirXML.Log.Limit")));
            out.write("\"\r\n\t\t\t\t\t\tsize=\"3\"\r\n\t\t\t\t\t\tmaxlength=\"3\" />\r\n         \r\n         ");
            out.write("\r\n         ");
            out.write("\r\n         ");
            // Posted as 'false' unless refreshPage has set it to 'true'.
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.ReadParentData\"\r\n                  id=\"DirXML.ReadParentData\"\r\n                  value=\"false\" />\r\n\t\t");
            out.write("</FORM>\r\n\r\n\t\t");
            out.write(" \r\n\t\t");
            // The target stays empty until handleClickOnDriverSet sets it to the EditDriverSet
            // window name and fills eDir$target with the packed DN.
            out.write("<FORM\tname=\"EditDriverSetForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"DirXML.LogLevelBook\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"DirXML.RefreshOpener\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n\t\t\t");
            out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"eDir$target\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
            out.write("</FORM>\r\n\r\n\r\n\t\t");
            out.write(" \r\n\t\t");
            // Has no data fields of its own. Per the script comments, the dialog it opens calls
            // getEventIds and handleSelectLogEventsResults on this page.
            out.write("<FORM\tname=\"InvokeSelectLogEventsDlgForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"dev.Empty\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"Existing\" />\r\n\r\n         ");
            out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.SelectLogEvents\" />\r\n\r\n\t\t");
            out.write("</FORM>\r\n\t\t");
            out.write(" \r\n\t");
            out.write("</BODY>\r\n");
            out.write("</HTML> ");
        } catch ( Exception e ) { 
            // The stack trace goes to standard error; the message text is appended after whatever
            // partial markup was already written.
            e.printStackTrace();
            out.write("Exception occured processing JSP page");
         }
            out.write("\r\n");
      } catch( Throwable e ) {
        // Clears only output still in the buffer; markup already flushed by an include has gone to
        // the client. A buffer size of 0 means an unbuffered writer, so there is nothing to clear.
        if( _jspx_out != null && _jspx_out.getBufferSize() != 0 ) _jspx_out.clearBuffer();
        if( pageContext != null )pageContext.handlePageException( e );
      } finally {
        // Runs on every path and returns the page context obtained at the top; it is skipped only
        // while the factory reference is still null.
        if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
