package com.dalnotec.goupiloto;

/**
 * Ids of the bindable variables of this module's layouts. They must equal the ids in
 * DataBinderMapperImpl's InnerBrLookup and the literal ids the binding classes use in setVariable
 * and notifyPropertyChanged; 0 (_all) stands for a change of every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int loadingState = 2;

  public static final int message = 3;

  public static final int showMessage = 4;

  /**
   * ActivityMainBindingImpl.setVariable tests the literal 5 for viewModel; change both together.
   */
  public static final int viewModel = 5;
}
