/*
 * Declares batch operations on inventory preemption. One takes CsInventoryOperateReqDto requests,
 * while doDisplacePreemptProcess and displacePreemptProcess both take DisplacePreemptVo lists
 * carrying a displacement number, source type and sub-order number. The interface sets no call
 * order between them.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.mq.vo.DisplacePreemptVo;

import java.util.List;

public interface IChannelInventoryExposedService {

    /**
     * 置换预占并校库存
     * @param list
     */
    void batchInventoryByPreemption(List<CsInventoryOperateReqDto> list);


    /**
     * 处理替换的预占
     * @param displacePreemptVos
     */
    void doDisplacePreemptProcess(List<DisplacePreemptVo> displacePreemptVos);


    /**
     * 置换商品预占原来的商品
     * @param displacePreemptVos
     */
    void displacePreemptProcess(List<DisplacePreemptVo> displacePreemptVos);



}
