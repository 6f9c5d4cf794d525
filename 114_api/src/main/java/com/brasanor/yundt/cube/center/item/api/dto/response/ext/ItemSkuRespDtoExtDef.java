/*
 * Declares SKU response properties under @CubePropertyExtension with ItemSkuRespDto as original,
 * field for field identical to ItemSkuReqDtoExtDef. All are public static final constants;
 * itemPriceList is one shared mutable ArrayList and the rest are null, with dates kept as Strings
 * and inventoryQuantity as Long.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * <p>
 * 商品SKU信息响应对象
 * </p>
 *
 */
@CubePropertyExtension(original = ItemSkuRespDto.class)
public interface ItemSkuRespDtoExtDef {
    /**
     * 规格单位
     */
	String specsUnit = null;
	/**
	 * 计算单位
	 */
	String calcuUnit = null;
	/**
	 * 重量单位
	 */
	String weightUnit = null;
	/**
	 * pc规格
	 */
	String pcSpecs = null;
	/**
	 * 车销规格
	 */
	String carSpecs = null;
	/**
	 * 组矩
	 */
	String matrixing = null;

	/**
	 * 商品价格信息
	 **/
	List<ItemPriceRespDto> itemPriceList = Lists.newArrayList();
	/**
     * 上架日期
     **/
    String launchDate = null;
	/**
     * 下架日期
     **/
	String delistingDate = null;
	/**
	 * 物料类型
	 */
	String materialType = null;
	/**
	 * 库存数量
	 */
	Long inventoryQuantity = null;
	/**
     * 容量
     **/
	String capacitySize = null;
	/**
	 * 面板材质
	 */
	String panelMaterial = null;
	/**
	 * 总重量
	 */
	String totalQuality = null;
	/**
	 * 包装材料
	 */
	String packingMaterial = null;
	/**
     * 包装尺寸
     **/
    String packingSize = null;
	/**
     * 额定容积
     **/
    String nominalVolume = null;
    /**
     * 净重
     */
    String netQuality = null;
    /**
     * 插入口大小
     */
    String insertOpeningSize = null;

	/**
	 * Undocumented String constant fixed at null, matching basicUnit in ItemSkuReqDtoExtDef so
	 * both SKU definitions stay aligned.
	 */
	String basicUnit = null;
    /**
     * 冻结标识
     */
    String freezeMark = null;
}
