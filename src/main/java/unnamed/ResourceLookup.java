package unnamed;

/**
 * Looks up entries by a string key.
 */
public interface ResourceLookup {
  /**
   * Looks up the entry for the given id.
   *
   * @param id The lookup key.
   * @return The matching entry.
   */
  LookupEntry get(String id);
}
