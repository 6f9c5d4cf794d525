/*
 * Exposes option log records under /v1/optionLog through a thin controller. It implements the
 * command and query API interfaces and forwards each call to injected beans of the same types.
 * Add, modify and remove reach IOptionLogApi, while lookup by id and paged queries reach
 * IOptionLogQueryApi. Nothing is validated or transformed here.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IOptionLogApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IOptionLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.OptionLogRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>库存日志 服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/optionLog")
public class OptionLogRest implements IOptionLogApi, IOptionLogQueryApi {

    @Resource
    private IOptionLogApi optionLogApi;
    @Resource
    private IOptionLogQueryApi optionLogQueryApi;
    @Override
    public RestResponse<Long> addOptionLog(@RequestBody OptionLogReqDto addReqDto) {
        return optionLogApi.addOptionLog(addReqDto);
    }
    @Override
    public RestResponse<Void> modifyOptionLog(@RequestBody OptionLogReqDto modifyReqDto) {
        return optionLogApi.modifyOptionLog(modifyReqDto);
    }
    /**
     * ids comes from the path as one string and is not split here. instanceId is required, so
     * Spring rejects any request that lacks it.
     */
    @Override
    public RestResponse<Void> removeOptionLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return optionLogApi.removeOptionLog(ids, instanceId);
    }
    @Override
    public RestResponse<OptionLogRespDto> queryById(@PathVariable("id") Long id) {
        return optionLogQueryApi.queryById(id);
    }

    /**
     * Worked example: a request with only filter=x is forwarded as (x, 1, 10), because pageNum and
     * pageSize default to 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<OptionLogRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return optionLogQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
