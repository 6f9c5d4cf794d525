/*
 * Carries the message shown for a controlled item: which item, how much was ordered, the purchase
 * limit, the amount over it and the amount left, plus display data such as name, code, image and
 * spec attributes. Getters and setters are plain field access. equals, canEqual and hashCode
 * together give value equality over all ten fields, and toString prints them in declaration order.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * @Description: 控货商品提示信息
 */
@ApiModel(value = "ShopGiftReqDto", description = "店铺免费赠品dto")
public class ControlItemMsgRespDto extends BaseVo {

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 数量
     */
    @ApiModelProperty(name = "exceedNum", value = "数量")
    private Integer exceedNum;

    /**
     * Item kind as an Integer code; the codes are not defined here.
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    /**
     * Spec attributes keyed by name. The map's own equals and hashCode take part in this object's
     * equality, so changing it after the object is put in a hash set or used as a map key makes it
     * unfindable there.
     */
    @ApiModelProperty(name = "attrs", value = "规格属性")
    private Map<String, Object> attrs;
    /**
     * 商品编号
     */
    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    /**
     * Ordered quantity, shown next to limitCount. exceedNum and remainingNum are set by the
     * caller; no method here derives them from one another.
     */
    @ApiModelProperty(name = "itemNum", value = "下单量")
    private Integer itemNum;

    @ApiModelProperty(name = "limitCount", value = "限购数量")
    private Integer limitCount;

    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;

    /**
     * 剩余数量
     */
    @ApiModelProperty(name = "remainingNum", value = "剩余数量")
    private Integer remainingNum;

    public Long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getExceedNum() {
        return exceedNum;
    }

    public Integer getSubType() {
        return subType;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public String getImgPath() {
        return imgPath;
    }

    public Integer getRemainingNum() {
        return remainingNum;
    }


    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setExceedNum(final Integer exceedNum) {
        this.exceedNum = exceedNum;
    }

    public void setSubType(final Integer subType) {
        this.subType = subType;
    }

    public void setAttrs(final Map<String, Object> attrs) {
        this.attrs = attrs;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemNum(final Integer itemNum) {
        this.itemNum = itemNum;
    }

    public void setLimitCount(final Integer limitCount) {
        this.limitCount = limitCount;
    }

    public void setImgPath(final String imgPath) {
        this.imgPath = imgPath;
    }

    public void setRemainingNum(final Integer remainingNum) {
        this.remainingNum = remainingNum;
    }

    /**
     * Value equality. The same instance returns true at once and a non-instance returns false.
     * Then canEqual on the other side keeps the check symmetric when a subclass overrides
     * canEqual. Each field is then compared null-safely: numbers first, then the strings and the
     * map. Fields of BaseVo are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ControlItemMsgRespDto)) {
            return false;
        }
        // The cast cannot fail here because the instanceof test above passed.
        final ControlItemMsgRespDto other = (ControlItemMsgRespDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        // Null-safe test: two nulls match and one null fails. Otherwise Long.equals decides, so 5L
        // equals 5L even when the boxes are different objects.
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) {
            return false;
        }
        final Object this$exceedNum = this.getExceedNum();
        final Object other$exceedNum = other.getExceedNum();
        if (this$exceedNum == null ? other$exceedNum != null : !this$exceedNum.equals(other$exceedNum)) {
            return false;
        }
        final Object this$subType = this.getSubType();
        final Object other$subType = other.getSubType();
        if (this$subType == null ? other$subType != null : !this$subType.equals(other$subType)) {
            return false;
        }
        final Object this$itemNum = this.getItemNum();
        final Object other$itemNum = other.getItemNum();
        if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) {
            return false;
        }
        final Object this$limitCount = this.getLimitCount();
        final Object other$limitCount = other.getLimitCount();
        if (this$limitCount == null ? other$limitCount != null : !this$limitCount.equals(other$limitCount)) {
            return false;
        }
        final Object this$remainingNum = this.getRemainingNum();
        final Object other$remainingNum = other.getRemainingNum();
        if (this$remainingNum == null ? other$remainingNum != null : !this$remainingNum.equals(other$remainingNum)) {
            return false;
        }
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) {
            return false;
        }
        final Object this$attrs = this.getAttrs();
        final Object other$attrs = other.getAttrs();
        if (this$attrs == null ? other$attrs != null : !this$attrs.equals(other$attrs)) {
            return false;
        }
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) {
            return false;
        }
        final Object this$imgPath = this.getImgPath();
        final Object other$imgPath = other.getImgPath();
        if (this$imgPath == null ? other$imgPath != null : !this$imgPath.equals(other$imgPath)) {
            return false;
        }
        // Reached only when all ten fields matched.
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so a plain
     * instance and the subclass never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ControlItemMsgRespDto;
    }

    /**
     * Combines the same ten fields as equals, in the same order, so equal objects give equal
     * hashes. Each step is result times 59 plus the field hash, with 43 for null. Example with
     * itemId = 2L and the rest null: 1*59+2 = 61, then exceedNum null gives 61*59+43 = 3642, and
     * the other eight fields follow the same way, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $itemId = this.getItemId();
        result = result * 59 + (($itemId == null) ? 43 : $itemId.hashCode());
        final Object $exceedNum = this.getExceedNum();
        result = result * 59 + (($exceedNum == null) ? 43 : $exceedNum.hashCode());
        final Object $subType = this.getSubType();
        result = result * 59 + (($subType == null) ? 43 : $subType.hashCode());
        final Object $itemNum = this.getItemNum();
        result = result * 59 + (($itemNum == null) ? 43 : $itemNum.hashCode());
        final Object $limitCount = this.getLimitCount();
        result = result * 59 + (($limitCount == null) ? 43 : $limitCount.hashCode());
        final Object $remainingNum = this.getRemainingNum();
        result = result * 59 + (($remainingNum == null) ? 43 : $remainingNum.hashCode());
        final Object $itemName = this.getItemName();
        result = result * 59 + (($itemName == null) ? 43 : $itemName.hashCode());
        final Object $attrs = this.getAttrs();
        result = result * 59 + (($attrs == null) ? 43 : $attrs.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * 59 + (($itemCode == null) ? 43 : $itemCode.hashCode());
        final Object $imgPath = this.getImgPath();
        result = result * 59 + (($imgPath == null) ? 43 : $imgPath.hashCode());
        return result;
    }

    /**
     * Debug form listing every field by name. attrs prints through the map's own toString, and
     * null fields print as null.
     */
    @Override
    public String toString() {
        return "ControlItemMsgRespDto(itemId=" + this.getItemId() + ", itemName=" + this.getItemName() + ", exceedNum=" + this.getExceedNum() + ", subType=" + this.getSubType() + ", attrs=" + this.getAttrs() + ", itemCode=" + this.getItemCode() + ", itemNum=" + this.getItemNum() + ", limitCount=" + this.getLimitCount() + ", imgPath=" + this.getImgPath() + ", remainingNum=" + this.getRemainingNum() + ")";
    }

}
