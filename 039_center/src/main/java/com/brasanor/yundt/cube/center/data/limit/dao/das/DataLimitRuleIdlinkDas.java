/*
 * Reads, inserts and deletes links between data-limit rules and identities. Each link is keyed by
 * rule id, identity type and identity id, and selects can also take a scene code. Each method
 * fills an example entity with the given fields and hands it to an AbstractBaseDas operation. Only
 * the list select adds SqlFilter IN conditions, for sets of rule ids and identity ids.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleIdlinkEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 数据权限规则引用Das
 */
@Service
public class DataLimitRuleIdlinkDas extends AbstractBaseDas<DataLimitRuleIdlinkEo, String> {

    /**
     * 查询列表
     *
     * @param ruleIdList
     * @param identityIdList
     * @param identityType
     * @return
     */
    public List<DataLimitRuleIdlinkEo> select(Set<Long> ruleIdList, Set<Long> identityIdList, String identityType) {
        // Delegates with a null scene code, which the four-argument select then leaves unset.
        return select(ruleIdList,identityIdList,identityType,null);
    }

    /**
     * 查询列表
     *
     * @param ruleIdList
     * @param identityIdList
     * @param identityType
     * @param sceneCode
     * @return
     */
    public List<DataLimitRuleIdlinkEo> select(Set<Long> ruleIdList, Set<Long> identityIdList, String identityType,String sceneCode) {
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setIdentityType(identityType);
        // A blank scene code, such as an empty or whitespace-only string, is treated as absent and
        // not set on the example.
        if(StringUtils.isNotBlank(sceneCode)){
            eo.setSceneCode(sceneCode);
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ruleIdList)) {
            // A non-empty set becomes a comma-joined IN filter, so rule ids 4 and 8 give the text
            // 4,8 for rule_id; a null or empty set adds no filter.
            sqlFilters.add(SqlFilter.in("rule_id", StringUtils.join(ruleIdList, ",")));
        }
        if (CollectionUtils.isNotEmpty(identityIdList)) {
            sqlFilters.add(SqlFilter.in("identity_id", StringUtils.join(identityIdList, ",")));
        }
        eo.setSqlFilters(sqlFilters);
        // Paging arguments 1 and 1000 are passed to the base select.
        return this.select(eo, 1, 1000);
    }

    /**
     * 根据规则ID删除
     *
     * @param ruleId
     */
    public void deleteByRuleId(Long ruleId, String identityType) {
        // The example carries only rule id and identity type and leaves identity id unset, unlike
        // the three-argument overload below.
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setRuleId(ruleId);
        eo.setIdentityType(identityType);
        this.deleteByExample(eo);
    }

    /**
     * 根据规则ID删除
     *
     * @param ruleId
     */
    public void deleteByRuleId(Long ruleId, String identityType, Long identityId) {
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setRuleId(ruleId);
        eo.setIdentityType(identityType);
        eo.setIdentityId(identityId);
        this.deleteByExample(eo);
    }

    /**
     * 根据规则ID查询
     *
     * @param ruleId
     */
    public DataLimitRuleIdlinkEo selectByRuleId(Long ruleId, String identityType) {
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setRuleId(ruleId);
        eo.setIdentityType(identityType);
        // selectOne returns a single link; the overload below narrows the same match by identity
        // id.
        return this.selectOne(eo);
    }

    public DataLimitRuleIdlinkEo selectByRuleId(Long ruleId, String identityType, Long identityId) {
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setRuleId(ruleId);
        eo.setIdentityType(identityType);
        eo.setIdentityId(identityId);
        return this.selectOne(eo);
    }

    /**
     * 保存
     *
     * @param ruleId
     * @param identityType
     * @param identityId
     */
    public void insert(Long ruleId, String identityType, Long identityId) {
        // Only rule id, identity type and identity id are set before insert; no scene code is
        // given.
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setRuleId(ruleId);
        eo.setIdentityType(identityType);
        eo.setIdentityId(identityId);
        this.insert(eo);
    }
}
