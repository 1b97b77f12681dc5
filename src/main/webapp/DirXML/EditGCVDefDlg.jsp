<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The dialog that creates or edits one GCV definition: its name, display name, type and value.
	// OK hands the definition to the opener's handleEditGCVDefResults and closes.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
	String[]	types = { "string", "boolean", "integer", "real", "dn", "enum" };
%><jsp:include page="/DirXML/DirXMLResources_inc.jsp" /><jsp:include page="/DirXML/DirXMLDefinitions_inc.jsp" />
<HTML>
	<HEAD>
		<TITLE><%= JSPConduit.toHTML( jspConduit.string( "DirXML.GCVDefDlg.Title" ) ) %></TITLE>
		<jsp:include page="/DirXML/DirXMLStyles_inc.jsp" />
		<jsp:include page="/DirXMLCommon/CommonScripts_inc.jsp" />
		<SCRIPT language="JavaScript">
			var	m_definition = null;

			function handleOnLoad()
			{
				var	form = document.EditGCVDefDlgForm;
				var	definitionXML = '<%= JSPConduit.toScript( jspConduit.var( "DirXML.GCV.Def" ) ) %>';
				var	values;

				m_definition = createXMLFromString( definitionXML || '<definition type="string"/>' );
				form.Name.value = m_definition.documentElement.getAttribute( 'name' ) || '';
				form.DisplayName.value = m_definition.documentElement.getAttribute( 'display-name' ) || '';
				form.Type.value = m_definition.documentElement.getAttribute( 'type' ) || 'string';
				values = m_definition.getElementsByTagName( 'value' );
				form.Value.value = values.length > 0 ? values[0].textContent : '';
			}

			function handleOK()
			{
				var	form = document.EditGCVDefDlgForm;
				var	definition = m_definition.documentElement;

				definition.setAttribute( 'name', form.Name.value );
				definition.setAttribute( 'display-name', form.DisplayName.value );
				definition.setAttribute( 'type', form.Type.value );
				if ( m_definition.getElementsByTagName( 'value' ).length == 0 )
					definition.appendChild( m_definition.createElement( 'value' ) );
				m_definition.getElementsByTagName( 'value' )[0].textContent = form.Value.value;
				window.opener.handleEditGCVDefResults( '<%= JSPConduit.toScript( jspConduit.var( "DirXML.GCV.Id" ) ) %>', serializeXML( m_definition ) );
				window.close();
			}
		</SCRIPT>
	</HEAD>
	<BODY bgcolor="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) %>" onLoad="handleOnLoad()">
		<FORM name="EditGCVDefDlgForm" onSubmit="handleOK(); return false">
			<TABLE class="mediumtext">
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.GCVDefDlg.Name.Label" ) ) %></TD>
					<TD><INPUT type="text" name="Name" size="30" /></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.GCVDefDlg.DisplayName.Label" ) ) %></TD>
					<TD><INPUT type="text" name="DisplayName" size="30" /></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.GCVDefDlg.Type.Label" ) ) %></TD>
					<TD><SELECT name="Type"><% for ( String type : types ) { %><OPTION><%= type %></OPTION><% } %></SELECT></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.GCVDefDlg.Value.Label" ) ) %></TD>
					<TD><INPUT type="text" name="Value" size="30" /></TD></TR>
			</TABLE>
			<INPUT type="submit" id="OK" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.OK" ) ) %>" />
			<INPUT type="button" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Cancel" ) ) %>" onclick="window.close()" />
		</FORM>
	</BODY>
</HTML>
