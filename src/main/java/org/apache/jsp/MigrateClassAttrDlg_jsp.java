/*
 * Renders a frameset page for building a filter of classes and their attributes. The page has a
 * title frame, side-by-side class-list and attribute-list frames, and a button frame, plus an
 * inline JavaScript block that drives them. Server-side values come from a per-request JSPConduit:
 * values placed into script literals go through toScript, and values placed into frame attributes
 * go through toHTML. In the browser, the script parses the server's length-prefixed filter string
 * into window.filterArray, updates it each time the user moves from one class to another, and on
 * OK serializes it back and hands it to the opener's newFilter. Any output failure falls back to
 * an inline message or to the container's page-exception handling, and the page context is
 * released in finally.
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
 * Servlet form of the page; the container calls _jspService once per request, and all output is
 * produced there through the page's JspWriter.
 */
public class MigrateClassAttrDlg_jsp extends HttpJspBase {


    /**
     * Static, so it is shared by every instance; getIncludes hands back this same reference rather
     * than a copy.
     */
    private static Vector _jspx_includes;

    public MigrateClassAttrDlg_jsp() {
    }

    /**
     * Returns the static field itself, so a caller sees whatever value the field holds at the time
     * of the call.
     */
    public List getIncludes() {
        return _jspx_includes;
    }


        /**
         * Writes the whole document in one pass. The order is: fixed header text, two server-side
         * includes, then an inner try that emits HEAD (styles, title, script include, inline
         * script) and the nested FRAMESET. A failure inside the inner try replaces the rest of the
         * page with a short message. Anything thrown outside it goes to the outer Throwable
         * handler.
         */
        public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {

            // All four start as null so that the catch and finally blocks can tell how far setup
            // got before a failure.
            JspFactory _jspxFactory = null;
            PageContext pageContext = null;
            JspWriter out = null;
            JspWriter _jspx_out = null;


            try {
                _jspxFactory = JspFactory.getDefaultFactory();
                // The content type is set before the page context and writer are created, so the
                // UTF-8 charset applies to everything written through out.
                response.setContentType("text/html;charset=utf-8");
                // The arguments are: no error page URL, a session required, an 8192-character
                // buffer, and autoflush on. The buffer is what lets the Throwable handler clear
                // output that has not yet been sent.
                pageContext = _jspxFactory.getPageContext(this, request, response,
                            null, true, 8192, true);
                // These three results are discarded. The session itself already comes from the
                // needsSession argument passed to getPageContext above.
                pageContext.getServletContext();
                pageContext.getServletConfig();
                pageContext.getSession();
                out = pageContext.getOut();
                // Keeps the original writer so the Throwable handler can restore it, even if out
                // has been reassigned by then.
                _jspx_out = out;
                out.write("\r\n");
 // A request-bound helper used throughout the page: getPath resolves include targets, string looks
 // up text by key, and var reads request variables by name.
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
                out.write("\r\n");
                out.write(" \r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
                out.write("\r\n");
 // Each include is flushed and written into the same writer at this exact point, ahead of the HTML
 // tag. Moving it would move its output within the document.
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true); 
                out.write("\r\n");
 // Runs after the resources include and before the inner try, so a failure here reaches the outer
 // Throwable handler instead of the inline message.
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true); 
                out.write("\r\n");
                out.write("\r\n");
                out.write(" \r\n");
                out.write("\r\n");
                out.write("\r\n");
 // Everything from the HTML tag to the closing tag sits inside this try. If an Exception is thrown
 // partway, the markup already written stays in the buffer and the fallback message is appended
 // after it.
 try 
                {
                out.write("\r\n");
                out.write("<HTML>\r\n\t");
                out.write("<HEAD>\r\n\t\t");
 // Placed inside HEAD, so whatever the styles include writes lands before the TITLE element.
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
                out.write("\r\n\r\n\t\t");
                out.write("<TITLE>");
 // The title text is printed as returned by string(), with no toHTML call. The frame title
 // attributes further down do pass through toHTML.
 out.print( jspConduit.string("DirXML.MigrateClassAttrDlg.Title") ); 
                out.write("</TITLE>\r\n\r\n\t\t");
                out.write(" \r\n\t\t");
 // Included before the inline SCRIPT element, so whatever it writes is output ahead of the
 // functions below.
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true); 
                out.write("\r\n\r\n\t\t");
                // The script keeps three window-level globals. numClassesInFilter is the number of
                // valid slots in filterArray. filterArray stays null until saveAwayFilterData
                // runs, and that happens lazily on the first call to frameLoaded,
                // checkClassesAlreadyInTheFilter or checkAttributesAlreadyInTheFilter. Each slot
                // is an array laid out as [className, count, attr1, attr2, ...].
                out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
                // addClassToFilter reuses the slot that findClassInFilter returns. If the class is
                // not there, it appends at index numClassesInFilter and bumps the count. A reused
                // slot is not truncated, so old attribute entries past the new count may remain.
                // Readers stay correct because they always bound their loops by the count in
                // element 1.
                out.write("<!--\r\n\t\t\t// Global Variables.\r\n\t\t\tvar selectedClass;\r\n\t\t\tvar numClassesInFilter;\r\n\t\t\tvar filterArray\t\t\t= null;\r\n\r\n\r\n\t\t\t// Add the given class to the filter.  If the class is already in the\r\n\t\t\t// filter then replace what is there.  Otherwise, add the class to the\r\n\t\t\t// end of the filter.\r\n\t\t\t// The filter is stored in filterArray which is an array of arrays.\r\n\t\t\t// For example:\r\n\t\t\t// filterArray[0][0] = 'Class Name';\r\n\t\t\t// filterArray[0][1] = numAttributes;\r\n\t\t\t// filterArray[0][2] = attribute1Name;\r\n\t\t\t// filterArray[0][3] = attribute2Name;\r\n\t\t\tfunction addClassToFilter( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tfoundClass;\r\n\t\t\t\tvar\tclassIndex;\r\n\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\tvar\tnumSelectedAttributes;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tlistOfAttributeCheckboxes;\r\n\t\t\t\tvar\tselectAllCheckbox;\r\n\r\n\t\t\t\t// Find the filter data that is associated with this class.\r\n\t\t\t\tfoundClass = false;\r\n\t\t\t\tclassIndex = findClassInFilter( className );\r\n\t\t\t\tif ( classIndex >= 0 )\r\n\t\t\t\t\tfoundClass = true;\r\n\r\n\t\t\t\t// If we didn't find the class in the filter. Then increment the\r\n");
                out.write("\t\t\t\t// number of classes in the filter.\r\n\t\t\t\tif ( foundClass == false )\r\n\t\t\t\t{\r\n\t\t\t\t\tclassIndex = window.numClassesInFilter;\r\n\t\t\t\t\twindow.filterArray[classIndex] = null;\r\n\t\t\t\t\t++window.numClassesInFilter;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif ( window.filterArray[classIndex] == null )\r\n\t\t\t\t\twindow.filterArray[classIndex] = new Array();\r\n\t\t\t\twindow.filterArray[classIndex][0] = className;\r\n\r\n\t\t\t\tnumSelectedAttributes = 0;\r\n\r\n\t\t\t\t");
                // When the select-all box exists and is checked, the class gets the single
                // attribute '*' and a count of 1. For example, User becomes ['User', 1, '*'] and
                // the individual checkboxes are ignored.
                out.write(" \r\n\t\t\t\tselectAllCheckbox = window.AttributeListFrame.getSelectAllAttributesCheckbox();\r\n\t\t\t\tif ( isObjectDefined( selectAllCheckbox ) && selectAllCheckbox.checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\twindow.filterArray[classIndex][numSelectedAttributes+2] = '*';\r\n\t\t\t\t\t++numSelectedAttributes;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\t");
                // Otherwise each checked checkbox's value is appended in checkbox order. For
                // example, with cn and mail checked the slot becomes ['User', 2, 'cn', 'mail'].
                // The loop condition is split across two write calls; the pieces join into one
                // ordinary JavaScript statement.
                out.write(" \r\n\t\t\t\t\tlistOfAttributeCheckboxes = window.AttributeListFrame.getListOfAttributeCheckboxes();\r\n\r\n\t\t\t\t\t// Spin through the list of attributes and add the ones that are checked\r\n\t\t\t\t\t// to the filter.\r\n\t\t\t\t\tnumAttributes = listOfAttributeCheckboxes.length;\r\n\t\t\t\t\tfor (i = 0; i ");
                out.write("< numAttributes; ++i)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tcheckbox;\r\n\r\n\t\t\t\t\t\tcheckbox = listOfAttributeCheckboxes.item( i );\r\n\t\t\t\t\t\tif ( checkbox.checked == true )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar\tattributeName;\r\n\r\n\t\t\t\t\t\t\tattributeName = checkbox.value;\r\n\t\t\t\t\t\t\twindow.filterArray[classIndex][numSelectedAttributes+2] = attributeName;\r\n\t\t\t\t\t\t\t++numSelectedAttributes;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}");
                // attributeListFinishedLoading hides the activity banner only if the title frame
                // exposes hideActivityBanner. cancelButtonPressed submits ReturnForm and never
                // touches filterArray, so the opener receives nothing.
                out.write(" \r\n\t\t\t\t}\r\n\r\n\t\t\t\twindow.filterArray[classIndex][1] = numSelectedAttributes;\r\n\t\t\t}/* end addClassToFilter() */\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction attributeListFinishedLoading()\r\n\t\t\t{\r\n\t\t\t\tif ( window.EditFilterDlgTitleFrame.hideActivityBanner != null )\r\n\t\t\t\t\twindow.EditFilterDlgTitleFrame.hideActivityBanner( 'ReadAttributesActivityBox' );\r\n\t\t\t}// end attributeListFinishedLoading()\r\n\r\n\r\n\t\t\t");
                // checkAttributesAlreadyInTheFilter runs the lazy parse first, because the
                // attribute frame can finish loading before any other entry point has created
                // filterArray. For a class not in the filter it returns with every checkbox left
                // as it is.
                out.write(" \r\n\t\t\tfunction cancelButtonPressed()\r\n\t\t\t{\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.ReturnForm.submit();\r\n\t\t\t}/* end cancelButtonPressed() */\r\n\r\n\r\n\t\t\tfunction checkAttributesAlreadyInTheFilter( className )\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tclassIndex;\r\n\t\t\t\tvar\tfoundClass;\r\n\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\tvar\tnumAttributesInFilter;\r\n\t\t\t\tvar\tattributeName;\r\n\t\t\t\tvar\tlistOfAttributeCheckboxes;\r\n\r\n\t\t\t\t// If we haven't made a copy of the filter data that the server\r\n\t\t\t\t// passed to us then do it now.\r\n\t\t\t\tif ( window.filterArray == null )\r\n\t\t\t\t\tsaveAwayFilterData();\r\n\r\n\t\t\t\t// Find the filter data that is associated with this className.\r\n\t\t\t\tfoundClass = false;\r\n\t\t\t\tclassIndex = findClassInFilter( className );\r\n\t\t\t\tif ( classIndex >= 0 )\r\n\t\t\t\t\tfoundClass = true;\r\n\r\n\t\t\t\t// If the class is not in the filter then we don't need to check\r\n\t\t\t\t// any attributes.\r\n\t\t\t\tif ( foundClass == false )\r\n\t\t\t\t{\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
                // The count read here may be the string taken from the server data (for example
                // '1'), since saveAwayFilterData stores it without converting it. JavaScript's
                // loose == still treats '1' as equal to 1.
                out.write(" \r\n\t\t\t\tnumAttributesInFilter = window.filterArray[classIndex][1];\r\n\t\t\t\tif ( numAttributesInFilter == 1 )\r\n\t\t\t\t{\r\n\t\t\t\t\tattributeName = window.filterArray[classIndex][2];\r\n\t\t\t\t\tif ( attributeName == '*' )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tselectAllCheckbox;\r\n\r\n\t\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\t\tselectAllCheckbox = window.AttributeListFrame.getSelectAllAttributesCheckbox();\r\n\r\n\t\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\t\tselectAllCheckbox.checked = true;\r\n\r\n\t\t\t\t\t\t");
                // For a '*' entry, the select-all box and every attribute box are checked, and the
                // function returns before the per-name matching below.
                out.write(" \r\n\t\t\t\t\t\twindow.AttributeListFrame.setCheckboxValueForAllAttributes( true );\r\n\r\n\t\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t");
                // Otherwise each checkbox whose value equals one of the stored names is checked.
                // The inner loop stops at the first match. This pass only ever checks boxes; it
                // never unchecks one.
                out.write(" \r\n\t\t\t\tlistOfAttributeCheckboxes = window.AttributeListFrame.getListOfAttributeCheckboxes();\r\n\t\t\t\tnumAttributes = listOfAttributeCheckboxes.length;\r\n\t\t\t\tfor (i = 0; i ");
                out.write("< numAttributes; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tj;\r\n\t\t\t\t\tvar\tinFilter;\r\n\t\t\t\t\tvar\tcheckbox;\r\n\r\n\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\tcheckbox = listOfAttributeCheckboxes.item( i );\r\n\t\t\t\t\tattributeName = checkbox.value;\r\n\r\n\t\t\t\t\t// See if this attribute is already in the filter.\r\n\t\t\t\t\t// filterArray is stored as an array of arrays.  For example:\r\n\t\t\t\t\t// filterArray[0][0] = 'Class Name';\r\n\t\t\t\t\t// filterArray[0][1] = numAttributes;\r\n\t\t\t\t\t// filterArray[0][2] = attribute1Name;\r\n\t\t\t\t\t// filterArray[0][3] = attribute2Name;\r\n\t\t\t\t\tnumAttributesInFilter = window.filterArray[classIndex][1];\r\n\t\t\t\t\tinFilter = false;\r\n\t\t\t\t\tfor (j = 0; j ");
                out.write("< numAttributesInFilter && inFilter == false; ++j)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif ( attributeName == window.filterArray[classIndex][j+2] )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t");
                // checkClassesAlreadyInTheFilter treats every element of ClassListForm as a class
                // checkbox whose value is a class name. It checks each one found in the filter and
                // leaves the rest as they were.
                out.write(" \r\n\t\t\t\t\t\t\tcheckbox.checked = true;\r\n\t\t\t\t\t\t\tinFilter = true;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}/* end for */\r\n\t\t\t}/* end checkAttributesAlreadyInTheFilter() */\r\n\r\n\r\n\t\t\tfunction checkClassesAlreadyInTheFilter( )\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tnumClasses;\r\n\r\n\t\t\t\t// If we haven't made a copy of the filter data that the server\r\n\t\t\t\t// passed to us then do it now.\r\n\t\t\t\tif ( window.filterArray == null )\r\n\t\t\t\t\tsaveAwayFilterData();\r\n\r\n\t\t\t\t// Get the number of classes.  We can determine this by seeing how\r\n\t\t\t\t// many checkboxes there are.\r\n\t\t\t\tnumClasses = window.ClassListFrame.document.ClassListForm.elements.length;\r\n\t\t\t\tfor (i = 0; i ");
                // findClassInFilter is a linear scan over the first numClassesInFilter slots. It
                // returns the first index whose element 0 equals className, or -1 when there is
                // none. For example, with slots User and Group, asking for Group returns 1 and
                // asking for Printer returns -1.
                out.write("< numClasses; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tclassName;\r\n\t\t\t\t\tvar\tindex;\r\n\r\n\t\t\t\t\t// There is a checkbox for each class.  The value of the checkbox\r\n\t\t\t\t\t// is the name of a class.\r\n\t\t\t\t\tclassName = window.ClassListFrame.document.ClassListForm.elements[i].value;\r\n\r\n\t\t\t\t\t// See if this class is already in the filter.\r\n\t\t\t\t\tindex = findClassInFilter( className );\r\n\t\t\t\t\tif ( index >= 0 )\r\n\t\t\t\t\t\twindow.ClassListFrame.document.ClassListForm.elements[i].checked = true;\r\n\t\t\t\t}/* end for */\r\n\t\t\t}/* end checkClassesAlreadyInTheFilter() */\r\n\r\n\r\n\t\t\t// This method searches the filter to see if 'className' is in the\r\n\t\t\t// filter.  The filter is stored in filterArray as follows:\r\n\t\t\t// filterArray[0][0] = 'Class Name';\r\n\t\t\t// filterArray[0][1] = numAttributes;\r\n\t\t\t// filterArray[0][2] = attribute1Name;\r\n\t\t\t// filterArray[0][3] = attribute2Name;\r\n\t\t\tfunction findClassInFilter( className )\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tinFilter;\r\n\t\t\t\tvar\tclassIndex;\r\n\r\n\t\t\t\t// See if this class is in the filter.\r\n\t\t\t\tclassIndex = -1;\r\n\t\t\t\tinFilter = false;\r\n");
                out.write("\t\t\t\tfor (i = 0; i ");
                out.write("< window.numClassesInFilter && inFilter == false; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( className == window.filterArray[i][0] )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tclassIndex = i;\r\n\t\t\t\t\t\tinFilter = true;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn classIndex;\r\n\t\t\t}/* end findClassInFilter() */\r\n\r\n\r\n\t\t\t");
                // frameLoaded parses the server data if needed and sets the class name into
                // ClassListForm, then submits it to fetch the class list. It then loads
                // AttributeListForm with the class and its encoded attributes and requests that
                // class's attribute list through showAttributesFromSelectedClass.
                out.write(" \r\n\t\t\tfunction frameLoaded( frameName )\r\n\t\t\t{\r\n\t\t\t\tvar\tclassName;\r\n\r\n\t\t\t\t// If we haven't made a copy of the filter data that the server\r\n\t\t\t\t// passed to us then do it now.\r\n\t\t\t\tif ( window.filterArray == null )\r\n\t\t\t\t\tsaveAwayFilterData();\r\n\r\n\t\t\t\tclassName = '");
                // The server's selected-class variable goes through toScript before it is placed
                // between the single quotes of this JavaScript literal.
                out.print(JSPConduit.toScript(jspConduit.var("DirXML_Hidden_Selected_Class")));
                out.write("';\r\n\r\n\t\t\t\t// Submit the form to the server.  We are requesting a list of all\r\n\t\t\t\t// classes in the schema.  The results will be displayed in the\r\n\t\t\t\t// ClassListFrame.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.ClassListForm['DirXML_Hidden_Selected_Class'].value = className;\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.ClassListForm.submit();\r\n\r\n\t\t\t\t// Package up the list of attributes that are currently in the filter for this\r\n\t\t\t\t// this class.  We will send this list to the server.  If the server\r\n\t\t\t\t// finds an attribute in the filter that isn't in the list of attributes\r\n\t\t\t\t// for the class then the server will return a list of all attributes\r\n\t\t\t\t// from all classes.  Otherwise, the server will return a list of\r\n\t\t\t\t// attributes for this class.\r\n\t\t\t\tlistOfAttributes = getAttributesInFilter( className );\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Attributes'].value = listOfAttributes;\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value = className;\r\n");
                out.write("\r\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\r\n\t\t\t\t// for the selected class.  The resulting list of attributes for the\r\n\t\t\t\t// class will be displayed in the AttributeListFrame.\r\n\t\t\t\tshowAttributesFromSelectedClass()\r\n\t\t\t}");
                // getAttributesInFilter returns the count followed by a length and a name for each
                // attribute, with every field followed by the delimiter. For example, with a
                // delimiter of ';' and the slot ['User', 2, 'cn', 'mail'], it yields
                // 2;2;cn;4;mail;. It returns an empty string when filterArray is null or the class
                // is not in the filter.
                out.write(" \r\n\r\n\r\n\t\t\t// This method will see if 'className' is in the filter.  If it is we\r\n\t\t\t// will create a delimited string containing the names of all the\r\n\t\t\t// attributes in the filter for this class.  An example of what the\r\n\t\t\t// resulting string will look like follows:\r\n\t\t\t// 3.attribute1Name.attribute2Name.attribute3Name\r\n\t\t\tfunction getAttributesInFilter( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tclassIndex;\r\n\t\t\t\tvar\tlistOfAttributes;\r\n\r\n\t\t\t\tlistOfAttributes = '';\r\n\r\n\t\t\t\tif ( filterArray != null )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Find the class in the filter.\r\n\t\t\t\t\tclassIndex = findClassInFilter( className );\r\n\r\n\t\t\t\t\tif ( classIndex >= 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\ti;\r\n\t\t\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\t\t\tvar\tdelimiter;\r\n\r\n\t\t\t\t\t\tdelimiter = '");
                // The delimiter is a server variable. getAttributesInFilter, okButtonPressed and
                // saveAwayFilterData all print the same variable, so the string they build and the
                // string they parse use the same separator.
                out.print(JSPConduit.toScript(jspConduit.var("DirXML.Filter.Delimiter")));
                out.write("';\r\n\r\n\t\t\t\t\t\t// Stick the number of attributes associated with the class in the\r\n\t\t\t\t\t\t// filter string.\r\n\t\t\t\t\t\tlistOfAttributes += window.filterArray[classIndex][1] + delimiter;\r\n\r\n\t\t\t\t\t\tnumAttributes = window.filterArray[classIndex][1];\r\n\t\t\t\t\t\tfor (i = 0; i ");
                out.write("< numAttributes; ++i)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar\tattrNameLen;\r\n\r\n\t\t\t\t\t\t\tattrNameLen = (window.filterArray[classIndex][i+2]).length\r\n\r\n\t\t\t\t\t\t\t// Append the length of the next attribute name.\r\n\t\t\t\t\t\t\tlistOfAttributes += attrNameLen + delimiter;\r\n\r\n\t\t\t\t\t\t\t// Append the name of the next attribute.\r\n\t\t\t\t\t\t\tlistOfAttributes += window.filterArray[classIndex][i+2] + delimiter;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn listOfAttributes;\r\n\t\t\t}/* end getAttributesInFilter() */\r\n\r\n\r\n\t\t\t");
                // handleNewClassSelection does nothing when the class has not changed. Before
                // switching, it calls updateFilter for the outgoing class. That call must come
                // before the hidden class field is overwritten and the attribute frame is
                // reloaded, because updateFilter reads checkbox states that still belong to the
                // outgoing class.
                out.write(" \r\n\t\t\tfunction handleNewClassSelection( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tcurrentSelectedClassName;\r\n\t\t\t\tvar\tlistOfAttributes;\r\n\r\n\t\t\t\t// Get the name of the class whose attributes are currently displayed.\r\n\t\t\t\tcurrentSelectedClassName = window.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value;\r\n\r\n\t\t\t\t// If the selected class didn't really change, don't do anything.\r\n\t\t\t\tif ( currentSelectedClassName == className )\r\n\t\t\t\t\treturn;\r\n\r\n\t\t\t\t// We are moving from one class to another.  Update the filter with\r\n\t\t\t\t// the info about the class we are moving from.  If the class we are\r\n\t\t\t\t// moving from is unchecked remove the class from the filter.  If the\r\n\t\t\t\t// class we are moving from is checked add the class to the filter\r\n\t\t\t\t// along with the attributes associated with the class.\r\n\t\t\t\tif ( currentSelectedClassName != null )\r\n\t\t\t\t\tupdateFilter( currentSelectedClassName );\r\n\r\n\t\t\t\t// Save away the name of the class.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value = className;\r\n");
                // handleOnLoad has an empty body and is bound to the frameset ONLOAD, so loading
                // the page starts nothing here; the frames drive the work through frameLoaded and
                // the check functions.
                out.write("\r\n\t\t\t\t// Package up the list of attributes that are currently in the filter for this\r\n\t\t\t\t// this class.  We will send this list to the server.  If the server\r\n\t\t\t\t// finds an attribute in the filter that isn't in the list of attributes\r\n\t\t\t\t// for the class then the server will return a list of all attributes\r\n\t\t\t\t// from all classes.  Otherwise, the server will return a list of\r\n\t\t\t\t// attributes for this class.\r\n\t\t\t\tlistOfAttributes = getAttributesInFilter( className );\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Attributes'].value = listOfAttributes;\r\n\r\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\r\n\t\t\t\t// for the selected class.  The resulting list of attributes for the\r\n\t\t\t\t// class will be displayed in the AttributeListFrame.\r\n\t\t\t\tshowAttributesFromSelectedClass()\r\n\t\t\t}/* end handleNewClassSelection() */\r\n\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t}/* end handleOnLoad() */\r\n\r\n\r\n\t\t\t");
                // okButtonPressed first commits the class currently shown through updateFilter, so
                // its latest checkbox choices are included in the string that is sent.
                out.write(" \r\n\t\t\tfunction okButtonPressed()\r\n\t\t\t{\r\n\t\t\t\tvar\tcurrentSelectedClassName;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tfilterStr\t= '';\r\n\t\t\t\tvar\tdelimiter;\r\n\r\n\t\t\t\tdelimiter = '");
                out.print(JSPConduit.toScript(jspConduit.var("DirXML.Filter.Delimiter")));
                out.write("';\r\n\r\n\t\t\t\t// Get the name of the class whose attributes are currently displayed.\r\n\t\t\t\tcurrentSelectedClassName = window.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value;\r\n\r\n\t\t\t\t// Update the filter for the currently selected class.\r\n\t\t\t\tupdateFilter( currentSelectedClassName );\r\n\r\n\t\t\t\t// Spin through our filter data and create a string containing the\r\n\t\t\t\t// list of classes and their attributes.\r\n\t\t\t\t// The format of the string is as follows:\r\n\t\t\t\t// ClassName.NumAttributes.AttributeName1.AttributeNameN.ClassName2.NumAttributes.AttributeName1.\r\n\t\t\t\t// An example of what the string would look like follows:\r\n\t\t\t\t// Class1.2.attr1.attr2.Class2.1.attr1\r\n\t\t\t\t// The filter is stored in window.filterArray which is an array\r\n\t\t\t\t// of arrays.  For example:\r\n\t\t\t\t// filterArray[0][0] = 'Class Name';\r\n\t\t\t\t// filterArray[0][1] = numAttributes;\r\n\t\t\t\t// filterArray[0][2] = attribute1Name;\r\n\t\t\t\t// filterArray[0][3] = attribute2Name;\r\n\t\t\t\tfor (i = 0; i ");
                // For each class the filter string gets the name length, the name, and the count,
                // then the length and name of each attribute, every field ending with the
                // delimiter. For example, with a delimiter of ';', ['User', 1, '*'] contributes
                // 4;User;1;1;*; and each further class is appended after it.
                out.write("< window.numClassesInFilter; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\t\tvar\tclassName;\r\n\t\t\t\t\tvar\tj;\r\n\r\n\t\t\t\t\tclassName = window.filterArray[i][0];\r\n\r\n\t\t\t\t\t// Stick the length of the class name in the filter string.\r\n\t\t\t\t\tfilterStr += className.length + delimiter;\r\n\r\n\t\t\t\t\t// Stick the class name in the filter string.\r\n\t\t\t\t\tfilterStr += className + delimiter;\r\n\r\n\t\t\t\t\t// Stick the number of attributes associated with the class in the\r\n\t\t\t\t\t// filter string.\r\n\t\t\t\t\tfilterStr += window.filterArray[i][1] + delimiter;\r\n\r\n\t\t\t\t\tnumAttributes = window.filterArray[i][1];\r\n\t\t\t\t\tfor (j = 0; j ");
                // newFilter is called only when the opener is still reachable with a string name
                // and defines the function; if it does not, an alert is shown instead. ReturnForm
                // is submitted afterwards in either case.
                out.write("< numAttributes; ++j)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tattrNameLen;\r\n\r\n\t\t\t\t\t\t// Stick the length of the attribute name in the filter string.\r\n\t\t\t\t\t\tattrNameLen = (window.filterArray[i][j+2]).length;\r\n\t\t\t\t\t\tfilterStr += attrNameLen + delimiter;\r\n\r\n\t\t\t\t\t\t// Stick the name of the next attribute in the filter string.\r\n\t\t\t\t\t\tfilterStr += window.filterArray[i][j+2] + delimiter;\r\n\t\t\t\t\t}\r\n\t\t\t\t}/* end for */\r\n\r\n\t\t\t\t// If the window that opened us is still valid pass it the new\r\n\t\t\t\t// filter data.\r\n\t\t\t\tif ( (typeof window.opener != \"undefined\") &&\r\n\t\t\t\t\t  (typeof window.opener.name == \"string\" ) )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Pass the new filter data to whoever opened us.\r\n\t\t\t\t\tif ( window.opener.newFilter )\r\n\t\t\t\t\t\twindow.opener.newFilter( window.numClassesInFilter, filterStr )\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\talert( 'Unable to call newFilter() because it does not exist.' );\r\n\t\t\t\t}\r\n\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.ReturnForm.submit();\r\n\t\t\t}/* end okButtonPressed() */\r\n\r\n\r\n\t\t\t// Remove the given class from the filter.\r\n\t\t\t// The filter is stored in filterArray which is an array of arrays.\r\n");
                // removeClassFromFilter decrements the count first, then shifts every later slot
                // down by one.
                out.write("\t\t\t// For example:\r\n\t\t\t// filterArray[0][0] = 'Class Name';\r\n\t\t\t// filterArray[0][1] = numAttributes;\r\n\t\t\t// filterArray[0][2] = attribute1Name;\r\n\t\t\t// filterArray[0][3] = attribute2Name;\r\n\t\t\tfunction removeClassFromFilter( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tfoundClass;\r\n\t\t\t\tvar\tclassIndex;\r\n\r\n\t\t\t\t// Find the filter data that is associated with this class.\r\n\t\t\t\tfoundClass = false;\r\n\t\t\t\tclassIndex = findClassInFilter( className );\r\n\t\t\t\tif ( classIndex >= 0 )\r\n\t\t\t\t\tfoundClass = true;\r\n\r\n\t\t\t\t// If we found the class then remove it from the filter by moving\r\n\t\t\t\t// the rest of the filter data up.\r\n\t\t\t\tif ( foundClass == true )\r\n\t\t\t\t{\r\n\t\t\t\t\t--window.numClassesInFilter;\r\n\r\n\t\t\t\t\tfor (i = classIndex; i ");
                // For example, with three slots, removing index 0 leaves a count of 2 with slot 0
                // holding the old slot 1 and slot 1 holding the old slot 2. The old last slot
                // stays in the array but lies past the count, so no reader reaches it.
                out.write("< window.numClassesInFilter; ++i)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\twindow.filterArray[i] = window.filterArray[i+1];\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}/* end removeClassFromFilter() */\r\n\r\n\r\n\r\n\t\t\t// This method takes the data passed to us by the server and makes a\r\n\t\t\t// copy of it.  The filter is stored in filterArray which is an array\r\n\t\t\t// of arrays.  For example:\r\n\t\t\t// filterArray[0][0] = 'Class Name';\r\n\t\t\t// filterArray[0][1] = numAttributes;\r\n\t\t\t// filterArray[0][2] = attribute1Name;\r\n\t\t\t// filterArray[0][3] = attribute2Name;\r\n\t\t\tfunction saveAwayFilterData()\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tfilterData;\r\n\t\t\t\tvar\tfromIndex;\r\n\t\t\t\tvar\tdelimiter;\r\n\t\t\t\tvar\tbadFormedFilter;\r\n\r\n\t\t\t\t// Remember the selected class.\r\n\t\t\t\twindow.selectedClass = '");
                out.print(JSPConduit.toScript(jspConduit.var("DirXML_Hidden_Selected_Class")));
                // Three server variables feed the parse: the selected class, the filter data, and
                // the class count. Each passes through toScript into a quoted literal.
                out.write("';\r\n\r\n\t\t\t\t// Get the filter data that the server passed to us.\r\n\t\t\t\tfilterData = '");
                out.print(JSPConduit.toScript(jspConduit.var("DirXML_Hidden_Filter_Data")));
                // saveAwayFilterData replaces filterArray wholesale, so calling it a second time
                // would discard any edits made since the first call. The null checks in its
                // callers keep it to a single run.
                out.write("';\r\n\r\n\t\t\t\t// Create an array to hold the filter data.  filterArray will actually\r\n\t\t\t\t// be an array of arrays.  For example:\r\n\t\t\t\t// filterArray[0] = new Array();\r\n\t\t\t\t// filterArray[0][0] = 'Class Name';\r\n\t\t\t\t// filterArray[0][1] = numAttributes;\r\n\t\t\t\t// filterArray[0][2] = attribute1Name;\r\n\t\t\t\t// filterArray[0][3] = attribute2Name;\r\n\t\t\t\twindow.filterArray = new Array();\r\n\r\n\t\t\t\t// Spin through the filter data and save the data.\r\n\t\t\t\tbadFormedFilter = false;\r\n\t\t\t\tdelimiter = '");
                out.print(JSPConduit.toScript(jspConduit.var("DirXML.Filter.Delimiter")));
                // fromIndex is the read cursor into filterData; each field read advances it past
                // that field and its delimiter.
                out.write("';\r\n\t\t\t\tfromIndex = 0;\r\n\t\t\t\twindow.numClassesInFilter = '");
                out.print(JSPConduit.toScript(jspConduit.var("DirXML_Hidden_Filter_NumClasses")));
                // Subtracting 0 turns the quoted count into a number. A non-numeric value gives
                // NaN, and since i < NaN is false, no class is parsed.
                out.write("' - 0;\r\n\t\t\t\tfor (i = 0; i ");
                // Each length field must be non-empty, which the test indexOf(...) > fromIndex
                // enforces; a missing delimiter gives -1 and fails the same test. Names are cut by
                // their stated length, not by searching, so a name may itself contain the
                // delimiter. For example, 4;User;1;1;*; parses to ['User', '1', '*'] with
                // fromIndex ending at 13.
                out.write("< window.numClassesInFilter; ++i)\r\n\t\t\t\t{\r\n\t            var   startOfDelimiter;\r\n\t            \r\n\t            // Find the end of the length of the class name by finding the start of the delimiter.\r\n\t            startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\r\n\t            if ( startOfDelimiter > fromIndex )\r\n\t            {\r\n\t               var   className;\r\n\t\t\t\t\t\tvar\tclassNameLen;\r\n\t               \r\n\t\t\t\t\t\t// Extract the length of the class name.\r\n\t\t\t\t\t\tclassNameLen = filterData.substring( fromIndex, startOfDelimiter );\r\n\t\t\t\t\t\tclassNameLen = classNameLen - 0;\r\n\r\n\t\t\t\t\t\t// Move past the length of the class name.\r\n\t\t\t\t\t\tfromIndex = startOfDelimiter + delimiter.length;\r\n\r\n                  // Extract the class name from the filter string.\r\n                 \tclassName = filterData.substring( fromIndex, fromIndex+classNameLen );\r\n\r\n\t\t\t\t\t\t// Allocate an array to hold the info about this class.\r\n\t\t\t\t\t\twindow.filterArray[i] = new Array();\r\n\r\n\t\t\t\t\t\twindow.filterArray[i][0] = className;\r\n\t               \r\n\t               // Move past the class name.\r\n");
                // The attribute count is kept as the substring itself. The later loops compare
                // against it with < and ==, which convert it to a number.
                out.write("                  fromIndex += classNameLen + delimiter.length;\r\n\r\n\t               // Find the start of the next delimiter.\r\n\t               startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\r\n\t               if ( startOfDelimiter > fromIndex )\r\n\t               {\r\n\t                  var   j;\r\n\t\t\t\t\t\t\tvar\tnumAttributes;\r\n\t                  \r\n\t                  // Extract the number of attributes string from the filter string.\r\n\t                  numAttributes = filterData.substring( fromIndex, startOfDelimiter );\r\n\r\n\t\t\t\t\t\t\t// Save away the number of attributes associated with this class.\r\n\t\t\t\t\t\t\twindow.filterArray[i][1] = numAttributes;\r\n\t                  \r\n\t                  // Move past the number of attributes string.\r\n\t                  fromIndex = startOfDelimiter + delimiter.length;\r\n\r\n\t                  // Extract each attribute name from the filter string and add\r\n\t                  // each name to the filter array.\r\n\t                  for (j = 0; j ");
                // The attribute loop stops on the first malformed field. The flag is not tested by
                // the class loop, so later classes are still attempted from wherever fromIndex
                // stopped.
                out.write("< numAttributes && badFormedFilter == false; ++j)\r\n\t                  {\r\n\t                     // Find the start of the next delimiter.\r\n\t                     startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\r\n\t                     \r\n\t                     if ( startOfDelimiter > fromIndex )\r\n\t                     {\r\n\t\t\t\t\t\t\t\t\tvar\tattrNameLen;\r\n\t                        var   attributeName;\r\n\t                        \r\n\t\t\t\t\t\t\t\t\t// Get the length of the attribute name.\r\n\t\t\t\t\t\t\t\t\tattrNameLen = filterData.substring( fromIndex, startOfDelimiter );\r\n\t\t\t\t\t\t\t\t\tattrNameLen = attrNameLen - 0;\r\n\r\n\t\t\t\t\t\t\t\t\t// Move past the length of the attribute.\r\n\t\t\t\t\t\t\t\t\tfromIndex = startOfDelimiter + delimiter.length;\r\n\r\n\t                        // Extract the attribute name from the filter string.\r\n\t                        attributeName = filterData.substring( fromIndex, fromIndex+attrNameLen );\r\n\r\n\t\t\t\t\t\t\t\t\t// Save away the attribute name.\r\n\t\t\t\t\t\t\t\t\twindow.filterArray[i][2+j] = attributeName;\r\n\r\n\t                        // Move past the attributeName.\r\n");
                // One alert is shown after the whole parse if any field was malformed. Slots
                // filled before the error stay in filterArray.
                out.write("\t                        fromIndex += attrNameLen + delimiter.length;\r\n\t                     }\r\n\t                     else\r\n\t                     {\r\n\t                        // The filter string is not formed corectly.\r\n\t                        badFormedFilter = true;\r\n\t                     }\r\n\t                  }/* end for */\r\n\t               }\r\n\t               else\r\n\t               {\r\n\t                  // The filter string is not formed correctly.\r\n\t                  badFormedFilter = true;\r\n\t               }\r\n\t            }\r\n\t            else\r\n\t            {\r\n\t               // The filter string is not formed correctly.\r\n\t               badFormedFilter = true;\r\n\t            }\r\n\t\t\t\t}/* end for */\r\n\r\n\t\t\t\tif ( badFormedFilter == true )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.Err.MigrationData.Format")));
                // Both show functions submit DisplayEmptyPageForm first, so the attribute frame
                // visibly empties, then raise the banner and update the hint. They then set the
                // hidden all-classes flag before submitting AttributeListForm, so the server reads
                // the new flag value.
                out.write("' );\r\n\t\t\t\t}\r\n\t\t\t}/* end saveAwayFilterData() */\r\n\r\n\r\n\t\t\t// Put up a banner that says \"Read list of attributes...\"\r\n\t\t\tfunction showActivityBanner()\r\n\t\t\t{\r\n\t\t\t\tif ( window.EditFilterDlgTitleFrame.showActivityBanner != null )\r\n\t\t\t\t\twindow.EditFilterDlgTitleFrame.showActivityBanner( 'ReadAttributesActivityBox' );\r\n\t\t\t}/* end showActivityBanner() */\r\n\r\n\r\n\t\t\tfunction showAllAttributesFromAllClasses()\r\n\t\t\t{\r\n\t\t\t\t// Submit a request to display an empty page in the AttributeListFrame.\r\n\t\t\t\t// We do this so that the user has some indication that the contents\r\n\t\t\t\t// of the AttributeListFrame change.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.DisplayEmptyPageForm.submit();\r\n\r\n\t\t\t\t// Display the activity banner because it could take a few seconds\r\n\t\t\t\t// for the list of attributes to display.\r\n\t\t\t\tshowActivityBanner();\r\n\r\n\t\t\t\t// Update the hint over the attribute list\r\n\t\t\t\tupdateAttributeListHint(\r\n\t\t\t\t\t\t\t\t\t\t\ttrue,\r\n\t\t\t\t\t\t\t\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value );\r\n");
                out.write("\r\n\t\t\t\t// all classes and not just the attributes from the selected class.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_From_All_Classes'].value = 'true';\r\n\r\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\r\n\t\t\t\t// from all classes.  The resulting list of attributes for the\r\n\t\t\t\t// class will be displayed in the AttributeListFrame.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm.submit();\r\n\t\t\t}/* end showAllAttributesFromAllClasses() */\r\n\r\n\r\n\t\t\tfunction showAttributesFromSelectedClass()\r\n\t\t\t{\r\n\t\t\t\t// Submit a request to display an empty page in the AttributeListFrame.\r\n\t\t\t\t// We do this so that the user has some indication that the contents\r\n\t\t\t\t// of the AttributeListFrame change.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.DisplayEmptyPageForm.submit();\r\n\r\n\t\t\t\t// Display the activity banner because it could take a few seconds\r\n\t\t\t\t// for the list of attributes to display.\r\n\t\t\t\tshowActivityBanner();\r\n\r\n\t\t\t\t// Update the hint over the attribute list\r\n");
                // The selected-class variant passes false to the hint, sets the all-classes flag
                // to 'false', and also copies the server's object-type variable into the form
                // before submitting.
                out.write("\t\t\t\tupdateAttributeListHint(\r\n\t\t\t\t\t\t\t\t\t\tfalse,\r\n\t\t\t\t\t\t\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value );\r\n\r\n\t\t\t\t// Save away the value that tells us to retrieve all attributes from\r\n\t\t\t\t// all classes and not just the attributes from the selected class.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_From_All_Classes'].value = 'false';\r\n\r\n\t\t\t\t");
                out.write(" \r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML.Object.Type'].value = '");
                out.print(JSPConduit.toScript(jspConduit.var("DirXML.Object.Type")));
                // updateAttributeListHint calls the title frame's updateHint only if it exists.
                // updateFilter finds the class checkbox by the ID CheckboxID_ plus the class name.
                // If there is no such checkbox, it returns and leaves the filter unchanged; if
                // there is one, a checked box adds the class and an unchecked box removes it.
                out.write("';\r\n\r\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\r\n\t\t\t\t// for the selected class.  The resulting list of attributes for the\r\n\t\t\t\t// class will be displayed in the AttributeListFrame.\r\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm.submit();\r\n\t\t\t}/* end showAttributesFromSelectedClass() */\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Update the hint over the attribute list.\r\n\t\t\t */\r\n\t\t\tfunction updateAttributeListHint( fromAllClasses, className )\r\n\t\t\t{\r\n\t\t\t\tif ( window.EditFilterDlgTitleFrame.updateHint != null )\r\n\t\t\t\t\twindow.EditFilterDlgTitleFrame.updateHint( fromAllClasses, className );\r\n\t\t\t}// end updateAttributeListHint()\r\n\r\n\r\n\t\t\t// Update the filter with the info about the given class.  If the class\r\n\t\t\t// is unchecked remove the class from the filter.  If the class is\r\n\t\t\t// checked add the class to the filteralong with the attributes\r\n\t\t\t// associated with the class.\r\n\t\t\tfunction updateFilter( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tcheckboxID;\r\n\r\n\t\t\t\t// The ID of the checkbox associated with a class is CheckboxID_className.\r\n");
                out.write("\t\t\t\t// ie. CheckboxID_User.\r\n\t\t\t\tcheckboxID = 'CheckboxID_' + className;\r\n\r\n\t\t\t\t// If the checkbox is checked add the class and its checked attributes\r\n\t\t\t\t// to the filter.  Otherwise, remove the class and it attributes from\r\n\t\t\t\t// the filter.\r\n\t\t\t\tif ( !window.ClassListFrame.document.ClassListForm[checkboxID] )\r\n\t\t\t\t\treturn;\r\n\t\t\t\tif ( window.ClassListFrame.document.ClassListForm[checkboxID].checked == true )\r\n\t\t\t\t\taddClassToFilter( className );\r\n\t\t\t\telse\r\n\t\t\t\t\tremoveClassFromFilter( className );\r\n\t\t\t}/* end updateFilter() */\r\n\r\n\r\n\t\t//-->\r\n\t\t");
                out.write("</SCRIPT>\r\n\t");
                out.write("</HEAD>\r\n\r\n\t");
                // The rows give a fixed 165-pixel title band, the list frames in the remaining
                // space, and a 75-pixel button band.
                out.write("<FRAMESET\trows=\"165,*,75\"\r\n\t\t\t\t\tframespacing=\"0\"\r\n\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
                // The title frame is requested with a fixed action and merge and with the filter
                // type set to migration data. The task ID and the error variable pass through
                // toHTML because they sit inside an attribute value.
                out.write("<FRAME\tname=\"EditFilterDlgTitleFrame\"\r\n\t\t\t\t\tnoresize\r\n\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\tscrolling=\"no\"\r\n\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.FrameTitle.MigrateClassAttDlg.Title")));
                out.write("\"\r\n\t\t\t\t\tsrc=\"frameservice?taskId=");
                out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
                out.write("&DirXML.action=DoNothing&merge=DirXML.MigrateClassAttrDlgTitleFrame&DirXML.Filter.Type=MigrationData&error=");
                out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
                out.write("\"/>\r\n\r\n\t\t");
                // Two equal columns: the class list on the left and the attribute list on the
                // right. Both start from the empty-page merge, and their lists arrive later
                // through the form submissions issued by frameLoaded and the show functions.
                out.write("<FRAMESET\tcols=\"50%,50%\"\r\n\t\t\t\t\t\tframespacing=\"0\"\r\n\t\t\t\t\t\tframeborder=\"0\">\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<FRAME\tname=\"ClassListFrame\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.FrameTitle.MigrateClassAttrDlg.ClassList")));
                out.write("\"\r\n\t\t\t\t\t\tsrc=\"frameservice?taskId=");
                out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
                out.write("&DirXML.action=DoNothing&merge=DirXML.DirXMLEmptyPage&error=");
                out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
                out.write("\"/>}\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<FRAME\tname=\"AttributeListFrame\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.FrameTitle.MigrateClassAttrDlg.Attributes")));
                out.write("\"\r\n\t\t\t\t\t\tsrc=\"frameservice?taskId=");
                out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
                out.write("&DirXML.action=DoNothing&merge=DirXML.DirXMLEmptyPage&error=");
                out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
                out.write("\"/> }\r\n\t\t");
                out.write("</FRAMESET>\r\n\r\n\t\t");
                // The button frame is the only frame that asks for this dialog's own action. Its
                // document holds the ClassListForm, AttributeListForm, DisplayEmptyPageForm and
                // ReturnForm that the script submits, so the script's calls depend on this frame
                // having loaded.
                out.write("<FRAME\tname=\"EditFilterDlgButtonFrame\"\r\n\t\t\t\t\tnoresize\r\n\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\tscrolling=\"no\"\r\n\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.FrameTitle.MigrateClassAttrDlg.Buttons")));
                out.write("\"\r\n\t\t\t\t\tsrc=\"frameservice?taskId=");
                out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
                out.write("&DirXML.action=MigrateClassAttrDlg&DirXML.command=GetButtonFrame&merge=DirXML.MigrateClassAttrDlgBtnFrame&error=");
                out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
                out.write("\"/>\r\n\r\n\t");
                out.write("</FRAMESET>\r\n\r\n");
                out.write("</HTML>\r\n");
   }
                catch (Exception e) {
              e.printStackTrace();
out.write("\r\nException occured processing JSP page\r\n");
                          }
                out.write("\r\n");
            } catch (Throwable t) {
                // Restores the original writer, clears any unsent buffered output, and passes the
                // Throwable to the page context's exception handling.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                // Runs whether or not output succeeded, releasing the page context back to the
                // factory whenever the factory was obtained.
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
}
