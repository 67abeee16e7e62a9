/*
 * Backs the add-employee form. On the create action it reads fourteen component values into an
 * array and passes it to a fresh EmployeeManager's insertEmployee. It returns "ok" when that
 * succeeds, or null with a message when anything throws. Components are found lazily by id through
 * findComponentInRoot, and each is cached in its protected field after the first non-null lookup.
 * The employee field's list and list.EmployeeList are cleared around construction and around the
 * insert.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.component.html.HtmlScriptCollector;

import javax.faces.application.FacesMessage;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlMessages;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

import unnamed.Employee;

/**
 * A model file.  PageCode files are java files containing a
 * single java class definition with @annotated methods and
 * fields that are used to bind components in this page to
 * backing bean properties and actions.
 */
public class Add_employee extends PageCodeBase {

	/**
	 * Set in the constructor before anything else runs, so it is already non-null whenever
	 * getEmployee or createEmployeeAction dereferences it.
	 */
	private Employee employee;

	protected HtmlScriptCollector scriptCollector1;

	protected HtmlForm form1;

	protected HtmlInputText textEmpno1;

	protected HtmlInputText textLastname1;

	protected HtmlInputText textFirstnme1;

	protected HtmlInputText textMidinit1;

	protected HtmlInputText textSex1;

	protected HtmlInputText textBirthdate1;

	protected HtmlInputText textEdlevel1;

	/**
	 * The department comes from a menu selection rather than typed text, and its selected value
	 * fills slot 7 of the insert array.
	 */
	protected HtmlSelectOneMenu menuWorkdept1;

	protected HtmlInputText textPhoneno1;

	protected HtmlInputText textHiredate1;

	protected HtmlInputText textBonus1;

	protected HtmlInputText textSalary1;

	protected HtmlInputText textComm1;

	protected HtmlMessages messages1;

	protected HtmlCommandExButton buttonCreateEmployeeAction1;

	protected HtmlInputHelperDatePicker datePicker1;

	protected HtmlInputHelperDatePicker datePicker2;

	protected HtmlInputText textJob1;

	/**
	 * @managed-bean true
	 */
	public Add_employee() {
		// The field is assigned here, so the getEmployee() call below finds it non-null and
		// returns this same object. Its result is not stored.
		employee = new Employee();
		// The lists are emptied both before and after the getEmployee() call, so the form starts
		// with nothing in them.
		employee.list.clear();
		employee.list.EmployeeList.clear();
		getEmployee();
		employee.list.clear();
		employee.list.EmployeeList.clear();
	}

	/**
	 * Getter for property employee.
	 * 
	 * @return Value of property employee.
	 * @managed-bean true
	 */
	public Employee getEmployee() {
		// An Employee is built only when the field is null; after the constructor has run, this
		// just returns the existing object.
		if (employee ==null) 
			employee =new Employee();
		return (employee);
	}

	/**
	 * Add a new employee from the form values
	 * 
	 * @return action outcome
	 */
	public String createEmployeeAction() {
		// Emptied before the insert, so the list holds nothing from earlier operations while the
		// manager runs.
		employee.list.EmployeeList.clear();
		// Declared outside the try so the finally block can see it; it stays null when the
		// constructor throws, and then there is nothing to close.
		EmployeeManager m=null;
		try{
			// Any exception from here on, including one thrown while opening the manager, is
			// printed and shown in messages1, and the form stays with the values entered.
			m=new EmployeeManager();
			// The array order is fixed: empno at 0, then last name, first name, middle initial,
			// sex, phone, job, department, education level, birth date, hire date, bonus and
			// salary, with comm at 13. Reordering these lines changes which value lands in which
			// slot. Values are passed as the components hold them, without conversion here.
			Object e[]={getTextEmpno1().getValue(),
					getTextLastname1().getValue(),
					getTextFirstnme1().getValue(),
					getTextMidinit1().getValue(),
					getTextSex1().getValue(),
					getTextPhoneno1().getValue(),
					getTextJob1().getValue(),
					getMenuWorkdept1().getValue(),
					getTextEdlevel1().getValue(),
					getTextBirthdate1().getValue(),
					getTextHiredate1().getValue(),
					getTextBonus1().getValue(),
					getTextSalary1().getValue(),
					getTextComm1().getValue()
			};
			m.insertEmployee(e);
			// Reached only when insertEmployee returned normally.
			employee.list.clear();
		}catch (Exception e){e.printStackTrace();
			// The null client id makes this a message tied to no component.
			FacesContext.getCurrentInstance().addMessage(null,
					new FacesMessage("The employee was not added: " + e.getMessage()));
			// A null outcome triggers no navigation.
			return null;}
		finally {if (m!=null) m.closeConection();}
		// Reached only when neither the constructor nor the insert threw, and by then the finally
		// block has closed the manager.
		return "ok";
	}

	/**
	 * Each getter below follows this pattern: find the component by id on first use and keep it in
	 * the field. A null result is not kept, so the lookup is retried on the next call.
	 */
	protected HtmlScriptCollector getScriptCollector1() {
		if (scriptCollector1 == null) {
			scriptCollector1 = (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
		}
		return scriptCollector1;
	}

	protected HtmlForm getForm1() {
		if (form1 == null) {
			form1 = (HtmlForm) findComponentInRoot("form1");
		}
		return form1;
	}

	protected HtmlInputText getTextEmpno1() {
		if (textEmpno1 == null) {
			textEmpno1 = (HtmlInputText) findComponentInRoot("textEmpno1");
		}
		return textEmpno1;
	}

	protected HtmlInputText getTextLastname1() {
		if (textLastname1 == null) {
			textLastname1 = (HtmlInputText) findComponentInRoot("textLastname1");
		}
		return textLastname1;
	}

	protected HtmlInputText getTextFirstnme1() {
		if (textFirstnme1 == null) {
			textFirstnme1 = (HtmlInputText) findComponentInRoot("textFirstnme1");
		}
		return textFirstnme1;
	}

	protected HtmlInputText getTextMidinit1() {
		if (textMidinit1 == null) {
			textMidinit1 = (HtmlInputText) findComponentInRoot("textMidinit1");
		}
		return textMidinit1;
	}

	protected HtmlInputText getTextSex1() {
		if (textSex1 == null) {
			textSex1 = (HtmlInputText) findComponentInRoot("textSex1");
		}
		return textSex1;
	}

	protected HtmlInputText getTextBirthdate1() {
		if (textBirthdate1 == null) {
			textBirthdate1 = (HtmlInputText) findComponentInRoot("textBirthdate1");
		}
		return textBirthdate1;
	}

	protected HtmlInputText getTextEdlevel1() {
		if (textEdlevel1 == null) {
			textEdlevel1 = (HtmlInputText) findComponentInRoot("textEdlevel1");
		}
		return textEdlevel1;
	}

	/**
	 * The cast throws ClassCastException if the component with id menuWorkdept1 is not an
	 * HtmlSelectOneMenu.
	 */
	protected HtmlSelectOneMenu getMenuWorkdept1() {
		if (menuWorkdept1 == null) {
			menuWorkdept1 = (HtmlSelectOneMenu) findComponentInRoot("menuWorkdept1");
		}
		return menuWorkdept1;
	}

	protected HtmlInputText getTextPhoneno1() {
		if (textPhoneno1 == null) {
			textPhoneno1 = (HtmlInputText) findComponentInRoot("textPhoneno1");
		}
		return textPhoneno1;
	}

	protected HtmlInputText getTextHiredate1() {
		if (textHiredate1 == null) {
			textHiredate1 = (HtmlInputText) findComponentInRoot("textHiredate1");
		}
		return textHiredate1;
	}

	protected HtmlInputText getTextBonus1() {
		if (textBonus1 == null) {
			textBonus1 = (HtmlInputText) findComponentInRoot("textBonus1");
		}
		return textBonus1;
	}

	protected HtmlInputText getTextSalary1() {
		if (textSalary1 == null) {
			textSalary1 = (HtmlInputText) findComponentInRoot("textSalary1");
		}
		return textSalary1;
	}

	protected HtmlInputText getTextComm1() {
		if (textComm1 == null) {
			textComm1 = (HtmlInputText) findComponentInRoot("textComm1");
		}
		return textComm1;
	}

	protected HtmlMessages getMessages1() {
		if (messages1 == null) {
			messages1 = (HtmlMessages) findComponentInRoot("messages1");
		}
		return messages1;
	}

	protected HtmlCommandExButton getButtonCreateEmployeeAction1() {
		if (buttonCreateEmployeeAction1 == null) {
			buttonCreateEmployeeAction1 = (HtmlCommandExButton) findComponentInRoot("buttonCreateEmployeeAction1");
		}
		return buttonCreateEmployeeAction1;
	}

	protected HtmlInputHelperDatePicker getDatePicker1() {
		if (datePicker1 == null) {
			datePicker1 = (HtmlInputHelperDatePicker) findComponentInRoot("datePicker1");
		}
		return datePicker1;
	}

	protected HtmlInputHelperDatePicker getDatePicker2() {
		if (datePicker2 == null) {
			datePicker2 = (HtmlInputHelperDatePicker) findComponentInRoot("datePicker2");
		}
		return datePicker2;
	}

	/**
	 * Supplies slot 6 of the insert array in createEmployeeAction.
	 */
	protected HtmlInputText getTextJob1() {
		if (textJob1 == null) {
			textJob1 = (HtmlInputText) findComponentInRoot("textJob1");
		}
		return textJob1;
	}

}
