// Stand-in for TUIKit timcommon MessageContentHolder: a message row whose content area holds the subclass's layout.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public ViewGroup msgArea;

    /** itemView is the row's content area; the subclass's variable layout is inflated into it. */
    public MessageContentHolder(View itemView) {
        super(itemView);
        // TUIKit's rows also show the sender's avatar and name, but these rows show only the
        // content.
        msgArea = (ViewGroup) itemView;
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgArea);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
