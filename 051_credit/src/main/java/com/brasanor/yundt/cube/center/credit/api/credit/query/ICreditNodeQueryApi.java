package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信用中心：授信节点
 * </p>
 */
@Api(tags = "信用中心：授信节点")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-node", url="${yundt.cube.center.credit.api:}")
public interface ICreditNodeQueryApi {

    /**
     * 查询指定节点类型信息
     *
     * @param type
     * @return
     */
    @GetMapping(value = "/query/node/list")
    @ApiOperation(value = "查询指定节点类型信息", notes = "查询指定节点类型信息")
    RestResponse<List<CreditNodeRespDto>> queryNodeList(@RequestParam("type") String type);
}
