package com.brasanor.yundt.cube.center.item.api.dto.response.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;

/**
 * <p>
 * 商品库存查询响应对象
 * </p>
 *
 */
@CubePropertyExtension(original = ItemStorageQueryRespDto.class)
public interface ItemStorageQueryRespDtoExtDef {

    /**
     * 商品ID
     **/
    Long itemId = null;
}
