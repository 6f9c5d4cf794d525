package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.SyncPriceDataReqDto;

/**
 * @Description: 商家SKU价格档案
 */
public interface ISellerSkuPriceService {

    /**
     * 商家SKU价格档案信息推送
     *
     * @param reqDto
     */
    void saveSellerSkuPrice(SyncPriceDataReqDto reqDto);
}
