/*
 * Backs the edit page for the employee whose number is in pagecode.list.EmpNo. The constructor
 * fetches that employee through getEmployee and copies its values into the form components by
 * column key. updateEmployeeAction sends the fourteen form values plus a copy of EmpNo to
 * updateEmployee. deleteEmployeeAction deletes by EmpNo. Each database step clears
 * employee.list.EmployeeList, opens its own EmployeeManager and closes it in finally. On an
 * exception it prints it and adds a global FacesMessage; the two actions then return null.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.component.html.HtmlScriptCollector;

import javax.faces.application.FacesMessage;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlMessages;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

import unnamed.Employee;

/**
 * A model file. PageCode files are java files containing a single java class
 * definition with @annotated methods and fields that are used to bind components
 * in this page to backing bean properties and actions.
 */
public class Update_employee extends PageCodeBase {

  /**
   * getEmployee replaces this with the first fetched row on success, and leaves it unchanged on
   * failure.
   */
  private Employee employee;

  protected HtmlScriptCollector scriptCollector1;

  protected HtmlForm form1;

  /**
   * An output component rather than an input, so the number is displayed but not typed in here.
   * updateEmployeeAction still reads its value into slot 0.
   */
  protected HtmlOutputText textEmpno1;

  protected HtmlInputText textLastname1;

  protected HtmlInputText textFirstnme1;

  protected HtmlInputText textMidinit1;

  protected HtmlInputText textPhoneno1;

  protected HtmlInputText textSex1;

  protected HtmlInputText textBirthdate1;

  protected HtmlSelectOneMenu menuWorkdept1;

  protected HtmlInputText textJob1;

  protected HtmlInputText textEdlevel1;

  protected HtmlInputText textHiredate1;

  protected HtmlInputText textBonus1;

  protected HtmlInputText textSalary1;

  protected HtmlInputText textComm1;

  protected HtmlMessages messages1;

  protected HtmlCommandExButton buttonUpdateEmployeeAction1;

  protected HtmlCommandExButton buttonDeleteEmployeeAction1;

  protected HtmlInputHelperDatePicker datePicker1;

  protected HtmlInputHelperDatePicker datePicker2;

  /**
   * @managed-bean true
   */
  public Update_employee() {
    // Must be assigned before getEmployee(), which dereferences employee.list at its first line
    // and would throw NullPointerException on a null field.
    employee = new Employee();
    employee.list.clear();
    employee.list.EmployeeList.clear();
    // On a failed fetch this is the same new Employee, so the get calls below read from it instead
    // of from a fetched row.
    employee = getEmployee();
    // Copies each value into its component by key, the column names in lower case.
    getTextComm1().setValue(employee.get("comm"));
    getTextSalary1().setValue(employee.get("salary"));
    getTextBonus1().setValue(employee.get("bonus"));
    getTextEdlevel1().setValue(employee.get("edlevel"));
    getTextHiredate1().setValue(employee.get("hiredate"));
    getTextJob1().setValue(employee.get("job"));
    getTextBirthdate1().setValue(employee.get("birthdate"));
    getTextSex1().setValue(employee.get("sex"));
    getTextMidinit1().setValue(employee.get("midinit"));
    getTextFirstnme1().setValue(employee.get("firstnme"));
    getTextLastname1().setValue(employee.get("lastname"));
    getMenuWorkdept1().setValue(employee.get("workdept"));
    getTextPhoneno1().setValue(employee.get("phoneno"));
    // Set into the output component bound to textEmpno1.
    getTextEmpno1().setValue(employee.get("empno"));
    // Runs once all values are in the components, so nothing fetched here stays in the lists for
    // later steps.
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
    // Emptied first, so index 0 after the fetch holds this fetch's row and not one left from an
    // earlier operation.
    employee.list.EmployeeList.clear();
    EmployeeManager m = null;
    try {
      m = new EmployeeManager();
      // Passes a one-element array holding a String copy of EmpNo. A null EmpNo makes the
      // StringBuilder constructor throw NullPointerException, which the catch below handles.
      m.getEmployee(new String[] { new StringBuilder(pagecode.list.EmpNo)
          .toString() });
      // An empty result makes get(0) throw; the exception is printed and shown in messages1, and
      // the previous employee is returned unchanged.
      employee = employee.list.EmployeeList.get(0);
      // The fetched object's list is cleared before it is returned.
      employee.list.clear();
    } catch (Exception e) {
      e.printStackTrace();
      // The constructor calls this method, so a failed fetch already shows this message when the
      // page bean is built.
      FacesContext.getCurrentInstance().addMessage(null,
          new FacesMessage("The employee could not be read: " + e.getMessage()));
    } finally {
      if (m != null)
        m.closeConection();
    }
    return (employee);
  }

  /**
   * Update the selected employee from the form values
   * 
   * @return action outcome
   */
  public String updateEmployeeAction() {
    // Emptied before the update so the list holds nothing from earlier steps while the manager
    // runs.
    employee.list.EmployeeList.clear();
    EmployeeManager m = null;
    try {
      m = new EmployeeManager();
      // Fifteen values: the same fourteen, in the same order as the add page, then a copy of EmpNo
      // at slot 14. A null EmpNo throws here, before any update is attempted.
      Object e[] = { getTextEmpno1().getValue(),
          getTextLastname1().getValue(), getTextFirstnme1().getValue(),
          getTextMidinit1().getValue(), getTextSex1().getValue(),
          getTextPhoneno1().getValue(), getTextJob1().getValue(),
          getMenuWorkdept1().getValue(), getTextEdlevel1().getValue(),
          getTextBirthdate1().getValue(), getTextHiredate1().getValue(),
          getTextBonus1().getValue(), getTextSalary1().getValue(),
          getTextComm1().getValue(),
          new StringBuilder(pagecode.list.EmpNo).toString() };
      // A failure is printed and shown in messages1, and the form stays with the values entered.
      m.updateEmployee(e);
      // Runs only after updateEmployee returned normally.
      employee.list.clear();
    } catch (Exception e) {
      e.printStackTrace();
      FacesContext.getCurrentInstance().addMessage(null,
          new FacesMessage("The employee was not updated: " + e.getMessage()));
      return null;
    } finally {
      if (m != null)
        m.closeConection();
    }
    // The success outcome; the finally block has closed the manager first.
    return "ok";
  }

  /**
   * Delete the selected employee
   * 
   * @return action outcome
   */
  public String deleteEmployeeAction() {
    // Cleared before the delete, so the test below sees only what deleteEmployee itself leaves in
    // the list.
    employee.list.EmployeeList.clear();
    EmployeeManager m = null;
    try {
      m = new EmployeeManager();
      // Deletes by a String copy of EmpNo in a one-element array. A null EmpNo throws here and is
      // reported like any other failure.
      m.deleteEmployee(new String[] { new StringBuilder(pagecode.list.EmpNo)
          .toString() });
      // Because the list was cleared above, this returns "back" unless deleteEmployee added
      // entries. The finally block still closes the manager on this early return, and
      // employee.list is not cleared on this path.
      if (employee.list.EmployeeList.isEmpty())
        return "back";
      employee.list.clear();
    } catch (Exception e) {
      e.printStackTrace();
      FacesContext.getCurrentInstance().addMessage(null,
          new FacesMessage("The employee was not deleted: " + e.getMessage()));
      // A null outcome triggers no navigation, so the page shows with the message.
      return null;
    } finally {
      if (m != null)
        m.closeConection();
    }
    // Reached only when the delete left entries in the list; employee.list was cleared just
    // before.
    return "ok";
  }

  /**
   * Each getter below finds its component by id on first use and caches it in the field. A null
   * lookup is not cached and is retried on the next call.
   */
  protected HtmlScriptCollector getScriptCollector1() {
    if (scriptCollector1 == null) {
      scriptCollector1 = (HtmlScriptCollector)findComponentInRoot("scriptCollector1");
    }
    return scriptCollector1;
  }

  protected HtmlForm getForm1() {
    if (form1 == null) {
      form1 = (HtmlForm)findComponentInRoot("form1");
    }
    return form1;
  }

  protected HtmlOutputText getTextEmpno1() {
    if (textEmpno1 == null) {
      textEmpno1 = (HtmlOutputText)findComponentInRoot("textEmpno1");
    }
    return textEmpno1;
  }

  protected HtmlInputText getTextLastname1() {
    if (textLastname1 == null) {
      textLastname1 = (HtmlInputText)findComponentInRoot("textLastname1");
    }
    return textLastname1;
  }

  protected HtmlInputText getTextFirstnme1() {
    if (textFirstnme1 == null) {
      textFirstnme1 = (HtmlInputText)findComponentInRoot("textFirstnme1");
    }
    return textFirstnme1;
  }

  protected HtmlInputText getTextMidinit1() {
    if (textMidinit1 == null) {
      textMidinit1 = (HtmlInputText)findComponentInRoot("textMidinit1");
    }
    return textMidinit1;
  }

  protected HtmlInputText getTextPhoneno1() {
    if (textPhoneno1 == null) {
      textPhoneno1 = (HtmlInputText)findComponentInRoot("textPhoneno1");
    }
    return textPhoneno1;
  }

  protected HtmlInputText getTextSex1() {
    if (textSex1 == null) {
      textSex1 = (HtmlInputText)findComponentInRoot("textSex1");
    }
    return textSex1;
  }

  protected HtmlInputText getTextBirthdate1() {
    if (textBirthdate1 == null) {
      textBirthdate1 = (HtmlInputText)findComponentInRoot("textBirthdate1");
    }
    return textBirthdate1;
  }

  /**
   * The cast throws ClassCastException if the component with id menuWorkdept1 is not an
   * HtmlSelectOneMenu.
   */
  protected HtmlSelectOneMenu getMenuWorkdept1() {
    if (menuWorkdept1 == null) {
      menuWorkdept1 = (HtmlSelectOneMenu)findComponentInRoot("menuWorkdept1");
    }
    return menuWorkdept1;
  }

  protected HtmlInputText getTextJob1() {
    if (textJob1 == null) {
      textJob1 = (HtmlInputText)findComponentInRoot("textJob1");
    }
    return textJob1;
  }

  protected HtmlInputText getTextEdlevel1() {
    if (textEdlevel1 == null) {
      textEdlevel1 = (HtmlInputText)findComponentInRoot("textEdlevel1");
    }
    return textEdlevel1;
  }

  protected HtmlInputText getTextHiredate1() {
    if (textHiredate1 == null) {
      textHiredate1 = (HtmlInputText)findComponentInRoot("textHiredate1");
    }
    return textHiredate1;
  }

  protected HtmlInputText getTextBonus1() {
    if (textBonus1 == null) {
      textBonus1 = (HtmlInputText)findComponentInRoot("textBonus1");
    }
    return textBonus1;
  }

  protected HtmlInputText getTextSalary1() {
    if (textSalary1 == null) {
      textSalary1 = (HtmlInputText)findComponentInRoot("textSalary1");
    }
    return textSalary1;
  }

  protected HtmlInputText getTextComm1() {
    if (textComm1 == null) {
      textComm1 = (HtmlInputText)findComponentInRoot("textComm1");
    }
    return textComm1;
  }

  protected HtmlMessages getMessages1() {
    if (messages1 == null) {
      messages1 = (HtmlMessages)findComponentInRoot("messages1");
    }
    return messages1;
  }

  protected HtmlCommandExButton getButtonUpdateEmployeeAction1() {
    if (buttonUpdateEmployeeAction1 == null) {
      buttonUpdateEmployeeAction1 = (HtmlCommandExButton)findComponentInRoot("buttonUpdateEmployeeAction1");
    }
    return buttonUpdateEmployeeAction1;
  }

  /**
   * The delete button is looked up separately from the update button, by its own id.
   */
  protected HtmlCommandExButton getButtonDeleteEmployeeAction1() {
    if (buttonDeleteEmployeeAction1 == null) {
      buttonDeleteEmployeeAction1 = (HtmlCommandExButton)findComponentInRoot("buttonDeleteEmployeeAction1");
    }
    return buttonDeleteEmployeeAction1;
  }

  protected HtmlInputHelperDatePicker getDatePicker1() {
    if (datePicker1 == null) {
      datePicker1 = (HtmlInputHelperDatePicker)findComponentInRoot("datePicker1");
    }
    return datePicker1;
  }

  /**
   * Like every getter here, this returns null and keeps retrying while no component has the id
   * datePicker2.
   */
  protected HtmlInputHelperDatePicker getDatePicker2() {
    if (datePicker2 == null) {
      datePicker2 = (HtmlInputHelperDatePicker)findComponentInRoot("datePicker2");
    }
    return datePicker2;
  }
}
