/*
 * Separate-warehouse inventory strategy: stock is read from a product warehouse linked to the
 * customer, with the shop's own warehouse as the fallback. getInventoryList fetches the customer's
 * warehouse supply relations and takes the first of product-warehouse type, then queries that
 * warehouse's stock for the cargo codes. Without such a relation it delegates to
 * getDefaultInventoryList, which repeats the default strategy's shop-warehouse lookup.
 * getWarehouseList filters relations by the shop's organization and the customer short code from
 * ItemInventoryStrategyHelper, and returns the code of every match.
 */
package com.brasanor.yundt.module.bitem.biz.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyRelQueryApi;
import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyHelper;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyService;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.github.pagehelper.PageInfo;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 分仓库存策略服务类
 */
@Component
public class ItemInventorySeparateStrategyServiceImpl implements ItemInventoryStrategyService {

    private static final Logger log = LoggerFactory.getLogger(ItemInventorySeparateStrategyServiceImpl.class);

    @Resource
    private IWarehouseSupplyRelQueryApi warehouseSupplyRelQueryApi;

    @Resource
    private ICsLogicInventoryTotalQueryApi csLogicInventoryTotalQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ItemInventoryStrategyHelper itemInventoryStrategyHelper;

    @Resource
    private IBInventoryService inventoryService;

    @Override
    public ItemInventoryStrategyEnum getStrategy() {
        return ItemInventoryStrategyEnum.SEPARATE;
    }

    @Override
    public List<CsLogicInventoryTotalRespDto> getInventoryList(List<String> cargoCodeList, Long shopId, Long customerId) {

        log.info("分仓库存查询策略 req params , cargoCodeList : {} ,shopId : {} ,customerId : {} .",cargoCodeList,shopId,customerId);

        // Relations are fetched by the customer id as text; the stream below needs the list
        // unwrapped by RestResponseHelper.extractData to be non-null.
        List<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtos = RestResponseHelper.extractData(warehouseSupplyRelQueryApi.queryByCustomerId(String.valueOf(customerId)));
        log.info("warehouseSupplyRelRespDtos : {} .",JSONObject.toJSONString(warehouseSupplyRelRespDtos));

        // Only relations whose warehouseType equals the PRODUCT_WAREHOUSE code count; if several
        // match, the first in the returned order wins and the rest are ignored.
        WarehouseSupplyRelRespDto warehouseSupplyRelRespDto = warehouseSupplyRelRespDtos.stream().filter(e -> CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode().equals(e.getWarehouseType())).findFirst().orElse(null);

        // 如果查询为空，查询默认仓库(大B)库存
        if (warehouseSupplyRelRespDto == null){
            // The fallback means a customer with no product warehouse still gets stock figures,
            // read from the warehouse bound to the shop.
            List<CsLogicInventoryTotalRespDto> csLogicInventoryTotalRespDto = getDefaultInventoryList(cargoCodeList, shopId, customerId);
            log.info("分仓配置为空，使用默认仓库查询 csLogicInventoryTotalRespDto={}", csLogicInventoryTotalRespDto);
            return csLogicInventoryTotalRespDto;
        }

        //仓库库存查询
        CsLogicInventoryTotalBatchQueryDto tcbjAvailableReqDto = new CsLogicInventoryTotalBatchQueryDto();
        // Only the chosen relation's warehouse is queried, so stock in the customer's other
        // product warehouses is not included.
        tcbjAvailableReqDto.setWarehouseCode(warehouseSupplyRelRespDto.getWarehouseCode());
        tcbjAvailableReqDto.setCargoCodeList(cargoCodeList);
        List<CsLogicInventoryTotalRespDto> csLogicInventoryTotalRespDtoList = csLogicInventoryTotalQueryApi.queryWarehouseInventory(tcbjAvailableReqDto).getData();
        log.info("csLogicInventoryTotalRespDtoList : {} .",JSONObject.toJSONString(csLogicInventoryTotalRespDtoList));
        return csLogicInventoryTotalRespDtoList;
    }

    @Override
    public List<String> getWarehouseList(Long shopId, Long customerId) {
        // Unlike getInventoryList, this route needs customerId up front because the customer short
        // code is part of the filter; a null id is rejected with BizException before any remote
        // call.
        if (customerId == null){
            throw new BizException("customerId is null .");
        }
        log.info("2 补偿配置的分仓仓库 customerId={}, shopId={} .", customerId, shopId);
        // The shop supplies the organization id; if getData() returns null, getOrganizationId() on
        // the next line throws NullPointerException.
        ShopDto shopDto= shopQueryApi.queryById(shopId).getData();
        //组织Id
        Long orgId = shopDto.getOrganizationId();
        // Relations are matched here by the customer's short code and organization, not by
        // customer id as in getInventoryList, so the two methods can resolve different warehouses
        // for the same customer.
        String customerShortCode = itemInventoryStrategyHelper.getCustomerSmallBShortCode(String.valueOf(customerId));
        WarehouseSupplyRelReqDto warehouseReqDto = new WarehouseSupplyRelReqDto();
        warehouseReqDto.setOrganizationId(orgId);
        warehouseReqDto.setCustomerShortCode(customerShortCode);
        warehouseReqDto.setWarehouseType(CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());
        // Page 1 with size Integer.MAX_VALUE reads every matching relation in a single page; the
        // filter travels as the JSON text of warehouseReqDto.
        List<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtos = warehouseSupplyRelQueryApi.queryWarehousePage(JSON.toJSONString(warehouseReqDto), 1, Integer.MAX_VALUE).getData().getList();
        if (!CollectionUtils.isEmpty(warehouseSupplyRelRespDtos)) {
            log.info("第二步查询成功 warehouseSupplyRelRespDtos : {} .",JSONObject.toJSONString(warehouseSupplyRelRespDtos));
            // Codes keep the order of the returned relations, and duplicates are not removed.
            return warehouseSupplyRelRespDtos.stream().map(WarehouseSupplyRelRespDto::getWarehouseCode).collect(Collectors.toList());
        }
        // An empty list, never null, signals that no product warehouse is configured for this
        // organization and customer.
        return Collections.emptyList();
    }

    // 查询默认仓库(大B)库存
    public List<CsLogicInventoryTotalRespDto> getDefaultInventoryList(List<String> cargoCodeList, Long shopId, Long customerId){

        // Same shop-warehouse lookup, query and log text as the default strategy's
        // getInventoryList; customerId is only logged.
        log.info("默认库存查询策略 req params , cargoCodeList : {} ,shopId : {} ,customerId : {} .",cargoCodeList,shopId,customerId);

        WarehouseRespDto warehouseRespDto = inventoryService.queryWarehouseByShopId(shopId);

        //仓库库存查询
        CsLogicInventoryTotalBatchQueryDto tcbjAvilableReqDto = new CsLogicInventoryTotalBatchQueryDto();
        tcbjAvilableReqDto.setWarehouseCode(warehouseRespDto.getCode());
        tcbjAvilableReqDto.setCargoCodeList(cargoCodeList);
        return csLogicInventoryTotalQueryApi.queryWarehouseInventory(tcbjAvilableReqDto).getData();
    }
}
