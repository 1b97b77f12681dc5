<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// Bare script of the excluded users page, included inside its SCRIPT block.
	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );
%>
				function getExclusionsList()
				{
					return document.DirXML_ExcludedUsersForm.elements['ExcludedUsersList'];
				}

				/**
				 * The list starts empty: the user retrieves the driver's exclusions or adds users.
				 */
				function initializePage()
				{
				}

				/**
				 * The object selector's callback: adds the picked users that are not in the list yet.
				 */
				function handleListAddPB( controlName, result )
				{
					var	list = document.DirXML_ExcludedUsersForm.elements[controlName];
					var	dns = ( typeof result == 'string' ) ? [ result ] : result;
					var	i, j, found;

					for ( i = 0; i < dns.length; ++i )
					{
						found = false;
						for ( j = 0; j < list.options.length; ++j )
							found = found || ( list.options[j].value == dns[i] );
						if ( !found )
							list.options[list.options.length] = new Option( dns[i], dns[i] );
					}
				}

				function handleListRemovePB()
				{
					var	list = getExclusionsList();
					var	i;

					for ( i = list.options.length - 1; i >= 0; --i )
						if ( list.options[i].selected )
							list.remove( i );
				}

				/**
				 * Asks the driver's current exclusions; processRPCResult gets the answer.
				 */
				function handleRetrievePB()
				{
					var	form = document.DirXML_ExcludedUsersRequestForm;

					form.DriverDN.value = '<%= JSPConduit.toScript( jspConduit.var( "DriverDN" ) ) %>';
					form.submit();
				}

				/**
				 * The retrieved exclusions replace the list; null after an error leaves it alone.
				 */
				function processRPCResult( ax )
				{
					var	list = getExclusionsList();
					var	i;

					if ( ax == null )
						return;
					list.options.length = 0;
					for ( i = 0; i < ax.length; ++i )
						list.options[i] = new Option( ax[i], ax[i] );
				}

				function isPageValid( reason )
				{
					var	list = getExclusionsList();
					var	dns = new Array();
					var	i;

					for ( i = 0; i < list.options.length; ++i )
						dns[i] = list.options[i].value;
					document.DirXML_ExcludedUsersForm.DirXML_Hidden_Exclusions.value = pack( dns );
					return true;
				}
