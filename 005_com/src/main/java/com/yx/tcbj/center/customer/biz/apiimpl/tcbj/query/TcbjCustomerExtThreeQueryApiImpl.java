/*
 * Serves customer extension queries: paged export, paged search by filter string or by request
 * DTO, organisation lookup by user, and lookups by code, id or organisation id. Every method
 * forwards its arguments unchanged to the one injected service and wraps what it returns in a new
 * RestResponse, so paging, filtering and empty results are all handled by the service.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerExtThreeQueryApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description 客户扩展 服务实现类
 */
@Service("tcbj_ICustomerExtThreeQueryApi")
public class TcbjCustomerExtThreeQueryApiImpl extends AbstractCustomerExtThreeQueryApiImpl {

    /**
     * The service is chosen by the project-prefixed name from ralrorix.dg.base.project; a missing
     * property or bean stops startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtThreeService")
    private ICustomerExtThreeService customerExtThreeService;

    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        // The export variant takes one request DTO and returns the same PageInfo of
        // CustomerExtRespDto as the string-filter search below.
        return new RestResponse<>(customerExtThreeService.queryByPageExport(searchReqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The explicit type argument gives the same result as the diamond used elsewhere; the
        // filter string is passed through unparsed.
        return new RestResponse<PageInfo<CustomerExtRespDto>>(customerExtThreeService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum,
        Integer pageSize) {
        // orgName and the paging values reach the service as given; nulls are not replaced here.
        return new RestResponse<>(customerExtThreeService.queryOrgInfoPageByUserId(userId, orgName, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByCodeList(List<String> codes) {
        return new RestResponse<>(customerExtThreeService.queryByCodeList(codes));
    }

    @Override
    public RestResponse<CustomerExtRespDto> queryById(String customerId) {
        return new RestResponse<>(customerExtThreeService.queryById(customerId));
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByOrgIdList(List<Long> orgIds) {
        return new RestResponse<>(customerExtThreeService.queryByOrgIdList(orgIds));
    }

    /**
     * This overload takes a typed request DTO and returns pages of CustomerRespDto, while the
     * string-filter overload returns CustomerExtRespDto, so the two queryByPage methods give
     * callers different element types.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(CustomerSearchExtThreeReqDto customerSearchReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerExtThreeService.queryByPage(customerSearchReqDto, pageNum, pageSize));
    }
}
