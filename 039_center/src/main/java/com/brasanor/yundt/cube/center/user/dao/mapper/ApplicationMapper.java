/*
 * Mapper for ApplicationEo that adds a lookup of applications by a set of codes.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface ApplicationMapper extends BaseMapper<ApplicationEo>{
	/**
	 * The set is visible to the statement bound to this method as codes.
	 */
	List<ApplicationEo> selectByCodeList(@Param("codes")Set<String> codes);
}
