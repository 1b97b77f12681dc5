<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// Results page loaded in a frame: the answer to a CreateLink request. It hands the new object's
	// DN (DirXML.Linkage.DN) and the widget to parent.applyCreateLink, or alerts DirXML.Err.Desc.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%><HTML>
	<HEAD>
		<SCRIPT language="JavaScript">
			function handleOnLoad()
			{
<%	if ( jspConduit.def( "DirXML.Err.Desc" ) ) { %>
				alert( '<%= JSPConduit.toScript( jspConduit.var( "DirXML.Err.Desc" ) ) %>' );
<%	} else { %>
				if ( parent.applyCreateLink )
					parent.applyCreateLink( '<%= JSPConduit.toScript( jspConduit.var( "DirXML.Linkage.DN" ) ) %>',
						'<%= JSPConduit.toScript( jspConduit.var( "Linkage_Widget" ) ) %>' );
				else
					alert( 'parent.applyCreateLink() does not exist.' );
<%	} %>
			}
		</SCRIPT>
	</HEAD>
	<BODY onLoad="handleOnLoad()"></BODY>
</HTML>
