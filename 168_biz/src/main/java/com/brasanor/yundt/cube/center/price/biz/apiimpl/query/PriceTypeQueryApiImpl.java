/*
 * Answers price-type queries as the Spring bean priceTypeQueryApi. The lookups by id and by page
 * return PriceTypeRespDto, while the two category-code lookups return PriceTypeDto lists. Every
 * method forwards to IPriceTypeService and wraps the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceTypeQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceTypeService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价类型查询接口实现
 * </p>
 *
 */
@Service("priceTypeQueryApi")
public class PriceTypeQueryApiImpl implements IPriceTypeQueryApi {

    @Resource
    private IPriceTypeService priceTypeService;

    @Override
    public RestResponse<PriceTypeRespDto> queryPriceTypeById(Long id) {
        return new RestResponse<>(priceTypeService.queryPriceTypeById(id));
    }

    @Override
    public RestResponse<PageInfo<PriceTypeRespDto>> queryPriceTypeByPage(PriceTypeQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(priceTypeService.queryPriceTypeByPage(reqDto, pageNum, pageSize));
    }

    /**
     * Lists the price types under one category code as PriceTypeDto, not the response DTO used by
     * the id and page queries.
     */
    @Override
    public RestResponse<List<PriceTypeDto>> queryPriceTypeByCategoryCode(String categoryCode) {
        return new RestResponse<>(priceTypeService.queryPriceTypeByCategoryCode(categoryCode));
    }

    /**
     * Takes the same category code as the method above but calls a separate service method that
     * builds the drop-down list.
     */
    @Override
    public RestResponse<List<PriceTypeDto>> queryPriceTypeDropDownListByCategoryCode(String categoryCode) {
        return new RestResponse<>(priceTypeService.queryPriceTypeDropDownListByCategoryCode(categoryCode));
    }
}
