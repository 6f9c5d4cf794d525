package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.AppRenewalInstanceEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * 产品包扩展信息
 */
public interface AppRenewalInstanceMapper extends BaseMapper<AppRenewalInstanceEo>{

	
	/**
	 * 更新实例已生效，已过期
	 *
	 * @param instanceId 实例Id
	 */
	@Update("update us_app_renewal_instance a set a.status=3 where a.valid_end_date<NOW() and a.status=1 and a.instance_id=#{instanceId}")
	public void updateNotEffectToLose(@Param("instanceId") Long instanceId);
}
