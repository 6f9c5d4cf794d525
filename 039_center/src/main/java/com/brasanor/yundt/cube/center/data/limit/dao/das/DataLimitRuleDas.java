/*
 * Builds database queries over data-limit rule records. Equality fields go on example entities,
 * and IN and not-equal conditions go in SqlFilter lists; lookups by id or code use MyBatis-Plus
 * lambda wrappers instead. The count and both list selects share getDataLimitRuleEo, so an id set
 * and an entity-code list narrow each of them the same way. findByIdAndRuleTypeOrElseThrow turns a
 * missing row into a business exception.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.limit.api.constant.RuleTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.exception.DataLimitExceptionCode;
import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.StdDataLimitRuleEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 数据权限规则解析配置Das
 */
@Service
public class DataLimitRuleDas extends AbstractBaseDas<DataLimitRuleEo, String> {

    /**
     * Starts a wrapper that keeps only rows whose dr column equals 0; findByCodeAndRuleType builds
     * on it.
     */
    private LambdaQueryWrapper<DataLimitRuleEo> getBaseQueryWrapper() {
        return Wrappers.lambdaQuery(DataLimitRuleEo.class)
                .eq(BaseEo::getDr, 0);
    }

    /**
     * 校验是否存在可用规则
     *
     * @param ruleIdList
     * @param entityCodeList
     * @param ruleType
     * @return
     */
    public int count(Set<Long> ruleIdList, List<String> entityCodeList, Integer ruleType) {
        DataLimitRuleEo eo = getDataLimitRuleEo(ruleIdList, entityCodeList, ruleType, null);
        // Appended after the shared filters, so on top of the id and entity-code conditions the
        // count also leaves out rows whose expression column is the literal text [].
        eo.getSqlFilters().add(SqlFilter.ne("expression", "[]"));

        return this.count(eo);
    }


    /**
     * 获取数据权限规则
     *
     * @param ruleIdList
     * @param entityCodeList
     * @param ruleType
     * @return
     */
    public List<DataLimitRuleEo> select(Set<Long> ruleIdList, List<String> entityCodeList, Integer ruleType) {
        // Passes null as status, which is the only difference from the four-argument overload.
        DataLimitRuleEo eo = getDataLimitRuleEo(ruleIdList, entityCodeList, ruleType, null);

        return this.select(eo);
    }


    /**
     * 获取可用的数据权限规则
     *
     * @param ruleIdList
     * @param entityCodeList
     * @param ruleType
     * @return
     */
    public List<DataLimitRuleEo> select(Set<Long> ruleIdList, List<String> entityCodeList, Integer ruleType, Integer status) {
        DataLimitRuleEo eo = getDataLimitRuleEo(ruleIdList, entityCodeList, ruleType, status);

        return this.select(eo);
    }

    /**
     * Sets ruleType and status on the example as given, null included. Non-empty collections
     * become IN filters; a null or empty collection adds no filter for its column.
     */
    private DataLimitRuleEo getDataLimitRuleEo(Set<Long> ruleIdList, List<String> entityCodeList, Integer ruleType, Integer status) {
        DataLimitRuleEo eo = new DataLimitRuleEo();
        //规则类型
        eo.setRuleType(ruleType);
        //状态
        eo.setStatus(status);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ruleIdList)) {
            // The ids are joined with commas, so a set holding 3 and 7 becomes the text 3,7 for
            // the id column.
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(ruleIdList, ",")));
        }
        if (CollectionUtils.isNotEmpty(entityCodeList)) {
            sqlFilters.add(SqlFilter.in("entity_code", StringUtils.join(entityCodeList, ",")));
        }
        // The filter list is set here as a new list, so callers that add filters, such as count,
        // must do so after this call returns.
        eo.setSqlFilters(sqlFilters);

        return eo;
    }

    /**
     * 统计数据权限规则个数
     *
     * @param code
     * @param instanceId
     * @param ruleType
     * @return
     */
    public int countByCodeAndRuleType(String code, Long instanceId, Integer ruleType) {
        // Matches code, instance id and rule type together on an example entity; no dr condition
        // is added in this method.
        DataLimitRuleEo ruleEo = new DataLimitRuleEo();
        ruleEo.setCode(code);
        ruleEo.setInstanceId(instanceId);
        ruleEo.setRuleType(ruleType);
        return this.count(ruleEo);
    }

    /**
     * 查询数据权限规则
     *
     * @param domainCode
     * @param entityCode
     * @return
     */
    public List<DataLimitRuleEo> selectByEntityCode(String domainCode, String entityCode) {
        DataLimitRuleEo ruleEo = new DataLimitRuleEo();
        ruleEo.setEntityCode(entityCode);
        ruleEo.setDomainCode(domainCode);
        // Passes 1 and 1000 as the paging arguments to the base select.
        return this.select(ruleEo, 1, 1000);
    }

    /**
     * 查询
     *
     * @param id
     * @param ruleType
     * @return
     */
    public DataLimitRuleEo findByIdAndRuleType(Long id, RuleTypeEnum ruleType) {
        // ruleType must not be null, since getType is called on it while the wrapper is built.
        LambdaQueryWrapper<DataLimitRuleEo> wrapper = Wrappers.lambdaQuery(DataLimitRuleEo.class)
                .eq(BaseEo::getId, id)
                .eq(StdDataLimitRuleEo::getRuleType, ruleType.getType())
                .eq(BaseEo::getDr, 0);
        return this.getOne(wrapper);
    }

    /**
     * Returns the same row as findByIdAndRuleType, but when that returns null it throws the
     * exception built by DATA_LIMIT_RULE_NOT_EXIST instead.
     */
    public DataLimitRuleEo findByIdAndRuleTypeOrElseThrow(final Long id, final RuleTypeEnum ruleType) {
        return Optional.ofNullable(this.findByIdAndRuleType(id, ruleType))
                .orElseThrow(DataLimitExceptionCode.DATA_LIMIT_RULE_NOT_EXIST::buildBizException);
    }

    public DataLimitRuleEo findByCodeAndRuleType(String ruleCode, RuleTypeEnum ruleType) {
        // Starts from getBaseQueryWrapper, so dr = 0 is already part of the condition before the
        // code and type matches are added.
        LambdaQueryWrapper<DataLimitRuleEo> wrapper = this.getBaseQueryWrapper()
                .eq(StdDataLimitRuleEo::getCode, ruleCode)
                .eq(StdDataLimitRuleEo::getRuleType, ruleType.getType())
                .eq(BaseEo::getDr, 0);
        return this.getOne(wrapper);
    }

}
