package pages;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.htmlunit.BrowserVersion;
import org.htmlunit.CollectingAlertHandler;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;

/** The webapp as mvn jetty:run serves it, started once in an embedded Jetty on a free port. */
public final class WebApp
{
	private static String	base;

	public static synchronized String base() throws Exception
	{
		if ( base == null )
		{
			Server			server = new Server();
			ServerConnector	connector = new ServerConnector( server );
			WebAppContext	context = new WebAppContext();

			connector.setHost( "127.0.0.1" );
			connector.setPort( 0 );
			server.addConnector( connector );
			context.setContextPath( "/" );
			context.setBaseResource( new ResourceCollection(
					Resource.newResource( new File( "src/main/webapp" ) ), Resource.newResource( new File( "stubs/webapp" ) ) ) );
			context.setDescriptor( "src/main/webapp/WEB-INF/web.xml" );
			context.setParentLoaderPriority( true );
			context.setAttribute( WebInfConfiguration.CONTAINER_JAR_PATTERN, ".*/apache-jsp-[^/]*\\.jar$" );
			context.getMetaData().setWebInfClassesDirs( Arrays.asList( Resource.newResource( new File( "target/classes" ) ) ) );
			Configuration.ClassList.setServerDefault( server ).addBefore(
					"org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName() );
			server.setHandler( context );
			server.start();
			base = "http://127.0.0.1:" + connector.getLocalPort() + "/";
		}
		return base;
	}

	/** GETs a path of the webapp and returns the body; fails on an HTTP error. */
	public static String get( String path ) throws Exception
	{
		HttpURLConnection	connection = (HttpURLConnection)new URL( base() + path ).openConnection();

		if ( connection.getResponseCode() != 200 )
			throw new IOException( "HTTP " + connection.getResponseCode() + " for " + path );
		try ( InputStream in = connection.getInputStream() )
		{
			return new String( in.readAllBytes(), StandardCharsets.UTF_8 );
		}
	}

	/** A browser that keeps the alerts in the given list and fails on a script error. */
	public static WebClient browser( List<String> alerts )
	{
		WebClient	client = new WebClient( BrowserVersion.CHROME );

		client.getOptions().setCssEnabled( false );
		client.setAlertHandler( new CollectingAlertHandler( alerts ) );
		return client;
	}

	/** Opens a page of the webapp in the browser and lets its scripts run. */
	public static HtmlPage open( WebClient client, String path ) throws Exception
	{
		HtmlPage	page = client.getPage( base() + path );

		client.waitForBackgroundJavaScript( 2000 );
		return page;
	}

	/** The page's URL and the parameters that its request posted. */
	public static String sent( HtmlPage page )
	{
		return page.getUrl() + " " + page.getWebResponse().getWebRequest().getRequestParameters();
	}

	/** The last value that the page's request posted under that name. */
	public static String posted( HtmlPage page, String name )
	{
		return page.getWebResponse().getWebRequest().getRequestParameters().stream()
				.filter( p -> p.getName().equals( name ) ).reduce( ( a, b ) -> b ).get().getValue();
	}

	/** The texts of the options of the named list. */
	public static List<String> texts( HtmlPage page, String name )
	{
		List<String>	texts = new java.util.ArrayList<>();

		((org.htmlunit.html.HtmlSelect)page.getElementsByName( name ).get( 0 )).getOptions().forEach( o -> texts.add( o.getText() ) );
		return texts;
	}
}
