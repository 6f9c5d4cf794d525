/*
 * Keeps a local store of sales-channel items and their SKUs in step with data pushed by the
 * connector, and pushes edits made here back to the channel. syncHandle inserts or updates one row
 * per channel item, found by channel code, shop code and channel item code. It then matches the
 * item and each SKU against item relation comparison records to set the comparison status and the
 * standard item or SKU code. The paged and counting reads start PageHelper right before a data
 * access query, then fill each row with remote shop, item, channel and directory data. update
 * sends name, image, status, price and SKU price changes through the connector item API and writes
 * most of them locally only after the remote call succeeds. fetch asks every authorized shop's
 * channel to start a pull by firing a channel event.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.ChannelEvent;
import com.brasanor.yundt.connector.core.api.dto.DelistingItemReqDto;
import com.brasanor.yundt.connector.core.api.dto.ImgDeleteReqDto;
import com.brasanor.yundt.connector.core.api.dto.ImgUploadReqDto;
import com.brasanor.yundt.connector.core.api.dto.ItemUpdateReqDto;
import com.brasanor.yundt.connector.core.api.dto.ListingItemReqDto;
import com.brasanor.yundt.connector.core.api.dto.SkuUpdateReqDto;
import com.brasanor.yundt.connector.core.api.dto.response.ImgUploadRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.constants.SyncChannelItemEnum;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.BaseInfo;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.Skus;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.Count4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ValidShops4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.ISyncChannelItemService;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.util.CubeBeanUtilsCustom;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.ItemRelationComparisonEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.StdSyncChannelItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.das.ItemRelationComparisonDas;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.das.SyncChannelItemDas;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.das.SyncChannelItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItem4ItemManageVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItem4SingleItemVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemCountVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemVo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.enums.AuthStatusEnum;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IChannelQueryApi;
import com.brasanor.yundt.cube.connector.api.IChannelEventApi;
import com.brasanor.yundt.cube.connector.api.IItemApi;
import com.brasanor.yundt.cube.connector.comm.dto.request.ConnectorSyncChannelItemListReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.ConnectorSyncChannelItemReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.ConnectorSyncChannelItemSkuReqDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>渠道商品服务实现类</p>
 */
@Service
public class SyncChannelItemServiceImpl implements ISyncChannelItemService {

    private static Logger logger = LoggerFactory.getLogger(SyncChannelItemServiceImpl.class);

    /**
     * Data access for the channel item rows; every read and write of those rows in this service
     * goes through it.
     */
    @Autowired
    private SyncChannelItemDas syncChannelItemDas;
    /**
     * Data access for channel SKU rows, which point to their parent row through syncChannelItemId.
     */
    @Autowired
    private SyncChannelItemSkuDas syncChannelItemSkuDas;
    /**
     * Comparison records that link a channel item or channel SKU to a standard item or SKU; this
     * service only reads them, by list or by exact key.
     */
    @Autowired
    private ItemRelationComparisonDas itemRelationComparisonDas;
    /**
     * Remote channel lookups: by id for the logo shown in list views, and by code to fill
     * channelId when a row is first inserted.
     */
    @Autowired
    private IChannelQueryApi channelQueryApi;
    /**
     * Remote shop lookups: by code for display names, and as a filtered list of shops to pull from
     * in fetch.
     */
    @Autowired
    private IShopQueryApi shopQueryApi;
    /**
     * Remote standard-item lookups: by item code for the name, and by id for the detail that holds
     * the media list.
     */
    @Autowired
    private IItemQueryApi itemQueryApi;
    /**
     * Sends the pull events built in fetch.
     */
    @Autowired
    private IChannelEventApi channelEventApi;
    /**
     * Remote directory lookup that turns a dirId into a directory name.
     */
    @Autowired
    private IDirectoryQueryApi directoryItemQueryApi;
    /**
     * Outbound channel operations (title and price update, image upload and delete, listing,
     * delisting, SKU update); each caller treats result code "0" as success.
     */
    @Autowired
    private IItemApi iItemApi;

    /**
     * Upserts each incoming channel item and returns one id per input entry, in input order. The
     * returned id can be 0 when insertRecord finds more than one SKU-less comparison record and
     * stores nothing.
     */
    @Override
    public List<Long> syncHandle(ConnectorSyncChannelItemListReqDto connectorSyncChannelItemListReqDto) {
        //标准入库id集合，用于封装返回
        List<Long> ids = new ArrayList<Long>();

        // The loop reads this list directly, so a null list throws a NullPointerException before
        // any entry is handled.
        List<ConnectorSyncChannelItemReqDto> connectorSyncChannelItemReqDtoList = connectorSyncChannelItemListReqDto.getConnectorSyncChannelItemReqDtoList();
        for (ConnectorSyncChannelItemReqDto channelItemReqDto : connectorSyncChannelItemReqDtoList) {
            String channelCode = channelItemReqDto.getChannelCode();
            String shopCode = channelItemReqDto.getShopCode();
            String channelItemCode = channelItemReqDto.getChannelItemCode();
            List<ConnectorSyncChannelItemSkuReqDto> connectorSyncChannelItemSkuReqDtoList = channelItemReqDto.getConnectorSyncChannelItemSkuReqDtoList();

            SyncChannelItemEo syncChannelItemEoSelect = new SyncChannelItemEo();
            syncChannelItemEoSelect.setChannelCode(channelCode);
            syncChannelItemEoSelect.setShopCode(shopCode);
            syncChannelItemEoSelect.setChannelItemCode(channelItemCode);
            // The three codes together identify a channel item; the same item pushed again takes
            // the update path and is not inserted a second time.
            SyncChannelItemEo syncChannelItemEo = syncChannelItemDas.selectOne(syncChannelItemEoSelect);

            if (syncChannelItemEo == null) {
                //渠道商品表中无此商品记录，-> 新增记录处理
                Long id = this.insertRecord(channelItemReqDto, connectorSyncChannelItemSkuReqDtoList);
                // A 0 here means no row was written for this entry.
                ids.add(id);
                continue;
            } else {
                //渠道商品表中有此商品记录，-> 更新记录处理
                this.updateRecord(channelItemReqDto, connectorSyncChannelItemSkuReqDtoList, syncChannelItemEo);
                // The stored id is returned even when updateRecord returns early without saving,
                // which happens when more than one SKU-less comparison record matches.
                ids.add(syncChannelItemEo.getId());
                continue;
            }
        }

        return ids;
    }

    /**
     * Reads one page of channel items and fills each row with its shop name, current standard item
     * code and name, and channel logo. Each row can cost up to four remote or database calls
     * (shop, comparison, item, channel), so the page size bounds the cost.
     */
    @Override
    public PageInfo<SyncChannelItemRespDto> queryByPage(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto, Integer pageNum, Integer pageSize) {
        SyncChannelItemQueryVo syncChannelItemQueryVo = new SyncChannelItemQueryVo();
        CubeBeanUtils.copyProperties(syncChannelItemQueryVo, syncChannelItemQueryReqDto);

        // PageHelper pages only the next query run on this thread, so nothing may run between this
        // call and selectByParams; the true flag also runs a count query to fill the total.
        PageHelper.startPage(pageNum, pageSize, true);
        List<SyncChannelItemVo> syncChannelItemVos = syncChannelItemDas.selectByParams(syncChannelItemQueryVo);
        // The PageInfo is built from the raw query result so it keeps PageHelper's total and page
        // numbers; its list is swapped for the converted DTOs at the end.
        PageInfo<SyncChannelItemRespDto> pageInfo = new PageInfo(syncChannelItemVos);

        List<SyncChannelItemRespDto> syncChannelItemRespDtos = new ArrayList<>();
        CubeBeanUtilsCustom.copyCollection(syncChannelItemRespDtos, syncChannelItemVos, SyncChannelItemRespDto.class);

        for (SyncChannelItemRespDto syncChannelItemRespDto : syncChannelItemRespDtos) {
            //店铺信息
            ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
            // Only one shop code is sent, so the first shop returned supplies the name; when none
            // comes back, shopName stays unset.
            shopQueryReqDto.setCodes(Arrays.asList(syncChannelItemRespDto.getShopCode()));
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryReqDto));
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                syncChannelItemRespDto.setShopName(shopDtos.get(0).getName());
            }

            // The item code is checked against the comparison table again only for rows that carry
            // an SKU; rows without one keep the code the query returned.
            SyncChannelItemSkuRespDto itemSku = syncChannelItemRespDto.getItemSku();
            if (itemSku != null) {
                //取最新规则的匹配的结果
                Integer comparisonStatus = syncChannelItemRespDto.getComparisonStatus();
                // On YES, the comparison record for this exact channel SKU, if there is one, gives
                // the item code. On any other status, the item code and name are cleared, so the
                // item-name lookup below is then skipped.
                if (SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus().equals(comparisonStatus)) {
                    String channelCode = syncChannelItemRespDto.getChannelCode();
                    String shopCode = syncChannelItemRespDto.getShopCode();
                    String channelItemCode = syncChannelItemRespDto.getChannelItemCode();
                    String channelSkuCode = itemSku.getChannelSkuCode();
                    ItemRelationComparisonEo itemRelationComparisonEo = this.selectByChannelCodeAndChannelItemCodeAndChannelSkuCode(channelCode, shopCode, channelItemCode, channelSkuCode);
                    if (itemRelationComparisonEo != null) {
                        syncChannelItemRespDto.setItemCode(itemRelationComparisonEo.getItemCode());
                    }
                } else {  //comparisonStatus 不为 yes 时，把匹配的结果清空
                    syncChannelItemRespDto.setItemCode(null);
                    syncChannelItemRespDto.setItemName(null);
                }
            }

            //标准商品信息
            String itemCode = syncChannelItemRespDto.getItemCode();
            // A blank code skips the lookup, so cleared rows show neither item code nor item name.
            if (StringUtils.isNotBlank(itemCode)) {
                ItemRespDto itemRespDto = RestResponseHelper.extractData(itemQueryApi.queryByItemCode(itemCode));
                if (itemRespDto != null) {
                    syncChannelItemRespDto.setItemName(itemRespDto.getName());
                }
            }

            //渠道图标
            if (syncChannelItemRespDto.getChannelId() != null) {
                // channelId is set only when the channel code was found at insert time, so rows
                // without it show no logo.
                ChannelRespDto channelRespDto = RestResponseHelper.extractData(channelQueryApi.queryById(syncChannelItemRespDto.getChannelId()));
                if (channelRespDto != null) {
                    syncChannelItemRespDto.setChannelPic(channelRespDto.getLogo());
                }
            }
        }
        // Replaces the raw VO list with the filled DTOs while keeping the paging numbers taken
        // from the raw list.
        pageInfo.setList(syncChannelItemRespDtos);
        return pageInfo;
    }

    /**
     * Pages the listed (ON) and matched (YES) channel items for item management, whatever status
     * filters the caller sent, and adds shop names, item name, item main picture and directory
     * name to each row.
     */
    @Override
    public PageInfo<SyncChannelItem4ItemManageRespDto> queryByPage4ItemManage(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto, Integer pageNum, Integer pageSize) {
        SyncChannelItemQueryVo syncChannelItemQueryVo = new SyncChannelItemQueryVo();
        CubeBeanUtils.copyProperties(syncChannelItemQueryVo, syncChannelItemQueryReqDto);

        // The setters below run no SQL, so this page setting still reaches
        // selectByParams4ItemManage.
        PageHelper.startPage(pageNum, pageSize, true);

        // These two assignments replace any status or comparison filter copied from the request.
        syncChannelItemQueryVo.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus());
        syncChannelItemQueryVo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus());

        List<SyncChannelItem4ItemManageVo> syncChannelItemVos = syncChannelItemDas.selectByParams4ItemManage(syncChannelItemQueryVo);
        PageInfo<SyncChannelItem4ItemManageRespDto> pageInfo = new PageInfo(syncChannelItemVos);

        List<SyncChannelItem4ItemManageRespDto> syncChannelItemRespDtos = new ArrayList<>();
        CubeBeanUtilsCustom.copyCollection(syncChannelItemRespDtos, syncChannelItemVos, SyncChannelItem4ItemManageRespDto.class);

        for (SyncChannelItem4ItemManageRespDto syncChannelItemRespDto : syncChannelItemRespDtos) {
            //店铺信息
            String shopCodes = syncChannelItemRespDto.getShopCodes();
            if (StringUtils.isNotBlank(shopCodes)) {
                // commons-lang split drops empty tokens, so "s1,,s2" gives two codes and one query
                // for both.
                String[] shopCodeArray = StringUtils.split(shopCodes, ",");
                if (ArrayUtils.isNotEmpty(shopCodeArray)) {
                    ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
                    shopQueryReqDto.setCodes(Arrays.asList(shopCodeArray));
                    List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryReqDto));
                    if (CollectionUtils.isNotEmpty(shopDtos)) {
                        // Names come out in the order the shop service returns them, and codes it
                        // does not know add nothing. For example, "s1,s2" where only s1 exists
                        // gives just the name of s1.
                        List<String> shopNameList = shopDtos.stream().map(ShopDto::getName).collect(Collectors.toList());
                        syncChannelItemRespDto.setShopNames(StringUtils.join(shopNameList, ","));
                    }
                }
            }

            //标准商品信息
            String itemCode = syncChannelItemRespDto.getItemCode();
            // Rows here are limited to matched items, so the item code comes from the comparison
            // match; a null result leaves name and picture unset.
            ItemRespDto itemRespDto = RestResponseHelper.extractData(itemQueryApi.queryByItemCode(itemCode));
            if (itemRespDto != null) {
                syncChannelItemRespDto.setItemName(itemRespDto.getName());

                //获取商品的主图
                ItemDetailRespDto itemDetailRespDto = RestResponseHelper.extractData(
                        itemQueryApi.queryItemDetail(itemRespDto.getId(), "attributes,sku,medias", null));
                // The detail is requested with attributes, SKUs and media, but only the media list
                // is used; path1 of the first media entry becomes the main picture.
                List<ItemMediasRespDto> itemMediasList = itemDetailRespDto.getItemMediasList();
                if (CollectionUtils.isNotEmpty(itemMediasList)) {
                    ItemMediasRespDto itemMediasRespDto = itemMediasList.get(0);
                    syncChannelItemRespDto.setItemMainPic(itemMediasRespDto.getPath1());
                }
            }

            //获取标准商品的目录名称
            Long dirId = syncChannelItemRespDto.getDirId();
            // The directory name is looked up only when the row carries a dirId.
            if (dirId != null) {
                DirectoryItemRespDto directoryItemRespDto = RestResponseHelper.extractData(directoryItemQueryApi.queryDirById(dirId));
                if (directoryItemRespDto != null) {
                    syncChannelItemRespDto.setDirName(directoryItemRespDto.getName());
                }
            }
        }
        pageInfo.setList(syncChannelItemRespDtos);
        return pageInfo;
    }

    /**
     * Lists the distinct shops that hold at least one listed and matched channel item for the
     * given filters. It uses the same query as the item-management page but without paging, so all
     * matching rows are read before a single shop query.
     */
    @Override
    public List<ValidShops4ItemManageRespDto> validShops4ItemManage(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto) {
        SyncChannelItemQueryVo syncChannelItemQueryVo = new SyncChannelItemQueryVo();
        CubeBeanUtils.copyProperties(syncChannelItemQueryVo, syncChannelItemQueryReqDto);

        syncChannelItemQueryVo.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus());
        syncChannelItemQueryVo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus());

        List<SyncChannelItem4ItemManageVo> syncChannelItemVos = syncChannelItemDas.selectByParams4ItemManage(syncChannelItemQueryVo);
        List<ValidShops4ItemManageRespDto> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(syncChannelItemVos)) {
            // Each shopCodes value is split on commas as in queryByPage4ItemManage. distinct
            // removes codes listed more than once.
            List<String> shopCodeList = syncChannelItemVos.stream().map(SyncChannelItem4ItemManageVo::getShopCodes)
                    .filter(StringUtils::isNotBlank)
                    .flatMap(shopCodes -> Arrays.stream(StringUtils.split(shopCodes, ",")))
                    .collect(Collectors.toList());
            List<String> shopCodeListDistinct = shopCodeList.stream().distinct().collect(Collectors.toList());
            ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
            shopQueryReqDto.setCodes(shopCodeListDistinct);
            // One remote call resolves every collected code at once, not one call per row.
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryReqDto));
            CubeBeanUtils.copyCollection(list, shopDtos, ValidShops4ItemManageRespDto.class);
        }
        // Returns an empty list, never null, when no channel item matches.
        return list;
    }

    /**
     * Pages channel items for a single standard item and adds shop name, item name and channel
     * logo, then makes sure each row has at least one SKU line to show.
     */
    @Override
    public PageInfo<SyncChannelItem4SingleItemRespDto> queryByPage4SingleItem(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto, Integer pageNum, Integer pageSize) {
        SyncChannelItemQueryVo syncChannelItemQueryVo = new SyncChannelItemQueryVo();
        CubeBeanUtils.copyProperties(syncChannelItemQueryVo, syncChannelItemQueryReqDto);

        // Must stay right before selectByParams4SingleItem so that query is the one paged and
        // counted.
        PageHelper.startPage(pageNum, pageSize, true);

        List<SyncChannelItem4SingleItemVo> syncChannelItemVos = syncChannelItemDas.selectByParams4SingleItem(syncChannelItemQueryVo);
        PageInfo<SyncChannelItem4SingleItemRespDto> pageInfo = new PageInfo(syncChannelItemVos);

        List<SyncChannelItem4SingleItemRespDto> syncChannelItemRespDtos = new ArrayList<>();
        CubeBeanUtilsCustom.copyCollection(syncChannelItemRespDtos, syncChannelItemVos, SyncChannelItem4SingleItemRespDto.class);

        for (SyncChannelItem4SingleItemRespDto syncChannelItemRespDto : syncChannelItemRespDtos) {
            //店铺信息
            ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
            // The shop code is wrapped in a one-element list; the first shop returned supplies the
            // name.
            shopQueryReqDto.setCodes(Arrays.asList(syncChannelItemRespDto.getShopCode()));
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryReqDto));
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                syncChannelItemRespDto.setShopName(shopDtos.get(0).getName());
            }

            //标准商品信息
            String itemCode = syncChannelItemRespDto.getItemCode();
            // The item code is sent as it comes from the row; a null result leaves itemName unset.
            ItemRespDto itemRespDto = RestResponseHelper.extractData(itemQueryApi.queryByItemCode(itemCode));
            if (itemRespDto != null) {
                syncChannelItemRespDto.setItemName(itemRespDto.getName());
            }

            //渠道图标
            if (syncChannelItemRespDto.getChannelId() != null) {
                // Runs only when channelId was filled at insert time.
                ChannelRespDto channelRespDto = RestResponseHelper.extractData(channelQueryApi.queryById(syncChannelItemRespDto.getChannelId()));
                if (channelRespDto != null) {
                    syncChannelItemRespDto.setChannelPic(channelRespDto.getLogo());
                }
            }

            //SKU为空时，用商品信息补一条SKU
            List<SyncChannelItemSkuRespDto> itemSku = syncChannelItemRespDto.getItemSku();
            if (CollectionUtils.isEmpty(itemSku)) {
                SyncChannelItemSkuRespDto syncChannelItemSkuRespDto = new SyncChannelItemSkuRespDto();
                syncChannelItemSkuRespDto.setPropertiesName(syncChannelItemRespDto.getPropsName());
                syncChannelItemSkuRespDto.setQuantity(syncChannelItemRespDto.getQuantity());
                syncChannelItemSkuRespDto.setPrice(syncChannelItemRespDto.getPrice());
                syncChannelItemSkuRespDto.setChannelItemStatus(syncChannelItemRespDto.getChannelItemStatus());
                syncChannelItemRespDto.setItemSku(Arrays.asList(syncChannelItemSkuRespDto));
            }
        }
        pageInfo.setList(syncChannelItemRespDtos);
        return pageInfo;
    }

    /**
     * Counts listed and delisted channel items for the given filters by running the single-item
     * query twice with only the status changed and reading the totals from PageInfo.
     */
    @Override
    public Count4SingleItemRespDto count4SingleItem(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto) {
        SyncChannelItemQueryVo syncChannelItemQueryVo = new SyncChannelItemQueryVo();
        CubeBeanUtils.copyProperties(syncChannelItemQueryVo, syncChannelItemQueryReqDto);

        // A page of size 1 keeps the row fetch small while the true flag makes PageHelper run the
        // count query that fills the total.
        PageHelper.startPage(1, 1, true);

        //统计：已上架
        syncChannelItemQueryVo.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus());
        List<SyncChannelItem4SingleItemVo> syncChannelItemVosUp = syncChannelItemDas.selectByParams4SingleItem(syncChannelItemQueryVo);
        PageInfo<SyncChannelItem4SingleItemRespDto> pageInfoUp = new PageInfo(syncChannelItemVosUp);

        //统计：已下架
        syncChannelItemQueryVo.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.OFF.getStatus());
        // The same filter object is reused, with only the status switched to OFF.
        List<SyncChannelItem4SingleItemVo> syncChannelItemVosDown = syncChannelItemDas.selectByParams4SingleItem(syncChannelItemQueryVo);
        PageInfo<SyncChannelItem4SingleItemRespDto> pageInfoDown = new PageInfo(syncChannelItemVosDown);

        Count4SingleItemRespDto count4SingleItemRespDto = new Count4SingleItemRespDto();
        // getTotal is the counted number of matching rows, not the size of the one-row page.
        count4SingleItemRespDto.setUpNum(pageInfoUp.getTotal());
        count4SingleItemRespDto.setDownNum(pageInfoDown.getTotal());
        return count4SingleItemRespDto;
    }

    /**
     * For every normal, authorized shop, reads the channel code from the shop's JSON extension and
     * fires a channel event asking that channel to pull the shop's items. For example, an
     * extension of {"channel":"abc"} gives bizCode "abcItemProcessor", code "abc" and data
     * {shopCode: the shop's code}.
     */
    @Override
    public void fetch() {
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        // The shop list is filtered by this status value together with the authorization status on
        // the next line.
        shopQueryDto.setStatus("NORMAL");
        shopQueryDto.setAuthStatus(AuthStatusEnum.AUTH_YES.getCode()); //只拉取授权成功的店铺的商品列表

        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopListNew(shopQueryDto)
        );
        if (CollectionUtils.isNotEmpty(shopDtos)) {
            for (ShopDto shopDto : shopDtos) {
                // Shops with id 0 are passed over without sending an event.
                if (shopDto.getId() == 0L) {
                    continue;
                }

                String channelCode = null;
                String extension = shopDto.getExtension();
                if (StringUtils.isNotBlank(extension)) {
                    // A malformed extension makes fastjson throw here; the try block only wraps
                    // the event call, so that exception leaves fetch and the remaining shops are
                    // not handled.
                    Map map = JSONObject.parseObject(extension, Map.class);
                    Object channelCodeObj = map.get("channel");
                    if (channelCodeObj != null) {
                        // String.valueOf turns a non-string value, such as a number, into its text
                        // form.
                        channelCode = String.valueOf(channelCodeObj);
                    }
                }
                // Shops with no "channel" key, or with a blank extension, are logged and skipped.
                if (channelCode == null) {
                    logger.info("渠道商品拉取，渠道编码未设置，店铺记录：{}", JSONObject.toJSONString(shopDto));
                    continue;
                }
                ChannelEvent channelEvent = new ChannelEvent();
                channelEvent.setBizCode(channelCode + "ItemProcessor");
                channelEvent.setCode(channelCode);
                // Initial capacity 1 because the data map only ever holds the shop code.
                Map<String, Object> data = new HashMap(1);
                data.put("shopCode", shopDto.getCode());
                channelEvent.setData(data);
                // A failure for one shop is logged with the full event, and the loop goes on to
                // the next shop.
                try {
                    channelEventApi.doChannelEvent(channelEvent);
                } catch (Exception e) {
                    logger.error(String.format("拉取店铺下商品列表信息失败，请求参数：%s", JSONObject.toJSONString(channelEvent)), e);
                }
            }
        }
    }

    /**
     * Builds the dashboard figures from five grouped count queries. Each returns (fieldName, num)
     * rows, and getCount picks the num for one field name. The comparison ratio is the matched
     * count over the total, shown as a percentage with two decimals.
     */
    @Override
    public SyncChannelItemCountRespDto count(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto) {
        SyncChannelItemQueryVo syncChannelItemQueryVo = new SyncChannelItemQueryVo();
        CubeBeanUtils.copyProperties(syncChannelItemQueryVo, syncChannelItemQueryReqDto);

        //渠道数统计
        List<SyncChannelItemCountVo> channelList = syncChannelItemDas.channelNumCount(syncChannelItemQueryVo);
        //店铺数统计
        List<SyncChannelItemCountVo> shopList = syncChannelItemDas.shopNumCount(syncChannelItemQueryVo);
        //商品数统计
        List<SyncChannelItemCountVo> itemList = syncChannelItemDas.itemNumCount(syncChannelItemQueryVo);
        //商品SKU数统计
        List<SyncChannelItemCountVo> skuList = syncChannelItemDas.skuNumCount(syncChannelItemQueryVo);
        //匹配规则的统计
        List<SyncChannelItemCountVo> comparisonList = syncChannelItemDas.comparisonNumCount(syncChannelItemQueryVo);

        // Every count query is read through its "total" row; the comparison query also has a row
        // named "有对照" for the matched count.
        String countField = "total";

        SyncChannelItemCountRespDto respDto = new SyncChannelItemCountRespDto();
        // When a count query returns no rows, the matching field in the response stays null rather
        // than 0.
        if (CollectionUtils.isNotEmpty(channelList)) {
            respDto.setChannelNum(this.getCount(channelList, countField));
        }
        if (CollectionUtils.isNotEmpty(shopList)) {
            respDto.setShopNum(this.getCount(shopList, countField));
        }
        if (CollectionUtils.isNotEmpty(itemList)) {
            respDto.setItemNum(this.getCount(itemList, countField));
        }
        if (CollectionUtils.isNotEmpty(skuList)) {
            respDto.setSkuNum(this.getCount(skuList, countField));
        }
        if (CollectionUtils.isNotEmpty(comparisonList)) {
            // Both figures come from the same comparison rows; a missing row gives 0 through
            // getCount.
            Integer yesCount = this.getCount(comparisonList, "有对照");
            Integer totalCount = this.getCount(comparisonList, countField);
            // A zero on either side would make the division meaningless or throw, so the ratio is
            // then the plain string "0" without a percent sign.
            if (yesCount.equals(0) || totalCount.equals(0)) {
                respDto.setComparisonRatio("0");
            } else {
                // Worked example: yes 1, total 3 gives 0.333333 at six places, times 100 is
                // 33.3333, rounded to 33.33, shown as "33.33%". Half-up rounding happens twice: at
                // six places here and at two places on the next line.
                BigDecimal divideResult = new BigDecimal(yesCount).divide(new BigDecimal(totalCount), 6, BigDecimal.ROUND_HALF_UP);
                BigDecimal result = divideResult.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
                respDto.setComparisonRatio(result + "%");
            }
        }

        //只查一条记录，取其更新时间作为最后更新时间
        PageHelper.startPage(1, 1, true);
        // A fresh, empty query object is used, so none of the caller's filters apply; the page set
        // just before limits the result to one row, whose update time is reported.
        List<SyncChannelItemVo> syncChannelItemVos = syncChannelItemDas.selectByParams(new SyncChannelItemQueryVo());
        if (CollectionUtils.isNotEmpty(syncChannelItemVos)) {
            respDto.setLastUpdateTime(syncChannelItemVos.get(0).getUpdateTime());
        }

        return respDto;
    }

    /**
     * Applies edits to each channel item in turn: name, main picture, other pictures, status with
     * SKU status write-back, one-price, then SKU prices. A failed remote call throws BizException,
     * which ends the whole loop. Entries and steps that finished earlier keep their remote and
     * local changes, since this method undoes nothing.
     */
    @Override
    public void update(List<SyncChannelItemUpdateReqDto> syncChannelItemUpdateReqDtos) {
        for (SyncChannelItemUpdateReqDto syncChannelItemUpdateReqDto : syncChannelItemUpdateReqDtos) {
            Long id = syncChannelItemUpdateReqDto.getId();
            String channelCode = syncChannelItemUpdateReqDto.getChannelCode();
            String shopCode = syncChannelItemUpdateReqDto.getShopCode();
            BaseInfo baseInfo = syncChannelItemUpdateReqDto.getBaseInfo();
            List<Skus> skus = syncChannelItemUpdateReqDto.getSkus();

            // The record is loaded by id; ids with no stored row are skipped without error.
            List<SyncChannelItemEo> syncChannelItemEos = syncChannelItemDas.selectByIds(Arrays.asList(id));
            if (CollectionUtils.isEmpty(syncChannelItemEos)) {
                continue;
            }
            SyncChannelItemEo syncChannelItemEo = syncChannelItemEos.get(0);

            //商品名称处理
            String channelItemName = baseInfo.getChannelItemName();

            // Only a non-blank name that differs from the stored one goes to the channel, under
            // the channel item code from the request, not the stored one.
            if (StringUtils.isNotBlank(channelItemName) && !channelItemName.equals(syncChannelItemEo.getChannelItemName())) {
                //修改商品名称
                ItemUpdateReqDto itemUpdateReqDto = new ItemUpdateReqDto();
                itemUpdateReqDto.setChannelCode(channelCode);
                itemUpdateReqDto.setShopCode(shopCode);
                itemUpdateReqDto.setItemCode(baseInfo.getChannelItemCode());
                itemUpdateReqDto.setTitle(channelItemName);
                try {
                    RestResponse<Boolean> restResponse = iItemApi.itemUpdate(itemUpdateReqDto);
                    // Success needs result code "0" and a TRUE data flag. A null flag fails on
                    // unboxing, and the general catch below turns that into a BizException without
                    // the channel's result message.
                    if ("0".equals(restResponse.getResultCode()) && restResponse.getData()) {
                        //nothing
                    } else {
                        throw new BizException(String.format("调用更新商品名称接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(itemUpdateReqDto), restResponse.getResultMsg()));
                    }
                } catch (BizException e) {
                    throw e;
                } catch (Exception e) {
                    // Only the request is put into the message; the caught exception is not
                    // attached.
                    throw new BizException(String.format("调用更新商品名称接口失败，请求参数：%s", JSONObject.toJSONString(itemUpdateReqDto)));
                }

                //更新渠道商品记录
                SyncChannelItemEo syncChannelItemEoUpdate = new SyncChannelItemEo();
                syncChannelItemEoUpdate.setId(id);
                syncChannelItemEoUpdate.setChannelItemName(channelItemName);
                // The local name is written only after the channel accepted the change.
                syncChannelItemDas.updateSelective(syncChannelItemEoUpdate);
            }

            //主图处理
            String channelItemMainPic = baseInfo.getChannelItemMainPic();
            String channelItemNotMainPic = baseInfo.getChannelItemNotMainPic();
            // The check compares with the stored main picture. After a successful upload that
            // field holds the URL the channel returned, and the submitted path goes to
            // originChannelItemMainPic.
            if (StringUtils.isNotBlank(channelItemMainPic) && !channelItemMainPic.equals(syncChannelItemEo.getChannelItemMainPic())) {
                //修改主图
                ImgUploadReqDto imgUploadReqDto = new ImgUploadReqDto();
                imgUploadReqDto.setChannelCode(channelCode);
                imgUploadReqDto.setShopCode(shopCode);
                imgUploadReqDto.setItemCode(baseInfo.getChannelItemCode());
                imgUploadReqDto.setImageFilePath(channelItemMainPic);
                // true marks the image as the main one; the other-picture upload sends false.
                imgUploadReqDto.setMajor(true);
                try {
                    RestResponse<ImgUploadRespDto> restResponse = iItemApi.imgUpload(imgUploadReqDto);
                    // The upload counts as successful only with result code "0" and a response
                    // body, because the returned URL is what gets stored.
                    if ("0".equals(restResponse.getResultCode()) && restResponse.getData() != null) {
                        ImgUploadRespDto data = restResponse.getData();

                        //更新渠道商品记录
                        SyncChannelItemEo syncChannelItemEoUpdate = new SyncChannelItemEo();
                        syncChannelItemEoUpdate.setId(id);
                        syncChannelItemEoUpdate.setChannelItemMainPic(data.getUrl());
                        syncChannelItemEoUpdate.setOriginChannelItemMainPic(channelItemMainPic);
                        syncChannelItemDas.updateSelective(syncChannelItemEoUpdate);
                    } else {
                        throw new BizException(String.format("调用更新商品主图接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(imgUploadReqDto), restResponse.getResultMsg()));
                    }
                } catch (BizException e) {
                    throw e;
                } catch (Exception e) {
                    throw new BizException(String.format("调用更新商品主图接口失败，请求参数：%s", JSONObject.toJSONString(imgUploadReqDto)));
                }
            }
            // Runs for every entry whether or not the other pictures changed, so each update
            // deletes and uploads them again.
            this.updateNotMainPic(id, channelCode, shopCode, baseInfo, channelItemNotMainPic);

            //状态处理
            Integer channelItemStatus = baseInfo.getChannelItemStatus();
            // Only a status that is set and differs from the stored one triggers listing or
            // delisting.
            if (channelItemStatus != null && !channelItemStatus.equals(syncChannelItemEo.getChannelItemStatus())) {
                // Starts as OFF and becomes ON only in the listing branch. If the requested status
                // is neither value, no channel call is made, yet the SKU rows below are still set
                // to OFF.
                int newChannelItemStatus = SyncChannelItemEnum.ChannelItemStatusEnum.OFF.getStatus();
                if (channelItemStatus.equals(SyncChannelItemEnum.ChannelItemStatusEnum.OFF.getStatus())) {  //下架
                    //下架渠道商品
                    DelistingItemReqDto delistingItemReqDto = new DelistingItemReqDto();
                    delistingItemReqDto.setChannelCode(channelCode);
                    delistingItemReqDto.setShopCode(shopCode);
                    delistingItemReqDto.setItemCode(baseInfo.getChannelItemCode());
                    try {
                        RestResponse<Void> restResponse = iItemApi.delistingItem(delistingItemReqDto);
                        // Delisting returns no data, so only the result code is checked.
                        if ("0".equals(restResponse.getResultCode())) {
                            //nothing;
                        } else {
                            throw new BizException(String.format("调用下架商品接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(delistingItemReqDto), restResponse.getResultMsg()));
                        }
                    } catch (BizException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new BizException(String.format("调用下架商品接口失败，请求参数：%s", JSONObject.toJSONString(delistingItemReqDto)));
                    }

                    //更新渠道商品记录
                    SyncChannelItemEo syncChannelItemEoUpdate = new SyncChannelItemEo();
                    syncChannelItemEoUpdate.setId(id);
                    syncChannelItemEoUpdate.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.OFF.getStatus());
                    syncChannelItemDas.updateSelective(syncChannelItemEoUpdate);
                }
                if (channelItemStatus.equals(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus())) {  //上架
                    //上架渠道商品
                    ListingItemReqDto listingItemReqDto = new ListingItemReqDto();
                    listingItemReqDto.setChannelCode(channelCode);
                    listingItemReqDto.setShopCode(shopCode);
                    listingItemReqDto.setItemCode(baseInfo.getChannelItemCode());
                    try {
                        RestResponse<Void> restResponse = iItemApi.listingItem(listingItemReqDto);
                        // Listing likewise has no data to check, only the result code.
                        if ("0".equals(restResponse.getResultCode())) {
                            //nothing;
                        } else {
                            throw new BizException(String.format("调用上架商品接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(listingItemReqDto), restResponse.getResultMsg()));
                        }
                    } catch (BizException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new BizException(String.format("调用上架商品接口失败，请求参数：%s", JSONObject.toJSONString(listingItemReqDto)));
                    }

                    //更新渠道商品记录
                    SyncChannelItemEo syncChannelItemEoUpdate = new SyncChannelItemEo();
                    syncChannelItemEoUpdate.setId(id);
                    syncChannelItemEoUpdate.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus());
                    syncChannelItemDas.updateSelective(syncChannelItemEoUpdate);

                    // This value is what the SKU write-back below copies into every SKU row of the
                    // item.
                    newChannelItemStatus = SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus();
                }
                //渠道商品SKU状态回写
                SyncChannelItemSkuEo syncChannelItemSkuEoSelect = new SyncChannelItemSkuEo();
                // All SKU rows of this item get the new status through a full-row update, with no
                // channel call per SKU.
                syncChannelItemSkuEoSelect.setSyncChannelItemId(syncChannelItemEo.getId());
                List<SyncChannelItemSkuEo> syncChannelItemSkuEos = syncChannelItemSkuDas.selectList(syncChannelItemSkuEoSelect);
                if (CollectionUtils.isNotEmpty(syncChannelItemSkuEos)) {
                    for (SyncChannelItemSkuEo syncChannelItemSkuEo : syncChannelItemSkuEos) {
                        syncChannelItemSkuEo.setChannelItemStatus(newChannelItemStatus);
                        syncChannelItemSkuDas.update(syncChannelItemSkuEo);
                    }
                }
            }

            //一口价处理
            BigDecimal price = baseInfo.getPrice();
            // compareTo ignores scale, so a request of 10.0 against a stored 10.00 counts as
            // unchanged and sends nothing.
            if (price != null && price.compareTo(syncChannelItemEo.getPrice()) != 0) {
                //修改商品价格
                ItemUpdateReqDto itemUpdateReqDto = new ItemUpdateReqDto();
                itemUpdateReqDto.setChannelCode(channelCode);
                itemUpdateReqDto.setShopCode(shopCode);
                itemUpdateReqDto.setItemCode(baseInfo.getChannelItemCode());
                itemUpdateReqDto.setPrice(price);
                try {
                    RestResponse<Boolean> restResponse = iItemApi.itemUpdate(itemUpdateReqDto);
                    // Same success rule as the name update: code "0" and a TRUE flag.
                    if ("0".equals(restResponse.getResultCode()) && restResponse.getData()) {
                        //nothing
                    } else {
                        throw new BizException(String.format("调用更新商品价格接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(itemUpdateReqDto), restResponse.getResultMsg()));
                    }
                } catch (BizException e) {
                    throw e;
                } catch (Exception e) {
                    throw new BizException(String.format("调用更新商品价格接口失败，请求参数：%s", JSONObject.toJSONString(itemUpdateReqDto)));
                }

                //更新渠道商品
                SyncChannelItemEo syncChannelItemEoUpdate = new SyncChannelItemEo();
                syncChannelItemEoUpdate.setId(id);
                syncChannelItemEoUpdate.setPrice(price);
                // The local price changes only after the channel accepted the new one-price.
                syncChannelItemDas.updateSelective(syncChannelItemEoUpdate);
            }

            //SKU信息处理
            if (CollectionUtils.isNotEmpty(skus)) {
                syncChannelItemSkuDas.selectByIds(Arrays.asList(syncChannelItemEo.getId()));
                SyncChannelItemSkuEo syncChannelItemSkuSelect = new SyncChannelItemSkuEo();
                syncChannelItemSkuSelect.setSyncChannelItemId(id);
                // Stored SKU rows are read by their parent id; these rows decide which request
                // SKUs can be updated.
                List<SyncChannelItemSkuEo> syncChannelItemSkuEos = syncChannelItemSkuDas.selectList(syncChannelItemSkuSelect);

                if (CollectionUtils.isEmpty(syncChannelItemSkuEos)) {
                    // When a request entry has SKUs but its record has no stored SKU rows, the
                    // SKU step is skipped and the next entry in the list is processed.
                    continue;
                }
                //淘宝：先校验一口价与SKU价格，再按价格排序后逐个更新SKU价格
                if (channelCode.equals("taobao")) {
                    // Worked example: with no price in the request and a stored price of 20, the
                    // check and the ordering below use 20.
                    BigDecimal itemPrice = price != null ? price : syncChannelItemEo.getPrice();
                    // The list follows request order; ifPricePass sorts it in place, so after the
                    // log call it is in ascending order.
                    List<BigDecimal> skuPrices = skus.stream().map(Skus::getPrice).collect(Collectors.toList());
                    // The check uses the one-price from the request when given, else the one held
                    // on the record, together with the SKU prices from the request. A blank result means
                    // pass; anything else aborts the whole update with that text.
                    String result = ifPricePass(channelCode, itemPrice, skuPrices);
                    logger.info("渠道编码：{}，商品价格：{}，SKU价格列表：{}，判断结果：{}", channelCode, itemPrice, skuPrices, result);
                    if (StringUtils.isNotBlank(result)) {
                        throw new BizException(result);
                    }
                    // Sorted ascending by stored price, as the recursive update needs; request
                    // prices have no part in this order.
                    List<SyncChannelItemSkuEo> syncChannelItemSkuEosSorted = syncChannelItemSkuEos.stream()
                            .sorted(Comparator.comparing(StdSyncChannelItemSkuEo::getPrice, Comparator.naturalOrder()))
                            .collect(Collectors.toList());
                    this.updateSkus4Taobao(channelCode, shopCode, baseInfo, skus, itemPrice, syncChannelItemSkuEosSorted);
                } else {
                    //非淘宝的渠道按SKU编码逐个更新
                    Map<String, SyncChannelItemSkuEo> channelSkuCodeMap = syncChannelItemSkuEos.stream().collect(Collectors.toMap(StdSyncChannelItemSkuEo::getChannelSkuCode, syncChannelItemSkuEo -> syncChannelItemSkuEo));
                    for (Skus sku : skus) {
                        // Request SKUs with no stored row are ignored, and stored rows missing
                        // from the request are left as they are.
                        SyncChannelItemSkuEo syncChannelItem = channelSkuCodeMap.get(sku.getChannelSkuCode());
                        if (syncChannelItem != null) {
                            this.doUpdateSku(channelCode, shopCode, baseInfo, sku, syncChannelItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the item's non-main pictures on the channel and records both the channel URLs and
     * the submitted paths. It first sends a delete carrying only channel, shop and item code. It
     * then uploads each comma-separated path and writes the joined URLs to the freshly read
     * record. A blank path list clears both stored fields.
     */
    private void updateNotMainPic(Long id, String channelCode, String shopCode, BaseInfo baseInfo, String channelItemNotMainPic) {
        //先调删除，再调增加非商品主图，删除失败时只打印异常
        ImgDeleteReqDto imgDeleteReqDto = new ImgDeleteReqDto();
        imgDeleteReqDto.setChannelCode(channelCode);
        imgDeleteReqDto.setShopCode(shopCode);
        imgDeleteReqDto.setItemCode(baseInfo.getChannelItemCode());
        try {
            // Any failure here, including the BizException thrown in the else branch, lands in the
            // catch below and is only printed, so a failed delete never stops the update.
            RestResponse<Boolean> restResponse = iItemApi.imgDelete(imgDeleteReqDto);
            if ("0".equals(restResponse.getResultCode()) && restResponse.getData() != null) {
                //nothing
            } else {
                throw new BizException(String.format("调用删除非商品主图接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(imgDeleteReqDto), restResponse.getResultMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SyncChannelItemEo syncChannelItemEoUpdate = null;
        // The record is read again so the full update at the end keeps the name and main picture
        // that earlier steps already saved.
        List<SyncChannelItemEo> syncChannelItem = syncChannelItemDas.selectByIds(Arrays.asList(id));
        if (CollectionUtils.isNotEmpty(syncChannelItem)) {
            syncChannelItemEoUpdate = syncChannelItem.get(0);
        }
        //后调增加非商品主图请求
        if (StringUtils.isNotBlank(channelItemNotMainPic)) {
            // Empty tokens are dropped, so "p1,,p2" gives two uploads.
            String[] picArray = StringUtils.split(channelItemNotMainPic, ",");
            ImgUploadReqDto imgUploadReqDto = new ImgUploadReqDto();
            imgUploadReqDto.setChannelCode(channelCode);
            imgUploadReqDto.setShopCode(shopCode);
            imgUploadReqDto.setItemCode(baseInfo.getChannelItemCode());
            imgUploadReqDto.setMajor(false);
            List<String> urls = new ArrayList<>();
            for (String pic : picArray) {
                // One request object is reused; only the file path changes on each pass.
                imgUploadReqDto.setImageFilePath(pic);
                try {
                    RestResponse<ImgUploadRespDto> restResponse = iItemApi.imgUpload(imgUploadReqDto);
                    // Only the result code is checked before the returned URL is read.
                    if ("0".equals(restResponse.getResultCode())) {
                        ImgUploadRespDto data = restResponse.getData();
                        // URLs keep the order of the input paths, so "p1,p2" is stored as "u1,u2".
                        // A failed upload throws before the record is written, so the stored
                        // fields keep their old values.
                        urls.add(data.getUrl());
                    } else {
                        throw new BizException(String.format("调用增加商品非主图接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(imgUploadReqDto), restResponse.getResultMsg()));
                    }
                } catch (BizException e) {
                    throw e;
                } catch (Exception e) {
                    throw new BizException(String.format("调用增加商品非主图接口失败，请求参数：%s", JSONObject.toJSONString(imgUploadReqDto)));
                }
            }
            if (syncChannelItemEoUpdate != null) {
                syncChannelItemEoUpdate.setChannelItemNotMainPic(StringUtils.join(urls, ","));
                syncChannelItemEoUpdate.setOriginChannelItemNotMainPic(channelItemNotMainPic);
            }
        } else {
            if (syncChannelItemEoUpdate != null) {
                // A blank list clears both the channel URLs and the submitted paths.
                syncChannelItemEoUpdate.setChannelItemNotMainPic(null);
                syncChannelItemEoUpdate.setOriginChannelItemNotMainPic(null);
            }
        }
        //更新渠道商品
        syncChannelItemDas.update(syncChannelItemEoUpdate);
    }

    /**
     * Updates Taobao SKU prices one stored SKU at a time, consuming the sorted list as it goes.
     * Precondition: the list is non-empty and sorted ascending by stored price, which update
     * guarantees by skipping the SKU step when no SKU rows exist. The list is mutated and is empty on
     * return.
     */
    private void updateSkus4Taobao(String channelCode, String shopCode, BaseInfo baseInfo, List<Skus> skus, BigDecimal itemPrice, List<SyncChannelItemSkuEo> syncChannelItemSkuEosSorted) {
        SyncChannelItemSkuEo syncChannelItemSkuEoFirst = syncChannelItemSkuEosSorted.get(0);
        SyncChannelItemSkuEo syncChannelItemSkuEoLast = syncChannelItemSkuEosSorted.get(syncChannelItemSkuEosSorted.size() - 1);
        // Request SKUs are keyed by channel SKU code; two request entries with the same code make
        // toMap throw.
        Map<String, Skus> channelSkuCodeMap = skus.stream().collect(Collectors.toMap(Skus::getChannelSkuCode, sku -> sku));
        // With one row left there is no choice to make, so that row is handled and removed.
        if (syncChannelItemSkuEosSorted.size() == 1) {
            this.updateSkus4TaobaoPer(0, channelCode, shopCode, baseInfo, syncChannelItemSkuEoFirst, channelSkuCodeMap, syncChannelItemSkuEosSorted);
        } else if (syncChannelItemSkuEosSorted.size() > 1) {
            //比较记录中的最小值/最大值与商品一口价
            if (syncChannelItemSkuEoFirst.getPrice().compareTo(itemPrice) == 0) {  //最小值等于商品一口价时，取最后（最大值）一行
                // Worked example: stored prices [10, 20, 30] and a one-price of 10 handle 30
                // first; [10, 20] then handle 20, and [10] is handled last. The row priced at the
                // one-price is always updated last.
                this.updateSkus4TaobaoPer(syncChannelItemSkuEosSorted.size() - 1, channelCode, shopCode, baseInfo, syncChannelItemSkuEoLast, channelSkuCodeMap, syncChannelItemSkuEosSorted);
            } else if (syncChannelItemSkuEoLast.getPrice().compareTo(itemPrice) == 0) {  //最后（最大一个）等于商品价格时
                // Worked example: a one-price of 30 with [10, 20, 30] handles 10. [20, 30] then
                // also hits this branch and handles 20, and 30 comes last.
                this.updateSkus4TaobaoPer(0, channelCode, shopCode, baseInfo, syncChannelItemSkuEoFirst, channelSkuCodeMap, syncChannelItemSkuEosSorted);
            } else {  //否则取第一个（最小）
                // When neither end matches the one-price, the cheapest row is taken first; for
                // example, 15 with [10, 20] handles 10, then 20.
                this.updateSkus4TaobaoPer(0, channelCode, shopCode, baseInfo, syncChannelItemSkuEoFirst, channelSkuCodeMap, syncChannelItemSkuEosSorted);
            }
        }

        // Each call removes exactly one row, so the recursion depth equals the number of stored
        // SKU rows.
        if (syncChannelItemSkuEosSorted.size() > 0) {
            this.updateSkus4Taobao(channelCode, shopCode, baseInfo, skus, itemPrice, syncChannelItemSkuEosSorted);
        }
    }

    /**
     * Applies the request price to one stored SKU row, if the request has that channel SKU code,
     * and then always drops the row so the recursion moves on even when nothing matched.
     */
    private void updateSkus4TaobaoPer(int position, String channelCode, String shopCode, BaseInfo baseInfo, SyncChannelItemSkuEo syncChannelItemSkuEo, Map<String, Skus> channelSkuCodeMap, List<SyncChannelItemSkuEo> syncChannelItemSkuEosSorted) {
        String channelSkuCode = syncChannelItemSkuEo.getChannelSkuCode();
        Skus element = channelSkuCodeMap.get(channelSkuCode);
        if (element != null) {
            logger.info("更新的数据库SKU编码：{}，入参SKU编码：{}，价格从：{}修改为：{}",
                    syncChannelItemSkuEo.getChannelSkuCode(), element.getChannelSkuCode(),
                    syncChannelItemSkuEo.getPrice(), element.getPrice());
            this.doUpdateSku(channelCode, shopCode, baseInfo, element, syncChannelItemSkuEo);
        }
        // position is an int, so List.remove(int) removes by index, here either 0 or the last
        // index.
        syncChannelItemSkuEosSorted.remove(position);
    }

    /**
     * Sends a new SKU price to the channel and then stores it on the local SKU row, but only when
     * it differs from the stored price.
     */
    private void doUpdateSku(String channelCode, String shopCode, BaseInfo baseInfo, Skus sku, SyncChannelItemSkuEo syncChannelItem) {
        //修改SKU
        if (syncChannelItem.getPrice().compareTo(sku.getPrice()) != 0) {
            SkuUpdateReqDto skuUpdateReqDto = new SkuUpdateReqDto();
            skuUpdateReqDto.setChannelCode(channelCode);
            skuUpdateReqDto.setShopCode(shopCode);
            skuUpdateReqDto.setItemCode(baseInfo.getChannelItemCode());
            skuUpdateReqDto.setSkuCode(sku.getChannelSkuCode());
            skuUpdateReqDto.setPrice(sku.getPrice());
            try {
                RestResponse<Boolean> restResponse = iItemApi.skuUpdate(skuUpdateReqDto);
                // Success needs code "0" and a TRUE flag. A null flag fails on unboxing and is
                // rethrown as the generic BizException below.
                if ("0".equals(restResponse.getResultCode()) && restResponse.getData()) {
                    //nothing
                } else {
                    throw new BizException(String.format("调用更新SKU品价格接口失败，请求参数：%s，错误说明：%s", JSONObject.toJSONString(skuUpdateReqDto), restResponse.getResultMsg()));
                }
            } catch (BizException e) {
                throw e;
            } catch (Exception e) {
                throw new BizException(String.format("调用更新SKU价格接口失败，请求参数：%s", JSONObject.toJSONString(skuUpdateReqDto)));
            }

            //更新SKU
            SyncChannelItemSkuEo syncChannelItemSkuEoUpdate = new SyncChannelItemSkuEo();
            syncChannelItemSkuEoUpdate.setId(syncChannelItem.getId());
            syncChannelItemSkuEoUpdate.setPrice(sku.getPrice());
            // Only the price is set on the update object; the rest of the row is left to the
            // stored values.
            syncChannelItemSkuDas.updateSelective(syncChannelItemSkuEoUpdate);
        }
    }

    /**
     * Returns num from the first row whose fieldName equals the given name, or 0 when no row has
     * that name.
     */
    private Integer getCount(List<SyncChannelItemCountVo> list, String fieldName) {
        for (SyncChannelItemCountVo syncChannelItemCountVo : list) {
            if (fieldName.equals(syncChannelItemCountVo.getFieldName())) {
                return syncChannelItemCountVo.getNum();
            }
        }
        return 0;
    }

    /**
     * Checks the one-price against the SKU prices and returns null to accept or a message to
     * reject. For the special-cased channel, any SKU price list must contain the one-price, and
     * with two or more prices it must also lie between the lowest and highest. For example, 15
     * with [10, 20] is rejected, 10 with [10, 20] passes, and an empty list passes.
     */
    private static String ifPricePass(String channelCode, BigDecimal itemPrice, List<BigDecimal> list) {
        if (channelCode.equals("taobao")) { //目前只针对淘宝做该判断
            String msg = "一口价必须与有库存的宝贝规格价格一致";
            // contains compares by value, so a one-price of 10.00 matches a SKU price of 10.0.
            if (list.size() > 0 && !contains(list, itemPrice)) {  //存在但不相等
                return msg;
            }

            if (list.size() > 1) {  //以最大最小值做判断
                // Sorting changes the caller's list in place.
                list.sort(Comparator.naturalOrder());
                BigDecimal first = list.get(0);
                BigDecimal last = list.get(list.size() - 1);
                if (itemPrice.compareTo(first) < 0) {  //一口价<最小值
                    return msg;
                }
                if (itemPrice.compareTo(last) > 0) {  //一口价>最大值
                    return msg;
                }
            }
        }
        return null;
    }

    /**
     * Uses compareTo instead of equals because BigDecimal.equals also compares scale, which would
     * treat 10.0 and 10.00 as different.
     */
    private static boolean contains(List<BigDecimal> skuPrices, BigDecimal itemPrice) {
        for (BigDecimal skuPrice : skuPrices) {
            if (itemPrice.compareTo(skuPrice) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新记录处理
     *
     * @param channelItemReqDto                      行数据
     * @param connectorSyncChannelItemSkuReqDtoList 行数据 sku
     * @param syncChannelItemEo                         渠道商品记录
     */
    private void updateRecord(ConnectorSyncChannelItemReqDto channelItemReqDto,
                              List<ConnectorSyncChannelItemSkuReqDto> connectorSyncChannelItemSkuReqDtoList,
                              SyncChannelItemEo syncChannelItemEo) {
        // Overwrites the stored item with the pushed fields, matches it against comparison records
        // again, saves it, and then reconciles its SKU rows. All field changes stay in memory
        // until the update call, so an early return discards them.
        String channelCode = channelItemReqDto.getChannelCode();
        String shopCode = channelItemReqDto.getShopCode();
        String channelItemCode = channelItemReqDto.getChannelItemCode();

        // Pushed values replace the stored ones even when null.
        syncChannelItemEo.setChannelItemName(channelItemReqDto.getChannelItemName());
        syncChannelItemEo.setChannelItemMainPic(channelItemReqDto.getChannelItemMainPic());
        syncChannelItemEo.setChannelItemNotMainPic(channelItemReqDto.getChannelItemNotMainPic());
        syncChannelItemEo.setPrice(channelItemReqDto.getPrice());
        syncChannelItemEo.setChannelItemStatus(channelItemReqDto.getChannelItemStatus());
        syncChannelItemEo.setQuantity(channelItemReqDto.getQuantity());
        syncChannelItemEo.setPropsName(channelItemReqDto.getPropsName());
        syncChannelItemEo.setItemType(channelItemReqDto.getItemType());
        syncChannelItemEo.setBrandName(channelItemReqDto.getBrandName());
        syncChannelItemEo.setCategoryName(channelItemReqDto.getCategoryName());

        //若无sku集合的情况，匹配规则：标准商品表-(渠道+店铺+商品code)，若有sku集合的情况，匹配规则：标准商品sku表-(渠道+店铺+商品code+skucode)
        syncChannelItemEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.NO.getStatus());
        if (CollectionUtils.isEmpty(connectorSyncChannelItemSkuReqDtoList)) {
            //无SKU时，只匹配渠道SKU编码为空的对照记录
            List<ItemRelationComparisonEo> itemRelationComparisonEos = this.selectByChannelCodeAndChannelItemCode(channelCode, shopCode, channelItemCode, true);
            if (CollectionUtils.isNotEmpty(itemRelationComparisonEos)) {
                if (itemRelationComparisonEos.size() > 1) {
                    logger.info("商品对照查询异常，结果集>1条，查询参数：channelCode：{}，channelItemCode：{}", channelCode, channelItemCode);
                    // Returning here skips the save and the SKU handling, so the stored row keeps
                    // its previous values.
                    return;
                }
                ItemRelationComparisonEo itemRelationComparisonEo = itemRelationComparisonEos.get(0);
                syncChannelItemEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus());
                // Exactly one SKU-less comparison record marks the item as matched and takes its
                // item code; the item name is not changed in this branch.
                if (!itemRelationComparisonEo.getItemCode().equals(syncChannelItemEo.getItemCode())) {
                    syncChannelItemEo.setItemCode(itemRelationComparisonEo.getItemCode());
                }
            } else {
                // With no comparison record, the item code is cleared but the stored item name is
                // kept.
                syncChannelItemEo.setItemCode(null);
            }
        } else {  //存在SKU时
            // false adds no channel SKU filter, so records for any SKU of this channel item are
            // returned.
            List<ItemRelationComparisonEo> itemRelationComparisonEos = this.selectByChannelCodeAndChannelItemCode(channelCode, shopCode, channelItemCode, false);
            if (CollectionUtils.isNotEmpty(itemRelationComparisonEos)) {
                //多条记录时直接取第一条
                ItemRelationComparisonEo itemRelationComparisonEo = itemRelationComparisonEos.get(0);
                // In this branch the item-level status stays NO even when a record is found; only
                // code and name are taken from the first record.
                syncChannelItemEo.setItemCode(itemRelationComparisonEo.getItemCode());
                syncChannelItemEo.setItemName(itemRelationComparisonEo.getItemName());
            }
        }
        // Writes the whole object, including the reset comparison status.
        syncChannelItemDas.update(syncChannelItemEo);

        //渠道商品sku处理
        if (CollectionUtils.isNotEmpty(connectorSyncChannelItemSkuReqDtoList)) {
            SyncChannelItemSkuEo syncChannelItemSkuEoSelect = new SyncChannelItemSkuEo();
            // Stored SKU rows of this item, which are compared with the pushed SKUs by channel SKU
            // code.
            syncChannelItemSkuEoSelect.setSyncChannelItemId(syncChannelItemEo.getId());
            List<SyncChannelItemSkuEo> syncChannelItemSkuEos = syncChannelItemSkuDas.selectList(syncChannelItemSkuEoSelect);
            if (CollectionUtils.isNotEmpty(syncChannelItemSkuEos)) {
                // toMap throws IllegalStateException if two stored rows share a channel SKU code.
                Map<String, SyncChannelItemSkuEo> map = syncChannelItemSkuEos.stream()
                        .collect(Collectors.toMap(StdSyncChannelItemSkuEo::getChannelSkuCode, itemSkuEo -> itemSkuEo));
                //新增加的数据,入参数据-原表数据
                List<ConnectorSyncChannelItemSkuReqDto> newRecords = connectorSyncChannelItemSkuReqDtoList.stream().filter(reqDto -> map.get(reqDto.getChannelSkuCode()) == null).collect(Collectors.toList());
                //共有的数据
                List<ConnectorSyncChannelItemSkuReqDto> shareRecords = connectorSyncChannelItemSkuReqDtoList.stream().filter(reqDto -> map.get(reqDto.getChannelSkuCode()) != null).collect(Collectors.toList());

                // Worked example: stored {A, B} and pushed {B, C} give new [C], shared [B] and
                // deleted [A]. A channel SKU code pushed twice among the shared ones makes toMap
                // throw.
                Map<String, ConnectorSyncChannelItemSkuReqDto> mapShare = shareRecords.stream()
                        .collect(Collectors.toMap(ConnectorSyncChannelItemSkuReqDto::getChannelSkuCode, itemSkuEo -> itemSkuEo));
                //已经删除的数据,原表数据-入参数据
                List<SyncChannelItemSkuEo> deleteRecords = syncChannelItemSkuEos.stream().filter(reqDto -> mapShare.get(reqDto.getChannelSkuCode()) == null).collect(Collectors.toList());

                //比对后处理
                this.dataHandle(channelCode, shopCode, channelItemCode, map, newRecords, shareRecords, deleteRecords);
            } else {
                // With no stored SKU rows yet, every pushed SKU is inserted. A matched SKU gets
                // YES, its standard SKU code and ON status; an unmatched one keeps the status
                // taken from the request.
                List<SyncChannelItemSkuEo> syncChannelItemSkuEosInsert = new ArrayList<>(connectorSyncChannelItemSkuReqDtoList.size());
                for (ConnectorSyncChannelItemSkuReqDto skuReqDto : connectorSyncChannelItemSkuReqDtoList) {
                    SyncChannelItemSkuEo syncChannelItemSkuEo = new SyncChannelItemSkuEo();
                    CubeBeanUtils.copyProperties(syncChannelItemSkuEo, skuReqDto);
                    syncChannelItemSkuEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.NO.getStatus());
                    ItemRelationComparisonEo itemRelationComparisonEo = this.selectByChannelCodeAndChannelItemCodeAndChannelSkuCode(channelCode, shopCode, channelItemCode, skuReqDto.getChannelSkuCode());
                    if (itemRelationComparisonEo != null) {
                        syncChannelItemSkuEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus());
                        syncChannelItemSkuEo.setSkuCode(itemRelationComparisonEo.getSkuCode());
                        syncChannelItemSkuEo.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus());
                    }
                    syncChannelItemSkuEo.setSyncChannelItemId(syncChannelItemEo.getId());
                    syncChannelItemSkuEosInsert.add(syncChannelItemSkuEo);
                }
                syncChannelItemSkuDas.insertBatch(syncChannelItemSkuEosInsert);
            }
        }
    }

    /**
     * Reconciles the SKU rows of one item: inserts the new ones, deletes those no longer pushed,
     * then refreshes the shared ones and their comparison match. It is only called when stored
     * rows exist, so the map is never empty.
     */
    private void dataHandle(String channelCode, String shopCode, String channelItemCode, Map<String, SyncChannelItemSkuEo> map, List<ConnectorSyncChannelItemSkuReqDto> newRecords, List<ConnectorSyncChannelItemSkuReqDto> shareRecords, List<SyncChannelItemSkuEo> deleteRecords) {
        //新增
        List<SyncChannelItemSkuEo> syncChannelItemSkuEoList = new ArrayList<>(newRecords.size());
        for (ConnectorSyncChannelItemSkuReqDto newRecord : newRecords) {
            SyncChannelItemSkuEo syncChannelItemSkuEo = new SyncChannelItemSkuEo();
            syncChannelItemSkuEo.setChannelSkuCode(newRecord.getChannelSkuCode());
            syncChannelItemSkuEo.setPrice(newRecord.getPrice());
            // New rows are stored as ON whatever status the channel pushed for them.
            syncChannelItemSkuEo.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus());
            syncChannelItemSkuEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.NO.getStatus());
            syncChannelItemSkuEo.setPropertiesName(newRecord.getPropertiesName());
            syncChannelItemSkuEo.setQuantity(newRecord.getQuantity());
            // All rows in the map were loaded by one parent id, so any of them gives the parent id
            // for new rows.
            List<SyncChannelItemSkuEo> itemSkuEos = map.values().stream().collect(Collectors.toList());
            syncChannelItemSkuEo.setSyncChannelItemId(itemSkuEos.get(0).getSyncChannelItemId());
            ItemRelationComparisonEo itemRelationComparisonEo = this.selectByChannelCodeAndChannelItemCodeAndChannelSkuCode(channelCode, shopCode, channelItemCode, newRecord.getChannelSkuCode());
            if (itemRelationComparisonEo != null) {
                syncChannelItemSkuEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus());
                syncChannelItemSkuEo.setSkuCode(itemRelationComparisonEo.getSkuCode());
            }
            syncChannelItemSkuEoList.add(syncChannelItemSkuEo);
        }
        syncChannelItemSkuDas.insertBatch(syncChannelItemSkuEoList);

        //删除
        for (SyncChannelItemSkuEo deleteRecord : deleteRecords) {
            // Rows are deleted one at a time by id.
            syncChannelItemSkuDas.deleteById(deleteRecord.getId());
        }

        //更新
        for (ConnectorSyncChannelItemSkuReqDto shareRecord : shareRecords) {
            String channelSkuCode = shareRecord.getChannelSkuCode();
            // Blank codes are passed over and their stored rows are left unchanged.
            if (StringUtils.isBlank(channelSkuCode)) {
                continue;
            }
            SyncChannelItemSkuEo syncChannelItemSkuEo = map.get(channelSkuCode);

            BigDecimal price = shareRecord.getPrice();
            Integer quantity = shareRecord.getQuantity();
            String propertiesName = shareRecord.getPropertiesName();
            Integer channelItemStatus = shareRecord.getChannelItemStatus();
            // Each field takes the pushed value when it differs; the price check uses compareTo,
            // so only a value change counts.
            if (!syncChannelItemSkuEo.getChannelItemStatus().equals(channelItemStatus)) {
                syncChannelItemSkuEo.setChannelItemStatus(channelItemStatus);
            }
            if (syncChannelItemSkuEo.getPrice().compareTo(price) != 0) {
                syncChannelItemSkuEo.setPrice(price);
            }
            if (!syncChannelItemSkuEo.getQuantity().equals(quantity)) {
                syncChannelItemSkuEo.setQuantity(quantity);
            }
            if (!syncChannelItemSkuEo.getPropertiesName().equals(propertiesName)) {
                syncChannelItemSkuEo.setPropertiesName(propertiesName);
            }
            //最新规则判断是否存在存在则变成 yes 不存在则变成 no
            ItemRelationComparisonEo itemRelationComparisonEo = this.selectByChannelCodeAndChannelItemCodeAndChannelSkuCode(channelCode, shopCode, channelItemCode, shareRecord.getChannelSkuCode());
            // The match is checked again on every sync, so a removed comparison record turns a SKU
            // from YES to NO.
            Integer comparisonStatus = itemRelationComparisonEo != null ? SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus() : SyncChannelItemEnum.ComparisonStatusEnum.NO.getStatus();
            if (!syncChannelItemSkuEo.getComparisonStatus().equals(comparisonStatus)) {
                syncChannelItemSkuEo.setComparisonStatus(comparisonStatus);
            }
            if (SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus().equals(comparisonStatus)) {  //有对照的情况，刷新匹配规则的集合值
                if (!itemRelationComparisonEo.getSkuCode().equals(syncChannelItemSkuEo.getSkuCode())) {
                    syncChannelItemSkuEo.setSkuCode(itemRelationComparisonEo.getSkuCode());
                }
            } else {
                // Without a match the standard SKU code is cleared, so the row no longer points to
                // any standard SKU.
                syncChannelItemSkuEo.setSkuCode(null);
            }

            // Full-row update carrying every field set above.
            syncChannelItemSkuDas.update(syncChannelItemSkuEo);
        }
    }

    /**
     * 新增记录处理
     */
    private Long insertRecord(ConnectorSyncChannelItemReqDto channelItemReqDto, List<ConnectorSyncChannelItemSkuReqDto> connectorSyncChannelItemSkuReqDtoList) {
        // Builds and inserts a new channel item row from the pushed data, with the channel id
        // looked up by code and the item matched against comparison records, then inserts its SKU
        // rows with per-SKU matches. It returns the new row's id, or 0 when more than one SKU-less
        // comparison record matches, in which case nothing is inserted.
        String channelCode = channelItemReqDto.getChannelCode();
        String shopCode = channelItemReqDto.getShopCode();
        String channelItemCode = channelItemReqDto.getChannelItemCode();

        SyncChannelItemEo syncChannelItemEoInsert = new SyncChannelItemEo();
        CubeBeanUtils.copyProperties(syncChannelItemEoInsert, channelItemReqDto);
        // Starts as NO; only the single-record SKU-less match below sets it to YES.
        syncChannelItemEoInsert.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.NO.getStatus());

        //设置渠道ID
        ChannelRespDto channelRespDto = RestResponseHelper.extractData(channelQueryApi.queryByCode(channelCode));
        // An unknown channel code leaves channelId null, and the list views then show no channel
        // logo for the row.
        if (channelRespDto != null) {
            syncChannelItemEoInsert.setChannelId(channelRespDto.getId());
        }

        //若无sku集合的情况，匹配规则：标准商品表-(渠道+店铺+商品code)，若有sku集合的情况，匹配规则：标准商品sku表-(渠道+店铺+商品code+skucode)
        if (CollectionUtils.isEmpty(connectorSyncChannelItemSkuReqDtoList)) {
            //无SKU时，只匹配渠道SKU编码为空的对照记录
            List<ItemRelationComparisonEo> itemRelationComparisonEos = this.selectByChannelCodeAndChannelItemCode(channelCode, shopCode, channelItemCode, true);
            if (CollectionUtils.isNotEmpty(itemRelationComparisonEos)) {
                if (itemRelationComparisonEos.size() > 1) {
                    logger.info("商品对照查询异常，结果集>1条，查询参数：channelCode：{}，channelItemCode：{}", channelCode, channelItemCode);
                    // Leaves before the insert, so neither the item nor its SKUs are stored.
                    return 0L;
                }
                ItemRelationComparisonEo itemRelationComparisonEo = itemRelationComparisonEos.get(0);
                syncChannelItemEoInsert.setItemCode(itemRelationComparisonEo.getItemCode());
                syncChannelItemEoInsert.setItemName(itemRelationComparisonEo.getItemName());
                syncChannelItemEoInsert.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus());
            }
        } else {  //存在SKU时
            // With SKUs, the item takes code and name from the first record for this channel item,
            // while its own status stays NO.
            List<ItemRelationComparisonEo> itemRelationComparisonEos = this.selectByChannelCodeAndChannelItemCode(channelCode, shopCode, channelItemCode, false);
            if (CollectionUtils.isNotEmpty(itemRelationComparisonEos)) {
                //多条记录时直接取第一条
                ItemRelationComparisonEo itemRelationComparisonEo = itemRelationComparisonEos.get(0);
                syncChannelItemEoInsert.setItemCode(itemRelationComparisonEo.getItemCode());
                syncChannelItemEoInsert.setItemName(itemRelationComparisonEo.getItemName());
            }
        }
        // The id left on the object after this insert is what links the SKU rows and what the
        // method returns.
        syncChannelItemDas.insert(syncChannelItemEoInsert);

        //渠道商品SKU处理
        if (CollectionUtils.isNotEmpty(connectorSyncChannelItemSkuReqDtoList)) {
            List<SyncChannelItemSkuEo> syncChannelItemSkuEosInsert = new ArrayList<>(connectorSyncChannelItemSkuReqDtoList.size());
            for (ConnectorSyncChannelItemSkuReqDto connectorSyncChannelItemSkuReqDto : connectorSyncChannelItemSkuReqDtoList) {
                String channelSkuCode = connectorSyncChannelItemSkuReqDto.getChannelSkuCode();

                SyncChannelItemSkuEo syncChannelItemSkuEo = new SyncChannelItemSkuEo();
                CubeBeanUtils.copyProperties(syncChannelItemSkuEo, connectorSyncChannelItemSkuReqDto);
                // Each SKU starts as NO and is matched on its own by its channel SKU code.
                syncChannelItemSkuEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.NO.getStatus());

                //是否存在sku对照
                ItemRelationComparisonEo itemRelationComparisonEo = this.selectByChannelCodeAndChannelItemCodeAndChannelSkuCode(channelCode, shopCode, channelItemCode, channelSkuCode);
                if (itemRelationComparisonEo != null) {
                    syncChannelItemSkuEo.setComparisonStatus(SyncChannelItemEnum.ComparisonStatusEnum.YES.getStatus());
                    syncChannelItemSkuEo.setSkuCode(itemRelationComparisonEo.getSkuCode());
                    // Matched SKUs are forced to ON; unmatched ones keep the status taken from the
                    // request.
                    syncChannelItemSkuEo.setChannelItemStatus(SyncChannelItemEnum.ChannelItemStatusEnum.ON.getStatus());
                }
                syncChannelItemSkuEosInsert.add(syncChannelItemSkuEo);
            }

            //渠道商品-sku记录连接渠道商品记录
            for (SyncChannelItemSkuEo syncChannelItemSkuEo : syncChannelItemSkuEosInsert) {
                // Set after the item insert, since the parent id is only available from then on.
                syncChannelItemSkuEo.setSyncChannelItemId(syncChannelItemEoInsert.getId());
            }

            syncChannelItemSkuDas.insertBatch(syncChannelItemSkuEosInsert);
        }
        return syncChannelItemEoInsert.getId();
    }

    /**
     * Finds comparison records for one channel item in one shop. With ifSPEC true, only records
     * whose channel_sku_code column is null are returned, which is how an item without SKUs is
     * matched.
     */
    private List<ItemRelationComparisonEo> selectByChannelCodeAndChannelItemCode(String channelCode, String shopCode, String channelItemCode, boolean ifSPEC) {
        ItemRelationComparisonEo itemRelationComparisonEoSelect = new ItemRelationComparisonEo();
        itemRelationComparisonEoSelect.setChannelCode(channelCode);
        itemRelationComparisonEoSelect.setShopCode(shopCode);
        itemRelationComparisonEoSelect.setChannelItemCode(channelItemCode);
        if (ifSPEC) {
            List<SqlFilter> list = new ArrayList<>();
            list.add(SqlFilter.isNull("channel_sku_code"));
            itemRelationComparisonEoSelect.setSqlFilters(list);
        }
        return itemRelationComparisonDas.selectList(itemRelationComparisonEoSelect);
    }

    /**
     * Exact lookup on channel, shop, channel item and channel SKU code; a null result means the
     * SKU has no match.
     */
    private ItemRelationComparisonEo selectByChannelCodeAndChannelItemCodeAndChannelSkuCode(String channelCode, String shopCode, String channelItemCode, String ChannelSkuCode) {
        ItemRelationComparisonEo itemRelationComparisonEoSelect = new ItemRelationComparisonEo();
        itemRelationComparisonEoSelect.setChannelCode(channelCode);
        itemRelationComparisonEoSelect.setShopCode(shopCode);
        itemRelationComparisonEoSelect.setChannelItemCode(channelItemCode);
        itemRelationComparisonEoSelect.setChannelSkuCode(ChannelSkuCode);
        return itemRelationComparisonDas.selectOne(itemRelationComparisonEoSelect);
    }
}
