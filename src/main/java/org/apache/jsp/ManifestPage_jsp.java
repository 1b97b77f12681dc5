/*
 * Renders an HTML page that shows a manifest document in a text area and lets the user switch it
 * to editing. _jspService gets a page context and writer from the default JspFactory and a
 * JSPConduit for the request, then sets no-cache headers. It pulls in resource, definition, style,
 * script and form fragments through JspRuntimeLibrary.include and writes the markup around them.
 * Localized strings come from jspConduit.string and are escaped with toScript for JavaScript
 * literals or toHTML for markup. The emitted onload script fills the text area from a defined
 * ManifestXML value, turning editing on, or else from the DirXML.Manifest.Data variable.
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

/**
 *  Display the current DirXML Driver object's associated Manifest
 *  document in a text area. The document is read-only until XML
 *  editing is allowed; a previously posted ManifestXML form value
 *  is shown in editable mode instead of the stored manifest data.
 */

public class ManifestPage_jsp extends HttpJspBase {

    private static Vector includes;

    /**
     * Exposes the static includes vector through the List interface.
     */
    public List getIncludes() {
        return includes;
    }


    /**
     * Writes the whole page for one request. The order of steps matters: the content type is set
     * before the page context exists, and both headers are set before the first include flushes
     * the writer.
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
            response.setContentType("text/html;charset=utf-8");
            // The arguments ask for no error page URL, a session, an 8192-character buffer and
            // auto-flush. Early output stays buffered, so the response is not committed until a
            // flush or until that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // The original writer is kept so the outer catch can clear its buffer even if out is
            // reassigned.
            _jspx_out = out;

            out.write("\r\n");
            // Every string lookup, fragment path and form variable below goes through this
            // per-request conduit.
            JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
            out.write("\r\n\r\n");

            // Prevent the page from being cached.
            response.setHeader("Expires", "Tues, 01 Jan 1980 00:00:00 GMT");
            response.setHeader("Pragma", "no-cache");

            out.write("\r\n\r\n");
            out.write("\r\n\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
            out.write("\r\n\r\n\r\n");
            out.write("\r\n");
            // Passing true flushes the writer before the fragment runs, which commits the
            // response. Any header set after this point would be ignored, which is why the cache
            // headers come first.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
            out.write("\r\n");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n\r\n");
            // Only Exceptions from the page body are caught here. A message is then written into
            // output that may already be flushed, while other Throwables reach the outer handler.
            try {
                out.write("\r\n");
                out.write("<HTML>\r\n\t");
                out.write("<HEAD>\r\n      ");
                out.write("\r\n\t\t");
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
                out.write("\r\n\r\n\t\t");
                out.write("<TITLE>\r\n\t\t\t");
                out.print(jspConduit.string("DirXML.ManifestPage.Title"));
                out.write("\r\n\t\t");
                out.write("</TITLE>\r\n\r\n      ");
                out.write("\r\n\t\t");

                // Common JavaScript definitions for all pages.
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonDefinitions_inc.jsp"), out, true);
                out.write("\r\n\r\n      ");
                out.write("\r\n      ");
                out.write("\r\n      ");
                out.write("\r\n      ");
                out.write("\r\n      ");
                out.write("\r\n      ");
                out.write("\r\n      ");
                out.write("\r\n\t\t");
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonScripts_inc.jsp"), out, true);
                out.write("\r\n\r\n\t\t");
                out.write("<SCRIPT\r\n\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\tsrc=\"");
                // The script URL is the modules base URL followed by a fixed path, e.g. a base of
                // /m gives /m/dev/javascripts/PageScripts.js.
                out.print(jspConduit.getModulesUrl());
                out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t");
                out.write("<!--\r\n\t\t//-->\r\n\t\t");
                out.write("</SCRIPT>\r\n\r\n      ");
                out.write("\r\n      ");
                out.write("<SCRIPT  language=\"JavaScript\"\r\n               src=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/javascripts/ManifestPage.js\">\r\n      ");
                out.write("</SCRIPT>\r\n\r\n\t\t");
                out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
                // toScript escapes each localized string so it can sit inside a double-quoted
                // JavaScript literal as a global variable for the page scripts.
                out.write("<!--\r\n\t\t\tvar\tgManifest_Editor\t\t\t\t\t = \"");
                out.print(JSPConduit.toScript( jspConduit.string("DirXML.ManifestPage.Banner.Editor")));
                out.write("\";\r\n\t\t\tvar\tgManifest_Viewer\t\t\t\t\t = \"");
                out.print(JSPConduit.toScript( jspConduit.string("DirXML.ManifestPage.Banner.Viewer")));
                out.write("\";\r\n\t\t\tvar gManifest_DriverRestartQuery\t\t = \"");
                out.print(JSPConduit.toScript( jspConduit.string("DirXML.Common.Page.DriverRestartQuery")));
                out.write("\";\r\n\t\t\tvar gManifest_DriverRestartQuery_OnApply = \"");
                out.print(JSPConduit.toScript( jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnApply")));
                out.write("\";\r\n\t\t\tvar gManifest_DriverRestartQuery_OnSave\t = \"");
                out.print(JSPConduit.toScript( jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnSave")));
                out.write("\";\r\n\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t");
                // The pixels per column and per row come from the rendered size divided by cols
                // and rows. For example, a 560-pixel width over 56 cols gives 10 pixels per
                // column. These values are computed before resizeTextAreaControl runs, and only
                // when the element is found.
                out.write("\r\n\t\t\t\tm_textArea = document.getElementById( \"ManifestXML\" );\r\n\t\t\t\tif (null != m_textArea)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\ttextAreaHeight;\r\n\t\t\t\t\tvar\ttextAreaWidth;\r\n\r\n\r\n\t\t\t\t\ttextAreaWidth  = getElementWidth(  \"ManifestXML\" );\r\n\t\t\t\t\ttextAreaHeight = getElementHeight( \"ManifestXML\" );\r\n\t\t\t\t\tm_colWidth     = (textAreaWidth  / m_textArea.cols);\r\n\t\t\t\t\tm_rowHeight    = (textAreaHeight / m_textArea.rows);\r\n\r\n\t\t\t\t\t");
                out.write("\r\n\t\t\t\t\tresizeTextAreaControl();\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
                out.write("\r\n\t\t\t\t");
                // A posted manifest is shown editable; otherwise show the stored manifest.
                if (jspConduit.def("ManifestXML"))
                {
                    out.write("\r\n\t\t\t\t\tm_textArea.value = \"");
                    out.print(JSPConduit.toScript( jspConduit.var("ManifestXML")));
                    out.write("\";\r\n\t\t\t\t\tallowXMLEditing();\r\n\t\t\t\t");
                } else {
                    out.write("\r\n\t\t\t\t\tm_textArea.value = \"");
                    out.print(JSPConduit.toScript( jspConduit.var("DirXML.Manifest.Data")));
                    out.write("\";\r\n\t\t\t\t");
                }
                // page_initializeDirty is called last, after the text has been placed and focused.
                out.write("\r\n\t\t\t\tm_textArea.focus();\r\n\r\n\t\t\t\t");
                out.write("\r\n\t\t\t\tpage_initializeDirty();\r\n\t\t\t}");
                out.write("\r\n\t\t//-->\r\n\t\t");
                out.write("</SCRIPT>\r\n\r\n\t");
                out.write("</HEAD>\r\n\r\n\r\n\t");
                // The background colour string is escaped with toHTML because it lands inside an
                // attribute value.
                out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
                out.print(JSPConduit.toHTML( jspConduit.string("DirXML.Common.BackgroundColor")));
                out.write("\"\r\n\t\t\tonresize=\"handleOnResize()\"\r\n\t\t\tonLoad=\"handleOnLoad()\">\r\n\r\n\t\t");
                // The text area inside this form is named ManifestXML, which is the same name the
                // onload branch tests with def.
                out.write("<FORM\tname=\"ManifestForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"frameservice\">\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonPage_inc.jsp"), out, true);
                out.write("\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
                out.write("\r\n\t\t\t");
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
                out.write("\r\n\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
                out.print(jspConduit.string("DirXML.ManifestPage.Heading"));
                out.write("\r\n\t\t\t");
                out.write("</SPAN>\r\n\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                out.write("<BR />");
                out.write("<BR />\r\n\t\t\t");
                out.write("<TABLE\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\tcellpadding=\"0\"\r\n\t\t\t\t\twidth=\"98%\">\r\n\t\t\t\t");
                out.write("<TR>\r\n\t\t\t\t\t");
                out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t");
                // The banner starts with the viewer text, matching the read-only text area. The
                // gManifest_Editor and gManifest_Viewer script variables hold both texts.
                out.write("<SPAN id=\"XMLBanner\">\r\n\t\t\t\t\t\t\t");
                out.print(JSPConduit.toHTML( jspConduit.string("DirXML.ManifestPage.Banner.Viewer")));
                out.write("\r\n\t\t\t\t\t\t");
                out.write("</SPAN>\r\n\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("<TD align=\"right\">\r\n\t\t\t\t\t\t");
                out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
                // Clicking the checkbox calls allowXMLEditing, the same function the onload script
                // calls when ManifestXML is defined.
                out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tid=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\tname=\"AllowXMLEditing\"\r\n\t\t\t\t\t\t\t\tonClick=\"allowXMLEditing()\"/>\r\n\t\t\t\t\t\t\t");
                out.print(JSPConduit.toHTML( jspConduit.string("DirXML.ManifestPage.AllowXMLEditing")));
                out.write("\r\n\t\t\t\t\t\t");
                out.write("</NOBR>\r\n\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t");
                out.write("</TR>\r\n\t\t\t");
                out.write("</TABLE>\r\n\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                // The text area is emitted empty, read-only, grey, 56 by 16 and unwrapped.
                // handleOnLoad supplies its content, and each key press calls markPageDirty.
                out.write("<TEXTAREA\r\n\t\t\t\tname=\"ManifestXML\"\r\n\t\t\t\tid=\"ManifestXML\"\r\n\t\t\t\treadonly\r\n\t\t\t\tstyle=\"color:gray\"\r\n\t\t\t\tcols=\"56\"\r\n\t\t\t\trows=\"16\"\r\n\t\t\t\twrap=\"off\"\r\n\t\t\t\tonKeyDown=\"markPageDirty()\">");
                out.write("</TEXTAREA>\r\n\t\t");
                out.write("</FORM>\r\n\t");
                out.write("</BODY>\r\n");
                out.write("</HTML>\r\n");
            } catch (Exception e) {
                e.printStackTrace();
                // Whatever markup was written before the failure stays in the output, followed by
                // this message.
                out.write("\r\n\tException occured processing JSP page\r\n");
            }
            out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
            out.write("\r\n");

        } catch( Throwable t ) {
            // Clearing drops only output still in the buffer. Content already flushed by an
            // include cannot be withdrawn before handlePageException runs.
            if ( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
                _jspx_out.clearBuffer();
            if ( pageContext != null )
                pageContext.handlePageException( t );
        } finally {
            // The page context is released in finally, so it is released on every path once the
            // factory was obtained, including after a page exception.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        } // try

    } // jspService()

} // class
