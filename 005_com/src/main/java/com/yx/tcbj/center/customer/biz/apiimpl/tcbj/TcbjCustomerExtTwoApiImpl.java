package com.yx.tcbj.center.customer.biz.apiimpl.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExtTwoApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtTwoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description 客户扩展 服务实现类
 */
@Service("tcbj_ICustomerExtTwoApi")
public class TcbjCustomerExtTwoApiImpl extends AbstractCustomerExtTwoApiImpl {

        /**
         * The bean name comes from the ralrorix.dg.base.project property, so that property must be
         * set and a service bean with that prefixed name must exist, or startup fails.
         */
        @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtTwoService")
        private ICustomerExtTwoService customerExtTwoService;


        @Override
        public RestResponse<Void> updateNewCompanyInfo(CompanyInfoDto companyInfoDto){
                customerExtTwoService.updateNewCompanyInfo(companyInfoDto);
                return RestResponse.VOID;
        }
}
