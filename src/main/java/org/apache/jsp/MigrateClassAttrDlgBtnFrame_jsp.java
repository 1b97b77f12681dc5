/*
 * Renders the button strip of the class-and-attribute migration dialog as an HTML frame, together
 * with hidden forms that post requests into sibling frames. _jspService sets a UTF-8 content type,
 * gets a page context and writer, builds a request conduit, pulls in the resource, definition and
 * style fragments, and then writes the page. The OK, Cancel and load handlers only call functions
 * on the parent window, so the page relies on a frameset parent that defines them. Errors inside
 * the page body are written into the response as text, while failures outside it go to the page
 * context's exception handling.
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

public class MigrateClassAttrDlgBtnFrame_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes( ) {
        return _jspx_includes;
    }

    /**
     * Writes the whole page in one pass. The outer try covers setup and rendering, the inner try
     * covers only the HTML body, and finally releases the page context on success, on failure and
     * after the early return.
     */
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
            // The arguments give no error page URL, require a session, set an 8192-character
            // buffer and turn auto-flush on, so output larger than the buffer is flushed instead
            // of overflowing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // The outer catch uses _jspx_out and checks it for null, because setup may fail before
            // the writer exists.
            _jspx_out = out;

            out.write("\r\n");

JSPConduit    jspConduit = JSPConduit.getJSPConduit( request );

            out.write("\r\n\r\n");
            out.write(" \r\n\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
// The final true flushes the writer before the include, so text already written reaches the client
// ahead of the fragment's output.
JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
            out.write("\r\n");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n\r\n");
            // Exceptions here are handled locally: the stack trace is printed, a plain message is
            // appended after whatever HTML was already written, and execution carries on to the
            // trailing newline instead of reaching the outer handler.
            try {
            out.write("\r\n");
            out.write("<HTML>\r\n\t");
            out.write("<HEAD>\r\n\t\t");
            out.write("<TITLE>");
                out.print(jspConduit.string("DirXML.MigrateClassAttrDlg.ButtonFrame.Title"));
            out.write("</TITLE>\r\n\r\n\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
            out.write("\r\n\r\n\t\t");
            out.write("<STYLE media=screen type=text/css>\r\n\t\t");
            out.write("<!--\r\n\t\t-->\r\n\t\t");
            out.write("</STYLE>\r\n\r\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
            out.write("<!--\r\n\t\t\tfunction handleOKButton()\r\n\t\t\t{\r\n\t\t\t\t// Notify the parent window that the user pressed the OK button.\r\n\t\t\t\tparent.okButtonPressed();\r\n\t\t\t}/* end handleOKButton() */\r\n\r\n\r\n\t\t\tfunction handleCancelButton()\r\n\t\t\t{\r\n\t\t\t\t// Notify the parent window that the user pressed the Cancel button.\r\n\t\t\t\tparent.cancelButtonPressed();\r\n\t\t\t}/* end handleCancelButton() */\r\n\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t");
            // The load handler checks that parent.frameLoaded exists before calling it with
            // 'buttonFrame', so loading gives no script error when the parent lacks it.
            out.write(" \r\n\t\t\t\tif ( parent.frameLoaded )\r\n\t\t\t\t{\r\n\t\t\t\t\tparent.frameLoaded( 'buttonFrame' );\r\n\t\t\t\t}\r\n\t\t\t}");
            out.write(" \r\n\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\t");
            out.write("</HEAD>\r\n\r\n\t");
            out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
            out.write("<DIV id=\"ButtonsDiv\" class=\"ruleabove\">\r\n\t\t\t");
            out.write("<A\thref=\"javascript: handleOKButton()\">");
            out.write("<IMG\talt=\"");
            out.print(jspConduit.string("DirXML.Button.OK"));
            out.write("\" border=\"0\" src=\"");
            // The image path is the modules URL, a fixed folder, a prefix and the language text.
            // For example, a language value of en gives btnok_en.gif.
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/images/btnok_");
            out.print(jspConduit.string("DirXML.Lang"));
            out.write(".gif\" />");
            out.write("</A>\r\n\t\t\t");
            out.write("<A\thref=\"javascript: handleCancelButton()\">");
            out.write("<IMG\talt=\"");
            out.print(jspConduit.string("DirXML.Button.Cancel"));
            out.write("\" border=\"0\" src=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/images/btncancel_");
            out.print(jspConduit.string("DirXML.Lang"));
            out.write(".gif\" />");
            out.write("</A>\r\n\t\t");
            out.write("</DIV>\r\n\r\n\t\t");
            out.write(" \r\n\t\t");
            // Posts a do-nothing action with the empty-page merge into AttributeListFrame. The
            // lone hidden input gives the form a field to send.
            out.write("<FORM NAME=\"DisplayEmptyPageForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"AttributeListFrame\"\r\n\t\t\t\taction=\"frameservice?taskId=");
            out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
            out.write("&DirXML.action=DoNothing&merge=DirXML.DirXMLEmptyPage&error=");
            out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
            out.write("\">\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"bogus\"\r\n\t\t\t\t\t\tvalue=\"nothing\" />\r\n\t\t");
            out.write("</FORM>\r\n\r\n\r\n\t\t");
            out.write(" \r\n\t\t");
            // Requests the attribute list into AttributeListFrame. The selected class starts as
            // the current request value, selected attributes and object type start empty, and the
            // all-classes flag starts false.
            out.write("<FORM\tNAME=\"AttributeListForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"AttributeListFrame\"\r\n\t\t\t\taction=\"frameservice?taskId=");
            out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
            out.write("&DirXML.action=MigrateClassAttrDlg&DirXML.command=GetListOfAttributes&merge=DirXML.MigrateAttrList&error=");
            out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
            out.write("\">\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Class\"\r\n\t\t\t\t\t\tvalue=\"");
            out.print(JSPConduit.toHTML(jspConduit.var("DirXML_Hidden_Selected_Class")));
            out.write("\" />\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Attributes\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_From_All_Classes\"\r\n\t\t\t\t\t\tvalue=\"false\" />\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Object.Type\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
            out.write("</FORM>\r\n\r\n\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<FORM\tNAME=\"ClassListForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"ClassListFrame\"\r\n\t\t\t\taction=\"frameservice?taskId=");
            out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
            out.write("&DirXML.action=MigrateClassAttrDlg&DirXML.command=GetListOfClasses&merge=DirXML.MigrateClassList&error=");
            out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
            // The selected class is added after # as a URL fragment and goes through urlEncode
            // instead of toHTML, since it forms part of the URL.
            out.write("#");
            out.print(JSPConduit.urlEncode(jspConduit.var("DirXML_Hidden_Selected_Class")));
            out.write("\">\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Class\"\r\n\t\t\t\t\t\tvalue=\"");
            out.print(JSPConduit.toHTML(jspConduit.var("DirXML_Hidden_Selected_Class")));
            out.write("\" />\r\n\t\t");
            out.write("</FORM>\r\n\r\n\t\t");
            // Posts to the Return action with the task id as returnID. The onSubmit handler
            // returns false, which cancels user-triggered submission, but a script calling
            // submit() bypasses that handler.
            out.write("<FORM\r\n\t\t\t\tname=\"ReturnForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"frameservice?NPService=fw.LaunchService&NPAction=Return&returnID=");
            out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
            out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
            out.write("\r\n\t\t");
            out.write("</FORM>\r\n\r\n\t");
            out.write("</BODY>\r\n");
            out.write("</HTML>\r\n");
            } catch( Exception e) {
  e.printStackTrace();
  out.write("\r\nException occured processing JSP page\r\n");
}
            out.write("\r\n");
        } catch( Throwable t ) {
            if ( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
                _jspx_out.clearBuffer();

            if ( pageContext != null )
                pageContext.handlePageException( t );

            return;
        }

	finally {
            if ( _jspxFactory != null )
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
