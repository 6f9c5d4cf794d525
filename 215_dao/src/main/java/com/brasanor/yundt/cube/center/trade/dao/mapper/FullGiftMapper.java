/*
 * Persistence interface for full-gift rows that adds one map-filtered query, returning gifts
 * paired with item ranges.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.FullGiftAndItemRangeVo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 商品满赠表 Mapper 接口
 * </p>
 */
public interface  FullGiftMapper extends BaseMapper<FullGiftEo> {

    /**
     * Filters arrive as a loosely typed map, so the compiler does not check key names.
     */
    List<FullGiftAndItemRangeVo> selectWithLeftJoinItemRangeByParam(Map<String, Object> param);
}
