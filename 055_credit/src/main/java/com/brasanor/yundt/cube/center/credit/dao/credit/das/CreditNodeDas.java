/*
 * Looks up credit node rows by id list, by relevance type or by name, using CreditNodeEo templates
 * and SqlFilter conditions through the AbstractBaseDas select methods. In the type-based lookups
 * the type string itself names the column that must equal the YES status. findCreditNameCode
 * groups the rows it finds by id so callers can look them up.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelevanceType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditNodeMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditNodeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CreditNodeDas extends AbstractBaseDas<CreditNodeEo, String> {
    @Resource
    private CreditNodeMapper creditNodeMapper;

    public List<CreditNodeEo> queryNodeListByIds(List<Long> ids) {
        CreditNodeEo creditNodeEo = new CreditNodeEo();
        // An IN filter on id only; no dr condition is added here.
        creditNodeEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", ids)));
        return select(creditNodeEo);
    }

    public List<CreditNodeEo> queryNodeListByType(String type) {
        CreditNodeEo creditNodeEo = new CreditNodeEo();
        // Only a type string known to RelevanceType adds a filter; an unknown or null type leaves
        // the template empty, so every node is returned.
        RelevanceType relevanceType = RelevanceType.getType(type);
        if (null != relevanceType) {
            // The type value is used as the column name, matched against the YES status code.
            creditNodeEo.setSqlFilters(Collections.singletonList(SqlFilter.eq(type, YesOrNoStatus.YES_STATUS.getStatus())));
        }
        return select(creditNodeEo);
    }

    public List<CreditNodeEo> queryNodeListByName(String name, String type) {
        CreditNodeEo creditNodeEo = new CreditNodeEo();
        creditNodeEo.setName(name);
        RelevanceType relevanceType = RelevanceType.getType(type);
        if (null != relevanceType) {
            creditNodeEo.setSqlFilters(Collections.singletonList(SqlFilter.eq(type, YesOrNoStatus.YES_STATUS.getStatus())));
        }
        // Reads only the first page of 5000 rows, so at most 5000 nodes come back.
        PageInfo<CreditNodeEo> creditNodeEoPageInfo = selectPage(creditNodeEo, 1, 5000);
        return creditNodeEoPageInfo.getList();
    }


    public  Map<Long,List<CreditNodeEo>>  findCreditNameCode(List<Long> creditNodeIds) {
        CreditNodeEo selectItemCreditNode = new CreditNodeEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id",creditNodeIds));
        selectItemCreditNode.setSqlFilters(sqlFilterList);
        selectItemCreditNode.setDr(0);
        List<CreditNodeEo> creditRecordEos = selectList(selectItemCreditNode);
        // groupingBy collects the rows under their id; an id with no row is absent from the map,
        // not mapped to an empty list.
        return creditRecordEos.stream().collect(Collectors.groupingBy(BaseEo::getId, Collectors.toList()));
    }
}
