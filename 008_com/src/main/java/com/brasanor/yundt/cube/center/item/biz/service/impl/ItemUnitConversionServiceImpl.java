/*
 * Stores and reads item unit-conversion rules, where each rule ties an item to a conversion unit
 * through a conversionNum and baseUnitNum pair, along with size, weight and price data. Writes
 * build an ItemUnitConversionEo from the request DTO with DtoHelper and hand it to
 * ItemUnitConversionDas; batch creation first looks up each item and unit pair and then splits the
 * input into inserts and updates. Reads turn entities into response DTOs, and selectItemUnit adds
 * weight, volume and a factory price based on the item's base-unit price. queryItemSkuByCode
 * builds on selectItemUnit to convert a quantity from one unit of an item to another through the
 * ratios of their rules.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemDepartmentPriceService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionService;
import com.brasanor.yundt.cube.center.item.biz.util.LengthUnitUtils;
import com.brasanor.yundt.cube.center.item.biz.util.WeightUnitUtils;
import com.brasanor.yundt.cube.center.item.dao.das.ItemUnitConversionDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemUnitConversionEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemUnitConversionMapper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商品单位转化规则表 服务实现类
 * </p>
 *
 */
@Service
public class ItemUnitConversionServiceImpl implements IItemUnitConversionService {

    /**
     * Used only by queryItemSkuByCode, to resolve an item code to the item record before its rules
     * are read.
     */
    @Resource
    private IItemService iItemService;

    /**
     * The bean name comes from the property ralrorix.dg.base.project followed by "ItemExtendService",
     * so by default the bean "tcbjItemExtendService" is injected.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;

    /**
     * Asked only in selectItemUnit, with the item's long code and base unit, for the unit price
     * behind the factory price.
     */
    @Resource
    private IItemDepartmentPriceService priceService;

    /**
     * Handles nearly all database access here: query by example, paging, batch insert and update,
     * and logical delete.
     */
    @Resource
    private ItemUnitConversionDas itemUnitConversionDas;
    /**
     * Used only by queryItemUnitByCodeList, which builds its own wrapper that includes the dr = 0
     * condition.
     */
    @Resource
    private ItemUnitConversionMapper itemUnitConversionMapper;

    @Override
    public Long addItemUnitConversion(ItemUnitConversionReqDto addReqDto) {
        // The returned id is read from the same entity after the insert, so it is whatever the
        // insert wrote back into that object.
        ItemUnitConversionEo itemUnitConversionEo = new ItemUnitConversionEo();
        DtoHelper.dto2Eo(addReqDto, itemUnitConversionEo);
        itemUnitConversionDas.insert(itemUnitConversionEo);
        return itemUnitConversionEo.getId();
    }

    @Override
    public void modifyItemUnitConversion(ItemUnitConversionReqDto modifyReqDto) {
        ItemUnitConversionEo itemUnitConversionEo = new ItemUnitConversionEo();
        // The entity is filled only from the DTO, so whatever selects the row to update has to
        // come from the DTO itself.
        DtoHelper.dto2Eo(modifyReqDto, itemUnitConversionEo);
        itemUnitConversionDas.updateSelective(itemUnitConversionEo);
    }

    @Override
    public void batchCreateItemUnitConversion(List<ItemUnitConversionReqDto> conversionReqDtoList) {
        List<ItemUnitConversionEo> addItemUnitList = new ArrayList<>();
        List<ItemUnitConversionEo> modifyItemUnitList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(conversionReqDtoList)) {
            for (ItemUnitConversionReqDto conversionReqDto : conversionReqDtoList) {
                // Each element costs one query on item id plus conversion unit. Lookups only see
                // the database, so two elements with the same new item and unit pair both end up
                // as inserts.
                List<ItemUnitConversionEo> conversionEos = queryItemUnit(conversionReqDto.getItemId(), conversionReqDto.getConversionUnit());
                if (CollectionUtils.isNotEmpty(conversionEos)) {
                    ItemUnitConversionEo itemUnitConversionEo = new ItemUnitConversionEo();
                    DtoHelper.dto2Eo(conversionReqDto, itemUnitConversionEo);
                    // When several rows match, the first one's id is used and only that row is
                    // updated.
                    itemUnitConversionEo.setId(conversionEos.get(0).getId());
                    // The update time is set here explicitly; new rows on the insert path get none
                    // from this method.
                    itemUnitConversionEo.setUpdateTime(new Date());
                    modifyItemUnitList.add(itemUnitConversionEo);
                } else {
                    ItemUnitConversionEo itemUnitConversionEo = new ItemUnitConversionEo();
                    DtoHelper.dto2Eo(conversionReqDto, itemUnitConversionEo);
                    addItemUnitList.add(itemUnitConversionEo);
                }
            }
        }
        // All inserts run before all updates, and each batch runs only when it has rows, so a null
        // or empty input list writes nothing.
        if (CollectionUtils.isNotEmpty(addItemUnitList)) {
            itemUnitConversionDas.insertBatch(addItemUnitList);
        }
        if (CollectionUtils.isNotEmpty(modifyItemUnitList)) {
            itemUnitConversionDas.batchModifyData(modifyItemUnitList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemUnitConversion(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7,9", which logically deletes three rows one at
        // a time. A blank or non-numeric piece makes Long.valueOf throw, and rollbackFor =
        // Exception.class then rolls back the deletes already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemUnitConversionDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemUnitConversionRespDto queryById(Long id) {
        ItemUnitConversionEo itemUnitConversionEo = itemUnitConversionDas.selectByPrimaryKey(id);
        ItemUnitConversionRespDto itemUnitConversionRespDto = new ItemUnitConversionRespDto();
        DtoHelper.eo2Dto(itemUnitConversionEo, itemUnitConversionRespDto);
        return itemUnitConversionRespDto;
    }

    @Override
    public PageInfo<ItemUnitConversionRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is JSON for an ItemUnitConversionReqDto, and its fields become the example that
        // selectPage matches on.
        ItemUnitConversionReqDto itemUnitConversionReqDto = JSON.parseObject(filter, ItemUnitConversionReqDto.class);
        ItemUnitConversionEo itemUnitConversionEo = new ItemUnitConversionEo();
        DtoHelper.dto2Eo(itemUnitConversionReqDto, itemUnitConversionEo);
        PageInfo<ItemUnitConversionEo> eoPageInfo = itemUnitConversionDas.selectPage(itemUnitConversionEo, pageNum, pageSize);
        PageInfo<ItemUnitConversionRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied across, but list and navigatepageNums are left out; the list
        // is replaced below by converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemUnitConversionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemUnitConversionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<ItemUnitConversionRespDto> queryByPage(ItemUnitConversionQueryReqDto queryReqDto) {
        ItemUnitConversionEo itemUnitConversionEo = new ItemUnitConversionEo();
        // Only itemId and code from the request act as filters here; other request fields are
        // ignored.
        if (null != queryReqDto.getItemId()) {
            itemUnitConversionEo.setItemId(queryReqDto.getItemId());
        }
        if (null != queryReqDto.getCode()) {
            itemUnitConversionEo.setCode(queryReqDto.getCode());
        }
        PageInfo<ItemUnitConversionEo> eoPageInfo = itemUnitConversionDas.selectPage(itemUnitConversionEo, queryReqDto.getPageNum(), queryReqDto.getPageSize());
        PageInfo<ItemUnitConversionRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemUnitConversionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemUnitConversionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }


    @Override
    public List<ItemUnitConversionRespDto> queryItemUnitById(Long id) {
        // The id is matched against the rule's itemId, not the rule's own id, so the result is
        // every rule for one item.
        return selectItemUnit(id, null);
    }

    @Override
    public List<ItemUnitConversionRespDto> queryItemUnitByCode(String code) {
        return selectItemUnit(null, code);
    }

    @Override
    public List<ItemUnitConversionRespDto> queryItemUnitByListCode(List<String> codeList) {
        // Returns null, not an empty list, both for empty input and when nothing matches. Unlike
        // queryItemUnitByCodeList, no dr condition is added here.
        if (CollectionUtils.isEmpty(codeList)) return null;
        QueryWrapper<ItemUnitConversionEo> wrapper = new QueryWrapper<>();
        wrapper.in("code", codeList);
        List<ItemUnitConversionEo> selectList = itemUnitConversionDas.queryList(wrapper);
        if (CollectionUtils.isNotEmpty(selectList)) {
            List<ItemUnitConversionRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(selectList, dtoList, ItemUnitConversionRespDto.class);
            return dtoList;
        }
        return null;
    }

    /**
     * Either id or code is set by the two callers. The id is an item id, and the matching rules
     * come back with weight, volume and, when a price exists, factory unit and price filled in.
     * Returns null when no rule matches.
     */
    private List<ItemUnitConversionRespDto> selectItemUnit(Long id, String code) {
        ItemUnitConversionEo itemUnitConversionEo = new ItemUnitConversionEo();
        if (null != id) {
            itemUnitConversionEo.setItemId(id);
        }
        if (StringUtils.isNotEmpty(code)) {
            itemUnitConversionEo.setCode(code);
        }
        // Starts as an empty DTO with no id, so the price lookup below is skipped when neither key
        // is given. If both were given, the code lookup would win because it runs second.
        OmsItemDetailDto detailDto = new OmsItemDetailDto();
        if (null != id) {
            detailDto = iItemExtendService.queryItemDetailById(id);
        }
        if (StringUtils.isNotEmpty(code)) {
            detailDto = iItemExtendService.queryItemDetailByCode(code);
        }
        List<ItemUnitConversionEo> itemUnitConversionEoList = itemUnitConversionDas.select(itemUnitConversionEo);
        if (CollectionUtils.isNotEmpty(itemUnitConversionEoList)) {
            List<ItemUnitConversionRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(itemUnitConversionEoList, dtoList, ItemUnitConversionRespDto.class);
            ItemDepartmentPriceRespDto priceRespDto = new ItemDepartmentPriceRespDto();
            // The price is looked up once per call and shared by every rule in the result; it
            // depends only on the item's long code and base unit.
            if (null != detailDto && null != detailDto.getId()) {
                priceRespDto = priceService.queryItemPriceByCode(detailDto.getLongCode(), detailDto.getBaseUnit());
            }
            ItemDepartmentPriceRespDto finalPriceRespDto = priceRespDto;
            dtoList.forEach(conversionRespDto -> {
                // The weight becomes "0" whenever WeightUnitUtils returns null for the net weight
                // and unit.
                BigDecimal total = WeightUnitUtils.totalWeight(conversionRespDto.getNetWeight(), conversionRespDto.getWeightUnit());
                conversionRespDto.setWeight(null != total ? total.toString() : "0");
                BigDecimal totalVolume = LengthUnitUtils.totalVolume(conversionRespDto.getLength(), conversionRespDto.getWidth(), conversionRespDto.getHeight(), conversionRespDto.getSizeUnit());
                conversionRespDto.setVolume(totalVolume);
                // A missing price, or one without an id, leaves the factory unit and price unset
                // while weight and volume are still filled.
                if (null != finalPriceRespDto && null != finalPriceRespDto.getId()) {
                    //以生产单位
                    conversionRespDto.setOutFactoryUnit(conversionRespDto.getConversionUnit());
                    // Price per conversion unit = baseUnitNum × base-unit price ÷ conversionNum,
                    // cut to 2 decimals toward negative infinity. For example, 12 × 3.50 ÷ 1 =
                    // 42.00, and 1 × 10 ÷ 3 = 3.33. A zero conversionNum throws
                    // ArithmeticException, and a null count turns into the string "null", which
                    // the BigDecimal constructor rejects.
                    BigDecimal price = (new BigDecimal(conversionRespDto.getBaseUnitNum() + "")
                            .multiply(finalPriceRespDto.getItemPrice()))
                            .divide(new BigDecimal(conversionRespDto.getConversionNum() + ""), 2, RoundingMode.FLOOR);
                    conversionRespDto.setOutFactoryPrice(price);
                }
            });

            return dtoList;
        }
        return null;
    }

    @Override
    public ItemInfoSkuRespDto queryItemSkuByCode(ItemInfoSkuReqDto itemInfoSkuReqDto) {
        // An empty code gives null. An unknown item gives an empty DTO, and so does an item with
        // no rules.
        if (org.apache.commons.lang3.StringUtils.isEmpty(itemInfoSkuReqDto.getCode())) return null;
        ItemInfoSkuRespDto respDto = new ItemInfoSkuRespDto();
        ItemRespDto itemRespDto = iItemService.queryByItemCode(itemInfoSkuReqDto.getCode());
        if (null == itemRespDto || null == itemRespDto.getId()) return respDto;
        OmsItemDetailDto detailDto = iItemExtendService.queryItemDetailById(itemRespDto.getId());
        // Reuses selectItemUnit through queryItemUnitById, so the rules here also trigger the
        // detail and price lookups.
        List<ItemUnitConversionRespDto> itemSkuEoList = queryItemUnitById(itemRespDto.getId());
        if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
            // Rules are grouped by conversion unit and only the first rule of each group is read
            // below. Collectors.groupingBy throws if any rule has a null conversion unit.
            Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto::getConversionUnit));
            respDto.setId(itemRespDto.getId());
            respDto.setCode(itemRespDto.getLongCode());
            respDto.setName(itemRespDto.getName());
            respDto.setBaseUnit(detailDto.getBaseUnit());
            respDto.setSpecification(detailDto.getSpecification());
            // The source unit is the requested unit or, when none is given, the item's base unit.
            // A requested unit with no rule makes the whole call return null.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(itemInfoSkuReqDto.getUnit())) {
                if (null == itemSkuEoMap.get(itemInfoSkuReqDto.getUnit())) return null;
                respDto.setConversionNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getBaseUnitNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionNum().toString() : null);
                respDto.setBaseUnitNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getBaseUnitNum().toString() : null);
                respDto.setConversionUnit(itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionUnit());
            } else {
                // Needs a rule whose conversion unit equals the base unit, because this lookup is
                // used without a null check.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(detailDto.getBaseUnit())) {
                    respDto.setConversionNum(null != itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getBaseUnitNum() ? itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionNum().toString() : null);
                    respDto.setBaseUnitNum(null != itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionNum() ? itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getBaseUnitNum().toString() : null);
                    respDto.setConversionUnit(itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionUnit());
                }
            }
            // The target unit is resolved the same way: the requested toUnit if given, or else the
            // base unit. An unknown toUnit returns null.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(itemInfoSkuReqDto.getToUnit())) {
                if (null == itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit())) return null;
                respDto.setToConversionNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getBaseUnitNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionNum().toString() : null);
                respDto.setToBaseUnitNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getBaseUnitNum().toString() : null);
                respDto.setToConversionUnit(itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionUnit());
            } else {
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(detailDto.getBaseUnit())) {
                    respDto.setToConversionNum(null != itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getBaseUnitNum() ? itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionNum().toString() : null);
                    respDto.setToBaseUnitNum(null != itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionNum() ? itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getBaseUnitNum().toString() : null);
                    respDto.setToConversionUnit(itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionUnit());
                }
            }
            // A quantity is converted only when both a source unit and num are given; without them
            // the response carries just the unit ratios.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(itemInfoSkuReqDto.getUnit()) && null != itemInfoSkuReqDto.getNum()) {
                Integer conversionNum = itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionNum();
                Integer baseUnitNum = itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getBaseUnitNum();
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(itemInfoSkuReqDto.getToUnit())) {
                    if (null == itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit())) return null;
                    Integer toConversionNum = itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionNum();
                    Integer toBaseUnitNum = itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getBaseUnitNum();
                    // The factor is (baseUnitNum ÷ conversionNum) of the source divided by the
                    // same ratio of the target, at 34 significant digits. For example, a box
                    // holding 12 base units and a pack holding 6 give a factor of 2, so num 3
                    // boxes becomes toNum 6. A ratio such as 1 ÷ 3 leaves a long decimal string,
                    // because the result is not rounded to a scale.
                    BigDecimal num = (new BigDecimal(baseUnitNum).divide(new BigDecimal(conversionNum), MathContext.DECIMAL128)).divide(new BigDecimal(toBaseUnitNum).divide(new BigDecimal(toConversionNum), MathContext.DECIMAL128), MathContext.DECIMAL128);
                    respDto.setToNum(itemInfoSkuReqDto.getNum().multiply(num).toString());
                    respDto.setToUnit(itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionUnit());
                } else {
                    // With no toUnit, the quantity is converted into the base unit, so that unit's
                    // rule is again expected to exist.
                    Integer toConversionNum = itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionNum();
                    Integer toBaseUnitNum = itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getBaseUnitNum();
                    BigDecimal num = (new BigDecimal(baseUnitNum).divide(new BigDecimal(conversionNum), MathContext.DECIMAL128)).divide(new BigDecimal(toBaseUnitNum).divide(new BigDecimal(toConversionNum), MathContext.DECIMAL128), MathContext.DECIMAL128);
                    respDto.setToNum(itemInfoSkuReqDto.getNum().multiply(num).toString());
                    respDto.setToUnit(itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionUnit());
                }
            }
        }
        // The id, code and name are set only when the item has rules, so callers can tell an item
        // with no rules by the id left empty.
        return respDto;
    }

    @Override
    public List<ItemUnitConversionRespDto> queryItemUnitByCodeList(List<String> codeList) {
        if (CollectionUtils.isNotEmpty(codeList)) {
            QueryWrapper<ItemUnitConversionEo> itemUnitConversionEoQueryWrapper = new QueryWrapper<>();
            // dr = 0 is added explicitly because this query goes through the mapper directly
            // rather than the Das.
            itemUnitConversionEoQueryWrapper.eq("dr", 0);
            Set<String> codes = new HashSet<>();
            codes.addAll(codeList);
            itemUnitConversionEoQueryWrapper.in("code", codeList);
            List<ItemUnitConversionEo> itemUnitConversionEos = itemUnitConversionMapper.selectList(itemUnitConversionEoQueryWrapper);
            // Only rules whose conversion unit is exactly the literal "CV" are returned; the
            // filter is case-sensitive and runs in memory after the query.
            List<ItemUnitConversionEo> collect = itemUnitConversionEos.stream().filter(e -> e.getConversionUnit().equals("CV")).collect(Collectors.toList());
            List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(collect, itemUnitConversionRespDtos, ItemUnitConversionRespDto.class);
            return itemUnitConversionRespDtos;
        }
        return null;
    }

    /**
     * 根据商品id和销售单位查询商品单位换算关系
     *
     * @param itemId
     * @param unit
     * @return
     */
    private List<ItemUnitConversionEo> queryItemUnit(Long itemId, String unit) {
        // Matches on item id and conversion unit together. It is used by
        // batchCreateItemUnitConversion to decide between updating an existing rule and inserting
        // a new one.
        ItemUnitConversionEo queryEo = new ItemUnitConversionEo();
        queryEo.setItemId(itemId);
        queryEo.setConversionUnit(unit);
        return itemUnitConversionDas.select(queryEo);
    }


}
