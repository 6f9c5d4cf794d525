/*
 * Looks up organization and customer identity for the current request. The organization id and the
 * organization details come from remote query APIs, and RestResponseHelper unwraps their
 * responses. The agent customer id is read from the per-request ServiceContext.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway;

import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class OrganizationGateway {

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryApi;


    /**
     * 获取organizationId
     * @return
     */
    public Long getOrganizationId() {
        RestResponse<Long> organizationRes = customerExtQueryApi.queryCurrentUserOrgId();
        return RestResponseHelper.extractData(organizationRes);
    }

    /**
     * 获取代理客户id
     * @return
     */
    public Long getAgentCustomerId() {
        // The customer id is taken from the ServiceContext of the current call. When the key is
        // absent, the method returns null rather than failing.
        ServiceContext serviceContext = ServiceContext.getContext();
        Object customerId = serviceContext.get("yes-req-cus-b2b-customerid");
        if(null != customerId){
            // The value is cast to String before parsing. A String such as "123" yields 123L, a
            // non-numeric String makes Long.valueOf throw NumberFormatException, and a non-String
            // value fails the cast.
            return Long.valueOf((String)customerId);
        }
        return null;
    }

    /**
     * 获取组织信息
     * @param orgId
     * @return
     */
    public OrgAdvDetailRespDto queryOrgInfo(Long orgId){
        return RestResponseHelper.extractData(organizationQueryApi.queryById(orgId));
    }
}
