/*
 * Emits the client-side JavaScript for a raw XML editor page, even though it is served with an
 * HTML content type. The script keeps the textarea, its character-cell size and the window margins
 * in globals. initializePage fills these globals and must run before allowXMLEditing,
 * markPageDirty or handleOnResize. The server side decides three things: which XML value is
 * loaded, whether the script scrolls to the top or focuses the editor, and which localized texts
 * are embedded. Each localized text is escaped with JSPConduit.toScript so that it forms a valid
 * double-quoted string literal. allowXMLEditing switches the textarea between an editable state
 * and a gray read-only state and changes the banner text to match.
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

public class DirXMLRawXMLPage_js_jsp extends HttpJspBase {


    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }


	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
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

			JSPConduit				jspConduit = JSPConduit.getJSPConduit( request );

      // The cell size is filled in by initializePage. The spacing values are pixel margins that
      // resizeTextAreaControl subtracts from the window width and height.
      out.write("\r\n\r\nvar m_colWidth;\t\t\t\t");
      out.write("\r\nvar m_rowHeight;\t\t\t");
      out.write("\r\nvar m_hSpacing\t\t= 25;\t");
      out.write("\r\nvar m_vSpacing\t\t= 50;\t");
      out.write("\r\nvar m_textArea\t\t= null;\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // A pure toggle: each call flips the read-only state, so calling it twice restores the
      // original mode.
      out.write("\r\nfunction allowXMLEditing()\r\n{\r\n\tvar\teCBox;\r\n\r\n\r\n\t");
      out.write("\r\n\teCBox = document.getElementById( \"AllowXMLEditing\" );\r\n\tif (m_textArea.readOnly)\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tm_textArea.readOnly    = false;\r\n\t\tm_textArea.style.color = \"black\";\r\n\t\teCBox.checked          = true;\r\n\t\tupdateSPANText(\r\n\t\t\tdocument.getElementById( \"XMLBanner\" ),\r\n\t\t\t\"");
        out.print( JSPConduit.toScript( jspConduit.string( "DirXML.RawXMLEditor.Banner.Editor" ) ) );
      out.write("\" );\r\n\r\n\t\tfocusToTextarea();\r\n\t} ");
      out.write("\r\n\r\n\telse\r\n\t{\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\tm_textArea.readOnly    = true;\r\n\t\tm_textArea.style.color = \"gray\";\r\n\t\teCBox.checked          = false;\r\n\t\tupdateSPANText(\r\n\t\t\tdocument.getElementById( \"XMLBanner\" ),\r\n\t\t\t\"");
        out.print( JSPConduit.toScript( jspConduit.string( "DirXML.RawXMLEditor.Banner.Viewer" ) ) );
      out.write("\" );\r\n\t} ");
      out.write("\r\n} ");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

/*
Defers setting the focus to the text area until the current event has been handled.
*/
      out.write("\r\nfunction focusToTextarea()\r\n{\r\n\twindow.setTimeout( \"focusToTextarea_Delayed()\", 0 );\r\n} ");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
/*
Sets the focus to the text area, if there is one.
*/
      out.write("\r\nfunction focusToTextarea_Delayed()\r\n{\r\n\t");
      out.write("\r\n\tif (m_textArea)\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tm_textArea.focus();\r\n\t} ");
      out.write("\r\n} ");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
/*
This is a helper function meant to streamline form access.
*/
      out.write("\r\nfunction getMainForm()\r\n{\r\n\treturn( document.DirXML_RawXMLForm );\r\n} ");
      out.write("\r\n\r\n\r\n\r\n");
/*
This function serves as the start-up point for the whole dialog.
*/
      out.write("\r\nfunction initializePage()\r\n{\r\n\t");
      // The character-cell size is found by dividing the measured box by its current cols and
      // rows. Example: an 800-pixel-wide area with 80 cols gives m_colWidth 10. A 1025-pixel
      // window then resizes to floor((1025-25)/10) = 100 cols.
      out.write("\r\n\tm_textArea = document.getElementById( \"XMLEditor\" );\r\n\tif (null != m_textArea)\r\n\t{\r\n\t\tvar textAreaHeight;\r\n\t\tvar\ttextAreaWidth;\r\n\r\n\r\n\t\ttextAreaWidth  = getElementWidth(  \"XMLEditor\" );\r\n\t\ttextAreaHeight = getElementHeight( \"XMLEditor\" );\r\n\t\tm_colWidth     = (textAreaWidth  / m_textArea.cols);\r\n\t\tm_rowHeight    = (textAreaHeight / m_textArea.rows);\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tresizeTextAreaControl();\r\n\t} ");
      out.write("\r\n\twith (getMainForm())\r\n\t{\r\n\t\t");
      out.write("\r\n\t\t");
          // When XMLEditor is defined, its value is loaded and allowXMLEditing flips the
          // textarea's initial read-only state. Otherwise XMLData is loaded and the initial state
          // is left as it is.
          if (jspConduit.def("XMLEditor"))
          {
      out.write("\r\n\t\t\tm_textArea.value = \"");
      out.print( JSPConduit.toScript( jspConduit.var( "XMLEditor" ) ) );
      out.write("\";\r\n\t\t\tallowXMLEditing();\r\n\t\t");
          }
          else
          {
      out.write("\r\n\t\t\tm_textArea.value = \"");
      out.print( JSPConduit.toScript( jspConduit.var( "XMLData" ) ) );
      out.write("\";\r\n\t\t");
          }
      out.write("\r\n\r\n\t\t");
 // When a page error is present, the script scrolls to the top so the error is visible. In every
 // other case it focuses the editor.
 if (jspConduit.def("Page.error")) { out.print("window.scrollTo( 0, 0 );"); } else { out.print("focusToTextarea();"); } 
      out.write("\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tpage_initializeDirty();\r\n\t} ");
      out.write("\r\n} ");
      // The driver-restart prompt depends on sCallReason, compared without regard to case: "show"
      // and "apply" pick their own texts, and any other or empty reason keeps the generic one. The
      // function returns true in every case.
      out.write("\r\nfunction isPageValid(\r\n\tsCallReason)\t");
      out.write("\r\n{\r\n\t");
      out.write("\r\n\tif (!m_pageRefresh)\r\n\t{\r\n\t\tvar\tq;\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\tq = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Common.Page.DriverRestartQuery" ) ) );
      out.write("\";\r\n\t\tif (sCallReason)\r\n\t\t{\r\n\t\t\tif      (ciEquals( sCallReason, \"show\"  )) q = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Common.Page.DriverRestartQuery_OnSave"  ) ) );
      out.write("\";\r\n\t\t\telse if (ciEquals( sCallReason, \"apply\" )) q = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Common.Page.DriverRestartQuery_OnApply" ) ) );
      out.write("\";\r\n\t\t} ");
      out.write("\r\n\t\tpage_queryDriverRestart( q );\r\n\t} ");
      out.write("\r\n\r\n\r\n\t");
      out.write("\r\n\treturn( true );\r\n} ");
      out.write("\r\nfunction handleOnResize()\r\n{\r\n\tresizeTextAreaControl();\r\n}");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
/*
Called to mark the page as dirty.
*/
      out.write("\r\nfunction markPageDirty()\r\n{\r\n\tdebugOut( \"markPageDirty()\" );\r\n\r\n\t");
      out.write("\r\n\t");
      // m_textArea is dereferenced without a check, so this relies on initializePage having found
      // the editor. Changes are recorded only while the area is editable.
      out.write("\r\n\tif (!(m_textArea.readOnly))\r\n\t{\r\n\t\tdebugOut( \"...now dirty...\" );\r\n\t\tpage_markDirty();\r\n\t} ");
      out.write("\r\n\treturn( true );\r\n} ");
      out.write("\r\n\r\n\r\n\r\n");
/*
This function will be called when the page is being 
resized to resize the editor window to an ideal size.
*/
      out.write("\r\nfunction resizeTextAreaControl()\r\n{\r\n\tvar\tnewWindowWidth;\r\n\tvar\tnewWindowHeight;\r\n\r\n\r\n\tnewWindowWidth  = getWindowWidth() - m_hSpacing;\r\n\tnewWindowHeight = getWindowHeight() - m_vSpacing;\r\n\r\n\tif (null != m_textArea)\r\n\t{\r\n\t\tvar\tnumCols;\r\n\t\tvar\tnumRows;\r\n\r\n\r\n\t\tnumCols = Math.floor( (newWindowWidth / m_colWidth) );\r\n\t\tif ( numCols > 0 )\r\n\t\t\tm_textArea.cols = numCols;\r\n\r\n\t\tnumRows = Math.floor( (newWindowHeight / m_rowHeight) );\r\n\t\tif ( numRows > 0 )\r\n\t\t\tm_textArea.rows = numRows;\r\n\t} ");
      out.write("\r\n}");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
/*
Sets the text for a SPAN indicator.
*/
      out.write("\r\nfunction updateSPANText(\r\n\telement,\t");
      out.write("\r\n\tnewText)\t");
      out.write("\r\n{\r\n\tvar\tfound;\r\n\tvar\ti;\r\n\tvar kids;\r\n\tvar\tnumKids;\r\n\r\n\r\n\tif (null == element)\r\n\t{\r\n\t\treturn;\r\n\t} ");
      out.write("\r\n\r\n\r\n\t");
      // The loop condition is split across two literals; joined in the output, it reads (i <
      // numKids) && (!found).
      out.write("\r\n\tkids    = element.childNodes;\r\n\tnumKids = kids.length;\r\n\tfound   = false;\r\n\tfor (i = 0; ((i ");
      out.write("< numKids) && (!found)); i += 1)\r\n\t{\r\n\t\t");
      // nodeType 3 is a DOM text node. Only the first text child is rewritten, and if there is
      // none, a new text node is appended.
      out.write("\r\n\t\tif (3 == kids[i].nodeType)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tkids[i].data = newText;\r\n\t\t\tfound        = true;\r\n\t\t} ");
      out.write("\r\n\t} ");
      out.write("\r\n\r\n\r\n\t");
      out.write("\r\n\tif (!found)\r\n\t{\r\n\t\tvar\ttextNode;\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\ttextNode = element.ownerDocument.createTextNode( newText );\r\n\t\telement.appendChild( textNode );\r\n\t} ");
      out.write("\r\n} ");
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t");
      out.write("\r\n");
      	} catch( Throwable t )
	    {
		    // This mirrors the first page's error handling: unflushed script is discarded and the
		    // Throwable is handed to the page context.
		    if (out != null && out.getBufferSize() != 0) out.clearBuffer();
		    if (pageContext != null) pageContext.handlePageException(t);
	    }
	    finally
	    {
		    if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
	    }

	}



}
