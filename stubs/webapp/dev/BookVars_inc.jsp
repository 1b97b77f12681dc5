<%--
	Stand-in for the portal's property book: what the book gives a page inside its main form, the
	task and this page, so that OK and Apply post the page back to itself.
--%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%>
<INPUT type="hidden" name="taskId" value="<%= JSPConduit.toHTML( jspConduit.var( "taskId" ) ) %>" />
<INPUT type="hidden" id="BookVars.merge" name="merge" value="<%= JSPConduit.toHTML( jspConduit.var( "merge" ) ) %>" />
