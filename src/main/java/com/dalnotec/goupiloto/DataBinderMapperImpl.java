/*
 * Maps Android layout resource ids and layout tag strings to the data-binding classes for this app
 * module's layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 48. A switch on that number then checks the root view's tag against the one
 * exact string expected for that layout, and only then constructs the matching binding class.
 * getLayoutId goes the other way, from tag string back to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. collectDependencies returns three further mappers from other packages. Every
 * table is static and filled once in a static initializer, so instances keep no state of their
 * own.
 */
package com.dalnotec.goupiloto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.databinding.ActivityMainBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentBidTripDetailBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentBidTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentCancelDialogBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentChangePasswordBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentChatBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentCorporateBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentCorporateReceiptBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentCreateAccountBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentEarningsBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentForgetPasswordBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentHelpBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentHomeBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentIncomingRequestBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentInstantRideBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentInvoiceDialogBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentLocationRequestPermissionBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentLoginBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentNoInternetConnectionBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentOfflineBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentPaymentBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentPaymentSheetBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentProfileBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentRatingBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentScheduledTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentScheduledTripsDetailBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentSettingsBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentSplashBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentStatusFlowBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentSummaryBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentTripBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentValidateCodeBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentWelcomeBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentYourNextTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentYourNextTripsDetailBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentYourPastTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentYourPastTripsDetailBindingImpl;
import com.dalnotec.goupiloto.databinding.FragmentYourTripBindingImpl;
import com.dalnotec.goupiloto.databinding.IncMessageBindingImpl;
import com.dalnotec.goupiloto.databinding.IncProgressBindingImpl;
import com.dalnotec.goupiloto.databinding.IncTripHeaderToolbarBindingImpl;
import com.dalnotec.goupiloto.databinding.IncYourTripHeaderToolbarBindingImpl;
import com.dalnotec.goupiloto.databinding.ListItemBidTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.ListItemCancelDialogBindingImpl;
import com.dalnotec.goupiloto.databinding.ListItemScheduledTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.ListItemYourNextTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.ListItemYourPastTripsBindingImpl;
import com.dalnotec.goupiloto.databinding.SmsCreditCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so any two instances give the same answers. Each method reads only the
 * static tables, which are filled before the first read, so behaviour does not depend on which
 * instance is called or on the order of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run without gaps from 1 to 48, one for each layout this mapper knows. 0
   * is left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats only values above 0 as known. A new layout needs four things that agree with each
   * other: a constant here, a put in the static block, a case in the switch, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTBIDTRIPDETAIL = 2;

  private static final int LAYOUT_FRAGMENTBIDTRIPS = 3;

  private static final int LAYOUT_FRAGMENTCANCELDIALOG = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTCHAT = 6;

  private static final int LAYOUT_FRAGMENTCORPORATE = 7;

  private static final int LAYOUT_FRAGMENTCORPORATERECEIPT = 8;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTEARNINGS = 10;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTHELP = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTINCOMINGREQUEST = 14;

  private static final int LAYOUT_FRAGMENTINSTANTRIDE = 15;

  private static final int LAYOUT_FRAGMENTINVOICEDIALOG = 16;

  private static final int LAYOUT_FRAGMENTLOCATIONREQUESTPERMISSION = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTNOINTERNETCONNECTION = 19;

  private static final int LAYOUT_FRAGMENTOFFLINE = 20;

  private static final int LAYOUT_FRAGMENTPAYMENT = 21;

  private static final int LAYOUT_FRAGMENTPAYMENTSHEET = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTRATING = 24;

  private static final int LAYOUT_FRAGMENTSCHEDULEDTRIPS = 25;

  private static final int LAYOUT_FRAGMENTSCHEDULEDTRIPSDETAIL = 26;

  private static final int LAYOUT_FRAGMENTSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTSPLASH = 28;

  private static final int LAYOUT_FRAGMENTSTATUSFLOW = 29;

  private static final int LAYOUT_FRAGMENTSUMMARY = 30;

  private static final int LAYOUT_FRAGMENTTRIP = 31;

  private static final int LAYOUT_FRAGMENTVALIDATECODE = 32;

  private static final int LAYOUT_FRAGMENTWELCOME = 33;

  private static final int LAYOUT_FRAGMENTYOURNEXTTRIPS = 34;

  private static final int LAYOUT_FRAGMENTYOURNEXTTRIPSDETAIL = 35;

  private static final int LAYOUT_FRAGMENTYOURPASTTRIPS = 36;

  private static final int LAYOUT_FRAGMENTYOURPASTTRIPSDETAIL = 37;

  private static final int LAYOUT_FRAGMENTYOURTRIP = 38;

  /**
   * inc_message and inc_progress are the only layouts whose binding classes are built from a View
   * array. They are also the only layouts handled by the array overload of getDataBinder; every
   * other layout here takes a single View.
   */
  private static final int LAYOUT_INCMESSAGE = 39;

  private static final int LAYOUT_INCPROGRESS = 40;

  private static final int LAYOUT_INCTRIPHEADERTOOLBAR = 41;

  private static final int LAYOUT_INCYOURTRIPHEADERTOOLBAR = 42;

  private static final int LAYOUT_LISTITEMBIDTRIPS = 43;

  private static final int LAYOUT_LISTITEMCANCELDIALOG = 44;

  private static final int LAYOUT_LISTITEMSCHEDULEDTRIPS = 45;

  private static final int LAYOUT_LISTITEMYOURNEXTTRIPS = 46;

  private static final int LAYOUT_LISTITEMYOURPASTTRIPS = 47;

  /**
   * 48 is the highest local number, and it matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SMSCREDITCARD = 48;

  /**
   * Maps each R.layout resource id to its local number. The capacity of 48 equals the number of
   * puts below, so filling it needs no growth. It is filled during class initialization, which
   * completes before any method of the class can run, so getDataBinder always sees every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs a resource id with the constant of the same layout. If a pair were crossed,
    // for instance fragment_login sent to LAYOUT_FRAGMENTHOME, the view would reach the wrong
    // case. Its tag "layout/fragment_login_0" would then fail that case's comparison and an
    // IllegalArgumentException would be thrown; the wrong binding would not be built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_trip_detail, LAYOUT_FRAGMENTBIDTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_trips, LAYOUT_FRAGMENTBIDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_dialog, LAYOUT_FRAGMENTCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate, LAYOUT_FRAGMENTCORPORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate_receipt, LAYOUT_FRAGMENTCORPORATERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings, LAYOUT_FRAGMENTEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_request, LAYOUT_FRAGMENTINCOMINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_ride, LAYOUT_FRAGMENTINSTANTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_dialog, LAYOUT_FRAGMENTINVOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_request_permission, LAYOUT_FRAGMENTLOCATIONREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet_connection, LAYOUT_FRAGMENTNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_sheet, LAYOUT_FRAGMENTPAYMENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_trips, LAYOUT_FRAGMENTSCHEDULEDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_trips_detail, LAYOUT_FRAGMENTSCHEDULEDTRIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_flow, LAYOUT_FRAGMENTSTATUSFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip, LAYOUT_FRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_code, LAYOUT_FRAGMENTVALIDATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_next_trips, LAYOUT_FRAGMENTYOURNEXTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_next_trips_detail, LAYOUT_FRAGMENTYOURNEXTTRIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_past_trips, LAYOUT_FRAGMENTYOURPASTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_past_trips_detail, LAYOUT_FRAGMENTYOURPASTTRIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trip, LAYOUT_FRAGMENTYOURTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_message, LAYOUT_INCMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_progress, LAYOUT_INCPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_trip_header_toolbar, LAYOUT_INCTRIPHEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_your_trip_header_toolbar, LAYOUT_INCYOURTRIPHEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bid_trips, LAYOUT_LISTITEMBIDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel_dialog, LAYOUT_LISTITEMCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_scheduled_trips, LAYOUT_LISTITEMSCHEDULEDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_your_next_trips, LAYOUT_LISTITEMYOURNEXTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_your_past_trips, LAYOUT_LISTITEMYOURPASTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_credit_card, LAYOUT_SMSCREDITCARD);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_login gives
   * local number 18. The view's tag must then be exactly "layout/fragment_login_0", and a new
   * FragmentLoginBindingImpl wrapping that view is returned. A layoutId absent from the lookup
   * returns null without touching the view, so the view may be untagged in that case. A known
   * layoutId with a null tag throws RuntimeException, and one with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which is why no layout is given local number 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag; unknown ones skip straight to the return null at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is held as Object and compared by calling equals on each string literal. A tag of
      // another type therefore just fails the comparison and reaches the case's throw; it never
      // causes a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported once, before the switch, so none of the 48 cases has to handle
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next. A
      // local number with no case here would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match this string exactly, including case and the "_0" ending. A view
          // carrying another layout's tag, such as "layout/fragment_home_0", lands on the throw
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString, so the mismatch can be read from the
          // exception alone.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDTRIPDETAIL: {
          if ("layout/fragment_bid_trip_detail_0".equals(tag)) {
            return new FragmentBidTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDTRIPS: {
          if ("layout/fragment_bid_trips_0".equals(tag)) {
            return new FragmentBidTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELDIALOG: {
          if ("layout/fragment_cancel_dialog_0".equals(tag)) {
            return new FragmentCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPORATE: {
          if ("layout/fragment_corporate_0".equals(tag)) {
            return new FragmentCorporateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corporate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPORATERECEIPT: {
          if ("layout/fragment_corporate_receipt_0".equals(tag)) {
            return new FragmentCorporateReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corporate_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGS: {
          if ("layout/fragment_earnings_0".equals(tag)) {
            return new FragmentEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMINGREQUEST: {
          if ("layout/fragment_incoming_request_0".equals(tag)) {
            return new FragmentIncomingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incoming_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTRIDE: {
          if ("layout/fragment_instant_ride_0".equals(tag)) {
            return new FragmentInstantRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDIALOG: {
          if ("layout/fragment_invoice_dialog_0".equals(tag)) {
            return new FragmentInvoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONREQUESTPERMISSION: {
          if ("layout/fragment_location_request_permission_0".equals(tag)) {
            return new FragmentLocationRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOINTERNETCONNECTION: {
          if ("layout/fragment_no_internet_connection_0".equals(tag)) {
            return new FragmentNoInternetConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSHEET: {
          if ("layout/fragment_payment_sheet_0".equals(tag)) {
            return new FragmentPaymentSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDTRIPS: {
          if ("layout/fragment_scheduled_trips_0".equals(tag)) {
            return new FragmentScheduledTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDTRIPSDETAIL: {
          if ("layout/fragment_scheduled_trips_detail_0".equals(tag)) {
            return new FragmentScheduledTripsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_trips_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSFLOW: {
          if ("layout/fragment_status_flow_0".equals(tag)) {
            return new FragmentStatusFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FragmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIP: {
          if ("layout/fragment_trip_0".equals(tag)) {
            return new FragmentTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATECODE: {
          if ("layout/fragment_validate_code_0".equals(tag)) {
            return new FragmentValidateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURNEXTTRIPS: {
          if ("layout/fragment_your_next_trips_0".equals(tag)) {
            return new FragmentYourNextTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_next_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURNEXTTRIPSDETAIL: {
          if ("layout/fragment_your_next_trips_detail_0".equals(tag)) {
            return new FragmentYourNextTripsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_next_trips_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURPASTTRIPS: {
          if ("layout/fragment_your_past_trips_0".equals(tag)) {
            return new FragmentYourPastTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_past_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURPASTTRIPSDETAIL: {
          if ("layout/fragment_your_past_trips_detail_0".equals(tag)) {
            return new FragmentYourPastTripsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_past_trips_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURTRIP: {
          if ("layout/fragment_your_trip_0".equals(tag)) {
            return new FragmentYourTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_trip is invalid. Received: " + tag);
        }
        // The single view is wrapped in a one-element array because IncMessageBindingImpl's
        // constructor takes View[]. The array overload below builds the same class from a
        // caller-supplied array.
        case  LAYOUT_INCMESSAGE: {
          if ("layout/inc_message_0".equals(tag)) {
            // A new array is made on each call, so the binding never shares an array with the
            // caller.
            return new IncMessageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inc_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCPROGRESS: {
          if ("layout/inc_progress_0".equals(tag)) {
            // Like inc_message, inc_progress is wrapped in a one-element array, for the same
            // constructor shape.
            return new IncProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inc_progress is invalid. Received: " + tag);
        }
        // Unlike inc_message and inc_progress, both header toolbar layouts take a single View, as
        // the fragment layouts do.
        case  LAYOUT_INCTRIPHEADERTOOLBAR: {
          if ("layout/inc_trip_header_toolbar_0".equals(tag)) {
            return new IncTripHeaderToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_trip_header_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCYOURTRIPHEADERTOOLBAR: {
          if ("layout/inc_your_trip_header_toolbar_0".equals(tag)) {
            return new IncYourTripHeaderToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_your_trip_header_toolbar is invalid. Received: " + tag);
        }
        // The list item layouts follow the same single-view pattern. Each call constructs a
        // separate binding instance for whatever row view it is given.
        case  LAYOUT_LISTITEMBIDTRIPS: {
          if ("layout/list_item_bid_trips_0".equals(tag)) {
            return new ListItemBidTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bid_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCANCELDIALOG: {
          if ("layout/list_item_cancel_dialog_0".equals(tag)) {
            return new ListItemCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSCHEDULEDTRIPS: {
          if ("layout/list_item_scheduled_trips_0".equals(tag)) {
            return new ListItemScheduledTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_scheduled_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMYOURNEXTTRIPS: {
          if ("layout/list_item_your_next_trips_0".equals(tag)) {
            return new ListItemYourNextTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_your_next_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMYOURPASTTRIPS: {
          if ("layout/list_item_your_past_trips_0".equals(tag)) {
            return new ListItemYourPastTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_your_past_trips is invalid. Received: " + tag);
        }
        // Last case, matching local number 48. Any later layout must add its case here as well as
        // in the tables above and below.
        case  LAYOUT_SMSCREDITCARD: {
          if ("layout/sms_credit_card_0".equals(tag)) {
            return new SmsCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_credit_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for views supplied as an array. Only inc_message and inc_progress have cases here.
   * Any other known layout passes its tag check against null, leaves the switch without a match
   * and returns null, as does an unknown layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the remaining entries are passed to the
      // binding constructor without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a null tag on a known layout is an error, while an
        // unknown layout never has its tag read.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCMESSAGE: {
          if ("layout/inc_message_0".equals(tag)) {
            // The whole array, not just views[0], goes to the constructor, so the binding receives
            // every view the caller supplied.
            return new IncMessageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inc_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCPROGRESS: {
          if ("layout/inc_progress_0".equals(tag)) {
            return new IncProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inc_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts other than the two handled above.
    return null;
  }

  /**
   * Reverse lookup from tag string to resource id. Example: "layout/fragment_chat_0" returns
   * R.layout.fragment_chat. Null or any string not in the table returns 0, which callers must read
   * as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without reading InnerLayoutIdLookup, so that holder class is
    // not initialized on this path.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static initializer, which fills all 48
    // entries once; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is turned
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 5 gives "viewModel". Ids outside 0 to
   * 5 return null, because SparseArray.get yields null for a missing key and nothing here replaces
   * it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call, in a fixed order. The androidx
   * base adapters mapper comes first, then the mappers of the com.dalnotec.api package and the
   * com.dalnotec.core package. The initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnotec.api.DataBinderMapperImpl());
    result.add(new com.dalnotec.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first reads it and
   * not when the outer class loads. Ids run from 0 to 5 without gaps, and the names follow
   * alphabetical order, with "_all" first because the underscore sorts before lowercase letters.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 equals the six puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "loadingState");
      sKeys.put(3, "message");
      sKeys.put(4, "showMessage");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys must stay identical to the tag
   * strings tested in getDataBinder. Otherwise a tag could resolve here to a layout id yet fail
   * the tag check there, or pass there yet return 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 48 entries it receives. With HashMap's default load factor of 0.75, the table
     * rounds up to 64 buckets, whose resize threshold of 48 is reached but not exceeded.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key wraps the layout's file name as "layout/", the name and "_0", and each value is
      // that same layout's resource id. Example: getLayoutId on a view tagged
      // "layout/activity_main_0" returns R.layout.activity_main, the id for which getDataBinder
      // accepts that tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_bid_trip_detail_0", R.layout.fragment_bid_trip_detail);
      sKeys.put("layout/fragment_bid_trips_0", R.layout.fragment_bid_trips);
      sKeys.put("layout/fragment_cancel_dialog_0", R.layout.fragment_cancel_dialog);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_corporate_0", R.layout.fragment_corporate);
      sKeys.put("layout/fragment_corporate_receipt_0", R.layout.fragment_corporate_receipt);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_earnings_0", R.layout.fragment_earnings);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_incoming_request_0", R.layout.fragment_incoming_request);
      sKeys.put("layout/fragment_instant_ride_0", R.layout.fragment_instant_ride);
      sKeys.put("layout/fragment_invoice_dialog_0", R.layout.fragment_invoice_dialog);
      sKeys.put("layout/fragment_location_request_permission_0", R.layout.fragment_location_request_permission);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_no_internet_connection_0", R.layout.fragment_no_internet_connection);
      sKeys.put("layout/fragment_offline_0", R.layout.fragment_offline);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_sheet_0", R.layout.fragment_payment_sheet);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      sKeys.put("layout/fragment_scheduled_trips_0", R.layout.fragment_scheduled_trips);
      sKeys.put("layout/fragment_scheduled_trips_detail_0", R.layout.fragment_scheduled_trips_detail);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_status_flow_0", R.layout.fragment_status_flow);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_trip_0", R.layout.fragment_trip);
      sKeys.put("layout/fragment_validate_code_0", R.layout.fragment_validate_code);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_your_next_trips_0", R.layout.fragment_your_next_trips);
      sKeys.put("layout/fragment_your_next_trips_detail_0", R.layout.fragment_your_next_trips_detail);
      sKeys.put("layout/fragment_your_past_trips_0", R.layout.fragment_your_past_trips);
      sKeys.put("layout/fragment_your_past_trips_detail_0", R.layout.fragment_your_past_trips_detail);
      sKeys.put("layout/fragment_your_trip_0", R.layout.fragment_your_trip);
      // These two keys belong to the only layouts that the array overload of getDataBinder also
      // handles.
      sKeys.put("layout/inc_message_0", R.layout.inc_message);
      sKeys.put("layout/inc_progress_0", R.layout.inc_progress);
      sKeys.put("layout/inc_trip_header_toolbar_0", R.layout.inc_trip_header_toolbar);
      sKeys.put("layout/inc_your_trip_header_toolbar_0", R.layout.inc_your_trip_header_toolbar);
      sKeys.put("layout/list_item_bid_trips_0", R.layout.list_item_bid_trips);
      sKeys.put("layout/list_item_cancel_dialog_0", R.layout.list_item_cancel_dialog);
      sKeys.put("layout/list_item_scheduled_trips_0", R.layout.list_item_scheduled_trips);
      sKeys.put("layout/list_item_your_next_trips_0", R.layout.list_item_your_next_trips);
      sKeys.put("layout/list_item_your_past_trips_0", R.layout.list_item_your_past_trips);
      // Last of the 48 entries, matching the count of local layout constants and of puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/sms_credit_card_0", R.layout.sms_credit_card);
    }
  }
}
