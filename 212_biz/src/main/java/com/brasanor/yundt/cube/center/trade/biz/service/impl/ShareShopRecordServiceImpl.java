/*
 * Creates, updates, logically deletes and reads shop share-link records through one DAS,
 * converting between DTOs and the entity with EoUtil. addShareShopRecord and saveShareShopRecord
 * both insert a copy of their request and hand back the id read off the entity after the insert.
 * Listing queries sort on id descending, so the newest records come first.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareShopRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionShopAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareShopRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareShopRecordService;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareShopRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareShopRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 店铺分享链接记录
 */
@Service
public class ShareShopRecordServiceImpl implements IShareShopRecordService {

    @Resource
    private ShareShopRecordDas shareShopRecordDas;

    @Override
    public Long addShareShopRecord(ShareShopRecordReqDto shareShopRecordReqDto) {
        ShareShopRecordEo eo = EoUtil.dtoToEo(shareShopRecordReqDto, ShareShopRecordEo.class);
        shareShopRecordDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void modifyShareShopRecord(ShareShopRecordReqDto shareShopRecordReqDto) {
        // The whole request is copied into the entity, and its id field picks the row that
        // updateSelective changes.
        ShareShopRecordEo eo = EoUtil.dtoToEo(shareShopRecordReqDto, ShareShopRecordEo.class);
        shareShopRecordDas.updateSelective(eo);
    }

    /**
     * ids: 逗号分隔的记录id
     */
    @Override
    public void removeShareShopRecord(String ids, Long instanceId) {
        // The parts are parsed and deleted one at a time with no transaction here. A part that is
        // not a number, such as the empty middle of "1,,2" or " 2" in "1, 2", throws
        // NumberFormatException after the earlier ids have already been deleted. instanceId plays
        // no part.
        for (String id : ids.split(",")) {
            shareShopRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ShareShopRecordRespDto queryById(Long id) {
        ShareShopRecordEo eo = shareShopRecordDas.selectByPrimaryKey(id);
        // An unknown id gives null.
        return eo == null ? null : EoUtil.eoToDto(eo, ShareShopRecordRespDto.class);
    }

    /**
     * filter: ShareShopRecordReqDto 的 JSON 查询条件
     */
    @Override
    public PageInfo<ShareShopRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Every field of the parsed filter is copied onto the query entity, so any field in the
        // JSON can narrow the page. The item-record query, by contrast, keeps only two fields.
        ShareShopRecordReqDto query = StringUtils.isBlank(filter) ? new ShareShopRecordReqDto() : JSON.parseObject(filter, ShareShopRecordReqDto.class);
        ShareShopRecordEo eo = EoUtil.dtoToEo(query, ShareShopRecordEo.class);
        eo.setOrderByDesc("id");
        return EoUtil.eoPageToDtoPage(shareShopRecordDas.selectPage(eo, pageNum, pageSize), ShareShopRecordRespDto.class);
    }

    @Override
    public DistributionShopAddRespDto saveShareShopRecord(DistributionShopAddReqDto distributionShopAddReqDto) {
        // The request is copied as is, with no defaults added, and the new row's id is returned
        // wrapped in the response.
        ShareShopRecordEo eo = EoUtil.dtoToEo(distributionShopAddReqDto, ShareShopRecordEo.class);
        shareShopRecordDas.insert(eo);
        DistributionShopAddRespDto respDto = new DistributionShopAddRespDto();
        respDto.setShareShopId(eo.getId());
        return respDto;
    }

    /**
     * 分享人最近的一条记录
     */
    @Override
    public ShareShopRecordRespDto queryByShareUserId(Long shareUserId) {
        ShareShopRecordEo query = ShareShopRecordEo.newInstance();
        query.setShareUserId(shareUserId);
        query.setOrderByDesc("id");
        // This asks for page 1 with size 1 on id descending, so the single row is the sharer's
        // record with the highest id. An empty result gives null.
        List<ShareShopRecordEo> records = shareShopRecordDas.select(query, 1, 1);
        return records.isEmpty() ? null : EoUtil.eoToDto(records.get(0), ShareShopRecordRespDto.class);
    }
}
