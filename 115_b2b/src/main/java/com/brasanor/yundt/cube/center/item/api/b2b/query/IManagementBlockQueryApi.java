/*
 * Declares a Feign client for the item service's management-block endpoints under
 * /v1/management-block, offering three GET queries. These are a paged list filtered by a request
 * object bound from query parameters, the block entries for one item id taken from the path, and
 * the blocked items for a customer. Each result comes wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerBlockItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerBlockItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "商品中心：经营屏蔽")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/management-block", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IManagementBlockQueryApi", url = "${yundt.cube.center.item.api:}")
public interface IManagementBlockQueryApi {

    /**
     * 经营屏蔽商品分页查询
     *
     * @param request 查询条件
     * @return 经营屏蔽分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation("经营屏蔽商品分页列表")
    RestResponse<PageInfo<ManagementBlockRespDto>> pageManagementBlock(@Valid @ModelAttribute ManagementBlockReqDto request);

    /**
     * 根据商品id查询商品经营屏蔽信息
     *
     * @param itemId 商品id
     * @return 经营屏蔽列表
     */
    @GetMapping(value = "/{itemId}")
    @ApiOperation(value="根据商品id查询商品经营屏蔽信息", notes = "根据商品id查询商品经营屏蔽信息(商品详情用)", response = ItemMgmtBlockRespDto.class)
    RestResponse<List<ItemMgmtBlockRespDto>> queryItemMgmtBlockList(@PathVariable("itemId") Long itemId);

    /**
     * 根据客户查询屏蔽商品
     * @param request 请求参数
     * @return 屏蔽商品列表
     */
    @GetMapping(value = "/cust_block_item")
    @ApiOperation(value="根据客户查询屏蔽商品", notes = "根据客户查询屏蔽商品", response = CustomerBlockItemRespDto.class)
    RestResponse<List<CustomerBlockItemRespDto>> queryCustomerBlockItemList(@ModelAttribute CustomerBlockItemReqDto request);

}
