<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The book page that links a policy to its next transform: the NextTransform field with its
	// object selector and its Create and Edit links, and the forms that DirXMLSSNextXFormPage_js and
	// DirXMLCreateLinkage_js use.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%><jsp:include page="/DirXML/DirXMLResources_inc.jsp" /><jsp:include page="/DirXML/DirXMLDefinitions_inc.jsp" />
<HTML>
	<HEAD>
		<TITLE><%= JSPConduit.toHTML( jspConduit.string( "DirXML.SSNextXFormPage.Title" ) ) %></TITLE>
		<jsp:include page="/DirXML/DirXMLStyles_inc.jsp" />
		<jsp:include page="/DirXMLCommon/CommonScripts_inc.jsp" />
		<jsp:include page="/dev/eMFrameScripts_inc.jsp" />
		<jsp:include page="/dev/OSScripts_inc.jsp" />
		<SCRIPT language="JavaScript">
<jsp:include page="/DirXML/DirXMLSimpleOSScript_js.jsp" />
<jsp:include page="/DirXML/DirXMLSSNextXFormPage_js.jsp" />
<jsp:include page="/DirXML/DirXMLCreateLinkage_js.jsp" />
		</SCRIPT>
	</HEAD>
	<BODY bgcolor="<%= JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) %>" onLoad="initializePage()">
		<FORM name="DirXML_MainForm" method="post" action="frameservice">
			<jsp:include page="/DirXMLCommon/CommonPage_inc.jsp" />
			<jsp:include page="/dev/BookVars_inc.jsp" />
			<jsp:include page="/dev/Messagebar_inc.jsp" />
			<P class="mediumtext"><%= JSPConduit.toHTML( jspConduit.string( "DirXML.SSNextXFormPage.Label" ) ) %></P>
			<INPUT type="text" name="NextTransform" size="50" value="<%= JSPConduit.toHTML( jspConduit.var( "NextTransform" ) ) %>" onChange="page_markDirty()" /><%
	jspConduit.set( "OS.TypeFilter", "DirXML-Rule, DirXML-StyleSheet" );
	jspConduit.set( "OS.Control", "NextTransform" );
	jspConduit.set( "OS.CallBack", "handleOESResults" );
%><jsp:include page="/DirXML/DirXMLOS_inc.jsp" />
			<A href="javascript:handleCreateLinkPB()"><%= JSPConduit.toHTML( jspConduit.string( "DirXML.SSNextXFormPage.Create" ) ) %></A>
			<A href="javascript:handleEditLinkPB()"><%= JSPConduit.toHTML( jspConduit.string( "DirXML.SSNextXFormPage.Edit" ) ) %></A>
		</FORM>
		<FORM name="DirXML_SSNextXFormTask" method="post" action="frameservice">
			<INPUT type="hidden" name="eDir$target" value="" />
		</FORM>
		<jsp:include page="/DirXML/DirXMLCreateLinkageForm_inc.jsp" />
		<jsp:include page="/dev/OSFooter_inc.jsp" />
	</BODY>
</HTML>
