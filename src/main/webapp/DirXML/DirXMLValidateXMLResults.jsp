<%@ page import="com.novell.webaccess.common.JSPConduit,com.novell.admin.dirxmlcommon.CommonXMLUtil,com.novell.xml.parser.XMLParserFactory" %><%
	// Results page loaded in a frame: checks that the posted XML (DirXML.XMLEditor of the XML
	// dialog, or DirXML.GCV.XML of the GCV editor) is well-formed and tells the parent through
	// handleValidateXMLResults( "true"|"false", message ), the message encoded for unescape().
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
	String		xml = jspConduit.def( "DirXML.XMLEditor" ) ? jspConduit.var( "DirXML.XMLEditor" ) : jspConduit.var( "DirXML.GCV.XML" );
	String		message = "";

	try
	{
		XMLParserFactory.newParser().parse( new java.io.ByteArrayInputStream( CommonXMLUtil.getEncodedBytes( xml ) ) );
	}
	catch ( Exception e )
	{
		message = JSPConduit.urlEncode( String.valueOf( e.getMessage() ) ).replace( "+", "%20" );
	}
%><HTML>
	<HEAD>
		<SCRIPT language="JavaScript">
			function handleOnLoad()
			{
				if ( parent.handleValidateXMLResults )
					parent.handleValidateXMLResults( '<%= message.isEmpty() %>', '<%= message %>' );
				else
					alert( 'parent.handleValidateXMLResults() does not exist.' );
			}
		</SCRIPT>
	</HEAD>
	<BODY onLoad="handleOnLoad()"></BODY>
</HTML>
