/*
 * Maintains virtual supply warehouse records and answers queries about them, checking other
 * inventory data before some changes. Creation checks code uniqueness, and logical delete works on
 * a comma list of ids. Modification writes the editable fields, evicts the code from a cache hash,
 * and on a status change either re-enables relations, strategies and inventory or, after a
 * preemption check, clears inventory, disables strategies or hands a sub warehouse to auto goods
 * sharing. List and page queries both end in getVirtualWarehouseRespDtos, which adds group names
 * and a hasShare flag. queryLogicWarehouse walks from any warehouse to its group's main warehouse,
 * then through sharing strategies to logic warehouse codes and a remote lookup.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehousePageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedWarehouseService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelVirtualWarehouseService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IShareGoodsOrderService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualWarehouseService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseItemDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualGroupDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.enums.VirtualWarehouseTypeEnum;
import com.ralrorix.dg.base.center.share.enums.WarehouseClassifyEnum;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.VirtualGroupEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.Collection;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered as "bizVirtualWarehouseService", with every collaborator field-injected;
 * the class keeps no mutable state of its own between calls.
 */
@Service(value = "bizVirtualWarehouseService")
public class VirtualWarehouseServiceImpl implements IVirtualWarehouseService {

    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseServiceImpl.class);

    @Autowired
    IVirtualWarehouseDomain       virtualWarehouseDomain;
    @Autowired
    IVirtualGroupDomain           virtualGroupDomain;
    @Autowired
    IInventorySharedWarehouseDomain inventorySharedWarehouseDomain;
    @Autowired
    IInventorySharedDomain        inventorySharedDomain;
    @Autowired
    IChannelWarehouseDomain       channelWarehouseDomain;
    @Autowired
    IRelVirtualWarehouseDomain    relVirtualWarehouseDomain;
    @Autowired
    ICsLogicWarehouseQueryApi    csLogicWarehouseApi;
    /**
     * Used only to remove a warehouse code from the
     * "sh_inventory_able_group_virtual_warehouse_code" hash when a warehouse is modified.
     */
    @Autowired
    ICacheService     cacheService;
    @Autowired
    IChannelWarehouseItemDomain channelWarehouseItemDomain;
    @Autowired
    IInventoryPreemptionDomain  inventoryPreemptionDomain;
    /**
     * This and the next three services are called only from modifyVirtualWarehouse's status-change
     * branches.
     */
    @Autowired
    IRelVirtualWarehouseService  relVirtualWarehouseService;
    @Autowired
    IInventorySharedWarehouseService  inventorySharedWarehouseService;

    @Autowired
    ICalcInventoryService  calcInventoryService;

    @Autowired
    IShareGoodsOrderService  shareGoodsOrderService;

    /**
     * The uniqueness check counts only rows with dr = NO, so a logically deleted warehouse does
     * not block reusing its code. The whole method is one transaction rolled back on any
     * exception. The returned id is read back from the entity after insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addVirtualWarehouse(VirtualWarehouseReqDto addReqDto) {
        // Only null is rejected; the code value itself is then used as given in the uniqueness
        // count.
        AssertUtils.notNull(addReqDto.getWarehouseCode(), "仓库编码不能为空");
        // 判断唯一性
        Integer selectCount = virtualWarehouseDomain.getMapper().selectCount(new QueryWrapper<VirtualWarehouseEo>()
                .eq("warehouse_code", addReqDto.getWarehouseCode())
                .eq("dr", YesNoHelper.NO));
        // For example, one live row already holding code "A" gives a count of 1 and the call fails
        // before anything is inserted.
        if (selectCount > 0) {
            throw new BizException(String.format("虚仓编码: %s, 已存在", addReqDto.getWarehouseCode()));
        }
        VirtualWarehouseEo csVirtualWarehouseEo = new VirtualWarehouseEo();
        // Properties are copied by matching names from the request DTO into the new entity.
        DtoHelper.dto2Eo(addReqDto, csVirtualWarehouseEo);
        virtualWarehouseDomain.insert(csVirtualWarehouseEo);
        return csVirtualWarehouseEo.getId();
    }

    /**
     * Runs in one transaction, so an exception raised in any later step, such as the preemption
     * check, also undoes the field update issued first.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyVirtualWarehouse(VirtualWarehouseReqDto modifyReqDto) {
        AssertUtils.notNull(modifyReqDto.getId(), "仓库ID不能为空");
        AssertUtils.notNull(modifyReqDto.getWarehouseCode(), "仓库编码不能为空");
        // This row is loaded before the update, so its type, status and code below are the
        // previous values, not the requested ones.
        VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseDomain.selectByPrimaryKey(modifyReqDto.getId());
        AssertUtils.notNull(virtualWarehouseEo, "供货仓信息查询不到");
        // A fresh entity carries only the id and the editable fields, so updateSelective writes
        // just those; code and group are never changed here even though a code is required.
        VirtualWarehouseEo updateVirtualWarehouseEo = new VirtualWarehouseEo();
        updateVirtualWarehouseEo.setId(virtualWarehouseEo.getId());
        updateVirtualWarehouseEo.setWarehouseName(modifyReqDto.getWarehouseName());
        // Objects.toString with a null default keeps a missing type as null, so updateSelective
        // skips it rather than storing the text "null"; a present type is stored in its string
        // form.
        updateVirtualWarehouseEo.setWarehouseType(Objects.toString(modifyReqDto.getWarehouseType(), null));
        updateVirtualWarehouseEo.setWarehouseStatus(modifyReqDto.getWarehouseStatus());
        updateVirtualWarehouseEo.setRemark(modifyReqDto.getRemark());
        updateVirtualWarehouseEo.setEasDefaultWarehouseCode(modifyReqDto.getEasDefaultWarehouseCode());
        virtualWarehouseDomain.updateSelective(updateVirtualWarehouseEo);

        //需要刷库存记录编码，当总仓为不可用时也会触发计算 主仓不可用触发全部计算 子仓只刷自己
        List<String> sharedCodes = Lists.newArrayList();
        // Strategy codes are gathered only when the stored type is OVERALL, from enabled,
        // non-deleted strategies naming this warehouse; for any other type the list stays empty
        // and the strategy enable and disable calls below are skipped.
        if(VirtualWarehouseTypeEnum.OVERALL.getCode().equals(virtualWarehouseEo.getWarehouseType())) {
            List<InventorySharedEo> inventorySharedEos = inventorySharedDomain.getMapper().selectList(Wrappers.lambdaQuery(InventorySharedEo.class)
                    .eq(InventorySharedEo::getVirtualWarehouseCode, virtualWarehouseEo.getWarehouseCode())
                    .eq(InventorySharedEo::getSharedStatus, EnableDisableEnum.ENABLE.getCode())
                    .eq(InventorySharedEo::getDr, YesNoHelper.NO));
            if(CollectionUtils.isNotEmpty(inventorySharedEos)){
                sharedCodes = inventorySharedEos.stream().map(InventorySharedEo::getSharedCode).distinct().collect(Collectors.toList());
            }
        }

        String warehouseCode = virtualWarehouseEo.getWarehouseCode();
        // The eviction runs on every modification, before the status check, so a change to name,
        // type or remark alone still removes the cached entry.
        cacheService.hdel("sh_inventory_able_group_virtual_warehouse_code", warehouseCode);
        // A null requested status is not written by updateSelective, so it counts as unchanged. An
        // unchanged status skips every relation, strategy and inventory side effect.
        if(null == modifyReqDto.getWarehouseStatus() || StringUtils.equals(virtualWarehouseEo.getWarehouseStatus(),modifyReqDto.getWarehouseStatus())) {
            return;
        }
        // Only the ENABLE code takes this branch. Any other value runs the disable path.
        if(EnableDisableEnum.ENABLE.getCode().equals(modifyReqDto.getWarehouseStatus())) {
            // Relations are enabled by virtual warehouse id only, with an empty first list; then
            // strategies, then an inventory refresh for this one warehouse code.
            relVirtualWarehouseService.enable(Lists.newArrayList(), Lists.newArrayList(virtualWarehouseEo.getId()));
            if(CollectionUtils.isNotEmpty(sharedCodes)) {
                inventorySharedWarehouseService.enable(sharedCodes, Lists.newArrayList());
            }
            calcInventoryService.refreshVirtualInventory(Lists.newArrayList(warehouseCode), Lists.newArrayList());
        } else {

            // For a grouped main warehouse this widens the scope to every live warehouse in its
            // group; otherwise it is just this warehouse's code.
            List<String> calcVirtualWarehouseCodes = getCalcVirtualWarehouseCodes(virtualWarehouseEo);

            // Only ids are selected because existence is all that matters: any valid, non-deleted,
            // virtual-classified preemption on any code in scope blocks the disable.
            List<InventoryPreemptionEo> preemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                    .select(BaseEo::getId)
                    .in(InventoryPreemptionEo::getWarehouseCode, calcVirtualWarehouseCodes)
                    .eq(InventoryPreemptionEo::getWarehouseClassify, WarehouseClassifyEnum.VIRTUAL.getCode())
                    .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO));

            // Throwing here rolls back the status already written by updateSelective above, so the
            // warehouse stays enabled.
            if(CollectionUtils.isNotEmpty(preemptionEos)) {
                throw new BizException("还存在有效预占记录，不可禁用");
            }
            // A main warehouse clears inventory for the whole group scope and disables its
            // strategies; a sub warehouse instead triggers automatic goods sharing; a warehouse of
            // any other type gets neither.
            if(VirtualWarehouseTypeEnum.OVERALL.getCode().equals(virtualWarehouseEo.getWarehouseType())) {
                calcInventoryService.clearVirtualInventory(calcVirtualWarehouseCodes,Lists.newArrayList());
                if(CollectionUtils.isNotEmpty(sharedCodes)) {
                    inventorySharedWarehouseService.disable(sharedCodes, Lists.newArrayList());
                }
            }else if(VirtualWarehouseTypeEnum.SUB.getCode().equals(virtualWarehouseEo.getWarehouseType())) {
                shareGoodsOrderService.autoShareGoodsByDisableWarehouse(virtualWarehouseEo);
            }
            // Relation disable runs on every disable path, whatever the warehouse type.
            relVirtualWarehouseService.disable(Lists.newArrayList(), Lists.newArrayList(virtualWarehouseEo.getId()));
        }
    }

    /**
     * Returns the codes whose inventory a disable affects. Example: main warehouse "M1" in group 7
     * whose live rows are M1, S1 and S2 yields [M1, S1, S2]; a sub warehouse, or a main one with
     * no group, yields only its own code. An empty group query makes the assertion throw.
     */
    private List<String> getCalcVirtualWarehouseCodes(VirtualWarehouseEo virtualWarehouseEo) {
        List<String> virtualWarehouseCodes = Lists.newArrayList(virtualWarehouseEo.getWarehouseCode());

        //主仓禁用时 需要匹配到所有子仓进行清推
        if (VirtualWarehouseTypeEnum.OVERALL.getCode().equals(virtualWarehouseEo.getWarehouseType()) && null != virtualWarehouseEo.getGroupId()) {
            List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(VirtualWarehouseEo.class)
                    .eq(VirtualWarehouseEo::getGroupId, virtualWarehouseEo.getGroupId())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            AssertUtils.notEmpty(virtualWarehouseEos, "该供货主仓，供货组下仓库信息查询不存在");
            virtualWarehouseCodes = virtualWarehouseEos.stream().map(VirtualWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
        }
        return virtualWarehouseCodes;
    }

    /**
     * Splits ids on commas and logically deletes each in turn. Example: "3,5" deletes 3 then 5,
     * and "3,5," behaves the same because split drops trailing empty strings. A non-numeric or
     * empty piece such as "3,,5" makes Long.valueOf throw, which rolls back deletes already done
     * in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeVirtualWarehouse(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            virtualWarehouseDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public VirtualWarehouseRespDto queryById(Long id) {
        // Unlike queryByCode, no existence assertion is made on the loaded row before copying.
        VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseDomain.selectByPrimaryKey(id);
        VirtualWarehouseRespDto virtualWarehouseRespDto = new VirtualWarehouseRespDto();
        DtoHelper.eo2Dto(virtualWarehouseEo, virtualWarehouseRespDto);
        return virtualWarehouseRespDto;
    }

    @Override
    public VirtualWarehouseRespDto queryByCode(String warehouseCode) {
        // An example entity carrying only the code serves as the selectOne condition.
        VirtualWarehouseEo virtualWarehouseEo = new VirtualWarehouseEo();
        virtualWarehouseEo.setWarehouseCode(warehouseCode);
        virtualWarehouseEo = virtualWarehouseDomain.selectOne(virtualWarehouseEo);
        AssertUtils.notNull(virtualWarehouseEo, "供货仓查询不存在");
        VirtualWarehouseRespDto virtualWarehouseRespDto = new VirtualWarehouseRespDto();
        DtoHelper.eo2Dto(virtualWarehouseEo, virtualWarehouseRespDto);
        return virtualWarehouseRespDto;
    }

    /**
     * Query by list list.
     * 调用时需要关注查询结果可能有多条
     *
     * @param queryDto the query dto
     * @return the list
     */
    @Override
    public List<VirtualWarehouseRespDto> queryByList(VirtualWarehouseListReqDto queryDto) {
        AssertUtils.notNull(queryDto, "参数不能为空");
        // Every criterion added to this wrapper is ANDed, so each one supplied narrows the result
        // further.
        QueryWrapper<VirtualWarehouseEo> wrapper = new QueryWrapper<>();
        if(!CollectionUtils.isEmpty(queryDto.getVirtualWarehouseIds())) {
            wrapper.in("id", queryDto.getVirtualWarehouseIds());
        }
        if(!CollectionUtils.isEmpty(queryDto.getVirtualWarehouseCodes())) {
            wrapper.in("warehouse_code", queryDto.getVirtualWarehouseCodes());
        }
        // Type and group id are single values, so these IN conditions each hold one element.
        if(queryDto.getVirtualWarehouseType() != null) {
            wrapper.in("warehouse_type", queryDto.getVirtualWarehouseType());
        }
        if(queryDto.getGroupId() !=null) {
            wrapper.in("group_id", queryDto.getGroupId());
        }
        wrapper.in(CollectionUtils.isNotEmpty(queryDto.getVirtualWarehouseCodes()), "warehouse_code", queryDto.getVirtualWarehouseCodes());

        // Filled only when logic or channel filters are given; otherwise the response DTOs get
        // null for those code sets. The logic map is keyed by virtual warehouse code, the channel
        // map by virtual warehouse id.
        Map<String, Set<String>> virtualToLogicMap = Maps.newHashMap();
        Map<Long, Set<String>> virtualToChannelMap = Maps.newHashMap();

        // Chain: logic codes, then enabled shared-warehouse rows, then their shared codes, then
        // strategies, then virtual codes. Any empty step returns an empty list at once, without
        // querying warehouses.
        if(CollectionUtils.isNotEmpty(queryDto.getLogicWarehouseCodes())) {
            List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper()
                    .selectList(new QueryWrapper<InventorySharedWarehouseEo>()
                    .in("warehouse_code", queryDto.getLogicWarehouseCodes())
                    .eq("status", EnableDisableEnum.ENABLE.getCode())
                    .eq("dr", YesNoHelper.NO));
            if(CollectionUtils.isEmpty(inventorySharedWarehouseEos)) {
                log.info("逻辑仓编码：{}, 没有有效共享策略配置", queryDto.getLogicWarehouseCodes());
                return Lists.newArrayList();
            }
            // Groups the strategy rows by logic warehouse code so each logic code can be linked to
            // every virtual warehouse its strategies point at.
            Map<String, List<InventorySharedWarehouseEo>> logicWarehouseMap = inventorySharedWarehouseEos.stream().collect(Collectors.groupingBy(InventorySharedWarehouseEo::getWarehouseCode));
            Set<String> shareCodes = inventorySharedWarehouseEos.stream().map(InventorySharedWarehouseEo::getSharedCode).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
            if(CollectionUtils.isEmpty(shareCodes)) {
                log.info("查询不到有效共享配置");
                return Lists.newArrayList();
            }

            List<InventorySharedEo> inventorySharedEos = inventorySharedDomain.getMapper().selectList(new QueryWrapper<InventorySharedEo>()
                    .in("shared_code", shareCodes)
                    .eq("dr", YesNoHelper.NO));

            if(CollectionUtils.isEmpty(inventorySharedEos)) {
                log.info("逻辑仓编码：{}, 共享编码 {}, 没有对应共享策略", queryDto.getLogicWarehouseCodes(), shareCodes);
                return Lists.newArrayList();
            }
            // Strategies grouped by shared code let each shared-warehouse row find its strategies
            // directly.
            Map<String, List<InventorySharedEo>> inventorySharedMap = inventorySharedEos.stream().collect(Collectors.groupingBy(InventorySharedEo::getSharedCode));

            //虚拟仓关联逻辑仓
            for (Map.Entry<String, List<InventorySharedWarehouseEo>> entry : logicWarehouseMap.entrySet()) {
                String logicWarehouseCode = entry.getKey();
                List<InventorySharedWarehouseEo> inventorySharedWarehouseEoList = entry.getValue();
                if(null == inventorySharedWarehouseEoList) {
                    inventorySharedWarehouseEoList = Lists.newArrayList();
                }
                for (InventorySharedWarehouseEo sharedWarehouseEo : inventorySharedWarehouseEoList) {
                    List<InventorySharedEo> inventorySharedEoList = inventorySharedMap.get(sharedWarehouseEo.getSharedCode());
                    // A shared code with no live strategy adds no mapping rather than failing.
                    if(null == inventorySharedEoList) {
                        inventorySharedEoList = Lists.newArrayList();
                    }
                    for (InventorySharedEo inventorySharedEo : inventorySharedEoList) {
                        Set<String> logicWarehouseCodes = virtualToLogicMap.get(inventorySharedEo.getVirtualWarehouseCode());

                        if(null == logicWarehouseCodes) {
                            logicWarehouseCodes = Sets.newHashSet();
                        }
                        logicWarehouseCodes.add(logicWarehouseCode);
                        virtualToLogicMap.put(inventorySharedEo.getVirtualWarehouseCode(), logicWarehouseCodes);
                    }
                }
            }
            // Virtual codes come from every live strategy found, with blank codes dropped.
            Set<String> virtualWarehouseCodes = inventorySharedEos.stream()
                    .map(InventorySharedEo::getVirtualWarehouseCode)
                    .filter(StringUtils::isNotBlank)
                    .collect(Collectors.toSet());
            if(CollectionUtils.isEmpty(virtualWarehouseCodes)) {
                log.info("查询不到有效渠道仓关联虚仓Code");
                virtualToLogicMap.clear();
                return Lists.newArrayList();
            }
            // ANDed with any caller-supplied code filter, so the result is the intersection of
            // both code sets.
            wrapper.in("warehouse_code", virtualWarehouseCodes);
        }

        // Chain: channel codes, then channel rows, then enabled relations, then virtual warehouse
        // ids; each empty step returns an empty list.
        if(CollectionUtils.isNotEmpty(queryDto.getChannelWarehouseCodes())) {
            List<ChannelWarehouseEo> channelWarehouseEos = channelWarehouseDomain.getMapper()
                    .selectList(new QueryWrapper<ChannelWarehouseEo>()
                    .in("warehouse_code", queryDto.getChannelWarehouseCodes())
                    .eq("dr", YesNoHelper.NO));

            if(CollectionUtils.isEmpty(channelWarehouseEos)) {
                log.info("查询不到有效渠道仓数据");
                return Lists.newArrayList();
            }
            // Lets each relation's channel warehouse id be turned back into the channel code for
            // the response.
            Map<Long, ChannelWarehouseEo> channelWarehouseMap = channelWarehouseEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
            Set<Long> channelWarehouseIds = channelWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toSet());
            List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.getMapper()
                    .selectList(new QueryWrapper<RelVirtualWarehouseEo>()
                    .in("channel_warehouse_id", channelWarehouseIds)
                    .eq("valid_flag", EnableDisableEnum.ENABLE.getCode())
                    .eq("dr", YesNoHelper.NO));
            if(CollectionUtils.isEmpty(relVirtualWarehouseEos)) {
                log.info("查询不到有效渠道仓关联虚仓数据");
                return Lists.newArrayList();
            }

            // Relations grouped by virtual warehouse id; the keys become the id filter below.
            Map<Long, List<RelVirtualWarehouseEo>> virtualWarehouseMap = relVirtualWarehouseEos.stream().collect(Collectors.groupingBy(RelVirtualWarehouseEo::getVirtualWarehouseId));
            Set<Long> virtualWarehouseIds = virtualWarehouseMap.keySet();
            if(CollectionUtils.isEmpty(virtualWarehouseIds)) {
                log.info("查询不到有效渠道仓关联虚仓ID");
                return Lists.newArrayList();
            }

            for (Map.Entry<Long, List<RelVirtualWarehouseEo>> entry : virtualWarehouseMap.entrySet()) {
                Long virtualWarehouseId = entry.getKey();
                List<RelVirtualWarehouseEo> relVirtualWarehouseEoList = entry.getValue();
                if(null == relVirtualWarehouseEoList) {
                    relVirtualWarehouseEoList = Lists.newArrayList();
                }
                // A relation whose channel id is missing from the lookup map adds no code, but its
                // virtual warehouse still gets an entry.
                Set<String> channelCodes = virtualToChannelMap.get(virtualWarehouseId);
                if(null == channelCodes) {
                    channelCodes = Sets.newHashSet();
                }
                for (RelVirtualWarehouseEo relVirtualWarehouseEo : relVirtualWarehouseEoList) {
                    Long channelWarehouseId = relVirtualWarehouseEo.getChannelWarehouseId();
                    ChannelWarehouseEo channelWarehouseEo = channelWarehouseMap.get(channelWarehouseId);
                    if(null != channelWarehouseEo) {
                        channelCodes.add(channelWarehouseEo.getWarehouseCode());
                    }
                }
                virtualToChannelMap.put(virtualWarehouseId, channelCodes);
            }
            // ANDed with any caller-supplied id filter, narrowing to warehouses that also have an
            // enabled channel relation.
            wrapper.in("id", virtualWarehouseIds);
        }
        wrapper.eq("dr", YesNoHelper.NO);
        // Newest first by creation time, whereas queryByPage sorts by update time.
        wrapper.orderByDesc("create_time");

        List<VirtualWarehouseEo> eoList = virtualWarehouseDomain.getMapper().selectList(wrapper);

        List<VirtualWarehouseRespDto> virtualWarehouseRespDtos = getVirtualWarehouseRespDtos(eoList);
        for (VirtualWarehouseRespDto virtualWarehouseRespDto : virtualWarehouseRespDtos) {
            // Either map may lack an entry, in which case the DTO field is set to null.
            virtualWarehouseRespDto.setLogicWarehouseCodes(virtualToLogicMap.get(virtualWarehouseRespDto.getWarehouseCode()));
            virtualWarehouseRespDto.setChannelWarehouseCodes(virtualToChannelMap.get(virtualWarehouseRespDto.getId()));
        }
        return virtualWarehouseRespDtos;
    }

    @Override
    public PageInfo<VirtualWarehouseRespDto> queryByPage(VirtualWarehousePageReqDto reqDto) {
        // Filters come from the request; the page query runs only through this chain.
        ExtQueryChainWrapper<VirtualWarehouseEo> filter = getVirtualWarehouseEoExtQueryChainWrapper(reqDto);
        if (filter == null) {
            return new PageInfo<>();
        }
        // Page number and size come straight from the request.
        PageInfo<VirtualWarehouseEo> eoPageInfo = filter.select().page(reqDto.getPageNum(), reqDto.getPageSize());
        // An empty page returns a new PageInfo, so totals from the query are not carried over.
        if (CollectionUtils.isEmpty(eoPageInfo.getList())) {
            return new PageInfo<>();
        }
        PageInfo<VirtualWarehouseRespDto> dtoPageInfo = new PageInfo<>();

        // Paging metadata is copied across, leaving out the entity list and the named fields; the
        // list is then rebuilt as DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums", "subWarehouseName");
        List<VirtualWarehouseRespDto> dtoList = getVirtualWarehouseRespDtos(eoPageInfo.getList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Group id and the group-is-null flag can both apply. Code and name use LIKE for partial
     * matches. The name is checked only for null, so an empty name still adds a LIKE condition,
     * while an empty status adds none.
     */
    private ExtQueryChainWrapper<VirtualWarehouseEo> getVirtualWarehouseEoExtQueryChainWrapper(VirtualWarehousePageReqDto reqDto) {
        ExtQueryChainWrapper<VirtualWarehouseEo> filter = virtualWarehouseDomain.filter();
        if(ObjectUtils.isNotEmpty(reqDto.getGroupId())) {
            filter.eq("group_id", reqDto.getGroupId());
        }
        if(reqDto.getGroupIsNull()) {
            filter.isNull("group_id");
        }
        if(StringUtils.isNotEmpty(reqDto.getWarehouseCode())) {
            filter.like("warehouse_code", reqDto.getWarehouseCode());
        }
        if (null != reqDto.getWarehouseName()) {
            filter.like("warehouse_name", reqDto.getWarehouseName());
        }
        if(StringUtils.isNotEmpty(reqDto.getWarehouseStatus())) {
            filter.eq("warehouse_status", reqDto.getWarehouseStatus());
        }
        if(null != reqDto.getWarehouseType()) {
            filter.eq("warehouse_type", reqDto.getWarehouseType());
        }
        if(null != reqDto.getLineType()) {
            filter.eq("line_type",reqDto.getLineType());
        }

        // Most recently updated rows come first.
        filter.orderByDesc("update_time");
        return filter;
    }

    /**
     * Uses two batch lookups, one for strategies of main warehouses and one for groups, then
     * builds one DTO per entity in input order. Null or empty input returns an empty list without
     * querying.
     */
    private List<VirtualWarehouseRespDto> getVirtualWarehouseRespDtos(List<VirtualWarehouseEo> eoList) {
        List<VirtualWarehouseRespDto> virtualWarehouseRespDtos = new ArrayList<>();
        if (CollectionUtils.isEmpty(eoList)) {
            return Lists.newArrayList();
        }
        // Null group ids are dropped; repeated ids are passed to selectByIds as they are.
        List<Long> groupIds = eoList.stream().map(VirtualWarehouseEo::getGroupId).filter(Objects::nonNull).collect(Collectors.toList());

        // Only OVERALL rows need a strategy lookup, because hasShare is false for every other type
        // anyway.
        List<VirtualWarehouseEo> mainEoList = eoList.stream().filter(o -> Objects.equals(o.getWarehouseType(), VirtualWarehouseTypeEnum.OVERALL.getCode())).distinct().collect(Collectors.toList());
        List<InventorySharedEo> inventorySharedEos = Lists.newArrayList();

        if(CollectionUtils.isNotEmpty(mainEoList)) {
            //查询主仓对应策略
            Set<String> mainVirtualWarehouseCodes = mainEoList.stream().map(VirtualWarehouseEo::getWarehouseCode).collect(Collectors.toSet());
            inventorySharedEos = inventorySharedDomain.getMapper().selectList(new QueryWrapper<InventorySharedEo>()
                    .in("virtual_warehouse_code", mainVirtualWarehouseCodes)
                    .eq("dr", YesNoHelper.NO));
        }

        List<VirtualGroupEo> virtualGroupEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(groupIds)) {
            virtualGroupEos = virtualGroupDomain.selectByIds(groupIds);
            // Guards the stream below against a null result from selectByIds.
            if(null ==virtualGroupEos ) {
                virtualGroupEos = Lists.newArrayList();
            }
        }
        // Groups are indexed by id so each warehouse finds its group name and sub-warehouse name
        // in one map lookup.
        Map<Long, VirtualGroupEo> virtualGroupEoMap = virtualGroupEos
                .stream()
                .collect(Collectors.toMap(BaseEo::getId, virtualGroup -> virtualGroup));
        for (VirtualWarehouseEo eo : eoList) {
            VirtualWarehouseRespDto virtualWarehouseRespDto = new VirtualWarehouseRespDto();
            DtoHelper.eo2Dto(eo, virtualWarehouseRespDto);
            VirtualGroupEo groupEo = virtualGroupEoMap.get(eo.getGroupId());
            if(null != groupEo) {
                virtualWarehouseRespDto.setGroupName(groupEo.getName());
                virtualWarehouseRespDto.setSubWarehouseName(groupEo.getSubWarehouseName());
            }

            // True only for a main warehouse with at least one live strategy naming its code.
            // Example: main M1 with a strategy gives true; main M2 with none gives false; any sub
            // warehouse gives false.
            Boolean hasShare = Objects.equals(eo.getWarehouseType(), VirtualWarehouseTypeEnum.OVERALL.getCode())
                    && null !=inventorySharedEos.stream().filter(o -> StringUtils.equals(o.getVirtualWarehouseCode(), eo.getWarehouseCode())).findFirst().orElse(null);
            virtualWarehouseRespDto.setHasShare(hasShare);

            virtualWarehouseRespDtos.add(virtualWarehouseRespDto);
        }
        return virtualWarehouseRespDtos;
    }

    /**
     * Null or empty input returns an empty map without a query. Rows are keyed by warehouse code,
     * so two returned rows sharing a code make Collectors.toMap throw IllegalStateException.
     */
    @Override
    public Map<String, VirtualWarehouseRespDto> queryByCodes(Collection<String> warehouseCodes) {
        Map<String, VirtualWarehouseRespDto> returnMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(warehouseCodes)) {
            List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.filter().in("warehouse_code", warehouseCodes).list();
            if (CollectionUtils.isNotEmpty(virtualWarehouseEos)) {
                List<VirtualWarehouseRespDto> virtualWarehouseRespDtos = new ArrayList<>();
                DtoHelper.eoList2DtoList(virtualWarehouseEos, virtualWarehouseRespDtos, VirtualWarehouseRespDto.class);
                return virtualWarehouseRespDtos.stream().collect(Collectors.toMap(VirtualWarehouseRespDto::getWarehouseCode, a -> a));

            }
        }
        return returnMap;
    }

    /**
     * Passes the group id and id list straight to the domain update with no checks at this level.
     */
    @Override
    public void batchUpdateVirtualWarehouseGroup(VirtualWarehouseReqDto addReqDto) {
        virtualWarehouseDomain.updateGroupByIds(addReqDto.getGroupId(), addReqDto.getIds());
    }

    /**
     * Exactly one live row must hold the code and it must belong to a group. A sub warehouse is
     * replaced by its group's single OVERALL warehouse; zero or several main warehouses in the
     * group throw.
     */
    @Override
    public List<CsLogicWarehouseRespDto> queryLogicWarehouse(String virtualWarehouseCode) {
        AssertUtils.notBlank(virtualWarehouseCode, "虚仓编码不能为空");
        // 判断唯一性
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper().selectList(new QueryWrapper<VirtualWarehouseEo>()
                .eq("warehouse_code", virtualWarehouseCode)
                .eq("dr", YesNoHelper.NO));

        if (CollectionUtils.isEmpty(virtualWarehouseEos) || CollectionUtils.size(virtualWarehouseEos) > 1) {
            throw new BizException("供货仓查询不存在或者不唯一");
        }

        VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEos.get(0);
        AssertUtils.notNull(virtualWarehouseEo.getGroupId(), "供货仓分组信息不存在");

        VirtualWarehouseEo mainWarehouseEo;
        if(VirtualWarehouseTypeEnum.OVERALL.getCode().equals(virtualWarehouseEo.getWarehouseType())) {
            mainWarehouseEo = virtualWarehouseEo;
        }else {
            List<VirtualWarehouseEo> mainVirtualWarehouseEos = virtualWarehouseDomain.getMapper()
                    .selectList(new QueryWrapper<VirtualWarehouseEo>()
                    .eq("group_id", virtualWarehouseEo.getGroupId())
                    .eq("warehouse_type", VirtualWarehouseTypeEnum.OVERALL.getCode())
                    .eq("dr", YesNoHelper.NO));
            if(CollectionUtils.isEmpty(mainVirtualWarehouseEos) || CollectionUtils.size(mainVirtualWarehouseEos) > 1) {
                throw new BizException("供货仓分组中主供货仓不唯一");
            }
            mainWarehouseEo = mainVirtualWarehouseEos.get(0);
        }
        AssertUtils.notNull(mainWarehouseEo, "主供货仓查询不到");

        List<InventorySharedEo> inventorySharedEos = inventorySharedDomain.getMapper().selectList(new QueryWrapper<InventorySharedEo>()
                .eq("virtual_warehouse_code", mainWarehouseEo.getWarehouseCode())
                .eq("dr", YesNoHelper.NO));

        AssertUtils.notEmpty(inventorySharedEos, "主供货仓策略不存在");

        // Distinct shared codes of the main warehouse's live strategies drive the shared-warehouse
        // lookup.
        List<String> shareCodes = inventorySharedEos.stream().map(InventorySharedEo::getSharedCode).distinct().collect(Collectors.toList());

        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper().selectList(new QueryWrapper<InventorySharedWarehouseEo>()
                .in("shared_code", shareCodes)
                .eq("dr", YesNoHelper.NO));
        AssertUtils.notEmpty(inventorySharedWarehouseEos, "供货策略找不到关联逻辑仓关系");

        // Blank logic codes are dropped and repeats removed before the remote query.
        List<String> logicWarehouseCodes = inventorySharedWarehouseEos.stream().map(InventorySharedWarehouseEo::getWarehouseCode).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        AssertUtils.notEmpty(logicWarehouseCodes, "查询不到有效逻辑仓编码");

        CsLogicWarehouseQueryDto csLogicWarehouseQueryDto = new CsLogicWarehouseQueryDto();
        csLogicWarehouseQueryDto.setWarehouseCodeList(logicWarehouseCodes);
        // The remote logic warehouse query receives the collected codes, and its data is unwrapped
        // from the REST response.
        return RestResponseHelper.extractData(csLogicWarehouseApi.queryByParam(csLogicWarehouseQueryDto));
    }
}
