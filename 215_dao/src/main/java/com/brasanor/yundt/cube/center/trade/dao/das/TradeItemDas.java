/*
 * Queries trade items in two ways. A list of trade numbers goes through the inherited select with
 * an IN filter. Item counts and trade-number searches go through TradeItemMapper, which is
 * obtained by casting getMapper() on each call. That cast works only while the mapper behind this
 * DAS is a TradeItemMapper; otherwise every mapper-based method throws ClassCastException.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemNumCountVo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.TradeItemMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public class TradeItemDas extends AbstractBaseDas<TradeItemEo, String> {


    /**
     * Starts from TradeItemEo.newInstance() and adds one IN filter on tradeNo. The result of
     * select is returned as is, with no empty-list substitution.
     */
    public List<TradeItemEo> queryByTradeNoList(List<String> tradeNoList) {
        TradeItemEo tradeItemEo = TradeItemEo.newInstance();
        List<SqlFilter> filters = new ArrayList<>();
        filters.add(SqlFilter.in("tradeNo", tradeNoList));
        tradeItemEo.setSqlFilters(filters);
        return select(tradeItemEo);
    }

    /**
     * Passes the VO to the mapper unchanged, so the VO alone carries whatever criteria the count
     * uses.
     */
    public List<TradeItemNumCountVo> countItemNum(TradeItemNumCountVo itemNumCountVo) {
        TradeItemMapper tradeItemMapper = (TradeItemMapper) this.getMapper();
        return tradeItemMapper.countItemNum(itemNumCountVo);
    }

    /**
     * Follows the same cast-and-delegate pattern as countItemNum, calling countItemNumForUser with
     * the VO unchanged.
     */
    public List<TradeItemNumCountVo> countItemNumForUser(TradeItemNumCountVo itemNumCountVo) {

        TradeItemMapper tradeItemMapper = (TradeItemMapper) this.getMapper();
        return tradeItemMapper.countItemNumForUser(itemNumCountVo);
    }

    /**
     * Follows the same pattern again, delegating to countSkuNumForUser.
     */
    public List<TradeItemNumCountVo> countSkuNumForUser(TradeItemNumCountVo itemNumCountVo) {

        TradeItemMapper tradeItemMapper = (TradeItemMapper) this.getMapper();
        return tradeItemMapper.countSkuNumForUser(itemNumCountVo);
    }


    /**
     * Returns a Set, so a trade number matched more than once appears once. Here customerIds is a
     * List, whereas ReturnItemDas takes an array.
     */
    public Set<String> queryTradeNoByKeywordAndCustomerIds(String keyword,List<String> customerIds) {
        TradeItemMapper tradeItemMapper = (TradeItemMapper) this.getMapper();
        return tradeItemMapper.queryTradeNoByKeywordAndCustomerIds(keyword, customerIds);
    }

    /**
     * Passes the item codes, item names and batch numbers unchanged and returns the mapper's Set
     * of trade numbers.
     */
    public Set<String> qyeryTradeNoByItemAndBatchNo(List<String> itemCodes, List<String> itemNames, List<String> batchNos) {
        TradeItemMapper tradeItemMapper = (TradeItemMapper) this.getMapper();
        return tradeItemMapper.qyeryTradeNoByItemAndBatchNo(itemCodes, itemNames, batchNos);
    }
}
