/*
 * Feign client reading storage check configs from the inventory service, one by id or a page
 * filtered by a string; the empty path puts both endpoints at the service root, as /queryById and
 * /queryByPage.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckConfigRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "StorageCheckConfigQueryApi")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "")
public interface IStorageCheckConfigQueryApi {
    /**
     * All three query parameters are optional, so any of id, instance id and tenant id may be left
     * null; how they combine is decided by the server.
     */
    @GetMapping(value = "/queryById")
    RestResponse<StorageCheckConfigRespDto> queryById(@RequestParam(value = "id", required = false) Long id, @RequestParam(value = "instanceId", required = false) Long instanceId, @RequestParam(value = "tenantId", required = false) Long tenantId);

    @GetMapping(value = "/queryByPage")
    RestResponse<PageInfo<StorageCheckConfigRespDto>> queryByPage(@RequestParam(value = "filter", required = false) String filter, @RequestParam(value = "pageNum", required = false) Integer pageNum, @RequestParam(value = "pageSize", required = false) Integer pageSize);
}
