/*
 * Reads the links between credit dimension values and their properties. queryDimPropNum turns a
 * mapper result into a per-dimension-value count, read from each row's extension field.
 * queryDimPropInfo selects all link rows for the given dimension values and groups their related
 * property strings by dimension value id.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.RefCreditDimPropMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.RefCreditDimPropEo;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class RefCreditDimPropDas extends AbstractBaseDas<RefCreditDimPropEo, String> {

    @Resource
    private RefCreditDimPropMapper refCreditDimPropMapper;

    /**
     * 根据维度id，返回map，key为id，value为属性数目
     *
     * @param ids
     * @return
     */
    public  Map<Long,Integer> queryDimPropNum(List<Long> ids){
        // ids must not be null, since its size sets the map capacity. Dimension values the mapper
        // does not return get no entry.
        Map<Long,Integer> map = new HashMap<>(ids.size());
        List<RefCreditDimPropEo> eoList = refCreditDimPropMapper.queryDimPropNum(ids);
        if (CollectionUtils.isNotEmpty(eoList)){
            for (RefCreditDimPropEo creditDimPropEo : eoList){
                // The count comes from the extension string, so it must hold an integer.
                // Integer.valueOf throws NumberFormatException otherwise. A repeated dimension
                // value id keeps the last row's count.
                map.put(creditDimPropEo.getDimValueId(),
                        Integer.valueOf(creditDimPropEo.getExtension()));
            }
        }
        return map;
    }

    /**
     * 根据维度id列表，组合成对应map返回
     * @param dimValueIds
     * @return
     */
    public Map<Long, List<String>> queryDimPropInfo(List<Long> dimValueIds) {
        Map<Long, List<String>> map = new HashMap<>(dimValueIds.size());
        RefCreditDimPropEo refCreditDimPropEo = new RefCreditDimPropEo();
        refCreditDimPropEo.setSqlFilters(Collections.singletonList(SqlFilter.in("dim_value_id",dimValueIds)));
        // Only the dim_value_id IN filter is applied, so every link row for these values is
        // loaded.
        List<RefCreditDimPropEo> list = select(refCreditDimPropEo);
        if (CollectionUtils.isNotEmpty(list)){
            for (RefCreditDimPropEo creditDimPropEo : list){
                List<String> refCreditDimPropEos = map.get(creditDimPropEo.getDimValueId());

                // The first row of a dimension value finds no list yet, so a new one is created
                // here.
                if (CollectionUtils.isEmpty(refCreditDimPropEos)){
                    refCreditDimPropEos = Lists.newArrayList();
                }
                refCreditDimPropEos.add(creditDimPropEo.getRelateProp());

                // Putting the list back is needed only for a newly created list. For example, rows
                // (1, a), (1, b) and (2, c) give {1: [a, b], 2: [c]}.
                map.put(creditDimPropEo.getDimValueId(),refCreditDimPropEos);
            }
        }
        return map;
    }
}
