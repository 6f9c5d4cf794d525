/*
 * Implements the query API for the platform order extension records as a pass-through. Lookups by
 * id and paged filtered lookups go to the extension service, and its results are returned inside a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderPcpExtendQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderPcpExtendService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台原始订单中台扩展信息表 查询实现
 * </p>
 *
 */
@Service
public class PlatformOrderPcpExtendQueryApiImpl implements IPlatformOrderPcpExtendQueryApi {

    @Resource
    private IPlatformOrderPcpExtendService platformOrderPcpExtendService;

    @Override
    public RestResponse<PlatformOrderPcpExtendRespDto> queryById(Long id) {
        return new RestResponse(platformOrderPcpExtendService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderPcpExtendRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The PageInfo built by the service is returned as the payload without re-paging, so its
        // totals and page fields reach the caller as the service set them.
        return new RestResponse(platformOrderPcpExtendService.queryByPage(filter, pageNum, pageSize));
    }

}
