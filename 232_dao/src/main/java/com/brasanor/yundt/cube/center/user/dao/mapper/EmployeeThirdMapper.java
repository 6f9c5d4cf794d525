package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeThirdEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 员工业务表
 */
public interface EmployeeThirdMapper extends BaseMapper<EmployeeThirdEo> {

    /**
     * 查询id不在列表中的数据
     *
     * @param ids
     * @param type
     * @return
     */

    List<EmployeeThirdEo> queryNotInIdList(@Param("ids") List<Long> ids, @Param("type") Integer type);
}
