/*
 * A mapper for SettingEo records that adds two filtered list queries to what BaseMapper provides.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SettingMapper extends BaseMapper<SettingEo> {
    /**
     * The two lists are bound under plural names, bundleCodes and capabilityCodes, which the SQL
     * must use rather than the Java names.
     */
    List<SettingEo> getSettingByCondition(@Param("bundleCodes") List<String> bundleCodeList, @Param("capabilityCodes") List<String> capabilityCodeList, @Param("viewVisible") Integer viewVisible);

    /**
     * No page or offset arguments are taken; the six filters reach the SQL as domainCode, code,
     * name, bundle, editType and valueType.
     */
    List<SettingEo> selectPageByDomain(@Param("domainCode") String domainCode, @Param("code") String code, @Param("name") String name, @Param("bundle") String bundle, @Param("editType") Integer editType, @Param("valueType") Integer valueType);
}
