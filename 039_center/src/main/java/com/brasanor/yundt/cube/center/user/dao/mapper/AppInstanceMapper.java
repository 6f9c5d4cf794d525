/*
 * Mapper for AppInstanceEo that adds lookups by a set of codes, by host name and by server name.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 应用实例
 */
public interface AppInstanceMapper extends BaseMapper<AppInstanceEo>{

	/**
	 * The statement is bound by mapper id, and the set is visible to it as codes.
	 */
	List<AppInstanceEo> selectByCodeList(@Param("codes") Set<String> codes);
	
	/**
	 * 根据hostName获取应用实例信息
	 * @param hostName
	 * @return
	 */
	AppInstanceEo selectByHostName( @Param("hostName") String hostName);
	
	/**
	 * 根据serverName获取应用实例信息
	 * @param serverName
	 * @return
	 */
	AppInstanceEo selectByServerName(@Param("serverName") String serverName);
	
}
