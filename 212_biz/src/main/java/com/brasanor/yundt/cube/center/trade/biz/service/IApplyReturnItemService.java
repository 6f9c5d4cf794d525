package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ApplyReturnItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 申请的售后SKU项表--生成汇总的申请售后对象时，同步保存每个SKU项（因要保持SKU项提交时的价格等信息）<br/>
 * 因此，当前没提供：新增功能（即：API）
 * </p>
 */
public interface IApplyReturnItemService {

    /**
     * 添加
     * @param applyReturnItemReq
     * @return
     */
    Long addApplyReturnItem(ApplyReturnItemReqDto applyReturnItemReq);


    /**
     * 修改
     * @param applyReturnItemReq
     */
    void modifyApplyReturnItem(ApplyReturnItemReqDto applyReturnItemReq);

    /**
     * 删除
     * @param theDeleteApplyReturnItemId
     */
    void removeApplyReturnItem(String instanceId, Long theDeleteApplyReturnItemId);


    /**
     * 根据ID查询
     * @param selectApplyReturnItemId
     */
    ApplyReturnItemRespDto queryById(Long selectApplyReturnItemId);


    /**
     * 根据退货单号，查询申请的售后SKU项列表【不指定是否已激活，查询全部】 -- 集团售后
     * @param returnNo
     * @return
     */
    List<ApplyReturnItemRespDto> queryByReturnNo(String returnNo);


    /**
     * 根据退货单号，查询申请的售后SKU项列表 -- 集团售后
     * @param returnNo
     * @param isActive<b>不指定则认为是查询全部</b>
     * @return
     */
    List<ApplyReturnItemRespDto> queryByReturnNo(String returnNo, boolean isActive);


    /**
     * 根据售后ID，查询申请的售后SKU项列表 -- [集团]
     * @param instanceId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ApplyReturnItemRespDto> queryByPage(String instanceId, Integer pageNum, Integer pageSize);

}
