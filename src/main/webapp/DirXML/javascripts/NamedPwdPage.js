/*
 * Script of the named passwords page: one list per server, of which the selected one shows. Add and
 * a click on an entry open the EditNamedPwdDlg dialog, which hands the entry back through
 * handleEditNamedPwdResults, with a password only when one was typed; Remove marks the ticked entries remove="true".
 */
var	m_selectedServerId		= null;
var	m_numServers			= 0;
var	m_propertyBookWidth		= 0;
var	m_propertyBookHeight	= 0;
var	m_originalXmlString		= null;
var	m_namedPwdDoc			= null;
var	m_nextId				= null;
var	xmlString;

function getSelectedServerId()
{
	var	select = document.getElementById( 'Selected.Server' );

	return select.options[select.selectedIndex].id;
}

function setSelectedServer( id )
{
	var	servers = m_namedPwdDoc.getElementsByTagName( 'server' );
	var	i, list, shown;

	// The shown list takes its place in the page; the others stay hidden and out of the flow.
	for ( i = 0; i < servers.length; ++i )
	{
		list = document.getElementById( 'namedPwdList-' + servers[i].getAttribute( 'id' ) );
		shown = ( servers[i].getAttribute( 'id' ) == id );
		if ( list != null )
		{
			list.style.visibility = shown ? 'visible' : 'hidden';
			list.style.position = shown ? 'static' : 'absolute';
		}
	}
	m_selectedServerId = id;
}

function handleServerSelection()
{
	setSelectedServer( getSelectedServerId() );
}

function getDocumentElementById( tag, id )
{
	var	elements = m_namedPwdDoc.getElementsByTagName( tag );
	var	i;

	for ( i = 0; i < elements.length; ++i )
		if ( elements[i].getAttribute( 'id' ) == id )
			return elements[i];
	return null;
}

function invokeEditNamedPwdDlg( id, name, displayName )
{
	var	form = document.EditNamedPwdForm;

	form['DirXML.NamedPwd.Id'].value = id;
	form['DirXML.Server.Id'].value = m_selectedServerId;
	form['DirXML.NamedPwd.Name'].value = name;
	form['DirXML.NamedPwd.DisplayName'].value = displayName;
	form['DirXML.NamedPwd.Pwd'].value = '';
	openWindow( 'EditNamedPwdDlg', m_propertyBookWidth, m_propertyBookHeight / 2 );
	form.target = 'EditNamedPwdDlg';
	form.submit();
}

function handleClickOnAddBtn()
{
	invokeEditNamedPwdDlg( '', '', '' );
}

function handleClickOnNamedPassword( id )
{
	var	entry = getDocumentElementById( 'named-password', id );

	invokeEditNamedPwdDlg( id, entry.getAttribute( 'name' ), entry.getAttribute( 'displayName' ) );
}

/*
 * The dialog's answer: a new entry (no id) is added to the server's list, an existing one updated.
 */
function handleEditNamedPwdResults( id, serverId, name, displayName, pwd )
{
	var	entry = getDocumentElementById( 'named-password', id );
	var	table = document.getElementById( 'namedPwdTable-' + serverId );
	var	row;

	if ( entry == null )
	{
		id = 'n' + m_nextId;
		m_nextId = String( Number( m_nextId ) + 1 );
		m_namedPwdDoc.documentElement.setAttribute( 'nextId', m_nextId );
		entry = m_namedPwdDoc.createElement( 'named-password' );
		entry.setAttribute( 'id', id );
		getDocumentElementById( 'server', serverId ).appendChild( entry );
		if ( table != null )
		{
			row = table.tBodies[0].insertRow( -1 );
			row.id = 'tr-' + id;
			row.insertCell( 0 ).innerHTML = '<INPUT type="checkbox" name="namedPwd-ckbox" id="ckbox-' + id + '" value="' + id
				+ '" /><A href="javascript:handleClickOnNamedPassword( \'' + id + '\' )" id="a-' + id + '" class="myPadding"></A>';
		}
	}
	entry.setAttribute( 'name', name );
	entry.setAttribute( 'displayName', displayName );
	if ( pwd != '' )
		entry.setAttribute( 'password', pwd );
	if ( document.getElementById( 'a-' + id ) != null )
		updateTextNode( 'a-' + id, displayName );
	page_markDirty();
}

function handleClickOnDeleteBtn()
{
	var	boxes = document.getElementsByName( 'namedPwd-ckbox' );
	var	i;

	for ( i = 0; i < boxes.length; ++i )
	{
		if ( boxes[i].checked && getDocumentElementById( 'named-password', boxes[i].value ) != null )
		{
			getDocumentElementById( 'named-password', boxes[i].value ).setAttribute( 'remove', 'true' );
			document.getElementById( 'tr-' + boxes[i].value ).style.display = 'none';
			boxes[i].checked = false;
			page_markDirty();
		}
	}
}

function isPageValid( reason )
{
	document.NamedPwdForm['DirXML.NamedPassword.Data'].value = serializeXML( m_namedPwdDoc );
	page_askDriverRestart( reason, g_DriverRestartQuery, g_DriverRestartQuery_OnSave, g_DriverRestartQuery_OnApply );
	return true;
}
