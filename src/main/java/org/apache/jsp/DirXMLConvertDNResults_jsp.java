/*
 * Produces an otherwise empty HTML page whose only job is to hand a DN conversion result to its
 * parent window. On load, its script first checks DirXML.Err.Desc; if that holds text, it alerts
 * it and stops. Otherwise it passes DirXML.ConvertedDN and DirXML.Control.ID to
 * parent.handleConvertedDN. All three values are written into single-quoted script literals
 * through JSPConduit.toScript.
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

public class DirXMLConvertDNResults_jsp extends HttpJspBase {
    private static Vector _jspx_includes;

    public DirXMLConvertDNResults_jsp() {
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService( HttpServletRequest request, HttpServletResponse response )
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");

    JSPConduit jc = JSPConduit.getJSPConduit( request );

    // DirXML.ConvertedDN ... The converted DN.
    // DirXML.Control.ID   ....  The id of the control the converted dn needs to go into.
    // DirXML.Err.Desc      ...  Text error message.

            
            out.write("\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
            out.write("\r\n\r\n\r\n");
            out.write("\r\n\r\n\r\n\r\n");

	// Exceptions thrown while writing the page are caught below the markup. The trace goes to
	// standard error, a plain message is appended, and the request then ends normally.
	try
	{
		
            out.write("\r\n");
            out.write("<HTML>\r\n\t");
            out.write("<HEAD>\r\n\t\t");
            // The inline script below calls hasString, which it does not define itself, and this
            // include is written ahead of it in the HEAD.
            JspRuntimeLibrary.include(request, response, jc.getPath( "DirXML/DirXMLUtil_js.jsp" ), out, true);
            out.write("\r\n\r\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
            out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n            var   errDesc;\r\n\t\t\t\tvar\tconvertedDN;\r\n\t\t\t\tvar\tcontrolId;\r\n\r\n            // Get a description of any error that happened.\r\n            errDesc = '");
            // The error check comes first, so when hasString reports a description, the script
            // alerts it and returns before the DN ever reaches the parent.
            out.print(JSPConduit.toScript(jc.var( "DirXML.Err.Desc" )));
            out.write("';\r\n\r\n\t\t\t\tif ( hasString( errDesc ) == true )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( errDesc );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Get the converted dn.\r\n\t\t\t\tconvertedDN = '");
            out.print(JSPConduit.toScript(jc.var( "DirXML.ConvertedDN" )));
            out.write("';\r\n\r\n\t\t\t\t// Get the id of the control the dn needs to go into.\r\n\t\t\t\tcontrolId = '");
            out.print(JSPConduit.toScript(jc.var( "DirXML.Control.ID" )));
            // When the parent has no handleConvertedDN, an alert is shown instead and the
            // converted DN is not delivered.
            out.write("';\r\n            \r\n            // Call our parent's handleValidateGCVResults()\r\n            if ( parent.handleConvertedDN != null )\r\n               parent.handleConvertedDN( convertedDN, controlId );\r\n            else\r\n               alert( 'parent.handleConvertedDN is null' );\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\r\n\t");
            out.write("</HEAD>\r\n\r\n\t");
            // The body is empty; all work happens in handleOnLoad once the page has loaded.
            out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t");
            out.write("</BODY>\r\n");
            out.write("</HTML>\r\n");

	}	// end try
	catch( Exception e )
	{
		// Output the exception's stack trace.
		e.printStackTrace();

		// Output something to the browser.
		out.write( "\r\n   Exception occured processing JSP page\r\n" );
	}	// end processing the request.

            out.write("\r\n");
        } catch (Throwable t) {
            // Failures outside the inner try clear the unsent buffer before handlePageException
            // runs.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Returns the page context to the factory whether or not the page succeeded.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
