/*
 * Exposes create, update, delete and lookup operations for receive-strategy channel records under
 * /v1/receiveStrategyChannel, and does no work of its own. Every write goes to the injected
 * command delegate and every read goes to the injected query delegate. Each delegate's
 * RestResponse is returned unchanged, so status codes, error payloads and paging all come from
 * those beans. The two delegates share no state here, and no order of calls is required.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.receive;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyChannelApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyChannelQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyChannelRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 长沙-收货策略指定渠道 RestController
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/receiveStrategyChannel")
public class ReceiveStrategyChannelRest implements IReceiveStrategyChannelApi, IReceiveStrategyChannelQueryApi {
    /**
     * This class also implements both interfaces, so each delegate is chosen by bean name rather
     * than type. The prefix comes from configuration: with ralrorix.dg.base.project set to "foo",
     * this resolves to foo_ReceiveStrategyChannelApi.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ReceiveStrategyChannelApi")
    private IReceiveStrategyChannelApi receiveStrategyChannelApi;
    /**
     * Reads go through a separate delegate from writes. Both beans must exist under their resolved
     * names at startup, or the controller cannot be created.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ReceiveStrategyChannelQueryApi")
    private IReceiveStrategyChannelQueryApi receiveStrategyChannelQueryApi;

    @Override
    public RestResponse<Long> addReceiveStrategyChannel(@RequestBody ReceiveStrategyChannelReqDto addReqDto) {
        return receiveStrategyChannelApi.addReceiveStrategyChannel(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyReceiveStrategyChannel(@RequestBody ReceiveStrategyChannelReqDto modifyReqDto) {
        return receiveStrategyChannelApi.modifyReceiveStrategyChannel(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeReceiveStrategyChannel(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return receiveStrategyChannelApi.removeReceiveStrategyChannel(ids, instanceId);
    }

    @Override
    public RestResponse<ReceiveStrategyChannelRespDto> queryById(@PathVariable("id") Long id) {
        return receiveStrategyChannelQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ReceiveStrategyChannelRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return receiveStrategyChannelQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}
