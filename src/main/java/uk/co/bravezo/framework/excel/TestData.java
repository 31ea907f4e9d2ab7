/*
 * Abstract base for test data read from files: a subclass loads one sheet for a named test and
 * answers string lookups for input values and expected results, keyed by a query plus optional
 * further queries. The typed getters parse whatever string those lookups return. The list of
 * source file paths is kept here, can be merged from another instance, and is printed by the
 * report-style toString.
 */
package uk.co.bravezo.framework.excel;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import uk.co.bravezo.framework.properties.ExecutionContext;

public abstract class TestData {

  /**
   * Read once, when the class is first initialised, from the execution configuration's "Data"
   * section, so that configuration must be available before any subclass is first used.
   */
  protected static final String HIERARCHY_SEPARATOR = ExecutionContext.getInstance().getConfigData()
          .getProperty("Data", "HierarchySeparator");
  /**
   * Can hold duplicates, because add appends without checking.
   */
  protected List<String> filePaths = new LinkedList<String>();

  protected abstract void load(File path, String sheetName, String testName) ;

  public abstract String getInputValue(final String query, final String... queries);

  public abstract String getExpectedResult(final String query, final String... queries);

  public abstract String[] getInputValueKeys();

  public abstract String[] getExpectedResultKeys();

  public final boolean getBooleanExpectedResult(final String query, final String... queries) {
    // Boolean.parseBoolean yields true only for "true" in any letter case; any other text, or
    // null, gives false rather than an error.
    return Boolean.parseBoolean(getExpectedResult(query, queries));
  }

  public final byte getByteExpectedResult(final String query, final String... queries) {
    // Throws NumberFormatException for text that is non-numeric or out of range, e.g. "300" for a
    // byte; the other numeric getters behave the same way.
    return Byte.parseByte(getExpectedResult(query, queries));
  }

  public final double getDoubleExpectedResult(final String query, final String... queries) {
    return Double.parseDouble(getExpectedResult(query, queries));
  }

  public final float getFloatExpectedResult(final String query, final String... queries) {
    return Float.parseFloat(getExpectedResult(query, queries));
  }

  public final int getIntExpectedResult(final String query, final String... queries) {
    return Integer.parseInt(getExpectedResult(query, queries));
  }

  public final long getLongExpectedResult(final String query, final String... queries) {
    return Long.parseLong(getExpectedResult(query, queries));
  }

  public final short getShortExpectedResult(final String query, final String... queries) {
    return Short.parseShort(getExpectedResult(query, queries));
  }

  public final boolean getBooleanInputValue(final String query, final String... queries) {
    return Boolean.parseBoolean(getInputValue(query, queries));
  }

  public final byte getByteInputValue(final String query, final String... queries) {
    return Byte.parseByte(getInputValue(query, queries));
  }

  public final double getDoubleInputValue(final String query, final String... queries) {
    return Double.parseDouble(getInputValue(query, queries));
  }

  public final float getFloatInputValue(final String query, final String... queries) {
    return Float.parseFloat(getInputValue(query, queries));
  }

  public final int getIntInputValue(final String query, final String... queries) {
    return Integer.parseInt(getInputValue(query, queries));
  }

  public final long getLongInputValue(final String query, final String... queries) {
    return Long.parseLong(getInputValue(query, queries));
  }

  public final short getShortInputValue(final String query, final String... queries) {
    return Short.parseShort(getInputValue(query, queries));
  }

  public String toString(String inputValuesLabel, String inputValues,
          String expectedResultsLabel, String expectedValues) {
    StringBuffer returnString = new StringBuffer();
    // The list prints through its own toString, e.g. "[a.xls, b.xls]".
    returnString.append("Test Data Files").append('\n').append(filePaths).append('\n');
    returnString.append(inputValuesLabel).append('\n').append(inputValues).append('\n');
    returnString.append(expectedResultsLabel).append('\n').append(expectedValues);
    return returnString.toString();
  }
  
  public void add(TestData newTestData) {
    // Only the other instance's file paths are appended, in their order, after this instance's.
    filePaths.addAll(newTestData.filePaths);
  }
}
