/*
 * Serves seller SKU price queries, passing each call to the price service and returning its result
 * inside a RestResponse. The bean is registered under the explicit name sellerSkuPriceQueryApi, so
 * other beans can inject it by that name.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.ISellerSkuPriceService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商家sku价格 查询接口实现
 * </p>
 */
@Service("sellerSkuPriceQueryApi")
public class SellerSkuPriceQueryApiImpl implements ISellerSkuPriceQueryApi {

    /**
     * This is the only dependency, and it is injected without a qualifier.
     */
    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;

    @Override
    public RestResponse<SellerSkuPriceRespDto> queryById(Long id) {
        return new RestResponse<>(sellerSkuPriceService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SellerSkuPriceRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(sellerSkuPriceService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * The seller and SKU ids pass through unchecked, and the BigDecimal price from the service,
     * null included, becomes the response body.
     */
    @Override
    public RestResponse<BigDecimal> queryPrice(Long sellerId, Long skuId) {
        return new RestResponse<>(sellerSkuPriceService.queryPrice(sellerId, skuId));
    }

    /**
     * The result list is returned as the service builds it.
     */
    @Override
    public RestResponse<List<SellerSkuPriceRespDto>> queryList(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        return new RestResponse<>(sellerSkuPriceService.queryList(sellerSkuPriceReqDto));
    }
}
