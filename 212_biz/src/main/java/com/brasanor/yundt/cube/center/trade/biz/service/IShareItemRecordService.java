/*
 * Keeps per-item share records and their trade statistics: records are added, trade counts are
 * added to them, and they are read one at a time or paged by item number through PageHelper.
 * saveShareItemRecord is a second entry point that, per its doc, writes both the share record and
 * the share statistics table.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionItemAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareItemRecordRespDto;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

public interface IShareItemRecordService {
    /**
     * 添加分销商品详情记录
     *
     * @param shareItemRecordReqDto
     * @return
     */
    Long addShareItemRecord(ShareItemRecordReqDto shareItemRecordReqDto);

    /**
     * 商品分销详情记录交易统计
     *
     * @param shareItemRecordModReqDto
     */
    void addShareItemRecordTradeCount(@Valid ShareItemRecordModReqDto shareItemRecordModReqDto);

    /**
     * 商品分销详情记录详情
     *
     * @param itemNo
     * @return
     */
    ShareItemRecordRespDto getShareItemRecordDetail(String itemNo);

    /**
     * 商品分销详情记录分页查询
     *
     * @param itemNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ShareItemRecordRespDto> queryByPage(String itemNo, Integer pageNum, Integer pageSize);

    /**
     * 分享商品记录、分享商品统计表new
     *
     * @param distributionItemAddReqDto
     * @return
     */
    DistributionItemAddRespDto saveShareItemRecord(DistributionItemAddReqDto distributionItemAddReqDto);
}
