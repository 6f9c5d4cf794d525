/*
 * Carries one warehouse record (its group, names, type, status and linked logic and channel
 * warehouse codes) as a response object built on BaseRespDto, and documents each field for
 * Swagger. Plain accessors set and read the fields, storing and returning the given references as
 * they are. equals, canEqual and hashCode are written out by hand over the same thirteen declared
 * fields, so two instances match only when every one of those fields matches, with nulls counted
 * as values. toString prints the same fields in declaration order.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

/**
 * ApiModel and ApiModelProperty only feed Swagger's generated API documentation and add no checks
 * on the values stored here.
 */
@ApiModel(value = "VirtualWarehouseRespDto", description ="虚仓Eo对象" )
public class VirtualWarehouseRespDto extends BaseRespDto{

    @ApiModelProperty(name = "groupId", value = "供货仓分组Id")
    private Long groupId;

    @ApiModelProperty(name = "groupName", value = "供货仓分组名称")

    private String groupName;

    @ApiModelProperty(name = "subWarehouseName", value = "子供货仓名称")

    private String subWarehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")

    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")

    private String warehouseName;

    /**
     * The description lists 0 and 1 as the type values, but nothing in this class checks them, so
     * any Integer or null can be stored and compared.
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型，0虚仓总仓、1虚仓")

    private Integer warehouseType;

    /**
     * Held as a plain string: the initial, enable and disable values named in the description are
     * not enforced here, and equals compares them case-sensitively through String.equals.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")

    private String warehouseStatus;

    @ApiModelProperty(name = "remark", value = "备注")

    private String remark;

    /**
     * May be left null when it is not filled in; equals and hashCode treat null as its own value,
     * so a null set and an empty set do not match.
     */
    @ApiModelProperty(name = "logicWarehouseCodes", value = "关联逻辑仓编码 （查询有对应参数 才会返回）")

    private Set<String> logicWarehouseCodes;

    @ApiModelProperty(name = "channelWarehouseCodes", value = "关联渠道仓编码 （查询有对应参数 才会返回）")

    private Set<String> channelWarehouseCodes;

    /**
     * A Boolean rather than a boolean, so it has three states (true, false and null), and equals
     * tells all three apart.
     */
    @ApiModelProperty(name = "hasShare", value = "是否已共享")

    private Boolean hasShare;

    @ApiModelProperty(name = "subChannelWarehouseName", value = "所属渠道仓")

    private String subChannelWarehouseName;

    @ApiModelProperty(name = "easDefaultWarehouseCode", value = "eas默认逻辑仓")
    private String easDefaultWarehouseCode;

    public Long getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getSubWarehouseName() {
        return this.subWarehouseName;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public Integer getWarehouseType() {
        return this.warehouseType;
    }

    public String getWarehouseStatus() {
        return this.warehouseStatus;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the stored set itself, so changes a caller makes to it show up in this object, in
     * equals and in hashCode.
     */
    public Set<String> getLogicWarehouseCodes() {
        return this.logicWarehouseCodes;
    }

    public Set<String> getChannelWarehouseCodes() {
        return this.channelWarehouseCodes;
    }

    public Boolean getHasShare() {
        return this.hasShare;
    }

    public String getSubChannelWarehouseName() {
        return this.subChannelWarehouseName;
    }

    public String getEasDefaultWarehouseCode() {
        return this.easDefaultWarehouseCode;
    }

    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setSubWarehouseName(final String subWarehouseName) {
        this.subWarehouseName = subWarehouseName;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseType(final Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setWarehouseStatus(final String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's set reference without copying it, so later changes to that set change
     * this object's equality and hash.
     */
    public void setLogicWarehouseCodes(final Set<String> logicWarehouseCodes) {
        this.logicWarehouseCodes = logicWarehouseCodes;
    }

    public void setChannelWarehouseCodes(final Set<String> channelWarehouseCodes) {
        this.channelWarehouseCodes = channelWarehouseCodes;
    }

    public void setHasShare(final Boolean hasShare) {
        this.hasShare = hasShare;
    }

    public void setSubChannelWarehouseName(final String subChannelWarehouseName) {
        this.subChannelWarehouseName = subChannelWarehouseName;
    }

    public void setEasDefaultWarehouseCode(final String easDefaultWarehouseCode) {
        this.easDefaultWarehouseCode = easDefaultWarehouseCode;
    }

    @Override
    public String toString() {
        // Builds the text by calling each getter in declaration order; null fields print as null,
        // and the sets print through their own toString, whose element order depends on the Set
        // implementation.
        return "VirtualWarehouseRespDto(groupId=" + this.getGroupId() + ", groupName=" + this.getGroupName() + ", subWarehouseName=" + this.getSubWarehouseName() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", warehouseType=" + this.getWarehouseType() + ", warehouseStatus=" + this.getWarehouseStatus() + ", remark=" + this.getRemark() + ", logicWarehouseCodes=" + this.getLogicWarehouseCodes() + ", channelWarehouseCodes=" + this.getChannelWarehouseCodes() + ", hasShare=" + this.getHasShare() + ", subChannelWarehouseName=" + this.getSubChannelWarehouseName() + ", easDefaultWarehouseCode=" + this.getEasDefaultWarehouseCode() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut, which makes equals reflexive without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here before any cast.
        if (!(o instanceof VirtualWarehouseRespDto)) {
            return false;
        }
        final VirtualWarehouseRespDto other = (VirtualWarehouseRespDto) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject this type.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field check treats two nulls as equal and a null against a non-null as unequal, and
        // the first mismatch returns false. Only fields declared in this class are compared; none
        // from BaseRespDto take part.
        final Object this$groupId = this.getGroupId(), other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) {
            return false;
        }
        final Object this$warehouseType = this.getWarehouseType(), other$warehouseType = other.getWarehouseType();
        if (this$warehouseType == null ? other$warehouseType != null : !this$warehouseType.equals(other$warehouseType)) {
            return false;
        }
        final Object this$hasShare = this.getHasShare(), other$hasShare = other.getHasShare();
        if (this$hasShare == null ? other$hasShare != null : !this$hasShare.equals(other$hasShare)) {
            return false;
        }
        final Object this$groupName = this.getGroupName(), other$groupName = other.getGroupName();
        if (this$groupName == null ? other$groupName != null : !this$groupName.equals(other$groupName)) {
            return false;
        }
        final Object this$subWarehouseName = this.getSubWarehouseName(), other$subWarehouseName = other.getSubWarehouseName();
        if (this$subWarehouseName == null ? other$subWarehouseName != null : !this$subWarehouseName.equals(other$subWarehouseName)) {
            return false;
        }
        final Object this$warehouseCode = this.getWarehouseCode(), other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode)) {
            return false;
        }
        final Object this$warehouseName = this.getWarehouseName(), other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName)) {
            return false;
        }
        final Object this$warehouseStatus = this.getWarehouseStatus(), other$warehouseStatus = other.getWarehouseStatus();
        if (this$warehouseStatus == null ? other$warehouseStatus != null : !this$warehouseStatus.equals(other$warehouseStatus)) {
            return false;
        }
        final Object this$remark = this.getRemark(), other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$logicWarehouseCodes = this.getLogicWarehouseCodes(), other$logicWarehouseCodes = other.getLogicWarehouseCodes();
        // Set.equals compares elements regardless of order, so sets holding the same codes match
        // even if they were built in a different order or by different Set classes.
        if (this$logicWarehouseCodes == null ? other$logicWarehouseCodes != null : !this$logicWarehouseCodes.equals(other$logicWarehouseCodes)) {
            return false;
        }
        final Object this$channelWarehouseCodes = this.getChannelWarehouseCodes(), other$channelWarehouseCodes = other.getChannelWarehouseCodes();
        if (this$channelWarehouseCodes == null ? other$channelWarehouseCodes != null : !this$channelWarehouseCodes.equals(other$channelWarehouseCodes)) {
            return false;
        }
        final Object this$subChannelWarehouseName = this.getSubChannelWarehouseName(), other$subChannelWarehouseName = other.getSubChannelWarehouseName();
        if (this$subChannelWarehouseName == null ? other$subChannelWarehouseName != null : !this$subChannelWarehouseName.equals(other$subChannelWarehouseName)) {
            return false;
        }
        final Object this$easDefaultWarehouseCode = this.getEasDefaultWarehouseCode(), other$easDefaultWarehouseCode = other.getEasDefaultWarehouseCode();
        if (this$easDefaultWarehouseCode == null ? other$easDefaultWarehouseCode != null : !this$easDefaultWarehouseCode.equals(other$easDefaultWarehouseCode)) {
            return false;
        }
        // Reached only when all thirteen fields matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain instances, and
     * equals checks it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VirtualWarehouseRespDto;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in the same order as equals, multiplies by 59
        // and adds the field's hash, or 43 for null; int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $groupId = this.getGroupId();
        // Worked example: with groupId null the result becomes 1*59+43 = 102, and a null
        // warehouseType next gives 102*59+43 = 6061.
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final Object $warehouseType = this.getWarehouseType();
        result = result * PRIME + ($warehouseType == null ? 43 : $warehouseType.hashCode());
        final Object $hasShare = this.getHasShare();
        result = result * PRIME + ($hasShare == null ? 43 : $hasShare.hashCode());
        final Object $groupName = this.getGroupName();
        result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
        final Object $subWarehouseName = this.getSubWarehouseName();
        result = result * PRIME + ($subWarehouseName == null ? 43 : $subWarehouseName.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $warehouseStatus = this.getWarehouseStatus();
        result = result * PRIME + ($warehouseStatus == null ? 43 : $warehouseStatus.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $logicWarehouseCodes = this.getLogicWarehouseCodes();
        // A Set's hash is the sum of its element hashes, so two sets that equals treats as equal
        // give the same contribution here.
        result = result * PRIME + ($logicWarehouseCodes == null ? 43 : $logicWarehouseCodes.hashCode());
        final Object $channelWarehouseCodes = this.getChannelWarehouseCodes();
        result = result * PRIME + ($channelWarehouseCodes == null ? 43 : $channelWarehouseCodes.hashCode());
        final Object $subChannelWarehouseName = this.getSubChannelWarehouseName();
        result = result * PRIME + ($subChannelWarehouseName == null ? 43 : $subChannelWarehouseName.hashCode());
        final Object $easDefaultWarehouseCode = this.getEasDefaultWarehouseCode();
        result = result * PRIME + ($easDefaultWarehouseCode == null ? 43 : $easDefaultWarehouseCode.hashCode());
        // Objects that are equal under equals get the same value, because both methods read the
        // same fields in the same way.
        return result;
    }
}
