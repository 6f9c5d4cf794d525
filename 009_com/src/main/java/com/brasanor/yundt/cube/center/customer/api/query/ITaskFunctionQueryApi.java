package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.annotation.DataLimitCalcFunc;
import com.brasanor.rest.RestResponse;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 客商中心Function公用查询方法
 * </p>
 *
 */
@FeignClient(
        contextId = "com-mj-center-customer-api-query-ITaskFunctionQueryApi",
        value = "${mj.center.customer.name:mj-center-customer}",
        path = "/v1/function",
        url = "${mj.center.customer.api:}"
)
public interface ITaskFunctionQueryApi {


    /**
     *  获取当前用户管理的组织
     * @return
     */
    @DataLimitCalcFunc(beanName="taskFunctionQuery",funcName = "getMangedOrg", desc = "客商中心当前用户登录")
    public RestResponse<List<Long>> getMangedOrg();

}
