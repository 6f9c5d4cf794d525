/*
 * Exposes a single add operation for audit records, passing the request to IAuditService and
 * returning the Long it produces as the payload.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IAuditApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IAuditService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 审核记录表 API实现
 * </p>
 */
@Service
public class AuditApiImpl implements IAuditApi {

    @Resource
    private IAuditService auditService;

    @Override
    public RestResponse<Long> addAudit(AuditReqDto addReqDto) {
        return new RestResponse<Long>(auditService.addAudit(addReqDto));
    }

}
