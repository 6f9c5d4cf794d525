/*
 * Exposes the automatic inventory audit records under a base path. Adds (single and batch), modify
 * and remove go to a command bean, and the single and paged lookups go to a query bean. Both beans
 * are picked by name from a configured project prefix, and each delegate result is returned
 * without change.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.IInventoryAutoAuditApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.IInventoryAutoAuditQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InventoryAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InventoryAutoAuditRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/auto/audit")
public class InventoryAutoAuditRest implements IInventoryAutoAuditApi,IInventoryAutoAuditQueryApi {

    /**
     * The bean name comes from the ralrorix.dg.base.project property. Changing it switches both this
     * bean and the query bean, since they share the prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InventoryAutoAuditApi")
    private IInventoryAutoAuditApi inventoryAutoAuditApi;

    /**
     * Unlike the command bean, this one uses the _InventoryAutoAuditQueryApi suffix, so the
     * project must register two separately named beans.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InventoryAutoAuditQueryApi")
    private IInventoryAutoAuditQueryApi inventoryAutoAuditQueryApi;

    @Override
    public RestResponse<Long> addInventoryAutoAudit(@RequestBody InventoryAutoAuditReqDto addReqDto) {
        return inventoryAutoAuditApi.addInventoryAutoAudit(addReqDto);
    }

    /**
     * Returns the delegate's Integer unchanged; this class neither computes it nor checks it
     * against the size of the list.
     */
    @Override
    public RestResponse<Integer> addInventoryAutoAuditBatch(List<InventoryAutoAuditReqDto> addReqDtos) {
        return inventoryAutoAuditApi.addInventoryAutoAuditBatch(addReqDtos);
    }

    @Override
    public RestResponse<Void> modifyInventoryAutoAudit(@RequestBody InventoryAutoAuditReqDto modifyReqDto) {
        return inventoryAutoAuditApi.modifyInventoryAutoAudit(modifyReqDto);
    }

    /**
     * Unlike the removal endpoints of the notice controllers, no instanceId is taken; the ids path
     * value alone is passed on.
     */
    @Override
    public RestResponse<Void> removeInventoryAutoAudit(@PathVariable(name = "ids") String ids) {
        return inventoryAutoAuditApi.removeInventoryAutoAudit(ids);
    }

    @Override
    public RestResponse<InventoryAutoAuditRespDto> queryById(@PathVariable(name = "id") Long id) {
        return inventoryAutoAuditQueryApi.queryById(id);
    }

    /**
     * Filter conditions come from the JSON body while pageNum and pageSize are query parameters
     * defaulting to 1 and 10, so a body sent with no paging parameters returns the first ten
     * matches.
     */
    @Override
    public RestResponse<PageInfo<InventoryAutoAuditRespDto>> queryByPage(@RequestBody InventoryAutoAuditReqDto queryDto,@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return inventoryAutoAuditQueryApi.queryByPage(queryDto, pageNum, pageSize);
    }
}
