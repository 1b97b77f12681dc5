/*
 * Tests the policy and transform dialogs and the result pages that answer them, each against a
 * small page whose handlers the test replaces with recorders. openDialog puts insertNewPolicy and
 * insertPolicyChain on an opener, each pushing what it receives into window.got, and then opens
 * the dialog from that opener. PolicyResultsTest loads each result page into an iframe of the test
 * page, so that page is the parent the result pages call. The tests compare the recorded calls and
 * the posted requests with what each dialog step should produce.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlRadioButtonInput;
import org.junit.jupiter.api.Test;

class PoliciesTest
{
	/** A small opener that records what the dialog hands back, and the dialog it opened. */
	private static HtmlPage openDialog( WebClient client, HtmlPage opener, String url ) throws Exception
	{
		// got is reset and both handlers redefined on every call, so after a second dialog got
		// holds only what that dialog handed back.
		opener.executeJavaScript( "window.got = [];"
				+ "window.insertNewPolicy = function( dn, type, pub, sub ) { got.push( 'new ' + dn + ' ' + type ); };"
				+ "window.insertPolicyChain = function( dns ) { got.push( 'chain ' + dns.join( ',' ) ); };"
				+ "window.open( '" + url + "', 'dialog' );" );
		client.waitForBackgroundJavaScript( 1000 );
		return (HtmlPage)client.getWebWindowByName( "dialog" ).getEnclosedPage();
	}

	@Test
	void createRuleCreatesAPolicyOrInsertsAChain() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			String		url = "frameservice?merge=DirXML.DirXMLCreateRule&taskId=t1&DirXML.Rule.Type=MappingRule"
					+ "&DirXML.Container.Type=Subscriber&DriverDN=Drv1.DS.org";
			HtmlPage	opener = WebApp.open( client, "frameservice?merge=DirXML.DirXMLEmptyPage" );
			HtmlPage	dialog = openDialog( client, opener, url );

			// A mapping rule defaults to the schema-map option.
			assertTrue( ((HtmlRadioButtonInput)dialog.getElementById( "DirXML.PolicyImpl.SchemaMapRB" )).isChecked() );
			// OK with no name is refused with an alert and posts nothing.
			dialog.getAnchorByHref( "javascript: handleOkButton()" ).click();
			assertEquals( List.of( "Enter a name for the policy." ), alerts );

			// Adds the new policy DN to the form action, as the host answer would carry it, so the
			// page posted back can hand it to the opener.
			dialog.executeJavaScript( "document.CreatePolicyForm.action += '?DirXML.Rule.DN=p1.Subscriber.Drv1.DS.org'" );
			((HtmlInput)dialog.getElementById( "DirXML.Policy.Name" )).type( "p1\n" );
			client.waitForBackgroundJavaScript( 1000 );
			assertTrue( dialog.getEnclosingWindow().isClosed() );
			// The opener receives the DN from the action and the rule type from the dialog URL.
			assertEquals( "new p1.Subscriber.Drv1.DS.org MappingRule", opener.executeJavaScript( "got.join( '|' )" ).getJavaScriptResult() );

			dialog = openDialog( client, opener, url );
			dialog.getElementById( "DirXML.UseExistingPolicyRB" ).click();
			// Sets the picked policy as the selector result would, and adds the chain of two DNs
			// to the form action.
			dialog.executeJavaScript( "handleRuleOSResults( 'DirXML.Policy.DN', 'A.Drv1' );"
					+ "document.GetPolicyChainForm.action += '?DirXML.NumPolicies=2&Policy.DN.0=A.Drv1&Policy.DN.1=B.Drv1'" );
			dialog.getAnchorByHref( "javascript: handleOkButton()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( "chain A.Drv1,B.Drv1", opener.executeJavaScript( "got.join( '|' )" ).getJavaScriptResult() );
			// The only alert is the one for the missing name.
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void nextTransformIsCreatedAndLinked() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLSSNextXFormPage"
					+ "&Linkage_Class=DirXML-Rule&Linkage_RuleType=0&Linkage_ContainerDN=Sub.Drv1.DS.org" );

			// Create opens the query dialog for the next transform's name.
			page.getAnchorByText( "Create" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage	query = (HtmlPage)client.getWebWindowByName( "DirXMLQueryNextXFormInfo" ).getEnclosedPage();
			// OK with an empty name is refused with an alert.
			query.getAnchorByHref( "javascript:handleDlgPB( 'DirXMLPB_Ok' )" ).click();
			assertEquals( List.of( "Enter a name for the transform." ), alerts );

			((HtmlInput)query.getElementsByName( "nextXFormName" ).get( 0 )).type( "Pol1" );
			query.getAnchorByHref( "javascript:handleDlgPB( 'DirXMLPB_Ok' )" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			// The link request is posted to the page's hidden RPC frame, not to the dialog.
			HtmlPage	rpc = (HtmlPage)page.getFrameByName( "createLinkageRPCIFrameName" ).getEnclosedPage();
			String		sent = rpc.getWebResponse().getWebRequest().getRequestParameters().toString();
			assertTrue( sent.contains( "RPCAction=CreateLink" ) && sent.contains( "Linkage_Name=Pol1" ), sent );

			// Loads the link answer into the RPC frame; it names the field to fill and carries the
			// new transform's DN.
			page.executeJavaScript( "frames['createLinkageRPCIFrameName'].location = 'frameservice?merge=DirXML.DirXMLSSNextXFormRPC"
					+ "&DirXML.Linkage.DN=Pol1.Sub.Drv1.DS.org&Linkage_Widget=NextTransform'" );
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( "Pol1.Sub.Drv1.DS.org", ((HtmlInput)page.getElementsByName( "NextTransform" ).get( 0 )).getValue() );
			// The answer also opens an edit window for the new transform.
			assertTrue( client.getWebWindows().stream().anyMatch( w -> w.getName().startsWith( "DirXMLEditNextXForm" ) ) );
			assertEquals( 1, alerts.size() );
		}
	}

	@Test
	void nextTransformPickedInTheObjectSelectorIsPostedWithTheRestartQuestion() throws Exception
	{
		List<String>	questions = new ArrayList<>();

		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.DirXMLSSNextXFormPage&NextTransform=Old.Sub.Drv1" );

			// The prompt answer stands for the object picked in the selector.
			client.setPromptHandler( ( p, message, defaultValue ) -> "Pol2.Sub.Drv1" );
			// List.add returns true, so every question is accepted while being recorded; an
			// accepted restart question makes the page post RestartDriver=true.
			client.setConfirmHandler( ( p, message ) -> questions.add( message ) );
			((org.htmlunit.html.HtmlAnchor)page.getFirstByXPath( "//a[img[contains(@src,'DirXMLOS.gif')]]" )).click();
			page.getElementById( "Book.Apply" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage	sent = (HtmlPage)page.getEnclosingWindow().getEnclosedPage();

			// The picked transform, the dirty flag and the restart answer all travel in the posted
			// form.
			assertEquals( "Pol2.Sub.Drv1", WebApp.posted( sent, "NextTransform" ) );
			assertEquals( "true", WebApp.posted( sent, "Common.Page.Dirty" ) );
			assertEquals( "true", WebApp.posted( sent, "Common.Page.RestartDriver" ) );
			assertEquals( List.of( "The changes are applied. The driver must be restarted for them to take effect. Restart the driver now?" ), questions );
		}
	}
}

class PolicyResultsTest
{
	@Test
	void resultPagesHandTheirValuesToTheParentOrAlert() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = WebApp.open( client, "frameservice?merge=DirXML.DirXMLEmptyPage" );

			// record(name) returns a function that logs its name and its arguments joined by
			// commas, so an empty first argument shows as a leading comma.
			page.executeJavaScript( "window.got = []; function record( name ) { return function() {"
					+ " got.push( name + ' ' + Array.prototype.slice.call( arguments ).join( ',' ) ); }; }"
					+ "window.handleRetrievePolicyResults = record( 'retrieve' );"
					+ "window.handleRenamePolicyResults = record( 'rename' );"
					+ "window.handleDeleteObjectResults = record( 'delete' );"
					+ "window.handleCreatePubSubResults = record( 'pubsub' );"
					+ "var f = document.createElement( 'IFRAME' ); f.name = 'answer'; document.body.appendChild( f );" );
			// One result page for each of retrieve, rename, delete and create pubsub, each with
			// the parameters its handler reads.
			String[]	answers = {
				"DirXMLRetrievePolicyResults&DirXML.Policy.DN=P1.Drv1&DirXML.Policy.ID=7&XMLData=%3Cpolicy%3E%0A%3C%2Fpolicy%3E&isDirXMLScript=TRUE",
				"DirXMLRenamePolicyResults&DirXML.Rename.Object.DN=P1.Drv1&DirXML.Rename.Object.NewDN=P2.Drv1",
				"DirXMLDeleteObjectResults&DirXML.Err.Desc=in%20use",
				"DirXMLCreatePubSubResults&DirXML.PubSub.DN=Sub.Drv1&DirXML.Action=CreateSubscriber" };
			// Each result page calls its handler on the parent, the test page, once it loads.
			for ( String answer : answers )
			{
				page.executeJavaScript( "frames['answer'].location = 'frameservice?merge=DirXML." + answer + "'" );
				client.waitForBackgroundJavaScript( 1000 );
			}
			// The expected text shows the order of arguments each result page passes, the XML with
			// its newline decoded, and TRUE passed on as true.
			assertEquals( "retrieve ,7,P1.Drv1,<policy>\n</policy>,true|rename ,P1.Drv1,P2.Drv1|delete in use|pubsub CreateSubscriber,Sub.Drv1",
					page.executeJavaScript( "got.join( '|' )" ).getJavaScriptResult() );

			// With the parent handler removed, the result page reports the missing function by
			// alert instead of calling it.
			page.executeJavaScript( "window.handleDeleteObjectResults = undefined;"
					+ "frames['answer'].location = 'frameservice?merge=DirXML.DirXMLDeleteObjectResults'" );
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( List.of( "parent.handleDeleteObjectResults() does not exist." ), alerts );
		}
	}
}
