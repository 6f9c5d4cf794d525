/*
 * Store-side queries for the client item center: shops the logged-in user can buy from, which
 * customer record the user acts as toward a shop, and a dropship flag on shop results. Customer
 * resolution has two paths keyed on the customer-id request attachment. A numeric value is used
 * directly, and its organization is looked up. Otherwise the user's purchasing organization and
 * the shop's seller organization locate the customer through getCustomerRespDto. customerShop and
 * queryBrotherCustomerShop both fill the dropship flag through queryDropshipEnabled, which turns
 * any failure into 0.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.tcbj.api.query.IShopReportQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;
import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 客户端商品中心-门店接口实现类
 */
@Service
public class BshopServiceImpl implements IBshopService {
    private static final Logger logger = LoggerFactory.getLogger(BshopServiceImpl.class);
    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    @Resource
    private IContext context;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IBItemActivityService activityService;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Autowired
    private IShopReportQueryApi shopReportQueryApi;
    @Resource
    private ISellerExtendsQueryApi sellerExtendsQueryApi;

    /**
     * Lists normal shops of normal sellers in the organizations of the user's upstream customers,
     * each tagged with the customer id for its organization and a dropship flag; with no upstream
     * customers it returns an empty list without querying shops.
     */
    @Override
    public List<ShopDto> customerShop() {
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryUpstreamOrgIdsByUserId(context.userId()));
        if(CollectionUtils.isEmpty(customerRespDtoList)){
            return Lists.newArrayList();
        }
        // Merchant ids become the organization filter, and on a duplicate merchant the first
        // customer id wins; e.g. customers (merchant 10, customer 1), (10, 2), (20, 3) give {10→1,
        // 20→3}, so a shop in organization 20 gets customer id 3.
        Map<Long, Long> customerMap = customerRespDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getMerchantId, CustomerRespDto::getCustomerId, (o, o1)-> o));
        // 查询门店
        ShopToBQueryReqDto shopToBQueryReqDto = new ShopToBQueryReqDto();
        shopToBQueryReqDto.setOrganizationIdList(Lists.newArrayList(customerMap.keySet()));
        shopToBQueryReqDto.setPageNum(1);
        // A single page of at most 10000 shops is fetched; shops beyond it are not returned.
        shopToBQueryReqDto.setPageSize(10000);
        shopToBQueryReqDto.setStatus("NORMAL");
        shopToBQueryReqDto.setSellerStatus("NORMAL");
        RestResponse<PageInfo<ShopToBListRespDto>> shopRestResponse = shopExtQueryApi.queryPage(shopToBQueryReqDto);
logger.warn("customerShop==>{}", JSON.toJSONString(shopRestResponse));
        List<ShopDto> shopDtoList = RestResponseHelper.extractData(shopRestResponse)
                .getList().stream().map(item -> {
                    ShopDto shopDto = new ShopDto();
                    shopDto.setStatus(item.getStatus());
                    shopDto.setName(item.getName());
                    shopDto.setId(item.getId());
                    shopDto.setSellerId(item.getSellerId());
                    shopDto.setSellerName(item.getSellerName());
                    // A shop whose organization is not among the map keys gets a null customer id.
                    Long customerId = customerMap.get(item.getOrganizationId());
                    shopDto.setCustomerId(customerId);
                    shopDto.setOrganizationId(item.getOrganizationId());
                    shopDto.setOrganizationName(item.getOrganizationName());
                    // Makes one remote dropship lookup per shop.
                    fillDropshipEnabled(shopDto);
                    return shopDto;
                }).collect(Collectors.toList());

        return shopDtoList;
    }

    /**
     * Coupon activities are filtered by both the shop and the customer resolved for it.
     */
    public List<ItemActivityInfoRespDto> queryCouponActivityByShopId(Long shopId){
        Long customerId = this.queryCustomerIdByShopId(shopId);
        return activityService.queryCouponActivityByShopId(shopId, customerId);
    }

    /**
     * Only the customer id is kept; the resolved organization id is dropped.
     */
    public Long queryCustomerIdByShopId(Long shopId){
        CustomerInfoDto customerInfoDto = this.queryCustomerInfoByShopId(shopId);
        return customerInfoDto.getCustomerId();
    }

    /**
     * Resolves the customer id and purchasing organization id for one shop, using the header path
     * or the h5 path described by the logs.
     */
    public CustomerInfoDto queryCustomerInfoByShopId(Long shopId){
        String customerIdStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        Long customerId;
        Long orgInfoId;
        // StringUtils.isNumeric is false for null, empty or signed text, so a missing attachment
        // falls to the h5 branch.
        if(StringUtils.isNumeric(customerIdStr)){
            logger.info("业务员端：{}", customerIdStr);
            customerId = Long.valueOf(customerIdStr);
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(Lists.newArrayList(customerId)));
            // Takes the first customer returned; get(0) throws if the lookup returns an empty
            // list.
            orgInfoId = customerRespDtos.get(0).getOrgInfoId();
        }else{
            logger.info("h5端");
            /*根据登录用户获取采购组织id*/
            orgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
            /*获取客户orgId*/
            ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId, new String[0]));
            Long sellerOrgId = shopDto.getOrganizationId();
            // The shop's organization id may be null; getCustomerRespDto then falls back to the
            // seller's organization.
            CustomerRespDto customerRespDto = getCustomerRespDto(orgInfoId, sellerOrgId, shopDto.getSellerId());
            customerId = customerRespDto.getId();
        }
        CustomerInfoDto customerInfoDto = new CustomerInfoDto();
        customerInfoDto.setCustomerId(customerId);
        customerInfoDto.setOrgId(orgInfoId);
        return customerInfoDto;
    }

    /**
     * Batch form of queryCustomerInfoByShopId keyed by shop id; in the h5 path the keys come from
     * the shops the query returns, so ids it does not find are absent, and Collectors.toMap throws
     * IllegalStateException if two returned shops share an id.
     */
    @Override
    public Map<Long, CustomerInfoDto> queryCustomerInfoByShopIds(Set<Long> shopIds) {
        //优先从请求头获取
        String customerIdStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        if(StringUtils.isNumeric(customerIdStr)){
            logger.info("业务员端：{}", customerIdStr);
            logger.info("业务员端：{}", customerIdStr);
            Long customerId = Long.valueOf(customerIdStr);
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(Lists.newArrayList(customerId)));
            Long orgInfoId = customerRespDtos.get(0).getOrgInfoId();
            CustomerInfoDto customerInfoDto = new CustomerInfoDto();
            customerInfoDto.setCustomerId(customerId);
            customerInfoDto.setOrgId(orgInfoId);
            // Every shop id maps to the same CustomerInfoDto instance, so changing one entry
            // changes them all.
            return shopIds.stream().collect(Collectors.toMap(s->s, s-> customerInfoDto));
        }else{
            logger.info("h5端");
            /*根据登录用户获取采购组织id*/
            Long orgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
            /*获取客户orgId*/
            List<ShopBaseDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryBaseListByIds(shopIds));
            // The purchasing organization is looked up once, while each shop costs one or two
            // remote calls in getCustomerRespDto.
            return shopDtos.stream().collect(Collectors.toMap(ShopBaseDto::getId, shop->{
                CustomerInfoDto customerInfoDto = new CustomerInfoDto();
                customerInfoDto.setOrgId(orgInfoId);
                Long sellerOrgId = shop.getOrganizationId();
                CustomerRespDto customerRespDto = getCustomerRespDto(orgInfoId, sellerOrgId, shop.getSellerId());
                customerInfoDto.setCustomerId(customerRespDto.getId());
                return customerInfoDto;
            }));
        }
    }

    /**
     * Returns the report API's brother-customer shops, each with a dropshipEnabled entry added to
     * its extFields.
     */
    public List<BrotherCustomerShopRespDto> queryBrotherCustomerShop() {
        List<BrotherCustomerShopRespDto> shopList = RestResponseHelper.extractData(shopReportQueryApi.queryBrotherCustomerShop());
        shopList.forEach(shop -> {
            Map<String, Object> extFields = shop.getExtFields();
            // Creates the map when absent so the flag can be stored on the shop itself.
            if (Objects.isNull(extFields)) {
                extFields = new HashMap<>();
                shop.setExtFields(extFields);
            }
            extFields.put("dropshipEnabled", queryDropshipEnabled(shop.getSellerId(), shop.getId()));
        });
        return shopList;
    }

	/**
	 * 填充一件代发的开关
	 */
	private void fillDropshipEnabled(ShopDto shopDto) {
		// A missing ext map is created and attached first, so the put below always lands on the
		// DTO.
		Map<String, Object> extFields = shopDto.getExtFields();
		if (Objects.isNull(extFields)) {
			extFields = new HashMap<>();
			shopDto.setExtFields(extFields);
		}
		extFields.put("dropshipEnabled", queryDropshipEnabled(shopDto.getSellerId(), shopDto.getId()));
	}

    /**
     * 查询商家开通一件代发开关
     */
    private Integer queryDropshipEnabled(Long sellerId, Long shopId) {
        // Any exception, including a failed response, is logged and returns 0, so one failing
        // seller lookup does not fail the whole shop list.
        try {
            SellerDropshipEnabledRespDto respDto = RestResponseHelper.extractData(sellerExtendsQueryApi.queryDropshipEnabled(sellerId, shopId, null));
            // A null response or null flag also yields 0; otherwise the flag's int value is
            // returned.
            return Objects.nonNull(respDto) && Objects.nonNull(respDto.getDropshipEnabled()) ? respDto.getDropshipEnabled().intValue() : 0;
        } catch (Exception e) {
            logger.warn("query dropship enabled failed, sellerId={}, shopId={}", sellerId, shopId, e);
            return 0;
        }
    }

	/**
	 * 获取客户关系
	 * @param orgInfoId B2B调用方传递穿过来的当前账户隶属的组织机构信息
	 * @param sellerOrgId 要查询的客户隶属的organizationId
	 * @return 客户信息记录
	 */
	private CustomerRespDto getCustomerRespDto(Long orgInfoId, Long sellerOrgId, Long sellerId){
		// With no organization on the shop, the seller record supplies it.
		if(Objects.isNull(sellerOrgId)) {
			RestResponse<SellerRespDto> sellerRespDtoRest = sellerQueryApi.queryById(sellerId);
			SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRespDtoRest);
			sellerOrgId = sellerRespDto.getOrganizationId();
		}
		// Hutool's Assert.notNull throws IllegalArgumentException with the given message when the
		// organization still cannot be found.
		Assert.notNull(sellerOrgId, "无法获取商家组织id");
		// The customer is identified by the pair of buyer purchasing organization and seller
		// organization.
		RestResponse<CustomerRespDto> customerRespDtoRest = customerExtQueryApi.queryCustomerByOrgAndMerch(orgInfoId,sellerOrgId);
		CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRest);
		// A missing customer relation fails here rather than returning null to the callers that
		// read its id.
		Assert.notNull(customerRespDto, "根据店铺获取客户ID时客户记录不能为空");
		return customerRespDto;
	}
}
