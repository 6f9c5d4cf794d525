/*
 * Mapper for AccessTemplateEo that adds a lookup of several templates by their codes.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessTemplateEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface AccessTemplateMapper extends BaseMapper<AccessTemplateEo> {
	/**
	 * Has no SQL annotation, so MyBatis binds it to the mapped statement with the same id, where
	 * the set is visible as codes.
	 */
	List<AccessTemplateEo> selectByCodeList(@Param("codes") Set<String> codes);
}
