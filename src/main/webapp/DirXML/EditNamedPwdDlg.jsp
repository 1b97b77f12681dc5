<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The dialog that adds or edits one named password of the named passwords page. OK hands the
	// entry to the opener's handleEditNamedPwdResults and closes.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%><jsp:include page="/DirXML/DirXMLResources_inc.jsp" /><jsp:include page="/DirXML/DirXMLDefinitions_inc.jsp" />
<HTML>
	<HEAD>
		<TITLE><%= JSPConduit.toHTML( jspConduit.string( "DirXML.EditNamedPwdDlg.Title" ) ) %></TITLE>
		<jsp:include page="/DirXML/DirXMLStyles_inc.jsp" />
		<SCRIPT language="JavaScript">
			function handleOK()
			{
				var	form = document.EditNamedPwdDlgForm;

				if ( form.Pwd1.value != form.Pwd2.value )
				{
					alert( '<%= JSPConduit.toScript( jspConduit.string( "DirXML.EditNamedPwdDlg.PwdsDontMatch" ) ) %>' );
					form.Pwd1.focus();
					return;
				}
				window.opener.handleEditNamedPwdResults( '<%= JSPConduit.toScript( jspConduit.var( "DirXML.NamedPwd.Id" ) ) %>',
					'<%= JSPConduit.toScript( jspConduit.var( "DirXML.Server.Id" ) ) %>',
					form.Name.value, form.DisplayName.value, form.Pwd1.value );
				window.close();
			}
		</SCRIPT>
	</HEAD>
	<BODY bgcolor="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) %>">
		<FORM name="EditNamedPwdDlgForm" onSubmit="handleOK(); return false">
			<TABLE class="mediumtext">
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.EditNamedPwdDlg.Name" ) ) %></TD>
					<TD><INPUT type="text" name="Name" size="30" value="<%= JSPConduit.toHTML( jspConduit.var( "DirXML.NamedPwd.Name" ) ) %>" /></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.EditNamedPwdDlg.DisplayName" ) ) %></TD>
					<TD><INPUT type="text" name="DisplayName" size="30" value="<%= JSPConduit.toHTML( jspConduit.var( "DirXML.NamedPwd.DisplayName" ) ) %>" /></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.EditNamedPwdDlg.Pwd" ) ) %></TD>
					<TD><INPUT type="password" name="Pwd1" size="30" value="<%= JSPConduit.toHTML( jspConduit.var( "DirXML.NamedPwd.Pwd" ) ) %>" /></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.DriverConfigPage.ReenterPwd" ) ) %></TD>
					<TD><INPUT type="password" name="Pwd2" size="30" value="<%= JSPConduit.toHTML( jspConduit.var( "DirXML.NamedPwd.Pwd" ) ) %>" /></TD></TR>
			</TABLE>
			<INPUT type="submit" id="OK" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.OK" ) ) %>" />
			<INPUT type="button" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Cancel" ) ) %>" onclick="window.close()" />
		</FORM>
	</BODY>
</HTML>
