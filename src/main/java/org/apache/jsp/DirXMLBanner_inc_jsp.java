/*
 * Renders a full-width banner table showing the DirXML.Banner.Text conduit variable, with an
 * optional help icon in its own right-aligned cell. The flag DirXML.Banner.ShowHelp decides
 * whether the icon appears. DirXML.Banner.LocalHelp chooses whether the icon calls showHelp() in
 * this window or in the parent's DirXML_ContentFrame. After writing the table, the banner text
 * variable is overwritten, so a caller must set it before each inclusion.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class DirXMLBanner_inc_jsp extends HttpJspBase
{

    /**
     * Never assigned in this class, so getIncludes returns null.
     */
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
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
JSPConduit				jspConduit= JSPConduit.getJSPConduit( request );

    out.write(" \r\n\r\n");
    out.write("<TABLE\r\n\t\tborder=0\r\n\t\twidth=\"100%\"\r\n\t\tbgcolor=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.FormBackgroundColor" ) ) );
    out.write("\"\r\n\t\tcellpadding=5\r\n\t\tcellspacing=0>\r\n\t");
    out.write("<TR nowrap valign=\"middle\" align=left>\r\n\t\t");
    out.write("<TD class=\"borderwidth0\">\r\n\t\t\t");
    out.write("<NOBR>\r\n\t\t\t\t");
    out.write("<SPAN class=\"formhead1\">\r\n\t\t\t\t\t");
// The text comes from var(), a value set at run time, rather than from string(), and is escaped
// with toHTML.
out.print( JSPConduit.toHTML( jspConduit.var("DirXML.Banner.Text") ) );
    out.write("\r\n\t\t\t\t");
    out.write("</SPAN>\r\n\t\t\t");
    out.write("</NOBR>\r\n\t\t");
    out.write("</TD>\r\n\t\t\t\r\n\t\t");

// The help cell is written only when ShowHelp is exactly "true"; otherwise the row holds just the
// text cell.
if ( "true".equals( jspConduit.var( "DirXML.Banner.ShowHelp" ) ) )
{

    out.write("\r\n\t\t\t");
    out.write("<TD align=\"right\">\r\n\t\t\t\t");
    out.write("<A\r\n\t\t\t\t\t\thref=\r\n\t\t\t\t\t\t\t");

// The href value is chosen here, so the quotes are part of each branch's output.
if ( "true".equals( jspConduit.var( "DirXML.Banner.LocalHelp" ) ) )
{

    out.write("\r\n\t\t\t\t\t\t\t\t  \"javascript:showHelp()\"\r\n\t\t\t\t\t\t\t");

}
else
{

    out.write("\"javascript:parent.window.DirXML_ContentFrame.showHelp()\"\r\n\t\t\t\t\t\t\t");

}

    out.write(">\r\n\t\t\t\t\t");
    out.write("<IMG\r\n\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\tsrc=\"");
out.print( jspConduit.getModulesUrl() );
    out.write("/DirXML/images/DirXMLHelp.gif\"\r\n\t\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Help" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Help" ) ) );
    out.write("\"\r\n\t\t\t\t\t\t\tname=\"DirXMLPB_Help\" />\r\n\t\t\t\t");
    out.write("</A>\r\n\t\t\t");
    out.write("</TD>\r\n\t\t");

}

    out.write("\r\n\t");
    out.write("</TR>\r\n");
    out.write("</TABLE>\r\n\r\n");
// Runs after the text was printed and replaces it with the conduit's value for the key "null", so
// a later inclusion in the same request does not show this text unless it is set again.
jspConduit.set( "DirXML.Banner.Text", jspConduit.var( "null" ) );

    out.write(" \r\n");
  } catch (Throwable t) {
    // Output already flushed to the client cannot be cleared here.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
  }
}
