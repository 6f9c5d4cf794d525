/*
 * Serves limit-item add, modify, remove and query requests under /v1/limitItem. Writes go to the
 * ILimitItemApi bean and reads to the ILimitItemQueryApi bean. The class holds no state, and each
 * delegate response is returned unchanged.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.ILimitItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ILimitItemQueryApi;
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
 * 管控明细 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/limitItem")
public class LimitItemRest implements ILimitItemApi,ILimitItemQueryApi {

    /**
     * This is the write-side delegate, injected by the field name limitItemApi before falling back
     * to type.
     */
    @Resource
    private ILimitItemApi limitItemApi;
    @Resource
    private ILimitItemQueryApi limitItemQueryApi;

    @Override
    public RestResponse<Long> addLimitItem(@Valid @RequestBody LimitItemAddReqDto limitItemAddReqDto) {
        // @Valid rejects a body that breaks its constraints before the delegate is called.
        return limitItemApi.addLimitItem(limitItemAddReqDto);
    }

    @Override
    public RestResponse<Void> modifyLimitItem(@Valid @RequestBody LimitItemModifyReqDto limitItemModifyReqDto) {
        return limitItemApi.modifyLimitItem(limitItemModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeLimitItem(@PathVariable(value = "ids") String ids) {
        // The ids path segment reaches the delegate as one unparsed string.
        return limitItemApi.removeLimitItem(ids);
    }

    @Override
    public RestResponse<LimitItemRespDto> queryLimitItemById(@PathVariable(value = "id") Long id) {
        // The id must convert to Long, or Spring rejects the request before this body runs.
        return limitItemQueryApi.queryLimitItemById(id);
    }

    /**
     * Omitted pageNum and pageSize become 1 and 10. For example, ?pageNum=3 requests rows 21 to
     * 30. The filter DTO is forwarded as bound.
     */
    @Override
    public RestResponse<PageInfo<LimitItemRespDto>> queryLimitItemByPage(@SpringQueryMap LimitItemQueryReqDto limitItemQueryReqDto,  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return limitItemQueryApi.queryLimitItemByPage(limitItemQueryReqDto, pageNum, pageSize);
    }
}
