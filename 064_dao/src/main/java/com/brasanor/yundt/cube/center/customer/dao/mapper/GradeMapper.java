/*
 * Declares nothing of its own; GradeEo access is the inherited BaseMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.GradeEo;

public interface GradeMapper extends BaseMapper<GradeEo> {

}
