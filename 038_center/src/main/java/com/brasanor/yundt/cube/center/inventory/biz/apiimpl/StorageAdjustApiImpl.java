/*
 * Moves storage adjustment records through the adjustment service: creating, modifying,
 * committing, auditing and applying a cover. Creation returns a String produced by the service
 * rather than a numeric id. Every other operation returns the shared empty response. Calls on an
 * existing record take its id as a separate argument next to any payload.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageAdjustApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageAdjustService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("storageAdjustApi")
public class StorageAdjustApiImpl implements IStorageAdjustApi {
    @Resource
    private IStorageAdjustService storageAdjustService;

    @Override
    public RestResponse<String> addStorageAdjust(@Valid StorageAdjustReqDto storageAdjustReqDto) {
        // The service's String result becomes the response body as is.
        return new RestResponse<>(storageAdjustService.addStorageAdjust(storageAdjustReqDto));
    }

    @Override
    public RestResponse<Void> modifyStorageAdjust(Long id, @Valid StorageAdjustReqDto storageAdjustReqDto) {
        // The id selects the record, and the same request type as creation carries the new values.
        storageAdjustService.modifyStorageAdjust(id, storageAdjustReqDto);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> commitStorageAdjust(Long id) {
        // Commit carries no payload, only the id of the record to commit.
        storageAdjustService.commitStorageAdjust(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> auditStorageAdjust(Long id, @Valid StorageAdjustAuditReqDto storageAdjustAuditReqDto) {
        // The audit decision travels in its own request type, separate from the adjustment
        // contents.
        storageAdjustService.auditStorageAdjust(id, storageAdjustAuditReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> storageAdjustCover(StorageAdjustCoverReqDto storageAdjustCoverReqDto) {
        // The cover request is the same type the cargo storage cover endpoint accepts, but here it
        // goes to the adjustment service.
        storageAdjustService.storageAdjustCover(storageAdjustCoverReqDto);
        return RestResponse.VOID;
    }
}
