/*
 * Carries one product record as plain String fields, each read and written through a getter and
 * setter that do no validation or conversion, so a caller gets back exactly what was set,
 * including null. The class implements Serializable so instances can travel through Java
 * serialization, and the Swagger annotations give each field its API description and example.
 * toString joins every field into one readable line for logging.
 */
package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 商品信息描述
 */

@ApiModel(value="JXCItemDto", description="商品列表信息")
public class JXCItemDto implements Serializable {

	/**
	 * Fixed serialization version id; changing it makes instances serialized before the change
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6893137076598089661L;

	/**
	 * Long code made of dot-separated segments; in the example the short helpCode equals the last
	 * segment, but nothing in this class derives one from the other or keeps them in step.
	 */
	@ApiModelProperty(name="materialNo",value = "产品长编码，例如：A.A.01.02.AA010208K")
	private String materialNo;

    @ApiModelProperty(name="helpCode",value = "产品短编码 例如：AA010208K")
	private String helpCode;

    @ApiModelProperty(name="name",value = "产品名称 例如：云禾康牛初乳加钙咀嚼片-迪士尼漫威装（60片）")
	private String name;

    /**
     * Held as a free String, so the documented values PRODUCT, GIFT and MATERIAL are not checked
     * here and any other text passes through unchanged.
     */
    @ApiModelProperty(name="type",value = "产品类型 PRODUCT：正常产品，GIFT：赠品，MATERIAL：物料")
	private String type;

    @ApiModelProperty(name="standard",value = "产品规格 例如：1.2g/片*60片/瓶")
	private String standard;

    @ApiModelProperty(name="model",value = "产品型号 例如：50片*2")
	private String model;

    @ApiModelProperty(name="brandCode",value = "品牌 例如：YHK")
	private String brandCode;

    @ApiModelProperty(name="warrantNumber",value = "批准文号 例如：国食健字G20110295")
	private String warrantNumber;

    /**
     * Code kept by the dealer's own system; per its description it is sent only when it exists, so
     * null or empty is an expected value.
     */
    @ApiModelProperty(name="extMaterialNo",value = "外围系统产品编码（经销商自己维护的），有则传，没有就是空")
    private String extMaterialNo;

    /**
     * Unit name such as a bottle; the description asks callers to fill it where they can, because
     * some dealers print it.
     */
    @ApiModelProperty(name="unitTypeName",value = "计量单位，如：瓶，(尽量传有些经销商打印需要此字段)")
    private String unitTypeName;

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getWarrantNumber() {
        return warrantNumber;
    }

    public void setWarrantNumber(String warrantNumber) {
        this.warrantNumber = warrantNumber;
    }

    public String getExtMaterialNo() {
        return extMaterialNo;
    }

    public void setExtMaterialNo(String extMaterialNo) {
        this.extMaterialNo = extMaterialNo;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }

    @Override
    public String toString() {
        // Built by plain concatenation, so a null field shows up as the text null inside the
        // quotes, for example materialNo='null', instead of being left out.
        return "JXCItemDto{" +
                "materialNo='" + materialNo + '\'' +
                ", helpCode='" + helpCode + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", standard='" + standard + '\'' +
                ", model='" + model + '\'' +
                ", brandCode='" + brandCode + '\'' +
                ", warrantNumber='" + warrantNumber + '\'' +
                ", extMaterialNo='" + extMaterialNo + '\'' +
                ", unitTypeName='" + unitTypeName + '\'' +
                '}';
    }
}
