/*
 * Extends BaseMapper for ShippingRuleEo with three lookups that each return a list of
 * TemplateAndRuleVo.
 */
package com.brasanor.yundt.cube.center.shipping.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingRuleEo;
import com.brasanor.yundt.cube.center.shipping.dao.vo.TemplateAndRuleVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ShippingRuleMapper extends BaseMapper<ShippingRuleEo> {

	/**
	 * Takes a whole list of ids at once, bound to the query under the name ids.
	 */
	List<TemplateAndRuleVo> selectByShippingTplIds(@Param("ids") List<Long> ids);

	/**
	 * Looks up by a single group id, bound as groupId.
	 */
	List<TemplateAndRuleVo> selectByGroupId(@Param("groupId") Long groupId);

	/**
	 * Looks up by a single service area id, bound as serviceAreaId.
	 */
	List<TemplateAndRuleVo> selectByServiceAreaId(@Param("serviceAreaId") Long serviceAreaId);
}
