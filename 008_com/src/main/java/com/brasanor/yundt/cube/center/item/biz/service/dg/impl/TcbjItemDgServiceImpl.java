/*
 * Serves shelf-item queries and order-quantity calculations for items identified by SKU code,
 * reading item extension rows joined with item and SKU rows. The listing paths run a joined query,
 * paged or not, map each row into a SKU response, then enrich the whole list in one pass with main
 * pictures, item details and default unit conversions. The unit paths look up extension and item
 * rows by code and multiply the requested quantity by a per-unit factor to get cost, volume and
 * weights, or box and pallet amounts rounded down. The unitConversion setting, read by all of
 * these paths, decides whether a one-to-one default unit is supplied.
 */
package com.brasanor.yundt.cube.center.item.biz.service.dg.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.constants.dg.ItemDgConstants;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.DgItemExchangeUnitReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.DgItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemExchangeUnitRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemRoundRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemUnitConversionDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.service.dg.TcbjItemDgService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.UnitDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;

import icu.mhb.mybatisplus.plugln.core.JoinLambdaWrapper;
import icu.mhb.mybatisplus.plugln.entity.ColumnsBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @desc: 货架商品下单查询接口实现
 */
@Service
public class TcbjItemDgServiceImpl implements TcbjItemDgService {
    /**
     * Used only to log the paging query parameters in queryExtendByPage.
     */
    private static final Logger logger = LoggerFactory.getLogger(TcbjItemDgServiceImpl.class);

    /**
     * SKU table access; only the SKU entity type is used in the joins below, this field itself is
     * not called in the shown methods.
     */
    @Resource
    private ItemSkuDas itemSkuDas;

    /**
     * Price table access, queried by sku_id in getItemPrice.
     */
    @Resource
    private ItemPriceDas itemPriceDas;

    /**
     * Item table access, used to load items by primary key or by a list of ids after extension
     * rows have been found.
     */
    @Resource
    private ItemDas itemDas;

    @Resource
    private UnitDas unitDas;

    /**
     * Extension table access; extension rows are keyed by item_code, which the request calls the
     * SKU code, and carry the item id used to reach the item table.
     */
    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * Supplies main picture URLs per item id for the enrichment step.
     */
    @Resource
    private IItemMediasService itemMediasService;

    /**
     * The bean name is built from a property, so with the property unset the bean named
     * tcbjItemExtendService is injected; it runs the joined list and page queries.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;

    /**
     * Defaults to "close"; only in that mode do the unit methods build a one-to-one unit map and
     * do listing results get the default conversion entry.
     */
    @Value("${project.item.unit.conversion:close}")
    private String unitConversion;


    /**
     * 获取分页商品信息
     * @param pageNum 当前页数
     * @param pageSize 分页条数
     */
    @Override
    public PageInfo<DgItemSkuRespDto> getItemShelfPage(DgItemSkuQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Runs the joined paged query first; it throws when either paging argument is null, before
        // any mapping happens.
        PageInfo<PcpItemRespDto> pcpPageInfo = queryExtendByPage(reqDto,pageNum, pageSize);

        List<DgItemSkuRespDto> list = new ArrayList<>();
        // PageInfo keeps this same list object, so the rows added to list below become the page's
        // content even though it is filled after construction.
        PageInfo<DgItemSkuRespDto> dtoPageInfo = new PageInfo<>(list);
        // Carries the totals and page numbers over from the query page, excluding its row list and
        // navigation numbers, so the size fields the empty-list constructor set are replaced.
        CubeBeanUtils.copyProperties(dtoPageInfo, pcpPageInfo, "list", "navigatepageNums");
        // Mapping must happen before enrichment, since enrichment reads the item ids placed on
        // each response here.
        getSkuDgRespDto(pcpPageInfo.getList(), list);
        getItemSkuDgRespDto(list);


        return dtoPageInfo;
    }

    /**
     * 获取货架商品信息
     */
    @Override
    public List<DgItemSkuRespDto> querySkuList(DgItemSkuQueryReqDto reqDto) {
        // Same joined query as the paged path but without a limit, so every matching extension row
        // is returned.
        List<PcpItemRespDto> pcpItemRespDtos = queryExtendByList(reqDto);
        List<DgItemSkuRespDto> list = new ArrayList<>();

        getSkuDgRespDto(pcpItemRespDtos, list);

        getItemSkuDgRespDto(list);
        return list;
    }


    @Override
    public DgItemExchangeUnitRespDto exchangeUnit(DgItemExchangeUnitReqDto reqDto) {
        // Looks up the single extension row whose item_code equals the requested SKU code.
        ItemExtendEo extendEo = itemExtendDas.filter().eq("item_code",reqDto.getSkuCode()).one();
        AssertUtils.notNull(extendEo,"商品扩展信息不存在");
        // The extension row's item id leads to the item row that supplies name, id, code and
        // display name.
        ItemEo itemEo = itemDas.selectByPrimaryKey(extendEo.getItemId());
        AssertUtils.notNull(itemEo,"商品信息不存在");
        Map<String, DgItemUnitConversionDto> unitMap = new HashMap<>();
        // Outside close mode the map stays empty, so the unit lookup in getexchangeUnitResp finds
        // nothing and its not-null assertion is reached with null.
        if ("close".equals(unitConversion)) {
            unitMap = getDefaultUnitList(reqDto);
        }

        return getexchangeUnitResp(reqDto, unitMap, itemEo, extendEo);
    }

    @Override
    public List<DgItemExchangeUnitRespDto> batchExchangeUnit(List<DgItemExchangeUnitReqDto> reqDtos) {
        List<DgItemExchangeUnitRespDto> unitDgRespDtos = new ArrayList<>();
        // All codes are looked up in one query instead of one query per request entry.
        List<String> skuCodes = reqDtos.stream().map(DgItemExchangeUnitReqDto::getSkuCode).collect(Collectors.toList());
        List<ItemExtendEo> extendEos = itemExtendDas.filter().in("item_code",skuCodes).list();
        // The assertion only fails when none of the codes match; entries whose codes are missing
        // are handled in the loop below.
        AssertUtils.notEmpty(extendEos,"商品信息不存在");
        List<Long> itemIds = new ArrayList<>();
        Map<String,ItemExtendEo> extendEoMap = new HashMap<>();
        for(ItemExtendEo extendEo : extendEos){
            // With duplicate item codes the later row replaces the earlier one in this map.
            extendEoMap.put(extendEo.getItemCode(), extendEo);
            itemIds.add(extendEo.getItemId());
        }
        List<ItemEo> itemEos = itemDas.filter().in("id",itemIds).list();
        // The merge function keeps the later item when two rows share an id, so building the map
        // never fails on duplicates.
        Map<Long,ItemEo>  itemEoMap =  itemEos.stream()
                .collect(Collectors.toMap(BaseEo::getId, Function.identity(), (key1, key2) -> key2));

        for(DgItemExchangeUnitReqDto reqDto : reqDtos){
            Map<String, DgItemUnitConversionDto> unitMap = new HashMap<>();
            if ("close".equals(unitConversion)) {
                unitMap = getDefaultUnitList(reqDto);
            }
            // A code with no extension row gets an empty placeholder, so its response carries the
            // requested code with zero amounts and null item fields.
            ItemExtendEo itemExtendEo =  Objects.nonNull(extendEoMap.get(reqDto.getSkuCode())) ? extendEoMap.get(reqDto.getSkuCode()): new ItemExtendEo();
            ItemEo itemEo = Objects.nonNull(itemEoMap.get(itemExtendEo.getItemId())) ? itemEoMap.get(itemExtendEo.getItemId()) : new ItemEo();
            // Sets the code on the placeholder, or reasserts it on a found row, so the response
            // code always echoes the request.
            itemExtendEo.setItemCode(reqDto.getSkuCode());
            unitDgRespDtos.add(getexchangeUnitResp(reqDto,unitMap,itemEo,itemExtendEo));
        }
        return unitDgRespDtos;
    }

    @Override
    public List<DgItemRoundRespDto> batchRound(List<DgItemExchangeUnitReqDto> reqDtos) {
        List<DgItemRoundRespDto> roundDgRespDtos = new ArrayList<>();
        List<String> skuCodes = reqDtos.stream().map(DgItemExchangeUnitReqDto::getSkuCode).collect(Collectors.toList());
        // One query for all requested codes, same as in batchExchangeUnit.
        List<ItemExtendEo> extendEos = itemExtendDas.filter().in("item_code",skuCodes).list();
        AssertUtils.notEmpty(extendEos,"商品规格信息不存在");
        List<Long> itemIds = new ArrayList<>();
        Map<String,ItemExtendEo> itemExtendEoMap = new HashMap<>();
        for(ItemExtendEo itemExtendEo : extendEos){
            itemExtendEoMap.put(itemExtendEo.getItemCode(),itemExtendEo);
            itemIds.add(itemExtendEo.getItemId());
        }
        List<ItemEo> itemEos = itemDas.filter().in("id",itemIds).list();
        Map<Long,ItemEo>  itemEoMap =  itemEos.stream()
                .collect(Collectors.toMap(BaseEo::getId, Function.identity(), (key1, key2) -> key2));

        for(DgItemExchangeUnitReqDto reqDto : reqDtos){
            Map<String, DgItemUnitConversionDto> unitMap = new HashMap<>();
            if ("close".equals(unitConversion)) {
                unitMap = getDefaultUnitList(reqDto);
            }

            ItemExtendEo itemExtendEo = itemExtendEoMap.get(reqDto.getSkuCode());
            // Unlike batchExchangeUnit, a code with no extension row stops the whole batch here,
            // naming that code in the message.
            AssertUtils.notNull(itemExtendEo,reqDto.getSkuCode()+"商品规格信息不存在");
            // A missing item only leaves name and id empty in the result; the rounding itself
            // depends on the extension row alone.
            ItemEo itemEo = Objects.nonNull(itemEoMap.get(itemExtendEo.getItemId())) ? itemEoMap.get(itemExtendEo.getItemId()) : new ItemEo();
            roundDgRespDtos.add(getExtendResult(reqDto,unitMap,itemEo,itemExtendEo));
        }
        return roundDgRespDtos;
    }


    /**
     * Rounds the requested quantity, converted to base units, down to whole big boxes and to whole
     * standard pallets. Example: big box 12, pallet 10 boxes, so ratio 120; a request of 250 in a
     * unit with factor 1 gives baseNum 250, boxes 250/12 = 20 so 240, pallets 250/120 = 2 so 240.
     */
    private DgItemRoundRespDto getExtendResult (DgItemExchangeUnitReqDto reqDto, Map<String, DgItemUnitConversionDto> unitMap, ItemEo itemEo, ItemExtendEo extendEo) {
        DgItemRoundRespDto roundDgRespDto = new DgItemRoundRespDto();

        // The unit map is keyed by unit name; in close mode it holds just the requested unit with
        // factor one.
        DgItemUnitConversionDto unitConversionDgDto = unitMap.get(reqDto.getCurrentUnit());


        AssertUtils.notNull(unitConversionDgDto, reqDto.getSkuCode() + "换算单位信息不存在");

        //大箱
        Long bigBox = Objects.nonNull(extendEo.getBigBox()) ? extendEo.getBigBox().longValue(): 0l;

        //标准托盘
        Long itemZhTrayNum = Objects.nonNull(extendEo.getZhTrayNum()) ? extendEo.getZhTrayNum().longValue(): 0l;
        //标准托盘=（标准托 * 大箱）的整数倍
        Long zhTrayNumRatio = bigBox * itemZhTrayNum;

        //最小单位数量
        BigDecimal baseNum = Objects.nonNull(unitConversionDgDto.getConversionNum()) ? reqDto.getCurrentNum().multiply(unitConversionDgDto.getConversionNum()): BigDecimal.ZERO;

        //大箱数量
        Long bigBoxNum = bigBox > 0 ? baseNum.longValue() / bigBox: 0l;

        //标准托盘数量
        Long zhTrayNum = zhTrayNumRatio > 0 ? baseNum.longValue() / zhTrayNumRatio : 0l;

        // Code and itemCode both come from the extension row here, whereas getexchangeUnitResp
        // takes itemCode from the item row.
        roundDgRespDto.setCode(extendEo.getItemCode());
        roundDgRespDto.setName(itemEo.getName());
        roundDgRespDto.setItemId(itemEo.getId());
        roundDgRespDto.setItemCode(extendEo.getItemCode());
        // Multiplying the truncated box count back by the box size gives a base quantity that is
        // an exact multiple of the box; a box size of zero yields zero.
        roundDgRespDto.setBigBoxNum(bigBoxNum * bigBox);
        // Same rounding for pallets; zero when either the box size or the pallet count is missing
        // or zero.
        roundDgRespDto.setZhTrayNum(zhTrayNum * zhTrayNumRatio);

        return roundDgRespDto;
    }

    /**
     * Converts the requested quantity to base units and scales the per-unit extension figures by
     * it. Example: current number 3, factor 1, recommended price 2.50 and volume 0.02 give cost
     * 7.50 and volume 0.06. Missing extension figures count as zero, so their totals are zero too.
     */
    private DgItemExchangeUnitRespDto getexchangeUnitResp(DgItemExchangeUnitReqDto reqDto, Map<String, DgItemUnitConversionDto> unitMap, ItemEo itemEo, ItemExtendEo extendEo) {
        DgItemExchangeUnitRespDto exchangeUnitDgRespDto = new DgItemExchangeUnitRespDto();

        DgItemUnitConversionDto unitConversionDgDto = unitMap.get(reqDto.getCurrentUnit());

        // Fails when the requested unit is not in the map, which is always the case when the map
        // is empty.
        AssertUtils.notNull(unitConversionDgDto, reqDto.getSkuCode() + "换算单位信息不存在");
        BigDecimal baseNum = Objects.nonNull(unitConversionDgDto.getConversionNum()) ? reqDto.getCurrentNum().multiply(unitConversionDgDto.getConversionNum()): BigDecimal.ZERO;
        //最小单位成本单价（数量 * 推荐价）
        BigDecimal costPrice = Objects.nonNull(extendEo.getRecommendPrice()) ? extendEo.getRecommendPrice() : BigDecimal.ZERO;
        //最小单位体积（数量 * 体积）
        BigDecimal volume = Objects.nonNull(extendEo.getVolume()) ? extendEo.getVolume(): BigDecimal.ZERO;
        //最小单位毛重（数量 * 毛重）
        BigDecimal grossWeight = Objects.nonNull(extendEo.getGrossWeight()) ? extendEo.getGrossWeight(): BigDecimal.ZERO;
        //最小单位净重（数量 * 净重）
        BigDecimal netWeight = Objects.nonNull(extendEo.getNetWeight()) ? extendEo.getNetWeight() : BigDecimal.ZERO;

        // All four figures are per base unit, so each is multiplied by the same base quantity.
        costPrice = baseNum.multiply(costPrice);
        volume = baseNum.multiply(volume);
        grossWeight = baseNum.multiply(grossWeight);
        netWeight = baseNum.multiply(netWeight);
        exchangeUnitDgRespDto.setCode(extendEo.getItemCode());
        exchangeUnitDgRespDto.setCurrentUnit(reqDto.getCurrentUnit());
        exchangeUnitDgRespDto.setCurrentNum(reqDto.getCurrentNum());
        exchangeUnitDgRespDto.setName(itemEo.getName());
        exchangeUnitDgRespDto.setItemId(itemEo.getId());
        // Item code and names come from the item row, while the code field above comes from the
        // extension row.
        exchangeUnitDgRespDto.setItemCode(itemEo.getCode());
        exchangeUnitDgRespDto.setItemName(itemEo.getName());
        exchangeUnitDgRespDto.setDisplayName(itemEo.getDisplayName());
        exchangeUnitDgRespDto.setCostPrice(costPrice);
        exchangeUnitDgRespDto.setGrossWeight(grossWeight);
        exchangeUnitDgRespDto.setGrossWeightUnit(extendEo.getGrossWeightUnit());
        exchangeUnitDgRespDto.setNetWeight(netWeight);
        exchangeUnitDgRespDto.setNetWeightUnit(extendEo.getNetWeightUnit());
        exchangeUnitDgRespDto.setVolume(volume);
        // Volume unit is read from the extension row's getVolumnUnit accessor as spelled there.
        exchangeUnitDgRespDto.setVolumeUnit(extendEo.getVolumnUnit());
        // Box and pallet figures are passed through unscaled, unlike the weights and volume.
        exchangeUnitDgRespDto.setBigBox(extendEo.getBigBox());
        exchangeUnitDgRespDto.setZhTrayNum(extendEo.getZhTrayNum());

        return exchangeUnitDgRespDto;
    }

    /**
     * Builds a one-entry map that makes the requested unit its own base with factor ONE, so the
     * base quantity equals the requested quantity.
     */
    private Map<String,DgItemUnitConversionDto> getDefaultUnitList(DgItemExchangeUnitReqDto reqDto) {
        Map<String, DgItemUnitConversionDto> unitMap = new HashMap<>();
        DgItemUnitConversionDto currentUnit = new DgItemUnitConversionDto();
        currentUnit.setConversionUnit(reqDto.getCurrentUnit());
        currentUnit.setConversionNum(BigDecimal.ONE);
        unitMap.put(currentUnit.getConversionUnit(), currentUnit);
        return unitMap;
    }


    /**
     * Builds a SKU filter entity from optional code list, id list and fuzzy name criteria; only
     * non-empty criteria add a filter.
     */
    private ItemSkuEo getQueryParam(DgItemSkuQueryReqDto reqDto) {
        ItemSkuEo itemSkuEo = new ItemSkuEo();

        if(Objects.nonNull(reqDto)){

            List<SqlFilter> sqlFilters = Lists.newArrayList();

            if(CollectionUtil.isNotEmpty(reqDto.getSkuCodeList())){
                sqlFilters.add(SqlFilter.in("code", reqDto.getSkuCodeList()));
            }

            if(CollectionUtil.isNotEmpty(reqDto.getSkuIds())){
                sqlFilters.add(SqlFilter.in("id", reqDto.getSkuIds()));
            }

            if(StringUtils.isNotBlank(reqDto.getName())){
                // The name is trimmed before being wrapped in wildcards for a contains match.
                sqlFilters.add(SqlFilter.like("name", "%" + StringUtils.trim(reqDto.getName()) + "%"));
            }

            itemSkuEo.setSqlFilters(sqlFilters);
        }
        //只查询未删除的数据
         itemSkuEo.setDr(0);

        return itemSkuEo;
    }

    /**
     * Enriches already-mapped responses in three steps: main picture, item details, then unit
     * conversions; does nothing for an empty list.
     */
    private void getItemSkuDgRespDto(List<DgItemSkuRespDto> list) {
        if(CollUtil.isNotEmpty(list)){

            // Distinct ids keep the picture and item queries from repeating the same item.
            List<Long> itemIds = list.stream().map(DgItemSkuRespDto::getItemId).distinct().collect(Collectors.toList());

            Map<Long, String> mainPicMap = itemMediasService.getMainPicByItemIds(itemIds);


            for (DgItemSkuRespDto item : list) {
                // Items with no main picture keep whatever itemPic the copy step gave them.
                if(mainPicMap.containsKey(item.getItemId())){
                    item.setItemPic(mainPicMap.get(item.getItemId()));
                }
            }



            //商品扩展信息
            getItemInfos(list, itemIds);

            //商品单位换算
            getItemUnitConversions(list);

        }
    }


    /**
     * Maps each joined row to a response by copying matching properties and then setting the
     * fields whose names differ between the two types.
     */
    private void getSkuDgRespDto(List<PcpItemRespDto> pcpItemRespDtos, List<DgItemSkuRespDto>list){
        // An empty or null source leaves the output list untouched, so callers get an empty result
        // rather than an error.
        if(CollectionUtil.isEmpty(pcpItemRespDtos)){
            return;
        }
        for(PcpItemRespDto pcpItemRespDto : pcpItemRespDtos){
            DgItemSkuRespDto respDto = new DgItemSkuRespDto();

            CubeBeanUtils.copyProperties(respDto,pcpItemRespDto);

            // 补充缺失属性
            respDto.setVolumeUnit(pcpItemRespDto.getVolumnUnit());
            respDto.setCode(pcpItemRespDto.getItemCode());
            respDto.setName(pcpItemRespDto.getName());
            // The unit id from the joined row becomes the basic unit.
            respDto.setBasicUnit(pcpItemRespDto.getUnitId());
            respDto.setItemId(pcpItemRespDto.getItemId());
            // The recommended price fills both cost price and price.
            respDto.setCostPrice(pcpItemRespDto.getRecommendPrice());
            respDto.setPrice(pcpItemRespDto.getRecommendPrice());

            list.add(respDto);
        }

    }


    /**
     * Loads items by id and attaches each as a nested DTO to every response with that item id;
     * responses whose item is not found get null.
     */
    private void getItemInfos(List<DgItemSkuRespDto> list, List<Long> itemIds) {

        if (CollectionUtil.isNotEmpty(itemIds)) {
            List<ItemEo> itemEos = itemDas.filter().in("id", itemIds).list();
            if (CollectionUtil.isEmpty(itemEos)) {
                return;
            }
            Map<Long, DgItemDto> itemMap = new HashMap<>();
            for (ItemEo itemEo : itemEos) {
                DgItemDto dgItemDto = new DgItemDto();
                DtoHelper.eo2Dto(itemEo, dgItemDto);
                itemMap.put(dgItemDto.getId(),dgItemDto);
            }

            for(DgItemSkuRespDto dgItemSkuRespDto : list){
                DgItemDto dgItemDto =  itemMap.get(dgItemSkuRespDto.getItemId());
                if(Objects.nonNull(dgItemDto)){
                    // The nested DTO's code is replaced by its long code, the field the joins
                    // match against extension item codes.
                    dgItemDto.setCode(dgItemDto.getLongCode());
                }
                dgItemSkuRespDto.setDgItemDto(dgItemDto);
            }
        }
    }

    /**
     * Groups price rows by SKU id and gives each response a new list converted from its own group.
     */
    private void getItemPrice(List<DgItemSkuRespDto> list) {

        if (CollectionUtil.isNotEmpty(list)) {
            List<Long> skuIds = list.stream().map(DgItemSkuRespDto::getId).distinct().collect(Collectors.toList());
            List<ItemPriceEo> priceEos = itemPriceDas.filter().in("sku_id", skuIds).list();
            if (CollectionUtil.isEmpty(priceEos)) {
                return;
            }
            // Grouping lets one query serve every SKU in the list.
            Map<Long, List<ItemPriceEo>> priceMap = priceEos.stream().collect(Collectors.groupingBy(StdItemPriceEo::getSkuId));
            for (DgItemSkuRespDto dgItemSkuRespDto : list) {
                List<DgItemPriceRespDto> itemPriceList = new ArrayList<>();
                List<ItemPriceEo> itemPriceEos = priceMap.get(dgItemSkuRespDto.getId());
                DtoHelper.eoList2DtoList(itemPriceEos, itemPriceList, DgItemPriceRespDto.class);
                dgItemSkuRespDto.setItemPriceList(itemPriceList);
            }
        }
    }

    /**
     * In close mode every response gets the default conversion list; otherwise conversions are
     * left as they were.
     */
    private void getItemUnitConversions(List<DgItemSkuRespDto> list) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        if ("close".equals(unitConversion)) {
            // One list is built and the same instance is set on every response, so a change to it
            // through one response shows in all of them.
            List<DgItemUnitConversionDto> defaultItemUnitConversions = getDefaultItemUnitConversions();
            for (DgItemSkuRespDto dgItemSkuRespDto : list) {
                dgItemSkuRespDto.setItemUnitConversionDgDtos(defaultItemUnitConversions);
            }
        }
    }

    /**
     * Returns a single conversion entry with the shared default factor constant and a fixed
     * default unit label.
     */
    private List<DgItemUnitConversionDto> getDefaultItemUnitConversions() {
        List<DgItemUnitConversionDto> dgItemUnitConversionDtos = Lists.newArrayList();
        DgItemUnitConversionDto unitConversionDgDto = new DgItemUnitConversionDto();
        unitConversionDgDto.setConversionNum(ItemDgConstants.ITEM_UNIT_CONVERSION_DEFAULT_NUM);
        unitConversionDgDto.setConversionUnit("默认单位");
        dgItemUnitConversionDtos.add(unitConversionDgDto);
        return dgItemUnitConversionDtos;
    }

    /**
     * 分页查询商品扩展信息（关联商品及SKU）
     * @param reqDto 查询条件
     * @param pageNum 当前页数
     * @param pageSize 分页条数
     * @return 分页结果
     */
    private PageInfo<PcpItemRespDto> queryExtendByPage(DgItemSkuQueryReqDto reqDto,Integer pageNum, Integer pageSize){
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(reqDto,"pageNum","pageSize"));
        // Checked before any query so a missing paging value fails fast with a business error.
        if(Objects.isNull(pageNum) || Objects.isNull(pageSize)){
            throw new BizException("分页页数参数不能为空");
        }
        // Extension rows are left-joined to items on item long code and to SKUs on SKU code, both
        // matched against the extension item code. Optional filters apply only when the code, code
        // list or name is given, and both extension and item rows must have dr 0. Aliased item and
        // SKU columns fill itemType, itemStatus, name, itemId and barCode on the result rows,
        // newest extension id first.
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .like(StringUtils.isNotBlank(reqDto.getSkuCode()), ItemExtendEo::getItemCode, "%" + reqDto.getSkuCode() + "%")
                .in(CollectionUtil.isNotEmpty(reqDto.getSkuCodeList()), ItemExtendEo::getItemCode, reqDto.getSkuCodeList())
                .eq(ItemExtendEo::getDr, 0)
                .selectAll()
                .orderByDesc(ItemExtendEo::getId)
                .leftJoin(ItemEo.class, StdItemEo::getLongCode, ItemExtendEo::getItemCode)
                .like(StringUtils.isNotBlank(reqDto.getName()), StdItemEo::getName, "%" + reqDto.getName() + "%")
                .eq(StdItemEo::getDr, 0)
                .selectAs((ColumnsBuilder<ItemEo> columns) ->
                        columns.add(StdItemEo::getSubType, "itemType")
                                .add(StdItemEo::getStatus, "itemStatus")
                                .add(StdItemEo::getName, "name")
                                .add(StdItemEo::getId, "itemId")
                ).end()
                .leftJoin(ItemSkuEo.class, StdItemSkuEo::getCode, ItemExtendEo::getItemCode)
                .selectAs((ColumnsBuilder<ItemSkuEo> columns) ->
                        columns.add(StdItemSkuEo::getBarCode, "barCode")
                ).end();
        // The join plugin runs the count and page query and maps rows into PcpItemRespDto by
        // column alias.
        IPage<PcpItemRespDto> page = iItemExtendService.joinPage(new Page<>(pageNum, pageSize), wrapper, PcpItemRespDto.class);
        return getPcpItemRespDtoPageInfo(pageNum, pageSize, page);

    }

    /**
     * 列表查询商品扩展信息（关联商品及SKU）
     * @param reqDto 查询条件
     * @return 查询结果
     */
    private List<PcpItemRespDto> queryExtendByList(DgItemSkuQueryReqDto reqDto){
        AssertUtils.notNull(reqDto,"查询条件不可为空!");
        // Same join, filters and aliases as the paged query, so the two result shapes match for
        // the shared mapping step.
        JoinLambdaWrapper<ItemExtendEo> wrapper = new JoinLambdaWrapper<>(ItemExtendEo.class)
                .like(StringUtils.isNotBlank(reqDto.getSkuCode()), ItemExtendEo::getItemCode, "%" + reqDto.getSkuCode() + "%")
                .in(CollectionUtil.isNotEmpty(reqDto.getSkuCodeList()), ItemExtendEo::getItemCode, reqDto.getSkuCodeList())
                .eq(ItemExtendEo::getDr, 0)
                .selectAll()
                .orderByDesc(ItemExtendEo::getId)
                .leftJoin(ItemEo.class, StdItemEo::getLongCode, ItemExtendEo::getItemCode)
                .like(StringUtils.isNotBlank(reqDto.getName()), StdItemEo::getName, "%" + reqDto.getName() + "%")
                .eq(StdItemEo::getDr, 0)
                .selectAs((ColumnsBuilder<ItemEo> columns) ->
                        columns.add(StdItemEo::getSubType, "itemType")
                                .add(StdItemEo::getStatus, "itemStatus")
                                .add(StdItemEo::getName, "name")
                                .add(StdItemEo::getId, "itemId")
                ).end()
                .leftJoin(ItemSkuEo.class, StdItemSkuEo::getCode, ItemExtendEo::getItemCode)
                .selectAs((ColumnsBuilder<ItemSkuEo> columns) ->
                        columns.add(StdItemSkuEo::getBarCode, "barCode")
                ).end();
        return iItemExtendService.joinList(wrapper, PcpItemRespDto.class);
    }




    /**
     * Converts the join plugin's page into a PageHelper page and copies the paging values over
     * explicitly, since PageInfo built from a plain list would take its sizes from the list alone.
     */
    private PageInfo<PcpItemRespDto> getPcpItemRespDtoPageInfo(Integer pageNum,Integer pageSize, IPage<PcpItemRespDto> page) {
        // A null record list becomes an empty one so the stream below never fails.
        List<PcpItemRespDto> dtoList = Optional.ofNullable(page.getRecords()).orElse(org.apache.commons.compress.utils.Lists.newArrayList());
        PageInfo<PcpItemRespDto> pageInfo =  new PageInfo<>(dtoList.stream().peek(d ->{
            // Fills longCode and unit from itemCode and unitId on each row while it is collected.
            d.setLongCode(d.getItemCode());
            d.setUnit(d.getUnitId()) ;
        }).collect(Collectors.toList()));
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        // The page count is narrowed to int for PageInfo.
        pageInfo.setPages((int) page.getPages());
        pageInfo.setTotal(page.getTotal());

        return pageInfo;
    }





}
