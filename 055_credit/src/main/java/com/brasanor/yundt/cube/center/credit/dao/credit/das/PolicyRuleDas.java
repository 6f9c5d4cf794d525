/*
 * Reads policy rules by policy id through inherited condition-object queries. queryByPolicyIds
 * returns every matching rule. queryByNode also requires the given credit node and returns a
 * single page of at most 5000 rows.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.PolicyRuleMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PolicyRuleDas extends AbstractBaseDas<PolicyRuleEo, String> {

    @Resource
    private PolicyRuleMapper policyRuleMapper;


    public List<PolicyRuleEo> queryByPolicyIds(List<Long> policyIds) {
        PolicyRuleEo policyRuleEo = new PolicyRuleEo();
        // The IN filter on policy_id is the only condition, so all rules of the listed policies
        // are selected.
        policyRuleEo.setSqlFilters(Collections.singletonList(SqlFilter.in("policy_id", policyIds)));
        return select(policyRuleEo);
    }

	public List<PolicyRuleEo> queryByNode(List<Long> policyIds, String node) {
		 PolicyRuleEo policyRuleEo = new PolicyRuleEo();
	     policyRuleEo.setSqlFilters(Collections.singletonList(SqlFilter.in("policy_id", policyIds)));
	     // The credit node is an equality condition, combined with the policy_id IN filter.
	     policyRuleEo.setCreditNode(node);
	     
	     // Paging caps the result at the first 5000 rules. Rules beyond that are not returned.
	     PageInfo<PolicyRuleEo> policyRuleEoPageInfo = selectPage(policyRuleEo ,1 ,5000);
	     
	     return policyRuleEoPageInfo.getList();
	}
}
