/*
 * Declares the Feign client that other services call to change stock in the inventory center:
 * reserving (preempting) and releasing stock, deducting it on shipment, acting on approvals, and
 * seeding or recomputing inventory records. Each method maps to one endpoint, found by joining the
 * class path /v2/csInventoryExposed with the method's own path. Nearly every call posts a JSON
 * request DTO and gets a RestResponse wrapping a Boolean. Only the two total-recalculation calls
 * are GETs, and they return an Integer.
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
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Service name and URL come from properties. With the URL left at its empty default, OpenFeign
 * resolves the target by service name, and this client's default name differs from the one the
 * query and preemption clients use.
 */
@Api(tags = "库存中心-库存操作相关接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v2/csInventoryExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryExposedApi {

    /**
     * Reserves stock for the items in the request; the DTO is annotated for validation before the
     * body is handled.
     */
    @PostMapping(value = "/preemptInventory", produces = "application/json")
    @ApiOperation(value = "库存预占", notes = "库存预占")
    RestResponse<Boolean> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);
    /**
     * Same request type as preemptInventory but a separate endpoint, which its annotation reserves
     * for the marketing-cloud caller.
     */
    @PostMapping(value = "/preemptInventoryByYxy", produces = "application/json")
    @ApiOperation(value = "库存预占,营销云专用", notes = "库存预占，营销云专用")
    RestResponse<Boolean> preemptInventoryByYxy(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Per its annotation, this reserves stock and also generates the delivery notice document in
     * the same call.
     */
    @PostMapping(value = "/preemptOrderInventory", produces = "application/json")
    @ApiOperation(value = "库存预占，包含单据操作-生成发货通知单", notes = "库存预占，包含单据操作-生成发货通知单")
    RestResponse<Boolean> preemptOrderInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Frees stock that was reserved earlier, taking the same request type as the preempt calls.
     */
    @PostMapping(value = "/releaseInventory", produces = "application/json")
    @ApiOperation(value = "库存释放", notes = "库存释放")
    RestResponse<Boolean> releaseInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);
    /**
     * Marketing-cloud counterpart of releaseInventory, on its own endpoint.
     */
    @PostMapping(value = "/releaseInventoryByYxy", produces = "application/json")
    @ApiOperation(value = "库存释放，营销云专用", notes = "库存释放，营销云专用")
    RestResponse<Boolean> releaseInventoryByYxy(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Releases stock and, per its annotation, also cancels the delivery notice document, mirroring
     * preemptOrderInventory.
     */
    @PostMapping(value = "/releaseOrderInventory", produces = "application/json")
    @ApiOperation(value = "库存释放，包含单据操作-取消发货通知单", notes = "库存释放，包含单据操作-取消发货通知单")
    RestResponse<Boolean> releaseOrderInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Takes its own release DTO and, per its annotation, finds the preemption records by order
     * number, so the caller does not list the quantities itself.
     */
    @PostMapping(value = "/releaseInventoryByPreemption", produces = "application/json")
    @ApiOperation(value = "库存释放，根据订单号找到预占记录进行释放", notes = "库存释放，根据订单号找到预占记录进行释放")
    RestResponse<Boolean> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto reqDto);

    /**
     * Applies the stock operation that follows a passed approval.
     */
    @PostMapping(value = "/approvePassInventory", produces = "application/json")
    @ApiOperation(value = "审批通过库存操作", notes = "审批通过库存操作")
    RestResponse<Boolean> approvePassInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Deducts stock when goods are shipped.
     */
    @PostMapping(value = "/deductionInventory", produces = "application/json")
    @ApiOperation(value = "库存发货扣减", notes = "库存发货扣减")
    RestResponse<Boolean> deductionInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Initialises the three levels of inventory on inbound receipt, using the init request type
     * rather than the operate type.
     */
    @PostMapping(value = "/initInventory", produces = "application/json")
    @ApiOperation(value = "入库初始化三层库存", notes = "入库初始化三层库存")
    RestResponse<Boolean> initInventory(@Validated @RequestBody CsInventoryInitOperateReqDto reqDto);

    /**
     * The body is a JSON array of cargo DTOs, so many logical and physical warehouse records are
     * seeded in one request.
     */
    @PostMapping(value = "/initLogicPhysicsInventory", produces = "application/json")
    @ApiOperation(value = "一期迭代二初始化逻辑、物理仓库存", notes = "一期迭代二初始化逻辑、物理仓库存")
    RestResponse<Boolean> initLogicPhysicsInventory(@Validated @RequestBody List<CsInventoryOperateCargoReqDto> reqDtoList);

    @GetMapping(value = "/update/inventoryTotalBalance", produces = "application/json")
    @ApiOperation(value = "全量更新总库存即使库存,preOrderNo前置订单号,type 类型", notes = "全量更新总库存即使库存")
    RestResponse<Integer> updateInventoryTotalBalance(@RequestParam("preOrderNo") String preOrderNo, @RequestParam("type") String type);

    /**
     * Same parameters and return type as updateInventoryTotalBalance, but it recomputes the total
     * preempted quantity instead.
     */
    @GetMapping(value = "/update/inventoryTotalPreempt", produces = "application/json")
    @ApiOperation(value = "全量更新总库存预占数量,preOrderNo前置订单号,type 类型", notes = "全量更新总库存预占数量")
    RestResponse<Integer> updateInventoryTotalPreempt(@RequestParam("preOrderNo") String preOrderNo, @RequestParam("type") String type);

    /**
     * Releases stock according to the inventory strategy carried in the request.
     */
    @PostMapping(value = "/releaseInventoryByStrategy", produces = "application/json")
    @ApiOperation(value = "根据传入的库存策略进行对应库存释放", notes = "根据传入的库存策略进行对应库存释放")
    RestResponse<Boolean> releaseInventoryByStrategy(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Builds inventory records from the goods and warehouse data that already exist.
     */
    @PostMapping(value = "/initInventoryFromInfo", produces = "application/json")
    @ApiOperation(value = "根据现有商品和仓库数据初始化库存信息", notes = "根据现有商品和仓库数据初始化库存信息")
    RestResponse<Boolean> initInventoryFromInfo(@Validated @RequestBody CsInventoryInitOperateReqDto reqDto);

    /**
     * Inventory initialisation for the sample customer, using the same init request type.
     */
    @PostMapping(value = "/initInventoryBD", produces = "application/json")
    @ApiOperation(value = "初始化库存-示例客户", notes = "初始化库存-示例客户")
    RestResponse<Boolean> initInventoryBD(@Validated @RequestBody CsInventoryInitOperateReqDto reqDto);

}
