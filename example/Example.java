/*
 * Demonstrates a TestData subclass that keeps inputs and expected results in two in-memory maps,
 * each keyed by the test name and the query joined with the hierarchy separator. main loads two
 * instances, reads typed values through the inherited getters, prints a report, then merges the
 * second instance's file paths into the first.
 */
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import uk.co.bravezo.framework.excel.TestData;

/**
 * Example caller: values kept in memory under the queries joined with the hierarchy separator.
 */
public class Example extends TestData {
  private final Map<String, String> inputs = new HashMap<>();
  private final Map<String, String> expected = new HashMap<>();

  protected void load(final File path, final String sheetName, final String testName) {
    filePaths.add(path.getPath());
    // Keys are prefixed with testName, so "login" yields "login.retries" when the separator is the
    // "." that TestDataTest expects.
    inputs.put(testName + HIERARCHY_SEPARATOR + "retries", "3");
    expected.put(testName + HIERARCHY_SEPARATOR + "loggedIn", "true");
  }

  public String getInputValue(final String query, final String... queries) {
    // With no further queries, String.join gives "", so getInputValue("login") looks up "login."
    // and returns null.
    return inputs.get(query + HIERARCHY_SEPARATOR + String.join(HIERARCHY_SEPARATOR, queries));
  }

  public String getExpectedResult(final String query, final String... queries) {
    return expected.get(query + HIERARCHY_SEPARATOR + String.join(HIERARCHY_SEPARATOR, queries));
  }

  public String[] getInputValueKeys() {
    return inputs.keySet().toArray(new String[0]);
  }

  public String[] getExpectedResultKeys() {
    return expected.keySet().toArray(new String[0]);
  }

  public static void main(final String[] args) {
    Example login = new Example();
    login.load(new File("login.xlsx"), "Sheet1", "login");
    Example logout = new Example();
    logout.load(new File("logout.xlsx"), "Sheet1", "logout");
    System.out.println("retries " + login.getIntInputValue("login", "retries") + ", loggedIn "
        + login.getBooleanExpectedResult("login", "loggedIn"));
    System.out.println(login.toString("Inputs", "retries=3", "Expected", "loggedIn=true"));
    // As TestDataTest shows, add appends the other instance's paths in order, keeping duplicates,
    // so this prints [login.xlsx, logout.xlsx].
    login.add(logout);
    System.out.println("after add: " + login.filePaths);
  }
}
