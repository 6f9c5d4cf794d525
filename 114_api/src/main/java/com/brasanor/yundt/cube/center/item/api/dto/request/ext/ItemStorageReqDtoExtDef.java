package com.brasanor.yundt.cube.center.item.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;

/**
 * <p>
 * 商品信息
 * </p>
 *
 */
@CubePropertyExtension(original = ItemStorageReqDto.class)
public interface ItemStorageReqDtoExtDef {
    /**
     * 组合商品ID
     **/
    Long composeItemId = null;
}
