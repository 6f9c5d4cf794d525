package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;

/**
 * Published when an out notice order is generated.
 */
public class BaseOrderOutNoticeGenEvent extends BaseOrderEvent<InOutNoticeOrderContext> {

    public BaseOrderOutNoticeGenEvent(InOutNoticeOrderContext source) {
        super(source);
    }
}
