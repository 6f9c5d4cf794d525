/*
 * Inventory API facade whose methods, with one exception, hand their request to
 * ITcbjInventoryService. Service results that are already RestResponse objects are returned as
 * they are, while plain lists and pages are wrapped in a new RestResponse here. A few methods
 * first check required fields with Sentinel's AssertUtil: the order number for pre-occupy and its
 * cancellation, and the warehouse code for the two availability queries. The exception is
 * createDeliverInformOrder, which builds a MessageVo from an order number and runs
 * CreateDeliverInformOrderProcess directly.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.CreateDeliverInformOrderProcess;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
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
import com.google.common.base.Strings;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbjInventoryApi")
public class TcbjInventoryApiImpl implements ITcbjInventoryApi {

    @Resource
    ITcbjInventoryService tcbjInventoryService;

    /**
     * Used only by createDeliverInformOrder.
     */
    @Resource
    private CreateDeliverInformOrderProcess createDeliverInformOrderProcess;

    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryCargoStorage(CargoStorageDto queryDto) {
        // The service already builds the RestResponse, so it is returned unchanged.
        return tcbjInventoryService.queryCargoStorage(queryDto);
    }

    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatchByActivity(TcbjCombinationBatchReqDto queryDto) {
        return tcbjInventoryService.queryBatchByActivity(queryDto);
    }


    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(CargoStorageDto queryDto) {
        return tcbjInventoryService.queryBatch(queryDto);
    }

    @Override
    public RestResponse<PageInfo<TcbjInventoryRespDto>> page(TcbjInventoryReqDto queryDto) {
        // Paging inputs and filters pass through, and the service returns the finished
        // RestResponse.
        return tcbjInventoryService.page(queryDto);
    }

    @Override
    public RestResponse<PageInfo<TcbjInventoryLogRespDto>> log(TcbjInventoryLogReqDto queryDto) {
        return tcbjInventoryService.log(queryDto);
    }

    @Override
    public RestResponse<String> preOccupy(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        // Only null is refused: Objects.nonNull lets an empty order number through, whereas
        // cancelPreOccupy also refuses empty strings.
        AssertUtil.isTrue(Objects.nonNull(tcbjProOccupyReqDto.getOrderNo()),"未传入单号");
        return tcbjInventoryService.preOccupy(tcbjProOccupyReqDto);
    }

    @Override
    public RestResponse<String> cancelPreOccupy(String orderNo) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(orderNo),"未传入单号");
        // The other arguments are fixed: no second value, true for the third and false for the
        // last, which cancelPreOccupyJson instead fills from the request's return-audit flag.
        return tcbjInventoryService.cancelPreOccupy(orderNo,null,true,false);
    }

    @Override
    public RestResponse<String> cancelPreOccupyJson(TcbjCancelOccupyReqDto reqDto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getOrderNo()),"未传入单号");
        // A missing return-audit flag defaults to false, so omitting it behaves like
        // cancelPreOccupy; the request object is changed in place.
        if (reqDto.getIsReturnAudit()==null){
            reqDto.setIsReturnAudit(false);
        }
        return tcbjInventoryService.cancelPreOccupy(reqDto.getOrderNo(),null,true,reqDto.getIsReturnAudit());
    }

    @Override
    public RestResponse<PageInfo<TcbjProOccupyRespDto>> preOccupyList(TcbjProOccupyListReqDto queryDto) {
        return tcbjInventoryService.preOccupyList(queryDto);
    }

    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilable(TcbjAvilableReqDto queryDto) {
        // The warehouse code must be non-null and non-empty, so an empty string fails just like
        // null. totalAvilable has the same rule, but avilableYingXiaoYun has none.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(queryDto.getWarehouseCode()),"未传入仓库编码");
        return tcbjInventoryService.avilable(queryDto);
    }

    @Override
    public RestResponse<List<TcbjAvilableRespDto>> totalAvilable(TcbjAvilableReqDto queryDto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(queryDto.getWarehouseCode()),"未传入仓库编码");
        return tcbjInventoryService.totalAvilable(queryDto);
    }

    @Override
    public RestResponse<String> adjust(TcbjCompareReqDto queryDto) {
        return tcbjInventoryService.adjust(queryDto);
    }

    @Override
    public RestResponse<String> diff() {
        return tcbjInventoryService.diff();
    }
    
    @Override
    public RestResponse<List<ItemInventoryQueryRespDto>> queryBranchItemStorage(List<String> itemCodeList) {
        // The service returns a plain list here, so it is wrapped; compare queryCargoStorage,
        // where the service's own RestResponse is passed back.
        return new RestResponse<>(tcbjInventoryService.queryBranchItemStorage(itemCodeList));
    }

    @Override
    public RestResponse<String> returnAuditOrderStatus(String preNo) {
        return tcbjInventoryService.returnAuditOrderStatus(preNo);
    }

    @Override
    public RestResponse<String> changeOrderStatus(String preNo, Integer orderStatus) {
        // Neither preNo nor orderStatus is checked in this layer.
        return tcbjInventoryService.changeOrderStatus(preNo,orderStatus);
    }

    @Override
    public void updateNotiBatch(List<OrderCargoBatchReqDto> orderCargoBatchReqDto) {
        // Returns nothing, unlike the other methods, so a caller learns of a failure only through
        // an exception.
        tcbjInventoryService.updateNotiBatch(orderCargoBatchReqDto);
    }

    @Override
    public RestResponse<Void> combinationActPreempt(TcbjCombinationActReqDto combinationActReqDto) {
        // The service result is not used; the caller receives RestResponse.VOID once the call
        // returns without an exception.
        tcbjInventoryService.combinationActPreempt(combinationActReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> backtrackInventory(TcbjCombinationActBacktrackReqDto combinationActBacktrackReqDto) {
        tcbjInventoryService.backtrackInventory(combinationActBacktrackReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<TcbjInventoryActRespDto>> inventoryActQuery(TcbjInventoryActReqDto inventoryActReqDto) {
        List<TcbjInventoryActRespDto>  tcbjInventoryActRespDtoList =tcbjInventoryService.inventoryActQuery(inventoryActReqDto);
        return new RestResponse<>(tcbjInventoryActRespDtoList);
    }

    @Override
    public RestResponse<PageInfo<TbjcInventoryActLogRespDto>> inventoryActLogPageQuery(TcbjInventoryActLogReqDto inventoryActLogReqDto) {
        PageInfo<TbjcInventoryActLogRespDto> pageInfo=tcbjInventoryService.inventoryActLogPageQuery(inventoryActLogReqDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<Void> createDeliverInformOrder(String orderNo){
        // Builds a MessageVo whose data is the order number passed through fastjson's
        // JSONObject.toJSON, because the processor's process method takes a MessageVo rather than
        // a plain order number.
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSONObject.toJSON(orderNo));

        // The processor is called directly here, and the response is VOID whatever process does
        // with the message.
        createDeliverInformOrderProcess.process(messageVo);

        return RestResponse.VOID;
    }

    public RestResponse<List<CargoStorageDto>> queryCargoStorageByBatchesAndWarehouseCode(List<String> batchList, String warehouseCode) {
        return new RestResponse<>(tcbjInventoryService.queryCargoStorageByBatchesAndWarehouseCode(batchList, warehouseCode));
    }

    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilableYingXiaoYun(TcbjAvilableReqDto queryDto) {
        // Has no warehouse-code check, unlike avilable and totalAvilable, so an empty code reaches
        // the service.
        return tcbjInventoryService.avilableYingXiaoYun(queryDto);
    }
}
