/*
 * Looks up document status records by document type, by the exact triple of type, status field and
 * code, by id set, or through a mapper uniqueness query.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwStatusEo;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlwStatusMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 单据状态
 */
@Service
public class FlwStatusDas extends AbstractBaseDas<FlwStatusEo, String> {

    @Resource
    protected FlwStatusMapper flwStatusMapper;

    public List<FlwStatusEo> select(String docType) {
        FlwStatusEo flwStatusEo = new FlwStatusEo();
        flwStatusEo.setDocType(docType);

        // All statuses of the type, with arguments 1 and 500 to the inherited select.
        return select(flwStatusEo, 1, 500);
    }

    public FlwStatusEo selectWithCode(String docType, String statusField, String statusCode) {
        FlwStatusEo flwStatusEo = new FlwStatusEo();
        flwStatusEo.setDocType(docType);
        flwStatusEo.setStatusField(statusField);
        flwStatusEo.setStatusCode(statusCode);

        // All three values form one example, so a record must match each of them; only the first
        // row is requested, and null means no match.
        List<FlwStatusEo> results = select(flwStatusEo, 1, 1);
        if (CollectionUtils.isNotEmpty(results)){
            return results.get(0);
        }

        return null;
    }

    /**
     * Delegates to the mapper, which also receives the name; the matching rules live in its query.
     */
    public List<FlwStatusEo> select4Unique(String docType, String statusField, String statusCode, String name) {
        return flwStatusMapper.select4Unique(docType, statusField, statusCode, name);
    }

    public List<FlwStatusEo> select(Set<Long> statusIds) {
        // Empty or null id sets return an empty list; otherwise ids are comma-joined, e.g. {3,7}
        // gives "3,7", for an IN filter on id.
        if (CollectionUtils.isEmpty(statusIds)) {
            return new ArrayList<>();
        }

        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(statusIds, ",")));
        FlwStatusEo queryEo = new FlwStatusEo();
        queryEo.setSqlFilters(sqlFilters);

        return this.select(queryEo, 1, 100);
    }
}
