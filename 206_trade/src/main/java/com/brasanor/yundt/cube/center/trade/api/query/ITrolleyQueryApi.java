/*
 * Declares the trade center's shopping-cart read endpoints as a Feign client under /v1/trolley.
 * Callers invoke these methods, and Spring Cloud OpenFeign turns each one into an HTTP GET and
 * maps the reply into a RestResponse. The service name and base url come from properties, and when
 * the url property keeps its empty default the target is found through the service name. The three
 * queryTrolleyItems overloads differ only in their parameters: a path id with paging, a
 * TrolleyReqDto, or a TrolleyItemReqDto. getTrolley and getTrolleyList take the same six query
 * parameters, and queryTrolleyItem fetches one cart item by its id.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 购物车提供服务接口
 * </p>
 *
 */
@Api(tags = "交易中心:购物车服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/trolley", url = "${yundt.cube.center.trade.api:}")
public interface ITrolleyQueryApi {

    /**
     * 购物车-查询购物车商品列表
     * @param trolleyId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @ApiOperation(value = "查询购物车购物车项列表", notes = "查询购物车购物车项列表： ")
    @ApiImplicitParams({
            // This is the paged variant. pageNum and pageSize are optional and fall back to 1 and
            // 10, so a call with both left null asks for the first ten items of the cart. The
            // result is wrapped in PageInfo with its paging counts. The method is deprecated; the
            // DTO-based overloads return a plain List with no paging.
            @ApiImplicitParam(name = "trolleyId", value = "购物车id ", dataType = "Long", paramType = "path", required = true)
    })
    @GetMapping(value = "/{trolleyId}/item")
    @Deprecated
    RestResponse<PageInfo<TrolleyItemRepDto>> queryTrolleyItems(@PathVariable(value = "trolleyId") Long trolleyId, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据条件查询购物车购物车项
     * @param trolleyReqDto
     * @return
     */
    @ApiOperation(value = "查询购物车购物车项列表", notes = "查询购物车购物车项列表： ")
    @ApiImplicitParams({
            // @SpringQueryMap spreads the fields of TrolleyReqDto into separate query parameters
            // on GET /item, because a GET carries no body; the /item/list overload does the same
            // with TrolleyItemReqDto. A bare null argument would not compile, since it matches
            // both single-DTO overloads.
            @ApiImplicitParam(name = "trolleyReqDto", value = "购物车请求列表", dataType = "TrolleyReqDto", paramType = "query")
    })
    @GetMapping(value = "/item")
    RestResponse<List<TrolleyItemRepDto>> queryTrolleyItems(@SpringQueryMap TrolleyReqDto trolleyReqDto);

    /**
     * 获取用户购物车列表
     * @param tenantId
     * @param instanceId
     * @param userSrc
     * @param userSerial
     * @return
     */
    @ApiOperation(value = "获取用户购物车列表", notes = "获取用户购物车列表，查询条件可以指定租户id，实例id，用户来源，用户id，购物车类型，当查询不到购物车信息时，isCreate设为1会创建新的购物车，0则不创建")
    @ApiImplicitParams({
            // Every parameter here is a required request parameter except instanceId, which may be
            // left out. isCreate is sent as an Integer; per the operation notes, 1 asks the server
            // to create a cart when none matches and 0 does not. The result is a list.
            @ApiImplicitParam(name = "tenantId", value = "租户id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "instanceId", value = "实例id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "userSrc", value = "用户来源 ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "userSerial", value = "用户id ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "trolleyType", value = "购物车类型 ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "isCreate", value = "是否创建购物车:0 否1是 ", dataType = "string", paramType = "query")
    })
    @GetMapping(value = "/user/list/unique")
    @Deprecated
    RestResponse<List<TrolleyRepDto>> getTrolleyList(@RequestParam(name = "tenantId") Long tenantId, @RequestParam(name = "instanceId",required = false) Long instanceId, @RequestParam(name = "userSrc") String userSrc, @RequestParam(name = "userSerial") String userSerial, @RequestParam(name = "trolleyType")String trolleyType, @RequestParam(name = "isCreate")Integer isCreate);


    /**
     * 获取用户购物车
     * @param tenantId
     * @param instanceId
     * @param userSrc
     * @param userSerial
     * @return
     */
    @ApiOperation(value = "获取用户某个系统来源单个购物车", notes = "获取用户某个系统来源单个购物车，查询条件可以指定租户id，实例id，用户来源，用户id，购物车类型，当查询不到购物车信息时，isCreate设为1会创建新的购物车，0则不创建")
    @ApiImplicitParams({
            // This runs the same query as the list endpoint but at /user/unique and returns a
            // single TrolleyRepDto. Here instanceId is required too, because @RequestParam is
            // required unless the flag is turned off.
            @ApiImplicitParam(name = "tenantId", value = "租户id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "instanceId", value = "实例id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "userSrc", value = "用户来源 ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "userSerial", value = "用户id ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "trolleyType", value = "购物车类型 ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "isCreate", value = "是否创建购物车:0 否1是 ", dataType = "string", paramType = "query")
    })
    @GetMapping(value = "/user/unique")
    RestResponse<TrolleyRepDto> getTrolley(@RequestParam(name = "tenantId") Long tenantId, @RequestParam(name = "instanceId") Long instanceId, @RequestParam(name = "userSrc") String userSrc, @RequestParam(name = "userSerial") String userSerial, @RequestParam(name = "trolleyType")String trolleyType, @RequestParam(name = "isCreate")Integer isCreate);


    /**
     * 根据条件查询购物车商品列表
     * @param trolleyItemReqDto
     * @return
     */
    @ApiOperation(value = "查询购物车商品列表", notes = "根据条件查询购物车商品列表 ")
    @GetMapping(value = "/item/list")
    RestResponse<List<TrolleyItemRepDto>> queryTrolleyItems(@SpringQueryMap @ModelAttribute("trolleyItemReqDto") TrolleyItemReqDto trolleyItemReqDto);


    /**
     * 根据购物车商品项id查询购物车商品信息
     * @param id
     * @return
     */
    @ApiOperation(value = "根据购物车商品项id查询购物车商品信息", notes = "根据购物车商品项id查询购物车商品信息 ")
    @GetMapping(value = "/item/queryTrolleyItem")
    RestResponse<TrolleyItemRepDto> queryTrolleyItem(@RequestParam(name = "id") Long id);
}
