package com.ralrolor.helpdesk;

/**
 * Data-binding variable ids of this module. The bindings here only name _all (rebind every
 * variable); it is id 0, as in every module.
 */
public class BR {
  public static final int _all = 0;
}
