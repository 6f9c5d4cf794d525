package com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo;

import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request to generate an in or out notice order, optionally from its receive/delivery notice.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InOutNoticeOrderFacadeBo extends InOutNoticeOrderContext {

    private ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo;
}
