package com.brasanor.yundt.cube.center.item.api.omnichannel.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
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
 * <p>Description: 商品关系对照api</p>
 */
@Api(tags = "商品中心：商品关系对照")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IItemRelationComparisonQueryApi",path = "/v1/item/relation", url = "${yundt.cube.center.item.api:}")
public interface IItemRelationComparisonQueryApi {


    /**
     * 分页查询商品关系对照列表
     *
     * @param filter  商品关系对照Dto查询商品关系对照信息
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return 商品关系对照分页列表
     */
    @ApiOperation(value = "分页查询商品关系对照列表", notes = "分页查询商品关系对照列表", response = ItemRelationComparisonRespDto.class)
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ItemRelationComparisonRespDto>> queryItemRelationByPage(@RequestParam(value = "filter", required = false) String filter,
                                                                                  @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                                                  @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);
    /**
     * 根据id查询
     *
     * @param id 商品关系对照id
     * @return 商品关系对照详情
     */
    @ApiOperation("根据id查询详情")
    @GetMapping(value = "/{id}")
    RestResponse<ItemRelationComparisonRespDto> queryById(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id);

    /**
     * 根据条件查询商品关系对照
     *
     * @param channelCode 渠道编码
     * @param channelItemCode 渠道商品编码
     * @param channelSkuCode 渠道sku编码
     * @return 商品关系对照列表
     */
    @ApiOperation("根据参数查询")
    @GetMapping(value = {"/queryByParam"})
    RestResponse<List<ItemRelationComparisonRespDto>> queryByParam(@RequestParam(value = "channelCode", required = false) String channelCode,
                                                                   @RequestParam(value = "channelItemCode", required = false) String channelItemCode,
                                                                   @RequestParam(value = "channelSkuCode", required = false) String channelSkuCode);


}
