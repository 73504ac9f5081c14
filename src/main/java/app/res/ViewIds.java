/*
 * Repeats view ids from the app's R class under the same names, for code that looks up views by id
 * instead of through a binding. Each constant equals its R.id field. Because R keeps one id per
 * name, a name used in several layouts, such as toolbar, has one value here that serves all of
 * them.
 */
package app.res;

import com.dalrira.user.R;

/**
 * View ids, read from R.
 */
public final class ViewIds {
    /**
     * An id no longer declared in any resource makes its line fail to compile, so stale ids show
     * up at build time rather than as a failed lookup.
     */
    public static final int btnContinue = R.id.btnContinue;
    public static final int btnDone = R.id.btnDone;
    public static final int btnSubmit = R.id.btnSubmit;
    public static final int etAmount = R.id.etAmount;
    public static final int etPhoneNo = R.id.etPhoneNo;
    public static final int ivBack = R.id.ivBack;
    public static final int ivDone = R.id.ivDone;
    public static final int ivFlag = R.id.ivFlag;
    public static final int ivNoTrips = R.id.ivNoTrips;
    public static final int ivPickContact = R.id.ivPickContact;
    public static final int lblHint = R.id.lblHint;
    public static final int linLowBalance = R.id.linLowBalance;
    public static final int llCards = R.id.llCards;
    public static final int llCash = R.id.llCash;
    public static final int llCreditCard = R.id.llCreditCard;
    /**
     * findViewById with one of these ids returns null when the current layout has no view with
     * that id. A lookup only works on a screen whose layout declares that id.
     */
    public static final int pbCreditCardProgress = R.id.pbCreditCardProgress;
    public static final int pbProgress = R.id.pbProgress;
    public static final int pbWalletProgress = R.id.pbWalletProgress;
    public static final int recycler = R.id.recycler;
    public static final int relWallet = R.id.relWallet;
    public static final int rlNoTrips = R.id.rlNoTrips;
    public static final int rvPayment = R.id.rvPayment;
    public static final int rvWallet = R.id.rvWallet;
    public static final int tilAmount = R.id.tilAmount;
    public static final int tilPhoneNo = R.id.tilPhoneNo;
    /**
     * This is the view id, a separate value from the layout id layout_toolbar in LayoutIds.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int tvAddPaymentMethod = R.id.tvAddPaymentMethod;
    public static final int tvAmount = R.id.tvAmount;
    public static final int tvBottom = R.id.tvBottom;
    public static final int tvCode = R.id.tvCode;
    public static final int tvCurrency = R.id.tvCurrency;
    public static final int tvDate = R.id.tvDate;
    public static final int tvDistance = R.id.tvDistance;
    public static final int tvDropOffLocation = R.id.tvDropOffLocation;
    public static final int tvLowBalanceMessage = R.id.tvLowBalanceMessage;
    public static final int tvMessage = R.id.tvMessage;
    public static final int tvNextRideTime = R.id.tvNextRideTime;
    public static final int tvNoItemsFound = R.id.tvNoItemsFound;
    public static final int tvNumberPlate = R.id.tvNumberPlate;
    public static final int tvPickUpLocation = R.id.tvPickUpLocation;
    public static final int tvReachByTime = R.id.tvReachByTime;
    public static final int tvRequestSent = R.id.tvRequestSent;
    public static final int tvSeats = R.id.tvSeats;
    public static final int tvServiceType = R.id.tvServiceType;
    public static final int tvStops = R.id.tvStops;
    public static final int tvTimeAMPM = R.id.tvTimeAMPM;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTransferMoney = R.id.tvTransferMoney;
    public static final int tvWalletBalance = R.id.tvWalletBalance;
    public static final int tvWithdrawMoney = R.id.tvWithdrawMoney;
}
