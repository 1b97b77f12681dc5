/*
 * Writes an HTML fragment around an included page, using "OS." settings held in a JSPConduit
 * obtained from the request. It fills in defaults for unset settings, wraps the include in an
 * optional NOBR element, then resets the settings so later includes start from a cleared state.
 * Output goes through a buffered page context that is released when the method ends.
 */
package org.apache.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DirXMLOS_inc_jsp extends org.apache.jasper.runtime.HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        
        JspWriter _jspx_out = null;
        
        try {

            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // Passes no error page, requests a session, and uses an 8192-byte buffer with
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, 
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();

            JspWriter out = pageContext.getOut();
            _jspx_out = out;

          out.write("\r\n");
	com.novell.webaccess.common.JSPConduit jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
	 jspConduit.set("OS.Windowed", "true"); 
	 // Each default applies only when the setting's length is "0", so values set before this page
	 // are kept; for example, an unset OS.NOBR becomes "true" and an opening NOBR tag is written.
	 if ("0".equals(com.novell.webaccess.common.JSPConduit.length(jspConduit.var("OS.History")))) {  jspConduit.set("OS.History", "true"); } if ("0".equals(com.novell.webaccess.common.JSPConduit.length(jspConduit.var("OS.IconName")))) {  jspConduit.set("OS.IconName", "DirXML/images/DirXMLOS.gif"); } if ("0".equals(com.novell.webaccess.common.JSPConduit.length(jspConduit.var("OS.IsOSAllowed")))) {  jspConduit.set("OS.IsOSAllowed", "simpleIsOSAllowed"); } if ("0".equals(com.novell.webaccess.common.JSPConduit.length(jspConduit.var("OS.NOBR")))) {  jspConduit.set("OS.NOBR", "true"); } if ("true".equals(jspConduit.var("OS.NOBR"))) {  out.write("<NOBR>"); } 
          out.write("\r\n\t");
          // The include flag is true, so buffered output is flushed before the included page
          // writes.
          JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OS_inc.jsp"), out, true);
          out.write("\r\n");
 // OS.NOBR is read again after the include, so the closing tag follows the value it holds at this
 // point.
 if ("true".equals(jspConduit.var("OS.NOBR"))) {  out.write("</NOBR>"); } 
	 // Every setting is reset to jspConduit.var("null"), except OS.Windowed, which gets the
	 // literal "false".
	 jspConduit.set("OS.AltText", jspConduit.var("null")); jspConduit.set("OS.CallBack", jspConduit.var("null")); jspConduit.set("OS.Control", jspConduit.var("null")); jspConduit.set("OS.History", jspConduit.var("null")); jspConduit.set("OS.IconName", jspConduit.var("null")); jspConduit.set("OS.IsOSAllowed", jspConduit.var("null")); jspConduit.set("OS.MultiSelect", jspConduit.var("null")); jspConduit.set("OS.TypeFilter", jspConduit.var("null")); jspConduit.set("OS.Windowed", "false"); 
	 jspConduit.set("OS.NOBR", jspConduit.var("null")); 
          out.write(" \r\n");

        } catch (Throwable t) {
            JspWriter out = _jspx_out;
            // The buffer is cleared only if a writer was obtained and buffering is on, so partial
            // output is not sent with the error.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released in every outcome, including after an exception.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
