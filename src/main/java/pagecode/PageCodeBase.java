package pagecode;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The base of the page code classes.
 */
public abstract class PageCodeBase {

	/**
	 * Returns the component with this id in the current view, or null when there is none.
	 */
	protected UIComponent findComponentInRoot(String id) {
		return findComponent(FacesContext.getCurrentInstance().getViewRoot(), id);
	}

	private static UIComponent findComponent(UIComponent base, String id) {
		if (id.equals(base.getId()))
			return base;
		for (Iterator<UIComponent> i = base.getFacetsAndChildren(); i.hasNext();) {
			UIComponent found = findComponent(i.next(), id);
			if (found != null)
				return found;
		}
		return null;
	}
}
