/*
 * Holds fixed int ids for bindable names, numbered 0 through 13 in the order shown, with _all as
 * 0, so code can pass these ints instead of name strings.
 */
package com.ralrovel.learnpythonpro;

public class BR {
  public static final int _all = 0;

  public static final int blog = 1;

  public static final int catName = 2;

  public static final int error = 3;

  public static final int errorMsg = 4;

  public static final int explain = 5;

  public static final int msg = 6;

  public static final int mst = 7;

  public static final int output = 8;

  public static final int requestLeft = 9;

  public static final int status = 10;

  public static final int title = 11;

  public static final int total_read_item = 12;

  public static final int warning = 13;
}
