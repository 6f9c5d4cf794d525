/*
 * Exposes attachment create, update, delete and lookup operations under the /v1/attachement base
 * path by forwarding each call unchanged to one of two injected services, one for writes and one
 * for reads. No state is kept or changed here, so validation, error handling and the RestResponse
 * content all come from those services.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest.tob;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.tob.IAttachementApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 单据附件
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/attachement")
public class AttachementRest implements IAttachementApi, IAttachementQueryApi {

    @Resource
    private IAttachementApi attachementApi;

    /**
     * Target of every read call: by id, by a list of ids, paged, and by business number and type.
     */
    @Resource
    private IAttachementQueryApi attachementQueryApi;

    @Override
    public RestResponse<Long> addAttachement(@RequestBody AttachementReqDto attachementDto) {
        return attachementApi.addAttachement(attachementDto);
    }

    @Override
    public RestResponse<Void> modifyAttachement(@RequestBody AttachementReqDto attachementDto) {
        return attachementApi.modifyAttachement(attachementDto);
    }

    /**
     * The ids path segment arrives as one raw string and is handed on unparsed, so any splitting
     * and checking happen in the delegate.
     */
    @Override
    public RestResponse<Void> removeAttachement(@PathVariable("ids") String ids) {
        return attachementApi.removeAttachement(ids);
    }

    @Override
    public RestResponse<AttachementReqDto> queryById(@PathVariable("id") Long id) {
        return attachementQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<AttachementReqDto>> queryByIds(List<Long> attachementIds) {
        return attachementQueryApi.queryByIds(attachementIds);
    }

    /**
     * pageNum and pageSize pass through untouched, null included, and the result wraps the rows in
     * PageHelper's PageInfo, which also carries the total count and page numbers.
     */
    @Override
    public RestResponse<PageInfo<AttachementReqDto>> queryByPage(@SpringQueryMap AttachementReqDto attachementReqDto,
            Integer pageNum, Integer pageSize) {
        return attachementQueryApi.queryByPage(attachementReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<AttachementReqDto>> queryByNoAndType(String bizNo, String bizType) {
        return attachementQueryApi.queryByNoAndType(bizNo, bizType);
    }
}
