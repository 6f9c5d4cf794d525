/*
 * Exposes warehouse, storage position, service-area and warehouse/service-area relation operations
 * under /v2/warehouse by implementing three API interfaces and forwarding each call unchanged to
 * an injected implementation of the same interface. All writes go to warehouseApi, all reads go to
 * warehouseQueryApi, and the single add(RServiceAreaReqDto) goes to rServiceAreaApi. The class
 * keeps no state and converts nothing. Its only work is Spring binding of request bodies, path
 * variables and query parameters, with pageNum defaulting to 1 and pageSize to 10 on the paged
 * reads. Each delegate's RestResponse, or bare Integer, is returned to the caller as it is.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRServiceAreaApi;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RAreaWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RServiceAreaReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ServiceAreaCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ServiceAreaUpdateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCoordinateQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUnLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.PositionQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ServiceAreaRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseDeliveryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseTypeDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 仓库 RestController
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v2/warehouse")
public class WarehouseRest implements IWarehouseApi, IWarehouseQueryApi, IRServiceAreaApi {

    @Resource
    private IWarehouseApi   warehouseApi;

    /**
     * Resolved the same name-first way, here as the bean warehouseQueryApi. It serves every query*
     * method below.
     */
    @Resource
    private IWarehouseQueryApi   warehouseQueryApi;

    /**
     * The explicit bean name pins the delegate instead of relying on a type match, which this
     * controller would also satisfy. Only add(RServiceAreaReqDto) uses it.
     */
    @Resource(name = "rServiceAreaApi")
    private IRServiceAreaApi rServiceAreaApi;

    @Override
    public RestResponse<Long> add(@Valid @RequestBody RServiceAreaReqDto rServiceAreaReqDto) {
        return rServiceAreaApi.add(rServiceAreaReqDto);
    }

    @Override
    public RestResponse<Long> addWarehouse(
            @RequestBody WarehouseCreateReqDto warehouseCreateReqDto) {
        return warehouseApi.addWarehouse(warehouseCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyWarehouse(@PathVariable("id") Long id,
            @RequestBody WarehouseUpdateReqDto warehouseUpdateReqDto) {
        return warehouseApi.modifyWarehouse(id, warehouseUpdateReqDto);
    }

    @Override
    public RestResponse<Void> removeWarehouseByCode(@PathVariable("code") String code,
            @RequestParam("filter") String filter) {
        return warehouseApi.removeWarehouseByCode(code, filter);
    }

    @Override
    public RestResponse<Void> removeWarehouseById(@NotNull(message = "仓库id不能为空") Long id) {
        return warehouseApi.removeWarehouseById(id);
    }

    @Override
    public RestResponse<Void> removeWarehouseByServiceAreaId(
            @PathVariable("serviceAreaId") Long serviceAreaId, @RequestParam("filter") String filter) {
        return warehouseApi.removeWarehouseByServiceAreaId(serviceAreaId, filter);
    }

    /**
     * ids arrives as one path segment string and is forwarded whole. Any splitting into separate
     * ids is left to the delegate.
     */
    @Override
    public RestResponse<Void> removeWarehouseByIds(@PathVariable("ids") String ids,
            @RequestParam("filter") String filter) {
        return warehouseApi.removeWarehouseByIds(ids, filter);
    }

    @Override
    public RestResponse<Long> relateToServiceArea(
            @RequestBody RAreaWarehouseReqDto rAreaWarehouseReqDto) {
        // Returns the delegate's Long result for the new warehouse/service-area link unchanged.
        return warehouseApi.relateToServiceArea(rAreaWarehouseReqDto);
    }

    /**
     * Like removeWarehouseByIds, the ids string is not parsed here.
     */
    @Override
    public RestResponse<Void> removeRelation(@PathVariable("ids") String ids,
            @RequestParam("filter") String filter) {
        return warehouseApi.removeRelation(ids, filter);
    }

    /**
     * filter is optional on this lookup, so a request without it forwards null to the delegate.
     */
    @Override
    public RestResponse<WarehouseRespDto> queryWarehouseById(@PathVariable("id") Long id,
            @RequestParam(value = "filter", required = false) String filter) {
        return warehouseQueryApi.queryWarehouseById(id, filter);
    }

    @Override
    public RestResponse<WarehouseRespDto> queryWarehouseBaseById(
            @NotNull(message = "仓库Id不能为空") Long id) {
        return warehouseQueryApi.queryWarehouseBaseById(id);
    }

    /**
     * Optional filter as in queryWarehouseById: an absent parameter reaches the delegate as null.
     */
    @Override
    public RestResponse<WarehouseRespDto> queryWarehouseByCode(@PathVariable("code") String code,
            @RequestParam(value = "filter", required = false) String filter) {
        return warehouseQueryApi.queryWarehouseByCode(code, filter);
    }

    @Override
    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehouseByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @Max(value = 100, message = "最大值不能超过100") @RequestParam(name = "pageSize", required = false,
                    defaultValue = "10") Integer pageSize) {

        return warehouseQueryApi.queryWarehouseByPage(filter, pageNum, pageSize);
    }

    /**
     * Unlike the by-id and by-code warehouse lookups, filter is mandatory for the group lookup.
     */
    @Override
    public RestResponse<List<WarehouseRespDto>> queryWarehouseByGroupId(
            @PathVariable("groupId") Long groupId, @RequestParam("filter") String filter) {
        return warehouseQueryApi.queryWarehouseByGroupId(groupId, filter);
    }

    @Override
    public RestResponse<Long> addPosition(@RequestBody PositionCreateReqDto positionCreateReqDto) {
        return warehouseApi.addPosition(positionCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyPosition(@PathVariable("id") Long id,
            @RequestBody PositionUpdateReqDto positionUpdateReqDto) {
        return warehouseApi.modifyPosition(id, positionUpdateReqDto);
    }

    @Override
    public RestResponse<Void> removePositionById(@PathVariable("id") Long id,
            @RequestParam("filter") String filter) {
        return warehouseApi.removePositionById(id, filter);
    }

    @Override
    public RestResponse<Void> removePositionByCode(@PathVariable("code") String code,
            @RequestParam("filter") String filter) {
        return warehouseApi.removePositionByCode(code, filter);
    }

    @Override
    public RestResponse<PositionQueryRespDto> queryPositionById(@PathVariable("id") Long id,
            @RequestParam("filter") String filter) {
        return warehouseQueryApi.queryPositionById(id, filter);
    }

    @Override
    public RestResponse<PositionQueryRespDto> queryPositionByCode(@PathVariable("code") String code,
            @RequestParam("filter") String filter) {
        return warehouseQueryApi.queryPositionByCode(code, filter);
    }

    /**
     * Returns an unpaged list; the paged variant follows. Filter is required here as well.
     */
    @Override
    public RestResponse<List<PositionQueryRespDto>> queryPositionByList(
            @RequestParam("filter") String filter) {
        return warehouseQueryApi.queryPositionByList(filter);
    }

    /**
     * Same paging defaults and 100 ceiling as queryWarehouseByPage, except that filter is required
     * here rather than optional.
     */
    @Override
    public RestResponse<PageInfo<PositionQueryRespDto>> queryPositionByPage(
            @RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @Max(value = 100, message = "最大值不能超过100") @RequestParam(name = "pageSize", required = false,
                    defaultValue = "10") Integer pageSize) {
        return warehouseQueryApi.queryPositionByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> addServiceArea(
            @RequestBody ServiceAreaCreateDto serviceAreaCreateDto) {
        return warehouseApi.addServiceArea(serviceAreaCreateDto);
    }

    @Override
    public RestResponse<Void> modifyServiceArea(@PathVariable("id") Long id,
            @RequestBody ServiceAreaUpdateDto serviceAreaUpdateDto) {
        return warehouseApi.modifyServiceArea(id, serviceAreaUpdateDto);
    }

    @Override
    public RestResponse<Void> removeServiceAreaById(@PathVariable("id") Long id,
            @RequestParam("filter") String filter) {
        return warehouseApi.removeServiceAreaById(id, filter);
    }

    @Override
    public RestResponse<ServiceAreaRespDto> queryServiceAreaById(@PathVariable("id") Long id,
            @RequestParam("filter") String filter) {
        return warehouseQueryApi.queryServiceAreaById(id, filter);
    }

    @Override
    public RestResponse<PageInfo<ServiceAreaRespDto>> queryServiceAreaByPage(
            @RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @Max(value = 100, message = "最大值不能超过100") @RequestParam(name = "pageSize", required = false,
                    defaultValue = "10") Integer pageSize) {
        return warehouseQueryApi.queryServiceAreaByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehousePage(
            @SpringQueryMap WarehouseQueryReqDto queryReqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return warehouseQueryApi.queryWarehousePage(queryReqDto, pageNum, pageSize);
    }

	/**
	 * status is forwarded as a raw Integer; which values are accepted is decided by the delegate.
	 */
	@Override
	public RestResponse<Void> switchInventoryShareStatus(@PathVariable("id") Long id,
			@RequestParam("status") Integer status) {
		return warehouseApi.switchInventoryShareStatus(id, status);
	}

    /**
     * The coordinates travel in the request body. This method takes no pageNum or pageSize
     * parameters, so the paging of the returned PageInfo is left entirely to the delegate.
     */
    @Override
    public RestResponse<PageInfo<WarehouseRespDto>> queryByLogAndLat(
            @RequestBody WarehouseCoordinateQueryReqDto coordinateQueryReqDto){
        return warehouseQueryApi.queryByLogAndLat(coordinateQueryReqDto);
    }

    @Override
    public RestResponse<List<WarehouseDeliveryQueryRespDto>> queryWarehouseDeliveryList(
            Long warehousesId) {
        return warehouseQueryApi.queryWarehouseDeliveryList(warehousesId);
    }

    /**
     * parentCode is optional; when it is absent the delegate receives null.
     */
    @Override
    public RestResponse<List<WarehouseTypeDto>> queryWarehouseType(@RequestParam(value = "parentCode", required = false) Integer parentCode) {
        return warehouseQueryApi.queryWarehouseType(parentCode);
    }

    /**
     * The only method here that returns a bare Integer instead of a RestResponse. Both
     * warehouseCode and changeValue are required query parameters.
     */
    @Override
    public Integer addCreditValue(@RequestParam(name = "warehouseCode") String warehouseCode,
                                  @RequestParam(name = "changeValue") Integer changeValue) {
        return warehouseApi.addCreditValue(warehouseCode,changeValue);
    }

    @Override
    public RestResponse<Void> lockWarehouse(WarehouseLockReqDto warehouseLockReqDto) {
        return warehouseApi.lockWarehouse(warehouseLockReqDto);
    }

    @Override
    public RestResponse<Void> unlockWarehouse(WarehouseUnLockReqDto warehouseUnLockReqDto) {
        return warehouseApi.unlockWarehouse(warehouseUnLockReqDto);
    }

    /**
     * The warehouse codes are read from a JSON array in the request body and passed as the list.
     */
    @Override
    public RestResponse<List<WarehouseRespDto>> queryListByCodes(
            @RequestBody List<String> codes) {
        return warehouseQueryApi.queryListByCodes(codes);
    }

}
