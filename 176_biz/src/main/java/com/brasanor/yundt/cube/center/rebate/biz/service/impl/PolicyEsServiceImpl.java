/*
 * Keeps a search index of rebate policies and answers policy lookups against it. create and update
 * load a policy through the policy service and flatten it into a PolicyEsDto: settlement rules,
 * brand ids, category ids widened to whole category subtrees, and per-SKU items. They then write
 * it under the policy id, and delete removes that id. queryByCondition looks for approved policies
 * that are in force at the order time, name the customer, and match the item by SKU, category or
 * brand, and returns the first hit. matchAccountRuleId then picks the settlement rule inside that
 * policy. Every method uses the same index, named by the fixed prefix plus the configured profile.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.TreeDto;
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
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerGroupQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebatePolicyStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.AccountRuleEsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.ItemEsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.PolicyEsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ItemBaseDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicySettleRuleRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyEsService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicySettleRuleService;
import com.brasanor.yundt.cube.center.rebate.biz.util.DateUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.util.ArrayList;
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

@Service
public class PolicyEsServiceImpl implements IPolicyEsService {


    private static final Logger logger = LoggerFactory.getLogger(PolicyEsServiceImpl.class);

    @Autowired
    private ISearchIndexService searchIndexService;

    @Autowired
    private IOpenSearchService openSearchService;

    @Autowired
    private IPolicyService policyService;

    @Autowired
    private IPolicySettleRuleService policySettleRuleService;


    /**
     * Suffix appended to POLICY_INDEX_NAME on every read and write, so each profile addresses its
     * own index.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private ICustomerGroupQueryApi customerGroupQueryApi;

    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private IContext context;


    /**
     * Combined with globalProfile to form the index name; the type name below is used unchanged.
     */
    static String POLICY_INDEX_NAME = "rebate_policy_";

    static String POLICY_TYPE_NAME = "rebate_policy";

    public PolicyEsDto queryById(Long policyId) {
        // Looks up the document whose id field equals the policy id. Unlike queryByCondition,
        // search or parse exceptions are not caught here and reach the caller. It returns null
        // when the search result is null or empty.
        OSSearchVo osSearchVo = new OSSearchVo();

        osSearchVo.setIndexName(POLICY_INDEX_NAME + globalProfile);
        osSearchVo.setTypeName(POLICY_TYPE_NAME);
        osSearchVo.addEqualFilter("id", String.valueOf(policyId));
        SearchResultVo searchResultVo = openSearchService.search(osSearchVo);

        if (searchResultVo != null) {

            // The JSON round trip maps the raw document values onto PolicyEsDto fields by name.
            List<PolicyEsDto> tagDtos = searchResultVo.getDocValues().stream().map(doc -> {
                return JSON.parseObject(JSON.toJSONString(doc), PolicyEsDto.class);
            }).collect(Collectors.toList());
            return tagDtos.isEmpty() ? null : tagDtos.get(0);
        }
        return null;
    }

    /**
     * 根据商品、客户和下单时间查询匹配的第一个ES政策对象
     *
     * @return
     */
    public PolicyEsDto queryByCondition(Long itemId, Long skuId, Long custId, Date orderTime) {
        try {
            OSSearchVo osSearchVo = new OSSearchVo();
            osSearchVo.setIndexName(POLICY_INDEX_NAME + globalProfile);
            osSearchVo.setTypeName(POLICY_TYPE_NAME);

            osSearchVo.addEqualFilter("policyStatus", RebatePolicyStatusEnum.AUDIT_PASS.getCode());
            // Both bounds use the order time formatted with DEFAULT_PATTERN: effectTime may not be
            // later than the order, and failureTime may not be earlier. Together they keep only
            // policies whose window covers the order.
            osSearchVo.addRangeFilter("effectTime", null, (DateUtil.getDateFormat(orderTime, DateUtil.DEFAULT_PATTERN)));
            osSearchVo.addRangeFilter("failureTime", (DateUtil.getDateFormat(orderTime, DateUtil.DEFAULT_PATTERN)), null);

            // The item filter calls the item service, so a remote failure there is caught below
            // and turns into null like an empty result.
            FilterFieldVo customerCompFilter = buildCustCompFitler(osSearchVo, custId);
            FilterFieldVo itemCompFilter = buildItemCompFitler(osSearchVo, itemId, skuId);
            osSearchVo.addFilters(customerCompFilter);
            osSearchVo.addFilters(itemCompFilter);



            SearchResultVo searchResultVo = openSearchService.search(osSearchVo);

            if (searchResultVo == null)
                return null;
            List<PolicyEsDto> tagDtos = searchResultVo.getDocValues().stream().map(doc -> {
                return JSON.parseObject(JSON.toJSONString(doc), PolicyEsDto.class);
            }).collect(Collectors.toList());
            logger.info("查询用户下单的商品的返利政策数量={}",tagDtos.size());
            // When several policies match, whichever the search returns first wins; no sort order
            // is set here.
            return tagDtos.isEmpty() ? null : tagDtos.get(0);
        } catch (Exception e) {
            // Every exception is logged and swallowed, so callers see null both for no policy and
            // for a failed query.
            logger.error("es查询错误：={}", e.getMessage(), e);
        }
        return null;
    }


    /**
     * 结算规则的下标记录
     *
     * @param policyEsDto 政策记录
     * @param itemId
     * @param skuId
     * @return
     */
    @Override
    public Long matchAccountRuleId(PolicyEsDto policyEsDto, String itemId, String skuId) {
        // Tries an exact SKU match among the policy's items first and returns that item's rule id.
        // Otherwise it loads the item's category and brand and returns the first
        // CATEGORY-dimension rule that covers both. It returns null if neither step matches.
        // itemId and skuId must parse as longs, otherwise Long.valueOf throws
        // NumberFormatException.
        Long accountRuleId = null;
        if (!CollectionUtils.isEmpty(policyEsDto.getItems())) {
            for (ItemEsDto itemEsDto : policyEsDto.getItems()) {//比较sku编码
                // Compared as Long against the parsed string; the first item with that SKU wins
                // even if later items carry other rules.
                if (itemEsDto.getSkuId().equals(Long.valueOf(skuId))) {
                    accountRuleId = itemEsDto.getAccountRuleId();
                    return accountRuleId;
                }
            }
        }

        if (!CollectionUtils.isEmpty(policyEsDto.getAccountRules())) {//比较品类/品牌ID编码

            // The item service is called only when the SKU step found nothing and the policy has
            // rules; the response data is used without a check.
            RestResponse<ItemRespDto> itemResp = itemQueryApi.queryItemAndSku(Long.valueOf(itemId), Long.valueOf(skuId));

            Long itemDirId = itemResp.getData().getDirId();
            Long brandId = itemResp.getData().getBrandId();

            for (AccountRuleEsDto accountRuleEsDto : policyEsDto.getAccountRules()) {
                // Rules with any other item dimension are skipped even if their brand and category
                // lists would match.
                if(accountRuleEsDto.getItemDimensionType().equals(ItemDimensionEnum.CATEGORY.getType())){

                    if(accoutRuleContainCateAndBrandId(accountRuleEsDto, itemDirId, brandId)){
                        accountRuleId = accountRuleEsDto.getAccountRuleId();
                        break;
                    }
                }
            }
        }
        return accountRuleId;
    }

    /**
     * A rule matches only when both brand and category match. Example: brands [-1] and categories
     * [] match any item. Brands [5] and categories [10] reject an item with dirId 10 and no brand,
     * because a missing brand passes only through -1.
     */
    private boolean accoutRuleContainCateAndBrandId(AccountRuleEsDto accountRuleEsDto,Long dirId , Long brandId ) {
        boolean isBrandIdContain = false;
        boolean isDirIdContain = false;

        if(!CollectionUtils.isEmpty(accountRuleEsDto.getItemBrandIds())
                // 商品可能没有品牌，不能返回空值
                && brandId != null){
            isBrandIdContain = accountRuleEsDto.getItemBrandIds().contains(brandId);
        }

        // -1 is the all-brands marker written by convert2PolicyEsDto, so it also admits items
        // without a brand.
        if(accountRuleEsDto.getItemBrandIds().contains(-1l)){
            isBrandIdContain = true;
        }


        // An empty category list puts no category restriction on the rule.
        if(!CollectionUtils.isEmpty(accountRuleEsDto.getItemCategoryIds())){
            isDirIdContain = accountRuleEsDto.getItemCategoryIds().contains(dirId);
        }else{
            isDirIdContain = true;
        }
        return isBrandIdContain && isDirIdContain;
    }

    /**
     * Builds an OR of three conditions: the policy lists this SKU, a rule's categories contain the
     * item's category, or a rule's brands contain -1 or the item's brand. This is looser than
     * accoutRuleContainCateAndBrandId, which needs brand and category together.
     */
    private FilterFieldVo buildItemCompFitler(OSSearchVo osSearchVo, Long itemId, Long skuId) {
        //封装商品明细：一级，“或”条件
        RestResponse<ItemRespDto> itemResp = itemQueryApi.queryItemAndSku(itemId, skuId);
        Long itemDirId = itemResp.getData().getDirId();
        Long brandId = itemResp.getData().getBrandId();

        FilterFieldVo skuFilter = FilterFieldVo.equal("items.skuId", String.valueOf(skuId), LogicalSymbol.OR);
        // Indexed category lists already hold whole subtrees, so an item in a child category
        // matches a rule set on its parent.
        FilterFieldVo itemDirFilter = FilterFieldVo.equal("accountRules.itemCategoryIds", String.valueOf(itemDirId), LogicalSymbol.OR);

        List<String> brandIds = new ArrayList<>();
        // "-1" is always included so all-brand rules match; the item's own brand is added only
        // when it has one.
        brandIds.add("-1");
        if(brandId != null){  //防止一些商品没有品牌的情况
            brandIds.add(String.valueOf(brandId));
        }
        FilterFieldVo itemBrandFilter = FilterFieldVo.in("accountRules.itemBrandIds", brandIds, LogicalSymbol.OR);

        // The compound filter is created through osSearchVo but returned, so the caller decides
        // when it is added.
        FilterFieldVo itemCompFilter = osSearchVo.createCompoundFilter(LogicalSymbol.OR);
        itemCompFilter.addSubFilterFieldVos(skuFilter, itemDirFilter, itemBrandFilter);

        return itemCompFilter;
    }


    /**
     * 拼接客户过滤器
     *
     * @param osSearchVo
     * @param custId
     * @return
     */
    private FilterFieldVo buildCustCompFitler(OSSearchVo osSearchVo, Long custId) {
        //指定客户维度且客户ID匹配，“与”条件
        FilterFieldVo customerCompFilter = osSearchVo.createCompoundFilter(LogicalSymbol.AND);
        // Requires both a SPECIFIED customer dimension and a listed customer with this id, so
        // policies with any other customer dimension fail this filter.
        FilterFieldVo specialCustomerFilter = FilterFieldVo.equal("customerDimension", String.valueOf(CustomerDimensionEnum.SPECIFIED.getType()));
        FilterFieldVo custFilter = FilterFieldVo.equal("customers.customerId", String.valueOf(custId));
        customerCompFilter.addSubFilterFieldVos(specialCustomerFilter, custFilter);
        return customerCompFilter;
    }


    /**
     * 政策索引
     *
     * @param policyId
     */
    @Override
    public void create(Long policyId) {
        // convert2PolicyEsDto sets policyId again from the loaded policy's id. The document is
        // then stored as a field map under policyId.
        PolicyDetailRespDto policyRespDto = policyService.queryPolicyById(policyId);
        PolicyEsDto policyEsDto = new PolicyEsDto();
        policyEsDto.setPolicyId(policyId);
        convert2PolicyEsDto(policyEsDto, policyRespDto.getPolicy());

        IndexDocumentVo documentVo = new IndexDocumentVo(POLICY_INDEX_NAME + globalProfile, POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(String.valueOf(policyId));
        // CustomBeanUtils.describe turns the bean into the field-value map that becomes the
        // document body.
        Map docValueMap = CustomBeanUtils.describe(policyEsDto);
        docContentVo.setDocValueMap(docValueMap);
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.addData(documentVo);
        logger.info("保存政策索引成功");
    }

    /**
     * Fills the target in place. It copies the policy fields and gives an open-ended failure time
     * a far-future end. For each segment it builds one account rule and one ItemEsDto per listed
     * item, each tagged with that rule's id.
     */
    private void convert2PolicyEsDto(PolicyEsDto policyEsDto, PolicyRespDto respDto) {
        policyEsDto.setPolicyId(respDto.getId());
        policyEsDto.setPolicyStatus(respDto.getStatus());
        CubeBeanUtils.copyProperties(policyEsDto, respDto);
        if(respDto.getFailureTime() == null){//支持无限大
            // 18250 days is 50 × 365 from now, set to the end of that day, so the failureTime
            // filter in queryByCondition admits policies with no failure time.
            policyEsDto.setFailureTime(DateUtil.setDateEnd(DateUtil.getDateAfter(new Date(), 18250)));//50年  50 * 365
        }

        if (!CollectionUtils.isEmpty(respDto.getPolicySegmentList())) {
            respDto.getPolicySegmentList().forEach(accountRule -> {
                AccountRuleEsDto accountRuleEsDto = new AccountRuleEsDto();
                CubeBeanUtils.copyProperties(accountRuleEsDto, accountRule);
                // The missing rule id is resolved by policy id and condition id. It is also
                // written back onto the source segment so the item loop below tags items with the
                // same id.
                if(accountRuleEsDto.getAccountRuleId() == null){
                    Long conditionId = accountRule.getConditionId();
                    PolicySettleRuleRespDto settleRuleEo = policySettleRuleService.queryByConditionIdAndPolicyId(respDto.getId(), conditionId);
                    accountRuleEsDto.setAccountRuleId(settleRuleEo.getId());
                    accountRule.setAccountRuleId(settleRuleEo.getId());
                }

                if(!CollectionUtils.isEmpty(accountRule.getItemBrandIds())){
                    // Writes into the target's own brand list, so AccountRuleEsDto must start with
                    // a non-null list; with no brands the rule gets only -1.
                    accountRuleEsDto.getItemBrandIds().addAll(accountRule.getItemBrandIds());
                }else{
                    // 品牌-1 表示：全品牌
                    accountRuleEsDto.getItemBrandIds().add(-1l);
                }

                // Each chosen category is replaced by itself plus all its descendants in the back
                // directory tree. If none are found in the tree, the list stays empty, which the
                // matcher treats as no category restriction.
                if(!CollectionUtils.isEmpty(accountRule.getItemCategoryIds())){//同一个层级的ID取出来
                    // 查询所有的子ID，整理出一个平级的ID集合
                    List<Long> allDirIds = getAllSubDirIds(accountRule.getItemCategoryIds());
                    accountRuleEsDto.getItemCategoryIds().addAll(allDirIds);
                }

                policyEsDto.getAccountRules().add(accountRuleEsDto);


                // These items feed the exact-SKU step of matchAccountRuleId and the items.skuId
                // search filter.
                if (!CollectionUtils.isEmpty(accountRule.getItems())) {
                    for (ItemBaseDto item : accountRule.getItems()) {
                        ItemEsDto esDto = new ItemEsDto();
                        esDto.setAccountRuleId(accountRule.getAccountRuleId());
                        CubeBeanUtils.copyProperties(esDto, item);
                        policyEsDto.getItems().add(esDto);
                    }
                }
            });
        }
    }

    /**
     * 遍历要查询的品类ID，递归查询其下所有品类ID
     *
     * @param itemCategoryIds 要查询的品类ID
     * @return 所有子ID集合
     */
    private List<Long> getAllSubDirIds(List<Long> itemCategoryIds) {
        // Empty input returns an empty list without a remote call. Otherwise the whole back-usage
        // directory tree for the current instance and tenant is fetched on each call, that is once
        // per segment with categories.
        List<Long> res = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemCategoryIds)) {
            return res;
        }

        RootDirectoryReqDto rootDirectoryReqDto = new RootDirectoryReqDto();
        rootDirectoryReqDto.setInstanceId(this.context.instanceId());
        rootDirectoryReqDto.setTenantId(this.context.tenantId());
        rootDirectoryReqDto.setDirUsage("back");
        String filters = JSONObject.toJSONString(rootDirectoryReqDto);
        List<TreeDto<DirectoryItemRespDto>> backDirTree = directoryQueryApi.queryDirectoryTreeByFilter(filters).getData();

        if (!CollectionUtils.isEmpty(backDirTree)) {
            addbackDirId(backDirTree, itemCategoryIds, res);
        }

        return res;
    }

    /**
     * 查询所有的子类ID，并加到指定的大集合里
     *
     * @param backDirTree 所有品类ID的树形结构
     * @param res         品类ID树集合，
     */
    private void addbackDirId(List<TreeDto<DirectoryItemRespDto>> backDirTree, List<Long> itemCategoryIds, List<Long> res) {
        //递归
        backDirTree.forEach(node -> {
            // A node that was not requested is only searched further. A requested node is added
            // together with its whole subtree. Example: tree 1→{2→{4},3} with request [2] gives
            // [2,4], and with request [1,4] it gives [1,2,4,3].
            if (!itemCategoryIds.contains(node.getNode().getId())) {
                //未找到指定ID
                if (!CollectionUtils.isEmpty(node.getChildren())) {
                    addbackDirId(node.getChildren(), itemCategoryIds, res);
                }
            } else {
                //找到指定ID,遍历子树
                if (!res.contains(node.getNode().getId())) {
                    res.add(node.getNode().getId());
                }

                if (!CollectionUtils.isEmpty(node.getChildren())) {
                    recurAddChildDir(node.getChildren(), res);
                }
            }
        });

    }

    /**
     * Adds every node of the subtree in depth-first pre-order; the contains check keeps the list
     * free of duplicates.
     */
    private void recurAddChildDir(List<TreeDto<DirectoryItemRespDto>> subTree, List<Long> res) {
        if (!CollectionUtils.isEmpty(subTree)) {
            subTree.forEach(node -> {
                if (!res.contains(node.getNode().getId())) {
                    res.add(node.getNode().getId());
                }

                if (!CollectionUtils.isEmpty(node.getChildren())) {
                    recurAddChildDir(node.getChildren(), res);
                }
            });
        }
    }


    @Override
    public void update(Long policyId) {
        // Same flow as create but sends updateData, and policyId inside the document comes only
        // from the loaded policy.
        PolicyDetailRespDto policyRespDto = policyService.queryPolicyById(policyId);

        PolicyEsDto policyEsDto = new PolicyEsDto();
        convert2PolicyEsDto(policyEsDto, policyRespDto.getPolicy());

        IndexDocumentVo documentVo = new IndexDocumentVo(POLICY_INDEX_NAME + globalProfile, POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(String.valueOf(policyId));
        Map docValueMap = CustomBeanUtils.describe(policyEsDto);
        docContentVo.setDocValueMap(docValueMap);
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.updateData(documentVo);
        logger.info("保存政策索引成功");
    }

    /**
     * 删除索引
     *
     * @param policyId
     */
    @Override
    public void delete(Long policyId) {
        // Only the index id is set, with no value map; policyId must not be null because toString
        // is called on it.
        IndexDocumentVo documentVo = new IndexDocumentVo(POLICY_INDEX_NAME + globalProfile, POLICY_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo docContentVo = new IndexDocContentVo();
        docContentVo.setIndexId(policyId.toString());
        contents.add(docContentVo);
        documentVo.setContents(contents);
        searchIndexService.deleteData(documentVo);
        logger.info("删除政策索引成功");
    }

}
