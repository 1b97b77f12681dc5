/*
 * Renders an HTML page that lists classes, each as a checkbox and a clickable name, reading the
 * count and the names from JSPConduit variables for the current request. Shared resource and
 * definition pages are included first, then a style page and a script page. The page's own script
 * highlights one selected class, tells the parent window about each new selection, and on load
 * preselects a class passed in by name. The parent window must define handleNewClassSelection and
 * checkClassesAlreadyInTheFilter, because the emitted script calls both.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class MigrateClassList_jsp extends HttpJspBase
{
	private static java.util.Vector  _jspx_includes;
	
	public MigrateClassList_jsp()
	{
		super();
	}
	
	public List getIncludes()
	{
		return _jspx_includes;
	}
	
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
	{
		JspFactory		_jspxFactory		= null;
		javax.servlet.jsp.PageContext		pageContext			= null;
		Object			session				= null;
		Object			application		= null;
		Object			config				= null;
		JspWriter		out			= null;
		MigrateClassList_jsp	page		= this;
		
		try
		{
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// The page has no error page URL, joins a session, and uses an 8192-character buffer
			// that flushes itself when full.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			out.write("\r\n");
			JSPConduit	jspConduit	= JSPConduit.getJSPConduit( request );
			
			
			
			
			
			
			
			out.write("\r\n\r\n");
			out.write(" \r\n\r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
			// Both includes are written before the HTML element and flush the buffer first, so
			// their output comes ahead of the document markup.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
			out.write("\r\n");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
			out.write("\r\n\r\n\r\n");
			out.write(" \r\n\r\n\r\n");
			
			try
			{
				out.write("\r\n");
				out.write("<HTML>\r\n\t");
				out.write("<HEAD>\r\n\t\t");
				out.write("<TITLE>");
				// The title is looked up as a string by its key, not read as a page variable.
				out.print( jspConduit.string("DirXML.MigrateClassAttrDlg.ClassList.Title") );
				out.write("</TITLE>\r\n\r\n\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
				out.write("\r\n\r\n\t\t");
				out.write(" \r\n\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
				out.write("\r\n\r\n\r\n\t\t");
				out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
				out.write("<!--\r\n\t\t\t// Global variables:\r\n\t\t\tvar\tselectedClassName\t= \"\";\r\n\t\t\tvar\toriginalBackgroundColor;\r\n\r\n\r\n\tfunction scrollElementIntoView( element )\r\n\t{\r\n\t\tif ( element.scrollIntoView )\r\n\t\t\telement.scrollIntoView( true );\r\n\t\telse\r\n\t\t\twindow.scrollTo( 0, element.offsetTop );\r\n\t}/* end scrollElementIntoView()  */\r\n\r\n\r\n\r\n\t\t\tfunction handleClickOnCheckbox( checkboxId )\r\n\t\t\t{\r\n\t\t\t\tvar\tcheckBox;\r\n\r\n\t\t\t\t// Get the checkbox that was clicked on.\r\n\t\t\t\tcheckBox = document.forms['ClassListForm'].elements[checkboxId];\r\n\t\t\t\tif ( checkBox )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Select the class that is associated with the checkbox the user\r\n\t\t\t\t\t// clicked on.  The checkbox's value is the name of the class.\r\n\t\t\t\t\tselectClass( checkBox.value );\r\n\t\t\t\t}\r\n\t\t\t}/* end handleClickOnCheckbox() */\r\n\r\n\r\n\t\t\tfunction handleClickOnClassName( className )\r\n\t\t\t{\r\n\t\t\t\t// Highlight the class the user clicked on.\r\n\t\t\t\tselectClass( className )\r\n\t\t\t}/* end selectClass() */\r\n\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tclassName\t= \'\';\r\n\t\t\t\tvar\telement;\r\n\r\n\t\t\t\t// If we were passed a class name, select it.\r\n");
				out.write("\t\t\t\t");
				// The preselect block is emitted only when the hidden selected-class variable
				// exists; otherwise handleOnLoad selects nothing.
				if ( jspConduit.def( "DirXML_Hidden_Selected_Class" ) )
				{
					out.write("\r\n\t\t\t\t\tclassName = \'");
					// toScript escapes the value because it is placed inside a single-quoted
					// script string.
					out.print( JSPConduit.toScript( jspConduit.var( "DirXML_Hidden_Selected_Class" ) ) );
					// highlightClassName must run before rememberSelectedClass, because it returns
					// early when the name already equals window.selectedClassName, so the reverse
					// order would skip the highlight.
					out.write("\';\r\n\t\t\t\t\thighlightClassName( className );\r\n\t\t\t\t\trememberSelectedClass( className );\r\n\r\n\t\t\t\t\t");
					out.write(" \r\n\t\t\t\t\telement = document.getElementById( className );\r\n\t\t\t\t\tif ( element != null )\r\n\t\t\t\t\t\tscrollElementIntoView( element );\r\n\t\t\t\t");
					
				}
				
				out.write("\r\n\r\n\t\t\t\t// Go through the classes and check the ones that are in the filter.\r\n\t\t\t\t");
				// The parent is asked to check filtered classes only when a class count was
				// supplied, which is also the case in which the loop below writes checkboxes.
				if ( jspConduit.def( "DirXML.ClassList.NumClasses" ) )
				{
					out.write("\r\n\t\t\t\t\tparent.checkClassesAlreadyInTheFilter();\r\n\t\t\t\t");
					
				}
				
				out.write("\r\n\r\n\t\t\t}\r\n\r\n\r\n\t\t\tfunction highlightClassName( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tdiv;\r\n\r\n\t\t\t\t// If we are working with the currently selected class then bail.\r\n\t\t\t\tif ( window.selectedClassName == className )\r\n\t\t\t\t\treturn;\r\n\r\n\t\t\t\t// Turn off the highlight for the currently selected class.\r\n\t\t\t\tif ( window.selectedClassName != \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\tdiv = document.getElementById( window.selectedClassName );\r\n\t\t\t\t\tif ( div != null )\r\n\t\t\t\t\t\tdiv.style.backgroundColor = originalBackgroundColor;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Get the div of the newly selected class.\r\n\t\t\t\tdiv = document.getElementById( className );\r\n\t\t\t\tif ( div != null )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Save the background color so we can restore it later.\r\n\t\t\t\t\toriginalBackgroundColor = div.style.backgroundColor;\r\n\r\n\t\t\t\t\tdiv.style.backgroundColor = \"lightslategray\";\r\n\t\t\t\t}\r\n\t\t\t}/* end highlightClassName() */\r\n\r\n\r\n\t\t\tfunction rememberSelectedClass( className )\r\n\t\t\t{\r\n\t\t\t\twindow.selectedClassName = className;\r\n\t\t\t}/* end rememberSelectedClass() */\r\n\r\n\r\n\t\t\tfunction selectClass( className )\r\n\t\t\t{\r\n");
				// selectClass ignores repeat clicks on the current class, so the parent is told
				// only about real changes.
				out.write("\t\t\t\t// If we are selecting the currently selected class then bail.\r\n\t\t\t\tif ( window.selectedClassName == className )\r\n\t\t\t\t\treturn;\r\n\r\n\t\t\t\t// Highlight the class name and unhighlight the previous class name.\r\n\t\t\t\thighlightClassName( className );\r\n\r\n\t\t\t\t// Remember the class we just selected.\r\n\t\t\t\trememberSelectedClass( className );\r\n\r\n\t\t\t\t// Tell our parent that a new class was just selected.\r\n\t\t\t\tparent.handleNewClassSelection( window.selectedClassName );\r\n\t\t\t}/* end selectClass() */\r\n\r\n\r\n\t\t//-->\r\n\t\t");
				out.write("</SCRIPT>\r\n\t");
				out.write("</HEAD>\r\n\r\n\t");
				out.write("<BODY\tbgColor=#ffffff\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
				out.write("<FORM\tname=\"ClassListForm\"\r\n\t\t\tmethod=\"POST\"\r\n\t\t\taction=\"\" >\r\n\r\n\t\t\t");
				// The loop counter and limit are kept as conduit variables rather than Java ints,
				// and jspConduit.lt compares their values on each pass.
				jspConduit.set( "i", "0" );
				jspConduit.set( "numClasses", jspConduit.var( "DirXML.ClassList.NumClasses" ) );
				while (jspConduit.lt( jspConduit.var( "i" ), jspConduit.var( "numClasses" ) ) )
				{
					// The entry name is built from i before inc runs, so the first pass uses 0 and
					// the last uses numClasses minus one.
					jspConduit.set( "classNameVar", jspConduit.plus( "DirXML.ClassList.Class.", jspConduit.var( "i" ) ) );
					jspConduit.inc( "i" );
					// This is a double lookup: classNameVar holds the name of another variable,
					// and that variable's value is the class name.
					jspConduit.set( "className", jspConduit.var( jspConduit.var( "classNameVar" ) ) );
					jspConduit.set( "displayName", jspConduit.var( "className" ) );
					// The wildcard "*" gets localized display text, but its id and checkbox value
					// stay "*", so script lookups still use the raw name.
					if ( jspConduit.var( "className" ).equals( "*" ) )
					{
						jspConduit.set( "displayName", jspConduit.string("DirXML.MigrateClassAttrDlg.ForAllClassesInTheFilter") );
						
					}
					
					out.write("\r\n\r\n\t\t\t\t");
					// The div id equals the class name so that getElementById in
					// highlightClassName and handleOnLoad finds this row.
					out.write("<DIV id=\"");
					out.print( JSPConduit.toHTML( jspConduit.var( "className" ) ) );
					out.write("\" class=\"mediumtext\">\r\n\t\t\t\t\t");
					out.write(" \r\n\t\t\t\t\t");
					// Checkbox name and id carry the CheckboxID_ prefix so they cannot clash with
					// the div id that uses the bare class name.
					out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tname=\"CheckboxID_");
					out.print( JSPConduit.toHTML( jspConduit.var( "className" ) ) );
					out.write("\"\r\n\t\t\t\t\t\t\t\tID=\"CheckboxID_");
					out.print( JSPConduit.toHTML( jspConduit.var( "className" ) ) );
					out.write("\"\r\n\t\t\t\t\t\t\t\tvalue=\"");
					out.print( JSPConduit.toHTML( jspConduit.var( "className" ) ) );
					out.write("\"\r\n\t\t\t\t\t\t\t\tONCLICK=\"handleClickOnCheckbox( \'CheckboxID_");
					// The name is escaped for script first and then for HTML, because it sits in a
					// script string inside an HTML attribute; escaping only once would let quotes
					// break either layer.
					out.print( JSPConduit.toHTML( JSPConduit.toScript( jspConduit.var( "className" ) ) ) );
					out.write("\' )\"/>\r\n\r\n\t\t\t\t\t");
					// Returning false from onclick stops the href of "#" from jumping the page to
					// the top.
					out.write("<A\thref=\"#\"\r\n\t\t\t\t\t\tclass=\"anchorTextClass\"\r\n\t\t\t\t\t\tonclick=\"handleClickOnClassName( \'");
					out.print( JSPConduit.toHTML( JSPConduit.toScript( jspConduit.var( "className" ) ) ) );
					out.write("\' ); return false\">\r\n\t\t\t\t\t\t");
					out.write("<NOBR>");
					out.print( JSPConduit.toHTML( jspConduit.var( "displayName" ) ) );
					out.write("</NOBR>\r\n\t\t\t\t\t");
					out.write("</A>\r\n\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t");
					
				}
				
				out.write("\r\n\t\t");
				out.write("</FORM>\r\n\t");
				out.write("</BODY>\r\n");
				out.write("</HTML> ");
				
			}
			catch (Exception e)
			{
				
				// An error while writing the body is logged, and a plain message is added to the
				// partly written page instead of going to the outer handler.
				e.printStackTrace();
				out.write("Exception occured processing JSP page");
			}
			out.write("\r\n");
		}
		catch (Throwable t)
		{
			
			// Buffered output is cleared before handlePageException runs, so that no partial page
			// is mixed with the error output.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		}
		finally
		{
			// The page context goes back to the factory even after an error, but only if the
			// factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
	
}
