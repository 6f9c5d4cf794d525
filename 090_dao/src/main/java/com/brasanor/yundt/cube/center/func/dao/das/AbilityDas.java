/*
 * Looks up ability rows in three ways. It can search by a list of codes within a tenant through a
 * paged query, or by a single code, where more than one match is treated as bad data. It can also
 * use a custom mapper query that takes the probe together with scene codes.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.AbilityMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 功能点服务
 *
 */
@Deprecated
@Service
public class AbilityDas extends AbstractBaseDas<AbilityEo, String> {

    public List<AbilityEo> selectByCodes(List<String> codes, Long tenantId) {
        AbilityEo abilityEo = new AbilityEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));
        abilityEo.setSqlFilters(sqlFilters);
        abilityEo.setTenantId(tenantId);
        // Only the first page of 1000 rows is requested. A null page and an empty list both become
        // a new empty list, so callers never receive null.
        PageInfo<AbilityEo> abilityEoPageInfo = selectPage(abilityEo, 1, 1000);
        if (null != abilityEoPageInfo && CollectionUtils.isNotEmpty(abilityEoPageInfo.getList())) {
            return abilityEoPageInfo.getList();
        }
        return new ArrayList<>();
    }

    public AbilityEo selectByCode(String code) {
        AbilityEo abilityEo = new AbilityEo();
        abilityEo.setCode(code);
        List<AbilityEo> list = select(abilityEo);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // Exactly one match is returned as is, and zero matches returned null above. Two or more
        // matches fall through to the exception, so three rows for one code report that code and
        // the count 3.
        if (list.size() == 1) {
            return list.get(0);
        }
        throw new BusinessRuntimeException("数据异常:code" + code + "的数据有" + list.size() + "条(超过一条)");
    }

    public List<AbilityEo> selectAbilityEos(AbilityEo abilityEo, List<String> sceneCodes) {
        // getMapper() is cast to AbilityMapper because selectAbilityEos is not part of the base
        // class.
        AbilityMapper abilityMapper = (AbilityMapper) getMapper();
        return abilityMapper.selectAbilityEos(abilityEo, sceneCodes);
    }

}
