package pagecode;

import java.util.ArrayList;
import java.util.List;

import unnamed.Employee;

/**
 * Kept for all pages alike: the rows of the last fetch, and the number of the employee chosen
 * in the list for the update page.
 */
public class list {

	public static List<Employee> EmployeeList = new ArrayList<Employee>();

	public static String EmpNo;

	/**
	 * Empties the rows of the last fetch; the chosen number stays.
	 */
	public void clear() {
		EmployeeList.clear();
	}

	/**
	 * Set by the link of a row in the list page.
	 */
	public void setEmpNo(String empNo) {
		EmpNo = empNo;
	}
}
