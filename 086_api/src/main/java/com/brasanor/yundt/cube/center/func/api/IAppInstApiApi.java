/*
 * Declares a Feign client that keeps links between application templates and APIs on the
 * data-center service under /v1/app-inst-api. It has single add, batch add, modify and
 * delete-by-id calls, and none carries a @Capability code. Add and modify share one request DTO.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstApiReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "基础数据中心：应用模板和API关联关系")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-func-api-IAppInstApiApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/app-inst-api", url = "${yundt.cube.center.data.api:}")
public interface IAppInstApiApi {
    /**
     * Returns a Long in the response, unlike the String results of the ability clients.
     */
    @PostMapping("")
    @ApiOperation(value = "新增应用模板和API关联关系", notes = "新增应用模板和API关联关系")
    RestResponse<Long> addAppInstApi(@RequestBody AppInstApiReqDto reqVO);

    /**
     * Per its notes, rows already stored with the same appCode, path, method and domain as an
     * incoming item are deleted before the insert, so re-sending a batch replaces rather than
     * duplicates.
     */
    @PostMapping("/add-batch")
    @ApiOperation(value = "批量新增应用模板和API关联关系，如果数据库中存在了与插入数据相同的appCode,path,method,domain，则先将数据库中的数据删除后，再进行插入", notes = "批量新增应用模板和API关联关系，如果数据库中存在了与插入数据相同的appCode,path,method,domain，则先将数据库中的数据删除后，再进行插入")
    RestResponse<Void> addBatchAppInstApi(@RequestBody List<AppInstApiReqDto> reqVO);
    
    /**
     * Uses the same DTO as add, so the record to change must be identified from fields inside the
     * body.
     */
    @PutMapping("")
    @ApiOperation(value = "修改应用模板和API关联关系", notes = "修改应用模板和API关联关系")
    RestResponse<Void> modifyAppInstApi(@RequestBody AppInstApiReqDto modifyReqVO);


    /**
     * The id is bound into the URL as /v1/app-inst-api/{id}.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除应用模板和API关联关系", notes = "删除应用模板和API关联关系")
    RestResponse<Void> removeAppInstApi(@PathVariable("id") Long id);
}
