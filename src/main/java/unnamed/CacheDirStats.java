/*
 * Gathers directory statistics as a StatsReport. The dirs set and fileCount are filled from
 * outside this class. finish() takes dirCount from the set's size and, when at least one directory
 * was seen, turns the set into the dir parameter and hands off to the base report.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CacheDirStats extends StatsReport {
  public String dirPath;
  public int fileCount;
  public int dirCount;
  /**
   * A set, so adding the same path twice counts it once.
   */
  public Set dirs;
  
  public CacheDirStats() {
    super();
    this.fileCount = 0;
    this.dirCount = 0;
    this.dirs = new HashSet();
  }
  
  @Override  // unnamed.StatsReport
  public void fillParams(Map params) {
    params.put("dir", this.dirPath);
  }
  
  @Override  // unnamed.StatsReport
  public String getKeyPrefix() {
    return "";
  }
  
  @Override  // unnamed.StatsReport
  public String getFileCountText() {
    return String.valueOf(this.fileCount);
  }
  
  @Override  // unnamed.StatsReport
  public String getDirCountText() {
    return String.valueOf(this.dirCount);
  }
  
  @Override  // unnamed.StatsReport
  public String getSuffix() {
    return "";
  }
  
  @Override  // unnamed.StatsReport
  public String getName() {
    return "CacheDirStatistics";
  }
  
  @Override  // unnamed.StatsReport
  public void finish() {
    this.dirCount = this.dirs.size();
    // With no directories, super.finish() is never reached, so dirPath stays unset.
    if (this.dirCount > 0) {
      // For example, a set holding "/a" and "/b" gives "[/a, /b]"; HashSet sets no order.
      this.dirPath = Arrays.toString(this.dirs.toArray());
      super.finish();
    }
  }
}
