/*
 * Serves price categories under /v1/priceCategory, offering modify as its only write alongside
 * list and paged queries. The modify call goes to the IPriceCategoryApi bean and the reads go to
 * the IPriceCategoryQueryApi bean. There is no add or remove handler, and nothing is kept between
 * calls.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceCategoryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceCategoryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceCategoryQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 价格分类 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/priceCategory")
public class PriceCategoryRest implements IPriceCategoryApi,IPriceCategoryQueryApi {

    /**
     * This is the write-side delegate, found by the field name priceCategoryApi first.
     */
    @Resource
    private IPriceCategoryApi priceCategoryApi;
    @Resource
    private IPriceCategoryQueryApi priceCategoryQueryApi;

    @Override
    public RestResponse<Void> modifyPriceCategory(@Valid @RequestBody PriceCategoryModifyReqDto priceCategoryModifyReqDto) {
        // @Valid checks the body first, so an invalid request fails before the delegate runs.
        return priceCategoryApi.modifyPriceCategory(priceCategoryModifyReqDto);
    }

    @Override
    public RestResponse<List<PriceCategoryRespDto>> queryPriceCategoryList(String categoryCode) {
        // The categoryCode is forwarded unchanged, including null if it was not supplied, and the
        // delegate returns an unpaged list.
        return priceCategoryQueryApi.queryPriceCategoryList(categoryCode);
    }

    @Override
    public RestResponse<PageInfo<PriceCategoryRespDto>> queryPriceCategoryByPage(@SpringQueryMap PriceCategoryQueryReqDto priceCategoryQueryReqDto,  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return priceCategoryQueryApi.queryPriceCategoryByPage(priceCategoryQueryReqDto, pageNum, pageSize);
    }
}
