/*
 * Channel operations for the mkld bean. Add copies the request DTO into an entity, inserts it and
 * returns the id read back from that entity. Remove logically deletes each id in a comma-separated
 * string inside one transaction. The page query parses a JSON filter into an entity used as the
 * query example and converts the page into response DTOs. The code lookup maps a single matched
 * row into a new DTO.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractChannelServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.ChannelEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mkld_IChannelService")
public class MkldChannelServiceImpl extends AbstractChannelServiceImpl {

    @Resource
    private ChannelDas channelDas;

    @Override
    public Long addChannel(ChannelReqDto addReqDto) {
        ChannelEo channelEo = new ChannelEo();
        DtoHelper.dto2Eo(addReqDto, channelEo);

        channelDas.insert(channelEo);
        // The returned id is taken from the entity after insert, so this relies on the insert
        // writing the generated key back into channelEo.
        return channelEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeChannel(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            channelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PageInfo<ChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ChannelReqDto channelReqDto = JSON.parseObject(filter, ChannelReqDto.class);
        ChannelEo channelEo = new ChannelEo();
        DtoHelper.dto2Eo(channelReqDto, channelEo);
        PageInfo<ChannelEo> eoPageInfo = channelDas.selectPage(channelEo, pageNum, pageSize);
        PageInfo<ChannelRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata such as total and pages is copied, but list and navigatepageNums are
        // skipped; the list is replaced right after with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

	@Override
	public ChannelRespDto queryByChannelCode(String channelCode) {
        ChannelEo select = new ChannelEo();
        select.setChannelCode(channelCode);
        ChannelEo channelEo = channelDas.selectOne(select);
        ChannelRespDto channelRespDto = new ChannelRespDto();
        DtoHelper.eo2Dto(channelEo, channelRespDto);
        return channelRespDto;
	}
}
