/*
 * Builds the stock-sync payload for an item from its extended-attribute row and its base item row,
 * and serves a paged item list joined from those tables. Both publish methods reload the extended
 * row by item code, find the base item whose longCode equals that code, and combine the two in
 * buildItemMqVo. publishItemSyncEvent sends the result as JSON under "ITEM_STOCK_SYNC_TAG".
 * publishItemSyncEventWms returns the result instead, or null when no base item matches.
 * queryByPage runs a join query through the extend service's joinPage and passes the page to the
 * inherited getPcpItemRespDtoPageInfo.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.dto.WmsStockReqDto;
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
 * 功能描述:推送wms实现
 **/
@Primary
@Service("tcbjPcpItemAdaptorService")
public class TcbjPcpItemAdaptorServiceImpl extends AbstractPcpItemAdaptorServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(TcbjPcpItemAdaptorServiceImpl.class);

    @Resource
    private ItemExtendDas itemExtendDas;
    /**
     * With the default prefix this resolves to tcbjItemExtendService, the extend service that in
     * turn calls publishItemSyncEvent here after each save.
     */
    @Resource(name = "${project.domain.prefix:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;
    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public void publishItemSyncEvent(ItemExtendEo itemExtendEo) {
    	// Only the item code is taken from the argument. The row is reloaded, so the payload
    	// reflects what is stored rather than the passed-in object.
    	ItemExtendEo itemExtendEo1 = new ItemExtendEo();
    	itemExtendEo1.setItemCode(itemExtendEo.getItemCode());
    	itemExtendEo1 = itemExtendDas.selectOne(itemExtendEo1);
    	// itemExtendEo1 is reassigned above, so it cannot be captured by the lambda; this
    	// effectively final copy is what the lambda uses.
    	ItemExtendEo finalItemExtendEo = itemExtendEo1;
		Optional.ofNullable(itemDas.selectOne(SqlFilterBuilder.create(ItemEo.class).eq(
                "longCode", itemExtendEo1.getItemCode()).eo())).ifPresent(itemEo->{
			// The message is sent only when a base item with a matching longCode exists; otherwise
			// nothing is sent.
			commonsMqService.sendSingleMessage("ITEM_STOCK_SYNC_TAG",
					JSONObject.toJSONString(this.buildItemMqVo(itemEo, finalItemExtendEo)));
		});
    }
    
    @Override
    public WmsStockReqDto publishItemSyncEventWms(ItemExtendEo itemExtendEo) {
    	ItemExtendEo itemExtendEo1 = new ItemExtendEo();
    	itemExtendEo1.setItemCode(itemExtendEo.getItemCode());
    	itemExtendEo1 = itemExtendDas.selectOne(itemExtendEo1);
    	ItemExtendEo finalItemExtendEo = itemExtendEo1;
		return Optional.ofNullable(itemDas.selectOne(
                SqlFilterBuilder.create(ItemEo.class)
                        .eq("longCode", itemExtendEo1.getItemCode())
                        .eo()))
                .map(itemEo -> this.buildItemMqVo(itemEo, finalItemExtendEo)).orElse(null);
    }

    /**
     * 拼装商品推送商品数据
     *
     * @param itemEo
     * @param itemExtendEo
     */
    private WmsStockReqDto buildItemMqVo(ItemEo itemEo, ItemExtendEo itemExtendEo) {
        WmsStockReqDto wmsStockReqDto = new WmsStockReqDto();
        // Copy order matters. The base item's properties are copied first and the extended row's
        // properties second, with "id" skipped. As a result, same-named properties take the
        // extended row's values, while id stays the base item's.
        BeanUtils.copyProperties(itemEo, wmsStockReqDto);
        BeanUtils.copyProperties(itemExtendEo, wmsStockReqDto, "id");
        // The properties set below are assigned by hand, chiefly where names differ: unitId goes
        // to unit, securityCode to barCode, itemDrug to dosageForm, bigBox to bigRatio, middleMax
        // to middleRatio and smallBox to smallRatio.
        wmsStockReqDto.setUnit(itemExtendEo.getUnitId());
        wmsStockReqDto.setBarCode(itemExtendEo.getSecurityCode());
        wmsStockReqDto.setDosageForm(itemExtendEo.getItemDrug());
        wmsStockReqDto.setCfproducers(itemExtendEo.getCfproducers());
        wmsStockReqDto.setOldItemName(itemExtendEo.getOldItemName());
        wmsStockReqDto.setBigRatio(itemExtendEo.getBigBox());
        wmsStockReqDto.setMiddleRatio(itemExtendEo.getMiddleMax());
        wmsStockReqDto.setSmallRatio(itemExtendEo.getSmallBox());
        logger.info("推送wms报文:{}", JSONObject.toJSONString(wmsStockReqDto));
        return wmsStockReqDto;
    }

    @Override
    public PageInfo<PcpItemRespDto> queryByPage(PcpItemQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Both page number and page size are required; either one missing fails with BizException
        // before the query is built.
        if (Objects.isNull(queryDto.getPageNum()) || Objects.isNull(queryDto.getPageSize())) {
            throw new BizException("分页页数参数不能为空");
        }

        List<String> itemStatus = new ArrayList<>();
        // itemStatus is used only when it is a List. Any other type leaves the list empty, and an
        // empty list drops the status IN condition below.
        if (null != queryDto.getItemStatus() && queryDto.getItemStatus() instanceof List) {
            itemStatus = (List<String>) queryDto.getItemStatus();
        }
        // Each conditional clause is added only when its first argument is true. The base item
        // table is joined on longCode = itemCode and the SKU table on code = itemCode. Rows must
        // be unflagged in both the extended and base item tables. Results are ordered by create
        // time, then id, both descending.
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .like(StringUtils.isNotBlank(queryDto.getLongCode()) , ItemExtendEo::getItemCode, "%" + queryDto.getLongCode() + "%")
                .like(Objects.nonNull(queryDto.getItemDrug()), ItemExtendEo::getItemDrug, queryDto.getItemDrug())
                .eq(ItemExtendEo::getDr, 0)

                .selectAll()
                .orderByDesc(ItemExtendEo::getCreateTime, ItemExtendEo::getId)
                .leftJoin(ItemEo.class, StdItemEo::getLongCode, ItemExtendEo::getItemCode)
                    .like(StringUtils.isNotBlank(queryDto.getName()), ItemEo::getName, "%" + queryDto.getName() + "%")
                    .like(Objects.nonNull(queryDto.getOldLongCode()), ItemEo::getOldLongCode, queryDto.getOldLongCode())
                    .eq(Objects.nonNull(queryDto.getItemType()), ItemEo::getSubType, queryDto.getItemType())
                    .in(CollectionUtil.isNotEmpty(itemStatus), ItemEo::getStatus, itemStatus)
                    .eq(ItemEo::getDr, 0)
                    .selectAs(columnsBuilder -> {
                        // The aliases name the joined columns after the response properties, so
                        // itemType, oldLongCode, itemStatus, name, itemId and itemCreateTime land
                        // on PcpItemRespDto.
                        columnsBuilder.add(ItemEo::getSubType, "itemType")
                                .add(ItemEo::getOldLongCode, "oldLongCode")
                                .add(ItemEo::getStatus, "itemStatus")
                                .add(ItemEo::getName, "name")
                                .add(ItemEo::getId, "itemId")
                                .add(ItemEo::getCreateTime, "itemCreateTime");
                    }).end()
                .leftJoin(ItemSkuEo.class, StdItemSkuEo::getCode, ItemExtendEo::getItemCode)
                    .selectAs(columnsBuilder -> {
                        // barCode in the response comes from the joined SKU row.
                        columnsBuilder.add(ItemSkuEo::getBarCode, "barCode");
                    }).end();
        // The join result is paged with the request's page number and size and mapped to
        // PcpItemRespDto rows.
        IPage<PcpItemRespDto> page = iItemExtendService.joinPage(new Page<>(queryDto.getPageNum(), queryDto.getPageSize()), wrapper, PcpItemRespDto.class);
        return getPcpItemRespDtoPageInfo(queryDto, page);
    }
}
