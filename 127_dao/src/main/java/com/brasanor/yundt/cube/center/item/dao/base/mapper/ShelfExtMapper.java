/*
 * Mapper for ShelfEo that adds one paged query returning shelf item views.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ShelfExtMapper extends BaseMapper<ShelfEo> {



    List<ShelfItemVo> selectSelfItemByPage(@Param("shelfItemVo")ShelfItemVo query,@Param("pageNum") Integer pageNum, @Param("pageSize")Integer pageSize);
}
