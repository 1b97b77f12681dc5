/*
 * Renders an HTML page that hands the result of a policy retrieval back to its parent frame. On
 * load, a generated script calls parent.handleRetrievePolicyResults with an error description,
 * policy ID, policy DN, XML data and a DirXMLScript flag, or alerts when that function is missing.
 * Each value comes from a jspConduit.var lookup on the request's JSPConduit, passes through
 * JSPConduit.toScript, and is written between single quotes in the script. An Exception thrown
 * while writing the markup is logged and reported as text in the page. Other failures go to the
 * outer handler, which clears the buffer and delegates to the page context.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DirXMLRetrievePolicyResults_jsp extends HttpJspBase
{
	static private Vector		_jspx_includes;


	public List getIncludes()
	{
		return _jspx_includes;
	}


	public void _jspService( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException
	{
		JspFactory		factory		= null;
		PageContext		pageContext	= null;
		ServletContext	application = null;
		ServletConfig	config = null;
		HttpSession		session = null;
		Object		page		= this;
		JspWriter		out = null;

		try {
			// Initialize local vars
			factory	= JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			pageContext	= factory.getPageContext( this, request, response, null, true, 8192, true );
			application	= pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session	= pageContext.getSession();
			out	= pageContext.getOut();

			out.write("\r\n");
			

	// Description:
	//	Passes the retrieved policy data to the parent frame.
	{
		// Instantiate JSPConduit helper class
		JSPConduit	jspConduit;

		// Needed before any markup, both to resolve the include path and to read the result
		// variables. A failure here goes to the outer Throwable handler, not the inner catch.
		jspConduit = JSPConduit.getJSPConduit( request );
		
			out.write("\r\n\r\n");
			out.write(" \r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
			out.write(" \r\n\r\n\r\n\r\n");
	try {
			out.write("\r\n");
			out.write("<HTML>\r\n\t");
			out.write("<HEAD>\r\n\t\t");
			out.write("<TITLE>DirXMLRetrievePolicyResults.jsp");
			out.write("</TITLE>\r\n\t\t\r\n\r\n\t\t");
			// The flush flag commits the markup written so far, so a later failure cannot clear
			// it. The handler below calls ciEquals, which this page's own script block does not
			// define.
			JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
			out.write("\r\n\r\n\t\t");
			out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
			out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tif ( parent.handleRetrievePolicyResults )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tpolicyDN;\r\n\t\t\t\t\tvar\tpolicyId;\r\n\t\t\t\t\tvar\txmlData;\r\n\t\t\t\t\tvar\tisDirXMLScript;\r\n\t\t\t\t\tvar\terrorDesc;\r\n\r\n\t\t\t\t\tpolicyDN = '");
			// Every var value reaches the script only through JSPConduit.toScript and is placed
			// inside a single-quoted JavaScript literal. All five values therefore arrive in the
			// browser as strings.
			out.print(JSPConduit.toScript(jspConduit.var("DirXML.Policy.DN")));
			out.write("';\r\n\t\t\t\t\tpolicyId = '");
			out.print(JSPConduit.toScript(jspConduit.var("DirXML.Policy.ID")));
			out.write("';\r\n\t\t\t\t\txmlData = '");
			out.print(JSPConduit.toScript(jspConduit.var("XMLData")));
			out.write("';\r\n\t\t\t\t\tisDirXMLScript = '");
			out.print(JSPConduit.toScript(jspConduit.var("isDirXMLScript")));
			// The flag arrives as text and is replaced by a boolean. For example, a var value of
			// 'true' makes ciEquals(isDirXMLScript, 'true') == true hold and yields true. Any
			// result that fails the == true test yields false, so the parent never receives the
			// string form.
			out.write("';\r\n\t\t\t\t\tif ( ciEquals( isDirXMLScript, 'true' ) == true )\r\n\t\t\t\t\t\tisDirXMLScript = true;\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\tisDirXMLScript = false;\r\n\t\t\t\t\terrorDesc = '");
			out.print(JSPConduit.toScript(jspConduit.var("DirXML.Err.Desc")));
			// The call passes errorDesc first, then policyId, policyDN, xmlData and the boolean
			// flag. This differs from the declaration order above, and the parent's handler must
			// accept its arguments in this order.
			out.write("';\r\n\t\t\t\t\tparent.handleRetrievePolicyResults( errorDesc, policyId, policyDN, xmlData, isDirXMLScript );\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'parent.handleRetrievePolicyResults() does not exist.' );\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
			out.write("</SCRIPT>\r\n\r\n\t");
			out.write("</HEAD>\r\n\t");
			out.write("<BODY\tonLoad=\"handleOnLoad()\">\r\n\t\t");
			out.write(" \r\n\t");
			out.write("</BODY>\r\n");
			out.write("</HTML>\r\n");
	
		} catch (Exception ex) {

			// Dump out any exceptions
			ex.printStackTrace();

			// Appended after any markup already sent, so the browser may receive a partial page
			// followed by this text. The outer handler is not reached for this exception.
			out.write("\r\nException occured processing JSP page\r\n");
		}
	}
		
			out.write("\r\n");

		} catch (Throwable t) {
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException( t );
		} finally {
			// Releases the page context whether the page completed, was handled inside, or failed
			// outward.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
