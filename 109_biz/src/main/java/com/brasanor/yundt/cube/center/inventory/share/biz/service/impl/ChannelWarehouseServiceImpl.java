/*
 * Manages channel warehouse records and answers lookups that link them to order channels, virtual
 * supply warehouses, shared-inventory strategies and logic warehouses. Creation rejects a
 * warehouse code already held by a row whose dr is NO. Updates by code write six editable fields,
 * drop that code from a cached hash and, only when the status changes to enabled, ask the
 * inventory calculator to refresh the channel's shared stock. queryByCodes walks forward from
 * channel warehouses through relation rows, overall virtual warehouses and enabled strategies to
 * logic warehouse details fetched from a remote query API, failing as soon as a required stage
 * comes back empty. queryByLogicWarehouseCode walks the same chain backwards but logs and returns
 * an empty list when a stage is empty. The paged query filters by fields or by sub-warehouse
 * configuration, then labels each row with the names of its linked supply warehouses.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelWarehouseService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.ralrorix.dg.base.center.share.dao.das.IChannelInventoryDas;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseItemDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelWarehouseChannelDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.dto.entity.ChannelVirtualConfigDto;
import com.ralrorix.dg.base.center.share.dto.entity.ShareConfigDto;
import com.ralrorix.dg.base.center.share.enums.VirtualWarehouseTypeEnum;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.RelWarehouseChannelEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 渠道仓表 服务实现类
 * </p>
 */
@Service("bizChannelWarehouseService")
public class ChannelWarehouseServiceImpl implements IChannelWarehouseService {

    /**
     * Writes only the request log in add and the error logs in queryByLogicWarehouseCode when a
     * lookup stage finds nothing.
     */
    private static final Logger log = LoggerFactory.getLogger(ChannelWarehouseServiceImpl.class);
    /**
     * Main table access, used both through its mapper with query wrappers and through filter()
     * chains; the filter() chains in this class add no dr condition.
     */
    @Autowired
    IChannelWarehouseDomain channelWarehouseDomain;

    /**
     * Used only by queryWarehouseRelation, which hands the whole paged query to it.
     */
    @Autowired
    IChannelInventoryDas channelInventoryDas;

    @Autowired
    IVirtualWarehouseDomain virtualWarehouseDomain;

    @Autowired
    IRelWarehouseChannelDomain relWarehouseChannelDomain;

    /**
     * Used only in updateByWarehouseCode, to delete one field from the
     * "sh_inventory_able_group_channel_warehouse_code" hash.
     */
    @Autowired
    ICacheService cacheService;

    /**
     * Relation rows linking a channel warehouse id to a virtual warehouse id; every read here
     * requires valid_flag to equal the enable code.
     */
    @Autowired
    IRelVirtualWarehouseDomain relVirtualWarehouseDomain;

    /**
     * Shared-inventory strategies, each tied to a virtual warehouse code and read only when
     * shared_status is enabled.
     */
    @Autowired
    IInventorySharedDomain inventorySharedDomain;

    /**
     * Rows naming which logic warehouse codes belong to a shared code; read only with status
     * enabled.
     */
    @Autowired
    IInventorySharedWarehouseDomain inventorySharedWarehouseDomain;

    /**
     * Remote lookup used only in queryByCodes, to turn logic warehouse codes into full logic
     * warehouse DTOs.
     */
    @Autowired
    ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;
    /**
     * Recalculates channel inventory; called by updateByWarehouseCode on enabling and by
     * rebuildShareInventory, both times with one warehouse code and an empty second list.
     */
    @Autowired
    ICalcInventoryService calcInventoryService;
    /**
     * Used only by queryByPage, to find channel warehouses configured against a sub-warehouse code
     * or name.
     */
    @Autowired
    IChannelWarehouseItemDomain channelWarehouseItemDomain;

    /**
     * Runs inside a transaction that rolls back on any Exception, checked ones included, so a
     * failure after the insert undoes it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(ChannelWarehouseAddReqDto addReqDto) {
        log.info("新增渠道仓入参：{}", JSON.toJSONString(addReqDto));
        // 校验并保存
        return this.channelWarehouseAdd(addReqDto);
    }

    /**
     * Validates the request, enforces code uniqueness, then inserts; called only from add, so it
     * runs in add's transaction.
     */
    private Long channelWarehouseAdd(ChannelWarehouseAddReqDto addReqDto) {
        AssertUtils.notNull(addReqDto, "参数不能为空");
        AssertUtils.notNull(addReqDto.getWarehouseCode(), "仓库编码不能为空");
        AssertUtils.notNull(addReqDto.getWarehouseCode(), "仓库编码不能为空");
        // 校验唯一性
        Integer selectCount = channelWarehouseDomain.getMapper()
                .selectCount(new QueryWrapper<ChannelWarehouseEo>()
                        .eq("warehouse_code", addReqDto.getWarehouseCode())
                        .eq("dr", YesNoHelper.NO));
        // Only rows whose dr is NO are counted, so a code that exists solely on rows with another
        // dr value does not block the insert; with one matching row the count is 1 and the call
        // throws.
        if (selectCount > 0) {
            throw new CsInventoryException("渠道仓编码: %s, 已存在", addReqDto.getWarehouseCode());
        }

        ChannelWarehouseEo insertEo = new ChannelWarehouseEo();
        // CubeBeanUtils takes the target first, the reverse of Spring's BeanUtils in queryByCodes;
        // swapping the arguments would copy the empty entity onto the request.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        channelWarehouseDomain.insert(insertEo);
        // The id is read back from the entity after the insert, so the caller gets the key of the
        // new row.
        return insertEo.getId();
    }

    /**
     * Updates by code rather than id: loads the single matching row, writes six editable fields,
     * evicts the cache entry for the code, and refreshes shared inventory only when the status
     * becomes enabled. Rolls back on any Exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long updateByWarehouseCode(String warehouseCode, ChannelWarehouseUpdateReqDto updateReqDto) {
        AssertUtils.notBlank(warehouseCode, "仓库编码不能为空");
        AssertUtils.notNull(updateReqDto, "参数不能为空");

        List<ChannelWarehouseEo> channelWarehouseEos = channelWarehouseDomain.getMapper()
                .selectList(new QueryWrapper<ChannelWarehouseEo>()
                        .eq("warehouse_code", warehouseCode)
                        .eq("dr", YesNoHelper.NO));
        // Zero rows and two or more rows both fail with the same message, so the update runs only
        // when exactly one row has this code and dr NO.
        if (CollectionUtil.isEmpty(channelWarehouseEos) || CollectionUtil.size(channelWarehouseEos) > 1) {
            throw new BizException("渠道仓信息不存在或者不唯一");
        }

        ChannelWarehouseEo channelWarehouseEo = channelWarehouseEos.get(0);
        // A fresh entity holding only the id and six request fields is written instead of the
        // loaded one, so the warehouse code and other columns are never set on the update entity;
        // the loaded row is kept to compare the old status below.
        ChannelWarehouseEo updateChannelWarehouseEo = new ChannelWarehouseEo();
        updateChannelWarehouseEo.setId(channelWarehouseEo.getId());
        updateChannelWarehouseEo.setWarehouseName(updateReqDto.getWarehouseName());
        updateChannelWarehouseEo.setContact(updateReqDto.getContact());
        updateChannelWarehouseEo.setLineType(updateReqDto.getLineType());
        updateChannelWarehouseEo.setPhone(updateReqDto.getPhone());
        updateChannelWarehouseEo.setRemark(updateReqDto.getRemark());
        updateChannelWarehouseEo.setWarehouseStatus(updateReqDto.getWarehouseStatus());
        channelWarehouseDomain.updateSelective(updateChannelWarehouseEo);
        // Runs on every successful update, whether or not the status changed, and removes the
        // field keyed by this warehouse code from the cached hash.
        cacheService.hdel("sh_inventory_able_group_channel_warehouse_code", warehouseCode);



        // Compares the stored status with the requested one; StringUtils.equals treats two nulls
        // as equal, so a request with no status on a row with no status also returns here without
        // a refresh.
        if (StringUtils.equals(channelWarehouseEo.getWarehouseStatus(), updateReqDto.getWarehouseStatus())) {
            return updateChannelWarehouseEo.getId();
        }
        //状态启用 刷新一次共享可用
        if(EnableDisableEnum.ENABLE.getCode().equals(updateReqDto.getWarehouseStatus())){
            // Only a change to the enable code triggers the refresh; moving to any other status
            // returns without one. Because this runs inside the transaction, a refresh that throws
            // rolls the update back.
            calcInventoryService.refreshChannelInventory(Lists.newArrayList(warehouseCode),Lists.newArrayList());
        }

        return updateChannelWarehouseEo.getId();
    }

    /**
     * Not transactional. The id must be positive, so null, zero or a negative id fails before any
     * query, and a missing row fails before logicDeleteById is called.
     */
    @Override
    public void delete(Long id) {
        AssertUtils.isTrue(id != null && id > 0, "ID错误");

        // 判断是否存在
        ChannelWarehouseEo eo = channelWarehouseDomain.selectByPrimaryKey(id);
        AssertUtils.isTrue(eo != null, "记录不存在");

        channelWarehouseDomain.logicDeleteById(id);
    }

    /**
     * Triggers the same refresh as enabling a warehouse, for any code passed in, without checking
     * that such a warehouse exists.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void rebuildShareInventory(String warehouseCode) {
        calcInventoryService.refreshChannelInventory(Lists.newArrayList(warehouseCode),Lists.newArrayList());
    }

    /**
     * Looks up by primary key and fails on a null id or a missing row rather than returning null.
     */
    @Override
    public ChannelWarehouseRespDto selectByPrimaryKey(Long id) {
        AssertUtils.notNull(id, "id错误");
        ChannelWarehouseEo channelWarehouseEo = channelWarehouseDomain.selectByPrimaryKey(id);
        AssertUtils.notNull(channelWarehouseEo, "记录查询不到");
        ChannelWarehouseRespDto dto = new ChannelWarehouseRespDto();
        CubeBeanUtils.copyProperties(dto, channelWarehouseEo);
        return dto;
    }

    /**
     * Returns null instead of failing when the channel has no relation row or when the related
     * warehouse id finds nothing.
     */
    @Override
    public ChannelWarehouseRespDto queryByChannelCode(String channelCode) {
        AssertUtils.notNull(channelCode, "仓库编码为空");
        // The relation query has no dr condition, and when a channel has several relation rows
        // only the first one returned decides the warehouse.
        List<RelWarehouseChannelEo> relWarehouseChannelEo = relWarehouseChannelDomain.filter().eq("channel_code", channelCode).list();
        if (ObjectUtils.isEmpty(relWarehouseChannelEo)) {
            return null;
        }
        ChannelWarehouseEo channelWarehouseEo = channelWarehouseDomain.selectByPrimaryKey(relWarehouseChannelEo.get(0).getWarehouseId());
        if (ObjectUtils.isEmpty(channelWarehouseEo)) {
            return null;
        }
        ChannelWarehouseRespDto dto = new ChannelWarehouseRespDto();
        CubeBeanUtils.copyProperties(dto, channelWarehouseEo);
        return dto;
    }

    /**
     * Fetches by exact code with filter().one() and no dr condition, returning null when nothing
     * matches.
     */
    @Override
    public ChannelWarehouseRespDto queryByWarehouseCode(String warehouseCode) {
        AssertUtils.notNull(warehouseCode, "仓库编码为空");
        ChannelWarehouseEo channelWarehouseEo = channelWarehouseDomain.filter().eq("warehouse_code", warehouseCode).one();
        if (ObjectUtils.isEmpty(channelWarehouseEo)) {
            return null;
        }
        ChannelWarehouseRespDto dto = new ChannelWarehouseRespDto();
        CubeBeanUtils.copyProperties(dto, channelWarehouseEo);
        return dto;
    }

    /**
     * Returns a map keyed by warehouse code, or an empty map when no row matches.
     */
    @Override
    public Map<String, ChannelWarehouseRespDto> queryByWarehouseCodes(List<String> warehouseCodes) {
        AssertUtils.notNull(warehouseCodes, "仓库编码为空");
        List<ChannelWarehouseEo> channelWarehouseEos = channelWarehouseDomain.filter().in("warehouse_code", warehouseCodes).list();
        if (CollectionUtils.isEmpty(channelWarehouseEos)) {
            return new HashMap<>();
        }
        List<ChannelWarehouseRespDto> dtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(channelWarehouseEos, dtos, ChannelWarehouseRespDto.class);
        // Collectors.toMap throws IllegalStateException if two returned rows share a warehouse
        // code, which this query allows because it has no dr condition.
        return dtos.stream().collect(Collectors.toMap(ChannelWarehouseRespDto::getWarehouseCode, (dto) -> dto));
    }

    /**
     * True when at least one channel warehouse row has the OVERALL type; a null groupId searches
     * every group, otherwise only that group is searched. No dr condition applies.
     */
    @Override
    public Boolean checkChannelWarehouseOverall(Long groupId) {
        ExtQueryChainWrapper<ChannelWarehouseEo> extQueryChainWrapper = channelWarehouseDomain.filter()
                .in("warehouse_type", VirtualWarehouseTypeEnum.OVERALL.getCode());
        if (groupId != null) {
            extQueryChainWrapper = extQueryChainWrapper.eq("group_id", groupId);
        }
        List<ChannelWarehouseEo> channelWarehouseEos = extQueryChainWrapper.list();

        return CollectionUtils.isNotEmpty(channelWarehouseEos);
    }

    /**
     * Paged search in stages: optional substring filters, an optional sub-warehouse filter that
     * narrows the codes, a paged select, and a second pass that labels rows with related virtual
     * warehouse names.
     */
    @Override
    public PageInfo<ChannelWarehousePageRespDto> queryByPage(ChannelWarehouseQueryDto queryDto) {
        QueryWrapper<ChannelWarehouseEo> wrapper = new QueryWrapper<>();
        // Each non-blank field adds a LIKE condition, so status is also matched as a substring
        // rather than exactly.
        if (StringUtils.isNotBlank(queryDto.getWarehouseCode())) {
            wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseName())) {
            wrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseStatus())) {
            wrapper.like("warehouse_status", queryDto.getWarehouseStatus());
        }
        Map<String, List<ShareConfigDto>> configDtoMap = null;
        // When either sub-warehouse field is set, only channel warehouses that receive from a
        // matching share configuration stay in the result; if none match, an empty page returns
        // before the paged query runs.
        if (StringUtils.isNotEmpty(queryDto.getSubWarehouseCode()) || StringUtils.isNotEmpty(queryDto.getSubWarehouseName())) {
            ChannelVirtualConfigDto channelVirtualConfigDto = new ChannelVirtualConfigDto(null, null,
                    queryDto.getSubWarehouseCode(), queryDto.getSubWarehouseName());
            List<ShareConfigDto> configDtos = channelWarehouseItemDomain.queryRelConfigByWarehouse(channelVirtualConfigDto);
            List<String> channelWarehouseCodes = configDtos.stream()
                    .map(ShareConfigDto::getReceiveWarehouseCode)
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(channelWarehouseCodes)) {
                return new PageInfo<>();
            }
            // Configs grouped by receiving warehouse code are kept to build each row's
            // sub-warehouse name after paging.
            configDtoMap = configDtos.stream().collect(Collectors.groupingBy(ShareConfigDto::getReceiveWarehouseCode));
            wrapper.in("warehouse_code", channelWarehouseCodes);
        }

        // Only rows with dr 0 are returned, newest first.
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");

        // PageHelper pages the next mapper query on this thread, so startPage must stay right
        // before selectList; another query placed between them would be paged instead.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<ChannelWarehouseEo> eoList = channelWarehouseDomain.getMapper().selectList(wrapper);

        if (CollectionUtils.isEmpty(eoList)) {
            return new PageInfo<>();
        }
        // The PageInfo built from the paged list carries the totals; those counters are copied to
        // the DTO page, while list and navigatepageNums are skipped and the list is set below.
        PageInfo<ChannelWarehouseEo> selectPage = new PageInfo<>(eoList);
        PageInfo<ChannelWarehousePageRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");

        List<ChannelWarehousePageRespDto> csChannelWarehouseRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, csChannelWarehouseRespDtos, ChannelWarehousePageRespDto.class);
        // Each row gets the share warehouse names of its configs joined with commas; for example,
        // configs naming A and B give "A,B".
        if (ObjectUtils.isNotEmpty(configDtoMap)) {
            Map<String, List<ShareConfigDto>> finalConfigDtoMap = configDtoMap;
            csChannelWarehouseRespDtos.forEach(dto -> dto.setSubWarehouseName(finalConfigDtoMap.get(dto.getWarehouseCode()).stream()
                    .map(ShareConfigDto::getShareWarehouseName)
                    .collect(Collectors.joining(","))));
        }
        pageInfo.setList(csChannelWarehouseRespDtos);

        // Enabled relation rows for this page's ids decide the virtual warehouse names; with none,
        // the page returns with any config-based names set above.
        List<Long> channelWarehouseIds = eoList.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .in(RelVirtualWarehouseEo::getChannelWarehouseId, channelWarehouseIds)
                .eq(RelVirtualWarehouseEo::getValidFlag, EnableDisableEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(relVirtualWarehouseEos)) {
            return pageInfo;
        }
        Map<Long, List<RelVirtualWarehouseEo>> relVirtualWarehouseMap = relVirtualWarehouseEos.stream()
                .collect(Collectors.groupingBy(RelVirtualWarehouseEo::getChannelWarehouseId));
        List<Long> virtualWarehouseIds = relVirtualWarehouseEos.stream()
                .map(RelVirtualWarehouseEo::getVirtualWarehouseId).distinct().collect(Collectors.toList());
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper().selectBatchIds(virtualWarehouseIds);
        // For a row with relations, the joined virtual warehouse names replace whatever the config
        // pass set, and rows without relations keep the earlier value. For example, relations to
        // virtual ids 7 and 9 give those two names joined by a comma, in the order selectBatchIds
        // returned them.
        for (ChannelWarehousePageRespDto dto : pageInfo.getList()) {
            Long channelWarehouseId = dto.getId();
            List<RelVirtualWarehouseEo> relVirtualEos = relVirtualWarehouseMap.get(channelWarehouseId);
            if (CollectionUtils.isNotEmpty(relVirtualEos)) {
                List<Long> refIds = relVirtualEos.stream().map(RelVirtualWarehouseEo::getVirtualWarehouseId).collect(Collectors.toList());
                List<VirtualWarehouseEo> refWarehouseEos = virtualWarehouseEos.stream()
                        .filter(refWarehouseEo -> refIds.contains(refWarehouseEo.getId())).collect(Collectors.toList());
                List<String> relWarehouseNames = refWarehouseEos.stream().map(VirtualWarehouseEo::getWarehouseName).collect(Collectors.toList());
                dto.setSubWarehouseName(StringUtils.join(relWarehouseNames, ","));
            }
        }
        return pageInfo;
    }

    /**
     * Resolves, for each requested channel warehouse, its order channel codes and the logic
     * warehouses reachable through its supply warehouses and their shared strategies. An empty
     * result at any stage except the order channel lookup aborts the whole call with an assertion.
     */
    @Override
    public List<ChannelWarehouseRespDto> queryByCodes(Set<String> channelWarehouseCodes) {
        AssertUtils.notEmpty(channelWarehouseCodes, "渠道仓编码为空");
        List<ChannelWarehouseEo> channelWarehouseEos = channelWarehouseDomain.getMapper().selectList(new QueryWrapper<ChannelWarehouseEo>()
                .in("warehouse_code", channelWarehouseCodes)
                .eq("dr", YesNoEnum.NO));
        // Passes when at least one code exists; codes with no matching row are simply absent from
        // the result.
        AssertUtils.notEmpty(channelWarehouseEos, "渠道仓编码查询不存在, 渠道仓编码: %s", channelWarehouseCodes);

        Map<Long, ChannelWarehouseEo> channelWarehouseMap = channelWarehouseEos.stream()
                .collect(Collectors.toMap(BaseEo::getId, Function.identity()));
        Set<Long> channelWarehouseIds = channelWarehouseMap.keySet();
        List<RelWarehouseChannelEo> relWarehouseChannelEos = relWarehouseChannelDomain.getMapper()
                .selectList(new QueryWrapper<RelWarehouseChannelEo>()
                        .in("warehouse_id", channelWarehouseIds)
                        .eq("dr", YesNoHelper.NO));
        if (null == relWarehouseChannelEos) {
            relWarehouseChannelEos = Lists.newArrayList();
        }

        // Builds warehouse id to set of order channel codes; a warehouse with no relation ends up
        // with null orderChannelCodes in its DTO.
        Map<Long, Set<String>> channelWarehouseIdToChannelMap = Maps.newHashMap();
        for (RelWarehouseChannelEo relWarehouseChannelEo : relWarehouseChannelEos) {
            Set<String> channelCodeSet = channelWarehouseIdToChannelMap.get(relWarehouseChannelEo.getWarehouseId());
            if (null == channelCodeSet) {
                channelCodeSet = Sets.newHashSet();
            }

            channelCodeSet.add(relWarehouseChannelEo.getChannelCode());
            channelWarehouseIdToChannelMap.put(relWarehouseChannelEo.getWarehouseId(), channelCodeSet);
        }

        // Filled after the virtual warehouses are loaded: maps a channel warehouse code to the
        // codes of its directly linked virtual warehouses, SUB ones included.
        Map<String, Set<String>> channelToVirtualCodeMap = Maps.newHashMap();

        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.getMapper()
                .selectList(new QueryWrapper<RelVirtualWarehouseEo>()
                        .in("channel_warehouse_id", channelWarehouseIds)
                        .eq("valid_flag", EnableDisableEnum.ENABLE.getCode())
                        .eq("dr", YesNoHelper.NO));
        // One enabled relation across all requested warehouses is enough to pass; warehouses
        // without any still appear in the result, with an empty logic warehouse list.
        AssertUtils.notEmpty(relVirtualWarehouseEos, "渠道仓关联供货仓信息不存在, 渠道仓编码: %s", channelWarehouseCodes);

        Set<Long> virtualWarehouseIds = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getVirtualWarehouseId)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        AssertUtils.notEmpty(virtualWarehouseIds, "渠道仓关联信息中没有有效虚仓ID, 渠道仓编码: %s", channelWarehouseCodes);

        List<VirtualWarehouseEo> allVirtualWarehouseEos = virtualWarehouseDomain.selectByIds(Lists.newArrayList(virtualWarehouseIds));

        // Collects the OVERALL warehouses whose strategies supply stock: those linked directly,
        // plus the OVERALL of every group that has a linked SUB warehouse. The same OVERALL can be
        // added twice; later steps use only findFirst and code sets, so repeats have no effect.
        List<VirtualWarehouseEo> virtualWarehouseEos = allVirtualWarehouseEos.stream()
                .filter(warehouseEo -> Objects.equals(warehouseEo.getWarehouseType(), VirtualWarehouseTypeEnum.OVERALL.getCode()))
                .collect(Collectors.toList());

        // The query for these groups' OVERALL warehouses has no status filter, so disabled ones
        // are removed only by the removeIf below.
        Set<Long> childVirtualWarehouseGroupIds = allVirtualWarehouseEos.stream()
                .filter(warehouseEo -> Objects.equals(warehouseEo.getWarehouseType(), VirtualWarehouseTypeEnum.SUB.getCode()))
                .map(VirtualWarehouseEo::getGroupId).collect(Collectors.toSet());
        if (CollectionUtils.isNotEmpty(childVirtualWarehouseGroupIds)) {
            // 存在子虚仓, 查询子虚仓所属总虚仓
            virtualWarehouseEos.addAll(virtualWarehouseDomain.getMapper()
                    .selectList(new QueryWrapper<VirtualWarehouseEo>()
                            .in("group_id", childVirtualWarehouseGroupIds)
                            .eq("warehouse_type", VirtualWarehouseTypeEnum.OVERALL.getCode())
                            .eq("dr", YesNoHelper.NO)));
        }

        // Only warehouses whose status equals the disable code are dropped; any other status
        // value, including null, stays.
        virtualWarehouseEos.removeIf(warehouseEo -> EnableDisableEnum.DISABLE.getCode().equals(warehouseEo.getWarehouseStatus()));
        AssertUtils.notEmpty(virtualWarehouseEos, "找不到关联主虚仓信息, 渠道仓编码: %s", channelWarehouseCodes);
        // These codes select the shared strategies; a SUB warehouse's own code is not among them,
        // since its strategies come from its group's OVERALL.
        Set<String> virtualWarehouseCodes = virtualWarehouseEos.stream().map(VirtualWarehouseEo::getWarehouseCode)
                .filter(StringUtils::isNotBlank).collect(Collectors.toSet());

        // Each relation must point at a virtual warehouse that selectByIds returned, otherwise the
        // whole call fails; the lookup uses the unfiltered list, so disabled warehouses are still
        // recorded here.
        for (RelVirtualWarehouseEo relVirtualWarehouseEo : relVirtualWarehouseEos) {
            Long channelWarehouseId = relVirtualWarehouseEo.getChannelWarehouseId();
            ChannelWarehouseEo channelWarehouseEo = channelWarehouseMap.get(channelWarehouseId);
            AssertUtils.notNull(channelWarehouseEo, "渠道仓 检索不到有效渠道仓信息, 渠道仓ID：%s", channelWarehouseId);

            Long virtualWarehouseId = relVirtualWarehouseEo.getVirtualWarehouseId();
            VirtualWarehouseEo virtualWarehouseEo = allVirtualWarehouseEos.stream()
                    .filter(warehouseEo -> Objects.equals(warehouseEo.getId(), virtualWarehouseId))
                    .findFirst().orElse(null);
            AssertUtils.notNull(virtualWarehouseEo, "供货仓 检索不到有效供货仓信息, 供货仓ID：%s", virtualWarehouseId);

            Set<String> virtualWarehouseSet = channelToVirtualCodeMap.get(channelWarehouseEo.getWarehouseCode());
            if (null == virtualWarehouseSet) {
                virtualWarehouseSet = Sets.newHashSet();
            }

            virtualWarehouseSet.add(virtualWarehouseEo.getWarehouseCode());
            channelToVirtualCodeMap.put(channelWarehouseEo.getWarehouseCode(), virtualWarehouseSet);
        }

        List<InventorySharedEo> inventorySharedEos = inventorySharedDomain.getMapper()
                .selectList(Wrappers.lambdaQuery(InventorySharedEo.class)
                        .in(InventorySharedEo::getVirtualWarehouseCode, virtualWarehouseCodes)
                        .eq(InventorySharedEo::getSharedStatus, EnableDisableEnum.ENABLE.getCode())
                        .eq(BaseEo::getDr, YesNoEnum.NO));
        // At least one enabled strategy with a non-blank shared code must exist across all the
        // OVERALL codes.
        AssertUtils.notEmpty(inventorySharedEos, "供货仓查询不到有效共享策略");
        Set<String> sharedCodes = inventorySharedEos.stream().map(InventorySharedEo::getSharedCode)
                .filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        AssertUtils.notEmpty(sharedCodes, "供货仓查询不到有效共享策略编码");
        // Maps a virtual warehouse code to its shared codes; one virtual warehouse can hold
        // several strategies.
        Map<String, Set<String>> virtualToSharedCodeMap = new HashMap<>();
        for (InventorySharedEo inventorySharedEo : inventorySharedEos) {
            Set<String> sharedCodeSet = virtualToSharedCodeMap.get(inventorySharedEo.getVirtualWarehouseCode());
            if (null == sharedCodeSet) {
                sharedCodeSet = Sets.newHashSet();
            }

            sharedCodeSet.add(inventorySharedEo.getSharedCode());
            virtualToSharedCodeMap.put(inventorySharedEo.getVirtualWarehouseCode(), sharedCodeSet);
        }

        List<InventorySharedWarehouseEo> inventorySharedWarehouseEoList = inventorySharedWarehouseDomain.getMapper()
                .selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                        .in(InventorySharedWarehouseEo::getSharedCode, sharedCodes)
                        .eq(InventorySharedWarehouseEo::getStatus, EnableDisableEnum.ENABLE.getCode())
                        .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(inventorySharedWarehouseEoList, "供货仓共享策略查询不到有效逻辑仓配置");
        Set<String> logicWarehouseCodes = inventorySharedWarehouseEoList.stream()
                .map(InventorySharedWarehouseEo::getWarehouseCode).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        AssertUtils.notEmpty(logicWarehouseCodes, "供货仓共享策略查询不到有效逻辑编码");

        // Maps a shared code to the logic warehouse codes it covers.
        Map<String, Set<String>> sharedToLogicWarehouseMap = Maps.newHashMap();
        for (InventorySharedWarehouseEo inventorySharedWarehouseEo : inventorySharedWarehouseEoList) {
            Set<String> logicWarehouseCodeSet = sharedToLogicWarehouseMap.get(inventorySharedWarehouseEo.getSharedCode());
            if (null == logicWarehouseCodeSet) {
                logicWarehouseCodeSet = Sets.newHashSet();
            }

            logicWarehouseCodeSet.add(inventorySharedWarehouseEo.getWarehouseCode());
            sharedToLogicWarehouseMap.put(inventorySharedWarehouseEo.getSharedCode(), logicWarehouseCodeSet);
        }

        CsLogicWarehouseQueryDto csLogicWarehouseQueryDto = new CsLogicWarehouseQueryDto();
        csLogicWarehouseQueryDto.setWarehouseCodeList(Lists.newArrayList(logicWarehouseCodes));
        // One remote call covers every logic code at once; extractData unwraps the response, and
        // an empty result fails the call.
        List<CsLogicWarehouseRespDto> csLogicWarehouseRespDtoList = RestResponseHelper
                .extractData(csLogicWarehouseQueryApi.queryByParam(csLogicWarehouseQueryDto));
        AssertUtils.notEmpty(csLogicWarehouseRespDtoList, "逻辑仓编码查询不到有效逻辑仓");

        // Keyed by code; toMap throws IllegalStateException if the remote result repeats a code.
        Map<String, CsLogicWarehouseRespDto> logicWarehouseRespDtoMap = csLogicWarehouseRespDtoList.stream()
                .collect(Collectors.toMap(CsLogicWarehouseRespDto::getWarehouseCode, Function.identity()));
        List<ChannelWarehouseRespDto> resultList = Lists.newArrayList();
        // Builds one DTO per channel warehouse. Example: CW is linked to SUB warehouse S in group
        // 5, and the group's enabled OVERALL O holds strategy SH1, whose rows list logic codes L1
        // and L2. S resolves to O, O to SH1, SH1 to L1 and L2, and the DTOs the remote call
        // returned for L1 and L2 go into CW's list.
        for (ChannelWarehouseEo channelWarehouseEo : channelWarehouseEos) {
            ChannelWarehouseRespDto channelWarehouseRespDto = new ChannelWarehouseRespDto();
            // Spring's copy takes the source first, the reverse of CubeBeanUtils elsewhere in this
            // class.
            BeanUtils.copyProperties(channelWarehouseEo, channelWarehouseRespDto);
            // A set, so a logic warehouse reached through several strategies or supply warehouses
            // is listed once, as far as the DTO's equality allows.
            Set<CsLogicWarehouseRespDto> logicWarehouseRespDtoSet = Sets.newHashSet();
            Set<String> virtualWarehouseCodeSet = channelToVirtualCodeMap.get(channelWarehouseEo.getWarehouseCode());
            if (null == virtualWarehouseCodeSet) {
                virtualWarehouseCodeSet = Sets.newHashSet();
            }

            for (String virtualWarehouseCode : virtualWarehouseCodeSet) {
                VirtualWarehouseEo virtualWarehouseEo = allVirtualWarehouseEos.stream()
                        .filter(warehouseEo -> StringUtils.equals(warehouseEo.getWarehouseCode(), virtualWarehouseCode))
                        .findFirst().orElse(null);
                if (null == virtualWarehouseEo) {
                    continue;
                }

                Set<String> sharedCodeSet;
                // For a SUB warehouse, the group's OVERALL is taken from the filtered list, so a
                // disabled or missing OVERALL makes this supply warehouse contribute nothing.
                if (Objects.equals(virtualWarehouseEo.getWarehouseType(), VirtualWarehouseTypeEnum.SUB.getCode())) {
                    Long groupId = virtualWarehouseEo.getGroupId();
                    VirtualWarehouseEo mainVirtualWarehouseEo = virtualWarehouseEos.stream()
                            .filter(warehouseEo -> Objects.equals(warehouseEo.getGroupId(), groupId)).findFirst().orElse(null);
                    if (null == mainVirtualWarehouseEo) {
                        continue;
                    }
                    sharedCodeSet = virtualToSharedCodeMap.get(mainVirtualWarehouseEo.getWarehouseCode());
                } else {
                    // A directly linked OVERALL that was disabled has no entry here, because only
                    // enabled codes selected strategies, so it adds nothing.
                    sharedCodeSet = virtualToSharedCodeMap.get(virtualWarehouseCode);
                }

                if (null == sharedCodeSet) {
                    sharedCodeSet = Sets.newHashSet();
                }

                for (String sharedCode : sharedCodeSet) {
                    Set<String> logicWarehouseCodeSet = sharedToLogicWarehouseMap.get(sharedCode);
                    if (null == logicWarehouseCodeSet) {
                        logicWarehouseCodeSet = Sets.newHashSet();
                    }

                    for (String logicWarehouseCode : logicWarehouseCodeSet) {
                        // Codes the remote API did not return are skipped without error.
                        CsLogicWarehouseRespDto csLogicWarehouseRespDto = logicWarehouseRespDtoMap.get(logicWarehouseCode);
                        if (null != csLogicWarehouseRespDto) {
                            logicWarehouseRespDtoSet.add(csLogicWarehouseRespDto);
                        }
                    }
                }
            }

            channelWarehouseRespDto.setLogicWarehouseList(Lists.newArrayList(logicWarehouseRespDtoSet));
            // Sets null when the warehouse has no order channel relation.
            channelWarehouseRespDto.setOrderChannelCodes(channelWarehouseIdToChannelMap.get(channelWarehouseEo.getId()));
            resultList.add(channelWarehouseRespDto);
        }

        return resultList;
    }

    /**
     * Runs the backward lookup once per code, each with its own queries; every input code gets an
     * entry, possibly an empty list.
     */
    @Override
    public Map<String, List<ChannelWarehouseRespDto>> queryByLogicWarehouseCodes(Set<String> logicWarehouseCodes) {
        Map<String, List<ChannelWarehouseRespDto>> retMap = Maps.newHashMap();
        AssertUtils.notEmpty(logicWarehouseCodes, "逻辑仓编码不能为空");
        logicWarehouseCodes.forEach(logicWarehouseCode -> {
            List<ChannelWarehouseRespDto> tempList = queryByLogicWarehouseCode(logicWarehouseCode);
            retMap.put(logicWarehouseCode, tempList);
        });
        return retMap;
    }

    @Override
    public PageInfo<WarehouseRelationRespDto> queryWarehouseRelation(WarehouseRelationReqDto queryDto) {
        return channelInventoryDas.queryWarehouseRelation(queryDto);
    }

    /**
     * Walks from a logic warehouse to the enabled channel warehouses it can supply. Each stage
     * that finds nothing logs an error, and the method then returns an empty list instead of
     * throwing.
     */
    private List<ChannelWarehouseRespDto> queryByLogicWarehouseCode(String logicWarehouseCode) {
        List<ChannelWarehouseRespDto> retList = Lists.newArrayList();
        // 逻辑仓 --》 供货仓共享策略（启用） --》 供货仓（启用，总仓） --》 同组供货仓（启用）
        // --》 渠道仓关联（有效） --》 渠道仓（启用）
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper()
                .selectList(new QueryWrapper<InventorySharedWarehouseEo>()
                        .eq("warehouse_code", logicWarehouseCode)
                        .eq("status", EnableDisableEnum.ENABLE.getCode())
                        .eq("dr", YesNoHelper.NO));

        if (CollectionUtils.isNotEmpty(inventorySharedWarehouseEos)) {
            Set<String> sharedCodes = inventorySharedWarehouseEos.stream()
                    .map(InventorySharedWarehouseEo::getSharedCode)
                    .collect(Collectors.toSet());

            // Strategies must be enabled; their virtual warehouse codes feed the next stage.
            List<InventorySharedEo> inventorySharedEos = inventorySharedDomain.getMapper()
                    .selectList(new QueryWrapper<InventorySharedEo>()
                            .in("shared_code", sharedCodes)
                            .eq("shared_status", EnableDisableEnum.ENABLE.getCode())
                            .eq("dr", YesNoHelper.NO));
            if (CollectionUtils.isNotEmpty(inventorySharedEos)) {
                Set<String> masterVirtualWarehouseCodes = inventorySharedEos.stream()
                        .map(InventorySharedEo::getVirtualWarehouseCode).collect(Collectors.toSet());

                // Keeps only enabled OVERALL warehouses among the strategies' virtual codes; a
                // strategy tied to a SUB code finds nothing here.
                List<VirtualWarehouseEo> masterVirtualWarehouseEos = virtualWarehouseDomain.getMapper()
                        .selectList(new QueryWrapper<VirtualWarehouseEo>()
                                .in("warehouse_code", masterVirtualWarehouseCodes)
                                .eq("warehouse_status", EnableDisableEnum.ENABLE.getCode())
                                .eq("warehouse_type", VirtualWarehouseTypeEnum.OVERALL.getCode())
                                .eq("dr", YesNoHelper.NO));

                if (CollectionUtils.isNotEmpty(masterVirtualWarehouseEos)) {
                    // Expanding to every enabled warehouse in those groups lets channel warehouses
                    // linked through a SUB member be found too.
                    Set<Long> groupIds = masterVirtualWarehouseEos.stream()
                            .map(VirtualWarehouseEo::getGroupId).collect(Collectors.toSet());

                    // 可能包含渠道仓-子虚仓
                    List<VirtualWarehouseEo> allVirtualWarehouseEos = virtualWarehouseDomain.getMapper()
                            .selectList(new QueryWrapper<VirtualWarehouseEo>()
                                    .in("group_id", groupIds)
                                    .eq("warehouse_status", EnableDisableEnum.ENABLE.getCode())
                                    .eq("dr", YesNoHelper.NO));

                    Set<Long> virtualWarehouseIds = allVirtualWarehouseEos.stream()
                            .map(BaseEo::getId).collect(Collectors.toSet());

                    // Any enabled relation to a warehouse in those groups counts, whether it is
                    // the OVERALL or a SUB member.
                    List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.getMapper()
                            .selectList(new QueryWrapper<RelVirtualWarehouseEo>()
                                    .in("virtual_warehouse_id", virtualWarehouseIds)
                                    .eq("valid_flag", EnableDisableEnum.ENABLE.getCode())
                                    .eq("dr", YesNoHelper.NO));

                    if (CollectionUtils.isNotEmpty(relVirtualWarehouseEos)) {
                        // 检索到渠道仓
                        Set<Long> channelWarehouseIds = relVirtualWarehouseEos.stream()
                                .map(RelVirtualWarehouseEo::getChannelWarehouseId)
                                .collect(Collectors.toSet());

                        // Channel warehouses must be enabled; the ids come from a set, so each
                        // warehouse appears once in the result.
                        List<ChannelWarehouseEo> channelWarehouseEos = channelWarehouseDomain.getMapper()
                                .selectList(new QueryWrapper<ChannelWarehouseEo>()
                                        .in("id", channelWarehouseIds)
                                        .eq("warehouse_status", EnableDisableEnum.ENABLE.getCode())
                                        .eq("dr", YesNoHelper.NO));
                        if (CollectionUtils.isNotEmpty(channelWarehouseEos)) {
                            // Only id, code and name are filled; other DTO fields stay unset.
                            channelWarehouseEos.forEach(eo -> {
                                ChannelWarehouseRespDto dto = new ChannelWarehouseRespDto();
                                dto.setId(eo.getId());
                                dto.setWarehouseCode(eo.getWarehouseCode());
                                dto.setWarehouseName(eo.getWarehouseName());
                                retList.add(dto);
                            });
                        } else {
                            log.error("queryByLogicWarehouseCode channelWarehouseEos is null channelWarehouseIds={}", channelWarehouseIds);
                        }
                    } else {
                        log.error("queryByLogicWarehouseCode relVirtualWarehouseEos is null virtualWarehouseIds={}", virtualWarehouseIds);
                    }
                } else {
                    log.error("queryByLogicWarehouseCode masterVirtualWarehouseEos is null masterVirtualWarehouseCodes={}", masterVirtualWarehouseCodes);
                }
            } else {
                // Reached when none of the shared codes has an enabled strategy.
                log.error("queryByLogicWarehouseCode inventorySharedWarehouseEos is null sharedCodes={}", sharedCodes);
            }
        } else {
            // Reached when no enabled shared-warehouse row lists this logic code.
            log.error("queryByLogicWarehouseCode inventorySharedWarehouseEos is null logicWarehouseCodes={}", logicWarehouseCode);
        }

        return retList;
    }

}
