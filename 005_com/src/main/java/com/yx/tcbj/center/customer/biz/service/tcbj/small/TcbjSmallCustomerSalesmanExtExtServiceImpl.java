/*
 * Answers read-only salesman queries for the tcbj_small variant: fetching a salesman by id or by
 * job number, and fetching the customer–salesman relation of a customer. Each query loads an
 * entity through its DAS and copies it into the returned DTO with DtoHelper.eo2Dto. The relation
 * lookup first loads the customer to learn which merchant its relation belongs to.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerSalesmanExtExtServiceImpl;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerSalesmanExtService")
public class TcbjSmallCustomerSalesmanExtExtServiceImpl extends AbstractCustomerSalesmanExtExtServiceImpl {

    @Resource
    private CustomerSalesmanDas customerSalesmanDas;
    @Resource
    private CustomerDas customerDas;
    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    @Override
    public CustomerSalesmanRespDto queryById(Long id) {
        // No existence check is made here; the id is passed straight to the primary-key lookup and
        // whatever it returns is copied.
        CustomerSalesmanEo customerSalesmanEo = customerSalesmanDas.selectByPrimaryKey(id);
        CustomerSalesmanRespDto customerSalesmanRespDto = new CustomerSalesmanRespDto();
        DtoHelper.eo2Dto(customerSalesmanEo, customerSalesmanRespDto);
        return customerSalesmanRespDto;
    }

    @Override
    public RCustomerSalesmanReqDto queryByCustomerId(Long customerId) {
        CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
        if(Objects.isNull(customerEo)){
            // A missing customer is reported as a BizException carrying the id serialised to JSON,
            // rather than returning an empty result.
            throw new BizException("未查询到客户信息，客户ID：{}", JSONObject.toJSONString(customerId));
        }
        RCustomerSalesmanEo rCustomerSalesmanEoQuery = new RCustomerSalesmanEo();
        List<SqlFilter> rSqlFilters = Lists.newArrayList();
        rSqlFilters.add(SqlFilter.eq("customer_id",customerId));
        // The relation is narrowed to the customer's own merchant, stored in the org_id column, so
        // a relation held under another organisation is not returned.
        rSqlFilters.add(SqlFilter.eq("org_id",customerEo.getMerchantId()));
        rCustomerSalesmanEoQuery.setSqlFilters(rSqlFilters);
        // selectOne expects at most one relation row for this customer and merchant pair.
        RCustomerSalesmanEo rCustomerSalesmanEo = rCustomerSalesmanDas.selectOne(rCustomerSalesmanEoQuery);
        RCustomerSalesmanReqDto reqDto = new RCustomerSalesmanReqDto();
        DtoHelper.eo2Dto(rCustomerSalesmanEo, reqDto);
        return reqDto;
    }

    @Override
    public CustomerSalesmanRespDto queryByEmpNo(String empNo) {
        // A null or empty job number returns null without querying.
        if (StringUtils.isEmpty(empNo)) {
            return null;
        }
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        customerSalesmanEo.setJobNumber(empNo);
        // Looks up the salesman whose job number equals empNo, and yields null below when none
        // matches.
        CustomerSalesmanEo salesmanEo = customerSalesmanDas.selectOne(customerSalesmanEo);
        if (salesmanEo == null) {
            return null;
        }
        CustomerSalesmanRespDto customerSalesmanRespDto = new CustomerSalesmanRespDto();
        DtoHelper.eo2Dto(salesmanEo, customerSalesmanRespDto);
        return customerSalesmanRespDto;
    }
}
