/*
 * Serves item change applications under v1/item/apply, which Spring treats as the rooted path
 * /v1/item/apply. Adding, auditing, committing and updating an application go to
 * iItemChangeApplyApi, and single and paged lookups go to iItemChangeApplyQueryApi. Arguments and
 * results pass through unchanged, and nothing is kept between calls.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemChangeApplyApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemChangeApplyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemChangeApplyQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 变更申请接口
 */
@RestController
@RequestMapping(value = "v1/item/apply")
public class ItemChangeApplyRest implements IItemChangeApplyQueryApi, IItemChangeApplyApi {


    /**
     * Bound by explicit bean name because the controller itself implements both interfaces, so a
     * type-only lookup would also match it.
     */
    @Resource(name = "iItemChangeApplyQueryApi")
    private IItemChangeApplyQueryApi iItemChangeApplyQueryApi;

    @Resource(name = "iItemChangeApplyApi")
    private IItemChangeApplyApi iItemChangeApplyApi;

    @Override
    public RestResponse<Long> add(@RequestBody ItemChangeApplyReqDto itemVersionDto) {
        return iItemChangeApplyApi.add(itemVersionDto);
    }

    /**
     * Returns the AuditResultRespDto produced by iItemChangeApplyApi; the audit input arrives in
     * ChangeApplyAuditReqDto.
     */
    @Override
    public RestResponse<AuditResultRespDto> audit(@RequestBody ChangeApplyAuditReqDto changeApplyAuditReqDto) {
        return iItemChangeApplyApi.audit(changeApplyAuditReqDto);
    }

    /**
     * Takes only the application id from the path and reads no body.
     */
    @Override
    public RestResponse<Void> commit(@Validated @PathVariable("id") Long id) {
        return iItemChangeApplyApi.commit(id);
    }

    @Override
    public RestResponse<Long> updateItemChangeApply(ItemChangeApplyReqDto itemChangeApplyReqDto) {
        return iItemChangeApplyApi.updateItemChangeApply(itemChangeApplyReqDto);
    }

    @Override
    public RestResponse<ItemChangeApplyRespDto> queryItemChangeApplyById(Long id, String filter) {
        return iItemChangeApplyQueryApi.queryItemChangeApplyById(id, filter);
    }

    /**
     * filter, pageNum and pageSize are forwarded as given, so any handling of null paging values
     * is left to the query bean.
     */
    @Override
    public RestResponse<PageInfo<ItemChangeApplyRespDto>> queryItemChangeApplyByPage(String filter, Integer pageNum, Integer pageSize) {
        return iItemChangeApplyQueryApi.queryItemChangeApplyByPage(filter, pageNum, pageSize);
    }
}
