/*
 * Data-access service over CustomerEo that routes its inherited generic operations to the mapper
 * registered as customerExtMapper, and adds extended customer queries. Two methods return paged
 * results. Each calls PageHelper.startPage right before a single mapper query, because PageHelper
 * applies a pending page only to the next query run on the same thread. The list is then wrapped
 * in PageInfo, which carries totals and page counts.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerExtMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@SuppressWarnings("unused")
@Service
public class CustomerExtDas extends AbstractBaseDas<CustomerEo, String> {

    @Resource
    private CustomerExtMapper customerExtMapper;

    /**
     * Forwards the salesman name to the mapper as is and returns the customer ids it yields.
     */
    public List<Long> queryCustomerIdsBySalesmanName(String salesmanName) {
        return customerExtMapper.queryCustomerIdsBySalesmanName(salesmanName);
    }

    public PageInfo<CustomerExtRespDto> queryPageBySearchConExtV3(Integer pageNum, Integer pageSize, CustomerSearchExtThreeReqDto searchReqDto) {

        // A null page number or size falls back to the inherited defaults, so callers may leave
        // paging out. For example, (null, 50) becomes the default page number with size 50.
        pageNum = null == pageNum ? DEFAULT_PAGE_NUMBER : pageNum;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;

        // Keep this directly before the mapper call; any other query run in between would take the
        // page instead.
        PageHelper.startPage(pageNum, pageSize);

        List<CustomerExtRespDto> customerRespDtos = customerExtMapper.queryPageBySearchConExtV3(searchReqDto);

        return new PageInfo<CustomerExtRespDto>(customerRespDtos);
    }

    private BaseMapper<CustomerEo> baseMapper;

    /**
     * Overrides the inherited mapper lookup so that generic operations use the entry stored under
     * the key customerExtMapper in the base class's mappers. Each call casts that entry, stores it
     * in baseMapper and returns it.
     */
    @Override
    public BaseMapper<CustomerEo> getMapper() {
        return baseMapper = (BaseMapper<CustomerEo>) super.getMappers().get("customerExtMapper");
    }

    /**
     * Passes the code list and both merchant filters to the mapper unchanged and returns the
     * matching customer records.
     */
    public List<CustomerEo> queryIdByCustomerCodes(List<String> customerCodes, Long belongMerchantId, List<Long> merchantIds) {
        return customerExtMapper.queryIdByCustomerCodes(customerCodes, belongMerchantId, merchantIds);
    }

    /**
     * Unlike queryPageBySearchConExtV3, this method hands pageNum and pageSize to PageHelper as
     * given, without applying defaults.
     */
    public PageInfo<CustomerEo> expireCustomer(Integer pageNum, Integer pageSize, Long enableStatusId) {
        // 开启分页查询
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(customerExtMapper.expireCustomer(enableStatusId));
    }
}
