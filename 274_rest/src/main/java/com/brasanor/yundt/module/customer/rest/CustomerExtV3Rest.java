/*
 * Declares a controller for /v3/customer with the customer extension service injected. It has no
 * handler methods, so this class maps no request paths.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.yundt.module.customer.api.ICustomerExtService;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户 服务
 * </p>
 */

@Api(tags = "客商组件：客户信息服务(v3)")
@RestController
@RequestMapping("/v3/customer")
public class CustomerExtV3Rest {
    private static final Logger logger= LoggerFactory.getLogger(CustomerExtV3Rest.class);
    @Resource
    private ICustomerExtService customerExtService;

}
