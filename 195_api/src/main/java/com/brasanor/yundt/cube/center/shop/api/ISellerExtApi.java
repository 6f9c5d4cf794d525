/*
 * Declares a Feign client for merchant management under /v2/F2B2b/seller, covering creation,
 * modification and enabling or disabling merchants. The empty sub-path is reused: POST creates and
 * PUT modifies, while status changes go to PUT /status. Creation returns a Long in the response,
 * and the other two return an empty payload. Reads for the same path are declared in
 * ISellerExtQueryApi.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.StatusReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心(F2B2b): 商家管理")
@FeignClient(name = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", contextId = "com.brasanor.yundt-b2b-center-shop-api-ISellerExtApi",path = "/v2/F2B2b/seller")
public interface ISellerExtApi {

    @PutMapping(value = "/status", produces = "application/json")
    @ApiOperation(value = "状态（启用 NORMAL、停用 BANNED）", notes = "状态（启用 NORMAL、停用 BANNED）")
    RestResponse<Void> changeStatus(@RequestBody @Valid StatusReqDto statusReqDto);

    /**
     * The notes carry a sample JSON body for the request.
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增商户", notes = "{ \n" +
            "  \"companyName\": \"快乐有限公司\",\n" +
            "  \"name\": \"快乐有限商家\",\n" +
            "  \"organizationId\": 1209847065305195620,\n" +
            "  \"organizationName\": \"集团\"\n" +
            "}")
    RestResponse<Long> addSeller(@RequestBody SellerReqDto sellerReqDto);

    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改商户", notes = "其他参数可以参考SellerToBReqDto,{\n" +
            "    \"id\": \"输入id\",\n" +
            "    \"status\": \"NORMAL正常 BANNED封禁\",\n" +
            "    \"name\": \"名称\"\n" +
            "}")
    RestResponse<Void> modifySeller(@RequestBody SellerToBReqDto sellerToBReqDto);
}
