/*
 * Answers SKU queries from the item center's SKU table and hands unit exchange and rounding to a
 * project-specific exchange service. getQueryParam turns the optional request filters into an
 * ItemSkuEo query, and itemSkuDas runs it with or without paging. toRespList then turns the SKU
 * rows into DTOs and adds each row's item and main picture, using two batched lookups rather than
 * one per row. The exchange methods pass their input straight to the bean chosen by configuration.
 */
package com.brasanor.yundt.cube.center.item.biz.service.dg.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemExchangeUnitDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemSkuQueryDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemExchangeUnitDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemRoundDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemSkuDgRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.service.dg.IItemDgService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.item.service.entity.impl.adapter.AbstractItemExchangeDgService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品档案  服务实现类：SKU查询走商品中心的SKU表；单位换算/取整交给项目的换算服务
 * </p>
 *
 */
@Service
public class ItemDgServiceImpl implements IItemDgService {

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ItemDas itemDas;

    @Resource
    private IItemMediasService itemMediasService;

    /**
     * The bean name is the ralrorix.dg.base.project property followed by ItemExchangeDgService,
     * with tcbj as the prefix when the property is unset, so one project's exchange implementation
     * is picked at startup.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExchangeDgService")
    private AbstractItemExchangeDgService itemExchangeDgService;

    @Override
    public PageInfo<ItemSkuDgRespDto> getItemShelfPage(ItemSkuQueryDgReqDto queryDto, Integer pageNum, Integer pageSize) {
        PageInfo<ItemSkuEo> eoPage = itemSkuDas.selectPage(getQueryParam(queryDto), pageNum, pageSize);
        List<ItemSkuDgRespDto> list = toRespList(eoPage.getList());
        // A PageInfo built from a plain list describes only that list as a single page, so the
        // totals and page numbers are copied from eoPage next. The list field is excluded so the
        // DTOs stay, and navigatepageNums keeps the value the new PageInfo set.
        PageInfo<ItemSkuDgRespDto> pageInfo = new PageInfo<>(list);
        CubeBeanUtils.copyProperties(pageInfo, eoPage, "list", "navigatepageNums");
        return pageInfo;
    }

    /**
     * Uses the same filters and ordering as getItemShelfPage but without paging, so every matching
     * SKU is loaded.
     */
    @Override
    public List<ItemSkuDgRespDto> querySkuList(ItemSkuQueryDgReqDto queryDto) {
        return toRespList(itemSkuDas.select(getQueryParam(queryDto)));
    }

    /**
     * The three exchange methods add no logic of their own: requests and results pass unchanged to
     * and from itemExchangeDgService.
     */
    @Override
    public ItemExchangeUnitDgRespDto exchangeUnit(ItemExchangeUnitDgReqDto reqDto) {
        return itemExchangeDgService.exchangeUnit(reqDto);
    }

    @Override
    public List<ItemExchangeUnitDgRespDto> batchExchangeUnit(List<ItemExchangeUnitDgReqDto> list) {
        return itemExchangeDgService.batchExchangeUnit(list);
    }

    @Override
    public List<ItemRoundDgRespDto> batchRound(List<ItemExchangeUnitDgReqDto> list) {
        return itemExchangeDgService.batchRound(list);
    }

    /**
     * Each filter is added only when its request field has a value. dr is set to 0, and rows are
     * ordered by id, highest first.
     */
    private ItemSkuEo getQueryParam(ItemSkuQueryDgReqDto reqDto) {
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // A null request adds no filters, so only dr and the ordering shape the query.
        if (Objects.nonNull(reqDto)) {
            if (CollectionUtil.isNotEmpty(reqDto.getSkuCodeList())) {
                sqlFilters.add(SqlFilter.in("code", reqDto.getSkuCodeList()));
            }
            if (StringUtils.isNotBlank(reqDto.getSkuCode())) {
                // Code and name are trimmed and wrapped for a contains match, so a skuCode of "
                // A01 " becomes like "%A01%". The exact code list and this fuzzy code filter can
                // both be present on one query.
                sqlFilters.add(SqlFilter.like("code", "%" + StringUtils.trim(reqDto.getSkuCode()) + "%"));
            }
            if (CollectionUtil.isNotEmpty(reqDto.getSkuIds())) {
                sqlFilters.add(SqlFilter.in("id", reqDto.getSkuIds()));
            }
            if (StringUtils.isNotBlank(reqDto.getName())) {
                sqlFilters.add(SqlFilter.like("name", "%" + StringUtils.trim(reqDto.getName()) + "%"));
            }
        }
        itemSkuEo.setSqlFilters(sqlFilters);
        itemSkuEo.setDr(0);
        itemSkuEo.setOrderByDesc("id");
        return itemSkuEo;
    }

    /**
     * SKU行加上所属商品信息和主图
     */
    private List<ItemSkuDgRespDto> toRespList(List<ItemSkuEo> skuEos) {
        List<ItemSkuDgRespDto> list = new ArrayList<>();
        // A null or empty SKU list returns a new empty list. This method never returns null.
        if (CollectionUtil.isEmpty(skuEos)) {
            return list;
        }
        DtoHelper.eoList2DtoList(skuEos, list, ItemSkuDgRespDto.class);
        // Item ids are deduplicated and nulls are dropped, so SKUs that share an item need only
        // one lookup. If no SKU has an item id, the DTOs are returned without item data or
        // picture.
        List<Long> itemIds = list.stream().map(ItemSkuDgRespDto::getItemId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (CollectionUtil.isEmpty(itemIds)) {
            return list;
        }
        // One query loads all the items. If an id appears twice, the later item is kept, and a SKU
        // whose item isn't found gets a null DgItemDto.
        Map<Long, DgItemDto> itemMap = itemDas.filter().in("id", itemIds).list().stream().collect(Collectors.toMap(ItemEo::getId, itemEo -> {
            DgItemDto dgItemDto = new DgItemDto();
            DtoHelper.eo2Dto(itemEo, dgItemDto);
            return dgItemDto;
        }, (a, b) -> b));
        Map<Long, String> mainPicMap = itemMediasService.getMainPicByItemIds(itemIds);
        for (ItemSkuDgRespDto respDto : list) {
            respDto.setDgItemDto(itemMap.get(respDto.getItemId()));
            // When the map is null or has no entry for the item, itemPic keeps whatever
            // eoList2DtoList left in it.
            if (mainPicMap != null && mainPicMap.containsKey(respDto.getItemId())) {
                respDto.setItemPic(mainPicMap.get(respDto.getItemId()));
            }
        }
        return list;
    }
}
