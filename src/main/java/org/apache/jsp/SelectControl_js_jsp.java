/*
 * Writes a browser script block of helpers for a select control: appending an entry, checking
 * whether a value is already present, and joining all option values into one delimited string. The
 * same request-level JSPConduit flag ensures the script is written only when the flag is not yet
 * defined. The delimiter and the duplicate-entry alert text come from JSPConduit and pass through
 * JSPConduit.toScript before being placed inside double-quoted script strings. Errors clear the
 * buffer and go to the page context, which is released in the finally block.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class SelectControl_js_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
	return _jspx_includes;
    }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Uses no error page URL, requires a session, and sets an 8192-byte buffer with auto-flush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

    // the script is written only once per request
    JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
    if ( jspConduit.notdef( "DirXML.SelectControlJS.Included" ) )
    {
      // Setting the flag first makes a repeat inclusion in the same request skip the block, so
      // strDelim and the functions are defined only once.
      jspConduit.set( "DirXML.SelectControlJS.Included", "true" );

      // When the conduit's theDelimiter value yields an empty string, the script falls back to a
      // comma.
      out.write("\r\n\r\n\r\n\r\n\r\nvar strDelim = \"");
      out.print(JSPConduit.toScript(jspConduit.var("theDelimiter")));
      out.write("\";\r\nif (strDelim==\"\")\r\n\tstrDelim = \",\";\r\n\r\n");
      // A null memberDN is ignored. Otherwise the value is unescaped before being handed to
      // newMember.
      out.write(" \r\nfunction addMember( memberDN, ctrlName, noDuplicates )\r\n{\r\n\tif ( memberDN != null )\r\n\t{\r\n\t\tstrMemberDN = unescape( memberDN );\r\n\r\n\t\t");
      out.write(" \r\n\t\tnewMember( strMemberDN, ctrlName, noDuplicates );\r\n\t}\r\n}\r\n\r\n");
      // Null or empty values are rejected. Only when noDuplicates equals 1 is an existing value
      // reported with an alert and left unadded.
      out.write(" \r\nfunction newMember( memberDN, ctrlName, noDuplicates )\r\n{\r\n\tvar\tselectCtrl;\r\n\r\n\tif ( (memberDN != null) && (memberDN != \"\") )\r\n\t{\r\n\t\tvar\tnumOptions;\r\n\r\n\t\tif ( noDuplicates == 1 )\r\n\t\t{\r\n\t\t\tif ( memberExists(memberDN, ctrlName) )\r\n\t\t\t{\r\n\t\t\t\talert( \"");
      out.print(JSPConduit.toScript(jspConduit.string( "SelectControl.EntryDuplicate" )));
      out.write("\" );\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t");
      // The new option is appended at index length and created selected, with the same text and
      // value.
      out.write(" \r\n\t\tnewoption = new Option( memberDN, memberDN, false, true);\r\n\r\n\t\tselectCtrl = document.getElementById( ctrlName );\r\n\t\tnumOptions = selectCtrl.length;\r\n\t\tselectCtrl.options[numOptions] =  newoption;\r\n\r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n");
      out.write(" \r\nfunction memberExists( strName, ctrlName )\r\n{\r\n\tvar\tselectCtrl;\r\n\tvar\tboxLength;\r\n\r\n\tselectCtrl = document.getElementById( ctrlName );\r\n\tboxLength = selectCtrl.length;\r\n\tfor ( i=0; i");
      // Compares option values exactly, one by one, and stops at the first match.
      out.write("<boxLength; i++ )\r\n\t{\r\n\t\tvar\toption;\r\n\r\n\t\toption = selectCtrl.options.item( i );\r\n\t\tcur = option.value;\r\n\t\tif ( cur == strName )\r\n\t\t\treturn true;\r\n\t}\r\n\r\n\treturn false;\r\n}\r\n\r\n");
      out.write(" \r\nfunction getOptionsList( ctrlName )\r\n{\r\n \tvar list = \"\";\r\n\tvar\tselectCtrl;\r\n\tvar\toption;\r\n\r\n\tselectCtrl = document.getElementById( ctrlName );\r\n\tfor ( i=0; i ");
      // The delimiter follows every value, so options a, b and c with a comma give "a,b,c,". An
      // empty control gives "".
      out.write("< selectCtrl.length; i++ )\r\n\t{\r\n\t\toption = selectCtrl.options.item( i );\r\n\t\t\r\n\t\tlist += option.value;\r\n\t\tlist += strDelim;\r\n\t}\r\n\r\n\treturn list;\r\n}\r\n\r\n\r\n\r\n");
    }

      out.write("\r\n");
    } catch( Throwable t ) {
      // Buffered partial output is cleared so the error handling starts from an empty writer.
      if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
        _jspx_out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // The page context is released whether or not an exception occurred.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
