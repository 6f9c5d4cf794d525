package com.ralrorix.dg.base.center.inventory.service.baseorder.context;

import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A receive or delivery result order being generated.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiveDeliveryResultOrderContext extends BaseOrderBaseContext {

    /**
     * Delivered or received: says which kind of result order is made.
     */
    private BaseOrderStatusEnum orderStatus;

    private ReceiveDeliveryResultOrderEo receiveDeliveryResultOrderEo;

    private List<ReceiveDeliveryResultOrderDetailEo> receiveDeliveryResultOrderDetailEoList;
}
