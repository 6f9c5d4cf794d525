package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.distribution.query.IDistributionQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.constants.ItemConstant;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.module.item.api.dto.ItemSkuBundleDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Item module service that builds item change-apply details and keeps sku virtual storage in line
 * with shelf amounts.
 */
@Service
public class ItemImpl implements IItem {

    /**
     * 日志
     */
    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    /**
     * 上下文
     */
    @Resource
    private IContext context;

    /**
     * 商品查询api
     */
    @Resource
    private IItemQueryApi itemQueryApi;

    /**
     * 商品库存查询api
     */
    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    /**
     * 商品库存api
     */
    @Resource
    private IItemStorageApi itemStorageApi;

    /**
     * 分销设置查询api
     */
    @Resource
    private IDistributionQueryApi distributionQueryApi;

    /**
     * 获取skuId的分销设置
     *
     * @param shopId 店铺id
     * @param itemId 商品id
     * @return
     */
    private Map<Long, DistributionSetRespDto> getDistributionSet(Long shopId, Long itemId){
        DistributionSetReqDto reqDto = new DistributionSetReqDto();
        reqDto.setShopId(shopId);
        reqDto.setItemId(itemId);
        List<DistributionSetRespDto> distributionSets = RestResponseHelper.extractData(distributionQueryApi.queryList(reqDto));
        if(CollectionUtils.isEmpty(distributionSets)){
            // The returned empty map cannot be added to.
            return Collections.emptyMap();
        }
        // Sets are keyed by sku id. If one sku has several sets, the first one returned is kept.
        Map<Long, DistributionSetRespDto> map = distributionSets.stream().collect(Collectors.toMap(DistributionSetRespDto::getSkuId, e -> e, (e1, e2) -> e1));
        return map;
    }


    /**
     * 将ItemDetailRespDto 的值赋给ItemChangeApplyDetailDto
     *
     * @param shopId             当前sassInfo的下店铺id 供应商操作或者复制商品的时候传 否则无
     * @param itemDetailRespDto  item sku prop信息
     * @param busType            操作类型
     * @return
     */
    private ItemChangeApplyDetailDto getByItemDetailRespDto(Long shopId, ItemDetailRespDto itemDetailRespDto, Integer busType) {
        Long itemId = itemDetailRespDto.getItem().getId();
        ItemChangeApplyDetailDto itemChangeApplyDetailDto = new ItemChangeApplyDetailDto();

        // item信息赋值
        ItemRespDto itemRespDto = itemDetailRespDto.getItem();
        if (null != itemRespDto) {
            itemChangeApplyDetailDto.setIsAfterSale(itemRespDto.getIsAfterSale());
            // The explicit setters below run after the bulk copy, so their values win over
            // same-named copied properties.
            BeanUtils.copyProperties(itemRespDto, itemChangeApplyDetailDto);
            itemChangeApplyDetailDto.setItemName(itemRespDto.getName());
            itemChangeApplyDetailDto.setItemCode(itemRespDto.getCode());
            itemChangeApplyDetailDto.setBrief(itemRespDto.getBrief());
            itemChangeApplyDetailDto.setVirtual(itemRespDto.getVitrual());
            itemChangeApplyDetailDto.setBrandId(itemRespDto.getBrandId());
            itemChangeApplyDetailDto.setType(itemRespDto.getType());
            // A missing spu id is stored as 0 rather than null.
            itemChangeApplyDetailDto.setSpuid(itemRespDto.getSpuid() == null ? 0L : itemRespDto.getSpuid().longValue());
            itemChangeApplyDetailDto.setSupplierId(itemRespDto.getSupplierId());
            itemChangeApplyDetailDto.setYear(itemRespDto.getYear());
            itemChangeApplyDetailDto.setSaleChannel(itemRespDto.getSaleChannel());
            itemChangeApplyDetailDto.setShelfType(itemRespDto.getShelfType());
            itemChangeApplyDetailDto.setOrganizationId(itemRespDto.getOrganizationId());
            itemChangeApplyDetailDto.setOrganizationName(itemRespDto.getOrganizationName());
            itemChangeApplyDetailDto.setBusType(busType);
            itemChangeApplyDetailDto.setGiftBox(itemRespDto.getGiftBox());
        }

        // sku信息
        List<ItemSkuBundleDto> skuBundleList = itemDetailRespDto.getItemSkuList().stream().map(sku -> {
            //sku赋值
            ItemSkuBundleDto itemSkuBundleDto = new ItemSkuBundleDto();
            BeanUtils.copyProperties(sku,itemSkuBundleDto);

            //sku属性
            try {
                // Sku attributes are expected as a JSON object. If parsing fails, the raw text is
                // kept under the single key "默认" so the sku is still returned.
                Map<String,Object> skuAttrMap = (Map<String, Object>) ObjectHelper.Json2Bean(sku.getAttr(),Map.class);
                itemSkuBundleDto.setAttrMap(skuAttrMap);
            }catch (Exception e){
                Map<String,Object> hashMap = new HashMap<>();
                hashMap.put("默认",sku.getAttr());
                itemSkuBundleDto.setAttrMap(hashMap);
                logger.error("属性格式错错误:{}",e.getMessage());
                e.printStackTrace();
            }

            // 商品价格
            List<ItemPriceReqDto> priceList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(priceList, sku.getItemPriceList(), ItemPriceReqDto.class);
            itemSkuBundleDto.setPrices(priceList);

            // sku图片信息
            List<ItemMediasReqDto> skuMediasReqDtoList = Lists.newArrayList();
            List<ItemMediasRespDto> skuMediasRespDtoList = sku.getMedias();
            // A sku with no medias gets an empty list, never null. Bundle items at 182 are handled
            // the same way.
            if (CollectionUtils.isNotEmpty(skuMediasRespDtoList)) {
                CubeBeanUtils.copyCollection(skuMediasReqDtoList, skuMediasRespDtoList, ItemMediasReqDto.class);
            }
            itemSkuBundleDto.setMedias(skuMediasReqDtoList);

            // 组合商品关联dto
            List<BundleItemReqDto> bundleItemDtos = Lists.newArrayList();
            if(CollectionUtils.isNotEmpty(sku.getBundleItemList())){
                bundleItemDtos = sku.getBundleItemList().stream().map(bundleItemRespDto -> {
                    BundleItemReqDto bundleItemReqDto = new BundleItemReqDto();
                    CubeBeanUtils.copyProperties(bundleItemReqDto, bundleItemRespDto);
                    return bundleItemReqDto;
                }).collect(Collectors.toList());
            }
            itemSkuBundleDto.setBundleItemDtos(bundleItemDtos);

            return itemSkuBundleDto;
        }).collect(Collectors.toList());

        // Filling by fillSelectFlagAndOtherInfo runs only when both shop id and bus type are
        // given. Otherwise bundle skus get their stock recalculated from their components.
        if (shopId != null && busType != null) {
            // 供应商复制商品的skuList及属性部分处理
            itemChangeApplyDetailDto.setSkuList(fillSelectFlagAndOtherInfo(shopId,itemId,busType,skuBundleList,itemChangeApplyDetailDto));
        } else {
            // 组合商品重新计算skuList 设置可售库存等
            skuBundleList.forEach(itemSkuBundleDto -> {
                // 是否组合商品商品
                if(CollectionUtils.isNotEmpty(itemSkuBundleDto.getBundleItemDtos())){
                    // 过滤出库存和数量都不为空的组合明细
                    List<BundleItemReqDto> bundleItemReqDtos = itemSkuBundleDto.getBundleItemDtos().stream().filter(bundleItemReqDto -> bundleItemReqDto.getShelfAmount() != null && bundleItemReqDto.getNum() != null).collect(Collectors.toList());
                    if(CollectionUtils.isNotEmpty(bundleItemReqDtos)){
                        logger.info("设置组合商品sku的库存: itemId={}, skuId={}",itemSkuBundleDto.getItemId(),itemSkuBundleDto.getId());
                        // Each component limits how many bundles can be built: its shelf amount
                        // divided by its per-bundle count, with integer division. The bundle gets
                        // the smallest of these. For example, components (shelf 10, num 3) and
                        // (shelf 7, num 2) give 3 and 3, so 3. Components missing either value are
                        // ignored, and if none are left the copied shelf amount is kept.
                        long minShelfAmount = bundleItemReqDtos.stream().mapToLong(bundleItemReqDto -> (bundleItemReqDto.getShelfAmount() / bundleItemReqDto.getNum())).min().orElse(0L);
                        itemSkuBundleDto.setShelfAmount(minShelfAmount);
                    }
                }
            });

            itemChangeApplyDetailDto.setSkuList(skuBundleList);
        }
        // Shop id is set after the sku list and may be null.
        itemChangeApplyDetailDto.setShopId(shopId);


        //商品图片信息
        List<ItemMediasReqDto> itemMediasReqDtoList = Lists.newArrayList();
        List<ItemMediasRespDto> itemMediasRespDtoList = itemDetailRespDto.getItemMediasList();
        if (CollectionUtils.isNotEmpty(itemMediasRespDtoList)) {
            CubeBeanUtils.copyCollection(itemMediasReqDtoList, itemMediasRespDtoList, ItemMediasReqDto.class);
        }
        itemChangeApplyDetailDto.setMedias(itemMediasReqDtoList);
        //商品属性分组
        itemChangeApplyDetailDto.setPropGroupDtoList(itemDetailRespDto.getPropGroupDtoList());

        //商品详情信息
        List<ItemAttributesRespDto> itemAttributesRespDtoList = itemDetailRespDto.getItemAttributesList();
        if (CollectionUtils.isNotEmpty(itemAttributesRespDtoList)) {
            // Only the first attributes entry is parsed.
            ItemDefineAttrDto itemDefineAttrDto = (ItemDefineAttrDto) ObjectHelper.Json2Bean(itemAttributesRespDtoList.get(0).getAttrs(), ItemDefineAttrDto.class);
            if (null != itemDefineAttrDto) {
                itemChangeApplyDetailDto.setSellPoint(itemDefineAttrDto.getSellPoint());
                itemChangeApplyDetailDto.setItemBarCode(itemDefineAttrDto.getItemBarCode());
                itemChangeApplyDetailDto.setPublishChannel(itemDefineAttrDto.getPublishChannel());
                itemChangeApplyDetailDto.setShippingTemplateId(itemDefineAttrDto.getShippingTemplateId());
                itemChangeApplyDetailDto.setUniformFreight(itemDefineAttrDto.getUniformFreight());
                itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
                itemChangeApplyDetailDto.setPropList(itemDefineAttrDto.getPropList());
                //有店铺id时从关联关系表中获取前台分类和店铺分类
                if (shopId != null) {
                    // With a shop id, front, shop and point dirs come from the relation query. The
                    // back dir list stays as read from the attributes.
                    setDirList(itemChangeApplyDetailDto, shopId, itemId, busType);
                } else {
                    itemChangeApplyDetailDto.setFrontDirList(itemDefineAttrDto.getFrontDirList());
                    itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
                }
            }
        }

        return itemChangeApplyDetailDto;
    }

    /**
     *设置商品分类信息
     * @param itemChangeApplyDetailDto
     * @param shopId
     * @param itemId
     * @param busType
     */
    private void setDirList(ItemChangeApplyDetailDto itemChangeApplyDetailDto, Long shopId, Long itemId, Integer busType) {
        DirItemRelativeReqDto dirItemRelativeReqDto = new DirItemRelativeReqDto();
        dirItemRelativeReqDto.setShopId(shopId);
        dirItemRelativeReqDto.setItemId(itemId);
        dirItemRelativeReqDto.setBusType(busType);
        List<DirItemRelativeQueryRespDto> dirItems = itemQueryApi.queryItemDirRelative(JSON.toJSONString(dirItemRelativeReqDto)).getData();
        // With no relations, the front, shop and point dir lists are left unset rather than set to
        // empty lists.
        if (CollectionUtils.isNotEmpty(dirItems)) {
            // Groups are keyed by dir type followed by bus type as text, e.g. "front" and 1 give
            // "front1". A null bus type gives "frontnull", which getDirIdsByType builds the same
            // way, so lookups still match.
            Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap = dirItems.stream().collect(Collectors.groupingBy(dto -> dto.getDirType() + String.valueOf(dto.getBusType())));
            itemChangeApplyDetailDto.setFrontDirList(getDirIdsByType(dirItemMap, "front", busType));
            itemChangeApplyDetailDto.setShopDirs(getDirIdsByType(dirItemMap, "shop", busType));
            itemChangeApplyDetailDto.setPointDirIds(getDirIdsByType(dirItemMap, "point", busType));
        }
    }

    /**
     * 分类信息过滤
     * @param dirItemMap
     * @param busType
     * @return
     */
    private List<Long> getDirIdsByType(Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap, String dirType, Integer busType) {
        // The key must be built exactly as in setDirList, by string concatenation of type and bus
        // type.
        if (dirItemMap.containsKey(dirType + busType)) {
            // Repeated dir ids are dropped and the first-seen order is kept.
            return dirItemMap.get(dirType + busType).stream().map(DirItemRelativeQueryRespDto::getDirId).distinct().collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 修改规格库存信息
     * @param itemId 商品id
     * @param oldItemDetail 原sku规格信息 如果为空则忽略
     * @param itemDetailRespDto 新sku规格信息 如果为空则重新查询
     * @return 商品id
     */
    @Override
    public Long modifyItemVirStorage(Long itemId,ItemDetailRespDto oldItemDetail,ItemDetailRespDto itemDetailRespDto){
        // Storage is always read and written under shop id 0 here, whatever shop the item belongs
        // to.
        Long shopId = 0L;
        if(oldItemDetail != null && CollectionUtils.isNotEmpty(oldItemDetail.getItemSkuList())){
            oldItemDetail.getItemSkuList().forEach(sku->{
                // The old sku's current available count is posted back negated, e.g. available 5
                // becomes balance -5, before the new shelf amounts are posted below. Keep this
                // order so the new amount is not cancelled by the old one.
                Long oldNum = queryVirStorage(shopId, itemId, sku.getId());
                ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                itemStorageReqDto.setInstanceId(context.instanceId());
                itemStorageReqDto.setTenantId(context.tenantId());
                itemStorageReqDto.setSkuId(sku.getId());
                itemStorageReqDto.setShopId(shopId);
                itemStorageReqDto.setBalance(-oldNum.longValue());
                RestResponse restResponse = itemStorageApi.operatingItemStorage(itemStorageReqDto);
                // The first failed call throws and stops the loop. Skus already adjusted stay
                // adjusted, because nothing here undoes them.
                RestResponseHelper.checkOrThrow(restResponse);
            });
        }
        if (itemDetailRespDto == null) {
            RestResponse<ItemDetailRespDto> itemDetailRespDtoRestResponse
                    = itemQueryApi.queryItemDetail(itemId, "sku", null);
            itemDetailRespDto = RestResponseHelper.extractData(itemDetailRespDtoRestResponse);
        }
        List<ItemSkuRespDto> skuList = itemDetailRespDto.getItemSkuList();

        skuList.stream().forEach(sku->{
            Long newNum	= sku.getShelfAmount();
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            itemStorageReqDto.setInstanceId(context.instanceId());
            itemStorageReqDto.setTenantId(context.tenantId());
            itemStorageReqDto.setSkuId(sku.getId());
            itemStorageReqDto.setShopId(shopId);
            itemStorageReqDto.setBalance(newNum);
            RestResponse restResponse = itemStorageApi.operatingItemStorage(itemStorageReqDto);
            RestResponseHelper.checkOrThrow(restResponse);
        });

        return itemId;
    }

    /**
     * 查询SKU虚拟库存
     * @param shopId 店铺Id
     * @param itemId 商品Id
     * @param skuId
     * @return skuId剩余库存
     */
    public Long queryVirStorage(Long shopId,Long itemId,Long skuId){

        ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
        itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(skuId));
        itemStorageQueryReqDto.setTenantId(context.tenantId());
        itemStorageQueryReqDto.setInstanceId(context.instanceId());
        itemStorageQueryReqDto.setShopId(shopId);
        String filters = ObjectHelper.bean2Json(itemStorageQueryReqDto);
        List<ItemStorageQueryRespDto>  virStorageList = itemStorageQueryApi.queryItemStorage(filters).getData();
        // A sku with no storage record counts as 0 available. When several records come back, only
        // the first one's available number is used.
        if(CollectionUtils.isEmpty(virStorageList)){
            return 0L;
        }
        Long storage = virStorageList.get(0).getAvaNum();
        logger.info("查询虚拟库存shopId={}, skuId = {},storage={}",shopId,skuId,storage);
        return storage;
    }

    /**
     * 查询商品虚拟库存
     * @param shopId
     * @param itemId
     * @return
     */
    public Long queryItemVirStorage(Long shopId,Long itemId){
        Long totalStorage = 0L;
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        // Only the first page, at most 100 shelf rows, is summed, so skus beyond it are not
        // counted. Each row costs one storage query.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto),1,100).getData();
        if(PageInfoUtil.isNotEmpty(pageInfo)){
            for (ItemShelfRespDto sku:pageInfo.getList()){
                Long storage = queryVirStorage(shopId,itemId,sku.getSkuId());
                totalStorage = totalStorage + storage;
            }
        }
        return totalStorage;
    }



    /**
     * 分页Item查询
     *
     * @param itemQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ItemInfoRespDto> pageQuery(ItemQueryReqDto itemQueryReqDto, Integer pageNum, Integer pageSize) {
        // 参数为null时使用默认查询条件
        if(null == itemQueryReqDto){
            // The ordinary-item default applies only when no request is given at all. A given
            // request with no type is sent as is.
            itemQueryReqDto = new ItemQueryReqDto();
            itemQueryReqDto.setType(ItemConstant.ORDINARY_ITEM);
        }
        // 给关键字加上统配符
        if (StringUtils.isNotEmpty(itemQueryReqDto.getKeyword())) {
            // This rewrites the caller's request object. Passing the same request again wraps the
            // keyword again, e.g. "%%abc%%".
            itemQueryReqDto.setKeyword("%" + itemQueryReqDto.getKeyword() + "%");
        }
        // Tenant and instance always come from the current context, overwriting any values in the
        // request.
        itemQueryReqDto.setInstanceId(context.instanceId());
        itemQueryReqDto.setTenantId(context.tenantId());
        String filter = JSON.toJSONString(itemQueryReqDto);

        RestResponse<ItemSearchRespDto> restResponse = itemQueryApi.queryByKeyword(filter, pageNum, pageSize);

        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(restResponse);

        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();

        // Any missing or empty result returns a new PageInfo with no total or page data filled in.
        if (null == itemSearchRespDto || null == itemSearchRespDto.getPageInfo() || CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
            return pageInfo;
        }
        List<ItemInfoRespDto> list = getItemInfoRespDtoList(itemSearchRespDto.getPageInfo().getList());
        // 赋值给pageInfo
        BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(), pageInfo);
        pageInfo.setList(list);
        return pageInfo;
    }

}
