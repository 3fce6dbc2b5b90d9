package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

class ServerResponseHandler implements ResponseListener {
    final MainActivity activity;
    ServerResponseHandler(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(String tag, String message) {
        AlertDialog timeoutDialog = new AlertDialog.Builder(activity).create();
        View timeoutView = activity.getLayoutInflater().inflate(R.layout.nointernet, null);
        TextView timeoutTitle = (TextView) timeoutView.findViewById(R.id.textview1);
        TextView retryButton = (TextView) timeoutView.findViewById(R.id.b1);
        LinearLayout timeoutRoot = (LinearLayout) timeoutView.findViewById(R.id.bg);
        activity._rippleRoundStroke(timeoutRoot, a(""), a(""), 15.0d, 0.0d, a(""));
        activity._rippleRoundStroke(retryButton, a(""), a(""), 15.0d, 0.0d, a(""));
        timeoutTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
        retryButton.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
        retryButton.setOnClickListener(new DismissAndExitListener(this, timeoutDialog));
        timeoutDialog.setView(timeoutView);
        timeoutDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        timeoutDialog.setCancelable(false);
        timeoutDialog.show();
    }
    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        try {
            activity.extras = new Gson().fromJson(body, new ResponseMapTypeToken(this).getType());
            activity.t_notifications.setText(activity.extras.get(a("")).toString());
            activity.versionLabel = activity.extras.get(a("")).toString();
            if (!activity.extras.get(a("")).toString().equals(activity.t_versionapp.getText().toString())) {
                AlertDialog newVersionDialog = new AlertDialog.Builder(activity).create();
                View newVersionView = activity.getLayoutInflater().inflate(R.layout.update, null);
                newVersionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                newVersionDialog.setView(newVersionView);
                TextView versionTitle = (TextView) newVersionView.findViewById(R.id.t1);
                TextView versionMessage = (TextView) newVersionView.findViewById(R.id.t2);
                TextView updateButton = (TextView) newVersionView.findViewById(R.id.b1);
                LinearLayout updateRoot = (LinearLayout) newVersionView.findViewById(R.id.bg);
                versionTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                versionMessage.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                updateButton.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                versionTitle.setText(a(""));
                versionMessage.setText(a("").concat(activity.extras.get(a("")).toString().concat("\n").concat(activity.extras.get(a("")).toString())));
                updateButton.setText(a(""));
                activity._rippleRoundStroke(updateRoot, a(""), a(""), 15.0d, 0.0d, a(""));
                activity._rippleRoundStroke(updateButton, a(""), a(""), 15.0d, 0.0d, a(""));
                updateButton.setOnClickListener(new OpenUpdateLinkListener(this, newVersionDialog));
                newVersionDialog.setCancelable(false);
                newVersionDialog.show();
            }
            if (activity.extras.get(a("")).toString().equals(a(""))) {
                AlertDialog notificationDialog = new AlertDialog.Builder(activity).create();
                View notificationView = activity.getLayoutInflater().inflate(R.layout.notifications, null);
                notificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                notificationDialog.setView(notificationView);
                TextView notificationTitle = (TextView) notificationView.findViewById(R.id.t1);
                TextView notificationBody = (TextView) notificationView.findViewById(R.id.t2);
                TextView notificationDate = (TextView) notificationView.findViewById(R.id.t3);
                TextView notificationAction = (TextView) notificationView.findViewById(R.id.t4);
                TextView notificationButton = (TextView) notificationView.findViewById(R.id.b1);
                LinearLayout notificationRoot = (LinearLayout) notificationView.findViewById(R.id.bg);
                notificationTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                notificationBody.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                notificationDate.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                notificationAction.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                notificationButton.setTypeface(Typeface.createFromAsset(activity.getAssets(), a("")), Typeface.NORMAL);
                activity._rippleRoundStroke(notificationRoot, a(""), a(""), 15.0d, 0.0d, a(""));
                activity._rippleRoundStroke(notificationButton, a(""), a(""), 15.0d, 0.0d, a(""));
                notificationTitle.setText(a(""));
                notificationBody.setText(activity.extras.get(a("")).toString());
                notificationDate.setText(a(""));
                notificationAction.setText(activity.extras.get(a("")).toString());
                notificationButton.setText(activity.extras.get(a("")).toString());
                notificationButton.setOnClickListener(new OpenNotificationLinkListener(this, notificationDialog));
                notificationDialog.setCancelable(true);
                notificationDialog.show();
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            onError(tag, e.getMessage());
        }
    }
}
