/*
 * Renders the breadcrumb trail. When DirXML.NumLinks is present and passes jc.gt against "0", it
 * writes a DIV with one separator image and one link per entry. Otherwise it writes only blank
 * lines. Each link takes its text from DirXML.Link.<i>.DisplayName and its tooltip from
 * DirXML.Link.<i>.Desc, and a click calls the page script handleClickOnBreadCrumbLink with that
 * entry's index.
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

public class DirXMLBreadCrumbs_jsp extends HttpJspBase {
    private static Vector _jspx_includes;

    public DirXMLBreadCrumbs_jsp() {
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

            
            // jc.def is tested first, so jc.var is not read when DirXML.NumLinks is absent. With
            // no count, the whole DIV is left out.
            if ( jc.def( "DirXML.NumLinks" ) && jc.gt( jc.var( "DirXML.NumLinks" ), "0" ) )
            {
                
                out.write("\r\n\t");
                out.write("<DIV id=\"BreadCrumbTrail\" class=\"smalltext\">\r\n\t\t");

                // The count and the index i live in the conduit's variables, not in Java locals.
                // The loop test and every per-entry key are therefore built from jc.var lookups.
                jc.set( "numLinks", jc.var( "DirXML.NumLinks" ) );
                jc.set( "i", "0" );
                while ( jc.lt( jc.var( "i" ), jc.var( "numLinks" ) ) )
                {
                    
                    out.write("\r\n\t\t\t");
                    out.write("<IMG\tsrc=\"");
                    out.print(jc.getModulesUrl());
                    out.write("/DirXML/images/BreadCrumbSeparator.gif\"\r\n\t\t\t\t\twidth=\"17\"\r\n\t\t\t\t\theight=\"9\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\talt=\"\">\r\n\r\n\t\t\t");
                    out.write("<a\thref=\"javascript:handleClickOnBreadCrumbLink( ");
                    out.print(jc.var( "i" ));
                    out.write(" )\"\r\n\t\t\t\ttitle=\"");
                    // The key is built from the current index. With i at "1", this reads
                    // DirXML.Link.1.Desc and the next print reads DirXML.Link.1.DisplayName. Both
                    // pass through toHTML because they land in an attribute and in element text.
                    out.print(JSPConduit.toHTML( jc.var( "DirXML.Link." + jc.var( "i" ) + ".Desc" ) ));
                    out.write("\">");
                    out.print(JSPConduit.toHTML( jc.var( "DirXML.Link." + jc.var( "i" ) + ".DisplayName" ) ));
                    out.write("</a>\r\n\r\n\t\t\t");

                    // Advancing i is the only step that changes the loop test.
                    jc.inc( "i" );
                }// end while ( i < numLinks );
                
                out.write("\r\n\r\n\t\t");
                out.write("<P>\r\n\t\t");
                out.write("</P>\r\n\t");
                out.write("</DIV>\r\n");

            }// end if ( DirXML.NumLinks > 0 )

            
            out.write("\r\n\r\n");
        } catch (Throwable t) {
            // On failure the unsent buffered output is cleared before handlePageException runs, so
            // half a trail is not mixed into the error response.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure, returning the page context once the factory was
            // obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
