/*
 * Exercises the driver configuration page in an HtmlUnit browser. open builds one query for two
 * servers: server 0 has an authentication id, start options and the PARAMS driver parameters,
 * server 1 carries a read error, and the caller's extra parameters are appended. Each test edits
 * controls, clicks Apply through apply, and checks the posted fields and the page that comes back.
 * Alerts are collected so each test can count the refusals it expects. The switching tests show
 * that the page keeps each server's edits while another server is chosen.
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
import org.htmlunit.html.HtmlRadioButtonInput;
import org.htmlunit.html.HtmlTextArea;
import org.junit.jupiter.api.Test;

class DriverConfigTest
{
	/**
	 * There are three driver options (a string host, an ldap dn base and a password pw with no
	 * value) and one subscriber boolean; the ids 0-0, 0-1 and 0-2 used below belong to host, base
	 * and pw, in the order of driver-options.
	 */
	static final String	PARAMS = "<driver-config><driver-options><definition name=\"host\" display-name=\"Host\" type=\"string\">"
			+ "<value>h1</value></definition><definition name=\"base\" display-name=\"Base\" type=\"dn\" dn-type=\"ldap\"><value>o=acme</value>"
			+ "</definition><definition name=\"pw\" display-name=\"Pwd\" type=\"password\"/></driver-options><subscriber-options>"
			+ "<definition name=\"poll\" display-name=\"Poll\" type=\"boolean\"><value>true</value></definition></subscriber-options></driver-config>";

	/** Two servers, the second unreadable; a Java module; server 0 running and on auto start. */
	static HtmlPage open( WebClient client, String more ) throws Exception
	{
		// PARAMS is URL-encoded because it holds <, > and quotes; the caller's more is appended as
		// it is, so its values must already be encoded.
		return WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLDriverConfigPage&eDir$target=drv1.o"
				+ "&DirXML.NumServers=2&DirXML.Driver.Module.Type=Java&DirXML.Driver.Module.Name=com.x.Shim&DirXML.Driver.Object.Pwd=p"
				+ "&DirXML.Server.0.DN=srv1.acme&DirXML.Server.0.Driver.AuthId=admin&DirXML.Server.0.Driver.OriginalStartOption=2"
				+ "&DirXML.Server.0.Driver.State=2&DirXML.Server.0.ShimConfig.XML=" + ConfigValuesTest.encode( PARAMS )
				+ "&DirXML.Server.1.DN=srv2.acme&DirXML.Server.1.Err.ReadData=Server+not+reachable" + more );
	}

	static HtmlInput field( HtmlPage page, String form, String name )
	{
		return page.getFormByName( form ).getInputByName( name );
	}

	/** A style property of an element as the page's script left it. */
	static String style( HtmlPage page, String id, String property )
	{
		return String.valueOf( page.executeJavaScript( "document.getElementById( '" + id + "' ).style." + property ).getJavaScriptResult() );
	}

	static HtmlPage apply( WebClient client, HtmlPage page ) throws Exception
	{
		// The confirm raised by Apply is answered yes. The page is read back from the window after
		// background scripts finish, so the caller gets whatever page the window ended on.
		client.setConfirmHandler( ( p, q ) -> true );
		page.getElementById( "Book.Apply" ).click();
		client.waitForBackgroundJavaScript( 1000 );
		return (HtmlPage)page.getEnclosingWindow().getEnclosedPage();
	}

	@Test
	void moduleAndObjectPasswordAreEditedAndMismatchedPasswordsRefused() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = open( client, "&DirXML.Server.0.Driver.StartOption=2" );

			// Module.Type=Java checks the Java radio button, and RemoteContext stays disabled
			// until the Remote one is chosen.
			assertTrue( ((HtmlRadioButtonInput)page.getElementById( "Driver.Module.Java.RB" )).isChecked() );
			assertTrue( field( page, "TempForm", "RemoteContext" ).isDisabled() );
			page.getElementById( "Driver.Module.Remote.RB" ).click();
			assertTrue( !field( page, "TempForm", "RemoteContext" ).isDisabled() );
			field( page, "DriverConfigForm", "DirXML.Driver.Object.Pwd" ).setValue( "new" );
			// Only the first object password field was changed, so Apply stops at the mismatch
			// alert.
			page.getElementById( "Book.Apply" ).click();
			assertEquals( List.of( "The passwords do not match." ), alerts );

			field( page, "DriverConfigForm", "DriverPassword2" ).setValue( "new" );
			page = apply( client, page );
			// The Remote choice survives the round trip, and the posted object password is the one
			// typed twice.
			assertTrue( ((HtmlRadioButtonInput)page.getElementById( "Driver.Module.Remote.RB" )).isChecked() );
			assertEquals( "new", WebApp.posted( page, "DirXML.Driver.Object.Pwd" ) );
		}
	}

	@Test
	void serversAreSwitchedAndEachOnesAuthenticationEdited() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = open( client, "&DirXML.Server.0.Driver.StartOption=2" );

			// The authentication id comes from Server.0.Driver.AuthId because server 0 is shown
			// first.
			assertEquals( "admin", field( page, "TempForm", "AuthID" ).getValue() );
			field( page, "TempForm", "AuthID" ).setValue( "root" );
			page.getAnchorByHref( "javascript:handleClickOnAuthenticationServer();" ).click();
			// The server choice is made by setting selectedIndex and calling handleServerSelected
			// after the link click. Server 1 has a read error, so its error text shows and the
			// auth controls are hidden.
			page.executeJavaScript( "window.selectedServerIndex=1;handleServerSelected()" );
			assertEquals( "Server not reachable", page.getElementById( "authErrDescSpan" ).getTextContent() );
			assertEquals( "none", style( page, "authControlsDiv", "display" ) );

			page.getAnchorByHref( "javascript:handleClickOnAuthenticationServer();" ).click();
			page.executeJavaScript( "window.selectedServerIndex=0;handleServerSelected()" );
			// Back on server 0, the unapplied root edit is still there.
			assertEquals( "root", field( page, "TempForm", "AuthID" ).getValue() );
			assertTrue( page.getElementById( "AuthServerList" ).getTextContent().contains( "Server: srv1.acme" ) );

			field( page, "TempForm", "AuthPwd1" ).setValue( "a" );
			// Only AuthPwd1 is filled, so Apply is refused with the application password alert.
			page.getElementById( "Book.Apply" ).click();
			assertEquals( List.of( "The application passwords do not match." ), alerts );
			field( page, "TempForm", "AuthPwd2" ).setValue( "a" );
			field( page, "TempForm", "RemovePwd" ).click();
			page = apply( client, page );
			assertEquals( "root", WebApp.posted( page, "DirXML.Server.0.Driver.AuthId" ) );
			assertEquals( "a", WebApp.posted( page, "DirXML.Server.0.Driver.AuthPwd" ) );
			assertEquals( "root", field( page, "TempForm", "AuthID" ).getValue() );
			assertTrue( field( page, "TempForm", "RemovePwd" ).isChecked() );	// the page reads back what was posted
		}
	}

	@Test
	void pageOpensOnTheChosenServerAndLeavesItOnlyWithMatchingPasswords() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			// The repeated, empty Server.1.Err.ReadData and Selected.Server.DN=srv2.acme go with
			// the checks below, which expect the page to open on a readable server 1 with start
			// option 3.
			HtmlPage	page = open( client, "&DirXML.Server.0.Driver.StartOption=2&DirXML.Server.1.Err.ReadData=&DirXML.Server.1.Driver.AuthId=adminB"
					+ "&DirXML.Server.1.Driver.StartOption=3&DirXML.Server.1.Driver.OriginalStartOption=3&DirXML.Selected.Server.DN=srv2.acme" );

			assertEquals( "adminB", field( page, "TempForm", "AuthID" ).getValue() );
			for ( String label : new String[] { "AuthServerList", "StartupServerList", "DriverParamsServerList" } )
				assertEquals( "Server: srv2.acme", page.getElementById( label ).getTextContent().trim() );
			// The test expects start option 3 to show StartupCacheOverflow.
			assertEquals( "visible", style( page, "StartupCacheOverflow", "visibility" ) );

			field( page, "TempForm", "AuthPwd1" ).setValue( "appB1" );
			field( page, "TempForm", "AuthPwd2" ).setValue( "appXX" );
			// Leaving server 1 while its two application passwords differ is refused with an
			// alert, and the label stays on srv2.acme.
			page.getAnchorByHref( "javascript:handleClickOnAuthenticationServer();" ).click();
			page.executeJavaScript( "window.selectedServerIndex=0;handleServerSelected()" );
			assertEquals( List.of( "The application passwords do not match." ), alerts );
			assertEquals( "Server: srv2.acme", page.getElementById( "AuthServerList" ).getTextContent().trim() );

			field( page, "TempForm", "AuthPwd2" ).setValue( "appB1" );
			page.getAnchorByHref( "javascript:handleClickOnAuthenticationServer();" ).click();
			page.executeJavaScript( "window.selectedServerIndex=0;handleServerSelected()" );
			// Server 0 posts its untouched admin id and an empty password, while server 1 posts
			// its own edits, so edits stay with the server they were made on.
			page = apply( client, page );
			assertEquals( "admin", WebApp.posted( page, "DirXML.Server.0.Driver.AuthId" ) );
			assertEquals( "adminB", WebApp.posted( page, "DirXML.Server.1.Driver.AuthId" ) );
			assertEquals( "appB1", WebApp.posted( page, "DirXML.Server.1.Driver.AuthPwd" ) );
			assertEquals( "", WebApp.posted( page, "DirXML.Server.0.Driver.AuthPwd" ) );
			// Only the mismatch refusal raised an alert.
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void startupOptionIsSetButARunningDriverNotDisabledAndAnOverflowSynchronised() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = open( client, "&DirXML.Server.0.Driver.StartOption=2" );

			// Start option 2 checks the Auto radio button.
			assertTrue( ((HtmlRadioButtonInput)page.getElementById( "StartupAuto" )).isChecked() );
			page.getElementById( "StartupDisabled" ).click();
			// Driver state 2 from open marks a running driver, so Disabled is refused and Auto
			// stays checked.
			assertEquals( List.of( "A running or starting driver cannot be disabled. Stop the driver first." ), alerts );
			assertTrue( ((HtmlRadioButtonInput)page.getElementById( "StartupAuto" )).isChecked() );
			page.getElementById( "StartupManual" ).click();
			// Manual posts start option 1.
			assertEquals( "1", WebApp.posted( apply( client, page ), "DirXML.Server.0.Driver.StartOption" ) );

			// This second open uses the same client, and the alert list still holds the refusal
			// from above, so the count below stays 1.
			page = open( client, "&DirXML.Server.0.Driver.StartOption=3" );
			assertEquals( "visible", style( page, "StartupCacheOverflow", "visibility" ) );
			// The sync link loads a frame whose request names the current server, srv1.acme.
			page.getAnchorByHref( "javascript: handleSyncButton()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage	sync = (HtmlPage)page.getFrameByName( "syncDriverRPCIFrameName" ).getEnclosedPage();
			assertTrue( sync.getWebResponse().getWebRequest().getRequestParameters().toString().contains( "DirXML.Server.DN=srv1.acme" ) );
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void driverParametersAreEditedInlineAndAsXml() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = open( client, "&DirXML.Server.0.Driver.StartOption=2" );

			assertEquals( "h1", ((HtmlInput)page.getElementById( "TextInput.0-0" )).getValue() );
			assertEquals( "none", style( page, "DriverParamsDiv1", "display" ) );

			page.getAnchorByHref( "javascript: handleEditXMLButton()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			// The dialog opens in a window named EditXMLDlg with the driver parameters as XML;
			// AllowXMLEditing is clicked before the text is changed.
			HtmlPage		dialog = (HtmlPage)client.getWebWindowByName( "EditXMLDlg" ).getEnclosedPage();
			HtmlTextArea	text = (HtmlTextArea)dialog.getElementById( "DirXML.XMLEditor" );
			assertTrue( text.getText().contains( "<value>h1</value>" ), text.getText() );
			dialog.getElementById( "AllowXMLEditing" ).click();
			text.setText( text.getText().replace( "h1", "h2" ) );
			dialog.getAnchorByHref( "javascript: handleOKButton()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			// OK in the dialog writes the edited XML back into the inline field.
			assertEquals( "h2", ((HtmlInput)page.getElementById( "TextInput.0-0" )).getValue() );

			((HtmlInput)page.getElementById( "TextInput.0-0" )).setValue( "h3" );
			page = apply( client, page );
			// The inline edit made after the XML edit wins: NewXML carries h3, and HaveNewXML is
			// posted as true.
			assertTrue( WebApp.posted( page, "DirXML.Server.0.ShimConfig.NewXML" ).contains( "<value>h3</value>" ) );
			assertEquals( "true", WebApp.posted( page, "DirXML.Server.0.ShimConfig.HaveNewXML" ) );
			assertEquals( List.of(), alerts );
		}
	}

	@Test
	void passwordParameterIsTypedTwiceOrRemoved() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = open( client, "&DirXML.Server.0.Driver.StartOption=2" );

			// The password parameter gets a second, masked input and a Remove checkbox next to it.
			assertEquals( "password", page.getElementById( "PasswordInput2.0-2" ).getAttribute( "type" ) );
			assertTrue( page.getElementById( "PasswordInput.0-2" ).getParentNode().getTextContent().matches( "\\s*Reenter password\\s*Remove\\s*" ) );
			((HtmlInput)page.getElementById( "PasswordInput.0-2" )).setValue( "s1" );
			((HtmlInput)page.getElementById( "PasswordInput2.0-2" )).setValue( "s2" );
			page.getElementById( "Book.Apply" ).click();
			assertEquals( List.of( "The passwords do not match." ), alerts );

			((HtmlInput)page.getElementById( "PasswordInput2.0-2" )).setValue( "s1" );
			String	sent = WebApp.posted( apply( client, page ), "DirXML.Server.0.ShimConfig.NewXML" );
			// The posted definition keeps tmpId 0-2 and carries the typed value, with no remove
			// attribute.
			assertTrue( sent.contains( "type=\"password\" tmpId=\"0-2\"><value>s1</value>" ) && !sent.contains( "remove" ), sent );

			// On a fresh page, checking Remove alone posts the definition as an empty element with
			// remove="true".
			page = open( client, "&DirXML.Server.0.Driver.StartOption=2" );
			((HtmlCheckBoxInput)page.getElementById( "RemovePwdInput.0-2" )).setChecked( true );
			sent = WebApp.posted( apply( client, page ), "DirXML.Server.0.ShimConfig.NewXML" );
			assertTrue( sent.contains( "type=\"password\" tmpId=\"0-2\" remove=\"true\"/>" ), sent );
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void dnParameterIsPickedConvertedAndFilledIn() throws Exception
	{
		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			HtmlPage	page = open( client, "&DirXML.Server.0.Driver.StartOption=2" );

			// The DN picker is the anchor whose image is DirXMLOS.gif, and its prompt answer
			// u1.org goes straight into DNInput.0-1.
			client.setPromptHandler( ( p, message, defaultValue ) -> "u1.org" );
			((org.htmlunit.html.HtmlAnchor)page.getFirstByXPath( "//a[img[contains(@src,'DirXMLOS.gif')]]" )).click();
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( "u1.org", ((HtmlInput)page.getElementById( "DNInput.0-1" )).getValue() );
			// The picker also loads ConvertDN in a frame, sending the control id, the DN, the ldap
			// dn-type of base as DestFormat, and its id 0-1.
			String	sent = WebApp.sent( (HtmlPage)page.getFrameByName( "ConvertDNRPCIFrameName" ).getEnclosedPage() );
			assertTrue( sent.contains( "DirXML.Control.ID=DNInput.0-1" ) && sent.contains( "DirXML.DN=u1.org" )
					&& sent.contains( "DirXML.DestFormat=ldap" ) && sent.contains( "DirXML.GCV.ID=0-1" ), sent );

			// The conversion result is loaded into the frame by hand, and its page writes the
			// converted DN into the named control.
			page.executeJavaScript( "frames['ConvertDNRPCIFrameName'].location = 'frameservice?merge=DirXML.DirXMLConvertDNResults"
					+ "&DirXML.ConvertedDN=cn%3Du1%2Co%3Dorg&DirXML.Control.ID=DNInput.0-1'" );
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( "cn=u1,o=org", ((HtmlInput)page.getElementById( "DNInput.0-1" )).getValue() );
		}
	}
}
