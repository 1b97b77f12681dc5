/*
 * Builds an HTML page that shows an XML document in a read-only text area, with a checkbox to
 * allow editing, OK and Cancel image buttons, a hidden validation form and a zero-size iframe. The
 * single _jspService method gets a page context from the JSP factory and a JSPConduit for the
 * request. Every localized string, include path and request value then comes from that conduit. It
 * sets no-cache headers and writes markup in between the server-side includes. The generated
 * handleOnLoad script fills the text area on the client with XML picked on the server. Failures
 * inside the markup block write a fixed message; any other Throwable goes to the page context,
 * which is always released at the end.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet class for the page; all output comes from _jspService, and HttpJspBase routes requests
 * to it.
 */
public class GCVXMLEditor_jsp extends HttpJspBase {


    /**
     * Static, so it is shared by every instance of the page class; getIncludes returns this same
     * Vector as a List without copying it.
     */
    private static java.util.Vector  includes;

    public java.util.List getIncludes() {
        return includes;
    }

    /**
     * Writes the whole response in one pass, from top to bottom. Anything that must reach the
     * browser before the body, such as headers, has to be set before the first include flushes the
     * writer.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These locals start as null so the outer catch and finally can tell how far setup got
        // before a failure.
        JspFactory _jspFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
    GCVXMLEditor_jsp _jsp = this;
        JspWriter out = null;
        Object page = this;

        try {
            _jspFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context and writer exist, so
            // the writer encodes its output as UTF-8.
            response.setContentType("text/html;charset=utf-8");
    // The arguments are: this servlet, the request and response, no error page URL, a session
    // required, an 8192-byte buffer, and autoflush on.
    pageContext = _jspFactory.getPageContext(this, request, response, null, true, 
        8192, true);
            application= pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session= pageContext.getSession();
            out = pageContext.getOut();
            out.write("\r\n");

    // One conduit per request; the later string(), var(), def() and getPath() lookups all go
    // through it.
    JSPConduit      jspConduit  = JSPConduit.getJSPConduit(request);


            out.write("\r\n\r\n");

    // ------------------------------------------------------------
    // We need to make sure that this page isn't put in the cache.
    //

    response.setHeader( "Expires", "Tues, 01 Jan 1980 00:00:00 GMT" );
    response.setHeader( "Pragma",  "no-cache" );

            out.write("\r\n\r\n");
            out.write(" \r\n\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
            out.write(" \r\n\r\n\r\n");
            out.write("\r\n");
            // Include paths are resolved through the conduit. The last argument, true, flushes the
            // buffered output before each include runs.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
            out.write("\r\n");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n\r\n");

	//	---------------------------------------------------------------
	//	Outermost entry block:  If anything goes wrong at all then we
	//	will goto our catch block.
	//

	try
	{

	    //  Always output the <HTML> tag.
            out.write("<HTML>\r\n\t\t\t");
            // Everything from here to the closing HTML tag sits inside the inner try. A failure
            // partway through leaves the part already written (or flushed) in place, followed by
            // the error text.
            out.write("<HEAD>\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");

    JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);

            out.write("\r\n\r\n\r\n\t\t\t\t");
            out.write("<TITLE>\r\n\t\t\t\t\t");
            out.print(jspConduit.string( "DirXML.GCVXMLEditor.Title" ));
            out.write("\r\n\t\t\t\t");
            out.write("</TITLE>\r\n\r\n\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");

				JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonDefinitions_inc.jsp"), out, true);

            out.write("\r\n\r\n\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonScripts_inc.jsp"), out, true);
            out.write("\r\n\r\n\r\n\t\t\t\t");
            // Script URLs are the conduit's modules URL with a fixed path after it, so both
            // scripts load from the same base as the images further down.
            out.write("<SCRIPT\r\n\t\t\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\t\t\tsrc=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t\t\t\t");
            out.write("<!--\r\n\t\t\t\t\t//-->\r\n\t\t\t\t");
            out.write("</SCRIPT>\r\n\r\n\t\t\t\t\t\t\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("<SCRIPT\r\n\t\t\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\t\t\tsrc=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/javascripts/GCVXMLEditor.js\">\r\n\t\t\t\t\t");
            out.write("<!--\r\n\t\t\t\t\t//-->\r\n\t\t\t\t");
            out.write("</SCRIPT>\r\n\r\n\r\n\t\t\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t\t\t");
            // Localized strings are passed through toScript because they are placed inside
            // double-quoted JavaScript literals. Raw quotes or line breaks would end the literal
            // and break the script block.
            out.write("<!--\r\n\t\t\t\t\t\tvar\tgGCV_Editor                 = \"");
            out.print(JSPConduit.toScript( jspConduit.string( "DirXML.GCVXMLEditor.Banner.Editor" ) ));
            out.write("\";\r\n\t\t\t\t\t\tvar\tgGCV_OpenerMissingCantApply = \"");
            out.print(JSPConduit.toScript( jspConduit.string( "DirXML.GCVXMLEditor.OpenerMissingCantApply" ) ));
            out.write("\";\r\n\t\t\t\t\t\tvar\tgGVC_RPCIFrame              = \"");
            out.print(JSPConduit.toScript( jspConduit.string( "DirXML.GCVXMLEditor.RPCFrame" ) ));
            out.write("\";\r\n\t\t\t\t\t\tvar\tgGCV_Viewer                 = \"");
            out.print(JSPConduit.toScript( jspConduit.string( "DirXML.GCVXMLEditor.Banner.Viewer" ) ));
            out.write("\";\r\n\r\n\r\n\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\tfunction handleOnLoad()\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t");
            // The generated handleOnLoad divides the text area's rendered size by its cols and
            // rows to get the size of one character cell. For example, a width of 560 pixels over
            // 56 cols gives m_colWidth = 10, and a height of 320 over 16 rows gives m_rowHeight =
            // 20. It then calls resizeTextAreaControl.
            out.write("\r\n\t\t\t\t\t\t\tm_textArea = document.getElementById( \"gcvXML\" );\r\n\t\t\t\t\t\t\tif (null != m_textArea)\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tvar\ttextAreaHeight;\r\n\t\t\t\t\t\t\t\tvar\ttextAreaWidth;\r\n\t\t\t\t\t\t\t\t\r\n\r\n\t\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t\ttextAreaWidth  = getElementWidth(  \"gcvXML\" );\r\n\t\t\t\t\t\t\t\ttextAreaHeight = getElementHeight( \"gcvXML\" );\r\n\t\t\t\t\t\t\t\tm_colWidth     = (textAreaWidth  / m_textArea.cols);\r\n\t\t\t\t\t\t\t\tm_rowHeight    = (textAreaHeight / m_textArea.rows);\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\tresizeTextAreaControl();\r\n\t\t\t\t\t\t\t} ");
            out.write("\r\n\r\n\r\n\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t");
            // Only one branch's script is sent. If a gcvXML value is defined, the text area gets
            // that value and allowXMLEditing() is called. Otherwise it gets DirXML.GCV.XML and
            // editing is left off.
            if ( jspConduit.def( "gcvXML") ) {
            out.write("\r\n\t\t\t\t\t\t\t\tm_textArea.value = \"");
            out.print(JSPConduit.toScript( jspConduit.var( "gcvXML" ) ));
            out.write("\";\r\n\t\t\t\t\t\t\t\tallowXMLEditing();\r\n\r\n\t\t\t\t\t\t\t");
            } else {
            out.write("\r\n\t\t\t\t\t\t\t\tm_textArea.value = \"");
            out.print(JSPConduit.toScript( jspConduit.var( "DirXML.GCV.XML" ) ));
            out.write("\";\r\n\t\t\t\t\t\t\t");
            }
            out.write("\r\n\r\n\r\n\t\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t\t");
            // The focus call sits outside the null check above, so it runs even when no element
            // with id gcvXML was found.
            out.write("\r\n\t\t\t\t\t\t\tm_textArea.focus();\r\n\t\t\t\t\t\t}");
            out.write("\r\n\t\t\t\t\t//-->\r\n\t\t\t\t");
            out.write("</SCRIPT>\r\n\r\n\t\t\t");
            out.write("</HEAD>\r\n\r\n\r\n\t\t\t");
            // The background colour comes from a localized string and is escaped with toHTML
            // because it lands inside a quoted attribute.
            out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\t\t\tLINK=\"#000000\"\r\n\t\t\t\t\tVLINK=\"#000000\"\r\n\t\t\t\t\tALINK=\"#000000\"\r\n\t\t\t\t\tbgcolor=\"");
            out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.Common.BackgroundColor" )));
            out.write("\"\r\n\t\t\t\t\tonresize=\"handleOnResize()\"\r\n\t\t\t\t\tonLoad=\"handleOnLoad()\">\r\n\t\t\t\t");
            out.write("<FORM\r\n\t\t\t\t\t\tname=\"EditGCVXMLForm\"\r\n\t\t\t\t\t\tmethod=\"post\"\r\n\t\t\t\t\t\taction=\"*Never Submitted*\">\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t");
            out.write("<DIV class=\"formhead1\">\r\n\t\t\t\t\t\t");
            out.write("<NOBR>");

            out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.GCVXMLEditor.Banner" )));

            out.write("</NOBR>\r\n\t\t\t\t\t");
            out.write("</DIV>\r\n\r\n\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t");
            out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t");
            out.print(jspConduit.string( "DirXML.GCVXMLEditor.Heading" ));
            out.write("\r\n\t\t\t\t\t");
            out.write("</SPAN>\r\n\r\n\r\n\t\t\t\t\t");
            out.write(" \r\n\t\t\t\t\t");
            out.write("<BR />");
            out.write("<BR />\r\n\t\t\t\t\t");
            out.write("<TABLE\r\n\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\t\t\tcellpadding=\"0\"\r\n\t\t\t\t\t\t\twidth=\"98%\">\r\n\t\t\t\t\t\t");
            out.write("<TR>\r\n\t\t\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t");
            out.write("<SPAN id=\"XMLBanner\">\r\n\t\t\t\t\t\t\t\t\t");
            out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.GCVXMLEditor.Banner.Viewer" )));
            out.write("\r\n\t\t\t\t\t\t\t\t");
            out.write("</SPAN>\r\n\t\t\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t\t\t\t");
            out.write("<TD align=\"right\">\r\n\t\t\t\t\t\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t\t\t\t\t\t");
            // The checkbox calls the same allowXMLEditing() function that the onload script calls
            // when a gcvXML value was supplied.
            out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\t\t\tonClick=\"allowXMLEditing()\"/>\r\n\t\t\t\t\t\t\t\t\t");
            out.print(JSPConduit.toHTML(jspConduit.string( "DirXML.GCVXMLEditor.AllowXMLEditing" )));
            out.write("\r\n\t\t\t\t\t\t\t\t");
            out.write("</NOBR>\r\n\t\t\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t\t\t\t");
            out.write("</TR>\r\n\t\t\t\t\t");
            out.write("</TABLE>\r\n\r\n\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t");
            // The id gcvXML must match the getElementById and size lookups in handleOnLoad. The
            // values cols=56 and rows=16 are the divisors used there, so changing them changes the
            // computed cell sizes. The area starts readonly and gray.
            out.write("<TEXTAREA\r\n\t\t\t\t\t\t\tname=\"gcvXML\"\r\n\t\t\t\t\t\t\tid=\"gcvXML\"\r\n\t\t\t\t\t\t\treadonly\r\n\t\t\t\t\t\t\tstyle=\"color:gray\"\r\n\t\t\t\t\t\t\tcols=\"56\"\r\n\t\t\t\t\t\t\trows=\"16\"\r\n\t\t\t\t\t\t\twrap=\"off\">\r\n\t\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t\t");
            out.write(" \r\n\t\t\t\t\t");
            out.write("</TEXTAREA>\r\n\r\n\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t");
            out.write("<BR />");
            out.write("<BR />\r\n\t\t\t\t\t");
            out.write("<DIV class=\"ruleabove\">\r\n\t\t\t\t\t\t");
            out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
            // Each button image file name is built from the modules URL, a fixed prefix and the
            // DirXML.Lang string. For example, a language value of "en" gives
            // /DirXML/images/btnok_en.gif.
            out.write("<A\r\n\t\t\t\t\t\t\t\thref=\"javascript:handlePBOk();\">");
            out.write("<IMG\r\n\t\t\t\t\t\t\t\t\tsrc=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/images/btnok_");
            out.print(jspConduit.string( "DirXML.Lang" ));
            out.write(".gif\"\r\n\t\t\t\t\t\t\t\t\talt=\"");
            // toTag is used for the alt and title values because they are written inside quoted
            // tag attributes.
            out.print(JSPConduit.toTag(jspConduit.string( "DirXML.Button.OK" )));
            out.write("\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"");
            out.print(JSPConduit.toTag(jspConduit.string( "DirXML.Button.OK" )));
            out.write("\"\r\n\t\t\t\t\t\t\t\t\tborder=\"0\">");
            out.write("</A>\r\n\t\t\t\t\t\t\t");
            out.write("<A\r\n\t\t\t\t\t\t\t\thref=\"javascript:handlePBCancel();\">");
            out.write("<IMG\r\n\t\t\t\t\t\t\t\t\tsrc=\"");
            out.print(jspConduit.getModulesUrl());
            out.write("/DirXML/images/btncancel_");
            out.print(jspConduit.string( "DirXML.Lang" ));
            out.write(".gif\"\r\n\t\t\t\t\t\t\t\t\talt=\"");
            out.print(JSPConduit.toTag(jspConduit.string( "DirXML.Button.Cancel" )));
            out.write("\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"");
            out.print(JSPConduit.toTag(jspConduit.string( "DirXML.Button.Cancel" )));
            out.write("\"\r\n\t\t\t\t\t\t\t\t\tborder=\"0\">");
            out.write("</A>\r\n\t\t\t\t\t\t");
            out.write("</NOBR>\r\n\t\t\t\t\t");
            out.write("</DIV>\r\n\t\t\t\t");
            out.write("</FORM>\r\n\r\n\r\n\t\t\t\t");
            // onSubmit returns false, so this form never sends anything when the browser submits
            // it.
            out.write("<FORM\r\n\t\t\t\t\t\tname=\"GCVXMLEditorReturnForm\"\r\n\t\t\t\t\t\tmethod=\"post\"\r\n\t\t\t\t\t\taction=\"*Bogus*\"\r\n\t\t\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("</FORM>\r\n\r\n\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            // The hidden field named DirXML.GCV.XML has the same name as the value read in the
            // else branch of handleOnLoad. gcvAction is fixed to gcvValidate, and the XML field
            // starts empty.
            out.write("<FORM\r\n\t\t\t\t\t\tname=\"EditGCVXMLValidationForm\"\r\n\t\t\t\t\t\tid=\"EditGCVXMLValidationForm\"\r\n\t\t\t\t\t\tmethod=\"post\"\r\n\t\t\t\t\t\taction=\"\">\r\n\t\t\t\t\t");
            out.write("<INPUT type=\"hidden\" name=\"DirXML.GCV.XML\" id=\"DirXML.GCV.XML\" value=\"\"            />\r\n\t\t\t\t\t");
            out.write("<INPUT type=\"hidden\" name=\"gcvAction\"      id=\"gcvAction\"      value=\"gcvValidate\" />\r\n\t\t\t\t");
            out.write("</FORM>\r\n\r\n\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.write("<DIV id=\"hiddenRPCDiv\">\r\n\t\t\t\t\t");
            // The iframe id and name come from the same string that is put into the gGVC_RPCIFrame
            // script variable, so the script and the markup refer to one frame. Zero height, zero
            // width and no border keep it out of view.
            out.write("<IFRAME\r\n\t\t\t\t\t\tid=\"");
            out.print(JSPConduit.toTag( jspConduit.string( "DirXML.GCVXMLEditor.RPCFrame" )));
            out.write("\"\r\n\t\t\t\t\t\tname=\"");
            out.print(JSPConduit.toTag( jspConduit.string( "DirXML.GCVXMLEditor.RPCFrame" )));
            out.write("\"\r\n\t\t\t\t\t\theight=\"0px\"\r\n\t\t\t\t\t\twidth=\"0px\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"");
            out.print(JSPConduit.toTag( jspConduit.string( "DirXML.GCVXMLEditor.RPCFrame.Title" )));
            out.write("\"\r\n\t\t\t\t\t\tsrc=\"");
            // The parameter appended after this value begins with an ampersand. The resulting URL
            // is well formed only if Common.URL.EmptyTask already contains a query string.
            out.print(jspConduit.var( "Common.URL.EmptyTask" ));
            out.write("&merge=fw.Empty\">\r\n\t\t\t\t\t");
            out.write("</IFRAME>\r\n\t\t\t\t");
            out.write("</DIV>\r\n\t\t\t");
            out.write("</BODY>\r\n\t\t");
            out.write("</HTML>");

	}
	catch( Exception ex )
	{
	    // The stack trace goes to standard error, and the browser gets a plain message after
	    // whatever markup was already produced. No exception leaves this block, so the outer
	    // handler only sees failures from outside it.
	    ex.printStackTrace();

            out.write("Exception occured processing GCVXMLEditor.JSP page");

	}

            // This trailing whitespace is written after both the normal path and the inner catch.
            out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
            out.write(" \r\n");
        } catch( Throwable t ) {
            // clearBuffer drops unflushed output and does not throw if part of the response was
            // already flushed. The exception is then passed to handlePageException for error
            // handling.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released in finally, whether or not an exception was thrown. The
            // null check covers a failure before the factory was obtained.
            if( _jspFactory != null ) _jspFactory.releasePageContext(pageContext);
        }
    }
}
