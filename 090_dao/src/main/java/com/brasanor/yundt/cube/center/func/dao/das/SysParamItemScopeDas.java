/*
 * Queries and soft-deletes the tenant-to-parameter-item relation rows. Each method builds a
 * SysParamItemScopeEo with tenantId, plus an IN filter where codes are given, and uses the
 * inherited select and logicDelete.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemScopeEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 租户与配置项关系 Das
 * </p>
 *
 */
@Deprecated
@Repository
public class SysParamItemScopeDas extends AbstractBaseDas<SysParamItemScopeEo, Long> {
    /**
     * Every relation row for the tenant is selected and then soft-deleted one by one.
     */
    public void deleteByTenantId(Long tenantId) {
        SysParamItemScopeEo queryEo = new SysParamItemScopeEo();
        queryEo.setTenantId(tenantId);

        List<SysParamItemScopeEo> eoList = select(queryEo);
        for (SysParamItemScopeEo eo : eoList) {
            logicDelete(eo);
        }
    }

    /**
     * An empty or null codeList returns an empty list before any query. Otherwise tenantId 5 with
     * ["p1","p2"] queries tenant 5 with param_code IN "p1,p2".
     */
    public List<SysParamItemScopeEo> selectByParamCodes(Long tenantId,List<String> codeList) {
        if (CollectionUtils.isEmpty(codeList)) {
            return new ArrayList<>();
        }

        SysParamItemScopeEo queryEo = new SysParamItemScopeEo();
        queryEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("param_code", StringUtils.join(codeList,",")));
        queryEo.setSqlFilters(sqlFilterList);

        return select(queryEo);
    }
}
