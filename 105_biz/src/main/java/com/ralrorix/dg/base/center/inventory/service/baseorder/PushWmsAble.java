package com.ralrorix.dg.base.center.inventory.service.baseorder;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;

/**
 * Pushes notice orders to the WMS; one implementation per project, told apart by getType.
 */
public interface PushWmsAble {

    /**
     * The project code this implementation serves.
     */
    String getType();

    boolean canPushWms(CanPushWmsBo canPushWmsBo);

    boolean pushWms(InOutNoticeOrderContext inOutNoticeOrderContext);

    /**
     * What canPushWms decides on.
     */
    class CanPushWmsBo {
    }
}
