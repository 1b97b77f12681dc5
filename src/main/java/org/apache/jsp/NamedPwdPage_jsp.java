/*
 * Renders the HTML page that lists named passwords for each server, built from the XML held in the
 * conduit variable DirXML.NamedPassword.Data. The service method parses that XML into a DOM and
 * counts its server elements. That one count decides which markup is written: the add/remove
 * button bar, a server chooser or a plain server name, and one hidden list per server. The same
 * raw XML is also written into the handleOnLoad script, which builds its own document in the
 * browser, so the server-side DOM only shapes the first markup. A parse failure leaves zero
 * servers, a rendering failure writes a short message, and any other throwable goes to the page
 * context.
 */
package org.apache.jsp;

import com.novell.admin.DirXML.DirXMLUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.webaccess.common.JSPConduit;
import com.novell.xml.dom.DOMUtil;
import com.novell.xml.parser.XMLParserFactory;

import java.io.ByteArrayInputStream;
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
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The class keeps no per-request fields; each request runs through _jspService using local
 * variables only, and the sole field is the static include list.
 */
public class NamedPwdPage_jsp extends HttpJspBase {

  /**
   * No code in this class assigns this field, so getIncludes returns null.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole page in one pass, so the order of writes is the order of the HTML; a branch
   * that picks markup must stay where its markup belongs.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter  _jspx_out = null;

    // The outer try also covers page context setup, so a failure there still reaches the catch and
    // finally below.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Asks for a page context with no error page URL, a session, an 8192-character buffer and
      // auto-flush, so the writer from getOut holds up to 8192 characters before sending them.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // These three results are not kept; only the writer from getOut is used below.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the outer catch can go back to the page's own writer.
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

   // Locate the bean storage that mediates between the jsp pages and the rest of the application
   JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n");

   // With the last argument true, the writer is flushed before each include, so everything written
   // up to that point is sent and can no longer be cleared by the outer catch.
   JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLResources_inc.jsp" ), out, true);

      out.write("\r\n");

   	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp" ), out, true);

      out.write("\r\n\r\n");

	// Stays null when parsing fails, and the server count below treats that as a document with no
	// servers.
	Document			namedPwdDoc = null;

	// The XML document for the named passwords stored on this driver
	byte[]								xmlBytes = CommonXMLUtil.getEncodedBytes( jspConduit.var( "DirXML.NamedPassword.Data" ) );

	// Any exception from parsing or from whitespace stripping is swallowed, so bad or absent XML
	// gives the no-servers view rather than an error; if only stripping fails, the document is
	// kept as parsed.
	try
	{
		// A new parser is asked for on every request.
		namedPwdDoc = XMLParserFactory.newParser().parse( new ByteArrayInputStream( xmlBytes ) );

		Element							element = namedPwdDoc.getDocumentElement();

		// A parsed document with no root element is kept without stripping.
		if ( element != null )
			DOMUtil.stripWhitespace( element );
 	} catch (Exception e)
 	{
 	}//end of try/catch

	// getElementsByTagName searches every descendant, so server elements at any depth are counted,
	// not only children of the root.
	NodeList			serverNodes = (namedPwdDoc != null) ? namedPwdDoc.getElementsByTagName( "server" ) : null;
	// This count drives every server-dependent branch below; zero selects the NoServers text and
	// leaves out the button bar and the lists.
	int					numServerNodes = (serverNodes != null) ? serverNodes.getLength() : 0;

      out.write("\r\n\r\n\r\n");

	// Catch any exception thrown while rendering the page and report it in the output.
      try {
      // Inner try: an exception while writing the page prints its stack trace and appends a plain
      // message, and whatever was already written stays in the response.
      out.write("\r\n");
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n      ");
      out.write("\r\n\t\t");

		JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLStyles_inc.jsp" ), out, true);

      out.write("\r\n\r\n\t\t");
      out.write("<TITLE>");
      out.print(jspConduit.string("DirXML.NamedPwdPage.Title"));
      out.write("</TITLE>\r\n\r\n   \t");
      out.write("<STYLE media=screen type=text/css>\r\n\t\t");
      out.write("<!--\r\n         .myPadding { padding-left: 5px; padding-right: 5px }\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n      ");
      out.write("\r\n\t\t");

	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXMLCommon/CommonDefinitions_inc.jsp"), out, true);

      out.write("\r\n\r\n      ");
      out.write("\r\n      ");
      out.write("\r\n      ");
      out.write("\r\n      ");
      out.write("\r\n      ");
      out.write("\r\n      ");
      out.write("\r\n      ");
      out.write("\r\n\t\t");

	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXMLCommon/CommonScripts_inc.jsp" ), out, true);

      out.write("\r\n\r\n      ");
      out.write("\r\n\t\t");

	JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/ActivityBox_js.jsp" ), out, true);

      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT\r\n\t\t\t\tlanguage=\"JavaScript\"\r\n\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/dev/javascripts/PageScripts.js\">\r\n\t\t");
      out.write("<!--\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");

		JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/Note_js.jsp" ), out, true);

      out.write("\r\n\r\n      ");
      out.write("\r\n      ");
      out.write("<SCRIPT  language=\"JavaScript\"\r\n               src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/javascripts/NamedPwdPage.js\">\r\n      ");
      out.write("</SCRIPT>\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tvar g_DriverRestartQuery;\r\n\t\tvar g_DriverRestartQuery_OnApply;\r\n\t\tvar g_DriverRestartQuery_OnSave;\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\r\n\t\t\t\tm_selectedServerId = null;\r\n\t\t\t\tm_numServers = ");
      // The count is printed straight into the script as a number, so m_numServers in the browser
      // equals the number of server elements found here, 0 when parsing failed.
      out.print(numServerNodes);
      out.write(";\r\n            m_propertyBookWidth = Number( \"");
      out.print( JSPConduit.toScript(jspConduit.string("Constants.propertyBookWidth")) );
      out.write("\"  );\r\n         \tm_propertyBookHeight = Number( \"");
      out.print( JSPConduit.toScript(jspConduit.string("Constants.propertyBookHeigth")) );
      out.write("\" );\r\n\t\t\t\tg_DriverRestartQuery         = \"");
      out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery")) );
      out.write("\";\r\n\t\t\t\tg_DriverRestartQuery_OnApply = \"");
      out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnApply")) );
      out.write("\";\r\n\t\t\t\tg_DriverRestartQuery_OnSave  = \"");
      out.print( JSPConduit.toScript(jspConduit.string("DirXML.Common.Page.DriverRestartQuery_OnSave")) );
      out.write("\";\r\n\r\n            ");
      out.write("\r\n            if ( ");
      // The result of def is printed as a script expression and compared with true. When it is
      // true, the raw XML goes into a single-quoted string. Otherwise the script starts from an
      // empty named-password-data document whose nextId is 1.
      out.print( jspConduit.def("DirXML.NamedPassword.Data") );
      out.write(" == true )\r\n\t\t\t\t{\r\n               xmlString = '");
      out.print( JSPConduit.toScript(jspConduit.var("DirXML.NamedPassword.Data")) );
      out.write("';\r\n\t\t\t\t}\r\n            else\r\n\t\t\t\t{\r\n               xmlString = '");
      out.write("<named-password-data nextId=\"1\">");
      // The browser parses xmlString itself and keeps the unparsed text in m_originalXmlString, so
      // the script's document is separate from the server-side DOM used for the markup.
      out.write("</named-password-data>';\r\n\t\t\t\t}\r\n\r\n\t\t\t\tm_originalXmlString = xmlString;\r\n\r\n            m_namedPwdDoc = createXMLFromString( xmlString );\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tm_nextId = m_namedPwdDoc.documentElement.getAttribute( \"nextId\" );\r\n\r\n\t\t\t   // Do we have a list of servers?\r\n\t\t\t\tif ( m_numServers > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tselectedServerId;\r\n\r\n\t\t\t\t\t// Yes\r\n\t\t\t\t\t// If we have more than one server get the id of the selected server.\r\n\t\t\t\t\tif ( m_numServers > 1 )\r\n\t\t\t\t\t\tselectedServerId = getSelectedServerId();\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t");

				// Only the script for a non-empty server list uses this id
				String				firstServerId = "null";
				// Defaults to the text null. With zero servers it is printed into a script branch
				// that only runs when m_numServers is exactly 1, so it is never read.
				if ( numServerNodes > 0 )
				{
					// With one server whose id attribute is 7, the script sets selectedServerId to
					// "7"; with several servers this value is still written, but the script calls
					// getSelectedServerId instead.
					Element				firstServerNode = (Element)(serverNodes.item( 0 ));
					firstServerId = firstServerNode.getAttribute( "id" );
				}

      out.write("\r\n\t\t\t\t\t\tselectedServerId = \"");
      out.print( JSPConduit.toScript(firstServerId) );
      out.write("\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t// Show the named passwords for the selected server.\r\n\t\t\t\t\tsetSelectedServer( selectedServerId );\r\n\t\t\t\t}\r\n\r\n\t\t\t}// end handleOnLoad()\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      // The background colour comes from a resource string; ONLOAD runs handleOnLoad, which ends
      // by calling setSelectedServer with the chosen id.
      out.print( JSPConduit.toHTML(jspConduit.string("DirXML.Common.BackgroundColor")) );
      out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
      out.write("<FORM\tname=\"NamedPwdForm\"\r\n            id=\"NamedPwdForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\t");

			JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXMLCommon/CommonPage_inc.jsp" ), out, true);

      out.write("\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");

			JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/BookVars_inc.jsp" ), out, true);

      out.write("\r\n\t\t\t");

			JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/Messagebar_inc.jsp" ), out, true);

      out.write("\r\n\r\n         ");
      out.write("\r\n         ");
      // Written with an empty value; this form posts to frameservice, and nothing in this page's
      // Java fills the field.
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.NamedPassword.Data\"\r\n                  id=\"DirXML.NamedPassword.Data\"\r\n                  value=\"\" />\r\n\r\n      ");
      out.write("</FORM>\r\n\r\n      ");
      out.write("\r\n      ");
      // This form holds the hint, the buttons, the server chooser and the per-server lists, and
      // its action is empty.
      out.write("<FORM name=\"dummyForm\"\r\n            id=\"dummyForm\"\r\n            method=\"POST\"\r\n            action=\"\" >\r\n         ");
      out.write("\r\n  \t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n            ");
      out.print(jspConduit.string("DirXML.NamedPwdPage.Hint"));
      out.write("\r\n         ");
      out.write("</SPAN>\r\n\r\n      ");
// The add and remove buttons are written only when at least one server exists; otherwise two line
// breaks take their place.
if( numServerNodes > 0 )
{
      // The buttons for deleting and adding named passwords
      out.write("\r\n            ");
      out.write("\r\n            ");
      out.write("<DIV align=\"right\" id=\"buttonDiv\">\r\n               ");
      out.write("<A href=\"javascript:handleClickOnAddBtn()\">");
      out.write("<img id=\"addBtn\"  src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnAdd_");
      // Button images depend on the language string; with DirXML.Lang set to en, the source ends
      // in /DirXML/images/btnAdd_en.gif.
      out.print( JSPConduit.toHTML(jspConduit.string("DirXML.Lang")) );
      out.write(".gif\" alt=\"");
      out.print( JSPConduit.toHTML(jspConduit.string("DirXML.NamedPwdPage.Add.Alt")) );
      out.write("\" border=\"0\" />");
      out.write("</A>\r\n               ");
      out.write("<A href=\"javascript:handleClickOnDeleteBtn()\">");
      out.write("<img id=\"deleteBtn\"  src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnRemove_");
      out.print( JSPConduit.toHTML(jspConduit.string("DirXML.Lang")) );
      out.write(".gif\" alt=\"");
      out.print( JSPConduit.toHTML(jspConduit.string("DirXML.NamedPwdPage.Remove.Alt")) );
      out.write("\" border=\"0\" />");
      out.write("</A>\r\n            ");
      out.write("</DIV>\r\n      ");
}
else
{
      out.write("\r\n            ");
      out.write("<BR />\r\n            ");
      out.write("<BR />\r\n      ");
}
      out.write("\r\n\r\n         ");
      out.write("\r\n\t\t\t");
      out.write("<DIV class=\"formhead1\">\r\n            ");
      out.write("<NOBR>\r\n               ");
      out.print(jspConduit.string("DirXML.NamedPwdPage.Heading"));
      out.write("\r\n            ");
      out.write("</NOBR>\r\n         ");
      out.write("</DIV>\r\n\r\n         ");
      out.write("<BR />\r\n\r\n      ");
// Three cases by server count: zero writes the NoServers text, one writes its DN as plain text,
// and two or more write a drop-down whose changes go to handleServerSelection.
if( numServerNodes > 0 )
{
      out.write("\r\n            ");
      out.print( jspConduit.string("DirXML.NamedPwdPage.ForServer.Label") );
      out.write("\r\n\r\n      ");
if( numServerNodes > 1 )
{
      out.write("\r\n               ");
      out.write("<SELECT  name=\"Selected.Server\"\r\n                        id=\"Selected.Server\"\r\n                        onchange=\"handleServerSelection()\"\r\n                        size=\"1\">\r\n      ");
				// Write out all of the servers in the server list.
				for ( int ii = 0; ii < numServerNodes; ii++ )
				{
					// An option is marked selected only when the server's selected attribute
					// equals true in any letter case, such as TRUE or True.
					int					isSelected = 0;
					Element				designatedNode = (Element)(serverNodes.item( ii ));
					String				DN = designatedNode.getAttribute( "dn" );
					String				id = designatedNode.getAttribute( "id" );

					// Is this the selected server?
					String				selectFlag = designatedNode.getAttribute( "selected" );
					if ( DirXMLUtil.hasString(selectFlag)  &&  selectFlag.equalsIgnoreCase("true") )
						isSelected = 1;
				
      out.write("\r\n                  ");
      // Each option's name is Server. followed by its index, such as Server.0. Its element id is
      // the server id, and its value and visible text are both the DN.
      out.write("<OPTION  name=\"Server.");
      out.print( ii );
      out.write("\"\r\n                           id=\"");
      out.print( JSPConduit.toHTML(id) );
      out.write("\"\r\n      ");
if ( isSelected == 1 )
{
      out.write("\r\n                              selected\r\n      ");
}
      out.write("\r\n                           value=\"");
      out.print( JSPConduit.toHTML(DN) );
      out.write("\">\r\n                     ");
      out.print( JSPConduit.toHTML(DN) );
      out.write("\r\n                  ");
      out.write("</OPTION>\r\n      ");
				}
			
      out.write("\r\n               ");
      out.write("</SELECT>\r\n      ");
}
else
{
	// Exactly one server: its DN is shown without a chooser, and the script takes its id from
	// firstServerId rather than from a selection.
	Element				designatedNode = (Element)(serverNodes.item( 0 ));
	String				DN = designatedNode.getAttribute( "dn" );
      out.write("\r\n               ");
      out.print( JSPConduit.toHTML(DN) );
      out.write("\r\n      ");
}
}
else
{
      out.write("\r\n            ");
      out.print( jspConduit.string("DirXML.NamedPwdPage.NoServers") );
      out.write("\r\n      ");
}
      out.write("\r\n\r\n\t\t");
// One list per server is written inside namedPwdList. Each is absolutely positioned and hidden, so
// all of them share one place in the container, and each element id is namedPwdList- plus the
// server id.
if( numServerNodes > 0 )
{
      // The list of named passwords by server
      out.write("\r\n         ");
      out.write("\r\n         ");
      out.write("<DIV id=\"namedPwdList\" style=\"POSITION: relative; OVERFLOW: auto\">\r\n      ");
			String				errorText;

			for (int ii = 0;  ii < numServerNodes;  ii++ )
			{
				// Reset for every server, so an error read for one server does not replace the
				// table of the next.
				errorText = null;
				Element			serverNode = (Element)(serverNodes.item( ii ));
				String			id = serverNode.getAttribute( "id" );

      out.write("\r\n\t\t\t\t");
      out.write("<DIV id=\"namedPwdList-");
      out.print( JSPConduit.toHTML(id) );
      out.write("\" style=\"POSITION: absolute; visibility: hidden\">\r\n      ");

					// When an error child is found and its text is not null, that text is written
					// in place of this server's table.
					Element			errorNode = CommonXMLUtil.getChildElementByTagName( serverNode, "error" );
					if ( errorNode != null )
					{
						errorText = CommonXMLUtil.getTextNodeChild_Value_NonNull( errorNode );
					}

					if ( errorText == null )
					{
      out.write("\r\n  \t\t   \t\t");
      out.write("<TABLE id=\"namedPwdTable-");
      out.print( JSPConduit.toHTML(id) );
      out.write("\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n      \t\t      ");
      out.write("<TBODY>\r\n\t\t");

						// Process all of the named password nodes of this server
						NodeList			namedPwdNodes = serverNode.getElementsByTagName( "named-password" );
						// getElementsByTagName searches all descendants, so named-password
						// elements nested deeper inside this server are listed as well.
						int					numNamedPwdNodes = namedPwdNodes.getLength();
						// Counts only rows actually written, so the striping ignores skipped
						// entries.
						int					rowNumber = 0;

						for (int jj = 0;  jj < numNamedPwdNodes;  jj++ )
						{
							String			bgClass;

							Element			designatedNode = (Element)(namedPwdNodes.item( jj ));
							String			id2 = designatedNode.getAttribute( "id" );
							String			name = designatedNode.getAttribute( "name" );
							String			displayName = designatedNode.getAttribute( "displayName" );

							// Is this named password marked for removal?
							String			removeFlag = designatedNode.getAttribute( "remove" );
							// Entries whose remove attribute is true in any case are skipped
							// before rowNumber moves on. With entries A, B marked for removal, and
							// C: A is row 0 with an empty class, and C is row 1 with rowaltcolor.
							if ( DirXMLUtil.hasString(removeFlag) &&
								 removeFlag.equalsIgnoreCase("true") )
								continue;

							// Determine if we need the alternate color
							if ( (rowNumber % 2) == 0 )
								bgClass = "";
							else
								bgClass = "rowaltcolor";

							rowNumber++;

							// For each named password write out a row to form the list of named passwords.

      out.write("\r\n\t               ");
      out.write("\r\n   \t            ");
      // The row, cell, wrapper, checkbox and link ids all end in the named password id, such as
      // tr-4, td1-4, ckbox-4 and a-4 for id 4, and the checkbox value is that id too.
      out.write("<TR id=\"tr-");
      out.print( JSPConduit.toHTML(id2) );
      out.write("\" class=\"");
      out.print( bgClass );
      out.write("\" nowrap>\r\n      \t            ");
      out.write("<TD id=\"td1-");
      out.print( JSPConduit.toHTML(id2) );
      out.write("\">\r\n         \t            ");
      out.write("<DIV id=\"namedPwdDiv1-");
      out.print( JSPConduit.toHTML(id2) );
      out.write("\">\r\n            \t            ");
      out.write("<INPUT   type=\"checkbox\"\r\n               \t                  name=\"namedPwd-ckbox\"\r\n                  \t               id=\"ckbox-");
      out.print( JSPConduit.toHTML(id2) );
      out.write("\"\r\n                     \t            value=\"");
      out.print( JSPConduit.toHTML(id2) );
      out.write("\" />");
      out.write("<A href=\"javascript:handleClickOnNamedPassword( '");
      // The id sits in a single-quoted script string inside an href attribute, so it goes through
      // toScript first and toHTML second; the link text and its alt both show displayName.
      out.print( JSPConduit.toHTML(JSPConduit.toScript(id2)) );
      out.write("' )\" id=\"a-");
      out.print( JSPConduit.toHTML(id2) );
      out.write("\" class=\"myPadding\" alt=\"");
      out.print( JSPConduit.toHTML(displayName) );
      out.write("\">");
      out.print( JSPConduit.toHTML(displayName) );
      out.write("</A>\r\n\t                     ");
      out.write("</DIV>\r\n   \t               ");
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("</TR>\r\n      ");
 				}
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</TBODY>\r\n\t\t\t\t\t");
      out.write("</TABLE>\r\n      ");
} // end of if (errorText == null)
					else
					{
      // Error branch: two line breaks and the error text in the errorlink class, with no table, so
      // this server gets no checkboxes.
      out.write("\r\n                  ");
      out.write("<br />\r\n                  ");
      out.write("<br />\r\n                  ");
      out.write("<span class=\"errorlink\">");
      out.print( JSPConduit.toHTML(errorText) );
      out.write("</span>\r\n      ");
} // end of else (errorText != null)
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t");
} // end of for (int ii = 0;....
      out.write("\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t");
} // end of If numServerNodes > 0
      out.write("\r\n      ");
      out.write("</FORM>\r\n\r\n      ");
      out.write("\r\n\t\t");
      // Posts to frameservice to launch the edit dialog. The service, action, launch and merge
      // values are fixed here, while the id, server id, name, display name and password fields are
      // written empty.
      out.write("<FORM\tname=\"EditNamedPwdForm\"\r\n            id=\"EditNamedPwdForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPService\"\r\n\t\t\t\t\t\tvalue=\"fw.LaunchService\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPAction\"\r\n\t\t\t\t\t\tvalue=\"Launch\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"DirXML.EditNamedPwdDlg\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"Existing\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"InvokeEditNamedPwdDlg\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.EditNamedPwdDlg\" />\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.NamedPwd.Id\"\r\n                  id=\"DirXML.NamedPwd.Id\"\r\n                  value=\"\" />\r\n\r\n         ");
      out.write("\r\n\t\t\t");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.Server.Id\"\r\n                  id=\"DirXML.Server.Id\"\r\n                  value=\"\" />\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.NamedPwd.Name\"\r\n                  id=\"DirXML.NamedPwd.Name\"\r\n                  value=\"\" />\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.NamedPwd.DisplayName\"\r\n                  id=\"DirXML.NamedPwd.DisplayName\"\r\n                  value=\"\" />\r\n\r\n         ");
      out.write("\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.NamedPwd.Pwd\"\r\n                  id=\"DirXML.NamedPwd.Pwd\"\r\n                  value=\"\" />\r\n      ");
      out.write("</FORM>\r\n\r\n\r\n\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");
      } catch (Exception e) {
      	// The stack trace goes to standard error, and the message follows whatever part of the
      	// page was already written.
      	e.printStackTrace();
      out.write("\r\n   Exception occured processing JSP page\r\n");
      }
      out.write("\r\n");
    } catch (Throwable t) {
      // Goes back to the page's own writer, clears what is still buffered and passes the throwable
      // to the page context; output already flushed by an include stays sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Skipped when getPageContext itself failed and left pageContext null.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path, including after handlePageException.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
