/*
 * Checks the driver-set overview: the container search page that leads to it, the server-side
 * rendering of all sets with their drivers, servers and notes, and its in-page actions. SETS
 * describes two driver sets, the first with three drivers and two servers and the second with two
 * drivers and none, and the second class reuses it. Some tests read the rendered HTML text through
 * WebApp.get and others open the page in a browser. Those browser tests then load answer pages
 * into the page's hidden RPC frames, or run its functions, and check the page or the request that
 * was posted. Where an action leads to a page that needs host data, script errors are switched off
 * before the click.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

/**
 * Tests of searching, rendering and the driver state answer; the second class in this file covers
 * the actions on the rendered overview.
 */
class OverviewTest
{
	/** Two driver sets of 3 and 2 drivers; the first has two servers. */
	static final String	SETS = "frameservice?taskId=T1&merge=DirXML.DirXMLAllDriverSetsView&DirXML.NumDriverSets=2"
			+ "&DirXML.Container.DN=o%3Dacme"
			+ "&DirXML.DriverSet.0.DN=cn%3DDS0&DirXML.DriverSet.0.Name=DS0&DirXML.DriverSet.0.NumDrivers=3"
			+ "&DirXML.DriverSet.0.Driver.0.DN=cn%3DD00&DirXML.DriverSet.0.Driver.0.Name=D00"
			+ "&DirXML.DriverSet.0.Driver.1.DN=cn%3DD01&DirXML.DriverSet.0.Driver.1.Name=D01"
			+ "&DirXML.DriverSet.0.Driver.2.DN=cn%3DD02&DirXML.DriverSet.0.Driver.2.Name=D02"
			+ "&DirXML.DriverSet.0.NumServers=2&DirXML.DriverSet.0.Server.0.DN=cn%3DsrvA&DirXML.DriverSet.0.Server.0.ApolloDR1=true"
			+ "&DirXML.DriverSet.0.Server.1.DN=cn%3DsrvB&DirXML.DriverSet.0.Expiration=2030-01-31"
			+ "&DirXML.DriverSet.1.DN=cn%3DDS1&DirXML.DriverSet.1.Name=DS1&DirXML.DriverSet.1.NumDrivers=2"
			+ "&DirXML.DriverSet.1.Driver.0.DN=cn%3DD10&DirXML.DriverSet.1.Driver.0.Name=D10"
			+ "&DirXML.DriverSet.1.Driver.1.DN=cn%3DD11&DirXML.DriverSet.1.Driver.1.Name=D11"
			+ "&DirXML.DriverSet.1.NumServers=0&DirXML.DriverSet.1.BundleEdition=Bundle";

	@Test
	void searchRefusesAnEmptyContainerAndPostsTheChosenOne() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLOverviewSelect" );

			// With the container radio chosen but no container entered, the search is refused with
			// an alert.
			page.getElementById( "SearchContainerRadioBtn" ).click();
			page.getAnchorByHref( "javascript: doSearch()" ).click();
			assertEquals( List.of( "Enter or select a container to search." ), alerts );

			page.executeJavaScript( "document.MiscForm['DirXML_Container_DN'].value = 'o=acme'" );
			client.getOptions().setThrowExceptionOnScriptError( false );	// the overview, without the host's data
			// The click returns the page loaded in reply, whose request shows what the search
			// posted.
			HtmlPage	result = page.getAnchorByHref( "javascript: doSearch()" ).click();
			String		sent = result.getWebResponse().getWebRequest().getRequestParameters().toString();

			// The search posts to the all-driver-sets view with the chosen container;
			// getRequestParameters() lists name=value pairs with the values already decoded.
			assertTrue( sent.contains( "merge=DirXML.DirXMLAllDriverSetsView" ), sent );
			assertTrue( sent.contains( "DirXML.Container.DN=o=acme" ), sent );
		}
	}

	@Test
	void allDriverSetsShowTheirDriversServersAndNotes() throws Exception
	{
		// Only the returned HTML is checked here, so no alert list is needed.
		String	page = WebApp.get( SETS );

		assertTrue( page.contains( "2 driver sets found in o=acme" ), page );
		// Every driver of both sets must appear as a title attribute.
		for ( String driver : new String[] { "D00", "D01", "D02", "D10", "D11" } )
			assertTrue( page.contains( "title=\"" + driver + "\"" ), driver );
		assertTrue( page.contains( "Trial version: expires 2030-01-31" ) );
		// The bundle note belongs to set 1, the set that passes BundleEdition, so its element id
		// ends in 1.
		assertTrue( java.util.regex.Pattern.compile( "id=\"trialVersion1\"\\s+title=\"This driver set runs the bundle edition\\."
				+ "[^\"]*\">\\s*<span class=\"linktrialversion\">\\s*Bundle\\s*</span>" ).matcher( page ).find() );
		// Only set 1 gets a click handler for the bundle note.
		assertTrue( page.contains( "handleClickOnBundleEditionNote( 1 )" ) && !page.contains( "handleClickOnBundleEditionNote( 0 )" ) );
		assertTrue( page.contains( "addServerToList" ) && page.contains( "cn=srvB" ) );

		// Dropping set 1's server count must still render that set with an empty server entry and
		// a complete page.
		String	noCount = WebApp.get( SETS.replace( "&DirXML.DriverSet.1.NumServers=0", "" ) );	// a set that gives no server count has none
		assertTrue( noCount.contains( "id=\"dummyServerEntry-1\"" ) && noCount.contains( "</HTML>" ) && !noCount.contains( "Exception occured" ) );
	}

	@Test
	void driverStateAnswerUpdatesTheStatusIconAndItsMenu() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, SETS );

			// Loads a state answer for driver D01, set 0 driver 1, into the hidden RPC frame.
			page.executeJavaScript( "window.frames['driverInfoRPCIFrameName'].location = 'frameservice?merge="
					+ "DirXML.DirXMLGetDriverStateResults&DirXML.NumDrivers=1&DirXML.Driver.0.DN=cn%3DD01"
					+ "&DirXML.Driver.0.State=2&DirXML.Driver.0.StartupOption=2'" );
			client.waitForBackgroundJavaScript( 2000 );
			// Icon ids are the set index, then the driver index; the test expects state 2 to show
			// the running icon and startup option 2 the automatic one.
			assertTrue( page.getElementById( "imgDriverStatus0-1" ).getAttribute( "src" ).endsWith( "DriverStateRunning.gif" ) );
			assertTrue( page.getElementById( "imgDriverStartup0-1" ).getAttribute( "src" ).endsWith( "StartupAuto.gif" ) );

			// Clicking the status icon selects the driver that stopSelectedDriver then acts on.
			page.getAnchorByHref( "javascript:handleClickOnDriverStatus( 0, 1 );" ).click();
			page.executeJavaScript( "stopSelectedDriver()" );
			client.waitForBackgroundJavaScript( 2000 );
			String	sent = ((HtmlPage)page.getFrameByName( "driverInfoRPCIFrameName" ).getEnclosedPage())
					.getWebResponse().getWebRequest().getRequestParameters().toString();

			// The stop request carries the driver DN and the first server of set 0, srvA.
			assertTrue( sent.contains( "DirXML.action=StopDriver" ) && sent.contains( "DirXML.Driver.0.DN=cn=D01" )
					&& sent.contains( "ServerDN=cn=srvA" ), sent );
			assertEquals( List.of(), alerts );
		}
	}
}

/**
 * Actions on the rendered overview: adding and removing a server, deleting a driver, copying data,
 * activation, and the links on the page.
 */
class OverviewActionsTest
{

	@Test
	void serverIsAddedToASetAndRemovedAgain() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, OverviewTest.SETS );

			// Every prompt is answered with cn=srvC, so the server search call receives that DN.
			client.setPromptHandler( ( p, message, defaultValue ) -> "cn=srvC" );
			// Set 1 has no servers, so the new server gets index 0 in it.
			page.executeJavaScript( "doDynamicOS( '', { control: 'DriverSet1-Num', callBack: 'handleAddServerSearch', isOSAllowed: 'simpleIsOSAllowed' } )" );
			client.waitForBackgroundJavaScript( 2000 );
			assertEquals( "cn=srvC", page.executeJavaScript( "getServerDNByIndex( 1, 0 )" ).getJavaScriptResult() );

			// The confirmation is accepted only for this exact question; any other question gets
			// false, the removal would not run and the count check below would fail.
			client.setConfirmHandler( ( p, message ) -> message.equals( "Remove the server cn=srvC from this driver set?" ) );
			page.getAnchorByHref( "javascript: removeServer( 1 )" ).click();
			client.waitForBackgroundJavaScript( 2000 );
			assertEquals( 0, ((Number)page.executeJavaScript( "getNumServers( 1 )" ).getJavaScriptResult()).intValue() );
			assertEquals( List.of(), alerts );
		}
	}

	@Test
	void deletedDriverGoesBackToTheOverviewOfItsContainer() throws Exception
	{
		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			HtmlPage	page = WebApp.open( client, OverviewTest.SETS );

			client.setConfirmHandler( ( p, message ) -> true );
			client.getOptions().setThrowExceptionOnScriptError( false );	// the overview, without the host's data
			// Deleting D01 from set 0 goes back to the overview of the same container.
			page.executeJavaScript( "handleDeleteDriverSearch( 'DriverSet0-Num', 'cn=D01' )" );
			client.waitForBackgroundJavaScript( 3000 );
			String	sent = WebApp.sent( (HtmlPage)client.getCurrentWindow().getEnclosedPage() );

			assertTrue( sent.contains( "merge=DirXML.DirXMLAllDriverSetsView" ) && sent.contains( "DirXML.Container.DN=o=acme" ), sent );
		}
	}

	@Test
	void copyDataDialogShowsTheSourceAndClosesAfterTheCopy() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, OverviewTest.SETS );

			// Selects driver D01 in set 0, whose first server, srvA, the dialog shows as the copy
			// source.
			page.getAnchorByHref( "javascript:handleClickOnDriverStatus( 0, 1 );" ).click();
			page.executeJavaScript( "invokeCopyPerReplicaDataDlg()" );
			client.waitForBackgroundJavaScript( 2000 );
			HtmlPage	dialog = (HtmlPage)client.getWebWindowByName( "CopyPerReplicaDataDlg" ).getEnclosedPage();

			assertEquals( "cn=srvA", dialog.getElementById( "CopyFrom" ).getTextContent() );
			dialog.getElementById( "OK" ).click();	// no target: refused, nothing posted
			client.waitForBackgroundJavaScript( 2000 );
			assertEquals( List.of( "Enter the server to copy the data to." ), alerts );
			// The dialog stays open and its RPC frame still holds the fw.Empty page, so no copy
			// request was sent.
			assertTrue( !dialog.getEnclosingWindow().isClosed() && WebApp.sent( (HtmlPage)dialog.getFrameByName( "copyDataRPCIFrameName" )
					.getEnclosedPage() ).contains( "merge=fw.Empty" ) );
			// Cleared so the final check sees only alerts from the second attempt.
			alerts.clear();
			dialog.getForms().get( 0 ).getInputByName( "CopyTo.Server.DN" ).type( "cn=srvB" );
			dialog.getElementById( "OK" ).click();
			client.waitForBackgroundJavaScript( 2000 );
			assertTrue( dialog.getEnclosingWindow().isClosed() );
			assertEquals( List.of(), alerts );
		}
	}

	@Test
	void activationRequestOpensTheWizardForTheSet() throws Exception
	{
		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			HtmlPage	page = WebApp.open( client, OverviewTest.SETS );

			// The trial note click selects set 0 first; the menu item then opens the activation
			// window for that set.
			page.executeJavaScript( "handleClickOnTrialVersion( 0 ); handleClickOnActivationRequestMenuItem()" );
			client.waitForBackgroundJavaScript( 2000 );
			HtmlPage	wizard = (HtmlPage)client.getWebWindowByName( "ActivationRequestWindow" ).getEnclosedPage();

			assertTrue( WebApp.sent( wizard ).contains( "Permit.DriverSetDN=cn=DS0" ), WebApp.sent( wizard ) );
			assertTrue( wizard.getElementById( "placeholder" ) != null );
		}
	}

	@Test
	void breadCrumbRefreshAndHelpLeadWhereTheySay() throws Exception
	{
		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			client.getOptions().setThrowExceptionOnScriptError( false );	// pages without the host's data
			// Adds one breadcrumb link named Home that posts merge with the search page as its
			// value.
			HtmlPage	page = WebApp.open( client, OverviewTest.SETS + "&DirXML.NumLinks=1&DirXML.Link.0.DisplayName=Home"
					+ "&DirXML.Link.0.Url=frameservice&DirXML.Link.0.NumParams=1&DirXML.Link.0.Param.0.Name=merge"
					+ "&DirXML.Link.0.Param.0.Value=DirXML.DirXMLOverviewSelect" );

			page.getAnchorByText( "Home" ).click();
			client.waitForBackgroundJavaScript( 2000 );
			HtmlPage	crumb = (HtmlPage)page.getEnclosingWindow().getEnclosedPage();

			// The breadcrumb reloads the same window with the search page and no links, and opens
			// no new window.
			assertTrue( WebApp.sent( crumb ).contains( "merge=DirXML.DirXMLOverviewSelect" ) && WebApp.sent( crumb ).contains( "DirXML.NumLinks=0" ), WebApp.sent( crumb ) );
			assertTrue( crumb.getElementById( "SearchContainerRadioBtn" ) != null );
			assertEquals( 1, client.getWebWindows().size() );

			page = WebApp.open( client, OverviewTest.SETS );
			page.executeJavaScript( "runHelp( 'overview.html' )" );
			client.waitForBackgroundJavaScript( 2000 );
			// runHelp opens a window for the named file under the English help folder, and the
			// file must load with status 200.
			assertTrue( client.getWebWindows().stream().anyMatch( w -> w.getEnclosedPage().getUrl().getPath()
					.equals( "/DirXML/help/en/overview.html" ) && w.getEnclosedPage().getWebResponse().getStatusCode() == 200 ) );

			// A page opened under the name book refreshes its opener, which is reposted with the
			// scroll position.
			page.executeJavaScript( "window.open( 'frameservice?merge=DirXML.DirXMLRefreshOpener', 'book' )" );
			client.waitForBackgroundJavaScript( 3000 );
			assertTrue( WebApp.sent( (HtmlPage)page.getEnclosingWindow().getEnclosedPage() ).contains( "Scroll.X" ) );
		}
	}
}
