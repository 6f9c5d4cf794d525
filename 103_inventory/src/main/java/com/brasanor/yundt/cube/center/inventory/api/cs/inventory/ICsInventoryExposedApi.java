/*
 * Declares a Feign client for the inventory service's stock-changing endpoints under
 * /v2/csInventoryExposed. The service name and an optional direct URL come from configuration
 * properties, and the name falls back to yundt-cube-center-inventory. Callers get a generated
 * proxy whose methods turn into HTTP calls. Every POST method sends a JSON request DTO and gets
 * back a RestResponse wrapping a Boolean. The two update routes are GETs with query parameters
 * that return an Integer. The interface holds no state.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryInitOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存中心-库存操作相关对外接口
 * </p>
 *
 */
@Api(tags = "库存中心-库存操作相关接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryExposedApi {

    @ApiOperation(value = "库存预占", notes = "库存预占")
    @PostMapping(value = "/preemptInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Takes the same request type and gives the same Boolean result as preemptInventory, but on a
     * separate route; its note reserves it for the marketing cloud.
     */
    @ApiOperation(value = "库存预占,营销云专用", notes = "库存预占，营销云专用")
    @PostMapping(value = "/preemptInventoryByYxy", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> preemptInventoryByYxy(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Per its note, this reserves stock and also produces a shipping notice document. Callers who
     * want only the reservation use preemptInventory instead.
     */
    @ApiOperation(value = "库存预占，包含单据操作-生成发货通知单", notes = "库存预占，包含单据操作-生成发货通知单")
    @PostMapping(value = "/preemptOrderInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> preemptOrderInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Releases reserved stock, using the same DTO shape that the reserve routes take.
     */
    @ApiOperation(value = "库存释放", notes = "库存释放")
    @PostMapping(value = "/releaseInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> releaseInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Release counterpart of preemptInventoryByYxy, on its own route with the same body type.
     */
    @ApiOperation(value = "库存释放，营销云专用", notes = "库存释放，营销云专用")
    @PostMapping(value = "/releaseInventoryByYxy", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> releaseInventoryByYxy(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Per its note, this releases stock and then reserves it again in one call. It takes the same
     * DTO type as the separate release and reserve routes.
     */
    @ApiOperation(value = "营销云 释放库存并重新预占", notes = "释放库存并重新预占")
    @PostMapping(value = "/reloadPreOccupy", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> reloadPreOccupy(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Release counterpart of preemptOrderInventory; its note says it also cancels the shipping
     * notice.
     */
    @ApiOperation(value = "库存释放，包含单据操作-取消发货通知单", notes = "库存释放，包含单据操作-取消发货通知单")
    @PostMapping(value = "/releaseOrderInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> releaseOrderInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * <p>
     * 库存释放，根据订单号找到预占记录进行释放。
     * </p>
     */
    @ApiOperation(value = "库存释放，根据订单号找到预占记录进行释放", notes = "库存释放，根据订单号找到预占记录进行释放")
    @PostMapping(value = "/releaseInventoryByPreemption", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto reqDto);

    /**
     * Applies the stock operation tied to an approval passing, taking the common operate DTO.
     */
    @ApiOperation(value = "审批通过库存操作", notes = "审批通过库存操作")
    @PostMapping(value = "/approvePassInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> approvePassInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Deducts stock on shipment, with the same body type as the reserve and release routes.
     */
    @ApiOperation(value = "库存发货扣减", notes = "库存发货扣减")
    @PostMapping(value = "/deductionInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> deductionInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Initialises physical warehouse stock on inbound receipt. It is the only route here that
     * takes CsInventoryInitOperateReqDto.
     */
    @ApiOperation(value = "入库初始化物理仓库存", notes = "入库初始化物理仓库存")
    @PostMapping(value = "/initPhysicsInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> initPhysicsInventory(@Validated @RequestBody CsInventoryInitOperateReqDto reqDto);

    /**
     * Takes a JSON array rather than a single object. Each element is a cargo-level DTO, so
     * logical and physical warehouse stock are both initialised in one request.
     */
    @ApiOperation(value = "一期迭代二初始化逻辑、物理仓库存", notes = "一期迭代二初始化逻辑、物理仓库存")
    @PostMapping(value = "/initLogicPhysicsInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> initLogicPhysicsInventory(@Validated @RequestBody List<CsInventoryOperateCargoReqDto> reqDtoList);

    @ApiOperation(value = "全量更新总库存即使库存,preOrderNo前置订单号,type 类型", notes = "全量更新总库存即使库存")
    @GetMapping(value = "/update/inventoryTotalBalance", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Integer> updateInventoryTotalBalance(@RequestParam("preOrderNo") String preOrderNo,
                                                      @RequestParam("type") String type);

    /**
     * Uses the same parameter scheme as updateInventoryTotalBalance, but per its note it refreshes
     * the total preempted quantity instead.
     */
    @ApiOperation(value = "全量更新总库存预占数量,preOrderNo前置订单号,type 类型", notes = "全量更新总库存预占数量")
    @GetMapping(value = "/update/inventoryTotalPreempt", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Integer> updateInventoryTotalPreempt(@RequestParam("preOrderNo") String preOrderNo,
                                                      @RequestParam("type") String type);

}
