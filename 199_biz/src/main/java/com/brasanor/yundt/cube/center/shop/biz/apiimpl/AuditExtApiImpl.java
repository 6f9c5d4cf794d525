/*
 * Exposes the audit write operations by passing each request unchanged to IAuditToBService and
 * answering with the shared empty success response. Neither method inspects the request or the
 * service's outcome, so any exception the service raises reaches the caller instead of a VOID
 * response.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IAuditExtApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.BizBasicReqDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditToBService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 审核相关写服务
 * </p>
 *
 */
@Service
public class AuditExtApiImpl implements IAuditExtApi {

    @Resource
    private IAuditToBService auditService;

    @Override
    public RestResponse<Void> removeAudit(BizBasicReqDto reqDto) {
        this.auditService.removeAudit(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 审核
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> audit(AuditReqDto reqDto) {
        this.auditService.audit(reqDto);
        return RestResponse.VOID;
    }
}
