/*
 * Manages shop share records: add returns the new Long id, modify and remove act on existing ones,
 * and reads go by id, by share user id, or as a PageHelper page for a tenant.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareShopRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionShopAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareShopRecordRespDto;
import com.github.pagehelper.PageInfo;

/**
 * removeShareShopRecord and queryByPage are scoped by a String tenantId, while queryById and
 * queryByShareUserId take only an id.
 */
public interface IShareShopRecordService {
    /**
     * 添加分销店铺记录
     *
     * @param shareShopRecordReqDto
     * @return
     */
    Long addShareShopRecord(ShareShopRecordReqDto shareShopRecordReqDto);

    /**
     * 修改分销店铺记录
     *
     * @param shareShopRecordReqDto
     */
    void modifyShareShopRecord(ShareShopRecordReqDto shareShopRecordReqDto);

    /**
     * 删除分销店铺记录
     *
     * @param tenantId
     * @param id
     */
    void removeShareShopRecord(String tenantId, Long id);

    /**
     * 单条查询分销店铺记录
     *
     * @param id
     * @return
     */
    ShareShopRecordRespDto queryById(Long id);

    /**
     * 分销店铺记录分页查询
     *
     * @param tenantId
     * @return
     */
    PageInfo<ShareShopRecordRespDto> queryByPage(String tenantId, Integer pageNum, Integer pageSize);

    /**
     * 添加分销记录New
     *
     * @param distributionShopAddReqDto
     * @return
     */
    DistributionShopAddRespDto saveShareShopRecord(DistributionShopAddReqDto distributionShopAddReqDto);

    /**
     * Looks a shop share record up by the sharing user's id rather than the record id.
     */
    ShareShopRecordRespDto queryByShareUserId(Long shareUserId);
}
