<%-- Inside the page's main form: the dirty flag and the answer to the driver restart question. --%>
<INPUT type="hidden" id="Common.Page.Dirty" name="Common.Page.Dirty" value="false" />
<INPUT type="hidden" id="Common.Page.RestartDriver" name="Common.Page.RestartDriver" value="false" />
