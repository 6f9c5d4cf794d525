/*
 * Exposes channel warehouse maintenance and lookups over HTTP, forwarding each call to the
 * implementation bean chosen by the ralrorix.dg.base.project property. A few endpoints assert
 * their id or warehouse code before forwarding, and updateByWarehouseCode alone is retried on
 * WarehouseAbleException; none take a lock.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/channelWarehouse")
public class ChannelWarehouseRest implements IChannelWarehouseApi {

    /**
     * Resolved by name from the ralrorix.dg.base.project property, for example
     * "<project>_ChannelWarehouseApi".
     */
    @Resource(name = "${ralrorix.dg.base.project}_ChannelWarehouseApi")
    IChannelWarehouseApi channelWarehouseApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody ChannelWarehouseAddReqDto addReqDto){
        return channelWarehouseApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody ChannelWarehouseUpdateReqDto updateReqDto){
        // The check demands a non-null id above zero, so 0, -3 or null fails the assertion with
        // the message "id错误" before the delegate is called.
        AssertUtils.isTrue(id != null && id > 0, "id错误");
        return channelWarehouseApi.update(id,updateReqDto);
    }

    /**
     * Retried up to 10 attempts on WarehouseAbleException with a jittered back-off starting near
     * 500 ms, growing by up to 1.2 times per attempt and capped at 6000 ms; the blank check runs
     * again on every attempt.
     */
    @Override
    @Retryable(value= WarehouseAbleException.class, maxAttempts=10, backoff = @Backoff(delay = 500,maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> updateByWarehouseCode(@PathVariable("warehouseCode") String warehouseCode,ChannelWarehouseUpdateReqDto updateReqDto) {
        // With a single argument, isNoneBlank is true only for a non-null string that contains a
        // non-whitespace character, so null, "" and "   " all fail.
        AssertUtils.isTrue(StringUtils.isNoneBlank(warehouseCode), "仓库编码不能为空");
        return channelWarehouseApi.updateByWarehouseCode(warehouseCode, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id){
        // Same id rule as update: only non-null, positive ids reach the delegate.
        AssertUtils.isTrue(id != null && id > 0, "id错误");
        return channelWarehouseApi.delete(id);
    }

    @Override
    public RestResponse<Void> rebuildShareInventory(@RequestParam("warehouseCode") String warehouseCode){
        // Unlike checkWarehouseCode, the code is forwarded without a blank check.
        return channelWarehouseApi.rebuildShareInventory(warehouseCode);
    }

    @Override
    public RestResponse<ChannelWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id){
        return channelWarehouseApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<ChannelWarehouseRespDto> queryByChannelCode(@RequestParam("channelCode") String channelCode){
        return channelWarehouseApi.queryByChannelCode(channelCode);
    }

    @Override
    public RestResponse<ChannelWarehouseRespDto> queryByWarehouseCode(@PathVariable("warehouseCode") String warehouseCode){
        return channelWarehouseApi.queryByWarehouseCode(warehouseCode);
    }

    @Override
    public RestResponse<Boolean> checkWarehouseCode(@RequestParam("warehouseCode") String warehouseCode){
        // Blank codes are rejected by the same rule as updateByWarehouseCode before the call is
        // delegated.
        AssertUtils.isTrue(StringUtils.isNoneBlank(warehouseCode), "仓库编码不能为空");
        return channelWarehouseApi.checkWarehouseCode(warehouseCode);
    }

    /**
     * The request parameter is named warehouseCode but is bound into the Long groupId, so its
     * value must convert to a number: warehouseCode=12 passes 12, while a non-numeric value fails
     * conversion before the method runs.
     */
    @Override
    public RestResponse<Boolean> checkChannelWarehouseOverall(@RequestParam("warehouseCode") Long groupId) {
        return channelWarehouseApi.checkChannelWarehouseOverall(groupId);
    }

    @Override
    public RestResponse<PageInfo<ChannelWarehousePageRespDto>> queryByPage(@Validated @RequestBody ChannelWarehouseQueryDto queryDto){
        return channelWarehouseApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<ChannelWarehouseRespDto>> queryByCodes(@Validated @RequestBody Set<String> channelWarehouseCodes){
        // Binding into a Set collapses repeated codes, so ["A","A","B"] reaches the delegate as
        // two codes.
        return channelWarehouseApi.queryByCodes(channelWarehouseCodes);
    }

    @Override
    public RestResponse<Map<String,List<ChannelWarehouseRespDto>>> queryByLogicWarehouseCodes(@RequestBody Set<String> logicWarehouseCodes){
        return channelWarehouseApi.queryByLogicWarehouseCodes(logicWarehouseCodes);
    }

    @Override
    public RestResponse<PageInfo<WarehouseRelationRespDto>> queryWarehouseRelation(@RequestBody WarehouseRelationReqDto queryDto){
        return channelWarehouseApi.queryWarehouseRelation(queryDto);
    }

}
