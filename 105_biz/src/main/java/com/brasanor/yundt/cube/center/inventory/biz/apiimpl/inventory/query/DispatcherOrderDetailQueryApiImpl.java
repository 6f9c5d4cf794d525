/*
 * Serves lookups of send/receive difference order details as the bean
 * dispatcherOrderDetailQueryApi, delegating to the detail service. Results are wrapped in
 * RestResponse unchanged, and errors from the service propagate.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IDispatcherOrderDetailQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IDispatcherOrderDetailService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 收发差异表明细查询服务实现
 */
@Service("dispatcherOrderDetailQueryApi")
public class DispatcherOrderDetailQueryApiImpl implements IDispatcherOrderDetailQueryApi {

    @Resource
    private IDispatcherOrderDetailService dispatcherOrderDetailService;

    /**
     * The body is whatever the service returns for this id, which may be null; no not-found error
     * is raised here.
     */
    @Override
    public RestResponse<DispatcherOrderDetailRespDto> queryById(Long id) {
        return new RestResponse<>(dispatcherOrderDetailService.queryById(id));
    }

    /**
     * Paging arguments and the filter string go to the service as given. Their parsing, defaults
     * and bounds are therefore the service's.
     */
    @Override
    public RestResponse<PageInfo<DispatcherOrderDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(dispatcherOrderDetailService.queryByPage(filter, pageNum, pageSize));
    }

}
