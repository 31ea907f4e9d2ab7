/*
 * Checks TestData's inherited behaviour through Data, whose answers are fixed by the queries it is
 * given, so each assertion shows how TestData converts or reports text. Data needs no file, so
 * load does nothing. The typed getters are fed known strings, null or bad text to show their
 * conversions and failures. toString and add are checked through the shared filePaths list.
 */
package uk.co.bravezo.framework.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

/**
 * Tests TestData through a minimal subclass: its input value is the query itself, its expected
 * result the first of the further queries, or null when there is none.
 */
public class TestDataTest {

  private static final class Data extends TestData {
    protected void load(final File path, final String sheetName, final String testName) {
    }

    public String getInputValue(final String query, final String... queries) {
      return query;
    }

    public String getExpectedResult(final String query, final String... queries) {
      // Calls with only one query give null here, which the null-handling test relies on.
      return queries.length == 0 ? null : queries[0];
    }

    public String[] getInputValueKeys() {
      return null;
    }

    public String[] getExpectedResultKeys() {
      return null;
    }
  }

  private final Data data = new Data();

  @Test
  public void hierarchySeparatorComesFromConfiguration() {
    assertEquals(".", Data.HIERARCHY_SEPARATOR);
  }

  @Test
  public void typedGettersConvertTheSubclassText() {
    // The subclass returns queries[0] = "true" as the expected result, so true proves the typed
    // getter reads getExpectedResult's text.
    assertTrue(data.getBooleanExpectedResult("false", "true"));
    assertEquals(8, data.getByteExpectedResult("7", "8"));
    assertEquals(1.5, data.getDoubleExpectedResult("2.5", "1.5"), 0);
    assertEquals(1.5f, data.getFloatExpectedResult("2.5", "1.5"), 0);
    assertEquals(8, data.getIntExpectedResult("7", "8"));
    assertEquals(8L, data.getLongExpectedResult("7", "8"));
    assertEquals(8, data.getShortExpectedResult("7", "8"));
    // Here the input value is the query "false" itself.
    assertFalse(data.getBooleanInputValue("false", "true"));
    assertEquals(7, data.getByteInputValue("7", "8"));
    assertEquals(2.5, data.getDoubleInputValue("2.5", "1.5"), 0);
    assertEquals(2.5f, data.getFloatInputValue("2.5", "1.5"), 0);
    assertEquals(7, data.getIntInputValue("7", "8"));
    assertEquals(7L, data.getLongInputValue("7", "8"));
    assertEquals(7, data.getShortInputValue("7", "8"));
  }

  @Test
  public void booleanGettersGiveFalseForNullWhileNumericOnesThrow() {
    // No further queries make getExpectedResult return null, and the boolean getter turns that
    // into false.
    assertFalse(data.getBooleanExpectedResult("missing"));
    // "TRUE" parses as true, so letter case is ignored.
    assertTrue(data.getBooleanExpectedResult("yes", "TRUE"));
    // Null text makes the int getter throw NumberFormatException instead of returning a default.
    assertThrows(NumberFormatException.class, () -> data.getIntExpectedResult("missing"));
    assertThrows(NumberFormatException.class, () -> data.getIntExpectedResult("bad", "x"));
    // 128 exceeds the byte maximum of 127, so parsing fails.
    assertThrows(NumberFormatException.class, () -> data.getByteExpectedResult("big", "128"));
  }

  @Test
  public void toStringReportsFilesAndBothLabelledParts() {
    data.filePaths.add("a.xlsx");
    // The header, the path list and each label and text pair are joined by single newlines, with
    // no trailing newline.
    assertEquals("Test Data Files\n[a.xlsx]\nIn\nu=1\nOut\nok=true",
        data.toString("In", "u=1", "Out", "ok=true"));
  }

  @Test
  public void addAppendsFilePathsInOrderKeepingDuplicates() {
    Data other = new Data();
    data.filePaths.add("a.xlsx");
    other.filePaths.add("b.xlsx");
    other.filePaths.add("a.xlsx");
    data.add(other);
    // The receiver's own path stays first, and the repeated "a.xlsx" is kept.
    assertEquals(Arrays.asList("a.xlsx", "b.xlsx", "a.xlsx"), data.filePaths);
  }
}
