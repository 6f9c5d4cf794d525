/*
 * Manages business parameters: their definitions, their selectable option items, their stored
 * values and their links to abilities. Create, modify and the value setters check field formats
 * and check each value against the parameter's value type through validationParamValue, then write
 * rows through the DAS objects. Bulk import runs the same kinds of checks per record, turns the
 * accepted records into setting and setting-option rows, and reports failures by code and name.
 * Queries copy entities into response DTOs and attach items and values with one batch lookup per
 * page, grouped by parameter code. Multi-step writers are transactional, so an exception thrown by
 * a later check rolls back writes made earlier in the same call.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.func.api.constants.AbilityConstants;
import com.brasanor.yundt.cube.center.func.api.constants.ParamSelectType;
import com.brasanor.yundt.cube.center.func.api.constants.ParamValueType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingEditType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingValueType;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemModifyDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportFailDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamItemRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.TenantSysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityService;
import com.brasanor.yundt.cube.center.func.biz.service.ISysParamService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.vo.SysParamImportVo;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityConfigRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.ConfigScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingOptionDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamItemDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamItemScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamValueDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdAbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSysParamItemScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSysParamValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamValueEo;
import com.brasanor.yundt.cube.center.func.dao.vo.SysParamForInstanceVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * <p>
 * 业务参数服务实现
 * </p>
 *
 */
@Service
public class SysParamServiceImpl implements ISysParamService {

    private static final Logger logger = LoggerFactory.getLogger(SysParamServiceImpl.class);
    private static final String FORMAT = "[^\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w-_]";
    /**
     * Result code put on the import response when partial mode is on and only the valid subset is
     * written. The other outcomes use "0" or codes taken from CenterDataExceptionCode.
     */
    private static final String EXT_PART_IMPORT_SUCCESS = "4505";

    @Autowired
    private SysParamDas sysParamDas;

    @Autowired
    private SysParamItemDas sysParamItemDas;

    @Autowired
    private SysParamItemScopeDas sysParamItemScopeDas;

    @Autowired
    private SysParamValueDas sysParamValueDas;

    /**
     * Used by modify and delete to replace or remove the ability relations of a parameter. Create
     * writes those relations directly through abilityConfigRelationDas instead.
     */
    @Resource
    private IAbilityService iAbilityService;

    @Resource
    private ConfigScopeDas configScopeDas;

    @Resource
    private AbilityConfigRelationDas abilityConfigRelationDas;

    @Resource
    private AbilityDas abilityDas;

    /**
     * Import writes here rather than to the sys-param tables, and the import's code and name
     * duplicate checks query this DAS as well.
     */
    @Resource
    private SettingDas settingDas;
    @Resource
    private SettingOptionDas settingOptionDas;
    /**
     * Creates one parameter together with its ability links and optional items in a single
     * transaction. Relations and the parameter row are inserted before the items are validated, so
     * an exception raised while checking an item rolls back those earlier inserts. The id is read
     * from the entity after the insert.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addSysParam(SysParamCreateReqDto sysParamCreateReqDto) {
        // checkFeild covers code, name and description formats and requires a resolvable select
        // type and value type. It does not look at items or abilities.
        if (!checkFeild(sysParamCreateReqDto)) {
            throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), "检查参数字段是否为空或长度大小不符合要求");
        }
        //校验重复
        SysParamEo sysParamEo = sysParamDas.selectByParamCode(sysParamCreateReqDto.getCode());
        // Code uniqueness is checked with selectByParamCode. Name uniqueness is checked with a
        // template select where only the name is set.
        AssertUtil.isTrue(null == sysParamEo, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":业务参数编码重复");
        SysParamEo sysParamName = new SysParamEo();
        sysParamName.setName(sysParamCreateReqDto.getName());
        AssertUtil.isTrue(CollectionUtils.isEmpty(sysParamDas.select(sysParamName)), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":业务参数名称重复");
        //新增参数
        sysParamEo = new SysParamEo();
        DtoHelper.dto2Eo(sysParamCreateReqDto, sysParamEo);
        // A blank extension is stored as an empty string rather than null; import and item
        // creation do the same.
        if (StringUtils.isBlank(sysParamCreateReqDto.getExtension())) {
            sysParamEo.setExtension("");
        }
        // At least one ability code is required, and each requested code must resolve under the
        // request's tenant. This is checked by comparing the number of abilities found with the
        // number of codes sent.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(sysParamCreateReqDto.getAbilityCodes()), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":至少关联一个能力");
        List<String> abilityCodes = sysParamCreateReqDto.getAbilityCodes();
        List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityCodes, sysParamCreateReqDto.getTenantId());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(abilityEos) && abilityEos.size() == abilityCodes.size(), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg() + "：关联能力不存在");
        List<AbilityConfigRelationEo> abilityConfigRelationEos = new ArrayList<>();
        // One relation row per ability code, all typed PARAM and keyed by the parameter code. This
        // lets the rows be built before the parameter itself is inserted.
        for (String abilityCode : abilityCodes) {
            AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
            abilityConfigRelationEo.setConfigCode(sysParamCreateReqDto.getCode());
            abilityConfigRelationEo.setType(AbilityConstants.PARAM);
            abilityConfigRelationEo.setAbilityCode(abilityCode);
            abilityConfigRelationEo.setExtension("");
            abilityConfigRelationEos.add(abilityConfigRelationEo);
        }
        abilityConfigRelationDas.insertBatch(abilityConfigRelationEos);
        sysParamDas.insert(sysParamEo);

        if (CollectionUtils.isNotEmpty(sysParamCreateReqDto.getSysParamItemList())) {
            List<SysParamItemCreateReqDto> sysParamItemList = sysParamCreateReqDto.getSysParamItemList();
            //校验值、值名称重复
            Map<String, String> itemCodeMap = new HashMap<>();
            Map<String, String> itemNameMap = new HashMap<>();
            List<SysParamItemEo> sysParamItemEos = new ArrayList<>();
            for (SysParamItemCreateReqDto dto : sysParamItemList) {
                // A blank valueDesc or paramValue makes checkValueDescFormat throw Spring's
                // IllegalArgumentException before this BizException is reached. A value or name
                // longer than 20 characters, or a remark longer than 200, leads to the
                // BizException.
                if (StringUtils.isBlank(dto.getParamValue()) || !checkValueDescFormat(dto.getValueDesc()) ||
                        !checkValueDescFormat(dto.getParamValue()) || !checkDescFormat(dto.getRemark())) {
                    throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), "检查参数字段是否为空或长度大小不符合要求");
                }
                String itemCode = dto.getParamValue();
                AssertUtil.isTrue(StringUtils.isBlank(itemCodeMap.get(itemCode)), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":业务参数选项值内容入参重复");
                itemCodeMap.put(itemCode, itemCode);
                AssertUtil.isTrue(StringUtils.isBlank(itemNameMap.get(dto.getValueDesc())), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":业务参数选项值名称入参重复");
                itemNameMap.put(dto.getValueDesc(), dto.getValueDesc());
                //校验参数值类型
                validationParamValue(sysParamEo.getCode(), sysParamEo.getValueType(), dto.getParamValue());
                SysParamItemEo sysParamItemEo = new SysParamItemEo();
                DtoHelper.dto2Eo(dto, sysParamItemEo);
                // The option's value doubles as its item code. Rejecting duplicate values above
                // therefore keeps item codes unique within the parameter.
                sysParamItemEo.setItemCode(dto.getParamValue());
                if (StringUtils.isBlank(dto.getExtension())) {
                    sysParamItemEo.setExtension("");
                }
                sysParamItemEo.setParamCode(sysParamEo.getCode());
                sysParamItemEos.add(sysParamItemEo);
            }
            sysParamItemDas.insertBatch(sysParamItemEos);
        }
        return sysParamEo.getId();
    }

    // 统一参数中心 导入配置
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ConfigImportDto importSysParam(List<SysParamCreateReqDto> sysParamCreateReqDtos, Integer portion) {
        // Validates every record, collects failures, then picks one of three outcomes by count:
        // all failed, some failed, or none failed. When some fail, only portion == 1 (partial
        // mode) inserts the valid subset; otherwise nothing is written. A null or any other
        // portion means all-or-nothing.
        boolean part = false;
        if (portion != null && portion.equals(1)) {
            part = true;
        }
        ConfigImportDto configImportDto = new ConfigImportDto();
        List<ConfigImportFailDto> configImportFailDtos = new ArrayList<>();
        // Failures found by the duplicate and item checks are keyed by code, so one code is
        // reported once. Field-format failures go to a separate list that is not deduplicated.
        Map<String, SysParamCreateReqDto> errorParam = new HashMap<>();
        List<SysParamCreateReqDto> feildError = new ArrayList<>();
        Map<String, SysParamCreateReqDto> code2Param = new HashMap<>();
        Map<String, SysParamCreateReqDto> name2Param = new HashMap<>();
        for (SysParamCreateReqDto sysParamCreateReqDto : sysParamCreateReqDtos) {
            // A record that fails the field check skips every later check.
            if (!checkFeild(sysParamCreateReqDto)) {
                feildError.add(sysParamCreateReqDto);
                continue;
            }
            // The first record carrying a code wins its slot in code2Param. Later repeats are
            // recorded once through putIfAbsent and skip the name and item checks entirely.
            if (code2Param.get(sysParamCreateReqDto.getCode()) != null) {
                errorParam.putIfAbsent(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
                continue;
            } else {
                SettingEo queryEo = new SettingEo();
                queryEo.setCode(sysParamCreateReqDto.getCode());
                // A code that already exists in settings marks the record as failed and keeps it
                // out of code2Param. Its name and item checks still run.
                if (settingDas.count(queryEo) > 0) {
                    errorParam.put(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
                } else {
                    code2Param.put(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
                }
            }
            // A name repeated within the batch, or one that already exists in settings, marks the
            // record under its code. Only first-seen, unused names enter name2Param.
            if (name2Param.get(sysParamCreateReqDto.getName()) != null) {
                errorParam.put(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
            } else {
                SettingEo queryEo = new SettingEo();
                queryEo.setName(sysParamCreateReqDto.getName());
                if (settingDas.count(queryEo) > 0) {
                    errorParam.put(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
                } else {
                    name2Param.put(sysParamCreateReqDto.getName(), sysParamCreateReqDto);
                }
            }
            //availableValues合并到sysParamItemList
            Map<String, String> availableValues = sysParamCreateReqDto.getAvailableValues();
            List<SysParamItemCreateReqDto> itemParamDtos = new ArrayList<>();
            if (availableValues != null && availableValues.size() > 0) {
                for (String key : availableValues.keySet()) {
                    SysParamItemCreateReqDto sysParamItemCreateReqDto = new SysParamItemCreateReqDto();
                    sysParamItemCreateReqDto.setParamValue(availableValues.get(key));
                    sysParamItemCreateReqDto.setValueDesc(key);
                    itemParamDtos.add(sysParamItemCreateReqDto);
                }
            }
            List<SysParamItemCreateReqDto> sysParamItemList = sysParamCreateReqDto.getSysParamItemList();
            if (CollectionUtils.isNotEmpty(itemParamDtos)) {
                if (CollectionUtils.isNotEmpty(sysParamItemList)) {
                    sysParamItemList.addAll(itemParamDtos);
                } else {
                    sysParamItemList = new ArrayList<>(itemParamDtos);
                }
                sysParamCreateReqDto.setSysParamItemList(sysParamItemList);
            }
            if (CollectionUtils.isNotEmpty(sysParamItemList)) {
                // Duplicate option values shrink the set. Example: values "1","2","1" give a set
                // of size 2 against a list of size 3, so the record fails.
                Set<String> itemCodes = sysParamItemList.stream().map(SysParamItemCreateReqDto::getParamValue).collect(Collectors.toSet());
                if (itemCodes != null && itemCodes.size() != sysParamItemList.size()) {
                    errorParam.put(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
                }
                // Format checks run first, then the type check. The first bad item marks the
                // record and stops its loop. The catch turns thrown errors into a failure mark
                // instead of aborting the whole import; such errors include the
                // IllegalArgumentException for a blank value and a failed type assertion.
                for (SysParamItemCreateReqDto dto : sysParamItemList) {
                    try {
                        if (checkValueDescFormat(dto.getValueDesc()) && checkValueDescFormat(dto.getParamValue()) &&
                                checkDescFormat(dto.getRemark())) {
                            //校验参数值类型
                            validationParamValue(sysParamCreateReqDto.getCode(), sysParamCreateReqDto.getValueType(), dto.getParamValue());
                        } else {
                            errorParam.put(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
                            break;
                        }
                    } catch (Exception e) {
                        errorParam.put(sysParamCreateReqDto.getCode(), sysParamCreateReqDto);
                        break;
                    }
                }
            }
        }
        List<SysParamEo> sysParamInsertEos = new ArrayList<>();
        List<SysParamItemEo> sysParamItemInsertEos = new ArrayList<>();
        List<SysParamCreateReqDto> errorDtoList = new ArrayList<>();
        // errorDtoList combines the code-keyed failures with all field-format failures.
        if (errorParam.size() > 0) {
            errorDtoList = new ArrayList<>(errorParam.values());
        }
        if (CollectionUtils.isNotEmpty(feildError)) {
            errorDtoList.addAll(feildError);
        }
        // Only counts are compared. Example: 3 records with 3 recorded failures take the
        // all-failed branch, and nothing is written.
        if (errorDtoList.size() > 0 && errorDtoList.size() == sysParamCreateReqDtos.size()) {
            configImportDto.setResultCode(CenterDataExceptionCode.CONFIG_IMPORT_ALL_FAIL.getCode());
            configImportDto.setResultMsg("提交失败，全部业务参数已存在或数据不符合要求");
            configImportDto.setData(configImportFailDtos);
        } else if (errorDtoList.size() > 0 && errorDtoList.size() != sysParamCreateReqDtos.size()) {
            // removeAll drops the failed records from the caller's list. removeIf then also drops
            // every record that is not the exact instance held in code2Param, which covers later
            // repeats of a code and codes already present in settings. The failed records are
            // reported by code and name.
            if (part == true) {
                sysParamCreateReqDtos.removeAll(errorDtoList);
                sysParamCreateReqDtos.removeIf(dto -> code2Param.get(dto.getCode()) != dto);
                SysParamImportVo sysParamImportVo = proccessInsertEo(sysParamCreateReqDtos);
                sysParamInsertEos = sysParamImportVo.getSysParamInsertEos();
                sysParamItemInsertEos = sysParamImportVo.getSysParamItemInsertEos();
                configImportDto.setResultCode(EXT_PART_IMPORT_SUCCESS);
                configImportDto.setResultMsg("部分业务参数导入新增成功");
                for (SysParamCreateReqDto errorDto : errorDtoList) {
                    ConfigImportFailDto configImportFailDto = new ConfigImportFailDto();
                    configImportFailDto.setCode(errorDto.getCode());
                    configImportFailDto.setName(errorDto.getName());
                    configImportFailDtos.add(configImportFailDto);
                }
                configImportDto.setData(configImportFailDtos);
            } else {
                configImportDto.setResultCode(CenterDataExceptionCode.CONFIG_IMPORT_PART_FAIL.getCode());
                configImportDto.setResultMsg("提交失败，部分业务参数已存在或数据不符合要求");
                configImportDto.setData(configImportFailDtos);
            }
        } else if (errorDtoList.size() == 0) {
            SysParamImportVo sysParamImportVo = proccessInsertEo(sysParamCreateReqDtos);
            sysParamInsertEos = sysParamImportVo.getSysParamInsertEos();
            sysParamItemInsertEos = sysParamImportVo.getSysParamItemInsertEos();
            configImportDto.setResultCode("0");
            configImportDto.setResultMsg("导入成功");
            configImportDto.setData(configImportFailDtos);
        }
        //批量插入
        if (CollectionUtils.isNotEmpty(sysParamInsertEos)) {
            List<SettingEo> settingEos = sysParam2Setting(sysParamInsertEos);
            if (CollectionUtils.isNotEmpty(settingEos)) settingDas.insertBatch(settingEos);
        }
        if (CollectionUtils.isNotEmpty(sysParamItemInsertEos)) {
            List<SettingOptionEo> settingOptionEos = sysParamItem2SettingOption(sysParamItemInsertEos);
            if (CollectionUtils.isNotEmpty(settingOptionEos)) settingOptionDas.insertBatch(settingOptionEos);
        }
        return configImportDto;
    }

    /**
     * Maps each parameter to a setting row. description becomes descr, and displayLevel 3,
     * viewVisible 1 and isControlled 1 are fixed. TEXT_FIELD becomes INPUT, with TEXT, INTEGER,
     * DATE and DECIMAL mapped to STRING, INTEGER, DATE and NUMBERIC. SINGLE_SELECT becomes single
     * CHOICE with BOOLEAN or TEXT as BOOLEAN or ENUM. MULTI_SELECT becomes multi CHOICE with TEXT
     * as ENUM. Other pairs, such as SINGLE_SELECT with INTEGER, leave the value type unset.
     */
    private List<SettingEo> sysParam2Setting(List<SysParamEo> sysParamInsertEos) {
        List<SettingEo> settingEos = new ArrayList<>();
        for (SysParamEo sysParamEo : sysParamInsertEos) {
            SettingEo settingEo = new SettingEo();
            settingEo.setCode(sysParamEo.getCode());
            settingEo.setName(sysParamEo.getName());
            settingEo.setDescr(sysParamEo.getDescription());
            settingEo.setDefaultValue(sysParamEo.getDefaultValue());
            settingEo.setDisplayLevel(3);
            settingEo.setViewVisible(1);
            settingEo.setIsControlled(1);
            settingEo.setCapabilityCode(sysParamEo.getCapabilityCode());
            if (sysParamEo.getSelectType() != null) {
                if (sysParamEo.getSelectType().equals(ParamSelectType.TEXT_FIELD.getCode())) {
                    settingEo.setEditType(SettingEditType.INPUT.getCode());
                    if (sysParamEo.getValueType() != null) {
                        if (sysParamEo.getValueType().equals(ParamValueType.TEXT.getCode())) {
                            settingEo.setValueType(SettingValueType.STRING.getCode());
                        }
                        if (sysParamEo.getValueType().equals(ParamValueType.INTEGER.getCode())) {
                            settingEo.setValueType(SettingValueType.INTEGER.getCode());
                        }
                        if (sysParamEo.getValueType().equals(ParamValueType.DATE.getCode())) {
                            settingEo.setValueType(SettingValueType.DATE.getCode());
                        }
                        if (sysParamEo.getValueType().equals(ParamValueType.DECIMAL.getCode())) {
                            settingEo.setValueType(SettingValueType.NUMBERIC.getCode());
                        }
                    }
                } else if (sysParamEo.getSelectType().equals(ParamSelectType.SINGLE_SELECT.getCode())) {
                    settingEo.setEditType(SettingEditType.CHOICE.getCode());
                    settingEo.setIsMultiChoice(0);
                    // getValueType is not null-checked on this branch. Import callers have already
                    // passed checkFeild, which requires a non-null value type.
                    if (sysParamEo.getValueType().equals(ParamValueType.BOOLEAN.getCode())) {
                        settingEo.setValueType(SettingValueType.BOOLEAN.getCode());
                    }
                    if (sysParamEo.getValueType().equals(ParamValueType.TEXT.getCode())) {
                        settingEo.setValueType(SettingValueType.ENUM.getCode());
                    }
                } else if (sysParamEo.getSelectType().equals(ParamSelectType.MULTI_SELECT.getCode())) {
                    settingEo.setEditType(SettingEditType.CHOICE.getCode());
                    settingEo.setIsMultiChoice(1);
                    if (sysParamEo.getValueType().equals(ParamValueType.TEXT.getCode())) {
                        settingEo.setValueType(SettingValueType.ENUM.getCode());
                    }
                }
            }
            settingEo.setExtension("");
            settingEos.add(settingEo);
        }
        return settingEos;
    }

    /**
     * One option per item: settingCode is the parameter code, code is itemCode, name is valueDesc,
     * optionValue is paramValue and descr is remark. Imported items use paramValue as itemCode, so
     * code and optionValue match for them.
     */
    private List<SettingOptionEo> sysParamItem2SettingOption(List<SysParamItemEo> sysParamItemInsertEos) {
        List<SettingOptionEo> settingOptionEos = new ArrayList<>();
        for (SysParamItemEo itemEo : sysParamItemInsertEos) {
            SettingOptionEo settingOptionEo = new SettingOptionEo();
            settingOptionEo.setSettingCode(itemEo.getParamCode());
            settingOptionEo.setCode(itemEo.getItemCode());
            settingOptionEo.setName(itemEo.getValueDesc());
            settingOptionEo.setOptionValue(itemEo.getParamValue());
            settingOptionEo.setDescr(itemEo.getRemark());
            settingOptionEo.setExtension("");
            settingOptionEos.add(settingOptionEo);
        }
        return settingOptionEos;
    }

    /**
     * A null or empty list does nothing. Every item is type-checked inside the stream before the
     * single batch insert, so one invalid value stops all rows of the call. There are no duplicate
     * or length checks here, and paramCode always comes from the given parameter.
     */
    private void insertSysParamItem(SysParamEo sysParamEo, List<SysParamItemReqDto> sysParamItemDtoList) {
        if (CollectionUtils.isEmpty(sysParamItemDtoList)) {
            return;
        }
        List<SysParamItemEo> sysParamItemEoList = sysParamItemDtoList.stream().map(itemDto -> {
            //校验参数值类型
            validationParamValue(sysParamEo.getCode(), sysParamEo.getValueType(), itemDto.getParamValue());
            SysParamItemEo sysParamItemEo = new SysParamItemEo();
            DtoHelper.dto2Eo(itemDto, sysParamItemEo);
            if (StringUtils.isBlank(itemDto.getExtension())) {
                sysParamItemEo.setExtension("");
            }
            sysParamItemEo.setParamCode(sysParamEo.getCode());
            return sysParamItemEo;
        }).collect(Collectors.toList());
        sysParamItemDas.insertBatch(sysParamItemEoList);
    }

    /**
     * 校验参数值类型
     */
    public static void validationParamValue(String paramCode, Integer valueType, String paramValue) {
        // Static and shared by create, import, modify and both value setters. The type must be
        // non-null and the value non-blank; then the value is checked per type. TEXT accepts any
        // non-blank string, and a type missing from the switch reaches the default branch.
        AssertUtil.isTrue(valueType != null, "编码为" + paramCode + "的业务参数的值类型不能为null");
        AssertUtil.isTrue(StringUtils.isNotBlank(paramValue), "编码为" + paramCode + "的业务参数的值不能为空");
        ParamValueType valueTypeEnum = ParamValueType.fromCode(valueType);
        boolean f = false;
        switch (valueTypeEnum) {
            case TEXT:
                break;
            case INTEGER:
                // Optional sign, then digits only. "+42", "-7" and "007" pass; "1.0" and "1e3"
                // fail. There is no range limit, so a digit string beyond the range of long still
                // passes.
                f = isInteger(paramValue);
                AssertUtil.isTrue(f, "编码为" + paramCode + "的业务参数值应为整型");
                break;
            case BOOLEAN:
                // Case-insensitive: "TRUE" and "False" pass, while "yes" and "1" fail.
                f = Arrays.asList("true", "false").contains(paramValue.toLowerCase());
                AssertUtil.isTrue(f, "编码为" + paramCode + "的业务参数的值应为布尔类型,例：true/false");
                break;
            case DATE:
                // A date counts as valid whenever DateUtil.parse returns a non-null result.
                f = null != DateUtil.parse(paramValue);
                AssertUtil.isTrue(f, "编码为" + paramCode + "的业务参数的值应为日期类型");
                break;
            case DECIMAL:
                f = isDECIMAL(paramValue);
                AssertUtil.isTrue(f, "编码为" + paramCode + "的业务参数的值应为浮点类型");
                break;
            default:
                throw new BizException("编码为" + paramCode + "的业务参数的值类型无效");
        }
    }

    // 验证是否为整数
    private static boolean isInteger(String str) {
        AssertUtil.isTrue(StringUtils.isNotBlank(str), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":参数值不能为空");
        Pattern pattern = Pattern.compile("^[-+]?[0-9][\\d]*$");
        return pattern.matcher(str).matches();
    }

    // 验证是否为Decimal
    private static boolean isDECIMAL(String str) {
        // A digit-only string satisfies isNumeric. NumberUtils.isNumber also accepts Java number
        // literals such as "1.5", "-3" and "1e3". "1,5" fails both.
        return StringUtils.isNumeric(str) || NumberUtils.isNumber(str);
    }

    //名称：不能为空，限制长度为20个字符以内，可录入数字、字母、下划线与汉字
    private static boolean checkNameFormat(String str) {
        // Blank is rejected first. After that, at most 20 characters from the CJK range
        // U+4E00–U+9FA5 or from letters, digits and underscore are allowed. "order_limit1" passes;
        // "order-limit" or a 21-character name fails.
        if (StringUtils.isBlank(str)) return false;
        Pattern pattern = Pattern.compile("^[\\u4E00-\\u9FA5\\w]{0,20}$");
        return pattern.matcher(str).matches();
    }

    //编码：不能为空，以字母开头，其后最多200个数字、字母、下划线或点
    private static boolean checkCodeFormat(String str) {
        // A letter comes first, followed by at most 200 letters, digits, underscores or dots, so
        // the maximum length is 201. "crm.maxCount" passes; "1abc" and "a-b" fail.
        if (StringUtils.isBlank(str)) return false;
        Pattern pattern = Pattern.compile("^[a-zA-Z][0-9a-zA-Z\\w.]{0,200}$");
        return pattern.matcher(str).matches();
    }

    //描述： 限制长度为200个字符以内。
    private static boolean checkDescFormat(String str) {
        // Null or blank passes. Otherwise the text must be 0–200 characters, and because "." does
        // not match line terminators, a short multi-line text still fails.
        if (StringUtils.isNotBlank(str)) {
            Pattern pattern = Pattern.compile("^.{0,200}$");
            return pattern.matcher(str).matches();
        }
        return true;
    }

    //值、值名称：不能为空，限制长度为20个字符以内。
    private static boolean checkValueDescFormat(String str) {
        // Spring's Assert throws IllegalArgumentException on blank input with one message for both
        // value and name. Otherwise the text must be a single line of at most 20 characters.
        Assert.isTrue(StringUtils.isNotBlank(str), "参数paramValue 或 valueDesc不能为空");
        Pattern pattern = Pattern.compile("^.{0,20}$");
        return pattern.matcher(str).matches();
    }

    /**
     * Passing an empty item list makes any PARAM scope on this code block the delete. After that,
     * the parameter, its items, its values and its ability relations are removed in one
     * transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteSysParam(String paramCode) {
        checkExsitBizSpaceRelation(paramCode, new ArrayList<>());
        sysParamDas.deleteByParamCode(paramCode);
        sysParamItemDas.deleteByParamCode(paramCode);
        sysParamValueDas.deleteByParamCode(paramCode);
        iAbilityService.removeAbilityConfigRelation(paramCode, AbilityConstants.PARAM);
    }

    /**
     * 校验是否存在业务空间参数关系
     */
    private void checkExsitBizSpaceRelation(String paramCode, List<String> itemCodes) {
        // Builds a template query on config code and type PARAM. When item codes are given, an IN
        // filter on config_item_code is added with the codes joined by commas, so ["A","B"]
        // becomes "A,B". The assertion fails as soon as any scope row matches.
        ConfigScopeEo configScopeEo = new ConfigScopeEo();
        configScopeEo.setConfigCode(paramCode);
        configScopeEo.setType(AbilityConstants.PARAM);
        if (CollectionUtils.isNotEmpty(itemCodes)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("config_item_code", StringUtils.join(itemCodes, ",")));
            configScopeEo.setSqlFilters(sqlFilters);
        }
        AssertUtil.isTrue(CollectionUtils.isEmpty(configScopeDas.select(configScopeEo)), CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":该业务参数被业务空间关联，不能删除");
    }

    /**
     * Loads the parameter by code, checks its new name, replaces its ability relations and updates
     * the row. It then revalidates stored items against a changed type, blocks removal of items
     * still used by scopes, and finally rewrites the whole item set. Everything shares one
     * transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifySysParam(SysParamModifyReqDto reqDto) {
        SysParamEo paramEo = sysParamDas.selectByParamCode(reqDto.getCode());
        if (paramEo == null) {
            throw new BizException("业务参数编码不存在");
        }
        String name = reqDto.getName();
        // The name check excludes the parameter's own id, so resubmitting the current name passes.
        // A blank name skips the check.
        if (StringUtils.isNotBlank(name)) {
            SysParamEo record = new SysParamEo();
            record.setName(name);
            record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", paramEo.getId())));
            if (sysParamDas.count(record) > 0) {
                throw new BizException("业务参数名称已存在");
            }
        }
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(reqDto.getAbilityCodes()), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":至少关联一个能力");
        iAbilityService.processAbilityRelation(reqDto.getCode(), AbilityConstants.PARAM, reqDto.getAbilityCodes(), null);
        DtoHelper.dto2Eo(reqDto, paramEo, "code");
        paramEo.setId(paramEo.getId());
        // The update happens before the item revalidation, and a later failure rolls it back
        // through the transaction.
        sysParamDas.updateSelective(paramEo);
        // Example: switching a parameter from TEXT to INTEGER while it has a stored item "abc"
        // fails here and undoes the update.
        if (null != reqDto.getValueType()) {
            SysParamItemEo sysParamItemEo = new SysParamItemEo();
            sysParamItemEo.setParamCode(reqDto.getCode());
            List<SysParamItemEo> sysParamItemEos = sysParamItemDas.select(sysParamItemEo);
            for (SysParamItemEo eo : sysParamItemEos) {
                validationParamValue(reqDto.getCode(), reqDto.getValueType(), eo.getParamValue());
            }
        }
        List<SysParamItemModifyDto> paramItems = reqDto.getSysParamItemModifyDtos();
        // 若有被业务空间配置的业务参数值不能删除
        List<SysParamItemEo> queryList = sysParamItemDas.selectByParamCodeAndItemCodes(reqDto.getCode(), new ArrayList<>());
        List<String> deleteItemCodes = new ArrayList<>();
        // With no request items, every stored non-blank code is slated for removal. Otherwise a
        // stored code is slated when the request map lacks it, and request items without an
        // itemCode are matched by paramValue. Example: stored A,B,C with request B,D checks A and
        // C.
        if (CollectionUtils.isEmpty(paramItems) && CollectionUtils.isNotEmpty(queryList)) {
            deleteItemCodes = queryList.stream()
                    .filter(r -> StringUtils.isNotBlank(r.getItemCode()))
                    .map(StdSysParamItemEo::getItemCode)
                    .collect(Collectors.toList());
        } else if (CollectionUtils.isNotEmpty(paramItems) && CollectionUtils.isNotEmpty(queryList)) {
            Map<String, String> itemInsertMap = new HashMap<>();
            for (SysParamItemModifyDto itemModifyDto : paramItems) {
                String itemCode = itemModifyDto.getItemCode();
                if (StringUtils.isBlank(itemCode)) {
                    itemCode = itemModifyDto.getParamValue();
                }
                itemInsertMap.put(itemCode, itemCode);
            }
            if (itemInsertMap.size() > 0) {
                for (SysParamItemEo itemEo : queryList) {
                    if (itemInsertMap.get(itemEo.getItemCode()) == null) {
                        deleteItemCodes.add(itemEo.getItemCode());
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(deleteItemCodes)) {
            checkExsitBizSpaceRelation(reqDto.getCode(), deleteItemCodes);
        }
        SysParamItemEo sysParamItemEo = new SysParamItemEo();
        sysParamItemEo.setParamCode(reqDto.getCode());
        // All current items are logically deleted and the request items are then inserted as fresh
        // rows. Kept codes are therefore re-created, not updated in place.
        sysParamItemDas.logicDelete(sysParamItemEo);
        if (CollectionUtils.isNotEmpty(paramItems)) {
            List<SysParamItemReqDto> sysParamItemDtoList = new ArrayList<>();
            //校验值、值名称重复
            Map<String, String> itemCodeMap = new HashMap<>();
            Map<String, String> itemNameMap = new HashMap<>();
            // Unlike the removal map above, this loop requires a non-blank itemCode. Codes and
            // names must each be unique within the request.
            for (SysParamItemModifyDto sysParamItemModifyDto : paramItems) {
                String itemCode = sysParamItemModifyDto.getItemCode();
                String itemName = sysParamItemModifyDto.getValueDesc();
                AssertUtil.isTrue(StringUtils.isNotBlank(itemCode), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":业务参数选项值编码不能为null");
                AssertUtil.isTrue(StringUtils.isBlank(itemCodeMap.get(itemCode)), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":业务参数选项值编码入参重复");
                itemCodeMap.put(itemCode, itemCode);
                AssertUtil.isTrue(StringUtils.isNotBlank(itemName), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":业务参数选项值名称不能为null");
                AssertUtil.isTrue(StringUtils.isBlank(itemNameMap.get(itemName)), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":业务参数选项值名称入参重复");
                itemNameMap.put(itemName, itemName);
                SysParamItemReqDto sysParamItemReqDto = new SysParamItemReqDto();
                CubeBeanUtils.copyProperties(sysParamItemReqDto, sysParamItemModifyDto);
                sysParamItemReqDto.setParamCode(paramEo.getCode());
                sysParamItemDtoList.add(sysParamItemReqDto);
            }
            // Validation uses paramEo, which already carries the request's value type if one was
            // sent.
            insertSysParamItem(paramEo, sysParamItemDtoList);
        }

    }

    /**
     * Not annotated as transactional here. The parameter must exist, and new items are not
     * compared with items already stored.
     */
    @Override
    public void addSysParamItem(String paramCode, List<SysParamItemReqDto> sysParamItemDtoList) {
        SysParamEo sysParamEo = sysParamDas.selectByParamCode(paramCode);
        AssertUtil.isTrue(null != sysParamEo, CenterDataExceptionCode.PARAM_NOT_EXISTS.getMsg());
        insertSysParamItem(sysParamEo, sysParamItemDtoList);
    }

    /**
     * Replaces every value of the parameter. The delete runs before the existence check, and
     * inside the transaction a failed check or a rejected value undoes that delete. All values are
     * validated before the one batch insert.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void setSysParamValue(String paramCode, List<SysParamValueReqDto> sysParamValueDtoList) {
        sysParamValueDas.deleteByParamCode(paramCode);
        SysParamEo sysParamEo = sysParamDas.selectByParamCode(paramCode);
        AssertUtil.isTrue(null != sysParamEo, CenterDataExceptionCode.PARAM_NOT_EXISTS.getMsg());
        List<SysParamValueEo> valueEoList = sysParamValueDtoList.stream().map(valueDto -> {
            //校验参数值类型
            validationParamValue(sysParamEo.getCode(), sysParamEo.getValueType(), valueDto.getParamValue());
            SysParamValueEo sysParamValueEo = new SysParamValueEo();
            DtoHelper.dto2Eo(valueDto, sysParamValueEo);
            sysParamValueEo.setParamCode(paramCode);
            return sysParamValueEo;
        }).collect(Collectors.toList());
        sysParamValueDas.insertBatch(valueEoList);
    }

    /**
     * Works as an upsert keyed by paramCode and itemCode. No match inserts a new row with the keys
     * from the arguments. One match updates that row by id. More than one match throws. No
     * value-type check is made.
     */
    @Override
    public void modifySysParamItem(String paramCode, String itemCode, SysParamItemModifyReqDto sysParamItemModifyReqDto) {
        SysParamItemEo sysParamItemEo = new SysParamItemEo();
        sysParamItemEo.setParamCode(paramCode);
        sysParamItemEo.setItemCode(itemCode);
        List<SysParamItemEo> sysParamItemEoList = sysParamItemDas.select(sysParamItemEo);
        if (CollectionUtils.isEmpty(sysParamItemEoList)) {
            SysParamItemEo insertEo = new SysParamItemEo();
            DtoHelper.dto2Eo(sysParamItemModifyReqDto, insertEo);
            insertEo.setItemCode(itemCode);
            insertEo.setParamCode(paramCode);
            sysParamItemDas.insert(insertEo);
        } else {
            if (sysParamItemEoList.size() > 1) {
                throw new BizException("对应数据过多,一般期待只有一个数据");
            }
            // The query template is reused as the update entity, so it keeps both codes and takes
            // the id of the single matched row.
            DtoHelper.dto2Eo(sysParamItemModifyReqDto, sysParamItemEo, "param_code", "item_code");
            sysParamItemEo.setId(sysParamItemEoList.get(0).getId());
            sysParamItemDas.updateSelective(sysParamItemEo);
        }
    }

    /**
     * A logical delete by both codes, with no existence check and no scope-relation check.
     */
    @Override
    public void removeSysParamItem(String paramCode, String itemCode) {
        SysParamItemEo sysParamItemEo = new SysParamItemEo();
        sysParamItemEo.setParamCode(paramCode);
        sysParamItemEo.setItemCode(itemCode);
        sysParamItemDas.logicDelete(sysParamItemEo);
    }

    /**
     * Exactly one row must match the code. Items are added only when reses contains "item".
     */
    @Override
    public SysParamRespDto queryByCode(String code, SysParamSingleQueryReqDto sysParamSingleQueryReqDto) {
        SysParamRespDto result = new SysParamRespDto();
        SysParamEo sysParamEo = new SysParamEo();
        sysParamEo.setCode(code);
        List<SysParamEo> sysParamEos = sysParamDas.select(sysParamEo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(sysParamEos) && sysParamEos.size() == 1, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + "或数据不存在: 期待一般有且只有一条数据");
        DtoHelper.eo2Dto(sysParamEos.get(0), result);
        if (sysParamSingleQueryReqDto != null && CollectionUtils.isNotEmpty(sysParamSingleQueryReqDto.getReses()) && sysParamSingleQueryReqDto.getReses().contains("item")) {
            SysParamItemEo sysParamItemEo = new SysParamItemEo();
            sysParamItemEo.setParamCode(code);
            List<SysParamItemEo> sysParamItemEos = sysParamItemDas.select(sysParamItemEo);
            List<SysParamItemRespDto> sysParamItemRespDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(sysParamItemEos, sysParamItemRespDtos, SysParamItemRespDto.class);
            result.setSysParamItemList(sysParamItemRespDtos);
        }
        return result;
    }

    /**
     * Ability codes, when given, select a DAS query joined on abilities; otherwise code and name
     * become fuzzy filters. Each row then gets its abilities, and the whole page gets items and
     * values in two batch lookups.
     */
    @Override
    public PageInfo<SysParamRespDto> queryByPage(SysParamQueryReqDto sysParamQueryDto, Integer pageNum, Integer pageSize) {
        SysParamEo queryEo = new SysParamEo();
        DtoHelper.dto2Eo(sysParamQueryDto, queryEo);
        queryEo.setOrderByDesc("create_time");
        PageInfo<SysParamEo> pageInfo = new PageInfo<>();
        // PageHelper.startPage applies to the next query on the thread, so it must stay directly
        // before selectSysParemEos. A comma list such as "A,B" becomes ["A","B"].
        if (StringUtils.isNotBlank(sysParamQueryDto.getAbilityCodes())) {
            PageHelper.startPage(pageNum, pageSize);
            String[] abilityCode = sysParamQueryDto.getAbilityCodes().split(",");
            List<String> abilityCodes = new ArrayList<>(abilityCode.length);
            CollectionUtils.addAll(abilityCodes, abilityCode);
            List<SysParamEo> sysParamEos = sysParamDas.selectSysParemEos(queryEo, abilityCodes);
            pageInfo = new PageInfo<>(sysParamEos);
        } else {
            // The code and name are wrapped in % and cleared from the template, so they act only
            // as LIKE filters and not also as equality conditions.
            List<SqlFilter> sqlFilters = new ArrayList<>();
            if (StringUtils.isNotBlank(sysParamQueryDto.getCode())) {
                sqlFilters.add(SqlFilter.like("code", "%" + sysParamQueryDto.getCode() + "%"));
                queryEo.setCode(null);
            }
            if (StringUtils.isNotBlank(sysParamQueryDto.getName())) {
                sqlFilters.add(SqlFilter.like("name", "%" + sysParamQueryDto.getName() + "%"));
                queryEo.setName(null);
            }
            queryEo.setSqlFilters(sqlFilters);
            pageInfo = sysParamDas.selectPage(queryEo, pageNum, pageSize);

        }

        List<SysParamRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), dtoList, SysParamRespDto.class);
        if (CollectionUtils.isNotEmpty(dtoList)) {
            // One relation query per row, capped at the first 1000 relations. Blank ability codes
            // are dropped, and abilities are looked up without a tenant.
            for (SysParamRespDto sysParamRespDto : dtoList) {
                AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
                abilityConfigRelationEo.setConfigCode(sysParamRespDto.getCode());
                abilityConfigRelationEo.setType(AbilityConstants.PARAM);
                PageInfo<AbilityConfigRelationEo> abilityConfigRelationEoPageInfo = abilityConfigRelationDas.selectPage(abilityConfigRelationEo, 1, 1000);
                if (abilityConfigRelationEoPageInfo != null && CollectionUtils.isNotEmpty(abilityConfigRelationEoPageInfo.getList())) {
                    List<String> abilityCodes = abilityConfigRelationEoPageInfo.getList().stream()
                            .filter(r -> StringUtils.isNotBlank(r.getAbilityCode()))
                            .map(StdAbilityConfigRelationEo::getAbilityCode).collect(Collectors.toList());
                    List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityCodes, null);
                    List<AbilityRespDto> abilityRespDtos = new ArrayList<>();
                    DtoHelper.eoList2DtoList(abilityEos, abilityRespDtos, AbilityRespDto.class);
                    sysParamRespDto.setAbilityRespDtos(abilityRespDtos);
                }
            }
        }

        // Paging metadata is copied from the entity page except list and navigatepageNums, and
        // then the DTO list is set.
        PageInfo<SysParamRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
        dtoPageInfo.setList(dtoList);
        List<String> codeList = dtoList.stream().map(SysParamRespDto::getCode).collect(Collectors.toList());
        setSysParamItemList(dtoList, codeList);
        setSysParamValueList(dtoList, codeList);
        return dtoPageInfo;
    }

    /**
     * Loads the items for every code in one query and groups them by paramCode. groupingBy throws
     * NullPointerException for a null key, so every returned row needs a paramCode. A parameter
     * with no items gets a null list from the map.
     */
    private void setSysParamItemList(List<SysParamRespDto> dtoList, List<String> codeList) {
        List<SysParamItemEo> itemEoList = sysParamItemDas.selectByParamCodes(codeList);
        Map<String, List<SysParamItemEo>> itemEoMap = itemEoList.stream().collect(Collectors.groupingBy(StdSysParamItemEo::getParamCode));
        dtoList.forEach(paramDto -> {
            List<SysParamItemEo> eoList = itemEoMap.get(paramDto.getCode());
            DtoHelper.eoList2DtoList(eoList, paramDto.getSysParamItemList(), SysParamItemRespDto.class);
        });
    }

    /**
     * Same pattern as the item loader, grouping all values of the page's codes by paramCode from
     * one query.
     */
    private void setSysParamValueList(List<SysParamRespDto> dtoList, List<String> codeList) {
        List<SysParamValueEo> valueEoList = sysParamValueDas.selectByParamCodes(codeList);
        Map<String, List<SysParamValueEo>> valueEoMap = valueEoList.stream().collect(Collectors.groupingBy(StdSysParamValueEo::getParamCode));
        dtoList.forEach(paramDto -> {
            List<SysParamValueEo> eoList = valueEoMap.get(paramDto.getCode());
            DtoHelper.eoList2DtoList(eoList, paramDto.getSysParamValueList(), SysParamValueRespDto.class);
        });
    }

    /**
     * Equality match on group code, unpaged.
     */
    @Override
    public List<SysParamRespDto> queryByGroupCode(String groupCode) {
        SysParamEo queryEo = new SysParamEo();
        queryEo.setGroupCode(groupCode);
        List<SysParamEo> eoList = sysParamDas.select(queryEo);
        List<SysParamRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, SysParamRespDto.class);
        return dtoList;
    }

    @Override
    public List<SysParamValueRespDto> queryValueByParamCode(String paramCode) {
        SysParamValueEo queryEo = new SysParamValueEo();
        queryEo.setParamCode(paramCode);
        List<SysParamValueEo> eoList = sysParamValueDas.select(queryEo);
        List<SysParamValueRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, SysParamValueRespDto.class);
        return dtoList;
    }

    /**
     * Matches on both bizIdCode and paramCode and returns the raw entities.
     */
    @Override
    public List<SysParamValueEo> queryValue(String code, String bizIdCode) {
        SysParamValueEo criteria = new SysParamValueEo();
        criteria.setBizIdCode(bizIdCode);
        criteria.setParamCode(code);
        return sysParamValueDas.select(criteria);
    }

    @Override
    public List<SysParamItemRespDto> queryItemByParamCode(String paramCode) {
        SysParamItemEo queryEo = new SysParamItemEo();
        queryEo.setParamCode(paramCode);
        List<SysParamItemEo> eoList = sysParamItemDas.select(queryEo);
        List<SysParamItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, SysParamItemRespDto.class);
        return dtoList;
    }

    /**
     * A comma-separated id list is deleted logically, one id at a time; blank input does nothing.
     * Long.valueOf throws on a piece that is not a number, for example " 4" in "3, 4", and the
     * transaction then undoes the deletes already made in the call.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteSysParamValue(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            String[] valueIds = ids.split(",");
            for (String valueId : valueIds) {
                sysParamValueDas.logicDeleteById(Long.valueOf(valueId));
            }
        }
    }

    /**
     * startPage must sit directly before selectListForInstance. The DTO PageInfo is built from a
     * plain list, so its paging fields are overwritten from the VO page, except list and
     * navigatepageNums.
     */
    @Override
    public PageInfo<TenantSysParamRespDto> queryByPageForInstance(Long tenantId, SysParamQueryReqDto sysParamQueryDto, Integer pageNum, Integer pageSize) {
        SysParamEo queryEo = new SysParamEo();
        DtoHelper.dto2Eo(sysParamQueryDto, queryEo);
        queryEo.setTenantId(tenantId);
        PageHelper.startPage(pageNum, pageSize);
        List<SysParamForInstanceVo> sysParamEoList = sysParamDas.selectListForInstance(queryEo);
        PageInfo<SysParamForInstanceVo> pageInfo = new PageInfo<>(sysParamEoList);
        List<TenantSysParamRespDto> sysParamForInstanceRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(sysParamEoList, sysParamForInstanceRespDtoList, TenantSysParamRespDto.class);
        PageInfo<TenantSysParamRespDto> instanceRespDtoPageInfo = new PageInfo<>(sysParamForInstanceRespDtoList);
        CubeBeanUtils.copyProperties(instanceRespDtoPageInfo, pageInfo, "list", "navigatepageNums");
        return instanceRespDtoPageInfo;
    }

    /**
     * Both arguments are required; the result is every item-scope row for the tenant and
     * parameter.
     */
    @Override
    public List<SysParamItemScopeEo> queryItemByCode4tenant(Long tenantId, String paramCode) {
        AssertUtil.isTrue(paramCode != null, "缺少paramCode");
        AssertUtil.isTrue(tenantId != null, "缺少tenantId");
        SysParamItemScopeEo queryEo = new SysParamItemScopeEo();
        queryEo.setParamCode(paramCode);
        queryEo.setTenantId(tenantId);
        return sysParamItemScopeDas.select(queryEo);
    }

    /**
     * Both arguments are required. The tenant is applied through packBizIdCodeByTenantId, and the
     * type is fixed to PARAM.
     */
    @Override
    public List<ConfigScopeEo> queryConfigScope(Long tenantId, String paramCode) {
        AssertUtil.isTrue(paramCode != null, "缺少paramCode");
        AssertUtil.isTrue(tenantId != null, "缺少tenantId");
        ConfigScopeEo configScopeEo = new ConfigScopeEo();
        configScopeEo.setConfigCode(paramCode);
        configScopeEo.packBizIdCodeByTenantId(tenantId);
        configScopeEo.setType(AbilityConstants.PARAM);
        return configScopeDas.select(configScopeEo);
    }

    /**
     * Exactly one match returns the entity. No match throws PARAM_VALUE_NOT_FOUND. More than one
     * match returns null.
     */
    @Override
    public SysParamItemEo queryItemByCode(String paramCode, String itemCode) {
        SysParamItemEo queryEo = new SysParamItemEo();
        queryEo.setParamCode(paramCode);
        queryEo.setItemCode(itemCode);
        List<SysParamItemEo> itemEos = sysParamItemDas.select(queryEo);
        if (itemEos != null && itemEos.size() == 1) {
            return itemEos.get(0);
        } else if (CollectionUtils.isEmpty(itemEos)) {
            throw new BizException(CenterDataExceptionCode.PARAM_VALUE_NOT_FOUND.getCode(),
                    "参数:" + paramCode + ",值代码:" + itemCode + "不存在");
        } else {
            return null;
        }
    }

    /**
     * Keeps only the items whose itemCode appears in the tenant's scope rows, in scope-row order.
     * Blank item codes are filtered out before grouping so that no null key occurs. Example: items
     * A,B,C with scope rows C,A give C,A. Parameters lacking either scopes or items are left
     * untouched.
     */
    private void setSysParamItemList(Long tenantId, List<SysParamRespDto> dtoList, List<String> codeList) {
        List<SysParamItemScopeEo> sysParamItemScopeEoList = sysParamItemScopeDas.selectByParamCodes(tenantId, codeList);
        Map<String, List<SysParamItemScopeEo>> scopeEoMap = sysParamItemScopeEoList.stream().collect(Collectors.groupingBy(StdSysParamItemScopeEo::getParamCode));
        List<SysParamItemEo> sysParamItemEoList = sysParamItemDas.selectByParamCodes(codeList);
        Map<String, List<SysParamItemEo>> itemEoMap = sysParamItemEoList.stream().collect(Collectors.groupingBy(StdSysParamItemEo::getParamCode));
        dtoList.forEach(paramDto -> {
            List<SysParamItemEo> eoList = new ArrayList<>();
            List<SysParamItemScopeEo> scopeEoList = scopeEoMap.get(paramDto.getCode());
            List<SysParamItemEo> itemEoList = itemEoMap.get(paramDto.getCode());
            if (CollectionUtils.isNotEmpty(scopeEoList) && CollectionUtils.isNotEmpty(itemEoList)) {
                Map<String, List<SysParamItemEo>> eoMap = itemEoList.stream()
                        .filter(eo -> StringUtils.isNotBlank(eo.getItemCode()))
                        .collect(Collectors.groupingBy(StdSysParamItemEo::getItemCode));
                for (SysParamItemScopeEo eo : scopeEoList) {
                    List<SysParamItemEo> list = eoMap.get(eo.getItemCode());
                    if (CollectionUtils.isNotEmpty(list)) {
                        eoList.addAll(list);
                    }
                }
                DtoHelper.eoList2DtoList(eoList, paramDto.getSysParamItemList(), SysParamItemRespDto.class);
            }
        });
    }

    /**
     * Loads the tenant's values for all codes at once, passing null as the second filter, and
     * groups them per parameter.
     */
    private void setSysParamValueList(Long tenantId, List<SysParamRespDto> dtoList, List<String> codeList) {
        List<SysParamValueEo> valueEoList = sysParamValueDas.selectByParamCodes(tenantId, null, codeList);
        Map<String, List<SysParamValueEo>> valueEoMap = valueEoList.stream().collect(Collectors.groupingBy(StdSysParamValueEo::getParamCode));
        dtoList.forEach(paramDto -> {
            List<SysParamValueEo> eoList = valueEoMap.get(paramDto.getCode());
            DtoHelper.eoList2DtoList(eoList, paramDto.getSysParamValueList(), SysParamValueRespDto.class);
        });
    }

    /**
     * Replaces the values of each listed parameter for the requesting tenant. The tenant comes
     * from ServiceContext, the parameters are grouped by code, the items are loaded once, and for
     * each group old rows are deleted, values are checked or resolved, and everything is inserted
     * in one batch.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void setSysParamValueForTenant(String bizSpaceCode, List<SysParamValueReqDto> sysParamValueDtoList) {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        //租户ID必填
        AssertUtil.isTrue(tenantId != null, "tenantId不能为空");

        AssertUtil.isTrue(CollectionUtils.isNotEmpty(sysParamValueDtoList), "参数值列表不能为空");
        // Example: tenant 100 gives "tenantId=100". This string only selects old rows to delete;
        // new rows store "" here and keep the tenant in tenantId.
        String bizIdCode = "tenantId=" + tenantId;

        //按参数分组转换
        Map<String, List<SysParamValueReqDto>> map = sysParamValueDtoList.stream().collect(Collectors.groupingBy(SysParamValueReqDto::getParamCode));

        List<String> paramCodeList = sysParamValueDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getParamCode()))
                .map(SysParamValueReqDto::getParamCode).collect(Collectors.toList());
        List<SysParamItemEo> sysParamItemEoList = sysParamItemDas.selectByParamCodes(paramCodeList);

        List<SysParamValueEo> valueEoList = new ArrayList<>();
        for (Map.Entry<String, List<SysParamValueReqDto>> entry : map.entrySet()) {
            String paramCode = entry.getKey();
            // A missing parameter in any group stops the call, and the transaction undoes the
            // deletes already made for earlier groups.
            SysParamEo sysParamEo = sysParamDas.selectByParamCode(paramCode);
            AssertUtil.isTrue(null != sysParamEo, CenterDataExceptionCode.PARAM_NOT_EXISTS.getMsg());

            sysParamValueDas.deleteByParamCodeAndBizIdCode(bizSpaceCode, paramCode, bizIdCode);//删除旧值兼容以前的数据
            sysParamValueDas.deleteByParamCodeAndBizIdCode(bizSpaceCode, paramCode, "");//删除旧值兼容以前的数据

            List<SysParamValueReqDto> dtoList = entry.getValue();
            for (SysParamValueReqDto valueDto : dtoList) {
                // Text-field values are type-checked only when non-blank, so a blank value can be
                // stored. Select types skip the type check.
                if (Integer.valueOf(ParamSelectType.TEXT_FIELD.getCode()).equals(sysParamEo.getSelectType())
                        && StringUtils.isNotBlank(valueDto.getParamValue())) {
                    validationParamValue(sysParamEo.getCode(), sysParamEo.getValueType(), valueDto.getParamValue());
                }
                SysParamValueEo sysParamValueEo = new SysParamValueEo();
                DtoHelper.dto2Eo(valueDto, sysParamValueEo);
                // For select types, an itemCode replaces paramValue with the matching item's
                // stored value. Example: itemCode "A" whose item value is "1" stores "1". An
                // unmatched itemCode keeps the value that was sent.
                if ((Integer.valueOf(ParamSelectType.SINGLE_SELECT.getCode()).equals(sysParamEo.getSelectType())
                        || Integer.valueOf(ParamSelectType.MULTI_SELECT.getCode()).equals(sysParamEo.getSelectType()))
                        && StringUtils.isNotBlank(valueDto.getItemCode())
                        && CollectionUtils.isNotEmpty(sysParamItemEoList)) {
                    for (SysParamItemEo itemEo : sysParamItemEoList) {
                        if (sysParamEo.getCode().equals(itemEo.getParamCode())
                                && valueDto.getItemCode().equals(itemEo.getItemCode())) {
                            sysParamValueEo.setParamValue(itemEo.getParamValue());
                            break;
                        }
                    }
                }
                sysParamValueEo.setTenantId(tenantId);
                sysParamValueEo.setBizIdCode("");
                if (StringUtils.isBlank(sysParamValueEo.getExtension())) {
                    sysParamValueEo.setExtension("");
                }
                valueEoList.add(sysParamValueEo);
            }
        }
        // One batch insert covers every group.
        sysParamValueDas.insertBatch(valueEoList);
    }

    /**
     * Converts the records to entities without any validation, so callers must filter them first.
     * Item codes are the option values, as in addSysParam, and blank extension and source become
     * "". One ability relation is built per ability code.
     */
    private SysParamImportVo proccessInsertEo(List<SysParamCreateReqDto> sysParamCreateReqDtos) {
        SysParamImportVo sysParamImportVo = new SysParamImportVo();
        List<SysParamEo> sysParamInsertEos = new ArrayList<>();
        List<SysParamItemEo> sysParamItemInsertEos = new ArrayList<>();
        List<AbilityConfigRelationEo> abilityConfigRelationInsertEos = new ArrayList<>();
        for (SysParamCreateReqDto sysParamCreateReqDto : sysParamCreateReqDtos) {
            SysParamEo sysParamEo = new SysParamEo();
            DtoHelper.dto2Eo(sysParamCreateReqDto, sysParamEo);
            if (StringUtils.isBlank(sysParamCreateReqDto.getExtension())) {
                sysParamEo.setExtension("");
            }
            if (StringUtils.isBlank(sysParamCreateReqDto.getSource())) {
                sysParamEo.setSource("");
            }
            sysParamEo.setCapabilityCode(sysParamCreateReqDto.getCapabilityCode());
            sysParamInsertEos.add(sysParamEo);
            List<SysParamItemCreateReqDto> sysParamItemList = sysParamCreateReqDto.getSysParamItemList();
            if (CollectionUtils.isNotEmpty(sysParamItemList)) {
                for (SysParamItemCreateReqDto itemDto : sysParamItemList) {
                    String itemCode = itemDto.getParamValue();
                    SysParamItemEo sysParamItemEo = new SysParamItemEo();
                    DtoHelper.dto2Eo(itemDto, sysParamItemEo);
                    sysParamItemEo.setItemCode(itemCode);
                    if (StringUtils.isBlank(itemDto.getExtension())) {
                        sysParamItemEo.setExtension("");
                    }
                    sysParamItemEo.setParamCode(sysParamEo.getCode());
                    sysParamItemInsertEos.add(sysParamItemEo);
                }
            }
            if (CollectionUtils.isNotEmpty(sysParamCreateReqDto.getAbilityCodes())) {
                for (String abilityCode : sysParamCreateReqDto.getAbilityCodes()) {
                    AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
                    abilityConfigRelationEo.setConfigCode(sysParamCreateReqDto.getCode());
                    abilityConfigRelationEo.setType(AbilityConstants.PARAM);
                    abilityConfigRelationEo.setAbilityCode(abilityCode);
                    abilityConfigRelationEo.setExtension("");
                    abilityConfigRelationInsertEos.add(abilityConfigRelationEo);
                }
            }
        }
        sysParamImportVo.setSysParamInsertEos(sysParamInsertEos);
        sysParamImportVo.setSysParamItemInsertEos(sysParamItemInsertEos);
        sysParamImportVo.setAbilityConfigRelationInsertEos(abilityConfigRelationInsertEos);
        return sysParamImportVo;
    }

    /**
     * Returns false at the first failing check: code, name and description formats, then select
     * type and value type. Both types must be non-null and resolve through fromCode to a non-null
     * constant.
     */
    private boolean checkFeild(SysParamCreateReqDto sysParamCreateReqDto) {
        if (!checkCodeFormat(sysParamCreateReqDto.getCode())) {
            return false;
        }
        if (!checkNameFormat(sysParamCreateReqDto.getName())) {
            return false;
        }
        if (!checkDescFormat(sysParamCreateReqDto.getDescription())) {
            return false;
        }
        if (sysParamCreateReqDto.getSelectType() != null &&
                ParamSelectType.fromCode(sysParamCreateReqDto.getSelectType()) != null) {
            return sysParamCreateReqDto.getValueType() != null &&
                    ParamValueType.fromCode(sysParamCreateReqDto.getValueType()) != null;
        } else {
            return false;
        }
    }

}
