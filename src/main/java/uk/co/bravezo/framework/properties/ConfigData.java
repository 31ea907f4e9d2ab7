/*
 * Reads config.properties from the class path once, at construction, and answers lookups by
 * joining a section and a key with a dot.
 */
package uk.co.bravezo.framework.properties;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Settings from the class-path resource config.properties, each under the key "section.key".
 */
public class ConfigData {

  private final Properties properties = new Properties();

  /**
   * Package-private, so only this package, such as ExecutionContext, can create it.
   */
  ConfigData() {
    try (InputStream in = ConfigData.class.getResourceAsStream("/config.properties")) {
      properties.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String getProperty(final String section, final String key) {
    // For example, section "excel" and key "x" read property "excel.x".
    return properties.getProperty(section + "." + key);
  }
}
