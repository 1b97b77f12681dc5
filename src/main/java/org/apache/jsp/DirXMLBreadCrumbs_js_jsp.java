/*
 * Writes, once per request, a JavaScript block that defines breadcrumb objects (BreadCrumbParam,
 * BreadCrumb, BreadCrumbTrail) and page functions, after including an activity-box script. Most of
 * the script is fixed text. The body of getBreadCrumbTrailInfo is generated on the server from
 * request conduit variables DirXML.NumLinks and DirXML.Link.i.*, turning them into statements that
 * rebuild the trail in the browser. On a click, followBreadCrumb builds a hidden POST form that
 * carries the crumbs before the clicked one under those same field names, which are the names this
 * server loop reads. The conduit holds the shared state: the include guard flag and the loop
 * counters, all kept as string variables.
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
 * Servlet for the breadcrumb script page; all work happens in _jspService, and the class keeps no
 * per-request fields.
 */
public class DirXMLBreadCrumbs_js_jsp extends HttpJspBase {

	private static Vector vec;

	public List getIncludes() { return vec; }

	/**
	 * Runs once per request. Output is buffered until the page context flushes it, so a failure
	 * part-way can still discard what was written.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) 
						throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// The arguments ask for a session, an 8192-character buffer and autoflush; the catch
			// block below relies on that buffer to clear partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

      out.write("\r\n");

// The conduit for this request supplies every value read below and also stores the include flag
// and the loop counters.
JSPConduit conduit= JSPConduit.getJSPConduit( request );

// Emit the breadcrumb script only once per request.
if ( conduit.notdef( "DirXML.BreadCrumbsJS.Included" ) )
{
	// The flag is set before anything is written, so a second include of this page later in the
	// same request finds it defined and writes nothing.
	conduit.set( "DirXML.BreadCrumbsJS.Included", "true" );

      out.write(" \r\n");
      // The script below calls showOneMomentActivityBox without defining it, and this include is
      // written ahead of the script block.
      JspRuntimeLibrary.include(request, response, conduit.getPath("DirXML/ActivityBox_js.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<script language=\"JavaScript\">\r\n");
      // Global trail stays null until getBreadCrumbTrailInfo runs; addBreadCrumbTrailInfoToForm,
      // addBreadCrumbToBreadCrumbTrail and handleClickOnBreadCrumbLink alert and return while it
      // is null.
      out.write("<!--\r\n\tvar m_breadCrumbTrail\t= null;\r\n\r\n\t");
      out.write(" \r\n\tfunction BreadCrumbParam( name, value )\r\n\t{\r\n\t\tthis.m_name = name;\r\n\t\tthis.m_value = value;\r\n\r\n\t\t");
      out.write(" \r\n\t\tthis.getParamName = m_getParamName;\r\n\t\tthis.getParamValue = m_getParamValue;\r\n\t}");
      out.write(" \r\n\tfunction m_getParamName()\r\n\t{\r\n\t\treturn this.m_name;\r\n\t}");
      out.write(" \r\n\tfunction m_getParamValue()\r\n\t{\r\n\t\treturn this.m_value;\r\n\t}");
      // A crumb keeps its params in an array plus an explicit count m_numParams, and addParam
      // writes at index m_numParams before incrementing it, so params stay in insertion order.
      out.write(" \r\n\tfunction BreadCrumb( url, displayName, desc )\r\n\t{\r\n\t\tthis.m_url = url;\r\n\t\tthis.m_displayName = displayName;\r\n\t\tthis.m_desc = desc;\r\n\t\tthis.m_numParams = 0;\r\n\t\tthis.m_params  = new Array();\t");
      out.write(" \r\n\t\tthis.addParam = m_addParam;\r\n\t\tthis.getDesc = m_getDesc;\r\n\t\tthis.getDisplayName = m_getDisplayName;\r\n\t\tthis.getNumParams = m_getNumParams;\r\n\t\tthis.getParam = m_getParam;\r\n\t\tthis.getUrl = m_getUrl;\r\n\t}");
      out.write(" \r\n\tfunction m_addParam( name, value )\r\n\t{\r\n\t\tvar\tnewParam;\r\n\r\n\t\tnewParam = new BreadCrumbParam( name, value );\r\n\r\n\t\tthis.m_params[this.m_numParams] = newParam;\r\n\t\t++this.m_numParams;\r\n\t}");
      out.write(" \r\n\tfunction m_getDesc()\r\n\t{\r\n\t\treturn this.m_desc;\r\n\t}");
      out.write(" \r\n\tfunction m_getDisplayName()\r\n\t{\r\n\t\treturn this.m_displayName;\r\n\t}");
      out.write(" \r\n\tfunction m_getNumParams()\r\n\t{\r\n\t\treturn this.m_numParams;\r\n\t}");
      // An index at or above the count raises an alert and returns null; followBreadCrumb checks
      // for that null before using a param.
      out.write(" \r\n\tfunction m_getParam( index )\r\n\t{\r\n\t\tif ( index >= this.m_numParams )\r\n\t\t{\r\n\t\t\talert( 'In m_getParam(), invalid index: ' + index );\r\n\t\t\treturn null;\r\n\t\t}\r\n\r\n\t\treturn this.m_params[index];\r\n\t}");
      out.write(" \r\n\tfunction m_getUrl()\r\n\t{\r\n\t\treturn this.m_url;\r\n\t}");
      // The trail uses the same array-plus-count scheme as BreadCrumb, with crumbs appended in
      // order by addBreadCrumb.
      out.write(" \r\n\tfunction BreadCrumbTrail()\r\n\t{\r\n\t\tthis.m_numCrumbs = 0;\r\n\t\tthis.m_crumbs = new Array();\t");
      out.write(" \r\n\t\tthis.addBreadCrumb = m_addBreadCrumb;\r\n\t\tthis.followBreadCrumb = m_followBreadCrumb;\r\n\t\tthis.getBreadCrumb = m_getBreadCrumb;\r\n\t\tthis.getNumCrumbs = m_getNumCrumbs;\r\n\t}");
      out.write(" \r\n\tfunction m_addBreadCrumb( breadCrumb )\r\n\t{\r\n\t\tthis.m_crumbs[this.m_numCrumbs] = breadCrumb;\r\n\t\t++this.m_numCrumbs;\r\n\t}");
      out.write("\r\n\r\n\r\n\t");
      // followBreadCrumb works in four steps: it looks up the crumb, finds body, shows the
      // activity box, and builds and submits a form.
      out.write("\r\n\tfunction m_followBreadCrumb( linkNum )\r\n\t{\r\n\t\tvar formName;\r\n\t\tvar form;\r\n\t\tvar numParams;\r\n\t\tvar nodeList;\r\n\t\tvar body;\r\n\t\tvar i;\r\n\t\tvar breadCrumb;\r\n\r\n\t\t");
      // m_getBreadCrumb returns undefined for an index out of range, and the == null comparison
      // also catches that value.
      out.write(" \r\n\t\tbreadCrumb = this.getBreadCrumb( linkNum );\r\n\t\tif ( breadCrumb == null )\r\n\t\t{\r\n\t\t\talert( 'In m_followBreadCrumb(), could not find the breadcrumb.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t");
      // The form must be attached to the document before it is submitted, so the function stops
      // when no body element exists.
      out.write(" \r\n\t\tnodeList = document.getElementsByTagName( 'body' );\r\n\t\tif ( nodeList != null && nodeList.length > 0 )\r\n\t\t{\r\n\t\t\tbody = nodeList[0];\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\talert( 'In m_followBreadCrumb(), unable to find ");
      out.write("<body>' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t");
      out.write(" \r\n\t\tshowOneMomentActivityBox();\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // The form posts to the clicked crumb's URL in the frame named Content. Its name includes
      // linkNum, so BreadCrumbForm2 for the third link.
      out.write(" \r\n\t\tformName = 'BreadCrumbForm' + linkNum;\r\n\t\tform = document.createElement( 'FORM' );\r\n\t\tform.setAttribute( 'name', formName );\r\n\t\tform.setAttribute( 'method', 'POST' );\r\n\t\tform.setAttribute( 'target', 'Content' );\r\n\t\tform.setAttribute( 'action', breadCrumb.getUrl() );\r\n\t\tbody.appendChild( form );\r\n\r\n\t\t");
      // The clicked crumb's own params go as hidden fields under their plain names, not under
      // DirXML.Link names.
      out.write(" \r\n\t\tnumParams = breadCrumb.getNumParams();\r\n\t\tfor(i = 0; i ");
      out.write("< numParams; ++i)\r\n\t\t{\r\n\t\t\tvar\tparam;\r\n\r\n\t\t\tparam = breadCrumb.getParam( i );\r\n\t\t\tif ( param != null )\r\n\t\t\t{\r\n\t\t\t\tvar input;\r\n\r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', param.getParamName() );\r\n\t\t\t\tinput.setAttribute( 'value', param.getParamValue() );\r\n\t\t\t\tform.appendChild( input );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\talert( 'In m_followBreadCrumb(), could not find param #: ' + i );\r\n\t\t\t}\r\n\t\t}");
      out.write("\r\n\r\n\t\t");
      // Only crumbs with index below linkNum are sent, so the trail is cut back to the clicked
      // link. Example: linkNum 2 sends DirXML.Link.0.* and DirXML.Link.1.*, and NumLinks is 2.
      // This loop reads the global trail rather than this, and it reuses breadCrumb, so the
      // clicked crumb is no longer held after it.
      out.write(" \r\n\t\tfor (i = 0; i ");
      out.write("< linkNum; ++i)\r\n\t\t{\r\n\t\t\tvar\tparam;\r\n\t\t\tvar\tj;\r\n\r\n\t\t\tbreadCrumb = m_breadCrumbTrail.getBreadCrumb( i );\r\n\t\t\tif ( breadCrumb != null )\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Url' );\r\n\t\t\t\tinput.setAttribute( 'value', breadCrumb.getUrl() );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.DisplayName' );\r\n\t\t\t\tinput.setAttribute( 'value', breadCrumb.getDisplayName() );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Desc' );\r\n\t\t\t\tinput.setAttribute( 'value', breadCrumb.getDesc() );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\t");
      // NumParams tells the server how many Param.j.Name and Param.j.Value pairs to read for link
      // i.
      out.write(" \r\n\t\t\t\tnumParams = breadCrumb.getNumParams();\r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.NumParams' );\r\n\t\t\t\tinput.setAttribute( 'value', numParams );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tfor(j = 0; j ");
      out.write("< numParams; ++j)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tparam;\r\n\r\n\t\t\t\t\tparam = breadCrumb.getParam( j );\r\n\t\t\t\t\tif ( param != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar input;\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Param.' + j + '.Name' );\r\n\t\t\t\t\t\tinput.setAttribute( 'value', param.getParamName() );\r\n\t\t\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Param.' + j + '.Value' );\r\n\t\t\t\t\t\tinput.setAttribute( 'value', param.getParamValue() );\r\n\t\t\t\t\t\tform.appendChild( input );\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( 'In m_followBreadCrumb(), could not find param #: ' + j );\r\n\t\t\t\t\t}\r\n\t\t\t\t}");
      out.write(" \r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\talert( 'In m_followBreadCrumb(), could not find breadcrumb # ' + i );\r\n\t\t\t}\r\n\t\t}");
      out.write("\r\n\r\n\t\t");
      // NumLinks equals linkNum, matching the number of crumbs just written.
      out.write(" \r\n\t\tinput = document.createElement( 'INPUT' );\r\n\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\tinput.setAttribute( 'name', 'DirXML.NumLinks' );\r\n\t\tinput.setAttribute( 'value', linkNum );\r\n\t\tform.appendChild( input );\r\n\r\n      ");
      out.write("\r\n      ");
      // The taskId printed next ends up inside a JavaScript line comment, so the launcher field
      // always carries fw.HomePage.
      out.write("\r\n\t\tinput = document.createElement( 'INPUT' );\r\n\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\tinput.setAttribute( 'name', 'launcher' );\r\n\t\tinput.setAttribute( 'value', 'fw.HomePage' );\r\n//!!!      input.setAttribute( 'value', '");
      out.print( JSPConduit.toScript( conduit.var( "taskId" ) ) );
      // The form is submitted only after every hidden field has been appended.
      out.write("' );\r\n\t\tform.appendChild( input );\r\n\r\n\t\t");
      out.write(" \r\n\t\tform.submit();\r\n\t}");
      out.write("\r\n\r\n\r\n\t");
      // This uses a bare return on a bad index, so the result is undefined rather than null;
      // callers compare with == null, which matches both.
      out.write(" \r\n\tfunction m_getBreadCrumb( index )\r\n\t{\r\n\t\tif ( index >= this.m_numCrumbs )\r\n\t\t{\r\n\t\t\talert( 'In m_getBreadCrumb(), invalid index: ' + index );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\treturn this.m_crumbs[index];\r\n\t}");
      out.write(" \r\n\tfunction m_getNumCrumbs()\r\n\t{\r\n\t\treturn this.m_numCrumbs;\r\n\t}");
      // Appends the whole current trail to an existing form found by id, using the same field
      // names as followBreadCrumb. Unlike followBreadCrumb, a missing param is skipped without an
      // alert.
      out.write(" \r\n\tfunction addBreadCrumbTrailInfoToForm( formId )\r\n\t{\r\n\t\tvar form;\r\n\t\tvar numCrumbs;\r\n\t\tvar input;\r\n\t\tvar\ti;\r\n\r\n\t\tform = document.getElementById( formId );\r\n\t\tif ( form == null )\r\n\t\t{\r\n\t\t\talert( 'In addBreadCrumbTrailInfoToForm(), cannot find form: ' + formId );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t");
      out.write(" \r\n\t\tif ( m_breadCrumbTrail == null )\r\n\t\t{\r\n\t\t\talert( 'In addBreadCrumbTrailInfoToForm(), m_breadCrumbTrail is null.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tnumCrumbs = m_breadCrumbTrail.getNumCrumbs();\r\n\r\n\t\tinput = document.createElement( 'INPUT' );\r\n\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\tinput.setAttribute( 'name', 'DirXML.NumLinks' );\r\n\t\tinput.setAttribute( 'value', numCrumbs );\r\n\t\tform.appendChild( input );\r\n\r\n\t\t");
      out.write(" \r\n\t\tfor (i = 0; i ");
      out.write("< numCrumbs; ++i)\r\n\t\t{\r\n\t\t\tvar\tbreadCrumb;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tbreadCrumb = m_breadCrumbTrail.getBreadCrumb( i );\r\n\r\n\t\t\tif ( breadCrumb != null )\r\n\t\t\t{\r\n\t\t\t\tvar url;\r\n\t\t\t\tvar displayName;\r\n\t\t\t\tvar desc;\r\n\t\t\t\tvar\tnumParams;\r\n\t\t\t\tvar j;\r\n\r\n\t\t\t\turl = breadCrumb.getUrl();\r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Url' );\r\n\t\t\t\tinput.setAttribute( 'value', url );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\tdisplayName = breadCrumb.getDisplayName();\r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.DisplayName' );\r\n\t\t\t\tinput.setAttribute( 'value', displayName );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\tdesc = breadCrumb.getDesc();\r\n\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Desc' );\r\n\t\t\t\tinput.setAttribute( 'value', desc );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\tnumParams = breadCrumb.getNumParams();\r\n");
      out.write("\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.NumParams' );\r\n\t\t\t\tinput.setAttribute( 'value', numParams );\r\n\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tfor (j = 0; j ");
      out.write("< numParams; ++j)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar param;\r\n\r\n\t\t\t\t\tparam = breadCrumb.getParam( j );\r\n\t\t\t\t\tif ( param != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar paramName;\r\n\t\t\t\t\t\tvar paramValue;\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\tparamName = param.getParamName();\r\n\t\t\t\t\t\tparamValue = param.getParamValue();\r\n\r\n\t\t\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Param.' + j + '.Name' );\r\n\t\t\t\t\t\tinput.setAttribute( 'value', paramName );\r\n\t\t\t\t\t\tform.appendChild( input );\r\n\r\n\t\t\t\t\t\tinput = document.createElement( 'INPUT' );\r\n\t\t\t\t\t\tinput.setAttribute( 'type', 'hidden' );\r\n\t\t\t\t\t\tinput.setAttribute( 'name', 'DirXML.Link.' + i + '.Param.' + j + '.Value' );\r\n\t\t\t\t\t\tinput.setAttribute( 'value', paramValue );\r\n\t\t\t\t\t\tform.appendChild( input );\r\n\t\t\t\t\t}\r\n\t\t\t\t}");
      out.write(" \r\n\t\t\t}\r\n\t\t}");
      out.write(" \r\n\t}");
      // Needs getBreadCrumbTrailInfo to have run first, because that call creates the global
      // trail.
      out.write(" \r\n\tfunction addBreadCrumbToBreadCrumbTrail( breadCrumb )\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tif ( m_breadCrumbTrail == null )\r\n\t\t{\r\n\t\t\talert( 'In addBreadCrumbToBreadCrumbTrail(), m_breadCrumbTrail is null.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tm_breadCrumbTrail.addBreadCrumb( breadCrumb );\r\n\t}");
      // Each call replaces the global trail with a new one; the statements after this are literal
      // values written by the server loop below.
      out.write(" \r\n\tfunction getBreadCrumbTrailInfo()\r\n\t{\r\n\t\tvar\tbreadCrumb;\r\n\t\tvar\turl;\r\n\t\tvar displayName;\r\n\t\tvar desc;\r\n\t\tvar paramName;\r\n\t\tvar paramValue;\r\n\r\n\t\t");
      out.write(" \r\n\t\tm_breadCrumbTrail = new BreadCrumbTrail();\r\n\r\n\t\t");

// No statements are generated when DirXML.NumLinks is undefined or conduit.gt does not rank it
// above "0", and the trail is then left empty.
if ( conduit.def( "DirXML.NumLinks" ) )
{
	if ( conduit.gt( conduit.var( "DirXML.NumLinks" ), "0" ) )
	{
		// The counters live in the conduit as i, j, numLinks and numParams, sharing its namespace
		// with request values of those names.
		conduit.set( "numLinks", conduit.var( "DirXML.NumLinks" ) );

		conduit.set( "i", "0" );
		// One block of script is emitted per link. Example: NumLinks 2 emits blocks for i=0 and
		// i=1, each building one BreadCrumb.
		while ( conduit.lt( conduit.var( "i" ), conduit.var( "numLinks" ) ) )
		{
      out.write("\r\n\t\t\t\turl = '");
      // Each value goes through JSPConduit.toScript before being placed between the single quotes
      // of a script string.
      out.print( JSPConduit.toScript( conduit.var( "DirXML.Link." + conduit.var("i") + ".Url" ) ) );
      out.write("';\r\n\t\t\t\tdisplayName = '");
      out.print( JSPConduit.toScript( conduit.var( "DirXML.Link." + conduit.var("i") + ".DisplayName" ) ) );
      out.write("';\r\n\t\t\t\tdesc = '");
      out.print( JSPConduit.toScript( conduit.var( "DirXML.Link." + conduit.var("i") + ".Desc" ) ) );
      out.write("';\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tbreadCrumb = new BreadCrumb( url, displayName, desc );\r\n\t\t\t\t\r\n\t\t\t\t");

			// The per-link count is read before j is reset, so each link's inner loop starts again
			// from zero.
			conduit.set( "numParams", conduit.var( "DirXML.Link." + conduit.var("i") + ".NumParams" ) );

			conduit.set( "j", "0" );
			// Emits one addParam call per stored param pair of link i.
			while ( conduit.lt( conduit.var( "j" ), conduit.var( "numParams" ) ) )
			{
      out.write("\r\n\t\t\t\t\tparamName = '");
      out.print( JSPConduit.toScript( conduit.var( "DirXML.Link." + conduit.var("i") + ".Param."
									+ conduit.var("j") + ".Name" ) ) );
      out.write("';\r\n\t\t\t\t\tparamValue = '");
      out.print( JSPConduit.toScript( conduit.var( "DirXML.Link." + conduit.var("i") + ".Param."
									+ conduit.var("j") + ".Value" ) ) );
      out.write("';\r\n\r\n\t\t\t\t\tbreadCrumb.addParam( paramName, paramValue );\r\n\t\t\t\t\t");

				// Without this increment the inner while loop would never end.
				conduit.inc( "j" );
			}

      // This is emitted after the inner loop, so the crumb already holds all its params when it is
      // added to the trail.
      out.write(" \r\n\t\t\t\tm_breadCrumbTrail.addBreadCrumb( breadCrumb );\r\n\r\n\t\t\t\t");

			// Advances to the next link; without it the outer loop would repeat link 0 forever.
			conduit.inc( "i" );
		}
	}
}


      out.write("\r\n\t}");
      // Entry point for a link click; it hands linkNum to followBreadCrumb once the trail exists.
      out.write(" \r\n\tfunction handleClickOnBreadCrumbLink( linkNum )\r\n\t{\r\n\t\t");
      out.write("\r\n\t\t");
      out.write(" \r\n\t\tif ( m_breadCrumbTrail == null )\r\n\t\t{\r\n\t\t\talert( 'In handleClickOnBreadCrumbLink(), m_breadCrumbTrail is null.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t");
      out.write("\r\n\t\tm_breadCrumbTrail.followBreadCrumb( linkNum );\r\n\t}");
      out.write(" \r\n\r\n//-->\r\n");
      out.write("</script>\r\n\r\n");

}

      out.write("\r\n");
		} catch( Throwable t ) {
			// Partial output is discarded so the error handling does not follow a half-written
			// script.
			if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
				_jspx_out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			// Runs on both success and failure, giving the page context back to the factory.
			if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
