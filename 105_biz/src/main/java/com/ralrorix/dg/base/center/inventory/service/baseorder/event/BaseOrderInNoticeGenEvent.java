package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;

/**
 * Published when an in notice order is generated.
 */
public class BaseOrderInNoticeGenEvent extends BaseOrderEvent<InOutNoticeOrderContext> {

    public BaseOrderInNoticeGenEvent(InOutNoticeOrderContext source) {
        super(source);
    }
}
