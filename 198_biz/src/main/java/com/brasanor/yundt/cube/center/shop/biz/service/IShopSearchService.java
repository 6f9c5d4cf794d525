package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;

import java.util.List;

/**
 * Coordinates are Double here, while IShopService.queryRangeShopListByGeo takes them as strings.
 */
public interface IShopSearchService {

    /**
     * 校验配送范围
     *
     * @param longitude   经度
     * @param latitude    纬度
     * @param shopIds     店铺id，逗号分隔
     * @return
     */
    boolean checkRangeShop(Double longitude, Double latitude, String shopIds);

    /**
     * 同步到es店铺
     *
     * @param shopId
     */
    void sysShopToEs(Long shopId);

    /**
     * es根据经纬度获取距离范围内的店铺
     *
     * @param longitude
     * @param latitude
     */
    List<ShopEsDto> queryRangeShopListByGeo(Double longitude, Double latitude, Boolean isSort);
}
