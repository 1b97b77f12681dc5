/*
 * The Driver Parameters of the driver configuration page: each server's shim configuration XML
 * (ServerSpecificDriverInfo.xmlString), whose driver-options, subscriber-options and
 * publisher-options hold definitions as on the GCV page, shown as rows of DriverParamsTableN; a DN
 * has the object selector, a password is typed twice and can be removed (remove="true").
 * DirXMLEditXMLDlg edits a server's XML through getXML() and newXML().
 */
var	m_shimDocs		= new Array();	// by server number
var	m_shimOriginals	= new Array();

/*
 * Draws one server's parameters, or its no-parameters note.
 */
function addShimConfigControls( serverNum )
{
	var	info = getServerSpecificInfo( window.serverDNArray[serverNum] );
	var	table = document.getElementById( 'DriverParamsTable' + serverNum );
	var	sections = [ [ 'driver-options', m_driverOptionsLabelStr ], [ 'subscriber-options', m_subscriberOptionsLabelStr ],
		[ 'publisher-options', m_publisherOptionsLabelStr ] ];
	var	doc, s, i, definitions, row, id, numRows = 0;

	updateTextNode( 'driverParamsErrDescSpan' + serverNum, info.errDesc );
	while ( table.rows.length > 0 )
		table.deleteRow( 0 );
	doc = hasString( info.xmlString ) && !hasString( info.errDesc ) ? createXMLFromString( info.xmlString ) : null;
	m_shimDocs[serverNum] = doc;
	for ( s = 0; doc != null && s < sections.length; ++s )
	{
		definitions = doc.getElementsByTagName( sections[s][0] ).length > 0
			? doc.getElementsByTagName( sections[s][0] )[0].getElementsByTagName( 'definition' ) : [];
		if ( definitions.length > 0 )
		{
			row = table.insertRow( -1 );
			row.insertCell( 0 ).innerHTML = page_escapeHTML( sections[s][1] );
			row.cells[0].colSpan = 2;
			row.cells[0].className = 'ShimConfigHeader';
		}
		for ( i = 0; i < definitions.length; ++i, ++numRows )
		{
			if ( !definitions[i].getAttribute( 'tmpId' ) )
				definitions[i].setAttribute( 'tmpId', serverNum + '-' + numRows );
			id = definitions[i].getAttribute( 'tmpId' );
			row = table.insertRow( -1 );
			row.insertCell( 0 ).innerHTML = page_escapeHTML( definitions[i].getAttribute( 'display-name' ) )
				+ '<A href="javascript:handleClickOnParamInfo( ' + serverNum + ', \'' + definitions[i].getAttribute( 'tmpId' ) + '\' )"><IMG id="infoGif-'
				+ definitions[i].getAttribute( 'tmpId' ) + '" src="' + m_modulesUrl + '/DirXML/images/Info.gif" alt="' + page_escapeHTML( m_infoAltStr )
				+ '" border="0" hspace="2px" /></A>';
			row.insertCell( 1 ).innerHTML = ( page_getDefinitionType( definitions[i] ) == 'password' ? getPasswordParamHTML( definitions[i] )
				: page_getDefinitionControlHTML( definitions[i], m_trueStr, m_falseStr ) ) + page_getObjectSelectorHTML( definitions[i],
				'javascript:doDynamicOS( \'\', { control: \'DNInput.' + id + '\', callBack: \'handleOSResults\' } )', m_osGif, m_objSelectorAltStr );
		}
	}
	m_shimOriginals[serverNum] = doc == null ? null : serializeXML( doc );
	document.getElementById( 'DriverParamsNoParamsDiv' + serverNum ).style.display = ( numRows == 0 ) ? '' : 'none';
}

/*
 * A password parameter: the password typed twice, and a box that removes it.
 */
function getPasswordParamHTML( definition )
{
	var	id = definition.getAttribute( 'tmpId' );

	return '<INPUT type="password" size="30" id="' + page_getDefinitionControlId( definition ) + '" /><BR />' + page_escapeHTML( m_reenterPwdStr )
		+ '<BR /><INPUT type="password" size="30" id="PasswordInput2.' + id + '" /><BR /><INPUT type="checkbox" id="RemovePwdInput.' + id + '" />'
		+ page_escapeHTML( m_removeNamedPwdLabelStr );
}

/*
 * Each password parameter of every server is typed the same twice.
 */
function havePasswordParamsMatch()
{
	var	inputs = document.getElementsByTagName( 'INPUT' );
	var	i;

	for ( i = 0; i < inputs.length; ++i )
		if ( inputs[i].id.indexOf( 'PasswordInput.' ) == 0
				&& inputs[i].value != document.getElementById( inputs[i].id.replace( 'PasswordInput.', 'PasswordInput2.' ) ).value )
			return false;
	return true;
}

/*
 * Writes a server's controls into its parameters, and each password's Remove box into remove="true".
 */
function copyShimControlsToDefinitions( doc )
{
	var	definitions = doc.getElementsByTagName( 'definition' );
	var	i, box;

	page_copyControlsToDefinitions( doc );
	for ( i = 0; i < definitions.length; ++i )
	{
		box = document.getElementById( 'RemovePwdInput.' + definitions[i].getAttribute( 'tmpId' ) );
		if ( box != null && box.checked )
			definitions[i].setAttribute( 'remove', 'true' );
		else if ( box != null )
			definitions[i].removeAttribute( 'remove' );
	}
}

function addShimConfigControlsToPage()
{
	var	i;

	for ( i = 0; window.serverDNArray != null && i < window.serverDNArray.length; ++i )
		addShimConfigControls( i );
	if ( window.serverDNArray != null )
		showDriverParamsForSelectedServer( window.serverDNArray[0] );
}

function handleClickOnParamInfo( serverNum, tmpId )
{
	page_showDefinitionInfo( 'gcvInfo.', page_getDefinition( m_shimDocs[serverNum], 'tmpId', tmpId ), m_infoNote );
}

/*
 * The XML of the server whose parameters are shown, with the values typed so far.
 */
function getXML()
{
	var	serverNum = Number( document.TempForm.DriverParamsCurrentServerNum.value );

	if ( m_shimDocs[serverNum] == null )
		return getServerSpecificInfo( window.serverDNArray[serverNum] ).xmlString;
	copyShimControlsToDefinitions( m_shimDocs[serverNum] );
	return serializeXML( m_shimDocs[serverNum] );
}

/*
 * DirXMLEditXMLDlg's checked XML for a server: it replaces the server's parameters.
 */
function newXML( serverDN, xml )
{
	var	serverNum = getServerNum( serverDN );

	document.getElementById( 'DirXML.Server.' + serverNum + '.ShimConfig.NewXML' ).value = xml;
	document.getElementById( 'DirXML.Server.' + serverNum + '.ShimConfig.HaveNewXML' ).value = 'true';
	getServerSpecificInfo( serverDN ).xmlString = xml;
	addShimConfigControls( serverNum );
	m_shimOriginals[serverNum] = null;
	page_markDirty();
}

/*
 * A server's changed parameters go into its NewXML field.
 */
function copyShimConfigControlsToForm()
{
	var	i, xml;

	for ( i = 0; i < m_shimDocs.length; ++i )
	{
		if ( m_shimDocs[i] == null )
			continue;
		copyShimControlsToDefinitions( m_shimDocs[i] );
		xml = serializeXML( m_shimDocs[i] );
		if ( xml != m_shimOriginals[i] )
		{
			document.getElementById( 'DirXML.Server.' + i + '.ShimConfig.NewXML' ).value = xml;
			document.getElementById( 'DirXML.Server.' + i + '.ShimConfig.HaveNewXML' ).value = 'true';
		}
	}
}

/*
 * A DN picked for a DN parameter of the server on screen: the host is asked to convert it
 * (page_convertPickedDN).
 */
function handleOSResults( controlId, dn )
{
	page_convertPickedDN( m_shimDocs[Number( document.TempForm.DriverParamsCurrentServerNum.value )], controlId, dn );
	simpleReturnFromOS();
}
