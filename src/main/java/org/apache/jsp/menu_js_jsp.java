/*
 * Writes a client-side script block that defines a DirXMLMenu JavaScript object for building,
 * showing and hiding pop-up menus. _jspService gets a page context and the JSPConduit for the
 * request. If the flag key is not yet defined, it sets the key and streams the script, splicing in
 * a modules URL, a localized cancel title and a language suffix through JSPConduit.toScript. Any
 * Throwable clears buffered output and goes to the page context's exception handling, and the page
 * context is released in finally.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

public class menu_js_jsp extends org.apache.jasper.runtime.HttpJspBase {


  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // No error page is set, a session is required, and an 8192-character buffer with autoflush
      // is requested; session, out and the other locals below all come from this context.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      // emit the menu script only once per request
JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
if ( jspConduit.notdef( "DirXML.MenuJS.Included" ) )
{
	// The key is set before any script is written, so a later check of the same key on this
	// conduit sees it defined and writes only the trailing line break.
	jspConduit.set( "DirXML.MenuJS.Included", "true" );
      out.write("\r\n\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!--\r\n\r\n\t");
      out.write(" \r\n\tfunction DirXMLMenu( menuId, heading )\r\n\t{\r\n\t\t");
      // Each menu starts its tab order at 20 and holds its first item and cancel anchor so that
      // focus and tab order can be adjusted later.
      out.write(" \r\n\t\tthis.m_menuId = menuId;\r\n\t\tthis.m_menuElement = null;\r\n\t\tthis.m_menuItemsElement = null;\r\n\t\tthis.m_tabIndex = 20;\r\n\t\tthis.m_firstMenuItem = null;\r\n\t\tthis.m_cancelAnchorElement = null;\r\n\r\n\t\t");
      out.write(" \r\n\t\tthis.addMenuItem = m_addDirXMLMenuItem;\r\n\t\tthis.closeMenu = m_closeDirXMLMenu;\r\n\t\tthis.createMenu = m_createDirXMLMenu;\r\n\t\tthis.hideMenuItem = m_hideDirXMLMenuItem;\r\n\t\tthis.showMenu = m_showDirXMLMenu;\r\n\t\tthis.showMenuItem = m_showDirXMLMenuItem;\r\n\r\n\t\t");
      // createMenu runs last, after the methods are bound; it returns null when an element with
      // menuId already exists, and that null is what m_menuElement then holds.
      out.write(" \r\n\t\tthis.m_menuElement = this.createMenu( menuId, heading );\r\n\t}");
      out.write(" \r\n\tfunction closeDirXMLMenu( menuId )\r\n\t{\r\n\t\tshowHideElement( menuId, false );\r\n\t}");
      out.write(" \r\n\tfunction handleClickOnDirXMLMenuCancelBtn( menuId )\r\n\t{\r\n\t\tshowHideElement( menuId, false );\r\n\t}");
      out.write(" \r\n\tfunction m_addDirXMLMenuItem( menuItemText, javascriptCode, gifName, menuItemId )\r\n\t{\r\n\t\tvar menuElement;\r\n\t\tvar anchorElement;\r\n\t\tvar href;\r\n\r\n\t\t");
      out.write(" \r\n\t\tmenuElement = document.createElement( 'DIV' );\r\n\t\tmenuElement.setAttribute( 'id', menuItemId );\r\n");
      out.write(" \r\n\t\tmenuElement.style.fontSize = '0.8em';\r\n\r\n\t\t");
      // Every item link first closes the menu, then runs javascriptCode if one is given. Each item
      // takes the current tab index and the cancel link moves to the next one, so cancel stays
      // last: the first item gets 20 with cancel 21, and the second gets 21 with cancel 22.
      out.write(" \r\n\t\tanchorElement = document.createElement( 'A' );\r\n\t\thref = \"javascript: closeDirXMLMenu( '\" + this.m_menuId + \"' )\";\r\n\t\tif ( hasString( javascriptCode ) == true )\r\n\t\t\thref += '; ' + javascriptCode;\r\n\t\tanchorElement.setAttribute( 'href', href );\r\n\t\tanchorElement.setAttribute( 'title', menuItemText );\r\n\t\tanchorElement.setAttribute( 'tabindex', this.m_tabIndex );\r\n\t\t++this.m_tabIndex;\r\n\r\n\t\tif ( this.m_cancelAnchorElement != null )\r\n\t\t\tthis.m_cancelAnchorElement.setAttribute( 'tabindex', this.m_tabIndex );\r\n\r\n\t\t");
      // The first item added is remembered so that showMenu can give it focus.
      out.write(" \r\n\t\tif ( this.m_firstMenuItem == null )\r\n\t\t\tthis.m_firstMenuItem = anchorElement;\r\n\r\n\t\t");
      out.write(" \r\n\t\tif ( hasString( gifName ) == true )\r\n\t\t{\r\n\t\t\tvar imgElement;\r\n\t\t\tvar src;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\timgElement = document.createElement( 'IMG' );\r\n\t\t\timgElement.setAttribute( 'class', 'margin2' );\r\n\t\t\tsrc = '");
      // Server values are embedded inside single-quoted script literals, so each one passes
      // through JSPConduit.toScript before printing; the image path becomes the modules URL
      // followed by /DirXML/images/ and gifName.
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/' + gifName;\r\n\t\t\timgElement.setAttribute( 'src', src );\r\n\t\t\timgElement.setAttribute( 'border', '0' );\r\n\t\t\timgElement.setAttribute( 'width', '30' );\r\n\t\t\timgElement.setAttribute( 'height', '17' );\r\n\t\t\timgElement.setAttribute( 'align', 'absmiddle' );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tupdateElementsTextNode( imgElement, menuItemText );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tanchorElement.appendChild( imgElement );\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tupdateElementsTextNode( anchorElement, menuItemText );\r\n\t\t}\r\n\r\n\t\t");
      out.write(" \r\n\t\tmenuElement.appendChild( anchorElement );\r\n\r\n\t\t");
      // Items go into the m_menuItemsElement container that createMenu places between the heading
      // and the cancel row, so new items appear above cancel.
      out.write(" \r\n\t\tthis.m_menuItemsElement.appendChild( menuElement );\r\n\r\n\t}");
      out.write(" \r\n\tfunction m_closeDirXMLMenu()\r\n\t{\r\n\t\tshowHideElement( this.m_menuId, false );\r\n\t}");
      out.write(" \r\n\tfunction m_createDirXMLMenu( menuId, heading )\r\n\t{\r\n\t\tvar\tmenuElement\t= null;\r\n\t\tvar\telement;\r\n\r\n\t\t");
      out.write(" \r\n\t\telement = document.getElementById( menuId );\r\n\t\tif ( element == null )\r\n\t\t{\r\n\t\t\tvar cancelElement;\r\n\t\t\tvar\tbrElement;\r\n\t\t\tvar anchorElement;\r\n\t\t\tvar imgElement;\r\n\t\t\tvar bodyElement\r\n\t\t\tvar href;\r\n\t\t\tvar\tsrc;\r\n\t\t\tvar\tnodeList;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tmenuElement = document.createElement( 'DIV' );\r\n\t\t\tmenuElement.setAttribute( 'id', menuId );\r\n");
      // The menu is built hidden and absolutely positioned at 0,0 with z-index 10; showMenu later
      // moves it and makes it visible.
      out.write(" \r\n\t\t\tmenuElement.style.padding = '8px';\r\n\t\t\tmenuElement.style.top = '0px';\r\n\t\t\tmenuElement.style.left = '0px';\r\n\t\t\tmenuElement.style.position = 'absolute';\r\n\t\t\tmenuElement.style.zIndex = '10';\r\n\t\t\tmenuElement.style.backgroundColor = '#efeee9';\r\n\t\t\tmenuElement.style.border = 'outset #666633';\r\n\t\t\tmenuElement.style.visibility = 'hidden';\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tif ( hasString( heading ) == true )\r\n\t\t\t{\r\n\t\t\t\tvar headingElement;\r\n\r\n\t\t\t\theadingElement = document.createElement( 'DIV' );\r\n\t\t\t\theadingElement.setAttribute( 'class', 'head4' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tupdateElementsTextNode( headingElement, heading );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tmenuElement.appendChild( headingElement );\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tthis.m_menuItemsElement = document.createElement( 'DIV' );\r\n\t\t\tthis.m_menuItemsElement.setAttribute( 'id', 'menuItems' );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tmenuElement.appendChild( this.m_menuItemsElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tcancelElement = document.createElement( 'DIV' );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tbrElement = document.createElement( 'BR' );\r\n\t\t\tcancelElement.appendChild( brElement );\r\n\r\n\t\t\t");
      // The cancel anchor is kept on the object so that addMenuItem can renumber its tabindex
      // after each new item.
      out.write(" \r\n\t\t\tanchorElement = document.createElement( 'A' );\r\n\t\t\thref = \"javascript: handleClickOnDirXMLMenuCancelBtn( '\" + menuId + \"' )\";\r\n\t\t\tanchorElement.setAttribute( 'href', href );\r\n\t\t\tanchorElement.setAttribute( 'title', '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Button.Cancel" ) ) );
      out.write("' );\r\n\t\t\tthis.m_cancelAnchorElement = anchorElement;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\timgElement = document.createElement( 'IMG' );\r\n\t\t\tsrc = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ) );
      out.write("/DirXML/images/btnCancelSm_");
      // The cancel image name ends with the DirXML.Lang string, so a value such as en gives
      // btnCancelSm_en.gif under the modules URL.
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif';\r\n\t\t\timgElement.setAttribute( 'src', src );\r\n\t\t\timgElement.setAttribute( 'width', '46' );\r\n\t\t\timgElement.setAttribute( 'height', '16' );\r\n\t\t\timgElement.setAttribute( 'border', '0' );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tanchorElement.appendChild( imgElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tcancelElement.appendChild( anchorElement );\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tmenuElement.appendChild( cancelElement );\r\n\r\n\t\t\t");
      // The finished menu is attached to the first body element; without one it is never inserted,
      // and the method still returns the detached element.
      out.write(" \r\n\t\t\tnodeList = document.getElementsByTagName( 'body' );\r\n\t\t\tif ( nodeList != null && nodeList.length > 0 )\r\n\t\t\t{\r\n\t\t\t\tbodyElement = nodeList[0];\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tbodyElement.appendChild( menuElement );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t\talert( 'In m_createDirXMLMenu(), unable to find ");
      // On a duplicate id nothing is built and menuElement stays null, which is the value the
      // constructor stores.
      out.write("<body>' );\r\n\t\t}\r\n\t\telse\r\n\t\t\talert( 'In m_createDirXMLMenu(), the menu, ' + menuId + ', already exists' );\r\n\r\n\t\treturn menuElement;\r\n\t}");
      out.write("\r\n\r\n\r\n");
      // Hiding sets display to none, so the item takes no space; m_showDirXMLMenuItem undoes this
      // by clearing the inline display value.
      out.write("\r\n\tfunction m_hideDirXMLMenuItem( menuItemId )\r\n\t{\r\n\t\tvar\tmenuItem;\r\n\r\n\t\tmenuItem = document.getElementById( menuItemId );\r\n\t\tif ( menuItem != null )\r\n\t\t{\r\n\t\t\tmenuItem.style.display = 'none';\r\n\t\t}\r\n\t\telse\r\n\t\t\talert( 'In m_hideDirXMLMenuItem(), cannot find: ' + menuItemId );\r\n\t}// end m_hideDirXMLMenuItem()\r\n\r\n\r\n\t");
      out.write(" \r\n\tfunction m_showDirXMLMenu( x, y )\r\n\t{\r\n\t\tvar\txy;\r\n\t\tvar\ttmpxy;\r\n\t\tvar\tclippedDimension;\r\n\r\n\t\txy = new xyPos( x, y );\r\n\r\n\t\t");
      out.write(" \r\n\t\ttmpxy = adjustForParentOffset( this.m_menuId, xy );\r\n\r\n\t\t");
      out.write(" \r\n\t\ttmpxy = adjustForScrolling( tmpxy );\r\n\r\n\t\t");
      // The offset- and scroll-adjusted point is used only to test clipping, while the shift by
      // the clipped width and height is applied to the original x,y passed to setElementPosition.
      // For example, a request at 500,300 clipped by 40 wide and 0 high places the menu at
      // 460,300.
      out.write(" \r\n\t\tclippedDimension = willElementBeClipped( this.m_menuId, tmpxy );\r\n\t\tif ( clippedDimension != null )\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\txy.x -= clippedDimension.width;\r\n\t\t\txy.y -= clippedDimension.height;\r\n\t\t}\r\n\r\n\t\t");
      out.write(" \r\n\t\tsetElementPosition( this.m_menuId, xy.x, xy.y );\r\n\r\n\t\tshowHideElement( this.m_menuId, true );\r\n\r\n\t\t");
      // Focusing the first item lets keyboard users start at the top of the visible menu; a menu
      // with no items gets no focus.
      out.write("\r\n\t\tif ( this.m_firstMenuItem != null )\r\n\t\t\tthis.m_firstMenuItem.focus();\r\n\t}");
      out.write(" \r\n\r\n\r\n\r\n");
      out.write("\r\n\tfunction m_showDirXMLMenuItem( menuItemId )\r\n\t{\r\n\t\tvar\tmenuItem;\r\n\r\n\t\tmenuItem = document.getElementById( menuItemId );\r\n\t\tif ( menuItem != null )\r\n\t\t{\r\n\t\t\tmenuItem.style.display = '';\r\n\t\t}\r\n\t\telse\r\n\t\t\talert( 'In m_showDirXMLMenuItem(), cannot find: ' + menuItemId );\r\n\t}// end m_showDirXMLMenuItem()\r\n\r\n\r\n\r\n//-->\r\n");
      out.write("</SCRIPT>\r\n\r\n");
    } // end "if ( jspConduit.notdef( "DirXML.MenuJS.Included" ) )"
      // This line break is written whether or not the script block was emitted.
      out.write("\r\n");
    } catch (Throwable t) {
      // Buffered, unsent output is discarded so that the error handling does not follow partial
      // script text.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs in finally, so the page context is returned on both normal and failed requests.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
