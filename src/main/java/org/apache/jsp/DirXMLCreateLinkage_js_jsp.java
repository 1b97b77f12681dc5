/*
 * Emits client-side script functions that validate a requested link and post it through the hidden
 * linkage form and iframe. createLink checks that no request is in progress and that a name was
 * given, showing a localized alert and refocusing the widget otherwise. It then calls
 * createLink_Impl, which fills the linkage form's blank fields and submits it into the iframe.
 * applyCreateLink handles the return step, writing a resulting DN into the named widget. The
 * localized messages are the only server-side values in the output.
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

public class DirXMLCreateLinkage_js_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");
      
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request);  

      out.write(" \r\n\r\n\r\n\r\n");
      out.write(" \r\n");
      out.write("function applyCreateLink(\r\n\tsDN,\t\t\t");
      out.write(" \r\n\tsLinkWidget)\t");
      out.write(" \r\n{\r\n\tvar\tbHasLink;\r\n\tvar\teLink;\r\n\t\r\n\r\n\t");
      // An empty DN leaves the widget's current value unchanged. The widget is focused either way,
      // and handleEditLinkPB runs only when a DN was written.
      out.write(" \t\r\n\teLink    = getNamedElement( sLinkWidget );\r\n\tbHasLink = hasString( sDN );\r\n\tif (bHasLink)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\teLink.value = sDN;\r\n\t} ");
      out.write(" \r\n\teLink.focus();\r\n\t\r\n\t");
      out.write(" \r\n\tif (bHasLink)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\thandleEditLinkPB( sLinkWidget );\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
      out.write("function createLink(\r\n\tsLinkName,\t\t");
      out.write(" \r\n\tsLinkCommand,\t");
      out.write(" \r\n\tsLinkWidget)\t");
      out.write(" \r\n{\r\n\t");
      out.write(" \r\n\twith (document.DirXML_MainForm)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tif (isCreateLinkActive())\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      // The localized message lands inside a double-quoted script literal, so it goes through
      // toScript rather than toTag.
      out.print(JSPConduit.toScript( jspConduit.string("DirXML.Error.CreateLinkActive")) );
      out.write("\" );\r\n\t\t\tgetNamedElement( sLinkWidget ).focus();\r\n\r\n\t\t\treturn;\r\n\t\t} ");
      out.write(" \r\n\t\tif (!(hasString( sLinkName )))\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      // An empty link name stops here with an alert and a refocus, and nothing is posted.
      out.print(JSPConduit.toScript( jspConduit.string("DirXML.Error.NoLink")) );
      out.write("\" );\r\n\t\t\tgetNamedElement( sLinkWidget ).focus();\r\n\t\t\t\r\n\t\t\treturn;\r\n\t\t} ");
      out.write(" \r\n\t\tcreateLink_Impl(\r\n\t\t\tsLinkName,\r\n\t\t\tsLinkCommand,\r\n\t\t\tsLinkWidget );\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
      out.write("function createLink_Impl(\r\n\tsLinkName,\t\t");
      out.write(" \r\n\tsLinkCommand,\t");
      out.write(" \r\n\tsLinkWidget)\t");
      out.write(" \r\n{\r\n\t");
      out.write(" \r\n\twith (document.DirXML_MainForm)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\twith (document.DirXML_LinkageForm)\r\n\t\t{\r\n\t\t\tvar\turl;\r\n\r\n\t\t\t");
      // The hidden fields are set before submit() so the post carries them. action and target are
      // assigned on each call, which points the form at the launch URL and the hidden iframe even
      // though it was rendered with an empty action.
      out.write(" \r\n\t\t\turl =\r\n\t\t\t\t(\"frameservice\"                        +\r\n\t\t\t\t \"?NPService=fw.LaunchService\"         +\r\n\t\t\t\t \"&NPAction=Launch\"                    +\r\n\t\t\t\t \"&launch=DirXML.DirXMLSSNextXFormRPC\" +\r\n\t\t\t\t \"&launcher=fw.LaunchService\"          +\r\n\t\t\t\t \"&lifecyle=New\"                       +\r\n\t\t\t\t \"&merge=DirXML.DirXMLSSNextXFormRPC\"  +\r\n\t\t\t\t \"&error=dev.GenErr\");\r\n\t\t\t\t \r\n\t\t\tRPCAction.value       = \"CreateLink\";\r\n\t\t\tLinkage_Command.value = sLinkCommand;\r\n\t\t\tLinkage_Name.value    = sLinkName;\r\n\t\t\tLinkage_Widget.value  = sLinkWidget;\r\n\t\t\t\r\n\t\t\taction = url;\r\n\t\t\ttarget = \"createLinkageRPCIFrameName\";\r\n\t\t\tsubmit();\r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
      // Returns false, so createLink never blocks on an earlier request that is still running.
      out.write("function isCreateLinkActive()\r\n{\r\n   return false;\r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
