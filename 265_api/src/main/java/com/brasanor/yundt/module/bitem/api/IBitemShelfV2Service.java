/*
 * Declares one void check over a list of shelf requests; because it returns nothing, it can only
 * report a failure by throwing.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfReqDto;

import java.util.List;

public interface IBitemShelfV2Service {

    /**
     * 上架校验品牌权限是否合法
     *
     * @param reqDtoList
     */
    void itemBrandAuthCheck(List<ItemOnShelfReqDto> reqDtoList);

}
