/*
 * Maps between view ids and capability codes through relation rows. Each lookup builds a
 * ViewCapabilityRelationEo, either with a capability_code IN filter or with a viewId field, and
 * reads page 1 with a size of 10000. It then reduces the rows to a set or a map.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.StdViewCapabilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ViewCapabilityRelationEo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 功能能力关系表 Das
 * </p>
 *
 */
@Service
public class ViewCapabilityRelationDas extends AbstractBaseDas<ViewCapabilityRelationEo, String> {

    /**
     * An empty capabilityCodes list or no matching rows gives an empty set. Otherwise duplicate
     * view ids collapse, so rows (A,1), (B,1) and (B,2) give {1,2}. At most 10000 rows are
     * considered.
     */
    public Set<Long> getViewIdByCapabilityCodes(List<String> capabilityCodes){
        if(CollectionUtils.isEmpty(capabilityCodes)){
            return new HashSet<>();
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("capability_code", StringUtils.join(capabilityCodes, ",")));
        ViewCapabilityRelationEo queryEo = new ViewCapabilityRelationEo();
        queryEo.setSqlFilters(sqlFilters);

        List<ViewCapabilityRelationEo> relationEos = select(queryEo, 1, 10000);
        if(CollectionUtils.isEmpty(relationEos)){
            return new HashSet<>();
        }

        return relationEos.stream().map(StdViewCapabilityRelationEo::getViewId).collect(Collectors.toSet());
    }


    /**
     * A null viewId returns an empty set without a query. Otherwise distinct capability codes are
     * collected from at most 10000 rows.
     */
    public  Set<String> getCapabilityCodesByViewId(Long viewId){
       if(null==viewId){
           return new HashSet<>();
       }
        ViewCapabilityRelationEo queryEo = new ViewCapabilityRelationEo();
        queryEo.setViewId(viewId);

        List<ViewCapabilityRelationEo> relationEos = select(queryEo, 1, 10000);
        if(CollectionUtils.isEmpty(relationEos)){
            return new HashSet<>();
        }

        return relationEos.stream().map(StdViewCapabilityRelationEo::getCapabilityCode).collect(Collectors.toSet());
    }


    /**
     * Unlike the two set lookups, this returns null, not an empty collection, for empty input or
     * no rows.
     */
    public Map<String,Long> getCapabilityCode2Value(List<String> capabilityCodes){
        if(CollectionUtils.isEmpty(capabilityCodes)){
            return null;
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("capability_code", StringUtils.join(capabilityCodes, ",")));
        ViewCapabilityRelationEo queryEo = new ViewCapabilityRelationEo();
        queryEo.setSqlFilters(sqlFilters);

        List<ViewCapabilityRelationEo> relationEos = select(queryEo, 1, 10000);
        if(CollectionUtils.isEmpty(relationEos)){
            return null;
        }
        // When one capability code appears on several rows, the first row's view id is kept; rows
        // (A,1) and (A,2) yield A→1.
        return relationEos.stream().collect(Collectors.toMap(StdViewCapabilityRelationEo::getCapabilityCode, StdViewCapabilityRelationEo::getViewId,(k1, k2)->k1));
    }
}
