/*
 * Tests the driver trace page, the driver-set trace page and the log level page with its event
 * selection dialog. Each test opens a page with the values the host would merge into it, first
 * applies a value out of range to get the page's alert, then corrects it and applies again. What
 * was posted is read from the page returned by the click, through WebApp.sent or WebApp.posted.
 * The log tests set a confirm handler that answers every question with false before working on the
 * page.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class TraceLogTest
{
	/**
	 * A driver log page with level 5, limit 100 and the two events 34 and 4, not using the
	 * settings of its parent driver set.
	 */
	static final String	LOG = "frameservice?taskId=T1&merge=DirXML.DirXMLLogLevelPage&DirXML.Log.Object.Type=DirXML-Driver"
			+ "&DirXML.Log.Level=5&DirXML.Log.Limit=100&DirXML.Log.NumEvents=2&DirXML.Log.Event.0=34&DirXML.Log.Event.1=4"
			+ "&DirXML.Log.DriverSet.DN=ds.acme&DirXML.Log.Parent.Level=1&DirXML.Log.Parent.Limit=50"
			+ "&DirXML.Log.Parent.NumEvents=0&DirXML.Log.UseParentSettings=false";

	/**
	 * Reads the current value of the input with the given id; the cast fails for elements that are
	 * not inputs.
	 */
	private static String value( HtmlPage page, String id )
	{
		return ((HtmlInput)page.getElementById( id )).getValue();
	}


	@Test
	void driverTraceRefusesABadLevelAndAppliesTheRest() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLDriverMiscPage&DirXML.TraceLevel=-1"
					+ "&DirXML.TraceFile=%2Fvar%2Flog%2Ft.log&DirXML.TraceFileSizeLimit=25&DirXML.TraceFileSizeLimit.EditFld=25&DirXML.TraceName=drv1" );

			// A size limit given in the edit field checks the limited-size radio.
			assertTrue( page.getElementById( "DirXML.TraceFileSizeLimit.RB" ).hasAttribute( "checked" ) );
			page.getElementById( "Book.Apply" ).click();
			// A trace level of -1 is outside 0 to 10, so Apply alerts and posts nothing.
			assertEquals( List.of( "The trace level must be a number from 0 to 10." ), alerts );

			((HtmlInput)page.getElementById( "DirXML.TraceLevel" )).setValue( "3" );
			((HtmlInput)page.getElementById( "DirXML.TraceFileSizeLimit.EditFld" )).setValue( "40" );
			// Apply returns the reloaded page, which must show the posted values again.
			page = page.getElementById( "Book.Apply" ).click();
			assertTrue( WebApp.sent( page ).contains( "DirXML.TraceFileSizeLimit=40" ), WebApp.sent( page ) );
			assertEquals( "3", value( page, "DirXML.TraceLevel" ) );
			assertEquals( "/var/log/t.log", value( page, "DirXML.TraceFile" ) );
			assertEquals( "40", value( page, "DirXML.TraceFileSizeLimit.EditFld" ) );

			page.getElementById( "DirXML.UnlimitedTraceFileSize.RB" ).click();
			// OK also posts and reloads; choosing unlimited must come back checked.
			page = page.getElementById( "Book.OK" ).click();
			assertTrue( page.getElementById( "DirXML.UnlimitedTraceFileSize.RB" ).hasAttribute( "checked" ) );
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void driverSetTraceRefusesABadXslLevel() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLMiscPage&DirXML.DriverTraceLevel=2"
					+ "&DirXML.XSLTraceLevel=7&DirXML.JavaDebugPort=8000&DirXML.TraceFileSizeLimit=0" );

			// A size limit of 0 shows as the unlimited radio.
			assertTrue( page.getElementById( "DirXML.UnlimitedTraceFileSize.RB" ).hasAttribute( "checked" ) );
			page.getElementById( "Book.Apply" ).click();
			// XSL level 7 is outside 0 to 5.
			assertEquals( List.of( "The XSL trace level must be a number from 0 to 5." ), alerts );

			((HtmlInput)page.getElementById( "DirXML.XSLTraceLevel" )).setValue( "3" );
			page = page.getElementById( "Book.Apply" ).click();
			// The unlimited choice is posted as a limit of 0.
			assertTrue( WebApp.sent( page ).contains( "DirXML.TraceFileSizeLimit=0" ), WebApp.sent( page ) );
			assertEquals( "3", value( page, "DirXML.XSLTraceLevel" ) );
			assertEquals( "8000", value( page, "DirXML.JavaDebugPort" ) );
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void logLevelRefusesABadLimitPostsTheEventsAndRereadsTheDriverSet() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, LOG );

			client.setConfirmHandler( ( p, q ) -> false );
			assertTrue( page.asNormalizedText().contains( "Use the log settings of driver set ds.acme" ) );
			((HtmlInput)page.getElementById( "DirXML.Log.Limit" )).setValue( "20" );
			page.getElementById( "Book.Apply" ).click();
			// A limit of 20 is below the allowed 50 to 500.
			assertEquals( List.of( "The maximum number of log entries must be from 50 to 500." ), alerts );

			((HtmlInput)page.getElementById( "DirXML.Log.Limit" )).setValue( "100" );
			HtmlPage	applied = page.getElementById( "Book.Apply" ).click();
			// The events from the URL are posted with their count.
			assertTrue( WebApp.sent( applied ).contains( "DirXML.Log.Event.0=34, DirXML.Log.Event.1=4, DirXML.Log.NumEvents=2" ), WebApp.sent( applied ) );

			page = WebApp.open( client, LOG );
			// The link opens the parent driver set's log book in a window of its own, for that
			// driver set.
			page.getAnchorByText( "Click here to edit them." ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage	book = (HtmlPage)client.getWebWindowByName( "EditDriverSet" ).getEnclosedPage();
			assertTrue( WebApp.sent( book ).contains( "launch=DirXML.LogLevelBook" ) && WebApp.sent( book ).contains( "eDir$target=ds.acme" ), WebApp.sent( book ) );

			// Refreshing asks the page to read the parent data again.
			page.executeJavaScript( "refreshPage()" );
			client.waitForBackgroundJavaScript( 1000 );
			assertTrue( WebApp.sent( (HtmlPage)page.getEnclosingWindow().getEnclosedPage() ).contains( "DirXML.ReadParentData=true" ) );
		}
	}

	@Test
	void pickedLogEventsComeBackToTheLogLevelPage() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, LOG );

			client.setConfirmHandler( ( p, q ) -> false );
			page.getAnchorByHref( "javascript:handleClickOnSpecificEventsBtn()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage	dialog = (HtmlPage)client.getWebWindowByName( "SelectLogEvents" ).getEnclosedPage();

			// The dialog shows the page's current events, 34 and 4, as checked.
			assertTrue( ((HtmlCheckBoxInput)dialog.getElementById( "Event-34" )).isChecked() );
			assertTrue( ((HtmlCheckBoxInput)dialog.getElementById( "Event-4" )).isChecked() );
			// Unticks 4 and ticks 7, leaving 34 and 7.
			dialog.getElementById( "Event-4" ).click();
			dialog.getElementById( "Event-7" ).click();
			dialog.getAnchorByHref( "javascript:handleClickOnOk()" ).click();

			HtmlPage	applied = page.getElementById( "Book.Apply" ).click();
			// OK hands the new selection back to the page, so Apply posts 34 and 7 with the count
			// 2.
			assertEquals( List.of( "34", "7", "2" ), List.of( WebApp.posted( applied, "DirXML.Log.Event.0" ),
					WebApp.posted( applied, "DirXML.Log.Event.1" ), WebApp.posted( applied, "DirXML.Log.NumEvents" ) ) );
			assertEquals( List.of(), alerts );
		}
	}
}
