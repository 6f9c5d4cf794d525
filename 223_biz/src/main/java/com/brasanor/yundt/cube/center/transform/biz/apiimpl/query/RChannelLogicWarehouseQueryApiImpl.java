/*
 * Serves the query API for the table linking logical warehouses and stores. Each call is delegated
 * to the link service, and the result is wrapped in a RestResponse. Besides id and paged filter
 * lookups, it resolves a batch of thirdOrgIds into warehouse entries.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.RChannelLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.YyjWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IRChannelLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IRChannelLogicWarehouseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 逻辑仓库和门店 中间表 查询实现
 * </p>
 *
 */
@Service
public class RChannelLogicWarehouseQueryApiImpl implements IRChannelLogicWarehouseQueryApi {

    @Resource
    private IRChannelLogicWarehouseService rChannelLogicWarehouseService;

    @Override
    public RestResponse<RChannelLogicWarehouseRespDto> queryById(Long id) {
        return new RestResponse(rChannelLogicWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<RChannelLogicWarehouseRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(rChannelLogicWarehouseService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<YyjWarehouseRespDto>> queryYyjChannelAndLogicWarehouseByThirdOrgIds(List<String> thirdOrgIds) {
        // The whole thirdOrgIds list goes to the service in one call. The reply is a list of
        // YyjWarehouseRespDto rather than link records, so its element type differs from the other
        // two methods.
        return new RestResponse(rChannelLogicWarehouseService.queryYyjChannelAndLogicWarehouseByThirdOrgIds(thirdOrgIds));
    }

}
