/*
 * Registers hd_ICustomerOrgPartnerQueryApi and overrides three queries, each of which only calls
 * the same superclass method with the same arguments, so results match
 * AbstractCustomerOrgPartnerQueryApiImpl exactly.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerOrgPartnerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerOrgPartnerQueryApiImpl;
import com.github.pagehelper.PageInfo;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerOrgPartnerQueryApi")
public class HdCustomerOrgPartnerQueryApiImpl extends AbstractCustomerOrgPartnerQueryApiImpl {

    /**
     * Because every override here just delegates to super, changing behavior for this bean means
     * replacing a super call; the abstract class still does the lookup and builds the
     * RestResponse.
     */
    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryById(Long id) {
        return super.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<CustomerOrgPartnerRespDto>> queryByPage(String filter, Integer pageNum,
        Integer pageSize) {
        return super.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryByPartnerId(String partnerId) {
        return super.queryByPartnerId(partnerId);
    }
}
