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

	/**
	 * Unless the page is only refreshing, asks the restart question that fits the book's reason
	 * ('show' for OK, 'apply' for Apply).
	 */
	function page_askDriverRestart( reason, question, questionOnSave, questionOnApply )
	{
		if ( m_pageRefresh )
			return;
		if ( ciEquals( reason, 'show' ) )
			question = questionOnSave;
		else if ( ciEquals( reason, 'apply' ) )
			question = questionOnApply;
		page_queryDriverRestart( question );
	}

	/**
	 * The configuration value pages (GCV, ECV): the server chosen in the page's Selected.Server menu
	 * goes into the form's field; with one server there is no menu, and the field stays as it is.
	 */
	function page_copySelectedServer( field )
	{
		var	select = document.getElementById( 'Selected.Server' );

		if ( select != null )
			field.value = select.value;
	}

	// The configuration value pages (GCV, ECV): a definition's control id is the prefix of its type
	// and its tmpId.
	var	page_definitionControlPrefix = { 'string': 'TextInput.', 'boolean': 'BooleanInput.', 'integer': 'IntegerInput.',
		'real': 'RealInput.', 'dn': 'DNInput.', 'enum': 'EnumInput.', 'password': 'PasswordInput.' };

	function page_getDefinitionControlId( definition )
	{
		return ( page_definitionControlPrefix[page_getDefinitionType( definition )] || 'TextInput.' ) + definition.getAttribute( 'tmpId' );
	}

	function page_getDefinition( doc, attribute, value )
	{
		var	definitions = doc.getElementsByTagName( 'definition' );
		var	i;

		for ( i = 0; i < definitions.length; ++i )
			if ( definitions[i].getAttribute( attribute ) == value )
				return definitions[i];
		return null;
	}

	function page_getDefinitionType( definition )
	{
		return String( definition.getAttribute( 'type' ) || 'string' ).toLowerCase();
	}

	/**
	 * The text of the definition's first element of that tag, or ''.
	 */
	function page_getDefinitionText( definition, tag )
	{
		var	elements = definition.getElementsByTagName( tag );

		return elements.length > 0 ? elements[0].textContent : '';
	}

	/**
	 * Fills the page's info note (element ids infoPrefix + Name, Type, ...) from a definition and
	 * shows it below the definition's info icon.
	 */
	function page_showDefinitionInfo( infoPrefix, definition, note )
	{
		var	type = page_getDefinitionType( definition );
		var	iconId = 'infoGif-' + definition.getAttribute( 'tmpId' );
		var	position = adjustForParentOffset( iconId, getPosition( iconId ) );

		updateTextNode( infoPrefix + 'Name', definition.getAttribute( 'name' ) );
		updateTextNode( infoPrefix + 'Type', type );
		updateTextNode( infoPrefix + 'MinValue', definition.getAttribute( 'min-value' ) || '' );
		updateTextNode( infoPrefix + 'MaxValue', definition.getAttribute( 'max-value' ) || '' );
		updateTextNode( infoPrefix + 'Syntax', definition.getAttribute( 'dn-type' ) || '' );
		updateTextNode( infoPrefix + 'DNSpace', definition.getAttribute( 'dn-space' ) || '' );
		updateTextNode( infoPrefix + 'Delimiters', definition.getAttribute( 'dn-delims' ) || '' );
		updateTextNode( infoPrefix + 'Desc', page_getDefinitionText( definition, 'description' ) );
		document.getElementById( infoPrefix + 'RangeDiv' ).style.display = ( type == 'integer' || type == 'real' ) ? '' : 'none';
		document.getElementById( infoPrefix + 'DNDiv' ).style.display = ( type == 'dn' ) ? '' : 'none';
		document.getElementById( infoPrefix + 'DelimitersDiv' ).style.display = definition.getAttribute( 'dn-delims' ) ? '' : 'none';
		note.displayNote( position.x, position.y + 16 );
	}

	function page_escapeHTML( s )
	{
		return String( s ).replace( /&/g, '&amp;' ).replace( /</g, '&lt;' ).replace( />/g, '&gt;' ).replace( /"/g, '&quot;' );
	}

	/**
	 * The HTML of a definition's control: a True/False or choice list, or a text field.
	 */
	function page_getDefinitionControlHTML( definition, trueStr, falseStr )
	{
		var	type = page_getDefinitionType( definition );
		var	id = page_getDefinitionControlId( definition );
		var	value = page_getDefinitionText( definition, 'value' );
		var	choices, i, html;

		if ( type == 'boolean' )
			return '<SELECT id="' + id + '"><OPTION value="true"' + ( value == 'true' ? ' selected' : '' ) + '>' + page_escapeHTML( trueStr )
				+ '</OPTION><OPTION value="false"' + ( value == 'true' ? '' : ' selected' ) + '>' + page_escapeHTML( falseStr ) + '</OPTION></SELECT>';
		if ( type == 'enum' )
		{
			html = '<SELECT id="' + id + '">';
			choices = definition.getElementsByTagName( 'enum-choice' );
			for ( i = 0; i < choices.length; ++i )
				html += '<OPTION value="' + page_escapeHTML( choices[i].textContent ) + '"' + ( choices[i].textContent == value ? ' selected' : '' )
					+ '>' + page_escapeHTML( choices[i].getAttribute( 'display-name' ) ) + '</OPTION>';
			return html + '</SELECT>';
		}
		return '<INPUT type="text" size="30" id="' + id + '" value="' + page_escapeHTML( value ) + '" />';
	}

	/**
	 * A DN definition's object selector icon, a link to href; '' for other definitions.
	 */
	function page_getObjectSelectorHTML( definition, href, osGif, altStr )
	{
		if ( page_getDefinitionType( definition ) != 'dn' )
			return '';
		return '<A href="' + href + '"><IMG src="' + osGif.src + '" alt="' + page_escapeHTML( altStr ) + '" title="'
			+ page_escapeHTML( altStr ) + '" border="0" /></A>';
	}

	/**
	 * A DN picked for the control of a DN definition of doc (its id is the prefix and the tmpId): it
	 * goes into the control, and the host is asked (ConvertDNForm) to convert it to the definition's
	 * format; handleConvertedDN takes the answer.
	 */
	function page_convertPickedDN( doc, controlId, dn )
	{
		var	definition = page_getDefinition( doc, 'tmpId', controlId.substring( controlId.indexOf( '.' ) + 1 ) );
		var	form = document.ConvertDNForm;

		document.getElementById( controlId ).value = dn;
		page_markDirty();
		form['DirXML.Control.ID'].value = controlId;
		form['DirXML.GCV.ID'].value = definition.getAttribute( 'tmpId' );
		form['DirXML.DN'].value = dn;
		form['DirXML.SrcFormat'].value = 'dot';
		form['DirXML.DestFormat'].value = definition.getAttribute( 'dn-type' ) || 'dot';
		form['DirXML.DNDelims'].value = definition.getAttribute( 'dn-delims' ) || '';
		form.submit();
	}

	/**
	 * DirXMLConvertDNResults' answer: the converted DN goes into its control.
	 */
	function handleConvertedDN( dn, controlId )
	{
		if ( hasString( dn ) )
		{
			document.getElementById( controlId ).value = dn;
			page_markDirty();
		}
	}

	/**
	 * Writes each definition's control value into its value element; a password only when one was
	 * typed.
	 */
	function page_copyControlsToDefinitions( doc )
	{
		var	definitions = doc.getElementsByTagName( 'definition' );
		var	i, control;

		for ( i = 0; i < definitions.length; ++i )
		{
			control = document.getElementById( page_getDefinitionControlId( definitions[i] ) );
			if ( control == null || ( control.type == 'password' && control.value == '' ) )
				continue;
			if ( definitions[i].getElementsByTagName( 'value' ).length == 0 )
				definitions[i].appendChild( doc.createElement( 'value' ) );
			definitions[i].getElementsByTagName( 'value' )[0].textContent = control.value;
		}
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
