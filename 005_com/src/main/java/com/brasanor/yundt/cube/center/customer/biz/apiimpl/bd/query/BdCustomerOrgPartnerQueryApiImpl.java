/*
 * Registers the partner-information query API as the Spring bean bd_ICustomerOrgPartnerQueryApi.
 * Its three overrides call the matching superclass method with the same arguments and return that
 * result, so their behaviour matches the abstract adapter's. Changing one of these bodies affects
 * only this bean.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerOrgPartnerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerOrgPartnerQueryApiImpl;
import com.github.pagehelper.PageInfo;

import org.springframework.stereotype.Service;

/**
 * 合作伙伴信息表(CustomerOrgPartner)表查询接口实现类
 *
 *
 */
@Service("bd_ICustomerOrgPartnerQueryApi")
public class BdCustomerOrgPartnerQueryApiImpl extends AbstractCustomerOrgPartnerQueryApiImpl {
    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryById(Long id) {
        return super.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<CustomerOrgPartnerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The paging arguments pass to the superclass in their original order.
        return super.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryByPartnerId(String partnerId) {
        return super.queryByPartnerId(partnerId);
    }

}
