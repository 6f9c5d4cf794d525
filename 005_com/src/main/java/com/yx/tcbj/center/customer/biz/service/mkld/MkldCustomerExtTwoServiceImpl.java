/*
 * Stores a customer's company certification data. updateNewCompanyInfo validates the required
 * fields and confirms the customer exists, then updates the organization through the inherited
 * updateOrgInfo. It then optionally replaces the company address and finally marks the customer as
 * certified. Every check throws hutool's IllegalArgumentException before anything is written.
 */
package com.yx.tcbj.center.customer.biz.service.mkld;

import cn.hutool.core.lang.Assert;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExtTwoServiceImpl;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * mkld-客户扩展接口实现
 */
@Service("mkld_ICustomerExtTwoService")
public class MkldCustomerExtTwoServiceImpl extends AbstractCustomerExtTwoServiceImpl {

    @Resource
    private CustomerDas customerDas;

    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    @Resource
    private IOrganizationExtApi organizationExtApi;

    @Resource
    private IAddressService addressService;

    @Resource
    private ICustomerExtService customerExtService;

    @Override
    public void updateNewCompanyInfo(CompanyInfoDto companyInfoDto) {
        Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
        Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
        Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(companyInfoDto.getCustomerId(), "客户ID不能为空");

        CustomerEo customerEo = customerDas.selectByPrimaryKey(companyInfoDto.getCustomerId());
        Assert.notNull(customerEo, "客户信息为空");

        updateOrgInfo(companyInfoDto);

        // The address step runs only when a province code is supplied; without one the existing
        // company address is left as it is.
        if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
            // 新增 更新公司地址
            addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());
            // The old company-type address for this org is removed first, so the new one replaces
            // it instead of adding a second. orgInfoId and address type are set after the property
            // copy so they hold whatever the copy carried.
            AddressAddReqDto addressReqDto = new AddressAddReqDto();
            CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
            addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
            addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
            addressService.addAddress(addressReqDto);
        }

        // 证件状态 证件信息维护标识 1为已维护
        customerEo.setIfCertification(1);
        // The customer loaded at the start is written back with the flag set, whether or not an
        // address was sent.
        customerDas.updateSelective(customerEo);
    }
}
