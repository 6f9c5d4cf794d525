/*
 * Mapper for ReturnItemEo rows that adds one trade-number lookup.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 退货商品表 Mapper 接口
 * </p>
 *
 */
public interface ReturnItemMapper extends BaseMapper<ReturnItemEo> {
    /**
     * The statement sees the customer IDs as a String array bound under the name array, and the
     * keyword under keyword.
     */
    List<String> queryTradeNoByKeywordAndCustomerIds(@Param("keyword")String keyword,@Param("array")String[] customerIdArray);
}
