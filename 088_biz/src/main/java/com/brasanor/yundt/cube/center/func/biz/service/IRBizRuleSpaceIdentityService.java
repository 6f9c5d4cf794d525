/*
 * Reads which business spaces and identities own business rules, taking a collection of rule ids
 * so that many rules resolve in one call.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleSpaceIdentityEo;

import java.util.Collection;
import java.util.List;

public interface IRBizRuleSpaceIdentityService {

    /**
     * 根据规则id查找归属信息(可以查多个规则的归属)
     * @param ruleIds 规则id
     * @return 规则id->所属id
     */
    List<RBizRuleSpaceIdentityEo> queryByRuleIds(Collection<Long> ruleIds);

    /**
     * 查找规则归属
     * @param ruleIds
     * @return 多个规则id->所属的多个业务身份
     */
    List<BizRuleRespDto.BizIdentity2Space> queryOwnersOfRules(Collection<Long> ruleIds);
}
