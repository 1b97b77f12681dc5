/*
 * Writes a browser script block that defines a Note object type and a close-button handler, so
 * that a positioned element can be shown and hidden by its id. _jspService gets a page context and
 * its writer from the default JspFactory. It checks a request-level flag through JSPConduit and
 * sets that flag before writing the script. When the flag is already defined, it writes only line
 * breaks. Any Throwable clears the buffered output and is passed to the page context's exception
 * handling, and the page context is released in every case.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class Note_js_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
	return _jspx_includes;
    }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session required, an 8192-byte buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

    // the script is written only once per request
    JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
    if ( jspConduit.notdef( "DirXML.NoteJS.Included" ) )
    {
      // The flag is set before writing, so a later inclusion of this page in the same request
      // finds it defined and does not redefine the script functions.
      jspConduit.set( "DirXML.NoteJS.Included", "true" );

      out.write("\r\n\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!--\r\n\r\n\t");
      out.write(" \r\n\tfunction Note( noteId )\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tthis.m_noteId = noteId;\r\n\r\n\t\t");
      out.write(" \r\n\t\tthis.displayNote = m_displayNote;\r\n\t\tthis.closeNote = m_closeNote;\r\n\r\n\t}");
      out.write(" \r\n\tfunction m_closeNote()\r\n\t{\r\n\t\tshowHideElement( this.m_noteId, false );\r\n\t}");
      // The point is copied and shifted for the parent offset and scrolling only to test clipping.
      // The original x and y are then reduced by the clipped width and height. For example, x 500
      // with 40 clipped becomes 460.
      out.write(" \r\n\tfunction m_displayNote( x, y )\r\n\t{\r\n\t\tvar\txy;\r\n\t\tvar\ttmpxy;\r\n\t\tvar\tclippedDimension;\r\n\r\n\t\txy = new xyPos( x, y );\r\n\r\n\t\t");
      out.write(" \r\n\t\ttmpxy = adjustForParentOffset( this.m_noteId, xy );\r\n\r\n\t\t");
      out.write(" \r\n\t\ttmpxy = adjustForScrolling( tmpxy );\r\n\r\n\t\t");
      out.write(" \r\n\t\tclippedDimension = willElementBeClipped( this.m_noteId, tmpxy );\r\n\t\tif ( clippedDimension != null )\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\txy.x -= clippedDimension.width;\r\n\t\t\txy.y -= clippedDimension.height;\r\n\t\t}\r\n\r\n\t\t");
      out.write(" \r\n\t\tsetElementPosition( this.m_noteId, xy.x, xy.y );\r\n\r\n      ");
      // Windowed widgets are hidden while the note shows. handleClickOnNoteCloseBtn shows them
      // again, but m_closeNote does not.
      out.write("\r\n      showHideWindowedWidgets( false );\r\n\r\n\t\tshowHideElement( this.m_noteId, true );\r\n\t}");
      out.write(" \r\n\tfunction handleClickOnNoteCloseBtn( noteId )\r\n\t{\r\n\t\tshowHideElement( noteId, false );\r\n      showHideWindowedWidgets( true );\r\n\t}");
      out.write(" \r\n   \r\n\r\n\r\n//-->\r\n");
      out.write("</SCRIPT>\r\n\r\n");
    }

      out.write("\r\n");
    } catch( Throwable t ) {
      // Discards any partly written script before the exception is handled, but only when the
      // writer is buffered.
      if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
        _jspx_out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Runs on success and failure alike, so the page context is always returned to the factory.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
