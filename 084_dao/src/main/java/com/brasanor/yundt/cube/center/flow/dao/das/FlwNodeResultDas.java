/*
 * Fetches node execution results whose flw_node_code is in a given set, using the inherited select
 * without the numeric arguments other lookups pass.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeResultEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 结点执行结果
 */
@Service
public class FlwNodeResultDas extends AbstractBaseDas<FlwNodeResultEo, String> {

    public List<FlwNodeResultEo> select(Set<String> flwNodeCodes) {
        // Empty or null input returns an empty list, so no IN filter with an empty value is built.
        if (CollectionUtils.isEmpty(flwNodeCodes)) {
            return new ArrayList<>();
        }

        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Codes are comma-joined, e.g. {X,Y} gives "X,Y".
        sqlFilters.add(SqlFilter.in("flw_node_code", StringUtils.join(flwNodeCodes, ",")));
        FlwNodeResultEo flwNodeResultEo = new FlwNodeResultEo();
        flwNodeResultEo.setSqlFilters(sqlFilters);

        return select(flwNodeResultEo);
    }
}
