/*
 * Serves storage audit records over HTTP under /v1/storage/audit/record: creating, updating,
 * deleting, fetching one by id, paging with a filter string, and listing by source order number.
 * Each handler hands its arguments unchanged to the injected delegate and returns that delegate's
 * RestResponse as is, so status, errors and content are all decided there. The controller holds no
 * state of its own beyond that one reference. None of its methods declares a path or HTTP verb
 * here, so each is reachable only through mapping annotations inherited from the interface method
 * it overrides.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsStorageAuditRecordApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 仓库审核记录表 Rest
 * </p>
 */
@RestController
@RequestMapping("/v1/storage/audit/record")
public class CsStorageAuditRecordRest implements ICsStorageAuditRecordApi {

	/**
	 * Every call is passed unchanged to the bean whose name is the ralrorix.dg.base.project value
	 * plus "_StorageAuditRecordApi". The name is needed because this controller is also an
	 * ICsStorageAuditRecordApi bean, so a lookup by type alone would see it as a candidate too.
	 */
	@Resource(name = "${ralrorix.dg.base.project}_StorageAuditRecordApi")
	ICsStorageAuditRecordApi csStorageAuditRecordApi;

    @Override
    public RestResponse<Long> addCsStorageAuditRecord(@RequestBody CsStorageAuditRecordReqDto addReqDto){
        return csStorageAuditRecordApi.addCsStorageAuditRecord(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCsStorageAuditRecord(@RequestBody CsStorageAuditRecordReqDto modifyReqDto){
        return csStorageAuditRecordApi.modifyCsStorageAuditRecord(modifyReqDto);
    }

    /**
     * ids arrives as a single path string and is not split or checked here; instanceId is a
     * required query parameter, so Spring rejects a request without it before the delegate is
     * called.
     */
    @Override
    public RestResponse<Void> removeCsStorageAuditRecord(@PathVariable(name = "ids") String ids,@RequestParam(value = "instanceId") Long instanceId){
        return csStorageAuditRecordApi.removeCsStorageAuditRecord(ids,instanceId);
    }

    @Override
    public RestResponse<CsStorageAuditRecordRespDto> queryById(@PathVariable(name = "id") Long id){
        return csStorageAuditRecordApi.queryById(id);
    }

    /**
     * filter is required and passed on unparsed; pageNum and pageSize fall back to 1 and 10, so a
     * request carrying only filter=x asks for the first ten records.
     */
    @Override
    public RestResponse<PageInfo<CsStorageAuditRecordRespDto>> queryByPage(@RequestParam("filter") String filter ,
    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return csStorageAuditRecordApi.queryByPage(filter,pageNum,pageSize);
    }

    /**
     * The source order number comes from the path, and the delegate's list is returned as is.
     */
    @Override
    public RestResponse<List<CsStorageAuditRecordRespDto>> queryListByOrderSrcNo(@PathVariable(name = "orderSrcNo") String orderSrcNo){
    	return csStorageAuditRecordApi.queryListByOrderSrcNo(orderSrcNo);
    }
}
