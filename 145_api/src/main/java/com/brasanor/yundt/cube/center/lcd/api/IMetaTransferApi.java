/*
 * Feign client that forwards entity metadata changes to the low-code service under
 * /v1/meta-transfer. Adding and editing both send an EntityTransferDto to /entity, by POST and PUT
 * respectively. Deletion addresses the entity by its numeric id in the path.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.EntityTransferDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 元数据转发
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-query-IMetaTransferApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/meta-transfer", url = "${yundt.cube.center.lcd.api:}")
@Api(tags = "低代码：元数据转发")
public interface IMetaTransferApi {

    @PostMapping(value = {"/entity"})
    @ApiOperation(value = "新增实体", notes = "新增实体")
    RestResponse<Void> addEntity(@RequestBody EntityTransferDto entity);

    @PutMapping(value = {"/entity"})
    @ApiOperation(value = "编辑实体", notes = "编辑实体")
    RestResponse<Void> modifyEntity(@RequestBody EntityTransferDto entity);

    /**
     * ip and port are sent as query parameters; for example, entityId 12 with port 8080 calls
     * /v1/meta-transfer/entity/12?ip={ip}&port=8080. port is passed as a String, not a number.
     */
    @DeleteMapping(value = {"/entity/{entityId}"})
    @ApiOperation(value = "删除实体", notes = "删除实体")
    RestResponse<Void> delEntity(@PathVariable(name = "entityId") Long entityId,
                                 @RequestParam(name = "ip") String ip,
                                 @RequestParam(name = "port") String port);

}
