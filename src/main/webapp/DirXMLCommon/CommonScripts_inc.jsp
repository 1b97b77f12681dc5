<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%><jsp:include page="/DirXML/DirXMLUtil_js.jsp" />
<SCRIPT language="JavaScript">
<!--
	var	m_pageRefresh = false;
	var	m_pageDirty = false;
	var	gCommon_PBookWidth = parseInt( '<%= JSPConduit.toScript( jspConduit.string( "Constants.propertyBookWidth" ) ) %>' );
	var	gCommon_PBookHeight = parseInt( '<%= JSPConduit.toScript( jspConduit.string( "Constants.propertyBookHeigth" ) ) %>' );

	function createXMLFromString( s )
	{
		return new DOMParser().parseFromString( s, 'text/xml' );
	}

	function serializeXML( doc )
	{
		return new XMLSerializer().serializeToString( doc );
	}

	function page_setField( id, value )
	{
		var	field = document.getElementById( id );

		if ( field != null )
			field.value = value;
	}

	function page_initializeDirty()
	{
		m_pageDirty = false;
		page_setField( 'Common.Page.Dirty', 'false' );
	}

	function page_markDirty()
	{
		m_pageDirty = true;
		page_setField( 'Common.Page.Dirty', 'true' );
	}

	/**
	 * When the page has changes, asks whether the driver is to be restarted and records the answer.
	 */
	function page_queryDriverRestart( question )
	{
		if ( m_pageDirty )
			page_setField( 'Common.Page.RestartDriver', confirm( question ) ? 'true' : 'false' );
	}

	function debugOut( msg )
	{
		if ( window.console )
			console.log( msg );
	}

	/**
	 * Hides (false) or shows (true) the windowed controls that would show through an open note.
	 */
	function showHideWindowedWidgets( show )
	{
		var	tags = [ 'SELECT', 'IFRAME' ];
		var	i, j, elements;

		for ( i = 0; i < tags.length; ++i )
		{
			elements = document.getElementsByTagName( tags[i] );
			for ( j = 0; j < elements.length; ++j )
				elements[j].style.visibility = show ? '' : 'hidden';
		}
	}

	/**
	 * Toggles an XML text area between the viewer (read-only) and the editor, with the page's
	 * AllowXMLEditing box and XMLBanner text.
	 */
	function page_allowXMLEditing( textArea, editorText, viewerText )
	{
		var	editable = textArea.readOnly;

		textArea.readOnly = !editable;
		textArea.style.color = editable ? 'black' : 'gray';
		document.getElementById( 'AllowXMLEditing' ).checked = editable;
		updateTextNode( 'XMLBanner', editable ? editorText : viewerText );
		if ( editable )
			textArea.focus();
	}

	/**
	 * Fits a text area, whose characters are colWidth by rowHeight pixels, to the window less 25 by
	 * 50 pixels.
	 */
	function page_resizeTextArea( textArea, colWidth, rowHeight )
	{
		var	numCols = Math.floor( (getWindowWidth() - 25) / colWidth );
		var	numRows = Math.floor( (getWindowHeight() - 50) / rowHeight );

		if ( numCols > 0 )
			textArea.cols = numCols;
		if ( numRows > 0 )
			textArea.rows = numRows;
	}

	function getScrollPosition()
	{
		return { x: window.pageXOffset, y: window.pageYOffset };
	}
//-->
</SCRIPT>
