/*
 * Stores per-item extension data (recommend and claim prices, packaging counts, base unit, storage
 * condition) and assembles item detail, unit-conversion and price views for other callers. Writes
 * go through ItemExtendDas and, for imported item types, ItemDas. Read paths first resolve items
 * by long code through IItemService, then take each item's detail from queryItemDetailById, which
 * also maps tax-rate codes, and its conversion rows from IItemUnitConversionService. From those
 * they derive per-unit volume, weight and ex-factory price. One report method keeps details and
 * conversion lists in ICacheService, keyed by the concrete class name and item id.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.constants.TaxRateEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDataQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBaseUnitQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDataQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemDepartmentPriceService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionService;
import com.brasanor.yundt.cube.center.item.biz.util.LengthUnitUtils;
import com.brasanor.yundt.cube.center.item.biz.util.WeightUnitUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtendMapper;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品额外属性 Service 实现
 *
 */
public abstract class AbstractItemExtendServiceImpl extends JoinServiceImpl<ItemExtendMapper,ItemExtendEo> implements IItemExtendService {

    private static final Logger log = LoggerFactory.getLogger(AbstractItemExtendServiceImpl.class);

    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private ItemExtendDas itemExtendDas;


    @Resource
    private IItemService itemService;

    @Resource
    private ItemDas itemDas;


    /**
     * Supplies the base-unit price record that queryItemData and queryItemDataByCode scale into a
     * price per conversion unit.
     */
    @Resource
    private IItemDepartmentPriceService priceService;

    /**
     * Source of an item's unit conversion rows, looked up by item id; each row pairs a
     * conversionUnit with conversionNum and baseUnitNum counts.
     */
    @Resource
    private IItemUnitConversionService itemUnitConversionService;

    /**
     * Holds detail objects and conversion lists for querySimpleItemDataForReportByItemCodes,
     * written with an expiry argument of 60*60.
     */
    @Resource
    private ICacheService cacheService;



    /**
     * Passes each request to addItemExtend in list order and stops at the first element that
     * throws.
     */
    @Override
    public void addItemExtendBatch(List<ItemExtendReqDto> addReqDto) {
        addReqDto.stream().forEach(this::addItemExtend);
    }

    /**
     * Upserts the two prices for one item code. It looks up the row with that code whose dr is 0
     * and inserts a new row when none exists; otherwise it overwrites only the prices that are
     * non-null in the request. Example: a stored row with recommend 10 and claim 8, given a
     * request with recommend 12 and a null claim, ends with recommend 12 and claim 8.
     */
    @Override
    public void modifyPrice(ItemExtendReqDto modifyReqDto){
        // The code is the only lookup key, so a blank code is rejected before any query runs.
        if (StringUtils.isBlank(modifyReqDto.getItemCode())){
            throw new BizException("编码不能为空");
        }
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper();
        queryWrapper.eq(ItemExtendEo::getItemCode, modifyReqDto.getItemCode()).eq(BaseEo::getDr, 0);
        // selectOne expects at most one live row per code; MyBatis-Plus throws when the query
        // matches more than one.
        ItemExtendEo existingItemExtendEo = itemExtendDas.getMapper().selectOne(queryWrapper);
        if (existingItemExtendEo == null){
            // On the insert path the request's prices are stored as given, nulls included, unlike
            // the update path below, which keeps old values.
            ItemExtendEo itemExtendEo = new ItemExtendEo();
            itemExtendEo.setRecommendPrice(modifyReqDto.getRecommendPrice());
            itemExtendEo.setClaimPrice(modifyReqDto.getClaimPrice());
            itemExtendEo.setItemCode(modifyReqDto.getItemCode());
            itemExtendDas.insert(itemExtendEo);
            return;
        }
        if (modifyReqDto.getRecommendPrice() != null) {
            existingItemExtendEo.setRecommendPrice(modifyReqDto.getRecommendPrice());
        }
        if (modifyReqDto.getClaimPrice() != null) {
            existingItemExtendEo.setClaimPrice(modifyReqDto.getClaimPrice());
        }
        itemExtendDas.update(existingItemExtendEo);
    }


    /**
     * Splits a comma-separated id string and logically deletes each id inside one transaction, so
     * a failure on any id rolls back the deletes before it. For example, "3,7" marks rows 3 and 7.
     * Each piece goes through Long.valueOf, so an empty piece or one with spaces throws
     * NumberFormatException.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemExtend(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemExtendDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Adds only the filters that are present, an exact code and/or a code list, which combine with
     * AND when both are set. It always restricts to dr "0" and copies the matches into response
     * DTOs. With neither filter set, every live row is returned.
     */
    @Override
    public List<ItemExtendRespDto> queryParam(ItemExtendReqDto reqDto) {
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper();
        if(StringUtils.isNotEmpty(reqDto.getItemCode())){
            queryWrapper.eq(ItemExtendEo::getItemCode,reqDto.getItemCode());
        }
        if(CollectionUtils.isNotEmpty(reqDto.getItemCodeList())){
            queryWrapper.in(ItemExtendEo::getItemCode,reqDto.getItemCodeList());
        }
        queryWrapper.eq(BaseEo::getDr, "0");
        List<ItemExtendEo> list = itemExtendDas.getMapper().selectList(queryWrapper);

        List<ItemExtendRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list,dtoList,ItemExtendRespDto.class);
        return dtoList;
    }

    /**
     * Loads the entity by primary key and copies its fields into a newly created response DTO
     * through DtoHelper.eo2Dto.
     */
    @Override
    public ItemExtendRespDto queryById(Long id) {
        ItemExtendEo itemExtendEo = this.itemExtendDas.selectByPrimaryKey(id);
        ItemExtendRespDto itemExtendRespDto=new ItemExtendRespDto();
        DtoHelper.eo2Dto(itemExtendEo,itemExtendRespDto);
        return itemExtendRespDto;
    }

    /**
     * Parses the JSON filter into a request DTO and copies it onto an entity that
     * ItemExtendDas.selectPage receives as the filter. It then rebuilds the page: paging metadata
     * is copied over and the entity list is converted into response DTOs.
     */
    @Override
    public PageInfo<ItemExtendRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        ItemExtendReqDto itemExtendReqDto= JSON.parseObject(filter, ItemExtendReqDto.class);
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        DtoHelper.dto2Eo(itemExtendReqDto, itemExtendEo);
        PageInfo<ItemExtendEo> eoPageInfo = this.itemExtendDas.selectPage(itemExtendEo, pageNum, pageSize);
        PageInfo<ItemExtendRespDto> dtoPageInfo = new PageInfo<ItemExtendRespDto>();
        // list is excluded because it holds entities; it is replaced just below by the converted
        // DTO list.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<ItemExtendRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemExtendRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;

    }

    /**
     * PageHelper.startPage binds paging to the next query on the current thread, so it must stay
     * directly before queryItemDataByParams. The raw PageInfo wraps the returned list to expose
     * totals and page numbers.
     */
    @Override
    public PageInfo<OmsItemRespDto> queryByPage(PcpItemQueryDto queryDto) {
        PageHelper.startPage(queryDto.getPageNum(),queryDto.getPageSize());
        return new PageInfo(itemExtendDas.queryItemDataByParams(queryDto));
    }

    /**
     * Returns null for a null id. Otherwise it loads the detail and normalises its tax rate: a
     * null rate becomes 0, then the stored code is replaced by the TaxRateEnum value when the enum
     * knows the code, and left as stored when it does not. queryItemSkuByCode, queryItemData,
     * queryItemDataByCode and the report method all read details through here, so they see the
     * mapped rate.
     */
    @Override
    public OmsItemDetailDto queryItemDetailById(Long id) {
        if (null == id) {
            return null;
        }
        OmsItemDetailDto detailDto = itemExtendDas.queryItemDetailById(id);
        if (null == detailDto.getTaxRate()) {
            detailDto.setTaxRate(0);
        }
        // The lookup runs after the null default, so a missing rate is looked up as code 0.
        TaxRateEnum rateEnum = TaxRateEnum.getValueByCode(detailDto.getTaxRate());
        if (null != rateEnum){
            detailDto.setTaxRate(rateEnum.getValue());
        }
        return detailDto;
    }

    /**
     * Same tax-rate normalisation as queryItemDetailById, keyed by item code; a null or empty code
     * returns null without a query.
     */
    @Override
    public OmsItemDetailDto queryItemDetailByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        OmsItemDetailDto detailDto = itemExtendDas.queryItemDetailByCode(code);
        if (null == detailDto.getTaxRate()) {
            detailDto.setTaxRate(0);
        }
        TaxRateEnum rateEnum = TaxRateEnum.getValueByCode(detailDto.getTaxRate());
        if (null != rateEnum){
            detailDto.setTaxRate(rateEnum.getValue());
        }
        return detailDto;
    }

    /**
     * Resolves the item by code, loads its detail and conversion rows, and reports the conversion
     * data for one unit, plus a converted quantity when asked. Rows are grouped by conversionUnit
     * and only the first row in each group is read. When the item has no conversion rows, the
     * returned DTO is empty, with no id or name set.
     */
    @Override
    public ItemInfoSkuRespDto queryItemSkuByCode(ItemInfoSkuReqDto itemInfoSkuReqDto) {
        if (StringUtils.isEmpty(itemInfoSkuReqDto.getCode())) {
            return null;
        }
        ItemRespDto itemRespDto = itemService.queryByItemCode(itemInfoSkuReqDto.getCode());
        OmsItemDetailDto detailDto = queryItemDetailById(itemRespDto.getId());
        List<ItemUnitConversionRespDto> itemSkuEoList = itemUnitConversionService.queryItemUnitById(itemRespDto.getId());
        ItemInfoSkuRespDto respDto  = new ItemInfoSkuRespDto();
        if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
            // Grouping keys on conversionUnit, so the request's unit and toUnit, and the detail's
            // baseUnit, must match those strings exactly.
            Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto::getConversionUnit));
            respDto.setId(itemRespDto.getId());
            respDto.setCode(itemRespDto.getLongCode());
            respDto.setName(itemRespDto.getName());
            respDto.setBaseUnit(detailDto.getBaseUnit());
            respDto.setSpecification(detailDto.getSpecification());
            // The requested unit is used when present, else the item's base unit. A toUnit, when
            // given, then overwrites conversionNum, baseUnitNum and conversionUnit, so with both
            // set the response describes toUnit.
            if (StringUtils.isNotEmpty(itemInfoSkuReqDto.getUnit())){
                respDto.setConversionNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionNum().toString() : null);
                respDto.setBaseUnitNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getBaseUnitNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getBaseUnitNum().toString() : null);
                respDto.setConversionUnit(itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionUnit());
            } else if (StringUtils.isNotEmpty(detailDto.getBaseUnit())){
                respDto.setConversionNum(null != itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionNum() ? itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionNum().toString() : null);
                respDto.setBaseUnitNum(null != itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getBaseUnitNum() ? itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getBaseUnitNum().toString() : null);
                respDto.setConversionUnit(itemSkuEoMap.get(detailDto.getBaseUnit()).get(0).getConversionUnit());
            }
            if (StringUtils.isNotEmpty(itemInfoSkuReqDto.getToUnit())){
                respDto.setConversionNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionNum().toString() : null);
                respDto.setBaseUnitNum(null != itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getBaseUnitNum() ? itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getBaseUnitNum().toString() : null);
                respDto.setConversionUnit(itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionUnit());
            }
            // The quantity is converted only when unit, toUnit and num are all supplied.
            if (StringUtils.isNotEmpty(itemInfoSkuReqDto.getUnit()) && StringUtils.isNotEmpty(itemInfoSkuReqDto.getToUnit()) && null != itemInfoSkuReqDto.getNum()) {
                Integer minPackage = itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getConversionNum();
                Integer quantity = itemSkuEoMap.get(itemInfoSkuReqDto.getUnit()).get(0).getBaseUnitNum();
                Integer toMinPackage = itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionNum();
                Integer toQuantity = itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getBaseUnitNum();
                // Each unit's factor is conversionNum / baseUnitNum, and toNum = num × (source
                // factor / target factor), with every division at DECIMAL128 precision (34
                // digits). Example: a source unit with conversionNum 2 and baseUnitNum 1 gives
                // factor 2; a target with conversionNum 1 and baseUnitNum 2 gives 0.5; the ratio
                // is 4, so num 3 yields toNum "12".
                BigDecimal num = new BigDecimal(minPackage).divide(new BigDecimal(quantity), MathContext.DECIMAL128).divide(new BigDecimal(toMinPackage).divide(new BigDecimal(toQuantity), MathContext.DECIMAL128), MathContext.DECIMAL128);
                respDto.setToNum(itemInfoSkuReqDto.getNum().multiply(num).toString());
                respDto.setToUnit(itemSkuEoMap.get(itemInfoSkuReqDto.getToUnit()).get(0).getConversionUnit());
            }
        }
        return respDto;
    }

    /**
     * Returns null, not an empty list, for a null or empty code list. Rows from this batch query
     * do not go through the tax-rate mapping that the single-item lookups apply.
     */
    @Override
    public List<OmsItemDetailDto> queryItemDetailByListCode(List<String> codeList) {
        if (CollectionUtils.isNotEmpty(codeList)){
            return itemExtendDas.queryItemDetailByListCode(codeList);
        }
        return null;
    }

    /**
     * Unwraps the request's code list and delegates; a null or empty list gives null.
     */
    @Override
    public List<OmsItemDetailDto> queryItemDetailByCode(ItemDataQueryReqDto queryReqDto) {
        if (CollectionUtils.isEmpty(queryReqDto.getItemCodeList())){
            return null;
        }
        return queryItemDetailByListCode(queryReqDto.getItemCodeList());
    }

    /**
     * For each item found by long code, it builds descriptive fields from the tax-mapped detail
     * and a sale unit that falls back to the base unit when empty. It adds the list of conversion
     * units and, per conversion row, volume, weight and ex-factory price. Each item costs one
     * detail query, one conversion query and one price query. Codes that match no item are absent
     * from the result.
     */
    @Override
    public List<ItemDataQueryRespDto> queryItemData(ItemDataQueryReqDto queryReqDto) {
        if (CollectionUtils.isEmpty(queryReqDto.getItemCodeList())){
            return null;
        }
        List<ItemDataQueryRespDto> respDtoList= new ArrayList<>();
        List<ItemRespDto> itemRespDtoList = itemService.queryByItemLongCodes(queryReqDto.getItemCodeList());
        if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
            for (ItemRespDto itemRespDto : itemRespDtoList) {
                ItemDataQueryRespDto respDto  = new ItemDataQueryRespDto();
                respDto.setId(itemRespDto.getId());
                respDto.setCode(itemRespDto.getLongCode());
                respDto.setName(itemRespDto.getName());
                OmsItemDetailDto detailDto = queryItemDetailById(itemRespDto.getId());
                respDto.setSpecifications(detailDto.getSpecification());
                respDto.setPackageSpecification(detailDto.getPackageSpecification());
                respDto.setStorageCondition(detailDto.getStorageCondition());
                respDto.setProductType(detailDto.getProductType());
                respDto.setProductTypeDescribe(detailDto.getProductTypeDescribe());
                respDto.setExpirationDate(detailDto.getExpirationDate());
                respDto.setExpirationUnit(detailDto.getExpirationUnit());
                respDto.setSalesType(detailDto.getSalesType());
                // The integer tax rate is converted through intValue into a BigDecimal with scale
                // 0.
                if (null != detailDto.getTaxRate()) {
                    respDto.setTaxRate(new BigDecimal(detailDto.getTaxRate().intValue()));
                }
                respDto.setBaseUnit(detailDto.getBaseUnit());
                if (StringUtils.isNotEmpty(detailDto.getSaleUnit())){
                    respDto.setSaleUnit(detailDto.getSaleUnit());
                }else {
                    respDto.setSaleUnit(detailDto.getBaseUnit());
                }
                List<ItemUnitConversionRespDto> conversionRespDtoList = itemUnitConversionService.queryItemUnitById(itemRespDto.getId());
                if (CollectionUtils.isNotEmpty(conversionRespDtoList)) {
                    List<String> unitList = conversionRespDtoList.stream().map(ItemUnitConversionRespDto::getConversionUnit).collect(Collectors.toList());
                    respDto.setUnitList(unitList);
                    // The price is fetched once per item by long code and base unit, so it is a
                    // base-unit price that each conversion row scales.
                    ItemDepartmentPriceRespDto priceRespDto=priceService.queryItemPriceByCode(itemRespDto.getLongCode(),detailDto.getBaseUnit());
                    for (ItemUnitConversionRespDto conversionRespDto : conversionRespDtoList) {
                        // The unit utilities derive volume from length, width, height and size
                        // unit, and weight from net weight and weight unit. A null weight is
                        // reported as "0". The conversion DTOs are changed in place and then
                        // attached to the response.
                        BigDecimal totalVolume = LengthUnitUtils.totalVolume(conversionRespDto.getLength(), conversionRespDto.getWidth(), conversionRespDto.getHeight(), conversionRespDto.getSizeUnit());
                        conversionRespDto.setVolume(totalVolume);
                        BigDecimal total = WeightUnitUtils.totalWeight(conversionRespDto.getNetWeight(), conversionRespDto.getWeightUnit());
                        conversionRespDto.setWeight(null != total ? total.toString(): "0");
                        // Ex-factory price = baseUnitNum × base price / conversionNum, floored to
                        // 2 decimals. Rows get no price when conversionNum is null or 0, or when
                        // no price record with an id was found. Example: baseUnitNum 12 and price
                        // 2.50 give 30.00; with conversionNum 1 that is 30.00, with conversionNum
                        // 7 it is 4.2857, floored to 4.28.
                        if (null != priceRespDto && null != priceRespDto.getId() && null != conversionRespDto.getConversionNum() && conversionRespDto.getConversionNum() != 0) {
                            BigDecimal price = new BigDecimal(conversionRespDto.getBaseUnitNum() + "").multiply(priceRespDto.getItemPrice()).divide(new BigDecimal(conversionRespDto.getConversionNum() + ""), 2, RoundingMode.FLOOR);
                            conversionRespDto.setOutFactoryPrice(price);
                            conversionRespDto.setOutFactoryUnit(conversionRespDto.getConversionUnit());
                        }
                    }
                    respDto.setConversionRespDtoList(conversionRespDtoList);
                }
                respDtoList.add(respDto);
            }
        }
        return respDtoList;
    }

    /**
     * Reads base unit and storage condition straight from the live extension rows for the given
     * codes, without consulting the item table. It returns null for an empty code list, and codes
     * without a live row are absent from the result.
     */
    @Override
    public List<ItemBaseUnitQueryRespDto> queryBaseUnitByLongCodes(ItemDataQueryReqDto queryReqDto) {
        if (CollectionUtils.isEmpty(queryReqDto.getItemCodeList())){
            return null;
        }
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper();
        if(CollectionUtils.isNotEmpty(queryReqDto.getItemCodeList())){
            queryWrapper.in(ItemExtendEo::getItemCode,queryReqDto.getItemCodeList());
        }
        queryWrapper.eq(BaseEo::getDr, "0");
        List<ItemExtendEo> list = itemExtendDas.getMapper().selectList(queryWrapper);
        List<ItemBaseUnitQueryRespDto> dtoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            list.stream().forEach(itemInfo ->{
                ItemBaseUnitQueryRespDto itemBaseUnitQueryRespDto= new ItemBaseUnitQueryRespDto();
                itemBaseUnitQueryRespDto.setCode(itemInfo.getItemCode());
                itemBaseUnitQueryRespDto.setBaseUnit(itemInfo.getBaseUnit());
                itemBaseUnitQueryRespDto.setStorageCondition(itemInfo.getStorageCondition());
                dtoList.add(itemBaseUnitQueryRespDto);
            });
        }
        return dtoList;
    }

    /**
     * Report variant of queryItemData. It sets fewer fields, derives no price, volume or weight,
     * and serves details and conversion lists from the cache where possible. Keys join the runtime
     * class's simple name, a kind tag and the item id, so each concrete subclass keeps its own
     * entries. A cached entry is returned as is until it expires, even after the stored data
     * changes.
     */
    @Override
    public List<ItemDataQueryRespDto> querySimpleItemDataForReportByItemCodes(List<String> itemCodeList){
        if (CollectionUtils.isEmpty(itemCodeList)){
            return null;
        }
        List<ItemDataQueryRespDto> respDtoList= new ArrayList<>();
        List<ItemRespDto> itemRespDtoList = itemService.queryByItemLongCodes(itemCodeList);
        if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
            for (ItemRespDto itemRespDto : itemRespDtoList) {
                ItemDataQueryRespDto respDto  = new ItemDataQueryRespDto();
                respDto.setId(itemRespDto.getId());
                respDto.setCode(itemRespDto.getLongCode());
                respDto.setName(itemRespDto.getName());
                String key = this.getClass().getSimpleName() + "_itemDetail:" + itemRespDto.getId();
                // On a miss the detail comes from queryItemDetailById, so cached details already
                // carry the mapped tax rate.
                OmsItemDetailDto detailDto = cacheService.getCache(key,OmsItemDetailDto.class);
                if (detailDto == null){
                    detailDto = queryItemDetailById(itemRespDto.getId());
                    cacheService.setCache(key,detailDto,60*60);
                }
                respDto.setSpecifications(detailDto.getSpecification());
                respDto.setPackageSpecification(detailDto.getPackageSpecification());
                respDto.setStorageCondition(detailDto.getStorageCondition());
                respDto.setProductType(detailDto.getProductType());
                // The item type reported here is taken from the detail's goodsType field.
                respDto.setItemType(detailDto.getGoodsType());
                if (null != detailDto.getTaxRate()) {
                    respDto.setTaxRate(new BigDecimal(detailDto.getTaxRate().intValue()));
                }
                respDto.setBaseUnit(detailDto.getBaseUnit());
                if (StringUtils.isNotEmpty(detailDto.getSaleUnit())){
                    respDto.setSaleUnit(detailDto.getSaleUnit());
                }else {
                    respDto.setSaleUnit(detailDto.getBaseUnit());
                }
                key = this.getClass().getSimpleName() + "_itemUnit:" + itemRespDto.getId();
                // The TypeReference carries the List element type, so the cache service can
                // rebuild ItemUnitConversionRespDto elements.
                List<ItemUnitConversionRespDto> conversionRespDtoList = cacheService.getCache(key,new TypeReference<List<ItemUnitConversionRespDto>>(){});
                if (conversionRespDtoList == null){
                    conversionRespDtoList = itemUnitConversionService.queryItemUnitById(itemRespDto.getId());
                    cacheService.setCache(key,conversionRespDtoList,60*60);
                }
                if (CollectionUtils.isNotEmpty(conversionRespDtoList)) {
                    respDto.setConversionRespDtoList(conversionRespDtoList);
                }
                respDtoList.add(respDto);
            }
        }
        return respDtoList;
    }

    /**
     * Works like queryItemData, but first folds a single itemCode into the list and prices each
     * item by department. The single code is only considered when the list is non-empty, because
     * the empty check runs first. It is appended to the list object returned by getItemCodeList,
     * so the request's own list grows.
     */
    @Override
    public List<ItemDataQueryRespDto> queryItemDataByCode(ItemDataQueryReqDto queryReqDto) {
        if (CollectionUtils.isEmpty(queryReqDto.getItemCodeList())){
            return null;
        }
        if (StringUtils.isNotEmpty(queryReqDto.getItemCode())) {
            List<String> codeList = queryReqDto.getItemCodeList();
            codeList.add(queryReqDto.getItemCode());
            queryReqDto.setItemCodeList(codeList);
        }
        List<ItemDataQueryRespDto> respDtoList= new ArrayList<>();
        List<ItemRespDto> itemRespDtoList = itemService.queryByItemLongCodes(queryReqDto.getItemCodeList());
        if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
            for (ItemRespDto itemRespDto : itemRespDtoList) {
                ItemDataQueryRespDto respDto  = new ItemDataQueryRespDto();
                respDto.setId(itemRespDto.getId());
                respDto.setCode(itemRespDto.getLongCode());
                respDto.setName(itemRespDto.getName());
                OmsItemDetailDto detailDto = queryItemDetailById(itemRespDto.getId());
                respDto.setSpecifications(detailDto.getSpecification());
                respDto.setPackageSpecification(detailDto.getPackageSpecification());
                respDto.setStorageCondition(detailDto.getStorageCondition());
                respDto.setProductType(detailDto.getProductType());
                respDto.setProductTypeDescribe(detailDto.getProductTypeDescribe());
                respDto.setExpirationDate(detailDto.getExpirationDate());
                respDto.setExpirationUnit(detailDto.getExpirationUnit());
                respDto.setSalesType(detailDto.getSalesType());
                if (null != detailDto.getTaxRate()) {
                    respDto.setTaxRate(new BigDecimal(detailDto.getTaxRate().intValue()));
                }
                respDto.setBaseUnit(detailDto.getBaseUnit());
                if (StringUtils.isNotEmpty(detailDto.getSaleUnit())){
                    respDto.setSaleUnit(detailDto.getSaleUnit());
                }else {
                    respDto.setSaleUnit(detailDto.getBaseUnit());
                }
                List<ItemUnitConversionRespDto> conversionRespDtoList = itemUnitConversionService.queryItemUnitById(itemRespDto.getId());
                if (CollectionUtils.isNotEmpty(conversionRespDtoList)) {
                    List<String> unitList = conversionRespDtoList.stream().map(ItemUnitConversionRespDto::getConversionUnit).collect(Collectors.toList());
                    respDto.setUnitList(unitList);
                    // The department code is added to the price lookup, so the prices here depend
                    // on the requesting department.
                    ItemDepartmentPriceRespDto priceRespDto=priceService.queryItemPriceByCode(queryReqDto.getDepartmentCode(),itemRespDto.getLongCode(),detailDto.getBaseUnit());
                    for (ItemUnitConversionRespDto conversionRespDto : conversionRespDtoList) {
                        BigDecimal totalVolume = LengthUnitUtils.totalVolume(conversionRespDto.getLength(), conversionRespDto.getWidth(), conversionRespDto.getHeight(), conversionRespDto.getSizeUnit());
                        conversionRespDto.setVolume(totalVolume);
                        BigDecimal total = WeightUnitUtils.totalWeight(conversionRespDto.getNetWeight(), conversionRespDto.getWeightUnit());
                        conversionRespDto.setWeight(null != total ? total.toString(): "0");
                        // Uses the same formula as queryItemData, baseUnitNum × base price /
                        // conversionNum floored to 2 decimals, and is gated only on a price record
                        // with an id.
                        if (null != priceRespDto && null != priceRespDto.getId()) {
                            BigDecimal price = new BigDecimal(conversionRespDto.getBaseUnitNum() + "").multiply(priceRespDto.getItemPrice()).divide(new BigDecimal(conversionRespDto.getConversionNum() + ""), 2, RoundingMode.FLOOR);
                            conversionRespDto.setOutFactoryPrice(price);
                            conversionRespDto.setOutFactoryUnit(conversionRespDto.getConversionUnit());
                        }
                    }
                    respDto.setConversionRespDtoList(conversionRespDtoList);
                }
                respDtoList.add(respDto);
            }
        }
        return respDtoList;
    }

    /**
     * Applies imported rows in one transaction. Price and packaging fields go to the extension
     * table only when at least one of the six is non-null. A non-blank itemType sets subType on
     * every item whose long code equals the import's item code. Any failure, including a
     * non-numeric itemType rejected by Integer.valueOf, rolls back the whole batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateImportData(List<ItemExtendImportDto> updateDtoList) {
        if (CollectionUtils.isNotEmpty(updateDtoList)){
            for (ItemExtendImportDto itemExtendImportDto : updateDtoList){
                if (itemExtendImportDto.getClaimPrice() != null ||
                        itemExtendImportDto.getRecommendPrice()!= null ||
                        itemExtendImportDto.getZhTrayNum() != null ||
                        itemExtendImportDto.getBigBox()!= null ||
                        itemExtendImportDto.getBigRatio() != null ||
                        itemExtendImportDto.getSmallBox()!= null
                ){
                itemExtendDas.updateImportData(itemExtendImportDto);
                }

                if (StringUtils.isNotBlank(itemExtendImportDto.getItemType())){
                    // Only longCode is set on this entity, so it is the single field the select
                    // filters on.
                    ItemEo itemEo = new ItemEo();
                    itemEo.setLongCode(itemExtendImportDto.getItemCode());
                    List<ItemEo> select = itemDas.select(itemEo);
                    if (CollectionUtils.isNotEmpty(select)){
                        for (ItemEo eo : select){
                            // A fresh entity holding just the id and the new subType is passed to
                            // updateSelective, rather than the loaded row.
                            ItemEo updateEo = new ItemEo();
                            updateEo.setId(eo.getId());
                            updateEo.setSubType(Integer.valueOf(itemExtendImportDto.getItemType()));
                            itemDas.updateSelective(updateEo);
                        }
                    }
                }

            }
        }
    }

}
