/*
 * Maps application-resource links and, through them, reads the us_resource rows linked to one
 * application code.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ApplicationResourceMapper extends BaseMapper<ApplicationResourceEo>{
	
	/**
	 * Returns ResourceEo rows, not link rows. Only live links and live resources of the given type
	 * count. The type test sits in the join condition, which has the same effect here as a where
	 * clause.
	 */
	@Select("select m.* from us_r_application_resource ar join us_resource m on m.code=ar.resource_code and m.type=#{type} where m.dr=0 and ar.dr=0 and ar.application_code=#{appCode}")
	List<ResourceEo> findByAppCodeAndType(@Param(value = "appCode") String appCode,@Param(value = "type")Integer type);
	
	/**
	 * Adds the parent_code filter to findByAppCodeAndType. A null parentCode matches nothing,
	 * because = NULL is never true.
	 */
	@Select("select m.* from us_r_application_resource ar join us_resource m on m.code=ar.resource_code and m.type=#{type} and m.parent_code=#{parentCode} where m.dr=0 and ar.dr=0 and ar.application_code=#{appCode}")
	List<ResourceEo> findByAppCodeAndTypeAndParentCode(@Param(value = "appCode") String appCode, @Param(value = "type")Integer type, @Param(value = "parentCode") String parentCode);
}
