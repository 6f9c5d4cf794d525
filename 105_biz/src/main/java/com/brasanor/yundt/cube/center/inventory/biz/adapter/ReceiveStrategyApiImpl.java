/*
 * Creates, edits and removes receive strategies, keeping each strategy's channel rows in step with
 * its channel scope. add and modify first check that a scope other than "all" comes with channels.
 * They then save the strategy and write one channel row per request item, stamped with the
 * strategy's code and name. modify replaces channels wholesale: it fetches the existing rows for
 * the code and removes them before adding the new ones. The other methods forward to
 * receiveStrategyService without touching channels.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyChannelService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyChannelRespDto;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public abstract class ReceiveStrategyApiImpl implements IReceiveStrategyApi {

    @Resource
    protected IReceiveStrategyService receiveStrategyService;

    /**
     * Used only by add and modify, to write, list and remove the channel rows of a strategy.
     */
    @Resource
    protected IReceiveStrategyChannelService channelService;

    @Override
    public RestResponse<Long> addReceiveStrategy(ReceiveStrategyReqDto addReqDto) {
        // Runs before anything is saved, so a request rejected for missing channels leaves no
        // strategy behind.
        checkParam(addReqDto);
        Long id = receiveStrategyService.addReceiveStrategy(addReqDto);
        // With scope "all" the channel list is ignored and no channel rows are written. A null
        // scope counts as not "all".
        if (!"all".equals(addReqDto.getChannelScope())) {
            for (ReceiveStrategyChannelReqDto itemReqDto : addReqDto.getChannelList()) {
                // Each channel row is tied to its strategy by the request's code and name, which
                // overwrite any values the item carried.
                itemReqDto.setStrategyCode(addReqDto.getStrategyCode());
                itemReqDto.setStrategyName(addReqDto.getStrategyName());
                channelService.addReceiveStrategyChannel(itemReqDto);
            }

        }
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifyReceiveStrategy(ReceiveStrategyReqDto modifyReqDto) {
        checkParam(modifyReqDto);
        receiveStrategyService.modifyReceiveStrategy(modifyReqDto);
        // When the scope is "all", existing channel rows are neither read nor removed.
        if (!"all".equals(modifyReqDto.getChannelScope())) {
            // Loads the current channels of the strategy in one page of up to 100000 rows. For
            // strategy code S1 the filter string is {strategyCode:'S1'}.
            List<ReceiveStrategyChannelRespDto> channelRespDtoList = channelService.queryByPage("{strategyCode:'" + modifyReqDto.getStrategyCode() + "'}", 1, 100000).getList();
            if (CollectionUtil.isNotEmpty(channelRespDtoList)) {
                List<Long> ids = channelRespDtoList.stream().map(ReceiveStrategyChannelRespDto::getId).collect(Collectors.toList());
                // The ids become one comma-separated string, so [3, 7] gives "3,7", which is
                // passed to removeReceiveStrategyChannel.
                String idStr = StringUtils.join(ids, ",");
                channelService.removeReceiveStrategyChannel(idStr, 0L);
            }
            // The new channels are added only after the old ones are removed, so the stored set
            // ends up matching the request's list.
            for (ReceiveStrategyChannelReqDto itemReqDto : modifyReqDto.getChannelList()) {
                itemReqDto.setStrategyCode(modifyReqDto.getStrategyCode());
                itemReqDto.setStrategyName(modifyReqDto.getStrategyName());
                channelService.addReceiveStrategyChannel(itemReqDto);
            }
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeReceiveStrategy(String ids) {
        receiveStrategyService.removeReceiveStrategy(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyReceiveStrategyStatus(String id, String type) {
        receiveStrategyService.modifyReceiveStrategyStatus(id, type);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> generateReceiveStrategy(ReceiveStrategyGenerateReqDto receiveStrategyGenerateReqDto) {
        Long generateId = receiveStrategyService.generateReceiveStrategy(receiveStrategyGenerateReqDto);
        return new RestResponse<>(generateId);
    }

    /**
     * 编辑收货策略
     */
    @Override
    public RestResponse<Boolean> editReceiveStrategy(ReceiveStrategyGenerateReqDto receiveStrategyGenerateReqDto) {
        Boolean resFlag = receiveStrategyService.editReceiveStrategy(receiveStrategyGenerateReqDto);
        return new RestResponse<>(resFlag);
    }

    @Override
    public RestResponse<Boolean> deleteReceiveStrategy(String strategyCode) {
        Boolean resFlag = receiveStrategyService.deleteReceiveStrategy(strategyCode);
        return new RestResponse<>(resFlag);
    }

    /**
     * Throws BizException with 关联渠道不能为空 when the scope is not "all" and the channel list is null
     * or empty. Scope "all" needs no channels.
     */
    public void checkParam(ReceiveStrategyReqDto dto){
        if(!"all".equals(dto.getChannelScope()) && CollectionUtil.isEmpty(dto.getChannelList())){
            throw new BizException("关联渠道不能为空");
        }
    }
}
