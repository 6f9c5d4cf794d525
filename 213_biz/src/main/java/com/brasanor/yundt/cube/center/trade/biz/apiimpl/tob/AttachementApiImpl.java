/*
 * Exposes attachment writes (add, modify, remove) as a Spring service behind IAttachementApi,
 * handing each one to IAttachementService. Add and modify first convert the incoming request DTO
 * into an AttachementEo with EoUtil.dtoToEo, so the service works only with entity objects. Remove
 * passes the ids string through unchanged.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.tob.IAttachementApi;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IAttachementService;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AttachementApiImpl implements IAttachementApi {

    @Resource
    private IAttachementService attachementService;

    @Override
    public RestResponse<Long> addAttachement(AttachementReqDto attachementDto){
        AttachementEo attachementEo = EoUtil.dtoToEo(attachementDto, AttachementEo.class);
        // The id the service returns for the new record becomes the response data the caller
        // receives.
        Long id = attachementService.addAttachement(attachementEo);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifyAttachement(AttachementReqDto attachementDto) {
        AttachementEo attachementEo = EoUtil.dtoToEo(attachementDto, AttachementEo.class);
        attachementService.modifyAttachement(attachementEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAttachement(String ids) {
        attachementService.removeAttachement(ids);
        return RestResponse.VOID;
    }
}
