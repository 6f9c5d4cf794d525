/*
 * Declares a declarative HTTP client for freight calculation on the inventory service, which
 * Spring Cloud OpenFeign implements at runtime by turning each method call into a GET under
 * /v2/freight. Both operations carry their whole request as one JSON string in the filter query
 * parameter, so callers serialize the request object themselves and the server parses it. The
 * customer variant groups cargo under orders and returns a list of results, while the operator
 * variant takes a flat cargo list and returns a single result.
 */
package com.brasanor.yundt.cube.center.shipping.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForCustomerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForOperatorRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from a property and falls back to base-center-inventory. The url property
 * defaults to empty, in which case OpenFeign resolves the host through that service name rather
 * than a fixed address; setting the url property sends every call from this client to that address
 * instead.
 */
@Api(tags = "库存中心：运费查询服务")
@FeignClient(value = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/freight")
public interface IFreightQueryApi {
    /**
     * 消费端根据订单列表查询运费
     * @param filter
     * @return
     */
    @ApiOperation(value = "消费端：根据订单列表查询运费",notes = "消费端：根据订单列表查询运费 \t\n " +
            "filter=FreightForOrderReqDto \t\n " +
            "filter:业务参数封装对象JSON\t\n " +
            "JSON格式如下：\t\n" +
            "{\n" +
            "\"orderDetailReqDtos\":[{\n" +
            "\"orderId\":\"Long:订单id:必填\",\n" +
            "\"cargoDetailReqDtos\":[{\n" +
            "\"cargoId\":\"Long:货品id:必填:\",\n" +
            "\"shippingTplId\":\"运费模版id:必填:\",\n" +
            "\"num\":\"Long:货品数量:必填\",\n" +
            "\"quantity\":\"重量：必填\",\n" +
            "\"volume\":\"体积：必填\"\n" +
            "}]\n" +
            "}],\n" +
            "\"instanceId\":\"Long:实例id:必填\",\n" +
            "\"tenantId\":\"Long:租户id:必填\"\n"+
            "}")
    @GetMapping(value = "/customer", produces = "application/json")
    RestResponse<List<FreightForCustomerRespDto>> queryByCustomer(@NotBlank(message = "订单列表不能为空") @RequestParam("filter") String filter);

    /** 管理端
     * @param filter
     * @return
     */
    @ApiOperation(value = "管理端：根据货品列表查询运费", notes = "管理端：根据货品列表查询运费 \t\n " +
            "filter=FreightForCargoReqDto\t\n " +
            "filter:业务参数封装对象JSON\t\n " +
            "JSON格式如下：\t\n" +
            "{\n" +
            "\"cargoDetailReqDtos\":[{\n" +
            "\"cargoId\":\"Long:货品id:必填:\",\n" +
            "\"num\":\"Long:货品数量:必填\"\n" +
            "\"shippingTplId\":\"运费模版id:必填:\",\n" +
            "\"quantity\":\"重量：必填\",\n" +
            "\"volume\":\"体积：必填\"\n" +
            "}],\n" +
            "\"instanceId\":\"Long:实例id:必填\",\n" +
            "\"tenantId\":\"Long:租户id:必填\"\n"+
            "}")
    @GetMapping(value = "/operator", produces = "application/json")
    RestResponse<FreightForOperatorRespDto> queryByOperator(@NotBlank(message = "订单列表不能为空") @RequestParam("filter") String filter);
}
