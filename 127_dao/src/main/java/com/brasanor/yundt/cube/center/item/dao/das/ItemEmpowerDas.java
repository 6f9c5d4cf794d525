package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemEmpowerEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemEmpowerMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemCountRespVo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemEmpowerDas extends AbstractBaseDas<ItemEmpowerEo,String> {

    @Resource
    private ItemEmpowerMapper itemEmpowerMapper;

    /**
     * Passes the customer ids straight to the mapper's count query.
     */
    public List<ItemCountRespVo> queryItemCountByCustomerId(List<Long> customerIds) {
        return itemEmpowerMapper.queryItemCountByCustomerId(customerIds);
    }

    /**
     * A null or empty id list returns an empty list without querying. Otherwise it filters item_id
     * IN the joined ids plus empower status equality (the caller passes an EmPowerStatus), ordered by id.
     */
    public List<ItemEmpowerEo> selectByItemIds(List<Long> itemIds,Integer status){
        if(CollectionUtils.isEmpty(itemIds)){
            return Lists.newArrayList();
        }
        ItemEmpowerEo query = new ItemEmpowerEo();
        query.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("item_id",StringUtils.join(itemIds,",")));
        sqlFilters.add(SqlFilter.eq("empower_status",status));
        query.setSqlFilters(sqlFilters);
        return this.select(query);
    }

}
