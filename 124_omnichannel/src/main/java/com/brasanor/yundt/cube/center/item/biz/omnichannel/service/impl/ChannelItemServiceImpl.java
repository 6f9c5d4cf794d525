/*
 * Stores and queries channel items through ChannelItemDas, and fills each returned item with shop,
 * item, directory and SKU details fetched from other query APIs. New items always start in the
 * to-submit status. Auditing moves a to-submit item to the to-onshelf status, while modifyStatus
 * sets any status without a check. Both single lookups and paged queries pass results through
 * getOthersMessage, which makes three remote lookups per item. Paged queries turn a JSON filter
 * into SQL filters, widen a directory to its child directories and order by newest update first.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.constants.ChannelItemStatusEnum;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query.ItemQueryApiImpl;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IChannelItemService;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.ChannelItemEo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.das.ChannelItemDas;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道商品表 服务实现类
 * </p>
 *
 */
@Service("channelItemService")
public class ChannelItemServiceImpl implements IChannelItemService {
    private static Logger logger = LoggerFactory.getLogger(ChannelItemServiceImpl.class);
    /**
     * Every read and write of channel item entities in this class goes through this DAS.
     */
    @Resource
    private ChannelItemDas channelItemDas;
    /**
     * Resolves a shop id to its code and name during enrichment.
     */
    @Resource
    private IShopQueryApi shopQueryApi;
    /**
     * Looks up item name and directory by item id in getOthersMessage.
     */
    @Resource
    private ItemQueryApiImpl itemQueryApi;
    /**
     * Looks up SKU attributes by SKU id during enrichment.
     */
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    /**
     * Expands a directory id into child directory ids for the paged filter.
     */
    @Resource
    private IDirService dirService;


    /**
     * 新增渠道商品
     *
     * @param channelItemReqDto
     * @return
     */
    @Override
    public Long addChannelItem(ChannelItemReqDto channelItemReqDto) {
        // Request fields are copied first and status is overwritten afterwards, so any status in
        // the request is ignored on insert.
        ChannelItemEo channelItemEo = ChannelItemEo.newInstance();
        CubeBeanUtils.copyProperties(channelItemEo, channelItemReqDto);
        channelItemEo.setStatus(ChannelItemStatusEnum.CHANNEL_ITEM_TO_SUBMIT.getStatus());
        channelItemDas.insert(channelItemEo);
        // Returns the id the entity holds after the insert.
        return channelItemEo.getId();
    }

    /**
     * 渠道商品修改
     *
     * @param channelItemReqDto
     */
    @Override
    public void modifyChannelItem(ChannelItemReqDto channelItemReqDto) {
        // Unlike add, status is not forced here, so every copied field, including status if the
        // request has one, reaches update.
        ChannelItemEo channelItemEo = ChannelItemEo.newInstance();
        CubeBeanUtils.copyProperties(channelItemEo, channelItemReqDto);
        channelItemDas.update(channelItemEo);
    }

    @Override
    public void auditChannelItem(Long id) {
        // The record must exist and carry a non-null status, since both are dereferenced before
        // the check.
        ChannelItemEo channelItemEo = channelItemDas.selectByPrimaryKey(id);
        // Only to-submit items may be audited; e.g. an item already in to-onshelf throws
        // BizException and nothing is written.
        if(!channelItemEo.getStatus().equals(ChannelItemStatusEnum.CHANNEL_ITEM_TO_SUBMIT.getStatus())){
            throw new BizException("渠道商品非待提交状态，无法审核");
        }
        channelItemEo.setStatus(ChannelItemStatusEnum.CHANNEL_ITEM_TO_ONSHELF.getStatus());
        channelItemDas.update(channelItemEo);
    }

    /**
     * 渠道商品修改状态
     *
     * @param status
     */
    @Override
    public Long modifyStatus(Long id ,Integer status) {
        // No transition check here: any status value is written, unlike auditChannelItem. The
        // returned id is the one read back from the record.
        ChannelItemEo channelItemEo = channelItemDas.selectByPrimaryKey(id);
        channelItemEo.setStatus(status);
        channelItemDas.update(channelItemEo);
        return channelItemEo.getId();
    }

    /**
     * 主键查询
     *
     * @param id
     * @return
     */
    @Override
    public ChannelItemRespDto queryById(Long id) {
        // Entity fields are copied to the response, which is then enriched with remote shop, item
        // and SKU details.
        ChannelItemEo channelItemEo = channelItemDas.selectByPrimaryKey(id);
        ChannelItemRespDto channelItemRespDto = new ChannelItemRespDto();
        CubeBeanUtils.copyProperties(channelItemRespDto, channelItemEo);
        getOthersMessage(channelItemRespDto);
        return channelItemRespDto;
    }

    /**
     * Fills display fields from three remote lookups; a lookup that returns nothing leaves its
     * fields unset rather than failing. The item id must be non-null, as it is converted to a
     * string for the item query.
     */
    private void getOthersMessage(ChannelItemRespDto channelItemRespDto){
        ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(channelItemRespDto.getShopId(), null));
        if (null != shopDto) {
            channelItemRespDto.setShopCode(shopDto.getCode());
            channelItemRespDto.setShopName(shopDto.getName());
        }
        // Only the first item returned supplies the name and directory.
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(channelItemRespDto.getItemId().toString()));
        if (CollectionUtils.isNotEmpty(itemRespDtos)) {
            ItemRespDto itemRespDto = itemRespDtos.get(0);
            channelItemRespDto.setItemName(itemRespDto.getName());
            channelItemRespDto.setDirId(itemRespDto.getDirId());
            channelItemRespDto.setDirName(itemRespDto.getDirName());
        }
        // SKU attributes come from the first SKU returned for this single skuId.
        List<ItemSkuRespDto> itemSkuRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.queryBySkuId(Lists.newArrayList(channelItemRespDto.getSkuId())));
        if (CollectionUtils.isNotEmpty(itemSkuRespDtos)) {
            channelItemRespDto.setAttrs(itemSkuRespDtos.get(0).getAttr());
        }
    }
    /**
     * 渠道商品分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<ChannelItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // Preset with the requested paging, so a null page from the DAS still returns these
        // values, with no list.
        PageInfo<ChannelItemRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        ChannelItemReqDto channelItemReqDto = new ChannelItemReqDto();
        // An empty filter leaves a blank request, so no conditions are added and all items are
        // paged.
        if (StringUtils.isNotEmpty(filter)) {
            channelItemReqDto = JSONObject.parseObject(filter, ChannelItemReqDto.class);
        }

        ChannelItemEo channelItemEo = ChannelItemEo.newInstance();
        CubeBeanUtils.copyProperties(channelItemEo, channelItemReqDto);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Each field moved into an explicit SqlFilter is then nulled on the entity, so the
        // condition is set in one place only.
        if (null != channelItemEo.getChannelId()) {
            sqlFilterList.add(SqlFilter.eq("channel_id", channelItemEo.getChannelId()));
            channelItemEo.setChannelId(null);
        }
        if (null != channelItemEo.getShopId()) {
            sqlFilterList.add(SqlFilter.eq("shop_id", channelItemEo.getShopId()));
            channelItemEo.setShopId(null);
        }
        List<Long> dirIdList = new ArrayList<>();
        // A directory filter covers the ids dirService returns; e.g. if it returns [5, 8, 9], the
        // query uses dirId in (5, 8, 9). If it returns an empty list, no IN filter is added and
        // the entity keeps dirId.
        if (Objects.nonNull(channelItemReqDto.getDirId())) {
            dirIdList = dirService.getChildDirIdList(Lists.newArrayList(channelItemReqDto.getDirId()), null, null);
        }
        if (CollectionUtils.isNotEmpty(dirIdList)) {
            channelItemEo.setDirId(null);
            sqlFilterList.add(SqlFilter.in("dirId", dirIdList));
        }
        // Item name is a LIKE match; code and SKU code below are exact matches.
        if (null != channelItemEo.getItemName()) {
            sqlFilterList.add(SqlFilter.like("itemName", channelItemEo.getItemName()));
            channelItemEo.setItemName(null);
        }
        if (Objects.nonNull(channelItemEo.getItemCode())) {
            sqlFilterList.add(SqlFilter.eq("code", channelItemEo.getItemCode()));
            channelItemEo.setItemCode(null);
        }
        if (Objects.nonNull(channelItemEo.getSkuCode())) {
            sqlFilterList.add(SqlFilter.eq("skuCode", channelItemEo.getSkuCode()));
            channelItemEo.setSkuCode(null);
        }
        // Price and update-time bounds are read from the request, not the entity, and are
        // inclusive: lowestPrice "10" with highestPrice "50" keeps items priced 10 through 50.
        if (StringUtils.isNotEmpty(channelItemReqDto.getLowestPrice())) {
            sqlFilterList.add(SqlFilter.ge("price", channelItemReqDto.getLowestPrice()));
        }
        if (StringUtils.isNotEmpty(channelItemReqDto.getHighestPrice())) {
            sqlFilterList.add(SqlFilter.le("price", channelItemReqDto.getHighestPrice()));
        }
        if (StringUtils.isNotEmpty(channelItemReqDto.getUpdateTimeStart())) {
            sqlFilterList.add(SqlFilter.ge("updateTime", channelItemReqDto.getUpdateTimeStart()));
        }
        if (StringUtils.isNotEmpty(channelItemReqDto.getUpdateTimeEnd())) {
            sqlFilterList.add(SqlFilter.le("updateTime", channelItemReqDto.getUpdateTimeEnd()));
        }
        channelItemEo.setSqlFilters(sqlFilterList);
        // Newest updates come first.
        channelItemEo.setOrderByDesc("updateTime");
        PageInfo<ChannelItemEo> channelItemEoPageInfo = channelItemDas.selectPage(channelItemEo, pageNum, pageSize);
        if (null == channelItemEoPageInfo) {
            return pageInfo;
        }
        List<ChannelItemRespDto> results = new ArrayList<>();
        DtoHelper.eoList2DtoList(channelItemEoPageInfo.getList(), results, ChannelItemRespDto.class);
        // Paging metadata is copied from the DAS page, skipping list and navigatepageNums; the
        // list is replaced by the converted DTOs below.
        CubeBeanUtils.copyProperties(pageInfo, channelItemEoPageInfo, "list", "navigatepageNums");
        if(CollectionUtils.isNotEmpty(results)){
            // Enrichment runs per row, so a page of 20 items makes 60 remote calls.
            results.stream().forEach(resp -> getOthersMessage(resp));
        }
        pageInfo.setList(results);
        return pageInfo;
    }


}
