/*
 * Answers a seller's price lookup: for the SKUs sold in the logged-in user's organisation's shops,
 * it lists every matching price policy per customer and per shop, with the computed price, the
 * protection limits and a fallback supply price. querySkuPolicyDistributePriceByPage resolves the
 * organisation, its shops and their authorised SKUs, and pages the SKUs through the item service.
 * It then calls fillSkuPriceLimit before fillSkuPricePolicy, because the second reads the limits
 * and control level that the first writes onto the same response objects. fillSkuPricePolicy
 * batches its remote lookups up front, then expands rows in nested loops and hands each
 * customer-shop-SKU's policies to convertPricePolicyEsDtos. findBaseSupplyPrice and
 * findPolicySupplyPrice decide which price becomes the supply price.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.FastJsonUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceModelSetTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsSkuExtDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitEsQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceModelService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.price.biz.service.ISkuPolicyPriceQueryService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.utils.NumberUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcReqVo;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcRespVo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * sku符合条件的政策价格
 * </p>
 */
@Service
public class SkuPolicyPriceQueryServiceImpl implements ISkuPolicyPriceQueryService {

  private static final Logger logger = LoggerFactory.getLogger(SkuPolicyPriceQueryServiceImpl.class);

  @Resource
  private IItemSkuQueryApi itemSkuQueryApi;
  @Resource
  private IItemAuthQueryApi itemAuthQueryApi;
  @Resource
  private IShopExtQueryApi shopExtQueryApi;
  @Resource
  private ICustomerExtQueryApi customerExtQueryApi;
  @Resource
  private ICustomerQueryApi customerQueryApi;
  /**
   * Supplies the current user id and tenant id, which scope both the seller-organisation lookup
   * and the downstream-customer search.
   */
  @Resource
  private IContext context;
  @Resource
  private IPriceLimitPolicyEsService priceLimitPolicyEsService;
  @Resource
  private IPricePolicyEsService pricePolicyEsService;
  @Resource
  private IPriceModelService priceModelService;
  @Resource
  private IBasePriceItemService basePriceItemService;
  @Resource
  private IPriceBasicConfigService priceBasicConfigService;
  @Autowired
  private IPriceTypeService priceTypeService;
  @Resource
  private ShopHelper shopHelper;
  /**
   * Source of per-customer base discount rates; the rate found here is passed into every policy
   * price calculation.
   */
  @Autowired
  private IPrBaseDiscountService prBaseDiscountService;

  /**
   * Returns a page of customer × SKU × shop rows, not a page of SKUs. Its paging metadata comes
   * from the customer page when no customer is given, and from the SKU page otherwise.
   */
  @Override
  public PageInfo<SkuPolicyPriceRespDto> querySkuPolicyDistributePriceByPage(
      SkuPolicyPriceQueryReqDto skuPolicyPriceReqDto, Integer pageNum, Integer pageSize) {
    // A request must name a customer or a SKU code; if it names neither, Spring's Assert throws
    // IllegalArgumentException before any remote call is made.
    Assert.isTrue(skuPolicyPriceReqDto.getCustomerId() != null
        || StringUtils.isNotBlank(skuPolicyPriceReqDto.getSkuCode()), "请选择一个客户或者商品");
    // 根据当前登录用户查询所属组织
    Long sellerOrgInfoId = RestResponseHelper
        .extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
    // May return null when the organisation has no normal-status shops; the emptiness check below
    // covers both null and an empty list.
    List<Long> shopIdList = queryShopIdList(sellerOrgInfoId);
    if (skuPolicyPriceReqDto.getShopId() != null) {
      Long reqShopId = skuPolicyPriceReqDto.getShopId();
      // A requested shop narrows the list only if the seller actually owns it. Otherwise the list
      // becomes empty and the method returns an empty page, so a foreign shop id yields no data
      // rather than an error.
      shopIdList = (shopIdList != null && shopIdList.contains(reqShopId))
          ? ListUtil.toList(reqShopId) : new ArrayList<>();
    }
    // 判断是否拥有商城权限
    if (CollectionUtils.isEmpty(shopIdList)) {
      return new PageInfo<SkuPolicyPriceRespDto>(ListUtil.empty());
    }
    // 查询商城下所有商品信息
    List<ItemAuthRespDto> itemAuthRespDtos = shopHelper.queryShopSkuList(shopIdList);
    // No authorised SKUs in these shops means nothing to price, so an empty page is returned.
    if (CollectionUtils.isEmpty(itemAuthRespDtos)) {
      return new PageInfo<SkuPolicyPriceRespDto>(ListUtil.empty());
    }

    // Groups authorisation records by business id, which is used as the SKU id. Each record's
    // target id is later used as a shop id, so one SKU maps to every shop that sells it.
    Map<Long, List<ItemAuthRespDto>> skuShopListMap = itemAuthRespDtos.stream()
        .collect(Collectors.groupingBy(ItemAuthRespDto::getBusinessId));

    ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
    // Only SKUs authorised in the seller's shops are eligible; the remaining filters come straight
    // from the request.
    itemSkuQueryReqDto.setInSkuIdList(
        itemAuthRespDtos.stream().map(ItemAuthRespDto::getBusinessId).distinct().collect(Collectors.toList()));
    itemSkuQueryReqDto.setItemLongCode(skuPolicyPriceReqDto.getSkuCode());
    itemSkuQueryReqDto.setSubType(skuPolicyPriceReqDto.getSubType());
    itemSkuQueryReqDto.setGiftBox(skuPolicyPriceReqDto.getGiftBox());
    itemSkuQueryReqDto.setBrandIds(skuPolicyPriceReqDto.getBrandIds());
    if (StringUtils.isNotBlank(skuPolicyPriceReqDto.getSkuCode())) {
      // A SKU code filter narrows the result to very few SKUs, so paging restarts at page 1. A
      // caller on page 3 would otherwise get an empty page.
      pageNum = 1;
    }

    // Paging is applied to SKUs here, so each later customer expansion works on only this page's
    // SKUs.
    PageInfo<ItemSkuQueryRespDto> skuLibPageInfo =
        itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, pageNum, pageSize).getData();
    // An empty SKU page ends the request before any customer or policy lookup.
    if (CollectionUtils.isEmpty(skuLibPageInfo.getList())) {
      return new PageInfo<>(ListUtil.empty());
    }
    // 查询结果封装为 SkuPolicyPriceRespDto
    PageInfo<SkuPolicyPriceRespDto> result = new PageInfo<>();
    List<SkuPolicyPriceRespDto> skuPolicyPriceRespDtos = new ArrayList<>();
    // Copies the SKU fields by property name into fresh response objects. These same objects are
    // mutated by both fill methods, and then again for every customer in turn.
    CubeBeanUtils.copyCollection(skuPolicyPriceRespDtos, skuLibPageInfo.getList(), SkuPolicyPriceRespDto.class);
    // Carries over the SKU page's totals and page numbers. The list and navigation numbers are
    // excluded because the list is replaced on the next line.
    CubeBeanUtils.copyProperties(result, skuLibPageInfo, "list", "navigatepageNums");
    result.setList(skuPolicyPriceRespDtos);

    // Must run first: it writes skuLowerLimit, skuUpperLimit and controlType, and
    // convertPricePolicyEsDtos reads all three when it flags out-of-range prices and clamps supply
    // prices.
    fillSkuPriceLimit(skuPolicyPriceRespDtos, sellerOrgInfoId, skuPolicyPriceReqDto);
    // Builds the final page; the SKU page only supplies its metadata when a single customer was
    // requested.
    return fillSkuPricePolicy(skuPolicyPriceRespDtos, sellerOrgInfoId, skuPolicyPriceReqDto,skuShopListMap, result);

  }

  /**
   * 设置SKU的保护上下限信息
   *
   * @param skuPolicyPriceRespDtos
   * @param sellerOrgInfoId
   * @param skuPolicyPriceReqDto
   */
  private void fillSkuPriceLimit(List<SkuPolicyPriceRespDto> skuPolicyPriceRespDtos, Long sellerOrgInfoId, SkuPolicyPriceQueryReqDto skuPolicyPriceReqDto) {
    // Every SKU on the page is sent in one batched limit query instead of one query per SKU.
    List<Long> skuIds = skuPolicyPriceRespDtos.stream().map(e -> e.getSkuId()).collect(Collectors.toList());
    // Distinct brand organisations of the page's items, used both to find the seller's customer
    // records and to load price-setting configs.
    List<Long> itemOrgIds = skuPolicyPriceRespDtos.stream().map(e -> e.getItemOrgId()).distinct().collect(Collectors.toList());
    // Finds the customer records that represent the seller under each item organisation. Their
    // merchant id is the item organisation, which is how the loop below matches a SKU to its
    // customer record.
    List<CustomerRespDto> sellerCustList = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(itemOrgIds, sellerOrgInfoId));
    // Without such a customer record no limit policy can be keyed, so the SKUs keep null limits
    // and a null control type.
    if (CollectionUtils.isEmpty(sellerCustList)) {
      return;
    }
    List<Long> custIdList = sellerCustList.stream().map(e -> e.getId()).collect(Collectors.toList());
    List<Long> brandOrgIdList = sellerCustList.stream().map(e -> e.getMerchantId()).collect(Collectors.toList());

    PriceLimitEsQueryReqDto limitEsReqDto = new PriceLimitEsQueryReqDto();
    limitEsReqDto.setOrganizationIdList(brandOrgIdList);
    limitEsReqDto.setCustomerIdList(custIdList);
    limitEsReqDto.setSkuIdList(skuIds);
    // Asks the search index for the best-matching policy only, which is why the loop reads just
    // the first entry of each list.
    limitEsReqDto.setQueryBestMatch(1);
    // Keys have the form customerId-skuId, for example 12-345, and are rebuilt the same way in the
    // loop.
    Map<String, List<PriceLimitPolicyEsDto>> skuEsLimitDtoMap = priceLimitPolicyEsService.queryPriceLimitPolicy(limitEsReqDto);

    // 配置信息
    List<PriceBasicConfigRespDto> priceBasicConfigRespDtoList = priceBasicConfigService.getBasicConfigByOrgIdAndConfigType(itemOrgIds, PriceBasicConfigEnum.ConfigType.PRICE_SETTING);
    // Keeps only configs whose control type equals the CONTROL code, keyed by organisation. If one
    // organisation has duplicates, the first one wins.
    Map<Long, PriceBasicConfigRespDto> brandOrgIdConfMap = CollectionUtils.isEmpty(priceBasicConfigRespDtoList) ? Maps.newHashMap()
        : priceBasicConfigRespDtoList.stream().filter(e -> e.getControlType() == PriceBasicConfigEnum.ControlType.CONTROL.getCode()).collect(Collectors.toMap(PriceBasicConfigRespDto::getOrganizationId, e -> e, (e1, e2) -> e1));

    // No limit policies at all means nothing to write; the configs loaded above are simply not
    // used.
    if (CollectionUtils.isEmpty(skuEsLimitDtoMap)) {
      return;
    }

    // For each SKU, the first customer record whose merchant id equals the SKU's item organisation
    // decides the limits, whether or not a policy is found.
    for (SkuPolicyPriceRespDto skuPolicyPriceRespDto : skuPolicyPriceRespDtos) {
      // 从客户找到master
      for (CustomerRespDto custDto : sellerCustList) {
        if (custDto.getMerchantId() != null
            && skuPolicyPriceRespDto.getItemOrgId() != null
            && custDto.getMerchantId().equals(skuPolicyPriceRespDto.getItemOrgId())) {
          // Must match the customerId-skuId key format of the limit query result, or no limit is
          // ever found.
          String tmpKey = String.valueOf(custDto.getId()) + "-" +String.valueOf(skuPolicyPriceRespDto.getSkuId());
          List<PriceLimitPolicyEsDto> policyEsDtos = skuEsLimitDtoMap.get(tmpKey);
          // A matching customer without a limit policy stops the search for this SKU, and its
          // limits stay null.
          if (CollectionUtils.isEmpty(policyEsDtos)) {
            break;
          }
          // Takes the first entry as the best match. Its policy id and per-SKU lower and upper
          // limits are copied onto the response.
          PriceLimitPolicyEsDto priceLimitPolicyEsDto = policyEsDtos.get(0);
          skuPolicyPriceRespDto.setPriceLimitPolicyId(priceLimitPolicyEsDto.getPolicyId());
          BigDecimal lowerLimit= priceLimitPolicyEsDto.getSkuLowerLimit(skuPolicyPriceRespDto.getSkuId());
          BigDecimal upperLimit= priceLimitPolicyEsDto.getSkuUpperLimit(skuPolicyPriceRespDto.getSkuId());

          skuPolicyPriceRespDto.setSkuLowerLimit(lowerLimit);
          skuPolicyPriceRespDto.setSkuUpperLimit(upperLimit);

          // 配置 管控级别
          PriceBasicConfigRespDto priceBasicConfigRespDto = brandOrgIdConfMap.get(skuPolicyPriceRespDto.getItemOrgId());
          // Control type is set only when the item organisation has a controlling config.
          // Otherwise it stays as copied, which findPolicySupplyPrice treats as non-warning, so
          // the price is clamped.
          if (priceBasicConfigRespDto != null) {
            skuPolicyPriceRespDto.setControlType(priceBasicConfigRespDto.getControlType());
          }
          // Stops at the first matching customer record, so each SKU gets at most one limit
          // policy.
          break;
        }
      }
    }
  }

  /**
   * 查询SKU的政策价
   *
   * @param skuPolicyPriceRespDtos
   * @param sellerOrgInfoId
   * @param skuPolicyPriceReqDto
   * @param skuShopListMap
   * @param resultPageInfo
   * @return
   */
  private PageInfo<SkuPolicyPriceRespDto> fillSkuPricePolicy(List<SkuPolicyPriceRespDto> skuPolicyPriceRespDtos, Long sellerOrgInfoId,
                                                             SkuPolicyPriceQueryReqDto skuPolicyPriceReqDto, Map<Long, List<ItemAuthRespDto>> skuShopListMap,
                                                             PageInfo<SkuPolicyPriceRespDto> resultPageInfo){
    // Holds the paging metadata for the result; its list is set to the expanded rows at the end.
    PageInfo<SkuPolicyPriceRespDto> pageInfo = new PageInfo<SkuPolicyPriceRespDto>();
    // 按客户查询价格
    List<Long> customerIds =  Lists.newArrayList();;
    List<CustomerRespDto> customerRespDtos = Lists.newArrayList();;
    // The requested customer decides the mode: null means page through all downstream customers of
    // the current user, while a value means price for that one customer.
    Long retailCustId = skuPolicyPriceReqDto.getCustomerId();
    // 未指定客户时，分页查询当前用户的下游客户
    if(retailCustId == null) {
      CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
      searchReqDto.setTenantId(context.tenantId());
      searchReqDto.setListFlag(true);
      searchReqDto.setIsFilterDownstreamCustomersByCurrentUser(true);
      // Customers are paged with the request object's own pageNum and pageSize, not the method
      // parameters used for the SKU page, so the two pagings are independent.
      PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(
          customerQueryApi.queryByPage(FastJsonUtil.toJSONString(searchReqDto), skuPolicyPriceReqDto.getPageNum(), skuPolicyPriceReqDto.getPageSize()));
      // No downstream customers means no rows at all, and an empty page is returned.
      if(customerRespDtoPageInfo == null || CollectionUtil.isEmpty(customerRespDtoPageInfo.getList())) {
        return new PageInfo<>();
      }
      customerIds = customerRespDtoPageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
      customerRespDtos = customerRespDtoPageInfo.getList() ;
      // Paging metadata comes from the customer page in this mode.
      BeanUtil.copyProperties(customerRespDtoPageInfo, pageInfo, "list", "navigatepageNums");
    } else {
      customerIds.add(retailCustId);
      CustomerRespDto customerRespDto = customerQueryApi.queryById(retailCustId).getData();
      // The requested customer must belong to the seller organisation; a customer of another
      // merchant gets an empty page and an info log instead of prices.
      if(customerRespDto==null || !sellerOrgInfoId.equals(customerRespDto.getMerchantId())){
        logger.info("customerId={},不是商家的客户={}",retailCustId,sellerOrgInfoId);
        return new PageInfo<>();
      }
      customerRespDtos.add(customerRespDto);
      // With a single customer, the SKU page's metadata is reused for the result.
      BeanUtil.copyProperties(resultPageInfo, pageInfo, "list", "navigatepageNums");
    }

    Set<Long> shopIds = new HashSet<>();
    CommunalPriceQueryReqDto queryPriceReqDto = new CommunalPriceQueryReqDto();
    List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = new ArrayList<>();
    // Builds one price request entry per SKU and shop pair. For example, SKU 345 sold in shops 7
    // and 8 yields two entries, and both shops join shopIds for the dealer price query.
    for (SkuPolicyPriceRespDto skuPolicyPriceRespDto : skuPolicyPriceRespDtos) {
      Long curSkuId = skuPolicyPriceRespDto.getSkuId();
      List<ItemAuthRespDto> itemShopList = skuShopListMap.get(curSkuId);
      // SKUs with no shop authorisation are skipped here, so no policies are requested for them.
      if (CollectionUtils.isEmpty(itemShopList)) {
        continue;
      }
      for (ItemAuthRespDto itemAuthRespDto : itemShopList) {
        CommunalPriceQueryReqDto.ItemSkuPriceReqDto reqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
        reqDto.setSkuId(curSkuId);
        reqDto.setShopId(itemAuthRespDto.getTargetId());
        shopIds.add(itemAuthRespDto.getTargetId());
        reqDto.setItemId(skuPolicyPriceRespDto.getItemId());
        skuList.add(reqDto);
      }
    }
    queryPriceReqDto.setPolicyCode(skuPolicyPriceReqDto.getPolicyCode());
    // Policies are matched against the current time, so expired or future policies are not
    // returned.
    queryPriceReqDto.setPolicyDate(new Date());
    queryPriceReqDto.setCustId(retailCustId);
    // Both the single customer id and the list are sent; in the paged mode custId is null and only
    // the list carries customers.
    queryPriceReqDto.setCustomerIds(customerIds);
    queryPriceReqDto.setSkuList(skuList);
    if (skuPolicyPriceReqDto.getPriceTypeId() != null) {
      queryPriceReqDto.setPriceTypeIdList(Arrays.asList(skuPolicyPriceReqDto.getPriceTypeId()));
    }
    // Asks for every matching policy rather than only the best one. convertPricePolicyEsDtos later
    // ranks them with the service's priority comparator.
    queryPriceReqDto.setOnlyBestMatch(0);
    queryPriceReqDto.setOrganizationId(sellerOrgInfoId);
    // 一次性查
    Map<String, List<PricePolicyEsDto>> custPricePolicyMap = pricePolicyEsService.queryDistributionPricePolicyList(queryPriceReqDto);
    // 获取涉及到的价格模型信息
    Set<Long> priceModelIdSet = extractPriceModelId(custPricePolicyMap);
    // Models and types are fetched once, for all policies of all customers, instead of once per
    // policy inside the loops.
    List<PriceModelRespDto> tmpPriceModeList = priceModelService.queryByIds(new ArrayList<>(priceModelIdSet));
    // Null entries are dropped and duplicate ids keep the first model, so toMap never fails on a
    // repeated id.
    Map<Long, PriceModelRespDto> priceModelEoMap = tmpPriceModeList.stream().filter(e -> e != null)
        .collect(Collectors.toMap(com.brasanor.dto.BaseRespDto::getId, e -> e, (e1, e2) -> e1));
    // 获取 涉及价格类型信息
    Set<Long> priceTypeIdList = extractPriceTypeId(custPricePolicyMap);
    List<PriceTypeEo> priceTypeList = new ArrayList<>();
    // A null or empty result leaves priceTypeList empty, so the map below is always non-null.
    List<PriceTypeEo> tmpPriceTypeList = priceTypeService.queryPriceTypeByIds(new ArrayList<>(priceTypeIdList));
    if (!CollectionUtils.isEmpty(tmpPriceTypeList)) {
      priceTypeList.addAll(tmpPriceTypeList);
    }
    Map<Long, PriceTypeEo> priceTypeEoMap = priceTypeList.stream().filter(e -> e != null).collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));

    // Distinct SKU ids shared by the brand and dealer base price batches.
    List<Long> skuIds = skuPolicyPriceRespDtos.stream().map(e -> e.getSkuId()).distinct().collect(Collectors.toList());
    // Null item organisations are filtered out before the brand price query.
    List<Long> itemOrgIds = skuPolicyPriceRespDtos.stream().filter(e -> e.getItemOrgId() != null).map(e -> e.getItemOrgId()).distinct().collect(Collectors.toList());
    // 品牌价
    List<Long> brandPriceTypeIds = Arrays.asList(PriceTypeEnum.RETAIL_PRICE.getTypeId(), PriceTypeEnum.EXCHANGE_PRICE.getTypeId());
    // Loads retail and exchange prices for all SKUs in one call; getBrandSkuRetailPrice later
    // picks from this list in memory.
    List<BasePriceItemEo> brandItemBasePriceList = basePriceItemService.queryBrandPriceBySkuIds(skuIds, brandPriceTypeIds, itemOrgIds);

    // 经销商零售价
    Long dealerBasePriceTypeId = PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId();
    // Dealer retail prices are per shop, so every shop collected above is queried at once and
    // resolved per shop inside the loop.
    List<BasePriceItemEo> dealerItemBasePriceList = basePriceItemService.queryDealerPriceBySkuIds(new ArrayList<>(shopIds), skuIds, dealerBasePriceTypeId, sellerOrgInfoId);

    //查询基础扣率
    PrBaseDiscountQueryReqDto prBaseDiscountQueryReqDto = new PrBaseDiscountQueryReqDto();
    // One base discount query covers all customers on this page.
    prBaseDiscountQueryReqDto.setCustomerIdList(customerIds);
    PageInfo<PrBaseDiscountRespDto> baseDiscountPage = prBaseDiscountService.queryByPage(prBaseDiscountQueryReqDto);
    logger.info("[基础扣率]，客户ID:{},扣率配置:{}",customerIds, JSON.toJsonString(baseDiscountPage));
    // Outer key is the customer id and inner key is the brand id, giving the brand-specific
    // discount rate.
    Map<Long, Map<Long, BigDecimal>> customerBrandDiscountMap = Maps.newHashMap();
    // Stays empty when no discounts are configured; a customer missing from it gets a null rate.
    Map<Long, PrBaseDiscountRespDto> prBaseDiscountMap = Maps.newHashMap();
    if (baseDiscountPage != null && !CollectionUtils.isEmpty(baseDiscountPage.getList())) {
      // Duplicate customer ids keep the first record.
      prBaseDiscountMap = baseDiscountPage.getList().stream()
              .collect(Collectors.toMap(PrBaseDiscountRespDto::getCustomerId, e -> e, (e1, e2) -> e1));
      // Customers without brand entries are left out. Brand ids must be unique within one
      // customer's list, since the inner toMap has no merge function and a repeated brand raises
      // IllegalStateException.
      customerBrandDiscountMap = baseDiscountPage.getList().stream()
              .filter(e -> !CollectionUtils.isEmpty(e.getBrandDiscountList()))
              .collect(Collectors.toMap(PrBaseDiscountRespDto::getCustomerId,
                      e -> e.getBrandDiscountList().stream().collect(Collectors.toMap(PrBaseDiscountBrandReqDto::getBrandId, PrBaseDiscountBrandReqDto::getBrandDiscount)),
                      (e1, e2) -> e1));
    }
    // Collects one snapshot row per customer, SKU and shop, in that nesting order.
    List<SkuPolicyPriceRespDto> list = Lists.newArrayList();
    // Shared empty default for customers with no brand-specific rates, so the lookups below never
    // see a null map.
    Map<Long, BigDecimal> map = Maps.newHashMap();
    // 计算组装结果
    for(CustomerRespDto customerRespDto:customerRespDtos) {
      // Rows for several customers reuse the same SKU response objects, overwriting customer
      // fields on each pass; only the copies made below keep per-customer values.
      Long customerId = customerRespDto.getId();
      PrBaseDiscountRespDto prBaseDiscountRespDto = prBaseDiscountMap.get(customerId);
      // Falls back to the empty map, so the standard discount applies to every brand.
      Map<Long, BigDecimal> brandDiscountRateMap = customerBrandDiscountMap.getOrDefault(customerId,map);
      for (SkuPolicyPriceRespDto skuPolicyPriceRespDto : skuPolicyPriceRespDtos) {
        // Clears policies left from the previous customer. Within one customer, policies then
        // accumulate across that SKU's shops.
        skuPolicyPriceRespDto.setPricePolicyEsSkuExtDtos(null);//先批量查询的sku所有扩展再按照客户放入
        skuPolicyPriceRespDto.setCustomerId(customerId);
        skuPolicyPriceRespDto.setCustomerName(customerRespDto.getName());
        // A null rate means the customer has no discount config. Otherwise the brand rate wins
        // over the standard one: with standard 0.8 and brand 7 at 0.75, a brand-7 SKU gets 0.75
        // and a brand-9 SKU gets 0.8.
        BigDecimal prBaseDiscountReate = prBaseDiscountRespDto!=null ? brandDiscountRateMap.getOrDefault(skuPolicyPriceRespDto.getBrandId(),prBaseDiscountRespDto.getStandardDiscount()):null;
        logger.info("[基础扣率]：{}，商品编号：{}",prBaseDiscountReate,skuPolicyPriceRespDto.getItemCode());
        Long curSkuId = skuPolicyPriceRespDto.getSkuId();
        String curSkuIdStr = String.valueOf(curSkuId);
        Long curItemOrgId = skuPolicyPriceRespDto.getItemOrgId();
        // The same shop list used to build the policy query, so every shop here had its policies
        // requested.
        List<ItemAuthRespDto> itemShopList = skuShopListMap.get(curSkuId);
        for (ItemAuthRespDto authRespDto : itemShopList) {
          Long curShopId = authRespDto.getTargetId();
          String curShopIdStr = String.valueOf(curShopId);
          // Must match the customerId-shopId-skuId key format of the policy service, for example
          // 12-7-345.
          String tmpKey = String.valueOf(customerId) + "-" + curShopIdStr + "-" + curSkuIdStr;
          // Null or empty when this customer has no valid policy for the SKU in this shop.
          List<PricePolicyEsDto> pricePolicyEsDtos = custPricePolicyMap.get(tmpKey);
          // sku品牌零售价、供货价
          // 查询 品牌零售价
          BasePriceItemEo brandSkuRetailPriceEo = basePriceItemService.getBrandSkuRetailPrice(curSkuId, curItemOrgId, brandItemBasePriceList);
          // Brand retail price does not depend on the shop but is set on each pass, so each
          // snapshot carries it.
          skuPolicyPriceRespDto.setSkubrandBasePrice(brandSkuRetailPriceEo == null ? null : brandSkuRetailPriceEo.getItemPrice());
          // 查询供货价
          BasePriceItemEo dealerSkuBasePriceEo = basePriceItemService.getDealerSkuBasePrice(curSkuId, curShopId, dealerItemBasePriceList);
          // Dealer price is per shop, so it is overwritten on every shop iteration before the
          // snapshot is taken.
          skuPolicyPriceRespDto.setSkuDealerBasePrice(dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getItemPrice());
          // Without policies the SKU keeps whatever policies earlier shops added for this
          // customer.
          if (!CollectionUtils.isEmpty(pricePolicyEsDtos)) {
            // Sorts and converts this key's policies and computes a price for each one.
            List<PricePolicyEsSkuExtDto> esSkuExtDtoList = convertPricePolicyEsDtos(pricePolicyEsDtos,
                    dealerItemBasePriceList, skuPolicyPriceRespDto, curShopId, customerId, priceModelEoMap, priceTypeEoMap, brandSkuRetailPriceEo, prBaseDiscountReate);
            logger.info("curShopId={},curSkuId={},的政策查价结果={}", curShopId, curSkuId, esSkuExtDtoList.size());
            // Rows for later shops therefore include earlier shops' policies too. For shops 7 then
            // 8, the shop-8 row lists the policies of both shops.
            if (skuPolicyPriceRespDto.getPricePolicyEsSkuExtDtos() != null) {
              // A new list is built instead of appending in place, because earlier snapshot rows
              // still hold the previous list reference.
              List<PricePolicyEsSkuExtDto> mergedList = new ArrayList<>(skuPolicyPriceRespDto.getPricePolicyEsSkuExtDtos());
              mergedList.addAll(esSkuExtDtoList);
              skuPolicyPriceRespDto.setPricePolicyEsSkuExtDtos(mergedList);
            } else {
              skuPolicyPriceRespDto.setPricePolicyEsSkuExtDtos(esSkuExtDtoList);
            }
          }
          // 查询底价（政策、供应价、零售价）
          findBaseSupplyPrice(skuPolicyPriceRespDto);
          // The snapshot is needed because the source object is mutated again for the next shop
          // and customer. BeanUtil copies by property, so the list fields are shared references
          // rather than copies.
          SkuPolicyPriceRespDto result = new SkuPolicyPriceRespDto();
          BeanUtil.copyProperties(skuPolicyPriceRespDto,result);
          list.add(result);
        }
      }
    }
    // Rows replace the list while the paging metadata copied earlier is kept, so the total
    // describes customers or SKUs rather than rows.
    pageInfo.setList(list);
    return pageInfo;
  }

  /**
   * Chooses a fallback supply price only for rows without any policy; rows with policies carry
   * supply prices per policy instead.
   */
  private void findBaseSupplyPrice(SkuPolicyPriceRespDto skuPolicyPriceRespDto) {
    // 先找政策价，找不到时，用供应价（有供应价：供货价，没供货价：品牌零售价)
    if (CollectionUtil.isNotEmpty(skuPolicyPriceRespDto.getPricePolicyEsSkuExtDtos())) {
      // Clears a value that an earlier shop or customer pass may have set on this reused object.
      skuPolicyPriceRespDto.setSupplyPrice(null);
      return;
    }
    BigDecimal skubrandBasePrice = skuPolicyPriceRespDto.getSkubrandBasePrice();
    BigDecimal skuDealerBasePrice = skuPolicyPriceRespDto.getSkuDealerBasePrice();
    // Dealer price wins over brand price: dealer null with brand 99 gives 99, while dealer 80 with
    // brand 99 gives 80. Both null gives null.
    skuPolicyPriceRespDto.setSupplyPrice(skuDealerBasePrice != null ? skuDealerBasePrice : skubrandBasePrice);
  }

  /**
   * 转换政策查价结果
   *
   * @param pricePolicyEsDtos
   * @param retailCustId
   * @param priceModelDtoMap
   * @param brandSkuRetailPriceEo
   * @return
   */
  private List<PricePolicyEsSkuExtDto> convertPricePolicyEsDtos(List<PricePolicyEsDto> pricePolicyEsDtos,
                                                                List<BasePriceItemEo> dealerItemBasePriceList,
                                                                SkuPolicyPriceRespDto skuPolicyPriceRespDto,
                                                                Long curShopId,
                                                                Long retailCustId,
                                                                Map<Long, PriceModelRespDto> priceModelDtoMap,
                                                                Map<Long, PriceTypeEo> priceTypeEoMap,
                                                                BasePriceItemEo brandSkuRetailPriceEo, BigDecimal prBaseDiscountReate) {
    // 保护上下限
    BigDecimal curSkuLowerPrice = skuPolicyPriceRespDto.getSkuLowerLimit();
    // Limits and control type come from fillSkuPriceLimit; they are null when no limit policy
    // matched.
    BigDecimal curSkuUpperPrice = skuPolicyPriceRespDto.getSkuUpperLimit();
    // Passed to findPolicySupplyPrice to decide between warning and clamping.
    Integer controlType = skuPolicyPriceRespDto.getControlType();
    Long curSkuId = skuPolicyPriceRespDto.getSkuId();
    // sku所属品牌
    Long brandId = skuPolicyPriceRespDto.getBrandId();

    // 根据优先级，排个序
    Comparator pricePolicyComp = pricePolicyEsService.getPricePolicyComp(priceTypeEoMap);
    // Sorts the list held in the shared policy map in place, so the order persists for any later
    // read of the same key.
    pricePolicyEsDtos.sort(pricePolicyComp);

    // An AtomicReference is used because the lambda cannot reassign a local counter.
    AtomicReference<Integer> rankNo = new AtomicReference<>(0);
    // Maps each policy to a display entry; a policy whose price model is missing becomes null and
    // is filtered out.
    List<PricePolicyEsSkuExtDto> res = pricePolicyEsDtos.stream().map(e -> {
      Long priceModelId = e.getPriceModeId();
      Long priceTypeId = e.getPriceTypeId();
      // sku是否是礼盒
      Integer curGiftBox = skuPolicyPriceRespDto.getGiftBox() == null ? 1 : skuPolicyPriceRespDto.getGiftBox();
      // 查询供应商零售价（分经销商）
      BasePriceItemEo dealerSkuBasePriceEo = basePriceItemService.getDealerSkuBasePrice(curSkuId, curShopId, dealerItemBasePriceList);
      // Same dealer price lookup as the caller's, repeated for every policy, so the response keeps
      // the dealer price of the current shop.
      skuPolicyPriceRespDto.setSkuDealerBasePrice(dealerSkuBasePriceEo == null ? null : dealerSkuBasePriceEo.getItemPrice());

      PricePolicyEsSkuExtDto esSkuExtDto = new PricePolicyEsSkuExtDto();
      // Ladder prices are excluded from the copy because they are rebuilt below from the
      // calculation result.
      CubeBeanUtils.copyProperties(esSkuExtDto, e, "skuLadderPriceList");
      // The rank is increased before the model check, so a dropped policy still uses up a number.
      // For example, if the first policy has no model, the second keeps rank 2.
      rankNo.updateAndGet(v -> v + 1);//使用方法变为自增长
      esSkuExtDto.setRankNo(rankNo.get());
      esSkuExtDto.setItemRangeDescList(e.getItemRangeList());
      esSkuExtDto.setCustomerRangeDescList(e.getCustomerRangeDescList());
      // 获取价格模型实体
      PriceModelRespDto priceModelDto = priceModelDtoMap.get(priceModelId);
      // Without a price model the price cannot be calculated, so the policy is dropped after an
      // error log.
      if (priceModelDto == null) {
        logger.error("priceModelDto={} is null,can't calc price", priceModelId);
        return null;
      }
      esSkuExtDto.setPriceModeName(priceModelDto.getModelName());

      //  查询当前 政策所属价格类型
      PriceTypeEo priceTypeEo = priceTypeEoMap.get(priceTypeId);
      // A missing price type only blanks the name; the policy is still priced.
      esSkuExtDto.setPriceTypeName(priceTypeEo == null ? null : priceTypeEo.getTypeName());

      // 计算政策价格
      SkuPolicyPriceCalcReqVo reqVo = new SkuPolicyPriceCalcReqVo.SkuPolicyPriceCalcReqVoBuilder().skuId(curSkuId).
          brandId(brandId)
          .shopId(curShopId).giftBox(curGiftBox).customerId(retailCustId).pricePolicyEsDto(e)
          .priceModelRespDto(priceModelDto).brandSkuRetailPriceEo(brandSkuRetailPriceEo)
          .dealerSkuBasePriceEo(dealerSkuBasePriceEo).prBaseDiscountReate(prBaseDiscountReate).build();
      // The calculation combines the policy, the price model, both base prices and the base
      // discount rate.
      SkuPolicyPriceCalcRespVo respVo = pricePolicyEsService.calcSkuPolicyPrice(reqVo);
      logger.info("[政策价计算结果]:{} ", JSON.toJsonString(respVo));

      // Discount setting is the default; only the ladder branch switches it to direct setting.
      esSkuExtDto.setPriceModelSetType(PriceModelSetTypeEnum.DISCOUNT_SET.getCode());
      // 是折扣价
      if (respVo.isHasDiscountPrice()) {
        // Discount results take precedence, so the ladder branch is checked only when no discount
        // price exists.
        esSkuExtDto.setHasDiscountPrice(respVo.isHasDiscountPrice());
        esSkuExtDto.setSkuPolicyPrice(respVo.getSkuPolcyDiscountPrice());
        logger.info("[政策折扣价计算结果]，Sku={} PolcyDiscountPrice = {} ", curSkuId, respVo.getSkuPolcyDiscountPrice());
        // With a null discount price, the out-of-range flag and the supply price stay unset.
        if (respVo.getSkuPolcyDiscountPrice() != null) {
          // The flag marks a price outside the protection limits, while the supply price applies
          // the clamping rule.
          boolean inRange = NumberUtils.isInRange(respVo.getSkuPolcyDiscountPrice(), curSkuLowerPrice, curSkuUpperPrice);
          esSkuExtDto.setSkuPolicyPriceOutRange(!inRange);
          esSkuExtDto.setSupplyPrice(findPolicySupplyPrice(controlType, respVo.getSkuPolcyDiscountPrice(), curSkuLowerPrice, curSkuUpperPrice));
        }
      }
      // 是阶梯价
      else if (respVo.isHasLadderPrice()) {
        // Ladder prices are judged tier by tier, since each quantity tier has its own price.
        esSkuExtDto.setHasLadderPrice(respVo.isHasLadderPrice());
        logger.info("[政策阶梯价计算结果]，Sku={} HasLadderPrice = {} ", curSkuId, respVo.isHasLadderPrice());
        // Stays null when the calculation returned no tiers.
        List<PricePolicyEsSkuExtDto.SkuLadderPrice> skuLadderPriceList = null;
        if (!CollectionUtils.isEmpty(respVo.getSkuLadderPrices())) {

          // Copies each tier's quantity bounds and price, tagging each with the SKU id.
          skuLadderPriceList = respVo.getSkuLadderPrices().stream().map(e1 -> {
            PricePolicyEsSkuExtDto.SkuLadderPrice skuLadderPrice = new PricePolicyEsSkuExtDto.SkuLadderPrice();
            skuLadderPrice.setLadderPrice(e1.getLadderPrice());
            skuLadderPrice.setLowerNum(e1.getLowerNum());
            skuLadderPrice.setUpperNum(e1.getUpperNum());
            skuLadderPrice.setSkuId(curSkuId);
            // Each tier gets its own out-of-range flag, so one tier can be flagged while another
            // is not.
            boolean inRange = NumberUtils.isInRange(e1.getLadderPrice(), curSkuLowerPrice, curSkuUpperPrice);
            skuLadderPrice.setOutPriceRange(!inRange);
            // With lower 10 and upper 20, a tier price of 8 supplies at 10 unless control is
            // warning-only.
            skuLadderPrice.setSupplyPrice(findPolicySupplyPrice(controlType, e1.getLadderPrice(), curSkuLowerPrice, curSkuUpperPrice));
            return skuLadderPrice;
          }).collect(Collectors.toList());
        }
        esSkuExtDto.setSkuLadderPriceList(skuLadderPriceList);
        // Ladder pricing is reported as direct setting rather than the discount default.
        esSkuExtDto.setPriceModelSetType(PriceModelSetTypeEnum.DIRECT_SET.getCode());
      }

      // The calculation's explanation is attached for both kinds of price, and also when neither
      // kind was found.
      esSkuExtDto.setCalcPriceDescriptionRespDto(respVo.getCalcPriceDescriptionRespDto());
      return esSkuExtDto;
    }).filter(e -> e != null).collect(Collectors.toList());
    // Filtered and ordered by rank; entries for policies without a model are absent.
    return res;
  }

  /**
   * 查询政策价的供应价
   * 控制级别=警告，供应价=政策价
   * 其他控制级别，政策价低于保护下限时供应价=保护下限，高于保护上限时供应价=保护上限，否则供应价=政策价
   * @param controyType
   * @param val
   * @param lower
   * @param upper
   * @return
   */
  private BigDecimal findPolicySupplyPrice(Integer controyType, BigDecimal val, BigDecimal lower, BigDecimal upper) {
    // A null price gives a null supply price, so callers need not guard it.
    if (val == null) {
      return val;
    }
    // 警告，都是政策价
    if (PriceBasicConfigEnum.ControlType.WARN.getCode().equals(controyType)) {
      return val;
    }
    // Limits of 10 and 20: a price of 8 returns 10, 25 returns 20, and 15 returns 15. Warning
    // control returns 8 unchanged.
    if (lower != null && val.compareTo(lower) < 0) {
      return lower;
    }
    // A null limit puts no bound on that side.
    if (upper != null && val.compareTo(upper) > 0) {
      return upper;
    }
    // Within both limits, or with no limits at all, the policy price itself is the supply price.
    return val;
  }

  /**
   * 提取涉及的价格类型
   * @param pricePolicyMap
   * @return
   */
  private Set<Long> extractPriceTypeId(Map<String, List<PricePolicyEsDto>> pricePolicyMap) {
    // An empty map gives an empty set, so the type lookup is called with an empty id list.
    if (pricePolicyMap.isEmpty()) {
      return new HashSet<>();
    }
    Set<Long> priceTypeIdSet = new HashSet<>();
    // Ids are collected across all customer-shop-SKU keys, so one type lookup serves every policy.
    for (String key : pricePolicyMap.keySet()) {
      List<PricePolicyEsDto> tmpList = pricePolicyMap.get(key);
      if (!CollectionUtils.isEmpty(tmpList)) {
        // Null policies are skipped; the set removes duplicates across keys.
        priceTypeIdSet.addAll(tmpList.stream().filter(e -> e != null).map(e -> e.getPriceTypeId()).collect(Collectors.toSet()));
      }
    }
    return priceTypeIdSet;
  }

  /**
   * 提取涉及的价格模型Id
   * @param pricePolicyMap
   * @return
   */
  private Set<Long> extractPriceModelId(Map<String, List<PricePolicyEsDto>> pricePolicyMap) {
    // Mirrors extractPriceTypeId but collects the price model ids used by the policies.
    if (pricePolicyMap.isEmpty()) {
      return new HashSet<>();
    }
    Set<Long> modelIdSet = new HashSet<>();
    for (String key : pricePolicyMap.keySet()) {
      List<PricePolicyEsDto> tmpList = pricePolicyMap.get(key);
      if (!CollectionUtils.isEmpty(tmpList)) {
        // Null policies are skipped, and the set keeps one of each model id for the batched model
        // query.
        modelIdSet.addAll(tmpList.stream().filter(e -> e != null).map(e -> e.getPriceModeId()).collect(Collectors.toSet()));
      }
    }
    return modelIdSet;
  }

  /**
   * Returns the organisation's order shops, or null when it has none; the caller treats null like
   * an empty list.
   */
  private List<Long> queryShopIdList(Long userOrgInfoId) {
    // 查找所有订货商城
    ShopToBQueryReqDto shopToBQueryReqDto = new ShopToBQueryReqDto();
    // Shops are looked up for the single organisation of the current user.
    shopToBQueryReqDto.setOrganizationIdList(ListUtil.toList(userOrgInfoId));
    shopToBQueryReqDto.setPageNum(1);
    // Only the first page of up to 1000 shops is read; shops beyond it are not considered.
    shopToBQueryReqDto.setPageSize(1000);
    // Both the shop status and the seller status must be NORMAL for a shop to be listed.
    shopToBQueryReqDto.setStatus("NORMAL");
    shopToBQueryReqDto.setSellerStatus("NORMAL");
    PageInfo<ShopToBListRespDto> shopToBListRespDtoPageInfo =
        RestResponseHelper.extractData(shopExtQueryApi.queryPage(shopToBQueryReqDto));
    // 获取shopIdList
    if (CollUtil.isEmpty(shopToBListRespDtoPageInfo.getList())) {
      // Null here means the user has no shop access, and the caller returns an empty page.
      return null;
    }
    // Duplicate shop ids are removed so each shop is queried for SKUs once.
    return shopToBListRespDtoPageInfo.getList().stream().map(ShopToBListRespDto::getId).distinct().collect(Collectors.toList());
  }

}
