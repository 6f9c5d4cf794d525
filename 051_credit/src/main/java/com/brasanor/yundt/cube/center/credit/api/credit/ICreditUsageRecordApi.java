package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 信用额度占用 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：额度占用&释放记录")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-usage-record", url = "${yundt.cube.center.credit.api:}")
public interface ICreditUsageRecordApi {

    /**
     * 处理记录过期
     * @param reqDto 保存对象
     */
    @PostMapping("/save/use-record/over")
    @ApiOperation(value = "处理记录过期", notes = "处理记录过期")
    @ApiImplicitParams({ @ApiImplicitParam(name = "creditRecordPageRespDto", value = "保存对象", dataType = "CreditUsageRecordRespDto", paramType = "body", required = true) })
    void dealQuotaOver(@RequestBody CreditUsageRecordRespDto reqDto);
}
