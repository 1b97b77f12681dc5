/*
 * Script of the driver configuration page. The page keeps each server's values in a
 * ServerSpecificDriverInfo record (ServerSpecificDriverInfo_js); the Authentication, Startup Option
 * and Driver Parameters sections each show one server, chosen through the page's server menu.
 * OK and Apply check the passwords and copy every server's record into the posted DirXML.Server.N.*
 * fields.
 */

// A section's server: its label anchor, its hidden field, how its controls are kept and what must
// hold before it shows another server.
var	m_serverSections =
{
	AuthServerList: { field: 'AuthCurrentServer', save: saveAuthControls, check: checkAuthPasswords },
	StartupServerList: { field: 'StartupCurrentServer', save: saveStartupControls },
	DriverParamsServerList: { field: 'DriverParamsCurrentServerDN', save: null }
};

function getMainForm()
{
	return document.DriverConfigForm;
}

function getServerNum( serverDN )
{
	var	i;

	for ( i = 0; i < window.serverDNArray.length; ++i )
		if ( window.serverDNArray[i] == serverDN )
			return i;
	return -1;
}

function getSectionServerDN( anchorName )
{
	return document.TempForm[m_serverSections[anchorName].field].value;
}

/*
 * Opens the server menu at a section's label; handleServerSelected takes the choice.
 */
function showServerMenuFor( anchorName, fnToCall )
{
	var	position = getPosition( anchorName );

	window.selectedAnchorName = anchorName;
	window.fnToCallAfterServerIsSelected = fnToCall;
	window.serverMenu.showMenu( position.x, position.y + 16 );
}

function handleClickOnAuthenticationServer()
{
	showServerMenuFor( 'AuthServerList', showAuthControlsForSelectedServer );
}

function handleClickOnStartupServer()
{
	showServerMenuFor( 'StartupServerList', showStartupControlsForSelectedServer );
}

function handleClickOnDriverParamsServer()
{
	showServerMenuFor( 'DriverParamsServerList', showDriverParamsForSelectedServer );
}

/*
 * A section's label and hidden field name the server that it shows.
 */
function setSectionServer( anchorName, serverDN )
{
	updateTextNode( anchorName, m_serverLabelStr.replace( '{0}', serverDN ) );
	document.TempForm[m_serverSections[anchorName].field].value = serverDN;
}

function handleServerSelected()
{
	var	section = m_serverSections[window.selectedAnchorName];
	var	serverDN = window.serverDNArray[window.selectedServerIndex];

	if ( section.check != null && !section.check() )
		return;
	if ( section.save != null )
		section.save( getSectionServerDN( window.selectedAnchorName ) );
	setSectionServer( window.selectedAnchorName, serverDN );
	window.fnToCallAfterServerIsSelected( serverDN );
}

/*
 * Shows a server's controls, or the error that kept its data from being read.
 */
function showControlsOrError( controlsId, errDivId, errSpanId, info )
{
	var	hasError = hasString( info.errDesc );

	document.getElementById( controlsId ).style.display = hasError ? 'none' : '';
	document.getElementById( errDivId ).style.display = hasError ? '' : 'none';
	updateTextNode( errSpanId, info.errDesc );
	return !hasError;
}

function showAuthControlsForSelectedServer( serverDN )
{
	var	info = getServerSpecificInfo( serverDN );
	var	form = document.TempForm;

	if ( showControlsOrError( 'authControlsDiv', 'authErrDescDiv', 'authErrDescSpan', info ) )
	{
		form.AuthID.value = info.authId;
		form.AuthContext.value = info.authContext;
		form.RemoteContext.value = info.remoteParams;
		form.AuthCacheLimit.value = info.cacheLimit;
		form.AuthPwd1.value = form.AuthPwd2.value = info.authPwd;
		form.RemotePwd1.value = form.RemotePwd2.value = info.remotePwd;
		form.RemovePwd.checked = ( info.removeExistingPwd == true );
		danceAuthenticationSection();
	}
}

function saveAuthControls( serverDN )
{
	var	info = getServerSpecificInfo( serverDN );
	var	form = document.TempForm;

	if ( hasString( info.errDesc ) )
		return;
	info.authId = form.AuthID.value;
	info.authContext = form.AuthContext.value;
	info.remoteParams = form.RemoteContext.value;
	info.cacheLimit = form.AuthCacheLimit.value;
	info.authPwd = form.AuthPwd1.value;
	info.remotePwd = form.RemotePwd1.value;
	info.removeExistingPwd = form.RemovePwd.checked;
}

function showStartupControlsForSelectedServer( serverDN )
{
	var	info = getServerSpecificInfo( serverDN );
	var	radio;

	if ( showControlsOrError( 'startupOptionDiv', 'startupErrDescDiv', 'startupErrDescSpan', info ) )
	{
		radio = { '0': 'StartupDisabled', '1': 'StartupManual', '2': 'StartupAuto' }[String( info.startOption )];
		if ( radio != null )
			document.getElementById( radio ).checked = true;
		document.getElementById( 'NoResyncCheckBox' ).checked = ( info.noResync == 'true' );
		showNoResyncOption( info );
	}
	positionStartupControls();
}

/*
 * A driver that was disabled and is enabled again may skip its synchronisation.
 */
function showNoResyncOption( info )
{
	document.getElementById( 'NoResyncDiv' ).style.display =
		( info.originalStartOption == m_startupDisabled && info.startOption != m_startupDisabled ) ? '' : 'none';
}

function saveStartupControls( serverDN )
{
	var	info = getServerSpecificInfo( serverDN );

	if ( !hasString( info.errDesc ) )
		info.noResync = String( document.getElementById( 'NoResyncCheckBox' ).checked );
}

/*
 * Shows, at one place, the regular startup options or, after a cache overflow, the sync button.
 */
function positionStartupControls()
{
	var	info = getServerSpecificInfo( document.TempForm.StartupCurrentServer.value );
	var	overflow = ( info != null && ( info.startOption == m_startupCacheOverflowManual || info.startOption == m_startupCacheOverflowAuto ) );
	var	regular = document.getElementById( 'StartupRegularOptions' );
	var	sync = document.getElementById( 'StartupCacheOverflow' );

	sync.style.left = regular.offsetLeft + 'px';
	sync.style.top = regular.offsetTop + 'px';
	regular.style.visibility = overflow ? 'hidden' : 'visible';
	sync.style.visibility = overflow ? 'visible' : 'hidden';
}

function showDriverParamsForSelectedServer( serverDN )
{
	var	selected = getServerNum( serverDN );
	var	i, hasError;

	for ( i = 0; i < window.serverDNArray.length; ++i )
	{
		hasError = hasString( getServerSpecificInfo( window.serverDNArray[i] ).errDesc );
		document.getElementById( 'DriverParamsDiv' + i ).style.display = ( i == selected && !hasError ) ? '' : 'none';
		document.getElementById( 'driverParamsErrDescDiv' + i ).style.display = ( i == selected && hasError ) ? '' : 'none';
	}
	document.TempForm.DriverParamsCurrentServerNum.value = selected;
}

function displayServerSpecificInfo( serverDN )
{
	var	anchorName;

	for ( anchorName in m_serverSections )
		setSectionServer( anchorName, serverDN );
	showAuthControlsForSelectedServer( serverDN );
	showStartupControlsForSelectedServer( serverDN );
	showDriverParamsForSelectedServer( serverDN );
}

function dancePage()
{
	danceDriverModuleSection( m_driverModuleType, false );
	if ( document.TempForm != null )
		danceAuthenticationSection();
}

/*
 * The remote loader fields are for a remote loader only.
 */
function danceDriverModuleSection( moduleType, dirty )
{
	var	remote = ( moduleType == 'Remote' );
	var	form = document.TempForm;

	m_driverModuleType = moduleType;
	if ( form != null )
	{
		form.RemoteContext.disabled = form.RemotePwd1.disabled = form.RemotePwd2.disabled = !remote;
		form.RemoteContext.title = remote ? '' : m_notRemoteLoader;
	}
	if ( dirty )
		page_markDirty();
}

function danceAuthenticationSection()
{
	var	form = document.TempForm;

	form.AuthPwd1.disabled = form.AuthPwd2.disabled = form.RemovePwd.checked;
}

function setSelectedStartOption( startOption )
{
	var	info = getServerSpecificInfo( document.TempForm.StartupCurrentServer.value );

	info.startOption = startOption;
	showNoResyncOption( info );
}

function handleClickOnAutoStartupOption()
{
	setSelectedStartOption( 2 );
}

function handleClickOnManualStartupOption()
{
	setSelectedStartOption( 1 );
}

/*
 * A running or starting driver cannot be disabled: the previous option stays checked.
 */
function handleClickOnDisableStartupOption()
{
	var	info = getServerSpecificInfo( document.TempForm.StartupCurrentServer.value );

	if ( info.driverState == m_driverStateRunning || info.driverState == m_driverStateStarting )
	{
		alert( m_cantDisableRunningDriverStr );
		showStartupControlsForSelectedServer( document.TempForm.StartupCurrentServer.value );
		return;
	}
	setSelectedStartOption( m_startupDisabled );
}

/*
 * Asks the host to synchronise the driver after its cache overflowed; DirXMLSyncDriverResults
 * answers in the hidden frame.
 */
function handleSyncButton()
{
	var	form = document.SyncDriverForm;

	form['DirXML.Driver.DN'].value = m_eDirTarget;
	form['DirXML.Server.DN'].value = document.TempForm.StartupCurrentServer.value;
	form.target = 'syncDriverRPCIFrameName';
	window.m_startingSyncActivityBox.show();
	form.submit();
}

function handleEditXMLButton()
{
	var	form = document.EditXMLDlgForm;

	openWindow( 'EditXMLDlg', 0, 0 );
	form['DirXML.Driver.DN'].value = m_eDirTarget;
	form['DirXML.Server.DN'].value = document.TempForm.DriverParamsCurrentServerDN.value;
	form.target = 'EditXMLDlg';
	form.submit();
}

/*
 * The application and remote loader passwords on screen must each be typed the same twice.
 */
function checkAuthPasswords()
{
	var	form = document.TempForm;

	if ( form.AuthPwd1.value != form.AuthPwd2.value )
	{
		alert( m_appPwdDontMatchStr );
		return false;
	}
	if ( form.RemotePwd1.value != form.RemotePwd2.value )
	{
		alert( m_remotePwdDontMatchStr );
		return false;
	}
	return true;
}

function isPageValid( reason )
{
	var	mainForm = document.DriverConfigForm;
	var	form = document.TempForm;
	var	i, info, prefix;

	if ( mainForm['DirXML.Driver.Object.Pwd'].value != mainForm.DriverPassword2.value || !havePasswordParamsMatch() )
	{
		alert( m_pwdsNotTheSameStr );
		return false;
	}
	if ( form != null )
	{
		if ( !checkAuthPasswords() )
			return false;
		saveAuthControls( form.AuthCurrentServer.value );
		saveStartupControls( form.StartupCurrentServer.value );
		for ( i = 0; i < window.serverDNArray.length; ++i )
		{
			info = getServerSpecificInfo( window.serverDNArray[i] );
			if ( hasString( info.errDesc ) )
				continue;
			prefix = 'DirXML.Server.' + i + '.';
			mainForm[prefix + 'Driver.AuthId'].value = info.authId;
			mainForm[prefix + 'Driver.AuthContext'].value = info.authContext;
			mainForm[prefix + 'Driver.Remote.Params'].value = info.remoteParams;
			mainForm[prefix + 'Driver.CacheLimit'].value = info.cacheLimit;
			mainForm[prefix + 'Driver.AuthPwd'].value = info.authPwd;
			mainForm[prefix + 'Driver.Remote.Pwd'].value = info.remotePwd;
			mainForm[prefix + 'Driver.RemovePwd'].value = info.removeExistingPwd ? 'true' : '0';
			mainForm[prefix + 'Driver.StartOption'].value = info.startOption;
			mainForm[prefix + 'Driver.NoResync'].value = info.noResync;
		}
		copyShimConfigControlsToForm();
	}
	page_askDriverRestart( reason, m_restartDriverQueryStr, m_restartDriverQueryOnSaveStr, m_restartDriverQueryOnApplyStr );
	return true;
}
