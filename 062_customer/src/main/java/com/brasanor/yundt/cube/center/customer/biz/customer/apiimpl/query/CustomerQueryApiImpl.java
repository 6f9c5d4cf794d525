/*
 * Exposes customer query operations as RestResponse results, and most methods pass their arguments
 * straight to the customer service and wrap what comes back. Two methods do more.
 * queryCustomerRespDto picks customers either from a customer id carried in the request's
 * service-context attachments or from the organizations that own the given shops.
 * verifyCertification reuses that lookup when only a shop id is given, then decides whether a
 * customer still pending certification is inside its deadline, falling back to the seller's
 * deadline when the customer has none.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("customerQueryApi")
public class CustomerQueryApiImpl implements ICustomerQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CustomerQueryApiImpl.class);

    /**
     * Backs most methods; customerExtService is consulted only for the current user's organization
     * id and for the shop-based customer lookup.
     */
    @Autowired
    private ICustomerService customerService;
    @Resource
    private IContext iContext;
    @Resource
    private ICustomerExtService customerExtService;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Override
    public RestResponse<CustomerRespDto> queryByCode(String code) {
        return new RestResponse<>(customerService.queryByCode(code));
    }

    @Override
    public RestResponse<CustomerRespDto> queryById(Long id) {
        return new RestResponse<>(customerService.queryById(id));
    }

    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(List<Long> ids) {
        return new RestResponse<>(customerService.queryListByIds(ids));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(String key, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerService.queryByPage(key, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPost(CustomerSearchReqDto customerSearchReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerService.queryByPageOnPost(customerSearchReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPostSimple(CustomerSearchReqDto customerSearchReqDto,
               Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerService.queryByPageOnPostSimple(customerSearchReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByList(String key) {
        return new RestResponse<>(customerService.queryByList(key));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryPostByList(CustomerSearchReqDto customerSearchReqDto) {
        return new RestResponse<>(customerService.queryPostByList(customerSearchReqDto));
    }

    /**
     * Replaces any merchant ids the caller set on the request with a one-element list holding the
     * current user's organization id, so the id search is given only that organization; the
     * caller's DTO is modified in place.
     */
    @Override
    public RestResponse<List<Long>> queryIdsBySingleFilter(CustomerSearchBaseReqDto customerSearchReqDto) {
        Long orgId = customerExtService.getCurrentUserOrgId();
        List<Long> orgIds = Lists.newArrayList();
        orgIds.add(orgId);
        customerSearchReqDto.setMerchantIds(orgIds);
        return new RestResponse<>(customerService.queryIdsBySingleFilter(customerSearchReqDto));
    }

    @Override
    public RestResponse<List<Long>> getCurrentUserOrOrgCustomer(Long currentUserId, Long currentOrganizationId) {
        return new RestResponse<>(customerService.getCurrentUserOrOrgCustomer(currentUserId, currentOrganizationId,
            false));
    }

    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryByListParent(Long id) {
        return new RestResponse<>(customerService.queryByListParent(id));
    }

    @Override
    public RestResponse<String> queryExcelDownloadUrl() {
        return new RestResponse<>(customerService.queryExcelDownloadUrl());
    }

    /**
     * Chooses customers by request context: when the b2b customer id attachment holds a numeric
     * string, that one customer is returned by id and shopIds is ignored. Otherwise customers come
     * from the organizations owning the shops. StringUtils.isNumeric is false for null or empty,
     * so a missing attachment takes the shop branch.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerRespDto(List<Long> shopIds) {
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();

        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        if(StringUtils.isNumeric(customerId)){
            logger.info("业务员端：{}", customerId);
            customerRespDtos.add(customerService.queryById(Long.valueOf(customerId)));
        }else{
            // With no shops there is nothing to derive merchants from, so an empty list is
            // returned before any remote call.
            if(CollectionUtils.isEmpty(shopIds)){
                return new RestResponse<>(customerRespDtos);
            }
            logger.info("h5端");
            // Duplicate shop ids collapse in the set, but merchantIds can still repeat when two
            // shops belong to the same organization, e.g. shops 5 and 6 both in organization 9
            // give [9, 9].
            Set<Long> shopIdSet = new HashSet<>(shopIds);
            List<ShopDto>  shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIdSet));
            List<Long> merchantIds = Lists.newArrayList();
            for(ShopDto shopDto : shopDtos){
                merchantIds.add(shopDto.getOrganizationId());
            }
            String orgId =  ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            logger.info("yes.req.cus.b2b.organizationid,{}",orgId);
            // A null organization attachment is passed on as null rather than parsed.
            customerRespDtos= customerExtService.queryListByOrgIdAndMerchantIds(merchantIds, orgId!=null?Long.valueOf(orgId):null);
        }
        return new RestResponse<>(customerRespDtos);
    }

    /**
     * passCertification starts true and becomes false only when the first customer found has
     * ifCertification 0 and the current time is past the deadline that applies to it.
     */
    @Override
    public RestResponse<VerifyCertificationResultDto> verifyCertification(VerifyCertificationDto verifyCertificationDto) {
        VerifyCertificationResultDto resultDto = new VerifyCertificationResultDto();
        // Returns early only when both ids are missing, with the result DTO untouched; a customer
        // id alone or a shop id alone is enough to continue.
        if (Objects.isNull(verifyCertificationDto.getCustomerId()) && Objects.isNull(verifyCertificationDto.getShopId())) {
            logger.info("客户认证：客户id或者店铺id为空,参数信息为:{}", JSONObject.toJSONString(verifyCertificationDto));
            return new RestResponse<>(resultDto);
        }
        Date currentTime = new Date();
        Date DeadlineTime = null;
        List<Long> shopIds = Lists.newArrayList();
        shopIds.add(verifyCertificationDto.getShopId());
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        // A customer id takes precedence; the shop id list built above is used only when it is
        // absent, going through queryCustomerRespDto and its attachment-based rules.
        if (verifyCertificationDto.getCustomerId() != null) {
            CustomerRespDto customerRespDto = customerService.queryById(verifyCertificationDto.getCustomerId());
            customerRespDtos.add(customerRespDto);
        } else {
            customerRespDtos = RestResponseHelper.extractData(queryCustomerRespDto(shopIds));
        }
        logger.info("客户认证：客户信息,{}", JSONObject.toJSONString(customerRespDtos));
        Long customerId = null;
        boolean passCertification = true;
        // Only the first customer is checked; with no customer found the result keeps a null
        // customer id, a null deadline and a pass.
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            CustomerRespDto customerRespDto = customerRespDtos.get(0);
            customerId = customerRespDto.getId();
            if (customerRespDto.getIfCertification() == 0) {//待认证
                if(null != customerRespDto.getCertificationDeadline()){
                    DeadlineTime = customerRespDto.getCertificationDeadline();
                    passCertification = compareTime(currentTime,DeadlineTime);
                }else{
                    // With no customer deadline, the deadline of the first seller returned for the
                    // customer's merchant id as organization id is used; if no seller comes back
                    // or it has no deadline, the check passes.
                    SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
                    sellerQueryReqDto.setOrganizationId(customerRespDto.getMerchantId());
                    List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
                    logger.info("客户认证：商家信息,{}", JSONObject.toJSONString(sellerRespDtos));
                    if(CollectionUtils.isNotEmpty(sellerRespDtos) && null != sellerRespDtos.get(0).getSellerCertificationDeadline()){
                        DeadlineTime = sellerRespDtos.get(0).getSellerCertificationDeadline();
                        passCertification = compareTime(currentTime,DeadlineTime);
                    }
                }
            }
        }
        resultDto.setCustomerId(customerId);
        resultDto.setPassCertification(passCertification);
        // Reports the deadline that was compared, or null when no comparison took place.
        resultDto.setDeadline(DeadlineTime);
        return new RestResponse<>(resultDto);

    }

    /**
     * Inclusive comparison in epoch milliseconds: with a deadline of 1000, a current time of 1000
     * passes and 1001 fails.
     */
    private boolean compareTime(Date currentTime,Date DeadlineTime){
        return currentTime.getTime()<=DeadlineTime.getTime()?true:false;
    }
}
