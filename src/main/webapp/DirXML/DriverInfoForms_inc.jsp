<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The hidden frame and the form that the driver requests of DriverInfo_js post into it.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%>
<DIV id="driverInfoRPCIFrameDiv" style="VISIBILITY:hidden; HEIGHT:0px; WIDTH:0px">
	<IFRAME	id="driverInfoRPCIFrameId" name="driverInfoRPCIFrameName" height="0px" width="0px" frameborder="0"
			title="Driver Info RPC IFrame" src="frameservice?taskId=dev.Empty&merge=fw.Empty"></IFRAME>
</DIV>
<FORM name="DriverInfoForm" target="driverInfoRPCIFrameName" method="post" action="frameservice" onSubmit="return( false )">
	<INPUT type="hidden" name="taskId" value="<%= JSPConduit.toHTML( jspConduit.var( "taskId" ) ) %>" />
	<INPUT type="hidden" name="merge" value="" />
	<INPUT type="hidden" name="error" value="dev.GenErr" />
	<INPUT type="hidden" name="DirXML.action" value="" />
	<INPUT type="hidden" name="DriverSetDN" value="" />
	<INPUT type="hidden" name="ServerDN" value="" />
	<INPUT type="hidden" name="DirXML.NumDrivers" value="0" />
</FORM>
