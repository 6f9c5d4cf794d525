/*
 * Manages business extensions, their implementations, their ability links and the implementation
 * values each tenant picks, all through the injected DAS objects. Creation validates codes and
 * names and holds a cache entry keyed by the extension code while it runs. It then writes ability
 * relations, the extension and its implementations in one transaction. Bulk import checks each
 * item against existing setting rows and against the rest of the batch, then writes accepted items
 * as setting and setting-option rows, with an option to skip rejected ones. Modification replaces
 * the implementation list after checking that dropped implementations are not used by any config
 * scope, the same check that removal runs, and the page and single queries convert EOs to DTOs
 * and, depending on the ref parameter, attach implementations and abilities.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.func.api.constants.AbilityConstants;
import com.brasanor.yundt.cube.center.func.api.constants.ExtensionSelectType;
import com.brasanor.yundt.cube.center.func.api.constants.GradeType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingEditType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingExtptExecMechanism;
import com.brasanor.yundt.cube.center.func.api.constants.SettingValueType;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplModifyDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtImplRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtImplValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtensionQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportFailDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizExtensionService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.vo.BizExtensionImportVo;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityConfigRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplValueDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtensionDas;
import com.brasanor.yundt.cube.center.func.dao.das.ConfigScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingOptionDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdAbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizExtImplScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizExtImplValueEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizExtensionServiceImpl implements IBizExtensionService {

    private static final String FORMAT = "[^\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w-_]";

    // 部分导入新增成功状态码
    private static final String EXT_PART_IMPORT_SUCCESS = "4505";

    @Resource
    private BizExtensionDas bizExtensionDas;

    @Resource
    private BizExtImplDas bizExtImplDas;

    @Resource
    private BizExtImplValueDas bizExtImplValueDas;

    /**
     * Used only by addBizExtension, as a marker keyed by the extension code that stops a second
     * create of the same code while the first is running.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Maintains ability relations for modify and remove; addBizExtension instead inserts its
     * relation rows directly through abilityConfigRelationDas.
     */
    @Resource
    private IAbilityService iAbilityService;

    @Resource
    private AbilityDas abilityDas;

    /**
     * Config scope rows of type EXTENSION link an extension, and optionally some of its
     * implementation codes, to business spaces; if such rows exist, removal is blocked.
     */
    @Resource
    private ConfigScopeDas configScopeDas;

    @Resource
    private BizExtImplScopeDas bizExtImplScopeDas;

    @Resource
    private AbilityConfigRelationDas abilityConfigRelationDas;

    /**
     * Import reads and writes extension data through the setting table, not bizExtensionDas:
     * duplicate codes and names are counted here and accepted extensions are inserted here.
     */
    @Resource
    private SettingDas settingDas;

    /**
     * Receives the implementations of imported extensions, one option row per implementation.
     */
    @Resource
    private SettingOptionDas settingOptionDas;


    /**
     * Creates one extension with its implementations and ability links and returns its code. The
     * steps run in this order: field checks, taking the cache guard on the code,
     * per-implementation checks, existence checks on code and name, ability lookup, and then
     * inserts of relations, the extension and the implementations. Once the guard is taken it is
     * released in finally on every exit path, and the transaction rolls back any rows already
     * inserted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addBizExtension(BizExtensionCreateReqDto bizExtensionCreateReqDto) {
        // checkFeild requires a valid code format, a name of 1 to 20 characters and a known
        // bextType. Unlike import, this method fills in no default type, so a request without a
        // bextType is rejected.
        if (!checkFeild(bizExtensionCreateReqDto)) {
            throw new BizException("检查参数字段是否为空或长度大小不符合要求");
        }
        // At least one implementation is required on create, so this method cannot create an
        // extension with no implementations.
        if (StringUtils.isBlank(bizExtensionCreateReqDto.getBextCode()) || CollectionUtils.isEmpty(bizExtensionCreateReqDto.getBizExtensionImplReqDtos())) {
            throw new BizException("配置项编码或配置项选项请求列表不能为空");
        }
        String bextCode = bizExtensionCreateReqDto.getBextCode();
        List<BizExtensionImplReqDto> bizExtensionImplReqDtos = bizExtensionCreateReqDto.getBizExtensionImplReqDtos();
        // The cache entry keyed by the extension code guards against parallel creates of the same
        // code. A false result is treated as another task already running, and the finally block
        // deletes the entry whether creation succeeds or throws.
        boolean result = cacheService.setCache(bextCode, bextCode, 60);
        if (!result) {
            throw new BizException("当前项目版本已有重复任务");
        }
        try {
            if (CollectionUtils.isNotEmpty(bizExtensionImplReqDtos)) {
                // 插入前校验
                Map<String, String> bextImplCodeMap = new HashMap<>();
                Map<String, String> bextImplNameMap = new HashMap<>();
                // Implementation codes and names must each be unique inside the request, and the
                // two maps record what has been seen so far. For codes a, b, a the third entry
                // fails the duplicate-code assertion.
                for (BizExtensionImplReqDto implDto : bizExtensionImplReqDtos) {
                    // checkImplCodeFormat rejects blank codes, codes longer than 200 characters
                    // and codes that are not dotted identifiers.
                    if (!checkImplCodeFormat(implDto.getBextImplCode())) {
                        throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), "扩展点实现code不能为空或长度不能大于200");
                    }
                    String bextImplCode = implDto.getBextImplCode();
                    String bextImplName = implDto.getBextImplName();
                    AssertUtil.isTrue(StringUtils.isNotBlank(bextImplName), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":扩展点实现name不能为null");

                    // The format check above already rules out blank codes, so a non-blank hit in
                    // the map can only mean this code appeared earlier in the request.
                    AssertUtil.isTrue(StringUtils.isBlank(bextImplCodeMap.get(bextImplCode)), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":扩展点实现编码入参重复");
                    bextImplCodeMap.put(bextImplCode, bextImplCode);

                    AssertUtil.isTrue(StringUtils.isBlank(bextImplNameMap.get(bextImplName)), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":扩展点实现名称入参重复");
                    bextImplNameMap.put(bextImplName, bextImplName);
                }
            }
            // Code uniqueness is checked against stored extensions before anything is written, so
            // a duplicate code leaves no rows behind.
            BizExtensionEo queryEo = new BizExtensionEo();
            queryEo.setBextCode(bextCode);
            if (bizExtensionDas.count(queryEo) > 0) {
                throw new BizException("扩展点已存在");
            }
            // Names must also be unique across extensions; the lookup selects by bextName alone.
            BizExtensionEo bizExtensionEoName = new BizExtensionEo();
            bizExtensionEoName.setBextName(bizExtensionCreateReqDto.getBextName());
            AssertUtil.isTrue(CollectionUtils.isEmpty(bizExtensionDas.select(bizExtensionEoName)), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":扩展点名称重复");
            // Every ability code must resolve. The number of abilities found for the tenant must
            // equal the number of codes sent, so one unknown code among three fails the assertion.
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(bizExtensionCreateReqDto.getAbilityCodes()), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":至少关联一个能力");
            List<String> abilityCodes = bizExtensionCreateReqDto.getAbilityCodes();
            List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityCodes, bizExtensionCreateReqDto.getTenantId());
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(abilityEos) && abilityEos.size() == abilityCodes.size(), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg() + "：关联能力不存在");
            List<AbilityConfigRelationEo> abilityConfigRelationEos = new ArrayList<>();
            // Builds one relation row per requested ability, typed EXTENSION, keyed by the
            // extension code and with an empty extension value.
            for (String abilityCode : abilityCodes) {
                AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
                abilityConfigRelationEo.setConfigCode(bizExtensionCreateReqDto.getBextCode());
                abilityConfigRelationEo.setType(AbilityConstants.EXTENSION);
                abilityConfigRelationEo.setAbilityCode(abilityCode);
                abilityConfigRelationEo.setExtension("");
                abilityConfigRelationEos.add(abilityConfigRelationEo);
            }
            abilityConfigRelationDas.insertBatch(abilityConfigRelationEos);
            // 业务扩展点实体
            BizExtensionEo bizExtensionEo = new BizExtensionEo();
            // Copies the request fields onto the EO, then stamps the release time with the current
            // time and sets a missing grade to APPINSTANCE.
            DtoHelper.dto2Eo(bizExtensionCreateReqDto, bizExtensionEo);
            bizExtensionEo.setCurVerReleaseTime(new Date());
            if (bizExtensionCreateReqDto.getGrade() == null) {
                bizExtensionEo.setGrade(GradeType.APPINSTANCE.getCode());
            }
            bizExtensionDas.insert(bizExtensionEo);
            // 业务扩展点实现实体
            if (CollectionUtils.isNotEmpty(bizExtensionImplReqDtos)) {
                List<BizExtImplEo> insertEos = new ArrayList<>();
                // Converts the implementations in one step and stamps each with the new
                // extension's code before a single batch insert.
                DtoHelper.dtoList2EoList(bizExtensionImplReqDtos, insertEos, BizExtImplEo.class);
                for (BizExtImplEo eo : insertEos) {
                    eo.setBextCode(bizExtensionEo.getBextCode());
                }
                bizExtImplDas.insertBatch(insertEos);
            }
            return bizExtensionEo.getBextCode();
        } finally {
            // Runs on every exit path, including validation failures, so the guard is released
            // when this call ends.
            cacheService.delCache(bextCode);
        }
    }

    /**
     * Bulk import that validates every item, separates out the failures, picks an outcome, and
     * writes only after that. Accepted extensions go to the setting table through
     * bizExtension2Setting, and their implementations go to the setting-option table through
     * bizExtImpl2SettingOption. With portion 1, valid items are written even when others fail;
     * otherwise any failure means nothing is written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ConfigImportDto importBizExtension(List<BizExtensionCreateReqDto> importReqDtoList, Integer portion) {
        // portion为1时部分导入, 跳过重复或不合法数据
        boolean part = false;
        // Only the value 1 turns on partial import; null or any other value means all-or-nothing.
        if (portion != null && portion.equals(1)) {
            part = true;
        }
        ConfigImportDto configImportDto = new ConfigImportDto();
        List<ConfigImportFailDto> configImportFailDtos = new ArrayList<>();
        // feildError holds items that failed checkFeild. errorExt holds items that failed the
        // duplicate or implementation checks, keyed by extension code or, for an in-batch name
        // clash, by name, so an item is stored once per distinct key. code2Ext and name2Etx record
        // the codes and names the batch has already claimed.
        List<BizExtensionCreateReqDto> feildError = new ArrayList<>();
        Map<String, BizExtensionCreateReqDto> errorExt = new HashMap<>();
        Map<String, BizExtensionCreateReqDto> code2Ext = new HashMap<>();
        Map<String, BizExtensionCreateReqDto> name2Etx = new HashMap<>();
        // 遍历入参
        for (BizExtensionCreateReqDto bizExtensionCreateReqDto : importReqDtoList) {
            // 导入时,bextType未传给默认单选
            if (bizExtensionCreateReqDto.getBextType() == null) {
                // Because the type defaults to single select before checkFeild runs, an item
                // without a bextType is accepted here, whereas addBizExtension rejects it.
                bizExtensionCreateReqDto.setBextType(ExtensionSelectType.SINGLE_SELECT.getCode());
            }
            // An item that fails the basic field checks is not examined further, so it is never
            // also placed in errorExt.
            if (!checkFeild(bizExtensionCreateReqDto)) {
                feildError.add(bizExtensionCreateReqDto);
                continue;
            }
            String bextCode = bizExtensionCreateReqDto.getBextCode();
            // An item fails the code check if an earlier item in the batch already used its code,
            // or if the code already exists as a setting row. For items X and Y that both have
            // code c, X stays accepted and Y is rejected.
            if (code2Ext.get(bextCode) != null) {
                errorExt.put(bextCode, bizExtensionCreateReqDto);
            } else {
                SettingEo queryEo = new SettingEo();
                queryEo.setCode(bextCode);
                if (settingDas.count(queryEo) > 0) {
                    errorExt.put(bextCode, bizExtensionCreateReqDto);
                } else {
                    code2Ext.put(bextCode, bizExtensionCreateReqDto);
                }
            }
            // The same rule applies to names: each name is checked against earlier items in the
            // batch and against stored setting names.
            if (name2Etx.get(bizExtensionCreateReqDto.getBextName()) != null) {
                errorExt.put(bizExtensionCreateReqDto.getBextName(), bizExtensionCreateReqDto);
            } else {
                SettingEo queryEo = new SettingEo();
                queryEo.setName(bizExtensionCreateReqDto.getBextName());
                if (settingDas.count(queryEo) > 0) {
                    errorExt.put(bextCode, bizExtensionCreateReqDto);
                } else {
                    name2Etx.put(bizExtensionCreateReqDto.getBextName(), bizExtensionCreateReqDto);
                }
            }
            List<BizExtensionImplReqDto> bizExtensionImplReqDtos = bizExtensionCreateReqDto.getBizExtensionImplReqDtos();
            if (CollectionUtils.isNotEmpty(bizExtensionImplReqDtos)) {
                // Collecting the codes into a set exposes duplicate implementation codes. Three
                // implementations with codes a, b, a give a set of size 2, which differs from 3,
                // so the item is marked as failed.
                Set<String> implCodes = bizExtensionImplReqDtos.stream().map(BizExtensionImplReqDto::getBextImplCode).collect(Collectors.toSet());
                if (implCodes != null && implCodes.size() != bizExtensionImplReqDtos.size()) {
                    errorExt.put(bextCode, bizExtensionCreateReqDto);
                }
                Map<String, BizExtensionImplReqDto> bextImplCodeMap = new HashMap<>();
                Map<String, BizExtensionImplReqDto> bextImplNameMap = new HashMap<>();
                // The per-implementation checks stop at the first failure, because one failure is
                // enough to reject the whole extension.
                for (BizExtensionImplReqDto implDto : bizExtensionImplReqDtos) {
                    if (!checkImplCodeFormat(implDto.getBextImplCode())) {
                        errorExt.put(bextCode, bizExtensionCreateReqDto);
                        break;
                    }
                    if (StringUtils.isBlank(implDto.getBextImplName())) {
                        errorExt.put(bextCode, bizExtensionCreateReqDto);
                        break;
                    }
                    if (bextImplCodeMap.get(implDto.getBextImplCode()) != null) {
                        errorExt.put(bextCode, bizExtensionCreateReqDto);
                        break;
                    } else {
                        bextImplCodeMap.put(implDto.getBextImplCode(), implDto);
                    }
                    if (bextImplNameMap.get(implDto.getBextImplName()) != null) {
                        errorExt.put(bextCode, bizExtensionCreateReqDto);
                        break;
                    } else {
                        bextImplNameMap.put(implDto.getBextImplName(), implDto);
                    }
                }
            }
        }
        List<BizExtensionEo> bizExtensionInsertEos = new ArrayList<>();
        List<BizExtImplEo> bizExtImplInsertEos = new ArrayList<>();
        List<BizExtensionCreateReqDto> errorDtoList = new ArrayList<>();
        // Failed items from both sources are merged into one list, which is used both for counting
        // and for the failure report.
        if (errorExt.size() > 0) {
            errorDtoList = new ArrayList<>(errorExt.values());
        }
        if (CollectionUtils.isNotEmpty(feildError)) {
            errorDtoList.addAll(feildError);
        }
        // 全部已存在
        if (errorDtoList.size() > 0 && errorDtoList.size() == importReqDtoList.size()) {
            // When every item failed, the result code is CONFIG_IMPORT_ALL_FAIL, and nothing is
            // inserted because the insert lists stay empty.
            configImportDto.setResultCode(CenterDataExceptionCode.CONFIG_IMPORT_ALL_FAIL.getCode());
            configImportDto.setResultMsg("提交失败，全部扩展点已存在或数据不符合要求");
            configImportDto.setData(configImportFailDtos);
        } else if (errorDtoList.size() > 0 && errorDtoList.size() != importReqDtoList.size()) {// 部分已存在
            // A mixed result depends on the portion flag. With partial import, the failed items
            // are dropped and the rest are built for insertion; without it,
            // CONFIG_IMPORT_PART_FAIL is returned and nothing is written.
            if (part) {// 选择新增未导入
                // removeAll changes the caller's list in place and matches entries by equals, so
                // after this call the caller's list holds only the accepted items.
                importReqDtoList.removeAll(errorDtoList);
                BizExtensionImportVo bizExtensionImportVo = proccessInsertEo(importReqDtoList);
                bizExtensionInsertEos = bizExtensionImportVo.getBizExtensionEos();
                bizExtImplInsertEos = bizExtensionImportVo.getBizExtImplEoList();
                //部分扩展点导入新增成功
                configImportDto.setResultCode(EXT_PART_IMPORT_SUCCESS);
                configImportDto.setResultMsg("部分扩展点导入新增成功");
                // Each rejected item is reported by its code and name, so the caller can tell
                // which items were skipped.
                for (BizExtensionCreateReqDto errorDto : errorDtoList) {
                    ConfigImportFailDto configImportFailDto = new ConfigImportFailDto();
                    configImportFailDto.setCode(errorDto.getBextCode());
                    configImportFailDto.setName(errorDto.getBextName());
                    configImportFailDtos.add(configImportFailDto);
                }
                configImportDto.setData(configImportFailDtos);
            } else {
                configImportDto.setResultCode(CenterDataExceptionCode.CONFIG_IMPORT_PART_FAIL.getCode());
                configImportDto.setResultMsg("提交失败，部分扩展点已存在或数据不符合要求");
                configImportDto.setData(configImportFailDtos);
            }
        } else if (errorDtoList.size() == 0) {
            // No failures, which also covers an empty input list: every item is built for
            // insertion and the result code is "0".
            BizExtensionImportVo bizExtensionImportVo = proccessInsertEo(importReqDtoList);
            bizExtensionInsertEos = bizExtensionImportVo.getBizExtensionEos();
            bizExtImplInsertEos = bizExtensionImportVo.getBizExtImplEoList();
            configImportDto.setResultCode("0");
            configImportDto.setResultMsg("导入成功");
            configImportDto.setData(configImportFailDtos);
        }
        // Writes happen only after the outcome is known. Both insert lists are empty in the
        // failure outcomes, so those outcomes write to no table.
        if (CollectionUtils.isNotEmpty(bizExtensionInsertEos)) {
            // 数据插入（转换数据为SettingEo）
            List<SettingEo> settingEos = bizExtension2Setting(bizExtensionInsertEos);
            if (CollectionUtils.isNotEmpty(settingEos)) {
                settingDas.insertBatch(settingEos);
            }
        }
        if (CollectionUtils.isNotEmpty(bizExtImplInsertEos)) {
            // 转换SettingOptionEo
            List<SettingOptionEo> settingOptionEos = bizExtImpl2SettingOption(bizExtImplInsertEos);
            if (CollectionUtils.isNotEmpty(settingOptionEos)) {
                settingOptionDas.insertBatch(settingOptionEos);
            }
        }
        return configImportDto;
    }

    /**
     * Maps each imported extension to a setting row with value type SPIEXTPT and edit type CHOICE.
     * The extension type decides how choice works: SINGLE_SELECT gives isMultiChoice 0, while
     * MULTI_PARALLEL and Multi_SERIAL give 1 with a parallel or a sequential exec mechanism. Any
     * other type, or no type, leaves both fields unset.
     */
    private List<SettingEo> bizExtension2Setting(List<BizExtensionEo> bizExtensionInsertEos) {
        List<SettingEo> settingEos = new ArrayList<>();
        for (BizExtensionEo bizExtensionEo : bizExtensionInsertEos) {
            SettingEo settingEo = new SettingEo();
            settingEo.setCode(bizExtensionEo.getBextCode());
            settingEo.setName(bizExtensionEo.getBextName());
            settingEo.setDescr(bizExtensionEo.getBextDesc());
            settingEo.setValueType(SettingValueType.SPIEXTPT.getCode());
            settingEo.setEditType(SettingEditType.CHOICE.getCode());
            // The same fixed display and control values are set on every imported setting,
            // whatever the source extension.
            settingEo.setDisplayLevel(3);
            settingEo.setViewVisible(1);
            settingEo.setIsControlled(1);
            // Carries the capability code that proccessInsertEo set explicitly on the EO.
            settingEo.setCapabilityCode(bizExtensionEo.getCapabilityCode());
            if (bizExtensionEo.getBextType() != null) {
                if (bizExtensionEo.getBextType().equals(ExtensionSelectType.SINGLE_SELECT.getCode())) {
                    settingEo.setIsMultiChoice(0);
                } else if (bizExtensionEo.getBextType().equals(ExtensionSelectType.MULTI_PARALLEL.getCode())) {
                    settingEo.setIsMultiChoice(1);
                    settingEo.setExecMechanism(SettingExtptExecMechanism.PARALLEL.getCode());
                } else if (bizExtensionEo.getBextType().equals(ExtensionSelectType.Multi_SERIAL.getCode())) {
                    settingEo.setIsMultiChoice(1);
                    settingEo.setExecMechanism(SettingExtptExecMechanism.SEQUENTIAL.getCode());
                }
            }
            //初始化为 ""
            settingEo.setExtension("");
            settingEos.add(settingEo);
        }
        return settingEos;
    }

    /**
     * Maps each implementation to an option row under its extension's setting code. The
     * implementation code is used as both the option code and the stored option value.
     */
    private List<SettingOptionEo> bizExtImpl2SettingOption(List<BizExtImplEo> bizExtImplInsertEos) {
        List<SettingOptionEo> settingOptionEos = new ArrayList<>();
        for (BizExtImplEo implEo : bizExtImplInsertEos) {
            SettingOptionEo settingOptionEo = new SettingOptionEo();
            settingOptionEo.setSettingCode(implEo.getBextCode());
            settingOptionEo.setCode(implEo.getBextImplCode());
            settingOptionEo.setName(implEo.getBextImplName());
            settingOptionEo.setOptionValue(implEo.getBextImplCode());
            settingOptionEo.setDescr(implEo.getBextImplDesc());
            //初始化为空字符串
            settingOptionEo.setExtension("");
            settingOptionEos.add(settingOptionEo);
        }
        return settingOptionEos;
    }

    /**
     * Updates an extension and replaces its whole implementation list with the request's list. The
     * steps are: validate the implementations, load the single stored extension, check name
     * uniqueness, pass the ability codes on, update the extension, work out which implementation
     * codes disappear, refuse if a config scope uses any of them, then logically delete all
     * current implementations and insert the requested ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBizExtension(String bextCode, BizExtensionModifyReqDto bizExtensionModifyReqDto) {
        // 入参校验
        List<BizExtensionImplModifyDto> bizExtensionImplModifyDtos = bizExtensionModifyReqDto.getBizExtensionImplModifyDtos();
        // bextImplCodes holds every non-blank implementation code in the request. The name check
        // below uses it to tell whether a stored implementation that already has a name is also
        // kept by the request.
        if (CollectionUtils.isNotEmpty(bizExtensionImplModifyDtos)) {
            // 获取所有入参的bextImplCode集合
            List<String> bextImplCodes = bizExtensionImplModifyDtos.stream().filter(
                    r -> StringUtils.isNotBlank(r.getBextImplCode())).map(
                    BizExtensionImplModifyDto::getBextImplCode).collect(Collectors.toList());
            Map<String, String> bextImplCodeMap = new HashMap<>();
            Map<String, String> bextImplNameMap = new HashMap<>();
            // Each implementation needs a non-blank code and a non-blank name, both unique within
            // the request, the same rule addBizExtension applies.
            for (BizExtensionImplModifyDto implDto : bizExtensionImplModifyDtos) {
                String bextImplCode = implDto.getBextImplCode();
                String bextImplName = implDto.getBextImplName();
                AssertUtil.isTrue(StringUtils.isNotBlank(bextImplCode), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":扩展点实现code不能为null");
                AssertUtil.isTrue(StringUtils.isNotBlank(bextImplName), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":扩展点实现name不能为null");

                AssertUtil.isTrue(StringUtils.isBlank(bextImplCodeMap.get(bextImplCode)), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":扩展点实现编码入参重复");
                bextImplCodeMap.put(bextImplCode, bextImplCode);

                AssertUtil.isTrue(StringUtils.isBlank(bextImplNameMap.get(bextImplName)), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":扩展点实现名称入参重复");
                bextImplNameMap.put(bextImplName, bextImplName);

                // A stored implementation of this extension with the same name but a different
                // code counts as a conflict only if its code also stays in the request. Example: A
                // is stored with name N, and the request sends B named N plus A named M. A is in
                // bextImplCodes, so the call throws even though A is being renamed. If the request
                // leaves A out, the name passes.
                BizExtImplEo bizExtImplName = new BizExtImplEo();
                bizExtImplName.setBextImplName(implDto.getBextImplName());
                bizExtImplName.setBextCode(bextCode);
                List<BizExtImplEo> resultsName = bizExtImplDas.select(bizExtImplName);
                if (CollectionUtils.isNotEmpty(resultsName)) {
                    // More than one stored implementation with this name under one extension is
                    // treated as inconsistent data and rejected.
                    if (resultsName.size() > 1) {
                        throw new BizException("对应数据过多,一般期待只有一个数据");
                    } else {
                        // 数据库impl_Code不等于入参impl_Code,并且入参impl_Codes集合包含数据库impl_Code
                        String implCode = resultsName.get(0).getBextImplCode();
                        if (!implCode.equals(implDto.getBextImplCode()) && bextImplCodes.contains(implCode)) {
                            throw new BizException(CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getCode(), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":扩展点实现名称重复");
                        }
                    }
                }
            }
        }
        // The extension must exist exactly once under bextCode; its stored id is used below for
        // the selective update.
        BizExtensionEo bizExtensionEo = new BizExtensionEo();
        bizExtensionEo.setBextCode(bextCode);
        List<BizExtensionEo> bizExtensionEos = bizExtensionDas.select(bizExtensionEo);
        if (CollectionUtils.isEmpty(bizExtensionEos)) {
            throw new BizException("对应信息不存在");
        } else if (bizExtensionEos.size() > 1) {
            throw new BizException("对应数据过多,一般期待只有一个数据");
        }

        // 判断bextName是否已被其他扩展点使用
        if (StringUtils.isNotBlank(bizExtensionModifyReqDto.getBextName())) {
            BizExtensionEo bizExtensionName = new BizExtensionEo();
            bizExtensionName.setBextName(bizExtensionModifyReqDto.getBextName());
            List<BizExtensionEo> resultsName = bizExtensionDas.select(bizExtensionName);
            if (CollectionUtils.isNotEmpty(resultsName)) {
                if (resultsName.size() > 1) {
                    throw new BizException("对应数据过多,一般期待只有一个数据");
                } else if (!resultsName.get(0).getBextCode().equals(bizExtensionModifyReqDto.getBextCode())) {
                    throw new BizException(CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getCode(), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":扩展点名称重复");
                }
            }
        }
        // At least one ability is required. processAbilityRelation then receives the full
        // requested list for this extension code and type EXTENSION.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(bizExtensionModifyReqDto.getAbilityCodes()), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":至少关联一个能力");
        iAbilityService.processAbilityRelation(bextCode, AbilityConstants.EXTENSION, bizExtensionModifyReqDto.getAbilityCodes(), null);

        // 更新业务扩展点
        DtoHelper.dto2Eo(bizExtensionModifyReqDto, bizExtensionEo, new String[]{"bext_code"});
        // dto2Eo is given bext_code in its extra array, and the id comes from the stored record so
        // that updateSelective addresses the existing row.
        bizExtensionEo.setId(bizExtensionEos.get(0).getId());
        bizExtensionDas.updateSelective(bizExtensionEo);
        // 1.获取数据库所有对应bextCode的ext_impl
        List<BizExtImplEo> queryList = bizExtImplDas.selectByBextCodeAndBextImplCodes(bextCode, new ArrayList<>());
        // deleteExtImplCodes collects the stored codes that the request no longer contains. Stored
        // A, B, C with request A, C gives [B]; an empty request gives [A, B, C].
        List<String> deleteExtImplCodes = new ArrayList<>();
        // 2.如果modifyDtos集合为空,则删除所有ext_impl_code
        if (CollectionUtils.isEmpty(bizExtensionImplModifyDtos) && CollectionUtils.isNotEmpty(queryList)) {
            deleteExtImplCodes = queryList.stream().filter(r -> StringUtils.isNotBlank(r.getBextImplCode())).map(StdBizExtImplEo::getBextImplCode).collect(Collectors.toList());
        } else if (CollectionUtils.isNotEmpty(bizExtensionImplModifyDtos) && CollectionUtils.isNotEmpty(queryList)) {
            // The map records the requested codes, so each stored code can be tested with a single
            // lookup.
            Map<String, String> implInsertMap = new HashMap<>();
            for (BizExtensionImplModifyDto imlModifyDto : bizExtensionImplModifyDtos) {
                String implCode = imlModifyDto.getBextImplCode();
                implInsertMap.put(implCode, implCode);
            }
            if (implInsertMap.size() > 0) {
                for (BizExtImplEo implEo : queryList) {
                    if (implInsertMap.get(implEo.getBextImplCode()) == null) {
                        deleteExtImplCodes.add(implEo.getBextImplCode());
                    }
                }
            }
        }
        // Only dropped codes are checked against config scopes; if nothing is dropped, or nothing
        // was stored, no check runs.
        if (CollectionUtils.isNotEmpty(deleteExtImplCodes)) {
            checkExsitBizSpaceRelation(bextCode, deleteExtImplCodes);
        }
        // 更新业务扩展点实现表
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        // All current implementations are logically deleted and the requested ones are reinserted,
        // so kept implementations come back as new rows carrying the request's values. This
        // happens after the scope check, so a refused change stops before any implementation is
        // deleted.
        bizExtImplEo.setBextCode(bizExtensionEo.getBextCode());
        bizExtImplDas.logicDelete(bizExtImplEo);
        if (CollectionUtils.isNotEmpty(bizExtensionModifyReqDto.getBizExtensionImplModifyDtos())) {
            List<BizExtImplEo> bizExtImplEos = new ArrayList<>();
            for (BizExtensionImplModifyDto bizExtensionImplModifyDto : bizExtensionModifyReqDto.getBizExtensionImplModifyDtos()) {
                // Codes were already asserted non-blank during validation; this insert loop reads
                // the list from the request again and repeats the assertion.
                AssertUtil.isTrue(StringUtils.isNotBlank(bizExtensionImplModifyDto.getBextImplCode()), CenterDataExceptionCode.PARAM_INVALID.getMsg());
                BizExtImplEo insertImplEo = new BizExtImplEo();
                DtoHelper.dto2Eo(bizExtensionImplModifyDto, insertImplEo);
                insertImplEo.setBextCode(bizExtensionEo.getBextCode());
                bizExtImplEos.add(insertImplEo);
            }
            bizExtImplDas.insertBatch(bizExtImplEos);
        }
    }

    /**
     * Removes an extension, its implementations and its ability links, after confirming that no
     * config scope of type EXTENSION references the code. The empty list passed to the check means
     * no implementation-code filter, so any scope row for this extension blocks removal.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBizExtension(String bextCode) {
        // 判断业务扩展点和业务空间配置项是否有关联关系有则无法删除
        checkExsitBizSpaceRelation(bextCode, new ArrayList<>());
        BizExtensionEo bizExtensionEo = new BizExtensionEo();
        bizExtensionEo.setBextCode(bextCode);
        // 业务扩展点实体
        bizExtensionDas.logicDeleteByExample(bizExtensionEo);

        // 扩展点实现实体
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        bizExtImplEo.setBextCode(bextCode);
        bizExtImplDas.logicDeleteByExample(bizExtImplEo);

        // 扩展点关联能力实体
        iAbilityService.removeAbilityConfigRelation(bextCode, AbilityConstants.EXTENSION);
    }

    /**
     * 判断业务扩展点和业务空间的关联关系，如果存在关联关系则无法删除
     */
    private void checkExsitBizSpaceRelation(String bextCode, List<String> bextImplCodes) {

        // Builds an example query on config code and type EXTENSION. When implementation codes are
        // given, an IN filter on config_item_code narrows it to scopes naming those codes; for
        // example, [A, B] is joined into the string A,B. Without codes, any scope of the extension
        // matches. A non-empty result fails the assertion.
        ConfigScopeEo configScopeEo = new ConfigScopeEo();
        configScopeEo.setConfigCode(bextCode);
        configScopeEo.setType(AbilityConstants.EXTENSION);
        if (CollectionUtils.isNotEmpty(bextImplCodes)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("config_item_code", StringUtils.join(bextImplCodes, ",")));
            configScopeEo.setSqlFilters(sqlFilters);
        }
        AssertUtil.isTrue(CollectionUtils.isEmpty(configScopeDas.select(configScopeEo)), CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":该扩展点被业务空间关联，不能删除");
    }

    /**
     * Adds one implementation to an extension; the pair of extension code and implementation code
     * must not exist yet. The EO used for the count is then filled from the request and inserted,
     * and its implementation code is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addBizExtImpl(BizExtImplCreateReqDto bizExtImplCreateReqDto) {
        if (StringUtils.isBlank(bizExtImplCreateReqDto.getBextCode()) || StringUtils.isBlank(bizExtImplCreateReqDto.getBextImplCode())) {
            throw new BizException("扩展点或扩展点实现不能为null");
        }
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        bizExtImplEo.setBextCode(bizExtImplCreateReqDto.getBextCode());
        bizExtImplEo.setBextImplCode(bizExtImplCreateReqDto.getBextImplCode());
        if (bizExtImplDas.count(bizExtImplEo) > 0) {
            throw new BizException("扩展点实现已存在");
        }
        DtoHelper.dto2Eo(bizExtImplCreateReqDto, bizExtImplEo);
        bizExtImplDas.insert(bizExtImplEo);
        return bizExtImplEo.getBextImplCode();
    }

    /**
     * Upsert keyed by extension code and implementation code. No match inserts a new row from the
     * request, one match is updated selectively through its id, and more than one match is
     * rejected.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBizExtImpl(BizExtensionImplModifyReqDto bizExtensionImplModifyReqDto) {
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        bizExtImplEo.setBextCode(bizExtensionImplModifyReqDto.getBextCode());
        bizExtImplEo.setBextImplCode(bizExtensionImplModifyReqDto.getBextImplCode());
        List<BizExtImplEo> bizExtImplEos = bizExtImplDas.select(bizExtImplEo);
        if (CollectionUtils.isEmpty(bizExtImplEos)) {
            BizExtImplEo insertEo = new BizExtImplEo();
            DtoHelper.dto2Eo(bizExtensionImplModifyReqDto, insertEo);
            bizExtImplDas.insert(insertEo);
            return;
        } else if (bizExtImplEos.size() > 1) {
            throw new BizException("对应数据过多,一般期待只有一个数据");
        }
        DtoHelper.dto2Eo(bizExtensionImplModifyReqDto, bizExtImplEo, new String[]{"bext_code", "bext_impl_code"});
        // The stored id makes updateSelective address the matched row.
        bizExtImplEo.setId(bizExtImplEos.get(0).getId());
        bizExtImplDas.updateSelective(bizExtImplEo);
    }

    /**
     * Logically deletes the rows matching an example built from the extension code and the
     * implementation code.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBizExtImpl(BizExtImplRemoveDto bizExtImplRemoveDto) {
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        bizExtImplEo.setBextCode(bizExtImplRemoveDto.getBextCode());
        bizExtImplEo.setBextImplCode(bizExtImplRemoveDto.getBextImplCode());
        bizExtImplDas.logicDelete(bizExtImplEo);
    }

    /**
     * Pages extensions in one of two ways: a custom query filtered by ability codes, or a generic
     * page query with fuzzy code and name matching. It then converts the results and, depending on
     * ref, attaches implementations and abilities.
     */
    @Override
    public PageInfo<BizExtensionQueryRespDto> queryByPage(BizExtensionQueryReqDto bizExtensionQueryReqDto, Integer pageNum, Integer pageSize) {
        // ref lists the parts to leave out: "ability" turns off the ability lookup and "impl"
        // turns off the implementation lookup. With ref "impl", only abilities are attached; a
        // blank ref attaches both.
        boolean ability = true;
        boolean impl = true;
        if (StringUtils.isNotBlank(bizExtensionQueryReqDto.getRef())) {
            String[] ref = bizExtensionQueryReqDto.getRef().split(",");
            ability = Arrays.stream(ref).noneMatch(ref_item -> "ability".equals(ref_item));
            impl = Arrays.stream(ref).noneMatch(ref_item -> "impl".equals(ref_item));
        }
        BizExtensionEo queryEo = new BizExtensionEo();
        DtoHelper.dto2Eo(bizExtensionQueryReqDto, queryEo);
        queryEo.setOrderByDesc("create_time");
        PageInfo<BizExtensionEo> pageInfo = new PageInfo<>();
        // 根据能力查询扩展点列表 abilityCodes不为空
        if (StringUtils.isNotBlank(bizExtensionQueryReqDto.getAbilityCodes())) {
            // PageHelper.startPage applies to the next query run on this thread, so it must come
            // directly before selectBizExtensionEos; wrapping that result in PageInfo then reads
            // the page totals.
            PageHelper.startPage(pageNum, pageSize);
            // Splits the comma-separated ability codes, so "a1,a2" becomes [a1, a2].
            String[] abilityCode = bizExtensionQueryReqDto.getAbilityCodes().split(",");
            List<String> abilityCodes = new ArrayList<>(abilityCode.length);
            CollectionUtils.addAll(abilityCodes, abilityCode);
            List<BizExtensionEo> bizExtensionEos = bizExtensionDas.selectBizExtensionEos(queryEo, abilityCodes);
            pageInfo = new PageInfo<>(bizExtensionEos);
        } else {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // Code and name become LIKE filters with a wildcard on both sides, so code ord matches
            // order_pay. The exact-match fields copied from the request are cleared so they do not
            // also restrict the query.
            if (StringUtils.isNotBlank(bizExtensionQueryReqDto.getBextCode())) {
                sqlFilters.add(SqlFilter.like("bext_code", "%" + bizExtensionQueryReqDto.getBextCode() + "%"));
                queryEo.setBextCode(null);
            }
            if (StringUtils.isNotBlank(bizExtensionQueryReqDto.getBextName())) {
                sqlFilters.add(SqlFilter.like("bext_name", "%" + bizExtensionQueryReqDto.getBextName() + "%"));
                queryEo.setBextName(null);
            }
            queryEo.setSqlFilters(sqlFilters);
            pageInfo = bizExtensionDas.selectPage(queryEo, pageNum, pageSize);
        }
        List<BizExtensionQueryRespDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            DtoHelper.eoList2DtoList(pageInfo.getList(), dtoList, BizExtensionQueryRespDto.class);
            // Only non-blank codes go into the implementation lookup, which fetches all of them in
            // one query.
            List<String> codeList = dtoList.stream().filter(r -> StringUtils.isNotBlank(r.getBextCode())).map(BizExtensionQueryRespDto::getBextCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(codeList) && impl) {
                setBizExtImplList(dtoList, codeList);
            }
            // Abilities are looked up per extension, with two queries each, reading at most the
            // first 1000 relation rows for each extension.
            if (ability) {
                // 查询每个扩展点对应的能力
                for (BizExtensionQueryRespDto bizExtensionQueryRespDto : dtoList) {
                    AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
                    abilityConfigRelationEo.setConfigCode(bizExtensionQueryRespDto.getBextCode());
                    abilityConfigRelationEo.setType(AbilityConstants.EXTENSION);
                    PageInfo<AbilityConfigRelationEo> abilityConfigRelationEoPageInfo = abilityConfigRelationDas.selectPage(abilityConfigRelationEo, 1, 1000);
                    if (abilityConfigRelationEoPageInfo != null && CollectionUtils.isNotEmpty(abilityConfigRelationEoPageInfo.getList())) {
                        List<String> abilityCodes = abilityConfigRelationEoPageInfo.getList().stream().filter(r -> StringUtils.isNotBlank(r.getAbilityCode())).map(StdAbilityConfigRelationEo::getAbilityCode).collect(Collectors.toList());
                        List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityCodes, null);
                        List<AbilityRespDto> abilityRespDtos = new ArrayList<>();
                        DtoHelper.eoList2DtoList(abilityEos, abilityRespDtos, AbilityRespDto.class);
                        bizExtensionQueryRespDto.setAbilityRespDtos(abilityRespDtos);
                    }
                }
            }
        }
        // The DTO page takes the paging fields from the EO page, except list and navigatepageNums,
        // and then receives the converted list.
        PageInfo<BizExtensionQueryRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, new String[]{"list", "navigatepageNums"});
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Attaches implementations using one query for all codes, grouped by extension code. Each
     * DTO's existing extImplList is filled in place with the converted entries of its group.
     */
    private void setBizExtImplList(List<BizExtensionQueryRespDto> dtoList, List<String> codeList) {
        List<BizExtImplEo> implEoList = bizExtImplDas.selectByBextCodes(codeList);
        Map<String, List<BizExtImplEo>> implEoMap = implEoList.stream().collect(Collectors.groupingBy(StdBizExtImplEo::getBextCode));
        dtoList.forEach(dto -> {
            List<BizExtImplEo> eoList = implEoMap.get(dto.getBextCode());
            DtoHelper.eoList2DtoList(eoList, dto.getExtImplList(), BizExtImplRespDto.class);
        });
    }

    /**
     * Returns one extension by code and requires exactly one stored row; otherwise the assertion
     * fails. Here ref works the opposite way from queryByPage: only the exact value "impl" adds
     * the implementation list, and a null request or any other ref returns the extension alone.
     */
    @Override
    public BizExtensionQueryRespDto queryByCode(String bextCode, BizExtensionSingleQueryReqDto extensionSingleQueryReqDto) {
        BizExtensionQueryRespDto bizExtensionQueryRespDto = new BizExtensionQueryRespDto();
        BizExtensionEo bizExtensionEo = new BizExtensionEo();
        bizExtensionEo.setBextCode(bextCode);
        List<BizExtensionEo> bizExtensionEos = bizExtensionDas.select(bizExtensionEo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(bizExtensionEos) && bizExtensionEos.size() == 1,
                CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + "或数据不存在： 期待一般有且只有一条数据");
        DtoHelper.eo2Dto(bizExtensionEos.get(0), bizExtensionQueryRespDto);
        String ref = null != extensionSingleQueryReqDto ? extensionSingleQueryReqDto.getRef() : null;
        if (null != extensionSingleQueryReqDto && null != ref && ref.equals("impl")) {
            // 查询扩展点实现列表
            BizExtImplEo bizExtImplEo = new BizExtImplEo();
            bizExtImplEo.setBextCode(bextCode);
            List<BizExtImplEo> bizExtImplEos = bizExtImplDas.select(bizExtImplEo);
            List<BizExtImplRespDto> bizExtImplRespDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(bizExtImplEos, bizExtImplRespDtos, BizExtImplRespDto.class);
            bizExtensionQueryRespDto.setExtImplList(bizExtImplRespDtos);
        }
        return bizExtensionQueryRespDto;
    }

    private boolean checkItemCode(String itemCode) {
        // 匹配 - _ 汉字字母数字 不满足其中的就为true
        Pattern pa = Pattern.compile(FORMAT);
        Matcher matcher = pa.matcher(itemCode);
        if (matcher.find()) {
            // 有非法字符 true
            return true;
        }
        if (itemCode.length() > 128) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored implementation values whose extension code and biz id code both equal the
     * arguments.
     */
    @Override
    public List<BizExtImplValueEo> queryImpl(String code, String bizIdCode) {
        BizExtImplValueEo criteria = new BizExtImplValueEo();
        criteria.setBextCode(code);
        criteria.setBizIdCode(bizIdCode);
        return bizExtImplValueDas.select(criteria);
    }

    /**
     * Both arguments are required; returns the implementation scope rows of one extension for one
     * tenant.
     */
    @Override
    public List<BizExtImplScopeEo> queryImplByCode4tenant(Long tenantId, String extensionCode) {
        AssertUtil.isTrue(extensionCode != null, "缺少extensionCode");
        AssertUtil.isTrue(tenantId != null, "缺少tenantId");
        BizExtImplScopeEo queryEo = new BizExtImplScopeEo();
        queryEo.setBextCode(extensionCode);
        queryEo.setTenantId(tenantId);

        return bizExtImplScopeDas.select(queryEo);
    }

    private void setExtImplValueList(Long tenantId, List<BizExtensionQueryRespDto> dtoList, List<String> codeList) {
        List<BizExtImplValueEo> extImplValueEoList = bizExtImplValueDas.selectByExtCodes(tenantId, null, codeList);
        Map<String, List<BizExtImplValueEo>> valueEoMap = extImplValueEoList.stream().collect(Collectors.groupingBy(StdBizExtImplValueEo::getBextCode));

        dtoList.forEach(extensionDto -> {
            List<BizExtImplValueEo> eoList = valueEoMap.get(extensionDto.getBextCode());
            DtoHelper.eoList2DtoList(eoList, extensionDto.getExtImplValueList(), BizExtImplValueRespDto.class);
        });
    }

    private void setExtImplList(Long tenantId, List<BizExtensionQueryRespDto> dtoList, List<String> codeList) {
        List<BizExtImplScopeEo> bizExtImplScopeEoList = bizExtImplScopeDas.selectByExtCodes(tenantId, codeList);
        Map<String, List<BizExtImplScopeEo>> scopeEoMap = bizExtImplScopeEoList.stream().collect(Collectors.groupingBy(StdBizExtImplScopeEo::getBextCode));

        List<BizExtImplEo> bizExtImplEoList = bizExtImplDas.selectByBextCodes(codeList);
        Map<String, List<BizExtImplEo>> implEoMap = bizExtImplEoList.stream().collect(Collectors.groupingBy(StdBizExtImplEo::getBextCode));

        dtoList.forEach(extensionDto -> {
            List<BizExtImplEo> eoList = new ArrayList<>();

            List<BizExtImplScopeEo> scopeEoList = scopeEoMap.get(extensionDto.getBextCode());
            List<BizExtImplEo> implEoList = implEoMap.get(extensionDto.getBextCode());
            Map<String, List<BizExtImplEo>> eoMap = implEoList.stream().collect(Collectors.groupingBy(StdBizExtImplEo::getBextImplCode));
            // 取交集
            for (BizExtImplScopeEo eo : scopeEoList) {
                List<BizExtImplEo> list = eoMap.get(eo.getBextImplCode());
                if (CollectionUtils.isNotEmpty(list)) {
                    eoList.addAll(list);
                }
            }
            DtoHelper.eoList2DtoList(eoList, extensionDto.getExtImplList(), BizExtImplRespDto.class);
        });
    }

    /**
     * Replaces the chosen implementation values of several extensions in one business space, for
     * the tenant of the current request. Requests are grouped by extension code. For each group
     * the extension must exist, its stored values are deleted and its non-blank entries are
     * queued, and at the end all queued rows are inserted in one batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setBizExtImplValue(String bizSpaceCode, List<BizExtImplValueReqDto> extImplValueDtoList) {
        // The tenant comes from the service context of the current request, not from the
        // arguments.
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        AssertUtil.isTrue(tenantId != null, "tenantId不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(extImplValueDtoList), "扩展点具体实现列表不能为空");

        // Built as tenantId=<id>, so tenant 42 gives tenantId=42; it is used to delete values
        // stored under that form.
        String bizIdCode = "tenantId" + "=" + tenantId;

        // Collectors.groupingBy throws NullPointerException if any request has a null bextCode.
        Map<String, List<BizExtImplValueReqDto>> map = extImplValueDtoList.stream().collect(Collectors.groupingBy(BizExtImplValueReqDto::getBextCode));

        List<BizExtImplValueEo> valueEoList = new ArrayList<>();
        for (Map.Entry<String, List<BizExtImplValueReqDto>> entry : map.entrySet()) {
            String extCode = entry.getKey();
            BizExtensionEo extensionEo = bizExtensionDas.selectByExtCode(extCode);
            AssertUtil.isTrue(null != extensionEo, CenterDataExceptionCode.EXTENSION_NOT_EXISTS);
            // Deletes both forms of stored values for this space and extension: those keyed by the
            // tenant biz id code and those with an empty one. New rows are then always written
            // with an empty biz id code.
            bizExtImplValueDas.deleteByExtCodeAndBizIdCode(bizSpaceCode, extCode, bizIdCode);
            bizExtImplValueDas.deleteByExtCodeAndBizIdCode(bizSpaceCode, extCode, "");
            List<BizExtImplValueReqDto> dtoList = entry.getValue();
            for (BizExtImplValueReqDto valueDto : dtoList) {
                // Entries with a blank implementation code are skipped, so a group made only of
                // such entries clears the extension's values without writing new ones.
                if (StringUtils.isNotBlank(valueDto.getBextImplCode())) {
                    BizExtImplValueEo extImplValueEo = new BizExtImplValueEo();
                    DtoHelper.dto2Eo(valueDto, extImplValueEo);
                    extImplValueEo.setTenantId(tenantId);
                    extImplValueEo.setBizIdCode("");
                    if (StringUtils.isBlank(extImplValueEo.getExtension())) {
                        extImplValueEo.setExtension("");
                    }
                    valueEoList.add(extImplValueEo);
                }
            }
        }
        bizExtImplValueDas.insertBatch(valueEoList);
    }

    /**
     * Both arguments are required. Scopes are matched on extension code, on type EXTENSION and on
     * the biz id code that packBizIdCodeByTenantId derives from the tenant.
     */
    @Override
    public List<ConfigScopeEo> queryConfigScope(Long tenantId, String extensionCode) {
        AssertUtil.isTrue(extensionCode != null, "缺少extensionCode");
        AssertUtil.isTrue(tenantId != null, "缺少tenantId");

        ConfigScopeEo configScopeEo = new ConfigScopeEo();
        configScopeEo.setConfigCode(extensionCode);
        configScopeEo.packBizIdCodeByTenantId(tenantId);
        configScopeEo.setType(AbilityConstants.EXTENSION);
        return configScopeDas.select(configScopeEo);
    }

    /**
     * Matches implementations on both extension code and tenant id.
     */
    @Override
    public List<BizExtImplEo> queryExtImplByCode(Long tenantId, String bextCode) {
        BizExtImplEo queryEo = new BizExtImplEo();
        queryEo.setBextCode(bextCode);
        queryEo.setTenantId(tenantId);
        return bizExtImplDas.select(queryEo);
    }

    /**
     * 组装导入insert的vo
     */
    private BizExtensionImportVo proccessInsertEo(List<BizExtensionCreateReqDto> importReqDtoList) {
        // Turns accepted import items into three insert lists: extensions, implementations stamped
        // with their extension code, and ability relations typed EXTENSION. Blank extension,
        // source and implementation extension values become empty strings, and a missing grade
        // becomes APPINSTANCE, the same default addBizExtension uses.
        BizExtensionImportVo bizExtensionImportVo = new BizExtensionImportVo();
        List<BizExtensionEo> bizExtensionEos = new ArrayList<>();
        List<BizExtImplEo> bizExtImplEos = new ArrayList<>();
        List<AbilityConfigRelationEo> abilityConfigRelationInsertEos = new ArrayList<>();
        for (BizExtensionCreateReqDto bizExtensionCreateReqDto : importReqDtoList) {

            String bextCode = bizExtensionCreateReqDto.getBextCode();
            // 业务扩展点实体
            BizExtensionEo bizExtensionEo = new BizExtensionEo();
            DtoHelper.dto2Eo(bizExtensionCreateReqDto, bizExtensionEo);
            if (StringUtils.isBlank(bizExtensionCreateReqDto.getExtension())) {
                bizExtensionEo.setExtension("");
            }
            if (StringUtils.isBlank(bizExtensionCreateReqDto.getSource())) {
                bizExtensionEo.setSource("");
            }
            if (bizExtensionCreateReqDto.getGrade() == null) {
                bizExtensionEo.setGrade(GradeType.APPINSTANCE.getCode());
            }
            // The capability code is set explicitly after the generic copy; bizExtension2Setting
            // later copies it onto the setting row.
            bizExtensionEo.setCapabilityCode(bizExtensionCreateReqDto.getCapabilityCode());
            bizExtensionEos.add(bizExtensionEo);
            // 扩展点实现实体
            List<BizExtensionImplReqDto> bizExtensionImplReqDtos = bizExtensionCreateReqDto.getBizExtensionImplReqDtos();
            if (CollectionUtils.isNotEmpty(bizExtensionImplReqDtos)) {
                for (BizExtensionImplReqDto implDto : bizExtensionImplReqDtos) {
                    BizExtImplEo bizExtImplEo = new BizExtImplEo();
                    DtoHelper.dto2Eo(implDto, bizExtImplEo);
                    bizExtImplEo.setBextCode(bextCode);
                    if (StringUtils.isBlank(implDto.getExtension())) {
                        bizExtImplEo.setExtension("");
                    }
                    bizExtImplEos.add(bizExtImplEo);
                }
            }
            // 扩展点关联能力insert集合
            if (CollectionUtils.isNotEmpty(bizExtensionCreateReqDto.getAbilityCodes())) {
                for (String abilityCode : bizExtensionCreateReqDto.getAbilityCodes()) {
                    AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
                    abilityConfigRelationEo.setConfigCode(bextCode);
                    abilityConfigRelationEo.setType(AbilityConstants.EXTENSION);
                    abilityConfigRelationEo.setAbilityCode(abilityCode);
                    abilityConfigRelationEo.setExtension("");
                    abilityConfigRelationInsertEos.add(abilityConfigRelationEo);
                }
            }
        }
        bizExtensionImportVo.setBizExtensionEos(bizExtensionEos);
        bizExtensionImportVo.setBizExtImplEoList(bizExtImplEos);
        bizExtensionImportVo.setAbilityConfigRelationInsertEos(abilityConfigRelationInsertEos);
        return bizExtensionImportVo;
    }

    /**
     * 检查ext基础必填元素
     *
     * @return true 合格 false 不合格
     */
    private boolean checkFeild(BizExtensionCreateReqDto bizExtensionCreateReqDto) {
        // bextCode 不为空, 格式合法且长度不大于200
        if (!checkCodeFormat(bizExtensionCreateReqDto.getBextCode())) {
            return false;
        }
        // bextName
        if (StringUtils.isBlank(bizExtensionCreateReqDto.getBextName())) {
            return false;
        }
        // bextName长度
        if (bizExtensionCreateReqDto.getBextName().length() > 20) {
            return false;
        }
        // bextType
        if (bizExtensionCreateReqDto.getBextType() == null) {
            return false;
        } else {
            // A null from fromCode is treated as an unknown type, so only codes known to
            // ExtensionSelectType pass.
            if (ExtensionSelectType.fromCode(bizExtensionCreateReqDto.getBextType()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查code格式
     */
    private static boolean checkCodeFormat(String str) {
        if (StringUtils.isBlank(str)) {
            return false;
        }
        // Length is checked before the pattern, so codes over 200 characters fail whatever their
        // content.
        if (str.length() > 200) {
            return false;
        }
        // The pattern accepts dotted identifiers: optional leading segments that start with a
        // letter and end with a dot, then a final segment that may also start with an underscore.
        // order.pay_v2 and _x match; 1abc, a..b and _x.y do not. matches() requires the whole
        // string to fit the pattern.
        Pattern pattern = Pattern.compile("([a-zA-Z][a-zA-Z\\d_]*\\.)*[a-zA-Z_][a-zA-Z\\d_]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 检查扩展点实现编码格式
     */
    private static boolean checkImplCodeFormat(String str) {
        if (StringUtils.isBlank(str)) {
            return false;
        }
        if (str.length() > 200) {
            return false;
        }
        // Same rule and length limit as checkCodeFormat, so implementation codes follow the same
        // format as extension codes.
        Pattern pattern = Pattern.compile("([a-zA-Z][a-zA-Z\\d_]*\\.)*[a-zA-Z_][a-zA-Z\\d_]*");
        return pattern.matcher(str).matches();
    }
}
