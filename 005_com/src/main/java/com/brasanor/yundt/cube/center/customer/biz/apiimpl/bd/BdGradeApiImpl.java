/*
 * Exposes grade operations as the Spring bean bd_IGradeApi by overriding three adapter methods
 * that pass their arguments unchanged to the injected IGradeService. The add method returns the
 * service's Long inside a new RestResponse, while modify and remove return RestResponse.VOID once
 * the call completes.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.GradeReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractGradeApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IGradeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 电商渠道平台业务授权等级关系
 * </p>
 *
 */
@Service("bd_IGradeApi")
public class BdGradeApiImpl extends AbstractGradeApiImpl {
    /**
     * The bean name is built from ralrorix.dg.base.project, and a bean of that name must be
     * registered.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IGradeService")
    private IGradeService gradeService;

    @Override
    public RestResponse<Long> addGrade(GradeReqDto addReqDto) {
        return new RestResponse<>(gradeService.addGrade(addReqDto));

    }

    @Override
    public RestResponse<Void> modifyGrade(GradeReqDto modifyReqDto) {
       this.gradeService.modifyGrade(modifyReqDto);
       return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeGrade(String ids, Long instanceId) {
        // The id string and instanceId are forwarded as given, with no parsing or null check here.
        this.gradeService.removeGrade(ids,instanceId);
        return RestResponse.VOID;
    }
}
