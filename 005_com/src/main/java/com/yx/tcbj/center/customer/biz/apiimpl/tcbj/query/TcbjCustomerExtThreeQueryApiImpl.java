package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerExtThreeQueryApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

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
    public RestResponse<PageInfo<CustomerRespDto>> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        return new RestResponse<>(customerExtThreeService.queryByPageExport(searchReqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize reach the service unchecked, so null or non-positive page
        // values are left to the service.
        return new RestResponse<PageInfo<CustomerRespDto>>(customerExtThreeService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum,
        Integer pageSize) {
        // userId and orgName are forwarded as given, and no default page size is applied here.
        return new RestResponse<>(customerExtThreeService.queryOrgInfoPageByUserId(userId, orgName, pageNum, pageSize));
    }

}
