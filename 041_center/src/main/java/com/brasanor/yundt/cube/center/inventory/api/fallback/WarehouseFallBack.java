/*
 * Provides one Spring bean that implements the warehouse command, warehouse query and service-area
 * relation interfaces at once, and every one of its methods throws a BizException with the same
 * fixed Chinese message instead of doing any work. It keeps no state, and the order of calls does
 * not matter. A caller never receives a RestResponse from this bean, so any failure reaches it as
 * an exception rather than as a response body it could inspect. The constraint annotations on the
 * parameters are declarative only, because no body ever reads its arguments.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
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

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Component;

@Component
public class WarehouseFallBack implements IWarehouseApi, IWarehouseQueryApi, IRServiceAreaApi {
    /**
     * Even a well-formed relation request gets no id back, so a caller that expects a Long must
     * handle the exception instead.
     */
    @Override
    public RestResponse<Long> add(@Valid RServiceAreaReqDto rServiceAreaReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Nothing is persisted, so no warehouse id exists for the caller to use in later modify or
     * remove calls.
     */
    @Override
    public RestResponse<Long> addWarehouse(@Valid WarehouseCreateReqDto warehouseCreateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyWarehouse(@NotNull(message = "仓库id不能为空") Long id, @Valid WarehouseUpdateReqDto warehouseUpdateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The filter argument is ignored, as are all the other arguments, and nothing is deleted.
     */
    @Override
    public RestResponse<Void> removeWarehouseByCode(@NotNull(message = "仓库code不能为空") String code, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removeWarehouseById(@NotNull(message = "仓库id不能为空") Long id) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removeWarehouseByServiceAreaId(@NotNull(message = "服务区ID不能为空") Long serviceAreaId, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Here ids is a single String rather than a list, and its format is never parsed because the
     * method throws before it touches the value.
     */
    @Override
    public RestResponse<Void> removeWarehouseByIds(@NotNull(message = "仓库ID列表不能为空") String ids, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * No relation row is created, so a later removeRelation call for the same ids fails in the
     * same way rather than finding anything to remove.
     */
    @Override
    public RestResponse<Long> relateToServiceArea(@Valid RAreaWarehouseReqDto rAreaWarehouseReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removeRelation(@NotNull(message = "仓库ID列表不能为空") String ids, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Position creation throws before any field of the request is read, so a null DTO and a
     * complete one end the same way.
     */
    @Override
    public RestResponse<Long> addPosition(@Valid PositionCreateReqDto positionCreateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyPosition(@NotNull(message = "仓位ID不能为空") Long id, @Valid PositionUpdateReqDto positionUpdateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removePositionById(@NotNull(message = "仓位ID不能为空") Long id, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removePositionByCode(@NotNull(message = "仓位code不能为空") String code, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> addServiceArea(@Valid ServiceAreaCreateDto serviceAreaCreateDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyServiceArea(@NotNull(message = "服务区id不能为空") Long id, @Valid ServiceAreaUpdateDto serviceAreaUpdateDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removeServiceAreaById(@NotNull(message = "服务区id不能为空") Long id, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * No status value is checked, not even null, so every call fails in the same way.
     */
    @Override
    public RestResponse<Void> switchInventoryShareStatus(Long id, Integer status) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Unlike the other methods, this one returns a bare Integer, so there is no wrapper that could
     * carry an error, and the exception is the only failure signal.
     */
    @Override
    public Integer addCreditValue(String warehouseCode, Integer changeValue) {
        throw new BizException("未开启库存中心服务");
    }


    /**
     * The lookup throws instead of returning an empty response, so the caller cannot treat the
     * result as "not found".
     */
    @Override
    public RestResponse<WarehouseRespDto> queryWarehouseById(@NotNull(message = "仓库Id不能为空") Long id, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<WarehouseRespDto> queryWarehouseBaseById(@NotNull(message = "仓库Id不能为空") Long id) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<WarehouseRespDto> queryWarehouseByCode(@NotBlank(message = "仓库code不能为空") String code, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehouseByPage(String filter, Integer pageNum, @Max(value = 100, message = "最大值不能超过100") Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<List<WarehouseRespDto>> queryWarehouseByGroupId(@NotNull(message = "分组id不能为空") Long groupId, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<PositionQueryRespDto> queryPositionById(@NotNull(message = "仓位id不能为空") Long id, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<PositionQueryRespDto> queryPositionByCode(@NotNull(message = "仓位编码不能为空") String code, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<List<PositionQueryRespDto>> queryPositionByList(String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<PageInfo<PositionQueryRespDto>> queryPositionByPage(String filter, Integer pageNum, @Max(value = 100, message = "最大值不能超过100") Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<ServiceAreaRespDto> queryServiceAreaById(@NotNull(message = "服务区id不能为空") Long id, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<PageInfo<ServiceAreaRespDto>> queryServiceAreaByPage(String filter, Integer pageNum, @Max(value = 100, message = "最大值不能超过100") Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * This paged query takes a request DTO rather than a filter string, but it still throws for
     * any pageNum or pageSize, including null.
     */
    @Override
    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehousePage(WarehouseQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The coordinates inside the request are never read, so any longitude and latitude pair gives
     * the same exception.
     */
    @Override
    public RestResponse<PageInfo<WarehouseRespDto>> queryByLogAndLat(WarehouseCoordinateQueryReqDto coordinateQueryReqDto) {
        throw new BizException("未开启库存中心服务");

    }

    @Override
    public RestResponse<List<WarehouseDeliveryQueryRespDto>> queryWarehouseDeliveryList(Long warehousesId) {
        throw new BizException("未开启库存中心服务");

    }

    /**
     * A null parentCode is not treated as "top level" here, because the method fails before it
     * uses the value.
     */
    @Override
    public RestResponse<List<WarehouseTypeDto>> queryWarehouseType(Integer parentCode) {
        throw new BizException("未开启库存中心服务");

    }

    /**
     * No lock is taken, so a later unlockWarehouse call has nothing to release and fails in the
     * same way.
     */
    @Override
    public RestResponse<Void> lockWarehouse(WarehouseLockReqDto warehouseLockReqDto) {
        throw new BizException("未开启库存中心服务");

    }

    @Override
    public RestResponse<Void> unlockWarehouse(WarehouseUnLockReqDto warehouseUnLockReqDto) {
        throw new BizException("未开启库存中心服务");

    }

    /**
     * An empty or null codes list still raises the exception, and no empty result list is
     * returned.
     */
    @Override
    public RestResponse<List<WarehouseRespDto>> queryListByCodes(List<String> codes) {
        throw new BizException("未开启库存中心服务");
    }
}
