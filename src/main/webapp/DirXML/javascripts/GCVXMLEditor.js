/*
 * Script of the GCV XML editor: the XML is read-only until "Allow XML editing" is ticked. OK has
 * DirXMLValidateXMLResults check it in the hidden frame; valid XML goes back to the GCV page.
 */
var	m_colWidth;
var	m_rowHeight;
var	m_textArea	= null;

function allowXMLEditing()
{
	page_allowXMLEditing( m_textArea, gGCV_Editor, gGCV_Viewer );
}

function resizeTextAreaControl()
{
	page_resizeTextArea( m_textArea, m_colWidth, m_rowHeight );
}

function handleOnResize()
{
	resizeTextAreaControl();
}

function handlePBOk()
{
	var	form = document.EditGCVXMLValidationForm;

	form['DirXML.GCV.XML'].value = m_textArea.value;
	form.action = 'frameservice?merge=DirXML.DirXMLValidateXMLResults';
	form.target = gGVC_RPCIFrame;
	form.submit();
}

function handlePBCancel()
{
	window.close();
}

function handleValidateXMLResults( isValid, message )
{
	if ( isValid != 'true' )
	{
		alert( unescape( message ) );
		return;
	}
	if ( !isOpenerValid() )
	{
		alert( gGCV_OpenerMissingCantApply );
		return;
	}
	window.opener.handleEditGCVXMLResults( m_textArea.value );
	window.close();
}
