package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 物理仓库存对外暴露操作相关接口
 * <p>
 */
@Api(tags = "库存中心-逻辑仓库存对外暴露操作相关接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsInventoryExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsInventoryExposedApi {


    /**
     * 库存预占
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "库存预占", notes = "库存预占")
    @PostMapping(value = "/preemptInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * 物理仓库存预占，包含单据操作
     *
     * @param requestDto
     * @return
     */
    @ApiOperation(value = "物理仓库存预占，包含单据操作-生成出库通知单", notes = "物理仓库存预占，包含单据操作-生成出库通知单")
    @PostMapping(value = "/preemptOrderInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> preemptOrderInventory(@Validated @RequestBody CsInventoryOperateReqDto requestDto);

    /**
     * 根据订单号取消订单，释放预占的渠道仓、逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态
     *
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "根据订单号取消订单，释放预占的渠道仓、逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态", notes = "根据订单号取消订单，释放预占的渠道仓、逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态")
    @PostMapping(value = "/{orderNo}/releaseInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> cancelOrder(@PathVariable("orderNo") String orderNo);

    /**
     * 库存释放
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "库存释放", notes = "库存释放")
    @PostMapping(value = "/releaseInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> releaseInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * 根据订单号进行继续发货
     *
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "根据订单号进行继续发货", notes = "根据订单号进行继续发货")
    @GetMapping(value = "/{orderNo}/continueDelivery", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> continueDelivery(@PathVariable("orderNo") String orderNo);


}
