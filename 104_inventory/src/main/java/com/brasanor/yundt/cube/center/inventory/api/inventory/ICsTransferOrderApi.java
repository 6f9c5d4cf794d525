/*
 * Declares a Spring Cloud OpenFeign client for the inventory service's transfer-order endpoints
 * under /v1/cs/transfer/order, where each method becomes one HTTP call whose result comes back
 * wrapped in RestResponse. The calls cover creating orders one at a time or in batches, editing
 * them, moving them through audit, withdrawal, cancel, close and revocation, updating push-status
 * fields, re-triggering result-order pushes, and querying by id, order number or filter. The
 * service name and base url come from properties with defaults, and the contextId keeps this
 * client's bean apart from other clients that share the same service name. The interface holds no
 * state, so any required order of calls, such as audit before delivery, is enforced by the server
 * and not here.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditWithdrawTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderThirdReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单表 前端控制器
 * </p>
 *
 */
@Api(tags = "调拨单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/cs/transfer/order", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center" +
        "-inventory-api-ICsTransferOrderApi")
public interface ICsTransferOrderApi {

    /**
     * Posts to the base path itself with the flat CsTransferOrderReqDto, unlike the newer create
     * calls below, which take the combo DTO.
     */
    @ApiOperation(value = "新增业调拨单(废弃)", notes = "新增业调拨单(废弃)")
    @PostMapping(value = "")
    @Deprecated
    RestResponse<Long> addCsTransferOrder(@RequestBody CsTransferOrderReqDto reqDto);

    /**
     * Returns only a Long payload. Callers that need the saved order must either query it
     * afterwards or use the AndResp variant below.
     */
    @ApiOperation(value = "新增调拨单", notes = "新增调拨单")
    @PostMapping(value = "/addTransferOrder")
    RestResponse<Long> addTransferOrder(@RequestBody CsTransferOrderComboReqDto reqDto);

    /**
     * Same request body as addTransferOrder, but the payload is the full CsTransferOrderRespDto
     * instead of a Long.
     */
    @ApiOperation(value = "新增调拨单并返回调拨单", notes = "新增调拨单并返回调拨单")
    @PostMapping(value = "/addTransferOrderAndResp")
    RestResponse<CsTransferOrderRespDto> addTransferOrderAndResp(@RequestBody CsTransferOrderComboReqDto reqDto);

    /**
     * Shares its notes and body type with addTransferOrderList. This batch route returns no
     * payload, so success or failure is reported only through the RestResponse wrapper.
     */
    @ApiOperation(value = "批量新增调拨单", notes = "批量新增调拨单")
    @PostMapping(value = "/addTransferOrders")
    RestResponse<Void> addTransferOrders(@RequestBody List<CsTransferOrderComboReqDto> reqDtoList);

    /**
     * Batch create that returns a List<Long>. How its entries line up with the input list is
     * decided by the server.
     */
    @ApiOperation(value = "批量新增调拨单", notes = "批量新增调拨单")
    @PostMapping(value = "/addTransferOrderList")
    RestResponse<List<Long>> addTransferOrderList(@RequestBody List<CsTransferOrderComboReqDto> reqDtoList);

    @ApiOperation(value = "Eas新增调拨单表", notes = "Eas新增调拨单表")
    @PostMapping(value = "/easAddTransferOrder")
    RestResponse<Long> easAddTransferOrder(@RequestBody @Validated EasTransferOrderReqDto reqDto);

    /**
     * Batch form of the Eas create. The whole list travels in one request and the response has no
     * payload.
     */
    @ApiOperation(value = "Eas批量新增内部调拨单", notes = "Eas批量新增内部调拨单")
    @PostMapping(value = "/batchEasAddTransferOrder")
    RestResponse<Void> batchEasAddTransferOrder(@RequestBody @Validated List<EasTransferOrderReqDto> reqDtoList);

    /**
     * According to its notes, one route serves both insert and update of internal-trade orders.
     * Which one happens depends on the server's handling of the DTO.
     */
    @ApiOperation(value = "Eas新增/修改内部交易调拨单表", notes = "Eas新增/修改内部交易调拨单表")
    @PostMapping(value = "/easInsiderTradeTransferOrder")
    RestResponse<Long> easInsiderTradeTransferOrder(@RequestBody @Validated EasTransferOrderReqDto reqDto);

    /**
     * The notes state that the order is audited automatically when required, so a caller may get
     * back an order that has already passed audit.
     */
    @ApiOperation(value = "Eas路由调拨单创建", notes = "Eas路由调拨单创建，需要自动审核时审核通过")
    @PostMapping(value = "/easAddRouterTransferOrder")
    RestResponse<Long> easAddRouterTransferOrder(@RequestBody @Validated EasTransferOrderReqDto reqDto);

    /**
     * Takes a CsTransferOrderRespDto as the request body, so a caller can send back an object it
     * received from a query.
     */
    @ApiOperation(value = "修改调拨单信息", notes = "修改调拨单信息")
    @PutMapping(value = "/modifyTransferOrder")
    RestResponse<Void> modifyTransferOrder(@RequestBody CsTransferOrderRespDto reqDto);

    /**
     * Edits an order using the same combo DTO that the create calls use.
     */
    @ApiOperation(value = "修改业调拨单", notes = "修改业调拨单")
    @PutMapping(value = "/modifyCsTransferOrder")
    RestResponse<Void> modifyCsTransferOrder(@RequestBody CsTransferOrderComboReqDto reqDto);

    /**
     * Keyed by the order number inside the DTO rather than by id. It touches the main table only
     * and returns an Integer.
     */
    @ApiOperation(value = "根据调拨单号修改调拨单主表信息", notes = "根据调拨单号修改调拨单主表信息")
    @PutMapping(value = "/modifyTransferOrderByTransferOrderNo")
    RestResponse<Integer> modifyTransferOrderByTransferOrderNo(@RequestBody CsTransferOrderReqDto reqDto);

    /**
     * All ids travel in a single path segment. Their separator is defined by the server, not here.
     */
    @ApiOperation(value = "删除业调拨单", notes = "删除业调拨单")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCsTransferOrder(@PathVariable("ids") String ids);

    @ApiOperation(value = "关闭业调拨单", notes = "关闭业调拨单")
    @PutMapping(value = "/closeTransferOrder/{transferOrderNo}")
    RestResponse<Void> closeTransferOrder(@PathVariable(value = "transferOrderNo") String transferOrderNo);

    /**
     * Audit, cancel and withdraw each take their own request DTO carrying the order reference and
     * decision data.
     */
    @ApiOperation(value = "审核调拨单", notes = "审核调拨单")
    @PutMapping(value = "/auditTransferOrder")
    RestResponse<Void> auditTransferOrder(@RequestBody CsAuditReqDto reqDto);

    @ApiOperation(value = "取消调拨单", notes = "取消调拨单")
    @PutMapping(value = "/cancelTransferOrder")
    RestResponse<Void> cancelTransferOrder(@RequestBody CsCancelTransferOrderReqDto reqDto);

    @ApiOperation(value = "追加调拨单扩展信息", notes = "追加调拨单扩展信息")
    @PutMapping(value = "/modifyCsTransferOrderExtension")
    RestResponse<Void> modifyCsTransferOrderExtension(@RequestBody CsTransferOrderReqDto reqDto);

    /**
     * Cancels by way of a notice rather than the order number, and returns a String payload.
     */
    @PostMapping(value = "/cancelInstruct", produces = "application/json")
    @ApiOperation(value = "根据通知单取消调拨单", notes = "根据通知单取消调拨单")
    RestResponse<String> cancelInstruct(@Validated @RequestBody CsBasicsCancelReqDto reqDto);

    /**
     * Takes no input at all, so the number comes entirely from the server.
     */
    @PostMapping(value = "/getTransferOrderNo", produces = "application/json")
    @ApiOperation(value = "获取调拨单单号", notes = "获取调拨单单号")
    RestResponse<String> getTransferOrderNo();

    /**
     * The allowed values of the type query parameter are not checked on this side.
     */
    @PostMapping(value = "/getBcOrCcTransferNo", produces = "application/json")
    @ApiOperation(value = "获取bc、cc调拨单号", notes = "获取bc、cc调拨单号")
    RestResponse<String> getBcOrCcTransferNo(@RequestParam(name = "type") String type);

    /**
     * Returns a single Boolean for the whole list of order numbers rather than one result per
     * order.
     */
    @PostMapping(value = "/hasAllDelivery", produces = "application/json")
    @ApiOperation(value = "根据一组调拨单号, 判断是不是都发货了", notes = "根据一组调拨单号, 判断是不是都发货了")
    RestResponse<Boolean> hasAllDelivery(@RequestBody List<String> transferOrderNoList);

    /**
     * Cancel by number through a GET path variable. It is separate from the body-based
     * cancelTransferOrder and from cancelByTransferOrderNo.
     */
    @GetMapping(value = "/{transferOrderNo}/cancelTransferOrderByNO")
    @ApiOperation(value = "根据调拨单号取消调拨单", notes = "根据调拨单号取消调拨单")
    RestResponse<Void> cancelTransferOrderByNO(@PathVariable("transferOrderNo") String transferOrderNo);

    @ApiOperation(value = "审核撤回", notes = "审核撤回")
    @PutMapping(value = "/auditWithdrawTransferOrder")
    RestResponse<Void> auditWithdrawTransferOrder(@RequestBody CsAuditWithdrawTransferOrderReqDto reqDto);

    /**
     * Both values are sent as path segments, so they must form valid path text.
     */
    @ApiOperation(value = "修改调拨单sap单号", notes = "修改调拨单sap单号")
    @PutMapping(value = "/updateTransferOrderSapNo/{transferOrderNo}/{sapNo}")
    RestResponse<Void> updateTransferOrderSapNo(@PathVariable(value = "transferOrderNo") String transferOrderNo,
                                                @PathVariable(value = "sapNo") String sapNo);

    @ApiOperation(value = "修改调拨单csp推送状态", notes = "修改调拨单csp推送状态")
    @PutMapping(value = "/updateTransferOrderCspPushStatus/{transferOrderNo}/{cspPushStatus}")
    RestResponse<Void> updateTransferOrderCspPushStatus(@PathVariable(value = "transferOrderNo") String transferOrderNo,
                                                        @PathVariable(value = "cspPushStatus") String cspPushStatus);

    /**
     * Mapped to PUT although it creates orders. It returns a List<Long> for a list of third-party
     * DTOs.
     */
    @ApiOperation(value = "第三方创建调拨单", notes = "第三方创建调拨单")
    @PutMapping(value = "/addTransferOrderByThird")
    RestResponse<List<Long>> addTransferOrderByThird(@RequestBody List<CsTransferOrderThirdReqDto> reqDtoList);

    /**
     * A single route serves both delivery confirmation and receipt confirmation. The choice
     * between them is carried inside the DTO.
     */
    @ApiOperation(value = "调拨单确认发货/确认收货", notes = "调拨单确认发货/确认收货")
    @PostMapping(value = "/deliveryReceiveConfirm")
    RestResponse<Void> deliveryReceiveConfirm(@RequestBody CsTransferOrderDeliveryReceiveConfirmReqDto reqDto);

    /**
     * Returns a Boolean outcome rather than Void, unlike the cancel routes.
     */
    @ApiOperation(value = "调拨单撤销", notes = "调拨单撤销")
    @GetMapping(value = "/{transferOrderNo}/revocationTransferOrder")
    RestResponse<Boolean> revocationTransferOrder(@PathVariable("transferOrderNo") String transferOrderNo);

	/**
	 * Both push routes re-send result orders. This one takes a full callback context.
	 */
	@ApiOperation(value = "调拨单推送sap出入库结果单后门接口", notes = "调拨单推送sap出入库结果单后门接口")
	@PostMapping(value = "/pushResultOrder")
	RestResponse<Void> pushResultOrder(@RequestBody CsOrderBusinessCallBackContext callBackContext);

	/**
	 * Rebuilds the push from two required query parameters, the order number and orderType,
	 * instead of a context object.
	 */
	@ApiOperation(value = "调拨单推送sap出入库结果单后门接口", notes = "调拨单推送sap出入库结果单后门接口")
	@GetMapping(value = "/pushResultOrderByTransferOrderNo")
	RestResponse<Void> pushResultOrderByTransferOrderNo(
			@RequestParam(name = "transferOrderNo") String transferOrderNo,
			@RequestParam(name = "orderType") String orderType);

    /**
     * According to its notes, the order is created already finished and pushed, while result
     * orders and stock updates happen later and asynchronously. A returned Long therefore does not
     * mean stock has changed yet.
     */
    @ApiOperation(value = "新增完成状态的调拨单并推送sap，异步生成结果单和更新库存", notes = "新增完成状态的调拨单并推送sap，异步生成结果单和更新库存")
    @PostMapping(value = "/addFinishTransferOrder")
    RestResponse<Long> addFinishTransferOrder(@RequestBody CsTransferOrderThirdReqDto reqDto);

    /**
     * Takes raw payload strings as a list and sends them as messages, one route call for all of
     * them.
     */
    @ApiOperation(value = "发送门店横调新增结果单和更新库存mq（后门接口）", notes = "发送门店横调新增结果单和更新库存mq（后门接口）")
    @PostMapping(value = "/sendAddTransferStoreRaisedResultOrderMq")
    RestResponse<Void> sendAddTransferStoreRaisedResultOrderMq(@RequestBody List<String> payloadList);

    //---------------------------------------------------------------------
	//     查询接口
	//----------------------------------------------------------------------

	@ApiOperation(value = "根据id查询调拨单表", notes = "根据id查询调拨单表")
	@GetMapping(value = "/{id}")
	RestResponse<CsTransferOrderRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * The filter travels in the body, so this is a POST. When omitted, pageNum defaults to 1 and
	 * pageSize to 10.
	 */
	@ApiOperation(value = "调拨单分页数据", notes = "调拨单分页数据")
	@PostMapping(value = "/page")
	RestResponse<PageInfo<CsTransferOrderRespDto>> queryByPage(@RequestBody CsTransferOrderQueryDto queryDto , @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * Uses the same filter DTO as queryByPage but returns an unpaged list.
	 */
	@ApiOperation(value = "调拨单分页数据", notes = "调拨单分页数据")
	@PostMapping(value = "/queryByParam")
	RestResponse<List<CsTransferOrderRespDto>> queryByParam(@RequestBody CsTransferOrderQueryDto queryDto);

	@ApiOperation(value = "根据调拨单号查询调拨单表", notes = "根据调拨单号查询调拨单表")
	@GetMapping(value = "/queryByTransferOrderNo/{transferOrderNo}")
    RestResponse<CsTransferOrderRespDto> queryByTransferOrderNo(@PathVariable(value = "transferOrderNo") String transferOrderNo);


    /**
     * Filters with CsTransferOrderReqDto instead of the CsTransferOrderQueryDto used by the other
     * list queries.
     */
    @ApiOperation(value = "查询调拨单列表", notes = "查询调拨单列表")
    @PostMapping(value = "/queryTransferOrderList")
    RestResponse<List<CsTransferOrderRespDto>> queryTransferOrderList(@RequestBody CsTransferOrderReqDto reqDto);

	/**
	 * The mapped path reads tranferOrderCount, while the method name is transferOrderCount. The
	 * result is a list of per-status counts.
	 */
	@ApiOperation(value = "查询调拨单订单状态数量", notes = "查询调拨单订单状态数量")
	@PostMapping(value = "/tranferOrderCount")
	RestResponse<List<TranferOrderCountRespDto>> transferOrderCount(@RequestBody CsTransferOrderQueryDto queryReqDto);

    /**
     * Reads the number from the query parameter orderNo instead of from a path variable.
     */
    @ApiOperation(value = "调拨单完结接口", notes = "调拨单完结接口")
    @GetMapping(value = "/cancelByTransferOrderNo")
    RestResponse<Void> cancelByTransferOrderNo(@ApiParam("调拨单号") @RequestParam("orderNo") @Valid String orderNo);

    /**
     * Takes CsTransferOrderReqDto and returns no payload, so any problem found shows up only in
     * the RestResponse wrapper.
     */
    @ApiOperation(value = "新增业调拨单(废弃)", notes = "新增业调拨单(废弃)")
    @PostMapping(value = "/checkLogisticsMapping")
    RestResponse<Void> checkLogisticsMapping(@RequestBody CsTransferOrderReqDto reqDto);
}
