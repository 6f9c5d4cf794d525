/*
 * Spring service that creates a customer area through the remote area API and returns the new
 * record's id.
 */
package com.brasanor.yundt.module.customer.biz.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerAreaApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaReqDto;
import com.brasanor.yundt.module.customer.api.ICustomerAreaExtService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("customerAreaExtServiceImpl")
public class ICustomerAreaExtServiceImpl implements ICustomerAreaExtService {

    private static final Logger log = LoggerFactory.getLogger(ICustomerAreaExtServiceImpl.class);

    @Resource
    private ICustomerAreaApi customerAreaApi;

    /**
     * 新增区域
     *
     * @param customerAreaReqDto : 新增的区域信息
     */
    @Override
    public Long saveAreaGroup(CustomerAreaReqDto customerAreaReqDto) {

        log.info("新增区域");
        // Passes the API's RestResponse to RestResponseHelper.extractData and returns what it
        // yields as the id. The request is passed on unchanged and not checked here.
        Long id = RestResponseHelper.extractData(customerAreaApi.saveCustomerArea(customerAreaReqDto));
        log.info("新增区域");

        return id;
    }

}
