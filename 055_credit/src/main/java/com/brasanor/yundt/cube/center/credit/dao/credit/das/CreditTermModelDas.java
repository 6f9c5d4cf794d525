/*
 * Queries credit term models by name, id list and name search, through inherited condition-object
 * queries and CreditTermModelMapper. queryByNameId is a uniqueness check: it loads every row with
 * the given name, dr of 0 and a null is_backup, and allows the name only when each such row
 * carries the given id. The lookup methods turn mapper results into an id-to-name map, an id list,
 * or an id-to-rows grouping.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditTermModelMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CreditTermModelDas extends AbstractBaseDas<CreditTermModelEo, String> {


    @Resource
    private CreditTermModelMapper creditTermModelMapper;

    /**
     * 根据名称/id,查询是否存在
     *
     * @return
     */
    public Boolean queryByNameId(Long id, String name) {
        //查询条件对象
        CreditTermModelEo selectItemCreditTermModel = new CreditTermModelEo();
        //自定义条件查询
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        //未备份
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        selectItemCreditTermModel.setName(name);
        selectItemCreditTermModel.setDr(0);
        selectItemCreditTermModel.setSqlFilters(sqlFilterList);
        // Only the name, dr and is_backup conditions are set, so every row sharing the name is
        // loaded regardless of its id.
        List<CreditTermModelEo> termModelEoList = selectList(selectItemCreditTermModel);
        if (CollectionUtils.isNotEmpty(termModelEoList)) {
            // Without an id, as when a new model is created, any existing row with this name makes
            // the name taken.
            if (null == id) {
                return false;
            }
            // Any row whose id differs from the given id blocks the name. For example, with id 5
            // and rows 5 and 7, row 7 returns false. With id 5 and only row 5, the method returns
            // true, because a record may keep its own name.
            for (CreditTermModelEo termModelEo : termModelEoList) {
                if (!termModelEo.getId().equals(id)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据授信模型id查询名称
     *
     * @param ids
     * @return
     */
    public Map<Long, String> queryNameByIds(List<Long> ids) {
        List<CreditTermModelEo> list = creditTermModelMapper.queryByIds(ids);
        // ids must not be null, since its size sets the map capacity. Ids with no stored row are
        // simply absent from the map.
        Map<Long, String> map = new HashMap<>(ids.size());
        if (CollectionUtils.isNotEmpty(list)) {
            for (CreditTermModelEo termModelEo : list) {
                map.put(termModelEo.getId(), termModelEo.getName());
            }
        }
        return map;
    }

    /**
     * 根据名称查询,返回id列表
     *
     * @param name
     * @return
     */
    public List<Long> queryDimName(String name) {
        List<Long> ids = Lists.newArrayList();
        List<CreditTermModelEo> termModelEoList = creditTermModelMapper.queryDimName(name);
        if (CollectionUtils.isNotEmpty(termModelEoList)) {
            // When nothing matches, the empty list created above is returned, never null.
            ids = termModelEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        }
        return ids;
    }

    public Map<Long, List<CreditTermModelEo>> getCreditTermMode(List<Long> creditTermModelId) {
        CreditTermModelEo creditTermModel = new CreditTermModelEo();
        //自定义条件查询
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // No dr or backup condition is added here, unlike queryByNameId, so only the id list
        // limits the rows.
        sqlFilterList.add(SqlFilter.in("id",creditTermModelId));
        creditTermModel.setSqlFilters(sqlFilterList);
        List<CreditTermModelEo> creditTermModelEo = select(creditTermModel);
        // Rows are grouped by id, so each key maps to the list of rows loaded for that id, and ids
        // with no row have no key.
        return creditTermModelEo.stream().collect(Collectors.groupingBy(BaseEo::getId, Collectors.toList()));
    }
}
