package com.brasanor.yundt.cube.center.outPartSys.api.finance;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @ClassName: IFinanceDealOutInterfaceApi
 * @description  : 省区分货报表服务接口
 */
@FeignClient(name = "${com.ralrorix.dg.base.ocs.mgmt.application.ext.af.api:com.ralrorix.dg.base.ocs.mgmt.application.ext.af}", url = "${com.ralrorix.dg.base.ocs.mgmt.application.ext.af.api:}")
@Api(tags = "-省区分货报表服务接口")
public interface IFinanceDealOutInterfaceApi {


    /**
     *  省区分货表
     * @param reqDto 字符串集合
     */
    @PostMapping(value = "/v1/fiance/push/erp")
    @ApiOperation(value = "新增省区分货报表数据", notes = "新增省区分货报表数据")
    RestResponse<Void> pushErp(@RequestBody List<String>  reqDto);
}
