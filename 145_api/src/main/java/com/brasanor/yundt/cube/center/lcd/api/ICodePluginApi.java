/*
 * Feign client that manages code plugins on the low-code service under /v1/code-plugin. A plugin
 * is uploaded as a multipart file, and the call returns a CodePluginRespDto. The enable, disable
 * and remove calls each address a plugin by its numeric id in the path.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.response.CodePluginRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-ICodePluginApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/code-plugin", url = "${yundt.cube.center.lcd.api:}")
@Api(tags = "低代码：代码插件")
public interface ICodePluginApi {

    /**
     * Sent as multipart/form-data with the file in a part named file; this name must match the
     * part the server reads.
     */
    @PostMapping(value = {"/upload"}, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "上传插件", notes = "上传插件")
    RestResponse<CodePluginRespDto> upload(@RequestPart("file") MultipartFile file);

    /**
     * Enable and disable are PUTs on sub-paths of the same id: id 5 gives /v1/code-plugin/5/enable
     * and /v1/code-plugin/5/disable, and neither returns data.
     */
    @PutMapping(value = {"/{id}/enable"})
    @ApiOperation(value = "启用插件", notes = "启用插件")
    RestResponse<Void> enable(@PathVariable("id") Long id);

    @PutMapping(value = {"/{id}/disable"})
    @ApiOperation(value = "禁用插件", notes = "禁用插件")
    RestResponse<Void> disable(@PathVariable("id") Long id);

    /**
     * Sends a DELETE with no body to /v1/code-plugin/{id} itself.
     */
    @DeleteMapping(value = {"/{id}"})
    @ApiOperation(value = "删除插件", notes = "删除插件")
    RestResponse<Void> remove(@PathVariable("id") Long id);

}
