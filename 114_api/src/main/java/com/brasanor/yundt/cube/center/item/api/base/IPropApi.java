/*
 * Declares the item center's property endpoints under /v1/prop as an OpenFeign client, covering
 * property names at the root, property groups under /propGroup, directory-to-property relations
 * under /dir/prop/relation, and an Excel upload for property names. Single creates answer with a
 * Long, while batch, update and delete calls answer with no payload. Directory relations can be
 * changed two ways: by dirId, which per its description deletes that directory's relations and
 * writes the given list, or by a body-only list that edits existing rows in place.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 属性服务相关
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IPropApi", path = "/v1/prop",
        url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品中心：属性服务")
public interface IPropApi {

    /**
     * 新增属性名
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增属性", notes = "新增属性")
    @ApiImplicitParams({
            // The ApiImplicitParam entries only shape the Swagger documentation; binding still
            // comes from the method's own RequestBody and PathVariable annotations, so the name
            // and dataType strings must be kept in step by hand.
            @ApiImplicitParam(name = "propNameCreateReqDto", value = "属性请求入参dto", dataType = "PropNameCreateReqDto", paramType = "body")
    })
    RestResponse<Long> addProp(@Validated @RequestBody PropNameCreateReqDto propNameCreateReqDto);

    /**
     * 批量新增属性名
     */
    @PostMapping(value = "/propName/batch", produces = "application/json")
    @ApiOperation(value = "批量新增属性", produces = "批量新增属性")
    @ApiImplicitParams({
            // allowMultiple marks the documented body as a JSON array, matching the List
            // parameter; the /propName/batch path keeps it apart from the single create on the
            // root path.
            @ApiImplicitParam(name = "propNameCreateReqDtoList", value = "属性请求入参列表", dataType = "PropNameCreateReqDto", paramType = "body", allowMultiple = true)
    })
    RestResponse<Void> batchAddProp(@Validated @RequestBody List<PropNameCreateReqDto> propNameCreateReqDtoList);

    /**
     * 新增属性组
     */
    @PostMapping(value = "/propGroup", produces = "application/json")
    @ApiOperation(value = "新增属性组", notes = "新增属性组")
    @ApiImplicitParams({
            // Groups use the /propGroup prefix for POST, PUT and DELETE, mirroring the
            // property-name endpoints on the root path.
            @ApiImplicitParam(name = "propGroupReqDto", value = "属性组请求入参dto", dataType = "PropGroupReqDto", paramType = "body")
    })
    RestResponse<Long> addPropGroup(@Validated @RequestBody PropGroupReqDto propGroupReqDto);

    /**
     * 批量新增属性组
     */
    @PostMapping(value = "/propGroup/batch", produces = "application/json")
    @ApiOperation(value = "批量新增属性组", notes = "批量新增属性组")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "propGroupReqDtoList", value = "属性组请求入参列表", dataType = "PropGroupReqDto", paramType = "body", allowMultiple = true)
    })
    RestResponse<Void> batchAddPropGroup(@Validated @RequestBody List<PropGroupReqDto> propGroupReqDtoList);

    /**
     * 根据主键ID修改属性
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "根据主键ID修改属性", notes = "根据主键ID修改属性")
    @ApiImplicitParams({
            // Update takes PropNameReqDto, a different type from the create DTO, and is sent as
            // PUT to the same root path that the single create uses with POST.
            @ApiImplicitParam(name = "propNameReqDto", value = "属性请求入参dto", dataType = "PropNameReqDto", paramType = "body")
    })
    RestResponse<Void> modifyProp(@Validated @RequestBody PropNameReqDto propNameReqDto);

    /**
     * 根据主键ID修改属性组
     */
    @PutMapping(value = "/propGroup", produces = "application/json")
    @ApiOperation(value = "根据主键ID修改属性组", notes = "根据主键ID修改属性组")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "propGroupReqDto", value = "属性组请求入参dto", dataType = "PropGroupReqDto", paramType = "body")
    })
    RestResponse<Void> modifyPropGroup(@Validated @RequestBody PropGroupReqDto propGroupReqDto);

    /**
     * 根据主键ID删除属性
     */
    @DeleteMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据主键ID删除属性", notes = "根据主键ID删除属性")
    @ApiImplicitParams({
            // The id travels in the path, e.g. id 42 gives DELETE /v1/prop/42; the group variant
            // below adds the /propGroup segment, so the two routes do not collide.
            @ApiImplicitParam(name = "id", value = "属性名主键ID", dataType = "Long", paramType = "path")
    })
    RestResponse<Void> removeProp(@PathVariable("id") Long id);


    /**
     * 根据主键ID删除属性组
     */
    @DeleteMapping(value = "/propGroup/{id}", produces = "application/json")
    @ApiOperation(value = "根据主键ID删除属性组", notes = "根据主键ID删除属性组")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "属性组主键ID", dataType = "Long", paramType = "path")
    })
    RestResponse<Void> removePropGroup(@PathVariable("id") Long id);


    /**
     * 批量添加目录属性
     */
    @PostMapping(value = "/dir/prop/relation", produces = "application/json")
    @ApiOperation(value = "批量添加目录属性", notes = "批量添加目录属性")
    @ApiImplicitParams({
            // The relation list is POSTed as a JSON array to /dir/prop/relation, the same path
            // that the DELETE and the in-place PUT below use with other verbs.
            @ApiImplicitParam(name = "dirPropRelationReqDtos", value = "目录属性请求入参", dataType = "DirPropRelationReqDto", paramType = "body", allowMultiple = true)
    })
    RestResponse<Void> addDirPropRelation(@Validated @RequestBody List<DirPropRelationReqDto> dirPropRelationReqDtos);

    /**
     * 通过目录id列表删除目录属性关系
     */
    @DeleteMapping(value = "/dir/prop/relation", produces = "application/json")
    @ApiOperation(value = "通过目录id列表删除目录属性关系", notes = "通过目录id列表删除目录属性关系")
    @ApiImplicitParams({
            // dirIds is one query string, comma-separated per its documentation, e.g. dirIds=3,8
            // sends DELETE /v1/prop/dir/prop/relation?dirIds=3,8; RequestParam is required by
            // default and NotNull repeats that rule.
            @ApiImplicitParam(name = "dirIds", value = "目录属性关联Id列表,逗号分隔", dataType = "String", paramType = "query")
    })
    RestResponse<Void> removeDirPropRelation(@NotNull @RequestParam(name = "dirIds") String dirIds);

    /**
     * 批量修改目录属性关系
     */
    @PutMapping(value = "/dir/prop/relation/{dirId}", produces = "application/json")
    @ApiOperation(value = "批量修改目录属性关系(会删除dirId的关联关系，再写新数据)", notes = "批量修改目录属性关系(会删除dirId的关联关系，再写新数据)")
    @ApiImplicitParams({
            // The dirId in the path names the directory whose relations are replaced and the body
            // list supplies the new rows, e.g. dirId 5 sends PUT /v1/prop/dir/prop/relation/5.
            @ApiImplicitParam(name = "dirId", value = "目录id", dataType = "Long", paramType = "path"),
            @ApiImplicitParam(name = "dirPropRelationReqDtos", value = "批量修改目录属性关系", dataType = "DirPropRelationReqDto", paramType = "body", allowMultiple = true)
    })

    RestResponse<Void> modifyDirPropRelation(@PathVariable(name = "dirId") Long dirId, @Validated @RequestBody List<DirPropRelationReqDto> dirPropRelationReqDtos);

    /**
     * 批量修改目录属性关系(在原来的数据上面修改)
     */
    @PutMapping("/dir/prop/relation")
    @ApiOperation(value = "批量修改目录属性关系(在原来的数据上面修改)", notes = "批量修改目录属性关系(在原来的数据上面修改)")
    RestResponse<Void> modifyDirPropRelation(@RequestBody List<DirPropRelationModifyReqDto> dirPropRelationModifyReqDtos);

    /**
     * consumes sets the request to multipart/form-data, and the spreadsheet travels as the part
     * named file.
     */
    @PostMapping(value = "/add/excel", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "通过excel批量导入属性名", notes = "通过excel批量导入属性名")
    RestResponse<Void> addPropNameByExcel(@RequestPart("file") MultipartFile file);
}
