/*
 * Runs one scenario against two XML editor pages in an HtmlUnit browser on the embedded webapp.
 * The page opens read-only with a small policy document taken from the request. Typing there must
 * not mark it dirty. Once AllowXMLEditing is clicked, typing does mark it dirty. Book.Apply must
 * then ask once to restart the driver, raise no alert, and return the edited text still editable.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextArea;
import org.junit.jupiter.api.Test;

class XmlPagesTest
{
	/** Opens an XML book page, checks it read-only, edits it and applies: the edit comes back editable. */
	private static void viewEditApply( String merge, String dataName, String editorName ) throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			List<String>	questions = new ArrayList<>();
			// The parameter is the percent-encoded form of "<policy>\n</policy>", which the first
			// assertion expects back.
			HtmlPage		page = WebApp.open( client, "frameservice?taskId=T1&merge=" + merge + "&" + dataName
					+ "=%3Cpolicy%3E%0A%3C%2Fpolicy%3E" );
			HtmlTextArea	text = (HtmlTextArea)page.getElementById( editorName );

			// List.add returns true, so each confirm dialog is both recorded and answered OK.
			client.setConfirmHandler( ( p, q ) -> questions.add( q ) );
			assertEquals( "<policy>\n</policy>", text.getText() );
			assertTrue( text.isReadOnly() );
			text.type( 'x' );
			assertEquals( "false", page.getElementById( "Common.Page.Dirty" ).getAttribute( "value" ) );

			page.getElementById( "AllowXMLEditing" ).click();
			assertFalse( text.isReadOnly() );
			text.setText( "<policy/>" );
			// The typed space stays in the text, hence the trailing space expected after Apply.
			text.type( ' ' );
			assertEquals( "true", page.getElementById( "Common.Page.Dirty" ).getAttribute( "value" ) );

			// The click returns the page that the post produced, so the page and text area must be
			// looked up again.
			page = page.getElementById( "Book.Apply" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			text = (HtmlTextArea)page.getElementById( editorName );
			assertEquals( List.of( "The changes are applied. The driver must be restarted for them to take effect. Restart the driver now?" ), questions );
			assertEquals( "<policy/> ", text.getText() );
			assertFalse( text.isReadOnly() );
			assertEquals( List.of(), alerts );
		}
	}

	@Test
	void policyIsViewedAndEditedAsRawXml() throws Exception
	{
		viewEditApply( "DirXML.DirXMLRawXMLPage", "XMLData", "XMLEditor" );
	}

	@Test
	void manifestIsViewedAndEdited() throws Exception
	{
		viewEditApply( "DirXML.ManifestPage", "DirXML.Manifest.Data", "ManifestXML" );
	}
}
