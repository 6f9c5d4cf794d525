/*
 * Gives a lookup of item ids by property value. A custom mapper query does the work, with the
 * tenant and instance ids passed to it as given.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.mapper.DirItemAttributesRelationMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemAttributesRelationEo;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DirItemAttributesRelationDas extends AbstractBaseDas<DirItemAttributesRelationEo, String> {

    public List<Long> selectItemIdsByProps(String prop, Long tenantId,Long instanceId) {

        // A null, empty or whitespace-only prop returns the shared immutable empty list without
        // any query. Callers must not add to that result.
        if (StringUtils.isBlank(prop)){
            return Collections.EMPTY_LIST;
        }

        // The inherited mapper is cast to the entity-specific type, because only that type
        // declares selectItemIdsByProps.
        DirItemAttributesRelationMapper dirItemAttributesMapper = (DirItemAttributesRelationMapper) getMapper();
        return dirItemAttributesMapper.selectItemIdsByProps(prop,tenantId,instanceId);
    }
}
