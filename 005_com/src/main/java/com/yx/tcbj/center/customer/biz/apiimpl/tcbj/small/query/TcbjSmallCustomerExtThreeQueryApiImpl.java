/*
 * Serves customer ext-three queries: the paged export search, a paged search built from a filter
 * string, and the paged list of organizations for a user. Each one delegates to the service that
 * matches the deployed project. Every PageInfo result is wrapped in a new RestResponse without
 * change.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerExtThreeQueryApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerExtThreeQueryApi")
public class TcbjSmallCustomerExtThreeQueryApiImpl extends AbstractCustomerExtThreeQueryApiImpl {

    /**
     * Resolved by a name built from ralrorix.dg.base.project.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICustomerExtThreeService")
    private ICustomerExtThreeService customerExtThreeService;


    /**
     * The request DTO is passed whole to the service. Paging values come from inside the DTO, not
     * from separate parameters.
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        return new RestResponse<>(customerExtThreeService.queryByPageExport(searchReqDto));
    }

    /**
     * Passes the filter string, pageNum and pageSize through without checks. Null paging values
     * are left to the service.
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        return new RestResponse<>(customerExtThreeService.queryByPage(filter, pageNum, pageSize));
    }



    /**
     * orgName is forwarded unchanged. Any fuzzy matching, or ignoring of a null name, is up to the
     * service.
     */
    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerExtThreeService.queryOrgInfoPageByUserId(userId,orgName,pageNum,pageSize));
    }


}
