/*
 * Answers lookups of EAS channel-to-public-warehouse links for the query API. Each call is
 * forwarded to the injected service, and its result is wrapped in a RestResponse. The class holds
 * no state of its own beyond that service reference.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.EasChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IEasChannelWarehouseQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IEasChannelWarehouseService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Eas系统渠道对应公共仓关联关系 查询实现
 * </p>
 *
 */
@Service
public class EasChannelWarehouseQueryApiImpl implements IEasChannelWarehouseQueryApi {

    @Resource
    private IEasChannelWarehouseService easChannelWarehouseService;

    @Override
    public RestResponse<EasChannelWarehouseRespDto> queryById(Long id) {
        return new RestResponse(easChannelWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EasChannelWarehouseRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter, page number and page size go to the service unchanged, so any defaulting or
        // validation of them happens there, not here.
        return new RestResponse(easChannelWarehouseService.queryByPage(filter, pageNum, pageSize));
    }
}
