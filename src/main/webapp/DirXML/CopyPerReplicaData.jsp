<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The dialog that copies a driver's per-replica data from one server to another. OK posts into
	// the hidden frame; CopyPerReplicaDataResults answers through handleCopyResults.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%><jsp:include page="/DirXML/DirXMLResources_inc.jsp" /><jsp:include page="/DirXML/DirXMLDefinitions_inc.jsp" />
<HTML>
	<HEAD>
		<TITLE><%= JSPConduit.toHTML( jspConduit.string( "DirXML.CopyPerReplicaData.Title" ) ) %></TITLE>
		<jsp:include page="/DirXML/DirXMLStyles_inc.jsp" />
		<SCRIPT language="JavaScript">
			function handleCopyResults( errorDesc )
			{
				if ( errorDesc != '' )
					alert( errorDesc );
				else
					window.close();
			}

			function handleOK()
			{
				if ( document.CopyDataForm['CopyTo.Server.DN'].value == '' )
				{
					alert( '<%= JSPConduit.toScript( jspConduit.string( "DirXML.CopyPerReplicaData.NoTarget" ) ) %>' );
					return false;
				}
				return true;
			}
		</SCRIPT>
	</HEAD>
	<BODY bgcolor="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) %>">
		<FORM name="CopyDataForm" method="post" action="frameservice" target="copyDataRPCIFrameName" onSubmit="return handleOK()">
			<INPUT type="hidden" name="taskId" value="<%= JSPConduit.toHTML( jspConduit.var( "taskId" ) ) %>" />
			<INPUT type="hidden" name="merge" value="DirXML.CopyPerReplicaDataResults" />
			<INPUT type="hidden" name="DirXML.action" value="CopyData" />
			<INPUT type="hidden" name="DriverDN" value="<%= JSPConduit.toHTML( jspConduit.var( "DriverDN" ) ) %>" />
			<INPUT type="hidden" name="CopyFrom.Server.DN" value="<%= JSPConduit.toHTML( jspConduit.var( "CopyFrom.Server.DN" ) ) %>" />
			<P class="head3b"><%= JSPConduit.toHTML( jspConduit.string( "DirXML.CopyPerReplicaData.Title" ) ) %></P>
			<TABLE class="mediumtext">
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.CopyPerReplicaData.From" ) ) %></TD>
					<TD id="CopyFrom"><%= JSPConduit.toHTML( jspConduit.var( "CopyFrom.Server.DN" ) ) %></TD></TR>
				<TR><TD><%= JSPConduit.toHTML( jspConduit.string( "DirXML.CopyPerReplicaData.To" ) ) %></TD>
					<TD><INPUT type="text" name="CopyTo.Server.DN" size="40" /></TD></TR>
			</TABLE>
			<INPUT type="submit" id="OK" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.OK" ) ) %>" />
			<INPUT type="button" value="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Cancel" ) ) %>" onclick="window.close()" />
		</FORM>
		<IFRAME name="copyDataRPCIFrameName" height="0" width="0" frameborder="0" src="frameservice?taskId=dev.Empty&merge=fw.Empty"></IFRAME>
	</BODY>
</HTML>
