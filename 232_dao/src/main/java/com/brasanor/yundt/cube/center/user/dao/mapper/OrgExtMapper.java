/*
 * Bulk updates on the lv and rv columns of us_organization. recoverRoot resets each row with a
 * null parent_id to dr 0, lv 1, rv 2. The other four methods add distance to lv or rv on every row
 * past a boundary; the Gt methods skip rows equal to the boundary and the Ge methods include them.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

@Deprecated
public interface OrgExtMapper extends BaseMapper<OrganizationEo> {

	/**
	 * 恢复根节点
	 */
	@Update("update us_organization set dr = 0, lv = 1, rv = 2 where parent_id is null;")
	public void recoverRoot();
	
	/**
	 * 将组织rv值大于lv的，rv值加distance
	 * @param lv
	 * @param distance
	 */
	@Update("update us_organization set rv = rv + #{distance} where rv > #{lv}")
	public void updateRvGt(@Param("lv") Integer lv, @Param("distance") Integer distance);
	
	/**
	 * 将组织lv值大于lv的，lv值加distance
	 * @param lv
	 * @param distance
	 */
	@Update("update us_organization set lv = lv + #{distance} where lv > #{lv}")
	public void updateLvGt(@Param("lv") Integer lv, @Param("distance") Integer distance);
	
	/**
	 * With lv 5 and distance 2, a row whose rv is 5 becomes 7 here but stays 5 under updateRvGt.
	 */
	@Update("update us_organization set rv = rv + #{distance} where rv >= #{lv}")
	public void updateRvGe(@Param("lv") Integer lv, @Param("distance") Integer distance);
	
	@Update("update us_organization set lv = lv + #{distance} where lv >= #{lv}")
	public void updateLvGe(@Param("lv") Integer lv, @Param("distance") Integer distance);
	
}
