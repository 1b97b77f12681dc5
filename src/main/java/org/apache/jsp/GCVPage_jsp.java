/*
 * Serves an HTML page for viewing and editing global configuration values of a driver or driver
 * set, with text looked up by key and request values read through a JSPConduit. `_jspService` sets
 * up a page context and buffered writer, writes the head with its included fragments and the
 * inline JavaScript, then writes the body. The body holds the hidden forms, the server selector,
 * the empty value table and the info popup. The page's client-side logic starts in `handleOnLoad`,
 * which parses the configuration XML in the browser and lays out the page. An inner try turns any
 * Exception in the page body into a short message. An outer catch hands any other Throwable to the
 * page context, and the page context is always released at the end.
 */
package org.apache.jsp;

import com.novell.admin.DirXML.DirXMLUtil;
import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Extends Jasper's `HttpJspBase`, so the servlet container calls `_jspService` once per request;
 * the class keeps no per-request state in fields.
 */
public class GCVPage_jsp extends org.apache.jasper.runtime.HttpJspBase {

  /**
   * Private and never assigned in this class, so it stays null and `getIncludes` hands back null.
   */
  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Builds the whole response in one pass: static markup goes out through `out.write`, dynamic
   * values through `out.print`, and fragments through `JspRuntimeLibrary.include`, strictly in
   * source order.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws java.io.IOException, ServletException {

    // These three start as null outside the try so the catch and finally blocks can test whether
    // setup got far enough to use them.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

    try {

      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context hands out its writer, so
      // every character written below is sent as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments per the JSP API: no error page URL, a session is required, an 8192-byte buffer,
      // and autoflush on, so a full buffer is flushed rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The return values of these three calls are discarded; only `out` is kept and used below.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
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
      out.write("\r\n");
      out.write("\r\n\r\n");

/**
 * Builds the Global Configuration Values page, using the
 * JSPConduit class.
 */

      JSPConduit jspConduit = JSPConduit.getJSPConduit (request);

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n");
      // The final `true` flushes `out` before the fragment is included, which keeps the fragment's
      // output in order with text already written; it also commits the response, so any later
      // failure can no longer replace what has been sent.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");

// Everything from here to the closing HTML tag sits in this inner try; an Exception anywhere in it
// stops the page mid-markup and jumps to the catch near the end.
try {
	
      out.write("\r\n");
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n      ");
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<TITLE>");
      out.print(jspConduit.string("DirXML.GCVPage.Title"));
      out.write("</TITLE>\r\n\r\n   \t");
      out.write("<STYLE media=screen type=text/css>\r\n\t\t");
      // `#gcvInfoDiv` starts hidden and absolutely positioned at z-index 20; it is the element the
      // info popup further down uses, and `handleOnLoad` builds a `Note` on it by that id.
      out.write("<!--\r\n         .myPadding { padding-left: 5px; padding-right: 5px }\r\n\r\n\t\t\t#gcvInfoDiv {\tbackground-color: #f1f1c4;\r\n\t\t\t\t\t\t  \t\tborder: solid thin #000000;\r\n\t\t\t \t\t\t   \tposition: absolute;\r\n\t\t\t\t\t\t\t \tz-index: 20;\r\n\t\t\t \t\t\t\t\ttop: 0px;\r\n\t\t\t\t\t\t\t \tleft: 0px;\r\n\t\t\t \t\t\t\t\twidth: auto;\r\n\t\t\t\t\t\t\t \tvisibility: hidden }\r\n\t\t-->\r\n\t\t");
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
      out.write("\r\n\r\n      ");
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/ActivityBox_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT\r\n\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t");
      out.write("<!--\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/Note_js.jsp"), out, true);
      out.write("\r\n\r\n      ");
      out.write("\r\n      ");
      out.write("<SCRIPT  language=\"JavaScript\"\r\n               src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/javascripts/GCVPage.js\">\r\n      ");
      out.write("</SCRIPT>\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n     \t\t");
      out.write("\r\n      \t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLSimpleOSScript_js.jsp"), out, true);
      out.write("\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tvar\tgGCV_CantLeavePage\t\t\t\t= \"");
      // Each value placed inside a quoted JavaScript literal goes through `JSPConduit.toScript`
      // first, while values placed in HTML text or attributes go through `JSPConduit.toHTML`.
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.CantLeavePage")));
      out.write("\";\r\n\t\tvar\tgGCV_CantRunMultipleXMLEditors\t= \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.CantRunMultipleXMLEditors")));
      out.write("\";\r\n\t\tvar gGCV_OpNotAllowed\t\t\t\t= \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.OpNotAllowed")));
      out.write("\";\r\n\t\tvar gGCV_DriverRestartQuery;\r\n\t\tvar gGCV_DriverRestartQuery_OnApply;\r\n\t\tvar gGCV_DriverRestartQuery_OnSave;\r\n\r\n\r\n         ");
      // `handleOnLoad` runs in the browser once the body loads. It reads the object type, preloads
      // images, sets the shared `m_` strings, picks the restart prompts, parses the configuration
      // XML and fills the page. It then focuses the field named in an error, if any, hides the
      // activity box, and finally calls `page_initializeDirty`.
      out.write("\r\n         function handleOnLoad()\r\n         {\r\n            var   xmlString;\r\n            var   gcvName;\r\n\t\t\t\tvar\tobjType;\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tobjType = '");
      out.print(JSPConduit.toScript (jspConduit.var ("DirXML.Object.Type")));
      out.write("';\r\n\r\n            m_osGif = new Image();\r\n\t\t\t\tm_osGif.src = '");
      out.print(JSPConduit.toScript (jspConduit.getModulesUrl()));
      out.write("/DirXML/images/DirXMLOS.gif';\r\n\r\n            m_historyGif = new Image();\r\n            m_historyGif.src = '");
      out.print(JSPConduit.toScript (jspConduit.getModulesUrl()));
      out.write("/dev/images/history.gif';\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tm_infoAltStr = '");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.Info.Alt")));
      out.write("';\r\n\t\t\t\tm_modulesUrl = '");
      out.print(JSPConduit.toScript (jspConduit.getModulesUrl()));
      out.write("';\r\n\t\t\t\tm_trueStr = '");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.True")));
      out.write("';\r\n\t\t\t\tm_falseStr = '");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.False")));
      out.write("';\r\n\t\t\t\tm_objSelectorAltStr = '");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.ObjectSelector.Alt")));
      out.write("';\r\n\t\t\t\tm_objHistoryAltStr = '");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.GCVPage.ObjectHistory.Alt")));
      out.write("';\r\n\r\n\t\t\t\t");
      // The restart prompts depend on the object type. For example, `objType` 'DirXML-Driver'
      // takes the three `DriverRestartQuery` strings, 'DirXML-DriverSet' takes the
      // `DriverSetRestartQuery` strings, and any other value leaves all three undefined and raises
      // an alert.
      out.write("\r\n\t\t\t\tif ( objType == 'DirXML-Driver' )\r\n\t\t\t\t{\r\n\t\t\t\t\tgGCV_DriverRestartQuery         = \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.Common.Page.DriverRestartQuery")));
      out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnApply = \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.Common.Page.DriverRestartQuery_OnApply")));
      out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnSave  = \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.Common.Page.DriverRestartQuery_OnSave")));
      out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse if ( objType == 'DirXML-DriverSet' )\r\n\t\t\t\t{\r\n\t\t\t\t\tgGCV_DriverRestartQuery         = \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.Common.Page.DriverSetRestartQuery")));
      out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnApply = \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.Common.Page.DriverSetRestartQuery_OnApply")));
      out.write("\";\r\n\t\t\t\t\tgGCV_DriverRestartQuery_OnSave  = \"");
      out.print(JSPConduit.toScript (jspConduit.string ("DirXML.Common.Page.DriverSetRestartQuery_OnSave")));
      out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'In handleOnLoad(), working with unknown object type: ' + objType );\r\n\r\n            m_propertyBookWidth = Number( \"");
      out.print(JSPConduit.toScript (jspConduit.string ("Constants.propertyBookWidth")));
      out.write("\"  );\r\n         \tm_propertyBookHeight = Number( \"");
      out.print(JSPConduit.toScript (jspConduit.string ("Constants.propertyBookHeigth")));
      out.write("\" );\r\n\r\n            if ( ");
      // The Java boolean prints as the bare word true or false, so the browser-side `if` tests a
      // literal fixed on the server.
      out.print(("true".equals(jspConduit.var ("Common.BrowserIsNetscape"))));
      out.write(" )\r\n               m_browserIsNetscape = true;\r\n            else\r\n               m_browserIsNetscape = false;\r\n\r\n            ");
      out.write("\r\n            if ( ");
      // The result of `def` is printed straight into a JavaScript `== true` test. When that test
      // holds, the posted `DirXML.GCV.Data` string is parsed; otherwise the script parses an empty
      // configuration-values element, so `m_gcvDoc` is built from a document either way.
      out.print(jspConduit.def ("DirXML.GCV.Data"));
      out.write(" == true )\r\n               xmlString = '");
      out.print(JSPConduit.toScript (jspConduit.var ("DirXML.GCV.Data")));
      out.write("';\r\n            else\r\n               xmlString = '");
      out.write("<configuration-values>");
      // The serialized copy of the freshly parsed document is kept in `m_originalXmlString` before
      // `addGCVsToPage` and `dancePage` run.
      out.write("</configuration-values>';\r\n\r\n            m_gcvDoc = createXMLFromString( xmlString );\r\n\r\n\t\t\t\tm_originalXmlString = serializeXML( m_gcvDoc );\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\taddGCVsToPage();\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tdancePage();\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tm_infoNote = new Note( 'gcvInfoDiv' );\r\n\r\n            ");
      out.write("\r\n            ");
      out.write("\r\n            gcvName = '");
      // When the server reports a value by name in `DirXML.GCV.Err.GCV.Name`, the script finds its
      // definition element, reads `tmpId` and `type`, and builds the id of the control to focus.
      // For example, type 'integer' with `tmpId` '3' gives 'IntegerInput.3'. A type not in the
      // list leaves `ctrlId` null, so nothing is focused.
      out.print(JSPConduit.toScript (jspConduit.var ("DirXML.GCV.Err.GCV.Name")));
      out.write("';\r\n            if ( hasString( gcvName ) == true )\r\n            {\r\n               var   defElement;\r\n               var   gcvId;\r\n               var   gcvType;\r\n               var   ctrlId   = null;\r\n\r\n               ");
      out.write("\r\n               defElement = getDefinitionElementByName( m_gcvDoc, gcvName );\r\n\r\n               ");
      out.write("\r\n               gcvId = defElement.getAttribute( 'tmpId' );\r\n\r\n               ");
      out.write("\r\n               gcvType = defElement.getAttribute( 'type' );\r\n\r\n               ");
      out.write("\r\n               if ( gcvType == 'string' )\r\n                  ctrlId = 'TextInput.' + gcvId;\r\n               else if ( gcvType == 'boolean' )\r\n                  ctrlId = 'BooleanInput.' + gcvId;\r\n               else if ( gcvType == 'integer' )\r\n                  ctrlId = 'IntegerInput.' + gcvId;\r\n               else if ( gcvType == 'real' )\r\n                  ctrlId = 'RealInput.' + gcvId;\r\n               else if ( gcvType == 'dn' )\r\n                  ctrlId = 'DNInput.' + gcvId;\r\n               else if ( gcvType == 'enum' )\r\n                  ctrlId = 'EnumInput.' + gcvId;\r\n\r\n               if ( hasString( ctrlId ) == true )\r\n               {\r\n                  var   ctrl;\r\n\r\n                  ");
      out.write("\r\n                  ");
      out.write("\r\n                  ctrl = document.getElementById( ctrlId );\r\n                  ctrl.focus();\r\n               }\r\n            }\r\n\r\n            simpleReturnFromOS();\r\n\r\n\t\t\t\tshowHideDiv( 'ActivityBox', false );\r\n\t\t\t\t\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tpage_initializeDirty();\r\n         }");
      out.write("\r\n\r\n\r\n\t\t\t");
      // `myDoOS` fills an options object aimed at the control `DNInput.<gcvId>`, with
      // `handleOSResults` as the callback and `simpleIsOSAllowed` as the check, then passes it to
      // `doDynamicOS` with an empty first argument.
      out.write("\r\n\t\t\tfunction myDoOS( gcvId )\r\n\t\t\t{\r\n\t\t\t\tvar\toOS;\r\n\r\n\t\t\t\toOS = new Object();\r\n\t\t\t\toOS.control = 'DNInput.' + gcvId;\r\n\t\t\t\toOS.callBack = 'handleOSResults';\r\n\t\t\t\toOS.windowed = 'true';\r\n\t\t\t\toOS.isOSAllowed = \"simpleIsOSAllowed\";\r\n\t\t\t\tdoDynamicOS( '', oOS );\r\n\t\t\t}// end myDoOS()\r\n\r\n\r\n\r\n         /**\r\n          * Called when an OS returns so that in simple mode, returnFromOS\r\n          * gets called and we don't have to toggle the call in the form.\r\n          */\r\n         function simpleReturnFromOS()\r\n         {\r\n\t         /* Are we running in simple mode?  */\r\n         ");
      // This Java test decides on the server whether `simpleReturnFromOS` has a body. Only when
      // `DeviceType` equals "default" is the `returnFromOS()` call written into it; otherwise the
      // function is emitted empty. If `var` yields null here, `equals` throws and the inner catch
      // takes over.
      if (jspConduit.var ("DeviceType").equals ("default")) {
      out.write("\r\n\t\t           /* Yes!  Call returnFromOS.  */\r\n\t\t         returnFromOS();\r\n         ");
      }
      out.write("\r\n         }/* simpleReturnFromOS  */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.Common.BackgroundColor")));
      // ONLOAD runs `handleOnLoad` and then `simpleReturnFromOS`; because `handleOnLoad` already
      // calls `simpleReturnFromOS` itself, that function runs twice per load.
      out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad();simpleReturnFromOS();\">\r\n\r\n\t\t");
      // `GCVForm` posts to `frameservice`. Its two hidden fields, `DirXML.GCV.Data` and
      // `DirXML.GCV.Selected.Server`, are written with empty values here.
      out.write("<FORM\tname=\"GCVForm\"\r\n            id=\"GCVForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonPage_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.GCV.Data\"\r\n                  id=\"DirXML.GCV.Data\"\r\n                  value=\"\" />\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.GCV.Selected.Server\"\r\n                  id=\"DirXML.GCV.Selected.Server\"\r\n                  value=\"\" />\r\n      ");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("<DIV\tid=\"ActivityBox\" style=\"position: absolute; left: 250px; top: 0px; border-width: 0px\">\r\n\t\t\t");
      out.write("<TABLE\talign=\"center\"\r\n\t\t\t\t\t\tvalign=\"middle\"\r\n\t\t\t\t\t\tborder=\"4\"\r\n\t\t\t\t\t\tclass=\"activitycolor\"\r\n\t\t\t\t\t\tcellpadding=\"10\">\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD style=\"border: 0px; padding: 10px\">\r\n\t\t\t\t\t\t");
      out.write("<IMG\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/images/DirXMLActivity.gif\" border=\"0\"/>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
      out.write("<TD style=\"border: 0px; padding: 10px\"\r\n\t\t\t\t\t\t\tid=\"ActivityBoxText\">\r\n\t\t\t\t\t\t");
      out.write("<STRONG>\r\n\t\t\t\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t\t");
      out.print(jspConduit.string("DirXML.Goto.Activity.OneMomentPlease"));
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t\t\t\t");
      out.write("</STRONG>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t");
      out.write("</DIV>\r\n\r\n      ");
      out.write("\r\n      ");
      // `dummyForm` stays open until after the info popup, so the buttons, server selector, value
      // table and popup all sit inside it.
      out.write("<FORM name=\"dummyForm\"\r\n            id=\"dummyForm\"\r\n            method=\"POST\"\r\n            action=\"\" >\r\n      ");

         // `numServers` and `errorOcurred` together decide which of the buttons, the server
         // selector and the error text are written below.
         int numServers;
         boolean errorOcurred = false;
         
         // make sure that DirXML.GCV.Data is valid XML
         org.w3c.dom.Document docTest = null;
         {
         	// The posted `DirXML.GCV.Data` string is turned into bytes by `CommonXMLUtil` and
         	// parsed into a DOM. Any parse Exception is caught and ignored, leaving `docTest`
         	// null, so malformed data does not stop the page.
         	byte bytes[] = com.novell.admin.dirxmlcommon.CommonXMLUtil.getEncodedBytes (jspConduit.var ("DirXML.GCV.Data"));
            try {
	            docTest = com.novell.xml.parser.XMLParserFactory.newParser ().parse (new java.io.ByteArrayInputStream (bytes));
					if (null != docTest) {
						org.w3c.dom.Element root = docTest.getDocumentElement ();
						if (null != root) {
							// Whitespace is stripped from the root element only when both the
							// document and its root exist.
							com.novell.xml.dom.DOMUtil.stripWhitespace (root);
						}
					}
				} catch (Exception e) {
				}
         }
                     
         // `Integer.parseInt` throws `NumberFormatException` on a missing or non-numeric value.
         // That lands in the inner catch, so the page ends after the dummy form opening with the
         // exception message.
         numServers = Integer.parseInt( jspConduit.var ("DirXML.GCV.Num.Servers") );
         
         
         String readDataError = jspConduit.var( "DirXML.GCV.Err.ReadData" );
         // Any text in `DirXML.GCV.Err.ReadData` counts as a read error; that text is also shown
         // further down.
         errorOcurred = DirXMLUtil.hasString( readDataError );
         
      out.write("\r\n\r\n         ");
      out.write("\r\n  \t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n            ");
      out.print(jspConduit.string("DirXML.GCVPage.Hint"));
      out.write("\r\n         ");
      out.write("</SPAN>\r\n\r\n      ");

         // The Create, Remove and Edit XML buttons appear only when at least one server exists and
         // no read error occurred. Otherwise two line breaks are written in their place.
         if ( (numServers > 0) && !errorOcurred )
         {
         
      out.write("\r\n            ");
      out.write("\r\n            ");
      out.write("<DIV align=\"right\">\r\n               ");
      out.write("<A href=\"javascript:handleClickOnCreateBtn()\">");
      out.write("<img id=\"createBtn\"  src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/images/btnCreateGCV_");
      // The button image name is built from the `DirXML.Lang` string. For example, a value of "en"
      // gives `btnCreateGCV_en.gif`; the Remove, Edit XML and close buttons follow the same
      // pattern.
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.Lang")));
      out.write(".gif\" alt=\"");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.GCVPage.Create.Alt")));
      out.write("\" border=\"0\" />");
      out.write("</A>\r\n               ");
      out.write("<A href=\"javascript:handleClickOnRemoveBtn()\">");
      out.write("<img id=\"removeBtn\"  src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/images/btnRemove_");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.Lang")));
      out.write(".gif\" alt=\"");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.GCVPage.Remove.Alt")));
      out.write("\" border=\"0\" />");
      out.write("</A>\r\n               ");
      out.write("<A href=\"javascript:handleClickOnEditXML()\"  >");
      out.write("<img id=\"editXMLBtn\" src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/images/btnEditXML_");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.Lang")));
      out.write(".gif\" alt=\"");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.GCVPage.EditXML.Alt")));
      out.write("\" border=\"0\" />");
      out.write("</A>\r\n            ");
      out.write("</DIV>\r\n      ");

         }
         else
         {
         
      out.write("\r\n            ");
      out.write("<BR />\r\n            ");
      out.write("<BR />\r\n      ");

         }
         
      out.write("\r\n\r\n         ");
      out.write("\r\n\t\t\t");
      out.write("<DIV class=\"formhead1\">\r\n            ");
      out.write("<NOBR>\r\n               ");
      out.print(jspConduit.string("DirXML.GCVPage.Heading"));
      out.write("\r\n            ");
      out.write("</NOBR>\r\n         ");
      out.write("</DIV>\r\n\r\n         ");
      out.write("<BR />\r\n\r\n      ");

         // Three layouts follow from `numServers`. More than one server gives a drop-down list,
         // exactly one gives the single server name as plain text, and zero or fewer gives the
         // `NoServers` text with no label.
         if ( numServers > 0 )
         {
         
      out.write("\r\n            ");
      out.print(jspConduit.string("DirXML.GCVPage.ForServer.Label"));
      out.write("\r\n\r\n      ");

            if ( numServers > 1 )
            {
               String   selectedServer;
                        
               // A missing or empty selection falls back to the first server,
               // `DirXML.GCV.ServerDN.0`, so one option can still be marked as selected.
               selectedServer = jspConduit.var ("DirXML.GCV.Selected.Server");
               if ( DirXMLUtil.hasString( selectedServer ) == false )
               	selectedServer = jspConduit.var( "DirXML.GCV.ServerDN.0" );
               
      out.write("\r\n               ");
      out.write("<SELECT  name=\"Selected.Server\"\r\n                        id=\"Selected.Server\"\r\n                        onchange=\"handleServerSelection()\"\r\n                        size=\"1\">\r\n      ");

                  // Server names are read from consecutive keys. For example, `numServers` = 3
                  // reads `DirXML.GCV.ServerDN.0`, `.1` and `.2`, and writes one `OPTION` with ids
                  // `Server.0` to `Server.2` for each.
                  for ( int i=0; i < numServers; i++ )
                  {
                     String   currentServer;
                     
                     
                     currentServer = jspConduit.var( "DirXML.GCV.ServerDN." + i );
                     
      out.write("\r\n                  ");
      out.write("<OPTION  name=\"Server.");
      out.print(i);
      out.write("\"\r\n                           id=\"Server.");
      out.print(i);
      out.write("\"\r\n      ");

                     // Matching ignores case, and the bare word `selected` is written inside the
                     // open `OPTION` tag. An option whose name matches in any case gets the mark;
                     // if none match, no option carries it.
                     if (selectedServer.equalsIgnoreCase (currentServer) )
                     {
                     
      out.write("\r\n                              selected\r\n      ");

                     }
                     
      out.write("\r\n                           value=\"");
      out.print(JSPConduit.toHTML (currentServer));
      out.write("\">\r\n                     ");
      out.print(JSPConduit.toHTML (currentServer));
      out.write("\r\n                  ");
      out.write("</OPTION>\r\n      ");

                  }
                  
      out.write("\r\n               ");
      out.write("</SELECT>\r\n      ");

            }
            else
            {
               String   selectedServer;
               
               
               // With exactly one server, its name is taken straight from index 0 and shown as
               // text, so no `Selected.Server` control exists on the page in this case.
               selectedServer = jspConduit.var( "DirXML.GCV.ServerDN.0" );
               
      out.write("\r\n               ");
      out.print(JSPConduit.toHTML (selectedServer));
      out.write("\r\n      ");

            }
         }
         else
         {
         
      out.write("\r\n            ");
      out.print(jspConduit.string("DirXML.GCVPage.NoServers"));
      out.write("\r\n      ");

         }
         
      out.write("\r\n\r\n      ");

         // The read error text is shown under two line breaks in the `errorlink` style; the same
         // flag hid the edit buttons earlier.
         if ( errorOcurred )
         {
         
      out.write("\r\n            ");
      out.write("<br />\r\n            ");
      out.write("<br />\r\n            ");
      out.write("<span class=\"errorlink\">");
      out.print( JSPConduit.toHTML (readDataError) );
      out.write("</span>\r\n      ");

         }
         
      out.write("\r\n\r\n         ");
      out.write("\r\n         ");
      // The value table is written with an empty `TBODY`; no server-side code here adds rows to
      // it.
      out.write("<DIV id=\"gcvList\">\r\n            ");
      out.write("<TABLE id=\"gcvTable\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n               ");
      out.write("<TBODY>\r\n               ");
      out.write("</TBODY>\r\n            ");
      out.write("</TABLE>\r\n         ");
      out.write("</DIV>\r\n\r\n\t      ");
      out.write("\r\n\t      ");
      out.write("\r\n\t      ");
      // The popup's range block and DN block start with `display: none`, and so does the delimiter
      // line inside the DN block. Each of its value spans starts as a non-breaking space, and its
      // close link passes the same 'gcvInfoDiv' id to `handleClickOnNoteCloseBtn`.
      out.write("<DIV id=\"gcvInfoDiv\" class=\"padding8\">\r\n            ");
      out.write("\r\n\t\t      ");
      out.write("<DIV class=\"smalltext\">\r\n               ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.Name.Label"));
      out.write("&nbsp");
      out.write("</strong>");
      out.write("<SPAN id=\"gcvInfo.Name\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n\t\t      ");
      out.write("</DIV>\r\n\r\n            ");
      out.write("\r\n\t\t      ");
      out.write("<DIV class=\"smalltext\" style=\"margin-top: 7px\">\r\n               ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.Type.Label"));
      out.write("&nbsp");
      out.write("</strong>");
      out.write("<SPAN id=\"gcvInfo.Type\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n\t\t      ");
      out.write("</DIV>\r\n\r\n            ");
      out.write("\r\n\t\t      ");
      out.write("<DIV id=\"gcvInfo.RangeDiv\" style=\"display: none\" class=\"smalltext\">\r\n               ");
      out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.MinValue.Label"));
      out.write("&nbsp");
      out.write("</strong>");
      out.write("<SPAN id=\"gcvInfo.MinValue\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n               ");
      out.write("</DIV>\r\n               ");
      out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.MaxValue.Label"));
      out.write("&nbsp");
      out.write("</strong>");
      out.write("<SPAN id=\"gcvInfo.MaxValue\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n               ");
      out.write("</DIV>\r\n\t\t      ");
      out.write("</DIV>\r\n\r\n            ");
      out.write("\r\n\t\t      ");
      out.write("<DIV id=\"gcvInfo.DNDiv\" style=\"display: none\" class=\"smalltext\">\r\n               ");
      out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.Syntax.Label"));
      out.write("&nbsp");
      out.write("</strong>");
      out.write("<SPAN id=\"gcvInfo.Syntax\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n               ");
      out.write("</DIV>\r\n               ");
      out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.DNSpace.Label"));
      out.write("&nbsp");
      out.write("</strong>");
      out.write("<SPAN id=\"gcvInfo.DNSpace\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n               ");
      out.write("</DIV>\r\n               ");
      out.write("<DIV id=\"gcvInfo.DelimitersDiv\" style=\"display: none; margin-top: 5px\">\r\n                  ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.Delimiters.Label"));
      out.write("&nbsp");
      out.write("</strong>");
      out.write("<SPAN id=\"gcvInfo.Delimiters\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n               ");
      out.write("</DIV>\r\n\t\t      ");
      out.write("</DIV>\r\n\r\n            ");
      out.write("\r\n\t\t      ");
      out.write("<DIV class=\"smalltext\">\r\n               ");
      out.write("<DIV style=\"margin-top: 7px\">\r\n                  ");
      out.write("<strong>");
      out.print(jspConduit.string("DirXML.GCVDefDlg.Description.Label"));
      out.write("&nbsp");
      out.write("</strong>\r\n               ");
      out.write("</DIV>\r\n               ");
      out.write("<SPAN id=\"gcvInfo.Desc\" class=\"formdescriptextml0\">&nbsp");
      out.write("</SPAN>\r\n\t\t      ");
      out.write("</DIV>\r\n\r\n\t\t      ");
      out.write("<DIV class=\"margintop3\">");
      out.write("</DIV>\r\n\t\t      ");
      out.write("<DIV>\r\n\t\t\t      ");
      out.write("<A\thref=\"javascript: handleClickOnNoteCloseBtn( 'gcvInfoDiv' )\"\r\n\t\t\t\t      title=\"");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.Button.Close")));
      out.write("\">\r\n\t\t\t\t      ");
      out.write("<IMG src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/images/btnCloseSm_");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.Lang")));
      out.write(".gif\"\r\n\t\t\t\t\t       alt=\"");
      out.print(JSPConduit.toHTML (jspConduit.string ("DirXML.Button.Close")));
      out.write("\"\r\n\t\t\t\t\t       width=\"39\"\r\n\t\t\t\t\t       height=\"16\"\r\n\t\t\t\t\t       border=\"0\" />\r\n\t\t\t      ");
      out.write("</A>\r\n\t\t      ");
      out.write("</DIV>\r\n\t      ");
      out.write("</DIV>\r\n\r\n      ");
      out.write("</FORM>\r\n\r\n\r\n      ");
      out.write("\r\n\t\t");
      // `EditGCVForm` posts to `frameservice` and asks `fw.LaunchService` to launch
      // `DirXML.EditGCVDefDlg` as a new lifecycle. The definition and id fields are written empty.
      out.write("<FORM\tname=\"EditGCVForm\"\r\n            id=\"EditGCVForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPService\"\r\n\t\t\t\t\t\tvalue=\"fw.LaunchService\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPAction\"\r\n\t\t\t\t\t\tvalue=\"Launch\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"DirXML.EditGCVDefDlg\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"InvokeEditGCVDefDlg\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.EditGCVDefDlg\" />\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.GCV.Def\"\r\n                  id=\"DirXML.GCV.Def\"\r\n                  value=\"\" />\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.GCV.Id\"\r\n                  id=\"DirXML.GCV.Id\"\r\n                  value=\"\" />\r\n\r\n      ");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      // `EditGCVXMLForm` has an empty action and a single empty hidden field, `DirXML.GCV.XML`.
      out.write("<FORM\tname=\"EditGCVXMLForm\"\r\n\t\t\t\tid=\"EditGCVXMLForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"\">\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"DirXML.GCV.XML\" id=\"DirXML.GCV.XML\" value=\"\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // `ConvertDNForm` targets `RPCIFrameName`, so its `ConvertDN` request loads into the hidden
      // frame below instead of replacing this page; the frame must keep that name for this to
      // work.
      out.write("<FORM\tname=\"ConvertDNForm\"\r\n\t\t\t\tid=\"ConvertDNForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"RPCIFrameName\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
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
      out.write("</FORM>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("<DIV id=\"hiddenRPCDiv\" style=\"visibility: hidden\">\r\n\t\t\t");
      // The frame starts on the `dev.Empty` task merged with `fw.Empty`, and its enclosing div is
      // hidden, so its content is never seen on screen.
      out.write("<IFRAME\r\n\t\t\t\tid=\"RPCIFrameId\"\r\n\t\t\t\tname=\"RPCIFrameName\"\r\n\t\t\t\tframeborder=\"0\"\r\n\t\t\t\ttitle=\"Validate values RPC IFrame\"\r\n\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
      out.write("</IFRAME>\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // The footer fragment is the last output before the body and HTML tags close.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");

}
catch( Exception e )
{
   // The stack trace is printed to standard error and a plain message is appended. Output already
   // written stays in place, so the browser gets a truncated page followed by this text.
   e.printStackTrace();
   
      out.write("\r\n   Exception occured processing JSP page\r\n");

}

      // This trailing line break is written whether the inner try finished or its catch ran.
      out.write("\r\n");
    } catch (Throwable t) {
      // Only output still in the buffer can be discarded. Anything already flushed by an include
      // or by autoflush has reached the client and stays there.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // `pageContext` is null only when setup failed before it was obtained; otherwise the
      // Throwable goes to `handlePageException`, with no error page named at setup.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The finally block returns the page context to the factory on success and on failure alike,
      // but only when the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
