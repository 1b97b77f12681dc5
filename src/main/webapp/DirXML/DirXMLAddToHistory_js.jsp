<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// Bare script, included inside the page's SCRIPT block. It posts through the form and hidden
	// frame of DirXMLAddToHistoryForm_inc.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%>
			/**
			 * Records a DN in the object selector's history.
			 */
			function addToHistory_Single( dn )
			{
				var	form;

				form = document.DirXML_HistoryForm;
				form.historyDNs.value = dn;
				form.action = 'frameservice?taskId=<%= JSPConduit.toScript( JSPConduit.urlEncode( jspConduit.var( "taskId" ) ) ) %>&merge=fw.Empty';
				form.submit();
			}
