/*
 * Drives the global configuration value page in an HtmlUnit browser. open loads it for two servers
 * with the two definitions of DATA plus any extra query. The tests cover escaped read errors,
 * per-server editing where a server change waits for Apply, adding, editing and removing
 * definitions through a dialog, and editing the whole set as XML in a separate window.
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
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTextArea;
import org.junit.jupiter.api.Test;

class GcvTest
{
	/**
	 * Definition 1 is a string with a description and a value that holds a quote, and definition 2
	 * is a boolean; the tests below expect a new definition to take tmpId 3.
	 */
	static final String	DATA = "<configuration-values><definitions>"
			+ "<definition name=\"a\" display-name=\"Alpha\" type=\"string\" tmpId=\"1\"><description>First</description><value>x'y</value></definition>"
			+ "<definition name=\"b\" display-name=\"Beta\" type=\"boolean\" tmpId=\"2\"><value>true</value></definition>"
			+ "</definitions></configuration-values>";

	static HtmlPage open( WebClient client, String query ) throws Exception
	{
		return WebApp.open( client, "frameservice?taskId=T1&merge=DirXML.GCVPage&DirXML.Object.Type=DirXML-Driver"
				+ "&DirXML.GCV.Num.Servers=2&DirXML.GCV.ServerDN.0=srv1.o&DirXML.GCV.ServerDN.1=srv2.o&DirXML.GCV.Data="
				+ ConfigValuesTest.encode( DATA ) + query );
	}

	@Test
	void readDataErrorsAreShownAsTheirText() throws Exception
	{
		// Angle brackets in the error must come out as &lt; and &gt; on both the GCV and ECV
		// pages; the set name is the failure message.
		String	error = ConfigValuesTest.encode( "Cannot read <cn=x>" );

		for ( String set : new String[] { "GCV", "ECV" } )
			assertTrue( WebApp.get( "frameservice?taskId=T1&merge=DirXML." + set + "Page&DirXML." + set + ".Num.Servers=1&DirXML." + set
					+ ".ServerDN.0=srv1.o&DirXML." + set + ".Err.ReadData=" + error ).contains( "Cannot read &lt;cn=x&gt;" ), set );
	}

	@Test
	void valuesAreShownEditedAndPostedPerServer() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = open( client, "" );

			// The quote in x'y reaches the input unchanged, and the boolean shows its true option.
			assertEquals( "x'y", ((HtmlInput)page.getElementById( "TextInput.1" )).getValue() );
			assertEquals( "true", ((HtmlSelect)page.getElementById( "BooleanInput.2" )).getSelectedOptions().get( 0 ).getValueAttribute() );
			page.getAnchorByHref( "javascript:handleClickOnInfoGif( '1' )" ).click();
			assertEquals( "First", page.getElementById( "gcvInfo.Desc" ).getTextContent() );

			((HtmlInput)page.getElementById( "TextInput.1" )).setValue( "z" );
			((HtmlSelect)page.getElementById( "Selected.Server" )).getOption( 1 ).setSelected( true );
			// Choosing srv2 while an edit is unapplied is refused by an alert, and the selection
			// returns to srv1.
			assertEquals( List.of( "Apply or cancel your changes before you choose another server." ), alerts );
			assertEquals( "srv1.o", ((HtmlSelect)page.getElementById( "Selected.Server" )).getSelectedOptions().get( 0 ).getValueAttribute() );

			client.setConfirmHandler( ( p, q ) -> false );
			// The Apply confirm is answered no, and the edit is still posted and shown again on
			// the page that comes back.
			HtmlPage	applied = page.getElementById( "Book.Apply" ).click();
			assertTrue( WebApp.posted( applied, "DirXML.GCV.Data" ).contains( "<value>z</value>" ) );
			assertEquals( "z", ((HtmlInput)applied.getElementById( "TextInput.1" )).getValue() );

			((HtmlSelect)applied.getElementById( "Selected.Server" )).getOption( 1 ).setSelected( true );
			// With nothing unapplied, the server change goes through, and the window's new page
			// posts srv2.o.
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( "srv2.o", WebApp.posted( (HtmlPage)applied.getEnclosingWindow().getEnclosedPage(), "DirXML.GCV.Selected.Server" ) );

			HtmlPage	second = open( client, "&DirXML.GCV.Selected.Server=srv2.o" );	// the host's srv2 values
			((HtmlInput)second.getElementById( "TextInput.1" )).setValue( "w" );	// a refused change keeps srv2
			((HtmlSelect)second.getElementById( "Selected.Server" )).getOption( 0 ).setSelected( true );
			assertEquals( "srv2.o", ((HtmlSelect)second.getElementById( "Selected.Server" )).getSelectedOptions().get( 0 ).getValueAttribute() );
			// Apply after the refused change posts srv2, and the returned page stays on it.
			HtmlPage	again = second.getElementById( "Book.Apply" ).click();
			assertEquals( "srv2.o", WebApp.posted( again, "DirXML.GCV.Selected.Server" ) );
			assertEquals( "srv2.o", ((HtmlSelect)again.getElementById( "Selected.Server" )).getSelectedOptions().get( 0 ).getValueAttribute() );
			// There was one refusal on each page.
			assertEquals( 2, alerts.size() );
		}
	}

	@Test
	void definitionsAreAddedEditedAndRemoved() throws Exception
	{
		try ( WebClient client = WebApp.browser( new ArrayList<>() ) )
		{
			HtmlPage	page = open( client, "" );

			// Create opens EditGCVDefDlg; the new definition c gets tmpId 3, and its value 7 fills
			// TextInput.3.
			page.getAnchorByHref( "javascript:handleClickOnCreateBtn()" ).click();
			HtmlPage	dialog = (HtmlPage)client.getWebWindowByName( "EditGCVDefDlg" ).getEnclosedPage();
			dialog.getForms().get( 0 ).getInputByName( "Name" ).type( "c" );
			dialog.getForms().get( 0 ).getInputByName( "DisplayName" ).type( "Gamma" );
			dialog.getForms().get( 0 ).getInputByName( "Value" ).type( "7" );
			dialog.getElementById( "OK" ).click();
			assertEquals( "7", ((HtmlInput)page.getElementById( "TextInput.3" )).getValue() );

			// Clicking a definition's link opens the same dialog, filled in from that definition.
			page.getAnchorByHref( "javascript:handleClickOnGCV( '2' )" ).click();
			dialog = (HtmlPage)client.getWebWindowByName( "EditGCVDefDlg" ).getEnclosedPage();
			assertEquals( "Beta", dialog.getForms().get( 0 ).getInputByName( "DisplayName" ).getValue() );
			dialog.getForms().get( 0 ).getInputByName( "DisplayName" ).setValue( "Beta2" );
			dialog.getElementById( "OK" ).click();
			assertTrue( page.getElementById( "tr-2" ).getTextContent().contains( "Beta2" ) );

			((HtmlCheckBoxInput)page.getElementById( "ckbox-1" )).setChecked( true );
			// Remove takes definition 1 out of the set, so the posted XML no longer names Alpha.
			page.getAnchorByHref( "javascript:handleClickOnRemoveBtn()" ).click();
			client.setConfirmHandler( ( p, q ) -> false );
			String	sent = WebApp.posted( page.getElementById( "Book.Apply" ).click(), "DirXML.GCV.Data" );
			assertTrue( !sent.contains( "Alpha" ) && sent.contains( "Beta2" ) && sent.contains( "Gamma" ), sent );
		}
	}

	@Test
	void wholeSetIsEditedAsXmlAndRefusedWhileNotWellFormed() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	page = open( client, "" );

			page.getAnchorByHref( "javascript:handleClickOnEditXML()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage		editor = (HtmlPage)client.getWebWindowByName( "GCVXMLEditor" ).getEnclosedPage();
			HtmlTextArea	text = (HtmlTextArea)editor.getElementById( "gcvXML" );
			// The editor window opens read-only, with the current set as XML.
			assertTrue( text.isReadOnly() && text.getText().contains( "Alpha" ) );

			page.getAnchorByHref( "javascript:handleClickOnEditXML()" ).click();
			// A second open while the window is up is refused by an alert.
			assertEquals( List.of( "The XML editor is already open." ), alerts );

			editor.getElementById( "AllowXMLEditing" ).click();
			text.setText( "<configuration-values><definitions><definition name=\"q\" display-name=\"Q\" type=\"string\"><value>1</value></definition>" );
			// The unclosed XML is refused: a second, non-empty alert appears and the window stays
			// open, and its wording is not checked.
			editor.getAnchorByHref( "javascript:handlePBOk();" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			assertEquals( 2, alerts.size() );
			assertTrue( !editor.getEnclosingWindow().isClosed() && alerts.get( 1 ).length() > 0 );

			text.setText( text.getText() + "</definitions></configuration-values>" );
			editor.getAnchorByHref( "javascript:handlePBOk();" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			// Once the XML is well formed, OK closes the window, and the single definition q with
			// value 1 appears at TextInput.3.
			assertTrue( editor.getEnclosingWindow().isClosed(), alerts.toString() );
			assertEquals( "1", ((HtmlInput)page.getElementById( "TextInput.3" )).getValue() );
		}
	}
}
