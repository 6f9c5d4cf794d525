/*
 * Feign client for paging through account-period models under /v1/account/model. It shares the
 * configurable service name and URL of the other credit-center clients.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountModelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 账期模型设置 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：账期模型设置服务")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/model", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountModelQueryApi {


    /**
     * The filter is a string that the server reads as CrAccountModelReqDto. pageNum and pageSize
     * are optional and declare defaults of 1 and 10.
     */
    @GetMapping("/page")
    @ApiOperation(value="账期模型表分页数据", notes="根据filter查询条件查询账期模型表数据，filter=CrAccountModelReqDto")
    RestResponse<PageInfo<CrAccountModelRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(defaultValue="1", value = "pageNum", required = false) Integer pageNum,
            @RequestParam(defaultValue="10", value = "pageSize", required = false) Integer pageSize
    );


}
