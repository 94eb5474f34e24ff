/*
 * Holds permission name strings, each prefixed with the app's package name, for reference as
 * Manifest.permission constants.
 */
package com.milalin.banksteeltwo;

public final class Manifest {
  /**
   * The nested class only exposes the strings; neither class has instance members.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.milalin.banksteeltwo.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.milalin.banksteeltwo.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.milalin.banksteeltwo.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.milalin.banksteeltwo.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.milalin.banksteeltwo.permission.PUSH_WRITE_PROVIDER";
  }
}
