/*
 * Both lookups build a CommanderInfoEo with one field set, ask CommanderInfoMapper for the
 * matching rows and keep only the first through first(); a null or empty result becomes null data.
 * The config lookup also reads commission settings through CommanderComsCfgMapper, and copies four
 * price fields into the response only when a setting exists.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.biz.apiimpl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderConfigInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo.CommanderComsCfgEo;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo.CommanderInfoEo;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.mapper.CommanderComsCfgMapper;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.mapper.CommanderInfoMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * A commander is looked up by member or by user; the distribution config joins the user's
 * commander row with the first live commission setting.
 */
@Service
public class CommanderInfoQueryApiImpl implements ICommanderInfoQueryApi {

    @Resource
    private CommanderInfoMapper commanderInfoMapper;

    @Resource
    private CommanderComsCfgMapper commanderComsCfgMapper;

    @Override
    public RestResponse<CommanderInfoRespDto> queryByMemberId(Long memberId) {
        CommanderInfoEo query = new CommanderInfoEo();
        query.setMemberId(memberId);
        // This query sets no order, so if several rows share the memberId, which one is returned
        // depends on the list order the mapper gives.
        return new RestResponse<>(toRespDto(first(commanderInfoMapper.findList(query))));
    }

    @Override
    public RestResponse<CommanderConfigInfoRespDto> queryCommanderConfig(Long userId) {
        CommanderInfoEo query = new CommanderInfoEo();
        query.setUserId(userId);
        CommanderInfoEo commander = first(commanderInfoMapper.findList(query));
        // A user with no commander row gets null data, and the commission setting is then not read
        // at all.
        if (commander == null) {
            return new RestResponse<>(null);
        }
        CommanderConfigInfoRespDto respDto = new CommanderConfigInfoRespDto();
        respDto.setDistribType(commander.getDistribType());
        respDto.setIsDistributor(commander.getIsDistributor());
        CommanderComsCfgEo cfgQuery = new CommanderComsCfgEo();
        cfgQuery.setOrderBy("id");
        // The commission query does not depend on userId, so every user with a commander row gets
        // price fields from the same first setting ordered by id.
        CommanderComsCfgEo cfg = first(commanderComsCfgMapper.findList(cfgQuery));
        if (cfg != null) {
            respDto.setIsPriceDistribution(cfg.getIsPriceDistribution());
            respDto.setPriceDistributionType(cfg.getPriceDistributionType());
            respDto.setLimitPriceBottom(cfg.getLimitPriceBottom());
            respDto.setLimitPriceTop(cfg.getLimitPriceTop());
        }
        return new RestResponse<>(respDto);
    }

    private static <T> T first(List<T> list) {
        // Both null and an empty list give null, so callers need only one check.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static CommanderInfoRespDto toRespDto(CommanderInfoEo eo) {
        // Makes queryByMemberId answer with null data rather than an empty DTO when nothing
        // matches.
        if (eo == null) {
            return null;
        }
        CommanderInfoRespDto respDto = new CommanderInfoRespDto();
        CubeBeanUtils.copyProperties(respDto, eo);
        return respDto;
    }
}
