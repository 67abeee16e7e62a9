/*
 * Stand-in for the IBM JSF Widget Library's HtmlCommandExButton, which no registry serves: only the type that
 * the page code names, so that it compiles. The views use the standard JSF tags.
 */
package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlCommandButton;

public class HtmlCommandExButton extends HtmlCommandButton {
}
