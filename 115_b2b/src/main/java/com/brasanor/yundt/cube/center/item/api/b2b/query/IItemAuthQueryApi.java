/*
 * Declares a Feign client under /v1/item-auth for reading item authorisation records, offering a
 * target's list, paged lists, and lookups by id or by target ids. The GET list methods bind their
 * request DTO from query parameters through @ModelAttribute, while the POST variants send the same
 * DTO as a JSON body. Results come back as ItemAuthRespDto, or as ItemAuthQueryRespDto for the
 * item authorisation page, always inside RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品授权查询服务
 * </p>
 *
 */
@Api(tags = "商品中心：商品授权")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item-auth", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IItemAuthQueryApi", url = "${yundt.cube.center.item.api:}")
public interface IItemAuthQueryApi {

    /**
    * 指定目标值得商品授权列表
    */
    @GetMapping(value = { "/list" })
    @ApiOperation(value = "指定目标值得商品授权列表")
    RestResponse<List<ItemAuthRespDto>> list(@Valid @ModelAttribute ItemAuthReqDto reqDto);

    /**
     * 指定目标值得商品授权列表, the query in the body (same as list)
     */
    @PostMapping(value = { "/list" })
    @ApiOperation(value = "指定目标值得商品授权列表")
    RestResponse<List<ItemAuthRespDto>> listByPost(@Valid @RequestBody ItemAuthReqDto reqDto);

    /**
     * 指定目标值得商品授权列表分页查询
     */
    @GetMapping(value = { "/listByPage" })
    @ApiOperation(value = "指定目标值得商品授权列表分页查询")
    RestResponse<PageInfo<ItemAuthRespDto>> listByPage(@Valid @ModelAttribute ItemAuthPageReqDto reqDto);

    /**
     * 商品授权列表
     */
    @GetMapping(value = { "/page" })
    @ApiOperation(value = "商品授权列表")
    RestResponse<PageInfo<ItemAuthQueryRespDto>> queryItemAuthPage(@Valid @ModelAttribute ItemAuthQueryReqDto reqDto);

    /**
     * Looks up one record by its key, with the id sent as a path segment under /v1/item-auth.
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询商品授权表", notes = "根据id查询商品授权表")
    RestResponse<ItemAuthRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filterString carries an ItemAuthReqDto filter as text, per the operation notes; pageNum and
     * pageSize default to 1 and 10 when omitted, so a call without them gets the first ten rows.
     */
    @GetMapping(value = {"/query-page"})
    @ApiOperation(value = "商品授权表分页数据", notes = "根据filter查询条件查询商品授权表数据，filter=ItemAuthReqDto")
    RestResponse<PageInfo<ItemAuthRespDto>> queryByPage(@RequestParam(name = "filter") String filterString, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @ApiOperation(value = "根据目标ids获取商品授权信息")
    @PostMapping(value = {"/query-by-target-ids"})
    RestResponse<List<ItemAuthRespDto>> queryByTargetIds(@Valid @RequestBody ItemAuthReqDto reqDto);

}
