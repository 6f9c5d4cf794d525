/*
 * Serves item master-data requests by keeping one extension record per item code and reading it
 * back joined with the item and SKU rows. Writes go straight through itemExtendDas. Reads either
 * build join wrappers, which the project-selected IItemExtendService runs, or load ItemEo rows and
 * merge in their extension rows by long code. Most read paths copy itemCode into longCode, and
 * some copy unitId into unit. New inserts and pushWms hand extension rows to publishItemSyncEvent.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;
import com.brasanor.yundt.cube.center.item.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.UnitDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdUnitEo;
import com.github.pagehelper.PageInfo;

import icu.mhb.mybatisplus.plugln.core.JoinLambdaWrapper;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>商品主数据服务实现</p>
 */
public abstract class AbstractPcpItemAdaptorServiceImpl implements IPcpItemService {

    private static final Logger logger = LoggerFactory.getLogger(AbstractPcpItemAdaptorServiceImpl.class);


    /**
     * Reads and writes the extension rows that most methods here work on.
     */
    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * The bean name comes from the ralrorix.dg.base.project property, so the default project "tcbj"
     * injects the bean named "tcbjItemExtendService".
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;

    /**
     * Only getUnit uses this, to turn a unit id into its code.
     */
    @Resource
    private UnitDas unitDas;

    /**
     * Queried by code in queryByItemCodes and updated in place by revampItemStatus.
     */
    @Resource
    private ItemDas itemDas;

    /**
     * Backs the paged search in queryPageParams.
     */
    @Resource
    private ItemExtDas itemExtDas;

    /**
     * Upserts by item code: the code is the logic key of the extension row, so calling twice with
     * the same code updates the row rather than adding a second one.
     */
    @Override
    public Long addPcpItem(PcpItemReqDto addReqDto) {
        // 断言参数不为空
        Assert.isTrue(StringUtils.isNotEmpty(addReqDto.getCode()), "1", "商品编码异常");

        PcpItemEo pcpItemEo = new PcpItemEo();
        DtoHelper.dto2Eo(addReqDto, pcpItemEo);

        // 保存扩展信息
        ItemExtendEo extendEo = itemExtendDas.selectByLogicKey(addReqDto.getCode());
        // A found row without an id counts as missing, so it takes the insert path.
        if (extendEo == null || extendEo.getId() == null) {
            ItemExtendEo itemExtendEo = new ItemExtendEo();
            itemExtendEo.setItemCode(addReqDto.getCode());
            BeanUtils.copyProperties(addReqDto, itemExtendEo);
            itemExtendDas.insert(itemExtendEo);
            // 发布商品同步事件
            this.publishItemSyncEvent(itemExtendEo);
            return itemExtendEo.getId();
        } else {
            // The update path returns the existing id and, unlike the insert path, publishes no
            // sync event.
            BeanUtils.copyProperties(addReqDto, extendEo);
            itemExtendDas.updateSelective(extendEo);
            return extendEo.getId();
        }

    }

    /**
     * Matches on longCode as the extension itemCode and returns quietly when longCode is empty or
     * no row matches. Only expiration date, expiration unit and cfproducers are changed.
     */
    @Override
    public void modifyPcpItem(PcpItemReqDto pcpItemReqDto) {
        if (StringUtils.isEmpty(pcpItemReqDto.getLongCode())) {
            return;
        }
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        itemExtendEo.setItemCode(pcpItemReqDto.getLongCode());
        itemExtendEo = itemExtendDas.selectOne(itemExtendEo);

        if (Objects.isNull(itemExtendEo)) {
            return;
        }
        itemExtendEo.setExpirationDate(pcpItemReqDto.getExpirationDate());
        itemExtendEo.setExpirationUnit(pcpItemReqDto.getExpirationUnit());
        itemExtendEo.setCfproducers(pcpItemReqDto.getCfproducers());
        itemExtendDas.updateSelective(itemExtendEo);
    }

    /**
     * Logically deletes each id in a comma-separated list inside one transaction. For "3,7", rows
     * 3 and 7 are deleted. A token that Long.valueOf rejects, such as " 7", throws
     * NumberFormatException, and rollbackFor rolls back the deletes done before it.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removePcpItem(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");

        for (String id : removeIds) {
            itemExtendDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PcpItemRespDto queryById(Long id) {
        // The wrapper selects the extension row by id, left joins the item whose longCode equals
        // its itemCode, and left joins the SKU whose code equals it. The dr = 0 condition sits
        // inside the item join block. The aliases name the response fields that the joined columns
        // fill, and barCode comes from the SKU here.
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .eq(BaseEo::getId, id)
                .selectAll()
                .orderByDesc(BaseEo::getCreateTime)
                .leftJoin(ItemEo.class, StdItemEo::getLongCode, ItemExtendEo::getItemCode)
                // 逻辑删除判断
                .eq(BaseEo::getDr, 0)
                .selectAs(cb -> cb.add(StdItemEo::getSubType, "itemType")
                        .add(StdItemEo::getStatus, "itemStatus").add(StdItemEo::getName, "name").add(BaseEo::getId, "itemId").add(StdItemEo::getCode, "code"))
                .end()
                .leftJoin(ItemSkuEo.class, StdItemSkuEo::getCode, ItemExtendEo::getItemCode)
                .selectAs(cb -> cb.add(StdItemSkuEo::getBarCode, "barCode"))
                .end();

        // Returns null when nothing matches. Otherwise unit takes unitId and longCode takes
        // itemCode before returning.
        return Optional.ofNullable(iItemExtendService.joinGetOne(wrapper, PcpItemRespDto.class)).map(it -> {
            it.setUnit(it.getUnitId());
            it.setLongCode(it.getItemCode());
            return it;
        }).orElse(null);
    }

    @Override
    public PageInfo<PcpItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public PcpItemEo selectByPrimaryKey(java.lang.Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        if (Objects.isNull(id)) {
            throw new BizException("id不能为空");
        }
        return null;
    }

    /**
     * Turns a MyBatis-Plus page into a PageHelper PageInfo for subclasses. Null records become an
     * empty list, and each record gets longCode and unit filled the same way as queryById.
     */
    protected PageInfo<PcpItemRespDto> getPcpItemRespDtoPageInfo(PcpItemQueryDto queryDto, IPage<PcpItemRespDto> page) {
        List<PcpItemRespDto> dtoList = Optional.ofNullable(page.getRecords()).orElse(Lists.newArrayList());

        PageInfo<PcpItemRespDto> pageInfo = new PageInfo<>(dtoList.stream()
                .peek(d -> {
                    d.setLongCode(d.getItemCode());
                    d.setUnit(d.getUnitId());

                })
                .collect(Collectors.toList()));

        // These setters overwrite what the PageInfo constructor derived from the plain list, which
        // is a single page sized to the list. Number and size come from the query DTO, and pages
        // and total from the database page, so total 25 with size 10 gives 3 pages.
        pageInfo.setPageNum(queryDto.getPageNum());
        pageInfo.setPageSize(queryDto.getPageSize());
        pageInfo.setPages((int) page.getPages());
        pageInfo.setTotal(page.getTotal());
        return pageInfo;
    }

    /**
     * Returns "" when the id is null or no unit row is found.
     */
    private String getUnit(Long id) {

        return Optional.ofNullable(id)
                .map(unitDas::selectByPrimaryKey)
                .map(StdUnitEo::getCode)
                .orElse("");
    }

    @Override
    public PageInfo<PcpItemRespDto> queryByPageByCondition(PcpItemQueryDto queryDto) {
        return queryByPage(queryDto);
    }

    @Override
    public List<PcpItemEo> queryByParam(PcpItemQueryDto queryDto) {
        return null;
    }

    /**
     * A null or empty code list throws BizException. Otherwise items are matched on code, not long
     * code, and then merged with their extension rows.
     */
    @Override
    public List<PcpItemRespDto> queryByItemCodes(List<String> itemCodes) {
        if (CollectionUtils.isEmpty(itemCodes)) {
            throw new BizException("商品编码集合不能为空");
        }
        List<ItemEo> items = itemDas.select(SqlFilterBuilder.create(ItemEo.class)
                .in("code", (Object) itemCodes).eo());
        return getPcpItemRespDtos(items);
    }

    @Override
    public List<PcpItemRespDto> queryByItemLongCodes(List<String> itemLongCodes) {
        if (CollectionUtils.isEmpty(itemLongCodes)) {
            throw new BizException("商品编码集合不能为空");
        }
        // Rows come from the extension table filtered by itemCode and are left joined to items by
        // longCode. Unlike queryById, the barCode alias here carries the item longCode, and unit
        // is left as mapped.
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .in(ItemExtendEo::getItemCode, itemLongCodes)
                .selectAll()
                .orderByDesc(BaseEo::getCreateTime)
                .leftJoin(ItemEo.class, StdItemEo::getLongCode, ItemExtendEo::getItemCode)
                // 逻辑删除判断
                .eq(BaseEo::getDr, 0)
                .selectAs(cb -> cb.add(StdItemEo::getSubType, "itemType")
                        .add(StdItemEo::getStatus, "itemStatus").add(StdItemEo::getName, "name").add(StdItemEo::getLongCode, "barCode").add(BaseEo::getId, "itemId"))
                .end();
        return iItemExtendService.joinList(wrapper, PcpItemRespDto.class).stream().peek(r -> r.setLongCode(r.getItemCode())).collect(Collectors.toList());
    }

    @Override
    public void pushWms(List<String> itemLongCodes) {
        // Publishes a sync event for every extension row whose item_code is in the list, whether
        // or not it was published before.
        itemExtendDas.filter().in("item_code", itemLongCodes).list().forEach(this::publishItemSyncEvent);
    }

    /**
     * For each id, finds the extension row, takes its item code and sets the status of the items
     * with that long code and dr = 0 to auditResult. Ids with no extension row are skipped without
     * error.
     */
    @Override
    public void revampItemStatus(ItemStatusReqDto itemStatusReqDto) {
        if (CollectionUtils.isEmpty(itemStatusReqDto.getIds())) {
            throw new BizException("id不能为空");
        }
        // 拿到商品id
        for (Long id : itemStatusReqDto.getIds()) {
            // 商品相关id
            ExtQueryChainWrapper<ItemExtendEo> filter = itemExtendDas.filter();
            filter.eq("id", id);
            List<String> itemCodes = filter.list().stream().map(ItemExtendEo::getItemCode).collect(Collectors.toList());
            String itemCode = itemCodes.isEmpty() ? null : itemCodes.get(0);
            if (itemCode == null) {
                continue;
            }
            LambdaQueryWrapper<ItemEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(StdItemEo::getLongCode, itemCode)
                    .eq(BaseEo::getDr, 0);
            // MyBatis-Plus updates only the non-null entity fields by default. The SET clause is
            // therefore status plus longCode, and longCode is rewritten to the value it was
            // matched on.
            ItemEo itemEo = new ItemEo();
            itemEo.setLongCode(itemCode);
            itemEo.setStatus(itemStatusReqDto.getAuditResult());

            itemDas.getMapper().update(itemEo, queryWrapper);
        }
    }

    /**
     * The request is logged before defaults are applied. Defaults fill a missing page number with
     * 1 and page size with 10 on the DTO itself.
     */
    @Override
    public PageInfo<PcpItemRespDto> queryPageParams(PcpItemQueryDto pcpItemQueryDto) {

        logger.info("商品主数据分页列表查询：{}", JSON.toJSONString(pcpItemQueryDto));
        if (ObjectUtil.isEmpty(pcpItemQueryDto.getPageNum())) {
            pcpItemQueryDto.setPageNum(1);
        }
        if (ObjectUtil.isEmpty(pcpItemQueryDto.getPageSize())) {
            pcpItemQueryDto.setPageSize(10);
        }

        return itemExtDas.queryPageParams(pcpItemQueryDto);
    }

    /**
     * Loads all extension rows for the items' long codes in one query and keys them by itemCode.
     * Collectors.toMap throws IllegalStateException if two rows share an item code.
     */
    private List<PcpItemRespDto> getPcpItemRespDtos(List<ItemEo> items) {
        if (CollectionUtils.isEmpty(items)) {
            return Lists.newArrayList();
        }
        // 扩展信息
        Map<String, ItemExtendEo> extendMap = itemExtendDas.select(Objects.requireNonNull(SqlFilterBuilder.create(ItemExtendEo.class)).in("item_code", (Object) items.stream().map(StdItemEo::getLongCode).collect(Collectors.toSet())).eo()).stream().collect(Collectors.toMap(ItemExtendEo::getItemCode, Function.identity()));
        return items.stream().map(item -> buildPcpItemResp(extendMap, item)).collect(Collectors.toList());

    }

    /**
     * Item fields are copied first, then extension fields, so a property present on both takes the
     * extension value. Item type and status become Long, so a null type or status throws
     * NullPointerException.
     */
    private PcpItemRespDto buildPcpItemResp(Map<String, ItemExtendEo> extendMap, ItemEo item) {
        PcpItemRespDto pcpItemRespDto = new PcpItemRespDto();
        BeanUtils.copyProperties(item, pcpItemRespDto);
        pcpItemRespDto.setItemType(item.getType().longValue());
        pcpItemRespDto.setItemStatus(item.getStatus().longValue());
        ItemExtendEo itemExtendEo = extendMap.get(item.getLongCode());
        if (!Objects.isNull(itemExtendEo)) {
            BeanUtils.copyProperties(itemExtendEo, pcpItemRespDto);
        }
        // Restores the item id, which copying the extension row would otherwise replace with the
        // extension id.
        pcpItemRespDto.setId(item.getId());
        return pcpItemRespDto;
    }
}
