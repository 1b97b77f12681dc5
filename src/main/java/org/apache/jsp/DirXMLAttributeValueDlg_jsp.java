/*
 * Serves a UTF-8 HTML dialog for editing the values of one or more attributes, each tagged with a
 * class name and an attribute name, one at a time in a single text field. _jspService reads the
 * attribute count and each indexed name, class name and value from a JSPConduit bound to the
 * request. It prints these as JavaScript literals inside an onload handler, and it pulls in shared
 * resource, definition, style and script pages at fixed points in the output. In the browser,
 * handleOnLoad builds an array of AttribValue objects and editAttribute moves the text field
 * between them. handleOk requires every value to be non-empty, then passes each triple to the
 * opener's handleEditAttributeResults and closes the window; Previous and Next buttons are emitted
 * only when the count is greater than 1.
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

/**
 * Page servlet whose whole response is written by _jspService, which the HttpJspBase superclass
 * calls for each request.
 */
public class DirXMLAttributeValueDlg_jsp extends HttpJspBase {


	/**
	 * Not assigned anywhere in this class, so it holds null and getIncludes below returns null.
	 */
	private static Vector _jspx_includes;

	public List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Writes the page in document order: the DOCTYPE, the resource and definition includes, the
	 * HEAD with styles, shared script and this dialog's script, then the BODY table with the hint,
	 * the text field and the buttons.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		// The outer try makes sure any Throwable clears the buffer and goes to the page context,
		// and the finally block always releases the page context.
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// Arguments are: no error page URL, session required, an 8192-byte buffer and
			// auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			// The results of these three lookups are discarded, and nothing later in the method
			// uses the servlet context, config or session.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			// _jspx_out keeps a second reference to the writer so the outer catch can clear its
			// buffer.
			out = pageContext.getOut();
			_jspx_out = out;

      out.write("\r\n");

//
// Java block begins here.
//
		JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

      // The conduit fetched just above supplies every localized string, request variable, include
      // path and modules URL this page prints, so it must exist before the first include.
      out.write(" \r\n\r\n\r\n");

	// Write a doc type.
	out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n" );

	// Resources needed by the design pages will be included into this page.
	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLResources_inc.jsp"), out, true);
	// The include above passes flush=true, so out is flushed before the included page writes and
	// the DOCTYPE stays ahead of that page's output; every include in this method works the same
	// way.
	out.write("\r\n");

	// Definitions needed by the design pages will be included into this page.
	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp"), out, true);
	out.write("\r\n\r\n");

      out.write(" \r\n\r\n\r\n");
// Exceptions raised between here and the closing HTML tag are caught by the inner catch near the
// end: it prints the stack trace and appends a message to the page, so they never reach
// handlePageException, and output already written stays in the response.
try {

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");

//
// Java block begins here.
//

	// Write out all the cascading style sheets and some JavaScript that every
	// design page will use.
	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLStyles_inc.jsp"), out, true);

      out.write("\r\n\r\n\t\t");
      out.write("<TITLE>");
      out.print(jspConduit.string("DirXML.AttributeValueDlg.Title"));
      out.write("</TITLE>\r\n\r\n\t\t");
      out.write("<STYLE media=screen type=text/css>\r\n\t\t");
      out.write("<!--\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");

//
// Java block begins here.
//

	// Write out any JavaScript functions that the design pages will use.
	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp"), out, true);

      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      // m_attribBeingEditedIndex uses -1 to mean that no entry is loaded in the text field. Each
      // AttribValue also keeps originalAttributeValue, which handleCancel checks later while
      // attributeValue takes the edits.
      out.write("<!--\r\n\t\t\tvar\tm_attributeValueArray;\t\t// Array of AttribValue objects.\r\n\t\t\tvar\tm_attribBeingEditedIndex;\t// Index into window.m_attributeValueArray of the attribute being edited.\r\n\t\t\tvar\tm_previousBtnImage;\r\n\t\t\tvar\tm_previousBtnDisabledImage;\r\n\t\t\tvar\tm_nextBtnImage;\r\n\t\t\tvar\tm_nextBtnDisabledImage;\r\n\t\t\tvar\tm_cancelBtnImage;\r\n\t\t\tvar\tm_cancelBtnDisabledImage;\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Constructor\r\n\t\t\t */\r\n\t\t\tfunction AttribValue( className, attributeName, attributeValue )\r\n\t\t\t{\r\n\t\t\t\tthis.className = className;\r\n\t\t\t\tthis.attributeName = attributeName;\r\n\t\t\t\tthis.attributeValue = attributeValue;\r\n\t\t\t\tthis.originalAttributeValue = attributeValue;\r\n\t\t\t}// end AttributeValue()\r\n\r\n\r\n\t\t\t");

	// Disable the button named by buttonName by clearing its anchor's href and
	// swapping its image for the dimmed version.
      out.write(" \r\n\t\t\tfunction disableButton( buttonName )\r\n\t\t\t{\r\n\t\t\t\tvar anchor;\r\n\t\t\t\tvar image;\r\n\t\t\t\tvar disabledImage;\r\n\r\n\t\t\t\t");
      // If the anchor lookup fails, getButtonAnchor has already alerted, and disableButton returns
      // before touching the image.
      out.write(" \r\n\t\t\t\tanchor = getButtonAnchor( buttonName );\r\n\t\t\t\tif ( anchor == null )\r\n\t\t\t\t\treturn;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tanchor.setAttribute( 'href', '#' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\timage = getButtonImage( buttonName );\r\n\t\t\t\tif ( image == null )\r\n\t\t\t\t\treturn;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tdisabledImage = getButtonDisabledImage( buttonName );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\timage.src = disabledImage.src;\r\n\t\t\t}");

      out.write(" \r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction editAttribute( index )\r\n\t\t\t{\r\n\t\t\t\tvar\tvalue;\r\n\t\t\t\tvar\tattribValueCtrl;\r\n\r\n\t\t\t\t");
      // The order of steps matters: the field's current text is stored into the entry being left
      // before the index moves. For example, with "abc" typed while on entry 0, editAttribute(1)
      // writes "abc" into entry 0 and then loads entry 1, showing '' if its value is null.
      out.write(" \r\n\t\t\t\tattribValueCtrl = getAttributeValueControl();\r\n\r\n\t\t\t\t// Update the hint with the name of the attribute we are going to edit.\r\n\t\t\t\tupdateHint( index );\r\n\r\n\t\t\t\t// Save the contents of the edit field to the attribute that is currently\r\n\t\t\t\t// being edited.\r\n\t\t\t\tif ( window.m_attribBeingEditedIndex != -1 )\r\n\t\t\t\t\twindow.m_attributeValueArray[window.m_attribBeingEditedIndex].attributeValue = attribValueCtrl.value;\r\n\r\n\t\t\t\t// Remember the index of the AttibValue object that we are now going to edit.\r\n\t\t\t\twindow.m_attribBeingEditedIndex = index;\r\n\r\n\t\t\t\t// Stuff the attribute's value into the edit field.\r\n\t\t\t\tvalue = window.m_attributeValueArray[index].attributeValue;\r\n\t\t\t\tif ( value == null )\r\n\t\t\t\t\tvalue = '';\r\n\t\t\t\tattribValueCtrl.value = value;\r\n\r\n\t\t\t\t// Give the focus to the edit field.\r\n\t\t\t\tattribValueCtrl.focus()\r\n\r\n\t\t\t\t");

		// The Next and Previous toggling is emitted only when the count is greater than 1, which
		// matches the condition that emits those buttons in the BODY; otherwise the id lookups in
		// disableButton and enableButton would find no element and alert.
		if ( jspConduit.gt( jspConduit.var( "DirXML.NumAttributes" ), "1" ) )
		{
		
      out.write(" \r\n\t\t\t\t\t");
      // With three attributes, index 2 disables Next and enables Previous, and index 0 disables
      // Previous and enables Next.
      out.write("if ( (index + 1) == window.m_attributeValueArray.length )\r\n\t\t\t\t\t\tdisableButton( 'Next' );\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\tenableButton( 'Next' );\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t");
      out.write("if ( index == 0 )\r\n\t\t\t\t\t\tdisableButton( 'Previous' );\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\tenableButton( 'Previous' );\r\n\t\t\t\t");

		}
		
      out.write("\r\n\t\t\t}// end editAttribute()\r\n\r\n\r\n\t\t\t");

	// Enable the button named by buttonName by restoring its anchor's href and
	// its original image.
      out.write(" \r\n\t\t\tfunction enableButton( buttonName )\r\n\t\t\t{\r\n\t\t\t\tvar anchor;\r\n\t\t\t\tvar image;\r\n\t\t\t\tvar enabledImage;\r\n\t\t\t\tvar\thref;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tanchor = getButtonAnchor( buttonName );\r\n\t\t\t\tif ( anchor == null )\r\n\t\t\t\t\treturn;\r\n\r\n\t\t\t\t");
      // The href is rebuilt from getButtonHREF because disableButton replaced it with '#'.
      out.write(" \r\n\t\t\t\thref = getButtonHREF( buttonName );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tanchor.setAttribute( 'href', href );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\timage = getButtonImage( buttonName );\r\n\t\t\t\tif ( image == null )\r\n\t\t\t\t\treturn;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tenabledImage = getButtonEnabledImage( buttonName );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\timage.src = enabledImage.src;\r\n\t\t\t}");
	
      // The returned element is the text input whose id is 'AttributeValue' in the BODY.
      out.write(" \r\n\t\t\tfunction getAttributeValueControl()\r\n\t\t\t{\r\n\t\t\t\treturn document.getElementById( 'AttributeValue' );\r\n\t\t\t}");
      // Anchor ids are built as buttonName + 'BtnAnchor', so 'Previous', 'Next' and 'Cancel' must
      // match the ids PreviousBtnAnchor, NextBtnAnchor and CancelBtnAnchor in the BODY.
      out.write(" \r\n\t\t\tfunction getButtonAnchor( buttonName )\r\n\t\t\t{\r\n\t\t\t\tvar\tanchorId;\r\n\t\t\t\tvar\tanchor;\r\n\r\n\t\t\t\tanchorId = buttonName + 'BtnAnchor';\r\n\t\t\t\tanchor = document.getElementById( anchorId );\r\n\t\t\t\tif ( anchor == null )\r\n\t\t\t\t\talert( 'Could not find an anchor element for the button, ' + buttonName );\r\n\r\n\t\t\t\treturn anchor;\r\n\t\t\t}");
      // Returns one of the preloaded dimmed images that handleOnLoad creates; any other name
      // alerts and returns null.
      out.write(" \r\n\t\t\tfunction getButtonDisabledImage( buttonName )\r\n\t\t\t{\r\n\t\t\t\tif ( buttonName == 'Previous' )\r\n\t\t\t\t\treturn m_previousBtnDisabledImage;\r\n\r\n\t\t\t\tif ( buttonName == 'Next' )\r\n\t\t\t\t\treturn m_nextBtnDisabledImage;\r\n\t\t\t\t\r\n\t\t\t\tif ( buttonName == 'Cancel' )\r\n\t\t\t\t\treturn m_cancelBtnDisabledImage;\r\n\r\n\t\t\t\talert( 'Unknown button, ' + buttonName + ' in getButtonDisabledImage().' );\r\n\t\t\t\treturn null;\r\n\t\t\t}");
      out.write(" \r\n\t\t\tfunction getButtonEnabledImage( buttonName )\r\n\t\t\t{\r\n\t\t\t\tif ( buttonName == 'Previous' )\r\n\t\t\t\t\treturn m_previousBtnImage;\r\n\r\n\t\t\t\tif ( buttonName == 'Next' )\r\n\t\t\t\t\treturn m_nextBtnImage;\r\n\t\t\t\t\r\n\t\t\t\tif ( buttonName == 'Cancel' )\r\n\t\t\t\t\treturn m_cancelBtnImage;\r\n\r\n\t\t\t\talert( 'Unknown button, ' + buttonName + ' in getButtonEnabledImage().' );\r\n\t\t\t\treturn null;\r\n\t\t\t}");
      // These javascript: URLs are the same as the hrefs the BODY gives the anchors at first, so
      // enabling a button restores its original action.
      out.write(" \r\n\t\t\tfunction getButtonHREF( buttonName )\r\n\t\t\t{\r\n\t\t\t\tif ( buttonName == 'Previous' )\r\n\t\t\t\t\treturn \"javascript:handlePrevious()\";\r\n\r\n\t\t\t\tif ( buttonName == 'Next' )\r\n\t\t\t\t\treturn \"javascript:handleNext()\";\r\n\t\t\t\t\r\n\t\t\t\tif ( buttonName == 'Cancel' )\r\n\t\t\t\t\treturn \"javascript:handleCancel()\";\r\n\t\t\t\t\r\n\t\t\t\talert( 'Unknown button, ' + buttonName + ' in getButtonHREF().' );\r\n\t\t\t\treturn null;\r\n\t\t\t}");
      // Image ids are built as buttonName + 'BtnImg', which matches PreviousBtnImg, NextBtnImg and
      // CancelBtnImg.
      out.write(" \r\n\t\t\tfunction getButtonImage( buttonName )\r\n\t\t\t{\r\n\t\t\t\tvar\timageId;\r\n\t\t\t\tvar\timage;\r\n\r\n\t\t\t\timageId = buttonName + 'BtnImg';\r\n\t\t\t\timage = document.getElementById( imageId );\r\n\t\t\t\tif ( image == null )\r\n\t\t\t\t\talert( 'Could not find an image element for the button, ' + buttonName );\r\n\r\n\t\t\t\treturn image;\r\n\t\t\t}");
      // Cancel is refused while any attribute started empty, because the dialog requires a value
      // for every attribute. Setting the index to -1 before editAttribute(i) skips its save step,
      // so the text in the field is not written into the entry being left.
      out.write(" \r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleCancel()\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tnumAttributes;\r\n\r\n\t\t\t\t// Something must be entered for the value of every attribute.  If the\r\n\t\t\t\t// original attribute value is empty then don't let the user leave\r\n\t\t\t\t// this dialog.  Spin through the list of attributes and make sure\r\n\t\t\t\t// they all had a value to begin with.\r\n\t\t\t\tnumAttributes = window.m_attributeValueArray.length;\r\n\t\t\t\tfor (i = 0; i ");
      out.write("< numAttributes; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\toriginalValue;\r\n\r\n\t\t\t\t\t// Get the attribute's original value.\r\n\t\t\t\t\toriginalValue = window.m_attributeValueArray[i].originalAttributeValue;\r\n\r\n\t\t\t\t\t// If there is no value then tell the user.\r\n\t\t\t\t\tif ( originalValue == null || originalValue.length == 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( '");
      // The localized warning goes through toScript before it is placed between the single quotes
      // of the alert call.
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.AttributeValueDlg.Warning" ) ) );
      // handleNext does nothing at the last entry; for example, with three entries and the index
      // at 2, 2+1 is not below 3.
      out.write("' );\r\n\r\n\t\t\t\t\t\twindow.m_attribBeingEditedIndex = -1;\r\n\t\t\t\t\t\teditAttribute( i );\r\n\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\twindow.close();\r\n\t\t\t}// end handleCancel()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Edit the next attribute in the list.\r\n\t\t\t */\r\n\t\t\tfunction handleNext()\r\n\t\t\t{\r\n\t\t\t\tif ( window.m_attribBeingEditedIndex+1 ");
      out.write("< window.m_attributeValueArray.length )\r\n\t\t\t\t\teditAttribute( window.m_attribBeingEditedIndex + 1 );\r\n\t\t\t}// end handleNext()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleOk()\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\tvar\tnewValue;\r\n\t\t\t\tvar\tattribValueCtrl;\r\n\r\n\t\t\t\t");
      // The field's text is stored into the current entry before validation, so the value being
      // typed counts in the check below.
      out.write(" \r\n\t\t\t\tattribValueCtrl = getAttributeValueControl();\r\n\r\n\t\t\t\t// Grab the value in the edit field and save it.\r\n\t\t\t\tif ( window.attribBeingEdited != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Get the text entered by the user.\r\n\t\t\t\t\tnewValue = attribValueCtrl.value;\r\n\r\n\t\t\t\t\twindow.m_attributeValueArray[window.m_attribBeingEditedIndex].attributeValue = newValue;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'In handleOk(), and m_attribBeingEditedIndex is -1.' );\r\n\r\n\t\t\t\t// Something must be entered for the value of every attribute.\r\n\t\t\t\t// If an attribute's value is empty then don't let the user leave\r\n\t\t\t\t// this dialog.  Spin through the list of attributes and make sure\r\n\t\t\t\t// they all have a value.\r\n\t\t\t\tnumAttributes = window.m_attributeValueArray.length;\r\n\t\t\t\tfor (i = 0; i ");
      out.write("< numAttributes; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\t// Get the attribute's new value.\r\n\t\t\t\t\tnewValue = window.m_attributeValueArray[i].attributeValue;\r\n\r\n\t\t\t\t\t// If there is no value then tell the user.\r\n\t\t\t\t\tif ( newValue == null || newValue.length == 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.AttributeValueDlg.Warning" ) ) );
      // An empty value stops the dialog and moves the user to that entry, as handleCancel does.
      // Results go back only through the opener's handleEditAttributeResults, one call per entry
      // in array order; if isOpenerValid fails, the window closes without reporting anything.
      out.write("' );\r\n\r\n\t\t\t\t\t\twindow.m_attribBeingEditedIndex = -1;\r\n\t\t\t\t\t\teditAttribute( i );\r\n\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Call the opener's handleEditAttributeResults() for each attribute\r\n\t\t\t\t// we have.\r\n\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( window.opener.handleEditAttributeResults )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tnumAttributes = window.m_attributeValueArray.length;\r\n\t\t\t\t\t\tfor (i = 0; i ");
      // The array length comes straight from the DirXML.NumAttributes variable, printed into the
      // script without quotes.
      out.write("< numAttributes; ++i)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar\tclassName;\r\n\t\t\t\t\t\t\tvar\tattributeName;\r\n\r\n\t\t\t\t\t\t\t// Get the attribute's new value.\r\n\t\t\t\t\t\t\tnewValue = window.m_attributeValueArray[i].attributeValue;\r\n\t\t\t\t\t\t\tclassName = window.m_attributeValueArray[i].className;\r\n\t\t\t\t\t\t\tattributeName = window.m_attributeValueArray[i].attributeName;\r\n\r\n\t\t\t\t\t\t\twindow.opener.handleEditAttributeResults( className, attributeName, newValue );\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\talert( 'handleEditAttributeResults() does not exist.' );\r\n\t\t\t\t}\r\n\r\n\t\t\t\twindow.close();\r\n\t\t\t}// end handleOk()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tattribValue;\r\n\t\t\t\tvar\tattribName;\r\n\t\t\t\tvar\tclassName;\r\n\t\t\t\tvar\tattribValueObj;\r\n\t\t\t\tvar\thaveOriginalData = true;\r\n\r\n\t\t\t\twindow.m_attribBeingEditedIndex = -1;\r\n\r\n\t\t\t\t// Allocate an array to hold the list of AttribValue objects.\r\n\t\t\t\twindow.m_attributeValueArray = new Array( ");
      out.print( jspConduit.var( "DirXML.NumAttributes" ) );
      out.write(" );\r\n\r\n\t\t\t\t// Spin through the list of attributes we were passed and store them\r\n\t\t\t\t// in window.m_attributeValueArray;\r\n\t\t\t\t");

	// This loop runs on the server and keeps its counter in conduit variables, comparing them with
	// lt and stepping with inc. With NumAttributes set to 2, it emits two blocks that read
	// DirXML.A.0.* and DirXML.A.1.* and assign window.m_attributeValueArray[0] and [1].
	jspConduit.set( "i", "0" );
	jspConduit.set( "numAttributes", jspConduit.var( "DirXML.NumAttributes" ) );
	while ( jspConduit.lt( jspConduit.var( "i" ), jspConduit.var( "numAttributes") ) )
	{

      out.write("\r\n\t\t\t\t\tattribName = decodeURI( '");
      // Each value passes through toScript on the server and decodeURI in the browser, so the
      // stored strings are the decoded forms.
      out.print( JSPConduit.toScript( jspConduit.var( "DirXML.A." + jspConduit.var( "i" ) + ".Name" ) ) );
      out.write("' );\r\n\t\t\t\t\tclassName = decodeURI( '");
      out.print( JSPConduit.toScript( jspConduit.var( "DirXML.A." + jspConduit.var( "i" ) + ".ClassName" ) ) );
      out.write("' );\r\n\t\t\t\t\tattribValue = decodeURI( '");
      out.print( JSPConduit.toScript( jspConduit.var( "DirXML.A." + jspConduit.var( "i" ) + ".Value" ) ) );
      // If any value fails hasString, haveOriginalData becomes false, and later the Cancel button
      // is disabled to match handleCancel's check.
      out.write("' );\r\n\r\n\t\t\t\t\tif ( hasString( attribValue ) == false )\r\n\t\t\t\t\t\thaveOriginalData = false;\r\n\r\n\t\t\t\t\tattribValueObj = new AttribValue( className, attribName, attribValue );\r\n\t\t\t\t\twindow.m_attributeValueArray[");
      // The index is the conduit counter printed without quotes, so it matches the position read
      // by the DirXML.A.<i> lookups above.
      out.print( jspConduit.var( "i" ) );
      out.write("] = attribValueObj;\r\n\r\n\t\t\t\t\t");
   jspConduit.inc( "i" );
	}
      out.write(" \r\n\t\t\t\t");
      // The six Image objects preload the enabled and dimmed button images that
      // getButtonEnabledImage and getButtonDisabledImage return. Each file name is built from the
      // modules URL, the DirXML.Lang string and an optional _dis suffix; for example, a language
      // of en gives BtnNext_en.gif and BtnNext_en_dis.gif.
      out.write("m_previousBtnImage = new Image();\r\n\t\t\t\tm_previousBtnImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/BtnPrevious_");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif';\r\n\t\t\t\tm_previousBtnDisabledImage = new Image();\r\n\t\t\t\tm_previousBtnDisabledImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/BtnPrevious_");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write("_dis.gif';\r\n\t\t\t\tm_nextBtnImage = new Image();\r\n\t\t\t\tm_nextBtnImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/BtnNext_");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif';\r\n\t\t\t\tm_nextBtnDisabledImage = new Image();\r\n\t\t\t\tm_nextBtnDisabledImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/BtnNext_");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write("_dis.gif';\r\n\t\t\t\tm_cancelBtnImage = new Image();\r\n\t\t\t\tm_cancelBtnImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/btncancel_");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif';\r\n\t\t\t\tm_cancelBtnDisabledImage = new Image();\r\n\t\t\t\tm_cancelBtnDisabledImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/btncancel_");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write("_dis.gif';\r\n\r\n\t\t\t\t");
      // editAttribute(0) runs while the index is still -1, so nothing is saved before the first
      // entry is loaded.
      out.write(" \r\n\t\t\t\tif ( haveOriginalData == false )\r\n\t\t\t\t\tdisableButton( 'Cancel' );\r\n\r\n\t\t\t\t// Edit the first attribute in the list.\r\n\t\t\t\teditAttribute( 0 );");
      // String.replace with a string pattern replaces only the first occurrence. For example,
      // "Enter {1} for {0}" with class User and attribute Surname becomes "Enter Surname for
      // User". The result is written into the 'Hint' element through updateTextNode.
      out.write("\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Edit the previous attribute in the list.\r\n\t\t\t */\r\n\t\t\tfunction handlePrevious()\r\n\t\t\t{\r\n\t\t\t\tif ( window.m_attribBeingEditedIndex-1 >= 0)\r\n\t\t\t\t\teditAttribute( window.m_attribBeingEditedIndex - 1 );\r\n\t\t\t}// end handlePrevious()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction updateHint( index )\r\n\t\t\t{\r\n\t\t\t\tvar\ttmpLabel;\r\n\t\t\t\tvar\ttmpLabel2;\r\n\t\t\t\tvar\tfinalLabel;\r\n\t\t\t\tvar\tclassName;\r\n\t\t\t\tvar\tattributeName;\r\n            var   i;\r\n\r\n\t\t\t\tclassName = window.m_attributeValueArray[index].className;\r\n\t\t\t\tattributeName = window.m_attributeValueArray[index].attributeName;\r\n\r\n\t\t\t\t// Get the string that has replaceable strings in it.\r\n\t\t\t\ttmpLabel = \"");
      // The hint template is placed inside double quotes in the script, after toScript.
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.AttributeValueDlg.Hint" ) ) );
      out.write("\";\r\n\r\n\t\t\t\t// Replace {0} with the class name.\r\n\t\t\t\ttmpLabel2 = tmpLabel.replace( '{0}', className );\r\n\r\n\t\t\t\t// Replace {1} with the attribute name.\r\n\t\t\t\tfinalLabel = tmpLabel2.replace( '{1}', attributeName );\r\n\r\n         \tupdateTextNode( 'Hint', finalLabel )\r\n\t\t\t}// end updateHint()\r\n\r\n\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      // The background colour string is passed through toHTML before it goes into the attribute.
      // ONLOAD starts handleOnLoad, which needs the input, the Hint element and the button
      // elements below to exist.
      out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) );
      out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\tcols=\"1\"\r\n\t\t\t\t\tcellpadding=\"2pt\"\r\n\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\twidth=\"100%\">\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<TR>\r\n\t\t\t\t");
      out.write("<TH\tnowrap\r\n\t\t\t\t\t\talign=\"left\"\r\n\t\t\t\t\t\tclass=\"formhead1\">\r\n\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.AttributeValueDlg.Heading" ) );
      out.write("\r\n\t\t\t\t");
      out.write("</TH>\r\n\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<TD nowrap height=\"10\">");
      out.write("</TD>\r\n\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<TR class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<TD align=\"left\">\r\n\t\t\t\t\t");
      // updateHint writes the hint text into this element through its 'Hint' id.
      out.write("<DIV ID=\"Hint\" name=\"Hint\">\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t");
      out.write("</TD>\r\n\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<TR class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<TD align=\"left\">\r\n\t\t\t\t\t");
      // getAttributeValueControl finds this single input by its id, and editAttribute loads each
      // attribute's value into it in turn.
      out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\tname=\"AttributeValue\"\r\n\t\t\t\t\t\t\t\tid=\"AttributeValue\"\r\n\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\tvalue=\"\" />\r\n\t\t\t\t");
      out.write("</TD>\r\n\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<TD nowrap height=\"10\">");
      out.write("</TD>\r\n\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<TR class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<TD bgcolor=\"#FFFFFF\" nowrap>\r\n\t\t\t\t\t");
      out.write("<HR noshade size=\"2\">\r\n\t\t\t\t");
      out.write("</TD>\r\n\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<TR align=\"right\">\r\n\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t");
 // The def check comes before gt, so the Previous and Next buttons are left out when the count
 // variable is not defined.
 if ( jspConduit.def( "DirXML.NumAttributes" ) &&
							jspConduit.gt( jspConduit.var( "DirXML.NumAttributes" ), "1" ) ) {
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: handlePrevious()\" id=\"PreviousBtnAnchor\">");
      out.write("<IMG\tid=\"PreviousBtnImg\" alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Previous" ) ) );
      out.write("\"\tborder=0\tsrc=\"");
      // The initial src is the enabled image that handleOnLoad also preloads as
      // m_previousBtnImage.
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/BtnPrevious_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: handleNext()\" id=\"NextBtnAnchor\">");
      out.write("<IMG\tid=\"NextBtnImg\" alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Next" ) ) );
      out.write("\"\tborder=0\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/BtnNext_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\t\t");
      // The OK anchor and image have no ids, so disableButton and enableButton never change them
      // and OK always stays active.
      out.write("<A\thref=\"javascript: handleOk()\">");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.OK" ) ) );
      out.write("\"\tborder=0\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnok_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t");
      // Cancel carries ids so that handleOnLoad can disable it when an original value is empty.
      out.write("<A\thref=\"javascript: handleCancel()\" id=\"CancelBtnAnchor\">");
      out.write("<IMG\tid=\"CancelBtnImg\" alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Cancel" ) ) );
      out.write("\"\tborder=0\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btncancel_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t");
      out.write("</TD>\r\n\t\t\t");
      out.write("</TR>\r\n\t\t");
      out.write("</TABLE>\r\n\r\n\t\t");
      out.write(" \r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
} catch (Exception e) { e.printStackTrace(); out.write("Exception occured processing JSP page");}
      out.write("\r\n");
  } catch( Throwable t ) {
			// Buffered output not yet sent is discarded before the page context handles the
			// throwable, so a partial page is not mixed into the error output.
			if ((_jspx_out != null) && (_jspx_out.getBufferSize() != 0)) {
				_jspx_out.clearBuffer();
			}
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// The page context is released even when an exception occurred, provided the factory
			// was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
