/*
 * Capability node mapper with a conditional lookup and a view cancel check.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 能力节点表 Mapper 接口
 */
public interface CapabilityMapper extends BaseMapper<CapabilityEo> {
    /**
     * withViewIdIsNull is an Integer flag bound separately from viewId, alongside bundle codes and
     * a parent code.
     */
    List<CapabilityEo> getCapabilityByCondition(@Param("bundleCodes") List<String> bundleCodes, @Param("viewId") Long viewId, @Param("parentCode") String parentCode, @Param("withViewIdIsNull") Integer withViewIdIsNull);

    /**
     * Returns a boxed Integer for the given capability codes and view id.
     */
    Integer validateViewCancelTenantCapability(@Param("capabilityCodes") List<String> capabilityCodes, @Param("viewId") Long viewId);
}
