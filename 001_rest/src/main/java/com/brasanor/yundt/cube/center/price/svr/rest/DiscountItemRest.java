/*
 * Serves discount-item add, modify, remove and query requests under /v1/discountItem. Each one is
 * passed straight to an injected write bean (IDiscountItemApi) or read bean
 * (IDiscountItemQueryApi). Nothing is cached or changed between the request and the delegate's
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IDiscountItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IDiscountItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 折扣明细 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/discountItem")
public class DiscountItemRest implements IDiscountItemApi,IDiscountItemQueryApi {

    @Resource
    private IDiscountItemApi discountItemApi;
    /**
     * This is the read-side delegate, looked up by the field name discountItemQueryApi before
     * falling back to type.
     */
    @Resource
    private IDiscountItemQueryApi discountItemQueryApi;

    @Override
    public RestResponse<Long> addDiscountItem(@Valid @RequestBody DiscountItemAddReqDto discountItemAddReqDto) {
        return discountItemApi.addDiscountItem(discountItemAddReqDto);
    }

    @Override
    public RestResponse<Void> modifyDiscountItem(@Valid @RequestBody DiscountItemModifyReqDto discountItemModifyReqDto) {
        // @Valid checks the modify body before the call, so a body that fails its constraints
        // stops here.
        return discountItemApi.modifyDiscountItem(discountItemModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeDiscountItem(@PathVariable(value = "ids") String ids) {
        // The ids value reaches the delegate as the raw path string, with no splitting or
        // trimming.
        return discountItemApi.removeDiscountItem(ids);
    }

    @Override
    public RestResponse<DiscountItemRespDto> queryDiscountItemById(@PathVariable(value = "id") Long id) {
        // A path id that cannot convert to Long fails during Spring's type conversion, before the
        // delegate is called.
        return discountItemQueryApi.queryDiscountItemById(id);
    }

    @Override
    public RestResponse<PageInfo<DiscountItemRespDto>> queryDiscountItemByPage(@SpringQueryMap DiscountItemQueryReqDto discountItemQueryReqDto,  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return discountItemQueryApi.queryDiscountItemByPage(discountItemQueryReqDto, pageNum, pageSize);
    }
}
