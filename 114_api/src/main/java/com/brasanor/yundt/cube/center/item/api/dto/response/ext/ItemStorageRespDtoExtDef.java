package com.brasanor.yundt.cube.center.item.api.dto.response.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;

import java.util.Date;

/**
 * <p>
 * 商品信息
 * </p>
 *
 */
@CubePropertyExtension(original = ItemStorageRespDto.class)
public interface ItemStorageRespDtoExtDef {
    /**
     * 商品ID
     **/
    Long itemId = null;
    /**
     * 更新时间
     **/
    Date updateTime = null;
}
