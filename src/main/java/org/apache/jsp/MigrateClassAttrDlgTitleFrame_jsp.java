/*
 * Renders the title frame of the migration dialog: a heading with a help link, column hints over
 * the class and attribute lists, and a hidden activity banner for reading attributes. _jspService
 * follows the same flow as the button frame and adds a utility script include ahead of the page
 * script. The page script calls helpers such as showHideDiv, updateTextNode,
 * centerElementHorizontally and runHelp, which it does not define itself. Of its functions, only
 * handleOnLoad runs on its own. showActivityBanner, hideActivityBanner and updateHint are never
 * called within the page, so they act only when another window invokes them.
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

public class MigrateClassAttrDlgTitleFrame_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes( ) {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html;charset=utf-8" );
            // The arguments give no error page, require a session, set an 8192-character buffer
            // and turn auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");

// The conduit supplies include paths, text looked up by key, the modules URL and request variables
// for the rest of the page.
JSPConduit    jspConduit = JSPConduit.getJSPConduit( request );

            out.write("\r\n\r\n");
            out.write(" \r\n\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
            out.write("\r\n");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n\r\n");
            out.write(" \r\n");
            out.write("\r\n\r\n");
            // An exception in the body prints its stack trace and appends a plain message after
            // any partial HTML, and rendering then continues to the trailing newline.
            try {
            out.write("\r\n");
            out.write("<HTML>\r\n\t");
            out.write("<HEAD>\r\n\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
            out.write("\r\n\r\n\t\t");
            out.write(" \r\n\t\t");
// The utility fragment is written into HEAD before the page's own SCRIPT block. With flush true,
// the writer is emptied before each include so the output keeps its order.
JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
            out.write("\r\n\r\n\r\n\t\t");
            out.write("<TITLE>");
            // The TITLE element is written with no text.
            out.write("</TITLE>\r\n\r\n\t\t");
            out.write("<STYLE media=screen type=text/css>\r\n\t\t");
            // The banner box is absolutely positioned at 10px from the top and 25px from the left
            // and starts hidden, so it stays invisible until showActivityBanner is called.
            out.write("<!--\r\n\t\t\tTD.activity\t{ border-width: 0px }\r\n\r\n\t\t\t#ReadAttributesActivityBox {\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tTOP: 10px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tLEFT: 25px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: hidden }\r\n\t\t-->\r\n\t\t");
            out.write("</STYLE>\r\n\r\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
            out.write("<!--\r\n         ");
            // Banner visibility is toggled by element id through showHideDiv, with false hiding it
            // and true showing it.
            out.write("\r\n\t\t\tfunction hideActivityBanner( bannerName )\r\n\t\t\t{\r\n\t\t\t\t// Hide the banner\r\n\t\t\t\tshowHideDiv( bannerName, false );\r\n\t\t\t}// end hideActivityBanner()\r\n\r\n\r\n         ");
            out.write("\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t");
            // On load the banner is centered horizontally, replacing the fixed 25px left offset
            // set in the stylesheet.
            out.write(" \r\n\t\t\t\tcenterElementHorizontally( 'ReadAttributesActivityBox' );\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n         ");
            out.write("\r\n\t\t\tfunction showActivityBanner( bannerName )\r\n\t\t\t{\r\n\t\t\t\t// Show the banner.\r\n\t\t\t\tshowHideDiv( bannerName, true );\r\n\t\t\t}// end showActivityBanner()\r\n\r\n\r\n         ");
            out.write("\r\n         function showHelp()\r\n         {\r\n            runHelp( 'edit_migration_filter.html' );\r\n         }");
            out.write("\r\n\r\n\r\n         ");
            // The template is chosen in a fixed order. A true fromAllClasses picks the third hint
            // whatever the class name. Otherwise a class name of "*" picks the second hint, and
            // any other name picks the first.
            out.write("\r\n\t\t\tfunction updateHint( fromAllClasses, className )\r\n\t\t\t{\r\n\t\t\t\tvar\ttmpLabel;\r\n\t\t\t\tvar\tfinalLabel;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tanchor;\r\n\r\n\t\t\t\t// Get the string that has replaceable strings in it.\r\n\t\t\t\tif ( fromAllClasses == true )\r\n\t\t\t\t\ttmpLabel = \"");
            // Each hint goes through toScript because it is placed inside a double-quoted
            // JavaScript string literal.
            out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateClassAttrDlg.AttributeList.Hint3")));
            out.write("\";\r\n\t\t\t\telse if ( className == \"*\" )\r\n\t\t\t\t\ttmpLabel = \"");
            out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateClassAttrDlg.AttributeList.Hint2")));
            out.write("\";\r\n\t\t\t\telse\r\n\t\t\t\t\ttmpLabel = \"");
            out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateClassAttrDlg.AttributeList.Hint")));
            // replace with a string pattern swaps only the first {0}. For example, the template
            // "Attributes of {0}" with the class name User gives "Attributes of User", and a
            // second {0} would remain unchanged.
            out.write("\";\r\n\r\n\t\t\t\t// Replace {0} with the class name.\r\n\t\t\t\tfinalLabel = tmpLabel.replace( '{0}', className );\r\n\r\n\t\t\t\tupdateTextNode( 'AttributeHint', finalLabel );\r\n\t\t\t}// end updateHint()\r\n\r\n\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\t");
            out.write("</HEAD>\r\n\r\n\r\n");
            out.write("<BODY\tTEXT=\"#000000\"\r\n\t\tLINK=\"#000000\"\r\n\t\tVLINK=\"#000000\"\r\n\t\tALINK=\"#000000\"\r\n\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
            out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\tid=\"MainTable\"\r\n\t\t\t\t\tcols=\"1\"\r\n\t\t\t\t\tcellpadding=\"2pt\"\r\n\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\twidth=\"100%\">\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TH\tnowrap\r\n\t\t\t\t\t\talign=\"left\"\r\n\t\t\t\t\t\tclass=\"formhead1\"\r\n\t\t\t\t\t\tcolspan=\"3\">\r\n\t\t\t      ");
            // The help link calls showHelp, which passes a fixed help page name to runHelp.
            out.write("<A href=\"javascript:showHelp()\">\r\n\t\t\t\t      ");
            out.write("<IMG\tclass=\"floatright\"\r\n\t\t\t\t\t\t      border=\"0\"\r\n\t\t\t\t\t\t      src=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/images/DirXMLHelp.gif\"\r\n\t\t\t\t\t\t      title=\"");
            // The help text goes through toHTML for both the title and alt attributes. The heading
            // text below is printed as is.
            out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Common.Help")));
            out.write("\"\r\n\t\t\t\t\t\t      alt=\"");
            out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Common.Help")));
            out.write("\" />\r\n\t\t\t      ");
            out.write("</A>\r\n\t\t\t\t\t");
            out.print(jspConduit.string("DirXML.MigrateClassAttrDlg.Heading"));
            out.write("\r\n\t\t\t\t");
            out.write("</TH>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t\t");
            out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t");
            out.write("<TD nowrap height=\"10\">");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TH\talign=\"left\"\r\n\t\t\t\t\t\tvalign=\"top\"\r\n\t\t\t\t\t\tclass=\"tablesubhead1\"\r\n\t\t\t\t\t\twidth=\"46%\">\r\n\t\t\t\t\t\t");
            out.print(jspConduit.string("DirXML.MigrateClassAttrDlg.ClassList.Hint"));
            out.write("\r\n\t\t\t\t");
            out.write("</TH>\r\n\t\t\t\t");
            out.write("<TH width=\"4%\">&nbsp");
            out.write("</TH>\r\n\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TH\talign=\"left\"\r\n\t\t\t\t\t\tvalign=\"top\"\r\n\t\t\t\t\t\twidth=\"46%\"\r\n\t\t\t\t\t\tclass=\"tablesubhead1\">\r\n\t\t\t\t\t");
            // The attribute hint anchor starts empty and is filled only by updateHint through its
            // AttributeHint id. Its onclick returns false so that clicking does not follow the #
            // link.
            out.write("<A\thref=\"#\"\r\n\t\t\t\t\t\tID=\"AttributeHint\"\r\n\t\t\t\t\t\tname=\"AttributeHint\"\r\n\t\t\t\t\t\tclass=\"anchorTextClass\"\r\n\t\t\t\t\t\tonclick=\"return false\">");
            out.write("</A>\r\n\t\t\t\t");
            out.write("</TH>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t\t");
            out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t");
            out.write("<TD nowrap height=\"10\">");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t");
            out.write("</TABLE>\r\n\t\t");
            out.write("<BR />\r\n\r\n\t\t");
            out.write(" \r\n\t\t");
            // The banner reuses the id styled above, so it starts hidden and absolutely
            // positioned. It shows an activity image beside the text for reading the attribute
            // list.
            out.write("<DIV\tid=\"ReadAttributesActivityBox\">\r\n\t\t\t");
            out.write("<TABLE\talign=\"\"\r\n\t\t\t\t\t\tvalign=\"middle\"\r\n\t\t\t\t\t\tborder=\"4\"\r\n\t\t\t\t\t\tclass=\"activitycolor\"\r\n\t\t\t\t\t\tcellpadding=\"10\">\r\n\t\t\t\t");
            out.write("<TR>\r\n\t\t\t\t\t");
            out.write("<TD\tclass=\"activity\">\r\n\t\t\t\t\t\t");
            out.write("<IMG\tsrc=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/images/DirXMLActivity.gif\" border=\"0\"/>\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
            out.write("<TD\tclass=\"activity\"\r\n\t\t\t\t\t\t\tid=\"ActivityBoxText\">\r\n\t\t\t\t\t\t");
            out.write("<STRONG>\r\n\t\t\t\t\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t\t\t\t\t");
            out.print(jspConduit.string("DirXML.MigrateClassAttrDlg.AttributeList.Status.ReadingList"));
            out.write("\r\n\t\t\t\t\t\t\t");
            out.write("</NOBR>\r\n\t\t\t\t\t\t");
            out.write("</STRONG>\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\t\t\t");
            out.write("</TABLE>\r\n\t\t");
            out.write("</DIV>\r\n\r\n\t");
            out.write("</BODY>\r\n");
            out.write("</HTML>\r\n");
            } catch( Exception e) {
  e.printStackTrace();
  out.write("\r\nException occured processing JSP page\r\n");
}
            out.write("\r\n");
        } catch( Throwable t ) {
            // Handles failures outside the inner try, such as setup and the includes. Buffered
            // output is cleared when a buffer exists, and the throwable goes to
            // handlePageException.
            if ( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
                _jspx_out.clearBuffer();

            if ( pageContext != null )
                pageContext.handlePageException( t );

            return;
        }

	finally {
            // The page context is released whenever the factory was obtained, including after the
            // early return in the catch.
            if ( _jspxFactory != null )
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
