/*
 * Exposes inventory operations under /v1/inventory. Each ITcbjInventoryApi method is forwarded
 * unchanged to an injected bean of the same interface. These cover cargo storage and batch
 * queries, pre-occupation and its cancellation, availability, adjustment, order status changes,
 * and combination activity preemption and backtracking. The only logic of the controller's own is
 * the test endpoint, which publishes a fixed order-finished message through ICommonsMqService when
 * configuration enables it. Input checks and error handling therefore belong to the delegate, and
 * any exception it throws propagates out of this class.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCancelOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActBacktrackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCompareReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TbjcInventoryActLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjProOccupyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OrderCargoBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.ItemInventoryQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>库存 服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/inventory")
public class TcbjInventoryRest implements ITcbjInventoryApi {

    /**
     * Resolved from the STOCK_CHANGE_TOPIC property, falling back to the literal name when the
     * property is absent.
     */
    @Value("${STOCK_CHANGE_TOPIC:STOCK_CHANGE_TOPIC}")
    private String STOCK_CHANGE_TOPIC;
    /**
     * Follows the same rule as the topic: the STOCK_CHANGE_TAG property if set, otherwise the
     * literal name.
     */
    @Value("${STOCK_CHANGE_TAG:STOCK_CHANGE_TAG}")
    private String STOCK_CHANGE_TAG;
    @Resource
    private ICommonsMqService commonsMqService;
    /**
     * Gates the test endpoint. It defaults to false, so the endpoint sends nothing unless
     * inventory.test.enabled is set to true.
     */
    @Value("${inventory.test.enabled:false}")
    private boolean testEnabled;


    /**
     * Maps to POST /v1/inventory/test. This is an extra endpoint that is not one of the
     * ITcbjInventoryApi methods, so it is defined entirely here.
     */
    @PostMapping(value = "/test", produces = "application/json")
    @ApiOperation(value = "test", notes = "test")
    RestResponse<String> test() {
        if (!testEnabled) {
            // The disabled path returns the same empty RestResponse as the enabled path, so the
            // reply never shows whether a message was sent.
            return new RestResponse<>();
        }
        // The payload fields are fixed, so every enabled call publishes the same order-finished message,
        // and repeated calls send duplicates.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderTradeStatus", "SUCC");
        jsonObject.put("orderCode", "YD191442_000009202110170145");

        //发送mq通知订单
        MessageVo messageVo = new MessageVo();
        messageVo.setData(jsonObject);
        // Sends to the literal SINGLE_TOPIC and ORDER_STATUS_FINISH_TAG, not to the configured
        // topic fields. Nothing catches a send failure, so it propagates out of the endpoint
        // instead of producing a response.
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "ORDER_STATUS_FINISH_TAG", messageVo);
        return new RestResponse<>();
    }

    private static Logger logger = LoggerFactory.getLogger(TcbjInventoryRest.class);
    /**
     * Injected by name and then by type. Every overridden method below forwards to this field.
     */
    @Resource
    ITcbjInventoryApi tcbjInventoryApi;

    /**
     * queryCargoStorage and queryBatch take the same CargoStorageDto, while queryBatchByActivity
     * takes an activity-specific DTO. All three return a page of CargoStorageExtDto from the
     * delegate.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryCargoStorage(CargoStorageDto queryDto) {
        return tcbjInventoryApi.queryCargoStorage(queryDto);
    }

    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatchByActivity(TcbjCombinationBatchReqDto queryDto) {
        return tcbjInventoryApi.queryBatchByActivity(queryDto);
    }

    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(CargoStorageDto queryDto) {
        return tcbjInventoryApi.queryBatch(queryDto);
    }


    @Override
    public RestResponse<PageInfo<TcbjInventoryRespDto>> page(TcbjInventoryReqDto queryDto) {
        return tcbjInventoryApi.page(queryDto);
    }

    @Override
    public RestResponse<PageInfo<TcbjInventoryLogRespDto>> log(TcbjInventoryLogReqDto queryDto) {
        return tcbjInventoryApi.log(queryDto);
    }

    @Override
    public RestResponse<String> preOccupy(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        return tcbjInventoryApi.preOccupy(tcbjProOccupyReqDto);
    }

    /**
     * Cancellation has two entry points: this one takes a bare order number string, and
     * cancelPreOccupyJson takes a request DTO. Each forwards to its own delegate method.
     */
    @Override
    public RestResponse<String> cancelPreOccupy(String orderNo) {
        return tcbjInventoryApi.cancelPreOccupy(orderNo);
    }

    @Override
    public RestResponse<String> cancelPreOccupyJson(TcbjCancelOccupyReqDto reqDto) {
        return tcbjInventoryApi.cancelPreOccupyJson(reqDto);
    }

    @Override
    public RestResponse<PageInfo<TcbjProOccupyRespDto>> preOccupyList(TcbjProOccupyListReqDto queryDto) {
        return tcbjInventoryApi.preOccupyList(queryDto);
    }

    /**
     * avilable and totalAvilable take the same request DTO and return the same row type. How their
     * results differ is decided by the delegate.
     */
    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilable(TcbjAvilableReqDto queryDto) {
        return tcbjInventoryApi.avilable(queryDto);
    }

    @Override
    public RestResponse<List<TcbjAvilableRespDto>> totalAvilable(TcbjAvilableReqDto queryDto) {
        return tcbjInventoryApi.totalAvilable(queryDto);
    }

    @Override
    public RestResponse<String> adjust(TcbjCompareReqDto queryDto) {
        return tcbjInventoryApi.adjust(queryDto);
    }

    @Override
    public RestResponse<String> diff() {
        return tcbjInventoryApi.diff();
    }

    /**
     * Item codes arrive as a JSON array in the request body and go to the delegate as one list.
     */
    @Override
    public RestResponse<List<ItemInventoryQueryRespDto>> queryBranchItemStorage(@RequestBody List<String> itemCodeList) {
        return tcbjInventoryApi.queryBranchItemStorage(itemCodeList);
    }

    @Override
    public RestResponse<String> returnAuditOrderStatus(String preNo) {
        return tcbjInventoryApi.returnAuditOrderStatus(preNo);
    }

    /**
     * orderStatus is a boxed Integer forwarded as it is, so a null value reaches the delegate
     * unchanged.
     */
    @Override
    public RestResponse<String> changeOrderStatus(String preNo, Integer orderStatus) {
        return tcbjInventoryApi.changeOrderStatus(preNo, orderStatus);
    }

    /**
     * Returns void, so the caller gets no result body. A failure shows up only as an exception
     * propagating from the delegate.
     */
    @Override
    public void updateNotiBatch(List<OrderCargoBatchReqDto> orderCargoBatchReqDto) {
        tcbjInventoryApi.updateNotiBatch(orderCargoBatchReqDto);
    }

    /**
     * The combination activity methods from here on bind their JSON request bodies to DTOs and
     * forward them without any checks.
     */
    @Override
    public RestResponse<Void> combinationActPreempt(@RequestBody TcbjCombinationActReqDto combinationActReqDto) {
        return tcbjInventoryApi.combinationActPreempt(combinationActReqDto);
    }

    @Override
    public RestResponse<Void> backtrackInventory(@RequestBody TcbjCombinationActBacktrackReqDto combinationActBacktrackReqDto) {
        return tcbjInventoryApi.backtrackInventory(combinationActBacktrackReqDto);
    }

    @Override
    public RestResponse<List<TcbjInventoryActRespDto>> inventoryActQuery(@RequestBody TcbjInventoryActReqDto inventoryActReqDto) {
        return tcbjInventoryApi.inventoryActQuery(inventoryActReqDto);
    }

    @Override
    public RestResponse<PageInfo<TbjcInventoryActLogRespDto>> inventoryActLogPageQuery(@RequestBody TcbjInventoryActLogReqDto inventoryActLogReqDto) {
        return tcbjInventoryApi.inventoryActLogPageQuery(inventoryActLogReqDto);
    }

    /**
     * orderNo is a required request parameter, so Spring rejects a request without it before the
     * delegate is called.
     */
    @Override
    public RestResponse<Void> createDeliverInformOrder(@RequestParam(name = "orderNo") String orderNo) {
        return tcbjInventoryApi.createDeliverInformOrder(orderNo);
    }


    /**
     * The batch list and the warehouse code both go to the delegate untouched, and the delegate
     * handles any empty or null values.
     */
    @Override
    public RestResponse<List<CargoStorageDto>> queryCargoStorageByBatchesAndWarehouseCode(List<String> batchList, String warehouseCode) {
        return tcbjInventoryApi.queryCargoStorageByBatchesAndWarehouseCode(batchList, warehouseCode);
    }

    /**
     * Takes the same request and response types as avilable but is routed to a separate delegate
     * method.
     */
    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilableYingXiaoYun(TcbjAvilableReqDto queryDto) {
        return tcbjInventoryApi.avilableYingXiaoYun(queryDto);
    }

}
