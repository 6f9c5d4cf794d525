/*
 * Reads the links from business rules to business spaces and identities for a set of rule ids with
 * one IN filter on bizRuleId, and reshapes each link into a BizIdentity2Space owner entry.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IRBizRuleSpaceIdentityService;
import com.brasanor.yundt.cube.center.func.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.func.dao.das.RBizRuleSpaceIdentityDas;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleSpaceIdentityEo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class RBizRuleSpaceIdentityServiceImpl implements IRBizRuleSpaceIdentityService {

    @Resource
    private RBizRuleSpaceIdentityDas rBizRuleSpaceIdentityDas;

    @Override
    public List<RBizRuleSpaceIdentityEo> queryByRuleIds(Collection<Long> ruleIds) {
        // Null or empty ids return a new empty list without querying.
        if (CollectionUtils.isEmpty(ruleIds)) {
            return new ArrayList<>();
        }
        RBizRuleSpaceIdentityEo selectParam = new RBizRuleSpaceIdentityEo();
        // Only the IN filter on bizRuleId is set; every other field of the query entity stays
        // unset.
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("bizRuleId", ruleIds).get());
        return rBizRuleSpaceIdentityDas.select(selectParam);
    }

    @Override
    public List<BizRuleRespDto.BizIdentity2Space> queryOwnersOfRules(Collection<Long> ruleIds) {
        // One owner per link row, in query order, so a rule linked to several spaces or identities
        // appears several times with the same rule id.
        return queryByRuleIds(ruleIds).stream().map(eo -> {
            BizRuleRespDto.BizIdentity2Space owner = new BizRuleRespDto.BizIdentity2Space();
            owner.setBizRuleId(eo.getBizRuleId());
            owner.setBizIdentityCode(eo.getBizIdentityCode());
            owner.setBizSpaceCode(eo.getBizSpaceCode());
            return owner;
        }).collect(Collectors.toList());
    }
}
