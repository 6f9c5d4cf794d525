/*
 * A mapper for SysParamEo records that adds three filtered list queries, each taking a SysParamEo
 * bound as eo.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.vo.SysParamForInstanceVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysParamMapper extends BaseMapper<SysParamEo> {

    /**
     * Rows map to SysParamForInstanceVo, which carries the SysParamEo fields plus valueIds.
     */
    List<SysParamForInstanceVo> selectListForInstance(@Param("eo") SysParamEo eo);

    List<SysParamEo> selectSysParamList(@Param("tenantId") Long tenantId, @Param("eo") SysParamEo eo);

    /**
     * abilityCodes is bound as a list next to the eo filter.
     */
    List<SysParamEo> selectSysParemEos(@Param("eo") SysParamEo eo, @Param("abilityCodes") List<String> abilityCodes);

}
