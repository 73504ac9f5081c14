/*
 * Resolves Android data-binding objects for sixteen wallet, payment and toolbar layouts.
 * getDataBinder turns a layout id into an index through a static SparseIntArray, checks the root
 * view's tag against the tag string expected for that layout, and constructs the matching binding
 * class. getLayoutId goes the other way, from a root tag string to a layout id, through a map held
 * in a nested class. collectDependencies names two further mappers to sit beside this one. Both
 * tables are filled once in static initializers, and no code here writes to them afterwards.
 */
package app.res;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.ActivityAddCardBinding;
import app.binding.ActivityAddMoneyBinding;
import app.binding.ActivityDuePaymentBinding;
import app.binding.ActivityPaymentBinding;
import app.binding.PaymentMethodsBindingImpl;
import app.binding.SendMoneyBindingImpl;
import app.binding.WalletBindingImpl;
import app.binding.TripListBindingImpl;
import app.binding.RequestSentBindingImpl;
import app.binding.ToolbarBindingImpl;
import app.binding.ToolbarWithElevationBindingImpl;
import app.binding.SwipeCardBinding;
import app.binding.TitleRowBinding;
import app.binding.RowItemPaymentWalletListBinding;
import app.binding.RowItemWalletActivitiesBinding;
import app.binding.RowItemWalletListBinding;

import app.ids.FirstLibraryBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletDataBinderMapper extends DataBinderMapper {
    // Maps a layout resource id to its index in the switch below
    private static final SparseIntArray layoutIndexById = new SparseIntArray(16);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key. The value 0
        // therefore means "layout not handled here". Each index must match a case label in
        // getDataBinder.
        layoutIndexById.put(LayoutIds.activity_add_card, 1);
        layoutIndexById.put(LayoutIds.activity_add_money, 2);
        layoutIndexById.put(LayoutIds.activity_due_payment, 3);
        layoutIndexById.put(LayoutIds.activity_payment, 4);
        layoutIndexById.put(LayoutIds.activity_shuttle_payment, 5);
        layoutIndexById.put(LayoutIds.activity_transfer_money, 6);
        layoutIndexById.put(LayoutIds.activity_wallet_activity, 7);
        layoutIndexById.put(LayoutIds.activity_wallet_list, 8);
        layoutIndexById.put(LayoutIds.dialog_success_add_money, 9);
        layoutIndexById.put(LayoutIds.layout_toolbar, 10);
        layoutIndexById.put(LayoutIds.layout_toolbar_with_elevation, 11);
        layoutIndexById.put(LayoutIds.row_cards, 12);
        layoutIndexById.put(LayoutIds.row_item_payment_methods, 13);
        layoutIndexById.put(LayoutIds.row_item_payment_wallet_list, 14);
        layoutIndexById.put(LayoutIds.row_item_wallet_activities, 15);
        layoutIndexById.put(LayoutIds.row_item_wallet_list, 16);
    }

    /**
     * Example: a layoutId equal to LayoutIds.activity_payment gives index 4. If the root tag is
     * "layout/activity_payment_0", an ActivityPaymentBinding is returned. Any other tag throws
     * IllegalArgumentException. A layoutId missing from the table gives index 0 and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = layoutIndexById.get(layoutId);
        // Layouts not in the table skip all checks and fall through to the null at the end.
        if (index > 0) {
            // The tag is read once and shared by every case. A null tag is rejected before any
            // layout-specific comparison, so it raises RuntimeException rather than
            // IllegalArgumentException.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (index) {
                case 1:
                    // equals is called on the literal, so a tag of any type, including a
                    // non-String object, can be compared. Anything that is not exactly this string
                    // goes to the throw below.
                    if ("layout/activity_add_card_0".equals(tag)) {
                        return new ActivityAddCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_add_money_0".equals(tag)) {
                        return new ActivityAddMoneyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_due_payment_0".equals(tag)) {
                        return new ActivityDuePaymentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_due_payment is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_payment_0".equals(tag)) {
                        return new ActivityPaymentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_shuttle_payment_0".equals(tag)) {
                        // The binding class built here has a different name from the layout. The
                        // pairing is fixed by this case and by the index 5 entry.
                        return new PaymentMethodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shuttle_payment is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_transfer_money_0".equals(tag)) {
                        return new SendMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_money is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_wallet_activity_0".equals(tag)) {
                        return new WalletBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_activity is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_wallet_list_0".equals(tag)) {
                        return new TripListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_list is invalid. Received: " + tag);
                case 9:
                    if ("layout/dialog_success_add_money_0".equals(tag)) {
                        return new RequestSentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_success_add_money is invalid. Received: " + tag);
                case 10:
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                case 11:
                    if ("layout/layout_toolbar_with_elevation_0".equals(tag)) {
                        return new ToolbarWithElevationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_with_elevation is invalid. Received: " + tag);
                case 12:
                    if ("layout/row_cards_0".equals(tag)) {
                        return new SwipeCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_cards is invalid. Received: " + tag);
                case 13:
                    if ("layout/row_item_payment_methods_0".equals(tag)) {
                        return new TitleRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_payment_methods is invalid. Received: " + tag);
                case 14:
                    if ("layout/row_item_payment_wallet_list_0".equals(tag)) {
                        return new RowItemPaymentWalletListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_payment_wallet_list is invalid. Received: " + tag);
                case 15:
                    if ("layout/row_item_wallet_activities_0".equals(tag)) {
                        return new RowItemWalletActivitiesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_wallet_activities is invalid. Received: " + tag);
                case 16:
                    if ("layout/row_item_wallet_list_0".equals(tag)) {
                        return new RowItemWalletListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_wallet_list is invalid. Received: " + tag);
                // Not reached for indices 1 to 16, which are all the values the static block
                // stores.
                default:
                    return null;
            }
        }
        // Null is returned for layouts this mapper does not know.
        return null;
    }

    /**
     * Builds a new list and new mapper instances on every call. The list holds two entries, so the
     * initial capacity of 2 fits exactly.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new FirstLibraryBinderMapper());
        return arrayList;
    }

    /**
     * This overload takes several root views. For the layouts in the table it only checks that the
     * first view has a tag, then returns null in every case. Null or empty arrays, and unknown
     * layout ids, skip the check.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Short-circuit order matters: the null and length tests come before views[0] is read, so
        // that index is never accessed on an empty or null array.
        if (views != null && views.length != 0 && layoutIndexById.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without a map lookup. 0 is the same value returned for an
        // unrecognized tag.
        if (tag == null) {
            return 0;
        }
        // Referencing InnerLayoutIdLookup here triggers its static initializer on first use. The
        // map is built only when a tag lookup is first needed, not when this class loads.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is needed because unboxing a missing entry would throw
        // NullPointerException. With the check, unknown tags give 0 instead.
        return layoutId == null ? 0 : layoutId;
    }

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
         * Holds sixteen entries, one per layout handled by getDataBinder.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
        // Each key must be the exact string that getDataBinder compares against, so tag, id and
        // binding line up. Example: "layout/row_cards_0" gives LayoutIds.row_cards. That id maps
        // to index 12 in layoutIndexById, and index 12 builds a SwipeCardBinding.
        sKeys.put("layout/activity_add_card_0", LayoutIds.activity_add_card);
        sKeys.put("layout/activity_add_money_0", LayoutIds.activity_add_money);
        sKeys.put("layout/activity_due_payment_0", LayoutIds.activity_due_payment);
        sKeys.put("layout/activity_payment_0", LayoutIds.activity_payment);
        sKeys.put("layout/activity_shuttle_payment_0", LayoutIds.activity_shuttle_payment);
        sKeys.put("layout/activity_transfer_money_0", LayoutIds.activity_transfer_money);
        sKeys.put("layout/activity_wallet_activity_0", LayoutIds.activity_wallet_activity);
        sKeys.put("layout/activity_wallet_list_0", LayoutIds.activity_wallet_list);
        sKeys.put("layout/dialog_success_add_money_0", LayoutIds.dialog_success_add_money);
        sKeys.put("layout/layout_toolbar_0", LayoutIds.layout_toolbar);
        sKeys.put("layout/layout_toolbar_with_elevation_0", LayoutIds.layout_toolbar_with_elevation);
        sKeys.put("layout/row_cards_0", LayoutIds.row_cards);
        sKeys.put("layout/row_item_payment_methods_0", LayoutIds.row_item_payment_methods);
        sKeys.put("layout/row_item_payment_wallet_list_0", LayoutIds.row_item_payment_wallet_list);
        sKeys.put("layout/row_item_wallet_activities_0", LayoutIds.row_item_wallet_activities);
        // A layout added to this map also needs an entry in layoutIndexById and a matching case in
        // getDataBinder. Without those, its id resolves here but binding returns null.
        sKeys.put("layout/row_item_wallet_list_0", LayoutIds.row_item_wallet_list);
        }
    }
}
