package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.RouteBackfillRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.RuleDetailExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.RuleExtQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.RuleExtRespDto;
import com.github.pagehelper.PageInfo;
import com.mj.center.inventory.api.dto.request.InvoiceRoutingReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.ParseException;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
* <p>
* 订单路由规则查询接口
*
* </p>
*/
@Api(tags = "订单路由规则服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/rule/ext", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-IRuleExtQueryApi")
public interface IRuleExtQueryApi {

    /**
     * 根据id查询订单路由规则
     *
     * @param id 单据Id
     * @return ruleDetailExtRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询订单路由规则", notes = "根据id查询订单路由规则")
    RestResponse<RuleDetailExtRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 订单路由规则分页查询
     *
     * @param ruleExtQueryRespDto 筛选条件
     * @return pageInfo
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "订单路由规则分页数据", notes = "根据ruleExtQueryRespDto查询条件查询订单路由规则数据")
    RestResponse<PageInfo<RuleExtRespDto>> queryByPage(@ModelAttribute RuleExtQueryRespDto ruleExtQueryRespDto) throws ParseException;


    /**
     * 发货单路由数据查询
     *
     * @param data 筛选条件
     * @return RestResponse<RouteBackfillRespDto>
     */
    @PutMapping("/invoiceRouting")
    @ApiOperation(value = "发货单路由数据", notes = "根据")
    RestResponse<RouteBackfillRespDto> queryInvoiceRouting(@RequestBody @Validated InvoiceRoutingReqDto data);
}
