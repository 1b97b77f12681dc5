/*
 * Serves an HTML dialog for viewing and optionally editing an XML document that belongs to the
 * browser window that opened it. _jspService obtains a page context and a per-request JSPConduit,
 * includes the shared resource and definition fragments, then writes the head (styles, helper
 * scripts, inline JavaScript) and the body (a form, a textarea, buttons and a hidden iframe). In
 * the browser, onLoad pulls the XML from window.opener.getXML, OK submits the form into the hidden
 * iframe for server validation, and the results page calls handleValidateXMLResults. That handler
 * passes the server DN and the edited text to window.opener.newXML. Localized text comes from
 * jspConduit.string and request values from jspConduit.var, escaped with toScript inside script
 * literals and with toHTML inside markup.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class DirXMLEditXMLDlg_jsp extends org.apache.jasper.runtime.HttpJspBase
{
	/**
	 * Shared by every instance of the page; getIncludes returns this same Vector object, not a
	 * copy.
	 */
	static private Vector _jspx_includes;
	public List getIncludes()
 {
		return _jspx_includes;
	}


	/**
	 * Writes the whole response through a buffered JspWriter inside two try levels. The inner
	 * level turns any Exception raised while writing the page into a logged stack trace and a
	 * short message. The outer level clears the buffer and passes any other Throwable to the page
	 * context, and the finally block always releases the context.
	 */
	public void _jspService(	HttpServletRequest request, 
										HttpServletResponse response	)
		throws java.io.IOException, ServletException
	{
		// Declared outside the try and set to null so the catch and finally blocks can tell how
		// far setup got before a failure.
		JspFactory 						_jspxFactory 			= null;
		javax.servlet.jsp.PageContext	pageContext 			= null;
		JspWriter 						out 						= null;
		JspWriter 						_jspx_out 				= null;


		try 
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context and writer exist, so the UTF-8 charset is in place
			// before any output is produced.
			response.setContentType( "text/html;charset=utf-8" );
			// Arguments: this servlet, no error page URL, a session is required, an 8192-byte
			// output buffer, and auto-flush on.
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out 			= pageContext.getOut();
			// A second reference to the writer, kept so the outer catch can clear whatever is
			// still buffered.
			_jspx_out 	= out;
			
			out.write("\r\n");
                 		
                  
                  // One conduit per request; every later localized string, request variable,
                  // fragment path and modules URL is read through it.
                  JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
                   
			
			out.write(" \r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
			out.write("\r\n\r\n");
			out.write(" \r\n");
			out.write("\r\n");
			// Each include passes flush=true, so output buffered so far is flushed first; after
			// this point the outer catch can no longer discard the text already sent.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
			out.write("\r\n");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
			out.write("\r\n");
			out.write("\r\n");
		      
	try
	{
			out.write("<HTML>\r\n\t");
			out.write("<HEAD>\r\n\t\t");
			out.write("<TITLE>\r\n\t\t\t");
			out.print( jspConduit.string( "DirXML.EditXMLDlg.Title" ) );
			out.write("\r\n\t\t");
			out.write("</TITLE>\r\n\r\n\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
			out.write("\r\n\r\n\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
			out.write("\r\n\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/ActivityBox_js.jsp"), out, true);
			out.write("\r\n\r\n\r\n\t\t");
			out.write("<STYLE media=screen type=text/css>\r\n\t\t");
			// Keeps the validation iframe's container hidden and zero-sized, so the results page
			// loads without being seen.
			out.write("<!--\r\n         #validateXMLRPCIFrameDiv { VISIBILITY: hidden;\r\n                                    HEIGHT: 0px;\r\n                                    WIDTH: 0px }\r\n\t\t-->\r\n\t\t");
			out.write("</STYLE>\r\n\r\n\t\t");
			out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
			// Page-level script state: m_colWidth and m_rowHeight hold pixels per textarea column
			// and row, measured once at load. m_hSpacing and m_vSpacing are pixel margins
			// subtracted when the textarea is resized.
			out.write("<!--\r\n\t\t\tvar\tm_parsingXMLActivityBox;\r\n\t\t\tvar m_colWidth;\t\t");
			out.write(" \r\n\t\t\tvar m_rowHeight;\t");
			out.write(" \r\n\t\t\tvar m_hSpacing\t= 25;\t");
			out.write(" \r\n\t\t\tvar m_vSpacing\t= 75;\t");
			// allowXMLEditing flips the textarea between read-only gray and editable black and
			// keeps the checkbox and banner text in step. The banner strings are passed through
			// toScript because they sit inside double-quoted JavaScript literals.
			out.write(" \r\n\t\t\tvar m_btnHeight;\r\n\t\t\tvar m_textArea;\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Called when the user selects the allow XML editing push\r\n\t\t\t * button.\r\n\t\t\t */\r\n\t\t\tfunction allowXMLEditing()\r\n\t\t\t{\r\n\t\t\t\tvar\teCBox;\r\n\t\t\t\tvar\teTA;\r\n\r\n\r\n\t\t\t\t// Is the TEXTAREA currently readonly?\r\n\t\t\t\teTA   = document.getElementById( \"DirXML.XMLEditor\" );\r\n\t\t\t\teCBox = document.getElementById( \"AllowXMLEditing\"  );\r\n\t\t\t\tif (eTA.readOnly)\r\n\t\t\t\t{\r\n\t\t\t\t\t// Yes!  Allow it to be edited.\r\n\t\t\t\t\teTA.readOnly    = false;\r\n\t\t\t\t\teTA.style.color = \"black\";\r\n\t\t\t\t\teCBox.checked   = true;\r\n\t\t\t\t\tupdateSPANText(\r\n\t\t\t\t\t\tdocument.getElementById( \"XMLBanner\" ),\r\n\t\t\t\t\t\t\"");
			out.print(JSPConduit.toScript(jspConduit.string( "DirXML.EditXMLDlg.Banner.Editor" ) ));
			out.write("\" );\r\n\t\t\t\t} // if\r\n\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\t// No, the TEXTAREA isn't readonly!  Change to readonly.\r\n\t\t\t\t\teTA.readOnly    = true;\r\n\t\t\t\t\teTA.style.color = \"gray\";\r\n\t\t\t\t\teCBox.checked   = false;\r\n\t\t\t\t\tupdateSPANText(\r\n\t\t\t\t\t\tdocument.getElementById( \"XMLBanner\" ),\r\n\t\t\t\t\t\t\"");
			out.print(JSPConduit.toScript(jspConduit.string( "DirXML.EditXMLDlg.Banner.Viewer" ) ));
			// handleOKButton points the form's target at the hidden iframe's name just before
			// submitting, so the validation response replaces the iframe and not this dialog. The
			// results page is then expected to call handleValidateXMLResults.
			out.write("\" );\r\n\t\t\t\t} // else\r\n\t\t\t}// end allowXMLEditing()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\tHandle the Cancel button being pressed by closing this window.\r\n\t\t\t */\r\n\t\t\tfunction handleCancelButton()\r\n\t\t\t{\r\n\t\t\t\twindow.close();\r\n\t\t\t}// end handleCancelButton()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Handle the OK button being pressed by grabbing the text from the\r\n\t\t\t * edit control and calling window.opener.newXML() with it.\r\n\t\t\t */\r\n\t\t\tfunction handleOKButton()\r\n\t\t\t{\r\n\t\t\t\t// Show the \"Parsing XML...\" banner.\r\n\t\t\t\twindow.m_parsingXMLActivityBox.show();\r\n\r\n\t\t\t\t// Send up the request to validate the xml.\r\n\t\t\t\t// The results will be returned to the DirXMLValidateXMLResults window.\r\n\t\t\t\t// That window will in turn call our handleValidateXMLResults() method.\r\n\t\t\t\tdocument.EditXMLDlgForm.target = 'validateXMLRPCIFrameName';\r\n\t\t\t\tdocument.EditXMLDlgForm.submit();\r\n\t\t\t}// end handleOKButton()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\tCall window.opener.getXML() to get the xml that we will be editing\r\n\t\t\t * and stuff it into the edit control.\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tabText;\r\n");
			out.write("\r\n\t\t\t\t");
			// Column and row sizes come from the textarea's initial 70 columns and 20 rows; a
			// 560-pixel-wide textarea gives 560 / 70 = 8 pixels per column. They must be measured
			// before resizeTextAreaControl runs, because it divides by them.
			out.write(" \r\n\t\t\t\tm_textArea = document.getElementById( 'DirXML.XMLEditor' );\r\n\t\t\t\tif ( m_textArea != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\ttextAreaWidth;\r\n\t\t\t\t\tvar textAreaHeight;\r\n\r\n\t\t\t\t\ttextAreaWidth = getElementWidth( 'DirXML.XMLEditor' );\r\n\t\t\t\t\ttextAreaHeight = getElementHeight( 'DirXML.XMLEditor' );\r\n\t\t\t\t\tm_colWidth = textAreaWidth / m_textArea.cols;\r\n\t\t\t\t\tm_rowHeight = textAreaHeight / m_textArea.rows;\r\n\r\n\t\t\t\t\t");
			out.write(" \r\n\t\t\t\t\tm_btnHeight = getElementHeight( 'btnTable' );\r\n\r\n\t\t\t\t\t");
			out.write(" \r\n\t\t\t\t\tresizeTextAreaControl();\r\n\t\t\t\t}\r\n\r\n\t\t\t\tabText = '");
			out.print(JSPConduit.toScript(jspConduit.string( "DirXML.EditXMLDlg.Activity.ParsingXML" ) ));
			// The activity box is created on every load, before the opener check, because
			// handleOKButton and handleValidateXMLResults both use window.m_parsingXMLActivityBox.
			// If the opener has no getXML, an alert is shown and the textarea stays empty.
			out.write("';\r\n\t\t\t\twindow.m_parsingXMLActivityBox = new ActivityBox( 'ParsingXMLActivityBox', abText );\r\n\r\n\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( window.opener.getXML )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\txml;\r\n\r\n\t\t\t\t\t\t// Call whoever opened us and get the xml we are suppose to edit.\r\n\t\t\t\t\t\txml = window.opener.getXML();\r\n\r\n\t\t\t\t\t\t// Stuff the xml into the edit control.\r\n\t\t\t\t\t\tdocument.EditXMLDlgForm['DirXML.XMLEditor'].value = xml;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\talert( 'window.opener.getXML() does not exist.' );\r\n\t\t\t\t}\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t");
			out.write(" \r\n\t\t\tfunction handleOnResize()\r\n\t\t\t{\r\n\t\t\t\tresizeTextAreaControl();\r\n\t\t\t}");
			// isValid is compared with the string "true", not a boolean. On success the textarea
			// contents go to window.opener.newXML with the server DN, and the dialog closes. On
			// failure a non-empty message is unescaped and shown after the localized heading and
			// two carriage returns; an empty message shows nothing.
			out.write(" \r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * This function gets called when the DirXMLValidateXMLResults page get\r\n\t\t\t * the results of parsing the XML.\r\n\t\t\t */\r\n\t\t\tfunction handleValidateXMLResults( isValid, errMessage )\r\n\t\t\t{\r\n\t\t\t\t// Hide the \"Parsing XML...\" banner.\r\n\t\t\t\twindow.m_parsingXMLActivityBox.hide();\r\n\r\n\r\n\t\t\t\t// If the XML is valid then pass the xml back to the page that\r\n\t\t\t\t// opened us.\r\n\t\t\t\tif ( isValid == \"true\" )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif ( window.opener.newXML )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar\txml;\r\n\t\t\t\t\t\t\tvar\tserverDN;\r\n\r\n\t\t\t\t\t\t\tserverDN = '");
			// The server DN is escaped with toScript because it lands inside a single-quoted
			// JavaScript literal.
			out.print(JSPConduit.toScript(jspConduit.var( "DirXML.Server.DN" ) ));
			out.write("';\r\n\r\n\t\t\t\t\t\t\t// Grab the xml from the edit control.\r\n\t\t\t\t\t\t\txml = document.EditXMLDlgForm['DirXML.XMLEditor'].value;\r\n\t\t\t\t\t\t\twindow.opener.newXML( serverDN, xml );\r\n\r\n\t\t\t\t\t\t\t// Close this window.\r\n\t\t\t\t\t\t\twindow.close();\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\talert( 'window.opener.newXML() does not exist.' );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\t// Tell the user about the error.\r\n\t\t\t\t\tif ( errMessage != null && errMessage.length > 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tunencodedErrMsg;\r\n\t\t\t\t\t\tvar\tmsg;\r\n\r\n\t\t\t\t\t\t// The error message was encoded on the server.  Unencode it.\r\n\t\t\t\t\t\tunencodedErrMsg = unescape( errMessage );\r\n\r\n\t\t\t\t\t\tmsg = '");
			out.print(JSPConduit.toScript(jspConduit.string( "DirXML.EditXMLDlg.Err.InvalidXML" ) ));
			out.write("' + '\\r\\r' + unencodedErrMsg;\r\n\t\t\t\t\t\talert( msg );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}// end handleValidateXMLResults()\r\n\r\n\r\n\t\t\t");
			// resizeTextAreaControl fits the textarea to the window in whole columns and rows.
			// Example: window width 800, 8 pixels per column gives floor((800 - 25) / 8) = 96
			// columns. Window height 600, textarea top 150, 15 pixels per row gives floor((600 -
			// 150 - 75) / 15) = 25 rows. A result of zero or less leaves that dimension unchanged.
			out.write(" \r\n\t\t\tfunction resizeTextAreaControl()\r\n\t\t\t{\r\n\t\t\t\tvar\tnewWindowWidth;\r\n\t\t\t\tvar\tnewWindowHeight;\r\n\t\t\t\tvar\ttextAreaPos;\r\n\r\n\t\t\t\t");
			out.write(" \r\n\t\t\t\ttextAreaPos = getPosition( 'DirXML.XMLEditor' );\r\n\r\n\t\t\t\tnewWindowWidth = getWindowWidth() - m_hSpacing;\r\n\t\t\t\tnewWindowHeight = getWindowHeight() - textAreaPos.y - m_vSpacing;\r\n\r\n\t\t\t\tif ( m_textArea != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tnumCols;\r\n\t\t\t\t\tvar\tnumRows;\r\n\r\n\t\t\t\t\tnumCols = Math.floor( (newWindowWidth / m_colWidth) );\r\n\t\t\t\t\tif ( numCols > 0 )\r\n\t\t\t\t\t\tm_textArea.cols = numCols;\r\n\r\n\t\t\t\t\tnumRows = Math.floor( (newWindowHeight / m_rowHeight) );\r\n\t\t\t\t\tif ( numRows > 0 )\r\n\t\t\t\t\t\tm_textArea.rows = numRows;\r\n\t\t\t\t}\r\n\t\t\t}");
			// updateSPANText replaces the data of the element's first text-node child (nodeType 3)
			// and stops there, or appends a new text node if none exists; a null element does
			// nothing. The loop condition's "<" starts the next write, and the two writes join
			// into one unbroken script line.
			out.write(" \r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Update the text in the text node for the given element.\r\n\t\t\t */\r\n\t\t\tfunction updateSPANText(\r\n\t\t\t\telement,\t// The Element whose text Node is to be updated.\r\n\t\t\t\tnewText)\t// The text to update the Node with.\r\n\t\t\t{\r\n\t\t\t\tvar\tfound;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar kids;\r\n\t\t\t\tvar\tnumKids;\r\n\r\n\r\n\t\t\t\tif (null == element)\r\n\t\t\t\t{\r\n\t\t\t\t\treturn;\r\n\t\t\t\t} // if\r\n\r\n\r\n\t\t\t\t// Find the text node for this element.\r\n\t\t\t\tkids    = element.childNodes;\r\n\t\t\t\tnumKids = kids.length;\r\n\t\t\t\tfound   = false;\r\n\t\t\t\tfor (i = 0; ((i ");
			out.write("< numKids) && (!found)); i += 1)\r\n\t\t\t\t{\r\n\t\t\t\t\t// Is this child a text node?\r\n\t\t\t\t\tif (3 == kids[i].nodeType)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t// Yes!  Replace its text with the new text.\r\n\t\t\t\t\t\tkids[i].data = newText;\r\n\t\t\t\t\t\tfound        = true;\r\n\t\t\t\t\t} // if\r\n\t\t\t\t} // for\r\n\r\n\r\n\t\t\t\t// Did we find a text node?\r\n\t\t\t\tif (!found)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\ttextNode;\r\n\r\n\r\n\t\t\t\t\t// No!  Create one and add it to the element.\r\n\t\t\t\t\ttextNode = element.ownerDocument.createTextNode( newText );\r\n\t\t\t\t\telement.appendChild( textNode );\r\n\t\t\t\t} // if\r\n\t\t\t}// end updateSPANText()\r\n\t\t//-->\r\n\t\t");
			out.write("</SCRIPT>\r\n\t");
			out.write("</HEAD>\r\n\r\n\r\n\t");
			out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
			// The background colour is escaped with toHTML because it is placed inside a quoted
			// attribute. The body hooks handleOnResize and handleOnLoad.
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Common.BackgroundColor" ) ));
			out.write("\"\r\n\t\t\tonresize=\"handleOnResize()\"\r\n\t\t\tonLoad=\"handleOnLoad()\">\r\n\r\n\t\t");
			// Posts to frameservice with four hidden fields. taskId and DirXML.action identify the
			// dialog, DirXML.command asks for ValidateXML, and merge names the results page
			// rendered in the iframe.
			out.write("<FORM\tname=\"EditXMLDlgForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
			out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
			out.print(JSPConduit.toHTML(jspConduit.var( "taskId" ) ));
			out.write("\" />\r\n\r\n         ");
			out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"EditXMLDlg\" />\r\n\r\n         ");
			out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.command\"\r\n                  value=\"ValidateXML\" />\r\n\r\n         ");
			out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLValidateXMLResults\" />\r\n\r\n\t\t\t");
			out.write(" \r\n\t\t\t");
			out.write("<DIV class=\"head3b\">\r\n\t\t\t\t");
			out.print( jspConduit.string( "DirXML.EditXMLDlg.MainHeading" ) );
			out.write("\r\n\t\t\t");
			out.write("</DIV>\r\n\t\t\t");
			out.write("<DIV class=\"formdescriptextml0\">\r\n\t\t\t\t");
			out.print( jspConduit.string( "DirXML.EditXMLDlg.MainDescription" ) );
			out.write("\r\n\t\t\t");
			out.write("</DIV>\r\n\t\t\t");
			out.write("<BR />\r\n\t\t\t");
			out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");
			out.write("<B>");
			out.print( jspConduit.string( "DirXML.EditXMLDlg.Driver.Label" ) );
			out.write("</B> ");
			out.print(JSPConduit.toHTML(jspConduit.var( "DirXML.Driver.DN" ) ));
			out.write("\r\n\t\t\t");
			out.write("</DIV>\t\r\n\t\t\t");
			out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");
			out.write("<B>");
			out.print( jspConduit.string( "DirXML.EditXMLDlg.Server.Label" ) );
			out.write("</B> ");
			out.print(JSPConduit.toHTML(jspConduit.var( "DirXML.Server.DN" ) ));
			out.write("\r\n\t\t\t");
			out.write("</DIV>\r\n\r\n\r\n\t\t\t");
			out.write(" \r\n\t\t\t");
			out.write("<BR />\r\n\t\t\t");
			out.write("<TABLE\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\tcellpadding=\"0\"\r\n\t\t\t\t\twidth=\"98%\">\r\n\t\t\t\t");
			out.write("<TR>\r\n\t\t\t\t\t");
			out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t");
			// The banner starts with the viewer text to match the read-only textarea below;
			// allowXMLEditing rewrites it through this span's id.
			out.write("<SPAN id=\"XMLBanner\">\r\n\t\t\t\t\t\t\t");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.EditXMLDlg.Banner.Viewer" ) ));
			out.write("\r\n\t\t\t\t\t\t");
			out.write("</SPAN>\r\n\t\t\t\t\t");
			out.write("</TD>\r\n\t\t\t\t\t");
			out.write("<TD align=\"right\">\r\n\t\t\t\t\t\t");
			out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
			// Starts unchecked to match the read-only textarea; clicking it runs allowXMLEditing,
			// which also sets the checked state.
			out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tid=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\tname=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\tonClick=\"allowXMLEditing()\"/>\r\n\t\t\t\t\t\t\t");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.EditXMLDlg.AllowXMLEditing" ) ));
			out.write("\r\n\t\t\t\t\t\t");
			out.write("</NOBR>\r\n\t\t\t\t\t");
			out.write("</TD>\r\n\t\t\t\t");
			out.write("</TR>\r\n\t\t\t");
			out.write("</TABLE>\r\n\r\n\r\n\t\t\t");
			out.write("\r\n\t\t\t");
			// The same name and id serve both as the submitted field and the lookup key for every
			// script. A read-only textarea is still submitted with the form, so validation works
			// whether or not editing was enabled.
			out.write("<TEXTAREA\tname=\"DirXML.XMLEditor\"\r\n\t\t\t\t\t\t\tid=\"DirXML.XMLEditor\"\r\n\t\t\t\t\t\t\tcols=\"70\"\r\n\t\t\t\t\t\t\trows=\"20\"\r\n\t\t\t\t\t\t\twrap=\"off\"\r\n\t\t\t\t\t\t\treadonly\r\n\t\t\t\t\t\t\tstyle=\"color:gray\"\r\n\t\t\t\t\t\t\tvalue=\"\">\r\n\t\t\t\t");
			out.write(" \r\n\t\t\t");
			out.write("</TEXTAREA>\r\n\t\t\t");
			out.write("<BR />\r\n\t\t\t");
			out.write("<BR />\r\n\t\t\t");
			// The id btnTable lets handleOnLoad measure the button row's height.
			out.write("<TABLE id=\"btnTable\" width=\"100%\">\r\n\t\t\t\t");
			out.write("<TR>\r\n\t\t\t\t\t");
			out.write("<TD align=\"left\" class=\"ruleabove\">\r\n\t\t\t\t\t\t");
			out.write(" \r\n\t\t\t\t\t\t");
			out.write("<A href=\"javascript: handleOKButton()\">");
			out.write("<IMG class=\"margin5r\" alt=\"");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Filter.Button.Ok" ) ));
			out.write("\" title=\"");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Filter.Button.Ok" ) ));
			out.write("\" border=\"0\" src=\"");
			// Button image paths combine the modules URL with a language code from the string
			// table, giving a path that ends in /DirXML/images/btnok_ followed by that code and
			// .gif.
			out.print(jspConduit.getModulesUrl());
			out.write("/DirXML/images/btnok_");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Lang" ) ));
			out.write(".gif\" />");
			out.write("</A>\r\n\t\t\t\t\t\t");
			out.write(" \r\n\t\t\t\t\t\t");
			out.write("<A href=\"javascript: handleCancelButton()\">\r\n\t\t\t\t\t\t\t");
			out.write("<IMG class=\"margin5r\"\r\n\t\t\t\t\t\t\t\talt=\"");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Filter.Button.Cancel" ) ));
			out.write("\"\r\n\t\t\t\t\t\t\t\ttitle=\"");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Filter.Button.Cancel" ) ));
			out.write("\"\r\n\t\t\t\t\t\t\t\tborder=0\r\n\t\t\t\t\t\t\t\tsrc=\"");
			out.print(jspConduit.getModulesUrl());
			out.write("/DirXML/images/btncancel_");
			out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Lang" ) ));
			out.write(".gif\" />\r\n\t\t\t\t\t\t");
			out.write("</A>\r\n\t\t\t\t\t");
			out.write("</TD>\r\n\t\t\t\t");
			out.write("</TR>\r\n\t\t\t");
			out.write("</TABLE>\r\n\t\t");
			out.write("</FORM>\r\n\r\n\t\t");
			out.write("<DIV id=\"validateXMLRPCIFrameDiv\">\r\n\t\t\t");
			// The name must match the target set in handleOKButton. The initial src loads an empty
			// task so the frame holds a server page before any validation is submitted.
			out.write("<IFRAME\tid=\"validateXMLRPCIFrameId\"\r\n\t\t\t\t\t\tname=\"validateXMLRPCIFrameName\"\r\n\t\t\t\t\t\theight=\"0px\"\r\n\t\t\t\t\t\twidth=\"0px\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"Validate XML RPC IFrame\"\r\n\t\t\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
			out.write("</IFRAME>\r\n\t\t");
			out.write("</DIV>\r\n\r\n\t");
			out.write("</BODY>\r\n");
			out.write("</HTML> ");

	}
	catch ( Exception e )
	{
		// Exceptions from writing the page body stop here. They are logged to standard error and a
		// message is appended to whatever was already written, and they never reach the outer
		// handler.
		e.printStackTrace();
		out.write( "Exception occured processing JSP page" );
	}

			
			out.write("\r\n");
		} 
		catch (Throwable t) 
		{
			// Only buffered output can be cleared; anything already flushed, for example by an
			// include, has been sent.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			// Passes the failure to the page context for the container's error handling.
			if (pageContext != null) pageContext.handlePageException(t);
		} 
		finally 
		{
			// Runs on success and failure alike; the null check covers a failure before the
			// factory was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
