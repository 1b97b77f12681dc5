/*
 * Emits, at most once per conduit flag, a JavaScript block that defines an ActivityBox object: a
 * hidden, absolutely positioned DIV holding an image and a text line, with show and hide methods
 * and one shared "one moment" box kept in a page-level variable. The conduit obtained from the
 * request holds the flag "DirXML.ActivityBoxJS.Included". The first run sets that flag, includes
 * DirXMLUtil_js.jsp and writes the script. Any later run that finds the flag already set writes
 * only a newline. The emitted script calls helpers such as updateElementsTextNode,
 * showHideElement, getWindowWidth, getElementWidth and setElementPosition, none of which this
 * output defines.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

public class ActivityBox_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public ActivityBox_js_jsp( ) {
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Runs for each request. Any Throwable clears the buffered output and goes to the page context's
   * exception handling, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context is created, so the page context's writer
      // emits UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	JSPConduit	jspConduit;

	jspConduit = JSPConduit.getJSPConduit(request);

 // This guard means that if two pages in the same conduit scope both include this file, only the
 // first writes the script, so the functions and the shared variable are not defined twice.
 if ( jspConduit.notdef( "DirXML.ActivityBoxJS.Included" ) )
	{

		// The flag is set before DirXMLUtil_js.jsp is included, so if that include leads back to
		// this page, the guard already blocks it.
		jspConduit.set( "DirXML.ActivityBoxJS.Included", "true" );

      out.write(" \r\n");
      // The final true flushes the output buffered so far before the included page writes.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!--\r\n");
      // Holds the shared box that showOneMomentActivityBox and hideOneMomentActivityBox use. It
      // stays null until a box is first constructed or shown.
      out.write("\tvar\tm_oneMomentActivityBox\t= null;\r\n\r\n\t");
      out.write(" \r\n\tfunction ActivityBox( activityBoxId, text )\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tthis.m_activityBoxId = activityBoxId;\r\n\t\tthis.m_activityBoxText = text;\r\n\t\tthis.m_activityBoxElement = null;\r\n\r\n\t\t");
      out.write(" \r\n\t\tthis.hide = m_hide;\r\n\t\tthis.show = m_show;\r\n\r\n\t\t");
      // Constructing any box creates the shared box first, if it does not exist yet. The id check
      // stops the shared box's own constructor from recursing into another shared box.
      out.write(" \r\n\t\tif ( m_oneMomentActivityBox == null && activityBoxId != 'privateOneMomentActivityBox' )\r\n\t\t{\r\n\t\t\tm_oneMomentActivityBox = new ActivityBox( 'privateOneMomentActivityBox', '");
      // The text is passed through toScript before it is placed inside a single-quoted script
      // literal.
      out.print(JSPConduit.toScript( jspConduit.string( "DirXML.Goto.Activity.OneMomentPlease" )));
      out.write("' );\r\n\t\t}\r\n\r\n\t\t");
      // Because the shared box was built earlier in this constructor, its DIV is appended to the
      // body before the caller's DIV.
      out.write(" \r\n\t\tthis.m_activityBoxElement = createActivityBox( activityBoxId, text );\r\n\t}");
      out.write(" \r\n\tfunction createActivityBox( id, text )\r\n\t{\r\n\t\tvar\tactivityBoxElement\t= null;\r\n\t\tvar\telement;\r\n\r\n\t\t");
      // If an element with this id already exists, the function alerts and returns null, so
      // m_activityBoxElement stays null.
      out.write(" \r\n\t\telement = document.getElementById( id );\r\n\t\tif ( element == null )\r\n\t\t{\r\n\t\t\tvar\ttableElement;\r\n\t\t\tvar trElement;\r\n\t\t\tvar tdElement;\r\n\t\t\tvar imgElement;\r\n\t\t\tvar strongElement;\r\n\t\t\tvar nobrElement;\r\n\t\t\tvar bodyElement\r\n\t\t\tvar tbody;\r\n\t\t\tvar\tnodeList;\r\n\t\t\tvar\tsrc;\r\n\r\n\t\t\t");
      // The box starts hidden at 0,0 with z-index 10, and m_show positions it later.
      out.write(" \r\n\t\t\tactivityBoxElement = document.createElement( 'DIV' );\r\n\t\t\tactivityBoxElement.setAttribute( 'id', id );\r\n\t\t\tactivityBoxElement.setAttribute( 'title', text );\r\n\t\t\tactivityBoxElement.style.top = '0px';\r\n\t\t\tactivityBoxElement.style.left = '0px';\r\n\t\t\tactivityBoxElement.style.position = 'absolute';\r\n\t\t\tactivityBoxElement.style.zIndex = '10';\r\n\t\t\tactivityBoxElement.style.visibility = 'hidden';\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\ttableElement = document.createElement( 'TABLE' );\r\n\t\t\ttableElement.setAttribute( 'align', 'center' );\r\n\t\t\ttableElement.setAttribute( 'valign', 'middle' );\r\n\t\t\ttableElement.setAttribute( 'border', '4' );\r\n\t\t\ttableElement.style.backgroundColor = '#e8e887';\r\n\t\t\tactivityBoxElement.appendChild( tableElement );\r\n\r\n\t\t\ttbody = document.createElement( 'TBODY' );\r\n\t\t\ttableElement.appendChild( tbody );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\ttrElement = document.createElement( 'TR' );\r\n\t\t\ttbody.appendChild( trElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\ttdElement = document.createElement( 'TD' );\r\n\t\t\ttdElement.style.border = '0px';\r\n\t\t\ttdElement.style.padding = '10px';\r\n\t\t\ttrElement.appendChild( tdElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\timgElement = document.createElement( 'IMG' );\r\n\t\t\tsrc = '");
      // The image path is built from the modules URL, followed by the fixed image path.
      out.print(JSPConduit.toScript( jspConduit.getModulesUrl()));
      out.write("/DirXML/images/DirXMLActivity.gif';\r\n\t\t\timgElement.setAttribute( 'src', src );\r\n\t\t\timgElement.setAttribute( 'border', '0' );\r\n\t\t\ttdElement.appendChild( imgElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\ttdElement = document.createElement( 'TD' );\r\n\t\t\ttdElement.style.border = '0px';\r\n\t\t\ttdElement.style.padding = '10px';\r\n\t\t\ttrElement.appendChild( tdElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tstrongElement = document.createElement( 'STRONG' );\r\n\t\t\ttdElement.appendChild( strongElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tnobrElement = document.createElement( 'NOBR' );\r\n\t\t\tstrongElement.appendChild( nobrElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tupdateElementsTextNode( nobrElement, text );\r\n\r\n\t\t\t");
      // The DIV is attached only when a body element exists. If none is found, the function
      // alerts, and the element it returns is never attached.
      out.write(" \r\n\t\t\tnodeList = document.getElementsByTagName( 'body' );\r\n\t\t\tif ( nodeList != null && nodeList.length > 0 )\r\n\t\t\t{\r\n\t\t\t\tbodyElement = nodeList[0];\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tbodyElement.appendChild( activityBoxElement );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t\talert( 'In createActivityBox(), unable to find ");
      out.write("<body>' );\r\n\t\t}\r\n\t\telse\r\n\t\t\talert( 'An activity box with the id, ' + id + ', already exists.' );\r\n\r\n\t\treturn activityBoxElement;\r\n\t}");
      // Hiding also clears the status bar text that m_show set.
      out.write(" \r\n\tfunction m_hide()\r\n\t{\r\n\t\tshowHideElement( this.m_activityBoxId, false );\r\n\t\twindow.status = \"\";\r\n\t}");
      // Centers the box horizontally, 10px below the current scroll position. For example, a
      // window 1000 wide and a box 300 wide give x = round(700/2) = 350. If the box is at least as
      // wide as the window, x is 0. Vertical scroll comes from document.body.scrollTop when
      // document.all exists, and from window.pageYOffset otherwise.
      out.write(" \r\n\tfunction m_show()\r\n\t{\r\n\t\tvar\tx;\r\n\t\tvar\ty;\r\n\t\tvar wndWidth;\r\n\t\tvar elementWidth;\r\n\r\n\t\twindow.status = this.m_activityBoxText;\r\n\r\n\t\t");
      out.write(" \r\n\t\twndWidth = getWindowWidth();\r\n\r\n\t\t");
      out.write(" \r\n\t\telementWidth = getElementWidth( this.m_activityBoxId );\r\n\r\n\t\t");
      out.write(" \r\n\t\tif ( wndWidth > elementWidth )\r\n\t\t{\r\n\t\t\t");
      // The box is positioned before it is made visible.
      out.write(" \r\n\t\t\tx = Math.round( (wndWidth - elementWidth) / 2 );\r\n\t\t}\r\n\t\telse\r\n\t\t\tx = 0;\r\n\r\n\t\tif ( document.all )\r\n\t\t\ty = document.body.scrollTop + 10;\r\n\t\telse\r\n\t\t\ty = window.pageYOffset + 10;\r\n\r\n\t\tsetElementPosition( this.m_activityBoxId, x, y );\r\n\r\n\t\tshowHideElement( this.m_activityBoxId, true );\r\n\t}");
      out.write("\r\n\r\n\r\n   ");
      // Does nothing if the shared box was never created.
      out.write("\r\n   function hideOneMomentActivityBox()\r\n   {\r\n      if ( m_oneMomentActivityBox != null )\r\n   \t\tm_oneMomentActivityBox.hide();\r\n   }");
      out.write("\r\n\r\n\r\n   ");
      out.write(" \r\n\tfunction showOneMomentActivityBox()\r\n\t{\r\n\t\t");
      // Creates the shared box on demand, using the same text lookup as the constructor, then
      // shows it.
      out.write(" \r\n\t\tif ( m_oneMomentActivityBox == null )\r\n\t\t\tm_oneMomentActivityBox = new ActivityBox( 'privateOneMomentActivityBox', '");
      out.print(JSPConduit.toScript( jspConduit.string( "DirXML.Goto.Activity.OneMomentPlease" )));
      out.write("' );\r\n\r\n\t\tm_oneMomentActivityBox.show();\r\n\t}");
      out.write(" \r\n\r\n\r\n//-->\r\n");
      out.write("</SCRIPT>\r\n\r\n");
 } /* end if( not included before ) */
      // Written whether or not the guard passed.
      out.write("\r\n");
    } catch (Throwable t) {
      // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
