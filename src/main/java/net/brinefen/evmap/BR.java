/*
 * Holds the integer ids that name layout variables, which binding code passes to setVariable and
 * to property-change callbacks. The ids run from 1 in alphabetical order of name, with 0 kept for
 * a change of every property at once.
 */
package net.brinefen.evmap;

/**
 * The ids of the layout variables, as the binding classes and DataBinderMapperImpl use them. 0 is
 * _all, a change of the whole object.
 */
public class BR {
  public static final int _all = 0;

  public static final int apiName = 1;

  public static final int availability = 2;

  public static final int chargeCards = 3;

  public static final int charger = 4;

  public static final int dayOfWeek = 5;

  public static final int distance = 6;

  public static final int enabled = 7;

  public static final int expanded = 8;

  public static final int filteredAvailability = 9;

  public static final int filteredChargeCards = 10;

  public static final int hours = 11;

  /**
   * The row adapters pass this id with each item, so every row layout they inflate has to declare
   * a variable named item.
   */
  public static final int item = 12;

  public static final int mappedValue = 13;

  public static final int meta = 14;

  public static final int myTariffs = 15;

  public static final int myTariffsAll = 16;

  public static final int predictionData = 17;

  public static final int progress = 18;

  public static final int selectedItem = 19;

  public static final int showingAll = 20;

  public static final int teslaPricing = 21;

  public static final int vm = 22;
}
