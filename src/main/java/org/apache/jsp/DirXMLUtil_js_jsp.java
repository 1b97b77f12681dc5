/*
 * Writes a block of browser-side JavaScript helpers into the response, inside a script element,
 * for pages that include it. _jspService gets a PageContext and its writer, then checks a marker
 * key on the request's JSPConduit. Only when that key is not yet defined does it set the key and
 * write the script, so repeated inclusion through the same conduit emits the helpers once. Conduit
 * strings supply a few values inside the script: the default popup size, the help language, and
 * the help window's name and size; the modules URL is also written into the script. A Throwable
 * clears buffered output and is passed to the page context, which is released in a finally block.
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
 * Serves each request by writing text into the response buffer; it keeps no per-request state in
 * fields.
 */
public class DirXMLUtil_js_jsp extends HttpJspBase {


  static private Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Whatever the request, the output starts with a line break; the script block follows only on
   * the first pass for a given conduit.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    // Everything that touches the page context stays inside this try, so the catch can report
    // failures and the finally can release the context.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type, with its utf-8 charset, is set before the page context and its writer
      // exist; the servlet API ignores a charset set after the writer is obtained.
      response.setContentType("text/html;charset=utf-8");
      // Per the JspFactory contract, the arguments are: no error page URL, a session is needed, an
      // 8192-character buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // This call's result is discarded; with needsSession true, the page context has already
      // joined or created the session.
      pageContext.getSession();
      out = pageContext.getOut();
      // A second reference to the writer, used by the catch block to clear the buffer.
      _jspx_out = out;
      out.write("\r\n");
  
	// The conduit is looked up from the request, so the marker set below is seen by anything else
	// that reads the same conduit.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
	// The marker key is tested and then set at once. A second include through the same conduit
	// finds it defined, skips the whole script, and writes only the surrounding line breaks.
	if (jspConduit.notdef( "DirXML.DirXMLUtilJS.Included" ))
	{
		jspConduit.set( "DirXML.DirXMLUtilJS.Included", "true" );

      out.write(" \r\n\r\n");
      out.write("<script language=\"JavaScript\">\r\n");
      out.write("<!--\r\n\r\n\t");
      // The emitted adjustForParentOffset copies xy, then walks up the offsetParent chain, adding
      // each ancestor's offsetTop and offsetLeft (not the element's own). If no element has that
      // id, it alerts and returns null.
      out.write(" \r\n\tfunction adjustForParentOffset( elementId, xy )\r\n\t{\r\n\t\tvar\telement;\r\n\t\tvar adjustedPos\t= null;\r\n\r\n\t\telement = document.getElementById( elementId );\r\n\t\tif ( element != null )\r\n\t\t{\r\n\t\t\tadjustedPos = new xyPos( xy.x, xy.y );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\twhile ( element.offsetParent )\r\n\t\t\t{\r\n\t\t\t\telement = element.offsetParent;\r\n\t\t\t\tadjustedPos.y += element.offsetTop;\r\n\t\t\t\tadjustedPos.x += element.offsetLeft;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\t\talert( 'Unable to find element: ' + elementId );\r\n\r\n\t\treturn adjustedPos;\r\n\t}");
      // The emitted adjustForScrolling subtracts the scroll offsets from a copy of xy. When
      // document.all exists it reads document.body.scrollLeft and scrollTop; otherwise it reads
      // window.pageXOffset and pageYOffset.
      out.write(" \r\n\tfunction adjustForScrolling( xy )\r\n\t{\r\n\t\tvar\tadjustedPos;\r\n\r\n\t\tadjustedPos = new xyPos( xy.x, xy.y );\r\n\r\n\t\tif ( document.all )\r\n\t\t{\r\n\t\t\tadjustedPos.x -= document.body.scrollLeft;\r\n\t\t\tadjustedPos.y -= document.body.scrollTop;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tadjustedPos.x -= window.pageXOffset;\r\n\t\t\tadjustedPos.y -= window.pageYOffset;\r\n\t\t}\r\n\r\n\t\treturn adjustedPos;\r\n\t}");
      out.write(" \r\n\tfunction canEnter(\r\n\t\te)\t");
      out.write(" \r\n\t{\r\n\t\t");
      // canEnter is true for an anchor, or for an element whose type is button, image or submit
      // (see isAnchor and isPB below).
      out.write(" \r\n\t\treturn( isAnchor( e ) || isPB( e ) );\r\n\t} ");
      out.write(" \r\n\tfunction centerElementHorizontally( elementId )\r\n\t{\r\n\t\tvar\twndWidth;\r\n\t\tvar elementWidth;\r\n\r\n\t\t");
      out.write(" \r\n\t\twndWidth = getWindowWidth();\r\n\r\n\t\t");
      out.write(" \r\n\t\telementWidth = getElementWidth( elementId );\r\n\r\n\t\tif ( wndWidth > elementWidth )\r\n\t\t{\r\n\t\t\tvar xy;\r\n\t\t\tvar\tx;\r\n\r\n\t\t\t");
      // Example: a window 1001 wide and an element 400 wide give 601 / 2 = 300.5, which rounds to
      // 301. When the element is as wide as the window or wider, nothing is moved.
      out.write(" \r\n\t\t\tx = Math.round( (wndWidth - elementWidth) / 2 );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\txy = getPosition( elementId );\r\n\r\n\t\t\t");
      // Only the left coordinate changes; the current top, read through getPosition, is written
      // back as is.
      out.write(" \r\n\t\t\tsetElementPosition( elementId, x, xy.y );\r\n\t\t}\r\n\r\n\t}");
      out.write("\r\n\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction centeredWindowInfo(\r\n\t\tcx,\t");
      out.write(" \r\n\t\tcy)\t");
      out.write(" \r\n\t{\r\n\t\tvar\toReply;\r\n\t\tvar\twsh;\r\n\t\tvar\twsw;\r\n\t\t\r\n\t\t");
      // Each requested size is clamped to the screen. On a 1024 by 768 screen, cx = 1200 becomes
      // 1024, which later gives x = 0.
      out.write(" \t\r\n\t\twsh = window.screen.height;\r\n\t\tif (cy > wsh)\r\n\t\t\tcy = wsh;\r\n\r\n\t\twsw = window.screen.width;\r\n\t\tif (cx > wsw)\r\n\t\t\tcx = wsw;\r\n\r\n\t\t");
      out.write(" \r\n\t\toReply = new Object();\r\n\t\t\r\n\t\t");
      // Example: on a 1024 by 768 screen, cx = 800 and cy = 600 give x = 112 and y = 84. The
      // result can be fractional when the difference is odd.
      out.write(" \r\n\t\toReply.cx = cx;\r\n\t\toReply.cy = cy;\r\n\t\toReply.x = ((wsw - cx) / 2);\r\n\t\toReply.y = ((wsh - cy) / 2);\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\treturn( oReply );\r\n\t}// end centeredWindowInfo()\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction checkRB(\r\n\t\tsRB,\t\t");
      out.write(" \r\n\t\tsRBValue,\t");
      out.write(" \r\n\t\tfGetForm)\t");
      out.write(" \r\n\t{\r\n\t\t");
      // A missing or null form argument falls back to the document's default main form. checkRB,
      // getRBElement and getNamedElement all share this rule.
      out.write(" \r\n\t\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tfGetForm = document.DirXML_MainForm;\r\n\t\t} ");
      // Inside this with block, the bare name elements resolves to the chosen form's elements
      // collection.
      out.write(" \r\n\t\twith (fGetForm)\r\n\t\t{\r\n\t\t\tvar\ti;\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");
      out.write(" \r\n\t\t\tfor (i = 0; i ");
      // This write continues the loop condition begun in the previous write; the two join into one
      // script line.
      out.write("< elements.length; i += 1) \r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ((elements[i].name  == sRB) &&\r\n\t\t\t\t\t(elements[i].value == sRBValue))\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      // Only the first element whose name and value both match is checked; the search then stops.
      // If nothing matches, the form is left unchanged.
      out.write(" \r\n\t\t\t\t\telements[i].checked = true;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n\r\n\r\n\t");
      out.write("\r\n\tfunction ciEquals(\r\n\t\ts1,\t");
      out.write("\r\n\t\ts2)\t");
      out.write("\r\n\t{\r\n\t\tvar\tb1;\r\n\t\tvar\tb2;\r\n\t\tvar\tbEQ;\r\n\t\t\r\n\t\t\r\n\t\t");
      // Null and the empty string count as the same 'no text' value. So ciEquals(null, "") is
      // true, while ciEquals("a", "") is false because exactly one side has text.
      out.write("\r\n\t\tb1  = hasString( s1 );\r\n\t\tb2  = hasString( s2 );\r\n\t\tbEQ = (b1 == b2)\r\n\t\tif (bEQ)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tbEQ = (!b1);\r\n\t\t\tif (!bEQ)\r\n\t\t\t{\r\n\t\t\t\t");
      // When both sides have text, they are compared after toUpperCase, so "Radio" equals "RADIO".
      out.write("\r\n\t\t\t\tbEQ = (s1.toUpperCase() == s2.toUpperCase());\r\n\t\t\t} ");
      out.write("\r\n\t\t} ");
      out.write("\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\treturn( bEQ );\r\n\t} ");
      out.write("\r\n\r\n\r\n\r\n\t/*\r\n\t *\r\n\t */\r\n\tfunction findAnchor( anchorId )\r\n\t{\r\n\t\tvar\tanchor;\r\n\t\tvar\tnumAnchors;\r\n\t\tvar\ti;\r\n\r\n\t\tanchor = null;\r\n\t\tif ( document.anchors != null )\r\n\t\t{\r\n\t\t\tfor(i = 0; i ");
      // The emitted findAnchor stops at the first anchor whose id matches and alerts when none
      // does. findRadioButton searches document.forms by name and stops at the first form with
      // that name, even if that form has no matching button.
      out.write("< document.anchors.length && anchor == null; ++i)\r\n\t\t\t{\r\n\t\t\t\tif ( anchorId == document.anchors[i].id )\r\n\t\t\t\t\tanchor = document.anchors[i];\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( anchor == null )\r\n\t\t\talert( 'Unable to find anchor: ' + anchorId );\r\n\r\n\t\treturn anchor;\r\n\t}// end findAnchor()\r\n\r\n\r\n\t/*\r\n\t *\r\n\t */\r\n\tfunction findRadioButton( formName, groupName, btnValue )\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar\tradioButton\t\t\t= null;\r\n\t\tvar\tfoundForm\t\t\t= false;\r\n\t\tvar\tfoundRadioButton\t= false;\r\n\r\n\t\t// Look for the form\r\n\t\tif ( document.forms != null )\r\n\t\t{\r\n\t\t\tfor (i = 0; i ");
      out.write("< document.forms.length && foundForm == false; ++i)\r\n\t\t\t{\r\n\t\t\t\tvar\tform;\r\n\r\n\t\t\t\tform = document.forms[i];\r\n\t\t\t\tif ( form.name == formName )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tj;\r\n\r\n\t\t\t\t\tfoundForm = true;\r\n\t\t\t\t\tif ( form.elements != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t// Look for all controls with the given groupName.\r\n\t\t\t\t\t\tfor (j = 0; j ");
      // A control is returned only when both its name and its value match; otherwise the result is
      // null.
      out.write("< form.elements.length && foundRadioButton == false; ++j)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar\telement;\r\n\r\n\t\t\t\t\t\t\telement = form.elements[j];\r\n\t\t\t\t\t\t\tif ( element.name == groupName )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t// We found an element in the group.\r\n\t\t\t\t\t\t\t\t// Is it the one we are looking for?\r\n\t\t\t\t\t\t\t\tif ( element.value == btnValue )\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tradioButton = element;\r\n\t\t\t\t\t\t\t\t\tfoundRadioButton = true;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\treturn radioButton;\r\n\t}// end findRadioButton()\r\n\r\n\r\n\t");
      out.write("\r\n\tfunction getRBElement(\r\n\t\tsRBGroup,\t");
      out.write("\r\n\t\tsRBValue,\t");
      out.write("\r\n\t\tfGetForm)\t");
      out.write("\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tfGetForm = document.DirXML_MainForm;\r\n\t\t} ");
      out.write("\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\twith (fGetForm)\r\n\t\t{\r\n\t\t\tvar\teElement;\r\n\t\t\tvar\ti;\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\r\n\t\t\t{\r\n\t\t\t\t");
      // Unlike checkRB, a match here must also pass isRadioButton, meaning an INPUT tag whose type
      // equals "radio" ignoring case. Any other control with the same name and value is skipped.
      out.write("\r\n\t\t\t\teElement = elements[i];\r\n\t\t\t\tif (isRadioButton( eElement )    &&\r\n\t\t\t\t\t(eElement.name  == sRBGroup) &&\r\n\t\t\t\t    (eElement.value == sRBValue))\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\treturn( eElement );\r\n\t\t\t\t} ");
      out.write("\r\n\t\t\t} ");
      out.write("\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\treturn( null );\r\n\t\t} ");
      out.write("\r\n\t} ");
      out.write("\r\n\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction getRBSelected_Element(\r\n\t\tsRBGroup)\t");
      out.write(" \r\n\t{\r\n\t\t");
      // This function ignores any form argument and always searches the default main form.
      out.write(" \r\n\t\twith (document.DirXML_MainForm)\r\n\t\t{\r\n\t\t\tvar\teRB;\r\n\t\t\tvar\ti;\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1) \r\n\t\t\t{\r\n\t\t\t\t");
      // The first element with the group name that is checked is returned. That element can be any
      // control with a checked property, not just a radio button.
      out.write(" \r\n\t\t\t\teRB = elements[i];\r\n\t\t\t\tif ((eRB.name == sRBGroup) &&\r\n\t\t\t\t\t eRB.checked)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\treturn( eRB );\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t} ");
      out.write(" \t\t\r\n\t\t\treturn( null );\r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n\r\n\r\n\t/*\r\n\t *\r\n\t */\r\n\tfunction getCheckedRadioButton( formName, groupName )\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar\tradioButton\t\t\t= null;\r\n\t\tvar\tfoundForm\t\t\t= false;\r\n\t\tvar\tfoundRadioButton\t= false;\r\n\r\n\t\t// Look for the form\r\n\t\tif ( document.forms != null )\r\n\t\t{\r\n\t\t\tfor (i = 0; i ");
      out.write("< document.forms.length && foundForm == false; ++i)\r\n\t\t\t{\r\n\t\t\t\tvar\tform;\r\n\r\n\t\t\t\tform = document.forms[i];\r\n\t\t\t\tif ( form.name == formName )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tj;\r\n\r\n\t\t\t\t\tfoundForm = true;\r\n\t\t\t\t\tif ( form.elements != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t// Look for all controls with the given groupName.\r\n\t\t\t\t\t\tfor (j = 0; j ");
      // The emitted getCheckedRadioButton searches by form name the way findRadioButton does, but
      // it matches on the checked flag instead of the value.
      out.write("< form.elements.length && foundRadioButton == false; ++j)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar\telement;\r\n\r\n\t\t\t\t\t\t\telement = form.elements[j];\r\n\t\t\t\t\t\t\tif ( element.name == groupName )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t// We found an element, now is it checked.\r\n\t\t\t\t\t\t\t\tif ( element.checked == true )\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tradioButton = element;\r\n\t\t\t\t\t\t\t\t\tfoundRadioButton = true;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\treturn radioButton;\r\n\t}// getCheckedRadioButton()\r\n\r\n\r\n\t");
      // The emitted getElementHeight returns 0 and alerts when the id is not found, so a caller
      // cannot tell a missing element from a zero-height one.
      out.write(" \r\n\tfunction getElementHeight( elementId )\r\n\t{\r\n\t\tvar\theight;\r\n\t\tvar\telement;\r\n\r\n\t\theight = 0;\r\n\t\telement = document.getElementById( elementId );\r\n\t\tif ( element != null )\r\n\t\t\theight = element.offsetHeight;\r\n\t\telse\r\n\t\t\talert( 'In getElementHeight(), unable to find elementId' );\r\n\r\n\t\treturn height;\r\n\t}");
      out.write(" \r\n\tfunction getElementWidth( elementId )\r\n\t{\r\n\t\tvar\twidth;\r\n\t\tvar\telement;\r\n\r\n\t\twidth = 0;\r\n\t\telement = document.getElementById( elementId );\r\n\t\tif ( element != null )\r\n           \twidth = element.offsetWidth;\r\n\t\telse\r\n\t\t\talert( 'In getElementWidth(), unable to find elementId' );\r\n\r\n\t\treturn width;\r\n\t}");
      out.write(" \r\n\tfunction getNamedElement(\r\n\t\tsName,\t\t");
      out.write(" \r\n\t\tfGetForm)\t");
      out.write(" \r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tfGetForm = document.DirXML_MainForm;\r\n\t\t} ");
      out.write(" \r\n\t\twith (fGetForm)\r\n\t\t{\r\n\t\t\tvar\teElement;\r\n\t\t\tvar\ti;\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1) \r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\teElement = elements[i];\r\n\t\t\t\tif (eElement.name == sName)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\treturn( eElement );\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      out.write(" \r\n\t\treturn( null );\r\n\t} ");
      // The emitted getPosition reads offsetLeft and offsetTop, which are relative to the offset
      // parent. On a missing id it alerts and returns null, and centerElementHorizontally then
      // reads xy.y from that result.
      out.write(" \r\n\r\n\r\n\r\n\t/*\r\n\t * Return the x, y position of something that has been positioned absolutely.\r\n\t */\r\n\tfunction getPosition( elementId )\r\n\t{\r\n\t\tvar\tx;\r\n\t\tvar\ty;\r\n\t\tvar\telement;\r\n\t\tvar\tpos;\r\n\r\n\t\telement = document.getElementById( elementId );\r\n\t\tif ( element != null )\r\n\t\t{\r\n\t\t\tx = element.offsetLeft;\r\n\t\t\ty = element.offsetTop;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\talert( 'In getPosition(), unable to find elementId: ' + elementId );\r\n\t\t\treturn null;\r\n\t\t}\r\n\r\n\t\tpos = new xyPos( x, y );\r\n\t\treturn pos;\r\n\t}// end getPosition()\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction getTextNode( element )\r\n\t{\r\n\t\tvar\tnumKids;\r\n\t\tvar kids;\r\n\t\tvar\ti;\r\n\r\n\t\tif ( element == null )\r\n\t\t\treturn null;\r\n\r\n\t\t");
      out.write(" \r\n\t\tkids = element.childNodes;\r\n\t\tnumKids = kids.length;\r\n\t\tfor (i = 0; i ");
      out.write("< numKids; ++i)\r\n\t\t{\r\n\t\t\t");
      // Node type 3 is the DOM text node; only direct children are searched, and the first text
      // child wins.
      out.write(" \r\n\t\t\tif ( kids[i].nodeType == 3 )\r\n\t\t\t{\r\n\t\t\t\treturn kids[i];\r\n\t\t\t}\r\n\t\t}");
      out.write(" \r\n\t\treturn null;\r\n\t}");
      // The emitted getWindowHeight and getWindowWidth use document.body.clientHeight and
      // clientWidth when document.all exists, and innerHeight and innerWidth otherwise.
      out.write(" \r\n\tfunction getWindowHeight()\r\n\t{\r\n\t\tvar\twndHeight\t= 0;\r\n\r\n\t\tif ( document.all )\r\n\t\t\twndHeight = document.body.clientHeight\r\n\t\telse\r\n\t\t\twndHeight = window.innerHeight;\r\n\r\n\t\treturn wndHeight;\r\n\t}");
      out.write(" \r\n\tfunction getWindowWidth()\r\n\t{\r\n\t\tvar wndWidth\t= 0;\r\n\r\n\t\tif ( document.all )\r\n\t\t\twndWidth = document.body.clientWidth;\r\n\t\telse\r\n\t\t\twndWidth = window.innerWidth;\r\n\r\n\t\treturn wndWidth;\r\n\t}");
      out.write(" \r\n\tfunction hasString(\r\n\t\tsValue)\t");
      // The emitted hasString is true only for a non-null value whose length is above zero.
      out.write(" \r\n\t{\r\n\t\treturn(\r\n\t\t\t(null != sValue) &&\r\n\t\t\t(0    ");
      out.write("<  sValue.length) );\r\n\t} ");
      out.write(" \r\n\tfunction isAnchor(\r\n\t\te)\t");
      out.write(" \r\n\t{\r\n\t\tvar\tbReply;\r\n\t\t\r\n\r\n\t\t");
      out.write(" \r\n\t\tbReply = (null != e);\r\n\t\tif (bReply)\r\n\t\t{\r\n\t\t\tvar\tsT;\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tsT     = e.tagName;\r\n\t\t\tbReply = hasString( sT );\r\n\t\t\tif (bReply)\r\n\t\t\t{\r\n\t\t\t\t");
      // The tag name is compared only to "a" and "A", so an anchor is recognised whichever case
      // the browser reports.
      out.write(" \t\t\r\n\t\t\t\tbReply = ((\"a\" == sT) || (\"A\" == sT));\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      out.write(" \r\n\t\treturn( bReply );\r\n\t} ");
      out.write(" \r\n\tfunction isDefined(\r\n\t\to)\t");
      out.write(" \r\n\t{\r\n\t\tvar\tr;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tr = (null != o);\r\n\t\tif (r)\r\n\t\t{\r\n\t\t\tvar\ts;\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");
      // The typeof result "unknown" is treated like "undefined", so such objects count as not
      // defined.
      out.write(" \t\t\r\n\t\t\ts = typeof o;\r\n\t\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\r\n\t\t} ");
      out.write(" \r\n\t\treturn( r );\r\n\t} ");
      // The emitted isDivVisible is true only when the inline style's visibility is exactly
      // 'visible'. Visibility set by a stylesheet, or left empty, reads as false, and a missing id
      // alerts and returns false.
      out.write(" \r\n\tfunction isDivVisible( divId )\r\n\t{\r\n\t\tvar\tisVisible;\r\n\t\tvar\telement;\r\n\r\n\t\tisVisible = false;\r\n\t\telement = document.getElementById( divId );\r\n\t\tif ( element == null )\r\n\t\t{\r\n\t\t\talert( 'In isDivVisible(), cannot find element: ' + divId );\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\tif ( element.style.visibility == 'visible' )\r\n\t\t\tisVisible = true;\r\n\t\telse\r\n\t\t\tisVisible = false;\r\n\r\n\t\treturn isVisible;\r\n\t}// end isDivVisible()\r\n\r\n\r\n\t/*\r\n\t * Returns true of an object's name is defined and false otherwise.\r\n\t */\r\n\tfunction isNameDefined(\r\n\t\to)\t");
      out.write(" \r\n\t{\r\n\t\tvar\tr;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tr = (null != o);\r\n\t\tif (r)\r\n\t\t{\r\n\t\t\tvar\ts;\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \t\t\r\n\t\t\ts = typeof o;\r\n\t\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\r\n\t\t\tif (r)\r\n\t\t\t{\r\n\t\t\t\t");
      // Beyond being defined, the object must have a name of type string with at least one
      // character.
      out.write(" \r\n\t\t\t\ts = typeof o.name;\r\n\t\t\t\tr = ((\"string\" == s) && (0 ");
      out.write("< o.name.length));\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      // The emitted isObjectDefined repeats the isDefined test. isOpenerValid also requires
      // window.top.opener.name to be a string.
      out.write(" \r\n\t\treturn( r );\r\n\t}// end isNameDefined()\r\n\r\n\r\n\t/*\r\n\t * Returns true of the object is defined, false otherwise.\r\n\t */\r\n\tfunction isObjectDefined( obj )\r\n\t{\r\n\t\tvar\tsType;\r\n\t\r\n\t\tif ( obj == null )\r\n\t\t\treturn false;\r\n\r\n\t\tsType = typeof obj;\r\n\t\tif ( sType != \"undefined\" && sType != \"unknown\" )\r\n\t\t\treturn true;\r\n\r\n\t\treturn false;\r\n\t}// end isObjectDefined()\r\n\r\n\r\n\t/*\r\n\t * Returns true if window.opener is valid, false otherwise.\r\n\t */\r\n\tfunction isOpenerValid()\r\n\t{\r\n\t\tif ( isObjectDefined( window.top.opener ) )\r\n\t\t{\r\n\t\t\tvar type;\r\n\t\t\t\r\n\t\t\ttype = typeof window.top.opener.name;\r\n\t\t\tif ( type == \"string\" )\r\n\t\t\t\treturn true;\r\n\t\t}\r\n\r\n\t\treturn false;\r\n\t}// end isOpenerValid()\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction isPB(\r\n\t\te)\t");
      out.write(" \r\n\t{\r\n\t\tvar\tbReply;\r\n\t\t\r\n\r\n\t\t");
      out.write(" \t\r\n\t\tbReply = (null != e);\r\n\t\tif (bReply)\r\n\t\t{\r\n\t\t\tvar\tsT;\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tsT     = e.type;\r\n\t\t\tbReply = hasString( sT );\r\n\t\t\tif (bReply)\r\n\t\t\t{\r\n\t\t\t\t");
      // isPB accepts only the input types button, image and submit; any other type, or an empty
      // one, gives false.
      out.write(" \r\n\t\t\t\tbReply = (\r\n\t\t\t\t\t(\"button\" == sT) ||\r\n\t\t\t\t\t(\"image\"  == sT) ||\r\n\t\t\t \t \t(\"submit\" == sT));\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      out.write(" \r\n\t\treturn( bReply );\r\n\t} ");
      out.write(" \r\n\r\n\r\n\r\n\t");
      out.write("\r\n\tfunction isRadioButton(\r\n\t\teElement)\t");
      // The tag must be exactly "INPUT" in upper case, while the type is compared through
      // ciEquals.
      out.write("\r\n\t{\r\n\t\treturn(\r\n\t\t\t(null    != eElement)         &&\r\n\t\t\t(\"INPUT\" == eElement.tagName) &&\r\n\t\t\tciEquals(   eElement.type, \"radio\" ));\r\n\t} ");
      out.write("\r\n\r\n\r\n\r\n\t/*\r\n\t * Opens a window.\r\n\t */\r\n\tfunction openWindow(\r\n\t\twindowName,\r\n\t\tcx,\t\t\t");
      out.write(" \r\n\t\tcy)\t\t\t");
      out.write(" \r\n\t{\r\n\t\tvar\twi;\r\n\t\tvar\twoFeatures;\r\n\t\tvar url;\r\n\t\t\r\n\t\t");
      // If either size is 0, both are replaced by the configured defaults. For example,
      // openWindow(name, 0, 500) ignores the 500.
      out.write(" \t\r\n\t\tif ( (0 == cx) || (0 == cy) )\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tcx = Number( \"");
      // The configured width and height are passed through JSPConduit.toScript and written into a
      // quoted script string; Number() turns them into numbers in the browser.
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookWidth" ) ) );
      out.write("\"  );\r\n\t\t\tcy = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookHeigth" ) ) );
      out.write("\" );\r\n\t\t}\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\twi = centeredWindowInfo( cx, cy );\r\n\t\t\r\n\t\t");
      // The features ask for a resizable window with scrollbars, sized and placed by
      // centeredWindowInfo so the popup is centered on the screen.
      out.write(" \r\n\t\twoFeatures =\r\n\t\t\t(\"height=\"    + wi.cy +\r\n\t\t\t \",width=\"    + wi.cx +\r\n\t\t\t \",resizable\" +\r\n\t\t\t \",scrollbars\");\r\n\t\t\t \r\n\t\twoFeatures +=\r\n\t\t\t\t(\",left=\" + wi.x +\r\n\t\t\t\t \",top=\"  + wi.y);\r\n\r\n\t\t");
      // The popup always opens the same fixed frameservice URL and returns the window.open result,
      // so callers can load content into it afterwards.
      out.write(" \r\n\t\turl = 'frameservice?taskId=dev.Empty&merge=fw.Empty';\r\n\t\treturn( window.open( url, windowName, woFeatures ) );\r\n\t}// end openwindow()\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction runHelp(\r\n\t\tsHelpKey)\t");
      out.write(" \r\n\t{\r\n\t\t");
      out.write(" \r\n\t\twindow.open(\r\n\t\t   (\"");
      // The help URL is built from the modules URL, a fixed help path, the configured language,
      // and the key passed to runHelp in the browser.
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/help/");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write("/\" + sHelpKey),\r\n\t\t\t\"");
      // The window name comes from configuration, so each help call reuses the same named window.
      out.print( JSPConduit.toScript( jspConduit.string( "Help.WindowName" ) ) );
      out.write("\",\r\n\t\t\t(\"toolbar=no\"                       +\r\n\t\t\t \",location=no\"                     +\r\n\t\t\t \",directories=no\"                  +\r\n\t\t\t \",menubar=yes\"                     +\r\n\t\t\t \",scrollbars=yes\"                  +\r\n\t\t\t \",resizable=yes\"                   +\r\n\t\t\t \",width=");
      // The help window's width and height are also configured values, with toolbar, location and
      // directories turned off and menubar, scrollbars and resizing turned on.
      out.print( JSPConduit.toScript( jspConduit.string( "Help.WindowWidth" ) ) );
      out.write("\" +\r\n\t\t\t \",height=");
      out.print( JSPConduit.toScript( jspConduit.string( "Help.WindowHeight" ) ) );
      out.write("\") );\r\n\t} ");
      // The emitted setElementPosition writes left and top with a px unit; this affects layout
      // only for elements positioned by CSS.
      out.write(" \r\n\tfunction setElementPosition( elementId, x, y )\r\n\t{\r\n\t\tvar\telement;\r\n\r\n\t\telement = document.getElementById( elementId );\r\n\t\tif ( element != null )\r\n\t\t{\r\n\t\t\telement.style.left = x + \"px\";\r\n\t\t\telement.style.top = y + \"px\";\r\n\t\t}\r\n\t\telse\r\n\t\t\talert( 'In setElementPosition(), unable to find elementId' );\r\n\t}");
      out.write(" \r\n\tfunction showHideDiv( divId, isVisible )\r\n\t{\r\n\t\tshowHideElement( divId, isVisible );\r\n\t}// end showHideDiv()\r\n\r\n\r\n\t");
      // The emitted showHideElement toggles the inline visibility style, so the element keeps its
      // space in the layout while hidden. Only a value that is strictly true shows it; any other
      // value hides it.
      out.write(" \r\n\tfunction showHideElement( elementId, isVisible )\r\n\t{\r\n\t\tvar\telement;\r\n\r\n\t\telement = document.getElementById( elementId );\r\n\t\tif ( element != null )\r\n\t\t{\r\n\t\t\tif ( isVisible == true )\r\n\t\t\t\telement.style.visibility = 'visible';\r\n\t\t\telse\r\n\t\t\t\telement.style.visibility = 'hidden';\r\n\t\t}\r\n\t\telse\r\n\t\t\talert( 'In showHideElement(), unable to find elementId: ' + elementId );\r\n\r\n\t}");
      out.write(" \r\n\tfunction updateAnchorText( anchorId, newText )\r\n\t{\r\n\t\tupdateTextNode( anchorId, newText );\r\n\t}");
      out.write(" \r\n\tfunction updateElementsTextNode( element, newText )\r\n\t{\r\n\t\tvar\tnumKids;\r\n\t\tvar kids;\r\n\t\tvar\tfound;\r\n\t\tvar\ti;\r\n\r\n\t\tif ( element == null )\r\n\t\t\treturn;\r\n\r\n\t\t");
      out.write(" \r\n\t\tkids = element.childNodes;\r\n\t\tnumKids = kids.length;\r\n\t\tfound = false;\r\n\t\tfor (i = 0; i ");
      out.write("< numKids && found == false; ++i)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tif ( kids[i].nodeType == 3 )\r\n\t\t\t{\r\n\t\t\t\t");
      // Only the first direct text child is rewritten. If there is none, a new text node is
      // appended; a null element makes this a no-op.
      out.write(" \r\n\t\t\t\tkids[i].data = newText;\r\n\t\t\t\tfound = true;\r\n\t\t\t}\r\n\t\t}");
      out.write(" \r\n\t\tif ( found == false )\r\n\t\t{\r\n\t\t\tvar\ttextNode;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\ttextNode = element.ownerDocument.createTextNode( newText );\r\n\r\n\t\t\telement.appendChild( textNode );\r\n\t\t}\r\n\t}");
      out.write(" \r\n\tfunction updateTextNode( elementId, newText )\r\n\t{\r\n\t\tvar\telement;\r\n\r\n\t\t");
      // The emitted updateTextNode does no existence check; a missing id reaches
      // updateElementsTextNode as null and is silently ignored.
      out.write(" \r\n\t\telement = document.getElementById( elementId );\r\n\r\n\t\tupdateElementsTextNode( element, newText );\r\n\r\n\t}");
      out.write(" \r\n\tfunction willElementBeClipped( elementId, newPos )\r\n\t{\r\n\t\tvar\tclippedDimension\t= null;\r\n\t\tvar\twidthClipped\t\t= 0;\r\n\t\tvar\theightClipped\t\t= 0;\r\n\t\tvar\twndHeight;\r\n\t\tvar\twndWidth;\r\n\t\tvar\telementHeight;\r\n\t\tvar\telementWidth;\r\n\t\tvar\tclipped\t\t\t\t= false;\r\n\r\n\t\t");
      out.write(" \r\n\t\twndHeight = getWindowHeight();\r\n\r\n\t\t");
      out.write(" \r\n\t\twndWidth = getWindowWidth();\r\n\r\n\t\t");
      out.write(" \r\n\t\telementHeight = getElementHeight( elementId );\r\n\r\n\t\t");
      out.write(" \r\n\t\telementWidth = getElementWidth( elementId );\r\n\r\n\t\t");
      // The overflow is measured against the window size alone, not the scroll position. Example:
      // a window 800 by 600 and an element 200 by 100 at (700, 550) overflow by 50 in height.
      out.write(" \r\n\t\tif ( (newPos.y + elementHeight) > wndHeight )\r\n\t\t{\r\n\t\t\tclipped = true;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\theightClipped = (newPos.y + elementHeight) - wndHeight;\r\n\t\t}\r\n\r\n\t\t");
      out.write(" \r\n\t\tif ( (newPos.x + elementWidth) > wndWidth )\r\n\t\t{\r\n\t\t\tclipped = true;\r\n\r\n\t\t\t");
      // Continuing the example, 700 + 200 - 800 gives widthClipped 100, so the result is
      // Dimension(100, 50). An element that fits on both axes yields null.
      out.write(" \r\n\t\t\twidthClipped = (newPos.x + elementWidth) - wndWidth;\r\n\t\t}\r\n\r\n\t\tif ( clipped == true )\r\n\t\t\tclippedDimension = new Dimension( widthClipped, heightClipped );\r\n\r\n\t\treturn clippedDimension;\r\n\t}");
      // The emitted writeHiddenControl's parameter named document shadows the global, so the INPUT
      // is written into whichever document the caller passes in.
      out.write(" \r\n\r\n\r\n\t/*\r\n\t * Write out to the given document the html for a hidden control.\r\n\t */\r\n\tfunction writeHiddenControl( document, name, value )\r\n\t{\r\n\t\tdocument.writeln(\r\n\t\t\t\t\t\t\t\"");
      // The emitted xyPos and Dimension are plain constructors holding x and y, or width and
      // height; the position and clipping helpers above build their results with them.
      out.write("<INPUT type=\\\"hidden\\\"\" +\r\n\t\t\t\t\t\t\t\" name=\\\"\" + name + \"\\\"\" +\r\n\t\t\t\t\t\t\t\" value=\\\"\" + value + \"\\\" />\" );\r\n\t}// end writeHiddenControl()\r\n\r\n\r\n\t/*\r\n\t * Constructor for the xyPos object.\r\n\t */\r\n\tfunction xyPos( x, y )\r\n\t{\r\n\t\tthis.x = x;\r\n\t\tthis.y = y;\r\n\t}// end xyPos()\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction Dimension( width, height )\r\n\t{\r\n\t\tthis.width = width;\r\n\t\tthis.height = height;\r\n\t}");
      out.write(" \r\n\r\n//-->\r\n");
      out.write("</script>\r\n\r\n\r\n");

	}
	
  
      out.write("\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded only when the writer has a buffer, so the error page does not
      // follow partial script text.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // The page context handles the failure. If getPageContext itself failed, this is skipped.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context goes back to the factory whether or not the script was written or an
      // error occurred.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
