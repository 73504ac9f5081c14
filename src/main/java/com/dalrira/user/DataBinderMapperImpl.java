/*
 * Resolves a view to its binding class for the seven layouts of this module. A layout resource id
 * is first mapped to a small local constant. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding is built. Layouts it does not know
 * yield null, and collectDependencies supplies the mappers that cover the library modules.
 * getLayoutId works in the reverse direction, from a root tag back to a layout resource id,
 * through InnerLayoutIdLookup. Both tables and the switch must list the same seven layouts.
 */
package com.dalrira.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.binding.LoginBinding;
import com.dalrira.user.binding.LoginPhonePasswordBinding;
import com.dalrira.user.binding.LoginWithPhoneBinding;
import com.dalrira.user.binding.MobileVerificationBinding;
import com.dalrira.user.binding.PasswordBinding;
import com.dalrira.user.binding.RegistrationBinding;
import com.dalrira.user.binding.SplashBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A result of
   * 0 therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYLOGINPHONEWITHPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGINWITHPHONE = 3;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 4;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  /**
   * Keyed by R.layout id and valued by the constants above, with capacity 7, one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone_with_password, LAYOUT_ACTIVITYLOGINPHONEWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_phone, LAYOUT_ACTIVITYLOGINWITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // Example: R.layout.activity_login gives 1. The switch then accepts only the tag
    // "layout/activity_login_0" and returns a LoginBinding. An id from another module gives 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be matched, so the call fails at once
        // instead of returning null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYLOGIN: {
            if("layout/activity_login_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINPHONEWITHPASSWORD: {
            if("layout/activity_login_phone_with_password_0".equals(tag)) {
              return new LoginPhonePasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_phone_with_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINWITHPHONE: {
            if("layout/activity_login_with_phone_0".equals(tag)) {
              return new LoginWithPhoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_with_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
            if("layout/activity_mobile_verification_0".equals(tag)) {
              return new MobileVerificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTRATION: {
            if("layout/activity_registration_0".equals(tag)) {
              return new RegistrationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
          }
          // The set-new-password layout is bound by PasswordBinding, not by a class named after
          // the layout.
          case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
            if("layout/activity_set_new_password_0".equals(tag)) {
              return new PasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if("layout/activity_splash_0".equals(tag)) {
              return new SplashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          default:
            break;
        }
    }
    // Null means this mapper does not handle the id, so the lookup can go on to the dependency
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // A null or empty array has no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // For a known layout only the missing-tag check is made. No branch builds a binding, so every
    // path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Collects the four mappers for the data-binding base adapters and the library modules, whose
    // layouts this mapper does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.resources.AppDataBinderMapper());
    result.add(new app.ids.FirstLibraryBinderMapper());
    result.add(new app.res.WalletDataBinderMapper());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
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
     * Holds the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag instead of
     * layout id. A layout added to the switch must also be added here, or getLayoutId returns 0
     * for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_phone_with_password_0", R.layout.activity_login_phone_with_password);
      sKeys.put("layout/activity_login_with_phone_0", R.layout.activity_login_with_phone);
      sKeys.put("layout/activity_mobile_verification_0", R.layout.activity_mobile_verification);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_set_new_password_0", R.layout.activity_set_new_password);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    }
  }
}
