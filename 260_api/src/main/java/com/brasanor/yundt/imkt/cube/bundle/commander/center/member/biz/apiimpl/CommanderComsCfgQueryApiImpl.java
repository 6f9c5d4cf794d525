/*
 * Serves commission settings straight from CommanderComsCfgMapper and uses CubeBeanUtils to copy
 * entity rows into response DTOs. The list call passes an otherwise empty entity as its query
 * example, and the single call reads by primary key.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.biz.apiimpl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.request.CommanderComsCfgQueryReqDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderComsCfgRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderComsCfgQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo.CommanderComsCfgEo;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.mapper.CommanderComsCfgMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Answers every live commission setting, by id (the request carries no condition).
 */
@Service
public class CommanderComsCfgQueryApiImpl implements ICommanderComsCfgQueryApi {

    @Resource
    private CommanderComsCfgMapper commanderComsCfgMapper;

    @Override
    public RestResponse<List<CommanderComsCfgRespDto>> queryCommanderComsCfg(CommanderComsCfgQueryReqDto reqDto) {
        CommanderComsCfgEo eo = new CommanderComsCfgEo();
        // Ordering by id makes repeated calls list the rows in the same order.
        eo.setOrderBy("id");
        List<CommanderComsCfgRespDto> list = new ArrayList<>();
        // The target list starts empty, so the response holds only what is copied from this query.
        CubeBeanUtils.copyCollection(list, commanderComsCfgMapper.findList(eo), CommanderComsCfgRespDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<CommanderComsCfgRespDto> queryById(Long id) {
        CommanderComsCfgEo eo = commanderComsCfgMapper.selectById(id);
        // A missing id gives a successful response with null data, not an error, so callers must
        // check the data for null.
        if (eo == null) {
            return new RestResponse<>(null);
        }
        CommanderComsCfgRespDto respDto = new CommanderComsCfgRespDto();
        CubeBeanUtils.copyProperties(respDto, eo);
        return new RestResponse<>(respDto);
    }
}
