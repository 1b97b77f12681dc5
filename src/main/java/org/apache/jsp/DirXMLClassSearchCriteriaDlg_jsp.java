/*
 * Renders a popup dialog where the user picks a search path and a scope (all descendants or
 * children only) for the class named by DirXML.Class.Name. On the server, the path field is seeded
 * from DirXML.Migration.Path, the checked radio button is chosen from DirXML.Migration.Scope, and
 * labels come from jc.string. In the browser, OK calls the opener window's handleEditClassResults
 * with the class name, the typed path and the chosen scope, then closes the dialog; Cancel only
 * closes it. Nothing is posted back, because the form's action is empty and the buttons run script
 * instead of submitting.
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

public class DirXMLClassSearchCriteriaDlg_jsp extends HttpJspBase {
    private static Vector _jspx_includes;

    public DirXMLClassSearchCriteriaDlg_jsp() {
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

    // Every include path, string and variable below is resolved through this conduit, so it must
    // be obtained before the first include.
    JSPConduit jc = JSPConduit.getJSPConduit( request );

    // DirXML.Class.Name  ....  The name of the class that is being edited.
                // DirXML.Migration.Path  ...  An initial value that should be used for the path.
            // DirXML.Migration.Scope  ...  An initial value that should be used for the scope of the search.

            
            out.write(" \r\n\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
            // These two includes are inside the outer try but ahead of the inner one. A failure in
            // them skips the whole dialog and reaches the outer Throwable handler, not the inner
            // message.
            JspRuntimeLibrary.include(request, response, jc.getPath( "DirXML/DirXMLResources_inc.jsp" ), out, true);
            out.write("\r\n");
            JspRuntimeLibrary.include(request, response, jc.getPath( "DirXML/DirXMLDefinitions_inc.jsp" ), out, true);
            out.write("\r\n\r\n");
            out.write(" \r\n\r\n");

		// Exceptions thrown while writing the dialog are caught below the markup. The stack trace
		// goes to standard error and a short message is appended after whatever markup was already
		// written. The page then ends normally instead of going to handlePageException.
		try
		{
			
            out.write("<HTML>\r\n\t");
            out.write("<HEAD>\r\n\t\t");
            JspRuntimeLibrary.include(request, response, jc.getPath( "DirXML/DirXMLStyles_inc.jsp" ), out, true);
            out.write("\r\n\r\n\t\t");
            out.write("<TITLE>");
            out.print(jc.string( "DirXML.ClassClassCriteria.Title" ));
            out.write("</TITLE>\r\n\r\n\t\t");
            out.write("<STYLE media=screen type=text/css>\r\n\t\t");
            out.write("<!--\r\n\t\t-->\r\n\t\t");
            out.write("</STYLE>\r\n\r\n\t\t");
            JspRuntimeLibrary.include(request, response, jc.getPath( "DirXML/DirXMLUtil_js.jsp" ), out, true);
            out.write("\r\n\r\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
            // In the client script, handleCancel just closes the window. handleOk reports to the
            // opener only when isOpenerValid() is true, but closes the window in every case.
            out.write("<!--\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleCancel()\r\n\t\t\t{\r\n\t\t\t\twindow.close();\r\n\t\t\t}// end handleCancel()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleOk()\r\n\t\t\t{\r\n\t\t\t\t// Call the opener's handleEditClassResults().\r\n\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tpath;\r\n\t\t\t\t\tvar\tscope;\r\n\t\t\t\t\tvar\tradioButton;\r\n\t\t\t\t\tvar\tclassName;\r\n\r\n\t\t\t\t\tclassName = '");
            // The class name is written into a single-quoted script literal through
            // JSPConduit.toScript. Where the same value lands in markup below, it goes through
            // toHTML instead.
            out.print(JSPConduit.toScript( jc.var( "DirXML.Class.Name" ) ));
            // In the browser, scope starts at 1 and is replaced by the checked radio's value, so
            // if getCheckedRadioButton finds none the opener still receives 1. An opener without
            // handleEditClassResults gets an alert instead of a call.
            out.write("';\r\n\t\t\t\t\tpath = document.MiscForm['Path'].value;\r\n\t\t\t\t\tradioButton = getCheckedRadioButton( \"MiscForm\", \"scope\" );\r\n\t\t\t\t\tscope = 1;\r\n\t\t\t\t\tif ( radioButton != null )\r\n\t\t\t\t\t\tscope = radioButton.value;\r\n\r\n\t\t\t\t\tif ( window.opener.handleEditClassResults )\r\n\t\t\t\t\t\twindow.opener.handleEditClassResults( className, path, scope );\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\talert( 'handleEditClassResults() does not exist.' );\r\n\t\t\t\t}\r\n\r\n\t\t\t\twindow.close();\r\n\t\t\t}// end handleOk()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t// Give the focus to the edit field.\r\n\t\t\t\tdocument.MiscForm['Path'].focus()\r\n\t\t\t}// end handleOnLoad()\r\n\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\t");
            out.write("</HEAD>\r\n\r\n\r\n\t");
            out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
            // The background colour is a string resource placed inside an attribute value, hence
            // toHTML.
            out.print(JSPConduit.toHTML(jc.string( "DirXML.Common.BackgroundColor" )));
            out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
            out.write("<FORM\tname=\"MiscForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"\" >\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            // The hidden ClassName field mirrors DirXML.Class.Name in the form. handleOk, however,
            // takes the name from its own script literal rather than from this field.
            out.write("<INPUT type=\"hidden\" name=\"ClassName\" value=\"");
            out.print(JSPConduit.toHTML(jc.var( "DirXML.Class.Name" )));
            out.write("\" />\r\n\r\n\t\t\t");
            out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\tcols=\"1\"\r\n\t\t\t\t\t\tcellpadding=\"2pt\"\r\n\t\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\t\twidth=\"100%\">\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TR>\r\n\t\t\t\t\t");
            out.write("<TH\tnowrap\r\n\t\t\t\t\t\t\talign=\"left\"\r\n\t\t\t\t\t\t\tclass=\"formhead1\">\r\n\t\t\t\t\t\t");
            // The heading is a message resource formatted with one argument, the class name, which
            // is HTML-encoded before formatting.
            out.print(JSPConduit.formatMessage( jc.string( "DirXML.ClassSearchCriteria.Heading" ), new String[] { JSPConduit.toHTML( jc.var( "DirXML.Class.Name" ) ) } ));
            out.write("\r\n\t\t\t\t\t");
            out.write("</TH>\r\n\t\t\t\t");
            out.write("</TR>\r\n\t\t\t\t");
            out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t\t");
            out.write("<TD nowrap height=\"10\">");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TR class=\"mediumtext\">\r\n\t\t\t\t\t");
            out.write("<TD nowrap align=\"left\">\r\n\t\t\t\t\t\t");
            out.print(jc.string( "DirXML.ClassSearchCriteria.Path.Hint" ));
            out.write("\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TR class=\"mediumtext\">\r\n\t\t\t\t\t");
            out.write("<TD align=\"left\">\r\n\t\t\t\t\t\t");
            out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\tname=\"Path\"\r\n\t\t\t\t\t\t\t\t\tsize=\"40\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
            // The field starts with DirXML.Migration.Path, and handleOnLoad gives it focus when
            // the page loads.
            out.print(JSPConduit.toHTML( jc.var( "DirXML.Migration.Path" ) ) );
            out.write("\" />\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\t\t\t\t");
            out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t\t");
            out.write("<TD nowrap height=\"10\">");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TR>\r\n\t\t\t\t\t");
            out.write("<TD\theight=\"20\"\r\n\t\t\t\t\t\t\talign=\"left\"\r\n\t\t\t\t\t\t\tclass=\"tablesubhead1\">\r\n\t\t\t\t\t\t");
            out.print(jc.string( "DirXML.ClassSearchCriteria.Scope.Heading" ));
            out.write("\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\t\t\t\t");
            out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t\t");
            out.write("<TD nowrap height=\"10\">");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TR>\r\n\t\t\t\t\t");
            out.write("<TD align=\"left\">\r\n\t\t\t\t\t\t");

                // scope defaults to "1", and only an exact "2" in DirXML.Migration.Scope changes
                // it. So "2" selects children, while "3", " 2" or a missing variable all keep all
                // descendants. jc.def is tested first, so jc.var is not read when the variable is
                // absent.
                jc.set( "scope", "1" );
                if ( jc.def( "DirXML.Migration.Scope" ) && jc.var( "DirXML.Migration.Scope" ).equals( "2" ) )
                    jc.set( "scope", "2" );
                
            out.write("\r\n\t\t\t\t\t\t");
            // scope is only ever "1" or "2", so exactly one of the two radio buttons is written as
            // checked.
            out.write("<INPUT type=\"radio\" name=\"scope\" value=\"1\" ");
            if ( jc.var( "scope" ).equals( "1" ) ) 
            {
            out.write("checked");
            }
            out.write(">");
            out.print(jc.string( "DirXML.ClassSearchCriteria.Scope.AllDescendants" ));
            out.write("</INPUT>\r\n\t\t\t\t\t\t");
            out.write("<BR />\r\n\t\t\t\t\t\t");
            out.write("<INPUT type=\"radio\" name=\"scope\" value=\"2\" ");
            if ( jc.var( "scope" ).equals( "2" ) ) 
            {
            out.write("checked");
            }
            out.write(">");
            out.print(jc.string( "DirXML.ClassSearchCriteria.Scope.Children" ));
            out.write("</INPUT>\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\t\t\t\t");
            out.write("<TR height=\"10\" class=\"mediumtext\">\r\n\t\t\t\t\t");
            out.write("<TD nowrap height=\"10\">");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TR class=\"mediumtext\">\r\n\t\t\t\t\t");
            out.write("<TD bgcolor=\"#FFFFFF\" nowrap>\r\n\t\t\t\t\t\t");
            out.write("<HR noshade size=\"2\">\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\t");
            out.write("<TR align=\"right\">\r\n\t\t\t\t\t");
            out.write("<TD>\r\n\t\t\t\t\t\t");
            // OK and Cancel are links that run handleOk and handleCancel, so the POST form is
            // never submitted.
            out.write("<A\thref=\"javascript: handleOk()\">");
            out.write("<IMG\talt=\"");
            out.print(JSPConduit.toHTML(jc.string( "DirXML.Button.OK" )));
            out.write("\"\tborder=0\tsrc=\"");
            // Button image names join the modules URL with the language string. For example, a
            // DirXML.Lang of "en" yields .../DirXML/images/btnok_en.gif and btncancel_en.gif.
            out.print(jc.getModulesUrl());
            out.write("/DirXML/images/btnok_");
            out.print(JSPConduit.toHTML(jc.string( "DirXML.Lang" )));
            out.write(".gif\" />");
            out.write("</A>\r\n\t\t\t\t\t\t");
            out.write("<A\thref=\"javascript: handleCancel()\">");
            out.write("<IMG\talt=\"");
            out.print(JSPConduit.toHTML(jc.string( "DirXML.Button.Cancel" )));
            out.write("\"\tborder=0\tsrc=\"");
            out.print(jc.getModulesUrl());
            out.write("/DirXML/images/btncancel_");
            out.print(JSPConduit.toHTML(jc.string( "DirXML.Lang" )));
            out.write(".gif\" />");
            out.write("</A>\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t");
            out.write("</TR>\r\n\t\t\t");
            out.write("</TABLE>\r\n\t\t");
            out.write("</FORM>\r\n\r\n\t\t");
            out.write(" \r\n\t");
            out.write("</BODY>\r\n");
            out.write("</HTML> ");

		}// end try
		catch( Exception e )
		{
			// Output the exception's stack trace.
			e.printStackTrace();

			// Output something to the browser.
			out.write( "Exception occured processing JSP page" );
		}// end catch( Exception )

            // Reached after the inner try completes or after its catch writes the message.
            out.write("\r\n");
        } catch (Throwable t) {
            // Only failures outside the inner try, or Throwables that are not Exceptions, reach
            // this handler. The buffer is cleared first so handlePageException does not start
            // after partial HTML.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the page context on every path once the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
