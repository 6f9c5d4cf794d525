package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.DistributorListRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 配送商关系查询 API
 *
 * <p>提供经销商与配送商关系的相关查询能力。</p>
 */
@Api(tags = "配送商关系查询")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IDistributorRelationQueryApi", name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/distributorRelation", url = "${yundt.cube.center.customer.api:}")
public interface IDistributorRelationQueryApi {

    /**
     * 按经销商查询配送商列表
     * @param dealerCusId 经销商主数据 Id
     * @return 配送商列表
     */
    @GetMapping("/list")
    @ApiOperation(value = "按经销商查询配送商列表", notes = "数据来自 cs_distributor_relation")
    RestResponse<List<DistributorListRespDto>> listByDealer(@RequestParam("dealerCusId") Long dealerCusId);

    /**
     * 按配送商信用代码查询配送商与经销商关系
     * @param distCreditCode 配送商信用代码
     * @return 关系集合
     */
    @GetMapping("/listByDistCreditCode")
    @ApiOperation(value = "按配送商信用代码查询配送商与经销商关系", notes = "数据来自 cs_distributor_relation")
    RestResponse<List<DistributorListRespDto>> listByDistCreditCode(@RequestParam("distCreditCode") String distCreditCode);

    /**
     * 按经销商编码和配送商信用代码查询配送商关系
     * <p>用于配送退货场景，通过经销商编码+配送商信用代码定位配送商客户ID</p>
     *
     * @param dealerCode 经销商编码
     * @param distCreditCode 配送商信用代码
     * @return 配送商关系详情
     */
    @GetMapping("/getByDealerCodeAndDistCreditCode")
    @ApiOperation(value = "按经销商编码和配送商信用代码查询配送商关系", notes = "用于配送退货场景，通过经销商编码+配送商信用代码定位配送商客户ID")
    RestResponse<DistributorListRespDto> getByDealerCodeAndDistCreditCode(
            @RequestParam("dealerCode") String dealerCode,
            @RequestParam("distCreditCode") String distCreditCode);
}
