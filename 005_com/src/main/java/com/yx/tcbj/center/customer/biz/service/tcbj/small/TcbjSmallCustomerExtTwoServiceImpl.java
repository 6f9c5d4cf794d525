/*
 * Overrides company-info updating for the tcbj_small variant: it checks the required fields and
 * confirms the customer exists, then delegates the organisation update to the inherited
 * updateOrgInfo. It optionally replaces the organisation's company address and finally marks the
 * customer as certified.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj.small;

import cn.hutool.core.lang.Assert;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExtTwoServiceImpl;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerExtTwoService")
public class TcbjSmallCustomerExtTwoServiceImpl extends AbstractCustomerExtTwoServiceImpl {

    @Resource
    private CustomerDas customerDas;
    @Resource
    private IAddressService addressService;

    @Override
    public void updateNewCompanyInfo(CompanyInfoDto companyInfoDto) {
        // Each required field is checked with hutool's Assert, which throws
        // IllegalArgumentException with the given message before anything is written.
        Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
        Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
        Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(companyInfoDto.getCustomerId(), "客户ID不能为空");
        // The customer row is loaded up front, so a missing customer aborts the call before the
        // organisation or address is touched.
        CustomerEo customerEo = customerDas.selectByPrimaryKey(companyInfoDto.getCustomerId());
        Assert.notNull(customerEo, "客户信息为空");
        // 更新组织信息
        updateOrgInfo(companyInfoDto);
        // 更新地址信息
        if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
            // The address is rebuilt only when a province code is given. The stored company-type
            // address of the organisation is removed first, then a single new one is added from
            // the dto.
            addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());
            AddressAddReqDto addressReqDto = new AddressAddReqDto();
            CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
            // The organisation id and the company address type are set explicitly after the bean
            // copy, so the copy cannot leave them empty or different.
            addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
            addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
            addressService.addAddress(addressReqDto);
        }
        // Certification is set to 1 on the loaded customer and written with a selective update,
        // which touches only the fields that are set.
        customerEo.setIfCertification(1);
        customerDas.updateSelective(customerEo);
    }
}
