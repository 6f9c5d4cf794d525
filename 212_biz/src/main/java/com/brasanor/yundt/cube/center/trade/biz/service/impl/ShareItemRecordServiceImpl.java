/*
 * Stores share-link records with their item details, reads one record together with its details,
 * pages records, and raises a record's order count. Both methods that create rows insert the
 * record first, then use the id read back from it as the parent key of each detail row. Both run
 * in one transaction, so a failed detail insert also rolls back the record. The order count starts
 * at 0 when a record is created and changes only through addShareItemRecordTradeCount.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionItemAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareItemRecordDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareItemRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareItemRecordService;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareItemRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareItemRecordDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareItemRecordDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareItemRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 分享商品链接记录：一条链接记录（tr_share_item_record，含商品数与下单数统计）及其商品明细（tr_share_item_record_detail）
 */
@Service
public class ShareItemRecordServiceImpl implements IShareItemRecordService {

    /** 分享类型：分销 */
    private static final Integer SHARE_TYPE_DISTRIBUTION = 1;

    @Resource
    private ShareItemRecordDas shareItemRecordDas;

    @Resource
    private ShareItemRecordDetailDas shareItemRecordDetailDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addShareItemRecord(ShareItemRecordReqDto shareItemRecordReqDto) {
        ShareItemRecordEo record = EoUtil.dtoToEo(shareItemRecordReqDto, ShareItemRecordEo.class);
        // The order count is forced to 0 whatever value the request carries.
        record.setShareItemOrderQuantity(0);
        // The insert must come before the detail loop, because every detail takes record.getId()
        // as its parent id and the method returns that id.
        shareItemRecordDas.insert(record);
        List<ShareItemRecordDetailReqDto> details = shareItemRecordReqDto.getShareItemRecordDetailReqDtos();
        // A null or empty detail list leaves the record without details, and its id is still
        // returned.
        if (CollectionUtils.isNotEmpty(details)) {
            for (ShareItemRecordDetailReqDto detail : details) {
                ShareItemRecordDetailEo detailEo = EoUtil.dtoToEo(detail, ShareItemRecordDetailEo.class);
                detailEo.setShareItemRecordId(record.getId());
                // A detail with no share type or no share user takes the record's shareType or
                // userId. Values set on the detail itself are kept.
                if (detailEo.getShareType() == null) {
                    detailEo.setShareType(record.getShareType());
                }
                if (detailEo.getShareUserId() == null) {
                    detailEo.setShareUserId(record.getUserId());
                }
                shareItemRecordDetailDas.insert(detailEo);
            }
        }
        return record.getId();
    }

    /**
     * 通过分享链接下单后，链接记录的下单数量增加 num
     */
    @Override
    public void addShareItemRecordTradeCount(ShareItemRecordModReqDto shareItemRecordModReqDto) {
        // An id that matches no record throws BizException, so the caller sees the error instead
        // of a silent no-op.
        ShareItemRecordEo record = shareItemRecordDas.selectByPrimaryKey(shareItemRecordModReqDto.getId());
        if (record == null) {
            throw new BizException(String.format("分享商品记录%s不存在", shareItemRecordModReqDto.getId()));
        }
        // A null stored count is treated as 0. For example, a stored 3 with num 2 writes 5, and a
        // null stored count with num 2 writes 2.
        int quantity = record.getShareItemOrderQuantity() == null ? 0 : record.getShareItemOrderQuantity();
        // A new entity carries only the id and the new count, so the selective update is given no
        // other field of the record read above.
        ShareItemRecordEo update = ShareItemRecordEo.newInstance();
        update.setId(record.getId());
        update.setShareItemOrderQuantity(quantity + shareItemRecordModReqDto.getNum());
        shareItemRecordDas.updateSelective(update);
    }

    @Override
    public ShareItemRecordRespDto getShareItemRecordDetail(String id) {
        // Long.valueOf throws NumberFormatException for a non-numeric id. An unknown numeric id
        // returns null, not an error.
        ShareItemRecordEo record = shareItemRecordDas.selectByPrimaryKey(Long.valueOf(id));
        if (record == null) {
            return null;
        }
        ShareItemRecordRespDto respDto = EoUtil.eoToDto(record, ShareItemRecordRespDto.class);
        // Details are matched by the record id, the only field set on an otherwise blank query
        // entity.
        ShareItemRecordDetailEo query = ShareItemRecordDetailEo.newInstance();
        query.setShareItemRecordId(record.getId());
        respDto.setShareItemRecordDetails(EoUtil.eoListToDtoList(shareItemRecordDetailDas.select(query), ShareItemRecordDetailRespDto.class));
        return respDto;
    }

    /**
     * filter: ShareItemRecordReqDto 的 JSON 查询条件（userId、shareType）
     */
    @Override
    public PageInfo<ShareItemRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // A blank filter means no conditions. Only userId and shareType are taken from the parsed
        // JSON, and any other field in it is ignored.
        ShareItemRecordReqDto query = StringUtils.isBlank(filter) ? new ShareItemRecordReqDto() : JSON.parseObject(filter, ShareItemRecordReqDto.class);
        ShareItemRecordEo eo = ShareItemRecordEo.newInstance();
        eo.setUserId(query.getUserId());
        eo.setShareType(query.getShareType());
        // Ordering by id descending puts the newest records first on each page.
        eo.setOrderByDesc("id");
        return EoUtil.eoPageToDtoPage(shareItemRecordDas.selectPage(eo, pageNum, pageSize), ShareItemRecordRespDto.class);
    }

    /**
     * 分销分享一件商品：写一条只含该商品的分销链接记录及其明细，返回明细id（下单时据此建立分销关系）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public DistributionItemAddRespDto saveShareItemRecord(DistributionItemAddReqDto distributionItemAddReqDto) {
        // The record is built from scratch, not copied from the request: one item, zero orders,
        // the sharer as owner and the distribution type.
        ShareItemRecordEo record = ShareItemRecordEo.newInstance();
        record.setShareItemQuantity(1);
        record.setShareItemOrderQuantity(0);
        record.setUserId(distributionItemAddReqDto.getShareUserId());
        record.setShareType(SHARE_TYPE_DISTRIBUTION);
        shareItemRecordDas.insert(record);

        // Item fields are copied from the request. The share type is then overwritten with the
        // distribution type, whatever the request held.
        ShareItemRecordDetailEo detailEo = EoUtil.dtoToEo(distributionItemAddReqDto, ShareItemRecordDetailEo.class);
        detailEo.setShareItemRecordId(record.getId());
        detailEo.setShareType(SHARE_TYPE_DISTRIBUTION);
        shareItemRecordDetailDas.insert(detailEo);

        DistributionItemAddRespDto respDto = new DistributionItemAddRespDto();
        // The caller gets the detail's id, not the record's.
        respDto.setShareItemDetailId(detailEo.getId());
        return respDto;
    }
}
