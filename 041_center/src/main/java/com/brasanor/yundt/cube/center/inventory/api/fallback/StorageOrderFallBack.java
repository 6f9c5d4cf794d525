/*
 * Implements the storage-order command and query interfaces as a single Spring bean in which all
 * twelve methods throw BizException with the message that the inventory center service is not
 * enabled. The interfaces cover creating an order directly or from package details, auditing,
 * shipping out, delivering, receiving in, cancelling in either direction and modifying. Each of
 * those steps stops at the exception, so no order state is touched here. The Spring annotations on
 * the parameters are not read by any body, and no argument is ever used.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.DeliverStorageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageOutReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 出入库单处理(异常)
 */
@Component
public class StorageOrderFallBack implements IStorageOrderApi, IStorageOrderQueryApi {

    /**
     * Create throws before any id is produced, so the caller gets no Long to pass to audit or
     * later steps.
     */
    @Override
    public RestResponse<Long> addStorageOrder(@RequestBody StorageOrderCreateDto storageOrderCreateDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Audit ignores the id, status and name values, and every combination gives the same
     * exception.
     */
    @Override
    public RestResponse<Void> auditStorageOrder(@PathVariable Long id, @RequestParam Integer status, @RequestParam String name) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Outbound cancel throws whatever reqDto holds, so nothing is released.
     */
    @Override
    public RestResponse<Void> cancelOutStorageOrder(OutStorageCancelReqDto reqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Outbound shipment throws before any outgoing movement is recorded.
     */
    @Override
    public RestResponse<Void> outStorageOrder(OutStorageOutReqDto reqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Delivery throws instead of returning the list of StorageCheckRespDto results. No check
     * outcome, not even an empty list, reaches the caller.
     */
    @Override
    public RestResponse<List<StorageCheckRespDto>> deliverStorageOrder(DeliverStorageReqDto reqDto){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Inbound cancel and inbound receipt both throw the same way, whatever the request contains.
     */
    @Override
    public RestResponse<Void> cancelInStorageOrder(InStorageCancelReqDto reqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> inStorageOrder(InStorageInReqDto InStorageInReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Building an order from package details throws without reading the list, so null, empty or
     * duplicate entries all give the same exception.
     */
    @Override
    public RestResponse<Long> addStorageOrderByPackageAndCargo(List<PackageDetailDto> packageDetailDtoList){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Modify throws for any StorageOrderCreateDto, so an order that exists elsewhere is left as it
     * was.
     */
    @Override
    public RestResponse<Void> modifyStorageOrder(@RequestBody StorageOrderCreateDto storageOrderReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The lookup by id throws for every id, including null.
     */
    @Override
    public RestResponse<StorageOrderCombineRespDto> queryById(@PathVariable("id") Long id){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The filter string is never parsed, and the pageNum 1 and pageSize 10 defaults have no
     * effect.
     */
    @Override
    public RestResponse<PageInfo<StorageOrderCombineRespDto>> queryFilterByPage(@RequestParam(value = "filter") String filter,
                                                                                @RequestParam(value = "pageNum", required = false, defaultValue =
                                            "1") Integer pageNum,
                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10")
                                              Integer pageSize){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The paged query by request object throws as well, so no method here returns a RestResponse.
     */
    @Override
    public RestResponse<PageInfo<StorageOrderRespDto>> queryByPage(@ModelAttribute StorageOrderPageReqDto storageOrderPageReqDto,
                                             @RequestParam(value = "pageNum", required = false, defaultValue = "1")
                                              Integer pageNum,
                                             @RequestParam(value = "pageSize", required = false, defaultValue = "10")
                                              Integer pageSize){
        throw new BizException("未开启库存中心服务");
    }

}
