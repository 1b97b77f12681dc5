/*
 * Serves the client script for a DirXML associations editor. Each request writes fixed JavaScript
 * functions, filling in localized strings and per-request association data read from the
 * JSPConduit bound to the request. On the client, three parallel selection lists (IDOList,
 * AOIDList, StateList) hold one association per index, and each row's options share one numeric
 * value taken from m_nextAssociationId. findAssociationByID uses that value to find the row
 * returned by the edit dialog. initializePage is populated server-side from Associations.Count,
 * and isPageValid packs all rows back into AssociationsList for submission.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class DirXMLAssociationsPage_js_jsp
	extends HttpJspBase
	{
	private static java.util.Vector _jspx_includes;


	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
					throws java.io.IOException, ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type and UTF-8 charset are set before the page context and writer are
			// obtained, so localized strings are encoded as UTF-8.
			response.setContentType("text/html;charset=utf-8");
			// The arguments are: no error page, session required, an 8192-character buffer and
			// auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			// The returned session is discarded.
			pageContext.getSession();

			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n");

    // Emits the client-side script of the associations page, with localized
    // strings and the existing associations taken from the conduit.
	final JSPConduit	jspConduit	= JSPConduit.getJSPConduit( request );

			// Client-side counter for row IDs. Each added row takes the current value as its
			// option value, then the counter is incremented, so IDs stay distinct within one page
			// load.
			out.write(" \r\n\r\n\r\nvar m_nextAssociationId\t= 1;\r\n\r\n\r\n\r\n");
			// findAssociationByID does a linear search of IDOList option values and returns the
			// matching index, or -1 with an alert when no row has that ID.
			out.write(" \r\nfunction findAssociationByID( associationId )\r\n{\r\n\tvar i;\r\n\tvar numAssociations;\r\n\tvar found;\r\n\tvar foundIndex;\r\n\r\n\t");
			out.write(" \r\n\tnumAssociations = document.DirXML_AssociationsForm.IDOList.length;\r\n\tfound = false;\r\n\tfor (i = 0; i ");
			out.write("< numAssociations && found == false; ++i)\r\n\t{\r\n\t\t");
			out.write(" \r\n\t\tif ( document.DirXML_AssociationsForm.IDOList.options[i].value == associationId )\r\n\t\t{\r\n\t\t\tfound = true;\r\n\t\t\tfoundIndex = i;\r\n\t\t}\r\n\t}\r\n\r\n\tif ( found == false )\r\n\t{\r\n\t\t");
			out.write(" \r\n\t\talert( 'In getAssociationIndex(), could not find: ' + associationId );\r\n\t\treturn -1;\r\n\t}\r\n\r\n\treturn foundIndex;\r\n}");
			out.write(" \r\nfunction handleAddAssociationResults( driverDN, objectID, associationState )\r\n{\r\n\t");
			out.write(" \r\n\twith (document.DirXML_AssociationsForm)\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar ctrl;\r\n\r\n\t\t");
			// A new row is appended at index IDOList.length in all three lists with the same ID,
			// and all three selections move to it so the lists stay aligned.
			out.write(" \t\t\r\n\t\ti                       = IDOList.length;\r\n\t\tIDOList.options[i]      = new Option( driverDN, m_nextAssociationId );\r\n\t\tAOIDList.options[i]     = new Option( objectID, m_nextAssociationId );\r\n\t\tStateList.options[i]    = new Option( associationState, m_nextAssociationId );\r\n\t\tIDOList.selectedIndex   =\r\n\t\tAOIDList.selectedIndex  =\r\n\t\tStateList.selectedIndex = i;\r\n\r\n\t\t");
			out.write(" \r\n\t\t++m_nextAssociationId;\r\n\r\n\t\t");
			out.write(" \r\n\t\tctrl = document.getElementById( 'AddAssociationButton' );\r\n\t} ");
			out.write(" \r\n}");
			out.write(" \r\nfunction handleClickOnAddButton()\r\n{\r\n\t");
			// An empty driver, object, state and ID with mode 'add' opens the dialog for a new
			// row.
			out.write(" \r\n\tinvokeEditAssociationDlg( '', '', '', '', 'add' );\r\n}");
			out.write(" \r\nfunction handleClickOnEditButton()\r\n{\r\n\t");
			out.write(" \r\n\twith (document.DirXML_AssociationsForm)\r\n\t{\r\n\t\tvar\tsi;\r\n\t\t\r\n\r\n\t\t");
			// With no selection (selectedIndex -1) nothing happens. A mismatch between the three
			// selections raises the localized alert instead of editing an inconsistent row.
			out.write(" \r\n\t\tsi = IDOList.selectedIndex;\r\n\t\tif (0 > si)\r\n\t\t{\r\n\t\t\t");
			out.write(" \r\n\t\t\treturn;\r\n\t\t} ");
			out.write(" \r\n\t\tif ((si != AOIDList.selectedIndex) ||\r\n\t\t\t(si != StateList.selectedIndex))\r\n\t\t{\r\n\t\t\t");
			out.write(" \r\n\t\t\talert( \"");
			out.print( JSPConduit.toScript(
								 jspConduit.string( "DirXML.AssociationsEditor.SelectionMismatch" ) ) );
			out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
			out.write(" \r\n\t\tinvokeEditAssociationDlg( IDOList.options[si].text, AOIDList.options[si].text, StateList.options[si].text, IDOList.options[si].value, 'edit' );\r\n\t} ");
			out.write(" \r\n\r\n}");
			out.write(" \r\nfunction handleEditAssociationResults( driverDN, objectID, associationState, associationId )\r\n{\r\n\tvar index;\r\n\r\n\t");
			// The row is located by its ID rather than by the selection, so it is still updated if
			// the user changed the selection while the dialog was open. An unknown ID leaves the
			// lists unchanged.
			out.write(" \r\n\tindex = findAssociationByID( associationId );\r\n\t\r\n\tif ( index != -1 )\r\n\t{\r\n\t\tvar ctrl;\r\n\r\n\t\tdocument.DirXML_AssociationsForm.IDOList.options[index].text = driverDN;\r\n\t\tdocument.DirXML_AssociationsForm.AOIDList.options[index].text = objectID;\r\n\t\tdocument.DirXML_AssociationsForm.StateList.options[index].text = associationState;\r\n\r\n\t\t");
			out.write(" \r\n\t\tctrl = document.getElementById( 'EditAssociationButton' );\r\n\t}\r\n}");
			out.write(" \r\nfunction initializePage()\r\n{\r\n\t");
			out.write(" \r\n\twith (document.DirXML_AssociationsForm)\r\n\t{\r\n\t\t");
			// The hidden AssociationsList field and all three lists are emptied before
			// repopulation, so rows are never duplicated.
			out.write(" \r\n\t\tAssociationsList.value     = \"\";\r\n\t\t\r\n\t\t");
			out.write(" \r\n\t\tIDOList.options.length   =\r\n\t\tAOIDList.options.length  =\r\n\t\tStateList.options.length = 0;\r\n\t\t\r\n\t\t\r\n\t\t");

	{
			// A missing Associations.Count is defaulted to "0", so the loop below emits no rows.
			if (!jspConduit.def("Associations.Count")) jspConduit.set("Associations.Count", "0");
		jspConduit.set("xi", "0");
		while(jspConduit.lt(jspConduit.var("xi"), jspConduit.var("Associations.Count"))) {

			// The conduit key name is composed from the index, e.g. for xi 0 the key
			// Associations.0.Path, and the value stored under that key is read into xpV. State and
			// Volume follow the same pattern.
			jspConduit.set("xp", jspConduit.plus(jspConduit.plus("Associations.", jspConduit.var("xi")), ".Path"));
			jspConduit.set("xpV", jspConduit.var(jspConduit.var("xp")));
			jspConduit.set("xs", jspConduit.plus(jspConduit.plus("Associations.", jspConduit.var("xi")), ".State"));
			jspConduit.set("xsV", jspConduit.var(jspConduit.var("xs")));
			jspConduit.set("xv", jspConduit.plus(jspConduit.plus("Associations.", jspConduit.var("xi")), ".Volume"));
			jspConduit.set("xvV", jspConduit.var(jspConduit.var("xv")));

				out.write(" \r\n\t\t\tIDOList.options[IDOList.length]   = new Option( \"");
				// The volume value fills IDOList and the path fills AOIDList. Both pass through
				// toScript before being placed inside a double-quoted script literal.
				out.print( JSPConduit.toScript( jspConduit.var( "xvV" ) ) );
				out.write("\", m_nextAssociationId );\r\n\t\t\tAOIDList.options[AOIDList.length] = new Option( \"");
				out.print( JSPConduit.toScript( jspConduit.var( "xpV" ) ) );
				out.write("\", m_nextAssociationId );\r\n\t\t\t");

		// xs is reused here. It held the state key name and now receives the localized label:
		// state 1 Processed, 2 Pending, 3 Manual, 4 Migrate, and any other value, including a
		// missing one, Disabled.
		if ("1".equals(jspConduit.var("xsV"))) {
			jspConduit.set("xs", jspConduit.string("DirXML.AssociationsEditor.State.Processed"));
		} else if ("2".equals(jspConduit.var("xsV"))) {
			jspConduit.set("xs", jspConduit.string("DirXML.AssociationsEditor.State.Pending"));
		} else if ("3".equals(jspConduit.var("xsV"))) {
			jspConduit.set("xs", jspConduit.string("DirXML.AssociationsEditor.State.Manual"));
		} else if ("4".equals(jspConduit.var("xsV"))) {
			jspConduit.set("xs", jspConduit.string("DirXML.AssociationsEditor.State.Migrate"));
		} else {
			jspConduit.set("xs", jspConduit.string("DirXML.AssociationsEditor.State.Disabled"));
		}

				out.write("\r\n\t\t\tStateList.options[StateList.length] = new Option( \"");
				out.print( JSPConduit.toScript( jspConduit.var( "xs" ) ) );
				out.write("\", m_nextAssociationId );\r\n\r\n\t\t\t");
				// The client counter advances once per emitted row, so rows loaded here get IDs 1,
				// 2, 3 and so on.
				out.write(" \r\n\t\t\t++m_nextAssociationId;\r\n\r\n\t\t\t");

			jspConduit.inc("xi");
		}
		// Every temporary key the loop set is overwritten before the block ends, so later code on
		// the same conduit does not see this loop's values.
		jspConduit.set("xi", jspConduit.var("null"));
		jspConduit.set("xp", jspConduit.var("null"));
		jspConduit.set("xpV", jspConduit.var("null"));
		jspConduit.set("xs", jspConduit.var("null"));
		jspConduit.set("xsV", jspConduit.var("null"));
		jspConduit.set("xv", jspConduit.var("null"));
		jspConduit.set("xvV", jspConduit.var("null"));
	}

		out.write(" \t\t\r\n\t\tif (0 ");
		// When at least one row exists, the first row is selected in all three lists and focus
		// goes to IDOList.
		out.write("< IDOList.length)\r\n\t\t{\r\n\t\t\t");
		out.write(" \r\n\t\t\tIDOList.selectedIndex   =\r\n\t\t\tAOIDList.selectedIndex  =\r\n\t\t\tStateList.selectedIndex = 0;\r\n\t\t\t\r\n\t\t\t");
		out.write(" \r\n\t\t\tIDOList.focus();\r\n\t\t} ");
		out.write(" \r\n\t} ");
		out.write(" \r\n} ");
		out.write(" \r\nfunction invokeEditAssociationDlg( driverDN, objID, associationState, associationID, mode )\r\n{\r\n\tvar cx;\r\n\tvar cy;\r\n\tvar windowName;\r\n\tvar\tctrl;\r\n\r\n\t");
		// The dialog's values are handed over through hidden form fields, which
		// EditAssociationForm submits into the named window.
		out.write(" \r\n\tctrl = document.getElementById( 'DirXML.Driver.DN' );\r\n\tctrl.value = driverDN;\r\n\r\n\tctrl = document.getElementById( 'DirXML.Object.ID' );\r\n\tctrl.value = objID;\r\n\r\n\tctrl = document.getElementById( 'DirXML.Association.State' );\r\n\tctrl.value = associationState;\r\n\r\n\tctrl = document.getElementById( 'DirXML.Association.ID' );\r\n\tctrl.value = associationID;\r\n\r\n\tctrl = document.getElementById( 'DirXML.Mode' );\r\n\tctrl.value = mode;\r\n\r\n\t");
		out.write(" \r\n\tcx = Number( \"");
		// The window is sized from the Constants.propertyBookWidth value plus 50 and the
		// Constants.propertyBookHeigth value minus 300. For example, 600 and 500 give a 650 by 200
		// window.
		out.print( JSPConduit.toScript(
							 jspConduit.string( "Constants." + "propertyBookWidth" ) ) );
		out.write("\"  ) + 50;\r\n\tcy = Number( \"");
		out.print( JSPConduit.toScript(
							 jspConduit.string( "Constants." + "propertyBookHeigth" ) ) );
		out.write("\" ) - 300;\r\n\twindowName = 'EditAssociationDlg';\r\n\topenWindow( windowName, cx, cy );\r\n\r\n\t");
		out.write(" \r\n\tdocument.EditAssociationForm.target = windowName;\r\n\tdocument.EditAssociationForm.submit();\r\n}");
		out.write(" \r\nfunction isPageValid()\r\n{\r\n\t");
		out.write(" \r\n\twith (document.DirXML_AssociationsForm)\r\n\t{\r\n\t\tvar\tal;\r\n\t\tvar\tc;\r\n\t\tvar\ti;\r\n\t\tvar\tid;\r\n\t\tvar\tsa;\r\n\t\tvar\tsd;\r\n\t\tvar\tsi;\r\n\t\t\r\n\r\n\t\t");
		// Rows are serialized as count ':' followed by length '=' value for each field. One row
		// with volume V1, path p and state Pending yields "1:2=V11=p1=2".
		out.write(" \r\n\t\tc  = IDOList.length;\r\n\t\tal = (String( c ) + \":\");\r\n\t\t\r\n\t\t\r\n\t\t");
		out.write(" \t\t\r\n\t\tfor (i = 0; i ");
		out.write("< c; i += 1)\r\n\t\t{\r\n\t\t\t");
		out.write(" \r\n\t\t\tsi = IDOList.options[i].text;\r\n\t\t\tsa = AOIDList.options[i].text;\r\n\t\t\tsd = StateList.options[i].text;\r\n\t\t\tif      (\"");
		out.print( JSPConduit.toScript(
							 jspConduit.string( "DirXML.AssociationsEditor.State.Processed" ) ) );
		// Labels are mapped back to the numeric states written into AssociationsList. Any label
		// other than the four listed, including Disabled, is sent as -1.
		out.write("\" == sd) id =   1;\r\n\t\t\telse if (\"");
		out.print( JSPConduit.toScript(
							 jspConduit.string( "DirXML.AssociationsEditor.State.Pending" ) ) );
		out.write("\" == sd) id =   2;\r\n\t\t\telse if (\"");
		out.print( JSPConduit.toScript(
							 jspConduit.string( "DirXML.AssociationsEditor.State.Manual" ) ) );
		out.write("\" == sd) id =   3;\r\n\t\t\telse if (\"");
		out.print( JSPConduit.toScript(
							 jspConduit.string( "DirXML.AssociationsEditor.State.Migrate" ) ) );
		out.write("\" == sd) id =   4;\r\n\t\t\telse                                                                 id = (-1);\r\n\t\t\tsd = String( id );\r\n\t\t\t\r\n\t\t\t");
		out.write(" \r\n\t\t\tal += String( si.length ); al += String( \"=\" + si );\r\n\t\t\tal += String( sa.length ); al += String( \"=\" + sa );\r\n\t\t\tal += String( sd.length ); al += String( \"=\" + sd );\r\n\t\t} ");
		out.write(" \r\n\t\tAssociationsList.value = al;\r\n\t\r\n\t\t");
		out.write(" \r\n\t\treturn( true );\r\n\t} ");
		out.write(" \r\n} ");
		out.write(" \r\nfunction listChanged(\r\n\tsListName)\t");
		out.write(" \r\n{\r\n\t");
		out.write(" \r\n\twith (document.DirXML_AssociationsForm)\r\n\t{\r\n\t\t");
		// The list that changed drives the other two. Any name other than IDOList or AOIDList is
		// treated as StateList.
		out.write(" \r\n\t\tif (\"IDOList\" == sListName)\r\n\t\t{\r\n\t\t\tAOIDList.selectedIndex  =\r\n\t\t\tStateList.selectedIndex = IDOList.selectedIndex;\r\n\t\t} ");
		out.write(" \r\n\t\telse if (\"AOIDList\" == sListName)\r\n\t\t{\r\n\t\t\tIDOList.selectedIndex   =\r\n\t\t\tStateList.selectedIndex = AOIDList.selectedIndex;\r\n\t\t} ");
		out.write(" \r\n\t\telse ");
		out.write(" \r\n\t\t{\r\n\t\t\tAOIDList.selectedIndex =\r\n\t\t\tIDOList.selectedIndex  = StateList.selectedIndex;\r\n\t\t} ");
		out.write(" \r\n\t} ");
		out.write(" \r\n} ");
		out.write(" \r\nfunction removeAssociation()\r\n{\r\n\t");
		out.write(" \r\n\twith (document.DirXML_AssociationsForm)\r\n\t{\r\n\t\t");
		out.write(" \r\n\t\tsi = IDOList.selectedIndex;\r\n\t\tif (0 > si)\r\n\t\t{\r\n\t\t\t");
		out.write(" \r\n\t\t\treturn;\r\n\t\t} ");
		out.write(" \r\n\t\tif ((si != AOIDList.selectedIndex) ||\r\n\t\t\t(si != StateList.selectedIndex))\r\n\t\t{\r\n\t\t\t");
		out.write(" \r\n\t\t\talert( \"");
		out.print( JSPConduit.toScript(
							 jspConduit.string( "DirXML.AssociationsEditor.SelectionMismatch" ) ) );
		out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
		// Assigning null to an option removes it, so the row is deleted from all three lists. The
		// index is then clamped to the new last row. If the list is now empty, si becomes -1 and
		// nothing is selected.
		out.write(" \r\n\t\tIDOList.options[si]   =\r\n\t\tAOIDList.options[si]  =\r\n\t\tStateList.options[si] = null;\r\n\t\tif (si >= IDOList.length)\r\n\t\t{\r\n\t\t\tsi = (IDOList.length - 1);\r\n\t\t} ");
		out.write(" \r\n\t\tif (si >= 0)\r\n\t\t{\r\n\t\t\t");
		out.write(" \r\n\t\t\tIDOList.selectedIndex   =\r\n\t\t\tAOIDList.selectedIndex  =\r\n\t\t\tStateList.selectedIndex = si;\r\n\t\t\t\r\n\t\t\t");
		out.write(" \r\n\t\t\tIDOList.focus();\r\n\t\t} ");
		out.write(" \r\n\t} ");
		out.write(" \r\n} ");
		out.write(" \r\n");
} catch( java.lang.Throwable t ) {
			// Output still in the buffer is discarded so partial script is not sent ahead of the
			// error handling.
			if ((out != null) && (out.getBufferSize() != 0))
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		}
		finally {
			// The page context is released in the finally block whether or not an exception
			// occurred.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
