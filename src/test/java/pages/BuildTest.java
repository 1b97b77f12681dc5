/*
 * Renders single DirXML pages through frameservice and checks their output. It also scans the JSP
 * sources and web files for every .string("key") call and fails if a key is in none of three
 * resource bundles.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;


class BuildTest
{
	@Test
	void addServerResultsHandsItsValuesToTheParent() throws Exception
	{
		// The DN carries an encoded single quote and the error an encoded double quote; the checks
		// below expect each to be escaped with a backslash inside the page's JavaScript string
		// literals.
		String	page = WebApp.get( "frameservice?merge=DirXML.DirXMLAddServerResults&ServerDN=cn%3Ds%271"
				+ "&DriverSetDN=o%3Dx&DriverSetNum=1&DirXML.Err.Desc=bad%22one" );

		assertTrue( page.contains( "serverDN = 'cn=s\\'1';" ), page );
		assertTrue( page.contains( "driverSetDN = 'o=x';" ) );
		assertTrue( page.contains( "driverSetNum = 1;" ) );
		assertTrue( page.contains( "errorDesc = 'bad\\\"one';" ) );
		assertTrue( page.contains( "parent.handleAddServerResults( errorDesc, promptStr, serverDN, driverSetDN, driverSetNum );" ) );
	}

	@Test
	void refreshOpenerAndDriverSetOverviewRender() throws Exception
	{
		assertTrue( WebApp.get( "frameservice?merge=DirXML.DirXMLRefreshOpener" ).contains( "refreshPage" ) );
		assertFalse( WebApp.get( "frameservice?merge=DirXML.DirXMLDriverSetOverview&DirXML.NumDriverSets=0" )
				.contains( "Exception occured" ) );
	}

	@Test
	void pageTitleComesFromTheStringTable() throws Exception
	{
		String	page = WebApp.get( "frameservice?merge=DirXML.DirXMLAddServerResults" );

		assertTrue( page.contains( "<TITLE>Add Server results</TITLE>" ), page );
	}

	@Test
	void everyKeyAPageAsksForIsInATable() throws Exception
	{
		// Captures the key of calls such as .string( "Foo" ), with any spacing around the
		// parenthesis; keys built from expressions are not matched.
		Pattern			call = Pattern.compile( "\\.string\\s*\\(\\s*\"([^\"]+)\"\\s*\\)" );
		List<String>	missing = new ArrayList<>();

		try ( Stream<Path> files = Stream.concat( Files.walk( Paths.get( "src/main/java/org/apache/jsp" ) ),
				Stream.concat( Files.walk( Paths.get( "src/main/webapp" ) ), Files.walk( Paths.get( "stubs/webapp" ) ) ) ) )
		{
			// The casts let a for loop walk the stream, and the try block closes all three
			// directory walks.
			for ( Path file : (Iterable<Path>)files.filter( Files::isRegularFile )::iterator )
			{
				Matcher	m = call.matcher( new String( Files.readAllBytes( file ), "UTF-8" ) );
				while ( m.find() )
					if ( !inATable( m.group( 1 ) ) )
						missing.add( file.getFileName() + ": " + m.group( 1 ) );
			}
		}
		assertTrue( missing.isEmpty(), missing.toString() );
	}

	private static boolean inATable( String key )
	{
		// A key counts as found when any of the three bundles holds it; getBundle throws if a
		// bundle is not on the class path.
		for ( String table : new String[] { "DirXMLStringResources", "DirXMLStrDefinitions", "DevResources" } )
			if ( java.util.ResourceBundle.getBundle( table ).containsKey( key ) )
				return true;
		return false;
	}
}
