/*
 * Answers customer lookups by code, by code list with an optional merchant filter, by id list, and
 * by salesman name. It also finds the enabled customers reachable by a user, and an address by
 * customer and SAP address codes. List queries build SqlFilter conditions on a CustomerEo probe,
 * convert results with DtoHelper, and return an empty list for empty input or no match. Both paths
 * of the user lookup share one rule: a customer is returned only when its status row has
 * recordStatus and accountStatus both equal to the ENABLED code.
 */
package com.yx.tcbj.center.customer.biz.service.mkld;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.das.AddressExtDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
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

/**
 * mkld-客户查询自定义接口实现
 */
@Service("mkld_ICustomerQueryService")
public class MkldCustomerQueryServiceImpl extends AbstractCustomerQueryServiceImpl {

    @Resource
    private CustomerDas customerDas;

    @Resource
    private AddressExtDas addressExtDas;

    /**
     * Supplies the logged-in user's id, used as the default user and to detect a customer's own
     * login.
     */
    @Resource
    private IContext context;

    @Resource
    private ICustomerExtService customerExtService;

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private CustomerExtDas customerExtDas;

    @Override
    public CustomerRespDto queryCustomerByCode(String code) {
        CustomerEo customerEo = new CustomerEo();
        customerEo.setCode(code);
        customerEo = customerDas.selectOne(customerEo);

        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);

        // The salesman name is filled only when a salesman id is set, so no lookup runs with a
        // null id.
        if (customerRespDto.getSalesmanId() != null) {
            setCustomerSalesman(customerRespDto);
        }
        return customerRespDto;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodes(List<String> codeList) {
        // A null merchant id fails the isNotBlank check below, so this lists customers by code
        // across all merchants.
        return this.queryCustomerListByCodesAndOrg(codeList, null);
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodesAndOrg(List<String> codeList, String merchantId) {
        // An empty or null code list returns a new empty list instead of issuing a query with an
        // empty IN.
        if (CollectionUtils.isEmpty(codeList)) {
            return Lists.newArrayList();
        }
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // For codes [C1, C2] and merchant M9 the filters become code IN (C1, C2) AND merchant_id =
        // M9; a blank merchant leaves only the IN condition.
        sqlFilters.add(SqlFilter.in("code", codeList));
        if (StringUtils.isNotBlank(merchantId)) {
            sqlFilters.add(SqlFilter.eq("merchant_id", merchantId));
        }
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoList = customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByIds(List<Long> idList) {
        // Same guard as for codes: empty or null ids give an empty list without a query.
        if (CollectionUtils.isEmpty(idList)) {
            return Lists.newArrayList();
        }
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", idList));
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoList = customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    /**
     * Reads the salesman through the inherited customerSalesmanExtService; when none is found,
     * salesmanName keeps whatever the entity copy gave it.
     */
    private void setCustomerSalesman(CustomerRespDto customerRespDto) {
        CustomerSalesmanRespDto customerSalesmanRespDto = customerSalesmanExtService.queryById(customerRespDto.getSalesmanId());
        if (ObjectUtils.isNotEmpty(customerSalesmanRespDto)) {
            customerRespDto.setSalesmanName(customerSalesmanRespDto.getName());
        }
    }

    /**
     * The name goes to CustomerExtDas unchanged, and that query decides the matching rules.
     */
    @Override
    public CustomerIdsRespDto queryCustomerIdsBySalesmanName(String salesmanName) {
        CustomerIdsRespDto dto = new CustomerIdsRespDto();
        dto.setCustomerIds(customerExtDas.queryCustomerIdsBySalesmanName(salesmanName));
        return dto;
    }

    /**
     * A null argument falls back to the logged-in user, and with no user at all an empty list
     * comes back. A customer's own login is answered from request context, and every other user is
     * answered through the org found for that user.
     */
    @Override
    public List<CustomerRespDto> queryUpstreamOrgIdsByUserId(Long userId) {
        if (userId == null) {
            userId = context.userId();
        }
        if (userId == null) {
            return Lists.newArrayList();
        }
        // 客户登录用户 根据yes.req.cus.b2b.sellerorgid及customerid直接返回当前客户
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            String sellerOrgId = (String) serviceContext.get("yes.req.cus.b2b.sellerorgid");
            if (StringUtils.isNotEmpty(sellerOrgId)) {
                String customerIdStr = (String) serviceContext.get("yes.req.cus.b2b.customerid");
                if (StringUtils.isNotEmpty(customerIdStr)) {
                    // Long.valueOf throws NumberFormatException if the customer id context value
                    // is not numeric.
                    Long customerId = Long.valueOf(customerIdStr);
                    // 检验启用,返回默认单行
                    CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
                    // 检验状态
                    CustomerStatusEo customerStatusEo = customerEo == null ? null : customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                    // A missing customer gives a null status, and either status other than ENABLED
                    // also fails; both cases fall to the empty list below.
                    if (customerStatusEo != null && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                            && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                        CustomerRespDto customerRespDto = new CustomerRespDto();
                        BeanUtils.copyProperties(customerEo, customerRespDto);
                        // The entity key is id while the response carries customerId, so it is set
                        // by hand after the name-matched copy.
                        customerRespDto.setCustomerId(customerEo.getId());
                        return Collections.singletonList(customerRespDto);
                    }
                }
                // Reached when sellerOrgId is present but the customer id is missing or the
                // customer is not enabled; this login never falls through to the org lookup.
                return Lists.newArrayList();
            }
        }
        Long currentUserOrgId = customerExtService.queryOrgIdByUserId(userId);
        // The assertion stops here, with the userId in its message, when no org is mapped to the
        // user.
        AssertUtil.isTrue(currentUserOrgId != null, " 找不到userId对应的机构id,userId:" + userId);
        List<CustomerEo> customerEoList = customerDas.filter().eq("org_info_id", currentUserOrgId).list();
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList =  Lists.newArrayList();
        // 检验状态
        Map<Long, CustomerStatusEo> statusMap = customerStatusDas.filter().in("id", customerEoList.stream().map(StdCustomerEo::getStatusId).collect(Collectors.toSet())).list().stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
        for(CustomerEo customerEo : customerEoList) {
            // A customer whose status id has no row gets null here and is skipped.
            CustomerStatusEo customerStatusEo = statusMap.get(customerEo.getStatusId());
            if (customerStatusEo != null && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                    && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                CustomerRespDto customerRespDto = new CustomerRespDto();
                BeanUtils.copyProperties(customerEo, customerRespDto);
                customerRespDto.setCustomerId(customerEo.getId());
                customerRespDtoList.add(customerRespDto);
            }
        }
        return customerRespDtoList;
    }

    /**
     * Returns null, not an empty DTO, when the combined customer, SAP address, organization,
     * department and channel lookup finds no address.
     */
    @Override
    public AddressRespDto queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode, String organizationCode, String deptCode, String channelCode) {
        AddressEo addressEo = addressExtDas.queryAddressByCustomerCodeAndSapAddressCode(customerCode, sapAddressCode,
                organizationCode, deptCode, channelCode);
        AddressRespDto addressRespDto = null;
        if (addressEo != null) {
            addressRespDto = new AddressRespDto();
            BeanUtils.copyProperties(addressEo, addressRespDto);
        }
        return addressRespDto;
    }
}
