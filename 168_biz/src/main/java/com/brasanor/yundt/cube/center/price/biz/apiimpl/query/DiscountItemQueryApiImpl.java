/*
 * Gives discount line-item lookups by id and by page through the discount item service, wrapping
 * each result in a RestResponse and keeping no state of its own.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IDiscountItemQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IDiscountItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 折扣明细表 服务实现类
 * </p>
 */
@Service("discountItemQueryApi")
public class DiscountItemQueryApiImpl implements IDiscountItemQueryApi {
    @Resource
    private IDiscountItemService discountItemService;

    /**
     * The lookup result is wrapped as returned, including a null when the service gives one.
     */
    @Override
    public RestResponse<DiscountItemRespDto> queryDiscountItemById(Long id) {
        return new RestResponse(discountItemService.queryDiscountItemById(id));
    }

    /**
     * Paging arguments are forwarded as received, so any defaulting for a null page number or size
     * must happen in the service.
     */
    @Override
    public RestResponse<PageInfo<DiscountItemRespDto>> queryDiscountItemByPage(DiscountItemQueryReqDto reqDto, Integer pageNum,
                                                                               Integer pageSize) {
        return new RestResponse(discountItemService.queryDiscountItemByPage(reqDto,pageNum,pageSize));
    }

}
