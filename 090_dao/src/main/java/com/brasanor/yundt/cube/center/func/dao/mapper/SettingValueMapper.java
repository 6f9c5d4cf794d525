/*
 * A mapper for SettingValueEo records that adds lookups keyed by a setting code and a tenant id.
 * Three of its queries return counts and three return lists of values. The bizSpaceCode argument
 * appears only in the two biz-space variants.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SettingValueMapper extends BaseMapper<SettingValueEo> {
    /**
     * Takes a single setting code, unlike the two list queries below, which take many.
     */
    List<SettingValueEo> queryAvailableByCode(@Param("settingCode") String settingCode, @Param("tenantId") Long tenantId);
    /**
     * The count comes back as a boxed Integer, so unboxing it to int fails with an exception if it
     * is null.
     */
    Integer queryGlobalTenantSettingValueCount(@Param("settingCode") String settingCode, @Param("tenantId") Long tenantId);
    Integer queryChildTenantSettingValueCount(@Param("settingCode") String settingCode, @Param("tenantId") Long tenantId);
    /**
     * The only count that also takes bizSpaceCode, bound under that same name.
     */
    Integer queryChildBizSpaceSettingValueCount(@Param("settingCode") String settingCode, @Param("tenantId") Long tenantId, @Param("bizSpaceCode") String bizSpaceCode);
    /**
     * The codes list reaches the SQL as settingCodes.
     */
    List<SettingValueEo> getTenantSettingValueByCondition(@Param("settingCodes") List<String> settingCodes, @Param("tenantId") Long tenantId);
    /**
     * Same inputs as the tenant variant plus bizSpaceCode.
     */
    List<SettingValueEo> getBizSpaceSettingValueByCondition(@Param("settingCodes") List<String> settingCodes,
                                                            @Param("tenantId") Long tenantId,
                                                            @Param("bizSpaceCode") String bizSpaceCode);
}
