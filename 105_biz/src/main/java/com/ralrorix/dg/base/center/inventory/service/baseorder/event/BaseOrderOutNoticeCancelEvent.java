package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;

/**
 * Published when an out notice order is cancelled.
 */
public class BaseOrderOutNoticeCancelEvent extends BaseOrderEvent<InOutNoticeOrderContext> {

    public BaseOrderOutNoticeCancelEvent(InOutNoticeOrderContext source) {
        super(source);
    }
}
