/*
 * Fronts storage adjustment orders under /v2/storage/adjust. Lifecycle steps (add, modify, commit,
 * audit, cover) go to storageAdjustApi. Paged lists, single lookups and the paged cargo lines of
 * one adjustment number go to storageAdjustQueryApi. The methods hold no state, and this class
 * does not check whether the steps come in any order.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageAdjustApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageAdjustQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 库存调整单
 **/
@RestController
@RequestMapping("/v2/storage/adjust")
public class StorageAdjustRest implements IStorageAdjustApi, IStorageAdjustQueryApi {

    @Resource
    private IStorageAdjustApi storageAdjustApi;

    @Resource
    private IStorageAdjustQueryApi storageAdjustQueryApi;


    /**
     * The DTO is bean-validated before delegation. The String result is whatever storageAdjustApi
     * returns.
     */
    @Override
    public RestResponse<String> addStorageAdjust(@Valid StorageAdjustReqDto storageAdjustReqDto) {
        return storageAdjustApi.addStorageAdjust(storageAdjustReqDto);
    }

    @Override
    public RestResponse<Void> modifyStorageAdjust(Long id, @Valid StorageAdjustReqDto adjustReqDto) {
        // id and the validated DTO travel as separate arguments, and nothing here ties one to the
        // other.
        return storageAdjustApi.modifyStorageAdjust(id, adjustReqDto);
    }

    @Override
    public RestResponse<Void> commitStorageAdjust(Long id) {
        // Commit needs only the id. Whether the record is in a state that allows it is checked
        // downstream, if anywhere.
        return storageAdjustApi.commitStorageAdjust(id);
    }

    @Override
    public RestResponse<Void> auditStorageAdjust(Long id, @Valid @RequestBody StorageAdjustAuditReqDto reqDto) {
        // The audit body is read as JSON through @RequestBody and validated before delegation,
        // while the id comes separately.
        return storageAdjustApi.auditStorageAdjust(id, reqDto);
    }

    @Override
    public RestResponse<Void> storageAdjustCover(StorageAdjustCoverReqDto coverReqDto) {
        // The cover request is forwarded without bean validation at this layer.
        return storageAdjustApi.storageAdjustCover(coverReqDto);
    }

    @Override
    public RestResponse<PageInfo<StorageAdjustRespDto>> queryStorageAdjustByPage(StorageAdjustQueryReqDto requestDto, Integer pageNum, Integer pageSize) {
        // The filter and paging values are forwarded with no defaults applied in this method.
        return storageAdjustQueryApi.queryStorageAdjustByPage(requestDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<StorageAdjustRespDto> queryStorageAdjustById(Long id) {
        return storageAdjustQueryApi.queryStorageAdjustById(id);
    }

    @Override
    public RestResponse<PageInfo<StorageAdjustCargoRespDto>> queryAdjustCargoByStorageAdjustNo(String no, Integer pageNum, Integer pageSize) {
        // no names the adjustment order whose cargo lines are paged. It is not checked for null or
        // blank here.
        return storageAdjustQueryApi.queryAdjustCargoByStorageAdjustNo(no, pageNum, pageSize);
    }
}
