/*
 * Registers as a Spring bean the item publish channel whose code is the literal returned below;
 * description, code and name return null and priority 0.
 */
package com.brasanor.yundt.module.item.biz.extension.itempublishchannel;

import org.springframework.stereotype.Component;

/**
 * 商品发布京东渠道
 */
@Component
public class ItemPublishJDChannel implements IItemPublishChannel {

    public String getDesc() {
        return null;
    }

    public int getPriority() {
        return 0;
    }

    public String getCode() {
        return null;
    }

    public String getName() {
        return null;
    }

    @Override
    public String getPublishChannelCode() {
        return "JD";
    }
}
