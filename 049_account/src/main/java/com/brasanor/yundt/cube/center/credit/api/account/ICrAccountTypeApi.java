/*
 * Feign client bound to /v1/query/account/type on the credit center service. It declares no
 * methods, so it makes no calls.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

@Api(tags = {"信用中心：账期类型服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}",
        path = "/v1/query/account/type", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountTypeApi {

}
