/*
 * Serves discount header queries by id and by page, plus a paged listing of the line items under
 * one discount. All of them go through the discount service, and each result is wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IDiscountQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IDiscountService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 折扣表 服务实现类
 * </p>
 */
@Service("discountQueryApi")
public class DiscountQueryApiImpl implements IDiscountQueryApi {
    @Resource
    private IDiscountService discountService;

    @Override
    public RestResponse<DiscountRespDto> queryDiscountById(Long id) {
        return new RestResponse(discountService.queryDiscountById(id));
    }

    /**
     * The filter object and paging values are forwarded as received.
     */
    @Override
    public RestResponse<PageInfo<DiscountRespDto>> queryDiscountByPage(DiscountQueryReqDto reqDto, Integer pageNum,
                                                                       Integer pageSize) {
        return new RestResponse(discountService.queryDiscountByPage(reqDto,pageNum,pageSize));
    }
    /**
     * Goes through the discount service, not the discount item service, and takes a discount id
     * instead of a filter object. Page number and size are passed on unchanged.
     */
    @Override
    public RestResponse<PageInfo<DiscountItemRespDto>> queryDiscountItemByPage(Long discountId, Integer pageNum,
                                                                 Integer pageSize) {
        return new RestResponse(discountService.queryDiscountItemByPage(discountId,pageNum,pageSize));

    }
}
