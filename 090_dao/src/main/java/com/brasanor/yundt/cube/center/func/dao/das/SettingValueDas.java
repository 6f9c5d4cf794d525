/*
 * Reads setting value rows through a separately injected SettingValueMapper instead of the
 * inherited query methods. Each method forwards its arguments unchanged and returns the mapper's
 * result.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.SettingValueMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 配置项子表 Das
 * </p>
 *
 */
@Service
public class SettingValueDas extends AbstractBaseDas<SettingValueEo, String> {

    /**
     * This mapper is injected by name and is used by every method here, so all of their SQL lives
     * in the mapper rather than in this class.
     */
    @Resource
    private SettingValueMapper settingValueMapper;

    public List<SettingValueEo> getTenantSettingValueByCondition(List<String> settingCodes, Long tenantId) {
        return this.settingValueMapper.getTenantSettingValueByCondition(settingCodes, tenantId);
    }

    public List<SettingValueEo> getBizSpaceSettingValueByCondition(List<String> settingCodes, Long tenantId, String bizSpaceCode) {
        return this.settingValueMapper.getBizSpaceSettingValueByCondition(settingCodes, tenantId, bizSpaceCode);
    }

    public List<SettingValueEo> queryAvailableByCode(String settingCode, Long tenantId) {
        return this.settingValueMapper.queryAvailableByCode(settingCode, tenantId);
    }

    /**
     * The count comes back as a boxed Integer taken directly from the mapper, so callers must cope
     * with whatever value it returns.
     */
    public Integer queryGlobalTenantSettingValueCount(String settingCode, Long tenantId) {
        return this.settingValueMapper.queryGlobalTenantSettingValueCount(settingCode, tenantId);
    }

    public Integer queryChildTenantSettingValueCount(String settingCode, Long tenantId) {
        return this.settingValueMapper.queryChildTenantSettingValueCount(settingCode, tenantId);
    }

    /**
     * Unlike the tenant-level counts, this count also narrows by bizSpaceCode.
     */
    public Integer queryChildBizSpaceSettingValueCount(String settingCode, Long tenantId, String bizSpaceCode) {
        return this.settingValueMapper.queryChildBizSpaceSettingValueCount(settingCode, tenantId, bizSpaceCode);
    }
}
