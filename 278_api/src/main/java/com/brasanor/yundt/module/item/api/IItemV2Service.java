/*
 * Contract for a brand authorization check on a batch of on-shelf requests.
 */
package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;

import java.util.List;

/**
 * Returns nothing, so a failed check must surface another way.
 */
public interface IItemV2Service {

    /***
     * @Description: 品牌授权校验
     * @Param: [reqDtos]
     * @return: void
     **/
    void itemBrandAuthCheck(List<ItemOnShelfReqDto> reqDtos);
}
