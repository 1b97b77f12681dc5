/*
 * Writes the script for a dialog that asks for the next transform's name and mode and passes them
 * back to the window that opened it. Keystroke handling is written only when the conduit variable
 * for the browser check equals "true"; otherwise doAccelerator simply returns true. OK and Cancel
 * both go through handleDlgPB, which calls the opener's applyQueryNextXFormInfo and then closes
 * the dialog. setFocusAndInitializeForm selects a mode radio button and puts focus in the name
 * field. The script expects the page to provide DirXML_MainForm with nextXFormName and
 * nextXFormMode controls, and the helpers canEnter, hasString, getRBSelected_Element and
 * getRBElement.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class DirXMLQueryNextXFormInfo_js_jsp extends HttpJspBase {

private static Vector _jspx_includes = null;
public List getIncludes() { return _jspx_includes; }


  public DirXMLQueryNextXFormInfo_js_jsp( ) {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

JSPConduit conduit = JSPConduit.getJSPConduit ( request );

      out.write(" \r\nfunction doAccelerator()\r\n{\r\n\t");
// The branch is chosen on the server, so the browser receives only one body for doAccelerator. Any
// value other than the exact string "true", including an unset one, selects the plain branch,
// because equals is called on the literal.
if ( "true".equals ( conduit.var ( "DirXML.BrowserIsIE" ) ) )
{

      out.write(" \r\n\t\twith (document.DirXML_MainForm)\r\n\t\t{\r\n\t\t\tvar\tbReply = false;\r\n\t\t\tvar\teSrc;\r\n\t\t\tvar\tiKey;\r\n\t\t\tvar\toEvent;\r\n\t\t\t\r\n\r\n\t\t\t");
      // Key code 13 acts as OK unless canEnter accepts the key for the source element, key code 27
      // acts as Cancel, and any other key returns true so the event goes ahead.
      out.write(" \r\n\t\t\toEvent = window.event;\r\n\t\t\teSrc   = oEvent.srcElement;\r\n\t\t\tiKey   = oEvent.keyCode;\r\n\t\t\tswitch (iKey)\r\n\t\t\t{\r\n\t\t\tcase 13:\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tbReply = canEnter( eSrc );\r\n\t\t\t\tif (!bReply)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\thandleDlgPB( \"DirXMLPB_Ok\" );\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t\tbreak;\r\n\t\t\t\t\r\n\t\t\t\t\r\n\t\t\tcase 27:\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\thandleDlgPB( \"DirXMLPB_Cancel\" );\r\n\t\t\t\tbreak;\r\n\t\t\t\t\r\n\t\t\t\t\r\n\t\t\tdefault:\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tbReply = true;\r\n\t\t\t\tbreak;\r\n\t\t\t} ");
      out.write(" \r\n\t\t\treturn( bReply );\r\n\t\t} ");
} // DirXML.BrowserIsIE == "true"
else
{

      // The other branch gives a body that lets every key through.
      out.write(" \r\n\t\treturn( true );\r\n\t");
} // DirXML.BrowserIsIE != "true"

      out.write("\r\n} ");
      out.write(" \r\nfunction handleDlgPB(\r\n\tsPB)\t");
      out.write(" \r\n{\r\n\t");
      out.write(" \r\n\twith (document.DirXML_MainForm)\r\n\t{\r\n\t\tvar\tsName;\r\n\t\tvar\tsRule;\r\n\t\tvar\tsType;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tif (sPB == \"DirXMLPB_Cancel\")\r\n\t\t{\r\n\t\t\t");
      // Cancel skips all checks and calls the opener with three empty strings.
      out.write(" \r\n\t\t\tsName =\r\n\t\t\tsRule =\r\n\t\t\tsType = \"\";\r\n\t\t} ");
      out.write(" \r\n\t\t\r\n\t\telse\r\n\t\t{\r\n\t\t\t");
      // An empty name shows the message from the conduit's string table and returns without
      // calling the opener or closing the dialog.
      out.write(" \r\n\t\t\tsName = nextXFormName.value;\r\n\t\t\tif (!(hasString( sName )))\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\talert( \"");
      out.print(JSPConduit.toScript(
                        conduit.string( "DirXML.Error.NoXFormName" ) ));
      out.write("\" );\r\n\t\t\t\treturn;\r\n\t\t\t} ");
      // The chosen mode maps to a rule code: "script" gives "8", "rule" gives "1", and anything
      // else gives an empty string. For example, choosing rule with the name X calls the opener
      // with ("rule", "1", "X").
      out.write(" \r\n\t\t\tsType = getRBSelected_Element( \"nextXFormMode\" ).value;\r\n\t\t\tif      (\"script\" == sType) sRule = \"8\";\r\n\t\t\telse if (\"rule\"   == sType) sRule = \"1\";\r\n\t\t\telse                        sRule = \"\";\r\n\t\t} ");
      out.write(" \r\n\t\twindow.opener.applyQueryNextXFormInfo( sType, sRule, sName );\r\n\t\twindow.close();\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\tvar\teRB;\r\n\r\n\r\n\t");
      // Prefers the rule radio button and falls back to the script button when no rule button
      // exists, then checks whichever one was found.
      out.write("\r\n\teRB = getRBElement( \"nextXFormMode\", \"rule\" );\r\n\tif (null == eRB)\r\n\t{\r\n\t\teRB = getRBElement( \"nextXFormMode\", \"script\" );\r\n\t} ");
      out.write("\r\n\teRB.checked = true;\r\n\t\t\r\n\t");
      out.write("\r\n\t");
      out.write("\r\n\tdocument.DirXML_MainForm.nextXFormName.focus();\r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Throws away buffered partial script before error handling, so the response does not end
      // with a half-written function.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context in every case.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
