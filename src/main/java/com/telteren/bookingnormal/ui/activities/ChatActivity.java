/*
 * Chat screen between the logged-in user and the assigned driver for the current trip. On create
 * it loads the stored messages for the session's trip id from the content provider. It then
 * appends new messages as the user sends them or as MessageReceivedEvent posts arrive on the event
 * bus. Outgoing messages are posted on the bus as a ChatMessageSendEvent carrying a JSON string,
 * and the socket service is started on create. The activity registers on the bus in onStart and
 * unregisters in onDestroy, and keeps the session's chat-active flag true only between onResume
 * and onPause.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.data.holders.EventBusHolder;
import app.data.holders.MessageReceivedEvent;
import app.common.base.events.ChatMessageSendEvent;
import app.data.holders.TokenHolder;
import app.databinding.AbstractDriverInfoBinding;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.ui.adapters.ChatAdapter;

import com.telteren.bookingnormal.database.YelowTaxiDBProvider;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.ChatMessage;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.databinding.ObservableArrayList;

public class ChatActivity extends BaseActivity implements View.OnClickListener {
    private AbstractDriverInfoBinding binding;
    private ChatAdapter chatAdapter;
    /**
     * Receiver of outgoing messages, read from the driver_id extra in initViews; null if the
     * caller supplied no extra.
     */
    private String driverId;

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("driver_id", id);
        activity.startActivity(intent);
    }

    /**
     * Reads every row whose trip_id equals tripId, in the order the provider returns them, and
     * builds one ChatMessage per row from the from_id, to_id, message and timestamp columns. An
     * empty list comes back when the query returns null or no rows.
     */
    private ArrayList<ChatMessage> loadMessages(String tripId) {
        ArrayList<ChatMessage> tempList = new ArrayList<>();
        Cursor cursor = getContentResolver().query(YelowTaxiDBProvider.CONTENT_URI, null,
                "trip_id=?", new String[]{tripId}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    ChatMessage message = new ChatMessage();
                    message.setFromId(cursor.getString(cursor.getColumnIndex("from_id")));
                    message.setToId(cursor.getString(cursor.getColumnIndex("to_id")));
                    message.setMessage(cursor.getString(cursor.getColumnIndex("message")));
                    message.setDate(cursor.getLong(cursor.getColumnIndex("timestamp")));

                    // Rows whose sender matches the session user id, compared ignoring case, are
                    // flagged as sent by this user; other rows are not flagged here, which keeps
                    // the driver's messages apart from the user's own.
                    if (message.getFromId().equalsIgnoreCase(sessionManager.getString("id"))) {
                        message.setSender(true);
                    }

                    tempList.add(message);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return tempList;
    }

    /**
     * Scrolls only when the list has items, because for an empty list the target would be position
     * -1.
     */
    private void scrollToBottom() {
        if (chatAdapter.getItemCount() > 0) {
            binding.rvList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Must run after onCreate sets the binding. Stacking from the end keeps a short conversation
     * at the bottom of the screen. The adapter starts with an empty observable list and is then
     * filled with the stored history on the calling thread.
     */
    private void initViews() {
        driverId = getIntent().getStringExtra("driver_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setHasFixedSize(true);
        // The adapter receives both row layouts, one named for sent and one for received messages.
        chatAdapter = new ChatAdapter(new ObservableArrayList<>(), AppLayouts.row_chat_sender_list, AppLayouts.row_chat_receiver_list, this);
        binding.rvList.setAdapter(chatAdapter);
        chatAdapter.addMessages(loadMessages(sessionManager.getTripId()));
        binding.ivIcon.setOnClickListener(this);
    }

    /**
     * Shows the message in the list at once and then posts it for delivery, so it appears locally
     * even if building the JSON fails. The payload carries to_id, trip_id, message and company_id;
     * the sender id is not part of it.
     */
    private void sendMessage() {
        String message = binding.etSearch.getText().toString().trim();
        ChatMessage sentMessage = new ChatMessage();
        sentMessage.setSender(true);
        sentMessage.setFromId(sessionManager.getString("id"));
        sentMessage.setToId(driverId);
        sentMessage.setDate(Calendar.getInstance().getTimeInMillis());
        sentMessage.setMessage(message);
        sentMessage.setTripID(sessionManager.getTripId());
        chatAdapter.addMessage(sentMessage);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to_id", String.valueOf(sentMessage.getToId()));
            jsonObject.put("trip_id", String.valueOf(sentMessage.getTripID()));
            jsonObject.put("message", sentMessage.getMessage());
            // Falls back to AppUtils.DEFAULT_COMPANY_ID when the session holds no company_id.
            jsonObject.put("company_id", sessionManager.getValue("company_id", AppUtils.DEFAULT_COMPANY_ID));
            ChatMessageSendEvent event = new ChatMessageSendEvent(jsonObject.toString());
            EventBusHolder.getBus().post(event);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Clearing and scrolling come after the message is added, so the scroll target is the new
        // last item.
        binding.etSearch.setText("");
        scrollToBottom();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        binding.toolbarInclude.tvTitle.setText(ResourceIds.chat_with_driver);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(new ChatBackClickListener(this));
    }

    /**
     * The ride-active and driver-assigned flags are cleared before the dialog appears, so the
     * session stops reporting a ride even if the user never taps. The dialog is not cancelable:
     * back presses and outside taps leave it open, and only OK, handled by ChatExitClickListener,
     * closes it.
     */
    private void showRideCancelledDialog() {
        sessionManager.setRideActive(false);
        sessionManager.setDriverAssigned(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResourceIds.request_cancelled);
        builder.setCancelable(false);
        builder.setMessage(ResourceIds.driver_cancel_request_text);
        builder.setPositiveButton(ResourceIds.str_Ok, new ChatExitClickListener(this));
        builder.create().show();
    }

    /**
     * Starts the socket service and starts it once more if it is not reported as running
     */
    public void startSocketService() {
        startService(new Intent(this, SocketService.class));
        boolean isServiceRunning = AppUtils.isServiceRunning(this, SocketService.class);
        DebugLog.log("Server Running : " + isServiceRunning);
        if (isServiceRunning) {
            // Already running
        } else {
            startService(new Intent(this, SocketService.class));
        }
    }

    /**
     * Runs on the main thread, so the adapter may be changed here. The payload must be JSON with
     * from_id, trip_id and message strings; if any is missing, the JSONException is printed and
     * the message is dropped. The date is the time of receipt on this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageReceive(MessageReceivedEvent event) {
        DebugLog.log("Socket Bus Event On Message Receive : " + event.getMessage());
        try {
            JSONObject jsonObject = new JSONObject(event.getMessage());
            String senderId = jsonObject.getString("from_id");
            String tripId = jsonObject.getString("trip_id");
            String messageHolder = jsonObject.getString("message");
            ChatMessage receivedMessage = new ChatMessage();
            receivedMessage.setSender(false);
            receivedMessage.setToId(sessionManager.getString("id"));
            receivedMessage.setFromId(senderId);
            receivedMessage.setMessage(messageHolder);
            receivedMessage.setTripID(tripId);
            receivedMessage.setDate(Calendar.getInstance().getTimeInMillis());
            chatAdapter.addMessage(receivedMessage);
            scrollToBottom();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the send id with non-blank trimmed text sends, so sendMessage never posts an empty
        // or whitespace-only message.
        if (v.getId() == AppIds.chat_ivSend) {
            if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                sendMessage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be set before initViews and setupToolbar, which both read it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_chat);
        initViews();
        setupToolbar();
        startSocketService();
        setLoading(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }
        sessionManager.setChatActive(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // updates the user preference
        sessionManager.setChatActive(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // updates the user preference
        sessionManager.setChatActive(true);
    }

    /**
     * Any TokenHolder posted on the bus is treated as a driver cancellation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelledByDriver(TokenHolder holder) {
        DebugLog.log("Socket On Ride Cancelled Event Bus");
        showRideCancelledDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run again after each onStop before onDestroy, and greenrobot EventBus throws
        // if a subscriber registers twice, hence the check; onDestroy unregisters under the
        // matching guard.
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }
}
