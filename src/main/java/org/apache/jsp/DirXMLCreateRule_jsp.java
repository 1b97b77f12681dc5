/*
 * Serves an HTML dialog in which the user either creates a new policy, giving it a name, a
 * container and an implementation type, or picks an existing policy by DN. The Java side writes
 * the markup and the embedded JavaScript. It takes localized text, request variables and include
 * paths from a per-request JSPConduit, and the rule type decides whether the schema-mapping option
 * is shown and preselected. In the browser, handleOkButton validates the inputs and posts one of
 * the forms to frameservice, with a hidden iframe as its target. The page loaded in that frame
 * calls back a handle…Results function here, which either alerts an error or passes the DNs to a
 * function on window.opener and closes the dialog. The object-selector includes get their settings
 * from the conduit's OS.* variables, which are set just before each include and overwritten by the
 * next.
 */
package org.apache.jsp;

import com.novell.admin.DirXML.DirXMLUtil;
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
 * Each request runs _jspService, which writes the whole page in one pass. The only field is
 * static, so the class holds no per-request state between calls.
 */
public class DirXMLCreateRule_jsp extends HttpJspBase {

  /**
   * Static list handed out by getIncludes. It is shared by every instance of the class.
   */
  private static Vector _jspx_includes;

  /**
   * Returns the static _jspx_includes object itself rather than a copy, so every caller and every
   * instance sees the same list.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the dialog in document order: the head with its styles and scripts, then a body holding
   * three forms and three hidden iframes. Two nested try blocks split failures. An Exception
   * inside the HTML part is handled by the inner try, which prints a stack trace and appends a
   * plain-text notice to the output already written. Failures before that point, and any
   * non-Exception Throwable, reach the outer handler, which discards buffered output and passes
   * the throwable to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page URL, a session is required, the buffer holds 8192
      // characters, and autoflush is on. Because the buffer can flush by itself, output sent
      // before a failure is beyond the reach of the outer catch's clearBuffer.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the writer for the outer catch. That catch tests it against null because a
      // failure can happen before getOut returns.
      _jspx_out = out;
      out.write("\r\n");

	// One conduit object serves every localized string (string), request variable (var and set),
	// include path (getPath) and escaping helper (toHTML, toScript) used below. Later var calls
	// read back values that earlier set calls on this same object stored, such as the button
	// layout and OS.* keys.
	JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write(" \r\n\r\n");
      out.write(" \r\n\r\n");
      // This include sits outside the inner try. A failure in it therefore skips the inline error
      // text and goes straight to the outer catch.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLResources_inc.jsp" ), out, true);
      out.write("\r\n\r\n\r\n");
      // From here to the closing HTML tag, any Exception is caught at the end of this block. The
      // page then ends with a short text notice after the partial markup, instead of being
      // replaced by an error page.
      try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      // Localized strings written into element content, as here, are printed without toHTML.
      // Request variables written into attribute values further down do go through toHTML.
      out.print( jspConduit.string( "DirXML.CreatePolicy.Title" ) );
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLStyles_inc.jsp" ), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLDefinitions_inc.jsp" ), out, true);
      out.write("\r\n\r\n");

       		// dirxmlRuleType is compared with equals against the localized mapping-rule label in
       		// two places. One picks which implementation radio the onload script checks; the other
       		// decides whether the SchemaMap radio is rendered at all. Both comparisons call equals
       		// on dirxmlRuleType, so if var returned null here the call would throw into the inner
       		// catch.
       		String dirxmlRuleType = jspConduit.var("DirXML.Rule.Type");
		String mappingRuleType = jspConduit.string("DirXML.RuleType.MappingRule");

      out.write("\r\n\r\n\t\t");
      out.write("<STYLE media=screen type=text/css>\r\n\t\t");
      out.write("<!--\r\n\t\t\t");
 
				// Layout values stored in the conduit so the two button rules below can be derived
				// from them. The OK button's TOP, LEFT and WIDTH are printed straight from these
				// four values.
				jspConduit.set( "buttonTop", "150" );
				jspConduit.set( "buttonLeft", "10" );
				jspConduit.set( "buttonWidth", "86" );
				jspConduit.set( "hSpace", "15" );
				
      out.write("\r\n\t\t\t#OkBtn {\tTOP: ");
      out.print( jspConduit.var( "buttonTop" ) );
      out.write("px;\r\n\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var( "buttonLeft" ) );
      out.write("px;\r\n\t\t\t\t\t\tWIDTH: ");
      out.print( jspConduit.var( "buttonWidth" ) );
      out.write("px;\r\n\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\tVISIBILITY: visible }\r\n\r\n\t\t\t");
 
				// Moves buttonLeft past the OK button by combining buttonLeft, buttonWidth and
				// hSpace with plus. If plus adds its numeric string arguments, 10 + 86 + 15 gives
				// 111, so #CancelBtn gets LEFT 111px with the same top and width. The variable is
				// overwritten, so anything that reads buttonLeft after this point gets the Cancel
				// position, not 10.
				jspConduit.set( 
					"buttonLeft", 
					jspConduit.plus( 
						jspConduit.plus( 
							jspConduit.var( "buttonLeft" ), 
							jspConduit.var( "buttonWidth" ) 
						),
						jspConduit.var( "hSpace" ) 
					)
				);
			
      out.write("\r\n\t\t\t#CancelBtn {\tTOP: ");
      out.print( jspConduit.var( "buttonTop" ) );
      out.write("px;\r\n\t\t\t\t\t\t\t\tLEFT: ");
      out.print( jspConduit.var( "buttonLeft" ) );
      out.write("px;\r\n\t\t\t\t\t\t\t\tWIDTH: ");
      out.print( jspConduit.var( "buttonWidth" ) );
      out.write("px;\r\n\t\t\t\t\t\t\t\tPOSITION: absolute;\r\n\t\t\t\t\t\t\t\tZ-INDEX: 3;\r\n\t\t\t\t\t\t\t\tVISIBILITY: visible }\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLUtil_js.jsp" ), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLSimpleOSScript_js.jsp" ), out, true);
      out.write("\r\n\r\n\r\n\t\t\t\t");
      // dancePage enables the DirXML.PolicyImpl radios only while the create-policy action is
      // selected and disables them for the use-existing action. The SchemaMap radio gets a null
      // check because the Java code writes it only for mapping rules. The other three radios are
      // always rendered, so they are accessed without a check.
      out.write(" \r\n\t\t\t\tfunction dancePage()\r\n\t\t\t\t{\r\n               var   selectedRBId;\r\n               var   disabled;\r\n               var   rb;\r\n               \r\n               ");
      out.write("\r\n               selectedRBId = getSelectedRBId();\r\n               \r\n               if ( selectedRBId == 'DirXML.CreatePolicyRB' )\r\n                  disabled = false;\r\n               else\r\n                  disabled = true;\r\n               \r\n               ");
      out.write("\r\n               ");
      out.write("\r\n               rb = document.getElementById( 'DirXML.PolicyImpl.PolicyRulesRB' );\r\n               rb.disabled = disabled;\r\n               \r\n               rb = document.getElementById( 'DirXML.PolicyImpl.XSLTRB' );\r\n               rb.disabled = disabled;\r\n\r\n\t\t\t\t\trb = document.getElementById( 'DirXML.PolicyImpl.CopyPolicyRB' );\r\n\t\t\t\t\trb.disabled = disabled;\r\n               \r\n               ");
      out.write("\r\n               rb = document.getElementById( 'DirXML.PolicyImpl.SchemaMapRB' );\r\n               if ( rb != null )\r\n                  rb.disabled = disabled;\r\n            }// end dancePage()\r\n            \r\n            \r\n\t\t\t\t");
      // getSelectedRB returns whichever DirXML.PolicyAction radio is checked. When neither is
      // checked it falls back to the create-policy radio, so getSelectedRBId always gets an
      // element and the page behaves as if Create were chosen.
      out.write(" \r\n\t\t\t\tfunction getSelectedRB()\r\n\t\t\t\t{\r\n               var   rb;\r\n               var   defaultRB;\r\n               \r\n               rb = document.getElementById( 'DirXML.CreatePolicyRB' );\r\n               defaultRB = rb;\r\n               if ( rb.checked == true )\r\n                  return rb;\r\n               \r\n               rb = document.getElementById( 'DirXML.UseExistingPolicyRB' );\r\n               if ( rb.checked == true )\r\n                  return rb;\r\n\r\n               ");
      out.write("\r\n               return defaultRB;\r\n\t\t\t\t}");
      out.write(" \r\n\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tfunction getSelectedRBId()\r\n\t\t\t\t{\r\n               var   rb;\r\n\r\n               rb = getSelectedRB();\r\n               \r\n               return rb.id;\r\n\t\t\t\t}");
      // Cancel closes the dialog without calling anything on the opener, so nothing is inserted.
      out.write(" \r\n\r\n\r\n\t\t\t\t/**\r\n\t\t\t\t *\r\n\t\t\t\t */\r\n\t\t\t\tfunction handleCancelButton()\r\n\t\t\t\t{\r\n\t\t\t\t\twindow.close();\r\n\t\t\t\t}// end handleCancelButton()\r\n\r\n\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      // Receives the create result. A non-empty errDesc is alerted and the dialog stays open for
      // another try. Otherwise the new rule DN, its type and the publisher and subscriber DNs go
      // to opener.insertNewPolicy. In the success case the window closes even when the opener is
      // invalid or lacks that function, and then nothing is inserted there.
      out.write(" \r\n\t\t\t\tfunction handleCreatePolicyResults( errDesc, ruleDN, ruleType, newPubDN, newSubDN )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( hasString( errDesc ) == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( errDesc );\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\t// Make sure the window that opened us is still valid.\r\n\t\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif ( window.opener.insertNewPolicy )\r\n\t\t\t\t\t\t\twindow.opener.insertNewPolicy( ruleDN, ruleType, newPubDN, newSubDN );\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\talert( 'window.opener.insertNewPolicy() does not exist.' );\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\twindow.close();\r\n\t\t\t\t}// end handleCreatePolicyResults()\r\n\r\n\r\n\t\t\t\t");
      // Callback named in OS.CallBack for the container selector. It stores the chosen DN in the
      // named control, forces the create-policy action and reruns dancePage so the implementation
      // radios are enabled to match.
      out.write(" \r\n\t\t\t\tfunction handleContainerOSResults(\r\n\t\t\t\t\tcontrolName,\t \t");
      out.write(" \r\n\t\t\t\t\tcontainerDN )\t\t");
      out.write(" \r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tinputCtrl;\r\n\t\t\t\t\tvar\trb;\r\n\r\n\t\t\t\t\trb = document.getElementById( 'DirXML.CreatePolicyRB' );\r\n\t\t\t\t\trb.checked = true;\r\n\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\tinputCtrl = document.getElementById( controlName );\r\n\t\t\t\t\tinputCtrl.value = containerDN;\r\n\r\n\t\t\t\t\tdancePage();\r\n\t\t\t\t}");
      out.write(" \r\n\r\n\r\n\r\n\t\t\t\t");
      // Works like the container callback but also checks the CopyPolicy radio. isPageValid and
      // handleOkButton look at that radio to decide whether the source DN is required and whether
      // it is copied for posting.
      out.write("\r\n\t\t\t\tfunction handleCopyPolicyOSResults(\r\n\t\t\t\t\tcontrolName,\t \t");
      out.write(" \r\n\t\t\t\t\tcontainerDN )\t\t");
      out.write(" \r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tinputCtrl;\r\n\t\t\t\t\tvar\trb;\r\n\r\n\t\t\t\t\trb = document.getElementById( 'DirXML.CreatePolicyRB' );\r\n\t\t\t\t\trb.checked = true;\r\n\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\tinputCtrl = document.getElementById( controlName );\r\n\t\t\t\t\tinputCtrl.value = containerDN;\r\n\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\trb = document.getElementById( 'DirXML.PolicyImpl.CopyPolicyRB' );\r\n\t\t\t\t\trb.checked = true;\r\n\r\n\t\t\t\t\tdancePage();\r\n\t\t\t\t}");
      // Nothing is posted unless isPageValid returns true. On the create path DirXML.action
      // receives the value of the selected action radio, which is CreatePolicy, so the server sees
      // the chosen action in that hidden field.
      out.write(" \r\n\r\n\r\n\r\n\r\n\t\t\t\t/**\r\n\t\t\t\t *\r\n\t\t\t\t */\r\n\t\t\t\tfunction handleOkButton()\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tactionCtrl;\r\n               var   rb;\r\n               var   rbId;\r\n\r\n\t\t\t\t\tif ( isPageValid() == false )\r\n\t\t\t\t\t\treturn;\r\n\r\n               ");
      out.write("\r\n               rbId = getSelectedRBId();\r\n               \r\n               if ( rbId == 'DirXML.CreatePolicyRB' )\r\n               {\r\n\t\t\t\t\t\tvar\teditCtrl;\r\n\t\t\t\t\t\tvar\thiddenCtrl;\r\n\r\n   \t\t\t\t\tactionCtrl = document.getElementById( 'DirXML.action' );\r\n\r\n                  ");
      // The container and source DN edit fields are rendered disabled, and browsers leave disabled
      // controls out of a form submission. Their values are therefore copied into the hidden
      // inputs DirXML.Container.DN and DirXML.SrcPolicy.DN before submit. The source DN is copied
      // only when CopyPolicy is checked; otherwise its hidden field stays empty.
      out.write("\r\n                  rb = getSelectedRB();\r\n               \r\n\t\t\t\t   \tactionCtrl.value = rb.value;\r\n\r\n\t\t\t\t\t\t// Copy the dn of the container entered by the user into the\r\n\t\t\t\t\t\t// hidden input, DirXML.Container.DN.\r\n\t\t\t\t\t\teditCtrl = document.getElementById( 'DirXML.Container.DN.EditFld' );\r\n\t\t\t\t\t\thiddenCtrl = document.getElementById( 'DirXML.Container.DN' );\r\n\t\t\t\t\t\thiddenCtrl.value = editCtrl.value;\r\n\r\n\t\t\t\t\t\trb = document.getElementById( 'DirXML.PolicyImpl.CopyPolicyRB' );\r\n\r\n\t\t\t\t\t\t// Copy the dn of the policy the user wants to copy from into\r\n\t\t\t\t\t\t// the hidden input, DirXML.SrcPolicy.DN.\r\n\t\t\t\t\t\tif ( rb.checked == true )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\teditCtrl = document.getElementById( 'DirXML.SrcPolicy.DN.EditFld' );\r\n\t\t\t\t\t\t\thiddenCtrl = document.getElementById( 'DirXML.SrcPolicy.DN' );\r\n\t\t\t\t\t\t\thiddenCtrl.value = editCtrl.value;\r\n\t\t\t\t\t\t}\r\n\r\n\t\t\t   \t\t// Submit the request to create the rule.  The results will be\r\n\t\t   \t\t\t// sent to the hidden iframe.  That frame will in turn\r\n\t   \t\t\t\t// call our handleCreatePolicyResults() function.\r\n");
      // Calling form.submit() from script does not fire the onsubmit handler, so this does not
      // loop back into handleOkButton even though CreatePolicyForm's onSubmit calls it. The
      // use-existing path runs only while the opener is valid; with a closed opener, OK does
      // nothing for that action.
      out.write("   \t\t\t\t\tdocument.CreatePolicyForm.submit();\r\n               }\r\n               else\r\n               {\r\n      \t\t\t\t// Make sure the window that opened us is still valid.\r\n   \t\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t\t   {\r\n                     var   editControl;\r\n                     var   policyDN;\r\n                     \r\n\t\t\t\t         // Get the edit control\r\n\t\t\t\t         editControl = document.getElementById( 'DirXML.Policy.DN' );\r\n            \r\n                     policyDN = editControl.value;\r\n\r\n\t\t\t\t\t\t\t// Submit a request to retrieve the policy chain starting with\r\n\t\t\t\t\t\t\t// the selected policy.  For example if the selected policy\r\n\t\t\t\t\t\t\t// points to policy2 and policy2 points to policy3, the reponse\r\n\t\t\t\t\t\t\t// to this request will be policy1, policy2 and policy3.  The\r\n\t\t\t\t\t\t\t// response (DirXMLGetPolicyChainResults.jsp) will be sent to the\r\n\t\t\t\t\t\t\t// hidden iframe (getPolicyChainResultsFrame).  The handleOnLoad() function\r\n\t\t\t\t\t\t\t// in DirXMLGetPolicyChainResults.jsp will call our handleGetPolicyChainResults()\r\n\t\t\t\t\t\t\t// method.  That function will call window.opener.insertPolicyChain()\r\n");
      out.write("\t\t\t\t\t\t\tdocument.GetPolicyChainForm['Policy.DN'].value = policyDN;\r\n\t\t\t\t\t\t\tdocument.GetPolicyChainForm.submit();\r\n   \t\t\t\t\t}\r\n               }\r\n\t\t\t\t}// end handleOkButton()\r\n\r\n\r\n\t\t\t   ");
      out.write("\r\n\t\t\t   ");
      // Typing non-empty text into an edit field selects the action radio that owns it; for
      // example, a keystroke in DirXML.Policy.Name checks DirXML.CreatePolicyRB. Clearing the text
      // leaves the current selection alone. dancePage runs on every keyup, and the handler returns
      // true.
      out.write("\r\n\t\t\t   function handleOnKeyUp( rbId, editFldId )\r\n\t\t\t   {\r\n\t\t\t\t   var\teditFld;\r\n               var   rb;\r\n\r\n\t\t\t\t   ");
      out.write(" \r\n\t\t\t\t   editFld = document.getElementById( editFldId );\r\n\r\n\t\t\t\t   ");
      out.write(" \r\n\t\t\t\t   if ( hasString( editFld.value ) == true )\r\n\t\t\t\t   {\r\n\t\t\t\t\t   ");
      out.write(" \r\n                  rb = document.getElementById( rbId );\r\n                  rb.checked = true;\r\n\t\t\t\t   }\r\n\r\n               dancePage();\r\n               \r\n\t\t\t\t   return true;\r\n\t\t\t   }");
      // On load the create action is selected, the policy name field gets focus and dancePage is
      // applied. The Java branch that follows then writes exactly one line that checks an
      // implementation radio.
      out.write("\r\n\r\n\r\n\t\t\t\t/**\r\n\t\t\t\t *\r\n\t\t\t\t */\r\n\t\t\t\tfunction handleOnLoad()\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\teditFld;\r\n               var   rb;\r\n\r\n\t\t\t\t");
      out.write("\r\n               rb = document.getElementById( 'DirXML.CreatePolicyRB' );\r\n               rb.checked = true;\r\n               \r\n\t\t\t\t\teditFld = document.getElementById( 'DirXML.Policy.Name' );\r\n\t\t\t\t\teditFld.focus();\r\n               \r\n               dancePage();\r\n               \r\n            ");
      // Chooses the radio the browser preselects: SchemaMap for the mapping rule type, the only
      // case in which that radio exists in the page, and PolicyRules for any other rule type.
      if ( dirxmlRuleType.equals( mappingRuleType ) )
              {
      // Written only when the SchemaMap radio itself was written, so the lookup by id finds an
      // element.
      out.write("\r\n                  rb = document.getElementById( 'DirXML.PolicyImpl.SchemaMapRB' );\r\n                  rb.checked = true;\r\n            ");
       }
              else
              {
      out.write("\r\n                  rb = document.getElementById( 'DirXML.PolicyImpl.PolicyRulesRB' );\r\n                  rb.checked = true;\r\n            ");
       }
      out.write("\r\n            \r\n\t\t\t\t");
      // In handleGetPolicyChainResults the window closes only when the opener has
      // insertPolicyChain. If the opener lacks it, an alert is shown and the dialog stays open,
      // unlike handleCreatePolicyResults, which closes either way. An invalid opener leaves the
      // dialog open with no message.
      out.write(" \r\n\t\t\t\t\tsimpleReturnFromOS();\r\n\r\n\t\t\t\t}// end handleOnLoad()\r\n\r\n\r\n\t\t\t\t/**\r\n\t\t\t\t * When the user tries to insert an existing policy we issue a\r\n\t\t\t\t * request to get the policy chain starting with the selected policy.\r\n\t\t\t\t * This function gets called from handleOnLoad() in DirXMLGetPolicyChainResults.jsp\r\n\t\t\t\t */\r\n\t\t\t\tfunction handleGetPolicyChainResults( errDesc, dnArray )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Did we get an error?\r\n\t\t\t\t\tif ( hasString( errDesc ) == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t// Nope, tell the user about the problem.\r\n\t\t\t\t\t\talert( errDesc );\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\t// Call the window that opened us so the policy can be inserted.\r\n  \t\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t   {\r\n\t\t\t\t\t\tif ( window.opener.insertPolicyChain )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\twindow.opener.insertPolicyChain( dnArray );\r\n\t\t\t\t\t\t\twindow.close();\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\talert( 'In handleGetPolicyChainResults(), window.opener.insertPolicyChain() does not exist' );\r\n\t\t\t\t\t}\r\n\t\t\t\t}// end handleGetPolicyChainResults()\r\n\r\n\r\n\r\n\t\t\t\t");
      // Callback for the existing-policy selector. It selects the use-existing action, writes the
      // picked DN into the named control and reruns dancePage, which disables the implementation
      // radios.
      out.write(" \r\n\t\t\t\tfunction handleRuleOSResults(\r\n\t\t\t\t\tcontrolName,\t \t");
      out.write(" \r\n\t\t\t\t\tcontainerDN )\t\t");
      out.write(" \r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tinputCtrl;\r\n\t\t\t\t\tvar\trb;\r\n\r\n\t\t\t\t\trb = document.getElementById( 'DirXML.UseExistingPolicyRB' );\r\n\t\t\t\t\trb.checked = true;\r\n\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tinputCtrl = document.getElementById( controlName );\r\n\t\t\t\t\tinputCtrl.value = containerDN;\r\n\r\n\t\t\t\t\tdancePage();\r\n\t\t\t\t}");
      out.write(" \r\n\r\n\r\n\r\n\t\t\t\t/**\r\n\t\t\t\t * When the user tries to insert an existing policy we issue a\r\n\t\t\t\t * request to validate the dn of the policy.  This function gets\r\n\t\t\t\t * called from handleOnLoad() in DirXMLValidatePolicyDNResults.jsp\r\n\t\t\t\t */\r\n\t\t\t\tfunction handleValidatePolicyDNResults( errDesc, dn )\r\n\t\t\t\t{\r\n\t\t\t\t\t// Is the dn valid?\r\n\t\t\t\t\tif ( hasString( errDesc ) == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar\tmsg;\r\n\r\n\t\t\t\t\t\t// Nope, tell the user about the problem.\r\n\t\t\t\t\t\tmsg = '");
      // This error text is placed inside a single-quoted JavaScript literal, so it goes through
      // toScript rather than toHTML. The same applies to the other messages in isPageValid.
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.CreatePolicy.Error.PolicyDoesNotExist" ) ) );
      // isPageValid checks only the fields the selected action needs: the policy name for create,
      // plus the source DN when CopyPolicy is checked, or the policy DN for use-existing. A
      // missing name or policy DN alerts and moves focus to that field. A missing source DN alerts
      // without any focus call. The first missing field stops the check with false.
      out.write("';\r\n\t\t\t\t\t\talert( msg );\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\t// Call the window that opened us so the policy can be inserted.\r\n  \t\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t   {\r\n\t\t\t\t\t\tif ( window.opener.insertExistingPolicy )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\twindow.opener.insertExistingPolicy( dn );\r\n\t\t\t\t\t\t\twindow.close();\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\talert( 'In handleValidatePolicyDNResults(), window.opener.insertExistingPolicy() does not exist' );\r\n\t\t\t\t\t}\r\n\t\t\t\t}// end handleValidatePolicyDNResults()\r\n\r\n\r\n\r\n\t\t\t\t/*\r\n\t\t\t\t *\r\n\t\t\t\t */\r\n\t\t\t\tfunction isPageValid()\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\teditControl;\r\n               var   rbId;\r\n               var   ctrlId   = null;\r\n               var   errStr;\r\n\r\n               ");
      out.write("\r\n               rbId = getSelectedRBId();\r\n               \r\n               ");
      out.write("\r\n               ");
      out.write("\r\n               if ( rbId == 'DirXML.CreatePolicyRB' )\r\n\t\t\t\t\t{\r\n                  ctrlId = 'DirXML.Policy.Name';\r\n\t\t\t\t\t   errStr = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.CreatePolicy.Error.NoPolicyName" ) ) );
      out.write("';\r\n\r\n\t\t\t\t\t\t// Get the edit control\r\n\t\t\t\t\t\teditControl = document.getElementById( ctrlId );\r\n\t               \r\n\t               // Make sure the user entered the required info.\r\n\t               if ( hasString( editControl.value ) == false )\r\n\t               {\r\n\t\t\t\t\t\t\t// Tell the user about the problem.\r\n\t\t\t\t\t\t\talert( errStr );\r\n\r\n\t\t\t\t\t\t\t// Give the focus to the edit control.\r\n\t\t\t\t\t\t\teditControl.focus();\r\n\r\n\t\t\t\t\t\t\treturn false;\r\n\t               }\r\n\r\n\t\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\t\trb = document.getElementById( 'DirXML.PolicyImpl.CopyPolicyRB' );\r\n\t\t\t\t\t\tif ( rb.checked == true )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t// Get the edit control\r\n\t\t\t\t\t\t\teditControl = document.getElementById( 'DirXML.SrcPolicy.DN.EditFld' );\r\n\t\t               \r\n\t\t               // Make sure the user entered the dn of the policy they want to copy.\r\n\t\t               if ( hasString( editControl.value ) == false )\r\n\t\t               {\r\n\t\t\t\t\t\t\t   errStr = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.CreatePolicy.Error.NoSrcPolicyDN" ) ) );
      out.write("';\r\n\r\n\t\t\t\t\t\t\t\t// Tell the user about the problem.\r\n\t\t\t\t\t\t\t\talert( errStr );\r\n\r\n\t\t\t\t\t\t\t\treturn false;\r\n\t\t               }\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n               else\r\n               {\r\n                  ctrlId = 'DirXML.Policy.DN';\r\n\t\t\t\t\t   errStr = '");
      out.print( JSPConduit.toScript( jspConduit.string( "DirXML.CreatePolicy.Error.NoPolicyDN" ) ) );
      out.write("';\r\n\r\n\t\t\t\t\t\t// Get the edit control\r\n\t\t\t\t\t\teditControl = document.getElementById( ctrlId );\r\n\t               \r\n\t               // Make sure the user entered the required info.\r\n\t               if ( hasString( editControl.value ) == false )\r\n\t               {\r\n\t\t\t\t\t\t\t// Tell the user about the problem.\r\n\t\t\t\t\t\t\talert( errStr );\r\n\r\n\t\t\t\t\t\t\t// Give the focus to the edit control.\r\n\t\t\t\t\t\t\teditControl.focus();\r\n\r\n\t\t\t\t\t\t\treturn false;\r\n\t               }\r\n               }\r\n               \r\n\r\n\t\t\t\t\treturn true;\r\n\t\t\t\t}// end isPageValid()\r\n\r\n\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/eMFrameScripts_inc.jsp" ), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/OSScripts_inc.jsp" ), out, true);
      out.write("\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      // handleOnLoad runs after the whole body has loaded, so the forms and radios it looks up by
      // id exist by then.
      out.write("<BODY\tonload=\"handleOnLoad()\"\r\n\t\t\tbgcolor=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Common.BackgroundColor" )) );
      out.write("\" >\r\n\r\n\t\t");
      out.write("<TABLE\tborder=0\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tbgcolor=\"#6B8899\"\r\n\t\t\t\t\tcellpadding=5\r\n\t\t\t\t\tcellspacing=0>\r\n\t\t\t");
      out.write("<TR nowrap valign=\"middle\" align=left>\r\n\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t");
      out.write("<FONT color=\"white\">\r\n\t\t\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      out.write("<STRONG>\r\n\t\t\t\t\t\t\t\t");
      // The heading is the localized DirXML.CreatePolicy.Heading with the HTML-escaped rule type
      // substituted as its single argument.
      out.print( JSPConduit.formatMessage( jspConduit.string( "DirXML.CreatePolicy.Heading" ), new String[] { JSPConduit.toHTML( jspConduit.var( "DirXML.Rule.Type" )) } ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</STRONG>\r\n\t\t\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t\t\t");
      out.write("</FONT>\r\n\t\t\t\t");
      out.write("</TD>\r\n\t\t\t");
      out.write("</TR>\r\n\t\t");
      out.write("</TABLE>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      // The onSubmit handler returns false, so pressing Enter in a field does not post the form
      // directly. It goes through handleOkButton's validation, and only that function's explicit
      // submit() reaches frameservice. The response loads into the hidden createRuleResultsFrame
      // rather than this window.
      out.write("<FORM\tname=\"CreatePolicyForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"createRuleResultsFrame\" \r\n\t\t\t\tonSubmit=\"handleOkButton(); return false\"\r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      // taskId and merge are posted with every form on this page. The merge value, together with
      // DirXML.action, is what differs between the three requests.
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "taskId" )) );
      out.write("\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLCreateRuleResults\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"error\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "DirXML.GenErr" )) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.Rule.Type\"\r\n\t\t\t\t\t\tname=\"DirXML.Rule.Type\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "DirXML.Rule.Type" )) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.Container.Type\"\r\n\t\t\t\t\t\tname=\"DirXML.Container.Type\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "DirXML.Container.Type" )) );
      out.write("\" />\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // Starts empty. handleOkButton fills it from the disabled container edit field just before
      // submitting.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.Container.DN\"\r\n\t\t\t\t\t\tname=\"DirXML.Container.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // Stays empty unless CopyPolicy is checked when OK is pressed.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.SrcPolicy.DN\"\r\n\t\t\t\t\t\tname=\"DirXML.SrcPolicy.DN\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\r\n\t\t\t");
       
				/*
				 *	If the rule is for a publisher or subscriber channel and no
				 *	container dn was given, flag the publisher/subscriber object
				 *	for automatic creation.
				 */
				String createPubSub	= "false";
				// containerType is dereferenced by equalsIgnoreCase below, so a null value here
				// would throw into the inner catch.
				String containerType	= jspConduit.var( "DirXML.Container.Type" );
				String containerDN	= jspConduit.var( "DirXML.Container.DN" );

				/*
				 *	The suggested container dn is <container type>.<driver dn>.
				 */
				if ( (containerType.equalsIgnoreCase( "Publisher" ) || containerType.equalsIgnoreCase( "Subscriber" )) &&
					  (DirXMLUtil.hasString(containerDN) == false || containerDN.equalsIgnoreCase( "null" )) )
				{
					// For example, containerType "Subscriber" with an empty or "null"
					// DirXML.Container.DN and DriverDN "Drv.Svc" gives createPubSub "true" and
					// containerDN "Subscriber.Drv.Svc". Any other container type, or a non-empty
					// DN, leaves createPubSub "false" and the DN unchanged. The type match ignores
					// case, and the literal text null counts as empty.
					createPubSub	= "true";
					containerDN	= containerType+"."+jspConduit.var( "DriverDN" );
				}
			
      out.write("\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.Container.AutoCreatePubSub\"\r\n\t\t\t\t\t\tname=\"DirXML.Container.AutoCreatePubSub\"\r\n\t\t\t\t\t\tvalue=\"");
      // Printed without toHTML, since this local can only hold the literal true or false.
      out.print( createPubSub );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DriverDN\"\r\n\t\t\t\t\t\tname=\"DriverDN\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "DriverDN" )) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // Starts empty. handleOkButton writes the chosen action radio's value here before posting
      // CreatePolicyForm.
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.action\"\r\n\t\t\t\t\t\tname=\"DirXML.action\"\r\n\t\t\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\t\tcellpadding=\"5\"\r\n\t\t\t\t\t\tcellspacing=\"0\"\r\n\t\t\t\t\t\tclass=\"mediumtext\">\r\n\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD colspan=\"2\">\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      // The two DirXML.PolicyAction radios share a name, so checking one unchecks the other. Each
      // onclick reruns dancePage to enable or disable the implementation radios.
      out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.CreatePolicyRB\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.PolicyAction\"\r\n                           onclick = \"dancePage()\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"CreatePolicy\" />");
      out.print( jspConduit.string( "DirXML.CreatePolicy.CreatePolicy.Label" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD width=\"25px\">\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.CreatePolicy.CreatePolicy.Hint" ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n   \t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"text\"\r\n\t   \t\t\t\t\t\t\t\tsize=\"50\"\r\n\t\t   \t\t\t\t\t\t\tid=\"DirXML.Policy.Name\"\r\n\t\t\t   \t\t\t\t\t\tname=\"DirXML.Policy.Name\"\r\n\t\t\t\t   \t\t\t\t\tonkeyup=\"handleOnKeyUp( 'DirXML.CreatePolicyRB', 'DirXML.Policy.Name' )\"\r\n\t\t\t\t\t   \t\t\t\tvalue=\"\"/>\r\n\t\t\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD width=\"25px\">\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.CreatePolicy.PolicyContainer.Hint" ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n   \t\t\t\t\t\t");
      // Rendered disabled and prefilled with the HTML-escaped containerDN, which may be the
      // suggested value computed above. The user cannot type into it; handleContainerOSResults is
      // the script here that changes its value.
      out.write("<INPUT\ttype=\"text\"\r\n\t   \t\t\t\t\t\t\t\tsize=\"50\"\r\n\t\t\t\t\t\t\t\t\t\tid=\"DirXML.Container.DN.EditFld\"\r\n\t\t\t\t\t\t\t\t\t\tname=\"DirXML.Container.DN.EditFld\"\r\n\t\t\t\t\t\t\t\t\t\tdisabled\r\n\t\t\t\t\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( containerDN ) );
      out.write("\"/>\r\n\t\t\t\t\t\t");
      
							// The OS.* keys are assigned here and reassigned before each later
							// include of DirXMLOS_inc.jsp, so each set of values is in place only
							// between its set calls and the include that follows.
							// OS.InitialContext comes from the DirXML.Container.DN variable as
							// read from the conduit, not from the suggested containerDN local.
							jspConduit.set( "OS.TypeFilter", "DirXML-Publisher, DirXML-Subscriber, DirXML-Driver" );
							jspConduit.set( "OS.Control", "DirXML.Container.DN.EditFld" );
							jspConduit.set( "OS.CallBack", "handleContainerOSResults" );
							jspConduit.set( "OS.InitialContext", jspConduit.var( "DirXML.Container.DN" ) );
						
      out.write("\r\n\t\t\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLOS_inc.jsp" ), out, true);
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD width=\"25px\">\r\n\t\t\t\t\t");
      out.write("</TD>\r\n               ");
      out.write("<TD>\r\n                  ");
      out.write("<DIV>\r\n                     ");
      out.print( jspConduit.string( "DirXML.CreatePolicy.Type.Label" ) );
      out.write("\r\n                  ");
      out.write("</DIV>\r\n\t\t\t\t\t\t");
      // The DirXML.PolicyImpl radios form one group. When the form posts, it sends the checked
      // radio's value, for example CopyPolicy, alongside DirXML.action.
      out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.PolicyImpl.PolicyRulesRB\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.PolicyImpl\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"PolicyRules\" />");
      out.print( jspConduit.string( "DirXML.CreatePolicy.Type.PolicyRules" ) );
      out.write("\r\n                           \r\n               ");
 
                  // The SchemaMap radio is written only for the mapping rule type. dancePage's
                  // null check and handleOnLoad's preselection depend on this same condition.
                  if ( dirxmlRuleType.equals( mappingRuleType ) )
                  {
                 
      out.write("\r\n                  ");
      out.write("<DIV>\r\n   \t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"radio\"\r\n\t   \t\t\t\t\t\t\t\tid=\"DirXML.PolicyImpl.SchemaMapRB\"\r\n\t\t   \t\t\t\t\t\t\tname=\"DirXML.PolicyImpl\"\r\n\t\t\t   \t\t\t\t\t\tvalue=\"SchemaMap\" />");
      out.print( jspConduit.string( "DirXML.CreatePolicy.Type.SchemaMappingPolicy" ) );
      out.write("\r\n                  ");
      out.write("</DIV>\r\n               ");
 }
      out.write("\r\n\r\n                  ");
      out.write("<DIV>\r\n   \t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"radio\"\r\n\t   \t\t\t\t\t\t\t\tid=\"DirXML.PolicyImpl.XSLTRB\"\r\n\t\t   \t\t\t\t\t\t\tname=\"DirXML.PolicyImpl\"\r\n\t\t\t   \t\t\t\t\t\tvalue=\"XSLT\" />");
      out.print( jspConduit.string( "DirXML.CreatePolicy.Type.XSLT" ) );
      out.write("\r\n                  ");
      out.write("</DIV>\r\n\r\n                  ");
      out.write("<DIV>\r\n   \t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"radio\"\r\n\t   \t\t\t\t\t\t\t\tid=\"DirXML.PolicyImpl.CopyPolicyRB\"\r\n\t\t   \t\t\t\t\t\t\tname=\"DirXML.PolicyImpl\"\r\n\t\t\t   \t\t\t\t\t\tvalue=\"CopyPolicy\" />");
      out.print( jspConduit.string( "DirXML.CreatePolicy.Type.CopyPolicy" ) );
      out.write("\r\n\t                  ");
      out.write("<DIV style=\"margin-left: 35px\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.CreatePolicy.CopyPolicy.Hint" ) );
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t   \t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"text\"\r\n\t\t\t   \t\t\t\t\t\t\t\tsize=\"45\"\r\n\t\t\t\t\t\t\t\t\t\t\t\tid=\"DirXML.SrcPolicy.DN.EditFld\"\r\n\t\t\t\t\t\t\t\t\t\t\t\tname=\"DirXML.SrcPolicy.DN.EditFld\"\r\n\t\t\t\t\t\t\t\t\t\t\t\tdisabled\r\n\t\t\t\t\t\t\t\t\t\t\t\tvalue=\"\"/>\r\n\t\t\t\t\t\t\t\t");
      
									// This block leaves OS.InitialContext unchanged, so the
									// source-policy selector still gets the value set for the
									// container selector above. OS.CallBack points its results at
									// handleCopyPolicyOSResults.
									jspConduit.set( "OS.TypeFilter", "DirXML-Rule, DirXML-StyleSheet" );
									jspConduit.set( "OS.Control", "DirXML.SrcPolicy.DN.EditFld" );
									jspConduit.set( "OS.CallBack", "handleCopyPolicyOSResults" );
								
      out.write("\r\n\t\t\t\t\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLOS_inc.jsp" ), out, true);
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write("</SPAN>\r\n\t                  ");
      out.write("</DIV>\r\n                  ");
      out.write("</DIV>\r\n               ");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD colspan=\"2\">\r\n\t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.UseExistingPolicyRB\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.PolicyAction\"\r\n                           onclick = \"dancePage()\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"UseExistingPolicy\" />");
      out.print( jspConduit.string( "DirXML.CreatePolicy.UseExistingPolicy.Label" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD width=\"25px\">\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t\t\t");
      out.print( jspConduit.string( "DirXML.CreatePolicy.UseExistingPolicy.Hint" ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t\t");
      out.write("<INPUT\ttype=\"text\"\r\n\t\t\t\t\t\t\t\t\tsize=\"50\"\r\n\t\t\t\t\t\t\t\t\tid=\"DirXML.Policy.DN\"\r\n\t\t\t\t\t\t\t\t\tname=\"DirXML.Policy.DN\"\r\n\t\t\t\t\t\t\t\t\tonkeyup=\"handleOnKeyUp( 'DirXML.UseExistingPolicyRB', 'DirXML.Policy.DN' )\"\r\n                           disabled\r\n\t\t\t\t\t\t\t\t\tvalue=\"\"/>\r\n\t\t\t\t\t\t");
      
								// For the use-existing selector the initial context is the driver
								// DN, and results come back through handleRuleOSResults, which
								// also selects the use-existing action.
								jspConduit.set( "OS.TypeFilter", "DirXML-Rule, DirXML-Stylesheet" );
								jspConduit.set( "OS.Control", "DirXML.Policy.DN" );
								jspConduit.set( "OS.CallBack", "handleRuleOSResults" );
								jspConduit.set( "OS.InitialContext", jspConduit.var( "DriverDN" ) );
							
      out.write("\r\n\t\t\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "DirXML/DirXMLOS_inc.jsp" ), out, true);
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t&nbsp;\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD align=\"left\" class=\"ruleabove\" colspan=\"2\">\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      // OK and Cancel are links that call the script handlers directly rather than submit buttons.
      // Each image URL joins the modules URL with the DirXML.Lang string; for example, a language
      // string en gives btnok_en.gif.
      out.write("<A\thref=\"javascript: handleOkButton()\">");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.CreateRule.Button.Ok" )) );
      out.write("\" border=\"0\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btnok_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" )) );
      out.write(".gif\" />");
      out.write("</A>\r\n\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: handleCancelButton()\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.CreateRule.Button.Cancel" )) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tborder=0\r\n\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/DirXML/images/btncancel_");
      out.print( JSPConduit.toHTML( jspConduit.string( "DirXML.Lang" )) );
      out.write(".gif\" />\r\n\t\t\t\t\t\t");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      // Posts with the fixed action ValidateDN into validateDNResultsFrame. Its only variable
      // field, Object.DN, starts empty.
      out.write("<FORM\tname=\"ValidatePolicyDNForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"validateDNResultsFrame\" \r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "taskId" )) );
      out.write("\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLValidatePolicyDNResults\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"error\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "DirXML.GenErr" )) );
      out.write("\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"Object.DN\"\r\n\t\t\t\t\t\tname=\"Object.DN\"\r\n\t\t\t\t\t\tvalue=\"\"/>\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.action\"\r\n\t\t\t\t\t\tname=\"DirXML.action\"\r\n\t\t\t\t\t\tvalue=\"ValidateDN\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("\r\n\t\t");
      // For the use-existing action, handleOkButton copies DirXML.Policy.DN into this form's
      // Policy.DN and submits it. The fixed action GetPolicyChain travels with it.
      out.write("<FORM\tname=\"GetPolicyChainForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"getPolicyChainResultsFrame\" \r\n\t\t\t\taction=\"frameservice\" >\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"taskId\"\r\n                  value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "taskId" )) );
      out.write("\" />\r\n\r\n         ");
      out.write("<INPUT   type=\"hidden\"\r\n                  name=\"merge\"\r\n                  value=\"DirXML.DirXMLGetPolicyChainResults\" />\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"Policy.DN\"\r\n\t\t\t\t\t\tname=\"Policy.DN\"\r\n\t\t\t\t\t\tvalue=\"\"/>\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\tid=\"DirXML.action\"\r\n\t\t\t\t\t\tname=\"DirXML.action\"\r\n\t\t\t\t\t\tvalue=\"GetPolicyChain\" />\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // The three hidden iframes are the named targets of the three forms. Each first loads
      // frameservice with the dev.Empty task and fw.Empty merge values, and a form's response
      // replaces that page.
      out.write("<IFRAME src=\"frameservice?taskId=dev.Empty&merge=fw.Empty\" id=\"createRuleResultsFrame\" name=\"createRuleResultsFrame\" style=\"visibility: hidden\">\r\n\t\t");
      out.write("</IFRAME>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      out.write("<IFRAME src=\"frameservice?taskId=dev.Empty&merge=fw.Empty\" id=\"validateDNResultsFrame\" name=\"validateDNResultsFrame\" style=\"visibility: hidden\">\r\n\t\t");
      out.write("</IFRAME>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      out.write("<IFRAME src=\"frameservice?taskId=dev.Empty&merge=fw.Empty\" id=\"getPolicyChainResultsFrame\" name=\"getPolicyChainResultsFrame\" style=\"visibility: hidden\">\r\n\t\t");
      out.write("</IFRAME>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/OSFooter_inc.jsp" ), out, true);
      out.write("\r\n\r\n\t\t");
      out.write(" \r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");
      } catch ( Exception ex ) {
      // The stack trace goes to standard error, and the notice is appended to whatever HTML was
      // already written. The browser may therefore receive a page whose closing tags were never
      // written.
      ex.printStackTrace();
      out.write("\r\n   Exception occured processing JSP page\r\n");
      }
      out.write("\r\n");
    } catch (Throwable t) {
      // Only unflushed output can be cleared; with autoflush on, earlier output may already have
      // reached the client. A buffer size of zero means the writer is unbuffered, so clearBuffer
      // is skipped.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // pageContext is null only when the failure came before getPageContext returned. In that
      // case this handler does nothing further with the throwable.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including failures. A null factory means getDefaultFactory itself did
      // not complete, so there is no page context to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
