/*
 * Copies the generated layout ids of the wallet, payment and toolbar screens into constants of the
 * same names. Code in this package can then refer to them without importing the app's R class.
 */
package app.res;

import com.dalrira.user.R;

/**
 * Layout ids of the wallet and payment screens, read from the one generated R.
 */
public final class LayoutIds {
    /**
     * Each value is the R field's value, assigned by the resource build, so it can change between
     * builds and must not be stored. A layout renamed or removed breaks compilation here.
     */
    public static final int activity_add_card = R.layout.activity_add_card;
    public static final int activity_add_money = R.layout.activity_add_money;
    public static final int activity_due_payment = R.layout.activity_due_payment;
    public static final int activity_payment = R.layout.activity_payment;
    public static final int activity_shuttle_payment = R.layout.activity_shuttle_payment;
    public static final int activity_transfer_money = R.layout.activity_transfer_money;
    public static final int activity_wallet_activity = R.layout.activity_wallet_activity;
    public static final int activity_wallet_list = R.layout.activity_wallet_list;
    public static final int dialog_success_add_money = R.layout.dialog_success_add_money;
    public static final int layout_toolbar = R.layout.layout_toolbar;
    public static final int layout_toolbar_with_elevation = R.layout.layout_toolbar_with_elevation;
    public static final int row_cards = R.layout.row_cards;
    public static final int row_item_payment_methods = R.layout.row_item_payment_methods;
    public static final int row_item_payment_wallet_list = R.layout.row_item_payment_wallet_list;
    public static final int row_item_wallet_activities = R.layout.row_item_wallet_activities;
    public static final int row_item_wallet_list = R.layout.row_item_wallet_list;
}
