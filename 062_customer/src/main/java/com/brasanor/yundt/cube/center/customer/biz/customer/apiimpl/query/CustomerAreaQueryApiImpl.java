/*
 * Read-only API over customer areas that forwards each query to ICustomerAreaService and wraps the
 * result in a RestResponse. It offers a paged query driven by a filter string, tree and list views
 * built from request dtos, and lookups that take lists of area codes. Those lookups return codes,
 * one joined name string or a code-to-name map. No method inspects or transforms data itself, so
 * all matching, ordering and tree building happen in the service.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户地区表 api实现类
 * </p>
 *
 */
@Service
public class CustomerAreaQueryApiImpl implements ICustomerAreaQueryApi {

    @Resource
    private ICustomerAreaService customerAreaService;

    @Override
    public RestResponse<PageInfo<CustomerAreaRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a single String passed as is; how it is read is up to the service.
        return new RestResponse<>(customerAreaService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<CustomerAreaTreeRespDto> queryForSubTree(CustomerAreaSubTreeReqDto customerAreaSubTreeReqDto) {
        // Returns a single tree node, whereas queryForTree returns a list of nodes.
        return new RestResponse<CustomerAreaTreeRespDto>(customerAreaService.queryForSubTree(customerAreaSubTreeReqDto));
    }

    @Override
    public RestResponse<List<CustomerAreaTreeRespDto>> queryForTree(CustomerAreaTreeReqDto customerAreaTreeReqDto) {
        return new RestResponse<List<CustomerAreaTreeRespDto>>(customerAreaService.queryForTree(customerAreaTreeReqDto));
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryForList(CustomerAreaListReqDto customerAreaListReqDto) {
        return new RestResponse<List<CustomerAreaRespDto>>(customerAreaService.queryForList(customerAreaListReqDto));
    }

    @Override
    public RestResponse<List<String>> querySubCodeAll(CustomerAreaListReqDto customerAreaListReqDto) {
        // Takes the same request type as queryForList but returns plain String codes rather than
        // CustomerAreaRespDto objects.
        return new RestResponse<List<String>>(customerAreaService.querySubCodeAll(customerAreaListReqDto));
    }

    @Override
    public RestResponse<List<String>> queryAllParentCode(ParentAreCodeReqDto codes) {
        return new RestResponse<List<String>>(customerAreaService.queryAllParentCode(codes));
    }

    @Override
    public RestResponse<String> queryAreaNameByCode(List<String> areaCodeList) {
        // Produces one String for the whole list of codes, whereas queryAreaNameMapByCode returns
        // a Map from the same kind of input.
        return new RestResponse<>(customerAreaService.queryAreaNameByCode(areaCodeList));
    }

    @Override
    public RestResponse<Map<String, String>> queryAreaNameMapByCode(List<String> areaCodeList) {
        return new RestResponse<Map<String, String>>(customerAreaService.queryAreaNameMapByCode(areaCodeList));
    }

    @Override
    public RestResponse<List<String>> queryLongestNodeByCodes(List<String> areaCodes) {
        // The code list is forwarded unchanged, and the service's List of String codes is returned
        // as the body.
        return new RestResponse<List<String>>(customerAreaService.queryLongestNodeByCodes(areaCodes));
    }
}
