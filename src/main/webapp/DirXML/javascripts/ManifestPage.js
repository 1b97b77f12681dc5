/*
 * Script of the manifest page: the manifest is read-only until "Allow XML editing" is ticked.
 * The page sets m_textArea, m_colWidth and m_rowHeight when it loads.
 */
var	m_colWidth;
var	m_rowHeight;
var	m_hSpacing	= 25;
var	m_vSpacing	= 50;
var	m_textArea	= null;

function allowXMLEditing()
{
	var	editable = m_textArea.readOnly;

	m_textArea.readOnly = !editable;
	m_textArea.style.color = editable ? "black" : "gray";
	document.getElementById( "AllowXMLEditing" ).checked = editable;
	updateTextNode( "XMLBanner", editable ? gManifest_Editor : gManifest_Viewer );
	if ( editable )
		m_textArea.focus();
}

function resizeTextAreaControl()
{
	var	numCols = Math.floor( (getWindowWidth() - m_hSpacing) / m_colWidth );
	var	numRows = Math.floor( (getWindowHeight() - m_vSpacing) / m_rowHeight );

	if ( numCols > 0 )
		m_textArea.cols = numCols;
	if ( numRows > 0 )
		m_textArea.rows = numRows;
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
