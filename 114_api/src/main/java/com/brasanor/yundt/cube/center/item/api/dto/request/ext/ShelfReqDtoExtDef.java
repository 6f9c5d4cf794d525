package com.brasanor.yundt.cube.center.item.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;

import java.util.List;

/**
 * <p>
 * 商品组包信息请求对象
 * </p>
 *
 */
@CubePropertyExtension(original = ShelfReqDto.class)
public interface ShelfReqDtoExtDef {
	/**
	 * 组包商品ID
	 **/
	Long id = null;
	/**
	 * 商品地址
	 **/
	String shelfAddress = null;
	/**
	 * 组包商品信息
	 **/
	List<BundleItemReqDto> bundleItemDtos = null;
}
