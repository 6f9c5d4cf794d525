package com.brasanor.yundt.cube.center.item.api.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品关系对照
 */
@Api(tags = "商品中心：商品关系对照")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
        contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemRelationComparisonApi",
        path = "/v1/item/relation", url = "${yundt.cube.center.item.api:}")
public interface IItemRelationComparisonApi {

    /**
     * 新增商品关系对照记录
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增商品关系对照记录", notes = "新增查询商品关系对照记录")
    RestResponse<Void> addItemRelationComparison(@RequestBody ItemRelationComparisonReqDto param);

    /**
     * 修改商品关系对照记录
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改商品关系对照记录", notes = "修改商品关系对照记录")
    RestResponse<Void> modifyItemRelationComparison(@RequestBody ItemRelationComparisonReqDto param);

    /**
     * 批量操作商品关系对照记录
     *
     * @param flag  操作类型
     * @param param 记录Id列表
     */
    @ApiOperation("批量操作商品关系对照记录")
    @PutMapping(value = "/{flag}/{ids}")
    RestResponse<Void> operateByIds(@PathVariable("flag") Integer flag, @PathVariable("ids") String param);
}
