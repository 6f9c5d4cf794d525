/*
 * Answers the tcbj_small customer queries. Most calls go to the customer query service chosen by
 * ralrorix.dg.base.project, and each result list or DTO is wrapped in a new RestResponse. The
 * certification-count query is the exception. It goes to the base ICustomerExtService, and the
 * search DTO is first serialized to a JSON filter string. The two injected services are
 * independent, and no state is kept between calls.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerQueryApi")
public class TcbjSmallCustomerQueryApiImpl extends AbstractCustomerQueryApiImpl {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project placeholder. For example, a
     * value of tcbj_small would select tcbj_small_ICustomerQueryService.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;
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

    /**
     * Bridges a DTO-based API method to a service method that expects a JSON filter string.
     */
    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountOfPost(CustomerSearchReqDto customerSearchReqDto) {
        // Starts as null so that a null request reaches the service as a null filter rather than
        // as the JSON text for null.
        String filter = null;
        // For an ordinary object, isNotEmpty is true exactly when the argument is non-null. Any
        // non-null DTO, even one with no fields set, is therefore serialized.
        if(ObjectUtils.isNotEmpty(customerSearchReqDto)){
            // fastjson's default settings skip null fields. A DTO with only one field set becomes
            // a one-key JSON object.
            filter = JSON.toJSONString(customerSearchReqDto);
        }
        // The service receives either null or that JSON string, and its list is wrapped as
        // returned.
        return new RestResponse<>(customerExtService.queryCertificationCount(filter));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerInfoByOrg(CustomerExtReqDto reqDto){
        return new RestResponse<>(customerQueryService.queryCustomerInfoByOrg(reqDto));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByMerchantId(List<Long> merchantIds) {
        return new RestResponse<>(customerQueryService.queryCustomerByMerchantId(merchantIds));
    }

}
