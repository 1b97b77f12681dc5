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

function getDefinitionElementByName( doc, name )
{
	return page_getDefinition( doc, 'name', name );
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
			+ '<A href="javascript:handleClickOnGCV( \'' + id + '\' )">' + page_escapeHTML( definitions[i].getAttribute( 'display-name' ) ) + '</A>'
			+ '<A href="javascript:handleClickOnInfoGif( \'' + id + '\' )"><IMG id="infoGif-' + id + '" src="' + m_modulesUrl
			+ '/DirXML/images/Info.gif" alt="' + page_escapeHTML( m_infoAltStr ) + '" title="' + page_escapeHTML( m_infoAltStr ) + '" border="0" hspace="2px" /></A>';
		row.insertCell( 1 ).innerHTML = page_getDefinitionControlHTML( definitions[i], m_trueStr, m_falseStr )
			+ page_getObjectSelectorHTML( definitions[i], 'javascript:myDoOS( \'' + id + '\' )', m_osGif, m_objSelectorAltStr );
	}
}

/*
 * The form keeps the server on screen from load on, so that OK, Apply and a refused server change
 * keep it.
 */
function dancePage()
{
	page_copySelectedServer( document.GCVForm['DirXML.GCV.Selected.Server'] );
}

function handleClickOnInfoGif( tmpId )
{
	page_showDefinitionInfo( 'gcvInfo.', page_getDefinition( m_gcvDoc, 'tmpId', tmpId ), m_infoNote );
}

/*
 * Writes the controls into the document; a change marks the page dirty.
 */
function copyControlsToDocument()
{
	page_copyControlsToDefinitions( m_gcvDoc );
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
	invokeEditGCVDefDlg( serializeXML( page_getDefinition( m_gcvDoc, 'tmpId', tmpId ) ), tmpId );
}

/*
 * The definition dialog's answer: the definition replaces the one of that tmpId, or is added.
 */
function handleEditGCVDefResults( tmpId, definitionXML )
{
	var	definition = m_gcvDoc.importNode( createXMLFromString( definitionXML ).documentElement, true );
	var	old = page_getDefinition( m_gcvDoc, 'tmpId', tmpId );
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
		definition = page_getDefinition( m_gcvDoc, 'tmpId', ids[i] );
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
		select.value = document.GCVForm['DirXML.GCV.Selected.Server'].value;
		return;
	}
	document.GCVForm['DirXML.GCV.Selected.Server'].value = select.value;
	m_pageRefresh = true;
	document.GCVForm.action = 'frameservice' + window.location.search;
	HTMLFormElement.prototype.submit.call( document.GCVForm );
}

/*
 * A DN picked for a DN value: the host is asked to convert it (page_convertPickedDN).
 */
function handleOSResults( controlId, dn )
{
	page_convertPickedDN( m_gcvDoc, controlId, dn );
}

function isPageValid( reason )
{
	copyControlsToDocument();
	document.GCVForm['DirXML.GCV.Data'].value = serializeXML( m_gcvDoc );
	page_askDriverRestart( reason, gGCV_DriverRestartQuery, gGCV_DriverRestartQuery_OnSave, gGCV_DriverRestartQuery_OnApply );
	return true;
}
