/*
 * Looks up sale prices for SKUs and returns them as a map from string keys to BigDecimal prices.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.SimpleSkuPriceReqDto;

import java.math.BigDecimal;
import java.util.Map;

public interface ISkuPriceService {

    /**
     * 查询sku的销售价格
     * @param req
     * @return
     */
    Map<String, BigDecimal> getSkuPrice(SimpleSkuPriceReqDto req);
}
