/*
 * Declares two lookups that each take an item detail and return a list of directory ids with their
 * parents, one for front directories and one for back directories.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;

import java.util.List;

public interface IExtlItemService {

    /**
     * 获取前台显示的一级或者二级分类    ID列表
     * @param itemDetail
     * @return
     */
    List<Long> getFrontAndParentDirIdList(ItemDetailRespDto itemDetail);

    /**
     * Back-directory counterpart of the front lookup above, taking the same item detail input.
     */
    List<Long> getBackAndParentDirIdList(ItemDetailRespDto itemDetail);

}
