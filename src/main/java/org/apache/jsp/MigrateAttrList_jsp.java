/*
 * Renders an HTML form that lists attribute names as checkboxes, with an optional "from all
 * classes" checkbox, an optional select-all checkbox, and inline JavaScript that keeps these in
 * step and reports to the parent window. _jspService gets a JSPConduit for the request and uses it
 * to resolve the paths of the included resource, definition, style and script fragments, and to
 * read every value the page shows. The attribute loop keeps its counter and current name as
 * conduit variables rather than Java locals. An "addHR" conduit flag, set by either optional
 * checkbox section, decides whether a rule separates them from the list. Errors inside the main
 * block print a message into the page, and anything else is passed to the page context.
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
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * The container calls _jspService once per request; the class holds no per-request state in
 * fields.
 */
public class MigrateAttrList_jsp extends HttpJspBase {

    /**
     * Static, so one value is shared by every instance of the page.
     */
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
            response.setContentType("text/html;charset=utf-8");
            // Joins the HTTP session, buffers 8192 bytes of output and flushes automatically when
            // the buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\r\n");


/*
	+--------------------------------------------
	| Create the JSP conduit.
 */
JSPConduit	jspConduit;

// Every later lookup, setting, counter step and include path in this method goes through this
// per-request conduit.
jspConduit = JSPConduit.getJSPConduit( request );



out.write("\r\n");
out.write(" \r\n\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");


/*
	+--------------------------------------------
	| Include the DirXML resource file.
 */

org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
out.write('\r');
out.write('\n');


/*
	+--------------------------------------------
	| Include the DirXML definition file.
 */

org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
out.write("\r\n\r\n");
out.write(" \r\n\r\n\r\n");


/*
	+--------------------------------------------
	| Main block
 */
try
{


out.write("\r\n");
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
out.write("<TITLE>");
out.print(jspConduit.string("DirXML.MigrateClassAttrDlg.AttributeList.Title"));
out.write("</TITLE>\r\n\r\n\t\t");


/*
	+--------------------------------------------
	| Include the styles.
 */

org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
out.write("\r\n\r\n\r\n\t\t");
out.write(" \r\n\t\t");


/*
	+--------------------------------------------
	| Include the javascript code for utility functions.
 */

org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
out.write("\r\n\r\n\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
// An empty selectedAttributeTextElementId means no row is highlighted, and originalBackgroundColor
// holds the colour to put back when the highlight moves.
out.write("<!--\r\n\t\t\tvar\tselectedAttributeTextElementId\t= '';\r\n\t\t\tvar\toriginalBackgroundColor;\r\n\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\tfunction getListOfAttributeCheckboxes()\r\n\t\t\t{\r\n\t\t\t\treturn document.getElementsByName( 'AttributeCheckbox' );\r\n\t\t\t}");
out.write(" \r\n\t\t\tfunction getSelectAllAttributesCheckbox()\r\n\t\t\t{\r\n\t\t\t\treturn document.getElementById( 'SelectAllAttributes' );\r\n\t\t\t}");
out.write(" \r\n\t\t\tfunction handleClickOnAttributeCheckbox( attributeCheckbox )\r\n\t\t\t{\r\n\t\t\t\tvar\tselectAllCheckbox;\r\n\r\n\t\t\t\t");
// The select-all box is written only for one object type, so its absence is checked before it is
// used.
out.write(" \r\n\t\t\t\tselectAllCheckbox = getSelectAllAttributesCheckbox();\r\n\t\t\t\tif ( isObjectDefined( selectAllCheckbox ) == true )\r\n\t\t\t\t{\r\n\t\t\t\t\t");
// Unchecking any attribute also unchecks select-all, but checking one never re-checks it, even
// when every box ends up checked.
out.write(" \r\n\t\t\t\t\tif ( attributeCheckbox.checked == false )\r\n\t\t\t\t\t\tselectAllCheckbox.checked = false;\r\n\t\t\t\t}\r\n\t\t\t}");
out.write(" \r\n\t\t\tfunction handleClickOnSelectAllAttributesCheckbox()\r\n\t\t\t{\r\n\t\t\t\tvar\tckbox;\r\n\r\n\t\t\t\tckbox = getSelectAllAttributesCheckbox();;\r\n\r\n\t\t\t\t");
// Copies the select-all state onto every element named AttributeCheckbox.
out.write(" \r\n\t\t\t\tsetCheckboxValueForAllAttributes( ckbox.checked );\r\n\t\t\t}");
// handleOnLoad reads the selected class from a script literal and lets the parent check the
// attributes already in its filter. It then signals that loading is done.
out.write(" \r\n\r\n\r\n\t\t\tfunction handleFromAllClassesCheckbox()\r\n\t\t\t{\r\n\t\t\t\tif ( document.AttributeListForm['FromAllClassesCheckbox'].checked == true )\r\n\t\t\t\t\tparent.showAllAttributesFromAllClasses();\r\n\t\t\t\telse\r\n\t\t\t\t\tparent.showAttributesFromSelectedClass();\r\n\t\t\t}/* end handleFromAllClassesCheckbox() */\r\n\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tselectedClass;\r\n\r\n\t\t\t\t// Go through the attributes and check the ones that are in the filter.\r\n\t\t\t\tselectedClass = '");
// toScript is used because the value lands inside a single-quoted JavaScript string, not in HTML.
out.print(JSPConduit.toScript(jspConduit.var("DirXML_Hidden_Selected_Class")));
// The old row is restored before the new row's colour is saved, because saving after the highlight
// would store lightslategray as the colour to restore.
out.write("';\r\n\t\t\t\tparent.checkAttributesAlreadyInTheFilter( selectedClass );\r\n\r\n\t\t\t\t// Tell our parent we have finished loading.\r\n\t\t\t\tparent.attributeListFinishedLoading();\r\n\t\t\t}/* end handleOnLoad() */\r\n\r\n\r\n\t\t\tfunction selectAttribute( textElementId )\r\n\t\t\t{\r\n\t\t\t\t// Turn off the highlight for the currently selected class.\r\n\t\t\t\tif ( window.selectedAttributeTextElementId != \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.AttributeListForm[selectedAttributeTextElementId].style.backgroundColor = originalBackgroundColor;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Save the background color so we can restore it.\r\n\t\t\t\toriginalBackgroundColor = document.AttributeListForm[textElementId].style.backgroundColor;\r\n\r\n\t\t\t\t// Set the new background color.\r\n\t\t\t\tdocument.AttributeListForm[textElementId].style.backgroundColor = \"lightslategray\";\r\n\r\n\t\t\t\t// Remember the attribute we just selected.\r\n\t\t\t\twindow.selectedAttributeTextElementId = textElementId;\r\n\t\t\t}/* end selectAttribute() */\r\n\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\tfunction setCheckboxValueForAllAttributes( ckboxValue )\r\n\t\t\t{\r\n\t\t\t\tvar\tattributeList;\r\n\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\tvar\ti;\r\n\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\tattributeList = getListOfAttributeCheckboxes();\r\n\t\t\t\tnumAttributes = attributeList.length;\r\n\t\t\t\tfor (i = 0; i ");
// Walks the live list from getElementsByName, so only checkboxes already in the document are
// changed.
out.write("< numAttributes; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tcheckbox;\r\n\r\n\t\t\t\t\tcheckbox = attributeList.item( i );\r\n\t\t\t\t\tcheckbox.checked = ckboxValue;\r\n\t\t\t\t}\r\n\t\t\t}");
out.write(" \r\n\r\n\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\t");
out.write("</HEAD>\r\n\r\n\t");
// handleOnLoad runs only after the whole list is in the document, so the parent can find every
// checkbox it needs to tick.
out.write("<BODY\tbgColor=#ffffff\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
out.write("<FORM\tname=\"AttributeListForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"\" >\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\t");
out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_NumAttributes\"\r\n\t\t\t\t\t\tvalue=\"");
out.print(jspConduit.var("DirXML.AList.NumAttributes"));
out.write("\" />\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\t");
out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Class\"\r\n\t\t\t\t\t\tvalue=\"");
// The hidden field echoes the selected class back with the form, HTML-escaped because it sits
// inside a quoted attribute.
out.print(JSPConduit.toHTML(jspConduit.var("DirXML_Hidden_Selected_Class")));
out.write("\" />\r\n\r\n\t\t\t");


/*
	+--------------------------------------------
	| If the 'FromAllClasses' checkbox needs to be displayed, do so now.
 */
jspConduit.set( "addHR", "0" );
		
// When the selected class is exactly "*", the from-all-classes checkbox is left out and addHR
// stays "0".
if ( jspConduit.var( "DirXML_Hidden_Selected_Class" ).equals( "*" ) == false )
{

out.write("\r\n\t\t\t\t");
out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t");
out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tname=\"FromAllClassesCheckbox\"\r\n\t\t\t\t\t\t\t\tID=\"FromAllClassesCheckbox\"\r\n\t\t\t\t\t\t\t\tvalue=\"FromAllClassesCheckbox\"\r\n\t\t\t\t\t\t\t\t");
// def is tested first, so the variable's value is compared only when it is defined, and the box is
// pre-checked only for the exact string "true".
if ( ( jspConduit.def( "DirXML_Hidden_From_All_Classes" ) == true ) && ( jspConduit.var( "DirXML_Hidden_From_All_Classes" ).equals( "true" ) == true ) )
{

out.write("\r\n\t\t\t\t\t\t\t\t\tchecked=\"checked\"\r\n\t\t\t\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t\t\t\t\tONCLICK=\"handleFromAllClassesCheckbox()\"/>\r\n\t\t\t\t\t");
out.write("<NOBR>");
out.print(jspConduit.string("DirXML.MigrateClassAttrDlg.AttributeList.FromAllClasses"));
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</DIV>\r\n\t\t\t\t");

	// Records that a checkbox sits above the list, so a rule is needed before the list.
	jspConduit.set( "addHR", "1" );
}



/*
	+--------------------------------------------
	| If the object is an NCP Server, display a checkbox for selecting
	| all attributes.
 */
if ( jspConduit.var( "DirXML.Object.Type" ).equals( "NCP Server" ) == true )
{

out.write("\r\n\t\t\t\t");
out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t");
out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tname=\"SelectAllAttributes\"\r\n\t\t\t\t\t\t\t\tID=\"SelectAllAttributes\"\r\n\t\t\t\t\t\t\t\tvalue=\"SelectAllAttributes\"\r\n\t\t\t\t\t\t\t\t");
// The select-all box starts checked only when DirXML.SelectAllAttributes is exactly "true".
if ( jspConduit.var( "DirXML.SelectAllAttributes" ).equals( "true" ) == true )
{

out.write("\r\n\t\t\t\t\t\t\t\t\tchecked=\"checked\"\r\n\t\t\t\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t\t\t\t\tONCLICK=\"handleClickOnSelectAllAttributesCheckbox()\"/>\r\n\t\t\t\t\t");
out.write("<NOBR>");
out.print(jspConduit.string("DirXML.MigrateClassAttrDlg.AttributeList.SelectAllAttributes"));
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</DIV>\r\n\t\t\t\t");

	jspConduit.set( "addHR", "1" );
}



/*
	+--------------------------------------------
	| If required, add a horizontal rule here.
 */
if ( jspConduit.var( "addHR" ).equals( "1" ) == true )
{

out.write("\r\n\t\t\t\t");
out.write("<HR />\r\n\t\t\t");
}


/*
	+--------------------------------------------
	| Display the names of the attributes in the schema.
 */

jspConduit.set( "i", "0" );
// The count is copied into a working variable that the loop condition compares against.
jspConduit.set( "numAttributes", jspConduit.var( "DirXML.AList.NumAttributes" ) );
while( jspConduit.lt( jspConduit.var( "i" ), jspConduit.var( "numAttributes" ) ) == true )
{
	// The name key is built from the counter; for example, when i is "2" the key read is
	// DirXML.AList.A.2.Name.
	jspConduit.set( "attributeName", jspConduit.var( "DirXML.AList.A." + jspConduit.var( "i" ) + ".Name" ) );

out.write("\r\n\r\n\t\t\t\t");
out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t");
out.write(" \r\n\t\t\t\t\t");
// Every row shares the name AttributeCheckbox, which is how the script's getElementsByName finds
// them all, while each ID is made unique with the Attribute_ prefix and the escaped name.
out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tname=\"AttributeCheckbox\"\r\n\t\t\t\t\t\t\t\tID=\"Attribute_");
out.print(JSPConduit.toHTML(jspConduit.var( "attributeName" )));
out.write("\"\r\n\t\t\t\t\t\t\t\tvalue=\"");
out.print(JSPConduit.toHTML(jspConduit.var( "attributeName" )));
out.write("\"\r\n\t\t\t\t\t\t\t\tONCLICK=\"handleClickOnAttributeCheckbox( this )\" />\r\n\r\n\t\t\t\t\t");
out.write("<NOBR>");
out.print(JSPConduit.toHTML(jspConduit.var( "attributeName" )));
out.write("</NOBR>\r\n\t\t\t\t");
out.write("</DIV>\r\n\r\n\t\t\t\t");

	// Nothing else in the loop body changes i, so without this step the loop condition would never
	// change.
	jspConduit.inc( "i" );
}

out.write("\r\n\t\t");
out.write("</FORM>\r\n\t\t\t\t\r\n\t");
out.write("</BODY>\r\n");
out.write("</HTML> ");

}
 catch( Exception e )
{
	// Markup already written stays in the response, so the message is appended after whatever part
	// of the page was produced.
	e.printStackTrace();
	out.print( 	"Exception occured processing JSP page" );
}

out.write("\r\n");
} catch (Throwable t) {
// Unflushed output is discarded first so that handlePageException can write its error response
// cleanly.
if (out != null && out.getBufferSize() != 0) 
out.clearBuffer();
if (pageContext != null) pageContext.handlePageException(t);
} finally {
// Runs on every path, so the page context goes back to the factory even after an error.
if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
