/*
 * Mapper for function point rows with two filtered list queries.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 功能点表 Mapper 接口
 */
public interface BizExtensionMapper extends BaseMapper<BizExtensionEo> {
    /**
     * Binds an example entity as eo and ability codes as abilityCodes.
     */
    List<BizExtensionEo> selectBizExtensionEos(@Param("eo") BizExtensionEo eo, @Param("abilityCodes") List<String> abilityCodes);

    /**
     * Binds an example entity as eo, with the tenant id as a separate parameter.
     */
    List<BizExtensionEo> selectBizExtensionList(@Param("tenantId") Long tenantId, @Param("eo") BizExtensionEo eo);
}
