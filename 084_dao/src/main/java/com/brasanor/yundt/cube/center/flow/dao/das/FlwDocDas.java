/*
 * Reads FlwDocEo records by lists of codes or domains, or one record by code, building IN filters
 * or example entities for the inherited select.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwDocEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 单据
 */
@Service
public class FlwDocDas extends AbstractBaseDas<FlwDocEo, String> {


    /**
     * Matches code against each list entry; an empty or null list returns an empty list without
     * querying. Example: ["A","B"] becomes the filter value "A,B".
     */
    public List<FlwDocEo> select(List<String> docTypeList) {
        if (CollectionUtils.isEmpty(docTypeList)) {
            return new ArrayList<>();
        }

        FlwDocEo flwDocEo = new FlwDocEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(docTypeList, ",")));
        flwDocEo.setSqlFilters(sqlFilters);

        return select(flwDocEo, 0, 2048);
    }

    /**
     * Same as the code lookup but filters the domain column, with the same empty-input shortcut
     * and arguments 0 and 2048.
     */
    public List<FlwDocEo> selectByDomain(List<String> domainList) {
        if (CollectionUtils.isEmpty(domainList)) {
            return new ArrayList<>();
        }

        FlwDocEo flwDocEo = new FlwDocEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("domain", StringUtils.join(domainList, ",")));
        flwDocEo.setSqlFilters(sqlFilters);

        return select(flwDocEo, 0, 2048);
    }

    /**
     * A blank docType throws BizException; otherwise only the first match is requested, and null
     * comes back when none exists, so callers must check for it.
     */
    public FlwDocEo select(String docType) {
        if (StringUtils.isBlank(docType)) {
            throw new BizException("参数不能为空");
        }

        FlwDocEo queryEo = new FlwDocEo();
        queryEo.setCode(docType);
        List<FlwDocEo> results = select(queryEo, 1, 1);
        if (CollectionUtils.isNotEmpty(results)){
            return results.get(0);
        }

        return null;
    }
}
