/*
 * Renders an HTML page where the user picks where to search for drivers: the whole tree or one
 * container given by DN. All text, variables and include paths come from the per-request
 * JSPConduit, and included pages add shared resources, styles and scripts. The page holds three
 * forms: the visible MiscForm with the radio buttons and DN field, the hidden SearchForm that
 * doSearch fills from MiscForm and posts, and the CancelForm that doCancel posts. Which radio
 * button starts checked, and the DN field's first value, both come from the DirXML.Container.DN
 * variable.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class DirXMLOverviewSelect_jsp extends org.apache.jasper.runtime.HttpJspBase {


  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole page to the PageContext's writer in document order, so the HTML head, the
   * inline script, the forms and each include's output appear exactly where they are called.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared null before the try so the Throwable handler and the finally block can test which
    // steps were reached before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


	try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The JspFactory arguments are no error page URL, a session required, an 8192-character
      // buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out so the Throwable handler can get the page's writer back and clear its
      // buffer.
      _jspx_out = out;

      out.write("\r\n");
	// Every later text lookup (string), variable read (var, def), variable write (set) and include
	// path (getPath) goes through this one conduit.
	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);


      out.write(" \r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n\r\n");
      out.write(" \r\n\r\n");
      // Resources and definitions are included before the inner try, so a failure here skips the
      // inner handler and goes to the outer Throwable handler.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n");

	 // An Exception while rendering the page body is caught here and reported inline, so the
	 // output up to that point stays in the response.
	 try {
	
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.print(jspConduit.string("DirXML.OverviewSelect.Title"));
      out.write("</TITLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<STYLE media=screen type=text/css>\r\n\t\t");
      out.write("<!--\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/ActivityBox_js.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLBreadCrumbs_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      // m_searchingForDriversActivityBox is global so that doSearch can show the box that
      // handleOnLoad creates.
      out.write("<!--\r\n\t\t\tvar\tm_searchingForDriversActivityBox;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLSimpleOSScript_js.jsp"), out, true);
      out.write("\r\n\r\n\r\n\t\t\tfunction doCancel()\r\n\t\t\t{\r\n\t\t\t\t");
      // doSearch copies MiscForm's choices into SearchForm's hidden fields before submitting, and
      // always sets SearchSubContainers to 'true'. With the entire tree chosen the DN is sent as
      // ''. With a container chosen but the field empty, it alerts and returns without submitting.
      out.write(" \r\n\t\t\t\tdocument.CancelForm.submit();\r\n\t\t\t}// end doCancel()\r\n\r\n\r\n\t\t\tfunction doSearch()\r\n\t\t\t{\r\n\t\t\t\tdocument.SearchForm['DirXML.SearchSubContainers'].value = 'true';\r\n\r\n\t\t\t\t// Set the values of the form to the selected values.\r\n\t\t\t\tif ( isSearchEntireTreeSelected() == true )\r\n\t\t\t\t\tdocument.SearchForm['DirXML.Container.DN'].value = '';\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tcontainerDN;\r\n\r\n\t\t\t\t\t// Get the dn from the edit control\r\n\t\t\t\t\tcontainerDN = document.MiscForm['DirXML_Container_DN'].value;\r\n\t\t\t\t\tif ( containerDN == null || containerDN == '' )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( '");
      // toScript is applied to every text placed inside a single-quoted JavaScript string in this
      // script block.
      out.print(JSPConduit.toScript(jspConduit.string("DirXML.OverviewSelect.Err.NoContainerSpecified")));
      out.write("' );\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\tdocument.SearchForm['DirXML.Container.DN'].value = containerDN;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Show the 'Searching for Drivers...' activity box.\r\n\t\t\t\twindow.m_searchingForDriversActivityBox.show();\r\n\r\n\t\t\t\tdocument.SearchForm.submit();\r\n\t\t\t}// end doSearch()\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tfunction handleOnKeyUp()\r\n\t\t\t{\r\n\t\t\t\tvar\teditFld;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\teditFld = document.getElementById( 'DirXML_Container_DN' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( hasString( editFld.value ) == true )\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tselectSearchInContainerRadioBtn();\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn true;\r\n\t\t\t}");
      // handleOnLoad has to create the activity box before any doSearch call, because doSearch
      // calls its show() without checking it.
      out.write(" \r\n\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\tabText;\r\n\t\t\t\tvar\tbreadCrumb;\r\n\t\t\t\tvar\turl;\r\n\t\t\t\tvar\tdisplayName;\r\n\t\t\t\tvar\tdesc;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tabText = '");
      out.print(JSPConduit.toScript(jspConduit.string("DirXML.OverviewSelect.Activity.Search")));
      out.write("';\r\n\t\t\t\twindow.m_searchingForDriversActivityBox = new ActivityBox( 'SearchingForDriversActivityBox', abText );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tgetBreadCrumbTrailInfo();\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\turl = 'frameservice';\r\n\t\t\t\tdisplayName = '");
      out.print(JSPConduit.toScript(jspConduit.string("DirXML.OverviewSelect.Link.DisplayName")));
      out.write("';\r\n\t\t\t\tdesc = '");
      out.print(JSPConduit.toScript(jspConduit.string("DirXML.OverviewSelect.Link.Desc")));
      // The crumb's params ask frameservice to recreate this task and merge the
      // DirXML.DirXMLOverviewSelect page, so following the crumb reopens this page with
      // DirXML.action set to OverviewSelect.
      out.write("';\r\n\t\t\t\tbreadCrumb = new BreadCrumb( url, displayName, desc );\r\n\t\t\t\tbreadCrumb.addParam( 'NPService', 'fw.LaunchService' );\r\n\t\t\t\tbreadCrumb.addParam( 'NPAction', 'Delegate' );\r\n\t\t\t\tbreadCrumb.addParam( 'delegate', '");
      out.print(JSPConduit.toScript(jspConduit.var("taskId")));
      out.write("' );\r\n\t\t\t\tbreadCrumb.addParam( 'lifecycle', 'Recreate'  );\r\n\t\t\t\tbreadCrumb.addParam( 'merge', 'DirXML.DirXMLOverviewSelect' );\r\n\t\t\t\tbreadCrumb.addParam( 'error', '");
      out.print(JSPConduit.toScript(jspConduit.var("DirXML.GenErr")));
      out.write("' );\r\n            breadCrumb.addParam( 'DirXML.action', 'OverviewSelect' );\r\n\r\n\t\t\t\t");
      // The crumb is added to the trail before the trail info goes into SearchForm, so the posted
      // search carries a trail that includes this page.
      out.write(" \r\n\t\t\t\taddBreadCrumbToBreadCrumbTrail( breadCrumb );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\taddBreadCrumbTrailInfoToForm( 'SearchForm' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tsimpleReturnFromOS();\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tsetFocus();\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t");
      // handleOSResults is the callback named by OS.CallBack further down; it selects the
      // container radio button and puts the chosen DN into the text field.
      out.write(" \r\n\t\t\tfunction handleOSResults(\r\n\t\t\t\tcontrolName,\t \t");
      out.write(" \r\n\t\t\t\tcontainerDN )\t\t");
      out.write(" \r\n\t\t\t{\r\n\t\t\t\tvar\tinputCtrl;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tselectSearchInContainerRadioBtn();\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinputCtrl = document.getElementById( 'DirXML_Container_DN' );\r\n\t\t\t\tinputCtrl.value = containerDN;\r\n\t\t\t}");
      // Returns true unless a checked radio button in DirXML.SearchScope has a value other than
      // 'Entire Tree', so with no button checked doSearch treats the search as tree-wide.
      out.write(" \r\n\r\n\r\n\t\t\tfunction isSearchEntireTreeSelected()\r\n\t\t\t{\r\n\t\t\t\tvar\tsearchEntireTree;\r\n\t\t\t\tvar\tradioButton;\r\n\r\n\t\t\t\tsearchEntireTree = true;\r\n\t\t\t\tradioButton = getCheckedRadioButton( \"MiscForm\", \"DirXML.SearchScope\" );\r\n\t\t\t\tif ( radioButton != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( radioButton.value != 'Entire Tree' )\r\n\t\t\t\t\t\tsearchEntireTree = false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn searchEntireTree;\r\n\t\t\t}// end isSearchEntireTreeSelected()\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tfunction selectSearchInContainerRadioBtn()\r\n\t\t\t{\r\n\t\t\t\tvar\tradioBtn;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tradioBtn = document.getElementById( 'SearchContainerRadioBtn' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tradioBtn.checked = true;\r\n\t\t\t}");
      // setFocus focuses the entire-tree radio button for a tree-wide search and the DN text field
      // otherwise.
      out.write(" \r\n\t\t\tfunction setFocus()\r\n\t\t\t{\r\n\t\t\t\tvar ctrlName;\r\n\t\t\t\tvar ctrl;\r\n\r\n\t\t\t\tif ( isSearchEntireTreeSelected() == true )\r\n\t\t\t\t\tctrlName = 'SearchEntireTreeRadioBtn';\r\n\t\t\t\telse\r\n\t\t\t\t\tctrlName = 'DirXML_Container_DN';\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tctrl = document.getElementById( ctrlName );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tctrl.focus();\r\n\t\t\t}");
      out.write(" \r\n\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</HEAD>\r\n\r\n\t");
      // handleOnLoad runs from the body's onLoad, after every form and control id it reads exists
      // in the page.
      out.write("<BODY\t\tclass=\"MethodHeader\"\r\n\t\t\t\tbgcolor=\"");
      out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Common.BackgroundColor")));
      out.write("\"\r\n\t\t\t\tonLoad=\"handleOnLoad()\">\r\n\r\n\t\t");
      // SearchForm's hidden fields send the search to the AllDriverSetsView action with the
      // DirXML.DirXMLAllDriverSetsView merge page, passing along this task's id and error page.
      out.write("<FORM\tname=\"SearchForm\"\r\n\t\t\t\tid=\"SearchForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
      out.write("\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"AllDriverSetsView\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLAllDriverSetsView\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"error\"\r\n                  value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var("DirXML.GenErr")));
      out.write("\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // Starts with the current variable value, and doSearch overwrites it before each submit.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Container.DN\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toHTML(jspConduit.var("DirXML.Container.DN")));
      out.write("\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.SearchSubContainers\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toHTML(jspConduit.var("DirXML.SearchSubContainers")));
      out.write("\" />\r\n\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      // CancelForm returns to the task whose id is passed as returnID, ending this page without a
      // search.
      out.write("<FORM\tname=\"CancelForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Return\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"returnID\"\r\n                  value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var("taskId")));
      out.write("\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      // MiscForm has no method or action; its onsubmit runs doSearch and returns false, so
      // pressing Enter in the DN field searches through SearchForm and never submits MiscForm
      // itself.
      out.write("<FORM\tname=\"MiscForm\"\r\n\t\t\t\tmethod=\"\"\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonsubmit=\"doSearch();return false\" >\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLBreadCrumbs.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("<p>\r\n\t\t\t");
      out.write("<DIV class=\"head3b\">\r\n\t\t\t\t");
      out.print(jspConduit.string("DirXML.OverviewSelect.Heading"));
      out.write("\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("<p>\r\n\r\n\t\t\t");
      out.write("<DIV class=\"width450\">\r\n\t\t\t\t");
      out.write("<span class=\"formdescriptextml0\">\r\n\t\t\t\t\t");
      out.print(jspConduit.string("DirXML.OverviewSelect.Description"));
      out.write("\r\n\t\t\t\t");
      out.write("</span>\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("<p>\r\n\t\t\t");
      out.write("<DIV>\r\n\t\t\t\t");
      out.print(jspConduit.string("DirXML.OverviewSelect.RB.SearchWhere"));
      out.write("\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("<p>\r\n\t\t\t");
      out.write("<DIV CLASS=\"marginleft1\">\r\n\t\t\t\r\n\t\t\t\t");
      out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\tname=\"DirXML.SearchScope\"\r\n\t\t\t\t\t\t\t\tid=\"SearchEntireTreeRadioBtn\"\r\n\t\t\t\t\t\t\t\tvalue=\"Entire Tree\"\r\n\t\t\t\t\t\t\t\t");
      // Checks the entire-tree button when DirXML.Container.DN is undefined or equals "". The test
      // at the container button is its exact negation, so exactly one of the two buttons starts
      // checked. For example, a value of "ou=users,o=org" checks the container button and fills
      // the text field.
      if (!jspConduit.def("DirXML.Container.DN") || jspConduit.var("DirXML.Container.DN").equals("")) {
        out.write("checked");
      }
      out.write(" />\r\n\t\t\t\t\t\t\t\t");
      out.print(jspConduit.string("DirXML.OverviewSelect.RB.SearchTree"));
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\r\n\t\t\t\t");
      out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"DirXML.SearchScope\"\r\n\t\t\t\t\t\t\tid=\"SearchContainerRadioBtn\"\r\n\t\t\t\t\t\t\tvalue=\"Search Containter\"\r\n\t\t\t\t\t\t\t");
      if (jspConduit.def("DirXML.Container.DN") && !jspConduit.var("DirXML.Container.DN").equals("")) {
        out.write("checked");
      }
      out.write(" />\r\n\t\t\t\t\t\t\t\t");
      out.print(jspConduit.string("DirXML.OverviewSelect.RB.SearchContainer"));
      out.write("\r\n\t\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t\t");
      // Typing non-empty text here selects the container radio button through handleOnKeyUp, so
      // the chosen scope follows what the user enters.
      out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML_Container_DN\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML_Container_DN\"\r\n\t\t\t\t\t\t\t\t\tsize=\"40\"\r\n\t\t\t\t\t\t\t\t\tonkeyup=\"handleOnKeyUp()\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toHTML(jspConduit.var("DirXML.Container.DN")));
      out.write("\" />\r\n\t\t\t\t\t\t");
      // These OS variables have to be set before DirXMLOS_inc.jsp is included just below; they
      // restrict the search to containers and tie its result to the DN field and the
      // handleOSResults callback.
      jspConduit.set("OS.TypeFilter", "[containers]");
      jspConduit.set("OS.Control", "DirXML_Container_DN");
      jspConduit.set("OS.CallBack", "handleOSResults");
      out.write("\r\n\t\t\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLOS_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t");
      out.write("<p>\t\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<DIV id=\"btnLine\">\r\n\r\n\t\t\t\t");
      out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\r\n\t\t\t\t\t");
      out.write("<tr height=\"15\">\r\n\t\t\t\t\t\t");
      out.write("<td class=\"ruleabove\">\r\n\t\t\t\t\t\t\t");
      // The Search and Cancel images are links that call doSearch and doCancel. Their file names
      // end in the DirXML.Lang text, so for example a value "en" gives BtnSearch_en.gif.
      out.write("<A\thref=\"javascript: doSearch()\">");
      out.write("<IMG\talt=\"");
      out.print(JSPConduit.toHTML(jspConduit.string("DirXML.OverviewSelect.Button.Search")));
      out.write("\"\tborder=\"0\"\tsrc=\"");
      // The modules URL is printed without toHTML, unlike the other values placed in these
      // attributes.
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/images/BtnSearch_");
      out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: doCancel()\">");
      out.write("<IMG\talt=\"");
      out.print(JSPConduit.toHTML(jspConduit.string("DirXML.OverviewSelect.Button.Cancel")));
      out.write("\"\tborder=\"0\"\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/DirXML/images/btncancel_");
      out.print(JSPConduit.toHTML(jspConduit.string("DirXML.Lang")));
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("</table>\r\n\t\t\t\r\n\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      // The OS footer is included after MiscForm has closed.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

	 } catch ( Exception e ) {
		// Prints the stack trace and writes a short message into the page without rethrowing, so
		// the outer handler does not run for this Exception.
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	 }

	
      out.write("\r\n");
    } catch (Throwable t) {
      // Uses the saved writer again, since out may not be set if the failure came early.
      out = _jspx_out;
      // Clears any buffered but unflushed output so the error handling does not follow half a
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext stays null if getPageContext itself failed, and then the Throwable is not
      // passed on to handlePageException.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path, including after an error, once the factory has
      // been obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
