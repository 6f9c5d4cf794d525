/*
 * Plain-Java shop operations with no HTTP mapping: enabling and disabling by shop id, audit, paged
 * queries, an address check and a transport partner lookup. The paged methods take page number and
 * size as separate Integers and return PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.shop.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Shop;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.ShopAudit;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.request.ShopAggQueryDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.ExportResultRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 店铺组件：店铺服务
 */
public interface IShopAggApi {

    RestResponse<Void> enableShop(Long shopId);

    RestResponse<Void> disableShop(Long shopId);

    RestResponse<Void> audit(ShopAudit shopAudit);

    RestResponse<PageInfo<Shop>> queryShopByPage(ShopAggQueryDto shopAggQueryDto, Integer pageNum, Integer pageSize);

    RestResponse<PageInfo<Shop>> queryStoreShopList(ShopQueryDto shopQueryDto, Integer pageNum, Integer pageSize);

    RestResponse<Integer> isCheckAddress(String locationX, String locationY, String shopIds);

    RestResponse<List<ShopTransportPartnerDto>> queryShopTransportPartner(Long shopId);

    /**
     * Takes the same paging arguments as queryShopByPage but returns an export result rather than
     * the rows.
     */
    RestResponse<ExportResultRespDto> exportShopList(ShopAggQueryDto shopQueryDto, Integer pageNum, Integer pageSize);
}
