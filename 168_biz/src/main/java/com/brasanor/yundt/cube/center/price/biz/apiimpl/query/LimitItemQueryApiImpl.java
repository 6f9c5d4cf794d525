/*
 * Offers price-limit line-item lookups by id and by page, delegating to the limit item service and
 * wrapping each result in a RestResponse with no added logic or shared state.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ILimitItemQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.ILimitItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 限价明细表 服务实现类
 * </p>
 */
@Service("limitItemQueryApi")
public class LimitItemQueryApiImpl implements ILimitItemQueryApi {
    @Resource
    private ILimitItemService limitItemService;

    @Override
    public RestResponse<LimitItemRespDto> queryLimitItemById(Long id) {
        return new RestResponse(limitItemService.queryLimitItemById(id));
    }

    /**
     * Page number and size pass straight to the service, which owns any defaults for null or
     * out-of-range values.
     */
    @Override
    public RestResponse<PageInfo<LimitItemRespDto>> queryLimitItemByPage(LimitItemQueryReqDto reqDto, Integer pageNum,
                                                                         Integer pageSize) {
        return new RestResponse(limitItemService.queryLimitItemByPage(reqDto,pageNum,pageSize));
    }

}
