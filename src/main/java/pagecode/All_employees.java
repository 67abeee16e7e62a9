/*
 * Backs a page that lists employees in data tables with pagers. The table value comes from
 * getEmployeeList2. On each call it empties employee.list.EmployeeList, has a fresh
 * EmployeeManager run getEmployees() and closes it in finally. It then returns that same list
 * object. A failure becomes a message keyed to form1:tableEx1 instead of an exception. The other
 * members are lazy lookups of the page's components by id, each cached after the first non-null
 * result.
 */
package pagecode;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.component.html.HtmlDataTableEx;
import com.ibm.faces.component.html.HtmlPagerWeb;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlScriptCollector;

import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

import unnamed.Employee;

/**
 * A model file.  PageCode files are java files containing a
 * single java class definition with @annotated methods and
 * fields that are used to bind components in this page to
 * backing bean properties and actions.
 */
public class All_employees extends PageCodeBase {

	protected HtmlScriptCollector scriptCollector1;

	/**
	 * getEmployeeList2 keys its error message to the client id form1:tableEx1, so it depends on
	 * this table sitting inside form1 with these ids.
	 */
	protected HtmlDataTableEx tableEx1;

	protected UIColumnEx columnEx1;

	protected HtmlOutputText text1;

	protected HtmlOutputText text2;

	protected HtmlOutputText text3;

	protected HtmlOutputText text4;

	protected HtmlOutputText text5;

	protected HtmlOutputText text6;

	protected HtmlOutputText text7;

	protected HtmlOutputText textEmpno1;

	protected UIColumnEx columnEx2;

	protected HtmlOutputText textLastname1;

	protected UIColumnEx columnEx3;

	protected HtmlOutputText textFirstnme1;

	protected UIColumnEx columnEx4;

	protected HtmlOutputText textMidinit1;

	protected UIColumnEx columnEx5;

	protected HtmlOutputText textWorkdept1;

	protected UIColumnEx columnEx6;

	protected HtmlOutputText textJob1;

	protected UIColumnEx columnEx7;

	protected HtmlOutputText textPhoneno1;

	protected HtmlPanelBox box1;

	protected HtmlPagerWeb web1;

	protected HtmlForm form1;

	protected HtmlDataTableEx ableEx2;

	/**
	 * Holds the very list object reached through employee.list.EmployeeList, not a copy. Any later
	 * clear of that list also empties what this field refers to.
	 */
	private List<Employee> employeeList2;

	/**
	 * Reaches the rows of the fetch through employee.list.
	 */
	private Employee employee;

	protected UIColumnEx columnEx8;

	protected HtmlOutputText text8;

	protected HtmlOutputText text9;

	protected HtmlOutputText text10;

	protected HtmlOutputText text11;

	protected HtmlOutputText text12;

	protected HtmlOutputText text13;

	protected HtmlOutputText text14;

	protected HtmlDataTableEx tableEx2;

	protected HtmlOutputText textEmpno2;

	protected UIColumnEx columnEx9;

	protected HtmlOutputText textLastname2;

	protected UIColumnEx columnEx10;

	protected HtmlOutputText textFirstnme2;

	protected UIColumnEx columnEx11;

	protected HtmlOutputText textMidinit2;

	protected UIColumnEx columnEx12;

	protected HtmlOutputText textWorkdept2;

	protected UIColumnEx columnEx13;

	protected HtmlOutputText textJob2;

	protected UIColumnEx columnEx14;

	protected HtmlOutputText textPhoneno2;

	protected HtmlPanelBox box2;

	protected HtmlPagerWeb web2;

	/**
	 * @managed-bean true
	 */
	public All_employees() {
		// Nothing is fetched here. The first read happens when getEmployeeList2 is called.
		employee = new Employee();
	}

	/**
	 * Every getter here finds its component by id on first use and caches it. A null lookup is not
	 * cached, so a missing component is searched for again on the next call.
	 */
	protected HtmlScriptCollector getScriptCollector1() {
		if (scriptCollector1 == null) {
			scriptCollector1 = (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
		}
		return scriptCollector1;
	}

	/**
	 * The cast throws ClassCastException if the component with id tableEx1 is not an
	 * HtmlDataTableEx.
	 */
	protected HtmlDataTableEx getTableEx1() {
		if (tableEx1 == null) {
			tableEx1 = (HtmlDataTableEx) findComponentInRoot("tableEx1");
		}
		return tableEx1;
	}

	protected UIColumnEx getColumnEx1() {
		if (columnEx1 == null) {
			columnEx1 = (UIColumnEx) findComponentInRoot("columnEx1");
		}
		return columnEx1;
	}

	/**
	 * text1 through text7 use the same lazy lookup, each under its own id.
	 */
	protected HtmlOutputText getText1() {
		if (text1 == null) {
			text1 = (HtmlOutputText) findComponentInRoot("text1");
		}
		return text1;
	}

	protected HtmlOutputText getText2() {
		if (text2 == null) {
			text2 = (HtmlOutputText) findComponentInRoot("text2");
		}
		return text2;
	}

	protected HtmlOutputText getText3() {
		if (text3 == null) {
			text3 = (HtmlOutputText) findComponentInRoot("text3");
		}
		return text3;
	}

	protected HtmlOutputText getText4() {
		if (text4 == null) {
			text4 = (HtmlOutputText) findComponentInRoot("text4");
		}
		return text4;
	}

	protected HtmlOutputText getText5() {
		if (text5 == null) {
			text5 = (HtmlOutputText) findComponentInRoot("text5");
		}
		return text5;
	}

	protected HtmlOutputText getText6() {
		if (text6 == null) {
			text6 = (HtmlOutputText) findComponentInRoot("text6");
		}
		return text6;
	}

	protected HtmlOutputText getText7() {
		if (text7 == null) {
			text7 = (HtmlOutputText) findComponentInRoot("text7");
		}
		return text7;
	}

	/**
	 * This output text is distinct from textEmpno2 further down; each has its own id and field.
	 */
	protected HtmlOutputText getTextEmpno1() {
		if (textEmpno1 == null) {
			textEmpno1 = (HtmlOutputText) findComponentInRoot("textEmpno1");
		}
		return textEmpno1;
	}

	protected UIColumnEx getColumnEx2() {
		if (columnEx2 == null) {
			columnEx2 = (UIColumnEx) findComponentInRoot("columnEx2");
		}
		return columnEx2;
	}

	protected HtmlOutputText getTextLastname1() {
		if (textLastname1 == null) {
			textLastname1 = (HtmlOutputText) findComponentInRoot("textLastname1");
		}
		return textLastname1;
	}

	protected UIColumnEx getColumnEx3() {
		if (columnEx3 == null) {
			columnEx3 = (UIColumnEx) findComponentInRoot("columnEx3");
		}
		return columnEx3;
	}

	protected HtmlOutputText getTextFirstnme1() {
		if (textFirstnme1 == null) {
			textFirstnme1 = (HtmlOutputText) findComponentInRoot("textFirstnme1");
		}
		return textFirstnme1;
	}

	protected UIColumnEx getColumnEx4() {
		if (columnEx4 == null) {
			columnEx4 = (UIColumnEx) findComponentInRoot("columnEx4");
		}
		return columnEx4;
	}

	protected HtmlOutputText getTextMidinit1() {
		if (textMidinit1 == null) {
			textMidinit1 = (HtmlOutputText) findComponentInRoot("textMidinit1");
		}
		return textMidinit1;
	}

	protected UIColumnEx getColumnEx5() {
		if (columnEx5 == null) {
			columnEx5 = (UIColumnEx) findComponentInRoot("columnEx5");
		}
		return columnEx5;
	}

	protected HtmlOutputText getTextWorkdept1() {
		if (textWorkdept1 == null) {
			textWorkdept1 = (HtmlOutputText) findComponentInRoot("textWorkdept1");
		}
		return textWorkdept1;
	}

	protected UIColumnEx getColumnEx6() {
		if (columnEx6 == null) {
			columnEx6 = (UIColumnEx) findComponentInRoot("columnEx6");
		}
		return columnEx6;
	}

	protected HtmlOutputText getTextJob1() {
		if (textJob1 == null) {
			textJob1 = (HtmlOutputText) findComponentInRoot("textJob1");
		}
		return textJob1;
	}

	protected UIColumnEx getColumnEx7() {
		if (columnEx7 == null) {
			columnEx7 = (UIColumnEx) findComponentInRoot("columnEx7");
		}
		return columnEx7;
	}

	protected HtmlOutputText getTextPhoneno1() {
		if (textPhoneno1 == null) {
			textPhoneno1 = (HtmlOutputText) findComponentInRoot("textPhoneno1");
		}
		return textPhoneno1;
	}

	protected HtmlPanelBox getBox1() {
		if (box1 == null) {
			box1 = (HtmlPanelBox) findComponentInRoot("box1");
		}
		return box1;
	}

	protected HtmlPagerWeb getWeb1() {
		if (web1 == null) {
			web1 = (HtmlPagerWeb) findComponentInRoot("web1");
		}
		return web1;
	}

	protected HtmlForm getForm1() {
		if (form1 == null) {
			form1 = (HtmlForm) findComponentInRoot("form1");
		}
		return form1;
	}

	/**
	 * Looks up the id ableEx2 as written, which is a different component from tableEx2.
	 */
	protected HtmlDataTableEx getAbleEx2() {
		if (ableEx2 == null) {
			ableEx2 = (HtmlDataTableEx) findComponentInRoot("ableEx2");
		}
		return ableEx2;
	}

	/**
	 * Getter for property employeeList2.
	 * 
	 * @return Value of property employeeList2.
	 * @managed-bean true
	 */
	public List<Employee> getEmployeeList2() {
		// Emptied first, so the returned list holds only what this fetch leaves in it and no rows
		// left by an earlier call.
		employee.list.EmployeeList.clear();
		// Declared outside the try so finally can close it. It stays null if the constructor
		// throws, and then close is skipped.
		EmployeeManager m=null;
		try{
			// A failure here, including in the constructor, is printed and shown under the table,
			// once however often the table asks. The list is then returned as left: empty unless
			// rows were added before the failure.
			m=new EmployeeManager();
			// No value is taken from this call's return. The rows are read afterwards from
			// employee.list.EmployeeList, so this call must leave them there.
			m.getEmployees();
		}catch (Exception e){e.printStackTrace();
			// The client id form1:tableEx1 attaches the message to that table rather than making
			// it global.
			FacesContext.getCurrentInstance().addMessage("form1:tableEx1",
					new FacesMessage("The employees could not be read: " + e.getMessage()));}
		finally {if (m!=null) m.closeConection();}

		// The field and the return value both alias the shared list. Each call re-reads
		// employee.list.EmployeeList, so the table sees whatever object that holds at the moment.
		employeeList2=employee.list.EmployeeList;
		return employeeList2;
	}

	/**
	 * columnEx8 and the getters after it use the same lookup-and-cache pattern as the earlier
	 * ones.
	 */
	protected UIColumnEx getColumnEx8() {
		if (columnEx8 == null) {
			columnEx8 = (UIColumnEx) findComponentInRoot("columnEx8");
		}
		return columnEx8;
	}

	protected HtmlOutputText getText8() {
		if (text8 == null) {
			text8 = (HtmlOutputText) findComponentInRoot("text8");
		}
		return text8;
	}

	protected HtmlOutputText getText9() {
		if (text9 == null) {
			text9 = (HtmlOutputText) findComponentInRoot("text9");
		}
		return text9;
	}

	protected HtmlOutputText getText10() {
		if (text10 == null) {
			text10 = (HtmlOutputText) findComponentInRoot("text10");
		}
		return text10;
	}

	protected HtmlOutputText getText11() {
		if (text11 == null) {
			text11 = (HtmlOutputText) findComponentInRoot("text11");
		}
		return text11;
	}

	protected HtmlOutputText getText12() {
		if (text12 == null) {
			text12 = (HtmlOutputText) findComponentInRoot("text12");
		}
		return text12;
	}

	protected HtmlOutputText getText13() {
		if (text13 == null) {
			text13 = (HtmlOutputText) findComponentInRoot("text13");
		}
		return text13;
	}

	protected HtmlOutputText getText14() {
		if (text14 == null) {
			text14 = (HtmlOutputText) findComponentInRoot("text14");
		}
		return text14;
	}

	/**
	 * tableEx2 is a separate component from tableEx1 and ableEx2, found by its own id.
	 */
	protected HtmlDataTableEx getTableEx2() {
		if (tableEx2 == null) {
			tableEx2 = (HtmlDataTableEx) findComponentInRoot("tableEx2");
		}
		return tableEx2;
	}

	/**
	 * The second set of output texts has names ending in 2, paired with columnEx9 through
	 * columnEx14.
	 */
	protected HtmlOutputText getTextEmpno2() {
		if (textEmpno2 == null) {
			textEmpno2 = (HtmlOutputText) findComponentInRoot("textEmpno2");
		}
		return textEmpno2;
	}

	protected UIColumnEx getColumnEx9() {
		if (columnEx9 == null) {
			columnEx9 = (UIColumnEx) findComponentInRoot("columnEx9");
		}
		return columnEx9;
	}

	protected HtmlOutputText getTextLastname2() {
		if (textLastname2 == null) {
			textLastname2 = (HtmlOutputText) findComponentInRoot("textLastname2");
		}
		return textLastname2;
	}

	protected UIColumnEx getColumnEx10() {
		if (columnEx10 == null) {
			columnEx10 = (UIColumnEx) findComponentInRoot("columnEx10");
		}
		return columnEx10;
	}

	protected HtmlOutputText getTextFirstnme2() {
		if (textFirstnme2 == null) {
			textFirstnme2 = (HtmlOutputText) findComponentInRoot("textFirstnme2");
		}
		return textFirstnme2;
	}

	protected UIColumnEx getColumnEx11() {
		if (columnEx11 == null) {
			columnEx11 = (UIColumnEx) findComponentInRoot("columnEx11");
		}
		return columnEx11;
	}

	protected HtmlOutputText getTextMidinit2() {
		if (textMidinit2 == null) {
			textMidinit2 = (HtmlOutputText) findComponentInRoot("textMidinit2");
		}
		return textMidinit2;
	}

	protected UIColumnEx getColumnEx12() {
		if (columnEx12 == null) {
			columnEx12 = (UIColumnEx) findComponentInRoot("columnEx12");
		}
		return columnEx12;
	}

	protected HtmlOutputText getTextWorkdept2() {
		if (textWorkdept2 == null) {
			textWorkdept2 = (HtmlOutputText) findComponentInRoot("textWorkdept2");
		}
		return textWorkdept2;
	}

	protected UIColumnEx getColumnEx13() {
		if (columnEx13 == null) {
			columnEx13 = (UIColumnEx) findComponentInRoot("columnEx13");
		}
		return columnEx13;
	}

	protected HtmlOutputText getTextJob2() {
		if (textJob2 == null) {
			textJob2 = (HtmlOutputText) findComponentInRoot("textJob2");
		}
		return textJob2;
	}

	/**
	 * The cast throws ClassCastException if the id columnEx14 names a component of another type.
	 */
	protected UIColumnEx getColumnEx14() {
		if (columnEx14 == null) {
			columnEx14 = (UIColumnEx) findComponentInRoot("columnEx14");
		}
		return columnEx14;
	}

	protected HtmlOutputText getTextPhoneno2() {
		if (textPhoneno2 == null) {
			textPhoneno2 = (HtmlOutputText) findComponentInRoot("textPhoneno2");
		}
		return textPhoneno2;
	}

	protected HtmlPanelBox getBox2() {
		if (box2 == null) {
			box2 = (HtmlPanelBox) findComponentInRoot("box2");
		}
		return box2;
	}

	/**
	 * As with every getter here, a missing id yields null and is looked up again next time.
	 */
	protected HtmlPagerWeb getWeb2() {
		if (web2 == null) {
			web2 = (HtmlPagerWeb) findComponentInRoot("web2");
		}
		return web2;
	}

}
