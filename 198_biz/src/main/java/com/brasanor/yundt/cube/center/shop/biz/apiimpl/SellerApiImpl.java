/*
 * Thin API layer for sellers and their business scopes. Seller calls pass their DTOs and audit
 * flags straight to the seller service. Business-scope calls first build a SellerBusinessScopeEo
 * from the request's extension fields, copy the DTO onto it, and then hand it to the scope
 * service. Void operations report RestResponse.VOID, so failures reach the caller only as
 * exceptions thrown by the services.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBatchReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerCertificationDeadlineDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerBusinessScopeService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sellerApi")
public class SellerApiImpl implements ISellerApi {

    @Autowired
    private ISellerService sellerService;

    @Autowired
    ISellerBusinessScopeService iSellerBusinessScopeService;

    @Override
    public RestResponse<Long> addSeller(SellerReqDto sellerReqDto, boolean audit) {
        // The audit flag is forwarded unchanged, and the id returned by the service is wrapped as
        // the response body.
        return RestResponse.createLong(sellerService.addSeller(sellerReqDto, audit));
    }

    public RestResponse<Void> addSellers(@Valid List<SellerBatchReqDto> sellerReqDtos, boolean audit) {
        // The whole list goes to the service in one call, so any per-item handling or partial
        // failure is decided there.
        sellerService.addBatchSeller(sellerReqDtos, audit);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addSellerBusinessScope(SellerBusinessScopeReqDto sellerBusinessScopeReqDto) {
        // The entity is created from the request's extension fields and then filled from the DTO's
        // properties by dto2Eo.
        SellerBusinessScopeEo sellerBusinessScopeEo = BaseEo.newInstance(SellerBusinessScopeEo.class, sellerBusinessScopeReqDto.getExtFields());
        DtoHelper.dto2Eo(sellerBusinessScopeReqDto, sellerBusinessScopeEo);
        return new RestResponse<>(iSellerBusinessScopeService.addSellerBusinessScope(sellerBusinessScopeEo));
    }
    @Override
    public RestResponse<Void> modifySeller(SellerReqDto sellerReqDto, boolean needAudit) {
        sellerService.modifySeller(sellerReqDto, needAudit);
        return RestResponse.VOID;
    }

    public RestResponse<Void> modifySellerBusinessScope(SellerBusinessScopeReqDto sellerBusinessScopeReqDto) {
        // The conversion matches addSellerBusinessScope; no separate id is passed, so the service
        // receives only the converted entity.
        SellerBusinessScopeEo sellerBusinessScopeEo = BaseEo.newInstance(SellerBusinessScopeEo.class, sellerBusinessScopeReqDto.getExtFields());
        DtoHelper.dto2Eo(sellerBusinessScopeReqDto, sellerBusinessScopeEo);
        iSellerBusinessScopeService.modifySellerBusinessScope(sellerBusinessScopeEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBusinessById(@NotNull(message = "ID不能为空")Long id) {
        // Removal is keyed only by the business-scope id; no seller id is involved.
        iSellerBusinessScopeService.removeBusinessById(id);

        return RestResponse.VOID;
    }

    public RestResponse<Void> auditSeller(long id, long tenantId, String status, String result, String auditPerson) {
        // The argument order changes between layers: the service takes status, result,
        // auditPerson, tenantId and then id.
        sellerService.auditSeller(status, result, auditPerson, tenantId, id);
        return RestResponse.VOID;
    }

    public RestResponse<Void> removeSellerById(@NotNull(message = "商户ID不能为空") Long id) {
        sellerService.removeById(id);
        return RestResponse.VOID;
    }

    public RestResponse<Long> addSellerArea(@Valid SellerAreaDto sellerAreaDto) {
        // The area DTO is passed as is, and the service's returned id is wrapped with createLong.
        return RestResponse.createLong(sellerService.addSellerArea(sellerAreaDto));
    }

    /**
     * 检查商户名称是否存在
     * @param sellerName
     * @return
     */
    @Override
    public RestResponse<Boolean> checkSellerName(String sellerName) {
        // The service's boolean is returned unchanged; its meaning for a given name is set by
        // checkSellerName in the service.
        return new RestResponse<>(sellerService.checkSellerName(sellerName));
    }

    public RestResponse<Void> batchUpdateSellerDeadline(SellerCertificationDeadlineDto sellerCertificationDeadlineDto){
        // The whole deadline DTO is forwarded, so which sellers are updated is decided by the
        // service from its contents.
        sellerService.batchUpdateSellerDeadline(sellerCertificationDeadlineDto);
        return RestResponse.VOID;
    }

}
