/*
 * A mapper for SysParamValueEo records adding one lookup by parameter code and biz-space code.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamValueEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysParamValueMapper extends BaseMapper<SysParamValueEo> {

    /**
     * Both string filters reach the SQL as paramCode and bizSpaceCode.
     */
    List<SysParamValueEo> selectByBizSpace(@Param("paramCode") String paramCode, @Param("bizSpaceCode") String bizSpaceCode);

}
