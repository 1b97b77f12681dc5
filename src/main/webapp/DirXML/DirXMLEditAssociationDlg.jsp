<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The dialog that adds or edits one association of the associations page. OK hands the values
	// to the opener's handleAddAssociationResults or handleEditAssociationResults and closes.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
	boolean		edit = "edit".equals( jspConduit.var( "DirXML.Mode" ) );
	String[]	states = { "Processed", "Pending", "Manual", "Migrate", "Disabled" };
%><jsp:include page="/DirXML/DirXMLResources_inc.jsp" /><jsp:include page="/DirXML/DirXMLDefinitions_inc.jsp" />
<HTML>
	<HEAD>
		<TITLE><%= JSPConduit.toHTML( jspConduit.string( edit ? "DirXML.AssociationsEditor.EditAssociation" : "DirXML.AssociationsEditor.AddAssociation" ) ) %></TITLE>
		<jsp:include page="/DirXML/DirXMLStyles_inc.jsp" />
		<SCRIPT language="JavaScript">
			function handleOK()
			{
				var	form = document.EditAssociationDlgForm;
				var	driverDN = form['DirXML.Driver.DN'].value;
				var	state = form['DirXML.Association.State'];

				if ( driverDN == '' )
				{
					alert( '<%= JSPConduit.toScript( jspConduit.string( "DirXML.AssociationsEditor.NoDriver" ) ) %>' );
					form['DirXML.Driver.DN'].focus();
					return;
				}
<%	if ( edit ) { %>
				window.opener.handleEditAssociationResults( driverDN, form['DirXML.Object.ID'].value,
					state.options[state.selectedIndex].text, '<%= JSPConduit.toScript( jspConduit.var( "DirXML.Association.ID" ) ) %>' );
<%	} else { %>
				window.opener.handleAddAssociationResults( driverDN, form['DirXML.Object.ID'].value,
					state.options[state.selectedIndex].text );
<%	} %>
				window.close();
			}
		</SCRIPT>
	</HEAD>
	<BODY bgcolor="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) %>">
		<FORM name="EditAssociationDlgForm" onSubmit="handleOK(); return false">
			<TABLE class="mediumtext">
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.DriverObjectCaption" ) ) %></TD>
					<TD><INPUT type="text" name="DirXML.Driver.DN" size="40" value="<%= JSPConduit.toHTML( jspConduit.var( "DirXML.Driver.DN" ) ) %>" /></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.AssociatedObjectIDCaption" ) ) %></TD>
					<TD><INPUT type="text" name="DirXML.Object.ID" size="40" value="<%= JSPConduit.toHTML( jspConduit.var( "DirXML.Object.ID" ) ) %>" /></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.AssociationsEditor.StateCaption" ) ) %></TD>
					<TD><SELECT name="DirXML.Association.State"><%
	for ( String state : states )
	{
		String	label = jspConduit.string( "DirXML.AssociationsEditor.State." + state );
%><OPTION<%= label.equals( jspConduit.var( "DirXML.Association.State" ) ) ? " selected" : "" %>><%= JSPConduit.toHTML( label ) %></OPTION><%
	}
%></SELECT></TD></TR>
			</TABLE>
			<INPUT type="submit" id="OK" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.OK" ) ) %>" />
			<INPUT type="button" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Cancel" ) ) %>" onclick="window.close()" />
		</FORM>
	</BODY>
</HTML>
