/*
 * Serves customer area (区域信息) data under /v1/customer-area. Saves, condition-based removals and
 * modifications go to the injected ICustomerAreaApi bean. Paged, list, tree and code or name
 * lookups go to the ICustomerAreaQueryApi bean. Every method forwards its arguments unchanged and
 * returns the bean's RestResponse, so no hierarchy or code logic runs in this class. None of the
 * parameters here carry binding annotations.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerAreaApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>区域信息</p>
 */
@RestController
@RequestMapping("/v1/customer-area")
public class CustomerAreaRest implements ICustomerAreaApi,ICustomerAreaQueryApi {

    /**
     * This bean receives the save, remove and modify calls; the query bean below receives all
     * reads.
     */
    @Resource
    private ICustomerAreaApi customerAreaApi;
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    /**
     * Returns whatever Long the write bean reports for the save.
     */
    @Override
    public RestResponse<Long> saveCustomerArea(CustomerAreaReqDto customerAreaReqDto) {
        return customerAreaApi.saveCustomerArea(customerAreaReqDto);
    }

    /**
     * Both the code and the condition DTO are passed on, and the write bean decides which records
     * match.
     */
    @Override
    public RestResponse<Void> removeByCondition(String code, CustomerAreaInfoReqDto customerAreaInfoReqDto) {
        return customerAreaApi.removeByCondition(code, customerAreaInfoReqDto);
    }

    /**
     * The id and the DTO are passed separately, so the id is not read from the DTO here.
     */
    @Override
    public RestResponse<Void> modifyCustomerArea(Long id, CustomerAreaReqDto customerAreaReqDto) {
        return customerAreaApi.modifyCustomerArea(id,customerAreaReqDto);
    }

    /**
     * filter is a single string rather than a DTO, and no paging defaults are declared in this
     * class.
     */
    @Override
    public RestResponse<PageInfo<CustomerAreaRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return customerAreaQueryApi.queryByPage(filter,pageNum,pageSize);
    }

    /**
     * Returns a single tree node, whereas queryForTree returns a list of tree nodes.
     */
    @Override
    public RestResponse<CustomerAreaTreeRespDto> queryForSubTree(CustomerAreaSubTreeReqDto customerAreaSubTreeReqDto) {
        return customerAreaQueryApi.queryForSubTree(customerAreaSubTreeReqDto);
    }

    @Override
    public RestResponse<List<CustomerAreaTreeRespDto>> queryForTree(CustomerAreaTreeReqDto customerAreaTreeReqDto) {
        return customerAreaQueryApi.queryForTree(customerAreaTreeReqDto);
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryForList(CustomerAreaListReqDto customerAreaListReqDto) {
        return customerAreaQueryApi.queryForList(customerAreaListReqDto);
    }

    /**
     * Returns only the codes as strings, not full area records.
     */
    @Override
    public RestResponse<List<String>> querySubCodeAll(CustomerAreaListReqDto customerAreaListReqDto) {
        return customerAreaQueryApi.querySubCodeAll(customerAreaListReqDto);
    }

    /**
     * The wrapper DTO holding the codes is forwarded unchanged.
     */
    @Override
    public RestResponse<List<String>> queryAllParentCode(ParentAreCodeReqDto codes) {
        return customerAreaQueryApi.queryAllParentCode(codes);
    }

    /**
     * Returns one String for the whole list of codes, whereas queryAreaNameMapByCode returns a
     * Map<String, String> for the same kind of input.
     */
    @Override
    public RestResponse<String> queryAreaNameByCode(List<String> areaCodeList) {
        return customerAreaQueryApi.queryAreaNameByCode(areaCodeList);
    }

    @Override
    public RestResponse<Map<String, String>> queryAreaNameMapByCode(List<String> areaCodeList) {
        return customerAreaQueryApi.queryAreaNameMapByCode(areaCodeList);
    }

    /**
     * The list of codes is forwarded unchanged, and the result is a list of strings.
     */
    @Override
    public RestResponse<List<String>> queryLongestNodeByCodes(List<String> areaCodes) {
        return customerAreaQueryApi.queryLongestNodeByCodes(areaCodes);
    }

}
