/*
 * Declares one audit-approval operation that takes an AuditReqDto and returns a Long.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;

public interface IAuditService {

    /**
     * 审核通过
     * @param req
     * @return
     */
    Long addAudit(AuditReqDto req);
}
