// Stand-in for TUIKit tuichat ClassicUIService: the registry of custom message types. A custom message whose JSON
// "businessID" is X becomes the registered bean class named Custom<X>MessageBean (case ignored), e.g. "gift" ->
// CustomGiftMessageBean; every other message becomes a plain TUIMessageBean.
package com.tencent.qcloud.tuikit.tuichat.classicui;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClassicUIService {
    private static final ClassicUIService instance = new ClassicUIService();
    private final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> messageTypes = new LinkedHashMap<>();

    public static ClassicUIService getInstance() {
        return instance;
    }

    public void addMessageType(Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
        messageTypes.put(beanClass, holderClass);
    }

    public Class<? extends MessageContentHolder> getMessageHolderClass(Class<? extends TUIMessageBean> beanClass) {
        return messageTypes.get(beanClass);
    }

    public TUIMessageBean getMessageBean(V2TIMMessage message) {
        TUIMessageBean bean = new TUIMessageBean();
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            try {
                String beanName = "Custom" + new JSONObject(new String(message.getCustomElem().getData())).optString("businessID") + "MessageBean";
                for (Class<? extends TUIMessageBean> beanClass : messageTypes.keySet()) {
                    if (beanClass.getSimpleName().equalsIgnoreCase(beanName)) bean = beanClass.newInstance();
                }
            } catch (JSONException | ReflectiveOperationException e) {
                // Not the JSON of a registered type: shown as a plain custom message.
            }
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }
}
