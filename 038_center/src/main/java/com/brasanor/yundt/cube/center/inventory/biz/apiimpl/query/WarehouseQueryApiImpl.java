/*
 * Answers warehouse, position, service-area and warehouse-type queries as a Spring service bean,
 * mostly by delegating to injected services and wrapping each result in a RestResponse. Several
 * methods take a JSON filter string, which fastjson parses into a request or entity object when it
 * is not blank. The warehouse lookups by id and by code add two steps after fetching the base
 * record: they attach its service areas and, when one exists, its electric-fence parameters.
 * Delivery modes and warehouse types are built in memory from enums instead of being read through
 * a service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCoordinateQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ElectricFenceRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.PositionQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ServiceAreaRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseDeliveryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSubTypeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseTypeDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryPartyEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IElectricFenceService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IPositionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRAreaWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRServiceAreaService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IServiceAreaService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.RAreaWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.shipping.dao.vo.WarehouseVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 仓库查询
 *
 */
@Service("warehouseQueryApi")
public class WarehouseQueryApiImpl implements IWarehouseQueryApi {
    /**
     * This service supplies every warehouse lookup here: base records, service areas, pages,
     * coordinate search and code lists.
     */
    @Resource
    private IWarehouseService warehouseService;
    @Resource
    private IPositionService positionService;
    @Resource
    IServiceAreaService serviceAreaService;
    @Resource
    IRAreaWarehouseService areaWarehouseService;
    @Resource
    IElectricFenceService electricFenceService;
    @Resource
    IRAreaWarehouseService irAreaWarehouseService;
    @Resource
    RAreaWarehouseDas rAreaWarehouseDas;
    @Resource
    IRServiceAreaService irServiceAreaService;
    @Resource
    RServiceAreaDas rServiceAreaDas;
    @Resource
    private WarehouseDeliveryDas warehouseDeliveryDas;

    public RestResponse<WarehouseRespDto> queryWarehouseById(Long id, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        // A null result skips both enrichment steps and is returned as the response body as is.
        WarehouseRespDto warehouseRespDto = warehouseService.queryById(id);
        if (warehouseRespDto != null) {
            // Service areas are looked up with the same id the caller passed for the base query.
            List<AreaDto> areaDtoList = warehouseService.queryWarehouseAreaById(id);
            warehouseRespDto.setServiceAreaList(areaDtoList);
            // The fence is keyed on the id stored in the returned record. When no fence is found,
            // geoFence keeps whatever value the service already set.
            ElectricFenceRespDto electricFenceRespDto = electricFenceService.queryByWarehouseId(warehouseRespDto.getId());
            if (electricFenceRespDto != null) {
                warehouseRespDto.setGeoFence(electricFenceRespDto.getParamsValue());
            }
        }
        return new RestResponse<>(warehouseRespDto);
    }

    /**
     * Returns the bare record from queryById, without the service-area list or geo-fence that
     * queryWarehouseById attaches.
     */
    public RestResponse<WarehouseRespDto> queryWarehouseBaseById(Long id) {
        return new RestResponse<>(warehouseService.queryById(id));
    }

    public RestResponse<WarehouseRespDto> queryWarehouseByCode(String code, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        WarehouseRespDto warehouseRespDto = warehouseService.queryByCode(code);
        if (warehouseRespDto != null) {
            // Only the code is known here, so both enrichment lookups take the id from the record
            // found by code.
            List<AreaDto> areaDtoList = warehouseService.queryWarehouseAreaById(warehouseRespDto.getId());
            warehouseRespDto.setServiceAreaList(areaDtoList);
            ElectricFenceRespDto electricFenceRespDto = electricFenceService.queryByWarehouseId(warehouseRespDto.getId());
            if (electricFenceRespDto != null) {
                warehouseRespDto.setGeoFence(electricFenceRespDto.getParamsValue());
            }
        }
        return new RestResponse<>(warehouseRespDto);
    }

    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehouseByPage(String filter, Integer pageNum, Integer pageSize) {
        WarehouseEo warehouseEo = new WarehouseEo();
        // A blank filter leaves an empty WarehouseEo, so the page has no criteria except the
        // ordering set next.
        if (StringUtils.isNotBlank(filter)){
            warehouseEo = JSON.parseObject(filter, WarehouseEo.class);
        }
        // This is set after parsing, so any orderByDesc value in the filter JSON is replaced, and
        // pages always come most recently updated first.
        warehouseEo.setOrderByDesc("updateTime");
        return new RestResponse<>(warehouseService.queryByPage(warehouseEo, pageNum, pageSize));
    }

    public RestResponse<List<WarehouseRespDto>> queryWarehouseByGroupId(Long groupId, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        return new RestResponse<>(warehouseService.queryByGroupId(groupId));
    }

    public RestResponse<PositionQueryRespDto> queryPositionById(Long id, String filter) {
        return new RestResponse<>(positionService.getById(id));
    }

    public RestResponse<PositionQueryRespDto> queryPositionByCode(String code, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);

        }
        // The instance and tenant ids come from the filter JSON. With a blank filter they are read
        // from a freshly constructed RequestDto instead.
        return new RestResponse<>(positionService.getByCode(code, requestDto.getInstanceId(), requestDto.getTenantId()));
    }

    public RestResponse<List<PositionQueryRespDto>> queryPositionByList(String filter) {
        PositionQueryReqDto positionQueryReqDto = JSON.parseObject(filter, PositionQueryReqDto.class);
        return new RestResponse<>(positionService.queryByList(positionQueryReqDto));
    }

    public RestResponse<PageInfo<PositionQueryRespDto>> queryPositionByPage(String filter, Integer pageNum, Integer pageSize) {
        PositionQueryReqDto positionQueryReqDto = JSON.parseObject(filter, PositionQueryReqDto.class);
        return new RestResponse<>(positionService.queryByPage(positionQueryReqDto, pageNum, pageSize));
    }

    public RestResponse<ServiceAreaRespDto> queryServiceAreaById(Long id, String filter) {
        return new RestResponse<>(serviceAreaService.getById(id));
    }

    public RestResponse<PageInfo<ServiceAreaRespDto>> queryServiceAreaByPage(String filter, Integer pageNum, Integer pageSize) {
        // The raw filter string is passed on unparsed, so any interpretation of it is left to the
        // service.
        return new RestResponse<>(serviceAreaService.queryByPage(filter,pageNum,pageSize));
    }

    /**
     *  分页查询仓库
     */
    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehousePage(WarehouseQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // This calls the same service method name as queryWarehouseByPage, but with a typed
        // request DTO instead of an entity parsed from JSON.
        PageInfo<WarehouseRespDto> lists = warehouseService.queryByPage(queryReqDto, pageNum, pageSize);
        return new RestResponse<>(lists);
    }

    public RestResponse<PageInfo<WarehouseRespDto>> queryByLogAndLat(WarehouseCoordinateQueryReqDto coordinateQueryReqDto) {
        // The checks run in order: coordinates first, then page number, then page size. The first
        // missing value ends the call with a BizException, so the service is only reached when all
        // four are present.
        if(null == coordinateQueryReqDto.getLongitude() || null == coordinateQueryReqDto.getLatitude()){
            throw new BizException("当前位置经纬度不能为空！");
        }

        if(null == coordinateQueryReqDto.getPageNum()){
            throw new BizException("当前页数不能为空！");
        }

        if(null == coordinateQueryReqDto.getPageSize()){
            throw new BizException("每页大小不能为空！");
        }

        // A new result page is made here because the service returns a page of WarehouseVo, while
        // this API returns WarehouseRespDto.
        PageInfo<WarehouseRespDto> dtoPageInfo = new PageInfo<>();
        dtoPageInfo.setPageNum(coordinateQueryReqDto.getPageNum());
        dtoPageInfo.setPages(coordinateQueryReqDto.getPageSize());
        PageInfo<WarehouseVo> voPageInfo = warehouseService.queryByLogAndLat(coordinateQueryReqDto);
        // Spring's copyProperties copies each same-named readable property from the service page
        // onto this one. That replaces the values preset above whenever the source exposes them.
        BeanUtils.copyProperties(voPageInfo,dtoPageInfo);

        return new RestResponse<>(dtoPageInfo);
    }

    /**
     * 查询仓库发货方式
     */
    public RestResponse<List<WarehouseDeliveryQueryRespDto>> queryWarehouseDeliveryList(Long warehousesId) {
        List<WarehouseDeliveryQueryRespDto> dtoList = Lists.newLinkedList();
        // Builds one entry per DeliveryPartyEnum constant, in declaration order, each tagged with
        // the given warehouse id. The id is never looked up, so every id, including null, yields
        // the same code and name list.
        dtoList=Stream.of(DeliveryPartyEnum.values()).map(type->{
            WarehouseDeliveryQueryRespDto dto = new WarehouseDeliveryQueryRespDto();
            dto.setCode(type.getCode());
            dto.setName(type.getName());
            dto.setWarehouseId(warehousesId);
            return dto;
        }).collect(Collectors.toList());
        return new RestResponse<>(dtoList);
    }

    public RestResponse<List<WarehouseTypeDto>> queryWarehouseType(Integer parentCode) {
        // A null parentCode keeps every WarehouseTypeEnum. Otherwise only a constant whose code
        // equals it is kept: for example, parentCode 2 keeps only a constant with code 2, and an
        // unmatched code gives an empty list.
        List<WarehouseTypeDto> list = Stream.of(WarehouseTypeEnum.values()).filter(e -> {
            if(parentCode != null) {
                return parentCode.intValue() == e.getCode();
            }
            return true;
        }).map(e -> {
            WarehouseTypeDto dto = new WarehouseTypeDto();
            dto.setCode(e.getCode());
            dto.setName(e.getName());
            // Sub-types are found by the parent's code. CollectionUtils.isEmpty treats a null
            // lookup result as empty, so the DTO always gets a list, possibly empty, and never
            // null.
            List<WarehouseSubTypeDto> subTypeList = Lists.newArrayList();
            List<WarehouseSubTypeEnum> subEnumList = WarehouseSubTypeEnum.getSubListByParentCode(e.getCode());
            if(!CollectionUtils.isEmpty(subEnumList)) {
                // Each sub-type keeps its own parentCode from the enum, so the nesting can be
                // checked against the parent's code.
                subEnumList.forEach(subE -> {
                    WarehouseSubTypeDto sub = new WarehouseSubTypeDto();
                    sub.setParentCode(subE.getParentCode());
                    sub.setCode(subE.getCode());
                    sub.setName(subE.getName());
                    subTypeList.add(sub);
                });
            }
            dto.setSubTypeList(subTypeList);
            return dto;
        }).collect(Collectors.toList());
        return new RestResponse(list);
    }

    public RestResponse<List<WarehouseRespDto>> queryListByCodes(List<String> codes) {
        // The service result is returned as is, with none of the service-area or geo-fence
        // enrichment done by the single lookups.
        return new RestResponse(warehouseService.queryListByCodes(codes));
    }
}
