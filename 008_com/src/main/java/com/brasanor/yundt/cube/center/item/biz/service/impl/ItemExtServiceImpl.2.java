package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemSubType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemTradeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Item service that reads and writes items and their SKUs through ItemDas and ItemSkuDas, with
 * bundle rows read through RItemBundleDas and a cache in front of queryById.
 */
@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper,ItemEo> implements IItemExtService {

    @Autowired
    private ItemDas itemDas;
    @Autowired
    private ItemSkuDas itemSkuDas;
    @Resource
    private RItemBundleDas rItemBundleDas;

    @Resource
    private ICacheService cacheService;

    /**
     * Falls back to 300 when item.query.redis.timeout is not configured; it is passed as the
     * lifetime of cached queryById results.
     */
    @Value("${item.query.redis.timeout:300}")
    private Integer queryTimeout;

    /**
     * 查询条件
     *
     * @param sqlFilters
     * @param itemQueryConditionReqDto
     */
    private void queryCondition(ExtQueryChainWrapper<ItemEo> sqlFilters, ItemQueryConditionReqDto itemQueryConditionReqDto) {
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getCode() + "%");
        }
        // Both code and itemCode filter the same column, so when both are given a row has to match
        // both.
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getItemCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getName() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getItemName() + "%");
        }
        if(CollectionUtil.isNotEmpty(itemQueryConditionReqDto.getCodes())) {
            sqlFilters.in("code", itemQueryConditionReqDto.getCodes());
        }
        if(itemQueryConditionReqDto.getDirPrefixId() != null) {
            sqlFilters.in("dir_prefix_id", itemQueryConditionReqDto.getDirPrefixId());
        }
        if(itemQueryConditionReqDto.getDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getDirId());
        }
        // Both dirId and backDirId filter dir_id, so when both are given a row has to match both.
        if(itemQueryConditionReqDto.getBackDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getBackDirId());
        }
        // The update-time range is half-open, begin <= update_time < end, while the create-time
        // range further down includes both ends.
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateBeginTime())) {
            sqlFilters.ge("update_time", itemQueryConditionReqDto.getUpdateBeginTime());
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateEndTime())) {
            sqlFilters.lt("update_time", itemQueryConditionReqDto.getUpdateEndTime());
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdLargeClass())) {
            sqlFilters.like("prod_large_class", "%" + itemQueryConditionReqDto.getProdLargeClass() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdLargeCode())) {
            sqlFilters.like("prod_large_code", "%" + itemQueryConditionReqDto.getProdLargeCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdSecClassify())) {
            sqlFilters.like("prod_sec_classify", "%" + itemQueryConditionReqDto.getProdSecClassify() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdSecCode())) {
            sqlFilters.like("prod_sec_code", "%" + itemQueryConditionReqDto.getProdSecCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdThrClassify())) {
            sqlFilters.like("prod_thr_classify", "%" + itemQueryConditionReqDto.getProdThrClassify() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdThrCode())) {
            sqlFilters.like("prod_thr_code", "%" + itemQueryConditionReqDto.getProdThrCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdClassCode())) {
            sqlFilters.like("prod_class_code", "%" + itemQueryConditionReqDto.getProdClassCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdClassName())) {
            sqlFilters.like("prod_class_name", "%" + itemQueryConditionReqDto.getProdClassName() + "%");
        }
        // Both codes and itemCodeList filter code, so when both are given a code has to be in both
        // lists.
        if(!CollUtil.isEmpty(itemQueryConditionReqDto.getItemCodeList())) {
            sqlFilters.in("code", itemQueryConditionReqDto.getItemCodeList());
        }

        // This check sits outside the forward chain below, so "add" also takes the final else
        // branch for its type rules.
        if ("add".equals(itemQueryConditionReqDto.getForward())) {
            sqlFilters.ne("status", ItemStatus.ON_LINE.getStatus());
            sqlFilters.ne("status", ItemStatus.OFF_SHELF.getStatus());
        }
        if ("plantform".equals(itemQueryConditionReqDto.getForward())) {
            List<Integer> types = new ArrayList<>();
            types.add(ItemType.GENERAL_ITEM.getStatus());
            types.add(ItemType.COMB_ITEM.getStatus());
            types.add(ItemType.V_ITEM.getStatus());
            types.add(ItemType.GIF_ITEM.getStatus());
            sqlFilters.in("type", types);
        } else if ("statistics".equals(itemQueryConditionReqDto.getForward()) || "expenses".equals(itemQueryConditionReqDto.getForward())) {
            sqlFilters.eq("status", ItemStatus.ON_LINE.getStatus());
            List<Integer> types = new ArrayList<>();
            types.add(ItemType.GENERAL_ITEM.getStatus());
            types.add(ItemType.COMB_ITEM.getStatus());
            types.add(ItemType.V_ITEM.getStatus());
            types.add(ItemType.GIF_ITEM.getStatus());
            sqlFilters.in("type", types);
        } else if ("oms".equals(itemQueryConditionReqDto.getForward())) {
            if(Objects.equals("1",itemQueryConditionReqDto.getInclueGroupFlag())){
                List<Integer> types = new ArrayList<>();
                types.add(ItemType.GENERAL_ITEM.getStatus());
                types.add(ItemType.PROD_ITEM.getStatus());
                types.add(ItemType.COMB_ITEM.getStatus());
                types.add(ItemType.V_ITEM.getStatus());
                types.add(ItemType.GIF_ITEM.getStatus());
                sqlFilters.in("type", types);
            }else {
                sqlFilters.eq("type",ItemType.GENERAL_ITEM.getStatus());
            }
        }else {
            // Reached for a null forward and for every value not matched above, including "add"
            // and "common"; flag "1" overrides any types sent in the request.
            if(Objects.equals("1",itemQueryConditionReqDto.getInclueGroupFlag())){
                    List<Integer> types = new ArrayList<>();
                    types.add(ItemType.GENERAL_ITEM.getStatus());
                    types.add(ItemType.PROD_ITEM.getStatus());
                    types.add(ItemType.COMB_ITEM.getStatus());
                    types.add(ItemType.V_ITEM.getStatus());
                    types.add(ItemType.GIF_ITEM.getStatus());
                    sqlFilters.in("type", types);
            }else{
                // "common" uses the caller's types when given; its default set leaves out V_ITEM
                // and PROD_ITEM.
                if ("common".equals(itemQueryConditionReqDto.getForward())) {
                    if (CollectionUtil.isNotEmpty(itemQueryConditionReqDto.getTypes())) {
                        List<Integer> types = itemQueryConditionReqDto.getTypes();
                        sqlFilters.in("type", types);
                    } else {
                        List<Integer> types = new ArrayList<>();
                        types.add(ItemType.GENERAL_ITEM.getStatus());
                        types.add(ItemType.COMB_ITEM.getStatus());
                        types.add(ItemType.GIF_ITEM.getStatus());
                        sqlFilters.in("type", types);
                    }
                } else {
                    if (CollectionUtil.isNotEmpty(itemQueryConditionReqDto.getTypes())) {
                        sqlFilters.in("type", itemQueryConditionReqDto.getTypes());
                    } else {
                        // With no forward-specific rule and no types given, every type except
                        // combination items is allowed.
                        sqlFilters.ne("type", ItemType.COMB_ITEM.getStatus());
                    }
                }
            }
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getDisplayName())) {
            sqlFilters.like("display_name", "%" + itemQueryConditionReqDto.getDisplayName() + "%");
        }

        if (Objects.nonNull(itemQueryConditionReqDto.getProductModel())) {
            sqlFilters.in("product_model", itemQueryConditionReqDto.getProductModel());
        }
        if (Objects.nonNull(itemQueryConditionReqDto.getItemCategory())) {
            sqlFilters.like("item_category", itemQueryConditionReqDto.getItemCategory());
        }
        if (Objects.nonNull(itemQueryConditionReqDto.getGasClass())) {
            sqlFilters.in("gas_class", itemQueryConditionReqDto.getGasClass());
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateBeginTime())) {
            sqlFilters.ge("create_time", itemQueryConditionReqDto.getCreateBeginTime());
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateEndTime())) {
            sqlFilters.le("create_time", itemQueryConditionReqDto.getCreateEndTime());
        }
        // The OR group is wrapped in parentheses so it is ANDed with the other filters as a single
        // condition. For groups ["a","b"] it gives " (  sale_group like {0} or  sale_group like
        // {1})" with params "%a%" and "%b%".
        List<String> saleGroups = itemQueryConditionReqDto.getSaleGroups();
        if(CollectionUtil.isNotEmpty(saleGroups)){
            StringBuilder sql = new StringBuilder();
            // sale group values are bound as parameters, not concatenated into the SQL
            Object[] params = new Object[saleGroups.size()];
            sql.append(" ( ");
            // Stops " or " from being appended after the last term.
            int maxIndex = saleGroups.size()-1;
            for (int i = 0; i < saleGroups.size(); i++) {
                sql.append(" sale_group like {" + i + "}");
                params[i] = "%" + saleGroups.get(i) + "%";
                if(i<maxIndex){
                    sql.append(" or ");
                }
            }
            sql.append(")");
            sqlFilters.apply(sql.toString(), params);
        }
    }

    @Override
    public ItemSkuRespDto querySkuByCode(String code) {
        ItemSkuRespDto skuRespDto = new ItemSkuRespDto();
        ExtQueryChainWrapper<ItemSkuEo> sqlFilters = itemSkuDas.filter();
        sqlFilters.eq("code", code);
        ItemSkuEo itemSkuEo = sqlFilters.one();
        DtoHelper.eo2Dto(itemSkuEo,skuRespDto);
        return skuRespDto;
    }

    @Override
    public PageInfo<ItemRespDto> queryItemBySkuCode(String skuCode,Integer pageNum, Integer pageSize) {
        // Fuzzy match on the item's own code column, newest updates first.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        sqlFilters.like("code", "%" + skuCode + "%");
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo();

        //数据复制
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,"list","navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        //集合EO转DTO
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ItemRespDto> exectQueryBySkuCode(List<String> skuCodes) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        sqlFilters.in("code", skuCodes);
        List<ItemEo> itemEoList = sqlFilters.list();
        List<ItemRespDto> dtoList = new ArrayList<>();
        //集合EO转DTO
        DtoHelper.eoList2DtoList(itemEoList, dtoList, ItemRespDto.class );
        //处理子组合商品
        List<Long> itemIds =dtoList.stream()
                .filter(i-> Objects.equals(ItemType.COMB_ITEM.getStatus(),i.getType()))
                .map(ItemRespDto::getId)
                .collect(Collectors.toList());
        // When no item matched, the empty list is returned as is.
        if(CollUtil.isEmpty(itemEoList)) {
            return dtoList;
        }
        if(!CollUtil.isEmpty(itemIds)){
            setSonItem(dtoList,itemIds);
        }
        return dtoList;
    }

    @Override
    public Long addItemExt(ItemExtReqDto addReqDto) {
        ItemEo itemExtEo = new ItemEo();
        DtoHelper.dto2Eo(addReqDto, itemExtEo);
        itemDas.insert(itemExtEo);
        return itemExtEo.getId();
    }


    /**
     * Runs in one transaction. The item is inserted first because the SKU needs its id, and medias
     * need both the item and SKU ids.
     */
    @Override
    @Transactional
    public Long createItemExt(ItemExtDto addReqDto) {
        //验证参数正确性
        ItemEo itemExtEo = new ItemEo();
        checkParam (addReqDto);
        DtoHelper.dto2Eo(addReqDto,itemExtEo);
        // Only the string "1" marks the item virtual; null or any other value stores false.
        if(Objects.equals("1",addReqDto.getVitrual())){
            itemExtEo.setVitrual(true);
        }else {
            itemExtEo.setVitrual(false);
        }
        // Type and subtype are always forced here, whatever the request carries.
        itemExtEo.setType(ItemType.GENERAL_ITEM.getStatus());
        itemExtEo.setSubType(ItemSubType.MATERIAL_ITEM.getStatus());
        itemDas.insert(itemExtEo);

        ItemSkuEo itemSkuEo = new ItemSkuEo();
        DtoHelper.dto2Eo(addReqDto,itemSkuEo);
        // When weightUnit is set it becomes both the gross and net weight unit; otherwise those
        // units stay as copied from the request.
        if(Objects.nonNull(addReqDto.getWeightUnit())) {
            itemSkuEo.setGrossWeightUnit(addReqDto.getWeightUnit());
            itemSkuEo.setNetWeightUnit(addReqDto.getWeightUnit());
        }
        itemSkuEo.setItemId(itemExtEo.getId());
        itemSkuEo.setAttr("");
        itemSkuDas.insert(itemSkuEo);
        // medias
        addItemMedias(addReqDto.getMedias(), itemExtEo.getId(), itemSkuEo.getId());

        return itemExtEo.getId();
    }

    @Override
    @Transactional
    public void batchCreateItemExt(List<ItemExtDto> addReqDtos) {
        // An empty batch is rejected before any row is written.
        Assert.notEmpty(addReqDtos, ItemExtExceptionCode.METHOD_PARAM_EMPTY);
        //验证参数正确性
       BatchCheckAndInsert(addReqDtos);
    }

    @Override
    public void modifyItemExt(ItemExtReqDto modifyReqDto) {
        ItemEo itemExtEo = new ItemEo();
        DtoHelper.dto2Eo(modifyReqDto, itemExtEo);
        itemDas.updateSelective(itemExtEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemExt(String ids, Long instanceId) {
        // ids is a comma-separated list of numeric ids. A blank or non-numeric entry such as
        // "1,,2" or "1, 2" makes Long.valueOf throw, and rollbackFor = Exception.class undoes the
        // deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public ItemTradeRespDto queryById(Long id) {
        //商品缓存
        String cacheKey = "queryById_"+Long.toString(id);
        ItemTradeRespDto tradeRespDto = cacheService.getCache("item_trade_", cacheKey, ItemTradeRespDto.class);
        // A cached value counts as a hit only when it carries an item part.
        if(null!=tradeRespDto&&null!=tradeRespDto.getItemRespDto()){
            return tradeRespDto;
        }
        ItemTradeRespDto itemTradeRespDto = new ItemTradeRespDto();
        ItemEo itemEo = itemDas.selectByPrimaryKey(id);
        ItemRespDto itemRespDto = new ItemRespDto();
        DtoHelper.eo2Dto(itemEo, itemRespDto);
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", id).list();
        List<ItemSkuRespDto> skuRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemSkuEoList, skuRespDtoList, ItemSkuRespDto.class);
        List<RItemBundleRespDto> bundleRespDtos = Lists.newArrayList();
        List<RItemBundleEo> bundleEoList = rItemBundleDas.filter().eq("item_id", id).list();
        CubeBeanUtils.copyCollection(bundleRespDtos,bundleEoList,RItemBundleRespDto.class);
        itemTradeRespDto.setItemRespDto(itemRespDto);
        // Only the first SKU found is returned; it is null when the item has none.
        itemTradeRespDto.setItemSkuRespDto(!CollUtil.isEmpty(skuRespDtoList)?skuRespDtoList.get(0):null);
        itemTradeRespDto.setBundleRespDtos(bundleRespDtos);
        // The assembled result is cached for queryTimeout.
        if(null!=itemTradeRespDto&&null!=itemTradeRespDto.getItemRespDto()){
            cacheService.setCache("item_trade_", cacheKey, itemTradeRespDto, queryTimeout);
        }

        return itemTradeRespDto;
    }

}
