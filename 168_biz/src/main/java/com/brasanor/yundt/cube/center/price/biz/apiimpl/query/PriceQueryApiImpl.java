/*
 * Answers price queries as the Spring bean priceQueryApi, using two services. Price records by id
 * or by page come from IPriceService, and SKU policy distribution prices come from
 * ISkuPolicyPriceQueryService. Each result is wrapped in a RestResponse. Only the SKU policy query
 * fills in paging defaults before it delegates.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceService;
import com.brasanor.yundt.cube.center.price.biz.service.ISkuPolicyPriceQueryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格查询接口实现
 * </p>
 *
 */
@Service("priceQueryApi")
public class PriceQueryApiImpl implements IPriceQueryApi {

    @Resource
    private IPriceService priceService;

    @Resource
    private ISkuPolicyPriceQueryService skuPolicyPriceQueryService;

    @Override
    public RestResponse<PriceRespDto> queryPriceById(Long id) {
        return new RestResponse<>(priceService.queryPriceById(id));
    }

    /**
     * Here pageNum and pageSize arrive as separate parameters and are forwarded without defaults.
     */
    @Override
    public RestResponse<PageInfo<PriceRespDto>> queryPriceByPage(PriceQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(priceService.queryPriceByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<SkuPolicyPriceRespDto>> querySkuPolicyDistributePriceByPage(SkuPolicyPriceQueryReqDto reqDto) {
        // Paging is read from the request, and a missing page number becomes 1.
        Integer pageNum = reqDto.getPageNum() == null ? 1 : reqDto.getPageNum();
        // A missing page size becomes 10, so a request with no paging yields the first 10 rows.
        Integer pageSize = reqDto.getPageSize() == null ? 10 : reqDto.getPageSize();
        return new RestResponse<>(skuPolicyPriceQueryService.querySkuPolicyDistributePriceByPage(reqDto, pageNum, pageSize));
    }
}
