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
	 * Derives an Integer subtype from value type, cascade flag, status and parent option code.
	 */
	Integer getParamSettingSubType(String paramValueType,boolean selectCascadeFlag,String status,String parentOptionCode);

	/**
	 * Returns a boxed Integer, so callers must allow for null.
	 */
	Integer isRefForOtherSetting(String settingCode);

	void selectAndUpdateParamSettingIsCtrl(String settingCode, Integer isCtrl,Long settingId,String parentOptionCode,String status);

}
