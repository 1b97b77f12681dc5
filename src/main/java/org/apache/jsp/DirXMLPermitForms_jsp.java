/*
 * Writes the HTML for two hidden POST forms, one for the activation request wizard and one for the
 * activation installation wizard. Both post to frameservice with the same hidden service, action,
 * launcher and lifecycle fields and differ only in the launch value. The script from
 * DirXMLPermit_js_jsp fills each form's empty Permit.DriverSetDN field, points the form at a
 * window it has just opened and submits it. Because of this, the form names and that field name
 * must match what the script expects.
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

public class DirXMLPermitForms_jsp extends HttpJspBase {

private static Vector _jspx_includes = null;
/**
 * Returns the static include list, which this class leaves null.
 */
public List getIncludes() { return _jspx_includes; }


  public DirXMLPermitForms_jsp( ) {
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
      // Gets the page context for this request, with session support, an 8192-byte output buffer
      // and auto-flush. The writer, session and application objects below all come from it, so it
      // must be fetched first.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

//  ====================================================================
// Initialize
//  --------------------------------------------------------------------
JSPConduit conduit = JSPConduit.getJSPConduit ( request );

      out.write(" \r\n");

// ====================================================================
// Now write out the forms that launch the Activation Request and
// Activation Installation wizards.
// --------------------------------------------------------------------

      out.write("<FORM\tname=\"ActivationRequestForm\"\r\n\t\tid=\"ActivationRequestForm\"\r\n\t\tmethod=\"POST\"\r\n\t\ttarget=\"new-window\"\r\n\t\taction=\"frameservice\" >\r\n\r\n   ");
      // These hidden fields send the post to the launch service's Launch action, and the launch
      // value picks which wizard starts.
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"NPService\"\r\n            value=\"fw.LaunchService\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"NPAction\"\r\n            value=\"Launch\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"launch\"\r\n            value=\"Activation Request Wizard\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"launcher\"\r\n            value=\"fw.LaunchService\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"lifecycle\"\r\n            value=\"New\" />\r\n\r\n\t");
      out.write(" \r\n\t");
      // Starts empty; the menu click handler copies the selected driver set DN into this field
      // just before it submits the form.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\tname=\"Permit.DriverSetDN\"\r\n\t\t\t\tvalue=\"\" />\r\n");
      out.write("</FORM>\r\n\r\n\r\n");
      out.write(" \r\n");
      // Has the same fields as the request form except the launch value, and the script finds it
      // by this name and id.
      out.write("<FORM\tname=\"ActivationInstallationForm\"\r\n\t\tid=\"ActivationInstallationForm\"\r\n\t\tmethod=\"POST\"\r\n\t\ttarget=\"new-window\"\r\n\t\taction=\"frameservice\" >\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"NPService\"\r\n            value=\"fw.LaunchService\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"NPAction\"\r\n            value=\"Launch\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"launch\"\r\n            value=\"Activation Installation Wizard\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"launcher\"\r\n            value=\"fw.LaunchService\" />\r\n\r\n   ");
      out.write("<INPUT   type=\"hidden\"\r\n            name=\"lifecycle\"\r\n            value=\"New\" />\r\n\r\n\t");
      out.write(" \r\n\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\tname=\"Permit.DriverSetDN\"\r\n\t\t\t\tvalue=\"\" />\r\n");
      out.write("</FORM>\r\n\r\n");
    } catch (Throwable t) {
      // On any failure, throws away output still held in the buffer so that error handling does
      // not follow half-written markup. A buffer size of zero means nothing is held, so there is
      // nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the throwable to the page context's error handling, which can happen only once the
      // context has been created.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Returns the page context to the factory in every case, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
