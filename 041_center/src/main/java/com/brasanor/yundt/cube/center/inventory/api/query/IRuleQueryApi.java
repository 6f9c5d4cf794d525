/*
 * Declares a Feign client that reads inventory rules from the inventory service under /v2/rule. It
 * offers lookups by one id, by many ids and by paged filter, each reply wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RulePageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存规则 前端控制器
 * </p>
 *
 */
@Api(tags = "库存规则服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/rule")
public interface IRuleQueryApi {

    /**
     * The single id is the last path segment of the GET URL.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存规则", notes = "根据id查询库存规则")
    RestResponse<RuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * POSTs the id list as a JSON array body.
     */
    @ApiOperation(value = "根据ids查询库存规则", notes = "根据ids查询库存规则")
    @SuppressWarnings("all")
    @PostMapping(value = "/queryByIds")
    RestResponse<List<RuleRespDto>> queryByIds(@RequestBody List<Long> ids);

    /**
     * The rule filter is bound as a model attribute; page 5 at the default size of 10 covers rows
     * 41 to 50.
     */
    @ApiOperation(value = "库存规则分页数据", notes = "根据filter查询条件查询库存规则数据，filter=ruleDto")
    @GetMapping("/page")
    RestResponse<PageInfo<RuleRespDto>> queryByPage(@ModelAttribute RulePageReqDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
