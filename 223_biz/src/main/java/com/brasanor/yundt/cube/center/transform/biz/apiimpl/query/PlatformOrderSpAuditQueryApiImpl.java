/*
 * Implements the order audit information query API by forwarding to the audit service and wrapping
 * its output in a RestResponse. Unlike the other query classes in this document, its paged lookup
 * takes one request DTO instead of separate filter and page arguments.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditPageQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpAuditRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderSpAuditQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpAuditService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单审核信息表 查询实现
 * </p>
 *
 */
@Service
public class PlatformOrderSpAuditQueryApiImpl implements IPlatformOrderSpAuditQueryApi {

    @Resource
    private IPlatformOrderSpAuditService platformOrderSpAuditService;

    @Override
    public RestResponse<PlatformOrderSpAuditRespDto> queryById(Long id) {
        return new RestResponse(platformOrderSpAuditService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderSpAuditRespDto>> queryByPage(PlatformOrderSpAuditPageQueryReqDto pageQueryReqDto) {
        // The page query DTO is passed through intact, so only the service reads whatever criteria
        // and page settings it carries.
        return new RestResponse(platformOrderSpAuditService.queryByPage(pageQueryReqDto));
    }
}
