/*
 * Resolves credit dimension values three ways. It maps ids to their descriptions, checks whether a
 * description is free within a dimension code, and lists the ids the mapper returns for a name.
 * The first two build example entities with SqlFilter lists for the inherited selectList; the last
 * delegates to CreditDimValueMapper.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditDimValueMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditDimValueEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 信控维度值 Das
 * </p>
 *
 * @description 对 信控维度值 Das 对象进行基础的增删改查操作
 */
@Repository
public class CreditDimValueDas extends AbstractBaseDas<CreditDimValueEo, String> {

    @Resource
    private CreditDimValueMapper creditDimValueMapper;

    /**
     * 根据维度值id,获取维度值名称集合
     * @param ids
     * @return
     */
    public Map<Long,String> queryNameByIds(List<Long> ids) {
        // A null or empty ids list returns an empty map without querying, since the commons
        // CollectionUtils.isEmpty check treats null as empty.
        if(CollectionUtils.isEmpty(ids)){
            return new HashMap<>(1);
        }
        CreditDimValueEo selectItemCreditDimValue = new CreditDimValueEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id" , ids));
        selectItemCreditDimValue.setSqlFilters(sqlFilterList);
        List<CreditDimValueEo> list = this.selectList(selectItemCreditDimValue);
        // Ids with no matching row are absent from the map. For example, ids [1, 2] where only row
        // 1 exists give {1: its valueDesc}.
        Map<Long, String> map = new HashMap<>(ids.size());
        if(CollectionUtils.isNotEmpty(list)){
            for (CreditDimValueEo creditDimValueEo : list) {
                map.put(creditDimValueEo.getId(),creditDimValueEo.getValueDesc());
            }
        }
        return map;
    }

    /**
     * Returns true when the name is free within dimCode. Candidate rows have valueDesc equal to
     * name, dr equal to 0 and a null is_backup. A null id means a new value, so any candidate with
     * the same dimCode makes it false. A non-null id ignores that id's own row. For example,
     * renaming row 10 to "North" stays true if only row 10 in that code has "North", but turns
     * false if row 11 in that code does. A null dimCode throws NullPointerException once any
     * candidate row exists.
     */
    public Boolean queryByName(Long id,String name,String dimCode) {
        CreditDimValueEo selectItemCreditDimValue = new CreditDimValueEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        selectItemCreditDimValue.setValueDesc(name);
        selectItemCreditDimValue.setDr(0);
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        selectItemCreditDimValue.setSqlFilters(sqlFilterList);
        List<CreditDimValueEo> creditDimValueEoList =  this.selectList(selectItemCreditDimValue);
        if(CollectionUtils.isNotEmpty(creditDimValueEoList)){
            for (CreditDimValueEo creditDimValueEo:creditDimValueEoList) {
                if(null == id){
                    if(dimCode.equals(creditDimValueEo.getDimCode())){
                        return false;
                    }
                }else{
                    if (!creditDimValueEo.getId().equals(id) && dimCode.equals(creditDimValueEo.getDimCode())){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 查询维度值ids
     * @param name
     * @return
     */
    public List<Long> queryDimName(String name) {
        List<Long> ids = Lists.newArrayList();
        // Returns an empty list when the mapper finds nothing; otherwise the ids of the returned
        // rows, in the mapper's order.
        List<CreditDimValueEo> creditDimValueEoList =  creditDimValueMapper.queryDimName(name);
       if(CollectionUtils.isNotEmpty(creditDimValueEoList)){
           ids=creditDimValueEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
       }
        return ids;
    }
}
