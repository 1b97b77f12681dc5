/*
 * Serves a block of browser script for a page that edits the next-transform link of a DirXML
 * object; it is not a rendered page. _jspService writes fixed script text in order and fills in
 * localized messages from a per-request JSPConduit. It also picks browser-specific window options
 * on the server from conduit flags. In the emitted script, handleCreateLinkPB opens a query window
 * and keeps its handle in oQueryNextXFormInfo. applyQueryNextXFormInfo later clears that handle
 * and turns the chosen type, rule and name into a link. handleEditLinkPB and launchTask open the
 * chosen transform in a new task window.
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
 * Jasper JSP servlet with no per-request fields, so one instance can serve concurrent requests;
 * every value lives in locals of _jspService.
 */
public class DirXMLSSNextXFormPage_js_jsp extends HttpJspBase {
	private static Vector _jspx_includes;

	public List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Writes the whole script in one pass. The only server-side choices are the localized strings
	 * and the browser and dump flags read from the conduit, so two requests with equal conduit
	 * data get identical output.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = null;
		Object config = null;
		Object out = null;
		Object exception = null;

		DirXMLSSNextXFormPage_js_jsp _jspx_page = this;

		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type and charset are set before the page context creates its writer, so
			// the UTF-8 encoding applies to every string written below.
			response.setContentType("text/html;charset=utf-8");
			// Arguments are: no error page URL, a session is required, an 8192-character buffer,
			// and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			JspWriter pageOut = pageContext.getOut();
			_jspx_out = pageOut;
			_jspx_out.write("\r\n");
			// Looked up once per request and reused for every localized string and flag below.
			JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
			_jspx_out.write("\r\nvar\tsLastCheckedLinkageRB = null;\r\n\r\n");
			_jspx_out.write(
					"\r\nvar\toQueryNextXFormInfo = null;\r\n\r\n\r\n\r\n");
			// Emitted script, run when the query window reports back. It clears the pending-query
			// handle first, so handleCreateLinkPB is allowed again even when type or name is empty
			// and nothing is linked.
			_jspx_out.write(
					"\r\nfunction applyQueryNextXFormInfo(\r\n\tsNextXFormType,\t");
			_jspx_out.write("\r\n\tsNextXFormRule,\t");
			_jspx_out.write("\r\n\tsNextXFormName)\t");
			_jspx_out.write("\r\n{\r\n\t");
			_jspx_out.write(
					"\r\n\toQueryNextXFormInfo = null;\r\n\r\n\r\n\t");
			_jspx_out.write("\r\n\tif (hasString( sNextXFormType ) &&\r\n\t\thasString( sNextXFormName ))\r\n\t{\r\n\t\tvar\tcommand;\r\n\r\n\r\n\t\t");
			_jspx_out.write(
					"\r\n\t\tif (\"stylesheet\" == sNextXFormType)\r\n\t\t{\r\n\t\t\t");
			_jspx_out.write(
					"\r\n\t\t\tcommand = \"Link_CommandXForm\"\r\n\t\t} ");
			_jspx_out.write(
					"\r\n\r\n\t\telse\r\n\t\t{\r\n\t\t\t");
			// A non-stylesheet type is mapped through the numeric rule, e.g. rule "2" gives
			// Number("2") = 2 and so "Link_Matching". Rules other than 0, 1, 2, 3 and 8 match no
			// case.
			_jspx_out.write(
					"\r\n\t\t\tswitch (Number( sNextXFormRule ))\r\n\t\t\t{\r\n\t\t\tcase 0: command = \"Link_Create\";    break;\r\n\t\t\tcase 1: command = \"Link_Mapping\";   break;\r\n\t\t\tcase 2: command = \"Link_Matching\";  break;\r\n\t\t\tcase 3: command = \"Link_Placement\"; break;\r\n\t\t\tcase 8: command = \"Link_Script\";    break;\r\n\t\t\t} ");
			_jspx_out.write("\r\n\t\t} ");
			_jspx_out.write(
					"\r\n\t\tcreateLink(\r\n\t\t\tsNextXFormName,\r\n\t\t\tcommand,\r\n\t\t\t\"NextTransform\" );\r\n\r\n\t\t");
			_jspx_out.write("\r\n\t\tpage_markDirty();\r\n\t} ");
			_jspx_out.write("\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write(
					"\r\nfunction getMainForm()\r\n{\r\n\treturn( document.DirXML_MainForm );\r\n} ");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			// Allows only one query window at a time. While one is active it shows the localized
			// error and returns without opening another.
			_jspx_out.write(
					"\r\nfunction handleCreateLinkPB()\r\n{\r\n\t");
			_jspx_out.write(
					"\r\n\tif (isQueryNextXFormInfoActive())\r\n\t{\r\n\t\t");
			_jspx_out.write("\r\n\t\talert( \"");
			// Localized text is printed inside the double quotes of a script string literal,
			// passed through toScript first; the same pattern is used for every message below.
			_jspx_out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Error.QueryNextXFormActive" ) ) );
			_jspx_out.write("\" );\r\n\t\treturn;\r\n\t} ");
			_jspx_out.write(
					"\r\n\toQueryNextXFormInfo = queryNextXFormInfo();\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			// Edits the transform named in the NextTransform field and does nothing when that
			// field is empty. The 0, 0 size makes launchTask fall back to the configured
			// property-book dimensions.
			_jspx_out.write(
					"\r\nfunction handleEditLinkPB()\r\n{\r\n\t");
			_jspx_out.write("\r\n\twith (document.DirXML_MainForm)\r\n\t{\r\n\t\tvar\txf;\r\n\r\n\r\n\t\t");
			_jspx_out.write(
					"\r\n\t\txf = NextTransform.value;\r\n\t\tif (!(hasString( xf )))\r\n\t\t{\r\n\t\t\t");
			_jspx_out.write("\r\n\t\t\treturn;\r\n\t\t} ");
			_jspx_out.write("\r\n    \tlaunchTask(\r\n\t\t\t\"DirXML.RulesBook\",\r\n\t\t\txf,\r\n\t\t\t\"");
			_jspx_out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Window.EditNextXForm" ) ) );
			_jspx_out.write("\",\r\n\t\t\t0,\r\n\t\t\t0 );\r\n\t} ");
			_jspx_out.write("\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			// Stores a selection result into the control named by osCtl and marks the page dirty,
			// so the change is tracked like a typed edit.
			_jspx_out.write("\r\nfunction handleOESResults(\r\n\tosCtl,\t");
			_jspx_out.write("\r\n\tosR)\t");
			_jspx_out.write("\r\n{\r\n\t");
			_jspx_out.write("\r\n\t");
			_jspx_out.write(
					"\r\n\tgetNamedElement( osCtl ).value = osR;\r\n\tpage_markDirty();\r\n} ");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			_jspx_out.write("\r\nfunction initializePage()\r\n{\r\n\t");
			_jspx_out.write("\r\n\tpage_initializeDirty();\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			// Asks about a driver restart unless m_pageRefresh is set. The prompt depends on the
			// reason: "show" picks the OnSave text, "apply" the OnApply text, and any other reason
			// keeps the generic text. The function returns true in every case, so this check never
			// blocks the caller.
			_jspx_out.write("\r\nfunction isPageValid(\r\n\tsCallReason)\t");
			_jspx_out.write("\r\n{\r\n\t");
			_jspx_out.write("\r\n\tif (!m_pageRefresh)\r\n\t{\r\n\t\tvar\tq;\r\n\r\n\r\n\t\t");
			_jspx_out.write("\r\n\t\t");
			_jspx_out.write(
					"\r\n\t\tq = \"");
			_jspx_out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Common.Page.DriverRestartQuery" ) ) );
			_jspx_out.write("\";\r\n\t\tif (sCallReason)\r\n\t\t{\r\n\t\t\tif      (ciEquals( sCallReason, \"show\"  )) q = \"");
			_jspx_out.print(
					JSPConduit.toScript( jspConduit.string( "DirXML.Common.Page.DriverRestartQuery_OnSave" ) ) );
			_jspx_out.write(
					"\";\r\n\t\t\telse if (ciEquals( sCallReason, \"apply\" )) q = \"");
			_jspx_out.print(
					JSPConduit.toScript( jspConduit.string( "DirXML.Common.Page.DriverRestartQuery_OnApply" ) ) );
			_jspx_out.write("\";\r\n\t\t} ");
			_jspx_out.write("\r\n\t\tpage_queryDriverRestart( q );\r\n\t} ");
			_jspx_out.write("\r\n\r\n\r\n\t");
			_jspx_out.write("\r\n\treturn( true );\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			// A handle that isNameDefined rejects is reset to null here, so a stale value does not
			// keep the create button locked.
			_jspx_out.write("\r\nfunction isQueryNextXFormInfoActive()\r\n{\r\n\t");
			_jspx_out.write(
					"\r\n\tif (!(isNameDefined( oQueryNextXFormInfo )))\r\n\t{\r\n\t\t");
			_jspx_out.write(
					"\r\n\t\toQueryNextXFormInfo = null;\r\n\t} ");
			_jspx_out.write(
					"\r\n\treturn( null != oQueryNextXFormInfo );\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			// Opens a centered, resizable window and launches task sTaskId in it for the single
			// target DN. It returns the window, or null when window.open fails, in which case no
			// form is submitted.
			_jspx_out.write("\r\nfunction launchTask(\r\n\tsTaskId,\t");
			_jspx_out.write("\r\n\tsTargetDN,\t");
			_jspx_out.write("\r\n\tsWName,\t\t");
			_jspx_out.write("\r\n\tcx,\t\t\t");
			_jspx_out.write("\r\n\tcy)\t\t\t");
			_jspx_out.write("\r\n{\r\n\tvar\tw;\r\n\tvar\twi;\r\n\tvar\twoFeatures;\r\n\r\n\r\n\t");
			_jspx_out.write("\r\n\tif ((0 == cx) || (0 == cy))\r\n\t{\r\n\t\t");
			_jspx_out.write(
					"\r\n\t\tcx = Number( \"");
			// A zero width or height is replaced by both configured dimensions together, even if
			// only one of them was zero.
			_jspx_out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookWidth" ) ) );
			_jspx_out.write(
					"\"  );\r\n\t\tcy = Number( \"");
			_jspx_out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookHeigth" ) ) );
			_jspx_out.write(
					"\" );\r\n\t} ");
			_jspx_out.write(
					"\r\n\twi = centeredWindowInfo( cx, cy );\r\n\r\n\r\n\t");
			_jspx_out.write(
					"\r\n\twoFeatures  =\r\n\t\t(\"height=\"    + wi.cy +\r\n\t\t \",width=\"    + wi.cx +\r\n\t\t \",resizable\" +\r\n\t\t \",scrollbars\");\r\n\r\n\t");
			// Position keys differ by browser: Netscape gets screenX/screenY and IE gets left/top.
			// Netscape is tested first, so it wins if both flags are "true". If neither flag is
			// "true", no position is sent.
			if ("true".equals(jspConduit.var("DirXML.BrowserIsNetscape"))) {
				_jspx_out.write("\r\n\t\twoFeatures +=\r\n\t\t\t(\",screenX=\" + wi.x +\r\n\t\t\t \",screenY=\" + wi.y);\r\n\r\n\t");
			} else if ("true".equals(jspConduit.var("DirXML.BrowserIsIE"))) {
				_jspx_out.write("\r\n\t\twoFeatures +=\r\n\t\t\t(\",left=\" + wi.x +\r\n\t\t\t \",top=\"  + wi.y);\r\n\t");
			}
			// The millisecond timestamp makes each window name unique, so a second launch opens a
			// new window instead of reusing the first. The placeholder page is opened first so the
			// form submit below has a named target to load into.
			_jspx_out.write("\r\n\tsWName += String( new Date().getTime() );\r\n\tw = window.open(\r\n\t\t\"frameservice?taskId=dev.Empty&merge=fw.Empty\",\r\n\t\tsWName,\r\n\t\twoFeatures );\r\n\r\n\tif (null != w)\r\n\t{\r\n\t\tvar\te;\r\n\t\tvar\ti;\r\n\r\n\r\n\t\t");
			_jspx_out.write("\r\n\t\twith (document.DirXML_SSNextXFormTask)\r\n\t\t{\r\n\t\t\t");
			_jspx_out.write("\r\n\t\t\tfor (i = 0; i ");
			_jspx_out.write("< elements.length; i += 1)\r\n\t\t\t{\r\n\t\t\t\t");
			// The target DN is packed as a one-element array into the eDir$target field. The loop
			// stops at the first field with that name.
			_jspx_out.write("\r\n\t\t\t\te = elements[i];\r\n\t\t\t\tif (e.name == \"eDir$target\")\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\taTargetDN;\r\n\r\n\r\n\t\t\t\t\t");
			_jspx_out.write("\r\n\t\t\t\t\taTargetDN    = new Array();\r\n\t\t\t\t\taTargetDN[0] = sTargetDN;\r\n\t\t\t\t\te.value      = pack( aTargetDN );\r\n\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t} ");
			_jspx_out.write("\r\n\t\t\t} ");
			// The task form is pointed at the new window and the launch service, then submitted,
			// so the task's response replaces the placeholder.
			_jspx_out.write("\r\n\t\t\ttarget = sWName;\r\n\t\t\taction =\r\n\t\t\t\t(\"frameservice?NPService=fw.LaunchService\" +\r\n\t\t\t\t \"&NPAction=Launch\" +\r\n\t\t\t\t \"&launch=\" + sTaskId +\r\n\t\t\t\t \"&launcher=fw.LaunchService\"                +\r\n             \"&lifecycle=New\");\r\n\r\n\t\t\tsubmit();\r\n\t\t} ");
			_jspx_out.write("\r\n\t} ");
			_jspx_out.write("\r\n\treturn( w );\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n");
			// Opens a fixed 450 by 320 centered window under the localized window name. It then
			// submits DirXML_LinkageForm into that same name so the query response loads there.
			// The window handle is returned, or null when window.open fails, in which case no form
			// is submitted.
			_jspx_out.write("\r\nfunction queryNextXFormInfo()\r\n{\r\n\t");
			_jspx_out.write(
					"\r\n\twith (document.DirXML_LinkageForm)\r\n\t{\r\n\t\tvar\toWI;\r\n\t\tvar sCF;\r\n\t\tvar\turl;\r\n\t\tvar\tw;\r\n\r\n\r\n\t\t");
			_jspx_out.write("\r\n\t\toWI = centeredWindowInfo( 450, 320 );\r\n\t\tsCF =\r\n\t\t\t(\"toolbar=no,\"            +\r\n\t\t\t \"location=no,\"           +\r\n\t\t\t \"directories=no,\"        +\r\n\t\t\t \"menubar=no,\"            +\r\n\t\t\t \"resizable=yes,\"         +\r\n\t\t\t ");
			// Each branch emits one quoted option followed by "+", so the script concatenation
			// stays well formed whichever branch runs. Scrollbars are turned on only in dump mode.
			if ("true".equals(jspConduit.var("DirXML.Dumpall"))) {
				_jspx_out.write(
						"\r\n\t\t\t \t\t\"scrollbars=yes,\" +\r\n\t\t\t ");
			} else {
				_jspx_out.write(" \"scrollbars=no,\"  +\r\n\t\t\t ");
			}
			_jspx_out.write("\r\n\t\t\t \"width=\"  + oWI.cx + \",\" +\r\n\t\t\t \"height=\" + oWI.cy);\r\n\r\n\t\t");
			if ("true".equals(jspConduit.var("DirXML.BrowserIsNetscape"))) {
				_jspx_out.write("\r\n\t\t\tsCF +=\r\n\t\t\t\t(\",screenX=\" + oWI.x +\r\n\t\t\t\t \",screenY=\" + oWI.y);\r\n\r\n\t\t");
			} else if ("true".equals(jspConduit.var("DirXML.BrowserIsIE"))) {
				_jspx_out.write("\r\n\t\t\tsCF +=\r\n\t\t\t\t(\",left=\" + oWI.x +\r\n\t\t\t\t \",top=\"  + oWI.y);\r\n\t\t");
			}
			_jspx_out.write("\r\n\t\turl =\r\n\t\t\t(\"frameservice\"                           +\r\n\t\t\t \"?NPService=fw.LaunchService\"            +\r\n\t\t\t \"&NPAction=Launch\"                       +\r\n\t\t\t \"&launch=DirXML.DirXMLSSNextXFormRPC\"    +\r\n\t\t\t \"&launcher=fw.LaunchService\"             +\r\n\t\t\t \"&lifecycle=New\"                         +\r\n\t\t\t \"&merge=DirXML.DirXMLQueryNextXFormInfo\" +\r\n\t\t\t \"&error=dev.GenErr\");\r\n\r\n\t\t");
			_jspx_out.write("\r\n\t\tw = window.open(\r\n\t\t\t\"frameservice?taskId=dev.Empty&merge=fw.Empty\",\r\n\t\t\t\"");
			_jspx_out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Window.QueryNextXFormInfo" ) ) );
			_jspx_out.write("\",\r\n\t\t\tsCF );\r\n\r\n\r\n\t\t");
			_jspx_out.write("\r\n\t\tif (null != w)\r\n\t\t{\r\n\t\t\t");
			_jspx_out.write("\r\n\t\t\taction = url;\r\n\t\t\ttarget = \"");
			_jspx_out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Window.QueryNextXFormInfo" ) ) );
			_jspx_out.write("\";\r\n\t\t\tsubmit();\r\n\t\t} ");
			_jspx_out.write("\r\n\r\n\t\treturn( w );\r\n\t} ");
			_jspx_out.write("\r\n}");
			_jspx_out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t");
			_jspx_out.write("\r\n");
		} catch (Throwable t) {
			// Buffered script that was not yet sent is discarded, so an error response is not
			// mixed with a partial script. An unbuffered writer has nothing to clear.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
				_jspx_out.clearBuffer();
			}
			if (pageContext != null) {
				pageContext.handlePageException(t);
			}
		} finally {
			// Runs on success and on failure, so the page context is always handed back to the
			// factory that created it.
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(pageContext);
			}
		}
	}
}
