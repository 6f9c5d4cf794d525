/*
 * Maintains the links between a warehouse and its channels. It covers single and batch inserts,
 * selective updates, deletion by a comma-separated id string, and lookups by id, by warehouse, and
 * by page. The batch insert first checks which channel codes are already linked to the given
 * warehouse and inserts only the rest. The batch insert and the removal each run in a transaction
 * that rolls back on any exception. The paged query copies page metadata separately from the
 * converted rows.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelWarehouseChannelService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.domain.entity.IRelWarehouseChannelDomain;
import com.ralrorix.dg.base.center.share.eo.RelWarehouseChannelEo;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bizRelWarehouseChannelService")
public class RelWarehouseChannelServiceImpl implements IRelWarehouseChannelService {

    private static final Logger log = LoggerFactory.getLogger(RelWarehouseChannelServiceImpl.class);

    @Resource
    IRelWarehouseChannelDomain relWarehouseChannelDomain;

    @Override
    public Long addRelWarehouseChannel(RelWarehouseChannelAddReqDto addReqDto) {
        RelWarehouseChannelEo relWarehouseChannelEo = new RelWarehouseChannelEo();
        DtoHelper.dto2Eo(addReqDto, relWarehouseChannelEo);
        relWarehouseChannelDomain.insert(relWarehouseChannelEo);
        // The returned id is whatever the entity holds after the domain insert.
        return relWarehouseChannelEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addRelWarehouseChannelList(RelWarehouseChannelAddListReqDto addListReqDto) {
        AssertUtils.notNull(addListReqDto, "参数不能为空");
        AssertUtils.notNull(addListReqDto.getChannelWarehouseId(), "渠道仓id不为能空");
        // An empty or missing item list returns without touching the database.
        if (CollectionUtils.isEmpty(addListReqDto.getAddReqDtoList())) return;
        // Every item must carry a non-empty channel code, otherwise the whole batch is rejected
        // before any query.
        AssertUtils.isTrue(addListReqDto.getAddReqDtoList().stream().allMatch(a -> StringUtils.isNotEmpty(a.getChannelCode())), "没有有效渠道仓编码");
        List<String> channelCodes = addListReqDto.getAddReqDtoList().stream().map(RelWarehouseChannelAddReqDto::getChannelCode).collect(Collectors.toList());
        // 是否有重复的渠道仓
        Set<String> hasChannelCode = relWarehouseChannelDomain.filter().select("channel_code").eq("warehouse_id", addListReqDto.getChannelWarehouseId()).in("channel_code", channelCodes).list().stream().map(RelWarehouseChannelEo::getChannelCode).collect(Collectors.toSet());

        // Items whose code is already linked to this warehouse are dropped, and the trimmed list
        // is written back onto the caller's request object. For example, requested [A,B,C] with
        // existing {B} leaves [A,C]. Codes repeated within the request itself are not filtered by
        // this step.
        addListReqDto.setAddReqDtoList(addListReqDto.getAddReqDtoList().stream().filter(h -> !hasChannelCode.contains(h.getChannelCode())).collect(Collectors.toList()));
        // If every requested code already existed, nothing is inserted.
        if (CollectionUtils.isEmpty(addListReqDto.getAddReqDtoList())) return;

        List<RelWarehouseChannelEo> relWarehouseChannelEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(addListReqDto.getAddReqDtoList(), relWarehouseChannelEos, RelWarehouseChannelEo.class);
        // The insert runs inside the method's transaction, so a failure here rolls back the whole
        // call.
        relWarehouseChannelDomain.insertBatch(relWarehouseChannelEos);
    }

    @Override
    public void modifyRelWarehouseChannel(RelWarehouseChannelReqDto modifyReqDto) {
        RelWarehouseChannelEo relWarehouseChannelEo = new RelWarehouseChannelEo();
        DtoHelper.dto2Eo(modifyReqDto, relWarehouseChannelEo);
        relWarehouseChannelDomain.updateSelective(relWarehouseChannelEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRelWarehouseChannel(String ids) {
        // String.split drops trailing empty pieces, so "1,2," yields ["1","2"]. However, "1,,2"
        // yields an empty piece, and Long.valueOf throws NumberFormatException on it. That
        // exception rolls back any deletes already done in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            relWarehouseChannelDomain.deleteById(Long.valueOf(id));
        }
    }

    @Override
    public RelWarehouseChannelRespDto queryById(Long id) {
        RelWarehouseChannelEo relWarehouseChannelEo = relWarehouseChannelDomain.selectByPrimaryKey(id);
        RelWarehouseChannelRespDto relWarehouseChannelRespDto = new RelWarehouseChannelRespDto();
        // A new response DTO is always created and filled from whatever selectByPrimaryKey
        // returned.
        DtoHelper.eo2Dto(relWarehouseChannelEo, relWarehouseChannelRespDto);
        return relWarehouseChannelRespDto;
    }

    @Override
    public List<RelWarehouseChannelRespDto> queryByList(Long channelWarehouseId) {
        AssertUtils.notNull(channelWarehouseId, "id 错误");
        // IN with a single value matches rows whose warehouse_id equals channelWarehouseId.
        List<RelWarehouseChannelEo> relWarehouseChannelEos = relWarehouseChannelDomain.filter().in("warehouse_id", channelWarehouseId).list();
        List<RelWarehouseChannelRespDto> relWarehouseChannelRespDtos = new ArrayList<>();
        // No matching rows yields an empty list rather than null.
        if (CollectionUtils.isNotEmpty(relWarehouseChannelEos)) {
            relWarehouseChannelEos.forEach(relWarehouseChannelEo -> {
                RelWarehouseChannelRespDto relWarehouseChannelRespDto = new RelWarehouseChannelRespDto();
                CubeBeanUtils.copyProperties(relWarehouseChannelRespDto, relWarehouseChannelEo);
                relWarehouseChannelRespDtos.add(relWarehouseChannelRespDto);
            });
        }
        // Logs the whole result list as JSON at info level.
        log.info("渠道查询出参：{}", JSON.toJSONString(relWarehouseChannelRespDtos));
        return relWarehouseChannelRespDtos;
    }

    @Override
    public PageInfo<RelWarehouseChannelRespDto> queryByPage(Long channelWarehouseId, Integer pageNum, Integer pageSize) {
        RelWarehouseChannelEo relWarehouseChannelEo = new RelWarehouseChannelEo();
        // Only the warehouse id is set, so it is the only criterion carried by the example entity.
        relWarehouseChannelEo.setWarehouseId(channelWarehouseId);
        PageInfo<RelWarehouseChannelEo> eoPageInfo = relWarehouseChannelDomain.selectPage(relWarehouseChannelEo, pageNum, pageSize);
        PageInfo<RelWarehouseChannelRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        // On an empty page setList is skipped, and the returned page keeps the list a new PageInfo
        // starts with.
        if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            List<RelWarehouseChannelRespDto> dtoList = new ArrayList<>();
            for (RelWarehouseChannelEo eo : eoPageInfo.getList()) {
                RelWarehouseChannelRespDto relWarehouseChannelRespDto = new RelWarehouseChannelRespDto();
                DtoHelper.eo2Dto(eo, relWarehouseChannelRespDto);
                dtoList.add(relWarehouseChannelRespDto);
            }
            dtoPageInfo.setList(dtoList);
        }
        log.info("渠道查询出参：{}", JSON.toJSONString(dtoPageInfo));
        return dtoPageInfo;
    }
}
