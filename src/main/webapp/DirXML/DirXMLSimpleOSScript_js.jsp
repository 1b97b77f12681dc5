<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// Bare script, included inside the page's SCRIPT block.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%>
			/**
			 * The default OS.IsOSAllowed of DirXMLOS_inc: the object selector may always be used.
			 */
			function simpleIsOSAllowed()
			{
				return true;
			}

			/**
			 * Called when an OS returns: in simple mode, returnFromOS gets called.
			 */
			function simpleReturnFromOS()
			{
<%	if ( "default".equals( jspConduit.var( "DeviceType" ) ) ) { %>
				returnFromOS();
<%	} %>
			}
