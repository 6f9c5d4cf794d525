/*
 * Manages the link records that tie a channel warehouse to the virtual warehouses supplying it,
 * each link carrying a priority, a share ratio and an enabled flag. Callers add links one at a
 * time or in batches, edit them, page through them, change ratio and priority by warehouse codes,
 * toggle the enabled flag, or delete them. Batch add, both removal paths and the ratio update run
 * in one transaction and finish by asking the inventory calculation service to reload or refresh
 * the affected channel warehouse. The class keeps no state of its own beyond the injected
 * collaborators.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseBatchAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelVirtualWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelVirtualWarehouseService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualWarehouseService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.enums.ShareItemTypeEnum;
import com.ralrorix.dg.base.center.share.enums.WarehouseClassifyEnum;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered under an explicit name; every method works only through the injected
 * domains and services below, so calls do not depend on each other's order.
 */
@Slf4j
@Service("bizRelVirtualWarehouseService")
public class RelVirtualWarehouseServiceImpl implements IRelVirtualWarehouseService {

    @Autowired
    IRelVirtualWarehouseDomain relVirtualWarehouseDomain;

    @Autowired
    IVirtualWarehouseService virtualWarehouseService;

    @Autowired
    IVirtualWarehouseDomain virtualWarehouseDomain;

    @Autowired
    IChannelWarehouseDomain channelWarehouseDomain;

    @Autowired
    IChannelWarehouseService channelWarehouseService;

    /**
     * Read only by removeRelVirtualWarehouse, to block removal while virtual warehouses still hold
     * active preemptions.
     */
    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    /**
     * Told to reload or refresh a channel warehouse after its links change, so channel inventory
     * reflects the new supply set.
     */
    @Autowired
    ICalcInventoryService calcInventoryService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addRelVirtualWarehouse(RelVirtualWarehouseReqDto addReqDto) {
        // Both ids are required because together they identify the link to look for below.
        AssertUtils.isTrue(addReqDto.getChannelWarehouseId() != null && addReqDto.getVirtualWarehouseId() != null, "关键参数为空");
        // The lookup matches on the two ids alone, ignoring the valid flag and dr. So a matching
        // row of any state makes this call return that row's id without inserting or changing
        // anything.
        RelVirtualWarehouseEo eo = relVirtualWarehouseDomain.filter().eq("channel_warehouse_id", addReqDto.getChannelWarehouseId()).eq("virtual_warehouse_id", addReqDto.getVirtualWarehouseId()).one();
        if (eo != null) {
            return eo.getId();
        }

        RelVirtualWarehouseEo relVirtualWarehouseEo = new RelVirtualWarehouseEo();
        DtoHelper.dto2Eo(addReqDto, relVirtualWarehouseEo);
        // Sets the channel id straight from the request onto the entity, so it holds the requested
        // value whatever dto2Eo copied.
        relVirtualWarehouseEo.setChannelWarehouseId(addReqDto.getChannelWarehouseId());

        relVirtualWarehouseDomain.insert(relVirtualWarehouseEo);
        // Returns the id read from the entity after insert; unlike the batch path, no inventory
        // reload follows here.
        return relVirtualWarehouseEo.getId();
    }

    @Override
    public void modifyRelVirtualWarehouse(RelVirtualWarehouseReqDto modifyReqDto) {
        // Both warehouse ids are demanded even though only the id below selects the row to update.
        AssertUtils.isTrue(modifyReqDto.getChannelWarehouseId() != null && modifyReqDto.getVirtualWarehouseId() != null, "关键参数为空");
        AssertUtils.isTrue(modifyReqDto.getId() != null, "关键参数为空");

        RelVirtualWarehouseEo relVirtualWarehouseEo = new RelVirtualWarehouseEo();
        DtoHelper.dto2Eo(modifyReqDto, relVirtualWarehouseEo);
        // No inventory reload follows, unlike updateChannelWarehouseShareRatio.
        relVirtualWarehouseDomain.updateSelective(relVirtualWarehouseEo);
    }

    /**
     * 移除关联信息
     * 需要校验该供货仓是否还可以被移除(例如存在库存预占的虚仓信息，不可以被移除)
     *
     * @param ids            ids
     * @param channelWarehouseId 渠道仓ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRelVirtualWarehouse(String ids, String channelWarehouseId) {
        // ids is comma separated, e.g. "3,7" gives 3 and 7. An empty segment such as in "3,,7"
        // makes Long.valueOf throw NumberFormatException, and the transaction rolls back.
        String[] removeIds = ids.split(",");
        // 渠道仓信息
        ChannelWarehouseRespDto channelWarehouseEo = channelWarehouseService.selectByPrimaryKey(Long.valueOf(channelWarehouseId));
        AssertUtils.notNull(channelWarehouseEo, "获取不到渠道仓信息");
        List<Long> idList = new ArrayList<>();
        for (String id : removeIds) {
            idList.add(Long.valueOf(id));
        }
        // 待移除的关联信息记录
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.selectByIds(idList);
        // None of the ids match a link, so nothing is deleted and no reload runs.
        if (CollectionUtils.isEmpty(relVirtualWarehouseEos)) {
            return;
        }
        // 待移除的虚仓ID
        List<Long> virtualWarehouseIds = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getVirtualWarehouseId).distinct().collect(Collectors.toList());
        // 待移除的虚仓 预占信息
        List<InventoryPreemptionEo> preemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                .in(InventoryPreemptionEo::getWarehouseId, virtualWarehouseIds)
                .eq(InventoryPreemptionEo::getWarehouseClassify, WarehouseClassifyEnum.VIRTUAL.getCode())
                .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // A single such preemption rejects every id in the request; nothing is deleted.
        if (CollectionUtils.isNotEmpty(preemptionEos)) {
            throw new BizException("移除供货仓还存在预占记录");
        }
        // Deletes by the requested id list, not by the rows found, so ids without a row have no
        // effect.
        relVirtualWarehouseDomain.getMapper().deleteBatchIds(idList);
        // Reloads only the channel passed in as the argument.
        calcInventoryService.reloadChannel(Lists.newArrayList(channelWarehouseEo.getWarehouseCode()), Lists.newArrayList());
    }

    @Override
    public RelVirtualWarehouseRespDto queryById(Long id) {
        // Reads a single link by primary key and copies it field by field into a new response DTO.
        RelVirtualWarehouseEo relVirtualWarehouseEo = relVirtualWarehouseDomain.selectByPrimaryKey(id);
        RelVirtualWarehouseRespDto relVirtualWarehouseRespDto = new RelVirtualWarehouseRespDto();
        DtoHelper.eo2Dto(relVirtualWarehouseEo, relVirtualWarehouseRespDto);
        return relVirtualWarehouseRespDto;
    }

    /**
     * 根据渠道仓Id查询
     *
     * @param channelWarehouseId 渠道仓ID
     * @param pageNum            页码
     * @param pageSize           条数
     * @return PageInfo<RelVirtualWarehouseRespDto>
     */
    @Override
    public PageInfo<RelVirtualWarehouseRespDto> queryByPage(Long channelWarehouseId, Integer pageNum, Integer pageSize) {
        RelVirtualWarehouseEo relVirtualWarehouseEo = new RelVirtualWarehouseEo();
        relVirtualWarehouseEo.setChannelWarehouseId(channelWarehouseId);
        // The entity serves as a query example holding only the channel id, so the page covers
        // that channel's links.
        PageInfo<RelVirtualWarehouseEo> eoPageInfo = relVirtualWarehouseDomain.selectPage(relVirtualWarehouseEo, pageNum, pageSize);
        // Only the virtual ids on the current page are collected, so the details lookup stays
        // bounded by pageSize.
        List<Long> virtualWarehouseIds = eoPageInfo.getList().stream().map(RelVirtualWarehouseEo::getVirtualWarehouseId).collect(Collectors.toList());
        VirtualWarehouseListReqDto virtualWarehouseListReqDto = new VirtualWarehouseListReqDto();
        virtualWarehouseListReqDto.setVirtualWarehouseIds(virtualWarehouseIds);
        // A single batch call fetches details for the whole page; a null result is treated as no
        // matches.
        List<VirtualWarehouseRespDto> virtualWarehouseRespDtos = virtualWarehouseService.queryByList(virtualWarehouseListReqDto);
        if (null == virtualWarehouseRespDtos) {
            virtualWarehouseRespDtos = Lists.newArrayList();
        }
        // Collectors.toMap throws IllegalStateException if the details list repeats an id.
        Map<Long, VirtualWarehouseRespDto> virtualWarehouseMap = virtualWarehouseRespDtos.stream().collect(Collectors.toMap(VirtualWarehouseRespDto::getId, virtualWarehouseRespDto -> virtualWarehouseRespDto));

        PageInfo<RelVirtualWarehouseRespDto> dtoPageInfo = new PageInfo<>();
        // Copies page number, size, totals and similar metadata, but not list or navigatepageNums.
        // The list is rebuilt below with DTOs, and navigatepageNums stays at the new PageInfo's
        // default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<RelVirtualWarehouseRespDto> dtoList = new ArrayList<>();
        eoPageInfo.getList().forEach(eo -> {
            RelVirtualWarehouseRespDto respDto = new RelVirtualWarehouseRespDto();
            DtoHelper.eo2Dto(eo, respDto);
            // A link whose virtual warehouse was not found is still returned, with its code, name,
            // status and type left null.
            VirtualWarehouseRespDto virtualWarehouseRespDto = virtualWarehouseMap.get(eo.getVirtualWarehouseId());
            if (null != virtualWarehouseRespDto) {
                respDto.setVirtualWarehouseCode(virtualWarehouseRespDto.getWarehouseCode());
                respDto.setVirtualWarehouseName(virtualWarehouseRespDto.getWarehouseName());
                respDto.setVirtualWarehouseStatus(virtualWarehouseRespDto.getWarehouseStatus());
                respDto.setVirtualWarehouseType(virtualWarehouseRespDto.getWarehouseType());
            }
            dtoList.add(respDto);
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addRelVirtualWarehouseBatch(RelVirtualWarehouseBatchAddReqDto addReqDto) {
        // 渠道仓信息校验
        Long channelWarehouseId = addReqDto.getChannelWarehouseId();
        AssertUtils.notNull(channelWarehouseId, "渠道仓ID不存在");
        // The channel lookup both checks the channel exists and supplies its warehouse code for
        // the new rows and the refresh calls.
        ChannelWarehouseRespDto channelWarehouseRespDto = channelWarehouseService.selectByPrimaryKey(addReqDto.getChannelWarehouseId());
        AssertUtils.notNull(channelWarehouseRespDto, "获取不到渠道仓信息");

        // 添加供货仓关系信息
        List<RelVirtualWarehouseReqDto> relVirtualWarehouseReqDtoList = addReqDto.getAddList();
        AssertUtils.notEmpty(relVirtualWarehouseReqDtoList, "关联虚仓信息不存在");
        // 获取待添加的虚仓ID集合
        List<Long> addVirtualWarehouseIds = relVirtualWarehouseReqDtoList.stream().map(RelVirtualWarehouseReqDto::getVirtualWarehouseId).filter(Objects::nonNull).collect(Collectors.toList());
        AssertUtils.notEmpty(addVirtualWarehouseIds, "添加供货仓信息不存在");
        // 根据虚仓ID 获取虚仓信息
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.selectByIds(addVirtualWarehouseIds);
        // This passes when at least one id is found; an individual missing id fails later inside
        // the loop.
        AssertUtils.notEmpty(virtualWarehouseEos, "添加供货仓信息查询不存在");
        Map<Long, VirtualWarehouseEo> virtualWarehouseEoMap = virtualWarehouseEos.stream().collect(Collectors.toMap(VirtualWarehouseEo::getId, Function.identity()));
        // 查询渠道仓所有有效关系信息
        List<RelVirtualWarehouseEo> relVirtualWarehouseEoList = relVirtualWarehouseDomain.getMapper().selectList(
            Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .eq(RelVirtualWarehouseEo::getChannelWarehouseId, channelWarehouseId)
                .eq(RelVirtualWarehouseEo::getValidFlag, EnableDisableEnum.ENABLE.getCode())
                .eq(RelVirtualWarehouseEo::getDr, YesNoHelper.NO));
        if (null == relVirtualWarehouseEoList) {
            relVirtualWarehouseEoList = Lists.newArrayList();
        }
        // The number of active links seeds default priorities. With 3 links and two new items
        // lacking a priority, they get 3 and 4. An item with its own priority does not advance the
        // counter.
        int count = relVirtualWarehouseEoList.size();
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = Lists.newArrayList();
        for (RelVirtualWarehouseReqDto relVirtualWarehouseReqDto : relVirtualWarehouseReqDtoList) {
            RelVirtualWarehouseEo relVirtualWarehouseEo = new RelVirtualWarehouseEo();
            relVirtualWarehouseEo.setChannelWarehouseId(channelWarehouseId);
            Long virtualWarehouseId = relVirtualWarehouseReqDto.getVirtualWarehouseId();
            AssertUtils.notNull(virtualWarehouseId, "明细包含虚仓ID为空");
            // 如果这个关系已经存在 跳过添加
            RelVirtualWarehouseEo searchVirtualWarehouse = relVirtualWarehouseEoList.stream().filter(o -> Objects.equals(o.getVirtualWarehouseId(), virtualWarehouseId)).findFirst().orElse(null);
            // Skips a pair already linked, and also an id that appears earlier in this same
            // request, so duplicates in the request add only one row.
            if (null != searchVirtualWarehouse || relVirtualWarehouseEos.stream().anyMatch(o -> Objects.equals(o.getVirtualWarehouseId(), virtualWarehouseId))) {
                continue;
            }
            VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEoMap.get(virtualWarehouseId);
            AssertUtils.notNull(virtualWarehouseEo, "添加供货仓信息查询不存在");
            relVirtualWarehouseEo.setVirtualWarehouseId(virtualWarehouseEo.getId());
            relVirtualWarehouseEo.setVirtualWarehouseCode(virtualWarehouseEo.getWarehouseCode());
            relVirtualWarehouseEo.setChannelWarehouseCode(channelWarehouseRespDto.getWarehouseCode());
            // 默认取所有商品类型
            relVirtualWarehouseEo.setRelItemType(ShareItemTypeEnum.ALL_ITEM.getCode());
            // 如果没有传入优先级，或者共享比例等 则给默认值
            relVirtualWarehouseEo.setPriority(relVirtualWarehouseReqDto.getPriority());
            if (null == relVirtualWarehouseEo.getPriority()) {
                relVirtualWarehouseEo.setPriority(count++);
            }
            relVirtualWarehouseEo.setShareRatio(relVirtualWarehouseReqDto.getShareRatio());
            if (null == relVirtualWarehouseEo.getShareRatio()) {
                // A missing share ratio defaults to the full 100.
                relVirtualWarehouseEo.setShareRatio(BigDecimalUtils.ONE_HUNDRED);
            }
            relVirtualWarehouseEos.add(relVirtualWarehouseEo);
        }
        // Fails when every item was skipped as existing or duplicate, so a call that adds nothing
        // raises an error rather than returning quietly.
        AssertUtils.notEmpty(relVirtualWarehouseEos, "添加供货仓信息不存在或该供货仓关系已存在");
        // Codes of only the newly added virtual warehouses, deduplicated, for the relation
        // refresh.
        List<String> virtualWarehouseCodes = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getVirtualWarehouseCode).distinct().collect(Collectors.toList());
        // Inserts all new links at once, before the refreshes, inside the same transaction.
        relVirtualWarehouseDomain.insertBatch(relVirtualWarehouseEos);
        // Refreshes the channel-to-virtual relation for the new pairs first, then recalculates the
        // channel's inventory.
        calcInventoryService.refreshRelChannelAndVirtual(Lists.newArrayList(channelWarehouseRespDto.getWarehouseCode()), virtualWarehouseCodes);
        calcInventoryService.refreshChannelInventory(Lists.newArrayList(channelWarehouseRespDto.getWarehouseCode()), Lists.newArrayList());
    }

    /**
     * 更新供货仓在我仓的共享比例
     * 先校验 渠道仓信息 和 虚仓信息
     * 再根据渠道仓编码和虚仓编码 找到关联关系信息
     * 更新关联关系
     *
     * @param reqDto reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateChannelWarehouseShareRatio(RelVirtualWarehouseReqDto reqDto) {
        String virtualWarehouseCode = reqDto.getVirtualWarehouseCode();
        AssertUtils.notBlank(virtualWarehouseCode, "虚仓编码不能为空");
        String channelWarehouseCode = reqDto.getChannelWarehouseCode();
        AssertUtils.notBlank(channelWarehouseCode, "渠道仓编码不能为空");
        BigDecimal shareRatio = reqDto.getShareRatio();
        // The ratio must lie in (0, 100]. For example 0 is rejected here, 100.5 by the next check,
        // and 100 passes.
        if (BigDecimalUtils.leZero(shareRatio)) {
            throw new BizException("共享比例不能小于等于0%");
        }
        if (BigDecimalUtils.gt(shareRatio, BigDecimalUtils.ONE_HUNDRED)) {
            throw new BizException("共享比例不能大于100%");
        }
        Integer priority = reqDto.getPriority();
        // Priority is mandatory here, unlike in batch add where a default is derived.
        AssertUtils.notNull(priority, "优先级为空");
        // Codes are resolved among not-deleted rows and must match exactly one; zero or several
        // matches abort.
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper().selectList(new QueryWrapper<VirtualWarehouseEo>().eq("warehouse_code", virtualWarehouseCode).eq("dr", YesNoHelper.NO));
        if (CollectionUtils.isEmpty(virtualWarehouseEos) || virtualWarehouseEos.size() > 1) {
            throw new BizException("虚仓信息不存在或者不唯一");
        }
        VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEos.get(0);
        List<ChannelWarehouseEo> channelWarehouseEos = channelWarehouseDomain.getMapper().selectList(new QueryWrapper<ChannelWarehouseEo>().eq("warehouse_code", channelWarehouseCode).eq("dr", YesNoHelper.NO));
        if (CollectionUtils.isEmpty(channelWarehouseEos) || channelWarehouseEos.size() > 1) {
            throw new BizException("渠道仓信息不存在或者不唯一");
        }
        ChannelWarehouseEo channelWarehouseEo = channelWarehouseEos.get(0);
        // The link must be enabled and not deleted; a disabled link cannot be edited through this
        // path.
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.getMapper().selectList(
            Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .eq(RelVirtualWarehouseEo::getChannelWarehouseId, channelWarehouseEo.getId())
                .eq(RelVirtualWarehouseEo::getVirtualWarehouseId, virtualWarehouseEo.getId())
                .eq(RelVirtualWarehouseEo::getValidFlag, EnableDisableEnum.ENABLE.getCode())
                .eq(RelVirtualWarehouseEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(relVirtualWarehouseEos) || relVirtualWarehouseEos.size() > 1) {
            throw new BizException("渠道仓关联虚仓关系不存在 或者 不唯一");
        }
        RelVirtualWarehouseEo relVirtualWarehouseEo = relVirtualWarehouseEos.get(0);
        // A fresh entity is used so it carries only the id, ratio and priority, leaving the link's
        // other fields unset on it.
        RelVirtualWarehouseEo updateRelVirtualWarehouseEo = new RelVirtualWarehouseEo();
        updateRelVirtualWarehouseEo.setId(relVirtualWarehouseEo.getId());
        updateRelVirtualWarehouseEo.setShareRatio(reqDto.getShareRatio());
        updateRelVirtualWarehouseEo.setPriority(reqDto.getPriority());
        relVirtualWarehouseDomain.updateSelective(updateRelVirtualWarehouseEo);
        // Reloads only this channel warehouse; no other channels are touched.
        calcInventoryService.reloadChannel(Lists.newArrayList(channelWarehouseEo.getWarehouseCode()), Lists.newArrayList());
    }

    /**
     * 将一个渠道仓 从 多个虚仓上移除
     * 先校验 渠道仓信息 和 虚仓ID集合
     * 再根据渠道仓ID和虚仓ID 找到有效的关联关系信息
     * 删除关联关系
     *
     * @param reqDto reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeChannelWarehouse(RelVirtualWarehouseReqDto reqDto) {
        Long channelWarehouseId = reqDto.getChannelWarehouseId();
        AssertUtils.notNull(channelWarehouseId, "渠道仓ID不存在");
        ChannelWarehouseRespDto channelWarehouseRespDto = channelWarehouseService.selectByPrimaryKey(reqDto.getChannelWarehouseId());
        AssertUtils.notNull(channelWarehouseRespDto, "获取不到渠道仓信息");

        // Only enabled, not-deleted links among these ids are selected. Disabled links are left in
        // place, and ids with no link are ignored.
        List<Long> virtualWarehouseIds = reqDto.getVirtualWarehouseIds();
        AssertUtils.notEmpty(virtualWarehouseIds, "虚仓ID集合为空");
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.getMapper().selectList(
            Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .eq(RelVirtualWarehouseEo::getChannelWarehouseId, channelWarehouseId)
                .in(RelVirtualWarehouseEo::getVirtualWarehouseId, virtualWarehouseIds)
                .eq(RelVirtualWarehouseEo::getValidFlag, EnableDisableEnum.ENABLE.getCode())
                .eq(RelVirtualWarehouseEo::getDr, YesNoHelper.NO));
        // Fails when no listed id has an active link to this channel.
        AssertUtils.notEmpty(relVirtualWarehouseEos, "查询不到有效渠道仓关联供货仓消息");
        for (RelVirtualWarehouseEo relVirtualWarehouseEo : relVirtualWarehouseEos) {
            // Links are deleted one id at a time inside the same transaction.
            relVirtualWarehouseDomain.deleteById(relVirtualWarehouseEo.getId());
        }
        // Recalculates inventory for this channel only, using refreshChannelInventory rather than
        // reloadChannel as in removeRelVirtualWarehouse.
        calcInventoryService.refreshChannelInventory(Lists.newArrayList(channelWarehouseRespDto.getWarehouseCode()), Lists.newArrayList());
    }

    @Override
    public void enable(List<Long> channelWarehouseIds, List<Long> virtualWarehouseIds) {
        // At least one list is required. An empty list drops its filter, so channels [1] with no
        // virtual ids enables every disabled link of channel 1.
        if (CollectionUtils.isEmpty(channelWarehouseIds) && CollectionUtils.isEmpty(virtualWarehouseIds)) {
            throw new BizException("渠道仓ID，供货仓ID 启用 关系时不可同时为空");
        }
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos =
            relVirtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .in(CollectionUtils.isNotEmpty(channelWarehouseIds), RelVirtualWarehouseEo::getChannelWarehouseId, channelWarehouseIds)
                .in(CollectionUtils.isNotEmpty(virtualWarehouseIds), RelVirtualWarehouseEo::getVirtualWarehouseId, virtualWarehouseIds)
                .eq(RelVirtualWarehouseEo::getValidFlag, EnableDisableEnum.DISABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(relVirtualWarehouseEos)) {
            return;
        }
        List<Long> ids = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getId).collect(Collectors.toList());
        // Only the status changes; no inventory reload or refresh follows.
        relVirtualWarehouseDomain.updateStatus(ids, EnableDisableEnum.ENABLE.getCode());
    }

    @Override
    public void disable(List<Long> channelWarehouseIds, List<Long> virtualWarehouseIds) {
        // Mirrors enable: either list may be empty but not both, and an empty list drops its
        // filter.
        if (CollectionUtils.isEmpty(channelWarehouseIds) && CollectionUtils.isEmpty(virtualWarehouseIds)) {
            throw new BizException("渠道仓ID，供货仓ID 禁用 关系时不可同时为空");
        }
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos =
            relVirtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .in(CollectionUtils.isNotEmpty(channelWarehouseIds), RelVirtualWarehouseEo::getChannelWarehouseId, channelWarehouseIds)
                .in(CollectionUtils.isNotEmpty(virtualWarehouseIds), RelVirtualWarehouseEo::getVirtualWarehouseId, virtualWarehouseIds)
                .eq(RelVirtualWarehouseEo::getValidFlag, EnableDisableEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(relVirtualWarehouseEos)) {
            return;
        }
        List<Long> ids = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getId).collect(Collectors.toList());
        // Only the status changes; as with enable, no inventory refresh follows.
        relVirtualWarehouseDomain.updateStatus(ids, EnableDisableEnum.DISABLE.getCode());
    }
}
