/*
 * Drives the excluded users and associations pages in an HtmlUnit browser. Lists are filled from
 * RPC frames or a dialog, edited, and posted on Apply, and each test counts the alerts raised.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

class ExclusionsAssociationsTest
{

	@Test
	void excludedUsersAreRetrievedEditedAndApplied() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLExcludedUsersPage&DriverDN=Drv1.DS.org" );

			// Retrieve loads an RPC frame with the driver DN, and the test expects the
			// read-failure alert from it.
			page.getAnchorByHref( "javascript:handleRetrievePB()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage	rpc = (HtmlPage)page.getFrameByName( "retrieveExcludedUsersRPCIFrameName" ).getEnclosedPage();
			assertTrue( rpc.getWebResponse().getWebRequest().getRequestParameters().toString().contains( "DriverDN=Drv1.DS.org" ) );
			assertEquals( List.of( "The excluded users could not be read." ), alerts );

			// A reply with two exclusions is then loaded into the same frame by hand, and its page
			// fills the list.
			page.executeJavaScript( "frames['retrieveExcludedUsersRPCIFrameName'].location = 'frameservice?merge=DirXML.DirXMLExcludedUsersRPC"
					+ "&RPCAction=RetrieveExclusions&Exclusions.Count=2&Exclusions.0=U1.Users.org&Exclusions.1=U2.Users.org'" );
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( List.of( "U1.Users.org", "U2.Users.org" ), WebApp.texts( page, "ExcludedUsersList" ) );

			client.setPromptHandler( ( p, message, defaultValue ) -> "U3.Users.org" );
			// The anchor is clicked twice with the same prompt answer, yet the list below ends
			// with a single U3.Users.org.
			page.getAnchorByHref( "javascript:void(0)" ).click();
			page.getAnchorByHref( "javascript:void(0)" ).click();
			((HtmlSelect)page.getElementsByName( "ExcludedUsersList" ).get( 0 )).getOption( 0 ).setSelected( true );
			page.getAnchorByHref( "javascript:handleListRemovePB()" ).click();
			assertEquals( List.of( "U2.Users.org", "U3.Users.org" ), WebApp.texts( page, "ExcludedUsersList" ) );

			HtmlPage	applied = page.getElementById( "Book.Apply" ).click();
			// The remaining users are posted as one value, joined by newlines.
			assertTrue( applied.getWebResponse().getWebRequest().getRequestParameters().toString()
					.contains( "DirXML_Hidden_Exclusions=U2.Users.org\nU3.Users.org" ) );
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void associationsAreAddedAndEditedThroughTheDialogAndApplied() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLAssociationsPage&Associations.Count=2"
					+ "&Associations.0.Volume=Drv1.DS.org&Associations.0.Path=1001&Associations.0.State=1"
					+ "&Associations.1.Volume=Drv2.DS.org&Associations.1.Path=abc&Associations.1.State=7" );

			// State 1 shows as Processed and state 7 as Disabled.
			assertEquals( List.of( "Processed", "Disabled" ), WebApp.texts( page, "StateList" ) );

			page.executeJavaScript( "handleClickOnAddButton()" );
			HtmlPage	dialog = (HtmlPage)client.getWebWindowByName( "EditAssociationDlg" ).getEnclosedPage();
			// OK with an empty driver DN is refused by an alert.
			dialog.getElementById( "OK" ).click();
			assertEquals( List.of( "Enter the DN of the driver." ), alerts );
			dialog.getForms().get( 0 ).getInputByName( "DirXML.Driver.DN" ).type( "Drv3.DS.org" );
			dialog.getForms().get( 0 ).getInputByName( "DirXML.Object.ID" ).type( "u3" );
			dialog.getForms().get( 0 ).getSelectByName( "DirXML.Association.State" ).setSelectedAttribute( "Manual", true );
			dialog.getElementById( "OK" ).click();

			((HtmlSelect)page.getElementsByName( "IDOList" ).get( 0 )).setSelectedIndex( 0 );
			// Edit opens the same dialog, filled in from the selected first association.
			page.executeJavaScript( "handleClickOnEditButton()" );
			dialog = (HtmlPage)client.getWebWindowByName( "EditAssociationDlg" ).getEnclosedPage();
			assertEquals( "Drv1.DS.org", dialog.getForms().get( 0 ).getInputByName( "DirXML.Driver.DN" ).getValue() );
			dialog.getForms().get( 0 ).getInputByName( "DirXML.Object.ID" ).setValue( "1002" );
			dialog.getElementById( "OK" ).click();

			HtmlPage	applied = page.getElementById( "Book.Apply" ).click();
			// The list posts the count 3: and then three fields per association, each written as
			// its length, =, and its text, such as 11=Drv1.DS.org. The first association now has
			// id 1002, and the added one comes last.
			assertTrue( applied.getWebResponse().getWebRequest().getRequestParameters().toString().contains(
					"AssociationsList=3:11=Drv1.DS.org4=10021=111=Drv2.DS.org3=abc2=-111=Drv3.DS.org2=u31=3" ),
					applied.getWebResponse().getWebRequest().getRequestParameters().toString() );
			// Only the missing-DN alert was raised.
			assertEquals( 1, alerts.size() );
		}
	}
}
