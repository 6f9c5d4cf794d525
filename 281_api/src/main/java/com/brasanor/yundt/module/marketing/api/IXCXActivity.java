/*
 * Mini-program contract: queryActivityDetail takes a Long coupon activity code and a String
 * activity code, and the deprecated pageActivityItems pages full-reduction activity items.
 */
package com.brasanor.yundt.module.marketing.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.ActivityItemSearchParamDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXActivityItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXFullActivityRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Both results come wrapped in RestResponse, and the paged call nests a PageInfo inside it, so
 * callers unwrap twice to reach the items.
 */
public interface IXCXActivity {

    /**
     * 小程序-界面展示
     * @param couponActivityCode
     * @param activityCode
     * @return
     */
    RestResponse<XCXFullActivityRespDto> queryActivityDetail(Long couponActivityCode, String activityCode);

    /**
     * 小程序-分页查询满减商品列表接口
     * @param searchParam
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Deprecated
    RestResponse<PageInfo<XCXActivityItemRespDto>> pageActivityItems(ActivityItemSearchParamDto searchParam, Integer pageNo, Integer pageSize);
}
