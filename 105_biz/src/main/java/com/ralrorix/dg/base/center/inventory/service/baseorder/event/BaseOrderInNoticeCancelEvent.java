package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;

/**
 * Published when an in notice order is cancelled.
 */
public class BaseOrderInNoticeCancelEvent extends BaseOrderEvent<InOutNoticeOrderContext> {

    public BaseOrderInNoticeCancelEvent(InOutNoticeOrderContext source) {
        super(source);
    }
}
