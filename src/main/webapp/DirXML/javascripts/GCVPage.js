/*
 * Script of the global configuration values page: a row per definition of m_gcvDoc, with its label
 * (which opens the definition dialog), info note, control and removal box. OK and Apply write the
 * controls back into the document and the document into the page's form.
 */
var	m_gcvDoc				= null;
var	m_originalXmlString		= null;
var	m_infoNote				= null;
var	m_osGif					= null;
var	m_historyGif			= null;
var	m_infoAltStr;
var	m_modulesUrl;
var	m_trueStr;
var	m_falseStr;
var	m_objSelectorAltStr;
var	m_objHistoryAltStr;
var	m_propertyBookWidth;
var	m_propertyBookHeight;
var	m_browserIsNetscape		= false;
var	m_xmlEditor				= null;
var	m_nextTmpId				= 1;

// Control id prefix by definition type.
var	m_gcvControlPrefix = { 'string': 'TextInput.', 'boolean': 'BooleanInput.', 'integer': 'IntegerInput.',
	'real': 'RealInput.', 'dn': 'DNInput.', 'enum': 'EnumInput.' };

function getDefinitionElementByName( doc, name )
{
	return getDefinitionElement( doc, 'name', name );
}

function getDefinitionElement( doc, attribute, value )
{
	var	definitions = doc.getElementsByTagName( 'definition' );
	var	i;

	for ( i = 0; i < definitions.length; ++i )
		if ( definitions[i].getAttribute( attribute ) == value )
			return definitions[i];
	return null;
}

function getDefinitionType( definition )
{
	return String( definition.getAttribute( 'type' ) || 'string' ).toLowerCase();
}

/*
 * The text of the definition's first element of that tag, or ''.
 */
function getDefinitionText( definition, tag )
{
	var	elements = definition.getElementsByTagName( tag );

	return elements.length > 0 ? elements[0].textContent : '';
}

function escapeHTML( s )
{
	return String( s ).replace( /&/g, '&amp;' ).replace( /</g, '&lt;' ).replace( />/g, '&gt;' ).replace( /"/g, '&quot;' );
}

/*
 * The HTML of a definition's control, its id the type's prefix and the definition's tmpId.
 */
function getControlHTML( definition )
{
	var	type = getDefinitionType( definition );
	var	id = m_gcvControlPrefix[type] + definition.getAttribute( 'tmpId' );
	var	value = getDefinitionText( definition, 'value' );
	var	choices, i, html;

	if ( type == 'boolean' )
		return '<SELECT id="' + id + '"><OPTION value="true"' + ( value == 'true' ? ' selected' : '' ) + '>' + escapeHTML( m_trueStr )
			+ '</OPTION><OPTION value="false"' + ( value == 'true' ? '' : ' selected' ) + '>' + escapeHTML( m_falseStr ) + '</OPTION></SELECT>';
	if ( type == 'enum' )
	{
		html = '<SELECT id="' + id + '">';
		choices = definition.getElementsByTagName( 'enum-choice' );
		for ( i = 0; i < choices.length; ++i )
			html += '<OPTION value="' + escapeHTML( choices[i].textContent ) + '"' + ( choices[i].textContent == value ? ' selected' : '' )
				+ '>' + escapeHTML( choices[i].getAttribute( 'display-name' ) ) + '</OPTION>';
		return html + '</SELECT>';
	}
	html = '<INPUT type="text" size="30" id="' + ( m_gcvControlPrefix[type] ? id : 'TextInput.' + definition.getAttribute( 'tmpId' ) )
		+ '" value="' + escapeHTML( value ) + '" />';
	if ( type == 'dn' )
		html += '<A href="javascript:myDoOS( \'' + definition.getAttribute( 'tmpId' ) + '\' )"><IMG src="' + m_osGif.src
			+ '" alt="' + escapeHTML( m_objSelectorAltStr ) + '" title="' + escapeHTML( m_objSelectorAltStr ) + '" border="0" /></A>';
	return html;
}

/*
 * Draws a row per definition, giving each definition without one a tmpId.
 */
function addGCVsToPage()
{
	var	body = document.getElementById( 'gcvTable' ).tBodies[0];
	var	definitions = m_gcvDoc.getElementsByTagName( 'definition' );
	var	i, id, row;

	for ( i = 0; i < definitions.length; ++i )
		m_nextTmpId = Math.max( m_nextTmpId, Number( definitions[i].getAttribute( 'tmpId' ) ) + 1 || 1 );
	while ( body.rows.length > 0 )
		body.deleteRow( 0 );
	for ( i = 0; i < definitions.length; ++i )
	{
		if ( !definitions[i].getAttribute( 'tmpId' ) )
			definitions[i].setAttribute( 'tmpId', String( m_nextTmpId++ ) );
		id = definitions[i].getAttribute( 'tmpId' );
		row = body.insertRow( -1 );
		row.id = 'tr-' + id;
		row.className = ( i % 2 == 1 ) ? 'rowaltcolor' : '';
		row.insertCell( 0 ).innerHTML = '<INPUT type="checkbox" name="gcv-ckbox" id="ckbox-' + id + '" value="' + id + '" />'
			+ '<A href="javascript:handleClickOnGCV( \'' + id + '\' )">' + escapeHTML( definitions[i].getAttribute( 'display-name' ) ) + '</A>'
			+ '<A href="javascript:handleClickOnInfoGif( \'' + id + '\' )"><IMG id="infoGif-' + id + '" src="' + m_modulesUrl
			+ '/DirXML/images/Info.gif" alt="' + escapeHTML( m_infoAltStr ) + '" title="' + escapeHTML( m_infoAltStr ) + '" border="0" hspace="2px" /></A>';
		row.insertCell( 1 ).innerHTML = getControlHTML( definitions[i] );
	}
}

/*
 * Nothing on this page depends on another control's state.
 */
function dancePage()
{
}

function handleClickOnInfoGif( tmpId )
{
	var	definition = getDefinitionElement( m_gcvDoc, 'tmpId', tmpId );
	var	type = getDefinitionType( definition );
	var	position = getPosition( 'infoGif-' + tmpId );

	updateTextNode( 'gcvInfo.Name', definition.getAttribute( 'name' ) );
	updateTextNode( 'gcvInfo.Type', type );
	updateTextNode( 'gcvInfo.MinValue', definition.getAttribute( 'min-value' ) || '' );
	updateTextNode( 'gcvInfo.MaxValue', definition.getAttribute( 'max-value' ) || '' );
	updateTextNode( 'gcvInfo.Syntax', definition.getAttribute( 'dn-type' ) || '' );
	updateTextNode( 'gcvInfo.DNSpace', definition.getAttribute( 'dn-space' ) || '' );
	updateTextNode( 'gcvInfo.Delimiters', definition.getAttribute( 'dn-delims' ) || '' );
	updateTextNode( 'gcvInfo.Desc', getDefinitionText( definition, 'description' ) );
	document.getElementById( 'gcvInfo.RangeDiv' ).style.display = ( type == 'integer' || type == 'real' ) ? '' : 'none';
	document.getElementById( 'gcvInfo.DNDiv' ).style.display = ( type == 'dn' ) ? '' : 'none';
	document.getElementById( 'gcvInfo.DelimitersDiv' ).style.display = definition.getAttribute( 'dn-delims' ) ? '' : 'none';
	m_infoNote.displayNote( position.x, position.y + 16 );
}

/*
 * Writes each control's value into its definition's value element.
 */
function copyControlsToDocument()
{
	var	definitions = m_gcvDoc.getElementsByTagName( 'definition' );
	var	i, control;

	for ( i = 0; i < definitions.length; ++i )
	{
		control = document.getElementById( ( m_gcvControlPrefix[getDefinitionType( definitions[i] )] || 'TextInput.' )
			+ definitions[i].getAttribute( 'tmpId' ) );
		if ( control == null )
			continue;
		if ( definitions[i].getElementsByTagName( 'value' ).length == 0 )
			definitions[i].appendChild( m_gcvDoc.createElement( 'value' ) );
		definitions[i].getElementsByTagName( 'value' )[0].textContent = control.value;
	}
	if ( serializeXML( m_gcvDoc ) != m_originalXmlString )
		page_markDirty();
}

function invokeEditGCVDefDlg( definitionXML, tmpId )
{
	document.EditGCVForm['DirXML.GCV.Def'].value = definitionXML;
	document.EditGCVForm['DirXML.GCV.Id'].value = tmpId;
	openWindow( 'EditGCVDefDlg', m_propertyBookWidth, m_propertyBookHeight / 2 );
	document.EditGCVForm.target = 'EditGCVDefDlg';
	document.EditGCVForm.submit();
}

function handleClickOnCreateBtn()
{
	invokeEditGCVDefDlg( '', '' );
}

function handleClickOnGCV( tmpId )
{
	copyControlsToDocument();
	invokeEditGCVDefDlg( serializeXML( getDefinitionElement( m_gcvDoc, 'tmpId', tmpId ) ), tmpId );
}

/*
 * The definition dialog's answer: the definition replaces the one of that tmpId, or is added.
 */
function handleEditGCVDefResults( tmpId, definitionXML )
{
	var	definition = m_gcvDoc.importNode( createXMLFromString( definitionXML ).documentElement, true );
	var	old = getDefinitionElement( m_gcvDoc, 'tmpId', tmpId );
	var	parent = m_gcvDoc.getElementsByTagName( 'definitions' )[0] || m_gcvDoc.documentElement;

	copyControlsToDocument();
	if ( old != null )
		old.parentNode.replaceChild( definition, old );
	else
		parent.appendChild( definition );
	addGCVsToPage();
	page_markDirty();
}

function handleClickOnRemoveBtn()
{
	var	boxes = document.getElementsByName( 'gcv-ckbox' );
	var	ids = new Array();
	var	i, definition;

	copyControlsToDocument();
	for ( i = 0; i < boxes.length; ++i )
		if ( boxes[i].checked )
			ids[ids.length] = boxes[i].value;
	for ( i = 0; i < ids.length; ++i )
	{
		definition = getDefinitionElement( m_gcvDoc, 'tmpId', ids[i] );
		definition.parentNode.removeChild( definition );
	}
	addGCVsToPage();
	if ( ids.length > 0 )
		page_markDirty();
}

function handleClickOnEditXML()
{
	if ( m_xmlEditor != null && !m_xmlEditor.closed )
	{
		alert( gGCV_CantRunMultipleXMLEditors );
		return;
	}
	copyControlsToDocument();
	document.EditGCVXMLForm['DirXML.GCV.XML'].value = serializeXML( m_gcvDoc );
	document.EditGCVXMLForm.action = 'frameservice?merge=DirXML.GCVXMLEditor';
	m_xmlEditor = openWindow( 'GCVXMLEditor', m_propertyBookWidth, m_propertyBookHeight );
	document.EditGCVXMLForm.target = 'GCVXMLEditor';
	document.EditGCVXMLForm.submit();
}

/*
 * The XML editor's answer: the whole set, checked well-formed.
 */
function handleEditGCVXMLResults( xmlString )
{
	m_gcvDoc = createXMLFromString( xmlString );
	addGCVsToPage();
	page_markDirty();
}

function handleServerSelection()
{
	var	select = document.getElementById( 'Selected.Server' );

	copyControlsToDocument();
	if ( m_pageDirty )
	{
		alert( gGCV_CantLeavePage );
		select.value = document.GCVForm['DirXML.GCV.Selected.Server'].value || select.options[0].value;
		return;
	}
	document.GCVForm['DirXML.GCV.Selected.Server'].value = select.value;
	m_pageRefresh = true;
	document.GCVForm.action = 'frameservice' + window.location.search;
	HTMLFormElement.prototype.submit.call( document.GCVForm );
}

/*
 * A DN picked for a DN value: it goes into the control, and the host is asked to convert it to the
 * definition's format; handleConvertedDN takes the answer.
 */
function handleOSResults( controlId, dn )
{
	var	tmpId = controlId.substring( controlId.indexOf( '.' ) + 1 );
	var	definition = getDefinitionElement( m_gcvDoc, 'tmpId', tmpId );
	var	form = document.ConvertDNForm;

	document.getElementById( controlId ).value = dn;
	page_markDirty();
	form['DirXML.Control.ID'].value = controlId;
	form['DirXML.GCV.ID'].value = tmpId;
	form['DirXML.DN'].value = dn;
	form['DirXML.SrcFormat'].value = 'dot';
	form['DirXML.DestFormat'].value = definition.getAttribute( 'dn-type' ) || 'dot';
	form['DirXML.DNDelims'].value = definition.getAttribute( 'dn-delims' ) || '';
	form.submit();
}

function handleConvertedDN( dn, controlId )
{
	if ( hasString( dn ) )
	{
		document.getElementById( controlId ).value = dn;
		page_markDirty();
	}
}

function isPageValid( reason )
{
	var	q = gGCV_DriverRestartQuery;

	copyControlsToDocument();
	document.GCVForm['DirXML.GCV.Data'].value = serializeXML( m_gcvDoc );
	if ( !m_pageRefresh )
	{
		if ( ciEquals( reason, 'show' ) )
			q = gGCV_DriverRestartQuery_OnSave;
		else if ( ciEquals( reason, 'apply' ) )
			q = gGCV_DriverRestartQuery_OnApply;
		page_queryDriverRestart( q );
	}
	return true;
}
