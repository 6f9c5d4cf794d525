/*
 * Data-access service for employee-customer queries. It offers paged searches for valid customers
 * and keyword matches, plus unpaged lookups of organization ids, region names, area codes and area
 * maps. The two paged methods read the page number and size from the request DTO, default them
 * when null, and start a PageHelper page. They then run exactly one mapper query so that the page
 * applies to it, and the same DTO supplies the filters. The other methods forward their arguments
 * unchanged.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeCustomerMapper;
import com.brasanor.yundt.cube.center.customer.dao.vo.CustomerRegionNameVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EmployeeCustomerDas extends AbstractBaseDas<EmployeeCustomerEo, String> {

    @Resource
    private EmployeeCustomerMapper employeeCustomerMapper;

    public PageInfo<CustomerRespDto> queryValidCustomerPage(CustomerSearchExtReqDto searchReqDto) {

        // searchReqDto must not be null, because its paging fields are read before any query runs.
        // For example, pageNum null and pageSize 20 become the default page number with size 20.
        Integer pageNum = searchReqDto.getPageNum();
        Integer pageSize = searchReqDto.getPageSize();

        pageNum = null == pageNum ? DEFAULT_PAGE_NUMBER : pageNum;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;

        // startPage must stay directly before the mapper call; a query inserted between them would
        // use up the page instead.
        PageHelper.startPage(pageNum, pageSize);

        List<CustomerRespDto> customerRespDtos = employeeCustomerMapper.queryValidCustomerPage(searchReqDto);

        return new PageInfo<CustomerRespDto>(customerRespDtos);
    }

    /**
     * Takes the same search DTO as queryValidCustomerPage but starts no page, so the mapper's list
     * comes back unpaged.
     */
    public List<Long> queryValidCustomerOrgId(CustomerSearchExtReqDto searchReqDto) {
        return employeeCustomerMapper.queryValidCustomerOrgId(searchReqDto);
    }

    /**
     * Forwards the customer id list unchanged and returns one region-name object per row the
     * mapper yields.
     */
    public List<CustomerRegionNameVo> getCustomerRegionName(List<Long> customerIdList) {
        return employeeCustomerMapper.getCustomerRegionName(customerIdList);
    }

    /**
     * toDayTime is passed as a String, so its format must match what the mapper query compares
     * against. Because empIds is a Set, duplicate employee ids are already collapsed before the
     * call.
     */
    public List<String> queryValidAreaCodeList(Long salesmanId, String toDayTime, Long merchantId, Set<Long> empIds) {
        return employeeCustomerMapper.queryValidAreaCodeList(salesmanId, toDayTime, merchantId, empIds);
    }

    /**
     * 关键词搜索客户
     * @param searchReqDto
     * @return
     */
    public PageInfo<CustomerRespDto> getCustomerByKeyword(CustomerSearchExtReqDto searchReqDto) {

        // Uses the same paging steps and defaults as queryValidCustomerPage; only the mapper query
        // differs.
        Integer pageNum = searchReqDto.getPageNum();
        Integer pageSize = searchReqDto.getPageSize();

        pageNum = null == pageNum ? DEFAULT_PAGE_NUMBER : pageNum;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;

        PageHelper.startPage(pageNum, pageSize);

        List<CustomerRespDto> customerRespDtos = employeeCustomerMapper.getCustomerByKeyword(searchReqDto);

        return new PageInfo<CustomerRespDto>(customerRespDtos);
    }

    /**
     * Each result row is a map from String to String whose keys are set by the mapper query. topId
     * is forwarded together with the region code list.
     */
    public List<Map<String, String>> getCustomerAreaByCodesOrId(List<String> regionCodeList, Long topId) {
        return employeeCustomerMapper.getCustomerAreaByCodesOrId(regionCodeList, topId);
    }

    /**
     * A variant of getCustomerAreaByCodesOrId that filters by region codes alone, with no top id.
     */
    public List<Map<String, String>> getCustomerAreaByCodes(List<String> regionCodes) {
        return employeeCustomerMapper.getCustomerAreaByCodes(regionCodes);
    }
}
