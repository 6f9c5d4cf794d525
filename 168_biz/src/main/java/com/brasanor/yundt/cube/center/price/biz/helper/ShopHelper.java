/*
 * Wraps remote shop, seller and item-authorization queries into lookups for price logic: shop
 * names by id, shop-SKU authorization maps and lists, shop ids by organization, and seller and
 * organization by shop. Each method builds its own request and unwraps the response, mostly via
 * RestResponseHelper.extractData. The methods share no state beyond the injected query clients.
 * Both authorization queries target shops with enabled status, and their results are keyed or
 * deduplicated on the businessId-targetId pair.
 */
package com.brasanor.yundt.cube.center.price.biz.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @title: ShopHelper
 * @description: 店铺公共类
 */
@Component
public class ShopHelper {
    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * 根据shopIdList批量获取shop店铺名称
     * @param shopIdList
     * @return
     */
    public Map<Long, String> getShopNameMap(List<Long> shopIdList) {
        // Null or empty input returns an empty map without a remote call.
        if (CollUtil.isEmpty(shopIdList)) {
            return MapUtil.empty();
        }
        // Ids are deduplicated before the query. The toMap has no merge function, so the response
        // must hold each id once, and every name must be non-null.
        List<ShopToBBaseRespDto> shopToBBaseRespDtoList = RestResponseHelper.extractData(shopExtQueryApi.queryBaseByIdList(shopIdList.stream().distinct().collect(Collectors.toList())));
        return shopToBBaseRespDtoList.stream().collect(Collectors.toMap(ShopToBBaseRespDto::getId, ShopToBBaseRespDto::getName));
    }

    /**
     * 根据shopId获取shop店铺名称
     * @param shopId
     * @return
     */
    public String getShopName(Long shopId) {
        // A null id returns null without a remote call.
        if (Objects.isNull(shopId)) {
            return null;
        }
        ShopDto shopDto = RestResponseHelper.extractData(shopExtQueryApi.queryBaseById(shopId));
        return shopDto.getName();
    }

    /**
     * 校验店铺商品范围
     * @param shopIds
     * @param skuIds
     * @return  skuId-targetId
     */
    public Map<String,ItemAuthRespDto> checkShopSkuRange(List<Long> shopIds, List<Long> skuIds) {
        // Restricts authorizations to shop targets with enabled status, the given SKUs as
        // businessId and the given shops as targetId.
        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
        itemAuthReqDto.setTargetType(ItemAuthEnum.TargetType.SHOP.getCode());
        itemAuthReqDto.setTargetIdList(shopIds);
        itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
        itemAuthReqDto.setBusinessIdList(skuIds);
        List<ItemAuthRespDto> itemAuthRespDtos = RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto));
        Map<String, ItemAuthRespDto> res = new HashMap<>();
        if (CollUtil.isNotEmpty(itemAuthRespDtos)) {
            // The key is skuId-shopId; for example, SKU 42 in shop 3 gives "42-3". On duplicate
            // pairs the first record is kept. An empty response leaves the empty HashMap above.
            res = itemAuthRespDtos.stream().collect(Collectors.toMap(e -> e.getBusinessId() + "-" + e.getTargetId(), e -> e, (e1, e2) -> e1));
        }

        return res;
    }

    /**
     * 根据店铺查询店铺-商品表
     * @param shopIdList
     * @return
     */
    public List<ItemAuthRespDto> queryShopSkuList(List<Long> shopIdList) {
        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
        itemAuthReqDto.setTargetType(ItemAuthEnum.TargetType.SHOP.getCode());
        itemAuthReqDto.setTargetIdList(shopIdList);
        itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
        List<ItemAuthRespDto> itemAuthRespDtos = RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto));

        if (CollUtil.isNotEmpty(itemAuthRespDtos)) {
            // The comparator is on the joined string, so records with the same businessId-targetId
            // pair are dropped, keeping the first one added. The result is sorted lexically by
            // that string, so "10-1" comes before "9-1".
            Set<ItemAuthRespDto> itemAuthSet = new TreeSet<>(Comparator.comparing((o) -> o.getBusinessId() + "-" + o.getTargetId()));
            itemAuthSet.addAll(itemAuthRespDtos);
            itemAuthRespDtos = new ArrayList<>(itemAuthSet);
        }

        // An empty or null response is returned unchanged, without deduplication.
        return itemAuthRespDtos;
    }

    /**
     * 根据部门信息获取shopId
     * @param orgIdList
     * @return
     */
    public List<Long> getShopIdListByOrgIdList(List<Long> orgIdList) {
        ShopToBQueryReqDto shopToBQueryReqDto = new ShopToBQueryReqDto();
        shopToBQueryReqDto.setOrganizationIdList(orgIdList);
        shopToBQueryReqDto.setPageNum(1);
        // Only a single page of up to 10000 shops is fetched; any shops beyond that are not
        // returned.
        shopToBQueryReqDto.setPageSize(10000);
        // Only shops and sellers in NORMAL status are included.
        shopToBQueryReqDto.setStatus("NORMAL");
        shopToBQueryReqDto.setSellerStatus("NORMAL");

        PageInfo<ShopToBListRespDto> shopList = RestResponseHelper.extractData(shopExtQueryApi.queryPage(shopToBQueryReqDto));
        // A missing page or empty list yields an empty list rather than null.
        if (Objects.isNull(shopList) || CollUtil.isEmpty(shopList.getList())) {
            return ListUtil.empty();
        }
        return shopList.getList().stream().map(ShopToBListRespDto::getId).collect(Collectors.toList());
    }

    /**
     * 根据shopId查询sellerId,name
     * @param shopIds
     * @return
     */
    public  Map<Long, SellerRespDto> getShopSeller(List<Long> shopIds){
        Map<Long, SellerRespDto> shopIdSellerMap= new HashMap<>();
        // Null or empty input returns an empty map without any remote call.
        if (CollectionUtil.isEmpty(shopIds)){
            return shopIdSellerMap ;
        }
        // 批量查询shop
        List<ShopDto> shopDtos = shopQueryApi.queryByIds(new HashSet<>(shopIds)).getData();

        // Shops without a seller are left out of the seller query, but they still appear in the
        // result with a null value.
        List<Long> sellerIds = shopDtos.stream().filter(e -> e.getSellerId()!=null).map(e -> e.getSellerId()).collect(Collectors.toList());

        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(sellerIds);
        // 批量查询seller
        List<SellerRespDto> sellerRespDtos = sellerQueryApi.queryList(sellerQueryReqDto).getData();
        // For duplicate seller ids the first record is kept.
        Map<Long, SellerRespDto> sellerIdMap = sellerRespDtos.stream().collect(Collectors.toMap(SellerRespDto::getId, e -> e, (e1, e2) -> e1));

        for (ShopDto shopDto : shopDtos) {
            Long shopId = shopDto.getId();
            // A shop whose seller was not returned, or that has no seller, maps to null, so
            // callers must expect null values.
            SellerRespDto val = sellerIdMap.get(shopDto.getSellerId());
            shopIdSellerMap.put(shopId,val);
        }

        return shopIdSellerMap;
    }

    /**
     * Maps each shop id to its organization id, and empty input returns an empty map without a
     * call. The toMap below has no merge function, so duplicate shop ids or a null organization id
     * would make it throw.
     */
    public  Map<Long, Long> getOrgIdByShopId(List<Long> shopIds){
        Map<Long, Long> shopIdSellerMap= new HashMap<>();
        if (CollectionUtil.isEmpty(shopIds)){
            return shopIdSellerMap ;
        }
        // 批量查询shop
        List<ShopDto> shopDtos = shopQueryApi.queryByIds(new HashSet<>(shopIds)).getData();
        // 构造map
        return shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, ShopDto::getOrganizationId));
    }
}
