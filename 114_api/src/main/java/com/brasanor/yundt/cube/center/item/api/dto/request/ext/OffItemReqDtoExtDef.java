package com.brasanor.yundt.cube.center.item.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;

/**
 * <p>
 * 下架商品入参
 * </p>
 *
 */
@CubePropertyExtension(original = OffItemReqDto.class)
public interface OffItemReqDtoExtDef {
    /**
     * id
     */
    Long id = null;
    /**
     * 商品地址
     **/
    String shelfAddress = null;
}
