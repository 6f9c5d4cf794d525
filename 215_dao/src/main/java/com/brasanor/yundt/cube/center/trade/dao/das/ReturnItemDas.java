/*
 * Reads return item rows in two ways: the inherited selectList with an IN filter on return
 * numbers, or ReturnItemMapper for a keyword and customer search.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.ReturnItemMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ReturnItemDas extends AbstractBaseDas<ReturnItemEo, String> {

    /**
     * Injected by Spring and used only by queryTradeNoByKeywordAndCustomerIds.
     */
    @Autowired
    private ReturnItemMapper returnItemMapper;

    public List<ReturnItemEo> getReturnItemEos(List<String> returnNoList) {
        ReturnItemEo selectItemReturnItem = new ReturnItemEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Filters on the column name return_no with an IN over the whole list.
        sqlFilterList.add(SqlFilter.in("return_no", returnNoList));
        selectItemReturnItem.setSqlFilters(sqlFilterList);

        // A null or empty result becomes a new empty list. When rows exist, selectList is called
        // again and that second result is returned.
        if(CollectionUtils.isEmpty(selectList(selectItemReturnItem))) {
            return new ArrayList<ReturnItemEo>();
        }
        return selectList(selectItemReturnItem);
    }

    /**
     * Passes the keyword and the customer id array straight to the mapper and returns its list
     * unchanged.
     */
    public List<String> queryTradeNoByKeywordAndCustomerIds(String keyword, String[] customerIds) {
        return returnItemMapper.queryTradeNoByKeywordAndCustomerIds(keyword, customerIds);
    }
}
