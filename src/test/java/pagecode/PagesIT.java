/*
 * Drives the pages over HTTP, as a browser would, against a server already running at
 * localhost:8089. The client keeps cookies, so one session lasts across requests, and it follows
 * redirects, so each action's response is the page it leads to. submit first gets the page to read
 * its view state token, then posts form1 with that token and the given fields. One test adds an
 * employee, picks its row link in the list, and updates it.
 */
package pagecode;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The pages as a browser uses them, served by Jetty on port 8089.
 */
class PagesIT {

	final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	@Test
	void homePageLeadsToTheListAndTheAddForm() throws Exception {
		String home = get("/");
		assertTrue(home.contains("href=\"/all_employees.xhtml"), home);
		assertTrue(home.contains("href=\"/add_employee.xhtml"), home);
		assertTrue(get("/all_employees.xhtml").contains("id=\"form1:tableEx1\""));
		assertTrue(get("/add_employee.xhtml").contains("id=\"form1:buttonCreateEmployeeAction1\""));
	}

	@Test
	void employeeChosenInTheListIsUpdatedWithTheValuesEntered() throws Exception {
		submit("/add_employee.xhtml", "form1:textEmpno1=000030&form1:textLastname1=KWAN"
				+ "&form1:menuWorkdept1=C01&form1:buttonCreateEmployeeAction1=Add");
		String list = get("/all_employees.xhtml");
		// Captures the quoted name inside the braces before the span that shows 000030. Posting
		// that name as a parameter with itself as the value fires the link for that row.
		Matcher link = Pattern.compile("\\{'([^']+)'[^<]*<span[^>]*>000030<").matcher(list);
		assertTrue(link.find(), list);
		String page = submit("/all_employees.xhtml", link.group(1) + "=" + link.group(1));
		assertTrue(page.contains("value=\"KWAN\""), page);
		list = submit("/update_employee.xhtml", "form1:textLastname1=QUINTANA&form1:menuWorkdept1=C01"
				+ "&form1:textSalary1=98250.00&form1:buttonUpdateEmployeeAction1=Update");
		assertTrue(list.contains(">QUINTANA<"), list);
	}

	String get(String path) throws Exception {
		return send(HttpRequest.newBuilder(URI.create("http://localhost:8089" + path)));
	}

	/** Posts form1 of the page as last shown, with these fields. */
	String submit(String path, String fields) throws Exception {
		// The token is read from the hidden field whose id ends in ViewState:0. It is URL-encoded
		// before posting because it can hold characters such as '+', '/' or '='.
		Matcher state = Pattern.compile("ViewState:0\" value=\"([^\"]+)\"").matcher(get(path));
		assertTrue(state.find());
		return send(HttpRequest.newBuilder(URI.create("http://localhost:8089" + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString("form1=form1&javax.faces.ViewState="
						+ URLEncoder.encode(state.group(1), UTF_8) + "&" + fields)));
	}

	String send(HttpRequest.Builder request) throws Exception {
		HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
		// Redirects have already been followed, so any final status other than 200 fails the test.
		assertEquals(200, response.statusCode());
		return response.body();
	}
}
