package com.brasanor.yundt.cube.center.promotion.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAccountImportInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 活动批量导入操作接口
 */
@Api(tags = "促销中心:批量导入操作")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/activity/import")
public interface IActivityImportApi {

    /**
     * 批量导入换购额度账户
     *
     * @param importInfo 导入信息
     * @return 是否成功
     */
    @PostMapping("/batchImportExchangeAccount")
    @ApiOperation(value = "批量导入换购额度帐初始化", notes = "批量导入换购额度帐初始化")
    RestResponse<Void> batchImportExchangeAccount(@RequestBody ExchangeAccountImportInfoReqDto importInfo);
}
