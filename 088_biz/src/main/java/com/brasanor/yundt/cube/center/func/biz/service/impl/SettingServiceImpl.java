/*
 * Manages configuration settings, their selectable options, option-to-setting dependency relations
 * and the global setting values that go with them. Manual create, modify and remove requests
 * validate first: code and name uniqueness, edit type against value type, option rules and table
 * header rules. Only then do they write the setting and reconcile its options with the stored
 * ones. Bulk import of a bundle's description writes settings, then options, then dependency
 * relations, backing stored rows up to history tables when the version changes and logically
 * deleting same-coded rows held by other bundles. Read paths build flat lists of capability,
 * setting and option nodes for a tree builder. They fall back to history tables when the current
 * tables hold nothing for the requested version, and fetch dynamic options over Feign from running
 * application instances.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.starter.bundle.config.FeignClientConfig;
import com.brasanor.cube.starter.bundle.dto.request.OptionQueryReqDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleSettingRespDto;
import com.brasanor.cube.starter.bundle.dto.response.OptionRespDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.eo.StdBundleEo;
import com.brasanor.cube.starter.bundle.rest.FeignClientApiCaller;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.DateUtil;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.data.api.dto.request.DomainEventQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AppBundleRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DomainEventRespDto;
import com.brasanor.yundt.cube.center.data.dto.TabularDto;
import com.brasanor.yundt.cube.center.func.api.constants.AbortPolicy;
import com.brasanor.yundt.cube.center.func.api.constants.AppStartedPullStatus;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.OptionSourceType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingDisplayLevel;
import com.brasanor.yundt.cube.center.func.api.constants.SettingEditType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingExtptExecMechanism;
import com.brasanor.yundt.cube.center.func.api.constants.SettingValueType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingViewNodeType;
import com.brasanor.yundt.cube.center.func.api.dto.base.SettingOptionBaseDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleDepdSettingReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingOptionImportDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingOptionReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppStartedRecordRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleSettingTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySimpleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingOptionRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.IAppStartedRecordService;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityService;
import com.brasanor.yundt.cube.center.func.biz.service.IROptionSettingService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingTabularService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingValueService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.util.IRawBundleSettingApi;
import com.brasanor.yundt.cube.center.func.biz.util.IntervalUtil;
import com.brasanor.yundt.cube.center.func.dao.das.BundleDas;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.OptionSettingRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingOptionDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingOptionHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingValueDas;
import com.brasanor.yundt.cube.center.func.dao.das.ViewCapabilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.OptionSettingRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingHistoryEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionHistoryEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdCapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdOptionSettingRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingOptionEo;
import com.brasanor.yundt.module.context.biz.RawFeignClientContextFilter;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Spring service whose fields are all injected collaborators or constants, so one shared instance
 * serves every call; methods marked transactional roll back on any Exception.
 */
@Service
public class SettingServiceImpl implements ISettingService {

    @Resource
    private SettingDas settingDas;
    @Resource
    private SettingOptionDas settingOptionDas;
    @Resource
    private ICapabilityService capabilityService;
    @Resource
    private CapabilityDas capabilityDas;
    @Resource
    private BundleDas bundleDas;
    @Resource
    private ISettingValueService settingValueService;
    @Resource
    private SettingValueDas settingValueDas;
    @Resource
    private SettingHistoryDas settingHistoryDas;
    @Resource
    private SettingOptionHistoryDas settingOptionHistoryDas;
    @Resource
    private IBundleService bundleService;
    @Resource
    private OptionSettingRelationDas optionSettingRelationDas;
    @Resource
    private IROptionSettingService rOptionSettingService;
    @Resource
    private ISettingTabularService settingTabularService;
    @Resource
    private IAppBundleService appBundleService;
    @Resource
    private IAppStartedRecordService appStartedRecordService;
    /**
     * Maps capability codes to view ids; whether a view id is found decides whether several write
     * paths create global setting values.
     */
    @Resource
    private ViewCapabilityRelationDas viewCapabilityRelationDas;


    /**
     * Connection settings passed to every Feign call that optionsFromBundle makes to running
     * application instances.
     */
    @Autowired
    private FeignClientConfig feignClientConfig;

    private static final Logger logger = LoggerFactory.getLogger(SettingServiceImpl.class);

    private static final String SETTING_OPTION_URL = "http://%s:%d/v1/bundle/setting-option?%s";


    /**
     * Creates one setting and returns its code. Validation runs before any write, so a duplicate
     * code or name, a bad pairing of edit type and value type, or bad options abort with nothing
     * stored. Missing controlled flag, display level and extension get defaults (controlled is
     * false here), and the option source is always set to static. Side rows (a global value or the
     * options) are written before the setting row itself, all inside one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String createSetting(SettingCreateReqDto settingCreateReqDto) {
        SettingEo settingEo = new SettingEo();
        // The request names the bundle differently from the entity, so it is copied across by hand
        // after the generic mapping.
        DtoHelper.dto2Eo(settingCreateReqDto, settingEo);
        settingEo.setBundle(settingCreateReqDto.getBundleCode());
        List<SettingOptionReqDto> options = settingCreateReqDto.getOptions();
        // Runs with the create flag, so it also checks that neither the code nor the name is used
        // by any stored setting.
        validateParamSettingField(settingEo, options,settingCreateReqDto.getTabularViewDto(), true);
        if (settingCreateReqDto.getIsControlled() == null) {
            settingEo.setIsControlled(Constants.FALSE);
        }
        if (settingCreateReqDto.getDisplayLevel() == null) {
            settingEo.setDisplayLevel(SettingDisplayLevel.BIZID.getCode());
        }
        if (StringUtils.isBlank(settingCreateReqDto.getExtension())) {
            settingEo.setExtension("");
        }
        settingEo.setOptionSourceType(OptionSourceType.STATIC.getValue());
        List<String> capabilityCodes = new ArrayList<>();
        capabilityCodes.add(settingCreateReqDto.getCapabilityCode());
        // Looks up views linked to the setting's capability; when there are several, the loop
        // keeps whichever id the set yields first, and an empty set leaves viewId null.
        Set<Long> viewIdSet = viewCapabilityRelationDas.getViewIdByCapabilityCodes(capabilityCodes);
        Long viewId = null;
        if (CollectionUtils.isNotEmpty(viewIdSet)) {
            for (Long view : viewIdSet) {
                viewId = view;
                break;
            }
        }

        // For table settings the table definition from the request is serialized to JSON and
        // becomes the default value, replacing any defaultValue sent in the request.
        if(settingCreateReqDto.getValueType().equals(SettingValueType.TABULAR.getCode())){
            settingEo.setDefaultValue(JSONObject.toJSONString(settingCreateReqDto.getTabularViewDto()));
        }


        // Edit type is non-null here because validation rejects null. An input setting gets a
        // global value holding the request default only when a view exists; without one nothing
        // besides the setting row is written. A choice setting is handled regardless of view: a
        // table type gets one global value holding the table JSON, any other type has its options
        // inserted, where processSettingOption itself requires the view id before creating default
        // values.
        if ((null != viewId) && (settingCreateReqDto.getEditType().equals(SettingEditType.INPUT.getCode()))) {
            processGlobalInputSettingValue(settingCreateReqDto.getCode(), settingCreateReqDto.getDefaultValue(), settingCreateReqDto.getIsControlled());
        } else if (settingCreateReqDto.getEditType().equals(SettingEditType.CHOICE.getCode())) {
            if(settingCreateReqDto.getValueType().equals(SettingValueType.TABULAR.getCode())){
                // The global value of a table setting takes the JSON just stored on the entity, so
                // value and default hold the same definition.
                SettingValueEo settingValueEo = new SettingValueEo();
                settingValueEo.setSettingCode(settingCreateReqDto.getCode());
                settingValueEo.setSettingValue(settingEo.getDefaultValue());
                settingValueEo.setIsControlled(settingCreateReqDto.getIsControlled());
                settingValueEo.setExtension("");

                List<SettingValueEo> settingValueEos = new ArrayList<SettingValueEo>();
                settingValueEos.add(settingValueEo);
                settingValueService.createSettingValue(settingValueEos);
            }else {
                processSettingOption(settingEo, options, true, viewId);
            }
        }

        //插入设置表
        settingDas.insert(settingEo);
        // After mapping, the entity holds the request's code, which is what the caller gets back.
        return settingEo.getCode();
    }

    /**
     * Updates a stored setting by code and reconciles its options. The code must name a stored
     * setting, because the stored row is read right after validation and used at once. The
     * capability code always stays the stored one, the option source is reset to static, and a
     * missing viewVisible keeps the stored value.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifySetting(SettingModifyReqDto settingModifyReqDto) {
        SettingEo updateEo = new SettingEo();
        DtoHelper.dto2Eo(settingModifyReqDto, updateEo);
        updateEo.setBundle(settingModifyReqDto.getBundleCode());
        List<SettingOptionReqDto> options = settingModifyReqDto.getOptions();
        // Runs with the create flag off, so a name is accepted when the only setting holding it is
        // this same code.
        validateParamSettingField(updateEo, options,settingModifyReqDto.getTabularViewDto(), false);
        SettingEo resultEo = settingDas.selectByCode(settingModifyReqDto.getCode());
        // For input settings the value scope may change only while validateSettingWithValue
        // reports no values for the setting; if either the new or the stored scope is blank, the
        // comparison is skipped, so adding or clearing a scope is not checked.
        if (resultEo.getEditType().equals(SettingEditType.INPUT.getCode())) {
            if (StringUtils.isNotBlank(settingModifyReqDto.getValueScope()) && StringUtils.isNotBlank(resultEo.getValueScope()) && !settingModifyReqDto.getValueScope().equals(resultEo.getValueScope())) {
                Assert.isTrue(!settingValueService.validateSettingWithValue(resultEo.getCode(), null, null), "该配置项选项已被设置值，不允许修改");
            }
        }
        // Id and capability come from the stored row, so the update hits that row and the setting
        // cannot move to another capability.
        updateEo.setId(resultEo.getId());
        updateEo.setCapabilityCode(resultEo.getCapabilityCode());
        updateEo.setOptionSourceType(OptionSourceType.STATIC.getValue());
        if (StringUtils.isBlank(settingModifyReqDto.getExtension())) {
            updateEo.setExtension("");
        }
        if (settingModifyReqDto.getViewVisible() == null) {
            updateEo.setViewVisible(resultEo.getViewVisible());
        }

        //如果前后均为表格，只允许编辑列名称和简介，不允许删除列
        if(settingModifyReqDto.getValueType().equals(SettingValueType.TABULAR.getCode()) && resultEo.getValueType().equals(SettingValueType.TABULAR.getCode())){

            // When both the stored and the new value type are tables, every stored column code
            // must appear among the new headers and the new list may not be shorter. Example:
            // stored a,b with new a,b,c passes; new a,c fails on b. A stored definition that
            // parses to null skips the check, while one whose header list is null fails it.
            List<TabularDto.Header> paramHeaders = new ArrayList<>();
            TabularDto paramDto = settingModifyReqDto.getTabularViewDto();
            Set<String> paramHeaderCodeSet = new HashSet<>();
            if(null!=paramDto){
                paramHeaders= paramDto.getHeaders();
                if(CollectionUtils.isNotEmpty(paramHeaders)){
                    paramHeaderCodeSet = paramHeaders.stream().map(c -> c.getCode()).collect(Collectors.toSet());
                }
            }

            // For table settings the stored default value holds the table definition JSON written
            // at create, modify or import.
            TabularDto dbDto = JSONObject.parseObject(resultEo.getDefaultValue(), TabularDto.class);
            if(null!=dbDto){
                List<TabularDto.Header> dbHeaders = dbDto.getHeaders();
                Assert.isTrue(dbHeaders!=null && dbHeaders.size() <= paramHeaders.size(),"编辑表格时只允许编辑列名称和简介，不允许删除列");
                for(TabularDto.Header dbHeader:dbHeaders){
                    Assert.isTrue(paramHeaderCodeSet.contains(dbHeader.getCode()),"编辑表格时只允许编辑列名称和简介，不允许删除列");
                }
            }

            // The new table definition replaces the stored default, in the same form createSetting
            // stores it.
            updateEo.setDefaultValue(JSONObject.toJSONString(settingModifyReqDto.getTabularViewDto()));
        }


        // The setting row is updated before options are reconciled, so a later option failure
        // depends on the transaction rollback to undo this update.
        settingDas.update(updateEo);
        List<String> capabilityCodes = new ArrayList<>();
        capabilityCodes.add(resultEo.getCapabilityCode());
        // The view lookup uses the stored capability code; as in createSetting, the first id the
        // set yields wins.
        Set<Long> viewIdSet = viewCapabilityRelationDas.getViewIdByCapabilityCodes(capabilityCodes);
        Long viewId = null;
        if (CollectionUtils.isNotEmpty(viewIdSet)) {
            for (Long view : viewIdSet) {
                viewId = view;
                break;
            }
        }

        // Runs for every edit type; with no options in the request, all stored options are
        // removed, which fails when settingValueService reports option codes of this setting in
        // use.
        processSettingOption(updateEo, options, false, viewId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSetting(SettingRemoveReqDto settingRemoveReqDto) {
        // Deletes a setting and then every option with its code, refusing when
        // validateSettingWithValue reports values for the code. The setting row is deleted through
        // an entity mapped from the request, the options by setting code alone.
        Assert.isTrue(StringUtils.isNotBlank(settingRemoveReqDto.getCode()), "能力编码不能为空");
        //行校验
        Assert.isTrue(!settingValueService.validateSettingWithValue(settingRemoveReqDto.getCode(), null, null), "该配置项选项已被设置值，不允许删除");
        SettingEo settingEo = new SettingEo();
        DtoHelper.dto2Eo(settingRemoveReqDto, settingEo);
        settingDas.delete(settingEo);

        SettingOptionEo settingOptionEo = new SettingOptionEo();
        settingOptionEo.setSettingCode(settingRemoveReqDto.getCode());
        settingOptionDas.delete(settingOptionEo);
    }

    @Override
    public SettingDetailRespDto queryByCode(String code) {
        // An unknown code yields an empty DTO rather than null. Bundle and capability names are
        // filled only when those rows exist. Table settings return the parsed table view. Other
        // settings return options, either fetched live from the bundle's running applications
        // (dynamic source) or read from the option table with each option's own bundle name.
        SettingEo settingResult = settingDas.selectByCode(code);
        SettingDetailRespDto settingDetailRespDto = new SettingDetailRespDto();
        if (settingResult != null) {
            DtoHelper.eo2Dto(settingResult, settingDetailRespDto);
            //查询所属模块信息
            BundleEo bundleEo = bundleDas.selectByCode(settingResult.getBundle());
            if (bundleEo != null) {
                settingDetailRespDto.setBundleCode(settingResult.getBundle());
                settingDetailRespDto.setBundleName(bundleEo.getName());
                settingDetailRespDto.setBundleParentCode(bundleEo.getParentCode());
            }
            //查询所属能力
            CapabilitySimpleRespDto capabilitySimpleRespDto = capabilityService.queryByCode(settingResult.getCapabilityCode());
            if (capabilitySimpleRespDto != null) {
                settingDetailRespDto.setCapabilityName(capabilitySimpleRespDto.getName());
            }
            if(settingResult.getValueType().equals(SettingValueType.TABULAR.getCode())){
                // A table setting must carry its definition in the default value; a blank one
                // aborts with an error naming the setting code.
                Assert.isTrue(StringUtils.isNotBlank(settingResult.getDefaultValue()), "配置项[" + settingResult.getCode()+ "]数据不正确");
                TabularDto tabularDto = settingTabularService.getViewTabularDto(settingResult,settingResult.getDefaultValue());
                settingDetailRespDto.setTabularViewDto(tabularDto);
            }else {
                List<SettingOptionRespDto> options = new ArrayList<>();
                // Dynamic options are requested for this single code from the setting's own bundle
                // and version; when no instance answers, an empty map comes back and the list
                // stays empty.
                if (CubeParam.OptionSourceType.DYNAMIC_FROM_BUNDLE.getValue().equals(settingResult.getOptionSourceType())) {
                    Map<String, List<OptionRespDto>> result = optionsFromBundle(Collections.singletonList(code), settingResult.getBundle(), settingResult.getVersion());
                    if (result != null && CollectionUtils.isNotEmpty(result.get(code))) {
                        options = result.get(code).stream().map(e -> {
                            SettingOptionRespDto respDto = new SettingOptionRespDto();
                            respDto.setCode(e.getCode());
                            respDto.setOptionValue(e.getValue());
                            respDto.setName(e.getName());
                            respDto.setDescr(e.getDescr());
                            respDto.setBundleCode(settingResult.getBundle());
                            respDto.setBundleName(bundleEo == null ? "" : bundleEo.getName());
                            return respDto;
                        }).collect(Collectors.toList());
                    }
                } else {
                    //设置项可选值
                    List<SettingOptionEo> settingOptionEos = settingOptionDas.selectBySettingCode(code);
                    Map<String, BundleEo> bundleCodeMap = new HashMap<>();
                    if (CollectionUtils.isNotEmpty(settingOptionEos)) {
                        // Names of all bundles referenced by the options are fetched in one query,
                        // not one per option.
                        List<String> bundleCodes = settingOptionEos.stream().filter(eo -> StringUtils.isNotBlank(eo.getBundle())).map(StdSettingOptionEo::getBundle).collect(Collectors.toList());
                        bundleCodeMap = getBundle(bundleCodes);
                    }
                    for (SettingOptionEo settingOptionEo : settingOptionEos) {
                        SettingOptionRespDto settingOptionRespDto = new SettingOptionRespDto();
                        DtoHelper.eo2Dto(settingOptionEo, settingOptionRespDto);
                        String optionBundleCode = settingOptionEo.getBundle();
                        if (StringUtils.isNotBlank(optionBundleCode)) {
                            BundleEo optionBundle = bundleCodeMap.get(optionBundleCode);
                            settingOptionRespDto.setBundleCode(optionBundleCode);
                            if (optionBundle != null) {
                                settingOptionRespDto.setBundleName(optionBundle.getName());
                                settingOptionRespDto.setBundleParentCode(optionBundle.getParentCode());
                            }
                        }
                        options.add(settingOptionRespDto);
                    }
                    // Non-boolean options sort by sort ascending with missing sorts last, ties
                    // broken by code ignoring case; e.g. (b,2),(a,none),(c,1) becomes c, b, a.
                    // Boolean options keep the query order.
                    if (CollectionUtils.isNotEmpty(options) && !settingDetailRespDto.getValueType().equals(SettingValueType.BOOLEAN.getCode())) {
                        options.sort(Comparator.comparing(SettingOptionBaseDto::getSort, Comparator.nullsLast(Integer::compareTo))
                                .thenComparing(SettingOptionBaseDto::getCode, String.CASE_INSENSITIVE_ORDER));
                    }
                }
                settingDetailRespDto.setOptions(options);
            }
        }
        return settingDetailRespDto;
    }

    @Override
    public SettingEo queryEoByCode(String code) {
        return settingDas.selectByCode(code);
    }

    @Override
    public PageInfo<SettingRespDto> querySettingsPage(SettingQueryReqDto settingQueryReqDto, Integer pageNum, Integer pageSize) {
        // Pages settings with one of two query shapes and adds bundle names. A domain code without
        // a capability code goes to the domain-specific page query with code and name set on the
        // query entity. Every other combination uses LIKE filters on code and name, newest first
        // by create_time.
        PageInfo<SettingRespDto> settingRespDtoPageInfo = new PageInfo<>();
        List<SettingRespDto> settingRespDtos = new ArrayList<>();
        PageInfo<SettingEo> settingEoPageInfo = new PageInfo<>();
        SettingEo querySettingEo = new SettingEo();
        // Code and name are passed as extra mapping arguments and are then set or filtered
        // explicitly in each branch.
        DtoHelper.dto2Eo(settingQueryReqDto, querySettingEo, "code", "name");
        querySettingEo.setBundle(settingQueryReqDto.getBundleCode());

        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(settingQueryReqDto.getDomainCode()) && StringUtils.isBlank(settingQueryReqDto.getCapabilityCode())) {
            querySettingEo.setCode(settingQueryReqDto.getCode());
            querySettingEo.setName(settingQueryReqDto.getName());
            settingEoPageInfo = settingDas.selectPageByDomain(settingQueryReqDto.getDomainCode(), querySettingEo, pageNum, pageSize);
        } else {
            //如果只选了一级能力，查询其所有子能力的配置项
            if (StringUtils.isBlank(settingQueryReqDto.getDomainCode()) && StringUtils.isNotBlank(settingQueryReqDto.getCapabilityCode())) {
                // With only a capability code and no domain: if it is a first-level capability
                // (parent ROOT_NODE), the capability code on the query entity is cleared and an IN
                // filter over its children's codes is used instead. A first-level capability
                // without children returns an empty page at once. Otherwise the query entity keeps
                // whatever capability code the mapping set.
                CapabilityEo capabilityEo = capabilityDas.selectByCode(settingQueryReqDto.getCapabilityCode());
                if (capabilityEo != null && capabilityEo.getParentCode().equals("ROOT_NODE")) {
                    List<CapabilityEo> capabilityEos = capabilityService.getChildrenEoByCapabilityCode(capabilityEo.getCode());
                    if (CollectionUtils.isEmpty(capabilityEos)) {
                        settingRespDtoPageInfo.setList(settingRespDtos);
                        return settingRespDtoPageInfo;
                    }
                    querySettingEo.setCapabilityCode(null);
                    Set<String> capabilityCodeSet = capabilityEos.stream().map(StdCapabilityEo::getCode).collect(Collectors.toSet());
                    // The codes go in as one comma-joined string, e.g. {c1,c2} becomes c1,c2.
                    sqlFilters.add(SqlFilter.in("capability_code", StringUtils.join(capabilityCodeSet, ",")));
                }
            }
            if (StringUtils.isNotBlank(settingQueryReqDto.getCode())) {
                // Code and name match anywhere in the column: code ab becomes the pattern %ab%.
                sqlFilters.add(SqlFilter.like("code", "%" + settingQueryReqDto.getCode() + "%"));
            }
            if (StringUtils.isNotBlank(settingQueryReqDto.getName())) {
                sqlFilters.add(SqlFilter.like("name", "%" + settingQueryReqDto.getName() + "%"));
            }
            querySettingEo.setSqlFilters(sqlFilters);
            querySettingEo.setOrderByDesc("create_time");
            settingEoPageInfo = settingDas.selectPage(querySettingEo, pageNum, pageSize);
        }
        // Copies page metadata such as totals and page numbers from the entity page, but not its
        // list or navigation numbers; the list is rebuilt from DTOs.
        CubeBeanUtils.copyProperties(settingRespDtoPageInfo, settingEoPageInfo, "list", "navigatepageNums");
        List<SettingEo> settingEoList = settingEoPageInfo.getList();
        Map<String, BundleEo> bundleCodeMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(settingEoList)) {
            List<String> bundleCodes = settingEoList.stream().filter(eo -> StringUtils.isNotBlank(eo.getBundle())).map(StdSettingEo::getBundle).collect(Collectors.toList());
            bundleCodeMap = getBundle(bundleCodes);
        }
        for (SettingEo eo : settingEoList) {
            SettingRespDto settingRespDto = new SettingRespDto();
            DtoHelper.eo2Dto(eo, settingRespDto);
            settingRespDto.setBundleCode(eo.getBundle());
            BundleEo bundle = bundleCodeMap.get(eo.getBundle());
            if (bundle != null) {
                settingRespDto.setBundleName(bundle.getName());
            }
            settingRespDtos.add(settingRespDto);
        }
        settingRespDtoPageInfo.setList(settingRespDtos);
        return settingRespDtoPageInfo;
    }

    @Override
    public List<SettingEo> getSettingByCondition(List<String> bundleCodes, List<String> capabilityCodes, Integer viewVisible) {
        return settingDas.getSettingByCondition(bundleCodes, capabilityCodes, viewVisible);
    }

    @Override
    public List<SettingOptionEo> getSettingOptionBySetting(List<String> settingCodes, List<String> bundleCodes) {
        return settingOptionDas.selectBySettingCodeList(settingCodes, bundleCodes);
    }

    @Override
    public List<SettingEo> getSettingEoByCodes(List<String> settingCodes) {
        return settingDas.selectByCodeList(settingCodes, null);
    }

    /**
     * Applies a selective update to each entity in turn inside one transaction, so a failure on
     * any of them rolls back the earlier ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSettingEos(List<SettingEo> settingEos) {
        for (SettingEo eo : settingEos) {
            settingDas.updateSelective(eo);
        }
    }

    @Override
    public void updateSendFlag(String settingCode, Integer flag) {
        SettingEo queryEo = new SettingEo();
        queryEo.setCode(settingCode);
        SettingEo updateEo = settingDas.selectOne(queryEo);
        if (null == updateEo) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(updateEo.getParameter());
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        jsonObject.put("sendFlag", flag);
        updateEo.setParameter(jsonObject.toJSONString());
        settingDas.updateSelective(updateEo);
    }

    @Override
    public List<SettingEo> getSettingByName(String name, List<String> bundleCodes) {
        // Finds settings whose name contains the given text, limited to the listed bundles only
        // when the list is non-empty.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.like("name", "%" + name + "%"));
        if (CollectionUtils.isNotEmpty(bundleCodes)) {
            sqlFilters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes, ",")));
        }
        SettingEo settingEo = new SettingEo();
        settingEo.setSqlFilters(sqlFilters);
        return settingDas.select(settingEo);
    }

    @Override
    public boolean isChoiceSetting(String settingCode) {
        // Compares the stored edit type with the choice code; an unknown setting code gives false.
        SettingEo settingEo = settingDas.selectByCode(settingCode);
        if (settingEo != null) {
            return SettingEditType.CHOICE.getCode() == settingEo.getEditType().intValue();
        }
        return false;
    }

    /**
     * Imports a bundle description: settings first, then options, then option-to-setting
     * dependencies, each step skipped when its list is empty. Settings go first because option
     * import reads the settings by code to reach their capability and to create global default
     * values. dbBundleVersion is compared with the description's version; a difference makes
     * stored rows be backed up to history instead of wiped.
     */
    @Transactional(rollbackFor = Exception.class)
    public void addOrUpdateSetting(BundleDescRespDto bundleDesc, String bundleCode, String dbBundleVersion) {
        List<BundleSettingRespDto.Setting> settings = bundleDesc.getSettings();
        List<BundleSettingRespDto.Option> options = bundleDesc.getOptions();
        List<BundleSettingRespDto.DepdSetting> depdSettings = bundleDesc.getDepdSettings();
        String groupId = bundleDesc.getGroupId();
        String artifactId = bundleDesc.getArtifactId();
        String version = bundleDesc.getVersion();

        if (CollectionUtils.isNotEmpty(settings)) {
            importSetting(groupId, artifactId, version, dbBundleVersion, bundleCode, settings);
        }

        if (CollectionUtils.isNotEmpty(options)) {
            List<SettingOptionImportDto> optionImportDtos = new ArrayList<>();
            // Options without a setting code are dropped. The rest are grouped by setting code, so
            // sort numbers restart at 0 for each setting and follow the description's order: three
            // options of one setting get sorts 0, 1 and 2.
            Map<String, List<BundleSettingRespDto.Option>> setting2OptionsMap = options.stream().filter(e -> StringUtils.isNotBlank(e.getSettingCode())).collect(Collectors.groupingBy(BundleSettingRespDto.Option::getSettingCode));
            for (String settingCode : setting2OptionsMap.keySet()) {
                int sortNo = 0;
                List<BundleSettingRespDto.Option> values = setting2OptionsMap.get(settingCode);
                if (CollectionUtils.isEmpty(values)) {
                    continue;
                }
                for (BundleSettingRespDto.Option option : values) {
                    SettingOptionImportDto importDto = new SettingOptionImportDto();
                    // The import DTO names the option value differently, so it is copied by hand
                    // after the generic copy.
                    CubeBeanUtils.copyProperties(importDto, option);
                    importDto.setOptionValue(option.getValue());
                    // A missing default flag is stored as the string form of the false constant.
                    if (option.getIsDefault() == null) {
                        importDto.setIsDefault(String.valueOf(Constants.FALSE));
                    }
                    //版本信息，代码仓库信息补齐
                    importDto.setVersion(version);
                    importDto.setGroupId(groupId);
                    importDto.setArtifactId(artifactId);
                    importDto.setSort(sortNo);
                    optionImportDtos.add(importDto);
                    sortNo++;
                }
            }
            processOptionsImport(groupId, artifactId, version, dbBundleVersion, bundleCode, optionImportDtos);
        }

        if (CollectionUtils.isNotEmpty(depdSettings)) {
            importDepdSetting(depdSettings);
        }
    }

    private void importSetting(String groupId, String artifactId, String version, String dbBundleVersion, String bundleCode, List<BundleSettingRespDto.Setting> settings) {
        //将库中属于该模块的配置项查询出来
        SettingEo queryEo = new SettingEo();
        queryEo.setBundle(bundleCode);
        List<SettingEo> dbSettings = settingDas.select(queryEo);
        // This map is captured before any delete, so a sendFlag set earlier on a domain event
        // setting survives re-import. Duplicate codes among these rows make toMap throw; rows with
        // a null parameter are skipped.
        Map<String, String> settingCode2ParameterMap = null;
        if (CollectionUtils.isNotEmpty(dbSettings)) {
            settingCode2ParameterMap = dbSettings.stream().filter(settingEo -> ObjectUtil.equal(settingEo.getValueType(), SettingValueType.DOMAINEVENT_EXTPT.getCode()) && settingEo.getParameter() != null)
                    .collect(Collectors.toMap(StdSettingEo::getCode, StdSettingEo::getParameter));
        }
        // The backup path needs a known stored version that differs and at least one stored row;
        // an equal or null stored version takes the delete-and-reinsert path.
        if (dbBundleVersion != null && !dbBundleVersion.equals(version) && CollectionUtils.isNotEmpty(dbSettings)) {
            backupSetting(bundleCode, version, dbSettings);
        } else {
            // The second call gets the set of non-blank imported codes, so those codes are cleared
            // as well as the bundle's own rows before inserting.
            settingDas.logicDelete(bundleCode);
            Set<String> settingCodes = settings.stream().filter(item -> StringUtils.isNotBlank(item.getCode())).map(BundleSettingRespDto.Setting::getCode).collect(Collectors.toSet());
            settingDas.logicDelete(settingCodes);
            if (CollectionUtils.isNotEmpty(dbSettings)) {
                // Emptying the list means the matching finds nothing, so every imported setting is
                // inserted.
                dbSettings.clear();
            }
        }

        //待处理的库中数据
        List<SettingEo> processedEos = new ArrayList<>();
        Map<String, SettingEo> code2dbSetting = new HashMap<>();
        //库中配置项编码和配置项的映射关系
        if (CollectionUtils.isNotEmpty(dbSettings)) {
            // Duplicate stored codes keep the first row here, unlike the parameter map, which has
            // no merge function.
            code2dbSetting = dbSettings.stream().collect(Collectors.toMap(StdSettingEo::getCode, Function.identity(), (k1, k2) -> k1));
        }
        List<SettingEo> settingInsertEos = new ArrayList<>();
        List<String> deleteCodes = new ArrayList<>();
        for (BundleSettingRespDto.Setting settingDto : settings) {
            // Building the entity also validates it and may create a global value through
            // validSettingBeforeImport before the setting row is written.
            SettingEo settingEo = getImportSettingEo(settingDto, groupId, artifactId, version, bundleCode, settingCode2ParameterMap);
            // Every imported code is collected so settings with the same code in other bundles are
            // removed at the end.
            deleteCodes.add(settingEo.getCode());
            SettingEo dbSetting = null;
            if (code2dbSetting.size() > 0) {
                dbSetting = code2dbSetting.get(settingEo.getCode());
            }
            if (null == dbSetting) {
                settingInsertEos.add(settingEo);

            } else {
                // A matched stored row is updated under its own id and remembered so it is not
                // deleted afterwards.
                settingEo.setId(dbSetting.getId());
                settingDas.update(settingEo);
                processedEos.add(dbSetting);
            }
        }
        //剩下的库中数据执行逻辑删除
        if (CollectionUtils.isNotEmpty(processedEos)) {
            // removeAll finds the remembered rows because they are the objects taken from
            // dbSettings itself.
            dbSettings.removeAll(processedEos);
            for (SettingEo eo : dbSettings) {
                settingDas.logicDelete(eo);
            }
        }


        //批量插入
        settingDas.insertBatch(settingInsertEos);
        //删除其他功能包中与导入配置项编码相同的配置项
        deleteSettingByCodes(deleteCodes, bundleCode);
    }


    /**
     * 删除其他功能包中与导入配置项编码相同的配置项
     *
     * @param codes      新导入的settings中的code
     * @param bundleCode 当前导入的功能包编码
     */
    private void deleteSettingByCodes(List<String> codes, String bundleCode) {
        // Reads up to 1000 settings (page 1, size 1000) with any of the imported codes and
        // logically deletes those with no bundle or another bundle, leaving the importing bundle's
        // rows alone.
        if (CollectionUtils.isEmpty(codes)) {
            return;
        }
        SettingEo querySettingEo = new SettingEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));
        querySettingEo.setSqlFilters(sqlFilters);
        //查询与导入的setting编码相同的配置项
        List<SettingEo> settingEoList = settingDas.select(querySettingEo, 1, 1000);
        if (CollectionUtils.isNotEmpty(settingEoList)) {
            settingEoList.forEach(settingEo -> {
                //未归属功能包的同编码配置项直接设置为deleted
                if (settingEo.getBundle() == null) {
                    settingDas.logicDelete(settingEo);
                } else {
                    //不同功能包中存在相同code的配置项，将其他功能包下的配置项删除
                    if (!bundleCode.equals(settingEo.getBundle())) {
                        settingDas.logicDelete(settingEo);
                    }
                }
            });
        }
    }

    /**
     * 备份配置项
     *
     * @param bundleCode 模块
     * @param dbOptions  数据库存在的数据
     */
    private void backupSetting(String bundleCode, String version, List<SettingEo> dbOptions) {
        // Takes the stored version from the first row, replaces that version's history with the
        // current rows, then removes history already kept for the incoming version. Example:
        // stored 1.0, importing 2.0: history for 1.0 is replaced by the current rows, and history
        // for 2.0 is cleared. Copies leave out id and the audit columns.
        if (CollectionUtils.isEmpty(dbOptions)) {
            return;
        }
        //获取原来版本信息
        String settingVersion = dbOptions.get(0).getVersion();
        //删除历史备份数据
        settingHistoryDas.logicDelete(bundleCode, settingVersion);

        //DB日志备份
        List<SettingHistoryEo> insertSettingHistoryEos = new ArrayList<>();
        for (SettingEo dbEo : dbOptions) {
            SettingHistoryEo insertEo = new SettingHistoryEo();
            CubeBeanUtils.copyProperties(insertEo, dbEo, "id", "create_time", "create_person", "update_time", "update_person");
            insertSettingHistoryEos.add(insertEo);
        }
        if (CollectionUtils.isNotEmpty(insertSettingHistoryEos)) {
            settingHistoryDas.insertBatch(insertSettingHistoryEos);
        }

        //删除新版本的日志数据
        settingHistoryDas.logicDelete(bundleCode, version);
    }

    /**
     * 备份配置项选项
     *
     * @param bundleCode 模块
     * @param dbOptions  数据库存在的数据
     */
    private void backupSettingOption(String bundleCode, String version, List<SettingOptionEo> dbOptions) {
        // Same backup scheme as backupSetting, for options. The first row supplies the stored
        // version, so the list must be non-empty, which the only caller checks first.
        String dbOptionVersion = dbOptions.get(0).getVersion();
        //删除历史备份数据
        settingOptionHistoryDas.logicDelete(bundleCode, dbOptionVersion);

        //DB日志备份
        List<SettingOptionHistoryEo> insertOptionHistoryEos = new ArrayList<>();
        for (SettingOptionEo dbEo : dbOptions) {
            SettingOptionHistoryEo insertEo = new SettingOptionHistoryEo();
            CubeBeanUtils.copyProperties(insertEo, dbEo, "id", "create_time", "create_person", "update_time", "update_person");
            insertOptionHistoryEos.add(insertEo);
        }
        if (CollectionUtils.isNotEmpty(insertOptionHistoryEos)) {
            settingOptionHistoryDas.insertBatch(insertOptionHistoryEos);
        }

        //删除新版本的日志数据
        settingOptionHistoryDas.logicDelete(bundleCode, version);
    }

    /**
     * 将扫描的module文件中的Setting类型数据转换为将要插入表中的Eo
     *
     * @param settingDto 导入的配置项
     */
    private SettingEo getImportSettingEo(BundleSettingRespDto.Setting settingDto, String groupId, String artifactId, String version, String bundleCode, Map<String, String> settingCode2ParameterMap) {
        // Import defaults differ from manual creation. A missing controlled flag becomes true
        // here, not false; a missing exec mechanism becomes sequential, a missing option source
        // static, and a missing abort policy break. Display level and extension are always
        // overwritten.
        SettingEo settingEo = new SettingEo();
        CubeBeanUtils.copyProperties(settingEo, settingDto);
        settingEo.setBundle(bundleCode);
        if (settingDto.getIsControlled() == null){
            settingEo.setIsControlled(Constants.TRUE);
        }
        if (settingDto.getExecMechanism() == null) {
            settingEo.setExecMechanism(SettingExtptExecMechanism.SEQUENTIAL.getCode());
        }
        if (settingDto.getOptionSourceType() == null) {
            settingEo.setOptionSourceType(OptionSourceType.STATIC.getValue());
        }
        if(settingDto.getAbortPolicy() == null){
            settingEo.setAbortPolicy(AbortPolicy.BREAK.getValue());
        }
        // A table setting must carry its definition JSON in the default value; duplicate column
        // codes or names, or overlong remarks, abort the import.
        if (settingDto.getValueType().equals(SettingValueType.TABULAR.getCode())) {
            TabularDto tabularDto = JSONObject.parseObject(settingEo.getDefaultValue(),TabularDto.class);
            checkTabularValues(tabularDto);
        }
        // When a domain event setting's stored parameter had sendFlag 0, that flag is added to the
        // imported parameter, so re-import does not reset it. Example: stored {"sendFlag":0} and
        // imported {"x":1} give {"x":1,"sendFlag":0}. Any other stored flag, or none, leaves the
        // imported parameter unchanged.
        if (settingDto.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode()) && MapUtil.isNotEmpty(settingCode2ParameterMap)) {
            String parameter = settingCode2ParameterMap.get(settingDto.getCode());
            if (StrUtil.isNotBlank(parameter)) {
                JSONObject parameterObject = JSON.parseObject(parameter);
                Integer sendFlag = parameterObject.getInteger("sendFlag");
                if (sendFlag != null && sendFlag == 0) {
                    //不发送消息,在原来的parameter设置中追加部分信息
                    logger.info("配置项领域事件编码：{}，设置为不发送消息", settingDto.getCode());
                    JSONObject object = JSON.parseObject(settingDto.getParameter());
                    object.fluentPut("sendFlag", sendFlag);
                    settingEo.setParameter(object.toJSONString());
                }
            }
        }
        settingEo.setDisplayLevel(SettingDisplayLevel.BIZID.getCode());
        settingEo.setExtension("");
        //以下属性需要补齐
        settingEo.setBundle(bundleCode);
        settingEo.setVersion(version);
        settingEo.setGroupId(groupId);
        settingEo.setArtifactId(artifactId);
        // Runs once code, version, bundle and capability are final, because it may write a global
        // value for this code.
        validSettingBeforeImport(settingEo);
        //名称长度超出限制的，进行截取
        String settingEoName = settingEo.getName();
        // Names over 20 characters are cut to 17 plus an ellipsis, exactly 20 in total; a
        // 25-character name keeps its first 17.
        if (settingEoName != null && settingEoName.length() > 20) {
            settingEo.setName(settingEoName.substring(0, 17) + "...");
        }
        return settingEo;
    }

    /**
     * 获取所有的配置信息
     *
     * @param domainEventQueryReqDto 领域事件请求dto
     * @return DomainEventRespDto 领域事件和配置实体的映射
     */
    @Override
    public DomainEventRespDto queryDomainEvent(DomainEventQueryReqDto domainEventQueryReqDto) {
        // An empty or null code list returns an empty settings list without querying; otherwise
        // every setting whose code is listed is returned, whatever its value type.
        DomainEventRespDto domainEventRespDto = new DomainEventRespDto();
        if (CollectionUtils.isEmpty(domainEventQueryReqDto.getDomainCodeList())) {
            domainEventRespDto.setSettings(new ArrayList<>());
            return domainEventRespDto;
        }
        SettingEo settingEo = new SettingEo();
        // This IN filter takes the list itself rather than a comma-joined string.
        settingEo.setSqlFilters(Collections.singletonList(SqlFilter.in("code", domainEventQueryReqDto.getDomainCodeList())));
        List<SettingEo> settingEoList = settingDas.select(settingEo);
        List<DomainEventRespDto.Setting> settingRespDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(settingRespDtoList, settingEoList, DomainEventRespDto.Setting.class);
        domainEventRespDto.setSettings(settingRespDtoList);
        return domainEventRespDto;
    }

    @Override
    public PageInfo<BundleSettingTreeRespDto> queryBundleSetting(BundleSettingQueryReqDto bundleSettingQueryReqDto) {
        // Returns the settings tree for a bundle, plus the bundles queryByParentCode returns for
        // it, at one version. Options are loaded first because getBundleSetting adds dynamic
        // options into that map and also pulls in settings that only the options reference. With
        // no capability an empty page is returned; otherwise the whole tree is wrapped in one
        // PageInfo with no paging.
        String bundleCode = bundleSettingQueryReqDto.getBundleCode();
        Assert.isTrue(StringUtils.isNotBlank(bundleCode), "功能包编码不能为空");
        String version = bundleSettingQueryReqDto.getVersion();
        String firstCapabilityCode = bundleSettingQueryReqDto.getFirstCapabilityCode();

        Set<String> bundleQueryCodes = new HashSet<>();
        bundleQueryCodes.add(bundleCode);
        // 拿到所有的子功能包
        List<BundleEo> bundleEos = bundleService.queryByParentCode(bundleCode);
        if (CollectionUtils.isNotEmpty(bundleEos)) {
            Set<String> childrenBundleCode = bundleEos.stream().map(StdBundleEo::getCode).collect(Collectors.toSet());
            bundleQueryCodes.addAll(childrenBundleCode);
        }

        Map<String, List<SettingOptionEo>> setting2Options = getBundleSetting2Options(bundleQueryCodes, version);

        List<SettingEo> resultSettings = getBundleSetting(bundleQueryCodes, version, setting2Options);

        List<CapabilityEo> resultCaps = getBundleCapability(bundleQueryCodes, resultSettings);

        if (CollectionUtils.isEmpty(resultCaps)) {
            return new PageInfo<>();
        }
        List<BundleSettingTreeRespDto> processTreeDtos = getProcessTreeDtos(resultCaps, resultSettings, setting2Options, firstCapabilityCode);


        //排序
        Comparator<BundleSettingTreeRespDto> byParentCodeASC = Comparator.comparing(BundleSettingTreeRespDto::getParentCode, String.CASE_INSENSITIVE_ORDER);
        // Siblings are ordered by parent code, then code, both ignoring case; every node needs a
        // non-null code and parent code, since these comparators do not accept null.
        Comparator<BundleSettingTreeRespDto> byCodeASC = Comparator.comparing(BundleSettingTreeRespDto::getCode, String.CASE_INSENSITIVE_ORDER);
        Comparator<BundleSettingTreeRespDto> finalComparator = byParentCodeASC.thenComparing(byCodeASC);
        // The flat list mixes capability, setting and option nodes, each carrying its parent's
        // code, and is passed with the comparator to buildByParentKey.
        TreeBuilder<BundleSettingTreeRespDto> treeBuilder = new TreeBuilder<>();
        List<BundleSettingTreeRespDto> result = treeBuilder.buildByParentKey(processTreeDtos, false, finalComparator);

        return new PageInfo<>(result);
    }

    @Override
    public List<BundleSettingTreeRespDto> getBundleSettingDepdSetting(BundleDepdSettingReqDto bundleDepdSettingReqDto) {
        // Returns the settings that depend on one option of one setting, with their own options,
        // as a tree. Only the first 20 relations are read (page 1, size 20). Settings come from
        // the current table for the bundle and version, or from history when the current table has
        // none.
        String settingCode = bundleDepdSettingReqDto.getSettingCode();
        String optionCode = bundleDepdSettingReqDto.getOptionCode();
        String bundleCode = bundleDepdSettingReqDto.getBundleCode();
        Assert.isTrue(StringUtils.isNotBlank(bundleCode), "功能包编码不能为空");
        String version = bundleDepdSettingReqDto.getVersion();

        OptionSettingRelationEo relationEo = new OptionSettingRelationEo();
        relationEo.setSettingCode(settingCode);
        relationEo.setOptionCode(optionCode);
        List<OptionSettingRelationEo> relationEos = optionSettingRelationDas.select(relationEo, 1, 20);
        if (CollectionUtils.isEmpty(relationEos)) {
            return new ArrayList<>();
        }
        // Dependent setting codes are de-duplicated before querying.
        Set<String> settingCodes = relationEos.stream().map(StdOptionSettingRelationEo::getDepdSettingCode).collect(Collectors.toSet());

        List<SettingEo> settingEos = settingDas.getSettingByCondition(new ArrayList<>(settingCodes), bundleCode, version);
        if (CollectionUtils.isEmpty(settingEos)) {
            settingEos = new ArrayList<>();
            // 查询历史表
            List<SettingHistoryEo> settingHistoryEos = settingHistoryDas.getHistorySettingByCondition(new ArrayList<>(settingCodes), bundleCode, version);
            if (CollectionUtils.isNotEmpty(settingHistoryEos)) {
                CubeBeanUtils.copyCollection(settingEos, settingHistoryEos, SettingEo.class);
            } else {
                return new ArrayList<>();
            }
        }
        // 按照选项来源分组
        Map<Integer, List<SettingEo>> sourceTypeMapSetting = settingEos.stream().collect(Collectors.groupingBy(StdSettingEo::getOptionSourceType));
        // 静态来源配置项选项
        Set<String> staticSettingCodes = sourceTypeMapSetting.getOrDefault(CubeParam.OptionSourceType.STATIC.getValue(), Collections.emptyList()).stream()
                .map(StdSettingEo::getCode).collect(Collectors.toSet());
        // Settings are grouped by option source type, which must be non-null because grouping
        // rejects null keys. Static options are queried only when a static setting exists; when
        // that yields nothing, history is searched for all dependent codes, static or not.
        List<SettingOptionEo> resultOptionEos = staticSettingCodes.isEmpty() ? new ArrayList<SettingOptionEo>() : settingOptionDas.getOptionByCondition(
                new ArrayList<>(staticSettingCodes), bundleCode, version);
        if (CollectionUtils.isEmpty(resultOptionEos)) {
            resultOptionEos = new ArrayList<>();
            // 去查询历史表
            List<SettingOptionHistoryEo> optionHistoryEos = settingOptionHistoryDas.getHistoryOptionByCondition(new ArrayList<>(settingCodes), bundleCode, version);
            if (CollectionUtils.isNotEmpty(optionHistoryEos)) {
                CubeBeanUtils.copyCollection(resultOptionEos, optionHistoryEos, SettingOptionEo.class);
            }
        }
        Map<String, List<SettingOptionEo>> setting2Options = new HashMap<>();
        if (!CollectionUtils.isEmpty(resultOptionEos)) {
            setting2Options.putAll(
                    resultOptionEos.stream().collect(Collectors.groupingBy(StdSettingOptionEo::getSettingCode))
            );
        }
        // 从应用获取动态来源配置项选项
        List<SettingEo> dynamicFromBundleSetting = sourceTypeMapSetting.get(CubeParam.OptionSourceType.DYNAMIC_FROM_BUNDLE.getValue());
        // Dynamic options are fetched from the bundle's running applications and put over any
        // static or history entry under the same setting code.
        if (CollectionUtils.isNotEmpty(dynamicFromBundleSetting)) {
            Map<String, List<OptionRespDto>> dynamicOptionMap = optionsFromBundle(dynamicFromBundleSetting.stream().map(StdSettingEo::getCode).collect(Collectors.toList()), bundleCode, version);
            dynamicOptionMap.forEach((settingCodeResp, optionsResp) -> {
                List<SettingOptionEo> options = optionsResp.stream().map(e -> {
                    SettingOptionEo eo = new SettingOptionEo();
                    eo.setSettingCode(settingCodeResp);
                    eo.setCode(e.getCode());
                    eo.setOptionValue(e.getValue());
                    eo.setName(e.getName());
                    eo.setDescr(e.getDescr());
                    return eo;
                }).collect(Collectors.toList());
                setting2Options.put(settingCodeResp, options);
            });
        }

        List<BundleSettingTreeRespDto> processSettingDtos = new ArrayList<>();
        for (SettingEo setting : settingEos) {
            // Passes the parent setting and option codes on to getParamSettingSubType for each
            // dependent setting.
            List<BundleSettingTreeRespDto> respDtos = getBundleSettingAndOption(setting, setting2Options, true, settingCode, optionCode);
            processSettingDtos.addAll(respDtos);
        }

        // 排序
        Comparator<BundleSettingTreeRespDto> byParentCodeASC = Comparator.comparing(BundleSettingTreeRespDto::getParentCode, String.CASE_INSENSITIVE_ORDER);
        Comparator<BundleSettingTreeRespDto> byCodeASC = Comparator.comparing(BundleSettingTreeRespDto::getCode, String.CASE_INSENSITIVE_ORDER);
        Comparator<BundleSettingTreeRespDto> finalComparator = byParentCodeASC.thenComparing(byCodeASC);
        TreeBuilder<BundleSettingTreeRespDto> treeBuilder = new TreeBuilder<>();
        return treeBuilder.buildByParentKey(processSettingDtos, false, finalComparator);
    }

    private List<BundleSettingTreeRespDto> getBundleSettingAndOption(SettingEo setting, Map<String, List<SettingOptionEo>> setting2Options, boolean needValidParam, String parentSettingCode, String parentOptionCode) {
        // Turns one setting into tree nodes: its option nodes first, then the setting node, which
        // hangs under its capability. A table setting with a definition shows the parsed table and
        // no value; an input setting shows its default value. A choice setting lists its options,
        // puts default option codes into optionCodes and flags options that have dependency
        // relations. Enum and SPI settings also carry viewVisible, domain event settings their
        // sendFlag.
        List<BundleSettingTreeRespDto> results = new ArrayList<>();
        // 一个配置项
        BundleSettingTreeRespDto settingDto = new BundleSettingTreeRespDto();
        DtoHelper.eo2Dto(setting, settingDto);
        settingDto.setRemark(setting.getDescr());
        settingDto.setType(SettingViewNodeType.SETTING.getCode());

        if(setting.getValueType().equals(SettingValueType.TABULAR.getCode())){
            String settingValue = setting.getDefaultValue();
            if (StringUtils.isNotBlank(settingValue)) {
                TabularDto tabularDto = settingTabularService.getViewTabularDto(setting,settingValue);
                settingDto.setTabularViewDto(tabularDto);
                settingDto.setSettingValue(null);
            }
        }else {
            if (setting.getEditType().equals(SettingEditType.INPUT.getCode())) {
                settingDto.setSettingValue(setting.getDefaultValue());
            } else if (setting.getEditType().equals(SettingEditType.CHOICE.getCode())) {
                if (setting.getValueType().equals(SettingValueType.ENUM.getCode()) || setting.getValueType().equals(SettingValueType.SPIEXTPT.getCode())) {
                    settingDto.setViewVisible(setting.getViewVisible());
                }
                if (setting.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())) {
                    JSONObject jsonObject = JSON.parseObject(setting.getParameter());
                    // sendFlag is null when the parameter JSON has no such key.
                    settingDto.setSendFlag(jsonObject.getInteger("sendFlag"));
                }
                // 若是 多选/单选 类型，则不能设置值，只能设置选项
                if (null != setting2Options && setting2Options.size() > 0) {
                    List<SettingOptionEo> optionEos = setting2Options.get(setting.getCode());
                    // 选项
                    if (CollectionUtils.isNotEmpty(optionEos)) {
                        List<String> selectOptions = new ArrayList<>();
                        for (SettingOptionEo option : optionEos) {
                            BundleSettingTreeRespDto optionDto = new BundleSettingTreeRespDto();
                            DtoHelper.eo2Dto(option, optionDto);
                            optionDto.setType(SettingViewNodeType.OPTION.getCode());
                            optionDto.setParentCode(setting.getCode());
                            if (null != option.getIsDefault() && option.getIsDefault().equals(Constants.TRUE)) {
                                selectOptions.add(option.getCode());
                            }
                            optionDto.setRemark(option.getDescr());
                            // One count query per option decides whether any relation exists for
                            // this setting and option code; the result is stored as the TRUE or
                            // FALSE constant.
                            if (optionSettingRelationDas.count(optionDto.getParentCode(), option.getCode()) > 0) {
                                optionDto.setWithDepdSetting(Constants.TRUE);
                            } else {
                                optionDto.setWithDepdSetting(Constants.FALSE);
                            }
                            results.add(optionDto);
                        }
                        settingDto.setOptionCodes(selectOptions);
                    }

                }
            }
        }

        // The sub-type comes from rOptionSettingService; only when it equals the FALSE constant is
        // the reference check run.
        Integer paramSettingSubType = rOptionSettingService.getParamSettingSubType(setting.getCode(), needValidParam, parentSettingCode, parentOptionCode);
        settingDto.setParamSettingSubType(paramSettingSubType);
        // 判断当前一级参数配置项是否被是二级参数配置项引用
        if (paramSettingSubType.equals(Constants.FALSE)) {
            settingDto.setIsRefForOtherSetting(rOptionSettingService.isRefForOtherSetting(setting.getCode()));
        }

        // Set last so the setting node hangs under its capability, whatever the generic mapping
        // put there.
        settingDto.setParentCode(setting.getCapabilityCode());
        results.add(settingDto);
        return results;
    }

    private Map<String, List<SettingOptionEo>> getBundleSetting2Options(Set<String> bundleCodes, String version) {
        // Groups the options of the given bundles and version by setting code. The current table
        // is used whenever it has any rows, and history only when it has none, so the two are
        // never mixed. An empty bundle set returns an empty map without querying.
        if (CollectionUtils.isEmpty(bundleCodes)) {
            return new HashMap<>();
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes, ",")));
        SettingOptionEo optionQueryEo = new SettingOptionEo();
        optionQueryEo.setSqlFilters(sqlFilters);
        optionQueryEo.setVersion(version);
        List<SettingOptionEo> resultOptions = settingOptionDas.select(optionQueryEo);
        Map<String, List<SettingOptionEo>> setting2Options = new HashMap<>();
        // resultOptions为空，查询历史表
        if (CollectionUtils.isNotEmpty(resultOptions)) {
            setting2Options = resultOptions.stream().collect(Collectors.groupingBy(StdSettingOptionEo::getSettingCode));
        } else {
            SettingOptionHistoryEo optionHistoryQueryEo = new SettingOptionHistoryEo();
            optionHistoryQueryEo.setSqlFilters(sqlFilters);
            optionHistoryQueryEo.setVersion(version);

            List<SettingOptionHistoryEo> resultHistory = settingOptionHistoryDas.select(optionHistoryQueryEo);
            if (CollectionUtils.isNotEmpty(resultHistory)) {
                resultOptions = new ArrayList<>();
                // 作一次对象转化
                CubeBeanUtils.copyCollection(resultOptions, resultHistory, SettingOptionEo.class);
                setting2Options = resultOptions.stream().collect(Collectors.groupingBy(StdSettingOptionEo::getSettingCode));
            }
        }
        return setting2Options;
    }

    private List<SettingEo> getBundleSetting(Set<String> bundleCodes, String version, Map<String, List<SettingOptionEo>> setting2Options) {
        // Collects the settings of the given bundles and version, filling setting2Options along
        // the way. Dynamic options are fetched once per bundle and added only for codes that have
        // no list yet. When the current table has no settings, history is used instead. Settings
        // that only appear as option keys are loaded by code, and those rOptionSettingService
        // returns for removal are dropped.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(bundleCodes)) {
            sqlFilters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes, ",")));
        }
        SettingEo settingQueryEo = new SettingEo();
        settingQueryEo.setSqlFilters(sqlFilters);
        settingQueryEo.setVersion(version);
        List<SettingEo> resultSettings = settingDas.select(settingQueryEo);
        // 从应用中获取动态配置项选项
        resultSettings.stream()
                .filter(e -> CubeParam.OptionSourceType.DYNAMIC_FROM_BUNDLE.getValue().equals(e.getOptionSourceType()))
                .collect(Collectors.groupingBy(StdSettingEo::getBundle))
                .forEach((bundleCode, settings) -> {
                    // One remote call per bundle, using the first setting's bundle and version for
                    // the whole group.
                    SettingEo settingEo = settings.get(0);
                    Map<String, List<OptionRespDto>> optionMap = optionsFromBundle(settings.stream().map(StdSettingEo::getCode).collect(Collectors.toList()), settingEo.getBundle(), settingEo.getVersion());
                    optionMap.forEach((settingCodeResp, optionsResp) -> {
                        List<SettingOptionEo> options = optionsResp.stream().map(e -> {
                            SettingOptionEo eo = new SettingOptionEo();
                            eo.setSettingCode(settingCodeResp);
                            eo.setCode(e.getCode());
                            eo.setOptionValue(e.getValue());
                            eo.setName(e.getName());
                            eo.setDescr(e.getDescr());
                            return eo;
                        }).collect(Collectors.toList());
                        // putIfAbsent keeps option lists already loaded from the tables; dynamic
                        // ones only fill codes with no list yet.
                        setting2Options.putIfAbsent(settingCodeResp, options);
                    });
                });

        List<String> settingCodes = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultSettings)) {
            settingCodes = resultSettings.stream().map(StdSettingEo::getCode).collect(Collectors.toList());
        } else {
            SettingHistoryEo settingHistoryEo = new SettingHistoryEo();
            settingHistoryEo.setSqlFilters(sqlFilters);
            settingHistoryEo.setVersion(version);

            // History is read only when the current table returned no settings at all for these
            // bundles and version.
            List<SettingHistoryEo> resultHistory = settingHistoryDas.select(settingHistoryEo);
            if (CollectionUtils.isNotEmpty(resultHistory)) {
                resultSettings = new ArrayList<>();
                // 作一次对象转化
                CubeBeanUtils.copyCollection(resultSettings, resultHistory, SettingEo.class);
                settingCodes = resultSettings.stream().map(StdSettingEo::getCode).collect(Collectors.toList());
            }
        }
        // Example: settings S1 and S2 found, options keyed S1 and S3: only S3 is loaded by code.
        List<String> settingCodesNeesSelect = new ArrayList<>();
        if (CollectionUtils.isEmpty(settingCodes)) {
            if (null != setting2Options && setting2Options.size() > 0) {
                settingCodesNeesSelect.addAll(setting2Options.keySet());
            }
        } else {
            for (String settingCode : setting2Options.keySet()) {
                if (!settingCodes.contains(settingCode)) {
                    settingCodesNeesSelect.add(settingCode);
                }
            }
        }
        // 表示需要查询的配置项
        if (CollectionUtils.isNotEmpty(settingCodesNeesSelect)) {
            // Settings known only from option keys are read from the current settings table, never
            // from history.
            List<SettingEo> settingEos = settingDas.selectByCodeList(settingCodesNeesSelect, null);
            resultSettings.addAll(settingEos);
        }
        if (CollectionUtils.isNotEmpty(resultSettings)) {
            List<SettingEo> removeSettingEos = rOptionSettingService.getRemoveParamSetting(resultSettings);
            if (CollectionUtils.isNotEmpty(removeSettingEos)) {
                resultSettings.removeAll(removeSettingEos);
            }
        }
        return resultSettings;
    }

    private List<CapabilityEo> getBundleCapability(Set<String> bundleCodes, List<SettingEo> settingEos) {
        // Loads the bundles' capabilities, then requests any capability that a setting points to
        // but that is missing, through getCapabilityAndParentByCodes, appending its results. When
        // the bundle query finds none, every setting's capability code is requested. Settings with
        // a blank capability code add nothing.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(bundleCodes)) {
            sqlFilters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes, ",")));
        }
        CapabilityEo queryCapabilityEo = new CapabilityEo();
        queryCapabilityEo.setSqlFilters(sqlFilters);
        List<CapabilityEo> resultCaps = capabilityDas.select(queryCapabilityEo);

        List<String> capabilityCodeNeedSelect = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultCaps)) {
            List<String> capabilityCodes = resultCaps.stream().map(StdCapabilityEo::getCode).collect(Collectors.toList());
            // 配置项所属能力不在查询结果中的，需要补充查询
            for (SettingEo setting : settingEos) {
                if (StringUtils.isNotBlank(setting.getCapabilityCode()) && !capabilityCodes.contains(setting.getCapabilityCode())) {
                    capabilityCodeNeedSelect.add(setting.getCapabilityCode());
                }
            }
        } else {
            capabilityCodeNeedSelect = settingEos.stream().filter(eo -> StringUtils.isNotBlank(eo.getCapabilityCode())).map(StdSettingEo::getCapabilityCode).collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(capabilityCodeNeedSelect)) {
            List<CapabilityEo> parent = capabilityService.getCapabilityAndParentByCodes(capabilityCodeNeedSelect);
            resultCaps.addAll(parent);
        }
        return resultCaps;
    }

    private List<BundleSettingTreeRespDto> getProcessTreeDtos(List<CapabilityEo> capabilityEos, List<SettingEo> settingEos, Map<String, List<SettingOptionEo>> setting2Options, String firstCapabilityCode) {
        // Builds the flat node list. Every first-level capability (parent ROOT_NODE) becomes a
        // node under its domain, sorted by domain and then code. Only one first-level capability
        // is expanded: the requested one, or the first after sorting when none is given. Its
        // direct children become capability nodes, followed by their settings and options. Other
        // first-level capabilities appear with no children, and with no first-level capability the
        // list is empty.
        List<BundleSettingTreeRespDto> processTreeDtos = new ArrayList<>();
        Comparator<BundleSettingTreeRespDto> byParentCodeASC = Comparator.comparing(BundleSettingTreeRespDto::getParentCode, String.CASE_INSENSITIVE_ORDER);
        Comparator<BundleSettingTreeRespDto> byCodeASC = Comparator.comparing(BundleSettingTreeRespDto::getCode, String.CASE_INSENSITIVE_ORDER);
        Comparator<BundleSettingTreeRespDto> finalComparator = byParentCodeASC.thenComparing(byCodeASC);
        // 处理一级能力树节点
        List<BundleSettingTreeRespDto> firstCapabilitys = capabilityEos.stream().filter(eo -> StringUtils.isNotBlank(eo.getParentCode()) && eo.getParentCode().equals("ROOT_NODE")).map(eo -> {
            BundleSettingTreeRespDto bundleSettingTreeRespDto = new BundleSettingTreeRespDto();
            DtoHelper.eo2Dto(eo, bundleSettingTreeRespDto);
            // 一级能力挂在领域下
            bundleSettingTreeRespDto.setParentCode(eo.getDomain());
            bundleSettingTreeRespDto.setType(SettingViewNodeType.CAPABILITY.getCode());
            return bundleSettingTreeRespDto;
        }).sorted(finalComparator).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(firstCapabilitys)) {
            return processTreeDtos;
        }
        processTreeDtos = new ArrayList<>(firstCapabilitys);

        // A blank requested code falls back to the first node in domain-then-code order.
        if (StringUtils.isBlank(firstCapabilityCode)) {
            firstCapabilityCode = firstCapabilitys.get(0).getCode();
        }
        // 二级能力树节点
        Map<String, List<CapabilityEo>> parentCode2Caps = capabilityEos.stream().collect(Collectors.groupingBy(StdCapabilityEo::getParentCode));
        // Grouping by parent code needs every capability to have a non-null parent code; a
        // first-level code with no children adds no further nodes.
        List<CapabilityEo> childrenCap = parentCode2Caps.get(firstCapabilityCode);

        if (CollectionUtils.isNotEmpty(childrenCap)) {
            List<String> capCodeWithSetting = new ArrayList<>();
            List<BundleSettingTreeRespDto> childrenCapDtos = childrenCap.stream().map(eo -> {
                BundleSettingTreeRespDto bundleSettingTreeRespDto = new BundleSettingTreeRespDto();
                DtoHelper.eo2Dto(eo, bundleSettingTreeRespDto);
                bundleSettingTreeRespDto.setType(SettingViewNodeType.CAPABILITY.getCode());
                // Collected inside the mapping, so getProcessSettingDtos sees exactly the child
                // capabilities that became nodes.
                capCodeWithSetting.add(eo.getCode());
                return bundleSettingTreeRespDto;
            }).collect(Collectors.toList());
            processTreeDtos.addAll(childrenCapDtos);
            List<BundleSettingTreeRespDto> processSettingDtos = getProcessSettingDtos(capCodeWithSetting, settingEos, setting2Options);
            if (CollectionUtils.isNotEmpty(processSettingDtos)) {
                processTreeDtos.addAll(processSettingDtos);
            }
        }
        return processTreeDtos;
    }

    private List<BundleSettingTreeRespDto> getProcessSettingDtos(List<String> capCodeWithSetting, List<SettingEo> settingEos, Map<String, List<SettingOptionEo>> setting2Options) {
        List<BundleSettingTreeRespDto> processSettingDtos = new ArrayList<>();

        for (SettingEo setting : settingEos) {
            // 不是将要查询的能力下的配置项跳过
            if (!capCodeWithSetting.contains(setting.getCapabilityCode())) {
                continue;
            }
            // Passes no parent setting or option, unlike the dependent-settings query.
            List<BundleSettingTreeRespDto> respDtos = getBundleSettingAndOption(setting, setting2Options, false, null, null);
            processSettingDtos.addAll(respDtos);
        }
        return processSettingDtos;
    }

    private void processOptionsImport(String groupId, String artifactId, String version, String dbBundleVersion, String bundleCode, List<SettingOptionImportDto> options) {
        // Reconciles a bundle's stored options with the imported ones in the same two modes as
        // importSetting. On a version change with stored options, those are backed up and matched
        // by setting code plus option code; otherwise all the bundle's options are deleted and
        // every imported one is inserted. New options are batch-inserted per setting and may
        // create global default values, matched ones are updated selectively, and unmatched stored
        // ones are deleted when at least one matched. Same-coded options in other bundles are
        // removed last.
        SettingOptionEo queryEo = new SettingOptionEo();
        queryEo.setBundle(bundleCode);
        List<SettingOptionEo> dbOptions = settingOptionDas.select(queryEo);

        Map<String, SettingOptionEo> setting2OptionDbMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(options)) {
            if (dbBundleVersion != null && !dbBundleVersion.equals(version) && CollectionUtils.isNotEmpty(dbOptions)) {
                backupSettingOption(bundleCode, version, dbOptions);
            } else {
                settingOptionDas.logicDelete(bundleCode);
                if (CollectionUtils.isNotEmpty(dbOptions)) {
                    dbOptions.clear();
                }
            }
            if (CollectionUtils.isNotEmpty(dbOptions)) {
                // The key is the setting code followed directly by the option code, e.g. setting
                // S1 with option A gives S1A; the first row wins for duplicate keys.
                setting2OptionDbMap = dbOptions.stream().collect(Collectors.toMap(item -> item.getSettingCode() + item.getCode(), Function.identity(), (k1, k2) -> k1));
            }
        }

        Map<String, List<SettingOptionImportDto>> setting2OptionsMap = options.stream().filter(e -> StringUtils.isNotBlank(e.getSettingCode())).collect(Collectors.groupingBy(SettingOptionImportDto::getSettingCode));
        if (null != setting2OptionsMap && setting2OptionsMap.size() > 0) {
            // Settings are read by the options' setting codes; an option whose setting is not
            // found gets no entry in code2SettingEoMap.
            List<SettingEo> settingEos = settingDas.selectByCodeList(new ArrayList<>(setting2OptionsMap.keySet()), null);
            Map<String, SettingEo> code2SettingEoMap = new HashMap<>();
            Map<String, Long> capabilityCode2ViewIdMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(settingEos)) {
                code2SettingEoMap = settingEos.stream().collect(Collectors.toMap(StdSettingEo::getCode, Function.identity(), (k1, k2) -> k1));
                List<String> capabilityCodes = settingEos.stream().filter(e -> StringUtils.isNotBlank(e.getCapabilityCode())).map(StdSettingEo::getCapabilityCode).collect(Collectors.toList());
                capabilityCode2ViewIdMap = viewCapabilityRelationDas.getCapabilityCode2Value(capabilityCodes);
            }
            //待处理的库中数据
            List<SettingOptionEo> processedEos = new ArrayList<>();
            //待删除的配置项编码
            List<String> deleteCodes = new ArrayList<>();
            //待删除的配置项选项编码
            List<String> deleteOptionCodes = new ArrayList<>();
            for (String settingCode : setting2OptionsMap.keySet()) {
                SettingEo settingEo = code2SettingEoMap.get(settingCode);
                List<SettingOptionImportDto> setting2Options = setting2OptionsMap.get(settingCode);
                Long viewId = null;
                if (null != settingEo && StringUtils.isNotBlank(settingEo.getCapabilityCode()) && null != capabilityCode2ViewIdMap && capabilityCode2ViewIdMap.size() > 0) {
                    viewId = capabilityCode2ViewIdMap.get(settingEo.getCapabilityCode());
                }
                List<SettingOptionEo> insertEos = new ArrayList<>();
                for (SettingOptionImportDto option : setting2Options) {
                    SettingOptionEo settingOptionEo = new SettingOptionEo();
                    // Create and update times are passed as extra mapping arguments; import
                    // metadata and the bundle are then set on every option.
                    DtoHelper.dto2Eo(option, settingOptionEo, "createTime", "updateTime");
                    settingOptionEo.setSettingCode(settingCode);
                    settingOptionEo.setGroupId(groupId);
                    settingOptionEo.setArtifactId(artifactId);
                    settingOptionEo.setVersion(version);
                    settingOptionEo.setBundle(bundleCode);
                    // An option without a code takes its value as code, as processSettingOption
                    // does.
                    if (StringUtils.isBlank(settingOptionEo.getCode())) {
                        settingOptionEo.setCode(option.getOptionValue());
                    }
                    if (StringUtils.isBlank(option.getExtension())) {
                        settingOptionEo.setExtension("");
                    }
                    // The lookup uses the option code after the optionValue fallback applied
                    // above, so an option that arrives without a code matches a stored one by its
                    // value.
                    SettingOptionEo dbOption = setting2OptionDbMap.get(settingCode + settingOptionEo.getCode());
                    if (null == dbOption) {
                        insertEos.add(settingOptionEo);
                    } else {
                        settingOptionEo.setId(dbOption.getId());
                        settingOptionDas.updateSelective(settingOptionEo);
                        processedEos.add(dbOption);
                    }
                    // Setting and option codes are recorded for every option, duplicates included,
                    // for the cross-bundle cleanup.
                    deleteCodes.add(settingCode);
                    deleteOptionCodes.add(settingOptionEo.getCode());
                }
                if (CollectionUtils.isNotEmpty(insertEos)) {
                    settingOptionDas.insertBatch(insertEos);
                    // Global default values are created for the newly inserted options of each
                    // setting, with no view check in this path.
                    processGlobalOptionValue(settingEo, insertEos);
                }
            }
            // 剩下的库中数据执行逻辑删除
            if (CollectionUtils.isNotEmpty(processedEos)) {
                dbOptions.removeAll(processedEos);
                for (SettingOptionEo settingOption : dbOptions) {
                    settingOptionDas.logicDelete(settingOption);
                }
            }
            deleteSettingOptionByCodes(deleteCodes, deleteOptionCodes, bundleCode);
        }
    }

    /**
     * 删除其他功能包中与导入选项编码相同的配置项选项
     *
     * @param codes        新导入的选项所属配置项code
     * @param optionCodes  新导入的选项code
     * @param bundleCode   当前导入的功能包编码
     */
    private void deleteSettingOptionByCodes(List<String> codes, List<String> optionCodes, String bundleCode) {
        // Reads up to 1000 options whose setting code is in one list and whose code is in the
        // other, and logically deletes those with no bundle or another bundle. The two IN filters
        // apply independently, so a pair need not have been imported together: with S1/A and S2/B
        // imported, an S1/B option elsewhere matches too.
        if (CollectionUtils.isEmpty(codes) || CollectionUtils.isEmpty(optionCodes)) {
            return;
        }
        SettingOptionEo querySettingOptionEo = new SettingOptionEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("setting_code", StringUtils.join(codes, ",")));
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(optionCodes, ",")));
        querySettingOptionEo.setSqlFilters(sqlFilters);
        //查询与导入的选项编码相同的配置项选项
        List<SettingOptionEo> settingOptionEoList = settingOptionDas.select(querySettingOptionEo, 1, 1000);
        if (CollectionUtils.isNotEmpty(settingOptionEoList)) {
            settingOptionEoList.forEach(
                    settingOptionEo -> {
                        //未归属功能包的同编码选项直接设置为deleted
                        if (settingOptionEo.getBundle() == null) {
                            settingOptionDas.logicDelete(settingOptionEo);
                        } else {
                            //不同功能包中存在相同code的选项，将其他功能包下的选项删除
                            if (!bundleCode.equals(settingOptionEo.getBundle())) {
                                settingOptionDas.logicDelete(settingOptionEo);
                            }
                        }
                    });
        }
    }

    private void importDepdSetting(List<BundleSettingRespDto.DepdSetting> depdSettings) {
        // Replaces option-to-setting relations. Each distinct setting plus option pair is handled
        // once, and each distinct dependent code under it yields one relation. Stored relations
        // matching the listed setting and option codes are logically deleted, then the new ones
        // are batch-inserted. Example: S1/A with dependents X, X, Y gives relations for X and Y.
        StringBuilder removeSettingCodes = new StringBuilder();
        StringBuilder removeOptionCodes = new StringBuilder();
        List<OptionSettingRelationEo> insertRelationEos = new ArrayList<>();
        Set<String> settingOptionSet = new HashSet<>();
        for (BundleSettingRespDto.DepdSetting depdSetting : depdSettings) {
            // The pair key is plain concatenation of setting code and option code.
            String settingOption = depdSetting.getSettingCode() + depdSetting.getOptionCode();
            // 相同的参数配置项和选项只处理一次
            if (settingOptionSet.contains(settingOption)) {
                continue;
            }
            settingOptionSet.add(settingOption);
            removeSettingCodes.append(depdSetting.getSettingCode()).append(",");
            removeOptionCodes.append(depdSetting.getOptionCode()).append(",");
            Set<String> depdSettingCodeSet = new HashSet<>();
            for (String depdSettingCode : depdSetting.getDepdSettingCode()) {
                if (depdSettingCodeSet.contains(depdSettingCode)) {
                    continue;
                }
                depdSettingCodeSet.add(depdSettingCode);
                OptionSettingRelationEo insertEo = new OptionSettingRelationEo();
                CubeBeanUtils.copyProperties(insertEo, depdSetting);
                insertEo.setExtension("");
                insertEo.setDepdSettingCode(depdSettingCode);
                insertRelationEos.add(insertEo);
            }
        }
        // 开始先删除原来的
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Drops the trailing comma: S1,S2, becomes S1,S2. A lone empty code leaves a single comma,
        // and that filter is skipped.
        if (removeSettingCodes.length() > 1) {
            sqlFilters.add(SqlFilter.in("setting_code", removeSettingCodes.substring(0, removeSettingCodes.lastIndexOf(","))));
        }
        if (removeOptionCodes.length() > 1) {
            sqlFilters.add(SqlFilter.in("option_code", removeOptionCodes.substring(0, removeOptionCodes.lastIndexOf(","))));
        }
        // The two IN conditions are independent, so relations for any listed setting code combined
        // with any listed option code are deleted.
        OptionSettingRelationEo removeEo = new OptionSettingRelationEo();
        removeEo.setSqlFilters(sqlFilters);
        optionSettingRelationDas.logicDelete(removeEo);
        if (CollectionUtils.isNotEmpty(insertRelationEos)) {
            optionSettingRelationDas.insertBatch(insertRelationEos);
        }
    }

    /**
     * 为默认选项同步创建全局的设置值
     *
     * @param settingEo 配置项
     * @param optionEos 新增的选项
     */
    private void processGlobalOptionValue(SettingEo settingEo, List<SettingOptionEo> optionEos) {
        // Creates a global value for each default option. It skips an option whose setting and
        // option already have a global choice value, and for a single-choice setting it skips
        // whenever the setting has any global choice value. Non-default options are ignored.
        // Checks are made against stored values only. The collected list, possibly empty, goes to
        // createSettingValue in one call.
        List<SettingValueEo> settingValueEos = new ArrayList<>();
        for (SettingOptionEo option : optionEos) {
            if (null == option.getIsDefault() || option.getIsDefault().equals(Constants.FALSE)) {
                continue;
            }
            Boolean result = settingValueService.isExistGlobalChoiceValue(settingEo.getCode(), option.getCode());
            if (result) {
                continue;
            }
            if (settingEo.getIsMultiChoice().equals(Constants.FALSE)) {
                Boolean existValue = settingValueService.isExistGlobalChoiceValue(settingEo.getCode(), null);
                if (existValue) {
                    continue;
                }
            }
            SettingValueEo settingValueEo = new SettingValueEo();
            settingValueEo.setSettingCode(settingEo.getCode());
            settingValueEo.setOptionCode(option.getCode());
            settingValueEo.setSettingValue(option.getOptionValue());
            settingValueEo.setIsControlled(settingEo.getIsControlled());
            settingValueEo.setExtension("");
            // Written under the same fixed tenant id as processGlobalInputSettingValue uses.
            settingValueEo.setTenantId(1L);
            settingValueEos.add(settingValueEo);
        }
        settingValueService.createSettingValue(settingValueEos);
    }

    /**
     * 同步创建输入类型配置项的全局设置值
     *
     * @param settingCode 配置项编码
     */
    private void processGlobalInputSettingValue(String settingCode, String defaultValue, Integer isControlled) {
        // Writes one global value row holding the given default, blank or null included, under the
        // same fixed tenant id as option defaults.
        SettingValueEo settingValueEo = new SettingValueEo();
        settingValueEo.setSettingCode(settingCode);
        settingValueEo.setSettingValue(defaultValue);
        settingValueEo.setIsControlled(isControlled);
        settingValueEo.setTenantId(1L);
        settingValueEo.setExtension("");
        List<SettingValueEo> settingValueEos = new ArrayList<>();
        settingValueEos.add(settingValueEo);
        settingValueService.createSettingValue(settingValueEos);
    }

    private Long validSettingBeforeImport(SettingEo settingEo) {
        // Validates an imported setting by edit type without option checks. When its capability
        // maps to a view and it is an input or table setting, it creates a global value from the
        // default unless a value row with this code already exists. Returns the view id found, or
        // null.
        Integer editType = settingEo.getEditType();
        validSettingByEditType(editType, settingEo, new ArrayList<>(), false);
        Long viewId = null;
        if (StringUtils.isNotBlank(settingEo.getCapabilityCode())) {
            // 根据能力编码查询视图id
            List<String> capabilityCodes = new ArrayList<>();
            capabilityCodes.add(settingEo.getCapabilityCode());
            Set<Long> viewIdSet = viewCapabilityRelationDas.getViewIdByCapabilityCodes(capabilityCodes);
            if (CollectionUtils.isNotEmpty(viewIdSet)) {
                for (Long view : viewIdSet) {
                    viewId = view;
                    break;
                }
            }
        }
        // 如果存在视图，且是输入类型或表格类型的，则需要同步创建相关的设置值
        if (null != viewId) {
            boolean op = false;
            if (editType.equals(SettingEditType.INPUT.getCode())) {
                op = true;
            } else if (settingEo.getValueType() != null && settingEo.getValueType().equals(SettingValueType.TABULAR.getCode())) {
                op = true;
            }
            if (op) {
                SettingValueEo queryEo = new SettingValueEo();
                queryEo.setSettingCode(settingEo.getCode());
                if (settingValueDas.count(queryEo) == 0) {
                    processGlobalInputSettingValue(settingEo.getCode(), settingEo.getDefaultValue(), settingEo.getIsControlled());
                }
            }
        }
        return viewId;
    }

    /**
     * 按值编辑类型校验配置项
     *
     * @param editType        参数编辑类型
     * @param settingEo       配置项
     * @param options         可选项
     * @param isValidOption   是否校验可选项
     */
    private void validSettingByEditType(Integer editType, SettingEo settingEo, List<SettingOptionReqDto> options, boolean isValidOption) {
        // Dispatches on edit type; a null or unknown edit type throws BizException, so later code
        // sees only input or choice.
        if (editType != null) {
            if (editType.equals(SettingEditType.INPUT.getCode())) {
                validateInputSettingField(settingEo, options, isValidOption);
            } else if (editType.equals(SettingEditType.CHOICE.getCode())) {
                validateChoiceSettingField(settingEo, options, isValidOption);
            } else {
                throw new BizException("值编辑类型只能是输入、选择");
            }
        } else {
            throw new BizException("值编辑类型只能是输入、选择");
        }
    }

    private void validateParamSettingField(SettingEo settingEo, List<SettingOptionReqDto> options, TabularDto tabularViewDto, Boolean isCreateSettingMethod) {
        // Validation shared by manual create and modify, in order: code and name uniqueness, edit
        // and value type rules with options, bundle existence, capability existence, and header
        // rules for tables. The value type must be non-null, since it is compared at the end.
        String settingCode = settingEo.getCode();
        String settingName = settingEo.getName();
        // 编码和名称的校验
        if (isCreateSettingMethod) {
            SettingEo settingCodeEo = new SettingEo();
            settingCodeEo.setCode(settingCode);
            // On create both code and name must be unused among all stored settings.
            Assert.isTrue(settingDas.count(settingCodeEo) == 0, "配置项编码重复,请重输");
            SettingEo settingNameEo = new SettingEo();
            settingNameEo.setName(settingName);
            Assert.isTrue(settingDas.count(settingNameEo) == 0, "配置项名称重复,请重输");
        } else {
            // On modify a blank name skips the check. Otherwise at most one setting may hold the
            // name, and it must be this code: renaming S1 to a name held by S2 fails, keeping S1's
            // own name passes.
            if (StringUtils.isNotBlank(settingName)) {
                SettingEo queryNameEo = new SettingEo();
                queryNameEo.setName(settingName);
                List<SettingEo> settingEos = settingDas.select(queryNameEo);
                if (CollectionUtils.isNotEmpty(settingEos)) {
                    Assert.isTrue(settingEos.size() == 1, "一般期待数据只有一条");
                    if (!settingEos.get(0).getCode().equals(settingCode)) {
                        throw new BizException("配置项名称重复,请重输");
                    }
                }
            }
        }
        // 值编辑类型的校验
        Integer editType = settingEo.getEditType();
        validSettingByEditType(editType, settingEo, options,true);
        // 所属业务功能模块是否存在的校验
        if (StringUtils.isNotBlank(settingEo.getBundle())) {
            Assert.isTrue(null != bundleDas.selectByCode(settingEo.getBundle()), "功能包编码不存在");
        }
        // 能力是否存在的校验
        if (StringUtils.isNotBlank(settingEo.getCapabilityCode())) {
            CapabilitySimpleRespDto capabilitySimpleRespDto = capabilityService.queryByCode(settingEo.getCapabilityCode());
            Assert.isTrue(null != capabilitySimpleRespDto, "能力不存在");
        }

        if(settingEo.getValueType().equals(SettingValueType.TABULAR.getCode())){
            checkTabularValues(tabularViewDto);
        }
    }

    /**
     * 输入类型参数配置项校验
     * 值类型校验
     */
    private void validateInputSettingField(SettingEo settingEo, List<SettingOptionReqDto> options, boolean isValidOption) {
        // 值编辑类型-输入 不能有配置项选项
        if (isValidOption) {
            // Options are checked only for manual requests; import passes an empty list and skips
            // this.
            Assert.isTrue(CollectionUtils.isEmpty(options), "值编辑类型为输入无候选项");
        }
        // 值类型只能是整型、数值、日期、字符串、时间段，默认值需要与配置的值类型对应
        Integer valueType = settingEo.getValueType();
        // A non-blank default is checked against the value type: strings and tables pass
        // unchanged, INTEGER needs isInteger, NUMBERIC isDECIMAL, DATE the yyyy-MM-dd HH:mm:ss
        // pattern, TIME_SLOT isTimeSlot. Any other type with a default throws; a blank default
        // skips this.
        if (valueType != null) {
            String defaultValue = settingEo.getDefaultValue();
            SettingValueType valueTypeEnum = SettingValueType.fromCode(valueType);
            if (StringUtils.isNotBlank(defaultValue)) {
                switch (valueTypeEnum) {
                    case STRING:
                    case TABULAR:
                        break;
                    case INTEGER:
                        AssertUtil.isTrue(isInteger(defaultValue), "默认值应为整型类型");
                        break;
                    case NUMBERIC:
                        AssertUtil.isTrue(isDECIMAL(defaultValue), "默认值应为数值类型");
                        break;
                    case DATE:
                        AssertUtil.isTrue(null != DateUtil.parse(defaultValue, "yyyy-MM-dd HH:mm:ss"), "默认值应为日期类型");
                        break;
                    case TIME_SLOT:
                        AssertUtil.isTrue(isTimeSlot(defaultValue), "默认值应为时间段类型HH:mm-HH:mm，如22:00-08:00");
                        break;
                    default:
                        throw new BizException("值编辑类型为输入时，对应值类型只能是整型、数值、日期、字符串、时间段");
                }
            }

            // 最后再做一次有效区间的校验
            // 值类型为日期、字符串时，此类型没有区间校验
            if(valueType.equals(SettingValueType.DATE.getCode()) || valueType.equals(SettingValueType.STRING.getCode())){
                // Date and string settings may not carry a value scope.
                Assert.isTrue(StringUtils.isBlank(settingEo.getValueScope()), "值编辑类型为输入且值类型为日期、时间段或字符串时，不存在有效区间");
            }

            // 检验默认值在不在输入的有效区间内
            if (StringUtils.isNotBlank(settingEo.getValueScope()) && StringUtils.isNotBlank(settingEo.getDefaultValue())) {
                // When both a scope and a default are set, IntervalUtil must place the default
                // inside the scope.
                Assert.isTrue(IntervalUtil.isInTheInterval(settingEo.getDefaultValue(), settingEo.getValueScope()), "配置值不在默认区间内，请重输");
            }

        }
    }

    /**
     * 选择类型参数配置项校验
     * 可选项校验，值类型校验
     */
    private void validateChoiceSettingField(SettingEo settingEo, List<SettingOptionReqDto> options, boolean isValidOption) {
        // 候选项校验：存储值长度不能超过512个字符，显示值、存储值在配置项下必须唯一
        if (isValidOption) {
            // 值类型为表格的无候选项
            if(settingEo.getValueType().equals(SettingValueType.TABULAR.getCode())){
                // Table settings take no options; the list is replaced with an empty one, so the
                // loops run over nothing and the uniqueness check compares 0 with 0.
                Assert.isTrue(CollectionUtils.isEmpty(options), "值编辑类型为选择且值类型为表格的无候选项");
                options = new ArrayList<>();
            }else{
                Assert.isTrue(!CollectionUtils.isEmpty(options), "值编辑类型为选择有候选项");
            }
            for (SettingOptionReqDto option : options) {
                String optionCode = option.getCode();
                String optionValue = option.getOptionValue();
                // Code and value lengths are bounded by Constants.OPTION_VALUE_LENGTH; blank ones
                // are not measured.
                if (StringUtils.isNotBlank(optionCode) && optionCode.length() > Constants.OPTION_VALUE_LENGTH) {
                    throw new BizException("存储值长度不能超过512个字符");
                }
                if (StringUtils.isNotBlank(optionValue) && optionValue.length() > Constants.OPTION_VALUE_LENGTH) {
                    throw new BizException("存储值长度不能超过512个字符");
                }
            }
            // Every option needs a non-blank value and name, and values and names must each be
            // distinct. Blanks are left out of the sets, so a blank or a repeat makes a set
            // smaller than the list. Example: names Yes, Yes, No give a set of 2 against 3 options
            // and throw.
            Set<String> optionValueSet = options.stream().filter(o -> StringUtils.isNotBlank(o.getOptionValue())).map(SettingOptionBaseDto::getOptionValue).collect(Collectors.toSet());
            Set<String> optionNameSet = options.stream().filter(o -> StringUtils.isNotBlank(o.getName())).map(SettingOptionBaseDto::getName).collect(Collectors.toSet());
            if (optionValueSet.size() != options.size() || optionNameSet.size() != options.size()) {
                throw new BizException("候选项的显示值、存储值在配置项下必须唯一");
            }
        }
        // 值类型只能是表格、布尔、枚举、SPI扩展点、领域事件扩展点
        Integer valueType = settingEo.getValueType();
        if (valueType != null) {
            // fromCode must return a type; choice settings accept only table, boolean, enum, SPI
            // and domain event value types.
            SettingValueType valueTypeEnum = SettingValueType.fromCode(valueType);
            Assert.isTrue(null != valueTypeEnum, "配置项值类型错误");
            switch (valueTypeEnum) {
                case TABULAR:
                case BOOLEAN:
                case ENUM:
                case SPIEXTPT:
                case DOMAINEVENT_EXTPT:
                    break;
                default:
                    throw new BizException("值编辑类型为选择时，对应值类型只能是布尔、枚举、SPI扩展点、领域事件扩展点");
            }
        }
    }

    private static boolean isInteger(String str) {
        // Optional sign then digits: +12 and -007 match, 1.5 and 12a do not. A blank string throws
        // instead of returning false, and the pattern is compiled on each call.
        AssertUtil.isTrue(StringUtils.isNotBlank(str), "参数类型错误");
        Pattern pattern = Pattern.compile("^[-+]?[0-9][\\d]*$");
        return pattern.matcher(str).matches();
    }

    private static boolean isDECIMAL(String str) {
        // True for plain digit strings and for anything NumberUtils.isNumber accepts, which
        // includes forms such as 3.14, -2 and 1e3.
        return StringUtils.isNumeric(str) || NumberUtils.isNumber(str);
    }

    private static boolean isTimeSlot(String str) {
        // Two HH:mm times joined by a hyphen, hours 00 to 23 and minutes 00 to 59, two digits
        // each: 22:00-08:00 matches, 24:00-01:00 and 9:00-10:00 do not. The end may be earlier
        // than the start, and a blank string throws.
        AssertUtil.isTrue(StringUtils.isNotBlank(str), "参数类型错误");
        Pattern pattern = Pattern.compile("((0\\d{1}|1\\d{1}|2[0-3]):([0-5]\\d{1})-(0\\d{1}|1\\d{1}|2[0-3]):([0-5]\\d{1}))");
        return pattern.matcher(str).matches();
    }

    private Map<String, BundleEo> getBundle(List<String> bundleCodes) {
        // Loads bundles by code in one query and indexes them by code; an empty or null list
        // returns an empty map without querying.
        Map<String, BundleEo> bundleCodeMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(bundleCodes)) {
            List<SqlFilter> bundleFilters = new ArrayList<>();
            bundleFilters.add(SqlFilter.in("code", StringUtils.join(bundleCodes, ",")));
            BundleEo queryBundleEo = new BundleEo();
            queryBundleEo.setSqlFilters(bundleFilters);
            List<BundleEo> resultBundles = bundleDas.select(queryBundleEo);
            for (BundleEo bundleEo : resultBundles) {
                bundleCodeMap.put(bundleEo.getCode(), bundleEo);
            }
        }
        return bundleCodeMap;
    }

    /**
     * 处理新增、修改setting时添加option
     *
     * @param settingEo              配置项
     * @param options                选项
     * @param isCreateSettingMethod  是否新增配置项方法，true为新增配置项方法，false为修改配置项方法
     * @param viewId                 视图ID
     */
    private void processSettingOption(SettingEo settingEo, List<SettingOptionReqDto> options, Boolean isCreateSettingMethod, Long viewId) {
        // Writes the options of a manually created or modified setting. With no options, a modify
        // removes every stored option through validAndDeleteOption and a create does nothing.
        // Otherwise request options are converted, and getUpdateOptionByDb updates stored ones
        // matched by code and deletes the unmatched ones. The remaining new options are inserted,
        // with global defaults created only when a view id was found.
        if( CollectionUtils.isEmpty(options) ){
            if(!isCreateSettingMethod){
                validAndDeleteOption(settingEo.getCode());
            }
        }else {
            List<SettingOptionEo> resultEos = new ArrayList<>();
            for (SettingOptionReqDto option : options) {
                SettingOptionEo settingOptionEo = new SettingOptionEo();
                DtoHelper.dto2Eo(option, settingOptionEo, "createTime", "updateTime");
                // Boolean options must come from the setting's own bundle, and a missing bundle
                // defaults to it. The request option is changed first, so the later copy of its
                // bundle onto the entity sees the default.
                if (settingEo.getValueType().equals(SettingValueType.BOOLEAN.getCode())) {
                    if (StringUtils.isBlank(option.getBundleCode())) {
                        option.setBundleCode(settingEo.getBundle());
                    } else if (!option.getBundleCode().equals(settingEo.getBundle())) {
                        throw new BizException("值类型为布尔的候选项来源功能包必须和其配置项一致");
                    }
                }
                settingOptionEo.setSettingCode(settingEo.getCode());
                settingOptionEo.setBundle(option.getBundleCode());
                // A blank code falls back to the option value, which validation has already
                // required to be non-blank and distinct.
                if (StringUtils.isBlank(option.getCode())) {
                    settingOptionEo.setCode(option.getOptionValue());
                }
                if (StringUtils.isBlank(option.getExtension())) {
                    settingOptionEo.setExtension("");
                }
                resultEos.add(settingOptionEo);
            }
            List<SettingOptionEo> dbOptions = new ArrayList<>();
            //修改
            if (!isCreateSettingMethod) {
                // Stored options are loaded only on modify; on create the list stays empty and
                // every request option is inserted.
                dbOptions = settingOptionDas.selectBySettingCode(settingEo.getCode());
            }
            //resultEos是修改后的权威数据，dbOptions是原始数据，取得修改的选项
            List<SettingOptionEo> updateParamEos = getUpdateOptionByDb(dbOptions, resultEos);
            if (CollectionUtils.isNotEmpty(updateParamEos)) {
                // The updated options are the same instances held in resultEos, so removing them
                // leaves only the new options to insert.
                resultEos.removeAll(updateParamEos);
            }
            if (CollectionUtils.isNotEmpty(resultEos)) {
                settingOptionDas.insertBatch(resultEos);
                if (viewId != null) {
                    processGlobalOptionValue(settingEo, resultEos);
                }
            }
        }
    }

    /**
     * 校验该配置项选项是否被设置值，并删除未设置配置值的配置项选项
     *
     * @param settingCode 配置项编码
     */
    private void validAndDeleteOption(String settingCode) {
        //行校验
        Set<String> optionCodes = settingValueService.getOptionCodeListBySettingInValue(settingCode);
        // Removing all of the setting's options is refused as soon as settingValueService returns
        // any option code for the setting.
        Assert.isTrue(CollectionUtils.isEmpty(optionCodes), "该配置项选项已被设置值，不允许删除");
        SettingOptionEo removeSettingOptionEo = new SettingOptionEo();
        removeSettingOptionEo.setSettingCode(settingCode);
        settingOptionDas.delete(removeSettingOptionEo);
    }

    /**
     * 处理要更新的配置项
     *
     * @param dbOptions    数据库中已有配置项
     * @param paramOptions 修改配置项的最新结果（尤其是新增）
     * @return 更新的配置项
     */
    private List<SettingOptionEo> getUpdateOptionByDb(List<SettingOptionEo> dbOptions, List<SettingOptionEo> paramOptions) {
        // Matches stored options to request options by code. A match must pass
        // validateSettingWithValue with the new value, then is updated selectively under the
        // stored id. A stored option without a match must pass it with a null value, then is
        // deleted. Returns the updated request objects. Request codes must be distinct because
        // toMap rejects duplicate keys; with no stored options nothing is touched.
        List<SettingOptionEo> updateParamEos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(dbOptions)) {
            Map<String, SettingOptionEo> paramOptionMap = paramOptions.stream().collect(Collectors.toMap(StdSettingOptionEo::getCode, Function.identity()));
            for (SettingOptionEo dbEo : dbOptions) {
                String dbCode = dbEo.getCode();
                SettingOptionEo paramOption = paramOptionMap.get(dbCode);
                if (paramOption != null) {
                    // 校验配置项选项和该配置项选项值内容是否一致
                    Assert.isTrue(!settingValueService.validateSettingWithValue(dbEo.getSettingCode(), dbEo.getCode(), paramOption.getOptionValue()), "该配置项选项已被设置值，不允许修改");
                    // 修改后的最新权威数据
                    SettingOptionEo updateEo = paramOptionMap.get(dbCode);
                    updateEo.setId(dbEo.getId());
                    settingOptionDas.updateSelective(updateEo);
                    updateParamEos.add(updateEo);
                } else {
                    //如果设置过值，则不能删除
                    Assert.isTrue(!settingValueService.validateSettingWithValue(dbEo.getSettingCode(), dbEo.getCode(), null), "该配置项选项已被设置值，不允许删除");
                    settingOptionDas.delete(dbEo);
                }
            }
        }
        return updateParamEos;
    }

    /**
     * 校验TabularViewDto中字段表头的合法性
     * @param tabularViewDto
     */
    private void checkTabularValues(TabularDto tabularViewDto){
        // Each column remark may hold up to 200 characters, and column codes and names must each
        // be distinct: codes a, b, a give a set of 2 against 3 headers and fail. Needs a non-null
        // definition and header list.
        List<TabularDto.Header> headerList = tabularViewDto.getHeaders();
        Set<String> headerCodeSet = new HashSet<>();
        Set<String> headerNameSet = new HashSet<>();
        for(TabularDto.Header header :headerList) {
            if(StringUtils.isNotBlank(header.getRemark())) {
                Assert.isTrue(header.getRemark().length() <= 200,"列简介长度为200，请重输");
            }
            headerCodeSet.add(header.getCode());
            headerNameSet.add(header.getName());
        }
        Assert.isTrue(headerCodeSet.size() == headerList.size(),"列编码重复，请重输");
        Assert.isTrue(headerNameSet.size() == headerList.size(),"列名称重复，请重输");
    }


    /**
     * 从来源模块获取选项值列表
     *
     * @param settingCodes  查询的配置项code列表
     * @param bundleCode    查询的模块编码
     * @param bundleVersion 查询的模块版本
     * @return key: 配置项Code；value为key对应选项列表
     */
    @Override
    public Map<String, List<OptionRespDto>> optionsFromBundle(List<String> settingCodes, String bundleCode, String bundleVersion) {
        // Asks running instances of the application bound to the bundle version for the options of
        // the given settings. Only start records with status DONE count, one per ip and port, the
        // first kept. Instances are tried in turn: the first reply with result code 0 is returned
        // as it is, and a failed call is logged before the next is tried. When none answers, an
        // empty map comes back.
        AppBundleRespDto appBundleRespDto = appBundleService.queryByBundleCodeAndVersion(bundleCode, bundleVersion);
        List<AppStartedRecordRespDto> appStartedRecordEoList = appStartedRecordService.queryByAppCodeAndVersion(appBundleRespDto.getCode(), appBundleRespDto.getVersion());
        Collection<AppStartedRecordRespDto> resultAppStartedRecordDtos = appStartedRecordEoList.stream()
                .filter(r -> AppStartedPullStatus.DONE.name().equals(r.getStatus()))
                .collect(Collectors.toMap(dto -> dto.getIp() + "_" + dto.getPort(), Function.identity(), (k1, k2) -> k1))
                .values();
        OptionQueryReqDto optionQueryReqDto = new OptionQueryReqDto();
        optionQueryReqDto.setSettingCodes(new ArrayList<>());
        // The codes are copied into one request object that every attempt reuses.
        for(int i=0; i<settingCodes.size(); i++){
            optionQueryReqDto.getSettingCodes().add(settingCodes.get(i));
        }

        for (AppStartedRecordRespDto appStartedRecordEo : resultAppStartedRecordDtos) {
            // An ip stored as a/b is reduced to the segment after the first slash, b; the record
            // itself is changed before it is logged.
            if (appStartedRecordEo.getIp().contains("/")) {
                appStartedRecordEo.setIp(appStartedRecordEo.getIp().split("/")[1]);
            }
            logger.info("查询功能包配置项选项请求地址信息，AppStartedRecordRespDto={}", JacksonUtil.toJson(appStartedRecordEo));

            try {
                String ip = appStartedRecordEo.getIp();
                if(ip.indexOf("/")!=-1){
                    ip = ip.split("/")[1];
                }
                FeignClientApiCaller<Map<String, List<OptionRespDto>>, IRawBundleSettingApi> feignClientApiCaller = new FeignClientApiCaller<>();
                RestResponse<Map<String, List<OptionRespDto>>> result = feignClientApiCaller.process(api -> (api.bundleSettingOptions(optionQueryReqDto)), ip,
                        appStartedRecordEo.getPort(), IRawBundleSettingApi.class, feignClientConfig, new RawFeignClientContextFilter());
                // A null response or any result code other than 0 moves on to the next instance.
                if (null == result || !"0".equals(result.getResultCode())) {
                    continue;
                }
                return result.getData();
            } catch (Exception e) {
                logger.error("从应用获取动态配置项出错", e);
            }
        }
        return Maps.newHashMap();
    }
}
