<%-- Stand-in for the portal's object selector scripts, which live in PageScripts.js. --%>
<SCRIPT language="JavaScript" src="<%= request.getContextPath() %>/dev/javascripts/PageScripts.js"></SCRIPT>
