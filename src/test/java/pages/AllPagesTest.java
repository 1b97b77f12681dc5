/*
 * Opens every DirXML JSP that web.xml maps, through frameservice, and gives each one the shared
 * minimal DATA. It fails for any page whose output reports an exception or a missing resource.
 */
package pages;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class AllPagesTest
{
	/** The least data each page requires, given to every page. */
	static final String	DATA = "&taskId=T1&DirXML.NumDriverSets=0&DirXML.GCV.Num.Servers=0&DirXML.ECV.Num.Servers=0"
			+ "&DirXML.TraceFileSizeLimit=0&DirXML.Log.Object.Type=DirXML-DriverSet&DirXML.Log.NumEvents=0"
			+ "&DirXML.NamedPassword.Data=%3Cnamed-password-data%2F%3E&DirXML.Rule.Type=x&DirXML.Container.Type=x"
			+ "&DirXML.NumPolicies=0&DirXML_Hidden_Selected_Class=*&DirXML.Object.Type=DirXML-Driver";

	@Test
	void everyMappedPageOpensThroughFrameservice() throws Exception
	{
		// Each match captures the page name in /DirXML/Name.jsp, and that name becomes the merge
		// value DirXML.Name.
		Matcher	m = Pattern.compile( "<url-pattern>/DirXML/(\\w+)\\.jsp</url-pattern>" )
				.matcher( new String( Files.readAllBytes( Paths.get( "src/main/webapp/WEB-INF/web.xml" ) ), "UTF-8" ) );

		while ( m.find() )
		{
			String	page = WebApp.get( "frameservice?merge=DirXML." + m.group( 1 ) + DATA );

			// The page name is the failure message, so a failing run names the page that failed.
			assertFalse( page.contains( "Exception occured" ), m.group( 1 ) );
			assertFalse( page.contains( "not found" ), m.group( 1 ) );
		}
	}
}
