// Stand-in for TUICallKit BaseCallView: a plain call view naming the other users of the call, with a hang-up button.
// No remote side exists in-process, so the call begins when this view is first on screen.
package com.tencent.qcloud.tuikit.tuicallkit.view.root;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallkit.base.CallingUserModel;

import java.util.List;

public class BaseCallView extends LinearLayout {
    public BaseCallView(Context context, List<CallingUserModel> users) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        StringBuilder names = new StringBuilder();
        for (CallingUserModel user : users) {
            names.append(TextUtils.isEmpty(user.userName) ? user.userId : user.userName).append("\n");
        }
        TextView usersView = new TextView(context);
        usersView.setTextColor(Color.WHITE);
        usersView.setText(names.toString().trim());
        addView(usersView);
        TextView hangupView = new TextView(context);
        hangupView.setTextColor(Color.WHITE);
        hangupView.setPadding(0, 60, 0, 0);
        hangupView.setText("挂断");
        hangupView.setOnClickListener(v -> TUICallEngine.createInstance(context).hangup(null));
        addView(hangupView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The call begins as soon as this view is attached rather than when a callee accepts as in
        // TUICallKit, so every call starts when it shows.
        TUICallEngine.createInstance(getContext()).begin();
    }
}
