/*
 * Mapper for TrolleyItemEo rows that adds list-based batch update and delete.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 购物车商品表 Mapper 接口
 * </p>
 * 
 */
public interface TrolleyItemMapper extends BaseMapper<TrolleyItemEo> {

    /**
     * The statement sees the rows under the name paramList.
     */
    void updateBatch(@Param("paramList")List<TrolleyItemEo> updateList);

	/**
	 * The IDs are bound under the name ids.
	 */
	void deleteBatch(@Param("ids")List<Long> ids);

}
