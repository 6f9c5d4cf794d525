package com.yx.tcbj.center.price.biz.service;

import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountQueryReqDto;
import com.yx.tcbj.center.price.api.dto.response.PrBaseDiscountRespDto;

/**
 * 基础扣率服务
 */
public interface IPrBaseDiscountService {

    /**
     * 按客户分页查询基础扣率（含品牌扣率）。
     */
    PageInfo<PrBaseDiscountRespDto> queryByPage(PrBaseDiscountQueryReqDto reqDto);
}
