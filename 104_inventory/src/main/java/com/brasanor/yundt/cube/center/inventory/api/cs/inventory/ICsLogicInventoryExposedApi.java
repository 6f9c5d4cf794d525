/*
 * Declares the Feign client that other services use to change logical-warehouse stock: reserve
 * (preempt) it, release it by request body, by order number in the path or by looking up the
 * preemption record, release and re-reserve in one call, reserve while also creating a delivery
 * notice, and batch-update inventory dates. Every method is a JSON POST under
 * /v2/csLogicInventoryExposed on the service whose name comes from a property, with the default
 * cis-yundt-cube-center-inventory. When the url property resolves empty, the client finds that
 * service by name instead of a fixed address. Each result comes back wrapped in RestResponse,
 * which the caller must unpack.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryDateUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import java.util.List;

/**
 * <p>逻辑仓库库存暴露对外操作相关接口</p>
 */
@Api(tags = "库存中心-逻辑仓库存暴露对外操作相关接口")
@FeignClient(value = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v2/csLogicInventoryExposed", url =
        "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryExposedApi {

    /**
     * 库存预占
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    @PostMapping(value = "/preemptInventory", produces = {"application/json"})
    @ApiOperation(value = "库存预占", notes = "库存预占")
    RestResponse<Boolean> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * 库存预占，包含单据操作-生成发货通知单
     *
     * @param csLogicPreemptInventoryOperateReqDto
     * @return
     */
    @PostMapping(value = "/preemptOrderInventory", produces = {"application/json"})
    @ApiOperation(value = "库存预占，包含单据操作-生成发货通知单", notes = "库存预占，包含单据操作-生成发货通知单")
    RestResponse<Boolean> preemptOrderInventory(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto csLogicPreemptInventoryOperateReqDto);

    /**
     * 根据订单号取消单据释放库存，释放预占的逻辑仓库存，同时取消发货通知单
     *
     * @param orderNo
     * @return
     */
    @PostMapping(value = "/{orderNo}/releaseInventory", produces = {"application/json"})
    @ApiOperation(value = "根据订单号取消单据释放库存，释放预占的逻辑仓库存，同时取消发货通知单", notes = "根据订单号取消单据释放库存，释放预占的逻辑仓库存，同时取消发货通知单")
    RestResponse<Boolean> cancelOrder(@PathVariable(value = "orderNo") String orderNo);

    /**
     * 库存释放
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    @PostMapping(value = "/releaseInventory", produces = {"application/json"})
    @ApiOperation(value = "库存释放", notes = "库存释放")
    RestResponse<Boolean> releaseInventory(@Validated @RequestBody CsInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * 库存释放，根据订单号找到预占记录进行释放
     *
     * @param csInventoryReleasePreemptOperateReqDto
     * @return
     */
    @PostMapping(value = "/releaseInventoryByPreemption", produces = {"application/json"})
    @ApiOperation(value = "库存释放，根据订单号找到预占记录进行释放", notes = "库存释放，根据订单号找到预占记录进行释放")
    RestResponse<Boolean> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto csInventoryReleasePreemptOperateReqDto);

    /**
     * 库存预占返回预占结果信息
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    @PostMapping(value = "/preemptInventoryBackResult", produces = {"application/json"})
    @ApiOperation(value = "库存预占返回预占结果信息", notes = "库存预占返回预占结果信息")
    RestResponse<CsInventoryOperateRespDto> preemptInventoryBackResult(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * 释放单据原已预占的逻辑仓库存并且根据信息重新预占
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    @PostMapping(value = "/releaseAndpreemptInventory", produces = {"application/json"})
    @ApiOperation(value = "释放单据原已预占的逻辑仓库存并且根据信息重新预占", notes = "释放单据原已预占的逻辑仓库存并且根据信息重新预占")
    RestResponse<Boolean> releaseAndpreemptInventory(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * Sends the whole list as one JSON array in a single request, so one call covers many records.
     * Unlike the other bodies here, this parameter has no validation annotation, so no
     * element-level constraint checking is requested for it. The operation updates production and
     * expiry dates in stock records. Only a Boolean comes back, so the caller learns nothing about
     * which individual entries were updated.
     */
    @PostMapping(value = "/batchUpdateInventoryDate", produces = {"application/json"})
    @ApiOperation(value = "批量更新库存生产日期/过期日期", notes = "批量更新库存生产日期/过期日期")
    RestResponse<Boolean> batchUpdateInventoryDate(@RequestBody List<CsInventoryDateUpdateReqDto> inventoryDateUpdateReqDtoList);

}
