<%-- The driver's values on each server of the configuration page, kept by server DN. --%>
<SCRIPT language="JavaScript">
<!--
	var	m_serverSpecificInfos = new Object();

	function ServerSpecificDriverInfo( authId, authContext, authPwd, cacheLimit, remoteParams, remotePwd,
			startOption, originalStartOption, noResync, removeExistingPwd, driverState, xmlString, errDesc )
	{
		this.authId = authId;
		this.authContext = authContext;
		this.authPwd = authPwd;
		this.cacheLimit = cacheLimit;
		this.remoteParams = remoteParams;
		this.remotePwd = remotePwd;
		this.startOption = startOption;
		this.originalStartOption = originalStartOption;
		this.noResync = noResync;
		this.removeExistingPwd = removeExistingPwd;
		this.driverState = driverState;
		this.xmlString = xmlString;
		this.errDesc = errDesc;
	}

	function addServerSpecificInfo( serverDN, info )
	{
		m_serverSpecificInfos[serverDN] = info;
	}

	function getServerSpecificInfo( serverDN )
	{
		var	info = m_serverSpecificInfos[serverDN];

		return info == null ? null : info;
	}
//-->
</SCRIPT>
