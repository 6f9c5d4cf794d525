package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;

import java.util.List;

/**
 * <p>IROptionSettingService</p>
 *
 */
public interface IROptionSettingService {
	List<SettingEo> getRemoveParamSetting(List<SettingEo> settingList);

	/**
	 * 1 when the setting is the parameter setting of the given parent setting and option (checked only with needValidParam), else 0.
	 */
	Integer getParamSettingSubType(String settingCode,boolean needValidParam,String parentSettingCode,String parentOptionCode);

	/**
	 * Returns a boxed Integer, so callers must allow for null.
	 */
	Integer isRefForOtherSetting(String settingCode);

	void selectAndUpdateParamSettingIsCtrl(String settingCode, Integer isCtrl,Long tenantId,String bizSpaceCode,String bizIdCode);

}
