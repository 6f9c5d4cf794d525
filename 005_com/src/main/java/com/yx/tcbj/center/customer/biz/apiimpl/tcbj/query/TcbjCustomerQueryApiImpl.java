/*
 * Answers customer queries by code list, id list, salesman name and user id through a query
 * service chosen by project prefix, and counts certifications through a second extension service.
 * Each method wraps the service result in a new RestResponse; only the certification count
 * reshapes its input, turning the request DTO into a JSON filter string first.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

/**
 * @description 客户查询重写 服务实现类
 */
@Service("tcbj_ICustomerQueryApi")
public class TcbjCustomerQueryApiImpl extends AbstractCustomerQueryApiImpl {

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;
    /**
     * Injected without a name, so it resolves by field name or type rather than by the project
     * prefix used for the query service.
     */
    @Resource
    private ICustomerExtService customerExtService;

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(List<String> codeList) {
        return new RestResponse<>(customerQueryService.queryCustomerListByCodes(codeList));

    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByIds(List<Long> idList) {
        return new RestResponse<>(customerQueryService.queryCustomerListByIds(idList));
    }

    @Override
    public RestResponse<CustomerIdsRespDto> queryCustomerIdsBySalesmanName(String salesmanName) {
        return new RestResponse<>(customerQueryService.queryCustomerIdsBySalesmanName(salesmanName));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryUpstreamOrgIdsByUserId(Long userId) {
        return new RestResponse<>(customerQueryService.queryUpstreamOrgIdsByUserId(userId));
    }

    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountOfPost(CustomerSearchReqDto customerSearchReqDto) {
        // Stays null when no request is given, so the service receives a null filter rather than
        // an empty JSON object.
        String filter = null;
        // For a plain object ObjectUtils.isNotEmpty is a null check; a DTO with every field null
        // still passes and, since fastjson leaves out null fields by default, serialises to {}.
        if (ObjectUtils.isNotEmpty(customerSearchReqDto)) {
            filter = JSON.toJSONString(customerSearchReqDto);
        }
        return new RestResponse<>(customerExtService.queryCertificationCount(filter));
    }

}
