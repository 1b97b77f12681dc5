<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The drivers of the overview, their states and startup options, and the requests about them.
	// The requests go through the forms of DriverInfoForms_inc, one at a time, into its frame.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
	String		images = jspConduit.getModulesUrl() + "/DirXML/images/";
%>
<SCRIPT language="JavaScript">
<!--
	var	m_driverInfos		= new Array();
	var	m_driverRequests	= new Array();
	var	m_driverRequestBusy	= false;

	// Image and text by driver state: 0 stopped, 1 starting, 2 running, 3 shutdown pending,
	// -1 unknown, -2 unavailable.
	var	m_driverStateImages =
	{
		'0': [ 'DriverStateStopped.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverState.Stopped" ) ) %>' ],
		'1': [ 'DriverStateStarting.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverState.Starting" ) ) %>' ],
		'2': [ 'DriverStateRunning.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverState.Running" ) ) %>' ],
		'3': [ 'DriverStateShutdownPending.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverState.ShutdownPending" ) ) %>' ],
		'-2': [ 'DriverStateUnavailable.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverState.Unavailable" ) ) %>' ]
	};
	var	m_driverStateUnknown = [ 'DriverStateUnknown.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverState.Unknown" ) ) %>' ];

	// Image and text by startup option: 0 disabled, 1 manual, 2 auto start, 3 and 4 the same after
	// a cache overflow.
	var	m_driverStartupImages =
	{
		'0': [ 'StartupDisabled.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverConfigPage.StartupOption.DisabledLabel" ) ) %>' ],
		'1': [ 'StartupManual.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverConfigPage.StartupOption.ManualStartLabel" ) ) %>' ],
		'2': [ 'StartupAuto.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverConfigPage.StartupOption.AutoStartLabel" ) ) %>' ],
		'3': [ 'StartupManual.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverConfigPage.StartupOption.ManualStartLabel" ) ) %>' ],
		'4': [ 'StartupAuto.gif', '<%= JSPConduit.toScript( jspConduit.string( "DirXML.DriverConfigPage.StartupOption.AutoStartLabel" ) ) %>' ]
	};

	function DriverInfo( driverDN, driverSetDN, statusId, imgStatusId, imgStartupId, state, startupOption, expiration )
	{
		this.driverDN = driverDN;
		this.driverSetDN = driverSetDN;
		this.statusId = statusId;
		this.imgStatusId = imgStatusId;
		this.imgStartupId = imgStartupId;
		this.state = state;
		this.startupOption = startupOption;
		this.expiration = expiration;
		this.getDriverState = function() { return this.state; };
	}

	function addDriverInfo( driverDN, driverSetDN, statusId, imgStatusId, imgStartupId, state, startupOption, expiration )
	{
		m_driverInfos[m_driverInfos.length] =
			new DriverInfo( driverDN, driverSetDN, statusId, imgStatusId, imgStartupId, state, startupOption, expiration );
	}

	function getDriverInfo( driverDN )
	{
		var	i;

		for ( i = 0; i < m_driverInfos.length; ++i )
			if ( m_driverInfos[i].driverDN == driverDN )
				return m_driverInfos[i];
		return null;
	}

	function setDriverImage( imgId, image )
	{
		var	img = document.getElementById( imgId );

		if ( img != null )
		{
			img.src = '<%= JSPConduit.toScript( images ) %>' + image[0];
			img.alt = image[1];
			img.title = image[1];
		}
	}

	function updateDriverState( driverDN, state )
	{
		var	driverInfo = getDriverInfo( driverDN );
		var	image = m_driverStateImages[String( state )];

		if ( driverInfo == null )
			return;
		driverInfo.state = ( image == null ) ? -1 : Number( state );
		setDriverImage( driverInfo.imgStatusId, image == null ? m_driverStateUnknown : image );
	}

	function handleGetDriverStateResults( driverDN, state )
	{
		updateDriverState( driverDN, state );
	}

	function handleGetDriverStartupOptionResults( driverDN, startupOption )
	{
		var	driverInfo = getDriverInfo( driverDN );
		var	image = m_driverStartupImages[String( startupOption )];

		if ( driverInfo != null && image != null )
		{
			driverInfo.startupOption = Number( startupOption );
			setDriverImage( driverInfo.imgStartupId, image );
		}
	}

	/**
	 * Queues a request about drivers and sends it when no other one is under way.
	 */
	function queueDriverRequest( merge, action, driverSetDN, serverDN, driverDNs )
	{
		m_driverRequests[m_driverRequests.length] =
			{ merge: merge, action: action, driverSetDN: driverSetDN, serverDN: serverDN, driverDNs: driverDNs };
		if ( !m_driverRequestBusy )
			sendNextDriverRequest();
	}

	function sendNextDriverRequest()
	{
		var	request, form, i, input;

		m_driverRequestBusy = ( m_driverRequests.length > 0 );
		if ( !m_driverRequestBusy )
			return;
		request = m_driverRequests.shift();
		form = document.DriverInfoForm;
		form.merge.value = request.merge;
		form['DirXML.action'].value = request.action;
		form.DriverSetDN.value = request.driverSetDN;
		form.ServerDN.value = request.serverDN;
		form['DirXML.NumDrivers'].value = request.driverDNs.length;
		while ( form.lastChild && form.lastChild.className == 'driverDN' )
			form.removeChild( form.lastChild );
		for ( i = 0; i < request.driverDNs.length; ++i )
		{
			input = document.createElement( 'INPUT' );
			input.type = 'hidden';
			input.className = 'driverDN';
			input.name = 'DirXML.Driver.' + i + '.DN';
			input.value = request.driverDNs[i];
			form.appendChild( input );
		}
		form.submit();
	}

	function GetDriverStateResultsFinished()
	{
		sendNextDriverRequest();
	}

	function handleRestartDriverResults()
	{
		window.m_restartingDriverActivityBox.hide();
		sendNextDriverRequest();
		getSelectedDriverStatus();
	}

	/**
	 * Asks the state of every driver of a driver set on one server.
	 */
	function requestMultipleDriverState( driverSetNum, driverSetDN, serverDN )
	{
		var	driverDNs = new Array();
		var	i;

		for ( i = 0; i < getNumDrivers( driverSetNum ); ++i )
			driverDNs[i] = getDriverDN( driverSetNum, i );
		queueDriverRequest( 'DirXML.DirXMLGetDriverStateResults', 'GetDriverState', driverSetDN, serverDN, driverDNs );
	}

	function requestSelectedDriver( merge, action )
	{
		queueDriverRequest( merge, action, getDriverSetDN( window.selectedDriverSetNum ),
			window.selectedServerDN, [ window.selectedDriverDN ] );
	}

	function startSelectedDriver()
	{
		requestSelectedDriver( 'DirXML.DirXMLGetDriverStateResults', 'StartDriver' );
	}

	function stopSelectedDriver()
	{
		requestSelectedDriver( 'DirXML.DirXMLGetDriverStateResults', 'StopDriver' );
	}

	function getSelectedDriverStatus()
	{
		requestSelectedDriver( 'DirXML.DirXMLGetDriverStateResults', 'GetDriverState' );
	}

	function restartSelectedDriverOnSelectedServer()
	{
		window.m_restartingDriverActivityBox.show();
		requestSelectedDriver( 'DirXML.DirXMLRestartDriverResults', 'RestartDriver' );
	}
//-->
</SCRIPT>
