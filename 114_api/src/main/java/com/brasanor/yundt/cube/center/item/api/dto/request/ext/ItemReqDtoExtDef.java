/*
 * Declares item properties under @CubePropertyExtension, with ItemReqDto named as the original:
 * archive and class hierarchy codes and names, platform codes, ids and names kept as
 * comma-separated strings, appliance specification texts, supplier and sale-group data, and status
 * flags. There are no methods; each property is an interface field, which Java makes public static
 * final, so every value here is a fixed constant that cannot be reassigned. Most are null, and
 * boxed types such as Long, Integer and Boolean keep null as a legal value. itemMediasList and
 * itemShopList each hold a single mutable Guava ArrayList shared by every reader, so adding to
 * either changes what all code sees.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 商品主要信息请求对象, 承载了商品基本信息，商品媒体信息，商品SKU信息
 * </p>
 *
 */
@CubePropertyExtension(original = ItemReqDto.class)
public interface ItemReqDtoExtDef {
    /**
     * 商品档案分组级别
     */
    String dirLevel = null;
    /**
     * 商品档案前缀级别
     */
    String dirPrefixLevel = null;
    /**
     * 商品档案前缀id
     */
    Long dirPrefixId = null;
    /**
     * 商品档案前缀名称
     */
    String dirPrefixName = null;
    /**
     * 商品大类
     */
    String prodLargeClass = null;
    /**
     * 商品大类代码
     */
    String prodLargeCode = null;
    /**
     * 商品二级分类名称
     */
    String prodSecClassify = null;
    /**
     * 商品二级分类代码
     */
    String prodSecCode = null;
    /**
     * 商品三级分类名称
     */
    String prodThrClassify = null;
    /**
     * 商品三级分类代码
     */
    String prodThrCode = null;
    /**
     * 负责人
     */
    String principalPerson = null;
    /**
     * 内贸
     */
    String domesticB2b = null;
    /**
     * 外贸
     */
    String internalB2b = null;
    /**
     * ERP编码
     */
    String enCode = null;
    /**
     * 规格内容
     */
    String specContent = null;
    /**
     * 商品编码
     **/
    String itemCode = null;
    /**
     * 商品名称
     **/
    String itemName = null;
    /**
     * 陈列状态
     **/
    String shelfStatus = null;
    /**
     * 商品媒体信息
     **/
    List<ItemMediasRespDto> itemMediasList = Lists.newArrayList();
    /**
     * 商品店铺信息
     **/
    List<ItemShopRespDto> itemShopList = Lists.newArrayList();
    /**
     * 商品分类编码
     **/
    String prodClassCode = null;
    /**
     * 商品分类名称
     **/
    String prodClassName = null;
    /**
     * 销售量
     **/
    Long salesCount = null;
    /**
     * 加入时间（创建时间）
     **/
    Date addTime = null;
    /**
     * 商品分组标识
     */
    String prodGroup = null;
    /**
     * 物料分组
     */
    String materialGroup = null;
    /**
     * 商品级别
     */
    String prodLevel = null;
	/**
	 * 平台Codes 逗号隔开
	 */
	String platforms = null;
	/**
	 * 平台ids 逗号隔开
	 */
	String platformIds = null;
	/**
	 * 平台名称 逗号隔开
	 */
	String platformNames = null;
	/**
	 * 可用库存
	 */
	Long avaNum = null;
	/**
	 * 其门店名称
	 */
	String shopName = null;
	/**
	 * 虚拟商品类型
	 */
	String virtualType = null;
	/**
	 * 商品用途
	 */
	Integer itemUse = null;
	/**
	 * 是否虚拟物料
	 */
	Boolean vitrual = null;
	//-----软件中心s------
    /**
     * 分类
     */
	String itemCategory = null;
    /**
     * 软件工作代码
     */
	String softwareWorkCode = null;
    /**
     * 软件工作名称
     */
	String softwareWorkName = null;
    /**
     * 水压
     */
    String hydraulicPressure = null;
    /**
     * 燃气种类
     */
    String gasClass = null;
    /**
     * 适用面积
     */
    String applyArea = null;
    /**
     * 漏电流
     */
    String leakageCurrent = null;
    /**
     * 防护等级
     */
    String protectionLevel = null;
    /**
     * 燃气额定电压
     */
    String gasNominalVoltage = null;
    /**
     * 热效率
     */
    String thermalEfficiency = null;
    /**
     * 采暖额定功率范围
     */
    String heatingRating = null;
    /**
     * 泄放压力
     */
    String releasePressure = null;
    /**
     * 电冰箱额定功率
     */
    String electricalRating = null;
    /**
     * 发票描述
     */
    String invoiceDescription = null;
    /**
     * 燃气采暖类型
     */
    String gasHeatingType = null;
    /**
     * 额定电压
     */
    String nominalVoltage = null;
    /**
     * 额定频率
     */
    String ratedFrequency = null;
    /**
     * 燃气额定功率/kW	标准额定热负荷/kW
     */
    String nominalHeatLoad = null;
    /**
     * 熄火保护型式
     */
    String flameoutProtectionType = null;
    /**
     * 容积/L	低温进水额定功率/kW	达不到则显示-
     */
    String lowRating = null;
    /**
     * 燃气相对密度
     */
    String gasRatedRelativeDensity = null;
    /**
     * 生产或容量/L/min
     */
    String productionWaterCapacity = null;
    /**
     * 标准额定压力
     */
    String nominalPressure = null;

    /**
     * Carries no description; like its neighbours it is a String constant fixed at null, and
     * ItemRespDtoExtDef declares the same name with the same type, so a rename or type change here
     * should be mirrored there to keep request and response properties aligned.
     */
    String invoicingRulesCode = null;

    // ##########单供商 Start
    /**
     * 供应商
     */
    String supplier = null;
    /**
     * 产品定位
     */
    String productPositioning = null;
    /**
     * 产品型号
     */
    String productModel = null;

    // 销售群组
    String saleGroup = null;

    //税类名称
    String taxCategoryName = null;

    //组织id
    Long organizationId = null;

    //组织名称
    String organizationName = null;

    // 销售渠道
    String saleChannel = null;
    // ##########单供商 End

	String brief = null;
    /**
     * brief and detail are undocumented String constants fixed at null. The prodLevelTwo to
     * prodLevelFive fields below are plain Strings, separate from the named prodSecClassify and
     * prodThrClassify pairs above, and organizationId, organizationName and status appear only on
     * this request side, not in ItemRespDtoExtDef.
     */
    String detail = null;
    //二级分类
    String prodLevelTwo = null;
    //三级分类
    String prodLevelThree = null;
    //四级分类
    String prodLevelFour = null;
    //五级分类
    String prodLevelFive = null;
    /**
     * 商品状态
     */
    Integer status = null;

    /**
     * 子商品类型
     */
    Integer subType = null;

    /**
     * 是否推送物流
     */
    Integer pushWms = null;

    /**
     * 三方系统标识
     */
    String thirdSystem = null;
	
}
