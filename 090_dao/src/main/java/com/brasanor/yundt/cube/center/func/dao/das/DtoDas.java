/*
 * Queries DTO rows by bundle code and logically deletes them by id, working through the DtoMapper
 * that the constructor hands to the FuncMyAbstractDas base.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.DtoMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * dto 操作
 * </p>
 *
 */
@Service
public class DtoDas extends FuncMyAbstractDas<DtoEo, String> {

    public DtoDas(DtoMapper dtoMapper) {
        super(dtoMapper);
    }

    public List<DtoEo> select(String bundleCode){
        DtoEo dtoEo = new DtoEo();
        dtoEo.setBundleCode(bundleCode);
        // Only the bundle code is set on the query entity, and 0 and 40960 go in as the paging
        // arguments.
        return this.select(dtoEo,0,40960);
    }

    public void deleteByIds(List<Long> ids){
        // Null or empty id lists return without touching the database; otherwise ids are joined,
        // e.g. [5, 9] to "5,9", into an IN filter on id.
        if(CollectionUtils.isNotEmpty(ids)){
            DtoEo dtoEo = new DtoEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids,",")));
            dtoEo.setSqlFilters(sqlFilters);
            this.logicDelete(dtoEo);
        }
    }
}
