/*
 * Provides create, update, delete and query endpoints for change-log records under /v2/changeLog,
 * sending writes to changeLogApiImpl and reads to changeLogQueryApiImpl. It offers two paged
 * queries. One binds the filter from query fields and takes separate page parameters, and the
 * other takes the filter as a JSON body.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IChangeLogApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ChangeLogRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IChangeLogQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/v2/changeLog")
public class ChangeLogRest implements IChangeLogApi, IChangeLogQueryApi {

    /**
     * Named injection is needed because this controller is itself an IChangeLogApi and an
     * IChangeLogQueryApi, which gives more than one bean of each type.
     */
    @Resource(name = "changeLogApiImpl")
    private IChangeLogApi changeLogApi;
    @Resource(name = "changeLogQueryApiImpl")
    private IChangeLogQueryApi changeLogQueryApi;

    @Override
    public RestResponse<Long> addChangeLog(@RequestBody ChangeLogReqDto changeLogDto){
        return changeLogApi.addChangeLog(changeLogDto);
    }

    @Override
    public RestResponse<Void> modifyChangeLog(@RequestBody ChangeLogReqDto changeLogDto){
        return changeLogApi.modifyChangeLog(changeLogDto);
    }

    /**
     * The ids string is forwarded whole; no splitting happens here.
     */
    @Override
    public RestResponse<Void> removeChangeLog(@PathVariable("ids") String ids){
        return changeLogApi.removeChangeLog(ids);
    }

    @Override
    public RestResponse<ChangeLogRespDto> queryById(@PathVariable("id") Long id){
        return changeLogQueryApi.queryById(id);
    }

    /**
     * Forwards the list as given; this method does nothing special for a null or empty list.
     */
    @Override
    public RestResponse<List<ChangeLogRespDto>> queryByIds(List<Long> changeLogIds){
        return changeLogQueryApi.queryByIds(changeLogIds);
    }

    /**
     * Filter fields are bound from the query string, and pageNum and pageSize fall back to 1 and
     * 10 when absent.
     */
    @Override
    public RestResponse<PageInfo<ChangeLogRespDto>> queryByPage(@ModelAttribute ChangeLogPageReqDto changeLogPageReqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize){
        return changeLogQueryApi.queryByPage(changeLogPageReqDto, pageNum, pageSize);
    }

    /**
     * Takes no page parameters here, so any paging must come from the body DTO or be decided by
     * the delegate.
     */
    @Override
    public RestResponse<PageInfo<ChangeLogRespDto>> queryByDto(@RequestBody ChangeLogPageReqDto changeLogPageReqDto){
        return changeLogQueryApi.queryByDto(changeLogPageReqDto);
    }

}
