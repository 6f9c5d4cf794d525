/*
 * Mapper for discount item entities. It adds a lookup of the items that belong to one discount,
 * with the discount id bound as discountId.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DiscountItemMapper extends BaseMapper<DiscountItemEo> {
	/**
	 * 根据折扣策略id查询对应的折扣项
	 * 
	 * @param id
	 * @return
	 */
	List<DiscountItemEo> selectDiscountId(@Param("discountId") Long id);
}
