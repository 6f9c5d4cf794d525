/*
 * Declares the Feign client the order side uses for channel-warehouse stock under
 * /v1/csChannelInventoryExposed. It covers preempting, updating, displacing and releasing
 * preemptions, and releasing together with the outbound step. It also resupplies channel stock,
 * either from a warehouse code or from logic-warehouse logs. It shares the service-name and url
 * properties of the other inventory clients and is told apart by its own contextId. The calls
 * based on CsInventoryOperateReqDto are marked deprecated, while preempt, updatePreempt and
 * releasePreempt take the calc DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryReleasePreemptOperateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.DisplacePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptAndOutDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.UpdatePreemptDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *
 * <p>Title:IChannelInventoryExposedApi.java<／p>
 * <p>Description:渠道仓售卖时预占相关操作接口
 */
@Api(tags = "渠道仓-订单服务接口")
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}",
        url = "${cis.yundt.cube.center.inventory.share.api:}",
        path = "/v1/csChannelInventoryExposed",
        contextId = "com-brasanor-yundt-cube-center-inventory-share-api-ICsChannelInventoryExposedApi")
public interface IChannelInventoryExposedApi {
    /**
     * Deprecated, as its label also says. The preempt call further down carries the same label and
     * takes a PreemptDto.
     */
    @PostMapping(value = "/preemptInventory", produces = "application/json")
    @ApiOperation(value = "库存预占(废弃)", notes = "库存预占（废弃）")
    @Deprecated
    RestResponse<Void> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto csInventoryOperate);

    /**
     * Deprecated. Per its label, it finds the preemption records by order number and releases
     * them. releasePreempt takes a ReleasePreemptDto for releasing.
     */
    @PostMapping(value = "/releaseInventoryByPreemption", produces = "application/json")
    @ApiOperation(value = "库存释放，根据订单号找到预占记录进行释放（废弃）", notes = "库存释放，根据订单号找到预占记录进行释放（废弃）")
    @Deprecated
    RestResponse<Void> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto csInventoryReleasePreemptOperate);

    /**
     * 释放预占
     */
    @PostMapping(value = "/releasePreempt", produces = "application/json")
    @ApiOperation(value = "释放预占", notes = "释放预占")
    RestResponse<Void> releasePreempt(@Validated @RequestBody ReleasePreemptDto releasePreempt);

    /**
     * Deprecated batch preempt, whose body is a JSON array of the same request DTO the single
     * deprecated call takes.
     */
    @PostMapping(value = "/batchInventoryByPreemption", produces = "application/json")
    @ApiOperation(value = "批量预占", notes = "批量预占")
    @Deprecated
    RestResponse<Void> batchInventoryByPreemption(@Validated @RequestBody List<CsInventoryOperateReqDto> csInventoryOperates);

    /**
     * Takes a single UpdatePreemptDto, unlike the deprecated update below, which takes a list.
     */
    @PostMapping(value = "/updatePreempt", produces = "application/json")
    @ApiOperation(value = "更新预占", notes = "更新预占")
    RestResponse<Void> updatePreempt(@Validated @RequestBody UpdatePreemptDto updatePreemptDto);

    /**
     * Deprecated. Its note describes a two-step update that first releases the order's earlier
     * preemption and then preempts the new one.
     */
    @PostMapping(value = "/updateInventoryByPreemption", produces = "application/json")
    @ApiOperation(value = "更新库存预占", notes = "先释放原来订单预占，再预占新的订单")
    @Deprecated
    RestResponse<Void> updateInventoryByPreemption(@Validated @RequestBody List<CsInventoryOperateReqDto> csInventoryOperates);

    /**
     * 通过渠道仓编码和货品编码刷新渠道仓库存
     *
     * @param channelWarehouseCode 渠道仓编码
     * @param cargoCodes           货品编码
     */
    @PostMapping(value = "/supplyByChannelWarehouseCode/{channelWarehouseCode}", produces = "application/json")
    @ApiOperation(value = "通过渠道仓编码和货品编码刷新渠道仓库存", notes = "通过渠道仓编码和货品编码刷新渠道仓库存")
    RestResponse<Void> supplyByChannelWarehouseCode(@PathVariable("channelWarehouseCode") String channelWarehouseCode, @RequestBody List<String> cargoCodes);

    /**
     * Per its label, it does both the release of a preemption and the outbound step in one
     * request.
     */
    @PostMapping(value = "/releasePreemptAndOut", produces = "application/json")
    @ApiOperation(value = "释放预占并出库", notes = "释放预占并出库")
    RestResponse<Void> releasePreemptAndOut(@Validated @RequestBody ReleasePreemptAndOutDto releasePreemptAndOutDto);

    /**
     * Swaps one preemption for another, and its label limits it to one platform's orders.
     */
    @PostMapping(value = "/displacePreempt", produces = "application/json")
    @ApiOperation(value = "置换预占（示例平台订单专用接口）", notes = "置换预占（示例平台订单专用接口）")
    RestResponse<Void> displacePreempt(@Validated @RequestBody DisplacePreemptDto displacePreemptDto);

    /**
     * The non-deprecated preempt on this client, which asks for bean validation of the DTO.
     */
    @PostMapping(value = "/preempt", produces = "application/json")
    @ApiOperation(value = "库存预占", notes = "库存预占")
    RestResponse<Void> preempt(@Validated @RequestBody PreemptDto preemptDto);
    
    /**
     * Takes the same PreemptDto as preempt but posts it to /preemptVirtual, which its label
     * describes as preempting the supply warehouse.
     */
    @PostMapping(value = "/preemptVirtual", produces = "application/json")
    @ApiOperation(value = "库存预占供货仓", notes = "库存预占供货仓")
    RestResponse<Void> preemptVirtual(@Validated @RequestBody PreemptDto preemptDto);

    /**
     * @description: 逻辑仓供货
     */
    @PostMapping(value = "/supplyByLogicLogs", produces = "application/json")
    @ApiOperation(value = "逻辑仓供货", notes = "逻辑仓供货")
    RestResponse<Void> supplyByLogicLogs(@RequestBody List<CsInventoryLogRespDto> logReqDtoList);

}
