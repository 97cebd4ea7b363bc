/*
 * Shows a centered consent dialog whose body text carries two tappable links and whose two buttons
 * close it, reporting each choice to the ComentLister passed in. The constructor does all the
 * work: it inflates the binding, sizes the window against the Activity's display, builds the
 * linked text, and wires the buttons. Link taps report codes 1 and 2 and leave the dialog open.
 * The confirm button closes the dialog and reports 3, and the cancel button closes it and calls
 * cancel(). A null listener is allowed and turns every callback into a no-op.
 */
package com.dorrivik.mylibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorrivik.mylibrary.R;
import com.dorrivik.mylibrary.databinding.DialogXieyilBinding;
import com.dorrivik.mylibrary.util.MyClickSpan;

public class XieyiDialog extends Dialog {
    DialogXieyilBinding binding;

    private Context context;

    public XieyiDialog(@NonNull Context context, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        binding = DialogXieyilBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The context must be an Activity, otherwise this cast throws.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer math, so a 1080-pixel-wide display gives 1080 * 4 / 5 = 864.
        lp.width = display.getWidth() * 4 / 5; // 宽度
        lp.dimAmount = 0.5f;//背景阴影
        getWindow().setAttributes(lp);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        // Without LinkMovementMethod the TextView would not deliver taps to the click spans set
        // below.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder = new SpannableStringBuilder("请您务必仔细阅读，充分理解服务协议和隐私政策各条款，包括但不限于为了向您提供即时通讯，内容分享等服务，我们需要收集您设备信息和个人信息，您可以在设置中查看，管理您的授权。您可阅读《隐私政策》和《服务协议》了解详细信息，如您同意，请点击同意接受我们的服务。");
        // The span offsets below are counted in this copy, so it must stay character-for-character
        // identical to the builder text.
        String str = "请您务必仔细阅读，充分理解服务协议和隐私政策各条款，包括但不限于为了向您提供即时通讯，内容分享等服务，我们需要收集您设备信息和个人信息，您可以在设置中查看，管理您的授权。您可阅读《隐私政策》和《服务协议》了解详细信息，如您同意，请点击同意接受我们的服务。";
        // Finds the first closing bracket at or after index 96 and adds one so the bracket falls
        // inside the span, which gives 102 here.
        int end=str.indexOf("》",96)+1;
        // Offsets 89 to 95, end exclusive, cover 《隐私政策》 with its brackets at 89 and 94; a tap
        // reports code 1.
        builder.setSpan(new MyClickSpan(context, context.getResources().getColor(R.color.main_color), false) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                if (comentLister != null) {
                    comentLister.comfir(1,null);
                }
            }
        }, 89, 95, 0);
        // Offsets 96 to end cover 《服务协议》 with its brackets at 96 and 101; a tap reports code 2.
        builder.setSpan(new MyClickSpan(context, context.getResources().getColor(R.color.main_color), false) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                if (comentLister != null) {
                    comentLister.comfir(2,null);
                }
            }
        }, 96, end, 0);
        binding.content.setText(builder);

        // Dismisses before notifying, so the listener runs with the dialog already closed.
        binding.tvCancle.setOnClickListener(view -> {
            dismiss();
            if (comentLister != null) {
                comentLister.cancel();
            }
        });
        binding.tvComfir.setOnClickListener(view -> {
            dismiss();
            if (comentLister != null) {
                comentLister.comfir(3,null);
            }
        });
    }
}
