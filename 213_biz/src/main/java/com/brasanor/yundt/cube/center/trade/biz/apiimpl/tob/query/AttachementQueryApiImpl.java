/*
 * Read-only attachment lookups for IAttachementQueryApi, each forwarding its arguments to
 * IAttachementService and wrapping the result in a RestResponse. Lookups cover a single id, a list
 * of ids, a paged search by example DTO, and a search by business number plus business type.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IAttachementService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AttachementQueryApiImpl implements IAttachementQueryApi {
    @Resource
    private IAttachementService attachementService;

    @Override
    public RestResponse<AttachementReqDto> queryById(Long  id){

        return new RestResponse<>(attachementService.queryById(id));
    }

    @Override
    public RestResponse<List<AttachementReqDto>> queryByIds(List<Long> attachementId) {
        List<AttachementReqDto> attachementDtos = attachementService.queryByIds(attachementId);
        return new RestResponse<>(attachementDtos);
    }

    @Override
    public RestResponse<PageInfo<AttachementReqDto> > queryByPage(AttachementReqDto attachementReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize go straight to the service, which returns a PageHelper PageInfo; no
        // defaults or bounds are applied here, so null or zero values reach the service as given.
        return new RestResponse<>(attachementService.queryByPage(attachementReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<AttachementReqDto>> queryByNoAndType(String bizNo, String bizType) {
        return new RestResponse<>(attachementService.queryByNoAndType(bizNo,bizType));
    }
}
