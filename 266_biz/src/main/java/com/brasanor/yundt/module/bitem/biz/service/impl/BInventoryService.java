/*
 * Resolves which warehouse serves a shop by walking from shop to seller, seller to organization,
 * and organization to its main warehouse through remote query APIs, and caches the result per shop
 * id. The single and batch lookups build the same cache key, so an entry written by either one is
 * read by the other. queryWarehouseByOrgIds is the shared last step and throws BizException when
 * nothing matches. The single lookup lets that exception propagate, while the batch lookup catches
 * it and returns what it already has. Cargo lookup by codes is a separate pass-through that also
 * fails on an empty result.
 */
package com.brasanor.yundt.module.bitem.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BInventoryService implements IBInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(BInventoryService.class);

    @Resource
    private ICacheService cacheService;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private ICargoStorageQueryApi cargoStorageQueryApi;
    @Resource
    private IWarehouseQueryApi warehouseQueryApi;
    @Resource
    private ICargoQueryApi cargoQueryApi;
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    @Override
    public WarehouseRespDto queryWarehouseByShopId(Long shopId) {
        // The key is built only from the shop id, in the same form queryWarehousesByShopIds reads
        // and writes, so a hit from either path serves both.
        String cacheKey = "queryWarehouseIdByShopId_" + shopId;
        WarehouseRespDto warehouse = cacheService.getCache(cacheKey, WarehouseRespDto.class);
        if(warehouse==null) {
            RestResponse<ShopBaseDto> shopBaseRestResp = shopQueryApi.queryBaseById(shopId);
            ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopBaseRestResp);
            RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerQueryApi.queryById(shopBaseDto.getSellerId());
            Long organizationId = RestResponseHelper.extractData(sellerRespDtoRestResponse).getOrganizationId();
            List<WarehouseRespDto> warehouseRespDtos = queryWarehouseByOrgIds(Lists.newArrayList(organizationId));
            // Only the organization's first warehouse is kept and cached. queryWarehouseByOrgIds
            // throws rather than returning an empty list, so a shop without a main warehouse ends
            // here with BizException and nothing is cached.
            warehouse = warehouseRespDtos.get(0);
            // This expiry value is fixed, unlike the randomized expiry the batch path uses.
            cacheService.add(cacheKey, warehouse, 1080000);
        }
        return warehouse;
    }

    @Override
    public Map<Long, WarehouseRespDto> queryWarehousesByShopIds(Set<Long> shopIds) {
        Set<Long> searchShopIds = new HashSet<>();
        Map<Long, WarehouseRespDto> map_shop_warhouse = new HashMap<>();
        // The first pass splits the ids into cache hits, which go straight into the result, and
        // misses, which are fetched in bulk below.
        for (Long shopId : shopIds) {
            String cacheKey = "queryWarehouseIdByShopId_" + shopId;
            WarehouseRespDto warehouse = cacheService.getCache(cacheKey, WarehouseRespDto.class);
            if(warehouse==null) {
                searchShopIds.add(shopId);
            } else {
                map_shop_warhouse.put(shopId, warehouse);
            }
        }
        // When every shop was already cached, no remote call is made.
        if (CollectionUtils.isEmpty(searchShopIds)) {
            return map_shop_warhouse;
        }
        RestResponse<List<ShopBaseDto>> listRestResponse = shopQueryApi.queryBaseListByIds(searchShopIds);
        List<ShopBaseDto> shopBaseList = RestResponseHelper.extractData(listRestResponse);
        // toMap without a merge function throws IllegalStateException if the returned shop list
        // holds the same id twice.
        Map<Long, Long> map_shopid_sellerid = shopBaseList.stream().collect(Collectors.toMap(ShopBaseDto::getId, ShopBaseDto::getSellerId));

        // Seller ids, and organization ids below, are deduplicated so each is requested once even
        // when many shops share it.
        List<Long> sellerIds = shopBaseList.stream().map(ShopBaseDto::getSellerId).distinct().collect(Collectors.toList());
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(sellerIds);
        RestResponse<List<SellerRespDto>> sellerListRestResponse = sellerQueryApi.queryList(sellerQueryReqDto);
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerListRestResponse);
        Map<Long, Long> map_sellerid_orgid = sellerRespDtos.stream().collect(Collectors.toMap(SellerRespDto::getId, SellerRespDto::getOrganizationId));

        List<Long> orgIds = sellerRespDtos.stream().map(SellerRespDto::getOrganizationId).distinct().collect(Collectors.toList());
        // When none of the organizations has a main warehouse, the uncached shops are skipped below
        // and the cached hits are still returned.
        List<WarehouseRespDto> warehouseRespDtos;
        try {
            warehouseRespDtos = this.queryWarehouseByOrgIds(orgIds);
        } catch (BizException e) {
            logger.warn("no main warehouse found for orgIds : {}", StringUtils.join(orgIds, ","), e);
            warehouseRespDtos = Lists.newArrayList();
        }
        // Several warehouses for one organization collapse to the first in list order, which
        // matches the single lookup's choice of element 0.
        Map<Long, WarehouseRespDto> map_org_warhouse = warehouseRespDtos.stream().collect(Collectors.toMap(WarehouseRespDto::getOrganizationId, warehouseRespDto -> warehouseRespDto, (o1, o2) -> o1));
        logger.info("map_shopid_sellerid : {}，map_sellerid_orgid : {}，map_org_warhouse : {}", StringUtils.join(map_shopid_sellerid, ","),
                StringUtils.join(map_sellerid_orgid, ","), StringUtils.join(map_org_warhouse, ","));

        // Each missed shop follows shop to seller to organization to warehouse. A gap at any link
        // skips the shop and leaves it uncached, so the next call tries it again.
        for (Long shopId : searchShopIds) {
            if (!map_shopid_sellerid.containsKey(shopId)) {
                continue;
            }
            Long sellerId = map_shopid_sellerid.get(shopId);
            if(!map_sellerid_orgid.containsKey(sellerId)) {
                continue;
            }
            Long orgId = map_sellerid_orgid.get(sellerId);
            if(map_org_warhouse.containsKey(orgId)) {
                map_shop_warhouse.put(shopId, map_org_warhouse.get(orgId));
                String cacheKey = "queryWarehouseIdByShopId_" + shopId;
                // Expiry is 86400 plus a random 60 to 359, since nextInt's upper bound is
                // exclusive, giving 86460 to 86759, so entries written in the same batch do not
                // all expire together.
                cacheService.add(cacheKey, map_org_warhouse.get(orgId), 24*60*60 + RandomUtils.nextInt(60, 360));
            }
        }
        return map_shop_warhouse;
    }

    @Override
    public List<WarehouseRespDto> queryWarehouseByOrgIds(List<Long> orgIds) {
        WarehouseQueryReqDto warehouseQueryReqDto = new WarehouseQueryReqDto();
        warehouseQueryReqDto.setOrganizationIds(orgIds);
        warehouseQueryReqDto.setType("0");
        warehouseQueryReqDto.setMainWarehouse(1);
        // Page 1 with Integer.MAX_VALUE as the page size returns every matching warehouse in a
        // single page.
        RestResponse<PageInfo<WarehouseRespDto>> pageInfoRestResp = warehouseQueryApi.queryWarehousePage(warehouseQueryReqDto, 1, Integer.MAX_VALUE);
        PageInfo<WarehouseRespDto> warehousePageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        // A null page and an empty list both end in BizException, so callers never receive an
        // empty list from this method.
        if (!Objects.isNull(warehousePageInfo) && !CollectionUtils.isEmpty(warehousePageInfo.getList())) {
            return warehousePageInfo.getList();
        }
        throw new BizException("商家对应的产品主仓库信息不存在");
    }

    @Override
    public List<CargoRespDto> queryCargoListByCargoCodes(List<String> cargoCodes) {
        RestResponse<List<CargoRespDto>> cargoListRestResp = cargoQueryApi.listByCodes(cargoCodes);
        List<CargoRespDto> cargos = RestResponseHelper.extractData(cargoListRestResp);
        if (CollectionUtils.isEmpty(cargos)) {
            throw new BizException("货品在库存中心不存在");
        }
        return cargos;
    }
}
