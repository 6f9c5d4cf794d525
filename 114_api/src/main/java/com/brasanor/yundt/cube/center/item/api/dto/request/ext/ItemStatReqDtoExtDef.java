/*
 * Unlike the sibling interfaces this is a class, so skuId is a package-private instance field, not
 * a constant.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;

@CubePropertyExtension(original = ItemStatReqDto.class)
public class ItemStatReqDtoExtDef {
    /**
     * SKU ID
     **/
    Long skuId = null;
}
