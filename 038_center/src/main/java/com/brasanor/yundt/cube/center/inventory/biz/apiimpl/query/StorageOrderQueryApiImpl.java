/*
 * Builds storage order views by combining an order header with its detail lines. A by-id read
 * walks the order service, detail service, warehouse mapper, cargo service and address service in
 * that order, filling one combined response. A filtered page read parses a JSON filter, pages
 * order headers through the order service and attaches each order's detail lines, but adds no
 * cargo or address data. A third, plain page read is passed straight to the order service. The
 * class holds no per-request state.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IAddressService;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("storageOrderQueryApi")
public class StorageOrderQueryApiImpl implements IStorageOrderQueryApi {

    @Resource
    private IStorageOrderService storageOrderService;

    @Resource
    private IAddressService addressService;

    @Resource
    private IStorageOrderDetailService storageOrderDetailService;

    @Resource
    private ICargoService cargoService;

    @Resource
    private WarehouseDas warehouseDas;


    @Override
    public RestResponse<StorageOrderCombineRespDto> queryById(Long id) {
        // The combined response is created before the lookup, so an unknown id yields an empty
        // combined object rather than null or an error.
        StorageOrderCombineRespDto combineRespDto = new StorageOrderCombineRespDto();
        StorageOrderEo storageOrderEo = storageOrderService.queryById(id);
        if (storageOrderEo != null) {
            StorageOrderRespDto storageOrderRespDto = new StorageOrderRespDto();
            DtoHelper.eo2Dto(storageOrderEo, storageOrderRespDto);
            //设置订单详情
            List<StorageOrderDetailEo> list = storageOrderDetailService.queryByOrderId(storageOrderEo.getId());
            // Details are copied into response DTOs; an order with no details gives an empty list,
            // which then flows through the cargo lookup below.
            List<StorageOrderDetailRespDto> detailRespDtoList = new ArrayList<>();
            CubeBeanUtils.copyCollection(detailRespDtoList, list, StorageOrderDetailRespDto.class);
            //设置仓库名称
            WarehouseEo warehouseEo = warehouseDas.getMapper().findById(WarehouseEo.class,storageOrderEo.getWarehouseId());
            if (null != warehouseEo) {
                storageOrderRespDto.setWarehouseName(warehouseEo.getName());
            }
            combineRespDto.setStorageOrderRespDto(storageOrderRespDto);
            //查询商品信息
            List<CargoRespDto> cargoRespDtos = cargoService.getByIds(detailRespDtoList.stream().map(StorageOrderDetailRespDto::getCargoId).collect(Collectors.toList()));
            // The plain copied list is set first so that it remains when no cargo comes back; the
            // enriched list below replaces it only when cargo data was found.
            combineRespDto.setDetailRespDtoList(detailRespDtoList);
            if (!CollectionUtils.isEmpty(cargoRespDtos)) {
                // Collectors.toMap throws IllegalStateException if the cargo service returns two
                // entries with the same id. For example, details with cargo ids 7 and 9 and a
                // lookup that returns only cargo 7 give detail 7 its cargo fields, while detail 9
                // keeps only its copied values.
                Map<Long, CargoRespDto> cargoRespDtoMap = cargoRespDtos.stream().collect(Collectors.toMap(CargoRespDto::getId, cargoRespDto -> cargoRespDto));
                // peek fills cargo code, name, art number and bar code on each detail whose cargo
                // was found, in place while the list is collected.
                combineRespDto.setDetailRespDtoList(detailRespDtoList.stream().peek(d -> {
                    CargoRespDto cargoRespDto = cargoRespDtoMap.get(d.getCargoId());
                    if (cargoRespDto == null) {
                        return;
                    }
                    d.setCargoCode(cargoRespDto.getCode());
                    d.setCargoName(cargoRespDto.getName());
                    d.setArtNo(cargoRespDto.getArtNo());
                    d.setBarCode(cargoRespDto.getBarCode());
                }).collect(Collectors.toList()));
            }
            // The address is fetched using the order id as the related id, and it is set whether
            // or not details or cargo were found.
            combineRespDto.setAddressRespDto(addressService.queryByRelatedId(storageOrderEo.getId()));
        }
        return new RestResponse<>(combineRespDto);
    }

    @Override
    public RestResponse<PageInfo<StorageOrderCombineRespDto>> queryFilterByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter arrives as a JSON string and is parsed into the request DTO; malformed JSON
        // makes fastjson throw before any query runs.
        StorageOrderReqDto storageOrderReqDto = JSON.parseObject(filter, StorageOrderReqDto.class);
        PageInfo<StorageOrderCombineRespDto> rePageInfo = new PageInfo<>();
        // When the filter parses to null, the reply is an empty page that only echoes the
        // requested page number and size.
        if (storageOrderReqDto == null) {
            rePageInfo.setPageNum(pageNum);
            rePageInfo.setPageSize(pageSize);
            return new RestResponse<>(rePageInfo);
        }
        // Both tenant id and instance id must be present; if either is null, parameterError is
        // called before any database work.
        if (storageOrderReqDto.getTenantId() == null || storageOrderReqDto.getInstanceId() == null) {
            InventoryBusinessRuntimeException.parameterError();
        }
        StorageOrderEo storageOrderEo = new StorageOrderEo();
        DtoHelper.dto2Eo(storageOrderReqDto, storageOrderEo);
        PageInfo<StorageOrderEo> storageOrderEoPageInfo = storageOrderService.queryPage(storageOrderEo, pageNum, pageSize);
        // A null or empty result page returns a fresh PageInfo with no paging fields taken from
        // either the request or the query.
        if (storageOrderEoPageInfo == null || CollectionUtils.isEmpty(storageOrderEoPageInfo.getList())) {
            return new RestResponse<>(rePageInfo);
        }
        // Totals, page numbers and other page metadata come from the entity page; setList below
        // then overwrites whatever list the copy left.
        BeanUtils.copyProperties(storageOrderEoPageInfo, rePageInfo);
        List<StorageOrderCombineRespDto> combineRespDtoList = new ArrayList<>();
        // Each order costs one detail query, so a page of n orders issues n detail lookups after
        // the page query.
        for (StorageOrderEo orderEo : storageOrderEoPageInfo.getList()) {
            StorageOrderCombineRespDto combineRespDto = new StorageOrderCombineRespDto();
            StorageOrderRespDto storageOrderRespDto = new StorageOrderRespDto();
            DtoHelper.eo2Dto(orderEo, storageOrderRespDto);
            combineRespDto.setStorageOrderRespDto(storageOrderRespDto);
            //设置订单详情
            List<StorageOrderDetailEo> list = storageOrderDetailService.queryByOrderId(orderEo.getId());
            StorageOrderRespDto orderRespDto = new StorageOrderRespDto();
            DtoHelper.eo2Dto(orderEo, orderRespDto);
            List<StorageOrderDetailRespDto> detailRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(list, detailRespDtoList, StorageOrderDetailRespDto.class);
            combineRespDto.setDetailRespDtoList(detailRespDtoList);
            combineRespDtoList.add(combineRespDto);
        }
        rePageInfo.setList(combineRespDtoList);
        return new RestResponse<>(rePageInfo);
    }

    @Override
    public RestResponse<PageInfo<StorageOrderRespDto>> queryByPage(StorageOrderPageReqDto storageOrderPageReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(storageOrderService.queryByPage(storageOrderPageReqDto, pageNum, pageSize));
    }

}
