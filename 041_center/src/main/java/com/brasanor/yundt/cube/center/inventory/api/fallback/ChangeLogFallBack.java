/*
 * Substitutes for both the change-log command API and the query API in one component, so a single
 * bean covers add, modify, remove and every lookup. Each method throws a BizException with the
 * shared not-enabled message before touching any argument, so callers get no partial writes and no
 * empty page, only the exception.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IChangeLogApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ChangeLogRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IChangeLogQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 变更日志
 **/
@Component
public class ChangeLogFallBack implements IChangeLogApi, IChangeLogQueryApi {

    /**
     * Throws instead of returning an id, so callers must treat the exception as a failed insert
     * rather than expect a null id.
     */
    @Override
    public RestResponse<Long> addChangeLog(@RequestBody ChangeLogReqDto changeLogDto) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<Void> modifyChangeLog(@RequestBody ChangeLogReqDto changeLogDto) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<Void> removeChangeLog(@PathVariable("ids") String ids) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<ChangeLogRespDto> queryById(@PathVariable("id") Long id) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<List<ChangeLogRespDto>> queryByIds(List<Long> changeLogIds) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    /**
     * The paging defaults 1 and 10 in the annotations make no difference here because nothing is
     * read before the throw.
     */
    @Override
    public RestResponse<PageInfo<ChangeLogRespDto>> queryByPage(@ModelAttribute ChangeLogPageReqDto changeLogPageReqDto, @RequestParam(name = "pageNum",defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    /**
     * Same result as queryByPage: the request body is ignored and the exception is thrown.
     */
    @Override
    public RestResponse<PageInfo<ChangeLogRespDto>> queryByDto(@RequestBody ChangeLogPageReqDto changeLogPageReqDto) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }
}
