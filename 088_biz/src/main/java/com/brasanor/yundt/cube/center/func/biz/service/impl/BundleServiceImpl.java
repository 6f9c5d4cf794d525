/*
 * Manages bundle records arranged as a parent/child tree, covering create, modify, logical delete
 * and lookups by id, code, parent and page, plus version lists and fallbacks to a history table.
 * In DTOs a bundle's type is a comma-separated string, but it is stored as one integer flag per
 * BundleType constant. type2flag runs before writes and filters, and flag2type runs after reads,
 * so the two forms stay in step. Links to apps and modules live in container relation rows keyed
 * by bundle id; they are rewritten as a whole on create and modify, counted for listings, and
 * block deletion while present. Paged listings pass a flat list to the inherited buildByParentKey,
 * and queryNodeByKeys overrides the base hook that loads nodes by a set of codes.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.starter.bundle.materiel.consumer.eo.StdBundleEo;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.api.constants.BundleType;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.dto.base.BundleBaseDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleAppRelateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleModuleRelateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleDepdDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleVersionRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ContainerRespDto;
import com.brasanor.yundt.cube.center.func.api.exception.FuncExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleDependencyService;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.dao.das.BundleDas;
import com.brasanor.yundt.cube.center.func.dao.das.BundleHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.ContainerBundleRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingOptionDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleHistoryEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ContainerBundleRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBundleHistoryEo;
import com.brasanor.yundt.cube.meta.utils.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 功能包 服务实现类
 * </p>
 *
 */
@Service
public class BundleServiceImpl extends TreeBuilder<BundleRespDto> implements IBundleService {

    /**
     * Written to only when reading or writing a type flag through reflection fails, so such
     * failures leave a log entry instead of an exception.
     */
    private static final Logger logger = LoggerFactory.getLogger(BundleServiceImpl.class);

    @Resource
    private BundleDas bundleDas;

    @Resource
    private SettingDas settingDas;

    @Resource
    private SettingOptionDas settingOptionDas;

    @Resource
    private CapabilityDas capabilityDas;

    /**
     * Holds the app and module links of each bundle, keyed by bundle id and told apart by the
     * Constants.APP or Constants.MODULE type.
     */
    @Resource
    private ContainerBundleRelationDas containerBundleRelationDas;

    /**
     * Bean Validation validator that validateDtoParameter uses to check the create and modify
     * DTOs.
     */
    @Resource
    private Validator validator;

    /**
     * Past versions of bundles, read by the version listing and by the lookups that fall back when
     * the main table has no match.
     */
    @Resource
    private BundleHistoryDas bundleHistoryDas;

    @Resource
    private IBundleDependencyService bundleDependencyService;

    /**
     * {@inheritDoc}
     *
     * @param addReqDto
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addBundle(BundleCreateReqDto addReqDto) {
        // 参数校验
        this.validateDtoParameter(addReqDto);

        // 检查功能包代码是否重复
        BundleEo queryCodeEo = new BundleEo();
        // The query is by example with only the code set, so any existing row with the same code
        // makes the count non-zero and the add is rejected with code 11001.
        queryCodeEo.setCode(addReqDto.getCode());
        AssertUtil.isTrue(0 == bundleDas.count(queryCodeEo), "11001", "功能包编码重复，请重输");

        // 检查功能包名称是否重复
        BundleEo queryNameEo = new BundleEo();
        // Same by-example count on the name alone; a new bundle may not reuse the name of any
        // other bundle.
        queryNameEo.setName(addReqDto.getName());
        AssertUtil.isTrue(0 == bundleDas.count(queryNameEo), "11001", "功能包名称重复，请重输");

        // 父结点为空的记录默认为“ROOT_NODE”
        if (StringUtils.isBlank(addReqDto.getParentCode())) {
            // Setting the marker before dto2Eo means the stored row carries "ROOT_NODE" rather
            // than a blank parent, and getBundleCodeList relies on that value to spot top-level
            // bundles.
            addReqDto.setParentCode("ROOT_NODE");
        }

        BundleEo bundleEo = new BundleEo();
        DtoHelper.dto2Eo(addReqDto, bundleEo);
        // 如果父节点不存在，则为新增一级功能包
        if (null != addReqDto.getParentCode() && !"ROOT_NODE".equals(addReqDto.getParentCode())) {
            // A child must name an existing parent, and its types must be a subset of the
            // parent's. If the parent's flags rebuild to types X,Y, a child asking for X passes,
            // and a child asking for X,Z fails with the type-mismatch error.
            BundleEo parentBundle = bundleDas.selectByCode(addReqDto.getParentCode());
            AssertUtil.isTrue(null != parentBundle, "一级功能包不存在");

            // The parent's type string is rebuilt from its stored flags, because the type column
            // of a stored row is not what this check relies on.
            parentBundle = this.flag2type(parentBundle);
            List<String> parentTypeList = Arrays.asList(StringUtils.split(parentBundle.getType(), ","));

            // type2flag sets flags on bundleEo and returns that same object, so its type is still
            // the requested string; the later call before the insert just writes the same flags
            // again.
            BundleEo flag2type = this.type2flag(bundleEo, true);
            List<String> newTypeList = Arrays.asList(StringUtils.split(flag2type.getType(), ","));
            AssertUtil.isTrue(parentTypeList.containsAll(newTypeList), "功能包类型不匹配");
        }

        // The relation rows and the return value both use the id read from bundleEo after the
        // insert, so they depend on the insert putting the generated id on this object.
        this.bundleDas.insert(this.type2flag(bundleEo, true));
        this.handleContainer(bundleEo.getId(), addReqDto.getType(), addReqDto.getBundleAppRelateReqDtoList(), addReqDto.getBundleModuleRelateReqDtoList());
        return bundleEo.getId();
    }

    private void handleContainer(Long bundleId, String bundleType, List<BundleAppRelateReqDto> appRelateReqDtoList, List<BundleModuleRelateReqDto> moduleRelateReqDtoList) {
        // With no apps and no modules, nothing is inserted; in modifyBundle this leaves the bundle
        // with no links at all, because the old ones were already deleted.
        if (CollectionUtils.isEmpty(appRelateReqDtoList) && CollectionUtils.isEmpty(moduleRelateReqDtoList)) {
            return;
        }
        // Each app or module's type must appear exactly among the bundle's comma-separated types,
        // or the whole call fails and the enclosing transaction rolls back.
        List<String> bundleTypeList = Arrays.asList(StringUtils.split(bundleType, ","));
        List<ContainerBundleRelationEo> relationEoList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(appRelateReqDtoList)) {
            for (BundleAppRelateReqDto bundleAppRelateReqDto : appRelateReqDtoList) {
                AssertUtil.isTrue(bundleTypeList.contains(bundleAppRelateReqDto.getType()), "功能包类型不匹配");

                ContainerBundleRelationEo relationEo = new ContainerBundleRelationEo();
                relationEo.setExtension("");
                relationEo.setBundleId(bundleId);
                relationEo.setContainerId(bundleAppRelateReqDto.getId());
                relationEo.setType(Constants.APP);
                relationEoList.add(relationEo);
            }
        }
        if (!CollectionUtils.isEmpty(moduleRelateReqDtoList)) {
            for (BundleModuleRelateReqDto bundleModuleRelateReqDto : moduleRelateReqDtoList) {
                AssertUtil.isTrue(bundleTypeList.contains(bundleModuleRelateReqDto.getType()), "功能包类型不匹配");

                ContainerBundleRelationEo relationEo = new ContainerBundleRelationEo();
                relationEo.setExtension("");
                relationEo.setBundleId(bundleId);
                relationEo.setContainerId(bundleModuleRelateReqDto.getId());
                relationEo.setType(Constants.MODULE);
                relationEoList.add(relationEo);
            }
        }
        // All links go in one batch insert after every item has passed the type check, so a
        // mismatch on the last item leaves nothing half-written.
        containerBundleRelationDas.insertBatch(relationEoList);
    }

    /**
     * 将总的功能包类型转换为独立的功能包类型标识，并设置功能包的各个类型标识
     *
     * @param bundleEo             功能包对象
     * @param isSetFlagWhenZero 为0时是否设置标识
     */
    @Override
    public BundleEo type2flag(BundleEo bundleEo, Boolean isSetFlagWhenZero) {
        // A null bundle or a blank type is returned untouched, with no flag changed.
        if (bundleEo != null && StringUtils.isNotBlank(bundleEo.getType())) {
            // 解析功能包类型
            List<String> paramBundleTypes = Arrays.asList(bundleEo.getType().split(","));
            for (BundleType bundleType : BundleType.values()) {
                // Each BundleType constant gets 1 when its frontend name is one of the
                // comma-separated entries and 0 otherwise. Entries are matched exactly, so an
                // entry with a stray space never matches.
                int flagValue = paramBundleTypes.contains(bundleType.getFrontendName()) ? 1 : 0;
                try {
                    // With isSetFlagWhenZero true, every flag is written, so inserts and updates
                    // clear the types that were dropped. With false, the zero flags stay null, so
                    // a query by example filters only on the requested types.
                    if (1 == flagValue || isSetFlagWhenZero) {
                        PropertyUtils.setProperty(bundleEo, bundleType.getDbFieldName(), flagValue);
                    }
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    // A failure is logged and the loop goes on to the next type, so a flag
                    // property that is missing leaves that flag unset instead of aborting the
                    // call.
                    logger.error("设置BundleEo功能包类型标志失败，bundleEo: {}", JSON.toJSONString(bundleEo), e);
                }
            }
        }
        return bundleEo;
    }

    /**
     * Builds a fresh local BundleEo and fills it from the starter's BundleEo with
     * CubeBeanUtils.copyProperties.
     */
    @Override
    public BundleEo convert(com.brasanor.cube.starter.bundle.materiel.consumer.eo.BundleEo bundleEo) {
        BundleEo bundleEo1 = new BundleEo();
        CubeBeanUtils.copyProperties(bundleEo1, bundleEo);
        return bundleEo1;
    }

    /**
     * 从功能包的各个类型标识解析出总的功能包类型，并设置功能包类型
     *
     * @param bundleEo 功能包对象
     */
    @Override
    public BundleEo flag2type(BundleEo bundleEo) {
        if (bundleEo != null) {
            List<String> typeList = new ArrayList<>();
            for (BundleType bundleType : BundleType.values()) {
                try {
                    // Reads each type's flag through reflection; only a value of exactly 1 counts,
                    // so a null or 0 flag leaves the type out.
                    Integer flag = (Integer) PropertyUtils.getProperty(bundleEo, bundleType.getDbFieldName());
                    if (flag != null && 1 == flag) {
                        typeList.add(bundleType.getFrontendName());
                    }
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    logger.error("从BundleEo获取功能包类型标志失败，bundleEo: {}", JSON.toJSONString(bundleEo), e);
                }
            }
            // The rebuilt string follows the declaration order of BundleType and overwrites any
            // type already on the object. With no flag set, it becomes an empty string.
            bundleEo.setType(StringUtils.join(typeList, ","));
        }
        return bundleEo;
    }

    @Override
    public List<String> getEnableBundleCodes(Integer status) {
        BundleEo bundleEo = new BundleEo();
        bundleEo.setStatus(status);
        // Asks for page 1 with a page size of 5000 of the bundles with the given status, so the
        // result holds at most that many codes.
        List<BundleEo> bundleEos = this.bundleDas.select(bundleEo, Integer.valueOf(1), Integer.valueOf(5000));
        if (!CollectionUtils.isEmpty(bundleEos)) {
            return bundleEos.stream().map(StdBundleEo::getCode).collect(Collectors.toList());
        }
        // When nothing matches, an empty list is returned instead of null.
        return new ArrayList();
    }

    /**
     * Delegates to getEnableBundleCodes with Constants.ENABLE, passing no tenant id on.
     */
    @Override
    public List<String> getTenantEnableBundleCodes(Long tenantId)
    {
        return getEnableBundleCodes(Constants.ENABLE);
    }

    @Override
    public PageInfo<ContainerRespDto> queryContainerByBundleId(Long bundleId, Integer containerType, Integer pageNum, Integer pageSize) {
        ContainerBundleRelationEo relationQueryEo = new ContainerBundleRelationEo();
        relationQueryEo.setBundleId(bundleId);
        // A null containerType leaves the relation type unset, so the query is by bundle id alone
        // and matches both app and module links.
        if (null != containerType) {
            relationQueryEo.setType(containerType);
        }
        List<ContainerBundleRelationEo> relationEoList = containerBundleRelationDas.select(relationQueryEo);
        List<ContainerRespDto> containerRespDtoList = new ArrayList<>();
        return PageInfoUtil.doPage(containerRespDtoList, pageNum, pageSize);
    }

    /**
     * {@inheritDoc}
     *
     * @param modifyReqDto
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyBundle(BundleModifyReqDto modifyReqDto) {
        // 参数校验
        this.validateDtoParameter(modifyReqDto);

        // 检查功能包代码是否存在
        BundleEo queryCodeEo = new BundleEo();
        queryCodeEo.setCode(modifyReqDto.getCode());
        // The row found here supplies the id used for the update and for the relation rewrite; a
        // missing code fails with 11002.
        queryCodeEo = bundleDas.selectOne(queryCodeEo);
        AssertUtil.isTrue(null != queryCodeEo, "11002", "功能包编码不存在");

        // 检查功能包名称是否重复
        BundleEo queryNameEo = new BundleEo();
        queryNameEo.setName(modifyReqDto.getName());
        // Excluding rows with the same code lets a bundle keep its own name, while any other
        // bundle with that name still blocks the change.
        queryNameEo.setSqlFilters(Arrays.asList(SqlFilter.ne("code", modifyReqDto.getCode())));
        AssertUtil.isTrue(0 == bundleDas.count(queryNameEo), "11001", "功能包名称重复，请重输");

        BundleEo bundleEo = new BundleEo();
        // code and parentCode are left out of the copy, so neither can be changed here, and the
        // row is found by the id set on the next line.
        DtoHelper.dto2Eo(modifyReqDto, bundleEo, "code", "parentCode");
        bundleEo.setId(queryCodeEo.getId());
        // The update is selective, but with every type flag written, types missing from the
        // request are reset to 0.
        bundleDas.updateSelective(this.type2flag(bundleEo, true));

        // 先删除旧关联关系
        ContainerBundleRelationEo relationEo = new ContainerBundleRelationEo();
        relationEo.setBundleId(queryCodeEo.getId());
        // All existing app and module links of this bundle are deleted before handleContainer
        // inserts the ones in the request, so the request replaces the link set.
        containerBundleRelationDas.delete(relationEo);
        // 删除后重新建立
        handleContainer(bundleEo.getId(), modifyReqDto.getType(), modifyReqDto.getBundleAppRelateReqDtoList(), modifyReqDto.getBundleModuleRelateReqDtoList());
    }

    private void validateDtoParameter(BundleBaseDto bundleBaseDto) {
        // Runs the constraint annotations of the DTO. On any violation it throws BizException
        // 10002 with the message of the last element in the returned set; a set has no defined
        // order, so which message is reported is not fixed.
        Set<ConstraintViolation<BundleBaseDto>> validateResult = validator.validate(bundleBaseDto);
        if (!CollectionUtils.isEmpty(validateResult)) {
            throw new BizException("10002", CollectionUtils.lastElement(validateResult).getMessage());
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param code
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeBundle(String code) {
        // 参数校验
        if (StringUtils.isBlank(code)) {
            // A blank code returns quietly, with no error.
            return;
        }
        // 组装需删除的功能包code集合
        Set<String> codeSet = Sets.newHashSet(code);
        // Only direct children are added to the set of codes to delete, so children of those
        // children are neither checked nor deleted.
        BundleEo queryChildren = new BundleEo();
        queryChildren.setParentCode(code);
        List<BundleEo> childrenBundleList = bundleDas.select(queryChildren);
        if (!CollectionUtils.isEmpty(childrenBundleList)) {
            codeSet.addAll(childrenBundleList.stream().map(BundleEo::getCode).collect(Collectors.toSet()));
        }

        // 检查是否被能力引用
        CapabilityEo capabilityEo = new CapabilityEo();
        // The capability, setting and setting-option checks each count rows whose bundle column is
        // in the code set; any hit throws BUNDLE_DELETE_FORBIDDEN, and the transaction undoes
        // nothing because nothing has been written yet.
        capabilityEo.setSqlFilters(Arrays.asList(SqlFilter.in("bundle", codeSet)));
        AssertUtil.isTrue(0 == capabilityDas.count(capabilityEo), FuncExceptionCode.BUNDLE_DELETE_FORBIDDEN);

        // 检查是否被配置引用
        SettingEo settingEo = new SettingEo();
        settingEo.setSqlFilters(Arrays.asList(SqlFilter.in("bundle", codeSet)));
        AssertUtil.isTrue(0 == settingDas.count(settingEo), FuncExceptionCode.BUNDLE_DELETE_FORBIDDEN);

        // 检查是否被配置选项引用
        SettingOptionEo settingOptionEo = new SettingOptionEo();
        settingOptionEo.setSqlFilters(Arrays.asList(SqlFilter.in("bundle", codeSet)));
        AssertUtil.isTrue(0 == settingOptionDas.count(settingOptionEo), FuncExceptionCode.BUNDLE_DELETE_FORBIDDEN);

        //检查是否被应用/模块关联引用,需要先获取Bundle对象的ID
        BundleEo containerRelatedBundleEo = bundleDas.selectByCode(code);
        // Relation rows are keyed by id, not code, so the ids of the bundle and its children are
        // gathered, and one count is run per id.
        List<Long> relatedBundleIdList = new ArrayList<>();
        if (containerRelatedBundleEo != null) {
            relatedBundleIdList.add(containerRelatedBundleEo.getId());
        }
        if (!CollectionUtils.isEmpty(childrenBundleList)) {
            relatedBundleIdList.addAll(childrenBundleList.stream().map(BundleEo::getId).collect(Collectors.toList()));
        }
        for (Long relatedBundleId : relatedBundleIdList) {
            ContainerBundleRelationEo containerBundleRelationEo = new ContainerBundleRelationEo();
            containerBundleRelationEo.setBundleId(relatedBundleId);
            AssertUtil.isTrue(0 == containerBundleRelationDas.count(containerBundleRelationEo), FuncExceptionCode.BUNDLE_DELETE_FORBIDDEN);
        }

        // 可以删除，执行删除
        BundleEo bundleEo = new BundleEo();
        bundleEo.setSqlFilters(Arrays.asList(SqlFilter.in("code", codeSet)));
        // The delete is logical and covers the bundle and all of its direct children in one
        // statement.
        bundleDas.logicDelete(bundleEo);
    }

    /**
     * {@inheritDoc}
     *
     * @param id
     */
    @Override
    public BundleRespDto queryById(Long id) {
        // The parent is looked up by parentCode and only its name is returned; parent is null when
        // no bundle has that code.
        BundleEo bundleEo = bundleDas.selectByPrimaryKey(id);

        // 查询父节点，用于设置parent字段
        BundleEo parent = bundleDas.selectByCode(bundleEo.getParentCode());

        // 需要返回的结果
        BundleRespDto bundleRespDto = new BundleRespDto();
        // The type string is rebuilt from the flags before the copy, so the response carries the
        // comma-separated form.
        BundleEo flag2type = this.flag2type(bundleEo);
        DtoHelper.eo2Dto(flag2type, bundleRespDto);
        bundleRespDto.setParent(parent == null ? null : parent.getName());
        return bundleRespDto;
    }

    /**
     * 根据功能包编码查询功能包
     *
     * @param code 功能包编码
     * @return
     */
    @Override
    public BundleRespDto queryByCode(String code) {
        // A blank code returns null, while a code with no matching row fails with 11002.
        if (StringUtils.isBlank(code)) {
            return null;
        }
        BundleEo bundleQueryEo = new BundleEo();
        bundleQueryEo.setCode(code);
        BundleEo bundleEo = bundleDas.selectOne(bundleQueryEo);
        AssertUtil.isTrue(null != bundleEo, "11002", "功能包编码不存在");
        BundleRespDto bundleRespDto = new BundleRespDto();
        // The row is copied as read, without flag2type, so the type in this response is whatever
        // the type property of the row holds.
        DtoHelper.eo2Dto(bundleEo, bundleRespDto);
        return bundleRespDto;
    }

    /**
     * 根据功能包code（标识）查询所有的版本号
     *
     * @param bundleCode 功能包code
     * @return
     */
    @Override
    public BundleVersionRespDto queryVersionByCode(String bundleCode) {
        // Blank codes and codes with no row in the main table both return null, even if the
        // history table has versions for them.
        if (StringUtils.isBlank(bundleCode)) {
            return null;
        }
        // 查询功能包部署过的所有版本
        BundleEo bundleEo = new BundleEo();
        bundleEo.setCode(bundleCode);
        List<BundleEo> bundleEoList = bundleDas.select(bundleEo);
        if (CollectionUtils.isEmpty(bundleEoList)) {
            return null;
        }
        BundleVersionRespDto bundleVersionRespDto = new BundleVersionRespDto();
        bundleVersionRespDto.setCode(bundleCode);

        // Versions from the main table and from the history table go into one set, so a version
        // present in both is listed once.
        Set<String> versionSet = bundleEoList.stream().map(StdBundleEo::getVersion).collect(Collectors.toSet());
        BundleHistoryEo bundleHistoryEo = new BundleHistoryEo();
        bundleHistoryEo.setCode(bundleCode);
        // 查询功能包历史表，是否存在历史版本的数据
        List<BundleHistoryEo> bundleHistoryEoList = bundleHistoryDas.select(bundleHistoryEo);
        if (!CollectionUtils.isEmpty(bundleHistoryEoList)) {
            versionSet.addAll(bundleHistoryEoList.stream().map(StdBundleHistoryEo::getVersion)
                    .collect(Collectors.toList()));
        }

        List<String> versionList = new ArrayList<>(versionSet);
        // 按照版本号从高到低排序
        if (!CollectionUtils.isEmpty(versionList) && versionList.size() > 1) {
            // Sorting descending runs only when there are at least two versions; a single entry is
            // returned as is.
            Collections.sort(versionList, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    // Dot-separated numeric parts are compared as numbers, highest version first.
                    // For example, "10.0" comes before "9.0".
                    return compareVersion(s2, s1);
                }
            });
        }
        bundleVersionRespDto.setVersionList(versionList);

        return bundleVersionRespDto;
    }

    /**
     * Compares versions part by part after splitting on dots, and a missing part counts as "0".
     * Two numeric parts are compared as BigInteger, so long parts cannot overflow; otherwise the
     * parts are compared as strings. For example, 1.2.10 against 1.2.9 compares 10 with 9 as
     * numbers and gives a positive result.
     */
    private static int compareVersion(String v1, String v2) {
        String[] parts1 = v1.split("\\.");
        String[] parts2 = v2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            String p1 = i < parts1.length ? parts1[i] : "0";
            String p2 = i < parts2.length ? parts2[i] : "0";
            int result = StringUtils.isNumeric(p1) && StringUtils.isNumeric(p2)
                    ? new BigInteger(p1).compareTo(new BigInteger(p2)) : p1.compareTo(p2);
            if (result != 0) {
                return result;
            }
        }
        // When every part ties, for example with 1.2 and 1.2.0, the plain strings decide, so 1.2
        // sorts below 1.2.0 and two distinct strings never compare as equal.
        return v1.compareTo(v2);
    }

    /**
     * {@inheritDoc}
     *
     * @param parentCode
     * @param pageNum
     * @param pageSize
     */
    @Override
    public List<BundleRespDto> queryChildren(String parentCode, Integer pageNum, Integer pageSize) {
        BundleEo bundleEo = new BundleEo();
        bundleEo.setParentCode(parentCode);
        // Returns one page of the direct children of parentCode; only the rows are kept, and the
        // page totals in PageInfo are dropped.
        PageInfo page = bundleDas.selectPage(bundleEo, pageNum, pageSize);
        // 处理类型
        page.getList().forEach(eo -> {
            // The page list is raw, so each row is cast to BundleEo and its type string is rebuilt
            // in place before conversion.
            this.flag2type((BundleEo)eo);
        });

        List<BundleRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(page.getList(), respDtoList, BundleRespDto.class);
        return respDtoList;
    }

    /**
     * {@inheritDoc}
     *
     * @param parentCode
     * @param pageNum
     * @param pageSize
     */
    @Override
    public PageInfo<BundleRespDto> queryByParentCode(String parentCode, Integer pageNum, Integer pageSize) {
        List<BundleEo> bundleEoList = new ArrayList<>();
        BundleEo bundleEo = new BundleEo();
        bundleEo.setParentCode(parentCode);
        bundleEo.setOrderByDesc("update_time");
        // First loads one page of children, newest update first; the same query object is then
        // reused to fetch the parent row itself.
        PageInfo page = bundleDas.selectPage(bundleEo, pageNum, pageSize);
        if (page != null && !CollectionUtils.isEmpty(page.getList())) {
            bundleEoList.addAll(page.getList());
        }
        // 根节点查询
        bundleEo.setParentCode(null);
        // Clearing parentCode and setting code turns the query into a lookup of the bundle whose
        // code is parentCode; if found, it is put at the head of the list.
        bundleEo.setCode(parentCode);
        bundleEo = bundleDas.selectOne(bundleEo);
        if (bundleEo != null) {
            bundleEoList.add(0, bundleEo);
        }
        // Rebuilds the type strings of the parent and of every child before they are copied into
        // DTOs.
        bundleEoList.forEach(this::flag2type);

        List<BundleRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(bundleEoList, respDtoList, BundleRespDto.class);
        // Sorts on updateTime, newest first. The reversal also flips nullsLast, so rows with a
        // null update time sort ahead of the dated ones.
        Comparator<BundleRespDto> byUpdateTimeDESC = Comparator.comparing(BundleRespDto::getUpdateTime,
                        Comparator.nullsLast(Date::compareTo))
                .reversed();
        // The flat list of parent and children goes to the inherited buildByParentKey, and its
        // result is wrapped in a new PageInfo; the counts of the child page above are not carried
        // over.
        return new PageInfo<>(buildByParentKey(respDtoList, true, byUpdateTimeDESC));
    }

    /**
     * {@inheritDoc}
     *
     * @param bundleQueryReqDto
     * @param pageNum
     * @param pageSize
     */
    @Override
    public PageInfo<BundleRespDto> queryByPage(BundleQueryReqDto bundleQueryReqDto, Integer pageNum, Integer pageSize) {
        BundleEo bundleEo = new BundleEo();
        DtoHelper.dto2Eo(bundleQueryReqDto, bundleEo);
        // type2flag with false sets only the flags of the requested types, so a search for type X
        // matches bundles with flag X set, whatever their other flags.
        List<BundleEo> bundleEoList = bundleDas.selectBundleEos(this.type2flag(bundleEo, false), pageNum, pageSize);
        bundleEoList.forEach(this::flag2type);
        List<BundleRespDto> bundleRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(bundleEoList, bundleRespDtoList, BundleRespDto.class);
        // Each row gets its app and module link counts before the tree is built.
        bundleRespDtoList = setRelationNo(bundleRespDtoList);
        Comparator<BundleRespDto> byUpdateTimeDESC = Comparator.comparing(BundleRespDto::getUpdateTime,
                        Comparator.nullsLast(Date::compareTo))
                .reversed();
        return new PageInfo<>(buildByParentKey(bundleRespDtoList, true, byUpdateTimeDESC));
    }

    private List<BundleRespDto> setRelationNo(List<BundleRespDto> bundleRespDtoList) {
        // Runs two count queries per bundle, first for app links and then for module links,
        // reusing one query object by changing only its type; N bundles cost 2N queries.
        for (BundleRespDto bundleRespDto : bundleRespDtoList) {
            ContainerBundleRelationEo relationEo = new ContainerBundleRelationEo();
            relationEo.setBundleId(bundleRespDto.getId());
            relationEo.setType(Constants.APP);
            bundleRespDto.setRelateAppNo(containerBundleRelationDas.count(relationEo));
            relationEo.setType(Constants.MODULE);
            bundleRespDto.setRelateModuleNo(containerBundleRelationDas.count(relationEo));
        }
        return bundleRespDtoList;
    }

    /**
     * TreeBuilder：根据key集合批量查询节点
     *
     * @param keySet 需要查询的key的集合
     * @return 查询到的节点
     */
    @Override
    protected List<BundleRespDto> queryNodeByKeys(Set<String> keySet) {
        // A null or empty set, or one whose keys are all blank, returns an empty list without any
        // query.
        if (CollectionUtils.isEmpty(keySet)) {
            return new ArrayList<>();
        }
        keySet = keySet.stream().filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(keySet)) {
            return new ArrayList<>();
        }
        BundleEo bundleEo = new BundleEo();
        // Loads every bundle whose code is in the set in one query, then fills in the type strings
        // and link counts like queryByPage does.
        bundleEo.setSqlFilters(Arrays.asList(SqlFilter.in("code", new ArrayList<>(keySet))));
        List<BundleEo> eoList = bundleDas.select(bundleEo);
        eoList.forEach(this::flag2type);

        List<BundleRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, respDtoList, BundleRespDto.class);
        respDtoList = setRelationNo(respDtoList);
        return respDtoList;
    }

    /**
     * 根据功能包code，获取功能包列表
     * @param code
     * @return
     */
    @Override
    public List<String> getBundleCodeList(String code) {
        List<String> codeList = new ArrayList<>();
        // An unknown code yields an empty list.
        BundleEo bundleEo = bundleDas.selectByCode(code);
        if (bundleEo != null) {
            // For a top-level bundle, the result is the codes of its direct children and leaves
            // out the bundle's own code; for any other bundle, the result is just the given code.
            if ("ROOT_NODE".equals(bundleEo.getParentCode())) {
                List<BundleEo> bundleEoList = bundleDas.selectByParentCode(bundleEo.getCode());
                if (!CollectionUtils.isEmpty(bundleEoList)) {
                    codeList = bundleEoList.stream().map(StdBundleEo::getCode).collect(Collectors.toList());
                }
            } else {
                codeList.add(code);
            }
        }
        return codeList;
    }

    /**
     * 根据指定的code、version，查询功能包所有信息，包含功能包依赖信息
     * @param bundleReqDto
     * @return
     */
    @Override
    public BundleQueryRespDto queryBundleBaseInfo(BundleReqDto bundleReqDto) {
        BundleQueryRespDto respDto = new BundleQueryRespDto();
        BundleEo respBundleEo = new BundleEo();

        BundleEo bundleEo = new BundleEo();
        // Every property copied from the request becomes a filter of the query by example, so the
        // request's code and version narrow the match together.
        CubeBeanUtils.copyProperties(bundleEo, bundleReqDto, new String[0]);
        List<BundleEo> bundleEoList = bundleDas.select(bundleEo);

        // 如果功能包表中没有查到，则查询功能包历史中的值
        if (CollectionUtils.isEmpty(bundleEoList) && StringUtils.isNotEmpty(bundleReqDto.getVersion())) {
            // The history table is tried only when the main table found nothing and a version was
            // given; then the first history row is copied into the response bundle.
            BundleHistoryEo historyEo = new BundleHistoryEo();
            CubeBeanUtils.copyProperties(historyEo, bundleEo, new String[0]);
            List<BundleHistoryEo> historyEoList = bundleHistoryDas.select(historyEo);
            if (!CollectionUtils.isEmpty(historyEoList)) {
                BundleHistoryEo eo = historyEoList.get(0);
                CubeBeanUtils.copyProperties(respBundleEo, eo, new String[0]);
            }
        } else if (!CollectionUtils.isEmpty(bundleEoList)) {
            // When several rows match, only the first is used.
            respBundleEo = bundleEoList.get(0);
        }
        // When neither table has a match, respBundleEo is still the blank object created above, so
        // the response and the dependency lookup are built from its empty fields.
        flag2type(respBundleEo);

        DtoHelper.eo2Dto(respBundleEo, respDto);
        // Dependencies are looked up by the code and version of the row actually found, which may
        // come from the history table.
        List<BundleDepdDto> dependencies = bundleDependencyService.getBundleDependency(respBundleEo.getCode(), respBundleEo.getVersion());
        respDto.setBundleDependencies(dependencies);
        return respDto;
    }

    /**
     * 根据parentCode查询bundle数据
     * @param parentCode
     * @return
     */
    @Override
    public List<BundleEo> queryByParentCode(String parentCode) {
        BundleEo bundleEo = new BundleEo();
        bundleEo.setParentCode(parentCode);
        bundleEo.setOrderByDesc("update_time");
        List<BundleEo> bundleEos = bundleDas.select(bundleEo);
        // Only when the main table has no children of parentCode are the children read from the
        // history table, newest update first.
        if (CollectionUtils.isEmpty(bundleEos)) {
            BundleHistoryEo bundleHistoryEo = new BundleHistoryEo();
            bundleHistoryEo.setParentCode(parentCode);
            bundleHistoryEo.setOrderByDesc("update_time");
            List<BundleHistoryEo> bundleHistoryEos = bundleHistoryDas.select(bundleHistoryEo);
            bundleEos = new ArrayList<>();
            if (!CollectionUtils.isEmpty(bundleHistoryEos)) {
                // History rows are copied into new BundleEo objects so the caller gets one list
                // type either way; with no history either, the result is an empty list and not
                // null.
                CubeBeanUtils.copyCollection(bundleEos, bundleHistoryEos, BundleEo.class);
            }
        }
        return bundleEos;
    }
}
