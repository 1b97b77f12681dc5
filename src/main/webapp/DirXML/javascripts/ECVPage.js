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

function getDefinitionElementByName( doc, name )
{
	return page_getDefinition( doc, 'name', name );
}

function handleClickOnInfoGif( tmpId )
{
	page_showDefinitionInfo( 'ecvInfo.', page_getDefinition( m_ecvDoc, 'tmpId', tmpId ), m_infoNote );
}

function handleOSResults( controlId, dn )
{
	document.getElementById( controlId ).value = dn;
	page_markDirty();
}

/*
 * Writes the controls into the document, and the document and the chosen server into the form.
 */
function copyControlsToDocument()
{
	page_copyControlsToDefinitions( m_ecvDoc );
	document.ECVForm['DirXML.ECV.Data'].value = serializeXML( m_ecvDoc );
	page_copySelectedServer( document.ECVForm['DirXML.ECV.Selected.Server'] );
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
	copyControlsToDocument();
	if ( serializeXML( m_ecvDoc ) != m_originalXmlString )
		page_markDirty();
	page_askDriverRestart( reason, gECV_DriverRestartQuery, gECV_DriverRestartQuery_OnSave, gECV_DriverRestartQuery_OnApply );
	return true;
}
