/*
 * Stores item unit-conversion records and converts item quantities and prices between units. Most
 * conversion methods fetch item details through iItemExtendService, rewrite the unit fields of the
 * caller's request objects in place (to the base unit, the sale unit or the ItemUnit.CV code), and
 * then pass the requests to one of four private calculators. Each calculator looks up per-item
 * unit rows from iItemUnitConversionService under a code_unit key. It turns a quantity into base
 * units with baseUnitNum ÷ conversionNum, divides by the target's toBaseUnitNum ÷ toConversionNum,
 * cuts the result to 3 places, and moves the price by the inverse factor. selectItemUnitConversion
 * also deletes a document's earlier records and stores the new results in one transaction, while
 * the other lookups only read.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.constants.ItemUnit;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionDataRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionRecordService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionService;
import com.brasanor.yundt.cube.center.item.dao.das.ItemUnitConversionRecordDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemUnitConversionRecordEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class ItemUnitConversionRecordServiceImpl implements IItemUnitConversionRecordService {

    /**
     * Used to log each computed toItemNum in the four calculators, and the message of any
     * exception caught in selectItemData.
     */
    private static Logger logger = LoggerFactory.getLogger(ItemUnitConversionRecordServiceImpl.class);
    @Resource
    private IItemService iItemService;
    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the default resolves to
     * tcbjItemExtendService. Any other value needs a bean with that prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService iItemExtendService;
    /**
     * Supplies each item's unit rows (code, conversionUnit, baseUnitNum, conversionNum). Each of
     * the four calculators queries it once per call with the distinct item codes and groups the
     * rows by code_conversionUnit.
     */
    @Resource
    private IItemUnitConversionService iItemUnitConversionService;
    /**
     * Reads and writes the stored conversion records. It handles inserts, selective updates,
     * logical deletes by id, example-based selects and pages, wrapper queries, and the batch
     * delete run before a document's records are stored again.
     */
    @Resource
    private ItemUnitConversionRecordDas itemUnitConversionRecordDas;

    /**
     * Copies the request into a new entity and inserts it. The returned id is whatever the entity
     * holds once insert has returned.
     */
    @Override
    public Long addItemUnitConversionRecord(ItemUnitConversionRecordReqDto addReqDto) {
        ItemUnitConversionRecordEo itemUnitConversionRecordEo = new ItemUnitConversionRecordEo();

        DtoHelper.dto2Eo(addReqDto, itemUnitConversionRecordEo);
        itemUnitConversionRecordDas.insert(itemUnitConversionRecordEo);
        return itemUnitConversionRecordEo.getId();
    }

    /**
     * The entity starts empty and takes only the request's fields, so updateSelective gets exactly
     * what the caller sent; no existing row is read first.
     */
    @Override
    public void modifyItemUnitConversionRecord(ItemUnitConversionRecordReqDto modifyReqDto) {
        ItemUnitConversionRecordEo itemUnitConversionRecordEo = new ItemUnitConversionRecordEo();
        DtoHelper.dto2Eo(modifyReqDto, itemUnitConversionRecordEo);
        itemUnitConversionRecordDas.updateSelective(itemUnitConversionRecordEo);
    }

    /**
     * Maps each computed row to an entity with DtoHelper and writes them all with one insertBatch
     * call. A null or empty list leads to no database call.
     */
    private void batchCreateItemUnitConversionRecord(List<ItemUnitConversionRecordRespDto> respDtoList) {
        List<ItemUnitConversionRecordEo> recordEoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            for (ItemUnitConversionRecordRespDto recordRespDto : respDtoList) {
                ItemUnitConversionRecordEo itemUnitConversionRecordEo = new ItemUnitConversionRecordEo();
                DtoHelper.dto2Eo(recordRespDto, itemUnitConversionRecordEo);
                recordEoList.add(itemUnitConversionRecordEo);
            }
        }
        // Keeps insertBatch from receiving an empty list, which is what a null or empty input
        // leaves here.
        if (CollectionUtils.isNotEmpty(recordEoList)) {
            itemUnitConversionRecordDas.insertBatch(recordEoList);
        }
    }

    /**
     * ids is a comma-separated list, so "3,7" logically deletes id 3 and then id 7. A blank or
     * non-numeric token, as in "3,,7", makes Long.valueOf throw NumberFormatException, and the
     * rollbackFor rule then undoes the deletes already made in this call. A null ids fails on
     * split.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemUnitConversionRecord(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemUnitConversionRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Reads one row by primary key and copies it into a new response DTO through DtoHelper.eo2Dto.
     */
    @Override
    public ItemUnitConversionRecordRespDto queryById(Long id) {

        ItemUnitConversionRecordEo itemUnitConversionRecordEo = itemUnitConversionRecordDas.selectByPrimaryKey(id);

        ItemUnitConversionRecordRespDto itemUnitConversionRecordRespDto = new ItemUnitConversionRecordRespDto();

        DtoHelper.eo2Dto(itemUnitConversionRecordEo, itemUnitConversionRecordRespDto);

        return itemUnitConversionRecordRespDto;
    }

    /**
     * filter is a JSON object whose fields are parsed into ItemUnitConversionRecordReqDto and
     * copied onto an entity, which selectPage uses as the query example. pageNum and pageSize go
     * to selectPage unchanged.
     */
    @Override
    public PageInfo<ItemUnitConversionRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ItemUnitConversionRecordReqDto itemUnitConversionRecordReqDto = JSON.parseObject(filter, ItemUnitConversionRecordReqDto.class);
        ItemUnitConversionRecordEo itemUnitConversionRecordEo = new ItemUnitConversionRecordEo();
        DtoHelper.dto2Eo(itemUnitConversionRecordReqDto, itemUnitConversionRecordEo);

        PageInfo<ItemUnitConversionRecordEo> eoPageInfo = this.itemUnitConversionRecordDas.selectPage(itemUnitConversionRecordEo, pageNum, pageSize);
        PageInfo<ItemUnitConversionRecordRespDto> dtoPageInfo = new PageInfo();
        // The page counters are copied from the entity page, but list and navigatepageNums are
        // left out. The list holds entities of another type and is converted below, and
        // navigatepageNums stays as the new PageInfo set it.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

        List<ItemUnitConversionRecordRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemUnitConversionRecordRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    /**
     * Rebuilds the stored conversions of a document. The distinct item codes are looked up first.
     * Only when details come back are the old records removed, the target unit reset for each
     * request whose item has details, the conversions computed by selectItemData, the results
     * inserted and a trimmed copy returned. Being transactional with rollbackFor Exception, an
     * exception escaping the insert also undoes the delete. The caller's request objects are
     * changed in place, so the caller sees the new toItemUnit values afterwards.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ItemUnitConversionDataRespDto> selectItemUnitConversion(List<ItemUnitRecordReqDto> reqDtoList) {
        if (CollectionUtils.isNotEmpty(reqDtoList)) {
            // distinct() queries each item code once, even when several requests share it.
            List<String> itemCodeList = reqDtoList.stream().map(ItemUnitRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
            //查询对应商品信息
            List<OmsItemDetailDto> detailDtoList = iItemExtendService.queryItemDetailByListCode(itemCodeList);
            if (CollectionUtils.isNotEmpty(detailDtoList)) {
                // 先删除掉之前的数据
                batchDeleteById(reqDtoList);

                // Grouping by code lets several details share one code; the loop below reads the
                // first detail of a group.
                Map<String, List<OmsItemDetailDto>> itemDetailMap = detailDtoList.stream().collect(Collectors.groupingBy(OmsItemDetailDto::getCode));

                reqDtoList.forEach(reqDto -> {
                    // For an item with details, the target unit here is the base unit of the first
                    // detail found for the code, whatever toItemUnit the caller sent.
                    if (CollectionUtils.isNotEmpty(itemDetailMap.get(reqDto.getItemCode()))) {
                        reqDto.setToItemUnit(itemDetailMap.get(reqDto.getItemCode()).get(0).getBaseUnit());
                    }
                });

                //查询单位转换内容
                List<ItemUnitConversionRecordRespDto> respDtoList = selectItemData(reqDtoList);

                // 将数据插入表
                if (CollectionUtils.isNotEmpty(respDtoList)) {
                    // Rows whose units had no conversion entry are inserted too, without
                    // toItemNum, because selectItemData keeps every request in its output.
                    batchCreateItemUnitConversionRecord(respDtoList);
                }
                // The response is a field-by-field projection of the same rows that were just
                // inserted.
                return selectItemUnitData(respDtoList);
            }
        }
        // This returns null, not an empty list, when there are no requests or no item details come
        // back. In the second case nothing is removed.
        return null;
    }

    /**
     * Works in the opposite direction to selectItemUnitConversion. Stored records are matched to
     * each request by type, document code and item code. The source unit becomes the item's base
     * unit and the target becomes the unit of the matched record, then selectItemData computes the
     * conversion. Nothing is written, and a null or empty list returns null.
     */
    @Override
    public List<ItemUnitConversionRecordRespDto> selectItemOriginalUnit(List<ItemUnitRecordReqDto> reqDtoList) {
        if (CollectionUtils.isNotEmpty(reqDtoList)) {
            List<String> itemCodeList = reqDtoList.stream().map(ItemUnitRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
            //查询对应商品信息
            List<OmsItemDetailDto> detailDtoList = iItemExtendService.queryItemDetailByListCode(itemCodeList);
            // The details list is streamed here without an emptiness check; an empty list gives an
            // empty map, so no source unit is replaced.
            Map<String, List<OmsItemDetailDto>> itemDetailMap = detailDtoList.stream().collect(Collectors.groupingBy(OmsItemDetailDto::getCode));

            //查询单位转换记录档案
            List<ItemUnitConversionRecordEo> recordEoList = selectList(reqDtoList);
            // selectList ran before the loop below rewrites units, so the caller's toItemUnit
            // still acted as a filter there. The key joins type, documentCode and itemCode with
            // "_". A null part appears as "null", while the request key below leaves empty parts
            // out, so keys agree only when all three parts are present on both sides. For example,
            // type T, document D1 and item A give "T_D1_A".
            Map<String, List<ItemUnitConversionRecordEo>> recordMap = recordEoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRecordEo -> ItemUnitConversionRecordEo.getType() + "_" + ItemUnitConversionRecordEo.getDocumentCode() + "_" + ItemUnitConversionRecordEo.getItemCode()));

            reqDtoList.forEach(reqDto -> {
                StringBuilder key = new StringBuilder();
                // When the item has details, the source is reset to the item's base unit, so the
                // result converts base units back to the unit the stored record was kept in.
                if (CollectionUtils.isNotEmpty(itemDetailMap.get(reqDto.getItemCode()))) {
                    reqDto.setItemUnit(itemDetailMap.get(reqDto.getItemCode()).get(0).getBaseUnit());
                }
                if (StringUtils.isNotEmpty(reqDto.getType())) {
                    key.append(reqDto.getType());
                }
                if (StringUtils.isNotEmpty(reqDto.getDocumentCode())) {
                    key.append("_" + reqDto.getDocumentCode());
                }
                if (StringUtils.isNotEmpty(reqDto.getItemCode())) {
                    key.append("_" + reqDto.getItemCode());
                }
                // When several records share a key, the first one the query returned decides the
                // target unit. With no match, toItemUnit stays as the caller sent it.
                if (CollectionUtils.isNotEmpty(recordMap.get(key.toString())) && null != recordMap.get(key.toString()).get(0)) {
                    reqDto.setToItemUnit(recordMap.get(key.toString()).get(0).getItemUnit());
                }
            });
            // Each request, matched or not, yields one result row from selectItemData.
            return selectItemData(reqDtoList);
        }
        return null;
    }

    /**
     * Every request is checked before any lookup, so one bad entry rejects the whole list with a
     * BizException. Item code, item unit and target unit must be non-empty, and itemNum must be
     * present and not negative, so zero passes. Units are used as sent, without reading item
     * details. A null or empty list returns null.
     */
    @Override
    public List<ItemUnitConversionRecordRespDto> selectItemUnitByCode(List<ItemUnitRecordReqDto> reqDtoList) {
        if (CollectionUtils.isNotEmpty(reqDtoList)) {
            for (ItemUnitRecordReqDto reqDto : reqDtoList) {
                if (StringUtils.isEmpty(reqDto.getItemCode())) {
                    throw new BizException("商品code不能为空");
                }
                if (null == reqDto.getItemNum() || reqDto.getItemNum().compareTo(BigDecimal.ZERO) < 0) {
                    throw new BizException("商品数量参数不能为空");
                }
                if (StringUtils.isEmpty(reqDto.getItemUnit())) {
                    throw new BizException("转换单位参数不能为空");
                }
                if (StringUtils.isEmpty(reqDto.getToItemUnit())) {
                    throw new BizException("转换单位参数不能为空");
                }
            }
            //查询单位转换内容
            return selectItemData(reqDtoList);
        }
        return null;
    }

    /**
     * Builds an example entity that holds only the non-empty type, documentCode, itemCode and
     * itemBatch of the request, and passes it to select; empty fields stay unset on the entity.
     * Returns null rather than an empty list when nothing matches.
     */
    @Override
    public List<ItemUnitConversionRecordRespDto> selectItemUnitByParams(ItemUnitRecordReqDto reqDto) {
        ItemUnitConversionRecordEo recordEo = new ItemUnitConversionRecordEo();
        if (StringUtils.isNotEmpty(reqDto.getType())) {
            recordEo.setType(reqDto.getType());
        }
        if (StringUtils.isNotEmpty(reqDto.getDocumentCode())) {
            recordEo.setDocumentCode(reqDto.getDocumentCode());
        }
        if (StringUtils.isNotEmpty(reqDto.getItemCode())) {
            recordEo.setItemCode(reqDto.getItemCode());
        }
        if (StringUtils.isNotEmpty(reqDto.getItemBatch())) {
            recordEo.setItemBatch(reqDto.getItemBatch());
        }
        List<ItemUnitConversionRecordEo> recordEoList = itemUnitConversionRecordDas.select(recordEo);
        if (CollectionUtils.isNotEmpty(recordEoList)) {
            List<ItemUnitConversionRecordRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(recordEoList, dtoList, ItemUnitConversionRecordRespDto.class);
            return dtoList;
        }
        return null;
    }

    /**
     * 通过单号查询记录信息
     * @param documentCodeSet 单据编号
     * @return ItemUnitConversionRecordRespDto
     */
    @Override
    public List<ItemUnitConversionRecordRespDto> queryItemUnitByDocumentCodes(Set<String> documentCodeSet) {
        // Matches records whose document_code is in the set, using the same selectItemUnit query
        // that the delete lookup uses. Returns null when no row matches.
        QueryWrapper<ItemUnitConversionRecordEo> wrapper = new QueryWrapper<>();
        wrapper.in("document_code", documentCodeSet);
        List<ItemUnitConversionRecordEo> recordEoList = itemUnitConversionRecordDas.selectItemUnit(wrapper);
        if (CollectionUtils.isNotEmpty(recordEoList)) {
            List<ItemUnitConversionRecordRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(recordEoList, dtoList, ItemUnitConversionRecordRespDto.class);
            return dtoList;
        }
        return null;
    }

    /**
     * Converts to the item's base unit. Every request needs an item code and a non-negative
     * itemNum, or a BizException is thrown before any lookup. For items with details, toItemUnit
     * becomes the first detail's baseUnit while itemUnit stays as sent; requests without details
     * keep both units. Returns null on empty input or when no details exist, and otherwise what
     * selectItemConversionData computes.
     */
    @Override
    public List<ItemConversionRecordRespDto> selectItemConversionRecord(List<ItemConversionRecordReqDto> reqDtoList) {
        if(CollectionUtils.isEmpty(reqDtoList)){
            return null;
        }else {
            for (ItemConversionRecordReqDto reqDto : reqDtoList) {
                if(StringUtils.isEmpty(reqDto.getItemCode())){
                    throw new BizException("商品编码参数不能为空");
                }
                if (null == reqDto.getItemNum() || reqDto.getItemNum().compareTo(BigDecimal.ZERO) < 0){
                    throw new BizException("商品数量参数不能为空");
                }
            }
            //查询商品基本信息
            List<String> itemCodeList = reqDtoList.stream().map(ItemConversionRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
            List<OmsItemDetailDto> detailDtoList = iItemExtendService.queryItemDetailByListCode(itemCodeList);
            if(CollectionUtils.isNotEmpty(detailDtoList)){
                Map<String, List<OmsItemDetailDto>> itemDetailMap = detailDtoList.stream().collect(Collectors.groupingBy(OmsItemDetailDto::getCode));
                reqDtoList.forEach(reqDto -> {
                    if(CollectionUtils.isNotEmpty(itemDetailMap.get(reqDto.getItemCode()))){
                        reqDto.setToItemUnit(itemDetailMap.get(reqDto.getItemCode()).get(0).getBaseUnit());
                    }
                });
                return selectItemConversionData(reqDtoList);
            }
            return null;
        }
    }

    /**
     * Converts sales lines toward the sale unit. Besides an item code and a non-negative itemNum,
     * each request needs an itemPrice that is present and not negative. Zero is accepted here, but
     * the calculator later treats it as no price. The unit choice described below applies only to
     * items with details. Returns null on empty input or when no details come back.
     */
    @Override
    public List<ItemConversionRecordRespDto> selectItemSaleConversionRecord(List<ItemConversionRecordReqDto> reqDtoList) {
        if(CollectionUtils.isEmpty(reqDtoList)){
            return null;
        }else {
            for (ItemConversionRecordReqDto reqDto : reqDtoList) {
                if (null == reqDto.getItemNum() || reqDto.getItemNum().compareTo(BigDecimal.ZERO) < 0){
                    throw new BizException("商品数量参数不能为空");
                }
                if (StringUtils.isEmpty(reqDto.getItemCode())) {
                    throw new BizException("商品编码参数不能为空");
                }
                if (null == reqDto.getItemPrice() || reqDto.getItemPrice().compareTo(BigDecimal.ZERO) < 0){
                    throw new BizException("商品单价参数不能为空");
                }
            }
            //查询商品基本信息
            List<String> itemCodeList = reqDtoList.stream().map(ItemConversionRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
            List<OmsItemDetailDto> detailDtoList = iItemExtendService.queryItemDetailByListCode(itemCodeList);
            if(CollectionUtils.isNotEmpty(detailDtoList)){
                Map<String, List<OmsItemDetailDto>> itemDetailMap = detailDtoList.stream().collect(Collectors.groupingBy(OmsItemDetailDto::getCode));
                // 未传itemUnit时取商品详情的baseUnit；toItemUnit取saleUnit，没有则取baseUnit
                reqDtoList.forEach(reqDto -> {
                    if(CollectionUtils.isNotEmpty(itemDetailMap.get(reqDto.getItemCode()))){
                        if(StringUtils.isEmpty(reqDto.getItemUnit())){
                            reqDto.setItemUnit(itemDetailMap.get(reqDto.getItemCode()).get(0).getBaseUnit());
                        }else {
                            reqDto.setItemUnit(reqDto.getItemUnit());
                        }
                        if (StringUtils.isEmpty(itemDetailMap.get(reqDto.getItemCode()).get(0).getSaleUnit())){
                            reqDto.setToItemUnit(itemDetailMap.get(reqDto.getItemCode()).get(0).getBaseUnit());
                        }else {
                            reqDto.setToItemUnit(itemDetailMap.get(reqDto.getItemCode()).get(0).getSaleUnit());
                        }
                    }
                });
                return selectItemConversionData(reqDtoList);
            }
            return null;
        }
    }

    /**
     * 销售单-商品转换箱规的逻辑
     * @param reqDtoList 请求参数
     * @return 返回结果
     */
    @Override
    public List<ItemConversionRecordRespDto> selectItemSaleBox(List<ItemConversionRecordReqDto> reqDtoList) {
        // Uses the same checks and source-unit default as selectItemSaleConversionRecord, but for
        // items with details the target is the ItemUnit.CV code. The work goes to
        // selectItemCVData, which handles missing unit rows in its own way.
        if(CollectionUtils.isEmpty(reqDtoList)){
            return null;
        }else {
            for (ItemConversionRecordReqDto reqDto : reqDtoList) {
                if (null == reqDto.getItemNum() || reqDto.getItemNum().compareTo(BigDecimal.ZERO) < 0){
                    throw new BizException("商品数量参数不能为空");
                }
                if (StringUtils.isEmpty(reqDto.getItemCode())) {
                    throw new BizException("商品编码参数不能为空");
                }
                if (null == reqDto.getItemPrice() || reqDto.getItemPrice().compareTo(BigDecimal.ZERO) < 0){
                    throw new BizException("商品单价参数不能为空");
                }
            }
            //查询商品基本信息
            List<String> itemCodeList = reqDtoList.stream().map(ItemConversionRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
            List<OmsItemDetailDto> detailDtoList = iItemExtendService.queryItemDetailByListCode(itemCodeList);
            if(CollectionUtils.isNotEmpty(detailDtoList)){
                Map<String, List<OmsItemDetailDto>> itemDetailMap = detailDtoList.stream().collect(Collectors.groupingBy(OmsItemDetailDto::getCode));
                reqDtoList.forEach(reqDto -> {
                    if(CollectionUtils.isNotEmpty(itemDetailMap.get(reqDto.getItemCode()))){
                        if(StringUtils.isEmpty(reqDto.getItemUnit())){
                            reqDto.setItemUnit(itemDetailMap.get(reqDto.getItemCode()).get(0).getBaseUnit());
                        }else {
                            reqDto.setItemUnit(reqDto.getItemUnit());
                        }
                        // Items without details keep the toItemUnit they were sent with.
                        reqDto.setToItemUnit(ItemUnit.CV.getCode());
                    }
                });
                return selectItemCVData(reqDtoList);
            }
            return null;
        }
    }

    /**
     * 商品单位转换档案记录
     *
     * @param reqDto 请求参数
     * @return 返回结果
     */
    @Override
    public List<ItemConversionRecordRespDto> selectItemConversion(ItemUnitRecordReqDto reqDto) {
        //查询单位转换记录档案
        List<ItemUnitConversionRecordRespDto> respDtoList = selectItemUnitByParams(reqDto);
        // Recomputes stored records. Records matching the request's filter fields are loaded, item
        // details are fetched for their codes, and calculateItemUnitData converts each record to
        // the ItemUnit.CV unit when the item has such a row, or else to its sale unit. Returns
        // null when no record or no detail is found.
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            List<String> itemCodeList = respDtoList.stream().map(ItemUnitConversionRecordRespDto::getItemCode).distinct().collect(Collectors.toList());
            //查询对应商品信息
            List<OmsItemDetailDto> detailDtoList = iItemExtendService.queryItemDetailByListCode(itemCodeList);
            if (CollectionUtils.isNotEmpty(detailDtoList)) {
                Map<String, List<OmsItemDetailDto>> itemDetailMap = detailDtoList.stream().collect(Collectors.groupingBy(OmsItemDetailDto::getCode));
                // 计算转换数据
                return calculateItemUnitData(respDtoList, itemDetailMap);
            }
        }
        return null;
    }

    /**
     * Runs the OR query built by selectList and converts the rows. Unlike the other lookups here,
     * it returns an empty list, not null, when nothing matches or the input is empty.
     */
    @Override
    public List<ItemUnitConversionRecordRespDto> batchSelect(List<ItemUnitRecordReqDto> reqDtos) {
        List<ItemUnitConversionRecordEo> recordEoList = selectList(reqDtos);
        if (CollectionUtils.isNotEmpty(recordEoList)) {
            List<ItemUnitConversionRecordRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(recordEoList, dtoList, ItemUnitConversionRecordRespDto.class);
            return dtoList;
        }
        return Collections.emptyList();
    }


    /**
     * 查询商品单位转换
     *
     * @param reqDtoList 请求参数
     * @return List<ItemUnitConversionRecordRespDto>
     */
    private List<ItemUnitConversionRecordRespDto> selectItemData(List<ItemUnitRecordReqDto> reqDtoList) {
        // Produces one result per request, in request order, so a failed conversion still appears
        // as a copy of its request. Unit rows are looked up separately for the source and target
        // units, and whichever is found fills its unit fields. toItemNum and toItemPrice are
        // computed only when both rows are found with an id. Example: itemNum 24 from a unit with
        // baseUnitNum 1 and conversionNum 1, into one with toBaseUnitNum 12 and toConversionNum 1,
        // gives 24 base units ÷ 12 = 2.000.
        if (CollectionUtils.isEmpty(reqDtoList)) {
            return new ArrayList<>();
        }
        List<String> itemCodeList = reqDtoList.stream().map(ItemUnitRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
        //按code查询
        List<ItemUnitConversionRespDto> itemSkuEoList = iItemUnitConversionService.queryItemUnitByListCode(itemCodeList);
        // A group holds several rows when the service returns more than one row for a code and
        // unit; firstOrNull below takes the first.
        Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto -> ItemUnitConversionRespDto.getCode() + "_" + ItemUnitConversionRespDto.getConversionUnit()));

        List<ItemUnitConversionRecordRespDto> respDtoList = new ArrayList<>();
        for (ItemUnitRecordReqDto o : reqDtoList) {
            ItemUnitConversionRecordRespDto vo = new ItemUnitConversionRecordRespDto();
            // copyProperties fills the response from the request's same-named properties, so the
            // fields both types share start as sent.
            BeanUtils.copyProperties(o, vo);

            // Without both units no lookup runs, and the result is the plain copy.
            if (StringUtils.isNotEmpty(o.getItemUnit()) && StringUtils.isNotEmpty(o.getToItemUnit())) {
                ItemUnitConversionRespDto unitConversionRespDto = firstOrNull(itemSkuEoMap.get(o.getItemCode() + "_" + o.getItemUnit()));
                if (null != unitConversionRespDto && null != unitConversionRespDto.getId()) {
                    vo.setBaseUnitNum(unitConversionRespDto.getBaseUnitNum());
                    vo.setConversionNum(unitConversionRespDto.getConversionNum());
                    vo.setConversionUnit(unitConversionRespDto.getConversionUnit());
                }

                ItemUnitConversionRespDto toUnitConversionRespDto = firstOrNull(itemSkuEoMap.get(o.getItemCode() + "_" + o.getToItemUnit()));
                if (null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId()) {
                    vo.setToBaseUnitNum(toUnitConversionRespDto.getBaseUnitNum());
                    vo.setToConversionNum(toUnitConversionRespDto.getConversionNum());
                    vo.setToConversionUnit(toUnitConversionRespDto.getConversionUnit());
                }

                if (null != unitConversionRespDto && null != unitConversionRespDto.getId() && null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId()) {
                    // A missing count becomes 0. A zero conversionNum, toConversionNum or
                    // toBaseUnitNum then makes a quantity division throw, which the catch below
                    // turns into a log line.
                    Integer conversionNum = null != unitConversionRespDto.getConversionNum() ? unitConversionRespDto.getConversionNum() : 0;
                    Integer baseUnitNum = null != unitConversionRespDto.getBaseUnitNum() ? unitConversionRespDto.getBaseUnitNum() : 0;
                    Integer toConversionNum = null != toUnitConversionRespDto.getConversionNum() ? toUnitConversionRespDto.getConversionNum() : 0;
                    Integer toBaseUnitNum = null != toUnitConversionRespDto.getBaseUnitNum() ? toUnitConversionRespDto.getBaseUnitNum() : 0;

                    try {
                        // 数量计算
                        BigDecimal baseQuantity = o.getItemNum().multiply(new BigDecimal(baseUnitNum)).divide(new BigDecimal(conversionNum), 10, BigDecimal.ROUND_HALF_EVEN);
                        // itemNum × baseUnitNum ÷ conversionNum is the amount in base units, and
                        // toBaseUnitNum ÷ toConversionNum is the number of base units per target
                        // unit. Both are held at 10 places, half-even, and their quotient is cut
                        // to 3 places. Example: 10 base units into a unit of 12 gives
                        // 0.8333333333, kept as 0.833.
                        BigDecimal toUnitFactor = new BigDecimal(toBaseUnitNum).divide(new BigDecimal(toConversionNum), 10, BigDecimal.ROUND_HALF_EVEN);
                        BigDecimal budgetItemNum = baseQuantity.divide(toUnitFactor, 10, BigDecimal.ROUND_HALF_EVEN).setScale(3, BigDecimal.ROUND_DOWN);
                        logger.info("单位转换 toItemNum = {}", budgetItemNum);
                        vo.setToItemNum(budgetItemNum);
                        // The row's conversionUnit equals the requested toItemUnit, because the
                        // map key was built from that unit.
                        vo.setToItemUnit(toUnitConversionRespDto.getConversionUnit());

                        // 报价计算
                        if (null != o.getItemPrice() && o.getItemPrice().compareTo(BigDecimal.ZERO) > 0) {
                            // The price is itemPrice × toBaseUnitNum ÷ toConversionNum, divided by
                            // baseUnitNum ÷ conversionNum, at 12 places, so the line keeps its value.
                            // With itemPrice 10 and a source ratio of 1 ÷ 1, a target with
                            // toBaseUnitNum 12 and toConversionNum 1 gives 120. A null, zero or
                            // negative price gives 0.
                            BigDecimal scaledItemPrice = o.getItemPrice().multiply(new BigDecimal(toBaseUnitNum)).divide(new BigDecimal(toConversionNum), 12, BigDecimal.ROUND_HALF_EVEN);
                            // With baseUnitNum 0 the quantity above comes out as 0.000, but this
                            // factor is zero and the division after it throws. Such a row keeps
                            // its toItemNum but gets no toItemPrice.
                            BigDecimal unitFactor = new BigDecimal(baseUnitNum).divide(new BigDecimal(conversionNum), 12, BigDecimal.ROUND_HALF_EVEN);
                            BigDecimal toItemPrice = scaledItemPrice.divide(unitFactor, 12, BigDecimal.ROUND_HALF_EVEN).setScale(12, BigDecimal.ROUND_DOWN);
                            vo.setToItemPrice(toItemPrice);
                        } else {
                            vo.setToItemPrice(BigDecimal.ZERO);
                        }
                    } catch (Exception e) {
                        // Any exception in the block, such as a zero divisor or a null itemNum, is
                        // logged and swallowed. The row is still added with whatever fields were
                        // set before the failure.
                        logger.error("error = {}", e.getMessage());
                    }
                }
            }
            respDtoList.add(vo);
        }
        return respDtoList;
    }

    /**
     * Returns the first element, or null for a null or empty group, so callers can treat a missing
     * unit row and an empty group alike.
     */
    private ItemUnitConversionRespDto firstOrNull(List<ItemUnitConversionRespDto> list) {
        return CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
    }

    /**
     * Copies nine fields of each computed row into the slimmer data DTO. Returns null for a null
     * or empty input.
     */
    private List<ItemUnitConversionDataRespDto> selectItemUnitData(List<ItemUnitConversionRecordRespDto> respDtoList) {
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            List<ItemUnitConversionDataRespDto> dataRespDtoList = respDtoList.stream().map(respDto -> {
                ItemUnitConversionDataRespDto dataRespDto = new ItemUnitConversionDataRespDto();
                dataRespDto.setDocumentCode(respDto.getDocumentCode());
                dataRespDto.setItemCode(respDto.getItemCode());
                dataRespDto.setItemBatch(respDto.getItemBatch());
                dataRespDto.setItemNum(respDto.getItemNum());
                dataRespDto.setItemUnit(respDto.getItemUnit());
                dataRespDto.setItemPrice(respDto.getItemPrice());
                dataRespDto.setToItemNum(respDto.getToItemNum());
                dataRespDto.setToItemUnit(respDto.getToItemUnit());
                dataRespDto.setToItemPrice(respDto.getToItemPrice());
                return dataRespDto;
            }).collect(Collectors.toList());
            return dataRespDtoList;
        }
        return null;
    }

    /**
     * 根据单据编号批量删除数据
     *
     * @param reqDtoList 请求参数
     */
    private void batchDeleteById(List<ItemUnitRecordReqDto> reqDtoList) {
        // The delete's scope comes from the first request alone. Records sharing its type and
        // documentCode are removed, and documents named only in later requests are left as they
        // are. If the first request lacks either value, nothing is deleted.
        if (CollectionUtils.isNotEmpty(reqDtoList)) {
            List<ItemUnitConversionRecordEo> recordEoList = selectDocumentNoAndTypeList(reqDtoList.get(0));
            if (CollectionUtils.isNotEmpty(recordEoList)) {
                itemUnitConversionRecordDas.batchDeleteItemUnitData(recordEoList);
            }
        }
    }

    /**
     * 构建查询条件
     * @param reqDtos 请求参数
     * @return List<ItemUnitConversionRecordEo>
     */
    private List<ItemUnitConversionRecordEo> selectList(List<ItemUnitRecordReqDto> reqDtos) {
        // Builds one OR branch per non-null request, and inside a branch ANDs the non-empty type,
        // document_code, item_code, item_batch and to_item_unit. Example: requests {type T,
        // itemCode A} and {itemCode B} give (type = T AND item_code = A) OR (item_code = B).
        // itemUnit never takes part. An empty input returns an empty list without a query.
        if (CollUtil.isEmpty(reqDtos)) {
            return Collections.emptyList();
        }
        //首先构建查询条件
        QueryWrapper<ItemUnitConversionRecordEo> queryWrapper = new QueryWrapper<>();
        for (int i = 0; i < reqDtos.size(); i++) {
            ItemUnitRecordReqDto reqDto = reqDtos.get(i);
            // ObjectUtil.isEmpty skips null entries, so they add no branch.
            if (!ObjectUtil.isEmpty(reqDto)) {
                queryWrapper.or(wrapper -> {
                    if (StringUtils.isNotEmpty(reqDto.getType())) {
                        wrapper.eq("type", reqDto.getType());
                    }
                    if (StringUtils.isNotEmpty(reqDto.getDocumentCode())) {
                        wrapper.eq("document_code", reqDto.getDocumentCode());
                    }
                    if (StringUtils.isNotEmpty(reqDto.getItemCode())) {
                        wrapper.eq("item_code", reqDto.getItemCode());
                    }
                    if (StringUtils.isNotEmpty(reqDto.getItemBatch())) {
                        wrapper.eq("item_batch", reqDto.getItemBatch());
                    }
                    if (StringUtils.isNotEmpty(reqDto.getToItemUnit())) {
                        wrapper.eq("to_item_unit", reqDto.getToItemUnit());
                    }
                });
            }
        }
        return itemUnitConversionRecordDas.list(queryWrapper);
    }

    /**
     * 按单号和类型查询数据
     *
     * @param itemUnitRecordReqDto 请求参数
     * @return List<ItemUnitConversionRecordEo>
     */
    private List<ItemUnitConversionRecordEo> selectDocumentNoAndTypeList(ItemUnitRecordReqDto itemUnitRecordReqDto) {
        // Both type and documentCode must be non-empty; otherwise null is returned and no query
        // runs. The result feeds batchDeleteById.
        if (StringUtils.isEmpty(itemUnitRecordReqDto.getType()) || StringUtils.isEmpty(itemUnitRecordReqDto.getDocumentCode())) {
            return null;
        }
        QueryWrapper<ItemUnitConversionRecordEo> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotEmpty(itemUnitRecordReqDto.getType())) {
            wrapper.eq("type", itemUnitRecordReqDto.getType());
        }
        if (StringUtils.isNotEmpty(itemUnitRecordReqDto.getDocumentCode())) {
            wrapper.eq("document_code", itemUnitRecordReqDto.getDocumentCode());
        }
        return itemUnitConversionRecordDas.selectItemUnit(wrapper);
    }

    /**
     * Works like selectItemData, with three differences. A request whose source or target unit row
     * is missing is dropped from the result instead of returned as a copy. There is no try/catch,
     * so a zero divisor throws to the caller. totalItemPrice is filled in. Returns null only for a
     * null or empty request list.
     */
    private List<ItemConversionRecordRespDto> selectItemConversionData(List<ItemConversionRecordReqDto> reqDtoList) {
        if(CollectionUtils.isEmpty(reqDtoList)){
            return null;
        }
        List<String> itemCodeList = reqDtoList.stream().map(ItemConversionRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
        //按code查询
        List<ItemUnitConversionRespDto> itemSkuEoList = iItemUnitConversionService.queryItemUnitByListCode(itemCodeList);
        Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto -> ItemUnitConversionRespDto.getCode() + "_" + ItemUnitConversionRespDto.getConversionUnit()));

        List<ItemConversionRecordRespDto> respDtoList = new ArrayList<>();
        if(null!=itemSkuEoMap){
            for (ItemConversionRecordReqDto reqDto : reqDtoList) {
                ItemConversionRecordRespDto recordRespDto = new ItemConversionRecordRespDto();
                BeanUtils.copyProperties(reqDto, recordRespDto);
                // 获取当前换算单位
                List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getItemUnit());
                if(CollectionUtils.isEmpty(itemUnitConversionRespDtos)){
                    continue;
                }
                ItemUnitConversionRespDto unitConversionRespDto = itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getItemUnit()).get(0);
                if (null != unitConversionRespDto && null != unitConversionRespDto.getId()) {
                    recordRespDto.setConversionNum(unitConversionRespDto.getConversionNum());
                    recordRespDto.setBaseUnitNum(unitConversionRespDto.getBaseUnitNum());
                    recordRespDto.setConversionUnit(unitConversionRespDto.getConversionUnit());
                    //报价金额逻辑
                    if(null != reqDto.getItemPrice()  && reqDto.getItemPrice().compareTo(BigDecimal.ZERO)>0){
                        recordRespDto.setItemPrice(reqDto.getItemPrice());
                        // Until a conversion succeeds, the total is itemNum × itemPrice in the
                        // source unit; the block below replaces it.
                        recordRespDto.setTotalItemPrice(recordRespDto.getItemNum().multiply(reqDto.getItemPrice()));
                    }
                }
                // 获取当前转换单位
                List<ItemUnitConversionRespDto> toUnitConversionRespDtos = itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getToItemUnit());
                if(CollectionUtils.isEmpty(toUnitConversionRespDtos)){
                    continue;
                }
                ItemUnitConversionRespDto toUnitConversionRespDto = itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getToItemUnit()).get(0);
                if (null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId()) {
                    recordRespDto.setToConversionNum(toUnitConversionRespDto.getConversionNum());
                    recordRespDto.setToBaseUnitNum(toUnitConversionRespDto.getBaseUnitNum());
                    recordRespDto.setToConversionUnit(toUnitConversionRespDto.getConversionUnit());
                }

                if(null != unitConversionRespDto && null != unitConversionRespDto.getId() && null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId())
                {
                    //转换数量逻辑
                    Integer baseUnitNum = null != unitConversionRespDto.getBaseUnitNum()? unitConversionRespDto.getBaseUnitNum() : 0;
                    Integer conversionNum = null != unitConversionRespDto.getConversionNum()? unitConversionRespDto.getConversionNum() : 0;
                    Integer toBaseUnitNum = null != toUnitConversionRespDto.getBaseUnitNum()? toUnitConversionRespDto.getBaseUnitNum() : 0;
                    Integer toConversionNum = null != toUnitConversionRespDto.getConversionNum()? toUnitConversionRespDto.getConversionNum() : 0;
                    // Uses the same quantity arithmetic as selectItemData, but here an
                    // ArithmeticException from a zero divisor leaves the method.
                    BigDecimal baseQuantity = reqDto.getItemNum().multiply(new BigDecimal(baseUnitNum)).divide(new BigDecimal(conversionNum),10,BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal toUnitFactor = new BigDecimal(toBaseUnitNum).divide(new BigDecimal(toConversionNum), 10,BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal budgetItemNum = baseQuantity.divide(toUnitFactor,10, BigDecimal.ROUND_HALF_EVEN).setScale(3,BigDecimal.ROUND_DOWN);
                    logger.info("单位转换 toItemNum = {}", budgetItemNum);
                    recordRespDto.setToItemNum(budgetItemNum);
                    recordRespDto.setToItemUnit(toUnitConversionRespDto.getConversionUnit());

                    //转换价格逻辑
                    if(null != reqDto.getItemPrice()  && reqDto.getItemPrice().compareTo(BigDecimal.ZERO)>0){
                        BigDecimal scaledItemPrice = reqDto.getItemPrice().multiply(new BigDecimal(toBaseUnitNum)).divide(new BigDecimal(toConversionNum),12,BigDecimal.ROUND_HALF_EVEN);
                        BigDecimal unitFactor = new BigDecimal(baseUnitNum).divide(new BigDecimal(conversionNum), 12,BigDecimal.ROUND_HALF_EVEN);
                        BigDecimal toItemPrice = scaledItemPrice.divide(unitFactor,12, BigDecimal.ROUND_HALF_EVEN).setScale(12,BigDecimal.ROUND_DOWN);
                        recordRespDto.setToItemPrice(toItemPrice);
                        // The total uses the truncated toItemNum, so it can fall just short of
                        // itemNum × itemPrice. Example: 10 base units at price 2 into a unit of 12
                        // give toItemNum 0.833, toItemPrice 24 and a total of 19.992 instead of
                        // 20.
                        recordRespDto.setTotalItemPrice(toItemPrice.multiply(budgetItemNum));
                    }else {
                        recordRespDto.setToItemPrice(BigDecimal.ZERO);
                        recordRespDto.setTotalItemPrice(BigDecimal.ZERO);
                    }
                }
                respDtoList.add(recordRespDto);
            }
        }
        return respDtoList;
    }

    /**
     * This is the target-unit variant used by selectItemSaleBox. A missing source group still
     * drops the request. A null first source row, or a missing target group, returns the request
     * with id 1 and only the fields gathered so far. Otherwise it follows
     * selectItemConversionData, including the totals and the uncaught zero-divisor case.
     */
    private List<ItemConversionRecordRespDto> selectItemCVData(List<ItemConversionRecordReqDto> reqDtoList) {
        if(CollectionUtils.isEmpty(reqDtoList)){
            return null;
        }
        List<String> itemCodeList = reqDtoList.stream().map(ItemConversionRecordReqDto::getItemCode).distinct().collect(Collectors.toList());
        //按code查询
        List<ItemUnitConversionRespDto> itemSkuEoList = iItemUnitConversionService.queryItemUnitByListCode(itemCodeList);
        Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto -> ItemUnitConversionRespDto.getCode() + "_" + ItemUnitConversionRespDto.getConversionUnit()));

        List<ItemConversionRecordRespDto> respDtoList = new ArrayList<>();
        if(null!=itemSkuEoMap){
            for (ItemConversionRecordReqDto reqDto : reqDtoList) {
                ItemConversionRecordRespDto recordRespDto = new ItemConversionRecordRespDto();
                BeanUtils.copyProperties(reqDto, recordRespDto);
                // 获取当前换算单位
                List<ItemUnitConversionRespDto> itemUnitConversionRespDtos = itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getItemUnit());
                if(CollectionUtils.isEmpty(itemUnitConversionRespDtos)){
                    continue;
                }
                if(null == itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getItemUnit()).get(0)){
                    // The id set here is 1, not an id taken from a unit row.
                    recordRespDto.setId(1L);
                    respDtoList.add(recordRespDto);
                    continue;
                }
                ItemUnitConversionRespDto unitConversionRespDto = itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getItemUnit()).get(0);
                if (null != unitConversionRespDto && null != unitConversionRespDto.getId()) {
                    recordRespDto.setConversionNum(unitConversionRespDto.getConversionNum());
                    recordRespDto.setBaseUnitNum(unitConversionRespDto.getBaseUnitNum());
                    recordRespDto.setConversionUnit(unitConversionRespDto.getConversionUnit());
                    //报价金额逻辑
                    if(null != reqDto.getItemPrice()  && reqDto.getItemPrice().compareTo(BigDecimal.ZERO)>0){
                        recordRespDto.setItemPrice(reqDto.getItemPrice());
                        recordRespDto.setTotalItemPrice(recordRespDto.getItemNum().multiply(reqDto.getItemPrice()));
                    }
                }
                // 获取当前转换单位
                if (null == itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getToItemUnit())){
                    // The result keeps the source fields and the source-unit total set above, with
                    // no target values.
                    recordRespDto.setId(1L);
                    respDtoList.add(recordRespDto);
                    continue;
                }
                ItemUnitConversionRespDto toUnitConversionRespDto = itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getToItemUnit()).get(0);
                if (null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId()) {
                    recordRespDto.setToConversionNum(toUnitConversionRespDto.getConversionNum());
                    recordRespDto.setToBaseUnitNum(toUnitConversionRespDto.getBaseUnitNum());
                    recordRespDto.setToConversionUnit(toUnitConversionRespDto.getConversionUnit());
                }

                if(null != unitConversionRespDto && null != unitConversionRespDto.getId() && null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId())
                {
                    //转换数量逻辑
                    Integer baseUnitNum = null != unitConversionRespDto.getBaseUnitNum()? unitConversionRespDto.getBaseUnitNum() : 0;
                    Integer conversionNum = null != unitConversionRespDto.getConversionNum()? unitConversionRespDto.getConversionNum() : 0;
                    Integer toBaseUnitNum = null != toUnitConversionRespDto.getBaseUnitNum()? toUnitConversionRespDto.getBaseUnitNum() : 0;
                    Integer toConversionNum = null != toUnitConversionRespDto.getConversionNum()? toUnitConversionRespDto.getConversionNum() : 0;
                    BigDecimal baseQuantity = reqDto.getItemNum().multiply(new BigDecimal(baseUnitNum)).divide(new BigDecimal(conversionNum),10,BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal toUnitFactor = new BigDecimal(toBaseUnitNum).divide(new BigDecimal(toConversionNum), 10,BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal budgetItemNum = baseQuantity.divide(toUnitFactor,10, BigDecimal.ROUND_HALF_EVEN).setScale(3,BigDecimal.ROUND_DOWN);
                    logger.info("单位转换 toItemNum = {}", budgetItemNum);
                    recordRespDto.setToItemNum(budgetItemNum);
                    recordRespDto.setToItemUnit(toUnitConversionRespDto.getConversionUnit());

                    //转换价格逻辑
                    if(null != reqDto.getItemPrice() && reqDto.getItemPrice().compareTo(BigDecimal.ZERO)>0){
                        BigDecimal scaledItemPrice = reqDto.getItemPrice().multiply(new BigDecimal(toBaseUnitNum)).divide(new BigDecimal(toConversionNum),12,BigDecimal.ROUND_HALF_EVEN);
                        BigDecimal unitFactor = new BigDecimal(baseUnitNum).divide(new BigDecimal(conversionNum), 12,BigDecimal.ROUND_HALF_EVEN);
                        BigDecimal toItemPrice = scaledItemPrice.divide(unitFactor,12, BigDecimal.ROUND_HALF_EVEN).setScale(12,BigDecimal.ROUND_DOWN);
                        recordRespDto.setToItemPrice(toItemPrice);
                        recordRespDto.setTotalItemPrice(toItemPrice.multiply(budgetItemNum));
                    }else {
                        recordRespDto.setToItemPrice(BigDecimal.ZERO);
                        recordRespDto.setTotalItemPrice(BigDecimal.ZERO);
                    }
                }
                respDtoList.add(recordRespDto);
            }
        }
        return respDtoList;
    }

    /**
     * 计算数据
     * @param reqDtoList 请求参数
     * @param itemDetailMap 商品详情数据Map
     * @return List<ItemConversionRecordRespDto>
     */
    private List<ItemConversionRecordRespDto> calculateItemUnitData(List<ItemUnitConversionRecordRespDto> reqDtoList, Map<String, List<OmsItemDetailDto>> itemDetailMap) {
        // Recomputes each stored record for a new target unit. The record's toItemNum becomes the
        // result's itemNum. The target is the ItemUnit.CV code when the item has a row for it, or
        // else the first detail's saleUnit; with neither, the record is returned with only that
        // itemNum change. The conversion itself starts from the record's own itemUnit and itemNum,
        // not from toItemNum.
        if(CollectionUtils.isEmpty(reqDtoList)){
            return null;
        }
        List<String> itemCodeList = reqDtoList.stream().map(ItemUnitConversionRecordRespDto::getItemCode).distinct().collect(Collectors.toList());
        //按code查询
        List<ItemUnitConversionRespDto> itemSkuEoList = iItemUnitConversionService.queryItemUnitByListCode(itemCodeList);
        Map<String, List<ItemUnitConversionRespDto>> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(ItemUnitConversionRespDto -> ItemUnitConversionRespDto.getCode() + "_" + ItemUnitConversionRespDto.getConversionUnit()));

        List<ItemConversionRecordRespDto> respDtoList = new ArrayList<>();
        if(null!=itemSkuEoMap){
            for (ItemUnitConversionRecordRespDto reqDto : reqDtoList) {
                ItemConversionRecordRespDto recordRespDto = new ItemConversionRecordRespDto();
                BeanUtils.copyProperties(reqDto, recordRespDto);
                // 将转换后数量作为计算数据用
                recordRespDto.setItemNum(reqDto.getToItemNum());
                // 获取当前转换单位
                if(CollectionUtils.isNotEmpty(itemSkuEoMap.get( reqDto.getItemCode() + "_" + ItemUnit.CV.getCode()))
                        && null != itemSkuEoMap.get( reqDto.getItemCode() + "_" + ItemUnit.CV.getCode()).get(0)){
                    recordRespDto.setToItemUnit(ItemUnit.CV.getCode());
                }else {
                    List<OmsItemDetailDto> detailDtos = itemDetailMap.get(reqDto.getItemCode());
                    if(CollectionUtils.isNotEmpty(detailDtos) && StringUtils.isNotEmpty(detailDtos.get(0).getSaleUnit())){
                        recordRespDto.setToItemUnit(detailDtos.get(0).getSaleUnit());
                    } else {
                        respDtoList.add(recordRespDto);
                        continue;
                    }
                }
                // firstOrNull stops a missing source row from throwing. Such a record is returned
                // with the chosen target unit but no computed values.
                ItemUnitConversionRespDto unitConversionRespDto = firstOrNull(itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getItemUnit()));
                if (null != unitConversionRespDto && null != unitConversionRespDto.getId()) {
                    recordRespDto.setConversionNum(unitConversionRespDto.getConversionNum());
                    recordRespDto.setBaseUnitNum(unitConversionRespDto.getBaseUnitNum());
                    recordRespDto.setConversionUnit(unitConversionRespDto.getConversionUnit());
                    //报价金额逻辑
                    if(null != reqDto.getItemPrice()  && reqDto.getItemPrice().compareTo(BigDecimal.ZERO)>0){
                        recordRespDto.setItemPrice(reqDto.getItemPrice());
                        // This interim total multiplies the record's toItemNum, now held in
                        // itemNum, by the record's itemPrice; a successful conversion below
                        // replaces it.
                        recordRespDto.setTotalItemPrice(recordRespDto.getItemNum().multiply(reqDto.getItemPrice()));
                    }
                }
                // 获取当前转换单位
                ItemUnitConversionRespDto toUnitConversionRespDto = firstOrNull(itemSkuEoMap.get(recordRespDto.getItemCode() + "_" + recordRespDto.getToItemUnit()));
                if (null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId()) {
                    recordRespDto.setToConversionNum(toUnitConversionRespDto.getConversionNum());
                    recordRespDto.setToBaseUnitNum(toUnitConversionRespDto.getBaseUnitNum());
                    recordRespDto.setToConversionUnit(toUnitConversionRespDto.getConversionUnit());
                }

                if(null != unitConversionRespDto && null != unitConversionRespDto.getId() && null != toUnitConversionRespDto && null != toUnitConversionRespDto.getId())
                {
                    //转换数量逻辑
                    Integer baseUnitNum = null != unitConversionRespDto.getBaseUnitNum()? unitConversionRespDto.getBaseUnitNum() : 0;
                    Integer conversionNum = null != unitConversionRespDto.getConversionNum()? unitConversionRespDto.getConversionNum() : 0;
                    Integer toBaseUnitNum = null != toUnitConversionRespDto.getBaseUnitNum()? toUnitConversionRespDto.getBaseUnitNum() : 0;
                    Integer toConversionNum = null != toUnitConversionRespDto.getConversionNum()? toUnitConversionRespDto.getConversionNum() : 0;
                    // reqDto is the stored record, so its original itemNum in its itemUnit is
                    // converted, matching the source row looked up above.
                    BigDecimal baseQuantity = reqDto.getItemNum().multiply(new BigDecimal(baseUnitNum)).divide(new BigDecimal(conversionNum),10,BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal toUnitFactor = new BigDecimal(toBaseUnitNum).divide(new BigDecimal(toConversionNum), 10,BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal budgetItemNum = baseQuantity.divide(toUnitFactor,10, BigDecimal.ROUND_HALF_EVEN).setScale(3,BigDecimal.ROUND_DOWN);
                    logger.info("单位转换 toItemNum = {}", budgetItemNum);
                    recordRespDto.setToItemNum(budgetItemNum);
                    recordRespDto.setToItemUnit(toUnitConversionRespDto.getConversionUnit());
                    //转换价格逻辑
                    if(null != reqDto.getItemPrice() && reqDto.getItemPrice().compareTo(BigDecimal.ZERO)>0){
                        BigDecimal scaledItemPrice = reqDto.getItemPrice().multiply(new BigDecimal(toBaseUnitNum)).divide(new BigDecimal(toConversionNum),12,BigDecimal.ROUND_HALF_EVEN);
                        BigDecimal unitFactor = new BigDecimal(baseUnitNum).divide(new BigDecimal(conversionNum), 12,BigDecimal.ROUND_HALF_EVEN);
                        BigDecimal toItemPrice = scaledItemPrice.divide(unitFactor,12, BigDecimal.ROUND_HALF_EVEN).setScale(12,BigDecimal.ROUND_DOWN);
                        recordRespDto.setToItemPrice(toItemPrice);
                        recordRespDto.setTotalItemPrice(toItemPrice.multiply(budgetItemNum));
                    }else {
                        recordRespDto.setToItemPrice(BigDecimal.ZERO);
                        recordRespDto.setTotalItemPrice(BigDecimal.ZERO);
                    }
                }
                respDtoList.add(recordRespDto);
            }
        }
        return respDtoList;
    }
}
