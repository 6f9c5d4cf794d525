/*
 * Reads node records either by document type or by a set of node codes, both through the inherited
 * example-based select with arguments 1 and 200.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeEo;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlwNodeMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 节点
 */
@Service
public class FlwNodeDas extends FlowMyAbstractDas<FlwNodeEo, String> {

    public FlwNodeDas(FlwNodeMapper flwNodeMapper) {
        super(flwNodeMapper);
        this.commonMapper = flwNodeMapper;
    }

    /**
     * Only docType is set on the example entity, so it is the sole condition.
     */
    public List<FlwNodeEo> select(String docType) {
        FlwNodeEo flwNodeEo = new FlwNodeEo();
        flwNodeEo.setDocType(docType);

        return select(flwNodeEo, 1, 200);
    }

    /**
     * 查询流程节点元数据
     * @param flowProcNodeCodeSet
     * @return
     */
    public List<FlwNodeEo> select(Set<String> flowProcNodeCodeSet) {
        // Empty or null sets return an empty list before any filter is built.
        if (CollectionUtils.isEmpty(flowProcNodeCodeSet)) {
            return new ArrayList<>();
        }

        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The codes are joined with commas, e.g. {N1,N2} gives "N1,N2"; the set's iteration order
        // decides the sequence.
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(flowProcNodeCodeSet, ",")));
        FlwNodeEo queryEo = new FlwNodeEo();
        queryEo.setSqlFilters(sqlFilters);

        return select(queryEo, 1,200);
    }

}
