/*
 * Serves shop route rule endpoints under /v2/shop/route/rule by handing each request to one of two
 * injected APIs. Saving a rule and enabling or disabling it go to orderRouteRuleApi. Paged and
 * by-id reads go to orderRouteRuleQueryApi. No logic or state lives in this class, and responses
 * pass through unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IOrderRouteRuleApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IOrderRouteRuleQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/shop/route/rule")
public class OrderRouteRuleRest implements IOrderRouteRuleApi, IOrderRouteRuleQueryApi {

    @Resource
    private IOrderRouteRuleApi orderRouteRuleApi;

    @Resource
    private IOrderRouteRuleQueryApi orderRouteRuleQueryApi;

    /**
     * 设置商店路由匹配规则
     *
     * @param orderRouteRuleReqDto
     * @return
     */
    @Override
    public RestResponse<String> saveRouteRule(@Valid OrderRouteRuleReqDto orderRouteRuleReqDto) {
        // @Valid triggers bean validation of the DTO before delegation. The String result comes
        // straight from the delegate.
        return orderRouteRuleApi.saveRouteRule(orderRouteRuleReqDto);
    }

    /**
     * 启用停用路由规则
     *
     * @param id
     * @param status
     * @return
     */
    @Override
    public RestResponse<String> enOrDisableRouteRule(Long id, Integer status) {
        // status is forwarded as given. This method does not check which values mean enabled or
        // disabled, so deciding about an unexpected value falls to the delegate.
        return orderRouteRuleApi.enOrDisableRouteRule(id, status);
    }

    /**
     * 分页查询已设置的商店路由规则
     *
     * @param orderRouteRuleQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<OrderRouteRuleRespDto>> queryRouteRulesByPage(OrderRouteRuleQueryReqDto orderRouteRuleQueryReqDto, Integer pageNum, Integer pageSize) {
        // This method applies no paging defaults or bounds, so pageNum and pageSize reach the
        // query API exactly as bound.
        return orderRouteRuleQueryApi.queryRouteRulesByPage(orderRouteRuleQueryReqDto, pageNum, pageSize);
    }

    /**
     * 通过Id查询商店路由规则
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<OrderRouteRuleRespDto> queryRouteRuleById(Long id) {
        // The id is forwarded without checks, and a missing rule is reported by the query API.
        return orderRouteRuleQueryApi.queryRouteRuleById(id);
    }
}
