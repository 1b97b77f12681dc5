/*
 * Sets up request-scoped values through a JSPConduit for other DirXML pages and writes almost no
 * HTML itself. It loads the "DirXMLStrDefinitions" string table and derives browser flags from the
 * Browser.name and Browser.mjrVer variables. It then stores fixed constants, copies of several
 * incoming variables under the DirXML.Constants prefix, activity panel style names and a filter
 * delimiter. All work runs inside _jspService between obtaining and releasing a PageContext, and a
 * Throwable is passed to the page's exception handling after buffered output is cleared.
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

public class DirXMLDefinitions_inc_jsp
extends HttpJspBase
{
    private static Vector _jspx_includes;

    public List getIncludes()
    {
        return _jspx_includes;
    }

    public void _jspService(
                             final HttpServletRequest request,
                             final HttpServletResponse response )
                      throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html;charset=utf-8" );
            // Arguments: no error page URL, the page takes part in a session, an 8192-character
            // output buffer, and auto-flush on.
            pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // The writer is kept in a second variable so the catch block can restore it even if
            // out was reassigned.
            _jspx_out = out;

            out.write( "\r\n" );

    // The conduit is obtained per request, and every later set and var call in this page goes
    // through it.
    JSPConduit conduit = JSPConduit.getJSPConduit( request );
    conduit.stringTable( "DirXMLStrDefinitions" );

    // Exactly one of three branches runs, chosen by Browser.name: "MSIE", "NSN", or anything else,
    // including an undefined value because equals on a null argument is false. Each branch sets
    // BrowserIsIE, BrowserIsNetscape, DivTag and IsLayerSupported.
    if ( "MSIE".equals( conduit.var( "Browser.name" ) ) )
    {
	conduit.set( "DirXML.BrowserIsIE", "true" );
	conduit.set( "DirXML.BrowserIsNetscape", "false" );
	conduit.set( "DirXML.BrowserIsNetscape4", "false" );
	conduit.set( "DirXML.BrowserIsNetscape6", "false" );
	conduit.set( "DirXML.DivTag", "DIV" );
	conduit.set( "DirXML.IsLayerSupported", "false" );
    }
    else if ( "NSN".equals (conduit.var( "Browser.name" ) ) )
    {
	conduit.set( "DirXML.BrowserIsIE", "false" );
	conduit.set( "DirXML.BrowserIsNetscape", "true" );

	// Only the flag for the matching major version is set to "true" here, and the other Netscape
	// version flag is not assigned in this branch. A version other than "4" or "5" sets neither
	// flag.
	if( "4".equals( conduit.var( "Browser.mjrVer" ) ) )
	{
	    conduit.set( "DirXML.BrowserIsNetscape4", "true" );
	}
	else if( "5".equals( conduit.var( "Browser.mjrVer" ) ) )
	{
	    conduit.set( "DirXML.BrowserIsNetscape6", "true" );
	}

	conduit.set( "DirXML.DivTag", "DIV" );
	// Layer support starts as "true" and is turned off below for major version "5". For example,
	// mjrVer "5" ends with BrowserIsNetscape6 "true" and IsLayerSupported "false", while "4" keeps
	// it "true".
	conduit.set( "DirXML.IsLayerSupported", "true" );

	// NS 6.0 not supported
	if ( conduit.var("Browser.mjrVer").equals("5") )
	{
	    conduit.set( "DirXML.IsLayerSupported", "false" );
	}
    }
    else
    {
	conduit.set( "DirXML.BrowserIsIE", "false" );
	conduit.set( "DirXML.BrowserIsNetscape", "false" );
	conduit.set( "DirXML.BrowserIsNetscape4", "false" );
	conduit.set( "DirXML.BrowserIsNetscape6", "false" );
	conduit.set( "DirXML.DivTag", "DIV" );
	conduit.set( "DirXML.IsLayerSupported", "false" );
    }

///////////////////////////////////////////////
// FIELDS
///////////////////////////////////////////////

	conduit.set( "DirXML.GenErr",						"dev.GenErr" );

	// Fixed literals and copies of incoming variables are mixed here. A line such as
	// DirXML.Constants.AuthId takes whatever conduit.var("AuthId") returns at this point, so these
	// copies hold the request's values as they stand when this include runs.
	conduit.set( "DirXML.Constants.Action.EditFilter",			"Edit Filter" );
	conduit.set( "DirXML.Constants.Action.EditStatusLog",			"Edit Status Log" );
	conduit.set( "DirXML.Constants.AuthPwd1", 				conduit.var( "AuthPwd1" ) );
	conduit.set( "DirXML.Constants.AuthPwd2", 				conduit.var( "AuthPwd2" ) );
	conduit.set( "DirXML.Constants.AuthId", 				conduit.var( "AuthId" ) );
        conduit.set( "DirXML.Constants.AuthContext", 				conduit.var( "AuthContext" ) );
        conduit.set( "DirXML.Constants.AuthCacheLimit", 			conduit.var( "AuthCacheLimit" ) );
	conduit.set( "DirXML.Constants.Class.Publisher",			"DirXML-Publisher" );
	conduit.set( "DirXML.Constants.Class.Subscriber",			"DirXML-Subscriber" );
	conduit.set( "DirXML.Constants.Class.NCPServer",			"NCP Server" );
	conduit.set( "DirXML.Constants.DriverDN", 				conduit.var( "DriverDN" ) );
	conduit.set( "DirXML.Constants.Data", 					conduit.var( "Data" ) );
	conduit.set( "DirXML.Constants.DriverModule", 				conduit.var( "DriverModule" ) );
	conduit.set( "DirXML.Constants.Driver.Gif.Height",			"80" );
	conduit.set( "DirXML.Constants.DriverSet.Gif.Height",			"387" );
	conduit.set( "DirXML.Constants.DriverSet.Gif.Width",			"250" );
	conduit.set( "DirXML.Constants.DriverSetBottom.Gif.Height",		"12" );
	conduit.set( "DirXML.Constants.DriverSetBottom.Gif.Width",		"250" );
	conduit.set( "DirXML.Constants.DriverSetExtender.Gif.Width",		"250" );
	// Driver states use 0 to 3 for stopped, starting, running and shutdown pending, with negative
	// codes for unknown (-1) and unavailable (-2), all stored as strings.
	conduit.set( "DirXML.Constants.DriverState.Stopped",			"0" );
	conduit.set( "DirXML.Constants.DriverState.Starting",			"1" );
	conduit.set( "DirXML.Constants.DriverState.Running",			"2" );
	conduit.set( "DirXML.Constants.DriverState.ShutdownPending",		"3" );
	conduit.set( "DirXML.Constants.DriverState.Unknown",			"-1" );
	conduit.set( "DirXML.Constants.DriverState.Unavailable",		"-2" );
	conduit.set( "DirXML.Constants.EditFilterDlg.height",			"600" );
	conduit.set( "DirXML.Constants.EditFilterDlg.width",			"760" );
	conduit.set( "DirXML.Constants.Java", 					conduit.var( "Java" ) );
	// Log levels 0 to 4 map to themselves, and Unknown takes the next value, 5.
	conduit.set( "DirXML.Constants.LogLevel.0",				"0" );
	conduit.set( "DirXML.Constants.LogLevel.1",				"1" );
	conduit.set( "DirXML.Constants.LogLevel.2",				"2" );
	conduit.set( "DirXML.Constants.LogLevel.3",				"3" );
	conduit.set( "DirXML.Constants.LogLevel.4",				"4" );
	conduit.set( "DirXML.Constants.LogLevel.Unknown",			"5" );
	conduit.set( "DirXML.Constants.MaxLeftside.Count",			"5" );
	conduit.set( "DirXML.Constants.ModuleType", 				conduit.var( "ModuleType" ) );
	conduit.set( "DirXML.Constants.ModuleName", 				conduit.var( "ModuleName" ) );
	conduit.set( "DirXML.Constants.Native", 				conduit.var( "Native" ) );
	conduit.set( "DirXML.Constants.ObjPwd1", 				conduit.var( "ObjPwd1" ) );
	conduit.set( "DirXML.Constants.ObjPwd2", 				conduit.var( "ObjPwd2" ) );

	conduit.set( "DirXML.Constants.RemoveObjPwdCkbox",			conduit.var( "RemoveObjPwdCkbox" ) );
	conduit.set( "DirXML.Constants.RemoveObjPwd", 				conduit.var( "RemoveObjPwd" ) );
	conduit.set( "DirXML.Constants.RemoveAuthPwdCkbox",			conduit.var( "RemoveAuthPwdCkbox" ) );
	conduit.set( "DirXML.Constants.RemoveAuthPwd", 				conduit.var( "RemoveAuthPwd" ) );

	conduit.set( "DirXML.Constants.SelectArrow.Gif.Width",			"13" );
	conduit.set( "DirXML.Constants.SelectArrow.Gif.Height",			"12" );

	// Startup constants
	conduit.set( "DirXML.Constants.Startup.Disabled",			"0" );
	// With Disabled at 0 just above, startup codes run 0 to 4, and the two cache-overflow modes
	// take 3 and 4.
	conduit.set( "DirXML.Constants.Startup.Manual",				"1" );
	conduit.set( "DirXML.Constants.Startup.Autostart",			"2" );
	conduit.set( "DirXML.Constants.Startup.CacheOverflow.Manual",		"3" );
	conduit.set( "DirXML.Constants.Startup.CacheOverflow.Auto",		"4" );

///////////////////////////////////////////////
// Activity panels
///////////////////////////////////////////////
    conduit.set( "DirXML.ActivityStyles.Action", "ActionPanel" );
    conduit.set( "DirXML.ActivityStyles.Activity.Size",		conduit.var( "null" ) );
    // Base is the fixed prefix "ActivityPanel_", while Size, Index, Status and String are each
    // copied from conduit.var("null").
    conduit.set( "DirXML.ActivityStyles.Activity.Base",		"ActivityPanel_" );
    conduit.set( "DirXML.ActivityStyles.Activity.Index",		conduit.var( "null" ) );
    conduit.set( "DirXML.ActivityStyles.Activity.Status",		conduit.var( "null" ) );
    conduit.set( "DirXML.ActivityStyles.Activity.String",		conduit.var( "null" ) );

///////////////////////////////////////////////
// DirXML.Filter.Delimiter
///////////////////////////////////////////////

	conduit.set( "DirXML.Filter.Delimiter",			"." );

            out.write( " \r\n" );
        }
        catch ( final Throwable t )
        {
            out = _jspx_out;
            // Buffered, unsent output is discarded so the exception handling does not follow a
            // partial page; a buffer size of 0 means nothing is held to clear.
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            // pageContext is still null when the failure happened before getPageContext returned,
            // and in that case the Throwable goes no further than this block.
            if ( pageContext != null ) pageContext.handlePageException( t );
        }
        finally
        {
            // Releasing in finally returns the PageContext to the factory on both the normal and
            // the failing path.
            if ( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
        }
    }
}
