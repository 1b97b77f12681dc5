/*
 * Writes a script block that builds a two-item activation menu and handles clicks on it. Each
 * click opens a sized window and posts one of the forms written by DirXMLPermitForms_jsp into that
 * window. A flag stored on the request's JSPConduit keeps the block from being written twice when
 * several pages include it. Whatever shows the menu must first set m_selectedDriverSetDN to the
 * chosen driver set DN. Each handler copies that value into its form, submits the form, then sets
 * the variable back to null, so one selection serves one click.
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

public class DirXMLPermit_js_jsp extends HttpJspBase {

private static Vector _jspx_includes = null;
public List getIncludes() { return _jspx_includes; }


  public DirXMLPermit_js_jsp( ) {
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

//  ====================================================================
// Determine if we've already included this page. If so, the script
// is skipped. If not, indicate we've been included now.
// --------------------------------------------------------------------
JSPConduit conduit = JSPConduit.getJSPConduit ( request );

// When the flag is not yet defined, the script is written and the flag is set. Later inclusions on
// the same conduit skip the block and write only line breaks.
if ( true == conduit.notdef( "DirXML.PermitJS.Included" ) )
{
	conduit.set( "DirXML.PermitJS.Included", "true" );

      out.write("\r\n\r\n");

// ====================================================================
// Now write out the JavaScript functions we'll be using for
// Permit Activation.
// --------------------------------------------------------------------

      out.write("<script language=\"JavaScript\">\r\n");
      // The menu object is built on first use and cached on window, so its two items are added
      // once no matter how often the menu is shown.
      out.write("<!--\r\n\tvar\tm_selectedDriverSetDN\t\t= null;\r\n\tvar\tm_activationMenu\t\t\t= null;\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction createActivationMenu()\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tif ( window.m_activationMenu == null )\r\n\t\t{\r\n\t\t\twindow.m_activationMenu = new DirXMLMenu( 'ActivationMenu' );\r\n\t\t\twindow.m_activationMenu.addMenuItem( '");
      // The menu labels come from the conduit's string lookup and pass through toScript before
      // they go inside single-quoted script literals.
      out.print(JSPConduit.toScript(
          conduit.string( "DirXML.MenuItem.ActivationRequest" ) ));
      out.write("', 'handleClickOnActivationRequestMenuItem()', null, '' );\r\n\t\t\twindow.m_activationMenu.addMenuItem( '");
      out.print(JSPConduit.toScript(
          conduit.string( "DirXML.MenuItem.ActivationInstallation" ) ));
      out.write("', 'handleClickOnActivationInstallationMenuItem()', null, '' );\r\n\t\t}\r\n\t}");
      out.write(" \r\n\tfunction handleClickOnActivationInstallationMenuItem()\r\n\t{\r\n\t\tvar windowName;\r\n\t\tvar driverSetDN;\r\n\t\tvar cx;\r\n\t\tvar cy;\r\n\r\n\t\t");
      // With no selection, the handler shows an alert and returns before any window opens, so no
      // form is submitted without a DN.
      out.write(" \r\n\t\tif ( window.m_selectedDriverSetDN == null )\r\n\t\t{\r\n\t\t\talert( 'In handleClickOnActivationInstallationMenuItem() and m_selectedDriverSetDN is not set.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// Open up a window for the Activation Wizard to run in.\r\n\t\tcx = Number( \"");
      // The window size is the configured property book size plus a margin. For a width string of
      // "600", the script computes Number("600") + 130 = 730. The height key is looked up under
      // the exact spelling propertyBookHeigth.
      out.print(JSPConduit.toScript(
                conduit.string ( "Constants.propertyBookWidth" ) ));
      out.write("\"  ) + 130;\r\n\t\tcy = Number( \"");
      out.print(JSPConduit.toScript(
                conduit.string ( "Constants.propertyBookHeigth" ) ));
      // Setting the form target to the new window's name makes the wizard's response load there
      // instead of in the form's default new-window target.
      out.write("\" ) + 95;\r\n\t\twindowName = 'ActivationInstallationWindow';\r\n\t\topenWindow( windowName, cx, cy );\r\n\r\n\t\t// Submit the request to invoke the Activation Installation Wizard.\r\n\t\t// The results will be displayed in the window we just opened.\r\n\t\tdocument.ActivationInstallationForm.target = windowName;\r\n\t\tdocument.ActivationInstallationForm['Permit.DriverSetDN'].value = window.m_selectedDriverSetDN;\r\n\t\tdocument.ActivationInstallationForm.submit();\r\n\r\n\t\twindow.m_selectedDriverSetDN = null;\r\n\t}");
      out.write(" \r\n\tfunction handleClickOnActivationRequestMenuItem()\r\n\t{\r\n\t\tvar windowName;\r\n\t\tvar driverSetDN;\r\n\t\tvar cx;\r\n\t\tvar cy;\r\n\r\n\t\t");
      out.write(" \r\n\t\tif ( window.m_selectedDriverSetDN == null )\r\n\t\t{\r\n\t\t\talert( 'In handleClickOnActivationRequestMenuItem() and m_selectedDriverSetDN is not set.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// Open up a window for the Activation Wizard to run in.\r\n\t\tcx = Number( \"");
      out.print(JSPConduit.toScript(
                conduit.string ( "Constants.propertyBookWidth" ) ));
      out.write("\"  ) + 130;\r\n\t\tcy = Number( \"");
      out.print(JSPConduit.toScript(
                conduit.string ( "Constants.propertyBookHeigth" ) ));
      out.write("\" ) + 95;\r\n\t\twindowName = 'ActivationRequestWindow';\r\n\t\topenWindow( windowName, cx, cy );\r\n\r\n\t\t// Submit the request to invoke the Activation Request Wizard.\r\n\t\t// The results will be displayed in the window we just opened.\r\n\t\tdocument.ActivationRequestForm.target = windowName;\r\n\t\tdocument.ActivationRequestForm['Permit.DriverSetDN'].value = window.m_selectedDriverSetDN;\r\n\t\tdocument.ActivationRequestForm.submit();\r\n\r\n\t\twindow.m_selectedDriverSetDN = null;\r\n\t}");
      // showActivationMenu is the entry point: it builds the menu on first use, then shows it at
      // the given coordinates.
      out.write(" \r\n\tfunction showActivationMenu( x, y )\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tif ( window.m_activationMenu == null )\r\n\t\t\tcreateActivationMenu();\r\n\r\n\t\t");
      out.write(" \r\n\t\twindow.m_activationMenu.showMenu( x, y );\r\n\t}");
      out.write(" \r\n\r\n\r\n//-->\r\n");
      out.write("</script>\r\n\r\n");
}

      out.write("\r\n");
    } catch (Throwable t) {
      // Throws away buffered partial output before error handling, the same way the forms page
      // does.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context whether or not the script block was written.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
