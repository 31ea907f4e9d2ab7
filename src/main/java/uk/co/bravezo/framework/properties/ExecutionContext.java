/*
 * Eagerly built singleton: class initialization creates the one context, which creates its
 * ConfigData, so the properties load exactly once.
 */
package uk.co.bravezo.framework.properties;

/**
 * Singleton that holds the configuration, loaded once when the context is created.
 */
public final class ExecutionContext {

  private static final ExecutionContext INSTANCE = new ExecutionContext();

  private final ConfigData configData = new ConfigData();

  private ExecutionContext() {
  }

  public static ExecutionContext getInstance() {
    return INSTANCE;
  }

  public ConfigData getConfigData() {
    return configData;
  }
}
