/*
 * Tests the page beans' list, add, update and delete actions against the real EmployeeManager on a
 * new in-memory H2 database for each test. setUp points employees.jdbc.url at a uniquely named
 * database and installs a deep-stubbed FacesContext whose view root holds the page's fields, which
 * page() creates with the ids in IDS. store and stored each open and close their own
 * EmployeeManager, so the database must outlive each connection. assertRow turns each field id
 * into the lower-case column name under which EmployeeManager.fetch puts a row's values.
 */
package pagecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.faces.component.UIOutput;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.Employee;

/**
 * The page beans against the real EmployeeManager and a new in-memory database each test, with
 * the components of their page in the current view.
 */
class EmployeePagesTest {

	/** The ids of the page's fields, in the order EmployeeManager takes their values. */
	static final String[] IDS = { "textEmpno1", "textLastname1", "textFirstnme1", "textMidinit1",
			"textSex1", "textPhoneno1", "textJob1", "menuWorkdept1", "textEdlevel1", "textBirthdate1",
			"textHiredate1", "textBonus1", "textSalary1", "textComm1" };

	/**
	 * Every value is a string, as a form field holds it; assertRow compares through toString, so a
	 * stored number or date must print back exactly as written here, such as "1000.00".
	 */
	static final Object[] HAAS = { "000010", "HAAS", "CHRISTINE", "I", "F", "3978", "PRES", "A00",
			"18", "1963-08-24", "1995-01-01", "1000.00", "152750.00", "4220.00" };

	/**
	 * The null bonus checks that an empty field is stored as SQL NULL and reads back as null.
	 */
	static final Object[] THOMPSON = { "000020", "THOMPSON", "MICHAEL", "L", "M", "3476", "MANAGER",
			"B01", "18", "1978-02-02", "2003-10-10", null, "94250.00", "3300.00" };

	UIViewRoot view;

	@BeforeEach
	void setUp() {
		// The random name keeps tests apart, and DB_CLOSE_DELAY=-1 keeps an in-memory database
		// alive after its last connection closes; without it, each new EmployeeManager would find
		// an empty database.
		System.setProperty("employees.jdbc.url", "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
		FacesContext context = mock(FacesContext.class, RETURNS_DEEP_STUBS);
		// The application map must be a real map, so that values put there during a test can be
		// read back later in the same test.
		when(context.getExternalContext().getApplicationMap()).thenReturn(new HashMap<String, Object>());
		when(context.getAttributes()).thenReturn(new HashMap<Object, Object>());
		// FacesContext.setCurrentInstance is protected, so it is reached through the Current
		// subclass.
		Current.set(context);
		view = new UIViewRoot();
		when(context.getViewRoot()).thenReturn(view);
	}

	@Test
	void listShowsTheStoredEmployees() throws Exception {
		// THOMPSON is stored first, but the list is expected to start with HAAS, so rows must come
		// back ordered by employee number.
		store(THOMPSON);
		store(HAAS);
		List<Employee> rows = new All_employees().getEmployeeList2();
		assertEquals(2, rows.size());
		assertRow(HAAS, rows.get(0));
		assertRow(THOMPSON, rows.get(1));
	}

	@Test
	void addStoresTheFormValues() throws Exception {
		page(new HtmlInputText(), HAAS);
		assertEquals("ok", new Add_employee().createEmployeeAction());
		assertRow(HAAS, stored("000010"));
	}

	@Test
	void addWithoutEmployeeNumberStoresNothingAndStaysOnTheForm() throws Exception {
		page(new HtmlInputText(), HAAS);
		// With no employee number, the action must return null, which keeps the form shown, and
		// store no row.
		field("textEmpno1").setValue(null);
		assertNull(new Add_employee().createEmployeeAction());
		assertEquals(0, new All_employees().getEmployeeList2().size());
	}

	@Test
	void updatePageShowsTheChosenEmployee() throws Exception {
		// On the update page, the employee number is output only, and every field starts empty, so
		// any values that appear must have come from the chosen row.
		page(new HtmlOutputText(), new Object[IDS.length]);
		choose(THOMPSON);
		new Update_employee();
		for (int i = 0; i < IDS.length; i++)
			assertEquals(THOMPSON[i], text(field(IDS[i]).getValue()), IDS[i]);
	}

	@Test
	void updateStoresTheEditedValuesOfTheChosenEmployee() throws Exception {
		page(new HtmlOutputText(), new Object[IDS.length]);
		choose(THOMPSON);
		Update_employee page = new Update_employee();
		field("textLastname1").setValue("THOMSON");
		// A salary with a thousands separator must be refused: the outcome is null and the stored
		// row stays unchanged.
		field("textSalary1").setValue("99,000.00");
		assertNull(page.updateEmployeeAction());
		assertRow(THOMPSON, stored("000020"));
		field("textSalary1").setValue("99000.00");
		assertEquals("ok", page.updateEmployeeAction());
		Object[] edited = THOMPSON.clone();
		edited[1] = "THOMSON";
		edited[12] = "99000.00";
		assertRow(edited, stored("000020"));
		// HAAS stays unchanged, so the update touched only the chosen row.
		assertRow(HAAS, stored("000010"));
	}

	@Test
	void deleteRemovesTheChosenEmployeeOnly() throws Exception {
		page(new HtmlOutputText(), new Object[IDS.length]);
		choose(HAAS);
		new Update_employee().deleteEmployeeAction();
		List<Employee> rows = new All_employees().getEmployeeList2();
		assertEquals(1, rows.size());
		assertRow(THOMPSON, rows.get(0));
	}

	/** Stores both rows, then sets the chosen number as the list page's link for this row does. */
	void choose(Object[] values) throws Exception {
		store(HAAS);
		store(THOMPSON);
		for (Employee row : new All_employees().getEmployeeList2())
			if (row.get("empno").equals(values[0]))
				row.getList().setEmpNo((String) row.get("empno"));
	}

	void page(UIOutput empno, Object[] values) {
		for (int i = 0; i < IDS.length; i++) {
			// Index 0 takes the caller's component: an input on the add page and an output on the
			// update page. Index 7 is the department menu.
			UIOutput field = i == 0 ? empno : i == 7 ? new HtmlSelectOneMenu() : new HtmlInputText();
			field.setId(IDS[i]);
			field.setValue(values[i]);
			view.getChildren().add(field);
		}
	}

	UIOutput field(String id) {
		return (UIOutput) view.findComponent(id);
	}

	static void store(Object[] values) throws Exception {
		EmployeeManager m = new EmployeeManager();
		m.insertEmployee(values);
		m.closeConection();
	}

	static Employee stored(String empno) throws Exception {
		list.EmployeeList.clear();
		EmployeeManager m = new EmployeeManager();
		m.getEmployee(new String[] { empno });
		m.closeConection();
		return list.EmployeeList.isEmpty() ? null : list.EmployeeList.get(0);
	}

	static void assertRow(Object[] expected, Employee row) {
		for (int i = 0; i < IDS.length; i++) {
			// For example, "textEmpno1" becomes "Empno" and then "empno", and "menuWorkdept1"
			// becomes "workdept".
			String column = IDS[i].replaceFirst("^(text|menu)(.*)1$", "$2").toLowerCase();
			assertEquals(expected[i], text(row.get(column)), column);
		}
	}

	static String text(Object value) {
		return value == null ? null : value.toString();
	}

	/** Sets the FacesContext of this thread. */
	abstract static class Current extends FacesContext {
		static void set(FacesContext context) {
			setCurrentInstance(context);
		}
	}
}
