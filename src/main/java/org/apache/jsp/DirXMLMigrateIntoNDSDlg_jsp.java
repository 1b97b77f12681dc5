/*
 * Serves an HTML dialog whose browser script lets the user build an ordered list of classes, each
 * with attribute names and values plus a start path and a scope, and then posts that list to
 * frameservice with the StartMigration command. The Java method only streams markup and script,
 * taking localized strings, sizes and server variables from a JSPConduit fetched for the request.
 * In the browser, window.migrationDataArray is the shared state. newFilter fills it from a
 * delimited string returned by the filter dialog, the edit dialogs change single entries through
 * callbacks, and both listboxes are rebuilt from it. doMigrate refuses to submit while any
 * attribute value is empty, then submitMigrationData turns the array into hidden fields.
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
 * Page class on HttpJspBase. The container calls _jspService for each request, and the class keeps
 * no per-request data in fields, so concurrent requests share nothing here but the static include
 * list.
 */
public class DirXMLMigrateIntoNDSDlg_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Writes the whole dialog in document order: the includes first, then the head with its large
     * script block, then the hidden forms, then the visible listbox form. A Throwable that escapes
     * the inner handler clears any buffered output and goes to handlePageException. The finally
     * block returns the page context to the factory whenever the factory was obtained, so each
     * path through the method releases what getPageContext handed out.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and its UTF-8 charset are set before the page context and writer
            // exist, so they are in force before the first byte of the dialog is written.
            response.setContentType("text/html;charset=utf-8");
            // Asks for a context with a session, an 8192-byte buffer and automatic flushing when
            // the buffer fills. No error page URL is passed, so failures are left to the Throwable
            // handler at the bottom. The buffer size chosen here is what lets that handler discard
            // output that has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out is the reference the Throwable handler tests and clears. If a failure
            // happens before this assignment it is still null, and the handler skips clearing and
            // goes straight to handlePageException.
            _jspx_out = out;

            out.write("\r\n");

            // Every localized string, include path, server variable and helper used below comes
            // through this object, so it has to be obtained before the first include and before
            // any text that depends on it.
            JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

            out.write(" \r\n\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
            // Included pages are located through jspConduit.getPath and the writer is flushed
            // before each inclusion, so the resource and definition output lands between the
            // doctype line and the HTML element, in the same order as these calls.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
            out.write("\r\n");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n");
            out.write(" \r\n\r\n");
            // Inner handler for the document body: an Exception thrown while the body is written
            // is printed to the error stream and followed by a fixed message in the page, so the
            // response ends normally instead of reaching handlePageException. Only failures
            // outside this block, or Throwables that are not Exceptions, take the outer path.
            try {
                out.write("<HTML>\r\n\t");
                out.write("<HEAD>\r\n\t\t");
                // The style sheet include and the utility script include are placed inside HEAD,
                // ahead of the page's own SCRIPT block, so their output precedes every function
                // defined below.
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
                out.write("\r\n\r\n\t\t");
                out.write("<TITLE>");
                out.print(jspConduit.string("DirXML.MigrateIntoNDS.Title"));
                out.write("</TITLE>\r\n\r\n\t\t");
                out.write("<STYLE media=screen type=text/css>\r\n\t\t");
                out.write("<!--\r\n\t\t-->\r\n\t\t");
                out.write("</STYLE>\r\n\r\n\t\t");
                out.write(" \r\n\t\t");
                JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
                out.write("\r\n\r\n\t\t");
                out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
                // ClassData holds the class-level settings that are sent with the migration: the
                // class name, a scope that starts at 1 and a start path that starts empty. The
                // methods are attached as properties in the constructor, so each instance carries
                // its own references to the shared cd_ functions, and a new property added here
                // must be paired with a function defined in the same block.
                out.write("<!--\r\n\t\t\tvar\tmigrationDataArray;\t// This is an array of MigrationData objects.\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Constructor for ClassData\r\n\t\t\t */\r\n\t\t\tfunction ClassData( className )\r\n\t\t\t{\r\n\t\t\t\tthis.className = className;\r\n\t\t\t\tthis.migrationScope = 1;\r\n\t\t\t\tthis.startPath = '';\r\n\t\t\t\tthis.getClassName = cd_getClassName;\r\n\t\t\t\tthis.getMigrationScope = cd_getMigrationScope;\r\n\t\t\t\tthis.getStartPath = cd_getStartPath;\r\n\t\t\t\tthis.setMigrationScope = cd_setMigrationScope;\r\n\t\t\t\tthis.setStartPath = cd_setStartPath;\r\n\t\t\t}// end ClassData()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of ClassData.\r\n\t\t\t */\r\n\t\t\tfunction cd_getClassName()\r\n\t\t\t{\r\n\t\t\t\treturn this.className;\r\n\t\t\t}// end cd_getClassName()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of ClassData.\r\n\t\t\t */\r\n\t\t\tfunction cd_getMigrationScope()\r\n\t\t\t{\r\n\t\t\t\treturn this.migrationScope;\r\n\t\t\t}// end cd_getMigrationScope()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of ClassData.\r\n\t\t\t */\r\n\t\t\tfunction cd_getStartPath()\r\n\t\t\t{\r\n\t\t\t\treturn this.startPath;\r\n\t\t\t}// end cd_getStartPath()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of ClassData.\r\n\t\t\t */\r\n\t\t\tfunction cd_setMigrationScope( scope )\r\n");
                out.write("\t\t\t{\r\n\t\t\t\tthis.migrationScope = scope;\r\n\t\t\t}// end cd_setMigrationScope()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of ClassData.\r\n\t\t\t */\r\n\t\t\tfunction cd_setStartPath( path )\r\n\t\t\t{\r\n\t\t\t\tthis.startPath = path;\r\n\t\t\t}// end cd_setStartPath()\r\n\r\n\r\n");
                // AttributeData pairs one attribute name with a value, empty until the user
                // supplies one, and a toBeDeleted flag. saveAwayMigrationData uses that flag to
                // drop attributes that a new filter no longer lists. An empty value is exactly
                // what isDataValid and invokeEditAttributeValueDialog treat as missing, so a newly
                // added attribute always counts as needing input.
                out.write(" \r\n\t\t\t/*\r\n\t\t\t * Constructor for AttributeData\r\n\t\t\t */\r\n\t\t\tfunction AttributeData( name )\r\n\t\t\t{\r\n\t\t\t\tthis.attributeName = name;\r\n\t\t\t\tthis.attributeValue = '';\r\n\t\t\t\tthis.toBeDeleted = false;\r\n\r\n\t\t\t\t// Methods\r\n\t\t\t\tthis.getAttributeName = ad_getAttributeName;\r\n\t\t\t\tthis.getAttributeValue = ad_getAttributeValue;\r\n\t\t\t\tthis.getToBeDeleted = ad_getToBeDeleted;\r\n\t\t\t\tthis.setAttributeValue = ad_setAttributeValue;\r\n\t\t\t\tthis.setToBeDeleted = ad_setToBeDeleted;\r\n\t\t\t}// end AttributeData()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of AttributeData\r\n\t\t\t */\r\n\t\t\tfunction ad_getAttributeName()\r\n\t\t\t{\r\n\t\t\t\treturn this.attributeName;\r\n\t\t\t}// end ad_getAttributeName()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of AttributeData\r\n\t\t\t */\r\n\t\t\tfunction ad_getAttributeValue()\r\n\t\t\t{\r\n\t\t\t\treturn this.attributeValue;\r\n\t\t\t}// end ad_getAttributeValue()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of AttributeData\r\n\t\t\t */\r\n\t\t\tfunction ad_getToBeDeleted()\r\n\t\t\t{\r\n\t\t\t\treturn this.toBeDeleted;\r\n\t\t\t}// end ad_getToBeDeleted()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of AttributeData\r\n\t\t\t */\r\n\t\t\tfunction ad_setAttributeValue( value )\r\n");
                out.write("\t\t\t{\r\n\t\t\t\tthis.attributeValue = value;\r\n\t\t\t}// end ad_setAttributeValue()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of AttributeData\r\n\t\t\t */\r\n\t\t\tfunction ad_setToBeDeleted( doDelete )\r\n\t\t\t{\r\n\t\t\t\tthis.toBeDeleted = doDelete;\r\n\t\t\t}// end ad_setToBeDeleted()\r\n\r\n\r\n");
                // MigrationData is one entry of window.migrationDataArray. It holds a ClassData
                // for the class settings, an attribute array that stays null until the first
                // addAttribute, and its own toBeDeleted flag. The md_ methods forward class
                // settings to ClassData and reach attributes either by index or, for
                // setAttributeValue, by name.
                out.write(" \r\n\t\t\t/*\r\n\t\t\t * Constructor for MigrationData\r\n\t\t\t */\r\n\t\t\tfunction MigrationData( className )\r\n\t\t\t{\r\n\t\t\t\tthis.classData = new ClassData( className );\r\n\t\t\t\tthis.attributeDataArray = null;\r\n\t\t\t\tthis.toBeDeleted = false;\r\n\r\n\t\t\t\t// Methods\r\n\t\t\t\tthis.addAttribute = md_addAttribute;\r\n\t\t\t\tthis.deleteMarkedAttributes = md_deleteMarkedAttributes;\r\n\t\t\t\tthis.findAttribute = md_findAttribute;\r\n\t\t\t\tthis.getAttributeName = md_getAttributeName;\r\n\t\t\t\tthis.getAttributeToBeDeleted = md_getAttributeToBeDeleted;\r\n\t\t\t\tthis.getAttributeValue = md_getAttributeValue;\r\n\t\t\t\tthis.getClassName = md_getClassName;\r\n\t\t\t\tthis.getMigrationScope = md_getMigrationScope;\r\n\t\t\t\tthis.getNumAttributes = md_getNumAttributes;\r\n\t\t\t\tthis.getStartPath = md_getStartPath;\r\n\t\t\t\tthis.getToBeDeleted = md_getToBeDeleted;\r\n\t\t\t\tthis.setAttributeValue = md_setAttributeValue;\r\n\t\t\t\tthis.setAttributeToBeDeleted = md_setAttributeToBeDeleted;\r\n\t\t\t\tthis.setMigrationScope = md_setMigrationScope;\r\n\t\t\t\tthis.setStartPath = md_setStartPath;\r\n\t\t\t\tthis.setToBeDeleted = md_setToBeDeleted;\r\n");
                // md_addAttribute appends without checking for an existing name. The caller in
                // saveAwayMigrationData runs findAttribute first, so that check has to stay at the
                // call site for names to remain unique within a class.
                out.write("\t\t\t}// end MigrationData()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_addAttribute( name )\r\n\t\t\t{\r\n\t\t\t\tvar\tindex;\r\n\r\n\t\t\t\tif ( this.attributeDataArray == null )\r\n\t\t\t\t\tthis.attributeDataArray = new Array();\r\n\r\n\t\t\t\tindex = this.attributeDataArray.length;\r\n\t\t\t\tthis.attributeDataArray[index] = new AttributeData( name );\r\n\t\t\t}// end md_addAttribute()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_deleteMarkedAttributes()\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tnumAttributes;\r\n\r\n\t\t\t\t// Spin through the list of attributes and remove any that are\r\n\t\t\t\t// marked as 'To Be Deleted'.\r\n\t\t\t\tnumAttributes = this.getNumAttributes();\r\n\t\t\t\tfor (i = 0; i ");
                // When a marked entry is found, the count shrinks, later entries shift down one
                // slot, the last slot is cut off by shortening length, and i steps back so the
                // entry that moved into slot i is tested next. For example, with a marked, b and c
                // marked, slot 0 is removed to give b and c, i returns to 0, b is kept, then c at
                // slot 1 is removed, leaving b alone.
                out.write("< numAttributes; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( this.getAttributeToBeDeleted( i ) == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tj;\r\n\r\n\t\t\t\t\t\t// Move the rest of the attributes up one.\r\n\t\t\t\t\t\t--numAttributes;\r\n\t\t\t\t\t\tfor (j = i; j ");
                // findAttribute is a linear scan that stops at the first name equal under ==, so
                // with duplicate names only the earliest index comes back. It returns -1 when
                // nothing matches, including while the array is still null, because the count is
                // then 0 and the loop never runs.
                out.write("< numAttributes; ++j)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tthis.attributeDataArray[j] = this.attributeDataArray[j+1];\r\n\t\t\t\t\t\t}\r\n\r\n\t\t\t\t\t\t--this.attributeDataArray.length;\r\n\t\t\t\t\t\t--i;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}// end md_deleteMarkedAttributes()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t *\t\treturns the index of the attribute.\r\n\t\t\t */\r\n\t\t\tfunction md_findAttribute( name )\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\tvar\tfoundIndex;\r\n\r\n\t\t\t\tfoundIndex = -1;\r\n\t\t\t\tnumAttributes = this.getNumAttributes();\r\n\t\t\t\tfor (i = 0; i ");
                // The three index accessors test the index against getNumAttributes(). On failure
                // they alert and return null, false and null respectively, so callers get a plain
                // value to test rather than a script error from reading past the array.
                out.write("< numAttributes && foundIndex == -1; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( name == this.getAttributeName( i ) )\r\n\t\t\t\t\t\tfoundIndex = i;\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn foundIndex;\r\n\t\t\t}// end md_findAttribute()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getAttributeName( index )\r\n\t\t\t{\r\n\t\t\t\t// Make sure the index is valid.\r\n\t\t\t\tif ( this.getNumAttributes() > index )\r\n\t\t\t\t\treturn this.attributeDataArray[index].getAttributeName();\r\n\r\n\t\t\t\talert( 'Invalid index, ' + index + ', passed to md_getAttributeName()' );\r\n\t\t\t\treturn null;\r\n\t\t\t}// end md_getAttributeName()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getAttributeToBeDeleted( index )\r\n\t\t\t{\r\n\t\t\t\t// Make sure the index is valid.\r\n\t\t\t\tif ( this.getNumAttributes() > index )\r\n\t\t\t\t\treturn this.attributeDataArray[index].getToBeDeleted();\r\n\r\n\t\t\t\talert( 'Invalid index, ' + index + ', passed to md_getAttributeToBeDeleted()' );\r\n\t\t\t\treturn false;\r\n\t\t\t}// end md_getAttributeToBeDeleted()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getAttributeValue( index )\r\n");
                // The null test is what lets every attribute loop in the page run zero times for a
                // class that has no attributes yet, without each caller checking the array itself.
                out.write("\t\t\t{\r\n\t\t\t\t// Make sure the index is valid.\r\n\t\t\t\tif ( this.getNumAttributes() > index )\r\n\t\t\t\t\treturn this.attributeDataArray[index].getAttributeValue();\r\n\r\n\t\t\t\talert( 'Invalid index, ' + index + ', passed to md_getAttributeValue()' );\r\n\t\t\t\treturn null;\r\n\t\t\t}// end md_getAttributeValue()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getClassName()\r\n\t\t\t{\r\n\t\t\t\treturn this.classData.getClassName();\r\n\t\t\t}// end md_getClassName()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getMigrationScope()\r\n\t\t\t{\r\n\t\t\t\treturn this.classData.getMigrationScope();\r\n\t\t\t}// end md_getMigrationScope()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getNumAttributes()\r\n\t\t\t{\r\n\t\t\t\tif ( this.attributeDataArray == null )\r\n\t\t\t\t\treturn 0;\r\n\r\n\t\t\t\treturn this.attributeDataArray.length;\r\n\t\t\t}// end md_getNumAttributes()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getStartPath()\r\n\t\t\t{\r\n\t\t\t\treturn this.classData.getStartPath();\r\n\t\t\t}// end md_getStartPath()\r\n\r\n\r\n\t\t\t/*\r\n");
                // md_setAttributeValue looks the attribute up by name rather than by index,
                // because the edit dialogs report their results by class and attribute name. An
                // unknown name raises an alert and changes nothing.
                out.write("\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_getToBeDeleted()\r\n\t\t\t{\r\n\t\t\t\treturn this.toBeDeleted;\r\n\t\t\t}// end md_getToBeDeleted()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_setAttributeToBeDeleted( index, doDelete )\r\n\t\t\t{\r\n\t\t\t\t// Make sure the index is valid.\r\n\t\t\t\tif ( this.getNumAttributes() > index )\r\n\t\t\t\t\tthis.attributeDataArray[index].setToBeDeleted( doDelete );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'Invalid index, ' + index + ', passed to md_setAttributeToBeDeleted()' );\r\n\t\t\t}// end md_setAttributeToBeDeleted()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_setAttributeValue( attributeName, value )\r\n\t\t\t{\r\n\t\t\t\tvar\tindex;\r\n\r\n\t\t\t\t// Find the index of the attribute.\r\n\t\t\t\tindex = this.findAttribute( attributeName );\r\n\t\t\t\tif ( index == -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Cannot find attribute in md_setAttributeValue().' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Make sure the index is valid.\r\n\t\t\t\tif ( this.getNumAttributes() > index )\r\n\t\t\t\t\tthis.attributeDataArray[index].setAttributeValue( value );\r\n");
                // Marking a class passes true down to every one of its attributes, but clearing
                // the mark leaves the attributes alone. saveAwayMigrationData depends on this: it
                // marks everything, then unmarks each class and each attribute it meets in the new
                // filter, so attributes absent from the filter stay marked and
                // deleteMarkedAttributes removes them.
                out.write("\t\t\t\telse\r\n\t\t\t\t\talert( 'Invalid index, ' + index + ', passed to md_setAttributeValue()' );\r\n\t\t\t}// end md_setAttributeValue()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_setClassName( className )\r\n\t\t\t{\r\n\t\t\t\tthis.classData.setClassName( className );\r\n\t\t\t}// end md_setClassName()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_setMigrationScope( scope )\r\n\t\t\t{\r\n\t\t\t\tthis.classData.setMigrationScope( scope );\r\n\t\t\t}// end md_setMigrationScope()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_setStartPath( path )\r\n\t\t\t{\r\n\t\t\t\tthis.classData.setStartPath( path );\r\n\t\t\t}// end md_setStartPath()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Method of MigrationData\r\n\t\t\t */\r\n\t\t\tfunction md_setToBeDeleted( doDelete )\r\n\t\t\t{\r\n\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\tvar\ti;\r\n\r\n\t\t\t\tthis.toBeDeleted = doDelete;\r\n\r\n\t\t\t\t// If we are marking this entry as 'To Be Deleted', mark all of\r\n\t\t\t\t// the attributes the same way.\r\n\t\t\t\tif ( doDelete == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tnumAttributes = this.getNumAttributes();\r\n\t\t\t\t\tfor (i = 0; i ");
                // doMigrate checks the values before anything is posted. With any empty value it
                // alerts, opens the value dialog for all empty ones and returns, so the user
                // presses the button again after supplying them. With no classes at all,
                // isDataValid passes but the count test skips the submit, so the button then does
                // nothing.
                out.write("< numAttributes; ++i)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tthis.setAttributeToBeDeleted( i, true );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}// end md_setToBeDeleted()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction doCancel()\r\n\t\t\t{\r\n\t\t\t\twindow.close();\r\n\t\t\t}// doCancel()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction doMigrate()\r\n\t\t\t{\r\n\t\t\t\t// Make sure each attribute has a value associated with it.\r\n\t\t\t\tif ( isDataValid() == false )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Tell the user that each attribute must have a value associated with it.\r\n\t\t\t\t\talert( '");
                // Localized messages printed inside single-quoted alert literals pass through
                // JSPConduit.toScript first; this one is shown when at least one attribute has no
                // value.
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateIntoNDS.MissingAttributeValues")));
                // editAttribute posts exactly one attribute to the value dialog. It needs a
                // selected class with migration data and a selected attribute present in that
                // data, and each failed check alerts and returns before any window opens. The
                // result comes back later through handleEditAttributeResults.
                out.write("' );\r\n\r\n\t\t\t\t\t// Bring up the Edit Attribue Value Dialog, passing to it all of\r\n\t\t\t\t\t// the attributes that don't have values.  When the user presses\r\n\t\t\t\t\t// OK in the Edit Attribute Valud Dailog our handleEditAttributeResults()\r\n\t\t\t\t\t// will be called.\r\n\t\t\t\t\tinvokeEditAttributeValueDialog();\r\n\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Submit the migration data to the server.  The server-side code\r\n\t\t\t\t// will initiate the migration.\r\n\t\t\t\tif ( getNumClassesInMigrationData() > 0 )\r\n\t\t\t\t\tsubmitMigrationData();\r\n\t\t\t}// end doMigrate()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction editAttribute()\r\n\t\t\t{\r\n\t\t\t\tvar\twindowName;\r\n\t\t\t\tvar\tcx;\r\n\t\t\t\tvar\tcy;\r\n\t\t\t\tvar\tselectedClassName;\r\n\t\t\t\tvar\tselectedAttributeName;\r\n\t\t\t\tvar\tmigrationData;\r\n\t\t\t\tvar\tindex;\r\n\r\n\t\t\t\t// See if there is a selected class.\r\n\t\t\t\tselectedClassName = getSelectedClassName();\r\n\t\t\t\tif ( selectedClassName == null )\r\n\t\t\t\t{\r\n\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\talert( '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateIntoNDS.PleaseSelectAnAttribute")));
                out.write("' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Get the migration object for this class.\r\n\t\t\t\tmigrationData = findClassInMigrationData( selectedClassName );\r\n\r\n\t\t\t\tif ( migrationData == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Unable to find migration data for the selected class.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// See if there is a selected attribute.\r\n\t\t\t\tselectedAttributeName = getSelectedAttributeName();\r\n\t\t\t\tif ( selectedAttributeName == null )\r\n\t\t\t\t{\r\n\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\talert( '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateIntoNDS.PleaseSelectAnAttribute")));
                // EditAttributeForm has a single slot, so the count is set to 1 and slot 0
                // receives the encodeURI form of the class name, the attribute name and the
                // current value, which starts empty for a new attribute.
                out.write("' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tindex = migrationData.findAttribute( selectedAttributeName );\r\n\t\t\t\tif ( index == -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Unable to find attribute in editAttribute().' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tdocument.EditAttributeForm['DirXML.NumAttributes'].value = 1;\r\n\t\t\t\tdocument.EditAttributeForm['DirXML.A.0.ClassName'].value = encodeURI( selectedClassName );\r\n\t\t\t\tdocument.EditAttributeForm['DirXML.A.0.Name'].value = encodeURI( selectedAttributeName );\r\n\t\t\t\tdocument.EditAttributeForm['DirXML.A.0.Value'].value = encodeURI( migrationData.getAttributeValue( index ) );\r\n\r\n\t\t\t\t// Open up a window for the Attribute Value Dialog\r\n\t\t\t\tcx = Number( \"");
                // The window size comes from the property book constants, read as quoted strings
                // and converted with Number: width plus 50 and height minus 350. Constants of 600
                // and 700 would give a 650 by 350 window; editClass uses minus 300 instead. A
                // constant that is not numeric yields NaN for that dimension.
                out.print(JSPConduit.toScript(jspConduit.string("Constants.propertyBookWidth")));
                out.write("\"  ) + 50;\r\n\t\t\t\tcy = Number( \"");
                out.print(JSPConduit.toScript(jspConduit.string("Constants.propertyBookHeigth")));
                // editClass copies the selected class's start path, its scope and its name into
                // EditClassForm, opens a ClassSearchCriteriaDlg window and submits into it. The
                // dialog answers through handleEditClassResults with the class name, path and
                // scope. The name is taken from the option value, which fillClassListbox sets to
                // the bare class name.
                out.write("\" ) - 350;\r\n\t\t\t\twindowName = 'EditAttributeValueDlg';\r\n\t\t\t\topenWindow( windowName, cx, cy );\r\n\r\n\t\t\t\t// Submit the request to invoke the Edit Attribute Value Dialog.\r\n\t\t\t\t// When the user presses ok in that dialog our handleEditAttributeResults()\r\n\t\t\t\t// method will be called.\r\n\t\t\t\tdocument.EditAttributeForm.target = windowName;\r\n\t\t\t\tdocument.EditAttributeForm.submit();\r\n\t\t\t}// end editAttribute()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction editClass()\r\n\t\t\t{\r\n\t\t\t\tvar\twindowName;\r\n\t\t\t\tvar\tcx;\r\n\t\t\t\tvar\tcy;\r\n\t\t\t\tvar\tselectedClassName;\r\n\t\t\t\tvar\tmigrationData;\r\n\r\n\t\t\t\t// See if there is a selected class.\r\n\t\t\t\tselectedClassName = getSelectedClassName();\r\n\t\t\t\tif ( selectedClassName == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateIntoNDS.PleaseSelectAClass")));
                out.write("' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Get the migration object for this class.\r\n\t\t\t\tmigrationData = findClassInMigrationData( selectedClassName );\r\n\r\n\t\t\t\tif ( migrationData == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Unable to find migration data for the selected class.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Get the scope and path from the migration object and put them\r\n\t\t\t\t// into the form.\r\n\t\t\t\tdocument.EditClassForm['DirXML.Migration.Path'].value = migrationData.getStartPath();\r\n\t\t\t\tdocument.EditClassForm['DirXML.Migration.Scope'].value = migrationData.getMigrationScope();\r\n\t\t\t\tdocument.EditClassForm['DirXML.Class.Name'].value = selectedClassName;\r\n\r\n\t\t\t\t// Open up a window for the Class Search Criteria Dialog\r\n\t\t\t\tcx = Number( \"");
                out.print(JSPConduit.toScript(jspConduit.string("Constants.propertyBookWidth")));
                out.write("\"  ) + 50;\r\n\t\t\t\tcy = Number( \"");
                out.print(JSPConduit.toScript(jspConduit.string("Constants.propertyBookHeigth")));
                // editFilter sends the current state so the filter dialog can check its boxes. The
                // delimited string and the class count go into hidden fields of
                // MigrateClassAttrDlgForm, along with the selected class name or an empty string
                // when nothing is selected. Because these fields are overwritten on every call,
                // the values the server placed in them at page load apply only until the first
                // call.
                out.write("\" ) - 300;\r\n\t\t\t\twindowName = 'ClassSearchCriteriaDlg';\r\n\t\t\t\topenWindow( windowName, cx, cy );\r\n\r\n\t\t\t\t// Submit the request to invoke the Class Search Criteria Dialog.\r\n\t\t\t\t// When the user presses ok in that dialog our handleEditClassResults()\r\n\t\t\t\t// method will be called.\r\n\t\t\t\tdocument.EditClassForm.target = windowName;\r\n\t\t\t\tdocument.EditClassForm.submit();\r\n\t\t\t}// end editClass()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\tInvoke the 'Edit Filter Dialog' in its own window.\r\n\t\t\t */\r\n\t\t\tfunction editFilter()\r\n\t\t\t{\r\n\t\t\t\tvar\turl;\r\n\t\t\t\tvar\tselectedClassName;\r\n\t\t\t\tvar\tfilterStr;\r\n\r\n\t\t\t\t// Get the migration data as a delimited string.\r\n\t\t\t\tfilterStr = getMigrationDataAsDelimitedString();\r\n\r\n\t\t\t\tdocument.MigrateClassAttrDlgForm['DirXML_Hidden_Filter_Data'].value = filterStr;\r\n\t\t\t\tdocument.MigrateClassAttrDlgForm['DirXML_Hidden_Filter_NumClasses'].value = getNumClassesInMigrationData();\r\n\r\n\t\t\t\t// See if there is a selected class.\r\n\t\t\t\tselectedClassName = getSelectedClassName();\r\n\t\t\t\tif ( selectedClassName == null )\r\n\t\t\t\t\tselectedClassName = '';\r\n");
                out.write("\r\n\t\t\t\t// Save away the name of the selected class.\r\n\t\t\t\tdocument.MigrateClassAttrDlgForm['DirXML_Hidden_Selected_Class'].value = selectedClassName;\r\n\r\n\t\t\t\t// We want the 'Edit Filter Dialog to display in it's own window.\r\n\t\t\t\t// Open a window for it.\r\n\t\t\t\twinHeight = ");
                // The height and width variables are printed unescaped as the right-hand side of
                // script assignments, so each must already be a valid script expression such as a
                // number. winHeight and winWidth are assigned without var and so become properties
                // of the window.
                out.print(jspConduit.var("DirXML.Constants.EditFilterDlg.height"));
                out.write(";\r\n\t\t\t\twinWidth = ");
                out.print(jspConduit.var("DirXML.Constants.EditFilterDlg.width"));
                // The window is opened first on a fixed frameservice URL under the name
                // EditFilterDlg, and the form is then targeted at that name, so the posted
                // response replaces that first page. The filter dialog later calls newFilter in
                // this window.
                out.write(";\r\n\r\n\t\t\t\turl = 'frameservice?taskId=dev.Empty&merge=fw.Empty';\r\n\r\n\t\t\t\twindow.open(\r\n\t\t\t\t\t\t\turl,\r\n\t\t\t\t\t\t\t'EditFilterDlg',\r\n\t\t\t\t\t\t\t'height=' + winHeight + ',resizable,scrollbars,width=' + winWidth );\r\n\r\n\t\t\t\t// Submit the form.  The list of class names and attribute names will\r\n\t\t\t\t// be submitted as hidden controls.  The 'Edit Migration Criteria Dialog' page\r\n\t\t\t\t// will use that data to determine which checkboxes to check.\r\n\t\t\t\tdocument.MigrateClassAttrDlgForm.target = 'EditFilterDlg';\r\n\t\t\t\tdocument.MigrateClassAttrDlgForm.submit();\r\n\r\n\t\t\t\t// MigrateClassAttrDlg.jsp will call our newFilter() when the user\r\n\t\t\t\t// presses ok in that dialog.\r\n\t\t\t}// end editFilter()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction fillClassListbox()\r\n\t\t\t{\r\n\t\t\t\tvar\tnumClasses;\r\n\r\n\t\t\t\t// Empty the listbox.\r\n\t\t\t\tdocument.MiscForm['classList'].options.length = 0;\r\n\r\n\t\t\t\tnumClasses = getNumClassesInMigrationData();\r\n\t\t\t\tif ( numClasses > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\ti;\r\n\r\n\t\t\t\t\tfor (i = 0; i ");
                // fillClassListbox rebuilds classList from migrationDataArray so that option i
                // always matches array entry i. newClassSelected, moveClassUp and moveClassDown
                // index the array with the listbox's selectedIndex and rely on that match. Each
                // option shows the display text but keeps the bare class name as its value.
                out.write("< numClasses; ++i)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tclassName;\r\n\t\t\t\t\t\tvar\tdisplayName;\r\n\t\t\t\t\t\tvar\toption;\r\n\r\n\t\t\t\t\t\t// Get the next class name.\r\n\t\t\t\t\t\tclassName = window.migrationDataArray[i].getClassName();\r\n\r\n\t\t\t\t\t\t// Get the text that will be used in the class listbox for this class.\r\n\t\t\t\t\t\tdisplayName = getDisplayTextForClass( className, window.migrationDataArray[i] );\r\n\r\n\t\t\t\t\t\toption = new Option( displayName );\r\n\t\t\t\t\t\toption.value = className;\r\n\t\t\t\t\t\tdocument.MiscForm['classList'].options[i] = option;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}// end fillClassListbox()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Search document.MiscForm['attributeList'].options for an entry\r\n\t\t\t * associated with the given attribute name.\r\n\t\t\t */\r\n\t\t\tfunction findAttributeInListbox( attributeName )\r\n\t\t\t{\r\n\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\toption;\r\n\t\t\t\t\r\n\t\t\t\toption = null;\r\n\t\t\t\tnumAttributes = document.MiscForm['attributeList'].options.length;\r\n\t\t\t\tfor (i = 0; i ");
                // Three linear searches follow, each stopping at the first match and returning
                // null when none is found: two scan listbox options by their value, and one scans
                // migrationDataArray by class name.
                out.write("< numAttributes && option == null; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( attributeName == document.MiscForm['attributeList'].options[i].value )\r\n\t\t\t\t\t\toption = document.MiscForm['attributeList'].options[i];\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn option;\r\n\t\t\t}// end findAttributeInListbox()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Search window.migrationDataArray for an entry associated with the\r\n\t\t\t * given class name.\r\n\t\t\t */\r\n\t\t\tfunction findClassInMigrationData( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tnumClasses;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tmigrationData;\r\n\t\t\t\t\r\n\t\t\t\tmigrationData = null;\r\n\t\t\t\tnumClasses = getNumClassesInMigrationData();\r\n\t\t\t\tfor (i = 0; i ");
                out.write("< numClasses && migrationData == null; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( className == window.migrationDataArray[i].getClassName() )\r\n\t\t\t\t\t\tmigrationData = migrationDataArray[i];\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn migrationData;\r\n\t\t\t}// end findClassInMigrationData()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Search document.MiscForm['classList'].options for an entry\r\n\t\t\t * associated with the given class name.\r\n\t\t\t */\r\n\t\t\tfunction findClassInListbox( className )\r\n\t\t\t{\r\n\t\t\t\tvar\tnumClasses;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\toption;\r\n\t\t\t\t\r\n\t\t\t\toption = null;\r\n\t\t\t\tnumClasses = document.MiscForm['classList'].options.length;\r\n\t\t\t\tfor (i = 0; i ");
                // getDisplayTextForAttribute builds name=value, or just the name when the value is
                // null or empty; attribute CN with value Smith shows as CN=Smith. If the attribute
                // is not in the class, it alerts and returns undefined.
                out.write("< numClasses && option == null; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( className == document.MiscForm['classList'].options[i].value )\r\n\t\t\t\t\t\toption = document.MiscForm['classList'].options[i];\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn option;\r\n\t\t\t}// end findClassInListbox()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Create the text that will be displayed in the listbox for the given\r\n\t\t\t * attribute.  If the attribute has a value the display text will be the\r\n\t\t\t * attribute name = value\r\n\t\t\t */\r\n\t\t\tfunction getDisplayTextForAttribute( attributeName, migrationData )\r\n\t\t\t{\r\n\t\t\t\tvar\tdisplayName;\r\n\t\t\t\tvar\tattributeValue;\r\n\t\t\t\tvar\tattribIndex;\r\n\r\n\t\t\t\t// Find the attribute.\r\n\t\t\t\tattribIndex = migrationData.findAttribute( attributeName );\r\n\t\t\t\tif ( attribIndex == -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Unable to find attribute in getDisplayTextForAttribute().' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tdisplayName = attributeName;\r\n\r\n\t\t\t\t// Get the attribute value\r\n\t\t\t\tattributeValue = migrationData.getAttributeValue( attribIndex );\r\n\r\n\t\t\t\tif ( attributeValue != null && attributeValue.length > 0 )\r\n\t\t\t\t\tdisplayName += '=' + attributeValue;\r\n");
                // getDisplayTextForClass appends a dash and the start path only when the path is
                // non-empty, so class User with path ou=Sales shows as User - ou=Sales, and with
                // no path just as User.
                out.write("\r\n\t\t\t\treturn displayName;\r\n\t\t\t}// end getDisplayTextForAttribute()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Create the text that will be displayed in the listbox for the given\r\n\t\t\t * class.  If the class has a start path the display text will be the\r\n\t\t\t * class name - start path.\r\n\t\t\t */\r\n\t\t\tfunction getDisplayTextForClass( className, migrationData )\r\n\t\t\t{\r\n\t\t\t\tvar\tpath;\r\n\t\t\t\tvar\tdisplayName;\r\n\r\n\t\t\t\t// Get the migration path.\r\n\t\t\t\tpath = migrationData.getStartPath();\r\n\r\n\t\t\t\tdisplayName = className;\r\n\r\n\t\t\t\t// If there is a path tack it on to the end of the class name.\r\n\t\t\t\tif ( path != null && path.length > 0 )\r\n\t\t\t\t\tdisplayName += ' - ' + path;\r\n\r\n\t\t\t\treturn displayName;\r\n\t\t\t}// end getDisplayTextForClass()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * This function will take the data in window.migrationDataArray and produce a\r\n\t\t\t * delimited string containing the names of the classes and their\r\n\t\t\t * associated attributes.\r\n\t\t\t */\r\n\t\t\tfunction getMigrationDataAsDelimitedString()\r\n\t\t\t{\r\n\t\t\t\tvar\tfilterStr;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tfilterStr\t= '';\r\n\t\t\t\tvar\tdelimiter;\r\n");
                out.write("\t\t\t\tvar\tnumClasses;\r\n\r\n\t\t\t\tdelimiter = '");
                // The delimiter is a localized resource string written into the script, and
                // saveAwayMigrationData reads the same key. Writer and reader agree only while
                // both use that one key.
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.Filter.Delimiter")));
                // The string actually produced is length-prefixed: for each class the name length,
                // the name and the attribute count, then for each attribute its name length and
                // its name, with every field followed by the delimiter. Writing D for the
                // delimiter, class User holding CN and Mail gives 4DUserD2D2DCND4DMailD. The
                // lengths let saveAwayMigrationData cut names by count.
                out.write("';\r\n\r\n\t\t\t\t// Spin through our migration data and create a string containing the\r\n\t\t\t\t// list of classes and their attributes.\r\n\t\t\t\t// The format of the string is as follows:\r\n\t\t\t\t// ClassName.NumAttributes.AttributeName1.AttributeNameN.ClassName2.NumAttributes.AttributeName1.\r\n\t\t\t\t// An example of what the string would look like follows:\r\n\t\t\t\t// Class1.2.attr1.attr2.Class2.1.attr1\r\n\t\t\t\tnumClasses = getNumClassesInMigrationData();\r\n\t\t\t\tfor (i = 0; i ");
                out.write("< numClasses; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\t\tvar\tclassNameLen;\r\n\t\t\t\t\tvar\tclassName;\r\n\t\t\t\t\tvar\tj;\r\n\r\n\t\t\t\t\tclassName = window.migrationDataArray[i].getClassName();\r\n\r\n\t\t\t\t\t// Stick the length of the class name in the filter string.\r\n\t\t\t\t\tclassNameLen = className.length;\r\n\t\t\t\t\tfilterStr += classNameLen + delimiter;\r\n\r\n\t\t\t\t\t// Stick the class name in the filter string.\r\n\t\t\t\t\tfilterStr += className + delimiter;\r\n\r\n\t\t\t\t\t// Stick the number of attributes associated with the class in the\r\n\t\t\t\t\t// filter string.\r\n\t\t\t\t\tnumAttributes = window.migrationDataArray[i].getNumAttributes();\r\n\t\t\t\t\tfilterStr += numAttributes + delimiter;\r\n\r\n\t\t\t\t\tfor (j = 0; j ");
                // getNumClassesInMigrationData returns 0 while the array is null, which is the
                // state after handleOnLoad and after a filter with no classes, so every loop
                // bounded by it is skipped. The two selection getters return null when nothing is
                // selected.
                out.write("< numAttributes; ++j)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tattrNameLen;\r\n\t\t\t\t\t\tvar\tattrName;\r\n\r\n\t\t\t\t\t\t// Get the next attribute name\r\n\t\t\t\t\t\tattrName = window.migrationDataArray[i].getAttributeName( j );\r\n\r\n\t\t\t\t\t\t// Stick the length of the attribute name in the filter string.\r\n\t\t\t\t\t\tattrNameLen = attrName.length;\r\n\t\t\t\t\t\tfilterStr += attrNameLen + delimiter;\r\n\r\n\t\t\t\t\t\t// Stick the name of the next attribute in the filter string.\r\n\t\t\t\t\t\tfilterStr += attrName + delimiter;\r\n\t\t\t\t\t}\r\n\t\t\t\t}/* end for */\r\n\r\n\t\t\t\treturn filterStr;\r\n\t\t\t}// end getMigrationDataAsDelemitedString()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction getNumClassesInMigrationData()\r\n\t\t\t{\r\n\t\t\t\tvar\tnumClasses;\r\n\r\n\t\t\t\tnumClasses = 0;\r\n\t\t\t\tif ( window.migrationDataArray != null )\r\n\t\t\t\t\tnumClasses = window.migrationDataArray.length;\r\n\r\n\t\t\t\treturn numClasses;\r\n\t\t\t}// end getNumClassesInMigrationData()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction getSelectedAttributeName()\r\n\t\t\t{\r\n\t\t\t\tvar\tattributeName;\r\n\t\t\t\tvar\tselectedAttributeIndex;\r\n\r\n\t\t\t\tattributeName = null;\r\n\r\n\t\t\t\t// See if there is a selected attribute.\r\n");
                out.write("\t\t\t\tselectedAttributeIndex = document.MiscForm['attributeList'].selectedIndex;\r\n\t\t\t\tif ( selectedAttributeIndex != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Note - We use options[x].value instead of options[x].text because\r\n\t\t\t\t\t// .text is what is displayed and that may be different from the\r\n\t\t\t\t\t// attribute name.  .value will always be the attribute name.\r\n\t\t\t\t\tattributeName = document.MiscForm['attributeList'].options[selectedAttributeIndex].value;\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn attributeName;\r\n\t\t\t}// end getSelectedAttributeName()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction getSelectedClassName()\r\n\t\t\t{\r\n\t\t\t\tvar\tclassName;\r\n\t\t\t\tvar\tselectedClassIndex;\r\n\r\n\t\t\t\tclassName = null;\r\n\r\n\t\t\t\t// See if there is a selected class.\r\n\t\t\t\tselectedClassIndex = document.MiscForm['classList'].selectedIndex;\r\n\t\t\t\tif ( selectedClassIndex != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Note - We use options[x].value instead of options[x].text because\r\n\t\t\t\t\t// .text is what is displayed and that may be different from the\r\n\t\t\t\t\t// class name.  .value will always be the class name.\r\n\t\t\t\t\tclassName = document.MiscForm['classList'].options[selectedClassIndex].value;\r\n");
                // handleEditAttributeResults is called by the value dialog with a class name, an
                // attribute name and the new value. The stored value is updated first. The listbox
                // text is refreshed only when that class is selected, because attributeList shows
                // only the selected class's attributes.
                out.write("\t\t\t\t}\r\n\r\n\t\t\t\treturn className;\r\n\t\t\t}// end getSelectedClassName()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * This function gets called from the Edit Attribute Value Dialog\r\n\t\t\t * when the user presses OK on that page.\r\n\t\t\t */\r\n\t\t\tfunction handleEditAttributeResults( className, attributeName, newValue )\r\n\t\t\t{\r\n\t\t\t\tvar\tmigrationData;\r\n\t\t\t\tvar\toption;\r\n\r\n\t\t\t\t// Find the migration data for the given class.\r\n\t\t\t\tmigrationData = findClassInMigrationData( className );\r\n\t\t\t\tif ( migrationData == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Unable to find class in handleEditAttributeResults().' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Update the attribute's value.\r\n\t\t\t\tmigrationData.setAttributeValue( attributeName, newValue );\r\n\r\n\t\t\t\t// Update the text that is displayed for this attribute in the listbox.\r\n\t\t\t\t// We only need to do this if the class that this attribute belongs\r\n\t\t\t\t// to is selected in the class listbox.\r\n\t\t\t\tif ( className == getSelectedClassName() )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Find the entry in the listbox for this attribute.\r\n\t\t\t\t\toption = findAttributeInListbox( attributeName );\r\n");
                // handleEditClassResults stores the path and scope from the class dialog, then
                // rewrites that class's listbox text so a new path appears after the name. The
                // selection and the attribute list are left as they were.
                out.write("\r\n\t\t\t\t\t// Update the text that is displayed in the listbox for this class.\r\n\t\t\t\t\toption.text = getDisplayTextForAttribute( attributeName, migrationData );\r\n\t\t\t\t}\r\n\t\t\t}// end handleEditAttributeResults()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * This function gets called from the Class Search Criterial Dialog\r\n\t\t\t * when the user presses OK on that page.\r\n\t\t\t */\r\n\t\t\tfunction handleEditClassResults( className, path, scope )\r\n\t\t\t{\r\n\t\t\t\tvar\tmigrationData;\r\n\t\t\t\tvar\toption;\r\n\r\n\t\t\t\t// Find the migration data for the given class.\r\n\t\t\t\tmigrationData = findClassInMigrationData( className );\r\n\t\t\t\tif ( migrationData == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Unable to find class in handleEditClassResults().' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Save away the new values.\r\n\t\t\t\tmigrationData.setStartPath( path );\r\n\t\t\t\tmigrationData.setMigrationScope( scope );\r\n\r\n\t\t\t\t// Find the entry in the listbox for this class.\r\n\t\t\t\toption = findClassInListbox( className );\r\n\r\n\t\t\t\t// Update the text that is displayed in the listbox for this class.\r\n\t\t\t\toption.text = getDisplayTextForClass( className, migrationData );\r\n");
                // handleOnLoad starts each page load with no migration data. Where document.all
                // exists, the window is resized to mainDiv's right and bottom edges plus 30 and 55
                // pixels. A div at left 10, width 500, top 20 and height 400 gives a 540 by 475
                // window.
                out.write("\t\t\t}// end handleEditClassResults()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\twindow.migrationDataArray = null;\r\n\r\n\t\t\t\tif ( document.all )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\twidth;\r\n\t\t\t\t\tvar\theight;\r\n\t\t\t\t\tvar\tdiv;\r\n\r\n\t\t\t\t\t// Get the main div\r\n\t\t\t\t\tdiv = document.all['mainDiv'];\r\n\t\t\t\t\tif ( div )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\twidth = div.offsetLeft + div.offsetWidth;\r\n\t\t\t\t\t\theight = div.offsetTop + div.offsetHeight;\r\n\r\n\t\t\t\t\t\twidth += 30;\r\n\t\t\t\t\t\theight += 55;\r\n\t\t\t\t\t\twindow.resizeTo( width, height );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * This function will create a window and dynamically write its html.\r\n\t\t\t * We will produce an html page that contains a form and that form will\r\n\t\t\t * contain a hidden control for each attribute that doesn't have a value.\r\n\t\t\t * When the form is submitted it will invoke the Edit Attribute Value Dialog.\r\n\t\t\t * When the user presses Ok in that dialog our handleEditAttributeResults()\r\n\t\t\t * will be called for every attribute that we passed to it.\r\n\t\t\t */\r\n\t\t\tfunction invokeEditAttributeValueDialog()\r\n");
                // Unlike editAttribute, this function writes a short page into the new window: a
                // form posting to the same action as EditAttributeForm, carrying the task id,
                // action and merge fields and a Name and ClassName pair for each attribute whose
                // value is empty. That page submits itself from its onLoad handler.
                out.write("\t\t\t{\r\n\t\t\t\tvar\tnumClasses;\r\n\t\t\t\tvar\tnumTotalAttributes;\r\n\t\t\t\tvar\tcx;\r\n\t\t\t\tvar\tcy;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\ttmpWindow;\r\n\t\t\t\tvar\tfeatures;\r\n\r\n\t\t\t\t// Open up a window for the Attribute Value Dialog\r\n\t\t\t\tcx = Number( \"");
                out.print(JSPConduit.toScript(jspConduit.string("Constants.propertyBookWidth")));
                out.write("\"  ) + 50;\r\n\t\t\t\tcy = Number( \"");
                out.print(JSPConduit.toScript(jspConduit.string("Constants.propertyBookHeigth")));
                out.write("\" ) - 350;\r\n\t\t\t\twindowName = 'EditAttributeValueDlg';\r\n\r\n\t\t\t\ttmpWindow = openWindow( windowName, cx, cy );\r\n\r\n\t\t\t\ttmpWindow.document.writeln(\r\n\t\t\t\t\t\t\t\t\t\t\"");
                // A failure while writing this stretch is printed and replaced by a fixed message,
                // and output resumes with the closing quote after the catch, so the script text
                // around it keeps its shape.
                try {
                    out.write("<HTML>");
                    out.write("<head>\" +\r\n\t\t\t\t\t\t\t\t\t\t\"");
                    out.write("<script language=\\\"JavaScript\\\">\" );\r\n\t\t\t\t\r\n\t\t\t\ttmpWindow.document.writeln( \r\n\t\t\t\t\t\t\t\t\t\t\"function handleOnLoad()\" +\r\n\t\t\t\t\t\t\t\t\t\t\"{\" +\r\n\t\t\t\t\t\t\t\t\t\t\t\"document.MiscForm.submit();\" +\r\n\t\t\t\t\t\t\t\t\t\t\"}\" );\r\n\r\n\t\t\t\t// Cannot have the text to close script section here or anywhere or the html parser thinks the script section is over with\r\n\t\t\t\ttmpWindow.document.writeln( '");
                    out.write("</' + 'script>");
                    out.write("</head>' ); \r\n\r\n\t\t\t\ttmpWindow.document.writeln( \"");
                    out.write("<body onLoad=\\\"handleOnLoad()\\\">\" );\r\n\t\t\t\ttmpWindow.document.writeln( \"");
                    out.write("<form name=\\\"MiscForm\\\" method=\\\"post\\\" action=\\\"\" + document.EditAttributeForm.action + \"\\\">\" );\r\n\r\n\t\t\t\twriteHiddenControl(\r\n\t\t\t\t\t\t\t\t\ttmpWindow.document,\r\n\t\t\t\t\t\t\t\t\t'taskId',\r\n\t\t\t\t\t\t\t\t\t'");
                    out.print(JSPConduit.toScript(jspConduit.var("taskId")));
                    // numTotalAttributes runs across all classes and counts only empty attributes,
                    // so the slots have no gaps. With class A holding x empty and y set, and class
                    // B holding z empty, the page gets slot 0 for x of A and slot 1 for z of B,
                    // and NumAttributes 2. Names are passed through encodeURI, as in
                    // editAttribute.
                    out.write("' );\r\n\r\n\t\t\t\twriteHiddenControl(\r\n\t\t\t\t\t\t\t\t\ttmpWindow.document,\r\n\t\t\t\t\t\t\t\t\t'DirXML.action',\r\n\t\t\t\t\t\t\t\t\t'DoNothing' );\r\n\r\n\t\t\t\twriteHiddenControl(\r\n\t\t\t\t\t\t\t\t\ttmpWindow.document,\r\n\t\t\t\t\t\t\t\t\t'merge',\r\n\t\t\t\t\t\t\t\t\t'DirXML.DirXMLAttributeValueDlg' );\r\n\r\n\t\t\t\tnumTotalAttributes = 0;\r\n\t\t\t\tnumClasses = getNumClassesInMigrationData();\r\n\t\t\t\tfor (i = 0; i ");
                    out.write("< numClasses; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tj;\r\n\t\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\t\tvar\tclassName;\r\n\r\n\t\t\t\t\t// Get the name of the class.\r\n\t\t\t\t\tclassName = window.migrationDataArray[i].getClassName();\r\n\r\n\t\t\t\t\t// Get the number of attributes associated with the class.\r\n\t\t\t\t\tnumAttributes = window.migrationDataArray[i].getNumAttributes();\r\n\r\n\t\t\t\t\tfor (j = 0; j ");
                    out.write("< numAttributes; ++j)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tattributeValue;\r\n\t\t\t\t\t\tvar\tattributeName;\r\n\r\n\t\t\t\t\t\t// Get the next attribute name;\r\n\t\t\t\t\t\tattributeName = window.migrationDataArray[i].getAttributeName( j );\r\n\r\n\t\t\t\t\t\t// Get the next attribute value.\r\n\t\t\t\t\t\tattributeValue = window.migrationDataArray[i].getAttributeValue( j );\r\n\r\n\t\t\t\t\t\tif ( attributeValue == null || attributeValue.length == 0 )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t// Create a hidden control.\r\n\t\t\t\t\t\t\twriteHiddenControl(\r\n\t\t\t\t\t\t\t\t\t\t\t\ttmpWindow.document,\r\n\t\t\t\t\t\t\t\t\t\t\t\t'DirXML.A.' + numTotalAttributes + '.Name',\r\n\t\t\t\t\t\t\t\t\t\t\t\tencodeURI( attributeName ) );\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\twriteHiddenControl(\r\n\t\t\t\t\t\t\t\t\t\t\t\ttmpWindow.document,\r\n\t\t\t\t\t\t\t\t\t\t\t\t'DirXML.A.' + numTotalAttributes + '.ClassName',\r\n\t\t\t\t\t\t\t\t\t\t\t\tencodeURI( className ) );\r\n\r\n\t\t\t\t\t\t\t++numTotalAttributes;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}// end for()\r\n\t\t\t\t}// end for()\r\n\r\n\t\t\t\t\r\n\t\t\t\twriteHiddenControl( tmpWindow.document, 'DirXML.NumAttributes', numTotalAttributes );\r\n\r\n\t\t\t\ttmpWindow.document.writeln( \"");
                    out.write("</form>");
                    out.write("</body>");
                    out.write("</HTML> ");
                } catch (Exception e) {
                    e.printStackTrace();
                    out.write("Exception occured processing JSP page");
                }
                // isDataValid returns false at the first attribute whose value is null or empty,
                // scanning the classes in list order, and an empty list counts as valid. doMigrate
                // and newFilter both use it to decide whether to open the value dialog.
                out.write("\" );\r\n\t\t\t\ttmpWindow.document.close();\r\n\t\t\t}// end invokeEditAttributeValueDialog()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * Make sure every attribute has a value associated with it.  If we\r\n\t\t\t * find one that doesn't then return false;\r\n\t\t\t */\r\n\t\t\tfunction isDataValid()\r\n\t\t\t{\r\n\t\t\t\tvar\tnumClasses;\r\n\t\t\t\tvar\ti;\r\n\r\n\t\t\t\tnumClasses = getNumClassesInMigrationData();\r\n\t\t\t\tfor (i = 0; i ");
                out.write("< numClasses; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tj;\r\n\t\t\t\t\tvar\tnumAttributes;\r\n\r\n\t\t\t\t\t// Get the number of attributes associated with the class.\r\n\t\t\t\t\tnumAttributes = window.migrationDataArray[i].getNumAttributes();\r\n\r\n\t\t\t\t\tfor (j = 0; j ");
                // moveClassDown swaps the selected entry with the next one in migrationDataArray,
                // rebuilds classList from the array and reselects the class at its new index. The
                // whole MigrationData object moves, so attributes, path and scope travel with it.
                // On the last row nothing happens and no message is shown.
                out.write("< numAttributes; ++j)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tattributeValue;\r\n\r\n\t\t\t\t\t\t// Get the next attribute value.\r\n\t\t\t\t\t\tattributeValue = window.migrationDataArray[i].getAttributeValue( j );\r\n\r\n\t\t\t\t\t\tif ( attributeValue == null || attributeValue.length == 0 )\r\n\t\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn true;\r\n\t\t\t}// end isDataValid()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction moveClassDown()\r\n\t\t\t{\r\n\t\t\t\tvar\tselectedIndex;\r\n\r\n\t\t\t\t// See if there is a selected class.\r\n\t\t\t\tselectedIndex = document.MiscForm['classList'].selectedIndex;\r\n\t\t\t\tif ( selectedIndex != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// If we are not at the bottom of the list, move the selected\r\n\t\t\t\t\t// class down.\r\n\t\t\t\t\tif ( selectedIndex ");
                out.write("< getNumClassesInMigrationData()-1 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\ttmp;\r\n\r\n\t\t\t\t\t\t// Save the migration data for the selected class.\r\n\t\t\t\t\t\ttmp = window.migrationDataArray[selectedIndex];\r\n\r\n\t\t\t\t\t\t// Move the migration data for the next class in the list up.\r\n\t\t\t\t\t\twindow.migrationDataArray[selectedIndex] = window.migrationDataArray[selectedIndex+1];\r\n\r\n\t\t\t\t\t\twindow.migrationDataArray[selectedIndex+1] = tmp;\r\n\r\n\t\t\t\t\t\t// Refill the listbox that holds the list of classes.\r\n\t\t\t\t\t\tfillClassListbox();\r\n\r\n\t\t\t\t\t\t// Reselect the class.\r\n\t\t\t\t\t\tselectClass( selectedIndex + 1 );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateIntoNDS.PleaseSelectAClassToMove")));
                // moveClassUp mirrors that: on row 0 it does nothing, otherwise the entry above
                // and the selected entry trade places and the selection follows to selectedIndex
                // minus 1. Without a selection both move functions show the same
                // PleaseSelectAClassToMove message.
                out.write("' );\r\n\t\t\t\t}\r\n\t\t\t}// end moveClassDown()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction moveClassUp()\r\n\t\t\t{\r\n\t\t\t\tvar\tselectedIndex;\r\n\r\n\t\t\t\t// See if there is a selected class.\r\n\t\t\t\tselectedIndex = document.MiscForm['classList'].selectedIndex;\r\n\t\t\t\tif ( selectedIndex != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// If we are not at the top of the list, move the selected\r\n\t\t\t\t\t// class up.\r\n\t\t\t\t\tif ( selectedIndex > 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\ttmp;\r\n\r\n\t\t\t\t\t\t// Save the migration data for the class above the selected class.\r\n\t\t\t\t\t\ttmp = window.migrationDataArray[selectedIndex-1];\r\n\r\n\t\t\t\t\t\t// Move the migration data for the selected class in the list up.\r\n\t\t\t\t\t\twindow.migrationDataArray[selectedIndex-1] = window.migrationDataArray[selectedIndex];\r\n\r\n\t\t\t\t\t\twindow.migrationDataArray[selectedIndex] = tmp;\r\n\r\n\t\t\t\t\t\t// Refill the listbox that holds the list of classes.\r\n\t\t\t\t\t\tfillClassListbox();\r\n\r\n\t\t\t\t\t\t// Reselect the class.\r\n\t\t\t\t\t\tselectClass( selectedIndex - 1 );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.MigrateIntoNDS.PleaseSelectAClassToMove")));
                // newClassSelected clears attributeList and refills it from the array entry at
                // classList's selectedIndex, each option showing the name=value text and keeping
                // the bare name as its value. With no selection it leaves the attribute list as it
                // is.
                out.write("' );\r\n\t\t\t\t}\r\n\t\t\t}// end moveClassUp()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction newClassSelected()\r\n\t\t\t{\r\n\t\t\t\tvar\tselectedIndex;\r\n\r\n\t\t\t\t// See if there is a selected class.\r\n\t\t\t\tselectedIndex = document.MiscForm['classList'].selectedIndex;\r\n\t\t\t\tif ( selectedIndex != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Empty the attribute listbox.\r\n\t\t\t\t\tdocument.MiscForm['attributeList'].options.length = 0;\r\n\r\n\t\t\t\t\t// Make sure the selected index is valid.\r\n\t\t\t\t\tif ( getNumClassesInMigrationData() > selectedIndex )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\ti;\r\n\t\t\t\t\t\tvar\tnumAttributes;\r\n\r\n\t\t\t\t\t\t// Get the number of attributes associated with the class.\r\n\t\t\t\t\t\tnumAttributes = window.migrationDataArray[selectedIndex].getNumAttributes();\r\n\r\n\t\t\t\t\t\tfor (i = 0; i ");
                // newFilter is called by the filter dialog with a class count and the delimited
                // string. Both listboxes are cleared before the data is merged and the class list
                // is rebuilt. With at least one class the first is selected, which fills the
                // attribute list, and if any value is empty the value dialog opens at once for all
                // of them.
                out.write("< numAttributes; ++i)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar\tattributeValue;\r\n\t\t\t\t\t\t\tvar\tattributeName;\r\n\t\t\t\t\t\t\tvar\tdisplayName;\r\n\t\t\t\t\t\t\tvar\toption;\r\n\r\n\t\t\t\t\t\t\t// Get the next attribute name.\r\n\t\t\t\t\t\t\tattributeName = window.migrationDataArray[selectedIndex].getAttributeName( i );\r\n\r\n\t\t\t\t\t\t\tdisplayName = getDisplayTextForAttribute( attributeName, window.migrationDataArray[selectedIndex] );\r\n\r\n\t\t\t\t\t\t\toption = new Option( displayName );\r\n\t\t\t\t\t\t\toption.value = attributeName;\r\n\t\t\t\t\t\t\tdocument.MiscForm['attributeList'].options[i] = option;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\talert( 'Invalid selectedIndex found in newClassSelected()' );\r\n\t\t\t\t}\r\n\t\t\t}// end newClassSelected()\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t * This function is called from MigrateClassAttrDlg.jsp when the user\r\n\t\t\t * presses ok.\r\n\t\t\t */\r\n\t\t\tfunction newFilter( numClasses, filterData )\r\n\t\t\t{\r\n\t\t\t\t// Empty the class listbox and the attribute listbox.\r\n\t\t\t\tdocument.MiscForm['classList'].options.length = 0;\r\n\t\t\t\tdocument.MiscForm['attributeList'].options.length = 0;\r\n\r\n\t\t\t\t// Put the migration data into the variable, window.migrationDataArray.\r\n");
                // saveAwayMigrationData discards the whole array when the count is zero or less,
                // so paths, scopes and values are lost. Otherwise existing entries are kept and
                // first marked for deletion, which through md_setToBeDeleted also marks all their
                // attributes. Each class and attribute found in the new string is unmarked or
                // added, and the leftovers are removed afterwards.
                out.write("\t\t\t\tsaveAwayMigrationData( numClasses, filterData );\r\n\r\n\t\t\t\t// Fill the Class listbox with the classes in the migration data.\r\n\t\t\t\tfillClassListbox();\r\n\r\n\t\t\t\t// If we have migration data, select the first class in the list.\r\n\t\t\t\tif ( numClasses > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Select the first filter in the list.\r\n\t\t\t\t\tselectClass( 0 );\r\n\r\n\t\t\t\t\t// If there are attributes that don't have a value then invoke\r\n\t\t\t\t\t// the Edit Attribute Value Dialog and give the user the opportunity\r\n\t\t\t\t\t// to supply a value.\r\n\t\t\t\t\tif ( isDataValid() == false )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t// Bring up the Edit Attribue Value Dialog, passing to it all of\r\n\t\t\t\t\t\t// the attributes that don't have values.  When the user presses\r\n\t\t\t\t\t\t// OK in the Edit Attribute Valud Dailog our handleEditAttributeResults()\r\n\t\t\t\t\t\t// will be called.\r\n\t\t\t\t\t\tinvokeEditAttributeValueDialog();\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}// end newFilter()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction saveAwayMigrationData( numClasses, filterData )\r\n\t\t\t{\r\n\t\t\t\tif ( numClasses > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\ti;\r\n\t\t\t\t\tvar\tfromIndex;\r\n");
                out.write("\t\t\t\t\tvar\tdelimiter;\r\n\t\t\t\t\tvar\tbadFormedFilter;\r\n\r\n\t\t\t\t\t// If we haven't already done it, create an array to hold the migration data.\r\n\t\t\t\t\tif ( window.migrationDataArray == null )\r\n\t\t\t\t\t\twindow.migrationDataArray = new Array();\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tnumCurrentClasses;\r\n\r\n\t\t\t\t\t\t// Mark all of the classes in our list as 'to be deleted'.\r\n\t\t\t\t\t\t// We will go through the new list of classes and if we find\r\n\t\t\t\t\t\t// that a class in the new list is already in our current list\r\n\t\t\t\t\t\t// then we will remove the 'to be deleted' mark from the class.\r\n\t\t\t\t\t\t// We don't want to just throw away our current list because\r\n\t\t\t\t\t\t// each class can contain additional info such as StartPath\r\n\t\t\t\t\t\t// and MigrationScope.\r\n\t\t\t\t\t\tnumCurrentClasses = getNumClassesInMigrationData();\r\n\t\t\t\t\t\tfor (i = 0; i ");
                out.write("< numCurrentClasses; ++i)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\twindow.migrationDataArray[i].setToBeDeleted( true );\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\t// Spin through the filter data and save the data.\r\n\t\t\t\t\tbadFormedFilter = false;\r\n\t\t\t\t\tdelimiter = '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.Filter.Delimiter")));
                out.write("';\r\n\t\t\t\t\tfromIndex = 0;\r\n\t\t\t\t\tfor (i = 0; i ");
                // Each length field must end at a delimiter found strictly after fromIndex; an
                // empty field, or no further delimiter, sets badFormedFilter. The length text
                // becomes a number by subtracting 0, and the name is then cut by that count rather
                // than by searching, so in 4DUserD... the name is User whatever text D stands for.
                out.write("< numClasses; ++i)\r\n\t\t\t\t\t{\r\n\t\t            var   startOfDelimiter;\r\n\t\t            \r\n\t\t            // Find the end of the class name length by finding the start of the delimiter.\r\n\t\t            startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\r\n\t\t            if ( startOfDelimiter > fromIndex )\r\n\t\t            {\r\n\t\t\t\t\t\t\tvar\tclassNameLen;\r\n\t\t               var   className;\r\n\t\t\t\t\t\t\tvar\tmigrationData;\r\n\r\n                  \t// Extract the length of the class name from the filter string.\r\n\t\t               classNameLen = filterData.substring( fromIndex, startOfDelimiter );\r\n\t\t\t\t\t\t\tclassNameLen = classNameLen - 0;\r\n\r\n\t\t\t\t\t\t\t// Move past the delimiter to the start of the class name.\r\n\t\t\t\t\t\t\tfromIndex = startOfDelimiter + delimiter.length;\r\n\r\n\t\t               // Extract the class name from the filter string.\r\n\t\t\t\t\t\t\tstartOfDelimiter = fromIndex + classNameLen;\r\n\t\t               className = filterData.substring( fromIndex, startOfDelimiter );\r\n\t\t               \r\n\t\t\t\t\t\t\t// If this class already exists in our migration data then\r\n");
                // A class already in the array is reused, keeping its path, scope and values, and
                // its mark is cleared; a new class is appended at the end. A class listed twice in
                // the string maps to the same object.
                out.write("\t\t\t\t\t\t\t// we will use the object we already created for the class.\r\n\t\t\t\t\t\t\t// Otherwise, create an object for the class.\r\n\t\t\t\t\t\t\tmigrationData = findClassInMigrationData( className );\r\n\t\t\t\t\t\t\tif ( migrationData == null )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tmigrationData = new MigrationData( className );\r\n\t\t\t\t\t\t\t\twindow.migrationDataArray[window.migrationDataArray.length] = migrationData;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\t\tmigrationData.setToBeDeleted( false );\r\n\r\n\t\t               // Move past the class name to the start of the number of attributes.\r\n\t\t               fromIndex = startOfDelimiter + delimiter.length;\r\n\r\n\t\t               // Find the start of the next delimiter.\r\n\t\t               startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\r\n\t\t               if ( startOfDelimiter > fromIndex )\r\n\t\t               {\r\n\t\t                  var   j;\r\n\t\t\t\t\t\t\t\tvar\tnumAttributes;\r\n\t\t                  \r\n\t\t                  // Extract the number of attributes string from the filter string.\r\n\t\t                  numAttributes = filterData.substring( fromIndex, startOfDelimiter );\r\n");
                // numAttributes stays the extracted substring; the comparison j < numAttributes in
                // the loop below converts it to a number on each test.
                out.write("\r\n\t\t                  // Move past the number of attributes string.\r\n\t\t                  fromIndex = startOfDelimiter + delimiter.length;\r\n\r\n\t\t                  // Extract each attribute name from the filter string and add\r\n\t\t                  // each name to the migration data.\r\n\t\t                  for (j = 0; j ");
                out.write("< numAttributes && badFormedFilter == false; ++j)\r\n\t\t                  {\r\n\t\t                     // Find the start of the next delimiter.\r\n\t\t                     startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\r\n\t\t                     \r\n\t\t                     if ( startOfDelimiter > fromIndex )\r\n\t\t                     {\r\n\t\t                        var   attributeName;\r\n\t\t\t\t\t\t\t\t\t\tvar\tattributeIndex;\r\n\t\t\t\t\t\t\t\t\t\tvar\tattrNameLen;\r\n\t\t                        \r\n\t\t                        // Extract the length of the attribute name from the filter string.\r\n\t\t                        attrNameLen = filterData.substring( fromIndex, startOfDelimiter );\r\n\t\t\t\t\t\t\t\t\t\tattrNameLen = attrNameLen - 0;\r\n\r\n\t\t\t\t\t\t\t\t\t\t// Move past the delimiter to the start of the attribute name.\r\n\t\t\t\t\t\t\t\t\t\tfromIndex = startOfDelimiter + delimiter.length;\r\n\r\n\t\t                        // Extract the attribute name from the filter string.\r\n\t\t\t\t\t\t\t\t\t\tstartOfDelimiter = fromIndex + attrNameLen;\r\n\t\t                        attributeName = filterData.substring( fromIndex, startOfDelimiter );\r\n");
                // An attribute already present keeps its value and is unmarked. A new one is added
                // with an empty value, which later makes isDataValid fail and brings up the value
                // dialog for it.
                out.write("\r\n\t\t\t\t\t\t\t\t\t\t// If this attributes is not in our list add it.\r\n\t\t\t\t\t\t\t\t\t\tattributeIndex = migrationData.findAttribute( attributeName );\r\n\t\t\t\t\t\t\t\t\t\tif ( attributeIndex == -1 )\r\n\t\t\t\t\t\t\t\t\t\t\tmigrationData.addAttribute( attributeName );\r\n\t\t\t\t\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\t\t\t\t\tmigrationData.setAttributeToBeDeleted( attributeIndex, false );\r\n\r\n\t\t                        // Move past the separator.\r\n\t\t                        fromIndex = startOfDelimiter + delimiter.length;\r\n\t\t                     }\r\n\t\t                     else\r\n\t\t                     {\r\n\t\t                        // The filter string is not formed corectly.\r\n\t\t                        badFormedFilter = true;\r\n\t\t                     }\r\n\t\t                  }/* end for */\r\n\t\t               }\r\n\t\t               else\r\n\t\t               {\r\n\t\t                  // The filter string is not formed correctly.\r\n\t\t                  badFormedFilter = true;\r\n\t\t               }\r\n\t\t            }\r\n\t\t            else\r\n\t\t            {\r\n\t\t               // The filter string is not formed correctly.\r\n");
                // When the string was malformed, the user sees the format error and the cleanup
                // below is skipped, so classes and attributes not unmarked before parsing stopped
                // keep their marks and stay in the array.
                out.write("\t\t               badFormedFilter = true;\r\n\t\t            }\r\n\t\t\t\t\t}/* end for */\r\n\r\n\t\t\t\t\tif ( badFormedFilter == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( '");
                out.print(JSPConduit.toScript(jspConduit.string("DirXML.Err.Filter.Format")));
                // Marked classes are removed with the same shift, shorten and step-back pattern as
                // deleteMarkedAttributes, and each surviving class then drops its own marked
                // attributes. Suppose User held CN, Surname and Title and the new string lists
                // User with CN and Mail. User is left with CN, keeping its value, and Mail, which
                // is empty; the path and scope are unchanged.
                out.write("' );\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tnumCurrentClasses;\r\n\r\n\t\t\t\t\t\t// Spin through our list of classes and delete any that are\r\n\t\t\t\t\t\t// marked as 'To Be Deleted'.  They would be marked as such if\r\n\t\t\t\t\t\t// they existed when the user invoked the 'Edit Filter' dialog\r\n\t\t\t\t\t\t// and they do not exist in the new list.\r\n\t\t\t\t\t\tnumCurrentClasses = getNumClassesInMigrationData();\r\n\t\t\t\t\t\tfor (i = 0; i ");
                out.write("< numCurrentClasses; ++i)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tif ( window.migrationDataArray[i].getToBeDeleted() == true )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tvar\tj;\r\n\r\n\t\t\t\t\t\t\t\t// Move everything up one.\r\n\t\t\t\t\t\t\t\t--numCurrentClasses;\r\n\t\t\t\t\t\t\t\tfor (j = i; j ");
                // Setting selectedIndex from script does not fire the onChange handler, so
                // selectClass calls newClassSelected directly to refill the attribute list. An
                // index at or past the option count raises an alert instead.
                out.write("< numCurrentClasses; ++j)\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\twindow.migrationDataArray[j] = window.migrationDataArray[j+1];\r\n\t\t\t\t\t\t\t\t}\r\n\r\n\t\t\t\t\t\t\t\t--window.migrationDataArray.length;\r\n\t\t\t\t\t\t\t\t--i;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t// We aren't going to delete this class but the class\r\n\t\t\t\t\t\t\t\t// may contain attributes we don't need anymore.\r\n\t\t\t\t\t\t\t\twindow.migrationDataArray[i].deleteMarkedAttributes();\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\twindow.migrationDataArray = null;\r\n\t\t\t}// end saveAwayMigrationData()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction selectClass( index )\r\n\t\t\t{\r\n\t\t\t\t// Make sure the index is valid.\r\n\t\t\t\tif ( document.MiscForm['classList'].options.length > index )\r\n\t\t\t\t{\r\n\t\t\t\t \t// Select the class.\r\n\t\t\t\t\tdocument.MiscForm['classList'].selectedIndex = index;\r\n\r\n\t\t\t\t\t// Fill the attribute listbox with the attributes associated with\r\n\t\t\t\t\t// this class.\r\n\t\t\t\t\tnewClassSelected();\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'Invalid index passed to selectClass()' );\r\n\t\t\t}// end selectClass()\r\n\r\n\r\n\t\t\t/*\r\n\t\t\t * This function will dynamically generate hidden controls in the\r\n");
                // The inputs are built with DOM calls and appended to StartMigrationForm. C and A
                // indexes count from 0 in list order within each class. The form sets no target,
                // so the response loads in this window.
                out.write("          * 'StartMigrationForm' and populate those controls with the data entered\r\n          * by the user.  The response from the request will be returned to\r\n          * this window.\r\n\t\t\t * The format of the data submited will look like the following:\r\n\t\t\t * 0. DirXML.Server.DN\t\t\t\t- DN of the server to do the migration on.\r\n\t\t\t *\t1.\tDriverDN\t\t\t\t\t\t\t- DN of the driver we are working with.\r\n\t\t\t *\t2.\tDirXML.NumClasses\t\t\t\t- Number of classes\r\n\t\t\t *\t3.\tDirXML.C.0.Name\t\t\t\t- Name of the 1st class.\r\n\t\t\t *\t4.\tDirXML.C.0.Path\t\t\t\t- Start path of the 1st class.\r\n\t\t\t *\t5.\tDirXML.C.0.Scope\t\t\t\t- Migration scope of the 1st class.\r\n\t\t\t *\t6.\tDirXML.C.0.NumAttributes\t- Number of attributes associated with the 1st class.\r\n\t\t\t *\t7.\tDirXML.C.0.A.0.Name\t\t\t- Name of the 1st attribute with the 1st class.\r\n\t\t\t *\t8.\tDirXML.C.0.A.0.Value\t\t\t- Value of the 1st attribute with the 1st class.\r\n\t\t\t *\t\t\t7 & 8 will be repeated for each attribute associated with a class.\r\n\t\t\t *\t\t\t3 through 8 will be repeated for each class.\r\n\t\t\t */\r\n\t\t\tfunction submitMigrationData()\r\n");
                out.write("\t\t\t{\r\n\t\t\t\tvar\tnumClasses;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tencodedServerDN;\r\n\t\t\t\tvar\tencodedDriverDN;\r\n\r\n\t\t\t\tnumClasses = getNumClassesInMigrationData();\r\n\r\n\t\t\t\tencodedServerDN = encodeURI( '");
                // The server and driver DNs come from server variables placed through toScript
                // into script literals and then through encodeURI. Class and attribute names,
                // paths, scopes and values go into their inputs as they are.
                out.print(JSPConduit.toScript(jspConduit.var("ServerDN")));
                out.write("' );\r\n            document.StartMigrationForm['ServerDN'].value = encodedServerDN;\r\n\r\n\t\t\t\tencodedDriverDN = encodeURI( '");
                out.print(JSPConduit.toScript(jspConduit.var("DriverDN")));
                out.write("' );\r\n            document.StartMigrationForm['DriverDN'].value = encodedDriverDN;\r\n\r\n\t\t\t\tdocument.StartMigrationForm['DirXML.NumClasses'].value = numClasses;\r\n\r\n\t\t\t\tfor (i = 0; i ");
                // A class with no path gets no Path field at all, so the receiver sees the key
                // missing rather than empty; Scope and NumAttributes are written for every class.
                out.write("< numClasses; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tj;\r\n\t\t\t\t\tvar\tnumAttributes;\r\n\t\t\t\t\tvar\tclassName;\r\n\t\t\t\t\tvar\tpath;\r\n\t\t\t\t\tvar\tscope;\r\n               var   input;\r\n\r\n\t\t\t\t\t// Get the name of the class.\r\n\t\t\t\t\tclassName = window.migrationDataArray[i].getClassName();\r\n\r\n\t\t\t\t\t// Get the number of attributes associated with the class.\r\n\t\t\t\t\tnumAttributes = window.migrationDataArray[i].getNumAttributes();\r\n\r\n\t\t\t\t\t// Get the start path\r\n\t\t\t\t\tpath = window.migrationDataArray[i].getStartPath();\r\n\r\n\t\t\t\t\t// Get the migration scope\r\n\t\t\t\t\tscope = window.migrationDataArray[i].getMigrationScope();\r\n\r\n\t\t\t\t\t// Create a hidden control to hold the class name, DirXML.C.n.Name\r\n\t\t         input = document.createElement( 'INPUT' );\r\n\t\t         input.setAttribute( 'type', 'hidden' );\r\n\t\t         input.setAttribute( 'name', 'DirXML.C.' + i + '.Name' );\r\n\t\t         input.setAttribute( 'value', className );\r\n\t\t         document.StartMigrationForm.appendChild( input );\r\n\r\n\t\t\t\t\t// If we have a path create a hidden control for it, DirXML.C.n.Path\r\n\t\t\t\t\tif ( path != null && path.length > 0 )\r\n");
                out.write("\t\t\t\t\t{\r\n\t\t            input = document.createElement( 'INPUT' );\r\n\t\t            input.setAttribute( 'type', 'hidden' );\r\n\t\t            input.setAttribute( 'name', 'DirXML.C.' + i + '.Path' );\r\n\t\t            input.setAttribute( 'value', path );\r\n\t\t            document.StartMigrationForm.appendChild( input );\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\t// Create a hidden control for the scope, DirXML.C.n.Scope\r\n\t\t         input = document.createElement( 'INPUT' );\r\n\t\t         input.setAttribute( 'type', 'hidden' );\r\n\t\t         input.setAttribute( 'name', 'DirXML.C.' + i + '.Scope' );\r\n\t\t         input.setAttribute( 'value', scope );\r\n\t\t         document.StartMigrationForm.appendChild( input );\r\n\r\n\t\t\t\t\t// Create a hidden control to hold the number of attributes associated\r\n\t\t\t\t\t// with this class, DirXML.C.n.NumAttributes\r\n\t\t         input = document.createElement( 'INPUT' );\r\n\t\t         input.setAttribute( 'type', 'hidden' );\r\n\t\t         input.setAttribute( 'name', 'DirXML.C.' + i + '.NumAttributes' );\r\n\t\t         input.setAttribute( 'value', numAttributes );\r\n");
                out.write("\t\t         document.StartMigrationForm.appendChild( input );\r\n\r\n\t\t\t\t\tfor (j = 0; j ");
                out.write("< numAttributes; ++j)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tattributeValue;\r\n\t\t\t\t\t\tvar\tattributeName;\r\n\r\n\t\t\t\t\t\t// Get the next attribute name;\r\n\t\t\t\t\t\tattributeName = window.migrationDataArray[i].getAttributeName( j );\r\n\r\n\t\t\t\t\t\t// Create a hidden control to hold the attribute's name, DirXML.C.n.A.x.Name\r\n\t\t            input = document.createElement( 'INPUT' );\r\n\t\t            input.setAttribute( 'type', 'hidden' );\r\n\t\t            input.setAttribute( 'name', 'DirXML.C.' + i + '.A.' + j + '.Name' );\r\n\t\t            input.setAttribute( 'value', attributeName );\r\n\t\t            document.StartMigrationForm.appendChild( input );\r\n\r\n\t\t\t\t\t\t// Get the next attribute value.\r\n\t\t\t\t\t\tattributeValue = window.migrationDataArray[i].getAttributeValue( j );\r\n\r\n\t\t\t\t\t\tif ( attributeValue != null && attributeValue.length >= 0 )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t// Create a hidden control to hold the attribute value, DirXML.C.n.A.x.Value\r\n\t\t               input = document.createElement( 'INPUT' );\r\n\t\t               input.setAttribute( 'type', 'hidden' );\r\n\t\t               input.setAttribute( 'name', 'DirXML.C.' + i + '.A.' + j + '.Value' );\r\n");
                out.write("\t\t               input.setAttribute( 'value', attributeValue );\r\n\t\t               document.StartMigrationForm.appendChild( input );\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}// end for()\r\n\t\t\t\t}// end for()\r\n\r\n            document.StartMigrationForm.submit();\r\n\t\t\t}// end submitMigrationData()\r\n\r\n\r\n\t\t//-->\r\n\t\t");
                out.write("</SCRIPT>\r\n\t");
                out.write("</HEAD>\r\n\r\n\r\n\t");
                // The body's colour comes from a localized string passed through toHTML, and its
                // onload runs handleOnLoad, which clears the migration data and sizes the window
                // to mainDiv.
                out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Common.BackgroundColor")));
                out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
                out.write("\r\n\t\t");
                // Launch form for the filter dialog. editFilter fills its three DirXML_Hidden
                // fields and submits it into the EditFilterDlg window, and the fixed fields name
                // the launch service, action, command and object type that the server reads.
                out.write("<FORM\tname=\"MigrateClassAttrDlgForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"DirXML.MigrateClassAttrDlg\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"MigrateClassAttrDlg\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.command\"\r\n                  value=\"InvokeDlg\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.Object.Type\"\r\n                  value=\"MigrationData\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"error\"\r\n                  value=\"");
                out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
                out.write("\" />\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Class\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_Filter_Data\"\r\n\t\t\t\t\t\tvalue=\"");
                // The server's filter data is written here as the field's first value. editFilter
                // replaces it with the string built from the current array before each submit.
                out.print(JSPConduit.toHTML(jspConduit.var("DirXML.Filter.Data")));
                out.write("\" />\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML_Hidden_Filter_NumClasses\"\r\n\t\t\t\t\t\tvalue=\"");
                // When the server has not defined DirXML.Filter.NumClasses the field starts as 0.
                // editFilter overwrites it with the live class count before submitting anyway.
                if (jspConduit.def("DirXML.Filter.NumClasses")) {
                    out.print(JSPConduit.toHTML(jspConduit.var("DirXML.Filter.NumClasses")));
                } else {
                    out.write("0");
                }
                out.write("\" />\r\n\t\t");
                out.write("</FORM>\r\n\r\n\t\t");
                out.write("\r\n\t\t");
                // Posted by editClass into the ClassSearchCriteriaDlg window. The three empty
                // inputs at its end are filled just before each submit; taskId, the action and the
                // merge value stay fixed.
                out.write("<FORM\tname=\"EditClassForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
                out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
                out.write("\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"DoNothing\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLClassSearchCriteriaDlg\" />\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DirXML.Class.Name\" />\r\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DirXML.Migration.Scope\" />\r\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DirXML.Migration.Path\" />\r\n\t\t");
                out.write("</FORM>\r\n\r\n\t\t");
                out.write("\r\n\t\t");
                // Holds the single A.0 slot that editAttribute fills.
                // invokeEditAttributeValueDialog reads only this form's action, because it writes
                // its own form with as many slots as there are empty values.
                out.write("<FORM\tname=\"EditAttributeForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
                out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
                out.write("\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"DoNothing\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLAttributeValueDlg\" />\r\n\r\n\t\t\t\t");
                out.write(" \r\n\t\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DirXML.NumAttributes\" />\r\n\t\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DirXML.A.0.ClassName\" />\r\n\t\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DirXML.A.0.Name\" />\r\n\t\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DirXML.A.0.Value\" />\r\n\t\t");
                out.write("</FORM>\r\n\r\n\t\t");
                out.write("\r\n\t\t");
                // ServerDN, DriverDN and DirXML.NumClasses start empty and are filled by
                // submitMigrationData, which also appends the per-class inputs just before
                // submitting. The StartMigration command with merge dev.GenConf is what sets this
                // post apart from the dialog posts.
                out.write("<FORM\tname=\"StartMigrationForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
                out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
                out.write("\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"ServerDN\"\r\n                  value=\"\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DriverDN\"\r\n                  value=\"\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.NumClasses\"\r\n                  value=\"\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"MigrateIntoNDSDlg\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.command\"\r\n                  value=\"StartMigration\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"dev.GenConf\" />\r\n\r\n         ");
                out.write("<INPUT   type=\"hidden\"\r\n                  name=\"error\"\r\n                  value=\"");
                out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
                out.write("\" />\r\n\t\t");
                out.write("</FORM>\r\n\r\n\t\t");
                // handleOnLoad measures this div to size the window, so the visible content has to
                // stay inside it for the resize to fit.
                out.write("<DIV id=\"mainDiv\">\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\tcols=\"1\"\r\n\t\t\t\t\t\tid=\"hintTable\"\r\n\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\t\twidth=\"100%\">\r\n\t\t\t\t");
                out.write("<TR>\r\n\t\t\t\t\t");
                out.write("<TH\tnowrap class=\"formhead1\">\r\n\t\t\t\t\t\t");
                // The help link calls runHelp with a fixed page name, and the icon path is built
                // from the modules URL.
                out.write("<A href=\"javascript:runHelp( 'migrateinto.html' )\">\r\n\t\t\t\t\t\t\t");
                out.write("<IMG\tclass=\"floatright\"\r\n\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/images/DirXMLHelp.gif\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Button.Help.Alt")));
                out.write("\"\r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Button.Help.Alt")));
                out.write("\" />\r\n\t\t\t\t\t\t");
                out.write("</A>\r\n\t\t\t\t\t\t");
                out.print(jspConduit.string("DirXML.MigrateIntoNDS.Heading"));
                out.write("\r\n\t\t\t\t\t");
                out.write("</TH>\r\n\t\t\t\t");
                out.write("</TR>\r\n\t\t\t");
                out.write("</TABLE>\r\n\t\t\t");
                out.write("<P>");
                out.write("</P>\r\n\t\t\t");
                out.write("<DIV class=\"formdescriptextml0\">\r\n\t\t\t\t");
                out.write("<SPAN class=\"width450\">\r\n\t\t\t\t\t");
                out.print(jspConduit.string("DirXML.MigrateIntoNDS.Hint"));
                out.write("\r\n\t\t\t\t");
                out.write("</SPAN>\r\n\t\t\t");
                out.write("</DIV>\r\n\t\t\t");
                out.write("<BR />\r\n\r\n\t\t\t");
                // MiscForm only carries the two listboxes and the buttons; its action is empty,
                // and the script here only reads and fills it through
                // document.MiscForm['classList'] and document.MiscForm['attributeList'].
                out.write("<FORM\tname=\"MiscForm\"\r\n\t\t\t\t\tmethod=\"POST\"\r\n\t\t\t\t\taction=\"\" >\r\n\t\t\t\t");
                out.write("<TABLE id=\"mainTable\">\r\n\t\t\t\t\t");
                out.write("<TR align=\"left\" valign=\"top\">\r\n\t\t\t\t\t\t");
                out.write("<TD class=\"mediumtext\">");
                out.print(jspConduit.string("DirXML.MigrateIntoNDS.Classes.Label"));
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("<TD class=\"mediumtext\">");
                out.print(jspConduit.string("DirXML.MigrateIntoNDS.Attributes.Label"));
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("<TD>");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t\t");
                out.write("<TR align=\"left\" valign=\"top\">\r\n\t\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\t\t");
                out.write("<TD>\r\n\t\t\t\t\t\t\t");
                // Choosing a class refills the attribute list through newClassSelected; the
                // options themselves are added only by fillClassListbox.
                out.write("<SELECT\tclass=\"width200\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"classList\"\r\n\t\t\t\t\t\t\t\t\t\tsize=15\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"newClassSelected()\">\r\n\t\t\t\t\t\t\t");
                out.write("</SELECT>\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write(" \r\n\t\t\t\t\t\t");
                out.write("<TD>\r\n\t\t\t\t\t\t\t");
                // The attribute list reacts to nothing on change; its selection is read only when
                // editAttribute runs.
                out.write("<SELECT\tclass=\"width200\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"attributeList\"\r\n\t\t\t\t\t\t\t\t\t\tsize=15\r\n\t\t\t\t\t\t\t\t\t\tonChange=\"\">\r\n\t\t\t\t\t\t\t");
                out.write("</SELECT>\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("<TD style=\"width:100\">\r\n\t\t\t\t\t\t\t");
                out.write("<A href=\"javascript: editFilter()\">\r\n\t\t\t\t\t\t\t\t");
                out.write("<IMG class=\"margin2\" \r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.EditList.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.EditList.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\tborder=0 \r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                // Button images are picked per language by joining the modules URL, a fixed name
                // and the DirXML.Lang string, giving for example BtnEditList_ followed by the
                // language code and .gif.
                out.write("/DirXML/images/BtnEditList_");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
                out.write(".gif\" />\r\n\t\t\t\t\t\t\t");
                out.write("</A>\r\n\t\t\t\t\t\t\t");
                out.write("<A href=\"javascript: editClass()\">\r\n\t\t\t\t\t\t\t\t");
                out.write("<IMG class=\"margin2\" \r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.EditClass.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.EditClass.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\tborder=0\t\r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/images/BtnEditClass_");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
                out.write(".gif\" />\r\n\t\t\t\t\t\t\t");
                out.write("</A>\r\n\t\t\t\t\t\t\t");
                out.write("<A href=\"javascript: editAttribute()\">\r\n\t\t\t\t\t\t\t\t");
                out.write("<IMG class=\"margin2\" \r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.EditAttribute.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.EditAttribute.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\tborder=0 \r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/images/BtnEditAttribute_");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
                out.write(".gif\" />\r\n\t\t\t\t\t\t\t");
                out.write("</A>\r\n\t\t\t\t\t\t");
                out.write("<BR>");
                out.write("</BR>\r\n\t\t\t\t\t\t\t");
                out.write("<A href=\"javascript: moveClassUp()\">\r\n\t\t\t\t\t\t\t\t");
                out.write("<IMG class=\"margin2\" \r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.MoveClassUp.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.MoveClassUp.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\tborder=0 \r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/images/BtnMoveUp_");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
                out.write(".gif\" />\r\n\t\t\t\t\t\t\t");
                out.write("</A>\r\n\t\t\t\t\t\t\t");
                out.write("<A href=\"javascript: moveClassDown()\">\r\n\t\t\t\t\t\t\t\t");
                out.write("<IMG class=\"margin2\" \r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.MoveClassDown.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\ttitle=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.MoveClassDown.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\tborder=0 \r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/images/BtnMoveDown_");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
                out.write(".gif\" />\r\n\t\t\t\t\t\t\t");
                out.write("</A>\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t\t");
                out.write("<TR height=10>\r\n\t\t\t\t\t\t");
                out.write("<TD colspan=\"3\">\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t");
                out.write("</TABLE>\t\r\n\t\t\t\t");
                out.write("<TABLE width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t\t\t\t");
                out.write("<TR class=\"ruleabove\">\r\n\t\t\t\t\t\t");
                out.write("<TD>\r\n\t\t\t\t\t\t\t");
                // The OK link runs doMigrate, which validates and posts StartMigrationForm; Cancel
                // runs doCancel, which only closes the window without posting.
                out.write("<A href=\"javascript: doMigrate()\">");
                out.write("<IMG class=\"margin5r\" \r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.MigrateIntoNDS.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\tborder=0 \r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/images/btnok_");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
                out.write(".gif\">");
                out.write("</A>\r\n\t\t\t\t\t\t\t");
                out.write("<A href=\"javascript: doCancel()\">");
                out.write("<IMG class=\"margin5r\" \r\n\t\t\t\t\t\t\t\t\talt=\"");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.MigrateIntoNDS.Cancel.Alt")));
                out.write("\" \r\n\t\t\t\t\t\t\t\t\tborder=0 \r\n\t\t\t\t\t\t\t\t\tsrc=\"");
                out.print(jspConduit.getModulesUrl());
                out.write("/DirXML/images/btncancel_");
                out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
                out.write(".gif\">");
                out.write("</A>\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t");
                out.write("</TABLE>\r\n\t\t\t");
                out.write("</FORM>\r\n\t\t");
                out.write("</DIV>\r\n\r\n\t\t");
                out.write(" \r\n\t");
                out.write("</BODY>\r\n");
                out.write("</HTML> ");
            } catch (Exception e) {
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }
            out.write("\r\n\r\n");
        } catch (Throwable t) {
            // The buffer is cleared only when one exists, so output not yet flushed is dropped
            // before the exception page is produced; anything flushed earlier has already been
            // sent to the client.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
