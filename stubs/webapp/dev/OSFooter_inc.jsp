<%-- Stand-in for the portal object selector footer: nothing is needed after the page. --%>
