package unnamed;

import java.util.HashMap;
import java.util.Map;

import pagecode.list;

/**
 * One row of the EMPLOYEE table. get returns a column's value under the column's name in lower
 * case, as EmployeeManager puts it.
 */
public class Employee {

	/**
	 * Reaches the rows of the last fetch and the chosen employee number, which pagecode.list
	 * keeps for all pages.
	 */
	public list list = new list();

	private Map<String, Object> values = new HashMap<String, Object>();

	public Object get(String key) {
		return values.get(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	/**
	 * Lets a page reach list through EL, as the list page's links do.
	 */
	public list getList() {
		return list;
	}
}
