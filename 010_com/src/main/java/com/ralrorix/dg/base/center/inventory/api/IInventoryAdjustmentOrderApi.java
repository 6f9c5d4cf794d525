/*
 * Declares a Feign client that posts adjustment orders to the inventory service to update their
 * remarks; the service name defaults to test, and an empty url makes Feign resolve the service by
 * that name.
 */
package com.ralrorix.dg.base.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.dto.entity.AdjustmentOrderDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存调整单表 Api
 * </p>
 *
 */
@Api(tags = "-表服务:库存调整单表")
@FeignClient(name = "${com.ralrorix.dg.base.center.inventory.api.name:test}", url = "${com.ralrorix.dg.base.center.inventory.api:}")
public interface IInventoryAdjustmentOrderApi {

    /**
     * The whole list travels as one JSON request body, and the response carries no data.
     */
    @ApiOperation(value="更新调整单备注-U9形态转换单号", notes="更新调整单备注-U9形态转换单号")
    @PostMapping(value = "/v1/inventoryAdjustmentOrder/updateAdjustmentRemark")
    RestResponse<Void> updateAdjustmentRemark(@RequestBody List<AdjustmentOrderDto> orderDtos);
}
