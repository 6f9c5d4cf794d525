/*
 * Serves read requests for receive strategies. It takes each strategy from receiveStrategyService
 * and, when the strategy's channel scope is not "all", loads its effective channels from
 * channelService. queryById attaches the raw channel list to one strategy. queryByPage instead
 * turns each row's channels into one display string and adds an expiry tag, worked out by
 * comparing the end time with the current date. The remaining queries pass the service result
 * straight into a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyChannelService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyParamQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyChannelRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public abstract class ReceiveStrategyQueryApiImpl implements IReceiveStrategyQueryApi {

    @Resource
    protected IReceiveStrategyService receiveStrategyService;

    /**
     * Read only for strategies whose scope is not "all", and each such strategy costs one separate
     * channel query.
     */
    @Resource
    protected IReceiveStrategyChannelService channelService;

    @Override
    public RestResponse<ReceiveStrategyRespDto> queryById(Long id) {
        ReceiveStrategyRespDto dto = receiveStrategyService.queryById(id);
        // A missing strategy and a strategy with no channel scope both yield an empty RestResponse
        // with no data. This check has to stay ahead of the equals call below, which would throw
        // on a null scope.
        if(Objects.isNull(dto) || Objects.isNull(dto.getChannelScope())) {
            return new RestResponse<>();
        }
        // 生效渠道不是全部时加载渠道列表
        if(!dto.getChannelScope().equals("all")){
            // Channels are fetched as page 1 with size 1000, under a filter string built around
            // the strategy code, so at most 1000 channels are attached. When none come back, the
            // channel list on the dto is left unset.
            PageInfo<ReceiveStrategyChannelRespDto>channelRespDtoPageInfo = channelService.queryByPage("{'strategyCode':'" + dto.getStrategyCode() + "'}", 1, 1000);
            // 有生效渠道
            if(CollectionUtil.isNotEmpty(channelRespDtoPageInfo.getList()) ){
                dto.setChannelList(channelRespDtoPageInfo.getList());
            }
        }
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<ReceiveStrategyRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Each row of the returned page is changed in place before the page is wrapped. Unlike
        // queryById, a row with a null scope is not skipped here: "all".equals(null) is false, so
        // such a row goes through the channel lookup like any other non-"all" row.
        PageInfo<ReceiveStrategyRespDto> pageInfo = receiveStrategyService.queryByPage(filter, pageNum, pageSize);
        // 生效渠道显示：配置了全部就显示“全部”，如配置了部分渠道则显示渠道名称字段，多个渠道用逗号隔开。
        pageInfo.getList().stream().forEach(receiveStrategyRespDto -> {
            // 生效渠道为全部
            if("all".equals(receiveStrategyRespDto.getChannelScope())){
                receiveStrategyRespDto.setChannels("全部");
            }else {
                PageInfo<ReceiveStrategyChannelRespDto>channelRespDtoPageInfo = channelService.queryByPage("{'strategyCode':'" + receiveStrategyRespDto.getStrategyCode() + "'}", 1, 1000);
                // 有生效渠道
                if(CollectionUtil.isNotEmpty(channelRespDtoPageInfo.getList()) ){
                    // Channel names keep the order of the channel page and are joined with commas;
                    // for example, names A and B give "A,B". If the lookup returns nothing,
                    // channels stays unset for this row.
                    List<String>channelList = channelRespDtoPageInfo.getList().stream().map(ReceiveStrategyChannelRespDto::getChannelName).collect(Collectors.toList());
                    String channels = StringUtils.join(channelList, ",");
                    receiveStrategyRespDto.setChannels(channels);
                }
            }
            // 已失效 结束时间小于当前日期; a strategy with no end time has no tag
            if(receiveStrategyRespDto.getEndTime() == null){
                // Returning from the lambda skips only this row's tag. forEach carries on with the
                // next row, and the channels string set above is kept.
                return;
            }
            // The tag compares the end time with now. An end time already passed gives "已失效", one
            // before now plus 30 days gives "将失效", and anything later gets no tag. For example, an
            // end time 10 days ahead is tagged "将失效", while one 45 days ahead gets nothing.
            if(receiveStrategyRespDto.getEndTime().compareTo(new Date()) < 0){
                receiveStrategyRespDto.setEffectiveTag("已失效");
            }else if(receiveStrategyRespDto.getEndTime().compareTo(DateUtil.offsetDay(new Date(), 30)) < 0){
                // 结束时间距当前日期不足30天则为“将失效”
                receiveStrategyRespDto.setEffectiveTag("将失效");
            }
        });
        return new RestResponse<>(pageInfo);
    }

    /**
     * 获取收货策略详情
     *
     * @param strategyCode
     * @return
     */
    @Override
    public RestResponse<ReceiveStrategyDetailRespDto> queryReceiveStrategyDetail(String strategyCode) {
        // The detail dto is built entirely by the service and wrapped as returned, with no null
        // check here.
        ReceiveStrategyDetailRespDto respDto = receiveStrategyService.queryReceiveStrategyDetail(strategyCode);
        return new RestResponse<>(respDto);
    }

    /**
     * 查询配置方案分页
     *
     * @param relWarehouseShipmentPageQueryDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<ReceiveStrategyPageRespDto>> queryPage(ReceiveStrategyPageQueryReqDto relWarehouseShipmentPageQueryDto) {
        // The page query dto goes to the service unchanged, and its PageInfo is wrapped without
        // any per-row processing, unlike queryByPage above.
        PageInfo<ReceiveStrategyPageRespDto> pageInfo = receiveStrategyService.queryPage(relWarehouseShipmentPageQueryDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<ReceiveStrategyPageRespDto>> queryParam(ReceiveStrategyParamQueryReqDto receiveStrategyParamQueryReqDto) {
        List<ReceiveStrategyPageRespDto> respDtoList= receiveStrategyService.queryParam(receiveStrategyParamQueryReqDto);
        return new RestResponse<>(respDtoList);
    }
}
