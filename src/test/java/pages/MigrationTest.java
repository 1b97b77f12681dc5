/*
 * Drives the migration list page and its filter, value and class-search dialogs in a headless
 * browser, checking what each hands back to the list and what the list finally posts. The tests
 * load the class and attribute lists into the dialog frames themselves, as URLs whose query
 * parameters carry the answers. listWithValues builds a list with the filter User (cn, sn) and
 * Group (member) plus a value for each attribute, and three of the tests start from it. Each test
 * passes its own alert list to WebApp.browser and asserts on the messages collected there.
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

class MigrationTest
{
	/**
	 * The migration list page for one server and driver; %3D is the URL encoding of '=' inside the
	 * two DNs.
	 */
	static final String	LIST = "frameservice?taskId=T1&merge=DirXML.DirXMLMigrateIntoNDSDlg&ServerDN=cn%3Dsrv1&DriverDN=cn%3DLDAP";


	/**
	 * Looks up a window by the name the page script gave it and returns its current page; each
	 * call reads the page afresh, so a caller gets the newest page after the window reloads.
	 */
	static HtmlPage window( WebClient client, String name )
	{
		return (HtmlPage)client.getWebWindowByName( name ).getEnclosedPage();
	}

	/** Selects a class, loads its attribute list as the host answers it and ticks all but the third. */
	private static void pickAttributes( WebClient client, HtmlPage dialog, HtmlPage classes, String className, String... attributes )
			throws Exception
	{
		// The attribute-list URL for the class, with the count first and then one Name parameter
		// per attribute, indexed from 0 in the loop below.
		StringBuilder	answer = new StringBuilder( "frameservice?merge=DirXML.MigrateAttrList&DirXML.Object.Type=MigrationData"
				+ "&DirXML_Hidden_Selected_Class=" + className + "&DirXML.AList.NumAttributes=" + attributes.length );

		((org.htmlunit.html.HtmlAnchor)classes.getElementById( className ).getElementsByTagName( "A" ).get( 0 )).click();
		// Lets the scripts started by the class click finish before the attribute frame is given a
		// new location.
		client.waitForBackgroundJavaScript( 1000 );
		for ( int i = 0; i < attributes.length; i++ )
			answer.append( "&DirXML.AList.A." ).append( i ).append( ".Name=" ).append( attributes[i] );
		// Loads the answer into the dialog's attribute frame, as the host's reply to the class
		// click would.
		dialog.executeJavaScript( "frames['AttributeListFrame'].location = '" + answer + "'" );
		// The frame page must be loaded before it is read on the next line, or the checkbox
		// lookups find no elements.
		client.waitForBackgroundJavaScript( 1000 );
		HtmlPage	list = (HtmlPage)dialog.getFrameByName( "AttributeListFrame" ).getEnclosedPage();
		// Only the first two attributes are ticked: for User (cn, sn, Given%20Name) that is cn and
		// sn, and for Group only member, which is why the filter lists User with 2 names and Group
		// with 1.
		for ( int i = 0; i < attributes.length && i < 2; i++ )
			list.getElementById( "Attribute_" + attributes[i] ).click();
	}

	@Test
	void filterDialogHandsItsFilterToTheList() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	list = WebApp.open( client, LIST );

			// Opens the filter dialog; the window named EditFilterDlg only exists once its scripts
			// have run, hence the wait.
			list.getAnchorByHref( "javascript: editFilter()" ).click();
			client.waitForBackgroundJavaScript( 2000 );
			HtmlPage	dialog = window( client, "EditFilterDlg" );
			// Gives the dialog three classes, so the class frame holds one checkbox and one anchor
			// per class.
			dialog.executeJavaScript( "frames['ClassListFrame'].location = 'frameservice?merge=DirXML.MigrateClassList"
					+ "&DirXML.ClassList.NumClasses=3&DirXML.ClassList.Class.0=User&DirXML.ClassList.Class.1=Group"
					+ "&DirXML.ClassList.Class.2=Organizational%20Unit'" );
			client.waitForBackgroundJavaScript( 2000 );
			HtmlPage	classes = (HtmlPage)dialog.getFrameByName( "ClassListFrame" ).getEnclosedPage();
			// Checking User and Group leaves Organizational Unit out of the filter.
			classes.getElementById( "CheckboxID_User" ).click();
			classes.getElementById( "CheckboxID_Group" ).click();
			pickAttributes( client, dialog, classes, "User", "cn", "sn", "Given%20Name" );
			pickAttributes( client, dialog, classes, "Group", "member" );

			((HtmlPage)dialog.getFrameByName( "EditFilterDlgButtonFrame" ).getEnclosedPage())
					.getAnchorByHref( "javascript: handleOKButton()" ).click();
			client.waitForBackgroundJavaScript( 2000 );
			// A successful OK closes the dialog window.
			assertTrue( dialog.getEnclosingWindow().isClosed() );
			// In the delimited string each name follows its length and each class is followed by
			// its name count: 4.User, then 2 for cn and sn, then 5.Group, then 1 for 6.member.
			assertEquals( "4.User.2.2.cn.2.sn.5.Group.1.6.member.", list.executeJavaScript( "getMigrationDataAsDelimitedString()" ).getJavaScriptResult() );
			assertEquals( List.of( "User", "Group" ), WebApp.texts( list, "classList" ) );
			assertEquals( List.of(), alerts );
		}
	}

	/** The list with the filter User (cn, sn) and Group (member), and the values given in the value dialog. */
	private static HtmlPage listWithValues( WebClient client, List<String> alerts ) throws Exception
	{
		HtmlPage	list = WebApp.open( client, LIST );

		// Loads the same delimited filter the filter-dialog test expects, which opens the value
		// dialog for cn, sn and member in that order.
		list.executeJavaScript( "newFilter( 2, '4.User.2.2.cn.2.sn.5.Group.1.6.member.' )" );
		client.waitForBackgroundJavaScript( 1000 );
		HtmlPage	values = window( client, "EditAttributeValueDlg" );
		// Polls for up to 50 × 100 ms, about five seconds, re-reading the window each time,
		// because the page found first is replaced once the dialog posts itself.
		for ( int i = 0; i < 50 && values.getElementById( "AttributeValue" ) == null; i++ )	// it posts itself once
		{
			Thread.sleep( 100 );
			values = window( client, "EditAttributeValueDlg" );
		}
		// Next moves through cn, sn and member, so cn gets Jo, sn gets Smith and member is left
		// empty.
		for ( String value : new String[] { "Jo", "Smith", "" } )
		{
			((org.htmlunit.html.HtmlInput)values.getElementById( "AttributeValue" )).setValue( value );
			values.getElementById( "NextBtnAnchor" ).click();
		}
		// This OK only raises the alert; the dialog stays open, so the same page can still be
		// filled and confirmed.
		values.getAnchorByHref( "javascript: handleOk()" ).click();	// member is empty: refused
		((org.htmlunit.html.HtmlInput)values.getElementById( "AttributeValue" )).setValue( "grp" );
		values.getAnchorByHref( "javascript: handleOk()" ).click();
		client.waitForBackgroundJavaScript( 1000 );
		return list;
	}

	@Test
	void attributeValuesAreGivenOneByOneAndAnEmptyOneIsRefused() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	list = listWithValues( client, alerts );

			// Exactly one alert, from the OK with an empty member; all other steps are expected to
			// pass silently.
			assertEquals( List.of( "Give a value for this attribute." ), alerts );
			// The attribute list shows the class shown first, User, with each attribute as
			// name=value.
			assertEquals( List.of( "cn=Jo", "sn=Smith" ), WebApp.texts( list, "attributeList" ) );
		}
	}

	@Test
	void classSearchPathAndScopeAreSet() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	list = listWithValues( client, alerts );

			// editClass on the list opens the search criteria dialog for the class selected there.
			list.getAnchorByHref( "javascript: editClass()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			HtmlPage	criteria = window( client, "ClassSearchCriteriaDlg" );
			((org.htmlunit.html.HtmlInput)criteria.getElementsByName( "Path" ).get( 0 )).setValue( "ou=people,o=acme" );
			((org.htmlunit.html.HtmlRadioButtonInput)criteria.getElementsByName( "scope" ).get( 1 )).setChecked( true );
			criteria.getAnchorByHref( "javascript: handleOk()" ).click();
			// The first class entry shows the class name and its search path joined by " - ".
			assertEquals( "User - ou=people,o=acme", WebApp.texts( list, "classList" ).get( 0 ) );
		}
	}

	@Test
	void classesAreMovedAndTheMigrationIsPosted() throws Exception
	{
		List<String>	alerts = new ArrayList<>();

		try ( WebClient client = WebApp.browser( alerts ) )
		{
			HtmlPage	list = WebApp.open( client, LIST );

			// On a fresh list with no class selected, both actions alert instead of acting, in
			// this order.
			list.getAnchorByHref( "javascript: editClass()" ).click();
			list.getAnchorByHref( "javascript: moveClassUp()" ).click();
			assertEquals( List.of( "Select a class first.", "Select a class to move." ), alerts );

			// Reuses the same alert list, so the value dialog's alert is appended after the two
			// above; it is not checked again here.
			list = listWithValues( client, alerts );
			((HtmlSelect)list.getElementsByName( "classList" ).get( 0 )).setSelectedIndex( 1 );
			list.getAnchorByHref( "javascript: moveClassUp()" ).click();
			assertEquals( List.of( "Group", "User" ), WebApp.texts( list, "classList" ) );

			list.getAnchorByHref( "javascript: doMigrate()" ).click();
			client.waitForBackgroundJavaScript( 1000 );
			// doMigrate posts the whole migration in the list's own window, so the new page is
			// read from that window.
			HtmlPage	posted = (HtmlPage)list.getEnclosingWindow().getEnclosedPage();
			String		sent = posted.getWebResponse().getWebRequest().getRequestParameters().toString();
			assertTrue( posted.getElementById( "placeholder" ).getTextContent().equals( "dev.GenConf" ) );
			// The posted parameters follow the new order: class 0 is Group with its value grp,
			// class 1 is User, whose attribute 1 is sn with Smith.
			assertTrue( sent.contains( "DirXML.NumClasses=2" ) && sent.contains( "DirXML.C.0.Name=Group" )
					&& sent.contains( "DirXML.C.0.A.0.Value=grp" ) && sent.contains( "DirXML.C.1.A.1.Value=Smith" ), sent );
		}
	}
}
