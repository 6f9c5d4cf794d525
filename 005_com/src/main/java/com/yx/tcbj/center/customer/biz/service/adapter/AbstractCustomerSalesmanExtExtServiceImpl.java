/*
 * Reads customer–salesman data: one method turns a salesman row fetched by primary key into a
 * response DTO, and another finds a customer's salesman relation. That lookup first loads the
 * customer through CustomerDas, then uses the customer's merchant id as the org_id filter when
 * querying RCustomerSalesmanDas, so the two DAOs must be called in that order. The three DAO
 * fields are injected by @Resource and hold no other state.
 */
package com.yx.tcbj.center.customer.biz.service.adapter;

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
import com.yx.tcbj.center.customer.biz.service.ICustomerSalesmanExtService;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

/**
 * 客户和业务员关系扩展 实现
 */
public abstract class AbstractCustomerSalesmanExtExtServiceImpl implements ICustomerSalesmanExtService {

    @Resource
    private CustomerSalesmanDas customerSalesmanDas;

    @Resource
    private CustomerDas customerDas;

    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    @Override
    public CustomerSalesmanRespDto queryById(Long id) {
        CustomerSalesmanEo customerSalesmanEo = customerSalesmanDas.selectByPrimaryKey(id);
        CustomerSalesmanRespDto customerSalesmanRespDto = new CustomerSalesmanRespDto();
        DtoHelper.eo2Dto(customerSalesmanEo, customerSalesmanRespDto);
        return customerSalesmanRespDto;
    }

    @Override
    public CustomerSalesmanRespDto queryByEmpNo(String empNo) {
        return null;
    }

    @Override
    public RCustomerSalesmanReqDto queryByCustomerId(Long customerId) {
        // The customer must exist: a missing row stops here with a BizException, before any
        // relation query runs.
        CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
        if (Objects.isNull(customerEo)) {
            throw new BizException("未查询到客户信息，客户ID：{}", JSONObject.toJSONString(customerId));
        }
        RCustomerSalesmanEo rCustomerSalesmanEoQuery = new RCustomerSalesmanEo();
        List<SqlFilter> rSqlFilters = Lists.newArrayList();
        rSqlFilters.add(SqlFilter.eq("customer_id", customerId));
        // The relation is matched on both customer and org; e.g. customer 42 with merchant id 9
        // only finds a row whose customer_id is 42 and org_id is 9.
        rSqlFilters.add(SqlFilter.eq("org_id", customerEo.getMerchantId()));
        rCustomerSalesmanEoQuery.setSqlFilters(rSqlFilters);
        // selectOne yields a single relation row for that pair, which is copied into a request
        // DTO, the type this method returns.
        RCustomerSalesmanEo rCustomerSalesmanEo = rCustomerSalesmanDas.selectOne(rCustomerSalesmanEoQuery);
        RCustomerSalesmanReqDto reqDto = new RCustomerSalesmanReqDto();
        DtoHelper.eo2Dto(rCustomerSalesmanEo, reqDto);
        return reqDto;
    }
}
