/*
 * Serves audit (approval) record queries: paged, list, single id and a batch of ids. Each request
 * is forwarded to the audit service and the result is wrapped in a RestResponse. The annotation
 * gives no bean name, so Spring registers the class under its default name, the simple class name
 * starting in lower case.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IAuditQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 审批表 服务实现类
 * </p>
 */
@Service
public class AuditQueryApiImpl implements IAuditQueryApi {
    @Resource
    private IAuditService auditService;

    @Override
    public RestResponse<PageInfo<AuditRespDto>> queryByPage(AuditQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(auditService.queryByPage(reqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<AuditRespDto>> queryByList(AuditQueryReqDto reqDto) {
        return new RestResponse(auditService.queryByList(reqDto));
    }

    @Override
    public RestResponse<AuditRespDto> queryById(Long id) {
        return new RestResponse(auditService.queryById(id));
    }

    /**
     * The id list is handed over as is, so an empty or null list is left to the service to handle.
     */
    @Override
    public RestResponse<List<AuditRespDto>> queryByIds(List<Long> idList) {
        return new RestResponse(auditService.queryByIds(idList));
    }

}
