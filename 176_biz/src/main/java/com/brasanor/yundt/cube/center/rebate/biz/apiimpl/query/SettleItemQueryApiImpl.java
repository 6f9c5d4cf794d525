/*
 * Serves settlement item lookups by id or by a filter string with paging, delegating each call to
 * the injected settle item service and wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.SettleItemRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.ISettleItemQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.ISettleItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered without an explicit bean name, so the container derives one from the class name.
 */
@Service
public class SettleItemQueryApiImpl implements ISettleItemQueryApi {

    @Resource
    private ISettleItemService settleItemService;

    @Override
    public RestResponse<SettleItemRespDto> queryById(Long id) {
        return new RestResponse<>(settleItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SettleItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is forwarded unparsed; the service decides how to read it.
        return new RestResponse<>(settleItemService.queryByPage(filter, pageNum, pageSize));
    }

}
