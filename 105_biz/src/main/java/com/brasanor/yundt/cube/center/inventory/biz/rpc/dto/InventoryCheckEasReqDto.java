/*
 * Extends the inventory check request with a business type taken from a fixed set of transfer and
 * internal-deal kinds, held as a nullable field with a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Eas 库存校验对象
 * </p>
 *
 */
@ApiModel(value = "InventoryCheckEasReqDto", description = "库存校验对象")
public class InventoryCheckEasReqDto extends InventoryCheckReqDto {

    @ApiModelProperty(name = "type",value = "业务类型")
    private Type type;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public enum Type{
        BB(1, "bb调拨"),
        BC(2, "bc调拨"),
        CB(3, "cb调拨"),
        INTERNAL_DEAL(4, "内部交易"),
        INTERNAL_DEAL_RETURN(5, "内部交易退"),
        INTERNAL_DEAL_RETURN_TRANSFORM(6, "销售退转内部交易")
        ;

        /**
         * Numeric code paired with each constant and returned by getType. For example, CB gives 3,
         * while ordinal() would give 2.
         */
        private final Integer type;
        private final String desc;

        Type(Integer type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public Integer getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }
}
