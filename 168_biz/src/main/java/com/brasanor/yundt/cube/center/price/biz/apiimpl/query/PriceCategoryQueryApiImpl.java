/*
 * Answers queries on price-list categories as the Spring bean priceCategoryQueryApi. Both methods
 * pass their arguments untouched to IPriceCategoryService and wrap the result in a RestResponse.
 * The class keeps no state of its own.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceCategoryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceCategoryQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceCategoryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心价格表分类表查询API实现
 */
@Service("priceCategoryQueryApi")
public class PriceCategoryQueryApiImpl implements IPriceCategoryQueryApi {
	 @Resource
	 private IPriceCategoryService priceCategoryService;

    @Override
    public RestResponse<List<PriceCategoryRespDto>> queryPriceCategoryList(String categoryCode) {
        return new RestResponse<>(priceCategoryService.queryPriceCategoryList(categoryCode));
    }

    /**
     * pageNum and pageSize pass through without defaults, so any null handling happens in the
     * service.
     */
    @Override
    public RestResponse<PageInfo<PriceCategoryRespDto>> queryPriceCategoryByPage(PriceCategoryQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(priceCategoryService.queryPriceCategoryByPage(reqDto, pageNum, pageSize));
    }
}
