/*
 * Serves customer lookups by code, id list, code list with an optional merchant, or salesman name,
 * and maps entities to response DTOs. queryUpstreamOrgIdsByUserId resolves the customers a user
 * may buy as. For the current user, a seller org id in the request context selects a single
 * customer from the request. Otherwise the user's org is looked up and its customers are listed.
 * In both paths a customer is returned only if both its record status and its account status equal
 * the ENABLED code.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerSalesmanExtService;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerQueryServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerQueryService")
public class TcbjCustomerQueryServiceImpl extends AbstractCustomerQueryServiceImpl {


    @Resource
    private IContext context;
    @Resource
    private CustomerExtDas customerExtDas;
    @Resource
    private CustomerDas customerDas;
    @Resource
    private CustomerStatusDas customerStatusDas;
    @Resource
    private ICustomerExtService customerExtService;

    /**
     * The bean name is built from a property, so a value of tcbj resolves
     * tcbj_ICustomerSalesmanExtService and a value of mkld resolves the mkld_ one.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerSalesmanExtService")
    private ICustomerSalesmanExtService customerSalesmanExtService;

    @Override
    public CustomerRespDto queryCustomerByCode(String code) {
        // This is a query-by-example: only the code is set on the probe entity.
        CustomerEo customerEo = new CustomerEo();
        customerEo.setCode(code);
        customerEo = this.customerDas.selectOne(customerEo);
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        // The salesman name is looked up only when the customer has a salesman id.
        if (customerRespDto.getSalesmanId() != null) {
            // 补充业务员名称
            this.setCustomerSalesman(customerRespDto);
        }
        return customerRespDto;
    }

    @Override
    public CustomerIdsRespDto queryCustomerIdsBySalesmanName(String salesmanName) {
        CustomerIdsRespDto dto = new CustomerIdsRespDto();
        dto.setCustomerIds(this.customerExtDas.queryCustomerIdsBySalesmanName(salesmanName));
        return dto;
    }

    @Override
    public List<CustomerRespDto> queryUpstreamOrgIdsByUserId(Long userId) {
        // A null argument falls back to the logged-in user; if that is null too, the result is an
        // empty list.
        if (userId == null) {
            userId = this.context.userId();
        }
        if (userId == null) {
            return Lists.newArrayList();
        }
        //上游为平台,查询不需根据机构，会出现没有机构情况，需要从请求参数中获取customerId
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            String sellerOrgId = (String) serviceContext.get("yes.req.cus.b2b.sellerorgid");
            // When no seller org id is in the request context, the code falls through to the
            // org-based lookup below.
            if (StringUtils.isNotEmpty(sellerOrgId)) {
                String customerIdStr = (String) serviceContext.get("yes.req.cus.b2b.customerid");
                if (StringUtils.isNotEmpty(customerIdStr)) {
                    // A non-numeric customer id in the request throws NumberFormatException here.
                    Long customerId = Long.valueOf(customerIdStr);
                    CustomerEo customerEo = this.customerDas.selectByPrimaryKey(customerId);
                    // The status lookup is skipped for a missing customer, so an unknown id leads
                    // to an empty list.
                    CustomerStatusEo customerStatusEo = customerEo == null ? null : this.customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                    if (customerStatusEo != null && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                            && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                        CustomerRespDto customerRespDto = new CustomerRespDto();
                        BeanUtils.copyProperties(customerEo, customerRespDto);
                        customerRespDto.setCustomerId(customerEo.getId());
                        return Collections.singletonList(customerRespDto);
                    }
                }
                // A seller org id with no customer id, or with a customer that is not enabled,
                // returns empty without trying the org lookup.
                return Lists.newArrayList();
            }
        }

        //根据当前用户的id去获取用户所在的机构
        Long currentUserOrgId = this.customerExtService.queryOrgIdByUserId(userId);
        AssertUtil.isTrue(currentUserOrgId != null, " 找不到userId对应的机构id,userId:" + userId);
        //查询该机构下的客户
        List<CustomerEo> customerEoList = this.customerDas.filter().eq("org_info_id",
                        currentUserOrgId).list();
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList = Lists.newArrayList();
        // Statuses are fetched in one query for the distinct status ids and indexed by id. For
        // example, three customers that share status 7 produce a single in(7) query.
        Map<Long, CustomerStatusEo> statusMap = this.customerStatusDas.filter()
                .in("id", customerEoList.stream().map(CustomerEo::getStatusId).collect(Collectors.toSet()))
                .list().stream().collect(Collectors.toMap(CustomerStatusEo::getId, Function.identity()));
        for (CustomerEo customerEo : customerEoList) {
            CustomerStatusEo customerStatusEo = statusMap.get(customerEo.getStatusId());
            // A customer whose status row is missing is skipped, the same as a disabled one.
            if (customerStatusEo != null && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                    && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                CustomerRespDto customerRespDto = new CustomerRespDto();
                BeanUtils.copyProperties(customerEo, customerRespDto);
                // copyProperties matches properties by name, so the entity id has to be copied
                // into customerId by hand.
                customerRespDto.setCustomerId(customerEo.getId());
                customerRespDtoList.add(customerRespDto);
            }
        }
        return customerRespDtoList;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByIds(List<Long> idList) {
        // An empty or null id list returns an empty list without querying.
        if (CollectionUtils.isEmpty(idList)) {
            return Lists.newArrayList();
        }
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", idList));
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoList = this.customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodes(List<String> codeList) {
        // A null merchant means no merchant filter, so codes are matched across all merchants.
        return this.queryCustomerListByCodesAndOrg(codeList, null);
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodesAndOrg(final List<String> codeList, final String merchantId) {
        if (CollectionUtils.isEmpty(codeList)) {
            return Lists.newArrayList();
        }
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", codeList));
        // A blank merchant id also leaves out the merchant filter.
        if (StringUtils.isNotBlank(merchantId)) {
            sqlFilters.add(SqlFilter.eq("merchant_id", merchantId));
        }
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoList = this.customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    private void setCustomerSalesman(CustomerRespDto customerRespDto) {
        CustomerSalesmanRespDto customerSalesmanRespDto = this.customerSalesmanExtService.queryById(customerRespDto.getSalesmanId());
        // If no salesman is found, salesmanName is left unset.
        if (ObjectUtils.isNotEmpty(customerSalesmanRespDto)) {
            customerRespDto.setSalesmanName(customerSalesmanRespDto.getName());
        }
    }
}
