/*
 * Keeps a per-user history of browsed items and serves it back as display-ready item data. Browse
 * events arrive either through process, which handles messages tagged USER_BROWSE, or through a
 * direct call to updateOrInsertUserBrowse; both paths keep one row per user, item, shop and day
 * via ItemUserBrowseDas. queryUserBrowse reads the context user's rows newest first and joins each
 * with item name, media, SKU prices and shelf data from the other injected services.
 * deleteUserBrowse removes rows only after confirming that they belong to the context user.
 */
package com.brasanor.yundt.cube.center.item.biz.browse.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UserBrowseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.browse.service.IItemUserBrowseService;
import com.brasanor.yundt.cube.center.item.dao.das.browse.ItemUserBrowseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.browse.ItemUserBrowseEo;
import com.brasanor.yundt.cube.center.item.dao.eo.browse.StdItemUserBrowseEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "USER_BROWSE")
public class ItemUserBrowseServiceImpl implements IItemUserBrowseService, IMessageProcessor<MessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(ItemUserBrowseServiceImpl.class);

    @Resource
    private ItemUserBrowseDas itemUserBrowseDas;

    @Resource
    private IContext context;

    @Resource
    private IItemService itemService;

    @Resource
    private IItemQueryApi itemQueryApi;

    /**
     * The bean name is built from a property prefix; when the property is unset, the name resolves
     * to tcbjShelfService.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Resource
    private IItemPriceService itemPriceService;

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryUserBrowse(Integer pageNum, Integer pageSize) {
        // Reads are scoped to the user in the request context, not to any id passed by the caller.
        Long userId = context.userId();//获取用户id
        PageInfo<ItemRespDto> pageInfo =new PageInfo<>();
        List<ItemRespDto> itemRespDtos=new ArrayList<>();
        List<ItemUserBrowseEo> userBrowseEoList=new ArrayList<>();
        ItemUserBrowseEo itemUserBrowseEo=new ItemUserBrowseEo();

        itemUserBrowseEo.setUserId(userId);
        //添加排序条件
        List<SqlOrderBy> sqlOrderBys = Lists.newArrayList();
        // The most recently updated records come first. Paging and the total count are done by the
        // DAS.
        sqlOrderBys.add(new SqlOrderBy("update_time", SortOrder.DESC));
        itemUserBrowseEo.setSqlOrderBys(sqlOrderBys);
        //分页
        PageInfo<ItemUserBrowseEo> userBrowseEoPageInfo = itemUserBrowseDas.selectPage(itemUserBrowseEo, pageNum, pageSize);

        List<ItemUserBrowseEo> itemUserBrowseEos = userBrowseEoPageInfo.getList();
        if (CollectionUtil.isEmpty(itemUserBrowseEos)) {
            // An empty page returns a PageInfo with no list and with default page number, size and
            // total.
            return new RestResponse<>(pageInfo);
        }
        //获取商品浏览表ID
        List<Long> itemIds = itemUserBrowseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        // 获取店铺Id
        List<Long> shopIds = itemUserBrowseEos.stream().map(StdItemUserBrowseEo::getShopId).collect(Collectors.toList());
        List<Date> itemBCTimes = itemUserBrowseEos.stream().map(BaseEo::getUpdateTime).collect(Collectors.toList());
        // 复制bean信息
        CubeBeanUtils.copyCollection(itemRespDtos, itemUserBrowseEos, ItemRespDto.class);
        for (int i = 0; i < itemRespDtos.size(); i++) {
            // Both id and itemId are set to the browsed item's id, replacing the id copied from
            // the browse record; that record id is carried separately as itemBCId.
            itemRespDtos.get(i).setId(itemUserBrowseEos.get(i).getItemId());
            itemRespDtos.get(i).setItemBCId(itemIds.get(i));
            itemRespDtos.get(i).setItemId(itemUserBrowseEos.get(i).getItemId());
            ItemEo itemEo = itemService.queryById(itemUserBrowseEos.get(i).getItemId());
            itemRespDtos.get(i).setName(itemEo.getName());
            itemRespDtos.get(i).setShopId(shopIds.get(i));
            itemRespDtos.get(i).setItemBCTime(itemBCTimes.get(i));
            List<ItemMediasRespDto> itemMediaList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemEo.getId()));
            itemRespDtos.get(i).setItemMediasList(itemMediaList);
            if (CollectionUtil.isNotEmpty(itemMediaList)) {
                // The first media entry's path1 becomes the main picture. With no media, mainPic
                // keeps whatever the copy gave it.
                itemRespDtos.get(i).setMainPic(itemMediaList.get(0).getPath1());
            }
            // 查询商品sku
            List<ItemSkuRespDto> itemSkuList = RestResponseHelper.extractData(itemQueryApi.queryItemSkuByItemId(itemRespDtos.get(i).getId()));
            // An item with no SKUs skips the price and shelf lookups, so its SKU list, shelfType
            // and busType stay unset.
            if (CollectionUtil.isEmpty(itemSkuList)) {
                continue;
            }

            // Prices are looked up per SKU by item id and SKU id, one query per SKU. An item with
            // 4 SKUs therefore costs 4 price queries on top of the per-item lookups.
            for (ItemSkuRespDto itemSkuRespDto : itemSkuList) {
                List<ItemPriceRespDto> itemPriceDtos = Lists.newArrayList();
                ItemPriceEo itemPriceEo = new ItemPriceEo();
                itemPriceEo.setItemId(itemRespDtos.get(i).getItemId());
                itemPriceEo.setSkuId(itemSkuRespDto.getId());
                List<ItemPriceEo> itemPriceEos = itemPriceService.queryItemPrice(itemPriceEo);
                DtoHelper.eoList2DtoList(itemPriceEos, itemPriceDtos, ItemPriceRespDto.class);
                itemSkuRespDto.setItemPriceList(itemPriceDtos);
            }
            itemRespDtos.get(i).setItemSkuList(itemSkuList);
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            // Shelf state is taken from the first SKU only, paired with the record's shop. When
            // the shelf service returns null, shelfType and busType are left unset.
            ItemSkuRespDto itemSkuRespDto = itemRespDtos.get(i).getItemSkuList().get(0);
            shelfReqDto.setSkuId(itemSkuRespDto.getId());
            shelfReqDto.setShopId(itemRespDtos.get(i).getShopId());
            ItemShelfRespDto itemShelfRespDto = shelfService.queryItemShelf(shelfReqDto);
            if(itemShelfRespDto != null){
                itemRespDtos.get(i).setShelfType(itemShelfRespDto.getType());
                itemRespDtos.get(i).setBusType(itemShelfRespDto.getBusType());
            }
        }
        pageInfo.setList(itemRespDtos);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        // The total is the count of browse records, taken from the DAS page rather than from the
        // size of the enriched list.
        pageInfo.setTotal(userBrowseEoPageInfo.getTotal());
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<Void> deleteUserBrowse(String browseIds) {
        // A null or empty string deletes nothing and still returns success.
        if(StringUtils.isNotEmpty(browseIds)){
            Long userId = context.userId();
            List<String> browseIdList = Arrays.asList(browseIds.split(","));
            for (String browseId : browseIdList) {
                // Each comma-separated piece must parse as a Long. "12,34" handles two records,
                // while "12, 34" throws NumberFormatException on the leading space, stopping the
                // loop after the first id.
                Long id = Long.valueOf(browseId);
                ItemUserBrowseEo ownedBrowseEo = new ItemUserBrowseEo();
                ownedBrowseEo.setId(id);
                ownedBrowseEo.setUserId(userId);
                // The lookup by id together with the context user id limits the delete to the
                // caller's own records. Ids that belong to other users or don't exist are skipped
                // without error.
                if (CollectionUtils.isNotEmpty(itemUserBrowseDas.selectList(ownedBrowseEo))) {
                    itemUserBrowseDas.logicDeleteById(id);
                }
            }
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateOrInsertUserBrowse(UserBrowseReqDto userBrowseReqDto) {
        Long itemId = userBrowseReqDto.getItemId();
        Long shopId = userBrowseReqDto.getShopId();

        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        // Unlike the query and delete paths, this path takes the user from the request DTO, which
        // is what the message listener passes in.
        sqlFilterList.add(SqlFilter.eq("user_id", userBrowseReqDto.getUserId()));
        sqlFilterList.add(SqlFilter.eq("item_id", itemId));
        sqlFilterList.add(SqlFilter.eq("shop_id", shopId));
        // The strict gt and lt bounds against the start and end of today match only records
        // browsed today. Repeated views of the same item and shop on one day update one row, and a
        // view on a later day inserts a new one.
        sqlFilterList.add(SqlFilter.gt("browse_time", DateUtil.formatDate(DatePattern.DATETIME_PATTERN,DateUtil.getStartOfDay(new Date()))));
        sqlFilterList.add(SqlFilter.lt("browse_time",  DateUtil.formatDate(DatePattern.DATETIME_PATTERN,DateUtil.getEndOfDay(new Date()))));
        ItemUserBrowseEo itemUserBrowseEo = new ItemUserBrowseEo();
        itemUserBrowseEo.setSqlFilters(sqlFilterList);

        List<ItemUserBrowseEo> userBrowseEoList = itemUserBrowseDas.selectList(itemUserBrowseEo);
        // 如果数据存在直接更新,不存在则插入
        if (CollectionUtils.isNotEmpty(userBrowseEoList)) {
            // Only the first match is updated, using its id and a new browse time set on the
            // entity.
            Long id = userBrowseEoList.get(0).getId();
            itemUserBrowseEo.setId(userBrowseEoList.get(0).getId());
            itemUserBrowseEo.setBrowseTime(new Date());
            int updateUserBrowseCount = itemUserBrowseDas.updateSelective(itemUserBrowseEo);
            // Any affected-row count other than one throws BizException, which the message path
            // catches and logs.
            if (updateUserBrowseCount != 1) {
                throw new BizException("浏览足迹更新异常");
            }
        } else {
            itemUserBrowseEo.setUserId(userBrowseReqDto.getUserId());
            itemUserBrowseEo.setItemId(itemId);
            itemUserBrowseEo.setShopId(shopId);
            itemUserBrowseEo.setTenantId(userBrowseReqDto.getTenantId());
            itemUserBrowseEo.setInstanceId(userBrowseReqDto.getInstanceId());
            itemUserBrowseEo.setBrowseTime(new Date());
            int insertUserBrowseCount = itemUserBrowseDas.insert(itemUserBrowseEo);
            if (insertUserBrowseCount != 1) {
                throw new BizException("浏览足迹新增异常");
            }
        }
        return RestResponse.VOID;
    }

    /**
     * mq监听处理方法
     *
     * @param message
     * @return
     */
    @Override
    public MessageResponse process(MessageVo message) {
        logger.info("收到浏览足迹消息:{}", JSON.toJSONString(message));
        try {
            // The payload is cast directly; any other payload type throws ClassCastException,
            // which the catch below logs.
            UserBrowseReqDto userBrowseReqDto = (UserBrowseReqDto) message.getData();
            Long itemId = userBrowseReqDto.getItemId();
            Long shopId = userBrowseReqDto.getShopId();
            // A null item or shop id throws here and is handled by the catch below.
            if (itemId == null || "".equals(itemId.toString().trim()) ||shopId == null || "".equals(shopId.toString().trim())) {
                throw new BizException("MQ消息获取商品ID或店铺ID失败，取值为空");
            }
            // 更新或新增商品浏览表
            updateOrInsertUserBrowse(userBrowseReqDto);

        } catch (Exception e) {
            // Every exception, including a failed validation or a failed database write, is only
            // logged, and the method still returns SUCCESS.
            logger.error("浏览足迹新增或更新失败", e);
        }
        return MessageResponse.SUCCESS;
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryBrowse(Integer pageNum, Integer pageSize) {
        return new RestResponse<>();
    }
}
