/*
 * Maps host-name-to-instance relations and resolves a host name to one or several of them.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.InstanceHostNameRelationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 实例与hostName关联
 */
public interface InstanceHostNameRelationMapper extends BaseMapper<InstanceHostNameRelationEo>{
	
	
	/**
	 * 根据hostName获取实例
	 * @param hostName	应用实例HostName
	 * @return	应用实例
	 */
	public  InstanceHostNameRelationEo selectOneInstanceByHostName(@Param(value="hostName")String hostName);
	
	 /**
	  * Returns a list, unlike selectOneInstanceByHostName, so a host name tied to several
	  * instances does not make the call fail.
	  */
	 List<InstanceHostNameRelationEo> selectInstanceIdByHostName(@Param(value="hostName") String hostName);
}
