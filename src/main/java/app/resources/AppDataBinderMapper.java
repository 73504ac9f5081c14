/*
 * Turns a view inflated from one of this module's layouts into its data-binding object for the
 * androidx data binding framework, and turns a root tag string back into a layout resource id.
 * getDataBinder first translates an AppLayouts resource id through a SparseIntArray into a dense
 * internal id from 1 to 125. It then requires the root view's tag and hands off to one of three
 * binding methods chosen by that id's range. That method checks the tag against one exact literal
 * before constructing the binding class fixed for the layout. getLayoutId goes the other way
 * through a HashMap held in a nested class, and collectDependencies lists the mappers of other
 * modules. Both tables are static and filled once: the SparseIntArray when this class is
 * initialized, the HashMap when the nested class is first used.
 */
package app.resources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityEmergencyContactBinding;
import app.databinding.ActivityFindingYourRidesBinding;
import app.databinding.ActivityIssueBinding;
import app.databinding.ActivityRentalPaymentInfoBinding;
import app.databinding.ActivityRewardPointsBindingImpl;
import app.databinding.ActivityRouteStopsBinding;
import app.databinding.ActivitySavedPlacesBindingImpl;
import app.databinding.ActiveRideBinding;
import app.databinding.BookingFormBinding;
import app.databinding.CabItemBinding;
import app.databinding.CabItemBindingImpl;
import app.databinding.CabSearchBinding;
import app.databinding.CabTypesBinding;
import app.databinding.CabsListBinding;
import app.databinding.CabFareDetailsBinding;
import app.databinding.CancelOkDialogBinding;
import app.databinding.CarTypeItemBinding;
import app.databinding.CarTypeItemRowBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ChatBinding;
import app.databinding.ChatRowBinding;
import app.databinding.ChatRowCompactBinding;
import app.databinding.CardTextItemBinding;
import app.databinding.ConfirmBookingBindingImpl;
import app.databinding.ContactItemBinding;
import app.databinding.ContactSelectionBinding;
import app.databinding.DialogOutstationReceiptBinding;
import app.databinding.DialogPromoCodeBinding;
import app.databinding.DialogReceiptChartPriceBinding;
import app.databinding.DialogRedeemPointsBindingImpl;
import app.databinding.DoneButtonBinding;
import app.databinding.DrawerSlideMenuBinding;
import app.databinding.ErrorTextBinding;
import app.databinding.ErrorTextBinding2;
import app.databinding.FareBinding;
import app.databinding.FareBreakdownBindingImpl;
import app.databinding.FareDetailsBinding;
import app.databinding.FareDetailsBinding2;
import app.databinding.FareDetailsBinding3;
import app.databinding.FareDetailsBinding4;
import app.databinding.FareEstimateBinding;
import app.databinding.FavouriteLocationsBinding;
import app.databinding.HistoryListBinding;
import app.databinding.HomeBinding;
import app.databinding.IssueBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.LanguageBinding;
import app.databinding.LayoutDriverInfoBinding;
import app.databinding.LayoutTaxesBindingImpl;
import app.databinding.LocationCardBinding;
import app.databinding.LocationEntryBinding;
import app.databinding.LocationPairItemBinding;
import app.databinding.LogoToolbarBinding;
import app.databinding.LuggageDialogBinding;
import app.databinding.BookingDetailsBinding;
import app.databinding.FutureRideDialogBinding;
import app.databinding.NavigationAppsBinding;
import app.databinding.NotesDialogBinding;
import app.databinding.NotificationsBinding;
import app.databinding.NumberBinding;
import app.databinding.OnRideBinding;
import app.databinding.OnRideBottomSheetBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OutstationAddressBinding;
import app.databinding.PickLocationBinding;
import app.databinding.PickupListBindingImpl;
import app.databinding.PinnedItemBinding;
import app.databinding.PlacesBinding;
import app.databinding.PrimaryLocationBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileMenuBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RateReviewBindingImpl;
import app.databinding.RawItemShowRoutesBinding;
import app.databinding.RawItemShuttleUpcomingBinding;
import app.databinding.RawYourTripsOutstationBinding;
import app.databinding.RawYourTripsRentalBinding;
import app.databinding.RecyclerEmptyStateBinding;
import app.databinding.RecyclerErrorBinding;
import app.databinding.RecyclerListItemBinding;
import app.databinding.RentalPackageBinding;
import app.databinding.ReportIssueBinding;
import app.databinding.RequestRideBinding;
import app.databinding.RewardDialogBinding;
import app.databinding.RewardsBindingImpl;
import app.databinding.ReferBinding;
import app.databinding.ReferHistoryBinding;
import app.databinding.RideItemBindingImpl;
import app.databinding.RideOptionItemBinding;
import app.databinding.RideRequestBinding;
import app.databinding.RideRequestBinding2;
import app.databinding.RideReviewBinding;
import app.databinding.RideStatusBindingImpl;
import app.databinding.RideSummaryBinding;
import app.databinding.RideDetailsBinding2;
import app.databinding.RideHistoryItemBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.RouteDetailsBinding;
import app.databinding.RoutesBinding;
import app.databinding.SearchRideBinding;
import app.databinding.SecondaryLocationItemBindingImpl;
import app.databinding.SeatSelectionBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShuttleSheetBinding;
import app.databinding.SourceLocationBinding;
import app.databinding.StopItemBinding;
import app.databinding.ToolbarOnlyBinding;
import app.databinding.ToolbarTextBinding;
import app.databinding.TripDetailsBinding2;
import app.databinding.TripHistoryBinding;
import app.databinding.TripHistoryBinding2;
import app.databinding.TripHistoryListBinding;
import app.databinding.TripRatingBinding;
import app.databinding.TripReceiptBinding;
import app.databinding.TripSummaryBinding;
import app.databinding.TripsTabsBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TryLaterCardBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.YourTripsBinding;
import app.databinding.YourTripsBinding2;
import app.ids.FirstLibraryBinderMapper;
import app.res.WalletDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so separate instances of this mapper give
 * identical answers. Adding a layout means touching five places that must agree: a new LAYOUT_
 * constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the binding method whose range holds
 * that constant, the tag literal in that case, and the same tag string as a key in
 * InnerLayoutIdLookup.sKeys. If the case is missing, getDataBinder returns null for that layout.
 * If the sKeys entry is missing, getLayoutId returns 0 for its tag while getDataBinder still binds
 * it when given the resource id.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Internal ids run densely from 1 to 125 and follow the layout names in alphabetical order.
     * Zero is left unused because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads that 0 as a layout this mapper does not handle. Each value also fixes
     * which binding method owns the layout, through (id - 1) / 50: this one, 1, gives 0 / 50 = 0
     * and so belongs to bindFirstGroup. Renumbering constants can move a layout into another
     * method's range, where no case for it exists.
     */
    private static final int LAYOUT_ACTIVITYCABSELECTION = 1;
    private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 2;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;
    private static final int LAYOUT_ACTIVITYCHAT = 4;
    private static final int LAYOUT_ACTIVITYDRIVERDETAIL = 5;
    private static final int LAYOUT_ACTIVITYEDITLOCATION = 6;
    private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;
    private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 8;
    private static final int LAYOUT_ACTIVITYFAREBREAKDOWN = 9;
    private static final int LAYOUT_ACTIVITYFINDINGYOURRIDES = 10;
    private static final int LAYOUT_ACTIVITYISSUE = 11;
    private static final int LAYOUT_ACTIVITYMAIN = 12;
    private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 13;
    private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 14;
    private static final int LAYOUT_ACTIVITYONRIDE = 15;
    private static final int LAYOUT_ACTIVITYOUTSTATIONADDDROPOFFLOCATION = 16;
    private static final int LAYOUT_ACTIVITYOUTSTATIONBOOKRIDE = 17;
    private static final int LAYOUT_ACTIVITYOUTSTATIONCABSELECTION = 18;
    private static final int LAYOUT_ACTIVITYOUTSTATIONFINDINGYOURRIDES = 19;
    private static final int LAYOUT_ACTIVITYOUTSTATIONPAYMENTINFO = 20;
    private static final int LAYOUT_ACTIVITYPAYMENTINFO = 21;
    private static final int LAYOUT_ACTIVITYPAYMENTINFONEW = 22;
    private static final int LAYOUT_ACTIVITYPICKLOCATION = 23;
    private static final int LAYOUT_ACTIVITYPOOLFINDINGYOURRIDES = 24;
    private static final int LAYOUT_ACTIVITYPOOLONRIDE = 25;
    private static final int LAYOUT_ACTIVITYREFERAFRIEND = 26;
    private static final int LAYOUT_ACTIVITYREFERHISTORY = 27;
    private static final int LAYOUT_ACTIVITYRENTALBOOKRIDE = 28;
    private static final int LAYOUT_ACTIVITYRENTALCABSELECTION = 29;
    private static final int LAYOUT_ACTIVITYRENTALFINDINGYOURRIDES = 30;
    private static final int LAYOUT_ACTIVITYRENTALONRIDE = 31;
    private static final int LAYOUT_ACTIVITYRENTALPACKAGE = 32;
    private static final int LAYOUT_ACTIVITYRENTALPAYMENTINFO = 33;
    private static final int LAYOUT_ACTIVITYREWARDPOINTS = 34;
    private static final int LAYOUT_ACTIVITYREWARDS = 35;
    private static final int LAYOUT_ACTIVITYROUTESTOPS = 36;
    private static final int LAYOUT_ACTIVITYSAVEDPLACES = 37;
    private static final int LAYOUT_ACTIVITYSELECTADDRESS = 38;
    private static final int LAYOUT_ACTIVITYSETTING = 39;
    private static final int LAYOUT_ACTIVITYSHOWPICKUPSTANDS = 40;
    private static final int LAYOUT_ACTIVITYSHUTTLEBOOKINGDONE = 41;
    private static final int LAYOUT_ACTIVITYSHUTTLEONRIDE = 42;
    /**
     * Alphabetical order puts activity_shuttle_rout_list (43) before activity_shuttle_route_detail
     * (44), because the underscore character sorts before the letter e. Inserting a new layout
     * name anywhere in this sequence would shift every later number by one and could push the last
     * id of a range across a group boundary.
     */
    private static final int LAYOUT_ACTIVITYSHUTTLEROUTLIST = 43;
    private static final int LAYOUT_ACTIVITYSHUTTLEROUTEDETAIL = 44;
    private static final int LAYOUT_ACTIVITYSHUTTLESELECTADDRESS = 45;
    private static final int LAYOUT_ACTIVITYSHUTTLEYOURTRIPS = 46;
    private static final int LAYOUT_ACTIVITYSUBMITISSUE = 47;
    private static final int LAYOUT_ACTIVITYTRIPDETAILS = 48;
    private static final int LAYOUT_ACTIVITYYOURTRIPS = 49;
    /**
     * 50 is the last id handled by bindFirstGroup: (50 - 1) / 50 = 49 / 50 = 0 in integer
     * division. If a constant were inserted above and this value became 51, the dispatch would
     * send it to bindSecondGroup, which has no case for it. getDataBinder would then return null
     * for activity_your_trips_past even though bindFirstGroup still lists it.
     */
    private static final int LAYOUT_ACTIVITYYOURTRIPSPAST = 50;
    /**
     * 51 opens the second range: (51 - 1) / 50 = 1. So this layout's case sits in bindSecondGroup,
     * not beside the other activity_ layouts in bindFirstGroup. The split follows the number
     * alone, not the kind of layout, so activities, dialogs and rows can share a method.
     */
    private static final int LAYOUT_ACTIVITYYOURTRIPSUPCOMING = 51;
    private static final int LAYOUT_BOTTOMSHEETCABSELECTION = 52;
    private static final int LAYOUT_DIALOGADDLUGGAGE = 53;
    private static final int LAYOUT_DIALOGADDNOTES = 54;
    private static final int LAYOUT_DIALOGADDREVIEW = 55;
    private static final int LAYOUT_DIALOGFORCANCELREASONS = 56;
    private static final int LAYOUT_DIALOGFUTURERIDEBOOKINGSUCCESS = 57;
    private static final int LAYOUT_DIALOGNODRIVERAVAILABLE = 58;
    private static final int LAYOUT_DIALOGOUTSTATIONRECEIPT = 59;
    private static final int LAYOUT_DIALOGPROMOCODE = 60;
    private static final int LAYOUT_DIALOGRECEIPT = 61;
    private static final int LAYOUT_DIALOGRECEIPTCHARTPRICE = 62;
    private static final int LAYOUT_DIALOGREDEEMPOINTS = 63;
    private static final int LAYOUT_DIALOGRENTALRECEIPT = 64;
    private static final int LAYOUT_DIALOGSELECTNOOFSEATS = 65;
    private static final int LAYOUT_DIALOGSELECTPERSON = 66;
    private static final int LAYOUT_DIALOGUPDATEAPP = 67;
    private static final int LAYOUT_FRAGMENTHELP = 68;
    private static final int LAYOUT_FRAGMENTHOMEWHERETO = 69;
    private static final int LAYOUT_FRAGMENTRECEIPT = 70;
    private static final int LAYOUT_FRAGMENTTRIPDETAIL = 71;
    private static final int LAYOUT_FRAGMENTYOURTRIPOUTSTATION = 72;
    private static final int LAYOUT_FRAGMENTYOURTRIPPAST = 73;
    private static final int LAYOUT_FRAGMENTYOURTRIPRENTAL = 74;
    private static final int LAYOUT_FRAGMENTYOURTRIPUPCOMING = 75;
    private static final int LAYOUT_LAYOUTBOOKFOROTHER = 76;
    private static final int LAYOUT_LAYOUTBOTTOMSHEET = 77;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETADDRESS = 78;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETFORCHARTPRICE = 79;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETNAVIGATE = 80;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETONRIDE = 81;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONADDRESS = 82;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONFAREBREAKDOWN = 83;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETPICKLOCATION = 84;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETSHUTTLEONRIDE = 85;
    private static final int LAYOUT_LAYOUTDRIVERINFO = 86;
    private static final int LAYOUT_LAYOUTFUTURERIDEDATESELECTION = 87;
    private static final int LAYOUT_LAYOUTSLIDEMENU = 88;
    private static final int LAYOUT_LAYOUTTAXES = 89;
    private static final int LAYOUT_LAYOUTTOOLBARLOGO = 90;
    private static final int LAYOUT_LAYOUTTOOLBARTRANSPARENT = 91;
    private static final int LAYOUT_RAWBOTTOMSHEETCARTYPES = 92;
    private static final int LAYOUT_RAWHISTORY = 93;
    private static final int LAYOUT_RAWITEMADDRESS = 94;
    private static final int LAYOUT_RAWITEMADDRESSPOPULARPLACES = 95;
    private static final int LAYOUT_RAWITEMCONTENTPROGRESS = 96;
    private static final int LAYOUT_RAWITEMMARKERWINDOW = 97;
    private static final int LAYOUT_RAWITEMMARKERWINDOWONRIDE = 98;
    private static final int LAYOUT_RAWITEMMARKERWINDOWPICKUPDROPOFF = 99;
    /**
     * 100 is the last id of the second range, since (100 - 1) / 50 = 99 / 50 = 1. The next
     * constant, 101, gives 100 / 50 = 2 and so belongs to bindThirdGroup. This marks the second
     * place in the list where adjacent constants are served by different methods.
     */
    private static final int LAYOUT_RAWITEMMETERRANGEPRICEPERKM = 100;
    private static final int LAYOUT_RAWITEMOUTSTATIONCABSELECTION = 101;
    private static final int LAYOUT_RAWITEMREFERHISTORY = 102;
    private static final int LAYOUT_RAWITEMRENTALCABSELECTION = 103;
    private static final int LAYOUT_RAWITEMRENTALPACKAGE = 104;
    private static final int LAYOUT_RAWITEMREWARD = 105;
    private static final int LAYOUT_RAWITEMROUTESTOP = 106;
    private static final int LAYOUT_RAWITEMROUTEVEHICLEAVAILABILITY = 107;
    private static final int LAYOUT_RAWITEMSAVEDPLACES = 108;
    private static final int LAYOUT_RAWITEMSELCTSEAT = 109;
    private static final int LAYOUT_RAWITEMSELECTPERSONS = 110;
    private static final int LAYOUT_RAWITEMSHOWPICKUPSTANDS = 111;
    private static final int LAYOUT_RAWITEMSHOWROUTES = 112;
    private static final int LAYOUT_RAWITEMSHUTTLEUPCOMING = 113;
    private static final int LAYOUT_RAWUPCOMINGTRIPS = 114;
    private static final int LAYOUT_RAWYOURTRIPSOUTSTATION = 115;
    private static final int LAYOUT_RAWYOURTRIPSRENTAL = 116;
    private static final int LAYOUT_ROWCHATRECEIVERLIST = 117;
    private static final int LAYOUT_ROWCHATSENDERLIST = 118;
    private static final int LAYOUT_ROWDRIVERREVIEWS = 119;
    private static final int LAYOUT_ROWEMERGENCYCONTACTS = 120;
    private static final int LAYOUT_ROWHOMEBOTTOMSHEETCARTYPES = 121;
    private static final int LAYOUT_ROWISSUES = 122;
    private static final int LAYOUT_ROWITEMCANCELREASONS = 123;
    private static final int LAYOUT_ROWITEMCHANGELANGUAGE = 124;
    /**
     * 125 is the highest id and equals the number of constants, the initial capacity of both
     * lookup tables, and the number of cases across the three binding methods (50 + 50 + 25). The
     * third range still has room up to 150, since (150 - 1) / 50 = 2. An id of 151 gives 150 / 50
     * = 3, for which getDataBinder's switch has no case, so it would fall through to its final
     * return null.
     */
    private static final int LAYOUT_ROWITEMNOTIFICATIONS = 125;

    /**
     * Maps an AppLayouts resource id to the dense internal id above. SparseIntArray stores int
     * keys and values without boxing and keeps its keys sorted for binary search, so the order of
     * puts in the static block has no effect on lookups. The 125 passed to the constructor is only
     * an initial capacity; entries beyond it grow the arrays rather than failing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

    static {
        // Filled once when the class is initialized. The field above is declared first, so it
        // already holds the empty array when this block runs. Each AppLayouts value must be
        // distinct: SparseIntArray.put with a key already present replaces its value. Two layouts
        // sharing a resource id would therefore keep only the later internal id, and the earlier
        // layout could never reach its own case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_cab_selection,
                LAYOUT_ACTIVITYCABSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_change_language,
                LAYOUT_ACTIVITYCHANGELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_change_password,
                LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_chat,
                LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_driver_detail,
                LAYOUT_ACTIVITYDRIVERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_edit_location,
                LAYOUT_ACTIVITYEDITLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_edit_profile,
                LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_emergency_contact,
                LAYOUT_ACTIVITYEMERGENCYCONTACT);
        // Every key here is paired with the constant whose name is the layout name upper-cased
        // with underscores removed and prefixed by LAYOUT_, as activity_fare_break_down pairs with
        // LAYOUT_ACTIVITYFAREBREAKDOWN. A put pairing a resource id with another layout's constant
        // would make getDataBinder validate against the wrong tag literal and throw for correctly
        // tagged views.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_fare_break_down,
                LAYOUT_ACTIVITYFAREBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_finding_your_rides,
                LAYOUT_ACTIVITYFINDINGYOURRIDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_issue,
                LAYOUT_ACTIVITYISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_main,
                LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_notification_detail,
                LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_notifications,
                LAYOUT_ACTIVITYNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_on_ride,
                LAYOUT_ACTIVITYONRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_outstation_add_dropoff_location,
                LAYOUT_ACTIVITYOUTSTATIONADDDROPOFFLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_outstation_book_ride,
                LAYOUT_ACTIVITYOUTSTATIONBOOKRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_outstation_cab_selection,
                LAYOUT_ACTIVITYOUTSTATIONCABSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_outstation_finding_your_rides,
                LAYOUT_ACTIVITYOUTSTATIONFINDINGYOURRIDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_outstation_payment_info,
                LAYOUT_ACTIVITYOUTSTATIONPAYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_payment_info,
                LAYOUT_ACTIVITYPAYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_payment_info_new,
                LAYOUT_ACTIVITYPAYMENTINFONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_pick_location,
                LAYOUT_ACTIVITYPICKLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_pool_finding_your_rides,
                LAYOUT_ACTIVITYPOOLFINDINGYOURRIDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_pool_on_ride,
                LAYOUT_ACTIVITYPOOLONRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_refer_a_friend,
                LAYOUT_ACTIVITYREFERAFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_refer_history,
                LAYOUT_ACTIVITYREFERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_rental_book_ride,
                LAYOUT_ACTIVITYRENTALBOOKRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_rental_cab_selection,
                LAYOUT_ACTIVITYRENTALCABSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_rental_finding_your_rides,
                LAYOUT_ACTIVITYRENTALFINDINGYOURRIDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_rental_on_ride,
                LAYOUT_ACTIVITYRENTALONRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_rental_package,
                LAYOUT_ACTIVITYRENTALPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_rental_payment_info,
                LAYOUT_ACTIVITYRENTALPAYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_reward_points,
                LAYOUT_ACTIVITYREWARDPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_rewards,
                LAYOUT_ACTIVITYREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_route_stops,
                LAYOUT_ACTIVITYROUTESTOPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_saved_places,
                LAYOUT_ACTIVITYSAVEDPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_select_address,
                LAYOUT_ACTIVITYSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_setting,
                LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_show_pickup_stands,
                LAYOUT_ACTIVITYSHOWPICKUPSTANDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_shuttle_booking_done,
                LAYOUT_ACTIVITYSHUTTLEBOOKINGDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_shuttle_on_ride,
                LAYOUT_ACTIVITYSHUTTLEONRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_shuttle_rout_list,
                LAYOUT_ACTIVITYSHUTTLEROUTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_shuttle_route_detail,
                LAYOUT_ACTIVITYSHUTTLEROUTEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_shuttle_select_address,
                LAYOUT_ACTIVITYSHUTTLESELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_shuttle_your_trips,
                LAYOUT_ACTIVITYSHUTTLEYOURTRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_submit_issue,
                LAYOUT_ACTIVITYSUBMITISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_trip_details,
                LAYOUT_ACTIVITYTRIPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_your_trips,
                LAYOUT_ACTIVITYYOURTRIPS);
        // activity_your_trips_past (50) and the next put, activity_your_trips_upcoming (51), are
        // adjacent here but fall on either side of the first group boundary. Their cases therefore
        // live in bindFirstGroup and bindSecondGroup respectively, although nothing in this block
        // shows that split.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_your_trips_past,
                LAYOUT_ACTIVITYYOURTRIPSPAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_your_trips_upcoming,
                LAYOUT_ACTIVITYYOURTRIPSUPCOMING);
        // bottomsheet_cab_selection gets 52 and is handled in bindSecondGroup. Its case builds
        // CabsListBinding, a different class from the RideRequestBinding built for
        // activity_cab_selection at id 1, so the two layouts share a word but not a binding type.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.bottomsheet_cab_selection,
                LAYOUT_BOTTOMSHEETCABSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_add_luggage,
                LAYOUT_DIALOGADDLUGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_add_notes,
                LAYOUT_DIALOGADDNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_add_review,
                LAYOUT_DIALOGADDREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_for_cancel_reasons,
                LAYOUT_DIALOGFORCANCELREASONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_future_ride_booking_success,
                LAYOUT_DIALOGFUTURERIDEBOOKINGSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_no_driver_available,
                LAYOUT_DIALOGNODRIVERAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_outstation_receipt,
                LAYOUT_DIALOGOUTSTATIONRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_promo_code,
                LAYOUT_DIALOGPROMOCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_receipt,
                LAYOUT_DIALOGRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_receipt_chart_price,
                LAYOUT_DIALOGRECEIPTCHARTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_redeem_points,
                LAYOUT_DIALOGREDEEMPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_rental_receipt,
                LAYOUT_DIALOGRENTALRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_select_no_of_seats,
                LAYOUT_DIALOGSELECTNOOFSEATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_select_person,
                LAYOUT_DIALOGSELECTPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_update_app,
                LAYOUT_DIALOGUPDATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_help,
                LAYOUT_FRAGMENTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_home_where_to,
                LAYOUT_FRAGMENTHOMEWHERETO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_receipt,
                LAYOUT_FRAGMENTRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_trip_detail,
                LAYOUT_FRAGMENTTRIPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_your_trip_outstation,
                LAYOUT_FRAGMENTYOURTRIPOUTSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_your_trip_past,
                LAYOUT_FRAGMENTYOURTRIPPAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_your_trip_rental,
                LAYOUT_FRAGMENTYOURTRIPRENTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_your_trip_upcoming,
                LAYOUT_FRAGMENTYOURTRIPUPCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_book_for_other,
                LAYOUT_LAYOUTBOOKFOROTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet,
                LAYOUT_LAYOUTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_address,
                LAYOUT_LAYOUTBOTTOMSHEETADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_for_chart_price,
                LAYOUT_LAYOUTBOTTOMSHEETFORCHARTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_navigate,
                LAYOUT_LAYOUTBOTTOMSHEETNAVIGATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_on_ride,
                LAYOUT_LAYOUTBOTTOMSHEETONRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_outstation_address,
                LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_outstation_fare_breakdown,
                LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONFAREBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_pick_location,
                LAYOUT_LAYOUTBOTTOMSHEETPICKLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_bottom_sheet_shuttle_on_ride,
                LAYOUT_LAYOUTBOTTOMSHEETSHUTTLEONRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_driver_info,
                LAYOUT_LAYOUTDRIVERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_future_ride_date_selection,
                LAYOUT_LAYOUTFUTURERIDEDATESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_slide_menu,
                LAYOUT_LAYOUTSLIDEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_taxes,
                LAYOUT_LAYOUTTAXES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_toolbar_logo,
                LAYOUT_LAYOUTTOOLBARLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.layout_toolbar_transparent,
                LAYOUT_LAYOUTTOOLBARTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_bottom_sheet_car_types,
                LAYOUT_RAWBOTTOMSHEETCARTYPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_history,
                LAYOUT_RAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_address,
                LAYOUT_RAWITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_address_popular_places,
                LAYOUT_RAWITEMADDRESSPOPULARPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_content_progress,
                LAYOUT_RAWITEMCONTENTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_marker_window,
                LAYOUT_RAWITEMMARKERWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_marker_window_on_ride,
                LAYOUT_RAWITEMMARKERWINDOWONRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_marker_window_pickup_dropoff,
                LAYOUT_RAWITEMMARKERWINDOWPICKUPDROPOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_meter_range_price_per_km,
                LAYOUT_RAWITEMMETERRANGEPRICEPERKM);
        // raw_item_outstation_cab_selection is the first entry mapped to the third range, id 101.
        // From this put to the end of the block, every internal id gives (id - 1) / 50 = 2, so all
        // remaining layouts are bound by bindThirdGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_outstation_cab_selection,
                LAYOUT_RAWITEMOUTSTATIONCABSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_refer_history,
                LAYOUT_RAWITEMREFERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_rental_cab_selection,
                LAYOUT_RAWITEMRENTALCABSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_rental_package,
                LAYOUT_RAWITEMRENTALPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_reward,
                LAYOUT_RAWITEMREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_route_stop,
                LAYOUT_RAWITEMROUTESTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_route_vehicle_availability,
                LAYOUT_RAWITEMROUTEVEHICLEAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_saved_places,
                LAYOUT_RAWITEMSAVEDPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_selct_seat,
                LAYOUT_RAWITEMSELCTSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_select_persons,
                LAYOUT_RAWITEMSELECTPERSONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_show_pick_up_stands,
                LAYOUT_RAWITEMSHOWPICKUPSTANDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_show_routes,
                LAYOUT_RAWITEMSHOWROUTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_item_shuttle_upcoming,
                LAYOUT_RAWITEMSHUTTLEUPCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_upcoming_trips,
                LAYOUT_RAWUPCOMINGTRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_your_trips_outstation,
                LAYOUT_RAWYOURTRIPSOUTSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.raw_your_trips_rental,
                LAYOUT_RAWYOURTRIPSRENTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_chat_receiver_list,
                LAYOUT_ROWCHATRECEIVERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_chat_sender_list,
                LAYOUT_ROWCHATSENDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_driver_reviews,
                LAYOUT_ROWDRIVERREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_emergency_contacts,
                LAYOUT_ROWEMERGENCYCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_home_bottom_sheet_car_types,
                LAYOUT_ROWHOMEBOTTOMSHEETCARTYPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_issues,
                LAYOUT_ROWISSUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_item_cancel_reasons,
                LAYOUT_ROWITEMCANCELREASONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_item_change_language,
                LAYOUT_ROWITEMCHANGELANGUAGE);
        // The last entry, for id 125. Once this block has run, the array holds one key per LAYOUT_
        // constant, provided every AppLayouts value differs. A resource id absent from this block
        // gets 0 from get, so getDataBinder returns null for it even if a case for its layout
        // existed further down.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.row_item_notifications,
                LAYOUT_ROWITEMNOTIFICATIONS);
    }

    /**
     * Builds the binding for internal ids 1 to 50. It relies on tag being non-null, which
     * getDataBinder has already checked. For a listed id it either returns a new binding
     * constructed from component and view, or throws IllegalArgumentException when the root tag is
     * not the one literal that case accepts. There is no fallback to another class or another
     * case. An id outside this range skips every case and returns null.
     */
    private final ViewDataBinding bindFirstGroup(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // The case is chosen by the internal id alone, which came from the layoutId argument. The
        // tag never selects a case; it is only compared against the chosen case's literal, so a
        // root carrying another layout's tag throws instead of being redirected.
        switch(internalId) {
        // Each case repeats one pattern: compare the tag with a single literal of the form
        // "layout/<name>_0", construct the binding on a match, otherwise throw. Calling equals on
        // the literal rather than on tag means a tag of another type, such as an Integer set
        // through View.setTag, simply fails the comparison. It reaches the throw instead of
        // raising ClassCastException.
        case  LAYOUT_ACTIVITYCABSELECTION: {
            if ("layout/activity_cab_selection_0".equals(tag)) {
                // The binding class for every layout is fixed in its case and does not follow from
                // the layout name; here activity_cab_selection yields RideRequestBinding. Changing
                // which class a layout binds to means editing only the constructor call. Renaming
                // a layout means editing the literal, the message, the constant's lookup entry and
                // the sKeys key together.
                return new RideRequestBinding(component, view);
            }
            // The message names the layout and appends the received tag through string
            // concatenation, which uses the tag's toString(). Because getDataBinder has already
            // rejected a null tag, this line sees only present tags that differ from the expected
            // literal. Examples are a string with another folder prefix, such as
            // "layout-land/activity_cab_selection_0", or any tag the app set on the root itself.
            throw new IllegalArgumentException("The tag for activity_cab_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
            if ("layout/activity_change_language_0".equals(tag)) {
                return new LanguageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
            if ("layout/activity_change_password_0".equals(tag)) {
                return new ChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
            if ("layout/activity_chat_0".equals(tag)) {
                return new ChatBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERDETAIL: {
            if ("layout/activity_driver_detail_0".equals(tag)) {
                return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_driver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLOCATION: {
            if ("layout/activity_edit_location_0".equals(tag)) {
                return new LocationEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
            if ("layout/activity_edit_profile_0".equals(tag)) {
                return new ProfileEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
            if ("layout/activity_emergency_contact_0".equals(tag)) {
                return new ActivityEmergencyContactBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAREBREAKDOWN: {
            if ("layout/activity_fare_break_down_0".equals(tag)) {
                return new FareEstimateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fare_break_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDINGYOURRIDES: {
            if ("layout/activity_finding_your_rides_0".equals(tag)) {
                return new ActivityFindingYourRidesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_finding_your_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUE: {
            if ("layout/activity_issue_0".equals(tag)) {
                return new ActivityIssueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_issue is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder with AppLayouts.activity_main finds 12 in the lookup, and
        // (12 - 1) / 50 = 0 routes the call here. A root tagged "layout/activity_main_0" becomes a
        // DrawerSlideMenuBinding. A root carrying any other tag, even one naming a different
        // layout of this module, throws here rather than being sent to that layout's case.
        case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
                return new DrawerSlideMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
            if ("layout/activity_notification_detail_0".equals(tag)) {
                return new ToolbarTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
            if ("layout/activity_notifications_0".equals(tag)) {
                return new NotificationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONRIDE: {
            if ("layout/activity_on_ride_0".equals(tag)) {
                return new ActiveRideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_on_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSTATIONADDDROPOFFLOCATION: {
            if ("layout/activity_outstation_add_dropoff_location_0".equals(tag)) {
                return new OutstationAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_outstation_add_dropoff_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSTATIONBOOKRIDE: {
            if ("layout/activity_outstation_book_ride_0".equals(tag)) {
                return new RideDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_outstation_book_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSTATIONCABSELECTION: {
            if ("layout/activity_outstation_cab_selection_0".equals(tag)) {
                return new CabSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_outstation_cab_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSTATIONFINDINGYOURRIDES: {
            if ("layout/activity_outstation_finding_your_rides_0".equals(tag)) {
                return new SourceLocationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_outstation_finding_your_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSTATIONPAYMENTINFO: {
            if ("layout/activity_outstation_payment_info_0".equals(tag)) {
                return new TripRatingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_outstation_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTINFO: {
            if ("layout/activity_payment_info_0".equals(tag)) {
                return new TripReceiptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTINFONEW: {
            if ("layout/activity_payment_info_new_0".equals(tag)) {
                return new RideReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKLOCATION: {
            if ("layout/activity_pick_location_0".equals(tag)) {
                return new PickLocationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pick_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOOLFINDINGYOURRIDES: {
            if ("layout/activity_pool_finding_your_rides_0".equals(tag)) {
                return new RequestRideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pool_finding_your_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOOLONRIDE: {
            if ("layout/activity_pool_on_ride_0".equals(tag)) {
                return new OnRideBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pool_on_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERAFRIEND: {
            if ("layout/activity_refer_a_friend_0".equals(tag)) {
                return new ReferBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_refer_a_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERHISTORY: {
            if ("layout/activity_refer_history_0".equals(tag)) {
                return new ReferHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_refer_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTALBOOKRIDE: {
            if ("layout/activity_rental_book_ride_0".equals(tag)) {
                return new ConfirmBookingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rental_book_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTALCABSELECTION: {
            if ("layout/activity_rental_cab_selection_0".equals(tag)) {
                // Some cases construct a class whose name ends in Impl and others one without. The
                // mapper treats both alike, since each is constructed with the same two arguments
                // and returned as a ViewDataBinding. Swapping one for the other only requires that
                // the class keep a constructor taking a DataBindingComponent and a View.
                return new PickupListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rental_cab_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTALFINDINGYOURRIDES: {
            if ("layout/activity_rental_finding_your_rides_0".equals(tag)) {
                return new RideRequestBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rental_finding_your_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTALONRIDE: {
            if ("layout/activity_rental_on_ride_0".equals(tag)) {
                return new OnRideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rental_on_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTALPACKAGE: {
            if ("layout/activity_rental_package_0".equals(tag)) {
                return new RentalPackageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rental_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTALPAYMENTINFO: {
            if ("layout/activity_rental_payment_info_0".equals(tag)) {
                return new ActivityRentalPaymentInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rental_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDPOINTS: {
            if ("layout/activity_reward_points_0".equals(tag)) {
                return new ActivityRewardPointsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reward_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
            if ("layout/activity_rewards_0".equals(tag)) {
                return new RewardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTESTOPS: {
            if ("layout/activity_route_stops_0".equals(tag)) {
                return new ActivityRouteStopsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_route_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDPLACES: {
            if ("layout/activity_saved_places_0".equals(tag)) {
                return new ActivitySavedPlacesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_saved_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
            if ("layout/activity_select_address_0".equals(tag)) {
                return new BookingFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
            if ("layout/activity_setting_0".equals(tag)) {
                return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPICKUPSTANDS: {
            if ("layout/activity_show_pickup_stands_0".equals(tag)) {
                return new CabTypesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_pickup_stands is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUTTLEBOOKINGDONE: {
            if ("layout/activity_shuttle_booking_done_0".equals(tag)) {
                return new RideSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shuttle_booking_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUTTLEONRIDE: {
            if ("layout/activity_shuttle_on_ride_0".equals(tag)) {
                return new ShuttleSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shuttle_on_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUTTLEROUTLIST: {
            if ("layout/activity_shuttle_rout_list_0".equals(tag)) {
                return new RoutesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shuttle_rout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUTTLEROUTEDETAIL: {
            if ("layout/activity_shuttle_route_detail_0".equals(tag)) {
                return new RouteDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shuttle_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUTTLESELECTADDRESS: {
            if ("layout/activity_shuttle_select_address_0".equals(tag)) {
                return new SearchRideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shuttle_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUTTLEYOURTRIPS: {
            if ("layout/activity_shuttle_your_trips_0".equals(tag)) {
                return new TripsTabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shuttle_your_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITISSUE: {
            if ("layout/activity_submit_issue_0".equals(tag)) {
                return new ReportIssueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_submit_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
            if ("layout/activity_trip_details_0".equals(tag)) {
                return new TripDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOURTRIPS: {
            if ("layout/activity_your_trips_0".equals(tag)) {
                return new YourTripsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_your_trips is invalid. Received: " + tag);
        }
        // Last case of this method, for id 50. The next id, 51, is handled by bindSecondGroup. A
        // new layout numbered 51 or above must therefore not be added to this switch, because
        // getDataBinder would never route it here and its case would be dead.
        case  LAYOUT_ACTIVITYYOURTRIPSPAST: {
            if ("layout/activity_your_trips_past_0".equals(tag)) {
                return new TripHistoryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_your_trips_past is invalid. Received: " + tag);
        }
    }
        // With the current constants every id from 1 to 50 has a case above, so calls from
        // getDataBinder do not reach this line. It is reached only by an id outside that range, or
        // by a constant added to the range without a matching case. getDataBinder then passes the
        // null on to its own caller.
        return null;
    }

    /**
     * Same contract as bindFirstGroup for internal ids 51 to 100: the id selects the case, the tag
     * only confirms it, and a non-matching tag throws IllegalArgumentException naming the layout.
     * getDataBinder calls this method when (internalId - 1) / 50 equals 1, and relies on it to
     * return the new binding directly.
     */
    private final ViewDataBinding bindSecondGroup(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
        // Id 51, the lowest this method handles: (51 - 1) / 50 = 1. A root tagged
        // "layout/activity_your_trips_upcoming_0" yields YourTripsBinding2. That is a different
        // class from the YourTripsBinding built for activity_your_trips (49) in bindFirstGroup,
        // even though the two layouts are numbered two apart.
        case  LAYOUT_ACTIVITYYOURTRIPSUPCOMING: {
            if ("layout/activity_your_trips_upcoming_0".equals(tag)) {
                return new YourTripsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_your_trips_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCABSELECTION: {
            if ("layout/bottomsheet_cab_selection_0".equals(tag)) {
                return new CabsListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottomsheet_cab_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLUGGAGE: {
            if ("layout/dialog_add_luggage_0".equals(tag)) {
                return new LuggageDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_luggage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDNOTES: {
            if ("layout/dialog_add_notes_0".equals(tag)) {
                return new NotesDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDREVIEW: {
            if ("layout/dialog_add_review_0".equals(tag)) {
                return new RateReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCANCELREASONS: {
            if ("layout/dialog_for_cancel_reasons_0".equals(tag)) {
                return new ProgressDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_for_cancel_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFUTURERIDEBOOKINGSUCCESS: {
            if ("layout/dialog_future_ride_booking_success_0".equals(tag)) {
                return new DoneButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_future_ride_booking_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNODRIVERAVAILABLE: {
            if ("layout/dialog_no_driver_available_0".equals(tag)) {
                return new TryLaterCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_no_driver_available is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOUTSTATIONRECEIPT: {
            if ("layout/dialog_outstation_receipt_0".equals(tag)) {
                return new DialogOutstationReceiptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_outstation_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOCODE: {
            if ("layout/dialog_promo_code_0".equals(tag)) {
                return new DialogPromoCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
        }
        // dialog_receipt (61) and dialog_receipt_chart_price (62) share a prefix, but the tag
        // comparison is exact string equality. A root tagged for one never satisfies the other's
        // case, and each must carry its own full literal, including the trailing "_0".
        case  LAYOUT_DIALOGRECEIPT: {
            if ("layout/dialog_receipt_0".equals(tag)) {
                return new FareBreakdownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIPTCHARTPRICE: {
            if ("layout/dialog_receipt_chart_price_0".equals(tag)) {
                return new DialogReceiptChartPriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_receipt_chart_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDEEMPOINTS: {
            if ("layout/dialog_redeem_points_0".equals(tag)) {
                return new DialogRedeemPointsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_redeem_points is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENTALRECEIPT: {
            if ("layout/dialog_rental_receipt_0".equals(tag)) {
                return new FareDetailsBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_rental_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTNOOFSEATS: {
            if ("layout/dialog_select_no_of_seats_0".equals(tag)) {
                return new SeatSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_no_of_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPERSON: {
            if ("layout/dialog_select_person_0".equals(tag)) {
                return new CancelOkDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
            if ("layout/dialog_update_app_0".equals(tag)) {
                return new UpdateDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
            if ("layout/fragment_help_0".equals(tag)) {
                return new RecyclerListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWHERETO: {
            if ("layout/fragment_home_where_to_0".equals(tag)) {
                return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_where_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPT: {
            if ("layout/fragment_receipt_0".equals(tag)) {
                return new FareDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAIL: {
            if ("layout/fragment_trip_detail_0".equals(tag)) {
                return new TripSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURTRIPOUTSTATION: {
            if ("layout/fragment_your_trip_outstation_0".equals(tag)) {
                return new HistoryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_your_trip_outstation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURTRIPPAST: {
            if ("layout/fragment_your_trip_past_0".equals(tag)) {
                return new TripHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_your_trip_past is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURTRIPRENTAL: {
            if ("layout/fragment_your_trip_rental_0".equals(tag)) {
                return new TripHistoryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_your_trip_rental is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURTRIPUPCOMING: {
            if ("layout/fragment_your_trip_upcoming_0".equals(tag)) {
                return new RecyclerEmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_your_trip_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKFOROTHER: {
            if ("layout/layout_book_for_other_0".equals(tag)) {
                return new ContactSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_book_for_other is invalid. Received: " + tag);
        }
        // layout_bottom_sheet (77) is a prefix of the eight layout_bottom_sheet_ names that follow
        // it. As with every case, a match needs the whole string "layout/layout_bottom_sheet_0".
        // The shorter name therefore cannot accept a tag meant for a longer one, and the longer
        // ones cannot accept this tag.
        case  LAYOUT_LAYOUTBOTTOMSHEET: {
            if ("layout/layout_bottom_sheet_0".equals(tag)) {
                return new CabFareDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETADDRESS: {
            if ("layout/layout_bottom_sheet_address_0".equals(tag)) {
                return new FavouriteLocationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETFORCHARTPRICE: {
            if ("layout/layout_bottom_sheet_for_chart_price_0".equals(tag)) {
                return new FareDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_for_chart_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETNAVIGATE: {
            if ("layout/layout_bottom_sheet_navigate_0".equals(tag)) {
                return new NavigationAppsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_navigate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETONRIDE: {
            if ("layout/layout_bottom_sheet_on_ride_0".equals(tag)) {
                return new RideStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_on_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONADDRESS: {
            if ("layout/layout_bottom_sheet_outstation_address_0".equals(tag)) {
                return new PlacesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_outstation_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONFAREBREAKDOWN: {
            if ("layout/layout_bottom_sheet_outstation_fare_breakdown_0".equals(tag)) {
                return new FareDetailsBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_outstation_fare_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETPICKLOCATION: {
            if ("layout/layout_bottom_sheet_pick_location_0".equals(tag)) {
                return new RecyclerErrorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_pick_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETSHUTTLEONRIDE: {
            if ("layout/layout_bottom_sheet_shuttle_on_ride_0".equals(tag)) {
                return new BookingDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_shuttle_on_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIVERINFO: {
            if ("layout/layout_driver_info_0".equals(tag)) {
                return new LayoutDriverInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_driver_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFUTURERIDEDATESELECTION: {
            if ("layout/layout_future_ride_date_selection_0".equals(tag)) {
                return new FutureRideDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_future_ride_date_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDEMENU: {
            if ("layout/layout_slide_menu_0".equals(tag)) {
                return new ProfileMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_slide_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAXES: {
            if ("layout/layout_taxes_0".equals(tag)) {
                return new LayoutTaxesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_taxes is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARLOGO: {
            if ("layout/layout_toolbar_logo_0".equals(tag)) {
                return new LogoToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_toolbar_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARTRANSPARENT: {
            if ("layout/layout_toolbar_transparent_0".equals(tag)) {
                return new ToolbarOnlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_toolbar_transparent is invalid. Received: " + tag);
        }
        // Two layouts with car_types in their names land in different methods.
        // raw_bottom_sheet_car_types is 92, quotient 1, and yields CarTypeItemBinding here.
        // row_home_bottom_sheet_car_types is 121, quotient 2, and yields CarTypeItemRowBinding in
        // bindThirdGroup.
        case  LAYOUT_RAWBOTTOMSHEETCARTYPES: {
            if ("layout/raw_bottom_sheet_car_types_0".equals(tag)) {
                return new CarTypeItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_bottom_sheet_car_types is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWHISTORY: {
            if ("layout/raw_history_0".equals(tag)) {
                return new RideHistoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMADDRESS: {
            if ("layout/raw_item_address_0".equals(tag)) {
                return new LocationPairItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMADDRESSPOPULARPLACES: {
            if ("layout/raw_item_address_popular_places_0".equals(tag)) {
                return new PrimaryLocationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_address_popular_places is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMCONTENTPROGRESS: {
            if ("layout/raw_item_content_progress_0".equals(tag)) {
                return new ProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_content_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMMARKERWINDOW: {
            if ("layout/raw_item_marker_window_0".equals(tag)) {
                return new LocationCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_marker_window is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMMARKERWINDOWONRIDE: {
            if ("layout/raw_item_marker_window_on_ride_0".equals(tag)) {
                return new PinnedItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_marker_window_on_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMMARKERWINDOWPICKUPDROPOFF: {
            if ("layout/raw_item_marker_window_pickup_dropoff_0".equals(tag)) {
                return new CardTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_marker_window_pickup_dropoff is invalid. Received: " + tag);
        }
        // Last case of the second range. A root tagged
        // "layout/raw_item_meter_range_price_per_km_0" produces a FareBinding. A new constant
        // numbered 101 to 150 goes to bindThirdGroup, not to this switch.
        case  LAYOUT_RAWITEMMETERRANGEPRICEPERKM: {
            if ("layout/raw_item_meter_range_price_per_km_0".equals(tag)) {
                return new FareBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_meter_range_price_per_km is invalid. Received: " + tag);
        }
    }
        // Reached only for an id without a case in this switch. Coming from getDataBinder, that
        // means an id from 51 to 100 added without a case, since all fifty ids in that range
        // currently have one.
        return null;
    }

    /**
     * Covers internal ids 101 to 150, of which 101 to 125 are in use. This is the method where up
     * to 25 more layouts can be added without touching getDataBinder's switch. Matching,
     * mismatched and unknown ids behave here exactly as in the other two binding methods.
     */
    private final ViewDataBinding bindThirdGroup(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
        // Id 101, first of the third range: (101 - 1) / 50 = 2. It yields CabItemBinding, while
        // raw_item_route_vehicle_availability (107) further down yields CabItemBindingImpl. The
        // two classes are named separately, and each case constructs only its own.
        case  LAYOUT_RAWITEMOUTSTATIONCABSELECTION: {
            if ("layout/raw_item_outstation_cab_selection_0".equals(tag)) {
                return new CabItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_outstation_cab_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMREFERHISTORY: {
            if ("layout/raw_item_refer_history_0".equals(tag)) {
                return new TransactionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_refer_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMRENTALCABSELECTION: {
            if ("layout/raw_item_rental_cab_selection_0".equals(tag)) {
                return new RideOptionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_rental_cab_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMRENTALPACKAGE: {
            if ("layout/raw_item_rental_package_0".equals(tag)) {
                return new RadioItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_rental_package is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMREWARD: {
            if ("layout/raw_item_reward_0".equals(tag)) {
                return new RewardDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMROUTESTOP: {
            if ("layout/raw_item_route_stop_0".equals(tag)) {
                return new StopItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_route_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMROUTEVEHICLEAVAILABILITY: {
            if ("layout/raw_item_route_vehicle_availability_0".equals(tag)) {
                return new CabItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_route_vehicle_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMSAVEDPLACES: {
            if ("layout/raw_item_saved_places_0".equals(tag)) {
                return new SecondaryLocationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_saved_places is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMSELCTSEAT: {
            if ("layout/raw_item_selct_seat_0".equals(tag)) {
                return new ErrorTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_selct_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMSELECTPERSONS: {
            if ("layout/raw_item_select_persons_0".equals(tag)) {
                return new NumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_select_persons is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMSHOWPICKUPSTANDS: {
            if ("layout/raw_item_show_pick_up_stands_0".equals(tag)) {
                return new ErrorTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_show_pick_up_stands is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMSHOWROUTES: {
            if ("layout/raw_item_show_routes_0".equals(tag)) {
                return new RawItemShowRoutesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_show_routes is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWITEMSHUTTLEUPCOMING: {
            if ("layout/raw_item_shuttle_upcoming_0".equals(tag)) {
                return new RawItemShuttleUpcomingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_item_shuttle_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWUPCOMINGTRIPS: {
            if ("layout/raw_upcoming_trips_0".equals(tag)) {
                return new RideItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_upcoming_trips is invalid. Received: " + tag);
        }
        // raw_your_trips_outstation (115) and raw_your_trips_rental (116) sit next to each other
        // and share the same quotient, 2. They build the separately named
        // RawYourTripsOutstationBinding and RawYourTripsRentalBinding, each guarded by its own tag
        // literal.
        case  LAYOUT_RAWYOURTRIPSOUTSTATION: {
            if ("layout/raw_your_trips_outstation_0".equals(tag)) {
                return new RawYourTripsOutstationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_your_trips_outstation is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWYOURTRIPSRENTAL: {
            if ("layout/raw_your_trips_rental_0".equals(tag)) {
                return new RawYourTripsRentalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for raw_your_trips_rental is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATRECEIVERLIST: {
            if ("layout/row_chat_receiver_list_0".equals(tag)) {
                return new ChatRowCompactBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_chat_receiver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATSENDERLIST: {
            if ("layout/row_chat_sender_list_0".equals(tag)) {
                return new ChatRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_chat_sender_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRIVERREVIEWS: {
            if ("layout/row_driver_reviews_0".equals(tag)) {
                return new ReviewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_driver_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMERGENCYCONTACTS: {
            if ("layout/row_emergency_contacts_0".equals(tag)) {
                return new ContactItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_emergency_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEBOTTOMSHEETCARTYPES: {
            if ("layout/row_home_bottom_sheet_car_types_0".equals(tag)) {
                return new CarTypeItemRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_home_bottom_sheet_car_types is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWISSUES: {
            if ("layout/row_issues_0".equals(tag)) {
                return new IssueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCANCELREASONS: {
            if ("layout/row_item_cancel_reasons_0".equals(tag)) {
                return new CheckboxItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_item_cancel_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCHANGELANGUAGE: {
            if ("layout/row_item_change_language_0".equals(tag)) {
                return new OptionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_item_change_language is invalid. Received: " + tag);
        }
        // Id 125, the highest internal id and the last case of all three methods. Both the lookup
        // table and the cases end here, so a layout added after it would take 126, still inside
        // this method's range, since (126 - 1) / 50 = 2.
        case  LAYOUT_ROWITEMNOTIFICATIONS: {
            if ("layout/row_item_notifications_0".equals(tag)) {
                return new ItemDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_item_notifications is invalid. Received: " + tag);
        }
    }
        // As in the other two methods, reached only for an id without a case here. Coming from
        // getDataBinder, that is an id from 126 to 150 that has a constant and a lookup entry but
        // no case yet.
        return null;
    }

    /**
     * Entry point the data binding framework uses for a layout with a single root view. The
     * resource id is translated to an internal id, the root's tag is required, and the internal
     * id's range picks the binding method. Returns null when the layout is not listed in
     * INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException when the root has no tag and
     * IllegalArgumentException when the tag does not match the layout. Otherwise it returns a
     * newly constructed binding on every call, never a stored one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id not in the table, such as a layout from another module or a plain 0,
        // get returns its default of 0 instead of throwing.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // All internal ids are 1 to 125, so a positive result means the layout belongs to this
        // mapper. The 0 default skips the whole block and goes straight to return null, without
        // reading the view's tag at all.
        if(internalId > 0) {
            // Only the root view's tag is read. Views inside the root are not inspected here, so
            // the checks below validate the root alone.
            Object tag = view.getTag();
            // A missing tag is rejected before dispatch, so the binding methods can assume a
            // non-null tag, and their own error path reports only tags that are present but wrong.
            // A view inflated from a listed layout whose tag has since been cleared fails here,
            // with a generic message that does not name the layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per binding method
            switch((internalId - 1) / 50) {
                case 0: {
                    // Quotient 0 covers internal ids 1 to 50. For example, activity_chat has id 4,
                    // and (4 - 1) / 50 = 0, so its ChatBinding is built by bindFirstGroup.
                    return bindFirstGroup(component, view, internalId, tag);
                }
                case 1: {
                    // Quotient 1 covers ids 51 to 100. For example, dialog_promo_code at 60 gives
                    // 59 / 50 = 1.
                    return bindSecondGroup(component, view, internalId, tag);
                }
                case 2: {
                    // Quotient 2 covers ids 101 to 150. For example, row_issues at 122 gives 121 /
                    // 50 = 2. No case exists for 3 or higher, so ids from 151 upwards would fall
                    // past the switch.
                    return bindThirdGroup(component, view, internalId, tag);
                }
            }
        }
        // Reached when the layout id is not in the table or the quotient is above 2. A null from a
        // binding method never gets here; the case that called it returns that null directly.
        return null;
    }

    /**
     * Overload for a layout whose inflation produced several root views. It checks the input and
     * the first root's tag the same way the single-view version does. Every path that does not
     * throw ends in return null, including calls for this module's own layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload, giving 0 for a layout this mapper does
        // not list.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // As in the single-view path, a layout from elsewhere returns null without any tag being
        // read. Only this module's layouts have their first root's tag examined.
        if(internalId > 0) {
            // Only the first view's tag is examined; the tags of any further roots in the array
            // are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                // A null tag on that first view throws the same RuntimeException as the
                // single-view path, although a present tag would still lead to return null below.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Result for every input that passes the checks, whether or not the layout belongs to this
        // module.
        return null;
    }

    /**
     * Lists the mappers this one depends on. Each call builds a new list holding new instances of
     * three mappers in a fixed order: the androidx base adapters mapper, then
     * FirstLibraryBinderMapper, then WalletDataBinderMapper. Nothing here keeps the list, so a
     * caller that invokes this repeatedly gets fresh objects each time.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 3 matches the three add calls below, so the list does not grow while it
        // is being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Referenced by its fully qualified name, so no import is needed, and its simple name,
        // DataBinderMapperImpl, cannot be confused with another class of that name. The base
        // adapters package belongs to the androidx data binding library itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new FirstLibraryBinderMapper());
        result.add(new WalletDataBinderMapper());
        return result;
    }

    /**
     * Reverse lookup from a root tag string to the layout resource id, the value getDataBinder
     * expects as its layoutId. Returns 0 for a null tag or for any string not in the table. Worked
     * example: "layout/activity_chat_0" returns AppLayouts.activity_chat. Passed to getDataBinder,
     * that gives internal id 4 and quotient 0, and bindFirstGroup builds ChatBinding once the root
     * tag matches the same literal.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null keeps the nested InnerLayoutIdLookup class from being
        // initialized by a call that no key could match. It also gives null the same 0 result as
        // an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The first access to sKeys triggers initialization of InnerLayoutIdLookup, which fills
        // the map once. The JVM runs a class's static initialization a single time, even when
        // several threads make their first call together, and later calls only read the map.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for an unknown tag. Checking for null before unboxing avoids
        // the NullPointerException that converting a null Integer to int would throw.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns "_all" for 0 and null for every other id, positive or negative, so asking for the
     * name of an id such as 1 yields null from this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No layout here declares a variable, so the only BR id is 0, "_all".
        return localId == 0 ? "_all" : null;
    }

    /**
     * Root tag of each layout to its layout id, for DataBindingUtil.bind on a view whose layout is not
     * given.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the exact root tag strings that the binding methods compare against, each
         * mapped to its AppLayouts resource id. Both tables must cover the same layouts with
         * matching strings. A key spelled differently from its case's literal makes getLayoutId
         * yield an id whose getDataBinder call then throws on the tag. HashMap.put replaces the
         * value for a repeated key, so a duplicated tag string would keep only the later layout
         * id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

        static {
        // Keys follow the same order as the LAYOUT_ constants, so the nth put here corresponds to
        // internal id n; this one pairs with id 1 and the first case of bindFirstGroup. Order has
        // no effect on HashMap lookups. Keeping it aligned with the constants lets a missing or
        // extra entry be spotted by position.
        sKeys.put("layout/activity_cab_selection_0", AppLayouts.activity_cab_selection);
        sKeys.put("layout/activity_change_language_0", AppLayouts.activity_change_language);
        sKeys.put("layout/activity_change_password_0", AppLayouts.activity_change_password);
        sKeys.put("layout/activity_chat_0", AppLayouts.activity_chat);
        sKeys.put("layout/activity_driver_detail_0", AppLayouts.activity_driver_detail);
        sKeys.put("layout/activity_edit_location_0", AppLayouts.activity_edit_location);
        sKeys.put("layout/activity_edit_profile_0", AppLayouts.activity_edit_profile);
        sKeys.put("layout/activity_emergency_contact_0", AppLayouts.activity_emergency_contact);
        sKeys.put("layout/activity_fare_break_down_0", AppLayouts.activity_fare_break_down);
        sKeys.put("layout/activity_finding_your_rides_0", AppLayouts.activity_finding_your_rides);
        sKeys.put("layout/activity_issue_0", AppLayouts.activity_issue);
        sKeys.put("layout/activity_main_0", AppLayouts.activity_main);
        sKeys.put("layout/activity_notification_detail_0", AppLayouts.activity_notification_detail);
        sKeys.put("layout/activity_notifications_0", AppLayouts.activity_notifications);
        sKeys.put("layout/activity_on_ride_0", AppLayouts.activity_on_ride);
        sKeys.put("layout/activity_outstation_add_dropoff_location_0", AppLayouts.activity_outstation_add_dropoff_location);
        sKeys.put("layout/activity_outstation_book_ride_0", AppLayouts.activity_outstation_book_ride);
        sKeys.put("layout/activity_outstation_cab_selection_0", AppLayouts.activity_outstation_cab_selection);
        sKeys.put("layout/activity_outstation_finding_your_rides_0", AppLayouts.activity_outstation_finding_your_rides);
        sKeys.put("layout/activity_outstation_payment_info_0", AppLayouts.activity_outstation_payment_info);
        sKeys.put("layout/activity_payment_info_0", AppLayouts.activity_payment_info);
        sKeys.put("layout/activity_payment_info_new_0", AppLayouts.activity_payment_info_new);
        sKeys.put("layout/activity_pick_location_0", AppLayouts.activity_pick_location);
        sKeys.put("layout/activity_pool_finding_your_rides_0", AppLayouts.activity_pool_finding_your_rides);
        sKeys.put("layout/activity_pool_on_ride_0", AppLayouts.activity_pool_on_ride);
        sKeys.put("layout/activity_refer_a_friend_0", AppLayouts.activity_refer_a_friend);
        sKeys.put("layout/activity_refer_history_0", AppLayouts.activity_refer_history);
        sKeys.put("layout/activity_rental_book_ride_0", AppLayouts.activity_rental_book_ride);
        sKeys.put("layout/activity_rental_cab_selection_0", AppLayouts.activity_rental_cab_selection);
        sKeys.put("layout/activity_rental_finding_your_rides_0", AppLayouts.activity_rental_finding_your_rides);
        sKeys.put("layout/activity_rental_on_ride_0", AppLayouts.activity_rental_on_ride);
        sKeys.put("layout/activity_rental_package_0", AppLayouts.activity_rental_package);
        sKeys.put("layout/activity_rental_payment_info_0", AppLayouts.activity_rental_payment_info);
        sKeys.put("layout/activity_reward_points_0", AppLayouts.activity_reward_points);
        sKeys.put("layout/activity_rewards_0", AppLayouts.activity_rewards);
        sKeys.put("layout/activity_route_stops_0", AppLayouts.activity_route_stops);
        sKeys.put("layout/activity_saved_places_0", AppLayouts.activity_saved_places);
        sKeys.put("layout/activity_select_address_0", AppLayouts.activity_select_address);
        sKeys.put("layout/activity_setting_0", AppLayouts.activity_setting);
        sKeys.put("layout/activity_show_pickup_stands_0", AppLayouts.activity_show_pickup_stands);
        sKeys.put("layout/activity_shuttle_booking_done_0", AppLayouts.activity_shuttle_booking_done);
        sKeys.put("layout/activity_shuttle_on_ride_0", AppLayouts.activity_shuttle_on_ride);
        sKeys.put("layout/activity_shuttle_rout_list_0", AppLayouts.activity_shuttle_rout_list);
        sKeys.put("layout/activity_shuttle_route_detail_0", AppLayouts.activity_shuttle_route_detail);
        sKeys.put("layout/activity_shuttle_select_address_0", AppLayouts.activity_shuttle_select_address);
        sKeys.put("layout/activity_shuttle_your_trips_0", AppLayouts.activity_shuttle_your_trips);
        sKeys.put("layout/activity_submit_issue_0", AppLayouts.activity_submit_issue);
        sKeys.put("layout/activity_trip_details_0", AppLayouts.activity_trip_details);
        sKeys.put("layout/activity_your_trips_0", AppLayouts.activity_your_trips);
        // activity_your_trips_past (id 50) and the next key (id 51) straddle the boundary between
        // bindFirstGroup and bindSecondGroup. getLayoutId returns a plain resource id for each,
        // and getDataBinder accepts both the same way, because the split exists only inside its
        // dispatch.
        sKeys.put("layout/activity_your_trips_past_0", AppLayouts.activity_your_trips_past);
        sKeys.put("layout/activity_your_trips_upcoming_0", AppLayouts.activity_your_trips_upcoming);
        sKeys.put("layout/bottomsheet_cab_selection_0", AppLayouts.bottomsheet_cab_selection);
        sKeys.put("layout/dialog_add_luggage_0", AppLayouts.dialog_add_luggage);
        sKeys.put("layout/dialog_add_notes_0", AppLayouts.dialog_add_notes);
        sKeys.put("layout/dialog_add_review_0", AppLayouts.dialog_add_review);
        sKeys.put("layout/dialog_for_cancel_reasons_0", AppLayouts.dialog_for_cancel_reasons);
        sKeys.put("layout/dialog_future_ride_booking_success_0", AppLayouts.dialog_future_ride_booking_success);
        sKeys.put("layout/dialog_no_driver_available_0", AppLayouts.dialog_no_driver_available);
        sKeys.put("layout/dialog_outstation_receipt_0", AppLayouts.dialog_outstation_receipt);
        sKeys.put("layout/dialog_promo_code_0", AppLayouts.dialog_promo_code);
        sKeys.put("layout/dialog_receipt_0", AppLayouts.dialog_receipt);
        sKeys.put("layout/dialog_receipt_chart_price_0", AppLayouts.dialog_receipt_chart_price);
        sKeys.put("layout/dialog_redeem_points_0", AppLayouts.dialog_redeem_points);
        sKeys.put("layout/dialog_rental_receipt_0", AppLayouts.dialog_rental_receipt);
        sKeys.put("layout/dialog_select_no_of_seats_0", AppLayouts.dialog_select_no_of_seats);
        sKeys.put("layout/dialog_select_person_0", AppLayouts.dialog_select_person);
        sKeys.put("layout/dialog_update_app_0", AppLayouts.dialog_update_app);
        sKeys.put("layout/fragment_help_0", AppLayouts.fragment_help);
        sKeys.put("layout/fragment_home_where_to_0", AppLayouts.fragment_home_where_to);
        sKeys.put("layout/fragment_receipt_0", AppLayouts.fragment_receipt);
        sKeys.put("layout/fragment_trip_detail_0", AppLayouts.fragment_trip_detail);
        sKeys.put("layout/fragment_your_trip_outstation_0", AppLayouts.fragment_your_trip_outstation);
        sKeys.put("layout/fragment_your_trip_past_0", AppLayouts.fragment_your_trip_past);
        sKeys.put("layout/fragment_your_trip_rental_0", AppLayouts.fragment_your_trip_rental);
        sKeys.put("layout/fragment_your_trip_upcoming_0", AppLayouts.fragment_your_trip_upcoming);
        // The value stored here is the resource id, not the internal id 76. getDataBinder performs
        // the second translation itself through INTERNAL_LAYOUT_ID_LOOKUP, so code calling these
        // public methods never handles internal ids.
        sKeys.put("layout/layout_book_for_other_0", AppLayouts.layout_book_for_other);
        sKeys.put("layout/layout_bottom_sheet_0", AppLayouts.layout_bottom_sheet);
        sKeys.put("layout/layout_bottom_sheet_address_0", AppLayouts.layout_bottom_sheet_address);
        sKeys.put("layout/layout_bottom_sheet_for_chart_price_0", AppLayouts.layout_bottom_sheet_for_chart_price);
        sKeys.put("layout/layout_bottom_sheet_navigate_0", AppLayouts.layout_bottom_sheet_navigate);
        sKeys.put("layout/layout_bottom_sheet_on_ride_0", AppLayouts.layout_bottom_sheet_on_ride);
        sKeys.put("layout/layout_bottom_sheet_outstation_address_0", AppLayouts.layout_bottom_sheet_outstation_address);
        sKeys.put("layout/layout_bottom_sheet_outstation_fare_breakdown_0", AppLayouts.layout_bottom_sheet_outstation_fare_breakdown);
        sKeys.put("layout/layout_bottom_sheet_pick_location_0", AppLayouts.layout_bottom_sheet_pick_location);
        sKeys.put("layout/layout_bottom_sheet_shuttle_on_ride_0", AppLayouts.layout_bottom_sheet_shuttle_on_ride);
        sKeys.put("layout/layout_driver_info_0", AppLayouts.layout_driver_info);
        sKeys.put("layout/layout_future_ride_date_selection_0", AppLayouts.layout_future_ride_date_selection);
        sKeys.put("layout/layout_slide_menu_0", AppLayouts.layout_slide_menu);
        sKeys.put("layout/layout_taxes_0", AppLayouts.layout_taxes);
        sKeys.put("layout/layout_toolbar_logo_0", AppLayouts.layout_toolbar_logo);
        sKeys.put("layout/layout_toolbar_transparent_0", AppLayouts.layout_toolbar_transparent);
        sKeys.put("layout/raw_bottom_sheet_car_types_0", AppLayouts.raw_bottom_sheet_car_types);
        sKeys.put("layout/raw_history_0", AppLayouts.raw_history);
        sKeys.put("layout/raw_item_address_0", AppLayouts.raw_item_address);
        sKeys.put("layout/raw_item_address_popular_places_0", AppLayouts.raw_item_address_popular_places);
        sKeys.put("layout/raw_item_content_progress_0", AppLayouts.raw_item_content_progress);
        sKeys.put("layout/raw_item_marker_window_0", AppLayouts.raw_item_marker_window);
        sKeys.put("layout/raw_item_marker_window_on_ride_0", AppLayouts.raw_item_marker_window_on_ride);
        sKeys.put("layout/raw_item_marker_window_pickup_dropoff_0", AppLayouts.raw_item_marker_window_pickup_dropoff);
        sKeys.put("layout/raw_item_meter_range_price_per_km_0", AppLayouts.raw_item_meter_range_price_per_km);
        // Start of the keys whose layouts are bound by bindThirdGroup (ids 101 to 125). Nothing in
        // this map records that grouping; it exists only in getDataBinder's arithmetic.
        sKeys.put("layout/raw_item_outstation_cab_selection_0", AppLayouts.raw_item_outstation_cab_selection);
        sKeys.put("layout/raw_item_refer_history_0", AppLayouts.raw_item_refer_history);
        sKeys.put("layout/raw_item_rental_cab_selection_0", AppLayouts.raw_item_rental_cab_selection);
        sKeys.put("layout/raw_item_rental_package_0", AppLayouts.raw_item_rental_package);
        sKeys.put("layout/raw_item_reward_0", AppLayouts.raw_item_reward);
        sKeys.put("layout/raw_item_route_stop_0", AppLayouts.raw_item_route_stop);
        sKeys.put("layout/raw_item_route_vehicle_availability_0", AppLayouts.raw_item_route_vehicle_availability);
        sKeys.put("layout/raw_item_saved_places_0", AppLayouts.raw_item_saved_places);
        sKeys.put("layout/raw_item_selct_seat_0", AppLayouts.raw_item_selct_seat);
        sKeys.put("layout/raw_item_select_persons_0", AppLayouts.raw_item_select_persons);
        sKeys.put("layout/raw_item_show_pick_up_stands_0", AppLayouts.raw_item_show_pick_up_stands);
        sKeys.put("layout/raw_item_show_routes_0", AppLayouts.raw_item_show_routes);
        sKeys.put("layout/raw_item_shuttle_upcoming_0", AppLayouts.raw_item_shuttle_upcoming);
        sKeys.put("layout/raw_upcoming_trips_0", AppLayouts.raw_upcoming_trips);
        sKeys.put("layout/raw_your_trips_outstation_0", AppLayouts.raw_your_trips_outstation);
        sKeys.put("layout/raw_your_trips_rental_0", AppLayouts.raw_your_trips_rental);
        sKeys.put("layout/row_chat_receiver_list_0", AppLayouts.row_chat_receiver_list);
        sKeys.put("layout/row_chat_sender_list_0", AppLayouts.row_chat_sender_list);
        sKeys.put("layout/row_driver_reviews_0", AppLayouts.row_driver_reviews);
        sKeys.put("layout/row_emergency_contacts_0", AppLayouts.row_emergency_contacts);
        sKeys.put("layout/row_home_bottom_sheet_car_types_0", AppLayouts.row_home_bottom_sheet_car_types);
        sKeys.put("layout/row_issues_0", AppLayouts.row_issues);
        sKeys.put("layout/row_item_cancel_reasons_0", AppLayouts.row_item_cancel_reasons);
        sKeys.put("layout/row_item_change_language_0", AppLayouts.row_item_change_language);
        // Last of the 125 keys, pairing with id 125 and the final case of bindThirdGroup. A layout
        // added to the binding methods needs its own put here as well. Otherwise getLayoutId
        // returns 0 for its tag, while getDataBinder still binds it when given the resource id
        // directly.
        sKeys.put("layout/row_item_notifications_0", AppLayouts.row_item_notifications);
        }
    }
}
