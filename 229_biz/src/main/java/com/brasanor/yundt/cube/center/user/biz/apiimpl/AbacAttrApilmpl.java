/*
 * Exposes the attribute operations of IAbacAttrApi by forwarding each call to one of two injected
 * services. Attribute and role-attribute calls go to IAbacAttrService, and attribute-application
 * calls go to IAbacAttrApplicationService. No method checks or changes its input. Each one either
 * wraps the id the service returns in a RestResponse, or returns an empty response once the
 * service call finishes without throwing.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IAbacAttrApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrApplicationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrBatchReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrSaveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrUpdateReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AbacAttrApilmpl implements IAbacAttrApi {
    @Autowired
    private IAbacAttrService abacAttrService;
    @Autowired
    private IAbacAttrApplicationService abacAttrApplicationService;

    @Override
    public RestResponse<Long> addAttr(AbacAttrReqDto reqDto) {
        // The new record's id comes straight from the service's insert and becomes the response
        // body.
        return new RestResponse<>(abacAttrService.insert(reqDto));
    }

    @Override
    public RestResponse<Void> modifyAttr(AbacAttrReqDto reqDto) {
        abacAttrService.update(reqDto);
        // Void operations here reuse the shared RestResponse.VOID constant, while the
        // role-attribute methods below build a fresh empty RestResponse each time.
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Long> saveRoleAttr(AbacRoleAttrSaveReqDto saveDto) {
        Long id = abacAttrService.saveRoleAttr(saveDto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Void> updateRoleAttr(AbacRoleAttrUpdateReqDto updateReqDto) {
        abacAttrService.updateRoleAttr(updateReqDto);
        return new RestResponse<Void>();
    }


    @Override
    public RestResponse<Void> batchRoleAttr(AbacRoleAttrBatchReqDto saveDto) {
        abacAttrService.batchRoleAttr(saveDto);
        // Both the batch and single role-attribute writes hand the whole request to the service,
        // so any splitting or per-item checks happen there, not in this layer.
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> deleteRoleAttById(Long id) {
        abacAttrService.deleteRoleAttById(id);
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Long> addAttrApp(AbacAttrApplicationReqDto reqDto) {
        return new RestResponse<>(abacAttrApplicationService.insert(reqDto));
    }

    @Override
    public RestResponse<Void> updateAttrApp(AbacAttrApplicationReqDto reqDto) {
        abacAttrApplicationService.update(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateAttrAppStatus(AbacAttrApplicationReqDto reqDto) {
        abacAttrApplicationService.updateStatus(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteAttrApp(AbacAttrApplicationReqDto reqDto) {
        // Only the id is read from the request, so reqDto must not be null or getId() throws
        // before the service is reached.
        abacAttrApplicationService.deleteById(reqDto.getId());
        return RestResponse.VOID;
    }

    /**
     * 根据ID删除
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> deleteById(Long id) {
        // This goes to IAbacAttrService, not to the application service that deleteAttrApp uses,
        // so the two delete endpoints act on different services.
        abacAttrService.deleteById(id);
        return RestResponse.VOID;
    }
}
