package com.brasanor.yundt.cube.center.item.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;

/**
 * <p>
 * 商品库架信息请求对象
 * </p>
 *
 */
@CubePropertyExtension(original = ItemShelfReqDto.class)
public  interface ItemShelfReqDtoExtDef {
	/**
	 * 商品地址
	 **/
	String shelfAddress = null;
	
}
