<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// Writes the page's variables, for debugging, when DirXML.Dumpall is true.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );

	if ( "true".equals( jspConduit.var( "DirXML.Dumpall" ) ) )
	{
%><TABLE id="DumpAll" border="1" class="smalltext"><%
		for ( String name : jspConduit.names() )
		{
%><TR><TD><%= JSPConduit.toHTML( name ) %></TD><TD><%= JSPConduit.toHTML( jspConduit.var( name ) ) %></TD></TR><%
		}
%></TABLE><%
	}
%>
