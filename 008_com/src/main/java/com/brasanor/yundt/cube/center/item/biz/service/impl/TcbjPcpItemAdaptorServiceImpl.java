/*
 * Sends item-sync messages to the queue and serves paged item listings built from the extend, item
 * and SKU tables. publishItemSyncEvent uses only the item code of its argument: it re-reads the
 * stored extend row, finds the item whose longCode matches, merges both into a WmsStockReqDto and
 * sends it as JSON under ITEM_STOCK_SYNC_TAG. If no item matches, nothing is sent. queryByPage
 * builds a join wrapper, runs it through the item-extend service's joinPage, and hands the page to
 * the inherited getPcpItemRespDtoPageInfo.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.util.LogUtils;
import com.brasanor.yundt.cube.center.item.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.github.pagehelper.PageInfo;

import icu.mhb.mybatisplus.plugln.core.JoinLambdaWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * 商品信息
 */
@Primary
@Service("tcbjPcpItemAdaptorService")
public class TcbjPcpItemAdaptorServiceImpl extends AbstractPcpItemAdaptorServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(TcbjPcpItemAdaptorServiceImpl.class);

    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * The bean name comes from the ralrorix.dg.base.project property, with tcbj as the default
     * prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;

    @Resource
    private ItemDas itemDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * 商品信息 mq 发送.
     */
    @Override
    public void publishItemSyncEvent(ItemExtendEo itemExtendEo) {
        // The row is re-read by item code, so the message reflects what is stored rather than the
        // caller's possibly partial object.
        ItemExtendEo itemExtendEo1 = new ItemExtendEo();
        itemExtendEo1.setItemCode(itemExtendEo.getItemCode());
        itemExtendEo1 = itemExtendDas.selectOne(itemExtendEo1);
        // itemExtendEo1 is reassigned above, so it cannot be captured by the lambda; this
        // effectively final copy can.
        ItemExtendEo finalItemExtendEo = itemExtendEo1;
        Optional.ofNullable(itemDas.selectOne(SqlFilterBuilder.create(ItemEo.class).eq("longCode", itemExtendEo1.getItemCode()).eo()))
                .ifPresent(itemEo ->
                        commonsMqService.sendSingleMessage("ITEM_STOCK_SYNC_TAG", JSONObject.toJSONString(buildItemMqVo(itemEo, finalItemExtendEo))));
    }

    /**
     * The item is copied first and the extend row second with id excluded. As a result, extend
     * values win for shared property names, while the id stays the item's.
     */
    private WmsStockReqDto buildItemMqVo(ItemEo itemEo, ItemExtendEo itemExtendEo) {
        WmsStockReqDto wmsStockReqDto = new WmsStockReqDto();
        BeanUtils.copyProperties(itemEo, wmsStockReqDto);
        BeanUtils.copyProperties(itemExtendEo, wmsStockReqDto, "id");
        // These target properties draw on extend fields with other names (unitId, securityCode,
        // itemDrug), so they are set by hand after the bulk copies.
        wmsStockReqDto.setUnit(itemExtendEo.getUnitId());
        wmsStockReqDto.setBarCode(itemExtendEo.getSecurityCode());
        wmsStockReqDto.setDosageForm(itemExtendEo.getItemDrug());
        wmsStockReqDto.setCfproducers(itemExtendEo.getCfproducers());
        logger.info("推送wms报文:{}", JSONObject.toJSONString(wmsStockReqDto));
        return wmsStockReqDto;
    }

    @Override
    public PageInfo<PcpItemRespDto> queryByPage(PcpItemQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Both paging values are required, since they feed the Page built for joinPage.
        if (Objects.isNull(queryDto.getPageNum()) || Objects.isNull(queryDto.getPageSize())) {
            throw new BizException("分页页数参数不能为空");
        }
        List<String> itemStatus = new ArrayList<>();

        // Only a List value is used as the status filter; any other value leaves the list empty,
        // and the status condition below is then skipped.
        if (queryDto.getItemStatus() != null && queryDto.getItemStatus() instanceof List) {
            itemStatus = (List<String>) queryDto.getItemStatus();
        }

        // 分页查询
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .like(StringUtils.isNotBlank(queryDto.getLongCode()), ItemExtendEo::getItemCode, "%" + queryDto.getLongCode() + "%")
                .like(Objects.nonNull(queryDto.getItemDrug()), ItemExtendEo::getItemDrug, queryDto.getItemDrug())
                .eq(BaseEo::getDr, 0)
                .selectAll()
                .orderByDesc(BaseEo::getCreateTime)
                // 左联
                .leftJoin(ItemEo.class, StdItemEo::getLongCode, ItemExtendEo::getItemCode)
                .like(StringUtils.isNotBlank(queryDto.getName()), StdItemEo::getName, "%" + queryDto.getName() + "%")
                .eq(Objects.nonNull(queryDto.getItemType()),StdItemEo::getSubType,queryDto.getItemType())
                .in(CollectionUtil.isNotEmpty(itemStatus),StdItemEo::getStatus,itemStatus)
                .eq(BaseEo::getDr, 0)
                .selectAs(map -> map
                        .add(StdItemEo::getSubType, "itemType")
                        .add(StdItemEo::getStatus, "itemStatus")
                        .add(StdItemEo::getName, "name")
                        .add(BaseEo::getId, "itemId")
                )
                .end()
                .leftJoin(ItemSkuEo.class, StdItemSkuEo::getCode, ItemExtendEo::getItemCode)
                .selectAs(map -> map
                        .add(StdItemSkuEo::getBarCode, "barCode")
                )
                .end();

        // 查询
        IPage<PcpItemRespDto> page = iItemExtendService.joinPage(new Page(queryDto.getPageNum(), queryDto.getPageSize()), wrapper, PcpItemRespDto.class);
        // The page holds live extend rows, newest first. Each row is left-joined to item rows on
        // longCode = itemCode (adding itemType, itemStatus, name and itemId) and to SKU rows on
        // code = itemCode (adding barCode). A condition whose guard is false is left out, so a
        // blank name adds no name filter.
        return getPcpItemRespDtoPageInfo(queryDto, page);
    }

}
