/*
 * Declares a log call that takes policy id, operation, operator and remark, and a query by policy
 * id and operation.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyLogRespDto;

import java.util.List;

public interface IPolicyLogService {

    void log(Long policyId, String operation, String operator, String remark);

    List<PolicyLogRespDto> queryLog(Long policyId, String operation);

}
