package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.TagRespDto;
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
 * <p>Description:标签查询服务接口</p>
 */
@Api(tags = {"商品中心：标签查询服务接口"})
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/tag", url = "${yundt.cube.center.item.api:}")
public interface IItemTagQueryApi {
    /**
     * 查询标签列表
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "查询标签列表", notes = "查询标签列表")
    RestResponse<PageInfo<TagRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 查询标签详情
     *
     * @param id 标签id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询标签详情", notes = "查询标签详情 \t\n id：标签id")
    RestResponse<TagRespDto> queryById(@NotNull(message = "标签id不能为空") @PathVariable("id") Long id);


    /**
     * 根据商品id查询商品标签
     *
     * @param itemId
     * @return
     */
    @GetMapping(value = "/item/{itemId}")
    @ApiOperation(value = "根据商品id查询商品标签", notes = "根据商品id查询商品标签 \t\n id：商品id")
    RestResponse<List<TagRespDto>> queryItemTagByItemId(@NotNull(message = "商品id不能为空") @PathVariable("itemId") Long itemId);
}
