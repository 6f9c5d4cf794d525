/*
 * Manages business spaces for a tenant and the abilities and configuration bound to them. It
 * covers create, modify, delete, single and paged queries, and rewriting a space's ability and
 * config binding. It also builds tree views, reads and writes config values, and resolves which
 * space an app instance belongs to. The tenant usually comes from the injected context and is
 * forced onto requests. getBizSpaceTree chains queryByCode, getBizSpaceAbility, getBizSpaceConfig
 * (getParam, getExtension, getAbilityConfigRelation, getAbilityConfigMap) and getSceneTreeDtos,
 * with getConfigTree filling each ability's children. Config scope rows are written by
 * setBizSpaceConfig and later found by their bizIdCode, which takes either a JSON form or a tenant
 * form.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.func.api.constants.AbilityConstants;
import com.brasanor.yundt.cube.center.func.api.dto.TreeDtoBase;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAbilityDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAppInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceConfigValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceTreeDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityGroupService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizExtensionService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizSpaceService;
import com.brasanor.yundt.cube.center.func.biz.service.ISysParamService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.vo.BizSpaceAbilityVo;
import com.brasanor.yundt.cube.center.func.biz.vo.BizSpaceConfigVo;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityConfigRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityGroupDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplValueDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtensionDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizSpaceAbilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizSpaceAppInstanceRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizSpaceDas;
import com.brasanor.yundt.cube.center.func.dao.das.ConfigScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.GroupAbilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.RBizSpaceAppInstanceDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamItemDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamItemScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamValueDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAppInstanceRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.GroupAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizSpaceAppInstanceEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdAbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizSpaceAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdConfigScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdGroupAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamValueEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 业务空间 服务实现类
 * </p>
 */
@Service
public class BizSpaceServiceImpl implements IBizSpaceService {

    private final Logger logger = LoggerFactory.getLogger(BizSpaceServiceImpl.class);

    /**
     * 中文、数字、字母、_、-
     */
    private static final String FORMAT = "[^\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w-_]";

    /**
     * Space rows; each query below pairs the space code with a tenant id, except where noted.
     */
    @Resource
    private BizSpaceDas bizSpaceDas;

    @Resource
    private AbilityDas abilityDas;

    @Resource
    private SysParamDas sysParamDas;

    @Resource
    private SysParamItemDas sysParamItemDas;

    @Resource
    private BizExtensionDas bizExtensionDas;

    @Resource
    private BizExtImplDas bizExtImplDas;

    @Resource
    private BizSpaceAbilityRelationDas bizSpaceAbilityRelationDas;

    /**
     * Config scope rows: one per selected config item, or one per config when no item applies;
     * written by setBizSpaceConfig and read back by the tree methods.
     */
    @Resource
    private ConfigScopeDas configScopeDas;

    @Resource
    private GroupAbilityRelationDas groupAbilityRelationDas;

    @Resource
    private AbilityConfigRelationDas abilityConfigRelationDas;

    @Resource
    private AbilityGroupDas abilityGroupDas;

    @Autowired
    private SysParamItemScopeDas sysParamItemScopeDas;

    @Resource
    private BizExtImplScopeDas bizExtImplScopeDas;

    @Resource
    private IAbilityGroupService iAbilityGroupService;

    @Resource
    private SysParamValueDas sysParamValueDas;

    @Resource
    private BizExtImplValueDas bizExtImplValueDas;

    @Resource
    private ISysParamService sysParamService;

    @Autowired
    private IBizExtensionService bizExtensionService;

    /**
     * Used only by getSpaceCodeByInstanceId to map an app instance id to a space code.
     */
    @Autowired
    private RBizSpaceAppInstanceDas rBizSpaceAppInstanceDas;

    /**
     * Counts instances per space in queryByPage and inserts new bindings in
     * addBizSpaceAppInstanceRelation.
     */
    @Resource
    private BizSpaceAppInstanceRelationDas bizSpaceAppInstanceRelationDas;

    /**
     * Its tenantId() scopes most queries here, and it overwrites the tenant on incoming requests
     * in several methods.
     */
    @Resource
    private IContext context;

    /**
     * Holds instance-id to space-code results so getSpaceCodeByInstanceId can skip the database on
     * repeat calls.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Creates a space and returns its code. The tenant comes from the request when present,
     * otherwise from the context. The code must be unused in that tenant, then the name must be
     * unused, and each clash throws a duplicate error. Status defaults to enabled. The database
     * writes run in one transaction that rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addBizSpace(BizSpaceCreateReqDto bizSpaceCreateReqDto) {

        // One entity serves as the query probe for both uniqueness checks and then as the row to
        // insert, so the order of the set calls below matters.
        BizSpaceEo bizSpaceEo = new BizSpaceEo();
        bizSpaceEo.setCode(bizSpaceCreateReqDto.getCode());
        if (null != bizSpaceCreateReqDto.getTenantId()) {
            bizSpaceEo.setTenantId(bizSpaceCreateReqDto.getTenantId());
        } else {
            bizSpaceEo.setTenantId(context.tenantId());
        }

        // At this point the probe holds only code and tenant, so the count matches any space in
        // the tenant with this code, whatever its name.
        AssertUtil.isTrue(bizSpaceDas.count(bizSpaceEo) == 0, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ": 业务空间编码重复,请重输");

        // Clearing the code turns the same probe into a name-plus-tenant query. Without it, the
        // name check would only match rows sharing both code and name, and a duplicate name under
        // another code would pass.
        bizSpaceEo.setCode(null);
        bizSpaceEo.setName(bizSpaceCreateReqDto.getName());

        AssertUtil.isTrue(bizSpaceDas.count(bizSpaceEo) == 0, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ": 业务空间名称重复,请重输");

        // Request fields are copied onto the probe only after both checks pass, so the checks see
        // nothing but the fields set above.
        DtoHelper.dto2Eo(bizSpaceCreateReqDto, bizSpaceEo);


        // Status is filled only when the request leaves it null; an explicit status from the
        // request is kept.
        if (null == bizSpaceCreateReqDto.getStatus()) {
            bizSpaceEo.setStatus(AbilityConstants.ENABLE);
        }
        // Any non-blank extension from the request is stored as an empty string.
        if (StringUtils.isNotBlank(bizSpaceCreateReqDto.getExtension())) {
            //todo 扩展字段
            bizSpaceEo.setExtension("");
        }
        bizSpaceDas.insert(bizSpaceEo);
        // Returns the code held by the inserted row, as set by the copy from the request.
        return bizSpaceEo.getCode();
    }

    /**
     * Updates a space found by tenant and code. If a name is given, another space in the tenant
     * must not hold it. For example, renaming space "b2" to "Sales" throws when space "a1" is
     * already named "Sales", while saving "a1" again as "Sales" passes. If the code matches no
     * row, RECORD_NOT_EXISTS is thrown.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBizSpace(BizSpaceModifyReqDto bizSpaceModifyReqDto) {
        BizSpaceEo bizSpaceEo = new BizSpaceEo();
        List<BizSpaceEo> bizSpaceEos = new ArrayList<>();
         // name 不重复校验
        if (StringUtils.isNotBlank(bizSpaceModifyReqDto.getName())) {
            // A separate probe is used for the name so the later code lookup is not filtered by
            // name.
            BizSpaceEo bizSpaceName = new BizSpaceEo();
            bizSpaceName.setName(bizSpaceModifyReqDto.getName());
            bizSpaceName.setTenantId(context.tenantId());
            bizSpaceEos = bizSpaceDas.select(bizSpaceName);
            if (CollectionUtils.isNotEmpty(bizSpaceEos)) {
                // More than one space with the same name in a tenant counts as corrupt data and
                // fails here before the code comparison.
                AssertUtil.isTrue(bizSpaceEos.size() == 1, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":期待数据一般有且只有一条");
                // A name match is allowed only when it is the very space being modified.
                if (!bizSpaceEos.get(0).getCode().equals(bizSpaceModifyReqDto.getCode())) {
                    throw new BizException(CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getCode(), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ": 业务空间名称重复,请重输");
                }
            }
        }

        bizSpaceEo.setTenantId(context.tenantId());
        bizSpaceEo.setCode(bizSpaceModifyReqDto.getCode());
        // The list is reused: it now holds the target rows found by tenant and code, not the name
        // matches.
        bizSpaceEos = bizSpaceDas.select(bizSpaceEo);
        if (CollectionUtils.isNotEmpty(bizSpaceEos)) {
            AssertUtil.isTrue(bizSpaceEos.size() == 1, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":期待数据一般有且只有一条");
            bizSpaceEo.setId(bizSpaceEos.get(0).getId());
            // "code" and "id" are excluded from the copy so that the lookup key and the id just
            // read from the database are not overwritten by request values.
            DtoHelper.dto2Eo(bizSpaceModifyReqDto, bizSpaceEo, "code", "id");
            bizSpaceDas.updateSelective(bizSpaceEo);
            return;
        }
        // Reached only when no row has this tenant and code.
        throw new BizException(CenterDataExceptionCode.RECORD_NOT_EXISTS.getCode(), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());
    }

    /**
     * Logically deletes the spaces matching the request. The tenant is overwritten from the
     * context before the copy, so the delete filter is always limited to the caller's tenant. A
     * null code is rejected.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBizSpace(BizSpaceReqDto bizSpaceReqDto) {
        // 逻辑删除
        bizSpaceReqDto.setTenantId(context.tenantId());
        AssertUtil.isTrue(null != bizSpaceReqDto.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg() + "：编码不能为空");
        BizSpaceEo bizSpaceEo = new BizSpaceEo();
        DtoHelper.dto2Eo(bizSpaceReqDto, bizSpaceEo);
        bizSpaceDas.logicDelete(bizSpaceEo);
    }

    /**
     * Replaces a space's ability and config binding in one transaction. It validates the request,
     * deletes the existing scope and ability relation rows, and then inserts one relation per
     * ability. For each config it inserts scope rows: one per config item, or one row with no item
     * code when the config resolves to no items. Any exception rolls back the deletes as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setBizSpaceConfig(BizSpaceConfigReqDto bizSpaceConfigReqDto) {

        // The tenant is forced from the context before validation, so both the checks and the
        // writes use the caller's tenant.
        bizSpaceConfigReqDto.setTenantId(context.tenantId());
        //业务空间，能力等业务校验
        checkBizSpaceConfig(bizSpaceConfigReqDto);

        // Every relation and scope row written below carries this space code.
        String bizSpaceCode = bizSpaceConfigReqDto.getBizSpaceCode();

        //物理删除 ConfigScope  businessIdcode 大量情况 先删除,再用code删除
        sysParamItemScopeDas.deleteByTenantId(bizSpaceConfigReqDto.getTenantId());
        bizExtImplScopeDas.deleteByTenantId(bizSpaceConfigReqDto.getTenantId());
        // JSON-form bizIdCode; for tenant 7 and space "s1" it is
        // {"tenantId":7,"bizSpaceCode":"s1"}. This is the first form getBizSpaceTree and
        // getBizSpaceRelation look up, so rows stored under it are cleared here.
        String bizSpaceCodeJson = "{\"tenantId\":" + bizSpaceConfigReqDto.getTenantId()
                + ",\"bizSpaceCode\":" + "\"" + bizSpaceCode  + "\"" + "}";

        // The same entity is used for two deletes: first filtered by the JSON bizIdCode alone,
        // then by the tenant-packed bizIdCode together with the space code.
        ConfigScopeEo deleteEo = new ConfigScopeEo();
        deleteEo.setBizIdCode(bizSpaceCodeJson);
        configScopeDas.delete(deleteEo);
        deleteEo.packBizIdCodeByTenantId(bizSpaceConfigReqDto.getTenantId());
        deleteEo.setBizSpaceCode(bizSpaceCode);
        configScopeDas.delete(deleteEo);
        // bizIdCode read back after packing is the tenant form, and every scope row inserted below
        // is keyed by it.
        String bizIdCode = deleteEo.getBizIdCode();
        //业务空间能力信息物理删除
        BizSpaceAbilityRelationEo removeEo = new BizSpaceAbilityRelationEo();
        removeEo.setBizSpaceCode(bizSpaceCode);
        // Relation rows are matched by space code only; all of them are removed before the new
        // list is inserted.
        bizSpaceAbilityRelationDas.delete(removeEo);

        //获取业务能力信息
        if (CollectionUtils.isNotEmpty(bizSpaceConfigReqDto.getAbilityList())) {
            List<BizSpaceAbilityDto> abilityList = bizSpaceConfigReqDto.getAbilityList();
            // Each ability gets exactly one relation row, even when it has no config list.
            for (BizSpaceAbilityDto ability : abilityList) {
                //业务空间关联能力code
                AssertUtil.isTrue(StringUtils.isNotBlank(ability.getCode()), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":能力编码不能为Null");
                BizSpaceAbilityRelationEo bizSpaceAbilityRelationEo = new BizSpaceAbilityRelationEo();
                bizSpaceAbilityRelationEo.setBizSpaceCode(bizSpaceCode);
                bizSpaceAbilityRelationEo.setAbilityCode(ability.getCode());
                bizSpaceAbilityRelationEo.setTenantId(bizSpaceConfigReqDto.getTenantId());
                bizSpaceAbilityRelationDas.insert(bizSpaceAbilityRelationEo);

                //业务配置信息
                if (CollectionUtils.isNotEmpty(ability.getConfigList())) {
                    List<ConfigReqDto> configReqDtos = ability.getConfigList();
                    List<SysParamItemScopeEo> sysParamItemScopeEos = new ArrayList<>();
                    List<BizExtImplScopeEo> bizExtImplScopeEos = new ArrayList<>();
                    List<ConfigScopeEo> configScopeEos = new ArrayList<>();
                    for (ConfigReqDto configReqDto : configReqDtos) {
                        String configCode = configReqDto.getCode();
                        //配置值为空则全选   params和Bext的参数值
                        List<String> childrenCodes = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(configReqDto.getConfigItemCodes())) {
                            childrenCodes = configReqDto.getConfigItemCodes();
                        } else {
                            // The type is non-null here: checkBizSpaceConfig asserted it for every
                            // config of every ability with a non-blank code, and blank-code
                            // abilities throw at the check above first.
                            if (configReqDto.getType().equals(AbilityConstants.PARAM)) {
                                SysParamItemEo queryEo = new SysParamItemEo();
                                queryEo.setParamCode(configCode);
                                List<SysParamItemEo> sysParamItemEos = sysParamItemDas.select(queryEo);
                                if (CollectionUtils.isNotEmpty(sysParamItemEos)) {
                                    childrenCodes = sysParamItemEos.stream().map(StdSysParamItemEo::getItemCode).collect(Collectors.toList());
                                }
                            } else if (configReqDto.getType().equals(AbilityConstants.EXTENSION)) {
                                BizExtImplEo queryEo = new BizExtImplEo();
                                queryEo.setBextCode(configCode);
                                List<BizExtImplEo> bizExtImplEos = bizExtImplDas.select(queryEo);
                                if (CollectionUtils.isNotEmpty(bizExtImplEos)) {
                                    childrenCodes = bizExtImplEos.stream().map(StdBizExtImplEo::getBextImplCode).collect(Collectors.toList());
                                }
                            }
                        }
                        if (CollectionUtils.isNotEmpty(childrenCodes)) {
                            for (String configItemCode : childrenCodes) {
                                ConfigScopeEo configScopeEo = new ConfigScopeEo();
                                configScopeEo.setBizIdCode(bizIdCode);
                                configScopeEo.setConfigCode(configCode);
                                configScopeEo.setBizSpaceCode(bizSpaceCode);
                                configScopeEo.setType(configReqDto.getType());
                                configScopeEo.setParamValue(configReqDto.getParamValue());
                                configScopeEo.setExtension("");
                                configScopeEo.setConfigItemCode(configItemCode);
                                // The id is cleared so insertBatch stores each row as new.
                                configScopeEo.setId(null);
                                configScopeEos.add(configScopeEo);

                            }
                        } else {
                            // No item code is set on this row; getParam and getExtension skip
                            // blank item codes when they collect items.
                            ConfigScopeEo configScopeEo = new ConfigScopeEo();
                            configScopeEo.setBizIdCode(bizIdCode);
                            configScopeEo.setConfigCode(configCode);
                            configScopeEo.setBizSpaceCode(bizSpaceCode);
                            configScopeEo.setType(configReqDto.getType());
                            configScopeEo.setParamValue(configReqDto.getParamValue());
                            configScopeEo.setExtension("");
                            configScopeEo.setId(null);
                            configScopeEos.add(configScopeEo);
                        }
                    }
                    // Scope rows are written once per ability, after all of its configs have been
                    // expanded.
                    configScopeDas.insertBatch(configScopeEos);
                    sysParamItemScopeDas.insertBatch(sysParamItemScopeEos);
                    bizExtImplScopeDas.insertBatch(bizExtImplScopeEos);
                }
            }
        }
    }

    /**
     * 业务空间配置业务校验
     *
     * @param bizSpaceConfigReqDto
     */
    private void checkBizSpaceConfig(BizSpaceConfigReqDto bizSpaceConfigReqDto) {
        // Checks that exactly one space with this tenant and code exists, and that each config and
        // ability referenced by the request exists. Abilities with blank codes are skipped here.
        // Any failed check throws through AssertUtil before setBizSpaceConfig deletes anything.
        BizSpaceEo bizSpaceEo = new BizSpaceEo();
        bizSpaceEo.setCode(bizSpaceConfigReqDto.getBizSpaceCode());
        bizSpaceEo.setTenantId(bizSpaceConfigReqDto.getTenantId());
        List<BizSpaceEo> bizSpaceEos = bizSpaceDas.select(bizSpaceEo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(bizSpaceEos) && bizSpaceEos.size() == 1, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + "或数据不存在:期待数据一般有且只有一条");

        //业务空间绑定能力校验
        if (CollectionUtils.isNotEmpty(bizSpaceConfigReqDto.getAbilityList())) {
            List<BizSpaceAbilityDto> abilityList = bizSpaceConfigReqDto.getAbilityList();
            // The outer stream both validates each ability's configs and collects its code for the
            // existence check below.
            List<String> abilityCodes = abilityList.stream().filter(r -> StringUtils.isNotBlank(r.getCode())).map(ability -> {
                //业务空间关联能力code
                List<ConfigReqDto> configList = ability.getConfigList();
                if (CollectionUtils.isNotEmpty(configList)) {
                    //业务空间能力配置校验
                    configList.stream().map(config -> {
                        String configCode = config.getCode();
                        List<String> configItemCodes = config.getConfigItemCodes();
                        // Code and type are both required; without the type check, the equals
                        // calls in setBizSpaceConfig would see a null type.
                        AssertUtil.isTrue(StringUtils.isNotBlank(configCode) && null != config.getType(), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":配置项编码或类型不能为null");
                        //params配置项
                        if (AbilityConstants.PARAM.equals(config.getType())) {
                            AssertUtil.isTrue(null != sysParamDas.selectByParamCode(configCode), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());
                            if (CollectionUtils.isNotEmpty(configItemCodes)) {
                                // Passes when the query returns at least one row for the given
                                // item codes; the number of returned rows is not compared with the
                                // number requested.
                                AssertUtil.isTrue(CollectionUtils.isNotEmpty(sysParamItemDas.selectByCodes(configCode, configItemCodes)), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());
                            }
                        }
                        //Bext配置项
                        if (AbilityConstants.EXTENSION.equals(config.getType())) {
                            BizExtensionEo bizExtensionEo = new BizExtensionEo();
                            bizExtensionEo.setBextCode(configCode);
                            AssertUtil.isTrue(CollectionUtils.isNotEmpty(bizExtensionDas.select(bizExtensionEo)), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());
                            if (CollectionUtils.isNotEmpty(configItemCodes)) {
                                // Same rule as for params: a non-empty result for the
                                // implementation codes is enough.
                                AssertUtil.isTrue(CollectionUtils.isNotEmpty(bizExtImplDas.selectByCodes(configCode, config.getConfigItemCodes())), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());
                            }
                        }
                        return null;
                    }).collect(Collectors.toList());
                }
                return ability.getCode();
            }).collect(Collectors.toList());
            // Empty only when every ability in the request had a blank code.
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(abilityCodes), CenterDataExceptionCode.PARAM_INVALID.getMsg());
            List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityCodes, null);
            // The found count must equal the requested count, so a code listed twice needs two
            // returned rows to pass, and an unknown code makes the counts differ.
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(abilityEos) && abilityCodes.size() == abilityEos.size(), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());

        }

    }

    /**
     * Looks up one space by code in the caller's tenant, which overwrites any tenant on the
     * request. It throws when the code is null, and when the lookup finds zero rows or more than
     * one.
     */
    @Override
    public BizSpaceRespDto queryByCode(BizSpaceReqDto bizSpaceReqDto) {
        bizSpaceReqDto.setTenantId(context.tenantId());
        AssertUtil.isTrue(null != bizSpaceReqDto.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg() + "：编码不能为空");
        BizSpaceEo bizSpaceEo = new BizSpaceEo();
        DtoHelper.dto2Eo(bizSpaceReqDto, bizSpaceEo);
        List<BizSpaceEo> bizSpaceEoList = bizSpaceDas.select(bizSpaceEo);
        BizSpaceRespDto bizSpaceRespDto = new BizSpaceRespDto();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(bizSpaceEoList) && bizSpaceEoList.size() == 1, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":期待数据一般只有一条");
        // Safe to take the first element only because the assertion above proved the list has
        // exactly one entry.
        DtoHelper.eo2Dto(bizSpaceEoList.get(0), bizSpaceRespDto);
        return bizSpaceRespDto;
    }

    /**
     * Returns one page of the tenant's spaces, newest first by create_time. Each row also carries
     * a scene count and an app instance count, read with extra queries for that row.
     */
    @Override
    public PageInfo<BizSpaceRespDto> queryByPage(BizSpaceQueryReqDto bizSpaceQueryReqDto, Integer pageNum, Integer pageSize) {
        BizSpaceEo bizSpaceEo = new BizSpaceEo();
        DtoHelper.dto2Eo(bizSpaceQueryReqDto, bizSpaceEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Name and code become substring LIKE filters, for example "ab" gives "%ab%". They are
        // then cleared on the entity so they are not also applied as exact matches.
        if (StringUtils.isNotBlank(bizSpaceQueryReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + bizSpaceQueryReqDto.getName() + "%"));
            bizSpaceEo.setName(null);
        }
        if (StringUtils.isNotBlank(bizSpaceQueryReqDto.getCode())) {
            sqlFilters.add(SqlFilter.like("code", "%" + bizSpaceQueryReqDto.getCode() + "%"));
            bizSpaceEo.setCode(null);
        }
        //todo 排序后期需要更改为排序字段
        bizSpaceEo.setSqlFilters(sqlFilters);
        // The tenant is set after the request copy, so a caller cannot page through another
        // tenant's spaces.
        bizSpaceEo.setTenantId(context.tenantId());
        bizSpaceEo.setOrderByDesc("create_time");
        PageInfo<BizSpaceEo> eoPageInfo = bizSpaceDas.selectPage(bizSpaceEo, pageNum, pageSize);
        PageInfo<BizSpaceRespDto> dtoPageInfo = new PageInfo();

        // Paging metadata such as total and page numbers is copied from the entity page; the list
        // is rebuilt below because its element type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<BizSpaceRespDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            List<BizSpaceEo> bizSpaceEoList = eoPageInfo.getList();
            // The stream is used only for its side effect of adding to dtoList. Rows with a blank
            // code are dropped, so the list can be shorter than the page metadata suggests.
            bizSpaceEoList.stream().filter(r -> StringUtils.isNotBlank(r.getCode())).map(eo -> {
                    //封装
                    BizSpaceRespDto bizSpaceRespDto = new BizSpaceRespDto();
                    DtoHelper.eo2Dto(eo, bizSpaceRespDto);
                    BizSpaceAbilityRelationEo bizSpaceAbilityRelationEo = new BizSpaceAbilityRelationEo();
                    bizSpaceAbilityRelationEo.setBizSpaceCode(eo.getCode());
                    // Ability relations are matched by space code only.
                    List<BizSpaceAbilityRelationEo> abilityRelationEos = bizSpaceAbilityRelationDas.select(bizSpaceAbilityRelationEo);
                    if (CollectionUtils.isNotEmpty(abilityRelationEos)) {
                        //获取场景数量
                        List<String> abilityCodes = abilityRelationEos.stream().map(StdBizSpaceAbilityRelationEo::getAbilityCode).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(abilityCodes)) {
                            GroupAbilityRelationEo groupAbilityRelationEo = new GroupAbilityRelationEo();
                            groupAbilityRelationEo.setType(AbilityConstants.SCENE);
                            List<SqlFilter> filters = new ArrayList<>();
                            // The ability codes are joined with commas into one IN filter value,
                            // for example "a1,a2".
                            filters.add(SqlFilter.in("ability_code", StringUtils.join(abilityCodes, ",")));
                            groupAbilityRelationEo.setSqlFilters(filters);
                            // Counts SCENE-type group relations, not distinct scenes. If a1 sits
                            // in two scenes and a2 in one, the count is 3.
                            Integer sceneNum = groupAbilityRelationDas.count(groupAbilityRelationEo);
                            bizSpaceRespDto.setSceneNum(sceneNum);
                        } else {
                            bizSpaceRespDto.setSceneNum(0);
                        }
                    } else {
                        bizSpaceRespDto.setSceneNum(0);
                    }
                    //获取实例数量
                    BizSpaceAppInstanceRelationEo bizSpaceAppInstanceRelationEo = new BizSpaceAppInstanceRelationEo();
                    bizSpaceAppInstanceRelationEo.setBizSpaceCode(eo.getCode());
                    // Counts the instance binding rows that carry this space code.
                    Integer appInstanceNum = bizSpaceAppInstanceRelationDas.count(bizSpaceAppInstanceRelationEo);
                    bizSpaceRespDto.setAppInstanceNum(appInstanceNum);

                    dtoList.add(bizSpaceRespDto);
                    return null;
                }

            ).collect(Collectors.toList());
        }

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Builds the full tree for one space: scenes, then the space's abilities in each scene, then
     * the param and extension-point nodes configured for each ability. queryByCode throws if the
     * space is missing, so no tree is built for an unknown code.
     */
    @Override
    public BizSpaceTreeDto getBizSpaceTree(BizSpaceTreeReqDto bizSpaceTreeReqDto) {
        bizSpaceTreeReqDto.setTenantId(context.tenantId());
        BizSpaceTreeDto bizSpaceDto = new BizSpaceTreeDto();
        String bizSpaceCode = bizSpaceTreeReqDto.getBizSpaceCode();
        //1.获取业务空间基本信息
        BizSpaceReqDto bizSpaceReqDto = new BizSpaceReqDto();
        bizSpaceReqDto.setCode(bizSpaceCode);
        bizSpaceReqDto.setTenantId(context.tenantId());
        BizSpaceRespDto bizSpaceRespDto = queryByCode(bizSpaceReqDto);
        // Copies every property, then sets code and name explicitly so the root node is identified
        // by the space.
        CubeBeanUtils.copyProperties(bizSpaceDto, bizSpaceRespDto, new String[]{});
        bizSpaceDto.setCode(bizSpaceRespDto.getCode());
        bizSpaceDto.setName(bizSpaceRespDto.getName());
        //2.获取业务空间能力信息
        BizSpaceAbilityVo bizSpaceAbilityVo = getBizSpaceAbility(bizSpaceCode);
        //3.获取业务空间配置信息
        List<ConfigScopeEo> configScopeEos = new ArrayList<>();
        ConfigScopeEo configScopeEo = new ConfigScopeEo();
        // First tries the JSON-form bizIdCode. For tenant 7 and space "s1" the fallback below uses
        // bizIdCode "tenantId=7" together with bizSpaceCode "s1".
        String bizSpaceCodeJson = "{\"tenantId\":" + context.tenantId() + ",\"bizSpaceCode\":" + "\"" + bizSpaceCode + "\"" + "}";
        configScopeEo.setBizIdCode(bizSpaceCodeJson);
        BizSpaceConfigVo bizSpaceConfigVo = new BizSpaceConfigVo();
        //首先查询数据库是否存在业务空间配置,如果不存在或者不全则需要走默认参数配置
        configScopeEos = configScopeDas.select(configScopeEo);
        // The fallback runs only when the JSON form finds nothing; the two sets of rows are never
        // merged.
        if (CollectionUtils.isEmpty(configScopeEos)) {
            String bizIdStr = "tenantId=" + context.tenantId();
            configScopeEo.setBizIdCode(bizIdStr);
            configScopeEo.setBizSpaceCode(bizSpaceCode);
            configScopeEos = configScopeDas.select(configScopeEo);
        }
        // With no scope rows, the config object stays empty, and abilities in the tree get empty
        // child lists.
        if (CollectionUtils.isNotEmpty(configScopeEos)) {
            bizSpaceConfigVo = getBizSpaceConfig(configScopeEos);
        }
        //4.综合成BizSpaceTreeDto
        List<BizSpaceTreeDto> sceneTreeDtos = getSceneTreeDtos(bizSpaceAbilityVo, bizSpaceConfigVo);
        bizSpaceDto.setChildren(sceneTreeDtos);
        logger.info("————————输出业务空间对应的场景信息：" + JSONObject.toJSONString(sceneTreeDtos));
        return bizSpaceDto;
    }

    /**
     * Returns the space with a flat list of config nodes for all its abilities, without the scene
     * or ability levels. Each node's parentCode is the ability it came from, so a param linked to
     * two abilities appears twice. Abilities come straight from the relation rows and are not
     * checked for existence.
     */
    @Override
    public BizSpaceTreeDto getBizSpaceRelation(BizSpaceTreeReqDto bizSpaceTreeReqDto) {
        bizSpaceTreeReqDto.setTenantId(context.tenantId());
        BizSpaceTreeDto bizSpaceDto = new BizSpaceTreeDto();
        String bizSpaceCode = bizSpaceTreeReqDto.getBizSpaceCode();
        //1.获取业务空间基本信息
        BizSpaceReqDto bizSpaceReqDto = new BizSpaceReqDto();
        bizSpaceReqDto.setCode(bizSpaceCode);
        // The tenant was just copied from the context, so both lookups here use the caller's
        // tenant.
        bizSpaceReqDto.setTenantId(bizSpaceTreeReqDto.getTenantId());
        BizSpaceRespDto bizSpaceRespDto = queryByCode(bizSpaceReqDto);
        CubeBeanUtils.copyProperties(bizSpaceDto, bizSpaceRespDto, new String[]{});
        bizSpaceDto.setCode(bizSpaceRespDto.getCode());
        bizSpaceDto.setName(bizSpaceRespDto.getName());
        //2.获取业务空间能力信息
        BizSpaceAbilityRelationEo bizSpaceAbilityRelationEo = new BizSpaceAbilityRelationEo();
        bizSpaceAbilityRelationEo.setBizSpaceCode(bizSpaceCode);
        List<String> abilityQueryCodes = new ArrayList<>();
        List<BizSpaceAbilityRelationEo> bizSpaceAbilityRelationEos = bizSpaceAbilityRelationDas.select(bizSpaceAbilityRelationEo);
        if (CollectionUtils.isNotEmpty(bizSpaceAbilityRelationEos)) {
            // Blank ability codes are skipped so they do not become lookup keys below.
            abilityQueryCodes = bizSpaceAbilityRelationEos.stream().filter(r -> StringUtils.isNotBlank(r.getAbilityCode()))
                    .map(StdBizSpaceAbilityRelationEo::getAbilityCode).collect(Collectors.toList());
        }
        //3.获取业务空间配置信息
        List<ConfigScopeEo> configScopeEos = new ArrayList<>();
        ConfigScopeEo configScopeEo = new ConfigScopeEo();
        String bizSpaceCodeJson = "{\"tenantId\":" + bizSpaceTreeReqDto.getTenantId() + ",\"bizSpaceCode\":" + "\"" + bizSpaceCode + "\"" + "}";
        configScopeEo.setBizIdCode(bizSpaceCodeJson);
        BizSpaceConfigVo bizSpaceConfigVo = new BizSpaceConfigVo();
        //首先查询数据库是否存在业务空间配置,如果不存在或者不全则需要走默认参数配置
        configScopeEos = configScopeDas.select(configScopeEo);
        if (CollectionUtils.isEmpty(configScopeEos)) {
            String bizIdStr = "tenantId=" + bizSpaceTreeReqDto.getTenantId();
            configScopeEo.setBizIdCode(bizIdStr);
            configScopeEo.setBizSpaceCode(bizSpaceCode);
            configScopeEos = configScopeDas.select(configScopeEo);
        }
        if (CollectionUtils.isNotEmpty(configScopeEos)) {
            bizSpaceConfigVo = getBizSpaceConfig(configScopeEos);
        }
        //4.封装结果
        if (CollectionUtils.isNotEmpty(abilityQueryCodes)) {
            //params 配置项
            Map<String, List<String>> abilityParamMap = bizSpaceConfigVo.getAbilityParamMap();
            Map<String, BizSpaceTreeDto> sysParamTree = bizSpaceConfigVo.getSysParamTreeDto();
            //Bext配置项
            Map<String, List<String>> abilityBextMap = bizSpaceConfigVo.getAbilityBextMap();
            Map<String, BizSpaceTreeDto> bizExtensionTree = bizSpaceConfigVo.getBizExtensionTreeDto();
            List<BizSpaceTreeDto> abilityCodeChildren = new ArrayList<>();
            for (String abilityCode : abilityQueryCodes) {
                List<BizSpaceTreeDto> children = new ArrayList<>();
                logger.info("当前能力关联的业务参数code" + JSONObject.toJSONString(abilityParamMap));
                // Param nodes are added before extension-point nodes, so within each ability
                // params come first.
                getConfigTree(abilityCode, abilityParamMap, sysParamTree, children);
                getConfigTree(abilityCode, abilityBextMap, bizExtensionTree, children);
                logger.info("当前能力关联的业务参数code" + JSONObject.toJSONString(abilityParamMap));
                abilityCodeChildren.addAll(children);
            }
            bizSpaceDto.setChildren(abilityCodeChildren);
        }
        return bizSpaceDto;
    }

    /**
     * 获取业务空间能力信息
     *
     * @param bizSpaceCode
     * @return
     */
    private BizSpaceAbilityVo getBizSpaceAbility(String bizSpaceCode) {
        // Collects what the scene level of the tree needs: the space's abilities by code, the
        // SCENE groups containing them, and the ability codes of each group. It returns an empty
        // result when none of the space's abilities exist.
        BizSpaceAbilityVo bizSpaceAbilityVo = new BizSpaceAbilityVo();
        //首先根据业务空间编码查询关联能力(仅取未删除能力)
        BizSpaceAbilityRelationEo bizSpaceAbilityRelationEo = new BizSpaceAbilityRelationEo();
        bizSpaceAbilityRelationEo.setBizSpaceCode(bizSpaceCode);
        List<BizSpaceAbilityRelationEo> bizSpaceAbilityRelationEos = new ArrayList<>();
        // Only the first page of 1000 relation rows is read, so a space with more relations gets a
        // tree built from those 1000 only.
        PageInfo<BizSpaceAbilityRelationEo> bizSpaceAbilityPageInfo = bizSpaceAbilityRelationDas.selectPage(bizSpaceAbilityRelationEo, 1, 1000);
        if (null != bizSpaceAbilityPageInfo && CollectionUtils.isNotEmpty(bizSpaceAbilityPageInfo.getList())) {
            bizSpaceAbilityRelationEos = bizSpaceAbilityPageInfo.getList();
        }
        if (CollectionUtils.isNotEmpty(bizSpaceAbilityRelationEos)) {
            //所有能力code
            List<String> abilityQueryCodes = bizSpaceAbilityRelationEos.stream()
                    .filter(r -> StringUtils.isNotBlank(r.getAbilityCode()))
                    .map(StdBizSpaceAbilityRelationEo::getAbilityCode)
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(abilityQueryCodes)) {
                //查询所有能力Eos, 未删除
                List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityQueryCodes, null);
                Map<String, AbilityEo> abilityEoMap = new HashMap<>();
                // Returning here leaves the scene list and scene map unset, and getSceneTreeDtos
                // then returns an empty list.
                if (CollectionUtils.isEmpty(abilityEos)) {
                    return bizSpaceAbilityVo;
                }
                for (AbilityEo eo : abilityEos) {
                    // Keyed by code; if two rows share a code, the later one wins.
                    abilityEoMap.put(eo.getCode(), eo);
                }
                bizSpaceAbilityVo.setAbilityEoMap(abilityEoMap);
            }
            //逻辑有删除,集合中不包含是已删除关联信息
            List<GroupAbilityRelationEo> groupAbilityRelationEos =
                    groupAbilityRelationDas.selectByAbilityCodes(abilityQueryCodes);
            if (CollectionUtils.isNotEmpty(groupAbilityRelationEos)) {
                //场景集合
                List<String> sceneCodes = groupAbilityRelationEos.stream().filter(r -> r.getType().equals(AbilityConstants.SCENE)
                                && StringUtils.isNotBlank(r.getAbilityGroupCode()))
                        .map(StdGroupAbilityRelationEo::getAbilityGroupCode).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(sceneCodes)) {
                    List<AbilityGroupEo> sceneEos = abilityGroupDas.selectByCodes(sceneCodes, null, AbilityConstants.SCENE);
                    bizSpaceAbilityVo.setSceneEos(sceneEos);
                }
                //场景能力 一对多  Map<场景code,关联能力code列表>
                Map<String, List<String>> sceneAbilityMap = new HashMap<>();
                for (GroupAbilityRelationEo eo : groupAbilityRelationEos) {
                    // Copies the existing list and appends to it. For scene g1 related to a1 and
                    // then a2, the map holds ["a1"] after the first row and ["a1","a2"] after the
                    // second.
                    List<String> abilityCode = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(sceneAbilityMap.get(eo.getAbilityGroupCode()))) {
                        //同一个场景能力存在关联多个能力
                        abilityCode.addAll(sceneAbilityMap.get(eo.getAbilityGroupCode()));
                    }
                    abilityCode.add(eo.getAbilityCode());
                    sceneAbilityMap.put(eo.getAbilityGroupCode(), abilityCode);
                }
                bizSpaceAbilityVo.setSceneAbilityMap(sceneAbilityMap);
            }
        }
        return bizSpaceAbilityVo;
    }

    /**
     * 获取业务空间配置信息
     *
     * @param configScopeEos
     * @return
     */
    private BizSpaceConfigVo getBizSpaceConfig(List<ConfigScopeEo> configScopeEos) {
        // Fills one config object in order: the param tree, the extension-point tree, then the
        // ability to config-code maps built from relation rows that match the scope rows' config
        // codes.
        BizSpaceConfigVo bizSpaceConfigVo = new BizSpaceConfigVo();
        getParam(configScopeEos, bizSpaceConfigVo);
        getExtension(configScopeEos, bizSpaceConfigVo);
        List<AbilityConfigRelationEo> abilityConfigRelationEos = getAbilityConfigRelation(configScopeEos);
        logger.info("————输出abilityConfigRelationEos信息:" + JSONObject.toJSONString(abilityConfigRelationEos));
        getAbilityConfigMap(abilityConfigRelationEos, bizSpaceConfigVo);
        logger.info("————输出业务空间配置信息:" + JSONObject.toJSONString(bizSpaceConfigVo));
        return bizSpaceConfigVo;
    }

    /**
     * 业务参数封装
     *
     * @param configScopeEos
     * @param bizSpaceConfigVo
     */
    private void getParam(List<ConfigScopeEo> configScopeEos, BizSpaceConfigVo bizSpaceConfigVo) {
        // One code per PARAM scope row, so a param selected with several items repeats here; the
        // query below receives the repeats as they are.
        List<String> sysParamCodes = configScopeEos.stream()
                .filter(r -> r.getType().equals(AbilityConstants.PARAM)
                        && StringUtils.isNotBlank(r.getConfigCode()))
                .map(StdConfigScopeEo::getConfigCode).collect(Collectors.toList());

        // Param values keyed by config code. When several rows share a code, the merge function
        // keeps the first. For example, rows p1="10" and then p1="20" give p1="10".
        Map<String, String> configValueMap = configScopeEos.stream()
                .filter(r -> StringUtils.isNotBlank(r.getParamValue()) && r.getType().equals(AbilityConstants.PARAM))
                .collect(Collectors.toMap(StdConfigScopeEo::getConfigCode, StdConfigScopeEo::getParamValue, (k1, k2) -> k1));
        //----------------业务参数----------------
        Map<String, BizSpaceTreeDto> sysParamTree = new HashMap<>();
        if (CollectionUtils.isNotEmpty(sysParamCodes)) {
            // Each returned param becomes one node keyed by its code; codes with no stored param
            // get no node.
            List<SysParamEo> sysParamEos = sysParamDas.selectByCodeList(sysParamCodes);
            logger.info("————————输出业务参数信息：" + JSONObject.toJSONString(sysParamEos));
            if (CollectionUtils.isNotEmpty(sysParamEos)) {
                for (SysParamEo eo : sysParamEos) {
                    String paramCode = eo.getCode();
                    //封装对象 id,code,name
                    BizSpaceTreeDto sysParamTreeDto = new BizSpaceTreeDto();
                    DtoHelper.eo2Dto(eo, sysParamTreeDto);
                    sysParamTreeDto.setType(AbilityConstants.PARAM);
                    // A param node gets a value only when its scope row had a non-blank one.
                    if (configValueMap != null && configValueMap.size() > 0) {
                        String paramValue = configValueMap.get(paramCode);
                        if (StringUtils.isNotBlank(paramValue)) {
                            sysParamTreeDto.setParamValue(paramValue);
                        }
                    }
                    sysParamTree.put(paramCode, sysParamTreeDto);
                }
            }
            logger.info("————————输出业务参数信息Map：" + JSONObject.toJSONString(sysParamTree));
            //----------------业务参数选项----------------
            List<String> sysParamItemCodes = configScopeEos.stream().filter(r -> r.getType().equals(AbilityConstants.PARAM)
                            && StringUtils.isNotBlank(r.getConfigItemCode()))
                    .map(StdConfigScopeEo::getConfigItemCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(sysParamItemCodes)) {
                // Items are filtered by both the param codes and the item codes, so an item code
                // also used under an unselected param is not loaded.
                List<SysParamItemEo> sysParamItemEos = sysParamItemDas.selectByParamCodes(sysParamCodes, sysParamItemCodes);
                if (CollectionUtils.isNotEmpty(sysParamItemEos)) {
                    List<BizSpaceTreeDto> sysParamTreeDtos = new ArrayList<>();
                    for (SysParamItemEo sysParamItemEo : sysParamItemEos) {
                        BizSpaceTreeDto sysParamItemTreeDto = new BizSpaceTreeDto();
                        DtoHelper.eo2Dto(sysParamItemEo, sysParamItemTreeDto);
                        sysParamItemTreeDto.setCode(sysParamItemEo.getItemCode());
                        sysParamItemTreeDto.setParentCode(sysParamItemEo.getParamCode());
                        sysParamItemTreeDto.setName(sysParamItemEo.getValueDesc());
                        sysParamTreeDtos.add(sysParamItemTreeDto);
                    }
                    //封装成对象
                    Map<String, List<BizSpaceTreeDto>> sysParamItemMap = sysParamTreeDtos
                            .stream().collect(Collectors.groupingBy(TreeDtoBase::getParentCode));
                    logger.info("————————输出业务参数选项信息Map：" + JSONObject.toJSONString(sysParamItemMap));
                    //业务参数与业务参数选项关联
                    for (String paramCode : sysParamTree.keySet()) {
                        BizSpaceTreeDto param = sysParamTree.get(paramCode);
                        List<BizSpaceTreeDto> items = sysParamItemMap.get(paramCode);
                        if (CollectionUtils.isEmpty(items)) {
                            items = new ArrayList<>();
                        }
                        param.setChildren(items);
                    }
                }
            }
            // Stored only when there were PARAM scope rows; otherwise the object's param tree
            // stays at its default.
            bizSpaceConfigVo.setSysParamTreeDto(sysParamTree);
        }
    }

    /**
     * 扩展业务封装
     *
     * @param configScopeEos
     * @param bizSpaceConfigVo
     */
    private void getExtension(List<ConfigScopeEo> configScopeEos, BizSpaceConfigVo bizSpaceConfigVo) {
        // Builds the extension-point tree the same way getParam builds the param tree. The point's
        // type is shown as selectType, and implementations become children keyed by the point
        // code.
        List<String> bextCodes = configScopeEos.stream().filter(r -> r.getType().equals(AbilityConstants.EXTENSION)
                        && StringUtils.isNotBlank(r.getConfigCode()))
                .map(StdConfigScopeEo::getConfigCode).collect(Collectors.toList());
        //----------------扩展参数点----------------
        Map<String, BizSpaceTreeDto> bizExtensionTreeDto = new HashMap<>();
        if (CollectionUtils.isNotEmpty(bextCodes)) {
            // Unlike getParam, the tree is stored only when at least one extension point is found.
            List<BizExtensionEo> bizExtensionEos = bizExtensionDas.selectByCodeList(bextCodes);
            if (CollectionUtils.isNotEmpty(bizExtensionEos)) {
                //封装参数点对象
                for (BizExtensionEo eo : bizExtensionEos) {
                    BizSpaceTreeDto bizExtensionTree = new BizSpaceTreeDto();
                    DtoHelper.eo2Dto(eo, bizExtensionTree);
                    bizExtensionTree.setCode(eo.getBextCode());
                    bizExtensionTree.setName(eo.getBextName());
                    bizExtensionTree.setType(AbilityConstants.EXTENSION);
                    bizExtensionTree.setSelectType(eo.getBextType());
                    bizExtensionTreeDto.put(eo.getBextCode(), bizExtensionTree);
                }
                //----------------扩展参数点实现----------------
                List<String> bizExtImplCodes = configScopeEos.stream().filter(r -> r.getType().equals(AbilityConstants.EXTENSION)
                                && StringUtils.isNotBlank(r.getConfigItemCode()))
                        .map(StdConfigScopeEo::getConfigItemCode).collect(Collectors.toList());

                if (CollectionUtils.isNotEmpty(bizExtImplCodes)) {
                    // Implementations are filtered by both point codes and implementation codes.
                    List<BizExtImplEo> bizExtImplEos = bizExtImplDas.selectByBextCodesAndBextImplCodes(bextCodes, bizExtImplCodes);
                    if (CollectionUtils.isNotEmpty(bizExtImplEos)) {

                        List<BizSpaceTreeDto> bizExtImplTreeDtos = new ArrayList<>();
                        for (BizExtImplEo bizExtImplEo : bizExtImplEos) {
                            BizSpaceTreeDto bizExtImplEoTreeDto = new BizSpaceTreeDto();
                            DtoHelper.eo2Dto(bizExtImplEo, bizExtImplEoTreeDto);
                            bizExtImplEoTreeDto.setCode(bizExtImplEo.getBextImplCode());
                            bizExtImplEoTreeDto.setParentCode(bizExtImplEo.getBextCode());
                            bizExtImplEoTreeDto.setName(bizExtImplEo.getBextImplName());
                            bizExtImplTreeDtos.add(bizExtImplEoTreeDto);
                        }
                        Map<String, List<BizSpaceTreeDto>> bizExtImplMap = bizExtImplTreeDtos
                                .stream().filter(r -> StringUtils.isNotBlank(r.getParentCode()))
                                .collect(Collectors.groupingBy(TreeDtoBase::getParentCode));
                        //扩展参数点与扩展参数点实现关联
                        for (String bextCode : bizExtensionTreeDto.keySet()) {
                            BizSpaceTreeDto bizExtension = bizExtensionTreeDto.get(bextCode);
                            List<BizSpaceTreeDto> bizExtImpl = bizExtImplMap.get(bextCode);
                            if (CollectionUtils.isEmpty(bizExtImpl)) {
                                bizExtImpl = new ArrayList<>();
                            }
                            bizExtension.setChildren(bizExtImpl);
                        }
                    }
                }
                bizSpaceConfigVo.setBizExtensionTreeDto(bizExtensionTreeDto);
            }
        }
    }

    /**
     * 获取能力与配置信息关联信息
     *
     * @param configScopeEos
     * @return
     */
    private List<AbilityConfigRelationEo> getAbilityConfigRelation(List<ConfigScopeEo> configScopeEos) {
        //获取能力相关的参数配置code
        List<AbilityConfigRelationEo> abilityConfigRelationEos = new ArrayList<>();
        // Scope rows are grouped by type; groupingBy throws if any row has a null type.
        Map<Integer, List<ConfigScopeEo>> typeMap = configScopeEos.stream().collect(Collectors.groupingBy(StdConfigScopeEo::getType));
        //todo 能力与配置信息关联信息需要为未删除能力
        for (Integer type : typeMap.keySet()) {
            // Codes may repeat when a config was expanded into several item rows; they are passed
            // on as they are.
            List<String> configCodes = typeMap.get(type).stream().filter(r -> StringUtils.isNotBlank(r.getConfigCode())).map(StdConfigScopeEo::getConfigCode).collect(Collectors.toList());
            // 业务参数配置关联
            if (AbilityConstants.PARAM.equals(type)) {
                abilityConfigRelationEos.addAll(abilityConfigRelationDas.selectByConfigCodes(configCodes, AbilityConstants.PARAM));
                logger.info("————输出能力与配置项关联信息:" + JSONObject.toJSONString(abilityConfigRelationEos));
            }
            // 业务扩展配置关联
            if (AbilityConstants.EXTENSION.equals(type)) {
                abilityConfigRelationEos.addAll(abilityConfigRelationDas.selectByConfigCodes(configCodes, AbilityConstants.EXTENSION));
            }
        }
        return abilityConfigRelationEos;
    }

    /**
     * 能力配置Map
     *
     * @param abilityConfigRelationEos
     * @param bizSpaceConfigVo
     */
    private void getAbilityConfigMap(List<AbilityConfigRelationEo> abilityConfigRelationEos, BizSpaceConfigVo bizSpaceConfigVo) {
        // Turns relation rows into ability to config-code lists, one map per type. For example,
        // relations (a1,p1), (a1,p2) and (a2,p1) give {a1:[p1,p2], a2:[p1]}.
        Map<Integer, List<AbilityConfigRelationEo>> typeRelationMap = abilityConfigRelationEos.stream().collect(Collectors.groupingBy(StdAbilityConfigRelationEo::getType));

        //能力 一对多  Map<能力code,关联业务参数code列表>
        Map<String, List<String>> abilityParamMap = new HashMap<>();
        // Each map is set on the object only when relations of that type exist; otherwise the
        // object's map stays at its default, which callers must handle.
        if (CollectionUtils.isNotEmpty(typeRelationMap.get(AbilityConstants.PARAM))) {
            for (AbilityConfigRelationEo eo : typeRelationMap.get(AbilityConstants.PARAM)) {
                // Same copy-then-append pattern as the scene map: the ability's existing list is
                // copied, the new code is added, and the copy replaces the old entry.
                List<String> paramCode = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(abilityParamMap.get(eo.getAbilityCode()))) {
                    //同一个能力存在关联多个参数
                    paramCode.addAll(abilityParamMap.get(eo.getAbilityCode()));
                }
                paramCode.add(eo.getConfigCode());
                abilityParamMap.put(eo.getAbilityCode(), paramCode);
            }
            bizSpaceConfigVo.setAbilityParamMap(abilityParamMap);
        }
        logger.info("————输出abilityParamMap信息:" + JSONObject.toJSONString(abilityParamMap));
        //能力 一对多  Map<能力code,关联扩展参数点code列表>
        Map<String, List<String>> abilityBextMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(typeRelationMap.get(AbilityConstants.EXTENSION))) {
            for (AbilityConfigRelationEo eo : typeRelationMap.get(AbilityConstants.EXTENSION)) {
                List<String> bextCode = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(abilityBextMap.get(eo.getAbilityCode()))) {
                    //同一个能力存在关联多个扩展参数点
                    bextCode.addAll(abilityBextMap.get(eo.getAbilityCode()));
                }
                bextCode.add(eo.getConfigCode());
                abilityBextMap.put(eo.getAbilityCode(), bextCode);
            }
            bizSpaceConfigVo.setAbilityBextMap(abilityBextMap);
        }
        logger.info("————输出abilityBextMap信息:" + JSONObject.toJSONString(abilityBextMap));
    }

    /**
     * 封装成BizSpaceTreeDto
     *
     * @param bizSpaceAbilityVo
     * @param bizSpaceConfigVo
     * @return
     */
    private List<BizSpaceTreeDto> getSceneTreeDtos(BizSpaceAbilityVo bizSpaceAbilityVo, BizSpaceConfigVo bizSpaceConfigVo) {
        // Builds the scene level of the tree. Each scene node holds its ability nodes, each with
        // parentCode set to the scene, and each ability holds copies of its param and
        // extension-point nodes. It returns an empty list when no scenes were loaded.
        List<AbilityGroupEo> sceneEos = bizSpaceAbilityVo.getSceneEos();
        Map<String, List<String>> sceneAbilityMap = bizSpaceAbilityVo.getSceneAbilityMap();
        Map<String, AbilityEo> abilityEoMap = bizSpaceAbilityVo.getAbilityEoMap();
        //获取所有业务参数树、业务扩展参数树
        Map<String, List<String>> abilityParamMap = bizSpaceConfigVo.getAbilityParamMap();
        Map<String, BizSpaceTreeDto> sysParamTree = bizSpaceConfigVo.getSysParamTreeDto();
        //Bext配置项
        Map<String, List<String>> abilityBextMap = bizSpaceConfigVo.getAbilityBextMap();
        Map<String, BizSpaceTreeDto> bizExtensionTree = bizSpaceConfigVo.getBizExtensionTreeDto();
        //封装数据
        List<BizSpaceTreeDto> sceneTreeDtos = new ArrayList<>();
        // The scene list and the scene map are set on the same path, so when scenes exist the
        // scene map is also present for the lookups below.
        if (CollectionUtils.isEmpty(sceneEos)) {
            return sceneTreeDtos;
        }
        for (AbilityGroupEo sceneEo : sceneEos) {
            BizSpaceTreeDto sceneTree = new BizSpaceTreeDto();
            DtoHelper.eo2Dto(sceneEo, sceneTree);
            List<BizSpaceTreeDto> abilityTreeDtos = new ArrayList<>();
            // A scene holding none of the space's abilities still appears, with an empty child
            // list.
            List<String> abilityCodes = sceneAbilityMap.get(sceneEo.getCode());
            if (CollectionUtils.isNotEmpty(abilityCodes)) {
                for (String abilityCode : abilityCodes) {
                    // The ability entity comes from the map built in getBizSpaceAbility, keyed by
                    // the codes in the scene map.
                    AbilityEo abilityEo = abilityEoMap.get(abilityCode);
                    BizSpaceTreeDto abilityTree = new BizSpaceTreeDto();
                    DtoHelper.eo2Dto(abilityEo, abilityTree);
                    abilityTree.setParentCode(sceneEo.getCode());

                    List<BizSpaceTreeDto> children = new ArrayList<>();
                    logger.info("当前能力关联的业务参数code" + JSONObject.toJSONString(abilityParamMap));
                    // Params are added before extension points, so each ability's children list
                    // params first.
                    getConfigTree(abilityCode, abilityParamMap, sysParamTree, children);
                    getConfigTree(abilityCode, abilityBextMap, bizExtensionTree, children);
                    logger.info("当前能力关联的业务参数code" + JSONObject.toJSONString(abilityParamMap));
                    abilityTree.setChildren(children);
                    abilityTreeDtos.add(abilityTree);
                }
            }
            sceneTree.setChildren(abilityTreeDtos);
            sceneTreeDtos.add(sceneTree);
        }
        return sceneTreeDtos;
    }

    /**
     * @param abilityCode         能力code
     * @param abilityRelationMap  关联配置项
     * @param relationTree        配置树
     * @param relationTreeDtoList 能力配置项树结构
     */
    private void getConfigTree(String abilityCode, Map<String, List<String>> abilityRelationMap,
                               Map<String, BizSpaceTreeDto> relationTree, List<BizSpaceTreeDto> relationTreeDtoList) {
        // Appends to the caller's list a copy of each config node linked to the ability, with
        // parentCode set to the ability. It does nothing when the relation map is null or empty,
        // and it skips codes that have no node in the tree.
        if (null != abilityRelationMap && abilityRelationMap.size() > 0) {
            List<String> configCodes = abilityRelationMap.get(abilityCode);
            if (CollectionUtils.isNotEmpty(configCodes)) {
                for (String configCode : configCodes) {
                    BizSpaceTreeDto configTree = relationTree.get(configCode);
                    if (configTree != null) {
                        BizSpaceTreeDto configNode = new BizSpaceTreeDto();
                        // A new node is made for each ability because the nodes in the tree are
                        // shared. Setting parentCode on the shared node would let the last ability
                        // that uses a param overwrite the parent for every other ability.
                        CubeBeanUtils.copyProperties(configNode, configTree, new String[]{});
                        configNode.setParentCode(abilityCode);
                        relationTreeDtoList.add(configNode);
                    }
                }
            }
        }
    }

    /**
     * Lists the param values and extension-implementation selections stored for a space. Each
     * entry has the parent config code, the item or implementation code and the type. The tenant
     * and space code are required; a missing code raises IllegalArgumentException through Spring's
     * Assert.
     */
    @Override
    public List<BizSpaceConfigValueRespDto> queryConfigValue(BizSpaceReqDto bizSpaceReqDto) {
        Long tenantId = context.tenantId();
        AssertUtil.isTrue(tenantId != null, "tenantId不能为空");
        Assert.isTrue(StringUtils.isNotBlank(bizSpaceReqDto.getCode()), "业务空间编码不能为空");
        List<BizSpaceConfigValueRespDto> dtoList = new ArrayList<>();
        // Uses the tenant-form bizIdCode, for example "tenantId=7".
        String bizIdCode = "tenantId=" + tenantId;
        List<SysParamValueEo> sysParamValueList = new ArrayList<>();
        // 查询业务空间和租户共同范围内的业务参数设置值
        List<SysParamValueEo> sysParamValueEoList = sysParamValueDas.selectByBizIdCodeAndBizSpaceCode(bizIdCode, bizSpaceReqDto.getCode());
        // 查询业务空间范围内的业务参数值
        List<SysParamValueEo> newSysParamValueEoList = sysParamValueDas.selectByParamCodeAndBizSpace(null, bizSpaceReqDto.getCode());
        // Results of both lookups are appended in order, params from the tenant and space scope
        // first, without removing duplicates between the two lists.
        if (CollectionUtils.isNotEmpty(sysParamValueEoList)) {
            sysParamValueList.addAll(sysParamValueEoList);
        }
        if (CollectionUtils.isNotEmpty(newSysParamValueEoList)) {
            sysParamValueList.addAll(newSysParamValueEoList);
        }
        if (CollectionUtils.isNotEmpty(sysParamValueList)) {
            for (SysParamValueEo eo : sysParamValueList) {
                BizSpaceConfigValueRespDto dto = new BizSpaceConfigValueRespDto();
                // parentCode holds the param code and code holds the item code, the same shape
                // setBizSpaceConfigValue reads back.
                dto.setParentCode(eo.getParamCode());
                dto.setCode(eo.getItemCode());
                dto.setType(AbilityConstants.PARAM);
                dto.setValue(eo.getParamValue());
                dtoList.add(dto);
            }
        }
        List<BizExtImplValueEo> bizExtImplValueList = new ArrayList<>();
        // 查询业务空间和租户共同范围内的业务扩展参数点实现的设置值
        List<BizExtImplValueEo> bizExtImplValueEoList = bizExtImplValueDas.selectByBizIdCodeAndBizSpaceCode(bizIdCode, bizSpaceReqDto.getCode());
        // 查询业务空间范围内的业务扩展参数点实现的设置值
        List<BizExtImplValueEo> newBizExtImplValueEoList = bizExtImplValueDas.selectByBextCodeAndBizSpace(null, bizSpaceReqDto.getCode());
        if (CollectionUtils.isNotEmpty(bizExtImplValueEoList)) {
            bizExtImplValueList.addAll(bizExtImplValueEoList);
        }
        if (CollectionUtils.isNotEmpty(newBizExtImplValueEoList)) {
            bizExtImplValueList.addAll(newBizExtImplValueEoList);
        }
        if (CollectionUtils.isNotEmpty(bizExtImplValueList)) {
            for (BizExtImplValueEo eo : bizExtImplValueList) {
                BizSpaceConfigValueRespDto dto = new BizSpaceConfigValueRespDto();
                // parentCode holds the extension-point code and code holds the implementation
                // code.
                dto.setParentCode(eo.getBextCode());
                dto.setCode(eo.getBextImplCode());
                dto.setType(AbilityConstants.EXTENSION);
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Saves values for a space from a mixed list. PARAM entries become param values, with
     * parentCode as the param code and code as the item code. EXTENSION entries become
     * implementation selections. Both delegated writes run in this transaction and roll back
     * together on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setBizSpaceConfigValue(String code, List<BizSpaceConfigValueReqDto> bizSpaceConfigValueReqDtoList) {
        Long tenantId = context.tenantId();
        AssertUtil.isTrue(tenantId != null, "tenantId不能为空");
        Assert.isTrue(StringUtils.isNotBlank(code), "业务空间编码不能为空");
        // An empty list is rejected up front, but a list made only of entries with null or unknown
        // types passes and writes nothing.
        Assert.isTrue(CollectionUtils.isNotEmpty(bizSpaceConfigValueReqDtoList), "配置项值列表不能为空");
        // Entries with a null type are dropped because groupingBy throws on a null key; types
        // other than PARAM and EXTENSION are never read.
        Map<Integer, List<BizSpaceConfigValueReqDto>> configValueMap = bizSpaceConfigValueReqDtoList.stream().filter(dto -> dto.getType() != null).collect(Collectors.groupingBy(BizSpaceConfigValueReqDto::getType));
        List<SysParamValueReqDto> sysParamValueDtoList = new ArrayList<>();
        List<BizSpaceConfigValueReqDto> paramValueList = configValueMap.get(AbilityConstants.PARAM);
        if (CollectionUtils.isNotEmpty(paramValueList)) {
            for (BizSpaceConfigValueReqDto dto : paramValueList) {
                SysParamValueReqDto paramValue = new SysParamValueReqDto();
                paramValue.setBizSpaceCode(code);
                paramValue.setParamCode(dto.getParentCode());
                paramValue.setItemCode(dto.getCode());
                paramValue.setParamValue(dto.getValue());
                sysParamValueDtoList.add(paramValue);
            }
        }
        List<BizExtImplValueReqDto> extImplValueDtoList = new ArrayList<>();
        List<BizSpaceConfigValueReqDto> extImplValueList = configValueMap.get(AbilityConstants.EXTENSION);
        if (CollectionUtils.isNotEmpty(extImplValueList)) {
            for (BizSpaceConfigValueReqDto dto : extImplValueList) {
                BizExtImplValueReqDto extImplValue = new BizExtImplValueReqDto();
                extImplValue.setBizSpaceCode(code);
                extImplValue.setBextCode(dto.getParentCode());
                extImplValue.setBextImplCode(dto.getCode());
                extImplValueDtoList.add(extImplValue);
            }
        }
        // Each delegate is called only when its list is non-empty.
        if (CollectionUtils.isNotEmpty(sysParamValueDtoList)) {
            sysParamService.setSysParamValueForTenant(code, sysParamValueDtoList);
        }
        if (CollectionUtils.isNotEmpty(extImplValueDtoList)) {
            bizExtensionService.setBizExtImplValue(code, extImplValueDtoList);
        }

    }

    /**
     * Resolves an app instance id to its space code, or returns null when the id is null or has no
     * binding. Found codes are cached per instance id. Instances with no binding are not cached,
     * so every call for them queries the database again.
     */
    @Override
    public String getSpaceCodeByInstanceId(Long instanceId) {
        if (instanceId == null) {
            return null;
        }

        // The key embeds the instance id, for example instance 42 gives
        // "BizSpaceService:getSpaceCodeByInstanceId:instanceId:42".
        String redisKey = "BizSpaceService:getSpaceCodeByInstanceId:instanceId:" + instanceId;
        String cache = cacheService.getCache(redisKey, String.class);
        // An empty cached string counts as a miss and falls through to the database.
        if (!StringUtils.isEmpty(cache)) {
            return cache;
        }

        RBizSpaceAppInstanceEo selectParam = new RBizSpaceAppInstanceEo();
        selectParam.setAppInstanceId(instanceId);

        // Only the first matching binding is read; if an instance is bound to several spaces, the
        // others are ignored.
        List<RBizSpaceAppInstanceEo> list = rBizSpaceAppInstanceDas.select(selectParam, 0, 1);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        String result = list.get(0).getBizSpaceCode();
        cacheService.setCache(redisKey, result);
        return result;
    }

    /**
     * Binds an app instance to a space in the caller's tenant, which overwrites any tenant on the
     * request, and returns the id read back from the entity after insert.
     */
    @Override
    public Long addBizSpaceAppInstanceRelation(BizSpaceAppInstanceRelationReqDto addReqDto) {
        addReqDto.setTenantId(context.tenantId());
        BizSpaceAppInstanceRelationEo bizSpaceAppInstanceRelationEo = new BizSpaceAppInstanceRelationEo();
        DtoHelper.dto2Eo(addReqDto, bizSpaceAppInstanceRelationEo);
        bizSpaceAppInstanceRelationDas.insert(bizSpaceAppInstanceRelationEo);
        return bizSpaceAppInstanceRelationEo.getId();
    }

    /**
     * Picks the space code for a config query. The instance id comes from the request header
     * context, or else from the body's bizIdContext. A bound instance returns its space code. An
     * instance with no binding throws. With no instance id at all it returns null, which the log
     * calls using the global config.
     */
    @Override
    public String readBizSpaceCode(ConfigQueryReq configQueryReq) {
        Long requestInstanceId = ServiceContext.getContext().getRequestInstanceId();
        // The body is consulted only when the header gave no instance id; a header value always
        // wins.
        if (requestInstanceId == null && configQueryReq.getBizIdContext() != null) {
            requestInstanceId = configQueryReq.getBizIdContext().getReqInstanceId();
            logger.info("请求header中没有instanceId,尝试使用请求中的instanceId:{}", requestInstanceId);
        }

        if (requestInstanceId != null) {
            String bizSpaceCode = this.getSpaceCodeByInstanceId(requestInstanceId);
            // Having an instance id but no space for it is treated as an error rather than a
            // fall-back to global config.
            if (StringUtils.isBlank(bizSpaceCode)) {
                throw new BizException("该实例尚未关联任何业务空间");
            } else {
                return bizSpaceCode;
            }

        } else {
            logger.info("请求header中没有instanceId和参数中都没有instanceId,使用全局的配置.");
            return null;
        }
    }
}
