/*
 * Keeps price-limit policies in a search index and answers price-limit lookups against it. Create
 * and update read a policy from IPriceLimitService, flatten it with convert2PolicyEsDto and write
 * it as one document keyed by the policy id; delete and queryByIndexId use the same key. For range
 * policies, convert2PolicyEsDto stores an empty customer or item condition as the marker -1.
 * queryByCondition checks one customer's requested selling prices in passes by customer type,
 * group chain and area chain, and queryPriceLimitByESResult removes resolved SKUs from a shared
 * list so later passes only look for the rest. queryPriceLimitPolicy fetches candidates for many
 * customers and SKUs with one native query, then filters them per customer and per SKU in memory
 * and can keep only the highest-priority policy.
 */
package com.brasanor.yundt.cube.center.price.biz.service.es.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.utils.CustomBeanUtils;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchIndexDocVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerGroupQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceLimitControlEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitEsQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.LimitCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitControlRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceLimitService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.utils.DateUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.lucene.search.join.ScoreMode;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.NestedQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class PriceLimitPolicyEsServiceImpl implements IPriceLimitPolicyEsService {

    private static final Logger logger = LoggerFactory.getLogger(PriceLimitPolicyEsServiceImpl.class);

    @Autowired
    private ISearchIndexService searchIndexService;

    @Autowired
    private IOpenSearchService openSearchService;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Joined as INDEX_PREFIX + "_" + POLICY_INDEX_NAME to name the index that every write, id
     * lookup and search in this class uses.
     */
    @Value("${huieryun.searchindexbuilder.indexname.prefix}")
    private String INDEX_PREFIX;

    @Autowired
    private IContext context;

    @Autowired
    private IPriceLimitService priceLimitService;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    @Resource
    private ICustomerGroupQueryApi customerGroupQueryApi;

    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    /**
     * Runs raw SearchSourceBuilder queries; only queryPriceLimitEsDtoNative uses it, while
     * queryByCondition searches through openSearchService.
     */
    @Resource
    private EsNativeApiService esNativeApiService;

    private static String POLICY_INDEX_NAME = "price_limit_policy";

    /**
     * Document type passed with every write and id lookup; queryByCondition sets the same string
     * literally.
     */
    private static String POLICY_TYPE_NAME = "price_limit_policy";

    /**
     * Builds a one-document batch keyed by the policy id as a string, which is the key
     * updatePriceLimitPolicy, deletePriceLimitPolicy and queryByIndexId address as well.
     */
    @Override
    public void createPriceLimitPolicy(Long policyId) {
        // If the service returns null, convert2PolicyEsDto throws a NullPointerException on its
        // first getter and nothing is indexed.
        PriceLimitRespDto priceLimitRespDto = priceLimitService.queryPriceLimitById(policyId);
        PriceLimitPolicyEsDto policyEsDto = new PriceLimitPolicyEsDto();
        convert2PolicyEsDto(policyEsDto,priceLimitRespDto);
        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME,POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(String.valueOf(policyId));
        // The DTO's fields become the document body, and the search methods below filter on those
        // field names, such as effectiveTime, customerTypeIds and itemList.skuId.
        Map<String, Object> docValueMap = CustomBeanUtils.describe(policyEsDto);
        docContentVo.setDocValueMap(docValueMap);
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.addData(documentVo);
        logger.info("保存价盘索引成功");
    }
    /**
     * Recomputes the whole document from the policy as currently stored and sends it through
     * updateData under the same id, so every condition field reflects the latest policy.
     */
    @Override
    public void updatePriceLimitPolicy(Long policyId) {
        PriceLimitRespDto priceLimitRespDto = priceLimitService.queryPriceLimitById(policyId);
        PriceLimitPolicyEsDto policyEsDto = new PriceLimitPolicyEsDto();
        convert2PolicyEsDto(policyEsDto,priceLimitRespDto);
        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME,POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(String.valueOf(policyId));
        Map<String, Object> docValueMap = CustomBeanUtils.describe(policyEsDto);
        docContentVo.setDocValueMap(docValueMap);
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.updateData(documentVo);
        logger.info("保存价盘索引成功");
    }

    /**
     * Only the index id is needed to delete. policyId.toString() throws on a null id, where the
     * other methods would turn a null id into the string "null".
     */
    @Override
    public void deletePriceLimitPolicy(Long policyId) {
        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME,POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(policyId.toString());
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.deleteData(documentVo);
        logger.info("删除价盘索引成功");
    }

    /**
     * True when the id lookup returns at least one document; a null list from getIndexDocContent
     * would throw here.
     */
    @Override
    public boolean queryByIndexId(Long policyId) {
        SearchIndexDocVo searchIndexDocVo = new SearchIndexDocVo(INDEX_PREFIX + "_" + POLICY_INDEX_NAME, POLICY_TYPE_NAME, String.valueOf(policyId));
        List<IndexDocContentVo> indexDocContent = searchIndexService.getIndexDocContent(searchIndexDocVo);
        return indexDocContent.size() > 0 ? true : false;
    }

    /**
     * Resolves price limits for one customer and a list of priced SKUs in up to three passes of
     * widening scope: the customer's type, then its group and each ancestor group, then each
     * region code and its ancestor areas. Each pass calls queryPriceLimitByESResult, which removes
     * the SKUs it resolves from skuIds. Later passes therefore search only for unresolved SKUs,
     * and the first pass that covers a SKU decides its result.
     */
    @Override
    public List<PriceLimitControlRespDto> queryByCondition(CommunalPriceQueryReqDto priceReqDto){
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName(INDEX_PREFIX + "_" + POLICY_INDEX_NAME);
        osSearchVo.setTypeName("price_limit_policy");
        Date policyDate = priceReqDto.getPolicyDate();
        Long custId = priceReqDto.getCustId();
        // skuIds is the shared worklist that shrinks as passes resolve SKUs, and the map gives
        // queryPriceLimitByESResult each SKU's requested selling price. A repeated skuId appears
        // twice in the list but once in the map, where the later entry wins.
        List<Long> skuIds =new ArrayList<>(priceReqDto.getSkuList().size());
        List<Long> itemIds =new ArrayList<>(priceReqDto.getSkuList().size());
        Map<Long, CommunalPriceQueryReqDto.ItemSkuPriceReqDto> itemSkuPriceReqDtoMap=new HashMap<>();
        for(CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto:priceReqDto.getSkuList()){

            skuIds.add(itemSkuPriceReqDto.getSkuId());
            itemIds.add(itemSkuPriceReqDto.getItemId());
            itemSkuPriceReqDtoMap.put(itemSkuPriceReqDto.getSkuId(),itemSkuPriceReqDto);
        }
        // These two filters keep policies in force on the request date: effective no later than it
        // and invalid no earlier than it. They stay on osSearchVo for every pass.
        osSearchVo.addRangeFilter("effectiveTime", null, DateUtil.getDateFormat(policyDate, DateUtil.DEFAULT_PATTERN));
        osSearchVo.addRangeFilter("invalidTime", DateUtil.getDateFormat(policyDate, DateUtil.DEFAULT_PATTERN), null);

        // Without requested SKUs no SKU filter is added, and queryPriceLimitByESResult then keeps
        // every item of every hit.
        if(skuIds!=null && skuIds.size()!=0) {
            osSearchVo.addInFilter("itemList.skuId", skuIds.stream().map(String::valueOf).collect(Collectors.toList()).toArray(new String[0]));
        }
        // 查询客户基本信息
        RestResponse<CustomerRespDto> response = customerQueryApi.queryById(custId);
        // customerRespDto supplies the group id and the region codes for the second and third
        // passes.
        CustomerRespDto customerRespDto = response.getData();

        List<PriceLimitControlRespDto> result = new ArrayList<>();
        // 查询客户所属客户类型
        RestResponse<CustomerTypeRespDto> customerTypeResp = customerTypeQueryApi.queryByCustomerId(custId);
        CustomerTypeRespDto customerTypeRespDto = customerTypeResp.getData();

        // All three passes sit inside this check, so a customer without a type gets no limits at
        // all, even from group or area policies.
        if (ObjectUtil.isNotNull(customerTypeRespDto)) {
            // Only this first pass filters on customer type; the filter is dropped before the
            // group and area passes run.
            String[] customerTypeIdArray = {customerTypeRespDto.getId().toString()};
            osSearchVo.addInFilter("customerTypeIds", customerTypeIdArray);
            result.addAll(queryPriceLimitByESResult(osSearchVo,skuIds,itemSkuPriceReqDtoMap));
            // Both filters are removed and the SKU filter is rebuilt from the now shorter skuIds,
            // so the next pass asks the index only for SKUs the type pass left unresolved.
            osSearchVo.removeQuery("customerTypeIds");
            osSearchVo.removeQuery("itemList.skuId");
            if (skuIds.size() > 0) {
                osSearchVo.addInFilter("itemList.skuId", skuIds.stream().map(String::valueOf).collect(Collectors.toList()).toArray(new String[0]));
                // Ordered from the customer's own group up to the root, so a policy on a nearer
                // group resolves a SKU before a policy on an ancestor can. Example: group 30 under
                // 20 under 10 gives passes for 30, then 20, then 10.
                List<Long> groupIds = this.getParentGCustomerGroupIds(customerRespDto.getCustomerGroupId());
                if (!CollectionUtils.isEmpty(groupIds)) {
                    for (Long groupId : groupIds) {
                        String[] customerGroupIdArray = {groupId.toString()};
                        osSearchVo.addInFilter("customerList.customerGroupIds", customerGroupIdArray);
                        result.addAll(queryPriceLimitByESResult(osSearchVo, skuIds, itemSkuPriceReqDtoMap));
                        osSearchVo.removeQuery("customerList.customerGroupIds");
                        osSearchVo.removeQuery("itemList.skuId");
                        // Stops once every SKU is resolved. The SKU filter is rebuilt only when
                        // work remains, so each group query leaves out SKUs resolved by earlier
                        // groups.
                        if (skuIds.isEmpty()) {
                            break;
                        }
                        osSearchVo.addInFilter("itemList.skuId", skuIds.stream().map(String::valueOf).collect(Collectors.toList()).toArray(new String[0]));
                    }
                }

                if (skuIds.size() > 0) {
                    // Collects each region code followed by its ancestors, skipping duplicates.
                    // Example: regions X and Y sharing parent P give [X, P, Y] when X is read
                    // first. The region list must be non-null here.
                    List<String> areaCodes = new ArrayList<>();
                    for(String s:customerRespDto.getRegionCodeList()){
                        getParentAreaCodes(areaCodes,s);
                    }
                    for (String areaCode : areaCodes) {
                        // The SKU filter is not rebuilt inside this loop, so the search can return
                        // SKUs that are already resolved; queryPriceLimitByESResult drops them
                        // because it keeps only items whose skuId is still in skuIds.
                        if (skuIds.isEmpty()) {
                            break;
                        }
                        String[] customerAreaCodeArray = {areaCode};
                        osSearchVo.addInFilter("customerAreaCodesWithSub", customerAreaCodeArray);
                        result.addAll(queryPriceLimitByESResult(osSearchVo, skuIds, itemSkuPriceReqDtoMap));
                        osSearchVo.removeQuery("customerAreaCodesWithSub");
                    }
                }
            }
        }
        return result;
    }



    /**
     * Returns the given group id followed by its ancestors' ids, read from one page holding all
     * groups of the tenant and instance (page size Integer.MAX_VALUE). A null id or an empty group
     * page gives an empty list, and a group id that queryById cannot find raises a BizException.
     */
    private List<Long> getParentGCustomerGroupIds(Long groupId){
        List<Long> groupIds = Lists.newArrayList();
        if(groupId == null){
            return groupIds;
        }
        CustomerGroupQueryReqDto customerGroupQueryReqDto=new CustomerGroupQueryReqDto();
        customerGroupQueryReqDto.setTenantId(context.tenantId());
        customerGroupQueryReqDto.setInstanceId(context.instanceId());
        RestResponse<PageInfo<CustomerGroupRespDto>> queryCustomerGroupPageInfoRestResponse = customerGroupQueryApi.queryByPage(customerGroupQueryReqDto,1,Integer.MAX_VALUE);
        PageInfo<CustomerGroupRespDto> pageInfoRestResponse = queryCustomerGroupPageInfoRestResponse.getData();
        if(null != pageInfoRestResponse && CollectionUtils.isNotEmpty(pageInfoRestResponse.getList())) {
            Map<Long, CustomerGroupRespDto> customerGroupMap = new HashMap<>();
            // 按分组id索引，便于逐级向上查找父分组
            pageInfoRestResponse.getList().forEach(customerGroupRespDto -> customerGroupMap.put(customerGroupRespDto.getId(), customerGroupRespDto));
            // The starting group is added from the argument before its record is fetched, so it
            // leads the list even when the page lacks it.
            groupIds.add(groupId);
            RestResponse<CustomerGroupRespDto> groupResponse = customerGroupQueryApi.queryById(groupId);
            CustomerGroupRespDto customerGroupRespDto = groupResponse.getData();
            if(null == customerGroupRespDto){
                throw new BizException("客户分组不存在");
            }
            // Ancestors are resolved from the in-memory map, not by further remote calls.
            assembleParentGCustomerGroupIds(groupIds, customerGroupMap, customerGroupRespDto.getParentGroupId());
        }
        return groupIds;
    }

    /**
     * Appends parentId and then each further ancestor, stopping at a null or 0 parent or at an id
     * absent from the map. Group parent links must not form a cycle, since nothing here tracks
     * visited ids.
     */
    private void assembleParentGCustomerGroupIds(List<Long> ids,Map<Long,CustomerGroupRespDto> customerGroupMap,Long parentId){
        if(parentId == null || parentId == 0){
            return;
        }
        CustomerGroupRespDto groupRespDto = customerGroupMap.get(parentId);
        if(null != groupRespDto) {
            ids.add(groupRespDto.getId());
            assembleParentGCustomerGroupIds(ids, customerGroupMap, groupRespDto.getParentGroupId());
        }
    }

    /**
     * Appends the area code and then its ancestors, depth first. The contains check stops repeats
     * across several region codes and ends the walk early at an ancestor that is already listed.
     * The walk also stops at a null or "0" parent, or when the lookup returns no data.
     */
    private void getParentAreaCodes(List<String> areaCodes, String areaCode) {
        if (areaCodes.contains(areaCode)) {
            return;
        }
        RestResponse<AreaGroupDetailRespDto> areaResponse = areaGroupQueryApi.queryByCode(areaCode);
        if (null != areaResponse && null != areaResponse.getData()) {
            AreaGroupDetailRespDto detailRespDto=areaResponse.getData();
            // The code from the lookup result is stored, not the argument, and the parent is read
            // from that same result.
            areaCodes.add(detailRespDto.getCode());
            if (detailRespDto.getParentCode() != null && !"0".equals(detailRespDto.getParentCode())) {
                getParentAreaCodes(areaCodes, detailRespDto.getParentCode());
            }
        }
    }

    /** ===========================规则同步至es中 start========================= **/

    private void convert2PolicyEsDto(PriceLimitPolicyEsDto priceLimitEsDto,PriceLimitRespDto priceLimitRespDto) {
        // Copies the policy header onto the search DTO, then fills the customer and item condition
        // fields and the nested item list. A policy with no effective time is indexed as effective
        // from the moment of indexing.
        priceLimitEsDto.setPolicyId(priceLimitRespDto.getId());
        priceLimitEsDto.setPolicyCode(priceLimitRespDto.getCode());
        priceLimitEsDto.setInstanceId(priceLimitRespDto.getInstanceId());
        priceLimitEsDto.setTenantId(priceLimitRespDto.getTenantId());
        priceLimitEsDto.setCategoryCode(priceLimitRespDto.getCategoryCode());
        priceLimitEsDto.setName(priceLimitRespDto.getName());
        priceLimitEsDto.setCreateTime(priceLimitRespDto.getCreateTime());
        AuditRespDto auditRespDto = priceLimitRespDto.getAuditRespDto();
        // A policy without an audit record gets a null audit pass time.
        Date auditPassTime = auditRespDto == null ? null : auditRespDto.getAuditTime();
        priceLimitEsDto.setAuditPassTime(auditPassTime);
        priceLimitEsDto.setEffectiveTime(priceLimitRespDto.getEffectiveTime());
        if(ObjectUtil.isNull(priceLimitRespDto.getEffectiveTime())){
            priceLimitEsDto.setEffectiveTime(new Date());
        }
        // An open-ended policy is stored with longTermValid 1 and an invalid time at the end of
        // the day 36500 days after indexing, which the date filters in queryByCondition and
        // buildPolicyDataBoolQuery both accept. An explicit invalid time sets longTermValid 0.
        if(ObjectUtil.isNull(priceLimitRespDto.getInvalidTime())){
            priceLimitEsDto.setInvalidTime(DateUtil.setDateEnd(DateUtil.getDateAfter(new Date(),36500)));
            priceLimitEsDto.setLongTermValid(1);
        }else{
            priceLimitEsDto.setInvalidTime(priceLimitRespDto.getInvalidTime());
            priceLimitEsDto.setLongTermValid(0);
        }
        priceLimitEsDto.setOrganizationId(priceLimitRespDto.getOrganizationId());
        priceLimitEsDto.setUpperLimit(priceLimitRespDto.getUpperLimit());
        priceLimitEsDto.setLowerLimit(priceLimitRespDto.getLowerLimit());
        priceLimitEsDto.setStatus(priceLimitRespDto.getStatus());
        // These two dimension values decide which condition fields the helpers below fill, and
        // which branches getCustMatchLimitPolicy and getSkuMatchLimitPolicy take.
        priceLimitEsDto.setItemDimension(priceLimitRespDto.getRelationItemType());
        priceLimitEsDto.setCustomerDimension(priceLimitRespDto.getRelationCustomerType());
        // 客户条件
        setEsDtoPriceCustCondition(priceLimitRespDto, priceLimitEsDto);
        //商品条件
        setEsDtoPriceItemCondition(priceLimitRespDto, priceLimitEsDto);
        // Each policy line becomes one nested Item, which queryPriceLimitByESResult later expands
        // into one result row per SKU; a null line list throws here.
        List<LimitItemRespDto> priceItemRespDtos = priceLimitRespDto.getPriceItemRespDtos();
        List<PriceLimitPolicyEsDto.Item> items = new ArrayList<>();
        for(LimitItemRespDto limitItemRespDto: priceItemRespDtos){
            PriceLimitPolicyEsDto.Item item = new PriceLimitPolicyEsDto.Item();
            item.setItemId(limitItemRespDto.getItemId());
            item.setItemName(limitItemRespDto.getItemName());
            item.setUpperPrice(limitItemRespDto.getUpperLimit());
            item.setLowerPrice(limitItemRespDto.getLowerLimit());
            item.setSkuId(limitItemRespDto.getSkuId());
            item.setSkuDesc(limitItemRespDto.getSkuDesc());
            items.add(item);
        }
        priceLimitEsDto.setItemList(items);
    }

    /**
     * Fills the customer condition fields. For the range dimension, a missing condition or an
     * empty list is stored as the marker -1 ("-1" for area codes), which the query builders add to
     * their search terms and the matchers treat as no restriction. For the specified dimension
     * only the customer id list is written; any other dimension writes nothing.
     */
    private void setEsDtoPriceCustCondition(PriceLimitRespDto priceLimitRespDto, PriceLimitPolicyEsDto priceLimitEsDto) {
        List<Long> customerIds = new ArrayList<>();
        List<Long> customerTypeIds = new ArrayList<>();
        List<Long> customerGroupIds = new ArrayList<>();
        List<String> customerAreaCodes = new ArrayList<>();
        List<String> customerAreaCodesWithSub = new ArrayList<>();
        if (priceLimitRespDto.getRelationCustomerType() == Integer.valueOf(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType())) {
            // 适用范围-适用客户
            if (ObjectUtil.isEmpty(priceLimitRespDto.getCustomerConditionRespDto())) {
                customerAreaCodesWithSub.add("-1");
            } else {
                // Raw area codes go to customerAreaCodes. The with-sub list, which the search and
                // getCustMatchLimitPolicy use, is filled from the ext list, and only when raw
                // codes exist. Example: codes [A] with ext [A, A1, A2] store with-sub [A, A1, A2].
                List<String> policyCustomerAreaCodes = priceLimitRespDto.getCustomerConditionRespDto().getCustomerAreaCodes();
                List<String> policyCustomerAreaCodeExts = priceLimitRespDto.getCustomerConditionRespDto().getCustomerAreaCodeExts();
                if (CollectionUtils.isNotEmpty(policyCustomerAreaCodes)) {
                    customerAreaCodes.addAll(policyCustomerAreaCodes);
                    if (CollectionUtils.isNotEmpty(policyCustomerAreaCodeExts)) {
                        customerAreaCodesWithSub.addAll(policyCustomerAreaCodeExts);
                    }
                }else{
                    customerAreaCodesWithSub.add("-1");
                }
            }
            priceLimitEsDto.setCustomerAreaCodes(customerAreaCodes);
            priceLimitEsDto.setCustomerAreaCodesWithSub(customerAreaCodesWithSub);
            // 客户类型
            if (ObjectUtil.isEmpty(priceLimitRespDto.getCustomerConditionRespDto())) {
                customerTypeIds.add(-1L);
            } else {
                List<String> policyCustomerTypeIds = priceLimitRespDto.getCustomerConditionRespDto().getCustomerTypeIds();
                if (CollectionUtils.isNotEmpty(policyCustomerTypeIds)) {
                    // Type ids arrive as strings and are parsed here; a non-numeric id throws
                    // NumberFormatException.
                    customerTypeIds.addAll(policyCustomerTypeIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList()));
                }else{
                    customerTypeIds.add(-1L);
                }
            }
            priceLimitEsDto.setCustomerTypeIds(customerTypeIds);
            // Stays null when there are no rejected customers, so the document then carries no
            // exclusions.
            List<Long> excludeCustIds = null;
            if (!CollectionUtils.isEmpty(priceLimitRespDto.getPriceRejectCustomerRespDtoList())) {
                excludeCustIds = priceLimitRespDto.getPriceRejectCustomerRespDtoList().stream().map(e -> e.getCustomerId()).collect(Collectors.toList());
            }
            priceLimitEsDto.setCustomerExcludeCustIds(excludeCustIds);

        } else if (priceLimitRespDto.getRelationCustomerType() == Integer.valueOf(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType())) {
            // Null customer ids are dropped and duplicates removed before storing.
            customerIds = priceLimitRespDto.getCustomerRespDtos().stream().map(LimitCustomerRespDto::getCustomerId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            priceLimitEsDto.setCustomerSpecialCustIds(customerIds);
        }
    }

    /**
     * Fills the item condition fields only for the range dimension; other dimensions leave them
     * unset. An empty brand, type or back-directory condition is stored as -1, the wildcard that
     * buildMutilItemBoolQuery adds to its terms and getSkuMatchLimitPolicy accepts. The condition
     * object must be non-null for range policies.
     */
    private void setEsDtoPriceItemCondition(PriceLimitRespDto priceLimitRespDto, PriceLimitPolicyEsDto priceLimitEsDto) {
        PriceItemConditionRespDto priceItemConditionRespDto = priceLimitRespDto.getPriceItemConditionRespDto();
        if (priceLimitRespDto.getRelationItemType() == Integer.valueOf(ItemDimensionEnum.ITEM_RANGE_ENUM.getType())) {
            List<Long> excludeSkuIds = null;
            List<Long> itemBackDirIds = new ArrayList<>();
            List<Long> itemBackDirIdsWithSub = new ArrayList<>();
            List<Integer> itemTypes = new ArrayList<>(); 
            List<Long> itemBrandIds = new ArrayList<>();
            if (CollUtil.isNotEmpty(priceLimitRespDto.getPriceRejectItemRespDtoList())) {
                excludeSkuIds=priceLimitRespDto.getPriceRejectItemRespDtoList().stream().map(e -> e.getSkuId()).collect(Collectors.toList());
            }
            if (CollUtil.isNotEmpty(priceItemConditionRespDto.getItemBackDirIds())) {
                List<Long> itemBackDirIdConditon = priceItemConditionRespDto.getItemBackDirIds().stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
                itemBackDirIds.addAll(itemBackDirIdConditon);
                // The with-sub directory list is parsed from a comma-separated string, e.g.
                // "5,51,52" gives [5, 51, 52]. It is read only when base directory ids exist, and
                // a blank or non-numeric entry throws NumberFormatException.
                List<Long> itemBackDirIdExtList = Arrays.asList(priceItemConditionRespDto.getItemBackDirIdsExt().split(",")).stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
                itemBackDirIdsWithSub.addAll(itemBackDirIdExtList);
            }else{
                itemBackDirIdsWithSub.add(-1L);
            }
            if (CollUtil.isNotEmpty(priceItemConditionRespDto.getItemBrandIds())) {
                itemBrandIds = priceItemConditionRespDto.getItemBrandIds().stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
            }else{
                itemBrandIds.add(-1L);
            }
            if (CollUtil.isNotEmpty(priceItemConditionRespDto.getItemTypes())) {
                itemTypes = priceItemConditionRespDto.getItemTypes().stream().map(e -> Integer.valueOf(e)).collect(Collectors.toList());
            }else{
                itemTypes.add(-1);
            }
            // Null when there are no rejected SKUs.
            priceLimitEsDto.setItemExcludeSkuIds(excludeSkuIds);
            priceLimitEsDto.setItemBackDirs(itemBackDirIds);
            priceLimitEsDto.setItemBackDirsWithSub(itemBackDirIdsWithSub);
            priceLimitEsDto.setItemBrandIds(itemBrandIds);
            // The same type list is written as both sub types and types; the item query and
            // getSkuMatchLimitPolicy read the sub-type field.
            priceLimitEsDto.setItemSubTypes(itemTypes);
            priceLimitEsDto.setItemTypes(itemTypes);
        }
    }

    /** ===========================规则同步至es中 end========================= **/

    private List<PriceLimitControlRespDto> queryPriceLimitByESResult(OSSearchVo osSearchVo,List<Long> skuIds,Map<Long, CommunalPriceQueryReqDto.ItemSkuPriceReqDto> itemSkuPriceReqDtoMap) {
        List<PriceLimitControlRespDto> result = new ArrayList<>();
        int page = 1;
        // The page is reset to 1 on each call because the caller reuses one osSearchVo across
        // passes.
        osSearchVo.setPageSize(200);
        osSearchVo.setPage(page);
        List<PriceLimitPolicyEsDto> discountEsDtos = new ArrayList<>();
        List<PriceLimitControlRespDto> skuResults = new ArrayList<>();
        SearchResultVo searchResultVo = null;
        do {
            searchResultVo = openSearchService.search(osSearchVo);
            if (searchResultVo != null) {
                List<PriceLimitPolicyEsDto> pageEsDtos = searchResultVo.getDocValues().stream().map(doc -> {
                    return JSON.parseObject(JSON.toJSONString(doc),PriceLimitPolicyEsDto.class);
                }).collect(Collectors.toList());
                discountEsDtos.addAll(pageEsDtos);
                page++;
                osSearchVo.setPage(page);
                // A short page ends the loop, and an exactly full last page costs one more request
                // that comes back empty. Example: 450 hits are read as 200, 200 and 50.
                if (searchResultVo.getDocValues().size() < osSearchVo.getPageSize()) {
                    break;
                }
            }
        } while (searchResultVo != null && !CollectionUtils.isEmpty(searchResultVo.getDocValues()));

        List<PriceLimitControlRespDto> esDocSkuList = new ArrayList<>();
        discountEsDtos.forEach(esDto -> {
            // 扩展sku维度
            esDto.getItemList().forEach(e -> {
                PriceLimitControlRespDto skuDiscountDto = new PriceLimitControlRespDto();
                CubeBeanUtils.copyProperties(skuDiscountDto, e);
                CubeBeanUtils.copyProperties(skuDiscountDto, esDto);
                boolean skuIdContain = true;
                // With an empty skuIds every item is kept; otherwise only items for SKUs still
                // unresolved are kept.
                if (skuIds != null && skuIds.size() != 0) {
                    skuIdContain = skuIds.contains(skuDiscountDto.getSkuId());
                }
                if (skuIdContain) {
                    esDocSkuList.add(skuDiscountDto);
                }
            });
        });

        // 优先使用最新生效优惠
        Map<Long, List<PriceLimitControlRespDto>> groupBySku = esDocSkuList.stream().collect(Collectors.groupingBy(PriceLimitControlRespDto::getSkuId));
        for (Long skuKey : groupBySku.keySet()) {
            List<PriceLimitControlRespDto> skuDiscounts = groupBySku.get(skuKey);
            // Equal effective times keep their original relative order, since List.sort is stable.
            if (skuDiscounts.size() > 1) {
                // 存在多个优惠,按照生效时间降序
                skuDiscounts.sort(new Comparator<PriceLimitControlRespDto>() {
                    @Override
                    public int compare(PriceLimitControlRespDto o1, PriceLimitControlRespDto o2) {
                        return 0 - o1.getEffectiveTime().compareTo(o2.getEffectiveTime());
                    }
                });
            }
            // Only the first row, the latest-effective one, is used for each SKU.
            skuResults.add(skuDiscounts.get(0));// 僅取首條使用
        }
        if(CollectionUtil.isNotEmpty(skuResults)){
            for(PriceLimitControlRespDto limitControlRespDto:skuResults){
                CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto=itemSkuPriceReqDtoMap.get(limitControlRespDto.getSkuId());
                if(ObjectUtil.isNotNull(itemSkuPriceReqDto)){
                    PriceLimitControlRespDto priceLimitControlRespDto= new PriceLimitControlRespDto();
                    priceLimitControlRespDto.setUpperPrice(limitControlRespDto.getUpperPrice());
                    priceLimitControlRespDto.setLowerPrice(limitControlRespDto.getLowerPrice());
                    priceLimitControlRespDto.setSkuId(limitControlRespDto.getSkuId());
                    priceLimitControlRespDto.setItemId(limitControlRespDto.getItemId());
                    priceLimitControlRespDto.setItemName(limitControlRespDto.getItemName());
                    // Prices are compared with compareTo against both bounds, so the bounds
                    // themselves count as allowed. Example: with bounds 10 to 20, a price of 25
                    // gives upper 1 and hasControl true, while 10 or 20 raise no flag. The strong
                    // or weak flag follows the policy's control type.
                    int lower = itemSkuPriceReqDto.getSkuSellPrice().compareTo(limitControlRespDto.getLowerPrice());
                    int upper = itemSkuPriceReqDto.getSkuSellPrice().compareTo(limitControlRespDto.getUpperPrice());
                    if(lower<0 || upper>0){
                        priceLimitControlRespDto.setHasControl(true);
                        if (PriceLimitControlEnum.STRONG.getCode().equals(limitControlRespDto.getControlType())) {
                            priceLimitControlRespDto.setHasStrongControl(true);
                        } else if (PriceLimitControlEnum.WEAK.getCode().equals(limitControlRespDto.getControlType())) {
                            priceLimitControlRespDto.setHasWeakControl(true);
                        }
                    }
                    // List.remove(Object) drops only the first occurrence, so a SKU listed twice
                    // in the request stays once in skuIds.
                    skuIds.remove(limitControlRespDto.getSkuId());
                    result.add(priceLimitControlRespDto);
                }

            }
        }
        return result;
    }

    /** ===========================条件组合查询，获取最优匹配结果 START========================= **/
    @Override
    public Map<String,List<PriceLimitPolicyEsDto>> queryPriceLimitPolicy(PriceLimitEsQueryReqDto reqDto){
        Assert.noNullElements(reqDto.getCustomerIdList(), "客户id不能为空");
        Assert.noNullElements(reqDto.getSkuIdList(), "商品skuId不能为空");

        // 查询商品信息
        RestResponse<List<ItemSkuExtRespDto>> skuListRespDtoResponse = itemSkuQueryApi.querySkuExtBySkuId(reqDto.getSkuIdList());
        List<ItemSkuExtRespDto> itemSkuListRespDto = skuListRespDtoResponse.getData();
        // Duplicate SKU ids keep the first record.
        Map<Long,ItemSkuExtRespDto> skuExtRespDtoMap = itemSkuListRespDto.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, e -> e, (e1, e2) -> e1));

        // 查询客户信息
        RestResponse<List<CustomerRespDto>> custListResp = customerExtQueryApi.queryListOnPostByCustomerIds(reqDto.getCustomerIdList());
        List<CustomerRespDto> customerRespDtoList = custListResp.getData();


        // 查询客户所有sku的价盘
        List<Long> policyOrgIds = reqDto.getOrganizationIdList();
        // Without explicit organizations, the customers' merchant ids are searched, matching the
        // organization check in getCustMatchLimitPolicy.
        if(CollectionUtils.isEmpty(policyOrgIds)){
            policyOrgIds = customerRespDtoList.stream().map(e->e.getMerchantId()).collect(Collectors.toList());
        }
        // Null when the SKU lookup returned no records; the matchers pass null and empty lists
        // through, so every key then ends with a null value.
        List<PriceLimitPolicyEsDto> limitPolicyEsDtos = queryPriceLimitEsDtoNative(policyOrgIds,customerRespDtoList, itemSkuListRespDto, reqDto);

        Map<String,List<PriceLimitPolicyEsDto>> result = new HashMap<>();
        // 遍历客户并匹配价盘
        for(CustomerRespDto customerRespDto: customerRespDtoList){
            // 过滤客户匹配的价盘信息
            List<PriceLimitPolicyEsDto> custMatchPolicyEsDtos = getCustMatchLimitPolicy(customerRespDto,limitPolicyEsDtos);
            for(Long skuId:reqDto.getSkuIdList()){
                ItemSkuExtRespDto skuExtRespDto = skuExtRespDtoMap.get(skuId);
                String curKey=String.valueOf(customerRespDto.getId()) + "-" + String.valueOf(skuId);
                if(skuExtRespDto!=null && skuExtRespDto.getOrganizationId()!=null){
                    List<PriceLimitPolicyEsDto> skuAndCustMatchEsDtos = getSkuMatchLimitPolicy(skuExtRespDto,custMatchPolicyEsDtos);
                    // A value of 1 keeps only the highest-priority policy; any other value (0 when
                    // the caller sets none) keeps all matches.
                    if(reqDto.getQueryBestMatch()==1) {
                        logger.info("查询custId+skuId={}最优匹配的价盘",curKey);
                        // getBestMatchLimitPolicyEsDto sorts the matched list in place and returns
                        // its head.
                        PriceLimitPolicyEsDto bestMatchLimitPolicyEsDto = getBestMatchLimitPolicyEsDto(skuAndCustMatchEsDtos,customerRespDto);
                        result.put(curKey,bestMatchLimitPolicyEsDto==null?null: Arrays.asList(bestMatchLimitPolicyEsDto));
                    } else {
                        result.put(curKey,CollectionUtils.isEmpty(skuAndCustMatchEsDtos)? null : skuAndCustMatchEsDtos);
                    }
                }else{
                    logger.info("skuId={}所属的组织id为null,匹配不到价盘",skuId);
                    result.put(curKey,null);
                }
            }

        }
        return result;
    }

    /**
     * Created on the first call to getDefaultLimitPriorityComp and then shared by all instances.
     */
    public static Comparator<PriceLimitPolicyEsDto> limitPriorityComp=null;

    /**
     * Orders policies by the smaller customerDimension value first, then by the smaller
     * itemDimension value, then by the later effective time, the same order
     * getBestMatchLimitPolicyEsDto uses. Example: two policies with equal dimensions, effective on
     * different days, sort the later day first.
     */
    @Override
    public Comparator<PriceLimitPolicyEsDto> getDefaultLimitPriorityComp(){
        if(limitPriorityComp == null){
            limitPriorityComp = new Comparator<PriceLimitPolicyEsDto>() {
                @Override
                public int compare(PriceLimitPolicyEsDto o1, PriceLimitPolicyEsDto o2) {
                    Integer custDimesion1 = o1.getCustomerDimension();
                    Integer custDimesion2 = o2.getCustomerDimension();
                    if (custDimesion1 != custDimesion2) {
                        return custDimesion1 - custDimesion2;
                    }
                    if(custDimesion1==1){
                        //TODO 数字越大 说明客户范围越小
                    }
                    Integer itemDimesion1 = o1.getItemDimension();
                    Integer itemDimesion2 = o2.getItemDimension();
                    if (itemDimesion1 != itemDimesion2) {
                        return itemDimesion1 - itemDimesion2;
                    }
                    //TODO 商品维度优先级

                    Date effTime1 = o1.getEffectiveTime();
                    Date effTime2 = o2.getEffectiveTime();
                    //生效时间越晚,优先级越高
                    return 0 - effTime1.compareTo(effTime2);
                }
            };
        }
        return limitPriorityComp;
    }


    /** ===========================条件组合查询，获取最优匹配结果 END========================= **/

    private List<PriceLimitPolicyEsDto> getCustMatchLimitPolicy(CustomerRespDto customerRespDto,List<PriceLimitPolicyEsDto> limitPolicyEsDtos){
        if(CollectionUtils.isNotEmpty(limitPolicyEsDtos)){
            List<PriceLimitPolicyEsDto> res = new ArrayList<>();
            for(PriceLimitPolicyEsDto priceLimitPolicyEsDto:limitPolicyEsDtos){
                if(customerRespDto.getMerchantId()==null || !customerRespDto.getMerchantId().equals(priceLimitPolicyEsDto.getOrganizationId())){
                    //不属于同一个组织,无法匹配
                    logger.info("客户={}所属的上游商品组织id={}为不等于价盘所属的组织id={}",customerRespDto.getId(),customerRespDto.getMerchantId(),priceLimitPolicyEsDto.getOrganizationId());
                    continue;
                }
                String custDimensionStr = String.valueOf(priceLimitPolicyEsDto.getCustomerDimension());
                CustomerDimensionEnum custDimension = CustomerDimensionEnum.getByType(custDimensionStr);
                switch (custDimension) {
                    case CUSTOMER_SPECIFIED_ENUM:
                        List<Long> custIdList = priceLimitPolicyEsDto.getCustomerSpecialCustIds();
                        // Specified policies match only when the customer's id is listed.
                        if(CollectionUtils.isNotEmpty(custIdList) && custIdList.contains(customerRespDto.getId())){
                            res.add(priceLimitPolicyEsDto);
                        }
                        break;
                    case CUSTOMER_RANGE_ENUM:
                        //客户类型匹配
                        List<Long> policyCustTypeIdList = priceLimitPolicyEsDto.getCustomerTypeIds();
                        //排除客户ids
                        List<Long> policyCustExcludeIdList = priceLimitPolicyEsDto.getCustomerExcludeCustIds();
                        List<String> policyCustAreaCodeList = priceLimitPolicyEsDto.getCustomerAreaCodes();
                        List<String> policyCustAreaCodesWithSub = priceLimitPolicyEsDto.getCustomerAreaCodesWithSub();
                        // Range policies pass three checks in turn. The type list must be empty,
                        // contain -1 or contain the customer's type; the customer must not be
                        // excluded; and the area list must be empty, contain "-1" or share a code
                        // with the customer's regions. Example: with-sub ["A","A1"] and regions
                        // ["A1"] match. A failed check breaks out of the switch without adding the
                        // policy.
                        boolean rangeMatch=true;
                        Long custTypeId = customerRespDto.getCustomerTypeId();

                        //客户所属地址
                        List<String> custAreaCodeList = customerRespDto.getRegionCodeList();
                        Long custId = customerRespDto.getId();
                        if(!CollectionUtils.isEmpty(policyCustTypeIdList) &&
                                (!policyCustTypeIdList.contains(custTypeId)) && (!policyCustTypeIdList.contains(-1L))){
                            rangeMatch=false;
                            break;
                        }

                        if(!CollectionUtils.isEmpty(policyCustExcludeIdList) && policyCustExcludeIdList.contains(custId)){
                            rangeMatch=false;
                            break;
                        }
                        if (!(CollectionUtils.isEmpty(policyCustAreaCodesWithSub) || policyCustAreaCodesWithSub.contains("-1"))) {
                            boolean areaMatch = false;
                            // The customer's region list must be non-null when the policy
                            // restricts areas.
                            for (String areaCode : custAreaCodeList) {
                                if (policyCustAreaCodesWithSub.contains(areaCode)) {
                                    areaMatch = true;
                                    break;
                                }
                            }
                            if (!areaMatch) {
                                rangeMatch = false;
                            }
                        }else{
                            rangeMatch = true;
                        }

                        if(rangeMatch){
                            res.add(priceLimitPolicyEsDto);
                        }
                        break;
                    case CUSTOMER_ALL_ENUM:
                        res.add(priceLimitPolicyEsDto);
                        break;
                }
            }
            return res;
        }
        return null;
    }


    /**
     * Sorts the given list in place and returns its first element, or null for a null or empty
     * list. A lower customerDimension value wins first, then a lower itemDimension value, then the
     * later effective time. For example, a policy with customerDimension 1 beats one with 2
     * however recent the second is.
     */
    public PriceLimitPolicyEsDto getBestMatchLimitPolicyEsDto( List<PriceLimitPolicyEsDto> limitPolicyEsDtos,CustomerRespDto customerRespDto){
        if(CollectionUtils.isNotEmpty(limitPolicyEsDtos)){
            limitPolicyEsDtos.sort(new Comparator<PriceLimitPolicyEsDto>() {

                @Override
                public int compare(PriceLimitPolicyEsDto o1, PriceLimitPolicyEsDto o2) {
                    Integer custDimesion1 = o1.getCustomerDimension();
                    Integer custDimesion2 = o2.getCustomerDimension();
                    if (!custDimesion1.equals(custDimesion2)) {
                        return custDimesion1 - custDimesion2;
                    }

                    Integer itemDimesion1 = o1.getItemDimension();
                    Integer itemDimesion2 = o2.getItemDimension();
                    if (!itemDimesion1.equals(itemDimesion2)) {
                        return itemDimesion1 - itemDimesion2;
                    }
                    Date effTime1 = o1.getEffectiveTime();
                    Date effTime2 = o2.getEffectiveTime();
                    //生效时间越晚,优先级越高
                    return 0 - effTime1.compareTo(effTime2);
                }
            });
            return limitPolicyEsDtos.get(0);
        }
        return null;
    }

    /**
     * Keeps the policies that apply to one SKU. A policy's organization must equal the SKU's
     * organization, and its item dimension then picks the test. A null or empty input gives an
     * empty list, never null.
     */
    private List<PriceLimitPolicyEsDto> getSkuMatchLimitPolicy(ItemSkuExtRespDto skuExtRespDto,List<PriceLimitPolicyEsDto> skuLimitPolicyEsDtos){
        List<PriceLimitPolicyEsDto> res = new ArrayList<>();
        if(CollectionUtils.isEmpty(skuLimitPolicyEsDtos)){
            return res;
        }
        for(PriceLimitPolicyEsDto limitPolicyEsDto:skuLimitPolicyEsDtos){
            Long policyOrgId = limitPolicyEsDto.getOrganizationId();
            if(skuExtRespDto.getOrganizationId()==null || !skuExtRespDto.getOrganizationId().equals(policyOrgId)){
                //不属于同一个组织,无法匹配
                logger.info("skuId={}所属的组织id={}为不等于价盘所属的组织id={}",skuExtRespDto.getSkuId(),skuExtRespDto.getOrganizationId(),policyOrgId);
                continue;
            }
            String itemDimensionStr = String.valueOf(limitPolicyEsDto.getItemDimension());
            ItemDimensionEnum itemDimension = ItemDimensionEnum.getByType(itemDimensionStr);
            switch (itemDimension) {
                case ITEM_SPECIAL_ENUM:
                    // Specified policies match when the SKU id is among the nested item SKU ids.
                    List<Long> skuIdList = limitPolicyEsDto.getItemList().stream().map(e -> e.getSkuId()).collect(Collectors.toList());
                    if(skuIdList.contains(skuExtRespDto.getSkuId())) {
                        res.add(limitPolicyEsDto);
                    }
                    break;
                case ITEM_RANGE_ENUM:

                    List<Integer> subTypeList = limitPolicyEsDto.getItemSubTypes();
                    List<Long> brandIdList = limitPolicyEsDto.getItemBrandIds();
                    List<Long> itemBackDirs = limitPolicyEsDto.getItemBackDirs();
                    List<Long> itemBackDirsWithSub = limitPolicyEsDto.getItemBackDirsWithSub();
                    List<Long> excludeSkuIdList = limitPolicyEsDto.getItemExcludeSkuIds();
                    boolean rangeMatch=true;

                    Integer skuSubType = skuExtRespDto.getSubType();
                    Long backDirId = skuExtRespDto.getDirId();
                    Long brandId = skuExtRespDto.getBrandId();
                    Long skuId = skuExtRespDto.getSkuId();
                    // Range policies must pass the sub type, back directory with sub directories,
                    // brand and exclusion checks; an empty list or a -1 entry waives each of the
                    // first three. The exclusion check rejects a listed SKU unless the list also
                    // contains -1. A failed check breaks out of the switch without adding the
                    // policy.
                    if(!CollectionUtils.isEmpty(subTypeList) &&
                            (!subTypeList.contains(skuSubType)) && (!subTypeList.contains(-1))){
                        rangeMatch=false;
                        break;
                    }

                    if(!CollectionUtils.isEmpty(itemBackDirsWithSub) && (!itemBackDirsWithSub.contains(backDirId))  && (!itemBackDirsWithSub.contains(-1L))){
                        rangeMatch=false;
                        break;
                    }
                    if(!CollectionUtils.isEmpty(brandIdList) && (!brandIdList.contains(brandId)) && (!brandIdList.contains(-1L))){
                        rangeMatch=false;
                        break;
                    }
                    if(!CollectionUtils.isEmpty(excludeSkuIdList) && excludeSkuIdList.contains(skuId) && (!excludeSkuIdList.contains(-1L))){
                        rangeMatch=false;
                        break;
                    }
                    if(rangeMatch){
                        res.add(limitPolicyEsDto);
                    }

                    break;
                case ITEM_ALL_ENUM:
                    res.add(limitPolicyEsDto);
                    break;
            }
        }
        return res;
    }

    /**
     * Builds one native bool query for all customers and SKUs: organization, optional policy code,
     * audit-pass status, the policy date window, the customer clause and the item clause must all
     * hold. Hits are read newest createTime first, 100 per request, and returned as DTOs. Returns
     * null when there are no SKU records.
     */
    private List<PriceLimitPolicyEsDto> queryPriceLimitEsDtoNative(List<Long> policyOrgIds,List<CustomerRespDto> customerRespDtoList,List<ItemSkuExtRespDto> skuExtDtos,PriceLimitEsQueryReqDto reqDto) {
        if(CollectionUtils.isEmpty(skuExtDtos)){
            return null;
        }
        List<PriceLimitPolicyEsDto> result = new ArrayList<>();
        SearchRequest searchRequest = new SearchRequest(INDEX_PREFIX + "_" + POLICY_INDEX_NAME);
        SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();

        // 构建main query
        BoolQueryBuilder boolQuery =  QueryBuilders.boolQuery();
        BoolQueryBuilder itemBoolQuery = QueryBuilders.boolQuery();
        buildMutilItemBoolQuery(itemBoolQuery, skuExtDtos);

        BoolQueryBuilder custBoolQuery = QueryBuilders.boolQuery();
        buildMutilCustBoolQuery(custBoolQuery, customerRespDtoList);

        // A missing policy date means the policies in force now.
        Date policyDate = reqDto.getPolicyDate()==null?new Date(): reqDto.getPolicyDate();
        String policyDateStr = DateUtil.getDateFormat(policyDate, DateUtil.DEFAULT_PATTERN);

        boolQuery.must().add(QueryBuilders.termsQuery("organizationId", policyOrgIds));

        if(StringUtils.isNotEmpty(reqDto.getPolicyCode())){
            boolQuery.must().add(QueryBuilders.termsQuery("policyCode", reqDto.getPolicyCode()));
        }
        boolQuery.must().add(QueryBuilders.termsQuery("status", PriceStatusEnum.AUDIT_PASS.getCode()));

        BoolQueryBuilder policyDateBoolQuery = QueryBuilders.boolQuery();
        buildPolicyDataBoolQuery(policyDateBoolQuery, policyDateStr);
        boolQuery.must().add(policyDateBoolQuery);

        boolQuery.must().add(custBoolQuery);
        boolQuery.must().add(itemBoolQuery);

        // 按创建时间倒序
        FieldSortBuilder createTimeDesc = SortBuilders.fieldSort("createTime").order(SortOrder.DESC);
        searchSourceBuilder.sort(createTimeDesc);
        logger.info("查询sku-limit集合 custId={}个",customerRespDtoList.size());
        int page = 1;
        int pageSize = 100;
        // Offsets run 0, 100, 200 and so on, and the loop stops at a page with fewer than 100
        // hits, so 230 hits take requests at 0, 100 and 200. An exactly full last page costs one
        // more, empty request.
        int startIndex = page > 0 ? (page -1) * pageSize : 0;
        SearchResultVo searchResultVo = null;
        do {
            searchSourceBuilder.from(startIndex).size(pageSize).fetchSource(true).query(boolQuery);
            searchResultVo = esNativeApiService.wrapNativeSearch(searchSourceBuilder, searchRequest);
            if (null != searchResultVo){
                List<PriceLimitPolicyEsDto> pageEsDtos = searchResultVo.getDocValues().stream().map(doc -> {
                    return JSON.parseObject(JSON.toJSONString(doc),PriceLimitPolicyEsDto.class);
                }).collect(Collectors.toList());
                result.addAll(pageEsDtos);
                startIndex = (++page) > 0 ? (page -1) * pageSize : 0;
            }
        } while ( searchResultVo != null && !CollectionUtils.isEmpty(searchResultVo.getDocValues()) && searchResultVo.getDocValues().size() == pageSize);


        return result;
    }

    /**
     * A bool query with only should clauses needs at least one to match. The policy passes when
     * longTermValid is 1 and effectiveTime <= date, or when effectiveTime <= date <= invalidTime,
     * with both bounds inclusive.
     */
    private void buildPolicyDataBoolQuery(BoolQueryBuilder policyDateBoolQuery, String policyDateStr) {
        // Documents indexed without an invalid time carry longTermValid 1 and a far-off
        // invalidTime, so they also meet the second branch; the first branch keeps them valid
        // whatever their invalidTime.
        BoolQueryBuilder longTermBoolQuery = QueryBuilders.boolQuery();
        longTermBoolQuery.must().add(QueryBuilders.termQuery("longTermValid", 1));
        longTermBoolQuery.must().add(QueryBuilders.rangeQuery("effectiveTime").to(policyDateStr,true));
        policyDateBoolQuery.should().add(longTermBoolQuery);
        BoolQueryBuilder dateRangeBoolQuery = QueryBuilders.boolQuery();
        dateRangeBoolQuery.must().add(QueryBuilders.rangeQuery("effectiveTime").to(policyDateStr,true));
        dateRangeBoolQuery.must().add(QueryBuilders.rangeQuery("invalidTime").from(policyDateStr,true));
        policyDateBoolQuery.should().add(dateRangeBoolQuery);
    }

    /**
     * One clause covers all customers at once. A policy matches if it covers all customers, or
     * names any requested customer, or is a range policy whose type list holds any requested type
     * and whose with-sub area list holds any requested region. The type and the area may come from
     * different customers and exclusions are not applied, so getCustMatchLimitPolicy decides per
     * customer.
     */
    private void buildMutilCustBoolQuery(BoolQueryBuilder custBoolQuery, List<CustomerRespDto> customerRespDtoList) {
        // A customer without a type contributes the string "null".
        Set<String> customerTypeIds = customerRespDtoList.stream().map(e->String.valueOf(e.getCustomerTypeId())).collect(Collectors.toSet());
        Set<String> custAearcodes = new HashSet<>();
        // "-1" in the area set also fetches range policies that were stored with no area
        // restriction.
        custAearcodes.add("-1");
        customerTypeIds.add("-1");// 不考虑客户类型的价盘也要查出来
        customerRespDtoList.forEach(e->{
            if(CollectionUtils.isNotEmpty(e.getRegionCodeList())){
                // Blank region codes are dropped.
                List<String> tempRegionCode = e.getRegionCodeList().stream().filter(s -> StringUtils.isNotEmpty(s)).collect(Collectors.toList());
                custAearcodes.addAll(tempRegionCode);
            }else{
                logger.warn("customerId={},areaCode is null",e.getId());
            }

        });
        List<String> customerIds = customerRespDtoList.stream().map(e -> String.valueOf(e.getId())).collect(Collectors.toList());

        custBoolQuery.should().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType()));

        BoolQueryBuilder custRangeBoolQuery = QueryBuilders.boolQuery();
        custRangeBoolQuery.must().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType()));
        custRangeBoolQuery.must().add(QueryBuilders.termsQuery("customerTypeIds", customerTypeIds));
        custRangeBoolQuery.must().add(QueryBuilders.termsQuery("customerAreaCodesWithSub", custAearcodes));
        custBoolQuery.should().add(custRangeBoolQuery);

        BoolQueryBuilder custSpecialBoolQuery = QueryBuilders.boolQuery();
        custSpecialBoolQuery.must().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType()));
        custSpecialBoolQuery.must().add(QueryBuilders.termsQuery("customerSpecialCustIds", customerIds));
        custBoolQuery.should().add(custSpecialBoolQuery);
    }

    /**
     * Single-customer form of the customer clause, which also applies the exclusion list inside
     * the query. It adds no "-1" wildcard to the type or area terms, so a range policy matches
     * only when it lists this customer's type and one of its regions.
     */
    private void buildCustBoolQuery(BoolQueryBuilder custBoolQuery, CustomerRespDto customerRespDto) {
        String customerTypeId = String.valueOf(customerRespDto.getCustomerTypeId());
        List<String> custAearcodes = customerRespDto.getRegionCodeList();
        String customerId = String.valueOf(customerRespDto.getId());
        custBoolQuery.should().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType()));

        BoolQueryBuilder custRangeBoolQuery = QueryBuilders.boolQuery();
        custRangeBoolQuery.must().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType()));
        custRangeBoolQuery.must().add(QueryBuilders.termsQuery("customerTypeIds", customerTypeId));
        custRangeBoolQuery.must().add(QueryBuilders.termsQuery("customerAreaCodesWithSub", custAearcodes));
        custRangeBoolQuery.mustNot().add(QueryBuilders.termsQuery("customerExcludeCustIds", customerId));
        custBoolQuery.should().add(custRangeBoolQuery);

        BoolQueryBuilder custSpecialBoolQuery = QueryBuilders.boolQuery();
        custSpecialBoolQuery.must().add(QueryBuilders.termQuery("customerDimension", CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType()));
        custSpecialBoolQuery.must().add(QueryBuilders.termsQuery("customerSpecialCustIds", customerId));
        custBoolQuery.should().add(custSpecialBoolQuery);
    }

    /**
     * One clause covers all requested SKUs at once. A policy matches if it covers all items, or
     * lists a requested SKU in its nested items, or is a range policy whose sub-type, with-sub
     * directory and brand lists each hold a requested value. Those values may come from different
     * SKUs and exclusions are not applied, so getSkuMatchLimitPolicy decides per SKU.
     */
    private void buildMutilItemBoolQuery(BoolQueryBuilder itemBoolQuery, List<ItemSkuExtRespDto> itemSkuListRespDto) {
        List<Long> skuIdList = itemSkuListRespDto.stream().map(e->e.getId()).collect(Collectors.toList());
        List<Integer> subTypeList = itemSkuListRespDto.stream().map(e->e.getSubType()).distinct().collect(Collectors.toList());
        List<Long> brandIdList = itemSkuListRespDto.stream().map(e->e.getBrandId()).distinct().collect(Collectors.toList());
        List<Long> dirIdList = itemSkuListRespDto.stream().map(e->e.getDirId()).distinct().collect(Collectors.toList());

        // -1 is added to each list so that range policies stored with a wildcard for that
        // condition are fetched too.
        subTypeList.add(-1);dirIdList.add(-1L);brandIdList.add(-1L);

        itemBoolQuery.should().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_ALL_ENUM.getType()));

        BoolQueryBuilder itemRangeBoolQuery = QueryBuilders.boolQuery();
        itemRangeBoolQuery.must().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_RANGE_ENUM.getType()));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemSubTypes", subTypeList));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemBackDirsWithSub", dirIdList));
        itemRangeBoolQuery.must().add(QueryBuilders.termsQuery("itemBrandIds", brandIdList));
        itemBoolQuery.should().add(itemRangeBoolQuery);

        BoolQueryBuilder itemSpecialBoolQuery = QueryBuilders.boolQuery();
        itemSpecialBoolQuery.must().add(QueryBuilders.termQuery("itemDimension", ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType()));
        // itemList is searched through a nested query, and ScoreMode.None skips scoring because
        // only filtering matters.
        NestedQueryBuilder skuIdNestQuery = QueryBuilders.nestedQuery("itemList", QueryBuilders.termsQuery("itemList.skuId", skuIdList), ScoreMode.None);
        itemSpecialBoolQuery.must().add(skuIdNestQuery);
        itemBoolQuery.should().add(itemSpecialBoolQuery);
    }
}
