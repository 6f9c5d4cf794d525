/*
 * Mapper for ItemEmpowerEo rows that adds one query taking a list of customer ids.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemEmpowerEo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemCountRespVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ItemEmpowerMapper extends BaseMapper<ItemEmpowerEo> {

    /**
     * Binds the list as customerIds for the mapped statement, which returns ItemCountRespVo rows.
     */
    List<ItemCountRespVo> queryItemCountByCustomerId(@Param("customerIds") List<Long> customerIds);
}
