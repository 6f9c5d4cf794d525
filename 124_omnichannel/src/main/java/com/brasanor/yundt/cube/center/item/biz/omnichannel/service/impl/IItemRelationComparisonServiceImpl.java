/*
 * Maintains the table that maps a sales channel's item and SKU codes, per channel and shop, to
 * internal item and SKU codes. The paged query puts exact-match fields on an example entity and
 * adds fuzzy and time-range conditions as SQL filters, then fills in each row's item name and shop
 * name with one lookup per row. The save path inserts when the request has no id and updates
 * otherwise, running duplicate checks through two private lookups before writing and throwing
 * BizException on a clash. The single-record query adds SKU data, unit and retail prices, and the
 * directory name, and the batch operation enables, disables or logically deletes a comma-separated
 * list of ids.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemPriceEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.constants.ChannelStatusEnum;
import com.brasanor.yundt.cube.center.item.api.omnichannel.constants.OperateFlagEnum;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.EoUtil;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IItemRelationComparisonService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemRelationSkuVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.ItemRelationComparisonEo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.das.ItemRelationComparisonDas;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品渠道编码对照表 服务实现类
 * </p>
 */
@Service
public class IItemRelationComparisonServiceImpl implements IItemRelationComparisonService {

    @Resource
    private ItemRelationComparisonDas itemRelationComparisonDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ItemDas itemDas;

    @Resource
    private ItemPriceDas itemPriceDas;

    /**
     * Remote shop service; its response is unwrapped with RestResponseHelper.extractData, and only
     * the shop name is taken from it.
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Remote directory service, used only to turn a SKU's directory id into a directory name in
     * queryById.
     */
    @Autowired
    private IDirectoryQueryApi directoryItemQueryApi;

    @Override
    public PageInfo<ItemRelationComparisonRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Page number and size are set first so that the early return below still hands back the
        // requested paging, with no rows set.
        PageInfo<ItemRelationComparisonRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);

        // The filter is JSON text; when parsing yields null, the entity carries no conditions and
        // the query is limited only by paging and ordering.
        ItemRelationComparisonReqDto itemRelationComparisonReqDto = JSONObject.parseObject(filter, ItemRelationComparisonReqDto.class);
        ItemRelationComparisonEo itemRelationComparisonEo = ItemRelationComparisonEo.newInstance();
        if (null != itemRelationComparisonReqDto) {
            // 根据关联类型、渠道编码和店铺编码查询
            itemRelationComparisonEo.setRelationType(itemRelationComparisonReqDto.getRelationType());
            itemRelationComparisonEo.setChannelCode(itemRelationComparisonReqDto.getChannelCode());
            itemRelationComparisonEo.setShopCode(itemRelationComparisonReqDto.getShopCode());
        }
        // 模糊查询及更新时间范围参数处理
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (null != itemRelationComparisonReqDto) {
            // Each text condition is wrapped as a contains-match, so a channel item code of "A1"
            // becomes LIKE '%A1%' and matches "XA12" as well as "A1".
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getChannelItemCode())) {
                sqlFilterList.add(SqlFilter.like("channel_item_code",
                        "%" + itemRelationComparisonReqDto.getChannelItemCode() + "%"));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getChannelItemName())) {
                sqlFilterList.add(SqlFilter.like("channel_item_name",
                        "%" + itemRelationComparisonReqDto.getChannelItemName() + "%"));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getItemCode())) {
                sqlFilterList.add(SqlFilter.like("item_code",
                        "%" + itemRelationComparisonReqDto.getItemCode() + "%"));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getItemName())) {
                sqlFilterList.add(SqlFilter.like("item_name",
                        "%" + itemRelationComparisonReqDto.getItemName() + "%"));
            }
            // Both time bounds are inclusive and are passed on as the request's strings, so their
            // format must match what the update_time column comparison accepts.
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getUpdateTimeStart())) {
                sqlFilterList.add(SqlFilter.ge("update_time",
                        itemRelationComparisonReqDto.getUpdateTimeStart()));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getUpdateTimeEnd())) {
                sqlFilterList.add(SqlFilter.le("update_time",
                        itemRelationComparisonReqDto.getUpdateTimeEnd()));
            }
        }
        itemRelationComparisonEo.setSqlFilters(sqlFilterList);
        // 设置根据更新时间倒序排序
        itemRelationComparisonEo.setOrderByDesc("updateTime");
        PageInfo<ItemRelationComparisonEo> eoPageInfo = itemRelationComparisonDas.selectPage(itemRelationComparisonEo, pageNum, pageSize);
        if (null == eoPageInfo) {
            return pageInfo;
        }
        // After conversion the rows are enriched in place; the same list object is set back on the
        // page at the end.
        pageInfo = EoUtil.eoPageToDtoPage(eoPageInfo, ItemRelationComparisonRespDto.class);
        List<ItemRelationComparisonRespDto> comparisonRespDtos = pageInfo.getList();
        // Enrichment runs per row: a page of 20 rows with item and shop codes costs up to 20 item
        // queries and 20 remote shop calls.
        comparisonRespDtos.forEach(resp -> {
            // A SKU holder is attached whenever an item code is present; if no item matches the
            // code, the holder stays empty rather than null.
            if (StringUtils.isNotEmpty(resp.getItemCode())) {
                ItemEo itemEo = new ItemEo();
                itemEo.setCode(resp.getItemCode());
                ItemEo selectItemEo = itemDas.selectOne(itemEo);
                ItemRelationSkuRespDto skuRespDto = new ItemRelationSkuRespDto();
                if (selectItemEo != null) {
                    skuRespDto.setItemCode(resp.getItemCode());
                    skuRespDto.setItemName(selectItemEo.getName());
                    skuRespDto.setSkuCode(resp.getSkuCode());
                }
                resp.setItemRelationSkuRespDto(skuRespDto);
            }

            // The shop lookup needs a non-blank code, so a whitespace-only shop code leaves the
            // shop name unset.
            if (StringUtils.isNotBlank(resp.getShopCode())) {
                // 查询店铺信息
                ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
                shopQueryReqDto.setCodes(Arrays.asList(resp.getShopCode()));
                List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryReqDto));
                if (CollectionUtils.isNotEmpty(shopDtos)) {
                    // Only the first returned shop is used for the name.
                    ShopDto shopDto = shopDtos.get(0);
                    resp.setShopName(shopDto.getName());
                }
            }
        });
        pageInfo.setList(comparisonRespDtos);
        return pageInfo;
    }

    /**
     * Copies the request onto a new entity (target first, source second) and inserts it directly,
     * with no duplicate lookup.
     */
    @Override
    public void addItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        ItemRelationComparisonEo itemRelationComparisonEo = ItemRelationComparisonEo.newInstance();
        CubeBeanUtils.copyProperties(itemRelationComparisonEo, itemRelationComparisonReqDto);
        itemRelationComparisonDas.insert(itemRelationComparisonEo);
    }

    @Override
    public void modifyItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        String channelItemCode = itemRelationComparisonReqDto.getChannelItemCode();
        String channelSkuCode = itemRelationComparisonReqDto.getChannelSkuCode();
        String skuCode = itemRelationComparisonReqDto.getSkuCode();
        // Blank channel SKU and SKU codes become null before copying, so whitespace is stored as
        // null; the local channelSkuCode keeps the raw value, but the branches below test it with
        // isNotBlank/isBlank, so the outcome is the same.
        itemRelationComparisonReqDto.setChannelSkuCode(StringUtils.isNotBlank(channelSkuCode) ? channelSkuCode : null);
        itemRelationComparisonReqDto.setSkuCode(StringUtils.isNotBlank(skuCode) ? skuCode : null);

        ItemRelationComparisonEo itemRelationComparisonEo = ItemRelationComparisonEo.newInstance();
        CubeBeanUtils.copyProperties(itemRelationComparisonEo, itemRelationComparisonReqDto);
        // 新增校验查询编号是否重复
        if (null == itemRelationComparisonReqDto.getId()) {
            // With both codes given, a clash is an existing row with the same channel, shop,
            // channel item code and channel SKU code. For example, stored (C1, S1, P1, K1) blocks
            // a new (C1, S1, P1, K1), while a new (C1, S1, P1, K2) finds no match and is inserted.
            if (StringUtils.isNotBlank(channelItemCode) && StringUtils.isNotBlank(channelSkuCode)) {
                // 查询编号重复校验
                ItemRelationComparisonEo itemRelationComparison = selectByChannelItemCodeAndSkuCode(itemRelationComparisonReqDto);
                if (itemRelationComparison != null) {
                    assertRecord(itemRelationComparisonReqDto);
                }
            } else if (StringUtils.isNotBlank(channelItemCode) && StringUtils.isBlank(channelSkuCode)) {
                // 查询编号重复校验
                List<ItemRelationComparisonEo> itemRelationComparisons = selectByChannelItemCode(itemRelationComparisonReqDto);
                if (CollectionUtils.isNotEmpty(itemRelationComparisons)) {
                    throw new BizException("渠道编码：" + itemRelationComparisonReqDto.getChannelItemCode() + "已存在");
                }
            }
            itemRelationComparisonDas.insert(itemRelationComparisonEo);
        } else {
            // 修改记录，校验查询编号是否重复
            if (itemRelationComparisonReqDto.getChannelCode() != null) {
                if (StringUtils.isNotBlank(channelItemCode) && StringUtils.isNotBlank(channelSkuCode)) {
                    ItemRelationComparisonEo itemRelationComparison = selectByChannelItemCodeAndSkuCode(itemRelationComparisonReqDto);
                    // A match is a clash only when it is a different record, so re-saving record 5
                    // with unchanged codes finds record 5 itself and passes.
                    if (itemRelationComparison != null && !itemRelationComparison.getId().equals(itemRelationComparisonReqDto.getId())) {
                        assertRecord(itemRelationComparisonReqDto);
                    }
                } else if (StringUtils.isNotBlank(channelItemCode) && StringUtils.isBlank(channelSkuCode)) {
                    // 查询编号重复校验
                    List<ItemRelationComparisonEo> itemRelationComparisons = selectByChannelItemCode(itemRelationComparisonReqDto);
                    if (CollectionUtils.isNotEmpty(itemRelationComparisons)) {
                        // One match is allowed only if it is the record being edited; two or more
                        // matches always fail, even when one of them is that record.
                        if (itemRelationComparisons.size() == 1) {
                            if (!itemRelationComparisons.get(0).getId().equals(itemRelationComparisonReqDto.getId())) {
                                throw new BizException("渠道编码：" + itemRelationComparisonReqDto.getChannelItemCode() + "已存在");
                            }
                        } else if (itemRelationComparisons.size() > 1) {
                            throw new BizException("渠道编码：" + itemRelationComparisonReqDto.getChannelItemCode() + "已存在");
                        }
                    }
                }
            }
            itemRelationComparisonDas.update(itemRelationComparisonEo);
        }
    }

    /**
     * Always throws; for channel item code P1 and channel SKU code K1 the message reads
     * "渠道编码：P1,渠道SKU编码：K1已存在", and without a SKU code the SKU part is left out.
     */
    private void assertRecord(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        String channelItemCode = itemRelationComparisonReqDto.getChannelItemCode();
        String channelSkuCode = itemRelationComparisonReqDto.getChannelSkuCode();
        StringBuilder errorMsg = new StringBuilder("渠道编码：" + channelItemCode);
        if (StringUtils.isNotBlank(channelSkuCode)) {
            errorMsg.append(",渠道SKU编码：" + channelSkuCode);
        }
        errorMsg.append("已存在");
        throw new BizException(errorMsg.toString());
    }

    /**
     * 根据渠道编码、店铺编码和渠道商品编码查询
     *
     * @param itemRelationComparisonReqDto 请求参数
     * @return 匹配的记录列表
     */
    private List<ItemRelationComparisonEo> selectByChannelItemCode(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        ItemRelationComparisonEo itemRelationComparisonEoSelect = new ItemRelationComparisonEo();
        itemRelationComparisonEoSelect.setChannelCode(itemRelationComparisonReqDto.getChannelCode());
        itemRelationComparisonEoSelect.setShopCode(itemRelationComparisonReqDto.getShopCode());
        itemRelationComparisonEoSelect.setChannelItemCode(itemRelationComparisonReqDto.getChannelItemCode());
        // The result can hold several rows that share the channel item code; insert rejects any
        // non-empty result, while update looks at its size and ids.
        return itemRelationComparisonDas.select(itemRelationComparisonEoSelect);
    }

    /**
     * 根据渠道商品编码和渠道SKU编码查询
     * @param itemRelationComparisonReqDto 请求参数
     * @return 匹配的记录
     */
    private ItemRelationComparisonEo selectByChannelItemCodeAndSkuCode(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        ItemRelationComparisonEo itemRelationComparisonEoSelect = new ItemRelationComparisonEo();
        itemRelationComparisonEoSelect.setChannelCode(itemRelationComparisonReqDto.getChannelCode());
        itemRelationComparisonEoSelect.setShopCode(itemRelationComparisonReqDto.getShopCode());
        itemRelationComparisonEoSelect.setChannelItemCode(itemRelationComparisonReqDto.getChannelItemCode());
        itemRelationComparisonEoSelect.setChannelSkuCode(itemRelationComparisonReqDto.getChannelSkuCode());
        // Expected to match at most one row, since a match is either rejected or must be the
        // record being updated.
        return itemRelationComparisonDas.selectOne(itemRelationComparisonEoSelect);
    }

    @Override
    public ItemRelationComparisonRespDto queryById(Long id) {
        ItemRelationComparisonRespDto respDto = new ItemRelationComparisonRespDto();
        // A missing id fails with BizException instead of returning an empty response.
        ItemRelationComparisonEo selectEo = itemRelationComparisonDas.selectByPrimaryKey(id);
        if (null == selectEo) {
            throw new BizException("记录不存在：" + id);
        }
        CubeBeanUtils.copyProperties(respDto, selectEo);
        ItemRelationSkuVo itemRelationSkuVo = new ItemRelationSkuVo();
        itemRelationSkuVo.setItemCode(selectEo.getItemCode());
        itemRelationSkuVo.setSkuCode(selectEo.getSkuCode());
        // SKU details are looked up by the record's item code and SKU code, and only the first
        // result is used.
        List<ItemRelationSkuVo> itemRelationSkuVos = itemSkuDas.queryItemRelationSku(itemRelationSkuVo);
        // The SKU holder is always attached; when no SKU matches, it stays empty and the price and
        // directory steps are skipped.
        ItemRelationSkuRespDto skuRespDto = new ItemRelationSkuRespDto();
        if (CollectionUtils.isNotEmpty(itemRelationSkuVos)) {
            CubeBeanUtils.copyProperties(skuRespDto, itemRelationSkuVos.get(0));
            ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
            itemPriceEo.setItemId(skuRespDto.getItemId());
            itemPriceEo.setSkuId(skuRespDto.getSkuId());
            List<ItemPriceEo> itemPriceEos = itemPriceDas.select(itemPriceEo);
            // Prices are keyed as itemId_skuId_priceType. Collectors.toMap throws
            // IllegalStateException if two price rows share the same item, SKU and price type.
            Map<String, ItemPriceEo> map = itemPriceEos.stream().collect(Collectors.toMap(eo -> eo.getItemId() + "_" + eo.getSkuId() + "_" + eo.getPriceType(), n -> n));
            // 单价
            String priceKey = skuRespDto.getItemId() + "_" + skuRespDto.getSkuId() + "_" + ItemPriceEnum.PRICE;
            ItemPriceEo price = map.get(priceKey);
            if (null != price) {
                skuRespDto.setUnitPrice(price.getPrice());
            }
            // 零售价
            String retailPriceKey = skuRespDto.getItemId() + "_" + skuRespDto.getSkuId() + "_" + ItemPriceEnum.RETAIL_PRICE;
            ItemPriceEo retailPrice = map.get(retailPriceKey);
            if (null != retailPrice) {
                skuRespDto.setRetailPrice(retailPrice.getPrice());
            }
            // 设置目录名称
            if (skuRespDto.getDirId() != null) {
                DirectoryItemRespDto directoryItemRespDto = RestResponseHelper.extractData(directoryItemQueryApi.queryDirById(skuRespDto.getDirId()));
                if (directoryItemRespDto != null) {
                    skuRespDto.setDirName(directoryItemRespDto.getName());
                }
            }
        }
        respDto.setItemRelationSkuRespDto(skuRespDto);

        return respDto;
    }

    @Override
    public void operateByIds(Integer flag, String ids) {
        // Ids are split on bare commas and parsed with Long.valueOf, so "1, 2" or "1,,2" throws
        // NumberFormatException at the bad part, after earlier ids have already been handled.
        String[] operateIds = ids.split(",");

        // 启用
        if (OperateFlagEnum.ENABLE.getType().equals(flag)) {
            for (String id : operateIds) {
                ItemRelationComparisonEo selectEo = itemRelationComparisonDas.selectByPrimaryKey(Long.valueOf(id));
                // Ids that match no record are skipped silently; each found record is read, given
                // the new status, and written back one at a time.
                if (null != selectEo) {
                    selectEo.setChannelStatus(ChannelStatusEnum.ENABLE.getType());
                    itemRelationComparisonDas.update(selectEo);
                }
            }
        }
        // 停用
        if (OperateFlagEnum.DISABLE.getType().equals(flag)) {
            for (String id : operateIds) {
                ItemRelationComparisonEo selectEo = itemRelationComparisonDas.selectByPrimaryKey(Long.valueOf(id));
                if (null != selectEo) {
                    selectEo.setChannelStatus(ChannelStatusEnum.DISABLE.getType());
                    itemRelationComparisonDas.update(selectEo);
                }
            }
        }
        // 删除
        if (OperateFlagEnum.DELETE.getType().equals(flag)) {
            // Deletion is logical and is issued for every id without first reading the record.
            for (String id : operateIds) {
                itemRelationComparisonDas.logicDeleteById(Long.valueOf(id));
            }
        }
    }

    @Override
    public List<ItemRelationComparisonRespDto> queryByParam(String channelCode, String channelItemCode, String channelSkuCode) {
        // Matches exactly on channel code, channel item code and channel SKU code without a shop
        // condition, and returns the converted rows without the item, shop or price enrichment the
        // other queries add.
        ItemRelationComparisonEo itemRelationComparisonEoSelect = new ItemRelationComparisonEo();
        itemRelationComparisonEoSelect.setChannelCode(channelCode);
        itemRelationComparisonEoSelect.setChannelItemCode(channelItemCode);
        itemRelationComparisonEoSelect.setChannelSkuCode(channelSkuCode);
        List<ItemRelationComparisonEo> itemRelationComparisonEos = itemRelationComparisonDas.selectList(itemRelationComparisonEoSelect);
        List<ItemRelationComparisonRespDto> itemRelationComparisonRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemRelationComparisonEos, itemRelationComparisonRespDtos, ItemRelationComparisonRespDto.class);
        return itemRelationComparisonRespDtos;
    }
}
