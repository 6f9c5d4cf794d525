/*
 * Declares writes keyed by policy id and lookups that return PolicyEsDto, either by id or by
 * condition, customer group, organization and trade time.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.PolicyEsDto;

import java.util.Date;

public interface IPolicyEsService {

    void create(Long policyId);

    void update(Long policyId);

    void delete(Long policyId);

    PolicyEsDto queryById(Long esId);

    PolicyEsDto queryByCondition(Long conditionId, Long customerGroupId, Long orgId, Date tradeTime);

    Long matchAccountRuleId(PolicyEsDto policy,String bigAreaCode,String conditionCode);

}
