/*
 * Renders a small HTML page that reports the result of an object deletion to its parent window. It
 * takes the title from a conduit string and includes a shared script page. It then emits a
 * handleOnLoad function that passes an error description to parent.handleDeleteObjectResults, or
 * null when none is defined. An Exception from the page body is caught inside and replaced by a
 * plain message, while other Throwables reach the outer handler, which clears the buffer and calls
 * handlePageException.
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

public class DirXMLDeleteObjectResults_jsp
extends HttpJspBase
{
    private static Vector _jspx_includes;

    public List getIncludes()
    {
        return _jspx_includes;
    }

    public void _jspService(
                             final HttpServletRequest request,
                             final HttpServletResponse response )
                      throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html;charset=utf-8" );
            pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write( "\r\n" );

    JSPConduit conduit = JSPConduit.getJSPConduit( request );

            out.write( "\r\n" );
            out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n" );
            out.write( "\r\n\r\n" );
            out.write( " \r\n\r\n" );
 // This inner try catches only Exception, so output already written stays in place and the error
 // text is appended after it.
 try { 
            out.write( "\r\n" );
            out.write( "<HTML>\r\n\t" );
            out.write( "<HEAD>\r\n\t\t" );
            out.write( "<TITLE>" );
            out.print( conduit.string( "DirXML.DeleteObjectResults.Title" ) );
            out.write( "</TITLE>\r\n\r\n\t\t" );
            // The include path comes from conduit.getPath, and the final true flushes the current
            // output before the included page runs.
            JspRuntimeLibrary.include( request, response, conduit.getPath( "DirXML/DirXMLUtil_js.jsp" ), out, true );
            out.write( "\r\n\r\n\t\t" );
            out.write( "<SCRIPT language=\"JavaScript\">\r\n\t\t" );
            out.write( "<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\terrDesc\t= null;\r\n\r\n\t\t\t" );
 // errDesc stays null in the generated script unless DirXML.Err.Desc is defined. For example, with
 // it undefined, the page calls parent.handleDeleteObjectResults(null).
 if( conduit.def( "DirXML.Err.Desc" ) ) {
            out.write( "\r\n\t\t\t\t\terrDesc = '" );
            // The result of toScript is placed between single quotes in the generated script.
            out.print( JSPConduit.toScript( conduit.var( "DirXML.Err.Desc" ) ) );
            out.write( "';\r\n\t\t\t" );
 } 
            // When the parent window has no handleDeleteObjectResults, the page shows an alert
            // instead of reporting.
            out.write( "\r\n\t\t\t\tif ( parent.handleDeleteObjectResults )\r\n\t\t\t\t\tparent.handleDeleteObjectResults( errDesc );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleDeleteObjectResults() does not exist.' );\r\n\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t" );
            out.write( "</SCRIPT>\r\n\r\n\t" );
            out.write( "</HEAD>\r\n\t" );
            // The BODY is empty, so the page's only effect is the onLoad call.
            out.write( "<BODY\tonLoad=\"handleOnLoad()\">\r\n\t" );
            out.write( "</BODY>\r\n" );
            out.write( "</HTML>\r\n");
 } 
catch ( Exception e )
{
    // The stack trace goes to standard error, while the browser receives only the fixed message
    // written next.
    e.printStackTrace();
            out.write( "\r\n\tException occured processing JSP page\r\n" );
}

            out.write( "\r\n" );
        }
        catch ( final Throwable t )
        {
            out = _jspx_out;
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if ( pageContext != null ) pageContext.handlePageException( t );
        }
        finally
        {
            if ( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
        }
    }
}
