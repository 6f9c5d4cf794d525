/*
 * Carries the full detail of one SKU as a plain mutable JavaBean. It holds identifiers, names,
 * unit codes, dimensions, prices, Integer-coded flags, audit columns and nested lists of other
 * DTOs. Every field is private, and its public setter only assigns it while its getter only
 * returns it. There is no validation, defaulting, copying or derivation, so any value a caller
 * passes, including null, is stored as given. Swagger annotations attach a name and description to
 * each property for generated API documentation. No field is linked to another here, so callers
 * must keep related pairs such as code and name, or value and unit, consistent themselves.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The class has only the implicit no-argument constructor and does not override equals, hashCode
 * or toString. Two instances with identical field values therefore compare unequal, and printing
 * one gives the class name plus a hash rather than its contents.
 */
@ApiModel(value = "DgItemSkuDetailRespDto", description = "sku\u8be6\u60c5dto")
public class DgItemSkuDetailRespDto {

    /**
     * The caller's list itself is stored. The setter and getter pass the same reference in and
     * out, so adding to the list returned by getUnitConvertList changes this object. A null list
     * stays null; it is never replaced with an empty one.
     */
    @ApiModelProperty(name = "unitConvertList", value = "\u8f85\u8ba1\u91cf\u5355\u4f4d")
    private List<ItemUnitConversionDgDto> unitConvertList;

    /**
     * This is a free-form String. Nothing in this class parses or checks it, so its format is set
     * entirely by whoever fills it.
     */
    @ApiModelProperty(name = "propGroupInfo", value = "\u6269\u5c55\u4fe1\u606f")
    private String propGroupInfo;

    /**
     * Under java.beans naming rules, a property name whose first two letters are uppercase is not
     * decapitalized. The accessors getRItemOrganizationDgDtoList and setRItemOrganizationDgDtoList
     * therefore form a bean property spelled with a capital R, unlike the field's lowercase r.
     * Tools that match by bean property see the capitalized form.
     */
    @ApiModelProperty(name = "rItemOrganizationDgDtoList", value = "\u5546\u54c1\u6240\u5c5e\u9500\u552e\u7ec4\u7ec7\u96c6\u5408")
    private List<RItemOrganizationDgDto> rItemOrganizationDgDtoList;

    /**
     * This field has the same element type as the list above but is a separate field with its own
     * accessors. The two lists are never merged or cross-checked here, and the same capital-R bean
     * property naming applies to getRItemFactoryList.
     */
    @ApiModelProperty(name = "rItemFactoryList", value = "\u5546\u54c1\u6240\u5c5e\u5de5\u5382\u7ec4\u7ec7\u96c6\u5408")
    private List<RItemOrganizationDgDto> rItemFactoryList;

    /**
     * This is one of several identifiers, alongside id, itemId and itemCode. The class does not
     * require any of them to be present, nor that they refer to the same record.
     */
    @ApiModelProperty(name = "skuCode", value = "sku\u7f16\u7801")
    private String skuCode;

    /**
     * Because this is a boxed Long, an absent value stays null. Unboxing a null into a long, for
     * example by assigning it to a long variable, throws NullPointerException.
     */
    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuName", value = "sku\u540d\u79f0")
    private String skuName;

    @ApiModelProperty(name = "itemCode", value = "\u5546\u54c1(SPU)\u7f16\u7801")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "\u5546\u54c1(SPU)\u540d\u79f0")
    private String itemName;

    @ApiModelProperty(name = "skuDisplayName", value = "sku\u7b80\u79f0")
    private String skuDisplayName;

    /**
     * specOne and specTwo are plain strings. The class enforces no link between them and
     * specificationKey, specificationKeys or specificationGroupInfo, which are also unchecked
     * strings.
     */
    @ApiModelProperty(name = "specOne", value = "\u89c4\u683c\u4e00")
    private String specOne;

    @ApiModelProperty(name = "specTwo", value = "\u89c4\u683c\u4e8c")
    private String specTwo;

    @ApiModelProperty(name = "barCode", value = "\u8bc6\u522b\u7801(\u6761\u5f62\u7801)")
    private String barCode;

    @ApiModelProperty(name = "enCode", value = "\u56fd\u6807\u7801")
    private String enCode;

    /**
     * The unit code and unitName are set independently, and nothing keeps them in step. A change
     * to one must be matched by the caller setting the other. The same holds for saleUnit with
     * saleUnitName and priceUnit with priceUnitName.
     */
    @ApiModelProperty(name = "unit", value = "\u5546\u54c1\u57fa\u7840\u5355\u4f4d")
    private String unit;

    @ApiModelProperty(name = "unitName", value = "\u5546\u54c1\u57fa\u7840\u5355\u4f4d\u540d\u79f0")
    private String unitName;

    /**
     * dirId, dirName and the dirList further down are three independent fields. Setting one
     * neither fills nor clears the others.
     */
    @ApiModelProperty(name = "dirName", value = "\u540e\u53f0\u7c7b\u76ee\u540d\u79f0")
    private String dirName;

    @ApiModelProperty(name = "dirId", value = "\u540e\u53f0\u7c7b\u76eeID")
    private Long dirId;

    @ApiModelProperty(name = "patentCode", value = "\u4e13\u5229\u53f7")
    private String patentCode;

    /**
     * brand and brandId are stored separately with no lookup between them. Either can be null
     * while the other is set.
     */
    @ApiModelProperty(name = "brand", value = "\u54c1\u724c\u540d\u79f0")
    private String brand;

    @ApiModelProperty(name = "brandId", value = "\u54c1\u724cID")
    private Long brandId;

    /**
     * This is an Integer code, and its annotation lists the values 0 through 4. The setter applies
     * no range check, so 7, a negative number or null is stored unchanged.
     */
    @ApiModelProperty(name = "itemAttribute", value = "\u5546\u54c1\u5c5e\u6027:0-\u6210\u54c1,1-\u539f\u6750\u6599,2-\u5305\u88c5,3-\u534a\u6210\u54c1,4-\u5e7f\u5ba3\u53ca\u4fc3\u9500\u7269\u6599")
    private Integer itemAttribute;

    /**
     * Compare BigDecimal amounts such as this one with compareTo, not equals. equals also compares
     * scale, so 1.0 and 1.00 differ under equals, while compareTo returns 0 for them.
     */
    @ApiModelProperty(name = "assembleAmount", value = "\u7ec4\u88c5\u8d39\u7528")
    private BigDecimal assembleAmount;

    /**
     * The annotation documents this flag as 1 or 0, held as an Integer. A null here is neither
     * value. Comparing it with 1 via equals returns false, but calling intValue on it or using it
     * in arithmetic throws NullPointerException.
     */
    @ApiModelProperty(name = "isBom", value = "\u662f\u5426\u662fbom\u6e05\u5355,1-\u662f,0-\u5426")
    private Integer isBom;

    @ApiModelProperty(name = "specificationGroupInfo", value = "\u89c4\u683c\u7ec4\u4fe1\u606f")
    private String specificationGroupInfo;

    @ApiModelProperty(name = "isCustomized", value = "\u662f\u5426\u5b9a\u5236,0-\u5426,1-\u662f")
    private Integer isCustomized;

    @ApiModelProperty(name = "specificationKey", value = "\u89c4\u683ckey")
    private String specificationKey;

    /**
     * The annotation lists codes 0 through 3 for storage. As with the other coded fields, the
     * setter does not check the range.
     */
    @ApiModelProperty(name = "storage", value = "\u50a8\u5b58\u6761\u4ef6: 0-\u5e38\u6e29,1-\u4f4e\u6e29,2-\u51b7\u85cf,3-\u51b7\u51bb")
    private Integer storage;

    /**
     * organizationName and organizationId form another unchecked pair. Nothing here ties them to
     * the organization lists held in rItemOrganizationDgDtoList or rItemFactoryList.
     */
    @ApiModelProperty(name = "organizationName", value = "\u7ec4\u7ec7\u540d\u79f0")
    private String organizationName;

    @ApiModelProperty(name = "organizationId", value = "\u7ec4\u7ec7id")
    private Long organizationId;

    /**
     * The annotation lists codes 0 and 1. subStatus and giftStatus use the same two codes but are
     * separate fields, so one can be 1 while another is 0 or null.
     */
    @ApiModelProperty(name = "itemStatus", value = "\u5546\u54c1\u72b6\u6001\uff1a0 \u7981\u7528\uff1b 1 \u542f\u7528")
    private Integer itemStatus;

    /**
     * The annotation lists this status as 1 or 0, in that order. It is stored independently of
     * itemStatus.
     */
    @ApiModelProperty(name = "marketStatus", value = "\u4e0a\u5e02\u72b6\u6001(1-\u4e0a\u5e02,0-\u9000\u5e02 )")
    private Integer marketStatus;

    @ApiModelProperty(name = "subStatus", value = "sku\u72b6\u6001\uff1a0 \u7981\u7528\uff1b 1 \u542f\u7528")
    private Integer subStatus;

    @ApiModelProperty(name = "giftStatus", value = "\u8d60\u54c1\u72b6\u6001,0-\u7981\u7528,1-\u542f\u7528")
    private Integer giftStatus;

    @ApiModelProperty(name = "remark", value = "\u5907\u6ce8")
    private String remark;

    /**
     * length, height and width share the single sizeUnit string. volume, with its own volumeUnit,
     * is stored rather than computed. Sides of 2, 3 and 4 therefore need not match a stored volume
     * of 24, and nothing here recalculates it.
     */
    @ApiModelProperty(name = "length", value = "\u957f\u5ea6")
    private BigDecimal length;

    @ApiModelProperty(name = "height", value = "\u9ad8\u5ea6")
    private BigDecimal height;

    @ApiModelProperty(name = "width", value = "\u5bbd\u5ea6")
    private BigDecimal width;

    @ApiModelProperty(name = "sizeUnit", value = "\u957f\u5ea6\u5355\u4f4d")
    private String sizeUnit;

    @ApiModelProperty(name = "volumeUnit", value = "\u4f53\u79ef\u5355\u4f4d")
    private String volumeUnit;

    @ApiModelProperty(name = "volume", value = "\u4f53\u79ef")
    private BigDecimal volume;

    /**
     * grossWeight and netWeight each have their own unit field, and there is also a general
     * weightUnit. The class neither chooses which unit applies nor relates the two weights to each
     * other.
     */
    @ApiModelProperty(name = "grossWeight", value = "\u6bdb\u91cd")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "netWeight", value = "\u51c0\u91cd")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "netWeightUnit", value = "\u51c0\u91cd\u5355\u4f4d")
    private String netWeightUnit;

    @ApiModelProperty(name = "grossWeightUnit", value = "\u6bdb\u91cd\u5355\u4f4d")
    private String grossWeightUnit;

    @ApiModelProperty(name = "weightUnit", value = "\u91cd\u91cf\u5355\u4f4d")
    private String weightUnit;

    /**
     * No currency is stored with either price. Each price keeps whatever scale the BigDecimal
     * passed to its setter carries, since nothing here rounds or rescales it.
     */
    @ApiModelProperty(name = "retailPrice", value = "\u96f6\u552e\u4ef7")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "markPrice", value = "\u540a\u724c\u4ef7")
    private BigDecimal markPrice;

    /**
     * The annotation documents this flag as 1 or 0. It is independent of isEncode and
     * freeInspection, which use the same two codes.
     */
    @ApiModelProperty(name = "isBatch", value = "\u662f\u5426\u6279\u6b21\u7ba1\u7406,1-\u662f,0-\u5426")
    private Integer isBatch;

    /**
     * quality is a bare count, and its unit lives in the qualityUnit string, which nothing here
     * interprets. Converting quality into another unit, or comparing it with alertDay,
     * forbidSaleDay or forbidReceiveDay, needs that unit to be resolved first.
     */
    @ApiModelProperty(name = "quality", value = "\u4fdd\u8d28\u671f")
    private Integer quality;

    @ApiModelProperty(name = "qualityUnit", value = "\u8d28\u4fdd\u671f\u5355\u4f4d")
    private String qualityUnit;

    @ApiModelProperty(name = "alertDay", value = "\u4e34\u671f\u9884\u8b66\u5929\u6570")
    private Integer alertDay;

    @ApiModelProperty(name = "forbidSaleDay", value = "\u4fdd\u8d28\u671f\u7981\u552e\u5929\u6570")
    private Integer forbidSaleDay;

    @ApiModelProperty(name = "forbidReceiveDay", value = "\u4fdd\u8d28\u671f\u7981\u6536\u5929\u6570")
    private Integer forbidReceiveDay;

    /**
     * This field and freeInspection below are documented as 1 or 0 flags and stored as Integer. A
     * null value is possible.
     */
    @ApiModelProperty(name = "isEncode", value = "\u662f\u5426sn\u7801\u7ba1\u7406,1-\u662f,0-\u5426")
    private Integer isEncode;

    @ApiModelProperty(name = "freeInspection", value = "\u662f\u5426\u514d\u68c0,1-\u662f,0-\u5426")
    private Integer freeInspection;

    @ApiModelProperty(name = "saleUnit", value = "\u9500\u552e\u5355\u4f4d")
    private String saleUnit;

    @ApiModelProperty(name = "saleUnitName", value = "\u9500\u552e\u5355\u4f4d\u540d\u79f0")
    private String saleUnitName;

    @ApiModelProperty(name = "priceUnit", value = "\u8ba1\u4ef7\u5355\u4f4d")
    private String priceUnit;

    @ApiModelProperty(name = "priceUnitName", value = "\u8ba1\u4ef7\u5355\u4f4d\u540d\u79f0")
    private String priceUnitName;

    /**
     * This is a factor stored as given and never applied inside this class. If a caller divides by
     * it using BigDecimal.divide without a MathContext or rounding mode, a non-terminating result
     * throws ArithmeticException. For example, 1 divided by 3 fails that way. A zero factor throws
     * ArithmeticException as well.
     */
    @ApiModelProperty(name = "priceConversionNum", value = "\u8ba1\u4ef7\u6362\u7b97\u7cfb\u6570")
    private BigDecimal priceConversionNum;

    @ApiModelProperty(name = "itemType", value = "\u5546\u54c1\u7c7b\u578b")
    private Integer itemType;

    /**
     * The annotation lists codes 1 through 3 for subType. itemType above carries no listed codes,
     * and neither field is checked.
     */
    @ApiModelProperty(name = "subType", value = "(\u5546\u54c1\u6027\u8d28)\u5546\u54c1\u5b50\u7c7b\u578b\uff0c1-\u5b9e\u7269\u5546\u54c1\uff0c2-\u865a\u62df\u5546\u54c1\uff0c3-\u670d\u52a1\u4ea7\u54c1")
    private Integer subType;

    /**
     * The child SKU list is stored by reference, like the other list fields. Its element type is a
     * separate DTO that this class neither inspects nor validates.
     */
    @ApiModelProperty(name = "bundleSkus", value = "\u7ec4\u5408\u5546\u54c1\u5b50sku")
    private List<BundleItemDgReqDto> bundleSkus;

    /**
     * This list and isBom are independent. The list can hold entries while isBom is 0, and isBom
     * can be 1 while the list is null.
     */
    @ApiModelProperty(name = "versionDgReqDtos", value = "bom\u7248\u672c\u8be6\u60c5\u4fe1\u606f")
    private List<ItemVersionDgRespDto> versionDgReqDtos;

    @ApiModelProperty(name = "dirList", value = "\u76ee\u5f55")
    private List<DirRespDto> dirList;

    /**
     * imgUrlList, mediaMainList, mediaVideoList and mediaDetailList share one element type but are
     * four separate fields. An entry added to one does not appear in the others.
     */
    @ApiModelProperty(name = "imgUrlList", value = "\u5546\u54c1\u89c4\u683c\u56fe\uff08SKU\u56fe\uff09")
    private List<ItemMediasDgRespDto> imgUrlList;

    @ApiModelProperty(name = "isGift", value = "\u662f\u5426\u8d60\u54c1,0-\u5426,1-\u662f")
    private Integer isGift;

    /**
     * version is a plain Long that callers set and read. Nothing in this class increments it or
     * compares it.
     */
    @ApiModelProperty(name = "version", value = "\u5546\u54c1sku\u7248\u672c")
    private Long version;

    @ApiModelProperty(name = "mediaMainList", value = "\u5546\u54c1SPU\u4e3b\u56fe\u5217\u8868")
    private List<ItemMediasDgRespDto> mediaMainList;

    @ApiModelProperty(name = "mediaVideoList", value = "\u5546\u54c1SPU\u4e3b\u89c6\u9891\u5217\u8868")
    private List<ItemMediasDgRespDto> mediaVideoList;

    @ApiModelProperty(name = "mediaDetailList", value = "\u5546\u54c1SPU\u8be6\u60c5\u56fe\u5217\u8868")
    private List<ItemMediasDgRespDto> mediaDetailList;

    @ApiModelProperty(name = "shopId", value = "\u5e97\u94faid")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "\u5e97\u94fa\u540d\u79f0")
    private String shopName;

    /**
     * The annotation refers to a limit_min_mode with values 1 and 2. This class stores only the
     * number itself, so the meaning of limitMin depends on that mode being supplied alongside it.
     */
    @ApiModelProperty(name = "limitMin", value = "\u8d77\u8ba2\u91cf;limit_min_mode\u7684\u503c\u4e3a1\u5c31\u4e3a\u56fa\u5b9a\u503c;2\u5c31\u4e3a\u6700\u5c0f\u5305\u88c5\u6570\u500d\u6570")
    private Integer limitMin;

    @ApiModelProperty(name = "rateCode", value = "\u5546\u54c1\u7a0e\u7387")
    private String rateCode;

    @ApiModelProperty(name = "specificationKeys", value = "\u89c4\u683ckey\u96c6\u5408")
    private String specificationKeys;


    /**
     * The annotation lists shelfStatus codes 0 through 5. No transition between them is enforced,
     * because the setter accepts any Integer.
     */
    @ApiModelProperty(name = "shelfStatus", value = "\u72b6\u6001(0 \u5f85\u4e0a\u67b6 \uff0c1\u4e0a\u67b6 2\u4e0b\u67b6 3\u672a\u53d1\u5e03 4\u7981\u7528\u72b6\u6001\uff0c5 \u5df2\u53d1\u5e03)")
    private Integer shelfStatus;

    /**
     * sharePrice is stored beside retailPrice and markPrice with no formula linking them. Changing
     * one leaves the others untouched.
     */
    @ApiModelProperty(name = "sharePrice", value = "\u5206\u644a\u4ef7")
    private BigDecimal sharePrice;

    @ApiModelProperty(name = "productionCycle", value = "\u751f\u4ea7\u5468\u671f\u5929\u6570")
    private Integer productionCycle;

    @ApiModelProperty(name = "packageNum", value = "\u6700\u5c0f\u5305\u88c5\u6570")
    private Integer packageNum;

    @ApiModelProperty(name = "supplierCode", value = "\u4f9b\u5e94\u5546\u7f16\u7801")
    private String supplierCode;

    @ApiModelProperty(name = "supplierName", value = "\u4f9b\u5e94\u5546\u540d\u79f0")
    private String supplierName;

    /**
     * The annotation lists codes 0 through 4 for cargoType and 0 or 1 for cargoStatus below.
     * Neither field is range-checked.
     */
    @ApiModelProperty(name = "cargoType", value = "\u5546\u54c1\u7c7b\u578b 0-\u81ea\u4ea7 1-\u5355\u72ec\u91c7\u8d2d-\u4e0d\u5e26\u7ec4\u4ef6 2-\u5355\u72ec\u91c7\u8d2d-\u5e26\u7ec4\u4ef6 3-\u7b2c\u4e09\u65b9-\u4e0d\u5e26\u7ec4\u4ef6 4-\u7b2c\u4e09\u65b9-\u5e26\u7ec4\u4ef6")
    private Integer cargoType;

    @ApiModelProperty(name = "cargoStatus", value = "\u7269\u6599\u72b6\u6001: 0-\u9884\u4e0b\u5e02 , 1-\u9884\u6539\u7248")
    private Integer cargoStatus;

    /**
     * id, tenantId and instanceId are Long values that may be null. Nothing here generates or
     * checks them, so a freshly constructed object has all three as null.
     */
    @ApiModelProperty(name = "id", value = "ID\u4e3b\u952e")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "\u79df\u6237id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "\u5b9e\u4f8bid")
    private Long instanceId;

    @ApiModelProperty(name = "createPerson", value = "\u521b\u5efa\u4eba")
    private String createPerson;

    /**
     * Date is mutable and stored by reference. Later changing the Date passed to setCreateTime, or
     * the one returned by getCreateTime, alters this object's value too. The same applies to
     * updateTime.
     */
    @ApiModelProperty(name = "createTime", value = "\u521b\u5efa\u65f6\u95f4")
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = "\u66f4\u65b0\u4eba")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = "\u66f4\u65b0\u65f6\u95f4")
    private Date updateTime;

    /**
     * dr is only carried as an Integer. This class never reads it, so no filtering by it happens
     * here.
     */
    @ApiModelProperty(name = "dr", value = "\u903b\u8f91\u5220\u9664\u6807\u8bc6")
    private Integer dr;

    /**
     * extension is an uninterpreted String, and its content and format are defined only by the
     * code that writes it.
     */
    @ApiModelProperty(name = "extension", value = "\u4e1a\u52a1\u6269\u5c55\u5b57\u6bb5")
    private String extension;

    /**
     * The annotation documents isForeign as 0 or 1. It is the last field and, like the others, is
     * exposed by one setter and one getter.
     */
    @ApiModelProperty(name = "isForeign", value = "\u662f\u5426\u5916\u91c7,0-\u5426,1-\u662f")
    private Integer isForeign;

    /**
     * The setter keeps the given list object rather than a copy. Later changes the caller makes to
     * that list are visible through this object.
     */
    public void setUnitConvertList(List<ItemUnitConversionDgDto> unitConvertList) {
        this.unitConvertList = unitConvertList;
    }

    public void setPropGroupInfo(String propGroupInfo) {
        this.propGroupInfo = propGroupInfo;
    }

    public void setRItemOrganizationDgDtoList(List<RItemOrganizationDgDto> rItemOrganizationDgDtoList) {
        this.rItemOrganizationDgDtoList = rItemOrganizationDgDtoList;
    }

    public void setRItemFactoryList(List<RItemOrganizationDgDto> rItemFactoryList) {
        this.rItemFactoryList = rItemFactoryList;
    }

    /**
     * From here the setters declare final parameters. That only stops reassignment inside the
     * method body; the stored value is assigned exactly as above, with no checks.
     */
    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setSkuDisplayName(final String skuDisplayName) {
        this.skuDisplayName = skuDisplayName;
    }

    public void setSpecOne(final String specOne) {
        this.specOne = specOne;
    }

    public void setSpecTwo(final String specTwo) {
        this.specTwo = specTwo;
    }

    public void setBarCode(final String barCode) {
        this.barCode = barCode;
    }

    public void setEnCode(final String enCode) {
        this.enCode = enCode;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setDirName(final String dirName) {
        this.dirName = dirName;
    }

    public void setDirId(final Long dirId) {
        this.dirId = dirId;
    }

    public void setPatentCode(final String patentCode) {
        this.patentCode = patentCode;
    }

    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    public void setItemAttribute(final Integer itemAttribute) {
        this.itemAttribute = itemAttribute;
    }

    public void setAssembleAmount(final BigDecimal assembleAmount) {
        this.assembleAmount = assembleAmount;
    }

    public void setIsBom(final Integer isBom) {
        this.isBom = isBom;
    }

    public void setSpecificationGroupInfo(final String specificationGroupInfo) {
        this.specificationGroupInfo = specificationGroupInfo;
    }

    public void setIsCustomized(final Integer isCustomized) {
        this.isCustomized = isCustomized;
    }

    public void setSpecificationKey(final String specificationKey) {
        this.specificationKey = specificationKey;
    }

    public void setStorage(final Integer storage) {
        this.storage = storage;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setItemStatus(final Integer itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setMarketStatus(final Integer marketStatus) {
        this.marketStatus = marketStatus;
    }

    public void setSubStatus(final Integer subStatus) {
        this.subStatus = subStatus;
    }

    public void setGiftStatus(final Integer giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setLength(final BigDecimal length) {
        this.length = length;
    }

    public void setHeight(final BigDecimal height) {
        this.height = height;
    }

    public void setWidth(final BigDecimal width) {
        this.width = width;
    }

    public void setSizeUnit(final String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public void setVolumeUnit(final String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setGrossWeight(final BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setNetWeight(final BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public void setNetWeightUnit(final String netWeightUnit) {
        this.netWeightUnit = netWeightUnit;
    }

    public void setGrossWeightUnit(final String grossWeightUnit) {
        this.grossWeightUnit = grossWeightUnit;
    }

    public void setWeightUnit(final String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public void setRetailPrice(final BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setMarkPrice(final BigDecimal markPrice) {
        this.markPrice = markPrice;
    }

    public void setIsBatch(final Integer isBatch) {
        this.isBatch = isBatch;
    }

    public void setQuality(final Integer quality) {
        this.quality = quality;
    }

    public void setQualityUnit(final String qualityUnit) {
        this.qualityUnit = qualityUnit;
    }

    public void setAlertDay(final Integer alertDay) {
        this.alertDay = alertDay;
    }

    public void setForbidSaleDay(final Integer forbidSaleDay) {
        this.forbidSaleDay = forbidSaleDay;
    }

    public void setForbidReceiveDay(final Integer forbidReceiveDay) {
        this.forbidReceiveDay = forbidReceiveDay;
    }

    public void setIsEncode(final Integer isEncode) {
        this.isEncode = isEncode;
    }

    public void setFreeInspection(final Integer freeInspection) {
        this.freeInspection = freeInspection;
    }

    public void setSaleUnit(final String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setSaleUnitName(final String saleUnitName) {
        this.saleUnitName = saleUnitName;
    }

    public void setPriceUnit(final String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setPriceUnitName(final String priceUnitName) {
        this.priceUnitName = priceUnitName;
    }

    public void setPriceConversionNum(final BigDecimal priceConversionNum) {
        this.priceConversionNum = priceConversionNum;
    }

    public void setItemType(final Integer itemType) {
        this.itemType = itemType;
    }

    public void setSubType(final Integer subType) {
        this.subType = subType;
    }

    public void setBundleSkus(final List<BundleItemDgReqDto> bundleSkus) {
        this.bundleSkus = bundleSkus;
    }

    /**
     * The list is stored as passed, and its element type is independent of the name used for the
     * field.
     */
    public void setVersionDgReqDtos(final List<ItemVersionDgRespDto> versionDgReqDtos) {
        this.versionDgReqDtos = versionDgReqDtos;
    }

    public void setDirList(final List<DirRespDto> dirList) {
        this.dirList = dirList;
    }

    public void setImgUrlList(final List<ItemMediasDgRespDto> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setIsGift(final Integer isGift) {
        this.isGift = isGift;
    }

    public void setVersion(final Long version) {
        this.version = version;
    }

    public void setMediaMainList(final List<ItemMediasDgRespDto> mediaMainList) {
        this.mediaMainList = mediaMainList;
    }

    public void setMediaVideoList(final List<ItemMediasDgRespDto> mediaVideoList) {
        this.mediaVideoList = mediaVideoList;
    }

    public void setMediaDetailList(final List<ItemMediasDgRespDto> mediaDetailList) {
        this.mediaDetailList = mediaDetailList;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setLimitMin(final Integer limitMin) {
        this.limitMin = limitMin;
    }

    public void setRateCode(final String rateCode) {
        this.rateCode = rateCode;
    }

    public void setSpecificationKeys(final String specificationKeys) {
        this.specificationKeys = specificationKeys;
    }

    public void setShelfStatus(final Integer shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setSharePrice(final BigDecimal sharePrice) {
        this.sharePrice = sharePrice;
    }

    public void setProductionCycle(final Integer productionCycle) {
        this.productionCycle = productionCycle;
    }

    public void setPackageNum(final Integer packageNum) {
        this.packageNum = packageNum;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setCargoType(final Integer cargoType) {
        this.cargoType = cargoType;
    }

    public void setCargoStatus(final Integer cargoStatus) {
        this.cargoStatus = cargoStatus;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setInstanceId(final Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setCreatePerson(final String createPerson) {
        this.createPerson = createPerson;
    }

    /**
     * The setter assigns the caller's Date instance directly. Passing null clears the value.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setDr(final Integer dr) {
        this.dr = dr;
    }

    public void setExtension(final String extension) {
        this.extension = extension;
    }

    public void setIsForeign(final Integer isForeign) {
        this.isForeign = isForeign;
    }

    /**
     * The getter returns the stored list itself, or null if none was set. Callers that need a
     * private copy must make one.
     */
    public List<ItemUnitConversionDgDto> getUnitConvertList() {
        return unitConvertList;
    }

    public String getPropGroupInfo() {
        return propGroupInfo;
    }

    public List<RItemOrganizationDgDto> getRItemOrganizationDgDtoList() {
        return rItemOrganizationDgDtoList;
    }

    public List<RItemOrganizationDgDto> getRItemFactoryList() {
        return rItemFactoryList;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSkuDisplayName() {
        return skuDisplayName;
    }

    public String getSpecOne() {
        return specOne;
    }

    public String getSpecTwo() {
        return specTwo;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getEnCode() {
        return enCode;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getDirName() {
        return dirName;
    }

    public Long getDirId() {
        return dirId;
    }

    public String getPatentCode() {
        return patentCode;
    }

    public String getBrand() {
        return brand;
    }

    public Long getBrandId() {
        return brandId;
    }

    public Integer getItemAttribute() {
        return itemAttribute;
    }

    public BigDecimal getAssembleAmount() {
        return assembleAmount;
    }

    public Integer getIsBom() {
        return isBom;
    }

    public String getSpecificationGroupInfo() {
        return specificationGroupInfo;
    }

    public Integer getIsCustomized() {
        return isCustomized;
    }

    public String getSpecificationKey() {
        return specificationKey;
    }

    public Integer getStorage() {
        return storage;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Integer getItemStatus() {
        return itemStatus;
    }

    public Integer getMarketStatus() {
        return marketStatus;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public Integer getGiftStatus() {
        return giftStatus;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getLength() {
        return length;
    }

    public BigDecimal getHeight() {
        return height;
    }

    public BigDecimal getWidth() {
        return width;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public BigDecimal getNetWeight() {
        return netWeight;
    }

    public String getNetWeightUnit() {
        return netWeightUnit;
    }

    public String getGrossWeightUnit() {
        return grossWeightUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public BigDecimal getMarkPrice() {
        return markPrice;
    }

    public Integer getIsBatch() {
        return isBatch;
    }

    public Integer getQuality() {
        return quality;
    }

    public String getQualityUnit() {
        return qualityUnit;
    }

    public Integer getAlertDay() {
        return alertDay;
    }

    public Integer getForbidSaleDay() {
        return forbidSaleDay;
    }

    public Integer getForbidReceiveDay() {
        return forbidReceiveDay;
    }

    public Integer getIsEncode() {
        return isEncode;
    }

    public Integer getFreeInspection() {
        return freeInspection;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public String getSaleUnitName() {
        return saleUnitName;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceUnitName() {
        return priceUnitName;
    }

    public BigDecimal getPriceConversionNum() {
        return priceConversionNum;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getSubType() {
        return subType;
    }

    public List<BundleItemDgReqDto> getBundleSkus() {
        return bundleSkus;
    }

    public List<ItemVersionDgRespDto> getVersionDgReqDtos() {
        return versionDgReqDtos;
    }

    public List<DirRespDto> getDirList() {
        return dirList;
    }

    public List<ItemMediasDgRespDto> getImgUrlList() {
        return imgUrlList;
    }

    public Integer getIsGift() {
        return isGift;
    }

    public Long getVersion() {
        return version;
    }

    public List<ItemMediasDgRespDto> getMediaMainList() {
        return mediaMainList;
    }

    public List<ItemMediasDgRespDto> getMediaVideoList() {
        return mediaVideoList;
    }

    public List<ItemMediasDgRespDto> getMediaDetailList() {
        return mediaDetailList;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getLimitMin() {
        return limitMin;
    }

    public String getRateCode() {
        return rateCode;
    }

    public String getSpecificationKeys() {
        return specificationKeys;
    }

    public Integer getShelfStatus() {
        return shelfStatus;
    }

    public BigDecimal getSharePrice() {
        return sharePrice;
    }

    public Integer getProductionCycle() {
        return productionCycle;
    }

    public Integer getPackageNum() {
        return packageNum;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Integer getCargoType() {
        return cargoType;
    }

    public Integer getCargoStatus() {
        return cargoStatus;
    }

    public Long getId() {
        return id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    /**
     * The getter returns the same Date object held in the field. Calling setTime on the result
     * changes this DTO.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * The getter returns the boxed Integer, which may be null. Unboxing it without a null check
     * throws NullPointerException.
     */
    public Integer getDr() {
        return dr;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * This is the last accessor. Like every getter here, it only returns the field, with no
     * defaulting or conversion.
     */
    public Integer getIsForeign() {
        return isForeign;
    }
}
