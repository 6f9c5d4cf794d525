/*
 * Declares an OpenFeign client for reading item tags from the item service under /v1/tag. It
 * offers a paged search, a lookup by tag id and the tags attached to one item. Service name and
 * address come from properties, and an empty url makes the client find the service by name.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.TagRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品标签 查询服务类
 * </p>
 *
 */
@Api(tags = "商品中心：标签查询服务接口")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IItemTagQueryApi", url = "${yundt.cube.center.item.api:}", path = "/v1/tag")
public interface IItemTagQueryApi {

    /**
     * filter is not required here, so the request may be sent without criteria; paging falls back
     * to page 1 with size 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "查询标签列表", notes = "查询标签列表，filter=TagReqDto")
    RestResponse<PageInfo<TagRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询标签详情", notes = "查询标签详情 \t\n id：标签id")
    RestResponse<TagRespDto> queryById(@NotNull(message = "标签id不能为空") @PathVariable(value = "id") Long id);

    @GetMapping(value = "/item/{itemId}")
    @ApiOperation(value = "根据商品id查询商品标签", notes = "根据商品id查询商品标签 \t\n id：商品id")
    RestResponse<List<TagRespDto>> queryItemTagByItemId(@NotNull(message = "商品id不能为空") @PathVariable(value = "itemId") Long itemId);

}
