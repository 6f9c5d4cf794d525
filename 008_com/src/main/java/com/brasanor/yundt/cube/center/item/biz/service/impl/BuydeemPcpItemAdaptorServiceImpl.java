/*
 * Builds warehouse stock-sync messages for items and serves the paged item list.
 * publishItemSyncEvent loads the item's unit conversions and the ItemEo whose longCode matches the
 * extend record's item code. It hands all three to buildItemMqVo, and the WmsStockReqDto it
 * returns is sent as a single MQ message. queryByPage builds one join query over ItemExtendEo,
 * ItemEo and ItemSkuEo and pages it through the injected item-extend service. The inherited helper
 * then turns that page into a PageInfo.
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

@Primary
@Service("buydeemPcpItemAdaptorService")
public class BuydeemPcpItemAdaptorServiceImpl extends AbstractPcpItemAdaptorServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(BuydeemPcpItemAdaptorServiceImpl.class);

    /**
     * The bean name is the value of ralrorix.dg.base.project followed by ItemExtendService; with
     * the property unset it resolves to tcbjItemExtendService.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;
    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IItemUnitConversionService conversionService;

    @Override
    public void publishItemSyncEvent(ItemExtendEo itemExtendEo) {
        // Conversions are loaded before the item lookup, so they are queried even when no matching
        // item exists and nothing is sent.
        List<ItemUnitConversionRespDto> conversionRespDtoList = conversionService.queryItemUnitById(itemExtendEo.getItemId());
        // The item is matched by longCode against the extend record's item code; when selectOne
        // finds none the Optional is empty and no message goes out, otherwise one message is sent
        // under the tag ITEM_STOCK_SYNC_TAG.
        Optional.ofNullable(itemDas.selectOne(SqlFilterBuilder.create(ItemEo.class).eq("longCode",itemExtendEo.getItemCode()).eo()))
                .ifPresent(itemEo -> commonsMqService.sendSingleMessage("ITEM_STOCK_SYNC_TAG", buildItemMqVo(itemEo,itemExtendEo,conversionRespDtoList)));
    }

    /**
     * 构建商品
     * @param itemEo
     * @return
     */
    private WmsStockReqDto buildItemMqVo(ItemEo itemEo,ItemExtendEo itemExtendEo,List<ItemUnitConversionRespDto> conversionRespDtoList) {
        logger.info("publishItemSyncEvent ---------------> itemExtendEo = {}, conversionRespDtoList = {}", JSONObject.toJSONString(itemExtendEo), JSONObject.toJSONString(conversionRespDtoList));
        WmsStockReqDto wmsStockReqDto = new WmsStockReqDto();
        // Order matters: the extend record is copied second, so where both sources share a
        // property name the extend value wins, except id, which is excluded and so keeps the
        // ItemEo's id.
        BeanUtils.copyProperties(itemEo,wmsStockReqDto);
        BeanUtils.copyProperties(itemExtendEo,wmsStockReqDto,"id");
        // These three fields are mapped by hand from differently named extend fields: base unit to
        // unit, security code to bar code, and the drug field to dosage form.
        wmsStockReqDto.setUnit(itemExtendEo.getBaseUnit());
        wmsStockReqDto.setBarCode(itemExtendEo.getSecurityCode());
        wmsStockReqDto.setDosageForm(itemExtendEo.getItemDrug());
        if (CollectionUtils.isNotEmpty(conversionRespDtoList)) {
            // Every conversion needs a non-null conversion unit, since groupingBy rejects null
            // keys; for example, rows for CV and box give a map with the keys CV and box.
            Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = conversionRespDtoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto::getConversionUnit));
            // Unit choice: a CV row wins; otherwise a non-empty sale unit is used, and if it has
            // no row the dimensions stay unset without trying the base unit; only with an empty
            // sale unit is the base unit's row used. Example: with rows [CV, box] and sale unit
            // box the CV row is used, with only [box] the box row, and with an empty sale unit and
            // base unit bottle the bottle row.
            if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(ItemUnit.CV.getCode()))) {
                // 若转换单位不为空，则以转换单位填充数据
                if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(ItemUnit.CV.getCode()))) {
                    List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(ItemUnit.CV.getCode());
                    // Only the first row of the chosen group is read, and its baseUnitNum must be
                    // non-null for toString; the sale unit still comes from the extend record
                    // although the numbers come from the CV row.
                    wmsStockReqDto.setConversionNum(itemUnitConversionRespDtos.get(0).getBaseUnitNum().toString());  //基本单位数量
                    wmsStockReqDto.setSaleUnit(itemExtendEo.getSaleUnit());  //销售单位
                    // Weights go through WeightUnitUtils.totalWeight with the row's weight unit;
                    // length, width and height go through LengthUnitUtils.length with the row's
                    // size unit and LengthUnitEnum.CM's unit.
                    wmsStockReqDto.setGrossWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getGrossWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));  //毛重
                    wmsStockReqDto.setNetWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getNetWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));  //净重
                    wmsStockReqDto.setLength(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getLength(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //长
                    wmsStockReqDto.setWidth(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getWidth(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //宽
                    wmsStockReqDto.setHeight(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getHeight(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //高
                }
            } else if (StringUtils.isNotEmpty(itemExtendEo.getSaleUnit())) {
                // 若销售单位不为空，则以销售单位填充数据
                if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(itemExtendEo.getSaleUnit()))) {
                    List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(itemExtendEo.getSaleUnit());
                    wmsStockReqDto.setConversionNum(itemUnitConversionRespDtos.get(0).getBaseUnitNum().toString());  //基本单位数量
                    wmsStockReqDto.setSaleUnit(itemExtendEo.getSaleUnit());  //销售单位
                    wmsStockReqDto.setGrossWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getGrossWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));  //毛重
                    wmsStockReqDto.setNetWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getNetWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));  //净重
                    wmsStockReqDto.setLength(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getLength(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //长
                    wmsStockReqDto.setWidth(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getWidth(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //宽
                    wmsStockReqDto.setHeight(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getHeight(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //高
                }
            } else {
                // 若以上皆为空，则以基本单位填充数据
                if (CollectionUtils.isNotEmpty(itemSkuEoMap.get(itemExtendEo.getBaseUnit()))) {
                    List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(itemExtendEo.getBaseUnit());
                    wmsStockReqDto.setConversionNum(itemUnitConversionRespDtos.get(0).getBaseUnitNum().toString());  //基本单位数量
                    // Here the sale unit is filled with the base unit, because the extend record's
                    // sale unit is empty in this branch.
                    wmsStockReqDto.setSaleUnit(itemExtendEo.getBaseUnit());  //销售单位
                    wmsStockReqDto.setGrossWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getGrossWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));  //毛重
                    wmsStockReqDto.setNetWeight(WeightUnitUtils.totalWeight(itemUnitConversionRespDtos.get(0).getNetWeight(), itemUnitConversionRespDtos.get(0).getWeightUnit()));  //净重
                    wmsStockReqDto.setLength(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getLength(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //长
                    wmsStockReqDto.setWidth(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getWidth(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //宽
                    wmsStockReqDto.setHeight(LengthUnitUtils.length(itemUnitConversionRespDtos.get(0).getHeight(), itemUnitConversionRespDtos.get(0).getSizeUnit(), LengthUnitEnum.CM.getUnit()));  //高
                }
            }
        }
        // Storage condition is set after the unit branches, so it is filled whether or not any
        // conversion row was found.
        wmsStockReqDto.setStorageCondition(itemExtendEo.getStorageCondition());
        logger.info("publishItemSyncEvent ---------------> wmsStockReqDto = {}",JSONObject.toJSONString(wmsStockReqDto));
        return wmsStockReqDto;
    }

    @Override
    public PageInfo<PcpItemRespDto> queryByPage(PcpItemQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Both paging values are required; missing either one stops the query with a BizException
        // before any SQL is built.
        if (Objects.isNull(queryDto.getPageNum()) || Objects.isNull(queryDto.getPageSize())) {
            throw new BizException("分页页数参数不能为空");
        }
        // Each filter with a boolean first argument applies only when that condition holds, so
        // empty query fields add no clause; the code filter wraps the value in % itself. Extend
        // rows must have dr 0 and come newest first by create time.
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .like(StringUtils.isNotBlank(queryDto.getLongCode()),ItemExtendEo::getItemCode,"%"+queryDto.getLongCode()+"%")
                .like(Objects.nonNull(queryDto.getItemDrug()),ItemExtendEo::getItemDrug,queryDto.getItemDrug())
                .eq(BaseEo::getDr, 0)
                .selectAll()
                .orderByDesc(BaseEo::getCreateTime)
                .leftJoin(ItemEo.class,
                        ItemEo::getLongCode,
                        ItemExtendEo::getItemCode)
                .like(StringUtils.isNotBlank(queryDto.getName()),StdItemEo::getName,"%"+queryDto.getName()+"%")
                .eq(Objects.nonNull(queryDto.getItemType()),StdItemEo::getSubType,queryDto.getItemType())
                .eq(Objects.nonNull(queryDto.getItemStatus()),StdItemEo::getStatus,queryDto.getItemStatus())
                .eq(BaseEo::getDr, 0)
                .selectAs(selector -> selector.add(StdItemEo::getSubType,"itemType")
                        .add(StdItemEo::getStatus,"itemStatus")
                        .add(StdItemEo::getName,"name")
                        .add(BaseEo::getId,"itemId"))
                .end()
                .leftJoin(ItemSkuEo.class,
                        ItemSkuEo::getCode,
                        ItemExtendEo::getItemCode)
                .selectAs(selector -> selector.add(StdItemSkuEo::getBarCode,"barCode"))
                .end();

        // joinPage runs the wrapper with the requested page number and size and maps each row to
        // PcpItemRespDto, where the aliases above fill the joined fields.
        IPage<PcpItemRespDto> page = iItemExtendService.joinPage(new Page(queryDto.getPageNum(), queryDto.getPageSize()),
                wrapper,
                PcpItemRespDto.class);
        // The IPage is converted by the inherited getPcpItemRespDtoPageInfo, which also receives
        // the original query.
        PageInfo<PcpItemRespDto> pageInfo=getPcpItemRespDtoPageInfo(queryDto, page);

        return pageInfo;
    }
}
