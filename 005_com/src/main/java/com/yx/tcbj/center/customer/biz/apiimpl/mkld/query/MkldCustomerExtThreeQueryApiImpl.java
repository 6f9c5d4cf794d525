/*
 * Bean mkld_ICustomerExtThreeQueryApi, which serves the paged customer export query. It passes the
 * search DTO to the ext-three service chosen by the project property and wraps the PageHelper
 * PageInfo result that comes back.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerExtThreeQueryApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 客户扩展查询接口
 */
@Service("mkld_ICustomerExtThreeQueryApi")
public class MkldCustomerExtThreeQueryApiImpl extends AbstractCustomerExtThreeQueryApiImpl {

    /**
     * The bean is chosen by the ralrorix.dg.base.project prefix, so the configured project decides
     * the export query.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtThreeService")
    private ICustomerExtThreeService customerExtThreeService;

    /**
     * Any paging settings must come inside searchReqDto, since this method takes no other argument
     * and sets no limits of its own.
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        return new RestResponse<>(customerExtThreeService.queryByPageExport(searchReqDto));
    }
}
