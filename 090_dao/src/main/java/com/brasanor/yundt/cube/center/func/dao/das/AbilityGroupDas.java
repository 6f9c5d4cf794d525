/*
 * Reads ability group rows for a tenant and type. It searches either by parent codes, with results
 * ordered by the sort column, or by the groups' own codes through a paged query. Both methods
 * build a probe entity with a comma-joined IN filter plus tenant and type.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 功能分组服务
 *
 */
@Service
public class AbilityGroupDas extends AbstractBaseDas<AbilityGroupEo, String> {

    public List<AbilityGroupEo> selectByParentCodes(List<String> parentCodes, Long tenantId, Integer type) {
        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Parent codes are joined with commas, so ["P1","P2"] becomes the single value "P1,P2";
        // the list is not checked for null or empty first.
        sqlFilters.add(SqlFilter.in("parent_code", StringUtils.join(parentCodes, ",")));
        abilityGroupEo.setSqlFilters(sqlFilters);
        abilityGroupEo.setTenantId(tenantId);
        abilityGroupEo.setType(type);
        // Only this lookup asks for ordering by sort; selectByCodes sets no order.
        abilityGroupEo.setOrderBy("sort");
        return select(abilityGroupEo);
    }

    public List<AbilityGroupEo> selectByCodes(List<String> codes, Long tenantId, Integer type) {
        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));
        abilityGroupEo.setSqlFilters(sqlFilters);
        abilityGroupEo.setTenantId(tenantId);
        abilityGroupEo.setType(type);
        // Only the first page of 1000 rows is requested. A null page or an empty page becomes a
        // new empty list rather than null.
        PageInfo<AbilityGroupEo> abilityGroupEoPageInfo = selectPage(abilityGroupEo, 1, 1000);
        if (null != abilityGroupEoPageInfo && CollectionUtils.isNotEmpty(abilityGroupEoPageInfo.getList())) {
            return abilityGroupEoPageInfo.getList();
        }
        return new ArrayList<>();
    }

}
