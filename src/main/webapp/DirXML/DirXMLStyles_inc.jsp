<%-- The plug-in's style classes that the pages use and do not define themselves. --%>
<STYLE media="screen" type="text/css">
<!--
	BODY, TD, TH, INPUT, SELECT, TEXTAREA { font-family: Arial, Helvetica, sans-serif; font-size: 10pt }
	.mediumtext { font-size: 10pt }
	.smalltext { font-size: 8pt }
	.smalltext2a { font-size: 8pt; color: #333333 }
	.smalltext2d { font-size: 8pt; color: #666666 }
	.formdescriptextml0 { font-size: 9pt; margin-left: 0px }
	.formhead1 { font-size: 12pt; font-weight: bold }
	.head3 { font-size: 14pt; font-weight: bold }
	.head3a { font-size: 13pt; font-weight: bold }
	.head3b { font-size: 12pt; font-weight: bold }
	.head4 { font-size: 11pt; font-weight: bold }
	.head4b { font-size: 10pt; font-weight: bold }
	.MethodHeader { font-size: 11pt; font-weight: bold; color: #003366 }
	.tablehead2 { font-weight: bold; background-color: #D6E0EA }
	.tablesubhead1 { font-weight: bold; background-color: #E6ECF2 }
	.tablesubhead2 { font-weight: bold; background-color: #F0F4F8 }
	.rowaltcolor { background-color: #F0F4F8 }
	.errorlink { color: #C82727 }
	.textblue1 { color: #003399 }
	.anchorTextClass { color: #003399; text-decoration: underline; cursor: pointer }
	.task1a { font-weight: bold; color: #003399 }
	.activity { font-size: 10pt; font-weight: bold }
	.activitycolor { background-color: #F1F1C4; border-color: #999999 }
	.ruleabove { border-top: 1px solid #999999 }
	.borderwidth0 { border-width: 0px }
	.floatright { float: right }
	.marginleft1 { margin-left: 10px }
	.margintop3 { margin-top: 12px }
	.margin2 { margin: 2px }
	.margin5l { margin-left: 5px }
	.margin5r { margin-right: 5px }
	.padding4 { padding: 4px }
	.padding8 { padding: 8px }
	.width100 { width: 100px }
	.width115 { width: 115px }
	.width200 { width: 200px }
	.width400 { width: 400px }
	.width450 { width: 450px }
-->
</STYLE>
