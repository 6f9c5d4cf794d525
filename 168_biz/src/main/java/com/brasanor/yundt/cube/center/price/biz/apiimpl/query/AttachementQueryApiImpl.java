/*
 * Exposes attachment lookups through the query API by passing each call unchanged to the
 * attachment service and wrapping whatever it returns in a RestResponse. The class keeps no state
 * besides the injected service, so the two queries are independent and can be called in any order.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IAttachementService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 附件查询 服务实现类
 * </p>
 */
@Service("attachementQueryApi")
public class AttachementQueryApiImpl implements IAttachementQueryApi {
    @Resource
    private IAttachementService attachementService;

    @Override
    public RestResponse<AttachementRespDto> queryAttachementById(Long id) {
        return new RestResponse(attachementService.queryAttachementById(id));
    }

    /**
     * Page number and size pass straight through, so the defaults and bounds for a null or zero
     * page are whatever the service applies.
     */
    @Override
    public RestResponse<PageInfo<AttachementRespDto>> queryAttachementByPage(AttachementQueryReqDto reqDto, Integer pageNum,
                                                                             Integer pageSize) {
        return new RestResponse(attachementService.queryAttachementByPage(reqDto,pageNum,pageSize));
    }

}
