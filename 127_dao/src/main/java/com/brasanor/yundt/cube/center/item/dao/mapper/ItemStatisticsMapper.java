/*
 * Mapper for it_item_statistics, with a max-sort helper, an item id dump and two list queries
 * driven by one request object.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemStatisticsEo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemStatisticsReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemStatisticsRespVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 商品统计表 Mapper 接口
 * </p>
 *
 */
public interface ItemStatisticsMapper extends BaseMapper<ItemStatisticsEo> {

    /**
     * IFNULL turns an empty table's NULL into 0, so callers get 0 rather than null; with sorts 3
     * and 7 it returns 7.
     */
    @Select("SELECT IFNULL(MAX(sort),0) FROM it_item_statistics")
    Integer selectMaxSort();

    /**
     * Reads item_id from every row, with no filter or ordering, so the result grows with the
     * table.
     */
    @Select("SELECT item_id FROM it_item_statistics")
    List<Long> selectAllItemStatisticId();

    List<ItemStatisticsRespVo> queryStatisticesTop(@Param("req") ItemStatisticsReqVo req);

    List<ItemStatisticsRespVo> queryStatisticesSortList(@Param("req") ItemStatisticsReqVo req);
}
