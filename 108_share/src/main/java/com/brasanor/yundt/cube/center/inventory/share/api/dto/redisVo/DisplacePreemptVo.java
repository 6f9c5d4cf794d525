/*
 * Serializable value object that names a displacement document number, the source document type
 * and a child order number. Equality and hashing are value-based over those three fields, with a
 * canEqual hook. Instances therefore work as set members or map keys, as long as their fields stay
 * unchanged while stored.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.redisVo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class DisplacePreemptVo implements Serializable {
    @ApiModelProperty(name = "displaceSourceNo", value = "置换单号")
    private String displaceSourceNo;

    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "子单单号")
    private String sourceNo;

    public String getDisplaceSourceNo() {
        return this.displaceSourceNo;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getSourceNo() {
        return this.sourceNo;
    }

    public void setDisplaceSourceNo(final String displaceSourceNo) {
        this.displaceSourceNo = displaceSourceNo;
    }

    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceNo(final String sourceNo) {
        this.sourceNo = sourceNo;
    }

    /**
     * Returns false for a null argument or a non-DisplacePreemptVo argument through the instanceof
     * check, before any field is read.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DisplacePreemptVo)) {
            return false;
        } else {
            DisplacePreemptVo other = (DisplacePreemptVo)o;
            // Asks the other object whether it accepts this type, so a subclass that overrides
            // canEqual can refuse equality and keep equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$displaceSourceNo = this.getDisplaceSourceNo();
                Object other$displaceSourceNo = other.getDisplaceSourceNo();
                // Two null fields count as equal, while a null against a non-null value does not;
                // the same pattern repeats for each field.
                if (this$displaceSourceNo == null) {
                    if (other$displaceSourceNo != null) {
                        return false;
                    }
                } else if (!this$displaceSourceNo.equals(other$displaceSourceNo)) {
                    return false;
                }

                Object this$sourceType = this.getSourceType();
                Object other$sourceType = other.getSourceType();
                if (this$sourceType == null) {
                    if (other$sourceType != null) {
                        return false;
                    }
                } else if (!this$sourceType.equals(other$sourceType)) {
                    return false;
                }

                Object this$sourceNo = this.getSourceNo();
                Object other$sourceNo = other.getSourceNo();
                if (this$sourceNo == null) {
                    if (other$sourceNo != null) {
                        return false;
                    }
                } else if (!this$sourceNo.equals(other$sourceNo)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for any DisplacePreemptVo, including subclasses, unless a subclass overrides
     * it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DisplacePreemptVo;
    }

    /**
     * Folds the fields in order into result = result*59 + fieldHash, using 43 for null. With all
     * three fields null that gives 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642. Int
     * overflow wraps silently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $displaceSourceNo = this.getDisplaceSourceNo();
        result = result * 59 + ($displaceSourceNo == null ? 43 : $displaceSourceNo.hashCode());
        Object $sourceType = this.getSourceType();
        result = result * 59 + ($sourceType == null ? 43 : $sourceType.hashCode());
        Object $sourceNo = this.getSourceNo();
        result = result * 59 + ($sourceNo == null ? 43 : $sourceNo.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "DisplacePreemptVo(displaceSourceNo=" + this.getDisplaceSourceNo() + ", sourceType=" + this.getSourceType() + ", sourceNo=" + this.getSourceNo() + ")";
    }
}
