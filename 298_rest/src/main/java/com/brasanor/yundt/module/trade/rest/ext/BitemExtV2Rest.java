/*
 * Exposes the version-2 item list query at /v2/bitem, with the same path, parameters and response
 * type as the version-1 endpoint but served by ItemExtService instead of ItemService.
 */
package com.brasanor.yundt.module.trade.rest.ext;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.trade.api.ItemExtService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "ToB商品组件：商品服务")
@RestController
@RequestMapping(value = "/v2/bitem")
public class BitemExtV2Rest {

    /**
     * The only collaborator; the v2 list result comes entirely from this service.
     */
    @Resource
    private ItemExtService itemExtService;

    /**
     * 查询商品列表
     *
     * @param itemDepthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/query/depth")
    @ApiOperation(value = "查询商品列表（可根据类目id深度查询）", notes = "有返回购物车数量信息的")
    @ApiImplicitParams({
        // The documented defaults are not applied: both paging parameters are required by
        // @RequestParam, so Spring rejects requests that omit them.
        @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
        @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10",
            required = true)})
    public RestResponse<PageInfo<ItemInfoRespDto>> queryItemPageDepth(@ModelAttribute ItemDepthQueryReqDto itemDepthReqDto,
                                                                      @RequestParam("pageNum") Integer pageNum,
                                                                      @RequestParam("pageSize") Integer pageSize) {
        // Filters are bound from query parameters into the DTO and passed unchanged with the
        // paging values; the returned page is wrapped as is.
        return new RestResponse<>(itemExtService.queryItemPageDepth(itemDepthReqDto, pageNum, pageSize));
    }

}
