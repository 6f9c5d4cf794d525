/*
 * Carries one item request that serves both as a query filter and as a set of item attributes.
 * Filters come as single values, id or code lists, and begin/end pairs for time, year, stock and
 * price. The descriptive fields hold catalogue, classification, platform and technical data.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString; by Lombok's default,
 * equals and hashCode compare only the fields declared here and not those inherited from
 * BaseReqDto. The Swagger annotations describe most of the query fields for the API documentation.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description：商品请求参数Dto
 **/
@Data
@ApiModel(value = "ItemRespDto", description = "商品请求参数Dto")
public class ItemReqDto extends BaseReqDto {
    /*
     * 主键id
     * */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /*
     * 商品名称
     * */
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;
    /*
     * 商品编码
     * */
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;
    /**
     * 品牌id
     */
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;
    /**
     * Brand name kept as free text next to brandId; nothing in this class keeps the name and the
     * id consistent with each other.
     */
    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;
    /**
     * 商品属性，选填
     */
    @ApiModelProperty(name = "attrs", value = "商品属性，选填")
    private String attrs;

    /**
     * List form of brandId for matching several brands; it has no default, so it is null unless a
     * caller sets it.
     */
    @ApiModelProperty(name = "brandIdList", value = "品牌id列表")
    private List<Long> brandIdList;

    /**
     * A boxed Boolean, so null is a third state apart from true and false; the Swagger property
     * name uses the same spelling as the field.
     */
    @ApiModelProperty(name = "vitrual", value = "虚拟商品")
    private Boolean vitrual;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * Plural counterpart of status, for filtering on several status codes at once.
     */
    @ApiModelProperty(name = "statusList", value = "状态列表")
    private List<Integer> statusList;

    /**
     * Codes per the annotation: 1 item, 2 product, 3 combination item, 4 virtual item; the stated
     * default of 1 exists only in the documentation, since the field starts as null here.
     */
    @ApiModelProperty(name = "type", value = "商品类型:1-商品  2-产品  默认1 3 -组合商品；4 虚拟商品")
    private Integer type;

    /**
     * Holds several of the same type codes as type, e.g. [1, 3] for plain and combination items.
     */
    @ApiModelProperty(name = "typeList", value = "商品类型列表")
    private List<Integer> typeList;

    @ApiModelProperty(name = "ownerId", value = "创建人")
    private Long ownerId;

    @ApiModelProperty(name = "version", value = "商品版本")
    private Long version;

    @ApiModelProperty(name = "dirId", value = "目录Id")
    private Long dirId;

    @ApiModelProperty(name = "dirIdList", value = "目录Id列表")
    private List<Long> dirIdList;

    @ApiModelProperty(name = "shippingTpl", value = "运费模板")
    private Long shippingTpl;

    /**
     * The creation and update time bounds are plain Strings and are not parsed in this class, so
     * their format is set by whatever reads them.
     */
    @ApiModelProperty(name = "createBeginTime", value = "创建开始时间")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    @ApiModelProperty(name = "updateBeginTime", value = "更新开始时间")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private String updateEndTime;

    @ApiModelProperty(name = "itemIds", value = "商品ID集合")
    private List<Long> itemIds;

    @ApiModelProperty(name = "shopIds", value = "店铺id列表")
    private List<Long> shopIds;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "spuid", value = "产品id")
    private Long spuid;

    /**
     * Only 0 (ordinary) and 1 (community group buying) are documented; the default of 0 is not
     * assigned here, so an unset value stays null.
     */
    @ApiModelProperty(name = "busType", value = "业务类型：0 普通； 1 社区团购  默认0")
    private Integer busType;

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    /**
     * Year bounds form a range with yearEnd; nothing here checks that yearBegin is not greater
     * than yearEnd.
     */
    @ApiModelProperty(name = "yearBegin", value = "所属年份（起始）")
    private Integer yearBegin;

    @ApiModelProperty(name = "yearEnd", value = "所属年份（结束）")
    private Integer yearEnd;

    /**
     * BigDecimal keeps fractional stock values exact, e.g. a bound of 2.5 units, which matches the
     * annotation's note that decimals are supported.
     */
    @ApiModelProperty(name = "safetyStockBegin", value = "安全库存数(起始)，支持小数点")
    private BigDecimal safetyStockBegin;

    @ApiModelProperty(name = "safetyStockEnd", value = "安全库存数(结束)，支持小数点")
    private BigDecimal safetyStockEnd;

    /**
     * The unit-price range pairs with priceEnd in the same way as the stock bounds do.
     */
    @ApiModelProperty(name = "priceBegin", value = "单价(起始)")
    private BigDecimal priceBegin;

    @ApiModelProperty(name = "priceEnd", value = "单价(结束)")
    private BigDecimal priceEnd;

    /**
     * Integer flag rather than Boolean: 0 means no and 1 means yes, per the annotation.
     */
    @ApiModelProperty(name = "ifAvailableOffline", value = "是否线下可售，0-否，1-是")
    private Integer ifAvailableOffline;

    /**
     * Selects the query mode: 1 queries mall items and 2 queries the item library.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型，1-商城商品查询，2-商品库商品查询")
    private Integer bizType;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationIdList", value = "组织Id列表")
    private List<Long> organizationIdList;

    /**
     * Inclusion list of SKU ids, in contrast to outSkuIdList below.
     */
    @ApiModelProperty(name = "skuIdList", value = "SKUId列表")
    private List<Long> skuIdList;

    /**
     * Exclusion list: per the annotation, results are taken from outside these SKU ids.
     */
    @ApiModelProperty(name = "outSkuIdList", value = "在SKUId集合外查询")
    private List<Long> outSkuIdList;

    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    /**
     * Uses the same codes as subType (1 product, 2 gift, 3 material), given as a list for
     * multi-value filtering.
     */
    @ApiModelProperty(name = "subTypeList", value = "商品子类型，1-产品，2-赠品，3-物料")
    private List<Integer> subTypeList;

    /**
     * Used only for item authorisation, to keep already authorised SKUs out of the list; each
     * entry names a business type, a target type and target ids, as in the JSON example in the
     * annotation.
     */
    @ApiModelProperty(name = "limitList", value = "过滤的条件，商品授权专用字段，限制已授权的SKU不出现在列表中，现在暂时只有sku限制过滤，[{\"businessType\":\"SKU\", \"targetType\":1, \"targetIdList\":[]}]")
    private List<ItemAuthLimitDto> limitList;

    @ApiModelProperty(name = "dosageForm", value = "剂型")
    private String dosageForm;
    /**
     * One text that the annotation describes as a fuzzy match on either item name or item code.
     */
    @ApiModelProperty(name = "keyword", value = "关键字，支持商品名字/商品编码模糊搜索")
    private String keyword;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    /**
     * 目录编码
     */
    private String dirLevel;
    /*
     *  分类前缀
     * */
    private String dirPrefixLevel;
    /**
     * 分类前缀ID
     */
    private Long dirPrefixId;
    /**
     * 目录名称
     */
    private String dirPrefixName;
    /**
     * *产品大类
     */
    private String prodLargeClass;
    /**
     * *产品大类编码
     */
    private String prodLargeCode;
    /**
     * *产品二类 分类
     */
    private String prodSecClassify;
    /**
     * *产品二类编码
     */
    private String prodSecCode;
    /**
     * *产品三类 分类
     */
    private String prodThrClassify;
    /**
     * *产品三类编号
     */
    private String prodThrCode;
    /*
     *  提报人
     * */
    private String principalPerson;
    /*
     * 国内B2B单价
     * */
    private String domesticB2b;
    /*
     *  内部B2B
     * */
    private String internalB2b;
    /*
     * 系统编码
     * */
    private String enCode;
    /*
     * EXCEL导入规格内容
     * */
    private String specContent;
    /*
     * 商品编码
     * */
    private String itemCode;
    /*
     *  商品名称
     * */
    private String itemName;
    /*
     *  上下架状态
     * */
    private String shelfStatus;
    private List<ItemMediasRespDto> itemMediasList = Lists.newArrayList();
    /**
     * Initialised the same way as itemMediasList, so callers can add shop entries without creating
     * the list first.
     */
    private List<ItemShopRespDto> itemShopList = Lists.newArrayList();
    /*
     *  品类码
     * */
    private String prodClassCode;
    /*
     *  品类名称
     * */
    private String prodClassName;
    /*
     *  月销量
     * */
    private Long salesCount;
    /*
     *
     *  创建时间
     * */
    private Date addTime;
    /*
     *
     * 产品组
     * */
    private String prodGroup;
    /*
     *  物料组
     * */
    private String materialGroup;
    /*
     *  商品级别
     * */
    private String prodLevel;

    /*
     *  所属平台
     * */
    private String platforms;
    /*
     *  所属平台
     * */
    private String platformIds;
    /*
     *  所属平台
     * */
    private String platformNames;
    /*
     *  中台可用库存
     * */
    private Long avaNum;
    /*
     *  店铺名称
     * */
    private String shopName;
    /*
     *  虚拟商品值
     * */
    private String virtualType;
    /*
     * 是否成品
     * */
    private Integer itemUse;
    /*
     * 宠物器物种类
     * */
    String itemCategory = null;
    /*
     * 软件工号
     * */
    String softwareWorkCode = null;
    /*
     * 软件工号名称
     * */
    String softwareWorkName = null;

    /*
     * 水压值
     * */
    String hydraulicPressure = null;
    /*
     * 燃气种类
     * */
    String gasClass = null;
    /*
     * 适用区域
     * */
    String applyArea = null;

    /*
     *正常漏电流
     * */
    String leakageCurrent = null;
    /*
     * 防护等级
     * */
    String protectionLevel = null;
    /*
     * 燃气额定电压
     * */
    String gasNominalVoltage = null;
    /*
     *热效率
     * */
    String thermalEfficiency = null;

    /*
     * 供热额定功率
     * */
    String heatingRating = null;
    /*
     *释放量水压
     * */
    String releasePressure = null;

    /*
     * 电机额定功率
     * */
    String electricalRating = null;

    /*
     *发票描述
     * */
    String invoiceDescription = null;

    /*
     *供热时的燃气
     * */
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
     * 额定供热负荷
     */
    String nominalHeatLoad = null;
    /**
     * 熄火保护类型
     */
    String flameoutProtectionType = null;
    /**
     * 低止动电流
     */
    String lowRating = null;
    /**
     * 燃气额定相对密度
     */
    String gasRatedRelativeDensity = null;
    /**
     * 生产能力水量
     */
    String productionWaterCapacity = null;
    /**
     * 公称压力
     */
    String nominalPressure = null;
    /**
     * 开票查询编码
     */
    String invoicingRulesCode = null;
    /**
     * 供应商
     */
    String supplier = null;
    /**
     * 商品定位
     */
    String productPositioning = null;
    /**
     * 产品型号
     */
    String productModel = null;
    /*
     * 销售组别
     * */
    String saleGroup = null;
    /*
     * 税种
     * */
    String taxCategoryName = null;
    /*
     * 组织机构
     * */
    String organizationName = null;
    /*
     * 销售渠道
     * */
    String saleChannel = null;

    /**
     * 商品简介
     */
    String brief = null;

    /**
     * 商品描述
     */
    String detail = null;

    String prodLevelTwo = null;
    String prodLevelThree = null;
    String prodLevelFour = null;
    String prodLevelFive = null;

    /**
     * 是否推送wms标识
     */
    Integer pushWms = null;

    /**
     * A free-form String with no documented values in this class.
     */
    String thirdSystem = null;

}
