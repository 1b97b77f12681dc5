/*
 * Script of the engine control values page. The page renders a row per definition of m_ecvDoc;
 * this script shows a definition's note, takes picked DNs, switches servers and, on OK or Apply,
 * writes the controls' values back into the document and the document into the page's form.
 */
var	m_ecvDoc				= null;
var	m_originalXmlString	= null;
var	m_infoNote			= null;
var	m_osGif				= null;
var	m_historyGif			= null;
var	m_browserIsNetscape	= false;

// Control id prefix by definition type.
var	m_ecvControlPrefix = { 'string': 'TextInput.', 'boolean': 'BooleanInput.', 'integer': 'IntegerInput.',
	'real': 'RealInput.', 'dn': 'DNInput.', 'enum': 'EnumInput.' };

function getDefinitionElementByName( doc, name )
{
	return getDefinitionElementByAttribute( doc, 'name', name );
}

function getDefinitionElementByAttribute( doc, attribute, value )
{
	var	definitions = doc.getElementsByTagName( 'definition' );
	var	i;

	for ( i = 0; i < definitions.length; ++i )
		if ( definitions[i].getAttribute( attribute ) == value )
			return definitions[i];
	return null;
}

/*
 * The text of a definition's first child element of that tag, or ''.
 */
function getDefinitionText( definition, tag )
{
	var	elements = definition.getElementsByTagName( tag );

	return elements.length > 0 ? elements[0].textContent : '';
}

function handleClickOnInfoGif( tmpId )
{
	var	definition = getDefinitionElementByAttribute( m_ecvDoc, 'tmpId', tmpId );
	var	type = String( definition.getAttribute( 'type' ) || 'string' ).toLowerCase();
	var	position = getPosition( 'infoGif-' + tmpId );

	updateTextNode( 'ecvInfo.Name', definition.getAttribute( 'name' ) );
	updateTextNode( 'ecvInfo.Type', type );
	updateTextNode( 'ecvInfo.MinValue', definition.getAttribute( 'min-value' ) || '' );
	updateTextNode( 'ecvInfo.MaxValue', definition.getAttribute( 'max-value' ) || '' );
	updateTextNode( 'ecvInfo.Syntax', definition.getAttribute( 'dn-type' ) || '' );
	updateTextNode( 'ecvInfo.DNSpace', definition.getAttribute( 'dn-space' ) || '' );
	updateTextNode( 'ecvInfo.Delimiters', definition.getAttribute( 'dn-delims' ) || '' );
	updateTextNode( 'ecvInfo.Desc', getDefinitionText( definition, 'description' ) );
	document.getElementById( 'ecvInfo.RangeDiv' ).style.display = ( type == 'integer' || type == 'real' ) ? '' : 'none';
	document.getElementById( 'ecvInfo.DNDiv' ).style.display = ( type == 'dn' ) ? '' : 'none';
	document.getElementById( 'ecvInfo.DelimitersDiv' ).style.display = definition.getAttribute( 'dn-delims' ) ? '' : 'none';
	m_infoNote.displayNote( position.x, position.y + 16 );
}

function handleOSResults( controlId, dn )
{
	document.getElementById( controlId ).value = dn;
	page_markDirty();
}

/*
 * Writes each control's value into its definition's value element.
 */
function copyControlsToDocument()
{
	var	definitions = m_ecvDoc.getElementsByTagName( 'definition' );
	var	i, prefix, control, values;

	for ( i = 0; i < definitions.length; ++i )
	{
		prefix = m_ecvControlPrefix[String( definitions[i].getAttribute( 'type' ) || 'string' ).toLowerCase()];
		control = prefix ? document.getElementById( prefix + definitions[i].getAttribute( 'tmpId' ) ) : null;
		if ( control == null )
			continue;
		values = definitions[i].getElementsByTagName( 'value' );
		if ( values.length == 0 )
			definitions[i].appendChild( m_ecvDoc.createElement( 'value' ) );
		definitions[i].getElementsByTagName( 'value' )[0].textContent = control.value;
	}
	document.ECVForm['DirXML.ECV.Data'].value = serializeXML( m_ecvDoc );
	document.ECVForm['DirXML.ECV.Selected.Server'].value = document.getElementById( 'Selected.Server' ).value;
}

function handleServerSelection()
{
	m_pageRefresh = true;
	copyControlsToDocument();
	document.ECVForm.action = 'frameservice' + window.location.search;
	HTMLFormElement.prototype.submit.call( document.ECVForm );
}

function isPageValid( reason )
{
	var	q = gECV_DriverRestartQuery;

	copyControlsToDocument();
	if ( serializeXML( m_ecvDoc ) != m_originalXmlString )
		page_markDirty();
	if ( !m_pageRefresh )
	{
		if ( ciEquals( reason, 'show' ) )
			q = gECV_DriverRestartQuery_OnSave;
		else if ( ciEquals( reason, 'apply' ) )
			q = gECV_DriverRestartQuery_OnApply;
		page_queryDriverRestart( q );
	}
	return true;
}
