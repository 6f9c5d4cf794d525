/*
 * Proxy contract with the same remark update signature as the Feign client.
 */
package com.ralrorix.dg.base.center.inventory.proxy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.dto.entity.AdjustmentOrderDto;

import java.util.List;

/**
 * 库存调整单-代理接口
 */
public interface IInventoryAdjustmentOrderApiProxy {

    RestResponse<Void> updateAdjustmentRemark(List<AdjustmentOrderDto> orderDtos);

}
