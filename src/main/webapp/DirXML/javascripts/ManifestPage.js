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

function isPageValid( sCallReason )
{
	var	q = gManifest_DriverRestartQuery;

	if ( !m_pageRefresh )
	{
		if ( ciEquals( sCallReason, "show" ) )
			q = gManifest_DriverRestartQuery_OnSave;
		else if ( ciEquals( sCallReason, "apply" ) )
			q = gManifest_DriverRestartQuery_OnApply;
		page_queryDriverRestart( q );
	}
	return true;
}
