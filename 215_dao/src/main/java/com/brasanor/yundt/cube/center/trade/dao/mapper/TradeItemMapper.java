/*
 * Mapper for TradeItemEo rows that adds item-count queries and two trade-number lookups. The
 * lookups return a Set, so a trade number matched by several items appears once. Their list
 * arguments are bound by name for the statements as customerIds, itemCodes, itemNames and
 * batchNos, unlike the String array in ReturnItemMapper.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemNumCountVo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 订单商品表 Mapper 接口
 * </p>
 *
 */
public interface TradeItemMapper extends BaseMapper<TradeItemEo> {
    /**
     * One TradeItemNumCountVo type serves as both the filter passed in and the row type returned.
     */
    List<TradeItemNumCountVo> countItemNum(TradeItemNumCountVo tradeItemNumCountVo);

    List<TradeItemNumCountVo> countItemNumForUser(TradeItemNumCountVo tradeItemNumCountVo);

    List<TradeItemNumCountVo> countSkuNumForUser(TradeItemNumCountVo tradeItemNumCountVo);

    /**
     * 根据关键字和客户ID查询订单编号
     */
    Set<String> queryTradeNoByKeywordAndCustomerIds(@Param("keyword")String keyword,@Param("customerIds")List<String> customerIdArray);

    /**
     * 根据商品编码、商品名称和批次号查询订单编号
     */
    Set<String> qyeryTradeNoByItemAndBatchNo( @Param("itemCodes") List<String> itemCodeArray,  @Param("itemNames") List<String> itemNameArray, @Param("batchNos") List<String> batchNoArray);
}
