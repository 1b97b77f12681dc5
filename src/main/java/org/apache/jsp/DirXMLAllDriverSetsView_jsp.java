/*
 * Renders one HTML page that shows every driver set held in the request's conduit: a column image
 * per set, its drivers in two alternating columns, a server list, action buttons and the client
 * script behind them. _jspService makes three passes over the same driver set index i and driver
 * index j, all kept as strings in the conduit. The first pass computes pixel positions with the
 * conduit's arithmetic helpers and writes one absolutely positioned CSS rule per element. The
 * second writes the matching DIV markup, and the third writes hidden MiscForm inputs, which
 * handleOnLoad fills and the script reads DNs from. Ids built from i and j must match across all
 * passes and the script; script actions post hidden forms to frameservice, either into hidden
 * iframes or into named pop-up windows.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Serves a single page; the container calls _jspService once per request, and the class keeps no
 * per-request fields, so all request state lives in locals and in the conduit.
 */
public class DirXMLAllDriverSetsView_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole response in document order: three setup includes, the head with computed
   * styles and script, the body markup and hidden forms, then footer includes. The layout pass at
   * the top hands results to the later markup pass only through conduit keys such as
   * a_extenderHeight.<i>, so the passes must keep running in this order.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      // The factory obtained here is released again in the finally block, which needs _jspxFactory
      // to be non-null to do so.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type with its utf-8 charset is set before the page context and its writer are
      // obtained, because a servlet response applies the charset only when it is set before the
      // writer is first requested.
      response.setContentType("text/html;charset=utf-8");
      // The arguments request a session, an 8192-character output buffer and auto-flush. Output
      // beyond the buffer is therefore sent to the client as the page runs, and can no longer be
      // cleared when an error happens later.
      pageContext = _jspxFactory.getPageContext(this, request, response,
     	null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // A second reference to the writer, kept for the outer catch block, which clears whatever is
      // still buffered before handing the error to the page context.
      _jspx_out = out;

      out.write("\r\n");

   // Every key read, written or computed below goes through this one object taken from the
   // request. Values set just before an include, such as the OS.* keys, are set on this same
   // object while the included page runs with the same request.
   JSPConduit jspConduit = JSPConduit.getJSPConduit( request );


      out.write(" \r\n");
      out.write("<!-- ");
      // The transitional doctype sits inside an HTML comment, so only the strict 4.01 doctype
      // written next takes effect in the browser.
      out.write("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\"> -->\r\n");
      out.write("<!doctype html public \"-//w3c//dtd html 4.01//en\" \"http://www.w3.org/TR/html4/strict.dtd\">\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      // These three includes run before the inner try block, so a failure in them skips the inner
      // handler and reaches the outer Throwable catch. Passing true flushes the buffered output
      // before each include runs.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLResources_inc.jsp"), out, true);
      out.write("\r\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLDefinitions_inc.jsp"), out, true);
      out.write("\r\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonDefinitions_inc.jsp"), out, true);
      out.write("\r\n");
// Any Exception from here to the closing HTML tag is caught after the body. The handler prints the
// stack trace and appends a fixed message to whatever HTML was already written, leaving the page
// partly rendered instead of handing the error to the page context.
try {

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.print( jspConduit.string( "DirXML.AllDriverSetsView.Title" ) );
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLStyles_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      // Fixed rules: both note boxes start hidden at 0,0 with z-index 4, above the server widgets
      // at 3. handleClickOnTrialVersionNote and handleClickOnBundleEditionNote compute a position
      // and pass it to Note objects that handleOnLoad builds on these same element ids.
      out.write("<style media=\"screen\" type=\"text/css\">\r\n\r\n\t\t\t.linktrialversion {\tFONT-WEIGHT: normal;\r\n\t\t\t\t\t\t\t\t\t\tFONT-SIZE: 0.85em;\r\n\t\t\t\t\t\t\t\t\t\tCOLOR: #c82727;\r\n\t\t\t\t\t\t\t\t\t\tFONT-STYLE:\tnormal;\r\n\t\t\t\t\t\t\t\t\t\tTEXT-DECORATION: underline }\r\n\r\n\t\t\t#trialversionnote {\tbackground-color: #f1f1c4;\r\n\t\t\t\t\t\t\t \t\t\tborder: solid thin #000000;\r\n\t\t\t \t\t\t\t\t\t\tposition: absolute;\r\n\t\t\t\t\t\t\t \t\t\tz-index: 4;\r\n\t\t\t \t\t\t\t\t\t\ttop: 0px;\r\n\t\t\t\t\t\t\t \t\t\tleft: 0px;\r\n\t\t\t \t\t\t\t\t\t\twidth: auto;\r\n\t\t\t\t\t\t\t \t\t\tvisibility: hidden }\r\n\r\n\t\t\t#bundleeditionnote {\tbackground-color: #f1f1c4;\r\n\t\t\t\t\t\t\t \t\t\tborder: solid thin #000000;\r\n\t\t\t \t\t\t\t\t\t\tposition: absolute;\r\n\t\t\t\t\t\t\t \t\t\tz-index: 4;\r\n\t\t\t \t\t\t\t\t\t\ttop: 0px;\r\n\t\t\t\t\t\t\t \t\t\tleft: 0px;\r\n\t\t\t \t\t\t\t\t\t\twidth: auto;\r\n\t\t\t\t\t\t\t \t\t\tvisibility: hidden }\r\n\r\n\t\t\t#DumpAll\t{ position: absolute; top: 400px; left: 20px; visibility: hidden }\r\n\r\n\t\t\t");

   // pageHeight is a running total in pixels. Each driver set adds its requiredHeight plus 150,
   // and after the loop it gains a further 200 per set plus 850.
   jspConduit.set( "pageHeight", "0" );

   // ************************************************************************
   // ************************************************************************
   // Values defining the position of widgets on the page.
   // ************************************************************************
   // ************************************************************************
   jspConduit.set( "headingTop", "40" );
   // Headings sit at left 10, and the first set's heading starts at top 40. After each set,
   // headingTop grows by that set's driverSetDivHeight plus 150, which stacks the driver sets down
   // the page.
   jspConduit.set( "headingLeft", "10" );

   // The number of pixels to use to space the buttons vertically.
   jspConduit.set( "btnVSpace", "22" );

   // The driver set image size comes from conduit constants and sizes DriverSetDiv. Its height
   // also decides whether an extender image is needed below it.
   jspConduit.set( "eDirWidth",  jspConduit.var("DirXML.Constants.DriverSet.Gif.Width") );
   jspConduit.set( "eDirHeight", jspConduit.var("DirXML.Constants.DriverSet.Gif.Height") );
   jspConduit.set( "driverSetLeft", "60" );
   jspConduit.set( "driverSetTop", "25" );
   // The extender and the bottom cap reuse the driver set image's left of 60, so the three images
   // line up into one vertical column.
   jspConduit.set( "extenderBottomLeft", jspConduit.var("driverSetLeft") );

   jspConduit.set( "extenderLeft", jspConduit.var("extenderBottomLeft") );

   // The server list box is 150 high and 300 wide; its top of 50 is measured inside the set's
   // relative div, like every other computed position here.
   jspConduit.set( "serverListHeight", "150" );
   jspConduit.set( "serverListWidth", "300" );		// The style refers to the numerical value of "serverListWidth" so
								// if it is ever changed the style needs to be changed to match.
   jspConduit.set( "serverListTop", "50" );
   // serverListLeft = driverSetLeft + eDirWidth + 80, that is eDirWidth + 140, which puts the list
   // 80 pixels to the right of the driver set image.
   jspConduit.set( "serverListLeft", jspConduit.plus( jspConduit.plus( jspConduit.var("driverSetLeft"), jspConduit.var("eDirWidth") ), "80" ) );
   jspConduit.set( "addServerGifHeight", "16" );

   // The image that represents adding a server to the list.
   jspConduit.set( "addServerGifTop", jspConduit.plus( jspConduit.var("serverListTop"), "40" ) );
   // addServerGifTop is 50 + 40 = 90, and its left is serverListLeft + 300 + 15, placing the add
   // icon 15 pixels to the right of the 300-pixel list.
   jspConduit.set( "addServerGifLeft", jspConduit.plus( jspConduit.plus( jspConduit.var("serverListLeft"), jspConduit.var("serverListWidth") ), "15" ) );

   // The delete icon sits under the add icon at 90 + 16 + 4 = 110, one icon height plus a 4-pixel
   // gap, with the same left.
   jspConduit.set( "deleteServerGifTop", jspConduit.plus( jspConduit.plus( jspConduit.var("addServerGifTop"), jspConduit.var("addServerGifHeight") ), "4" ) );
   jspConduit.set( "deleteServerGifLeft", jspConduit.var("addServerGifLeft") );

   // The add-driver button starts at the list's bottom, 50 + 150 = 200, indented 8 from the list's
   // left edge. The delete button is 22 lower at 222, the information button goes at 222 + 25 =
   // 247 and the warning legend at 222 + 50 = 272.
   jspConduit.set( "addBtnTop", jspConduit.plus( jspConduit.var("serverListTop"), jspConduit.var("serverListHeight") ) );
   jspConduit.set( "addBtnLeft", jspConduit.plus( jspConduit.var("serverListLeft"), "8" ) );
   jspConduit.set( "deleteBtnTop", jspConduit.plus( jspConduit.var("addBtnTop"), jspConduit.var("btnVSpace") ) );

   // The first driver of a row goes in the left column at x 16, 6 pixels above the driver set
   // image: driverTop = 25 - 6 = 19. Its connector starts at x 97 and 30 lower, at 49.
   jspConduit.set( "driverLeft", "16" );
   jspConduit.set( "driverTop", jspConduit.minus( jspConduit.var("driverSetTop"), "6" ) );
   jspConduit.set( "connectorLeft", "97" );
   jspConduit.set( "connectorTop", jspConduit.plus( jspConduit.var("driverTop"), "30" ) );
   jspConduit.set( "verticalSpacing", "55" );

   // The status log icon sits 20 above the driver set image (25 - 20 = 5) and 115 to its right (60
   // + 115 = 175).
   jspConduit.set( "statusLogTop", jspConduit.minus( jspConduit.var("driverSetTop"), "20" ) );
   jspConduit.set( "statusLogLeft", jspConduit.plus( jspConduit.var("driverSetLeft"), "115" ) );

   // The set counter i and its limit are conduit strings compared with lt, not Java ints. The
   // markup pass and the form pass reset and reuse these same keys.
   jspConduit.set( "i", "0" );
   jspConduit.set( "numDriverSets", jspConduit.var( "DirXML.NumDriverSets" ) );
   // The startup icon offsets are plain Java ints because they are printed directly. For the first
   // driver they are 49 + 25 = 74 down and 97 + 10 = 107 across, and the driver loop keeps them in
   // step with connectorTop and connectorLeft.
   int startupTop = Integer.parseInt( jspConduit.var("connectorTop") ) + 25;
   int startupLeft = Integer.parseInt( jspConduit.var("connectorLeft") ) + 10;

   // Each pass of this loop writes one driver set's CSS rules and moves the shared layout keys
   // forward. Results the markup pass needs later are either stored under an indexed key or
   // computed again there.
   while (jspConduit.lt( jspConduit.var("i"), jspConduit.var("numDriverSets") ))
   {
      // numDrivers comes from the per-set key DirXML.DriverSet.<i>.NumDrivers. It drives both the
      // height arithmetic here and the driver loop below.
      jspConduit.set( "numDrivers", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".NumDrivers" ));
      jspConduit.set( "tmpCount", jspConduit.var("numDrivers") );

      // tmpCount is the number of drivers rounded up to an even number.
      jspConduit.set( "mod", jspConduit.mod( jspConduit.var("numDrivers"), "2" ) );
      // With two drivers per row, an odd count needs one extra slot: 5 drivers gives mod 1, so
      // tmpCount becomes 6, while 4 stays 4.
      if (jspConduit.gt( jspConduit.var("mod"), "0" ))
         jspConduit.inc( "tmpCount" );

      // The drivers are displayed in two columns, alternating left and right.
      jspConduit.set( "leftSideCount", jspConduit.div( jspConduit.var("tmpCount"), "2" ) );
      // requiredHeight is the driver column height: rows * driver image height + (rows - 1) * 55.
      // For 5 drivers, 3 rows give 3 * H + 110; with no drivers it is 0 * H - 55 = -55.
      jspConduit.set( "requiredHeight", jspConduit.plus( jspConduit.mult( jspConduit.var("leftSideCount"), jspConduit.var("DirXML.Constants.Driver.Gif.Height")), jspConduit.mult( jspConduit.minus( jspConduit.var("leftSideCount"), "1" ), jspConduit.var("verticalSpacing"))));
      // The extender only covers the part of the driver column that is taller than the driver set
      // image. Any height not above eDirHeight, including -55, stores "0", which later hides the
      // extender.
      if (jspConduit.gt( jspConduit.var("requiredHeight"), jspConduit.var("eDirHeight") ))
       	jspConduit.set( "extenderHeight", jspConduit.minus( jspConduit.var("requiredHeight"), jspConduit.var("eDirHeight") ) );
      else
         jspConduit.set( "extenderHeight", "0" );
      // In the no-driver case the set still adds -55 + 150 = 95 pixels to pageHeight.
      jspConduit.set( "pageHeight", jspConduit.plus( jspConduit.plus( jspConduit.var("pageHeight"), jspConduit.var("requiredHeight")), "150" ));

      // The extender starts directly under the driver set image, at 25 + eDirHeight.
      jspConduit.set( "extenderTop", jspConduit.plus( jspConduit.var("driverSetTop"), jspConduit.var("eDirHeight") ));

      // Stored under a per-set key because the markup pass writes each ExtenderImg height after
      // this loop ends, when extenderHeight holds only the last set's value.
      jspConduit.set( "a_extenderHeight." + jspConduit.var("i"), jspConduit.var("extenderHeight") );
      // The bottom cap starts 8 pixels above the end of the extender, or of the image when the
      // extender height is 0, so the two pieces overlap instead of leaving a gap.
      jspConduit.set( "bottomOfDriverSetTop", jspConduit.minus( jspConduit.plus( jspConduit.var("extenderTop"), jspConduit.var("extenderHeight") ), "8" ));
      jspConduit.set( "bottomOfDriverSetHeight", jspConduit.var("DirXML.Constants.DriverSetBottom.Gif.Height") );
      // driverSetDivHeight is measured from the top of the relative div: extenderTop +
      // extenderHeight + bottom cap height. It covers the whole column and sets both heading
      // heights and the step to the next heading.
      jspConduit.set( "driverSetDivHeight", jspConduit.plus( jspConduit.var("extenderTop"), jspConduit.var("extenderHeight") ));
      jspConduit.set( "driverSetDivHeight", jspConduit.plus( jspConduit.var("driverSetDivHeight"), jspConduit.var("bottomOfDriverSetHeight") ));

      // Every rule id below carries the set index i, and driver rules carry i-j. The body markup
      // uses the same ids, so renaming one side without the other leaves an element unpositioned.
      out.write("\r\n\r\n\t\t\t\t#DriverSetHeading");
      out.print(jspConduit.var("i"));
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("headingTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("headingLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tHEIGHT: ");
      out.print( jspConduit.var("driverSetDivHeight") );
      out.write("px;\r\n\t \t\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t \t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#DriverSetRelativeDiv");
      out.print( jspConduit.var("i") );
      // DriverSetRelativeDiv is positioned relative, 20 pixels down inside its heading, so all
      // absolute tops and lefts computed for the set are measured from this div.
      out.write(" {\tTOP: 20px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: 0px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tHEIGHT: ");
      out.print( jspConduit.var("driverSetDivHeight") );
      out.write("px;\r\n\t\t\t\t\t\t  \t\t\t\t\t\t\t\t\tPOSITION: relative;\r\n\t\t\t\t\t\t\t\t  \t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#serverList");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("serverListTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("serverListLeft") );
      out.write("px;\r\n                                 WIDTH: 300px;\r\n\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
 // The scrolling part of the list is 150 - 50 = 100 pixels high, leaving room in the box for the
 // server label above it.
 jspConduit.set( "tmpHeight", jspConduit.minus( jspConduit.var("serverListHeight"), "50" ) );
      out.write("\r\n\t\t\t\t#listOfServers-");
      out.print( jspConduit.var("i") );
      out.write(" {\tHEIGHT: ");
      out.print( jspConduit.var("tmpHeight") );
      // OVERFLOW auto lets a long server list scroll inside the fixed 100-pixel box instead of
      // pushing down the buttons below it.
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tWIDTH: 300px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tOVERFLOW: auto;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tBACKGROUND-COLOR: #efeee9;\r\n\t\t\t\t\t\t\t\t  \t\t\t\t\tZ-INDEX: 5 }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#addServerGif-");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("addServerGifTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("addServerGifLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#deleteServerGif-");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("deleteServerGifTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("deleteServerGifLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#addDriverBtn");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("addBtnTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("addBtnLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#deleteDriverBtn");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("deleteBtnTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("addBtnLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#vdtBtn");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      // The information button's top is computed inline as deleteBtnTop + 25 rather than stored
      // under a key.
      out.print( jspConduit.plus( jspConduit.var("deleteBtnTop"), "25" ));
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("addBtnLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#serverWarningLegend");
      out.print(jspConduit.var("i"));
      out.write("\r\n                                    {\tTOP: ");
      // The legend rule is written for every set, even one that gets no warning legend element in
      // the markup.
      out.print( jspConduit.plus( jspConduit.var("deleteBtnTop"), "50" ));
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("addBtnLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tWIDTH: 300px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#DriverSetDiv");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("driverSetTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: ");
      out.print( jspConduit.var("driverSetLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t  \t\tHEIGHT: ");
      out.print( jspConduit.var("eDirHeight") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t  \t\tWIDTH: ");
      out.print( jspConduit.var("eDirWidth") );
      out.write("px;\r\n\t\t\t\t\t\t  \t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t  \t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      // The test compares against the literal "0" that the branch above stores, so a zero-height
      // extender is hidden rather than drawn as an empty image box.
      if (jspConduit.var("extenderHeight").equals( "0" ))
        jspConduit.set( "extenderVisibility", "hidden" );
      else
        jspConduit.set( "extenderVisibility", "visible" );
      out.write("\r\n\t\t\t\t#ExtenderDiv");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("extenderTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: ");
      out.print( jspConduit.var("extenderLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t  \t\tHEIGHT: ");
      out.print( jspConduit.var("extenderHeight") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t  \t\tWIDTH: ");
      out.print( jspConduit.var("eDirWidth") );
      out.write("px;\r\n\t\t\t\t\t\t  \t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t  \t\t\t\tVISIBILITY: ");
      out.print( jspConduit.var("extenderVisibility") );
      out.write(" }\r\n\r\n\t\t\t\t");
      // The bottom cap uses bottomOfDriverSetTop and extenderBottomLeft, both derived before the
      // rules are written.
      out.write(" \r\n\t\t\t\t#DriverSetBottomDiv");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("bottomOfDriverSetTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: ");
      out.print( jspConduit.var("extenderBottomLeft")  );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t  \t\t\t\tHEIGHT: ");
      out.print( jspConduit.var("bottomOfDriverSetHeight") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t  \t\tWIDTH: ");
      out.print( jspConduit.var("eDirWidth") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t  \t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t  \t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t#StatusLogImg");
      out.print( jspConduit.var("i") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("statusLogTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var("statusLogLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tHEIGHT: 16px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tWIDTH: 16px;\r\n\t\t\t\t\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t");
      // 98 matches the width of the driver image written in the markup pass; driverStatusLeft
      // depends on it.
      jspConduit.set( "driverWidth", "98" );
      jspConduit.set( "j", "0" );
      // Inner pass over the drivers of set i. It writes the driver, connector, status and startup
      // rules, then moves the shared position keys to the next slot.
      while (jspConduit.lt( jspConduit.var("j"), jspConduit.var("numDrivers") ))
      {
      out.write(" \r\n\t\t\t\t\t#driver");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("driverTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: ");
      out.print( jspConduit.var("driverLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t  \t\t\t\t\t\tWIDTH: ");
      out.print( jspConduit.var("driverWidth") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 1;\r\n\t\t\t\t\t\t\t\t\t\t  \t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t  \t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t\t");
      // Connectors sit at z-index 2, above the driver images at 1 and below the status and startup
      // icons at 3.
      out.write(" \r\n\t\t\t\t\t#connector");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("connectorTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: ");
      out.print( jspConduit.var("connectorLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tHEIGHT: 17px;\r\n\t\t\t\t\t\t\t\t\t  \t\t\t\t\t\tWIDTH: 50px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tZ-INDEX: 2;\r\n\t\t\t\t\t\t\t\t\t\t\t  \t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t\t");
         // visibility is set to visible for each driver before the status rule prints it.
         jspConduit.set( "visibility", "visible" );
         // The status icon sits inside the driver image's top-right corner, 6 below driverTop and
         // 27 left of its right edge. That gives 16 + 98 - 27 = 87 in the left column and 266 + 98
         // - 27 = 337 in the right.
         jspConduit.set( "driverStatusTop", jspConduit.plus( jspConduit.var("driverTop"), "6" ));
         jspConduit.set( "driverStatusLeft", jspConduit.minus( jspConduit.plus( jspConduit.var("driverLeft"), jspConduit.var("driverWidth") ), "27" ));
      out.write("\r\n\t\t\t\t\t#driverStatus");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write(" {\tTOP: ");
      out.print( jspConduit.var("driverStatusTop") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: ");
      out.print( jspConduit.var("driverStatusLeft") );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tHEIGHT: 16px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t \t\tWIDTH: 16px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\t\t  \t\t\t\tVISIBILITY: ");
      out.print( jspConduit.var("visibility") );
      out.write(" }\r\n\r\n               ");
      out.write("\r\n\t\t\t\t\t#driverStartup");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\r\n                                             {\tTOP: ");
      // Printed from the Java ints, which the branches below keep aligned with the column and row
      // just chosen.
      out.print( startupTop );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tLEFT: ");
      out.print( startupLeft );
      out.write("px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tHEIGHT: 16px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t \t\tWIDTH: 16px;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\t\t\t\t\t  \t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t\t\t");
      // j is advanced before the column is chosen, so the parity test concerns the next driver.
      // After drawing j = 0, j becomes 1 and the next driver goes right in the same row; after j =
      // 1, j becomes 2 and the next goes left one row lower.
      jspConduit.inc( "j" );
      jspConduit.set( "mod", jspConduit.mod( jspConduit.var("j"), "2" ) );
      if (jspConduit.gt( jspConduit.var("mod"), "0" ))
      {
         // Right column: driver at 266 and connector at 222. The startup icon moves to 266 + 98 -
         // 6 = 358, the driver's right edge less 6, while the row and startupTop stay unchanged.
         jspConduit.set( "driverLeft", "266" );
         jspConduit.set( "connectorLeft", "222" );
         startupLeft = Integer.parseInt( jspConduit.var( "driverLeft" ) ) + Integer.parseInt( jspConduit.var( "driverWidth" ) ) - 6;
      }
      else
      {
         // Left column of a new row. Both tops move down by the driver image height plus 55, and
         // the startup icon returns to connectorLeft + 10 = 107 and the new connectorTop + 25.
         jspConduit.set( "driverLeft", "16" );
         jspConduit.set( "connectorLeft", "97" );
         jspConduit.set( "driverTop", jspConduit.plus( jspConduit.plus( jspConduit.var("driverTop"), jspConduit.var("DirXML.Constants.Driver.Gif.Height")), jspConduit.var("verticalSpacing") ) );
      	 jspConduit.set( "connectorTop", jspConduit.plus( jspConduit.plus( jspConduit.var("connectorTop"), jspConduit.var("DirXML.Constants.Driver.Gif.Height")), jspConduit.var("verticalSpacing") ) );
         startupLeft = Integer.parseInt( jspConduit.var( "connectorLeft" ) ) + 10;
         startupTop  = Integer.parseInt( jspConduit.var( "connectorTop" ) ) + 25;
      }
      } // while (j < numDrivers)

      // The next set's heading starts below this whole column plus a 150-pixel gap.
      jspConduit.set( "headingTop", jspConduit.plus( jspConduit.var("headingTop"), jspConduit.var("driverSetDivHeight") ) );
      jspConduit.set( "headingTop", jspConduit.plus( jspConduit.var("headingTop"), "150" ) );

      // The position keys go back to the first slot because the driver loop left them at this
      // set's last row and column; without the reset, the next set would start where this one
      // ended.
      jspConduit.set( "driverTop", jspConduit.minus( jspConduit.var("driverSetTop"), "6" ) );
      jspConduit.set( "driverLeft", "16" );
      jspConduit.set( "connectorLeft", "97" );
      jspConduit.set( "connectorTop", jspConduit.plus( jspConduit.var("driverTop"), "30" ) );
      jspConduit.inc( "i" );

      // The startup ints go back to 107 and 74 for the same reason.
      startupLeft = Integer.parseInt( jspConduit.var( "connectorLeft" ) ) + 10;
      startupTop  = Integer.parseInt( jspConduit.var( "connectorTop" ) ) + 25;
   } // while (i < numDriverSets)

   // Example with two sets of four drivers: each set adds 2 * H + 55 + 150 inside the loop, then 2
   // * 200 + 850 = 1250 is added here.
   jspConduit.set( "pageHeight", jspConduit.plus( jspConduit.plus( jspConduit.var("pageHeight"), jspConduit.mult( jspConduit.var("i"), "200" ) ), "850" ));

      // relativeDiv and TopRelativeDiv are the containers in normal flow around the absolutely
      // positioned widgets, so their explicit pageHeight gives the document its scrollable height.
      out.write("\r\n\t\t\t#relativeDiv {\tPOSITION: relative;\r\n\t\t\t\t\t  \t\t\tVISIBILITY: visible;\r\n\t\t\t\t\t  \t\t\tHEIGHT: ");
      out.print( jspConduit.var("pageHeight") );
      out.write("px }\r\n\r\n\t\t\t#TopRelativeDiv\r\n\t\t\t{\r\n\t\t\t\tTOP: 0px;\r\n\t\t\t\tLEFT: 0px;\r\n\t\t\t\tHEIGHT: ");
      out.print( jspConduit.var("pageHeight") );
      // The two iframe holders are hidden and sized 0. The script points AddServerForm and
      // RemoveServerForm at the frames inside them, so those posts do not replace the page itself.
      out.write("px;\r\n\t\t\t\tPOSITION: relative;\r\n\t\t\t\tVISIBILITY: visible\r\n\t\t\t}\r\n         \r\n         #addServerRPCIFrameDiv { VISIBILITY: hidden;\r\n                                  HEIGHT: 0px;\r\n                                  WIDTH: 0px }\r\n\r\n         #removeServerRPCIFrameDiv { VISIBILITY: hidden;\r\n                                     HEIGHT: 0px;\r\n                                     WIDTH: 0px }\r\n\r\n\t\t");
      out.write("</style>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // The script written after these includes calls helpers that this class never writes itself,
      // such as getPosition, openWindow, pack, DirXMLMenu, ActivityBox, Note, BreadCrumb,
      // requestMultipleDriverState and updateDriverState.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXMLCommon/CommonScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DriverInfo_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/menu_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/ActivityBox_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLBreadCrumbs_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLPermit_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/Note_js.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<script language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLAddToHistory_js.jsp"), out, true);
      // Page-wide script state. The selected driver set, driver and server are set by
      // handleClickOnDriverStatus and read by the menu actions. m_totalNumServers is the next id
      // number for a server entry, not the list length.
      out.write("\r\n\t\t\t\r\n         var   selectedDriverSetNum;\r\n\t\t\tvar\tselectedDriverDN;\r\n         var   selectedDriverNum;\r\n\t\t\tvar\tselectedSeverDN;\r\n\t\t\tvar\tstartMenu;\r\n\t\t\tvar\tstopMenu;\r\n         var   m_editDriverPropsMenu;\r\n\t\t\tvar\tm_addServerActivityBox;\r\n\t\t\tvar\tm_removeServerActivityBox;\r\n\t\t\tvar\tm_deletingDriver\t\t\t\t= false;\r\n\t\t\tvar\tm_trialVersionNote\t\t\t= null;\r\n\t\t\tvar\tm_bundleEditionNote\t\t\t= null;\r\n\t\t\tvar\tm_arrowImage;\r\n\t\t\tvar\tm_spacerImage;\r\n\t\t\tvar\tm_totalNumServers\t\t\t\t= 0;\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLSimpleOSScript_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      // addServerToList appends a serverEntry DIV to listOfServers-N. When the count is 0 it first
      // removes the dummyServerEntry placeholder, which is a SPAN and so is never counted by
      // getNumServers.
      out.write(" \r\n\t\t\tfunction addServerToList( driverSetNum, serverDN )\r\n\t\t\t{\r\n\t\t\t\tvar anchorElement;\r\n\t\t\t\tvar imgElement;\r\n\t\t\t\tvar href;\r\n\t\t\t\tvar src;\r\n\t\t\t\tvar width;\r\n\t\t\t\tvar height;\r\n\t\t\t\tvar serverEntryDiv;\r\n\t\t\t\tvar id;\r\n\t\t\t\tvar listOfServersDiv;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tlistOfServersDiv = document.getElementById( 'listOfServers-' + driverSetNum );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( getNumServers( driverSetNum ) == 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tdummyDiv;\r\n\t\t\t\t\tvar\tparentNode;\r\n\r\n\t\t\t\t\tdummyDiv = document.getElementById( 'dummyServerEntry-' + driverSetNum );\r\n\t\t\t\t\tparentNode = dummyDiv.parentNode;\r\n\t\t\t\t\tparentNode.removeChild( dummyDiv );\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      // Entry ids use m_totalNumServers rather than the list position, so ids stay unique after
      // removals. getServerIndex maps an id number back to the current position.
      out.write(" \r\n\t\t\t\tserverEntryDiv = document.createElement( 'DIV' );\r\n\t\t\t\tserverEntryDiv.style.fontSize = '0.8em';\r\n\t\t\t\tid = 'serverEntry-' + driverSetNum + '-' + m_totalNumServers;\r\n\t\t\t\tserverEntryDiv.setAttribute( 'id', id ); \r\n\r\n\t\t\t\tlistOfServersDiv.appendChild( serverEntryDiv );\r\n\r\n\t\t\t\t");
      // The spacer image stands where the arrow goes; setSelectedServer swaps its src to the arrow
      // when this entry is chosen.
      out.write(" \r\n\t\t\t\timgElement = document.createElement( 'IMG' );\r\n\t\t\t\tid = 'selectedServerImg-' + driverSetNum + '-' + m_totalNumServers;\r\n\t\t\t\timgElement.setAttribute( 'id', id );\r\n\t\t\t\timgElement.setAttribute( 'name', id );\r\n\t\t\t\tsrc = '");
      // The modules URL goes through JSPConduit.toScript before it is placed inside a
      // single-quoted script string.
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ));
      out.write("/DirXML/images/DirXMLSpacer.gif';\r\n\t\t\t\timgElement.setAttribute( 'src', src );\r\n\t\t\t\twidth = '");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Width") );
      out.write("';\r\n\t\t\t\timgElement.setAttribute( 'width', width );\r\n\t\t\t\theight = '");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Height") );
      out.write("';\r\n\t\t\t\timgElement.setAttribute( 'height', height );\r\n\t\t\t\timgElement.setAttribute( 'border', '0' );\r\n\t\t\t\timgElement.setAttribute( 'align', 'absmiddle' );\r\n\r\n\t\t\t\tserverEntryDiv.appendChild( imgElement );\r\n\r\n\t\t\t\t");
      // The link passes the id number, not the position. The DN is kept in the anchor title, which
      // getServerDNByIndex reads back.
      out.write(" \r\n\r\n\t\t\t\tanchorElement = document.createElement( 'A' );\r\n\t\t\t\tid = 'serverDN-' + driverSetNum + '-' + m_totalNumServers;\r\n\t\t\t\tanchorElement.setAttribute( 'id', id );\r\n\t\t\t\thref = \"javascript: handleSelectServer( \" + driverSetNum + \", \" + m_totalNumServers + \" )\";\r\n\t\t\t\tanchorElement.setAttribute( 'href', href );\r\n\t\t\t\tanchorElement.setAttribute( 'title', serverDN );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tupdateElementsTextNode( anchorElement, serverDN );\r\n\r\n\t\t\t\tserverEntryDiv.appendChild( anchorElement );\r\n\r\n\t\t\t\t++m_totalNumServers;\r\n\t\t\t}");
      out.write("\r\n\r\n\r\n\r\n         ");
      // Builds three menus: start and stop menus for drivers in matching states, and an edit-only
      // menu for other states. The Copy data items get ids so handleClickOnDriverStatus can show
      // or hide them.
      out.write(" \r\n\t\t\tfunction createMenus()\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\twindow.startMenu = new DirXMLMenu( 'StartMenu' );\r\n\t\t\t\twindow.startMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.StartDriver" ) ) );
      out.write("', 'startSelectedDriver()', null, '' );\r\n\t\t\t\twindow.startMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.GetDriverStatus" ) ) );
      out.write("', 'getSelectedDriverStatus()', null, '' );\r\n            window.startMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.EditDriverProperties" ) ) );
      out.write("', 'editSelectedDriverProperties()', null, '' );\r\n            window.startMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.CopyData" ) ) );
      out.write("', 'invokeCopyPerReplicaDataDlg()', null, 'startMenu-CopyData' );\r\n\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\twindow.stopMenu = new DirXMLMenu( 'StopMenu' );\r\n\t\t\t\twindow.stopMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.StopDriver" ) ) );
      out.write("', 'stopSelectedDriver()', null, '' );\r\n\t\t\t\twindow.stopMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.RestartDriver" ) ) );
      out.write("', 'restartSelectedDriverOnSelectedServer()', null, '' );\r\n\t\t\t\twindow.stopMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.GetDriverStatus" ) ) );
      out.write("', 'getSelectedDriverStatus()', null, '' );\r\n            window.stopMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.EditDriverProperties" ) ) );
      out.write("', 'editSelectedDriverProperties()', null, '' );\r\n            window.stopMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.CopyData" ) ) );
      out.write("', 'invokeCopyPerReplicaDataDlg()', null, 'stopMenu-CopyData' );\r\n            \r\n            ");
      out.write("\r\n            ");
      out.write("\r\n            ");
      out.write("\r\n            window.m_editDriverPropsMenu = new DirXMLMenu( 'EditPropertiesMenu' );\r\n            window.m_editDriverPropsMenu.addMenuItem( '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.MenuItem.EditDriverProperties" ) ) );
      out.write("', 'editSelectedDriverProperties()', null, '' );\r\n\t\t\t}// end createMenus()\r\n\r\n\r\n\t\t\t");
      // Opens a window 125 wider than the property book size and posts ModifyObjectForm into it.
      // The selected driver DN is packed into eDir$target, and the window is opened first under
      // the same name the form then targets.
      out.write("\r\n\t\t\tfunction editSelectedDriverProperties()\r\n\t\t\t{\r\n\t\t\t\tvar\twindowName;\r\n\t\t\t\tvar\tdnArray;\r\n\t\t\t\tvar\teDirTargetValue;\r\n\t\t\t\tvar\tcx;\r\n\t\t\t\tvar\tcy;\r\n\r\n      \t\tif ( window.selectedDriverDN == null )\r\n\t\t      \talert( 'In editSelectedDriverProperties() and selectedDriverDN is null.  This should not have happened' );\r\n\r\n\t\t\t\t// Open up a window for the property book.\r\n\t\t\t\tcx = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookWidth" ) ) );
      out.write("\"  ) + 125;\r\n\t\t\t\tcy = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookHeigth" ) ) );
      out.write("\" );\r\n\t\t\t\twindowName = 'DriverPropertyBook';\r\n\t\t\t\topenWindow( windowName, cx, cy );\r\n            \r\n\t\t\t\tdnArray = new Array();\r\n\t\t\t\tdnArray[0] = window.selectedDriverDN;\r\n\t\t\t\teDirTargetValue = pack( dnArray );\r\n\r\n\t\t\t\t// Submit the request to invoke a property book on a Driver object.\r\n\t\t\t\tdocument.ModifyObjectForm.elements['eDir$target'].value = eDirTargetValue;\r\n\t\t\t\tdocument.ModifyObjectForm.target = windowName;\r\n\t\t\t\tdocument.ModifyObjectForm.submit();\r\n\t\t\t}// end editSelectedDriverProperties()\r\n\r\n\r\n\r\n\t\t\t");
      // getDriverDN and getDriverSetDN read the MiscForm hidden inputs DriverSet<N>-Driver<M>-DN
      // and DriverSet<N>-DN. handleOnLoad fills their values; until then they return the empty
      // strings the markup starts with.
      out.write(" \r\n\t\t\tfunction getDriverDN( driverSetNum, driverNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tid;\r\n\t\t\t\tvar\tdriverDN;\r\n\r\n\t\t\t\tid = 'DriverSet' + driverSetNum + '-Driver' + driverNum + '-DN';\r\n\t\t\t\tdriverDN = document.forms['MiscForm'].elements[id].value;\r\n\t\t\t\t\r\n\t\t\t\treturn driverDN;\r\n\t\t\t}// end getDriverDN()\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tfunction getDriverSetDN( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tid;\r\n\t\t\t\tvar\tdriverSetDN;\r\n\r\n\t\t\t\tid = 'DriverSet' + driverSetNum + '-DN';\r\n\t\t\t\tdriverSetDN = document.forms['MiscForm'].elements[id].value;\r\n\t\t\t\t\r\n\t\t\t\treturn driverSetDN;\r\n\t\t\t}// end getDriverSetDN()\r\n\r\n\r\n\t\t\t");
      // Returns every DIV under listOfServers-N, which are only the serverEntry elements.
      // Positions in this list are what the Index functions use.
      out.write(" \r\n\t\t\tfunction getListOfServers( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tlistOfServersDiv;\r\n\t\t\t\tvar\tnodeList;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tlistOfServersDiv = document.getElementById( 'listOfServers-' + driverSetNum );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tnodeList = listOfServersDiv.getElementsByTagName( 'div' );\r\n\r\n\t\t\t\treturn nodeList;\r\n\t\t\t}");
      // Counts drivers by probing the ids driver<N>-0, driver<N>-1 and so on until the first one
      // is missing, so it counts only a contiguous run starting at 0.
      out.write(" \r\n\t\t\tfunction getNumDrivers( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\telement;\r\n\t\t\t\tvar\tnumDrivers = 0;\r\n\t\t\t\tvar\tkeepLooking;\r\n\r\n\t\t\t\tkeepLooking = true;\r\n\t\t\t\tfor (i = 0; keepLooking == true; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tid = 'driver' + driverSetNum + '-' + i;\r\n\t\t\t\t\telement = document.getElementById( id );\r\n\t\t\t\t\tif ( element == null )\r\n\t\t\t\t\t\tkeepLooking = false;\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\t++numDrivers;\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn numDrivers;\r\n\t\t\t}");
      // Returns 0 while the list holds only the placeholder SPAN.
      out.write(" \r\n\t\t\tfunction getNumServers( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tnodeList;\r\n\t\t\t\tvar\tnumServers\t\t\t= 0;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tnodeList = getListOfServers( driverSetNum );\r\n\r\n\t\t\t\tif ( nodeList != null )\r\n\t\t\t\t\tnumServers = nodeList.length;\r\n\r\n\t\t\t\treturn numServers;\r\n\t\t\t}");
      // Each set's selection lives in the hidden inputs selectedServerDN-N and
      // selectedServerIndex-N. The index input starts at -1, meaning nothing is selected.
      out.write(" \r\n\t\t\tfunction getSelectedServerDN( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tinputCtrl;\r\n\t\t\t\tvar\tserverDN;\r\n\r\n\t\t\t\tinputCtrl = document.getElementById( 'selectedServerDN-' + driverSetNum );\r\n\t\t\t\tserverDN = inputCtrl.value;\r\n\r\n\t\t\t\treturn serverDN;\r\n\t\t\t}");
      out.write(" \r\n\t\t\tfunction getSelectedServerIndex( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tinputCtrl;\r\n\t\t\t\tvar\tserverIndex;\r\n\r\n\t\t\t\tinputCtrl = document.getElementById( 'selectedServerIndex-' + driverSetNum );\r\n\t\t\t\tserverIndex = parseInt( inputCtrl.value );\r\n\r\n\t\t\t\treturn serverIndex;\r\n\t\t\t}");
      // Returns null and alerts when the index is at or past the end of the list. The comparison
      // is split across two writes, which leaves the emitted script unchanged.
      out.write(" \r\n\t\t\tfunction getServerDNByIndex( driverSetNum, index )\r\n\t\t\t{\r\n\t\t\t\tvar\tlistOfServers;\r\n\t\t\t\tvar\tserverDN\t\t\t= null;\r\n\r\n\t\t\t\tlistOfServers = getListOfServers( driverSetNum );\r\n\t\t\t\tif ( listOfServers != null && index ");
      out.write("< listOfServers.length )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tserverEntryDiv;\r\n\t\t\t\t\tvar\tnodeList;\r\n\t\t\t\t\tvar\tanchor;\r\n\r\n\t\t\t\t\tserverEntryDiv = listOfServers[index];\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tnodeList = serverEntryDiv.getElementsByTagName( 'a' );\r\n\t\t\t\t\tif ( nodeList != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tanchor = nodeList[0];\r\n\t\t\t\t\t\tserverDN = anchor.title;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\talert( 'In getServerDNByIndex(), cannot find anchor' );\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t\talert( 'In getServerDNByIndex(), cannot find server at index: ' + index );\r\n\r\n\t\t\t\treturn serverDN;\r\n\t\t\t}");
      // Maps a stable id number to the entry's current position by comparing element ids, and
      // returns -1 with an alert when none matches.
      out.write(" \r\n\t\t\tfunction getServerIndex( driverSetNum, serverId )\r\n\t\t\t{\r\n\t\t\t\tvar\tlistOfServers;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tlistOfServers = getListOfServers( driverSetNum );\r\n\r\n\t\t\t\tif ( listOfServers != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tnumServers;\r\n\t\t\t\t\tvar\ti;\r\n\t\t\t\t\tvar\tid;\r\n\r\n\t\t\t\t\tid = 'serverEntry-' + driverSetNum + '-' + serverId;\r\n\r\n\t\t\t\t\tnumServers = listOfServers.length;\r\n\t\t\t\t\tfor (i = 0; i ");
      out.write("< numServers; ++i)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tnextId;\r\n\r\n\t\t\t\t\t\tnextId = listOfServers[i].getAttribute( 'id' );\r\n\t\t\t\t\t\tif ( id == nextId )\r\n\t\t\t\t\t\t\treturn i;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\talert( 'In getServerIndex(), could not find: ' + serverId );\r\n\t\t\t\treturn -1;\r\n\t\t\t}");
      // Both button handlers look up the set DN in MiscForm and pass it, with the index, to
      // invokeDriverWizard or invokeVDT.
      out.write(" \r\n\t\t\tfunction handleAddDriverButton( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tdriverSetDN;\r\n\r\n\t\t\t\t// Get the driverSet DN\r\n\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinvokeDriverWizard( driverSetNum, driverSetDN );\r\n\t\t\t}// end handleAddDriverButton()\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tfunction handleVDTButton( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tdriverSetDN;\r\n\r\n\t\t\t\t// Get the driverSet DN\r\n\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinvokeVDT( driverSetNum, driverSetDN );\r\n\t\t\t}// end handleVDTButton()\r\n\r\n\r\n\t\t\t");
      out.write("\r\n         ");
      // If the DN is already listed, it only calls addToHistory_Single. Otherwise it shows the
      // activity box and posts AddServerForm into the hidden add-server iframe, with needToPrompt
      // sent as ReplicaPrompt.
      out.write("\r\n\t\t\tfunction handleAddServer(\r\n\t\t\t\tserverDN,\r\n            driverSetDN,\r\n            driverSetNum,\r\n            needToPrompt )\r\n\t\t\t{\r\n\t\t\t\tvar\tserverIsAlreadyInList\t= false;\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tnumServers;\r\n\r\n\t\t\t\t// Check to see if the selected server is already in our list.\r\n\t\t\t\tnumServers = getNumServers( driverSetNum );\r\n\t\t\t\tfor (i = 0; i ");
      out.write("< numServers; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( getServerDNByIndex( driverSetNum, i ) == serverDN )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tserverIsAlreadyInList = true;\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// If the server isn't already in the list send a request to associate\r\n\t\t\t\t// the server with the DriverSet.  DirXMLAddServerResults.htt will\r\n\t\t\t\t// handle the results from the Add Server request.  That page will\r\n\t\t\t\t// call our handleAddServerResults() function.\r\n\t\t\t\tif ( serverIsAlreadyInList == true )\r\n\t\t\t\t{\r\n\t\t\t\t\taddToHistory_Single( serverDN );\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\t// Show the \"Adding server...\" banner.  It will stay up until\r\n\t\t\t\t\t// the results come back and this page is replaced with the new page.\r\n\t\t\t\t\twindow.m_addServerActivityBox.show();\r\n\r\n\t\t\t\t\t// Send up the form that makes the request to associate the\r\n\t\t\t\t\t// server with the DriverSet.\r\n\t\t\t\t\tdocument.AddServerForm.target = 'addServerRPCIFrameName';\r\n\t\t\t\t\tdocument.AddServerForm.DriverSetDN.value = driverSetDN;\r\n\t\t\t\t\tdocument.AddServerForm.DriverSetNum.value = driverSetNum;\r\n");
      out.write("\t\t\t\t\tdocument.AddServerForm.ServerDN.value = serverDN;\r\n\t\t\t\t\tdocument.AddServerForm.ReplicaPrompt.value = needToPrompt;\r\n\t\t\t\t\tdocument.AddServerForm.submit();\r\n\t\t\t\t}\r\n\t\t\t}// end handleAddServer()\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // Result handler: on an error it alerts and stops. On a non-empty promptStr it asks the user
      // and, if confirmed, resubmits through handleAddServer with 'false', so the second round
      // does not prompt again.
      out.write(" \r\n\t\t\tfunction handleAddServerResults( errDesc, promptStr, serverDN, driverSetDN, driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tfound;\r\n\t\t\t\tvar\toption;\r\n\t\t\t\tvar\tnumDriverSets;\r\n\t\t\t\tvar\tnumServers;\r\n\t\t\t\tvar\tserverIndex;\r\n\r\n\t\t\t\t// Hide the activity box that says, \"Adding server...\"\r\n\t\t\t\tm_addServerActivityBox.hide();\r\n\r\n\t\t\t\t// If an error happened display a message.\r\n\t\t\t\tif ( errDesc != null && errDesc.length > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( errDesc );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n            \r\n            // Do we need to ask the user if they want to add a replica or change\r\n            // a replica's type?\r\n            if ( promptStr != null && promptStr.length > 0 )\r\n            {\r\n               // Ask the user if they want to add a replica or change the existing\r\n               // replica's type.  If they want to then we will call\r\n               // handleAddServer().  That function will submit the request to\r\n               // add the server to the list of servers the driverset runs on.\r\n               if ( window.confirm( promptStr ) == true )\r\n");
      out.write("                  handleAddServer( serverDN, driverSetDN, driverSetNum, 'false' );\r\n               \r\n               return;\r\n            }\r\n\r\n\t\t\t\t// Make sure the DriverSet DN passed in matches the DriverSet DN\r\n\t\t\t\t// associated with the driverSetNum that was passed in.\r\n\t\t\t\tif ( driverSetDN != getDriverSetDN( driverSetNum ) )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'In handleAddServerResults(), DriverSet DNs do not match.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Spin through the list of servers and make sure the server we are\r\n\t\t\t\t// about to add doesn't already exist in our list.\r\n\t\t\t\tnumServers = getNumServers( driverSetNum );\r\n\t\t\t\tfound = false;\r\n\t\t\t\tfor (i = 0; i ");
      // After the server joins set driverSetNum, it is removed from the first other set whose list
      // holds it. That set's selection is cleared and its first remaining server, if any, is
      // selected.
      out.write("< numServers && found == false; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( serverDN == getServerDNByIndex( driverSetNum, i ) )\r\n\t\t\t\t\t\tfound = true;\r\n\t\t\t\t}// end for\r\n\r\n\t\t\t\tif ( found == true )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'In handleAddServerResults(), the server we are trying to add is already in the list.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Add the server to the end of our list.\r\n\t\t\t\taddServerToList( driverSetNum, serverDN );\r\n\r\n\t\t\t\t// Go through the list of servers for every DriverSet and see if \r\n\t\t\t\t// the server we just added was in another DriverSet's list.  If it\r\n\t\t\t\t// is remove it from their list.\r\n\t\t\t\tfound = false;\r\n\t\t\t\tnumDriverSets = ");
      // The number of sets is written into the script as a plain value from the conduit.
      out.print( jspConduit.var("DirXML.NumDriverSets") );
      out.write(";\r\n\t\t\t\tfor (i = 0; i ");
      out.write("< numDriverSets && found == false; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\t// Don't check the DriverSet we just added the server to.\r\n\t\t\t\t\tif ( i != driverSetNum )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tj;\r\n\r\n\t\t\t\t\t\t// Spin through the list of servers for this DriverSet and see if\r\n\t\t\t\t\t\t// the server we just added is in the list.\r\n\t\t\t\t\t\tnumServers = getNumServers( i );\r\n\t\t\t\t\t\tfor (j = 0; j ");
      out.write("< numServers && found == false; ++j)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tif ( serverDN == getServerDNByIndex( i, j ) )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tfound = true;\r\n\r\n\t\t\t\t\t\t\t\t// Remove the server from the list.\r\n\t\t\t\t\t\t\t\tremoveServerFromList( i, j );\r\n\r\n\t\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t\tsetSelectedServerToNull( i );\r\n\r\n\t\t\t\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t\tif ( getNumServers( i ) > 0 )\r\n\t\t\t\t\t\t\t\t\tselectServerByIndex( i, 0 );\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}// end for\r\n\t\t\t\t\t}\r\n\t\t\t\t}// end for\r\n\r\n\t\t\t\t");
      // The new server is the last entry, so its position is count - 1 and it becomes the
      // selection.
      out.write(" \r\n\t\t\t\tserverIndex = getNumServers( driverSetNum ) - 1;\r\n\t\t\t\tselectServerByIndex( driverSetNum, serverIndex );\r\n\t\t\t}// end handleAddServerResults()\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // controlName is the OS.Control value DriverSet<N>-Num, whose MiscForm input holds N. The
      // first request always sends 'true', so the server side may ask about replicas.
      out.write(" \r\n\t\t\tfunction handleAddServerSearch(\r\n\t\t\t\tcontrolName,\t\t// The widget the search was for.\r\n\t\t\t\tserverDN )\t\t\t// The result of the search.\r\n\t\t\t{\r\n\t\t\t\tvar\tdriverSetNum;\r\n\t\t\t\tvar\tdriverSetDN;\r\n\r\n\t\t\t\tif ( controlName == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'In handleAddServerSearch(), control == null.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Get the DriverSet num for the DriverSet we should add the server to.\r\n\t\t\t\tdriverSetNum = document.forms['MiscForm'].elements[controlName].value;\r\n\r\n\t\t\t\t// Get the DriverSet DN for the DriverSet we should add the server to.\r\n\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n            \r\n            // handleAddServer() will submit a request to have the server added\r\n            // to the list of servers the driverset runs on.\r\n            handleAddServer( serverDN, driverSetDN, driverSetNum, 'true' );\r\n\r\n\t\t\t}// end handleAddServerSearch()\r\n\r\n\t\t\t");
      // Places the bundle note to the left of its gif. x = relativeDiv x + heading x + gif x -
      // note width, y = relativeDiv y + heading y, and a negative x becomes 10. Example: 20 + 10 +
      // 400 - 450 = -20, so x is 10.
      out.write(" \r\n\t\t\tfunction handleClickOnBundleEditionNote( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar position;\r\n\t\t\t\tvar x;\r\n\t\t\t\tvar y;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( m_bundleEditionNote == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'm_bundleEditionNote is null' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\twidth = getElementWidth( 'bundleeditionnote' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'relativeDiv' );\r\n\t\t\t\tx = position.x;\r\n\t\t\t\ty = position.y;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'DriverSetHeading' + driverSetNum );\r\n\t\t\t\tx += position.x;\r\n\t\t\t\ty += position.y;\r\n\r\n\t\t\t\tposition = getPosition( 'bundleEditionNoteGif' + driverSetNum );\r\n\t\t\t\tx += position.x;\r\n\r\n\t\t\t\tx -= width;\r\n\t\t\t\tif ( x ");
      out.write("< 0 )\r\n\t\t\t\t\tx = 10;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tm_bundleEditionNote.displayNote( x, y );\r\n\r\n\t\t\t}");
      out.write("\r\n\r\n\r\n\r\n\t\t\t");
      // Posts DriverForm to open the driver's view, carrying the set's selected server DN, or ''
      // when the selection index is -1.
      out.write(" \r\n\t\t\tfunction handleClickOnDriver( driverSetNum, driverNum )\r\n\t\t\t{\r\n\t\t\t\tvar driverDN;\r\n\t\t\t\tvar serverDN\t= \"\";\r\n\t\t\t\tvar inputCtrl;\r\n\r\n\t\t\t\tdriverDN = getDriverDN( driverSetNum, driverNum );\r\n\t\t\t\tdocument.DriverForm.DriverDN.value = driverDN;\r\n\r\n\t\t\t\t// Get the DN of the selected server for this driverset\r\n\t\t\t\tif ( getSelectedServerIndex( driverSetNum ) != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\tserverDN = getSelectedServerDN( driverSetNum );\r\n\t\t\t\t}\r\n\r\n\t\t\t\tinputCtrl = document.getElementById( 'DriverForm.DirXML.Selected.Server.DN' );\r\n\t\t\t\tif ( inputCtrl != null )\r\n\t\t\t\t\tinputCtrl.value = serverDN;\r\n\r\n\t\t\t\tdocument.DriverForm.submit();\r\n\t\t\t}// end handleClickOnDriver()\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tfunction handleClickOnDriverSet( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tdriverSetDN;\r\n\r\n\t\t\t\talert( 'handleClickOnDriverSet() should never be called.' );\r\n\r\n\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\tdocument.DriverSetForm.DriverSetDN.value = driverSetDN;\r\n\t\t\t\tdocument.DriverSetForm.submit();\r\n\t\t\t}// end handleClickOnDriverSet()\r\n\r\n\r\n\t\t\t");
      // Same window-then-post sequence as the driver property book, aimed at the set DN under the
      // window name DriverSetPropertyBook.
      out.write(" \r\n\t\t\tfunction handleClickOnDriverSetDN( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tdriverSetDN;\r\n\t\t\t\tvar\twindowName;\r\n\t\t\t\tvar\tdnArray;\r\n\t\t\t\tvar\teDirTargetValue;\r\n\t\t\t\tvar\tcx;\r\n\t\t\t\tvar\tcy;\r\n\r\n\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\t// Open up a window for the property book.\r\n\t\t\t\tcx = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookWidth" ) ) );
      out.write("\"  ) + 125;\r\n\t\t\t\tcy = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookHeigth" ) ) );
      out.write("\" );\r\n\t\t\t\twindowName = 'DriverSetPropertyBook';\r\n\t\t\t\topenWindow( windowName, cx, cy );\r\n\r\n\t\t\t\tdnArray = new Array();\r\n\t\t\t\tdnArray[0] = driverSetDN;\r\n\t\t\t\teDirTargetValue = pack( dnArray );\r\n\r\n\t\t\t\t// Submit the request to invoke a property book on a DriverSet object.\r\n\t\t\t\tdocument.ModifyObjectForm.elements['eDir$target'].value = eDirTargetValue;\r\n\t\t\t\tdocument.ModifyObjectForm.target = windowName;\r\n\t\t\t\tdocument.ModifyObjectForm.submit();\r\n\t\t\t}// end handleClickOnDriverSetDN()\r\n\r\n\r\n\t\t\t");
      // Records the clicked driver as the selection. When a server is selected it also sets
      // window.selectedServerDN, which invokeCopyPerReplicaDataDlg reads later.
      out.write(" \r\n\t\t\tfunction handleClickOnDriverStatus( driverSetNum, driverNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tdriverDN;\r\n\t\t\t\tvar\tdriverInfo;\r\n\t\t\t\tvar\tdriverState;\r\n\t\t\t\tvar\tmenuX;\r\n\t\t\t\tvar\tmenuY;\r\n\t\t\t\tvar\tposition;\r\n\r\n\t\t\t\t// Get the DN of the driver.\r\n\t\t\t\tdriverDN = getDriverDN( driverSetNum, driverNum );\r\n\r\n\t\t\t\t// Get the DN of the server the driver should be started on.\r\n\t\t\t\tif ( getSelectedServerIndex( driverSetNum ) != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\twindow.selectedServerDN = getSelectedServerDN( driverSetNum );\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tdriverInfo = getDriverInfo( driverDN );\r\n\t\t\t\tif ( driverInfo == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Could not find the DriverInfo object for the driver: ' + driverDN );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tdriverState = driverInfo.getDriverState();\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\twindow.selectedDriverDN = driverDN;\r\n            window.selectedDriverNum = driverNum;\r\n            window.selectedDriverSetNum = driverSetNum;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'relativeDiv' );\r\n\t\t\t\tmenuX = position.x;\r\n\t\t\t\tmenuY = position.y;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'DriverSetHeading' + driverSetNum );\r\n\t\t\t\tmenuX += position.x;\r\n\t\t\t\tmenuY += position.y;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'DriverSetRelativeDiv' + driverSetNum );\r\n\t\t\t\tmenuX += position.x;\r\n\t\t\t\tmenuY += position.y;\r\n\r\n\t\t\t\t");
      // The menu point adds the offsets of four nested elements (relativeDiv, heading, relative
      // div, status icon) to reach page coordinates. Copy data is offered only when the set has
      // more than one server.
      out.write(" \r\n\t\t\t\tposition = getPosition( 'driverStatus' + driverSetNum + '-' + driverNum );\r\n\t\t\t\tmenuX += position.x;\r\n\t\t\t\tmenuY += position.y;\r\n\r\n            // If there are more than 1 servers associated with this driverset\r\n            // then show the 'Copy data' menu item.  Otherwise, hide that menu item.\r\n\t\t\t\tif ( getNumServers( driverSetNum ) > 1 )\r\n            {\r\n               window.startMenu.showMenuItem( 'startMenu-CopyData' );\r\n               window.stopMenu.showMenuItem( 'stopMenu-CopyData' );\r\n            }\r\n            else\r\n            {\r\n               window.startMenu.hideMenuItem( 'startMenu-CopyData' );\r\n               window.stopMenu.hideMenuItem( 'stopMenu-CopyData' );\r\n            }\r\n\r\n\t\t\t\t");
      // Driver state 1 or 2 opens the stop menu, and 0 or 3 the start menu. Any other state, such
      // as the -1 passed after a selection is cleared, opens the edit-only menu.
      out.write(" \r\n\t\t\t\tif ( driverState == 1 || driverState == 2 )\r\n\t\t\t\t\twindow.stopMenu.showMenu( menuX, menuY );\r\n\t\t\t\telse if ( driverState == 0 || driverState == 3 )\r\n\t\t\t\t\twindow.startMenu.showMenu( menuX, menuY  );\r\n\t\t\t\telse\r\n\t\t\t\t\twindow.m_editDriverPropsMenu.showMenu( menuX, menuY  );\r\n\t\t\t}// end handleClickOnDriverStatus()\r\n\r\n\r\n\t\t\t");
      // The status log window is 130 wider and 95 taller than the property book size.
      // StatusLogForm gets the set DN packed into eDir$target.
      out.write(" \r\n\t\t\tfunction handleClickOnStatusLog( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar windowName;\r\n\t\t\t\tvar driverSetDN;\r\n\t\t\t\tvar dnArray;\r\n\t\t\t\tvar eDirTargetValue;\r\n\t\t\t\tvar cx;\r\n\t\t\t\tvar cy;\r\n\r\n\t\t\t\t// Open up a window for the property book.\r\n\t\t\t\tcx = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookWidth" ) ) );
      out.write("\"  ) + 130;\r\n\t\t\t\tcy = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookHeigth" ) ) );
      out.write("\" ) + 95;\r\n\t\t\t\twindowName = 'StatusLogPropertyBook';\r\n\t\t\t\topenWindow( windowName, cx, cy );\r\n\r\n\t\t\t\t// Get the DriverSet DN.\r\n\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\tdnArray = new Array();\r\n\t\t\t\tdnArray[0] = driverSetDN;\r\n\t\t\t\teDirTargetValue = pack( dnArray );\r\n\r\n\t\t\t\t// Submit the request to invoke the Status Log Property book.\r\n\t\t\t\t// The results window be displayed in the window we just opened.\r\n\t\t\t\tdocument.StatusLogForm.target = windowName;\r\n\t\t\t\tdocument.StatusLogForm['eDir$target'].value = eDirTargetValue;\r\n\t\t\t\tdocument.StatusLogForm.submit();\r\n\t\t\t}// end handleClickOnStatusLog()\r\n\r\n\r\n\t\t\t");
      // Menu x adds the relativeDiv, heading and trialVersion link offsets. Menu y adds the
      // relativeDiv and heading offsets plus 10, not the link's own y.
      out.write(" \r\n\t\t\tfunction handleClickOnTrialVersion( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar position;\r\n\t\t\t\tvar menuX;\r\n\t\t\t\tvar menuY;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tm_selectedDriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'relativeDiv' );\r\n\t\t\t\tmenuX = position.x;\r\n\t\t\t\tmenuY = position.y;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'DriverSetHeading' + driverSetNum );\r\n\t\t\t\tmenuX += position.x;\r\n\t\t\t\tmenuY += position.y;\r\n\r\n\t\t\t\tposition = getPosition( 'trialVersion' + driverSetNum );\r\n\t\t\t\tmenuX += position.x;\r\n\t\t\t\tmenuY += 10;\r\n\r\n\t\t\t\tshowActivationMenu( menuX, menuY );\r\n\t\t\t}");
      out.write(" \r\n\r\n\r\n\t\t\t");
      // Same placement rule as the bundle note: the sum of offsets minus the note width, with a
      // negative x replaced by 10.
      out.write(" \r\n\t\t\tfunction handleClickOnTrialVersionNote( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar position;\r\n\t\t\t\tvar x;\r\n\t\t\t\tvar y;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( m_trialVersionNote == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'm_trialVersionNote is null' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\twidth = getElementWidth( 'trialversionnote' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'relativeDiv' );\r\n\t\t\t\tx = position.x;\r\n\t\t\t\ty = position.y;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tposition = getPosition( 'DriverSetHeading' + driverSetNum );\r\n\t\t\t\tx += position.x;\r\n\t\t\t\ty += position.y;\r\n\r\n\t\t\t\tposition = getPosition( 'trialVersionNoteGif' + driverSetNum );\r\n\t\t\t\tx += position.x;\r\n\r\n\t\t\t\tx -= width;\r\n\t\t\t\tif ( x ");
      out.write("< 0 )\r\n\t\t\t\t\tx = 10;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tm_trialVersionNote.displayNote( x, y );\r\n\r\n\t\t\t}");
      // The confirm text takes the DN in place of '{0}'; String.replace with a string pattern
      // replaces only the first occurrence.
      out.write(" \r\n\t\t\tfunction handleDeleteDriverSearch(\r\n\t\t\t\tcontrolName,\t \t// The widget the search was for.\r\n\t\t\t\tdriverDN )\t\t\t// The result of the search.\r\n\t\t\t{\r\n\t\t\t\tvar\ttmpQuestion;\r\n\t\t\t\tvar\tfinalQuestion;\r\n\t\t\t\tvar\tdriverSetDN;\r\n\t\t\t\tvar\tdriverSetNum;\r\n\r\n\t\t\t\tif ( controlName == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'In handleDeleteDriverSearch(), controlName == null.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Get the DriverSet num for the DriverSet we should delete the driver from.\r\n\t\t\t\tdriverSetNum = document.forms['MiscForm'].elements[controlName].value;\r\n\r\n\t\t\t\t// Get the DriverSet DN for the DriverSet we should delete the driver from.\r\n\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\t// Ask the user if they want to delete the driver.\r\n\t\t\t\ttmpQuestion = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.DriverSetOverview.DeleteDriverQuestion" ) ) );
      // The goto URL returns to this view with the anchor #DriverSetHeading<N>, so the reloaded
      // page jumps to the affected set.
      out.write("';\r\n\t\t\t\tfinalQuestion = tmpQuestion.replace( '{0}', driverDN );\r\n\t\t\t\tif ( confirm( finalQuestion ) == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tgotoUrl;\r\n\r\n\t\t\t\t\t// Create the url that is needed to refresh this page.\r\n\t\t\t\t\tgotoUrl = 'frameservice?DirXML.action=AllDriverSetsView' +\r\n\t\t\t\t\t\t\t\t '&taskId=");
      out.print( JSPConduit.toScript( jspConduit.var("taskId") ) );
      out.write("' +\r\n\t\t\t\t\t\t\t\t '&merge=DirXML.DirXMLAllDriverSetsView' +\r\n\t\t\t\t\t\t\t\t '&error=");
      out.print( JSPConduit.toScript( jspConduit.var("DirXML.GenErr") ) );
      // m_deletingDriver is set just before submit; handleOnLoad tests the same flag before
      // selecting servers.
      out.write("' +\r\n\t\t\t\t\t\t\t\t '#DriverSetHeading' + driverSetNum;\r\n\r\n\t\t\t\t\tm_deletingDriver = true;\r\n\r\n\t\t\t\t\t// Send up the form that makes the request to delete a driver.\r\n\t\t\t\t\tdocument.DeleteDriverForm.elements['DirXML.Goto.Url'].value = gotoUrl;\r\n\t\t\t\t\tdocument.DeleteDriverForm.DriverSetDN.value = driverSetDN;\r\n\t\t\t\t\tdocument.DeleteDriverForm.DriverDN.value = driverDN;\r\n\t\t\t\t\tdocument.DeleteDriverForm.submit();\r\n\t\t\t\t}\r\n\t\t\t}// end handleDeleteDriverSearch()\r\n\r\n\r\n\t\t\t");
      // Onload order matters. Menus and images come first, then activity boxes and the breadcrumb
      // trail, then the MiscForm values that every DN lookup reads, and only after that server
      // selection, which needs those DNs.
      out.write(" \r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\tvar\timageId;\r\n\t\t\t\tvar\tanchorId;\r\n\t\t\t\tvar\tanchorText;\r\n\t\t\t\tvar\tabText;\r\n\t\t\t\tvar\turl\r\n\t\t\t\tvar\tdisplayName;\r\n\t\t\t\tvar\tdesc;\r\n\t\t\t\tvar\tbreadCrumb;\r\n\r\n\t\t\t   createMenus();\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      // Preloads the arrow and spacer images; setSelectedServer copies their src values when it
      // moves the selection mark.
      out.write(" \r\n\t\t\t\tm_arrowImage = new Image();\r\n\t\t\t\tm_arrowImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ));
      out.write("/DirXML/images/ArrowRed.gif';\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tm_spacerImage = new Image();\r\n\t\t\t\tm_spacerImage.src = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ));
      out.write("/DirXML/images/DirXMLSpacer.gif';\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tabText = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.DriverSetOverview.Activity.AddingServer" ) ) );
      out.write("';\r\n\t\t\t\twindow.m_addServerActivityBox = new ActivityBox( 'AddServerActivityBox', abText );\r\n\t\t\t\tabText = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.DriverSetOverview.Activity.RemovingServer" ) ) );
      out.write("';\r\n\t\t\t\twindow.m_removeServerActivityBox = new ActivityBox( 'RemoveServerActivityBox', abText );\r\n\t\t\t\tabText = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.DriverConfigPage.Activity.RestartingDriver" ) ) );
      out.write("';\r\n\t\t\t\twindow.m_restartingDriverActivityBox = new ActivityBox( 'RestartDriverActivityBox', abText );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tgetBreadCrumbTrailInfo();\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write(" \r\n            ");
      // DeleteDriverForm and RefreshPageForm are handled before addBreadCrumbToBreadCrumbTrail
      // runs for this page's crumb, and DriverForm after it.
      out.write("\r\n\t\t\t\taddBreadCrumbTrailInfoToForm( 'DeleteDriverForm' );\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\taddBreadCrumbTrailInfoToForm( 'RefreshPageForm' );\r\n\r\n\t\t\t\t");
      // This page's crumb carries the container DN, the task id and the error key, so following it
      // launches this view again.
      out.write(" \r\n\t\t\t\turl = 'frameservice';\r\n\t\t\t\tdisplayName = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.AllDriverSetsView.Link.DisplayName" ) ) );
      out.write("';\r\n\t\t\t\tdesc = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.AllDriverSetsView.Link.Desc" ) ) );
      out.write("';\r\n\t\t\t\tbreadCrumb = new BreadCrumb( url, displayName, desc );\r\n\t\t\t\tbreadCrumb.addParam( 'DirXML.Container.DN', '");
      out.print( JSPConduit.toScript( jspConduit.var("DirXML.Container.DN") ) );
      out.write("' );\r\n\t\t\t\tbreadCrumb.addParam( 'NPService', 'fw.LaunchService' );\r\n\t\t\t\tbreadCrumb.addParam( 'NPAction', 'Delegate' );\r\n\t\t\t\tbreadCrumb.addParam( 'delegate', '");
      out.print( JSPConduit.toScript( jspConduit.var("taskId") ) );
      out.write("' );\r\n\t\t\t\tbreadCrumb.addParam( 'lifecycle', 'Recreate'  );\r\n\t\t\t\tbreadCrumb.addParam( 'merge', 'DirXML.DirXMLAllDriverSetsView' );\r\n\t\t\t\tbreadCrumb.addParam( 'error', '");
      out.print( JSPConduit.toScript( jspConduit.var("DirXML.GenErr") ) );
      out.write("' );\r\n            breadCrumb.addParam( 'DirXML.action', 'AllDriverSetsView' );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\taddBreadCrumbToBreadCrumbTrail( breadCrumb );\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\taddBreadCrumbTrailInfoToForm( 'DriverForm' );\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tm_trialVersionNote = new Note( 'trialversionnote' );\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      // Starts with set 0 selected, no driver (-1) and no driver set DN.
      out.write(" \r\n\t\t\t\tm_bundleEditionNote = new Note( 'bundleeditionnote' );\r\n\r\n            window.selectedDriverSetNum = 0;\r\n\t\t\t\twindow.selectedDriverDN = null;\r\n            window.selectedDriverNum = -1;\r\n\t\t\t\twindow.selectedDriverSetDN = null;\r\n\r\n\t\t\t\t");
      out.write("\r\n         ");

            // Writes one MiscForm assignment per set and per driver into handleOnLoad.
            // DirXML.NumDriverSets is parsed as an int, and a non-numeric value throws
            // NumberFormatException, which the inner catch turns into the fixed error message.
            for (int i = 0, numDriverSets = Integer.parseInt( jspConduit.var( "DirXML.NumDriverSets" ) ); i < numDriverSets; i++)
            {
               String     driverSetDN = jspConduit.var( "DirXML.DriverSet." + i + ".DN" );
               String     id = "DriverSet" + i + "-DN";
         
      out.write("\r\n\r\n\t\t\t\t\tdocument.forms['MiscForm'].elements['");
      out.print(id);
      out.write("'].value = '");
      // The inputs these assignments fill are written at the end of the page by the form pass,
      // under the same names DriverSet<i>-DN and DriverSet<i>-Name.
      out.print( JSPConduit.toScript( driverSetDN ) );
      out.write("';\r\n\r\n            ");

               // Get the name of the DriverSet and use that info to build up the ID
               // that info will be stored in.
               id = "DriverSet" + i + "-Name";
               String     driverSetName = jspConduit.var( "DirXML.DriverSet." + i + ".Name" );
         
      out.write("\r\n\r\n\t\t\t\t\tdocument.forms['MiscForm'].elements['");
      out.print(id);
      out.write("'].value = '");
      out.print( JSPConduit.toScript( driverSetName ) );
      out.write("';\r\n\r\n            ");
// NumDrivers is parsed again per set here, independently of the conduit key numDrivers that the
// other passes use.
for (int j = 0, numDrivers = Integer.parseInt( jspConduit.var("DirXML.DriverSet." + i + ".NumDrivers") ); j < numDrivers; j++)
               {
                  // The ids DriverSet<i>-Driver<j>-DN and -Name match the MiscForm inputs and the
                  // lookup in getDriverDN.
                  String   driverDN = jspConduit.var( "DirXML.DriverSet." + i + ".Driver." + j + ".DN" );
                  id = "DriverSet" + i + "-Driver" + j + "-DN";
         
      out.write("\r\n\r\n\t\t\t\t\t\tdocument.forms['MiscForm'].elements['");
      out.print(id);
      out.write("'].value = '");
      out.print( JSPConduit.toScript( driverDN ) );
      out.write("';\r\n\r\n               ");

                     // Get the name of the driver and use that info to build up the ID
                     // that info will be stored in.
                     id = "DriverSet" + i + "-Driver" + j + "-Name";
                     String   driverName = jspConduit.var( "DirXML.DriverSet." + i + ".Driver." + j + ".Name" );
         
      out.write("\r\n\r\n\t\t\t\t\t\tdocument.forms['MiscForm'].elements['");
      out.print(id);
      out.write("'].value = '");
      out.print( JSPConduit.toScript( driverName ) );
      out.write("';\r\n\r\n               ");

                     // The ids of the elements that display the driver's status
                     // and startup option.
                     String     imgStatusId = "imgDriverStatus" + i + "-" + j;

                     String     statusId = "driverStatus-" + j;

                     // imgStatusId and imgStartupId match the ids of the status and startup IMG
                     // elements written in the markup pass.
                     String     imgStartupId = "imgDriverStartup" + i + "-" + j;

                     // The expiration is read per driver and passed as the last argument of
                     // addDriverInfo.
                     String     expiration = jspConduit.var( "DirXML.DriverSet." + i + ".Driver." + j + ".Expiration" );
         
      out.write("\r\n\r\n\t\t\t\t\t\t// Save away the id of the ");
      out.write("<IMG> element that is used to display\r\n\t\t\t\t\t\t// the driver's state.\r\n\t\t\t\t\t\taddDriverInfo( '");
      out.print(JSPConduit.toScript(driverDN));
      out.write("', '");
      out.print(JSPConduit.toScript(driverSetDN));
      out.write("', '");
      out.print(JSPConduit.toScript(statusId));
      out.write("', '");
      out.print(JSPConduit.toScript(imgStatusId));
      out.write("', '");
      out.print(JSPConduit.toScript(imgStartupId));
      out.write("', -1, -1, '");
      out.print(JSPConduit.toScript(expiration));
      out.write("' );\r\n\r\n               ");

               }// end for (j)
            }// end for (i)
         
      out.write("\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      // Runs after MiscForm is filled and before any server is selected.
      out.write("\r\n\t\t\t\tsimpleReturnFromOS();\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( m_deletingDriver == false )\r\n\t\t\t\t{\r\n            ");

               // For each set with a defined, positive NumServers, the script adds that count to
               // m_totalNumServers and selects server 0. Driver states are requested only when the
               // set has drivers.
               for (int i = 0, numDriverSets = Integer.parseInt( jspConduit.var( "DirXML.NumDriverSets" ) ); i < numDriverSets; i++)
               {
                  if ( jspConduit.def( "DirXML.DriverSet." + i + ".NumServers" ) )
                  {
                     int         numServersInSet = Integer.parseInt(jspConduit.var( "DirXML.DriverSet." + i + ".NumServers"));

                     if ( numServersInSet > 0 )
                     {
         	
      // Markup entry ids in set N run from 0 to count - 1, and the total is at least that count,
      // so ids later made by addServerToList never collide with them. Example: sets of 2 and 3
      // servers give a total of 5, so the next new id in either set is 5.
      out.write("\r\n   \t\t\t\t\t\t\tm_totalNumServers += ");
      out.print( numServersInSet );
      out.write(";\r\n\r\n\t\t\t\t\t\t\t   ");
      out.write("\r\n\t\t\t\t\t\t\t   ");
      out.write("\r\n\t\t\t\t\t\t\t   ");
      out.write("\r\n\t\t\t\t\t\t\t   selectServerByIndex( ");
      out.print(i);
      out.write(", 0 );\r\n\r\n                        ");
 }
                  }
               }// end for (i)
            
      out.write("\r\n            \r\n               // See if we were passed a scroll position.\r\n            ");
 // Scroll.X and Scroll.Y are the input names refreshPage fills in RefreshPageForm before posting
 // it, so a refresh returns to the same scroll point.
 if ( jspConduit.def( "Scroll.X" ) && jspConduit.def( "Scroll.Y" ) )
               {
                  // Only plain numbers are written into the script.
                  String   scrollX = jspConduit.var( "Scroll.X" );
                  String   scrollY = jspConduit.var( "Scroll.Y" );
                  // A value that fails the pattern becomes 0, so the script always receives a
                  // number literal. For example "12.5" passes while "12px" becomes 0.
                  if ( scrollX == null || !scrollX.matches( "-?\\d+(\\.\\d+)?" ) )
                     scrollX = "0";
                  if ( scrollY == null || !scrollY.matches( "-?\\d+(\\.\\d+)?" ) )
                     scrollY = "0";
            
      out.write("\r\n                  var   scrollX;\r\n                  var   scrollY;\r\n                  \r\n                  scrollX = ");
      out.print( scrollX );
      out.write(";\r\n                  scrollY = ");
      out.print( scrollY );
      out.write(";\r\n                  window.scrollTo( scrollX, scrollY );\r\n            ");

               }
            
      // The scroll restore is written inside the m_deletingDriver test, so it is skipped together
      // with server selection whenever that flag is true.
      out.write("\r\n\t\t\t\t}\r\n\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t");
      // Removes the first list entry with the returned DN, clears the set's selection and selects
      // the first remaining server. It alerts when the DN is not in the list.
      out.write(" \r\n\t\t\tfunction handleRemoveServerResults( errDesc, serverDN, driverSetDN, driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\ti;\r\n\t\t\t\tvar\tfound;\r\n\t\t\t\tvar\tnumServers;\r\n\r\n\t\t\t\t// Hide the activity box that says, \"Removing Server...\"\r\n\t\t\t\twindow.m_removeServerActivityBox.hide();\r\n\r\n\t\t\t\t// If an error happened display a message.\r\n\t\t\t\tif ( errDesc != null && errDesc.length > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( errDesc );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Make sure the DriverSet DN passed in matches the DriverSet DN\r\n\t\t\t\t// associated with the driverSetNum that was passed in.\r\n\t\t\t\tif ( driverSetDN != getDriverSetDN( driverSetNum ) )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'In handleRemoveServerResults(), DriverSet DNs do not match.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Spin through the list of servers and find the one we are to delete.\r\n\t\t\t\tnumServers = getNumServers( driverSetNum );\r\n\t\t\t\tfound = false;\r\n\t\t\t\tfor (i = 0; i ");
      out.write("< numServers && found == false; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( serverDN == getServerDNByIndex( driverSetNum, i ) )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tfound = true;\r\n\t\t\t\t\t\tremoveServerFromList( driverSetNum, i );\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\tsetSelectedServerToNull( driverSetNum );\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\tif ( getNumServers( driverSetNum ) > 0 )\r\n\t\t\t\t\t\t\tselectServerByIndex( driverSetNum, 0 );\r\n\t\t\t\t\t}\r\n\t\t\t\t}// end for\r\n\r\n\t\t\t\tif ( found == false )\r\n\t\t\t\t\talert( 'In handleRemoveServerResults(), unable to find the server DN in the list.' );\r\n\r\n\t\t\t}// end handleRemoveServerResults()\r\n\r\n\r\n\t\t\t");
      // serverNum is the entry id number from the link, not a position; -1 is ignored.
      out.write(" \r\n\t\t\tfunction handleSelectServer( driverSetNum, serverNum )\r\n\t\t\t{\r\n\t\t\t\tif ( serverNum != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tserverIndex;\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tserverIndex = getServerIndex( driverSetNum, serverNum );\r\n\r\n\t\t\t\t\tselectServerByIndex( driverSetNum, serverIndex );\r\n\t\t\t\t}\r\n\t\t\t}// end handleSelectServer()\r\n\r\n\r\n\t\t\tfunction hideDriverName( driverSetNum, driverNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tdivId;\r\n\r\n\t\t\t\t// The id of the div is driverX-Y.  Where X is the DriverSet number\r\n\t\t\t\t// and Y is the driver number.\r\n\t\t\t\tdivId = 'driverName' + driverSetNum + '-' + driverNum;\r\n\r\n\t\t\t\tshowHideElement( divId, false );\r\n\t\t\t}\r\n\r\n\r\n\t\t\t");
      // The return URL brings the wizard back to this view at the set's heading. An empty or null
      // set DN sets DWiz.ForceNewDriverSet to "true", which is how the no-sets link, passing '',
      // starts a new set.
      out.write(" \r\n\t\t\tfunction invokeDriverWizard( driverSetNum, driverSetDN )\r\n\t\t\t{\r\n\t\t\t\tvar\treturnUrl;\r\n\t\t\t\tvar\tcontainerDN;\r\n\t\t\t\tvar\ttmp;\r\n\r\n\t\t\t\ttmp = '");
      out.print( JSPConduit.toScript( jspConduit.var("DirXML.Container.DN") ) );
      out.write("';\r\n\t\t\t\tcontainerDN = encodeURI( tmp );\r\n\r\n\t\t\t\t// Create the url that the DriverWizard will go to when the user\r\n\t\t\t\t// is finished.  The url should bring us back to this page.\r\n\t\t\t\treturnUrl = 'frameservice?DirXML.action=AllDriverSetsView' +\r\n                        '&NPService=fw.LaunchService' +\r\n                        '&NPAction=Delegate' +\r\n                        '&delegate=DirXML.Overview' +\r\n                        '&launcher=fw.HomePage' +\r\n                        '&lifecycle=Recreate' +\r\n\t\t\t\t\t\t\t\t'&DirXML.Container.DN=' + containerDN +\r\n\t\t\t\t\t\t\t \t'&merge=DirXML.DirXMLAllDriverSetsView' +\r\n\t\t\t\t\t\t\t \t'&error=");
      out.print( JSPConduit.toScript( jspConduit.var("DirXML.GenErr") ) );
      out.write("' +\r\n\t\t\t\t\t\t\t \t'#DriverSetHeading' + driverSetNum;\r\n\t\t\t\tdocument.AddDriverForm['onCompleteURL'].value = returnUrl;\r\n\t\t\t\tdocument.AddDriverForm['DWiz.DriverSetDN'].value = driverSetDN;\r\n\t\t\t\tif ((null == driverSetDN) || (0 == driverSetDN.length))\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.AddDriverForm['DWiz.ForceNewDriverSet'].value = \"true\";\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Invoke the Driver Wizard.\r\n\t\t\t\tdocument.AddDriverForm.submit();\r\n\t\t\t}");
      out.write("\r\n\r\n\r\n\t\t\t");
      // Opens the window wVDT at the property book size plus 125 wide, then posts VDTForm into it
      // with the set DN.
      out.write(" \r\n\t\t\tfunction invokeVDT( driverSetNum, driverSetDN )\r\n\t\t\t{\r\n\t\t\t\t// Open up a window for the Versioning Discovery Tool...\r\n\t\t\t\tcx = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookWidth" ) ) );
      out.write("\"  ) + 125;\r\n\t\t\t\tcy = Number( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Constants.propertyBookHeigth" ) ) );
      out.write("\" );\r\n\t\t\t\twindowName = 'wVDT';\r\n\t\t\t\topenWindow( windowName, cx, cy );\r\n            \r\n\t\t\t\t// ...and invoke it.\r\n\t\t\t\tdocument.VDTForm['Info.DriverSet'].value = driverSetDN;\r\n\t\t\t\tdocument.VDTForm.target = windowName;\r\n\t\t\t\tdocument.VDTForm.submit();\r\n\t\t\t}");
      out.write("\r\n\r\n\r\n\t      ");
      // Uses the driver and server recorded by handleClickOnDriverStatus. The window is 50 smaller
      // in each direction than gCommon_PBookWidth and gCommon_PBookHeight.
      out.write(" \r\n\t      function invokeCopyPerReplicaDataDlg()\r\n\t      {\r\n            var   input;\r\n\t\t\t\tvar\twindowName;\r\n\t\t\t\tvar\tcx;\r\n\t\t\t\tvar\tcy;\r\n            \r\n\t\t      if ( window.selectedDriverDN == null )\r\n\t\t\t      alert( 'In invokeCopyPerReplicaDataDlg() and selectedDriverDN is null.  This should not have happened' );\r\n\r\n\t\t      if ( window.selectedServerDN == null )\r\n\t\t\t      alert( 'In invokeCopyPerReplicaDataDlg() and selectedServerDN is null.  This should not have happened' );\r\n\r\n\t\t\t\t// Open up a window for the 'Copy per-replica data' dialog.\r\n\t\t\t\twindowName = 'CopyPerReplicaDataDlg';\r\n      \t\tcx = gCommon_PBookWidth - 50;\r\n\t\t      cy = gCommon_PBookHeight - 50;\r\n\t\t\t\topenWindow( windowName, cx, cy );\r\n\r\n            input = document.getElementById( 'CopyFrom.Server.DN' );\r\n            input.value = window.selectedServerDN;\r\n            document.InvokeCopyDataDlgForm.DriverDN.value = window.selectedDriverDN;\r\n            \r\n            // Submit the request to invoke the 'Copy per-replica data' dialog\r\n            document.InvokeCopyDataDlgForm.target = windowName;\r\n");
      out.write("            document.InvokeCopyDataDlgForm.submit();\r\n\r\n\t      }// end invokeCopyPerReplicaDataDlg()\r\n\r\n\r\n\r\n         ");
      // Stores the current scroll offsets in the hidden Scroll.X and Scroll.Y inputs before
      // posting RefreshPageForm.
      out.write("\r\n         function refreshPage()\r\n         {\r\n            var   input;\r\n            var   xyPos;\r\n            \r\n\t\t\t\tshowOneMomentActivityBox();\r\n\r\n            // Get the current scroll position so when we refresh the page we\r\n            // can restore the scroll position.\r\n            xyPos = getScrollPosition();\r\n            \r\n            input = document.getElementById( 'Scroll.X' );\r\n            input.value = xyPos.x;\r\n            \r\n            input = document.getElementById( 'Scroll.Y' );\r\n            input.value = xyPos.y;\r\n            \r\n            ");
      out.write("\r\n\t\t\t\tdocument.RefreshPageForm.submit();\r\n         }");
      out.write("\r\n\r\n\r\n\t\t\t");
      // Does nothing unless the list has servers and one is selected. After confirmation it shows
      // the removing activity box and posts RemoveServerForm into the hidden remove-server iframe.
      out.write(" \r\n\t\t\tfunction removeServer( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tnumServers;\r\n\r\n\t\t\t\tnumServers = getNumServers( driverSetNum );\r\n\r\n\t\t\t\t// Do we have any servers in the list?\r\n\t\t\t\tif ( numServers > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// YES.\r\n\t\t\t\t\t// Is a server selected?\r\n\t\t\t\t\tif ( getSelectedServerIndex( driverSetNum ) != -1 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t// YES.\r\n\t\t\t\t\t\tvar\tserverDN;\r\n\t\t\t\t\t\tvar\tdriverSetDN;\r\n\t\t\t\t\t\tvar\ttmpQuestion;\r\n\t\t\t\t\t\tvar\tfinalQuestion;\r\n\r\n\t\t\t\t\t\t// Get the DN of the DriverSet we are working with.\r\n\t\t\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\t\t\t// Get the selected server DN.\r\n\t\t\t\t\t\tserverDN = getSelectedServerDN( driverSetNum );\r\n\t\t\t\t\t\ttmpQuestion = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.DriverSetOverview.RemoveServerQuestion" ) ) );
      out.write("';\r\n\t\t\t\t\t\tfinalQuestion = tmpQuestion.replace( '{0}', serverDN );\r\n\t\t\t\t\t\tif ( confirm( finalQuestion ) == true )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t// Show the \"Removing server...\" banner.  It will stay up until\r\n\t\t\t\t\t\t\t// the results come back and this page is replaced with the new page.\r\n\t\t\t\t\t\t\twindow.m_removeServerActivityBox.show();\r\n\r\n\t\t\t\t\t\t\t// Send up the form that makes the request to remove the\r\n\t\t\t\t\t\t\t// server from the DriverSet's list.\r\n\t\t\t\t\t\t\tdocument.RemoveServerForm.target = 'removeServerRPCIFrameName';\r\n\t\t\t\t\t\t\tdocument.RemoveServerForm.DriverSetDN.value = driverSetDN;\r\n\t\t\t\t\t\t\tdocument.RemoveServerForm.DriverSetNum.value = driverSetNum;\r\n\t\t\t\t\t\t\tdocument.RemoveServerForm.ServerDN.value = serverDN;\r\n\t\t\t\t\t\t\tdocument.RemoveServerForm.submit();\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}// end removeServer()\r\n\r\n\r\n\t\t\t");
      // Rejects an index at or past the end of the list. After removing the entry it rebuilds a
      // placeholder SPAN with the same id and content the markup writes for an empty list, so
      // addServerToList can remove it again later.
      out.write(" \r\n\t\t\tfunction removeServerFromList( driverSetNum, serverIndex )\r\n\t\t\t{\r\n\t\t\t\tvar\tparentNode;\r\n\t\t\t\tvar\tserverDiv;\r\n\t\t\t\tvar\tnumServers;\r\n\t\t\t\tvar\tlistOfServers;\r\n\r\n\t\t\t\tlistOfServers = getListOfServers( driverSetNum );\r\n\t\t\t\tif ( listOfServers == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'In removeServerFromList(), listOfServers is null' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif ( serverIndex >= listOfServers.length )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'In removeServerFromList(), serverIndex is invalid: ' + serverIndex );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tserverDiv = listOfServers[serverIndex];\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tparentNode = serverDiv.parentNode;\r\n\t\t\t\tparentNode.removeChild( serverDiv );\r\n\r\n\t\t\t\tnumServers = getNumServers( driverSetNum );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( numServers == 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tspanElement;\r\n\t\t\t\t\tvar\timgElement;\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tspanElement = document.createElement( 'SPAN' );\r\n\t\t\t\t\tspanElement.style.fontSize = '0.8em';\r\n\t\t\t\t\tid = 'dummyServerEntry-' + driverSetNum;\r\n\t\t\t\t\tspanElement.setAttribute( 'id', id ); \r\n\r\n\t\t\t\t\tparentNode.appendChild( spanElement );\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\timgElement = document.createElement( 'IMG' );\r\n\t\t\t\t\tid = 'selectedServerImg-' + driverSetNum;\r\n\t\t\t\t\timgElement.setAttribute( 'id', id );\r\n\t\t\t\t\timgElement.setAttribute( 'name', id );\r\n\t\t\t\t\tsrc = '");
      out.print( JSPConduit.toScript( jspConduit.getModulesUrl() ));
      out.write("/DirXML/images/DirXMLSpacer.gif';\r\n\t\t\t\t\timgElement.setAttribute( 'src', src );\r\n\t\t\t\t\twidth = '");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Width") );
      out.write("';\r\n\t\t\t\t\timgElement.setAttribute( 'width', width );\r\n\t\t\t\t\theight = '");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Height") );
      out.write("';\r\n\t\t\t\t\timgElement.setAttribute( 'height', height );\r\n\t\t\t\t\timgElement.setAttribute( 'border', '0' );\r\n\t\t\t\t\timgElement.setAttribute( 'align', 'absmiddle' );\r\n\r\n\t\t\t\t\tspanElement.appendChild( imgElement );\r\n\r\n\t\t\t\t\tupdateElementsTextNode( spanElement, '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.DriverSetOverview.NoServers" ) ) );
      out.write("' );\r\n\t\t\t\t}\r\n\t\t\t}");
      // Driver states are requested only when the set has drivers; the selection mark and the
      // hidden inputs are updated either way.
      out.write(" \r\n\t\t\tfunction selectServerByIndex( driverSetNum, serverIndex )\r\n\t\t\t{\r\n\t\t\t\tvar\tserverDN;\r\n\t\t\t\tvar\tdriverSetDN;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( getNumDrivers( driverSetNum ) > 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Get the DriverSet DN.\r\n\t\t\t\t\tdriverSetDN = getDriverSetDN( driverSetNum );\r\n\r\n\t\t\t\t\t// Get the DN of the given server.\r\n\t\t\t\t\tserverDN = getServerDNByIndex( driverSetNum, serverIndex );\r\n\r\n\t\t\t\t\t// Get the state of each driver for the selected server.\r\n\t\t\t\t\trequestMultipleDriverState( driverSetNum, driverSetDN, serverDN );\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tsetSelectedServer( driverSetNum, serverIndex );\r\n\t\t\t}");
      // Clears the arrow on the previous selection when its index is not -1, sets the arrow on the
      // new entry, then stores the new DN and index in the hidden inputs.
      out.write(" \r\n\t\t\tfunction setSelectedServer( driverSetNum, serverIndex )\r\n\t\t\t{\r\n\t\t\t\tvar\timgElement;\r\n\t\t\t\tvar\tcurrentSelectedServerIndex;\r\n\t\t\t\tvar\tlistOfServers;\r\n\t\t\t\tvar\tserverEntryElement;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tlistOfServers = getListOfServers( driverSetNum );\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tcurrentSelectedServerIndex = getSelectedServerIndex( driverSetNum );\r\n\r\n\t\t\t\tif ( currentSelectedServerIndex != -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\tserverEntryElement = listOfServers[currentSelectedServerIndex];\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\timgElement = serverEntryElement.getElementsByTagName( 'img' );\r\n\t\t\t\t\timgElement[0].src = m_spacerImage.src;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tserverEntryElement = listOfServers[serverIndex];\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\timgElement = serverEntryElement.getElementsByTagName( 'img' );\r\n\t\t\t\timgElement[0].src = m_arrowImage.src;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tinputCtrl;\r\n\t\t\t\t\tvar\tserverDN;\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tserverDN = getServerDNByIndex( driverSetNum, serverIndex );\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tinputCtrl = document.getElementById( 'selectedServerDN-' + driverSetNum );\r\n\t\t\t\t\tinputCtrl.value = serverDN;\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tinputCtrl = document.getElementById( 'selectedServerIndex-' + driverSetNum );\r\n\t\t\t\t\tinputCtrl.value = serverIndex;\r\n\t\t\t\t}\r\n\t\t\t}");
      out.write("\r\n\r\n\r\n         ");
      // Resets the DN to '' and the index to -1, then calls updateDriverState with -1 for every
      // driver in the set.
      out.write(" \r\n\t\t\tfunction setSelectedServerToNull( driverSetNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tinputCtrl;\r\n\t\t\t\tvar\tnumDrivers;\r\n\t\t\t\tvar\ti;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinputCtrl = document.getElementById( 'selectedServerDN-' + driverSetNum );\r\n\t\t\t\tinputCtrl.value = '';\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tinputCtrl = document.getElementById( 'selectedServerIndex-' + driverSetNum );\r\n\t\t\t\tinputCtrl.value = -1;\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tnumDrivers = getNumDrivers( driverSetNum );\r\n\t\t\t\tfor (i = 0; i ");
      out.write("< numDrivers; ++i)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tdriverDN;\r\n\r\n\t\t\t\t\tdriverDN = getDriverDN( driverSetNum, i );\r\n\t\t\t\t\tupdateDriverState( driverDN, -1 );\r\n\t\t\t\t}\r\n\t\t\t}");
      out.write(" \r\n\t\t\tfunction showDriverName( driverSetNum, driverNum )\r\n\t\t\t{\r\n\t\t\t\tvar\tdivId;\r\n\r\n\t\t\t\t// The id if the div is driverX-Y.  Where X is the DriverSet number\r\n\t\t\t\t// and Y is the driver number.\r\n\t\t\t\tdivId = 'driverName' + driverSetNum + '-' + driverNum;\r\n\r\n\t\t\t\tshowHideElement( divId, true );\r\n\t\t\t}\r\n\r\n\r\n         ");
      // Reloads the page through refreshPage.
      out.write("\r\n         function wizardComplete( wizTaskId )\r\n         {\r\n            refreshPage();\r\n         }");
      out.write("\r\n\r\n\t\t//-->\r\n\t\t");
      out.write("</script>\r\n\t");
      out.write("</HEAD>\r\n\r\n\t");
      out.write("<body\t\tclass=\"MethodHeader\"\r\n   \t\t\tbgcolor=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) );
      // handleOnLoad runs only after the body, the hidden forms and the MiscForm inputs exist,
      // which its lookups need.
      out.write("\"\r\n\t\t\t\tonLoad=\"handleOnLoad();\">\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLBreadCrumbs.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<DIV id=\"Overview\" class=\"head3b\">\t\r\n\t\t\t");
      out.write("<A href=\"javascript:runHelp( 'overview.html' )\">\r\n\t\t\t\t");
      out.write("<IMG\tclass=\"floatright\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DirXMLHelp.gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Help.Alt" ) ) );
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Help.Alt" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("</A>\r\n\t\t\t");
      out.print( jspConduit.string( "DirXML.AllDriverSetsView.Heading" ) );
      out.write("\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("<DIV id=\"relativeDiv\">\r\n\t\t\t");

            // Uses the container DN when it is defined and non-empty, otherwise the localized
            // entire-tree text. The result is HTML-escaped when it is placed into the context
            // message.
            if ( jspConduit.def( "DirXML.Container.DN" ) && jspConduit.gt( JSPConduit.length( jspConduit.var("DirXML.Container.DN") ), "0" ) )
               jspConduit.set( "container", jspConduit.var( "DirXML.Container.DN" ) );
            else
               jspConduit.set( "container", jspConduit.string( "DirXML.AllDriverSetsView.EntireTree" ) );
         
      out.write("\r\n\t\t\t");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.formatMessage( jspConduit.string( "DirXML.AllDriverSetsView.Context" ), 
                                              new String[]{ jspConduit.var("DirXML.NumDriverSets") , 
                                                        JSPConduit.toHTML( jspConduit.var( "container") )}));
      out.write("</span>\r\n\r\n\t\t\t");
      // With no driver sets, offers a link that calls invokeDriverWizard with an empty DN, which
      // forces a new driver set.
      if (jspConduit.var("DirXML.NumDriverSets").equals( "0" ) )
      {
      out.write("\r\n\t\t\t\t");
      out.write("<P>");
      out.write("</P>\r\n\t\t\t\t");
      out.write("<A\thref=\"javascript: invokeDriverWizard( 0, '' )\">\r\n\t\t\t\t\t");
      out.write("<FONT color=\"red\">");
      out.print( jspConduit.string( "DirXML.AllDriverSetsView.AddDriver" ) );
      out.write("</FONT>\r\n\t\t\t\t");
      out.write("</A>\r\n\t\t\t");
      }
      out.write("\r\n\r\n\t\t\t");
      out.write("<DIV id=\"TopRelativeDiv\">\r\n\t\t\t");
 // The markup pass resets i and reloads the limit because the layout pass left i equal to the
 // number of sets.
 jspConduit.set( "i", "0" );
         jspConduit.set( "numDriverSets", jspConduit.var( "DirXML.NumDriverSets" ) );
         while (jspConduit.lt( jspConduit.var("i"), jspConduit.var("numDriverSets") ))
         {
            jspConduit.set( "numDrivers", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".NumDrivers" ));
      out.write(" \r\n\t\t\t\t");
      // Heading DIV ids match the #DriverSetHeading<i> rules and the getPosition calls in the
      // click handlers.
      out.write("<DIV id=\"DriverSetHeading");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t");
      out.write("<span class=\"tablesubhead1\">\r\n\t\t  \t\t\t\t");
      out.print( jspConduit.string( "DirXML.AllDriverSetsView.DriverSetHeading" ) );
      out.write("\r\n\r\n\t\t\t\t\t\t");
      out.write("<span class=\"tablesubhead2\">\r\n\t\t\t\t\t\t\t");
      out.write("<a\thref=\"javascript: handleClickOnDriverSetDN( ");
      out.print( jspConduit.var("i") );
      out.write(" )\"\r\n\t\t\t\t\t\t\t\tstyle=\"color: black; padding-right: 25px\"\r\n\t\t\t\t\t\t\t\tid=\"DriverSet");
      out.print( jspConduit.var("i") );
      out.write("Link\"\r\n\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".DN" )) );
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".DN" )) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</a>\r\n\t\t\t\t\t\t");
      out.write("</span>\r\n\r\n               ");

                     // Exactly one badge branch runs: expiration if defined, else bundle edition,
                     // else none. Each branch writes the </span> that closes the tablesubhead1
                     // span opened above, so any new branch must do the same.
                     if ( jspConduit.def( "DirXML.DriverSet." + jspConduit.var("i") + ".Expiration" ) )
                     {
             		         
      out.write("\r\n\t\t\t\t\t\t\t");
      // Both badge kinds use the id trialVersion<i> and handleClickOnTrialVersion, which places
      // the activation menu from that id.
      out.write("<a\thref=\"javascript: handleClickOnTrialVersion( ");
      out.print( jspConduit.var("i") );
      out.write(" )\"\r\n\t\t\t\t\t\t\t\tstyle=\"text-decoration: none\"\r\n\t\t\t\t\t\t\t\tid=\"trialVersion");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AllDriverSetsView.Expiration.Explanation" ) ) );
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<span class=\"linktrialversion\">\r\n\t\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.formatMessage( jspConduit.string( "DirXML.AllDriverSetsView.Expiration" ), 
                                             new String[]{ jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Expiration" ) }));
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write("</span>\r\n\t\t\t\t\t\t\t");
      out.write("</a>\r\n\t\r\n\t\t\t\t\t\t\t");
      out.write("</span>\r\n\t\t\t\t\t\t\t");
      out.write("<a href=\"javascript: handleClickOnTrialVersionNote( ");
      out.print( jspConduit.var("i") );
      out.write(" )\" title=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Expiration.Note.Title" ) ) );
      out.write("\">");
      out.write("<IMG\tclass=\"margin5l\" id=\"trialVersionNoteGif");
      out.print( jspConduit.var("i") );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/note.gif\" alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Expiration.Note.Title" ) ) );
      out.write("\" height=\"16\" width=\"16\" align=\"absmiddle\" border=\"0\">");
      out.write("</a>\r\n\t\t\t\t\t");

                     }
                     else if ( jspConduit.def( "DirXML.DriverSet." + jspConduit.var("i") + ".BundleEdition" ) )
                     {
                   		
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("<a\thref=\"javascript: handleClickOnTrialVersion( ");
      out.print( jspConduit.var("i") );
      out.write(" )\"\r\n\t\t\t\t\t\t\t\tstyle=\"text-decoration: none\"\r\n\t\t\t\t\t\t\t\tid=\"trialVersion");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.AllDriverSetsView.BundleEdition.Explanation" ) ) );
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<span class=\"linktrialversion\">\r\n\t\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".BundleEdition" )) );
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write("</span>\r\n\t\t\t\t\t\t\t");
      out.write("</a>\r\n\t\r\n\t\t\t\t\t\t\t");
      out.write("</span>\r\n\t\t\t\t\t\t\t");
      // The note gif id bundleEditionNoteGif<i> is what handleClickOnBundleEditionNote measures to
      // place the note.
      out.write("<a href=\"javascript: handleClickOnBundleEditionNote( ");
      out.print( jspConduit.var("i") );
      out.write(" )\" title=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Expiration.Note.Title" ) ) );
      out.write("\">");
      out.write("<IMG\tclass=\"margin5l\" id=\"bundleEditionNoteGif");
      out.print( jspConduit.var("i") );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/note.gif\" alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.Expiration.Note.Title" ) ) );
      out.write("\" height=\"16\" width=\"16\" align=\"absmiddle\" border=\"0\">");
      out.write("</a>\r\n\t\t\t\t\t");

                     }
                     else
                     {
             		         
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</span>\r\n\t\t\t\t\t");

                     }
                  
      out.write("\r\n\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t");
      out.write("<DIV id=\"DriverSetRelativeDiv");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t");
 // The set name is copied into a shared key for the alt and title text of the images below.
 jspConduit.set( "driverSetDN", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".DN" ));
                        jspConduit.set( "driverSetName", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Name" ));
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV\tid=\"DriverSetDiv");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("driverSetName") ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("driverSetName") ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tid=\"driverSetImg");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t     \t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DriverSet.gif\"\r\n\t\t\t\t\t\t\t\t\theight=\"");
      out.print( jspConduit.var("DirXML.Constants.DriverSet.Gif.Height") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\twidth=\"");
      out.print( jspConduit.var("DirXML.Constants.DriverSet.Gif.Width") );
      out.write("\" />\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV\tid=\"ExtenderDiv");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("driverSetName") ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("driverSetName") ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tid=\"ExtenderImg");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t     \t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DriverSetExtender.gif\"\r\n\t\t\t\t\t\t\t\t\theight=\"");
      // The height comes from the per-set key a_extenderHeight.<i> saved in the layout pass, not
      // from extenderHeight.
      out.print( jspConduit.var("a_extenderHeight." + jspConduit.var("i") ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\twidth=\"");
      out.print( jspConduit.var("DirXML.Constants.DriverSetExtender.Gif.Width") );
      out.write("\" />\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV\tid=\"DriverSetBottomDiv");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG\tid=\"DriverSetBottomImg");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t     \t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DriverSetBottom.gif\"\r\n\t\t\t\t\t\t\t\t\theight=\"");
      out.print( jspConduit.var("DirXML.Constants.DriverSetBottom.Gif.Height") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\twidth=\"");
      out.print( jspConduit.var("DirXML.Constants.DriverSetBottom.Gif.Width") );
      out.write("\" />\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV\tid=\"StatusLogImg");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: handleClickOnStatusLog( ");
      out.print( jspConduit.var("i") );
      out.write(" )\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.StatusLog" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.StatusLog" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\t\t\theight=\"16 \"\r\n\t\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/StatusLog16.gif\"\r\n\t\t\t\t\t\t\t\t\t\twidth=\"16\" />\r\n\t\t\t\t\t\t\t");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV id=\"serverList");
      out.print( jspConduit.var("i") );
      out.write("\" class=\"padding8\">\r\n\t\t\t\t\t\t\t");
      out.write("<DIV class=\"padding4\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<SPAN class=\"head4\">");
      out.print( jspConduit.string( "DirXML.DriverSetOverview.ServerLabel" ) );
      out.write("</SPAN>\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t\t");
      // The entries written inside listOfServers-<i> are the DIVs that getListOfServers returns,
      // in this order.
      out.write("<DIV id=\"listOfServers-");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
 // numServers is read from the conduit as a string and parsed just below. A missing value counts
 // as zero, and a non-numeric value throws NumberFormatException.
 jspConduit.set( "numServers", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".NumServers" ));
      out.write(" \r\n\t\t\t\t\t\t\t\t");
      // Both hidden inputs start empty and at -1; setSelectedServer fills them.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\t\t\t\t\tname=\"selectedServerDN-");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\tid=\"selectedServerDN-");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\t\t\t\t\tname=\"selectedServerIndex-");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\tid=\"selectedServerIndex-");
      out.print( jspConduit.var("i") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\tvalue=\"-1\" />\r\n\r\n                     ");
 // needsWarning is per set and becomes true only when an entry's flag is not true.
 boolean   needsWarning = false;
                     int       numServers = jspConduit.def( "numServers" ) ? Integer.parseInt( jspConduit.var("numServers") ) : 0;

                     if ( numServers > 0 )
                     {
                     for (int k = 0; k < numServers; k++)
                     {
                         // new Boolean(String) is true only for "true" in any letter case, so a
                         // missing or different value yields false and shows a warning icon.
                         Boolean apolloDR1 = new Boolean( jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Server." + k + ".ApolloDR1" ) );
               
      out.write("\r\n\t\t\t\t\t\t\t\t\t\t");
      // k serves both as the entry's position at load time and as its id number, matching the
      // m_totalNumServers scheme used for later additions.
      out.write("<DIV id=\"serverEntry-");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( k );
      out.write("\" class=\"task1a\" style=\"white-space: nowrap\">\r\n\t\t\t\t\t\t\t\t\t\t\t");
      out.write("<IMG id=\"selectedServerImg-");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( k );
      out.write("\" name=\"selectedServerImg-");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( k );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DirXMLSpacer.gif\" width=\"");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Width") );
      out.write("\" height=\"");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Height") );
      out.write("\" border=\"0\" align=\"absmiddle\" />\r\n\t\t\t\t\t\t\t\t\t\t\t");
      out.write("<A id=\"serverDN-");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( k );
      out.write("\" href=\"javascript: handleSelectServer( ");
      out.print( jspConduit.var("i") );
      out.write(", ");
      out.print( k );
      out.write(" )\" title=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Server." + k + ".DN" ) ) );
      out.write("\">");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Server." + k + ".DN" ) ) );
      out.write("</A>\r\n                                \r\n                                 ");
      out.write("\r\n                                 ");
      out.write("\r\n                              ");
 if ( apolloDR1 == false )
                               {
                                  needsWarning = true;
                            
      out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t   ");
      out.write("<IMG alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string("DirXML.Alt.NeedApolloDR1orHigher") ) );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/versionWarn.gif\" border=\"0\" align=\"absmiddle\" />\r\n                              ");
 }
                              
      out.write("\r\n\t\t\t\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n                     ");
 }
                     }
                     else
                     {
						                                  
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      // Placeholder for a set with no servers. It is a SPAN, so getNumServers still counts 0 while
      // it is present.
      out.write("<SPAN id=\"dummyServerEntry-");
      out.print( jspConduit.var("i") );
      out.write("\" class=\"task1a\">\r\n\t\t\t\t\t\t\t\t\t\t");
      out.write("<IMG id=\"selectedServerImg-");
      out.print( jspConduit.var("i") );
      out.write("\" name=\"selectedServerImg-");
      out.print( jspConduit.var("i") );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DirXMLSpacer.gif\" width=\"");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Width") );
      out.write("\" height=\"");
      out.print( jspConduit.var("DirXML.Constants.SelectArrow.Gif.Height") );
      out.write("\" border=\"0\" align=\"absmiddle\" />\r\n\t\t\t\t\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.DriverSetOverview.NoServers" ) );
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</SPAN>\r\n                     ");
 }
                     
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n               ");
      // The legend is written only when at least one server in this set showed the warning icon.
      if ( needsWarning == true ) { 
      out.write("\r\n                        ");
      out.write("<DIV id=\"serverWarningLegend");
      out.print(jspConduit.var("i"));
      out.write("\">\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<IMG alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string("DirXML.Alt.NeedApolloDR1orHigher") ) );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/versionWarn.gif\" border=\"0\" align=\"absmiddle\" />\r\n                           ");
      out.write("<SPAN class=\"smalltext2d\">\r\n                              ");
      out.print( JSPConduit.toHTML( jspConduit.string("DirXML.Alt.NeedApolloDR1orHigher") ) );
      out.write("\r\n                           ");
      out.write("</SPAN>\r\n                        ");
      out.write("</DIV>\r\n               ");
 } 
      out.write("\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV id=\"addServerGif-");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n                     ");
      out.write("<DIV style=\"position: absolute; top: 0px; left: 0px\">\r\n   \t\t\t\t\t\t\t   ");
 // The OS.* keys are set on the conduit just before the include that renders the add-server search
 // icon. OS.CallBack names the script function that receives the chosen DN.
 jspConduit.set( "OS.AltText", jspConduit.string( "DirXML.Button.Alt.AddServer" ) );
                        jspConduit.set( "OS.TypeFilter", "NCP Server" );
                     	  // OS.Control is "DriverSet<i>-Num", the MiscForm input whose value is i,
                     	  // so the callback can find the set.
                     	  jspConduit.set( "OS.Control", jspConduit.plus( jspConduit.plus( "DriverSet", jspConduit.var("i") ), "-Num" ) );
                     	  jspConduit.set( "OS.CallBack", "handleAddServerSearch" );
                     	  jspConduit.set( "OS.IconName", "DirXML/images/Add.gif" );
      out.write(" \r\n   \t\t\t\t\t\t\t   ");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLOS_inc.jsp"), out, true);
      out.write("\r\n   \t\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV id=\"deleteServerGif-");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: removeServer( ");
      out.print( jspConduit.var("i") );
      out.write(" )\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.RemoveServer" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.RemoveServer" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/Delete.gif\" />\r\n\t\t\t\t\t\t\t");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV\tid=\"addDriverBtn");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: handleAddDriverButton( ");
      out.print( jspConduit.var("i") );
      out.write(" )\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.Button.AddDriver" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.Button.AddDriver" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tborder=0\r\n\t\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/BtnAddDriver_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" />\r\n\t\t\t\t\t\t\t");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV\tid=\"deleteDriverBtn");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
 // The delete search starts at the set's own DN, filters on a driver object type and reports the
 // chosen driver to handleDeleteDriverSearch.
 jspConduit.set( "OS.AltText", jspConduit.string( "DirXML.Button.Alt.DeleteDriver" ) );
                        jspConduit.set( "OS.Mode", "Search" );
                     	  jspConduit.set( "OS.SearchOnStartup", "true" );
                     	  jspConduit.set( "OS.InitialContext", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".DN" ) );
                     	  jspConduit.set( "OS.TypeFilter", "DirXML-Driver" );
                     	  jspConduit.set( "OS.Control", jspConduit.plus( jspConduit.plus( "DriverSet", jspConduit.var("i") ), "-Num" ) );
                     	  jspConduit.set( "OS.CallBack", "handleDeleteDriverSearch" );
                     	  jspConduit.set( "OS.IconName", "DirXML/images/btnDeleteDriver_" + jspConduit.string( "DirXML.Lang" ) + ".gif" );
                     	  jspConduit.set( "OS.History", "false" );
      out.write(" \r\n\t\t\t\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLOS_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<DIV\tid=\"vdtBtn");
      out.print( jspConduit.var("i") );
      out.write("\">\r\n\t\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: handleVDTButton( ");
      out.print( jspConduit.var("i") );
      out.write(" )\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.Button.VDT" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverSetOverview.Button.VDT" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tborder=0\r\n\t\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnInformation_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" />\r\n\t\t\t\t\t\t\t");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
 // The driver markup loop resets j and reuses numDrivers, which this pass reloaded for the current
 // set.
 jspConduit.set( "j", "0" );
                  while (jspConduit.lt( jspConduit.var("j"), jspConduit.var("numDrivers") ))
                  {
                     jspConduit.set( "driverDN",   jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Driver." + jspConduit.var("j") + ".DN" ));
                     jspConduit.set( "driverName", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Driver." + jspConduit.var("j") + ".Name" ));
         
      out.write("\r\n\r\n\t\t\t\t\t\t\t");
      out.write("<DIV\tid=\"driver");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\">\r\n  \t\t\t\t\t\t\t\t");
      // Clicking the driver image posts DriverForm for that driver.
      out.write("<A\thref=\"javascript: handleClickOnDriver( ");
      out.print( jspConduit.var("i") );
      out.write(", ");
      out.print( jspConduit.var("j") );
      out.write(" )\">\r\n   \t\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("driverName") ) );
      out.write("\"\r\n\t   \t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("driverName") ) );
      out.write("\"\r\n\t\t   \t\t\t\t\t\t\t\tid=\"driverImg");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\"\r\n\t\t\t   \t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t   \t\t\t\t\t\theight=\"79\" \r\n\t\t\t\t\t   \t\t\t\t\tsrc=\"");
      // The driver image URL is per driver and HTML-escaped. Its 98 by 79 size matches the
      // driverWidth used in the layout pass.
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".Driver." + jspConduit.var("j") + ".ImageUrl" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t   \t\t\t\twidth=\"98\" />\r\n\t\t\t\t\t\t\t   ");
      out.write("</A>\r\n\r\n                        ");
      out.write("<DIV class=\"smalltext\" style=\"width: 98px; height: 2em; overflow: hidden\">\r\n                           ");
      out.print( JSPConduit.toHTML( jspConduit.var("driverName") ) );
      out.write("\r\n                        ");
      out.write("</DIV>\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t");
      out.write("<DIV\tid=\"connector");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<IMG\tborder=0\r\n\t\t\t\t\t\t\t\t\t\theight=8 \r\n\t\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DirXMLConnector.gif\"\r\n\t\t\t\t\t\t\t\t\t\twidth=50 />\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t");
      // The status IMG starts as the unknown-state image; its id matches the imgStatusId
      // registered through addDriverInfo.
      out.write("<DIV\tid=\"driverStatus");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<A href=\"javascript:handleClickOnDriverStatus( ");
      out.print( jspConduit.var("i") );
      out.write(", ");
      out.print( jspConduit.var("j") );
      out.write(" );\">\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverState.Unknown" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.DriverState.Unknown" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\tborder=0\r\n\t\t\t\t\t\t\t\t\t\t\tname=\"imgDriverStatus");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\tid=\"imgDriverStatus");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/DriverStateUnknown.gif\" />\r\n\t\t\t\t\t\t\t\t");
      out.write("</A>\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t");
      out.write("<DIV\tid=\"driverStartup");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\">\r\n  \t\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"\"\r\n   \t\t\t\t\t\t\t\t\ttitle=\"\"\r\n\t   \t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t   \t\t\t\t\t\t\tname=\"imgDriverStartup");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\"\r\n\t\t\t   \t\t\t\t\t\tid=\"imgDriverStartup");
      out.print( jspConduit.var("i") );
      out.write("-");
      out.print( jspConduit.var("j") );
      out.write("\"\r\n\t\t\t\t   \t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/Unknown16x16.gif\" />\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t\t");

                     // Advances j. This pass moves no position keys, because all placement comes
                     // from the CSS rules.
                     jspConduit.inc( "j" );
                  }// end while (j < numDrivers)
         
      out.write("\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t");

            // Moves to the next set; the heading DIV and relative DIV closed above wrap every
            // element of the set.
            jspConduit.inc( "i" );
         }// end while (i < numDriverSets)
         
      out.write("\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t");
      out.write("</DIV>\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // Hidden note box filled from resource strings; the Note objects created in handleOnLoad
      // show it at a computed position.
      out.write("<div id=\"trialversionnote\" class=\"padding8\">\r\n\t\t\t");
      out.write("<div class=\"smalltext\">\r\n\t\t\t\t");
      out.print( jspConduit.string( "DirXML.Common.Expiration.Note.Text1" ) );
      out.write("\r\n\t\t\t");
      out.write("</div>\r\n\t\t\t");
      out.write("<div class=\"margintop3\">\r\n\t\t\t\t");
      out.write("<span class=\"smalltext\">\r\n\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.Common.Expiration.Note.Text2" ) );
      out.write("\r\n\t\t\t\t");
      out.write("</span>\r\n\t\t\t");
      out.write("</div>\r\n\t\t\t");
      out.write("<div class=\"margintop3\">\r\n\t\t\t\t");
      out.write("<span class=\"smalltext\">\r\n\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.Common.Expiration.Note.Text3" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("<a href=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.HowToBuy.Link" )) );
      out.write("\" target=\"xxx-blank\">");
      out.print( jspConduit.string( "DirXML.Common.HowToBuy.Link" ) );
      out.write("</a>.\r\n\t\t\t\t");
      out.write("</span>\r\n\t\t\t");
      out.write("</div>\r\n\t\t\t");
      out.write("<div class=\"margintop3\">");
      out.write("</div>\r\n\t\t\t");
      out.write("<div>\r\n\t\t\t\t");
      out.write("<A\thref=\"javascript: handleClickOnNoteCloseBtn( 'trialversionnote' )\"\r\n\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Close" ) ) );
      out.write("\">\r\n\t\t\t\t\t");
      out.write("<IMG src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnCloseSm_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" \r\n\t\t\t\t\t\t alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Close" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t width=\"39\" \r\n\t\t\t\t\t\t height=\"16\" \r\n\t\t\t\t\t\t border=\"0\" />\r\n\t\t\t\t");
      out.write("</A>\r\n\t\t\t");
      out.write("</div>\r\n\t\t");
      out.write("</div>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      out.write("<div id=\"bundleeditionnote\" class=\"padding8\">\r\n\t\t\t");
      out.write("<div class=\"smalltext\">\r\n\t\t\t\t");
      out.print( jspConduit.string( "DirXML.Common.BundleEdition.Note.Text1" ) );
      out.write("\r\n\t\t\t");
      out.write("</div>\r\n\t\t\t");
      out.write("<div class=\"margintop3\">\r\n\t\t\t\t");
      out.write("<span class=\"smalltext\">\r\n\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.Common.BundleEdition.Note.Text2" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("<a href=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.HowToBuy.Link" )) );
      out.write("\" target=\"xxx-blank\">");
      out.print( jspConduit.string( "DirXML.Common.HowToBuy.Link" ) );
      out.write("</a>.\r\n\t\t\t\t");
      out.write("</span>\r\n\t\t\t");
      out.write("</div>\r\n\t\t\t");
      out.write("<div class=\"margintop3\">");
      out.write("</div>\r\n\t\t\t");
      out.write("<div>\r\n\t\t\t\t");
      out.write("<A\thref=\"javascript: handleClickOnNoteCloseBtn( 'bundleeditionnote' )\"\r\n\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Close" ) ) );
      out.write("\">\r\n\t\t\t\t\t");
      out.write("<IMG src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnCloseSm_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" ) ) );
      out.write(".gif\" \r\n\t\t\t\t\t\t alt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Button.Close" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t width=\"39\" \r\n\t\t\t\t\t\t height=\"16\" \r\n\t\t\t\t\t\t border=\"0\" />\r\n\t\t\t\t");
      out.write("</A>\r\n\t\t\t");
      out.write("</div>\r\n\t\t");
      out.write("</div>\r\n\r\n\t\t");
      // The iframe names match the target names set in handleAddServer and removeServer; each
      // frame's initial src is a fixed frameservice request.
      out.write("<DIV id=\"addServerRPCIFrameDiv\">\r\n\t\t\t");
      out.write("<IFRAME\tid=\"addServerRPCIFrameId\"\r\n\t\t\t\t\t\tname=\"addServerRPCIFrameName\"\r\n\t\t\t\t\t\theight=\"0px\"\r\n\t\t\t\t\t\twidth=\"0px\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"Add Server RPC IFrame\"\r\n\t\t\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
      out.write("</IFRAME>\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("<DIV id=\"removeServerRPCIFrameDiv\">\r\n\t\t\t");
      out.write("<IFRAME\tid=\"removeServerRPCIFrameId\"\r\n\t\t\t\t\t\tname=\"removeServerRPCIFrameName\"\r\n\t\t\t\t\t\theight=\"0px\"\r\n\t\t\t\t\t\twidth=\"0px\"\r\n\t\t\t\t\t\tframeborder=\"0\"\r\n\t\t\t\t\t\ttitle=\"Remove Server RPC IFrame\"\r\n\t\t\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\r\n\t\t\t");
      out.write("</IFRAME>\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("<DIV id=\"DumpAll\">\r\n\t\t\t");
      out.write(" \r\n\t\t");
      out.write("</DIV>\r\n\r\n      ");
      out.write("\r\n      ");
      // Posts back to this view with the same task, action, merge and error keys, plus the
      // container DN and the scroll inputs.
      out.write("<FORM name=\"RefreshPageForm\"\r\n            id=\"RefreshPageForm\"\r\n            method=\"POST\"\r\n            action=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"taskId\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("taskId") ) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.action\"\r\n\t\t\t\t\t\tvalue=\"AllDriverSetsView\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"merge\"\r\n\t\t\t\t\t\tvalue=\"DirXML.DirXMLAllDriverSetsView\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"error\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.GenErr") ) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Container.DN\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.Container.DN") ) );
      out.write("\" />\r\n\r\n         ");
      // refreshPage finds these inputs by id before posting.
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"Scroll.X\"\r\n                  id=\"Scroll.X\"\r\n                  value=\"\" />\r\n                                    \r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"Scroll.Y\"\r\n                  id=\"Scroll.Y\"\r\n                  value=\"\" />\r\n      ");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // Sends the clicked driver DN and the selected server DN to the driver overview action.
      out.write("<FORM\tname=\"DriverForm\"\r\n\t\t\t\tid=\"DriverForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"taskId\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("taskId") ) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.action\"\r\n\t\t\t\t\t\tvalue=\"DriverOverview\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"merge\"\r\n\t\t\t\t\t\tvalue=\"DirXML.DirXMLDriverOverview\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"error\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.GenErr") ) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      // handleClickOnDriver finds this input by this id.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DriverForm.DirXML.Selected.Server.DN\"\r\n\t\t\t\t\t\tname=\"DirXML.Selected.Server.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      out.write("<FORM\tname=\"StatusLogForm\"\r\n\t\t\t\tid=\"StatusLogForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"new-window\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPService\"\r\n\t\t\t\t\t\tvalue=\"fw.LaunchService\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPAction\"\r\n\t\t\t\t\t\tvalue=\"Launch\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"launch\"\r\n\t\t\t\t\t\tvalue=\"DirXML.StatusLogBook\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"eDir$target\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // MiscForm is never submitted. It holds per-set and per-driver values that the script looks
      // up by name.
      out.write("<FORM\tname=\"MiscForm\"\r\n\t\t\t\tid=\"MiscForm\"\r\n\t\t\t\tmethod=\"\"\r\n\t\t\t\taction=\"\" >\r\n\r\n\t\t\t");

               // Third pass over the same indices, reset again because the markup pass left i at
               // the number of sets.
               jspConduit.set( "i", "0" );
               jspConduit.set( "numDriverSets", jspConduit.var( "DirXML.NumDriverSets" ) );
               while (jspConduit.lt( jspConduit.var("i"), jspConduit.var("numDriverSets") ))
               {
         
      out.write(" \r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DriverSet");
      out.print( jspConduit.var("i") );
      out.write("-Name\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DriverSet");
      out.print( jspConduit.var("i") );
      out.write("-DN\"\r\n\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DriverSet");
      out.print( jspConduit.var("i") );
      // The -Num input holds the set index itself; the search callbacks reach it through
      // OS.Control.
      out.write("-Num\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
      out.print( jspConduit.var("i") );
      out.write("\" />\r\n\r\n\t\t\t\t");

                  // Per-driver inputs are named to match the assignments handleOnLoad writes and
                  // getDriverDN reads.
                  jspConduit.set( "numDrivers", jspConduit.var("DirXML.DriverSet." + jspConduit.var("i") + ".NumDrivers" ));
                  jspConduit.set( "j", "0" );
                  while (jspConduit.lt( jspConduit.var("j"), jspConduit.var("numDrivers") ))
                  {
         		         
      out.write(" \r\n\t\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\t\tname=\"DriverSet");
      out.print( jspConduit.var("i") );
      out.write("-Driver");
      out.print( jspConduit.var("j") );
      out.write("-Name\"\r\n\t\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\t\tname=\"DriverSet");
      out.print( jspConduit.var("i") );
      out.write("-Driver");
      out.print( jspConduit.var("j") );
      out.write("-DN\"\r\n\t\t\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t\t\t");

                     jspConduit.inc( "j" );
                  }
                  jspConduit.inc( "i" );
               }
         
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // Filled and posted by removeServer.
      out.write("<FORM\tname=\"RemoveServerForm\"\r\n\t\t\t\tid=\"RemoveServerForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("taskId") ) );
      out.write("\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"RemoveServerFromDriverSetList\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLRemoveServerResults\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverSetDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverSetNum\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"ServerDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // ReplicaPrompt starts as true, and handleAddServer overwrites it on every post.
      out.write("<FORM\tname=\"AddServerForm\"\r\n\t\t\t\tid=\"AddServerForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("taskId") ) );
      out.write("\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"AddServerToDriverSet\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLAddServerResults\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverSetDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverSetNum\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"ServerDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"ReplicaPrompt\"\r\n\t\t\t\t\t\tvalue=\"true\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // Carries the goto URL filled by handleDeleteDriverSearch and one named parameter, the
      // container DN.
      out.write("<FORM\tname=\"DeleteDriverForm\"\r\n\t\t\t\tid=\"DeleteDriverForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("taskId") ) );
      out.write("\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"DeleteDriver\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLGotoUrl\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"error\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.GenErr") ) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverSetDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Goto.Url\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.NumParams\"\r\n\t\t\t\t\t\tvalue=\"1\" />\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Param.0.Name\"\r\n\t\t\t\t\t\tvalue=\"DirXML.Container.DN\" />\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DirXML.Param.0.Value\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var("DirXML.Container.DN") ) );
      out.write("\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // invokeDriverWizard fills the return URL and the set DN before posting.
      out.write("<FORM\tname=\"AddDriverForm\"\r\n\t\t\t\tid=\"AddDriverForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Delegate\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"delegate\"\r\n                  value=\"DirXML.DriverWizard\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.HomePage\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"Recreate\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DWiz.DWizFrameSet\" />\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"onCompleteURL\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DWiz.hideFinishWithOV\"\r\n\t\t\t\t\t\tvalue=\"true\" />\r\n\t\t\t\t\t\t\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DWiz.DriverSetDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // Starts as false; invokeDriverWizard sets it to "true" only for an empty set DN.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DWiz.ForceNewDriverSet\"\r\n\t\t\t\t\t\tvalue=\"false\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("<FORM\tname=\"VDTForm\"\r\n\t\t\t\tid=\"VDTForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\taction=\"frameservice\" >\r\n         ");
      out.write("<INPUT type=\"hidden\" name=\"NPService\" value=\"fw.LaunchService\"           />\r\n         ");
      out.write("<INPUT type=\"hidden\" name=\"NPAction\"  value=\"Launch\"                     />\r\n         ");
      out.write("<INPUT type=\"hidden\" name=\"launcher\"  value=\"fw.LaunchService\"           />\r\n         ");
      out.write("<INPUT type=\"hidden\" name=\"launch\"    value=\"DirXML.InfoVDT\"             />\r\n         ");
      out.write("<INPUT type=\"hidden\" name=\"lifecycle\" value=\"New\"                        />\r\n         ");
      out.write("<INPUT type=\"hidden\" name=\"merge\"     value=\"DirXMLInfo.InfoVDTFrameSet\" />\r\n\r\n\t\t ");
      out.write("\r\n\t\t ");
      out.write("\r\n\t\t ");
      out.write("\r\n\t\t ");
      // invokeVDT fills this with the set DN before posting.
      out.write("<INPUT type=\"hidden\" name=\"Info.DriverSet\" value=\"\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // This form has no id, so the script reaches it by name as document.ModifyObjectForm; its
      // target is set on each call.
      out.write("<FORM\tname=\"ModifyObjectForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPService\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"NPAction\"\r\n                  value=\"Launch\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launch\"\r\n                  value=\"fw.ModifyObject\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"DirXML.RefreshOpener\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"eDir$target\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // invokeCopyPerReplicaDataDlg fills DriverDN and CopyFrom.Server.DN before posting into the
      // dialog window.
      out.write("<FORM\tname=\"InvokeCopyDataDlgForm\"\r\n\t\t\t\tid=\"InvokeCopyDataDlgForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPService\"\r\n\t\t\t\t\t\tvalue=\"fw.LaunchService\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"NPAction\"\r\n\t\t\t\t\t\tvalue=\"Launch\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"launch\"\r\n\t\t\t\t\t\tvalue=\"DirXML.CopyPerReplicaData\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"launcher\"\r\n                  value=\"fw.LaunchService\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"lifecycle\"\r\n                  value=\"New\" />\r\n         \r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"DirXML.action\"\r\n                  value=\"InvokeDialog\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"DriverDN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tname=\"CopyFrom.Server.DN\"\r\n                  id=\"CopyFrom.Server.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.CopyPerReplicaData\" />\r\n\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // The remaining includes run inside the inner try, so a failure in them gets the fixed
      // message rather than the page error handler.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLPermitForms.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DirXMLAddToHistoryForm_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("DirXML/DriverInfoForms_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</body>\r\n\r\n");
      out.write("</HTML> ");
 } 
catch( Exception exc )
{
	// Output already flushed stays on the client, and the message is appended after it.
	exc.printStackTrace();
	out.write( "Exception occured processing JSP page" );
}

      out.write("\r\n");
    } catch (Throwable t) {
      // Discards only the part still in the buffer; with auto-flush and flushing includes, earlier
      // output may already be sent.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // Hands any Throwable to the page context's error handling, including failures in the setup
      // includes and errors that are not Exceptions.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path, success or failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
