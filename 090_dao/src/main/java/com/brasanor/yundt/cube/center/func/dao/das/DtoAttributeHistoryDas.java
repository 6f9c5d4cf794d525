/*
 * Reads DTO attribute history rows for one DTO id. It also logically deletes the history rows of
 * several DTOs: it first reads the matching rows, collects their row ids, and removes those ids in
 * one mapper batch call.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoAttributeHistoryEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DtoAttributeHistoryDas extends AbstractBaseDas<DtoAttributeHistoryEo, String> {

    public List<DtoAttributeHistoryEo> select(Long dtoId) {
        DtoAttributeHistoryEo attributeHistoryEo = new DtoAttributeHistoryEo();
        attributeHistoryEo.setDtoId(dtoId);
        return this.select(attributeHistoryEo);
    }

    public void logicDelete(List<Long> dtoIds) {
        DtoAttributeHistoryEo dtoAttributeHistoryEo = new DtoAttributeHistoryEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("dto_id", StringUtils.join(dtoIds,",")));
        dtoAttributeHistoryEo.setSqlFilters(sqlFilters);
        // Passes 1 and 10000 as the paging arguments of the inherited select; the ids of the rows
        // returned here are the ones that get deleted.
        List<DtoAttributeHistoryEo> results = this.select(dtoAttributeHistoryEo,1,10000);
        // With no matching rows the mapper is never called, so deleteLogicBatchIds never receives
        // an empty id array.
        if(CollectionUtils.isNotEmpty(results)){
            Long[] deleteDtoIds = results.stream().map(DtoAttributeHistoryEo::getId).toArray(Long[]::new);
            getMapper().deleteLogicBatchIds(DtoAttributeHistoryEo.class,deleteDtoIds);
        }
    }

}
