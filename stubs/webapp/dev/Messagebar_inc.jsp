<%--
	Stand-in for the portal's property book message bar: the page's message or error, and the
	book's OK and Apply, which ask the page's isPageValid and then post its main form. The post keeps
	the page's own query, the data the book was opened with; the posted fields win over it.
--%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%>
<DIV id="Messagebar" class="mediumtext">
	<SPAN id="Messagebar.error" class="errorlink"><%= JSPConduit.toHTML( jspConduit.var( "Page.error" ) ) %></SPAN>
	<SPAN id="Messagebar.message"><%= JSPConduit.toHTML( jspConduit.var( "Page.message" ) ) %></SPAN>
	<INPUT type="button" id="Book.OK" value="OK" onclick="bookSubmit( this.form, 'show' )" />
	<INPUT type="button" id="Book.Apply" value="Apply" onclick="bookSubmit( this.form, 'apply' )" />
</DIV>
<SCRIPT language="JavaScript">
	function bookSubmit( form, reason )
	{
		if ( isPageValid( reason ) )
		{
			form.action = 'frameservice' + window.location.search;
			HTMLFormElement.prototype.submit.call( form );
		}
	}
</SCRIPT>
