/*
 * Drives the engine control value and named password pages in an HtmlUnit browser. Each test opens
 * a page through frameservice with XML data in the query, edits its controls, clicks Apply or OK,
 * and checks the XML and fields that are posted back. Alerts are gathered in a list so a test can
 * assert which messages appeared. Confirm and prompt answers are set on the client before the
 * click that raises them. Other test classes also use encode.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

class ConfigValuesTest
{
	static String encode( String s ) throws Exception
	{
		return URLEncoder.encode( s, "UTF-8" );
	}


	@Test
	void engineControlValuesAreShownEditedAndPostedPerServer() throws Exception
	{
		// Five definitions with tmpIds 1 to 5 cover the string, boolean, enum, dn and list types;
		// the string value x'y holds a quote that must reach the input unchanged.
		String			data = "<configuration-values><definitions>"
				+ "<definition name=\"a\" display-name=\"Alpha\" type=\"string\" tmpId=\"1\"><description>First</description><value>x'y</value></definition>"
				+ "<definition name=\"b\" display-name=\"Beta\" type=\"boolean\" tmpId=\"2\"><value>true</value></definition>"
				+ "<definition name=\"c\" display-name=\"Gamma\" type=\"enum\" tmpId=\"3\"><enum-choice display-name=\"One\">1</enum-choice>"
				+ "<enum-choice display-name=\"Two\">2</enum-choice><value>2</value></definition>"
				+ "<definition name=\"d\" display-name=\"Delta\" type=\"dn\" dn-space=\"dirxml\" tmpId=\"4\"><value>cn=x</value></definition>"
				+ "<definition name=\"e\" display-name=\"Eps\" type=\"list\" tmpId=\"5\"><value>q</value></definition></definitions></configuration-values>";
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.ECVPage&DirXML.ECV.Num.Servers=2"
					+ "&DirXML.ECV.ServerDN.0=srv1.o&DirXML.ECV.ServerDN.1=srv2.o&DirXML.ECV.Data=" + encode( data ) );

			// There is one row per definition, so five; the list definition, tmpId 5, is shown as
			// an unknown type instead of an input.
			assertEquals( 5, page.getElementById( "ecvTable" ).getElementsByTagName( "TR" ).size() );
			assertTrue( page.getElementById( "ecvDiv2-5" ).getTextContent().contains( "Unknown type list" ) );
			assertEquals( "x'y", ((HtmlInput)page.getElementById( "TextInput.1" )).getValue() );

			page.getAnchorByHref( "javascript:handleClickOnInfoGif( '1' )" ).click();
			assertEquals( "a", page.getElementById( "ecvInfo.Name" ).getTextContent() );
			assertEquals( "First", page.getElementById( "ecvInfo.Desc" ).getTextContent() );
			page.getAnchorByHref( "javascript:handleClickOnInfoGif( '4' )" ).click();	// the note opens just under its icon
			// The expected top is the icon's offsetTop summed over its offsetParent chain plus 16,
			// as a px string; an icon 200 pixels down expects 216px.
			assertEquals( page.executeJavaScript( "var e = document.getElementById( 'infoGif-4' ), y = 16;"
					+ " for ( ; e != null; e = e.offsetParent ) y += e.offsetTop; y + 'px'" ).getJavaScriptResult(),
					page.executeJavaScript( "document.getElementById( 'ecvInfoDiv' ).style.top" ).getJavaScriptResult() );

			// The prompt answer cn=y reaches the posted data through the first javascript:void(0)
			// anchor and replaces the dn definition's cn=x.
			client.setPromptHandler( ( p, message, defaultValue ) -> "cn=y" );
			client.setConfirmHandler( ( p, q ) -> true );
			page.getAnchorByHref( "javascript:void(0)" ).click();
			((HtmlInput)page.getElementById( "TextInput.1" )).setValue( "new" );
			((HtmlSelect)page.getElementById( "EnumInput.3" )).setSelectedIndex( 0 );
			// Index 0 chosen above is the One choice, so the posted XML must carry
			// <value>1</value> where the data had 2.
			HtmlPage	applied = page.getElementById( "Book.Apply" ).click();
			String		sent = WebApp.posted( applied, "DirXML.ECV.Data" );
			assertTrue( sent.contains( "<value>new</value>" ) && sent.contains( "<value>1</value>" ) && sent.contains( "<value>cn=y</value>" ), sent );
			assertEquals( "new", ((HtmlInput)applied.getElementById( "TextInput.1" )).getValue() );
			// This test answers the Apply confirm with yes, and it expects RestartDriver to be
			// posted as true.
			assertEquals( "true", WebApp.posted( applied, "Common.Page.RestartDriver" ) );

			((HtmlSelect)applied.getElementById( "Selected.Server" )).getOption( 1 ).setSelected( true );
			// The test waits and then reads the page the window now holds, because the server
			// change posts a new page rather than changing applied.
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( "srv2.o", WebApp.posted( (HtmlPage)applied.getEnclosingWindow().getEnclosedPage(), "DirXML.ECV.Selected.Server" ) );
			// The whole run, including the prompt and the confirm, must raise no alert.
			assertEquals( List.of(), alerts );
		}
	}

	@Test
	void engineControlValuesOfOneServerArePosted() throws Exception
	{
		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.ECVPage&DirXML.ECV.Num.Servers=1"
					+ "&DirXML.ECV.ServerDN.0=srv1.o&DirXML.ECV.Data=" + encode( "<configuration-values><definitions>"
					+ "<definition name=\"a\" display-name=\"Alpha\" type=\"string\" tmpId=\"1\"><value>x</value></definition></definitions></configuration-values>" ) );

			((HtmlInput)page.getElementById( "TextInput.1" )).setValue( "y" );
			// With one server and the confirm answered no, OK must still post the edited value.
			client.setConfirmHandler( ( p, q ) -> false );
			assertTrue( WebApp.posted( page.getElementById( "Book.OK" ).click(), "DirXML.ECV.Data" ).contains( "<value>y</value>" ) );
		}
	}

	/**
	 * The text of the named password lists that a person sees: a list shows when it is visible and
	 * takes its place in the page, since an absolutely placed one gives #namedPwdList, whose overflow
	 * clips it, no height.
	 */
	private static String shown( HtmlPage page )
	{
		// Lists are joined with '|' and the whitespace inside each one collapses to one space, so
		// one shown list of two rows reads "Pwd One Pwd Three".
		return (String)page.executeJavaScript( "Array.prototype.filter.call( document.getElementById( 'namedPwdList' ).children,"
				+ " function( list ) { var s = getComputedStyle( list ); return s.visibility == 'visible' && s.position != 'absolute'; } )"
				+ ".map( function( list ) { return list.textContent.replace( /\\s+/g, ' ' ).trim(); } ).join( '|' )" ).getJavaScriptResult();
	}

	/** The named-password element of that id in the serialised data. */
	private static String entry( String data, String id )
	{
		java.util.regex.Matcher	m = java.util.regex.Pattern.compile( "<named-password [^>]*id=\"" + id + "\"[^>]*>" ).matcher( data );

		// An absent element gives an empty string, so a positive contains check on it fails.
		return m.find() ? m.group() : "";
	}

	@Test
	void namedPasswordPageWithoutDataShowsNoServersAndStartsTheIdsAtOne() throws Exception
	{
		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.NamedPwdPage" );

			assertTrue( page.asNormalizedText().contains( "No servers are associated with this driver." ), page.asXml() );
			assertEquals( "1", page.executeJavaScript( "m_nextId" ).getJavaScriptResult() );
		}
	}

	@Test
	void namedPasswordsAreListedAddedEditedAndRemovedPerServer() throws Exception
	{
		// Server s1 holds three passwords and p2 is already marked for removal. Server s2 is
		// selected and carries only an error. nextId 10 is the id that the next added password
		// takes.
		String			data = "<named-password-data nextId=\"10\"><server id=\"s1\" dn=\"srv1.o\">"
				+ "<named-password id=\"p1\" name=\"one\" displayName=\"Pwd One\"/>"
				+ "<named-password id=\"p2\" name=\"two\" displayName=\"Pwd Two\" remove=\"true\"/>"
				+ "<named-password id=\"p3\" name=\"three\" displayName=\"Pwd Three\"/></server>"
				+ "<server id=\"s2\" dn=\"srv2.o\" selected=\"true\"><error>Server down</error></server></named-password-data>";
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.NamedPwdPage&DirXML.NamedPassword.Data=" + encode( data ) );

			// The selected server s2 is shown first, so only its error text is visible.
			assertEquals( "Server down", shown( page ) );
			((HtmlSelect)page.getElementById( "Selected.Server" )).getOption( 0 ).setSelected( true );
			// After switching to s1, the p2 entry marked remove is hidden, which leaves two names
			// and two table rows.
			assertEquals( "Pwd One Pwd Three", shown( page ) );
			assertEquals( 2, page.getElementById( "namedPwdTable-s1" ).getElementsByTagName( "TR" ).size() );

			// Add opens the EditNamedPwdDlg window; the first OK, where Pwd2 differs only by case,
			// must be refused by an alert.
			page.getAnchorByHref( "javascript:handleClickOnAddBtn()" ).click();
			HtmlPage	dialog = (HtmlPage)client.getWebWindowByName( "EditNamedPwdDlg" ).getEnclosedPage();
			dialog.getForms().get( 0 ).getInputByName( "Name" ).type( "four" );
			dialog.getForms().get( 0 ).getInputByName( "DisplayName" ).type( "Pwd Four" );
			dialog.getForms().get( 0 ).getInputByName( "Pwd1" ).type( "secret" );
			dialog.getForms().get( 0 ).getInputByName( "Pwd2" ).type( "secreT" );
			dialog.getElementById( "OK" ).click();
			assertEquals( List.of( "The passwords do not match." ), alerts );
			dialog.getForms().get( 0 ).getInputByName( "Pwd2" ).setValue( "secret" );
			dialog.getElementById( "OK" ).click();
			// The new entry takes id n10 from nextId 10, and its anchor shows the display name.
			assertEquals( "Pwd Four", page.getElementById( "a-n10" ).getTextContent() );
			page.getAnchorByText( "Pwd Three" ).click();	// a new display name, no new password
			dialog = (HtmlPage)client.getWebWindowByName( "EditNamedPwdDlg" ).getEnclosedPage();
			dialog.getForms().get( 0 ).getInputByName( "DisplayName" ).setValue( "Pwd 3" );
			dialog.getElementById( "OK" ).click();

			((HtmlCheckBoxInput)page.getElementById( "ckbox-p1" )).setChecked( true );
			// Delete marks the checked p1 for removal and keeps it in the posted data, as the
			// remove attribute checked below shows; the Apply confirm is answered no.
			page.getAnchorByHref( "javascript:handleClickOnDeleteBtn()" ).click();
			client.setConfirmHandler( ( p, q ) -> false );
			String	sent = WebApp.posted( page.getElementById( "Book.Apply" ).click(), "DirXML.NamedPassword.Data" );
			// p3 was edited but not deleted, so it must post no remove attribute, and no password
			// attribute because none was typed.
			assertTrue( entry( sent, "p1" ).contains( "remove=\"true\"" ) && !entry( sent, "p3" ).contains( "remove" ), sent );
			assertTrue( entry( sent, "p3" ).contains( "displayName=\"Pwd 3\"" ) && !entry( sent, "p3" ).contains( " password=" ), sent );
			// The added entry posts its typed password, and nextId moves from 10 to 11 after one
			// add.
			assertTrue( entry( sent, "n10" ).contains( "name=\"four\"" ) && entry( sent, "n10" ).contains( "displayName=\"Pwd Four\"" )
					&& entry( sent, "n10" ).contains( "password=\"secret\"" ) && sent.contains( "nextId=\"11\"" ), sent );
			// Only the mismatch alert from the first OK may appear.
			assertEquals( 1, alerts.size() );
		}
	}
}
