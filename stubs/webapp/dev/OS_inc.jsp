<%--
	Stand-in for the portal's object selector button: its icon; a click asks for a DN and hands it
	to the page's OS.CallBack when the page's OS.IsOSAllowed allows it.
--%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit	os = JSPConduit.getJSPConduit( request );
%><A href="javascript:void(0)"
	onclick="doDynamicOS( '', { control: '<%= JSPConduit.toHTML( JSPConduit.toScript( os.var( "OS.Control" ) ) ) %>', callBack: '<%= JSPConduit.toHTML( JSPConduit.toScript( os.var( "OS.CallBack" ) ) ) %>', isOSAllowed: '<%= JSPConduit.toHTML( JSPConduit.toScript( os.var( "OS.IsOSAllowed" ) ) ) %>' } ); return false;"
	><IMG src="<%= os.getModulesUrl() %>/<%= JSPConduit.toHTML( os.var( "OS.IconName" ) ) %>" alt="<%= JSPConduit.toHTML( os.var( "OS.AltText" ) ) %>" border="0" /></A>
