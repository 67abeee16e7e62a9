/*
 * Stand-in for the IBM JSF Widget Library's HtmlScriptCollector, which no registry serves: only the type that
 * the page code names, so that it compiles. The views use the standard JSF tags.
 */
package com.ibm.faces.component.html;

import javax.faces.component.UIPanel;

public class HtmlScriptCollector extends UIPanel {
}
