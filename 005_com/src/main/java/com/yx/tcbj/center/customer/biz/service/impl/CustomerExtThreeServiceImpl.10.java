package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.UserAccountRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtV2DetailRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private static final Logger log = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    @Resource
    private CustomerDas customerDas;

    @Resource
    private CustomerSalesmanDas customerSalesmanDas;

    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    @Resource
    private CustomerExtDas customerExtDas;

    @Resource
    private ICustomerExtService iCustomerExtService;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IAuthItemRuleApi authItemRuleApi;

    /**
     * 查询当前用户的所有下级客户
     */
    private List<Long> getDownstreamCustomerIdsByCurrentUser(Long statusId) {
        Long currentUserOrgId = iCustomerExtService.getCurrentUserOrgId();

        List<Long> longs = queryDownstreamCustomerIdsByOrgIdsWithStatus(Collections.singletonList(currentUserOrgId), statusId);

        // Returns a new ArrayList, so callers can modify the result without touching the list
        // built by the query method.
        return new ArrayList<>(longs);
    }

    public List<Long> queryDownstreamCustomerIdsByOrgIdsWithStatus(List<Long> orgIds, Long statusId) {
        List<CustomerRespDto> customerRespDtos = queryDownstreamCustomerListByOrgIds(orgIds, statusId);
        List<Long> collect = customerRespDtos.stream()
                .map(BaseRespDto::getId)
                .collect(Collectors.toList());
        return collect;
    }

    public List<CustomerRespDto> queryDownstreamCustomerListByOrgIds(List<Long> orgIds, Long statusId) {
        // 查询下级端点
        List<CustomerRespDto> list = Lists.newArrayList();
        com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo customerDto = new com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo();
        // The entity passed to the wrapper adds dr = 0 as an equality condition. The IN and the
        // optional status condition are combined with it.
        customerDto.setDr(0);
        QueryWrapper query = new QueryWrapper(customerDto);
        query.in("merchant_id", orgIds);
        // A null statusId means customers of every status are returned.
        if (statusId != null) {
            query.eq("status_id", statusId);
        }
        List org = customerDas.getMapper().selectList(query);
        DtoHelper.eoList2DtoList(org, list, CustomerRespDto.class);
        return list;
    }

    /**
     * Resolves the merchant ids to search under from channel and type. No channel means only the
     * current org. BRAND with DEALER also gives the current org. BRAND with RETAILER gives the org
     * ids of customers under the current org. DEALER with RETAILER gives the current org. Any
     * other pair leaves an empty list.
     */
    private void setMerchantIds(CustomerSearchReqDto searchReqDto, Long currentUserOrgId) {
        if (Objects.nonNull(searchReqDto.getChannel())) {
            List<Long> merchantIds = Lists.newArrayList();

            if (CustomerTypeEnum.BRAND.getCode().equals(searchReqDto.getChannel())) {
                if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> customerEos = customerDas.getMapper().selectList(new QueryWrapper<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo>().eq("merchant_id", currentUserOrgId));
                    if (!org.springframework.util.CollectionUtils.isEmpty(customerEos)) {
                        // Customers without an orgInfoId are dropped, so the list holds only
                        // non-null ids.
                        merchantIds.addAll(customerEos.stream().filter(bean -> {
                            return null != bean.getOrgInfoId();
                        }).map(StdCustomerEo::getOrgInfoId).collect(Collectors.toList()));
                    }
                }
            } else if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getChannel())) {
                if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                }
            }
            searchReqDto.setMerchantIds(merchantIds);
        } else {
            searchReqDto.setMerchantIds(Lists.newArrayList(currentUserOrgId));
        }
    }

    /**
     * 获取当前用户或当前用户所在组织的客户id
     */
    public List<Long> getCurrentUserOrOrgCustomer(Long userId, Long orgId, boolean filterOrg) {
        // 未指定组织时取当前用户所在组织
        if (filterOrg && Objects.isNull(orgId)) {
            orgId = iCustomerExtService.getCurrentUserOrgId();
        }
        // With neither user nor org there is nothing to narrow the salesman lookup, so an empty
        // list is returned without querying.
        if (Objects.isNull(orgId) && Objects.isNull(userId)) {
            return Lists.newArrayList();
        }

        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        customerSalesmanEo.setStatus(1);
        customerSalesmanEo.setUserId(userId);
        customerSalesmanEo.setOrgInfoId(orgId);
        Set<Long> realSalesmanIds = customerSalesmanDas.select(customerSalesmanEo).stream().map(BaseEo::getId).collect(Collectors.toSet());

        // No active salesman records means no customers. Returning here also avoids an IN
        // condition over an empty set.
        if (CollectionUtils.isEmpty(realSalesmanIds)) {
            return Lists.newArrayList();
        }

        RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
        rCustomerSalesmanEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("real_salesman_id", realSalesmanIds)));
        rCustomerSalesmanEo.setOrgId(orgId);
        // The result is a List, not a Set. A customer linked to several matching salesman ids
        // appears once per link.
        return rCustomerSalesmanDas.select(rCustomerSalesmanEo).stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
    }

    @Override
    public Void updateCustomerByDto(CustomerReqExtDto reqDto) {
        // The id is checked before copying. Requests without one are refused with a BizException.
        if (reqDto.getId() == null) {
            throw new BizException("updateCustomerByDto-id不能为null");
        }

        CustomerEo updateCusEo = new CustomerEo();
        BeanUtils.copyProperties(reqDto, updateCusEo);
        // Every update made through this method carries the fixed update person "batchVerify". It
        // overrides any value copied from the request.
        updateCusEo.setUpdatePerson("batchVerify");

        customerExtDas.updateSelective(updateCusEo);
        return null;
    }

    @Override
    public Void computeCustomerNameRate(ComputeCustomerNameRateReqDto reqDto) {
        compuateRate(reqDto.getOrgName(), reqDto.getCusName(), reqDto.getCreditCode());
        return null;
    }

    /**
     * Builds an account from a remote user lookup. Any exception from the call is logged and
     * swallowed, so null means either the call failed or no user data came back.
     */
    private UserAccountRespDto createUserAccount(Long userId, Long orgInfoId) {
        UserDto userDto = null;
        try {
            RestResponse<UserDto> userRestResp = userQueryApi.queryById(userId, "{}");
            userDto = RestResponseHelper.extractData(userRestResp);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        if (Objects.nonNull(userDto)) {
            UserAccountRespDto userAccount = new UserAccountRespDto();
            userAccount.setUserId(userId);
            userAccount.setUserName(userDto.getUserName());
            userAccount.setOrgInfoId(orgInfoId);
            return userAccount;
        }
        return null;
    }

    @Override
    public List<CustomerExtRespDto> queryByCodeList(List<String> codeList) {
        List<CustomerExtRespDto> respDtoList = Lists.newArrayList();
        // Empty or null input returns an empty list without touching the database.
        if (CollectionUtils.isEmpty(codeList)) {
            return respDtoList;
        }
        // Duplicate codes are removed before building the IN condition. For example, [A, A, B]
        // becomes [A, B].
        codeList = codeList.stream().distinct().collect(Collectors.toList());
        List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> customerEosList = customerDas.list(new QueryWrapper<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .in(StdCustomerEo::getCode, codeList)
        );
        DtoHelper.eoList2DtoList(customerEosList, respDtoList, CustomerExtRespDto.class);
        return respDtoList;
    }

    @Override
    public List<CustomerExtRespDto> queryByOrgIdList(List<Long> orgIdList) {

        List<CustomerExtRespDto> respDtoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orgIdList)) {
            return respDtoList;
        }
        // Same as for codes: repeated org ids are collapsed before the IN condition.
        orgIdList = orgIdList.stream().distinct().collect(Collectors.toList());
        List<CustomerEo> customerEosList = customerExtDas.list(new QueryWrapper<CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .in(StdCustomerEo::getOrgInfoId, orgIdList)
        );
        // Both the raw rows and the converted DTOs are logged in full as JSON, so log size grows
        // with the number of orgs queried.
        log.info("customerEosList={}", JSONObject.toJSONString(customerEosList));
        DtoHelper.eoList2DtoList(customerEosList, respDtoList, CustomerExtRespDto.class);
        log.info("respDtoList={}", JSONObject.toJSONString(respDtoList));
        return respDtoList;
    }


    @Override
    public CustomerExtRespDto queryById(String id) {
        // A null or empty id string returns null instead of running a query.
        if (id == null || id.isEmpty()) {
            return null;
        }

        List<CustomerEo> customerEosList = customerExtDas.list(new QueryWrapper<CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .eq(CustomerEo::getId, id)
        );
        if (customerEosList != null && !customerEosList.isEmpty()) {


            CustomerExtRespDto customerExtRespDto = new CustomerExtRespDto();
            // If several rows match, only the first one returned is converted.
            DtoHelper.eo2Dto(customerEosList.get(0), customerExtRespDto);

            return customerExtRespDto;
        } else {
            return null;
        }
    }

    @Override
    public CustomerExtV2DetailRespDto queryById(Long id) {
        // A null id returns null. So does an id with no row where dr is 0, below.
        if (Objects.isNull(id)) {
            return null;
        }

        List<CustomerEo> customerEosList = customerExtDas.list(new QueryWrapper<CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .eq(CustomerEo::getId, id)
        );
        if (customerEosList != null && !customerEosList.isEmpty()) {

            CustomerExtV2DetailRespDto customerExtRespDto = new CustomerExtV2DetailRespDto();
            DtoHelper.eo2Dto(customerEosList.get(0), customerExtRespDto);

            return customerExtRespDto;
        } else {
            return null;
        }
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPageSimple(CustomerExtReqDto customerExtReqDto) {

        ExtQueryChainWrapper<CustomerEo> filter = customerExtDas.filter();

        if (CollectionUtils.isNotEmpty(customerExtReqDto.getSortCustomerCodeList())) {
            filter.in("sort_customer_code", customerExtReqDto.getSortCustomerCodeList());
        }

        if (CollectionUtils.isNotEmpty(customerExtReqDto.getCodes())) {
            filter.in("customer_code", customerExtReqDto.getCodes());
        }
        // With both code lists empty, no extra condition is added and the page covers whatever
        // filter() selects.
        PageInfo<CustomerEo> page = filter.page(customerExtReqDto.getPageNum(), customerExtReqDto.getPageSize());
        // list and navigatepageNums are left out because their element types differ from the
        // target. Paging counts are copied as they are.
        PageInfo<CustomerRespDto> customerRespDtoPageInfo = BeanUtil.copyProperties(page, PageInfo.class,
                "list", "navigatepageNums");

        // The list is only replaced when the page has rows. Otherwise it keeps whatever the bean
        // copy left, since "list" was excluded.
        if (CollectionUtils.isNotEmpty(page.getList())) {
            customerRespDtoPageInfo.setList(page.getList().stream().map(r -> BeanUtil.copyProperties(r, CustomerRespDto.class)).collect(Collectors.toList()));
        }
        return customerRespDtoPageInfo;
    }

    @Override
    public void initAuthItemRule() {

        Integer pageNum = 1;
        Integer pageSize = 1000;

        CustomerSearchExtThreeReqDto searchReqDto = new CustomerSearchExtThreeReqDto();
        // The search is limited to type 3 customers whose audit status is AUDIT_PASS.
        searchReqDto.setType(3);
        searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());

        // Pages through every result until a page comes back null or empty, and that is the only
        // exit. Each page of up to 1000 customers is sent as one batch. If the remote call throws,
        // the loop stops, and pages already sent are not undone.
        while (true) {
            PageInfo<CustomerExtRespDto> pageInfo = customerExtDas.queryPageBySearchConExtV3(
                    pageNum, pageSize, searchReqDto);

            if (Objects.isNull(pageInfo) || CollUtil.isEmpty(pageInfo.getList())) {
                return;
            }
            List<AuthItemRuleReqDto> authItemRuleReqDtoList = Lists.newArrayList();
            for (CustomerExtRespDto customerExtRespDto : pageInfo.getList()) {
                AuthItemRuleReqDto authItemRuleReqDto = new AuthItemRuleReqDto();
                authItemRuleReqDto.setCustomerId(customerExtRespDto.getId());
                authItemRuleReqDto.setCustomerCode(customerExtRespDto.getCode());
                authItemRuleReqDto.setCustomerName(customerExtRespDto.getName());
                authItemRuleReqDto.setAuthType(0);
                authItemRuleReqDto.setOrganizationId(customerExtRespDto.getMerchantId());
                authItemRuleReqDto.setTenantId(customerExtRespDto.getTenantId());
                authItemRuleReqDto.setInstanceId(customerExtRespDto.getInstanceId());
                authItemRuleReqDtoList.add(authItemRuleReqDto);
            }
            authItemRuleApi.initAuthItemRule(authItemRuleReqDtoList);

            // Stepping pageNum assumes each page's result set stays stable while the loop runs.
            // Rows added or removed meanwhile can shift page boundaries, so rows may be skipped or
            // repeated.
            pageNum++;
        }
    }
}
