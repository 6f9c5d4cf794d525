package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.BlackCustomerItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>商品黑名单表Api</p>
 *
 */
@Api(tags = "商品黑名单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IBlackCustomerItemAuthQueryApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/black-auth", url = "${yundt.cube.center.item.api:}")
public interface IBlackCustomerItemAuthQueryApi {

    /**
     * 根据id查询商品黑名单表
     * @param id 主键id
     * @return 商品黑名单表
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询商品黑名单表", notes = "根据id查询商品黑名单表")
    RestResponse<BlackCustomerItemAuthRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 商品黑名单表分页数据
     *
     * @param filter   商品黑名单表请求Dto
     * @param pageNum  页数
     * @param pageSize 每页数量
     * @return 商品黑名单表集合数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "商品黑名单表分页数据", notes = "根据filter查询条件查询商品黑名单表数据，filter=BlackCustomerItemAuthReqDto")
    RestResponse<PageInfo<BlackCustomerItemAuthRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询客户商品黑名单列表
     *
     * @param reqDto 查询商品请求dto
     * @return 商品列表
     */
    @PostMapping("/queryItemBlackAuthList")
    @ApiOperation(value = "查询客户商品黑名单列表", notes = "查询客户商品黑名单列表")
    RestResponse<PageInfo<ItemAuthQueryRespDto>> queryItemBlackAuthList(@RequestBody ItemAuthQueryReqDto reqDto);
}
