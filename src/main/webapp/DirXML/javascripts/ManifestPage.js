/*
 * Script of the manifest page: the manifest is read-only until "Allow XML editing" is ticked.
 * The page sets m_textArea, m_colWidth and m_rowHeight when it loads.
 */
var	m_colWidth;
var	m_rowHeight;
var	m_textArea	= null;

function allowXMLEditing()
{
	page_allowXMLEditing( m_textArea, gManifest_Editor, gManifest_Viewer );
}

function resizeTextAreaControl()
{
	page_resizeTextArea( m_textArea, m_colWidth, m_rowHeight );
}

function handleOnResize()
{
	resizeTextAreaControl();
}

/*
 * Changes count only while the manifest is editable.
 */
function markPageDirty()
{
	if ( !m_textArea.readOnly )
		page_markDirty();
	return true;
}

function isPageValid( reason )
{
	page_askDriverRestart( reason, gManifest_DriverRestartQuery, gManifest_DriverRestartQuery_OnSave, gManifest_DriverRestartQuery_OnApply );
	return true;
}
