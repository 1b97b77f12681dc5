/*
 * The Driver Parameters of the driver configuration page: each server's shim configuration XML
 * (ServerSpecificDriverInfo.xmlString), whose driver-options, subscriber-options and
 * publisher-options hold definitions as on the GCV page, shown as rows of DriverParamsTableN.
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
	var	doc, s, i, definitions, row, numRows = 0;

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
			row = table.insertRow( -1 );
			row.insertCell( 0 ).innerHTML = page_escapeHTML( definitions[i].getAttribute( 'display-name' ) )
				+ '<A href="javascript:handleClickOnParamInfo( ' + serverNum + ', \'' + definitions[i].getAttribute( 'tmpId' ) + '\' )"><IMG id="infoGif-'
				+ definitions[i].getAttribute( 'tmpId' ) + '" src="' + m_modulesUrl + '/DirXML/images/Info.gif" alt="' + page_escapeHTML( m_infoAltStr )
				+ '" border="0" hspace="2px" /></A>';
			row.insertCell( 1 ).innerHTML = page_getDefinitionControlHTML( definitions[i], m_trueStr, m_falseStr );
		}
	}
	m_shimOriginals[serverNum] = doc == null ? null : serializeXML( doc );
	document.getElementById( 'DriverParamsNoParamsDiv' + serverNum ).style.display = ( numRows == 0 ) ? '' : 'none';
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
	page_copyControlsToDefinitions( m_shimDocs[serverNum] );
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
		page_copyControlsToDefinitions( m_shimDocs[i] );
		xml = serializeXML( m_shimDocs[i] );
		if ( xml != m_shimOriginals[i] )
		{
			document.getElementById( 'DirXML.Server.' + i + '.ShimConfig.NewXML' ).value = xml;
			document.getElementById( 'DirXML.Server.' + i + '.ShimConfig.HaveNewXML' ).value = 'true';
		}
	}
}

function handleConvertedDN( dn, controlId )
{
	if ( hasString( dn ) )
	{
		document.getElementById( controlId ).value = dn;
		page_markDirty();
	}
}
