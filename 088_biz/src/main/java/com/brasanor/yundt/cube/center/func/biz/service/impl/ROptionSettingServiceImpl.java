/*
 * Decides which settings are parameter settings of a parent setting's option and keeps their
 * controlled flag in step with that parent. Relations come from OptionSettingRelationDas, which
 * also answers the isParam and isRefForOtherSetting checks; stored values come from
 * SettingValueDas. Yes/no answers are returned as Constants.TRUE or Constants.FALSE integers.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.SettingValueType;
import com.brasanor.yundt.cube.center.func.biz.service.IROptionSettingService;
import com.brasanor.yundt.cube.center.func.dao.das.OptionSettingRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingValueDas;
import com.brasanor.yundt.cube.center.func.dao.eo.OptionSettingRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配置项选项与其联动配置项（参数配置项）的关系服务
 */
@Service
public class ROptionSettingServiceImpl implements IROptionSettingService {

    @Resource
    private OptionSettingRelationDas optionSettingRelationDas;

    @Resource
    private SettingValueDas settingValueDas;

    /**
     * 参数配置项：只被一个配置项的一个选项联动的配置项，它只显示在该选项下
     */
    @Override
    public List<SettingEo> getRemoveParamSetting(List<SettingEo> settingList) {
        // Returns the settings that are parameter settings so a caller can drop them from the
        // list; null or empty input gives an empty list.
        List<SettingEo> removeSettings = new ArrayList<>();
        if (CollectionUtils.isEmpty(settingList)) {
            return removeSettings;
        }
        for (SettingEo settingEo : settingList) {
            // Settings of the two extension-point value types are never returned.
            if (Objects.equals(settingEo.getValueType(), SettingValueType.SPIEXTPT.getCode())
                    || Objects.equals(settingEo.getValueType(), SettingValueType.DOMAINEVENT_EXTPT.getCode())) {
                continue;
            }
            OptionSettingRelationEo queryEo = new OptionSettingRelationEo();
            queryEo.setDepdSettingCode(settingEo.getCode());
            // Finds relations where this setting is the dependent; the same page arguments, 1 and
            // 1000, are used as in selectAndUpdateParamSettingIsCtrl.
            List<OptionSettingRelationEo> relationEos = optionSettingRelationDas.select(queryEo, 1, 1000);
            // Only the first relation's parent setting and option are passed to isParam, so the
            // result rests on whichever relation comes back first.
            if (CollectionUtils.isNotEmpty(relationEos)
                    && optionSettingRelationDas.isParam(settingEo.getCode(), relationEos.get(0).getSettingCode(), relationEos.get(0).getOptionCode())) {
                removeSettings.add(settingEo);
            }
        }
        return removeSettings;
    }

    @Override
    public Integer getParamSettingSubType(String settingCode, boolean needValidParam, String parentSettingCode, String parentOptionCode) {
        // Returns TRUE only when needValidParam is true and isParam holds; with needValidParam
        // false, isParam is never called and FALSE is returned.
        if (needValidParam && optionSettingRelationDas.isParam(settingCode, parentSettingCode, parentOptionCode)) {
            return Constants.TRUE;
        }
        return Constants.FALSE;
    }

    @Override
    public Integer isRefForOtherSetting(String settingCode) {
        // Turns the DAS boolean into the integer flag.
        return optionSettingRelationDas.isRefForOtherSetting(settingCode) ? Constants.TRUE : Constants.FALSE;
    }

    /**
     * 扩展点配置项的控制下级标识，同步到它在同一级别（租户、业务空间、业务身份）的参数配置项的配置值
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void selectAndUpdateParamSettingIsCtrl(String settingCode, Integer isCtrl, Long tenantId, String bizSpaceCode, String bizIdCode) {
        // Walks the relations where settingCode drives a dependent setting, keeping only
        // dependents that isParam confirms for that option. For each, the dependent's values are
        // loaded for the tenant and filtered here by space and identity. All updates share one
        // transaction and roll back together on an exception.
        OptionSettingRelationEo queryEo = new OptionSettingRelationEo();
        queryEo.setSettingCode(settingCode);
        List<OptionSettingRelationEo> relationEos = optionSettingRelationDas.select(queryEo, 1, 1000);
        if (CollectionUtils.isEmpty(relationEos)) {
            return;
        }
        for (OptionSettingRelationEo relationEo : relationEos) {
            if (!optionSettingRelationDas.isParam(relationEo.getDepdSettingCode(), settingCode, relationEo.getOptionCode())) {
                continue;
            }
            SettingValueEo valueQueryEo = new SettingValueEo();
            valueQueryEo.setSettingCode(relationEo.getDepdSettingCode());
            valueQueryEo.setTenantId(tenantId);
            List<SettingValueEo> valueEos = settingValueDas.select(valueQueryEo);
            for (SettingValueEo valueEo : valueEos) {
                // Objects.equals makes a null bizSpaceCode or bizIdCode match only values that are
                // null too. With isCtrl 1 and tenant rows (spaceA, id1, 0), (spaceA, id1, 1) and
                // (spaceB, id1, 0), only the first is updated.
                if (Objects.equals(valueEo.getBizSpaceCode(), bizSpaceCode) && Objects.equals(valueEo.getBizId(), bizIdCode)
                        && !Objects.equals(valueEo.getIsControlled(), isCtrl)) {
                    // The update entity carries just the id and the new flag, so only isControlled
                    // is written.
                    SettingValueEo updateEo = new SettingValueEo();
                    updateEo.setId(valueEo.getId());
                    updateEo.setIsControlled(isCtrl);
                    settingValueDas.updateSelective(updateEo);
                }
            }
        }
    }
}
