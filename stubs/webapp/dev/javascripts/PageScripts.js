/*
 * Stand-in for the portal's page scripts: the object selector. A pick is a DN typed at a prompt.
 */
function doDynamicOS( x, oOS )
{
	var	dn;

	if ( oOS.isOSAllowed && window[oOS.isOSAllowed] && !window[oOS.isOSAllowed]() )
		return;
	dn = prompt( 'Object DN:', '' );
	if ( dn )
		window[oOS.callBack]( oOS.control, dn );
}

/*
 * In simple mode the portal returns from the object selector here; the prompt needs nothing.
 */
function returnFromOS()
{
}
