/*
 * Answers purchase-and-sale restriction queries as the Spring bean priceLimitQueryApi, drawing on
 * three injected services. Restriction records and their items come from IPriceLimitService, and
 * an order's price bean is checked through ValidateStrategy. Customer SKU restriction details come
 * from ISkuPriceLimitQueryService. Every method wraps the service result in a RestResponse, and
 * only the customer SKU query works out anything itself, filling in default paging.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitSkuDetailRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceLimitQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceLimitService;
import com.brasanor.yundt.cube.center.price.biz.service.ISkuPriceLimitQueryService;
import com.brasanor.yundt.cube.center.price.biz.service.ValidateStrategy;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 购销限制单查询接口实现
 * </p>
 */
@Service("priceLimitQueryApi")
public class PriceLimitQueryApiImpl implements IPriceLimitQueryApi {

    @Resource
    private IPriceLimitService priceLimitService;
    @Resource
    private ValidateStrategy validateStrategy;
    @Resource
    private ISkuPriceLimitQueryService skuPriceLimitQueryService;

    @Override
    public RestResponse<PriceLimitRespDto> queryPriceLimitById(Long id) {
        return new RestResponse<>(priceLimitService.queryPriceLimitById(id));
    }

    @Override
    public RestResponse<PageInfo<PriceLimitRespDto>> queryPriceLimitByPage(PriceLimitQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(priceLimitService.queryPriceLimitByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<LimitItemRespDto>> queryLimitItemByPage(Long limitId, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(priceLimitService.queryLimitItemByPage(limitId, pageNum, pageSize));
    }

    /**
     * Runs the validation strategy on the price bean and returns its result as the query answer.
     * The second argument is always passed as null.
     */
    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryOrderPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        return new RestResponse<>(validateStrategy.validate(priceBeanReqDto, null));
    }

    @Override
    public RestResponse<PageInfo<PriceLimitSkuDetailRespDto>> queryCustSkuPriceLimitByPage(PriceLimitSkuQueryReqDto reqDto) {
        // Paging comes from the request object's own fields. A null page number becomes 1, so for
        // example pageNum null with pageSize 20 gives page 1 of 20 rows.
        Integer pageNum = reqDto.getPageNum() == null ? 1 : reqDto.getPageNum();
        // A null page size falls back to 10, so a request with neither field set asks for the
        // first 10 rows.
        Integer pageSize = reqDto.getPageSize() == null ? 10 : reqDto.getPageSize();
        return new RestResponse<>(skuPriceLimitQueryService.queryCustSkuPriceLimitByPage(reqDto, pageNum, pageSize));
    }
}
