/*
 * Declares setting-item design operations: create, modify, remove and query settings keyed by
 * String code, plus entity reads and a batch update on SettingEo and SettingOptionEo. It extends
 * the inherited setting-update contract and adds bundle-side views: paged bundle-setting trees,
 * the settings a bundle setting depends on, and candidate options per setting for a bundle code
 * and version. createSetting returns a String code of the kind that queryByCode and queryEoByCode
 * take.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.dto.response.OptionRespDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.ISettingUpdateService;
import com.brasanor.yundt.cube.center.data.api.dto.request.DomainEventQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DomainEventRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleDepdSettingReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleSettingTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingRespDto;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 配置项设计
 * </p>
 * 
 *
 */
public interface ISettingService extends ISettingUpdateService {

    String createSetting(SettingCreateReqDto settingCreateReqDto);

    void modifySetting(SettingModifyReqDto settingModifyReqDto);

    void removeSetting(SettingRemoveReqDto settingRemoveReqDto);

    SettingDetailRespDto queryByCode(String code);

    /**
     * Returns the stored entity for a code, where queryByCode returns the detail DTO.
     */
    SettingEo queryEoByCode(String code);

    PageInfo<SettingRespDto> querySettingsPage(SettingQueryReqDto settingQueryReqDto, Integer pageNum, Integer pageSize);
    
    List<SettingEo> getSettingByCondition(List<String> domainCodes, List<String> capabilityCodes, Integer type);
    
    List<SettingOptionEo> getSettingOptionBySetting(List<String> optionCodes, List<String> min);

	List<SettingEo> getSettingEoByCodes(List<String> settingCodes);

	/**
	 * Updates whole entities, the type that getSettingEoByCodes and getSettingByName return.
	 */
	void updateSettingEos(List<SettingEo> settingEos);

	/**
	 * Changes only the sendFlag value for a single setting code rather than writing a whole
	 * entity.
	 */
	void updateSendFlag(String settingCode, Integer sendFlag);

    List<SettingEo> getSettingByName(String name, List<String> codes);

    boolean isChoiceSetting(String settingCode);

    /**
     * Uses request and response types from the data API package instead of the func API package
     * that the other DTOs here come from.
     */
    DomainEventRespDto queryDomainEvent(DomainEventQueryReqDto domainEventQueryReqDto);

    /**
     * -- 分页查询，参数配置捆绑
     * @param req
     * @return
     */
    PageInfo<BundleSettingTreeRespDto> queryBundleSetting(BundleSettingQueryReqDto req);
    /**
     * -- ID查询直接下级捆绑
     * @param req
     * @return
     */
    List<BundleSettingTreeRespDto> getBundleSettingDepdSetting(BundleDepdSettingReqDto req);

    /**
     * 配置项候选操作
     * @param settingCodes
     * @param bundleCode
     * @param version
     * @return
     */
    Map<String, List<OptionRespDto>> optionsFromBundle(List<String> settingCodes, String bundleCode, String version);
}
