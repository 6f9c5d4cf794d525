/*
 * Keeps a search index of price policies in step with the stored policies, and answers price
 * lookups from that index. The write methods load a policy through the price service and flatten
 * it with convert2PolicyEsDto and its customer and item condition helpers. The result is one
 * document whose id is the policy id. The lookup by customer and SKU goes from queryByBusiness to
 * queryByCondition, then keeps one policy per SKU: the lowest weight, and among equal weights the
 * one that took effect last. The distribution lookup goes from queryDistributionPricePolicyList to
 * queryPricePolicyEsDtoNative, which uses native bool queries; each SKU is then re-checked in
 * memory, and getBestMatchPolicy can rank the results. calcSkuPolicyPrice and calcRatePrice turn
 * one policy into a discounted price, and getDefaultMatchPrice picks a ladder, discount or plain
 * price for a quantity.
 */
package com.brasanor.yundt.cube.center.price.biz.service.es.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.utils.CustomBeanUtils;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.huieryun.opensearch.vo.SearchIndexDocVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.DiscountTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceModelSetTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceAndNumLimitDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CalcPriceDescriptionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBrandRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceModelService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.utils.DateUtil;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcReqVo;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcRespVo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.lucene.search.join.ScoreMode;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.NestedQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Service
public class PricePolicyEsServiceImpl implements IPricePolicyEsService {


    private static final Logger logger = LoggerFactory.getLogger(PricePolicyEsServiceImpl.class);

    /**
     * Alias part of the index name. Every read and write builds the full name as INDEX_PREFIX +
     * "_" + this value, so all of them move together if either part changes.
     */
    private static String POLICY_INDEX_NAME = "price_policy_aliase";

    /**
     * Type name that goes with the index name in the wrapper VOs; the native search in
     * queryPricePolicyEsDtoNative passes only the index name.
     */
    private static String POLICY_TYPE_NAME = "price_policy";

    @Autowired
    private ISearchIndexService searchIndexService;

    @Autowired
    private IOpenSearchService openSearchService;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Has no default value, so Spring cannot resolve the placeholder and the bean fails to start
     * when the property is missing.
     */
    @Value("${huieryun.searchindexbuilder.indexname.prefix}")
    private String INDEX_PREFIX;

    @Autowired
    private IContext context;

    @Autowired
    private IPriceService priceService;

    @Autowired
    private IPriceTypeService priceTypeService;

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    /**
     * Runs raw SearchSourceBuilder queries; used only by the distribution lookup, which needs
     * nested and bool clauses.
     */
    @Resource
    private EsNativeApiService esNativeApiService;

    @Resource
    private IPriceModelService priceModelService;

    @Resource
    private IBasePriceItemService basePriceItemService;
    @Resource
    private IPriceBasicConfigService priceBasicConfigService;
    @Resource
    private ShopHelper shopHelper;

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    /**
     * Loads the full policy, converts it, and writes one document whose index id is the policy id
     * as a string. deletePricePolicy, updatePriceStatus and queryByIndexId depend on that id
     * match.
     */
    @Override
    public void createPricePolicy(Long policyId) {

        PriceRespDto priceRespDto = priceService.queryPriceById(policyId);

        PricePolicyEsDto policyEsDto = new PricePolicyEsDto();
        //将priceDto 转换成policyEsDto
        convert2PolicyEsDto(policyEsDto, priceRespDto);


        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME, POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();

        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(String.valueOf(policyId));
        // The DTO's properties become the stored field names, so names such as
        // customerSpecialCustIds, itemDimension and itemList.skuId queried below come straight
        // from PricePolicyEsDto properties.
        Map<String, Object> docValueMap = CustomBeanUtils.describe(policyEsDto);
        docContentVo.setDocValueMap(docValueMap);
        contents.add(docContentVo);
        documentVo.setContents(contents);
        // Uses addData for a new document; updatePricePolicy builds the same document but sends it
        // with updateData.
        searchIndexService.addData(documentVo);
        logger.info("保存折扣索引成功");

    }

    /**
     * Rebuilds the whole document from the policy as it is stored now, by the same steps as
     * createPricePolicy, and sends it with updateData instead of addData.
     */
    @Override
    public void updatePricePolicy(Long policyId) {

        PriceRespDto priceRespDto = priceService.queryPriceById(policyId);

        PricePolicyEsDto policyEsDto = new PricePolicyEsDto();
        //将priceDto 转换成policyEsDto
        convert2PolicyEsDto(policyEsDto, priceRespDto);


        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME, POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();

        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(String.valueOf(policyId));
        Map<String, Object> docValueMap = CustomBeanUtils.describe(policyEsDto);
        docContentVo.setDocValueMap(docValueMap);
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.updateData(documentVo);
        logger.info("保存折扣索引成功");

    }

    /**
     * Needs only the document id, so no policy is loaded; policyId must not be null because
     * toString is called on it.
     */
    @Override
    public void deletePricePolicy(Long policyId) {
        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME, POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();

        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(policyId.toString());
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.deleteData(documentVo);
        logger.info("删除折扣索引成功");

    }

    /**
     * Changes only the status field of the document whose _id equals the policy id, without
     * reloading or reconverting the policy. The native lookup requires the audit-passed status
     * code, so this call decides whether that lookup can find the policy.
     */
    @Override
    public void updatePriceStatus(Long policyId, String status) {
        SearchConditionVo searchConditionVo = new SearchConditionVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME, POLICY_TYPE_NAME);
        searchConditionVo.addEqualFilter("_id", String.valueOf(policyId));
        HashMap<String, Object> update = Maps.newHashMap();
        update.put("status", status);
        searchIndexService.updateDataByCondition(searchConditionVo, update);
    }

    /**
     * 根据id查询索引
     *
     * @param policyId
     * @return
     */
    @Override
    public boolean queryByIndexId(Long policyId) {
        //根据id查询
        SearchIndexDocVo searchIndexDocVo = new SearchIndexDocVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME, POLICY_TYPE_NAME, String.valueOf(policyId));
        // True when the index returns at least one content for that id.
        List<IndexDocContentVo> indexDocContent = searchIndexService.getIndexDocContent(searchIndexDocVo);
        return indexDocContent.size() > 0;
    }

    /**
     * For each customer, returns one row per requested SKU. The row is the chosen policy price
     * when a specific-customer policy covers the SKU, and otherwise the SKU's sell price from the
     * request.
     */
    @Override
    public List<ItemPolicyPriceRespDto> queryByBusiness(CommunalPriceQueryReqDto priceReqDto) {
        // The default category is written back into the request object, so callers see it set
        // after the call.
        if (StringUtils.isEmpty(priceReqDto.getPriceCategoryCode())) {
            priceReqDto.setPriceCategoryCode(CategoryCodeEnum.SUPPLY_CHANNEL.getCode());
        }
        //全skuid
        List<Long> skuIds = new ArrayList<>(priceReqDto.getSkuList().size());
        // itemIds and skuIds are filled in the same order as the request lines. The map is keyed
        // by SKU, so a SKU that appears twice keeps its last line.
        List<Long> itemIds = new ArrayList<>(priceReqDto.getSkuList().size());
        Map<Long, CommunalPriceQueryReqDto.ItemSkuPriceReqDto> itemSkuPriceReqDtoMap = new HashMap<>();
        for (CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto : priceReqDto.getSkuList()) {
            skuIds.add(itemSkuPriceReqDto.getSkuId());
            itemIds.add(itemSkuPriceReqDto.getItemId());
            itemSkuPriceReqDtoMap.put(itemSkuPriceReqDto.getSkuId(), itemSkuPriceReqDto);
        }

        Date policyDate = priceReqDto.getPolicyDate();


        // The request's customer list is created if null and custId is appended to it, so the
        // request is changed. With no ids at all the loop below does not run and an empty list is
        // returned.
        if (priceReqDto.getCustomerIds() == null) {
            priceReqDto.setCustomerIds(new ArrayList<>());
        }
        if (priceReqDto.getCustId() != null) {
            priceReqDto.getCustomerIds().add(priceReqDto.getCustId());
        }

        //按客户查询商品政策，汇总最终结果
        List<ItemPolicyPriceRespDto> result = new ArrayList<>();
        for (Long custId : priceReqDto.getCustomerIds()) {
            // A fresh copy of the requested SKUs for each customer; every SKU that gets a policy
            // is removed from it, so what remains needs the fallback row.
            List<Long> custSkuIds = new ArrayList<>(skuIds);
            // Policies effective at policyDate that list one of the SKUs and name this customer
            // specifically.
            List<PricePolicyEsDto> pricePolicyEsDtos = this.queryByCondition(itemIds, skuIds, custId, policyDate);
            List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = new ArrayList<>();
            pricePolicyEsDtos.forEach(
                    esDto -> esDto.getItemList().forEach(
                            e -> {
                                // Item-level fields (SKU, item, ladder or flat price) are filled
                                // first, then the policy document's properties are copied onto the
                                // same row and the customer id is set.
                                ItemPolicyPriceRespDto itemPolicyPriceRespDto = new ItemPolicyPriceRespDto();
                                this.copyProperties(itemPolicyPriceRespDto, e);
                                CubeBeanUtils.copyProperties(itemPolicyPriceRespDto, esDto);
                                itemPolicyPriceRespDto.setCustId(String.valueOf(custId));
                                //商品本次查询的sku
                                boolean skuIdContain = true;
                                // A policy can hold items for SKUs that were not asked for; only
                                // rows for requested SKUs are kept. With an empty SKU list nothing
                                // is filtered.
                                if (skuIds != null && !skuIds.isEmpty()) {
                                    skuIdContain = skuIds.contains(itemPolicyPriceRespDto.getSkuId());
                                }
                                if (skuIdContain) {
                                    itemPolicyPriceRespDtos.add(itemPolicyPriceRespDto);
                                }
                            }));

            //根据sku分组
            Map<Long, List<ItemPolicyPriceRespDto>> groupBySku = itemPolicyPriceRespDtos.stream().collect(Collectors.groupingBy(ItemPolicyPriceRespDto::getSkuId));
            for (Long skuKey : groupBySku.keySet()) {
                // What remains in custSkuIds after this loop are the SKUs with no policy row.
                if (custSkuIds.contains(skuKey)) {//移除已归项的商品
                    custSkuIds.remove(skuKey);
                }

                List<ItemPolicyPriceRespDto> skuDiscounts = groupBySku.get(skuKey);
                // With several candidates, the lowest weight wins and ties go to the latest
                // effective time. Example: weights 5, 3, 3 keep the two 3s, and the one that took
                // effect later sorts first.
                if (skuDiscounts.size() > 1) {
                    //找出最小的权重集合
                    Integer minWeight = skuDiscounts.stream().filter(o -> o.getWeight() != null)
                            .map(ItemPolicyPriceRespDto::getWeight).distinct().min(Integer::compareTo).get();

                    skuDiscounts = skuDiscounts.stream().filter(s -> s.getWeight().equals(minWeight)).collect(Collectors.toList());
                    if (skuDiscounts.size() > 1) { //权重一样的情况下按照生效日期降序排序 优先按照最后生效的
                        skuDiscounts.sort(new Comparator<ItemPolicyPriceRespDto>() {
                            @Override
                            public int compare(ItemPolicyPriceRespDto o1, ItemPolicyPriceRespDto o2) {
                                // Negating compareTo gives descending order, so the most recently
                                // effective policy comes first.
                                return 0 - o1.getEffectiveTime().compareTo(o2.getEffectiveTime());
                            }
                        });
                    }
                }

                // A single candidate goes straight through; otherwise the first element after
                // filtering and sorting is taken.
                result.add(skuDiscounts.get(0));
            }
            //没有折扣信息的sku 直接作为基本的判断
            if (custSkuIds.size() > 0) {
                // Fallback row for a SKU without a policy: no ladder, the request's sell price,
                // and the other policy fields left unset.
                for (Long skuid : custSkuIds) {
                    ItemPolicyPriceRespDto itemPolicyPriceRespDto = new ItemPolicyPriceRespDto();
                    itemPolicyPriceRespDto.setCustId(String.valueOf(custId));
                    itemPolicyPriceRespDto.setSkuId(skuid);
                    // The lookup always finds an entry, because custSkuIds holds only SKUs taken
                    // from the request lines.
                    itemPolicyPriceRespDto.setItemId(itemSkuPriceReqDtoMap.get(skuid).getItemId());
                    itemPolicyPriceRespDto.setPricePolicyDate(policyDate);
                    itemPolicyPriceRespDto.setHasLadderPrice(false);
                    itemPolicyPriceRespDto.setPrice(itemSkuPriceReqDtoMap.get(skuid).getSkuSellPrice());
                    result.add(itemPolicyPriceRespDto);
                }
            }
        }
        return result;
    }

    /**
     * Pages through every policy active at orderTime whose item list holds one of the SKUs and
     * whose specified-customer list holds custId. All-customer and range policies never set
     * customerSpecialCustIds, so this search cannot return them.
     */
    public List<PricePolicyEsDto> queryByCondition(List<Long> itemIds, List<Long> skuIds, Long custId, Date orderTime) {
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName(INDEX_PREFIX + "_" + POLICY_INDEX_NAME);
        osSearchVo.setTypeName(POLICY_TYPE_NAME);
        // Both bounds use orderTime formatted with the default pattern: effectiveTime up to it and
        // invalidTime from it onward, so only policies active at that instant match.
        osSearchVo.addRangeFilter("effectiveTime", null, DateUtil.getDateFormat(orderTime, DateUtil.DEFAULT_PATTERN));
        osSearchVo.addRangeFilter("invalidTime", DateUtil.getDateFormat(orderTime, DateUtil.DEFAULT_PATTERN), null);
        if (skuIds != null && !skuIds.isEmpty()) {
            osSearchVo.addInFilter("itemList.skuId", skuIds.stream().map(String::valueOf).collect(Collectors.toList()).toArray(new String[0]));
        }
        osSearchVo.addEqualFilter("customerSpecialCustIds", String.valueOf(custId));


        // Pages of 200 starting at page 1. Each non-null result moves to the next page, and the
        // loop stops on a null result or an empty page.
        int page = 1;

        List<PricePolicyEsDto> pricePolcyEsDtos = new ArrayList<>();
        SearchResultVo searchResultVo = null;
        osSearchVo.setPageSize(200);
        osSearchVo.setPage(page);
        do {
            // Each returned document map is serialized to JSON and parsed back into a
            // PricePolicyEsDto.
            searchResultVo = openSearchService.search(osSearchVo);
            if (null != searchResultVo) {
                List<PricePolicyEsDto> pageEsDtos = searchResultVo.getDocValues().stream().map(
                        doc -> {
                            return JSON.parseObject(JSON.toJSONString(doc), PricePolicyEsDto.class);
                        }
                ).collect(Collectors.toList());
                pricePolcyEsDtos.addAll(pageEsDtos);
                page++;
                osSearchVo.setPage(page);

            }
        } while (searchResultVo != null && !CollectionUtils.isEmpty(searchResultVo.getDocValues()));

        return pricePolcyEsDtos;
    }


    /**
     * Turns one policy item into response pricing. If the item has quantity tiers, they become
     * ladder prices (lower, upper, price in list order) and no flat price is set. Otherwise
     * hasLadderPrice is false and the item's fixed price is used.
     */
    private void copyProperties(ItemPolicyPriceRespDto itemPolicyPriceRespDto,
                                PricePolicyEsDto.ItemList itemList) {
        itemPolicyPriceRespDto.setSkuId(itemList.getSkuId());
        itemPolicyPriceRespDto.setItemId(itemList.getItemId());
        if (itemList.getItemLimit().size() > 0) {
            itemPolicyPriceRespDto.setHasLadderPrice(true);
            List<PricePolicyEsDto.ItemLimit> itemLimits = itemList.getItemLimit();
            List<ItemPolicyPriceRespDto.LadderPrice> ladderPrices = new ArrayList<>(itemLimits.size());
            for (PricePolicyEsDto.ItemLimit itemLimit : itemLimits) {
                ItemPolicyPriceRespDto.LadderPrice ladderPrice = new ItemPolicyPriceRespDto.LadderPrice();
                ladderPrice.setLower(itemLimit.getLowerLimit());
                ladderPrice.setUpper(itemLimit.getUpperLimit());
                ladderPrice.setPrice(itemLimit.getItemPrice());
                ladderPrices.add(ladderPrice);
            }
            itemPolicyPriceRespDto.setLadderPrices(ladderPrices);
        } else {
            itemPolicyPriceRespDto.setHasLadderPrice(false);
            itemPolicyPriceRespDto.setPrice(itemList.getItemPrice());
        }
    }


    /**
     * Copies the policy's basic fields, resolves the shop name and the type weight, then fills the
     * customer and item conditions and the per-SKU item list the searches match against.
     */
    private void convert2PolicyEsDto(PricePolicyEsDto policyEsDto, PriceRespDto priceRespDto) {

        //---------------------------政策基本信息---------------------------------
        policyEsDto.setPolicyId(priceRespDto.getId());
        policyEsDto.setOriginalPriceId(priceRespDto.getOriginalPriceId());
        policyEsDto.setFirstPriceId(priceRespDto.getFirstPriceId());
        policyEsDto.setPolicyCode(priceRespDto.getCode()); //政策编码
        policyEsDto.setInstanceId(priceRespDto.getInstanceId());//政策实例ID
        policyEsDto.setTenantId(priceRespDto.getTenantId()); //租户id
        policyEsDto.setCreatePerson(priceRespDto.getCreatePerson()); //创建人
        policyEsDto.setReadStatus(priceRespDto.getReadStatus());//阅读状态
        policyEsDto.setExtension(priceRespDto.getExtension());//备注
        policyEsDto.setCategoryCode(priceRespDto.getCategoryCode());//政策类别

        policyEsDto.setName(priceRespDto.getName()); //政策名称
        policyEsDto.setOrganizationId(priceRespDto.getOrganizationId()); //机构ID
        // The audit pass time stays null when the policy has no audit log.
        policyEsDto.setAuditPassTime(priceRespDto.getAuditLog() == null ? null : priceRespDto.getAuditLog().getAuditTime()); //审核通过时间
        policyEsDto.setCreateTime(priceRespDto.getCreateTime()); // 政策创建时间
        policyEsDto.setEffectiveTime(priceRespDto.getEffectiveTime()); //生效时间
        policyEsDto.setStatus(priceRespDto.getStatus()); //状态
        // With no invalid time, the policy is marked long-term (1) and given an invalid time at
        // the end of the day 36500 days after the write. The native date query ignores invalidTime
        // for long-term policies, but queryByCondition still filters on it.
        if (ObjectUtil.isNull(priceRespDto.getInvalidTime())) { //如果失效时间为空 为长期有效 失效时间设置为 36500天之后
            policyEsDto.setInvalidTime(DateUtil.setDateEnd(DateUtil.getDateAfter(new Date(), 36500)));
            policyEsDto.setLongTermValid(1);
        } else {
            policyEsDto.setInvalidTime(priceRespDto.getInvalidTime()); //失效时间
            policyEsDto.setLongTermValid(0);
        }

        //===========================政策基本信息===================================




        /*-----------------------------政策主体-------------------------*/
        policyEsDto.setPriceModeId(priceRespDto.getModelId());
        policyEsDto.setShopId(priceRespDto.getShopId()); //店铺ID
        // The shop name is read when the document is written, so the index keeps the old name
        // until the policy is indexed again.
        String shopName = shopHelper.getShopName(priceRespDto.getShopId());
        policyEsDto.setShopName(shopName);
        policyEsDto.setPriceTypeId(priceRespDto.getTypeId()); //政策类型
        policyEsDto.setPolicyDiscountRate(priceRespDto.getDiscountRate());//政策折扣率
        policyEsDto.setDiscountType(priceRespDto.getDiscountType()); //折扣类型
        policyEsDto.setGiftboxIncrPrice(priceRespDto.getGiftboxIncrPrice()); // 礼盒加价
        policyEsDto.setItemDimension(priceRespDto.getRelationItemType()); //商品维度
        policyEsDto.setCustomerDimension(priceRespDto.getRelationCustomerType()); //客户维度

        // The weight used by queryByBusiness is 0 without a type; otherwise it is parsed from the
        // type's weight string, and a non-numeric string makes parseInt throw and stops the write.
        if (priceRespDto.getTypeId() == null) {
            policyEsDto.setWeight(0);//权重与优先级
        } else {
            PriceTypeRespDto priceTypeRespDto = priceTypeService.queryPriceTypeById(priceRespDto.getTypeId());
            policyEsDto.setWeight(priceTypeRespDto.getWeight() == null ? 0 : Integer.parseInt(priceTypeRespDto.getWeight()));
        }
        //设置客户客户维度
        setEsDtoPriceCustCondition(policyEsDto, priceRespDto);
        //商品维度 设置商品范围
        setEsDtoPriceItemCondition(policyEsDto, priceRespDto);
        /*----------------------------政策主体-----------------------*/


        //设置政策商品部分信息
        List<PriceItemRespDto> priceItemRespDtos = priceRespDto.getPriceItemRespDtos();
        // The item list is always set and is empty when the policy has no items;
        // calcSkuPolicyPrice reads an empty list as one rate for every SKU.
        List<PricePolicyEsDto.ItemList> itemList = new ArrayList<>();
        PricePolicyEsDto.ItemList itemListData;
        if (CollectionUtil.isNotEmpty(priceItemRespDtos)) {

            for (PriceItemRespDto priceItemRespDto : priceItemRespDtos) {
                itemListData = new PricePolicyEsDto.ItemList();
                itemListData.setItemId(priceItemRespDto.getItemId());
                itemListData.setItemName(priceItemRespDto.getItemName());
                itemListData.setSkuId(priceItemRespDto.getSkuId());
                itemListData.setSkuDesc(priceItemRespDto.getSkuDesc());
                itemListData.setPriceModelSetType(priceItemRespDto.getPriceModelSetType()); //设置类型（直接设置/继承价格模型）
                itemListData.setDiscountRate(priceItemRespDto.getDiscountRate()); //商品折扣率
                itemListData.setDiscountType(priceItemRespDto.getDiscountType());
                itemListData.setGiftboxIncrPrice(priceItemRespDto.getGiftboxIncrPrice());

                // The item price is copied only when present, so items priced by rate or by tiers
                // carry no flat price.
                if (ObjectUtil.isNotNull(priceItemRespDto.getItemPrice())) {
                    itemListData.setItemPrice(priceItemRespDto.getItemPrice());
                }

                // Quantity tiers are copied in their stored order; getDefaultMatchPrice later
                // takes the first tier that contains the quantity.
                List<PriceAndNumLimitDto> priceNumLimitList = priceItemRespDto.getPriceNumLimitList();
                if (CollectionUtil.isNotEmpty(priceNumLimitList)) {
                    List<PricePolicyEsDto.ItemLimit> itemLimitList = new ArrayList<>();
                    for (PriceAndNumLimitDto priceAndNumLimitDto : priceNumLimitList) {
                        PricePolicyEsDto.ItemLimit itemLimitData = new PricePolicyEsDto.ItemLimit();
                        itemLimitData.setLowerLimit(priceAndNumLimitDto.getLowerLimit());
                        itemLimitData.setUpperLimit(priceAndNumLimitDto.getUpperLimit());
                        itemLimitData.setItemPrice(priceAndNumLimitDto.getItemPrice());
                        itemLimitList.add(itemLimitData);
                    }
                    itemListData.setItemLimit(itemLimitList);
                }
                itemList.add(itemListData);
            }
        }
        policyEsDto.setItemList(itemList);
        // Brand entries are stored as they are; calcRatePrice uses them to override the policy
        // rate for a matching brand.
        policyEsDto.setPriceBrandRespDtos(priceRespDto.getPriceBrandRespDtos());
    }

    /**
     * Fills customer-side match fields. The range dimension gets area codes, type ids and
     * exclusions; the specified dimension gets explicit customer ids; any other dimension writes
     * nothing.
     */
    private void setEsDtoPriceCustCondition(PricePolicyEsDto policyEsDto, PriceRespDto priceRespDto) {
        //-------------------查询客户-----------------------------
        List<String> customerIds = new ArrayList<>();//指定客户 id
        List<Long> customerTypeIds = new ArrayList<>();//客户类型id
         /*
           范围客户  以【客户群】为维度选择客户
           客户群id
           客户区域编码 省市区
         */
        List<String> customerGroupIds = new ArrayList<>();
        List<String> customerAreaCodes = new ArrayList<>();
        List<String> customerAreaCodesWithSub = new ArrayList<>();
        // Range branch: empty lists are replaced by the marker -1, and buildCustBoolQuery always
        // adds -1 to its own terms, so an empty condition matches any customer.
        if (priceRespDto.getRelationCustomerType() == Integer.valueOf(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType())) {

            customerGroupIds = priceRespDto.getCustomerConditionRespDto().getCustomerGroupIds();

            //客户区域编码，为空时代表全部，包含子节点
            List<String> policyCustomerAreaCodes = priceRespDto.getCustomerConditionRespDto().getCustomerAreaCodes();
            List<String> policyCustomerAreaCodeExts = priceRespDto.getCustomerConditionRespDto().getCustomerAreaCodeExts();
            // Explicit area codes go into both lists, and the extra codes go only into
            // customerAreaCodesWithSub, which the query matches. With no codes, customerAreaCodes
            // stays empty and WithSub becomes ["-1"].
            if (!CollectionUtils.isEmpty(policyCustomerAreaCodes)) {
                customerAreaCodes.addAll(policyCustomerAreaCodes);
                customerAreaCodesWithSub.addAll(policyCustomerAreaCodes);
                if (!CollectionUtils.isEmpty(policyCustomerAreaCodeExts)) {
                    customerAreaCodesWithSub.addAll(policyCustomerAreaCodeExts);
                }
            } else {
                customerAreaCodesWithSub.add("-1");
            }
            policyEsDto.setCustomerAreaCodes(customerAreaCodes);
            policyEsDto.setCustomerAreaCodesWithSub(customerAreaCodesWithSub);

            //客户类型id 为空时代表全部
            List<String> policyCustomerTypeIds = priceRespDto.getCustomerConditionRespDto().getCustomerTypeIds();
            // Type ids are parsed with Long.valueOf, which throws on a non-numeric id; an empty
            // list becomes [-1].
            if (!CollectionUtils.isEmpty(policyCustomerTypeIds)) {
                customerTypeIds.addAll(policyCustomerTypeIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList()));
            } else {
                customerTypeIds.add(Long.valueOf(-1));
            }
            policyEsDto.setCustomerTypeIds(customerTypeIds);

            // Stays null when there are no rejected customers; otherwise it holds their ids, which
            // buildCustBoolQuery puts under mustNot.
            List<Long> excludeCustIds = null;
            if (!CollectionUtils.isEmpty(priceRespDto.getPriceRejectCustomerRespDtoList())) {
                excludeCustIds = priceRespDto.getPriceRejectCustomerRespDtoList().stream().map(e -> e.getCustomerId()).collect(Collectors.toList());
            }
            policyEsDto.setCustomerExcludeCustIds(excludeCustIds);
        }
        // 如果是指定客户，获取customerIds
        else if (priceRespDto.getRelationCustomerType() == Integer.valueOf(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType())) {

            // Specified branch: the ids are parsed from strings to Long and become the field that
            // queryByCondition and buildCustBoolQuery match on. The list must not be null.
            customerIds = priceRespDto.getCustomerConditionRespDto().getCustomerIds();
            List<Long> specialCustIds = customerIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
            policyEsDto.setCustomerSpecialCustIds(specialCustIds);
        }
    }

    /**
     * Fills item-side match fields only for the range dimension; policies for all items or
     * specified items keep these fields unset.
     */
    private void setEsDtoPriceItemCondition(PricePolicyEsDto policyEsDto, PriceRespDto priceRespDto) {
        PriceItemConditionRespDto priceItemConditionRespDto = priceRespDto.getPriceItemConditionRespDto();
        if (priceRespDto.getRelationItemType() == Integer.valueOf(ItemDimensionEnum.ITEM_RANGE_ENUM.getType())) {
            List<Long> excludeSkuIds = null;
            if (!CollectionUtils.isEmpty(priceRespDto.getPriceRejectItemRespDtoList())) {
                excludeSkuIds = priceRespDto.getPriceRejectItemRespDtoList().stream().map(e -> e.getSkuId()).collect(Collectors.toList());
            }
            // 商品后台类目id

            List<Long> itemBackDirIds = null;
            List<Long> itemBackDirIdsWithSub = new ArrayList<>();
            // With explicit back-directory ids, itemBackDirs holds them and WithSub is parsed from
            // the comma-separated ext string, so "10,11,12" gives [10, 11, 12]. Without explicit
            // ids, itemBackDirs stays null and WithSub is [-1].
            if (CollUtil.isNotEmpty(priceItemConditionRespDto.getItemBackDirIds())) {
                itemBackDirIds = priceItemConditionRespDto.getItemBackDirIds().stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
                // Each comma-separated part goes through Long.valueOf, so an empty or non-numeric
                // part throws NumberFormatException.
                List<Long> itemBackDirIdExtList = Arrays.asList(priceItemConditionRespDto.getItemBackDirIdsExt().split(",")).stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
                itemBackDirIdsWithSub.addAll(itemBackDirIdExtList);
            } else {
                itemBackDirIdsWithSub.add(Long.valueOf(-1));
            }
            // No brand condition is stored as [-1], which both the query and
            // getSkuMatchPricePolicy treat as any brand.
            List<Long> itemBrandIds = Lists.newArrayList();
            if (CollUtil.isNotEmpty(priceItemConditionRespDto.getItemBrandIds())) {
                itemBrandIds = priceItemConditionRespDto.getItemBrandIds().stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
            } else {
                itemBrandIds.add(Long.valueOf(-1));
            }
            // No type condition is stored as [-1]; the same list is later written to both the
            // sub-type and type fields.
            List<Integer> itemTypes = Lists.newArrayList();
            if (CollUtil.isNotEmpty(priceItemConditionRespDto.getItemTypes())) {
                itemTypes = priceItemConditionRespDto.getItemTypes().stream().map(e -> Integer.valueOf(e)).collect(Collectors.toList());
            } else {
                itemTypes.add(Integer.valueOf(-1));
            }

            policyEsDto.setItemExcludeSkuIds(excludeSkuIds);
            policyEsDto.setItemBackDirs(itemBackDirIds);
            policyEsDto.setItemBackDirsWithSub(itemBackDirIdsWithSub);
            policyEsDto.setItemBrandIds(itemBrandIds);
            // The same list object is stored as both itemSubTypes and itemTypes; the query and
            // getSkuMatchPricePolicy both check itemSubTypes.
            policyEsDto.setItemSubTypes(itemTypes);
            policyEsDto.setItemTypes(itemTypes);

        }
    }

    /**
     * Computes one SKU's price under one policy. A policy without items uses its own rate for
     * every SKU. A directly set item with tiers returns those tiers. Any other listed item uses
     * the item's rate fields through calcRatePrice. A SKU missing from a non-empty item list gets
     * no price, only ids and the discount type.
     */
    @Override
    public SkuPolicyPriceCalcRespVo calcSkuPolicyPrice(SkuPolicyPriceCalcReqVo reqVo) {
        PricePolicyEsDto pricePolicyEsDto = reqVo.getPricePolicyEsDto();
        SkuPolicyPriceCalcRespVo respVo = new SkuPolicyPriceCalcRespVo();
        respVo.setSkuId(reqVo.getSkuId());
        respVo.setCustomId(reqVo.getCustomerId());
        respVo.setShopId(reqVo.getShopId());

        respVo.setDiscountType(pricePolicyEsDto.getDiscountType());

        // Policy-wide rate: calcRatePrice reads the discount type, rate and gift box increment
        // from the policy itself.
        if (CollectionUtils.isEmpty(pricePolicyEsDto.getItemList())) {//所有商品通用这一个价 无阶梯价
            this.calcRatePrice(reqVo, respVo);
        } else {//单个商品 有这个商品阶梯价格，那就只判断这个商品
            List<SkuPolicyPriceCalcRespVo.SkuLadderPrice> skuLadderPriceList = null;
            //获取当前sku对应的政策商品
            PricePolicyEsDto.ItemList skuItemList =
                    reqVo.getPricePolicyEsDto().getItemList().stream().filter(item -> item.getSkuId().equals(reqVo.getSkuId())).findFirst().orElse(null);
            if (skuItemList != null) {//如果商品存在 查询该政策的阶梯价
                // Ladder tiers are returned as they are, with no rate calculation, so
                // hasDiscountPrice and the discount price are not set on this path.
                if (Objects.equals(PriceModelSetTypeEnum.DIRECT_SET.getCode(), skuItemList.getPriceModelSetType()) && !CollectionUtils.isEmpty(skuItemList.getItemLimit())) {
                    //直接设置且有阶梯价
                    skuLadderPriceList = skuItemList.getItemLimit().stream().map(limit -> {
                        SkuPolicyPriceCalcRespVo.SkuLadderPrice skuLadderPrice = new SkuPolicyPriceCalcRespVo.SkuLadderPrice();
                        skuLadderPrice.setLadderPrice(limit.getItemPrice());
                        skuLadderPrice.setLowerNum(limit.getLowerLimit());
                        skuLadderPrice.setUpperNum(limit.getUpperLimit());
                        return skuLadderPrice;
                    }).collect(Collectors.toList());

                    respVo.setHasLadderPrice(true);
                    respVo.setSkuLadderPrices(skuLadderPriceList);
                } else {//继承价格模型但是有可能有 有阶梯价
                    // The request and the policy get new objects, so the item's type, rate and
                    // increment below are set on the new policy object rather than on the caller's
                    // one. Fields not overridden still come from the policy.
                    SkuPolicyPriceCalcReqVo copyPolicyPriceCalcReqVo = new SkuPolicyPriceCalcReqVo();
                    CubeBeanUtils.copyProperties(copyPolicyPriceCalcReqVo, reqVo, new String[0]);
                    PricePolicyEsDto copyPricePolicyEsDto = new PricePolicyEsDto();
                    CubeBeanUtils.copyProperties(copyPricePolicyEsDto, reqVo.getPricePolicyEsDto());
                    copyPolicyPriceCalcReqVo.setPricePolicyEsDto(copyPricePolicyEsDto);
                    //将折扣类型、折扣率、礼盒加价三个值同步为sku维度
                    copyPricePolicyEsDto.setDiscountType(skuItemList.getDiscountType()); //商品维度覆盖
                    copyPricePolicyEsDto.setPolicyDiscountRate(skuItemList.getDiscountRate());
                    copyPricePolicyEsDto.setGiftboxIncrPrice(skuItemList.getGiftboxIncrPrice());
                    // The response's discountType keeps the policy-level value set earlier, while
                    // calcRatePrice records the item-level type in discountBasePriceType.
                    this.calcRatePrice(copyPolicyPriceCalcReqVo, respVo);//执行同一的计算流程
                }
            }
        }
        return respVo;
    }

    /**
     * Picks a base price from the price model, an effective rate from the policy or a matching
     * brand, and then applies the fixed or additive discount formula.
     */
    private void calcRatePrice(SkuPolicyPriceCalcReqVo reqVo, SkuPolicyPriceCalcRespVo respVo) {
        PricePolicyEsDto pricePolicyEsDto = reqVo.getPricePolicyEsDto();
        //查询该Sku的零售价
        BasePriceItemEo dealerSkuBasePriceEo = reqVo.getDealerSkuBasePriceEo();
        //查询该appId下SKU的零售价
        BasePriceItemEo brandSkuRetailPriceEo = reqVo.getBrandSkuRetailPriceEo();

        //基础价格表中设置的折扣率
        BigDecimal baseDiscountRate = reqVo.getPrBaseDiscountReate();
        BigDecimal curSkuDiscountPrice = null;


        //sku的零售价、经销价，该字段同时表明使用了哪个价格模型
        BigDecimal discountBasePrice = null;
        Integer useBasePriceType = null;

        //折扣策略的上的 折扣类型，折扣率，礼盒加价
        Integer discountType = pricePolicyEsDto.getDiscountType();
        // A missing policy rate or gift box increment counts as zero, so the policy-level values
        // never reach the arithmetic as null.
        BigDecimal discountRate = Optional.ofNullable(pricePolicyEsDto.getPolicyDiscountRate()).orElse(BigDecimal.ZERO);
        BigDecimal policyGiftBoxInrePrice = pricePolicyEsDto.getGiftboxIncrPrice() == null ? BigDecimal.ZERO : pricePolicyEsDto.getGiftboxIncrPrice();

        //优先用品牌折扣，这里是品牌直接设置
        if (CollectionUtil.isNotEmpty(pricePolicyEsDto.getPriceBrandRespDtos())) {//处理品牌
            for (PriceBrandRespDto priceBrandRespDto : pricePolicyEsDto.getPriceBrandRespDtos()) {
                if (Objects.equals(reqVo.getBrandId(), priceBrandRespDto.getBrandId())) {
                    discountRate = priceBrandRespDto.getDiscountRate();
                    policyGiftBoxInrePrice = priceBrandRespDto.getIncrPrice();
                    discountType = priceBrandRespDto.getDiscountType();
                    //通用的折扣信息被覆盖
                }
            }
        }

        PriceTypeEnum priceTypeEnum = null;
        //处理价格模型 处理价格模型
        PriceModelRespDto priceModelRespDto = reqVo.getPriceModelRespDto();
        // The base price comes from reference type 3 (dealer price, use type 2) when present. Only
        // if that gives no price is reference type 1 tried (retail price, use type 1). Without a
        // model or references the base stays null.
        if (priceModelRespDto != null) {//政策有价格模型
            if (!CollectionUtils.isEmpty(priceModelRespDto.getReference())) {
                //参考类型3：经销零售价
                if (priceModelRespDto.getReference().stream().anyMatch(e -> Objects.equals(3L, e.getTypeId()))) {
                    discountBasePrice = dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getItemPrice();
                    // When the referenced price is missing, the use type is null but the
                    // price-type enum is still set, and type 1 is tried next.
                    useBasePriceType = discountBasePrice == null ? null : 2;
                    priceTypeEnum = PriceTypeEnum.DEALER_RETAIL_PRICE;
                }

                //参考类型1：零售价
                if (discountBasePrice == null && priceModelRespDto.getReference().stream().anyMatch(e -> Objects.equals(1L, e.getTypeId()))) {
                    discountBasePrice = brandSkuRetailPriceEo == null ? null : brandSkuRetailPriceEo.getItemPrice();
                    useBasePriceType = discountBasePrice == null ? null : 1;
                    priceTypeEnum = PriceTypeEnum.RETAIL_PRICE;
                }
            }
        }

        logger.info("[计算扣率价格基准价]：{}", discountBasePrice);
        //政策折扣类型
        CalcPriceDescriptionRespDto calcPriceDescriptionRespDto = null;
        // Fixed discount: base × rate/100 + increment, rounded HALF_UP to 2 decimals. Example:
        // base 200, rate 85, increment 5 gives 170 + 5 = 175.00. A null base gives a null price
        // but still builds a description.
        if (Objects.equals(DiscountTypeEnum.FIXED_DISCOUNT.getType(), discountType)) { //固定折率
            //如果固定折率 ，直接是折扣率
            logger.info("[最终基础扣率]：{}", discountRate);
            //零售基价    经销基价       零售价 经销价
            curSkuDiscountPrice = discountBasePrice == null ? null : discountBasePrice.multiply(discountRate.divide(new BigDecimal(100)))
                    .add(policyGiftBoxInrePrice).setScale(2, RoundingMode.HALF_UP);
            calcPriceDescriptionRespDto = CalcPriceDescriptionRespDto.build(discountBasePrice, discountRate, policyGiftBoxInrePrice, priceTypeEnum);

        } else if (baseDiscountRate != null) {
            // 基础价格表不为空，当前政策折扣+基础表中折扣计算出最终折率，两者之和为负数时取100
            BigDecimal addRate = discountRate.add(baseDiscountRate);
            // Additive discount uses the policy rate plus the base-table rate, and a negative sum
            // becomes 100. Example: -10 + 90 = 80, so base 200 gives 160 plus the increment; -50 +
            // 20 = -30 becomes 100, which keeps the full base. If neither branch applies, the
            // price and description stay null.
            addRate = addRate.compareTo(BigDecimal.ZERO) >= 0 ? addRate : new BigDecimal("100.00");  //保留两位小数
            logger.info("[最终基础扣率]：{}", addRate);
            // 基础价格表中折扣率+政策设定折扣率
            curSkuDiscountPrice = discountBasePrice == null ? null : discountBasePrice.multiply(
                    addRate.divide(new BigDecimal(100))).add(policyGiftBoxInrePrice).setScale(2, RoundingMode.HALF_UP);

            calcPriceDescriptionRespDto = CalcPriceDescriptionRespDto.build(discountBasePrice, baseDiscountRate, discountRate, policyGiftBoxInrePrice, priceTypeEnum);

        }

        logger.info("[政策价计算公式]：{}", JSON.toJSONString(calcPriceDescriptionRespDto));

        // A discount price counts only when it exists and is not negative; getDefaultMatchPrice
        // reads this flag before using the discount price.
        respVo.setHasDiscountPrice(curSkuDiscountPrice != null && curSkuDiscountPrice.compareTo(BigDecimal.ZERO) >= 0);
        respVo.setSkuPolcyDiscountPrice(curSkuDiscountPrice);
        respVo.setDiscountRate(discountRate);
        // Stores the effective discount type after any brand or item override, not a base-price
        // type.
        respVo.setDiscountBasePriceType(discountType);
        respVo.setUseBasePriceType(useBasePriceType);
        respVo.setCalcPriceDescriptionRespDto(calcPriceDescriptionRespDto);
    }

    /**
     * Returns an unparameterized comparator over PricePolicyEsDto. Order: lower type weight first
     * (blank weight counts as 100, skipped if either type is missing from the map), then customer
     * dimension ascending, deeper area first for dimension 1, item dimension ascending, and latest
     * effective time first.
     */
    @Override
    public Comparator getPricePolicyComp(Map<Long, PriceTypeEo> priceTypeEoMap) {
        return new Comparator<PricePolicyEsDto>() {
            @Override
            public int compare(PricePolicyEsDto o1, PricePolicyEsDto o2) {
                logger.info("[指定客户区域末端节点优先级比较]，政策：{},末端节点：{},政策：{},末端节点：{}"
                        , o1.getPolicyCode(), o1.getParentAreaCodeList(), o2.getPolicyCode(), o2.getParentAreaCodeList());

                //政策类型权重
                PriceTypeEo typeEo1 = priceTypeEoMap.get(o1.getPriceTypeId());
                PriceTypeEo typeEo2 = priceTypeEoMap.get(o2.getPriceTypeId());

                if (!(typeEo1 == null || typeEo2 == null)) {
                    // Integer.valueOf throws on a non-numeric weight, so such a type makes the
                    // sort fail.
                    Integer priceTypeLevel1 = StringUtils.isEmpty(typeEo1.getWeight()) ? 100 : Integer.valueOf(typeEo1.getWeight());
                    Integer priceTypeLevel2 = StringUtils.isEmpty(typeEo2.getWeight()) ? 100 : Integer.valueOf(typeEo2.getWeight());
                    if (!priceTypeLevel1.equals(priceTypeLevel2)) {
                        // Subtracting puts the smaller weight first; weights 1 and 3 return -2, so
                        // o1 comes first.
                        return priceTypeLevel1 - priceTypeLevel2;
                    }
                }


                //客户维度权重
                Integer custDimesion1 = o1.getCustomerDimension();
                Integer custDimesion2 = o2.getCustomerDimension();

                if (custDimesion1 != custDimesion2) {
                    return custDimesion1 - custDimesion2;
                }

                // 客户区域同一个客户ID对应的政策只会有一个customerDimension类型，
                // 为指定客户区域时，表明多上级节点（只就会有一个末端节点）同时在整个客户区域政策找出比较，那么
                // 定义客户区域的末端节点优先级高,,只需要算一边，因为另外一边一定为1
                if (Objects.equals(custDimesion1, 1)) {
                    //都不为空
                    if (CollectionUtil.isNotEmpty(o1.getParentAreaCodeList()) && CollectionUtil.isNotEmpty(o2.getParentAreaCodeList())) {
                        if (o1.getParentAreaCodeList().size() != o2.getParentAreaCodeList().size()) {
                            //父节点越多，区域层级越深，优先级越高
                            return o2.getParentAreaCodeList().size() - o1.getParentAreaCodeList().size();
                        }
                    }
                }

                //商品维度权重
                Integer itemDimesion1 = o1.getItemDimension();
                Integer itemDimesion2 = o2.getItemDimension();
                if (itemDimesion1 != itemDimesion2) {
                    return itemDimesion1 - itemDimesion2;
                }

                //生效时间权重
                Date effTime1 = o1.getEffectiveTime();
                Date effTime2 = o2.getEffectiveTime();
                // The last tiebreak puts the later effective time first; both policies must have
                // an effective time.
                return 0 - effTime1.compareTo(effTime2);
            }
        };
    }

    /**
     * Builds a map keyed "custId-shopId-skuId" for each customer and request line. The value is
     * null when the SKU is not authorized in the shop or the customer's merchant does not own the
     * shop; otherwise it is the list of matching policies, which may be empty.
     */
    @Override
    public Map<String, List<PricePolicyEsDto>> queryDistributionPricePolicyList(CommunalPriceQueryReqDto queryPriceReqDto) {

        List<Long> custIds = queryPriceReqDto.getQueryCustIds();
        // Assert.notEmpty throws IllegalArgumentException with this message when no query
        // customers are given.
        Assert.notEmpty(custIds, "查价客户不能为空");

        Map<String, List<PricePolicyEsDto>> result = new HashMap<>();

        List<Long> skuIds = queryPriceReqDto.getSkuList().stream().map(e -> e.getSkuId()).collect(Collectors.toList());
        // Distinct non-null shop ids; an empty list means the native query adds no shop filter.
        List<Long> shopIdList = queryPriceReqDto.getSkuList().stream().filter(e -> e.getShopId() != null).map(e -> e.getShopId()).distinct().collect(Collectors.toList());

        Date policyDate = queryPriceReqDto.getPolicyDate();
        Long policyOrgId = queryPriceReqDto.getOrganizationId();
        String policyCode = queryPriceReqDto.getPolicyCode();
        List<Long> priceTypeIdList = queryPriceReqDto.getPriceTypeIdList();
        // Defaults to the channel-distribution category, not the supply-channel default used by
        // queryByBusiness.
        String priceCategoryCode = queryPriceReqDto.getPriceCategoryCode() == null
                ? CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode() : queryPriceReqDto.getPriceCategoryCode();//如果查询政策类别为空 ，默认查询渠道政策

        //skuExt 招商属性
        List<ItemSkuExtRespDto> itemSkuListRespDto = itemSkuQueryApi.querySkuExtBySkuId(skuIds).getData();
        // SKU attributes are keyed by SKU id; when an id appears twice the first entry is kept.
        Map<Long, ItemSkuExtRespDto> skuMap = itemSkuListRespDto.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, e -> e, (e1, e2) -> e1));

        // Authorization entries are keyed "skuId-shopId"; a missing key means the SKU cannot be
        // sold in that shop.
        Map<String, ItemAuthRespDto> skuShopAuthMap = shopHelper.checkShopSkuRange(shopIdList, skuIds);
        Map<Long, SellerRespDto> shopSellerMap = shopHelper.getShopSeller(shopIdList);//查询店铺对应商家

        List<CustomerRespDto> customerRespDtoList = customerExtQueryApi.queryListOnPostByCustomerIds(custIds).getData();//存在岗位属性
        // One native search per customer covers all SKUs at once; each SKU is then filtered in
        // memory. Customers the customer API does not return produce no keys.
        for (CustomerRespDto customerRespDto : customerRespDtoList) {

            //查询政策
            List<PricePolicyEsDto> skuPricePolicyEsDtos = this.queryPricePolicyEsDtoNative(policyDate, shopIdList, itemSkuListRespDto, customerRespDto, policyOrgId, priceTypeIdList, policyCode, priceCategoryCode);
            //过滤需要查价的sku，商品维度范围过滤  客户维度范围过滤
            for (CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto : queryPriceReqDto.getSkuList()) {
                // The SKU entry must exist. Its shop id is overwritten on the shared DTO just
                // before the match, so getSkuMatchPricePolicy always compares against the current
                // line's shop.
                ItemSkuExtRespDto skuExtRespDto = skuMap.get(itemSkuPriceReqDto.getSkuId());
                Long curShopId = itemSkuPriceReqDto.getShopId();
                skuExtRespDto.setShopId(curShopId);//交易前置，对外商品只存在店铺id
                SellerRespDto shopSeller = shopSellerMap.get(curShopId);
                String curSkuIdStr = String.valueOf(itemSkuPriceReqDto.getSkuId());
                String curShopIdStr = String.valueOf(curShopId);
                String custIdStr = String.valueOf(customerRespDto.getId());
                // Example key: customer 7, shop 3, SKU 42 gives "7-3-42"; a later line with the
                // same key overwrites the earlier value.
                String curResultkey = custIdStr + "-" + curShopIdStr + "-" + curSkuIdStr;

                String tmpSkuShopIdKey = curSkuIdStr + "-" + curShopIdStr;
                // Unauthorized SKU-shop pairs are recorded as null. Authorized ones also need the
                // customer's merchant id to equal the shop seller's organization id before any
                // policy is kept.
                if (skuShopAuthMap.get(tmpSkuShopIdKey) == null) {
                    logger.info("skuId={},can'not sell in shopId={}，no auth info", itemSkuPriceReqDto.getSkuId(), curShopId);
                    result.put(curResultkey, null);
                    continue;
                }

                //校验分销范围，判断客户隶属商家id=店铺拥有者id
                if (shopSeller != null && customerRespDto.getMerchantId().equals(shopSeller.getOrganizationId())) {
                    //过滤出正好可以应用于该sku的政策
                    List<PricePolicyEsDto> curSkuPricePolicyEsDtos = this.getSkuMatchPricePolicy(skuExtRespDto, skuPricePolicyEsDtos);
                    //判断是否保留最优的一个政策
                    if (queryPriceReqDto.getOnlyBestMatch() == 1 && !CollectionUtils.isEmpty(curSkuPricePolicyEsDtos)) {
                        // With onlyBestMatch equal to 1, the list is replaced by a one-element
                        // list holding the top-ranked policy; an empty list is left as it is.
                        PricePolicyEsDto bestMatchPolicyEsDto = this.getBestMatchPolicy(curSkuPricePolicyEsDtos);
                        curSkuPricePolicyEsDtos = Arrays.asList(bestMatchPolicyEsDto);
                    }
                    result.put(curResultkey, curSkuPricePolicyEsDtos);
                } else {
                    // Reached when the shop has no seller or the customer's merchant is not the
                    // shop owner.
                    logger.info("custId={}, not bolong shopId={}", customerRespDto.getId(), curShopId);
                    result.put(curResultkey, null);
                }
            }
        }
        return result;
    }

    /**
     * Sorts the caller's list in place with the same ranking as getPricePolicyComp and returns its
     * first element, or null for a null or empty list. The price types are loaded once for the
     * distinct type ids.
     */
    @Override
    public PricePolicyEsDto getBestMatchPolicy(List<PricePolicyEsDto> pricePolicyEsDtoList) {
        if (!CollectionUtils.isEmpty(pricePolicyEsDtoList)) {
            //获取政策类别map
            List<Long> priceTypeIdList = pricePolicyEsDtoList.stream().map(e -> e.getPriceTypeId()).distinct().collect(Collectors.toList());
            List<PriceTypeEo> priceTypeList = priceTypeService.queryPriceTypeByIds(priceTypeIdList);
            // Types missing from the result are absent from the map, and the comparator then skips
            // the weight step for those pairs.
            Map<Long, PriceTypeEo> typeEoMap = priceTypeList.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));

            pricePolicyEsDtoList.sort(new Comparator<PricePolicyEsDto>() {
                @Override
                public int compare(PricePolicyEsDto o1, PricePolicyEsDto o2) {
                    logger.info("[指定客户区域末端节点优先级比较]，政策：{},末端节点：{},政策：{},末端节点：{}"
                            , o1.getPolicyCode(), o1.getParentAreaCodeList(), o2.getPolicyCode(), o2.getParentAreaCodeList());

                    //政策类型权重
                    PriceTypeEo typeEo1 = typeEoMap.get(o1.getPriceTypeId());
                    PriceTypeEo typeEo2 = typeEoMap.get(o2.getPriceTypeId());

                    if (!(typeEo1 == null || typeEo2 == null)) {
                        Integer priceTypeLevel1 = StringUtils.isEmpty(typeEo1.getWeight()) ? 100 : Integer.valueOf(typeEo1.getWeight());
                        Integer priceTypeLevel2 = StringUtils.isEmpty(typeEo2.getWeight()) ? 100 : Integer.valueOf(typeEo2.getWeight());
                        if (!priceTypeLevel1.equals(priceTypeLevel2)) {
                            return priceTypeLevel1 - priceTypeLevel2;
                        }
                    }


                    //客户维度权重
                    Integer custDimesion1 = o1.getCustomerDimension();
                    Integer custDimesion2 = o2.getCustomerDimension();

                    // Compares customer dimensions by value; the lower dimension number ranks
                    // first.
                    if (!custDimesion1.equals(custDimesion2)) {
                        return custDimesion1 - custDimesion2;
                    }

                    // 客户区域同一个客户ID对应的政策只会有一个customerDimension类型，
                    // 为指定客户区域时，表明多上级节点（只就会有一个末端节点）同时在整个客户区域政策找出比较，那么
                    // 定义客户区域的末端节点优先级高,,只需要算一边，因为另外一边一定为1
                    if (Objects.equals(custDimesion1, 1)) {
                        //都不为空
                        if (CollectionUtil.isNotEmpty(o1.getParentAreaCodeList()) && CollectionUtil.isNotEmpty(o2.getParentAreaCodeList())) {
                            if (o1.getParentAreaCodeList().size() != o2.getParentAreaCodeList().size()) {
                                //父节点越多，区域层级越深，优先级越高
                                return o2.getParentAreaCodeList().size() - o1.getParentAreaCodeList().size();
                            }
                        }
                    }

                    //商品维度权重
                    Integer itemDimesion1 = o1.getItemDimension();
                    Integer itemDimesion2 = o2.getItemDimension();
                    if (!itemDimesion1.equals(itemDimesion2)) {
                        return itemDimesion1 - itemDimesion2;
                    }

                    //生效时间权重
                    Date effTime1 = o1.getEffectiveTime();
                    Date effTime2 = o2.getEffectiveTime();
                    return 0 - effTime1.compareTo(effTime2);
                }
            });
            // After the sort, the first element is the highest-priority policy.
            return pricePolicyEsDtoList.get(0);
        }
        return null;
    }


    /**
     * Re-checks each policy against one SKU's attributes, because the combined native query
     * matched fields across all requested SKUs. The shop must match, then the rules for the
     * policy's item dimension apply.
     */
    private List<PricePolicyEsDto> getSkuMatchPricePolicy(ItemSkuExtRespDto skuExtRespDto, List<PricePolicyEsDto> skuPricePolicyEsDtos) {
        List<PricePolicyEsDto> res = new ArrayList<>();
        for (PricePolicyEsDto pricePolicyEsDto : skuPricePolicyEsDtos) {
            Long policyShopId = pricePolicyEsDto.getShopId();
            //校验店铺id是否匹配
            if (!policyShopId.equals(skuExtRespDto.getShopId())) continue;
            String itemDimensionStr = String.valueOf(pricePolicyEsDto.getItemDimension());
            ItemDimensionEnum itemDimension = ItemDimensionEnum.getByType(itemDimensionStr);
            // 如果是全部商品范围，跳过服务类商品sku
            if (ItemDimensionEnum.ITEM_ALL_ENUM.getType().equals(itemDimension.getType())
                    && !SubTypeEnum.PRODUCT.getType().equals(skuExtRespDto.getSubType())) continue;
            switch (itemDimension) {
                case ITEM_SPECIAL_ENUM:
                    List<Long> skuIdList = pricePolicyEsDto.getItemList().stream().map(e -> e.getSkuId()).collect(Collectors.toList());
                    // Specified-item policies match only when their item list holds this SKU.
                    if (skuIdList.contains(skuExtRespDto.getSkuId())) {
                        res.add(pricePolicyEsDto);
                    }
                    break;
                case ITEM_RANGE_ENUM:
                    List<Integer> subTypeList = pricePolicyEsDto.getItemSubTypes();
                    List<Long> brandIdList = pricePolicyEsDto.getItemBrandIds();
                    List<Long> itemBackDirs = pricePolicyEsDto.getItemBackDirs();
                    List<Long> itemBackDirsWithSub = pricePolicyEsDto.getItemBackDirsWithSub();
                    List<Long> excludeSkuIdList = pricePolicyEsDto.getItemExcludeSkuIds();

                    boolean rangeMatch = true;
                    Integer skuSubType = skuExtRespDto.getSubType();
                    Long backDirId = skuExtRespDto.getDirId();
                    Long brandId = skuExtRespDto.getBrandId();
                    Long skuId = skuExtRespDto.getSkuId();

                    // For each range list, null or empty means no restriction and -1 means any
                    // value. A break inside the switch leaves it before the add, so the policy is
                    // dropped.
                    if (!CollectionUtils.isEmpty(subTypeList)) {
                        if (!subTypeList.contains(skuSubType) && !subTypeList.contains(-1)) {
                            rangeMatch = false;
                            break;
                        }
                    }
                    // Checks the expanded back-directory list (WithSub), the same field the native
                    // query uses.
                    if (!CollectionUtils.isEmpty(itemBackDirsWithSub)) {
                        if (!itemBackDirsWithSub.contains(backDirId) && !itemBackDirsWithSub.contains(-1L)) {
                            rangeMatch = false;
                            break;
                        }
                    }

                    if (!CollectionUtils.isEmpty(brandIdList)) {
                        if (!brandIdList.contains(brandId) && !brandIdList.contains(-1L)) {
                            rangeMatch = false;
                            break;
                        }
                    }

                    // The SKU is dropped when it is on the exclude list, unless that list also
                    // contains -1.
                    if (!CollectionUtils.isEmpty(excludeSkuIdList)) {
                        if (excludeSkuIdList.contains(skuId) && !excludeSkuIdList.contains(-1L)) {
                            rangeMatch = false;
                            break;
                        }
                    }
                    if (rangeMatch) {
                        res.add(pricePolicyEsDto);
                    }
                    break;
                // All-items policies that passed the sub-type check above always match.
                case ITEM_ALL_ENUM:
                    res.add(pricePolicyEsDto);
                    break;
                default:
                    break;
            }
        }
        return res;
    }

    /**
     * Builds one bool query: the organization (defaulting to the customer's merchant), optional
     * type, code, category and shop filters, audit-passed status, the date window, and the
     * customer and item alternatives. It pages 100 at a time, newest createTime first.
     */
    private List<PricePolicyEsDto> queryPricePolicyEsDtoNative(Date policyDate, List<Long> shopIdList,
                                                               List<ItemSkuExtRespDto> itemSkuListRespDto,
                                                               CustomerRespDto customerRespDto,
                                                               Long policyOrgId,
                                                               List<Long> priceTypeIdList,
                                                               String policyCode,
                                                               String priceCategoryCode
    ) {

        List<PricePolicyEsDto> result = new ArrayList<>();

        SearchRequest searchRequest = new SearchRequest(new String[]{INDEX_PREFIX + "_" + POLICY_INDEX_NAME});
        SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();
        BoolQueryBuilder boolQuery = QueryBuilders.boolQuery();
        BoolQueryBuilder itemBoolQuery = QueryBuilders.boolQuery();
        this.buildMutilItemBoolQuery(itemBoolQuery, itemSkuListRespDto);


        BoolQueryBuilder custBoolQuery = QueryBuilders.boolQuery();
        this.buildCustBoolQuery(custBoolQuery, customerRespDto);

        //机构id 默认查询商家的政策
        policyOrgId = policyOrgId != null ? policyOrgId : customerRespDto.getMerchantId();
        //默认查询时间
        policyDate = policyDate == null ? new Date() : policyDate;
        // The date defaults to now and is formatted with the same pattern used when writing the
        // documents.
        String policyDateStr = DateUtil.getDateFormat(policyDate, DateUtil.DEFAULT_PATTERN);

        boolQuery.must().add(QueryBuilders.termQuery("organizationId", policyOrgId));
        if (!CollectionUtils.isEmpty(priceTypeIdList)) boolQuery.must().add(QueryBuilders.termsQuery("priceTypeId", priceTypeIdList));
        // A terms query with a single code behaves as an exact match on policyCode.
        if (!StringUtils.isEmpty(policyCode)) boolQuery.must().add(QueryBuilders.termsQuery("policyCode", policyCode));
        if (!StringUtils.isEmpty(priceCategoryCode)) boolQuery.must().add(QueryBuilders.termQuery("categoryCode", priceCategoryCode));
        if (!CollectionUtils.isEmpty(shopIdList)) boolQuery.must().add(QueryBuilders.termsQuery("shopId", shopIdList));
        // Only audit-passed policies are found; updatePriceStatus changes this field without
        // rewriting the document.
        boolQuery.must().add(QueryBuilders.termsQuery("status", PriceStatusEnum.AUDIT_PASS.getCode())); //审核通过

        //生效和使用 时间筛选
        BoolQueryBuilder policyDateBoolQuery = QueryBuilders.boolQuery();
        this.buildPolicyDataBoolQuery(policyDateBoolQuery, policyDateStr);
        boolQuery.must().add(policyDateBoolQuery);

        //客户和商品bool条件
        boolQuery.must().add(custBoolQuery);
        boolQuery.must().add(itemBoolQuery);

        logger.info("查询sku集合 custId={}，的es语句", customerRespDto.getId());
        logger.info("boolQuery={}", boolQuery.toString(false));
        // page starts at 1, so the first startIndex is 0; the else branch is not reached here.
        int page = 1;
        int pageSize = 100;
        int startIndex;
        if (page > 0) {
            startIndex = (page - 1) * pageSize;
        } else {
            startIndex = 0;
        }

        SearchResultVo searchResultVo = null;
        do {
            searchSourceBuilder.sort("createTime", SortOrder.DESC).from(startIndex).size(pageSize).fetchSource(true).query(boolQuery);
            searchResultVo = esNativeApiService.wrapNativeSearch(searchSourceBuilder, searchRequest);
            if (null != searchResultVo) {
                List<PricePolicyEsDto> pageEsDtos = searchResultVo.getDocValues().stream().map(
                        doc -> {
                            PricePolicyEsDto policyEsDto = JSON.parseObject(JSON.toJSONString(doc), PricePolicyEsDto.class);
                            // For customer dimension 1 with area codes, the area lookup is called
                            // with the distinct codes reversed, and its distinct result is stored
                            // as parentAreaCodeList. The comparators use the list's size as area
                            // depth. This makes one remote call per such document.
                            if (Objects.equals(policyEsDto.getCustomerDimension(), 1) && CollectionUtil.isNotEmpty(policyEsDto.getCustomerAreaCodes())) {
                                //指定客户区域优先级处理
                                //政策有效区域非末端节点，查询政策有效区域下末端节点优先级处理
                                List<String> areaCodes = policyEsDto.getCustomerAreaCodes().stream().distinct().collect(Collectors.toList());
                                Collections.reverse(areaCodes);//反转一下，末端节点拍在前面
                                logger.info("[指定客户区域末端节点优先级]，政策：{},指定区域,查询父节点入参：{}", policyEsDto.getPolicyCode(), areaCodes);
                                List<String> parentAreaCodeList = RestResponseHelper.extractData(customerAreaQueryApi.queryLongestNodeByCodes(areaCodes));
                                parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
                                logger.info("[指定客户区域末端节点优先级]，所有父节点（包含自身）：{}", parentAreaCodeList);
                                policyEsDto.setParentAreaCodeList(parentAreaCodeList);
                            }

                            return policyEsDto;
                        }
                ).collect(Collectors.toList());

                result.addAll(pageEsDtos);
                // Moves to the next page: page 2 gives startIndex 100, page 3 gives 200.
                startIndex = ++page > 0 ? (page - 1) * pageSize : 0;
            }

        } while (searchResultVo != null && !CollectionUtils.isEmpty(searchResultVo.getDocValues())
                && searchResultVo.getDocValues().size() == pageSize);
        // Paging stops at the first short page. For example, 230 matches take three requests (100,
        // 100, 30), while exactly 200 matches take a third request that returns nothing.
        return result;
    }

    /**
     * The date clauses are should-only, so at least one must match. Either the policy is long-term
     * and already effective, or the date falls between effectiveTime and invalidTime, both bounds
     * inclusive.
     */
    private void buildPolicyDataBoolQuery(BoolQueryBuilder policyDateBoolQuery, String policyDateStr) {
        //生效长期有效:
        BoolQueryBuilder longTermBoolQuery = QueryBuilders.boolQuery();
        longTermBoolQuery.must().add(QueryBuilders.termQuery("longTermValid", 1));
        longTermBoolQuery.must().add(QueryBuilders.rangeQuery("effectiveTime").to(policyDateStr, true));
        policyDateBoolQuery.should().add(longTermBoolQuery);

        //生效日期是否在时间内
        BoolQueryBuilder dateRangeBoolQuery = QueryBuilders.boolQuery();
        dateRangeBoolQuery.must().add(QueryBuilders.rangeQuery("effectiveTime").to(policyDateStr, true));
        dateRangeBoolQuery.must().add(QueryBuilders.rangeQuery("invalidTime").from(policyDateStr, true));
        policyDateBoolQuery.should().add(dateRangeBoolQuery);
    }

    /**
     * Matches policies that fit any of the SKUs: all-items, range, or specified items. Sub types,
     * directories and brands are matched separately over the union of the SKUs' values, and
     * exclusions are not applied, so getSkuMatchPricePolicy re-checks each SKU.
     */
    private void buildMutilItemBoolQuery(BoolQueryBuilder itemBoolQuery, List<ItemSkuExtRespDto> itemSkuListRespDto) {

        List<Long> skuIdList = itemSkuListRespDto.stream().map(e -> e.getId()).distinct().collect(Collectors.toList());
        List<Integer> subTypeList = itemSkuListRespDto.stream().map(e -> e.getSubType()).distinct().collect(Collectors.toList());
        List<Long> brandIdList = itemSkuListRespDto.stream().map(e -> e.getBrandId()).distinct().collect(Collectors.toList());
        List<Long> dirIdList = itemSkuListRespDto.stream().map(e -> e.getDirId()).distinct().collect(Collectors.toList());

        // Adding -1 lets range policies stored with [-1] (no condition) match any SKU.
        subTypeList.add(Integer.valueOf(-1));
        brandIdList.add(Long.valueOf(-1));
        dirIdList.add(Long.valueOf(-1));

        //所有商品
        itemBoolQuery.should().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_ALL_ENUM.getType()));

        //商品范围
        BoolQueryBuilder itemRangeBoolQuery = QueryBuilders.boolQuery();
        itemRangeBoolQuery.must().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_RANGE_ENUM.getType()));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemSubTypes", subTypeList));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemBackDirsWithSub", dirIdList));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemBrandIds", brandIdList));
        itemBoolQuery.should().add(itemRangeBoolQuery);

        //指定商品
        BoolQueryBuilder itemSpecialBoolQuery = QueryBuilders.boolQuery();
        itemSpecialBoolQuery.must().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType()));
        // The SKU ids are matched inside itemList through a nested query, so the condition applies
        // to individual item entries.
        NestedQueryBuilder skuIdNestQuery = QueryBuilders.nestedQuery("itemList",
                QueryBuilders.termsQuery("itemList.skuId", skuIdList), ScoreMode.None);
        itemSpecialBoolQuery.must().add(skuIdNestQuery);
        itemBoolQuery.should().add(itemSpecialBoolQuery);
    }

    /**
     * Single-SKU form of the item query. It matches itemBackDirs instead of the expanded directory
     * list and puts itemExcludeSkuIds under mustNot.
     */
    private void buildItemBoolQuery(BoolQueryBuilder itemBoolQuery, ItemSkuExtRespDto itemSkuListRespDto) {

        String skuId = String.valueOf(itemSkuListRespDto.getId());
        String subType = String.valueOf(itemSkuListRespDto.getSubType());
        String brandId = String.valueOf(itemSkuListRespDto.getBrandId());
        String dirId = String.valueOf(itemSkuListRespDto.getDirId());

        //所有商品
        itemBoolQuery.should().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_ALL_ENUM.getType()));

        //商品范围
        BoolQueryBuilder itemRangeBoolQuery = QueryBuilders.boolQuery();
        itemRangeBoolQuery.must().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_RANGE_ENUM.getType()));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemSubTypes", subType, "-1"));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemBackDirs", dirId, "-1"));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemBrandIds", brandId, "-1"));
        itemRangeBoolQuery.mustNot().add(QueryBuilders.termsQuery("itemExcludeSkuIds", skuId));
        itemBoolQuery.should().add(itemRangeBoolQuery);

        //指定商品
        BoolQueryBuilder itemSpecialBoolQuery = QueryBuilders.boolQuery();
        itemSpecialBoolQuery.must().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType()));
        NestedQueryBuilder skuIdNestQuery = QueryBuilders.nestedQuery("itemList",
                QueryBuilders.termsQuery("itemList.skuId", skuId), ScoreMode.None);
        itemSpecialBoolQuery.must().add(skuIdNestQuery);
        itemBoolQuery.should().add(itemSpecialBoolQuery);
    }

    /**
     * Matches policies for all customers, range policies that fit the customer's type (or -1) and
     * one of its areas (or -1) and do not exclude it, or specified policies that list its id.
     */
    private void buildCustBoolQuery(BoolQueryBuilder custBoolQuery, CustomerRespDto customerRespDto) {

        //客户范围   客户id  客户类别  客户区域编码
        String customerTypeId = String.valueOf(customerRespDto.getCustomerTypeId());

        List<String> custAearcodes = customerRespDto.getRegionCodeList();
        // Blank region codes are dropped and "-1" is always added, so range policies without an
        // area condition match every customer.
        if (CollectionUtils.isEmpty(custAearcodes)) {
            custAearcodes = Lists.newArrayList();
        } else {
            custAearcodes = custAearcodes.stream().filter(e -> StringUtils.isNotEmpty(e)).collect(Collectors.toList());
        }

        custAearcodes.add("-1");
        String customerId = String.valueOf(customerRespDto.getId());


        //所有客户
        custBoolQuery.should().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType()));

        //客户范围
        BoolQueryBuilder custRangeBoolQuery = QueryBuilders.boolQuery();
        custRangeBoolQuery.must().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType()));
        custRangeBoolQuery.must().add(QueryBuilders.termsQuery("customerTypeIds", customerTypeId, "-1"));
        custRangeBoolQuery.must().add(QueryBuilders.termsQuery("customerAreaCodesWithSub", custAearcodes));
        custRangeBoolQuery.mustNot().add(QueryBuilders.termsQuery("customerExcludeCustIds", customerId));
        custBoolQuery.should().add(custRangeBoolQuery);

        //指定客户
        BoolQueryBuilder custSpecialBoolQuery = QueryBuilders.boolQuery();
        custSpecialBoolQuery.must().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType()));
        custSpecialBoolQuery.must().add(QueryBuilders.termsQuery("customerSpecialCustIds", customerId));
        custBoolQuery.should().add(custSpecialBoolQuery);
    }

    /**
     * Quantity-based price. The first ladder tier containing num (default 1) wins. Otherwise the
     * discount price is used when hasDiscountPrice is set, and otherwise the plain price. Example:
     * tiers 1–9 at 10.00 and 10 with no upper bound at 8.50, with num 12, give 8.50.
     */
    @Override
    public BigDecimal getDefaultMatchPrice(ItemPolicyPriceRespDto policyDto, Integer num) {
        if (num == null) {
            num = 1;
        }
        BigDecimal acutualPrice = null;
        if (policyDto.getHasLadderPrice() && policyDto.getLadderPrices() != null && !policyDto.getLadderPrices().isEmpty()) {
            for (ItemPolicyPriceRespDto.LadderPrice ladderPrice : policyDto.getLadderPrices()) {
                Integer lower = ladderPrice.getLower() == null ? -1 : ladderPrice.getLower();
                Integer upper = ladderPrice.getUpper() == null ? Integer.MAX_VALUE : ladderPrice.getUpper();
                // Both bounds are inclusive and tiers are checked in list order, so a shared
                // boundary goes to the earlier tier: num 10 with tiers 1–10 and 10–20 takes the
                // first.
                if (num >= lower && num <= upper) {
                    acutualPrice = ladderPrice.getPrice();
                    break;
                }
            }
        }

        if (acutualPrice == null && policyDto.getHasDiscountPrice()) {
            acutualPrice = policyDto.getDiscountPrice();
        }

        // With no tier match and no usable discount price, the result is the plain price, which
        // may itself be null.
        if (acutualPrice == null) {
            acutualPrice = policyDto.getPrice();
        }
        return acutualPrice;
    }

}
