package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;

import java.util.List;

/**
 * calculateFee reads item id, shop id and price from each shelf dto. remove needs both itemId and
 * shopId.
 */
public interface IDistributionSetService {
    /**
     * 新增/更新分销设置
     * @param param
     */
    void saveBatch(List<DistributionSetReqDto> param);

    /**
     * 移除分销
     * @param itemId
     * @param shopId
     */
    void remove(Long itemId,Long shopId);

    /**
     * 计算商品分销价
     * @param param 商品itemId,shopId,price
     * @return
     */
    List<DistributionFeeDto> calculateFee(List<ItemShelfRespDto> param);

    /**
     * 分销设置查询
     * @param param
     * @return
     */
    List<DistributionSetRespDto> queryList(DistributionSetReqDto param);
}
