<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// Results page loaded in a frame: the answer to the driver configuration page's sync request.
	// It hides the parent's sync activity box and alerts DirXML.Err.Desc, if any.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%><HTML>
	<HEAD>
		<SCRIPT language="JavaScript">
			function handleOnLoad()
			{
				parent.m_startingSyncActivityBox.hide();
<%	if ( jspConduit.def( "DirXML.Err.Desc" ) ) { %>
				alert( '<%= JSPConduit.toScript( jspConduit.var( "DirXML.Err.Desc" ) ) %>' );
<%	} %>
			}
		</SCRIPT>
	</HEAD>
	<BODY onLoad="handleOnLoad()"></BODY>
</HTML>
