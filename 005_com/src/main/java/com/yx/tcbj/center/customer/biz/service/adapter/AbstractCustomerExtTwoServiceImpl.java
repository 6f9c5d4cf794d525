/*
 * Base implementation of customer add, update and company-info update, each passed unchanged to
 * ICustomerExtService. updateOrgInfo is a helper for subclasses: it builds an organisation modify
 * request from the company info, calls IOrganizationExtApi.modify and turns a failed response into
 * an exception, mapping the organisation-name-exists message to the company-name-exists error.
 */
package com.yx.tcbj.center.customer.biz.service.adapter;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtTwoService;

import javax.annotation.Resource;

/**
 * 客户信息扩展 服务适配器: adding and updating customers and their company info go to the customer
 * center's customer service; the project variants override what differs.
 */
public abstract class AbstractCustomerExtTwoServiceImpl implements ICustomerExtTwoService {

    @Resource
    private ICustomerExtService customerExtService;

    @Resource
    private IOrganizationExtApi organizationExtApi;

    @Override
    public CustomerAddResultDto add(CustomerReqDto reqDto) {
        return customerExtService.add(reqDto);
    }

    @Override
    public void update(CustomerReqDto reqDto) {
        customerExtService.update(reqDto);
    }

    @Override
    public void updateNewCompanyInfo(CompanyInfoDto companyInfoDto) {
        // Goes to updateCompanyInfo only; updateOrgInfo below is not called here.
        customerExtService.updateCompanyInfo(companyInfoDto);
    }

    /**
     * Sends the company fields as an org modify with entity prop code "company", under the company
     * info's tenant.
     */
    protected void updateOrgInfo(CompanyInfoDto companyInfoDto) {
        OrgAdvModifyReqDto orgAdvModifyReqDto = new OrgAdvModifyReqDto();
        orgAdvModifyReqDto.setName(companyInfoDto.getOrgName());
        orgAdvModifyReqDto.setCode(companyInfoDto.getOrgCode());
        orgAdvModifyReqDto.setId(companyInfoDto.getOrgInfoId());
        orgAdvModifyReqDto.setEntityPropCode("company");
        orgAdvModifyReqDto.setTenantId(companyInfoDto.getTenantId());

        OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
        // Property copy between companyInfoDto and a fresh OrgAdvInfoReqDto through CubeBeanUtils;
        // the result is nested in the modify request.
        CubeBeanUtils.copyProperties(orgAdvInfoReqDto, companyInfoDto);
        orgAdvModifyReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);
        RestResponse<OrgAdvOpRespDto> modify = organizationExtApi.modify(orgAdvModifyReqDto);
        // Any result code other than the string "0" counts as failure, a null code included.
        if (!"0".equals(modify.getResultCode())) {
            // Only an exact match on the org-name-exists message is translated, into
            // COMPANY_NAME_EXISTS with its own code and message; the remote code plays no part in
            // this choice.
            if (CustomerExceptionCode.ORG_NAME_EXISTS.getMsg().equals(modify.getResultMsg())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(),
                    CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
            }
            // Every other failure keeps the remote result code and message in a BizException.
            throw new BizException(modify.getResultCode(), modify.getResultMsg());
        }
    }
}
