/*
 * Builds warehouse stock-sync messages for items and serves a paged item query, extending
 * AbstractPcpItemAdaptorServiceImpl. publishItemSyncEvent loads the item's unit conversions and
 * its ItemEo by code. Only when that item exists does it hand both to buildItemMqVo, whose
 * WmsStockReqDto is sent through the MQ service. queryByPage checks the paging input and joins the
 * extension table to the item and SKU tables with a join wrapper. It runs that query through the
 * item extension service and leaves the final PageInfo shaping to the inherited
 * getPcpItemRespDtoPageInfo.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockReqDto;
import com.brasanor.yundt.cube.center.item.api.constants.ItemUnit;
import com.brasanor.yundt.cube.center.item.api.constants.LengthUnitEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionService;
import com.brasanor.yundt.cube.center.item.biz.util.LengthUnitUtils;
import com.brasanor.yundt.cube.center.item.biz.util.LogUtils;
import com.brasanor.yundt.cube.center.item.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.item.biz.util.WeightUnitUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.github.pagehelper.PageInfo;

import icu.mhb.mybatisplus.plugln.core.JoinLambdaWrapper;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * Marked primary so that, where several beans of the adaptor type could be injected by type, this
 * one is chosen; callers can still ask for it by the name vattiPcpItemAdaptorService.
 */
@Primary
@Service("vattiPcpItemAdaptorService")
public class VattiPcpItemAdaptorServiceImpl extends AbstractPcpItemAdaptorServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(VattiPcpItemAdaptorServiceImpl.class);

    /**
     * The bean name is built from the ralrorix.dg.base.project property, with "tcbj" as the prefix
     * when it is unset.
     */
    @Resource(name ="${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;
    /**
     * Used to find the ItemEo whose longCode equals the extension's item code when a sync event is
     * published.
     */
    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemSkuDas itemSkuDas;

    /**
     * Sends the built WmsStockReqDto out under a fixed tag.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Supplies the per-unit conversion rows (base-unit count, weights, dimensions) that fill the
     * message.
     */
    @Resource
    private IItemUnitConversionService conversionService;

    @Override
    public void publishItemSyncEvent(ItemExtendEo itemExtendEo) {
        // Conversions are loaded by item id before the item lookup, so they are fetched even when
        // no item matches and nothing is sent.
        List<ItemUnitConversionRespDto> conversionRespDtoList = conversionService.queryItemUnitById(itemExtendEo.getItemId());
        // The item is matched on longCode against the extension's item code, not on id. If
        // selectOne yields null, the Optional is empty, no message is published and no error is
        // raised.
        Optional.ofNullable(itemDas.selectOne(SqlFilterBuilder.create(ItemEo.class).eq("longCode", itemExtendEo.getItemCode()).eo()))
                .ifPresent(itemEo -> {
                    // Every message goes out with the ITEM_STOCK_SYNC_TAG tag, so consumers of
                    // that tag receive it.
                    commonsMqService.sendSingleMessage("ITEM_STOCK_SYNC_TAG", buildItemMqVo(itemEo, itemExtendEo, conversionRespDtoList));
                });
    }

    /**
     * Merges the item, its extension row and one chosen conversion row into a single request DTO.
     * The chosen row's baseUnitNum must be non-null, since it is turned into a string.
     */
    private WmsStockReqDto buildItemMqVo(ItemEo itemEo, ItemExtendEo itemExtendEo, List<ItemUnitConversionRespDto> conversionRespDtoList) {
        logger.info("publishItemSyncEvent ---------------> itemExtendEo = {}, conversionRespDtoList = {}", JSONObject.toJSONString(itemExtendEo), JSONObject.toJSONString(conversionRespDtoList));
        WmsStockReqDto wmsStockReqDto = new WmsStockReqDto();
        // Item fields are copied first, so any same-named field on the extension overwrites them
        // in the next copy.
        BeanUtils.copyProperties(itemEo, wmsStockReqDto);
        // id is excluded, so the message keeps the item's id rather than the extension row's own
        // id.
        BeanUtils.copyProperties(itemExtendEo, wmsStockReqDto, new String[]{"id"});

        // The extension's base unit becomes the message unit and its security code the bar code,
        // replacing whatever the two copies set for those fields.
        wmsStockReqDto.setUnit(itemExtendEo.getBaseUnit());
        wmsStockReqDto.setBarCode(itemExtendEo.getSecurityCode());

        wmsStockReqDto.setDosageForm(itemExtendEo.getItemDrug());


        // With no conversion rows, the conversion number, sale unit, weights and dimensions stay
        // as the bean copies left them.
        if (CollectionUtils.isNotEmpty(conversionRespDtoList)) {
            // Rows are grouped by their conversion unit code, and within a group only the first
            // row is read. Collectors.groupingBy throws NullPointerException for a row whose
            // conversion unit is null.
            Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = conversionRespDtoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto::getConversionUnit));

            // The branch is chosen by whether a matching group exists: the CV group first, then
            // the sale unit group, then the base unit group.
            if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(ItemUnit.CV.getCode()))) {
                if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(ItemUnit.CV.getCode()))) {
                    List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(ItemUnit.CV.getCode());
                    // The conversion number is the first CV row's base-unit count as text; for
                    // example, baseUnitNum 12 gives "12". The sale unit still comes from the
                    // extension's sale unit.
                    wmsStockReqDto.setConversionNum(itemUnitConversionRespDtos.get(0).getBaseUnitNum().toString());
                    wmsStockReqDto.setSaleUnit(itemExtendEo.getSaleUnit());
                    wmsStockReqDto.setGrossWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getGrossWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));
                    wmsStockReqDto.setNetWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getNetWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));
                    // Dimensions are converted from the row's size unit to centimetres, while the
                    // weights go through WeightUnitUtils.totalWeight with the row's weight unit.
                    wmsStockReqDto.setLength(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getLength(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                    wmsStockReqDto.setWidth(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getWidth(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                    wmsStockReqDto.setHeight(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getHeight(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                }
            } else if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(itemExtendEo.getSaleUnit()))) {
                if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(itemExtendEo.getSaleUnit()))) {
                    // Example: with no CV rows, a sale unit of box, and rows for box (baseUnitNum
                    // 12) and piece (1), this branch runs and the message carries conversion
                    // number "12" with sale unit box.
                    List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(itemExtendEo.getSaleUnit());
                    wmsStockReqDto.setConversionNum(itemUnitConversionRespDtos.get(0).getBaseUnitNum().toString());
                    wmsStockReqDto.setSaleUnit(itemExtendEo.getSaleUnit());
                    wmsStockReqDto.setGrossWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getGrossWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));
                    wmsStockReqDto.setNetWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getNetWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));
                    wmsStockReqDto.setLength(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getLength(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                    wmsStockReqDto.setWidth(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getWidth(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                    wmsStockReqDto.setHeight(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getHeight(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                }
            } else if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(itemExtendEo.getBaseUnit()))) {
                List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(itemExtendEo.getBaseUnit());
                wmsStockReqDto.setConversionNum(itemUnitConversionRespDtos.get(0).getBaseUnitNum().toString());
                // Here the base unit is also reported as the sale unit, because the chosen row
                // belongs to the base unit. If none of the three groups exists, the conversion
                // fields are left untouched.
                wmsStockReqDto.setSaleUnit(itemExtendEo.getBaseUnit());
                wmsStockReqDto.setGrossWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getGrossWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));
                wmsStockReqDto.setNetWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getNetWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));
                wmsStockReqDto.setLength(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getLength(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                wmsStockReqDto.setWidth(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getWidth(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
                wmsStockReqDto.setHeight(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getHeight(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));
            }
        }



        // 储存条件
        wmsStockReqDto.setStorageCondition(itemExtendEo.getStorageCondition());


        // Logged after every field is set, so it shows the exact payload handed to the MQ service.
        logger.info("publishItemSyncEvent ---------------> wmsStockReqDto = {}", JSONObject.toJSONString(wmsStockReqDto));
        return wmsStockReqDto;
    }

    /**
     * Returns one page of extension rows enriched with item and SKU fields, newest first.
     */
    @Override
    public PageInfo<PcpItemRespDto> queryByPage(PcpItemQueryDto queryDto) {
        if (logger.isInfoEnabled()) logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));

        // Both paging values are required; a missing one raises BizException before any query is
        // built.
        if (Objects.isNull(queryDto.getPageNum()) || Objects.isNull(queryDto.getPageSize())) {
            throw new BizException("分页页数参数不能为空");
        }

        // Each optional filter applies only when its input is present: code and name match as
        // substrings, drug form by like, type and status by equality. The extension's item code is
        // joined to both ItemEo.longCode and ItemSkuEo.code, and dr must be 0. The joined columns
        // are aliased to itemType, itemStatus, name, itemId and barCode, matching PcpItemRespDto
        // fields.
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .like(StringUtils.isNotBlank(queryDto.getLongCode()), ItemExtendEo::getItemCode,
                     "%" + queryDto.getLongCode() + "%")
                .like(Objects.nonNull(queryDto.getItemDrug()), ItemExtendEo::getItemDrug, queryDto.getItemDrug())
                .eq(BaseEo::getDr, 0).selectAll().orderByDesc(BaseEo::getCreateTime)
                .leftJoin(  ItemEo.class, StdItemEo::getLongCode,ItemExtendEo::getItemCode)
                    .selectAs(wrap->wrap
                            .add(StdItemEo::getSubType, "itemType")
                            .add(StdItemEo::getStatus, "itemStatus")
                            .add(StdItemEo::getName, "name")
                            .add(BaseEo::getId, "itemId")
                        )
                    .like(StringUtils.isNotBlank(queryDto.getName()), StdItemEo::getName, "%" + queryDto.getName() + "%")
                    .eq(Objects.nonNull(queryDto.getItemType()), StdItemEo::getSubType, queryDto.getItemType())
                    .eq(Objects.nonNull(queryDto.getItemStatus()), StdItemEo::getStatus, queryDto.getItemStatus())
                    .eq(BaseEo::getDr, 0)
                 .end()
                .leftJoin(  ItemSkuEo.class, StdItemSkuEo::getCode,ItemExtendEo::getItemCode)
                    .selectAs(wrap->wrap
                        .add(StdItemSkuEo::getBarCode, "barCode"))
                 .end()
        ;

        // joinPage runs the joined query with the requested page number and size and maps each row
        // into PcpItemRespDto.
        IPage<PcpItemRespDto> page = iItemExtendService.joinPage(new Page<>(queryDto.getPageNum(), queryDto.getPageSize()), wrapper, PcpItemRespDto.class);

        // The inherited helper turns the raw page into the returned PageInfo and also receives the
        // query input.
        return getPcpItemRespDtoPageInfo(queryDto, page);


    }
}
