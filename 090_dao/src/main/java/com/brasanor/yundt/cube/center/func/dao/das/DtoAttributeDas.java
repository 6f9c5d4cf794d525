/*
 * Reads and logically deletes DTO attribute rows through the inherited base DAS. Reads go by one
 * DTO id or by a list of DTO ids in an IN filter, and deletes take an array of row ids that goes
 * straight to the mapper.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoAttributeEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DtoAttributeDas extends AbstractBaseDas<DtoAttributeEo, String> {

    /**
     * Builds an entity with only the DTO id set and passes it to the inherited select(entity).
     */
    public List<DtoAttributeEo> select(Long dtoId) {
        DtoAttributeEo attributeEo = new DtoAttributeEo();
        attributeEo.setDtoId(dtoId);
        return this.select(attributeEo);
    }

    public List<DtoAttributeEo> select(List<Long> dtoIds) {
        // Returns a fresh empty list, so no IN filter is built from nothing;
        // CollectionUtils.isEmpty treats null as empty too.
        if(CollectionUtils.isEmpty(dtoIds)){
            return new ArrayList<>();
        }
        DtoAttributeEo dtoAttributeEo = new DtoAttributeEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Ids are joined into one comma string, e.g. [3, 7] becomes "3,7".
        sqlFilters.add(SqlFilter.in("dto_id", StringUtils.join(dtoIds,",")));
        dtoAttributeEo.setSqlFilters(sqlFilters);
        return this.select(dtoAttributeEo);

    }

    public void logicDeleteBatch(Long[] ids){
        getMapper().deleteLogicBatchIds(DtoAttributeEo.class,ids);
    }

}
