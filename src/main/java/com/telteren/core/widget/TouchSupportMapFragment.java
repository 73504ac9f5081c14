/*
 * Map fragment that wraps the map's view in a frame layout so a listener hears when a touch starts
 * and ends, while every event still reaches the map. onCreateView builds the wrapper, and getView
 * hands back the inner map view instead.
 */
package com.telteren.core.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class TouchSupportMapFragment extends SupportMapFragment {

  private TouchListener touchListener;

  public void setTouchListener(TouchListener touchListener) {
    this.touchListener = touchListener;
  }

  public View mapView;
  public TouchInterceptLayout touchLayout;

  @Override
  public View getView() {
    // Null until onCreateView has run; callers get the map view, not the wrapper that was returned
    // to the framework.
    return mapView;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    mapView = super.onCreateView(inflater, parent, savedInstanceState);
    touchLayout = new TouchInterceptLayout(getActivity());
    touchLayout.addView(mapView);
    return touchLayout;
  }

  public class TouchInterceptLayout extends FrameLayout {

    public TouchInterceptLayout(Context context) {
      super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
      // Only down and up are reported, so a one-finger drag gives one onTouchDown and one
      // onTouchUp. The listener is read on each event, so it can be set at any time.
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          if (touchListener != null) {
            touchListener.onTouchDown();
          }
          break;
        case MotionEvent.ACTION_UP:
          if (touchListener != null) {
            touchListener.onTouchUp();
          }
          break;
      }
      // Always passes the event on, so the map's own gestures keep working.
      return super.dispatchTouchEvent(event);
    }
  }

  public interface TouchListener {
    void onTouchDown();
    void onTouchUp();
  }
}
