/*
 * Looks up SKU prices for customers in two flows. The channel flow takes policy prices from the
 * price-policy search service, replaces each price with the request's sell price or the lowest
 * shelf price from the item center, and derives a discount price from the discount-policy search;
 * when the priceCenterEnable flag is off it returns shelf prices only. The distribution flow
 * gathers SKU extension data, brand and dealer base prices, policy lists keyed by
 * customer-shop-sku, price models and per-customer brand base discounts. It builds one row per
 * customer and requested SKU whose key has a policy list, then clamps rows to the best-matching
 * price-limit policy when the SKU's brand organization has a controlling price setting. A
 * deprecated method resolves a customer's discount rate by walking directory, customer-group and
 * region ancestries.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerGroupQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.SkuPolicyPriceReplaceInfoDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalDiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitEsQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuDiscountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.brasanor.yundt.cube.center.price.biz.service.ICommunalPriceQueryService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceModelService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IDiscountPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcReqVo;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcRespVo;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.DiscountDas;
import com.brasanor.yundt.cube.center.price.dao.das.LimitItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceLimitDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceTypeDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.brasanor.yundt.cube.center.price.dto.request.PrBaseDiscountBrandReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountQueryReqDto;
import com.yx.tcbj.center.price.api.dto.response.PrBaseDiscountRespDto;
import com.yx.tcbj.center.price.biz.service.IPrBaseDiscountService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as a Spring bean under an explicit name. The class keeps no mutable state of its own:
 * every field is an injected collaborator or the configuration flag below, so each call works only
 * on its own request and locals.
 */
@Service(value = "communalPriceQueryService")
public class CommunalPriceQueryServiceImpl implements ICommunalPriceQueryService {
	
	private static final Logger logger = LoggerFactory.getLogger(CommunalPriceQueryServiceImpl.class);
	

    @Resource
    private PriceDas priceDas;

    @Resource
    private PriceTypeDas priceTypeDas;

    @Resource
    private PriceItemDas priceItemDas;

    @Resource
    private DiscountDas discountDas;

    @Resource
    private PriceLimitDas priceLimitDas;

    @Resource
    private LimitItemDas limitItemDas;

    @Resource
    private CustomerConditionDas customerConditionDas;
    
    /**
     * Supplies the tenant and instance ids that the channel query and the sub-group lookup stamp
     * onto their outgoing requests.
     */
    @Resource
    private IContext context;
    
    @Resource
    private ICustomerQueryApi customerQueryApi;
    
    @Resource
    private IItemQueryApi itemQueryApi;
    
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    
    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private ICustomerGroupQueryApi customerGroupQueryApi;
    
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;

    @Resource
    private IDiscountPolicyEsService discountPolicyEsService;

    @Resource
    private IPricePolicyEsService pricePolicyEsService;
    
    @Resource
    private IPriceLimitPolicyEsService priceLimitPolicyEsService;
    
    @Resource
    private IPriceModelService priceModelService;
    
    @Resource
    private IBasePriceItemService basePriceItemService;
    
    @Resource
    private IPriceBasicConfigService priceBasicConfigService;
    
    @Autowired
	private IPriceTypeService priceTypeService;
    /**
     * Used only by querySellerCustDtoList to find the seller-side customers for a set of brand
     * organizations and one merchant organization.
     */
    @Resource
    private CustomerHelper customerHelper;
	//基础扣率
	@Autowired
	private IPrBaseDiscountService prBaseDiscountService;
    
    /**
     * Reads the property and falls back to true when it is absent. When false,
     * queryChannelPriceByCon skips every search query and answers from item-center shelf prices
     * alone.
     */
    @Value("${yundt.cube.center.price.enable:true}")
    private boolean priceCenterEnable;

    /**
     * Mutates the incoming request: tenant, instance and category code are overwritten before
     * anything else, so callers cannot choose another category for this query. Each returned row
     * ends with price set to the sell price, and, unless a ladder price was hit, with a discount
     * price derived from the SKU's discount policy.
     */
    @Override
    public List<ItemPolicyPriceRespDto> queryChannelPriceByCon(CommunalPriceQueryReqDto reqDto) {
        //实例Id
        reqDto.setInstanceId(context.instanceId());
        //租户ID
        reqDto.setTenantId(context.tenantId());
        // Category code is set before the enable check, so even the item-center fallback path sees
        // a request already tagged as supply-channel.
        reqDto.setPriceCategoryCode(CategoryCodeEnum.SUPPLY_CHANNEL.getCode());
        //不启用价格中心查价,只查商品中心商品价格--上架价格
        if(!priceCenterEnable){
            // Fallback path; no discount or ladder data is produced there, and both flags come
            // back false.
            logger.warn("没有启用价格中心查价，查询sku上架价格");
            return this.queryFromItemCenter(reqDto);
        }

        // Policy rows come from the search service; the loop below edits these same objects in
        // place and returns the list, so the result holds exactly the rows this call returned.
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtoList = pricePolicyEsService.queryByBusiness(reqDto);

        //获取折扣价格
        CommunalDiscountQueryReqDto discountQueryReqDto = new CommunalDiscountQueryReqDto();
        // The copy runs after tenant, instance and category are set on reqDto, so those values are
        // already on the source when its matching properties are copied into the discount query.
        CubeBeanUtils.copyProperties(discountQueryReqDto,reqDto);
        //sku集合
        List<Long> skuIdList = reqDto.getSkuList().stream().map(e -> {
            // SKU ids are taken in request order without de-duplication; the discount search
            // receives them as given.
            return e.getSkuId();
        }).collect(Collectors.toList());
        discountQueryReqDto.setSkuIds(skuIdList);
        // One discount search covers every SKU in the request; rows are matched back to policy
        // rows by sku id inside the loop.
        List<ItemSkuDiscountRespDto> itemSkuDiscountRespDtoList = discountPolicyEsService.queryByCondition(discountQueryReqDto);
        // The sell price overwrites whatever price the policy search returned, so the discount is
        // always computed from the retail sell price, not the policy price.
        itemPolicyPriceRespDtoList.forEach(e -> {
            //获取零售价设置的售价
            BigDecimal sellPrice = this.getSkuSellPrice(e.getSkuId(),reqDto);
            // May set null when the request carries no sell price and the shelf lookup finds
            // nothing; the discount step then stores the discount row but no discount price.
            e.setPrice(sellPrice);
            //若命中阶梯价，则不处理折扣价
            if(e.getHasLadderPrice()){
                // A ladder hit leaves hasDiscountPrice untouched, so it keeps whatever value the
                // policy row already held.
                return;
            }
            //取出商品对应的折扣
            ItemSkuDiscountRespDto itemSkuDiscountRespDto = itemSkuDiscountRespDtoList.stream().filter(it -> it.getSkuId().equals(e.getSkuId())).findFirst().orElse(null);
            // Only the first discount row whose sku id matches is used; later rows for the same
            // SKU are ignored.
            if(itemSkuDiscountRespDto != null){
                e.setItemSkuDiscountRespDto(itemSkuDiscountRespDto);
                // The stored discount is treated as a value out of ten. Example: 8.5 divided by
                // ten gives 0.85, kept at two places with half-up rounding. Dividing by ten always
                // terminates, so the unscaled divide cannot throw.
                BigDecimal discountRate = e.getItemSkuDiscountRespDto().getDiscount();
                //计算商品折扣后的金额
                discountRate = discountRate.divide(BigDecimal.TEN).setScale(2,BigDecimal.ROUND_HALF_UP);
                // Without a price the discount row is still attached, but neither discountPrice
                // nor hasDiscountPrice is set.
                if(e.getPrice() != null){
                    //返回结果 : 零售价*折扣率
                    BigDecimal discountPrice = e.getPrice().multiply(discountRate).setScale(2,BigDecimal.ROUND_HALF_UP);
                    // Example: sell price 100 with discount 8.5 gives 100 × 0.85 = 85.00, rounded
                    // half-up to two places.
                    e.setDiscountPrice(discountPrice);
                    e.setHasDiscountPrice(true);
                }
            }else{
                // No matching discount row: the flag is forced false so callers need not test for
                // null.
                e.setHasDiscountPrice(false);
            }
        });
        return itemPolicyPriceRespDtoList;
    }
    //从商品中心，中查价，仅返回每个sku的上架价即可
    private List<ItemPolicyPriceRespDto> queryFromItemCenter(CommunalPriceQueryReqDto reqDto){
        List<ItemPolicyPriceRespDto> res = new ArrayList<>();
        reqDto.getSkuList().forEach(e ->{
            ItemPolicyPriceRespDto esDto = new ItemPolicyPriceRespDto();
            CubeBeanUtils.copyProperties(esDto,e);
            // A sell price supplied by the caller wins, and then no remote shelf query is made for
            // that entry.
            if(e.getSkuSellPrice() == null){
                esDto.setPrice(this.getItemSkuPrice(e));
            }else{
                esDto.setPrice(e.getSkuSellPrice());
            }
            esDto.setHasLadderPrice(false);
            esDto.setHasDiscountPrice(false);

            // Every row carries the request-level customer id as a string, whatever customer the
            // SKU entry belonged to.
            esDto.setCustId(String.valueOf(reqDto.getCustId()));
            res.add(esDto);
        });
        return res;
    }

    /**
     * Same precedence as the item-center fallback: request sell price first, then the lowest shelf
     * price. The SKU is located by id in the request's sku list, so the id must come from that
     * list; with no match, get() throws NoSuchElementException.
     */
    private BigDecimal getSkuSellPrice(Long skuId,CommunalPriceQueryReqDto reqDto){
        CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = reqDto.getSkuList().stream().filter(e->e.getSkuId().equals(skuId)).findFirst().get();
        BigDecimal sellPrice = skuPriceReqDto.getSkuSellPrice();
        if(sellPrice != null){
            // Returning here avoids a remote shelf query for every SKU the caller already priced.
            return sellPrice;
        }
        return this.getItemSkuPrice(skuPriceReqDto);
    }

    /**
     * 从商品中心取指定门店，商品,SKU的上架价格
     * @param reqDto
     * @return
     */
    private BigDecimal getItemSkuPrice(CommunalPriceQueryReqDto.ItemSkuPriceReqDto reqDto){
        // Shop, item and SKU together narrow the shelf query to one SKU's listings in one shop.
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(reqDto.getShopId());
        shelfReqDto.setItemId(reqDto.getItemId());
        shelfReqDto.setSkuId(reqDto.getSkuId());
        // Only the first page of up to 1000 shelf rows is read; rows beyond that are never
        // considered for the minimum.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto),1,1000).getData();
        // Null is returned, not zero, so callers can tell "no shelf price" apart from a real zero
        // price.
        if(pageInfo == null || CollectionUtils.isEmpty(pageInfo.getList())){
            logger.warn("没有查询到sku={},shopId={}的价格",reqDto.getSkuId(),reqDto.getShopId());
            return null;
        }
        //取最低的上架价格
        List<BigDecimal> prices = pageInfo.getList().stream().map(ItemShelfRespDto::getPrice).sorted().collect(Collectors.toList());
        // Prices are sorted ascending and the first is taken. Example: shelf prices 12.50 and 9.90
        // return 9.90.
        return prices.get(0);
    }

    /**
     * Resolves a discount in two stages: first policies bound to this exact customer, then
     * policies bound to a customer range (type, group ancestry, region ancestry). Within a stage
     * the policy with the latest effective time wins; null comes back when neither stage finds
     * any.
     */
    @Deprecated
    public BigDecimal getCustDiscountRate(CommunalDiscountQueryReqDto discountQueryReqDto){

        // The customer's type, group and region codes feed the range stage below; they are read
        // once here.
        RestResponse<CustomerRespDto> custResp = customerQueryApi.queryById(discountQueryReqDto.getCustId());
        Long customerTypeId = custResp.getData().getCustomerTypeId();
        Long customerGroupId = custResp.getData().getCustomerGroupId();
        List<String> customerRegionCodeList = custResp.getData().getRegionCodeList();
        // Only the first item id and first sku id are used, so the request must carry at least one
        // of each; further ids do not affect the directory or brand used.
        Long itemId = discountQueryReqDto.getItemIds().get(0);
        Long skuId = discountQueryReqDto.getSkuIds().get(0);
        RestResponse<ItemRespDto> itemResp = itemQueryApi.queryItemAndSku(itemId, skuId);
        Long itemDirId = itemResp.getData().getDirId();
        Long brandId = itemResp.getData().getBrandId();

        // Both stages share this one request object, so the item scope, brand and directory set
        // here carry into the range query as well.
        discountQueryReqDto.setRelationItemType("all");
        discountQueryReqDto.setBrandId(brandId);
        List<Long> parentDirList = new ArrayList<>();
        // Ancestors are collected first and the item's own directory is appended last. Example:
        // directory 30 with parent 20, whose parent is 10 and then 0, gives [20, 10, 30].
        setItemParentBackDirId(itemDirId, parentDirList);
        parentDirList.add(itemDirId);
        discountQueryReqDto.setDirIdList(parentDirList); // 目录，包括当前目录的所有父目录

        //先查询指定客户，再查询客户所在的机构组
        Comparator effectiveTimeCompare = new Comparator<DiscountEo>() {
                // Negating compareTo sorts by effective time descending, so index 0 is the most
                // recently effective policy.
                @Override
                public int compare(DiscountEo o1, DiscountEo o2) {
                    return 0 - o1.getEffectiveTime().compareTo(o2.getEffectiveTime());
                }
        };

        //客户命中
        discountQueryReqDto.setRelationCustomerType(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType());
        // A customer-specific hit ends the method; range policies are never consulted in that
        // case, even if newer.
        List<DiscountEo> custEnableDiscountPolicyList = discountDas.selectEnableDiscountPolicy(discountQueryReqDto);
        if(!CollectionUtils.isEmpty(custEnableDiscountPolicyList)){
            //获取最晚生效的折扣政策
            custEnableDiscountPolicyList.sort(effectiveTimeCompare);
            // After the descending sort this is the latest-effective policy for the customer.
            DiscountEo discountEo = custEnableDiscountPolicyList.get(0);
            return discountEo.getDiscount();
        }
        //客户未命中 则匹配 机构组
        discountQueryReqDto.setRelationCustomerType(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType());
        //客户类型
        discountQueryReqDto.setCustomerTypeId(customerTypeId);

        //客户组及其所有父组
        List<Long> parentGroupIdList = new ArrayList<>();
        // Without a group the list stays empty and is still set, so the range query receives an
        // empty group list rather than a stale one.
        if(customerGroupId != null){
            this.setCustParentGroupId(customerGroupId,parentGroupIdList);
            // The customer's own group is appended after its ancestors, mirroring the directory
            // list order.
            parentGroupIdList.add(customerGroupId);
        }
        discountQueryReqDto.setParentGroupIdList(parentGroupIdList);

        List<String> parentRegionCodeList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(customerRegionCodeList)){
            // Each region code expands to its full path from the tree root, so a policy bound to
            // any ancestor region can match.
            parentRegionCodeList = this.getCustParentRegionList(customerRegionCodeList); // 地区及父地区
        }
        //地理
        discountQueryReqDto.setCustomerRegionCodeList(parentRegionCodeList);

        // Same request object reused: relation type, customer type, groups and regions are now
        // overwritten for the range stage while item scope stays from above.
        List<DiscountEo> custRangeList = discountDas.selectEnableDiscountPolicy(discountQueryReqDto);
        if(!CollectionUtils.isEmpty(custRangeList)){
            //获取最晚生效的折扣政策
            custRangeList.sort(effectiveTimeCompare);
            DiscountEo discountEo = custRangeList.get(0);
            return discountEo.getDiscount();
        }
        // Null means neither stage matched; it is not a zero discount.
        return null;
    }
    /**
    * 递归设置商品归属父类
    */
    private void setItemParentBackDirId(Long dirID, List<Long> parentDirIdList){
        // Walks up one level per remote call, appending each parent id. It stops when the
        // directory is not found, or its parent is null or 0, so the root itself is never added
        // unless the starting id was the root.
        DirectoryItemRespDto directoryItemRespDto = directoryQueryApi.queryDirById(dirID).getData();
        if(directoryItemRespDto != null && directoryItemRespDto.getParentId() != null && directoryItemRespDto.getParentId() != 0){
            parentDirIdList.add(directoryItemRespDto.getParentId());
            this.setItemParentBackDirId(directoryItemRespDto.getParentId(),parentDirIdList);
        }
    }

    /**
     * 查询客户当前地址的父地址
     * @param region
     * @param parentRegionList
     */
    private void setCustParentRegion(String region, List<String> parentRegionList){
        // Same walk as the directory version but for region codes; the string "0" (or a null
        // parent) marks the top. Each level costs one remote call.
        AreaGroupDetailRespDto respDto = areaGroupQueryApi.queryByCode(region).getData();
        if(respDto != null && respDto.getParentCode() != null && !respDto.getParentCode().equals("0")){
            parentRegionList.add(respDto.getParentCode());
            setCustParentRegion(respDto.getParentCode(),parentRegionList);
        }
    }

    /**
     * Unlike setCustParentRegion, fetches the whole region tree once and maps every non-root code
     * to its comma-joined path from the root. Example: root A with child B, whose child is C, maps
     * B to "A,B" and C to "A,B,C"; regions [C] yield [A, B, C].
     */
    private List<String> getCustParentRegionList(List<String> regions){
        // The tree is fetched on every call; nothing is cached between calls.
        List<AreaGroupTreeRespDto> areaGroupTreeRespDto = areaGroupQueryApi.queryForTree().getData();
        Map<String,String> nodeMaps = new HashMap<>();
        for(AreaGroupTreeRespDto treeDto : areaGroupTreeRespDto){
            // Each top-level tree node gets its own breadth-first queue, while nodeMaps is shared
            // across all roots.
            Queue<AreaGroupTreeRespDto> queue = new LinkedList<>();
            queue.offer(treeDto);
            while(!queue.isEmpty()){
                AreaGroupTreeRespDto node = queue.poll();
                String code = node.getCode();
                if(node.getChildren() != null && !node.getChildren().isEmpty()){
                    for (AreaGroupTreeRespDto child : node.getChildren()){
                        String parentCode = child.getParentCode();
                        // Breadth-first order guarantees a parent's path is stored before its
                        // children are visited. When the parent code has no stored path (the
                        // parent is a root), the current node's code starts the path, so roots
                        // never appear as keys themselves.
                        String parentNodePath = nodeMaps.get(parentCode) == null ? code : nodeMaps.get(parentCode);
                        nodeMaps.put(child.getCode(),parentNodePath+","+child.getCode());
                        queue.offer(child);
                    }
                }
            }
        }
        List<String> result = new ArrayList<>();
        for(String region : regions){
            // A code missing from the map (a root or an unknown code) is kept as a single-element
            // path, so the input region is always in the result.
            String regionPath = nodeMaps.get(region) == null ? region : nodeMaps.get(region);
           // Paths are appended without de-duplication; two regions under the same parent both add
           // that parent.
           result.addAll(Arrays.asList(regionPath.split(",")));
        }
        return result;
    }

    /**
     * 设置客户父组
     */
    private void setCustParentGroupId(Long customerGroupId, List<Long> parentList){
        // Same upward walk as for directories; group id 0 or a null parent ends the chain, one
        // remote call per level.
        CustomerGroupRespDto customerGroupRespDto = customerGroupQueryApi.queryById(customerGroupId).getData();
        if(customerGroupRespDto != null && customerGroupRespDto.getParentGroupId() != null && customerGroupRespDto.getParentGroupId() != 0){
            parentList.add(customerGroupRespDto.getParentGroupId());
            this.setCustParentGroupId(customerGroupRespDto.getParentGroupId(),parentList);
        }
    }

    /**
     * 设置客户的子组
     */
    private void setCustSubGroupId(Long customerGroupId, List<Long> subList){
        // Collects all descendant groups depth-first: each child id is added, then its own
        // children, before the next sibling. Each level reads only the first page of up to 1000
        // children.
        CustomerGroupQueryReqDto customerGroupQueryReqDto = new CustomerGroupQueryReqDto();
        customerGroupQueryReqDto.setTenantId(context.tenantId());
        customerGroupQueryReqDto.setInstanceId(context.instanceId());
        customerGroupQueryReqDto.setParentGroupId(customerGroupId);
        RestResponse<PageInfo<CustomerGroupRespDto>> pageInfoRestResponse = customerGroupQueryApi.queryByPage(customerGroupQueryReqDto,1,1000);

        // The helper unwraps the response; an empty or null page simply ends this branch of the
        // recursion.
        PageInfo<CustomerGroupRespDto> pageData = RestResponseHelper.extractData(pageInfoRestResponse);
        if (pageData != null && !CollectionUtils.isEmpty(pageData.getList())) {
            pageData.getList().forEach(e ->{
                subList.add(e.getId());
                this.setCustSubGroupId(e.getId(),subList);
            });
        }
    }
    
    
    
    
    /************************************做货助手/供应链 查价公用方法start********************************************/
    
    @Override
	public List<ItemPolicyPriceRespDto> queryDistributionPrice(CommunalPriceQueryReqDto queryPriceReqDto) {
		// Entry of the distribution price query. Data is fetched in bulk up front, then a
		// customer-by-SKU loop builds rows, and finally the price-limit clamp edits those rows in
		// place before they are returned.
		logger.info("查价请求params{}", JSON.toJSONString(queryPriceReqDto));
		//返回结果
    	List<ItemPolicyPriceRespDto> result = new ArrayList<>();
    	// One timestamp serves as the default policy date for the whole call.
    	Date curDate = new Date();
    	//生效日期为空默认取当前
    	if(queryPriceReqDto.getPolicyDate()==null){
    		// The default is written back onto the request, so the policy search and the later
    		// price-limit search both see the same date.
    		queryPriceReqDto.setPolicyDate(curDate);
    	}
    	
    	//skuIdList去重
		List<Long> skuIds = queryPriceReqDto.getSkuList().stream().map(e ->e.getSkuId()).distinct().collect(Collectors.toList());
		//商品所在门店机构ID 去重
		List<Long> shopIds =  queryPriceReqDto.getSkuList().stream().map(e ->e.getShopId()).distinct().collect(Collectors.toList());
    	//当前需要匹配的经销商基础零售价格的priceTypeId
    	Long dealerBasePriceTypeId = PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId();
    	//当前需要匹配的品牌方基础零售价格和换货价格的priceTypeId列表
    	List<Long> brandPriceTypeIds = Arrays.asList(PriceTypeEnum.RETAIL_PRICE.getTypeId(),
    			PriceTypeEnum.EXCHANGE_PRICE.getTypeId());
    	//sku扩展信息列表
    	List<ItemSkuExtRespDto> itemSkuListRespDto = itemSkuQueryApi.querySkuExtBySkuId(skuIds).getData();
    	// Without any SKU extension rows no organization or item ids can be resolved, so an empty
    	// result is returned before any other remote call.
    	if(CollectionUtils.isEmpty(itemSkuListRespDto)){
    		// Empty list, never null, so callers can iterate the result directly.
    		return result;
    	}
    	//sku组织id关系map
    	Map<Long, ItemSkuExtRespDto> skuExtRespDtoMap = itemSkuListRespDto.stream().collect(Collectors.toMap(ItemSkuRespDto::getId,e ->e,
    			(e1,e2) -> e1));
    	//品牌方组织ID
    	List<Long> itemOrgIds = itemSkuListRespDto.stream()
    			.filter(e -> e.getOrganizationId()!=null).map(e ->e.getOrganizationId()).distinct().collect(Collectors.toList());
    	
    	//查询品牌方的零售价 和换货价
    	List<BasePriceItemEo> brandItemBasePriceList = basePriceItemService.queryBrandPriceBySkuIds(skuIds, brandPriceTypeIds, itemOrgIds);

    	
    	//此处查询出来的列表以 【客户ID-收货门店ID-商品SKUID】 为KEY，将结果区分开
    	Map<String,List<PricePolicyEsDto>> pricePolicyMap = pricePolicyEsService.queryDistributionPricePolicyList(queryPriceReqDto);
    	//从pricePolicyMap 中提取priceModelId，查询出价格模型
    	Set<Long> priceModelIdSet = extractPriceModelId(pricePolicyMap);
    	// One bulk query loads every price model referenced by any matched policy, avoiding a
    	// lookup per SKU inside the loop.
    	List<PriceModelRespDto> priceModelRespDtos = priceModelService.queryByIds(new ArrayList<>(priceModelIdSet));
    	// Duplicate model ids keep the first row; a policy whose model is absent later gets a null
    	// model in its calc request.
    	Map<Long,PriceModelRespDto> priceModelRespDtoMap = priceModelRespDtos.stream()
    			.collect(Collectors.toMap(BaseRespDto::getId, e ->e,
    		    	(e1,e2) -> e1));

		
		// This customer id list drives both the main loop and the limit clamp, and is also the key
		// set for the base-discount query.
		List<Long> custIdList = queryPriceReqDto.getQueryCustIds();
		//客户Id 获取客户列表
		List<CustomerRespDto> customerRespDtoList = 
				customerExtQueryApi.queryListOnPostByCustomerIds(custIdList).getData();
		//获取客户Dto的Map 以客户id为key
		Map<Long,CustomerRespDto> customerRespDtoMap = customerRespDtoList.stream()
				.collect(Collectors.toMap(com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto::getId,e ->e,
		    			(e1,e2) -> e1));

		//获取客户的基础扣率信息
		PrBaseDiscountQueryReqDto prBaseDiscountRespDto =new PrBaseDiscountQueryReqDto();
		// The base-discount query is limited to page 1 with 1000 rows, so only that many customer
		// records are considered.
		prBaseDiscountRespDto.setCustomerIdList(custIdList);
		prBaseDiscountRespDto.setPageNum(1);
		prBaseDiscountRespDto.setPageSize(1000);
		PageInfo<PrBaseDiscountRespDto> baseDiscountPageInfo=prBaseDiscountService.queryByPage(prBaseDiscountRespDto);
		logger.info("[基础扣率]配置：{}",JSON.toJSONString(baseDiscountPageInfo));
		Map<Long,PrBaseDiscountRespDto> cusDiscountMap = Maps.newHashMap();
		// When a customer has several base-discount records, the first one returned wins.
		if(baseDiscountPageInfo != null && !CollectionUtils.isEmpty(baseDiscountPageInfo.getList())) {
			cusDiscountMap = baseDiscountPageInfo.getList().stream().collect(Collectors
					.toMap(PrBaseDiscountRespDto::getCustomerId, e -> e, (e1, e2) -> e1));
		}
		//获取商品的信息
		ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
		// Page size equals the number of distinct SKUs, so one page is meant to hold one row per
		// SKU.
		itemSkuQueryReqDto.setInSkuIdList(skuIds);
		PageInfo<ItemSkuQueryRespDto> skuLibPageInfo = itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, 1, skuIds.size()).getData();
		Map<Long,Long> skuBrandMap = Maps.newHashMap();
		if(skuLibPageInfo != null && !CollectionUtils.isEmpty(skuLibPageInfo.getList())){
			 // There is no merge function here, so two rows with the same sku id throw
			 // IllegalStateException. Rows with a null brand id are skipped.
			 skuBrandMap = skuLibPageInfo.getList().stream().filter(e -> e.getBrandId() != null).collect(Collectors
					.toMap(ItemSkuQueryRespDto::getSkuId,ItemSkuQueryRespDto::getBrandId));
		}


    	// Result rows are produced per customer, so a request with two customers and three SKU
    	// entries can yield up to six rows.
    	for(Long custId : custIdList){
        	String custIdStr = String.valueOf(custId);
        	// The merchant id of this customer selects whose dealer base prices are loaded just
        	// below, one query per customer.
        	CustomerRespDto customerRespDto = customerRespDtoMap.get(custId);
    		//从客户主信息获取商家组织ID
    		Long sellerOrgId = customerRespDto.getMerchantId();
        	//经销商商品基础售价
        	List<BasePriceItemEo> dealerItemBasePriceList = basePriceItemService.queryDealerPriceBySkuIds
        			(shopIds, skuIds, dealerBasePriceTypeId , sellerOrgId);
			//基础扣率
			PrBaseDiscountRespDto baseDiscountRespDto = cusDiscountMap.get(custId);
			// A fresh map per customer; it stays empty when the customer has no base-discount
			// record.
			Map<Long,BigDecimal> brandDiscountRateMap=Maps.newHashMap();
			if(baseDiscountRespDto != null){
				// An empty brand list, or one whose first element is null, collapses to an empty
				// map. A brand id listed twice makes toMap throw IllegalStateException, since no
				// merge function is given.
				brandDiscountRateMap = Optional.ofNullable(baseDiscountRespDto.getBrandDiscountList()).filter(list->!list.isEmpty() && list.get(0) != null)
						.orElse(Lists.newArrayList()).stream()
						.collect(Collectors.toMap(PrBaseDiscountBrandReqDto::getBrandId, PrBaseDiscountBrandReqDto::getBrandDiscount));
			}

			// Logs the brand-to-rate map resolved for this customer, keyed by customer code.
			logger.info("[基础扣率],客户编号：{},基础配置信息：{}",customerRespDto.getCode(),JSON.toJSONString(brandDiscountRateMap));
        	// Iterates the raw request list, not the de-duplicated ids, so a repeated SKU entry
        	// produces a repeated row.
        	for(CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto : queryPriceReqDto.getSkuList() ){
				//获取用户的商品的品牌基础扣率
				Long brandId = skuBrandMap.get(itemSkuPriceReqDto.getSkuId());
				// Brand-specific rate first, then the customer's standard rate; null when the
				// customer has no base-discount record. Example: brand map {5: 0.90}, standard
				// 0.95; a SKU of brand 5 gets 0.90, brand 7 gets 0.95.
				BigDecimal prBaseDiscountReate = baseDiscountRespDto == null ? null : brandDiscountRateMap.getOrDefault(brandId, baseDiscountRespDto.getStandardDiscount());

				// The logged rate may be null, which means no base discount applies to this
				// customer.
				logger.info("[基础扣率]：{}，商品ID：{}",prBaseDiscountReate,itemSkuPriceReqDto.getItemId());
        		Long curSkuId = itemSkuPriceReqDto.getSkuId();
        		Long curShopId = itemSkuPriceReqDto.getShopId();
        		String curSkuIdStr = String.valueOf(curSkuId);
        		String curShopIdStr = String.valueOf(curShopId);
        		// Looked up by sku id from the extension map built from the first row per id; its
        		// organization id selects the brand base price.
        		ItemSkuExtRespDto curSkuExtDto = skuExtRespDtoMap.get(curSkuId);
        		Long curItemOrgId = curSkuExtDto.getOrganizationId();
        		//按 客户ID-门店ID-skuID 取匹配的分销政策
        		String tmpKey = custIdStr + "-" + curShopIdStr + "-" + curSkuIdStr;
        		// Key format is customer-shop-sku, for example customer 1001, shop 20, SKU 300
        		// gives "1001-20-300".
        		List<PricePolicyEsDto> skuPricePolicyEsDtoList = pricePolicyMap.get(tmpKey);

        		// Only a missing key skips the SKU entirely. An empty list still builds a row,
        		// which then falls through to the base-price branch below.
        		if( skuPricePolicyEsDtoList == null){
        			logger.info("custId={} ,shopId = {},skuId={} has't matched policy,",custIdStr, curShopId, curSkuId);
        			continue;
        		}

        		//针对sku、门店ID,获取经销商的基础商品售价
        		BasePriceItemEo dealerSkuBasePriceEo = basePriceItemService.getDealerSkuBasePrice(curSkuId, curShopId, dealerItemBasePriceList);
        		
        		//品牌方的 品牌方组织ID,systemSkuID
        		BasePriceItemEo brandSkuRetailPriceEo = basePriceItemService.getBrandSkuRetailPrice(curSkuId, curItemOrgId, brandItemBasePriceList);
        		
        		// The row is built fresh for each customer and SKU entry, so nothing is shared
        		// between rows.
        		ItemPolicyPriceRespDto skuPolicyPriceRespDto = new ItemPolicyPriceRespDto();
        		skuPolicyPriceRespDto.setCategoryCode(queryPriceReqDto.getPriceCategoryCode());
        		skuPolicyPriceRespDto.setCustId(String.valueOf(custId));
        		//商品ID处理-skuID
        		skuPolicyPriceRespDto.setSkuId(curSkuId);
        		skuPolicyPriceRespDto.setItemId(curSkuExtDto.getItemId());
        		//商品所在门店机构ID
        		skuPolicyPriceRespDto.setShopId(curShopId);
        		//策略生效时间
        		skuPolicyPriceRespDto.setPricePolicyDate(queryPriceReqDto.getPolicyDate());

        		// The first list entry is treated as the best match; ordering comes from the
        		// policy search, and no re-sorting is done here.
        		PricePolicyEsDto bestMatchPricePolicy = CollectionUtils.isEmpty(skuPricePolicyEsDtoList) ? null : skuPricePolicyEsDtoList.get(0);
        		if(bestMatchPricePolicy != null){
        			skuPolicyPriceRespDto.setPricePolicyId(bestMatchPricePolicy.getPolicyId());
        			skuPolicyPriceRespDto.setPricePolicyName(bestMatchPricePolicy.getName());
        			skuPolicyPriceRespDto.setPricePolicyCode(bestMatchPricePolicy.getPolicyCode());
        			//商户组织id
        			skuPolicyPriceRespDto.setSellerOrgId(bestMatchPricePolicy.getOrganizationId());
        			//生效失效日期 结果
        			skuPolicyPriceRespDto.setEffectiveTime(bestMatchPricePolicy.getEffectiveTime());
        			skuPolicyPriceRespDto.setInvalidTime(bestMatchPricePolicy.getInvalidTime());
        			skuPolicyPriceRespDto.setLongTermValid(bestMatchPricePolicy.getLongTermValid());
        			logger.info("sku={}有匹配的分销政策，分销政策id={}",curSkuId,bestMatchPricePolicy.getPolicyId());
					// The model may be null when the policy's model id was not loaded; the calc
					// request receives it as is.
					Long priceModeId = bestMatchPricePolicy.getPriceModeId();
					PriceModelRespDto priceModelRespDto = priceModelRespDtoMap.get(priceModeId);
					//计算sku的政策价
					SkuPolicyPriceCalcReqVo reqVo = new SkuPolicyPriceCalcReqVo.SkuPolicyPriceCalcReqVoBuilder()
							.skuId(curSkuId)
							.brandId(brandId)
							.shopId(curShopId)
							.customerId(custId)
							.pricePolicyEsDto(bestMatchPricePolicy)
							.priceModelRespDto(priceModelRespDto)
							.brandSkuRetailPriceEo(brandSkuRetailPriceEo)
							.dealerSkuBasePriceEo(dealerSkuBasePriceEo)
							.prBaseDiscountReate(prBaseDiscountReate)
							.build();
					// The calculation gets both base prices and the base discount at once; which
					// base it used is reported back through useBasePriceType.
					SkuPolicyPriceCalcRespVo respVo = pricePolicyEsService.calcSkuPolicyPrice(reqVo);

					// The whole calc result is logged for tracing how the policy price was
					// reached.
					logger.info("[政策价计算结果]:{} ", JSON.toJSONString(respVo));
        			//有阶梯价,不处理折扣价,不处理经销商基础零售价
        			if(respVo.isHasLadderPrice()){
        				// Ladder prices take precedence: when both flags are set, only the ladder
        				// result is recorded. With neither flag set, the row keeps policy metadata
        				// but no price.
        				skuPolicyPriceRespDto.setHasLadderPrice(respVo.isHasLadderPrice());
        				skuPolicyPriceRespDto.setLadderPrices(this.convertSkuEsPriceList(respVo.getSkuLadderPrices()));
        			}else if(respVo.isHasDiscountPrice()){
        				// For discount hits, the discount price also becomes the row's price, and
        				// the adjust-apply fields point at whichever base price the calculation
        				// used.
        				skuPolicyPriceRespDto.setHasDiscountPrice(respVo.isHasDiscountPrice());
        				//保存使用的基础价格的业务ID和编码：2 经销商基础价，1 品牌方零售价
        				if(Objects.equals(respVo.getUseBasePriceType(),2)){
        					skuPolicyPriceRespDto.setAdjustApplyCode(dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getBusinessCode());
        					skuPolicyPriceRespDto.setAdjustApplyId(dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getBusinessId());
        				}else if(Objects.equals(respVo.getUseBasePriceType(),1)){
        					skuPolicyPriceRespDto.setAdjustApplyCode(brandSkuRetailPriceEo == null ? null : brandSkuRetailPriceEo.getBusinessCode());
        					skuPolicyPriceRespDto.setAdjustApplyId(brandSkuRetailPriceEo == null ? null : brandSkuRetailPriceEo.getBusinessId());
        				}
        				// Discount price and price are the same value here; the limit clamp later
        				// may change only discountPrice.
        				skuPolicyPriceRespDto.setDiscountPrice(respVo.getSkuPolcyDiscountPrice());
        				//price直接取折扣价
        				skuPolicyPriceRespDto.setPrice(respVo.getSkuPolcyDiscountPrice());
        			}
        		}else{
        			//没有匹配的分销政策,返回经销商配置到基础零售价价格,若经销商未配置基础零售价格,则取品牌方统一配置到基础零售价格
        			skuPolicyPriceRespDto.setHasDiscountPrice(Boolean.FALSE);
        			// Both flags are set explicitly so the limit clamp reads false rather than
        			// null for rows with no policy.
        			skuPolicyPriceRespDto.setHasLadderPrice(Boolean.FALSE);
        			// Dealer base price is preferred. Example: dealer price 58 and brand price 60
        			// give 58 with type 1; no dealer price gives 60 with type 0.
        			BigDecimal skuBasePrice = dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getItemPrice();
        			if(skuBasePrice != null){
        				// Type 1 marks a dealer-configured base price; only this type is clamped
        				// later when no ladder or discount exists.
        				logger.info("sku={}没有匹配的分销政策，查价使用经销商配置的基础零售价={}",curSkuId,skuBasePrice);
        				//1 经销商配置的基础零售价
        				skuPolicyPriceRespDto.setBasePriceSetType(1);
                        skuPolicyPriceRespDto.setAdjustApplyCode(dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getBusinessCode());
                        skuPolicyPriceRespDto.setAdjustApplyId(dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getBusinessId());
        			}else{
        				//0 品牌方配置的基础零售价
        				skuPolicyPriceRespDto.setBasePriceSetType(0);
        				// Falls back to the brand retail price, which may itself be null, leaving
        				// the row's price null.
        				skuBasePrice = brandSkuRetailPriceEo == null ? null : brandSkuRetailPriceEo.getItemPrice();
        				skuPolicyPriceRespDto.setAdjustApplyCode(brandSkuRetailPriceEo == null ? null : brandSkuRetailPriceEo.getBusinessCode());
        				skuPolicyPriceRespDto.setAdjustApplyId(brandSkuRetailPriceEo == null ? null : brandSkuRetailPriceEo.getBusinessId());
        				// Logs the brand base price chosen, including when it is null.
        				logger.info("sku={}没有匹配的分销政策，查价使用品牌方配置的基础零售价={}",curSkuId,skuBasePrice);
        			}
        			// Price is set in both fallback cases, null included, so the field always
        			// reflects the base chosen.
        			skuPolicyPriceRespDto.setPrice(skuBasePrice);
        		}
        		// Rows are collected in customer-then-request order; the limit clamp edits them in
        		// place afterwards.
        		result.add(skuPolicyPriceRespDto);
        	}
    	}
    	//校验策略价是否超过品牌方配置的价格上下限
    	modifyPolicyPriceOverLimit(queryPriceReqDto,result,itemSkuListRespDto,customerRespDtoMap);
		// Logged after the clamp, so the log shows the final, possibly adjusted prices.
		logger.info("查价结果{}",JSON.toJSONString(result));
    	return result;
	}
	/**
	 * 把阶梯价 转为返回结构
	 * @param skuLadderPrices
	 * @return
	 */
	private List<ItemPolicyPriceRespDto.LadderPrice> convertSkuEsPriceList(List<SkuPolicyPriceCalcRespVo.SkuLadderPrice> skuLadderPrices){
		// Null, not an empty list, is returned when there are no ladder tiers; each tier keeps its
		// price and lower and upper quantity bounds.
		if(!CollectionUtils.isEmpty(skuLadderPrices)){
			List<ItemPolicyPriceRespDto.LadderPrice> skuLadderPriceList = skuLadderPrices.stream().map(limit -> {
				ItemPolicyPriceRespDto.LadderPrice skuLadderPrice = new ItemPolicyPriceRespDto.LadderPrice();
				skuLadderPrice.setPrice(limit.getLadderPrice());
				skuLadderPrice.setLower(limit.getLowerNum());
				skuLadderPrice.setUpper(limit.getUpperNum());
				return skuLadderPrice;
			}).collect(Collectors.toList());
			return skuLadderPriceList;
		}
		return null;
	}
	
	/**
	 * 校验策略价是否超过品牌方配置的价格上下限
	 * @param queryPriceReqDto
	 * @param skuPriceResult
	 * @param itemSkuListRespDto
	 * @param customerRespDtoMap
	 */
	private void modifyPolicyPriceOverLimit(CommunalPriceQueryReqDto queryPriceReqDto, 
			List<ItemPolicyPriceRespDto> skuPriceResult, List<ItemSkuExtRespDto> itemSkuListRespDto, 
			Map<Long, CustomerRespDto> customerRespDtoMap) {
		//sku组织id关系map
    	Map<Long, ItemSkuExtRespDto> skuExtRespDtoMap = itemSkuListRespDto.stream().collect(Collectors.toMap(ItemSkuRespDto::getId,e ->e,
    			(e1,e2) -> e1));
		//品牌方组织ID
    	List<Long> itemOrgIds = itemSkuListRespDto.stream()
    			.filter(e -> e.getOrganizationId()!=null).map(e ->e.getOrganizationId()).distinct().collect(Collectors.toList());
    	// SKU ids here are not de-duplicated, unlike in the main query; they go straight into the
    	// limit search.
    	List<Long> skuIds = queryPriceReqDto.getSkuList().stream().map(e ->e.getSkuId()).collect(Collectors.toList());
    	//从品牌方获取配置基础信息
    	Map<Long, PriceBasicConfigRespDto> brandOrgIdConfMap = new HashMap<>();
    	// Price-setting configs are fetched for all brand organizations at once; only those whose
    	// control type equals the control code take part.
    	List<PriceBasicConfigRespDto> priceBasicConfigRespDtoList = priceBasicConfigService.
    			getBasicConfigByOrgIdAndConfigType(itemOrgIds, PriceBasicConfigEnum.ConfigType.PRICE_SETTING);
    	List<PriceBasicConfigRespDto> controlTypeConfList = CollectionUtils.isEmpty(priceBasicConfigRespDtoList) ? null : 
    		priceBasicConfigRespDtoList.stream().filter(e -> 
    		e.getControlType() == PriceBasicConfigEnum.ControlType.CONTROL.getCode()).collect(Collectors.toList());
    	// No controlling config means no row is touched and prices are returned as computed.
    	if(CollectionUtils.isEmpty(controlTypeConfList)){
    		logger.info("品牌方配置的价盘管控为空或者是提醒，不用管控sku价格在价盘范围内：");
    		return;
    	}
    	//组织ID到配置的map关系表,只要进行管控的配置
    	brandOrgIdConfMap = controlTypeConfList.stream().collect(Collectors.toMap(PriceBasicConfigRespDto::getOrganizationId,e ->e,
    			(e1,e2) -> e1));
    	//获取订货方与品牌方共用商家下的客户
    	List<CustomerRespDto> sellerCustDtoList = this.querySellerCustDtoList(customerRespDtoMap, itemOrgIds);
    	// Without seller-side customers there is no key to look up limit policies, so nothing is
    	// clamped.
    	if(CollectionUtils.isEmpty(sellerCustDtoList)){
    		logger.info("small-custId and itemOrgId 没有匹配到大b客户id");
    		return;
    	}
    	// Collecting into sets removes customers and merchants repeated across the per-customer
    	// lookups.
    	Set<Long> custIdSet = sellerCustDtoList.stream().map(e ->e.getId()).collect(Collectors.toSet());
    	// Merchant ids of the seller customers serve as the organization filter of the limit
    	// search.
    	Set<Long> upperBrandOrgIdSet = sellerCustDtoList.stream().map(e ->e.getMerchantId()).collect(Collectors.toSet());
    	//key 客户id-skuId
    	PriceLimitEsQueryReqDto limitEsQueryReqDto = new PriceLimitEsQueryReqDto();
    	limitEsQueryReqDto.setSkuIdList(skuIds);
    	limitEsQueryReqDto.setCustomerIdList(new ArrayList<>(custIdSet));
    	limitEsQueryReqDto.setOrganizationIdList(new ArrayList<>(upperBrandOrgIdSet));
    	limitEsQueryReqDto.setPolicyDate(queryPriceReqDto.getPolicyDate());
    	// Asks the limit search for best-match results; the code below still takes index 0 of each
    	// list as the policy to apply.
    	limitEsQueryReqDto.setQueryBestMatch(1);
    	Map<String, List<PriceLimitPolicyEsDto>> skulimitPolicyEsDtoMap 
    		= priceLimitPolicyEsService.queryPriceLimitPolicy(limitEsQueryReqDto);
    	
    	//逐个客户处理
    	List<Long> custIdList = queryPriceReqDto.getQueryCustIds();
    	
    	// Walks requested customers again; each row is handled only under the customer it was
    	// built for.
    	for(Long custId : custIdList){
    		String custIdStr = String.valueOf(custId);
    		//从客户主信息获取商家组织ID
    		CustomerRespDto customerRespDto = customerRespDtoMap.get(custId);
    		// The buyer's merchant id selects seller customers whose organization info id equals
    		// it.
    		Long sellerOrgId = customerRespDto.getMerchantId();
    		// Rows are then matched on this seller subset only.
    		List<CustomerRespDto> curSellerCustList = sellerCustDtoList.stream().filter(e ->
    				e.getOrgInfoId().equals(sellerOrgId)).collect(Collectors.toList());
    		// A customer with no seller customers under its merchant leaves all its rows
    		// untouched.
    		if(!CollectionUtils.isEmpty(curSellerCustList)){
        		//逐个商品处理
    			for(ItemPolicyPriceRespDto skuPriceRespDto : skuPriceResult){
        			// Every row is revisited per customer; the customer-id check below keeps rows
        			// from being clamped under the wrong customer.
        			Long curSkuId = skuPriceRespDto.getSkuId();
        			ItemSkuExtRespDto curSkuExtDto = skuExtRespDtoMap.get(curSkuId);
        			//查找相同品牌方组织ID,同商家id 的大客户id
        			Long curItemOrgId = curSkuExtDto.getOrganizationId();
        			// The seller customer chosen is the first whose merchant id equals the SKU's
        			// brand organization.
        			CustomerRespDto sellerCustDto = curSellerCustList.stream().filter(e -> curItemOrgId.equals(e.getMerchantId())).findFirst().orElse(null);
        			// Rows built for another customer are skipped; the comparison ignores case on
        			// the string id.
        			if(!custIdStr.equalsIgnoreCase(skuPriceRespDto.getCustId())){
        				logger.info("skuId={},curCustId={}, skuPriceRespDto-custId={}，sku-shopId归属的客户不一致,不用校验价盘.",
        						curSkuId,custIdStr,skuPriceRespDto.getCustId());
        				continue;
        			}
        			// No seller customer for this brand organization means no limit policy key can
        			// be formed.
        			if(sellerCustDto == null){
        				logger.info("skuId={}的组织id={}和商家组织id={}没有找到客户id,没有匹配的价盘",
        						curSkuId,curItemOrgId,sellerOrgId);
        				continue;
        			}
        		
        			//针对单个sku,判断客户配置的品牌方是否配置了限价,没有配置直接返回策略价政策
        			//品牌方没有配置限价，不用管控经销商的售价
        			PriceBasicConfigRespDto brandLimitConf = brandOrgIdConfMap.get(curItemOrgId);
        			//若没有品牌方配置限价为空
        			if(brandLimitConf == null){
        				// Only brands with a controlling config are clamped; others keep their
        				// computed price.
        				logger.info("skuId={}的组织id={},没有配置价盘强管控，sku政策价不用比较价盘。",curSkuId,curItemOrgId);
        				continue;
        			}
        			// Limit policies are keyed by the seller-side customer, not the buying
        			// customer.
        			Long curSellerCustId = sellerCustDto.getId();
        			//查询相同品牌方和商家下 客户的价盘政策
        			String tmpLimitPolicyKey = String.valueOf(curSellerCustId) + "-" + String.valueOf(curSkuId);
        			// Key is seller customer id and sku id, for example seller customer 88 and SKU
        			// 300 gives "88-300".
        			List<PriceLimitPolicyEsDto> skuMatchPriceLimitEsDto = skulimitPolicyEsDtoMap.get(tmpLimitPolicyKey);
        			//若没有配置限价直接返回命中策略价
        			if(!CollectionUtils.isEmpty(skuMatchPriceLimitEsDto)){
            			//获取最匹配的限价政策
        				PriceLimitPolicyEsDto bestMatchLimitEsDto = skuMatchPriceLimitEsDto.get(0);
        				//从政策中获取相应的sku的限价
        				BigDecimal lowerPrice = bestMatchLimitEsDto.getSkuLowerLimit(curSkuId);
        				// Either bound may be null; replaceSkuPolicyPriceInLimit skips a null
        				// bound.
        				BigDecimal upperPrice = bestMatchLimitEsDto.getSkuUpperLimit(curSkuId);
        				//保存命中的限价政策到返回结构中
        				skuPriceRespDto.setPriceLimitPolicyId(bestMatchLimitEsDto.getPolicyId());
        				skuPriceRespDto.setPriceLimitPolicyCode(bestMatchLimitEsDto.getPolicyCode());
        				skuPriceRespDto.setSkuPriceLowerLimit(lowerPrice);
        				skuPriceRespDto.setSkuPriceUpperLimit(upperPrice);
        				// Control type comes from the brand's price-setting config, not from the
        				// limit policy.
        				skuPriceRespDto.setSkuLimitControlType(brandLimitConf.getControlType());
                        // Clamping edits the row in place and records every replaced value on it.
                        replaceSkuPolicyPriceInLimit(lowerPrice, upperPrice, skuPriceRespDto);
        			}
        		}
    		}
    	}
	}
    
    /**
     * Gathers seller-side customers for every customer in the map and the given brand
     * organizations. Results are appended without de-duplication, so customers under the same
     * merchant can appear more than once.
     */
    public List<CustomerRespDto>  querySellerCustDtoList(Map<Long, CustomerRespDto> customerRespDtoMap, 
    		List<Long> itemOrgIds){
    	List<CustomerRespDto> result = new ArrayList<>();
    	// A null or empty map returns an empty list, and no helper calls are made.
    	if(customerRespDtoMap==null || customerRespDtoMap.isEmpty()){
    		return result;
    	}
		List<Long> custIdList = new ArrayList<>(customerRespDtoMap.keySet());
    	for(Long custId : custIdList){
        	String custIdStr = String.valueOf(custId);
        	CustomerRespDto customerRespDto = customerRespDtoMap.get(custId);
    		//从客户主信息获取商家组织ID
    		Long sellerOrgId = customerRespDto.getMerchantId();
    		//根据品牌方入参、商家组织查询缓存中商家客户id列表
        	List<CustomerRespDto> sellerCustList = customerHelper.querySellerCustList(itemOrgIds, sellerOrgId);
        	// Logs a count of zero and moves on to the next customer.
        	if(CollectionUtils.isEmpty(sellerCustList)){
        		logger.info("按商家组织id={},上游品牌方组织id个数={}查询custId={}个",sellerOrgId,itemOrgIds.size(),0);
        		continue;
        	}
        	// All lists are concatenated; callers reduce them to sets where uniqueness matters.
        	result.addAll(sellerCustList);
        	// Logs merchant id, number of brand organizations and number of customers found.
        	logger.info("按商家组织id={},上游品牌方组织id个数={}查询custId={}个",sellerOrgId,itemOrgIds.size(),sellerCustList.size());
        	}
		return result;
    }
	
	/**
	 * Clamps a row into the limit range and sets skuOutOfLimitRange when any value moves. Example:
	 * lower 10, upper 20, ladder prices 8, 15 and 25 become 10, 15 and 20, with two replace
	 * entries added.
	 */
	private void replaceSkuPolicyPriceInLimit(BigDecimal lowerPrice, BigDecimal upperPrice,
			ItemPolicyPriceRespDto skuPriceRespDto) {
		//校验阶梯价格
		if(lowerPrice != null){
			// Every ladder tier is checked separately; tiers with a null price are left alone.
			if(skuPriceRespDto.getHasLadderPrice()){
				for(ItemPolicyPriceRespDto.LadderPrice ladderPrice : skuPriceRespDto.getLadderPrices()){
					if(ladderPrice.getPrice() !=null && ladderPrice.getPrice().compareTo(lowerPrice) < 0){
						BigDecimal tmpVal = ladderPrice.getPrice();
						logger.info("skuId={}阶梯价格={}超过价盘下限，修正为={}",skuPriceRespDto.getSkuId(),ladderPrice.getPrice(),lowerPrice);
						ladderPrice.setPrice(lowerPrice);
						SkuPolicyPriceReplaceInfoDto replaceInfoDto = SkuPolicyPriceReplaceInfoDto.genRepalceInfo("ladderPrice", tmpVal, lowerPrice);
						// Each replacement records the field name, old value and new value on the
						// row.
						skuPriceRespDto.getSkuPolicyPriceReplaceInfoDtoList().add(replaceInfoDto);
						skuPriceRespDto.setSkuOutOfLimitRange(true);
					}
				}
			}
			// The discount price is checked apart from ladders; only discountPrice changes, not
			// price, although the main query set both to the same value.
			if(skuPriceRespDto.getHasDiscountPrice() && skuPriceRespDto.getDiscountPrice() != null && 
					skuPriceRespDto.getDiscountPrice().compareTo(lowerPrice) < 0){
				BigDecimal tmpVal = skuPriceRespDto.getDiscountPrice();
				logger.info("skuId={}折扣价格={}超过价盘下限，修正为={}",skuPriceRespDto.getSkuId(),tmpVal,lowerPrice);
				skuPriceRespDto.setDiscountPrice(lowerPrice);
				SkuPolicyPriceReplaceInfoDto replaceInfoDto = SkuPolicyPriceReplaceInfoDto.genRepalceInfo("discountPrice", tmpVal, lowerPrice);
				skuPriceRespDto.getSkuPolicyPriceReplaceInfoDtoList().add(replaceInfoDto);
				skuPriceRespDto.setSkuOutOfLimitRange(true);
			}
			//无阶梯价和折扣价时，只校验经销商配置的基础价格
			if(!skuPriceRespDto.getHasLadderPrice() && !skuPriceRespDto.getHasDiscountPrice() && 
					skuPriceRespDto.getBasePriceSetType() != null && 
					skuPriceRespDto.getBasePriceSetType() == 1){
				if(skuPriceRespDto.getPrice() != null && skuPriceRespDto.getPrice().compareTo(lowerPrice) < 0){
					BigDecimal tmpVal = skuPriceRespDto.getPrice();
					logger.info("skuId={}基础价格={}超过价盘下限，修正为={}",skuPriceRespDto.getSkuId(),tmpVal,lowerPrice);
					skuPriceRespDto.setPrice(lowerPrice);
					SkuPolicyPriceReplaceInfoDto replaceInfoDto = SkuPolicyPriceReplaceInfoDto.genRepalceInfo("price", tmpVal, lowerPrice);
					skuPriceRespDto.getSkuPolicyPriceReplaceInfoDtoList().add(replaceInfoDto);
					skuPriceRespDto.setSkuOutOfLimitRange(true);
				}
			}
		}
		// The upper bound runs after the lower one, so a value moved by both ends at the upper
		// bound.
		if(upperPrice != null){
			if(skuPriceRespDto.getHasLadderPrice()){
				for(ItemPolicyPriceRespDto.LadderPrice ladderPrice : skuPriceRespDto.getLadderPrices()){
					// Same per-tier rule as the lower bound, using greater-than.
					if(ladderPrice.getPrice() !=null && ladderPrice.getPrice().compareTo(upperPrice) > 0){
						BigDecimal tmpVal = ladderPrice.getPrice();
						logger.info("skuId={}阶梯价格={}超过价盘上限，修正为={}",skuPriceRespDto.getSkuId(),tmpVal,upperPrice);
						ladderPrice.setPrice(upperPrice);
						SkuPolicyPriceReplaceInfoDto replaceInfoDto = SkuPolicyPriceReplaceInfoDto.genRepalceInfo("ladderPrice", tmpVal, upperPrice);
						skuPriceRespDto.getSkuPolicyPriceReplaceInfoDtoList().add(replaceInfoDto);
						skuPriceRespDto.setSkuOutOfLimitRange(true);
					}
				}
			}
			// Discount price is capped at the upper bound; price is left as is.
			if(skuPriceRespDto.getHasDiscountPrice() && skuPriceRespDto.getDiscountPrice() != null && 
					skuPriceRespDto.getDiscountPrice().compareTo(upperPrice) > 0){
				BigDecimal tmpVal = skuPriceRespDto.getDiscountPrice();
				logger.info("skuId={}折扣价格={}超过价盘上限，修正为={}",skuPriceRespDto.getSkuId(),tmpVal,upperPrice);
				skuPriceRespDto.setDiscountPrice(upperPrice);
				SkuPolicyPriceReplaceInfoDto replaceInfoDto = SkuPolicyPriceReplaceInfoDto.genRepalceInfo("discountPrice", tmpVal, upperPrice);
				skuPriceRespDto.getSkuPolicyPriceReplaceInfoDtoList().add(replaceInfoDto);
				skuPriceRespDto.setSkuOutOfLimitRange(true);
			}
			//无阶梯价和折扣价时，只校验经销商配置的基础价格
			if(!skuPriceRespDto.getHasLadderPrice() && !skuPriceRespDto.getHasDiscountPrice() && 
					skuPriceRespDto.getBasePriceSetType() != null && 
					skuPriceRespDto.getBasePriceSetType() == 1){
				if(skuPriceRespDto.getPrice() != null && skuPriceRespDto.getPrice().compareTo(upperPrice) > 0){
					BigDecimal tmpVal = skuPriceRespDto.getPrice();
					logger.info("skuId={}基础价格={}超过价盘上限，修正为={}",skuPriceRespDto.getSkuId(),skuPriceRespDto.getPrice(),upperPrice);
					skuPriceRespDto.setPrice(upperPrice);
					SkuPolicyPriceReplaceInfoDto replaceInfoDto = SkuPolicyPriceReplaceInfoDto.genRepalceInfo("price", tmpVal, upperPrice);
					skuPriceRespDto.getSkuPolicyPriceReplaceInfoDtoList().add(replaceInfoDto);
					skuPriceRespDto.setSkuOutOfLimitRange(true);
				}
			}
		}
	}
	/**
	 * Returns the distinct price model ids across every policy list; a null map, or a null or
	 * empty list, contributes nothing.
	 */
	private Set<Long> extractPriceModelId(Map<String, List<PricePolicyEsDto>> pricePolicyMap) {
		if(pricePolicyMap == null || pricePolicyMap.isEmpty()){
			return new HashSet<Long>();
		}
		Set<Long> modelIdSet = new HashSet<>();
		for(String key : pricePolicyMap.keySet()){
			List<PricePolicyEsDto> tmpList = pricePolicyMap.get(key);
			if(!CollectionUtils.isEmpty(tmpList)){
				// Null policies are skipped, but a policy without a model id adds null to the set.
				modelIdSet.addAll(tmpList.stream().filter(e -> e != null).map(e ->e.getPriceModeId()).collect(Collectors.toSet()));
			}
		}
		return modelIdSet;
	}
	
	/************************************做货助手/供应链 查价公用方法end********************************************/
	
}
