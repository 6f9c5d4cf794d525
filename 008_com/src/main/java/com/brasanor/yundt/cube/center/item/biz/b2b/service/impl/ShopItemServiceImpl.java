/*
 * Creates a dealer's item and then authorizes and shelves every SKU it ends up with, all inside
 * one Spring transaction. addItem adds the item through the item service, reads the stored item
 * and its SKUs back, and feeds both to two builders. One builder makes one shelf request per SKU
 * and the other makes one authorization per SKU for the request's shop. The authorizations are
 * saved first and the shelf requests are sent last. rollbackFor = Exception.class makes checked
 * exceptions roll the transaction back too, not only runtime ones.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DealerAddItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IShopItemService;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ItemAuthService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Description: [店铺经销相关实现]</p>
 */
@Service
public class ShopItemServiceImpl implements IShopItemService {

    private static final Logger log = LoggerFactory.getLogger(ShopItemServiceImpl.class);

    @Resource
    private ItemAuthService itemAuthService;

    @Resource
    private IItemService itemService;

    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private IItemShelfService itemShelfService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addItem(DealerAddItemReqDto dealerAddItemReqDto) {
        log.info("经销商新增商品信息=>{}}", JSON.toJSONString(dealerAddItemReqDto));
        // 新增商品
        Long itemId = itemService.addItem(dealerAddItemReqDto);
        // 查询商品信息
        ItemEo itemEo = itemService.queryById(itemId);
        // 查询规格列表
        List<ItemSkuRespDto> list = itemSkuService.queryByItemIdList(Lists.newArrayList(itemId));
        // 上下架对象
        List<ItemShelfReqDto> onShelfDtoList = buildItemShelfReqDto(itemEo, dealerAddItemReqDto, list);
        // 商品授权信息
        List<ItemAuthReqDto> itemAuthReqDtoList = buildItemAuthInfo(dealerAddItemReqDto, list);
        log.info("授权信息itemAuthReqDtoList->>>>>>>>>>>{}", JSON.toJSONString(itemAuthReqDtoList));
        itemAuthService.batchNewAddItemAuth(itemAuthReqDtoList);
        log.info("listTobReqDto->>>>>>>>>>>{}", JSON.toJSONString(onShelfDtoList));
        // 上架商品
        itemShelfService.onShelfOperation(onShelfDtoList, true, null);
        return itemId;
    }

    /**
     * Grants every SKU to the request's shop with status 1, business type "SKU" and target type 2.
     * For example, SKUs 11 and 12 with shop 5 give two records, 11→5 and 12→5. A null shop id
     * skips everything and returns null, and an empty SKU list gives an empty list.
     */
    private List<ItemAuthReqDto> buildItemAuthInfo(DealerAddItemReqDto dealerAddItemReqDto, List<ItemSkuRespDto> list) {
        if (Objects.isNull(dealerAddItemReqDto.getShopId())) {
            log.info("店铺id为空，不插入授权信息");
            return null;
        }
        List<ItemAuthReqDto> itemAuthReqDtoList = Lists.newArrayList();
        list.forEach(n -> {
            ItemAuthReqDto itemAuthReqDto = new ItemAuthPageReqDto();
            itemAuthReqDto.setStatus(1);
            itemAuthReqDto.setBusinessId(n.getId());
            itemAuthReqDto.setBusinessType("SKU");
            itemAuthReqDto.setTargetType(2);
            itemAuthReqDto.setTargetId(dealerAddItemReqDto.getShopId());
            itemAuthReqDtoList.add(itemAuthReqDto);
        });
        return itemAuthReqDtoList;
    }

    /**
     * One shelf request per SKU. Item-level fields (id, type, bus type, shop, dir) come from the
     * stored ItemEo, while limit, display, organization and seller settings come from the dealer
     * request. An empty SKU list yields an empty list.
     */
    private List<ItemShelfReqDto> buildItemShelfReqDto(ItemEo itemEo, DealerAddItemReqDto dealerReqDto, List<ItemSkuRespDto> list) {
        List<ItemShelfReqDto> itemTobReqDtoList = new ArrayList<>();
        for (ItemSkuRespDto itemSkuRespDto : list) {
            ItemShelfReqDto itemTobReqDto = new ItemShelfReqDto();
            itemTobReqDto.setItemId(itemEo.getId());
            itemTobReqDto.setItemType(itemEo.getType());
            itemTobReqDto.setBusType(itemEo.getBusType());
            itemTobReqDto.setSkuId(itemSkuRespDto.getId());
            // The shop id here is the stored item's, whereas the authorization target uses the
            // request's shop id.
            itemTobReqDto.setShopId(itemEo.getShopId());
            itemTobReqDto.setDirId(itemEo.getDirId());
            itemTobReqDto.setLimitMin(dealerReqDto.getLimitMin());
            itemTobReqDto.setHomePageDisplay(dealerReqDto.getHomePageDisplay());
            itemTobReqDto.setStockDisplay(dealerReqDto.getStockDisplay());
            itemTobReqDto.setMultipleStatus(dealerReqDto.getMultipleStatus());
            itemTobReqDto.setLimitMinMode(dealerReqDto.getLimitMinMode());
            itemTobReqDto.setOrganizationId(dealerReqDto.getOrganizationId());
            itemTobReqDto.setOrganizationName(dealerReqDto.getOrganizationName());
            itemTobReqDto.setSellerId(dealerReqDto.getSellerId());
            // Storage always starts at 0 for newly shelved SKUs.
            itemTobReqDto.setStorage(0L);
            itemTobReqDtoList.add(itemTobReqDto);
        }
        return itemTobReqDtoList;
    }
}
