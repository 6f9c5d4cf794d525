/*
 * Exposes item relation comparison endpoints under /v1/item/relation, each forwarding to a single
 * call on one service: modify a record, query a page, look one up by id, and apply a bulk
 * operation. The paged query alone converts its bound filter DTO to a JSON string before handing
 * it over; the others pass request values through as received.
 */
package com.brasanor.yundt.module.item.rest;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.module.item.api.IItemRelationComparisonService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description： 商品关系对照接口
 */
@Api(tags = "商品关系对照组件：商品关系对照管理")
@RestController
@RequestMapping("/v1/item/relation")
public class ItemRelationComparisonRest {

    /**
     * The single service behind every endpoint in this controller.
     */
    @Resource
    private IItemRelationComparisonService iItemRelationComparisonService;

    @PutMapping("/modify")
    @ApiOperation(value = "修改商品关系对照记录", notes = "修改商品关系对照记录")
    RestResponse<Void> modifyItemRelationComparison(@RequestBody ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        iItemRelationComparisonService.modifyItemRelationComparison(itemRelationComparisonReqDto);
        // Returns the shared VOID response, whereas operateByIds builds a new empty one; neither
        // carries data.
        return RestResponse.VOID;
    }

    @GetMapping("/page")
    @ApiOperation(value = "分页查询商品关系对照列表", notes = "分页查询商品关系对照列表", response = ItemRelationComparisonRespDto.class)
    RestResponse<PageInfo<ItemRelationComparisonRespDto>> queryItemRelationByPage(@ModelAttribute ItemRelationComparisonReqDto itemRelationComparisonReqDto,
                                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // Query parameters bind into the DTO through @ModelAttribute, and the whole DTO is then
        // serialised, so the service receives the filter as JSON text rather than as an object.
        String filter = JSONObject.toJSONString(itemRelationComparisonReqDto);
        return new RestResponse<>(iItemRelationComparisonService.queryItemRelationByPage(filter, pageNum, pageSize));
    }

    @GetMapping("/{id}")
    @ApiOperation("根据id查询详情")
    RestResponse<ItemRelationComparisonRespDto> queryById(@NotNull(message = "id不能为空") @PathVariable("id") Long id){
        // The id comes from the path, and the raw constructor wraps whatever the service returns.
        return new RestResponse(iItemRelationComparisonService.queryById(id));
    }

    /**
     * The two path segments keep this route apart from the one-segment PUT /modify.
     */
    @ApiOperation(value = "删除记录")
    @PutMapping("/{flag}/{ids}")
    RestResponse<Void> operateByIds(@PathVariable(value = "flag") Integer flag,
                                    @PathVariable(value = "ids") String ids){
        // flag and the ids string are passed as received; splitting ids and deciding what each
        // flag value does are left to the service.
        iItemRelationComparisonService.operateByIds(flag, ids);
        return  new RestResponse<Void>();
    }
}
