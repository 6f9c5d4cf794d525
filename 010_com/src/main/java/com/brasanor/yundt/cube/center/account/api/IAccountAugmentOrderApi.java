package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.dto.AccountAugmentOrderDto;
import com.brasanor.yundt.cube.center.account.dto.AccountAugmentOrderPageReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 账户上账单据服务接口
 */
@FeignClient(name = "${com.ralrorix.dg.base.center.account.api.name:ralrorix-dg-base-center-account}", url = "${com.ralrorix.dg.base.center.account.api:}")
@Api(tags = "基线-账户中心-账户上账单据服务接口")
public interface IAccountAugmentOrderApi {

    /**
     * 分页查询账户上账单据数据
     */
    @PostMapping(path = "/v1/accountAugmentOrder/page")
    @ApiOperation(value = "分页查询账户上账单据数据", notes = "分页查询账户上账单据数据")
    RestResponse<PageInfo<AccountAugmentOrderDto>> page(@RequestBody AccountAugmentOrderPageReqDto pageReqDto);


}
