package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 额度占用记录查询服务
 */
@Api(tags = "信用中心：额度占用&释放记录")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-usage-record", url = "${yundt.cube.center.credit.api:}")
public interface ICreditUsageRecordQueryApi extends ICommonQueryApi<CreditUsageRecordRespDto, CreditUsageRecordRespDto, CreditUsageSearchReqDto> {

    /**
     * 查询3分钟外仍然处于异常状态的记录
     * @return
     */
    @ApiOperation(value = "查询3分钟外仍然处于异常状态的订单额度占用记录&释放记录", notes = "查询3分钟外仍然处于异常状态的订单额度占用记录&释放记录")
    @PostMapping("/query/list")
    RestResponse<List<CreditUsageRecordRespDto>> queryFailRecordList();

    /**
     * 查收入和支出
     * @param filter
     * @return
     */
    @ApiOperation(value = "查询收入和支出", notes = "查询收入和支出")
    @PostMapping("/query/total")
    RestResponse<CreditUsageRecordTotalRespDto> queryTotal(@RequestBody CreditUsageSearchReqDto filter);
}
