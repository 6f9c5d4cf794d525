/*
 * Writes and reads policy log entries through PolicyLogDas. log builds one entry from a business
 * id, type, action and remark and inserts it. queryLog returns the DAS's entries for a business id
 * and type.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyLogRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyLogService;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicyLogDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyLogEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 政策日志的记录与查询
 */
@Service
public class PolicyLogServiceImpl implements IPolicyLogService {

    @Resource
    private PolicyLogDas policyLogDas;

    @Override
    public void log(Long businessId, String businessType, String action,String remark) {
        // Only these four fields are set here; any other column is left to what the entity or the
        // insert supplies.
        PolicyLogEo policyLogEo = new PolicyLogEo();

        policyLogEo.setBusinessId(businessId);
        policyLogEo.setBusinessType(businessType);
        policyLogEo.setAction(action);
        policyLogEo.setRemark(remark);

        policyLogDas.insert(policyLogEo);
    }

    @Override
    public List<PolicyLogRespDto> queryLog(Long businessId, String businessType) {

        // Results are passed straight from the DAS, already mapped to response DTOs.
        return policyLogDas.selectLog(businessId,businessType);
    }
}
