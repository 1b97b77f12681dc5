/*
 * Renders a popup HTML page that lists log event codes as checkboxes in four sections (engine,
 * status, operation and transform events), with every visible label looked up through the
 * request's JSPConduit. _jspService sets up the page context and writer, pulls in shared fragments
 * by include, and writes an inline script. It then walks each section's pair of code and key
 * arrays, laying the checkboxes out three to a table row. The script ties the checkboxes to the
 * window that opened the popup: on load it ticks the codes the opener reports, and OK hands the
 * ticked codes back before closing. Exceptions in the page body are written into the output;
 * anything else goes to the page context, which is released in a finally block.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet class whose single request method streams the whole page; it keeps no per-request state
 * in fields, so the only shared state is the static include list.
 */
public class SelectLogEvents_jsp extends HttpJspBase {

    /**
     * Static and shared by every instance; nothing in this class assigns it, so it keeps the
     * default null.
     */
    private static Vector _jspx_includes;

    /**
     * Hands back the shared static field as it is, null included, since the field is never filled
     * here.
     */
    public List getIncludes() {
      return _jspx_includes;
    }

    /**
     * Each call writes one complete page to the response, so the code arrays and the layout
     * counters below are rebuilt on every request.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            // The factory must be kept, because the finally block needs it to release the page
            // context even when a later step throws.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and writer are obtained, so the writer encodes its
            // output as UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // Arguments give no error page, a session for the page, an 8192-character output
            // buffer, and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the outer catch can clear that writer's buffer even if
            // `out` has been reassigned.
            _jspx_out = out;

            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');

    // Created outside the inner try, so a failure here skips the inner handler and is passed to
    // handlePageException by the outer catch.
    JSPConduit jspConduit = JSPConduit.getJSPConduit( request );


            out.write("\r\n\r\n");
            out.write(" \r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
            // Each include flushes the writer first (the final true) and writes the included
            // resource's output into this response at this point; JSPConduit.getPath resolves the
            // relative path.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLResources_inc.jsp" ), out, true);
            out.write('\r');
            out.write('\n');
            JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp" ), out, true);
            out.write("\r\n\r\n");
            out.write(" \r\n\r\n\r\n");

    // Errors raised while the page body is built are caught here instead of reaching the servlet
    // error path, so a partly written page is followed by a plain error line.
    try {

            out.write("\r\n");
            out.write("<HTML>\r\n\t");
            out.write("<HEAD>\r\n\t\t");
            out.write("<TITLE>");
            // Labels printed with jspConduit.string are written as returned; only the background
            // colour below is passed through toHTML.
            out.print( jspConduit.string( "DirXML.SelectLogEvents.Title" ) );
            out.write("</TITLE>\r\n\r\n\t\t");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLStyles_inc.jsp" ), out, true);
            out.write("\r\n\r\n\t\t");
            out.write("<STYLE media=screen type=text/css>\r\n\t\t");
            out.write("<!--\r\n\t\t-->\r\n\t\t");
            out.write("</STYLE>\r\n\r\n\t\t");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp" ), out, true);
            out.write("\r\n\r\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
            // handleClickOnOk sizes its result array to the count of all INPUT elements, which is
            // an upper bound on the checked boxes; only the first numSelected slots are filled and
            // the rest stay undefined.
            out.write("<!--\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleClickOnCancel()\r\n\t\t\t{\r\n\t\t\t\twindow.close();\r\n\t\t\t}/* end handleClickOnCancel() */\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleClickOnOk()\r\n\t\t\t{\r\n            // Call our opener's handleSelectLogEventsResults() function.\r\n            if ( isOpenerValid() && opener.handleSelectLogEventsResults != null )\r\n            {\r\n               var   results;\r\n               var   i;\r\n               var   inputList;\r\n               var   numInputs;\r\n               var   numSelected;\r\n               \r\n               // Get a list of all the ");
            out.write("<input> elements.\r\n               inputList = document.getElementsByTagName( 'INPUT' );\r\n               numInputs = inputList.length;\r\n               \r\n               // Create an array large enough to hold all possible events.\r\n               results = new Array( numInputs );\r\n               \r\n               // Spin through the checkboxes and for each one that is checked\r\n               // save the event id associated with the checkbox.\r\n               numSelected = 0;\r\n               for (i = 0; i ");
            // Only inputs whose type is checkbox and which are ticked count, and the code sent
            // back is read from each box's value attribute, which the server loops set to the
            // event code.
            out.write("< numInputs; ++i)\r\n               {\r\n                  var   input;\r\n                  var   type;\r\n                  \r\n                  // Get the next input in the list.\r\n                  input = inputList.item( i );\r\n                  \r\n                  // Is this a checkbox?\r\n                  type = input.getAttribute( 'type' );\r\n                  if ( type == 'checkbox' && input.checked == true )\r\n                  {\r\n                     var   eventId;\r\n                     \r\n                     eventId = input.getAttribute( 'value' );\r\n                     results[numSelected] = eventId;\r\n                     ++numSelected;\r\n                  }\r\n               }\r\n               \r\n               // Pass the ids of the selected events back to the window that\r\n               // opened us.\r\n               opener.handleSelectLogEventsResults( results );\r\n            }\r\n            \r\n\t\t\t\twindow.close();\r\n\t\t\t}/* end handleClickOnOk() */\r\n\r\n\r\n\t\t\t/**\r\n\t\t\t *\r\n\t\t\t */\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n            // Grab the event ids that have been previously selected.\r\n");
            // handleOnLoad rebuilds each element id as 'Event-' plus the code, matching the id
            // written by the server loops, and skips codes that have no checkbox on this page.
            out.write("            if ( isOpenerValid() && opener.getEventIds != null )\r\n            {\r\n               var   eventIds;\r\n               var   i;\r\n               \r\n               eventIds = opener.getEventIds();\r\n               for (i = 0; i ");
            out.write("< eventIds.length; ++i)\r\n               {\r\n                  var   eventId;\r\n                  var   ckbox;\r\n                  \r\n                  eventId = eventIds[i];\r\n                  \r\n                  // Get the checkbox for this event id.\r\n                  ckbox = document.getElementById( 'Event-' + eventId );\r\n                  if ( ckbox != null )\r\n                     ckbox.checked = true;\r\n               }\r\n            }\r\n\t\t\t}/* end handleOnLoad() */\r\n\r\n\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\t");
            out.write("</HEAD>\r\n\r\n\t");
            out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
            // Passed through JSPConduit.toHTML before it is placed inside the quoted bgcolor
            // attribute.
            out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" ) ) );
            out.write("\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n");

    //
    // Event ids and resource keys for each section of the page.
    //
    int       eventCodes[] = new int[]
                           {
                                 34,
                                 35,
                                 38,
                                 39,
                           };
    // Must match eventCodes index by index and be at least as long: the loop reads eventKeys[i]
    // for each code, and a shorter array throws inside the inner try.
    String[]  eventKeys = new String[]
                          {
                                 "DirXML.SelectLogEvents.Event.DriverStart",
                                 "DirXML.SelectLogEvents.Event.DriverStop",
                                 "DirXML.SelectLogEvents.Event.EngErrors",
                                 "DirXML.SelectLogEvents.Event.EngWarnings"
                          };

    // The loop is driven by this array's length, so each added code needs a matching entry in
    // statusKeys.
    int       statusCodes[] = new int[]
                            {
                                 1,
                                 2,
                                 3,
                                 4,
                                 5,
                                 6,
                            };
    // Indexed in step with statusCodes, so a code of 1 takes the first key and a code of 6 the
    // sixth.
    String[]  statusKeys = new String[]
                           {
                                 "DirXML.SelectLogEvents.Event.Success",
                                 "DirXML.SelectLogEvents.Event.Retry",
                                 "DirXML.SelectLogEvents.Event.Warning",
                                 "DirXML.SelectLogEvents.Event.Error",
                                 "DirXML.SelectLogEvents.Event.Fatal",
                                 "DirXML.SelectLogEvents.Event.Other",
                           };

    // The codes are not sorted, and they do not need to be, because the pairing with operationKeys
    // is purely by position: index 15 holds 47, which gets the sixteenth key.
    int       operationCodes[] = new int[]
                               {
                                 7,
                                 8,
                                 9,
                                 10,
                                 11,
                                 12,
                                 13,
                                 14,
                                 15,
                                 16,
                                 17,
                                 18,
                                 19,
                                 41,
                                 42,
                                 47,
                                 43,
                                 44,
                                 40,
                                 45,
                                 46,
                               };
    // Twenty-one entries to match the twenty-one operation codes; reordering one array without the
    // other changes which label each checkbox shows.
    String[]  operationKeys = new String[]
                             {
                                 "DirXML.SelectLogEvents.Event.Search",
                                 "DirXML.SelectLogEvents.Event.AddEntry",
                                 "DirXML.SelectLogEvents.Event.RemoveEntry",
                                 "DirXML.SelectLogEvents.Event.ModifyEntry",
                                 "DirXML.SelectLogEvents.Event.RenameEntry",
                                 "DirXML.SelectLogEvents.Event.MoveEntry",
                                 "DirXML.SelectLogEvents.Event.AddAssoc",
                                 "DirXML.SelectLogEvents.Event.RemoveAssoc",
                                 "DirXML.SelectLogEvents.Event.QuerySchema",
                                 "DirXML.SelectLogEvents.Event.CheckPwd",
                                 "DirXML.SelectLogEvents.Event.CheckObjPwd",
                                 "DirXML.SelectLogEvents.Event.ChangePwd",
                                 "DirXML.SelectLogEvents.Event.Sync",
                                 "DirXML.SelectLogEvents.Event.ClearAttrib",
                                 "DirXML.SelectLogEvents.Event.AddValue",
                                 "DirXML.SelectLogEvents.Event.AddValue.OnAdd",
                                 "DirXML.SelectLogEvents.Event.RemoveValue",
                                 "DirXML.SelectLogEvents.Event.MergeEntry",
                                 "DirXML.SelectLogEvents.Event.CustomOperation",
                                 "DirXML.SelectLogEvents.Event.GetNamedPassword",
                                 "DirXML.SelectLogEvents.Event.ResetAttriutes",
                             };

    // Sixteen codes, which the three-per-row layout places as five full rows and one row holding a
    // single cell.
    int       transformCodes[] = new int[]
                               {
                                 20,
                                 21,
                                 22,
                                 23,
                                 24,
                                 25,
                                 26,
                                 27,
                                 28,
                                 29,
                                 30,
                                 31,
                                 32,
                                 33,
                                 36,
                                 37,
                               };
    // Paired by position with transformCodes, so the index-14 code 36 gets the fifteenth key.
    String[]  transformKeys = new String[]
                             {
                                 "DirXML.SelectLogEvents.Event.InputXML",
                                 "DirXML.SelectLogEvents.Event.InputXform",
                                 "DirXML.SelectLogEvents.Event.OutputXform",
                                 "DirXML.SelectLogEvents.Event.EventXform",
                                 "DirXML.SelectLogEvents.Event.PlacementRule",
                                 "DirXML.SelectLogEvents.Event.CreateRule",
                                 "DirXML.SelectLogEvents.Event.InputMappingRule",
                                 "DirXML.SelectLogEvents.Event.OutputMappingRule",
                                 "DirXML.SelectLogEvents.Event.MatchingRule",
                                 "DirXML.SelectLogEvents.Event.CommandXform",
                                 "DirXML.SelectLogEvents.Event.DriverFilter",
                                 "DirXML.SelectLogEvents.Event.UserAgentRequest",
                                 "DirXML.SelectLogEvents.Event.ResyncRequest",
                                 "DirXML.SelectLogEvents.Event.MigrateRequest",
                                 "DirXML.SelectLogEvents.Event.PwdSync",
                                 "DirXML.SelectLogEvents.Event.PwdSet",
                             };


            out.write("\r\n\r\n\t   ");
            out.write("<TABLE style=\"margin-top:0\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t   ");
            out.write("<TR class=\"head3b\">\r\n\t\t\t\t");
            out.write("<TD colspan=\"3\" nowrap>\r\n\t            ");
            out.write("<IMG  src=\"");
            // The icon URL is the modules base URL from JSPConduit with a fixed image path
            // appended.
            out.print( jspConduit.getModulesUrl() );
            out.write("/dev/images/dir/schema.gif\"\r\n                     alt=\"\"\r\n                     title=\"\"\r\n                     border=\"0\" />\r\n   \t         ");
            out.print( jspConduit.string( "DirXML.SelectLogEvents.Heading" ) );
            out.write("\r\n\t\t\t\t");
            out.write("</TD>\r\n\t\t   ");
            out.write("</TR>\r\n\t\t   ");
            out.write("<TR style=\"height:2;background-color:#6c8899;\">\r\n\t\t   \t");
            out.write("<TD colspan=\"3\" style=\"font-size:2\">&nbsp;");
            out.write("</TD>\r\n\t\t   ");
            out.write("</TR>\r\n\t\t   ");
            out.write("<TR>\r\n\t\t   \t");
            out.write("<TD colspan=\"3\" nowrap>\r\n\t\t   \t\t");
            out.print( jspConduit.string( "DirXML.SelectLogEvents.Hint" ) );
            out.write("\r\n\t\t   \t");
            out.write("</TD>\r\n\t\t   ");
            out.write("</TR>\r\n\t\t   ");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD nowrap>&nbsp;");
            out.write("</TD>\r\n\t\t   ");
            out.write("</TR>\r\n\r\n\r\n\t\t\t");
            out.write("\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD colspan=\"3\" class=\"tablehead2\" nowrap>\r\n\t\t\t\t\t");
            out.print( jspConduit.string( "DirXML.SelectLogEvents.EngineEvents" ) );
            out.write("\r\n\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               // Declared once and reused by all four section loops; ni is the position of the
               // next cell within the current table row.
               int   i;
               int   eventCode;
               int   ni;
               String   key;

               // Each section resets ni so that its first checkbox opens a new row.
               ni = 0;
               // ni advances with i, and once ni reaches 2 it is set to -1 below, so the increment
               // here brings it back to 0 for the next row.
               for (i = 0; i < eventCodes.length; ++i, ++ni)
               {
                  eventCode = eventCodes[i];
                  key = eventKeys[i];


            // A cell at row position 0 starts a new TR; for the four engine codes this happens at
            // i = 0 and i = 3.
            if ( ni % 3 == 0)
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("<TR>\r\n\t\t\t");

            }

            out.write("\r\n\t\t\t\t\t");
            out.write("<TD width=\"33%\" nowrap>\r\n\t\t\t\t\t\t");
            // The id is "Event-" plus the code, which handleOnLoad looks up; the value carries the
            // same code back through handleClickOnOk; every checkbox shares the same name.
            out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\tname=\"success\"\r\n\t\t\t\t\t\t\t\t\tid=\"Event-");
            out.print( eventCode );
            out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
            out.print( eventCode );
            out.write("\" />\r\n\t\t\t\t\t\t");
            // The label is the localized string for the key at the same index as the code.
            out.print( jspConduit.string( key ) );
            out.write("\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");

            // The third cell of a row closes it; with four engine codes that is i = 2, and the
            // fourth code then begins a second row.
            if ( ni % 3 == 2 )
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               // Set to -1 instead of 0 because the for-loop increment runs next and raises it to
               // 0.
               ni = -1;
            }
         }

            // After the loop ni counts the cells in an unfinished last row: 1 for the four engine
            // codes, and 0 for the six status codes, whose rows close at i = 2 and i = 5.
            if ( ni != 0 )
            {

            out.write("\r\n\t\t\t\t\t");

            }

            out.write("</TR>\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD nowrap>&nbsp");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\r\n\r\n\r\n\t\t\t");
            out.write("\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD colspan=\"3\" class=\"tablehead2\" nowrap>\r\n\t\t\t\t\t");
            out.print( jspConduit.string( "DirXML.SelectLogEvents.StatusEvents" ) );
            out.write("\r\n\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               // The status section uses the same three-per-row layout with the status arrays; six
               // codes fill exactly two rows.
               ni = 0;
               for (i = 0; i < statusCodes.length; ++i, ++ni)
               {
                  eventCode = statusCodes[i];
                  key = statusKeys[i];


            if ( ni % 3 == 0)
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("<TR>\r\n\t\t\t");

            }

            out.write("\r\n\t\t\t\t\t");
            out.write("<TD width=\"33%\" nowrap>\r\n\t\t\t\t\t\t");
            out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\tname=\"success\"\r\n\t\t\t\t\t\t\t\t\tid=\"Event-");
            out.print( eventCode );
            out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
            out.print( eventCode );
            out.write("\" />\r\n\t\t\t\t\t\t");
            out.print( jspConduit.string( key ) );
            out.write("\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");

            if ( ni % 3 == 2 )
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               ni = -1;
            }
         }

            if ( ni != 0 )
            {

            out.write("\r\n\t\t\t\t\t");

            }

            out.write("</TR>\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD nowrap>&nbsp");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\r\n\r\n\r\n\t\t\t");
            out.write("\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD colspan=\"3\" class=\"tablehead2\" nowrap>\r\n\t\t\t\t\t");
            out.print( jspConduit.string( "DirXML.SelectLogEvents.OperationEvents" ) );
            out.write("\r\n\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               ni = 0;
               // Twenty-one operation codes give seven full rows, so ni ends at 0 after this loop.
               for (i = 0; i < operationCodes.length; ++i, ++ni)
               {
                  eventCode = operationCodes[i];
                  key = operationKeys[i];


            if ( ni % 3 == 0)
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("<TR>\r\n\t\t\t");

            }

            out.write("\r\n\t\t\t\t\t");
            out.write("<TD width=\"33%\" nowrap>\r\n\t\t\t\t\t\t");
            out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\tname=\"success\"\r\n\t\t\t\t\t\t\t\t\tid=\"Event-");
            out.print( eventCode );
            out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
            out.print( eventCode );
            out.write("\" />\r\n\t\t\t\t\t\t");
            out.print( jspConduit.string( key ) );
            out.write("\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");

            if ( ni % 3 == 2 )
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               ni = -1;
            }
         }

            if ( ni != 0 )
            {

            out.write("\r\n\t\t\t\t\t");

            }

            out.write("</TR>\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD nowrap>&nbsp");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\r\n\r\n\r\n\t\t\t");
            out.write("\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD colspan=\"3\" class=\"tablehead2\">\r\n\t\t\t\t\t");
            out.print( jspConduit.string( "DirXML.SelectLogEvents.TransformEvents" ) );
            out.write("\r\n\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               ni = 0;
               // Sixteen transform codes leave ni at 1 after the loop, with one cell in the last
               // row.
               for (i = 0; i < transformCodes.length; ++i, ++ni)
               {
                  eventCode = transformCodes[i];
                  key = transformKeys[i];


            if ( ni % 3 == 0)
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("<TR>\r\n\t\t\t");

            }

            out.write("\r\n\t\t\t\t\t");
            out.write("<TD width=\"33%\" nowrap>\r\n\t\t\t\t\t\t");
            out.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\tname=\"success\"\r\n\t\t\t\t\t\t\t\t\tid=\"Event-");
            out.print( eventCode );
            out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
            out.print( eventCode );
            out.write("\" />\r\n\t\t\t\t\t\t");
            out.print( jspConduit.string( key ) );
            out.write("\r\n\t\t\t\t\t");
            out.write("</TD>\r\n\t\t\t");

            if ( ni % 3 == 2 )
            {

            out.write("\r\n\t\t\t\t\t\t");
            out.write("</TR>\r\n\t\t\t");

               ni = -1;
            }
         }

            if ( ni != 0 )
            {

            out.write("\r\n\t\t\t\t\t");

            }

            out.write("</TR>\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD nowrap>&nbsp");
            out.write("</TD>\r\n\t\t\t");
            out.write("</TR>\r\n\r\n\r\n\t\t\t");
            out.write("<TR>\r\n\t\t\t\t");
            out.write("<TD  colspan=\"3\" nowrap>\r\n\t\t\t\t\t");
            out.write("<HR color=\"#6B8899\" size=\"2\" />\r\n\t\t\t\t\t");
            // The OK and Cancel links call the inline script functions; OK returns the ticked
            // codes to the opener and both close the window.
            out.write("<A href=\"javascript:handleClickOnOk()\">");
            out.write("<IMG src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/DirXML/images/btnok_");
            // The button image name ends with the localized DirXML.Lang string, so a value of "en"
            // would give btnok_en.gif under the modules URL.
            out.print( jspConduit.string( "DirXML.Lang" ) );
            out.write(".gif\" border=\"0\" />");
            out.write("</A>\r\n\t\t\t\t\t");
            out.write("<A href=\"javascript:handleClickOnCancel()\">");
            out.write("<IMG src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/DirXML/images/btncancel_");
            out.print( jspConduit.string( "DirXML.Lang" ) );
            out.write(".gif\" border=\"0\" />");
            out.write("</A>\r\n\t\t\t\t");
            out.write("</TR>\r\n\t\t\t");
            out.write("</TR>\r\n\t   ");
            out.write("</TABLE>\r\n\t");
            out.write("</BODY>\t\r\n");
            out.write("</HTML> \r\n");

    }
    catch (Exception e)
    {
      // The stack trace goes to the server's standard error stream, not to the response.
      e.printStackTrace();

            // The message is appended after whatever part of the page was already written, and any
            // buffered output may already have been flushed.
            out.write("\r\n      Exception occured processing JSP page\r\n");

    }


            out.write('\r');
            out.write('\n');
        } catch (Throwable t) {
            // Goes back to the writer saved at setup so its buffer can be cleared below.
            out = _jspx_out;
            // Clearing drops only the output still in the buffer; anything flushed earlier,
            // including by the includes, has already been sent.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // If the page context was never created, for example because getPageContext threw, the
            // Throwable is not handled here and the method returns normally.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure so the page context and its writer go back to the
            // factory after each request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
