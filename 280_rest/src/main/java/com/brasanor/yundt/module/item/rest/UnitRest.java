/*
 * Serves CRUD and lookup endpoints for measurement units under /v1/unit and splits the work
 * between two injected services. Create, update, status change and delete go to IUnitApi. Single,
 * paged, filtered, by-type and unit-type reads go to IUnitQueryApi. Each handler returns the
 * service's RestResponse as is, with no rewrapping, so status and error details come entirely from
 * those services. Filters arrive as one opaque string parameter and are forwarded unparsed.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IUnitApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品中心：单位服务")
@RequestMapping("/v1/unit")
@RestController
public class UnitRest {

    /**
     * Read-side delegate used by every GET handler.
     */
    @Resource
    private IUnitQueryApi unitQueryApi;

    /**
     * Write-side delegate used by the POST, PUT and DELETE handlers.
     */
    @Resource
    private IUnitApi unitApi;

    /**
     * 新增单位
     *
     * @param reqDto 参数封装
     */
    @PostMapping("")
    @ApiOperation(value = "新增单位", notes = "新增单位")
    public RestResponse<Long> addUnit(@Validated @RequestBody UnitReqDto reqDto) {
        // @Validated triggers bean validation on the body before delegation. The RestResponse
        // carrying the new id comes straight from the service.
        return unitApi.addUnit(reqDto);
    }

    /**
     * 更新单位
     */
    @PutMapping("")
    @ApiOperation(value = "更新单位", notes = "更新单位")
    public RestResponse<Void> modifyUnit(@Validated @RequestBody UnitReqDto reqDto) {
        // Reuses the same UnitReqDto as creation. Identifying which unit to update is left to
        // modifyUnit.
        return unitApi.modifyUnit(reqDto);
    }

    /**
     * 更新单位状态
     *
     * @param id     单位Id
     * @param status 状态(0禁用 1启用)
     */
    @PutMapping("/{id}/status/{status}")
    @ApiOperation(value = "更新单位状态", notes = "更新单位状态 \n id:单位id status:状态(0禁用 1启用)")
    public RestResponse<Void> modifyStatus(@NotNull(message = "单位Id不能为空") @PathVariable("id") Long id,
                                  @NotNull(message = "要修改不能为空") @PathVariable("status") Integer status){
        // Both path segments must be present for this route to match. Per the API notes, 0
        // disables and 1 enables the unit, and the value is forwarded without a range check here.
        return unitApi.modifyStatus(id, status);
    }

    /**
     * 删除单位(根据单位ID)
     *
     * @param ids 单位Id，复数用逗号隔开
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除单位", notes = "根据单位Id删除单位信息 \t\n id:单位Id，复数用逗号隔开")
    public RestResponse<Void> removeById(@NotNull(message = "单位Id不能为空") @PathVariable("ids") String ids){
        // ids stays a raw comma-separated string such as "4,5". Splitting and conversion happen
        // inside removeById.
        return unitApi.removeById(ids);
    }

    /**
     * 单位-根据Id查询信息
     *
     * @param id 单位Id
     * @return 单位实体信息
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据Id查询单位信息", notes = "根据Id查询单位信息 \t\n id:单位Id")
    public RestResponse<UnitRespDto> queryById(@PathVariable("id") Long id) {
        // GET /page and /list do not reach this handler: Spring prefers literal path segments over
        // the {id} variable, so only other single segments bind here and must convert to Long.
        return unitQueryApi.queryById(id);
    }


    /**
     * 单位-根据对象条件分页查询
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询单位分页列表", notes = "根据pageNum,pageSize,单位Dto查询单位信息,filter=UnitReqDto")
    public RestResponse<PageInfo<UnitRespDto>> queryByPage(@RequestParam(name = "filter",required = false) String filter,
                                                           @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize){
        // With no parameters, this requests page 1 with 10 rows. filter is passed through as the
        // raw string, and the API notes describe it as a UnitReqDto.
        return unitQueryApi.queryByPage(filter, pageNum, pageSize);
    }



    /**
     * 单位-根据对象条件查询-不分页
     *
     * @param filter 参数封装
     * @return 对象
     */
    @GetMapping("/list")
    @ApiOperation(value = "查询单位列表", notes = "根据单位Dto查询单位信息,filter=UnitReqDto")
    public RestResponse<List<UnitRespDto>> queryList(@RequestParam(name = "filter",required = false) String filter) {
        // Same unparsed filter string as the paged query, but all matches are returned at once. A
        // missing filter arrives as null.
        return unitQueryApi.queryList(filter);
    }


    /**
     * 单位-根据单位类型查询
     *
     * @param type 单位类型
     * @return 对象
     */
    @GetMapping("/get-by-type/{type}")
    @ApiOperation(value = "根据单位类型查询单位", notes = "根据单位类型查询单位")
    public RestResponse<List<UnitRespDto>> queryByType(@PathVariable("type") String type) {
        // type is forwarded as a plain string from the path, with no check against the values
        // returned by queryUnitType.
        return unitQueryApi.queryByType(type);
    }


    /**
     * 查询单位类型
     *
     * @return String-String
     */
    @GetMapping("/type/list")
    @ApiOperation(value = "查询单位类型", notes = "查询单位类型")
    public RestResponse<List<Map<String, String>>> queryUnitType() {
        // Each map in the list is a string-to-string entry describing one unit type, as built by
        // the query service.
        return unitQueryApi.queryUnitType();
    }

}
