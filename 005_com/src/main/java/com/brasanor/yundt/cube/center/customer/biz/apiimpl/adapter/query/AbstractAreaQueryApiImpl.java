/*
 * Serves area lookups by wrapping the results of a property-named area service in RestResponse
 * values: one by id, one paged by a filter string, and a full list from selectAll.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.AreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IAreaService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

public abstract class AbstractAreaQueryApiImpl implements IAreaQueryApi {

    @Resource(name = "${ralrorix.dg.base.project}_IAreaService")
    private IAreaService areaService;

    @Override
    public RestResponse<AreaRespDto> queryById(Long id) {
        return new RestResponse(areaService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<AreaRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Page arguments are passed through without defaults or range checks, so null or zero
        // values reach the service as given.
        return new RestResponse(areaService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<AreaRespDto>> selectAll() {
        return new RestResponse(areaService.selectAll());
    }
}
