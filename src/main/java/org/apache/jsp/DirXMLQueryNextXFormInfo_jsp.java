/*
 * Renders an HTML dialog that asks for a name in the text field nextXFormName and a choice in the
 * radio group nextXFormMode (script, stylesheet, and rule when the linkage allows it), with OK and
 * Cancel image links that call the page script handleDlgPB. A per-request JSPConduit supplies
 * every localized string and request variable, and it also receives values such as the panel ID
 * and banner settings before the includes that follow. The body output sits inside an inner
 * try/catch for Exception. An outer catch for Throwable and a finally block release the page
 * context.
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

public class DirXMLQueryNextXFormInfo_jsp extends HttpJspBase {


    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }


	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // The arguments request a session, an 8192-byte output buffer and autoflush. Once more
            // than a buffer's worth of output is written, it is flushed and can no longer be
            // discarded by the outer handler.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

          out.write("\r\n");

			// Every string, variable and include path used below is resolved through this conduit,
			// so it must be obtained before any of them.
			JSPConduit				jspConduit = JSPConduit.getJSPConduit( request );

	// Keep the browser from caching this page.
	response.setHeader("Expires", "Tues, 01 Jan 1980 00:00:00 GMT");
	response.setHeader("Pragma", "no-cache");

	// The panel ID is stored before the resource and definition includes run, so it is already
	// present when they execute.
	jspConduit.set( "DirXML.PanelID", "DirXMLQueryNextXFormInfo" );

      out.write("\r\n");
      // The final argument flushes what has been written so far before the include runs. After
      // this point, clearBuffer in the outer handler cannot take back the earlier output.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLResources_inc.jsp" ), out, true);
      out.write("\r\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp" ), out, true);
      out.write("\r\n\r\n\r\n");

	out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n" );
	// All output is produced within a try/catch block.
	try
	{
		out.write( "<HTML>\r\n\t" );
			// Define the page's header section.
			out.write( "<HEAD>\r\n\t\t" );
				// Set the page title.
				out.write( "<TITLE>\r\n\t\t\t" );
					out.print( jspConduit.string( "DirXML.QueryNextXFormInfo.Title" ) );
				out.write( "\r\n\t\t" );
				out.write( "</TITLE>\r\n\r\n\t\t" );
				// And then the styles.
				out.write( "<META http-equiv=\"content-type\" content=\"text/html;charset=utf-8\"/>\r\n\t\t" );
				JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLStyles_inc.jsp" ), out, true);
				out.write( "\r\n\t\t" );
				JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp" ), out, true);
				out.write( "\r\n\t\t" );
				out.write( "\r\n\t\t" );
				out.write( "<SCRIPT language=\"JavaScript\">\r\n\t\t\t" );
				out.write( "<!--\r\n\t\t\t\t" );
				// Include the page's required JavaScript.
				out.write( " \r\n\t\t\t\t" );
				JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLQueryNextXFormInfo_js.jsp" ), out, true);
				out.write( "\r\n\t\t\t//-->\r\n\t\t" );
				out.write( "</SCRIPT>\r\n\t" );
			// end of <HEAD>
			out.write( "</HEAD>\r\n\r\n\r\n\t" );


			out.write( "<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"" );
					// Escaped with toHTML because the value sits inside a quoted attribute.
					out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) );
			out.write( "\"\r\n\t\t\tonKeyDown=\"return doAccelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t" );

			// onSubmit returns false, so pressing Enter never posts the form; the OK and Cancel
			// links act through handleDlgPB instead.
			out.write( "<FORM\r\n\t\t\t\tname=\"DirXML_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"" );
					out.print( JSPConduit.toHTML( jspConduit.var( "DirXML.EmptyURL" ) ) );
				out.write( "\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t" );
			// The banner text and the two help flags are placed in the conduit before the banner
			// include on the following lines is invoked.
			jspConduit.set( "DirXML.Banner.Text", jspConduit.string( "DirXML.QueryNextXFormInfo.Banner" ) );
			jspConduit.set( "DirXML.Banner.ShowHelp", "false" );
			jspConduit.set( "DirXML.Banner.LocalHelp", "false" );
			out.write( "\r\n\t\t\t" );
			JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLBanner_inc.jsp" ), out, true);
			out.write( "\r\n\t\t\t\r\n\r\n\t\t\t" );


			out.write( " \r\n\t\t\t" );
			out.write( "<BR />\r\n\t\t\t" );

			// Name label and text field.
			out.write( "<NOBR>" );
			out.write( "<SPAN class=\"mediumtext\">\r\n\t\t\t\t" );
				out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.QueryNextXFormInfo.NameLabel" ) ) );
			out.write( "\r\n\t\t\t" );
			out.write( "</SPAN>" );
			out.write( "</NOBR>\r\n\t\t\t" );
			out.write( "<BR />" );
			// The value attribute is written empty, so the name field always starts blank.
			out.write( "<INPUT\r\n\t\t\t\ttype=\"text\"\r\n\t\t\t\tname=\"nextXFormName\"\r\n\t\t\t\tvalue=\"" );

			out.write( "\" />\r\n\r\n\t\t\t\r\n\t\t\t" );

			// Add some space.
			out.write( " \t\r\n\t\t\t" );

			out.write( "<BR />" );
			out.write( "<BR />\r\n\t\t\t" );

			// Type label.
			out.write( "<NOBR>" );
			out.write( "<SPAN class=\"mediumtext\">\r\n\t\t\t\t" );
				out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.QueryNextXFormInfo.TypeLabel" ) ) );
			out.write( "\r\n\t\t\t" );
			out.write( "</SPAN>" );
			out.write( "</NOBR>\r\n\r\n\t\t\t" );


			out.write( " \r\n\t\t\t" );
			out.write( "<BR />\r\n\t\t\t" );

			out.write( "<TABLE>\r\n\t\t\t\t" );
				out.write( "<TR>\r\n\t\t\t\t\t" );
					out.write( "<TD>\r\n\t\t\t\t\t\t" );
						// Add the script option
						out.write( "<INPUT\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"nextXFormMode\"\r\n\t\t\t\t\t\t\tvalue=\"script\" />\r\n\t\t\t\t\t" );
					out.write( "</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t" );
					out.write( "<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.QueryNextXFormInfo.Script" ) ) );
					out.write( "\r\n\t\t\t\t\t" );
					out.write( "</TD>\r\n\t\t\t\t" );
				out.write( "</TR>\r\n\r\n\r\n\t\t\t\t" );
				// The rule option is only offered for DirXML-Rule objects of rule type 0.
				if ( "DirXML-Rule".equalsIgnoreCase( jspConduit.var( "Linkage_Class" ) ) && "0".equals( jspConduit.var( "Linkage_RuleType" ) ) )
				{
					out.write( "\r\n\t\t\t\t\t" );
					out.write( "<TR>\r\n\t\t\t\t\t\t" );
						out.write( "<TD>\r\n\t\t\t\t\t\t\t" );
							// Add the rule option
							out.write( "<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\tname=\"nextXFormMode\"\r\n\t\t\t\t\t\t\t\tvalue=\"rule\" />\r\n\t\t\t\t\t\t" );
						out.write( "</TD>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t" );
						out.write( "<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t\t" );

							out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.QueryNextXFormInfo.Rule" ) ) );

						out.write( "\r\n\t\t\t\t\t\t" );
						out.write( "</TD>\r\n\t\t\t\t\t" );
					out.write( "</TR>\r\n\t\t\t\t" );
				}
				out.write( "\r\n\r\n\t\t\t\t" );
				out.write( "<TR>\r\n\t\t\t\t\t" );
					out.write( "<TD>\r\n\t\t\t\t\t\t" );
						// Add the style sheet option
						out.write( "<INPUT\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"nextXFormMode\"\r\n\t\t\t\t\t\t\tvalue=\"stylesheet\" />\r\n\t\t\t\t\t" );
					out.write( "</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t" );
					out.write( "<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.QueryNextXFormInfo.StyleSheet" ) ) );
					out.write( "\r\n\t\t\t\t\t" );
					out.write( "</TD>\r\n\t\t\t\t" );
				out.write( "</TR>\r\n\t\t\t" );
			out.write( "</TABLE>\r\n\r\n\t\t\t\r\n\t\t\t" );


			out.write( " \r\n\t\t\t" );
			out.write( "<BR />\r\n\t\t\t" );
			out.write( "<DIV class=\"ruleabove\">\r\n\t\t\t\t" );

				// Add the OK button
				out.write( "<A href=\"javascript:handleDlgPB( 'DirXMLPB_Ok' )\">" );
				// The image URL is built from the modules URL, the fixed path and the language
				// string. For language "en" this gives <modulesUrl>/DirXML/images/btnok_en.gif.
				// The Cancel button below follows the same pattern.
				out.write( "<IMG\r\n\t\t\t\t\tname=\"DirXMLPB_Ok\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"" );
						out.print( jspConduit.getModulesUrl() );
					out.write( "/DirXML/images/btnok_" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
					out.write( ".gif\"\r\n\t\t\t\t\ttitle=\"" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Ok" ) ) );
					out.write( "\"\r\n\t\t\t\t\talt=\"" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Ok" ) ) );
					out.write( "\" />" );
				out.write( "</A>\r\n\r\n\t\t\t\t" );

				// Add the Cancel button
				out.write( "<A href=\"javascript:handleDlgPB( 'DirXMLPB_Cancel' )\">" );
				out.write( "<IMG\r\n\t\t\t\t\tname=\"DirXMLPB_Cancel\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"" );
						out.print( jspConduit.getModulesUrl() );
					out.write( "/DirXML/images/btncancel_" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
					out.write( ".gif\"\r\n\t\t\t\t\ttitle=\"" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Cancel" ) ) );
					out.write( "\"\r\n\t\t\t\t\talt=\"" );
						out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Cancel" ) ) );
					out.write( "\" />" );
				out.write( "</A>\r\n\t\t\t" );
			out.write( "</DIV>\r\n\t\t" );
		out.write( "</FORM>\r\n\t\t\r\n\t\t\r\n\t\t" );


		out.write( " \r\n\t\t" );
		// Insert the diagnostic dump.
		JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDumpall_inc.jsp" ), out, true);
		out.write( "\r\n\t" );
	out.write( "</BODY>\r\n" );
out.write( "</HTML> " );

	}
	catch( Exception e )
	{
		// Any Exception from the body is handled here and not by the outer Throwable handler. The
		// HTML written so far stays in place, the message is appended, and the page completes
		// normally.
		e.printStackTrace();
		out.write( "Exception occured processing JSP page" );
	}

          out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");

      out.write(" \r\n");
      	} catch( Throwable t )
	    {
		    // Unflushed output is discarded only when the writer has a buffer, and the error is
		    // then handed to the page context.
		    if (out != null && out.getBufferSize() != 0) out.clearBuffer();
		    if (pageContext != null) pageContext.handlePageException(t);
	    }
	    finally
	    {
		    // Runs on both success and failure, so the page context is always returned to the
		    // factory that issued it.
		    if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
	    }

	}



}
