/*
 * Stores and checks setting values: lists, creates, updates and removes SettingValueEo records,
 * writes values for a tenant from settings and their options, and validates a proposed value
 * against a setting's options and its child values.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.biz.service.domain.SettingCandidateValue;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 配置项值
 * </p>
 * 
 *
 */
public interface ISettingValueService {
    
    /**
     * Filters by a list of setting codes together with a view id, an application code and a
     * version.
     */
    List<SettingValueEo> getSettingValueByCondition(List<String> settingCodes, Long viewId, String appCode, String version);
    
    void createSettingValue(List<SettingValueEo> settingValueEoList);
    
    void updateSettingValue(SettingValueEo settingValueEo);
    
    /**
     * Overloaded: this form removes one record, and the next one takes a list.
     */
    void removeSettingValue(SettingValueEo settingValueEo);

    void removeSettingValue(List<SettingValueEo> settingValueEo);
    
    /**
     * Takes the settings, their options and the tenant id that the written values belong to.
     */
    void setSettingValue(List<SettingEo> settingEos, List<SettingOptionEo> settingOptionEos, Long tenantId);
    
    /**
     * Returns the candidate values for one setting code wrapped in a SettingCandidateValue.
     */
    SettingCandidateValue queryCandidateValue(String settingCode); 
    
    /**
     * 校验配置项值是否合格
     * @return
     */
    boolean validateSettingWithValue(String settingCode, String optionCode, String settingValue);
    
    
    
    /**
     * 判断设置值和子配置项值是否冲突   (有值为false,无值为true)
     * @return
     */
    boolean validateIsCtrlWithChildValue(String settingCode, Long viewId, String settingValue, String status);

    /**
     * 根据配置项编码查询下面的配置值中包含的所有操作的编码   (存在配置项值为true)
     * @return
     */
    Set<String> getOptionCodeListBySettingInValue(String settingCode);
    /**
         * 选择子，在配置值中存在所选子操作   存在返回true
     * @return
     */
    Boolean isExsitChoiceValue(String settingCode,String settingValue);
    /**
         * 选择父，且是否管控选是全局选
     * @return
     */
    Boolean isExistGlobalChoiceValue(String settingCode,String status);
}
