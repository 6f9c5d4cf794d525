/*
 * Keeps a search index of discount policies in step with the database and answers discount lookups
 * from that index. The create and update methods read a discount row and its customer-condition
 * and item rows. They flatten these through convert2PolicyEsDto into one document keyed by the
 * policy id, and delete removes that same id. queryByCondition filters the index by validity
 * window, audit status, customer and optional SKUs, and pages through the hits. It then expands
 * each policy into one row per item and keeps, for each SKU, the policy with the latest
 * effectiveTime.
 */
package com.brasanor.yundt.cube.center.price.biz.service.es.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import com.brasanor.huieryun.opensearch.utils.CustomBeanUtils;
import com.brasanor.huieryun.opensearch.vo.FilterFieldVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.dto.es.DiscountPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalDiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuDiscountRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IDiscountService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IDiscountPolicyEsService;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.DiscountDas;
import com.brasanor.yundt.cube.center.price.dao.das.DiscountItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountEo;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("discountPolicyEsService")
public class DiscountPolicyEsServiceImpl implements IDiscountPolicyEsService {

    private static final Logger logger = LoggerFactory.getLogger(DiscountPolicyEsServiceImpl.class);

    @Autowired
    private ISearchIndexService searchIndexService;

    @Autowired
    private IOpenSearchService openSearchService;

    /**
     * 根据运行环境追加配置
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;
    /**
     * Every index name here is INDEX_PREFIX + "_" + POLICY_INDEX_NAME, so the write methods and
     * both queries must keep building it the same way to reach the same index.
     */
    @Value("${huieryun.searchindexbuilder.indexname.prefix}")
    private String INDEX_PREFIX;

    @Autowired
    private IContext iContext;

    @Autowired
    private IDiscountService discountService;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private DiscountDas discountDas;

    @Resource
    private CustomerConditionDas customerConditionDas;

    @Resource
    private DiscountItemDas discountItemDas;


    private static String POLICY_INDEX_NAME = "price_discount_policy";
    private static String POLICY_TYPE_NAME = "discount_policy";

    @Override
    public void createPricePolicy(Long policyId) {
        // The policy id read here is also the index document id set below, which is how
        // updatePricePolicy and deletePricePolicy reach this document again.
        DiscountEo discountEo = discountDas.selectByPrimaryKey(policyId);
        DiscountPolicyEsDto policyEsDto = new DiscountPolicyEsDto();
        convert2PolicyEsDto(policyEsDto, discountEo);
        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX+"_"+  POLICY_INDEX_NAME, POLICY_TYPE_NAME);

        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(String.valueOf(policyId));
        // The flattened DTO becomes a field map, so index field names are the DTO's property
        // names, such as customerIds and itemList, which the queries filter on.
        Map<String, Object> docValueMap = CustomBeanUtils.describe(policyEsDto);
        docContentVo.setDocValueMap(docValueMap);
        contents.add(docContentVo);

        documentVo.setContents(contents);
        //保存索引
        searchIndexService.addData(documentVo);
        logger.info("保存折扣索引成功");
    }

    @Override
    public void updatePricePolicy(Long policyId) {
        // Builds the document exactly as createPricePolicy does and differs only in calling
        // updateData, so a change to the document shape must be made in both methods.
        DiscountEo discountEo = discountDas.selectByPrimaryKey(policyId);
        DiscountPolicyEsDto policyEsDto = new DiscountPolicyEsDto();
        convert2PolicyEsDto(policyEsDto, discountEo);
        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX+"_"+POLICY_INDEX_NAME, POLICY_TYPE_NAME);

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

    @Override
    public void deletePricePolicy(Long policyId) {
        // Deletion needs no database read, because only the document id is sent.
        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX+"_"+  POLICY_INDEX_NAME, POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(policyId.toString());
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.deleteData(documentVo);
        logger.info("删除折扣索引成功");
    }

    /**
     * This matches on the "id" field and returns the first hit, or null when there is no result.
     * The index name here is INDEX_PREFIX + "_" + POLICY_INDEX_NAME, the same as the write methods.
     */
    @Override
    public DiscountPolicyEsDto queryByIndexId(Long policyId) {
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName(INDEX_PREFIX+"_"+POLICY_INDEX_NAME);
        osSearchVo.setTypeName(POLICY_TYPE_NAME);
        osSearchVo.addEqualFilter("id", String.valueOf(policyId));
        //es查询
        SearchResultVo searchResultVo = openSearchService.search(osSearchVo);
        if (searchResultVo != null) {
            // Each hit's map goes through a JSON round trip into the DTO, so only fields whose
            // names match DTO properties are filled.
            List<DiscountPolicyEsDto> tagDtos = searchResultVo.getDocValues().stream().map(doc -> {
                return JSON.parseObject(JSON.toJSONString(doc), DiscountPolicyEsDto.class);
            }).collect(Collectors.toList());
            if (tagDtos.isEmpty()) {
                return null;
            }
            return tagDtos.get(0);
        }
        return null;
    }



    @Override
    public List<ItemSkuDiscountRespDto> queryByCondition(CommunalDiscountQueryReqDto discountQueryReqDto) {
        try {
            OSSearchVo osSearchVo = new OSSearchVo();
            osSearchVo.setIndexName(INDEX_PREFIX+"_"+ POLICY_INDEX_NAME );
            osSearchVo.setTypeName(POLICY_TYPE_NAME);

            //0.有效
            osSearchVo.addRangeFilter("effectiveTime",null,DateUtil.getDateFormat(discountQueryReqDto.getPolicyDate(), "yyyy-MM-dd HH:mm:ss"));
            // Together with the line above, effectiveTime gets only an upper bound and invalidTime
            // only a lower bound, both at policyDate in yyyy-MM-dd HH:mm:ss form.
            osSearchVo.addRangeFilter("invalidTime",DateUtil.getDateFormat(discountQueryReqDto.getPolicyDate(), "yyyy-MM-dd HH:mm:ss"),null);
            //1.审核通过
            osSearchVo.addEqualFilter("status", "AUDIT_PASS");

            List<Long> skuIds = discountQueryReqDto.getSkuIds();

            //指定客户，且客户列表包含该客户
            FilterFieldVo customerCompFilter = buildCustCompFitler(osSearchVo,discountQueryReqDto.getCustId());

            // Adds the AND filter from buildCustCompFitler, so only policies with a specified
            // customer list that contains custId come back.
            osSearchVo.addFilters(customerCompFilter);


            //商品有指定  就按照商品查询
            if(skuIds != null && !skuIds.isEmpty()){
                // The SKU ids go in as strings, so skuIds [12, 34] become {"12", "34"}. A policy
                // matches if any item in its itemList has one of them, and so it may still carry
                // other SKUs.
                osSearchVo.addInFilter("itemList.skuId", skuIds.stream().map(String::valueOf).collect(Collectors.toList()).toArray(new String[0]));
            }

            //查询
            int page = 1;
            List<ItemSkuDiscountRespDto> skuResults = new ArrayList<>();
            List<DiscountPolicyEsDto> discountEsDtos = new ArrayList<>();
            SearchResultVo searchResultVo = null;
            // Reads pages of 200 hits each, starting at page 1, and gathers every page into
            // discountEsDtos before any expansion.
            osSearchVo.setPageSize(200);
            osSearchVo.setPage(page);
            do {
                searchResultVo = openSearchService.search(osSearchVo);
                if (searchResultVo != null) {
                    List<DiscountPolicyEsDto> pageEsDtos = searchResultVo.getDocValues().stream().map(doc -> {
                        return JSON.parseObject(JSON.toJSONString(doc), DiscountPolicyEsDto.class);
                    }).collect(Collectors.toList());
                    discountEsDtos.addAll(pageEsDtos);
                    page++;
                    osSearchVo.setPage(page);
                    // A short page ends the loop. For 450 hits, pages 1 and 2 return 200 each and
                    // page 3 returns 50, which breaks. A null or empty result ends it through the
                    // while condition.
                    if(searchResultVo.getDocValues().size() < osSearchVo.getPageSize()){
                        break;
                    }
                }
            }while (searchResultVo != null && !CollectionUtils.isEmpty(searchResultVo.getDocValues()));

            //根据商品 展开
            List<ItemSkuDiscountRespDto> esDocSkuList = new ArrayList<>();

            // Each policy is expanded into one result row per itemList entry, filled from the item
            // and then from the policy.
            discountEsDtos.forEach(esDto -> {
                esDto.getItemList().forEach(e1 -> {
                    ItemSkuDiscountRespDto skuDiscountDto = new ItemSkuDiscountRespDto();
                    CubeBeanUtils.copyProperties(skuDiscountDto, e1, new String[0]);
                    CubeBeanUtils.copyProperties(skuDiscountDto, esDto, new String[0]);
                    boolean skuIdContain = true;
                    // Re-checks each SKU, because a policy that matched the index filter can also
                    // list SKUs the caller did not ask for. With no skuIds given, every item row
                    // is kept.
                    if (skuIds != null && !skuIds.isEmpty()){
                        skuIdContain = skuIds.contains(skuDiscountDto.getSkuId());
                    }
                    if(skuIdContain){
                        esDocSkuList.add(skuDiscountDto);
                    }

                });
            });

            //现在是按商品进行了展开, 可能一个商品对应很多策略   这里选择 按有效开始时间进行降序 选择 最新的一个

            Map<Long, List<ItemSkuDiscountRespDto>> groupBySku = esDocSkuList.stream().collect(Collectors.groupingBy(ItemSkuDiscountRespDto::getSkuId));

            // A SKU named by several matching policies has several rows here, and only one row per
            // SKU goes into the result.
            for(Long skuKey :groupBySku.keySet()){
                List<ItemSkuDiscountRespDto> skuDiscounts = groupBySku.get(skuKey);
                if(skuDiscounts.size() > 1){
                    skuDiscounts.sort(new Comparator<ItemSkuDiscountRespDto>() {
                        @Override
                        public int compare(ItemSkuDiscountRespDto o1, ItemSkuDiscountRespDto o2) {
                            // Negating compareTo sorts descending. If T1 is later than T2,
                            // compareTo gives a positive value, the negation gives a negative one,
                            // and the T1 row comes first, so index 0 is the newest policy.
                            return  0 - o1.getEffectiveTime().compareTo(o2.getEffectiveTime());
                        }
                    });
                }
                // Each group from groupingBy has at least one row, so get(0) always finds an
                // element.
                skuResults.add(skuDiscounts.get(0));
            }

            logger.info("查询商品的折扣 ={}",skuResults.size());
            return skuResults;
        } catch (Exception e) {
            // Any failure in building, searching or expanding is logged with its message only, and
            // the method then returns null instead of a list.
            logger.error("es查询错误：={}",e.getMessage());
        }
        return null;
    }

    /**
     * Combines two equality filters with AND: relationCustomerType must equal the
     * specified-customer type, and customerIds must contain custId as a string.
     */
    private FilterFieldVo buildCustCompFitler(OSSearchVo osSearchVo,Long custId){
        // 指定客户类型，且客户列表包含该客户
        FilterFieldVo customerCompFilter = osSearchVo.createCompoundFilter(LogicalSymbol.AND);

        // convert2PolicyEsDto sets relationCustomerType only when the policy has customer ids, so
        // policies without a customer list never pass this filter.
        FilterFieldVo specialCustomerFilter = FilterFieldVo.equal("relationCustomerType", String.valueOf(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType()));
        FilterFieldVo custFilter = FilterFieldVo.equal("customerIds", String.valueOf(custId));
        customerCompFilter.addSubFilterFieldVos(specialCustomerFilter,custFilter);
        return customerCompFilter;
    }

    /**
     * Fills policyEsDto in place from the discount row, its customer condition and its item rows,
     * producing the document that create and update index.
     */
    private void convert2PolicyEsDto(DiscountPolicyEsDto policyEsDto, DiscountEo discountEo){
        policyEsDto.setPolicyId(discountEo.getId());
        // Runs after setPolicyId, and the null check below replaces only invalidTime, so every
        // other field comes from the copy.
        CubeBeanUtils.copyProperties(policyEsDto, discountEo, new String[0]);
        if (ObjectUtil.isNull(discountEo.getInvalidTime())) {
            // A policy with no invalidTime gets now plus 25*365*2 = 18250 days, passed through
            // getDateAfter and then setDateEnd. This gives it an upper bound that the invalidTime
            // range filter in queryByCondition can compare against.
            policyEsDto.setInvalidTime(com.brasanor.yundt.cube.center.price.biz.utils.DateUtil.setDateEnd(com.brasanor.yundt.cube.center.price.biz.utils.DateUtil.getDateAfter(new Date(), 25*365*2)));
        }
        //设置客户完整性策略条件
        CustomerConditionEo customerConditionEo = customerConditionDas.findDiscountTypeByRelateId(discountEo.getId());
        // Each comma-separated list from the condition row is split into strings only when
        // non-empty. Only customerIds also marks the policy as customer-specified.
        if (!StringUtils.isEmpty(customerConditionEo.getCustomerIds())){
            policyEsDto.setCustomerIds(Arrays.asList(customerConditionEo.getCustomerIds().split(",")));
            policyEsDto.setRelationCustomerType(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType());
        }
        if (!StringUtils.isEmpty(customerConditionEo.getCustomerGroupIds())){
            policyEsDto.setCustomerGroupIds(Arrays.asList(customerConditionEo.getCustomerGroupIds().split(",")));
        }
        if (!StringUtils.isEmpty(customerConditionEo.getCustomerTypeIds())){
            policyEsDto.setCustomerTypeIds(Arrays.asList(customerConditionEo.getCustomerTypeIds().split(",")));
        }
        if (!StringUtils.isEmpty(customerConditionEo.getCustomerAreaCodes())){
            policyEsDto.setCustomerAreaCodes(Arrays.asList(customerConditionEo.getCustomerAreaCodes().split(",")));
        }

        //设置商品条件
        List<DiscountItemEo> itemEoList = discountItemDas.selectDiscountId(discountEo.getId());
        // Each item row becomes an Item with itemId, skuId and discount. With no item rows,
        // itemList is not set here.
        if(CollectionUtil.isNotEmpty(itemEoList)) {
            List<DiscountPolicyEsDto.Item> items = new ArrayList<>(itemEoList.size());
            for (DiscountItemEo itemEo : itemEoList) {
                DiscountPolicyEsDto.Item item = new DiscountPolicyEsDto.Item();
                item.setItemId(itemEo.getItemId());
                item.setSkuId(itemEo.getSkuId());
                item.setDiscount(itemEo.getDiscount());
                items.add(item);
            }
            policyEsDto.setItemList(items);
        }
        //商品品类
        String itemTypeIds = discountEo.getItemTypeIds();
        // Type ids and brand ids are parsed as Long, so a non-numeric entry such as "a" throws
        // NumberFormatException. Brand ids are stored in itemGroupIds.
        if(!StringUtils.isEmpty(itemTypeIds)) {
            List<Long> itemTypes = new ArrayList<>();
            for (String itemTypeId : itemTypeIds.split(",")) {
                itemTypes.add(Long.valueOf(itemTypeId));
            }
            policyEsDto.setItemTypeIds(itemTypes);
        }
        //商品品牌
        String itemBrandIds = discountEo.getItemBrandIds();
        if(!StringUtils.isEmpty(itemBrandIds)) {
            List<Long> itemBrands = new ArrayList<>();
            for (String itemBrandId : itemBrandIds.split(",")) {
                itemBrands.add(Long.valueOf(itemBrandId));
            }
            policyEsDto.setItemGroupIds(itemBrands);
        }

    }


}
