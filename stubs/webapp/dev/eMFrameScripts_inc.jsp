<%-- Stand-in for the portal's frame scripts: the Content frame's name, pack() and showCurrentPage(). --%>
<SCRIPT language="JavaScript">
<!--
	if ( window == top && !window.name ) window.name = 'Content';	// the portal's content frame, where breadcrumbs post
	/**
	 * The eDir$target value for a list of DNs: the DNs, one a line.
	 */
	function pack( dnArray )
	{
		return dnArray.join( '\n' );
	}

	/**
	 * Posts the page's main form (the one that holds the book's variables) back to this page, with
	 * the data the page was opened with, as the book does.
	 */
	function showCurrentPage()
	{
		var	form = document.getElementById( 'BookVars.merge' ).form;

		form.action = 'frameservice' + window.location.search;
		HTMLFormElement.prototype.submit.call( form );
	}
//-->
</SCRIPT>
