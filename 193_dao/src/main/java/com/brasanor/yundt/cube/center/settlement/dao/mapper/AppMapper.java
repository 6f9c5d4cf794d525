/*
 * MyBatis mapper for st_app rows that adds two annotated queries to the inherited BaseMapper
 * operations typed on AppEo. selectStore filters apps by whichever fields of the passed AppEo are
 * set and joins the store table to return its api_secret. selectAppCode lists every app whose code
 * is filled in.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppStoreEo;

import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.springframework.web.bind.annotation.RequestBody;

public interface AppMapper extends BaseMapper<AppEo> {
    
	/**
	 * Each non-null field among id, storeCode, name, tenantId, instanceId and status adds one AND
	 * test, and <where> drops the leading AND, so with all six null every app is returned. name is
	 * a substring match: name "pay" matches "epay01". The LEFT JOIN keeps apps whose store_code
	 * matches no store, and api_secret is then null.
	 */
	@Select(	 
		    "<script>"
		     +"SELECT distinct a.id,a.store_code,a.code,a.name,a.status,a.is_close_order,a.is_allow_resubmit,a.is_auto_close_pt_order,a.sort,a.memo,a.tenant_id,a.instance_id,a.create_person,a.create_time,a.update_person,a.update_time,b.api_secret "
		     +"FROM st_app as a LEFT JOIN st_store as b ON a.store_code=b.code "
		     + "<where> " 
		     + "<if  test='id != null'> and a.id = #{id} </if> " 
		     + "<if  test='storeCode != null'> and a.store_code = #{storeCode} </if> "
		     + "<if  test='name != null'> and a.name like concat('%',#{name}, '%') </if> "
		     + "<if  test='tenantId != null'> and a.tenant_id = #{tenantId} </if> " 
		     + "<if  test='instanceId != null'> and a.instance_id = #{instanceId} </if> " 
		     + "<if  test='status != null'> and a.status = #{status} </if> "
		     + "</where> " 
		     + "</script>"
		     )
    public List<AppStoreEo> selectStore(@RequestBody AppEo app);
	
	/**
	 * Keeps only rows whose code is neither null nor empty; unlike selectStore it takes no filter
	 * and does not read the store table.
	 */
	@Select(	 
		    "SELECT distinct a.code,a.id,a.store_code,a.name,a.status,a.is_close_order,a.is_allow_resubmit,a.is_auto_close_pt_order,a.sort,a.memo,a.tenant_id,a.instance_id,a.create_person,a.create_time,a.update_person,a.update_time "
		     +"FROM st_app as a where a.code <> \'\' and a.code is not null"
		    
		     )
	public List<AppEo> selectAppCode();
	
}
