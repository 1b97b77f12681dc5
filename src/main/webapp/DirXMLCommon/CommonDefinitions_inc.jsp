<%@ page trimDirectiveWhitespaces="true" import="com.novell.webaccess.common.JSPConduit" %><%
	// Sets the common definitions for the including page; writes nothing.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );

	jspConduit.set( "Common.BrowserIsNetscape", String.valueOf( "NSN".equals( jspConduit.var( "Browser.name" ) ) ) );
	jspConduit.set( "Common.URL.EmptyTask", "frameservice?taskId=dev.Empty" );
%>
