/*
 * Serves a single read-only endpoint that pages credit usage records. It passes the posted search
 * criteria straight to the injected ICreditUsage and wraps the returned PageInfo in a
 * RestResponse.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.module.credit.api.ICreditUsage;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 额度占用&释放记录服务
 * </p>
 *
 */
@Api(tags = "信用组件：额度占用&释放记录")
@RestController
@RequestMapping(value = "/v1/credit/usage")
public class ICreditUsageRest {

    @Resource
    private ICreditUsage creditUsage;

    @PostMapping(value = "/query/page")
    @ApiOperation(value = "分页查询信用流水")
    public RestResponse<PageInfo<CreditUsageRecordRespDto>> queryPage(@RequestBody CreditUsageSearchReqDto searchReqDto){
        return new RestResponse<>(creditUsage.queryPage(searchReqDto));
    }


}
