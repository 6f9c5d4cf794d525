/*
 * Receives storage-order extension requests under /v1/storage/ext and hands each one unchanged to
 * one of two injected beans. Writes and callbacks go to the IStorageOrderExtApi bean, and lookups
 * go to the IStorageOrderExtQueryApi bean. Every result is returned exactly as the delegate
 * produced it. The class holds no state of its own beyond these two references.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.bd.IStorageOrderExtApi;
import com.brasanor.yundt.cube.center.inventory.api.bd.IStorageOrderExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.SapStorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderCaiNiaoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.CallbackRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.StorageOrderExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 出入库单外放对外服务 Rest 访问入口
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/storage/ext")
public class StorageOrderExtRest implements IStorageOrderExtApi, IStorageOrderExtQueryApi {

    @Resource
    private IStorageOrderExtApi storageOrderExtApi;

    /**
     * Resolved the same way, by field name and then by type; only queryById, queryByPage and
     * queryListByNo use it.
     */
    @Resource
    private IStorageOrderExtQueryApi storageOrderExtQueryApi;

    @Override
    public RestResponse<Long> addStorageOrderExt(@RequestBody @Validated StorageOrderAddReqDto addReqDto) {
        return storageOrderExtApi.addStorageOrderExt(addReqDto);
    }

    /**
     * Takes the same validated request type as addStorageOrderExt; any difference between the two
     * lies only in the delegate.
     */
    @Override
    public RestResponse<Long> addStorageOrderSyncExt(final @RequestBody @Validated StorageOrderAddReqDto addReqDto) {
       return storageOrderExtApi.addStorageOrderSyncExt(addReqDto);
    }

    @Override
    public RestResponse<Long> addPackingStorageOrder(final @RequestBody @Validated StorageOrderAddReqDto addReqDto) {
       return storageOrderExtApi.addPackingStorageOrder(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyStorageOrderExt(@RequestBody StorageOrderExtReqDto modifyReqDto) {
        return storageOrderExtApi.modifyStorageOrderExt(modifyReqDto);
    }

    /**
     * ids is forwarded as one raw string without splitting, and instanceId is a required query
     * parameter, so a request without it is rejected before this method runs.
     */
    @Override
    public RestResponse<Void> removeStorageOrderExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return storageOrderExtApi.removeStorageOrderExt(ids, instanceId);
    }

    @Override
    public RestResponse<StorageOrderDetailRespDto> queryById(@PathVariable("id") Long id) {
        return storageOrderExtQueryApi.queryById(id);
    }

    /**
     * filter is required, but pageNum and pageSize default to 1 and 10; a request with only
     * filter=x reaches the delegate as (x, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<StorageOrderExtRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return storageOrderExtQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<StorageOrderDetailRespDto>> queryListByNo(@PathVariable("orderSrcNo") String orderSrcNo) {
        return storageOrderExtQueryApi.queryListByNo(orderSrcNo);
    }

    @Override
    public RestResponse<Void> returnLogisticsInfo(StorageOrderExtReqDto storageOrderExtReqDto) {
        return storageOrderExtApi.returnLogisticsInfo(storageOrderExtReqDto);
    }

    /**
     * The whole list goes to the delegate in one call, so the batch is handled there rather than
     * item by item.
     */
    @Override
    public RestResponse<Void> sapAddStorageOrder(List<SapStorageOrderAddReqDto> sapStorageOrderAddReqDtoList) {
        return storageOrderExtApi.sapAddStorageOrder(sapStorageOrderAddReqDtoList);
    }

    @Override
    public RestResponse<Long> addDifferenceInStorageOrder(StorageOrderAddReqDto addDto) {
        return storageOrderExtApi.addDifferenceInStorageOrder(addDto);
    }

    @Override
    public RestResponse<Void> adjustStorageOrderDifference(StorageOrderAddReqDto addReqDto){
        return storageOrderExtApi.adjustStorageOrderDifference(addReqDto);
    }

    /**
     * The delegate's CallbackRespDto is returned to the caller unchanged.
     */
    @Override
    public RestResponse<CallbackRespDto> callback(final StorageOrderCaiNiaoReqDto addReqDto) {
        return storageOrderExtApi.callback(addReqDto);
    }

    @Override
    public RestResponse<Void> addStorageOrderSyncList(List<StorageOrderAddReqDto> addReqDto) {
        return storageOrderExtApi.addStorageOrderSyncList(addReqDto);
    }

}
