/*
 * Stand-in for the IBM JSF Widget Library's UIColumnEx, which no registry serves: only the type that
 * the page code names, so that it compiles. The views use the standard JSF tags.
 */
package com.ibm.faces.component;

import javax.faces.component.UIColumn;

public class UIColumnEx extends UIColumn {
}
