package pagecode;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import unnamed.Employee;

/**
 * JDBC access to the EMPLOYEE table. The constructor opens a connection, closeConection closes
 * it; fetched rows are added to list.EmployeeList.
 */
public class EmployeeManager {

	/**
	 * The columns in the order the pages send their values.
	 */
	private static final String COLUMNS = "EMPNO, LASTNAME, FIRSTNME, MIDINIT, SEX, PHONENO, JOB, "
			+ "WORKDEPT, EDLEVEL, BIRTHDATE, HIREDATE, BONUS, SALARY, COMM";

	private static final String VALUES = "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private Connection connection;

	/**
	 * Connects to the JDBC URL in the system property employees.jdbc.url, by default a file
	 * database under data/, and creates the EMPLOYEE table when it is not there yet.
	 */
	public EmployeeManager() throws SQLException {
		connection = DriverManager.getConnection(System.getProperty("employees.jdbc.url",
				"jdbc:h2:./data/employees"));
		connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/employee.sql'");
	}

	public void getEmployees() throws SQLException {
		fetch("SELECT * FROM EMPLOYEE ORDER BY EMPNO", new Object[0]);
	}

	/**
	 * @param key the employee number
	 */
	public void getEmployee(String[] key) throws SQLException {
		fetch("SELECT * FROM EMPLOYEE WHERE EMPNO = ?", key);
	}

	/**
	 * @param e the fourteen values in the order of COLUMNS
	 */
	public void insertEmployee(Object[] e) throws SQLException {
		prepare("INSERT INTO EMPLOYEE (" + COLUMNS + ") VALUES " + VALUES, e).executeUpdate();
	}

	/**
	 * @param e the fourteen new values in the order of COLUMNS, then the employee number of the
	 *          row to change
	 */
	public void updateEmployee(Object[] e) throws SQLException {
		prepare("UPDATE EMPLOYEE SET (" + COLUMNS + ") = " + VALUES + " WHERE EMPNO = ?", e)
				.executeUpdate();
	}

	/**
	 * @param key the employee number
	 */
	public void deleteEmployee(String[] key) throws SQLException {
		prepare("DELETE FROM EMPLOYEE WHERE EMPNO = ?", key).executeUpdate();
	}

	public void closeConection() {
		try {
			connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private PreparedStatement prepare(String sql, Object[] values) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++)
			statement.setObject(i + 1, values[i]);
		return statement;
	}

	/**
	 * Adds each row to list.EmployeeList, its values under the column names in lower case.
	 */
	private void fetch(String sql, Object[] values) throws SQLException {
		ResultSet rows = prepare(sql, values).executeQuery();
		ResultSetMetaData columns = rows.getMetaData();
		while (rows.next()) {
			Employee employee = new Employee();
			for (int i = 1; i <= columns.getColumnCount(); i++)
				employee.put(columns.getColumnName(i).toLowerCase(), rows.getObject(i));
			list.EmployeeList.add(employee);
		}
	}
}
