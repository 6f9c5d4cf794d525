/*
 * Reads and writes stored setting values and keeps the configuration caches in step with them.
 * Every insert, update and delete goes to the data-access layer first and then evicts the cache
 * entries for that row. Space-level entries are evicted asynchronously, per application instance
 * of the space. setSettingValue reconciles a tenant's stored rows with the standard settings and
 * their options: it inserts missing defaults and deletes rows the standard no longer keeps. The
 * remaining methods answer existence and count questions used for validation.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.dto.LocalCacheUpdaterDto;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.SettingEditType;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingValueService;
import com.brasanor.yundt.cube.center.func.biz.service.IUserTenantService;
import com.brasanor.yundt.cube.center.func.biz.service.domain.SettingCandidateValue;
import com.brasanor.yundt.cube.center.func.dao.das.RBizSpaceAppInstanceDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingValueDas;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizSpaceAppInstanceEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingValueEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.SettingValueMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 配置项值 业务实现
 *
 */
@Service
public class SettingValueServiceImpl implements ISettingValueService {

    /**
     * Used only to log failures of the asynchronous space-cache eviction.
     */
    private Logger logger = LoggerFactory.getLogger(SettingValueServiceImpl.class);

    @Resource
    private SettingValueDas settingValueDas;

    @Resource
    private IUserTenantService userTenantService;

    /**
     * Its entries are evicted after each write so that later reads see the new values.
     */
    @Autowired
    private BizConfCacheService bizConfCacheService;

    /**
     * Its bizId map cache is cleared after inserts and updates; removals do not clear it.
     */
    @Resource
    private BizIdServiceImpl bizIdService;

    @Resource
    private RBizSpaceAppInstanceDas rBizSpaceAppInstanceDas;

    /**
     * Used only by isExistGlobalChoiceValue, which builds its condition with a MyBatis-Plus
     * wrapper rather than through settingValueDas.
     */
    @Resource
    private SettingValueMapper settingValueMapper;

    /**
     * bizIdCode and bizSpaceCode each map to three cases: null adds an IS NULL filter, "" adds an
     * equals-empty filter, and any other value is set on the query entity. An empty or null
     * settingCodes list adds no code filter at all.
     */
    @Override
    public List<SettingValueEo> getSettingValueByCondition(List<String> settingCodes, Long tenantId, String bizSpaceCode, String bizIdCode) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        //1.设置条件
        if (!CollectionUtils.isEmpty(settingCodes)) {
            // All codes go into a single IN filter as one comma-joined string.
            sqlFilters.add(SqlFilter.in("setting_code", StringUtils.join(settingCodes, ",")));
        }
        SettingValueEo settingValueEo = new SettingValueEo();
        //2.bizId 得到空查询的另行处理
        if (bizIdCode == null) {
            sqlFilters.add(SqlFilter.isNull("biz_id"));
        } else if (bizIdCode.equals("")) {
            sqlFilters.add(SqlFilter.eq("biz_id", ""));
        } else {
            settingValueEo.setBizId(bizIdCode);
        }
        //3.同bizId 一样业务空间编码也得到空查询的另行处理
        if (bizSpaceCode == null) {
            sqlFilters.add(SqlFilter.isNull("biz_space_code"));
        } else if (bizSpaceCode.equals("")) {
            sqlFilters.add(SqlFilter.eq("biz_space_code", ""));
        } else {
            settingValueEo.setBizSpaceCode(bizSpaceCode);
        }
        //4.租户ID
        settingValueEo.setTenantId(tenantId);
        settingValueEo.setSqlFilters(sqlFilters);
        // The paging arguments 1 and 5000 are fixed, so the caller gets at most one page of
        // results.
        return settingValueDas.select(settingValueEo, 1, 5000);
    }

    @Override
    public void createSettingValue(List<SettingValueEo> settingValueEos) {
        // The batch is written before any eviction, so a cache reloaded right after eviction reads
        // the new rows.
        settingValueDas.insertBatch(settingValueEos);
        for (SettingValueEo settingValueEo : settingValueEos) {
            removeSettingCache(settingValueEo);
        }
        bizIdService.clearBizIdMapCache();
    }

    @Override
    public void updateSettingValue(SettingValueEo settingValueEo) {
        // Only non-null fields are meant to change; eviction uses the bizId, tenantId and space
        // code carried on the passed object.
        settingValueDas.updateSelective(settingValueEo);
        removeSettingCache(settingValueEo);
        bizIdService.clearBizIdMapCache();
    }

    /**
     * Evicts in this order: always the global entry, then the bizId entry when bizId is set, then
     * the tenant entry when tenantId is set. When a space code is set, the space entries are
     * evicted last.
     */
    private void removeSettingCache(SettingValueEo settingValueEo) {

        //清除配置项缓存
        LocalCacheUpdaterDto localCacheUpdaterDto = createLocalCacheUpdate(settingValueEo);
        bizConfCacheService.removeGlobalSetting(localCacheUpdaterDto);
        if (localCacheUpdaterDto.getBizId() != null) {
            bizConfCacheService.removeIdSetting(localCacheUpdaterDto);
        }
        if (localCacheUpdaterDto.getTenantId() != null) {
            bizConfCacheService.removeTenantSetting(localCacheUpdaterDto);
        }
        if (settingValueEo.getBizSpaceCode() != null) {

            // Runs without being awaited, so the write returns before space entries are evicted. A
            // failure here is only logged and never reaches the caller.
            CompletableFuture.runAsync(() -> {
                // 首先查询业务空间编码下的应用实例
                RBizSpaceAppInstanceEo selectParam = new RBizSpaceAppInstanceEo();
                selectParam.setBizSpaceCode(settingValueEo.getBizSpaceCode());
                List<RBizSpaceAppInstanceEo> instanceId4SpaceList = rBizSpaceAppInstanceDas.select(selectParam);

                if (!CollectionUtils.isEmpty(instanceId4SpaceList)) {
                    // 清除业务空间缓存
                    LocalCacheUpdaterDto spaceUpdate = new LocalCacheUpdaterDto();
                    spaceUpdate.setSettingCode(settingValueEo.getSettingCode());

                    instanceId4SpaceList.forEach(item -> {
                        // One DTO is reused for every instance, with only instanceId overwritten
                        // before each eviction call.
                        spaceUpdate.setInstanceId(item.getAppInstanceId());
                        bizConfCacheService.removeSpaceSetting(spaceUpdate);
                    });
                }
            }).exceptionally(e -> {
                logger.warn("更新[{}]业务空间下实例的[{}]配置项缓存异常:", settingValueEo.getBizSpaceCode(), settingValueEo.getSettingCode(), e);
                // Returning null completes the future normally after logging, so the failure does
                // not propagate.
                return null;
            });
        }

    }

    /**
     * Carries no space code; space eviction is handled separately in removeSettingCache.
     */
    private LocalCacheUpdaterDto createLocalCacheUpdate(SettingValueEo settingValueEo) {
        LocalCacheUpdaterDto localCacheUpdaterDto = new LocalCacheUpdaterDto();
        localCacheUpdaterDto.setBizId(settingValueEo.getBizId());
        localCacheUpdaterDto.setSettingCode(settingValueEo.getSettingCode());
        localCacheUpdaterDto.setTenantId(settingValueEo.getTenantId());
        return localCacheUpdaterDto;
    }

    @Override
    public void removeSettingValue(SettingValueEo settingValueEo) {
        // Delete first, then evict, matching the order used by inserts and updates.
        settingValueDas.delete(settingValueEo);
        removeSettingCache(settingValueEo);
    }

    @Override
    public void removeSettingValue(List<SettingValueEo> settingValueEos) {
        // Each row is deleted and evicted on its own, so a failure partway leaves the earlier rows
        // already removed.
        for (SettingValueEo removeEo : settingValueEos) {
            removeSettingValue(removeEo);
        }
    }

    //需要将配置项的数据取出，在value进行筛选，分别进行插入、保留、删除
    //输入框的情况分析  如果取出来的值为空需要插入value  不为空则保留
    //选择项的情况  取出来的value如果没有这个选项并且这个选项默认就是勾选则进行插入
    @Override
    public void setSettingValue(List<SettingEo> settingEos, List<SettingOptionEo> settingOptionEos, Long tenantId) {
        // These codes limit the stored-row lookup below to the given settings.
        List<String> settingCodes = settingEos.stream().map(StdSettingEo::getCode).collect(Collectors.toList());
        //配置项对应项的选项(可能没有)
        Map<String, List<SettingOptionEo>> settingCode2Options = new HashMap<>();
        if (!CollectionUtils.isEmpty(settingOptionEos)) {
            settingCode2Options = settingOptionEos.stream().collect(Collectors.groupingBy(StdSettingOptionEo::getSettingCode));
        }
        //取出已有的配置项数据值
        List<SettingValueEo> settingValueEos = this.getSettingValueByCondition(settingCodes, tenantId, null, null);
        Map<String, SettingValueEo> settingCodesInValue = new HashMap<>();
        for (SettingValueEo s : settingValueEos) {
            if (StringUtils.isNotBlank(s.getOptionCode())) {
                // Choice rows are keyed by setting code followed by option code, while input rows
                // use the setting code alone; setting "A" with option "01" is stored under "A01".
                settingCodesInValue.put(s.getSettingCode() + s.getOptionCode(), s);
            } else {
                settingCodesInValue.put(s.getSettingCode(), s);
            }
        }

        List<SettingValueEo> processedEos = new ArrayList<>();
        List<SettingValueEo> insertValues = new ArrayList<>();
        //对比标准配置项与已存的配置值
        for (SettingEo eo : settingEos) {

            //对于输入框的属性,优先进行处理
            if (eo.getEditType().equals(SettingEditType.INPUT.getCode())) {
                SettingValueEo e = settingCodesInValue.get(eo.getCode());

                // An input setting is inserted only when nothing is stored and its default is
                // non-blank. Otherwise the stored row, if any, is kept.
                if (e == null && StringUtils.isNotBlank(eo.getDefaultValue())) {
                    SettingValueEo settingValueEo = new SettingValueEo();
                    settingValueEo.setSettingCode(eo.getCode());
                    settingValueEo.setSettingValue(eo.getDefaultValue());
                    settingValueEo.setIsControlled(eo.getIsControlled());
                    settingValueEo.setDisplayLevel(eo.getDisplayLevel());
                    settingValueEo.setTenantId(tenantId);
                    settingValueEo.setExtension("");
                    insertValues.add(settingValueEo);
                } else {
                    processedEos.add(e);
                }

            } else if (eo.getEditType().equals(SettingEditType.CHOICE.getCode()) && !CollectionUtils.isEmpty(settingCode2Options) && !CollectionUtils.isEmpty(settingCode2Options.get(eo.getCode()))) {
                List<SettingOptionEo> optionEos = settingCode2Options.get(eo.getCode());
                for (SettingOptionEo o : optionEos) {
                    SettingValueEo e = settingCodesInValue.get(eo.getCode() + o.getCode());
                    // 若在存储中没有，但是标准中默认勾选的，需要进行插入
                    if (e == null && o.getIsDefault() != null && o.getIsDefault().equals(Constants.TRUE)) {
                        SettingValueEo settingValueEo = new SettingValueEo();
                        settingValueEo.setSettingCode(eo.getCode());
                        settingValueEo.setOptionCode(o.getCode());
                        settingValueEo.setSettingValue(o.getOptionValue());
                        settingValueEo.setIsControlled(eo.getIsControlled());
                        settingValueEo.setDisplayLevel(eo.getDisplayLevel());
                        settingValueEo.setTenantId(tenantId);
                        settingValueEo.setExtension("");
                        insertValues.add(settingValueEo);
                    } else {
                        processedEos.add(e);
                    }
                }
            }

        }
        // Inserts happen before deletes; the inserted rows are not part of settingValueEos, so the
        // delete step cannot touch them.
        this.createSettingValue(insertValues);
        //剩下的需要进行删除
        settingValueEos.removeAll(processedEos);
        this.removeSettingValue(settingValueEos);
    }

    @Override
    public SettingCandidateValue queryCandidateValue(String settingCode) {
        // The tenant comes from the current request context, not from a parameter.
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        List<SettingValueEo> values = settingValueDas.queryAvailableByCode(settingCode, tenantId);
        // The global tenant is asked of the user center only when another tenant's value is among them.
        boolean othersValues = values != null && values.stream().anyMatch(value -> !java.util.Objects.equals(value.getTenantId(), tenantId));
        // SettingCandidateValue.build receives null as the global tenant when every value belongs
        // to the current tenant or the list is null.
        return SettingCandidateValue.build(values, tenantId, othersValues ? userTenantService.getGlobalTenantId() : null);
    }

    @Override
    public boolean validateSettingWithValue(String settingCode, String settingOptionCode, String optionValue) {
        // A blank settingCode fails the assertion with IllegalArgumentException.
        Assert.isTrue(StringUtils.isNotBlank(settingCode), "参数错误");

        SettingValueEo settingValueEo = new SettingValueEo();
        settingValueEo.setOptionCode(settingOptionCode);
        settingValueEo.setSettingCode(settingCode);
        List<SettingValueEo> settingValueEos = settingValueDas.select(settingValueEo);

        if (CollectionUtils.isEmpty(settingValueEos)) {
            return false;
        }

        // When both option code and value are given, only the first returned row is checked. It
        // returns true only when that row's stored value is non-blank and differs: stored "10"
        // against "20" gives true, and against "10" gives false. Otherwise any returned row means
        // true.
        if (StringUtils.isNotBlank(settingOptionCode) && StringUtils.isNotBlank(optionValue)) {
            // 如果settingOptionCode与optionValue都不为空，则查询对应的Option是否存在且选项有不同的值
            SettingValueEo valueOption = settingValueEos.get(0);

            return null != valueOption && StringUtils.isNotBlank(valueOption.getSettingValue()) && !valueOption.getSettingValue().equals(optionValue);
        }

        // 存在对应的配置值
        return true;
    }

    @Override
    public boolean validateIsCtrlWithChildValue(String settingCode, Long currentId, String bizSpaceCode, String bizIdCode) {
        // A null currentId never equals the global tenant id, so it falls through to the later
        // branches.
        Long globalTenantId = userTenantService.getGlobalTenantId();
        if (globalTenantId.equals(currentId)) {
            return settingValueDas.queryGlobalTenantSettingValueCount(settingCode, globalTenantId) > 0;
        }

        // Global tenant: counts the global tenant's rows. Other tenant with neither space nor
        // bizId: counts that tenant's rows. Other tenant with a space but no bizId: counts that
        // space's rows.
        if (!globalTenantId.equals(currentId) && StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            return settingValueDas.queryChildTenantSettingValueCount(settingCode, currentId) > 0;
        }

        if (!globalTenantId.equals(currentId) && StringUtils.isNotBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            return settingValueDas.queryChildBizSpaceSettingValueCount(settingCode, currentId, bizSpaceCode) > 0;
        }

        // Any non-blank bizIdCode for a non-global tenant ends with false, without a query.
        if (StringUtils.isNotBlank(bizIdCode)) {
            return false;
        }
        return false;
    }

    @Override
    public Set<String> getOptionCodeListBySettingInValue(String settingCode) {
        SettingValueEo settingValueEo = new SettingValueEo();
        settingValueEo.setSettingCode(settingCode);
        List<SettingValueEo> settingValueEos = settingValueDas.select(settingValueEo);

        if (CollectionUtils.isEmpty(settingValueEos)) {
            return new HashSet<>();
        }

        // Returns the distinct non-blank option codes stored for the setting, and an empty set
        // when none are stored.
        return settingValueEos.stream().filter(eo -> StringUtils.isNotBlank(eo.getOptionCode())).map(StdSettingValueEo::getOptionCode).collect(Collectors.toSet());
    }

    @Override
    public Boolean isExsitChoiceValue(String settingCode, String optionCode) {
        if (StringUtils.isBlank(settingCode)) {
            return false;
        }

        SettingValueEo settingValueEo = new SettingValueEo();
        settingValueEo.setSettingCode(settingCode);
        // With a blank option code, the count covers every stored row of the setting, whatever its
        // option.
        if (StringUtils.isNotBlank(optionCode)) {
            settingValueEo.setOptionCode(optionCode);
        }
        return settingValueDas.count(settingValueEo) > 0;
    }

    @Override
    public Boolean isExistGlobalChoiceValue(String settingCode, String optionCode) {
        if (StringUtils.isBlank(settingCode)) {
            return false;
        }

        // Counts rows of tenant id 1L whose space code and bizId are both null. The option
        // condition applies only when optionCode is non-blank.
        return settingValueMapper.selectCount(new QueryWrapper<SettingValueEo>().lambda()
                .eq(SettingValueEo::getSettingCode, settingCode)
                .eq(StrUtil.isNotBlank(optionCode), SettingValueEo::getOptionCode, optionCode)
                .eq(SettingValueEo::getTenantId, 1L)
                .isNull(SettingValueEo::getBizSpaceCode)
                .isNull(SettingValueEo::getBizId)
        ) > 0;
    }
}
